/*
 * Binds the fragment_downloading layout's list, its included download tools block and its
 * empty-state container to typed fields. The inflate overloads build the tree and call bind. bind
 * requires all three ids and constructs an instance only after finding them, otherwise it throws
 * with the first missing id's resource name.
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

public final class FragmentDownloadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView elDownloading;

  /**
   * Wraps the view found under include_download_tools_layout in its own binding.
   */
  @NonNull
  public final ViewDownloadToolLayoutBinding includeDownloadToolsLayout;

  @NonNull
  public final LinearLayout llDownloadingEmpty;

  private FragmentDownloadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView elDownloading,
      @NonNull ViewDownloadToolLayoutBinding includeDownloadToolsLayout,
      @NonNull LinearLayout llDownloadingEmpty) {
    this.rootView = rootView;
    this.elDownloading = elDownloading;
    this.includeDownloadToolsLayout = includeDownloadToolsLayout;
    this.llDownloadingEmpty = llDownloadingEmpty;
  }

  /**
   * Returns the root passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; attachToParent true then requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id first lets the shared failure path report this lookup if it breaks out.
      id = R.id.el_downloading;
      ListView elDownloading = ViewBindings.findChildViewById(rootView, id);
      if (elDownloading == null) {
        break missingId;
      }

      id = R.id.include_download_tools_layout;
      View includeDownloadToolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeDownloadToolsLayout == null) {
        break missingId;
      }
      // Runs before the last lookup, so this nested bind still happens when ll_downloading_empty
      // is missing.
      ViewDownloadToolLayoutBinding binding_includeDownloadToolsLayout = ViewDownloadToolLayoutBinding.bind(includeDownloadToolsLayout);

      id = R.id.ll_downloading_empty;
      LinearLayout llDownloadingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadingEmpty == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast throws ClassCastException for a
      // non-RelativeLayout root.
      return new FragmentDownloadingBinding((RelativeLayout) rootView, elDownloading,
          binding_includeDownloadToolsLayout, llDownloadingEmpty);
    }
    // Example: if el_downloading is absent, the first break leaves id at R.id.el_downloading, and
    // the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
