/*
 * Wraps the fragment_publish_thread layout in typed fields: two BLEditText inputs, an ImageView
 * and two TextViews. inflate produces the root view and passes it to bind. bind resolves the five
 * views by id in a fixed order and constructs the binding only when every one is present. The root
 * must be a LinearLayout, because bind casts it.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.noober.background.view.BLEditText;

/**
 * Holds the views of fragment_publish_thread.
 */
public final class FragmentPublishThreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLEditText etContent;

  @NonNull
  public final BLEditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTitle;

  private FragmentPublishThreadBinding(@NonNull LinearLayout rootView,
      @NonNull BLEditText etContent, @NonNull BLEditText etTitle, @NonNull ImageView ivBack,
      @NonNull TextView tvPublish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_publish_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishThreadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the first missing
    // view. For example, if etContent and etTitle are found but ivBack is absent, the message
    // names ivBack's resource, and tvPublish and tvTitle are never searched.
    missingId: {
      id = R.id.etContent;
      BLEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      BLEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentPublishThreadBinding((LinearLayout) rootView, etContent, etTitle, ivBack,
          tvPublish, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
