/*
 * Binds the item bank exercises member layout, a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout. inflate creates the tree and always finishes in bind. bind needs both
 * children by id, rv_members first, and throws naming the first one absent.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentItemBankExercisesMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only bind calls this, so both child fields are non-null once a binding exists.
   */
  private FragmentItemBankExercisesMemberBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMembers, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rvMembers = rvMembers;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemBankExercisesMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemBankExercisesMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only. Attaching is left to the check below, which assumes
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_item_bank_exercises_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemBankExercisesMemberBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_members;
      RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the bound view is not a LinearLayout.
      return new FragmentItemBankExercisesMemberBinding((LinearLayout) rootView, rvMembers,
          smartRefreshLayout);
    }
    // If rv_members is missing, smartRefreshLayout is never searched and the message names
    // rv_members.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
