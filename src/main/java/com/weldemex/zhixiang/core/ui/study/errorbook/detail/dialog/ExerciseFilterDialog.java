/*
 * A full-height side panel that fetches exercise filter options for one pool and media type. It
 * lists either test papers or a flattened chapter tree, and on a tap it dismisses itself and sends
 * an id filter plus the media type to a listener. The media type read from the arguments decides
 * which adapter initRecyclerView builds and which part of the response loadData shows. The two
 * must agree, because each branch touches only its own adapter field. Loading, error and empty
 * states go through the status layout bound to the RecyclerView.
 */
package com.weldemex.zhixiang.core.ui.study.errorbook.detail.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.zhixiang.commonlib.utils.CollectionUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.study.errorbook.ExerciseClassify;
import com.weldemex.zhixiang.core.bean.study.errorbook.ExerciseFilter;
import com.weldemex.zhixiang.core.databinding.DialogExerciseChapterFiflterBinding;
import com.weldemex.zhixiang.core.module.study.errorbook.service.ErrorBookServiceImpl;
import com.weldemex.zhixiang.core.module.study.errorbook.service.IErrorBookService;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseDialogFragment;
import com.weldemex.zhixiang.core.ui.study.errorbook.detail.dialog.adapter.ExerciseChapterFilterAdapter;
import com.weldemex.zhixiang.core.ui.study.errorbook.detail.dialog.adapter.ExerciseTestpaperFilterAdapter;
import com.weldemex.zhixiang.core.ui.widget.treelist.Node;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 查看错题 - 练习筛选（章节/试卷）
 */
public class ExerciseFilterDialog extends BaseDialogFragment<DialogExerciseChapterFiflterBinding, IBasePresenter> {
    private static final String KEY_POOL_ID = "pool_id";
    private static final String KEY_MEDIA_TYPE = "media_type";

