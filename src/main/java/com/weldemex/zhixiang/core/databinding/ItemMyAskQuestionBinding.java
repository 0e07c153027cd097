/*
 * Binds the item_my_ask_question layout: a LinearLayout root and six TextViews under it. Inflating
 * through either overload leads to bind. bind casts the root, then resolves the TextViews by id in
 * a set order and throws a NullPointerException with the resource name of the first one absent.
 * rlayoutAskQuestionItemLayout is not looked up; it is the root view itself, so it and getRoot
 * return the same object.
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

public final class ItemMyAskQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlayoutAskQuestionItemLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIsElite;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvReviewNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemMyAskQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlayoutAskQuestionItemLayout, @NonNull TextView tvContent,
      @NonNull TextView tvIsElite, @NonNull TextView tvOrder,
      @NonNull TextView tvReviewNum, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rlayoutAskQuestionItemLayout = rlayoutAskQuestionItemLayout;
    this.tvContent = tvContent;
    this.tvIsElite = tvIsElite;
    this.tvOrder = tvOrder;
    this.tvReviewNum = tvReviewNum;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the returned root is
    // detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because the third argument is false; attaching happens below
    // with addView. A null parent combined with attachToParent true would therefore fail at that
    // call.
    View root = inflater.inflate(R.layout.item_my_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAskQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Reuses the root as this field. A root of any type other than LinearLayout throws
      // ClassCastException here, before any id is checked.
      LinearLayout rlayoutAskQuestionItemLayout = (LinearLayout) rootView;

      // From here each id is recorded before its lookup. With tv_content and tv_is_elite present
      // but tv_order missing, the block exits with id equal to R.id.tv_order.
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

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_review_num;
      TextView tvReviewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null, so no field of the binding is null.
      return new ItemMyAskQuestionBinding((LinearLayout) rootView, rlayoutAskQuestionItemLayout,
          tvContent, tvIsElite, tvOrder, tvReviewNum, tvTime, tvType);
    }
    // Converts the remembered int id into its full resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
