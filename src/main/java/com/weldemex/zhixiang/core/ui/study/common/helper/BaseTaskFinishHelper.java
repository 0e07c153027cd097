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
}
