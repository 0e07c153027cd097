package com.weldemex.zhixiang.core.util.core.lisenter;

import android.os.Bundle;

/**
 * Fills the arguments of a plugin fragment.
 */
public interface PluginFragmentCallback {
    void setArguments(Bundle bundle);
}
