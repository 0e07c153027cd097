/*
 * Binds the item_user_info_collect_input layout: a RelativeLayout root holding a
 * CleanEyeEditTextView, two LinearLayouts and three TextViews, all required. Its tvFlag, tvKeyName
 * and tvNotice ids match those used by ItemUserInfoCollectChooseBinding. The two layouts can
 * therefore carry the same label views, while this one adds an editable field. Control flows from
 * inflate into bind, which resolves six ids in order and builds the instance only once all six are
 * found. Any missing id stops bind with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.CleanEyeEditTextView;

public final class ItemUserInfoCollectInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CleanEyeEditTextView, so the widget declared at etContent must be that class or a
   * subclass of it.
   */
  @NonNull
  public final CleanEyeEditTextView etContent;

  @NonNull
  public final LinearLayout llInputFlag;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvKeyName;

  @NonNull
  public final TextView tvNotice;

  /**
   * Private, so bind is the only way to build an instance, and bind checks each argument before
   * this call.
   */
  private ItemUserInfoCollectInputBinding(@NonNull RelativeLayout rootView,
      @NonNull CleanEyeEditTextView etContent, @NonNull LinearLayout llInputFlag,
      @NonNull LinearLayout llLeft, @NonNull TextView tvFlag, @NonNull TextView tvKeyName,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llInputFlag = llInputFlag;
    this.llLeft = llLeft;
    this.tvFlag = tvFlag;
    this.tvKeyName = tvKeyName;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoCollectInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoCollectInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout's own root, not the parent passed
    // in.
    View root = inflater.inflate(R.layout.item_user_info_collect_input, parent, false);
    if (attachToParent) {
      // The parent is dereferenced here without a check, so it must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoCollectInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // One labeled block covers six lookups. For example, if etContent and llInputFlag resolve but
    // llLeft does not, the break leaves id at llLeft, and that name goes into the exception
    // message.
    missingId: {
      id = R.id.etContent;
      CleanEyeEditTextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.llInputFlag;
      LinearLayout llInputFlag = ViewBindings.findChildViewById(rootView, id);
      if (llInputFlag == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvKeyName;
      TextView tvKeyName = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyName == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The cast assumes the layout file's root element is a RelativeLayout.
      return new ItemUserInfoCollectInputBinding((RelativeLayout) rootView, etContent, llInputFlag,
          llLeft, tvFlag, tvKeyName, tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