    private int mPoolId;
    private IErrorBookService mErrorBookService = new ErrorBookServiceImpl();
    /**
     * 目录数据
     */
    private List<Node> mDatas = new ArrayList<>();
    /**
     * Only one of these two adapters is built, chosen by media type: mAdapter for test papers and
     * mExerciseChapterFilterAdapter for chapters. The other stays null.
     */
    private BaseQuickAdapter mAdapter;
    private ExerciseChapterFilterAdapter mExerciseChapterFilterAdapter;
    private ExerciseClassify.Type mExerciseMediaType;
    private final GestureDetector myGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        //滑动
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    });

    public ExerciseFilterDialog() {
    }

    /**
     * The values go into the arguments Bundle so that an instance recreated through the no-arg
     * constructor can still read them in initArgumentsData.
     */
    public ExerciseFilterDialog(int poolId, ExerciseClassify.Type exerciseMediaType) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_POOL_ID, poolId);
        bundle.putSerializable(KEY_MEDIA_TYPE, exerciseMediaType);
        setArguments(bundle);
    }

    @Override
    protected void initArgumentsData() {
        mPoolId = getArguments().getInt(KEY_POOL_ID);
        mExerciseMediaType = (ExerciseClassify.Type) getSerializable(KEY_MEDIA_TYPE);
    }

    @Override
    protected void initImmersionBar(){
        ImmersionBar.with(this).fullScreen(true).init();
    }

    @Override
    protected void setDialogStyle() {
        Window window = getDialog().getWindow();
        // The window slides in from the right and covers the whole screen. Outside touches cannot
        // reach it, so closing relies on the back key or the root click handler set in initView.
        window.setWindowAnimations(R.style.RightSheetDialogAnimation);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.RIGHT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(true);
    }

    @Override
    protected void initView(View view) {
        ViewGroup.LayoutParams layoutParams = getBinding().llContent.getLayoutParams();
        // The content takes nine tenths of the screen width: for 1080 px, 1080 - 108 = 972 px. The
        // remaining strip exposes the root view, and tapping it dismisses the dialog.
        layoutParams.width = ScreenUtils.getScreenWidth() - (ScreenUtils.getScreenWidth() / 10);
        getBinding().llContent.setLayoutParams(layoutParams);
        initRecyclerView();
        initStatusLayoutManager(getBinding().recyclerView);
        // 拦截内容区点击，避免触发外层关闭
        getBinding().llContent.setOnClickListener(v -> {
        });
        // The empty listener on llContent consumes clicks inside the content, so only taps on the
        // exposed root area reach this dismiss.
        getBinding().getRoot().setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected void loadData() {
        // Requests the filter options for this pool, sending the media type's enum name. The
        // subscriber is added to mSubscriptions and drives the status views.
        mErrorBookService.getExerciseFilter(mPoolId, mExerciseMediaType.name())
                .subscribe(new SimpleSubscriber<ExerciseFilter>(mSubscriptions, true) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingStatusView();
                    }

                    @Override
                    public void onError(ErrorResult.Error e) {
                        super.onError(e);
                        showErrorStatusView();
                    }

                    @Override
                    public void onSuccess(ExerciseFilter exerciseFilter) {
                        // The response is read by media type. An empty or missing list shows the
                        // empty state and returns before the success state is set.
                        if (mExerciseMediaType == ExerciseClassify.Type.testpaper) {
                            if (CollectionUtils.isEmpty(exerciseFilter.getTestpaper())) {
                                showEmptyStatusView();
                                return;
                            }
                            mAdapter.setNewData(exerciseFilter.getTestpaper());
                        } else {
                            if (CollectionUtils.isEmpty(exerciseFilter.getChapter())) {
                                showEmptyStatusView();
                                return;
                            }
                            handleData(exerciseFilter.getChapter());
                        }
                        showSuccessStatusView();
                    }
                });
    }

    /**
     * Hands the flattened chapter list to the chapter adapter in a single call.
     */
    private void handleData(List<ExerciseFilter.ChapterItem> chapterList) {
        List<Node> nodes = new ArrayList<>();
        List<Node> children = findChildrenData(chapterList);
        nodes.addAll(children);
        mExerciseChapterFilterAdapter.addDataAll(nodes, 0);
    }

    /**
     * Flattens the tree depth-first, placing each parent before its descendants. For example, A
     * with children A1 and A2, where A2 has A2a, followed by B, yields A, A1, A2, A2a, B.
     */
    private List<Node> findChildrenData(List<ExerciseFilter.ChapterItem> chapterList) {
        List<Node> dataList = new ArrayList<>();
        for (ExerciseFilter.ChapterItem item : chapterList) {
            dataList.add(item.convertNode());
            if (CollectionUtils.isEmpty(item.getChildren())) {
                continue;
            }
            dataList.addAll(findChildrenData(item.getChildren()));
        }
        return dataList;
    }

    private void initRecyclerView() {
        // 为recycleView请求焦点
        getBinding().recyclerView.setFocusable(true);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (mExerciseMediaType == ExerciseClassify.Type.testpaper) {
            buildTestpaperAdapter();
        } else {
            buildChapterAdapter();
        }
    }

    private void buildTestpaperAdapter() {
        mAdapter = new ExerciseTestpaperFilterAdapter();
        getBinding().recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked test paper's assessment id is sent as testpaperId. The value stays 0
            // only if mAdapter is not the test-paper adapter.
            int assessmentId = 0;
            if (mAdapter instanceof ExerciseTestpaperFilterAdapter) {
                ExerciseTestpaperFilterAdapter testpaperAdapter = (ExerciseTestpaperFilterAdapter)mAdapter;
                ExerciseFilter.TestpaperItem testpaper = testpaperAdapter.getItem(position);
                assessmentId = testpaper.getAssessmentId();
            }
            dismiss();
            if (mOnEventListener != null) {
                mOnEventListener.onShowErrorQuestionClick(getFilterParam(String.valueOf(assessmentId)));
            }
        });
    }

    private void buildChapterAdapter() {
        mExerciseChapterFilterAdapter = new ExerciseChapterFilterAdapter(getBinding().recyclerView, getContext(), mDatas, 0);
        getBinding().recyclerView.setAdapter(mExerciseChapterFilterAdapter);
        mExerciseChapterFilterAdapter.setOnItemChildClickListener((node, position) -> {
            dismiss();
            if (mOnEventListener != null) {
                // The cast to Object makes String.valueOf(Object) convert the node id, whatever
                // its declared type.
                mOnEventListener.onShowErrorQuestionClick(getFilterParam(String.valueOf((Object) node.getId())));
            }
        });
    }

    /**
     * Builds a new map on each call. The id goes under testpaperId or chapterId according to the
     * media type, and the media type's enum name is added under exerciseMediaType.
     */
    public HashMap<String, String> getFilterParam(String id) {
        HashMap<String, String> filterParams = new HashMap<>();
        if (mExerciseMediaType == ExerciseClassify.Type.testpaper) {
            filterParams.put("testpaperId", "" + id);
        } else {
            filterParams.put("chapterId", "" + id);
        }
        filterParams.put("exerciseMediaType", mExerciseMediaType.name());
        return filterParams;
    }

    public OnEventListener mOnEventListener;

    public interface OnEventListener {
        void onShowErrorQuestionClick(HashMap<String, String> filterParams);
    }

    /**
     * Returns the dialog so the call can be chained after construction.
     */
    public ExerciseFilterDialog setOnEventListener(OnEventListener onEventListener) {
        mOnEventListener = onEventListener;
        return this;
    }

}
