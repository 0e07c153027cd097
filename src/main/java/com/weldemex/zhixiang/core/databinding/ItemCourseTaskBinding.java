/*
 * Holds typed references to the views of the item_course_task layout, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and bind can also be given a view
 * that was inflated elsewhere. bind looks up each required child by id in a fixed order and stops
 * at the first one it cannot find, throwing a NullPointerException that names that id. A binding
 * object therefore only exists when every field is non-null. The root RelativeLayout is exposed
 * twice: through getRoot and through rlTaskItemWithLesson.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class ItemCourseTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ESNewIconView evTaskLock;

  @NonNull
  public final ESNewIconView evTaskType;

  @NonNull
  public final ImageView ivTaskStatus;

  @NonNull
  public final RelativeLayout rlTaskItemWithLesson;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvTaskDuration;

  @NonNull
  public final TextView tvTaskIsFree;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it as
   * null.
   */
  private ItemCourseTaskBinding(@NonNull RelativeLayout rootView, @NonNull ESNewIconView evTaskLock,
      @NonNull ESNewIconView evTaskType, @NonNull ImageView ivTaskStatus,
      @NonNull RelativeLayout rlTaskItemWithLesson, @NonNull TextView tvLiveStatus,
      @NonNull TextView tvTaskDuration, @NonNull TextView tvTaskIsFree,
      @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.evTaskLock = evTaskLock;
    this.evTaskType = evTaskType;
    this.ivTaskStatus = ivTaskStatus;
    this.rlTaskItemWithLesson = rlTaskItemWithLesson;
    this.tvLiveStatus = tvLiveStatus;
    this.tvTaskDuration = tvTaskDuration;
    this.tvTaskIsFree = tvTaskIsFree;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent layout params
   * and is left detached.
   */
  @NonNull
  public static ItemCourseTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the root itself rather than
    // parent, while parent can still supply the root's layout params; attaching is then done by
    // hand so bind always receives the root.
    View root = inflater.inflate(R.layout.item_course_task, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing;
    // only the success path returns from inside it.
    missingId: {
      id = R.id.ev_task_lock;
      ESNewIconView evTaskLock = ViewBindings.findChildViewById(rootView, id);
      if (evTaskLock == null) {
        break missingId;
      }

      id = R.id.ev_task_type;
      ESNewIconView evTaskType = ViewBindings.findChildViewById(rootView, id);
      if (evTaskType == null) {
        break missingId;
      }

      id = R.id.iv_task_status;
      ImageView ivTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskStatus == null) {
        break missingId;
      }

      // This field is the root itself, not a child, so the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout; getRoot and rlTaskItemWithLesson return the same
      // object.
      RelativeLayout rlTaskItemWithLesson = (RelativeLayout) rootView;

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_duration;
      TextView tvTaskDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDuration == null) {
        break missingId;
      }

      id = R.id.tv_task_is_free;
      TextView tvTaskIsFree = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskIsFree == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      return new ItemCourseTaskBinding((RelativeLayout) rootView, evTaskLock, evTaskType,
          ivTaskStatus, rlTaskItemWithLesson, tvLiveStatus, tvTaskDuration, tvTaskIsFree,
          tvTaskName);
    }
    // Turns the missing id into its resource name for the message; for example, if ev_task_lock
    // and ev_task_type are found but iv_task_status is not, id still holds iv_task_status and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
