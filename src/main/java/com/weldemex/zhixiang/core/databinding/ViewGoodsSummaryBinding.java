/*
 * Binds the goods summary section: a SummaryView root with three TextViews, tv_empty, tv_label and
 * tv_summary. The inflate overloads produce the view tree and hand it to bind. bind resolves the
 * three children in that order and throws with the name of the first one not found.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.study.goods.widget.details.SummaryView;

public final class ViewGoodsSummaryBinding implements ViewBinding {
  @NonNull
  private final SummaryView rootView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSummary;

  private ViewGoodsSummaryBinding(@NonNull SummaryView rootView, @NonNull TextView tvEmpty,
      @NonNull TextView tvLabel, @NonNull TextView tvSummary) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
    this.tvLabel = tvLabel;
    this.tvSummary = tvSummary;
  }

  @Override
  @NonNull
  public SummaryView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_goods_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsSummaryBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // A single labelled block serves all three lookups, so the error path below is written once.
    // id is reassigned before each search, so at the break it names the view that failed.
    missingId: {
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      return new ViewGoodsSummaryBinding((SummaryView) rootView, tvEmpty, tvLabel, tvSummary);
    }
    // For a layout lacking tv_summary, id equals R.id.tv_summary here. The message then reads
    // "Missing required view with ID: " followed by its resource name ending in id/tv_summary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
