/*
 * Binds the search dialog layout: a LinearLayout root holding a cancel button, a text entry field,
 * an empty-result label, a result list and a loading frame. inflate builds the root, optionally
 * adds it to a parent and passes it to bind. bind checks the five children by id in declaration
 * order, then either returns a binding holding all of them or throws naming the first one missing.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class SearchDialogBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind casts the passed view to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelSearchBtn;

  @NonNull
  public final EditText searchDialogFrame;

  @NonNull
  public final TextView searchFriendEmpty;

  @NonNull
  public final ListView searchFriendList;

  @NonNull
  public final FrameLayout searchFriendLoading;

  private SearchDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelSearchBtn,
      @NonNull EditText searchDialogFrame, @NonNull TextView searchFriendEmpty,
      @NonNull ListView searchFriendList, @NonNull FrameLayout searchFriendLoading) {
    this.rootView = rootView;
    this.cancelSearchBtn = cancelSearchBtn;
    this.searchDialogFrame = searchDialogFrame;
    this.searchFriendEmpty = searchFriendEmpty;
    this.searchFriendList = searchFriendList;
    this.searchFriendLoading = searchFriendLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root stays detached until the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the failed view; if only
    // search_friend_list is missing, the three earlier lookups pass, search_friend_loading is
    // never searched, and the message gives the name of search_friend_list.
    missingId: {
      id = R.id.cancel_search_btn;
      TextView cancelSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearchBtn == null) {
        break missingId;
      }

      id = R.id.search_dialog_frame;
      EditText searchDialogFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchDialogFrame == null) {
        break missingId;
      }

      id = R.id.search_friend_empty;
      TextView searchFriendEmpty = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendEmpty == null) {
        break missingId;
      }

      id = R.id.search_friend_list;
      ListView searchFriendList = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendList == null) {
        break missingId;
      }

      id = R.id.search_friend_loading;
      FrameLayout searchFriendLoading = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendLoading == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout, or the cast
      // throws.
      return new SearchDialogBinding((LinearLayout) rootView, cancelSearchBtn, searchDialogFrame,
          searchFriendEmpty, searchFriendList, searchFriendLoading);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
