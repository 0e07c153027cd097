package com.weldemex.zhixiang.core.bean.study.common;

/**
 * Whether this device may go on learning a task; a school that allows one device at a time
 * denies the others.
 */
public class TaskLearnControl {
    private boolean allowLearn;
    private DenyReason denyReason;

    public boolean isAllowLearn() {
        return allowLearn;
    }

    public DenyReason getDenyReason() {
        return denyReason;
    }

    public String formatDenyReason() {
        if (denyReason == DenyReason.kick_previous) {
            return "您已在其他设备上学习，当前设备的学习已暂停";
        } else if (denyReason == DenyReason.reject_current) {
            return "您正在其他设备上学习，当前设备无法学习";
        }
        return "当前无法学习";
    }

    @Override
    public String toString() {
        return "TaskLearnControl{allowLearn=" + allowLearn + ", denyReason=" + denyReason + '}';
    }

    public enum DenyReason {
        kick_previous, reject_current
    }
}
