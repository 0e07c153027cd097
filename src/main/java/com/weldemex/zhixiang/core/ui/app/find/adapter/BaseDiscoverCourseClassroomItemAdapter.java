/*
 * Abstract RecyclerView adapter that shows the items of one course or classroom group, set through
 * setData. Every position uses the group's displayStyle, so all cards share one view type: "row"
 * gives the linear layout, anything else the grid layout. onCreateViewHolder picks one of four
 * layouts by that type and by whether this adapter is a DiscoverCourseItemAdapter.
 * onBindViewHolder is final and always fills the VIP badge, the certificate badge, the subclass's
 * fields through onBindView, then the view or learner count, in that order.
 */
package com.weldemex.zhixiang.core.ui.app.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.commonlib.utils.ConvertUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.DiscoverItemRes;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.utils.ScreenUtils;

public abstract class BaseDiscoverCourseClassroomItemAdapter extends RecyclerView.Adapter<BaseDiscoverCourseClassroomItemAdapter.ViewHolder> {

    public static final int ITEM_TYPE_GRID = 1;
    public static final int ITEM_TYPE_LINER = 2;
    protected Context mContext;
    /**
     * Screen width in pixels, read once at construction.
     */
    protected int screenW;
    private final ISchoolService mSchoolService = new SchoolServiceImpl();
    /**
     * Null until setData is called; while null, getListData returns an empty list, so the item
     * count is 0.
     */
    private DiscoverItemRes.CourseClassroom mCourse;

    public BaseDiscoverCourseClassroomItemAdapter(Context context) {
        mContext = context;
        screenW = ScreenUtils.getScreenSize(context).x;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads mCourse without a null check; RecyclerView only asks for positions below
        // getItemCount, which is 0 while mCourse is null. StringUtils.equals returns false for a
        // null displayStyle, which gives the grid type.
        if (StringUtils.equals("row", mCourse.displayStyle)) {
            return ITEM_TYPE_LINER;
        }
        return ITEM_TYPE_GRID;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        // The concrete class picks the layout family: DiscoverCourseItemAdapter gets the course
        // layouts, any other subclass the classroom layouts.
        if (this instanceof DiscoverCourseItemAdapter) {
            if (viewType == ITEM_TYPE_GRID) {
                layoutId = R.layout.find_card_item_layout_course_grid;
            } else {
                layoutId = R.layout.find_card_item_layout_course_liner;
            }
        } else {
            if (viewType == ITEM_TYPE_GRID) {
                layoutId = R.layout.find_card_item_layout_classroom_grid;
            } else {
                layoutId = R.layout.find_card_item_layout_classroom_liner;
            }
        }
        // Inflating with the parent but without attaching gives the card the parent's layout
        // params; RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DiscoverItemRes.CourseClassroom.ItemsBean itemsBean = getItem(position);
        setVipFreeView(holder, itemsBean);
        setCertificateView(holder, itemsBean);
        onBindView(holder, itemsBean);

        setHitNum(holder, itemsBean);
    }

    /**
     * Protected so subclasses can replace the rule; GONE removes the badge's space from the
     * layout.
     */
    protected void setCertificateView(ViewHolder holder,DiscoverItemRes.CourseClassroom.ItemsBean itemsBean) {
        holder.tvCertificateIcon.setVisibility(itemsBean.hasCertificate ? View.VISIBLE : View.GONE);
    }

    private void setVipFreeView(ViewHolder viewHolder, DiscoverItemRes.CourseClassroom.ItemsBean itemsBean) {
        // Any vipLevelId above 0 shows the badge; INVISIBLE keeps its space, unlike the
        // certificate badge.
        viewHolder.tvVIPFree.setVisibility(itemsBean.vipLevelId > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    private void setHitNum(@NonNull ViewHolder holder, DiscoverItemRes.CourseClassroom.ItemsBean item) {
        // The view count takes priority: when the site enables both counts, only hitNum is shown;
        // when neither is enabled the text view is hidden.
        if (mSchoolService.isShowCourseStudentHitNum()) {
            holder.tvHitNum.setText(String.format("%s人浏览", item.hitNum));
        } else if (mSchoolService.isShowCourseStudentNum()) {
            holder.tvHitNum.setText(String.format("%s人在学", item.studentNum));
        } else {
            holder.tvHitNum.setVisibility(View.GONE);
        }
    }


    public abstract void onBindView(ViewHolder holder, DiscoverItemRes.CourseClassroom.ItemsBean itemBean);

    private void adjustImageSize(@NonNull ViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.flImgContainer.getLayoutParams();
        if (getItemViewType(position) == ITEM_TYPE_GRID) {

            int padding = ConvertUtils.dp2px(64);
            int width = (screenW - padding) / 2;
            int height = 9 * width / 16;
            layoutParams.width = width;
            layoutParams.height = height;
        } else {
            int width = layoutParams.width;
            int height = 9 * width / 16;
            layoutParams.width = width;
            layoutParams.height = height;
        }
        holder.flImgContainer.setLayoutParams(layoutParams);
    }


    /**
     * Empties the current group's own items list in place; with no group set it empties a
     * throwaway list, and nothing is notified here.
     */
    public void clear() {
        getListData().clear();
    }

    /**
     * Replacing the whole group rebinds every card and can also switch the view type for all of
     * them.
     */
    public void setData(DiscoverItemRes.CourseClassroom course) {
        mCourse = course;
        notifyDataSetChanged();
    }

    private List<DiscoverItemRes.CourseClassroom.ItemsBean> getListData() {
        if (mCourse != null) {
            return mCourse.items;
        }
        // A new empty list per call, so callers never share or keep it.
        return new ArrayList<>();
    }

    public DiscoverItemRes.CourseClassroom.ItemsBean getItem(int position) {
        // An out-of-range position throws IndexOutOfBoundsException.
        return getListData().get(position);
    }

    @Override
    public int getItemCount() {
        return getListData().size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Looks up every card view once per holder; any id missing from the inflated layout leaves its
     * field null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout findCardView;
        public TextView priceView;
        public TextView tvSales;
        public TextView tvLiveStatus;
        public TextView unitView;
        public ImageView coverView;
        public View flImgContainer;
        public TextView tvName;
        public TextView tvPlaneName;
        public LinearLayout llCourseLiveStatus;
        public LottieAnimationView lavCourseLiveIcon;
        public TextView tvCertificateIcon;
        public TextView tvVIPFree;
        public TextView tvHitNum;


        public ViewHolder(View convertView) {
            super(convertView);
            flImgContainer = convertView.findViewById(R.id.flImgContainer);
            findCardView = (LinearLayout) convertView.findViewById(R.id.llayout_find_card_layout);
            coverView = (ImageView) convertView.findViewById(R.id.card_cover);
            tvName = (TextView) convertView.findViewById(R.id.card_title);
            tvPlaneName = (TextView) convertView.findViewById(R.id.tv_plane_name);
            priceView = (TextView) convertView.findViewById(R.id.card_price);
            unitView = (TextView) convertView.findViewById(R.id.card_unit);
            tvCertificateIcon = (TextView) convertView.findViewById(R.id.tv_certificateIcon);
            llCourseLiveStatus = convertView.findViewById(R.id.ll_course_live_status);
            lavCourseLiveIcon = convertView.findViewById(R.id.lav_course_live_icon);
            tvLiveStatus = convertView.findViewById(R.id.tv_live_status);
            tvSales = convertView.findViewById(R.id.tv_sales);
            tvVIPFree = convertView.findViewById(R.id.tv_vip_free);
            tvHitNum = convertView.findViewById(R.id.tv_hit_num);
        }
    }
}
