package unnamed;

/**
 * Posted when the instant-messaging connection has been switched over; the live show then asks
 * its manager to refresh (message 2066).
 */
public class SwitchImSuccessEvent {
}
