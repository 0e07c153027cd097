/*
 * Shows a classroom's questions and discussions as a paged list, with pull-to-refresh and
 * load-more when scrolling reaches the bottom. ApiGetList asks the presenter for the page at
 * offset start. The presenter answers with setListDataSuccess or setListDataError, then
 * dismissLoadingDialog, which clears the loading flag and runs any refresh that reloadList
 * deferred. Users without a token see the login view and no request is made. Tapping an item opens
 * its detail page only when reFreshView has marked the user as joined, and the list also reloads
 * on event type 56.
 */
package com.weldemex.zhixiang.core.ui.study.thread.classroom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.thread.QAResultBean;
import com.weldemex.zhixiang.core.databinding.FragmentClassroomQaBinding;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.standard.BaseVPFragment;
import com.weldemex.zhixiang.core.ui.study.classroom.ClassroomActivity;
import com.weldemex.zhixiang.core.ui.study.classroom.listener.ICourseStateListener;
import com.weldemex.zhixiang.core.ui.widget.recycler.easyrecycler.decoration.DividerDecoration;
import com.weldemex.zhixiang.core.util.TrackCustomEvent;
import com.weldemex.zhixiang.core.util.core.CoreEngine;

import java.util.List;

public class ClassroomQAFragment extends BaseVPFragment<FragmentClassroomQaBinding, ClassroomQAContract.Presenter> implements ClassroomQAContract.View,
        ICourseStateListener,
        ClassroomActivity.WidgetState {

    private RecyclerView mRvDiscuss;
    private ClassroomQAAdapter mQAAdapter;
    private SwipeRefreshLayout mSwipe;

    private View mUnLoginView;
    private View mLoadView;
    private View mEmpty;


    /**
     * Read in initArgumentsData before createPresenter hands it to the presenter.
     */
    private int mClassroomId;

    private boolean isJoin;

    /**
     * Offset of the next page, equal to the number of items loaded so far. While it is 0, the next
     * successful result replaces the whole list instead of being appended.
     */
    private int start = 0;

    /**
     * True from the request in ApiGetList until dismissLoadingDialog.
     */
    private boolean mLoading;

    /**
     * Set when a reload is asked for while a page is loading, and consumed in
     * dismissLoadingDialog.
     */
    private boolean mRefreshPending;

    /**
     * Resetting start while a page is in flight would make that page's result replace the list as
     * if it were the first page, so the reset waits until the load ends.
     */
    private void reloadList() {
        if (mLoading) {
            mRefreshPending = true;
            return;
        }
        start = 0;
        ApiGetList();
    }

    @Override
    protected void initArgumentsData() {
        mClassroomId = getArguments().getInt("Classroom_id");
    }

    @Override
    protected ClassroomQAContract.Presenter createPresenter() {
        return new ClassroomQAPresenter(mClassroomId, this);
    }

    @Override
    protected void initView(View view) {
        mUnLoginView = view.findViewById(R.id.ll_no_login);
        mRvDiscuss = (RecyclerView) view.findViewById(R.id.lv_discuss);
        mLoadView = view.findViewById(R.id.ll_frame_load);
        mEmpty = view.findViewById(R.id.ll_discuss_empty);
        mSwipe = view.findViewById(R.id.swipe_refresh);
        mSwipe.setColorSchemeResources(R.color.bg_FF0022);

        mQAAdapter = new ClassroomQAAdapter(getActivity());
        mRvDiscuss.addItemDecoration(new DividerDecoration(ColorUtils.getColor(R.color.stroke_divider_E1E1E1)
                , mContext.getResources().getDimensionPixelOffset(R.dimen.divider_height)));
        mRvDiscuss.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvDiscuss.setAdapter(mQAAdapter);
        setRecyclerViewListener();
    }

    @Override
    protected void lazyLoadData() {
        // First load runs with start still 0.
        ApiGetList();
    }

    private void setRecyclerViewListener() {
        mRvDiscuss.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Kept up to date by onScrolled so that onScrollStateChanged can tell whether the last
            // item is showing.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling has stopped, no load is in flight and
                // the last adapter position is visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !mLoading
                        && lastVisibleItem == mQAAdapter.getItemCount() - 1) {
                    mQAAdapter.changeMoreStatus(1);
                    ApiGetList();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
        mSwipe.setOnRefreshListener(() -> {
            reloadList();
        });
        mQAAdapter.setOnItemClickListener((view, itemData) -> startThreadActivity(itemData));
    }


    @Override
    public void reFreshView(boolean isJoin) {
        this.isJoin = isJoin;
    }

    @Override
    public void setTopViewVisibility(boolean isTop) {
        // While logged out, ApiGetList keeps the swipe disabled, so the top-of-list state must not
        // enable it again.
        if (mSwipe != null && mUnLoginView.getVisibility() == View.GONE) {
            mSwipe.setEnabled(isTop);
        }
    }

    // Opens the discussion detail page for classroom members
    private void startThreadActivity(QAResultBean.ResourcesBean itemData) {
        if (isJoin) {
            if ("question".equals(itemData.getType())) {
                new TrackCustomEvent.Builder()
                        .setEvent("classroom_question_info_click")
                        .build()
                        .track();
            } else if ("discussion".equals(itemData.getType())) {
                new TrackCustomEvent.Builder()
                        .setEvent("classroom_discuss_info_click")
                        .build()
                        .track();
            }
            Bundle bundle = new Bundle();
            bundle.putString("thread_target_type", "classroom");
            // The target id arrives as a string and is parsed to an int for the bundle.
            bundle.putInt("thread_target_id", Integer.parseInt(itemData.getTargetId()));
            bundle.putInt("from_id", itemData.getId());
            bundle.putString("target_type", itemData.getType());
            CoreEngine.create(getContext()).runNormalPluginWithBundle("DiscussDetailActivity", getActivity(), bundle);
        } else {
            ToastUtils.showShort(getString(R.string.discuss_join_hint));
        }
    }


    private void ApiGetList() {
        // Without a token there is no request, so mLoading stays false and the footer status is
        // set to 2.
        if (TextUtils.isEmpty(WeldemexApp.app.token)) {
            mUnLoginView.setVisibility(View.VISIBLE);
            mQAAdapter.changeMoreStatus(2);
            mSwipe.setEnabled(false);
        } else {
            mUnLoginView.setVisibility(View.GONE);
            mLoadView.setVisibility(View.VISIBLE);
            mSwipe.setEnabled(true);
            // Set just before the request; the presenter's termination callback clears it through
            // dismissLoadingDialog.
            mLoading = true;
            mPresenter.getListData( start);
        }
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        mLoadView.setVisibility(View.GONE);
        mSwipe.setRefreshing(false);
        mLoading = false;
        if (mRefreshPending) {
            mRefreshPending = false;
            reloadList();
        }
    }

    @Override
    public void setListDataError() {
        // Only a failed or empty first page shows the empty view. A failed later page, such as an
        // empty page past the end, leaves the loaded items in place.
        if (start == 0) {
            mEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setListDataSuccess(List<QAResultBean.ResourcesBean> beans) {
        if (start == 0) {
            mQAAdapter.setDataAndNotifyData(beans);
        } else {
            mQAAdapter.AddFooterItem(beans);
        }
        // For example, a first page of 20 items moves start to 20, and the next load-more asks for
        // offset 20.
        start = start + beans.size();
        if (start > 0) {
            mEmpty.setVisibility(View.GONE);
        }

    }


    @Override
    public void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        // ThreadCreateActivity posts type 56 after creating a thread, so the new thread shows up
        // from the top.
        if(event.getType() == 56){
            reloadList();
        }
    }
}
