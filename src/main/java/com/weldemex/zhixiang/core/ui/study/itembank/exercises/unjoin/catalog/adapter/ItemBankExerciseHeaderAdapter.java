/*
 * Shows one header tab per exercise module and marks the selected one with a triangle and a
 * selected background. Clicks report the tapped position through OnItemClickListener. The
 * selection changes only when the caller passes a position to setSelectItem, which rebinds every
 * row.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.catalog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ExerciseModule;

import java.util.ArrayList;
import java.util.List;

public class ItemBankExerciseHeaderAdapter extends RecyclerView.Adapter<ItemBankExerciseHeaderAdapter.ViewHolder> implements View.OnClickListener {

    private List<ExerciseModule> mExerciseModules = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    /**
     * Starts at 0, so the first module is highlighted until setSelectItem is called.
     */
    private int selectPosition =0;

    public ItemBankExerciseHeaderAdapter(Context context) {
        mContext = context;
    }

    //自定义一个回调接口来实现Click事件
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Appends rather than replaces, so calling it twice shows each module twice.
     */
    public void setData(List<ExerciseModule> exerciseModuleList) {
        mExerciseModules.addAll(exerciseModuleList);
        notifyDataSetChanged();
    }

    public void setSelectItem(int position){
        selectPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_item_bank_exercises_task_header, parent, false);
        // The row and its title view both use this adapter as click listener. onBindViewHolder
        // tags both with the position, so a tap on either reports the same position.
        inflate.setOnClickListener(this);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        ExerciseModule exerciseModule = mExerciseModules.get(position);
        holder.tvHeader.setText(exerciseModule.getTitle());
        holder.tvHeader.setOnClickListener(this);
        holder.tvHeader.setTag(position);

        // Every row is restyled on each bind, so a recycled holder never keeps the previous
        // selection look.
        if (position == selectPosition){
            holder.ivTriangle.setVisibility(View.VISIBLE);
            holder.tvHeader.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_bank_exercises_module_selected));
            holder.tvHeader.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            holder.ivTriangle.setVisibility(View.GONE);
            holder.tvHeader.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_bank_exercises_module_unselected));
            holder.tvHeader.setTextColor(mContext.getResources().getColor(R.color.grey_666666));
        }

    }

    @Override
    public int getItemCount() {
        if (mExerciseModules == null) {
            return 0;
        }
        return mExerciseModules.size();
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until a listener is set; the tag read here is the Integer written in
        // onBindViewHolder.
        if (mOnItemClickListener != null) {
            //tag中保存了条目位置position
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvHeader;
        ImageView ivTriangle;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvHeader = itemView.findViewById(R.id.tv_header);
            ivTriangle = itemView.findViewById(R.id.iv_triangle);
        }
    }
}
