/*
 * Adapter for a RecyclerView that shows one header card per course chapter or unit, with a title
 * line and a line of child counts. Callers fill it through clearAllItem and addItem, then pick the
 * highlighted card with setSelectItem. Each full refresh rebinds every row, so the selection
 * colours follow selectPosition. Clicks on any card reach this adapter, which passes the position
 * stored in the view's tag on to the registered OnItemClickListener.
 */
package com.weldemex.zhixiang.core.ui.study.task.catalog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.commonlib.utils.SharedPrefsUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemType;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.List;

public class CourseTaskHeaderAdapter extends RecyclerView.Adapter<CourseTaskHeaderAdapter.ViewHolder> implements View.OnClickListener {
    private List<CourseItemBean> mCourseItems = new ArrayList<>();
    private Context mContext;
    /**
     * Index of the highlighted card, compared with the bound position in onBindViewHolder;
     * starting at 0 highlights the first card before any selection is made.
     */
    private int selectPosition = 0;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Width of the RecyclerView, captured once after its first layout pass; it stays 0 until then.
     */
    private int parentWidth;
    // 自定义章标识
    private String mChapterCustomName;
    // 自定义单元标识
    private String mUnitCustomName;
    /**
     * Both custom names come from the "course_setting" preferences and default to an empty string,
     * so the formatted titles then hold nothing in that slot.
     */
    public CourseTaskHeaderAdapter(Context context, RecyclerView recycleView) {
        mContext = context;
        mUnitCustomName = SharedPrefsUtils.getInstance("course_setting")
                .getString("part_name_key", "");
        mChapterCustomName = SharedPrefsUtils.getInstance("course_setting")
                .getString("chapter_name_key", "");
        recycleView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the width read happen only once; otherwise it
                // would run again on every layout pass.
                recycleView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                parentWidth = recycleView.getWidth();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void clearAllItem() {
        mCourseItems.clear();
        notifyDataSetChanged();
    }

    public void addItem(CourseItemBean courseItemBean) {
        mCourseItems.add(courseItemBean);
        // Each add triggers a full refresh, so adding n items one by one rebinds the list n times.
        notifyDataSetChanged();
    }

    public void setSelectItem(int selectPosition) {
        this.selectPosition = selectPosition;
        // A full refresh is needed because both the old and the new selected rows must be rebound
        // to swap their colours.
        notifyDataSetChanged();
    }

    @Override
    public CourseTaskHeaderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_task_header, parent, false);
        // One listener, this adapter, serves every card; the clicked position comes from the
        // view's tag, not from the listener.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag records the position at bind time and is read back by onClick.
        holder.itemView.setTag(position);

        CourseItemBean courseItemBean = mCourseItems.get(position);
        // Only a CHAPTER or UNIT with isExist 0 gets the placeholder layout; any other type with
        // isExist 0 still takes the normal branch.
        if ((CourseItemType.CHAPTER.toString().equals(courseItemBean.type) || CourseItemType.UNIT.toString().equals(courseItemBean.type)) && 0 == courseItemBean.isExist) {
            holder.llNoChapter.setVisibility(View.VISIBLE);
            holder.tvHeader.setVisibility(View.GONE);
            holder.tvContent.setVisibility(View.GONE);
        } else {
            holder.llNoChapter.setVisibility(View.GONE);
            holder.tvHeader.setVisibility(View.VISIBLE);
            holder.tvContent.setVisibility(View.VISIBLE);
            // Any type other than CHAPTER is formatted with the unit string and the unit custom
            // name.
            if (CourseItemType.CHAPTER.toString().equals(courseItemBean.type)) {
                holder.tvHeader.setText(String.format(mContext.getString(R.string.course_project_chapter), courseItemBean.number, mChapterCustomName, courseItemBean.title));
            } else {
                holder.tvHeader.setText(String.format(mContext.getString(R.string.course_project_unit), courseItemBean.number, mUnitCustomName, courseItemBean.title));
            }
            holder.tvContent.setText(getContent(courseItemBean));
        }

        // A new rounded drawable with a 4 dp corner radius is built on every bind, and only its
        // fill colour depends on selection.
        DrawableCreator.Builder builder = new DrawableCreator.Builder();
        builder.setCornersRadius(ConvertUtils.dp2px(4));

