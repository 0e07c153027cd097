/*
 * Binds the play-question dialog layout: a RelativeLayout root with a confirm button, a
 * QuestionViewPager, an inner RelativeLayout container and a title TextView. The inflate overloads
 * create the view tree detached and pass it to bind, which checks the four children in that order.
 * The binding is built only after all four are found, so its public fields are never null. A
 * missing id ends in a NullPointerException that names that id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.course.question.marker.play.QuestionViewPager;

public final class DialogPlayQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirmQuestion;

  @NonNull
  public final QuestionViewPager itemCardPager;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView title;

  private DialogPlayQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnConfirmQuestion, @NonNull QuestionViewPager itemCardPager,
      @NonNull RelativeLayout rlContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnConfirmQuestion = btnConfirmQuestion;
    this.itemCardPager = itemCardPager;
    this.rlContainer = rlContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the layout params only. Passing attachToParent true requires a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_play_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both the button and the title are missing, the error names only btn_confirm_question,
      // because the search stops at the first miss.
      id = R.id.btn_confirm_question;
      AppCompatButton btnConfirmQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmQuestion == null) {
        break missingId;
      }

      id = R.id.item_card_pager;
      QuestionViewPager itemCardPager = ViewBindings.findChildViewById(rootView, id);
      if (itemCardPager == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogPlayQuestionBinding((RelativeLayout) rootView, btnConfirmQuestion,
          itemCardPager, rlContainer, title);
    }
    // id still holds the id of the failed lookup, which is resolved here to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
