/*
 * Shows the information-collection form as a full-width dialog pinned to the bottom of the screen,
 * with a toolbar titled by the form. When back is pressed, it reports the adapter's item check to
 * the result listener.
 */
package com.weldemex.zhixiang.core.ui.user.infocollect;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.weldemex.zhixiang.core.R;

public class UserInfoCollectTitleDialog extends BaseUserInfoCollectTitleDialog {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen);
    }

    @Override
    protected void setDialogStyle() {
        Window window = getDialog().getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.BottomSheetDialogAnimation);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;// 底部
        // The bottom-anchored window spans the full screen width.
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 点击空白处的时候，不取消dialog
        getDialog().setCanceledOnTouchOutside(false);
        //点击返回键的时候，取消dialog
        getDialog().setCancelable(true);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The toolbar starts with an empty title, which is replaced by the form title only when
        // mUserInfoCollectEvent is set.
        initToolBar("");
        if (mUserInfoCollectEvent != null) {
            setTitle(mUserInfoCollectEvent.getFormTitle());
        }
    }

    @Override
    protected boolean onBackIntercept() {
        // The result of mAdapter.checkItemData() goes to the listener before the base class
        // decides whether to intercept back, so it is reported on every back press.
        mResultListener.call(mAdapter.checkItemData());
        return super.onBackIntercept();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

}
