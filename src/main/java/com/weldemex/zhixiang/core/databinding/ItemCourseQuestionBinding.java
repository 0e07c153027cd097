/*
 * Binds the item_course_question layout: a LinearLayout holding a rounded head image, plain
 * TextViews for content, name, num, time and title, and two BLTextView fields, tvFine and tvTop.
 * inflate creates the view and calls bind, which checks eight IDs in order before constructing the
 * binding. A layout edit that drops or renames any of them therefore shows up as an exception at
 * bind time, not as a null field later. The fields are final and set once in the private
 * constructor.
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
import com.noober.background.view.BLTextView;

public final class ItemCourseQuestionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundedImageView ivHead;

  public final TextView tvContent;

  public final BLTextView tvFine;

  public final TextView tvName;

  public final TextView tvNum;

  public final TextView tvTime;

  public final TextView tvTitle;

  public final BLTextView tvTop;

  private ItemCourseQuestionBinding(LinearLayout rootView, RoundedImageView ivHead,
      TextView tvContent, BLTextView tvFine, TextView tvName, TextView tvNum, TextView tvTime,
      TextView tvTitle, BLTextView tvTop) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvFine = tvFine;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment; the root then has no container-derived layout params.
   */
  public static ItemCourseQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCourseQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done manually below rather than by the inflater, so a null parent is only
    // valid with attachToParent false.
    View root = inflater.inflate(R.layout.item_course_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCourseQuestionBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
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

      id = R.id.tvFine;
      // tvFine and tvTop are typed as BLTextView, so the layout must use that class or a subclass
      // for these IDs; a plain TextView here fails the cast at assignment instead of reaching the
      // missing-view error.
      BLTextView tvFine = ViewBindings.findChildViewById(rootView, id);
      if (tvFine == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      id = R.id.tvTop;
      BLTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // All eight lookups succeeded here; a root that is not a LinearLayout still fails at this
      // cast.
      return new ItemCourseQuestionBinding((LinearLayout) rootView, ivHead, tvContent, tvFine,
          tvName, tvNum, tvTime, tvTitle, tvTop);
    }
    // For example, if both tvNum and tvTop are absent, only tvNum is named, because its check
    // comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
