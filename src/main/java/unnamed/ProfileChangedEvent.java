package unnamed;

/**
 * Posted when the signed-in user's profile changed (avatars saved, profile reloaded); the profile
 * edit page shows the new avatar.
 */
public class ProfileChangedEvent {
}
