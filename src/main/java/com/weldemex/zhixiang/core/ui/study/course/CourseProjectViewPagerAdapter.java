/*
 * Supplies a ViewPager with one fragment per CourseProjectEnum module, creating each fragment from
 * a class name and passing it the course project, the classroom id and, for the task catalog
 * fragment only, the task list. The module list is held by reference rather than copied, so
 * initJoinCourseDataSetChanged edits the caller's list. getItemPosition then makes every page
 * rebuild after that edit.
 */
package com.weldemex.zhixiang.core.ui.study.course;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.ui.study.task.catalog.CourseTasksGammaFragment;

import java.io.Serializable;
import java.util.List;

public class CourseProjectViewPagerAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    private CourseProject mCourseProject;
    private List<CourseProjectEnum> mCourseProjectModules;
    private List<CourseItemBean> mTaskItems;
    private int mClassRoomId;

    public CourseProjectViewPagerAdapter(Context context, FragmentManager fm, List<CourseProjectEnum> modules,
                                         CourseProject courseProject, int classRoomId, List<CourseItemBean> taskItems) {
        super(fm);
        mContext = context;
        mCourseProjectModules = modules;
        mCourseProject = courseProject;
        mClassRoomId = classRoomId;
        mTaskItems = taskItems;
    }

    @Override
    public Fragment getItem(int position) {
        // getModuleName is handed to Fragment.instantiate, so it must be the full class name of a
        // Fragment subclass.
        Fragment fragment = Fragment.instantiate(mContext, mCourseProjectModules.get(position).getModuleName());
        Bundle args = new Bundle();
        // Every module fragment must implement CourseProjectFragmentListener; the cast supplies
        // the key under which that fragment reads the project, and any other fragment class makes
        // this cast throw ClassCastException.
        args.putSerializable(((CourseProjectFragmentListener) fragment).getBundleKey(), mCourseProject);
        if (fragment instanceof CourseTasksGammaFragment) {
            args.putSerializable("tasks", (Serializable) mTaskItems);
        }
        args.putInt("Classroom_id", mClassRoomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return mCourseProjectModules.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mCourseProjectModules.get(position).getModuleTitle();
    }

    public void initJoinCourseDataSetChanged(boolean isJoin) {
        if (!isJoin) {
            // Index 2 is removed before index 0 so the first removal doesn't shift the second
            // target: [A, B, C, D] becomes [A, B, D], then [B, D]. The list needs at least three
            // entries.
            mCourseProjectModules.remove(2);
            mCourseProjectModules.remove(0);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes notifyDataSetChanged discard and recreate
        // all fragments, so pages after the removed modules don't keep fragments built for their
        // old positions.
        return POSITION_NONE;
    }
}
