/*
 * Collects the required views of the activity_error_book_detail layout into one object: a tab
 * strip, a card ViewPager, result and answer containers, a progress bar and an exercise text.
 * inflate creates the tree and hands it to bind, and bind may also be called on a tree inflated
 * elsewhere. bind resolves the six views one by one and either returns a fully populated binding
 * or throws for the first missing ID.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weldemex.assessment.extensions.PagerSlidingTabStrip;
import com.weldemex.zhixiang.core.R;

public final class ActivityErrorBookDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager assessmentItemCardPager;

  /**
   * This tab strip type comes from the com.weldemex.assessment.extensions package, so the view
   * under assessment_section_tabs must be an instance of that class for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final PagerSlidingTabStrip assessmentSectionTabs;

  @NonNull
  public final LinearLayout llSwitchShowResult;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rlAnswerArea;

  @NonNull
  public final TextView tvExercise;

  private ActivityErrorBookDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager assessmentItemCardPager,
      @NonNull PagerSlidingTabStrip assessmentSectionTabs,
      @NonNull LinearLayout llSwitchShowResult, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rlAnswerArea, @NonNull TextView tvExercise) {
    this.rootView = rootView;
    this.assessmentItemCardPager = assessmentItemCardPager;
    this.assessmentSectionTabs = assessmentSectionTabs;
    this.llSwitchShowResult = llSwitchShowResult;
    this.progressBar = progressBar;
    this.rlAnswerArea = rlAnswerArea;
    this.tvExercise = tvExercise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that inflate always returns the layout's own root. It is
    // added to the parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_error_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBookDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its ID before searching. With the progress bar absent, the pager, tab
    // strip and result container are found, id is left at R.id.progress_bar, and the answer area
    // and exercise text are not looked up.
    missingId: {
      id = R.id.assessment_item_card_pager;
      ViewPager assessmentItemCardPager = ViewBindings.findChildViewById(rootView, id);
      if (assessmentItemCardPager == null) {
        break missingId;
      }

      id = R.id.assessment_section_tabs;
      PagerSlidingTabStrip assessmentSectionTabs = ViewBindings.findChildViewById(rootView, id);
      if (assessmentSectionTabs == null) {
        break missingId;
      }

      id = R.id.ll_switch_show_result;
      LinearLayout llSwitchShowResult = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchShowResult == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_answer_area;
      LinearLayout rlAnswerArea = ViewBindings.findChildViewById(rootView, id);
      if (rlAnswerArea == null) {
        break missingId;
      }

      id = R.id.tvExercise;
      TextView tvExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvExercise == null) {
        break missingId;
      }

      // Reaching this point means all six lookups returned views; the cast requires a LinearLayout
      // root.
      return new ActivityErrorBookDetailBinding((LinearLayout) rootView, assessmentItemCardPager,
          assessmentSectionTabs, llSwitchShowResult, progressBar, rlAnswerArea, tvExercise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
