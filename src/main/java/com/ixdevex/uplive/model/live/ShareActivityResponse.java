/*
 * Response model that adds one diamond count to ResponseBaseModel, readable through the public
 * field or the getter.
 */
package com.ixdevex.uplive.model.live;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class ShareActivityResponse extends ResponseBaseModel {
    public long diamond;

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public long getDiamond() {
        return diamond;
    }
}
