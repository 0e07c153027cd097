// Stand-in for com.youzan.androidsdk.YzLoginCallback, the shop SDK's sign-in answer (the shop SDK
// is a sign-in/shop host not rebuilt here).
package com.youzan.androidsdk;

public interface YzLoginCallback {
    void onSuccess(YouzanToken youzanToken);

    void onFail(String error);
}
