// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.midtab;

import android.view.View;
import com.gensee.glivesdk.holder.BaseHolder;

public class LiveMidTabsHolder extends BaseHolder {
    public LiveMidTabsHolder(View rootView, Object value) {
        super(rootView, value);
    }

    public int getAcitiveId() {
        return 0;
    }

    public void showTab5(boolean show) {
    }

    public void updateTabText(int index, String text) {
    }
}
