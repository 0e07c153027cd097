/*
 * Wraps the inflated cloud video controller layout and exposes its FrameLayout root plus thirteen
 * child views as non-null fields: seek bar, seek-info view, toolbar, tool row, back, lock,
 * picture-in-picture, screen, play, rate, definition list, time and title. Either inflate overload
 * builds the tree from R.layout.cloud_video_controller_layout and passes it to bind. bind looks up
 * every child by id and hands them to the private constructor. An instance therefore exists only
 * when all thirteen views were found; otherwise bind throws with the name of the first id it could
 * not find.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.cloud.player.view.CloudSeekChangeBarView;

public final class CloudVideoControllerLayoutBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and reached through getRoot as the ViewBinding contract
   * requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cbControllerScreen;

  /**
   * Filled from R.id.iv_back and typed as a LinearLayout, so callers get layout methods on it, not
   * ImageView ones.
   */
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPictureInPicture;

  @NonNull
  public final LinearLayout llControllerTools;

  @NonNull
  public final SeekBar sbControllerProgress;

  /**
   * Filled from R.id.sbview_controller_seekinfo; its type is the app's own CloudSeekChangeBarView,
   * so the layout must declare that class for this id.
   */
  @NonNull
  public final CloudSeekChangeBarView sbviewControllerSeekinfo;

  @NonNull
  public final RelativeLayout tlToolbarLayout;

  @NonNull
  public final TextView tvControllerDefinitionList;

  /**
   * Filled from R.id.tv_controller_play and typed as an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView tvControllerPlay;

  @NonNull
  public final TextView tvControllerRate;

  @NonNull
  public final TextView tvControllerTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that bind has already checked for null; because it is private, bind is the only
   * way to obtain an instance.
   */
  private CloudVideoControllerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cbControllerScreen, @NonNull LinearLayout ivBack,
      @NonNull ImageView ivLock, @NonNull ImageView ivPictureInPicture,
      @NonNull LinearLayout llControllerTools, @NonNull SeekBar sbControllerProgress,
      @NonNull CloudSeekChangeBarView sbviewControllerSeekinfo,
      @NonNull RelativeLayout tlToolbarLayout,
      @NonNull TextView tvControllerDefinitionList, @NonNull ImageView tvControllerPlay,
      @NonNull TextView tvControllerRate, @NonNull TextView tvControllerTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbControllerScreen = cbControllerScreen;
    this.ivBack = ivBack;
    this.ivLock = ivLock;
    this.ivPictureInPicture = ivPictureInPicture;
    this.llControllerTools = llControllerTools;
    this.sbControllerProgress = sbControllerProgress;
    this.sbviewControllerSeekinfo = sbviewControllerSeekinfo;
    this.tlToolbarLayout = tlToolbarLayout;
    this.tvControllerDefinitionList = tvControllerDefinitionList;
    this.tvControllerPlay = tvControllerPlay;
    this.tvControllerRate = tvControllerRate;
    this.tvControllerTime = tvControllerTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view object that was passed to bind, so it is the FrameLayout at the top of
    // the controller layout.
    return rootView;
  }

  @NonNull
  public static CloudVideoControllerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater builds no layout params from the root's layout_
    // attributes; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudVideoControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params here and the
    // explicit addView below decides whether the root joins it.
    View root = inflater.inflate(R.layout.cloud_video_controller_layout, parent, false);
    if (attachToParent) {
      // This path requires a non-null parent whenever attachToParent is true, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudVideoControllerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // view that failed. For example, if R.id.iv_back is absent, the lookups stop there, the
    // message names iv_back, and ivLock through tvTitle are never searched.
    missingId: {
      id = R.id.cb_controller_screen;
      // findChildViewById searches the views below rootView and returns null instead of throwing
      // when no match exists, which is why each result is tested.
      ImageView cbControllerScreen = ViewBindings.findChildViewById(rootView, id);
      if (cbControllerScreen == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivPictureInPicture;
      ImageView ivPictureInPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureInPicture == null) {
        break missingId;
      }

      id = R.id.ll_controller_tools;
      LinearLayout llControllerTools = ViewBindings.findChildViewById(rootView, id);
      if (llControllerTools == null) {
        break missingId;
      }

      id = R.id.sb_controller_progress;
      SeekBar sbControllerProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbControllerProgress == null) {
        break missingId;
      }

      id = R.id.sbview_controller_seekinfo;
      CloudSeekChangeBarView sbviewControllerSeekinfo = ViewBindings.findChildViewById(rootView, id);
      if (sbviewControllerSeekinfo == null) {
        break missingId;
      }

      id = R.id.tl_toolbar_layout;
      RelativeLayout tlToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlToolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_controller_definition_list;
      TextView tvControllerDefinitionList = ViewBindings.findChildViewById(rootView, id);
      if (tvControllerDefinitionList == null) {
        break missingId;
      }

      id = R.id.tv_controller_play;
      ImageView tvControllerPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvControllerPlay == null) {
        break missingId;
      }

      id = R.id.tv_controller_rate;
      TextView tvControllerRate = ViewBindings.findChildViewById(rootView, id);
      if (tvControllerRate == null) {
        break missingId;
      }

      id = R.id.tv_controller_time;
      TextView tvControllerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvControllerTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts rootView to FrameLayout, so binding a root of any other type fails with
      // ClassCastException even when all thirteen children are present.
      return new CloudVideoControllerLayoutBinding((FrameLayout) rootView, cbControllerScreen,
          ivBack, ivLock, ivPictureInPicture, llControllerTools, sbControllerProgress,
          sbviewControllerSeekinfo, tlToolbarLayout, tvControllerDefinitionList, tvControllerPlay,
          tvControllerRate, tvControllerTime, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name resource name, so the
    // error message is readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, consistent with the non-null promise on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
