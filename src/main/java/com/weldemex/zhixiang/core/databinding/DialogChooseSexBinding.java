/*
 * Binds the sex-choice dialog. inflate creates the tree from R.layout.dialog_choose_sex, and bind
 * fetches tvBoy, tvCancel and tvGirl by id, returning a binding only when all three exist and
 * throwing otherwise.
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

public final class DialogChooseSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGirl;

  private DialogChooseSexBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBoy,
      @NonNull TextView tvCancel, @NonNull TextView tvGirl) {
    this.rootView = rootView;
    this.tvBoy = tvBoy;
    this.tvCancel = tvCancel;
    this.tvGirl = tvGirl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent as its last child; a null parent on
    // this path fails at addView.
    View root = inflater.inflate(R.layout.dialog_choose_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseSexBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so a
    // root that is not a ViewGroup fails on the first id, tvBoy.
    missingId: {
      id = R.id.tvBoy;
      TextView tvBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGirl;
      TextView tvGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvGirl == null) {
        break missingId;
      }

      return new DialogChooseSexBinding((LinearLayout) rootView, tvBoy, tvCancel, tvGirl);
    }
    // getResourceName turns the int id into its package:type/name form for the message; if those
    // resources do not know the id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
