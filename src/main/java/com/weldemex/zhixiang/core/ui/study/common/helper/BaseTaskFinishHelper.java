package com.weldemex.zhixiang.core.ui.study.common.helper;

/**
 * Finishes one course task and tracks its learning time; the task types decide how.
 */
public abstract class BaseTaskFinishHelper {

    public abstract boolean finish();

    public abstract void pause(boolean isUploadWatchData);

    public abstract void onDestroy();

    public abstract boolean isLiveType();

    public abstract boolean isV2();

    public abstract boolean isMediaType();

    public abstract boolean isPPTType();

    /**
     * Starts tracking the task's learning time with the host's lifecycle (a fragment or activity).
     */
    public abstract void onInvoke(androidx.lifecycle.LifecycleOwner owner);

    public abstract void onUnInvoke();

    public abstract void pausePlay(boolean isUploadWatchData);

    public abstract void continuePlay();

    public abstract void resumePlay();

    /**
     * The media played to its end.
     */
    public abstract void finishPlay();
}
