/*
 * Empty event type with no fields, so only its class identifies it.
 */
package com.ixdevex.uplive.family.model;

public final class FamilyMenuClickEvent {
    public FamilyMenuClickEvent() {
    }
}
