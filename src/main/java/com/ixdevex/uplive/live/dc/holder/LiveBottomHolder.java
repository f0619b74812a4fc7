package com.ixdevex.uplive.live.dc.holder;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.router.Router;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.adapter.PopItemAdapter;
import com.ixdevex.uplive.live.conference.LiveConferenceArrangementHolder;
import com.ixdevex.uplive.live.conference.LiveConferenceWatchArrangementHolder;
import com.ixdevex.uplive.live.custom.LudoMorePopInterface;
import com.ixdevex.uplive.live.dc.LiveWatchDC;
import com.ixdevex.uplive.live.dc.StickerContainer;
import com.ixdevex.uplive.live.dc.holder.beautifyconfig.BeautifyConfigHolder;
import com.ixdevex.uplive.live.dc.holder.chatdanmu.LiveChatDanmuHolder;
import com.ixdevex.uplive.live.dc.holder.pop.LiveMessageAvoidPop;
import com.ixdevex.uplive.live.dc.holder.pop.LiveSettingPop;
import com.ixdevex.uplive.live.dc.holder.pop.more.LiveMoreType;
import com.ixdevex.uplive.live.manager.MediaStateManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.MultiStateEvent;
import com.ixdevex.uplive.live.model.PopItemModel;
import com.ixdevex.uplive.live.model.RewardCheckResponse;
import com.ixdevex.uplive.live.model.RoomInfoResponse;
import com.ixdevex.uplive.live.model.TimeTask;
import com.ixdevex.uplive.live.turntable.RechargeTurnTablePop;
import com.ixdevex.uplive.live.wallpaper.WallPaperMainDialog;
import com.ixdevex.uplive.live.widget.ImageSwitch;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;
import com.ixdevex.uplive.model.db.LiveGameModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.UserLabelList;
import com.ixdevex.uplive.webview.WebViewModel;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.BaseLiveDc;
import unnamed.BaseView;
import unnamed.ContentViewConfig;
import unnamed.LiveAudioHelper;
import unnamed.LiveBaseHolder;
import unnamed.LiveBottomHelper;
import unnamed.LiveBottomPresenter;
import unnamed.LiveConfigs;
import unnamed.LiveDecorHelper;
import unnamed.LiveGameEntryHelper;
import unnamed.LiveGameHelper;
import unnamed.LiveGiftHelper;
import unnamed.LiveJumpHelper;
import unnamed.LivePopManager;
import unnamed.LiveRoomUtils;
import unnamed.LiveShareHelper;
import unnamed.Logger6;
import unnamed.StatisticsManager;

/**
 * Holder for the live room's bottom bar and its "more", setting, share and game popups. It handles
 * clicks and media state changes, and it owns the timers for watch tracking and the various hints.
 */
