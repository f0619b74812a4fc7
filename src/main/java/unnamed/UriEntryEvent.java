package unnamed;

/**
 * Tells the hot list that a deep link is waiting to be taken into a room (see
 * HotLiveListPage.handlePendingDeepLink).
 */
public class UriEntryEvent {
}
