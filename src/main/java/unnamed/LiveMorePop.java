/*
 * Builds and shows the live room's bottom "more" popup: a menu grid (menuItems), a second grid
 * (extraItems) and a game grid loaded from the local database. Room info, event-bus events,
 * conference and PK callbacks add or remove PopItemModel entries by type. After each change
 * assignSortTypes gives every item its position in sortOrder, both lists are sorted with
 * PopCompare, and the two adapters are notified. initViews must run first, because it creates
 * sortOrder and translateModel; the first show then inflates the view and calls buildItems. Until
 * then menuItems and extraItems are null, so the add helpers drop their items. onItemClick closes
 * the popup, forwards the item to an outside listener, and dispatches by type, mostly through
 * handler messages or posted events.
 */
package unnamed;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.chat.im.ChatMessageManager;
import com.ixdevex.router.Router;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.PopItemAdapter;
import com.ixdevex.uplive.live.adapter.holder.IconItemBaseHolder;
import com.ixdevex.uplive.live.dc.LiveStartLocalPrepare;
import com.ixdevex.uplive.live.dc.LiveWatchDC;
import com.ixdevex.uplive.live.dc.holder.BottomIconHolder;
import com.ixdevex.uplive.live.dc.holder.HalfScreenWindowHolder;
import com.ixdevex.uplive.live.dc.holder.adapter.GameListAdapter;
import com.ixdevex.uplive.live.dc.holder.pop.FloatSettingPop;
import com.ixdevex.uplive.live.floatingwindow.FloatWindowPermissionUtils;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.GameModuleInfoModel;
import com.ixdevex.uplive.live.model.GameProgressChangeEvent;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.HasLuckyGiftEvent;
import com.ixdevex.uplive.live.model.LiveFirstRechargeModel;
import com.ixdevex.uplive.live.model.LiveOpenWebviewModel;
import com.ixdevex.uplive.live.model.LoudSpeakConfigResponse;
import com.ixdevex.uplive.live.model.MultiStateEvent;
import com.ixdevex.uplive.live.model.PkEvent;
import com.ixdevex.uplive.live.model.PopItemModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.RoomInfoResponse;
import com.ixdevex.uplive.live.model.RoomIntoSuccessEvent;
import com.ixdevex.uplive.live.model.UserWatchConferenceEvent;
import com.ixdevex.uplive.live.model.event.ExchangeCoinEvent;
import com.ixdevex.uplive.live.model.event.FloatWindowBadgeDismiss;
import com.ixdevex.uplive.live.model.event.TurnTableIconClickEvent;
import com.ixdevex.uplive.live.model.event.UserJoinConferenceEvent;
import com.ixdevex.uplive.live.model.event.UserStopConferenceEvent;
import com.ixdevex.uplive.live.widget.MaxHeightNestedScrollView;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.event.GameRoomChange;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.tempgd.LiveGameModelDao;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.webview.WebViewModel;
import com.ixdevex.uplive.widget.GameSmallProgressView;
import com.ixdevex.uplive.widget.LuckyExclusiveView;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the click listener for the outer container view and as the item listener for both
 * MorePopAdapter grids.
 */
public class LiveMorePop extends LiveBaseHolder implements View.OnClickListener, PopItemAdapter.ItemClickListener {
    /**
     * Type codes identify items for the find and remove helpers, and getSortType looks them up in
     * sortOrder to get a sort key; the numbers themselves carry no order.
     */
    public static final int TYPE_RECORD = 0;
    public static final int TYPE_GAME = 1;
    public static final int TYPE_GUARD = 2;
    public static final int TYPE_VIP = 3;
    public static final int TYPE_SHOP = 4;
    public static final int TYPE_LOUD_SPEAKER = 5;
    public static final int TYPE_PACKAGE = 6;
    public static final int TYPE_TRANSLATE = 7;
    public static final int TYPE_MESSAGE = 8;
    public static final int TYPE_LUCKY_GIFT = 9;
    public static final int TYPE_RESERVED = 10;
    public static final int TYPE_AUDIO_MODE = 11;
    public static final int TYPE_VIDEO_MODE = 12;
    public static final int TYPE_CONFERENCE = 13;
    public static final int TYPE_SETTING = 14;
    public static final int TYPE_TURNTABLE = 15;
    public static final int TYPE_MINIMIZE = 16;
    public static final int TYPE_COMPETITION = 17;
    public static final int TYPE_SHARE = 18;
    public static final int TYPE_EMOJI = 19;
    public static final int TYPE_MANOR = 21;
    public static final int TYPE_SCROLL_LOCK = 22;
    public static final int TYPE_EXCHANGE_COIN = 23;  //金币兑换
    public static final int TYPE_AVATAR_HD = 24;      // 画质设置
    public static final int TYPE_REFRESH = 25;
    public static final int TYPE_VOICE = 26;
    public static final int TYPE_SOUND = 27;
    public static final int TYPE_POKE = 28;
    public static final int TYPE_SMALL_WINDOW = 30;
    public static final int TYPE_LANGUAGE = 31;  //AI主播 翻译
    /**
     * These keys are for sharePreference; TRANSLATE_HINT_TIMES_KEY holds a boolean show-again
     * flag, and TRANSLATE_HINT_DATES_KEY holds the date key of the last translate dialog.
     */
    public static final String TRANSLATE_HINT_TIMES_KEY = "translate_pop_hint_tip_s";
    public static final String TRANSLATE_HINT_DATES_KEY = "translate_pop_hint_tip_dates";
    public final String voiceHasHintKey = "voice_has_hint";
    public final String voiceHintPopTimesKey = "voice_hint_pop_times";
    /**
     * voiceHintTipTimesKey and voiceHintTipDateKey hold the translate item's badge counter and
     * last date, read in shouldShowTranslateHint and written in saveTranslateHintState.
     */
    public final String voiceHintTipTimesKey = "voice_hint_tip_times";
    public final String voiceHintPopDateKey = "voice_hint_pop_date";
    public final String voiceHintTipDateKey = "voice_hint_tip_date";
    public final String roomControlHintBottomKey = "room_control_hint_bottom";
    public final String morepopHintKey = "more_pop_hint";
    public String logTag = "LiveMoreHolder";
    /**
     * Null until buildItems runs inside the first show; addMenuItem drops items until then, and
     * itemAdapter wraps this same list.
     */
    public List<PopItemModel> menuItems; //需要滑动的item
    /**
     * Shown by playAdapter; like menuItems it is created in buildItems, so extra items added
     * earlier are lost unless they are kept in a model field that buildItems re-adds.
     */
    public List<PopItemModel> extraItems; //fix屏的item
    /**
     * An item's sort key is its 1-based index in this list (see getSortType); types that are
     * absent get 0.
     */
    public List<Integer> sortOrder;  //实现需求的排序
    public long delayMillis = 300;
    public RecyclerView menuRecyclerView;
    public RecyclerView gameRecyclerView; // 小游戏部分
    public RecyclerView playRecyclerView; // 直接展示的部分
    public TextView gameTitleView;
    public MorePopAdapter itemAdapter; // 里面有部分是动态生成的,如是否需要展示game
    public MorePopAdapter playAdapter; // 里面有部分是动态生成的,如是否需要展示game
    /**
     * Created lazily by showGameList; while it is null, addGameItem queries the database again.
     */
    public GameListAdapter gameListAdapter;
    public View containerView; // item列表外头的框
    public View contentView; // 整个window
    public ViewGroup rootLayout; // 整个直播间
    /**
     * Keyed by game index and filled by updateGameProgress; the map is handed to GameListAdapter,
     * so tiles built later show the cached progress.
     */
    public HashMap<String, Integer> gameProgressMap = new HashMap<>(); // 缓存进度，下次展示pop的时候将对应进度展示
    public boolean shouldShowFirstCharge; // 是否要展示首充
    /**
     * anchorView is the room view passed to initViews; the popup is shown at its bottom, and the
     * small-window settings pop is anchored to it.
     */
    public View firstChargeHintView, anchorView;
    public LuckyExclusiveView firstChargeView; // 首充view
    public PopupWindow popupWindow;
    public View popView;
    /**
     * Read by canDismissByUp and compared against a fraction of the screen width.
     */
    public int dragOffset;

    public LiveMorePop(BaseView manager) {
        super(manager);
    }

