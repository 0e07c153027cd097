/*
 * Binds the fragment_study_type_list layout, a FrameLayout root with a RecyclerView and a
 * StatusView. Callers get an instance from inflate, which builds the tree, or from bind on an
 * existing tree. Both paths end in bind, which resolves recyclerView and then statusView by id. A
 * missing view ends in a NullPointerException carrying the resource name instead of a partial
 * binding.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.StatusView;

public final class FragmentStudyTypeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  private FragmentStudyTypeListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means the same bind call runs whether or
    // not the view ends up in parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_study_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyTypeListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The break target. Every null result jumps past the constructor to the exception.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusView;
      // Checked only after recyclerView was found, so if both views are missing the message names
      // recyclerView.
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root itself is not looked up, only cast, so its type must be FrameLayout.
      return new FragmentStudyTypeListBinding((FrameLayout) rootView, recyclerView, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
