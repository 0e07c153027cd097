package com.weldemex.itemcard.mediator;

import android.view.View;

import com.weldemex.itemcard.bean.Item;

/**
 * One part of an item card (its material, its questions), made by the card for its item.
 */
public interface ItemCardComponent {
    View createView(Mediator mediator, Item item, int itemPosition);
}
