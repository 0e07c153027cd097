/*
 * Holds an IM message's body and converts it to and from the JSON kept in MessageEntity.msg.
 */
package com.weldemex.kuozhi.imserver.entity.message;

import com.google.gson.Gson;
import com.weldemex.kuozhi.imserver.entity.MessageEntity;

/**
 * The body of an IM message: its type ("text", "push"...), the content, who sent it and to whom.
 * Built from a MessageEntity, whose msg holds this body as JSON.
 */
public class MessageBody {
    private String type;
    private String body;
    private Source source;
    private Destination destination;
    /**
     * Taken from the entity, not from the parsed JSON, even when the JSON carries them.
     */
    private String msgNo;
    private String convNo;
    private long createdTime;

    public MessageBody(String type, String body, Source source, Destination destination) {
        this.type = type;
        this.body = body;
        this.source = source;
        this.destination = destination;
    }

    public MessageBody(MessageEntity entity) {
        // A null msg leaves type, body, source and destination null, so callers such as updateConv
        // check source and destination for null; JSON that Gson can't parse throws.
        MessageBody parsed = entity.msg == null ? null : new Gson().fromJson(entity.msg, MessageBody.class);
        if (parsed != null) {
            type = parsed.type;
            body = parsed.body;
            source = parsed.source;
            destination = parsed.destination;
        }
        msgNo = entity.msgNo;
        convNo = entity.convNo;
        createdTime = entity.time;
    }

    public String getType() {
        return type;
    }

    public String getBody() {
        return body;
    }

    public Source getSource() {
        return source;
    }

    public Destination getDestination() {
        return destination;
    }

    public void setDestination(Destination destination) {
        this.destination = destination;
    }

    public String getMsgNo() {
        return msgNo;
    }

    public String getConvNo() {
        return convNo;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    /**
     * Gson leaves out null fields, but createdTime, a primitive, is written even when zero.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
