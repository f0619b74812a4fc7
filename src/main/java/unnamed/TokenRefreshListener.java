package unnamed;

/**
 * Token refresh listener
 */
public interface TokenRefreshListener {
    /**
     * called when the token needs to be refreshed
     */
    void onTokenNeedRefresh(long uid, String rid);
}
