/*
 * Binds the dialog_debug_option layout, a LinearLayout root holding one CheckBox, to typed fields.
 * Both inflate overloads end in bind, and callers that already hold an inflated view can call bind
 * directly. The fields are final and are set once in the private constructor, so a binding always
 * refers to the views it was built from.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class DialogDebugOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbHttpProxy;

  private DialogDebugOptionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbHttpProxy) {
    this.rootView = rootView;
    this.cbHttpProxy = cbHttpProxy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDebugOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDebugOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view. Attaching happens only on the next line, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_debug_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDebugOptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cbHttpProxy;
      // The lookup returns null when no view under rootView has this id, which sends control to
      // the throw after the block.
      CheckBox cbHttpProxy = ViewBindings.findChildViewById(rootView, id);
      if (cbHttpProxy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when the
      // CheckBox was found.
      return new DialogDebugOptionBinding((LinearLayout) rootView, cbHttpProxy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
