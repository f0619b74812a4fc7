/*
 * Holds one task step as a number, a diamond amount and a status. All three are set in the
 * constructor and can be changed afterwards through setters that do no checks.
 */
package com.ixdevex.uplive.live.model;

public final class FirstRechargeTask {
    private int number;
    private int diamond;
    private int status;

    public final int getNumber() {
        return this.number;
    }

    public final void setNumber(int number) {
        this.number = number;
    }

    public final int getDiamond() {
        return this.diamond;
    }

    public final void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public FirstRechargeTask(int number, int diamond, int status) {
        this.number = number;
        this.diamond = diamond;
        this.status = status;
    }
}
