/*
 * Lists the three layouts an item can be shown in: list item, detail and small item.
 */
package com.welvevan.data.models;

public enum ItemLayout {
    LIST_ITEM,
    DETAIL,
    SMALL_ITEM
}
