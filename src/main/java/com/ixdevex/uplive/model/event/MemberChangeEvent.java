/*
 * Carries a mutable long endTime and int productType, both set by the constructor with no checks.
 */
package com.ixdevex.uplive.model.event;

public final class MemberChangeEvent {
    private long endTime;
    private int productType;

    /**
     * Passing the values in swapped order fails to compile, since a long cannot go into the int
     * parameter.
     */
    public MemberChangeEvent(long endTime, int productType) {
        this.endTime = endTime;
        this.productType = productType;
    }

    public final long getEndTime() {
        return endTime;
    }

    public final int getProductType() {
        return productType;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void setProductType(int productType) {
        this.productType = productType;
    }
}
