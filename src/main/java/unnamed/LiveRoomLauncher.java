package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.model.db.LiveListModel;

/**
 * Enters a live room: from a deep link's room and host ids, or from a room list's model.
 */
public class LiveRoomLauncher {

    public static void open(Context context, int roomId, int uid) {
        LiveWatchActivity.startWatch(context, String.valueOf(roomId), String.valueOf(uid));
    }

    /** Enters the model's room from the screen on top. */
    public static void release(LiveListModel model) {
        LiveJumpHelper.jumpLiveWatchDefault(AppConfig.getTopActivity(), model);
    }
}
