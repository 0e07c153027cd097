/*
 * Binds the goods catalog layout whose root is a CatalogView, exposing three RecyclerViews, a
 * ClassroomCatalogView, a CourseCatalogView and a label TextView. bind checks six children in a
 * fixed order and throws on the first one missing, so all six fields of a returned binding refer
 * to found views. Both inflate overloads end in bind, and the root must be a CatalogView or the
 * final cast fails.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.goods.widget.details.CatalogView;
import com.weldemex.zhixiang.core.ui.study.goods.widget.details.catalog.classroom.ClassroomCatalogView;
import com.weldemex.zhixiang.core.ui.study.goods.widget.details.catalog.course.CourseCatalogView;

public final class ViewGoodsCatalogBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot with its CatalogView type, so callers get the custom
   * root without a cast.
   */
  @NonNull
  private final CatalogView rootView;

  @NonNull
  public final RecyclerView lvCatalog;

  @NonNull
  public final ClassroomCatalogView rlClassroomCatalog;

  @NonNull
  public final CourseCatalogView rlCourseCatalog;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final TextView tvLabel;

  private ViewGoodsCatalogBinding(@NonNull CatalogView rootView,
      @NonNull RecyclerView lvCatalog, @NonNull ClassroomCatalogView rlClassroomCatalog,
      @NonNull CourseCatalogView rlCourseCatalog, @NonNull RecyclerView rvHeader,
      @NonNull RecyclerView rvTasks, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.lvCatalog = lvCatalog;
    this.rlClassroomCatalog = rlClassroomCatalog;
    this.rlCourseCatalog = rlCourseCatalog;
    this.rvHeader = rvHeader;
    this.rvTasks = rvTasks;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public CatalogView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind always receives the layout root itself.
    // When attachToParent is true, the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_goods_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsCatalogBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // Six lookups share one exit: each sets id before searching, so the break leaves the id of the
    // first child not found. For example, if rv_header and tv_label are both absent, lv_catalog,
    // rl_classroom_catalog and rl_course_catalog succeed and the exception names rv_header.
    missingId: {
      id = R.id.lv_catalog;
      RecyclerView lvCatalog = ViewBindings.findChildViewById(rootView, id);
      if (lvCatalog == null) {
        break missingId;
      }

      id = R.id.rl_classroom_catalog;
      ClassroomCatalogView rlClassroomCatalog = ViewBindings.findChildViewById(rootView, id);
      if (rlClassroomCatalog == null) {
        break missingId;
      }

      id = R.id.rl_course_catalog;
      CourseCatalogView rlCourseCatalog = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseCatalog == null) {
        break missingId;
      }

      id = R.id.rv_header;
      RecyclerView rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.rv_tasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only after all six lookups have returned non-null views.
      return new ViewGoodsCatalogBinding((CatalogView) rootView, lvCatalog, rlClassroomCatalog,
          rlCourseCatalog, rvHeader, rvTasks, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
