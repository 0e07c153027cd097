package com.weldemex.kuozhi.imserver.entity;

/**
 * A message as the IM server delivers it; msg is the JSON of its body.
 */
public class MessageEntity {
    public String msgNo;
    public String convNo;
    public String msg;
    public long time;
}
