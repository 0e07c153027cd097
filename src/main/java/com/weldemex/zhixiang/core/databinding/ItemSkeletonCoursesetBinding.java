/*
 * Wraps the item_skeleton_courseset layout, a ConstraintLayout holding eighteen children. These
 * are an avatar, three dividers, three images, three short texts, a main content plus four
 * numbered contents, and number, price and title placeholders. Every child is typed as plain View,
 * so the binding offers only generic View access to each. inflate produces the tree and calls
 * bind. bind checks all eighteen ids in a fixed order, so a returned binding always has every
 * field set. A single missing id aborts the whole bind with a NullPointerException that names it.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ItemSkeletonCoursesetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every child field in this class, this one is a plain View. Setting text or images on it
   * would need a cast to a type the layout actually uses.
   */
  @NonNull
  public final View avatar;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View img1;

  @NonNull
  public final View img2;

  @NonNull
  public final View img3;

  @NonNull
  public final View tv1;

  @NonNull
  public final View tv2;

  @NonNull
  public final View tv3;

  @NonNull
  public final View tvContent;

  @NonNull
  public final View tvContent1;

  @NonNull
  public final View tvContent2;

  @NonNull
  public final View tvContent3;

  @NonNull
  public final View tvContent4;

  @NonNull
  public final View tvNum;

  @NonNull
  public final View tvPrice;

  @NonNull
  public final View tvTitle;

  /**
   * The parameters follow the order of the fields and of the lookups in bind. A reordering must
   * change all three together, or views would be stored in the wrong fields.
   */
  private ItemSkeletonCoursesetBinding(@NonNull ConstraintLayout rootView, @NonNull View avatar,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull View img1,
      @NonNull View img2, @NonNull View img3, @NonNull View tv1, @NonNull View tv2,
      @NonNull View tv3, @NonNull View tvContent, @NonNull View tvContent1,
      @NonNull View tvContent2, @NonNull View tvContent3, @NonNull View tvContent4,
      @NonNull View tvNum, @NonNull View tvPrice, @NonNull View tvTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonCoursesetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonCoursesetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params during inflation. The later addView is what
    // attaches the root, and only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.item_skeleton_courseset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonCoursesetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      // The eighteen lookups run from avatar through tv_title. Each one overwrites id before it
      // searches, so after a break id names the step that failed. For example, with divider_2
      // absent, avatar and divider_1 succeed, id becomes divider_2, and the break skips every
      // later lookup.
      View avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.img_1;
      View img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      View img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      View img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      View tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      View tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      View tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      View tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      View tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      View tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      View tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content_4;
      View tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      View tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      View tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups return non-null. A root that is not a
      // ConstraintLayout makes this cast throw ClassCastException.
      return new ItemSkeletonCoursesetBinding((ConstraintLayout) rootView, avatar, divider1,
          divider2, divider3, img1, img2, img3, tv1, tv2, tv3, tvContent, tvContent1, tvContent2,
          tvContent3, tvContent4, tvNum, tvPrice, tvTitle);
    }
    // Only the first missing id is reported; if several are absent, the rest go unnamed until the
    // first is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
