/*
 * Binds the goods teachers section: a TeachersView root holding a LinearLayout ll_teacher_info and
 * a TextView tv_label. Both inflate overloads inflate detached, attach on request and call bind.
 * bind finds the two children in order and throws on the first missing one.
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
import com.weldemex.zhixiang.core.ui.study.goods.widget.details.TeachersView;

public final class ViewGoodsTeachersBinding implements ViewBinding {
  @NonNull
  private final TeachersView rootView;

  @NonNull
  public final LinearLayout llTeacherInfo;

  @NonNull
  public final TextView tvLabel;

  private ViewGoodsTeachersBinding(@NonNull TeachersView rootView,
      @NonNull LinearLayout llTeacherInfo, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.llTeacherInfo = llTeacherInfo;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TeachersView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsTeachersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsTeachersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from that parent. It
    // also keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_goods_teachers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsTeachersBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // If ll_teacher_info is absent, the method breaks before tv_label is looked up, so only the
    // first missing id is reported.
    missingId: {
      id = R.id.ll_teacher_info;
      LinearLayout llTeacherInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherInfo == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Both children are non-null here. The root is cast, so a view that is not a TeachersView
      // throws ClassCastException.
      return new ViewGoodsTeachersBinding((TeachersView) rootView, llTeacherInfo, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
