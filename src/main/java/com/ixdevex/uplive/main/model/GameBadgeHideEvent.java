/*
 * Carries no data; only its type tells a receiver what happened.
 */
package com.ixdevex.uplive.main.model;

public final class GameBadgeHideEvent {

    public GameBadgeHideEvent() {
    }
}
