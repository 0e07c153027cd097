/*
 * Shows an item-bank exercise card: up to three title tabs, a detail panel for the selected
 * exercise and a "more" link. setDiscoveryCardEntity binds the title, the more link and the tabs,
 * then selects the first exercise. showItemList is the shared path for that default and for tab
 * taps: it fills the panel through showCard and restyles the tabs so only the tapped one looks
 * selected. The binding is inflated in onFinishInflate, so the view must be inflated from a layout
 * before any card is bound.
 */
package com.weldemex.zhixiang.core.ui.app.find.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.DiscoverItemRes;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.databinding.ItemDiscoverItemBankExerciseIncludeBinding;
import com.weldemex.zhixiang.core.module.Constants;
import com.weldemex.zhixiang.core.ui.study.goods.CategoryItemBankActivity;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.ItemBankExerciseActivity;

public class DiscoverItemBankExerciseView extends LinearLayout {

    private final Context mContext;
    private ItemDiscoverItemBankExerciseIncludeBinding mBinding;

    public DiscoverItemBankExerciseView(Context context) {
        this(context, null);
    }

    public DiscoverItemBankExerciseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscoverItemBankExerciseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    protected void initView() {
        // Inflates the include layout and attaches it as a child of this view; mBinding stays null
        // until this runs.
        mBinding = ItemDiscoverItemBankExerciseIncludeBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    public void setDiscoveryCardEntity(DiscoverItemRes.ItemBankExercise data) {
        if (data == null) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        mBinding.cardTitle.setText(data.title);
        setMoreClickListener(data.getSort(), data.getCategoryId());
        // Only indexes 0 to 2 map to a tab; items from index 3 on get none.
        for (int i = 0; i < data.items.size(); i++) {
            ItemBankExercisesProject course = data.items.get(i);
            if (i == 0) {
                mBinding.tvQuestionItem1.setText(course.getTitle());
                mBinding.tvQuestionItem1.setVisibility(View.VISIBLE);
                // The lambda captures this item, so each tab fills the panel with its own
                // exercise.
                mBinding.tvQuestionItem1.setOnClickListener(v -> showItemList(v, course));
            } else if (i == 1) {
                mBinding.tvQuestionItem2.setText(course.getTitle());
                mBinding.tvQuestionItem2.setVisibility(View.VISIBLE);
                mBinding.tvQuestionItem2.setOnClickListener(v -> showItemList(v, course));
            } else if (i == 2) {
                mBinding.tvQuestionItem3.setText(course.getTitle());
                mBinding.tvQuestionItem3.setVisibility(View.VISIBLE);
                mBinding.tvQuestionItem3.setOnClickListener(v -> showItemList(v, course));
            }
        }
        //默认选中第一个
        if (data.items.size() > 0) {
            // Selecting index 0 here fills the panel as soon as a card with items is bound, before
            // any tap.
            showItemList(mBinding.tvQuestionItem1, data.items.get(0));
        }
    }

    private void showCard(ItemBankExercisesProject course) {
        mBinding.tvTitle.setText(course.getTitle());
        GlideApp.with(mContext)
                .load(course.getCover().large)
                .apply(Constants.IMAGE_COURSE_OPTION)
                .into(mBinding.cardCover);
        // Paid items show the price text from getPrice2 with its unit; a price of 0 or less shows
        // the free label, and the separate unit field is cleared in both cases.
        if (course.getPrice() > 0) {
            mBinding.tvPrice.setText(course.getPrice2().getPriceWithUnit2());
        } else {
            mBinding.tvPrice.setText(mContext.getResources().getString(R.string.price_free));
        }
        mBinding.tvPriceUnit.setText("");
        // The panel opens the detail page for the exercise shown last, passing its id and "learn".
        mBinding.llQuestionPanel.setOnClickListener(v -> {
            //跳转详情页
            ItemBankExerciseActivity.launch(mContext, course.getId(), "learn");
        });
    }

    private void showItemList(View v, ItemBankExercisesProject course) {
        //展示当前的数据
        showCard(course);
        //设置item切换状态
        for (int i = 0; i < mBinding.llItemList.getChildCount(); i++) {
            // Every child of llItemList is cast to TextView, so the list must hold only TextViews.
            // Matching is by view id: the tapped tab gets the selected background with white bold
            // text, and every other tab gets the normal background, dark text and normal weight.
            TextView child = (TextView) mBinding.llItemList.getChildAt(i);
            if (v.getId() == mBinding.llItemList.getChildAt(i).getId()) {
                v.setBackgroundResource(R.drawable.bg_question_selected);
                ((TextView) v).setTextColor(ColorUtils.getColor(R.color.white));
                ((TextView) v).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                child.setBackgroundResource(R.drawable.bg_question_item_normal);
                child.setTextColor(ColorUtils.getColor(R.color.bg_1D2129));
                child.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    public void setMoreClickListener(String sort, int categoryId) {
        // sort and categoryId are captured when the card is bound, so the link opens the item-bank
        // list for that card's category and order.
        mBinding.llayoutMore.setOnClickListener(v -> {
            //跳转更多题库页面
            CategoryItemBankActivity.launch(categoryId, sort);
        });
    }


}
