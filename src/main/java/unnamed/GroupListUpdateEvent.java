package unnamed;

/**
 * Posted when the local group list changed; the group lists load it again.
 */
public class GroupListUpdateEvent {
}
