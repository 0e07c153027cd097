/*
 * Shows one TargetType's wrong-question book as a pull-to-refresh, load-more list inside a pager
 * tab. A refresh resets offset to 0 and asks MyErrorBookPresenter for a page. getWrongBookListSuc
 * then replaces or appends the adapter data and advances offset by the rows received, so offset
 * serves both as the next request's start and as the first-page flag. The book's total count can
 * arrive through updateErrorBookCountView at any time and is kept in mCount until the binding
 * exists. A message event of type 62 carrying this tab's TargetType triggers a reload, and tapping
 * a row opens either the exercise classification screen or the detail screen.
 */
package com.weldemex.zhixiang.core.ui.study.errorbook;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.commonlib.utils.CollectionUtils;
import com.weldemex.zhixiang.commonlib.utils.IntentUtilsEx;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.errorbook.TargetType;
import com.weldemex.zhixiang.core.bean.study.errorbook.WrongBookCount;
import com.weldemex.zhixiang.core.bean.study.errorbook.WrongBookItem;
import com.weldemex.zhixiang.core.databinding.FragmentMyErrorBookBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseVPFragment;
import com.weldemex.zhixiang.core.ui.study.errorbook.adapter.MyErrorBookTabAdapter;
import com.weldemex.zhixiang.core.ui.study.errorbook.detail.MainErrorBookDetailActivity;
import com.weldemex.zhixiang.core.ui.widget.recycler.easyrecycler.decoration.SpaceDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.bakumon.statuslayoutmanager.library.DefaultOnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class MyErrorBookTabFragment extends BaseVPFragment<FragmentMyErrorBookBinding, MyErrorBookPresenter> implements IErrorBookUpdateView, MyErrorBookContract.View {

    public final static String ARG_TYPE = "type";

    private MyErrorBookTabAdapter mAdapter;
    /**
     * Rows loaded so far, sent as the start of the next page request; 0 means the next result is
     * handled as a first page.
     */
    private int offset = 0;
    /**
     * Set in newInstance and read back from the arguments Bundle in initArgumentsData, since a
     * fragment the system re-creates keeps its arguments but not its fields.
     */
    private TargetType mType;
    /**
     * The count last given; the book's count can come before this tab's view is made.
     */
    private int mCount;

    public static MyErrorBookTabFragment newInstance(TargetType type) {
        MyErrorBookTabFragment fragment = new MyErrorBookTabFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_TYPE, type);
        fragment.setArguments(bundle);
        // Known at once, so that the book can hand a tab its count before the tab is created.
        fragment.mType = type;
        return fragment;
    }

    @Override
    protected void initArgumentsData() {
        if (getArguments() != null) {
            mType = (TargetType) IntentUtilsEx.getSerializableExtra(getArguments(), ARG_TYPE);
        }
    }

    @Override
    protected MyErrorBookPresenter createPresenter() {
        return new MyErrorBookPresenter(this);
    }

    @Override
    protected void initView(View view) {
        // The search hint and the count text both format this tab's type title into string
        // resources.
        getBinding().tvSearchHint.setHint(StringUtils.format(StringUtils.getString(R.string.my_error_book_search_hint),
                getTypeName()));
        initRecyclerView();
        initSmartRefreshLayout();
        initStatusLayoutManager(getBinding().smartRefreshLayout);
        // Shows the count given before the view was made, or 0 until updateErrorBookCountView
        // receives a real WrongBookCount item.
        updateErrorBookCountView(mCount);

        getBinding().llSearch.setOnClickListener(v -> MyErrorBookSearchActivity.toActivity(mActivity, mType, getBinding().llSearch));
    }

    @Override
    protected StatusLayoutManager.Builder createStatusLayoutManagerBuilder(View contentLayout) {
        return super.createStatusLayoutManagerBuilder(contentLayout)
                .setOnStatusChildClickListener(new DefaultOnStatusChildClickListener() {
                    @Override
                    public void onErrorChildClick(View view) {
                        // Retry after an error reloads from the current offset; a failed first
                        // load leaves offset at 0, so that retry fetches the first page again.
                        showLoadingStatusView();
                        mPresenter.getWrongBookList(offset, mType);
                    }
                });
    }

    private void initRecyclerView() {
        getBinding().recyclerView.setFocusable(true);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        SpaceDecoration spaceDecoration = new SpaceDecoration(ConvertUtils.dp2px(8));
        spaceDecoration.setPaddingEdgeSide(false);
        spaceDecoration.setPaddingStart(false);
        getBinding().recyclerView.addItemDecoration(spaceDecoration);

        mAdapter = new MyErrorBookTabAdapter();
        getBinding().recyclerView.setAdapter(mAdapter);

        // Exercise rows open the per-module classification screen and every other target type
        // opens the detail screen, both with the row's id, target id, name and type.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            WrongBookItem item = mAdapter.getItem(position);
            if(item.getTarget_type() == TargetType.exercise) {
                MyErrorBookExerciseClassifyActivity.launch(getContext(), item.getId(),
                        item.getTargetId(), item.getName(), item.getTarget_type());
            } else {
                // 跳错题本详情页
                MainErrorBookDetailActivity.launch(getContext(), item.getId(), item.getTargetId(),
                        item.getName(), item.getTarget_type());
            }

        });
    }

    @Override
    public void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        // Only events of type 62 whose body is this tab's TargetType reload it, so the other tabs
        // keep their lists; the body is cast without a check.
        if (messageEvent.getType() == 62) {
            TargetType type = (TargetType) messageEvent.getMessageBody();
            if (type == mType) {
                lazyLoadData();
            }
        }
    }

    @Override
    protected void lazyLoadData() {
        autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting offset sends the answer to the first-page branch of getWrongBookListSuc, which
        // replaces the list instead of appending.
        offset = 0;
        mPresenter.getWrongBookList(offset, mType);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Continues from offset, the number of rows already shown.
        mPresenter.getWrongBookList(offset, mType);
    }

    @Override
    public void getWrongBookListSuc(DataPageResult<WrongBookItem> dataPageResult) {
        // An empty first page shows the empty status view and returns with offset still 0; an
        // empty later page only shows a no-more-data toast and leaves offset unchanged, so the
        // next load-more asks for the same start again.
        if (offset == 0) {
            finishRefresh();
            if (CollectionUtils.isEmpty(dataPageResult.data)) {
                showEmptyStatusView();
                return;
            } else {
                showSuccessStatusView();
                mAdapter.setNewData(dataPageResult.data);
            }
        } else {
            finishLoadMore();
            if (CollectionUtils.isEmpty(dataPageResult.data)) {
                showToast(getString(R.string.label_no_more_data));
                return;
            } else {
                mAdapter.addData(dataPageResult.data);
            }
        }
        // Example: a first page of 20 rows sets offset to 20, and a second page of 15 sets it to
        // 35, the start sent with the next load-more.
        offset += dataPageResult.data.size();
    }

    @Override
    public TargetType getType() {
        return mType;
    }

    @Override
    public void updateErrorBookCountView(WrongBookCount.Item data) {
        // A null count item is ignored, so the text keeps its previous value.
        if (data == null) {
            return;
        }
        updateErrorBookCountView(data.sum_wrong_num);
    }

    private void updateErrorBookCountView(int count) {
        // Stored before the view check so that initView can show it once the binding exists.
        mCount = count;
        // Guards against the view not made yet, or the count view not being on this binding.
        if (getBinding() == null || getBinding().tvErrorCount == null) {
            return;
        }
        getBinding().tvErrorCount.setText(getErrorBookCountTextContent(count));
    }

    private String getErrorBookCountTextContent(int count) {
        // The format receives the type title first and then the count.
        return StringUtils.format(StringUtils.getString(R.string.error_question_count), getTypeName(), count);
    }

    public String getTypeName() {
        return mType.getTitle();
    }

}
