/*
 * Inflates or wraps material_item_layout, whose ScrollView root holds a LinearLayout and a
 * TextView that are found by id. Both inflate overloads go through bind, so each instance has both
 * children set, or building it fails with an exception that names the missing id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class MaterialItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout questionContent;

  @NonNull
  public final TextView questionStem;

  private MaterialItemLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout questionContent, @NonNull TextView questionStem) {
    this.rootView = rootView;
    this.questionContent = questionContent;
    this.questionStem = questionStem;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by addView rather than by the inflater; when it is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.material_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialItemLayoutBinding bind(@NonNull View rootView) {
    // Each id is kept as it is looked up so a missing view can be named in the error.
    int id;
    // question_content is tried first, so when both views are absent, only question_content is
    // reported.
    missingId: {
      id = R.id.question_content;
      LinearLayout questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.question_stem;
      TextView questionStem = ViewBindings.findChildViewById(rootView, id);
      if (questionStem == null) {
        break missingId;
      }

      // Casting the root to ScrollView throws ClassCastException for any other root type.
      return new MaterialItemLayoutBinding((ScrollView) rootView, questionContent, questionStem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
