/*
 * Binds a previous/next navigation panel with a RelativeLayout root, also exposed as
 * llPreviousNextPanel. The root holds two RelativeLayout tap areas, their label TextViews, two
 * arrow ImageViews and a dividing TextView. The inflate overloads pass the inflated root to bind,
 * which resolves seven children by id in a fixed order and throws naming the first one missing. A
 * binding exists only when every child is present, so all its fields are non-null.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class LayoutQuestionPreviousNextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llPreviousNextPanel;

  @NonNull
  public final RelativeLayout rlNextQuestion;

  @NonNull
  public final RelativeLayout rlPreviousQuestion;

  @NonNull
  public final TextView tvDividingLine;

  /**
   * Typed as ImageView, as is tvRightArrow, so the views with ids tv_left_arrow and tv_right_arrow
   * must be ImageViews in the layout.
   */
  @NonNull
  public final ImageView tvLeftArrow;

  @NonNull
  public final TextView tvNextQuestion;

  @NonNull
  public final TextView tvPreviousQuestion;

  @NonNull
  public final ImageView tvRightArrow;

  private LayoutQuestionPreviousNextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llPreviousNextPanel, @NonNull RelativeLayout rlNextQuestion,
      @NonNull RelativeLayout rlPreviousQuestion, @NonNull TextView tvDividingLine,
      @NonNull ImageView tvLeftArrow, @NonNull TextView tvNextQuestion,
      @NonNull TextView tvPreviousQuestion, @NonNull ImageView tvRightArrow) {
    this.rootView = rootView;
    this.llPreviousNextPanel = llPreviousNextPanel;
    this.rlNextQuestion = rlNextQuestion;
    this.rlPreviousQuestion = rlPreviousQuestion;
    this.tvDividingLine = tvDividingLine;
    this.tvLeftArrow = tvLeftArrow;
    this.tvNextQuestion = tvNextQuestion;
    this.tvPreviousQuestion = tvPreviousQuestion;
    this.tvRightArrow = tvRightArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionPreviousNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionPreviousNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the panel root that bind expects.
    View root = inflater.inflate(R.layout.layout_question_previous_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionPreviousNextBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      // The panel field is the root cast, not a lookup. A root of another class fails here with
      // ClassCastException before any child is searched.
      RelativeLayout llPreviousNextPanel = (RelativeLayout) rootView;

      id = R.id.rl_next_question;
      RelativeLayout rlNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlNextQuestion == null) {
        break missingId;
      }

      id = R.id.rl_previous_question;
      RelativeLayout rlPreviousQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlPreviousQuestion == null) {
        break missingId;
      }

      id = R.id.tv_dividing_line;
      TextView tvDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDividingLine == null) {
        break missingId;
      }

      // If tv_left_arrow resolved to a non-ImageView, the implicit cast on assignment would throw
      // instead of breaking to the missing-view path.
      id = R.id.tv_left_arrow;
      ImageView tvLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftArrow == null) {
        break missingId;
      }

      id = R.id.tv_next_question;
      TextView tvNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNextQuestion == null) {
        break missingId;
      }

      id = R.id.tv_previous_question;
      TextView tvPreviousQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousQuestion == null) {
        break missingId;
      }

      id = R.id.tv_right_arrow;
      ImageView tvRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvRightArrow == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type, so a swap would still compile.
      return new LayoutQuestionPreviousNextBinding((RelativeLayout) rootView, llPreviousNextPanel,
          rlNextQuestion, rlPreviousQuestion, tvDividingLine, tvLeftArrow, tvNextQuestion,
          tvPreviousQuestion, tvRightArrow);
    }
    // A layout missing both tv_next_question and tv_right_arrow reports only tv_next_question,
    // because the lookup order stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
