package com.weldemex.zhixiang.core.util.core;

import android.os.Bundle;

/**
 * Fills the arguments of a plugin fragment.
 */
public interface PluginFragmentCallback {
    void setArguments(Bundle bundle);
}
