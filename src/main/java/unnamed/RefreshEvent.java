package unnamed;

/**
 * Posted on the app's event bus to ask pages to load their data again. The login flow also hands
 * one to its requests as their cancel flag: once setRefreshing(true) is called, isCancelled and
 * isExpired answer true and a late answer is dropped.
 */
public class RefreshEvent {

    private volatile boolean refreshing;

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isCancelled() {
        return refreshing;
    }

    public boolean isExpired() {
        return refreshing;
    }
}
