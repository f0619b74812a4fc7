/*
 * Empty marker type; an instance carries no data beyond its type.
 */
package com.ixdevex.uplive.chat.model;

public final class GroupAnnouncementUpdateEvent {
}
