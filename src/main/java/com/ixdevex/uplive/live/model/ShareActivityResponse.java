/*
 * Response that adds one diamond count to the shared response base, readable directly or through
 * its accessors.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class ShareActivityResponse extends ResponseBaseModel {

    //奖励钻石
    public long diamond;

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }
}
