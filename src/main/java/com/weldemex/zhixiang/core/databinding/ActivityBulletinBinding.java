/*
 * Binds the activity_bulletin layout: inflate builds the view tree without attaching it,
 * optionally adds it to the parent, then hands it to bind, which finds the bulletin ListView or
 * fails naming the missing id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

/**
 * Binding for activity_bulletin. The bulletin list is its only required child.
 */
public final class ActivityBulletinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvBulletins;

  private ActivityBulletinBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvBulletins) {
    this.rootView = rootView;
    this.lvBulletins = lvBulletins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBulletinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the inflate result the
    // layout root; the one-argument inflate passes a null parent with attachToParent false, so
    // addView is never reached.
    View root = inflater.inflate(R.layout.activity_bulletin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBulletinBinding bind(@NonNull View rootView) {
    // Each id is kept as it is looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.lv_bulletins;
      ListView lvBulletins = ViewBindings.findChildViewById(rootView, id);
      if (lvBulletins == null) {
        // Leaving the labelled block skips the return and falls through to the error below.
        break missingId;
      }

      // A root view that is not a LinearLayout throws ClassCastException here.
      return new ActivityBulletinBinding((LinearLayout) rootView, lvBulletins);
    }
    // getResourceName gives the full "package:id/name" form of the id last tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
