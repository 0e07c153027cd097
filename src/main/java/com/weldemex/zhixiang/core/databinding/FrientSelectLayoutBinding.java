/*
 * Binds frient_select_layout, a FrameLayout root holding a friends ListView, a SideBar, a
 * select-group TextView and a second TextView with the id dialog. inflate builds the tree and
 * passes it to bind. bind resolves dialog, friends_list, select_group_btn and sidebar in that
 * order. Only when all four exist does it call the private constructor; otherwise it throws a
 * NullPointerException with the missing resource's name.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.SideBar;

public final class FrientSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A TextView under the id dialog, not a Dialog object. The field name follows that id.
   */
  @NonNull
  public final TextView dialog;

  @NonNull
  public final ListView friendsList;

  @NonNull
  public final TextView selectGroupBtn;

  @NonNull
  public final SideBar sidebar;

  private FrientSelectLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView dialog,
      @NonNull ListView friendsList, @NonNull TextView selectGroupBtn, @NonNull SideBar sidebar) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.friendsList = friendsList;
    this.selectGroupBtn = selectGroupBtn;
    this.sidebar = sidebar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrientSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrientSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. Adding the view to it is left to the
    // attachToParent branch, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.frient_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrientSelectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Lookup order matters for the error: dialog is checked first, so it is reported ahead of any
    // later missing view.
    missingId: {
      id = R.id.dialog;
      TextView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.friends_list;
      ListView friendsList = ViewBindings.findChildViewById(rootView, id);
      if (friendsList == null) {
        break missingId;
      }

      id = R.id.select_group_btn;
      TextView selectGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectGroupBtn == null) {
        break missingId;
      }

      id = R.id.sidebar;
      // SideBar is resolved last. A missing sidebar therefore surfaces only after the three
      // earlier ids were found.
      SideBar sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other root type throws ClassCastException here.
      return new FrientSelectLayoutBinding((FrameLayout) rootView, dialog, friendsList,
          selectGroupBtn, sidebar);
    }
    // id still holds the last lookup attempted, which is the one that returned null, and it is
    // turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
