/*
 * Binds the fragment_classroom_qa layout, whose root is a SwipeRefreshLayout holding two
 * TextViews, an InnerLoadView and a RecyclerView found by id. inflate creates the tree and passes
 * it to bind. bind looks up the four child ids in order, throws naming the first missing one, and
 * otherwise builds the binding. The root appears twice, as the private rootView and as the public
 * swipeRefresh field, both the same object.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.InnerLoadView;

public final class FragmentClassroomQaBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * TextView found under R.id.ll_discuss_empty; non-null once bind returns.
     */
    @NonNull
    public final TextView llDiscussEmpty;

    /**
     * Found under R.id.ll_frame_load; a different class at that id makes the assignment in bind
     * throw ClassCastException.
     */
    @NonNull
    public final InnerLoadView llFrameLoad;

    @NonNull
    public final TextView llNoLogin;

    /**
     * RecyclerView found under R.id.lv_discuss; this class sets no adapter on it.
     */
    @NonNull
    public final RecyclerView lvDiscuss;

    /**
     * Same object as rootView, taken by cast in bind rather than by lookup, so it can never be the
     * reported missing id.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentClassroomQaBinding(@NonNull SwipeRefreshLayout rootView,
                                       @NonNull TextView llDiscussEmpty, @NonNull InnerLoadView llFrameLoad,
                                       @NonNull TextView llNoLogin, @NonNull RecyclerView lvDiscuss,
                                       @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.llDiscussEmpty = llDiscussEmpty;
        this.llFrameLoad = llFrameLoad;
        this.llNoLogin = llNoLogin;
        this.lvDiscuss = lvDiscuss;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClassroomQaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClassroomQaBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout params without attaching, so bind receives the
        // SwipeRefreshLayout root.
        View root = inflater.inflate(R.layout.fragment_classroom_qa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClassroomQaBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        // Any failed lookup breaks here with id naming it; for example, if ll_discuss_empty is
        // found but ll_frame_load is not, the message names ll_frame_load.
        missingId:
        {
            id = R.id.ll_discuss_empty;
            TextView llDiscussEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llDiscussEmpty == null) {
                break missingId;
            }

            id = R.id.ll_frame_load;
            InnerLoadView llFrameLoad = ViewBindings.findChildViewById(rootView, id);
            if (llFrameLoad == null) {
                break missingId;
            }

            id = R.id.ll_no_login;
            TextView llNoLogin = ViewBindings.findChildViewById(rootView, id);
            if (llNoLogin == null) {
                break missingId;
            }

            id = R.id.lv_discuss;
            RecyclerView lvDiscuss = ViewBindings.findChildViewById(rootView, id);
            if (lvDiscuss == null) {
                break missingId;
            }

            // Taken by cast rather than lookup, since findChildViewById searches only below the
            // root; a root of another class throws ClassCastException here.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

            // The root is cast a second time here, so rootView and swipeRefresh end up holding the
            // same reference.
            return new FragmentClassroomQaBinding((SwipeRefreshLayout) rootView, llDiscussEmpty,
                    llFrameLoad, llNoLogin, lvDiscuss, swipeRefresh);
        }
        // Only reached by break; turns the held id into its resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
