/*
 * Shows one header row per exercise module and highlights the row at selectPosition with the
 * selected background, white text and a visible triangle. Each bind stores the row's position as a
 * view tag on both the row and its title. The adapter itself is the click listener for both views
 * and reads that tag back to report the position to OnItemClickListener. The highlight moves only
 * through setSelectItem, because a click alone does not change selectPosition.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.catalog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.zhixiang.commonlib.utils.EventUtilsEx;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ExerciseModule;

import java.util.ArrayList;
import java.util.List;

public class ItemBankExerciseStudyHeaderAdapter extends RecyclerView.Adapter<ItemBankExerciseStudyHeaderAdapter.ViewHolder> implements View.OnClickListener {


    /**
     * setData appends, so calling it twice lists the modules twice.
     */
    private List<ExerciseModule> mExerciseModules = new ArrayList<>();
    private Context mContext;


    private OnItemClickListener mOnItemClickListener;


    /**
     * Starts at 0, so the first module is highlighted until setSelectItem runs.
     */
    private int selectPosition = 0;


    public ItemBankExerciseStudyHeaderAdapter(Context context) {

        this.mContext = context;


    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    public void setData(List<ExerciseModule> exerciseModules) {
        mExerciseModules.addAll(exerciseModules);
        notifyDataSetChanged();
    }

    /**
     * Redraws every row so that both the old and the new highlighted rows update. A position
     * outside the list leaves no row highlighted.
     */
    public void setSelectItem(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_item_bank_exercises_study_task_header, parent, false);


        // Set once per created view; the position it reports comes from the tag refreshed in each
        // bind.
        view.setOnClickListener(this);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Recycled holders move to new positions, so the tag must be set on every bind; onClick
        // casts it to int.
        holder.itemView.setTag(position);

        ExerciseModule exerciseModule = mExerciseModules.get(position);


        holder.tvHeader.setText(exerciseModule.getTitle());


        // The title gets the same listener and tag, so a tap on the title reports the same
        // position as a tap on the row.
        holder.tvHeader.setOnClickListener(this);

        holder.tvHeader.setTag(position);


        if (position == selectPosition) {


            holder.ivTriangle.setVisibility(View.VISIBLE);
            holder.tvHeader.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_bank_exercises_module_selected));
            holder.tvHeader.setTextColor(mContext.getResources().getColor(R.color.white));

        } else {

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
    public void onClick(View view) {
        // Nothing is dispatched when no listener is set or when EventUtilsEx.isFastClick(view,
        // 800L) returns true.
        if (mOnItemClickListener != null && !EventUtilsEx.isFastClick(view, 800L)) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    /**
     * RecyclerView的点击监听事件
     */
    public interface OnItemClickListener {
        /**
         * position is the value tagged at bind time.
         */
        void onItemClick(View view, int position);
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
