package unnamed;

/**
 * Lets the owner of an Agora stream object take a remote user's join or leave itself: a true
 * answer keeps the stream object from adding or removing that user's stream.
 */
public interface UserEventInterceptor {
    boolean interceptJoin(int uid);

    boolean interceptOffline(int uid);
}
