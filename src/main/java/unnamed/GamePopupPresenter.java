/*
 * Shows a bottom-anchored popup holding a horizontal game list, opens the tapped game in the
 * current room, and keeps per-game download progress overlays in step. The constructor inflates
 * the popup content and wires the adapter. initViews must run before show or joinGame, because it
 * wraps that content in the PopupWindow. Progress arrives as GameProgressChangeEvent on the main
 * thread through the event bus, is recorded in progressMap and is pushed into the matching
 * overlay. The popup is dismissed after a successful launch, on show-finish and on release.
 */
package unnamed;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dc.holder.adapter.GameListAdapter;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.GameModuleInfoModel;
import com.ixdevex.uplive.live.model.GameProgressChangeEvent;
import com.ixdevex.uplive.model.db.LiveGameModel;
import com.ixdevex.uplive.widget.GameSmallProgressView;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GamePopupPresenter extends LiveBaseHolder {
    public PopupWindow popupWindow;
    public View rootView;
    public View popupView;
    public RecyclerView gameRecyclerView;
    public GameListAdapter gameAdapter;
	public Timer hideTimer;
	/**
	 * Latest progress per game index, passed to GameListAdapter in the constructor and updated by
	 * updateProgress.
	 */
	public HashMap<String, Integer> progressMap = new HashMap<>();

	public GamePopupPresenter(BaseView manager) {
        super(manager);
        popupView = View.inflate(manager.getContext(), R.layout.live_game_popup, null);
        gameRecyclerView = popupView.findViewById(R.id.gameRecyclerView);
        // The click handler expects each clicked item view to carry its LiveGameModel as its tag.
        gameAdapter = new GameListAdapter(getManager(), view -> {
	        LiveGameModel gameModel = (LiveGameModel) view.getTag();
	        joinGame(gameModel);
        }, progressMap);
        gameRecyclerView.setAdapter(gameAdapter);
        gameRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(manager.context, LinearLayoutManager.HORIZONTAL, false));
    }

	/**
	 * Does nothing when no timer is set, so repeated calls have no further effect.
	 */
	public void cancelTimer() {
		if (hideTimer != null) {
			hideTimer.cancel();
			hideTimer = null;
		}
	}

    public final void joinGame(LiveGameModel game){
        // Ignores the tap while LiveRoomUtils says clicks should be blocked or no live list model
        // is available. The popup closes only when openLiveGame reports success.
        if (LiveRoomUtils.shouldBlockClick(getManager().getContext()) || getLiveListModel() == null)return;
        if (LiveRoomUtils.openLiveGame(getManager(), game, RoomInfoManager.INSTANCE.getRoomId(), getAuthorUid(), getLiveListModel())) {
	        popupWindow.dismiss();
        }
    }

	/**
	 * 更新下载进度
	 *
	 * @param gameModuleInfoModel 游戏信息
	 */
	public final void updateProgress(GameModuleInfoModel gameModuleInfoModel) {
		// Events without a game index are dropped, since the index is both the map key and part of
		// the overlay's view tag.
		if (TextUtils.isEmpty(gameModuleInfoModel.getGameIndex())) {
			return;
		}
		if (popupView == null) return;
		// Stored before the view lookup, so the value is kept even when no matching overlay is in
		// the popup.
		progressMap.put(gameModuleInfoModel.getGameIndex(), gameModuleInfoModel.getProgress());
		// Overlays are found by the tag gameIndex + "room"; for example, index "12" looks up the
		// view tagged "12room".
		FrameLayout progressLayout = popupView.findViewWithTag(gameModuleInfoModel.getGameIndex() + "room");
		if (progressLayout != null) {
			GameSmallProgressView progressView =
					progressLayout.findViewById(R.id.downloadProgress);
			progressView.setProgress(gameModuleInfoModel.getProgress());
			progressLayout.setVisibility(View.VISIBLE);
			// The overlay stays visible only for values above 0 and not equal to 100. For example,
			// 45 shows it, while 0, -3 and 100 hide it.
			if (gameModuleInfoModel.getProgress() == 100 || gameModuleInfoModel.getProgress() <= 0) {
				progressLayout.setVisibility(View.GONE);
			}
		}
	}

    @Override
    public void initViews(View rootView) {
        this.rootView = rootView;
        // Full-width, wrap-content popup around the content inflated in the constructor;
        // popupWindow stays null until this runs.
        popupWindow = PopupWindowUtils.buildPop(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
	    cancelTimer();
    }

    @Override
    public void onShowFinish() {
        super.onShowFinish();
        // Guarded because popupWindow is null until initViews runs and may already be hidden.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void release() {
        super.release();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Returns early when the host activity is finishing, so no statistic, popup or timestamp is
     * produced then.
     */
    public void show() {
        if (getManager().getContext().isFinishing()) {
            return;
        }
		// The click statistic carries the region code and is sent before showing, so it is logged
		// even if showing fails.
		Map<String, String> map = new HashMap<>();
		map.put("key_1", LiveConfigs.getRegionCode());
		StatisticsManager.onEventHappenType(new RequestConfig(getManager().context, "chatroom_game_menu_click", map));
        // Exceptions from showing are caught and printed, so the timestamp below is still saved.
        try {
            popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
		// Records the current time under "gamehintclicktime" on every call that passes the
		// finishing check.
		LiveConfigs.getDefaultPrefs().edit().putLong("gamehintclicktime", System.currentTimeMillis()).apply();
    }

    public void onPopupReady() {

    }

    @Override
    public boolean canRegisterEventBus() {
        return true;
    }

	/**
	 * Delivered on the main thread because updateProgress changes views.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(GameProgressChangeEvent event) {
		updateProgress(event.getGameModuleInfoModel());
	}

    public void setData(List<LiveGameModel> bean) {
        this.gameAdapter.setData(bean);
    }

    @Override
    public void setViewVisibilityOnOrientationChanged(int screenOrientation) {
        super.setViewVisibilityOnOrientationChanged(screenOrientation);
    }
}
