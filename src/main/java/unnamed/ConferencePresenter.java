package unnamed;

/**
 * The bottom bar's view of the room's conference: whether one is running (the bottom holder
 * passes on the conference start and stop events).
 */
public class ConferencePresenter {
    public boolean isConferencing;

    public void onConferenceStart() {
        isConferencing = true;
    }

    public void onConferenceStop() {
        isConferencing = false;
    }
}
