/*
 * Single instance with no fields; init has an empty body, so calling it changes no state.
 */
package com.ixdevex.uplive.game;

import org.jetbrains.annotations.NotNull;

public final class OtherRegisterGameInterface {

    @NotNull
    public static final OtherRegisterGameInterface INSTANCE = new OtherRegisterGameInterface();

    public final void init() {
    }

    private OtherRegisterGameInterface() {
    }
}
