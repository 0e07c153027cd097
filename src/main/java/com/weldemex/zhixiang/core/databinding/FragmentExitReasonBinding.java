/*
 * Inflates or binds the fragment_exit_reason layout and keeps sixteen of its views in public final
 * fields. These include an edit text, three radio buttons, a radio group, layout containers and
 * several text views. Both inflate overloads end in bind, which finds fifteen views by id in a
 * fixed order under the root and stops at the first one missing. The constructor then only stores
 * the references. The root RelativeLayout is held twice: as the private rootView returned by
 * getRoot and as the public field root.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;

public final class FragmentExitReasonBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public root field, since bind passes
   * rootView cast to RelativeLayout in both places.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLEditText etExitReason;

  @NonNull
  public final BLLinearLayout llExit;

  @NonNull
  public final LinearLayout llOptionSelect;

  /**
   * The three radio buttons and rgExitReason are bound as separate fields; nothing here checks
   * that the buttons sit inside that group, which depends on the layout.
   */
  @NonNull
  public final RadioButton rbExitReason1;

  @NonNull
  public final RadioButton rbExitReason2;

  @NonNull
  public final RadioButton rbExitReason3;

  @NonNull
  public final RadioGroup rgExitReason;

  @NonNull
  public final BLRelativeLayout rlExitReason;

  /**
   * Not looked up by id: bind fills it with rootView itself, so root and getRoot() are the same
   * view on every binding.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExitInfoTitle;

  @NonNull
  public final TextView tvReason1;

  @NonNull
  public final TextView tvReason2;

  @NonNull
  public final TextView tvReason3;

  @NonNull
  public final BLTextView tvSubmit;

  @NonNull
  public final TextView tvWordCount;

  /**
   * Private; only bind calls it, after every lookup has succeeded, so no argument reaching it is
   * null.
   */
  private FragmentExitReasonBinding(@NonNull RelativeLayout rootView, @NonNull BLEditText etExitReason,
      @NonNull BLLinearLayout llExit, @NonNull LinearLayout llOptionSelect,
      @NonNull RadioButton rbExitReason1, @NonNull RadioButton rbExitReason2,
      @NonNull RadioButton rbExitReason3, @NonNull RadioGroup rgExitReason,
      @NonNull BLRelativeLayout rlExitReason, @NonNull RelativeLayout root,
      @NonNull TextView tvCancel, @NonNull TextView tvExitInfoTitle, @NonNull TextView tvReason1,
      @NonNull TextView tvReason2, @NonNull TextView tvReason3, @NonNull BLTextView tvSubmit,
      @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.etExitReason = etExitReason;
    this.llExit = llExit;
    this.llOptionSelect = llOptionSelect;
    this.rbExitReason1 = rbExitReason1;
    this.rbExitReason2 = rbExitReason2;
    this.rbExitReason3 = rbExitReason3;
    this.rgExitReason = rgExitReason;
    this.rlExitReason = rlExitReason;
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvExitInfoTitle = tvExitInfoTitle;
    this.tvReason1 = tvReason1;
    this.tvReason2 = tvReason2;
    this.tvReason3 = tvReason3;
    this.tvSubmit = tvSubmit;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated without a parent and the caller
    // attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout root, not parent;
    // parent only supplies layout params. Attaching happens through addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_exit_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExitReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step assigns id before the search, so a break leaves id on the first missing view in
    // this order. For example, if et_exit_reason through rl_exit_reason are all found but
    // tv_cancel is not, id is R.id.tv_cancel and the five later ids are never searched.
    missingId: {
      id = R.id.et_exit_reason;
      BLEditText etExitReason = ViewBindings.findChildViewById(rootView, id);
      if (etExitReason == null) {
        break missingId;
      }

      id = R.id.ll_exit;
      BLLinearLayout llExit = ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.ll_option_select;
      LinearLayout llOptionSelect = ViewBindings.findChildViewById(rootView, id);
      if (llOptionSelect == null) {
        break missingId;
      }

      id = R.id.rb_exit_reason1;
      RadioButton rbExitReason1 = ViewBindings.findChildViewById(rootView, id);
      if (rbExitReason1 == null) {
        break missingId;
      }

      id = R.id.rb_exit_reason2;
      RadioButton rbExitReason2 = ViewBindings.findChildViewById(rootView, id);
      if (rbExitReason2 == null) {
        break missingId;
      }

      id = R.id.rb_exit_reason3;
      RadioButton rbExitReason3 = ViewBindings.findChildViewById(rootView, id);
      if (rbExitReason3 == null) {
        break missingId;
      }

      id = R.id.rg_exit_reason;
      // Each lookup is an unchecked generic call, so a view that has the right id but another
      // class makes the assignment throw ClassCastException instead of reaching the missing-id
      // message.
      RadioGroup rgExitReason = ViewBindings.findChildViewById(rootView, id);
      if (rgExitReason == null) {
        break missingId;
      }

      id = R.id.rl_exit_reason;
      BLRelativeLayout rlExitReason = ViewBindings.findChildViewById(rootView, id);
      if (rlExitReason == null) {
        break missingId;
      }

      // The root is cast here, between the lookups. A rootView that is not a RelativeLayout
      // therefore throws ClassCastException after the first eight views are found and before
      // tv_cancel is searched. A view missing earlier in the order is reported first.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_exit_info_title;
      TextView tvExitInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExitInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_reason1;
      TextView tvReason1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason1 == null) {
        break missingId;
      }

      id = R.id.tv_reason2;
      TextView tvReason2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason2 == null) {
        break missingId;
      }

      id = R.id.tv_reason3;
      TextView tvReason3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason3 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      BLTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      // Casts rootView again for the private field. The same cast already succeeded for root
      // above, so it cannot fail here.
      return new FragmentExitReasonBinding((RelativeLayout) rootView, etExitReason, llExit,
          llOptionSelect, rbExitReason1, rbExitReason2, rbExitReason3, rgExitReason, rlExitReason,
          root, tvCancel, tvExitInfoTitle, tvReason1, tvReason2, tvReason3, tvSubmit, tvWordCount);
    }
    // getResourceName gives the package:type/entry name, so the message names the missing view,
    // for example ending in id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
