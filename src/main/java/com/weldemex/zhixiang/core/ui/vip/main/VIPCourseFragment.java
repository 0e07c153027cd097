/*
 * Loads one VIP level's courses page by page into a list and opens a course's page when it is
 * tapped. Each request captures the offset and a level generation number, and setVIPId bumps the
 * generation, so replies for an earlier level are dropped. The first page replaces the list and
 * later pages are appended, until the adapter holds the server's total.
 */
package com.weldemex.zhixiang.core.ui.vip.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.databinding.FragmentVipCourseAndClassroomBinding;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.ICourseService;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseVPFragment;
import com.weldemex.zhixiang.core.ui.study.courseset.CourseSetActivity;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

/**
 * Pages through the courses of one VIP level, ten per request, using the "-price" sort key, as
 * VIPClassroomFragment does the classrooms; a course opens its course page.
 */
public class VIPCourseFragment extends BaseVPFragment<FragmentVipCourseAndClassroomBinding, IBasePresenter> {

    private static final String VIP_ID = "vip_id";

    private final ICourseService mCourseService = new CourseServiceImpl();

    private VIPCourseAdapter mAdapter;

    /**
     * The offset of the next page to request, equal to the number of courses loaded so far for the
     * current level.
     */
    private int mOffset;

    private int mVIPId;

    /**
     * Incremented by setVIPId; a reply whose captured value differs from it belongs to an earlier
     * level and is ignored.
     */
    private int mLevelGeneration;

    public static VIPCourseFragment newInstance(int vipId) {
        Bundle bundle = new Bundle();
        bundle.putInt(VIP_ID, vipId);
        VIPCourseFragment fragment = new VIPCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mVIPId = getInt(VIP_ID);
        getBinding().rlVipRights.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new VIPCourseAdapter(getActivity());
        // Load-more calls getCourses, which continues from mOffset.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getCourses);
        getBinding().rlVipRights.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, item, position) -> {
            CourseProject course = mAdapter.getData().get(position);
            CourseSetActivity.launch(getActivity(), course.courseSet.id, course.id, "learn");
        });
        getCourses();
    }

    private void getCourses() {
        // Captured at request time. Example with a total of 23: offset 0 returns 10, so mOffset
        // becomes 10 and load-more stays open; offset 20 returns 3, so mOffset becomes 23, and 23
        // ≥ 23 ends load-more.
        int offset = mOffset;
        int generation = mLevelGeneration;
        // Requests the course at mOffset and up to 10 courses after it, for the current level,
        // with the login token.
        mCourseService.getCourseByLevelId(mVIPId, offset, 10, 0, "-price", ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<DataPageResult<CourseProject>>(mSubscriptions) {
                    @Override
                    public void onNext(DataPageResult<CourseProject> result) {
                        if (generation != mLevelGeneration) {
                            return;
                        }
                        mOffset = offset + result.data.size();
                        // Offset 0 means the first page, either at start or after a level change,
                        // so the list is replaced rather than appended to.
                        if (offset == 0) {
                            mAdapter.setList(result.data);
                        } else {
                            mAdapter.addData(result.data);
                        }
                        // Compares the number of rows the adapter now holds with the server's
                        // total to decide whether any page remains.
                        if (mAdapter.getData().size() >= result.paging.getTotal()) {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * Another VIP level: paging starts again at offset 0.
     */
    public void setVIPId(int vipId) {
        mVIPId = vipId;
        // Bumping the generation before the new request invalidates any reply still on its way for
        // the old level.
        mLevelGeneration++;
        mOffset = 0;
        getCourses();
    }
}
