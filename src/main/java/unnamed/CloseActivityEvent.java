package unnamed;

/**
 * Posted to close the pages of a flow (photo album, web view, feed detail) once it is done.
 */
public class CloseActivityEvent {
}
