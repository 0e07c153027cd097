/*
 * Holds a server reply about an item's attached resource: a result flag, a message and a nested
 * Data part with a type and a token. Both classes are Serializable so the reply can travel in an
 * intent or bundle.
 */
package com.weldemex.zhixiang.core.ui.study.tasks;

import java.io.Serializable;

/**
 * The play or view detail of an item's attached resource.
 */
public class ItemDetail implements Serializable {

    /**
     * No setters exist, so these fields are filled only when the reply is deserialised.
     */
    private boolean result;
    private String  msg;
    private Data    data;

    public boolean isResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String type;
        private String token;

        public String getType() {
            return type;
        }

        public String getToken() {
            return token;
        }
    }
}
