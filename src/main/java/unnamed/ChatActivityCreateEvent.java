package unnamed;

/**
 * Released by a chat page's manager (SingleChatManager, GroupChatManager) once it knows its chat:
 * an older page of the same chat closes itself on it (ChatBaseManager), unless it is the sender.
 */
public class ChatActivityCreateEvent {

    public final Object sender;
    public final long chatId;

    public ChatActivityCreateEvent(Object sender, long chatId) {
        this.sender = sender;
        this.chatId = chatId;
    }
}
