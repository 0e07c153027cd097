/*
 * Binds a list-row layout with a rounded avatar, a name, a state icon, a divider and a type label
 * under a LinearLayout root. inflate builds the row and passes it to bind. bind finds each child
 * by id in a fixed order and either returns a binding that holds all five or throws, so no field
 * of a returned binding is null. getRoot returns the row itself, for whatever container shows it.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AddFriendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView addFriendImage;

  @NonNull
  public final TextView addFriendName;

  @NonNull
  public final ImageView addFriendState;

  @NonNull
  public final View tpyeDivider;

  @NonNull
  public final TextView typeText;

  private AddFriendItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView addFriendImage, @NonNull TextView addFriendName,
      @NonNull ImageView addFriendState, @NonNull View tpyeDivider, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.addFriendImage = addFriendImage;
    this.addFriendName = addFriendName;
    this.addFriendState = addFriendState;
    this.tpyeDivider = tpyeDivider;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout params, so the
    // container that later adds the row decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run top to bottom and stop at the first miss. If several ids are absent, only the
    // earliest is named in the error, starting with add_friend_image.
    missingId: {
      id = R.id.add_friend_image;
      RoundedImageView addFriendImage = ViewBindings.findChildViewById(rootView, id);
      if (addFriendImage == null) {
        break missingId;
      }

      id = R.id.add_friend_name;
      TextView addFriendName = ViewBindings.findChildViewById(rootView, id);
      if (addFriendName == null) {
        break missingId;
      }

      id = R.id.add_friend_state;
      ImageView addFriendState = ViewBindings.findChildViewById(rootView, id);
      if (addFriendState == null) {
        break missingId;
      }

      id = R.id.tpye_divider;
      // Typed as plain View because bind only needs the divider to exist, so any widget class
      // carrying the id tpye_divider satisfies it.
      View tpyeDivider = ViewBindings.findChildViewById(rootView, id);
      if (tpyeDivider == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      return new AddFriendItemBinding((LinearLayout) rootView, addFriendImage, addFriendName,
          addFriendState, tpyeDivider, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
