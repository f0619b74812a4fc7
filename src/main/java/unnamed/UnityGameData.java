package unnamed;

import com.ixdevex.uplive.common.UserConfigs;

/**
 * The Unity game entrance's state, held by UpUnityManager: whether the user config turned the
 * entrance on, whether Unity has taken the current game list, and the user's own switch
 * (0 default, 1 on, 2 off), which UserConfigs keeps per user.
 */
public class UnityGameData {
    public static final String TAG = "UnityGameData";

    public volatile boolean entranceEnabled = false;
    public volatile boolean loaded = false;

    /**
     * Called when Unity has finished its start: the saved game list is in it now.
     */
    public void init() {
        Logger6.debug(TAG, "init----> switchStatus = " + getSwitchStatus());
        loaded = true;
    }

    /**
     * Clears the state of the signed-out user; the stored switch stays with its user.
     */
    public void reset() {
        entranceEnabled = false;
        loaded = false;
    }

    public void setEntranceEnabled(boolean entranceEnabled) {
        this.entranceEnabled = entranceEnabled;
    }

    public boolean isGameEnabled() {
        return entranceEnabled;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public int getSwitchStatus() {
        return UserConfigs.getUnityGameSwitchStatus();
    }

    public void setSwitchStatus(int switchStatus) {
        UserConfigs.setUnityGameSwitchStatus(switchStatus);
    }

    /**
     * The entrance is on, the user has not switched it off, and Unity holds the game list.
     */
    public boolean isUnityReady() {
        return entranceEnabled && getSwitchStatus() != 2 && loaded;
    }
}
