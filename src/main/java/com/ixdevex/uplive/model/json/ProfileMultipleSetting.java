/*
 * Holds one mutable int setting, zero until setChatAcceptSwitch stores a value, and toString
 * prints that value after a fixed label.
 */
package com.ixdevex.uplive.model.json;

import org.jetbrains.annotations.NotNull;

public final class ProfileMultipleSetting {

    private int chatAcceptSwitch;

    public final int getChatAcceptSwitch() {
        return chatAcceptSwitch;
    }

    public final void setChatAcceptSwitch(int chatAcceptSwitch) {
        this.chatAcceptSwitch = chatAcceptSwitch;
    }

    @NotNull
    @Override
    public String toString() {
        return "vipExpAddTipsSwitch " + chatAcceptSwitch;
    }
}
