/*
 * A mutable holder for a lucky-gift price event: a long price, an int code for the page it came
 * from, and an int flag, read through isMoneyNotEnough, marking a shortage of money. Every field
 * can be changed after construction through its setter.
 */
package com.ixdevex.uplive.live.conference;

public final class LiveLuckyGiftPriceEvent {
    private long price;
    private int fromPage;
    private int isMoneyNotEnough;

    public LiveLuckyGiftPriceEvent(long price, int fromPage, int isMoneyNotEnough) {
        this.price = price;
        this.fromPage = fromPage;
        this.isMoneyNotEnough = isMoneyNotEnough;
    }

    public final int getFromPage() {
        return fromPage;
    }

    public final long getPrice() {
        return price;
    }

    public final int isMoneyNotEnough() {
        return isMoneyNotEnough;
    }

    public final void setFromPage(int fromPage) {
        this.fromPage = fromPage;
    }

    public final void setMoneyNotEnough(int isMoneyNotEnough) {
        this.isMoneyNotEnough = isMoneyNotEnough;
    }

    public final void setPrice(long price) {
        this.price = price;
    }
}
