/*
 * Shows a course project's reviews as a pull-to-refresh, paged list and reloads it when a new
 * review is published. initArgumentsData reads the project from the arguments, and createPresenter
 * hands it to the presenter, so the project must be read first. Refresh and load-more both call
 * the presenter with the offset held in start. getRatesSuc then fills or extends the adapter and
 * moves that offset on. A message of type 63, which PublishReviewFragment posts after a successful
 * review, starts another refresh.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.review;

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
import com.weldemex.zhixiang.core.ui.study.course.review.CourseProjectReviewAdapter;
import com.weldemex.zhixiang.core.ui.study.course.v2.CourseStudyActivity;
import com.weldemex.zhixiang.core.ui.widget.recycler.easyrecycler.decoration.DividerDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class CourseReviewFragment extends BaseVPFragment<FragmentCourseProjectRatesBinding, CourseReviewContract.Presenter> implements CourseReviewContract.View, CourseProjectFragmentListener {

    private CourseProjectReviewAdapter mAdapter;
    private CourseProject mCourseProject;
    /**
     * Offset of the next page to request. It is reset to 0 on refresh and grows by the size of
     * each non-empty page, so getRatesSuc also uses it to tell a first page from a later one.
     */
    private int start = 0;

    @Override
    protected void initArgumentsData() {
        // Stored under the key returned by getBundleKey. The presenter keeps this object and reads
        // its id on every request.
        mCourseProject = (CourseProject) getSerializable(getBundleKey());
    }

    @Override
    protected CourseReviewContract.Presenter createPresenter() {
        return new CourseReviewPresenter(mCourseProject);
    }

    @Override
    protected void initView(View rootView) {
        initStatusLayoutManager(getBinding().smartRefreshLayout);
        initSmartRefreshLayout();
        initRecyclerView();
        // The list gets a 64dp bottom margin only when hosted by CourseStudyActivity. The cast
        // assumes the refresh layout sits inside a LinearLayout.
        if (getActivity() instanceof CourseStudyActivity) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getBinding().smartRefreshLayout.getLayoutParams();
            layoutParams.bottomMargin = ConvertUtils.dp2px(64);
            getBinding().smartRefreshLayout.setLayoutParams(layoutParams);
        }
    }

    private void initRecyclerView() {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerDecoration decoration = new DividerDecoration(ColorUtils.getColor(R.color.stroke_divider_E1E1E1), SizeUtils.dp2px(0.5f), SizeUtils.dp2px(56), SizeUtils.dp2px(16));
        getBinding().recyclerView.addItemDecoration(decoration);
        mAdapter = new CourseProjectReviewAdapter(mContext);
        getBinding().recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void lazyLoadData() {
        autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // A zero offset makes getRatesSuc replace the list instead of appending to it.
        start = 0;
        mPresenter.getRates(start);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // The offset is not changed here. It only advances when a non-empty page comes back.
        mPresenter.getRates(start);
    }

    @Override
    public String getBundleKey() {
        return "course_project";
    }

    @Override
    public void getRatesSuc(List<Review> list) {
        isLoadDataSuc = true;
        // For example, a refresh returns 10 reviews, so start becomes 10. Load-more then asks from
        // 10 and gets 4, so start becomes 14. An empty reply after that shows the no-more-data
        // toast and leaves start at 14.
        if (start == 0) {
            finishRefresh();
            if (CollectionUtils.isEmpty(list)) {
                mStatusLayoutManager.showEmptyLayout();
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
        // Reached only for a non-empty page, because the empty branches return early.
        start += list.size();
    }

    @Override
    public void onReceiveMessage(MessageEvent message) {
        super.onReceiveMessage(message);
        // Type 63 is the event PublishReviewFragment posts after a review is created.
        if (message.getType() == 63) {
            //评价
            autoRefresh();
        }
    }
}
