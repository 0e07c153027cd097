/*
 * A LinearLayout shown in place of content when the user is not logged in. Its children come from
 * the XML that inflates it, and its login button opens LoginActivity from the hosting Activity.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.user.login.LoginActivity;

/**
 * Desc 未登录状态视图
 */
public class NoLoginStatusView extends LinearLayout {
    private ImageView ivStatus;
    private AppCompatButton btnLogin;

    public NoLoginStatusView(Context context) {
        this(context, null);
    }

    public NoLoginStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoLoginStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The id is fixed, so any android:id from XML is replaced.
        setId(R.id.noLoginView);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both children must exist in the inflated layout. If btnLogin is missing, findViewById
        // returns null and the next call throws.
        ivStatus = findViewById(R.id.ivStatus);
        btnLogin = findViewById(R.id.btnLogin);

        btnLogin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the view's context to be an Activity; otherwise the click
                // throws ClassCastException.
                LoginActivity.launch((Activity) getContext(), null);
            }
        });
    }
}
