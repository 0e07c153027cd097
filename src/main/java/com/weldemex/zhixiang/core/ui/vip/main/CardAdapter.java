/*
 * Lets a card pager read the base elevation and each position's CardView.
 */
package com.weldemex.zhixiang.core.ui.vip.main;

import androidx.cardview.widget.CardView;

public interface CardAdapter {
    float getBaseElevation();

    CardView getCardViewAt(int position);
}
