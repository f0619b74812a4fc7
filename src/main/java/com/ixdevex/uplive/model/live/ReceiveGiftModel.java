/*
 * Holds a gift id and an amount as ints, both 0 until set.
 */
package com.ixdevex.uplive.model.live;

public class ReceiveGiftModel {

    private int giftId;
    private int amount;


    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }
}
