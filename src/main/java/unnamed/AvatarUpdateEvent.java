package unnamed;

/**
 * Tells the profile pages that the user's avatar changed.
 */
public class AvatarUpdateEvent {
}
