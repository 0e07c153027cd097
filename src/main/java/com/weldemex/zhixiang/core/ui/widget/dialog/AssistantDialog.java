/*
 * Builds a full-width dialog from a view binding and fills it from the course project's assistant.
 * The constructor picks the title from whether a QR code URL is present and loads that image with
 * Glide. It then wires two buttons: one only closes, and the other saves whatever bitmap the image
 * view holds at click time and then closes.
 */
package com.weldemex.zhixiang.core.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.databinding.DialogAssistantBinding;

/**
 * The course's teaching assistant: the WeChat QR code to add, which the learner can save to the
 * album. Without an assistant QR code the drainage service text is shown alone.
 */
public class AssistantDialog extends Dialog {

    private final DialogAssistantBinding mBinding;
    private final Activity mActivity;

    public AssistantDialog(Context context, Activity activity, CourseProject courseProject) {
        super(context);
        mActivity = activity;
        mBinding = DialogAssistantBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A missing assistant and an empty URL both count as no QR code, since isEmpty also
        // accepts null.
        String qrCode = courseProject.assistant == null ? null : courseProject.assistant.getWeChatQrCode();
        boolean hasQrCode = !StringUtils.isEmpty(qrCode);
        mBinding.tvAssistantTitle.setText(hasQrCode ? R.string.assistant_wx : R.string.teaching_service);
        mBinding.tvServiceText.setText(R.string.course_assistant_service_text);
        if (hasQrCode) {
            // The load is asynchronous, so the image view may still be empty when the save button
            // is tapped.
            GlideApp.with(context).load(qrCode).into(mBinding.ivQrCode);
        }
        mBinding.tvNotSave.setOnClickListener(v -> dismiss());
        mBinding.tvSaveAssistantInfo.setOnClickListener(v -> {
            Drawable drawable = mBinding.ivQrCode.getDrawable();
            // Anything other than a BitmapDrawable, a null drawable included, is not saved and
            // shows no toast; the dialog still closes below.
            if (drawable instanceof BitmapDrawable && !mActivity.isFinishing()) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                // save2Album returns null when saving fails, and that null selects the failure
                // message.
                ToastUtils.showShort(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null
                        ? R.string.course_assistant_saved : R.string.course_assistant_save_failed);
            }
            dismiss();
        });
    }
}
