/*
 * Ties the find_card_item_layout_course_liner layout to typed references for its root LinearLayout
 * and fifteen child views, so callers read fields instead of searching the tree. Either inflate
 * overload builds the view tree and hands it to bind. bind resolves every child id in a fixed
 * order and calls the private constructor only when all of them are present. The object holds no
 * other state; its fields are final and point into the one tree it was bound to. A layout that
 * lacks any listed id makes bind throw rather than return a partly filled binding.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESLabelView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FindCardItemLayoutCourseLinerBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot; bind obtains it by
     * casting the view it was given, so it is never looked up by id.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.card_cover; like every public field here it is non-null once bind has
     * returned, because bind throws before construction if any lookup fails.
     */
    @NonNull
    public final RoundedImageView cardCover;

    @NonNull
    public final TextView cardPrice;

    @NonNull
    public final TextView cardTitle;

    @NonNull
    public final TextView cardUnit;

    /**
     * Found under R.id.eslv_discount; findChildViewById returns a generic view, so a different
     * class at that id would fail with ClassCastException at the assignment in bind.
     */
    @NonNull
    public final ESLabelView eslvDiscount;

    @NonNull
    public final FrameLayout flImgContainer;

    /**
     * Found under R.id.lav_course_live_icon; nothing in this class starts or stops its animation,
     * it only stores the reference.
     */
    @NonNull
    public final LottieAnimationView lavCourseLiveIcon;

    @NonNull
    public final LinearLayout llCourseLiveStatus;

    @NonNull
    public final LinearLayout llTopTitle;

    @NonNull
    public final TextView tvCertificateIcon;

    @NonNull
    public final TextView tvHitNum;

    @NonNull
    public final TextView tvLiveStatus;

    @NonNull
    public final TextView tvPlaneName;

    @NonNull
    public final TextView tvSales;

    @NonNull
    public final TextView tvVipFree;

    /**
     * Private, so instances come only from bind (directly or through inflate), which has already
     * checked every argument for null.
     */
    private FindCardItemLayoutCourseLinerBinding(@NonNull LinearLayout rootView,
                                                 @NonNull RoundedImageView cardCover, @NonNull TextView cardPrice, @NonNull TextView cardTitle,
                                                 @NonNull TextView cardUnit, @NonNull ESLabelView eslvDiscount, @NonNull FrameLayout flImgContainer,
                                                 @NonNull LottieAnimationView lavCourseLiveIcon, @NonNull LinearLayout llCourseLiveStatus,
                                                 @NonNull LinearLayout llTopTitle, @NonNull TextView tvCertificateIcon, @NonNull TextView tvHitNum,
                                                 @NonNull TextView tvLiveStatus, @NonNull TextView tvPlaneName, @NonNull TextView tvSales,
                                                 @NonNull TextView tvVipFree) {
        this.rootView = rootView;
        this.cardCover = cardCover;
        this.cardPrice = cardPrice;
        this.cardTitle = cardTitle;
        this.cardUnit = cardUnit;
        this.eslvDiscount = eslvDiscount;
        this.flImgContainer = flImgContainer;
        this.lavCourseLiveIcon = lavCourseLiveIcon;
        this.llCourseLiveStatus = llCourseLiveStatus;
        this.llTopTitle = llTopTitle;
        this.tvCertificateIcon = tvCertificateIcon;
        this.tvHitNum = tvHitNum;
        this.tvLiveStatus = tvLiveStatus;
        this.tvPlaneName = tvPlaneName;
        this.tvSales = tvSales;
        this.tvVipFree = tvVipFree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static FindCardItemLayoutCourseLinerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent, the root's layout attributes are resolved against it; when attachToParent is
     * true the view is also added to parent, so parent must then be non-null.
     */
    @NonNull
    public static FindCardItemLayoutCourseLinerBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to LayoutInflater is false so it returns the inflated root itself
        // rather than parent, which is what bind needs; attaching happens separately below.
        View root = inflater.inflate(R.layout.find_card_item_layout_course_liner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both overloads end here, so inflated views go through the same id checks as trees passed
        // to bind directly.
        return bind(root);
    }

    /**
     * Expects an already inflated tree whose root is a LinearLayout and which contains every
     * listed id below the root; otherwise it throws.
     */
    @NonNull
    public static FindCardItemLayoutCourseLinerBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code after it, while
        // id still holds the id that was being searched for.
        missingId:
        {
            // Lookups run in this order and stop at the first miss; for example, if card_cover and
            // card_price are found but card_title is not, id equals R.id.card_title at the break
            // and the message names card_title.
            id = R.id.card_cover;
            RoundedImageView cardCover = ViewBindings.findChildViewById(rootView, id);
            if (cardCover == null) {
                break missingId;
            }

            id = R.id.card_price;
            TextView cardPrice = ViewBindings.findChildViewById(rootView, id);
            if (cardPrice == null) {
                break missingId;
            }

            id = R.id.card_title;
            TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            id = R.id.card_unit;
            TextView cardUnit = ViewBindings.findChildViewById(rootView, id);
            if (cardUnit == null) {
                break missingId;
            }

            id = R.id.eslv_discount;
            ESLabelView eslvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (eslvDiscount == null) {
                break missingId;
            }

            id = R.id.flImgContainer;
            FrameLayout flImgContainer = ViewBindings.findChildViewById(rootView, id);
            if (flImgContainer == null) {
                break missingId;
            }

            id = R.id.lav_course_live_icon;
            LottieAnimationView lavCourseLiveIcon = ViewBindings.findChildViewById(rootView, id);
            if (lavCourseLiveIcon == null) {
                break missingId;
            }

            id = R.id.ll_course_live_status;
            LinearLayout llCourseLiveStatus = ViewBindings.findChildViewById(rootView, id);
            if (llCourseLiveStatus == null) {
                break missingId;
            }

            id = R.id.ll_top_title;
            LinearLayout llTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTopTitle == null) {
                break missingId;
            }

            id = R.id.tv_certificateIcon;
            TextView tvCertificateIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvCertificateIcon == null) {
                break missingId;
            }

            id = R.id.tv_hit_num;
            TextView tvHitNum = ViewBindings.findChildViewById(rootView, id);
            if (tvHitNum == null) {
                break missingId;
            }

            id = R.id.tv_live_status;
            TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveStatus == null) {
                break missingId;
            }

            id = R.id.tv_plane_name;
            TextView tvPlaneName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaneName == null) {
                break missingId;
            }

            id = R.id.tv_sales;
            TextView tvSales = ViewBindings.findChildViewById(rootView, id);
            if (tvSales == null) {
                break missingId;
            }

            id = R.id.tv_vip_free;
            TextView tvVipFree = ViewBindings.findChildViewById(rootView, id);
            if (tvVipFree == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the root cast happens here, after
            // the child checks, and throws ClassCastException for a root of another class.
            return new FindCardItemLayoutCourseLinerBinding((LinearLayout) rootView, cardCover,
                    cardPrice, cardTitle, cardUnit, eslvDiscount, flImgContainer, lavCourseLiveIcon,
                    llCourseLiveStatus, llTopTitle, tvCertificateIcon, tvHitNum, tvLiveStatus,
                    tvPlaneName, tvSales, tvVipFree);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind get either a complete binding
        // or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
