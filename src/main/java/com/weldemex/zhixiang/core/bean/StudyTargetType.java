/*
 * Two kinds of study target: a course or a classroom.
 */
package com.weldemex.zhixiang.core.bean;

public enum StudyTargetType {
    course, classroom
}
