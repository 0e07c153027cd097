/*
 * Binds include_study_menu_content by inflating it straight into a parent the caller supplies,
 * then searching that parent for four LinearLayout ids. There is no one-argument inflate and no
 * attach flag: the parent is required, and it becomes the root the binding returns. bind does not
 * cast its argument, so it accepts any view that contains the four ids.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

/**
 * Binds include_study_menu_content into its parent; getRoot returns that parent, not a view from
 * the layout.
 */
public final class IncludeStudyMenuContentBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind received. When the binding is built by
   * inflate, this is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llMineCache;

  @NonNull
  public final LinearLayout llMineQuestion;

  @NonNull
  public final LinearLayout llMyErrorBook;

  @NonNull
  public final LinearLayout llStudyHistory;

  private IncludeStudyMenuContentBinding(@NonNull View rootView, @NonNull LinearLayout llMineCache,
      @NonNull LinearLayout llMineQuestion, @NonNull LinearLayout llMyErrorBook,
      @NonNull LinearLayout llStudyHistory) {
    this.rootView = rootView;
    this.llMineCache = llMineCache;
    this.llMineQuestion = llMineQuestion;
    this.llMyErrorBook = llMyErrorBook;
    this.llStudyHistory = llStudyHistory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStudyMenuContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with a
    // named exception before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. That is why bind is then
    // called on parent rather than on a separate returned root.
    inflater.inflate(R.layout.include_study_menu_content, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeStudyMenuContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_mine_cache;
      // The lookup searches the parent's children, so views that belonged to the parent before
      // this inflate are searched along with the inflated ones.
      LinearLayout llMineCache = ViewBindings.findChildViewById(rootView, id);
      if (llMineCache == null) {
        break missingId;
      }

      id = R.id.ll_mine_question;
      LinearLayout llMineQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llMineQuestion == null) {
        break missingId;
      }

      id = R.id.ll_my_error_book;
      LinearLayout llMyErrorBook = ViewBindings.findChildViewById(rootView, id);
      if (llMyErrorBook == null) {
        break missingId;
      }

      id = R.id.ll_study_history;
      LinearLayout llStudyHistory = ViewBindings.findChildViewById(rootView, id);
      if (llStudyHistory == null) {
        break missingId;
      }

      // rootView is stored uncast, so getRoot hands back exactly the view bind was given.
      return new IncludeStudyMenuContentBinding(rootView, llMineCache, llMineQuestion,
          llMyErrorBook, llStudyHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
