/*
 * Loads error-book filter options for one FilterMenu (course name, question source or task name)
 * and shows them in a wheel picker. The menu, pool id and target type come from arguments set by
 * newInstance. lazyLoadData asks either the course filter service or the classroom filter service,
 * depending on the target type. It passes the course id and source type last received through
 * EventBus, then fills the picker with titles matching the menu type. Confirming writes the
 * selection into the FilterMenu and calls the listener. For menus other than task name, it also
 * posts a sticky ErrorBookFilterChooseEvent. Receiving instances of a different, non-course menu
 * type that have already fetched then reload with the narrowed filter.
 */
package com.weldemex.zhixiang.core.ui.study.errorbook.detail.fragment;

import android.os.Bundle;
import android.view.View;

import com.weldemex.zhixiang.commonlib.utils.CollectionUtils;
import com.weldemex.zhixiang.commonlib.utils.IntentUtilsEx;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.event.ErrorBookFilterChooseEvent;
import com.weldemex.zhixiang.core.bean.study.errorbook.ErrorBookDetailFilter;
import com.weldemex.zhixiang.core.bean.study.errorbook.FilterMenu;
import com.weldemex.zhixiang.core.bean.study.errorbook.TargetType;
import com.weldemex.zhixiang.core.databinding.FragmentErrorbookCourseFilterChooseBinding;
import com.weldemex.zhixiang.core.module.study.errorbook.service.ErrorBookServiceImpl;
import com.weldemex.zhixiang.core.module.study.errorbook.service.IErrorBookService;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseVPFragment;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class CourseFilterChooseFragment extends BaseVPFragment<FragmentErrorbookCourseFilterChooseBinding, IBasePresenter> implements ICourseFilterChooseUpdateView {
    /**
     * Bundle keys shared by newInstance and initArgumentsData.
     */
    public static final String KEY_MENU = "menu";
    public static final String KEY_POOL_ID = "poolId";
    public static final String KEY_TARGET_TYPE = "targetType";
    protected FilterMenu mFilterMenu;
    protected int mPoolId;
    /**
     * mSourceType and mCourseId hold the values from the last ErrorBookFilterChooseEvent received.
     * Both stay null until one arrives, and getFilterObservable sends them with the request.
     */
    protected ErrorBookDetailFilter.SourceType mSourceType;
    protected String mCourseId;

    protected List<String> mData;
    private OnEventListener mOnEventListener;
    private IErrorBookService mErrorBookService = new ErrorBookServiceImpl();
    protected TargetType mTargetType;
    /**
     * Last successful filter response, kept so buildBusEvent can map the picked position back to a
     * course or source object.
     */
    ErrorBookDetailFilter mErrorBookDetailFilter;

    public interface OnEventListener {
        void onSureClick(FilterMenu filterMenu, ErrorBookDetailFilter errorBookDetailFilter);
    }

    public static CourseFilterChooseFragment newInstance(FilterMenu data, int poolId, TargetType targetType) {
        CourseFilterChooseFragment fragment = new CourseFilterChooseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_MENU, data);
        bundle.putInt(KEY_POOL_ID, poolId);
        bundle.putSerializable(KEY_TARGET_TYPE, targetType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgumentsData() {
        mFilterMenu = (FilterMenu) IntentUtilsEx.getSerializableExtra(getArguments(), KEY_MENU);
        mPoolId = getArguments().getInt(KEY_POOL_ID);
        mTargetType = (TargetType) IntentUtilsEx.getSerializableExtra(getArguments(), KEY_TARGET_TYPE);
    }

    @Override
    protected void initView(View parent) {
        super.initView(parent);
        initStatusLayoutManager(getBinding().flContent);
        getBinding().tvTitle.setText(mFilterMenu.getDefaultDes());
        getBinding().tvSure.setOnClickListener(view -> {
            // With no picker data, confirming does nothing: no listener call and no event.
            if (!CollectionUtils.isEmpty(getBinding().wheelPicker.getData())) {
                int index = getBinding().wheelPicker.getCurrentItemPosition();
                // The cast holds because the picker is only filled through setData with a List of
                // String.
                String selectedItem = (String) getBinding().wheelPicker.getData().get(index);
                mFilterMenu.setSelectedItemPosition(index);
                mFilterMenu.setSelectedItem(selectedItem);
                if (null != mOnEventListener) {
                    mOnEventListener.onSureClick(mFilterMenu, mErrorBookDetailFilter);
                }
                // Task-name choices are given to the listener but never broadcast to other
                // filters.
                if (mFilterMenu.getType() != FilterMenu.Type.task_name) {
                    EventBus.getDefault().postSticky(buildBusEvent());
                }
            }
        });
    }

    private ErrorBookFilterChooseEvent buildBusEvent() {
        String courseId = null;
        ErrorBookDetailFilter.SourceType sourceType = null;
        // The picked index is used directly on getCourses or getSources, so those lists must
        // follow the same order as the titles shown. For example, picking the third title (index
        // 2) sends getCourses(mTargetType).get(2).getId(). For a task-name menu, both values stay
        // null.
        if (mFilterMenu.getType() == FilterMenu.Type.course_name) {
            courseId = mErrorBookDetailFilter.getCourses(mTargetType).get(mFilterMenu.getSelectedItemPosition()).getId();
        } else if (mFilterMenu.getType() == FilterMenu.Type.question_source) {
            sourceType = mErrorBookDetailFilter.getSources(mTargetType).get(mFilterMenu.getSelectedItemPosition());
        }
        return new ErrorBookFilterChooseEvent(mFilterMenu, courseId, sourceType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(ErrorBookFilterChooseEvent messageEvent) {
        // Both fields are overwritten on every event, so a course event, which carries a null
        // sourceType, also clears any earlier source.
        mCourseId = messageEvent.courseId;
        mSourceType = messageEvent.sourceType;
        // Events of this fragment's own menu type never trigger a reload. Course-name menus never
        // reload either. Other menus reload only when hasFetchData is set.
        if (messageEvent.filterMenu.getType() != mFilterMenu.getType()) {
            if (mFilterMenu.getType() != FilterMenu.Type.course_name && hasFetchData) {
                lazyLoadData();
            }
        }
    }

    @Override
    protected void lazyLoadData() {
        getFilterObservable().subscribe(new SimpleSubscriber<ErrorBookDetailFilter>(mSubscriptions, true) {
            @Override
            public void onSuccess(ErrorBookDetailFilter errorBookDetailFilter) {
                // The response is stored before setData, so confirming after a load can resolve
                // ids from it.
                mErrorBookDetailFilter = errorBookDetailFilter;
                if (mFilterMenu.getType() == FilterMenu.Type.course_name) {
                    setData(errorBookDetailFilter.getCourseTitles(mTargetType));
                } else if (mFilterMenu.getType() == FilterMenu.Type.question_source) {
                    setData(errorBookDetailFilter.getSourceTitles(mTargetType));
                } else if (mFilterMenu.getType() == FilterMenu.Type.task_name) {
                    setData(errorBookDetailFilter.getTasksTitles());
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // Shows the loading state when the subscription starts; onError switches to the
                // error state.
                showLoadingStatusView();
            }

            @Override
            public void onError(ErrorResult.Error error) {
                super.onError(error);
                showErrorStatusView();
            }
        });
    }

    private Observable<ErrorBookDetailFilter> getFilterObservable() {
        if (mTargetType == TargetType.course) {
            // No chosen source is sent as an empty string, while a null course id is passed as it
            // is.
            return mErrorBookService.getCourseFilter(mPoolId, mCourseId, (mSourceType != null ? mSourceType.name() : ""));
        } else {
            return mErrorBookService.getClassroomFilter(mPoolId, mCourseId, (mSourceType != null ? mSourceType.name() : ""));
        }
    }

    protected void setData(List<String> data) {
        // A non-empty list resets the selection to the first item. A null or empty list shows the
        // empty state and hides the picker, keeping its space.
        if (!CollectionUtils.isEmpty(data)) {
            showSuccessStatusView();
            getBinding().wheelPicker.setVisibility(View.VISIBLE);
            getBinding().wheelPicker.setData(data);
            getBinding().wheelPicker.setSelectedItemPosition(0);
        } else {
            showEmptyStatusView();
            getBinding().wheelPicker.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void refreshData(List<String> data) {
        mData = data;
        setData(data);
    }

    @Override
    public FilterMenu.Type getType() {
        // Reports which filter dimension this fragment handles.
        return mFilterMenu.getType();
    }

    /**
     * Receives confirmations from the tvSure click handler; if none is set, no listener is called.
     */
    public void setOnEventListener(OnEventListener onEventListener) {
        mOnEventListener = onEventListener;
    }
}
