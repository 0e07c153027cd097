package com.weldemex.kuozhi.imserver.entity;

/**
 * A message as the IM server delivers it; msg is the JSON of its body.
 */
public class MessageEntity {
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_SENDING = 1;
    public static final int STATUS_FAILED = 2;

    public String msgNo;
    public String convNo;
    public String msg;
    public long time;
    public int status;
}
