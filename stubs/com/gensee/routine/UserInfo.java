// Stand-in for the gensee live SDK (a live host not rebuilt here): a user in the room.
package com.gensee.routine;

public class UserInfo {

    private final long mId;
    private final String mName;

    public UserInfo(long id, String name) {
        mId = id;
        mName = name;
    }

    public long getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}
