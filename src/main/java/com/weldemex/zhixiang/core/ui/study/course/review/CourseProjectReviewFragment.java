/*
 * Lists a course's reviews page by page. Refresh resets the offset to 0 and load-more reuses it.
 * The presenter calls back getRatesSuc, which either replaces or appends the list and advances the
 * offset by the number of reviews received. Event 63, posted after a review is created, triggers a
 * new refresh.
 */
package com.weldemex.zhixiang.core.ui.study.course.review;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.review.Review;
import com.weldemex.zhixiang.core.databinding.FragmentCourseProjectRatesBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseVPFragment;
import com.weldemex.zhixiang.core.ui.study.course.CourseProjectFragmentListener;
import com.weldemex.zhixiang.core.ui.study.course.v2.CourseStudyActivity;
import com.weldemex.zhixiang.core.ui.widget.recycler.easyrecycler.decoration.DividerDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * @desc 课程评论
 */
public class CourseProjectReviewFragment extends BaseVPFragment<FragmentCourseProjectRatesBinding, CourseProjectReviewContract.Presenter> implements CourseProjectReviewContract.View, CourseProjectFragmentListener {

    private CourseProject mCourseProject;
    /**
     * Offset of the next page to request, equal to the number of reviews loaded since the last
     * refresh.
     */
    private int                              start = 0;
    private CourseProjectReviewAdapter mAdapter;

    @Override
    protected void initArgumentsData() {
        // createPresenter passes this project to the presenter's constructor, so it has to be read
        // from the arguments first.
        mCourseProject = (CourseProject) getSerializable(getBundleKey());
    }

    @Override
    protected CourseProjectReviewContract.Presenter createPresenter() {
        return new CourseProjectReviewPresenter(mCourseProject);
    }

    @Override
    protected void initView(View view) {
        initStatusLayoutManager(getBinding().smartRefreshLayout);
        initSmartRefreshLayout();
        initRecyclerView();
        //在课程学习页内时底部留出 64dp 间距
        if (getActivity() instanceof CourseStudyActivity) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getBinding().smartRefreshLayout.getLayoutParams();
            layoutParams.bottomMargin = ConvertUtils.dp2px(64);
            getBinding().smartRefreshLayout.setLayoutParams(layoutParams);
        }
    }

    private void initRecyclerView() {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerDecoration itemDecoration = new DividerDecoration(ColorUtils.getColor(R.color.stroke_divider_E1E1E1), SizeUtils.dp2px(0.5f), SizeUtils.dp2px(56), SizeUtils.dp2px(16));
        getBinding().recyclerView.addItemDecoration(itemDecoration);
        mAdapter = new CourseProjectReviewAdapter(mContext);
        getBinding().recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void lazyLoadData() {
        autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh starts over from the first review.
        start = 0;
        mPresenter.getRates(start);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.getRates(start);
    }

    @Override
    public String getBundleKey() {
        return "course_project";
    }

    @Override
    public void getRatesSuc(List<Review> list) {
        isLoadDataSuc = true;
        // An offset of 0 means this result answers a refresh. For example, a first page of 10 sets
        // start to 10, and a second page of 10 makes it 20. An empty load-more page shows a toast
        // and leaves start unchanged.
        if (start == 0) {
            finishRefresh();
            if (CollectionUtils.isEmpty(list)) {
                mStatusLayoutManager.showEmptyLayout();
                // An empty first page shows the empty layout and returns before the offset moves.
                return;
            } else {
                mStatusLayoutManager.showSuccessLayout();
                mAdapter.setNewData(list);
            }
        } else {
            finishLoadMore();
            if (CollectionUtils.isEmpty(list)) {
                showToast(R.string.no_more_data);
                return;
            } else {
                mAdapter.addData(list);
            }
        }
        start += list.size();
    }

    @Override
    public void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        // 63：评论发布成功
        if (messageEvent.getType() == 63) {
            autoRefresh();
        }
    }
}
