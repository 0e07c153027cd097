// Stand-in for the gensee live SDK (a live host not rebuilt here): the room's top bar, which keeps
// the UI mode (bit 1 full screen, bit 2 video full screen, bit 4 video on top) and receives the
// room's events; nothing is drawn.
package com.gensee.glivesdk.holder.topfloat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.gensee.glivesdk.holder.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class LiveTopFloatHolder extends BaseHolder {

    public interface IVideoDocSwitcher {
        void onVideoTop(boolean isVideo);
    }

    private int mUIMode;
    private final List<BaseHolder> mSkinSwitchList = new ArrayList<>();

    public LiveTopFloatHolder(View rootView, Object value) {
        super(rootView, value);
    }

    public int getUIMode() {
        return mUIMode;
    }

    public void updateUIMode(int bit, boolean on) {
        mUIMode = on ? mUIMode | bit : mUIMode & ~bit;
    }

    public boolean isFullscreenVideo() {
        return (mUIMode & 3) == 3;
    }

    public boolean isFullscreenDoc() {
        return (mUIMode & 3) == 1;
    }

    /** Leaves full screen; false when it was not full screen. */
    public boolean onBackNorScreen() {
        boolean full = (mUIMode & 1) == 1;
        updateUIMode(1, false);
        return full;
    }

    public ViewGroup.LayoutParams getFullParam() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public ViewGroup.LayoutParams getTopLayoutParam() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public List<BaseHolder> getSkinSwitchList() {
        return mSkinSwitchList;
    }

    public void showFullScreen(boolean full) {
    }

    public void showAutoCloseTip(String content, boolean autoClose) {
    }

    public void layoutRestore() {
    }

    public void doSkinSwitch() {
    }

    public void processShowDocLabel() {
    }

    public void registerPowerReceiver(Context context) {
    }

    public void unregisterPowerReceiver(Context context) {
    }

    public void setVideoHolder(Object holder) {
    }

    public void setDocHolder(Object holder) {
    }

    public void setMidTabsHolder(Object holder) {
    }

    public void setIdcHolder(Object holder) {
    }

    public void setIntrodutionHolder(Object holder) {
    }

    public void setMedalPraiseCountHolder(Object holder) {
    }

    public void setMorePageHolder(Object holder) {
    }

    public void setPhoneMoreSettingHolder(Object holder) {
    }

    public void setReceivedHBHolder(Object holder) {
    }

    public void setTipBoardHolder(Object holder) {
    }

    public void setVideoDocLabelHolder(Object holder) {
    }
}
