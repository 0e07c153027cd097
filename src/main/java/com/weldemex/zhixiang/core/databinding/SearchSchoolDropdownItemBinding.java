/*
 * Binds a dropdown row whose whole layout is a single TextView. inflate builds it and optionally
 * adds it to a parent, and bind wraps that same view as both root and text1 without any id lookup.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.R;

public final class SearchSchoolDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * text1 is the root itself, so getRoot and text1 return the same object.
   */
  @NonNull
  public final TextView text1;

  private SearchSchoolDropdownItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSchoolDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSchoolDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_school_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSchoolDropdownItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the name rootView; a root that is not a TextView fails at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text1 = (TextView) rootView;

    return new SearchSchoolDropdownItemBinding((TextView) rootView, text1);
  }
}
