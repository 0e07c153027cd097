/*
 * Shows a paged list of reviews for one item bank exercise project, which it reads from the
 * fragment arguments. initArgumentsData must run before createPresenter, because the presenter is
 * built with the project it stores. initView wires the list so that only a push at the bottom asks
 * the presenter for the next page. lazyLoadData either starts the first load or, when the school
 * service turns course reviews off, shows the status view without making a request. The presenter
 * reports back through loadRates, clearData and loadMoreCompleted.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.review;

import android.view.View;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.bean.study.review.Review;
import com.weldemex.zhixiang.core.databinding.FragmentItembankRatesBinding;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.ui.base.standard.BaseVPFragment;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.ItemBankExerciseFragmentListener;
import com.weldemex.zhixiang.core.ui.widget.ESDividerItemDecoration;
import com.weldemex.zhixiang.core.ui.widget.recycler.esrecycler.ESPullAndLoadRecyclerView;

import java.util.List;

public class ItemBankExerciseReviewFragment extends BaseVPFragment<FragmentItembankRatesBinding, ItemBankExerciseReviewContract.Presenter> implements ItemBankExerciseReviewContract.View, ItemBankExerciseFragmentListener {
    private ItemBankExerciseReviewAdapter adapter;
    /**
     * Used only in lazyLoadData, to decide whether reviews may be shown at all.
     */
    private ISchoolService mSchoolService = new SchoolServiceImpl();
    private ItemBankExercisesProject mItemBankExercisesProject;

    @Override
    protected void initArgumentsData() {
        // The key comes from getBundleKey, so whoever builds the arguments must store the project
        // under that same string.
        mItemBankExercisesProject = (ItemBankExercisesProject) getSerializable(getBundleKey());
    }

    @Override
    protected ItemBankExerciseReviewContract.Presenter createPresenter() {
        return new ItemBankExerciseReviewPresenter(mItemBankExercisesProject, this);
    }

    @Override
    protected void initView(View view) {
        // The status view starts in its empty-list form, and later code only switches it on or
        // off.
        getBinding().statusView.setNormalEmptyView();
        adapter = new ItemBankExerciseReviewAdapter(getActivity());
        getBinding().recyclerView.setLinearLayout();
        // 1 = vertical orientation
        ESDividerItemDecoration decoration = new ESDividerItemDecoration(getActivity(), 1);
        decoration.setDrawable(getResources().getDrawable(R.drawable.course_project_rate_divider));
        getBinding().recyclerView.addItemDecoration(decoration);
        getBinding().recyclerView.getRecyclerView();

        // onRefresh stays empty because pull-to-refresh is turned off below; a full reload goes
        // through subscribe instead.
        getBinding().recyclerView.setOnPullLoadMoreListener(new ESPullAndLoadRecyclerView.PullLoadMoreListener() {

            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Fetches from the presenter's current offset, which each received page moves
                // forward by ten.
                mPresenter.getRates();
            }
        });


        getBinding().recyclerView.setPullRefreshEnable(false);
        getBinding().recyclerView.setPushRefreshEnable(true);
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyLoadData() {
        // When reviews are off, no request is made and the status view gets the same true value
        // that loadRates passes for an empty list.
        if (mSchoolService.isShowCourseReview()) {
            mPresenter.subscribe();
        } else {
            getBinding().statusView.showView(true);
        }
    }

    /**
     * Restarts from offset zero with a cleared adapter, so a reload does not stack duplicate rows
     * onto the old ones.
     */
    public void reFreshView() {
        mPresenter.subscribe();
    }

    @Override
    public String getBundleKey() {
        return "item_bank_exercises_project";
    }

    @Override
    public void loadRates(List<Review> reviews) {
        // Pages are appended, so the empty state shows only when the adapter still holds no rows
        // after this page, for example when the first page has zero reviews.
        adapter.addDatas(reviews);
        getBinding().statusView.showView(adapter.getItemCount() == 0);
    }

    @Override
    public void clearData() {
        adapter.clearData();
    }

    @Override
    public void loadMoreCompleted() {
        getBinding().recyclerView.setPullLoadMoreCompleted();
    }
}
