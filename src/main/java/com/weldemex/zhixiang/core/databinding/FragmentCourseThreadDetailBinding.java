/*
 * Gives typed access to the thirteen required views of the fragment_course_thread_detail layout,
 * rooted in a LinearLayout. The inflate overloads produce the view tree and delegate to bind. bind
 * looks up each child by id in a fixed order and passes them all to the private constructor only
 * when none is missing. Because the constructor is reachable only from bind, every instance's
 * public fields refer to views actually found under its root. A missing child ends binding with a
 * NullPointerException that names the id's resource.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.webview.widget.ESWebView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLEditText;

public final class FragmentCourseThreadDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, with the return type narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final BLEditText etReplay;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvThreadTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ESWebView webView;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentCourseThreadDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTop, @NonNull View dividerTop,
      @NonNull BLEditText etReplay, @NonNull FrameLayout flTitle, @NonNull ImageView ivBack,
      @NonNull RoundedImageView ivHead, @NonNull RecyclerView recyclerView, @NonNull TextView tvName,
      @NonNull TextView tvThreadTitle, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull ESWebView webView) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clTop = clTop;
    this.dividerTop = dividerTop;
    this.etReplay = etReplay;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvThreadTitle = tvThreadTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * Returns the same root that bind received, not a copy or a newly inflated view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseThreadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseThreadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent. The parent
    // only provides layout params from the root's layout_ attributes. addView below then attaches
    // it when requested, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_course_thread_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseThreadDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids here are camelCase and match the field names exactly. Setting id before each
      // lookup lets the shared failure path report whichever lookup broke out.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.etReplay;
      BLEditText etReplay = ViewBindings.findChildViewById(rootView, id);
      if (etReplay == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvThreadTitle;
      TextView tvThreadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThreadTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last check, so falling past it means all thirteen views were found.
      id = R.id.webView;
      ESWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new FragmentCourseThreadDetailBinding((LinearLayout) rootView, clContent, clTop,
          dividerTop, etReplay, flTitle, ivBack, ivHead, recyclerView, tvName, tvThreadTitle, tvTime,
          tvTitle, webView);
    }
    // Example: if clContent and clTop exist but dividerTop does not, the third lookup breaks with
    // id equal to R.id.dividerTop, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
