/*
 * One tab listing the user's classrooms. Data comes from the base class's getMyStudyClassRoom, and
 * tapping a row opens that classroom.
 */
package com.weldemex.zhixiang.core.ui.study;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomBean;
import com.weldemex.zhixiang.core.ui.study.adapter.StudyClassroomListAdapter;
import com.weldemex.zhixiang.core.ui.study.classroom.ClassroomActivity;

public class StudyClassroomListFragment extends BaseStudyTypeListFragment<StudyClassroomListAdapter> {

    /**
     * The index is stored in the fragment arguments under "index".
     */
    public static StudyClassroomListFragment newInstance(int index) {
        StudyClassroomListFragment fragment = new StudyClassroomListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected StudyClassroomListAdapter createAdapter() {
        return new StudyClassroomListAdapter(mContext);
    }

    @Override
    protected void getListData() {
        getMyStudyClassRoom();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks the row up through the typed mAdapter and opens the classroom by its id field.
        ClassroomActivity.launch(mContext, mAdapter.getItem(position).id);
    }
}
