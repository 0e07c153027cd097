/*
 * Shows the full-screen player's side menu for continuous play, audio-only mode and
 * picture-in-picture. newInstance packs three flags into the arguments and initArgumentsData
 * copies them into fields. initView then uses those fields to show or hide the audio and
 * picture-in-picture rows and to mark the audio row's current state. Every action dismisses the
 * menu first and then reports through OnEventListener. Continuous play is also saved to the school
 * service, while audio mode and picture-in-picture are left entirely to the listener.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.databinding.DialogPlayerFullScreenMenuBinding;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseDialogFragment;

public class PlayerFullScreenMenuDialogFragment extends BaseDialogFragment<DialogPlayerFullScreenMenuBinding, IBasePresenter> {

    private ISchoolService mSiteService = new SchoolServiceImpl();
    public OnEventListener mOnEventListener;
    /**
     * Whether the audio row is shown at all.
     */
    private boolean isShowAudioMode;
    /**
     * Starting selected state of the audio row.
     */
    private boolean isAudioMode;
    private boolean isShowPip;

    public static PlayerFullScreenMenuDialogFragment newInstance(boolean isShowAudioMode, boolean isAudioMode, boolean isShowPip) {
        PlayerFullScreenMenuDialogFragment fragment = new PlayerFullScreenMenuDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("isShowAudioMode", isShowAudioMode);
        args.putBoolean("isAudioMode", isAudioMode);
        args.putBoolean("isShowPip", isShowPip);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgumentsData() {
        // These keys must match the ones written in newInstance.
        isShowAudioMode = getBoolean("isShowAudioMode");
        isAudioMode = getBoolean("isAudioMode");
        isShowPip = getBoolean("isShowPip");
    }

    @Override
    protected void setDialogStyle() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(R.drawable.bg_player_menu_choose);
        //设置点击对话框外部是否可以取消
        getDialog().setCanceledOnTouchOutside(true);
        //设置是否可以关闭对话框
        getDialog().setCancelable(true);
    }

    @Override
    protected void initView(View view) {
        // Tapping the area outside the menu items dismisses the menu.
        getBinding().getRoot().setOnClickListener(it -> dismiss());
        getBinding().tvAudio.setVisibility(isShowAudioMode ? View.VISIBLE : View.GONE);
        getBinding().tvAudio.setSelected(isAudioMode);

        // The saved value is applied before the listener is attached, so it neither dismisses the
        // menu nor fires a callback.
        getBinding().cbContinuousPlay.setChecked(mSiteService.isContinuousPlay());
        getBinding().cbContinuousPlay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            dismiss();
            // The listener receives the same state that is stored here.
            mSiteService.setContinuousPlay(isChecked);
            if (mOnEventListener != null) {
                mOnEventListener.onContinuousPlay(isChecked);
            }
        });
        getBinding().tvAudio.setOnClickListener(it -> {
            dismiss();
            // Flips the row and sends its new state; for example, a row that was selected before
            // the tap sends false to onAudioConvert.
            getBinding().tvAudio.toggleSelected();
            if (mOnEventListener != null) {
                mOnEventListener.onAudioConvert(getBinding().tvAudio.isSelected());
            }
        });
        getBinding().tvPictureInPicture.setVisibility(isShowPip ? View.VISIBLE : View.GONE);
        getBinding().tvPictureInPicture.setOnClickListener(it -> {
            dismiss();
            if (mOnEventListener != null) {
                mOnEventListener.onPictureInPicture();
            }
        });
    }

    /**
     * All three methods are abstract, so unlike the course menu's listener, every host must
     * implement each one.
     */
    public interface OnEventListener {
        void onContinuousPlay(boolean isOpen);

        void onAudioConvert(boolean isSelected);

        void onPictureInPicture();
    }

    public PlayerFullScreenMenuDialogFragment setOnEventListener(OnEventListener onEventListener) {
        mOnEventListener = onEventListener;
        return this;
    }
}
