/*
 * Offers a goods search screen: the user types a keyword, and results come back grouped into
 * course sets, classrooms and item banks. Typing and the search button feed the trimmed text to
 * the presenter, which calls show with the result list; show then fills the adapter or shows an
 * empty view. An item decoration spaces rows by their type, and the item click listener routes by
 * type to the goods page, the item-bank page or a "more" results screen. The decoration reads
 * mAdapter, so it relies on the adapter being set before layout runs.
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

import com.blankj.utilcode.util.ActivityUtils;
import com.weldemex.zhixiang.commonlib.utils.ConvertUtils;
import com.weldemex.zhixiang.commonlib.utils.KeyboardUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.GoodsSearchResult;
import com.weldemex.zhixiang.core.databinding.ActivitySearchGoodsBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.study.goods.GoodsActivity;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.ItemBankExerciseActivity;
import com.weldemex.zhixiang.core.util.listener.SimpleEditorActionListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class SearchGoodsActivity extends BaseActivity<ActivitySearchGoodsBinding, SearchGoodsContract.Presenter> implements SearchGoodsContract.View {
    private SearchGoodsAdapter mAdapter;

    /**
     * Starts the screen from whichever activity is on top, so some activity must already be
     * showing.
     */
    public static void launch() {
        final Activity activity = ActivityUtils.getTopActivity();
        final Intent intent = new Intent(activity, SearchGoodsActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected SearchGoodsContract.Presenter createPresenter() {
        return new SearchGoodsPresenter(this);
    }

    @Override
    protected void initStatusBar() {
        // keyboardEnable lets the status bar library adjust the layout while the soft keyboard is
        // open.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(true).init();
    }

    @Override
    protected void initView() {

        // Base unit of 8dp, converted once and reused by the decoration below.
        final int space = ConvertUtils.dp2px(8);
        getBinding().rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        // The decoration is added before mAdapter is created, which works because offsets are only
        // asked for at layout time, after the adapter is attached a few lines later.
        getBinding().rvSearchResult.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                final int position = parent.getChildAdapterPosition(view);

                switch (mAdapter.getItemViewType(position)) {
                    // section titles
                    case GoodsSearchResult.GROUP_COURSE_SET:
                    case GoodsSearchResult.GROUP_CLASSROOM:
                    case GoodsSearchResult.GROUP_ITEM_BANK:
                        // Section titles get no vertical gap; cards get 16dp below.
                        outRect.top = 0;
                        outRect.bottom = 0;
                        break;
                    // result items
                    case GoodsSearchResult.COURSE_SET:
                    case GoodsSearchResult.CLASSROOM:
                    case GoodsSearchResult.ITEM_BANK:
                        outRect.top = 0;
                        outRect.bottom = space * 2;
                        break;
                    // "more" rows
                    case GoodsSearchResult.MORE_COURSE_SET:
                    case GoodsSearchResult.MORE_CLASSROOM:
                    case GoodsSearchResult.MORE_ITEM_BANK:
                        outRect.top = 0;
                        // Only a "more" row that is the final row gets 8dp below it; any other
                        // "more" row keeps the bottom set by the base call.
                        if (position == mAdapter.getItemCount() - 1) {
                            outRect.bottom = space;
                        }
                        break;
                }

                // Every row, whatever its type, is inset 16dp on both sides.
                outRect.left = space * 2;
                outRect.right = space * 2;
            }
        });
        mAdapter = new SearchGoodsAdapter();
        getBinding().rvSearchResult.setAdapter(mAdapter);
        initEvents();
    }

    private void initEvents() {
        // Focus and the keyboard are raised at once so the user can start typing.
        getBinding().etSearchText.requestFocus();
        KeyboardUtils.showSoftInput(this);
        getBinding().ivBack.setOnClickListener(v -> finish());

        // The button and the keyboard search action do the same thing: hide the keyboard and
        // search the trimmed field text.
        getBinding().tvSearch.setOnClickListener(v -> {
            hideKeyboard(getBinding().etSearchText);
            mPresenter.searchData(getBinding().etSearchText.getText().toString().trim());
        });
        getBinding().etSearchText.setOnEditorActionListener(new SimpleEditorActionListener() {
            @Override
            protected void onSearchAction(String searchContent) {
                hideKeyboard(getBinding().etSearchText);
                mPresenter.searchData(getBinding().etSearchText.getText().toString().trim());
            }
        });
        mAdapter.addChildClickViewIds(R.id.tv_goods_search_more);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            final GoodsSearchResult searchResult = mAdapter.getItem(position);
            // Course sets and classrooms both open the goods page with 0 as the last argument;
            // item banks open the exercise page in "learn" mode.
            switch (searchResult.getItemType()) {
                case GoodsSearchResult.COURSE_SET:
                case GoodsSearchResult.CLASSROOM:
                    GoodsActivity.launch(this, searchResult.getId(), 0);
                    break;
                case GoodsSearchResult.ITEM_BANK:
                    ItemBankExerciseActivity.launch(this, searchResult.getId(), "learn");
                    break;
                case GoodsSearchResult.MORE_COURSE_SET:
                case GoodsSearchResult.MORE_CLASSROOM:
                case GoodsSearchResult.MORE_ITEM_BANK:
                    // The keyword is read from the field at click time, so it is whatever the
                    // field holds then.
                    SearchGoodsMoreActivity.launch(searchResult.getType(), getBinding().etSearchText.getText().toString().trim());
                    break;
            }
        });
    }

    @Override
    public void show(List<GoodsSearchResult> searchResult) {
        // An empty result clears the old data and shows the empty-search layout, so results from a
        // previous search do not remain.
        if (searchResult.size() == 0) {
            mAdapter.getData().clear();
            mAdapter.setList(null);
            mAdapter.setEmptyView(R.layout.view_empty_search);
        } else {
            mAdapter.setList(searchResult);
        }
    }
}
