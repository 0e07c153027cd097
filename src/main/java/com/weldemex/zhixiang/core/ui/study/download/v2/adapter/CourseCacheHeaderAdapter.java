/*
 * Shows course chapter and unit headers as fixed-width cards, each with a title line and a
 * coloured count of cached and uncached tasks. One row is highlighted, and that row is tracked by
 * selectPosition. setSelectItem changes the highlight, and onBindViewHolder and getContent both
 * compare against it to pick colours. A single adapter-level click listener handles every row and
 * reports the position stored in the row's tag while it was bound. The custom unit and chapter
 * names come from the "course_setting" preferences and are read once, in the constructor.
 */
package com.weldemex.zhixiang.core.ui.study.download.v2.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.weldemex.zhixiang.commonlib.utils.SharedPrefsUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemType;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.List;

public class CourseCacheHeaderAdapter extends RecyclerView.Adapter<CourseCacheHeaderAdapter.ViewHolder> implements View.OnClickListener {

    private List<CourseItemBean> mCourseItems = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    private Context mContext;
    private String  mUnitCustomName;
    private String  mChapterCustomName;
    /**
     * Index of the highlighted row, starting at the first row. It is not adjusted when items are
     * added, cleared or replaced, so it can point past the end of the list or at a different item.
     */
    private int selectPosition=0;

