/*
 * Inflates or wraps photo_layout, a RelativeLayout root with a TextView label and a HackyViewPager
 * found by id. Both inflate overloads go through bind, which checks images_label and then
 * images_pager and throws on the first one absent, so a built binding holds both views.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.HackyViewPager;

public final class PhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imagesLabel;

  @NonNull
  public final HackyViewPager imagesPager;

  private PhotoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView imagesLabel,
      @NonNull HackyViewPager imagesPager) {
    this.rootView = rootView;
    this.imagesLabel = imagesLabel;
    this.imagesPager = imagesPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the addView call below attaches instead, and
    // it requires a non-null parent.
    View root = inflater.inflate(R.layout.photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoLayoutBinding bind(@NonNull View rootView) {
    // Each id is kept as it is looked up so a missing view can be named in the error.
    int id;
    // If both views are missing, the break at images_label leaves id there, and that is the name
    // reported.
    missingId: {
      id = R.id.images_label;
      TextView imagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (imagesLabel == null) {
        break missingId;
      }

      id = R.id.images_pager;
      HackyViewPager imagesPager = ViewBindings.findChildViewById(rootView, id);
      if (imagesPager == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a RelativeLayout.
      return new PhotoLayoutBinding((RelativeLayout) rootView, imagesLabel, imagesPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
