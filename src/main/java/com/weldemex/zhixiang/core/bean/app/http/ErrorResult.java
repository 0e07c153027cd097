package com.weldemex.zhixiang.core.bean.app.http;

/**
 * Error body the school sends: {"error": {"code": ..., "message": ..., "traceId": ...}}. Some
 * endpoints answer {"success": true} instead.
 */
public class ErrorResult {

    public boolean success;
    public Error error;

    public static class Error {
        public int code;
        public String message;
        public String traceId;
        public boolean isShowToast = true;

        public Error() {
        }

        public Error(String message) {
            this.message = message;
        }

        public Error(Throwable throwable) {
            this.message = throwable == null ? null : throwable.getMessage();
        }
    }
}
