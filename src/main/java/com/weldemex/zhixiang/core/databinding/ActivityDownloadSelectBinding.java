/*
 * Gives direct typed access to the views of the activity_download_select layout: an expandable
 * list with its toolbar, divider image, download row and three text views. Callers either inflate
 * the layout through one of the inflate methods or pass an already inflated tree to bind. Both
 * routes end in bind, which searches each required ID in order and constructs the binding only
 * when all seven views exist.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ActivityDownloadSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView elDownload;

  @NonNull
  public final FrameLayout flToolBar;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvVideoDefinitionOption;

  private ActivityDownloadSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView elDownload, @NonNull FrameLayout flToolBar,
      @NonNull ImageView line, @NonNull LinearLayout llDownload, @NonNull TextView tvDownload,
      @NonNull TextView tvSelectAll, @NonNull TextView tvVideoDefinitionOption) {
    this.rootView = rootView;
    this.elDownload = elDownload;
    this.flToolBar = flToolBar;
    this.line = line;
    this.llDownload = llDownload;
    this.tvDownload = tvDownload;
    this.tvSelectAll = tvSelectAll;
    this.tvVideoDefinitionOption = tvVideoDefinitionOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag fixed at false keeps the inflater from returning the parent
    // instead of the new root, so bind always receives the layout's own root. Attaching, when
    // asked, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_download_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any check jumps past the constructor to the error path with id still set to the
    // ID just searched. For instance, a layout without tv_select_all passes five checks and ends
    // with id equal to R.id.tv_select_all.
    missingId: {
      id = R.id.el_download;
      ExpandableListView elDownload = ViewBindings.findChildViewById(rootView, id);
      if (elDownload == null) {
        break missingId;
      }

      id = R.id.flToolBar;
      FrameLayout flToolBar = ViewBindings.findChildViewById(rootView, id);
      if (flToolBar == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_video_definition_option;
      TextView tvVideoDefinitionOption = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDefinitionOption == null) {
        break missingId;
      }

      // The root cast requires the layout to be rooted at a LinearLayout, matching the return type
      // of getRoot.
      return new ActivityDownloadSelectBinding((LinearLayout) rootView, elDownload, flToolBar, line,
          llDownload, tvDownload, tvSelectAll, tvVideoDefinitionOption);
    }
    // The error message carries the resource name of the missing ID, which points to the exact
    // view absent from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
