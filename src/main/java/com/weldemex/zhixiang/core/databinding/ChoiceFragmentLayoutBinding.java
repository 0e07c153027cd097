/*
 * Binds a question screen: a RelativeLayout root containing another RelativeLayout and a
 * HackyViewPager. inflate builds the tree and passes it to bind. bind requires both children to be
 * present and returns them as fields, or throws naming the first absent id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.HackyViewPager;

public final class ChoiceFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found among the root's descendants. Although it has the same type as the
   * root, the child search cannot return the root, so this field and getRoot() are never the same
   * object.
   */
  @NonNull
  public final RelativeLayout questionLayout;

  @NonNull
  public final HackyViewPager questionPager;

  private ChoiceFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout questionLayout, @NonNull HackyViewPager questionPager) {
    this.rootView = rootView;
    this.questionLayout = questionLayout;
    this.questionPager = questionPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the returned view as the inflated
    // RelativeLayout. With true, inflate would return parent instead, and bind would then cast and
    // search the wrong view.
    View root = inflater.inflate(R.layout.choice_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceFragmentLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.question_layout;
      RelativeLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.question_pager;
      HackyViewPager questionPager = ViewBindings.findChildViewById(rootView, id);
      if (questionPager == null) {
        break missingId;
      }

      // This line is reached only after both lookups return non-null, so no constructor argument
      // is null.
      return new ChoiceFragmentLayoutBinding((RelativeLayout) rootView, questionLayout,
          questionPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
