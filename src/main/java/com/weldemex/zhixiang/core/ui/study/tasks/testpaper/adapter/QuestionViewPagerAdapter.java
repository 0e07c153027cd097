/*
 * Base pager adapter for test paper questions. It counts pages from the question list, matches
 * pages by view identity and removes a page's view when the pager drops it. Creating pages is left
 * to subclasses, which can call switchQuestionWidget to get a filled view of the right kind for
 * each question.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.testpaper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.QuestionItem;
import com.weldemex.zhixiang.core.ui.study.tasks.testpaper.widget.IQuestionWidget;

import java.util.List;

/**
 * Pages of test paper questions; a subclass builds each page around the widget that
 * switchQuestionWidget makes for the question's type.
 */
public abstract class QuestionViewPagerAdapter extends PagerAdapter {

    protected Context mContext;
    /**
     * May be null, which gives an empty pager.
     */
    protected List<QuestionItem> mList;

    public QuestionViewPagerAdapter(Context context, List<QuestionItem> list) {
        mContext = context;
        mList = list;
    }

    /**
     * The widget of the question's type, filled with the question and its index.
     */
    protected View switchQuestionWidget(QuestionItem questionItem, int index) {
        // Multiple choice and uncertain choice share one layout. Any type without its own case,
        // essay included, falls through to the essay layout.
        int layout;
        switch (questionItem.type) {
            case single_choice:
                layout = R.layout.singlechoice_viewpager_item;
                break;
            case choice:
            case uncertain_choice:
                layout = R.layout.choice_viewpager_item;
                break;
            case determine:
                layout = R.layout.determine_list_item;
                break;
            case fill:
                layout = R.layout.fill_list_item;
                break;
            default:
                layout = R.layout.essay_viewpager_item;
                break;
        }
        // Inflated with no parent, so the caller must add the view to the pager. The layout's root
        // must implement IQuestionWidget, or the cast below fails.
        View view = LayoutInflater.from(mContext).inflate(layout, null);
        ((IQuestionWidget) view).setData(questionItem, index);
        return view;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object is the page view itself, so the two are compared by identity.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
