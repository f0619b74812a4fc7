package unnamed;

/**
 * Adds an add-listener setter and release() to PopupDialog2.
 */
public interface FriendListHolder extends PopupDialog2 {

    void setOnFriendListHolderAddListener(FriendListHolderAddListener listener);

    void release();
}
