/*
 * Binds the announcement content item, a LinearLayoutCompat root holding a single
 * AppCompatTextView for the text. Either inflate overload builds the view and passes its root to
 * bind. bind finds the text view and returns a binding holding it, or throws naming its id.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ItemDiscoverAnnouncementContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The only child reference; bind guarantees it is non-null whenever a binding exists.
   */
  @NonNull
  public final AppCompatTextView tvAnnouncementContent;

  private ItemDiscoverAnnouncementContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAnnouncementContent) {
    this.rootView = rootView;
    this.tvAnnouncementContent = tvAnnouncementContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverAnnouncementContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverAnnouncementContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so this call returns the layout's root; with attachToParent
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_discover_announcement_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverAnnouncementContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Only one child is needed, so when the block breaks, id can only be
      // tv_announcement_content.
      id = R.id.tv_announcement_content;
      AppCompatTextView tvAnnouncementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ItemDiscoverAnnouncementContentBinding((LinearLayoutCompat) rootView,
          tvAnnouncementContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
