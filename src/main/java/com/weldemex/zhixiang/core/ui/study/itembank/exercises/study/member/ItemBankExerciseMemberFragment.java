/*
 * A paged member list with pull-to-refresh and load-more. Refresh asks for offset 0, and isPull
 * makes the adapter clear before the new page is added. Load-more asks from mOffset until mOffset
 * reaches mTotal. The presenter hands over each page with its paging data through onShowMembers,
 * then calls dismissLoadingDialog, which stops whichever indicator isPull marks as active.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.member;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.commonlib.utils.ConvertUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExerciseMember;
import com.weldemex.zhixiang.core.databinding.FragmentItemBankExercisesMemberBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;
import com.weldemex.zhixiang.core.ui.widget.LinearSpacingDivider;
import com.weldemex.zhixiang.core.util.FlutterRouterHelper;
import com.weldemex.zhixiang.core.util.ItemClickSupport;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class ItemBankExerciseMemberFragment extends BaseFragment<FragmentItemBankExercisesMemberBinding, ItemBankExerciseMemberPresenter>
    implements ItemBankExerciseMemberContract.View{

    ItemBankExerciseMemberAdapter mAdapter;
    /**
     * Read from the host activity's intent; it is 0 if the extra is absent.
     */
    int mExerciseId;
    /**
     * Total member count reported by the server for the last page.
     */
    int mTotal;
    /**
     * Offset for the next load-more request.
     */
    int mOffset;
    /**
     * True for a refresh and false for a load-more. It decides both the clearing of the list and
     * which indicator is finished.
     */
    boolean isPull;

    @Override
    protected void initArgumentsData() {
        mExerciseId = getActivity().getIntent().getIntExtra(ItemBankExerciseMemberActivity.EXTRA_EXERCISE_ID, 0);
    }

    @Override
    protected ItemBankExerciseMemberPresenter createPresenter() {
        return new ItemBankExerciseMemberPresenter(this);
    }

    @Override
    protected void initView() {
        getBinding().rvMembers.setHasFixedSize(true);
        getBinding().rvMembers.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().rvMembers.addItemDecoration(new LinearSpacingDivider(mContext, LinearLayoutManager.VERTICAL, ConvertUtils.dp2px(1),
                getResources().getColor(R.color.base_list_line_color)));

        // A tap on the empty-state row gets a null member, so no profile opens.
        ItemClickSupport.addTo(getBinding().rvMembers).setOnItemClickListener((recyclerView, position, v) -> {
            ItemBankExerciseMember member = mAdapter.getItem(position);
            if (member != null) {
                FlutterRouterHelper.openStudentProfile(member.getUser().id);
            }
        });
        mAdapter = new ItemBankExerciseMemberAdapter(getActivity());
        getBinding().rvMembers.setAdapter(mAdapter);

        initSmartRefreshLayout();
        autoRefresh();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isPull = true;
        mPresenter.getMembers(mExerciseId, 0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isPull = false;
        // Example: with a total of 23, the pages at 0, 10 and 20 leave mOffset at 30, which is at
        // least 23, so a toast shows. Before the first response both fields are 0, so load-more
        // stops at once.
        if (mOffset >= mTotal) {
            ToastUtils.showShort(R.string.label_no_more_data);
            finishLoadMore();
            return;
        }
        mPresenter.getMembers(mExerciseId, mOffset);
    }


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
    public void onShowMembers(List<ItemBankExerciseMember> items, int offset, int total) {
        // page size is 10
        this.mOffset = offset + 10;
        this.mTotal = total;
        // A refresh replaces the list, while load-more appends to it.
        if (isPull) {
            mAdapter.clear();
        }
        mAdapter.addItems(items);
    }
}
