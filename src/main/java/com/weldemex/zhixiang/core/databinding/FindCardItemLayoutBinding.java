/*
 * Binds the find_card_item_layout card, a LinearLayout root, to its RoundedImageView cover, four
 * TextViews and an inner LinearLayout. It has the same five child ids as
 * FindCardItemClassroomLayoutBinding plus tv_total_price, which is checked last. A root missing
 * only tv_total_price therefore fails here but would still pass
 * FindCardItemClassroomLayoutBinding.bind.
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

/**
 * ViewBinding for {@code R.layout.find_card_item_layout}.
 */
  public final class FindCardItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView cardCover;

    @NonNull
    public final TextView cardNum;

    @NonNull
    public final TextView cardPrice;

    @NonNull
    public final TextView cardTitle;

    @NonNull
    public final LinearLayout llayoutFindCardLayout;

    /**
     * This is the one extra view compared with the classroom card, and it is looked up after the
     * five shared ids.
     */
    @NonNull
    public final TextView tvTotalPrice;

    private FindCardItemLayoutBinding(@NonNull LinearLayout rootView,
        @NonNull RoundedImageView cardCover, @NonNull TextView cardNum, @NonNull TextView cardPrice,
        @NonNull TextView cardTitle, @NonNull LinearLayout llayoutFindCardLayout,
        @NonNull TextView tvTotalPrice) {
      this.rootView = rootView;
      this.cardCover = cardCover;
      this.cardNum = cardNum;
      this.cardPrice = cardPrice;
      this.cardTitle = cardTitle;
      this.llayoutFindCardLayout = llayoutFindCardLayout;
      this.tvTotalPrice = tvTotalPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FindCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FindCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // When parent is null, no layout params are generated here, so the root gets its params only
      // from the container that later adds it.
      View root = inflater.inflate(R.layout.find_card_item_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FindCardItemLayoutBinding bind(@NonNull View rootView) {
      int id;
      // The labeled block stands in for nested ifs. Each failed lookup sets id and breaks out,
      // skipping the remaining lookups and the return.
      missingId: {
        RoundedImageView cardCover = ViewBindings.findChildViewById(rootView, R.id.card_cover);
        if (cardCover == null) {
          id = R.id.card_cover;
          break missingId;
        }
        TextView cardNum = ViewBindings.findChildViewById(rootView, R.id.card_num);
        if (cardNum == null) {
          id = R.id.card_num;
          break missingId;
        }
        TextView cardPrice = ViewBindings.findChildViewById(rootView, R.id.card_price);
        if (cardPrice == null) {
          id = R.id.card_price;
          break missingId;
        }
        TextView cardTitle = ViewBindings.findChildViewById(rootView, R.id.card_title);
        if (cardTitle == null) {
          id = R.id.card_title;
          break missingId;
        }
        LinearLayout llayoutFindCardLayout = ViewBindings.findChildViewById(rootView, R.id.llayout_find_card_layout);
        if (llayoutFindCardLayout == null) {
          id = R.id.llayout_find_card_layout;
          break missingId;
        }
        // tv_total_price is checked last, so a root missing both it and card_num reports card_num.
        TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, R.id.tv_total_price);
        if (tvTotalPrice == null) {
          id = R.id.tv_total_price;
          break missingId;
        }
        // Every field is non-null at this point. The constructor only stores the references; it
        // neither copies nor checks them.
        return new FindCardItemLayoutBinding((LinearLayout) rootView, cardCover, cardNum, cardPrice,
            cardTitle, llayoutFindCardLayout, tvTotalPrice);
      }
      // The exception type is NullPointerException even though nothing was dereferenced. Callers
      // catching failures from bind must catch that type.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
  }
