package com.weldemex.zhixiang.core.bean.event;

/**
 * EventBus message: an int type that says what happened, and an optional body.
 */
public class MessageEvent<T> {
    private final T mMessageBody;
    private final int mType;

    public MessageEvent(int type) {
        this(null, type);
    }

    public MessageEvent(T messageBody, int type) {
        mMessageBody = messageBody;
        mType = type;
    }

    public T getMessageBody() {
        return mMessageBody;
    }

    public int getType() {
        return mType;
    }
}
