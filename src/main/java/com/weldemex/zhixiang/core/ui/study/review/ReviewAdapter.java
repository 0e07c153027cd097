/*
 * Binds reviews to rows that show the author's avatar and nickname, the star rating, how long ago
 * the review was made or last edited, and its text. Callers append pages with addDatas or empty
 * the list with clearData.
 */
package com.weldemex.zhixiang.core.ui.study.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.commonlib.utils.StringUtils;
import com.weldemex.zhixiang.commonlib.utils.TimeUtils;
import com.weldemex.zhixiang.core.bean.study.review.Review;
import com.weldemex.zhixiang.core.databinding.ItemCourseProjectRateBinding;
import com.weldemex.zhixiang.core.module.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the review list: avatar, name, stars, time (edit time if any) and content.
 */
public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Owned by the adapter and only ever appended to by addDatas, so a refresh must call clearData
     * first or the old rows stay.
     */
    private final List<Review> mList = new ArrayList<>();

    public ReviewAdapter(Context context) {
        mContext = context;
    }

    public void addDatas(List<Review> list) {
        mList.addAll(list);
        // notifyDataSetChanged redraws every row, even when only one page was appended.
        notifyDataSetChanged();
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCourseProjectRateBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Review item = mList.get(position);
        GlideApp.with(mContext)
                .load(item.user.getAvatar())
                .apply(Constants.IMAGE_AVATAR_OPTION)
                .into(holder.binding.civUserAvatar);
        holder.binding.tvUserName.setText(item.user.nickname);
        // The rating is cast to int, dropping any fraction, so a rating of 3.5 shows as 3 stars.
        holder.binding.rbRating.setRating((int) item.rating);
        // When updatedTime is empty the creation time is used instead, so an edited review shows
        // its edit time.
        holder.binding.tvThreadCreateTime.setText(TimeUtils.getPostDays(StringUtils.isEmpty(item.updatedTime) ? item.createdTime : item.updatedTime));
        holder.binding.tvRateContent.setText(item.content);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCourseProjectRateBinding binding;

        ViewHolder(ItemCourseProjectRateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
