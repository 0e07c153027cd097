/*
 * Binds the activity_friend_notice layout to typed fields. Either inflate overload builds the tree
 * and passes its root to bind, which finds the two required children by id and hands them to the
 * private constructor. Instances hold only final references set once, so a binding that exists
 * always has both children; a missing child stops bind with an exception instead.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ActivityFriendNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ListView friendNewsList;

  /**
   * Stores the references without checks; only bind calls it, after each lookup has returned
   * non-null.
   */
  private ActivityFriendNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull ListView friendNewsList) {
    this.rootView = rootView;
    this.empty = empty;
    this.friendNewsList = friendNewsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached, so the caller must attach getRoot() itself,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that LayoutInflater can still build
    // LayoutParams from it; attaching is done separately below, and attachToParent true with a
    // null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_friend_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so the exception names the first missing view, e.g. "Missing
    // required view with ID: com.weldemex.zhixiang.core:id/empty".
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.friend_news_list;
      ListView friendNewsList = ViewBindings.findChildViewById(rootView, id);
      if (friendNewsList == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException here, after both lookups have succeeded.
      return new ActivityFriendNoticeBinding((LinearLayout) rootView, empty, friendNewsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
