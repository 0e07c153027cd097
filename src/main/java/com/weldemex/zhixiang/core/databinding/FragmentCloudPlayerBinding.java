/*
 * Wraps the fragment_cloud_player layout, exposing its FrameLayout root, two FrameLayout
 * containers, a loading ProgressBar and a CloudPlayerControllerView as final fields. The inflate
 * overloads create the view tree and hand it to bind, which resolves the four children in a fixed
 * order and builds the holder only when all are found. The instance holds no other state, so it
 * stays usable for as long as the inflated views it points at.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.cloud.player.view.CloudPlayerControllerView;

public final class FragmentCloudPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAudioContainer;

  @NonNull
  public final FrameLayout flPlayerContainer;

  @NonNull
  public final ProgressBar pdLoading;

  @NonNull
  public final CloudPlayerControllerView playerControlView;

  private FragmentCloudPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAudioContainer, @NonNull FrameLayout flPlayerContainer,
      @NonNull ProgressBar pdLoading, @NonNull CloudPlayerControllerView playerControlView) {
    this.rootView = rootView;
    this.flAudioContainer = flAudioContainer;
    this.flPlayerContainer = flPlayerContainer;
    this.pdLoading = pdLoading;
    this.playerControlView = playerControlView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloudPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloudPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; the layout is inflated unattached and
    // added to parent afterwards if requested.
    View root = inflater.inflate(R.layout.fragment_cloud_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloudPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // id is assigned before every lookup so that a break leaves it naming the view that was not
    // found; with fl_audio_container and fl_player_container present but pd_loading absent, the
    // break after the third lookup reports pd_loading and player_control_view is never searched.
    missingId: {
      id = R.id.fl_audio_container;
      FrameLayout flAudioContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAudioContainer == null) {
        break missingId;
      }

      id = R.id.fl_player_container;
      FrameLayout flPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPlayerContainer == null) {
        break missingId;
      }

      id = R.id.pd_loading;
      ProgressBar pdLoading = ViewBindings.findChildViewById(rootView, id);
      if (pdLoading == null) {
        break missingId;
      }

      id = R.id.player_control_view;
      CloudPlayerControllerView playerControlView = ViewBindings.findChildViewById(rootView, id);
      if (playerControlView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout; any other root type
      // throws ClassCastException here.
      return new FragmentCloudPlayerBinding((FrameLayout) rootView, flAudioContainer,
          flPlayerContainer, pdLoading, playerControlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
