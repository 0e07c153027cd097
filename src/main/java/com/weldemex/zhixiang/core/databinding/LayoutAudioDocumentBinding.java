/*
 * Collects typed references to the audio document screen's views: an included toolbar, playback
 * icons, a SeekBar, time and speed labels, a scrolling text area and the rl_no_audio_doc panel.
 * The inflate overloads inflate layout_audio_document and hand the root to bind. bind walks
 * seventeen IDs in a fixed order and wraps the included toolbar in its own
 * IncludeToolbarViewBinding. It throws a NullPointerException naming the first missing ID. The
 * root must be a LinearLayout, and the finished binding holds only view references, with no state
 * of its own.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class LayoutAudioDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included toolbar's binding object rather than its raw root view; the toolbar's views
   * are reached through it.
   */
  @NonNull
  public final IncludeToolbarViewBinding includeToolBarView;

  /**
   * Declared as ESNewIconView, as are ivPlayBack, ivPlayForward and ivPlayMode, while ivPlay,
   * ivInvisiblePlay and ivNoAudioDoc are plain ImageViews.
   */
  @NonNull
  public final ESNewIconView ivAudioSwitch;

  @NonNull
  public final ImageView ivInvisiblePlay;

  @NonNull
  public final ImageView ivNoAudioDoc;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ESNewIconView ivPlayBack;

  @NonNull
  public final ESNewIconView ivPlayForward;

  @NonNull
  public final ESNewIconView ivPlayMode;

  @NonNull
  public final RelativeLayout rlAudioControllerPanel;

  @NonNull
  public final RelativeLayout rlAudioPanel;

  @NonNull
  public final RelativeLayout rlNoAudioDoc;

  /**
   * The only SeekBar in the binding. tvStartTime and tvEndTime are separate TextViews, and nothing
   * here links them to its progress.
   */
  @NonNull
  public final SeekBar sbControllerProgress;

  /**
   * Scroll container found separately from tvAudioDocument; the binding records no parent-child
   * relation between them.
   */
  @NonNull
  public final ScrollView svAudioDocument;

  @NonNull
  public final TextView tvAudioDocument;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStartTime;

  private LayoutAudioDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarViewBinding includeToolBarView,
      @NonNull ESNewIconView ivAudioSwitch, @NonNull ImageView ivInvisiblePlay,
      @NonNull ImageView ivNoAudioDoc, @NonNull ImageView ivPlay,
      @NonNull ESNewIconView ivPlayBack, @NonNull ESNewIconView ivPlayForward,
      @NonNull ESNewIconView ivPlayMode, @NonNull RelativeLayout rlAudioControllerPanel,
      @NonNull RelativeLayout rlAudioPanel, @NonNull RelativeLayout rlNoAudioDoc,
      @NonNull SeekBar sbControllerProgress, @NonNull ScrollView svAudioDocument,
      @NonNull TextView tvAudioDocument, @NonNull TextView tvEndTime, @NonNull TextView tvSpeed,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.includeToolBarView = includeToolBarView;
    this.ivAudioSwitch = ivAudioSwitch;
    this.ivInvisiblePlay = ivInvisiblePlay;
    this.ivNoAudioDoc = ivNoAudioDoc;
    this.ivPlay = ivPlay;
    this.ivPlayBack = ivPlayBack;
    this.ivPlayForward = ivPlayForward;
    this.ivPlayMode = ivPlayMode;
    this.rlAudioControllerPanel = rlAudioControllerPanel;
    this.rlAudioPanel = rlAudioPanel;
    this.rlNoAudioDoc = rlNoAudioDoc;
    this.sbControllerProgress = sbControllerProgress;
    this.svAudioDocument = svAudioDocument;
    this.tvAudioDocument = tvAudioDocument;
    this.tvEndTime = tvEndTime;
    this.tvSpeed = tvSpeed;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload that returns a detached root, for callers that add it to a container themselves.
   */
  @NonNull
  public static LayoutAudioDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params for that container, while attachToRoot false
    // postpones adding. attachToParent then adds it and should only be true with a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_audio_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include's ID names the included root view. It is checked first, so a layout without
      // the toolbar fails before any other lookup.
      id = R.id.includeToolBarView;
      View includeToolBarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBarView == null) {
        break missingId;
      }
      // The include's root is handed to IncludeToolbarViewBinding.bind, and that binding, not the
      // raw view, is stored in the result.
      IncludeToolbarViewBinding binding_includeToolBarView = IncludeToolbarViewBinding.bind(includeToolBarView);

      id = R.id.iv_audio_switch;
      ESNewIconView ivAudioSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioSwitch == null) {
        break missingId;
      }

      id = R.id.iv_invisible_play;
      ImageView ivInvisiblePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivInvisiblePlay == null) {
        break missingId;
      }

      id = R.id.iv_no_audio_doc;
      ImageView ivNoAudioDoc = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAudioDoc == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_back;
      ESNewIconView ivPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBack == null) {
        break missingId;
      }

      id = R.id.iv_play_forward;
      ESNewIconView ivPlayForward = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayForward == null) {
        break missingId;
      }

      id = R.id.iv_play_mode;
      ESNewIconView ivPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayMode == null) {
        break missingId;
      }

      // Containers such as rl_audio_controller_panel and rl_audio_panel are required just like the
      // leaf views; dropping either from the layout makes bind throw.
      id = R.id.rl_audio_controller_panel;
      RelativeLayout rlAudioControllerPanel = ViewBindings.findChildViewById(rootView, id);
      if (rlAudioControllerPanel == null) {
        break missingId;
      }

      id = R.id.rl_audio_panel;
      RelativeLayout rlAudioPanel = ViewBindings.findChildViewById(rootView, id);
      if (rlAudioPanel == null) {
        break missingId;
      }

      id = R.id.rl_no_audio_doc;
      RelativeLayout rlNoAudioDoc = ViewBindings.findChildViewById(rootView, id);
      if (rlNoAudioDoc == null) {
        break missingId;
      }

      id = R.id.sb_controller_progress;
      SeekBar sbControllerProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbControllerProgress == null) {
        break missingId;
      }

      id = R.id.sv_audio_document;
      ScrollView svAudioDocument = ViewBindings.findChildViewById(rootView, id);
      if (svAudioDocument == null) {
        break missingId;
      }

      id = R.id.tv_audio_document;
      TextView tvAudioDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDocument == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seventeen lookups succeed, so a wrong root
      // type surfaces as ClassCastException, not as a missing-ID error.
      return new LayoutAudioDocumentBinding((LinearLayout) rootView, binding_includeToolBarView,
          ivAudioSwitch, ivInvisiblePlay, ivNoAudioDoc, ivPlay, ivPlayBack, ivPlayForward,
          ivPlayMode, rlAudioControllerPanel, rlAudioPanel, rlNoAudioDoc, sbControllerProgress,
          svAudioDocument, tvAudioDocument, tvEndTime, tvSpeed, tvStartTime);
    }
    // For example, if tv_speed is absent, every earlier lookup has succeeded, id equals
    // R.id.tv_speed, and the message ends with id/tv_speed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
