/*
 * Carries one mutable boolean, set at construction and changeable through setEvent.
 */
package com.ixdevex.uplive.model.event;

public final class FirstRechargeCardiacEvent {
    private boolean event;

    public FirstRechargeCardiacEvent(boolean event) {
        this.event = event;
    }

    /**
     * Getter follows the get prefix rather than is.
     */
    public final boolean getEvent() {
        return event;
    }

    public final void setEvent(boolean event) {
        this.event = event;
    }
}
