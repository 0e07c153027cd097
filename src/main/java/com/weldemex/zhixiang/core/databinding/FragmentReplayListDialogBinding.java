/*
 * Wraps the fragment_replay_list_dialog layout, whose root is a LinearLayout. inflate builds the
 * view tree and passes it to bind, which finds the close icon, list, toolbar container and title
 * by id and stores them in public final fields. Callers read those fields and place getRoot() in
 * their UI. bind stops at the first id it cannot find and throws a NullPointerException naming it,
 * so a binding with a missing field is never returned.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class FragmentReplayListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ESNewIconView ivClose;

  @NonNull
  public final ListView listview;

  @NonNull
  public final RelativeLayout tlToolbarLayout;

  @NonNull
  public final TextView tvTitle;

  private FragmentReplayListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ESNewIconView ivClose, @NonNull ListView listview,
      @NonNull RelativeLayout tlToolbarLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.listview = listview;
    this.tlToolbarLayout = tlToolbarLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplayListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplayListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from that parent without adding it. The addView below attaches only on request, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_replay_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplayListDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, skipping the
    // lookups that follow it.
    missingId: {
      id = R.id.iv_close;
      ESNewIconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.tl_toolbar_layout;
      RelativeLayout tlToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlToolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentReplayListDialogBinding((LinearLayout) rootView, ivClose, listview,
          tlToolbarLayout, tvTitle);
    }
    // Reached only through a break, when id still holds the lookup that returned null. For
    // example, if iv_close is present but listview is absent, the message names listview's
    // resource, and tl_toolbar_layout and tv_title are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
