package unnamed;

/**
 * Told by a danmu lane when its item has flown across (so the next queued message can follow) or
 * has been taken off.
 */
public interface DanmuListener {
    void onDanmuFinished(DanmuHolder.DanmuItem item);

    void onDanmuRemoved(DanmuHolder.DanmuItem item);
}
