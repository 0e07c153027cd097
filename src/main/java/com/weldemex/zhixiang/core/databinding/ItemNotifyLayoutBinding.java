/*
 * Inflates the item_notify_layout resource and exposes its LinearLayout root plus four required
 * descendants, one of them a plain View held in the field line. The inflate overloads delegate to
 * bind, which finds each child by id in a fixed order and fails with the resource name of the
 * first id it cannot find.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ItemNotifyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup for this id accepts any view class, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvNotifyContent;

  @NonNull
  public final TextView tvNotifyTime;

  @NonNull
  public final TextView tvNotifyTitle;

  private ItemNotifyLayoutBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView tvNotifyContent, @NonNull TextView tvNotifyTime,
      @NonNull TextView tvNotifyTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvNotifyContent = tvNotifyContent;
    this.tvNotifyTime = tvNotifyTime;
    this.tvNotifyTitle = tvNotifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only supplies layout params; attaching is done by addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the first absent view. For
    // example, with line present but tv_notify_content absent, the message names
    // tv_notify_content.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_notify_content;
      TextView tvNotifyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyContent == null) {
        break missingId;
      }

      id = R.id.tv_notify_time;
      TextView tvNotifyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTime == null) {
        break missingId;
      }

      id = R.id.tv_notify_title;
      TextView tvNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-view message.
      return new ItemNotifyLayoutBinding((LinearLayout) rootView, line, tvNotifyContent,
          tvNotifyTime, tvNotifyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
