package unnamed;

/**
 * Posted when a chat page is set up: an older page of the same chat closes itself on it
 * (ChatBaseManager), unless it is the sender.
 */
public class ChatActivityCreateEvent {

    public final Object sender;
    public final long chatId;

    public ChatActivityCreateEvent(Object sender, long chatId) {
        this.sender = sender;
        this.chatId = chatId;
    }
}
