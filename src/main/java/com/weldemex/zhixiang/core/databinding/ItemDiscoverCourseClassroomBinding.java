/*
 * Wraps the classroom card layout, whose root is a DiscoverCourseClassroomView, giving typed
 * access to its title, its "more" row and its RecyclerView. Inflation always goes through bind.
 * bind checks three children in order (card_title, llayout_more, recyclerView) and throws naming
 * the first absent one.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.find.widget.DiscoverCourseClassroomView;

public final class ItemDiscoverCourseClassroomBinding implements ViewBinding {
    @NonNull
    private final DiscoverCourseClassroomView rootView;

    @NonNull
    public final TextView cardTitle;

    /**
     * Same object as rootView. bind casts the root for this field instead of searching for a
     * child, so it is never reported missing.
     */
    @NonNull
    public final DiscoverCourseClassroomView cardview;

    @NonNull
    public final LinearLayout llayoutMore;

    @NonNull
    public final RecyclerView recyclerView;

    private ItemDiscoverCourseClassroomBinding(@NonNull DiscoverCourseClassroomView rootView,
                                               @NonNull TextView cardTitle,
                                               @NonNull DiscoverCourseClassroomView cardview,
                                               @NonNull LinearLayout llayoutMore,
                                               @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.cardTitle = cardTitle;
        this.cardview = cardview;
        this.llayoutMore = llayoutMore;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public DiscoverCourseClassroomView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoverCourseClassroomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverCourseClassroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards so that the method binds the inflated root,
        // not the parent. With attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_discover_course_classroom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverCourseClassroomBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.card_title;
            TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root of the wrong type throws ClassCastException
            // only after card_title has been found.
            DiscoverCourseClassroomView view = (DiscoverCourseClassroomView) rootView;

            id = R.id.llayout_more;
            LinearLayout llayoutMore = ViewBindings.findChildViewById(rootView, id);
            if (llayoutMore == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ItemDiscoverCourseClassroomBinding((DiscoverCourseClassroomView) rootView, cardTitle, view,
                    llayoutMore, recyclerView);
        }
        // Reached only via break, with id left at the failing lookup. If card_title and
        // llayout_more exist but recyclerView does not, the message names recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
