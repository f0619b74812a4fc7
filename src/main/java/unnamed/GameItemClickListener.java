/*
 * Handles a tap on a game tile in LiveMorePop's game grid. When actions are blocked it only closes
 * the popup. Otherwise, with a room list model present, it opens the tapped game (the view's tag)
 * for the current room and author, and closes the popup only if that open call returns true.
 */
package unnamed;

import android.view.View;

import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.model.db.LiveGameModel;

public class GameItemClickListener implements View.OnClickListener {
    public final LiveMorePop liveMorePop;

    public GameItemClickListener(LiveMorePop liveMorePop) {
        this.liveMorePop = liveMorePop;
    }

    @Override
    public void onClick(View v) {
        if (LiveRoomUtils.isActionBlocked(liveMorePop.getManager().getContext())) {
            liveMorePop.dismiss();
            return;
        }
        if (liveMorePop.getLiveListModel() != null) {
            if (LiveRoomUtils.openLiveGame(liveMorePop.getManager(), (LiveGameModel) v.getTag(), RoomInfoManager.INSTANCE.getRoomId(), liveMorePop.getAuthorUid(), liveMorePop.getLiveListModel())) {
                liveMorePop.dismiss();
            }
            return;
        }
        liveMorePop.dismiss();
    }
}
