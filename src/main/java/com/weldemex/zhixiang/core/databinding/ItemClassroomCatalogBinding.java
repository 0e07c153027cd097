/*
 * Binds a classroom catalog row whose RelativeLayout root is itself rlayoutItem, holding a
 * picture, a live section (container, icon view, status text) and texts for course set name, study
 * state and title. inflate builds the tree from the layout resource and delegates to bind. bind
 * resolves seven children by id and takes the eighth reference from the root. It throws for the
 * first child that is missing.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemClassroomCatalogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final LinearLayout layoutLive;

  /**
   * Same object as rootView, so this field and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout rlayoutItem;

  @NonNull
  public final TextView tvCourseSetName;

  @NonNull
  public final ESNewIconView tvLiveIcon;

  @NonNull
  public final TextView tvStatusLive;

  @NonNull
  public final TextView tvStudyState;

  @NonNull
  public final TextView tvTitle;

  private ItemClassroomCatalogBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivPic, @NonNull LinearLayout layoutLive,
      @NonNull RelativeLayout rlayoutItem, @NonNull TextView tvCourseSetName,
      @NonNull ESNewIconView tvLiveIcon, @NonNull TextView tvStatusLive,
      @NonNull TextView tvStudyState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.layoutLive = layoutLive;
    this.rlayoutItem = rlayoutItem;
    this.tvCourseSetName = tvCourseSetName;
    this.tvLiveIcon = tvLiveIcon;
    this.tvStatusLive = tvStatusLive;
    this.tvStudyState = tvStudyState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassroomCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassroomCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; adding the view happens explicitly below, and
    // that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_classroom_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassroomCatalogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id first, so breaking out leaves the id of the view that was not found
    // for the error message.
    missingId: {
      id = R.id.iv_pic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.layout_live;
      LinearLayout layoutLive = ViewBindings.findChildViewById(rootView, id);
      if (layoutLive == null) {
        break missingId;
      }

      // This cast does not touch id, so a later failed lookup still reports its own view; a root
      // that is not a RelativeLayout throws ClassCastException here, but only after iv_pic and
      // layout_live were found.
      RelativeLayout rlayoutItem = (RelativeLayout) rootView;

      id = R.id.tv_course_set_name;
      TextView tvCourseSetName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSetName == null) {
        break missingId;
      }

      id = R.id.tv_live_icon;
      // A view with this id that is not an ESNewIconView throws ClassCastException at this
      // assignment rather than producing the missing-view error.
      ESNewIconView tvLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveIcon == null) {
        break missingId;
      }

      id = R.id.tv_status_live;
      TextView tvStatusLive = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLive == null) {
        break missingId;
      }

      id = R.id.tv_study_state;
      TextView tvStudyState = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the root is passed both as rootView and as
      // rlayoutItem.
      return new ItemClassroomCatalogBinding((RelativeLayout) rootView, ivPic, layoutLive,
          rlayoutItem, tvCourseSetName, tvLiveIcon, tvStatusLive, tvStudyState, tvTitle);
    }
    // Turns the failed id into a name of the form package:id/entry, e.g. package:id/tv_study_state
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
