/*
 * The stored record of one IM conversation, serialized to JSON by IMConvManager and filled in by
 * IMClient's updateConv.
 */
package com.weldemex.kuozhi.imserver.entity;

public class ConvEntity {
    /**
     * Id of the client the conversation belongs to; getConvList keeps only rows whose uid matches.
     */
    private int uid;
    private String convNo;
    private String type;
    /**
     * For a user conversation, the other user; otherwise the destination's id, or 0 without a
     * destination.
     */
    private int targetId;
    private String targetName;
    private String avatar;
    /**
     * The msg JSON of the latest message, not its plain text.
     */
    private String laterMsg;
    /**
     * Raised by one for each unread message from another user; clearReadCount sets it back to 0.
     */
    private int unRead;
    /**
     * Seconds, taken from message times.
     */
    private long createdTime;
    private long updatedTime;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setConvNo(String convNo) {
        this.convNo = convNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setLaterMsg(String laterMsg) {
        this.laterMsg = laterMsg;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getConvNo() {
        return convNo;
    }

    public int getTargetId() {
        return targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLaterMsg() {
        return laterMsg;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }
}
