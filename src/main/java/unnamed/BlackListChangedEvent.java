package unnamed;

/**
 * Posted when a user was added to or removed from the black list.
 */
public class BlackListChangedEvent {
}
