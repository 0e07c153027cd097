/*
 * initView and loadData both rely on the fields that initArgumentsData reads from the arguments. A
 * non-empty URL list decides the path: initView lays a ViewPager of images over the layout and
 * hides the player, and loadData then returns at once. Otherwise loadData fetches the task's
 * resource and loads it into the player. The finish helper exists only for members on a
 * non-preview task; doFinish forwards to it, and onDestroyView detaches it and releases the
 * player.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.ppt;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.weldemex.cloud.player.entity.PlayerParam;
import com.weldemex.zhixiang.core.bean.study.task.CloudTaskResourceBean;
import com.weldemex.zhixiang.core.bean.study.common.TaskEvent;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.databinding.FragmentCloudDocumentBinding;
import com.weldemex.zhixiang.core.databinding.PptLessonItemBinding;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.ICourseService;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;
import com.weldemex.zhixiang.core.ui.study.common.helper.BaseTaskFinishHelper;
import com.weldemex.zhixiang.core.ui.study.common.helper.SimpleTaskFinishActionListener;
import com.weldemex.zhixiang.core.ui.study.common.helper.TaskFinishHelper;
import com.weldemex.zhixiang.core.ui.study.course.CourseTaskFinishListener;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * The slides of a PPT task: cached slide images ("ppt_urls") page by swiping, otherwise the cloud
 * player pages through the task's resource. Members (not previewing) have its finish tracked.
 */
public class PPTPlayFragment extends BaseFragment<FragmentCloudDocumentBinding, IBasePresenter>
        implements CourseTaskFinishListener {
    /**
     * Used only by loadData to fetch the playable resource.
     */
    private final ICourseService mCourseService = new CourseServiceImpl();
    /**
     * When non-empty, it selects the cached-slides path in both initView and loadData.
     */
    private ArrayList<String> mPPTUrls;
    private CourseTaskBean mCourseTask;
    private CourseProject mCourseProject;
    private boolean mIsMember;
    /**
     * Null unless initView built it, so every use checks for null.
     */
    private BaseTaskFinishHelper mTaskFinishHelper;

    @Override
    protected void initArgumentsData() {
        mPPTUrls = getStringArrayList(PPTLessonActivity.PPT_URLS);
        mCourseTask = (CourseTaskBean) getSerializable(PPTLessonActivity.COURSE_TASK);
        mCourseProject = (CourseProject) getSerializable(PPTLessonActivity.COURSE_PROJECT);
        mIsMember = getBoolean(PPTLessonActivity.IS_MEMBER);
    }

    @Override
    protected void initView(View view) {
        // Finish tracking is set up only for a member on a task that is not a preview. This branch
        // reads mCourseProject's id and enableFinish.
        if (mIsMember && mCourseTask != null && !mCourseTask.isPreview()) {
            mTaskFinishHelper = new TaskFinishHelper.Builder()
                    .setCourseId(mCourseProject.id)
                    .setCourseTask(mCourseTask)
                    .setEnableFinish(mCourseProject.enableFinish)
                    .setType("ppt")
                    .setActionListener(new SimpleTaskFinishActionListener() {
                        @Override
                        public void onFinish(TaskEvent taskEvent) {
                            super.onFinish(taskEvent);
                            // After the default finish handling, broadcasts a type-4 MessageEvent
                            // carrying this task.
                            EventBus.getDefault().post(new MessageEvent<>(mCourseTask, 4));
                        }
                    })
                    .setHolderTask(true)
                    .build()
                    .get();
            // Hands the helper this fragment; onDestroyView later calls onUnInvoke to undo it.
            mTaskFinishHelper.onInvoke(this);
        }
        if (mPPTUrls != null && !mPPTUrls.isEmpty()) {
            showCachedSlides();
        }
    }

    private void showCachedSlides() {
        ViewPager pager = new ViewPager(requireContext());
        // The pager is created in code, so it gets a generated id instead of one from a layout.
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPPTUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page's root view as its key, so identity comparison
                // is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PptLessonItemBinding item = PptLessonItemBinding.inflate(getLayoutInflater(), container, false);
                Glide.with(PPTPlayFragment.this).load(mPPTUrls.get(position)).into(item.pptLessonImage);
                // Glide fills the image directly, so the item's progress indicator is never shown.
                item.pptLessonProgress.setVisibility(View.GONE);
                container.addView(item.getRoot());
                return item.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the same root view that instantiateItem added and returned.
                container.removeView((View) object);
            }
        });
        // The player is hidden and the pager is added on top at full size. The RelativeLayout
        // params assume the binding's root is a RelativeLayout.
        getBinding().resourcePlayer.setVisibility(View.GONE);
        getBinding().getRoot().addView(pager, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void loadData() {
        // Cached slides are already on screen, and without a task there is no id to ask for, so
        // nothing is fetched.
        if ((mPPTUrls != null && !mPPTUrls.isEmpty()) || mCourseTask == null) {
            return;
        }
        // The fourth argument is 0 for a member and 1 otherwise.
        mCourseService.getTaskPlayResource(mCourseProject.id, mCourseTask.id, 0, mIsMember ? 0 : 1, ApiTokenUtils.getToken())
                .subscribe(new SimpleSubscriber<CloudTaskResourceBean>(mSubscriptions, true) {
                    @Override
                    public void onSuccess(CloudTaskResourceBean resource) {
                        PlayerParam.Builder builder = new PlayerParam.Builder()
                                .setResNo(resource.getResNo())
                                .setToken(resource.getToken());
                        // Releases whatever the player held before loading the new resource number
                        // and token.
                        getBinding().resourcePlayer.release();
                        getBinding().resourcePlayer.load(builder.build());
                    }
                });
    }

    @Override
    public void doFinish() {
        if (mTaskFinishHelper != null) {
            mTaskFinishHelper.finish();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the helper before the player is released and the view goes away.
        if (mTaskFinishHelper != null) {
            mTaskFinishHelper.onUnInvoke();
        }
        getBinding().resourcePlayer.release();
        super.onDestroyView();
    }
}
