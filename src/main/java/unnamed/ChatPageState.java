package unnamed;

/**
 * What a single chat page offers for the account it is with: the official notice accounts
 * (helper 10001, gift assistant 10004, game helper 10007) only send, so their page has no input,
 * no bottom bar and no profile entry; customer service (10005) takes messages but has no profile;
 * every other user has all three.
 */
public class ChatPageState {

    public boolean showBottom = true;
    public boolean inputEnabled = true;
    public boolean profileEntryEnabled = true;

    public static ChatPageState forUid(long uid) {
        ChatPageState state = new ChatPageState();
        boolean noticeOnly = uid == 10001L || uid == 10004L || uid == 10007L;
        state.inputEnabled = !noticeOnly;
        state.showBottom = !noticeOnly;
        state.profileEntryEnabled = !noticeOnly && uid != 10005L;
        return state;
    }
}
