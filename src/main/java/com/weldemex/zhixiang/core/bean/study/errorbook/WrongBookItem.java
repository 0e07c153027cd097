/*
 * Read-only record of an id, a target id, a name and which TargetType the target is, exposed
 * through getters only.
 */
package com.weldemex.zhixiang.core.bean.study.errorbook;

public class WrongBookItem {
    private int id;
    private int target_id;
    private String name;
    private TargetType target_type;

    public int getId() {
        return id;
    }

    public int getTargetId() {
        return target_id;
    }

    public String getName() {
        return name;
    }

    public TargetType getTarget_type() {
        return target_type;
    }
}
