package com.weldemex.itemcard.mediator;

import android.view.View;

import com.weldemex.itemcard.bean.Item;
import com.weldemex.itemcard.bean.ItemQuestion;
import com.weldemex.itemcard.listener.ItemCardListener;

/**
 * Joins an item's components into one card view and passes their events to the listener.
 */
public interface Mediator {
    View getItemCardView();

    void registerComponent(ItemCardComponent component);

    void setItemData(Item item, int itemPosition);

    void setItemCardListener(ItemCardListener listener);

    ItemCardListener getItemCardListener();

    void createItemCardView();

    void redirectToQuestionPage(int questionIndex);

    void showItemQuestionAnalysis(ItemQuestion itemQuestion);
}
