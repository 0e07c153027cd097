/*
 * Inflates the item_question layout and exposes its RelativeLayout root with ten required
 * descendants, including two LinearLayouts, an ESNewIconView and a RoundedImageView. Callers get
 * an instance through either inflate overload, or through bind on an already inflated view. All
 * three paths end in bind, which resolves every id before constructing the object, so a returned
 * binding never holds a null field.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemQuestionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; the ten public fields are views
   * that bind found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivUserIcon;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llStickView;

  @NonNull
  public final ESNewIconView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIsElite;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after all ten lookups succeed. Arguments follow field order, and
   * swapping two same-typed TextViews would still compile but bind the wrong views.
   */
  private ItemQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivUserIcon, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llStickView, @NonNull ESNewIconView tvComment,
      @NonNull TextView tvCommentNum, @NonNull TextView tvContent, @NonNull TextView tvIsElite,
      @NonNull TextView tvKind, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.llComment = llComment;
    this.llStickView = llStickView;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvIsElite = tvIsElite;
    this.tvKind = tvKind;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false during inflation, and attaching happens through addView
    // below, which throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order from iv_user_icon to tv_user_name and stop at the first null. For
    // example, if ll_stick_view and tv_kind are both absent, id is left at ll_stick_view and only
    // that name reaches the message.
    missingId: {
      id = R.id.iv_user_icon;
      RoundedImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_stick_view;
      LinearLayout llStickView = ViewBindings.findChildViewById(rootView, id);
      if (llStickView == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      ESNewIconView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_is_elite;
      TextView tvIsElite = ViewBindings.findChildViewById(rootView, id);
      if (tvIsElite == null) {
        break missingId;
      }

      id = R.id.tv_kind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a wrong root type is reported as ClassCastException
      // only when every child id is present.
      return new ItemQuestionBinding((RelativeLayout) rootView, ivUserIcon, llComment, llStickView,
          tvComment, tvCommentNum, tvContent, tvIsElite, tvKind, tvTime, tvUserName);
    }
    // Reached only by a break; getResourceName converts the stored id to its resource name, and
    // the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
