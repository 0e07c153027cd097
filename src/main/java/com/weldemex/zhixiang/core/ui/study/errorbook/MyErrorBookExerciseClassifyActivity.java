/*
 * Lists one pool's wrong exercises grouped by question type, and opens the detail screen for the
 * tapped group. launch writes the pool id, target id, title and type as extras, and initIntentData
 * reads them back before initView uses the title. Loading goes through autoRefresh; onRefresh
 * makes the request, and its onFinish ends both the loading dialog and the refresh indicator. A
 * type-62 event reloads only when its body matches this screen's TargetType.
 */
package com.weldemex.zhixiang.core.ui.study.errorbook;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.weldemex.zhixiang.commonlib.utils.CollectionUtils;
import com.weldemex.zhixiang.commonlib.utils.IntentUtilsEx;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.errorbook.ExerciseClassify;
import com.weldemex.zhixiang.core.bean.study.errorbook.TargetType;
import com.weldemex.zhixiang.core.databinding.ActivityMyErrorBookExerciseClassifyBinding;
import com.weldemex.zhixiang.core.module.study.errorbook.service.ErrorBookServiceImpl;
import com.weldemex.zhixiang.core.module.study.errorbook.service.IErrorBookService;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.study.errorbook.adapter.MyErrorBookExerciseClassifyAdapter;
import com.weldemex.zhixiang.core.ui.study.errorbook.detail.MainErrorBookDetailActivity;
import com.weldemex.zhixiang.core.ui.widget.recycler.easyrecycler.decoration.SpaceDecoration;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * @description: 我的错题本 习题按 单选题、多选题、判断题等 类型分类 界面
 */
public class MyErrorBookExerciseClassifyActivity extends BaseActivity<ActivityMyErrorBookExerciseClassifyBinding, IBasePresenter> {

    private IErrorBookService mErrorBookService = new ErrorBookServiceImpl();
    private MyErrorBookExerciseClassifyAdapter mAdapter;
    private int mPoolId;
    private int mTargetId;
    private String mTargetTitle;
    private TargetType mTargetType;

    /**
     * The extra keys here must stay identical to those read in initIntentData.
     */
    public static void launch(Context context, int poolId, int targetId, String targetTitle, TargetType targetType) {
        Intent intent = new Intent(context, MyErrorBookExerciseClassifyActivity.class);
        intent.putExtra("poolId", poolId);
        intent.putExtra("targetId", targetId);
        intent.putExtra("targetTitle", targetTitle);
        intent.putExtra("targetType", targetType);
        context.startActivity(intent);
    }

    @Override
    protected void initIntentData(Intent intent) {
        // Missing ids fall back to 0 and a missing title to null.
        mPoolId = getIntent().getIntExtra("poolId", 0);
        mTargetId = getIntent().getIntExtra("targetId", 0);
        mTargetTitle = getIntent().getStringExtra("targetTitle");
        // The stored type is compared by identity in onReceiveMessage, so it must deserialize to
        // the same constant that events carry.
        mTargetType = (TargetType) IntentUtilsEx.getSerializableExtra(getIntent(), "targetType");
    }

    @Override
    protected void initView() {
        initToolBar(mTargetTitle);
        initRecyclerView();
        initSmartRefreshLayout();
        // The status layout wraps the refresh layout, so empty and error views take the list's
        // place.
        initStatusLayoutManager(getBinding().smartRefreshLayout);
    }

    private void initRecyclerView() {
        getBinding().recyclerView.setFocusable(true);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // 8dp gaps between items, with spacing at the start but none on the outer edges.
        SpaceDecoration tagSpaceDecoration = new SpaceDecoration(ConvertUtils.dp2px(8));
        tagSpaceDecoration.setPaddingEdgeSide(false);
        tagSpaceDecoration.setPaddingStart(true);
        getBinding().recyclerView.addItemDecoration(tagSpaceDecoration);
        mAdapter = new MyErrorBookExerciseClassifyAdapter();
        getBinding().recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ExerciseClassify item = mAdapter.getItem(position);
            // Passes the group's question type on to the detail screen along with the values from
            // the launch extras.
            MainErrorBookDetailActivity.launch(getContext(), mPoolId, mTargetId, mTargetTitle, mTargetType, item.getType());
        });
    }

    @Override
    public void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        // 62: error book count changed
        if (messageEvent.getType() == 62) {
            // Type-62 events are expected to carry a TargetType body; a change in another type's
            // error book doesn't reload this screen.
            if ((TargetType) messageEvent.getMessageBody() == mTargetType) {
                loadData();
            }
        }
    }

    @Override
    protected void loadData() {
        // Routes loading through the refresh layout so the indicator shows; onRefresh then
        // performs the actual fetch.
        autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getExerciseClassify();
    }

    private void getExerciseClassify() {
        mErrorBookService.getExerciseClassify(mPoolId)
                .subscribe(new SimpleSubscriber<List<ExerciseClassify>>(mSubscriptions, true) {
                    @Override
                    public void onSuccess(List<ExerciseClassify> list) {
                        // A null or empty list shows the empty view, and the adapter keeps
                        // whatever it held before.
                        if (CollectionUtils.isEmpty(list)) {
                            showEmptyStatusView();
                        } else {
                            mAdapter.setNewData(list);
                            showSuccessStatusView();
                        }

                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        super.onError(error);
                        showErrorStatusView();
                    }

                    @Override
                    public void onFinish() {
                        // Goes through the override below, so finishing the request also stops the
                        // pull-to-refresh animation.
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Overridden so every dismissal of the loading dialog also calls finishRefresh.
     */
    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        finishRefresh();
    }
}