    public CourseCacheHeaderAdapter(Context context) {
        this.mContext = context;
        // Both names are read only here, with an empty-string default. A preference change made
        // later is not reflected until a new adapter is created.
        mUnitCustomName  = SharedPrefsUtils.getInstance("course_setting").getString("part_name_key", "");
        mChapterCustomName  = SharedPrefsUtils.getInstance("course_setting").getString("chapter_name_key", "");
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * This method does not notify the adapter, unlike addItem and setData. The rows on screen
     * refresh on the next call that does notify.
     */
    public void clearAllItem() {
        mCourseItems.clear();
    }

    public void addItem(CourseItemBean courseItem) {
        mCourseItems.add(courseItem);
        notifyDataSetChanged();
    }

    /**
     * The caller's list is stored by reference, and every row is redrawn.
     */
    public void setData(List<CourseItemBean> courseItemBeanList) {
        this.mCourseItems = courseItemBeanList;
        notifyDataSetChanged();
    }

    public List<CourseItemBean> getData(){
        return mCourseItems;
    }

    /**
     * Scans the items in order and returns the first index whose number matches, or -1 if none
     * matches. If a chapter and a unit share a number, the earlier one wins.
     */
    public int  getPositionByNumber(int number){
        for (int i=0;i<getData().size();i++){
            if(getData().get(i).number == number){
                return i;
            }
        }
        return -1;
    }

    /**
     * All rows are redrawn because both the old and the new highlighted row change colour. The
     * position is not range-checked.
     */
    public void  setSelectItem(int position){
        selectPosition = position;
        notifyDataSetChanged();
    }

    public int  getSelectPosition(){
        return  selectPosition;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_cache_header, parent, false);
        // The adapter itself is the listener for every row. It tells rows apart through the view
        // tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        setItemViewParams(holder);
        // onClick reads this tag back as the position, so it must be set on every bind.
        holder.itemView.setTag(position);
        CourseItemBean courseItemBean = mCourseItems.get(position);
        // A chapter or unit whose isExist is 0 gets the fixed "no chapter" label and a visible
        // esivNoChapter view. Other types, and existing ones, use the formatted title.
        if (( CourseItemType.CHAPTER.toString().equals(courseItemBean.type) ||  CourseItemType.UNIT.toString().equals(courseItemBean.type)) && courseItemBean.isExist == 0) {
            holder.esivNoChapter.setVisibility(View.VISIBLE);
            holder.tvHeader.setText(R.string.label_cache_no_chapter);
        } else {
            holder.esivNoChapter.setVisibility(View.GONE);
            if( CourseItemType.CHAPTER.toString().equals(courseItemBean.type)){
                holder.tvHeader.setText(String.format(mContext.getString(R.string.course_project_chapter),courseItemBean.number,mChapterCustomName,courseItemBean.title));
            }else {
                holder.tvHeader.setText(String.format(mContext.getString(R.string.course_project_unit),courseItemBean.number,mUnitCustomName,courseItemBean.title));
            }

        }
        holder.tvContent.setText(getContent(courseItemBean,position));
        // A new rounded background with a 4dp radius is built on every bind, so its fill colour
        // always matches the current selection.
        DrawableCreator.Builder builder = new DrawableCreator.Builder();
        builder.setCornersRadius(ConvertUtils.dp2px(4));
        if(position==selectPosition){
            holder.tvHeader.setTextColor(mContext.getResources().getColor(R.color.main_color));
            holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.bg_80FF0022));
            holder.esivNoChapter.setTextColor(mContext.getResources().getColor(R.color.main_color));
            holder.llHeader.setBackground(builder.setSolidColor(ColorUtils.getColor(R.color.bg_08FF0022)).build());
        }else {
            holder.tvHeader.setTextColor(mContext.getResources().getColor(R.color.course_task_header_title));
            holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.course_task_header_content));
            holder.esivNoChapter.setTextColor(mContext.getResources().getColor(R.color.course_task_header_content));
            holder.llHeader.setBackground(builder.setSolidColor(ColorUtils.getColor(R.color.course_task_list_header_bg)).build());
        }
    }

    private void setItemViewParams(@NonNull ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // The width is 4/5 of the screen. Integer division runs first, so a screen width of 1081
        // gives 1081 / 5 = 216 and 216 * 4 = 864.
        layoutParams.width = ScreenUtils.getScreenWidth() / 5 * 4;
        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return mCourseItems == null ? 0 : mCourseItems.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is always an Integer because onBindViewHolder sets it before the row can be
            // clicked.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llHeader;
        TextView tvHeader;
        TextView tvContent;
        TextView esivNoChapter;

        ViewHolder(View itemView) {
            super(itemView);
            llHeader = (LinearLayout) itemView.findViewById(R.id.ll_course_task_header);
            tvHeader = (TextView) itemView.findViewById(R.id.tv_header);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            esivNoChapter = (TextView) itemView.findViewById(R.id.esiv_no_chapter);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Builds the task-count line. Example: cacheNum 5 and cachedNum 2 give unCachedNum 3, and the
     * text is the "un cached" label for 3, a space, then the "is cached" label for 2. The first
     * span covers only the uncached text. The second span starts at the uncached text's length, so
     * it also covers the space. If unCachedNum is 0 or less, unCachedString stays empty and the
     * cached span starts at 0.
     */
    public SpannableStringBuilder getContent(CourseItemBean courseItemBean,int position) {
        String s;
        int switchColor =  mContext.getResources().getColor(R.color.course_task_header_content);
        if(courseItemBean.cacheNum>0){
            int  unCachedNum = courseItemBean.cacheNum-courseItemBean.cachedNum;
            int  cachedNum = courseItemBean.cachedNum;
            StringBuilder builder = new StringBuilder();
            String unCachedString="";
            if(unCachedNum>0){
                unCachedString = String.format( mContext.getResources().getString(R.string.label_un_cached),unCachedNum);

                builder.append(unCachedString);
            }

            if(unCachedNum>0 && cachedNum>0){
                builder.append(" ");
            }

            String cachedString="";
            if(cachedNum> 0){
                cachedString = String.format( mContext.getResources().getString(R.string.label_is_cached),cachedNum);
                builder.append(cachedString);
            }
            s = builder.toString();

            SpannableStringBuilder spBuilder = new SpannableStringBuilder(s);
            int switchSelectedColor =  mContext.getResources().getColor(R.color.course_task_header_content_selected);
            int selectedTitleColor =  mContext.getResources().getColor(R.color.course_task_header_title_selected2);
            if(unCachedNum>0){
                // The selected row shows its uncached part in the selected title colour. Other
                // rows use the plain content colour.
                spBuilder.setSpan(new ForegroundColorSpan(position == selectPosition? selectedTitleColor:switchColor), 0, unCachedString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if(cachedNum>0){
                spBuilder.setSpan(new ForegroundColorSpan(position == selectPosition? switchSelectedColor :switchColor), unCachedString.length(), s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            return  spBuilder;
        }else {
            // When cacheNum is 0 or negative, the fixed "no task cached" text is shown in the
            // unselected colour, even on the selected row.
            s = mContext.getResources().getString(R.string.label_no_task_cached);
            SpannableStringBuilder spBuilder = new SpannableStringBuilder(s);
            spBuilder.setSpan(new ForegroundColorSpan(switchColor), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return  spBuilder;
        }

    }

}
