// Stand-in for the gensee live SDK (a live host not rebuilt here): the base of the room's panels,
// each over a view of the room's layout; a panel only keeps whether it is shown, nothing is drawn.
package com.gensee.glivesdk.holder;

import android.os.Bundle;
import android.view.View;

public class BaseHolder {

    protected final View rootView;
    protected final Object value;
    private boolean mShow = true;

    public BaseHolder(View rootView, Object value) {
        this.rootView = rootView;
        this.value = value;
    }

    public View getRootView() {
        return rootView;
    }

    public void show(boolean show) {
        mShow = show;
    }

    public boolean isShow() {
        return mShow;
    }

    /** A room event (1000 joined, 1008 left, ...) that the SDK hands to the panel. */
    public void onMessage(int what, Object data, Bundle bundle) {
    }

    public void layout(Object param) {
    }

    public void onSaveInstence(Bundle outState) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public void setOrientation(int orientation) {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void release() {
    }

    /** False when the panel took the Back press. */
    public boolean onBackPressed() {
        return true;
    }

    public void showFullScreen() {
    }

    public void showNormalScreen() {
    }

    public void continueShowBtn() {
    }

    public void delayDismissFloatBtns() {
    }

    public void dismissOwnBtn() {
    }

    public void dismisssFloatBtns() {
    }

    public void onDashangEnable(boolean enable) {
    }

    public void showLinDocLoadNetDisconnected() {
    }
}
