/*
 * Lists the user's cached courses, each with its cover, title, cached size and description. A row
 * whose item is a CacheClassRoomBean shows the type tag. Tapping that row opens a detail screen
 * listing the cached courses it holds. Tapping any other row opens the cache manager for that
 * course's id. The list is replaced as a whole through setDataList.
 */
package com.weldemex.zhixiang.core.ui.study.download.v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.download.CacheClassRoomBean;
import com.weldemex.zhixiang.core.bean.study.download.CacheCourseBean;
import com.weldemex.zhixiang.core.bean.study.download.CacheListBean;
import com.weldemex.zhixiang.core.ui.study.download.v2.CourseCacheManagerActivity;
import com.weldemex.zhixiang.core.ui.study.download.v2.MineCourseCacheActivity;
import com.weldemex.zhixiang.core.util.ConvertUtilsEx;

import java.util.ArrayList;
import java.util.List;

public class MineCourseCacheAdapter extends RecyclerView.Adapter<MineCourseCacheAdapter.MineCacheViewHolder> {

    private List<CacheCourseBean> dataList = new ArrayList<>();

    private Context mContext;

    public MineCourseCacheAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The list is stored by reference, with no null check, and every row is redrawn.
     */
    public void setDataList(List<CacheCourseBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MineCacheViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_cache_course, parent, false);
        return new MineCacheViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MineCacheViewHolder holder, int position) {
        CacheListBean item = getItem(position);
        // Glide loads the cover with the adapter's context, not the parent's context.
        GlideApp.with(mContext).load(item.cover).into(holder.ivCover);
        holder.tvTitle.setText(item.title);
        if(item instanceof CacheClassRoomBean){
            holder.tvType.setVisibility(View.VISIBLE);
        }else{
            holder.tvType.setVisibility(View.GONE);
        }
        // The raw byte count is turned into a display string by ConvertUtilsEx.
        holder.tvSize.setText(ConvertUtilsEx.convertFromBytes(item.cacheSize));
        holder.tvDes.setText(item.getDes());
        // A new listener capturing this item is set on each bind, so a recycled row never opens
        // the item it showed before.
        holder.itemView.setOnClickListener(v -> {
            if(item instanceof CacheClassRoomBean){
                //多个缓存课程到一个详情页
                MineCourseCacheActivity.toActivity(mContext, ((CacheClassRoomBean) item).cacheCourseBeanList);
            }else{
                //单个课程进入缓存管理界面
                CourseCacheManagerActivity.toActivity(mContext, item.id, true);
            }

        });
    }

    public CacheListBean getItem(int position){
        return dataList.get(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so the default value is returned.
        return super.getItemViewType(position);
    }

    class MineCacheViewHolder extends RecyclerView.ViewHolder {

        ImageView ivCover;
        TextView tvTitle;
        TextView tvSize;
        TextView tvDes;
        TextView tvType;

        public MineCacheViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.ivCover);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSize = itemView.findViewById(R.id.tvSize);
            tvDes = itemView.findViewById(R.id.tvDes);
            tvType = itemView.findViewById(R.id.tvType);
        }
    }
}
