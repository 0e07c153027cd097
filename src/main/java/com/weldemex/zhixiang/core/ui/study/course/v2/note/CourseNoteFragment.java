/*
 * Lists a course project's notes with pull-to-refresh and load-more paging. Refresh and load-more
 * both ask the presenter for a page at offset start. getCourseNoteListSuc treats start == 0 as a
 * first page that replaces the list and any other value as a page to append, then advances start.
 * A type-67 event from the detail page reloads the list, and tapping a row opens that note's
 * detail page in the host activity.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.note;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.note.Note;
import com.weldemex.zhixiang.core.databinding.FragmentCourseNoteBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseVPFragment;
import com.weldemex.zhixiang.core.ui.study.course.CourseProjectFragmentListener;
import com.weldemex.zhixiang.core.ui.study.course.v2.CourseStudyActivity;
import com.weldemex.zhixiang.core.ui.widget.recycler.easyrecycler.decoration.DividerDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class CourseNoteFragment extends BaseVPFragment<FragmentCourseNoteBinding, CourseNotePresenter> implements CourseNoteContract.View,
        CourseProjectFragmentListener {

    private CourseNoteAdapter mAdapter;


    /**
     * The offset of the next page, equal to the number of notes loaded so far, and 0 means the
     * next result replaces the list.
     */
    private int start = 0;

    private CourseProject courseProject;

    @Override
    protected void initArgumentsData() {
        // The project comes from the arguments under getBundleKey(), and its id is used by every
        // page request.
        courseProject = (CourseProject) getSerializable(getBundleKey());
    }

    @Override
    protected CourseNotePresenter createPresenter() {
        return new CourseNotePresenter();
    }

    @Override
    protected void initView(View view) {
        initStatusLayoutManager(getBinding().smartRefreshLayout);
        initSmartRefreshLayout();
        initRecyclerView();
    }


    private void initRecyclerView() {

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerDecoration itemDecoration = new DividerDecoration(ColorUtils.getColor(R.color.stroke_divider_E1E1E1), SizeUtils.dp2px(0.5f));
        getBinding().recyclerView.addItemDecoration(itemDecoration);
        mAdapter = new CourseNoteAdapter(mContext);
        getBinding().recyclerView.setAdapter(mAdapter);
        // A tap opens the detail page only when the host is CourseStudyActivity, otherwise it does
        // nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (getActivity() instanceof CourseStudyActivity) {
                ((CourseStudyActivity) getActivity()).showNoteDetailPage(mAdapter.getItem(position).getId());
            }
        });
    }

    @Override
    public void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        switch (messageEvent.getType()) {
            // a note's like state changed in the detail page
            case 67:
                // The list reloads so the like counts and icons match the change made on the
                // detail page.
                lazyLoadData();
                break;
        }
    }

    @Override
    protected void lazyLoadData() {
        autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 0 before the request makes the response count as a first page that replaces
        // the list.
        start = 0;
        mPresenter.getCourseNoteList(courseProject.id, start);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // start already equals the number of notes shown, so this asks for the page right after
        // them.
        mPresenter.getCourseNoteList(courseProject.id, start);
    }


    @Override
    public void getCourseNoteListSuc(List<Note> notes) {
        isLoadDataSuc = true;
        if (start == 0) {
            finishRefresh();
            if (CollectionUtils.isEmpty(notes)) {
                // An empty first page shows the empty layout and leaves start at 0.
                mStatusLayoutManager.showEmptyLayout();
                return;
            }
            mStatusLayoutManager.showSuccessLayout();
            mAdapter.setNewData(notes);
        } else {
            finishLoadMore();
            if (CollectionUtils.isEmpty(notes)) {
                // An empty later page only shows a toast, and start stays the same, so the next
                // load-more asks for the same offset again.
                showToast(R.string.no_more_data);
                return;
            }
            mAdapter.addData(notes);
        }
        // For example, a first page of 10 notes sets start to 10, and a later page of 4 sets it to
        // 14.
        start += notes.size();
    }

    @Override
    public String getBundleKey() {
        return "course";
    }
}
