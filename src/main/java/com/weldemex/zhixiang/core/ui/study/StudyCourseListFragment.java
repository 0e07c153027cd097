/*
 * One tab listing the user's courses. Data comes from the base class's getMyStudyCourse, and
 * tapping a row opens the course project screen.
 */
package com.weldemex.zhixiang.core.ui.study;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.zhixiang.core.bean.study.course.StudyCourse;
import com.weldemex.zhixiang.core.ui.study.adapter.StudyCourseListAdapter;
import com.weldemex.zhixiang.core.ui.study.course.CourseProjectActivity;

public class StudyCourseListFragment extends BaseStudyTypeListFragment<StudyCourseListAdapter> {

    /**
     * The index is stored in the fragment arguments under "index".
     */
    public static StudyCourseListFragment newInstance(int index) {
        StudyCourseListFragment fragment = new StudyCourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected StudyCourseListAdapter createAdapter() {
        return new StudyCourseListAdapter(mContext);
    }

    @Override
    protected void getListData() {
        getMyStudyCourse();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks the row up through the typed mAdapter and passes its id with 0 as the second
        // launch argument.
        CourseProjectActivity.launch(mContext, mAdapter.getItem(position).id, 0);
    }
}
