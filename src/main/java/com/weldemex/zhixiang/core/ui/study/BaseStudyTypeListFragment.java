/*
 * Shows a paged list of the signed-in user's study items inside a tab fragment, with each subclass
 * supplying the adapter and deciding in getListData which presenter fetch to run. lazyLoadData
 * clears the list, resets paging, shows a skeleton and calls getListData. The fetch helpers pass
 * mOffset to the presenter, which answers through one of the show callbacks. Every callback
 * funnels into setAdapterData, which advances mOffset and mCourseTotal and sets the load-more
 * state. The load-more listener and certain message events run getListData or lazyLoadData again.
 */
package com.weldemex.zhixiang.core.ui.study;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.weldemex.zhixiang.commonlib.utils.CollectionUtils;
import com.weldemex.zhixiang.commonlib.utils.ConvertUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomBean;
import com.weldemex.zhixiang.core.bean.study.course.JoinedItem;
import com.weldemex.zhixiang.core.bean.study.course.StudyCourse;
import com.weldemex.zhixiang.core.bean.study.courseset.Study;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.StudyItemBankExercise;
import com.weldemex.zhixiang.core.databinding.FragmentStudyTypeListBinding;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.ui.base.standard.BaseVPFragment;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;

import java.util.List;

public abstract class BaseStudyTypeListFragment<AP extends BaseQuickAdapter> extends BaseVPFragment<FragmentStudyTypeListBinding, MyStudyPresenter> implements MyStudyContract.View, OnItemClickListener {

    /**
     * Argument key for this tab's position; the stored value is compared with the body of type-47
     * messages.
     */
    public static final String ARG_INDEX = "index";

    /**
     * Stays -1 when arguments are missing or lack the key.
     */
    protected int mIndex = -1;

    //课程分页
    protected int mOffset;
    /**
     * Total from the last page; with mOffset it decides whether load-more ends and whether the
     * skeleton hides.
     */
    protected int mCourseTotal;

    protected AP mAdapter;
    protected RecyclerViewSkeletonScreen mSkeletonScreen;

    @Override
    protected MyStudyPresenter createPresenter() {
        return new MyStudyPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null) {
            mIndex = getArguments().getInt(ARG_INDEX, -1);
        }
        initRecyclerView();
    }

    protected abstract AP createAdapter();

    private void initRecyclerView() {
        getBinding().recyclerView.setFocusable(true);
        // Tablets get two columns, other devices a single vertical list.
        if (DeviceUtils.isTablet()) {
            getBinding().recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        } else {
            getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        }
        int space = ConvertUtils.dp2px(8);
        getBinding().recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // With 8dp spacing the first item gets 16dp above it and every other item 8dp, and
                // each item has 8dp below.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = space * 2;
                } else {
                    outRect.top = space;
                }
                outRect.bottom = space;
            }
        });
        mAdapter = createAdapter();
        getBinding().recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Load-more calls the subclass's getListData, which reads the mOffset left by the previous
        // page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getListData);
    }

    @Override
    protected void lazyLoadData() {
        // Clearing first means neither logged-out nor reloading states show stale items.
        mAdapter.setNewData(null);
        if (!UserHelper.isLogin()) {
            getBinding().statusView.setNoLoginView();
            getBinding().statusView.showView(true);
            return;
        }
        getBinding().statusView.showView(false);
        getBinding().statusView.setEmptyCourseView();
        // Paging must be reset before getListData, because the fetch helpers send mOffset as the
        // start of the request.
        mOffset = 0;
        mCourseTotal = 0;
        // The skeleton covers the list until dismissLoadingDialog hides it.
        mSkeletonScreen = Skeleton.bind(getBinding().recyclerView)
                .adapter(mAdapter)
                .load(R.layout.item_skeleton_course)
                .show();
        getListData();
    }

    protected abstract void getListData();

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

    }

    protected void getMeJoined() {
        mPresenter.getMyJoined();
    }

    protected void getMyStudyCourse() {
        mPresenter.getMyStudyCourse(mOffset);
    }

    //获取我的班级
    protected void getMyStudyClassRoom() {
        mPresenter.getMyStudyClassRoom(mOffset);
    }

    //获取我的直播课
    protected void getMyStudyLiveCourseSet() {
        mPresenter.getMyStudyLiveCourseSet(mOffset);
    }

    //获取我的题库练习
    protected void findMyStudyItemBankExercises() {
        mPresenter.findMyStudyItemBankExercises(mOffset);
    }

    @Override
    public void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        // 47: 只刷新消息中下标对应的列表；3、43、44: 刷新全部列表
        if (messageEvent.getType() == 47) {
            // Only the fragment whose mIndex equals this index reloads.
            final int index = (int) messageEvent.getMessageBody();
            LogUtils.dTag(getTag(), "index: " + index);
            if (index == mIndex) {
                lazyLoadData();
            }
        } else if (messageEvent.getType() == 3
                || messageEvent.getType() == 43
                || messageEvent.getType() == 44) {
            lazyLoadData();
        }
    }

    @Override
    public void showStudyCourse(List<StudyCourse> studyCourses, int offset, int total) {
        setAdapterData(studyCourses, offset, total);
    }

    @Override
    public void showLiveCourse(List<Study> data) {
        // Passing offset 0 and total 0 treats the result as one complete page, so setAdapterData
        // ends load-more at once.
        setAdapterData(data, 0, 0);
    }

    @Override
    public void showClassRoom(List<ClassroomBean> data) {
        setAdapterData(data, 0, 0);
    }

    @Override
    public void showMyJoined(List<JoinedItem> joinedItems) {
        setAdapterData(joinedItems, 0, 0);
    }

    @Override
    public void showItemBankExercisesProject(List<StudyItemBankExercise> data, int offset, int total) {
        setAdapterData(data, offset, total);
    }

    private void setAdapterData(List<?> data, int offset, int total) {
        LogUtils.dTag(getTag(), "offset: " + offset + "==>total: " + total);
        // An empty first page shows the status view, which lazyLoadData set to the empty-course
        // view. An empty later page falls through and only updates the paging state.
        if (offset == 0 && CollectionUtils.isEmpty(data)) {
            getBinding().statusView.showView(true);
            return;
        }
        getBinding().statusView.showView(false);
        // If offset is 10 and 10 items arrive, mOffset becomes 20, and that is the start of the
        // next request.
        mOffset = offset + (data != null ? data.size() : 0);
        mCourseTotal = total;
        if (offset == 0) {
            mAdapter.setNewInstance((List) data);
        } else {
            if (!CollectionUtils.isEmpty(data)) {
                mAdapter.addData((List) data);
            }
        }
        // With total 25, pages of 10, 10 and 5 give mOffset values of 10, 20 and 25. Only the last
        // page ends load-more.
        if (mOffset >= total) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // The skeleton is hidden when nothing was reported or at most 10 items have loaded. This
        // covers the first page but not later load-more pages.
        if (mCourseTotal == 0 || mOffset <= 10) {
            mSkeletonScreen.hide();
        }
    }
}
