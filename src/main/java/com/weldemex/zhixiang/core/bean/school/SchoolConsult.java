package com.weldemex.zhixiang.core.bean.school;

import java.util.List;

public class SchoolConsult {
    public List<Phone> phone;

    public static class Phone {
        private String name;
        private String number;

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }
    }
}
