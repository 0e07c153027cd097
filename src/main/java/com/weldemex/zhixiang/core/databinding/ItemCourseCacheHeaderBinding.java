/*
 * Binds the course cache header item layout: a LinearLayout root holding an ESNewIconView and two
 * TextViews. bind looks up esiv_no_chapter, tv_content and tv_header in turn and fails with a
 * NullPointerException on the first absent one. It exposes the root twice, through getRoot and
 * through the llCourseTaskHeader field.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class ItemCourseCacheHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ESNewIconView esivNoChapter;

  /**
   * Refers to the same object as rootView; it is not looked up by id, so it can never cause a
   * missing-view error.
   */
  @NonNull
  public final LinearLayout llCourseTaskHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeader;

  private ItemCourseCacheHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ESNewIconView esivNoChapter, @NonNull LinearLayout llCourseTaskHeader,
      @NonNull TextView tvContent, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.esivNoChapter = esivNoChapter;
    this.llCourseTaskHeader = llCourseTaskHeader;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCacheHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCacheHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is attached only through addView below, which needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_cache_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCacheHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.esiv_no_chapter;
      ESNewIconView esivNoChapter = ViewBindings.findChildViewById(rootView, id);
      if (esivNoChapter == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, and id is left unchanged here, so a
      // later failure still reports a child id. If the root is not a LinearLayout, this cast
      // throws a ClassCastException after esiv_no_chapter has been found but before tv_content is
      // checked.
      LinearLayout llCourseTaskHeader = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ItemCourseCacheHeaderBinding((LinearLayout) rootView, esivNoChapter,
          llCourseTaskHeader, tvContent, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
