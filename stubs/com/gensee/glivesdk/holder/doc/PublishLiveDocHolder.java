// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.doc;

import android.view.View;

public class PublishLiveDocHolder extends AbstractLiveDocHolder {
    public PublishLiveDocHolder(View rootView, Object value) {
        super(rootView, value);
    }

    public void onResult(String path) {
    }

    public void setDocSelectHolder(Object holder) {
    }

    public void setPageSelectHolder(Object holder) {
    }

    public void setVideoDocLabelHolder(Object holder) {
    }
}
