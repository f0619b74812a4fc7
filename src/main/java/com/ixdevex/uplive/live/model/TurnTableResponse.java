/*
 * Extends ResponseBaseModel with one diamond count, zero until setDiamond is called.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class TurnTableResponse extends ResponseBaseModel {

    private long diamond;

    public final long getDiamond() {
        return diamond;
    }

    public final void setDiamond(long diamond) {
        this.diamond = diamond;
    }
}
