package unnamed;

/**
 * Posted when the live room should refresh (e.g. the instant-messaging connection has switched
 * over): the live screens then ask their manager to refresh (message 2066).
 */
public class LiveRefreshEvent {
}
