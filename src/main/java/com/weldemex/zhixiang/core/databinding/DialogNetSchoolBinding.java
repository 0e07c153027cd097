/*
 * Binds the net-school dialog layout: a LinearLayout root containing a cancel-search TextView, a
 * ListView, a WeldemexAutoCompleteTextView and an ImageView. inflate hands the inflated root to
 * bind, which resolves those four children by id in order and throws naming the first one absent.
 * The rlRoot field holds the root itself, so rlRoot and getRoot are the same object.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.WeldemexAutoCompleteTextView;

public final class DialogNetSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView netSchoolCancelSearchBtn;

  @NonNull
  public final ListView netSchoolListview;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final WeldemexAutoCompleteTextView schoolUrlEdit;

  @NonNull
  public final ImageView urlCancelIv;

  private DialogNetSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView netSchoolCancelSearchBtn, @NonNull ListView netSchoolListview,
      @NonNull LinearLayout rlRoot, @NonNull WeldemexAutoCompleteTextView schoolUrlEdit,
      @NonNull ImageView urlCancelIv) {
    this.rootView = rootView;
    this.netSchoolCancelSearchBtn = netSchoolCancelSearchBtn;
    this.netSchoolListview = netSchoolListview;
    this.rlRoot = rlRoot;
    this.schoolUrlEdit = schoolUrlEdit;
    this.urlCancelIv = urlCancelIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view is added by hand
    // afterwards, and only when attachToParent is true; in that case a null parent throws.
    View root = inflater.inflate(R.layout.dialog_net_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetSchoolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first missing view. id holds the id of the view last searched for,
      // which is the one the error reports.
      id = R.id.net_school_cancel_search_btn;
      TextView netSchoolCancelSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (netSchoolCancelSearchBtn == null) {
        break missingId;
      }

      id = R.id.net_school_listview;
      ListView netSchoolListview = ViewBindings.findChildViewById(rootView, id);
      if (netSchoolListview == null) {
        break missingId;
      }

      // This view is not looked up by id because it is the root, and the child search would not
      // find it. It is cast directly instead, which throws ClassCastException for a root that is
      // not a LinearLayout.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.school_url_edit;
      WeldemexAutoCompleteTextView schoolUrlEdit = ViewBindings.findChildViewById(rootView, id);
      if (schoolUrlEdit == null) {
        break missingId;
      }

      id = R.id.url_cancel_iv;
      ImageView urlCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (urlCancelIv == null) {
        break missingId;
      }

      return new DialogNetSchoolBinding((LinearLayout) rootView, netSchoolCancelSearchBtn,
          netSchoolListview, rlRoot, schoolUrlEdit, urlCancelIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
