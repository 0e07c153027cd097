/*
 * A bottom-sheet dialog that lets the user narrow an error-book question list by picking items
 * under several filter tabs and a sort order, then hands the collected key/value parameters to a
 * listener. A tab strip and a ViewPager share one list of FilterMenu titles and a parallel list of
 * CourseFilterChooseFragment pages, one page per FilterMenu.Type value. Tapping a tab reveals the
 * pager at that page. When a page confirms a choice, its callback writes keys into the shared
 * filterParams map, and the key names depend on whether the target type is course or classroom.
 * The sort radio group writes its key into the same map, reset clears the map, and the show button
 * dismisses the dialog and passes the map out.
 */
package com.weldemex.zhixiang.core.ui.study.errorbook.detail.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.errorbook.ErrorBookDetailFilter;
import com.weldemex.zhixiang.core.bean.study.errorbook.FilterMenu;
import com.weldemex.zhixiang.core.bean.study.errorbook.TargetType;
import com.weldemex.zhixiang.core.databinding.DialogErrorBookCourseFilterBinding;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseDialogFragment;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragmentPagerAdapter;
import com.weldemex.zhixiang.core.ui.study.errorbook.detail.fragment.CourseFilterChooseFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class CourseFilterDialog extends BaseDialogFragment<DialogErrorBookCourseFilterBinding, IBasePresenter> {

    /**
     * Sort values are kept in mSelectedSort and sent under the wrongTimesSort key, and initView
     * compares against these same constants to decide which radio button starts checked.
     */
    public static final String SORT_DEFAULT = "";
    public static final String SORT_DESC = "DESC";
    public static final String SORT_ASC = "ASC";
    private static final String KEY_POOL_ID = "pool_id";
    private static final String KEY_TARGET_TYPE = "target_type";

    /**
     * The two lists stay in step: index i of viewpagerTitles is the menu for page i of
     * viewpagerFragments, and both the tab strip and the pager address items by that position.
     */
    private ArrayList<FilterMenu> viewpagerTitles = new ArrayList<>();
    private ArrayList<Fragment> viewpagerFragments = new ArrayList<>();

    private int mPoolId;
    /**
     * Stays -1 until a pager page has been selected. initFragmentList uses it to decide whether to
     * keep the existing titles, with their selections, when the view is built again.
     */
    private int mSelectIndex = -1;
    /**
     * 筛选方式
     */
    private TargetType mTargetType;
    /**
     * 排序 默认综合排序
     */
    private String mSelectedSort = SORT_DEFAULT;

    /**
     * Collects filter pairs across every confirmed page and sort change. The same map instance is
     * what the listener receives.
     */
    private HashMap<String, String> filterParams = new HashMap<>();

    public OnEventListener mOnEventListener;

    public CourseFilterDialog() {
    }

    /**
     * The values go into the arguments Bundle so that an instance recreated through the no-arg
     * constructor can still read them back in initArgumentsData.
     */
    public CourseFilterDialog(int poolId, TargetType targetType) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_POOL_ID, poolId);
        bundle.putSerializable(KEY_TARGET_TYPE, targetType);
        setArguments(bundle);
    }

    @Override
    protected void initArgumentsData() {
        mPoolId = getArguments().getInt(KEY_POOL_ID);
        mTargetType = (TargetType) getSerializable(KEY_TARGET_TYPE);
    }

    @Override
    protected void setDialogStyle() {
        // The window is anchored to the bottom, spans the full width and has a transparent
        // background, so the layout's own background is what shows.
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.BottomSheetDialogAnimation);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
    }

    @Override
    protected void initView(View view) {
        ViewGroup.LayoutParams layoutParams = getBinding().flChooseContent.getLayoutParams();
        // The choice area is two fifths of the screen height, dividing first in integers: for a
        // 2000 px screen, 2000 / 5 * 2 = 800 px.
        layoutParams.height = ScreenUtils.getScreenHeight() / 5 * 2;
        getBinding().flChooseContent.setLayoutParams(layoutParams);
        // The radio is checked before the change listener below is attached, so restoring the
        // stored sort here does not call toSort.
        if (mSelectedSort == SORT_DEFAULT) {
            getBinding().rbComprehensiveSort.setChecked(true);
        } else if (mSelectedSort == SORT_DESC) {
            getBinding().rbHighToLow.setChecked(true);
        } else if (mSelectedSort == SORT_ASC) {
            getBinding().rbLowToHigh.setChecked(true);
        }
        initFragmentList();
        initViewPager();
        getBinding().tvReset.setOnClickListener(v -> toReset());
        getBinding().tvShowErrorQuestion.setOnClickListener(v -> toShowErrorQuestion());
        // Each radio change records the chosen sort in both mSelectedSort and filterParams.
        getBinding().rgSort.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbComprehensiveSort) {
                // 综合排序
                toSort(SORT_DEFAULT);
            } else if (checkedId == R.id.rbHighToLow) {
                // 高到低
                toSort(SORT_DESC);
            } else if (checkedId == R.id.rbLowToHigh) {
                // 低到高
                toSort(SORT_ASC);
            }
        });
    }

    private void initFragmentList() {
        viewpagerFragments.clear();
        // When a page was selected earlier, the existing titles are reused so their selections
        // survive, and only fresh fragments are built for them. Otherwise one new menu per Type
        // value is created, in enum order. In both cases the fragment list is rebuilt from empty.
        if (mSelectIndex >= 0) {
            // 恢复上次点击的标题
            for (FilterMenu filterMenu : viewpagerTitles) {
                CourseFilterChooseFragment courseFilterChooseFragment = CourseFilterChooseFragment.newInstance(filterMenu, mPoolId, mTargetType);
                courseFilterChooseFragment.setOnEventListener(onFragmentEventListener);
                viewpagerFragments.add(courseFilterChooseFragment);
            }
        } else {
            viewpagerTitles.clear();
            for (FilterMenu.Type type : FilterMenu.Type.values()) {
                // This sets the target type on the enum constant itself, which is shared by every
                // use of that Type.
                type.setTargetType(mTargetType);
                FilterMenu filterMenu = new FilterMenu(type);
                viewpagerTitles.add(filterMenu);

                CourseFilterChooseFragment courseFilterChooseFragment = CourseFilterChooseFragment.newInstance(filterMenu, mPoolId, mTargetType);
                courseFilterChooseFragment.setOnEventListener(onFragmentEventListener);
                viewpagerFragments.add(courseFilterChooseFragment);
            }
        }
    }

    public ArrayList<Fragment> getViewpagerFragments() {
        return viewpagerFragments;
    }

    /**
     * Writes the course-target keys for the confirmed menu. For course_name it takes the first
     * course in the list rather than the selected position. For the other types, a negative
     * position means nothing is selected, and any earlier value under that key stays. For example,
     * position 2 stores the name of the third source.
     */
    private void buildCourseParams(FilterMenu filterMenu, ErrorBookDetailFilter filterData) {
        if (filterMenu.getType() == FilterMenu.Type.course_name) {
            // 课程名字
            filterParams.put("courseId", filterData.getCourses(mTargetType).get(0).getId());
        } else if (filterMenu.getType() == FilterMenu.Type.question_source) {
            int position = filterMenu.getSelectedItemPosition();
            if (position >= 0) {
                // 题源
                filterParams.put("courseMediaType", filterData.getSources(mTargetType).get(position).name());
            }
        } else if (filterMenu.getType() == FilterMenu.Type.task_name) {
            int position = filterMenu.getSelectedItemPosition();
            if (position >= 0) {
                // 上课任务
                filterParams.put("courseTaskId", filterData.getTasks().get(position).getId());
            }
        }
    }

    /**
     * The classroom counterpart uses classroom-prefixed keys and the selected position for all
     * three menu types. It skips any type whose position is negative.
     */
    private void buildClassroomParams(FilterMenu filterMenu, ErrorBookDetailFilter filterData) {
        if (filterMenu.getType() == FilterMenu.Type.course_name) {
            // 课程名字
            int position = filterMenu.getSelectedItemPosition();
            if (position >= 0) {
                filterParams.put("classroomCourseSetId", filterData.getCourses(mTargetType).get(position).getId());
            }
        } else if (filterMenu.getType() == FilterMenu.Type.question_source) {
            // 题源
            int position = filterMenu.getSelectedItemPosition();
            if (position >= 0) {
                filterParams.put("classroomMediaType", filterData.getSources(mTargetType).get(position).name());
            }
        } else if (filterMenu.getType() == FilterMenu.Type.task_name) {
            // 上课任务
            int position = filterMenu.getSelectedItemPosition();
            if (position >= 0) {
                filterParams.put("classroomTaskId", filterData.getTasks().get(position).getId());
            }
        }
    }

    private void initViewPager() {
        getBinding().tabView.setData(viewpagerTitles);
        // The pager stays hidden until a tab is tapped, and reset and confirm hide it again. A tap
        // shows the pager and jumps to the matching page.
        getBinding().tabView.setOnClickItemListener((position, menu) -> {
            getBinding().viewpager.setVisibility(View.VISIBLE);
            getBinding().viewpager.setCurrentItem(position);
        });
        // Setting the offscreen limit to the page count keeps every page alive, so a page's
        // selection persists while the user switches tabs.
        getBinding().viewpager.setOffscreenPageLimit(viewpagerFragments.size());
        BaseFragmentPagerAdapter fragmentPagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), viewpagerFragments);
        getBinding().viewpager.setAdapter(fragmentPagerAdapter);
        getBinding().viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Records the last page shown, for initFragmentList, and keeps the tab highlight
                // in step with swipes.
                mSelectIndex = position;
                getBinding().tabView.selectItemView(position);
            }
        });
    }

    private void toReset() {
        // The map is cleared, including the sort key. Checking comprehensive sort re-adds
        // wrongTimesSort with the default value only if that radio was not already checked,
        // because the change listener fires only on a change.
        filterParams.clear();
        getBinding().rbComprehensiveSort.setChecked(true);
        getBinding().tabView.reset();
        getBinding().viewpager.setVisibility(View.INVISIBLE);
        showToast("已重置");
    }

    private CourseFilterChooseFragment.OnEventListener onFragmentEventListener = new CourseFilterChooseFragment.OnEventListener() {
        @Override
        public void onSureClick(FilterMenu filterMenu, ErrorBookDetailFilter filterData) {
            // Hides the pager and updates the tab label before writing the parameters. Any
            // exception from the list lookups is caught and printed, which leaves the dialog open
            // and the map holding its earlier values.
            getBinding().viewpager.setVisibility(View.INVISIBLE);
            getBinding().tabView.updateItemViewData(filterMenu);
            try {
                if (mTargetType == TargetType.course) {
                    buildCourseParams(filterMenu, filterData);
                } else if (mTargetType == TargetType.classroom) {
                    buildClassroomParams(filterMenu, filterData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    private void toShowErrorQuestion() {
        // The dialog is dismissed before the listener is notified. The listener gets the live
        // filterParams map.
        dismiss();
        if (mOnEventListener != null) {
            mOnEventListener.onShowErrorQuestionClick(filterParams);
        }
    }

    private void toSort(String sort) {
        mSelectedSort = sort;
        filterParams.put("wrongTimesSort", sort);
    }

    /**
     * Returns the dialog so the call can be chained after construction.
     */
    public CourseFilterDialog setOnEventListener(OnEventListener onEventListener) {
        mOnEventListener = onEventListener;
        return this;
    }

    public interface OnEventListener {
        void onShowErrorQuestionClick(HashMap<String, String> filterParams);
    }

}
