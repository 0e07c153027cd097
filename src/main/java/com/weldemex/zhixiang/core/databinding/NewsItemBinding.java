/*
 * Inflates or wraps news_item, a LinearLayout root with eight child views: a badge, a rounded
 * avatar image, two RelativeLayouts and four TextViews. inflate creates the tree and passes it to
 * bind, which resolves the eight ids in order and throws on the first absent one, naming it by
 * resource name. On success, every reference is stored in one constructor call.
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
import com.weldemex.zhixiang.core.ui.widget.EduBadgeView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EduBadgeView bvUnread;

  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * This view is looked up by the id named relativeLayout and is a different view from viewAvatar,
   * which is another RelativeLayout found under the root.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvParent;

  @NonNull
  public final TextView tvThreadCreateTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewAvatar;

  private NewsItemBinding(@NonNull LinearLayout rootView, @NonNull EduBadgeView bvUnread,
      @NonNull RoundedImageView ivAvatar, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvContent, @NonNull TextView tvParent,
      @NonNull TextView tvThreadCreateTime, @NonNull TextView tvTitle,
      @NonNull RelativeLayout viewAvatar) {
    this.rootView = rootView;
    this.bvUnread = bvUnread;
    this.ivAvatar = ivAvatar;
    this.relativeLayout = relativeLayout;
    this.tvContent = tvContent;
    this.tvParent = tvParent;
    this.tvThreadCreateTime = tvThreadCreateTime;
    this.tvTitle = tvTitle;
    this.viewAvatar = viewAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from that container without adding
    // it; the addView branch does the adding and needs parent to be non-null.
    View root = inflater.inflate(R.layout.news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    // Each id is kept as it is looked up so a missing view can be named in the error.
    int id;
    // Lookups follow the order bv_unread, iv_avatar, relativeLayout, tv_content, tv_parent,
    // tv_thread_create_time, tv_title, view_avatar. Because each null check breaks out at once, a
    // layout missing both tv_content and tv_title is reported as missing tv_content.
    missingId: {
      id = R.id.bv_unread;
      EduBadgeView bvUnread = ViewBindings.findChildViewById(rootView, id);
      if (bvUnread == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_parent;
      TextView tvParent = ViewBindings.findChildViewById(rootView, id);
      if (tvParent == null) {
        break missingId;
      }

      id = R.id.tv_thread_create_time;
      TextView tvThreadCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThreadCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_avatar;
      RelativeLayout viewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all eight lookups, so a root of another type
      // throws ClassCastException rather than the missing-id error.
      return new NewsItemBinding((LinearLayout) rootView, bvUnread, ivAvatar, relativeLayout,
          tvContent, tvParent, tvThreadCreateTime, tvTitle, viewAvatar);
    }
    // getResourceName turns the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
