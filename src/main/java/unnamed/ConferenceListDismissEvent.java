package unnamed;

/**
 * Closes the conference arrangement list if it is showing.
 */
public class ConferenceListDismissEvent {
}
