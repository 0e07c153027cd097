/*
 * Binds a layout whose root element is itself the ESNoticeView, so the private root and the single
 * public view are the same object. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated view to bind.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNoticeView;

public final class ViewEsNoticeBinding implements ViewBinding {
  @NonNull
  private final ESNoticeView rootView;

  @NonNull
  public final ESNoticeView esNoticeView;

  private ViewEsNoticeBinding(@NonNull ESNoticeView rootView,
      @NonNull ESNoticeView esNoticeView) {
    this.rootView = rootView;
    this.esNoticeView = esNoticeView;
  }

  @Override
  @NonNull
  public ESNoticeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEsNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_es_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEsNoticeBinding bind(@NonNull View rootView) {
    // A null view is rejected here with a message naming rootView, rather than failing later at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ESNoticeView esNoticeView = (ESNoticeView) rootView;

    return new ViewEsNoticeBinding((ESNoticeView) rootView, esNoticeView);
  }
}
