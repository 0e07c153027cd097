/*
 * Reads a Serializable extra from an Intent or a Bundle, giving null instead of calling into a
 * null holder.
 */
package com.weldemex.zhixiang.commonlib.utils;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

public class IntentUtilsEx {
    public static Serializable getSerializableExtra(Intent intent, String key) {
        return intent == null ? null : intent.getSerializableExtra(key);
    }

    public static Serializable getSerializableExtra(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getSerializable(key);
    }
}
