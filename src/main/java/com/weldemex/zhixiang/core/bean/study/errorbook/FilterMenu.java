/*
 * Serializable state of one filter dropdown in the error book: its kind plus the chosen position
 * and value, where -1 and null mean nothing is chosen. getDes shows the choice or falls back to a
 * prompt, and reset returns the menu to that unchosen state. For the course kind, both labels
 * depend on a targetType stored on the enum constant itself, so setTargetType must run before
 * getTitle or getDefaultDes.
 */
package com.weldemex.zhixiang.core.bean.study.errorbook;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;

import java.io.Serializable;

public class FilterMenu implements Serializable { //点击筛选条件

    private Type type;
    //被选中条件的位置
    private int selectedItemPosition = -1;
    //被选中条件的值
    private String selectedItem = null;

    public FilterMenu(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemPosition(int selectedItemPosition) {
        this.selectedItemPosition = selectedItemPosition;
    }

    public String getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
    }

    public String getDes() {
        return selectedItem == null ? getDefaultDes() : selectedItem;
    }

    /**
     * Any type other than the course and source kinds, null included, gets the task-name prompt;
     * for the course kind only a classroom target gets the course prompt, and every other target
     * gets the plan prompt.
     */
    public String getDefaultDes() {
        if (type == Type.course_name) {
            return type.targetType == TargetType.classroom ?
                    StringUtils.getString(R.string.label_choose_course_name) :
                    StringUtils.getString(R.string.label_choose_plan_name);
        } else if (type == Type.question_source) {
            return StringUtils.getString(R.string.label_choose_question_source);
        } else {
            return StringUtils.getString(R.string.label_choose_mission_name);
        }
    }

    public void reset() {
        selectedItemPosition = -1;
        selectedItem = null;
    }

    public enum Type {

        course_name(R.string.label_course_name),
        question_source(R.string.label_question_source),
        task_name(R.string.label_mission_name);
        private int titleRes;
        /**
         * Each enum constant exists once, so this value is shared by every menu of the same kind
         * in the process, not held per menu.
         */
        public TargetType targetType;

        Type(int titleRes) {
            this.titleRes = titleRes;
        }

        public String getTitle() {
            if (this == course_name) {
                // targetType 为 null 时也按计划名称处理
                return targetType == TargetType.classroom ?
                        StringUtils.getString(R.string.label_course_name) :
                        StringUtils.getString(R.string.label_plan_name);
            }
            return StringUtils.getString(titleRes);
        }

        public void setTargetType(TargetType targetType) {
            this.targetType = targetType;
        }
    }
}
