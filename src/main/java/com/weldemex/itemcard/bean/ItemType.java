/*
 * Holds the type string of a material item; it cannot be instantiated.
 */
package com.weldemex.itemcard.bean;

public final class ItemType {
    public static final String material = "material";

    private ItemType() {
    }
}
