/*
 * Wraps the common number layout: a LinearLayout root with a phone number input, a graphic code
 * input, an image in a RelativeLayout row, two text views and an ESConfirmButton. The inflate
 * overloads build the tree from R.layout.common_num_layout and pass it to bind. bind finds all
 * seven children by id and passes them to the private constructor, or throws with the name of the
 * first one missing.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESClearEditText;
import com.weldemex.zhixiang.core.ui.widget.ESConfirmButton;

public final class CommonNumLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.et_graphic_code and typed as the app's ESClearEditText.
   */
  @NonNull
  public final ESClearEditText etGraphicCode;

  @NonNull
  public final ESClearEditText etPhoneNum;

  @NonNull
  public final ImageView ivGraphic;

  @NonNull
  public final RelativeLayout rlGraphic;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvInfo;

  /**
   * Filled from R.id.tv_next; despite the prefix, it holds an ESConfirmButton.
   */
  @NonNull
  public final ESConfirmButton tvNext;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private CommonNumLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ESClearEditText etGraphicCode, @NonNull ESClearEditText etPhoneNum,
      @NonNull ImageView ivGraphic, @NonNull RelativeLayout rlGraphic, @NonNull TextView tvChange,
      @NonNull TextView tvInfo, @NonNull ESConfirmButton tvNext) {
    this.rootView = rootView;
    this.etGraphicCode = etGraphicCode;
    this.etPhoneNum = etPhoneNum;
    this.ivGraphic = ivGraphic;
    this.rlGraphic = rlGraphic;
    this.tvChange = tvChange;
    this.tvInfo = tvInfo;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params, and the caller
    // attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent for layout params; attaching is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.common_num_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNumLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Seven lookups run in order, and the first null result breaks out with id still naming that
    // view. For example, if R.id.iv_graphic is missing, etGraphicCode and etPhoneNum are found,
    // the break happens at iv_graphic, and rl_graphic through tv_next are never searched.
    missingId: {
      id = R.id.et_graphic_code;
      ESClearEditText etGraphicCode = ViewBindings.findChildViewById(rootView, id);
      if (etGraphicCode == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      ESClearEditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.iv_graphic;
      ImageView ivGraphic = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphic == null) {
        break missingId;
      }

      id = R.id.rl_graphic;
      RelativeLayout rlGraphic = ViewBindings.findChildViewById(rootView, id);
      if (rlGraphic == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ESConfirmButton tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CommonNumLayoutBinding((LinearLayout) rootView, etGraphicCode, etPhoneNum,
          ivGraphic, rlGraphic, tvChange, tvInfo, tvNext);
    }
    // Converts the failing numeric id into its package:type/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
