/*
 * Binds the save-image dialog layout: a LinearLayout root holding cancel and save TextViews. Both
 * inflate overloads end in bind, which looks up the two text views by id and builds the binding
 * only when both exist. Otherwise it throws, naming the first absent id. The parent field and
 * getRoot return the same LinearLayout.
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

public final class DialogMoreSaveimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  private DialogMoreSaveimageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parent, @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreSaveimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreSaveimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_more_saveimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreSaveimageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups below search only the views under the root, so the root itself is taken by a
      // cast rather than by id. A root of any other type throws ClassCastException here, before
      // any lookup runs.
      LinearLayout parent = (LinearLayout) rootView;

      // id is set before each lookup so the throw below reports the first missing view; tv_cancel
      // is checked before tv_save.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new DialogMoreSaveimageBinding((LinearLayout) rootView, parent, tvCancel, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
