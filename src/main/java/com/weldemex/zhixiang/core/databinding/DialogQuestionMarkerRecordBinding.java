/*
 * Turns the dialog_question_marker_record layout into typed view references: inflate builds the
 * view tree and hands its root to bind, and bind looks up seven required children by id. The
 * binding keeps those children in public final fields next to the private root. Callers can
 * inflate through this class or pass an already inflated root to bind. Both paths end in bind, so
 * a layout missing any of the ids fails the same way, and a binding that is returned holds only
 * non-null views.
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
import com.weldemex.zhixiang.core.ui.widget.MyToolBar;

public final class DialogQuestionMarkerRecordBinding implements ViewBinding {
  /**
   * The root of the bound tree. getRoot returns this same object on every call, and bind fills it
   * by casting the view it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final FrameLayout markerItemResult;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlMarkerItemResult;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final MyToolBar toolBar;

  private DialogQuestionMarkerRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backBtn, @NonNull FrameLayout markerItemResult,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlMarkerItemResult,
      @NonNull RecyclerView rvContent, @NonNull TextView title, @NonNull MyToolBar toolBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.markerItemResult = markerItemResult;
    this.rlContainer = rlContainer;
    this.rlMarkerItemResult = rlMarkerItemResult;
    this.rvContent = rvContent;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionMarkerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to build params
    // from, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionMarkerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind receives the right view. The parent is passed only so that layout params
    // are built for it, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_question_marker_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionMarkerRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // findChildViewById searches only the root's descendants, never the root itself, and it
    // returns null instead of throwing. Each null check below is therefore what detects a missing
    // view.
    missingId: {
      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.marker_item_result;
      FrameLayout markerItemResult = ViewBindings.findChildViewById(rootView, id);
      if (markerItemResult == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_marker_item_result;
      RelativeLayout rlMarkerItemResult = ViewBindings.findChildViewById(rootView, id);
      if (rlMarkerItemResult == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MyToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast is unchecked, so a layout whose
      // root is not a RelativeLayout throws ClassCastException here instead of the missing-view
      // error.
      return new DialogQuestionMarkerRecordBinding((RelativeLayout) rootView, backBtn,
          markerItemResult, rlContainer, rlMarkerItemResult, rvContent, title, toolBar);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry, for
    // example ending in id/back_btn, so the message names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
