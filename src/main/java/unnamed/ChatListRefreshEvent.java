package unnamed;

/**
 * Posted when the chat list is to be read again from the database.
 */
public class ChatListRefreshEvent {
}
