/*
 * Binds the fragment_downloaded layout's list, its included tool block and its empty-state
 * container to typed fields. inflate creates the view tree and passes its root to bind. bind
 * checks the three ids in order and builds an instance only when all are found, otherwise it
 * throws naming the missing id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class FragmentDownloadedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView elDownloaded;

  /**
   * A nested binding for the included layout, built from the view found under
   * include_download_tools_layout.
   */
  @NonNull
  public final ViewDownloadToolLayoutBinding includeDownloadToolsLayout;

  @NonNull
  public final LinearLayout llDownloadingEmpty;

  private FragmentDownloadedBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView elDownloaded,
      @NonNull ViewDownloadToolLayoutBinding includeDownloadToolsLayout,
      @NonNull LinearLayout llDownloadingEmpty) {
    this.rootView = rootView;
    this.elDownloaded = elDownloaded;
    this.includeDownloadToolsLayout = includeDownloadToolsLayout;
    this.llDownloadingEmpty = llDownloadingEmpty;
  }

  /**
   * Returns the stored RelativeLayout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching happens by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it naming the child that was not
      // found.
      id = R.id.el_downloaded;
      ListView elDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (elDownloaded == null) {
        break missingId;
      }

      id = R.id.include_download_tools_layout;
      View includeDownloadToolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeDownloadToolsLayout == null) {
        break missingId;
      }
      // The nested bind runs before ll_downloading_empty is checked, so it happens even if that
      // check fails.
      ViewDownloadToolLayoutBinding binding_includeDownloadToolsLayout = ViewDownloadToolLayoutBinding.bind(includeDownloadToolsLayout);

      id = R.id.ll_downloading_empty;
      LinearLayout llDownloadingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadingEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentDownloadedBinding((RelativeLayout) rootView, elDownloaded,
          binding_includeDownloadToolsLayout, llDownloadingEmpty);
    }
    // Example: a missing ll_downloading_empty leaves id at R.id.ll_downloading_empty, so the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
