/*
 * Wraps the inflated item_discover_open_course layout, whose root view is itself a
 * DiscoverOpenCourseView, so the binding holds only that root and looks up no child views. inflate
 * builds the view and passes it to bind, which checks and casts it and stores it for getRoot.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.find.widget.DiscoverOpenCourseView;

/**
 * @PackageName: com.weldemex.zhixiang.core.databinding
 * @ClassName: ItemDiscoverOpenCourseBinding
 * @Description: 公开课栏
 */
public final class ItemDiscoverOpenCourseBinding implements ViewBinding {
    /**
     * Stored with its concrete type, so getRoot returns a DiscoverOpenCourseView and callers need
     * no cast.
     */
    @NonNull
    private final DiscoverOpenCourseView root;

    private ItemDiscoverOpenCourseBinding(@NonNull DiscoverOpenCourseView rootView) {
        this.root = rootView;
    }
    @Override
    @NonNull
    public DiscoverOpenCourseView getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemDiscoverOpenCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,null,false);
    }

    @NonNull
    public static ItemDiscoverOpenCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // parent is passed only so the root gets layout params from it. attachToRoot is false and
        // the view is added below instead, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_discover_open_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverOpenCourseBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a DiscoverOpenCourseView.
        return new ItemDiscoverOpenCourseBinding((DiscoverOpenCourseView) rootView);
    }
}
