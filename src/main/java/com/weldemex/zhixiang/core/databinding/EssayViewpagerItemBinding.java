/*
 * Binds the essay_viewpager_item layout, whose root must be an EssayQuestionWidget, to typed
 * fields for two ImageViews, an EditText, a LinearLayout, a ViewStub, a TextView and an embedded
 * previous/next panel. bind checks the children in field order. For the panel, it passes the found
 * view on to LayoutQuestionPreviousNextBinding.bind, so the panel's own views come back as one
 * nested binding object. The inflate overloads build the view tree first and then rely on bind for
 * every lookup.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.tasks.testpaper.widget.EssayQuestionWidget;

/**
 * ViewBinding for {@code R.layout.essay_viewpager_item}.
 */
  public final class EssayViewpagerItemBinding implements ViewBinding {
    @NonNull
    private final EssayQuestionWidget rootView;

    @NonNull
    public final ImageView essayCamera;

    @NonNull
    public final EditText essayContent;

    @NonNull
    public final ImageView essayPhoto;

    @NonNull
    public final LinearLayout essayToolsLayout;

    /**
     * Holds the nested binding built from the view with id ll_previous_next_panel rather than the
     * raw view, which gives access to the panel's own children.
     */
    @NonNull
    public final LayoutQuestionPreviousNextBinding llPreviousNextPanel;

    /**
     * Holds the stub itself. Once a ViewStub is inflated, it is removed from the hierarchy, so the
     * inflated content must be taken from the value its inflate call returns, not from this field.
     */
    @NonNull
    public final ViewStub questionChoiceAnalysis;

    @NonNull
    public final TextView questionStem;

    private EssayViewpagerItemBinding(@NonNull EssayQuestionWidget rootView,
        @NonNull ImageView essayCamera, @NonNull EditText essayContent,
        @NonNull ImageView essayPhoto, @NonNull LinearLayout essayToolsLayout,
        @NonNull LayoutQuestionPreviousNextBinding llPreviousNextPanel,
        @NonNull ViewStub questionChoiceAnalysis, @NonNull TextView questionStem) {
      this.rootView = rootView;
      this.essayCamera = essayCamera;
      this.essayContent = essayContent;
      this.essayPhoto = essayPhoto;
      this.essayToolsLayout = essayToolsLayout;
      this.llPreviousNextPanel = llPreviousNextPanel;
      this.questionChoiceAnalysis = questionChoiceAnalysis;
      this.questionStem = questionStem;
    }

    @Override
    @NonNull
    public EssayQuestionWidget getRoot() {
      return rootView;
    }

    @NonNull
    public static EssayViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Leaves the root detached and without parent-derived layout params, for callers that add it
      // to a container themselves later.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static EssayViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.essay_viewpager_item, parent, false);
      // parent is only touched when attaching, so a null parent is accepted when attachToParent is
      // false.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static EssayViewpagerItemBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        ImageView essayCamera = ViewBindings.findChildViewById(rootView, R.id.essay_camera);
        if (essayCamera == null) {
          id = R.id.essay_camera;
          break missingId;
        }
        EditText essayContent = ViewBindings.findChildViewById(rootView, R.id.essay_content);
        if (essayContent == null) {
          id = R.id.essay_content;
          break missingId;
        }
        ImageView essayPhoto = ViewBindings.findChildViewById(rootView, R.id.essay_photo);
        if (essayPhoto == null) {
          id = R.id.essay_photo;
          break missingId;
        }
        LinearLayout essayToolsLayout = ViewBindings.findChildViewById(rootView, R.id.essay_tools_layout);
        if (essayToolsLayout == null) {
          id = R.id.essay_tools_layout;
          break missingId;
        }
        // Looked up as a plain View because only its presence matters here; typed access comes
        // from the nested bind call that follows.
        View llPreviousNextPanel = ViewBindings.findChildViewById(rootView, R.id.ll_previous_next_panel);
        if (llPreviousNextPanel == null) {
          id = R.id.ll_previous_next_panel;
          break missingId;
        }
        LayoutQuestionPreviousNextBinding binding_llPreviousNextPanel = LayoutQuestionPreviousNextBinding.bind(llPreviousNextPanel);
        ViewStub questionChoiceAnalysis = ViewBindings.findChildViewById(rootView, R.id.question_choice_analysis);
        if (questionChoiceAnalysis == null) {
          id = R.id.question_choice_analysis;
          break missingId;
        }
        TextView questionStem = ViewBindings.findChildViewById(rootView, R.id.question_stem);
        if (questionStem == null) {
          id = R.id.question_stem;
          break missingId;
        }
        // The cast needs the root to be an EssayQuestionWidget; any other root type throws
        // ClassCastException, and it does so only after all seven lookups have passed.
        return new EssayViewpagerItemBinding((EssayQuestionWidget) rootView, essayCamera,
            essayContent, essayPhoto, essayToolsLayout, binding_llPreviousNextPanel,
            questionChoiceAnalysis, questionStem);
      }
      // getResourceName turns the recorded int id back into its full resource name. For example,
      // the message names essay_photo when that is the first view not found.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
  }
