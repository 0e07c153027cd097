/*
 * Binds the find_listview_head_layout layout, whose root is itself an ESBannerViewPager, so the
 * binding holds only that root and has no child fields. inflate builds the tree and passes it to
 * bind, which checks for null and casts.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.find.widget.ESBannerViewPager;

public final class FindListviewHeadLayoutBinding implements ViewBinding {
    /**
     * The only reference held; getRoot hands back this banner pager directly.
     */
    @NonNull
    private final ESBannerViewPager rootView;

    private FindListviewHeadLayoutBinding(@NonNull ESBannerViewPager rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ESBannerViewPager getRoot() {
        return rootView;
    }

    @NonNull
    public static FindListviewHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindListviewHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent for layout params but not attached, so the pager itself is
        // returned; addView below attaches it when asked.
        View root = inflater.inflate(R.layout.find_listview_head_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FindListviewHeadLayoutBinding bind(@NonNull View rootView) {
        // With no child ids to look up, the only check is for a null root; a root of any other
        // class fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FindListviewHeadLayoutBinding((ESBannerViewPager) rootView);
    }
}
