/*
 * Holds the figures for one cake layer: an id, a status code, a diamond total, the diamonds
 * finished and a target gap, all plain ints with no checks between them. Nothing here derives
 * targetGap from the other two values; whatever is set is kept and printed.
 */
package com.ixdevex.uplive.live.model.json;

import org.jetbrains.annotations.NotNull;

public final class CakePlies {
    private int diamondTotal;
    private int finishDiamond;
    private int id;
    private int status;
    private int targetGap;

    public final int getDiamondTotal() {
        return this.diamondTotal;
    }

    public final int getFinishDiamond() {
        return this.finishDiamond;
    }

    public final int getId() {
        return this.id;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getTargetGap() {
        return this.targetGap;
    }

    public final void setDiamondTotal(int diamondTotal) {
        this.diamondTotal = diamondTotal;
    }


    public final void setFinishDiamond(int finishDiamond) {
        this.finishDiamond = finishDiamond;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTargetGap(int targetGap) {
        this.targetGap = targetGap;
    }


    @NotNull
    public String toString() {
        // Builds a brace-wrapped "key: value" string in the order id, status, diamondTotal,
        // finishDiamond, targetGap.
        String data = "{ id: " + this.id + " ,status: " + this.status + " ,diamondTotal: "
                + this.diamondTotal + " ,finishDiamond: " + this.finishDiamond
                + " ,targetGap: " + this.targetGap + " }";
        return data;
    }

}
