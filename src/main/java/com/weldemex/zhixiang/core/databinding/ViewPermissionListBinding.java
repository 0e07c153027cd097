/*
 * Inflates or wraps the view_permission_list layout and exposes its LinearLayout root plus ten
 * children: five ESNewIconView fields (esiv_camera, esiv_mic, esiv_phone, esiv_photo, esiv_write)
 * and five TextView fields with matching suffixes (tv_camera through tv_write). Both inflate
 * overloads end in bind, which resolves all ten ids one after another and constructs the binding
 * only when every lookup succeeds. The first missing id stops the sequence and is reported by its
 * resource name in a NullPointerException, so a built binding never holds a null view.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

/**
 * Each ESNewIconView field shares a suffix with one TextView field, but the binding keeps all ten
 * as independent final fields and ties none of them together.
 */
public final class ViewPermissionListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ESNewIconView esivCamera;

    @NonNull
    public final ESNewIconView esivMic;

    @NonNull
    public final ESNewIconView esivPhone;

    @NonNull
    public final ESNewIconView esivPhoto;

    @NonNull
    public final ESNewIconView esivWrite;

    @NonNull
    public final TextView tvCamera;

    @NonNull
    public final TextView tvMic;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhoto;

    @NonNull
    public final TextView tvWrite;

    private ViewPermissionListBinding(@NonNull LinearLayout rootView,
            @NonNull ESNewIconView esivCamera, @NonNull ESNewIconView esivMic,
            @NonNull ESNewIconView esivPhone, @NonNull ESNewIconView esivPhoto,
            @NonNull ESNewIconView esivWrite, @NonNull TextView tvCamera, @NonNull TextView tvMic,
            @NonNull TextView tvPhone, @NonNull TextView tvPhoto, @NonNull TextView tvWrite) {
        this.rootView = rootView;
        this.esivCamera = esivCamera;
        this.esivMic = esivMic;
        this.esivPhone = esivPhone;
        this.esivPhoto = esivPhoto;
        this.esivWrite = esivWrite;
        this.tvCamera = tvCamera;
        this.tvMic = tvMic;
        this.tvPhone = tvPhone;
        this.tvPhoto = tvPhoto;
        this.tvWrite = tvWrite;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPermissionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPermissionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the layout root is what bind receives;
        // attachToParent true then adds that root to parent, which must be non-null.
        View root = inflater.inflate(R.layout.view_permission_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPermissionListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order: the five icon views first, then the five text views. id
        // always holds the id currently being tried, so breaking out names exactly that view. For
        // example, if esiv_phone is absent, esiv_photo, esiv_write and all text views are never
        // looked up, and the message carries esiv_phone's resource name.
        missingId: {
            id = R.id.esiv_camera;
            // Each result is cast to its declared type on assignment; a view of a different class
            // under one of these ids throws ClassCastException instead of the missing-id error.
            ESNewIconView esivCamera = ViewBindings.findChildViewById(rootView, id);
            if (esivCamera == null) {
                break missingId;
            }

            id = R.id.esiv_mic;
            ESNewIconView esivMic = ViewBindings.findChildViewById(rootView, id);
            if (esivMic == null) {
                break missingId;
            }

            id = R.id.esiv_phone;
            ESNewIconView esivPhone = ViewBindings.findChildViewById(rootView, id);
            if (esivPhone == null) {
                break missingId;
            }

            id = R.id.esiv_photo;
            ESNewIconView esivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (esivPhoto == null) {
                break missingId;
            }

            id = R.id.esiv_write;
            ESNewIconView esivWrite = ViewBindings.findChildViewById(rootView, id);
            if (esivWrite == null) {
                break missingId;
            }

            // The text views are checked only after all five icon views were found, so a missing
            // text view is reported only when every icon view is present.
            id = R.id.tv_camera;
            TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvCamera == null) {
                break missingId;
            }

            id = R.id.tv_mic;
            TextView tvMic = ViewBindings.findChildViewById(rootView, id);
            if (tvMic == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_photo;
            TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoto == null) {
                break missingId;
            }

            id = R.id.tv_write;
            TextView tvWrite = ViewBindings.findChildViewById(rootView, id);
            if (tvWrite == null) {
                break missingId;
            }

            // Reached only after all ten lookups returned non-null views; the root must be a
            // LinearLayout or the cast throws.
            return new ViewPermissionListBinding((LinearLayout) rootView, esivCamera, esivMic,
                    esivPhone, esivPhoto, esivWrite, tvCamera, tvMic, tvPhone, tvPhoto, tvWrite);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
