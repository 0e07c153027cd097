/*
 * Wraps the coupon sub-item layout, whose root is a DiscoverCouponSubItemContentView, and exposes
 * its price view and four text views as fields. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order, stops at the first one it cannot find and throws with that
 * id's resource name. The fields are final references taken once at bind time, so a view later
 * added under the same id is not reflected.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.find.widget.DiscoverCouponSubItemContentView;
import com.weldemex.zhixiang.core.ui.widget.ESCouponPriceView;

public final class ItemDiscoverCouponSubItemContentBinding implements ViewBinding {
    @NonNull
    private final DiscoverCouponSubItemContentView rootView;

    @NonNull
    public final ESCouponPriceView esCouponPriceView;

    /**
     * Same object as rootView. bind casts the root for this field instead of looking up a child,
     * so it can never be the view reported missing.
     */
    @NonNull
    public final DiscoverCouponSubItemContentView flContent;

    @NonNull
    public final TextView tvExpiryDate;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOperate;

    private ItemDiscoverCouponSubItemContentBinding(@NonNull DiscoverCouponSubItemContentView rootView,
                                                    @NonNull ESCouponPriceView esCouponPriceView,
                                                    @NonNull DiscoverCouponSubItemContentView flContent,
                                                    @NonNull TextView tvExpiryDate, @NonNull TextView tvLimit,
                                                    @NonNull TextView tvName, @NonNull TextView tvOperate) {
        this.rootView = rootView;
        this.esCouponPriceView = esCouponPriceView;
        this.flContent = flContent;
        this.tvExpiryDate = tvExpiryDate;
        this.tvLimit = tvLimit;
        this.tvName = tvName;
        this.tvOperate = tvOperate;
    }

    @Override
    @NonNull
    public DiscoverCouponSubItemContentView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout root gets no parent layout params and stays detached;
     * the caller must add it to a hierarchy.
     */
    @NonNull
    public static ItemDiscoverCouponSubItemContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverCouponSubItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent only supplies layout params.
        // Attaching is done separately so that the returned view is the inflated root rather than
        // the parent.
        View root = inflater.inflate(R.layout.item_discover_coupon_sub_item_content, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverCouponSubItemContentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below with id
        // still holding the id that failed. The block never completes normally because it ends in
        // a return.
        missingId:
        {
            id = R.id.esCouponPriceView;
            ESCouponPriceView esCouponPriceView = ViewBindings.findChildViewById(rootView, id);
            if (esCouponPriceView == null) {
                break missingId;
            }

            // The root itself must be a DiscoverCouponSubItemContentView, otherwise this cast
            // throws ClassCastException before the remaining lookups run.
            DiscoverCouponSubItemContentView flContent = (DiscoverCouponSubItemContentView) rootView;

            id = R.id.tvExpiryDate;
            TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiryDate == null) {
                break missingId;
            }

            id = R.id.tvLimit;
            TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvLimit == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOperate;
            TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
            if (tvOperate == null) {
                break missingId;
            }

            return new ItemDiscoverCouponSubItemContentBinding((DiscoverCouponSubItemContentView) rootView, esCouponPriceView,
                    flContent, tvExpiryDate, tvLimit, tvName, tvOperate);
        }
        // Reached only through a break, so id names the first view that was absent. For example,
        // if tvExpiryDate is present but tvLimit is not, the message names the tvLimit resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
