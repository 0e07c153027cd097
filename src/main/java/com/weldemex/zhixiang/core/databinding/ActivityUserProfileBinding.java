/*
 * Binds the user profile layout, whose root is a LinearLayout, to typed references for its
 * editors, gender radio buttons, labels, back icon and avatar. inflate turns the layout resource
 * into views and hands the root to bind. bind looks up each required child in a fixed order and
 * passes them all to the private constructor, and the resulting object only holds those
 * references. If any child is absent, binding ends with a NullPointerException that names that
 * view's resource.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityUserProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSignature;

    @NonNull
    public final EditText etUsername;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RoundedImageView ivHead;

    @NonNull
    public final RadioButton rbFemale;

    @NonNull
    public final RadioButton rbMale;

    @NonNull
    public final TextView tvSignatureText;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUpdate;

    private ActivityUserProfileBinding(@NonNull LinearLayout rootView, @NonNull EditText etSignature,
            @NonNull EditText etUsername, @NonNull AppCompatImageView ivBack,
            @NonNull RoundedImageView ivHead, @NonNull RadioButton rbFemale,
            @NonNull RadioButton rbMale, @NonNull TextView tvSignatureText, @NonNull TextView tvTitle,
            @NonNull TextView tvUpdate) {
        this.rootView = rootView;
        this.etSignature = etSignature;
        this.etUsername = etUsername;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.tvSignatureText = tvSignatureText;
        this.tvTitle = tvTitle;
        this.tvUpdate = tvUpdate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater derive layout params
        // from parent without attaching, so bind always gets the layout root itself.
        View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserProfileBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that it survives a break and still holds
        // the id of the lookup that failed.
        int id;
        // Each lookup assigns id before searching and breaks out of the block on null, so the
        // checks stop at the first missing view in this order and later views are not searched.
        missingId: {
            id = R.id.et_signature;
            EditText etSignature = ViewBindings.findChildViewById(rootView, id);
            if (etSignature == null) {
                break missingId;
            }

            id = R.id.et_username;
            EditText etUsername = ViewBindings.findChildViewById(rootView, id);
            if (etUsername == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // This id constant is camel-case unlike its neighbours; it must match the layout's id
            // exactly, or the lookup returns null and binding fails here.
            id = R.id.ivHead;
            RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.rb_female;
            RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
            if (rbFemale == null) {
                break missingId;
            }

            id = R.id.rb_male;
            RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
            if (rbMale == null) {
                break missingId;
            }

            id = R.id.tv_signature_text;
            TextView tvSignatureText = ViewBindings.findChildViewById(rootView, id);
            if (tvSignatureText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_update;
            TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdate == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast requires the layout root to be
            // a LinearLayout.
            return new ActivityUserProfileBinding((LinearLayout) rootView, etSignature, etUsername,
                    ivBack, ivHead, rbFemale, rbMale, tvSignatureText, tvTitle, tvUpdate);
        }
        // Example: if et_signature and et_username are found but iv_back is absent, id is
        // R.id.iv_back and the message ends with the full resource name that getResourceName
        // returns for it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
