/*
 * Shows a VIP's rights as one mixed list of section headers and course or classroom entries, with
 * each entry's own type choosing its row layout. The caller supplies the list already ordered with
 * header entries in place. Header rows show a formatted title and a "more" control; entry rows
 * show cover, title and, for courses, a subtitle. Clicks on entries and on "more" go to one
 * optional VIPItemClickListener, which receives either the entry or the header's type.
 */
package com.weldemex.zhixiang.core.ui.vip.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.plugin.VIPAdapterItemEntity;
import com.weldemex.zhixiang.core.module.Constants;

import java.util.List;

public class VIPRightsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row type codes that each entry's getType() is compared against; headers and entries use
     * separate codes so a "more" click can tell the course section from the classroom one.
     */
    public static class TYPE {
        public static final int COURSE_HEADER = 0;
        public static final int COURSE = 1;
        public static final int CLASSROOM_HEADER = 2;
        public static final int CLASSROOM = 3;
    }

    private List<VIPAdapterItemEntity> mItems;
    private Context mContext;

    private String mCourseHeader;
    private String mClassroomHeader;

    /**
     * Counts shown in the headers; they stay 0 unless the four-argument constructor sets them.
     */
    private int mCourseNum;
    private int mClassroomNum;

    private VIPItemClickListener mVIPItemClickListener;

    /**
     * Uses the header strings without counts; the list is kept by reference, so clear and addItems
     * also change the caller's list.
     */
    public VIPRightsAdapter(Context context, List<VIPAdapterItemEntity> items) {
        mItems = items;
        mContext = context;

        mCourseHeader = context.getString(R.string.vip_course_list_header);
        mClassroomHeader = mContext.getString(R.string.vip_classroom_list_header);
    }

    public VIPRightsAdapter(Context context, List<VIPAdapterItemEntity> items, int courseNum, int classroomNum) {
        mItems = items;
        mContext = context;

        mCourseHeader = context.getString(R.string.vip_course_list_header_with_num);
        mClassroomHeader = mContext.getString(R.string.vip_classroom_list_header_with_num);

        mCourseNum = courseNum;
        mClassroomNum = classroomNum;
    }

    public void setOnClickListener(VIPItemClickListener vipItemClickListener) {
        mVIPItemClickListener = vipItemClickListener;
    }

    /**
     * Empties the list without notifying the adapter, so the caller has to trigger a refresh
     * itself.
     */
    public void clear() {
        this.mItems.clear();
    }

    public VIPAdapterItemEntity getItem(int position) {
        // Returns null for a null or empty list; an out-of-range position on a non-empty list
        // still throws from List.get.
        if (mItems == null || mItems.size() == 0) {
            return null;
        }

        return mItems.get(position);
    }

    public void addItems(List<VIPAdapterItemEntity> items) {
        this.mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // Both header types share one layout and every other type, COURSE and CLASSROOM included,
        // gets the course layout, so an unknown type code still produces an entry row.
        if (viewType == TYPE.COURSE_HEADER || viewType == TYPE.CLASSROOM_HEADER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_vip_header, parent, false);
            viewHolder = new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_vip_course, parent, false);
            viewHolder = new CourseSetViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof VIPRightsAdapter.HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = ((HeaderViewHolder) viewHolder);
            // The count is passed as a string, so the header format needs a string placeholder
            // such as %s; e.g. mCourseNum 12 reaches the format as "12". With the first
            // constructor the count passed is 0.
            String header = (getItemViewType(position) == TYPE.COURSE_HEADER) ?
                    String.format(mCourseHeader, mCourseNum+"") :
                    String.format(mClassroomHeader, mClassroomNum+"");
            (headerViewHolder).tvHeader.setText(header);

            // The listener field is read at click time, so a listener set after binding still gets
            // the click; the type comes from the position captured at this bind.
            headerViewHolder.tvMore.setOnClickListener((view) -> {
                if (mVIPItemClickListener != null) {
                    mVIPItemClickListener.onMoreClick(getItemViewType(position));
                }
            });

            return;
        }

        VIPAdapterItemEntity item = mItems.get(position);
        CourseSetViewHolder courseViewHolder = (CourseSetViewHolder) viewHolder;

        GlideApp.with(mContext).load(item.getCover()).apply(Constants.IMAGE_VIP_OPTION).into((courseViewHolder.ivCover));
        courseViewHolder.tvTitle.setText(item.getTitle());

        // Both branches set visibility because holders are recycled between course and classroom
        // rows; a subtitle left visible from a course row would otherwise show on a classroom row.
        if (getItemViewType(position) == TYPE.COURSE) {
            courseViewHolder.tvSubtitle.setVisibility(View.VISIBLE);
            courseViewHolder.tvSubtitle.setText(item.getSubtitle());
        } else {
            courseViewHolder.tvSubtitle.setVisibility(View.GONE);
        }

        // The lambda captures the bound entry, so the listener receives the item itself rather
        // than an index.
        courseViewHolder.llItemVipRoot.setOnClickListener((view) -> {
            if (mVIPItemClickListener != null) {
                mVIPItemClickListener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    interface VIPItemClickListener {
        void onItemClick(VIPAdapterItemEntity item);
        void onMoreClick(int type);
    }

    static class CourseSetViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvTitle;
        TextView tvSubtitle;
        LinearLayout llItemVipRoot;

        public CourseSetViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSubtitle = itemView.findViewById(R.id.tv_subtitle);
            llItemVipRoot = itemView.findViewById(R.id.ll_item_vip_root);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvHeader;
        TextView tvMore;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            tvHeader = itemView.findViewById(R.id.tv_vip_header);
            tvMore = itemView.findViewById(R.id.tv_more);
        }
    }
}
