/*
 * Shows one course project's catalogue: a horizontal strip of header items above a vertical list
 * of the tasks under the selected header, plus learning progress and an assistant entry. The
 * presenter delivers grouped items through showCourseTasks. The fragment keeps that map together
 * with an ordered key list, so a header index picks its task list. Two positions are tracked side
 * by side: the header on screen, and the header and row of the task being learned. Comparing them
 * decides which event (34 or 35) is posted to other listeners. initArgumentsData must run before
 * createPresenter, because the presenter is built from mCourseProject.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.catalogue;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.commonlib.utils.ConvertUtils;
import com.weldemex.zhixiang.commonlib.utils.IntentUtilsEx;
import com.weldemex.zhixiang.commonlib.utils.TimeUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.common.CourseLearningProgress;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemType;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.databinding.FragmentCourseCatalogueBinding;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.ui.base.standard.BaseVPFragment;
import com.weldemex.zhixiang.core.ui.study.course.CourseProjectFragmentListener;
import com.weldemex.zhixiang.core.ui.study.course.v2.CourseStudyActivity;
import com.weldemex.zhixiang.core.ui.study.courseset.CourseSetActivity;
import com.weldemex.zhixiang.core.ui.study.goods.GoodsActivity;
import com.weldemex.zhixiang.core.ui.study.task.catalog.CourseTaskAllocation;
import com.weldemex.zhixiang.core.ui.study.task.catalog.CourseTasksGammaContract;
import com.weldemex.zhixiang.core.ui.study.task.catalog.CourseTasksGammaPresenter;
import com.weldemex.zhixiang.core.ui.study.task.catalog.TaskFragmentAllocation;
import com.weldemex.zhixiang.core.ui.study.task.catalog.adapter.CourseTaskGammaAdapter;
import com.weldemex.zhixiang.core.ui.study.task.catalog.adapter.CourseTaskHeaderAdapter;
import com.weldemex.zhixiang.core.ui.study.task.catalog.helper.CourseTaskUtils;
import com.weldemex.zhixiang.core.ui.widget.StickyHeaderDecoration;
import com.weldemex.zhixiang.core.ui.widget.dialog.AssistantDialog;
import com.weldemex.zhixiang.core.util.FixedForAppBarLayoutManager;
import com.weldemex.zhixiang.core.util.ItemClickSupport;
import com.weldemex.zhixiang.core.util.gravitysnaphelper.GravitySnapHelper;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view and as a receiver of catalogue events; all list state sits in the
 * fields below and is replaced each time showCourseTasks runs.
 */
