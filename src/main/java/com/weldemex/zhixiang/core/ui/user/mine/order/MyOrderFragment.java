/*
 * Hosts the paged, pull-to-refresh list of the user's orders and routes taps on an order to the
 * right screen. A refresh asks the presenter for offset 0 and replaces the list, while load-more
 * asks from mOffset and appends. isPull records which kind of request is running, so onShowOrders
 * knows whether to clear and dismissLoadingDialog knows which indicator to stop. Taps on course,
 * classroom or item-bank orders ask the presenter for membership, and the matching *Suc callback
 * opens a learning screen for members or another screen otherwise. Type-17 message events mark an
 * order as paid in the adapter.
 */
package com.weldemex.zhixiang.core.ui.user.mine.order;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.order.OrderListItem;
import com.weldemex.zhixiang.core.databinding.FragmentMyOrderBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;
import com.weldemex.zhixiang.core.ui.study.classroom.ClassroomActivity;
import com.weldemex.zhixiang.core.ui.study.course.CourseProjectActivity;
import com.weldemex.zhixiang.core.ui.study.courseset.CourseSetActivity;
import com.weldemex.zhixiang.core.ui.study.goods.GoodsActivity;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.ItemBankExerciseStudyActivity;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.ItemBankExerciseActivity;
import com.weldemex.zhixiang.core.ui.vip.main.VIPMarketActivity;
import com.weldemex.zhixiang.core.util.CompatibleUtils;
import com.weldemex.zhixiang.core.util.ItemClickSupport;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class MyOrderFragment extends BaseFragment<FragmentMyOrderBinding, MyOrderContract.Presenter> implements MyOrderContract.View {
    MyOrderAdapter mAdapter;

    /**
     * Offset of the next page to load. onShowOrders sets it to the returned offset plus 10.
     */
    int mOffset;

    /**
     * Total order count from the last response. mOffset and mTotal both start at 0, so a load-more
     * before any response takes the no-more-data path.
     */
    int mTotal;

    /**
     * True for a refresh and false for load-more. It is read when results and the finish callback
     * arrive.
     */
    boolean isPull;

    @Override
    protected MyOrderPresenter createPresenter() {
        return new MyOrderPresenter(this);
    }

    @Override
    protected void initView() {
        getBinding().rvOrders.setHasFixedSize(true);
        getBinding().rvOrders.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.item_my_order_divider));
        getBinding().rvOrders.addItemDecoration(divider);
        // Only course, classroom, item_bank_exercise and vip targets react, and other target types
        // are ignored. mAdapter is read at click time, so assigning it below is enough.
        ItemClickSupport.addTo(getBinding().rvOrders).setOnItemClickListener(
                (recyclerView, position, v) -> {
                    OrderListItem item = mAdapter.getItem(position);
                    if (item != null) {
                        if (StringUtils.equals(item.getTargetType(), "course")) {
                            mPresenter.getCourseStatus(Integer.parseInt(item.getTargetId()), item.getGoodsId(), item.getSpecsId());
                        } else if (StringUtils.equals(item.getTargetType(), "classroom")) {
                            mPresenter.getClassStatus(Integer.parseInt(item.getTargetId()), item.getGoodsId(), item.getSpecsId());
                        } else if (StringUtils.equals(item.getTargetType(), "item_bank_exercise")) {
                            mPresenter.getItemBankStatus(Integer.parseInt(item.getTargetId()));
                        } else if (StringUtils.equals(item.getTargetType(), "vip")) {
                            // VIP orders open directly with no status lookup.
                            VIPMarketActivity.launch(getActivity());
                        }
                    }
                });
        mAdapter = new MyOrderAdapter(getActivity());
        getBinding().rvOrders.setAdapter(mAdapter);
        initSmartRefreshLayout();
        autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isPull = true;
        mPresenter.getOrders(0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isPull = false;
        // Example: with a total of 23, mOffset becomes 10, 20, then 30 after three pages, and 30
        // >= 23 stops further requests.
        if (mOffset >= mTotal) {
            ToastUtils.showShort(R.string.label_no_more_data);
            finishLoadMore();
            return;
        }
        mPresenter.getOrders(mOffset);
    }

    /**
     * The presenter's subscribers call this when they finish, including the status lookups, so it
     * stops the indicator for whichever list request kind ran last.
     */
    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        if (isPull) {
            finishRefresh();
        } else {
            finishLoadMore();
        }
    }

    @Override
    public void onShowOrders(List<OrderListItem> data, int offset, int total) {
        // The 10 matches the page size the presenter requests.
        mOffset = offset + 10;
        mTotal = total;
        if (isPull) {
            mAdapter.clear();
        }
        mAdapter.addItems(data);
    }

    @Override
    public void launchCourseSetActivity(int courseSetId, int courseId) {
        CourseSetActivity.launch(getActivity(), courseSetId, courseId, "learn");
    }

    @Override
    public void getCourseStatusSuc(int courseId, int goodsId, int specsId, boolean isMember) {
        // The course id, goods id and specs id come unchanged from the tapped order. For
        // non-members, isSupportVersion(17) chooses between the goods page and the course set
        // page.
        if (isMember) {
            CourseProjectActivity.launch(mContext, courseId, 0);
        } else {
            if (CompatibleUtils.isSupportVersion(17)) {
                GoodsActivity.launch(mContext, goodsId, specsId);
            } else {
                CourseSetActivity.launchCourse(getActivity(), courseId);
            }
        }
    }

    @Override
    public void getClassStatusSuc(int classroomId, int goodsId, int specsId, boolean isMember) {
        // When the check is false, non-members reach ClassroomActivity just as members do.
        if (isMember) {
            ClassroomActivity.launch(getActivity(), classroomId);
        } else {
            if (CompatibleUtils.isSupportVersion(17)) {
                GoodsActivity.launch(mContext, goodsId, specsId);
            } else {
                ClassroomActivity.launch(getActivity(), classroomId);
            }
        }
    }

    @Override
    public void getItemBankStatusSuc(int exerciseId, boolean isMember) {
        if (isMember) {
            ItemBankExerciseStudyActivity.launch(getActivity(), exerciseId);
        } else {
            ItemBankExerciseActivity.launch(getActivity(), exerciseId, "learn");
        }
    }

    @Override
    public void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        // mAdapter is null until initView runs. The event body is used as the order sn.
        if (event.getType() == 17 && mAdapter != null) {
            mAdapter.updateItem(event.getMessageBody().toString());
        }
    }
}
