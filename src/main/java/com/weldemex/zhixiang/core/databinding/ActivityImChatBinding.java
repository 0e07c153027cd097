/*
 * Binds the activity_im_chat layout to typed fields. inflate builds the tree, optionally attaches
 * it, and passes the root to bind. bind looks up four required children by id in constructor order
 * and builds the binding only when every lookup succeeds. The fields are final and set once, so an
 * instance never has a missing view.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class ActivityImChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chatContent;

  @NonNull
  public final ESNewIconView esivReportClose;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final TextView tvReport;

  /**
   * Stores the references without checks; only bind calls it, and its argument order must match
   * that call.
   */
  private ActivityImChatBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout chatContent,
      @NonNull ESNewIconView esivReportClose, @NonNull RelativeLayout rlReport,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.chatContent = chatContent;
    this.esivReportClose = esivReportClose;
    this.rlReport = rlReport;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater still builds LayoutParams
    // from it; attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_im_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before its lookup, so a break leaves id on the view that failed. For
    // example, if chat_content and esiv_report_close are found but rl_report is not, the message
    // ends in id/rl_report and tv_report is never searched.
    missingId: {
      id = R.id.chat_content;
      // The element type is inferred from the assignment, so a view of another class under this id
      // throws ClassCastException here instead of reaching the missing-id message.
      FrameLayout chatContent = ViewBindings.findChildViewById(rootView, id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.esiv_report_close;
      ESNewIconView esivReportClose = ViewBindings.findChildViewById(rootView, id);
      if (esivReportClose == null) {
        break missingId;
      }

      id = R.id.rl_report;
      RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException only after all four lookups succeed.
      return new ActivityImChatBinding((LinearLayout) rootView, chatContent, esivReportClose,
          rlReport, tvReport);
    }
    // Runs only after a break; getResourceName turns the failed integer id back into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
