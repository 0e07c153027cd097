package com.weldemex.assessment.listener;

import com.weldemex.itemcard.bean.Item;
import com.weldemex.itemcard.bean.ItemQuestion;

import java.util.List;

/**
 * Paging between sections. The page callbacks return false when there is no section in that
 * direction.
 */
public interface SectionListener {
    boolean onPrevPage(int currentItemIndex);

    boolean onNextPage(int currentItemIndex);

    void setCurrentItemQuestion(ItemQuestion current);

    void onLoadMoreItemData(NormalCallback<List<Item>> normalCallback);
}
