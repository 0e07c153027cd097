/*
 * Binds the item_discover_open_course_item_pad layout to the same set of typed fields as
 * ItemDiscoverOpenCourseItemBinding, with an ESShadowLayout root. inflate creates the tree from
 * that layout resource, and bind resolves each required child by id. The first id that cannot be
 * found ends binding with an exception naming it. llOpenCourseLayout is not searched for: it is
 * the root cast to ESShadowLayout, so it and getRoot share one view. A layout change that renames
 * or drops any of the looked-up ids makes bind throw at runtime.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;
import com.weldemex.zhixiang.core.ui.widget.ESShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * @PackageName: com.weldemex.zhixiang.core.databinding
 * @ClassName: ItemDiscoverOpenCourseItemPadBinding
 */
public final class ItemDiscoverOpenCourseItemPadBinding implements ViewBinding {
    /**
     * Private and read through getRoot, whose return type is narrowed to ESShadowLayout.
     */
    @NonNull
    private final ESShadowLayout rootView;
    @NonNull
    public final RoundedImageView cardCover;
    @NonNull
    public final TextView cardTitle;
    @NonNull
    public final ESNewIconView esivLiveClock;
    @NonNull
    public final ImageView ivLiveStatus;
    @NonNull
    public final RelativeLayout llLive;
    @NonNull
    public final ESShadowLayout llOpenCourseLayout;
    @NonNull
    public final TextView tvLiveStatus;
    @NonNull
    public final TextView tvLiveTime;

    private ItemDiscoverOpenCourseItemPadBinding(@NonNull ESShadowLayout rootView,
                                                 @NonNull RoundedImageView cardCover,
                                                 @NonNull TextView cardTitle,
                                                 @NonNull ESNewIconView esivLiveClock,
                                                 @NonNull ImageView ivLiveStatus,
                                                 @NonNull RelativeLayout llLive,
                                                 @NonNull ESShadowLayout llOpenCourseLayout,
                                                 @NonNull TextView tvLiveStatus,
                                                 @NonNull TextView tvLiveTime) {
        this.rootView = rootView;
        this.cardCover = cardCover;
        this.cardTitle = cardTitle;
        this.esivLiveClock = esivLiveClock;
        this.ivLiveStatus = ivLiveStatus;
        this.llLive = llLive;
        this.llOpenCourseLayout = llOpenCourseLayout;
        this.tvLiveStatus = tvLiveStatus;
        this.tvLiveTime = tvLiveTime;
    }
    @Override
    @NonNull
    public ESShadowLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDiscoverOpenCourseItemPadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,null,false);
    }

    @NonNull
    public static ItemDiscoverOpenCourseItemPadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // The layout is inflated with attachToRoot false so parent only lends layout params. A
        // non-null parent is required when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.item_discover_open_course_item_pad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverOpenCourseItemPadBinding bind(@NonNull View rootView) {
        // Tracks the id currently being searched for. The error path after the labeled block reads
        // it, so each step must assign it before its lookup.
        int id;
        // Any missing child breaks out of this block. Falling out of it always ends in the
        // exception below, never in a partially filled binding.
        missingId:
        {
            id = R.id.card_cover;
            // Returns null when no view beneath rootView carries the id. A view of a different
            // class with that id fails the cast with ClassCastException.
            RoundedImageView cardCover = ViewBindings.findChildViewById(rootView, id);
            if (cardCover == null) {
                break missingId;
            }

            id = R.id.card_title;
            TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            id = R.id.esiv_live_clock;
            ESNewIconView esivLiveClock = ViewBindings.findChildViewById(rootView, id);
            if (esivLiveClock == null) {
                break missingId;
            }

            id = R.id.iv_live_status;
            ImageView ivLiveStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveStatus == null) {
                break missingId;
            }

            id = R.id.ll_live;
            RelativeLayout llLive = ViewBindings.findChildViewById(rootView, id);
            if (llLive == null) {
                break missingId;
            }

            // Uses rootView itself with no id search, so this step cannot break out; a root of
            // another class throws ClassCastException.
            ESShadowLayout llOpenCourseLayout = (ESShadowLayout) rootView;

            id = R.id.tv_live_status;
            TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveStatus == null) {
                break missingId;
            }

            id = R.id.tv_live_time;
            TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveTime == null) {
                break missingId;
            }

            // All six children were found. The order here must stay in step with the constructor's
            // parameters, since several share the TextView type and a swap would still compile.
            return new ItemDiscoverOpenCourseItemPadBinding((ESShadowLayout) rootView, cardCover, cardTitle, esivLiveClock, ivLiveStatus, llLive, llOpenCourseLayout, tvLiveStatus, tvLiveTime);
        }
        // Example: if every lookup up to tv_live_status succeeds and tv_live_time is missing, id
        // equals R.id.tv_live_time. getResourceName turns it into a name such as
        // package:id/tv_live_time, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
