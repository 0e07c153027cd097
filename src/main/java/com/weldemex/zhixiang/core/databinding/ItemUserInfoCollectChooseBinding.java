/*
 * Binds the item_user_info_collect_choose layout: a RelativeLayout root and four required
 * TextViews. Its resource ids are camelCase, unlike the snake_case ids in the neighbouring
 * bindings. inflate builds the tree and passes it to bind, and bind also accepts a tree inflated
 * elsewhere. bind confirms all four children exist before constructing the instance. A missing one
 * produces a NullPointerException naming that id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ItemUserInfoCollectChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvKeyName;

  @NonNull
  public final TextView tvNotice;

  /**
   * Reached only from bind, after every child lookup has returned non-null.
   */
  private ItemUserInfoCollectChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvFlag, @NonNull TextView tvKeyName,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvFlag = tvFlag;
    this.tvKeyName = tvKeyName;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoCollectChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoCollectChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving attachToRoot false keeps the inflated root as the value passed to bind; attaching
    // happens on the next line if asked.
    View root = inflater.inflate(R.layout.item_user_info_collect_choose, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoCollectChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Lookup order is tvContent, tvFlag, tvKeyName, tvNotice. A layout that lacks both tvFlag and
    // tvNotice reports only tvFlag, because the first break ends the block.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvKeyName;
      TextView tvKeyName = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyName == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // Requires a RelativeLayout root element, otherwise ClassCastException.
      return new ItemUserInfoCollectChooseBinding((RelativeLayout) rootView, tvContent, tvFlag,
          tvKeyName, tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
