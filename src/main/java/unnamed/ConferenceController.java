/*
 * Declares the conference side of a stream object, with no code of its own. SdkParams go to join,
 * re-auth and reset, while publishing and stopping are separate calls.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.pplive.stream.conference.SdkParams;

import java.util.Set;

/**
 * A stream object as a conference (multi-guest room or voice call): joining, publishing, the
 * users in it and leaving.
 */
public interface ConferenceController {
    void setContext(Context context);

    void joinConference(SdkParams params);

    void reAuthConference(SdkParams params);

    void resetConferenceParams(SdkParams params);

    void startConferencePublish();

    boolean stopConference();

    boolean getIsConferenceStarted();

    /**
     * Holds uids as Integer, the same int form that kickOutUserFromConference takes, so a member
     * of this set can be passed straight to it.
     */
    Set<Integer> getConferenceUsers();

    void kickOutUserFromConference(int uid);

    boolean isSdkLogin(String channel);

    void switchRole(int role);

    boolean wasSpeaker();

    void mute(boolean muted);

    void setConferenceListener(ConferenceListener conferenceListener);

    void setConferenceInitListener(LiveGameListener listener);

    void setStreamStateChangeListener(HolderLifecycleListener listener);

    void onResume();

    void onPause();

    void onDestroy();
}
