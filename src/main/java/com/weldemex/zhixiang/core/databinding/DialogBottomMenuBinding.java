/*
 * Binds the bottom menu layout, giving typed access to the llSpeed LinearLayout and the TextViews
 * tv075Speed, tv125Speed, tv15Speed, tv1Speed and tv2Speed. The root LinearLayout is also exposed
 * as parent. inflate builds the tree, and bind resolves the ids in a fixed order, throwing a
 * NullPointerException that names the first one not found.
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

public final class DialogBottomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSpeed;

  /**
   * Same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tv075Speed;

  @NonNull
  public final TextView tv125Speed;

  @NonNull
  public final TextView tv15Speed;

  @NonNull
  public final TextView tv1Speed;

  @NonNull
  public final TextView tv2Speed;

  private DialogBottomMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSpeed,
      @NonNull LinearLayout parent, @NonNull TextView tv075Speed, @NonNull TextView tv125Speed,
      @NonNull TextView tv15Speed, @NonNull TextView tv1Speed, @NonNull TextView tv2Speed) {
    this.rootView = rootView;
    this.llSpeed = llSpeed;
    this.parent = parent;
    this.tv075Speed = tv075Speed;
    this.tv125Speed = tv125Speed;
    this.tv15Speed = tv15Speed;
    this.tv1Speed = tv1Speed;
    this.tv2Speed = tv2Speed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root pointing at the layout's top view for bind. A supplied parent
    // still shapes its layout params, and attachToParent true needs that parent non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error: ll_speed is checked first, then tv_075_speed through
    // tv_2_speed as listed. If both tv_125_speed and tv_1_speed are absent, the exception names
    // tv_125_speed.
    missingId: {
      id = R.id.ll_speed;
      LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      // There is no lookup for parent: it is the root cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tv_075_speed;
      TextView tv075Speed = ViewBindings.findChildViewById(rootView, id);
      if (tv075Speed == null) {
        break missingId;
      }

      id = R.id.tv_125_speed;
      TextView tv125Speed = ViewBindings.findChildViewById(rootView, id);
      if (tv125Speed == null) {
        break missingId;
      }

      id = R.id.tv_15_speed;
      TextView tv15Speed = ViewBindings.findChildViewById(rootView, id);
      if (tv15Speed == null) {
        break missingId;
      }

      id = R.id.tv_1_speed;
      TextView tv1Speed = ViewBindings.findChildViewById(rootView, id);
      if (tv1Speed == null) {
        break missingId;
      }

      id = R.id.tv_2_speed;
      TextView tv2Speed = ViewBindings.findChildViewById(rootView, id);
      if (tv2Speed == null) {
        break missingId;
      }

      return new DialogBottomMenuBinding((LinearLayout) rootView, llSpeed, parent, tv075Speed,
          tv125Speed, tv15Speed, tv1Speed, tv2Speed);
    }
    // Reached only through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
