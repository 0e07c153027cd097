/*
 * Binds the activity_thread_create_layout layout, a LinearLayout root holding two EditText fields
 * and a TextView, to typed fields. Both inflate overloads inflate the layout and hand it to bind,
 * which finds all three children or throws, so every built instance has non-null fields.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ActivityThreadCreateLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etContent;

  public final EditText etTitle;

  public final TextView tvSubmit;

  private ActivityThreadCreateLayoutBinding(LinearLayout rootView, EditText etContent,
      EditText etTitle, TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityThreadCreateLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityThreadCreateLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so bind receives the layout's own root; with
    // attachToParent true the view is added to parent afterwards, and parent then must not be
    // null.
    View root = inflater.inflate(R.layout.activity_thread_create_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityThreadCreateLayoutBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups go content, then title, then submit, so when several are absent the message names
      // et_content first.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails with a ClassCastException.
      return new ActivityThreadCreateLayoutBinding((LinearLayout) rootView, etContent, etTitle,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
