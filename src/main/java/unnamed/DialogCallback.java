package unnamed;

/** What DialogQueueManager tells its window callback: a task shown or dismissed, or a failure. */
public interface DialogCallback {

    void onShown(WindowTask task);

    void onDismissed(WindowTask task);

    void onFailure(Exception e);
}
