/*
 * A text view that stays hidden until show() writes the drag target and the total, both in seconds
 * and formatted by TimeUtils.convertSec2Hour, and makes itself visible. hide() removes it again;
 * CloudPlayerControllerView calls show from updateChangeBarView and hide on each gesture end.
 */
package com.weldemex.zhixiang.core.ui.cloud.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.weldemex.zhixiang.commonlib.utils.TimeUtils;

/**
 * The seek preview shown while the user drags across the player: target time / total.
 */
public class CloudSeekChangeBarView extends AppCompatTextView {
    public CloudSeekChangeBarView(Context context) {
        this(context, null);
    }

    public CloudSeekChangeBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    public void show(long targetSeconds, long totalSeconds) {
        setText(TimeUtils.convertSec2Hour(targetSeconds) + "/" + TimeUtils.convertSec2Hour(totalSeconds));
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
