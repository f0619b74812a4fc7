/*
 * Entry models wait in pending while current is the one on screen; current is null only while the
 * queue is idle, so only then does handleEnterRoom start the chain. showNext both starts the chain
 * and serves as its timer: it shows the next name and reposts itself after that model's animation
 * time. It stops, with current back to null, once the queue empties, the root is no ViewGroup or
 * the activity has finished.
 */
package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixdevex.uplive.live.model.EnterRoomModel;
import com.ixdevex.uplive.live.model.LiveMsgModel;

import java.util.LinkedList;

/**
 * The live room's entry banners: users whose entry has an animation are shown one after the
 * other, each for its animation time (longer for VIPs).
 */
public class LiveEnterRoomHolder extends LiveBaseHolder {

    private static final String TAG = "LiveEnterRoomHolder";

    private final LinkedList<EnterRoomModel> pending = new LinkedList<>();
    private EnterRoomModel current;
    private TextView bannerView;

    /**
     * One Runnable instance, so release's removeCallbacks matches the posted one.
     */
    private final Runnable showNextRunnable = this::showNext;

    public LiveEnterRoomHolder(BaseView manager) {
        super(manager);
    }

    public void handleEnterRoom(EnterRoomModel model) {
        // Entries without an animation never reach the queue.
        if (model == null || !model.checkAnimation()) {
            return;
        }
        pending.add(model);
        if (current == null) {
            showNext();
        }
    }

    public void onUserFight(LiveMsgModel model) {
        Logger6.d(TAG, "onUserFight " + model);
    }

    private void showNext() {
        hideBanner();
        current = pending.poll();
        if (current == null || !(view instanceof ViewGroup) || isActivityFinished()) {
            current = null;
            return;
        }
        // A single TextView is built once, attached to the root once and reused for each name.
        if (bannerView == null) {
            bannerView = new TextView(getManager().getContext());
            bannerView.setTextColor(Color.WHITE);
            bannerView.setGravity(Gravity.CENTER_VERTICAL);
        }
        bannerView.setText(current.getName());
        if (bannerView.getParent() == null) {
            ((ViewGroup) view).addView(bannerView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        }
        bannerView.setVisibility(View.VISIBLE);
        getManager().postDelayed(showNextRunnable, current.getAnimationTime());
    }

    private void hideBanner() {
        if (bannerView != null) {
            bannerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void release() {
        super.release();
        getManager().removeCallbacks(showNextRunnable);
        pending.clear();
        current = null;
        hideBanner();
    }
}
