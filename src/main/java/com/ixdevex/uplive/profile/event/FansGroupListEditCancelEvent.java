/*
 * Mutable event object holding one boolean edit flag, which is set at construction and can be
 * changed later through its setter.
 */
package com.ixdevex.uplive.profile.event;

public final class FansGroupListEditCancelEvent {
    private boolean isEdit;

    public FansGroupListEditCancelEvent(boolean edit) {
        this.isEdit = edit;
    }

    public final boolean isEdit() {
        return this.isEdit;
    }

    public final void setEdit(boolean edit) {
        this.isEdit = edit;
    }
}
