// Stand-in for the gensee live SDK (a live host not rebuilt here): the view that a medal animation
// flies to.
package com.gensee.glivesdk.holder.vdbar;

import android.view.View;

public interface OnRelateAnimationViewListener {
    View onGetRelateAnimationView();

    void onNotifyMedalCountHolderViewVisible(boolean isAnimationViewInVisible);
}
