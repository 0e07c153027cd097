/*
 * Exposes the item_my_answer_question layout, a LinearLayout root with six TextView children,
 * through typed final fields. The inflate overloads inflate that layout and pass the root to bind.
 * bind finds each TextView by id and throws a NullPointerException naming the first one that is
 * missing. The root appears twice: through getRoot and through rlayoutAnswerQuestionItemLayout.
 * bind fills both from the same rootView, so they are one object.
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

public final class ItemMyAnswerQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlayoutAnswerQuestionItemLayout;

  @NonNull
  public final TextView tvContentAnswer;

  @NonNull
  public final TextView tvContentAsk;

  @NonNull
  public final TextView tvContentTxt1;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemMyAnswerQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlayoutAnswerQuestionItemLayout,
      @NonNull TextView tvContentAnswer,
      @NonNull TextView tvContentAsk,
      @NonNull TextView tvContentTxt1,
      @NonNull TextView tvOrder,
      @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rlayoutAnswerQuestionItemLayout = rlayoutAnswerQuestionItemLayout;
    this.tvContentAnswer = tvContentAnswer;
    this.tvContentAsk = tvContentAsk;
    this.tvContentTxt1 = tvContentTxt1;
    this.tvOrder = tvOrder;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater here. Attaching is done by the
    // explicit addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_answer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAnswerQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root doubles as this field, so it needs no lookup and can never be reported missing.
      // If the root is not a LinearLayout, the cast throws ClassCastException before any child is
      // looked up.
      LinearLayout rlayoutAnswerQuestionItemLayout = (LinearLayout) rootView;

      // The six checks run top to bottom and stop at the first null. If tv_content_answer is
      // present but tv_content_ask is not, id ends as R.id.tv_content_ask and that name goes into
      // the exception.
      id = R.id.tv_content_answer;
      TextView tvContentAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAnswer == null) {
        break missingId;
      }

      id = R.id.tv_content_ask;
      TextView tvContentAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAsk == null) {
        break missingId;
      }

      id = R.id.tv_content_txt1;
      TextView tvContentTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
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

      // The root is passed as both the first and the second argument, because the local above was
      // taken from rootView.
      return new ItemMyAnswerQuestionBinding((LinearLayout) rootView,
          rlayoutAnswerQuestionItemLayout, tvContentAnswer, tvContentAsk, tvContentTxt1, tvOrder,
          tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
