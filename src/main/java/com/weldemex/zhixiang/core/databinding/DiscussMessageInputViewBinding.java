/*
 * Binds the discuss_message_input_view layout, a LinearLayout root holding an EditText, three
 * RelativeLayouts and two text views. inflate builds the tree and passes it to bind. bind looks up
 * the children by id and returns a binding only when all are present. The ll field needs no lookup
 * because it is the root itself, so ll and getRoot() return the same object.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class DiscussMessageInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * Same instance as rootView; it is taken from the root in bind, not found among the children.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlChoice;

  @NonNull
  public final RelativeLayout rlReplay;

  @NonNull
  public final RelativeLayout rlReplayEdit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvIssue;

  /**
   * Only bind calls this; ll and rootView are given the same view.
   */
  private DiscussMessageInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull LinearLayout ll, @NonNull RelativeLayout rlChoice,
      @NonNull RelativeLayout rlReplay, @NonNull RelativeLayout rlReplayEdit,
      @NonNull TextView tvCancel, @NonNull TextView tvIssue) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ll = ll;
    this.rlChoice = rlChoice;
    this.rlReplay = rlReplay;
    this.rlReplayEdit = rlReplayEdit;
    this.tvCancel = tvCancel;
    this.tvIssue = tvIssue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussMessageInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscussMessageInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; the addView below attaches when asked and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.discuss_message_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscussMessageInputViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the lookup that failed. If rl_replay is missing, et_content and
    // rl_choice pass and the message names rl_replay.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The root is cast directly because findChildViewById searches only the root's children and
      // would never return the root. The cast also throws ClassCastException early if the root is
      // not a LinearLayout.
      LinearLayout ll = (LinearLayout) rootView;

      // id is set again here because the ll step did not change it; it still holds et_content's id
      // until this line.
      id = R.id.rl_choice;
      RelativeLayout rlChoice = ViewBindings.findChildViewById(rootView, id);
      if (rlChoice == null) {
        break missingId;
      }

      id = R.id.rl_replay;
      RelativeLayout rlReplay = ViewBindings.findChildViewById(rootView, id);
      if (rlReplay == null) {
        break missingId;
      }

      id = R.id.rl_replay_edit;
      RelativeLayout rlReplayEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlReplayEdit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, so the same object fills both
      // rootView and ll.
      return new DiscussMessageInputViewBinding((LinearLayout) rootView, etContent, ll, rlChoice,
          rlReplay, rlReplayEdit, tvCancel, tvIssue);
    }
    // Reached only by a break from a null lookup; the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
