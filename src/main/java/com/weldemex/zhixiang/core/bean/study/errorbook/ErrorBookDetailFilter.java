/*
 * Holds the filter options for an error-book detail view: course or plan entries, question sources
 * and tasks. The target type decides which lists apply, with classroom targets using courseSets
 * and mediaTypes and any other target, null included, using plans and source. The title helpers
 * apply that choice and map each entry to its display title, keeping the stored order.
 */
package com.weldemex.zhixiang.core.bean.study.errorbook;

import com.weldemex.zhixiang.commonlib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ErrorBookDetailFilter {

    /**
     * Plan entries used for non-classroom targets; courseSets fills the same role for classrooms.
     */
    private List<PlansBean> plans;

    private List<SourceType> source; //练习 考试 作业 ，3个筛选条件
    private List<TasksBean> tasks;
    private List<PlansBean> courseSets;
    private List<SourceType> mediaTypes; //练习 考试 作业 ，3个筛选条件

    public List<PlansBean> getPlans() {
        return plans;
    }

    public void setPlans(List<PlansBean> plans) {
        this.plans = plans;
    }

    public List<SourceType> getSource() {
        return source;
    }

    public void setSource(List<SourceType> source) {
        this.source = source;
    }

    public List<TasksBean> getTasks() {
        return tasks;
    }

    public void setTasks(List<TasksBean> tasks) {
        this.tasks = tasks;
    }

    public List<PlansBean> getCourseSets() {
        return courseSets;
    }

    public void setCourseSets(List<PlansBean> courseSets) {
        this.courseSets = courseSets;
    }

    public List<SourceType> getMediaTypes() {
        return mediaTypes;
    }

    public void setMediaTypes(List<SourceType> mediaTypes) {
        this.mediaTypes = mediaTypes;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes the caller makes to it show up
     * here too.
     */
    public List<PlansBean> getCourses(TargetType targetType) {
        if (targetType == TargetType.classroom) {
            return courseSets;
        }
        return plans;
    }

    public List<SourceType> getSources(TargetType targetType) {
        if (targetType == TargetType.classroom) {
            return mediaTypes;
        }
        return source;
    }

    /**
     * Always returns a new list, which is empty when the chosen list is empty, so callers need no
     * null check on the result.
     */
    public List<String> getCourseTitles(TargetType targetType) {
        List<String> courseTitles = new ArrayList<>();
        List<PlansBean> courses = getCourses(targetType);
        if (!CollectionUtils.isEmpty(courses)) {
            for (PlansBean plansBean : courses) {
                courseTitles.add(plansBean.title);
            }
        }
        return courseTitles;
    }

    /**
     * Follows the same selection rule as getSources; each title comes from the enum constant, so
     * the labels are fixed strings.
     */
    public List<String> getSourceTitles(TargetType targetType) {
        List<String> sourcesTitles = new ArrayList<>();
        List<SourceType> sources = getSources(targetType);
        if (!CollectionUtils.isEmpty(sources)) {
            for (SourceType sourceType : sources) {
                sourcesTitles.add(sourceType.title);
            }
        }
        return sourcesTitles;
    }

    /**
     * Tasks do not depend on the target type; the same list serves classroom and plan targets.
     */
    public List<String> getTasksTitles() {
        List<String> taskTitles = new ArrayList<>();
        if (!CollectionUtils.isEmpty(tasks)) {
            for (TasksBean tasksBean : tasks) {
                taskTitles.add(tasksBean.title);
            }
        }
        return taskTitles;
    }

    /**
     * Id and title pair for a plan or a course set; the id is kept as a string.
     */
    public static class PlansBean {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Id and title pair for a task entry, with a string id.
     */
    public static class TasksBean {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Kinds of question origin; each title is the display label for exam, homework and exercise
     * respectively.
     */
    public enum SourceType {
        testpaper("考试"),
        homework("作业"),
        exercise("练习");

        public String title;

        SourceType(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

}
