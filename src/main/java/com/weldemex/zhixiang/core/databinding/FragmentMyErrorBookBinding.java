/*
 * Binds the fragment_my_error_book layout, whose RelativeLayout root holds a search LinearLayout
 * with its hint text, an error count text, a RecyclerView and a SmartRefreshLayout. inflate
 * creates the view tree and hands it to bind, which resolves the five children by id in field
 * order and passes them to the private constructor. Each public field is therefore non-null on any
 * instance.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyErrorBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvErrorCount;

  @NonNull
  public final TextView tvSearchHint;

  private FragmentMyErrorBookBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvErrorCount,
      @NonNull TextView tvSearchHint) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvErrorCount = tvErrorCount;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyErrorBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyErrorBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's own root is returned. Attaching, when
    // asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_error_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyErrorBookBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // These ids are camelCase and must match the layout's declarations exactly. For example, if
      // tvErrorCount is missing after the first three lookups succeed, the exception names
      // id/tvErrorCount and tvSearchHint is never checked.
      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvErrorCount;
      TextView tvErrorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCount == null) {
        break missingId;
      }

      id = R.id.tvSearchHint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root is cast to RelativeLayout, which
      // throws ClassCastException if it is another type.
      return new FragmentMyErrorBookBinding((RelativeLayout) rootView, llSearch, recyclerView,
          smartRefreshLayout, tvErrorCount, tvSearchHint);
    }
    // Resolves the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