public class LiveBottomHolder extends LiveBaseHolder implements View.OnClickListener, MediaStateManager.StateChangeListener {
    public static final int ITEM_TYPE_10 = 10;
    public static final int ITEM_TYPE_11 = 11;
    public static final int ITEM_TYPE_12 = 12;
    public static final int ITEM_TYPE_13 = 13;
    public static final int ITEM_TYPE_14 = 14;
    public static final int ITEM_TYPE_15 = 15;
    public static final int ITEM_TYPE_16 = 16;
    public static final int ITEM_TYPE_17 = 17;
    public static final int ITEM_TYPE_18 = 18;
    public static final int ITEM_TYPE_19 = 19;
    /**
     * Static, so one value is shared by every instance in the process. It is not reset when a new
     * holder is built.
     */
    public static boolean showDefaultFlag = true;
    public static final int ITEM_TYPE_20 = 20;
    /**
     * POP_TYPE and ITEM_TYPE values overlap numerically, so a number means something only
     * alongside the set it came from. POP_TYPE has no 12 or 21, so do not assume the range is
     * contiguous.
     */
    public static final int POP_TYPE_0 = 0;
    public static final int ITEM_TYPE_21 = 21;
    public static final int POP_TYPE_1 = 1;
    public static final int ITEM_TYPE_22 = 22;
    public static final int POP_TYPE_2 = 2;
    public static final int ITEM_TYPE_23 = 23;
    public static final int POP_TYPE_3 = 3;
    public static final int ITEM_TYPE_24 = 24;
    public static final int POP_TYPE_4 = 4;
    public static final int ITEM_TYPE_25 = 25;
    public static final int POP_TYPE_5 = 5;
    public static final int ITEM_TYPE_26 = 26;
    public static final int POP_TYPE_6 = 6;
    public static final int ITEM_TYPE_27 = 27;
    public static final int POP_TYPE_7 = 7;
    public static final int ITEM_TYPE_28 = 28;
    public static final int POP_TYPE_8 = 8;
    public static final int ITEM_TYPE_29 = 29;
    public static final int POP_TYPE_9 = 9;
    public static final int ITEM_TYPE_30 = 30;
    public static final int POP_TYPE_10 = 10;
    public static final int POP_TYPE_11 = 11;
    public static final int POP_TYPE_13 = 13;
    public static final int POP_TYPE_14 = 14;
    public static final int POP_TYPE_15 = 15;
    public static final int POP_TYPE_16 = 16;
    public static final int POP_TYPE_17 = 17;
    public static final int POP_TYPE_18 = 18;
    public static final int POP_TYPE_19 = 19;
    public static final int POP_TYPE_20 = 20;
    public static final int POP_TYPE_22 = 22;
    public static final int POP_TYPE_23 = 23;
    public static final int POP_TYPE_24 = 24;
    public static final int POP_TYPE_25 = 25;
    public static final int POP_TYPE_26 = 26;
    public static final int POP_TYPE_27 = 27;
    public static final int POP_TYPE_28 = 28;
    public static final int POP_TYPE_29 = 29;
    public static final int POP_TYPE_30 = 30;
    public static final int POP_TYPE_31 = 31;
    public static final int POP_TYPE_32 = 32;
    public static final int ITEM_TYPE_0 = 0;
    public static final int ITEM_TYPE_1 = 1;
    public static final int ITEM_TYPE_2 = 2;
    public static final int ITEM_TYPE_3 = 3;
    public static final int ITEM_TYPE_4 = 4;
    public static final int ITEM_TYPE_5 = 5;
    public static final int ITEM_TYPE_6 = 6;
    public static final int ITEM_TYPE_7 = 7;
    public static final int ITEM_TYPE_8 = 8;
    public static final int ITEM_TYPE_9 = 9;
    public PopItemModel translationPopItem;
    public RecyclerView moreRecyclerView;
    public PopItemModel lockPopItem;
    public TextView moreTitleView;
    public PopupWindow morePopupWindow;
    public StreamParamsModel streamParams;
    public PopItemModel minimizePopItem;
    public List<PopItemModel> morePopItems;
    public LiveDecorHelper decorHelper;
    public PopItemModel audioModePopItem;
    public PopItemAdapter morePopAdapter;
    public LiveBottomHelper bottomHelper;
    public PopItemModel videoModePopItem;
    public TextView moreHintView;
    public MultiStateEvent multiStateEvent;
    public LiveMessageHolder messageHolder;
    public PopItemModel refreshPopItem;
    public boolean isMorePopShowing;
    public WallPaperMainDialog wallPaperDialog;
    public LiveInputHolder inputHolder;
    public PopItemModel expressionPopItem;
    public boolean isSettingPopShowing;
    public BeautifyConfigHolder beautifyConfigHolder;
    public PopItemModel redEnvelopePopItem;
    public LiveAvatarPictureQualityHolder pictureQualityHolder;
    public PopItemModel manorPopItem;
    public RoomInfoResponse roomInfoResponse;
    public PopItemModel gamePopItem;
    public LiveAudioInputLangPopHolder audioInputLangHolder;
    public Button actionButton;
    public PopupWindow settingPopupWindow;
    public LiveAudioHelper audioHelper;
    public PopItemModel luckyGiftPopItem;
    public ResizeLayout resizeLayout;
    public PopItemModel trueLovePopItem;
    public PopItemModel familyPopItem;
    public View inputLayout;
    public PopItemModel guardPopItem;
    public ViewGroup bottomContainer;
    public PopItemModel memberPopItem;
    public View sendButton;
    public PopItemModel vipPopItem;
    public View emojiButton;
    public PopItemModel messagePopItem;
    public View giftGuideView;
    public View giftButton;
    public PopItemModel privateLetterPopItem;
    public View voiceHintView;
    public View shareButton;
    public PopItemModel broadcastPopItem;
    public View roomControlHintView;
    public View moreButton;
    public PopItemModel taskCenterPopItem;
    public RechargeTurnTablePop rechargeTurnTablePop;
    public PopupWindow sharePopupWindow;
    public PopItemModel carPopItem;
    public View turnTableView;
    public View messageButton;
    public RecyclerView settingRecyclerView;
    public View chatButton;
    public View settingPopView;
    public View giftRedDot;
    public EditText inputEditText;
    public TextView messageCountView;
    public PopItemModel conferencePopItem;
    public TextView moreCountView;
    public RewardCheckResponse rewardCheckResponse;
    public View moreRedDot;
    public List<PopItemModel> settingPopItems;
    public LiveMessageAvoidPop messageAvoidPop;
    public SwitchCompat voiceSwitch;
    public List<PopItemModel> sharePopItems;
    public LiveSettingPop settingPop;
    public SwitchCompat danmuSwitch;
    public List<PopItemModel> gamePopItems;
    public boolean isGameListLoaded;
    public List<TimeTask> timeTasks;
    public LinearLayout bottomBtnsLayout;
    public View giftTipView;
    public LiveChatDanmuHolder chatDanmuHolder;
    public BottomIconHolder bottomIconHolder;
    public View gameEntryView;
    public LiveGameEntryHelper gameEntryHelper;
    public HashMap<Integer, BottomIconHolder> bottomIconHolders;
    public LiveBottomPresenter presenter;
    public ImageSwitch imageSwitch;
    public BottomViewHolder bottomView;
    public PopupWindow gamePopupWindow;
    public LiveGiftHelper giftHelper;
    public PopupWindow ludoPopupWindow;
    public LiveGameHelper gameHelper;
    public LudoMorePopInterface ludoMorePop;
    public BottomIconHolder moreIconHolder;
    public LiveShareHelper shareHelper;
    public LiveRoomTitleModifyHolder titleModifyHolder;
    public View bottomLayout;
    public View ludoView;
    public List<Integer> visibleIconTypes;
    public PopupWindow voiceHintPopup;
    public ProfileModel authorProfile;
    public View stickerButton;
    public PopupWindow roomControlHintPopup;
    public LiveStickerHolder stickerHolder;
    public ImageView giftGuideImage;
    public StickerContainer stickerContainer;
    public PPImageView activityIcon;
    public List<Integer> hiddenIconTypes;
    public boolean isActivityIconShown;
    public LivePopManager popManager;
    public Runnable voiceHintRunnable;
    public LiveBottomHolderConfig bottomHolderConfig;
    public Runnable roomControlHintRunnable;
    public List<LiveGameModel> gameModels;
    public PopupWindow giftGuidePopup;
    public LiveIMListHolder imListHolder;
    public View conferenceView;
    public LiveTreasureHolder treasureHolder;
    public LiveConferenceArrangementHolder conferenceArrangementHolder;
    public View rootView;
    public LiveWatchDC liveWatchDc;
    public LiveConferenceWatchArrangementHolder conferenceWatchArrangementHolder;
    public List<PopItemModel> conferencePopItems;
    public int[] bottomIconLocation;
    public LiveUserInviteHolder userInviteHolder;
    public PopItemAdapter conferencePopAdapter;
    public LiveEmojiHolder emojiHolder;
    public View bottomTipView;
    public PopItemModel chatPopItem;
    public View giftHintView;
    public PopItemModel sharePopItem;
    public View clickHintView;
    /**
     * These keys are fixed in the constructor and must keep their exact text, because hint counts
     * and dates are stored and looked up under them.
     */
    public final String keyVoiceHasHint;
    public final String keyVoiceHintPopTimes;
    public final String keyVoiceHintTipTimes;
    public final String keyVoiceHintPopDate;
    public final String keyVoiceHintTipDate;
    public final String keyRoomControlHintBottom;
    public int lastSelectedType;
    public boolean hasPromptedLogin;
    public Runnable guestLoginHintRunnable;
    public boolean isKeyboardShown;
    public boolean isInputShown;
    public boolean isEmojiShown;
    public String language;
    public boolean isVoiceOpen;
    public boolean isAnchor;
    public boolean isMultiLive;
    public boolean isPkMode;
    public boolean isGameMode;
    public boolean isConferenceShowing;
    public boolean canShowGiftGuide;
    public long lastClickTime;
    public boolean hasWatchEffective;
    public String logTag;
    public boolean isFirstLoad;
    public boolean isBarrageOn;
    public boolean isForceShow;
    public int watchLiveCount;
    public boolean isWatchDelayReached;
    public boolean isTurnTableShown;
    public boolean isRewardChecked;
    public CompoundButton.OnCheckedChangeListener googleVoiceCheckedListener;
    public boolean isTickRunning;
    public Runnable secondTickRunnable;
    public boolean isLiveEnded;
    public boolean isWatchEffective;
    public Runnable watchEffectiveRunnable;
    public Runnable watchDelayRunnable;
    public boolean isFirstWatch;
    public boolean isGiftGuideShown;
    public boolean isVoiceHintShown;
    public Runnable delayedTaskRunnable;
    public boolean isRoomControlHintShown;
    public boolean isLudoShowing;
    public boolean isAvatarJoined;
    /**
     * Volatile so that a write from one thread is seen by reads on another. It starts as "" rather
     * than null.
     */
    public volatile String currentGameId;
    public boolean isBottomVisible;
    public boolean isChatDanmuOpen;
    public boolean isClickHintShown;
    public long lastHintTime;
    public int clickHintCount;
    public boolean isDoubleClickHintAdded;
    public boolean hasTranslateMsg;
    public Runnable clickHintHideRunnable = new Runnable() {
        @Override
        public void run() {
            hideClickHint(LiveBottomHolder.this);
        }
    };
    public Runnable giftHintRunnable = new Runnable() {
        @Override
        public void run() {
            showGiftHint(LiveBottomHolder.this);
        }
    };
    public PopItemAdapter.ItemClickListener popItemClickListener = new PopItemAdapter.ItemClickListener() {
        @Override
        public void onItemClick(PopItemModel popItemModel) {
            // Failures from a single item are caught and logged here, so an exception never
            // propagates back into the adapter's click dispatch.
            try {
                onPopItemClicked(popItemModel);
            } catch (Exception ex) {
                ex.printStackTrace();
                Logger6.d(getLogTag(LiveBottomHolder.this), "onPopItemClickListener error = " + ex.getMessage());
            }
        }
    };
    public PopItemAdapter.ItemClickListener settingItemClickListener = new PopItemAdapter.ItemClickListener() {
        @Override
        public void onItemClick(PopItemModel item) {
            onSettingItemClick(LiveBottomHolder.this, item);
        }
    };
    public boolean isAudienceMode;
    public final Function1<LiveMoreType, Unit> moreTypeClickListener = new Function1<LiveMoreType, Unit>() {
        @Override
        public Unit invoke(LiveMoreType liveMoreType) {
            Logger6.d("LiveBottomHolder", "click more btn " + liveMoreType);
            // Only some entries close the more popup themselves (Wallpaper, Game). The others
            // leave closing it to whatever they open or send.
            switch (liveMoreType) {
                case EditTitle:
                    // The title editor is created lazily on first use and then reused. addHolder
                    // is called on every click, not only on creation.
                    if (titleModifyHolder == null) {
                        titleModifyHolder = new LiveRoomTitleModifyHolder(LiveBottomHolder.this.getManager());
                    }
                    addHolder(titleModifyHolder);
                    titleModifyHolder.showModifyWindow(roomInfo.getRoomTitle());
                    break;
                case VoiceOpen:
                    // VoiceOpen and VoiceClose make the identical call. Which entry was tapped
                    // therefore does not choose the direction here.
                    getStreamHolder(LiveBottomHolder.this).getMediaStateManager().onVoiceSwitch();
                    break;
                case VoiceClose:
                    getStreamHolder(LiveBottomHolder.this).getMediaStateManager().onVoiceSwitch();
                    break;
                case MyRoom:
                    LiveJumpHelper.openH5Url(getManager().getContext(), APIConfigs.getH5MyRoomUrl(RoomInfoManager.INSTANCE.getRoomId()));
                    break;
                case Chat:
                    // The keyboard is raised 200 ms later, after this click has been handled,
                    // rather than inside the callback.
                    getManager().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showSoft();
                        }
                    }, 200L);
                    break;
                case ScreenRecording:
                    // Guests stop here before any message is sent. This early return is used for
                    // every guest-restricted entry below.
                    if (LiveRoomUtils.isGuest(LiveBottomHolder.this.getManager().getContext())) return null;
                    getManager().sendEmptyMessage(2063);
                    break;
                case Wallpaper:
                    LiveBottomHolder.this.sendEmptyMsg(4151);
                    LiveBottomHolder.dismissMorePop(LiveBottomHolder.this);
                    break;
                case Translation:
                    if (LiveRoomUtils.isGuest(LiveBottomHolder.this.getManager().getContext())) return null;
                    LiveBottomHolder.this.showTranslateSharePop(true, false);
                    break;
                case Game:
                    sendMsg(4091, APIConfigs.getCrowdFoundingUrl());
                    LiveBottomHolder.dismissMorePop(LiveBottomHolder.this);
                    break;
                case Locking:
                case UNLocking:
                    // Locking and UNLocking share one branch that flips the static flag. The entry
                    // tapped does not matter, only the current value. The new value is persisted,
                    // and the toast is chosen from the value after the flip.
                    LiveRoomUtils.isCanScrollRoom = !LiveRoomUtils.isCanScrollRoom;
                    LiveConfigs.setCanScrollRoom(LiveRoomUtils.isCanScrollRoom);
                    Logger6.d(getLogTag(LiveBottomHolder.this), "TYPE_LOCK onItemClick isCanScrollRoom-->" + LiveRoomUtils.isCanScrollRoom);
                    getManager().showToastLong(LiveRoomUtils.isCanScrollRoom
                            ? com.ixdevex.uplive.live.R.string.live_scroll_unlock_hint
                            : com.ixdevex.uplive.live.R.string.live_scroll_lock_hint);
                    break;
                case Share:
                    LiveBottomHolder.showSharePop(LiveBottomHolder.this);
                    break;
                case Minimize:
                    LiveBottomHolder.this.sendEmptyMsg(4121);
                    break;
                case LiveRoomSettings:
                    Router.create("router://scheme.ixdevex.module/gift/setting").open(getManager().getContext());
                    break;
                case RoomRefresh:
                    getManager().sendEmptyMessage(4220);
                    break;
                case ShareRedEnvelopes:
                    if (LiveRoomUtils.isGuest(LiveBottomHolder.this.getManager().getContext())) return null;
                    getManager().sendEmptyMessage(1055);
                    break;
                case Expression:
                    LiveBottomHolder.showEmojiList(LiveBottomHolder.this);
                    break;
                case Manor:
                    String url = APIConfigs.getHalfScreenManorUrl();
                    sendMsg(4075, url);
                    break;
                case LuckyGift:
                    if (LiveRoomUtils.isGuest(LiveBottomHolder.this.getManager().getContext())) return null;
                    Bundle bundle1 = new Bundle();
                    bundle1.putParcelable("webView", new WebViewModel(APIConfigs.getLuckyGiftGuideUrl()));
                    Router.create("router://scheme.ixdevex.module/webView/activity/common_web").addExtras(bundle1).open(getManager().getContext());
                    break;
                case Family:
                    LiveJumpHelper.openFamily(getManager().getContext());
                    break;
                case VIPPrivileges:
                    if (LiveRoomUtils.isGuest(LiveBottomHolder.this.getManager().getContext())) return null;
                    Router.create("router://scheme.ixdevex.module/user/vip/grade").open(getManager().getContext());
                    break;
                case Backpack:
                    Bundle bundle2 = new Bundle();
                    bundle2.putBoolean("expired", false);
                    Router.create("router://scheme.ixdevex.module/user/pack").addExtras(bundle2).open(getManager().getContext());
                    break;
                case ExclusiveMember:
                    LiveJumpHelper.openExclusiveMember(getManager().getContext());
                    break;
                case OpenGuard:
                    if (LiveRoomUtils.isGuest(LiveBottomHolder.this.getManager().getContext())) return null;
                    getManager().sendEmptyMessage(2066);
                    break;
                case TrueLoveGroup:
                    getManager().sendEmptyMessage(4104);
                    break;
                case FieldControl:
                    // Skipped until room info is loaded, even though the request itself takes its
                    // room id from RoomInfoManager.
                    if (roomInfo == null) return null;
                    getManager().sendMessage(getManager().obtainMessage(2026, UserLabelList.Request.newBuilder().setRoomId(RoomInfoManager.INSTANCE.getRoomId()).setRuid(getAuthorUid()).addLabels(LiveRoomUtils.LABEL_FIELD_CONTROL).build()));
                    break;
                case PropsMall:
                    LiveJumpHelper.openPropsMall(getManager().getContext());
                    break;
                case Message:
                    getImListHolder(LiveBottomHolder.this).addMessageListFragment();
                    break;
                case AudioMode:
                    // The audio or video switch applies only when the stream holder is a
                    // LiveWatchDC. For any other holder type these entries do nothing.
                    if (getStreamHolder(LiveBottomHolder.this) instanceof LiveWatchDC) {
                        ((LiveWatchDC) getStreamHolder(LiveBottomHolder.this)).onAudioModeEvent(true);
                    }
                    break;
                case VideoMode:
                    if (getStreamHolder(LiveBottomHolder.this) instanceof LiveWatchDC) {
                        ((LiveWatchDC) getStreamHolder(LiveBottomHolder.this)).onAudioModeEvent(false);
                    }
                    break;
                case FloatWindowSetting:
                    try {
                        // With no pop manager nothing is shown. Any exception while showing the
                        // small-window pop is printed and swallowed, so the switch still reaches
                        // its return.
                        if (getPopManager(LiveBottomHolder.this) == null) return null;
                        getPopManager(LiveBottomHolder.this).getSmallWindowPop().showPop(rootView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case PrivateLetter:
                    if (LiveRoomUtils.isGuest(LiveBottomHolder.this.getManager().getContext())) return null;
                    LiveBottomHolder.this.jumpToImChat();
                    break;
                case RegicideBroadcast:
                    // Waits 500 ms, then shows the keyboard before restoring the default send
                    // type, so the send type is reset on the input that has just opened.
                    getManager().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showSoft();
                            getKeyboardCallback(LiveBottomHolder.this).restoreDefaultSendType();
                        }
                    }, 500L);
                    break;
                case TaskCenter:
                    LiveJumpHelper.openTaskCenter(getManager().context);
                    break;
                case Car:
                    if (LiveRoomUtils.isGuest(LiveBottomHolder.this.getManager().getContext())) return null;
                    LiveJumpHelper.openPropsMall(getManager().getContext());
                    break;
            }
            // Every path returns null, including the early guest returns. The result carries no
            // information for the caller.
            return null;
        }
    };
    public BaseLiveDc baseLiveDC;
    public ContentViewConfig contentViewConfig;
    public LiveOccBottomHolder occBottomHolder;

    public LiveBottomHolder(BaseView baseView, @NonNull BaseLiveDc liveDC) {
        super(baseView);
        keyVoiceHasHint = "voice_has_hint";
        keyVoiceHintPopTimes = "voice_hint_pop_times";
        keyVoiceHintTipTimes = "voice_hint_tip_times";
        keyVoiceHintPopDate = "voice_hint_pop_date";
        keyVoiceHintTipDate = "voice_hint_tip_date";
        keyRoomControlHintBottom = "room_control_hint_bottom";
        // -1 lies outside every ITEM_TYPE value (0 to 30), so it marks "nothing selected yet".
        lastSelectedType = -1;
        hasPromptedLogin = false;
        // Guests get a login prompt once the allowed watch time has passed
        guestLoginHintRunnable = new Runnable() {
            @Override
            public void run() {
                // Runs only while the holder is showing, no prompt has been recorded, and the user
                // is a guest. The flag is set before logging and re-posting.
                LiveBottomHolder holder = LiveBottomHolder.this;
                if (holder.isShowing && !LiveBottomHolder.isLoginPromptShown(holder)
                        && LiveRoomUtils.isGuest(LiveBottomHolder.this.getManager().getContext())) {
                    LiveBottomHolder.setLoginPromptShown(LiveBottomHolder.this, true);
                    Logger6.d("authorList",
                            "\u6e38\u5ba2\u8eab\u4efd \u89c2\u770b\u65f6\u95f4\u5df2\u5230,\u63d0\u793a\u767b\u5f55");
                    // Re-posts after the configured guest watch time. The 1000L makes the product
                    // long, for example 300 s becomes 300000 ms, without int overflow. The re-post
                    // exists only inside the branch, so the chain stops the first time the check
                    // fails.
                    LiveBottomHolder.this.getManager().postDelayed(this, LiveConfigs.getGuestWatchSeconds() * 1000L);
                }
            }
        };
        isKeyboardShown = false;
        isInputShown = false;
        isEmojiShown = false;
        language = "en";
        isVoiceOpen = false;
        isAnchor = false;
        isMultiLive = false;
        isPkMode = false;
        isGameMode = false;
        isConferenceShowing = false;
        canShowGiftGuide = true;
        lastClickTime = 0L;
        hasWatchEffective = false;
        logTag = "LiveBottomHolder";
        isFirstLoad = true;
        isBarrageOn = false;
        isForceShow = false;
        watchLiveCount = 0;
        isWatchDelayReached = false;
        isTurnTableShown = false;
        isRewardChecked = false;
        googleVoiceCheckedListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // The voice handler runs first, and the click statistic is recorded for every
                // toggle in either direction.
                LiveBottomHolder.onGoogleVoiceChecked(LiveBottomHolder.this, isChecked);
                StatisticsManager.onEvent(LiveBottomHolder.this.getManager().getContext(), "chatroom_google_voice_click");
            }
        };
        isTickRunning = false;
        secondTickRunnable = new Runnable() {
            @Override
            public void run() {
                // Ticks once per second and re-posts itself until the activity is finishing. After
                // that the chain ends with no further posts.
                if (!LiveBottomHolder.this.getManager().getContext().isFinishing()) {
                    LiveBottomHolder.onSecondTick(LiveBottomHolder.this);
                    LiveBottomHolder.this.getManager().postDelayed(this, 1000L);
                }
            }
        };
        isLiveEnded = false;
        isWatchEffective = false;
        watchEffectiveRunnable = new Runnable() {
            @Override
            public void run() {
                // The count is increased before reporting, so the report and the log line both see
                // the new count.
                LiveBottomHolder.increaseWatchLiveCount(LiveBottomHolder.this);
                LiveBottomHolder.reportWatchEffective(LiveBottomHolder.this);
                Logger6.d(LiveBottomHolder.getLogTag(LiveBottomHolder.this),
                        "watchEffectiveRunnable watchLiveCount " + LiveBottomHolder.getWatchLiveCount(LiveBottomHolder.this));
            }
        };
        watchDelayRunnable = new Runnable() {
            @Override
            public void run() {
                // The flag is set before the handler runs, so onWatchDelayReached and anything it
                // calls already see the delay as reached.
                LiveBottomHolder.setWatchDelayReached(LiveBottomHolder.this, true);
                LiveBottomHolder.onWatchDelayReached(LiveBottomHolder.this);
            }
        };
        isFirstWatch = true;
        isGiftGuideShown = false;
        isVoiceHintShown = false;
        // Defers to onDelayedTask at run time rather than capturing state now.
        delayedTaskRunnable = () -> onDelayedTask();
        isRoomControlHintShown = false;
        isLudoShowing = false;
        isAvatarJoined = false;
        currentGameId = "";
        isBottomVisible = true;
        isChatDanmuOpen = false;
        isClickHintShown = false;
        lastHintTime = 0L;
        clickHintCount = 0;
        isDoubleClickHintAdded = false;
        hasTranslateMsg = false;
        isAudienceMode = false;
        // All flags and runnables above are set before this point, because loadGameEntries and the
        // optional holder below run inside the constructor and may read them.
        this.baseLiveDC = liveDC;

        contentViewConfig = new ContentViewConfig();
        loadGameEntries();
        // The occ bottom holder is created and registered only for the occ bottom layout or the
        // voice style. Otherwise occBottomHolder stays null, and callers must check for that.
        if (LiveRoomUtils.useOccBottom() || isVoiceStyle()) {
            addHolder(occBottomHolder = new LiveOccBottomHolder(baseView));
        }
    }
}
