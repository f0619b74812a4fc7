/*
 * Server response that adds a single nextTime value to the common response fields.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

public final class LabelShutUpResponse extends ResponseBaseModel {
    private long nextTime;

    public final long getNextTime() {
        return this.nextTime;
    }

    public final void setNextTime(long nextTime) {
        this.nextTime = nextTime;
    }

}
