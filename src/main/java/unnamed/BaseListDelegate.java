package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.model.event.LiveEndRemoveEvent;
import com.ixdevex.uplive.live.model.event.MultiListRefreshRequest;
import com.ixdevex.uplive.model.db.LiveListModel;

/***
 * 直播列表代理的基类: the page presenter of a room-list tab (hot, discover, social, square, game,
 * entertainment). Besides the page's handler and DC it owns the gates that a room of the list
 * passes before it is entered: the VIP grade limit, the country limit and the paid-room
 * confirmation, each shown as the live room itself shows it.
 */
public abstract class BaseListDelegate extends BaseManager {

    public BaseListDelegate(BaseFragment fragment, LayoutInflater inflater, ViewGroup parent) {
        super(fragment, inflater, parent);
    }

    /** The tab's name in logs and statistics; each list names its own. */
    public String getListTag() {
        return getClass().getSimpleName();
    }

    /** Rooms that ended while the list was shown; the tab takes them out of its list on resume. */
    public List<LiveListModel> removeList = new ArrayList<>();

    /** A room of the list has ended; a list that holds rooms takes it out. */
    public void liveEndRemove(LiveEndRemoveEvent event) {
        if (event != null && event.getEndModel() != null) {
            removeList.add(event.getEndModel());
        }
    }

    /** Sends what after delayMillis, in place of one already waiting (the list's periodic reload). */
    public void sendMsgDelayed(int what, long delayMillis) {
        removeMessages(what);
        sendEmptyMessageDelayed(what, delayMillis);
    }

    /** Reloads the list; the tabs add their own first-page request. */
    public void startRefresh() {
    }

    /** Another screen asked the room lists to reload. */
    public void requestMultiListRefresh(MultiListRefreshRequest event) {
        startRefresh();
    }

    /** Dialogs show only while the list's screen is there to hold them. */
    public boolean canShowDialog() {
        return getContext() != null && !getContext().isFinishing()
                && (fragment == null || fragment.isAdded());
    }

    /**
     * Whether the list may offer this room on its own (the multi-guest recommendation): a room the
     * user may enter without any gate.
     */
    public boolean canAutoRequestMultiLive(LiveListModel model) {
        return model != null && model.canJumpRoom() && !model.isRechargeLive()
                && TextUtils.isEmpty(model.getVipLimit()) && TextUtils.isEmpty(model.getCountryLimit());
    }

    /** The room asks a higher VIP grade: the user may look for another room or top up. */
    public void showVipLimitDialog(String vipLimit) {
        if (!canShowDialog()) return;
        showAlert(getString(R.string.hint), StringFormatter.format(getString(R.string.into_error_vip_msg), vipLimit),
                getString(R.string.into_error_see_other), getString(R.string.into_error_recharge),
                (dialog, which) -> dialog.dismiss(),
                (dialog, which) -> {
                    dialog.dismiss();
                    LiveJumpHelper.openDiamondPage(getContext());
                });
    }

    /** The room is closed to the user's country. */
    public void showCountryLimitDialog() {
        if (!canShowDialog()) return;
        showAlertSingleBtn(R.string.hint, R.string.into_limit_error_country, R.string.ok);
    }

    /** A paid room: the user confirms the diamonds it costs; enterListener enters it. */
    public void showRechargeDialog(LiveListModel model, DialogInterface.OnClickListener enterListener) {
        if (!canShowDialog() || model == null) return;
        StatisticsManager.reportEventByCountry(getContext(), "private_live_pay_shown");
        showAlert(getString(R.string.live_list_recharge_title),
                StringFormatter.format(getString(R.string.live_list_recharge_message), "" + model.getEnterNeedDiamond()),
                getString(R.string.cancel), getString(R.string.live_list_recharge_enter),
                (dialog, which) -> dialog.dismiss(), enterListener);
    }
}
