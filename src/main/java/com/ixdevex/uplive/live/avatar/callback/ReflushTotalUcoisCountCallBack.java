/*
 * Single-method callback that takes the current buy count as an int.
 */
package com.ixdevex.uplive.live.avatar.callback;

public interface ReflushTotalUcoisCountCallBack {
    void calculationTotalUcoisAndUbeansCount(int thisCurrentBuyCount);
}
