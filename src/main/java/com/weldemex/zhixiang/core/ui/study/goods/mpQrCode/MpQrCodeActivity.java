/*
 * Shows a QR code image with its title and content, taken from a MpQrCode passed in the launching
 * intent. launch stores the object as an extra, and loadData, run by the base activity, reads it
 * back, fills the text views and loads the image URL into the image view through Glide with the
 * QR-code request options. initSaveDialog, when run, binds a long press on the image to a dialog
 * whose confirm action saves that image into the pictures folder.
 */
package com.weldemex.zhixiang.core.ui.study.goods.mpQrCode;

import android.content.Context;
import android.content.Intent;

import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.goods.MpQrCode;
import com.weldemex.zhixiang.core.databinding.ActivityMpQrCodeBinding;
import com.weldemex.zhixiang.core.module.Constants;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.widget.dialog.SaveImageDialog;
import com.weldemex.zhixiang.core.util.FileUtils;

public class MpQrCodeActivity extends BaseActivity<ActivityMpQrCodeBinding, IBasePresenter> {
    /**
     * Extra key shared by launch and init; both sides must use this same key.
     */
    private static String EXTRA_QR_CODE = "mp_qr_code";

    private MpQrCode mMpQrCode;
    private SaveImageDialog mSaveImageDialog;

    public static void launch(Context context, MpQrCode mpQrCode) {
        Intent intent = new Intent(context, MpQrCodeActivity.class);
        intent.putExtra(EXTRA_QR_CODE,mpQrCode);
        context.startActivity(intent);
    }

    @Override
    protected void loadData() {
        init();

    }

    private void init() {
        initToolBar(getString(R.string.mp_qr_code_tips));
        if(getIntent().getExtras() != null) {
            // getSerializableExtra with a cast means the object stored by launch must be
            // Serializable and a MpQrCode.
            mMpQrCode = (MpQrCode) getIntent().getSerializableExtra(EXTRA_QR_CODE);
        }
        // Without the extra the views keep their layout defaults and no image is requested.
        if(mMpQrCode != null) {
            getBinding().tvTitle.setText(mMpQrCode.getTitle());
            getBinding().tvContent.setText(mMpQrCode.getContent());
            GlideApp.with(this)
                    .load(mMpQrCode.getImageUrl())
                    .apply(Constants.IMAGE_QR_CODE_OPTION)
                    .into(getBinding().ivQrCode);
        }
    }

    /**
     * 设置保存图片对话框
     */
    private void initSaveDialog() {
        mSaveImageDialog = new SaveImageDialog(this);
        mSaveImageDialog.init((view, dialog) -> {
            mSaveImageDialog.dismiss();
            // Reads the image URL at confirm time, so mMpQrCode must be non-null by the time the
            // dialog can be confirmed.
            FileUtils.saveImage2Picture(mContext,mMpQrCode.getImageUrl());
        });
        getBinding().ivQrCode.setOnLongClickListener(view -> {
            mSaveImageDialog.show();
            return true;
        });
    }
}
