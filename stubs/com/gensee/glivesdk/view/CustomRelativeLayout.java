// Stand-in for the gensee live SDK (a live host not rebuilt here): the room's root layout, which
// keeps the panels that follow its size.
package com.gensee.glivesdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class CustomRelativeLayout extends RelativeLayout {

    private final List<Object> mListeners = new ArrayList<>();

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addScreenSizeChangeListener(Object listener) {
        mListeners.add(listener);
    }

    public void clearScreenSizeChangeListener() {
        mListeners.clear();
    }
}
