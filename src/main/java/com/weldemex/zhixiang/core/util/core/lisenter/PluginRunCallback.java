package com.weldemex.zhixiang.core.util.core.lisenter;

import android.content.Intent;

/**
 * Fills the intent that starts a plugin screen.
 */
public interface PluginRunCallback {
    void setIntentDate(Intent startIntent);
}
