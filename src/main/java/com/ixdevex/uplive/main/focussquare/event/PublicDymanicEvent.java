/*
 * Immutable event object carrying one dynamic id, fixed at construction and read-only.
 */
package com.ixdevex.uplive.main.focussquare.event;

public final class PublicDymanicEvent {
    private final long dynamicId;

    public PublicDymanicEvent(long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public final long getDynamicId() {
        return dynamicId;
    }
}
