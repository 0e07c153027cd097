/*
 * Gives typed access to the views of the view_thread_post_input layout under a LinearLayout root:
 * a Button, an EditText, five ESNewIconView fields, three nested LinearLayouts, a RelativeLayout
 * and a TextView. The inflate methods create the tree and pass it to bind. bind searches for
 * twelve children one after another and reuses the root itself for llChatDialog. Only when every
 * search succeeds does bind call the private constructor, so each instance holds all thirteen
 * public fields non-null.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

public final class ViewThreadPostInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ESNewIconView btnSetModeKeyboard;

  @NonNull
  public final ESNewIconView btnVoice;

  @NonNull
  public final EditText etSendContent;

  @NonNull
  public final ESNewIconView ivImage;

  @NonNull
  public final ESNewIconView ivShowMediaLayout;

  @NonNull
  public final ESNewIconView ivVideo;

  /**
   * Refers to the same object as rootView, not to a child. bind fills it from the root cast, so
   * changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout llChatDialog;

  @NonNull
  public final LinearLayout llMediaLayout;

  /**
   * The views with ids rl_bottom and rl_btn_press_to_speak must both be LinearLayouts, because
   * bind assigns them to LinearLayout variables. Any other type throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final LinearLayout rlBtnPressToSpeak;

  @NonNull
  public final RelativeLayout rlMsgInput;

  @NonNull
  public final TextView tvSpeak;

  private ViewThreadPostInputBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull ESNewIconView btnSetModeKeyboard, @NonNull ESNewIconView btnVoice,
      @NonNull EditText etSendContent, @NonNull ESNewIconView ivImage,
      @NonNull ESNewIconView ivShowMediaLayout, @NonNull ESNewIconView ivVideo,
      @NonNull LinearLayout llChatDialog, @NonNull LinearLayout llMediaLayout,
      @NonNull LinearLayout rlBottom, @NonNull LinearLayout rlBtnPressToSpeak,
      @NonNull RelativeLayout rlMsgInput, @NonNull TextView tvSpeak) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnSetModeKeyboard = btnSetModeKeyboard;
    this.btnVoice = btnVoice;
    this.etSendContent = etSendContent;
    this.ivImage = ivImage;
    this.ivShowMediaLayout = ivShowMediaLayout;
    this.ivVideo = ivVideo;
    this.llChatDialog = llChatDialog;
    this.llMediaLayout = llMediaLayout;
    this.rlBottom = rlBottom;
    this.rlBtnPressToSpeak = rlBtnPressToSpeak;
    this.rlMsgInput = rlMsgInput;
    this.tvSpeak = tvSpeak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewThreadPostInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThreadPostInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only determines the root's layout parameters. The
    // manual addView afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_thread_post_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewThreadPostInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break always leaves id pointing at the
    // first view not found. For example, with btn_send and btn_set_mode_keyboard present but
    // btn_voice absent, the exception names btn_voice and the nine remaining lookups never run.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_set_mode_keyboard;
      ESNewIconView btnSetModeKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (btnSetModeKeyboard == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      ESNewIconView btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.et_send_content;
      EditText etSendContent = ViewBindings.findChildViewById(rootView, id);
      if (etSendContent == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ESNewIconView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_show_media_layout;
      ESNewIconView ivShowMediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMediaLayout == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ESNewIconView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // The root itself serves as llChatDialog, so it is taken by cast rather than searched for,
      // and id is left unchanged. This cast throws ClassCastException when the inflated root is
      // not a LinearLayout.
      LinearLayout llChatDialog = (LinearLayout) rootView;

      id = R.id.ll_media_layout;
      LinearLayout llMediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMediaLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_btn_press_to_speak;
      LinearLayout rlBtnPressToSpeak = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnPressToSpeak == null) {
        break missingId;
      }

      id = R.id.rl_msg_input;
      RelativeLayout rlMsgInput = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgInput == null) {
        break missingId;
      }

      id = R.id.tv_speak;
      TextView tvSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeak == null) {
        break missingId;
      }

      return new ViewThreadPostInputBinding((LinearLayout) rootView, btnSend, btnSetModeKeyboard,
          btnVoice, etSendContent, ivImage, ivShowMediaLayout, ivVideo, llChatDialog, llMediaLayout,
          rlBottom, rlBtnPressToSpeak, rlMsgInput, tvSpeak);
    }
    // getResourceName converts the stored int into the view's resource name, giving a readable
    // message for the single missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
