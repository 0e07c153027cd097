/*
 * Binds the fragment_study_plan layout, a FrameLayout root holding a loading view and a
 * RecyclerView for content. inflate builds the tree and delegates to bind. bind finds the two
 * children by id and only then constructs the binding. If a child is missing, bind throws a
 * NullPointerException naming that resource.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.InnerLoadView;

public final class FragmentStudyPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * InnerLoadView placed under the ll_frame_load id. The field name follows the id, not the view's
   * type.
   */
  @NonNull
  public final InnerLoadView llFrameLoad;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentStudyPlanBinding(@NonNull FrameLayout rootView, @NonNull InnerLoadView llFrameLoad,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.llFrameLoad = llFrameLoad;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is only added to it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_study_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyPlanBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Lookup order is ll_frame_load, then rv_content, and only the first missing one is reported.
    missingId: {
      id = R.id.ll_frame_load;
      InnerLoadView llFrameLoad = ViewBindings.findChildViewById(rootView, id);
      if (llFrameLoad == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, even when both
      // children were found.
      return new FragmentStudyPlanBinding((FrameLayout) rootView, llFrameLoad, rvContent);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
