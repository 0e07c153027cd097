/*
 * Base for the paged thread lists of one course, where a subclass picks the thread kind through
 * getType. The presenter is built from the course id and that type and fetches pages of 10 from
 * the offset in start. getCourseThreadListSuc fills or extends the adapter and advances the
 * offset. Tapping a row opens the thread detail in CourseStudyActivity. A type-56 message whose
 * body equals this type starts a refresh.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.thread;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.thread.QAResultBean;
import com.weldemex.zhixiang.core.databinding.FragmentCourseQuestionBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseVPFragment;
import com.weldemex.zhixiang.core.ui.study.course.CourseProjectFragmentListener;
import com.weldemex.zhixiang.core.ui.study.course.v2.CourseStudyActivity;
import com.weldemex.zhixiang.core.ui.widget.recycler.easyrecycler.decoration.DividerDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public abstract class AbstractCourseThreadFragment extends BaseVPFragment<FragmentCourseQuestionBinding, CourseQuestionPresenter> implements CourseQuestionContract.View, CourseProjectFragmentListener {

    private CourseQuestionAdapter mAdapter;
    private CourseProject courseProject;
    /**
     * Offset of the next page. It is reset on refresh and advanced by the size of each non-empty
     * page. A zero value marks the reply as a first page.
     */
    private int start = 0;

    @Override
    protected void initArgumentsData() {
        // Read under the key "course". createPresenter needs its id, so this must run before the
        // presenter is created.
        courseProject = (CourseProject) getSerializable(getBundleKey());
    }

    @Override
    protected CourseQuestionPresenter createPresenter() {
        // getType is called here, so a subclass must already be able to return its type at this
        // point.
        return new CourseQuestionPresenter(courseProject.id, getType());
    }

    @Override
    protected void initView(View rootView) {
        initStatusLayoutManager(getBinding().smartRefreshLayout);
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initRecyclerView() {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerDecoration decoration = new DividerDecoration(
                ColorUtils.getColor(R.color.stroke_divider_E1E1E1),
                SizeUtils.dp2px(0.5f)
        );
        getBinding().recyclerView.addItemDecoration(decoration);
        mAdapter = new CourseQuestionAdapter(mContext);
        getBinding().recyclerView.setAdapter(mAdapter);
        // A tap does nothing unless the host is CourseStudyActivity. The detail page gets the
        // thread id and this list's type.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (getActivity() instanceof CourseStudyActivity) {
                ((CourseStudyActivity) getActivity()).showThreadDetailPage(mAdapter.getItem(position).getId(), getType());
            }
        });
    }

    @Override
    public void onReceiveMessage(MessageEvent message) {
        super.onReceiveMessage(message);
        // Only the list whose type equals the message body reloads, so lists of other types are
        // left as they are.
        if (message.getType() == 56) {
            if (StringUtils.equals((String) message.getMessageBody(), getType())) {
                autoRefresh();
            }
        }
    }

    @Override
    protected void lazyLoadData() {
        autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        start = 0;
        // Offset 0 makes the reply replace the list.
        mPresenter.getCourseThreadList(start);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // The request uses the current offset, which only moves when a non-empty page returns.
        mPresenter.getCourseThreadList(start);
    }

    @Override
    public void getCourseThreadListSuc(List<QAResultBean.ResourcesBean> threads) {
        isLoadDataSuc = true;
        // For example, a refresh returns 10 threads, so start becomes 10. Load-more then returns
        // 3, so start becomes 13. An empty page after that shows the toast and leaves start at 13.
        if (start == 0) {
            finishRefresh();
            if (CollectionUtils.isEmpty(threads)) {
                mStatusLayoutManager.showEmptyLayout();
                return;
            } else {
                mStatusLayoutManager.showSuccessLayout();
                mAdapter.setNewData(threads);
            }
        } else {
            finishLoadMore();
            if (CollectionUtils.isEmpty(threads)) {
                showToast(R.string.no_more_data);
                return;
            } else {
                mAdapter.addData(threads);
            }
        }
        // Reached only for non-empty pages, because the empty branches return early.
        start += threads.size();
    }

    @Override
    public String getBundleKey() {
        return "course";
    }

    /**
     * The type is sent in the presenter's request, matched against type-56 message bodies, and
     * passed to the detail page.
     */
    protected abstract String getType();
}
