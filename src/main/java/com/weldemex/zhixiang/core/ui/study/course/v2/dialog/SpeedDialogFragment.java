/*
 * Shows a bottom-anchored, full-width dialog of playback speed options and highlights the option
 * whose label contains the stored speed multiple. Tapping an option saves that speed through the
 * school service, posts it on EventBus as a type-70 MessageEvent and closes the dialog, while
 * cancel closes it with no change.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.databinding.DialogSpeedFragmentBinding;
import com.weldemex.zhixiang.core.module.Const;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class SpeedDialogFragment extends BaseDialogFragment<DialogSpeedFragmentBinding, IBasePresenter> {

    /**
     * Read once in initView for the current multiple and written again when an option is picked,
     * so the next opening highlights the new choice.
     */
    private final ISchoolService mSiteService;

    public SpeedDialogFragment() {
        mSiteService = new SchoolServiceImpl();
    }

    @Override
    protected void setDialogStyle() {
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.BottomSheetDialogAnimation);
        // The window's attributes are edited and then written back with setAttributes, so the
        // bottom gravity and full width take effect.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // The transparent background removes the default dialog frame so only the layout's own
        // background shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        float multiple = mSiteService.getPlayerConfig().getMultiple();
        for (int i = 0; i < getBinding().llParent.getChildCount(); i++) {
            View childAt = getBinding().llParent.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                // The match is a substring test on String.valueOf(multiple): 1.5f gives "1.5",
                // which matches a label such as "1.5x", but 1.0f gives "1.0", which a label
                // written "1x" would not contain, so that option would stay unhighlighted.
                if (textView.getText().toString().contains(String.valueOf(multiple))) {
                    textView.setTextColor(ColorUtils.getColor(R.color.main_color));
                }
                // each option's tag is its index into Const.SPEED
                childAt.setOnClickListener(v -> {
                    // The tag must be a numeric string within the bounds of Const.SPEED, or
                    // parseInt or the array lookup throws.
                    int tag = Integer.parseInt(v.getTag().toString());
                    Float speed = Const.SPEED[tag];
                    mSiteService.setPlayerMultiple(speed);
                    // Type 70 carries the chosen speed to EventBus subscribers, and the multiple
                    // is saved in the line above before this post.
                    MessageEvent messageEvent = new MessageEvent(speed, 70);
                    EventBus.getDefault().post(messageEvent);
                    dismiss();
                });

            }
        }
        getBinding().tvCancel.setOnClickListener(v -> {
            dismiss();
        });
    }
}
