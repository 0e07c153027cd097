package com.weldemex.itemcard.listener;

import com.weldemex.itemcard.bean.ItemQuestion;

/**
 * Page and question events of an item card. The page callbacks return true when the listener
 * turned the page itself.
 */
public interface ItemCardListener {
    boolean onPrevPage(int index);

    boolean onNextPage(int index);

    void setQuestionIndex(ItemQuestion itemQuestion);
}
