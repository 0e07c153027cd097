// Stand-in for com.youzan.androidsdk.event.AbsChooserEvent: the shop page opens a file chooser.
package com.youzan.androidsdk.event;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public abstract class AbsChooserEvent {
    public abstract void call(Context context, Intent intent, int requestCode) throws ActivityNotFoundException;
}
