/*
 * Shows a bottom-anchored, full-width dialog whose body comes from a BottomDialogContentView
 * supplied through setContent before the view is created. When the view is created, the dialog
 * inflates dialog_bottom, puts the supplied content into the content frame and lets it set up the
 * confirm button. The show and dismiss overrides wrap the framework calls so that a failing commit
 * is retried in a form that allows state loss. The view-callback methods map toasts to ToastUtils
 * and close to dismiss.
 */
package com.weldemex.zhixiang.core.ui.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.lang.reflect.Field;

//通用底部弹出窗
public class ESBottomDialog<T extends IBasePresenter> extends DialogFragment implements IBaseView{

    /**
     * Content frame and confirm button from dialog_bottom, assigned in onViewCreated and null
     * before it.
     */
    protected FrameLayout flContent;
    protected TextView tvConfirm;
    /**
     * Set only through setContent and held only in memory, so a fragment recreated by the system
     * starts with it null.
     */
    BottomDialogContentView contentView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_bottom, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        flContent = view.findViewById(R.id.content);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        // Without content, nothing is added and the confirm button keeps the visibility given in
        // the layout.
        if (contentView != null){
            // The content view gets flContent as its root but is added here, so it must come back
            // without a parent, or addView throws.
            flContent.addView(contentView.getContentView(flContent));
            contentView.setButtonState(tvConfirm);
            tvConfirm.setVisibility(contentView.showConfirm()?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied in onStart because the dialog window exists by then; the
        // transparent background lets the layout's own background fill the full width.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams param = window.getAttributes();
        param.gravity = Gravity.BOTTOM;
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(param);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setContent(BottomDialogContentView contentView) {
        this.contentView = contentView;
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showLoadingDialog(String msg) {
    }

    @Override
    public void showToast(int resId) {
        ToastUtils.showShort(resId);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoadingStatusView() {

    }

    @Override
    public void showSuccessStatusView() {

    }

    @Override
    public void showEmptyStatusView() {

    }

    @Override
    public void showErrorStatusView() {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void close() {
        dismiss();
    }

    public void show(FragmentManager fragmentManager){
        // The tag is the runtime class's simple name, so a subclass is tagged with its own name.
        show(fragmentManager, getClass().getSimpleName());
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        if (fragmentManager == null){
            return;
        }
        // A null manager shows nothing and throws nothing.
        safeShow(fragmentManager, tag);
    }

    private void safeShow(FragmentManager fragmentManager, String tag) {
        try {
            // A normal commit throws once the host has saved its state; that exception routes to
            // the state-loss path.
            super.show(fragmentManager, tag);
        } catch (Exception e) {
            e.printStackTrace();
            showAllowingLoss(fragmentManager, tag);
        }
    }

    private void showAllowingLoss(FragmentManager fragmentManager, String tag) {
        try {
            // Sets the two DialogFragment flags that show sets itself, then commits with state
            // loss; if either field cannot be found, the exception is printed and the dialog is
            // not shown.
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);

            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // A fragment that is not attached has no manager, so dismissing it is a no-op.
        if (getFragmentManager() == null){
            return;
        }
        safeDismiss();
    }

    private void safeDismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            // dismissAllowingStateLoss is the fallback when the plain dismiss throws, for example
            // after the state is saved.
            dismissAllowingLoss();
        }
    }

    private void dismissAllowingLoss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Supplies the dialog body: getContentView builds the view, setButtonState styles the confirm
     * button, and showConfirm decides whether that button is visible or gone.
     */
    public interface BottomDialogContentView{

        View getContentView(ViewGroup root);

        void setButtonState(TextView tvConfirm);

        boolean showConfirm();
    }
}
