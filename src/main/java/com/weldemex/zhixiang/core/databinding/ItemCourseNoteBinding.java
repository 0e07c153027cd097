/*
 * Binds the six views of the item_course_note layout to public final fields on a
 * LinearLayout-rooted binding: a rounded head image, plus text views for content, name, praise,
 * time and title. inflate builds the view tree and delegates to bind. bind resolves each ID and
 * constructs the binding only when all six are found; otherwise it throws before any binding
 * exists. Callers then fill the item through the fields without further findViewById calls.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCourseNoteBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundedImageView ivHead;

  public final TextView tvContent;

  public final TextView tvName;

  public final TextView tvPraise;

  public final TextView tvTime;

  public final TextView tvTitle;

  private ItemCourseNoteBinding(LinearLayout rootView, RoundedImageView ivHead,
      TextView tvContent, TextView tvName, TextView tvPraise, TextView tvTime, TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCourseNoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added as the last child of parent after inflation,
   * and bind still runs against the root, not against parent.
   */
  public static ItemCourseNoteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCourseNoteBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that was not found. For example, if tvName is absent, id equals R.id.tvName
    // when the block exits.
    missingId: {
      id = R.id.ivHead;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPraise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views; the root is kept separately
      // and returned by getRoot.
      return new ItemCourseNoteBinding((LinearLayout) rootView, ivHead, tvContent, tvName, tvPraise,
          tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
