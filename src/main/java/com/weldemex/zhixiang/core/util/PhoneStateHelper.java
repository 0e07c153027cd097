/*
 * Forwards telephony call-state changes to a PhoneStateActionListener. register creates a
 * PhoneStateListener and subscribes it to call-state events; unregister passes the same stored
 * listener back with LISTEN_NONE, so register has to run first. Each register call replaces the
 * stored listener, and unregister detaches only the newest one.
 */
package com.weldemex.zhixiang.core.util;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class PhoneStateHelper {
    private Context mContext;
    private PhoneStateListener mPhoneStateListener;
    /**
     * May be null; call states are then received but not passed on.
     */
    private PhoneStateActionListener mPhoneStateActionListener;
    public PhoneStateHelper(Context context, PhoneStateActionListener phoneStateActionListener) {
        mContext = context;
        mPhoneStateActionListener = phoneStateActionListener;
    }


    /**
     * 注册电话状态监听器
     */
    public void register() {
        mPhoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (null != mPhoneStateActionListener) {
                    // States other than ringing, idle and off-hook are ignored.
                    if (TelephonyManager.CALL_STATE_RINGING == state) {
                        mPhoneStateActionListener.onRinging();//电话已响
                    } else if (TelephonyManager.CALL_STATE_IDLE == state) {
                        mPhoneStateActionListener.onIdle();//电话闲置
                    } else if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                        mPhoneStateActionListener.onDialing();//正在通话
                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        // With no telephony service available, nothing is registered and no callbacks arrive.
        if (null != tm) {
            tm.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * 取消注册电话状态监听器
     */
    public void unregister() {
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (null != tm) {
            tm.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    public interface PhoneStateActionListener {
        void onRinging();

        void onIdle();

        void onDialing();
    }
}
