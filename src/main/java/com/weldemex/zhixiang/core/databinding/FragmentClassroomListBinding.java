/*
 * Binds the fragment_classroom_list layout: a ConstraintLayout root with two GoodsCategoryTab
 * views, two LinearLayouts, three RecyclerViews, a SwipeRefreshLayout and four TextViews, all
 * found by id. The inflate overloads create the view tree and pass it to bind. bind looks the
 * twelve ids up in a fixed order and constructs the binding only if every one is found; on the
 * first miss it throws with that id's resource name. The resulting object holds final references
 * into one tree and no other state.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.widget.GoodsCategoryTab;

public final class FragmentClassroomListBinding implements ViewBinding {
    /**
     * Private root, obtained by casting the view passed to bind rather than by id lookup, and
     * returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.gct_sort; gctVip below is the same class under R.id.gct_vip, so the two are
     * told apart only by id.
     */
    @NonNull
    public final GoodsCategoryTab gctSort;

    @NonNull
    public final GoodsCategoryTab gctVip;

    /**
     * LinearLayout under R.id.ll_category_tabs; like every public field here it is never null
     * after bind returns, since bind throws before construction on any miss.
     */
    @NonNull
    public final LinearLayout llCategoryTabs;

    @NonNull
    public final LinearLayout llSort;

    /**
     * One of three separate RecyclerViews (rv_course_sort, rv_goods_items, rv_vip); nothing in
     * this class configures any of them.
     */
    @NonNull
    public final RecyclerView rvCourseSort;

    @NonNull
    public final RecyclerView rvGoodsItems;

    @NonNull
    public final RecyclerView rvVip;

    /**
     * Found under R.id.swipeRefreshLayout; findChildViewById starts at the root's children, so
     * this is never the root itself.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvAllCourse;

    /**
     * tvSortHot, tvSortNew and tvSortRecommend are separate TextViews; this class sets no text,
     * listeners or selection state on them.
     */
    @NonNull
    public final TextView tvSortHot;

    @NonNull
    public final TextView tvSortNew;

    @NonNull
    public final TextView tvSortRecommend;

    /**
     * Private; the only route to an instance is bind, which passes the cast root and the twelve
     * found views in this parameter order.
     */
    private FragmentClassroomListBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull GoodsCategoryTab gctSort, @NonNull GoodsCategoryTab gctVip,
                                         @NonNull LinearLayout llCategoryTabs, @NonNull LinearLayout llSort,
                                         @NonNull RecyclerView rvCourseSort, @NonNull RecyclerView rvGoodsItems,
                                         @NonNull RecyclerView rvVip,
                                         @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAllCourse,
                                         @NonNull TextView tvSortHot, @NonNull TextView tvSortNew,
                                         @NonNull TextView tvSortRecommend) {
        this.rootView = rootView;
        this.gctSort = gctSort;
        this.gctVip = gctVip;
        this.llCategoryTabs = llCategoryTabs;
        this.llSort = llSort;
        this.rvCourseSort = rvCourseSort;
        this.rvGoodsItems = rvGoodsItems;
        this.rvVip = rvVip;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAllCourse = tvAllCourse;
        this.tvSortHot = tvSortHot;
        this.tvSortNew = tvSortNew;
        this.tvSortRecommend = tvSortRecommend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No-parent overload: the root gets no parent-derived layout params and stays detached.
     */
    @NonNull
    public static FragmentClassroomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClassroomListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach flag is false so LayoutInflater returns the ConstraintLayout root itself rather
        // than parent.
        View root = inflater.inflate(R.layout.fragment_classroom_list, parent, false);
        // addView runs only when attachToParent is true, and in that case parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClassroomListBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        // Each miss breaks out of this block with id still holding the failed lookup, skipping
        // construction.
        missingId:
        {
            // Lookups follow field order; for example, if gct_sort, gct_vip and ll_category_tabs
            // are found but ll_sort is not, id is R.id.ll_sort at the break and only ll_sort is
            // reported, even if later ids are also missing.
            id = R.id.gct_sort;
            GoodsCategoryTab gctSort = ViewBindings.findChildViewById(rootView, id);
            if (gctSort == null) {
                break missingId;
            }

            id = R.id.gct_vip;
            GoodsCategoryTab gctVip = ViewBindings.findChildViewById(rootView, id);
            if (gctVip == null) {
                break missingId;
            }

            id = R.id.ll_category_tabs;
            LinearLayout llCategoryTabs = ViewBindings.findChildViewById(rootView, id);
            if (llCategoryTabs == null) {
                break missingId;
            }

            id = R.id.ll_sort;
            LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
            if (llSort == null) {
                break missingId;
            }

            id = R.id.rv_course_sort;
            RecyclerView rvCourseSort = ViewBindings.findChildViewById(rootView, id);
            if (rvCourseSort == null) {
                break missingId;
            }

            id = R.id.rv_goods_items;
            RecyclerView rvGoodsItems = ViewBindings.findChildViewById(rootView, id);
            if (rvGoodsItems == null) {
                break missingId;
            }

            id = R.id.rv_vip;
            RecyclerView rvVip = ViewBindings.findChildViewById(rootView, id);
            if (rvVip == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_all_course;
            TextView tvAllCourse = ViewBindings.findChildViewById(rootView, id);
            if (tvAllCourse == null) {
                break missingId;
            }

            id = R.id.tv_sort_hot;
            TextView tvSortHot = ViewBindings.findChildViewById(rootView, id);
            if (tvSortHot == null) {
                break missingId;
            }

            id = R.id.tv_sort_new;
            TextView tvSortNew = ViewBindings.findChildViewById(rootView, id);
            if (tvSortNew == null) {
                break missingId;
            }

            id = R.id.tv_sort_recommend;
            TextView tvSortRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvSortRecommend == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; a root that is not a ConstraintLayout
            // fails this cast with ClassCastException.
            return new FragmentClassroomListBinding((ConstraintLayout) rootView, gctSort, gctVip,
                    llCategoryTabs, llSort, rvCourseSort, rvGoodsItems, rvVip, swipeRefreshLayout,
                    tvAllCourse, tvSortHot, tvSortNew, tvSortRecommend);
        }
        // Converts the failing id into its full resource name for the message; only reached
        // through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
