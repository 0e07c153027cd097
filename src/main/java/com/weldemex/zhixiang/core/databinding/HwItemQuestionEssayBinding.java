/*
 * Binds an essay question item rooted at an EssayHomeworkQuestionWidget. It exposes the stem
 * TextView, an EditText for the written answer, a GridView and a LinearLayout for the essay's
 * selection grid and tools, and a ViewStub for the analysis. Both inflate overloads funnel into
 * bind. bind checks five ids in a fixed order, throws on the first one absent, and builds the
 * binding only when all are present.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.tasks.homework.common.widget.EssayHomeworkQuestionWidget;

public final class HwItemQuestionEssayBinding implements ViewBinding {
  @NonNull
  private final EssayHomeworkQuestionWidget rootView;

  @NonNull
  public final TextView homeworkQuestionStem;

  @NonNull
  public final EditText hwEssayContent;

  @NonNull
  public final GridView hwEssaySelectGridview;

  @NonNull
  public final LinearLayout hwEssayToolsLayout;

  /**
   * The analysis stub is valid only until it is inflated; after that it has left the view tree.
   */
  @NonNull
  public final ViewStub hwQuetionAnalysis;

  private HwItemQuestionEssayBinding(@NonNull EssayHomeworkQuestionWidget rootView,
      @NonNull TextView homeworkQuestionStem, @NonNull EditText hwEssayContent,
      @NonNull GridView hwEssaySelectGridview, @NonNull LinearLayout hwEssayToolsLayout,
      @NonNull ViewStub hwQuetionAnalysis) {
    this.rootView = rootView;
    this.homeworkQuestionStem = homeworkQuestionStem;
    this.hwEssayContent = hwEssayContent;
    this.hwEssaySelectGridview = hwEssaySelectGridview;
    this.hwEssayToolsLayout = hwEssayToolsLayout;
    this.hwQuetionAnalysis = hwQuetionAnalysis;
  }

  @Override
  @NonNull
  public EssayHomeworkQuestionWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static HwItemQuestionEssayBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent with attach false, so the item is created with no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwItemQuestionEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hw_item_question_essay, parent, false);
    if (attachToParent) {
      // parent is dereferenced only in this branch, where it receives the inflated item as a
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwItemQuestionEssayBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Five lookups share one exit: whichever fails first leaves its id in id and breaks out, so
    // later ids are never checked.
    missingId: {
      id = R.id.homework_question_stem;
      TextView homeworkQuestionStem = ViewBindings.findChildViewById(rootView, id);
      if (homeworkQuestionStem == null) {
        break missingId;
      }

      // The answer EditText is required; a layout without hw_essay_content throws here before the
      // grid or tools are looked up.
      id = R.id.hw_essay_content;
      EditText hwEssayContent = ViewBindings.findChildViewById(rootView, id);
      if (hwEssayContent == null) {
        break missingId;
      }

      id = R.id.hw_essay_select_gridview;
      GridView hwEssaySelectGridview = ViewBindings.findChildViewById(rootView, id);
      if (hwEssaySelectGridview == null) {
        break missingId;
      }

      id = R.id.hw_essay_tools_layout;
      LinearLayout hwEssayToolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hwEssayToolsLayout == null) {
        break missingId;
      }

      id = R.id.hw_quetion_analysis;
      ViewStub hwQuetionAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (hwQuetionAnalysis == null) {
        break missingId;
      }

      // Only when all five children exist is the root cast to EssayHomeworkQuestionWidget; another
      // root class throws ClassCastException at this point.
      return new HwItemQuestionEssayBinding((EssayHomeworkQuestionWidget) rootView,
          homeworkQuestionStem, hwEssayContent, hwEssaySelectGridview, hwEssayToolsLayout,
          hwQuetionAnalysis);
    }
    // Example: with stem, content and grid present but no hw_essay_tools_layout, id is that tools
    // id and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
