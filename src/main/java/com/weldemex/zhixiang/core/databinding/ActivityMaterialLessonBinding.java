/*
 * Binds the material lesson layout's six child views to typed fields: a card view, a recycler
 * view, a frame and three text views. inflate builds the tree from the layout and calls bind,
 * which looks each view up by id and keeps the references with the LinearLayout root in one object
 * that never changes. bind throws a NullPointerException naming the first id it fails to find.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ActivityMaterialLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The resource id here is cvDeleteMenu in camel case while rv_content uses underscores; both
   * become camel-case field names, so a field name does not show how its resource id is spelled.
   */
  @NonNull
  public final CardView cvDeleteMenu;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final FrameLayout toolBarView;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  private ActivityMaterialLessonBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvDeleteMenu, @NonNull RecyclerView rvContent,
      @NonNull FrameLayout toolBarView, @NonNull TextView tvAllSelect, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.cvDeleteMenu = cvDeleteMenu;
    this.rvContent = rvContent;
    this.toolBarView = toolBarView;
    this.tvAllSelect = tvAllSelect;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, which is what bind
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_material_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialLessonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in the order cvDeleteMenu, rv_content, toolBarView, tvAllSelect, tvDelete,
      // tvEdit; if rv_content and tvEdit were both missing, only rv_content would be reported.
      id = R.id.cvDeleteMenu;
      CardView cvDeleteMenu = ViewBindings.findChildViewById(rootView, id);
      if (cvDeleteMenu == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.toolBarView;
      FrameLayout toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }

      id = R.id.tvAllSelect;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // All six children are non-null here; the cast still needs the layout root to be a
      // LinearLayout, otherwise ClassCastException.
      return new ActivityMaterialLessonBinding((LinearLayout) rootView, cvDeleteMenu, rvContent,
          toolBarView, tvAllSelect, tvDelete, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
