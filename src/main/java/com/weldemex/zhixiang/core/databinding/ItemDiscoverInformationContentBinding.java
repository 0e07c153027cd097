/*
 * Binds the information card layout: a LinearLayout root with a title, a "more" row, a
 * RelativeLayout panel, three icon text views, three information text views and two divider views.
 * Both inflate overloads end in bind. bind checks eleven children in a fixed order and throws at
 * the first missing one, naming its resource. A binding therefore exists only when every field
 * refers to a found view. Nothing here reads or writes view content; the class only collects
 * references for callers to fill.
 */
package com.weldemex.zhixiang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.zhixiang.core.R;

public final class ItemDiscoverInformationContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cardTitle;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final RelativeLayout rlInformationPanel;

    @NonNull
    public final TextView tvFirstIcon;

    @NonNull
    public final TextView tvInformationFirstText;

    @NonNull
    public final TextView tvInformationSecondText;

    @NonNull
    public final TextView tvInformationThirdText;

    @NonNull
    public final TextView tvSecondIcon;

    @NonNull
    public final TextView tvThirdIcon;

    /**
     * Typed as plain View, so any widget with v_first_divider is accepted; only its presence is
     * checked, not its class.
     */
    @NonNull
    public final View vFirstDivider;

    @NonNull
    public final View vSecondDivider;

    /**
     * Private, so instances come only from bind after every child has been found. The constructor
     * stores the references it is given.
     */
    private ItemDiscoverInformationContentBinding(@NonNull LinearLayout rootView, @NonNull TextView cardTitle,
                                                  @NonNull LinearLayout llMore,
                                                  @NonNull RelativeLayout rlInformationPanel,
                                                  @NonNull TextView tvFirstIcon,
                                                  @NonNull TextView tvInformationFirstText,
                                                  @NonNull TextView tvInformationSecondText,
                                                  @NonNull TextView tvInformationThirdText,
                                                  @NonNull TextView tvSecondIcon, @NonNull TextView tvThirdIcon,
                                                  @NonNull View vFirstDivider, @NonNull View vSecondDivider) {
        this.rootView = rootView;
        this.cardTitle = cardTitle;
        this.llMore = llMore;
        this.rlInformationPanel = rlInformationPanel;
        this.tvFirstIcon = tvFirstIcon;
        this.tvInformationFirstText = tvInformationFirstText;
        this.tvInformationSecondText = tvInformationSecondText;
        this.tvInformationThirdText = tvInformationThirdText;
        this.tvSecondIcon = tvSecondIcon;
        this.tvThirdIcon = tvThirdIcon;
        this.vFirstDivider = vFirstDivider;
        this.vSecondDivider = vSecondDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoverInformationContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverInformationContentBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with attaching as a separate addView, so the method binds this root.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_discover_information_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverInformationContentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Checks run from card_title to v_second_divider in alphabetical id order. For example, a
        // layout lacking both tv_second_icon and v_first_divider reports tv_second_icon, because
        // it is checked earlier.
        missingId:
        {
            id = R.id.card_title;
            // The lookup result is cast to the declared type on assignment. A child with this id
            // that is not a TextView therefore throws ClassCastException instead of breaking to
            // the missing-id path.
            TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            id = R.id.ll_more;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.rl_information_panel;
            RelativeLayout rlInformationPanel = ViewBindings.findChildViewById(rootView, id);
            if (rlInformationPanel == null) {
                break missingId;
            }

            id = R.id.tv_first_icon;
            TextView tvFirstIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstIcon == null) {
                break missingId;
            }

            id = R.id.tv_information_first_text;
            TextView tvInformationFirstText = ViewBindings.findChildViewById(rootView, id);
            if (tvInformationFirstText == null) {
                break missingId;
            }

            id = R.id.tv_information_second_text;
            TextView tvInformationSecondText = ViewBindings.findChildViewById(rootView, id);
            if (tvInformationSecondText == null) {
                break missingId;
            }

            id = R.id.tv_information_third_text;
            TextView tvInformationThirdText = ViewBindings.findChildViewById(rootView, id);
            if (tvInformationThirdText == null) {
                break missingId;
            }

            id = R.id.tv_second_icon;
            TextView tvSecondIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondIcon == null) {
                break missingId;
            }

            id = R.id.tv_third_icon;
            TextView tvThirdIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdIcon == null) {
                break missingId;
            }

            id = R.id.v_first_divider;
            View vFirstDivider = ViewBindings.findChildViewById(rootView, id);
            if (vFirstDivider == null) {
                break missingId;
            }

            id = R.id.v_second_divider;
            View vSecondDivider = ViewBindings.findChildViewById(rootView, id);
            if (vSecondDivider == null) {
                break missingId;
            }

            // The root is cast only after all eleven lookups succeed, so a wrong root type shows
            // up as a ClassCastException here rather than as a missing-id error.
            return new ItemDiscoverInformationContentBinding((LinearLayout) rootView, cardTitle, llMore,
                    rlInformationPanel, tvFirstIcon, tvInformationFirstText, tvInformationSecondText,
                    tvInformationThirdText, tvSecondIcon, tvThirdIcon, vFirstDivider, vSecondDivider);
        }
        // id still holds the last id assigned. That is always the one whose lookup returned null,
        // since each assignment comes right before its check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
