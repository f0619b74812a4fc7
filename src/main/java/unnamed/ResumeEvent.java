package unnamed;

/**
 * Posted when the watch screen comes back to the front; the watch room then plays its stream
 * again if none is running (LiveWatchDC.onWatchResumeEvent).
 */
public class ResumeEvent {
}
