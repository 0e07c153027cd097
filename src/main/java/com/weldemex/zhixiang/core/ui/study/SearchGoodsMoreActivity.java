/*
 * Shows the full, paged search results for a single goods kind. launch passes a MORE_* type and a
 * title, and initView reads both to set up the list, spacing, click routing and load-more.
 * loadData runs the first search. The presenter answers through show, which replaces or appends
 * rows and moves mOffset forward. Each later load-more callback searches again from that offset
 * until the total is reached.
 */
package com.weldemex.zhixiang.core.ui.study;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.zhixiang.commonlib.utils.ActivityUtils;
import com.weldemex.zhixiang.commonlib.utils.ConvertUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.GoodsSearchResult;
import com.weldemex.zhixiang.core.databinding.ActivitySearchGoodsMoreBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.study.goods.GoodsActivity;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.ItemBankExerciseActivity;

import java.util.List;

public class SearchGoodsMoreActivity
        extends BaseActivity<ActivitySearchGoodsMoreBinding, SearchGoodsMoreContract.Presenter> implements SearchGoodsMoreContract.View {
    /**
     * Intent extra keys shared by launch and initView.
     */
    private static final String TYPE = "type";
    private static final String TITLE = "title";
    private String mTitle;
    /**
     * Offset for the next page request; it starts at 0, and show sets it to the count already
     * received.
     */
    private int mOffset;
    private SearchGoodsAdapter mAdapter;
    /**
     * Holds one of the MORE_* constants. If the extra is missing it reads as 0, which falls to the
     * item bank branch in both search and the click handler.
     */
    private int mType;


    /**
     * Starts from the top activity because no context is passed in; the title is used both as the
     * toolbar text and as the search keyword.
     */
    public static void launch(int goodsType, String title) {
        Activity activity = ActivityUtils.getTopActivity();
        Intent intent = new Intent(activity, SearchGoodsMoreActivity.class);
        intent.putExtra(TYPE, goodsType);
        intent.putExtra(TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected SearchGoodsMoreContract.Presenter createPresenter() {
        return new SearchGoodsMorePresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle = getIntent().getStringExtra(TITLE);
        mType = getIntent().getIntExtra(TYPE, 0);

        initToolBar(mTitle, true);
        mAdapter = new SearchGoodsAdapter();
        getBinding().rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvSearchResult.setAdapter(mAdapter);
        // With an 8dp base, each item gets 16dp at the sides and bottom, and only the first item
        // gets 16dp on top. That makes every gap between cards 16dp, matching the outer margins.
        int space = ConvertUtils.dp2px(8);
        getBinding().rvSearchResult.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = 2 * space;
                } else {
                    outRect.top = 0;
                }
                outRect.bottom = 2 * space;
                outRect.left = 2 * space;
                outRect.right = 2 * space;
            }
        });
        // Course set and classroom results open the goods page by their id. Every other type, item
        // banks included, opens the item bank exercise screen in "learn" mode.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            GoodsSearchResult result = mAdapter.getItem(i);
            switch (mType) {
                case GoodsSearchResult.MORE_COURSE_SET:
                case GoodsSearchResult.MORE_CLASSROOM:
                    GoodsActivity.launch(mContext, result.getId(), 0);
                    break;
                default:
                    ItemBankExerciseActivity.launch(mContext, result.getId(), "learn");
                    break;
            }

        });
        // Load-more reuses search, so the next request is made from whatever mOffset the last show
        // left.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::search);
    }

    @Override
    protected void loadData() {
        super.loadData();
        search();
    }

    /**
     * Sends the stored title and offset to the presenter method that matches mType; any unmatched
     * type searches item banks.
     */
    private void search() {
        switch (mType) {
            case GoodsSearchResult.MORE_CLASSROOM:
                mPresenter.searchClassrooms(mTitle, mOffset);
                break;
            case GoodsSearchResult.MORE_COURSE_SET:
                mPresenter.searchCourseSets(mTitle, mOffset);
                break;
            default:
                mPresenter.searchItemBanks(mTitle, mOffset);
                break;
        }
    }

    /**
     * A page at offset 0 replaces the list and later pages are appended. mOffset becomes the
     * server offset plus this page's size. For example, offset 10 with 10 items and total 25 gives
     * 20, so loading completes and continues. The next page has 5 items, giving 25, which is at
     * least 25, so load-more ends.
     */
    @Override
    public void show(List<GoodsSearchResult> data, int offset, int total) {
        // A zero total empties the list and installs the transparent empty view before the normal
        // replace or append step runs.
        if (total == 0) {
            mAdapter.getData().clear();
            mAdapter.setList(null);
            mAdapter.setEmptyView(R.layout.view_empty_transparent);
        }
        if (mOffset == 0) {
            mAdapter.setList(data);
        } else {
            mAdapter.addData(data);
        }
        mOffset = offset + data.size();
        if (mOffset >= total) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
