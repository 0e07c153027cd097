/*
 * Binds hw_activity_question: a content FrameLayout, an ImageView and a second FrameLayout under a
 * LinearLayout root. bind resolves fl_content, iv_card and load_layout in that order, stopping at
 * the first absent one, and only then builds the binding. inflate feeds bind the freshly inflated
 * root. The ids fl_content and load_layout are also used by other bindings here, so each binding
 * searches only within the root it is given.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

/**
 * Holds the views of hw_activity_question. The screen also looks up iv_card and load_layout by id.
 */
public final class HwActivityQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final FrameLayout loadLayout;

  private HwActivityQuestionBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivCard, @NonNull FrameLayout loadLayout) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivCard = ivCard;
    this.loadLayout = loadLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HwActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent, so the root gets no parent-derived layout
    // params.
    View root = inflater.inflate(R.layout.hw_activity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwActivityQuestionBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives the break and can
    // be reported.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.load_layout;
      FrameLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
        break missingId;
      }

      // The three children are known to be non-null here. The cast requires the layout root to be
      // a LinearLayout.
      return new HwActivityQuestionBinding((LinearLayout) rootView, flContent, ivCard, loadLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
