package com.weldemex.zhixiang.core.module.message.im.dao.helper.factory.provider;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;

/**
 * Binds the IM connection to the signed-in user: the bound client id and name are kept in the
 * "im_client" preferences until the user signs out. They are app-wide, so the context is not kept.
 */
public class IMServiceProvider {

    private static final String PREF_NAME = "im_client";
    private static final String CLIENT_ID = "clientId";
    private static final String CLIENT_NAME = "clientName";

    public IMServiceProvider(Context context) {
    }

    public void bindServer(int clientId, String clientName) {
        SPUtils.getInstance(PREF_NAME).put(CLIENT_ID, clientId);
        SPUtils.getInstance(PREF_NAME).put(CLIENT_NAME, clientName);
    }

    public void unBindServer() {
        SPUtils.getInstance(PREF_NAME).clear();
    }
}
