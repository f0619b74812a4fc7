/*
 * Mutable event object carrying one boolean clear-edit flag, which starts false and is read and
 * written through its accessor pair.
 */
package com.ixdevex.uplive.profile.event;

public final class FansGroupJoinEditEvent {
    private boolean isClearEdit;

    public final boolean isClearEdit() {
        return this.isClearEdit;
    }

    public final void setClearEdit(boolean clearEdit) {
        this.isClearEdit = clearEdit;
    }
}