public class CourseCatalogueFragment extends BaseVPFragment<FragmentCourseCatalogueBinding,
        CourseTasksGammaContract.Presenter> implements CourseTasksGammaContract.View, CourseProjectFragmentListener,
        TaskFragmentAllocation {

    private CourseProject mCourseProject;
    private final ISchoolService mSchoolService = new SchoolServiceImpl();
    private CourseTaskGammaAdapter mCourseTaskAdapter;
    private CourseTaskHeaderAdapter mHeaderItemAdapter;
    private CourseLearningProgress mLearningProgress;
    private List<CourseItemBean> mTaskItems;
    private SkeletonScreen mHeaderSkeletonScreen;
    private SkeletonScreen mTaskSkeletonScreen;
    private boolean isTaskDisplay;
    private GravitySnapHelper mGravitySnapHelper;
    private FixedForAppBarLayoutManager mTaskLayoutManager;
    /**
     * Header item to its unit and task items, in the presenter's order; mCourseItemKeys holds the
     * same keys in the same order, so header position i maps to mCourseItemKeys.get(i).
     */
    private Map<CourseItemBean, List<CourseItemBean>> mCourseItems = new LinkedHashMap<>();
    private List<CourseItemBean> mCourseItemKeys = new ArrayList<>();
    //当前所在位置
    private int mLearnHeaderPosition;
    /**
     * Row index, within its header's list, of the task being learned; setBackViewVisibility
     * compares it with the visible range.
     */
    private int mLearnTaskPosition;
    /**
     * mFirstPosition and mLastPosition are refreshed by getVisibleItemPosition just before each
     * comparison.
     */
    private int mFirstPosition;
    private int mLastPosition;
    private AssistantDialog mAssistantDialog;

    //当前选中的header 默认为0
    private int mCurrentHeaderPosition = 0;

    @Override
    protected void initArgumentsData() {
        // Both extras come from the fragment arguments under the keys course_project and tasks;
        // the tasks list is handed straight to the presenter.
        mCourseProject = (CourseProject) IntentUtilsEx.getSerializableExtra(getArguments(), "course_project");
        mTaskItems = (List<CourseItemBean>) IntentUtilsEx.getSerializableExtra(getArguments(), "tasks");
        isTaskDisplay = getBoolean("task_display");
        // Without a project the host is finished and initAssistant is skipped, since it
        // dereferences the project.
        if (mCourseProject == null) {
            ToastUtils.showShort("无法获取到课程信息，请重新进入");
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        initAssistant(mCourseProject);
    }


    @Override
    protected CourseTasksGammaContract.Presenter createPresenter() {
        // Reads mCourseProject.id as set by initArgumentsData; without a project the screen is
        // closing and 0 stands in.
        return new CourseTasksGammaPresenter(this, mCourseProject != null ? mCourseProject.id : 0, isJoin(), mTaskItems);
    }

    @Override
    public void initView() {
        // mCourseProject can be null here when the host is closing, so an empty title is used.
        getBinding().tvCourseName.setText(mCourseProject != null ? mCourseProject.displayedTitle : "");
        mHeaderItemAdapter = new CourseTaskHeaderAdapter(getContext(), getBinding().rvHeader);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().rvHeader.setLayoutManager(manager);
        getBinding().rvHeader.setAdapter(mHeaderItemAdapter);
        mCourseTaskAdapter = new CourseTaskGammaAdapter(getActivity());
        mTaskLayoutManager = new FixedForAppBarLayoutManager(getActivity());
        getBinding().rvTasks.setLayoutManager(mTaskLayoutManager);
        getBinding().rvTasks.addItemDecoration(new StickyHeaderDecoration(mCourseTaskAdapter));
        getBinding().rvTasks.setAdapter(mCourseTaskAdapter);

        // Placeholder rows cover both lists until showCourseTasks hides them; the header strip
        // shows five placeholder items.
        mHeaderSkeletonScreen = Skeleton.bind(getBinding().rvHeader)
                .adapter(mHeaderItemAdapter)
                .count(5)
                .load(R.layout.item_skeleton_task_header)
                .show();
        mTaskSkeletonScreen = Skeleton.bind(getBinding().rvTasks)
                .adapter(mCourseTaskAdapter)
                .load(R.layout.item_skeleton_task_item)
                .show();

        // Only inside CourseSetActivity does the task list get a 50dp bottom margin; other hosts
        // keep the layout's margins.
        if (getActivity() instanceof CourseSetActivity) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getBinding().rvTasks.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, ConvertUtils.dp2px(50.0F));
            getBinding().rvTasks.setLayoutParams(layoutParams);
        }

        initEvent();
        // goodsId and specsId are strings parsed with Integer.parseInt, so a non-numeric value
        // throws NumberFormatException on click.
        getBinding().esivArrow.setOnClickListener(view -> {
            GoodsActivity.launchNotRedirect(mActivity,
                    Integer.parseInt(mCourseProject.goodsId),
                    Integer.parseInt(mCourseProject.specsId), false);
        });
    }

    @Override
    public void lazyLoadData() {
        // Starts loading; results come back through showCourseTasks and showLearnProgress.
        mPresenter.subscribe();
    }

    private void initEvent() {
        // Snaps the header strip to its start edge and recomputes the back-view state after each
        // snap.
        mGravitySnapHelper = new GravitySnapHelper(Gravity.START, true, position -> setBackViewVisibility());
        mGravitySnapHelper.attachToRecyclerView(getBinding().rvHeader);
        mHeaderItemAdapter.setOnItemClickListener((view, position) -> {
            // Clicks on positions beyond the loaded headers, such as placeholder rows, are
            // ignored.
            if (mCourseItems.size() > position) {
                mGravitySnapHelper.smoothScrollToPosition(position);
                // Passes false because the snap helper is already scrolling to this header.
                selectHeaderAndShowTaskData(position, false);
                mCurrentHeaderPosition = position;
            }
        });

        getBinding().rvTasks.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recomputes only once scrolling stops, when the visible range is final.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    setBackViewVisibility();
                }
            }
        });
        getBinding().rlCourseInfo.setOnClickListener(view -> {
            // Only a CourseStudyActivity host can open the course set; other hosts ignore the
            // click.
            if (getActivity() instanceof CourseStudyActivity) {
                ((CourseStudyActivity) getActivity()).launchCourseSet(mCourseProject.courseSet.id, mCourseProject.id);
            }
        });

        ItemClickSupport.addTo(getBinding().rvTasks).setOnItemClickListener((recyclerView, position, v) -> {
            // A negative position means the click has no adapter row.
            if (position < 0) {
                return;
            }
            // view type 2: a study task item
            if (mCourseTaskAdapter.getItemViewType(position) == CourseTaskGammaAdapter.AdapterItemType.LESSON) {
                CourseItemBean item = mCourseTaskAdapter.getItem(position);
                if (item != null) {
                    // A locked task opens only if it is free (isFree 1) or try-lookable for the
                    // current join state and project; otherwise a toast is shown.
                    if (item.task.lock && item.task.isFree != 1 && !CourseTaskUtils.isTryLookable(item.task, isJoin(), mCourseProject)) {
                        showToast(getString(R.string.task_lock));
                        return;
                    }
                    // setCurrentClickItem returns the task's row, which becomes the learning row,
                    // and the displayed header becomes the learning header.
                    mLearnTaskPosition = mCourseTaskAdapter.setCurrentClickItem(item.task);
                    mLearnHeaderPosition = mCurrentHeaderPosition;
                    setBackViewVisibility();
                    // Posts the task as a type 1 event, then marks it as the one being learned in
                    // the adapter.
                    EventBus.getDefault().post(new MessageEvent<>(item.task, 1));
                    mCourseTaskAdapter.setCurrentLearning(item.task.id);
                }
            }
        });
    }


    /**
     * Joined state comes only from a CourseStudyActivity host; any other host, or a detached
     * fragment, counts as not joined.
     */
    private boolean isJoin() {
        if (getActivity() == null) {
            return false;
        }
        if (getActivity() instanceof CourseStudyActivity) {
            return ((CourseStudyActivity) getActivity()).isJoin();
        }
        return false;
    }

    @Override
    public String getBundleKey() {
        // The same key under which initArgumentsData reads the project.
        return "course_project";
    }


    @Override
    public void showCourseTasks(Map<CourseItemBean, List<CourseItemBean>> dataList, boolean isCourseMember) {
        isLoadDataSuc = true;
        // Old keys and map are cleared before the new map replaces them, so keys and map stay in
        // step.
        mCourseItemKeys.clear();
        mCourseItems.clear();
        mCourseItems = dataList;
        mHeaderItemAdapter.clearAllItem();
        // Counts non-UNIT items only until a header with any is found. For example, first header
        // [UNIT, lesson, lesson] gives 2 and the later headers only add keys. A first header
        // holding only UNIT items leaves 0, and the next header is examined.
        int taskCount = 0;
        for (Map.Entry<CourseItemBean, List<CourseItemBean>> item : dataList.entrySet()) {
            mCourseItemKeys.add(item.getKey());
            mHeaderItemAdapter.addItem(item.getKey());
            if (taskCount > 0) {
                continue;
            }
            List<CourseItemBean> listData = item.getValue();
            for (CourseItemBean data : listData) {
                if (!StringUtils.equals(CourseItemType.UNIT.toString(), data.type)) {
                    taskCount++;
                }
            }
        }
        // The empty state shows when no header holds any non-UNIT item.
        if (taskCount == 0) {
            getBinding().rlCourseInfo.setVisibility(View.GONE);
            getBinding().rvHeader.setVisibility(View.GONE);
            getBinding().rvTasks.setVisibility(View.GONE);
            getBinding().includeEmpty.getRoot().setVisibility(View.VISIBLE);
            getBinding().includeEmpty.tvEmpty.setText(getString(R.string.empty_course_tasks));
        } else {
            getBinding().rlCourseInfo.setVisibility(isCourseMember ? View.VISIBLE : View.GONE);
            // The header strip is shown only if some header key has isExist == 1.
            getBinding().rvHeader.setVisibility(taskCount > 0 && isExistUnitOrChapter(dataList) ? View.VISIBLE : View.GONE);
            getBinding().rvTasks.setVisibility(View.VISIBLE);
            getBinding().includeEmpty.getRoot().setVisibility(View.GONE);
        }
        mHeaderSkeletonScreen.hide();
        mTaskSkeletonScreen.hide();

        // After a reload with fewer headers the learning header may be out of range. For example,
        // learning header 3 with two headers resets to 0 before that header is displayed.
        if (mLearnHeaderPosition >= mCourseItemKeys.size()) {
            mLearnHeaderPosition = 0;
        }
        selectHeaderAndShowTaskData(mLearnHeaderPosition, true);
        mCurrentHeaderPosition = mLearnHeaderPosition;
    }

    @Override
    public void showNextTaskOnCover(CourseTaskBean task, boolean judgeLooping) {
        // Packs the task under key 0 and judgeLooping under key 1, posted together as a type 2
        // event.
        SparseArray<Serializable> serializableArray = new SparseArray<>();
        serializableArray.put(0, task);
        serializableArray.put(1, judgeLooping);
        MessageEvent messageEvent = new MessageEvent<>(serializableArray, 2);
        EventBus.getDefault().post(messageEvent);
    }


    @Override
    public void showLearnProgress(CourseLearningProgress learningProgress) {
        // Progress is rounded for both bar and label; for example 42.6 shows as 43 and "43%".
        getBinding().pbLearnProgress.setProgress(Math.round(learningProgress.progress));
        getBinding().tvProgress.setText(Math.round(learningProgress.progress) + "%");
        mLearningProgress = learningProgress;
        String taskProcess = String.format(getString(R.string.task_finish_progress), mLearningProgress.taskResultCount, mLearningProgress.taskCount);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(taskProcess);
        // Colours the first occurrence of the completed count in the formatted text; for counts 3
        // of 12 the span covers the "3".
        int index = taskProcess.indexOf(String.valueOf(mLearningProgress.taskResultCount));
        int end = index + String.valueOf(mLearningProgress.taskResultCount).length();
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.main_color)), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getBinding().tvFinishProgress.setText(builder);
        // A deadline of "0" shows the permanent-validity text; any other value is formatted as
        // yyyy.MM.dd.
        getBinding().tvExpiryDate.setText(String.format(getString(R.string.course_progress_deadline),
                StringUtils.equals(mLearningProgress.member.deadline, "0") ? getString(R.string.permnent_expired) : TimeUtils.getStringTime(mLearningProgress.member.deadline, "yyyy.MM.dd")));
    }

    @Override
    public void setTaskLocation(int headerPosition, CourseTaskBean lastTask) {
        // Switches the displayed header only when it differs, and records it as the learning
        // header too.
        if (headerPosition != mCurrentHeaderPosition) {
            this.selectHeaderAndShowTaskData(headerPosition, true);
            mCurrentHeaderPosition = headerPosition;
            mLearnHeaderPosition = headerPosition;
        }
        // Marks lastTask in the adapter and jumps to its row without animation.
        mLearnTaskPosition = mCourseTaskAdapter.setCurrentClickItem(lastTask);
        getBinding().rvTasks.scrollToPosition(mLearnTaskPosition);
    }

    @Override
    public void finishTask(CourseTaskBean task) {
        mPresenter.getNextTaskLocation(mCourseItems, task);
    }


    /**
     * A sticky subscription, so the last sticky event is delivered at registration; without a
     * thread mode it runs on the posting thread.
     */
    @Subscribe(sticky = true)
    @Override
    public void onReceiveMessage(MessageEvent messageEvent) {
        switch (messageEvent.getType()) {
            case 6:
                // Records the learning header and task without changing the displayed header or
                // scrolling the list. A task under another header takes its row in that header's
                // list, where the back-to-study scroll goes.
                mLearnHeaderPosition = getHeaderPosition((CourseTaskBean) messageEvent.getMessageBody());
                // The adapter holds only the displayed header's list, so this index is valid only
                // when the task is under that header.
                mLearnTaskPosition = ((CourseTaskAllocation) getBinding().rvTasks.getAdapter()).setCurrentClickItem((CourseTaskBean) messageEvent.getMessageBody());
                if (mLearnHeaderPosition != mCurrentHeaderPosition && mLearnHeaderPosition < mCourseItemKeys.size()) {
                    List<CourseItemBean> learnItems = mCourseItems.get(mCourseItemKeys.get(mLearnHeaderPosition));
                    for (int i = 0; i < learnItems.size(); i++) {
                        if (learnItems.get(i).task != null && learnItems.get(i).task.id == ((CourseTaskBean) messageEvent.getMessageBody()).id) {
                            mLearnTaskPosition = i;
                            break;
                        }
                    }
                }
                break;
            case 7:
                // Type 7 takes the same path as finishTask.
                mPresenter.getNextTaskLocation(mCourseItems, (CourseTaskBean) messageEvent.getMessageBody());
                break;
            // Type 29 swaps the project: the dialog is dropped so it is rebuilt for the new
            // project, and the presenter reloads. The sticky event is removed so it is not
            // delivered again on the next registration.
            case 29:
                this.mCourseProject = (CourseProject) messageEvent.getMessageBody();
                mAssistantDialog = null;
                initAssistant(mCourseProject);
                mPresenter.setCourseProject(mCourseProject.id);
                mPresenter.subscribe();
                EventBus.getDefault().removeStickyEvent(messageEvent);
                break;
            // Type 51 only reloads the catalogue.
            case 51:
                mPresenter.subscribe();
                break;
            default:
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishTask(MessageEvent messageEvent) {
        // Type 4 refreshes lesson status and overall progress through the presenter.
        if (messageEvent.getType() == 4) {
            mPresenter.updateCourseTaskItemWithLessonStatus();
            mPresenter.updateCourseProgress();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackStudy(MessageEvent messageEvent) {
        if (messageEvent.getType() == 36) {
            scrollToBackStudyTask();
        }
    }

    /**
     * True if any header key has isExist == 1; an empty map gives false.
     */
    private boolean isExistUnitOrChapter(Map<CourseItemBean, List<CourseItemBean>> dataList) {
        if (dataList.size() > 0) {
            for (Map.Entry<CourseItemBean, List<CourseItemBean>> entry : dataList.entrySet()) {
                CourseItemBean item = entry.getKey();
                if (item.isExist == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 根据taskBean找到其父节点headerItem的位置
     */
    private int getHeaderPosition(CourseTaskBean task) {
        // If no header holds the task, the loop ends with headerPosition equal to the header
        // count; with 3 headers that is 3. The type 6 handler checks this against the key list
        // size.
        CourseItemBean taskItem = null;
        int headerPosition = 0;
        for (Map.Entry<CourseItemBean, List<CourseItemBean>> taskList : mCourseItems.entrySet()) {
            for (CourseItemBean item : taskList.getValue()) {
                if (item.task != null && item.task.id == task.id) {
                    taskItem = item;
                    break;
                }
            }
            if (taskItem != null) {
                break;
            }
            headerPosition++;
        }
        return headerPosition;
    }

    /**
     * 返回播放的课程
     */
    private void scrollToBackStudyTask() {
        // Shows the learning header first if another header is displayed, so mLearnTaskPosition
        // indexes the right list.
        if (mCurrentHeaderPosition != mLearnHeaderPosition) {
            selectHeaderAndShowTaskData(mLearnHeaderPosition, true);
            mCurrentHeaderPosition = mLearnHeaderPosition;
        }
        // The smooth scroller aligns the target row with the top of the list.
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START; // 定义对齐方向，需要哪个方向的对齐定义返回哪个
            }
        };

        // Targets the row above the learning task so one row of context stays above it; task at
        // row 5 scrolls to 4, row 0 stays 0.
        smoothScroller.setTargetPosition(mLearnTaskPosition > 0 ? mLearnTaskPosition - 1 : mLearnTaskPosition);
        getBinding().rvTasks.getLayoutManager().startSmoothScroll(smoothScroller);
    }


    /**
     * 根据headerPosition显示列表，并设置选中状态
     */
    private void selectHeaderAndShowTaskData(int pos, boolean isScrollTo) {
        // Does nothing before data arrives; pos must be below the key count, or the key lookup
        // throws.
        if (mCourseItems.size() > 0) {
            // The adapter receives the task list of header pos, plus the project and join state
            // used for lock checks.
            mCourseTaskAdapter.setData(mCourseItems.get(mCourseItemKeys.get(pos)),
                    mCourseProject,
                    isJoin());
            mHeaderItemAdapter.setSelectItem(pos);
            if (isScrollTo) {
                mGravitySnapHelper.smoothScrollToPosition(pos);
            }
        }
    }

    /**
     * 设置返回按钮显示和隐藏
     */
    private void setBackViewVisibility() {
        // Posts 34 when another header is displayed, and otherwise 35 only if the learning row
        // lies within the visible range, e.g. row 4 with rows 2 to 8 visible.
        if (mCourseItems.size() > 0) {
            if (mCurrentHeaderPosition != mLearnHeaderPosition) {
                EventBus.getDefault().post(new MessageEvent<>(34));
                return;
            }
            getVisibleItemPosition();
            if (mFirstPosition <= mLearnTaskPosition && mLearnTaskPosition <= mLastPosition) {
                EventBus.getDefault().post(new MessageEvent<>(35));
            } else {
                EventBus.getDefault().post(new MessageEvent<>(34));
            }
        }
    }

    /**
     * Stored visible positions are left unchanged when the layout manager has not been created
     * yet.
     */
    private void getVisibleItemPosition() {
        if (mTaskLayoutManager != null) {
            mFirstPosition = mTaskLayoutManager.findFirstVisibleItemPosition();
            mLastPosition = mTaskLayoutManager.findLastVisibleItemPosition();
        }
    }

    private void initAssistant(CourseProject courseProject) {
        // A WeChat QR assistant takes precedence over drainage; both branches set the label, icon
        // and click handler.
        if (courseProject.assistant != null && !StringUtils.isEmpty(courseProject.assistant.getWeChatQrCode())) {
            getBinding().rlAssistantInfo.setOnClickListener(view -> showAssistantDialog());
            getBinding().tvService.setText(R.string.assistant_wx);
            getBinding().tvService.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.drawable.ic_wx_small), null, null, null);
            // When the school service's check returns true for this project id, the status is set
            // and the dialog opens at once.
            if (new SchoolServiceImpl().isShowAssistantStatus(courseProject.id)) {
                new SchoolServiceImpl().setShowAssistantStatus(courseProject.id);
                showAssistantDialog();
            }
        } else if (courseProject.drainage != null && StringUtils.equals(courseProject.drainage.getEnabled(), "1")) {
            getBinding().tvService.setText(R.string.teaching_service);
            getBinding().tvService.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.drawable.ic_qrcode), null, null, null);
            getBinding().rlAssistantInfo.setOnClickListener(view -> showAssistantDialog());
            if (new SchoolServiceImpl().isShowAssistantStatus(courseProject.id)) {
                new SchoolServiceImpl().setShowAssistantStatus(courseProject.id);
                showAssistantDialog();
            }
        }
        // Visibility follows the same two conditions, so the entry is hidden when neither applies.
        setAssistantLayout(courseProject);
    }

    private void showAssistantDialog() {
        // Built once per course project and reused until the project changes.
        if (mAssistantDialog == null) {
            // The dialog is built from mCourseProject, which type 29 updates before it clears the
            // dialog.
            mAssistantDialog = new AssistantDialog(getContext(), mActivity, mCourseProject);
        }
        mAssistantDialog.show();
    }

    private void setAssistantLayout(CourseProject courseProject) {
        // Shown for a non-empty WeChat QR code or drainage enabled as "1", otherwise hidden.
        if (courseProject.assistant != null && !StringUtils.isEmpty(courseProject.assistant.getWeChatQrCode())) {
            getBinding().rlAssistantInfo.setVisibility(View.VISIBLE);
        } else if (courseProject.drainage != null && StringUtils.equals(courseProject.drainage.getEnabled(), "1")) {
            getBinding().rlAssistantInfo.setVisibility(View.VISIBLE);
        } else {
            getBinding().rlAssistantInfo.setVisibility(View.GONE);
        }
    }
}
