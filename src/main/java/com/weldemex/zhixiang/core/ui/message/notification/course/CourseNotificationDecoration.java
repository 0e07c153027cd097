package com.weldemex.zhixiang.core.ui.message.notification.course;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * A gap of 1dp below every row but the last, so the rows of a notification list stand apart.
 */
public class CourseNotificationDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public CourseNotificationDecoration(Context context) {
        mSpace = ConvertUtils.dp2px(1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            outRect.bottom = mSpace;
        }
    }
}
