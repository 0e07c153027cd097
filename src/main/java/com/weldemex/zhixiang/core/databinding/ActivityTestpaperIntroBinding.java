/*
 * Holds typed references to the test paper intro layout's root LinearLayout and its thirteen
 * required children: a bottom button, two row containers, a loading layout, seven text views and
 * two plain views used as dividers. Callers get an instance from either inflate overload, each of
 * which ends in bind. bind checks the children in field order and stops at the first one that is
 * absent, so an instance only exists when every view was found. All fields are final and set once
 * by the private constructor.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESContentLoadingLayout;

/**
 * Every public field is guaranteed non-null once constructed, since bind rejects any missing child
 * before building the instance.
 */
public final class ActivityTestpaperIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final LinearLayout llTestpaperDuration;

  @NonNull
  public final LinearLayout llTestpaperTime;

  @NonNull
  public final ESContentLoadingLayout loading;

  @NonNull
  public final TextView tvTestpaperAttention;

  @NonNull
  public final TextView tvTestpaperDuration;

  @NonNull
  public final TextView tvTestpaperName;

  @NonNull
  public final TextView tvTestpaperNickname;

  @NonNull
  public final TextView tvTestpaperQuestion;

  @NonNull
  public final TextView tvTestpaperScore;

  @NonNull
  public final TextView tvTestpaperTime;

  @NonNull
  public final View vTestpaperDividingLine;

  @NonNull
  public final View vTestpaperDividingLine1;

  /**
   * Private, so the lookups in bind are the only way in; arguments arrive in the same order bind
   * searches for them.
   */
  private ActivityTestpaperIntroBinding(@NonNull LinearLayout rootView, @NonNull Button btnBottom,
      @NonNull LinearLayout llTestpaperDuration, @NonNull LinearLayout llTestpaperTime,
      @NonNull ESContentLoadingLayout loading, @NonNull TextView tvTestpaperAttention,
      @NonNull TextView tvTestpaperDuration, @NonNull TextView tvTestpaperName,
      @NonNull TextView tvTestpaperNickname, @NonNull TextView tvTestpaperQuestion,
      @NonNull TextView tvTestpaperScore, @NonNull TextView tvTestpaperTime,
      @NonNull View vTestpaperDividingLine, @NonNull View vTestpaperDividingLine1) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.llTestpaperDuration = llTestpaperDuration;
    this.llTestpaperTime = llTestpaperTime;
    this.loading = loading;
    this.tvTestpaperAttention = tvTestpaperAttention;
    this.tvTestpaperDuration = tvTestpaperDuration;
    this.tvTestpaperName = tvTestpaperName;
    this.tvTestpaperNickname = tvTestpaperNickname;
    this.tvTestpaperQuestion = tvTestpaperQuestion;
    this.tvTestpaperScore = tvTestpaperScore;
    this.tvTestpaperTime = tvTestpaperTime;
    this.vTestpaperDividingLine = vTestpaperDividingLine;
    this.vTestpaperDividingLine1 = vTestpaperDividingLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestpaperIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestpaperIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent, which bind
    // needs; the parent, when given, only provides layout params.
    View root = inflater.inflate(R.layout.activity_testpaper_intro, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestpaperIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before its lookup, so a break leaves id naming the failed view. For
    // example, if only tv_testpaper_name is absent, the six lookups from btn_bottom through
    // tv_testpaper_duration succeed and the error names tv_testpaper_name.
    missingId: {
      id = R.id.btn_bottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.ll_testpaper_duration;
      LinearLayout llTestpaperDuration = ViewBindings.findChildViewById(rootView, id);
      if (llTestpaperDuration == null) {
        break missingId;
      }

      id = R.id.ll_testpaper_time;
      LinearLayout llTestpaperTime = ViewBindings.findChildViewById(rootView, id);
      if (llTestpaperTime == null) {
        break missingId;
      }

      id = R.id.loading;
      // The found view is assigned to the declared type, so a view with this id but a different
      // class fails here with ClassCastException instead of reaching the missing-id path.
      ESContentLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_testpaper_attention;
      TextView tvTestpaperAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvTestpaperAttention == null) {
        break missingId;
      }

      id = R.id.tv_testpaper_duration;
      TextView tvTestpaperDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTestpaperDuration == null) {
        break missingId;
      }

      id = R.id.tv_testpaper_name;
      TextView tvTestpaperName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestpaperName == null) {
        break missingId;
      }

      id = R.id.tv_testpaper_nickname;
      TextView tvTestpaperNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvTestpaperNickname == null) {
        break missingId;
      }

      id = R.id.tv_testpaper_question;
      TextView tvTestpaperQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTestpaperQuestion == null) {
        break missingId;
      }

      id = R.id.tv_testpaper_score;
      TextView tvTestpaperScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTestpaperScore == null) {
        break missingId;
      }

      id = R.id.tv_testpaper_time;
      TextView tvTestpaperTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTestpaperTime == null) {
        break missingId;
      }

      id = R.id.v_testpaper_dividing_line;
      // Declared as plain View, so a view of any class carrying this id satisfies the lookup.
      View vTestpaperDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (vTestpaperDividingLine == null) {
        break missingId;
      }

      id = R.id.v_testpaper_dividing_line1;
      View vTestpaperDividingLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vTestpaperDividingLine1 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivityTestpaperIntroBinding((LinearLayout) rootView, btnBottom,
          llTestpaperDuration, llTestpaperTime, loading, tvTestpaperAttention, tvTestpaperDuration,
          tvTestpaperName, tvTestpaperNickname, tvTestpaperQuestion, tvTestpaperScore,
          tvTestpaperTime, vTestpaperDividingLine, vTestpaperDividingLine1);
    }
    // Converts the numeric id into its full resource name, so the exception message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so code that wants to handle a layout
    // missing one of these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
