/*
 * Hosts two child list screens, the course list and the classroom list, in one container and
 * switches between them by fragment tag. A tab tap hides one screen, then shows the other or
 * creates it lazily, and restyles both tab labels. The "page", "category_id" and "sort" arguments
 * pick the first screen and pass on category and sort, and setParams does the same later. A screen
 * that already exists gets the values through its setParams, while a new one receives them through
 * newInstance arguments.
 */
package com.weldemex.zhixiang.core.ui.study;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.databinding.FragmentCourseBinding;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseVPFragment;

public class CourseFragment extends BaseVPFragment<FragmentCourseBinding, IBasePresenter> {
    /**
     * Tag of the screen most recently shown; it is written here but not read.
     */
    private String mCurrentTag;
    @Override
    protected void initView(View view) {
        super.initView(view);
        // With no "page" argument the course list is shown and the category and sort are ignored.
        int categoryId = getInt("category_id", 0);
        String sort = getString("sort");
        String page = getString("page");
        getBinding().tvCourseTab.setOnClickListener(v -> {
            hideFragment("ClassroomListFragment");
            showFragment("CourseListFragment");
            switchFragmentStatus("CourseListFragment");
        });

        getBinding().tvClassroomTab.setOnClickListener(v -> {
            hideFragment("CourseListFragment");
            showFragment("ClassroomListFragment");
            switchFragmentStatus("ClassroomListFragment");
        });

        if (StringUtils.isEmpty(page)) {
            showFragment("CourseListFragment");
        } else {
            // Any page value other than "CourseListFragment" is treated as the classroom screen.
            if (StringUtils.equals(page, "CourseListFragment")) {
                hideFragment("ClassroomListFragment");
            } else {
                hideFragment("CourseListFragment");
            }
            showFragment(page, categoryId, sort);
            switchFragmentStatus(page);
        }
        getBinding().ivSearch.setOnClickListener(v -> {
            SearchGoodsActivity.launch();
        });
    }

    /**
     * Any tag other than the course tag styles the classroom tab as active: bold, larger size and
     * dark color for the active tab, and normal weight, smaller size and grey for the other.
     */
    private void switchFragmentStatus(String tag) {
        if (StringUtils.equals(tag, "CourseListFragment")) {
            getBinding().tvCourseTab.setTypeface(getBinding().tvCourseTab.getTypeface(), Typeface.BOLD);
            getBinding().tvCourseTab.setTextSize(COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_size_m));
            getBinding().tvCourseTab.setTextColor(ColorUtils.getColor(R.color.color_37393D));
            getBinding().tvClassroomTab.setTypeface(Typeface.create(getBinding().tvClassroomTab.getTypeface(), Typeface.NORMAL));
            getBinding().tvClassroomTab.setTextSize(COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_size_s));
            getBinding().tvClassroomTab.setTextColor(ColorUtils.getColor(R.color.color_919399));
        } else {
            getBinding().tvClassroomTab.setTypeface(getBinding().tvClassroomTab.getTypeface(), Typeface.BOLD);
            getBinding().tvClassroomTab.setTextSize(COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_size_m));
            getBinding().tvClassroomTab.setTextColor(ColorUtils.getColor(R.color.color_37393D));
            getBinding().tvCourseTab.setTypeface(Typeface.create(getBinding().tvCourseTab.getTypeface(), Typeface.NORMAL));
            getBinding().tvCourseTab.setTextSize(COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_size_s));
            getBinding().tvCourseTab.setTextColor(ColorUtils.getColor(R.color.color_919399));
        }
    }

    public void setParams(String page, int categoryId, String sort) {
        if (StringUtils.equals(page, "CourseListFragment")) {
            hideFragment("ClassroomListFragment");
        } else {
            hideFragment("CourseListFragment");
        }
        switchFragmentStatus(page);
        showFragment(page, categoryId, sort);
    }

    /**
     * Looks the tag up in the activity's fragment manager, so the tags must be unique across that
     * activity. onPause is called directly alongside the hide, and nothing is committed when no
     * fragment has the tag.
     */
    private void hideFragment(String tag) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        Fragment lastFragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (lastFragment != null) {
            ft.hide(lastFragment);
            lastFragment.onPause();
            // Allowing state loss lets the switch commit even after the activity has saved its
            // state.
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Shows the tagged fragment if it exists, calling onResume directly. Otherwise it adds a new
     * one with empty arguments, so a classroom list created this way still runs its first-load
     * category lookup with id 0.
     */
    private void showFragment(String tag) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            ft.show(fragment);
            fragment.onResume();
        } else {
            if (StringUtils.equals("CourseListFragment", tag)) {
                ft.add(R.id.fl_classification_container, CourseListFragment.newInstance(), tag);
            } else {
                ft.add(R.id.fl_classification_container, ClassroomListFragment.newInstance(), tag);
            }
        }
        ft.commitAllowingStateLoss();
        mCurrentTag = tag;
    }

    /**
     * For an existing fragment the values are forwarded immediately through setParams; for a new
     * one they travel as arguments and are read in its initView.
     */
    private void showFragment(String tag, int categoryId, String sort) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            ft.show(fragment);
            fragment.onResume();
            // Any fragment that is not a CourseListFragment is cast to ClassroomListFragment.
            if (fragment instanceof CourseListFragment) {
                ((CourseListFragment) fragment).setParams(categoryId, sort);
            } else {
                ((ClassroomListFragment) fragment).setParams(categoryId, sort);
            }
        } else {
            if (StringUtils.equals("CourseListFragment", tag)) {
                ft.add(R.id.fl_classification_container, CourseListFragment.newInstance(categoryId, sort), tag);
            } else {
                ft.add(R.id.fl_classification_container, ClassroomListFragment.newInstance(categoryId, sort), tag);
            }
        }
        ft.commitAllowingStateLoss();
        mCurrentTag = tag;
    }
}
