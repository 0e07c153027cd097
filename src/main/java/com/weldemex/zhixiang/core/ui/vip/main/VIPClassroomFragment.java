/*
 * Shows a paged list of classrooms for one VIP level, requested ten at a time with the sort key
 * "-price". The level id comes from the arguments or later from setVIPId, which resets the offset
 * and reloads. Load-more requests continue from mOffset. Each accepted response posts the total
 * count on the EventBus and then replaces or appends the list, while responses for a level no
 * longer selected are dropped. Tapping a row opens the goods screen for that classroom's spec.
 */
package com.weldemex.zhixiang.core.ui.vip.main;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomBean;
import com.weldemex.zhixiang.core.databinding.FragmentVipCourseAndClassroomBinding;
import com.weldemex.zhixiang.core.module.study.classroom.service.ClassroomServiceImpl;
import com.weldemex.zhixiang.core.module.study.classroom.service.IClassroomService;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseVPFragment;
import com.weldemex.zhixiang.core.ui.study.goods.GoodsActivity;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VIPClassroomFragment extends BaseVPFragment<FragmentVipCourseAndClassroomBinding, IBasePresenter> {

    private static final String VIP_ID = "vip_id";

    private final IClassroomService mClassroomService = new ClassroomServiceImpl();

    private VIPClassroomAdapter mAdapter;

    /**
     * Count of classrooms loaded so far for the current level, used as the offset of the next page
     * request.
     */
    private int mOffset;

    private int mVIPId;

    public static VIPClassroomFragment newInstance(int vipId) {
        Bundle bundle = new Bundle();
        bundle.putInt(VIP_ID, vipId);
        VIPClassroomFragment fragment = new VIPClassroomFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Without arguments, the id stays 0 until setVIPId is called.
        if (getArguments() != null) {
            mVIPId = getArguments().getInt(VIP_ID);
        }

        getBinding().rlVipRights.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Adds a 12dp gap below every row except the last.
        final int space = ConvertUtils.dp2px(12);
        getBinding().rlVipRights.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
                    outRect.bottom = space;
                }
            }
        });

        mAdapter = new VIPClassroomAdapter(getActivity());

        // The first page is requested before the adapter is attached to the list; this works
        // because mAdapter already exists when the response arrives.
        getClassrooms();

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getClassrooms);
        getBinding().rlVipRights.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ClassroomBean classroomBean = mAdapter.getData().get(position);
            // Opens the goods screen using the classroom's spec goods id and its specs id.
            GoodsActivity.launch(getActivity(), classroomBean.spec.getGoodsId(), classroomBean.getSpecsId());
        });
    }

    private void getClassrooms() {
        // The id and offset are captured at call time so the callback can spot a level switch and
        // place the page at the offset it asked for.
        final int requestVIPId = mVIPId;
        final int requestOffset = mOffset;
        mClassroomService.getClassroomByLevelId(requestVIPId, requestOffset, 10, "-price")
                .subscribe(new BaseSubscriber<DataPageResult<ClassroomBean>>() {
                    @Override
                    public void onNext(DataPageResult<ClassroomBean> dataPageResult) {
                        // A response for a VIP level that is no longer selected is ignored.
                        if (requestVIPId != mVIPId) {
                            return;
                        }
                        // The total count is posted as a string on the default EventBus with event
                        // code 75.
                        EventBus.getDefault().post(new MessageEvent<>(dataPageResult.paging.getTotal() + "", 75));
                        // The offset passed on is the one the request was made with.
                        setClassroomList(dataPageResult.data, requestOffset, dataPageResult.paging.getTotal());
                    }
                });
    }

    private void setClassroomList(List<ClassroomBean> data, int offset, int total) {
        // A total of zero empties the list, shows the transparent empty view and leaves mOffset
        // unchanged.
        if (total == 0) {
            mAdapter.getData().clear();
            mAdapter.setList(null);
            mAdapter.setEmptyView(R.layout.view_empty_transparent);
            return;
        }
        // For example, a request at offset 10 that returns 10 items moves mOffset to 20; offset 0
        // replaces the list, and any other offset appends.
        mOffset = data.size() + offset;
        if (offset == 0) {
            mAdapter.setList(data);
        } else {
            mAdapter.addData(data);
        }

        // With a total of 25 and pages of 10, the third page brings the count to 25, so load-more
        // ends; before that it only completes.
        if (mAdapter.getData().size() >= total) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Resetting the offset makes the next response replace the list instead of appending to it.
     */
    public void setVIPId(int vipId) {
        this.mVIPId = vipId;
        mOffset = 0;
        getClassrooms();
    }

    /**
     * Replaces the rows directly and leaves mOffset and the load-more state untouched.
     */
    public void setData(ArrayList<ClassroomBean> data) {
        mAdapter.setList(data);
    }

}
