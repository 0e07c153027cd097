/*
 * Wraps the fill_question_edit_text layout, whose root is itself the EditText. No child lookups
 * are needed, so the binding exposes only getRoot.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.R;

/**
 * ViewBinding for {@code R.layout.fill_question_edit_text}.
 */
  public final class FillQuestionEditTextBinding implements ViewBinding {
    @NonNull
    private final EditText rootView;

    private FillQuestionEditTextBinding(@NonNull EditText rootView) {
      this.rootView = rootView;
    }

    @Override
    @NonNull
    public EditText getRoot() {
      return rootView;
    }

    @NonNull
    public static FillQuestionEditTextBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FillQuestionEditTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fill_question_edit_text, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FillQuestionEditTextBinding bind(@NonNull View rootView) {
      // There are no ids to check, so only two failures are possible. A null root throws with the
      // message rootView, and a root that is not an EditText makes the cast below throw
      // ClassCastException.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      return new FillQuestionEditTextBinding((EditText) rootView);
    }
  }