        if (position == selectPosition) {
            holder.tvHeader.setTextColor(mContext.getResources().getColor(R.color.main_color));
            holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.bg_80FF0022));
            holder.esivNoChapter.setTextColor(mContext.getResources().getColor(R.color.main_color));
            holder.tvNoChapter.setTextColor(mContext.getResources().getColor(R.color.main_color));
            holder.llHeader.setBackground(builder.setSolidColor(ColorUtils.getColor(R.color.bg_08FF0022)).build());
        } else {
            holder.tvHeader.setTextColor(mContext.getResources().getColor(R.color.course_task_header_title));
            holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.course_task_header_content));
            holder.esivNoChapter.setTextColor(mContext.getResources().getColor(R.color.course_task_header_content));
            holder.tvNoChapter.setTextColor(mContext.getResources().getColor(R.color.course_task_header_content));
            holder.llHeader.setBackground(builder.setSolidColor(ColorUtils.getColor(R.color.course_task_list_header_bg)).build());
        }
    }

    private void setItemViewParams(ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Integer division runs before the multiply, so a width of 1003 gives 1003 / 5 = 200, then
        // 200 * 4 = 800.
        layoutParams.width = parentWidth / 5 * 4;
        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        if (mCourseItems == null) {
            return 0;
        }
        return mCourseItems.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag was stored as an Integer in onBindViewHolder and is unboxed here.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Builds the count line. For a CHAPTER it walks two levels. Direct children with isExist 1
     * count as chapters, grandchildren count as units, and each grandchild adds its tasks size
     * minus one. Example: one existing child whose units hold 3 and 2 tasks gives chapters 1,
     * units 2, tasks 2 + 1 = 3. For any other type, direct children are the units and their tasks
     * are summed the same way.
     */
    private String getContent(CourseItemBean courseItemRoot) {
        int countChildUnit = 0;
        int countChildTask = 0;
        int countChildChapter = 0;

        if (CourseItemType.CHAPTER.toString().equals(courseItemRoot.type)) {
            if (courseItemRoot.children != null && courseItemRoot.children.size() > 0) {
                for (CourseItemBean item : courseItemRoot.children) {
                    countChildChapter = item.isExist==1?countChildChapter+1:countChildChapter;
                    if (item.children == null || item.children.size() == 0) {
                        // A child without units still adds to the chapter count above, but adds no
                        // units or tasks.
                        continue;
                    }
                    countChildUnit += item.children.size();
                    for (CourseItemBean child : item.children) {
                        countChildTask += child.tasks.size() - 1;
                    }
                }
            }
        } else {
            if (courseItemRoot.children != null && courseItemRoot.children.size() > 0) {
                countChildUnit = courseItemRoot.children.size();
                for (CourseItemBean item : courseItemRoot.children) {
                    countChildTask += item.tasks.size() - 1;
                }
            }
        }

        if (CourseItemType.CHAPTER.toString().equals(courseItemRoot.type)) {
            // The chapter string takes three counts in the order chapters, units, tasks.
            return String.format(StringUtils.getString(R.string.label_head_chapter_content), countChildChapter, countChildUnit, countChildTask);
        } else {
            // The non-chapter string takes only the unit and task counts.
            return String.format(StringUtils.getString(R.string.label_head_chapter_content1), countChildUnit, countChildTask);
        }
    }

    /**
     * Looks up each card's views once when the holder is created, so binding does no repeated
     * findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llHeader;
        TextView tvHeader;
        TextView tvContent;
        View llNoChapter;
        TextView esivNoChapter;
        TextView tvNoChapter;

        ViewHolder(View itemView) {
            super(itemView);
            llHeader = itemView.findViewById(R.id.ll_course_task_header);
            tvHeader = itemView.findViewById(R.id.tv_header);
            tvContent = itemView.findViewById(R.id.tv_content);
            llNoChapter = itemView.findViewById(R.id.ll_no_chapter);
            esivNoChapter = itemView.findViewById(R.id.esiv_no_chapter);
            tvNoChapter = itemView.findViewById(R.id.tv_no_chapter);
        }
    }
}
