package com.weldemex.zhixiang.core.ui.study.course.v2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.ui.study.course.CourseProjectFragmentListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of the course study page over fragments the page keeps. The catalogue tab leaves the
 * pager on a tablet in landscape (it moves to the right panel) and comes back in portrait.
 */
public class CourseStudyPagerAdapter extends FragmentPagerAdapter {

    private static final String CATALOGUE = CourseStudyTabEnum.catalogue.getFragmentName();
    private final List<Fragment> mFragments;
    private final List<String> mTitles;

    public CourseStudyPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = new ArrayList<>(fragments);
        mTitles = new ArrayList<>(titles);
    }

    /**
     * The arguments a tab reads: the course under the tab's own key, the catalogue items, the
     * classroom and whether the course shows its tasks.
     */
    public static Bundle createFragmentBundle(Fragment fragment, CourseProject courseProject, List<CourseItemBean> taskItems,
                                              int classroomId, boolean taskDisplay) {
        Bundle bundle = new Bundle();
        String key = fragment instanceof CourseProjectFragmentListener
                ? ((CourseProjectFragmentListener) fragment).getBundleKey() : "course_project";
        bundle.putSerializable(key, courseProject);
        bundle.putSerializable("tasks", (Serializable) taskItems);
        bundle.putInt("Classroom_id", classroomId);
        bundle.putBoolean("task_display", taskDisplay);
        return bundle;
    }

    public List<Fragment> getFragmentList() {
        return mFragments;
    }

    /**
     * Puts the catalogue back as the first tab, unless it is there already.
     */
    public void addCatalogueTab(Fragment catalogue) {
        if (catalogue == null || mFragments.contains(catalogue)) {
            return;
        }
        mFragments.add(0, catalogue);
        mTitles.add(0, CourseStudyTabEnum.catalogue.getTitle());
        notifyDataSetChanged();
    }

    public void removeCatalogueTab() {
        for (int i = 0; i < mFragments.size(); i++) {
            if (mFragments.get(i).getClass().getName().equals(CATALOGUE)) {
                mFragments.remove(i);
                mTitles.remove(i);
                notifyDataSetChanged();
                return;
            }
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    /**
     * Identifies each page by its fragment, so pages keep their state as tabs come and go.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = mFragments.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }
}
