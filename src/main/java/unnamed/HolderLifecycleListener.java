package unnamed;

import com.ixdevex.pplive.stream.conference.StreamStateChangeEnum;

/**
 * Told when a user's video or audio in the room opens or closes.
 */
public interface HolderLifecycleListener {
    void onStreamStateChange(int uid, StreamStateChangeEnum videoState, StreamStateChangeEnum audioState);
}
