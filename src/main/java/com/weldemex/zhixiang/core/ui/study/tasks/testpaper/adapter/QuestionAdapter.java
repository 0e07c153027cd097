/*
 * Shows ordinary questions in a pager. Each page is the widget chosen by switchQuestionWidget for
 * the list item, wrapped in a vertical ScrollView so that long questions scroll.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.testpaper.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.QuestionItem;

import java.util.List;

public class QuestionAdapter extends QuestionViewPagerAdapter {

    public QuestionAdapter(Context context, List<QuestionItem> questionList) {
        super(context,questionList);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Unlike the material adapter, the zero-based position is passed unchanged.
        View view = switchQuestionWidget(mList.get(position), position);
        ScrollView scrollView = new ScrollView(mContext);
        // Stretches the widget to the viewport height when the widget is shorter.
        scrollView.setFillViewport(true);
        scrollView.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(scrollView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return scrollView;
    }

}
