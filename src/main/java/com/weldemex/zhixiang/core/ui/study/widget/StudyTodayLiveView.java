/*
 * Today's live section of the study page: a header with the current year and month, a more button
 * that opens the live timetable page in the web view, and a StudyLiveOneWeekView that receives the
 * lives through setData.
 */
package com.weldemex.zhixiang.core.ui.study.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.weldemex.zhixiang.commonlib.utils.TimeUtils;
import com.weldemex.zhixiang.core.bean.study.task.MyLive;
import com.weldemex.zhixiang.core.databinding.IncludeStudyTodayLiveContentBinding;
import com.weldemex.zhixiang.core.ui.app.webview.HTML5WebViewActivity;
import com.weldemex.zhixiang.core.util.H5RouterHelper;

import java.text.SimpleDateFormat;
import java.util.List;

public class StudyTodayLiveView extends LinearLayout {
    private IncludeStudyTodayLiveContentBinding mBinding;
    private Activity mActivity;

    public StudyTodayLiveView(Context context) {
        super(context);
        init(context);
    }

    public StudyTodayLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StudyTodayLiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public StudyTodayLiveView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mBinding = IncludeStudyTodayLiveContentBinding.inflate(LayoutInflater.from(context), this, true);
        // Captured after inflation; the more button launches from this activity.
        mActivity = ActivityUtils.getTopActivity();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mBinding.esivLiveMore.setOnClickListener(v -> HTML5WebViewActivity.toActivity(mActivity, H5RouterHelper.getLiveTableUrl()));

        // Formatted with the device's default locale into a year-month string with Chinese unit
        // characters; it is set once at inflation, so it does not change if the view outlives the
        // month.
        mBinding.tvLiveDate.setText(TimeUtils.getTime(new SimpleDateFormat("yyyy年MM月"), System.currentTimeMillis()));
    }

    public void setData(List<MyLive> myLives) {
        // Passes the list straight through; the week view sorts it by day and renders the selected
        // day.
        mBinding.viewLiveOneWeek.setLiveList(myLives);
    }


}
