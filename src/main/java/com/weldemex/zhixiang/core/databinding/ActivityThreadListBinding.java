/*
 * Binds the activity_thread_list layout, a LinearLayout root with fifteen children, to typed
 * fields. Both inflate overloads inflate the layout and pass the root to bind. bind resolves every
 * child in a fixed order before calling the private constructor, so any built instance holds
 * fifteen non-null views. A layout missing any of them yields a NullPointerException naming the
 * first missing ID instead of an instance.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andview.refreshview.XRefreshView;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESContentLoadingLayout;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class ActivityThreadListBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type, which is also the cast target in bind.
   */
  private final LinearLayout rootView;

  public final AutoCompleteTextView etSearchThread;

  public final ImageView ivClear;

  public final ESNewIconView ivSearchIcon;

  public final ESNewIconView ivSearchResultBack;

  public final LinearLayout llHistory;

  public final LinearLayout llPostThread;

  /**
   * Looked up under R.id.loading, the same ID constant ActivityTestpaperResultBinding uses; each
   * binding searches only beneath its own root, so the two lookups do not interfere.
   */
  public final ESContentLoadingLayout loading;

  public final RelativeLayout rlSearch;

  public final RelativeLayout rlSearchEditLayout;

  public final RecyclerView rvHistory;

  public final RecyclerView rvThreadList;

  public final TextView tvHistoryClear;

  public final TextView tvSearchCancel;

  public final TextView tvSearchHistoryText;

  public final XRefreshView xrefreshview;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ActivityThreadListBinding(LinearLayout rootView, AutoCompleteTextView etSearchThread,
      ImageView ivClear, ESNewIconView ivSearchIcon, ESNewIconView ivSearchResultBack,
      LinearLayout llHistory, LinearLayout llPostThread, ESContentLoadingLayout loading,
      RelativeLayout rlSearch, RelativeLayout rlSearchEditLayout, RecyclerView rvHistory,
      RecyclerView rvThreadList, TextView tvHistoryClear, TextView tvSearchCancel,
      TextView tvSearchHistoryText, XRefreshView xrefreshview) {
    this.rootView = rootView;
    this.etSearchThread = etSearchThread;
    this.ivClear = ivClear;
    this.ivSearchIcon = ivSearchIcon;
    this.ivSearchResultBack = ivSearchResultBack;
    this.llHistory = llHistory;
    this.llPostThread = llPostThread;
    this.loading = loading;
    this.rlSearch = rlSearch;
    this.rlSearchEditLayout = rlSearchEditLayout;
    this.rvHistory = rvHistory;
    this.rvThreadList = rvThreadList;
    this.tvHistoryClear = tvHistoryClear;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSearchHistoryText = tvSearchHistoryText;
    this.xrefreshview = xrefreshview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityThreadListBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and its XML layout
    // parameters are not applied against any container.
    return inflate(inflater, null, false);
  }

  public static ActivityThreadListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, which bind
    // needs; when attachToParent is true the root is then added to parent by addView, and parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_thread_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, for example a view already in a hierarchy; lookups search its
   * descendants, and the root itself must be a LinearLayout.
   */
  public static ActivityThreadListBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // et_search_thread is tested first and xrefreshview last; with only rv_history and
      // xrefreshview missing, the error names rv_history.
      id = R.id.et_search_thread;
      AutoCompleteTextView etSearchThread = ViewBindings.findChildViewById(rootView, id);
      if (etSearchThread == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ESNewIconView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_result_back;
      ESNewIconView ivSearchResultBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchResultBack == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_post_thread;
      LinearLayout llPostThread = ViewBindings.findChildViewById(rootView, id);
      if (llPostThread == null) {
        break missingId;
      }

      id = R.id.loading;
      ESContentLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_search_edit_layout;
      RelativeLayout rlSearchEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchEditLayout == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_thread_list;
      RecyclerView rvThreadList = ViewBindings.findChildViewById(rootView, id);
      if (rvThreadList == null) {
        break missingId;
      }

      id = R.id.tv_history_clear;
      TextView tvHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryClear == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_history_text;
      TextView tvSearchHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistoryText == null) {
        break missingId;
      }

      id = R.id.xrefreshview;
      // XRefreshView comes from the com.andview.refreshview library; like the other children it is
      // only checked for presence here, not configured.
      XRefreshView xrefreshview = ViewBindings.findChildViewById(rootView, id);
      if (xrefreshview == null) {
        break missingId;
      }

      return new ActivityThreadListBinding((LinearLayout) rootView, etSearchThread, ivClear,
          ivSearchIcon, ivSearchResultBack, llHistory, llPostThread, loading, rlSearch,
          rlSearchEditLayout, rvHistory, rvThreadList, tvHistoryClear, tvSearchCancel,
          tvSearchHistoryText, xrefreshview);
    }
    // The name comes from the id left by the last lookup before the break, turned into its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
