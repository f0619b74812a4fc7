package unnamed;

import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.game.GameConfigHelper;
import com.ixdevex.uplive.game.dao.LiveGameDao;
import com.ixdevex.uplive.live.game.utils.UnityGameUtils;
import com.ixdevex.uplive.proto.feed.FeedLiveGameList;

/**
 * The Unity game entrance's state, held by UpUnityManager: whether the user config turned the
 * entrance on, whether the game data was loaded since the game list last changed, and the user's
 * own switch (0 default, 1 on, 2 off), which UserConfigs keeps per user.
 */
public class UnityGameData {
    public static final String TAG = "UnityGameData";

    public volatile boolean entranceEnabled = false;
    public volatile boolean loaded = false;

    /**
     * Loads the game data (a room entered with no saved game list, and Unity's start): the game
     * list (/feed/live_game/list, which the dao saves), the game modes and ids that UnityGameUtils
     * builds from it, then each game's Unity resources (/game/unity/source, saved per game).
     */
    public void init() {
        Logger6.debug(TAG, "init----> switchStatus = " + getSwitchStatus());
        loaded = true;
        LiveGameDao dao = GameConfigHelper.INSTANCE.createGameDao();
        if (dao == null) {
            return;
        }
        dao.setContext(AppConfig.appContext);
        dao.getLeisureList(FeedLiveGameList.Request.newBuilder().build(), response -> {
            UnityGameUtils.initGame();
            dao.getUnityGameResource();
        }, error -> Logger6.debug(TAG, "init----> " + error));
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
     * The game switch: the entrance is on and the user has not switched it off.
     */
    public boolean isUnityReady() {
        return entranceEnabled && getSwitchStatus() != 2;
    }
}
