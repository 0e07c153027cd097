/*
 * Wraps the views of the activity_qr_school layout in one object, so callers reach each view
 * through a typed field instead of a lookup. Either inflate overload builds the view tree and
 * passes it to bind. bind finds fifteen child views by id in a fixed order and only then calls the
 * private constructor. If any one of them is absent, bind throws instead of returning a partly
 * filled binding. All fields are final, so a binding never changes after it is built.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ChildListView;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class ActivityQrSchoolBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; it is the same
   * view that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ESNewIconView back;

  @NonNull
  public final ImageView background;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ESNewIconView ivSearch;

  @NonNull
  public final LinearLayout loginNearLayout;

  @NonNull
  public final ChildListView loginNearLv;

  @NonNull
  public final ESNewIconView qrSearchBtn;

  @NonNull
  public final LinearLayout searchAllLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvDividing;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvVersion;

  private ActivityQrSchoolBinding(@NonNull RelativeLayout rootView, @NonNull ESNewIconView back,
      @NonNull ImageView background, @NonNull RelativeLayout bottomLayout,
      @NonNull ESNewIconView ivSearch, @NonNull LinearLayout loginNearLayout,
      @NonNull ChildListView loginNearLv, @NonNull ESNewIconView qrSearchBtn,
      @NonNull LinearLayout searchAllLayout, @NonNull RelativeLayout searchLayout,
      @NonNull TextView searchTv, @NonNull TextView tvBackground, @NonNull TextView tvDividing,
      @NonNull TextView tvHelp, @NonNull TextView tvPolicy, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.bottomLayout = bottomLayout;
    this.ivSearch = ivSearch;
    this.loginNearLayout = loginNearLayout;
    this.loginNearLv = loginNearLv;
    this.qrSearchBtn = qrSearchBtn;
    this.searchAllLayout = searchAllLayout;
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
    this.tvBackground = tvBackground;
    this.tvDividing = tvDividing;
    this.tvHelp = tvHelp;
    this.tvPolicy = tvPolicy;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the root stored at construction, typed as RelativeLayout rather than plain View, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static ActivityQrSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since parent.addView is then called
   * on it.
   */
  @NonNull
  public static ActivityQrSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false. The parent here only supplies layout params, and
    // the addView below does the attaching, so bind always receives the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_qr_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view tree goes through the same checks as any tree handed to bind directly.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate. The root must be a
   * RelativeLayout, or the cast when building the binding throws ClassCastException.
   */
  @NonNull
  public static ActivityQrSchoolBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order. For example, if every view up to tv_dividing is found but
      // tv_help is absent, id holds R.id.tv_help when the block breaks, the error names tv_help,
      // and tv_policy and tv_version are never looked up.
      id = R.id.back;
      ESNewIconView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ESNewIconView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.login_near_layout;
      LinearLayout loginNearLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginNearLayout == null) {
        break missingId;
      }

      id = R.id.login_near_lv;
      ChildListView loginNearLv = ViewBindings.findChildViewById(rootView, id);
      if (loginNearLv == null) {
        break missingId;
      }

      id = R.id.qr_search_btn;
      ESNewIconView qrSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (qrSearchBtn == null) {
        break missingId;
      }

      id = R.id.search_all_layout;
      LinearLayout searchAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchAllLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_dividing;
      TextView tvDividing = ViewBindings.findChildViewById(rootView, id);
      if (tvDividing == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ActivityQrSchoolBinding((RelativeLayout) rootView, back, background, bottomLayout,
          ivSearch, loginNearLayout, loginNearLv, qrSearchBtn, searchAllLayout, searchLayout,
          searchTv, tvBackground, tvDividing, tvHelp, tvPolicy, tvVersion);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // layout's own id name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails here at once, so no field of a returned binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
