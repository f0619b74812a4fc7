/*
 * Single-method callback that receives the integer id of a props entry to delete.
 */
package com.ixdevex.uplive.live.avatar.callback;

public interface OnDeleteShoppingCarPropsCallBack {
    void onDeleteShoppingCarProps(int propsId);
}
