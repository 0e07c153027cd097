// Stand-in for com.youzan.androidsdk.InitCallBack, the shop SDK's start-up answer (the shop SDK is
// a host not rebuilt here).
package com.youzan.androidsdk;

public interface InitCallBack {
    void readyCallBack(boolean isSuccess, String msg);
}
