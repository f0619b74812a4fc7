package com.ixdevex.uplive.chat.model.event;

/**
 * Posted when the profile tab's badge is to be turned off.
 */
public class ProfileBadgeEvent {
}
