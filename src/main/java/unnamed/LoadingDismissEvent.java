package unnamed;

/**
 * Posted on the app's event bus when a job that showed a loading indicator gives up (LogUploader,
 * when a log cannot be packed), so that the screen showing it takes it down.
 */
public class LoadingDismissEvent {
}
