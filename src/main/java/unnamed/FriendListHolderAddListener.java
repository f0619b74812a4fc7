package unnamed;

/**
 * Told when a share panel builds its friend list holder, so the live room can keep it (RoomConfig
 * hands the room's listener to the panel).
 */
public interface FriendListHolderAddListener {
    void onAddFriendListHolder(FriendListHolder2 friendListHolder);
}
