/*
 * Binds the dialog_user_info_collect_title layout, whose RelativeLayout root holds two
 * LinearLayouts, a RecyclerView, a skip text view and an ESConfirmButton. Unlike
 * DialogUserInfoCollectBinding it binds no flTop, ivClose or tvTitle. inflate builds the tree and
 * passes it to bind, which checks the five children in order and creates the binding only when all
 * are present. Otherwise it throws, naming the first id it could not find.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESConfirmButton;

public final class DialogUserInfoCollectTitleBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view bind received, cast once.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvSkip;

  /**
   * A view of another class under the tvSubmit id fails the typed assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final ESConfirmButton tvSubmit;

  /**
   * Reachable only from bind, which guarantees every argument is non-null.
   */
  private DialogUserInfoCollectTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottomMenu, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvContent, @NonNull TextView tvSkip,
      @NonNull ESConfirmButton tvSubmit) {
    this.rootView = rootView;
    this.llBottomMenu = llBottomMenu;
    this.llContent = llContent;
    this.rvContent = rvContent;
    this.tvSkip = tvSkip;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoCollectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoCollectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; parent only shapes the root's layout params. Attaching happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_info_collect_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoCollectTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code while id still
    // holds the missing id. If rvContent is missing, llBottomMenu and llContent pass and the
    // message names rvContent.
    missingId: {
      id = R.id.llBottomMenu;
      // Only the root's children and their subtrees are searched; the root's own id is never
      // matched.
      LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      ESConfirmButton tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded; the cast throws if the layout root is not a
      // RelativeLayout.
      return new DialogUserInfoCollectTitleBinding((RelativeLayout) rootView, llBottomMenu,
          llContent, rvContent, tvSkip, tvSubmit);
    }
    // Builds the error text from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
