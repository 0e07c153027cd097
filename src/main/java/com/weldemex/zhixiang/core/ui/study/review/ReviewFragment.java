/*
 * Lists reviews for the target type and id taken from its arguments, which ReviewActivity fills
 * from its intent extras. The list loads more only when pushed at the bottom, and each push asks
 * the presenter for the next page. The presenter reports back through loadRates, clearData and
 * loadMoreCompleted. loadData and reFreshView both restart from the first page.
 */
package com.weldemex.zhixiang.core.ui.study.review;

import android.view.View;
import android.widget.TextView;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.review.Review;
import com.weldemex.zhixiang.core.databinding.FragmentItemBankExercisesStudyRatesBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;
import com.weldemex.zhixiang.core.ui.widget.ESDividerItemDecoration;
import com.weldemex.zhixiang.core.ui.widget.recycler.esrecycler.ESPullAndLoadRecyclerView;

import java.util.List;

public class ReviewFragment extends BaseFragment<FragmentItemBankExercisesStudyRatesBinding, ReviewContract.Presenter> implements ReviewContract.View {

    private ReviewAdapter adapter;
    private String mTargetType;
    private int mTargetId;
    private ESPullAndLoadRecyclerView mRateRecyclerView;
    private TextView mEmpty;

    @Override
    protected void initArgumentsData() {
        mTargetType = getArguments().getString(ReviewActivity.EXTRA_TARGET_TYPE);
        // A missing id falls back to 0, and that value is sent to the service as it is.
        mTargetId = getArguments().getInt(ReviewActivity.EXTRA_TARGET_ID, 0);
    }

    /**
     * Needs initArgumentsData to have run first, because the presenter keeps the type and id it is
     * given.
     */
    @Override
    protected ReviewContract.Presenter createPresenter() {
        return new ReviewPresenter(mTargetType, mTargetId, this);
    }

    @Override
    protected void initView(View view) {
        mRateRecyclerView = view.findViewById(R.id.rv_rates);
        mEmpty = view.findViewById(R.id.tv_empty);
        adapter = new ReviewAdapter(getActivity());
        mRateRecyclerView.setLinearLayout();
        // 1 = vertical orientation
        ESDividerItemDecoration decoration = new ESDividerItemDecoration(getActivity(), 1);
        decoration.setDrawable(getResources().getDrawable(R.drawable.course_project_rate_divider));
        mRateRecyclerView.addItemDecoration(decoration);
        mRateRecyclerView.getRecyclerView();

        mRateRecyclerView.setOnPullLoadMoreListener(new ESPullAndLoadRecyclerView.PullLoadMoreListener() {

            // Left empty because pull-to-refresh is disabled below.
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                mPresenter.getRates();
            }
        });


        mRateRecyclerView.setPullRefreshEnable(false);
        mRateRecyclerView.setPushRefreshEnable(true);
        mRateRecyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        mPresenter.subscribe();
    }

    public void reFreshView() {
        mPresenter.subscribe();
    }

    @Override
    public void loadRates(List<Review> reviews) {
        adapter.addDatas(reviews);
        // Because rows are appended, the empty text shows only when no review has arrived on any
        // page loaded so far.
        mEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearData() {
        adapter.clearData();
    }

    @Override
    public void loadMoreCompleted() {
        mRateRecyclerView.setPullLoadMoreCompleted();
    }
}
