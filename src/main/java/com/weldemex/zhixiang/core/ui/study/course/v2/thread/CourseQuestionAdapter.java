/*
 * Binds each thread summary into an item_course_question row. A row shows the author avatar loaded
 * through Glide, the name, time, post count, title and plain-text content, plus top and elite
 * badges driven by "1" flags.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.thread;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.commonlib.utils.GlideRequests;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.thread.QAResultBean;
import com.weldemex.zhixiang.core.module.Constants;

public class CourseQuestionAdapter extends BaseQuickAdapter<QAResultBean.ResourcesBean, BaseViewHolder> {
    /**
     * Glide requests scoped to the context given to the constructor.
     */
    private GlideRequests mGlideRequests;

    public CourseQuestionAdapter(Context context) {
        super(R.layout.item_course_question);
        mGlideRequests = GlideApp.with(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, QAResultBean.ResourcesBean item) {
        // The avatar is loaded with the shared avatar options from Constants.
        mGlideRequests.load(item.getUser().getAvatar()).apply(Constants.IMAGE_AVATAR_OPTION).into((ImageView) holder.getView(R.id.ivHead));
        holder.setText(R.id.tvName, item.getUser().getNickname());
        holder.setText(R.id.tvTime, item.getShowTime());

        holder.setText(R.id.tvNum, item.getPostNum());
        holder.setText(R.id.tvTitle, item.getTitle());
        holder.setText(R.id.tvContent, item.getNoHtmlContent());
        // Only "1" shows a badge, and any other value hides it. Both branches set the visibility
        // because rows are recycled and would otherwise keep the previous item's badge.
        if (StringUtils.equals(item.getIsStick(), "1")) {
            holder.setGone(R.id.tvTop, false);
        }else {
            holder.setGone(R.id.tvTop, true);
        }
        if (StringUtils.equals(item.getIsElite(), "1")) {
            holder.setGone(R.id.tvFine, false);
        }else {
            holder.setGone(R.id.tvFine, true);
        }
    }

    /**
     * The last row gets an 80dp bottom padding, and every other row gets a bottom padding equal to
     * its top padding. With 5 items, position 4 is padded and positions 0 to 3 are reset, which
     * undoes the padding on recycled rows.
     */
    private void setItemViewParams(BaseViewHolder holder) {
        int position = holder.getAbsoluteAdapterPosition();
        ViewGroup itemView = (ViewGroup) holder.itemView;
        if (position == getItemCount() - 1) {
            itemView.setPadding(
                    itemView.getPaddingLeft(),
                    itemView.getPaddingTop(),
                    itemView.getPaddingRight(),
                    SizeUtils.dp2px(80));
        } else {
            itemView.setPadding(
                    itemView.getPaddingLeft(),
                    itemView.getPaddingTop(),
                    itemView.getPaddingRight(),
                    itemView.getPaddingTop());
        }
    }
}
