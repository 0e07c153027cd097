/*
 * Shows one item-bank project's exercise modules as a horizontal header strip, with the selected
 * module's categories in a vertical list below it that supports pull-to-refresh and load-more. The
 * project and the module list arrive as arguments and are handed to the presenter, so
 * createPresenter relies on initArgumentsData having filled them. A header click, a refresh or a
 * load-more asks the presenter for a module position and an offset. The presenter answers through
 * the show methods, which hide the list skeleton, record paging state and then replace or append
 * items according to isPull. dismissLoadingDialog uses the same flag to close the matching refresh
 * or load-more indicator.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.catalog;

import android.util.Log;
import android.view.Gravity;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.AssessmentCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ChapterCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ExerciseModule;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.databinding.FragmentItemBankExercisesGammaBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseVPFragment;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.ItemBankExerciseFragmentListener;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.catalog.adapter.ItemBankExerciseGammaAdapter;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.catalog.adapter.ItemBankExerciseHeaderAdapter;
import com.weldemex.zhixiang.core.util.FixedForAppBarLayoutManager;
import com.weldemex.zhixiang.core.util.gravitysnaphelper.GravitySnapHelper;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class ItemBankExerciseGammaFragment extends BaseVPFragment<FragmentItemBankExercisesGammaBinding,
        ItemBankExerciseGammaContract.Presenter>
        implements ItemBankExerciseGammaContract.View  , ItemBankExerciseFragmentListener {
    private GravitySnapHelper mGravitySnapHelper;
    private ItemBankExerciseHeaderAdapter mHeaderItemAdapter;
    private ItemBankExerciseGammaAdapter mItemBankExercisesGammaAdapter;

    private ItemBankExercisesProject mExercisesProject;
    private List<ExerciseModule> mExerciseModules;
    /**
     * Index into mExerciseModules of the module last clicked in the header; refresh and load-more
     * reload this module, and it starts at 0, the first module.
     */
    private int mCurrentHeaderPosition;

    /**
     * True when the next result must replace the list (refresh or header click), false when it is
     * appended (load-more); it also picks which indicator dismissLoadingDialog finishes.
     */
    boolean isPull;

    private FixedForAppBarLayoutManager mTaskLayoutManager;
    private SkeletonScreen mTaskSkeletonScreen;
    private SkeletonScreen mHeaderSkeletonScreen;

    /**
     * Offset for the next load-more request, compared with mTotal to decide whether more exists:
     * an assessment page at offset 0 with total 25 gives mOffset 10, so load-more asks for offset
     * 10; a page at offset 20 gives 30, which stops paging.
     */
    int mOffset;
    int mTotal;
    private boolean isJumpToExerciseActivity;
    @Override
    protected void initArgumentsData() {
        // Requires an arguments bundle holding the project under getBundleKey() and the module
        // list under "modules"; both must be present before the presenter is built.
        mExercisesProject = (ItemBankExercisesProject) getArguments().getSerializable(getBundleKey());
        mExerciseModules = (List<ExerciseModule>) getArguments().getSerializable("modules");

    }

    @Override
    protected ItemBankExerciseGammaContract.Presenter createPresenter() {
        // The presenter gets the same list object the adapters use, so module positions mean the
        // same thing on both sides.
        return new ItemBankExerciseGammaPresenter(this, mExercisesProject,mExerciseModules);
    }

    @Override
    public void initView() {
        //模块头部
        mHeaderItemAdapter = new ItemBankExerciseHeaderAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().rvHeader.setLayoutManager(layoutManager);

        //模块体之外层
        mItemBankExercisesGammaAdapter = new ItemBankExerciseGammaAdapter(getActivity(),
                mExerciseModules);
        //绑定解决了appbarlayout与rerclyview的滚动逻辑冲突
        mTaskLayoutManager = new FixedForAppBarLayoutManager(getActivity());

        getBinding().rvTasks.setLayoutManager(mTaskLayoutManager);

        //分割线
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.bg_item_bank_exercises_item_divider));
        getBinding().rvTasks.addItemDecoration(divider);

        // The header shows 5 placeholder items and the task list shows placeholder rows until
        // hide() puts the real adapter back.
        mHeaderSkeletonScreen = Skeleton.bind(getBinding().rvHeader)
                .adapter(mHeaderItemAdapter)
                .count(5)
                .load(R.layout.item_skeleton_task_header)
                .show();
        mTaskSkeletonScreen = Skeleton.bind(getBinding().rvTasks)
                .adapter(mItemBankExercisesGammaAdapter)
                .load(R.layout.item_skeleton_task_item)
                .show();


        // With an empty module list the header skeleton stays visible, because no module can be
        // shown.
        if (mExerciseModules.size() != 0) {
            mHeaderItemAdapter.setData(mExerciseModules);
            mHeaderSkeletonScreen.hide();
        }
        initSmartRefreshLayout();
        initEvent();
    }

    @Override
    protected void lazyLoadData() {
        autoRefresh();//拉取网络数据
    }

    private void initEvent() {

        // Snaps header items to the start edge so the selected module lines up at the left.
        mGravitySnapHelper = new GravitySnapHelper(Gravity.START, true, position -> {

        });
        mGravitySnapHelper.attachToRecyclerView(getBinding().rvHeader);

        //点击切换章节
        mHeaderItemAdapter.setOnItemClickListener((view, position) -> {
            // Covers the old list while the clicked module loads; showChapterCategoryExercises or
            // showAssessmentCategoryExercises hides it again.
            if (mTaskSkeletonScreen != null) {
                mTaskSkeletonScreen.show();
            }

            // The new module replaces the current list and its paging starts again at offset 0.
            isPull = true;
            mPresenter.getItemBankExercisesByModulePosition(position,0);

            mGravitySnapHelper.smoothScrollToPosition(position);

            // Later refreshes and load-mores target this module.
            mCurrentHeaderPosition = position;//记录当前滚到了哪个模块
        });

        getBinding().rvTasks.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.isShown()) {
                    Log.i("tag", "addOnScrollListener：" + recyclerView.isShown());
                }
            }
        });
    }

    @Override
    public String getBundleKey() {
        return  "item_bank_exercises_project";
    }

    /***
     * 选中某个章节标题
     * @param position
     */
    private void selectChapterHeader(int position) {
        // Skips selecting a header when there are no modules to select.
        if (mExerciseModules.size() > 0) {
            mHeaderItemAdapter.setSelectItem(position);
        }
    }

    @Override
    public void showChapterCategoryExercises(List<ChapterCategory> chapterCategoryList,int position) {
        selectChapterHeader(position);
        mTaskSkeletonScreen.hide();
        mOffset = chapterCategoryList.size();
        // Chapter results come as one unpaged list, so the offset and the total are both the list
        // size.
        mTotal = chapterCategoryList.size();//兼容处理
        // A pull or header click clears the old items first; a load-more keeps them and appends.
        if (isPull) {
            mItemBankExercisesGammaAdapter.clear();
        }
        mItemBankExercisesGammaAdapter.addItems(chapterCategoryList, position,isJoin());

    }
    @Override
    public void showAssessmentCategoryExercises(DataPageResult<AssessmentCategory> dataPageResult, int position) {
        selectChapterHeader(position);
        mTaskSkeletonScreen.hide();
        // The presenter asks for 10 assessments per page, so the next offset is this page's offset
        // plus 10.
        mOffset = dataPageResult.paging.getOffset()+10;
        mTotal = dataPageResult.paging.getTotal();
        if (isPull) {
            mItemBankExercisesGammaAdapter.clear();
        }
        mItemBankExercisesGammaAdapter.addItems(dataPageResult.data, position, isJoin());

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads at most once per set flag, and only once the presenter exists, then clears the
        // flag so later resumes do not reload.
        if (isJumpToExerciseActivity && mPresenter != null) {
            autoRefresh();
            isJumpToExerciseActivity = false;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads the current module from offset 0 and replaces the list.
        isPull=true;
        mPresenter.getItemBankExercisesByModulePosition(mCurrentHeaderPosition,0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isPull=false;
        // Chapter modules set mOffset equal to mTotal, so load-more on them always stops here. No
        // request is sent, so the indicator is finished directly instead of through
        // dismissLoadingDialog.
        if (mOffset>=mTotal) {
            ToastUtils.showShort(R.string.label_no_more_data);
            finishLoadMore();
        } else {
            mPresenter.getItemBankExercisesByModulePosition(mCurrentHeaderPosition,mOffset);
        }
    }


    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // isPull tells which of the two indicators started this load.
        if (isPull) {
            finishRefresh();
        } else {
            finishLoadMore();
        }
    }

    /**
     * Returns false; the value is passed to the adapter with every batch.
     */
    private boolean isJoin(){
        return false;
    }
}
