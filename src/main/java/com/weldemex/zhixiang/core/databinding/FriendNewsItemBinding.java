/*
 * Binds friend_news_item, a RelativeLayout row holding a relation button, a circular avatar, a
 * content text and a time text. inflate creates the row, optionally adds it to parent, and calls
 * bind. bind resolves fans_relation, new_follower_avatar, news_content and news_time in that order
 * and builds the binding only when all four are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.circleImageView.CircularImageView;

public final class FriendNewsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fansRelation;

  @NonNull
  public final CircularImageView newFollowerAvatar;

  @NonNull
  public final TextView newsContent;

  @NonNull
  public final TextView newsTime;

  private FriendNewsItemBinding(@NonNull RelativeLayout rootView, @NonNull Button fansRelation,
      @NonNull CircularImageView newFollowerAvatar, @NonNull TextView newsContent,
      @NonNull TextView newsTime) {
    this.rootView = rootView;
    this.fansRelation = fansRelation;
    this.newFollowerAvatar = newFollowerAvatar;
    this.newsContent = newsContent;
    this.newsTime = newsTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so it carries no container layout params until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params from that parent.
    // When attachToParent is true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.friend_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendNewsItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A null from any lookup breaks to the code after this block, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.fans_relation;
      Button fansRelation = ViewBindings.findChildViewById(rootView, id);
      if (fansRelation == null) {
        break missingId;
      }

      id = R.id.new_follower_avatar;
      // The CircularImageView type is applied through the generic return, so a different class
      // under this id fails with ClassCastException.
      CircularImageView newFollowerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (newFollowerAvatar == null) {
        break missingId;
      }

      id = R.id.news_content;
      TextView newsContent = ViewBindings.findChildViewById(rootView, id);
      if (newsContent == null) {
        break missingId;
      }

      id = R.id.news_time;
      TextView newsTime = ViewBindings.findChildViewById(rootView, id);
      if (newsTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Otherwise this cast throws even after all four children
      // were found.
      return new FriendNewsItemBinding((RelativeLayout) rootView, fansRelation, newFollowerAvatar,
          newsContent, newsTime);
    }
    // Example: if news_content is absent, id is R.id.news_content here and news_time was never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
