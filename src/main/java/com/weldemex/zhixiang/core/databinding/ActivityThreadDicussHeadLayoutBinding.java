/*
 * Binds the activity_thread_dicuss_head_layout layout, a LinearLayout root with one
 * RoundedImageView and six TextView children, to typed fields. The layout can be inflated on its
 * own through the inflate overloads. ActivityThreadDiscussLayoutBinding also calls this bind
 * method on the view it finds under td_head_layout, so a failure here surfaces through that outer
 * binding too. bind returns only once all seven children are found.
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

public final class ActivityThreadDicussHeadLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundedImageView tdhAvatar;

  public final TextView tdhContent;

  public final TextView tdhFromCourse;

  public final TextView tdhLabel;

  public final TextView tdhNickname;

  public final TextView tdhTime;

  public final TextView tdhTitle;

  /**
   * Private; reached only from bind, after each of the seven views has been checked for null.
   */
  private ActivityThreadDicussHeadLayoutBinding(LinearLayout rootView, RoundedImageView tdhAvatar,
      TextView tdhContent, TextView tdhFromCourse, TextView tdhLabel, TextView tdhNickname,
      TextView tdhTime, TextView tdhTitle) {
    this.rootView = rootView;
    this.tdhAvatar = tdhAvatar;
    this.tdhContent = tdhContent;
    this.tdhFromCourse = tdhFromCourse;
    this.tdhLabel = tdhLabel;
    this.tdhNickname = tdhNickname;
    this.tdhTime = tdhTime;
    this.tdhTitle = tdhTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityThreadDicussHeadLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityThreadDicussHeadLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_thread_dicuss_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called on an included view, rootView is that include's root, so the lookups search
   * beneath it, and its type must be LinearLayout for the cast below.
   */
  public static ActivityThreadDicussHeadLayoutBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The avatar is tested first and the title last; if only tdh_time and tdh_title are missing,
      // the error names tdh_time.
      id = R.id.tdh_avatar;
      RoundedImageView tdhAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tdhAvatar == null) {
        break missingId;
      }

      id = R.id.tdh_content;
      TextView tdhContent = ViewBindings.findChildViewById(rootView, id);
      if (tdhContent == null) {
        break missingId;
      }

      id = R.id.tdh_from_course;
      TextView tdhFromCourse = ViewBindings.findChildViewById(rootView, id);
      if (tdhFromCourse == null) {
        break missingId;
      }

      id = R.id.tdh_label;
      TextView tdhLabel = ViewBindings.findChildViewById(rootView, id);
      if (tdhLabel == null) {
        break missingId;
      }

      id = R.id.tdh_nickname;
      TextView tdhNickname = ViewBindings.findChildViewById(rootView, id);
      if (tdhNickname == null) {
        break missingId;
      }

      id = R.id.tdh_time;
      TextView tdhTime = ViewBindings.findChildViewById(rootView, id);
      if (tdhTime == null) {
        break missingId;
      }

      id = R.id.tdh_title;
      TextView tdhTitle = ViewBindings.findChildViewById(rootView, id);
      if (tdhTitle == null) {
        break missingId;
      }

      return new ActivityThreadDicussHeadLayoutBinding((LinearLayout) rootView, tdhAvatar,
          tdhContent, tdhFromCourse, tdhLabel, tdhNickname, tdhTime, tdhTitle);
    }
    // Because this method throws on its own, an outer binding that delegates here reports the
    // inner ID, such as tdh_label, not the ID of the include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
