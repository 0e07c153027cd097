// Stand-in for com.youzan.androidsdkx5.YouzanBrowser, the shop SDK's X5 web view (the shop SDK is a
// host not rebuilt here). A plain X5 WebView: no shop page runs in it, so no event is ever fired to
// the subscribers, and neither a chosen file nor a login token has a page to go to.
package com.youzan.androidsdkx5;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsShareEvent;

public class YouzanBrowser extends WebView {
    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void subscribe(AbsAuthEvent event) {
    }

    public void subscribe(AbsShareEvent event) {
    }

    public void subscribe(AbsChooserEvent event) {
    }

    public void receiveFile(int requestCode, Intent data) {
    }

    public void sync(YouzanToken token) {
    }
}
