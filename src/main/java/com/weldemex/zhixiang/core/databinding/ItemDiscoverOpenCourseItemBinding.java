/*
 * Binds the item_discover_open_course_item layout, whose root is an ESShadowLayout, to typed
 * public fields for its child views. inflate creates the view tree and hands it to bind. bind
 * looks up each child by id in a fixed order and throws for the first one it cannot find. Only
 * when every lookup succeeds does it call the private constructor, which stores the views
 * unchanged. The root also fills llOpenCourseLayout, so that field and getRoot refer to the same
 * view.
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
 * @ClassName: ItemDiscoverOpenCourseItemBinding
 */
public final class ItemDiscoverOpenCourseItemBinding implements ViewBinding {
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
    /**
     * Not a looked-up child: bind assigns rootView itself here, so this field is the same object
     * getRoot returns.
     */
    @NonNull
    public final ESShadowLayout llOpenCourseLayout;
    @NonNull
    public final TextView tvLiveStatus;
    @NonNull
    public final TextView tvLiveTime;

    private ItemDiscoverOpenCourseItemBinding(@NonNull ESShadowLayout rootView,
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
    public static ItemDiscoverOpenCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,null,false);
    }

    @NonNull
    public static ItemDiscoverOpenCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // The parent supplies layout params while attachToRoot stays false. Attaching is done by
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_discover_open_course_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverOpenCourseItemBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a failed lookup breaks out of the block it still names
        // the missing view for the error message.
        int id;
        // Labeled block: a failed lookup breaks to the shared error path after the block, and only
        // a run where every view is found reaches the return inside.
        missingId:
        {
            id = R.id.card_cover;
            // findChildViewById searches the views beneath rootView and returns null when none has
            // the id. Its generic result is cast on assignment, so a view of another class with
            // this id throws ClassCastException instead of breaking out.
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

            // Taken straight from rootView rather than searched for, so no null check or id change
            // is needed. The cast throws if the root is not an ESShadowLayout.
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

            // Reached only after all six child lookups succeed. The argument order must match the
            // constructor's parameter order.
            return new ItemDiscoverOpenCourseItemBinding((ESShadowLayout) rootView, cardCover, cardTitle, esivLiveClock, ivLiveStatus, llLive, llOpenCourseLayout, tvLiveStatus, tvLiveTime);
        }
        // Example: if card_cover is found but card_title is not, id still holds R.id.card_title
        // here. getResourceName gives a name of the form package:id/card_title, so the message
        // reads "Missing required view with ID: package:id/card_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
