package unnamed;

import android.view.View;

import com.ixdevex.uplive.live.model.MultiStateEvent;

/**
 * The multi-guest entrance of the bottom bar: hidden while the user is in a conference, with the
 * user's own mic and sound switches and the last multi-live state of the room.
 */
public class LiveMultiRoomHolder extends LiveBaseHolder {
    public boolean isConferencing;
    public boolean voiceSwitch;
    public boolean soundSwitch;
    public MultiStateEvent multiStateEvent;

    public LiveMultiRoomHolder(BaseView manager) {
        super(manager);
    }

    public void setEntranceVisibility(int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void updateSwitchState(String from, boolean voiceSwitch, boolean soundSwitch) {
        Logger6.d("LiveMultiRoomHolder", "updateSwitchState from " + from + " voice " + voiceSwitch + " sound " + soundSwitch);
        this.voiceSwitch = voiceSwitch;
        this.soundSwitch = soundSwitch;
    }

    public void onConferenceStart() {
        isConferencing = true;
    }

    public void onConferenceStop() {
        isConferencing = false;
    }

    public void onEventMultiState(MultiStateEvent event) {
        multiStateEvent = event;
    }
}
