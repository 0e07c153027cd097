/*
 * Shows a goods item's reviews as inflated rows under a label. An empty text appears when there
 * are none, and a link opens the full review screen. onFinishInflate binds the child views.
 * setReviewData then toggles the empty text, rebuilds the rows through loadReview and wires the
 * more link with the goods id and the selected spec's member flag.
 */
package com.weldemex.zhixiang.core.ui.study.goods.widget.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.commonlib.utils.StringUtils;
import com.weldemex.zhixiang.commonlib.utils.TimeUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.goods.Goods;
import com.weldemex.zhixiang.core.bean.study.review.Review;
import com.weldemex.zhixiang.core.bean.study.review.ReviewType;
import com.weldemex.zhixiang.core.module.Constants;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.ui.study.review.ReviewActivity;
import com.weldemex.zhixiang.core.ui.widget.ReviewStarView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ReviewView extends LinearLayout {
    private ISchoolService mSchoolService = new SchoolServiceImpl();
    private Context mContext;

    TextView mTvEmpty;
    TextView mTvLabel;
    LinearLayout mLlMoreReview;
    LinearLayout mLlReviews;


    public ReviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

    }

    public ReviewView(Context context) {
        this(context, null);
    }

    public ReviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mTvEmpty = findViewById(R.id.tv_empty);
        mTvLabel = findViewById(R.id.tv_label);
        mLlMoreReview = findViewById(R.id.ll_review_more);
        mLlReviews = findViewById(R.id.ll_reviews);
    }

    public void setLabel(String txt) {
        mTvLabel.setText(txt);
    }


    public void setReviewData(Goods detailsData) {
        // The empty text is made visible on every call and hidden only when reviews exist. With no
        // reviews, rows from an earlier call are not removed.
        mTvEmpty.setVisibility(VISIBLE);
        if (detailsData.getReviews() != null && detailsData.getReviews().size() > 0) {
            mTvEmpty.setVisibility(GONE);
            loadReview(detailsData.getReviews());
        }

        // The listener is reset on every call and captures this detailsData. A tap therefore opens
        // the reviews for the newest goods, passing the goods review type name, the id and the
        // membership flag.
        mLlMoreReview.setOnClickListener(v -> ReviewActivity.launch(getContext(), ReviewType.goods.name(), detailsData.getId(), detailsData.getSelectedSpecs().isMember()));

    }

    private void loadReview(List<Review> result) {
        // Clearing first stops rows from piling up when reviews are loaded again.
        mLlReviews.removeAllViews();
        int index = 0;
        for (Review item : result) {
            // Passing attachToRoot false gives the row its layout params from the parent without
            // adding it yet; addView below adds it once.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_goods_reviews, mLlReviews, false);
            RoundedImageView avatar = view.findViewById(R.id.civ_user_avatar);
            TextView userName = view.findViewById(R.id.tv_user_name);
            ReviewStarView reviewStarView = view.findViewById(R.id.rb_rating);
            TextView rateTime = view.findViewById(R.id.tv_thread_create_time);
            TextView rateContent = view.findViewById(R.id.tv_rate_content);
            View divider = view.findViewById(R.id.divider);

            GlideApp.with(mContext)
                    .load(item.user.getAvatar())
                    .apply(Constants.IMAGE_AVATAR_OPTION)
                    .into(avatar);

            userName.setText(item.user.nickname);
            // The cast truncates fractions, so a 4.7 rating shows as 4 stars.
            reviewStarView.setRating((int) item.rating);
            // The update time is used when it is not empty; otherwise the creation time is used.
            rateTime.setText(TimeUtils.getPostDays(StringUtils.isEmpty(item.updatedTime) ? item.createdTime : item.updatedTime));
            rateContent.setText(item.content);

            mLlReviews.addView(view);
            // index is incremented before the comparison, so it equals the list size at the last
            // row. For example, with 3 reviews only the third row's divider is hidden.
            if (result.size() == ++index) {
                divider.setVisibility(View.GONE);
            }
        }
    }
}
