// Stand-in for the gensee live SDK (a live host not rebuilt here): the panel that offers an SDK
// upgrade; no upgrade is ever offered here.
package com.gensee.glivesdk.holder;

import android.view.View;

public class UpgradeAppHoler extends BaseHolder {

    public interface OngradeAppDownloadListener {
        void ongradeAppFailure();

        void onInstallApk();
    }

    public UpgradeAppHoler(View rootView, Object value) {
        super(rootView, value);
    }

    public void setOngradeAppDownloadListener(OngradeAppDownloadListener listener) {
    }
}
