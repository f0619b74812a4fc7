package unnamed;

/**
 * Posted for the main screen's feed tab: the index of the feed tab's page to show (0 for the
 * first), as the feed list posts it when its first page arrives.
 */
public class MainTapEvent {
    public final int index;

    public MainTapEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
