package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dc.holder.ShareCommonHolder;
import com.ixdevex.uplive.live.model.LiveShareModel;
import com.ixdevex.uplive.live.utils.LiveShareUtils;
import com.ixdevex.uplive.widget.PopupWindowUtils;

import java.util.List;

/**
 * The share panel of feeds, videos, news and topics: the share channels in a popup at the bottom of
 * the page. A tap closes it and hands the channel's model to the page's listener.
 */
public class SharePopup implements OnShareItemClickListener {
    public PageManager manager;
    public View anchor;
    public View contentView;
    public PopupWindow popupWindow;
    public List<LiveShareModel> shareModels;
    public ShareCommonHolder shareHolder;
    public OnShareItemClickListener listener;

    public SharePopup(PageManager manager, View anchor) {
        this(manager, anchor, new LiveShareUtils(manager instanceof BaseView ? (BaseView) manager : null).getLiveShareModels());
    }

    /** A panel of the caller's own entries (such as the square's download entry). */
    public SharePopup(PageManager manager, View anchor, List<LiveShareModel> shareModels) {
        this.manager = manager;
        this.anchor = anchor;
        this.shareModels = shareModels;
        contentView = LayoutInflater.from(manager.getContext()).inflate(R.layout.share_common, null);
        shareHolder = new ShareCommonHolder(manager instanceof BaseView ? (BaseView) manager : null, contentView, shareModels);
        shareHolder.setItemClickListener(this);
        popupWindow = PopupWindowUtils.buildPopWithAni(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setListener(OnShareItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemClickListener(OnShareItemClickListener listener) {
        this.listener = listener;
    }

    public void setShareListener(OnShareItemClickListener listener) {
        this.listener = listener;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /** Shows the panel, unless the page is finishing or the panel is already open. */
    public void show() {
        if (manager.getContext() == null || manager.getContext().isFinishing() || popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onItemClick(LiveShareModel item) {
        dismiss();
        if (listener != null) {
            listener.onItemClick(item);
        }
    }
}
