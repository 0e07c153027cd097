/*
 * Binds each review to a row: the reviewer's avatar and name, the star rating, the text, and how
 * long ago it was posted. Avatars load through a Glide request manager made once from the given
 * context.
 */
package com.weldemex.zhixiang.core.ui.study.course.review;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.commonlib.utils.GlideRequests;
import com.weldemex.zhixiang.commonlib.utils.TimeUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.review.Review;
import com.weldemex.zhixiang.core.module.Constants;
import com.weldemex.zhixiang.core.ui.widget.ReviewStarView;

/**
 * The rows of a course's reviews: the reviewer, the stars, the text and when it was written.
 */
public class CourseProjectReviewAdapter extends BaseQuickAdapter<Review, BaseViewHolder> {

    private final GlideRequests mGlideRequests;

    public CourseProjectReviewAdapter(Context context) {
        super(R.layout.item_course_project_rate);
        // The request manager follows the lifecycle of the context given here.
        mGlideRequests = GlideApp.with(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, Review item) {
        // Rows are recycled. Without a user, the branch below cancels any pending avatar load and
        // resets the image and name, so a reused row does not show a previous reviewer.
        if (item.user != null) {
            mGlideRequests.load(item.user.getAvatar())
                    .apply(Constants.IMAGE_AVATAR_OPTION)
                    .into((ImageView) helper.getView(R.id.civ_user_avatar));
            helper.setText(R.id.tv_user_name, item.user.nickname);
        } else {
            ImageView avatar = (ImageView) helper.getView(R.id.civ_user_avatar);
            mGlideRequests.clear(avatar);
            avatar.setImageResource(R.drawable.icon_im_default_avatar);
            helper.setText(R.id.tv_user_name, "");
        }
        ((ReviewStarView) helper.getView(R.id.rb_rating)).setRating((int) item.rating);
        helper.setText(R.id.tv_rate_content, item.content);
        // Shows the creation time as a relative post age rather than a date.
        helper.setText(R.id.tv_thread_create_time, TimeUtils.getPostDays(item.createdTime));
    }
}
