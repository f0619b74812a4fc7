package unnamed;

import com.ixdevex.uplive.proto.AnchorPlayList;

/**
 * Counts down the rest time of the anchor now playing in a live house (seconds, the room info's
 * liveHouseRestTime). When it runs out the house's anchor list is asked for again (4158), which
 * brings the next anchor in; LiveHouseHolder hands it the next anchor as the list changes.
 */
public class LiveHouseRestTimer implements Runnable {

    public static final String TAG = "LiveHouseRestTimer";

    public final BaseView host;
    public final int restTime;
    public AnchorPlayList.AnchorInfo nextAnchor;

    public LiveHouseRestTimer(BaseView host, int restTime) {
        this.host = host;
        this.restTime = restTime;
        if (restTime > 0) {
            host.postDelayed(this, restTime * 1000L);
        }
    }

    public void setNextAnchor(AnchorPlayList.AnchorInfo nextAnchor) {
        this.nextAnchor = nextAnchor;
    }

    public void cancel() {
        host.removeCallbacks(this);
    }

    @Override
    public void run() {
        Logger6.d(TAG, "rest time over, next anchor " + (nextAnchor != null ? nextAnchor.getUid() : 0));
        host.sendMessage(host.obtainMessage(4158, TAG));
    }
}
