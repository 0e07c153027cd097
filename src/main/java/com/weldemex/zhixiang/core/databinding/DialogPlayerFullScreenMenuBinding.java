/*
 * Binds the full-screen player menu dialog layout: a FrameLayout root holding a CheckBox, an
 * ESSelectButton and a TextView. Inflation happens detached, with optional attachment by hand, and
 * bind then resolves the three children by id. The private constructor is called only when all
 * three are found; otherwise bind throws, naming the first missing id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESSelectButton;

public final class DialogPlayerFullScreenMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbContinuousPlay;

  @NonNull
  public final ESSelectButton tvAudio;

  @NonNull
  public final TextView tvPictureInPicture;

  private DialogPlayerFullScreenMenuBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbContinuousPlay, @NonNull ESSelectButton tvAudio,
      @NonNull TextView tvPictureInPicture) {
    this.rootView = rootView;
    this.cbContinuousPlay = cbContinuousPlay;
    this.tvAudio = tvAudio;
    this.tvPictureInPicture = tvPictureInPicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerFullScreenMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerFullScreenMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and the root is added afterwards if
    // requested. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_player_full_screen_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerFullScreenMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order checkbox, audio button, picture-in-picture text. These ids are
      // camel case, so they must match the layout's id attributes exactly as written.
      id = R.id.cbContinuousPlay;
      CheckBox cbContinuousPlay = ViewBindings.findChildViewById(rootView, id);
      if (cbContinuousPlay == null) {
        break missingId;
      }

      id = R.id.tvAudio;
      ESSelectButton tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tvPictureInPicture;
      TextView tvPictureInPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureInPicture == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new DialogPlayerFullScreenMenuBinding((FrameLayout) rootView, cbContinuousPlay,
          tvAudio, tvPictureInPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
