/*
 * Public progress, task count, task result count and member fields.
 */
package com.weldemex.zhixiang.core.bean.study.common;

import com.weldemex.zhixiang.core.bean.Member;

public class CourseLearningProgress {
    public float progress;
    public int taskCount;
    public int taskResultCount;
    public Member member;
}
