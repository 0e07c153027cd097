/*
 * Binds the item bank exercises study rates layout, a RelativeLayout root with an
 * ESPullAndLoadRecyclerView and a TextView. inflate builds the tree and passes it to bind. bind
 * requires rv_rates, then tv_empty, and throws with the first missing id's name instead of
 * returning a partial binding.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.recycler.esrecycler.ESPullAndLoadRecyclerView;

public final class FragmentItemBankExercisesStudyRatesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ESPullAndLoadRecyclerView rvRates;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Instances come only from bind, so both child references are non-null.
   */
  private FragmentItemBankExercisesStudyRatesBinding(@NonNull RelativeLayout rootView,
      @NonNull ESPullAndLoadRecyclerView rvRates, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.rvRates = rvRates;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemBankExercisesStudyRatesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemBankExercisesStudyRatesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching follows below, and fails at addView if
    // the flag is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_item_bank_exercises_study_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemBankExercisesStudyRatesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_rates;
      ESPullAndLoadRecyclerView rvRates = ViewBindings.findChildViewById(rootView, id);
      if (rvRates == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new FragmentItemBankExercisesStudyRatesBinding((RelativeLayout) rootView, rvRates,
          tvEmpty);
    }
    // When rv_rates is missing, tv_empty is not searched and the message names rv_rates.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
