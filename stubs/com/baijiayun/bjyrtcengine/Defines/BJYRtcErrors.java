// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): the errors it reports; DYNAMIC_ERROR carries the codes of the error at hand.
package com.baijiayun.bjyrtcengine.Defines;

public enum BJYRtcErrors {
    NOT_FOUND_TOKEN, NULL_OBJECTS, INVALID_PARAMS, DYNAMIC_ERROR;

    private int mErrCode;
    private int mServerErrCode;
    private String mErrDescription = name();

    public void setErrCode(int code) {
        mErrCode = code;
    }

    public int getErrCode() {
        return mErrCode;
    }

    public void setServerErrCode(int code) {
        mServerErrCode = code;
    }

    public void setErrDescription(String description) {
        mErrDescription = description;
    }

    public String getErrDescription() {
        return mErrDescription;
    }
}
