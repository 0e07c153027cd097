/*
 * One tab listing every kind of item the user has joined. newInstance stores the tab index in the
 * arguments, createAdapter supplies the list adapter, and getListData asks the base class for
 * joined items. A click opens the screen that matches the item's type.
 */
package com.weldemex.zhixiang.core.ui.study;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.zhixiang.core.bean.study.course.JoinedItem;
import com.weldemex.zhixiang.core.ui.study.adapter.StudyAllListAdapter;
import com.weldemex.zhixiang.core.ui.study.classroom.ClassroomActivity;
import com.weldemex.zhixiang.core.ui.study.course.CourseProjectActivity;
import com.weldemex.zhixiang.core.ui.study.courseset.CourseSetActivity;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.ItemBankExerciseStudyActivity;

public class StudyAllListFragment extends BaseStudyTypeListFragment<StudyAllListAdapter> {

    /**
     * The index is stored in the fragment arguments under "index".
     */
    public static StudyAllListFragment newInstance(int index) {
        StudyAllListFragment fragment = new StudyAllListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected StudyAllListAdapter createAdapter() {
        return new StudyAllListAdapter(mContext);
    }

    @Override
    protected void getListData() {
        getMeJoined();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter passed to the callback, cast to JoinedItem, since that adapter is
        // a raw type.
        JoinedItem joinedItem = (JoinedItem) adapter.getData().get(position);
        // Types 1, 2 and 3 open the course project, classroom and course set screens by id. Any
        // other type is treated as an item bank and opens by its exercise id rather than its id.
        switch (joinedItem.getItemType()) {
            case 1:
                CourseProjectActivity.launch(mContext, joinedItem.getId(), 0);
                break;
            case 2:
                ClassroomActivity.launch(mContext, joinedItem.getId());
                break;
            case 3:
                CourseSetActivity.launch(mContext, joinedItem.getId());
                break;
            default:
                ItemBankExerciseStudyActivity.launch(mContext, joinedItem.getExerciseId());
                break;
        }
    }
}
