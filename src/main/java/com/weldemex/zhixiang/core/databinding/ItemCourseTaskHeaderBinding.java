/*
 * Binds the item_course_task_header layout, whose root is a BLLinearLayout. The inflate overloads
 * inflate the layout and pass the root to bind. bind takes llCourseTaskHeader from the root and
 * finds five children by id in order. It throws a NullPointerException naming the first id that is
 * missing, so a returned binding never holds a null field.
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
import com.noober.background.view.BLLinearLayout;

/**
 * Holds the root and six references: five children found by id, and llCourseTaskHeader, which is
 * the root itself.
 */
public final class ItemCourseTaskHeaderBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ESNewIconView esivNoChapter;

  @NonNull
  public final BLLinearLayout llCourseTaskHeader;

  @NonNull
  public final LinearLayout llNoChapter;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNoChapter;

  private ItemCourseTaskHeaderBinding(@NonNull BLLinearLayout rootView,
      @NonNull ESNewIconView esivNoChapter, @NonNull BLLinearLayout llCourseTaskHeader,
      @NonNull LinearLayout llNoChapter, @NonNull TextView tvContent, @NonNull TextView tvHeader,
      @NonNull TextView tvNoChapter) {
    this.rootView = rootView;
    this.esivNoChapter = esivNoChapter;
    this.llCourseTaskHeader = llCourseTaskHeader;
    this.llNoChapter = llNoChapter;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
    this.tvNoChapter = tvNoChapter;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTaskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root because attachToRoot is false; adding it to parent is done
    // here by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_course_task_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTaskHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id set to the missing view, leading to the throw below.
    missingId: {
      id = R.id.esiv_no_chapter;
      ESNewIconView esivNoChapter = ViewBindings.findChildViewById(rootView, id);
      if (esivNoChapter == null) {
        break missingId;
      }

      // The header layout and the root are the same view; the cast throws ClassCastException if
      // the root is not a BLLinearLayout.
      BLLinearLayout llCourseTaskHeader = (BLLinearLayout) rootView;

      id = R.id.ll_no_chapter;
      LinearLayout llNoChapter = ViewBindings.findChildViewById(rootView, id);
      if (llNoChapter == null) {
        break missingId;
      }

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

      id = R.id.tv_no_chapter;
      TextView tvNoChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvNoChapter == null) {
        break missingId;
      }

      // Both the root argument and llCourseTaskHeader refer to the same view object.
      return new ItemCourseTaskHeaderBinding((BLLinearLayout) rootView, esivNoChapter,
          llCourseTaskHeader, llNoChapter, tvContent, tvHeader, tvNoChapter);
    }
    // If esiv_no_chapter and ll_no_chapter are found but tv_content is not, id holds tv_content
    // here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
