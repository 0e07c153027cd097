/*
 * A list of phone contacts. Only the Phone entries implement Serializable, so each can be
 * serialized alone, though the wrapper cannot.
 */
package com.weldemex.zhixiang.core.bean.school;

import java.io.Serializable;
import java.util.List;

public class SchoolConsult {
    public List<Phone> phone;

    public static class Phone implements Serializable {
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
