/*
 * Holds a sum_wrong_num count for each of the three target kinds.
 */
package com.weldemex.zhixiang.core.bean.study.errorbook;

public class WrongBookCount {
    public Item course;
    public Item classroom;
    public Item exercise;

    public static class Item {
        public int sum_wrong_num;
    }
}
