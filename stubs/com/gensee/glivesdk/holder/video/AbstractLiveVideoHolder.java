// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.video;

import android.content.Intent;
import android.view.View;
import com.gensee.glivesdk.holder.BaseHolder;

public class AbstractLiveVideoHolder extends BaseHolder {
    public AbstractLiveVideoHolder(View rootView, Object value) {
        super(rootView, value);
    }

    public void showVideoFloatBtn(int mode) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public Object getVideoView() {
        return getRootView();
    }
}
