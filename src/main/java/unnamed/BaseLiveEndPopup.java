package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.live.R;

/**
 * The live room's end page (the host's summary and the viewer's "live ended" page): a layout
 * inflated on first show into the room's container, laid over the room until it closes. The
 * subclass names the layout and binds its views; uid and roomId are the ended room's.
 */
public abstract class BaseLiveEndPopup extends LiveBaseHolder implements View.OnClickListener {

    public ViewGroup container;
    public View contentView;
    // The page's panel (R.id.llEnd), or the whole page where the layout has none.
    public View llEnd;
    private long uid;
    private long roomId;

    public BaseLiveEndPopup(BaseView manager, ViewGroup container) {
        super(manager);
        this.container = container;
    }

    public abstract int getContentViewId();

    public abstract void initContentViews();

    /**
     * Inflates the page once and binds its views; later calls keep the views already bound.
     */
    public void addContentView() {
        if (contentView != null) {
            return;
        }
        contentView = LayoutInflater.from(getManager().getContext()).inflate(getContentViewId(), container, false);
        llEnd = contentView.findViewById(R.id.llEnd);
        if (llEnd == null) {
            llEnd = contentView;
        }
        initContentViews();
    }

    public void showPop(View view) {
        addContentView();
        if (contentView.getParent() == null && container != null) {
            container.addView(contentView);
        }
        contentView.setVisibility(View.VISIBLE);
        contentView.bringToFront();
        isShowing = true;
    }

    public void dismiss() {
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        isShowing = false;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    /**
     * The avatar the page shows: the room's host.
     */
    public String getAvatar() {
        return roomInfo != null && roomInfo.getAvatar() != null ? roomInfo.getAvatar() : "";
    }

    /** Called when following (attentionSuccess) or unfollowing a user succeeded. */
    public void attentionSuccess(long uid) {
    }

    public void attentionCancelSuccess(long uid) {
    }

    /**
     * Leaves the ended room for the home page (the room manager's message 1002).
     */
    public void backToHome() {
        getManager().sendEmptyMessage(1002);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (contentView != null && contentView.getParent() == container && container != null) {
            container.removeView(contentView);
        }
    }
}
