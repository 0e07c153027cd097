/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.weldemex.zhixiang.core.bean.study.thread;

public class CourseThread {
}
