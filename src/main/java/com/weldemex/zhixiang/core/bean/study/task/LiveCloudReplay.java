/*
 * Declares no fields or methods and carries nothing beyond its type.
 */
package com.weldemex.zhixiang.core.bean.study.task;

public class LiveCloudReplay {
}
