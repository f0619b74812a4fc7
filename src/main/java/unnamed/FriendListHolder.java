package unnamed;

/**
 * Adds an add-listener setter, release() and a toast through its screen to PopupDialog2.
 */
public interface FriendListHolder extends PopupDialog2 {

    void setOnFriendListHolderAddListener(FriendListHolderAddListener listener);

    void release();

    void showToastSys(String message);
}
