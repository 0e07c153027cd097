// Stand-in for com.noober.background (BackgroundLibrary) BLRadioGroup: a plain RadioGroup, no XML background attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class BLRadioGroup extends RadioGroup {
    public BLRadioGroup(Context context) {
        super(context);
    }

    public BLRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
