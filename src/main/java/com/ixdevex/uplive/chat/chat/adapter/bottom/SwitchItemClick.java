/*
 * Callback for a click on an item, giving the id of the clicked view and the item of any type.
 */
package com.ixdevex.uplive.chat.chat.adapter.bottom;

public interface SwitchItemClick<ITEM_TYPE> {
    void itemClick(int viewId, ITEM_TYPE item);
}
