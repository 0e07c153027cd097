/*
 * Holds an apiUrl and nested params whose m3u8 entry carries a resNo and a token. Callers reach
 * them through getParams().getM3U8(), and each step is null when that part is absent.
 */
package com.weldemex.zhixiang.core.bean.study.task;

public class CloudSDK {
    private String apiUrl;
    private Params params;

    public String getApiUrl() {
        return apiUrl;
    }

    public Params getParams() {
        return params;
    }

    public static class Params {
        private M3U8 m3u8;

        public M3U8 getM3U8() {
            return m3u8;
        }
    }

    public static class M3U8 {
        private String resNo;
        private String token;

        public String getResNo() {
            return resNo;
        }

        public String getToken() {
            return token;
        }
    }
}
