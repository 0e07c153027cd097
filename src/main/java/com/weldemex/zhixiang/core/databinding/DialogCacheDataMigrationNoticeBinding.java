/*
 * Binds the cache data migration notice layout, whose only required child is the tvOk TextView
 * under a FrameLayout root. inflate builds the tree, and bind finds tvOk by id, needing no labeled
 * block since there is just one view to check.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class DialogCacheDataMigrationNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvOk;

  private DialogCacheDataMigrationNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCacheDataMigrationNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCacheDataMigrationNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own top view. attachToParent true then relies
    // on parent being non-null for addView.
    View root = inflater.inflate(R.layout.dialog_cache_data_migration_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCacheDataMigrationNoticeBinding bind(@NonNull View rootView) {
    int id = R.id.tvOk;
    TextView tvOk = ViewBindings.findChildViewById(rootView, id);
    // A missing tvOk throws here, with its resource name in the message.
    if (tvOk == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // ClassCastException results if the root is not a FrameLayout.
    return new DialogCacheDataMigrationNoticeBinding((FrameLayout) rootView, tvOk);
  }
}
