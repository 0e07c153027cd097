/*
 * Binds the dialog_services layout, a LinearLayout root with one required RecyclerView. inflate
 * always funnels into bind, which throws a NullPointerException naming rv_content if that child is
 * absent and otherwise returns the binding.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class DialogServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  private DialogServicesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's root. A true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServicesBinding bind(@NonNull View rootView) {
    // With one required view, no labelled block is used: the single id is checked, and its
    // resource name goes straight into the exception.
    int id = R.id.rv_content;
    RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
    if (rvContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The unchecked cast requires a LinearLayout root, and any other root type throws
    // ClassCastException.
    return new DialogServicesBinding((LinearLayout) rootView, rvContent);
  }
}
