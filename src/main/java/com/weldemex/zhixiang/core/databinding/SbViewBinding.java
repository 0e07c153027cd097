/*
 * Binds the slider layout's views so callers reach them through typed fields. inflate adds the
 * layout's views straight into the caller's container and then passes that container to bind, so
 * the container becomes the root. bind finds the slider and its text by id under that root and
 * throws a NullPointerException naming whichever one is missing.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.user.captcha.widget.slide.Slider;

public final class SbViewBinding implements ViewBinding {
  /**
   * The view passed to bind; when reached through inflate, this is the caller's container, not a
   * view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Slider svSlider;

  @NonNull
  public final TextView svText;

  private SbViewBinding(@NonNull View rootView, @NonNull Slider svSlider,
      @NonNull TextView svText) {
    this.rootView = rootView;
    this.svSlider = svSlider;
    this.svText = svText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SbViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // There is no detached form: the layout is always attached into parent and then bound through
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sb_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SbViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found;
    // with sv_slider present and sv_text absent, the message ends in the resource name of sv_text.
    missingId: {
      id = R.id.sv_slider;
      Slider svSlider = ViewBindings.findChildViewById(rootView, id);
      if (svSlider == null) {
        break missingId;
      }

      id = R.id.sv_text;
      TextView svText = ViewBindings.findChildViewById(rootView, id);
      if (svText == null) {
        break missingId;
      }

      return new SbViewBinding(rootView, svSlider, svText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
