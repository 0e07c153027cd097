/*
 * Hosts three child list pages in a ViewPager under a tab bar, plus a live lesson strip. A
 * pull-to-refresh both posts an event for the current child page and reloads the live lessons
 * through loadData. The refresh spinner is stopped in every branch of loadData.
 */
package com.weldemex.zhixiang.core.ui.study;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.weldemex.zhixiang.commonlib.utils.TimeUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.task.MyLive;
import com.weldemex.zhixiang.core.databinding.FragmentStudyBinding;
import com.weldemex.zhixiang.core.module.study.task.service.TaskServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The Study tab: the study menu, today's and this week's live lessons, and the lists of what the
 * user studies (all, courses, classrooms). Pulling down refreshes the live lessons and the list
 * shown.
 */
public class StudyFragment extends BaseFragment<FragmentStudyBinding, IBasePresenter> {

    /**
     * The order must match the positions in getItem: 0 all, 1 course, 2 classroom.
     */
    private static final int[] TITLES = {R.string.study_tab_all, R.string.study_tab_course, R.string.study_tab_classroom};

    @Override
    protected void initView() {
        getBinding().tvTitle.setText(R.string.study_title);
        // With this behavior only the visible child page reaches the resumed state; the others
        // stay started.
        getBinding().viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Each child gets its own position as its argument; any position other than 0 or 1
                // falls through to the classroom page.
                return position == 0 ? StudyAllListFragment.newInstance(0)
                        : position == 1 ? StudyCourseListFragment.newInstance(1)
                        : StudyClassroomListFragment.newInstance(2);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        // Wiring the tab bar after setAdapter lets it read the page count and titles.
        getBinding().tabLayout.setViewPager(getBinding().viewPager);
        getBinding().smartRefreshLayout.setOnRefreshListener(layout -> {
            // The event carries the index of the page on screen, so the refresh reaches that list;
            // the live lessons are reloaded separately just after.
            EventBus.getDefault().post(new MessageEvent<>(getBinding().viewPager.getCurrentItem(), 47));
            loadData();
        });
    }

    /**
     * The signed-in user's live lessons from three days ago to three days ahead.
     */
    @Override
    public void loadData() {
        // A signed-out user gets an empty live strip, and the refresh ends at once, with no
        // request.
        if (!UserHelper.isLogin()) {
            getBinding().layoutStudyTodayLive.todayLiveView.setData(new ArrayList<>());
            getBinding().smartRefreshLayout.finishRefresh();
            return;
        }
        // The time helpers return millisecond strings, which are parsed and divided by 1000 into
        // second strings; for example, "86400000" is sent as "86400".
        new TaskServiceImpl().getMyLive(String.valueOf(Long.parseLong(TimeUtils.getTodayStartTime(-3)) / 1000),
                String.valueOf(Long.parseLong(TimeUtils.getTodayEndTime(3)) / 1000), ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<List<MyLive>>(mSubscriptions) {
                    @Override
                    public void onNext(List<MyLive> lives) {
                        getBinding().layoutStudyTodayLive.todayLiveView.setData(lives);
                    }

                    @Override
                    public void onFinish() {
                        getBinding().smartRefreshLayout.finishRefresh();
                    }
                });
    }
}
