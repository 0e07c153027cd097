/*
 * Builds a full-size status panel from R.layout.view_status with an image, a message, an action
 * button and a proceed link, and keeps it hidden at start. Each set method fills the panel for one
 * state (plain empty, not logged in, empty course list or custom text) without changing
 * visibility, except setCustomContent, which also shows it. Each show method calls the matching
 * set method and then makes the panel visible, and showContentView hides it again. Every state
 * method switches the action button and proceed link so that at most one of them is visible.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.HomeTabEnmu;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.user.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;

public class StatusView extends FrameLayout {
    LinearLayout llContent;
    ImageView ivContent;
    TextView tvContent;
    TextView btnAction;
    TextView tvProceed;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setId(R.id.statusView);
        // These params are kept only if the panel is later added without its own; XML inflation or
        // addView with params replaces them.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(lp);
        View.inflate(getContext(), R.layout.view_status, this);
        llContent = findViewById(R.id.llContent);
        ivContent = findViewById(R.id.ivContent);
        tvContent = findViewById(R.id.tvContent);
        btnAction = findViewById(R.id.btnAction);
        tvProceed = findViewById(R.id.tv_proceed);
        // The panel starts GONE, so it takes no space until a show method runs.
        showView(false);
    }

    public void setImageContent(int resId) {
        ivContent.setImageResource(resId);
    }

    public void setTextContent(String str) {
        tvContent.setText(str);
    }

    public void setBtnAction(String text, OnClickListener onClickListener) {
        // Hiding the proceed link keeps it and the button from showing together.
        tvProceed.setVisibility(View.GONE);
        btnAction.setVisibility(View.VISIBLE);
        btnAction.setText(text);
        btnAction.setOnClickListener(onClickListener);
    }

    public void setNormalEmptyView() {
        btnAction.setVisibility(View.GONE);
        tvProceed.setVisibility(View.GONE);
        setImageContent(R.drawable.icon_no_adapter_data);
        setTextContent(getResources().getString(R.string.label_view_empty));
    }

    public void setNoLoginView() {
        setImageContent(R.drawable.icon_no_adapter_data);
        tvProceed.setVisibility(View.GONE);
        setTextContent(getResources().getString(R.string.view_after_log_in));
        // The cast requires the view's context to be an Activity; otherwise the click throws
        // ClassCastException.
        setBtnAction(getContext().getString(R.string.log_in), view -> LoginActivity.launch((Activity) getContext(), null));
    }

    /**
     * 设置自定义文本及其链接
     *
     * @param str    文本内容
     * @param onClickListener    文本内容链接到的页面
     */
    public void setCustomContent(String str, OnClickListener onClickListener) {
        // The image stays as last set, since this method never calls setImageContent.
        setTextContent(str);
        btnAction.setVisibility(View.GONE);
        tvProceed.setVisibility(View.VISIBLE);
        tvProceed.setOnClickListener(onClickListener);
        showView(true);
    }

    public void setEmptyCourseView() {
        setImageContent(R.drawable.icon_no_adapter_data);
        tvProceed.setVisibility(View.GONE);
        setTextContent(getContext().getString(R.string.no_data));
        setBtnAction(getContext().getString(R.string.goto_join), new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts to the default EventBus with the discover tab name and 50; what happens
                // next depends on the subscribers.
                EventBus.getDefault().post(new MessageEvent<>(HomeTabEnmu.discover.name(), 50));
            }
        });
    }

    public void showView(boolean show) {
        // Uses GONE rather than INVISIBLE, so a hidden panel frees its layout space.
        setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showNormalEmptyView() {
        setNormalEmptyView();
        showView(true);
    }

    public void showNoLoginView() {
        setNoLoginView();
        showView(true);
    }

    public void showEmptyCourseView() {
        setEmptyCourseView();
        showView(true);
    }


    public void showContentView() {
        showView(false);
    }
}
