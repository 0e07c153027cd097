package com.weldemex.zhixiang.core.ui.user.infocollect;

import android.view.KeyEvent;

/**
 * The info-collect form with a title bar: its title, and a back (the close icon or the back key)
 * that a subclass may take over in onBackIntercept before the dialog closes.
 */
public class BaseUserInfoCollectTitleDialog extends UserInfoCollectDialog {

    protected void initToolBar(String title) {
        setTitle(title);
        getBinding().ivClose.setOnClickListener(v -> {
            if (!onBackIntercept()) {
                dismiss();
            }
        });
    }

    protected void setTitle(String title) {
        getBinding().tvTitle.setText(title);
    }

    /**
     * True when the back has been handled and the dialog must stay.
     */
    protected boolean onBackIntercept() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_UP && onBackIntercept());
        }
    }
}
