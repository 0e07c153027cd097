/*
 * Shows the user's locally stored course or discussion-thread notifications in a list, and opens
 * the matching screen when one is tapped. Each launch method puts a mode extra. init reads it to
 * set the title and the read count to clear, and passes it to the presenter. The presenter's first
 * load and every pull-to-refresh call back into addNotificationList, which appends the page to the
 * adapter and advances mOffset. Because the layout is reversed, the first item sits at the bottom
 * and each pull fetches the next page into view above it. Taps read the Notify from the adapter's
 * live list and dispatch on its type string.
 */
package com.weldemex.zhixiang.core.ui.message.notification.course;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.kuozhi.imserver.IMClient;
import com.weldemex.zhixiang.commonlib.utils.GsonUtils;
import com.weldemex.zhixiang.commonlib.utils.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.message.im.Notify;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.databinding.ActivityNotificationLayoutBinding;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.ICourseService;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.study.common.helper.LessonLearnTaskHelper;
import com.weldemex.zhixiang.core.ui.study.courseset.CourseSetActivity;
import com.weldemex.zhixiang.core.ui.study.tasks.testpaper.TestpaperResultActivity;
import com.weldemex.zhixiang.core.util.AppUtil;
import com.weldemex.zhixiang.core.util.FlutterRouterHelper;
import com.weldemex.zhixiang.core.util.ItemClickSupport;
import com.weldemex.zhixiang.core.util.core.CoreEngine;
import com.weldemex.zhixiang.core.util.core.lisenter.PluginRunCallback;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class CourseNotificationActivity extends BaseActivity<ActivityNotificationLayoutBinding, CourseNotificationPresenter> implements
        CourseNotificationContract.View {
    /**
     * Mode values for the TYPE extra; the presenter compares against COURSE to choose which query
     * to run.
     */
    public static final String COURSE = "course";
    public static final String THREAD = "thread";
    /**
     * Page size for pull-to-refresh loads; the presenter's first load hard-codes the same 10.
     */
    private static final int LIMIT = 10;
    /**
     * 代表 course 和 thread 两个界面
     */
    private static final String TYPE = "type";
    /**
     * Count of notifications received so far, used as the offset of the next page request; only
     * addNotificationList advances it.
     */
    private int mOffset;
    private CourseNotificationAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private PtrClassicFrameLayout mPtrFrame;
    private RecyclerView mList;
    private View mEmpty;
    private TextView mEmptyInfo;
    private ICourseService mCourseService = new CourseServiceImpl();
    private ISchoolService mSchoolService = new SchoolServiceImpl();
    private String mType = COURSE;
    /**
     * True until the first non-empty page arrives, so only that page scrolls to the bottom-most
     * item.
     */
    private boolean mBottom = true;

    /**
     * Opens the screen in course mode, the same as launchCourseNotifications.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, CourseNotificationActivity.class);
        intent.putExtra(TYPE, COURSE);
        context.startActivity(intent);
    }

    public static void launchCourseNotifications(Context context) {
        Intent intent = new Intent(context, CourseNotificationActivity.class);
        intent.putExtra(TYPE, "course");
        context.startActivity(intent);
    }

    /**
     * Opens the screen in thread mode, which changes the title, the read count cleared and the
     * query the presenter runs.
     */
    public static void launchThreadNotifications(Context context) {
        Intent intent = new Intent(context, CourseNotificationActivity.class);
        intent.putExtra(TYPE, "thread");
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        super.initView();
        // The toolbar starts with an empty title; init sets the real one once the mode has been
        // read.
        initToolBar("");
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This clears the count of the shown mode on every return to the foreground.
        IMClient.getClient().getConvManager().clearReadCount(THREAD.equals(mType) ? THREAD : "notify");
    }

    private void init() {

        // This overwrites the COURSE default with the intent extra that each launch method puts.
        mType = getIntent().getStringExtra(TYPE);
        mPtrFrame = findViewById(R.id.rotate_header_list_view_frame);
        mList = findViewById(R.id.listview);
        mEmptyInfo = findViewById(R.id.tv_empty_text);
        mEmpty = findViewById(R.id.view_empty);
        // Thread mode clears the "thread" count, and any other value, course included, clears
        // "notify", matching what onResume does later.
        if (THREAD.equals(mType)) {
            setTitle(R.string.thread_notification);
            IMClient.getClient().getConvManager().clearReadCount(THREAD);
        } else {
            setTitle(R.string.course_notification);
            IMClient.getClient().getConvManager().clearReadCount("notify");
        }
        // The empty-state text is the course string in both modes.
        mEmptyInfo.setText(R.string.no_course_notification);
        mLinearLayoutManager = new LinearLayoutManager(this);
        // Reverse layout with stack-from-end puts adapter position 0 at the bottom and fills
        // upward, so items appended by later pages appear above the earlier ones.
        mLinearLayoutManager.setReverseLayout(true);
        mLinearLayoutManager.setStackFromEnd(true);
        mList.setLayoutManager(mLinearLayoutManager);
        mAdapter = new CourseNotificationAdapter(this);
        mList.setAdapter(mAdapter);

        // The click position is an adapter position, which equals the index in the adapter's list
        // whatever the reverse layout shows on screen.
        ItemClickSupport.addTo(mList).setOnItemClickListener((parentView, position, itemView) -> {
            List<Notify> list = mAdapter.getList();
            // Guards against a click arriving while no page has been added yet.
            if (list == null || list.size() == 0) {
                return;
            }
            Notify notify = list.get(position);
            switch (notify.getType()) {
                case "question.created":
                case "question.answered":
                case "course.thread.post.at":
                case "course.thread.update":
                case "course.thread.post.update":
                case "course.thread.unelite":
                case "course.thread.elite":
                case "course.thread.unstick":
                case "course.thread.stick":
                    // Thread-related notifications carry a JSON object in content; its string
                    // values give the course id, thread id and thread type handed to the
                    // discussion plugin, with AppUtil.parseInt converting the two ids.
                    LinkedTreeMap<String, String> discussBody = GsonUtils.parseJson(notify.getContent(), new TypeToken<LinkedTreeMap<String, String>>() {
                    });
                    CoreEngine.create(CourseNotificationActivity.this).runNormalPlugin("DiscussDetailActivity", CourseNotificationActivity.this, new PluginRunCallback() {
                        @Override
                        public void setIntentDate(Intent startIntent) {
                            startIntent.putExtra("thread_target_id",
                                    AppUtil.parseInt(discussBody.get("courseId")));
                            startIntent.putExtra("thread_target_type", "course");
                            startIntent.putExtra("from_id",
                                    AppUtil.parseInt(discussBody.get("threadId")));
                            startIntent.putExtra("target_type",
                                    discussBody.get("threadType"));
                        }
                    });
                    break;
                // The content's testpaperResultId must be a numeric string, since Integer.parseInt
                // turns it straight into the id given to the result screen.
                case "testpaper.reviewed": {
                    LinkedTreeMap<String, String> objectContent = GsonUtils.parseJson(notify.getContent(), new TypeToken<LinkedTreeMap<String, String>>() {
                    });
                    TestpaperResultActivity.launch(this, null, Integer.parseInt(objectContent.get("testpaperResultId")));
                    break;
                }
                // Classroom and course announcements both open the notice list, differing only in
                // the target kind and which content key holds the id.
                case "classroom.announcement.create": {
                    LinkedTreeMap<String, String> objectContent = GsonUtils.parseJson(notify.getContent(), new TypeToken<LinkedTreeMap<String, String>>() {
                    });
                    FlutterRouterHelper.openNoticeLists(
                            "classroom",
                            Integer.parseInt(objectContent.get("classroomId")));
                    break;
                }
                case "course.announcement.create": {
                    LinkedTreeMap<String, String> objectContent = GsonUtils.parseJson(notify.getContent(), new TypeToken<LinkedTreeMap<String, String>>() {
                    });
                    FlutterRouterHelper.openNoticeLists(
                            "course",
                            Integer.parseInt(objectContent.get("courseId")));
                    break;
                }
                // Membership and deadline notices read the course id from the object content; if
                // it is empty after isCheckNull, the tap does nothing.
                case "course.join":
                case "course.quit":
                case "course.deadline":
                    String courseId = StringUtils.isCheckNull((String) notify.getObjectContent().get("courseId"));
                    if (!StringUtils.isEmpty((courseId))) {
                        // The course is fetched first because CourseSetActivity needs the course
                        // set id as well as the course id; the subscription joins mSubscriptions,
                        // and a failure only shows the error message.
                        mCourseService.getCourse(Integer.parseInt(courseId), ApiTokenUtils.getToken()).subscribe(new BaseSubscriber<CourseProject>(mSubscriptions) {
                            @Override
                            public void onNext(CourseProject courseProject) {
                                CourseSetActivity.launch(CourseNotificationActivity.this, courseProject.courseSet.id, courseProject.id, "learn");
                            }

                            @Override
                            public void onError(ErrorResult.Error error) {
                                ToastUtils.showShort(error.message);
                            }

                        });
                    }
                    break;

                // Classroom notices follow the same empty-id rule but open the classroom plugin
                // directly with the parsed id.
                case "classroom.join":
                case "classroom.quit":
                case "classroom.deadline":
                    String classroomId = StringUtils.isCheckNull((String) notify.getObjectContent().get("classroomId"));
                    if (!StringUtils.isEmpty((classroomId))) {
                        CoreEngine.create(CourseNotificationActivity.this).runNormalPlugin("ClassroomActivity", this, new PluginRunCallback() {
                            @Override
                            public void setIntentDate(Intent startIntent) {
                                startIntent.putExtra("Classroom_id", Integer.parseInt(classroomId));
                            }
                        });
                    }
                    break;
                // Both spellings of the live-start type open the lesson's learn task in normal
                // course mode, using the ids held on the Notify itself.
                case "live.start":
                case "live_start":
                    new LessonLearnTaskHelper.Builder(this)
                            .setCourseMode(LessonLearnTaskHelper.CourseMode.normal).build().toLearnTask(notify.getCourseId(), notify.getLessonId());
                    break;
                default:
            }
        });

        // The presenter is created after the list and adapter exist, because subscribe starts the
        // first load, whose result goes to addNotificationList.
        mPresenter = new CourseNotificationPresenter(this, mType);
        mPresenter.subscribe();
        mPtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Each pull asks for the page starting at mOffset, so pages follow on from what is
                // already shown.
                mPresenter.showNotifications(mOffset, LIMIT);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    @Override
    public void addNotificationList(List<Notify> notifyList) {
        // The refresh header is stopped first on every call, including empty pages and the null
        // delivered after a failed first load.
        mPtrFrame.refreshComplete();
        if (notifyList != null) {
            // An empty page means there is nothing more to load; returning here leaves mOffset and
            // the view visibility as they are.
            if (notifyList.size() == 0) {
                showToast(getString(R.string.no_more_data));
                return;
            }
            // Advancing by the page's real size rather than LIMIT keeps the next offset exact when
            // a page is short.
            mOffset += notifyList.size();
            if (mAdapter != null) {
                mAdapter.addNotificationItems(notifyList);
            }
            if (this.mBottom) {
                this.mLinearLayoutManager.scrollToPosition(0);
                this.mBottom = false;
            } else {
                // Later pages scroll to the item just below the newly added block. After two full
                // pages mOffset is 20 and the target is 20 - 11 = 9, the last item of the first
                // page, directly beneath the new block.
                this.mLinearLayoutManager.scrollToPosition(mOffset - (LIMIT + 1));
            }
        }

        // Null input also reaches this check, so a failed first load with no items shows the empty
        // view.
        if (mAdapter.getItemCount() == 0) {
            mEmpty.setVisibility(View.VISIBLE);
            mList.setVisibility(View.GONE);
        } else {
            mEmpty.setVisibility(View.GONE);
            mList.setVisibility(View.VISIBLE);
        }
    }
}