    /**
     * Runs with games already fetched by loadGameList. A new adapter is built on each call, with
     * icon type 1 and a GameItemClickListener pointing back here. The grid and title are shown
     * only if gameRecyclerView exists; otherwise the adapter is still stored, so later addGameItem
     * calls won't reload.
     */
    private void showGameList(List games) {
        gameListAdapter = new GameListAdapter(getManager(), new GameItemClickListener(this), gameProgressMap);
        gameListAdapter.setIconType(1);
        if (null != gameRecyclerView) {
            gameRecyclerView.setAdapter(gameListAdapter);
            gameListAdapter.setData(games);
            gameRecyclerView.setVisibility(View.VISIBLE);
            gameListAdapter.notifyDataSetChanged();
            if (null != gameTitleView) {
                gameTitleView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs through executeWithLifecycle from addGameItem. It selects games whose ShowInMorePage is
     * 2 or 3, ordered by OrderInMorePage, and passes them to showGameList through
     * TaskExecutor.execute. With an empty result nothing is shown and gameListAdapter stays null,
     * so the query runs again next time.
     */
    private void loadGameList() {
        final List games = DaoSessionProvider.getMyDaoSession(AppContextProvider.getAppContext(), UserSession.getUserId()).getLiveGameModelDao().queryBuilder()
                .where(LiveGameModelDao.Properties.ShowInMorePage.in(2, 3))
                .orderAsc(LiveGameModelDao.Properties.OrderInMorePage)
                .list();

        if (CommonUtils.isListNotEmpty(games)) {
            TaskExecutor.getInstance().execute(() -> showGameList(games));
        }
    }

    /**
     * Callback for the RECORD_AUDIO permission dialog opened from the TYPE_VOICE item; once
     * permission is held it toggles the local microphone state.
     */
    private void onMicPermissionGranted(View view) {
        Logger6.log(logTag, "麦克风权限已具备");
        baseLiveDC.getMediaStateManager().onVoiceSwitch();
    }

    /**
     * Opens the first-recharge URL in the common web page through the router, passing it as a
     * WebViewModel under the "webView" bundle key.
     */
    private void openFirstRechargeWeb(View view) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("webView", new WebViewModel(APIConfigs.getFirstRechargeUrl()));
        Router.create("router://scheme.ixdevex.module/webView/activity/common_web").addExtras(bundle).open(getManager().getContext());
    }

    /**
     * Closes the popup before posting message 4540 with a LiveFirstRechargeModel built from 7 to
     * the manager.
     */
    private void onFirstChargeClick(View view) {
        dismiss();
        getManager().sendMessage(getManager().obtainMessage(4540, new LiveFirstRechargeModel(7)));
    }

    /**
     * Used as the popup's dismiss listener, so isPopShow turns false as soon as the window closes
     * by any path.
     */
    private void hideContainer() {
        if (null != containerView) {
            containerView.setVisibility(View.GONE);
        }
    }

    /**
     * Selects games with ShowInMorePage 1 or 3, a set that differs from loadGameList's 2 or 3.
     * Dividing both millisecond times by 86400000 gives UTC day numbers, so the badge timer starts
     * at most once per UTC day: a stored click time of 0 falls on day 0, which never matches
     * today. The user must also have five or fewer recorded clicks, follow someone, and have at
     * least one such game. gameHintRunnable then runs after 90000 ms (90 s).
     */
    private void checkGameHint() {
        List games = DaoSessionProvider.getMyDaoSession(AppContextProvider.getAppContext(), UserSession.getUserId()).getLiveGameModelDao().queryBuilder()
                .where(LiveGameModelDao.Properties.ShowInMorePage.in(1, 3))
                .orderAsc(LiveGameModelDao.Properties.OrderInMorePage)
                .list();
        long gameHintClickTime = LiveConfigs.getDefaultPrefs().getLong("gamehintclicktime", 0);
        int gameClickTimes = LiveConfigs.getDefaultPrefs().getInt("gameclicktimes", 0);
        if (gameClickTimes <= 5 && (gameHintClickTime / 86400000L) != (System.currentTimeMillis() / 86400000L) && LiveConfigs.getCurrentProfile().getFollowTotal() > 0 && CommonUtils.isListNotEmpty(games)) {
            getManager().postDelayed(gameHintRunnable, 90000);
        }
    }

    /**
     * pokeModel is created once and reused; the findExtraItem check keeps a second copy out of
     * extraItems when this is called again while still in a multi game-mode room.
     */
    public void updatePokeItem(boolean isMulti) {
        if (isMulti && RoomInfoManager.INSTANCE.isGameModeRoom()) {
            if (pokeModel == null) {
                pokeModel = new PopItemModel(TYPE_POKE, R.string.live_poke_balloon, R.mipmap.ilive_more_icon_balloon, false);
            }
            if (findExtraItem(TYPE_POKE) == null) {
                addExtraItemAndSort(pokeModel);
            }
        } else {
            removeItemByType(TYPE_POKE);
        }
    }

    /**
     * List order sets display ranks. In the default style TYPE_SHARE comes first, so SHARE=1,
     * VOICE=2, SOUND=3, RECORD=4, SETTING=5. In other styles SETTING=1. With the voice style but
     * not the default style, TYPE_SHARE is added twice; getSortType stops at the first entry, so
     * it ranks 1. Built once in initViews, so later style or region changes do not reorder items.
     */
    public final void buildSortOrder() {
        sortOrder = new ArrayList<>();
        if (LiveRoomUtils.isDefaultStyle() || isVoiceStyle()) {
            sortOrder.add(TYPE_SHARE);
            sortOrder.add(TYPE_VOICE);
            sortOrder.add(TYPE_SOUND);
            sortOrder.add(TYPE_RECORD);
        }
        sortOrder.add(TYPE_SETTING);
        sortOrder.add(TYPE_LOUD_SPEAKER);
        sortOrder.add(TYPE_TRANSLATE);
        sortOrder.add(TYPE_AVATAR_HD);
        sortOrder.add(TYPE_SMALL_WINDOW);
        sortOrder.add(TYPE_MESSAGE);
        sortOrder.add(TYPE_AUDIO_MODE);
        sortOrder.add(TYPE_GAME);
        sortOrder.add(TYPE_COMPETITION);
        sortOrder.add(TYPE_PACKAGE);
        sortOrder.add(TYPE_LUCKY_GIFT);
        if (!RoomInfoManager.INSTANCE.isLiveHouse() && LiveConfigs.isManorRoomSideShow()) {
            sortOrder.add(TYPE_MANOR);
        }
        sortOrder.add(TYPE_SCROLL_LOCK);
        sortOrder.add(TYPE_MINIMIZE);
        if (!LiveRoomUtils.isDefaultStyle()) {
            sortOrder.add(TYPE_SHARE);
        }
        sortOrder.add(TYPE_EMOJI);
        if (DebugConfig2.isNewStyle()) {
            sortOrder.add(TYPE_REFRESH);
        } else {
            sortOrder.add(TYPE_EXCHANGE_COIN);
        }
        sortOrder.add(TYPE_LANGUAGE);
    }

    /**
     * Minimizing to a floating window needs a small window to be available here, overlay
     * permission, and the float-window switch turned on in config.
     */
    public final boolean canMinimizeFloat() {
        return isSmallWindowAvailable() && FloatWindowPermissionUtils.INSTANCE.checkPermission(getManager().getContext())
                && LiveConfigs.isFloatWindowShow();
    }

    public final boolean isGameModelSupported() {
        boolean isSupportGameModel = UserSession.canShowThirdOrSelfGame("LiveMoreHolder_isSupportGameModel");
        Logger6.log(logTag, "addItmesWhenMultiLiving = " + "" + ",fundingSwitch = " + LiveRoomUtils.fundingSwitch + ",isShowGame = " + isSupportGameModel);
        return isSupportGameModel;
    }

    public final boolean canShowShare() {
        boolean isSmallScreen = LiveConfigs.isSmallScreen(getManager().getContext());
        return LiveRoomUtils.isDefaultStyle() || isVoiceStyle() || isSmallScreen;
    }

    /**
     * Three routes in priority order: with isShowOrWatch set, the router opens the chat list page;
     * in the default style or a ChatGPT room, the message list fragment opens inside the room;
     * otherwise message 4150 is sent with the author's profile, and nothing happens if
     * onProfileResponse has not yet stored one. Exceptions are logged instead of thrown.
     */
    public final void onPrivateMessageClick() {
        try {
            Logger6.log(logTag, "点击私信--> isShowOrWatch::" + isShowOrWatch + "  profileModel:: " + profileModel);
            if (isShowOrWatch) {
                Router.create("router://scheme.ixdevex.module/chat/nc/page/chatlist").open(getManager().getContext());  //私信列表页
            } else if (LiveRoomUtils.isDefaultStyle() || RoomInfoManager.isChatGptLiveRoom()) {
                baseLiveDC.getBottomHolder().getImListHolder().addMessageListFragment();
            } else if (profileModel != null) {
                sendMsg(4150, profileModel);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Sort keys are reassigned before each sort, so an item added by any path gets its current
     * sortOrder rank. Both adapters hold these list objects, so notifying them is enough to
     * redraw.
     */
    public final void sortAndNotify() {
        if (CommonUtils.isListNotEmpty(menuItems)) {
            assignSortTypes(menuItems);
            Collections.sort(menuItems, new PopItemModel.PopCompare());
        }
        if (CommonUtils.isListNotEmpty(extraItems)) {
            assignSortTypes(extraItems);
            Collections.sort(extraItems, new PopItemModel.PopCompare());
        }
        if (itemAdapter != null) {
            itemAdapter.notifyDataSetChanged();
        }
        if (playAdapter != null) {
            playAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The flag is kept so that addSmallWindowItem, which rebuilds the model, creates it disabled;
     * the grid is refreshed only when a model already exists.
     */
    public void disableSmallWindow() {
        smallWindowSuspended = true;
        if (smallWindowModel != null) {
            smallWindowModel.setEnable(false);
            sortAndNotify();
        }
    }

    /**
     * Only the default and voice styles show these items, and avatar rooms never do. Voice, sound
     * and emoji are always removed first and re-added only while multi-living, so repeated calls
     * replace them instead of stacking them. The icons follow the passed switch states, and
     * existing models are reused with a new icon. The emoji item is limited to multi-live rooms.
     */
    public void updateConferenceItems(String action, boolean isVoiceOpen, boolean isSoundOpen) {
        if (!LiveRoomUtils.isDefaultStyle() && !isVoiceStyle()) {
            return;
        }
        if (isAvatarLiveRoom()) {
            return;
        }
        Logger6.log(logTag, "onConferenceStartOrUpdate , params = action:" + action + ",voiceSwitch:" + isVoiceOpen + ",soundSwitch:" + isSoundOpen);
        removeItemByType(TYPE_VOICE);
        removeItemByType(TYPE_SOUND);
        removeItemByType(TYPE_EMOJI);
        if (!(null != baseLiveDC && baseLiveDC.isMultiLiving())) {
            return;
        }
        int voiceIconRes = isVoiceOpen ? R.mipmap.live_icon_ownmike_occ : R.mipmap.live_icon_ownmike_s_occ;
        int soundIconRes = isSoundOpen ? R.mipmap.live_icon_sound_bottom_occ : R.mipmap.live_icon_sound_bottom_s_occ;
        if (voiceModel == null) {
            voiceModel = new PopItemModel(TYPE_VOICE, R.string.live_more_voice, voiceIconRes);
        } else {
            voiceModel.setIconResId(voiceIconRes);
        }
        if (soundModel == null) {
            soundModel = new PopItemModel(TYPE_SOUND, R.string.live_voice, soundIconRes);
        } else {
            soundModel.setIconResId(soundIconRes);
        }
        if (RoomInfoManager.INSTANCE.isMultiLiveRoom()) {
            if (emojiModel == null) {
                emojiModel = new PopItemModel(TYPE_EMOJI, R.string.emoji, R.mipmap.live_more_icon_emoj);
            }
            addMenuItemAndSort(emojiModel);
        }
        addMenuItemAndSort(voiceModel);
        addMenuItemAndSort(soundModel);
    }

    /**
     * Adds the avatar picture-quality item only in avatar rooms; no duplicate check is made, so
     * each call in such a room adds another copy.
     */
    public final void addAvatarHdItem() {
        if (isAvatarLiveRoom()) {
            addMenuItemAndSort(new PopItemModel(TYPE_AVATAR_HD, R.string.avatar_function_hd_titile_820, R.mipmap.live_drawer_icon_avatar_quality));
        }
    }

    /**
     * In a multi-live room the voice, sound and emoji models are dropped along with their items,
     * so they appear again only after updateConferenceItems recreates them.
     */
    public void enableSmallWindow() {
        smallWindowSuspended = false;
        if (isMultiLiveRoom()) {
            removeItemByType(TYPE_VOICE);
            removeItemByType(TYPE_SOUND);
            removeItemByType(TYPE_EMOJI);
            voiceModel = null;
            soundModel = null;
            emojiModel = null;
        }
        if (smallWindowModel != null) {
            smallWindowModel.setEnable(true);
            sortAndNotify();
        }
    }

    /**
     * The package item is removed first, then re-added only if the room gift list holds gift id
     * 1014 marked online; the loop returns on the first match, so the item is added at most once.
     */
    public void refreshPackageItem() {
        removePackageItem();
        if (CommonUtils.isListNotEmpty(baseLiveDC.getGiftList())) {
            for (GiftModel gift : baseLiveDC.getGiftList()) {
                if (gift != null && gift.getGiftId() == 1014 && gift.isOnLined()) {
                    addPackageItem();
                    return;
                }
            }
        }
    }

    /**
     * Adds and then resorts and notifies both grids; use addMenuItem alone while building several
     * items and sort once at the end.
     */
    public final void addMenuItemAndSort(PopItemModel popModel) {
        addMenuItem(popModel);
        sortAndNotify();
    }

    /**
     * Null models and calls made before buildItems are ignored, and nothing stops duplicates, so
     * callers remove by type first when an item may already exist.
     */
    public final void addMenuItem(PopItemModel popModel) {
        if (popModel == null) {
            return;
        }
        if (menuItems != null) {
            menuItems.add(popModel);
        }
    }

    /**
     * Refreshes the bottom icon's badge right away, so it reflects any badges set on items before
     * the holder was attached.
     */
    public void setBottomIconHolder(BottomIconHolder bottomIconHolder) {
        this.bottomIconHolder = bottomIconHolder;
        updateBadge();
    }

    public final void buildItems() {
        extraItems = new ArrayList<>();
        menuItems = new ArrayList<>();
        addShareItem();
        // These three models stay null until updateConferenceItems creates them, and addMenuItem
        // skips nulls.
        if (canShowShare()) {
            if (null != baseLiveDC && baseLiveDC.isMultiLiving()) {
                addMenuItem(voiceModel);
                addMenuItem(soundModel);
                addMenuItem(emojiModel);
            }
        }

        // Private, paid and isBCLiveRoom rooms get no record item.
        if (!RoomInfoManager.INSTANCE.isPrivateLive() && !RoomInfoManager.INSTANCE.isPayLive() && !isBCLiveRoom()) {
            addMenuItem(new PopItemModel(TYPE_RECORD, R.string.live_more_record, R.mipmap.live_more_icon_record));
        }
        addMenuItem(new PopItemModel(TYPE_SETTING, R.string.live_room_setting, R.mipmap.live_icon_gift_set));
        addSmallWindowItem();
        if (messageModel == null) {
            messageModel = new PopItemModel(TYPE_MESSAGE, R.string.privatemessage, R.mipmap.live_icon_im);
        }
        if (LiveRoomUtils.isDefaultStyle()) {
            messageBadgeShown = ChatMessageManager.getInstance(getManager().getContext()).getTotalUnreadCount() > 0;
            messageModel.setShowBadge(messageBadgeShown);
        }
        // translateModel is created in initViews, so show must not run before initViews or this
        // line throws.
        translateModel.setShowBadge(shouldShowTranslateHint());
        addMenuItem(messageModel);
        // ChatGPT rooms leave out translate; show re-checks this each time the popup opens.
        if (!RoomInfoManager.isChatGptLiveRoom())
            addMenuItem(translateModel);

        addExtraItem(new PopItemModel(TYPE_VIP, R.string.live_more_vip, R.mipmap.live_drawer_icon_vip));
        addExtraItem(new PopItemModel(TYPE_GUARD, R.string.live_more_guard, R.mipmap.live_drawer_icon_guard));
        addExtraItem(new PopItemModel(TYPE_SHOP, R.string.shop, R.mipmap.live_drawer_icon_new_ui_shop));
        if (packageModel != null) {
            addExtraItem(packageModel);
        }
        // Both models may still be null here, for example before any successful loud-speak config;
        // addMenuItem then skips them.
        addMenuItem(loudSpeakModel);
        addMenuItem(interactiveModel);
        if (luckyGiftModel != null) {
            addExtraItem(luckyGiftModel);
        }
        if (DebugConfig2.isLimitedStyle()) {
            addExtraItem(getChatShareModel());
        }
        if (pokeModel != null) {
            addExtraItem(pokeModel);
        }
        if (DebugConfig2.isNewStyle()) {
            // In new style a TYPE_SETTING item is added here only if none was added earlier in
            // this method.
            if (findMenuItem(TYPE_SETTING) == null) {
                addMenuItem(new PopItemModel(TYPE_SETTING, R.string.live_room_setting, R.mipmap.live_icon_gift_set));
            }
            // With the region allowed, b equals isUserRightBusType(0); otherwise b equals
            // !(private || pay). The next condition also excludes private and paid rooms. So in an
            // allowed region the record item needs that bus-type right, and elsewhere only
            // non-private, non-paid rooms pass.
            boolean b = !(RegionUtils2.isRegionAllowed(LiveConfigs.getRegionCode()) ? !LiveConfigs.isUserRightBusType(0) : RoomInfoManager.INSTANCE.isPrivateLive() || RoomInfoManager.INSTANCE.isPayLive());
            if (!RoomInfoManager.INSTANCE.isPrivateLive() && !RoomInfoManager.INSTANCE.isPayLive() && b && findMenuItem(TYPE_RECORD) == null) {
                addMenuItem(new PopItemModel(TYPE_RECORD, R.string.live_more_record, R.mipmap.live_more_icon_record));
            }
        }
        // The label and icon describe the action the tap will perform: when scrolling is allowed
        // the item offers to lock it.
        if (LiveRoomUtils.canScrollRoom) {
            addMenuItem(new PopItemModel(TYPE_SCROLL_LOCK, R.string.live_scroll_lock, R.mipmap.live_more_icon_unlock));
        } else {
            addMenuItem(new PopItemModel(TYPE_SCROLL_LOCK, R.string.live_scroll_unlock, R.mipmap.live_more_icon_lock));
        }
        Logger6.log(logTag, "addItem TYPE_LOCK isCanScrollRoom-->" + LiveRoomUtils.canScrollRoom);
        addManorItem();

        // addManorItem has already sorted extraItems; only the menu list needs sorting here.
        assignSortTypes(menuItems);
        Collections.sort(menuItems, new PopItemModel.PopCompare());

        // On the first build itemAdapter is still null, so this add only sorts; the adapter
        // created below sees the final list.
        addMinimizeItem();
        if (LiveConfigs.isCoinExchangeEnabled() && RoomInfoManager.INSTANCE.isGameModeRoom() && !DebugConfig2.isNewStyle()) {
            addExchangeItem();
        }
        itemAdapter = new MorePopAdapter(menuItems, getManager(), this);
        // Both grids use five columns and do not scroll vertically; the outer content view handles
        // scrolling.
        menuRecyclerView.setLayoutManager(new WrapContentGridLayoutManager(getManager().getContext(), 5).setCanScrollVertically(false));
        menuRecyclerView.setAdapter(itemAdapter);

        playRecyclerView.setLayoutManager(new WrapContentGridLayoutManager(getManager().getContext(), 5).setCanScrollVertically(false));
        playAdapter = new MorePopAdapter(extraItems, getManager(), this);
        playRecyclerView.setAdapter(playAdapter);
        addGameItem();
        scheduleGameHintCheck();

        updateBadge();
        refreshMenuItems();
        addInteractiveItem();
        addCompetitionItem();
        if (languageModel != null) {
            addLanguageItem();
        }

        updateMultiItems();
        if (packageModel != null) {
            addPackageItem();
        }
        if (LiveConfigs.isProfileFlagL() && RoomInfoManager.INSTANCE.isGameModeRoom() && DebugConfig2.isNewStyle()) {
            addRefreshItem();
        }
    }

    /**
     * Copies each item's sortOrder rank (0 when absent) into the item for PopCompare to use.
     */
    public final void assignSortTypes(List<PopItemModel> items) {
        if (CommonUtils.isListNotEmpty(items)) {
            for (PopItemModel item : items) {
                item.setSortType(getSortType(item.getType()));
            }
        }
    }

    /**
     * Only acts in multi-live rooms. Each item it may add is removed first under the same
     * conditions (competition always, share and emoji for the non-default, non-limited, non-voice
     * styles), so repeated calls replace these items. Adding requires a multi-state event that
     * reports the user is in the multi list. The shared chatShareModel, typed TYPE_SHARE, is
     * placed in extraItems here.
     */
    public final void updateMultiItems() {
        if (!isMultiLiveRoom()) {
            return;
        }
        removeItemByType(TYPE_COMPETITION);
        boolean isSmallScreen = LiveConfigs.isSmallScreen(getManager().getContext());
        if (!LiveRoomUtils.isDefaultStyle() && !DebugConfig2.isLimitedStyle() && !isVoiceStyle()) {
            if (!isSmallScreen) {
                removeItemByType(TYPE_SHARE);
            }
            removeItemByType(TYPE_EMOJI);
        }

        if (multiStateEvent != null && multiStateEvent.isInMultiList()) {
            if (isGameModelSupported()) {
                addExtraItemAndSort(new PopItemModel(TYPE_COMPETITION, R.string.competition_live_list, R.mipmap.live_icon_more_crowdfunding, false));
            }
            if (!isSmallScreen && !isVoiceStyle() && !DebugConfig2.isLimitedStyle() && !LiveRoomUtils.isDefaultStyle()) {
                addExtraItemAndSort(getChatShareModel());
            }
            if (!isVoiceStyle() && !DebugConfig2.isLimitedStyle() && !LiveRoomUtils.isDefaultStyle()) {
                addExtraItemAndSort(new PopItemModel(TYPE_EMOJI, R.string.emoji, R.mipmap.live_more_icon_emoj));
            }
        }
    }

    /**
     * Sets the content width to 70% of the screen, e.g. 1080 px wide gives 756 px.
     */
    public final void resizeContent() {
        if (contentView != null) {
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            layoutParams.width = (int) (CommonUtils.getScreenWidth(getManager().getContext()) * 0.7);
            contentView.setLayoutParams(layoutParams);
        }
    }

    /**
     * With a 1080 px screen, an RTL layout dismisses once the absolute drag exceeds 324 px in
     * either direction, while an LTR layout needs a positive drag over 648 px.
     */
    public final boolean canDismissByUp() {
        boolean result;
        if (LanguageUtils.isRtlLanguage()) {
            result = Math.abs(dragOffset) > CommonUtils.getScreenWidth(getManager().getContext()) * 0.3;
        } else {
            result = dragOffset > CommonUtils.getScreenWidth(getManager().getContext()) * 0.6;
        }
        return result;
    }

    /**
     * All types except scroll lock close the popup first; scroll lock keeps it open so the toggled
     * label and toast are seen. The outside listener hears every tap, including ones then stopped
     * by isActionBlocked. Those early returns also skip the updateBadge call at the end.
     */
    @Override
    public void onItemClick(PopItemModel item) {
        if (item.getType() != TYPE_SCROLL_LOCK) {
            dismiss();
        }
        if (popItemClickListener != null) {
            popItemClickListener.onItemClick(item);
        }
        switch (item.getType()) {
            case TYPE_VOICE:
                // The permission dialog uses request code 198, and onMicPermissionGranted toggles
                // the microphone once the permission is held.
                LiveStartLocalPrepare.Companion.showPermissionDialog(getManager(), Manifest.permission.RECORD_AUDIO, null, this::onMicPermissionGranted, 198);
                break;
            case TYPE_SOUND:
                baseLiveDC.getMediaStateManager().onSoundSwitch();
                break;
            case TYPE_RECORD:
                if (LiveRoomUtils.isActionBlocked(getManager().getContext())) {
                    return;
                }
                getManager().sendEmptyMessage(2063);
                break;
            case TYPE_GAME:
                // Clearing the badge here and recomputing updateBadge takes the game hint off the
                // bottom icon.
                if (item.isShowBadge()) {
                    item.setShowBadge(false);
                    itemAdapter.notifyDataSetChanged();
                    updateBadge();
                }
                break;
            case TYPE_GUARD:
                ClientStatisticsReporter.saveEvent("action_live_tools_open_guard");
                if (LiveRoomUtils.isActionBlocked(getManager().getContext())) {
                    return;
                }
                getManager().sendEmptyMessage(2066);
                break;
            case TYPE_VIP:
                ClientStatisticsReporter.saveEvent("action_live_tools_vip");
                if (LiveRoomUtils.isActionBlocked(getManager().getContext())) {
                    return;
                }
                ReferenceUtil.release(new LiveOpenWebviewModel(APIConfigs.getVipDetailUrlStackbottom(), false));
                break;
            case TYPE_SHOP:
                if (LiveRoomUtils.isActionBlocked(getManager().getContext())) {
                    return;
                }
                ReferenceUtil.release(new LiveOpenWebviewModel(APIConfigs.getCarMallUrl(), true));
                break;
            case TYPE_TRANSLATE:
                // Storing today's date key and bumping the counter makes shouldShowTranslateHint
                // return false for the rest of the day, and for good after 30 taps.
                if (item.isShowBadge()) {
                    item.setShowBadge(false);
                    saveTranslateHintState();
                    itemAdapter.notifyDataSetChanged();
                }
                break;
            case TYPE_PACKAGE:
                if (LiveRoomUtils.isActionBlocked(getManager().getContext())) {
                    return;
                }
                getManager().sendEmptyMessage(1055);
                break;
            case TYPE_MESSAGE:
                if (LiveRoomUtils.isActionBlocked(getManager().getContext())) {
                    return;
                }
                onPrivateMessageClick();
                break;
            case TYPE_LUCKY_GIFT:
                if (LiveRoomUtils.isActionBlocked(getManager().getContext())) {
                    return;
                }
                ReferenceUtil.release(new LiveOpenWebviewModel(APIConfigs.getLuckyGiftGuideUrl(), true));
                break;
            // The first audio, video or conference item is turned into a video-mode item so the
            // next tap switches back; if none exists, one is added. Only LiveWatchDC gets the
            // audio-mode switch.
            case TYPE_AUDIO_MODE: {
                if (baseLiveDC instanceof LiveWatchDC) {
                    ((LiveWatchDC) baseLiveDC).onAudioModeEvent(true);
                }
                if (menuItems == null) {
                    return;
                }
                for (PopItemModel listItem : menuItems) {
                    if (listItem != null && (listItem.getType() == TYPE_AUDIO_MODE || listItem.getType() == TYPE_VIDEO_MODE || listItem.getType() == TYPE_CONFERENCE)) {
                        listItem.setType(TYPE_VIDEO_MODE);
                        listItem.setTxtResId(R.string.video_mode);
                        listItem.setIconResId(R.mipmap.live_type_video);
                        itemAdapter.notifyDataSetChanged();
                        return;
                    }
                }
                addMenuItemAndSort(new PopItemModel(TYPE_VIDEO_MODE, R.string.video_mode, R.mipmap.live_type_video));
            }
            break;
            // Mirror of the audio-mode case: the mode item becomes an audio-mode item, or one is
            // added if none exists.
            case TYPE_VIDEO_MODE: {
                if (baseLiveDC instanceof LiveWatchDC) {
                    ((LiveWatchDC) baseLiveDC).onAudioModeEvent(false);
                }
                if (menuItems == null) {
                    return;
                }
                for (PopItemModel listItem : menuItems) {
                    if (listItem != null && (listItem.getType() == TYPE_AUDIO_MODE || listItem.getType() == TYPE_VIDEO_MODE || listItem.getType() == TYPE_CONFERENCE)) {
                        listItem.setType(TYPE_AUDIO_MODE);
                        listItem.setTxtResId(R.string.audio_mode);
                        listItem.setIconResId(R.mipmap.live_drawer_icon_microphone_s);
                        itemAdapter.notifyDataSetChanged();
                        return;
                    }
                }
                addMenuItemAndSort(new PopItemModel(TYPE_AUDIO_MODE, R.string.audio_mode, R.mipmap.live_drawer_icon_microphone_s));

            }
            break;
            case TYPE_SETTING:
                getManager().sendEmptyMessage(4525);
                break;
            case TYPE_TURNTABLE:
                if (LiveRoomUtils.isActionBlocked(getManager().getContext())) {
                    return;
                }
                ReferenceUtil.release(new TurnTableIconClickEvent());
                break;
            // The flag tells later code which window to use. It is false when overlay permission
            // and the float switch both hold, otherwise true for the in-app small window. Message
            // 4121 is sent with argument 0 here, while closeDialogReceiver uses 1.
            case TYPE_MINIMIZE:
                dismiss();
                if (FloatWindowPermissionUtils.INSTANCE.checkPermission(getManager().getContext()) && LiveConfigs.isFloatWindowShow()) {
                    LiveConfigs.showFloatWindowOnMinimizeClick = false;
                    Logger6.log(logTag, "onitem click TYPE_MINIMIZE 用户点击最小化,已授权,直接最小化");
                } else {
                    LiveConfigs.showFloatWindowOnMinimizeClick = true;
                    Logger6.log(logTag, "onitem click TYPE_MINIMIZE 用户点击最小化,使用应用内小窗");
                }
                sendMsg(4121, 0, null); //最小化
                break;
            case TYPE_POKE:
                getManager().sendEmptyMessage(4148);
                break;
            // Sends the author's manor URL only after room info has been set; otherwise the tap
            // just closes the popup.
            case TYPE_MANOR:
                if (roomInfo != null) {
                    sendMsg(4075, LiveConfigs.getManorUrl(getAuthorUid(), true));
                }
                break;
            case TYPE_EXCHANGE_COIN: // 金币兑换
                ReferenceUtil.release(new ExchangeCoinEvent());
                break;
            case TYPE_AVATAR_HD:// 画质设置
                getManager().sendEmptyMessage(4523);
                break;
            case TYPE_REFRESH:
                getManager().sendEmptyMessage(4220);
                break;
            // currentCanScroll is the new state after toggling. Example: canScrollRoom true gives
            // false, so the item reads unlock with the lock icon and the lock hint is toasted. The
            // value is written to the static flag and to LiveConfigs, so buildItems shows the same
            // state on later builds.
            case TYPE_SCROLL_LOCK: {
                PopItemModel itm = findMenuItem(TYPE_SCROLL_LOCK);
                if (itm != null) {
                    boolean currentCanScroll = !LiveRoomUtils.canScrollRoom; // 切换值

                    int label;
                    int icon;
                    int hint;
                    if (!currentCanScroll) {
                        label = R.string.live_scroll_unlock;
                        icon = R.mipmap.live_more_icon_lock;
                        hint = R.string.live_scroll_lock_hint;
                    } else {
                        label = R.string.live_scroll_lock;
                        icon = R.mipmap.live_more_icon_unlock;
                        hint = R.string.live_scroll_unlock_hint;
                    }

                    itm.setTxtResId(label);
                    itm.setIconResId(icon);

                    itemAdapter.notifyDataSetChanged();

                    getManager().showToastLong(hint);

                    LiveRoomUtils.canScrollRoom = currentCanScroll;
                    LiveConfigs.setCanScrollRoom(currentCanScroll);
                    Logger6.log(logTag, "TYPE_LOCK onItemClick isCanScrollRoom-->" + currentCanScroll);
                }
                break;
            }
            // A disabled item (see disableSmallWindow) ignores taps. The first enabled tap clears
            // the stored float-setting badge and posts FloatWindowBadgeDismiss; every enabled tap
            // then shows the settings pop at anchorView.
            case TYPE_SMALL_WINDOW:
                if (item.isEnable()) {
                    if (item.isShowBadge()) {
                        item.setShowBadge(false);
                        LiveConfigs.clearFloatSettingBadge();
                        ReferenceUtil.release(new FloatWindowBadgeDismiss());
                        sortAndNotify();
                    }
                    getSmallWindowPop().showPop(anchorView);
                }
                break;
        }
        updateBadge();
    }

    /**
     * Only a successful response replaces the stored config; failures keep the previous one.
     */
    public void onLoudSpeakConfig(LoudSpeakConfigResponse response) {
        if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
            loudSpeakConfig = response;
            loadLoudSpeakItem();
        }
    }

    /**
     * Skips when the configured gift id is 0 or less, or the room is private. A missing config
     * does not block the item. The model is created even before the popup exists so buildItems can
     * add it; once popView exists, the old item is replaced.
     */
    public final void loadLoudSpeakItem() {
        if ((loudSpeakConfig != null && loudSpeakConfig.getGift() != null && loudSpeakConfig.getGift().getGiftId() <= 0)) {
            return;
        }
        if (getCurrentUserRoomInfo() != null && getCurrentUserRoomInfo().isPrivateLiveFlag()) {
            return;
        }
        loudSpeakModel = new PopItemModel(TYPE_LOUD_SPEAKER, R.string.loud_speak_name, R.mipmap.live_drawer_icon_broadcast);
        if (popView == null) {
            return;
        }
        removeItemByType(TYPE_LOUD_SPEAKER);
        addMenuItemAndSort(loudSpeakModel);
    }

    /**
     * Tab 0 restores the game grid; any other tab hides it and removes the TYPE_GAME item.
     */
    public void onGameTabSelected(int position) {
        if (position == 0) {
            addGameItem();
        } else {
            hideGameList();
        }
    }

    /**
     * Does nothing when games cannot be shown or the room is a live house. Otherwise it first
     * hides the grid, then shows it again only when isShowOrWatch is false and buildItems has run.
     * The first time it loads from the database off the calling thread; after that it only makes
     * the existing grid visible.
     */
    public final void addGameItem() {
        if (UserSession.canShowThirdOrSelfGame("LiveMoreHolder_addGameItem") && !RoomInfoManager.INSTANCE.isLiveHouse()) {
            hideGameList();
            if (!isShowOrWatch && itemAdapter != null) {
                if (gameListAdapter == null) {
                    TaskExecutor.getInstance().executeWithLifecycle(getManager().getLifecycleOwner(), this::loadGameList);
                } else {
                    if (null != gameRecyclerView) {
                        gameRecyclerView.setVisibility(View.VISIBLE);
                    }

                    if (null != gameTitleView) {
                        gameTitleView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Also removes any TYPE_GAME menu item, so the game entry and the grid disappear together.
     */
    public final void hideGameList() {
        removeItemByType(TYPE_GAME);
        if (null != gameRecyclerView) {
            gameRecyclerView.setVisibility(View.GONE);
        }

        if (null != gameTitleView) {
            gameTitleView.setVisibility(View.GONE);
        }
    }

    /**
     * The old item is always removed, then re-added only in ChatGPT or video-silver game rooms
     * that support game mode.
     */
    public final void addCompetitionItem() {

        removeItemByType(TYPE_COMPETITION);
        if (isGameModelSupported()) {
            if (RoomInfoManager.isChatGptLiveRoom() || RoomInfoManager.isVideoSilverGameRoom()) {
                addExtraItemAndSort(new PopItemModel(TYPE_COMPETITION, R.string.competition_live_list, R.mipmap.live_icon_more_crowdfunding, false));
            }
        }

    }

    /**
     * Uses addMenuItem without sorting; buildItems and setCurrentUserRoomInfo sort afterwards.
     */
    public final void addShareItem() {

        removeItemByType(TYPE_SHARE);
        if (canShowShare() || RoomInfoManager.isChatGptLiveRoom() || RoomInfoManager.isVideoSilverGameRoom()) {
            addMenuItem(new PopItemModel(TYPE_SHARE, R.string.live_chat_more_share, R.mipmap.live_more_icon_share));
        }
    }

    public final void addMinimizeItem() {
        if (canMinimizeFloat()) {
            addMenuItemAndSort(new PopItemModel(TYPE_MINIMIZE, R.string.minimize, R.mipmap.live_pop_icon_minimize));
        }
    }

    /**
     * Remove-then-add keeps exactly one package item while reusing the same model.
     */
    public final void addPackageItem() {
        removePackageItem();
        if (packageModel == null) {
            packageModel = new PopItemModel(TYPE_PACKAGE, R.string.share_packet_title, R.mipmap.live_drawer_icon_package);
        }
        addExtraItemAndSort(packageModel);
    }

    public final void removePackageItem() {
        removeItemByType(TYPE_PACKAGE);
    }

    /**
     * No small window for isShowOrWatch, live houses, avatar rooms or permanent lives.
     */
    public boolean isSmallWindowAvailable() {
        return !isShowOrWatch && !RoomInfoManager.INSTANCE.isLiveHouse() && !isAvatarLiveRoom() && !isPermanentLive();
    }

    /**
     * Needs the menu built (itemAdapter set) and a multi-live room with the truth-or-dare switch
     * or flag. Inserting at index 0 has no lasting effect, because TYPE_TURNTABLE is not in
     * sortOrder and gets key 0 when sortAndNotify runs.
     */
    public final void addInteractiveItem() {
        if (!isShowOrWatch && (LiveRoomUtils.truthDareSwitch || isAllowTruthAndDareFlag()) && isMultiLiveRoom() && itemAdapter != null) {
            removeItemByType(TYPE_TURNTABLE);
            insertExtraItem(0, new PopItemModel(TYPE_TURNTABLE, R.string.interactive, R.mipmap.live_icon_turntable, "turn_table_hint", false));
            sortAndNotify();
        }
    }

    public final void onMultiStateChanged() {
        Logger6.log(logTag, "onMultiStateChange multiStateEvent = " + multiStateEvent);
        addInteractiveItem();
        updateBadge();
        updateMultiItems();
    }

    /**
     * Stores the event so updateMultiItems can read isInMultiList, then refreshes the dependent
     * items.
     */
    public void onEventMultiState(MultiStateEvent multiStateEvent) {
        this.multiStateEvent = multiStateEvent;
        onMultiStateChanged();
    }

    /**
     * Only menuItems count toward the bottom icon badge; badges on extraItems do not light it.
     */
    public final void updateBadge() {
        if (!CommonUtils.isListNotEmpty(menuItems) || bottomIconHolder == null) {
            return;
        }
        boolean hasBadge = false;
        for (PopItemModel item : menuItems) {
            if (item != null && item.isShowBadge()) {
                hasBadge = true;
            }
        }
        bottomIconHolder.setBadgeVisibility(hasBadge ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the default style tracks this. The flag is stored even before messageModel exists,
     * while the item and bottom badge change only once it does.
     */
    public void updateMessageBadge(boolean show) {
        if (LiveRoomUtils.isDefaultStyle()) {
            messageBadgeShown = show;
            if (messageModel != null) {
                messageModel.setShowBadge(show);
                if (itemAdapter != null) {
                    itemAdapter.notifyDataSetChanged();
                }
                updateBadge();
            }
        }
    }

    /**
     * Only ChatGPT rooms with GPT enabled get this item; setCurrentUserRoomInfo removes it without
     * re-adding it.
     */
    public void addLanguageItem() {
        removeItemByType(TYPE_LANGUAGE);
        if (isAiLanguageSupported()) {
            if (languageModel == null) {
                languageModel = new PopItemModel(TYPE_LANGUAGE, R.string.uplive_ai_avatar_select_language_960, R.mipmap.icon_more_language);
            }
            addMenuItemAndSort(languageModel);
        }
    }

    /**
     * One shared TYPE_SHARE instance, so the add paths in buildItems and updateMultiItems insert
     * the same object.
     */
    public final PopItemModel getChatShareModel() {
        if (chatShareModel == null) {
            chatShareModel = new PopItemModel(TYPE_SHARE, R.string.live_chat_more_share, R.mipmap.live_more_icon_share);
        }
        return chatShareModel;
    }

    /**
     * Skips for Chinese-to-Chinese, for the same room and app language, or with no preferences.
     * The show-again flag defaults to true, and the dialog appears at most once per date key,
     * which is saved after showing whatever the user picks. Checking the box stores false and
     * stops future dialogs. Confirming forwards translateModel to the outside listener.
     */
    public void showTranslateHintDialog() {
        if (LanguageUtils.isChineseTag(language) && LanguageUtils.isChineseTag(AppConfig.defaultLanguage)) {
            return;
        }
        if (AppConfig.defaultLanguage.equals(language)) {
            return;
        }
        if (sharePreference == null) {
            return;
        }
        boolean hint = sharePreference.getBoolean(TRANSLATE_HINT_TIMES_KEY, true);
        if (hint && getCurrentUserRoomInfo() != null && translateModel != null && popItemClickListener != null && !LiveConfigs.isNewUserRegistered()) {
            String date = sharePreference.getString(TRANSLATE_HINT_DATES_KEY, "");
            if (date.equals(baseLiveDC.getGiftAnimManager().getDateKey())) {
                return;
            }
            new DialogUtils(getManager().getContext())
                    .showCheckDialog(R.string.hint,
                            R.string.translate_open_hint,
                            R.string.known_not_show_again,
                            R.string.translate_open_hint_no,
                            R.string.ok,
                            false,
                            null,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    popItemClickListener.onItemClick(translateModel);
                                }
                            },
                            new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    sharePreference.putBoolean(TRANSLATE_HINT_TIMES_KEY, !isChecked);
                                }
                            });
            sharePreference.putString(TRANSLATE_HINT_DATES_KEY, baseLiveDC.getGiftAnimManager().getDateKey());
        }
    }

    public final boolean shouldShowTranslateHint() {
        if (LanguageUtils.isChineseTag(language) && LanguageUtils.isChineseTag(AppConfig.defaultLanguage)) { // 中文之间互转无意义
            return false;
        }
        if (AppConfig.defaultLanguage.equals(language)) { // 语言一样就不要弹了
            return false;
        }
        String tipDate = sharePreference != null ? sharePreference.getString(voiceHintTipDateKey, "") : "";
        if (tipDate.equals(baseLiveDC.getGiftAnimManager().getDateKey())) {
            return false;
        }
        // With 29 recorded taps the badge can still show; at 30 it stops for good.
        int tipTimes = sharePreference != null ? sharePreference.getInt(voiceHintTipTimesKey, 0) : 0;
        return tipTimes < 30;
    }

    public final void saveTranslateHintState() {
        if (sharePreference != null) {
            sharePreference.putString(voiceHintTipDateKey, baseLiveDC.getGiftAnimManager().getDateKey());
            sharePreference.putInt(voiceHintTipTimesKey, sharePreference.getInt(voiceHintTipTimesKey, 0) + 1);
        }
    }

    /**
     * The index must lie within 0..size, or ArrayList.add throws; callers pass 0.
     */
    public final void insertExtraItem(int index, PopItemModel item) {
        if (item == null) return;
        if (extraItems != null) {
            extraItems.add(index, item);
        }
    }

    /**
     * Removes every audio, video and conference item, then adds one back unless the room is multi,
     * avatar, video-silver game, PK or conferencing. Audio is the default. Video is used for a
     * non-playable, non-type-1 audio-mode room. Conference, which reuses the audio label and icon,
     * wins whenever a PK has started or a conference is joined or being watched. Returns early
     * before buildItems.
     */
    public final void refreshMenuItems() {
        if (itemAdapter == null || menuItems == null) return;
        try {
            Iterator<PopItemModel> it = menuItems.iterator();
            while (it.hasNext()) {
                PopItemModel item = it.next();
                if (item != null && (item.getType() == TYPE_AUDIO_MODE || item.getType() == TYPE_VIDEO_MODE || item.getType() == TYPE_CONFERENCE))
                    it.remove();
            }

            if (isMultiLiveRoom() || isAvatarLiveRoom() || isVideoSilverGameRoom() || isPking() || baseLiveDC.isNormalConferencing()) {
                //skip
            } else {
                int model = TYPE_AUDIO_MODE;
                if (liveListModel != null && !LiveRoomUtils.isPlayableRoom(liveListModel) && liveListModel.getMultipleType() != 1 && liveListModel.isAudioMode()) {
                    model = TYPE_VIDEO_MODE;
                }
                if ((pkEvent != null && pkEvent.getStart()) || joinConferenceEvent != null || (watchConferenceEvent != null && watchConferenceEvent.isConferencing())) {
                    model = TYPE_CONFERENCE;
                }
                PopItemModel listItem = null;
                switch (model) {
                    case TYPE_AUDIO_MODE:
                        listItem = new PopItemModel(model, R.string.audio_mode, R.mipmap.live_drawer_icon_microphone_s);
                        break;
                    case TYPE_VIDEO_MODE:
                        listItem = new PopItemModel(model, R.string.video_mode, R.mipmap.live_type_video);
                        break;
                    case TYPE_CONFERENCE:
                        listItem = new PopItemModel(model, R.string.audio_mode, R.mipmap.live_drawer_icon_microphone_s);
                        break;
                }
                addMenuItem(listItem);
            }
            sortAndNotify();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Progress is cached only after the popup exists, and then looked up by the tile tagged
     * gameIndex+"room". The tile stays visible only strictly between 0 and 100: 45 shows it, while
     * 100 or 0 hides it.
     */
    public final void updateGameProgress(GameModuleInfoModel gameModuleInfoModel) {
        if (TextUtils.isEmpty(gameModuleInfoModel.getGameIndex())) {
            return;
        }
        if (popView == null) {
            return;
        }
        gameProgressMap.put(gameModuleInfoModel.getGameIndex(), gameModuleInfoModel.getProgress());
        FrameLayout gameFrameLayout = popView.findViewWithTag(gameModuleInfoModel.getGameIndex() + "room");
        if (null != gameFrameLayout) {
            GameSmallProgressView gameSmallProgressView = gameFrameLayout.findViewById(R.id.downloadProgress);
            gameSmallProgressView.setProgress(gameModuleInfoModel.getProgress());
            gameFrameLayout.setVisibility(View.VISIBLE);
            if (gameModuleInfoModel.getProgress() == 100 || gameModuleInfoModel.getProgress() <= 0) {
                gameFrameLayout.setVisibility(View.GONE);
            }
        }
    }

    public final void addExtraItemAndSort(PopItemModel item) {
        addExtraItem(item);
        sortAndNotify();
    }

    public final void refreshManor() {
        removeItemByType(TYPE_MANOR);
        addManorItem();
    }

    /**
     * The close-system-dialogs receiver registered here is unregistered in onDestroy; sortOrder
     * and translateModel created here are needed by the first show.
     */
    @Override
    public void initViews(View anchorView) {
        this.anchorView = anchorView;
        rootLayout = anchorView.findViewById(R.id.rlLive);
        translateModel = new PopItemModel(TYPE_TRANSLATE, R.string.live_more_translate, R.mipmap.live_drawer_icon_translation);
        buildSortOrder();

        // 注册系统home键广播
        final IntentFilter closeDialogFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        getManager().getContext().registerReceiver(closeDialogReceiver, closeDialogFilter);
    }

    /**
     * Null items and calls before buildItems are ignored, with no duplicate check.
     */
    public final void addExtraItem(PopItemModel item) {
        if (item == null) return;
        if (extraItems != null) {
            extraItems.add(item);
        }
    }

    public final void refreshMinimize() {
        removeItemByType(TYPE_MINIMIZE);
        addMinimizeItem();
    }

    /**
     * Manor is left out of avatar rooms and live houses and needs the side-show config; there is
     * no duplicate check, so refreshManor removes it first.
     */
    public final void addManorItem() {
        if (!isAvatarLiveRoom() && !RoomInfoManager.INSTANCE.isLiveHouse() && LiveConfigs.isManorRoomSideShow()) {
            addExtraItemAndSort(new PopItemModel(TYPE_MANOR, R.string.manor, R.mipmap.live_icon_game_manor_small));
        }
    }

    /**
     * A fresh model is built each time, taking its badge from config and its enabled state from
     * smallWindowSuspended. If the list does not exist yet, smallWindowModel keeps its old value.
     */
    public final void addSmallWindowItem() {
        if (isSmallWindowAvailable() && menuItems != null) {
            smallWindowModel = new PopItemModel(TYPE_SMALL_WINDOW, R.string.uplive930_small_window_4, R.mipmap.float_setting_icon);
            smallWindowModel.setShowBadge(LiveConfigs.isFloatSettingBadge());
            smallWindowModel.setEnable(!smallWindowSuspended);
            addMenuItem(smallWindowModel);
        }
    }

    public FloatSettingPop getSmallWindowPop() {
        if (floatSettingPop == null) {
            floatSettingPop = new FloatSettingPop(getManager().getContext());
        }
        return floatSettingPop;
    }

    /**
     * Reads container visibility, which show sets to VISIBLE and the dismiss listener and
     * onLandscape set to GONE.
     */
    @Override
    public boolean isPopShow() {
        return containerView != null && containerView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llMoreContainer) {
            dismiss();
        }
    }

    /**
     * Re-derives every room-dependent item after new room info. Small window, share, competition
     * and manor are removed before being re-added, which avoids duplicates. refreshMenuItems does
     * nothing until the popup has been built. The final sort covers addShareItem and
     * addSmallWindowItem, which don't sort.
     */
    @Override
    public void setCurrentUserRoomInfo(RoomInfoModel currentUserRoomInfo) {
        super.setCurrentUserRoomInfo(currentUserRoomInfo);
        loadLoudSpeakItem();
        if (RoomInfoManager.INSTANCE.isPayLive() || RoomInfoManager.INSTANCE.isPrivateLive()) {
            removeItemByType(TYPE_RECORD);
        }

        if (RoomInfoManager.INSTANCE.isLiveHouse()) {
            hideGameList();
        } else {
            addGameItem();
        }

        refreshMinimize();
        refreshManor();
        refreshMenuItems();

        removeItemByType(TYPE_SMALL_WINDOW);
        addSmallWindowItem();

        addShareItem();
        addCompetitionItem();
        removeItemByType(TYPE_LANGUAGE);
        sortAndNotify();
    }

    /**
     * Returns the 1-based index of the first matching entry, or 0 if none matches. Example,
     * default style: TYPE_RECORD sits at index 3 and gets 4. Throws if initViews has not yet built
     * sortOrder.
     */
    public final int getSortType(int type) {
        int sortType = 0;
        for (int i = 0; i < sortOrder.size(); i++) {
            if (sortOrder.get(i) == type) {
                sortType = i + 1;
                break;
            }
        }
        return sortType;
    }

    /**
     * Returns without showing once the activity is finishing or destroyed. The first call inflates
     * the layout, binds the views and builds the items; later calls reuse them. Each showing makes
     * the container visible, opens the window at the bottom of anchorView and re-checks whether
     * the translate item belongs. Exceptions are logged.
     */
    public void show() {
        try {
            if (getManager().getContext().isFinishing() || getManager().getContext().isDestroyed()) {
                return;
            }
            if (popView == null) {
                shouldShowFirstCharge = LiveConfigs.shouldShowFirstRecharge();
                popView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_include_more, null);
                popupWindow = PopupWindowUtils.buildPopWithAni(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                contentView = popView.findViewById(R.id.rlMoreContent);
                containerView = popView.findViewById(R.id.llMoreContainer);
                firstChargeHintView = popView.findViewById(R.id.llFirstChargeHint);
                firstChargeView = popView.findViewById(R.id.llFirstChargeHint2);
                menuRecyclerView = popView.findViewById(R.id.rvMore);
                playRecyclerView = popView.findViewById(R.id.rvPlay);
                gameRecyclerView = popView.findViewById(R.id.rvMoreGame);
                gameTitleView = popView.findViewById(R.id.tvTitle3);
                gameRecyclerView.setLayoutManager(new WrapContentGridLayoutManager(getManager().getContext(), 5).setCanScrollVertically(false));
                buildItems();
                firstChargeHintView.setOnClickListener(this::openFirstRechargeWeb);
                firstChargeView.setOnClickListener(this::onFirstChargeClick);
                Logger6.log(logTag, "观众端查看更多是否展示首冲礼包shouldShowFirstChargeHint = " + shouldShowFirstCharge);
                // Both first-charge views start hidden, and at most one is revealed: the timed
                // LuckyExclusiveView for the second recharge type, the plain hint otherwise.
                firstChargeHintView.setVisibility(View.GONE);
                firstChargeView.setVisibility(View.GONE);
                if (shouldShowFirstCharge) {
                    boolean isNewStyleAB = LiveConfigs.isFirstRechargeTypeTwo();
                    if (isNewStyleAB) {
                        firstChargeView.setVisibility(View.VISIBLE);
                        firstChargeView.setData(LuckyExclusiveView.BackgroundStyle.HALF_SCREEN, LiveConfigs.getCostVal2(), LiveConfigs.getExpireTime2());
                    } else {
                        firstChargeHintView.setVisibility(View.VISIBLE);
                    }
                }
                if (contentView instanceof MaxHeightNestedScrollView) {
                    ((MaxHeightNestedScrollView) contentView).setMaxHeight(HalfScreenWindowHolder.getHalfScreenWindowHeight(getManager().getContext()));
                }

            }
            if (null != popupWindow) {
                if (containerView != null)
                    containerView.setVisibility(View.VISIBLE);
                popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);

                popupWindow.setOnDismissListener(this::hideContainer);
                if (RoomInfoManager.isChatGptLiveRoom()) {
                    removeItemByType(TYPE_TRANSLATE);
                } else {
                    if (findMenuItem(TYPE_TRANSLATE) == null) {
                        addMenuItemAndSort(translateModel);

                    }
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Returns the first match in menuItems, or null for an empty or unbuilt list.
     */
    public final PopItemModel findMenuItem(int type) {
        if (CommonUtils.isListNotEmpty(menuItems)) {
            for (PopItemModel item : menuItems) {
                if (item != null && item.getType() == type) {
                    return item;
                }
            }
        }
        return null;
    }

    public final PopItemModel findExtraItem(int type) {
        if (CommonUtils.isListNotEmpty(extraItems)) {
            for (PopItemModel item : extraItems) {
                if (item != null && item.getType() == type) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Removes only the first matching item in each list, then sorts and notifies; callers rely on
     * at most one item per type. Empty or unbuilt lists are skipped.
     */
    public final void removeItemByType(int type) {
        if (CommonUtils.isListNotEmpty(menuItems)) {
            for (Iterator<PopItemModel> iterator = menuItems.iterator(); iterator.hasNext(); ) {
                PopItemModel item = iterator.next();
                //走流程一定要 非空处理
                if (item != null && item.getType() == type) {
                    iterator.remove();
                    sortAndNotify();
                    break;
                }
            }
        }
        if (CommonUtils.isListNotEmpty(extraItems)) {
            for (Iterator<PopItemModel> iterator = extraItems.iterator(); iterator.hasNext(); ) {
                PopItemModel item = iterator.next();
                if (item != null && item.getType() == type) {
                    iterator.remove();
                    sortAndNotify();
                    break;
                }
            }
        }
    }

    public final boolean isAiLanguageSupported() {
        return RoomInfoManager.isChatGptLiveRoom() && LiveRoomUtils.isGptEnabled();
    }

    /**
     * Also stops the first-charge countdown timer; either step is skipped when its view does not
     * exist.
     */
    public final void dismiss() {
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
        if (this.firstChargeView != null) {
            this.firstChargeView.removeTimer();
        }
    }

    /**
     * Cancels the pending game-hint badge and clears the PK, conference and multi-state events, so
     * a later refresh treats the room as idle. Items are touched only once the popup has been
     * built.
     */
    @Override
    public void release() {
        super.release();
        cancelTimer();
        pkEvent = null;
        joinConferenceEvent = null;
        watchConferenceEvent = null;
        if (popView != null) {
            if (interactiveModel != null) {
                menuItems.remove(interactiveModel);
                sortAndNotify();
                interactiveModel = null;
            }
            removeItemByType(TYPE_TURNTABLE);
        }
        multiStateEvent = null;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public boolean canRegisterEventBus() {
        return true;
    }

    public final void cancelTimer() {
        getManager().removeCallbacks(gameHintRunnable);
    }

    /**
     * The database check runs through the lifecycle-bound executor; checkGameHint then posts
     * gameHintRunnable if its conditions hold.
     */
    public final void scheduleGameHintCheck() {
        TaskExecutor.getInstance().executeWithLifecycle(getManager().getLifecycleOwner(), this::checkGameHint);
    }

    /**
     * Runs 90 s after checkGameHint posts it and does nothing once the activity is finishing. It
     * sets the badge only while isShowing holds and hintModel is set; cancelTimer removes it.
     */
    public Runnable gameHintRunnable = new Runnable() {
        @Override
        public void run() {
            if (getManager().getContext().isFinishing()) {
                return;
            }
            if (isShowing) {
                if (hintModel != null) {
                    hintModel.setShowBadge(true);
                    itemAdapter.notifyDataSetChanged();
                    updateBadge();
                }
            }
        }
    };

    @Override
    public void onConferenceJoin(long conferenceUserId) {
        // Both conference callbacks hand refreshMenuItems to the manager's handler instead of
        // running it on the calling thread.
        getManager().post(this::onJoinConference);
    }

    @Override
    public void onConferenceLeave(long conferenceUserId) {
        getManager().post(this::onLeaveConference);
    }

    private void onJoinConference() {
        refreshMenuItems();
    }

    private void onLeaveConference() {
        refreshMenuItems();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Gives every item label the same fixed text color on top of the base holder's binding.
     */
    public static class MorePopItemHolder extends IconItemBaseHolder {
        public MorePopItemHolder(BaseView manager, View itemView, PopItemAdapter.ItemClickListener onItemClickListener) {
            super(manager, itemView, onItemClickListener);
        }

        @Override
        public void setDatas(@NonNull PopItemModel data, int position) {
            super.setDatas(data, position);
            if (getTvName() != null) {
                getTvName().setTextColor(Color.parseColor("#75808B"));
            }

            getLlItem();
        }
    }

    /**
     * Binds the given list directly, so changes to menuItems or extraItems appear after
     * notifyDataSetChanged.
     */
    public static class MorePopAdapter extends RecyclerAdapter<PopItemModel> {
        public PopItemAdapter.ItemClickListener clickListener;

        public MorePopAdapter(List<PopItemModel> list, BaseView manager, PopItemAdapter.ItemClickListener clickListener) {
            super(list, manager);
            this.clickListener = clickListener;
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            return new MorePopItemHolder(manager, LayoutInflater.from(manager.getContext()).inflate(R.layout.more_pop_item, parent, false), clickListener);
        }
    }

    /**
     * Voice live rooms lose every audio, video and conference item. refreshMenuItems may add one
     * back later, since it does not check for voice rooms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomIntoSuccessEvent event) {
        if (event.roomInfoModel.isVoiceLive() && itemAdapter != null && menuItems != null) {
            Iterator<PopItemModel> it = menuItems.iterator();
            while (it.hasNext()) {
                PopItemModel item = it.next();
                if (item != null && (item.getType() == TYPE_AUDIO_MODE || item.getType() == TYPE_VIDEO_MODE || item.getType() == TYPE_CONFERENCE))
                    it.remove();
            }
            sortAndNotify();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PkEvent event) {
        this.pkEvent = event;
        refreshMenuItems();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserJoinConferenceEvent event) {
        this.joinConferenceEvent = event;
        refreshMenuItems();
    }

    /**
     * A stopped conference clears only the join event; a stored watch event that is still
     * conferencing keeps the conference item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserStopConferenceEvent event) {
        this.joinConferenceEvent = null;
        refreshMenuItems();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserWatchConferenceEvent event) {
        this.watchConferenceEvent = event;
        refreshMenuItems();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GameProgressChangeEvent gameProgressChangeEvent) {
        updateGameProgress(gameProgressChangeEvent.getGameModuleInfoModel());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventNames eventNames) {
        // A successful recharge hides both first-charge views; show leaves them as set on the
        // first build.
        if (eventNames != null && !TextUtils.isEmpty(eventNames.getText()) && eventNames.getText().equals("RECHARGE_SUCCESS")) {
            if (firstChargeHintView != null) {
                firstChargeHintView.setVisibility(View.GONE);
            }
            if (firstChargeView != null) {
                firstChargeView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (floatSettingPop != null) {
            floatSettingPop.onResume();
        }
    }

    @Override
    public void onLandscape() {
        super.onLandscape();
        if (containerView != null) {
            containerView.setVisibility(View.GONE);
        }
    }

    /**
     * unregisterReceiver throws if the receiver is not registered; the catch logs instead of
     * failing destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (closeDialogReceiver != null) {
            try {
                getManager().getContext().unregisterReceiver(closeDialogReceiver);
            } catch (Exception e) {
                Logger6.log(logTag, "onDestroy error " + e.getMessage());
            }
        }
    }

    /**
     * 系统桌面广播
     */
    public final BroadcastReceiver closeDialogReceiver = new BroadcastReceiver() {
        public final String reasonKey = "reason";
        public final String homeKeyValue = "homekey";
        public final String fsGestureValue = "fs_gesture";
        public final String recentAppsValue = "recentapps";// 多任务键

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                // 监听系统桌面事件
                String reason = intent.getStringExtra(reasonKey);
                Logger6.log(logTag, "用户返回 ACTION_CLOSE_SYSTEM_DIALOGS reason  " + reason);
                if (reason != null
                        && (reason.equals(homeKeyValue)
                        || reason.equals(fsGestureValue)
                        || reason.equals(recentAppsValue))) {
                    Logger6.log(logTag, "用户返回了系统桌面");
                    if (canMinimizeFloat()) {
                        // Only the home key sets isClickedMinCache, which lets FloatWindowManager
                        // show the window over this room once. All three reasons minimize with
                        // argument 1 when floating is allowed.
                        if (reason.equals(homeKeyValue)) {
                            LiveConfigs.isClickedMinCache = true;
                        }
                        Logger6.log(logTag, "onEvent AppBackgroundEvent APP切换到了后台,已授权,直接最小化");
                        sendMsg(4121, 1, null); //最小化
                    }
                }
            }
        }
    };


    @Override
    public void onRoomInfoResponse(RoomInfoResponse roomInfoResponse) {
        super.onRoomInfoResponse(roomInfoResponse);
        addInteractiveItem();
    }

    @Override
    public void onShowFinish() {
        super.onShowFinish();
        // Closes the popup when the show finishes.
        dismiss();
    }

    @Override
    public void onRoomChange(LiveListModel liveListModel) {
        super.onRoomChange(liveListModel);
        refreshMenuItems();
    }

    /**
     * The presence check keeps one exchange item; it is inserted at 0 but placed by its sort key.
     */
    public final void addExchangeItem() {
        boolean hasExchange = findExtraItem(TYPE_EXCHANGE_COIN) != null;
        if (!hasExchange) {
            insertExtraItem(0, new PopItemModel(TYPE_EXCHANGE_COIN, R.string.uplive_gold_coin_exchange_setting_760_1, R.mipmap.ic_exchange_coin_more));
            sortAndNotify();
        }
    }

    public final void removeExchangeItem() {
        removeItemByType(TYPE_EXCHANGE_COIN);
    }

    public final void addRefreshItem() {
        boolean hasRefresh = findMenuItem(TYPE_REFRESH) != null;
        if (!hasRefresh) {
            addMenuItemAndSort(new PopItemModel(TYPE_REFRESH, R.string.refresh, R.mipmap.live_more_icon_refresh));
        }
    }

    public final void removeRefreshItem() {
        removeItemByType(TYPE_REFRESH);
    }

    /**
     * In the old style game-mode rooms get the coin-exchange item, in the new style the refresh
     * item; the other style's item is left as it is.
     */
    @Override
    public void onGameRoomChange(GameRoomChange event) {
        super.onGameRoomChange(event);
        if (!DebugConfig2.isNewStyle()) {
            //金币兑换
            if (RoomInfoManager.INSTANCE.isGameModeRoom()) {
                addExchangeItem();
            } else {
                removeExchangeItem();
            }
        } else {
            if (RoomInfoManager.INSTANCE.isGameModeRoom()) {
                addRefreshItem();
            } else {
                removeRefreshItem();
            }
        }

    }

    /**
     * Any existing lucky-gift item is removed, and a new one is added only when the event reports
     * a lucky gift exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHasLuckyGiftEvent(HasLuckyGiftEvent event) {
        removeItemByType(TYPE_LUCKY_GIFT);
        if (event.exist) {
            luckyGiftModel = new PopItemModel(TYPE_LUCKY_GIFT, R.string.lucky_gift, R.mipmap.ic_live_drawer_lucky, false);
            addExtraItemAndSort(luckyGiftModel);
        }
    }

    /**
     * Keeps only the profile whose uid matches the room author, for the private-message fallback
     * in onPrivateMessageClick.
     */
    @Override
    public void onProfileResponse(ProfileModel profileModel) {
        super.onProfileResponse(profileModel);
        if (null != profileModel && getAuthorUid() == profileModel.getUid().longValue()) {
            this.profileModel = profileModel;
        }
    }

    public void setBaseLiveDC(BaseLiveDc baseLiveDC) {
        this.baseLiveDC = baseLiveDC;
    }

    public void setOnPopItemClickListener(PopItemAdapter.ItemClickListener popItemClickListener) {
        this.popItemClickListener = popItemClickListener;
    }

    /**
     * Target of gameHintRunnable's badge; the runnable does nothing while this is null.
     */
    public PopItemModel hintModel;
    public FloatSettingPop floatSettingPop;
    public boolean messageBadgeShown = false;
    public boolean destroyed = false;
    /**
     * Lazily created models kept across rebuilds, so buildItems and the refresh paths reuse the
     * same objects and their badge or icon state.
     */
    public PopItemModel voiceModel, soundModel, emojiModel, messageModel, translateModel, chatShareModel, luckyGiftModel, loudSpeakModel, packageModel, interactiveModel, languageModel, pokeModel;

    public PopItemAdapter.ItemClickListener popItemClickListener;
    public LoudSpeakConfigResponse loudSpeakConfig;
    public MultiStateEvent multiStateEvent;
    public PkEvent pkEvent;
    public UserJoinConferenceEvent joinConferenceEvent;
    public UserWatchConferenceEvent watchConferenceEvent;
    public BottomIconHolder bottomIconHolder;
    public BaseLiveDc baseLiveDC;
    public ProfileModel profileModel;

    /**
     * Compared with AppConfig.defaultLanguage to decide whether translation hints apply;
     * setLanguage replaces it.
     */
    public String language = "en";
    /**
     * Set by disableSmallWindow and cleared by enableSmallWindow; read whenever addSmallWindowItem
     * rebuilds the model.
     */
    public boolean smallWindowSuspended;
    public PopItemModel lastPopModel;
    public PopItemModel smallWindowModel;
}
