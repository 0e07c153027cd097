/*
 * The sender of a message body; IMClient compares its id with the client id to tell others'
 * messages.
 */
package com.weldemex.kuozhi.imserver.entity.message;

public class Source {
    private int id;
    private String type;

    public Source(int id, String type) {
        this.id = id;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
