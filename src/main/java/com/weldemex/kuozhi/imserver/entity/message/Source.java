package com.weldemex.kuozhi.imserver.entity.message;

public class Source {
    private int id;
    private String type;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
