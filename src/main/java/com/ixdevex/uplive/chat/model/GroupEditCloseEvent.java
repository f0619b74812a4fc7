package com.ixdevex.uplive.chat.model;

/**
 * Closes the group settings screen (GroupEditFragment finishes its activity when it arrives).
 */
public final class GroupEditCloseEvent {
}
