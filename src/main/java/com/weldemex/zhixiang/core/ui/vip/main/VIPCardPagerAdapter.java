/*
 * Pager adapter for the VIP level cards. Items are appended with addVipCardItem, and each page is
 * inflated on demand and bound from its item. Its CardView is cached by position, so callers can
 * reach it through getCardViewAt and the base elevation while pages are shown. The free course and
 * classroom counts are written straight into the cached card at a given position.
 */
package com.weldemex.zhixiang.core.ui.vip.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.commonlib.utils.Utils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.plugin.VIPCardItem;
import com.weldemex.zhixiang.core.module.Constants;

import java.util.ArrayList;
import java.util.List;

public class VIPCardPagerAdapter extends PagerAdapter implements CardAdapter {

    /**
     * Runs parallel to mItems: slot i holds the CardView of page i while that page is
     * instantiated, and null otherwise.
     */
    private List<CardView> mViews;
    private List<VIPCardItem> mItems;
    /**
     * Zero until the first page is inflated, then the elevation read from that first card.
     */
    private float mBaseElevation;

    public VIPCardPagerAdapter() {
        mViews = new ArrayList<>();
        mItems = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    public void clear() {
        mItems.clear();
    }

    public void addVipCardItem(VIPCardItem item) {
        // A null slot is added with each item so instantiateItem can set the card at the same
        // index.
        mViews.add(null);
        mItems.add(item);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_vip_card, container, false);

        container.addView(view);
        bindCardViews(mItems.get(position), view);

        CardView cardView = view.findViewById(R.id.cv_vip_level);

        // The base is captured once from the first card; for example, an elevation of 2 gives
        // every card a maximum of 8.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        cardView.setMaxCardElevation(mBaseElevation * 4.0F);
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Nulling the slot keeps getCardViewAt from handing out a card that has been removed from
        // the container.
        mViews.set(position, null);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself as the page key, so identity comparison
        // is enough.
        return view == object;
    }

    /**
     * The page at currPosition must be currently instantiated; a destroyed page leaves a null
     * slot, and findViewById on it would throw.
     */
    public void updateCourseAndClassroomNums(int currPosition, int freeCourseNums, int freeClassroomNums) {
        CardView cardView = mViews.get(currPosition);
        TextView tvVipFreeCourse = cardView.findViewById(R.id.tv_vip_free_course);
        TextView tvVipFreeClassroom = cardView.findViewById(R.id.tv_vip_free_classroom);
        tvVipFreeCourse.setText(String.format("%d 门免费课程", freeCourseNums));
        tvVipFreeClassroom.setText(String.format("%d 个免费班级", freeClassroomNums));
    }

    private void bindCardViews(VIPCardItem vipCardItem, View view) {
        ImageView ivVipIcon = view.findViewById(R.id.iv_vip_icon);
        TextView tvVipName = view.findViewById(R.id.tv_vip_name);
        TextView tvVipPrice = view.findViewById(R.id.tv_vip_price);
        TextView tvVipPriceUnit = view.findViewById(R.id.tv_vip_price_unit);

        // The icon loads with the application context and the shared VIP image options, not a
        // per-screen context.
        GlideApp.with(Utils.getApp()).load(vipCardItem.getIcon()).apply(Constants.IMAGE_VIP_OPTION).into(ivVipIcon);
        tvVipName.setText(vipCardItem.getVipName());
        tvVipPrice.setText(vipCardItem.getVipPrice());
        tvVipPriceUnit.setText(vipCardItem.getUnit());
    }
}
