package com.weldemex.zhixiang.core.ui.study.course.v2;

/**
 * A detail page shown over the course study screen, telling which item it shows.
 */
public interface IFragmentEvent {
    int getLastItemId();

    default boolean isRestoreView() {
        return false;
    }

    default boolean isSameItem(int itemId) {
        return getLastItemId() == itemId;
    }
}
