/*
 * Multi-type RecyclerView adapter for the sections of the discovery page. Each DiscoverItemRes
 * reports its view type through getItemType; onCreateViewHolder turns that type into a section
 * layout wrapped in a BaseViewHolder, and onBindViewHolder casts the holder's root view to the
 * matching section view and passes it the item's field for that section. Types with no branch get
 * the item_none layout and are never bound. The data is swapped as a whole through replaceData.
 */
package com.weldemex.zhixiang.core.ui.app.find.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.DiscoverItemRes;
import com.weldemex.zhixiang.core.ui.app.find.widget.DiscoverAnnouncementView;
import com.weldemex.zhixiang.core.ui.app.find.widget.DiscoverBannerView;
import com.weldemex.zhixiang.core.ui.app.find.widget.DiscoverCouponView;
import com.weldemex.zhixiang.core.ui.app.find.widget.DiscoverCourseClassroomView;
import com.weldemex.zhixiang.core.ui.app.find.widget.DiscoverFeatureMenuView;
import com.weldemex.zhixiang.core.ui.app.find.widget.DiscoverInformationView;
import com.weldemex.zhixiang.core.ui.app.find.widget.DiscoverItemBankExerciseView;
import com.weldemex.zhixiang.core.ui.app.find.widget.DiscoverOpenCourseView;
import com.weldemex.zhixiang.core.ui.app.find.widget.DiscoverPosterView;
import com.weldemex.zhixiang.core.ui.app.find.widget.DiscoverVipView;
import com.weldemex.zhixiang.core.ui.widget.recycler.easyrecycler.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DiscoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed to the banner and announcement views when they are bound.
     */
    private final FragmentActivity mActivity;
    /**
     * The adapter's own list; replaceData copies the element references into it, so later changes
     * to the caller's list do not show here.
     */
    private final List<DiscoverItemRes> dataList = new ArrayList<>();

    public DiscoverAdapter(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Clears before copying, so a null argument makes addAll throw after the list is already
     * empty. Every row is rebound afterwards.
     */
    public void replaceData(List<DiscoverItemRes> dataList) {
        getData().clear();
        getData().addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With no data RecyclerView asks for no positions; the guard falls back to the default
        // type, which is 0.
        if (getData().size() <= 0) {
            return super.getItemViewType(position);
        }
        return getItem(position).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This chain and the one in onBindViewHolder must stay in step; course_list and
        // classroom_list share one layout, and unmatched types fall through to item_none.
        if (viewType == DiscoverItemRes.Type.slide_show.index) {
            // Each layout's root must be the section view class that onBindViewHolder casts
            // itemView to, or binding throws ClassCastException.
            return new BaseViewHolder<>(parent, R.layout.item_discover_banner);
        } else if (viewType == DiscoverItemRes.Type.course_list.index || viewType == DiscoverItemRes.Type.classroom_list.index) {
            return new BaseViewHolder<>(parent, R.layout.item_discover_course_classroom);
        } else if (viewType == DiscoverItemRes.Type.open_course_list.index) {
            return new BaseViewHolder<>(parent, R.layout.item_discover_open_course);
        } else if (viewType == DiscoverItemRes.Type.coupon.index) {
            return new BaseViewHolder<>(parent, R.layout.item_discover_coupon);
        } else if (viewType == DiscoverItemRes.Type.poster.index) {
            return new BaseViewHolder<>(parent, R.layout.item_discover_poster);
        } else if (viewType == DiscoverItemRes.Type.vip.index) {
            return new BaseViewHolder<>(parent, R.layout.item_discover_vip);
        } else if (viewType == DiscoverItemRes.Type.graphic_navigation.index) {
            return new BaseViewHolder<>(parent, R.layout.item_discover_feature_menu);
        } else if (viewType == DiscoverItemRes.Type.item_bank_exercise.index) {
            return new BaseViewHolder<>(parent, R.layout.item_discover_item_bank_exercise);
        } else if (viewType == DiscoverItemRes.Type.announcement.index) {
            return new BaseViewHolder<>(parent, R.layout.item_discover_announcement);
        } else if (viewType == DiscoverItemRes.Type.information.index) {
            return new BaseViewHolder<>(parent, R.layout.item_discover_information);
        }
        return new BaseViewHolder<>(parent, R.layout.item_none);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the item, so a bound holder always matches the layout made
        // for it; open_course_list reuses the mCourseClassroom field like the course and classroom
        // lists, and announcements receive data.toString().
        int itemType = getItemViewType(position);
        DiscoverItemRes itemRes = getItem(position);
        // The banner view also receives its position and this adapter, unlike the other sections.
        if (itemType == DiscoverItemRes.Type.slide_show.index) {
            ((DiscoverBannerView) holder.itemView).setData(mActivity, itemRes.mBanner, position, this);
        } else if (itemType == DiscoverItemRes.Type.course_list.index || itemType == DiscoverItemRes.Type.classroom_list.index) {
            ((DiscoverCourseClassroomView) holder.itemView).setDiscoveryCardEntity(itemRes.mCourseClassroom, position);
        } else if (itemType == DiscoverItemRes.Type.open_course_list.index) {
            ((DiscoverOpenCourseView) holder.itemView).setData(itemRes.mCourseClassroom);
        } else if (itemType == DiscoverItemRes.Type.coupon.index) {
            ((DiscoverCouponView) holder.itemView).setData(itemRes.mCoupon);
        } else if (itemType == DiscoverItemRes.Type.poster.index) {
            ((DiscoverPosterView) holder.itemView).setData(itemRes.mPoster);
        } else if (itemType == DiscoverItemRes.Type.vip.index) {
            ((DiscoverVipView) holder.itemView).setData(itemRes.mVip);
        } else if (itemType == DiscoverItemRes.Type.graphic_navigation.index) {
            ((DiscoverFeatureMenuView) holder.itemView).setData(itemRes.mImageTextMenuBeans);
        } else if (itemType == DiscoverItemRes.Type.item_bank_exercise.index) {
            ((DiscoverItemBankExerciseView) holder.itemView).setDiscoveryCardEntity(itemRes.mExercises);
        } else if (itemType == DiscoverItemRes.Type.announcement.index) {
            ((DiscoverAnnouncementView) holder.itemView).setContent(itemRes.data.toString(), mActivity);
        } else if (itemType == DiscoverItemRes.Type.information.index) {
            ((DiscoverInformationView) holder.itemView).setList(itemRes.mInformations);
        }
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    public DiscoverItemRes getItem(int position) {
        // No bounds check; an out-of-range position throws IndexOutOfBoundsException.
        return getData().get(position);
    }

    private List<DiscoverItemRes> getData() {
        return dataList;
    }
}
