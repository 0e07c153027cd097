/*
 * Wraps the activity_course_cache layout in one object that holds typed references to its
 * RelativeLayout root and seventeen views beneath it, one of which is the binding of an included
 * layout. Callers either pass an already inflated tree to bind, or call an inflate overload, which
 * inflates the layout and hands the result to bind. bind looks up every ID in a fixed order and
 * calls the private constructor only after all of them are found. So every instance has each field
 * set, and no field changes afterwards. If a view is missing, bind throws an exception that names
 * that view's resource.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;
import com.weldemex.zhixiang.core.ui.widget.ESShadowLayout;

// 课程缓存
public final class ActivityCourseCacheBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as a RelativeLayout
   * rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding object for the included layout instead of a raw view, so the views inside it
   * are reached through includeLlEmpty's own fields.
   */
  @NonNull
  public final ViewEmptyCourseCacheBinding includeLlEmpty;

  @NonNull
  public final ESNewIconView ivAllSelected;

  @NonNull
  public final FrameLayout layoutToolbarView;

  @NonNull
  public final ESShadowLayout llShowOrHideLesson;

  @NonNull
  public final RelativeLayout rlFunctionPanel;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final TextView tvAllSelectedText;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFreeSpace;

  @NonNull
  public final TextView tvFunctionBtn;

  @NonNull
  public final TextView tvPhoneCapacity;

  @NonNull
  public final TextView tvSelectedNum;

  @NonNull
  public final TextView tvShowOrHideLesson;

  @NonNull
  public final ESNewIconView tvShowOrHideLessonIcon;

  @NonNull
  public final View vDivider;

  /**
   * Private, so bind is the only way to build an instance; it stores the arguments as given and
   * checks nothing, relying on bind to have found each one.
   */
  private ActivityCourseCacheBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewEmptyCourseCacheBinding includeLlEmpty, @NonNull ESNewIconView ivAllSelected,
      @NonNull FrameLayout layoutToolbarView, @NonNull ESShadowLayout llShowOrHideLesson,
      @NonNull RelativeLayout rlFunctionPanel, @NonNull RecyclerView rvHeader,
      @NonNull RecyclerView rvTasks, @NonNull TextView tvAllSelectedText,
      @NonNull TextView tvContent, @NonNull TextView tvEdit, @NonNull TextView tvFreeSpace,
      @NonNull TextView tvFunctionBtn, @NonNull TextView tvPhoneCapacity,
      @NonNull TextView tvSelectedNum, @NonNull TextView tvShowOrHideLesson,
      @NonNull ESNewIconView tvShowOrHideLessonIcon, @NonNull View vDivider) {
    this.rootView = rootView;
    this.includeLlEmpty = includeLlEmpty;
    this.ivAllSelected = ivAllSelected;
    this.layoutToolbarView = layoutToolbarView;
    this.llShowOrHideLesson = llShowOrHideLesson;
    this.rlFunctionPanel = rlFunctionPanel;
    this.rvHeader = rvHeader;
    this.rvTasks = rvTasks;
    this.tvAllSelectedText = tvAllSelectedText;
    this.tvContent = tvContent;
    this.tvEdit = tvEdit;
    this.tvFreeSpace = tvFreeSpace;
    this.tvFunctionBtn = tvFunctionBtn;
    this.tvPhoneCapacity = tvPhoneCapacity;
    this.tvSelectedNum = tvSelectedNum;
    this.tvShowOrHideLesson = tvShowOrHideLesson;
    this.tvShowOrHideLessonIcon = tvShowOrHideLessonIcon;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent: the returned root gets no layout params
   * from a container and is attached nowhere.
   */
  @NonNull
  public static ActivityCourseCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind needs; a non-null parent is still used to build layout params.
    View root = inflater.inflate(R.layout.activity_course_cache, parent, false);
    // Attaching is done by hand after inflation, so a true flag requires a non-null parent for
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails if any required ID is absent beneath rootView, or, through the cast at the end, if
   * rootView is not a RelativeLayout.
   */
  @NonNull
  public static ActivityCourseCacheBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still naming
    // that lookup; getting through every lookup returns from inside the block instead.
    missingId: {
      id = R.id.include_llEmpty;
      View includeLlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeLlEmpty == null) {
        break missingId;
      }
      // Binding the included layout at this point means a missing view inside it throws from
      // ViewEmptyCourseCacheBinding.bind before any later ID here is checked.
      ViewEmptyCourseCacheBinding binding_includeLlEmpty = ViewEmptyCourseCacheBinding.bind(includeLlEmpty);

      // Lookups follow field-name order, which decides the ID the message names when several are
      // missing: with both tv_content and v_divider absent, it reports tv_content.
      id = R.id.iv_all_selected;
      ESNewIconView ivAllSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSelected == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_view;
      FrameLayout layoutToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarView == null) {
        break missingId;
      }

      id = R.id.llShowOrHideLesson;
      ESShadowLayout llShowOrHideLesson = ViewBindings.findChildViewById(rootView, id);
      if (llShowOrHideLesson == null) {
        break missingId;
      }

      id = R.id.rl_function_panel;
      RelativeLayout rlFunctionPanel = ViewBindings.findChildViewById(rootView, id);
      if (rlFunctionPanel == null) {
        break missingId;
      }

      id = R.id.rv_header;
      RecyclerView rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.rv_tasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.tv_all_selected_text;
      TextView tvAllSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelectedText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvFreeSpace;
      TextView tvFreeSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeSpace == null) {
        break missingId;
      }

      id = R.id.tv_function_btn;
      TextView tvFunctionBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionBtn == null) {
        break missingId;
      }

      id = R.id.tv_phone_capacity;
      TextView tvPhoneCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCapacity == null) {
        break missingId;
      }

      id = R.id.tv_selected_num;
      TextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      id = R.id.tvShowOrHideLesson;
      TextView tvShowOrHideLesson = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOrHideLesson == null) {
        break missingId;
      }

      id = R.id.tvShowOrHideLessonIcon;
      ESNewIconView tvShowOrHideLessonIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOrHideLessonIcon == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the layout root is of another type.
      return new ActivityCourseCacheBinding((RelativeLayout) rootView, binding_includeLlEmpty,
          ivAllSelected, layoutToolbarView, llShowOrHideLesson, rlFunctionPanel, rvHeader, rvTasks,
          tvAllSelectedText, tvContent, tvEdit, tvFreeSpace, tvFunctionBtn, tvPhoneCapacity,
          tvSelectedNum, tvShowOrHideLesson, tvShowOrHideLessonIcon, vDivider);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
