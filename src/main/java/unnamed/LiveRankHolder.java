package unnamed;

import android.widget.PopupWindow;

/**
 * The live room's rank holder: the rank list popup opened from the room.
 */
public class LiveRankHolder extends LiveBaseHolder {

    public PopupWindow rankListDialog;

    public LiveRankHolder(BaseView manager) {
        super(manager);
    }

    public void closeRankListDialog() {
        if (rankListDialog != null && rankListDialog.isShowing()) {
            rankListDialog.dismiss();
        }
    }
}
