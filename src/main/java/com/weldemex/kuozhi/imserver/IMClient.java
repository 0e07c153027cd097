package com.weldemex.kuozhi.imserver;

import com.blankj.utilcode.util.Utils;
import com.weldemex.kuozhi.imserver.managar.IMConvManager;

/**
 * The IM client of the app; its conversations are kept on the device.
 */
public class IMClient {

    private static final IMClient sClient = new IMClient();

    private IMConvManager mConvManager;

    public static IMClient getClient() {
        return sClient;
    }

    public synchronized IMConvManager getConvManager() {
        if (mConvManager == null) {
            mConvManager = new IMConvManager(Utils.getApp());
        }
        return mConvManager;
    }
}
