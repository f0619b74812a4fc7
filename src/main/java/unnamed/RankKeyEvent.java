package unnamed;

/**
 * Posted when the rankings switch to another key (area or period): each ranking page takes the
 * key and loads again, at once when it is shown, else when it is next shown.
 */
public class RankKeyEvent {
    public String key;

    public RankKeyEvent(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
