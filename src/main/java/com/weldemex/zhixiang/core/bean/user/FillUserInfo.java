/*
 * List of user fields to fill in, each with a key, display name, type, current value and a list of
 * detail strings. value, smsToken and smsCode are the only settable parts, so a form can write its
 * input back into the same objects it was built from.
 */
package com.weldemex.zhixiang.core.bean.user;

import java.util.List;

public class FillUserInfo {
    private List<UserField> userFields;

    public List<UserField> getUserFields() {
        return userFields;
    }

    public static class UserField {
        private String key;
        private String fieldName;
        private String type;
        private String value;
        private List<String> detail;
        /**
         * Kept as a string rather than a boolean, so compare it as text.
         */
        private String mobileSmsValidate;
        /**
         * smsToken and smsCode have setters alongside value, so they can be filled in beside the
         * field's value.
         */
        private String smsToken;
        private String smsCode;

        public String getKey() {
            return key;
        }

        public String getFieldName() {
            return fieldName;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<String> getDetail() {
            return detail;
        }

        public String getMobileSmsValidate() {
            return mobileSmsValidate;
        }

        public String getSmsToken() {
            return smsToken;
        }

        public void setSmsToken(String smsToken) {
            this.smsToken = smsToken;
        }

        public String getSmsCode() {
            return smsCode;
        }

        public void setSmsCode(String smsCode) {
            this.smsCode = smsCode;
        }
    }
}
