/*
 * Gives typed access to the views of the view_status_error layout, a LinearLayout root holding two
 * TextViews and an ImageView. Both inflate methods build the view tree and pass it to bind. bind
 * finds each required child, throws if one is absent, and only then calls the private constructor,
 * so every instance holds a complete set of views.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ViewStatusErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btStatusErrorClick;

  @NonNull
  public final ImageView ivStatusErrorImage;

  @NonNull
  public final TextView tvStatusErrorContent;

  private ViewStatusErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btStatusErrorClick, @NonNull ImageView ivStatusErrorImage,
      @NonNull TextView tvStatusErrorContent) {
    this.rootView = rootView;
    this.btStatusErrorClick = btStatusErrorClick;
    this.ivStatusErrorImage = ivStatusErrorImage;
    this.tvStatusErrorContent = tvStatusErrorContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies fitting layout parameters,
    // and the add happens below. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_status_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so after a break id names the first missing
    // view. For example, if the button and the image are found but tv_status_error_content is not,
    // that third id is the one reported.
    missingId: {
      id = R.id.bt_status_error_click;
      TextView btStatusErrorClick = ViewBindings.findChildViewById(rootView, id);
      if (btStatusErrorClick == null) {
        break missingId;
      }

      id = R.id.iv_status_error_image;
      ImageView ivStatusErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusErrorImage == null) {
        break missingId;
      }

      id = R.id.tv_status_error_content;
      TextView tvStatusErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusErrorContent == null) {
        break missingId;
      }

      return new ViewStatusErrorBinding((LinearLayout) rootView, btStatusErrorClick,
          ivStatusErrorImage, tvStatusErrorContent);
    }
    // getResourceName converts the int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
