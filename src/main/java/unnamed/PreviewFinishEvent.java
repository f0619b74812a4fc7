package unnamed;

/**
 * Posted when the photo preview closes after sending, so the pages opened for the pick can close
 * too.
 */
public class PreviewFinishEvent {
}
