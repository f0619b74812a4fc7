package unnamed;

/**
 * Shows a system toast with the given message.
 */
public class ShowSysToastRunnable implements Runnable {
    public final BaseLiveDc owner;
    public final String message;

    public ShowSysToastRunnable(BaseLiveDc owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        // The friend list dialog is fetched from the owner when this runs, not when it is created.
        owner.getFriendListDialog().showToastSys(message);
    }
}
