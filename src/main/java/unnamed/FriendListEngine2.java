package unnamed;

/**
 * The friend list's data source as a screen holds it (BaseLiveManager's friend picker): the
 * answers come back to the screen as messages. FriendListEngine is the app's one.
 */
public interface FriendListEngine2 {

    /**
     * The friends stored on the device, at once.
     */
    void getFollowMutualConcernList();

    /**
     * The friend uids from the server, then the list; refresh drops the cached list first.
     */
    void getFriendList(boolean refresh);

    /**
     * One page (of 50) of the friends whose details are out of date, fetched again.
     */
    void refreshFriendList(int page);
}
