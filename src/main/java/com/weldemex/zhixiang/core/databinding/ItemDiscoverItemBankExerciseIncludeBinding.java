/*
 * Binds the included item bank exercise card. Its LinearLayout root holds a rounded cover image,
 * title and price texts, a hit count, a "more" row, and a question panel with a title row, a list
 * container and three question text slots. inflate always hands the new view to bind. bind checks
 * thirteen children in a fixed order and throws naming the first absent one, so every field of a
 * returned binding refers to a found view. cardview is not a separate child but the root itself,
 * cast once more.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDiscoverItemBankExerciseIncludeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView cardCover;

    @NonNull
    public final TextView cardTitle;

    /**
     * Same object as rootView. It is the only field not found by id, so it can never be reported
     * missing.
     */
    @NonNull
    public final LinearLayout cardview;

    @NonNull
    public final LinearLayout llItemList;

    @NonNull
    public final LinearLayout llQuestionPanel;

    @NonNull
    public final LinearLayout llQuestionTitle;

    @NonNull
    public final LinearLayout llayoutMore;

    @NonNull
    public final TextView tvHitNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceUnit;

    /**
     * The three question slots are separate fields with no list form, so code that fills them must
     * address each one by name.
     */
    @NonNull
    public final TextView tvQuestionItem1;

    @NonNull
    public final TextView tvQuestionItem2;

    @NonNull
    public final TextView tvQuestionItem3;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private: the only way to get an instance is through bind, which makes sure every argument
     * was found first.
     */
    private ItemDiscoverItemBankExerciseIncludeBinding(@NonNull LinearLayout rootView,
                                                       @NonNull RoundedImageView cardCover,
                                                       @NonNull TextView cardTitle, @NonNull LinearLayout cardview,
                                                       @NonNull LinearLayout llItemList,
                                                       @NonNull LinearLayout llQuestionPanel,
                                                       @NonNull LinearLayout llQuestionTitle,
                                                       @NonNull LinearLayout llayoutMore, @NonNull TextView tvHitNum,
                                                       @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit,
                                                       @NonNull TextView tvQuestionItem1,
                                                       @NonNull TextView tvQuestionItem2,
                                                       @NonNull TextView tvQuestionItem3, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cardCover = cardCover;
        this.cardTitle = cardTitle;
        this.cardview = cardview;
        this.llItemList = llItemList;
        this.llQuestionPanel = llQuestionPanel;
        this.llQuestionTitle = llQuestionTitle;
        this.llayoutMore = llayoutMore;
        this.tvHitNum = tvHitNum;
        this.tvPrice = tvPrice;
        this.tvPriceUnit = tvPriceUnit;
        this.tvQuestionItem1 = tvQuestionItem1;
        this.tvQuestionItem2 = tvQuestionItem2;
        this.tvQuestionItem3 = tvQuestionItem3;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoverItemBankExerciseIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverItemBankExerciseIncludeBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent,
                                                                     boolean attachToParent) {
        // Inflated without attaching so bind receives this root rather than the parent. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_discover_item_bank_exercise_include, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverItemBankExerciseIncludeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            // The assignment casts whatever view has card_cover. A child there that is not a
            // RoundedImageView throws ClassCastException rather than taking the missing-id path.
            id = R.id.card_cover;
            RoundedImageView cardCover = ViewBindings.findChildViewById(rootView, id);
            if (cardCover == null) {
                break missingId;
            }

            id = R.id.card_title;
            TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            // The cast comes after two lookups, so a root that is not a LinearLayout throws
            // ClassCastException only once card_cover and card_title have been found. A missing
            // cover is still reported first.
            LinearLayout cardview = (LinearLayout) rootView;

            id = R.id.ll_item_list;
            LinearLayout llItemList = ViewBindings.findChildViewById(rootView, id);
            if (llItemList == null) {
                break missingId;
            }

            id = R.id.ll_question_panel;
            LinearLayout llQuestionPanel = ViewBindings.findChildViewById(rootView, id);
            if (llQuestionPanel == null) {
                break missingId;
            }

            id = R.id.ll_question_title;
            LinearLayout llQuestionTitle = ViewBindings.findChildViewById(rootView, id);
            if (llQuestionTitle == null) {
                break missingId;
            }

            id = R.id.llayout_more;
            LinearLayout llayoutMore = ViewBindings.findChildViewById(rootView, id);
            if (llayoutMore == null) {
                break missingId;
            }

            id = R.id.tv_hit_num;
            TextView tvHitNum = ViewBindings.findChildViewById(rootView, id);
            if (tvHitNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_unit;
            TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceUnit == null) {
                break missingId;
            }

            // Lookups follow alphabetical id order: tv_question_item1 to tv_question_item3 are
            // checked after the price views and before tv_title. So a layout missing both
            // tv_question_item3 and tv_title reports tv_question_item3.
            id = R.id.tv_question_item1;
            TextView tvQuestionItem1 = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionItem1 == null) {
                break missingId;
            }

            id = R.id.tv_question_item2;
            TextView tvQuestionItem2 = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionItem2 == null) {
                break missingId;
            }

            id = R.id.tv_question_item3;
            TextView tvQuestionItem3 = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionItem3 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast again here and passed both as the root and, through cardview, as a
            // field. getRoot() and cardview therefore return the same LinearLayout.
            return new ItemDiscoverItemBankExerciseIncludeBinding((LinearLayout) rootView, cardCover, cardTitle,
                    cardview, llItemList, llQuestionPanel, llQuestionTitle, llayoutMore, tvHitNum, tvPrice, tvPriceUnit,
                    tvQuestionItem1, tvQuestionItem2, tvQuestionItem3, tvTitle);
        }
        // id holds the last lookup attempted, the one that returned null. getResourceName turns it
        // into the package-qualified resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
