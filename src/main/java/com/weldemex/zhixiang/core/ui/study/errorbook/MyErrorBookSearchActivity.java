/*
 * Searches one TargetType's wrong-book items by text and lists the matches. toActivity sets the
 * same transition name on the calling view and on llSearch, so the search bar animates in as a
 * shared element. Submitting from the search field stores the text and runs search, which shows
 * loading, then empty, results or error. The error view's retry reruns search with the stored
 * text. Tapping a result opens the detail screen.
 */
package com.weldemex.zhixiang.core.ui.study.errorbook;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.commonlib.utils.CollectionUtils;
import com.weldemex.zhixiang.commonlib.utils.IntentUtilsEx;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.study.errorbook.TargetType;
import com.weldemex.zhixiang.core.bean.study.errorbook.WrongBookItem;
import com.weldemex.zhixiang.core.databinding.ActivityMyErrorBookSearchBinding;
import com.weldemex.zhixiang.core.module.study.errorbook.service.ErrorBookServiceImpl;
import com.weldemex.zhixiang.core.module.study.errorbook.service.IErrorBookService;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.study.errorbook.adapter.MyErrorBookTabAdapter;
import com.weldemex.zhixiang.core.ui.study.errorbook.detail.MainErrorBookDetailActivity;
import com.weldemex.zhixiang.core.ui.widget.recycler.easyrecycler.decoration.SpaceDecoration;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;
import com.weldemex.zhixiang.core.util.listener.SimpleEditorActionListener;
import com.gyf.immersionbar.ImmersionBar;

import me.bakumon.statuslayoutmanager.library.DefaultOnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * @description: 我的错题本搜索界面
 */
public class MyErrorBookSearchActivity extends BaseActivity<ActivityMyErrorBookSearchBinding, IBasePresenter> {

    private IErrorBookService mErrorBookService = new ErrorBookServiceImpl();
    private MyErrorBookTabAdapter mAdapter;
    /**
     * Shared by the launching view and llSearch; the shared-element transition pairs the two views
     * only while both names match.
     */
    private static final String transitionName = "search";
    private TargetType mType;
    private String mSearchContent;

    public static void toActivity(Activity activity, TargetType type, View view) {
        Intent intent = new Intent(activity, MyErrorBookSearchActivity.class);
        intent.putExtra("type", type);
        view.setTransitionName(transitionName);
        ActivityUtils.startActivity(activity, intent, view);
    }

    @Override
    protected void initIntentData(Intent intent) {
        // mType is required: initView calls getTypeName, which reads the title from it, while
        // building the hint.
        mType = (TargetType) IntentUtilsEx.getSerializableExtra(intent, "type");
    }

    @Override
    protected ImmersionBar getImmersionBarParams() {
        // 20: adjust resize | state visible
        return super.getImmersionBarParams().keyboardEnable(true, 20);
    }

    @Override
    protected StatusLayoutManager.Builder createStatusLayoutManagerBuilder(View childView) {
        // Retrying from the error view repeats the last search using the stored mSearchContent.
        return super.createStatusLayoutManagerBuilder(childView)
                .setOnStatusChildClickListener(new DefaultOnStatusChildClickListener() {
                    @Override
                    public void onErrorChildClick(View v) {
                        search();
                    }
                });
    }

    @Override
    protected void initView() {
        initRecyclerView();
        // The status layout wraps only the recycler view, so the search bar and cancel button stay
        // visible in every status.
        initStatusLayoutManager(getBinding().recyclerView);

        getBinding().llSearch.setTransitionName(transitionName);
        // The type's title is inserted into the hint resource's format string, so the hint names
        // the category being searched.
        getBinding().tvSearchHint.setHint(StringUtils.format(StringUtils.getString(R.string.my_error_book_search_hint), getTypeName()));
        getBinding().tvSearchHint.setOnEditorActionListener(new SimpleEditorActionListener() {
            @Override
            protected void onSearchAction(String content) {
                mSearchContent = content;
                search();
            }
        });

        // Cancel behaves like the back button.
        getBinding().tvCancel.setOnClickListener(view -> onBackPressed());
    }


    private void search() {
        // A null or empty query sends no request and leaves the current view unchanged, which also
        // makes retry a no-op before the first search.
        if (StringUtils.isEmpty(mSearchContent)) {
            return;
        }

        // One request from offset 0 with a limit of 100 and no further paging, so at most 100
        // matches are shown.
        mErrorBookService.searchWrongBookList(mType, mSearchContent, 0, 100)
                .subscribe(new SimpleSubscriber<DataPageResult<WrongBookItem>>(mSubscriptions, true) {
                    @Override
                    public void onSuccess(DataPageResult<WrongBookItem> dataPageResult) {
                        if (CollectionUtils.isEmpty(dataPageResult.data)) {
                            showEmptyStatusView();
                        } else {
                            showSuccessStatusView();
                            mAdapter.setNewData(dataPageResult.data);
                        }
                    }


                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading view replaces any earlier results or error while the new
                        // query runs.
                        showLoadingStatusView();
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        super.onError(error);
                        showErrorStatusView();
                    }
                });
    }

    private void initRecyclerView() {
        getBinding().recyclerView.setFocusable(true);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        SpaceDecoration tagSpaceDecoration = new SpaceDecoration(ConvertUtils.dp2px(8));
        tagSpaceDecoration.setPaddingEdgeSide(false);
        tagSpaceDecoration.setPaddingStart(false);
        getBinding().recyclerView.addItemDecoration(tagSpaceDecoration);
        mAdapter = new MyErrorBookTabAdapter();
        getBinding().recyclerView.setAdapter(mAdapter);
        // The tapped item's own id, target id, name and type are passed on, without the
        // question-type argument the classify screen adds.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            WrongBookItem item = mAdapter.getItem(position);
            MainErrorBookDetailActivity.launch(getContext(), item.getId(), item.getTargetId(), item.getName(), item.getTarget_type());
        });
    }

    /**
     * Public accessor that reads the title from mType.
     */
    public String getTypeName() {
        return mType.getTitle();
    }

}
