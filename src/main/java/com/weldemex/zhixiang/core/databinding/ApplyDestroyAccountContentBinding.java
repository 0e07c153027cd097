/*
 * Binds the account-deletion request form: a ScrollView holding two step containers, four reason
 * radio buttons and their group, a free-text reason field, an agreement checkbox and label, and
 * two buttons. inflate creates the form and passes it to bind. bind resolves all thirteen children
 * by id in declaration order and either builds a binding with every field set or throws, naming
 * the first missing id. No view state is set here; visibility, checked state and click handling
 * are left to the code that uses these fields.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESConfirmButton;

public final class ApplyDestroyAccountContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnApplyAccountDestroy;

  @NonNull
  public final AppCompatCheckBox cbAccountDestroyAgreement;

  /**
   * Found by a child search, so this is a LinearLayout inside the ScrollView and never the
   * ScrollView root itself.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText etOtherDestroyReason;

  @NonNull
  public final LinearLayout llStep1Content;

  @NonNull
  public final LinearLayout llStep2Content;

  @NonNull
  public final ESConfirmButton nextStep;

  /**
   * The four reason buttons are exposed as separate fields alongside rgAccountDestroyReason, so a
   * caller can test a single button directly without going through the group.
   */
  @NonNull
  public final AppCompatRadioButton rbReason1;

  @NonNull
  public final AppCompatRadioButton rbReason2;

  @NonNull
  public final AppCompatRadioButton rbReason3;

  @NonNull
  public final AppCompatRadioButton rbReason4;

  @NonNull
  public final RadioGroup rgAccountDestroyReason;

  @NonNull
  public final TextView tvAccountDestroyAgreement;

  private ApplyDestroyAccountContentBinding(@NonNull ScrollView rootView,
      @NonNull Button btnApplyAccountDestroy,
      @NonNull AppCompatCheckBox cbAccountDestroyAgreement, @NonNull LinearLayout content,
      @NonNull EditText etOtherDestroyReason, @NonNull LinearLayout llStep1Content,
      @NonNull LinearLayout llStep2Content, @NonNull ESConfirmButton nextStep,
      @NonNull AppCompatRadioButton rbReason1, @NonNull AppCompatRadioButton rbReason2,
      @NonNull AppCompatRadioButton rbReason3, @NonNull AppCompatRadioButton rbReason4,
      @NonNull RadioGroup rgAccountDestroyReason, @NonNull TextView tvAccountDestroyAgreement) {
    this.rootView = rootView;
    this.btnApplyAccountDestroy = btnApplyAccountDestroy;
    this.cbAccountDestroyAgreement = cbAccountDestroyAgreement;
    this.content = content;
    this.etOtherDestroyReason = etOtherDestroyReason;
    this.llStep1Content = llStep1Content;
    this.llStep2Content = llStep2Content;
    this.nextStep = nextStep;
    this.rbReason1 = rbReason1;
    this.rbReason2 = rbReason2;
    this.rbReason3 = rbReason3;
    this.rbReason4 = rbReason4;
    this.rgAccountDestroyReason = rgAccountDestroyReason;
    this.tvAccountDestroyAgreement = tvAccountDestroyAgreement;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyDestroyAccountContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyDestroyAccountContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. If attachToParent is true and parent is
    // null, addView throws NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.apply_destroy_account_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyDestroyAccountContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Example: if rb_reason_3 is absent, the nine lookups before it succeed, the tenth returns
    // null, and the error reports rb_reason_3 while rb_reason_4 and the rest are never searched.
    missingId: {
      id = R.id.btn_apply_account_destroy;
      Button btnApplyAccountDestroy = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyAccountDestroy == null) {
        break missingId;
      }

      id = R.id.cb_account_destroy_agreement;
      AppCompatCheckBox cbAccountDestroyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAccountDestroyAgreement == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so this matches a descendant with the id
      // content and never the root.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.et_other_destroy_reason;
      EditText etOtherDestroyReason = ViewBindings.findChildViewById(rootView, id);
      if (etOtherDestroyReason == null) {
        break missingId;
      }

      id = R.id.ll_step_1_content;
      LinearLayout llStep1Content = ViewBindings.findChildViewById(rootView, id);
      if (llStep1Content == null) {
        break missingId;
      }

      id = R.id.ll_step_2_content;
      LinearLayout llStep2Content = ViewBindings.findChildViewById(rootView, id);
      if (llStep2Content == null) {
        break missingId;
      }

      id = R.id.next_step;
      ESConfirmButton nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.rb_reason_1;
      AppCompatRadioButton rbReason1 = ViewBindings.findChildViewById(rootView, id);
      if (rbReason1 == null) {
        break missingId;
      }

      id = R.id.rb_reason_2;
      AppCompatRadioButton rbReason2 = ViewBindings.findChildViewById(rootView, id);
      if (rbReason2 == null) {
        break missingId;
      }

      id = R.id.rb_reason_3;
      AppCompatRadioButton rbReason3 = ViewBindings.findChildViewById(rootView, id);
      if (rbReason3 == null) {
        break missingId;
      }

      id = R.id.rb_reason_4;
      AppCompatRadioButton rbReason4 = ViewBindings.findChildViewById(rootView, id);
      if (rbReason4 == null) {
        break missingId;
      }

      id = R.id.rg_account_destroy_reason;
      RadioGroup rgAccountDestroyReason = ViewBindings.findChildViewById(rootView, id);
      if (rgAccountDestroyReason == null) {
        break missingId;
      }

      id = R.id.tv_account_destroy_agreement;
      TextView tvAccountDestroyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDestroyAgreement == null) {
        break missingId;
      }

      // The ScrollView cast assumes the layout's top element is a ScrollView. Any other root type
      // throws ClassCastException here, even though every child was found.
      return new ApplyDestroyAccountContentBinding((ScrollView) rootView, btnApplyAccountDestroy,
          cbAccountDestroyAgreement, content, etOtherDestroyReason, llStep1Content, llStep2Content,
          nextStep, rbReason1, rbReason2, rbReason3, rbReason4, rgAccountDestroyReason,
          tvAccountDestroyAgreement);
    }
    // getResourceName turns the integer id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
