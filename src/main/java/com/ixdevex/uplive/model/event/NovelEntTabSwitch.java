/*
 * Carries two mutable boolean switches, novelSwitch and entSwitch, both given at construction and
 * each settable on its own.
 */
package com.ixdevex.uplive.model.event;

public final class NovelEntTabSwitch {
    private boolean novelSwitch;
    private boolean entSwitch;

    /**
     * Order is novel then ent; both are boolean, so swapped arguments still compile and silently
     * exchange the flags.
     */
    public NovelEntTabSwitch(boolean novelSwitch, boolean entSwitch) {
        this.novelSwitch = novelSwitch;
        this.entSwitch = entSwitch;
    }

    public final boolean getEntSwitch() {
        return entSwitch;
    }

    public final boolean getNovelSwitch() {
        return novelSwitch;
    }

    public final void setEntSwitch(boolean entSwitch) {
        this.entSwitch = entSwitch;
    }

    public final void setNovelSwitch(boolean novelSwitch) {
        this.novelSwitch = novelSwitch;
    }
}
