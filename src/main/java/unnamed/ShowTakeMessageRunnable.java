package unnamed;

/**
 * Hands the prepared anniversary box take message to the room holder.
 */
public class ShowTakeMessageRunnable implements Runnable {
    public final ParseBoxTakeRunnable parent;

    public ShowTakeMessageRunnable(ParseBoxTakeRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Reads the model through the parent. It must already hold the content and view type set
        // in ParseBoxTakeRunnable.run.
        ParseBoxTakeRunnable takeRunnable = parent;
        takeRunnable.owner.roomHolder.dispatchLiveMsg(takeRunnable.model);
    }
}
