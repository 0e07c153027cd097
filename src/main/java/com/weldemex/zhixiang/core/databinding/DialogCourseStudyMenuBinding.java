/*
 * Binds the course-study menu dialog. inflate loads R.layout.dialog_course_study_menu, and bind
 * resolves ten ids under a BLLinearLayout root: a CheckBox, a TabLayout, a FrameLayout, a
 * RelativeLayout, an ESNewIconView, an ESShareView, three text views, and the share_dividing view,
 * which is wrapped by ViewDividingLineBinding.bind. Lookups run in field order, and the binding is
 * built only after all succeed; the first absent id is reported through a NullPointerException.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;
import com.weldemex.zhixiang.core.ui.widget.ESShareView;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLLinearLayout;

public final class DialogCourseStudyMenuBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final CheckBox cbContinuousPlay;

  @NonNull
  public final ESNewIconView esivDownloadMore;

  @NonNull
  public final FrameLayout flSpeed;

  @NonNull
  public final RelativeLayout rlDownload;

  /**
   * Exposes the divider as a ViewDividingLineBinding, so code reaches its views through this
   * object instead of a raw View.
   */
  @NonNull
  public final ViewDividingLineBinding shareDividing;

  @NonNull
  public final ESShareView shareView;

  @NonNull
  public final TabLayout tabSpeed;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvShareLabel;

  /**
   * Takes eleven parameters including the root; only bind calls it, with every value already
   * checked for null.
   */
  private DialogCourseStudyMenuBinding(@NonNull BLLinearLayout rootView,
      @NonNull CheckBox cbContinuousPlay, @NonNull ESNewIconView esivDownloadMore,
      @NonNull FrameLayout flSpeed, @NonNull RelativeLayout rlDownload,
      @NonNull ViewDividingLineBinding shareDividing, @NonNull ESShareView shareView,
      @NonNull TabLayout tabSpeed, @NonNull TextView tvCancel, @NonNull TextView tvExit,
      @NonNull TextView tvShareLabel) {
    this.rootView = rootView;
    this.cbContinuousPlay = cbContinuousPlay;
    this.esivDownloadMore = esivDownloadMore;
    this.flSpeed = flSpeed;
    this.rlDownload = rlDownload;
    this.shareDividing = shareDividing;
    this.shareView = shareView;
    this.tabSpeed = tabSpeed;
    this.tvCancel = tvCancel;
    this.tvExit = tvExit;
    this.tvShareLabel = tvShareLabel;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseStudyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root gets no container layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseStudyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply the root's layout params. addView
    // then attaches it, and throws a NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_course_study_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseStudyMenuBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.cbContinuousPlay;
      CheckBox cbContinuousPlay = ViewBindings.findChildViewById(rootView, id);
      if (cbContinuousPlay == null) {
        break missingId;
      }

      id = R.id.esiv_download_more;
      ESNewIconView esivDownloadMore = ViewBindings.findChildViewById(rootView, id);
      if (esivDownloadMore == null) {
        break missingId;
      }

      id = R.id.fl_speed;
      FrameLayout flSpeed = ViewBindings.findChildViewById(rootView, id);
      if (flSpeed == null) {
        break missingId;
      }

      id = R.id.rl_download;
      RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.share_dividing;
      // Looked up as a plain View and converted by ViewDividingLineBinding.bind before shareView
      // is searched, so an exception inside that call leaves the remaining five ids unchecked.
      View shareDividing = ViewBindings.findChildViewById(rootView, id);
      if (shareDividing == null) {
        break missingId;
      }
      ViewDividingLineBinding binding_shareDividing = ViewDividingLineBinding.bind(shareDividing);

      id = R.id.shareView;
      ESShareView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.tabSpeed;
      TabLayout tabSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tabSpeed == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_share_label;
      TextView tvShareLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a BLLinearLayout; any other type ends in a
      // ClassCastException even though all ten children were found.
      return new DialogCourseStudyMenuBinding((BLLinearLayout) rootView, cbContinuousPlay,
          esivDownloadMore, flSpeed, rlDownload, binding_shareDividing, shareView, tabSpeed,
          tvCancel, tvExit, tvShareLabel);
    }
    // id is always assigned before any break, so this names the first missing id, for example
    // R.id.fl_speed when it is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
