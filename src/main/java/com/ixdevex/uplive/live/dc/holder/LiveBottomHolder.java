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
import unnamed.LiveMsgRenderer;
import unnamed.LiveBaseHolder;
import unnamed.LiveConfigs;
import unnamed.LiveJumpHelper;
import unnamed.LiveRoomUtils;
import unnamed.Logger6;
import unnamed.StatisticsManager;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel;
import com.ixdevex.uplive.live.model.GiftBannerResponse;
import com.ixdevex.uplive.live.model.GiftGoldLabelListResponse;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.utils.LiveRemoteResourceUtils;
import com.ixdevex.uplive.live.wallpaper.model.LiveWallPaperModel;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.TimeMesureUtil;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import java.util.ArrayList;
import java.util.Iterator;
import unnamed.BubblePopupBuilder;
import unnamed.AvatarGuidePrefs;
import unnamed.DebugConfig2;
import unnamed.GamePopupPresenter;
import unnamed.LiveAudioMixHolder;
import unnamed.LiveGiftLianHolder;
import unnamed.LiveShowHolder;
import unnamed.LiveSharePopup;
import unnamed.LiveTranslatePanel;
import unnamed.RegionUtils2;
import unnamed.TimeUtils2;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.WebpGiftModel;
import com.ixdevex.uplive.live.utils.LiveAPIConfigs;
import com.ixdevex.uplive.utils.RemoteResourceUtils;
import unnamed.GradientDrawableUtils;
import unnamed.LiveMorePop;
import unnamed.SafeClickListener;
import unnamed.SettingsState;
import com.ixdevex.uplive.proto.LabelShutUpAppeal;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import android.text.TextUtils;
import android.view.Gravity;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.Message;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgChatBaseHolder;
import com.ixdevex.uplive.live.dc.holder.floaticon.LiveFloatIconManagerHolder;
import com.ixdevex.uplive.live.dc.holder.pop.more.GroupMoreBtn;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.event.DiamondDialogEvent;
import com.ixdevex.uplive.live.model.event.MessageAvoidEvent;
import com.ixdevex.uplive.live.model.json.ShowStartFragment;
import com.ixdevex.uplive.live.turntable.RechargeTurnListener;
import com.ixdevex.uplive.proto.RechargeAccumulateRechargeShow;
import com.ixdevex.uplive.proto.RechargeFirstTurnConfig;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.tempgd.ForbidenModelDao;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.KeyboardUtils;
import org.greenrobot.greendao.query.QueryBuilder;
import java.util.Random;
import unnamed.AppContextProvider;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import unnamed.DaoSessionProvider;
import unnamed.LiveDecorHolder;
import unnamed.LiveGameManager;
import unnamed.LiveMsgHolder;
import unnamed.ReferenceUtil;
import unnamed.TaskExecutor;
import com.ixdevex.uplive.live.dc.LiveStartLocalPrepare;
import com.ixdevex.uplive.live.dc.holder.floaticon.LiveFloatIconSortManager;
import com.ixdevex.uplive.live.game.live.dialog.SelectGameDialog;
import com.ixdevex.uplive.live.model.event.TurnTableIconClickEvent;
import com.ixdevex.uplive.live.utils.PPLiveMobConstant;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.widget.CircleProgressView;
import unnamed.LiveLianMaiHolder;
import unnamed.DanmuHolder;
import unnamed.MultiLiveHelper;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.live.model.HostGiftListResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.utils.LivePermissionUtils;
import com.ixdevex.uplive.utils.PixelUtils;
import unnamed.AsyncPkState;
import unnamed.GiftPopListener;
import unnamed.StringFormatter;
import unnamed.UserSession;
import com.ixdevex.uplive.live.model.GiftListResponse;
import com.ixdevex.uplive.live.model.MultiSelectedDismiss;
import com.ixdevex.uplive.live.model.event.FlowViewShowOrHide;
import com.ixdevex.uplive.utils.ClassInterfaceLoader;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;
import unnamed.AppDeviceUtils;
import android.text.Html;
import android.widget.RelativeLayout;
import com.ixdevex.uplive.live.model.LiveUpdateProfile;
import com.ixdevex.uplive.live.model.LoudSpeakConfigResponse;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import unnamed.RequestConfig;
import android.content.res.Configuration;
import com.ixdevex.uplive.chat.model.event.BadgeEvent;
import com.ixdevex.uplive.live.model.ConferenceJoinResponse;
import com.ixdevex.uplive.live.model.LiveAttentionResponse;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.PushUrlRequest;
import com.ixdevex.uplive.live.model.event.FloatWindowBadgeDismiss;
import com.ixdevex.uplive.live.model.event.UserJoinConferenceEvent;
import com.ixdevex.uplive.live.model.event.UserStopConferenceEvent;
import com.ixdevex.uplive.model.event.GameRoomChange;
import com.ixdevex.uplive.proto.gift.GiftoMallBalanceInfo;
import org.greenrobot.eventbus.ThreadMode;
import com.ixdevex.uplive.common.AppConfig;
import unnamed.ConferencePresenter;
import unnamed.GiftDownloadEvent;
import unnamed.LiveLandscapeHolder;
import unnamed.LiveMultiRoomHolder;
import unnamed.ScreenUtils;
import unnamed.Subscribe;
import androidx.annotation.Nullable;
import com.ixdevex.uplive.live.model.LiveStickerTrashEvent;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.live.model.event.RemoteWindowAllDisappearEvent;
import com.ixdevex.uplive.live.model.event.RemoteWindowAppearEvent;
import com.ixdevex.uplive.live.model.event.StickerDealDecorDownloadCompleteEvent;
import com.ixdevex.uplive.live.starchallenge.event.OnShowWebDialogEvent;
import com.ixdevex.uplive.main.model.UpdateSliverEvent;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.MallTranslateAction;
import java.util.Objects;
import unnamed.LanguageUtils;
import android.view.KeyEvent;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import com.ixdevex.uplive.live.model.MallPropUseResponse;
import com.ixdevex.uplive.live.model.RoomConfigInfoModel;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.model.event.ExchangeCoinEvent;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.proto.RoomStickerOuterClass;
import unnamed.EventBusUtils;
import unnamed.InputPanelHelper;
import unnamed.LiveExtraHolder;
import unnamed.LiveHintHelper;
import unnamed.LiveSharePreference;
import android.widget.FrameLayout;
import com.ixdevex.uplive.live.capture.CaptureShareModel;
import com.ixdevex.uplive.live.model.EmojiWindowShowEvent;
import com.ixdevex.uplive.live.model.LabelShutUpResponse;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.LiveStickerHoverTrashEvent;
import com.ixdevex.uplive.live.model.ShareResponse;
import com.ixdevex.uplive.live.model.TransActionResponse;
import com.ixdevex.uplive.live.model.event.OpenLiveChatInputEvent;
import com.ixdevex.uplive.live.model.event.ShowLiveGiftPopEvent;
import com.ixdevex.uplive.model.event.GameSettingPopShowEvent;
import com.ixdevex.uplive.model.json.ProfileRefresh;
import java.util.Collections;
import unnamed.EventNames;
import unnamed.IntHolder;
import com.ixdevex.uplive.live.model.DecorGiftModel;
import com.ixdevex.uplive.live.model.LiveBottomVisibleEvent;
import com.ixdevex.uplive.live.model.LiveShareShowEvent;
import com.ixdevex.uplive.live.model.PackListResponse;
import com.ixdevex.uplive.live.model.TranslateRequest;
import com.ixdevex.uplive.live.model.event.FriendApplyEvent;
import com.ixdevex.uplive.tempgd.DaoSession;
import com.ixdevex.uplive.tempgd.LiveGameModelDao;
import unnamed.DebugConfig;
import unnamed.GlobalInstanceHolder;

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
    public PopItemModel audioModePopItem;
    public PopItemAdapter morePopAdapter;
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
    public HashMap<Integer, BottomIconHolder> bottomIconHolders;
    public ImageSwitch imageSwitch;
    public View bottomView;
    public PopupWindow gamePopupWindow;
    public PopupWindow ludoPopupWindow;
    public LudoMorePopInterface ludoMorePop;
    public BottomIconHolder moreIconHolder;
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
            hideSlideHint();
        }
    };
    public Runnable giftHintRunnable = new Runnable() {
        @Override
        public void run() {
            hideDoubleClickHint();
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
                Logger6.d(LiveBottomHolder.this.logTag, "onPopItemClickListener error = " + ex.getMessage());
            }
        }
    };
    public PopItemAdapter.ItemClickListener settingItemClickListener = new PopItemAdapter.ItemClickListener() {
        @Override
        public void onItemClick(PopItemModel item) {
            onPopItemClicked(item);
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
                    LiveBottomHolder.this.baseLiveDC.getMediaStateManager().onVoiceSwitch();
                    break;
                case VoiceClose:
                    LiveBottomHolder.this.baseLiveDC.getMediaStateManager().onVoiceSwitch();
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
                    dismissPopups();
                    break;
                case Translation:
                    if (LiveRoomUtils.isGuest(LiveBottomHolder.this.getManager().getContext())) return null;
                    LiveBottomHolder.this.showTranslateSharePop(true, false);
                    break;
                case Game:
                    sendMsg(4091, APIConfigs.getCrowdFoundingUrl());
                    dismissPopups();
                    break;
                case Locking:
                case UNLocking:
                    // Locking and UNLocking share one branch that flips the static flag. The entry
                    // tapped does not matter, only the current value. The new value is persisted,
                    // and the toast is chosen from the value after the flip.
                    LiveRoomUtils.canScrollRoom = !LiveRoomUtils.canScrollRoom;
                    LiveConfigs.setCanScrollRoom(LiveRoomUtils.canScrollRoom);
                    Logger6.d(LiveBottomHolder.this.logTag, "TYPE_LOCK onItemClick isCanScrollRoom-->" + LiveRoomUtils.canScrollRoom);
                    getManager().showToastLong(LiveRoomUtils.canScrollRoom
                            ? com.ixdevex.uplive.live.R.string.live_scroll_unlock_hint
                            : com.ixdevex.uplive.live.R.string.live_scroll_lock_hint);
                    break;
                case Share:
                    showTranslateSharePop(false, false);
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
                    showEmojiList();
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
                    getImListHolder().addMessageListFragment();
                    break;
                case AudioMode:
                    // The audio or video switch applies only when the stream holder is a
                    // LiveWatchDC. For any other holder type these entries do nothing.
                    if (LiveBottomHolder.this.baseLiveDC instanceof LiveWatchDC) {
                        ((LiveWatchDC) LiveBottomHolder.this.baseLiveDC).onAudioModeEvent(true);
                    }
                    break;
                case VideoMode:
                    if (LiveBottomHolder.this.baseLiveDC instanceof LiveWatchDC) {
                        ((LiveWatchDC) LiveBottomHolder.this.baseLiveDC).onAudioModeEvent(false);
                    }
                    break;
                case FloatWindowSetting:
                    try {
                        // With no more-pop nothing is shown. Any exception while showing the
                        // small-window pop is printed and swallowed, so the switch still reaches
                        // its return.
                        if (chatHolder == null) return null;
                        chatHolder.getSmallWindowPop().showPop(rootView);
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
                            bottomButtonsHolder.restoreDefaultSendType();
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
    public LiveMsgRenderer contentViewConfig;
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
                if (holder.isShowing && !holder.hasPromptedLogin
                        && LiveRoomUtils.isGuest(LiveBottomHolder.this.getManager().getContext())) {
                    hasPromptedLogin = true;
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
                isVoiceOpen = isChecked;
                StatisticsManager.reportEventByCountry(LiveBottomHolder.this.getManager().getContext(), "chatroom_google_voice_click");
            }
        };
        isTickRunning = false;
        secondTickRunnable = new Runnable() {
            @Override
            public void run() {
                // Ticks once per second and re-posts itself until the activity is finishing. After
                // that the chain ends with no further posts.
                if (!LiveBottomHolder.this.getManager().getContext().isFinishing()) {
                    LiveBottomHolder.this.lastHintTime += 1000L;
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
                LiveBottomHolder.this.watchLiveCount++;
                LiveBottomHolder.this.isWatchEffective = true;
                Logger6.d(LiveBottomHolder.this.logTag,
                        "watchEffectiveRunnable watchLiveCount " + LiveBottomHolder.this.watchLiveCount);
            }
        };
        watchDelayRunnable = new Runnable() {
            @Override
            public void run() {
                // The flag is set before the handler runs, so onWatchDelayReached and anything it
                // calls already see the delay as reached.
                isWatchDelayReached = true;
                hasWatchThirtySeconds = true;
                showClickHintIfCan();
            }
        };
        isFirstWatch = true;
        isGiftGuideShown = false;
        isVoiceHintShown = false;
        // Defers to onDelayedTask at run time rather than capturing state now.
        delayedTaskRunnable = () -> refreshBottomViews();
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

        contentViewConfig = new LiveMsgRenderer();
        loadGameEntries();
        // The occ bottom holder is created and registered only for the occ bottom layout or the
        // voice style. Otherwise occBottomHolder stays null, and callers must check for that.
        if (LiveRoomUtils.useOccBottom() || isVoiceStyle()) {
            addHolder(occBottomHolder = new LiveOccBottomHolder(baseView));
        }
    }

    public List<PopItemModel> popItemList;
    public RecyclerView popRecyclerView;
    public TextView popTitleText;
    public TextView popHintText;
    public PopItemAdapter popItemAdapter;
    public ImageView moreBtnImage;
    public PPImageView avatarActionImage;
    public static final int maxVisibleIcons = 8;
    public boolean forceShowFlag;

    public List<PopItemModel> bottomItemModels;
    public List<PopItemModel> secondaryPopItems;
    public HashMap<Integer, BottomIconHolder> bottomIconMap;
    public LiveWatchDC liveDcController;

    public PopupWindow fifthPopupWindow;
    public PopupWindow chatPopup;
    public PopupWindow helpPopup;
    public PopupWindow micPopup;
    public PopupWindow beautifyPopup;
    public SwitchCompat translateSwitch;
    public SwitchCompat translateSwitch2;
    public View bottomBtnsView;

    public View giftGuideAnchor;

    public boolean conferenceShowing;
    public BeautifyConfigHolder beautifyConfig;
    public View backgroundView;

    public List<Integer> avoidSelectList;

    public String cacheKey;
    public String liveId;
    public List<Integer> badgeTypeList;

    public BottomIconHolder bottomIconHolder2;
    public BottomIconHolder crowdFoundingIconHolder;

    public ProfileModel profileModel;
    public Runnable hideIconRunnable;
    public Runnable hideRunnable;
    public boolean hasWatchThirtySeconds;
    public boolean hasShowClickHint;
    public boolean hasShowDoubleClickHint;
    public boolean hasPendingWhisper;
    public LiveGiftHolder giftHolder;
    public LiveGiftLianHolder giftHolder2;
    public LiveInputHolder bottomButtonsHolder;

    public boolean isAutoSendEnabled;

    public boolean gameRoomFlag;

    public PopItemModel conferenceItem;

    public PopItemModel beautyItem;
    public PopItemModel avatarItemModel;
    public PopItemModel filterItem;
    public PopItemModel barrageItem;
    public PopItemModel avoidBtnItem;
    public PopItemModel bottomPopItem;
    public PopItemModel cachedPopItem;

    public PopupWindow mainPopupWindow;
    public RechargeTurnTablePop turnTablePop;

    public PopupWindow crowdHintPopup;

    public Runnable giftGuideTimeoutTask;

    public LiveAudioMixHolder inviteAnimHolder;
    public LiveSharePopup bottomDialog;
    public LiveTranslatePanel bottomBarHolder;
    public GamePopupPresenter callHolder;

    public Runnable guideHideRunnable;

    public LiveAvatarPictureQualityHolder avatarQualityHolder;

    /**
     * Holders are cached per item type in bottomIconMap and reused across calls, so repeated calls
     * do not create new views for known types. With a null or empty bottomItemModels, an empty
     * list is still posted.
     */
    private void initBottomIconsView(long currentTime) {
        if (bottomIconMap == null) {
            bottomIconMap = new HashMap<>();
        }
        List<BottomIconHolder> iconHolderList = new ArrayList<>();
        if (CommonUtils.isListNotEmpty(bottomItemModels)) {

            for (PopItemModel model : bottomItemModels) {
                int targetType = model.getType();
                BottomIconHolder bottomIconHolder = bottomIconMap.get(targetType);
                if (bottomIconHolder == null) {
                    // Type 0 also keeps its holder in bottomIconHolder2. If the map lacks a type-0
                    // entry but that field is set, the existing holder is put back instead of a
                    // new one.
                    if (targetType == 0) {
                        if (bottomIconHolder2 == null) {
                            bottomIconHolder = new BottomIconHolder(getManager(), model, bottomBtnsLayout, this);
                            bottomIconHolder2 = bottomIconHolder;
                        } else {
                            bottomIconHolder = bottomIconHolder2;
                        }
                    } else {
                        bottomIconHolder = new BottomIconHolder(getManager(), model, bottomBtnsLayout, this);
                    }
                    bottomIconMap.put(targetType, bottomIconHolder);
                }
                // Reset runs for reused holders too, so each one shows the current model. A type
                // listed twice puts the same holder into the list twice.
                bottomIconHolder.reset(model);
                iconHolderList.add(bottomIconHolder);
            }
        }
        // Tag example: room id 42 and currentTime 5000 give "roomId_42_timeMillis 5000".
        String finalTAG = "roomId_" + RoomInfoManager.INSTANCE.getRoomId()
                + "_timeMillis " + currentTime;
        Logger6.log("LiveBottomHolderInitIconView initBottomIconsView tag = " + finalTAG + " , iconSize = " + iconHolderList.size());
        postBottomIcons(iconHolderList, finalTAG);

    }


    private void initShowHints() {

            TimeMesureUtil.INSTANCE.record("live_watch_oncreate");
            // 初始化提示状态
            hasShowClickHint = LiveConfigs.isClickHideHintShown();

            // 已展示过单击提示时, 双击提示也视为已展示
            if (hasShowClickHint) {
                hasShowDoubleClickHint = true;
                LiveConfigs.markClickDoubleHideHint();
            } else {
                hasShowDoubleClickHint = LiveConfigs.isDoubleHideHint();
            }
            Logger6.d(logTag, "init view init hasShowClickHint = " + hasShowClickHint + " ,hasShowDoubleClickHint = " + hasShowDoubleClickHint);

            // 初始化自动发送状态
            isAutoSendEnabled = LiveConfigs.isFirstTimeLiveGiftDialog()
                    && LiveConfigs.isLuckyGift680RankSwitch();
    }


    private void onMicPermissionGranted(View view) {
        Logger6.d(logTag, "麦克风权限已具备");
        baseLiveDC.getMediaStateManager().onVoiceSwitch();
    }

    private void onCameraPermissionGranted(View view) {
        Logger6.d(logTag, "相机权限已具备");
        baseLiveDC.getMediaStateManager().onVideoSwitch();

    }

    public void refreshLayout() {
        adjustGiftLayoutPosition();
        updateBottomLayout();
    }

    private void sendChatMessage(String message) {
        if (getManager() == null ||
                getManager().getContext() == null || getManager().getContext().isFinishing()) {
            return;
        }
        refreshOccVisibility();
        showSoft();
        bottomButtonsHolder.replyAt(message);
    }

    public void showUserInfo(Constant.UserInfo user) {
        showSoft();
        bottomButtonsHolder.replyToUser(user);
    }

    private void showAvatarActionBtnHint() {
        int bgColor = getManager().getColor(R.color.live_pop_hint_bg_color);
        int textColor = getManager().getColor(R.color.live_pop_hint_txt_color);
        BubblePopupBuilder.showBubble(avatarActionImage, R.string.avatar_props_living_760_1,
                BubbleStyle.ArrowDirection.Down, bgColor, textColor).setCancelOnLater(3000);

        Logger6.d(logTag, "Showing showAvatarActionBtnHint Pop");

        AvatarGuidePrefs.setShowAvatarActionGuide(true);
    }

    /**
     * The same three guards appear in showGiftGuideHint. The view must be visible or this must be
     * a show/watch room, the show must be running with the activity alive, and a viewer in a GPT
     * chat room must already have seen the quick-chat guide. crowdFoundingIconHolder is assumed
     * non-null, as checked by tryShowCrowdHint.
     */
    private void showCrowdFoundingHint() {
        // 检查窗口是否可见
        if (!isVisible() && !isShowOrWatch) {
            return;
        }
        if (!isShowing || baseLiveDC.isShowEnd()
                || getManager().getContext().isFinishing()) {
            return;
        }
        if (!isShowOrWatch && isChatGptLiveRoom()
                && !LiveConfigs.isGptQuickChatGuideShown()) {
            return;
        }
        // The key ends with the current date formatted from epoch seconds, so the stored flag is
        // distinct for each formatted date.
        String key = "crowd_founding_hint" + TimeUtils2.formatDateFromSeconds(System.currentTimeMillis() / 1000);
        int bgColor = getManager().getColor(R.color.live_pop_hint_bg_color);
        int textColor = getManager().getColor(R.color.live_pop_hint_txt_color);
        crowdHintPopup = BubblePopupBuilder.showBubble(crowdFoundingIconHolder.getBtnBottomItem(), R.string.crow_game_hint,
                BubbleStyle.ArrowDirection.Down, bgColor, textColor);
        addPopupWindow(crowdHintPopup);

        // The flag is written only after the bubble is created, so a guard return above leaves it
        // unset.
        LiveConfigs.setBooleanPref(key, true);

        // Dismissing the bubble refreshes the bottom bar, as with the more-button hint.
        crowdHintPopup.setOnDismissListener(this::refreshBottomViews);
        Logger6.d(logTag, "showCrowedFoundingHint show save key" + key);
    }

    private void tryShowCrowdHint(BottomIconHolder holder) {
        // During a conference no hint is shown; the bottom bar is only refreshed.
        if (liveDcController != null && liveDcController.inConference()) {
            refreshBottomViews();
            return;
        }
        // Only the crowd-founding holder itself can trigger the hint, and only once its view
        // exists.
        if (crowdFoundingIconHolder == null || crowdFoundingIconHolder != holder
                || crowdFoundingIconHolder.getView() == null) {
            return;
        }
        // Posted to the view's queue so the bubble is anchored after the current UI work finishes,
        // not synchronously inside this call.
        crowdFoundingIconHolder.getView().post(this::showCrowdFoundingHint);
    }

        private void showGiftGuideHint() {
        Logger6.d(logTag, "显示礼物引导弹窗 isvisible " + isVisible() + ",isShowEnd=" + baseLiveDC.isShowEnd());

            // 检查窗口是否可见
            if (!isVisible() && !isShowOrWatch) {
                return;
            }
            if (!isShowing || baseLiveDC.isShowEnd()
                    || getManager().getContext().isFinishing()) {
                return;
            }
            if (!isShowOrWatch && isChatGptLiveRoom()
                    && !LiveConfigs.isGptQuickChatGuideShown()) {
                return;
            }
            int bgColor = getManager().getColor(R.color.white);
            int textColor = getManager().getColor(R.color.txt_black_3_white);
            giftGuidePopup = BubblePopupBuilder.showBubble(giftGuideAnchor, R.string.live_gift_guide_show_hint, BubbleStyle.ArrowDirection.Down, bgColor, textColor);

    }


    private void showDelayedGuideHint() {
        // 显示礼物引导弹窗
        showGiftGuidePop();
        // 5 秒后关闭弹窗
        if (guideHideRunnable == null) {
            guideHideRunnable = this::dismissGiftGuidePop;
        }
        getManager().postDelayed(guideHideRunnable, 5000);
    }

    private void showNewMoreBtnHint() {
        // Any earlier bubble is dismissed first, so at most one bubble is referenced by
        // fifthPopupWindow.
        if (fifthPopupWindow != null) {
            fifthPopupWindow.dismiss();
        }
        int bgColor = getManager().getColor(R.color.live_pop_hint_bg_color);
        int textColor = getManager().getColor(R.color.live_pop_hint_txt_color);
        fifthPopupWindow = BubblePopupBuilder.showBubble(moreBtnImage, R.string.multi_hint_show, BubbleStyle.ArrowDirection.Down, bgColor, textColor);
        addPopupWindow(fifthPopupWindow);

        // 标记已显示
        LiveConfigs.disableMultiHintForShow();

        Logger6.d(logTag, "Showing showNewMoreBtnHint Pop");

        fifthPopupWindow.setOnDismissListener(this::refreshBottomViews);
    }


    /**
     * Each popup is dismissed only while the activity is not finishing.
     */
    public void dismissPopups() {
        if (micPopup != null && !getManager().getContext().isFinishing()) {
            micPopup.dismiss();
        }

        if (helpPopup != null && !getManager().getContext().isFinishing()) {
            helpPopup.dismiss();
        }

        if (helpPopup != null && !getManager().getContext().isFinishing()) {
            helpPopup.dismiss();
        }
    }

    /**
     * With the game bar disabled, this is always false. Otherwise it requires a permanent live in
     * the author's own room, or a show/watch room in game mode.
     */
    public final boolean isSelfRoomLive() {
        if (!DebugConfig2.isGameBarEnabled()) {
            return false;
        }
        return (isPermanentLive() && isAuthorInSelfRoom())
                || (isShowOrWatch && RoomInfoManager.INSTANCE.isGameModeRoom());
    }


    public void dismissAllPopups() {
        dismissHolder();

        if (beautifyPopup != null) {
            beautifyPopup.dismiss();
        }
        if (beautifyConfig != null) {
            beautifyConfig.dismiss();
        }
    }

    public void showWallPaperDialog(List<LiveWallPaperModel> data) {
        // A null or empty wallpaper list shows the network error toast instead of the dialog.
        if (CommonUtils.isListNotEmpty(data)) {
            if (wallPaperDialog == null) {
                wallPaperDialog = new WallPaperMainDialog(baseLiveDC, getManager());
            }
            wallPaperDialog.showDialog(data);
            // The listener is replaced on every call. Preview and cancel act only when the stream
            // holder is a LiveShowHolder.
            wallPaperDialog.setOnPreviewListener(new WallPaperMainDialog.OnPreviewListener() {
                @Override
                public void onStartPreview(String url) {
                    if (LiveBottomHolder.this.baseLiveDC instanceof LiveShowHolder) {
                        ((LiveShowHolder) LiveBottomHolder.this.baseLiveDC).showBgImage(url);
                    }
                }

                @Override
                public void onCancelPreview() {
                    if (LiveBottomHolder.this.baseLiveDC instanceof LiveShowHolder) {
                        ((LiveShowHolder) LiveBottomHolder.this.baseLiveDC).updateMultiLiveBg();
                    }
                }
            });
        } else {
            getManager().showNetErrorToast();
        }
    }


    public void onGiftBannerResponse(GiftBannerResponse model) {
        if (giftHolder != null) {
            giftHolder.onGiftBannerResponse(model);
        }
    }

    public void dismissBottomDialog() {
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }
    }


    public void onWhisperBuyResponse(LiveGiftRequest giftRequest) {
        if ((giftHolder != null) && (giftRequest != null)) {
            giftHolder.applyGiftRequestJson(giftRequest, "onWhisperBuyResponse");
        }
        // The bottom buttons are notified even when giftRequest is null; only the gift holder call
        // is skipped.
        bottomButtonsHolder.onWhisperSent(giftRequest);
    }

    public void updateGiftGoldInfo(GiftGoldLabelListResponse response) {
        Logger6.d("GiftGold", "update gift gold info ");
        if (giftHolder != null) {
            giftHolder.onGoldLabelResponse(response);
        }
    }


    public void dismissHolder() {
        Logger6.d("liveShareHOlder", "livebottom holder dismiss");
        if (mainPopupWindow != null) {
            mainPopupWindow.dismiss();
        }
    }


    /**
     * Returns true once per pending whisper and clears the flag, so a second call returns false.
     */
    public boolean consumeHintFlag() {
        if (hasPendingWhisper) {
            hasPendingWhisper = false;
            return true;
        }
        return false;
    }

    /**
     * Chinese users get both switches forced off and no request is sent. Otherwise, turning the
     * switch on while sharePreference is null does nothing, and turning it off always sends
     * message 2017 with argument 4.
     */
    public final void handleTranslateSwitch(boolean isChecked) {
        if (isChineseUser()) {
            translateSwitch2.setChecked(false);
            translateSwitch.setChecked(false);
            showTranslateNotSupportAlert();
            return;
        }
        if (isChecked) {
            if (sharePreference == null) return;
            // Once "voice_has_hint" is stored, the explanation dialog is skipped and message 2017
            // with argument 1 is sent after a 500 ms delay.
            if (sharePreference.getBoolean("voice_has_hint", false)) {
                dismissHolder();
                getManager().showToastLong(R.string.live_has_open_translate);
                getManager().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getManager().sendMessage(getManager().obtainMessage(2017, buildTranslateActionnRequest(1)));
                    }
                }, 500);
            } else {
                // Every outcome of this dialog (cancel button, try button, or back-out) stores
                // "voice_has_hint". So the dialog can appear at most once while that preference
                // persists.
                getManager().showAlert(R.string.live_traslae_hint_title,
                        R.string.live_traslae_hint_msg,
                        R.string.cancel,
                        R.string.live_trans_hint_try,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dismissHolder();
                                // The cancel button leaves the switch unchecked and sends nothing.
                                // Only the try button sends the argument-1 request.
                                translateSwitch.setChecked(false);
                                if (sharePreference != null) {
                                    sharePreference.putBoolean("voice_has_hint", true);
                                }
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dismissHolder();
                                translateSwitch.setChecked(true);
                                getManager().sendMessage(getManager().obtainMessage(2017, buildTranslateActionnRequest(1)));
                                if (sharePreference != null) {
                                    sharePreference.putBoolean("voice_has_hint", true);
                                }

                            }
                        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (translateSwitch != null) {
                            translateSwitch.setChecked(false);
                        }

                        if (sharePreference != null) {
                            sharePreference.putBoolean("voice_has_hint", true);
                        }
                    }
                });
            }
        } else {
            dismissHolder();
            getManager().sendMessage(getManager().obtainMessage(2017, buildTranslateActionnRequest(4)));
        }
    }

    /**
     * The hint is posted to the image's queue only while the guide preference is false.
     * showAvatarActionBtnHint sets it to true, so it shows once. The bubble cancels itself after
     * 3000 ms.
     */
    public final void showAvatarActionHintIfCan() {
        try {
            if (avatarActionImage == null) return;

            if (!AvatarGuidePrefs.getShowAvatarActionGuide()) {

                avatarActionImage.post(this::showAvatarActionBtnHint);
            }
        } catch (Exception e) {
            Logger6.printStackTrace(e);
        }
    }

    public void updateLianMaiList(List<LiveLianMaiModel> replyList) {
        if (giftHolder2 != null) {
            giftHolder2.setMultiLiveUsers(replyList);
        }
    }

    /**
     * Never returns null. Screen recording depends on region (a user-right check in the target
     * region, otherwise not a private or paid live) and is off for OBS rooms everywhere. Game
     * needs the profile flag and a gameEntrySwitch of exactly 1. Every other type is enabled.
     */
    public Boolean isMoreTypeEnabled(LiveMoreType type) {

        if (type == LiveMoreType.ScreenRecording) {
            boolean allowed;
            if (RegionUtils2.isTargetRegion(LiveConfigs.getRegionCode())) {
                allowed = LiveConfigs.isUserRightBusType(0);
            } else {
                allowed = !RoomInfoManager.INSTANCE.isPrivateLive() && !RoomInfoManager.INSTANCE.isPayLive();
            }
            return allowed && !RoomInfoManager.INSTANCE.isOBS();
        } else if (type == LiveMoreType.Game)
            return LiveConfigs.isProfileFlagF() && LiveRoomUtils.gameEntrySwitch == 1;
        return true;
    }

    public void onTranslateOpenSuccess() {
        translateSwitch.setChecked(true);
        bottomButtonsHolder.setTranslateMode(true);
        getManager().showToastLong(R.string.live_translate_open_success_hint);
    }

    public void showAvatarPictureQuality() {
        // Created and registered with addHolder only on first use; later calls just show it again.
        if (avatarQualityHolder == null) {
            avatarQualityHolder = new LiveAvatarPictureQualityHolder(getManager());
            avatarQualityHolder.initViews(rootView);
            addHolder(avatarQualityHolder);
        }
        avatarQualityHolder.show();
    }

    public void refreshBottomStatus() {
        if (giftHolder != null) {
            giftHolder.clearHolderState();
        }
    }

    public void openCrowdFounding() {
        // When interceptAction returns true, the crowd-founding page is not requested.
        if (LiveRoomUtils.interceptAction(getManager().getContext())) {
            return;
        }
        sendMsg(4091, APIConfigs.getCrowdFoundingUrl());
    }

    public void updateBottomLayout() {
        // The background is shown and lifted only while the gift pop is hidden. Its bottom margin
        // equals the game area height, so a height of 0 removes the lift.
        if (!isShowingGiftPop()) {
            backgroundView.setVisibility(View.VISIBLE);
            // 游戏房间时按游戏区域高度抬高底部容器
            if (baseLiveDC != null && baseLiveDC.getUnityGameHolder() != null) {
                ViewGroup.MarginLayoutParams layoutParams;
                if (backgroundView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    layoutParams = (ViewGroup.MarginLayoutParams) backgroundView.getLayoutParams();
                } else {
                    layoutParams = null;
                }
                // Params that are not MarginLayoutParams are replaced with MATCH_PARENT by
                // WRAP_CONTENT, dropping their earlier values.
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                layoutParams.bottomMargin = baseLiveDC.getUnityGameHolder().getVideoRoomGameHeight();
                backgroundView.setLayoutParams(layoutParams);
            }
        }
        // Button layout params are applied whether or not the gift pop is showing.
        if (bottomBtnsView != null) {
            getBottomHolderConfig().setBottomLlBtnsParams(bottomBtnsView, bottomBtnsLayout);
        }
    }

    public final void updateBarrageIcon() {
        if (barrageItem != null) {
            int barrageImage;
            if (isBarrageOn) {
                barrageImage = LiveRoomUtils.useNewIconStyle ? R.mipmap.live_icon_barrage_new : R.mipmap.live_icon_barrage;
            } else {
                barrageImage = LiveRoomUtils.useNewIconStyle ? R.mipmap.live_icon_barrage_s_new : R.mipmap.live_icon_barrage_s;
            }
            barrageItem.setIconResId(barrageImage);
        }
    }

    public final int getBottomBgResId() {
        // Landscape takes priority over the new icon style and the transparent-background debug
        // flag.
        if (isLandscape()) {
            return R.drawable.live_bottom_btns_bg_lanscape;
        } else {
            if (LiveRoomUtils.useNewIconStyle || DebugConfig2.isTransparentBottomBg()) {
                return R.drawable.transparent_drawable;
            } else {
                return R.drawable.live_bottom_btns_bg;
            }
        }
    }

    /**
     * 按类型移除底部条目
     */
    public final boolean removeBottomItemByType(int type) {
        // Only the first matching item in secondaryPopItems is removed; bottomItemModels is not
        // touched. Returns false for a null or empty list or when no type matches.
        if (CommonUtils.isListNotEmpty(secondaryPopItems)) {
            Iterator<PopItemModel> iterator = secondaryPopItems.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getType() == type) {
                    iterator.remove();
                    return true;
                }
            }
        }
        return false;
    }


    public final void showClickHintIfCan() {
        // Skipped while the double-tap hint view is added, so the two hints never overlap.
        if (isDoubleClickHintAdded) {
            Logger6.d(logTag, "showClickHintIfCan isShowing other pop");
            return;
        }

        Logger6.d(logTag, "showClickHintIfCan hasShowClickHint = " + hasShowClickHint + " ,hasWatchThirtySeconds = " + hasWatchThirtySeconds);

        if (!hasShowClickHint && hasWatchThirtySeconds) {
            // Flag and preference are set before inflating, so the hint cannot be added twice even
            // if the code below throws.
            hasShowClickHint = true;
            LiveConfigs.markClickHideHint();

            // The hint is inflated into R.id.rlLive at full size, so it covers the live area until
            // tapped or hidden.
            ViewGroup container = rootView.findViewById(R.id.rlLive);
            clickHintView = LayoutInflater.from(getManager().getContext())
                    .inflate(R.layout.live_click_hide_hint, container, false);
            PPImageView ppHintIcon = clickHintView.findViewById(R.id.ppHintIcon);
            ppHintIcon.setAutoPlayUrl(LiveRemoteResourceUtils.GESTURE_ICON_ON_TAP);
            TextView txtHint = clickHintView.findViewById(R.id.txtClickHideHint);

            if (txtHint != null) {
                txtHint.setText(isShowOrWatch ? R.string.click_hide_hint_show : R.string.click_hide_hint);
            }
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            container.addView(clickHintView, layoutParams);
            conferenceShowing = true;
            clickHintView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSlideHint();
                }
            });

            // The hint auto-hides after 3000 ms; a tap hides it earlier.
            getManager().postDelayed(clickHintHideRunnable, 3000);
        }
    }

    public final void updateGameMessageIcon() {
        if (avoidBtnItem != null) {
            int gameMessageImage;
            // A non-empty avoidSelectList selects the first pair of message icons; a null or empty
            // list selects the second.
            if (CommonUtils.isListNotEmpty(avoidSelectList)) {
                gameMessageImage = LiveRoomUtils.useNewIconStyle ? R.mipmap.live_game_icon_message_new : R.mipmap.live_game_icon_message_s;
            } else {

                gameMessageImage = LiveRoomUtils.useNewIconStyle ? R.mipmap.live_game_icon_message_s_new : R.mipmap.live_game_icon_message;
            }
            avoidBtnItem.setIconResId(gameMessageImage);
        }
    }

    public LiveBottomHolderConfig getBottomHolderConfig() {
        if (bottomHolderConfig == null) {
            bottomHolderConfig = new LiveBottomHolderConfig(this);
        }
        return bottomHolderConfig;
    }

    /**
     * The two guide runnables may still be null if never created, hence the checks before removing
     * them.
     */
    public void removeAllCallbacks() {
        getManager().removeCallbacks(hideIconRunnable);
        getManager().removeCallbacks(hideRunnable);
        if (giftGuideTimeoutTask != null) {
            getManager().removeCallbacks(giftGuideTimeoutTask);
        }
        if(guideHideRunnable != null){
            getManager().removeCallbacks(guideHideRunnable);
        }
    }

    public PopItemModel exchangePopItem;
    public PopItemModel firstDrawerItem;
    public PopItemModel secondDrawerItem;
    public PopItemModel beautyPopItem;
    public PopItemModel thirdDrawerItem;
    public PopItemModel fourthDrawerItem;
    public PopItemModel fifthDrawerItem;
    public PopItemModel sixthDrawerItem;
    public PopItemModel seventhDrawerItem;
    public PopItemModel eighthDrawerItem;
    public PopItemModel ninthDrawerItem;
    public View panelView3;
    public View floatingView;
    public PopItemModel tenthDrawerItem;
    public View inviteFissionIcon;
    public View cumulativeRechargeIcon;
    public ImageView iconImageView;
    public boolean isAudioOnly;
    public LiveWatchDC liveWatchDC;
    public PopItemModel liveShareItem;
    public PopItemModel beautyPopItem2;
    public String firstText;
    public String secondText;
    public String thirdText;
    public boolean firstFlag;
    public String savedText;
    public long savedTime;
    public boolean secondFlag;
    public boolean isInputVisible;
    public boolean thirdFlag;
    public boolean fourthFlag;
    public Runnable delayedRunnable;

    public int clickCount;

    public List<PopItemModel> bottomItemList;
    public PopItemAdapter popItemAdapter2;

    public View doubleClickHintView;
    public View bottomContainerView;

    public boolean giftGuideReady;

    public CompoundButton.OnCheckedChangeListener checkedChangeListener;
    public LiveMorePop chatHolder;
    public Runnable pendingRunnable;
    public RecyclerView popItemRecycler;
    public ViewGroup chatContainer;

    public Runnable autoPopRunnable;

    public final void checkCrowdFoundingHint(BottomIconHolder iconHolder) {
        if (iconHolder != null && iconHolder.getModel().getCanShowHint()) {
            boolean key = shouldShowGameHint();
            Logger6.d(logTag, "showCrowedFoundingHint key" + key);
            if (key) {
                Logger6.d(logTag, "showCrowedFoundingHint----> is same icon = " + (bottomIconHolder2 == iconHolder));
                // The holder passed in is the one shown after 500 ms, whether or not it is still
                // bottomIconHolder2.
                getManager().postDelayed(() -> tryShowCrowdHint(iconHolder), 500);
            }
        }
    }

    public void refreshMirrorItem() {
        if (liveShareItem != null && popItemAdapter2 != null) {
            // The text follows isAudioOnly. Nothing is refreshed until both the item and the
            // drawer adapter exist.
            liveShareItem.setTxtResId(isAudioOnly ? R.string.live_chat_more_mirror_open : R.string.live_chat_more_mirror_close);
            popItemAdapter2.notifyDataSetChanged();
        }
    }

    public boolean fifthFlag;

    /**
     * Returns the first match, or null when the list is null, empty or has no item of this type.
     */
    public final PopItemModel findPopItemByType(int type) {
        if (CommonUtils.isListNotEmpty(secondaryPopItems)) {
            for (PopItemModel model : secondaryPopItems) {
                if (model.getType() == type) {
                    return model;
                }
            }
        }
        return null;
    }


    public final void hideSlideHint() {
        try {
            // Skips removal once the activity is finishing. Any exception is only logged, so the
            // chained hint simply does not appear.
            if (null != clickHintView && clickHintView.getParent() instanceof ViewGroup && !getManager().getContext().isFinishing()) {
                ((ViewGroup) clickHintView.getParent()).removeView(clickHintView);
                // conferenceShowing must be cleared before the call below, because
                // showDoubleClickHint returns early while it is true.
                conferenceShowing = false;
                showDoubleClickHint();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示双击隐藏操作提示
     */
    public final void showDoubleClickHint() {
        if (conferenceShowing) {
            Logger6.d(logTag, "showDoubleClickHint isShowDoubleClickHint return ");
            return;
        }

        Logger6.d(logTag, "showDoubleClickHint hasShowClickHint = " + hasShowDoubleClickHint + " ,watchLiveCount = " + clickCount);
        // Shown at most once per holder, and only after clickCount reaches 3. The flag is set
        // before inflating, so a failure below does not retry.
        if (!hasShowDoubleClickHint && clickCount >= 3) {
            hasShowDoubleClickHint = true;
            LiveConfigs.markClickDoubleHideHint();

            ViewGroup parent = rootView.findViewById(R.id.rlLive);
            LayoutInflater inflater = LayoutInflater.from(getManager().getContext());
            // Inflated without attaching, then added with MATCH_PARENT so the overlay covers all
            // of rlLive.
            doubleClickHintView = inflater.inflate(R.layout.live_click_hide_hint, parent, false);
            PPImageView imageView = doubleClickHintView.findViewById(R.id.ppHintIcon);
            imageView.setAutoPlayUrl(LiveRemoteResourceUtils.GESTURE_ICON_ON_DOUBLE_CLICK);
            TextView txtClickHideHint = doubleClickHintView.findViewById(R.id.txtClickHideHint);
            if (txtClickHideHint != null) {
                txtClickHideHint.setText(R.string.double_click_hint);
            }
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            parent.addView(doubleClickHintView, lp);
            isDoubleClickHintAdded = true;
            doubleClickHintView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideDoubleClickHint();
                }
            });
            // giftHintRunnable runs 3 s after the overlay is added.
            getManager().postDelayed(giftHintRunnable, 3000);
        } else {
            Logger6.d(logTag, "showDoubleClickHint has not show hint or watchLiveCount is less than 3");
        }
    }

    public void refreshWatchArrangement(boolean showWatchArrangement) {
        isAudienceMode = showWatchArrangement;
        // The more-state refresh runs even when the watch arrangement feature is disabled.
        refreshMoreState();

        if (DebugConfig2.isWatchArrangementEnabled()) {
            boolean updateBottomList = false;
            if (isAudienceMode) {
                // hasItem guards against adding type 30 twice.
                if (!hasPopItem(30)) {
                    addBottomItem(30);
                    updateBottomList = true;
                }
            } else {
                updateBottomList = removeBottomItemByType(30);
            }

            // bottomItemModels is rebuilt from secondaryPopItems and the room init task re-posted
            // only when the list actually changed.
            if (updateBottomList) {
                bottomItemModels.clear();
                bottomItemModels.addAll(secondaryPopItems);
                postRoomInitTask();
            }
        }
    }


    public LiveConferenceWatchArrangementHolder conferenceWatchHolder;

    /**
     * 计算当前允许的最多按钮个数
     */
    public final int calcMaxVisibleButtons(int btnsMarginRight, int defaultVal) {
        try {
            // The fixed count of 6 skips all measuring, so the arguments are ignored in that mode.
            if (LiveRoomUtils.useFixedButtonCount) {
                return 6;
            }
            int btnItemMarginStart = getManager().getDimenForPixSize(R.dimen.live_btns_margin_left);
            int btnItemMarginEnd = getManager().getDimenForPixSize(R.dimen.live_btns_margin_left);
            int btnItemWidth = getManager().getDimenForPixSize(R.dimen.live_icon_width_height);
            int btnWidth = btnItemMarginStart + btnItemMarginEnd + btnItemWidth;

            Logger6.log("btnItemMarginStart=" + btnItemMarginStart + ",btnItemMarginEnd=" + btnItemMarginEnd + ",btnItemWidth=" + btnItemWidth + ",btnWidth=" + btnWidth);


            int screenWidth = CommonUtils.getScreenWidth(getManager().getContext());
            int paddingStart = bottomBtnsLayout.getPaddingStart();
            int paddingEnd = bottomBtnsLayout.getPaddingEnd();
            int llChatContatinerStart = chatContainer.getPaddingStart();
            int llChatContatinerEnd = chatContainer.getPaddingEnd();
            // Example: 1080 px screen minus 24 + 24 px chat-container padding gives 1032 px. With
            // 8 + 8 + 40 = 56 px per button and btnsMarginRight 10, the result is 1032 / 66 = 15;
            // the integer division drops the remainder.
            int avaliableWidth = screenWidth - paddingStart - paddingEnd - llChatContatinerStart - llChatContatinerEnd;
            Logger6.log("avaliableWidth=" + avaliableWidth + ",screenWidth=" + screenWidth + ",paddingStart=" + paddingStart + ",paddingEnd=" + paddingEnd + ",llChatContatinerStart=" + llChatContatinerStart + ",llChatContatinerEnd=" + llChatContatinerEnd);

            if (actionButton.getVisibility() == View.VISIBLE) {
                int btnChatStart = actionButton.getPaddingStart();
                int btnChatEnd = actionButton.getPaddingEnd();
                // getMeasuredWidth() is 0 until this button has been measured, so calling this
                // method before layout overestimates the free width.
                int btnChatWidth = actionButton.getMeasuredWidth();
                avaliableWidth = avaliableWidth - btnChatStart - btnChatEnd - btnChatWidth;
                Logger6.log("avaliableWidth=" + avaliableWidth + ",btnChatStart" + btnChatStart + ",btnChatEnd=" + btnChatEnd + ",btnChatWidth=" + btnChatWidth);
            }

            if (panelView3.getVisibility() == View.VISIBLE) {
                int btnShowStart = panelView3.getPaddingStart();
                int btnShowEnd = panelView3.getPaddingEnd();
                int btnShowWidth = panelView3.getMeasuredWidth();
                avaliableWidth = avaliableWidth - btnShowStart - btnShowEnd - btnShowWidth;
                Logger6.log("avaliableWidth=" + avaliableWidth + ",btnShowStart" + btnShowStart + ",btnShowEnd=" + btnShowEnd + ",btnShowWidth=" + btnShowWidth);
            }

            return avaliableWidth / (btnWidth + btnsMarginRight);
        } catch (Exception e) {
            return defaultVal;
        }
    }

    /**
     * 关闭隐藏操作提示
     */
    public final void hideDoubleClickHint() {
        try {
            if (null != doubleClickHintView && doubleClickHintView.getParent() instanceof ViewGroup && !getManager().getContext().isFinishing()) {
                ((ViewGroup) doubleClickHintView.getParent()).removeView(doubleClickHintView);
                isDoubleClickHintAdded = false;
                // Closing this hint chains to the click hint, just as hideSlideHint chains to the
                // double-click hint.
                showClickHintIfCan();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showEndConferenceDialog() {
        // Open popups are dismissed first so the confirmation alert is not shown alongside them.
        dismissPopups();

        Logger6.d(logTag, "showEndConferenceDialog getAuthorUid= " + getAuthorUid());
        getManager().showAlert(R.string.multi_disconnect_hint_title, R.string.stopconference_confirm,
                R.string.confernce_stop, R.string.confernce_continue,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        StatisticsManager.onEvent("chatroom_videochat_user_end");
                        // Only the confirm button sends 7020; cancel just closes the dialog.
                        getManager().sendEmptyMessage(7020);
                        dialog.dismiss();
                        Logger6.d(LiveBottomHolder.this.logTag, "showEndConferenceDialog 用户主动下麦 request uid leave " + LiveConfigs.getCurrentUid() + " getAuthorUid " + getAuthorUid());
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Logger6.d(LiveBottomHolder.this.logTag, "showEndConferenceDialog dismiss  getAuthorUid= " + getAuthorUid());
                    }
                });
    }

    public final void handleRewardCheck(RewardCheckResponse model) {
        if (bottomDialog != null) {
            // Runs only when a translate holder exists. The share text is updated before the
            // holder sees the response, and badges are refreshed after it.
            updateTranslateShareText();
            bottomDialog.onShareRewardResponse(model);
            refreshBadgeVisibility();
        }
    }

    public void removeFloatIcon(int type) {
        View view = null;
        if (type == 850) {
            view = cumulativeRechargeIcon;
        } else if (type == 840) {
            view = inviteFissionIcon;
        } else if (type == 800) {
            view = floatingView;
        }
        // Unknown types and views that are already detached do nothing. The field keeps its
        // reference after removal.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public final void releaseCallHolder() {
        if (callHolder != null) {
            callHolder.onPopupReady();
        }
    }

    public final void updateSoundSwitch() {
        boolean isOpen = baseLiveDC.getMediaStateManager().isSoundSwitch();
        // 关闭声音：live_icon_sound_bottom_s; 打开声音：live_icon_sound_bottom
        int soundResId = isOpen ? R.mipmap.live_icon_sound_bottom : R.mipmap.live_icon_sound_bottom_s;
        if (cachedPopItem != null) {
            cachedPopItem.setIconResId(soundResId);
            Logger6.d(logTag, "updateSoundSwitch soundSwitch = " + isOpen + " soundItemBottom = " + cachedPopItem);
        }

        if (chatHolder != null) {
            boolean isVoiceOpen = baseLiveDC.getMediaStateManager().isVoiceSwitch();
            // The chat holder receives both the voice and the sound state, not just the sound
            // state.
            chatHolder.updateConferenceItems("SoundSwitch_update", isVoiceOpen, isOpen);
        }
    }

    /**
     * 创建悬浮入口图标
     *
     * @param iconType 图标类型
     */
    public final View createFloatIcon(int iconType) {
        LayoutInflater inflater = LayoutInflater.from(getManager().getContext());
        // Inflated with no parent, so the root's layout params are dropped and the caller has to
        // supply them when adding the view.
        View view = inflater.inflate(R.layout.live_float_icon_common, null);

        View ivClose = view.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View v) {
                super.onClicked(v);
                // Closing removes whichever view the field for this type holds, so the returned
                // view must be stored in that field for the close button to work.
                removeFloatIcon(iconType);
            }
        });

        PPImageView imageView = (PPImageView) view.findViewById(R.id.ivIcon);
        if (iconType == 850) {
            imageView.setAutoPlayUrl(RemoteResourceUtils.INSTANCE.getCUMULATIVE_RECHARGE_IOCN_ANIM_URL());
        } else if (iconType == 840) {
            imageView.setAutoPlayUrl(RemoteResourceUtils.INSTANCE.getINVITE_FISSION_IOCN_ANIM_URL());
        } else if (iconType == 800) {
            imageView.setImageURI(Uri.parse("res:///" + R.mipmap.haya_live_icon_turntable));
        }
        imageView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View v) {
                super.onClicked(v);
                // Only types 850 and 840 check isJumpBlocked before leaving the room; type 800
                // opens its pop directly.
                if (iconType == 850) {
                    if (LiveRoomUtils.isJumpBlocked(getManager().getContext())) {
                        return;
                    }
                    Router.create("router://scheme.ixdevex.module/recharge/recharge_accumulate_activity")
                            .open(getManager().getContext());
                } else if (iconType == 840) {
                    if (LiveRoomUtils.isJumpBlocked(getManager().getContext())) {
                        return;
                    }
                    LiveJumpHelper.openH5Url(getManager().context, LiveAPIConfigs.getH5InviteFriendUrl());
                } else if (iconType == 800) {
                    showRechargeTurnTable();
                }
            }
        });

        final TextView tvHint = view.findViewById(R.id.tvHint);
        if (tvHint != null) {
            // The hint label appears only for types 850 and 840, each with its own left-to-right
            // gradient; any other type hides it.
            if (iconType == 850 || iconType == 840) {
                GradientDrawableUtils.ShapeConfig shapeConfig = new GradientDrawableUtils.ShapeConfig();
                shapeConfig.cornerRadius = 4.0F;
                shapeConfig.orientation = GradientDrawable.Orientation.LEFT_RIGHT;

                if (iconType == 850) {
                    shapeConfig.setGradientColors(Color.parseColor("#FF8E57"), Color.parseColor("#FF375F"));
                } else {
                    shapeConfig.setGradientColors(Color.parseColor("#FF8534"), Color.parseColor("#FF4B32"));
                }
                GradientDrawableUtils.setBackgroundFromConfig(tvHint, shapeConfig);
                tvHint.setVisibility(View.VISIBLE);
            } else {
                tvHint.setVisibility(View.GONE);
            }
        }

        return view;
    }


    /**
     * 满足条件时显示礼物引导
     */
    public boolean showGiftGuide() {
        Logger6.d(logTag, "showGiftGuide isVisible = " + isVisible + ",isLandscape = " + isLandscape());

        if (!isPopHintAllowed()) {
            return false;
        }

        if (isShowOrWatch || CommonUtils.isListEmpty(baseLiveDC.getGiftList())) {
            return false;
        }
        if (liveWatchDC != null && liveWatchDC.isAnyHolderPopShow()) {
            Logger6.d(logTag, "showGiftGuide isAnyPopShowing = true");
            return false;
        }
        if (!isVisible()) {
            return false;
        }
        if (!LiveConfigs.isShowLiveGuideTips()) {
            return false;
        }
        boolean retVal = false;
        // A WebP gift whose animation can show ends the search with true. One that cannot resets
        // the result to false, so an earlier non-WebP match only counts again if a later gift sets
        // it.
        for (GiftModel model : baseLiveDC.getGiftList()) {
            if (model != null && 16 == model.getType()) {
                if (model.shouldShowNormal()) {
                    if (model instanceof WebpGiftModel) {
                        WebpGiftModel giftModel = (WebpGiftModel) model;
                        giftModel.checkGiftResInCache();
                        if (!giftModel.getCouldAnimShow()) {
                            retVal = false;
                            continue;
                        }
                        retVal = true;
                        break;
                    }
                    retVal = true;
                }
            }
        }
        // A matching gift alone is not enough; giftGuideReady must also be set, and only then is
        // the 70 s follow-up armed.
        if (retVal && giftGuideReady) {
            scheduleGiftGuideTimeout();
            return true;
        }
        return false;
    }


    public void updateVideoSwitch() {
        boolean isOpen = baseLiveDC.getMediaStateManager().isVideoSwitch();
        // 多人房中视频开关状态改变时上报
        if (RoomInfoManager.INSTANCE.isMultiLiveRoom()) {
            baseLiveDC.getConferenceReportManager().reportSelfMediaState("updateVideoSwitch");
        }
        if (exchangePopItem == null || popItemAdapter2 == null) {
            return;
        }
        //跟换抽屉图标 打开：直播类型； 关闭：麦克风
        int switchIcon = isOpen ? R.mipmap.live_type_video : R.mipmap.live_drawer_icon_microphone_s;
        exchangePopItem.setIconResId(switchIcon);
        // With video off, the beauty and share items are disabled along with the icon change.
        if (beautyPopItem2 != null) {
            beautyPopItem2.setEnable(isOpen);
        }
        if (liveShareItem != null) {
            liveShareItem.setEnable(isOpen);
        }
        if (beautyPopItem != null) {
            beautyPopItem.setEnable(isOpen);
        }
        popItemAdapter2.notifyDataSetChanged();
    }

    public void removePopItemByType(int type) {
        try {
            // bottomItemList is edited only when the recycler is bound as well as its adapter.
            if (popItemAdapter2 != null && popItemRecycler != null) {
                if (CommonUtils.isListNotEmpty(bottomItemList)) {
                    // Only the first item of the given type is removed from each list. Both
                    // adapters are refreshed even if nothing matched.
                    Iterator<PopItemModel> iterator = bottomItemList.iterator();
                    while (iterator.hasNext()) {
                        PopItemModel next = iterator.next();
                        if (next.getType() == type) {
                            iterator.remove();
                            break;
                        }
                    }
                    popItemAdapter2.notifyDataSetChanged();
                }
            }

            if (popItemAdapter != null) {
                if (CommonUtils.isListNotEmpty(popItemList)) {
                    Iterator<PopItemModel> iterator = popItemList.iterator();
                    while (iterator.hasNext()) {
                        PopItemModel next = iterator.next();
                        if (next.getType() == type) {
                            iterator.remove();
                            break;
                        }
                    }
                    popItemAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showGiftGuidePop() {
        Logger6.d(logTag, "showGiftGuidePop isLandscape = " + isLandscape());

        if (baseLiveDC.isAnyHolderPopShow()) {
            return;
        }
        if (giftGuideAnchor != null) {
            if (!isLandscape()) {
                // Posting to the anchor delays the hint until the anchor's message queue runs it.
                // Landscape never shows it.
                giftGuideAnchor.post(() -> showGiftGuideHint());
            }
        }
    }

    /**
     * 语聊房移除类型为 5 和 4 的抽屉项
     */
    public void removeVoiceLiveItems() {
        try {
            if (roomInfo != null && popItemAdapter2 != null && roomInfo.isVoiceLive()) {
                if (CommonUtils.isListNotEmpty(bottomItemList)) {
                    Iterator<PopItemModel> iterator = bottomItemList.iterator();
                    while (iterator.hasNext()) {
                        PopItemModel next = iterator.next();
                        // Unlike removePopItemByType, this removes every item of type 5 or 4 and
                        // skips null entries.
                        if (next != null && (next.getType() == 5 || next.getType() == 4)) {
                            iterator.remove();
                        }
                    }
                    popItemAdapter2.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The hint clock takes the time the current gift has been showing (0 after a minute) and
     * ticks on each second from there, unless stop is set.
     */
    public void checkMessageTimeValid(long elapsed, boolean stop) {
        lastHintTime = elapsed;
        getManager().removeCallbacks(secondTickRunnable);
        isTickRunning = !stop;
        if (isTickRunning) {
            getManager().postDelayed(secondTickRunnable, 1000L);
        }
    }

    public void scheduleGiftGuideTimeout() {
        try {
            if (giftGuideTimeoutTask == null) {
                giftGuideTimeoutTask = () -> showDelayedGuideHint();
            }
            // Removing first keeps at most one pending timeout. This works because the runnable is
            // created once and reused, so removeCallbacks matches the instance that was posted.
            getManager().removeCallbacks(giftGuideTimeoutTask);
            getManager().postDelayed(giftGuideTimeoutTask, 70000L);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public final void updateViewIfInputGone() {
        Logger6.d(logTag, "updateViewIfInputGone canShowBottomBtns = " + bottomButtonsHolder.isInputHidden());
        // The layout update, message 1008 and flag change all happen only while the input is
        // hidden.
        if (bottomButtonsHolder.isInputHidden()) {
            updateBottomLayout();
            getManager().sendMessage(getManager().obtainMessage(1008, Boolean.FALSE));
            isInputVisible = false;
        }
    }

    /**
     * 清理与视频相关的状态
     */
    public final void resetSwitchesAfterLeave() {
        removePopItemByType(7);
        // The video switch is reset only in non-voice rooms. Each reset comes before its update
        // call so the icons show the reset state.
        if (exchangePopItem != null && roomInfo != null && !roomInfo.isVoiceLive()) {
            baseLiveDC.getMediaStateManager().resetVideoSwitch();
            updateVideoSwitch();
        }
        if (refreshPopItem != null) {
            baseLiveDC.getMediaStateManager().resetVoiceSwitch();
            updateVoiceSwitch();
        }
    }

    public void notifyBottomItemClick(int type, int visibility) {
        if (giftHolder != null) {
            giftHolder.onGiftPopParamsChanged(type, visibility);
            // INVISIBLE keeps the bottom bar's space in the layout, unlike GONE. Nothing happens
            // without a gift holder.
            setBottomVisibility(View.INVISIBLE);
        }
    }
    public View enterRoomView;
    public View bottomItemView;

    public List<LiveGameModel> gameList;
    public PopItemModel activityItemModel;
    public PopItemModel emojiPopItem;
    public PopItemModel stickerPopItem;
    public PopItemModel giftPopItem;

    public PopItemModel pkItem;

    public PopItemModel badgePopItem;

    public PopItemModel announcementItem;
    public PopItemModel flowPopItem;
    public PopItemModel audiencePopItem;
    public PopItemModel emoticonPopItem;
    public PopItemModel pushItem;
    public LudoMorePopInterface ludoMorePopInterface;
    public RewardCheckResponse rewardCheck;

    // time before which a new shut-up appeal may not be requested
    public long lastForbidTime = 0L;
    // shut-up appeal request status
    public int appealState = 0;
    // an appeal has been sent from this room
    public boolean audienceFlag = false;
    public boolean conferenceMode = false;
    public long lastUpdateTime = 0;

    public boolean manorRoomDownShowSwitch;
    public boolean canShowThirdOrSelfGame;
    public View panelView;
    public View animContainer;

    public void updateVoiceSwitch() {
        boolean voiceSwitch = baseLiveDC.getMediaStateManager().isVoiceSwitch();
        // In multi-live rooms and during multi-PK or connecting, the own media state is reported
        // on every switch update.
        if (RoomInfoManager.INSTANCE.isMultiLiveRoom() || RoomInfoManager.INSTANCE.isMultiPkOrConnecting()) {
            baseLiveDC.getConferenceReportManager().reportSelfMediaState("updateVoiceSwitch");
        }
        // The adapter refresh needs both the item and the adapter. The badgePopItem change below
        // is not followed by a notify here.
        if (refreshPopItem != null && null != popItemAdapter2) {
            refreshPopItem.setIconResId(voiceSwitch ? R.mipmap.live_voice_open : R.mipmap.live_voice_close);
            popItemAdapter2.notifyDataSetChanged();
        }
        if (badgePopItem != null) {
            int resVoiceIcon = R.mipmap.live_icon_ownmike;
            int resVoiceNoIcon = R.mipmap.live_icon_ownmike_s;

            badgePopItem.setIconResId(voiceSwitch ? resVoiceIcon : resVoiceNoIcon);
            Logger6.d(logTag, "updateVoiceSwitch " + "voiceSwitch = " + voiceSwitch + " voiceItemBottom = " + badgePopItem);
        }
        if (chatHolder != null) {
            chatHolder.updateConferenceItems("VoiceSwitch_update", voiceSwitch, baseLiveDC.getMediaStateManager().isSoundSwitch());
        }
    }

    /**
     * Detaches the decoration icon view from its parent.
     */
    public final void removeEmojiIcon() {
        // Does nothing outside Haya. Any exception is logged and swallowed.
        try {
            if (!DebugConfig2.isHaya())
                return;
            if (bottomPopItem == null || bottomPopItem.getBottomIconHolder() == null) {
                return;
            }
            View mView = bottomPopItem.getBottomIconHolder().getView();
            // Detaching lets the same view be added again; Android throws if a view that still has
            // a parent is added.
            if (mView != null && mView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mView.getParent()).removeView(mView);
            }
        } catch (Exception e) {
            Logger6.d(logTag, "removejEmojForHaya error " + e.getMessage());
        }

    }

    public void showLianMai(LiveLianMaiModel liveLianMaiModel) {
        getGiftHolder().showPopWithMulti(liveLianMaiModel);
        setBottomVisibility(View.INVISIBLE);
    }

    public LiveOccBottomHolder getOrCreateBottomHolder() {
        // Created once, lazily, and only in occ or voice style. Otherwise this returns null, so
        // callers must check.
        if (occBottomHolder == null && (LiveRoomUtils.isOccStyle() || isVoiceStyle())) {
            occBottomHolder = new LiveOccBottomHolder(getManager());
            occBottomHolder.setShowOrWatch(isShowOrWatch);
            addHolder(occBottomHolder);
            occBottomHolder.setCurrentUserRoomInfo(getCurrentUserRoomInfo());
        }
        return occBottomHolder;
    }

    public void showRewardHint(int state) {
        try {
            if (cumulativeRechargeIcon == null) {
                // The float icon is created and added once; 850 is passed to both calls.
                cumulativeRechargeIcon = createFloatIcon(850);
                addFloatIcon(cumulativeRechargeIcon, 850);
            }
            TextView tvHint = cumulativeRechargeIcon.findViewById(R.id.tvHint);
            if (tvHint != null) {
                // State 1 shows the can-get-reward text; any other value shows the cumulative
                // recharge text.
                if (state == 1) {
                    tvHint.setText(getManager().getString(R.string.can_get_reward));
                } else {
                    tvHint.setText(getManager().getString(R.string.cumulative_recharge_960));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissAndRequest(String ggUrl) {
        if (giftHolder != null) {
            giftHolder.dismiss();
        }
        // The chat message is sent 200 ms later, so the dismiss request is handled first.
        getManager().postDelayed(() -> sendChatMessage(ggUrl), 200L);
    }

    public void dismissAndShowUserInfo(Constant.UserInfo userInfo) {
        if (giftHolder != null) {
            giftHolder.dismiss();
        }
        // Posting lets the dismiss call return before the user info is shown.
        getManager().post(() -> {
            showUserInfo(userInfo);
        });

    }

    public void restartCountdown() {
        if (LiveConfigs.isProfileFlagD()) {
            // Removing first keeps a single pending hide. The configured seconds become
            // milliseconds, e.g. 30 gives 30000.
            getManager().removeCallbacks(hideIconRunnable);
            getManager().postDelayed(hideIconRunnable, LiveConfigs.getGuestWatchTime() * 1000L);
        }
    }

    public void showGiftView2(long toUid, String name) {
        Logger6.d(logTag, "showGiftView uid = " + toUid + ",userName = " + name);
        if (isGiftBlocked()) {
            return;
        }
        // The bottom bar is hidden only when the popup reports it opened.
        if (giftHolder.showPopSendToOther(toUid, name)) {
            setBottomVisibility(View.INVISIBLE);
        }
    }

    // bottom icons for the anchor side
    public final void addBottomIconsForShow() {
        // Rebuilds the bottom list from empty on every call, so calling it twice does not
        // duplicate items.
        secondaryPopItems.clear();
        if (LiveRoomUtils.isOccStyle()) {
            addBottomItem(8);
            addBottomItem(6);
            addBottomItem(30);
            addBottomItem(0);
            addBottomItem(28);
            addBottomItem(24);
            addBottomItem(14);
            addBottomItem(7);
            addBottomItem(2);
            addBottomItem(4);
        } else {
            addBottomItem(23);
            addBottomItem(8);
            Logger6.d(logTag, "addBottomIconForShow allowTurntableFlag " + LiveRoomUtils.allowTurntableFlag +
                ",isAllowTruthAndDareFlag =  " + isAllowTruthAndDareFlag());
            // && binds tighter than ||, so the truth-and-dare flag alone adds the turntable icon,
            // whatever the Haya check and the show-side switch say.
            if (!DebugConfig2.isHaya() && LiveBottomHolderConfig.Companion.getCanShowTurnIconInBottomForShow() &&
                LiveRoomUtils.allowTurntableFlag || isAllowTruthAndDareFlag()) {
                getBottomHolderConfig().addBottomTurnTableIcon(secondaryPopItems);
            }
            addBottomItem(30);
            addBottomItem(0);
            addBottomItem(14);
            addBottomItem(20);
            addBottomItem(24);
            addBottomItem(7);
            addBottomItem(2);
            addBottomItem(28);
            addBottomItem(6);
            addBottomItem(4);
        }
        // bottomItemModels ends as a copy of the rebuilt list; the working list stays in
        // secondaryPopItems.
        bottomItemModels.clear();
        bottomItemModels.addAll(secondaryPopItems);
        postRoomInitTask();
        updateStickerBadge();
        Logger6.d("pkmsg", "addBottomIconForShow");
    }

    // bottom icons for the audience side
    public void addBottomIconsForWatch(boolean showHint) {
        Logger6.d(logTag, "addBottomIconForWatch showHint = " + showHint + ""
            + ",manorRoomDownShowSwitch = " + manorRoomDownShowSwitch + ",canShowThirdOrSelfGame = " + canShowThirdOrSelfGame + getAuthorInfo() + " , isOccStyle = " + LiveRoomUtils.isOccStyle());
        // Rebuilt from empty on every call, like the anchor-side list.
        secondaryPopItems.clear();
        if (LiveRoomUtils.isOccStyle()) {
            if (RoomInfoManager.isChatGptLiveRoom() && LiveRoomUtils.canShowChatGptEntry()) {
                addBottomItem(22);
            } else {
                addBottomItem(26);
            }
            addBottomItem(30);
            addBottomItem(0);
            addBottomItem(29);
            addBottomItem(15);
            addBottomItem(27);
            addBottomItem(28);
            addBottomItem(24);
            addBottomItem(4);
        } else {
            addBottomItem(23);
            if (!RoomInfoManager.isChatGptLiveRoom()) {
                addBottomItem(22);
            }

            if (getBottomHolderConfig().addBottomIconsForWatchForVoice()) {
                addBottomItem(18);
                addBottomItem(19);
                addBottomItem(30);
                addBottomItem(0);
                addBottomItem(29);
                addBottomItem(15);
                addBottomItem(14);
                getBottomHolderConfig().addBottomClickBackIcon(secondaryPopItems);
            } else {
                addBottomItem(18);
                addBottomItem(19);
                addBottomItem(30);
                addBottomItem(0);
                addBottomItem(29);
                addBottomItem(14);
                addBottomItem(15);
                addBottomItem(1);
            }
            addBottomItem(20);
            if (isVoiceStyle()) {
                addBottomItem(28);
                addBottomItem(6);
            }
            if (RoomInfoManager.isVideoSilverGameRoom())
                addBottomItem(27);
            addBottomItem(4);
        }
        // showHint is applied to every item of this rebuild, including reused models, so it
        // overwrites their earlier value.
        for (PopItemModel itemModel : secondaryPopItems) {
            itemModel.setCanShowHint(showHint);
        }

        bottomItemModels.clear();
        bottomItemModels.addAll(secondaryPopItems);
        postRoomInitTask();
        // The game popup views are set up only when isShowOrWatch is false and at least one game
        // is listed.
        if (!isShowOrWatch && gameList != null && gameList.size() > 0) {
            if (null != callHolder) {
                callHolder.initViews(rootView);
            }

        }
    }

    // asks to confirm and sends a shut-up appeal when allowed
    public boolean requestShutUpAppealIfCan() {
        // Returns false when appeals are disallowed, when the state is 2, or while the cooldown
        // runs. Returns true when an appeal is already recorded, when the confirm dialog is shown,
        // or when the dialog is skipped because the activity is finishing. A null authorProfile
        // skips the permission check.
        if (authorProfile != null && !authorProfile.isAllowShutUpAppeal()) {
            Logger6.d(logTag, "requestShutUpAppealIfCan isAllowShutUpAppeal false");
            return false;
        }
        // State 2 ends silently, with no toast.
        if (appealState == 2) {
            Logger6.d(logTag, "requestShutUpAppealIfCan shutUpAppealRequestStatus " + appealState);
            return false;
        }
        if (audienceFlag || appealState == 3) {
            getManager().showToastShort(R.string.uplive_appeal_state_880);
            Logger6.d(logTag, "requestShutUpAppealIfCan isRequestShutupAppeal");
            return true;
        } else if (lastForbidTime != 0 && lastForbidTime > System.currentTimeMillis()) {
            getManager().showToastShort(R.string.uplive_appeal_state_880);
            Logger6.d(logTag, "requestShutUpAppealIfCan nextTimeRequestAppeal" + lastForbidTime);
            return false;
        } else {
            // No dialog is shown for a finishing activity, since its window may already be going
            // away.
            if (getManager().getContext().isFinishing())
                return true;
            getManager().showAlert(
                getManager().getString(R.string.hint),
                getManager().getString(R.string.uplive_vip_appeal_launch_window_describe_880),
                getManager().getString(R.string.cancel),
                getManager().getString(R.string.uplive_vip_appeal_launch_window_appeal_880),
                null,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LabelShutUpAppeal.Request request = LabelShutUpAppeal.Request.newBuilder()
                            .setRoomId(RoomInfoManager.INSTANCE.getRoomId())
                            .build();
                        // The flag is set only after the confirm button, so later calls toast
                        // instead of asking again.
                        sendMsg(4537, request);
                        audienceFlag = true;
                    }
                });
            return true;
        }
    }

    public final void refreshBottomViews() {
        showClickHintIfCan();
        showDoubleClickHint();
    }


    /**
     * Adds the model for one type to secondaryPopItems, but only when shouldShowBottomIcon allows
     * it. Unknown types add nothing. Types
     * 6, 8, 18, 19, 21 and 27 reuse one model across rebuilds, so their badge and icon state carry
     * over. Every other type gets a fresh model on each call.
     */
    public final void addBottomItem(int type) {
        PopItemModel itemModel = null;
        boolean needBottomItem = shouldShowBottomIcon(type);
        if (DebugConfig2.isLogEnabled()) {
            Logger6.d(logTag, "addBottomItem , params = type:" + type + " , needBottomItem = " + needBottomItem);
        }
        if (!needBottomItem) {
            return;
        }
        switch (type) {
            case 0:
                updateGiftPopItem();
                itemModel = effectItem;
                break;
            case 1:
                emojiPopItem = new PopItemModel(1, 0, R.mipmap.live_icon_share);
                // The share badge shows only while the reward is not yet taken and the dialog
                // reports the reward as visible. With no rewardCheck the badge is left untouched.
                if (rewardCheck != null) {
                    boolean reDot = !rewardCheck.isReward() && bottomDialog != null && bottomDialog.isRewardVisible();
                    emojiPopItem.setShowBadge(reDot);
                }
                itemModel = emojiPopItem;
                break;
            case 2:
                itemModel = new PopItemModel(2, 0, R.mipmap.live_bottom_icon_facial);
                break;
            case 4:
                // The "more" icon gets a model of its own: stickerPopItem is the more pop's
                // sticker item (type 13), which made this icon a sticker icon once that existed.
                itemModel = new PopItemModel(4, 0, R.mipmap.live_icon_pop);
                itemModel.setAutoClearBadge(false);
                break;
            case 6:
                if (lockPopItem == null) {
                    lockPopItem = new PopItemModel(type, 0, R.mipmap.miclink_request);
                }
                // For type 6 the waiting-list watcher is attached only in voice style. Type 27
                // attaches it whenever the holder exists.
                if (isVoiceStyle() && conferenceArrangementHolder != null) {
                    conferenceArrangementHolder.setMultiWaitListItemWatch(lockPopItem);
                }
                itemModel = lockPopItem;
                break;
            case 7:
                itemModel = new PopItemModel(7, 0, R.mipmap.live_icon_music);
                break;
            case 8:
                if (pkItem == null) {
                    pkItem = new PopItemModel(8, 0, R.mipmap.live_bottom_icon_pk);
                }
                itemModel = pkItem;
                break;
            case 14:
                itemModel = new PopItemModel(14, 0, R.mipmap.video_icon_decoration);
                // bottomPopItem always points to the latest decoration model; removeEmojiIcon and
                // addEmojiIcon read it.
                bottomPopItem = itemModel;
                break;
            case 15:
                itemModel = new PopItemModel(15, getBottomHolderConfig().addBottomIconsForWatchForVoice()
                    ? LiveBottomHolderConfig.Companion.getBottom_crow_founding_icon() :
                    R.mipmap.live_icon_crowdfunding, "crowedfounding_hint");
                break;
            case 18:
                // The icon follows the voice switch only at creation; later changes arrive through
                // updateVoiceSwitch.
                if (badgePopItem == null) {
                    badgePopItem = new PopItemModel(18, 0, baseLiveDC.getMediaStateManager().isVoiceSwitch()
                        ? R.mipmap.live_icon_ownmike : R.mipmap.live_icon_ownmike_s);
                }
                itemModel = badgePopItem;
                Logger6.d(logTag, "addBottomItem voiceItemBottom = " + badgePopItem);
                break;
            case 19:
                if (cachedPopItem == null) {
                    // The sound icon is fixed at creation, and updateVoiceSwitch does not change
                    // it.
                    cachedPopItem = new PopItemModel(19, 0, baseLiveDC.getMediaStateManager().isSoundSwitch()
                        ? R.mipmap.live_icon_sound_bottom : R.mipmap.live_icon_sound_bottom_s);
                }
                itemModel = cachedPopItem;
                Logger6.d(logTag, "addBottomItem soundItemBottom = " + cachedPopItem);
                break;
            case 20:
                itemModel = new PopItemModel(20, 0, R.mipmap.live_bottom_icon_im);
                beautyItem = itemModel;
                break;
            case 21:
                if (giftPopItem == null) {
                    giftPopItem = new PopItemModel(21, 0, R.mipmap.live_icon_game_manor);
                }
                itemModel = giftPopItem;
                break;
            case 22:
                itemModel = new PopItemModel(22, 0, R.mipmap.live_chat_small_icon);
                break;
            case 23:
                itemModel = new PopItemModel(23, 0, R.mipmap.icon_live_bottom_lucky_pag);
                break;
            case 24:
                itemModel = new PopItemModel(24, 0, R.mipmap.avatar_live_action);
                break;
            case 26:
                // Built with icon resource 0.
                itemModel = new PopItemModel(26, 0, 0);
                break;
            case 27:
                if (conferenceItem == null) {
                    conferenceItem = new PopItemModel(27, 0, R.mipmap.miclink_request);
                }
                if (conferenceArrangementHolder != null) {
                    conferenceArrangementHolder.setMultiWaitListItemWatch(conferenceItem);
                }
                itemModel = conferenceItem;
                break;
            case 28:
                itemModel = new PopItemModel(28, 0, R.mipmap.live_icon_game_room_change);
                break;
            case 29:
                itemModel = new PopItemModel(29, 0, R.mipmap.live_icon_game_silver);
                break;
            case 30:
                itemModel = new PopItemModel(30, 0, R.mipmap.live_bottom_icon_balloon);
                break;
            default:
                break;
        }
        // Placement rule: type 30 goes just before the first type-0 item if one is already listed,
        // else at the end. In occ style every other type is appended in call order. Otherwise
        // types 23 and 21 go to the front, so the later of them ends up first. When isShowOrWatch
        // is false, type 24 goes before the first type-1 item, or at the end if there is none.
        if (itemModel != null) {
            int modelType = itemModel.getType();
            if (modelType == 30) {
                int index = findBottomItemIndex(0);
                if (index >= 0) {
                    secondaryPopItems.add(index, itemModel);
                } else {
                    secondaryPopItems.add(itemModel);
                }
            } else {
                if (LiveRoomUtils.isOccStyle()) {
                    secondaryPopItems.add(itemModel);
                } else if (modelType == 23 || modelType == 21) {
                    secondaryPopItems.add(0, itemModel);
                } else if (modelType == 24) {
                    if (isShowOrWatch) {
                        secondaryPopItems.add(itemModel);
                    } else {
                        int index = findBottomItemIndex(1);
                        if (index >= 0) {
                            secondaryPopItems.add(index, itemModel);
                        } else {
                            secondaryPopItems.add(itemModel);
                        }
                    }
                } else {
                    secondaryPopItems.add(itemModel);
                }
            }
        }
    }

    /**
     * Returns the index of the first item of the given type, or -1.
     */
    public final int findBottomItemIndex(int type) {
        // Linear scan; with duplicates the first match wins.
        for (int i = 0; i < secondaryPopItems.size(); i++) {
            PopItemModel tempItem = secondaryPopItems.get(i);
            if (tempItem.getType() == type)
                return i;
        }
        return -1;
    }

    public void resetState() {
        // Returns both fields to their initial values.
        conferenceMode = false;
        lastUpdateTime = 0;
    }

    public void showPrivateMessageList() {
        if (imListHolder != null) {
            imListHolder.addMessageListFragment();
            ClientStatisticsReporter.saveEvent("action_live_tools_private_message");
        }
    }

    public final void addEmojiIcon() {
        try {
            // The old icon is removed first, so the reused view has no parent when it is added
            // below.
            removeEmojiIcon();
            // Only in Haya, in a multi-live room, with isShowOrWatch false, and when not the
            // author in the author's own room.
            if (DebugConfig2.isHaya() && isMultiLiveRoom() && !isShowOrWatch && !isAuthorInSelfRoom()) {
                BottomIconHolder bottomIconHolder;
                if (bottomPopItem != null && bottomPopItem.getBottomIconHolder() != null) {
                    bottomIconHolder = bottomPopItem.getBottomIconHolder();
                } else {
                    bottomPopItem = new PopItemModel(14, 0, R.mipmap.video_icon_decoration);
                    bottomIconHolder = new BottomIconHolder(getManager(), bottomPopItem, chatContainer, this);
                    bottomIconHolder.initViews();
                    View mView = bottomIconHolder.getView();
                    // This clears every child of that parent, not only this view.
                    if (mView.getParent() != null && mView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) mView.getParent()).removeAllViews();
                    }
                }
                // -2 is WRAP_CONTENT for both width and height.
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
                params.setMarginStart(getManager().getDimenForPixSize(R.dimen.ten_dp));
                chatContainer.addView(bottomIconHolder.getView(), params);
            }
        } catch (Exception e) {
            Logger6.d(logTag, "addEmojForHaya error " + e.getMessage());
        }
    }

    public final void sendOrientationMsg() {
        if (isLandscape()) {
            // The orientation is sent as 1 for landscape and 0 for portrait.
            sendMsg(4059, 1, Boolean.TRUE);
        } else {
            sendMsg(4059, 0, Boolean.TRUE);
        }
    }

    public final void resetPendingTransition() {
        if (isAutoSendEnabled) {
            // The flag is cleared before the refresh, so one enable leads to at most one refresh.
            isAutoSendEnabled = false;
            getManager().post(giftHolder::refreshGiftPanel);
        }
    }
    public PopItemModel messageItem;
    public TextView hintTextView;
    public TextView countTextView;
    public View anchorView;
    public boolean hasLuckyBag;
    public DanmuHolder chatMsgHolder;
    public LiveGameManager floatingHelper;
    public LiveDecorHolder giftListHolder;
    public View stickerBadge;
    public int giftPopType;
    public boolean chatPaused;
    public boolean hasBookedPk;
    public String sourceTag;
    public boolean conferenceActive;
    public boolean allMessagesAllowed;
    public boolean giftListChecked;
    public boolean shareRedPackEnabled;
    public boolean luckBagAdded;

    public interface ConfirmCallback {
        void onConfirm();
    }

    /**
     * Lazily builds the recharge turntable pop once and reuses it afterwards.
     */
    public final RechargeTurnTablePop getRechargeTurnPop() {
        if (turnTablePop == null) {
            turnTablePop = new RechargeTurnTablePop(getManager(), rootView, new RechargeTurnListener() {
                @Override
                public void onSuccess(RechargeFirstTurnConfig.TurnConfigInfo info) {
                    // A successful claim and an already-claimed result both remove float icon 800
                    // and refresh the turntable entry.
                    removeFloatIcon(800);
                    giftHolder.updateTurnTableEntry();
                }

                @Override
                public void onFail(@NonNull ResultResponse.Code code) {
                    try {
                        // Only these two codes are handled. Every other failure code is ignored,
                        // and exceptions are only printed.
                        if (code == ResultResponse.Code.SC_ACTIVITY_NO_RECHARGE) {
                            //引导充值，继续弹出充值界面
                            getManager().showToastShort(R.string.haya_turntable_8);
                            // Opens the diamond dialog for the author with auto jump turned off,
                            // after the toast.
                            DiamondDialogEvent event = new DiamondDialogEvent(true, 1L, getAuthorUid());
                            event.setAutoJump(false);
                            ReferenceUtil.release(event);
                        } else if (code == ResultResponse.Code.SC_MALL_AWARD_HAVE_GET) {
                            //已经领取过，删除入口
                            removeFloatIcon(800);
                            giftHolder.updateTurnTableEntry();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
        return turnTablePop;
    }

    /**
     * 弹出留言规避弹窗
     */
    public final void showMessageAvoidPop(View anchor) {

        // The pop is built once and then reused. The icon location and the avoidSelectList copy
        // are taken only here, so later changes to either are not seen by the pop.
        if (messageAvoidPop == null) {
            if (avoidBtnItem != null) {
                // When avoidBtnItem is null, bottomIconLocation keeps whatever it held before.
                avoidBtnItem.getBottomIconHolder().getView().getLocationOnScreen(this.bottomIconLocation);
            }
            messageAvoidPop = new LiveMessageAvoidPop(getManager(), this.rootView, anchor, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            if (CommonUtils.isListNotEmpty(avoidSelectList)) {
                messageAvoidPop.getSelectList().addAll(avoidSelectList);
            }
            messageAvoidPop.setLocation(this.bottomIconLocation);
        }
        messageAvoidPop.show();
    }

    /**
     * 将icon添加到父类
     */
    public final void addFloatIcon(View view, int viewType) {
        try {
            // Errors are only logged, so a failed add leaves the icon off screen without telling
            // the caller.
            Logger6.debug(logTag, "addFloatIconToParent----> viewType = " + viewType);
            int marginEnd = getManager().getDimenForPixSize(R.dimen.seven_dp);
            ViewGroup.MarginLayoutParams iconParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            iconParams.setMarginEnd(marginEnd);
            LiveFloatIconManagerHolder floatIconManagerHolder = roomConfig.getBaseLiveDC().getFloatIconManagerHolder();
            // With no float icon manager or sort manager, the icon is silently not added.
            if (floatIconManagerHolder != null && floatIconManagerHolder.getFloatIconSortManager() != null) {
                floatIconManagerHolder.getFloatIconSortManager().addFloatIconToParent(view, viewType, iconParams);
            }
        } catch (Exception e) {
            Logger6.debug(logTag, "addFloatIconToParent----> error = " + e);
        }
    }

    /**
     * 获取消息红点
     */
    public final void showMessageBadge() {
        TaskExecutor.getInstance().execute(getManager().getLifecycleOwner(), new Runnable() {
            @Override
            public void run() {
                long l = System.currentTimeMillis();
                String badgeStr = GlobalInstanceHolder.getInstance().getMessageManager().getBadgeStrForMain(getManager().getContext());
                Logger6.d(LiveBottomHolder.this.logTag, "showMessageBadge get badge time = " + (System.currentTimeMillis() - l) + ",badgeStr = " + badgeStr);
                // This is checked after the badge lookup rather than before it, because the
                // activity can finish while the lookup runs on the worker thread.
                if (getManager() == null || getManager().getContext() == null || getManager().getContext().isFinishing()) {
                    return;
                }
                getManager().post(new Runnable() {
                    @Override
                    public void run() {
                        // A null or empty badge string both mean no badge.
                        boolean hasBadge = !TextUtils.isEmpty(badgeStr);
                        badgeShown = hasBadge;
                        // For a plain viewer who is not the author, the badge goes on the more-pop
                        // holder. Otherwise it is set on the back item, and the whole adapter is
                        // refreshed so the list redraws it.
                        if (!isShowOrWatch && !RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
                            if (null != chatHolder) {
                                chatHolder.updateMessageBadge(hasBadge);
                            }
                        } else {
                            if (null != backPopItem) {
                                backPopItem.setShowBadge(hasBadge);
                            }
                            if (null != popItemAdapter2) {
                                popItemAdapter2.notifyDataSetChanged();
                            }
                        }
                        // This runs in both branches, so the shared badge state is updated even
                        // when the target holder or item is null.
                        updateBackground(hasBadge);
                    }
                });
            }
        });
    }

    public final void showPkInviteBadge() {

        if (LiveConfigs.getInviteCodeSwitch() != 0) {
            // The icon is created and added once and then kept in the field.
            if (inviteFissionIcon == null) {
                inviteFissionIcon = createFloatIcon(840);
                TextView tvHint = inviteFissionIcon.findViewById(R.id.tvHint);
                if (tvHint != null) {
                    tvHint.setText(getManager().getString(R.string.live_pk_invite));
                }
                addFloatIcon(inviteFissionIcon, 840);
            }
        } else {
            removeFloatIcon(840);
        }
    }

    /**
     * Returns the 1-based position of the type in the badge type list, or 0 if it is absent.
     */
    public final int getBadgeTypePosition(int type) {
        // A null or empty list gives 0, the same as a missing type.
        if (CommonUtils.isListNotEmpty(badgeTypeList)) {
            for (int i = 0; i < badgeTypeList.size(); i++) {
                if (badgeTypeList.get(i).intValue() == type) {
                    return i + 1;
                }
            }
        }
        return 0;
    }

    public final void checkMoreBtnBadge(boolean isMessageBadge) {
        try {
            if (conferenceItem == null || conferenceItem.getBottomIconHolder() == null) {
                return;
            }
            boolean showBadge = false;
            boolean enabled = LiveRoomUtils.isEnabled();
            if (enabled) {
                Logger6.info("checkIfShowMoreBtnBadge showBadge " + isMessageBadge + " ， isBadgeInMorePop = " + shouldShowHint());
                // When enabled, the badge shows for a message badge, or while showing or watching
                // if the more pop has a hint.
                showBadge = isMessageBadge || (isShowOrWatch && shouldShowHint());
            }
            // Fallback: with no badge so far and a small window available, the float setting badge
            // flag decides.
            if (!showBadge && chatHolder != null && chatHolder.isSmallWindowAvailable()) {
                showBadge = LiveConfigs.isFloatSettingBadge();
            }
            // The model flag and the view visibility are set together so they stay in step.
            conferenceItem.setShowBadge(showBadge);
            conferenceItem.getBottomIconHolder().setBadgeVisibility(showBadge ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            Logger6.debug(logTag, "showMoreBtnBadge eror " + e.getMessage());
        }
    }

    public final void addPopItem(PopItemModel item) {
        // With no list yet, the item is dropped silently.
        if (bottomItemList == null) {
            return;
        }
        boolean exist = false;
        // Items are deduplicated by type, so the first item of a type is kept and later ones are
        // dropped. The adapter is notified even when nothing was added.
        for (PopItemModel model : bottomItemList) {
            if (model.getType() == item.getType()) {
                exist = true;
                break;
            }
        }
        if (!exist) {
            bottomItemList.add(item);
        }
        if (null != popItemAdapter) {
            popItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取直播间底部挂件更新
     */
    public LiveTranslatePanel getBottomBarHolder() {
        // initGiftHolder2 runs on every call before the field is returned.
        initBottomBarHolder();
        return bottomBarHolder;
    }

    /**
     * 发送本地msg
     */
    public void sendLocalLoginInMsg() {
        try {
            if (conferenceMode) {
                return;
            }
            // Guard so the local login message goes out at most once per author uid. The field is
            // set to the author uid only after a successful send, so switching to a different
            // author allows one more send.
            if (lastUpdateTime == getAuthorUid()) {
                return;
            }
            if (isShowOrWatch || LiveConfigs.getCurrentProfile() == null) {
                return;
            }
            // Set before the message is built, so a second call returns early at the check above
            // even if this one throws later.
            conferenceMode = true;
            if (getCurrentUserRoomInfo() != null) {
                Logger6.debug(logTag, "sendLocalLoginInMsg mount id " + getCurrentUserRoomInfo().getMountId());
            }
            Constant.UserInfo.Builder builder = LiveConfigs.buildUserInfoBuilder(getCurrentUserRoomInfo());
            builder.setRegisterType(LiveRoomUtils.getRegisterTypeFromIntent(getManager().getContext().getIntent()));
            Constant.UserInfo userInfo = builder.build();

            LiveMsgModel msgRd = new LiveMsgModel(6);
            Message.GMessage gMessage = Message.GMessage.newBuilder()
                    .setUserInfo(userInfo)
                    .setMType(15)
                    .build();
            ConnectorSystem.SystemUserBroadcast broadcast = ConnectorSystem.SystemUserBroadcast.newBuilder()
                    .addSystemUsers(ConnectorSystem.SystemUser.newBuilder()
                            .setUserInfo(userInfo)
                            .setIsShowHighText(LiveConfigs.getCurrentProfile().getProfileSettingsModel() != null && 1 == LiveConfigs.getCurrentProfile().getProfileSettingsModel().getHighLevelText())
                            .setIsReconn(false)
                            .build()).build();
            msgRd.setGMessage(gMessage);
            msgRd.setMessage(broadcast);
            msgRd.setServerMsg(false);
            msgRd.setUserInfo(userInfo);
            getManager().sendMessage(getManager().obtainMessage(1017, msgRd));

            Logger6.debug("chatRoom", "localLogin msg userInfo getUId = "
                    + userInfo.getUId() + " ,highest = "
                    + userInfo.getLabelHighest()
                    + " ,userInfo = " + userInfo);
            lastUpdateTime = getAuthorUid();
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * 显示更多面板
     */
    public void showSimpleMorePop() {
        initMorePop();
        if (!getManager().getContext().isFinishing()) {
            this.micPopup.showAtLocation(this.rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    public final void refreshMoreState() {
        if (getPopHolder() != null) {
            getPopHolder().updatePokeItem(isAudienceMode);
        }
        updatePokeBalloonItem(true);
    }

    public boolean isUserForbidden(){
        try {
            ForbidenModelDao forbidenModelDao = DaoSessionProvider.getMyDaoSession(AppContextProvider.getContext(), LiveConfigs.getCurrentUid()).getForbidenModelDao();
            QueryBuilder queryBuilder = forbidenModelDao.queryBuilder().where(ForbidenModelDao.Properties.Uid.eq(LiveConfigs.getCurrentUid())).where(ForbidenModelDao.Properties.RoomId.eq(RoomInfoManager.INSTANCE.getRoomId()));
            // Any stored row for the current uid in the current room counts as forbidden. Any
            // exception falls back to false, meaning not forbidden.
            if (queryBuilder.count() > 0) {
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }

    /**
     * send messages avoid message.
     */
    public final void sendMessageAvoidEvents() {
        try {
            List<Integer> filteredMessages = new ArrayList<>();
            boolean avoidGift = LiveConfigs.isMsgAvoidGift();
            boolean avoidLoudSpeak =LiveConfigs.isMsgAvoidLoudSpeak();
            // Updated on every call, whether or not an avoid event is sent.
            allMessagesAllowed = !LiveConfigs.isAvoidAll();
            if (avoidGift) {
                filteredMessages.add(MessageAvoid.INSTANCE.getAVOID_GIFT());
            }
            if (avoidLoudSpeak) {
                filteredMessages.add(MessageAvoid.INSTANCE.getAVOID_LOUDSPEAK());
            }
            // The event is sent only when at least one type is filtered. Clearing both filters
            // sends no event.
            if (CommonUtils.isListNotEmpty(filteredMessages)) {
                MessageAvoidEvent messageAvoidEvent = new MessageAvoidEvent(filteredMessages);
                ReferenceUtil.release(messageAvoidEvent);
            }
            //刷新回调
            TaskExecutor.getInstance().executeAsync(new Runnable() {
                @Override
                public void run() {
                    updateGiftVisibility();
                    updateVoiceSwitch();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查分享红包开关
     */
    public final void checkShareRedPack() {
        if (!CommonUtils.isListNotEmpty(timeTasks) || !CommonUtils.isListNotEmpty(baseLiveDC.getGiftList())) {
            return;
        }
        // The gift list is scanned only on the first call that has both lists non-empty. Later
        // calls reuse the cached result, and when no online type 28 gift was found they return
        // here.
        boolean flag = giftListChecked;
        if (flag && !shareRedPackEnabled) {
            return;
        }

        if (!flag) {
            for (GiftModel model : baseLiveDC.getGiftList()) {
                if (model == null) {
                    continue;
                }
                // Any one online type 28 gift is enough to turn the share red pack on. Null
                // entries are skipped.
                if (model.getType() == 28 && model.isOnLined()) {
                    shareRedPackEnabled = true;
                }
            }
            giftListChecked = true;
        }
        if (!shareRedPackEnabled) {
            return;
        }
        countTimeTasks(timeTasks, new ConfirmCallback() {
            @Override
            public void onConfirm() {
                Logger6.debug("shareredpack", "时间到,发送分享红包提示消息");
                LiveMsgModel msgRd = new LiveMsgModel(1000);
                getManager().sendMessage(getManager().obtainMessage(1053, msgRd));
            }
        });
    }

    /**
     * dispatch new Message
     */
    public void dispatchLiveMsg(LiveMsgModel gMessage) {
        // In landscape, plain messages are also rendered as spanned text into the chat danmu
        // holder. onReceiveMsg runs for every message either way.
        if (isLandscape() && isPlainMessage(gMessage)) {
            if (floatingHelper == null) {
                floatingHelper = new LiveGameManager();
            }
            LiveMsgHolder msgHolder = floatingHelper.createHolder(gMessage, getManager());
            if (msgHolder instanceof LiveMsgChatBaseHolder) {
                LiveMsgChatBaseHolder chatHolder = (LiveMsgChatBaseHolder) msgHolder;
                chatHolder.setContentViewConfig(contentViewConfig);
                danmuHolder.addMessage(chatHolder.getSpanned());
            }
        }
        onReceiveMsg(gMessage);
    }

    /**
     * check haya luck bag icon show or not
     */
    public void checkHayaLuckBag() {
        Logger6.info("hayaAddLuckBag isAuthorInSelfRoom = " + isAuthorInSelfRoom());
        // Type 23 is checked first so a repeat call does not add the luck bag item twice.
        if (DebugConfig2.isHaya() && isAuthorInSelfRoom()) {
            if (hasPopItem(23)) {
                return;
            }
            luckBagAdded = true;
            addBottomIconsForShow();
            updateStickerBadge();
        } else {
            if (isSelfRoomLive()) {
                hasLuckyBag = true;
            }
        }
    }

    /**
     * update room title
     */
    public void updateRoomTitle(String title) {
        // Any open title edit window is closed before both room info copies get the new title.
        if (titleModifyHolder != null) {
            titleModifyHolder.closeWindow();
        }
        roomInfo.setRoomTitle(title);
        getCurrentUserRoomInfo().setRoomTitle(title);
    }

    /**
     * 处理累计充值返回逻辑
     **/
    public void handleAccumulateRecharge(RechargeAccumulateRechargeShow.Response response) {
        if (response != null) {
            int show = response.getShow();
            int receive = response.getReceive();
            // Only show value 1 displays the reward hint, with the receive value. Any other value,
            // or a null response, removes float icon 850.
            if (show == 1) {
                showRewardHint(receive);
            } else {
                removeFloatIcon(850); //累计充值入口
            }
        } else {
            removeFloatIcon(850);
        }
    }

    public void showMorePop() {
        try {
            if (DebugConfig2.isLudo()) {
                Logger6.debug(logTag, "showMorePop ludo " + getAuthorInfo());
                initMorePop();
                // Showing a popup window on a finishing activity fails, so the show is skipped in
                // that case.
                if (!getManager().getContext().isFinishing()) {
                    if (ludoMorePop != null) {
                        // Game state 6 forces the voice switch off. Otherwise the switch mirrors
                        // the media state manager.
                        if (gameState == 6) {
                            ludoMorePop.setVoiceSwitch(false, GroupMoreBtn.Tool);
                        } else {
                            ludoMorePop.setVoiceSwitch(baseLiveDC.getMediaStateManager().isVoiceSwitch(), GroupMoreBtn.Tool);
                        }
                        if (ludoMorePop != null) {
                            ludoMorePop.setMyGameState(gameState);
                        }
                    }
                    // The Ludo variant uses helpPopup. Every other variant uses micPopup.
                    this.helpPopup.showAtLocation(this.rootView, Gravity.BOTTOM, 0, 0);
                }
            } else {
                Logger6.debug(logTag, "showMorePop " + getAuthorInfo());
                initMorePop();
                if (!getManager().getContext().isFinishing()) {
                    this.micPopup.showAtLocation(this.rootView, Gravity.BOTTOM, 0, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.debug(logTag, "showMorePop error " + e);
        }
    }


    /**
     * Test helper that posts a fake login broadcast with the same message shape as
     * sendLocalLoginInMsg, with high text forced on. A random value 0 to 9 gives names test0 to
     * test9, grades 60 to 69 and uids 22334 to 22343, so repeated calls usually show different
     * users.
     */
    public final void sendMockLoginMsg() {
        Random random = new Random();
        int nextRandom = random.nextInt(10);
        Constant.UserInfo userInfo = Constant.UserInfo.newBuilder()
                .setUserName("test" + nextRandom)
                .setUserGrade(60 + nextRandom)
                .setUId(22334 + nextRandom)
                .setUserSex(1).build();

        LiveMsgModel msgRd = new LiveMsgModel(6);

        Message.GMessage gMessage = Message.GMessage.newBuilder()
                .setUserInfo(userInfo)
                .setMType(15)
                .build();

        ConnectorSystem.SystemUserBroadcast broadcast = ConnectorSystem.SystemUserBroadcast.newBuilder()
                .addSystemUsers(ConnectorSystem.SystemUser.newBuilder()
                        .setUserInfo(userInfo)
                        .setIsShowHighText(true)
                        .setIsReconn(false)
                        .build()).build();
        msgRd.setGMessage(gMessage);
        msgRd.setMessage(broadcast);
        msgRd.setServerMsg(false);
        msgRd.setUserInfo(userInfo);
        getManager().sendMessage(getManager().obtainMessage(1017, msgRd));
    }

    public final void closeSharePanel() {
        // Only stops the timer. Nothing else is torn down here.
        if (callHolder == null) {
            return;
        }
        callHolder.cancelTimer();
    }

    /**
     * 修改房间类型
     */
    public void modifyRoomType() {
        Logger6.debug(logTag, "modifyRoomType isPking " + isPking() + " isNowConference " + conferenceActive);

        // The checks run in this order, and only the first matching state's toast is shown: PK
        // inviting, PK preparing, PKing, conferencing.
        if (isPkInviting()) {
            getManager().showToastShort(R.string.modify_room_type_pk_inviting);
            return;
        }

        if (isPreparePk()) {
            getManager().showToastShort(R.string.modify_room_type_pk_preparing);
            return;
        }

        if (isPking()) {
            getManager().showToastShort(R.string.modify_room_modify_pking);
            return;
        }

        if (baseLiveDC.isMeConferencing2()) {
            getManager().showToastShort(R.string.modify_room_modify_conferening);
            return;
        }

        ShowStartFragment startRoomEvent = new ShowStartFragment(RoomInfoManager.INSTANCE.getRoomId(), getCurrentUserRoomInfo());
        ReferenceUtil.release(startRoomEvent);
    }


    /**
     * show new List hint
     */
    public void showNewMoreBtnHint2() {
        try {
            Logger6.info("Showing showNewMoreBtnHint showNewMoreBtnHint ");
            // Returns when enabled. In that case checkMoreBtnBadge handles the hint through the
            // badge instead.
            if (LiveRoomUtils.isEnabled()) {
                return;
            }
            if (moreBtnImage == null) {
                // The view lookup is cached after the first call.
                moreBtnImage = getManager().context.findViewById(R.id.btnShowMore);
            }
            if (LiveConfigs.isMultiHintForShow()) {
                // Posted to the view so the hint runs after the view's pending work. Failures are
                // logged and reported.
                moreBtnImage.post(() -> showNewMoreBtnHint());
            }
        } catch (Exception e) {
            Logger6.debug(logTag, "showNewMoreBtnHint , " + e.getMessage());
            CrashReport.INSTANCE.report(e);
        }

    }


    /**
     * reset live input hint
     */
    public void resetLiveInput() {
        // The keyboard is hidden and the paused flag cleared before the layout is refreshed, so
        // the refresh sees the reset state.
        KeyboardUtils.hideSoftInput(getManager().getContext());
        chatPaused = false;
        updateBottomLayout();
        updateLandscapeSwitch();
        bottomButtonsHolder.hideInput();
        if (bottomView != null) {
            bottomView.setVisibility(View.GONE);
        }
    }

    public void onConferenceJoin2() {
        if (isAuthorInSelfRoom() && isPermanentLive()) {
            // The audience flag is cleared first, so anything that reads it during the rebuild
            // that follows sees the new value.
            if (getRoomConfig() != null) {
                getRoomConfig().setAuthorMultiLivingAsAudience(false);
            }
            initMorePopItems();
            addBottomIconsForShow();
            Logger6.debug(logTag, "onConferenceJoin 主播作为观众下麦 "
                    + getAuthorInfo());
        }
    }

    public void onTitleChanged(String titleText) {
        this.sourceTag = titleText;
        // The translate hint appears 500 ms later. The language and danmu hint are set right away.
        getManager().postDelayed(new Runnable() {
            @Override
            public void run() {
                showTranslateHintPop();
            }
        }, 500L);
        chatHolder.setLanguage(titleText);
        bottomButtonsHolder.setDanmuHint(titleText);
    }

    @Override
    public boolean canDismissAllViewsWhenLandscape() {
        // All three overlays must be hidden. An avoid pop that was never created counts as hidden.
        return (messageAvoidPop == null || !messageAvoidPop.isShowing()) &&
                !bottomButtonsHolder.isInputLayerVisible() &&
                !giftHolder.isPopShow();
    }
    public static final int MAX_VISIBLE_ICON_COUNT = 12;
    public static final int MIN_VISIBLE_ICON_COUNT = 5;
    public PopItemModel defaultPopItem;
    public LiveInputHolder liveButtomHolder;
    public PopItemModel selectedPopItem;
    public LiveAudioMixHolder audioMixHolder;
    public PopItemModel extraPopItem;
    public PopItemModel pendingPopItem;
    public PopupWindow popupWindow;
    public View moreBtnView;
    public List<PopItemModel> morePopItemList;
    public LinearLayout llbottonBtn;
    public View dividerView;
    public LiveMorePop morePop;
    public LiveDecorHolder decorHolder;

    public LiveChatDanmuHolder danmuHolder;
    public boolean bottomIconsReady;
    public volatile String bottomIconsInitTag;
    public boolean isFirstBottomBtnCreate;

    public final void statisticsShare() {
        if (getCurrentUserRoomInfo() != null) {
            ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel()
                    .buildEventId("action_live_tools_share")
                    .buildKey1(getCurrentUserRoomInfo().getLiveModel())
                    .buildKey2(getAuthorUid()));
        }
    }

    /**
     * Only acts in audience mode, and only when the list and the adapter both exist. The balloon
     * item (type 31) is created once and reused, so contains/remove match the same instance.
     */
    public final void updatePokeBalloonItem(boolean notify) {
        if (isAudienceMode && (popItemList != null && popItemAdapter != null)) {
            boolean isHeartBalloonRoom = RoomInfoManager.INSTANCE.isGameModeRoom() && isShowOrWatch;
            // From here on, "contain" means the list was changed. The adapter is notified only
            // when an item was really added or removed.
            boolean contain = popItemList.contains(emojiPopItem);
            if (isHeartBalloonRoom) {
                if (!contain) {
                    contain = true;
                    if (emojiPopItem == null) {
                        emojiPopItem = new PopItemModel(31, R.string.live_poke_balloon, R.mipmap.ilive_more_icon_balloon);
                    }
                    popItemList.add(emojiPopItem);
                } else {
                    contain = false;
                }
            } else {
                if (contain) {
                    contain = true;
                    popItemList.remove(emojiPopItem);
                } else {
                    contain = false;
                }
            }
            if (notify && contain) {
                popItemAdapter.notifyDataSetChanged();
            }
        }
    }

    public void handleBottomIconClick(PopItemModel popItemModel) {
        Logger6.d(logTag, "onBottomIconClick popItemModel = " + popItemModel);
        // Dispatches on the icon's type. Types with no case (13, 25, and anything above 30) do
        // nothing.
        switch (popItemModel.getType()) {
            case 0:
                // The click is counted only on the show/watch side. key1 is "1" in a multi-live
                // room and "0" otherwise.
                if (isShowOrWatch) {
                    ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel()
                            .buildEventId(PPLiveMobConstant.INSTANCE.getHost_gift_icon_click())
                            .buildKey1(isMultiLiveRoom() ? "1" : "0"));
                }
                showGiftView();
                ClientStatisticsReporter.saveEvent("action_live_tools_store");
                break;
            case 1:
                statisticsShare();
                showTranslateSharePop(false, false);
                break;
            case 2:
                if (giftListHolder != null) {
                    giftListHolder.showDecorPanel();
                }
                break;
            case 3:
                jumpToImChat();
                break;
            case 4:
                ClientStatisticsReporter.saveEvent("action_live_tools_more");
                // The "more" icon opens the more pop for a host in their own VC room. For everyone
                // else a debug build opens the pop, and a release build opens chatHolder if it
                // exists.
                if (LiveRoomUtils.isVcApp()) {
                    if (isAuthorInSelfRoom()) {
                        showMorePop();
                    } else {
                        if (DebugConfig2.isDebug()) {
                            showMorePop();
                        } else {
                            if (chatHolder != null)
                                chatHolder.show();
                        }
                    }
                } else if (LiveRoomUtils.isFullWidthIcons && (isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience())) {
                    showMorePop();
                } else {
                    if (DebugConfig2.isDebug()) {
                        showMorePop();
                    } else {
                        if (chatHolder != null) chatHolder.show();
                    }
                }
                break;
            case 5:
                beautifyConfig.show();
                break;
            case 6:
                // In the VC app or a voice live, the show/watch side, an author-as-audience and a
                // room controller go to multi-live apply or the conference list. Anyone else
                // depends on whether a conference is active.
                if (LiveRoomUtils.isVcApp() || isVoiceLive()) {
                    if (isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience() || RoomInfoManager.INSTANCE.isRoomControl()) {
                        if (isMultiLiveRoom()) {
                            if (baseLiveDC != null && baseLiveDC.getMultiLiveHolder() != null) {
                                baseLiveDC.getMultiLiveHolder().applyMultiLive();
                            }
                        } else {
                            if (conferenceArrangementHolder != null)
                                conferenceArrangementHolder.showConferenceList();
                        }
                    } else {
                        // A debug build lets the self item of a MultiLiveHelper handle the click.
                        // In every other case the more pop opens.
                        if (conferenceActive) {
                            LiveLianMaiHolder lianMaiHolder = baseLiveDC.getLianMaiController().getLianMaiHolder();
                            if (DebugConfig2.isDebug() && lianMaiHolder instanceof MultiLiveHelper) {
                                ((MultiLiveHelper) lianMaiHolder).clickSelfItem();
                            } else {
                                showMorePop();
                            }
                        } else {
                            if (isMultiLiveRoom()) {
                                if (baseLiveDC != null && baseLiveDC.getMultiLiveHolder() != null) {
                                    baseLiveDC.getMultiLiveHolder().applyMultiLive();
                                }
                            } else {
                                if (conferenceArrangementHolder != null)
                                    conferenceArrangementHolder.onConferenceBtnClick();
                            }
                        }
                    }
                } else {
                    if (conferenceArrangementHolder != null)
                        conferenceArrangementHolder.showConferenceList();
                }
                break;
            case 7:
                if (inviteAnimHolder != null) inviteAnimHolder.show();
                break;
            case 8:
                getManager().sendEmptyMessage(4001);
                break;
            case 9:
                getManager().sendEmptyMessage(2063);
                break;
            case 10:
                toggleBarrage();
                break;
            case 11:
                showPrivateMessageList();
                break;
            case 12:
                // Needs an icon holder bound to this model; getBottomIconHolder() must be
                // non-null.
                showMessageAvoidPop(popItemModel.getBottomIconHolder().getView());
                break;
            case 14:
                showEmojiList();
                break;
            case 15:
                openCrowdFounding();
                ClientStatisticsReporter.saveEvent("action_live_tools_activity");
                break;
            case 16:
                getManager().sendEmptyMessage(4121);
                break;
            case 17:
                ReferenceUtil.post(new TurnTableIconClickEvent());
                break;
            case 18:
                // Asks for the microphone permission (request code 198). onMicPermissionGranted
                // runs only once it is granted.
                LiveStartLocalPrepare.Companion.showPermissionDialog(getManager(), "android.permission.RECORD_AUDIO", null,
                        view -> onMicPermissionGranted(view), 198);
                break;
            case 19:
                baseLiveDC.getMediaState().onSoundSwitch();
                break;
            case 20:
                showPrivateMessageList();
                break;
            case 21:
                if (roomInfo != null) {
                    sendMsg(4075, LiveConfigs.getManorUrl(getAuthorUid(), true));
                }
                ClientStatisticsReporter.saveEvent("action_live_tools_manor");
                break;
            case 22:
            // Types 22 and 26 both open the soft keyboard.
            case 26:
                showSoft();
                break;
            case 23:
                if (isAuthorInSelfRoom()) {
                    getManager().sendEmptyMessage(4195);
                } else {
                    getManager().sendEmptyMessage(4196);
                }
                break;
            case 24:
                if (baseLiveDC.getAvatarHolder() != null) {
                    baseLiveDC.getAvatarHolder().showAvatarActionListPop();
                }
                break;
            case 27:
                // In a multi-live room, someone already in multi-live re-applies. An active
                // conference goes to the self item or the more pop. Otherwise message 4077 is
                // sent.
                if (isMultiLiveRoom()) {
                    if (baseLiveDC.isMultiLiving()) {
                        if (baseLiveDC != null && baseLiveDC.getMultiLiveHolder() != null) {
                            baseLiveDC.getMultiLiveHolder().applyMultiLive();
                        }
                    } else if (conferenceActive) {
                        LiveLianMaiHolder lianMaiHolder = baseLiveDC.getLianMaiController().getLianMaiHolder();
                        if (DebugConfig2.isDebug() && lianMaiHolder instanceof MultiLiveHelper) {
                            ((MultiLiveHelper) lianMaiHolder).clickSelfItem();
                        } else {
                            showMorePop();
                        }
                    } else {
                        sendEmptyMsg(4077);
                    }
                } else if (conferenceActive) {
                    showMorePop();
                } else {
                    if (conferenceArrangementHolder != null)
                        conferenceArrangementHolder.onConferenceBtnClick();
                }
                break;
            case 28:
                baseLiveDC.createUnityGameHolder();
                baseLiveDC.getUnityGameHolder().showSwitchGameRoomDialog(SelectGameDialog.SelectGameDialogType.SWITCH_ROOM);
                break;
            case 29:
                baseLiveDC.createUnityGameHolder();
                baseLiveDC.getUnityGameHolder().showSwitchGameRoomDialog(SelectGameDialog.SelectGameDialogType.VIDEO_ROOM_SWITCH_ROOM);
                break;
            case 30:
                sendEmptyMsg(4148);
                break;
            default:
                break;
        }
    }

    /**
     * Sets every child of the resize layout except five containers (animations, OBS link, sticker
     * trash, translation text, gifts), which keep their own visibility.
     */
    public final void setChildrenVisibility(int visibility) {
        for (int i = 0; i < resizeLayout.getChildCount(); i++) {
            if (resizeLayout.getChildAt(i).getId() != R.id.ivAnimContainer && resizeLayout.getChildAt(i).getId() != R.id.llObsLink && resizeLayout.getChildAt(i).getId() != R.id.stickerTrash && resizeLayout.getChildAt(i).getId() != R.id.llTranslateTxt && resizeLayout.getChildAt(i).getId() != R.id.llGifts) {
                resizeLayout.getChildAt(i).setVisibility(visibility);
            }
        }
    }

    public final void addStopConferenceItem() {
        // initMorePop runs first so the more-pop adapter and recycler exist. Without them, or with
        // an empty item list, nothing is added.
        initMorePop();
        if (popItemAdapter2 == null || popItemRecycler == null || !CommonUtils.isListNotEmpty(bottomItemList))
            return;
        boolean exist = false;
        // The stop item (type 7) is added at most once. Switches are reset only when it is
        // actually added.
        for (PopItemModel item : bottomItemList) {
            if (item.getType() == 7) {
                exist = true;
                break;
            }
        }
        if (!exist) {
            resetSwitchesAfterLeave();
            bottomItemList.add(new PopItemModel(7, R.string.stopconference, R.mipmap.live_stopconference));
            popItemAdapter2.notifyDataSetChanged();
        }
    }

    public final void updateBottomLayout(boolean isPermanentLive) {
        // Landscape loads the default items and posts the async icon build. Portrait picks the
        // show or watch icon set. The multi-live icon is refreshed in both.
        if (isLandscape()) {
            addDefaultPopItems();
            postRoomInitTask();
        } else {
            if (isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
                removeEmojiIcon();
                addBottomIconsForShow();
            } else {
                addBottomIconsForWatch(isPermanentLive);
                addEmojiIcon();
            }
        }
        updateMultiLiveIcon();
    }

    /**
     * Applies a set of bottom icons only if it comes from the latest postRoomInitTask (its tag
     * equals bottomIconsInitTag) or if this is the very first creation. A result from an older
     * posted run no longer matches the tag, so it is logged and dropped. bottomIconsInitTag must
     * be non-null here.
     */
    public final void initBottomIcons(List<BottomIconHolder> bottomIcons, String initTag) {
        boolean isRemove = true;
        if (bottomIconsInitTag.equals(initTag) || isFirstBottomBtnCreate) {
            isRemove = false;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (BottomIconHolder iconHolder : bottomIcons) {
            stringBuilder.append(" type = " + iconHolder.getModel().getType());
        }
        Logger6.log("LiveBottomHolderInitIconView onCreateBottomBtn return add type = " + stringBuilder + "tag = " + initTag + " , initBottomIconsFlag = " + bottomIconsInitTag
                + " ， firstCreateBottomBtn =" + isFirstBottomBtnCreate + ", isReturn = " + isRemove);
        if (isRemove) {
            return;
        }
        // The first-create pass is used up here, even if the list turns out empty or the activity
        // is finishing below. From now on only a matching tag gets through.
        isFirstBottomBtnCreate = false;
        // Runs before the empty check, so the chat button style is refreshed even when there are
        // no icons.
        updateChatBtnStyle();
        if (!CommonUtils.isListNotEmpty(bottomIcons)) return;
        if (getManager().getContext().isFinishing()) return;
        View view;
        ViewGroup.LayoutParams params;
        // The row is rebuilt from scratch on every accepted call, so icons from an earlier call
        // never stay behind.
        bottomBtnsLayout.removeAllViews();
        int leftMarginDis = R.dimen.eight_dp;
        if (LiveRoomUtils.isVcApp())
            leftMarginDis = R.dimen.twelve_dp;
        // Only landscape gets a left margin: 8dp, or 12dp in the VC app. In portrait the margin is
        // 0.
        int leftMargin = isLandscape() ? getManager().getDimenForPixSize(leftMarginDis) : 0;
        //可展示按钮的数量
        int canShowCount = calcMaxVisibleButtons(leftMargin, bottomIcons.size());
        //隐藏按钮的数量
        int hideCount = bottomIcons.size() - canShowCount;
        Logger6.log("canShowCount=" + canShowCount + ",hideCount=" + hideCount + ",nowCount=" + bottomIcons.size());
        //用于记录当前隐藏按钮的数量
        int currentHideCount = 0;
        for (BottomIconHolder iconHolder : bottomIcons) {
            iconHolder.initViews();
            view = iconHolder.getView();
            // A view that still has a parent cannot be added to another ViewGroup; Android throws
            // IllegalStateException. The gift icon (type 0) is removed on its own. Every other
            // icon clears its whole former parent.
            if (view.getParent() != null && view.getParent() instanceof ViewGroup) {
                if (iconHolder.getModel().getType() != 0) {
                    ((ViewGroup) view.getParent()).removeAllViews();
                } else {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
            // In the VC app in portrait no icons are hidden for lack of room; hiding only happens
            // in the other branch.
            if (LiveRoomUtils.isVcApp() && !isLandscape()) {
                if (isAuthorInSelfRoom() && !RoomInfoManager.INSTANCE.isOBS()) {//主播方添加均分权重
                    // The host in their own room (not OBS) spreads the icons evenly with equal
                    // weights.
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    ((LinearLayout.LayoutParams) params).weight = 1;
                    ((LinearLayout.LayoutParams) params).leftMargin = leftMargin;
                    ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
                } else if (iconHolder.getModel().getType() == 26) {
                    // Zero width with weight 1 makes icon type 26 take all the space the other
                    // icons leave.
                    params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                    ((LinearLayout.LayoutParams) params).weight = 1;
                    ((LinearLayout.LayoutParams) params).leftMargin = leftMargin;
                    ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
                } else if (RoomInfoManager.isChatGptLiveRoom() && iconHolder.getModel().getType() == 22) { //ChatLive 消息按钮靠左
                    params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                    ((LinearLayout.LayoutParams) params).gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                    ((LinearLayout.LayoutParams) params).leftMargin = leftMargin;
                    ((LinearLayout.LayoutParams) params).weight = 1;
                    ((LinearLayout.LayoutParams) params).setMarginStart(leftMargin);
                } else {
                    // -2 is WRAP_CONTENT: the icon keeps its natural size and sits at the end of
                    // its slot.
                    params = new LinearLayout.LayoutParams(-2, -2);
                    ((LinearLayout.LayoutParams) params).gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                    ((LinearLayout.LayoutParams) params).leftMargin = leftMargin;
                    ((LinearLayout.LayoutParams) params).setMarginStart(leftMargin);
                }
                bottomBtnsLayout.addView(view, params);
            } else {
                if (LiveRoomUtils.isFullWidthIcons && !isLandscape()) {
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    ((LinearLayout.LayoutParams) params).weight = 1;
                    ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
                } else {
                    params = new LinearLayout.LayoutParams(-2, -2);
                    ((LinearLayout.LayoutParams) params).gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                    ((LinearLayout.LayoutParams) params).leftMargin = leftMargin;
                    ((LinearLayout.LayoutParams) params).setMarginStart(leftMargin);
                }
                bottomBtnsLayout.addView(view, params);
                // currentHideCount caps hiding at hideCount. Once that many icons are gone, later
                // type 21/20 icons stay visible.
                if (hideCount > 0 && currentHideCount < hideCount) {
                    if (iconHolder.getModel().getType() == 21) {
                        view.setVisibility(View.GONE);
                        currentHideCount++;
                        Logger6.log("currentHideCount=" + currentHideCount);
                    }
                    if (LiveRoomUtils.isFullWidthIcons && iconHolder.getModel().getType() == 20) {
                        view.setVisibility(View.GONE);
                        currentHideCount++;
                        Logger6.log("currentHideCount=" + currentHideCount);
                    }
                }
            }
            //设置按钮的其他事件
            initBottomIconView(iconHolder, iconHolder.getModel());
        }
        checkCrowdFoundingHint(bottomIconHolder2);
        updateMultiLiveIcon();
        showAvatarActionHintIfCan();
        // A fresh array each time. It is filled only in landscape when the avoid button has a
        // view, and stays {0, 0} otherwise.
        bottomIconLocation = new int[2];
        if (avoidBtnItem != null && avoidBtnItem.getBottomIconHolder() != null && avoidBtnItem.getBottomIconHolder().getView() != null
                && isLandscape()) {
            avoidBtnItem.getBottomIconHolder().getView().getLocationOnScreen(bottomIconLocation);
        }
        showMessageBadge();
    }

    public void setBottomBarVisibility(int visibility) {
        // Exceptions are only logged, so a failing step leaves the bar in whatever state it
        // reached.
        try {
            backgroundView.setVisibility(visibility);
            if (visibility == View.VISIBLE) {
                // On show, the call holder is released unless a conference is active on the viewer
                // side. The arrangement panel reopens when the room info carries the
                // apply-multilive flag.
                if (!conferenceActive || isShowOrWatch) {
                    releaseCallHolder();
                    if (getCurrentUserRoomInfo() != null && getCurrentUserRoomInfo().isApplyMultiliveFlag()) {
                        conferenceArrangementHolder.show(true, "setBottomBarVisibility");
                    }
                }
            } else {
                // On hide, the share panel and the conference arrangement are closed together.
                closeSharePanel();
                conferenceArrangementHolder.hide();
            }

        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public void showBottomBarAnimation() {
        try {
            if (LiveConfigs.isFirstRechargeActive()) {
                // Float icon 800 is created and added only once while first recharge is active;
                // floatingView being non-null blocks re-adding.
                if (floatingView == null) {
                    floatingView = createFloatIcon(800);
                    addFloatIcon(floatingView, 800);
                    giftHolder.updateTurnTableEntry();
                }
            } else {
                removeFloatIcon(800);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The tag holds the room id and the post time, so a newer call replaces it. Setting it before
     * the task is queued makes any earlier run stale by the time its result reaches
     * initBottomIcons.
     */
    public final void postRoomInitTask() {
        long beforePostRoomInfoInit = System.currentTimeMillis();
        Runnable runnable = () -> initBottomIconsView(beforePostRoomInfoInit);
        bottomIconsInitTag = "roomId_" + RoomInfoManager.INSTANCE.getRoomId() + "_timeMillis " + beforePostRoomInfoInit;
        TaskExecutor.getInstance().executeOnBackgroundThread(runnable);
    }

    public void onGiftBuyResponse(LiveGiftRequest request) {
        if (giftHolder != null && request != null) {
            giftHolder.applyGiftRequestJson(request, "onDanmuBuyResponse");
        }
        // The input holder is told about the sent danmu even when request is null; only the gift
        // holder call is skipped then.
        liveButtomHolder.onDanmuSent(request);
    }

    public final void updateBottomBarLayout() {
        ViewGroup.LayoutParams params = backgroundView.getLayoutParams();
        backgroundView.setBackgroundResource(getBottomBgResId());
        // Landscape uses the landscape bar height and 5dp/7dp top/bottom padding. Portrait uses
        // the normal height and 5dp on both.
        if (isLandscape()) {
            params.height = getManager().getDimenForPixSize(R.dimen.live_bottom_btn_height_lanscape);
            backgroundView.setPadding(0, getManager().getDimenForPixSize(R.dimen.five_dp), 0, getManager().getDimenForPixSize(R.dimen.seven_dp));
        } else {
            params.height = getManager().getDimenForPixSize(R.dimen.live_bottom_btn_height);
            View view = backgroundView;
            BaseView manager = getManager();
            view.setPadding(0, manager.getDimenForPixSize(R.dimen.five_dp), 0, getManager().getDimenForPixSize(R.dimen.five_dp));
        }
        backgroundView.setLayoutParams(params);
    }

    public final void updateBottomIconVisibility() {
        if (bottomBtnsView != null) {
            // Precedence is (isShowBottomBtns && !isPermanentLive) || isLandscape: landscape
            // always hides the buttons. They are also hidden while the holder is not visible.
            boolean hideButtons = DebugConfig2.isShowBottomBtns() && !isPermanentLive() || isLandscape();
            bottomBtnsView.setVisibility(!isVisible() || hideButtons ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Binds type-specific references after the icon's views exist; must run after initViews().
     */
    public final void initBottomIconView(BottomIconHolder iconHolder, PopItemModel model) {
        switch (model.getType()) {
            case 0:
                giftHolder.bindFreeGiftProgress((CircleProgressView) iconHolder.getView().findViewById(R.id.cpGift));
                // The gift icon is the anchor for the gift guide. In a ChatGPT live room with
                // float icons enabled it is also registered with the float icon sort manager.
                giftGuideAnchor = iconHolder.getView();
                if (LiveRoomUtils.isFloatIconEnabled() && RoomInfoManager.isChatGptLiveRoom()) {
                    LiveFloatIconSortManager.Companion.addFloatIconToParent(giftGuideAnchor, 9500);
                }
                break;
            case 1:
                bottomItemView = iconHolder.getBtnBottomItem();
                break;
            case 4:
                if (chatHolder != null) {
                    chatHolder.setBottomIconHolder(iconHolder);
                }
                // Rebinding the more icon also refreshes its badge, because the view is new.
                checkMoreBtnBadge(isBadgeShown());
                break;
            case 15:
                bottomIconHolder2 = iconHolder;
                break;
            case 8:
                Logger6.d(logTag, "bottonIconInitOtherView BOTTOM_ICON_PK iconHolder = " + iconHolder);
                getManager().sendMessage(getManager().obtainMessage(4045, iconHolder));
                break;
            case 6: {
                View view = iconHolder.getView();
                if (view != null) {
                    // In the VC app a multi-live room binds the view to both the wait list and the
                    // arrangement holder. A voice live binds it only to the wait list. Everything
                    // else binds only to the arrangement.
                    if (LiveRoomUtils.isVcApp()) {
                        if (isMultiLiveRoom()) {
                            if (occBottomHolder != null)
                                occBottomHolder.setMultiWaitListItemView(view);
                            if (conferenceArrangementHolder != null)
                                conferenceArrangementHolder.setMultiLiveRoomBtnArrangement(view);
                        } else {
                            if (conferenceArrangementHolder != null)
                                conferenceArrangementHolder.setBtnArrangement(view);
                        }
                    } else if (isVoiceLive()) {
                        if (occBottomHolder != null)
                            occBottomHolder.setMultiWaitListItemView(view);
                    } else {
                        if (conferenceArrangementHolder != null)
                            conferenceArrangementHolder.setBtnArrangement(view);
                    }
                }
                break;
            }
            case 27:
                if (LiveRoomUtils.isVcApp()) {
                    if (occBottomHolder != null)
                        occBottomHolder.setMultiWaitListItemWatchView(iconHolder.getView());
                }
                break;
            case 24: {
                if (isAvatarLiveRoom() && isShowOrWatch) {
                    avatarActionImage = iconHolder.getBtnBottomItem();
                }
                break;
            }
            case 29: {
                // Exceptions from binding the switch-room icon are printed and skipped, so the
                // other icons are still set up.
                try {
                    baseLiveDC.createUnityGameHolder();
                    baseLiveDC.getUnityGameHolder().setSilverGameIconItem(iconHolder);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            default:
                break;
        }
    }

    public static final int POP_TYPE_MESSAGE = 12;
    public static final int POP_TYPE_EXTRA = 8;
    public View showMoreView;
    public View giftsView;
    public LiveRoomTitleModifyHolder roomTitleModifyHolder;
    public PopupWindow avoidPopup;
    public View emojiWindowView;
    public List<PopItemModel> popItemList2;

    public boolean featureFlag;
    public boolean refreshFlag;
    public boolean gameSwitchFlag;
    public boolean isMirror;

    public final void addDefaultPopItems() {
        // Items are added only to an empty list, so repeated calls do not duplicate them; the
        // order is barrage, message, effect.
        if (CommonUtils.isEmpty(popItemList2)) {
            if (null == effectItem) {
                effectItem = new PopItemModel(0, 0, 0);
            }
            if (null != effectItem) {
                effectItem.setIconResId(R.mipmap.live_gift_icon_ani);
            }

            // Type 12 equals POP_TYPE_MESSAGE.
            avoidBtnItem = new PopItemModel(12, 0, DebugConfig2.isNewStyle() ? R.mipmap.live_game_icon_message_s_new : R.mipmap.live_game_icon_message);
            updateGameMessageIcon();
            barrageItem = new PopItemModel(10, 0, isBarrageOn ? DebugConfig2.isNewStyle() ? R.mipmap.live_icon_barrage_new : R.mipmap.live_icon_barrage : DebugConfig2.isNewStyle() ? R.mipmap.live_icon_barrage_s_new : R.mipmap.live_icon_barrage_s);
            updateBarrageIcon();
            popItemList2.add(barrageItem);
            popItemList2.add(avoidBtnItem);
            popItemList2.add(effectItem);
        }
    }

    public void onUserPopMessage(LiveMsgModel msg) {
        // Popup messages of type 0 that the server sent to this user are not shown as danmu; all
        // other popup messages are, including type-0 ones sent to other users. getMessage() is
        // cast to ConnectorUser.UserPopUp, so any other payload type throws ClassCastException
        // here.
        if (!(((((ConnectorUser.UserPopUp) msg.getMessage()).getPopupType() == 0) && msg.isServerMsgToThisUser()))) {
            chatMsgHolder.addDanmu(msg);
        }
    }

    public void setBottomVisibility(int visibility) {
        Logger6.d(logTag, "setBtnsAndMsgVisibility visibility = " + visibility);
        // In video silver game rooms the bottom bar and message list are left as they are,
        // whatever visibility is requested.
        if (!RoomInfoManager.isVideoSilverGameRoom()) {
            backgroundView.setVisibility(visibility);
            if (null != messageHolder.getMsgContainer()) {
                // Hiding always reaches the message list. Showing is skipped in landscape, so
                // there a hidden list stays hidden.
                if (visibility != View.VISIBLE) {
                    messageHolder.getMsgContainer().setVisibility(visibility);
                } else {
                    if (!isLandscape()) {
                        messageHolder.getMsgContainer().setVisibility(visibility);
                    }
                }
            }
        }
    }

    public void updateConferenceLinkBtn() {
        if (null != conferenceWatchHolder) {
            // The link button shows only on the viewer side (isShowOrWatch false), while a
            // conference is active, and outside multi-live rooms.
            boolean showOrHideConferenceLinkBtn = conferenceActive && !isShowOrWatch && !isMultiLiveRoom();
            Logger6.d(logTag, "showOrHideConferenceLinkBtn = " + showOrHideConferenceLinkBtn);
            conferenceWatchHolder.showOrHideConferenceLinkBtn(showOrHideConferenceLinkBtn);
        }
    }

    public boolean isForbidden;
    public boolean hasForbidHint;

    /**
     * Returns true only when not forbidden. When an appeal is requested, it returns false before
     * any toast or keyboard hiding.
     */
    public boolean checkCanSend() {
        if (isForbidden) {
            // Forbidder 0 means no reason code was recorded, so only the generic hint applies.
            if (LiveConfigs.getAccountForbidder() == 0) {
                if (requestShutUpAppealIfCan()) return false;
                getManager().showToastShort(R.string.live_fobiden_hint);
            } else {
                String name = getManager().getString(LivePermissionUtils.upForbiddenId(LiveConfigs.getAccountForbidder()));
                Logger6.d(logTag, "LiveBottomHolder showSoftNew effectiveTime \uFF1A==" + LiveConfigs.forbiddenExpireTime);
                // -1 is the permanent marker written by initForbidden.
                if (LiveConfigs.forbiddenExpireTime == -1) {
                    getManager().showToastShort(StringFormatter.format(getManager().getString(R.string.live_watch_permanent_forbidden), name));
                } else if (LiveConfigs.forbiddenExpireTime > System.currentTimeMillis()) {
                    if (requestShutUpAppealIfCan()) return false;
                    String time = TimeUtils2.formatDuration(
                            LiveConfigs.forbiddenExpireTime - System.currentTimeMillis());
                    getManager().showToastShort(StringFormatter.format(getManager().getString(R.string.live_watch_forbidden_dialog_string), name, time));
                } else {
                    getManager().showToastShort(R.string.live_fobiden_hint);
                }
            }
            KeyboardUtils.hideSoftInput(getManager().getContext());
            return false;
        } else {
            return true;
        }
    }

    public void initForbidden(RoomInfoModel messageModel) {
        // A false isCheckLiftedR means forbidden. The hint toast is shown once per holder through
        // hasForbidHint, but the keyboard is hidden on every forbidden call.
        isForbidden = !messageModel.isCheckLiftedR();
        Logger6.d(logTag, "LivebottomHolder initForbiden isForbiden := " + isForbidden + "hasForbiddenHint := " + hasForbidHint);
        if (isForbidden) {
            if (!hasForbidHint) {
                Logger6.d(logTag, "LivebottomHolder initForbiden RoomInfoModel :=" + messageModel + ",effectiveTime = " + messageModel.getExpireTime());
                // The server expire time is a duration in ms relative to now and is stored as an
                // absolute deadline: 60 000 at time T gives T + 60 000. Any value of -1 or below
                // is stored as -1, meaning permanent.
                if (messageModel.getExpireTime() > -1) {
                    LiveConfigs.forbiddenExpireTime = System.currentTimeMillis() + messageModel.getExpireTime();
                } else {
                    LiveConfigs.forbiddenExpireTime = -1;
                }
                // Only a reason number above 0 is stored as the forbidder that checkCanSend reads.
                // Otherwise the stored forbidder is left unchanged and the generic hint is shown.
                if (null != messageModel.getReasonId() && messageModel.getReasonId().getNumber() > 0) {
                    String name = getManager().getString(LivePermissionUtils.upForbiddenId(messageModel.getReasonId().getNumber()));
                    LiveConfigs.setAccountForbidder(messageModel.getReasonId().getNumber());
                    if (messageModel.getExpireTime() == -1) {
                        getManager().showToastShort(StringFormatter.format(getManager().getString(R.string.live_watch_permanent_forbidden), name));
                    } else {
                        getManager().showToastShort(StringFormatter.format(getManager().getString(R.string.live_watch_forbidden_dialog_string), name, TimeUtils2.formatDuration(messageModel.getExpireTime())));
                    }
                } else {
                    getManager().showToastShort(R.string.live_fobiden_hint);
                }
                hasForbidHint = true;
            }

            KeyboardUtils.hideSoftInput(getManager().getContext());
        }
    }


    public boolean isRunning;

    public void onVoiceModeChanged(boolean isVoice) {
        // isRunning caches the last mode, so icons are rebuilt only on a change, and then only in
        // voice live or voice rooms. The cache updates even in other rooms.
        if (isRunning != isVoice) {
            isRunning = isVoice;
            if (isVoiceLive() || LiveRoomUtils.isVoiceRoom()) {
                if (isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
                    //主播或者主播助手
                    addBottomIconsForShow();
                } else {
                    //观众或者设置观众的
                    addBottomIconsForWatch(false);
                }
            }
        }
    }


    public final void updateChatBtnStyle() {
        // Landscape only restyles; layout params change only in portrait.
        if (isLandscape()) {
            actionButton.setBackgroundResource(R.drawable.live_input_bg_game);
            actionButton.setTextColor(getManager().getColor(R.color.txt_black_9));
        } else {
            ViewGroup.LayoutParams lp = actionButton.getLayoutParams();
            // Icon mode gives a square live_icon_width_height button with no text. Otherwise it is
            // a text pill thirty_dp high with wrap-content width.
            if (LiveBottomHolderConfig.Companion.getCanShowChatIconInBottomForShow()) {
                actionButton.setText("");
                actionButton.setBackgroundResource(R.mipmap.live_chat_small_icon);
                lp.height = getManager().getDimenForPixSize(R.dimen.live_icon_width_height);
                lp.width = getManager().getDimenForPixSize(R.dimen.live_icon_width_height);
            } else {
                actionButton.setBackgroundResource(R.drawable.live_input_bg);
                actionButton.setTextColor(getManager().getColor(R.color.white));
                actionButton.setText(R.string.live_input_hint);
                lp.height = getManager().getDimenForPixSize(R.dimen.thirty_dp);
                lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
            actionButton.setLayoutParams(lp);
        }
    }

    public final void updateShowMoreVisibility() {
        // The more button and the chat button are mutually exclusive: the host or
        // author-as-audience sees more, everyone else sees chat.
        int bottomButtonsVisible = isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience() ? View.VISIBLE : View.GONE;
        showMoreView.setVisibility(bottomButtonsVisible);
        actionButton.setVisibility(isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience() ? View.GONE : View.VISIBLE);
    }

    public boolean giftBlockedFlag;


    /**
     * Returns true only while chatPaused and the input is showing. Every other call sets
     * giftBlockedFlag, which the gift popup listener clears when the panel closes.
     */
    public boolean isGiftBlocked() {
        Logger6.d(logTag, "canNotShowGift isShowKeyBoard = " + chatPaused);
        if (chatPaused && bottomButtonsHolder.isInputShowing()) {
            return true;
        } else {
            giftBlockedFlag = true;
            return false;
        }
    }

    public void initGiftHolder() {
        giftHolder = new LiveGiftHolder(getManager(), baseLiveDC);
        giftHolder.setSelectedIndex(giftPopType);
        giftHolder.setOnGiftPopListener(new GiftPopListener() {
            @Override
            public void onPopShowChanged(boolean isShowing) {
                if (!isShowing) {
                    LiveBottomHolder.setGiftBlockedFlagOf(LiveBottomHolder.this, false);
                }
                // INVISIBLE keeps the bottom bar's layout space while the gift panel shows;
                // setBottomVisibility's own room and orientation rules still apply.
                setBottomVisibility(isShowing ? View.INVISIBLE : View.VISIBLE);
            }
        });
        giftHolder.setLiveGiftLianHolder(giftHolder2);
    }


    public void releaseHolders() {
        if (null != giftHolder) {
            giftHolder.refreshGiftPanel();
        }
        if (null != chatHolder) {
            chatHolder.refreshPackageItem();
        }
        if (!showGiftGuide() && !shouldShowGameHint()) {//如果有引导弹窗，也不去显示礼物信息
            refreshBottomViews();
        }
        bottomButtonsHolder.refreshSendTypes();
    }


    public final void setChatBtnWidth(int width) {
        ViewGroup.LayoutParams lps = actionButton.getLayoutParams();
        lps.width = width;
        actionButton.setLayoutParams(lps);
    }

    public final void updateStickerBadge() {
        // The badge is for the host side only, not OBS. The sticker part needs the hint flag, no
        // PK and non-empty sticker data.
        boolean showStickerBadge = LiveConfigs.isStickHint() && !isPking() && (null != stickerHolder) && CommonUtils.isNotEmpty(stickerHolder.getData());
        if (isShowOrWatch && (showStickerBadge || shouldShowHint()) && !RoomInfoManager.INSTANCE.isOBS()) {
            moreBadgeView.setVisibility(View.VISIBLE);
        } else {
            moreBadgeView.setVisibility(View.GONE);
        }
    }
    public PopItemModel effectItem;
    public View moreBadgeView;

    @Override
    public void initViews(View v) {
        rootView = v;
        // These switch reads run on the executor bound to the lifecycle owner. Exceptions are
        // caught and reported, so resetRoomState runs whether or not the reads succeeded.
        TaskExecutor.getInstance().execute(getManager().getLifecycleOwner(), new Runnable() {
            @Override
            public void run() {
                try {
                    isMirror = LiveRoomUtils.isMirror(getManager().getContext());
                    manorRoomDownShowSwitch = LiveConfigs.isManorRoomDownShow();
                    canShowThirdOrSelfGame = UserSession.isSwitchOn("LiveBottomHolder_initViews");
                    Logger6.d(LiveBottomHolder.this.logTag, "initViews manorRoomDownShowSwitch = " + manorRoomDownShowSwitch + ",fundingSwitch = " + LiveRoomUtils.fundingSwitch + ",mirror = " + isMirror
                            + ",canShowThirdOrSelfGame = " + LiveBottomHolder.this.canShowThirdOrSelfGame);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    CrashReport.INSTANCE.report(exception);
                }
                resetState();
            }
        });
        resizeLayout = v.findViewById(R.id.rlBottom);
        emojiWindowView = v.findViewById(R.id.liveBottom);
        chatContainer = v.findViewById(R.id.llChatContatiner);
        giftsView = v.findViewById(R.id.llGifts);
        animContainer = v.findViewById(R.id.ivAnimContainer);
        bottomBtnsLayout = v.findViewById(R.id.llBtns);

        backgroundView = v.findViewById(R.id.rlBtns);
        showMoreView = v.findViewById(R.id.btnShowMore);
        // In new style or voice rooms the chat container is hidden and the button row stretches to
        // full width.
        if (DebugConfig2.isNewStyle() || LiveRoomUtils.isVoiceRoom()) {
            chatContainer.setVisibility(View.GONE);
            ViewGroup.LayoutParams lps = bottomBtnsLayout.getLayoutParams();
            lps.width = LinearLayout.LayoutParams.MATCH_PARENT;
            bottomBtnsLayout.setLayoutParams(lps);
        }
        actionButton = v.findViewById(R.id.btnChat);
        enterRoomView = v.findViewById(R.id.llEnterRoom);
        moreBadgeView = v.findViewById(R.id.ivMoreBadge);
        bottomItemModels = new ArrayList<>();
        secondaryPopItems = new ArrayList<>();
        popItemList2 = new ArrayList<>();
        // This fills the holders list that the loop below initialises. LiveSharePopup is skipped,
        // and one holder's failure is logged without stopping the rest.
        createHolders();
        if (CommonUtils.isNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                try {
                    if (!(holder instanceof LiveSharePopup)) {
                        holder.initViews(v);
                    }
                } catch (Exception e) {
                    Logger6.d(logTag, "bottom holder init view error = " + e + " holder = " + holder);
                }
            }
        }
        // bottomButtonsHolder and beautifyConfig come from createHolders and are not null-checked.
        bottomButtonsHolder.setBaseLiveDC(baseLiveDC);
        beautifyConfig.setIsShow(isShowOrWatch);
        actionButton.setOnClickListener(this);
        showMoreView.setOnClickListener(this);

        // giftGuideReady and timeTasks are set before showGiftGuide and rescheduleHide are called.
        giftGuideReady = true;
        timeTasks = new ArrayList<>();
        showGiftGuide();
        rescheduleHide();
        messageHolder.setListRightMargin(PixelUtils.dip2px(getManager().context, 90.0F));
        // 10% of the activity height, capped at 100: an 800 px activity gives 80, and a 1920 px
        // one gives 100.
        resizeLayout.setLimitHeight(Math.min(100, (int) (CommonUtils.getActivityHeight(getManager().context) * 0.1)));
        resizeLayout.setOnResizeListener(new ResizeLayout.ResizeListener() {
            @Override
            public void OnSoftChanegHeight(int softHeight) {

            }

            @Override
            public void OnSoftClose(int actionBarHeight) {
                // A closed keyboard is reported to the stream holder as height 0.
                LiveBottomHolder.this.baseLiveDC.onKeyboardHeightChanged(0, orientation);
            }

            @Override
            public void OnSoftPop(int height) {
                LiveBottomHolder.this.baseLiveDC.onKeyboardHeightChanged(height, orientation);
            }
        });

        updateBottomBarLayout();
        stickerPopItem = new PopItemModel(13, R.string.live_sticker, R.mipmap.live_stickers);
        stickerHolder.initViews(v);
        emojiHolder.initViews(v);
        stickerContainer = v.findViewById(R.id.stickerContainer);

        initDefaultIcons();
        // Created after the init loop, so it is initialised directly here and then registered.
        imListHolder = new LiveIMListHolder(getManager());
        imListHolder.initViews(v);
        addHolder(imListHolder);
        // Posting defers the hints until the view's message queue runs them, after this setup
        // returns.
        v.post(this::initShowHints);
    }

    /**
     * Returns true if any popup/panel is currently visible.
     */
    @Override
    public boolean isPopShow() {
        if (bottomButtonsHolder.isInputBottomVisible() || (null != giftHolder && giftHolder.isPopShow())
                || (null != mainPopupWindow && mainPopupWindow.isShowing())
                || (null != micPopup && micPopup.isShowing())
                || (null != helpPopup && helpPopup.isShowing())
                || (null != chatHolder && chatHolder.isPopShow())
                || (null != avoidPopup && avoidPopup.isShowing())
                || (null != fifthPopupWindow && fifthPopupWindow.isShowing())
                || (null != imListHolder && imListHolder.isPopShow())
                || conferenceShowing) {
            return true;
        } else {
            return false;
        }
    }

    public final boolean shouldShowGameHint() {
        // Gated by a remote switch. The pref key carries the current day (from seconds), so a flag
        // stored one day does not suppress the hint the next day.
        if (!UserSession.isSwitchOn("LiveBottomHolder_canShowGameHint")) {
            return false;
        }
        return !LiveConfigs.getBooleanPrefWithDefault("crowd_founding_hint" + TimeUtils2.formatDateFromSeconds(System.currentTimeMillis() / 1000), Boolean.FALSE);
    }

    public void createHolders() {
        chatMsgHolder = new DanmuHolder(getManager(), baseLiveDC);
        bottomButtonsHolder = new LiveInputHolder(getManager());
        messageHolder = new LiveMessageHolder(getManager());
        giftHolder2 = new LiveGiftLianHolder(getManager());
        beautifyConfig = new BeautifyConfigHolder(getManager());
        giftListHolder = new LiveDecorHolder(getManager(), baseLiveDC);

        conferenceArrangementHolder = new LiveConferenceArrangementHolder(getManager());
        conferenceWatchHolder = new LiveConferenceWatchArrangementHolder(getManager());
        danmuHolder = new LiveChatDanmuHolder(getManager());

        // Runs after giftHolder2 is built, because it becomes the gift animator; giftHolder is
        // registered afterwards.
        initGiftHolder();
        addHolder(chatMsgHolder);
        addHolder(bottomButtonsHolder);
        addHolder(messageHolder);
        addHolder(giftHolder2);

        addHolder(giftHolder);
        addHolder(giftListHolder);
        addHolder(conferenceArrangementHolder);
        addHolder(conferenceWatchHolder);
        addHolder(beautifyConfig);
        addHolder(danmuHolder);

        addHolder(treasureHolder = new LiveTreasureHolder(getManager()));
        addHolder(stickerHolder = new LiveStickerHolder(getManager()));
        addHolder(emojiHolder = new LiveEmojiHolder(getManager()));

        // The invite and audio mix holders exist only when isShowOrWatch is set and stay null
        // otherwise. callHolder is added only if it was assigned before this call.
        if (isShowOrWatch) {
            addHolder(userInviteHolder = new LiveUserInviteHolder(getManager()));
        }
        if (isShowOrWatch) {
            addHolder(inviteAnimHolder = new LiveAudioMixHolder(getManager()));
        }
        if (null != callHolder) {
            addHolder(callHolder);
        }
        bottomButtonsHolder.setParentHolder(this);

    }


    public void updateGiftList(HostGiftListResponse listResponse) {
        if (null != giftListHolder) {
            giftListHolder.onHostGiftListResponse(listResponse);
        }
    }


    public final void updateGiftPopItem() {
        // The icon is written only when it differs from the current one.
        int popIconResId = R.mipmap.live_gift_icon_ani;
        if (null == effectItem) {
            effectItem = new PopItemModel(0, 0, popIconResId);
        } else if (popIconResId != effectItem.getIconResId()) {
            effectItem.setIconResId(popIconResId);
        }
    }


    /**
     * Hides the multi-live icon and the author arrangement while a PK, a multi-connection
     * or a pending multi-live application blocks it.
     */
    public void updateMultiLiveIcon() {
        // This local shadows the effectItem field: it holds filterItem or audiencePopItem, never
        // this.effectItem.
        PopItemModel effectItem = null;
        if (!LiveRoomUtils.isVoiceRoom() && !RoomInfoManager.isVideoSilverGameRoom()) {
            effectItem = this.filterItem;
        } else if (isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
            effectItem = this.filterItem;
        } else {
            effectItem = this.audiencePopItem;
        }

        if (null == effectItem) {
            return;
        }

        if (null == effectItem.getBottomIconHolder()) {
            return;
        }

        boolean hide = false;
        boolean isPk = AsyncPkState.isActive() || isPking() || isPreparePk();
        if (isPk) {
            hide = true;
        } else {
            hide = RoomInfoManager.INSTANCE.isMultiPkOrConnecting();
            if (!hide) {
                // With room info present, a missing apply flag hides the icon; with room info
                // absent, it is hidden only in debug builds.
                if (getCurrentUserRoomInfo() != null && !getCurrentUserRoomInfo().isApplyMultiliveFlag()) {
                    hide = true;
                } else {
                    if (getCurrentUserRoomInfo() == null) {
                        if (DebugConfig2.isDebug()) {
                            hide = true;
                        }
                    }
                }
            }
        }

        // in multi-live or voice rooms only a PK hides the icon
        if (LiveRoomUtils.isVoiceRoom() && isMultiLiveRoom() || isVoiceStyle()) {
            hide = AsyncPkState.isActive() || isPking() || isPreparePk();
        }
        if (null != this.conferenceArrangementHolder) {
            this.conferenceArrangementHolder.setAuthorArrangementVisibility(hide ? View.GONE : View.VISIBLE);
        }

        Logger6.d("pkmsg", "show or hide muiltiwalist " + (hide ? "消失" : "显示"));
        effectItem.getBottomIconHolder().setVisibility(hide ? View.GONE : View.VISIBLE);
    }
    public boolean inputSoftShown;
    public PopItemModel backPopItem;
    public boolean flowViewShown;
    public TextView countTextView2;

    public View panelView19;
    public boolean pendingUpdate;

    /**
     * Inflates the panel only once, guarded by panelView19. The Ludo popup is built only when
     * helpPopup is still null. If the loader returns no interface, helpPopup stays null and the
     * next call tries again.
     */
    public void initMorePop() {
        if (panelView19 == null) {
            panelView19 = View.inflate(getManager().getContext(), R.layout.live_show_more_pop, null);
            popItemRecycler = panelView19.findViewById(R.id.rvMore);
            countTextView2 = panelView19.findViewById(R.id.tvFeaturesTitle);
            countTextView = panelView19.findViewById(R.id.tvPlayTitle);
            popRecyclerView = panelView19.findViewById(R.id.rvPlayList);
            popRecyclerView.setLayoutManager(new WrapContentGridLayoutManager(getManager().getContext(), 5).setCanScrollVertically(false));
            micPopup = PopupWindowUtils.buildPopWithAni(panelView19, -1, -2);
            micPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ReferenceUtil.release(new MultiSelectedDismiss());
                    // On every dismiss, post MultiSelectedDismiss and recompute the "more" badge.
                    checkMoreBtnBadge(isBadgeShown());
                }
            });

            // Must run after the findViewById calls, because initMorePopItems returns early while
            // popItemRecycler is null.
            initMorePopItems();
        }

        if (DebugConfig2.isLudoFlavor() && helpPopup == null) {
            ludoMorePop = ClassInterfaceLoader.getInterface(LudoMorePopInterface.class, false);
            if (ludoMorePop != null) {
                helpPopup = ludoMorePop
                        .setBaseUpManager(getManager())
                        .setLiveBottomHolder(this)
                        .setLiveMoreTypeOnClick(moreTypeClickListener)
                        .setMultiLiveRoom(isMultiLiveRoom())
                        .setAuthor(getAuthorUid() == LiveConfigs.getCurrentUid()).getShowMorePop();
                helpPopup.setOnDismissListener(() -> isLudoShowing = false);
            }
        }
    }

    /**
     * Keyboard height events. If focus is on neither the chat input nor inputEditText, the event
     * is dropped. The exception is height 0 while the top layout is still shifted (Y != 0), so a
     * moved top bar can still be restored.
     */
    public void onKeyboardHeightChanged2(int height, int offset) {
        boolean isTopException = false;
        View currentFocus = getManager().getContext().getCurrentFocus();
        EditText inputEdit = getRoomController().getInputEdit();
        if (currentFocus != inputEdit && getManager().getContext().getCurrentFocus() != inputEditText) {
            if (DebugConfig2.isDebug()) {
                Logger6.d(logTag, "onKeyboardHeightChanged is not etinput or sticker input ");
            }
            //非聊天操作的键盘事件，只有顶部布局发生偏移时才继续处理
            if (height == 0) {
                try {
                    isTopException = roomConfig.getBaseLiveDC().getTopHolder().getRlTop().getY() != 0.0F;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    // If any part of the top-holder chain throws, treat it as not shifted, so the
                    // event is dropped.
                    isTopException = false;
                }
            }
            if (!isTopException) {
                return;
            }
        }
        // Every event that passes the focus filter reaches the room controller, in both
        // orientations.
        getRoomController().onKeyboardHeightChanged(height, offset);
        //只有竖屏的键盘操作才走下面的逻辑
        if (!isLandscape()) {
            if (height > 0) {
                // While the screen recorder is running, a positive height does not open the
                // soft-input layout.
                if (baseLiveDC != null && baseLiveDC.getScreenRecorder() != null && baseLiveDC.getScreenRecorder().isRecording()) {
                    Logger6.d(logTag, "onKeyboardHeightChanged 录屏时忽略height变更 height=" + height);
                } else {
                    onSoftOpen();
                }
            } else {
                // Close only if the bottom buttons report the keyboard as open, so repeated
                // height-0 events do not close twice.
                if (bottomButtonsHolder.isSoftOpened()) {
                    onSoftClose();
                }
            }
            if (DebugConfig2.isDebug()) {
                Logger6.d(logTag, "onKeyboardHeightChanged isTopException " + isTopException);
            }
            // True only while the input is visible and the keyboard has height.
            boolean showNetDialog = bottomButtonsHolder.isInputVisible() && height != 0;
            // Message 1008 is sent only when this state flips. A shifted top layout forces it even
            // without a flip, so the top can be reset.
            if (inputSoftShown != showNetDialog || isTopException) {
                getManager().sendMessage(getManager().obtainMessage(1008, showNetDialog));
                inputSoftShown = showNetDialog;
            }
        } else {
            // In landscape only keyboard closing (height 0) is handled.
            if (height == 0) {
                updateViewIfInputGone();
            }
        }
    }

    //更新礼物列表等数据
    public void notifyGiftList(GiftListResponse giftListResponse) {
        if (giftHolder != null) {
            giftHolder.updateGiftList(giftListResponse.getGiftModels());
        }
    }

    //更新待领取小红点
    public void refreshBadgeVisibility() {
        // Only when isShowOrWatch is false. The badge shows when rewardCheck.isReward() is false
        // and bottomDialog reports a reward available; otherwise it is GONE.
        if (!isShowOrWatch) {
            //判断是否有红包待领取并且小红点显示
            if ((avatarItemModel != null && avatarItemModel.getBottomIconHolder() != null) && rewardCheck != null) {
                BottomIconHolder bottomIconHolder = avatarItemModel.getBottomIconHolder();
                bottomIconHolder.setBadgeVisibility(!rewardCheck.isReward() && bottomDialog != null && bottomDialog.isRewardVisible() ? View.VISIBLE : View.GONE);
            }

        }
    }

    /**
     * Rebuilds both lists from scratch on each call, so items are replaced, not appended. Does
     * nothing until initMorePop has inflated the panel.
     */
    public void initMorePopItems() {
        if (popItemRecycler == null) {
            return;
        }
        bottomItemList = new ArrayList<>();
        popItemAdapter2 = new PopItemAdapter(bottomItemList, getManager(), popItemClickListener, null);
        popItemAdapter2.setItemSize(PixelUtils.getDimensionPixelSize(getManager().getContext(), R.dimen.photo_list_size));
        // One fifth of the safe width per cell to match the 5-column grid. For example, 1080 px
        // gives 216 px; integer division drops the remainder, so 1084 px also gives 216.
        popItemAdapter2.setItemWidth(AppDeviceUtils.getSafeActivityWidth(getManager().getContext()) / 5);
        popItemAdapter2.setSelectedIndex(4);
        popItemRecycler.setLayoutManager(new WrapContentGridLayoutManager(getManager().getContext(), 5).setCanScrollVertically(false));
        popItemRecycler.setAdapter(popItemAdapter2);
        // The play grid adapter exists only when rvPlayList was found, so popItemAdapter may stay
        // null.
        if (popRecyclerView != null) {
            popItemList = new ArrayList<>();
            popItemAdapter = new PopItemAdapter(popItemList, getManager(), popItemClickListener, null);
            popItemAdapter.setItemSize(PixelUtils.getDimensionPixelSize(getManager().getContext(), R.dimen.photo_list_size));
            popItemAdapter.setItemWidth(AppDeviceUtils.getSafeActivityWidth(getManager().getContext()) / 5);
            popRecyclerView.setAdapter(popItemAdapter);
        }
        // Full menu when isShowOrWatch is true or the author watches as audience. Otherwise a
        // short list under the generic "more" title.
        if (isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
            if (countTextView != null) {
                countTextView.setVisibility(View.VISIBLE);
            }
            if (countTextView2 != null) {
                countTextView2.setText(getManager().getString(R.string.uplive_streamingroom_more_kit_830));
            }

            // Share (id 1) goes to the features grid when the menu is merged or voice-styled.
            // Otherwise it goes to the play grid further down, unless this is a BC room, in which
            // case it is left out.
            if (LiveRoomUtils.isMergedMoreMenu() || isVoiceStyle()) {
                bottomItemList.add(new PopItemModel(1, R.string.live_chat_more_share, R.mipmap.live_more_icon_share));
            }
            bottomItemList.add(new PopItemModel(0, R.string.live_chat_more_text, R.mipmap.live_more_icon_chat));
            if (LiveRoomUtils.isMergedMoreMenu() && !DebugConfig2.isPkFlavor() && !isMultiLiveRoom()) {
                // The gift store (id 20) uses the same split. With the merged menu it goes here;
                // without it, it goes to the play grid. Either way it is skipped for PK flavor and
                // multi-live rooms.
                bottomItemList.add(new PopItemModel(20, R.string.gift_type_store, R.mipmap.live_anchor_icon_gif));
            }
            if (LiveRoomUtils.isMergedMoreMenu() || RoomInfoManager.isVideoSilverGameRoom()) {
                backPopItem = new PopItemModel(11, R.string.privatemessage, R.mipmap.live_icon_im);
                bottomItemList.add(backPopItem);
                showMessageBadge();
            }

            if (!RoomInfoManager.INSTANCE.isPrivateLive() && !RoomInfoManager.INSTANCE.isPayLive() && !RoomInfoManager.INSTANCE.isOBS() && !isBCLiveRoom()) {
                bottomItemList.add(new PopItemModel(14, R.string.live_more_record, R.mipmap.live_more_icon_record));
            }
            if (!RoomInfoManager.INSTANCE.isOBS() && (!isPermanentLive() || isPermanentMultiLive())) {
                // The icon mirrors the current voice switch state when the list is built.
                refreshPopItem = new PopItemModel(2,
                        R.string.live_more_voice, baseLiveDC.getLiveState().isVoiceSwitch() ? R.mipmap.live_voice_open : R.mipmap.live_voice_close);
                bottomItemList.add(refreshPopItem);
            }
            bottomItemList.add(new PopItemModel(3, R.string.live_room_admin_title, R.mipmap.chatroom_admin_icon));
            if (roomInfo != null && !roomInfo.isVoiceLive() && !RoomInfoManager.INSTANCE.isOBS() && !isAvatarLiveRoom()) {
                beautyPopItem = new PopItemModel(4,
                        R.string.live_more_turn, R.mipmap.live_camera_icon);
                bottomItemList.add(beautyPopItem);
            }

            bottomItemList.add(new PopItemModel(24, R.string.live_room_setting, R.mipmap.live_icon_gift_set));
            bottomItemList.add(new PopItemModel(17, R.string.roomtitle_modify, R.mipmap.live_icon_title));

            if (!isMultiLiveRoom() && !RoomInfoManager.INSTANCE.isOBS() && !isAvatarLiveRoom()
                    && !RoomInfoManager.isVideoSilverGameRoom() && !DebugConfig2.isPkFlavor()) {
                bottomItemList.add(new PopItemModel(19, R.string.modify_room_type, R.mipmap.live_more_icon_modify_room_type));
            }

            if (getCurrentUserRoomInfo() != null && isMultiLiveRoom() && !getCurrentUserRoomInfo().isVoiceLive() && !RoomInfoManager.INSTANCE.isOBS()) {
                exchangePopItem = new PopItemModel(8,
                        R.string.live_type_video,R.mipmap.live_type_video);
                // The item is still listed, but disabled while the video type is locked.
                if (isShowOrWatch && LiveConfigs.isVideoTypeLocked()) {
                    exchangePopItem.setEnable(false);//不可点击
                }
                bottomItemList.add(exchangePopItem);
            }
            if (roomInfo != null && !roomInfo.isVoiceLive() && !RoomInfoManager.INSTANCE.isOBS() && !isAvatarLiveRoom()) {
                beautyPopItem2 = new PopItemModel(5,
                        R.string.live_more_beauty,R.mipmap.live_beauty_open);
                bottomItemList.add(beautyPopItem2);
            }
            if (!isMultiLiveRoom() && !RoomInfoManager.INSTANCE.isOBS() && !isAvatarLiveRoom()) {
                // Defaults to shown. The label offers the opposite action (close when shown), and
                // when shown, FlowViewShowOrHide(true) is posted so the flow view matches the
                // stored setting.
                flowViewShown = LiveConfigs.getBoolean("live_speed_view_show", true);
                int n = flowViewShown ? R.string.flow_close : R.string.flow_open;
                if (flowViewShown) {
                    ReferenceUtil.release(new FlowViewShowOrHide(true));
                }
                flowPopItem = new PopItemModel(18, n, R.mipmap.live_pop_icon_flow);
                bottomItemList.add(flowPopItem);
            }
            if (roomInfo != null && !roomInfo.isVoiceLive() && !RoomInfoManager.INSTANCE.isOBS() && !isAvatarLiveRoom()) {
                liveShareItem = new PopItemModel(6,
                        isAudioOnly ? R.string.live_chat_more_mirror_open : R.string.live_chat_more_mirror_close,R.mipmap.live_more_icon_mirror);
                bottomItemList.add(liveShareItem);
            }
            if (!isBCLiveRoom() && !LiveRoomUtils.isMergedMoreMenu() && !isVoiceStyle()) {
                popItemList.add(new PopItemModel(1, R.string.live_chat_more_share, R.mipmap.live_more_icon_share));
            }
            if (DebugConfig2.isLudoFlavor()) {
                // Inside the target region, record visibility follows
                // LiveConfigs.isRecordAllowed(0). Elsewhere it is hidden for private or pay lives.
                boolean showRecord2 = RegionUtils2.isTargetRegion(LiveConfigs.getRegionCode()) ? LiveConfigs.isRecordAllowed(0) : !(RoomInfoManager.INSTANCE.isPrivateLive() || RoomInfoManager.INSTANCE.isPayLive());
                if (!RoomInfoManager.INSTANCE.isPrivateLive() && !RoomInfoManager.INSTANCE.isPayLive() && !RoomInfoManager.INSTANCE.isOBS() && showRecord2) {
                    bottomItemList.add(new PopItemModel(14, R.string.live_more_record, R.mipmap.live_more_icon_record));
                }
            }
            if (LiveRoomUtils.fundingSwitch) {
                popItemList.add(new PopItemModel(16, R.string.competition_live_list, R.mipmap.live_icon_more_crowdfunding, "crowedfounding_hint", false));
            }


            if (!LiveRoomUtils.isMergedMoreMenu() && !DebugConfig2.isPkFlavor() && !isMultiLiveRoom()) {
                popItemList.add(new PopItemModel(20, R.string.gift_type_store, R.mipmap.live_anchor_icon_gif));
            }

            if (isMultiLiveEnabled()) {
                popItemList.add(new PopItemModel(22, R.string.live_wallpaper, R.mipmap.live_more_icon_wallpaper, "wall_paper_hint"));
            }

            // Manor goes to the features grid in PK flavor. In other flavors it goes to the play
            // grid, except in avatar rooms.
            if (LiveConfigs.isManorEnabled()) {
                if (!DebugConfig2.isPkFlavor()) {
                    if (!isAvatarLiveRoom()) {
                        popItemList.add(new PopItemModel(23, R.string.manor, R.mipmap.live_icon_game_manor_small));
                    }
                } else {
                    bottomItemList.add(new PopItemModel(23, R.string.manor, R.mipmap.live_icon_game_manor_small));
                }
            }
            Logger6.d(logTag, "initMorePopItems allowTurntableFlag " + LiveRoomUtils.allowTurntableFlag + ",isAllowTruthAndDareFlag =  "+isAllowTruthAndDareFlag());
            if (canShowTurnTable()) {
                // Inserted at index 0 so it leads the play grid ahead of the items added before
                // it. Sticker and lucky-bag items are appended after it.
                popItemList.add(0, new PopItemModel(15, R.string.interactive, R.mipmap.live_icon_turntable, "turn_table_hint", false));
            }
            if (DebugConfig2.isPkFlavor()) {
                if (isAllowPK()) {
                    bottomItemList.add(new PopItemModel(25, R.string.pk_title, R.mipmap.icon_live_bottom_list_pk));
                }
            }

            if (LiveConfigs.isCoinExchangeEnabled() && RoomInfoManager.INSTANCE.isGameModeRoom() && !DebugConfig2.isLudoFlavor()) {
                bottomItemList.add(new PopItemModel(26, R.string.uplive_gold_coin_exchange_setting_760_1, R.mipmap.ic_exchange_coin_more));
            }
            if (LiveConfigs.isRefreshEnabled() && RoomInfoManager.INSTANCE.isGameModeRoom() && DebugConfig2.isLudoFlavor()) {
                bottomItemList.add(new PopItemModel(28, R.string.refresh, R.mipmap.live_more_icon_refresh));
            }


            if (isVoiceStyle()) {
                bottomItemList.add(new PopItemModel(30, R.string.emoji, R.mipmap.live_more_icon_emoj));
            }

            if(RoomInfoManager.isCanLoadVideoSilverGameDialog()){
                PopItemModel popItemModel = new PopItemModel(32,R.string.recommend_game,R.mipmap.live_more_icon_game_silver);
                popItemList.add(popItemModel);
            }
        } else {
            if (countTextView != null) {
                countTextView.setVisibility(View.GONE);
            }
            if (countTextView2 != null) {
                countTextView2.setText(getManager().getString(R.string.live_more));
            }
            // This requires a multi-live room and the next block requires a non-multi one, so
            // exchangePopItem is added at most once here.
            if (getCurrentUserRoomInfo() != null && isMultiLiveRoom() && !getCurrentUserRoomInfo().isVoiceLive()) {
                exchangePopItem = new PopItemModel(8, R.string.live_type_video, R.mipmap.live_type_video);
                bottomItemList.add(exchangePopItem);
            }
            if (!isAvatarLiveRoom() && getCurrentUserRoomInfo() != null && !getCurrentUserRoomInfo().isMixSwitch()
                    && !isMultiLiveRoom() && !getCurrentUserRoomInfo().isVoiceLive()) {
                Logger6.d(logTag, "单流允许关视频，使用新版弹窗含开关");
                exchangePopItem = new PopItemModel(8, R.string.live_type_video,
                        baseLiveDC.getLiveState().isVoiceSwitch() ? R.mipmap.live_type_video : R.mipmap.live_drawer_icon_microphone_s);
                bottomItemList.add(exchangePopItem);
            }
            refreshPopItem = new PopItemModel(2,
                    R.string.live_more_voice, baseLiveDC.getLiveState().isVoiceSwitch() ? R.mipmap.live_voice_open : R.mipmap.live_voice_close);
            bottomItemList.add(refreshPopItem);
            if (roomInfo != null && !roomInfo.isVoiceLive() && !isAvatarLiveRoom()) {
                beautyPopItem2 = new PopItemModel(5,
                        R.string.live_more_beauty, R.mipmap.live_beauty_open);
                bottomItemList.add(beautyPopItem2);
                liveShareItem = new PopItemModel(6,
                        isAudioOnly ? R.string.live_chat_more_mirror_close : R.string.live_chat_more_mirror_open, R.mipmap.live_more_icon_mirror);
                bottomItemList.add(liveShareItem);
                beautyPopItem = new PopItemModel(4,
                        R.string.live_more_turn, R.mipmap.live_camera_icon);
                bottomItemList.add(beautyPopItem);
            }
        }

        // The sticker entry appears only outside PK and OBS, and only when the sticker holder has
        // data.
        if (!isPking() && !RoomInfoManager.INSTANCE.isOBS()) {
            if (!CommonUtils.isListEmpty(stickerHolder.getData())) {
                showBadgeIfNeeded();
                popItemList.add(stickerPopItem);
            }
        }


        if (hasLuckyBag) {
            // Created once and reused on later rebuilds.
            if (lockPopItem == null) {
                lockPopItem = new PopItemModel(29, R.string.uplive_luckygift_icon_870,
                        R.mipmap.live_more_icon_lucky_bag);
            }
            Logger6.print("luckyBagItemluckyBagItemluckyBagItem   1 ");
            popItemList.add(lockPopItem);
        }

        // Post-processing runs after both lists are filled, and before the adapters are notified.
        updatePokeBalloonItem(false);
        sortBottomItemList();
        updateStickerBadge();

        popItemAdapter2.notifyDataSetChanged();
        // popItemAdapter is null when rvPlayList was not found.
        if (popItemAdapter != null) {
            popItemAdapter.notifyDataSetChanged();
        }
    }
    public View headerView;
    public View shareContentView;
    public TextView shareHintText;
    public SwitchCompat voiceTranslateSwitch;
    public boolean needCheckBeforeInput;
    public boolean isInputShowing;
    public boolean photoIconEnabled;
    public boolean multiLiveToolEnabled;

    /**
     * 广播配置返回
     */
    public void dispatchLoudSpeakConfig(LoudSpeakConfigResponse config) {
        // Each receiver is optional, and the config goes to whichever of the two is present.
        if (bottomButtonsHolder != null) {
            bottomButtonsHolder.onLoudSpeakConfigResponse(config);
        }
        if (chatHolder != null) {
            chatHolder.onLoudSpeakConfig(config);
        }
    }

    /**
     * 调整连发礼物布局的位置与层级
     */
    public final void adjustGiftLayoutPosition() {
        // The cast requires gameEntryView to sit in a RelativeLayout. Calling addRule again with
        // ABOVE replaces the earlier anchor, so switching orientation does not leave two ABOVE
        // rules.
        RelativeLayout.LayoutParams giftParams = (RelativeLayout.LayoutParams) gameEntryView.getLayoutParams();
        int margin = 0;
        if (isLandscape()) {
            giftParams.addRule(RelativeLayout.ABOVE, com.ixdevex.uplive.live.R.id.llBtnInputContainer);
            margin = getManager().getDimenForPixSize(com.ixdevex.uplive.live.R.dimen.fiftydp);
        } else {
            giftParams.addRule(RelativeLayout.ABOVE, com.ixdevex.uplive.live.R.id.flMessageContinerParent);
            // In portrait the bottom margin drops to 0 while the keyboard is up, in
            // landscape-style live and in silver game rooms; otherwise it uses
            // gift_lian_margin_bottom.
            if (isShowingKeyBoard() || RoomInfoManager.INSTANCE.isLandscapeLive() || RoomInfoManager.isVideoSilverGameRoom()) {
                margin = 0;
            } else {
                margin = getManager().getDimenForPixSize(com.ixdevex.uplive.live.R.dimen.gift_lian_margin_bottom);
            }
        }
        giftParams.bottomMargin = margin;
        gameEntryView.setLayoutParams(giftParams);
        ViewGroup parent = null;
        if (gameEntryView.getParent() instanceof ViewGroup) {
            parent = (ViewGroup) gameEntryView.getParent();
        }
        if (parent != null) {
            if (RoomInfoManager.isVideoSilverGameRoom()) {
                // Both branches only move the view when it is on the wrong side, so repeated calls
                // do not reshuffle the children. Moving it is skipped when the view has no
                // ViewGroup parent.
                if (parent.indexOfChild(gameEntryView) < parent.indexOfChild(animContainer)) {
                    parent.removeView(gameEntryView);
                    // The index is read after removeView, so animContainer has already shifted
                    // down by one; inserting at its index + 1 puts the gift layout directly after
                    // it, which draws it on top of the large animation.
                    parent.addView(gameEntryView, parent.indexOfChild(animContainer) + 1, giftParams);
                    Logger6.d(logTag, "银钻直播间连发礼物布局到大动画上面");
                }
            } else {
                if (parent.indexOfChild(gameEntryView) > parent.indexOfChild(animContainer)) {
                    parent.removeView(gameEntryView);
                    // Here gameEntryView sat after animContainer, so removing it leaves
                    // animContainer's index unchanged. The insert goes two slots before it, e.g.
                    // animContainer at 5 gives index 3, and the clamp keeps it at 0 when
                    // animContainer is at 0 or 1. Since addView throws on negative indexes other
                    // than -1, the clamp also covers a missing animContainer, whose index of -1
                    // would give 0.
                    int index = parent.indexOfChild(animContainer);
                    index = Math.max(index - 2, 0);
                    parent.addView(gameEntryView, index, giftParams);
                    Logger6.d(logTag, "非银钻直播间连发礼物布局到大动画下面" + "index=" + index);
                }
            }
        }
    }

    /**
     * 直播间不可见、PK 或连线中时隐藏装饰物容器
     */
    public final void updateStickerContainerVisibility() {
        Logger6 .d(logTag, "showOrHideStickContainer.isVisible()=" + isVisible()
                + ",isShowOrWatch=" + isShowOrWatch + ",isPking()=" + isPking() + "" +
                ",isMultiPkOrConnecting()=" + isMultiPkOrConnecting() + "" +
                ",isMultiPkOrConnecting()="
                + isMultiPkOrConnecting());

        if (stickerContainer != null) {
            // INVISIBLE rather than GONE keeps the container's space in the layout. It shows only
            // when visible or in show/watch mode, and never during PK or multi-PK/connecting.
            stickerContainer.setVisibility(((isVisible() || isShowOrWatch)
                    && !isPking() && !RoomInfoManager.INSTANCE.isMultiPkOrConnecting()) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 判断底部某类图标是否显示
     *
     * @param iconType 图标类型
     * @return 是否显示
     */
    public final boolean shouldShowBottomIcon(int iconType) {
        // Types 28 and 30 are decided before the isShowOrWatch split, so both sides of the split
        // share the same result for them.
        if (iconType == 28) {
            return isRunning && (DebugConfig2.isAnchorMode() || DebugConfig2.isCoAnchorMode());
        } else if (iconType == 30) {
            return DebugConfig2.isMultiLiveMode() && isAudienceMode;
        }
        int boo = 0;
        if ((isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience())) {
            boo = 1;
        }
        // The first switch applies only when neither isShowOrWatch nor isAuthorAsAudience holds;
        // the second applies otherwise. Any type not listed in the matching switch returns false.
        if (boo == 0) {
            switch (iconType) {
                case 0:
                case 4:
                case 26:
                    return true;
                case 1:
                    if (!getBottomHolderConfig().addBottomIconsForWatchForVoice() && !RoomInfoManager.isVideoSilverGameRoom()
                            && !RoomInfoManager.isChatGptLiveRoom()) {
                        // This early false applies only when none of the voice-icon config, silver
                        // game room or chat room checks matched.
                        if (LiveConfigs.isWatchIconHidden(getManager().getContext())) {
                            return false;
                        }
                        return (!isStreamVoiceLive() || !isMultiLiveRoom()) && !isBCLiveRoom()
                                && !RoomInfoManager.INSTANCE.isPrivateLive() && !isVoiceStyle();
                    }
                    return false;
                case 6:
                    return isVoiceStyle();
                case 22:
                    return LiveRoomUtils.voiceRoomEnabled || RoomInfoManager.isChatGptLiveRoom();
                case 24:
                    return isAvatarJoined;
                case 29:
                    return RoomInfoManager.isCanLoadVideoSilverGameDialog();
                case 14:
                    if (DebugConfig2.isMultiLiveMode()) {
                        return false;
                    }
                    if (getBottomHolderConfig().addBottomIconsForWatchForVoice()) {
                        return multiStateEvent != null && multiStateEvent.isInMultiList();
                    }
                    if (isVoiceStyle()) {
                        return false;
                    }
                    if (LiveRoomUtils.isPartyMode()) {
                        return canShowMultiLiveEntry();
                    }
                    return isMultiLiveInList();
                case 15:
                    if (RoomInfoManager.isChatGptLiveRoom() || RoomInfoManager.isVideoSilverGameRoom()) {
                        return false;
                    }
                    if (getBottomHolderConfig().addBottomIconsForWatchForVoice()) {
                        return photoIconEnabled && (!isStreamVoiceLive() || !isMultiLiveRoom())
                                && !RoomInfoManager.INSTANCE.isLiveHouse();
                    }
                    if (LiveRoomUtils.isPartyMode()) {
                        return photoIconEnabled && !RoomInfoManager.INSTANCE.isLiveHouse();
                    }
                    return (!isStreamVoiceLive() || !isMultiLiveRoom()) && photoIconEnabled && !isMultiLiveInList()
                            && !RoomInfoManager.INSTANCE.isLiveHouse();
                case 27:
                    if (RoomInfoManager.isVideoSilverGameRoom()) {
                        return true;
                    }
                    return !DebugConfig2.isMultiLiveMode() && !RoomInfoManager.INSTANCE.isOBS()
                            && !RoomInfoManager.isChatGptLiveRoom();
                case 18:
                case 19:
                    if (isVoiceStyle()) {
                        return false;
                    }
                    if (LiveRoomUtils.isPartyMode()) {
                        return canShowMultiLiveEntry();
                    }
                    return isStreamVoiceLive();
                case 20:
                    return !RoomInfoManager.isVideoSilverGameRoom() && !RoomInfoManager.isChatGptLiveRoom();
                default:
                    return false;
            }
        }
        switch (iconType) {
            case 0:
                return DebugConfig2.isMultiLiveMode() || isMultiLiveRoom();
            case 2:// 麦克
                return !isVoiceStyle() && getCurrentUserRoomInfo() != null && !getCurrentUserRoomInfo().isVoiceLive() &&
                        LiveRoomUtils.isMicEnabled() && !RoomInfoManager.INSTANCE.isOBS() && !isAvatarLiveRoom();
            case 4:
                return LiveRoomUtils.voiceRoomEnabled || LiveRoomUtils.isPartyMode();
            case 6:
                if (LiveRoomUtils.isPartyMode()) {
                    return !DebugConfig2.isMultiLiveMode() && !RoomInfoManager.INSTANCE.isOBS();
                }
                // && binds tighter than ||, so this reads as (not multi-live mode and not OBS and
                // voice style) or (not multi-live mode and not OBS and not a multi-live room).
                return !DebugConfig2.isMultiLiveMode() && !RoomInfoManager.INSTANCE.isOBS() && isVoiceStyle() || !DebugConfig2.isMultiLiveMode() && !RoomInfoManager.INSTANCE.isOBS() && !isMultiLiveRoom();
            case 7://调音台
                if (!RoomInfoManager.INSTANCE.isOBS()) {
                    // A query for type 7 has a side effect: the first time it returns true it
                    // creates LiveAudioMixHolder, binds it to rootView and registers it, and later
                    // calls reuse that instance.
                    if (isPermanentLive() && (getRoomConfig() == null || !getRoomConfig().isAuthorMultiLivingAsAudience())) {
                        return false;
                    }
                    if (inviteAnimHolder == null) {
                        inviteAnimHolder = new LiveAudioMixHolder(getManager());
                        inviteAnimHolder.initViews(rootView);
                        addHolder(inviteAnimHolder);
                    }
                    return true;
                }
                return false;
            case 8://PK
                return !RoomInfoManager.isVideoSilverGameRoom() && !DebugConfig2.isMultiLiveMode() && isAllowPK();
            case 14:
                if (DebugConfig2.isMultiLiveMode()) {
                    return true;
                }
                return isMultiLiveRoom() && !isVoiceStyle() && (!isPermanentLive()
                        || getRoomConfig() != null && getRoomConfig().isAuthorMultiLivingAsAudience());
            case 20:// 银钻直播间隐藏按钮
                return !RoomInfoManager.isVideoSilverGameRoom();
            case 23:
                return DebugConfig2.isMultiLiveMode() && multiLiveToolEnabled;
            case 24:
                return isAvatarLiveRoom() && DebugConfig2.isAnchorMode();
            default:
                return false;
        }
    }

    /**
     * 初始化默认类型列表
     */
    public final void initDefaultIcons() {
        // Each call replaces the list, so entries added earlier are dropped and only type 16
        // remains.
        badgeTypeList = new ArrayList<>();
        badgeTypeList.add(Integer.valueOf(16));
    }

    /**
     * 发广播返回
     */
    public void onLoudSpeakGiftResponse(LiveGiftRequest result) {
        if (giftHolder != null && result != null) {
            giftHolder.applyGiftRequestJson(result, "onLoudSpeakResponse");
        }
        // bottomButtonsHolder must be non-null here. It receives the result even when the result
        // is null, while giftHolder only gets non-null results.
        bottomButtonsHolder.onBroadcastSent(result);
    }

    public void setViewerCount(int ifStayInRoom) {
        // The value is stored even when giftHolder does not exist yet.
        giftPopType = ifStayInRoom;
        if (giftHolder != null) {
            giftHolder.setSelectedIndex(ifStayInRoom);
        }
    }

    public final void onTranslateIconClick() {
        if (isShowOrWatch && RoomInfoManager.INSTANCE.isPrivateLive()) {
            initTranslatePopup();
            bottomDialog.shareToFriendForShow();
        } else {
            showTranslateSharePop(false, false);
        }
    }

    public void onCloseIconClick() {
        Logger6.d(logTag, "close icon click getAuthorUid " + getAuthorUid() +
                " get author userName " + getAuthorUserName());

        if (isShowOrWatch) {
            // A back press taken by baseLiveDC, or a missing baseLiveDC, cancels the close without
            // any dialog.
            if (baseLiveDC == null || baseLiveDC.shouldTakeBackPressed()) {
                return;
            }
            if (AsyncPkState.isInAsyncPk()) {
                getManager().showAlert(com.ixdevex.uplive.live.R.string.hint,
                        com.ixdevex.uplive.live.R.string.live_async_pk_close_live_hint,
                        com.ixdevex.uplive.live.R.string.confirm,
                        com.ixdevex.uplive.live.R.string.cancel, this::onDialogConfirm, null);
            } else {
                getManager().showAlert(com.ixdevex.uplive.live.R.string.hint, com.ixdevex.uplive.live.R.string.live_exist,
                        com.ixdevex.uplive.live.R.string.avatar_exit_stream_no_810,
                        com.ixdevex.uplive.live.R.string.avatar_exit_stream_ok_810,
                        null,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                LiveUpdateProfile lup = new LiveUpdateProfile();
                                ReferenceUtil.release(lup);
                                // Every exit path ends by sending message 1002.
                                getManager().sendEmptyMessage(1002);
                                Logger6.d(LiveBottomHolder.this.logTag,
                                        "close icon click getAuthorUid dialog confirm " + getAuthorUid());
                            }
                        });
            }
        } else {
            // 非常驻直播时先弹确认框再退出
            if (DebugConfig2.isMultiLiveMode() && !isPermanentLive()) {
                addDialog(getManager()
                        .showAlert(com.ixdevex.uplive.live.R.string.hint,
                                LiveMultiLiveHolderConfig.Companion.getQuitDialogMessage(),
                                com.ixdevex.uplive.live.R.string.live_kick_out,
                                com.ixdevex.uplive.live.R.string.cancel,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        LivePlayerDelegate.INSTANCE.stop();
                                        StatisticsManager.onEvent("chatroom_quit_click");
                                        getManager().sendEmptyMessage(1002);
                                        Logger6.d(LiveBottomHolder.this.logTag,
                                                "close icon click getAuthorUid dialog stop play " + getAuthorUid());
                                    }
                                }, null));
                return;
            }
            if (baseLiveDC == null || baseLiveDC.shouldTakeBackPressed()) {
                return;
            }
            LivePlayerDelegate.INSTANCE.stop();
            StatisticsManager.onEvent("chatroom_quit_click");
            getManager().sendEmptyMessage(1002);
            Logger6.d(logTag, "close icon click getAuthorUid dialog stop play " + getAuthorUid());
        }
    }

    /**
     * 初始化底部面板
     */
    public void initBottomBarHolder() {
        // The panel is created and registered once; later calls do nothing.
        if (bottomBarHolder == null) {
            bottomBarHolder = new LiveTranslatePanel(getManager());
            bottomBarHolder.setBottomHolder(this);
            bottomBarHolder.initViews(rootView);
            bottomBarHolder.setShowOrWatch(isShowOrWatch);
            if (getCurrentUserRoomInfo() != null) {
                bottomBarHolder.setCurrentUserRoomInfo(getCurrentUserRoomInfo());
            }
            addHolder(bottomBarHolder);
            if (conferenceActive && getBottomHolderConfig().shouldSetViewMarginWhenConference()) {
                // 90 dp is converted to pixels for the screen density, e.g. 270 px at density 3.0.
                // This applies only when a conference is active at the moment the panel is first
                // built.
                setTranslateMode(PixelUtils.dip2px(getManager().context, 90.0F));
            }
        }
    }

    public void updateGiftVisibility() {
        if (gameEntryView != null) {
            gameEntryView.setVisibility(isAvoidGift() ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public void onFirstInteraction() {
        // The hint flag is persisted once per holder; later interactions skip the write.
        if (!hasShowDoubleClickHint) {
            hasShowDoubleClickHint = true;
            LiveConfigs.markClickDoubleHideHint();
        }
    }

    public void onChatInputClick() {
        StatisticsManager.onEventHappenTypeForGender(new RequestConfig(
                getManager().getContext(), "chatroom_chat_click"
        ));

        // While a pre-send check is required, the click runs that check and hides the keyboard
        // instead of opening input.
        if (needCheckBeforeInput) {
            checkCanSend();
            KeyboardUtils.hideSoftInput(getManager().getContext());
            return;
        }

        if (giftBlockedFlag) return;

        // 警告对话框已显示时，等用户同意后再弹出输入框
        if (bottomButtonsHolder.showGptWarningIfNeeded(new LiveInputHolder.GptWarningCallback() {
            @Override
            public void onAgreed() {
                getManager().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isInputShown = true;
                        hideBottomBar();
                        bottomButtonsHolder.showSoft();
                    }
                }, 200L);
            }
        })) {
            return;
        }

        isInputShowing = true;
        hideBottomBar();
        bottomButtonsHolder.showSoft();
    }

    public void closeTranslateBeforeWatch() {
        if (getBottomBarHolder() != null) {
            if (voiceTranslateSwitch != null && voiceTranslateSwitch.isChecked() && getBottomBarHolder().isTranslating) {
                RoomInfoManager roomInfoManager = RoomInfoManager.INSTANCE;
                Logger6.log("closeTranslateBeforeWatch" + "Close.anchorId=" + roomInfoManager.getAuthorUid() + "，roomId=" + roomInfoManager.getRoomId());
                // Unchecking through setChecked notifies the switch's change listener, so the
                // usual voice-translate shutdown path runs as well.
                voiceTranslateSwitch.setChecked(false);
            }
        }
    }

    public final void initTranslatePopup() {
        // The popup and all of its views are built once and reused. Every field looked up here
        // stays null until this has run.
        if (bottomDialog == null) {
            bottomDialog = new LiveSharePopup(getManager());
            bottomDialog.setRoomConfig(roomConfig);
            headerView = View.inflate(getManager().getContext(), com.ixdevex.uplive.live.R.layout.live_translate_share_pop, null);
            bottomDialog.initViews(headerView);
            bottomDialog.setShowOrWatch(isShowOrWatch);
            if (getCurrentUserRoomInfo() != null) {
                bottomDialog.setCurrentUserRoomInfo(getCurrentUserRoomInfo());
            }
            // A reward check that arrived before the popup existed is applied as soon as the popup
            // is created.
            if (rewardCheck != null) {
                handleRewardCheck(rewardCheck);
            }
            addHolder(bottomDialog);
            anchorView = headerView.findViewById(com.ixdevex.uplive.live.R.id.llTransContent);
            shareContentView = headerView.findViewById(com.ixdevex.uplive.live.R.id.llShareContent);
            hintTextView = (TextView) headerView.findViewById(com.ixdevex.uplive.live.R.id.tvShareTitle);
            shareHintText = (TextView) headerView.findViewById(com.ixdevex.uplive.live.R.id.tvShareHint);
            bottomTipView = headerView.findViewById(com.ixdevex.uplive.live.R.id.llNoMore);

            dividerView = headerView.findViewById(com.ixdevex.uplive.live.R.id.rlTransOpenHint);
            imageSwitch = (ImageSwitch) headerView.findViewById(com.ixdevex.uplive.live.R.id.ivTransSwitch);

            shareHintText.setText(Html.fromHtml(getManager().getString(com.ixdevex.uplive.live.R.string.share_redpack_pop_hint)));

            translateSwitch = (SwitchCompat) headerView.findViewById(com.ixdevex.uplive.live.R.id.scTxt);
            voiceTranslateSwitch = (SwitchCompat) headerView.findViewById(com.ixdevex.uplive.live.R.id.scVoice);
            // The listener object held in checkedChangeListener at this moment is the one
            // attached. Because the popup is built only once, assigning the field later does not
            // reach this switch.
            voiceTranslateSwitch.setOnCheckedChangeListener(checkedChangeListener);

            translateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    StatisticsManager.reportEventByCountry(getManager().getContext(), "chatroom_google_text_click");
                    mainPopupWindow.dismiss();
                    if (isChecked) {
                        getManager().showToastLong(com.ixdevex.uplive.live.R.string.live_translate_open_success_hint);//字幕翻译开启功能提示
                    }
                    bottomButtonsHolder.setTranslateMode(isChecked);
                }
            });
            imageSwitch.setClickedResId(com.ixdevex.uplive.live.R.mipmap.ic_checked_purple_24dp);
            imageSwitch.setNormalResId(com.ixdevex.uplive.live.R.mipmap.profile_icon_check);
            imageSwitch.setNormal(true);
            imageSwitch.setOnSwitchListener(new ImageSwitch.OnSwitchListener() {
                @Override
                public void onSwitch(boolean clicked, ImageSwitch view) {
                    if (sharePreference != null) {
                        // The checkbox state is saved under translate_pop_hint_tip_s only when
                        // sharePreference is available.
                        sharePreference.putBoolean("translate_pop_hint_tip_s", clicked);
                    }
                }
            });
            bottomTipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the tip row toggles the check image, which in turn fires the save
                    // above.
                    imageSwitch.setNormal(!imageSwitch.isNormal());
                }
            });

            mainPopupWindow = PopupWindowUtils.buildPopWithAni(headerView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bottomDialog.setPopupWindow(mainPopupWindow);
            bottomDialog.resetRewardCheck(false);
            // Dismissing the popup by any path hides the bottom root view (where one is set) and
            // runs the dismiss hook.
            mainPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (contentRoot != null) contentRoot.setVisibility(View.GONE);
                    refreshBadgeVisibility();
                }
            });
        }
    }

    public void onMirrorClick() {
        StatisticsManager.onEvent("mirror_button_click");
        // The toggled value is shown, persisted and then broadcast as message 2040, so all three
        // stay in step.
        isAudioOnly = !isAudioOnly;
        if (isAudioOnly) {
            getManager().showToastSys(com.ixdevex.uplive.live.R.string.mirror_open);
        } else {
            getManager().showToastSys(com.ixdevex.uplive.live.R.string.mirror_close);
        }
        LiveRoomUtils.saveMirrorState(getManager().getContext(), isAudioOnly);

        getManager().sendMessage(getManager().obtainMessage(2040, Boolean.valueOf(isAudioOnly)));
        refreshMirrorItem();
    }

    public final void adjustOccMargins() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) chatContainer.getLayoutParams();
        int marginHorizontal = isLandscape() ? getManager().getDimenForPixSize(com.ixdevex.uplive.live.R.dimen.twenty_dp) : getManager().getDimenForPixSize(com.ixdevex.uplive.live.R.dimen.live_common_margin);
        // Start/end and left/right are both set to the same values, so the margins match whichever
        // pair the layout direction resolves to.
        layoutParams.setMarginStart(marginHorizontal);
        layoutParams.setMarginEnd(getManager().getDimenForPixSize(com.ixdevex.uplive.live.R.dimen.tendp));
        layoutParams.rightMargin = getManager().getDimenForPixSize(com.ixdevex.uplive.live.R.dimen.tendp);
        layoutParams.leftMargin = marginHorizontal;
        chatContainer.setLayoutParams(layoutParams);
    }

    public final void refreshOccVisibility() {
        // This only forces the views visible when the holder is neither visible nor in show/watch
        // mode.
        if (!isVisible() && !isShowOrWatch) {
            setChildrenVisibility(0);//显示全部UI元素
        }
    }
    public PopupWindow moreWindow;
    public ConferencePresenter conferencePresenter;
    public PopItemModel voiceMicItem;
    public View bottomBackgroundView;
    public PopItemModel conferenceMicItem;
    public ViewGroup landscapeBar;
    public PopItemModel pkConflictItem;
    public PopItemModel luckyBagItem;
    public View badgeView;
    public List<PopItemModel> bottomItems;
    public List<PopItemModel> portraitBottomItems;
    public List<PopItemModel> landscapeBottomItems;
    public boolean isLuckyBagEnabled;
    public LinearLayout bottomButtonsLayout;
    public View giftQuickView;
    public PopupWindow conferencePopupWindow;
    public LiveGiftLianHolder giftLianHolder;
    public PopupWindow conferenceMenuWindow;
    public LiveLandscapeHolder landscapeHolder;
    public List<Integer> avoidSelectedList;
    public PopupWindow multiPopupWindow;
    public LiveMultiRoomHolder multiRoomHolder;
    public PopupWindow tipPopupWindow;
    public View portraitOnlyView;
    public View contentRoot;
    public List<PopItemModel> interactivePopItems;
    public PopItemAdapter interactivePopAdapter;
    public boolean isGiftBlocked;
    public boolean isConferenceStarted;
    public boolean isDanmuActive;
    public boolean isGameRoom;

    /**
     * The follow result is passed on to both the gift and message holders.
     */
    public void onAttentionResponse(LiveAttentionResponse response) {
        getGiftHolder().onAttentionResponse(response);
        getMessageHolder().onAttentionResponse(response);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnChat) {
            showSoft();
            ClientStatisticsReporter.saveEvent("action_live_tools_chat");
        } else if (id == R.id.btnShowMore) {
            showMorePop();
        } else if (id == R.id.llClose) {
            onCloseIconClick();
        } else if (id == R.id.llScreenChange) {
            // The requested orientation is the opposite of the current one. Portrait asks for
            // landscape, and landscape asks for portrait.
            getManager().sendMessage(getManager().obtainMessage(1003, 1, 0, Boolean.valueOf(!ScreenUtils.isLandscape())));
            sendMsg(4059, 0, Boolean.TRUE);
        } else if (id == R.id.llObsLink) {
            Logger6.d(logTag, "onClick obstag llObsLink currentUserRoomInfo = " + getCurrentUserRoomInfo());
            // With no room info the click does nothing. A valid OBS address is copied straight
            // away; otherwise the address is requested first.
            if (getCurrentUserRoomInfo() != null) {
                if (getCurrentUserRoomInfo().isObsUrlValid()) {
                    getCurrentUserRoomInfo().copyObsAddress(getManager(), getCurrentUserRoomInfo().getFee());
                } else {
                    sendMsg(4153, PushUrlRequest.Companion.getTYPE_OBS_URL_GET(), null);
                    Logger6.d(logTag,
                            "onClick obstag llObsLink LIVE_OBS_URL_REQUEST currentUserRoomInfo = "
                            + getCurrentUserRoomInfo());
                }
            }
        }
    }

    @Override
    public void onConferenceJoin(long uid) {
        super.onConferenceJoin(uid);
        // A permanent live room takes only the first branch, even if it is also an avatar room.
        if (isPermanentLive()) {
            // This only applies to the author, in the author's own room, when the joining uid is
            // the local user.
            if (isAuthorInSelfRoom() && uid == LiveConfigs.getUid()) {
                if (getRoomConfig() != null) {
                    getRoomConfig().setAuthorMultiLivingAsAudience(true);
                }
                refreshMoreItems();
                updateMultiLiveIcon();
                Logger6.d(logTag, "onConferenceJoin \u4e3b\u64ad\u4f5c\u4e3a\u89c2\u4f17\u4e0a\u9ea6 " + getAuthorInfo());
            }
        } else if (isAvatarLiveRoom()) {
            Logger6.d(logTag, "onConferenceJoin isAvatarLiveRoom, uid = " + uid);
            // Only the local user's own join counts here, and only while isShowOrWatch is false.
            if (!isShowOrWatch && uid == LiveConfigs.getUid()) {
                isAvatarJoined = true;
                if (DebugConfig2.isMultiLiveMode()) {
                    refreshMoreItems();
                } else if (!hasPopItem(24)) {
                    addBottomItem(24);
                    // bottomItems is always a full copy of the current source list. It is cleared
                    // and refilled here, then redrawn, rather than patched item by item.
                    bottomItems.clear();
                    bottomItems.addAll(portraitBottomItems);
                    refreshMoreItems();
                }
            }
        }
        // Each child holder gets the join inside its own try/catch, so one holder that throws
        // cannot keep the rest from hearing about it. The error is only printed and logged, never
        // rethrown.
        if (CommonUtils.isNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                try {
                    holder.onConferenceJoin(uid);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.d(logTag, "onUserJoin holder error " + e.getMessage());
                }
            }
        }
    }

    @Override
    public void onConferenceLeave(long uid) {
        super.onConferenceLeave(uid);
        if (isAvatarLiveRoom()) {
            Logger6.d(logTag, "onConferenceLeave isAvatarLiveRoom, uid = " + uid);
            if (!isShowOrWatch && uid == LiveConfigs.getUid()) {
                isAvatarJoined = false;
                PopItemModel model = findPopItemByType(24);
                if (model != null) {
                    // Removing the entry from portraitBottomItems is what really drops it, because
                    // bottomItems is then rebuilt from that list rather than edited in place.
                    portraitBottomItems.remove(model);
                    bottomItems.clear();
                    bottomItems.addAll(portraitBottomItems);
                    refreshMoreItems();
                }
            }
        }
        // Same isolation as for joins: a child holder that throws is logged and skipped, and the
        // loop goes on to the next holder.
        if (CommonUtils.isNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                try {
                    holder.onConferenceLeave(uid);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.d(logTag, "onUserJoin holder error " + e.getMessage());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConferenceStart(UserJoinConferenceEvent event) {
        // The flag is set before any role check, so it follows the conference even when the rest
        // of this method is skipped.
        isConferenceStarted = true;
        RoomInfoManager manager = RoomInfoManager.INSTANCE;
        Logger6.d(logTag, "onConferenceStart isAuthorAsAudience = " + manager.isAuthorAsAudience());
        if (!isShowOrWatch) {
            if (!manager.isAuthorAsAudience()) {
                multiRoomHolder.setEntranceVisibility(View.GONE);
                updateConferenceLinkBtn();
                if (conferencePresenter != null) {
                    conferencePresenter.onConferenceStart();
                }
                if (isMultiLiveRoom()) {
                    refreshMoreItems();
                    if (multiRoomHolder != null) {
                        multiRoomHolder.updateSwitchState("onConferenceStart",
                                baseLiveDC.getMediaState().isVoiceSwitch(), baseLiveDC.getMediaState().isSoundSwitch());
                    }
                }
                if (multiRoomHolder != null) {
                    multiRoomHolder.onConferenceStart();
                }
                PopItemModel model = null;
                if (isVoiceLive() && !isAuthorInSelfRoom()) {
                    model = voiceMicItem;
                }
                // Multi-live mode wins. When both conditions hold, conferenceMicItem replaces
                // voiceMicItem.
                if (DebugConfig2.isMultiLiveMode()) {
                    model = conferenceMicItem;
                }
                // Switch the mic item's icon to the "in conference" state
                if ((DebugConfig2.isMultiLiveMode() || isVoiceLive() && !isAuthorInSelfRoom()) && model != null
                        && model.getBottomIconHolder() != null) {
                    PPImageView btnBottomItem = model.getBottomIconHolder().getBtnBottomItem();
                    // The icon id is always stored on the model, so a bottom button built later
                    // shows the right state. The button on screen is only updated directly when it
                    // already exists.
                    if (btnBottomItem != null) {
                        model.setIconResId(R.mipmap.miclink_conference);
                        btnBottomItem.setAutoPlayUrl(R.mipmap.miclink_conference);
                    } else {
                        model.setIconResId(R.mipmap.miclink_conference);
                    }
                }
            }
            // This runs for every non-watching role, including author-as-audience, which skips all
            // of the block above.
            refreshMoreItems();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConferenceStop(UserStopConferenceEvent event) {
        RoomInfoManager manager = RoomInfoManager.INSTANCE;
        Logger6.d(logTag, "onConferenceStop isAuthorAsAudience = " + manager.isAuthorAsAudience());
        isConferenceStarted = false;
        // This runs for every role, before the isShowOrWatch check. onSoundSwitch is only called
        // while the sound switch is off, so a stopped conference never leaves sound muted.
        if (!baseLiveDC.getMediaState().isSoundSwitch()) {
            baseLiveDC.getMediaState().onSoundSwitch();
        }
        if (!isShowOrWatch) {
            if (!manager.isAuthorAsAudience()) {
                multiRoomHolder.setEntranceVisibility(View.VISIBLE);
                updateConferenceLinkBtn();
                if (conferencePopupWindow != null) {
                    conferencePopupWindow.dismiss();
                }
                if (conferenceMenuWindow != null) {
                    conferenceMenuWindow.dismiss();
                }
                if (conferencePresenter != null) {
                    conferencePresenter.onConferenceStop();
                }
                if (isMultiLiveRoom()) {
                    refreshMoreItems();
                }
                if (multiRoomHolder != null) {
                    multiRoomHolder.onConferenceStop();
                }
                PopItemModel model = null;
                if (isVoiceLive() && !isAuthorInSelfRoom()) {
                    model = voiceMicItem;
                }
                if (DebugConfig2.isMultiLiveMode()) {
                    model = conferenceMicItem;
                }
                // Switch the mic item's icon back to the "request" state
                if ((DebugConfig2.isMultiLiveMode() || isVoiceLive() && !isAuthorInSelfRoom()) && model != null
                        && model.getBottomIconHolder() != null) {
                    PPImageView btnBottomItem = model.getBottomIconHolder().getBtnBottomItem();
                    if (btnBottomItem != null) {
                        model.setIconResId(R.mipmap.miclink_request);
                        btnBottomItem.setAutoPlayUrl(R.mipmap.miclink_request);
                    } else {
                        model.setIconResId(R.mipmap.miclink_request);
                    }
                }
            }
            refreshMoreItems();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        updateBottomBarLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        baseLiveDC.getMediaState().resetsSoundSwitch();
        // Release and listener removal share one try block. If releaseViews throws, the resize
        // listener is left in place, but the translate handling below still runs.
        try {
            removeAllCallbacks();
            resizeLayout.setOnResizeListener((ResizeLayout.ResizeListener) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bottomBarHolder != null) {
            // The stop request is sent only when both the switch and the translate holder report
            // translation on.
            if (translateSwitch != null && translateSwitch.isChecked() && bottomBarHolder.isTranslatingForViewer()) {
                getManager().sendMessage(getManager().obtainMessage(2017, buildTranslateActionnRequest(4)));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FloatWindowBadgeDismiss dismiss) {
        showMessageBadge();
    }

    public void onEventMultiState(MultiStateEvent event) {
        if (AppConfig.isDebug()) {
            Logger6.d(logTag,
                    "onEvent MultiStateEvent  = " + event + " soundSwitch = " + baseLiveDC.getMediaState().isSoundSwitch()
                    + " ,isAuthorAsAudience = " + RoomInfoManager.INSTANCE.isAuthorAsAudience());
        }
        multiStateEvent = event;
        if (!isShowOrWatch && !RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
            bottomHolderConfig.onEvent(event);
            if (multiPopupWindow != null) {
                multiPopupWindow.dismiss();
            }
            // Leaving the multi list turns sound back on if it had been switched off.
            if (!event.isInMultiList() && !baseLiveDC.getMediaState().isSoundSwitch()) {
                baseLiveDC.getMediaState().onSoundSwitch();
            }
            refreshMoreItems();
            if (!isShowOrWatch && (LiveRoomUtils.allowTurntableFlag || isAllowTruthAndDareFlag())) {
                // The interactive entry is always removed first and then put back at index 0 only
                // when the user is in the multi list. This leaves at most one copy, always first.
                removePopItemByType(15);
                if (event.isInMultiList() && interactivePopAdapter != null) {
                    if (interactivePopItems != null) {
                        interactivePopItems.add(0,
                                new PopItemModel(15, R.string.interactive,
                                R.mipmap.live_icon_turntable, "turn_table_hint", false));
                        refreshBadgeVisibility();
                        interactivePopAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        // The multi room holder gets every state event, whatever the role.
        if (multiRoomHolder != null) {
            multiRoomHolder.onEventMultiState(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(BadgeEvent event) {
        showMessageBadge();
    }

    @Override
    public void onGameRoomChange(GameRoomChange change) {
        super.onGameRoomChange(change);
        try {
            // Compact mode uses its own show and hide methods. In both modes only watching roles
            // and author-as-audience change items here.
            if (!AppConfig.isCompactMode()) {
                if (isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
                    if (RoomInfoManager.INSTANCE.isGameModeRoom()) {
                        refreshMoreItems();
                    } else {
                        refreshMoreItems();
                    }
                }
            } else if (isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
                if (RoomInfoManager.INSTANCE.isGameModeRoom()) {
                    refreshMoreItems();
                } else {
                    refreshMoreItems();
                }
            }
            refreshGameItems();
            if (morePopAdapter != null && morePopItems != null) {
                // The lucky bag entry is hidden in game mode rooms
                if (RoomInfoManager.INSTANCE.isGameModeRoom()) {
                    morePopItems.remove(luckyBagItem);
                } else if (isLuckyBagEnabled && !morePopItems.contains(luckyBagItem)) {
                    if (luckyBagItem == null) {
                        luckyBagItem = new PopItemModel(29, R.string.uplive_luckygift_icon_870,
                                R.mipmap.live_more_icon_lucky_bag);
                    }
                    morePopItems.add(luckyBagItem);
                }
                // While luckyBagItem is still null, neither branch above changed anything, so no
                // redraw is needed.
                if (luckyBagItem != null) {
                    morePopAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            CrashReport.INSTANCE.report(e);
            Logger6.d(logTag, "onGameRoomChangeError: " + e.getMessage());
        }
    }

    public void onGiftAllListResponse(GiftListResponse response) {
        try {
            if (giftHolder != null && giftHolder.getGiftPublicHolder() != null && baseLiveDC != null) {
                // The public gift list is taken from baseLiveDC, not from the response. The response
                // itself is passed to the combo and decor holders.
                giftHolder.getGiftPublicHolder().setAllGiftModels(baseLiveDC.getGiftList());
            }
            if (giftLianHolder != null) {
                giftLianHolder.onGiftAllListResponse(response);
            }
            if (giftListHolder != null) {
                giftListHolder.onGiftAllListResponse(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftDownloadEvent(GiftDownloadEvent event) {
        if (giftHolder != null) {
            giftHolder.onGiftDownloadEvent(event);
        }
        // Failed downloads reach giftHolder only. The combo holder and baseLiveDC see successful
        // downloads alone.
        if (event.isFailed()) {
            return;
        }
        if (giftLianHolder != null) {
            giftLianHolder.onGiftDownloadEvent(event);
        }
        if (baseLiveDC != null) {
            baseLiveDC.onGiftDownloadEvent(event);
        }
    }

    public void onGiftoBalanceResponse(GiftoMallBalanceInfo.Response response) {
        if (giftHolder != null) {
            giftHolder.updateGtoBalance(String.valueOf(response.getGtoBalance()));
        }
    }

    @Override
    public void onInputBottomStatusChange() {
        super.onInputBottomStatusChange();
        updateViewIfInputGone();
    }

    public void onJoinResponse(ConferenceJoinResponse response) {
        // The PK permission is copied only from a successful join while the author is acting as
        // audience.
        if (response != null && response.isSuccess() && RoomInfoManager.INSTANCE.isAuthorAsAudience()
                && getRoomConfig() != null) {
            getRoomConfig().setAllowPkWhenAuthorAsAudience(response.getAllowVoicePkFlag());
        }
    }

    @Override
    public void onLandscape() {
        super.onLandscape();
        refreshMoreItems();
        // In landscape the bottom bar shows the landscape item list in place of the portrait one.
        bottomItems.clear();
        bottomItems.addAll(landscapeBottomItems);
        refreshMoreItems();
        bottomBackgroundView.setBackgroundResource(getBottomBgResId());
        setChatBtnWidth(getManager().getDimenForPixSize(R.dimen.live_input_lanscape_width));
        if (LiveRoomUtils.landscapeBarEnabled || DebugConfig2.isMultiLiveMode()) {
            landscapeBar.setVisibility(View.VISIBLE);
            // Wrap-content width applies only when the landscape bar is shown. Otherwise the
            // existing width is kept.
            ViewGroup.LayoutParams layoutParams = bottomButtonsLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            bottomButtonsLayout.setLayoutParams(layoutParams);
        }
        // This cast only works while the parent layout gives bottomButtonsLayout margin layout
        // params.
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) bottomButtonsLayout.getLayoutParams();
        marginParams.rightMargin = getManager().getDimenForPixSize(R.dimen.live_btns_margin_left);
        // Both rightMargin and marginEnd are set, so the gap is the same in left-to-right and
        // right-to-left layouts.
        marginParams.setMarginEnd(getManager().getDimenForPixSize(R.dimen.live_btns_margin_left));
        bottomButtonsLayout.setLayoutParams(marginParams);
        if (portraitOnlyView != null) {
            portraitOnlyView.setVisibility(View.GONE);
        }
        updateConferenceLinkBtn();
        bottomBackgroundView.setVisibility(View.VISIBLE);
        chatDanmuHolder.setActive(isDanmuActive);
        danmuHolder.setActive(isDanmuActive);
        // Pop windows opened in portrait are closed when switching to landscape.
        if (moreWindow != null && moreWindow.isShowing()) {
            moreWindow.dismiss();
        }
        dismissGiftGuidePop();
        if (messageHolder != null) messageHolder.showOrHide(false);
        if (messageAvoidPop != null) {
            messageAvoidPop.dismiss();
        }
        if (tipPopupWindow != null) {
            tipPopupWindow.dismiss();
        }
        if (multiPopupWindow != null) {
            multiPopupWindow.dismiss();
        }
    }

    @Override
    public void onLiveHouseRoomChange() {
        super.onLiveHouseRoomChange();
        refreshMoreItems();
        dismissAllPopups();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageAvoideEvent(MessageAvoidEvent event) {
        // The stored selection is replaced by the event's list, not merged with it. The existing
        // list object is reused when there is one.
        if (avoidSelectedList == null) {
            avoidSelectedList = new ArrayList<>();
        } else {
            avoidSelectedList.clear();
        }
        avoidSelectedList.addAll(event.getSelectedList());
        updateGameMessageIcon();
    }

    @Override
    public void onMultiPkConnectStart() {
        Logger6.d(logTag, "startMultiPk");
        if (conferenceArrangementHolder != null) {
            conferenceArrangementHolder.onMultiPkConnectStart();
        }
        conferenceWatchHolder.hide();
        refreshMoreItems();
        updateMultiLiveIcon();
    }

    @Override
    public void onMultiPkConnectStop() {
        Logger6.d(logTag, "stopMultiPk");
        if (conferenceArrangementHolder != null) {
            conferenceArrangementHolder.onMultiPkConnectStop();
        }
        // The flag is cleared before updateConferenceViews, so the views redraw in the not-started
        // state.
        isConferenceStarted = false;
        updateConferenceLinkBtn();
        refreshMoreItems();
        updateMultiLiveIcon();
    }

    @Override
    public void onOrientationChanged() {
        super.onOrientationChanged();
        if (landscapeHolder != null) {
            landscapeHolder.onOrientationChanged();
        }
        updateBottomBarLayout();
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissAllPopups();
    }

    @Override
    public void onPkPrepare() {
        super.onPkPrepare();
        refreshMoreItems();
    }

    @Override
    public void onPkPrepareCancel() {
        super.onPkPrepareCancel();
        refreshMoreItems();
    }

    @Override
    public void onPkStart(PkStatus status) {
        super.onPkStart(status);
        if (morePopAdapter != null) {
            // The conflicting entry is dropped from the more pop while PK runs, and the badge is
            // recounted afterwards.
            if (morePopItems != null && morePopItems.contains(pkConflictItem)) {
                morePopItems.remove(pkConflictItem);
                morePopAdapter.notifyDataSetChanged();
                showMessageBadge();
            }
        }
        updateMultiLiveIcon();
        // The flag is set before refreshAuthorAsAudienceItems so that the refresh sees PK as
        // allowed. It is skipped when entry 8 is already present.
        if (RoomInfoManager.INSTANCE.isAuthorAsAudience() && !hasPopItem(8)) {
            if (roomConfig != null) {
                roomConfig.setAllowPkWhenAuthorAsAudience(true);
            }
            refreshMoreItems();
        }
        refreshMoreItems();
    }
    public boolean softInputShown;
    public boolean animEnabled;
    public Runnable softCloseRunnable;

    @Override
    public void onPkStop(PkStatus status) {
        super.onPkStop(status);
        // Restoring the PK icon sits in its own try, so a failure there does not stop the sticker
        // item from being restored below.
        try {
            if (pkItem != null) {
                if (pkItem.getBottomIconHolder() != null) {
                    pkItem.getBottomIconHolder().setVisibility(View.VISIBLE);
                    if (pkItem.getBottomIconHolder().getBtnBottomItem() != null) {
                        pkItem.getBottomIconHolder().getBtnBottomItem().setVisibility(View.VISIBLE);
                    }
                }
                Logger6.debug("pkmsg", "live bottom holder onpkstop setVisibility  holder = " + pkItem.getBottomIconHolder());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // put the sticker item back once stickers are available
        if (popItemAdapter != null && popItemList != null && !popItemList.contains(stickerPopItem)
                && stickerHolder.getData() != null && stickerHolder.getData().size() > 0) {
            initStickerPopItem();
            popItemList.add(stickerPopItem);
            popItemAdapter.notifyDataSetChanged();
            refreshMoreItems();
        }
        refreshMoreItems();
        updateBottomIconVisibility();
    }

    @Override
    public void onShowFinish() {
        super.onShowFinish();
        emojiWindowView.setVisibility(View.GONE);
        try {
            // Pending callbacks are removed before the popups are dismissed, so none of them runs
            // against a popup that is being closed.
            removeAllCallbacks();
            dismissAllPopups();
            // Dismiss is skipped while the activity is finishing. Any exception aborts the
            // remaining dismissals and is only logged.
            if (!getManager().getContext().isFinishing() && chatPopup != null && chatPopup.isShowing()) {
                chatPopup.dismiss();
            }
            if (turnTablePop != null) {
                turnTablePop.dismiss();
            }
            if (giftGuidePopup != null && giftGuidePopup.isShowing() && !getManager().getContext().isFinishing()) {
                giftGuidePopup.dismiss();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowWebView(OnShowWebDialogEvent event) {
        // Ignored until the data controller is set, or when the event is null.
        if (baseLiveDC != null && event != null) {
            baseLiveDC.showWebView(event.getWebViewParams());
        }
    }

    public void onSoftOpen() {
        try {
            if (!chatPaused) {
                hideBottomBar();
                chatPaused = true;
                // chatPaused is already set when this returns early, so a second call does nothing
                // until the flag is cleared elsewhere.
                if (!Objects.requireNonNull(bottomButtonsHolder).isInputLayerVisible()) {
                    return;
                }
                chatMsgHolder.setPaused(true);
                softInputShown = true;

                if (hasTranslateMsg && !RoomInfoManager.INSTANCE.isRoomAuthor() && !isHostRole()) {
                    baseLiveDC.getGiftAnimManager().attach(rootView);
                }
                // Posted rather than called directly so the layout adjustment runs after the
                // current pass.
                getManager().post(this::adjustGiftLayoutPosition);
                bottomButtonsHolder.onSoftOpen();
                if (null != callHolder) {
                    callHolder.cancelTimer();
                }

                View conference = rootView.findViewById(R.id.flConference);
                // The negative 100 dp top padding lifts the conference area while the keyboard is
                // up.
                conference.setPadding(0, -PixelUtils.dip2px(getManager().context, 100), 0, 0);
                conferenceArrangementHolder.onKeyboardShow(true);
                treasureHolder.showOrHide(false);
                updateLandscapeSwitch();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public void onSoftClose() {
        // Removing before posting means repeated close calls within 100 ms run the runnable only
        // once, after the last call.
        getManager().removeCallbacks(softCloseRunnable);
        getManager().postDelayed(softCloseRunnable, 100);
    }

    @Override
    public void onStartModifySuccess() {
        super.onStartModifySuccess();
        if (isShowOrWatch && pkItem != null && getCurrentUserRoomInfo() != null && pkItem.getBottomIconHolder() != null) {
            // The PK icon is shown only when the current user's room info allows starting PK. In
            // the log, 0 equals View.VISIBLE.
            pkItem.getBottomIconHolder().setVisibility(getCurrentUserRoomInfo().canStartPK() ? View.VISIBLE : View.GONE);
            Logger6.debug(logTag, "onStartModifySuccess show pk " + (pkItem.getVisiability() == 0)
                    + ",pkItem.getBottomIconHolder() " + pkItem.getBottomIconHolder());
        }
    }

    /**
     * 底部元素初始化
     */
    public void onTopInitFinish() {
        bottomBtnsView = rootView.findViewById(R.id.llClose);
        bottomBtnsView.setOnClickListener(this);

        updateBottomIconVisibility();
    }

    public void onUserJoin(int type, @Nullable View view) {
        if (messageHolder != null) {
            messageHolder.onUserJoin(type, view);
        }
    }

    public void onReceiveMsg(LiveMsgModel liveMsgModel) {
        if (null == liveMsgModel) {
            return;
        }
        if ((null != liveMsgModel.getMessage()) || !liveMsgModel.isNeedCheckMessage()) {
            boolean invokeDispatchMessage = true;
            switch (liveMsgModel.getType()) {
                case 4:
                    ConnectorUser.UserBroadcast m = (ConnectorUser.UserBroadcast) liveMsgModel.getMessage();
                    // The effective time is in milliseconds and integer division truncates, so
                    // 90000 ms gives 1 minute, and anything under 60000 ms gives 0, which selects
                    // the default hint text.
                    long minute = m.getEffectiveTime() / 1000 / 60;
                    // The ban is applied only when this client's uid is the receiver; for other
                    // receivers the message is just passed to the message list.
                    if (LiveConfigs.getCurrentUid() == liveMsgModel.getMsgModel().getGMessage().getRId()) {
                        Logger6.debug(logTag, "LiveMsgModel getShutUpCode code :=" + m.getShutUpCode()
                                + "+ effectiveTime :=" + m.getEffectiveTime());
                        // A nonzero effective time is stored as an absolute end time, for example
                        // now plus 600000 for ten minutes. Zero is stored as -1.
                        if (m.getEffectiveTime() != 0) {
                            LiveConfigs.forbiddenExpireTime = System.currentTimeMillis() + m.getEffectiveTime();
                        } else {
                            LiveConfigs.forbiddenExpireTime = -1;
                        }
                        LiveConfigs.setAccountForbidder(m.getShutUpCode());
                        // With no sender info, or when the sender is the current user, no dialog
                        // is shown and the message is kept out of the message list. The ban state
                        // below is still applied.
                        if (null != liveMsgModel.getUserInfo() && LiveConfigs.getCurrentUid() != liveMsgModel.getUserInfo().getUId()) {
                            Logger6.debug(logTag, "LiveBottomHolder onReceiveMsg effectiveTime:= " + m.getEffectiveTime());
                            if (0 == m.getShutUpCode()) {
                                getManager().showAlert(getManager().getString(R.string.hint),
                                        (0 != minute ?
                                                StringFormatter.format(getManager().getString(R.string.live_forbiden_hint), LiveRoomUtils.getDisplayName(liveMsgModel.getUserInfo()), String.valueOf(minute)) :
                                                getManager().getString(R.string.fobidden_default_hint)), "", getManager().getString(R.string.ok), null, null);
                            } else {
                                String id = getManager().getString(LivePermissionUtils.upForbiddenId(m.getShutUpCode()));
                                if (m.getEffectiveTime() == 0) {//永久禁言
                                    getManager().showToastShort(
                                            StringFormatter.format(getManager().getString(R.string.live_watch_permanent_forbidden), id));
                                } else {
                                    getManager().showAlert(getManager().getString(R.string.hint),
                                            StringFormatter.format(getManager().getString(R.string.live_watch_forbidden_dialog_string), id,
                                                    TimeUtils2.getRemainTimeForLive(getManager().getContext(), m.getEffectiveTime())), "", getManager().getString(R.string.ok), null, null);
                                }
                            }
                        } else {
                            invokeDispatchMessage = false;
                        }
                        // The keyboard is closed and the appeal and forbid fields are reset on
                        // every ban aimed at this user, whether or not a dialog was shown. The
                        // author profile is then requested again.
                        KeyboardUtils.hideSoftInput(getManager().getContext());
                        isForbidden = true;
                        appealState = 0;
                        lastForbidTime = 0;
                        audienceFlag = false;
                        getManager().sendMessage(getManager().obtainMessage(4080, new ProfileRequest(getAuthorUid(), false, false)));
                    }
                    break;
                case 31:
                    ConnectorUser.UserBroadcast iwm = (ConnectorUser.UserBroadcast) liveMsgModel.getMessage();
                    // Clearing the end time to 0 lifts the ban for this user. A broadcast whose
                    // connector flag is 1 and which is aimed at someone else is not added to the
                    // message list.
                    if (LiveConfigs.getCurrentUid() == liveMsgModel.getMsgModel().getGMessage().getRId()) {
                        Logger6.debug(logTag, "LiveBottomHolder onReceiveMsg effectiveTime is remove");
                        LiveConfigs.forbiddenExpireTime = 0;
                        String info = (1 != iwm.getUbConnector() ?
                                StringFormatter.format(getManager().getString(R.string.live_unforbiden_dialog), liveMsgModel.getUserInfo().getUserName()) :
                                getManager().getString(R.string.live_watch_forbidden_remove));
                        getManager().showAlert(getManager().getString(R.string.hint), info, "", getManager().getString(R.string.ok), null, null);
                        isForbidden = false;
                    } else if (1 == iwm.getUbConnector()) {
                        invokeDispatchMessage = false;
                    }
                    break;
            }
            if (invokeDispatchMessage) {
                messageHolder.dispatchMessage(liveMsgModel);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoteWindowAppearEvent(RemoteWindowAppearEvent event) {
        if (getBottomHolderConfig().shouldSetViewMarginWhenConference()) {
            // The bar shifts by 90 dp only when at least two remote windows are shown. A single
            // window leaves the offset unchanged.
            if (event.count >= 2) {
                setTranslateMode(PixelUtils.dip2px(getManager().context, 90));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoteWindowAllDisappearEvent(RemoteWindowAllDisappearEvent event) {
        if (getBottomHolderConfig().shouldSetViewMarginWhenConference()) {
            // Resets the shift applied when remote windows appear.
            setTranslateMode(PixelUtils.dip2px(getManager().context, 0));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieve(LiveStickerTrashEvent event) {
        rootView.findViewById(R.id.stickerTrash).setVisibility(event.getShow() ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onRoomChange(LiveListModel liveListModel) {
        super.onRoomChange(liveListModel);
        emojiWindowView.setVisibility(View.VISIBLE);
        // Room switch resets the avatar-joined flag. The icons are reset only for items whose
        // bottom icon already exists.
        isAvatarJoined = false;
        if (filterItem != null && filterItem.getBottomIconHolder() != null) {
            filterItem.setIconResId(R.mipmap.miclink_request);
        }

        if (audiencePopItem != null && audiencePopItem.getBottomIconHolder() != null) {
            audiencePopItem.setIconResId(R.mipmap.miclink_request);
        }

    }

    @Override
    public void onRoomInfoResponse(RoomInfoResponse response) {
        super.onRoomInfoResponse(response);
        // The response is stored before it is forwarded. Author items are hidden when the author
        // is watching as an audience member.
        roomInfoResponse = response;
        if (chatHolder != null) {
            chatHolder.onRoomInfoResponse(response);
        }
        if (RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
            refreshMoreItems();
        }
    }

    @Override
    public void onProfileResponse(ProfileModel profileModel) {
        super.onProfileResponse(profileModel);
        // Only the room author's profile becomes the host profile; profiles of other users are
        // ignored here.
        if (getAuthorUid() == profileModel.getUid()) {
            setAuthorProfile(profileModel);
            Logger6.log("onProfileResponse " + profileModel.getUsername());
        }
    }

    @Override
    public void onPortrait() {
        super.onPortrait();
        if (messageAvoidPop != null) {
            messageAvoidPop.dismiss();
            messageAvoidPop = null;
        }


        // Clear and addAll keep the same list object, so anything holding a reference to
        // bottomItemModels sees the portrait items.
        bottomItemModels.clear();
        bottomItemModels.addAll(secondaryPopItems);

        backgroundView.setBackgroundResource(getBottomBgResId());

        updateGiftPopItem();

        postRoomInitTask();
        setChatBtnWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        // The end margin is set again so the bottom buttons use the portrait dimension.
        ViewGroup.MarginLayoutParams bottomBtnsLp = (ViewGroup.MarginLayoutParams) bottomBtnsLayout.getLayoutParams();
        bottomBtnsLp.setMarginEnd(getManager().getDimenForPixSize(R.dimen.live_bottom_btn_margin_right));
        bottomBtnsLayout.setLayoutParams(bottomBtnsLp);

        updateLandscapeSwitch();
        updateConferenceLinkBtn();
        updateBottomBarLayout();
        if (null != settingPop) {
            settingPop.dismiss();
        }
        if (null != messageAvoidPop) {
            messageAvoidPop.dismiss();
        }
    }

    public void onIntoSuccess(RoomInfoModel entity) {
        Logger6.debug(logTag, "LiveBottomHolder intoSuccess checkLiftedR :=" + entity.isCheckLiftedR());

        initForbidden(entity);

        // The diamond count is cached and shown only when it is positive, so zero or a negative
        // count leaves the previous value in place.
        if (entity.getDiamond() > 0) {
            LiveConfigs.cacheLiveConfig(entity.getDiamond(), "LiveBottomHolder_intoSuccess");
            getGiftHolder().setMoneyWithTag(entity.getDiamond(), "LiveBottomHolder_intoSuccess");
        }
        updateLandscapeSwitch();
    }

    @Override
    public void onStateChange(@NonNull MediaStateManager.SwitchType switchType, @NonNull MediaStateManager.State state) {
        // Switch types not listed here are ignored.
        switch (switchType) {
            case TYPE_VOICE:
                updateVoiceSwitch();
                break;
            case TYPE_VIDEO:
                updateVideoSwitch();
                break;
            case TYPE_SOUND:
                updateSoundSwitch();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSliverEvent(UpdateSliverEvent event) {
        try {
            // Any exception from the getter chain is swallowed, so the event subscriber does not
            // propagate it.
            getGiftHolder().getGiftPublicHolder().onUpdateSliverEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A decoration's zip is in (GiftResourceUtils.dealDecorZipDownload): the decor panel shows it
     * and puts the chosen one on the stream.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDecorDownloadEvent(SettingsState event) {
        if (null != giftListHolder) {
            giftListHolder.onGiftDownloadEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStickerDealDecorDownloadEvent(StickerDealDecorDownloadCompleteEvent event) {
        // Events that arrive before the gift list holder is set are dropped.
        if (null == giftListHolder) {
            return;
        }
        giftListHolder.onStickerDealDecorDownloadEvent(event);
    }

    public void closeTranslate(long authorId, long roomId) {
        if (getBottomBarHolder() == null) {
            return;
        }
        if (translateSwitch2 == null) {
            return;
        }
        // The close request is sent only when both the switch and the bottom bar report
        // translation as on.
        if (translateSwitch2.isChecked() && getBottomBarHolder().isTranslating) {
            Logger6.log("closeTranslateBeforeWatchClose.anchorId=" + authorId + "，roomId=" + roomId);
            dismissHolder();
            MallTranslateAction.Request request = MallTranslateAction.Request
                    .newBuilder()
                    .setOpType(4)
                    .setRid(authorId)
                    .setRoomId((int) roomId)
                    .setSysLanguage(LanguageUtils.getSystemLanguage())
                    .build();
            getManager().sendMessage(getManager().obtainMessage(2017, request));
        }
    }
    public LiveExtraHolder extraHolder;
    public View stickerInputLayout;
    public View translateHintView;
    public InputPanelHelper inputPanel;
    public View obsLinkView;
    public boolean guideShown;
    public boolean dataLoaded;
    public boolean pendingUidRequest;
    public boolean guideApplied;
    public Runnable closeHintRunnable;
    public PopItemAdapter.ItemClickListener bottomItemClickListener;
    public PopItemAdapter.ItemClickListener moreItemClickListener = this::handlePopItemType;
    public LiveHintHelper hintHelper;

    @Override
    public void setRoomInfo(RoomModel roomInfo) {
        super.setRoomInfo(roomInfo);
        restartCountdown();
        removeVoiceLiveItems();
        rescheduleHide();

        // release() sets this flag, so only the first setRoomInfo after a release sends message
        // 2071 with the current uid, and then clears it.
        if (pendingUidRequest) {
            this.pendingUidRequest = false;
            getManager().sendMessage(getManager().obtainMessage(2071, Long.valueOf(LiveConfigs.getCurrentUid())));
        }
    }

    @Override
    public void setShowOrWatch(boolean isShowOrWatch) {
        super.setShowOrWatch(isShowOrWatch);
        updateShowMoreVisibility();
        // The more-pop holder is created only for viewers, and only once. When rootView is still
        // null, its views are not initialised here.
        if (!isShowOrWatch && chatHolder == null) {
            chatHolder = new LiveMorePop(getManager());
            chatHolder.setBaseLiveDC(baseLiveDC);
            if (rootView != null) {
                chatHolder.initViews(rootView);
            }
            chatHolder.setOnPopItemClickListener(moreItemClickListener);
            chatHolder.onRoomInfoResponse(roomInfoResponse);
            addHolder(chatHolder);
        }
        updateBottomLayout(false);
        initMorePopItems();
    }

    @Override
    public void setGameState(int gameState) {
        super.setGameState(gameState);
        if (ludoMorePop != null) {
            // Game state 6 turns the ludo voice switch off before the new state is passed on.
            if (gameState == 6) {
                ludoMorePop.setVoiceSwitch(false, GroupMoreBtn.Tool);
            }
            ludoMorePop.setMyGameState(gameState);
        }
        baseLiveDC.getMediaStateManager().gameStageChangeVoiceSwitch(gameState);
    }

    /**
     * Reset the status
     */
    @Override
    public void release() {
        super.release();
        isAudienceMode = false;
        appealState = 0;
        audienceFlag = false;
        hasWatchThirtySeconds = false;
        lastForbidTime = 0;
        // Queued runnables are cancelled so none of them fire after the state is reset.
        getManager().removeCallbacks(autoPopRunnable);
        getManager().removeCallbacks(pendingRunnable);
        getManager().removeCallbacks(clickHintHideRunnable);
        getManager().removeCallbacks(closeHintRunnable);

        if (getRoomConfig() != null) {

            getRoomConfig().setAuthorMultiLivingAsAudience(false);
            getRoomConfig().setAllowPkWhenAuthorAsAudience(false);
        }
        removeAllCallbacks();
        // Makes the next setRoomInfo resend the current uid request.
        pendingUidRequest = true;

        releaseData();
        if (translateSwitch != null) {
            translateSwitch.setChecked(false);
        }
        dismissAllPopups();
        if (bottomView != null) {
            bottomView.setVisibility(View.GONE);
        }

        // Dismissal is skipped when the activity is already finishing.
        if (chatPopup != null && chatPopup.isShowing() && !getManager().getContext().isFinishing()) {
            chatPopup.dismiss();
        }

        if (chatHolder != null) {
            chatHolder.release();
        }
        if (treasureHolder != null) {
            treasureHolder.release();
        }
        isBarrageOn = false;
        updateConferenceLinkBtn();
        if (giftGuideTimeoutTask != null) {
            getManager().removeCallbacks(giftGuideTimeoutTask);
        }
        if (guideHideRunnable != null) {
            getManager().removeCallbacks(guideHideRunnable);
        }
        guideShown = false;
        guideApplied = false;
        multiStateEvent = null;
        // setStickerList hides this container during a PK, so a reset makes it visible again.
        stickerContainer.setVisibility(View.VISIBLE);
        dismissGiftGuidePop();
        if (extraHolder != null) {
            extraHolder.release();
        }
    }

    public void releaseData() {
        dataLoaded = false;

        if (giftHolder != null) {
            giftHolder.release();
        }
        if (chatMsgHolder != null) {
            chatMsgHolder.release();
        }

        if (messageHolder != null) {
            messageHolder.release();
        }

    }

    /**
     * appealState is 1 when the switch is on, 2 when it is off, and 0 after release().
     * lastForbidTime changes only when status is true.
     */
    public void setSwitchMode(boolean status, long time) {
        if (status) {
            lastForbidTime = time;
        }
        appealState = status ? 1 : 2;
    }

    public void onMallPropUsed(MallPropUseResponse data) {
        getRoomController().handleMallPropUse(data);
        // handleMallPropUse runs even for null data. The keyboard opens only when the funcode is
        // positive.
        if (data != null && data.getFuncode().intValue() > 0) {
            showSoft();
        }
    }

    public void onPopItemClicked(PopItemModel popItemModel) {
        // A disabled item does nothing, and only type 8 shows a toast. The early return also skips
        // the adapter refresh at the end.
        if (!popItemModel.isEnable()) {
            if (popItemModel.getType() == 8) {
                getManager().showToastSys(R.string.multi_video_switch_hint);
            }
            return;
        }
        // Voice switch (2), flip (6), flow (18) and multi video (8) leave the popups open; every
        // other enabled type dismisses them first.
        if (popItemModel.getType() != 2 && popItemModel.getType() != 6 &&
                popItemModel.getType() != 18 && popItemModel.getType() != 8) {
            dismissPopups();
        }
        switch (popItemModel.getType()) {
            case 0: // keyboard
                // The keyboard opens 200 ms after the popups were dismissed, not in the same pass.
                getManager().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showSoft();
                    }
                }, 200);
                break;
            case 1: // Translate
                statisticsShare();
                onTranslateIconClick();
                break;
            case 2: // voice switch
                baseLiveDC.getMediaStateManager().onVoiceSwitch();
                break;
            case 3:
                // Returning here also skips the adapter refresh at the end of the method.
                if (roomInfo == null) {
                    return;
                }
                getManager().sendMessage(getManager().obtainMessage(2026, UserLabelList.Request.newBuilder().setRoomId(RoomInfoManager.INSTANCE.getRoomId()).setRuid(getAuthorUid()).addLabels(LiveRoomUtils.USER_LABEL).build()));
                break;
            case 4:
                getManager().sendEmptyMessage(1001);
                break;
            case 5: // beauty
                beautifyConfig.show();
                break;
            case 6: // Flip
                onMirrorClick();
                break;
            case 7: // end conference
                showEndConferenceDialog();
                break;
            case 8: // multi video: ask for permissions first
                LiveStartLocalPrepare.Companion.showPermissionListDialogMulti(getManager(), null,
                        view -> onCameraPermissionGranted(view), 199);
                break;
            case 9:
            case 14:
                getManager().sendEmptyMessage(2063);
                break;
            case 11: // Msg list
                if (isAuthorInSelfRoom()) {
                    showPrivateMessageList();
                } else {
                    jumpToImChat();
                }
                break;
            case 13: // sticker
                stickerHolder.showStickerList();
                // The badge is cleared only once. LiveConfigs.disableStickHint() keeps the hint
                // off after this.
                if (popItemModel.isShowBadge()) {
                    popItemModel.setShowBadge(false);
                    LiveConfigs.disableStickHint();
                    updateStickerBadge();
                }
                break;
            case 15: // Turn table click
                EventBusUtils.post(new TurnTableIconClickEvent());
                updateStickerBadge();
                break;
            case 16: // crowd founding
                sendMsg(4091, APIConfigs.getCrowdFoundingUrl());
                updateStickerBadge();
                break;
            case 17: { // modify room title
                if (titleModifyHolder == null) {
                    titleModifyHolder = new LiveRoomTitleModifyHolder(getManager());
                }
                addHolder(titleModifyHolder);
                titleModifyHolder.showModifyWindow(roomInfo.getRoomTitle());
            }
            break;
            case 18: // flow
                // The toggle is saved to "live_speed_view_show", the item label is flipped and an
                // event is posted. The popup stays open, so the new label shows at once.
                flowViewShown = !flowViewShown;
                LiveConfigs.setBooleanPref("live_speed_view_show", flowViewShown);
                flowPopItem.setTxtResId(flowViewShown ? R.string.flow_close : R.string.flow_open);
                EventBusUtils.post(new FlowViewShowOrHide(flowViewShown));
                break;
            case 19: // room type
                modifyRoomType();
                break;
            case 20: // gift
                if (isShowOrWatch) {
                    ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId(PPLiveMobConstant.INSTANCE.getHost_gift_icon_click()).buildKey1(isMultiLiveRoom() ? "1" : "0"));

                }
                showGiftView();
                break;
            case 22:
                sendEmptyMsg(4151);
                updateStickerBadge();
                break;
            case 23: // manor
                if (roomInfo != null) {
                    sendMsg(4075, LiveConfigs.getManorUrl(getAuthorUid(), true));
                }
                break;
            case 24:
                getManager().sendEmptyMessage(4525);
                break;
            case 25:
                getManager().sendEmptyMessage(4001);
                break;
            case 26: // exchange coins
                EventBusUtils.post(new ExchangeCoinEvent());
                break;
            case 27:
                showAvatarPictureQuality();
                break;
            case 28:
                getManager().sendEmptyMessage(4220);
                break;
            case 29:
                // The host, the author in their own permanent room, and game mode rooms send 4195.
                // Everyone else sends 4196.
                if (isShowOrWatch || (isPermanentLive() && isAuthorInSelfRoom()) || RoomInfoManager.INSTANCE.isGameModeRoom()) {

                    getManager().sendEmptyMessage(4195);
                } else {
                    getManager().sendEmptyMessage(4196);
                }
                break;
            case 30: // Emoji
                showEmojiList();
                break;
            case 31:
                getManager().sendEmptyMessage(4148);
                break;
            case 32: // select game
                baseLiveDC.handleSelectGame(SelectGameDialog.SelectGameDialogType.VIDEO_ROOM_SWITCH_ROOM);
                break;
        }
        // popItemAdapter2 is refreshed after every handled click, and popItemAdapter only when it
        // exists.
        popItemAdapter2.notifyDataSetChanged();
        if (popItemAdapter != null) {
            popItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * POP根据类型处理
     */
    public final void handlePopItemType(PopItemModel popItemModel) {
        switch (popItemModel.getType()) {
            case 1:
                if (callHolder != null) {
                    callHolder.show();
                }
                break;
            case 5:
                showSoft();
                bottomButtonsHolder.restoreDefaultSendType();
                break;
            case 7:
                // The translate share pop is not shown while the action is blocked.
                if (LiveRoomUtils.isActionBlocked(getManager().getContext())) {
                    return;
                }
                showTranslateSharePop(true, false);
                break;
            case 10:
                sendMsg(4075, popItemModel.getTag());
                break;
            case 17:
                openCrowdFounding();
                break;
            case 18: // translation
                onTranslateIconClick();
                break;
            case 19:
                showEmojiList();
                break;
            case 31:
                showAudioInputLangPop(null);
                break;
        }
    }

    public void showAtUserInput(ProfileModel model) {
        if (giftHolder != null) {
            giftHolder.dismiss();
        }
        // The gift panel is dismissed even when there is no user to mention.
        if (model == null) {
            return;
        }
        resetLiveInput();
        showSoft();
        bottomButtonsHolder.setAtUser(model);
    }

    public final void closeInputPanel() {
        // Failures while hiding the panels are logged and not passed on to the caller.
        try {
            if (inputPanel != null) {
                inputPanel.hide();
            }
            hideSoftInput();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public void updateLiveNumbers(List<LiveNumberModel> list) {
        if (giftHolder != null) {
            giftHolder.updateNumberList(list);
        }
    }

    /**
     * Shows the sticker word input, inflating it on first use.
     */
    public void showStickerInput(String word) {
        // A ViewStub can be inflated only once, so the layout and its listeners are set up on the
        // first call only. Later calls reuse them.
        if (stickerInputLayout == null) {
            stickerInputLayout = ((ViewStub) rootView.findViewById(R.id.stickerInputInclude)).inflate();
            inputEditText = (EditText) stickerInputLayout.findViewById(R.id.stickerInput);
            stickerInputLayout.findViewById(R.id.btnComplete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LiveStickerHolder.Companion.LiveStickerEvent event = new LiveStickerHolder.Companion.LiveStickerEvent();
                    event.setAction(event.getACTION_WORD());
                    event.setWord(inputEditText.getText().toString());
                    EventBusUtils.post(event);
                    hideStickerInput();
                }
            });
            inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                    // Handles the IME send action or an Enter key event. keyEvent is null for IME
                    // actions. Any other action returns false, so the default handling still runs.
                    if (actionId != EditorInfo.IME_ACTION_SEND && (keyEvent == null || keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                        return false;
                    }
                    LiveStickerHolder.Companion.LiveStickerEvent event = new LiveStickerHolder.Companion.LiveStickerEvent();
                    event.setAction(event.getACTION_WORD());
                    event.setWord(inputEditText.getText().toString());
                    EventBusUtils.post(event);
                    hideStickerInput();
                    return true;
                }
            });
        }
        inputEditText.setText(word);
        inputEditText.requestFocus();
        String text = inputEditText.getText() != null ? inputEditText.getText().toString() : "";
        int textLength = !TextUtils.isEmpty(text) ? text.length() : 0;
        int wordLength = !TextUtils.isEmpty(word) ? word.length() : 0;
        // The cursor is clamped to the text actually held, because setSelection past the end
        // throws. For example, word "hello" (5) with only 3 characters kept gives selection 3. A
        // null or empty word gives 0.
        inputEditText.setSelection(Math.min(wordLength, textLength));
        KeyboardUtils.showSoftInput2(inputEditText);
        stickerInputLayout.setVisibility(View.VISIBLE);
    }

    public void onRoomConfigInfo(RoomConfigInfoModel model) {
        if (model != null) {
            bottomButtonsHolder.setRoomConfig(model);
            // The share tasks are replaced only by a non-empty list. An empty or missing list
            // keeps the previous tasks.
            if (CommonUtils.isNotEmpty(model.getShareTimeTasks())) {
                timeTasks.clear();
                timeTasks.addAll(model.getShareTimeTasks());
            }
        }
    }

    /**
     * && binds tighter than ||. The truth-and-dare flag alone is enough; otherwise the turntable
     * must be enabled and the app must be lite or the config must allow it.
     */
    public final boolean canShowTurnTable() {
        return LiveRoomUtils.allowTurntableFlag && (DebugConfig.isLiteFlavor() || LiveBottomHolderConfig.Companion.getCanShowTurnIconInMorePopForShow())
                || isAllowTruthAndDareFlag();
    }

    public final void showTranslateHint() {
        showTranslateSharePop(true, false);
        if (translateHintView != null) {
            translateHintView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counts down the first unfinished task; the callback fires when that task completes a count.
     */
    public final void countTimeTasks(List<TimeTask> list, ConfirmCallback callback) {
        if (CommonUtils.isNotEmpty(list)) {
            for (TimeTask task : list) {
                if (!task.hasFinishCount()) {
                    if (task.count(1000L) && callback != null) {
                        callback.onConfirm();
                    }
                    return;
                }
            }
        }
    }

    /**
     * Shows the translate hint at most once a day, when the author's language differs from the app's.
     */
    public void showTranslateHintPop() {
        RoomInfoManager manager = RoomInfoManager.INSTANCE;
        Logger6.d(logTag, "showTranslateHintPop " + getAuthorInfo() + " ,isLiveHousePlaying = " + manager.isLiveHousePlaying()
                + ",isShowGuiadnHint = " + isShowGuiadnHint() + ",isVisible = " + isVisible() + " ,isShowClickHint = "
                + hasShowClickHint);
        if (isPopShow() || isShowGuiadnHint() || hasShowClickHint) {
            return;
        }
        if (manager.isLiveHouse() && !manager.isLiveHousePlaying()) {
            return;
        }
        if (!isVisible() && !isShowOrWatch) {
            return;
        }
        // Stops only when both languages are empty. If only sourceTag is empty, the equality check
        // below fails and the hint may still show.
        if (TextUtils.isEmpty(sourceTag) && TextUtils.isEmpty(AppConfig.defaultLanguage)) {
            return;
        }
        // No hint when the author's language matches the app language.
        if (AppConfig.defaultLanguage.equals(sourceTag)) {
            return;
        }
        if (manager.isGameModeRoom()) {
            return;
        }
        LiveSharePreference preference = this.sharePreference;
        if (preference == null) {
            return;
        }
        // The hint is shown only once per day, by comparing the stored date with today. The
        // "translate_pop_hint_tip_s" flag defaults to true.
        if (preference.getBoolean("translate_pop_hint_tip_s", true) && getCurrentUserRoomInfo() != null && bottomItemClickListener != null
                && !isShowingGiftPop() && !LiveConfigs.isTranslateHintClosed()
                && !preference.getString("translate_pop_hint_tip_dates", "").equals(TimeUtils2.formatDateFromSeconds(System.currentTimeMillis() / 1000))) {
            showTranslateHint();
            // Today is stored after showing, so later calls on the same day return.
            preference.putString("translate_pop_hint_tip_dates", TimeUtils2.formatDateFromSeconds(System.currentTimeMillis() / 1000));
        }
    }

    @Override
    public void setCurrentUserRoomInfo(RoomInfoModel model) {
        // Runs only for a non-null model that is a different object from the last one; passing the
        // same instance again is ignored and only logged.
        if (model != null && lastRoomInfoModel != model) {
            if (!isShowOrWatch) {
                getManager().removeCallbacks(pendingRunnable);
                // The pending runnable is always removed before it is posted again, so at most one
                // is queued, and it is posted only while clickCount is below 3.
                if (clickCount < 3) {
                    getManager().postDelayed(pendingRunnable, 5000L);
                }
            }
            super.setCurrentUserRoomInfo(model);
            RoomInfoManager manager = RoomInfoManager.INSTANCE;
            Logger6.d(logTag, "setCurrentUserRoomInfo isAuthorAsAudience = " + manager.isAuthorAsAudience()
                    + ",isPermanentLive = " + isPermanentLive() + ",currentUserRoomInfo =" + model);
            refreshMoreItems();
            updateShowMoreVisibility();
            initMorePopItems();
            updateBottomLayout(true);
            onAuthorInfoUpdate();
            // The bottom bar is not refreshed while the keyboard is up.
            if (!isShowingKeyBoard()) {
                updateBottomBarLayout();
            }
            if (isShowOrWatch && manager.isOBS()) {
                // The OBS link stub is inflated once and reused on later room updates.
                if (obsLinkView == null) {
                    obsLinkView = ((ViewStub) rootView.findViewById(R.id.llObsLink)).inflate();
                    obsLinkView.setOnClickListener(this);
                }
                obsLinkView.setVisibility(View.VISIBLE);
            }
            if (!hasTranslateMsg && !isShowOrWatch) {
                getManager().removeCallbacks(autoPopRunnable);
                // Only viewers who have no translate message yet get the automatic pop, after 30
                // s, or after 5 s in the test environment.
                getManager().postDelayed(autoPopRunnable, !DebugConfig2.isTestEnv() ? 30000L : 5000L);
            }
            backgroundView.setBackgroundResource(getBottomBgResId());
            if (DebugConfig.isLiteFlavor()) {
                initDefaultIcons();
                refreshMoreItems();
                sendEmptyMsg(4700);
            }
            return;
        }
        Logger6.d(logTag, "setCurrentUserRoomInfo----> currentUserRoomInfo is null or same");
    }

    public void setStickerList(List<RoomStickerOuterClass.RoomSticker> list) {
        if (!CommonUtils.isEmpty(list)) {
            Logger6.d(logTag, "setStickerList data " + list);
            if (popItemAdapter != null) {
                initStickerPopItem();
                // The sticker item is added only once. The contains check prevents a duplicate
                // when the list arrives again.
                if (popItemList != null && !popItemList.contains(stickerPopItem)) {
                    popItemList.add(stickerPopItem);
                    popItemAdapter.notifyDataSetChanged();
                }
            }
            stickerHolder.setStickerList(list);
            updateStickerBadge();
        }
        // Runs even for an empty list. During a PK or a multi-PK or connection, the sticker
        // container is hidden but still takes its space.
        if (isPking() || RoomInfoManager.INSTANCE.isMultiPkOrConnecting()) {
            stickerContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setViewVisibilityOnOrientationChanged(int visibility) {
        Logger6.d(logTag, "setViewVisibilityOnOrientationChanged visibility = " + visibility);
        resizeLayout.resetLayout();
        getManager().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Applied 50 ms after resetLayout, not at once.
                giftsView.setVisibility(isAvoidGift() ? View.INVISIBLE : View.VISIBLE);
            }
        }, 50L);
        if (bottomContainerView != null) {
            bottomContainerView.setVisibility(visibility);
        }
    }
    public View panelView14;
    public TextView countTextView3;
    public boolean isPopupToggled;
    public boolean isInputPanelUp;
    public boolean hasTranslateMsgSendThisUser;
    public boolean hasPendingNoBroadcast;
    public boolean hasTranslateSwitchChanged;

    public void showAudioInputLangPop(PopupWindow.OnDismissListener dismissListener) {
        Logger6.d(logTag, "showAudioInputLangPop=" + audioInputLangHolder);
        // Built once on first use. The dismiss listener is replaced on every call, so only the
        // latest caller is notified.
        if (audioInputLangHolder == null) {
            audioInputLangHolder = new LiveAudioInputLangPopHolder(getManager());
            audioInputLangHolder.initViews(rootView);
        }
        audioInputLangHolder.setDismissListener(dismissListener);
        audioInputLangHolder.show();
    }

    public final void showEmojiList() {
        if (emojiHolder != null) {
            emojiHolder.showEmojiList();
        }
    }

    public void showGiftView() {
        Logger6.d(logTag, "showGiftView canNotShowGift = " + isGiftBlocked());
        if (isGiftBlocked()) {
            return;
        }
        StatisticsManager.onEvent("chatroom_mall_click");
        giftHolder.showPopNormal();
        setBottomVisibility(View.INVISIBLE);
        // Message 4519 goes out at most once while gameRoomFlag stays set, and never when
        // forceShowFlag is set.
        if (!forceShowFlag && !gameRoomFlag) {
            gameRoomFlag = true;
            getManager().sendEmptyMessage(4519);
        }

    }

    @Override
    public void showOrHide(boolean show) {
        super.showOrHide(show);
        // In show or watch mode the live view stays visible whatever the requested state.
        if (isShowOrWatch) {
            setChildrenVisibility(View.VISIBLE);
        } else {
            if (show) {
                setChildrenVisibility(View.VISIBLE);
            } else {
                setChildrenVisibility(View.INVISIBLE);
            }
            //第一次点击弹出提示框 之后不显示也不弹框
            if (!show && !hasShowClickHint) {
                hasShowClickHint = true;
                LiveConfigs.markClickHideHint();
                Logger6.d(logTag, "showOrHide setg hasShowClickHint true");
            }
        }
        updateBottomIconVisibility();
        if (callHolder != null) {
            // The timer restarts only when shown and no conference is active. Any other state
            // cancels it so it cannot fire while hidden.
            if (show && !conferenceActive) {
                callHolder.onPopupReady();
            } else {
                callHolder.cancelTimer();
            }
        }
        updateStickerContainerVisibility();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSettingPop(GameSettingPopShowEvent event) {
        sendMsg(4056, false);

        // Created once. The danmuHolder passed in is the one present at first creation.
        if (settingPop == null) {
            settingPop = new LiveSettingPop(getManager(), rootView, new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            }, danmuHolder);
        }
        settingPop.show();
    }

    public void showSoft() {
        if (LiveRoomUtils.isSoftInputDisabled(getManager().getContext())) {
            return;
        }
        onChatInputClick();
    }

    public boolean isChineseUser() {
        // Without a profile the user counts as non-Chinese. "CN".equals also returns false for a
        // null country code.
        if (authorProfile != null) {
            return "CN".equals(authorProfile.getCountryCode());

        }
        return false;
    }

    public void onReceiveTranslateMsg(LiveMsgModel message) {
        Logger6.d("LiveBottomHolder", "onReceiveTranslateMsg.model=" + message);
        if (message != null && message.getMessage() != null) {
            Logger6.d("LiveBottomHolder", "onReceiveTranslateMsg.message=" + message.getMessage() + ",model.isServerMsgToThisUser()=" + message.isServerMsgToThisUser());

            if (message.getMessage() instanceof ConnectorUser.UserMultiLang) {
                ConnectorUser.UserMultiLang broadcast = (ConnectorUser.UserMultiLang) message.getMessage();
                // Translation type 4 sent by the server to this user is dropped here, and
                // hasTranslateMsg stays unchanged.
                if (4 == broadcast.getTranslationType() && message.isServerMsgToThisUser()) {
                    return;
                }
                // Runs before bottomBarHolder is used, here and in onTransActionResponse. Keep
                // that order.
                initBottomBarHolder();
                Logger6.d("LiveBottomHolder", "onReceiveTranslateMsg.broadcast.getTranslationType()=" + broadcast.getTranslationType());
                bottomBarHolder.onTranslateMessage(message);
            }

            // Set for any non-null message, including ones that are not UserMultiLang.
            hasTranslateMsg = true;


        }


    }

    public void updateLandscapeSwitch() {
        if (!isLandscape() && RoomInfoManager.INSTANCE.isLandscapeLive()) {
            // A ViewStub can inflate only once, so the inflated view is kept and reused.
            if (bottomView == null) {
                bottomView = ((ViewStub) rootView.findViewById(R.id.llScreenChange)).inflate();
                bottomView.setOnClickListener(this);
            }
            if (chatPaused) {
                bottomView.setVisibility(View.GONE);
            } else {
                bottomView.setVisibility(View.VISIBLE);
            }
            //设置底部横屏的位置
            bottomView.measure(0, 0);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bottomView.getLayoutParams();
            // Height of a 16:9 video area across the screen width. For example, a width of 1080
            // gives 607.
            int hei = (int) (CommonUtils.getScreenWidth(getManager().getContext()) * 9.0f / 16);
            // The button sits just above the bottom of video height + one_hun_dp, less its own
            // height and a five_dp gap. For example, with 607, 300, 120 and 15 px the margin is
            // 607 + 300 - 135 = 772.
            layoutParams.topMargin = hei + getManager().getDimenForPixSize(R.dimen.one_hun_dp) - (bottomView.getMeasuredHeight() + getManager().getDimenForPixSize(R.dimen.five_dp));
            bottomView.setLayoutParams(layoutParams);

        } else {
            if (bottomView != null) {
                bottomView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * @param pendingRedBag 是否有待领取红包数
     */
    public void showTranslateSharePop(boolean show, boolean pendingRedBag) {
        try {
            initTranslatePopup();
            // Stored before the branches so updateTranslateShareText below reads the new value.
            hasPendingWhisper = pendingRedBag;
            if (show) {
                shareHintText.setVisibility(View.GONE);
                anchorView.setVisibility(View.VISIBLE);
                shareContentView.setVisibility(View.GONE);
                headerView.findViewById(R.id.ivLine1).setVisibility(View.VISIBLE);
            } else {
                if (isMultiLiveRoom()) {
                    // In a multi-live room the show/watch side and an author watching as audience
                    // get the share popup instead. The main popup is then not shown.
                    if (isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
                        bottomDialog.showSharePopup();
                        return;
                    }
                }
                if (pendingRedBag) {
                    bottomDialog.refreshNonFacebookModels();
                } else {
                    bottomDialog.refreshRewardState();
                }
                anchorView.setVisibility(View.GONE);
                shareContentView.setVisibility(View.VISIBLE);
                updateTranslateShareText();
                headerView.findViewById(R.id.ivLine1).setVisibility(View.GONE);
                if (isLandscape()) {
                    sendMsg(4056, false);
                }

            }
            StatisticsManager.reportEventByCountry(getManager().getContext(), "chatroom_google_tips_browse");
            if (!pendingRedBag) {
                // Reward state resets only when no red bag is pending.
                bottomDialog.resetRewardCheck(false);
            }
            // Skipped while the activity is finishing, because a window cannot be attached then.
            // Also skipped for the show=true case in a ChatGPT room.
            if (getManager().getContext().isFinishing() || (RoomInfoManager.isChatGptLiveRoom() && show)) {
                return;
            }
            mainPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
            Logger6.d(logTag, "showTranslateSharePop error " + e);
        }
    }

    public final void toggleBarrage() {
        isBarrageOn = !isBarrageOn;
        // The config stores the inverse: barrage on means avoid-all off.
        LiveConfigs.setAvoidAll(!isBarrageOn);
        danmuHolder.setActive(isBarrageOn);
        chatMsgHolder.setActive(isBarrageOn);
        int newIconResId = isBarrageOn
                ? (LiveRoomUtils.useNewIconStyle ? R.mipmap.live_icon_barrage_new : R.mipmap.live_icon_barrage)
                : (LiveRoomUtils.useNewIconStyle ? R.mipmap.live_icon_barrage_s_new : R.mipmap.live_icon_barrage_s);
        barrageItem.setIconResId(newIconResId);
        barrageItem.getBottomIconHolder().notifyDataSetChanged();
    }

    public void onShareResponse(ShareResponse response) {
        // If upNum cannot be filled, the failure is logged and the response is still forwarded.
        try {
            response.getShareData().upNum = roomConfig.getAuthorProfile().getUpliveCode();
        } catch (Exception e) {
            Logger6.error(e);
        }
        if (bottomDialog != null) {
            bottomDialog.onShareChannelResponse(response);
        }
    }

    public void onLiveShareResponse(LiveShareResponse response) {
        if (bottomDialog != null) {
            bottomDialog.onShareConfigResponse(response);
        }

    }

    /**
     * 是否弹出更多功能提示框
     *
     * @return
     */
    public final boolean shouldShowHint() {
        // && binds tighter than ||, so this is three independent condition/flag pairs. Any one of
        // them shows the hint.
        return canShowTurnTable() && LiveConfigs.isTrueByDefault("turn_table_hint")
                || (isMultiLiveEnabled() && LiveConfigs.isTrueByDefault("wall_paper_hint"))
                || LiveRoomUtils.fundingSwitch && LiveConfigs.isTrueByDefault("crowedfounding_hint");
    }

    public void onCaptureShare(CaptureShareModel model) {
        if (bottomDialog != null) {
            bottomDialog.onShareCoinResponse(model);
        }
    }

    public final void updateTranslateShareText() {
        // Both views may not exist before the translate popup is built.
        if (shareHintText == null || hintTextView == null) {
            return;
        }
        // A pending red bag overrides the reward text.
        if (hasPendingWhisper) {//redpack :share instencd
            shareHintText.setVisibility(View.VISIBLE);
            hintTextView.setText(R.string.share_redpack_pop_title);
        } else {
            shareHintText.setVisibility(View.GONE);
            // The reward hint shows only when the check succeeded and no reward has been given
            // yet. Every other case falls back to the plain share text.
            if (rewardCheck != null && ResultResponse.Code.SC_SUCCESS == rewardCheck.getCode()) {
                if (!rewardCheck.isReward()) {
                    hintTextView.setText(R.string.share_rewart_hint);
                } else {
                    hintTextView.setText(R.string.live_trans_share);
                }
            } else {
                hintTextView.setText(R.string.live_trans_share);
            }
        }
    }

    public final void removeBottomItem(int type) {
        if (CommonUtils.isNotEmpty(bottomItemList)) {
            // Removal goes through the iterator so the loop doesn't throw
            // ConcurrentModificationException. Only the first matching item is removed.
            Iterator<PopItemModel> iterator = bottomItemList.iterator();
            while (iterator.hasNext()) {
                PopItemModel item = iterator.next();
                if (item.getType() == type) {
                    iterator.remove();
                    if (popItemAdapter2 != null) {
                        popItemAdapter2.notifyDataSetChanged();
                    }
                    return;
                }
            }
        }
    }

    public void onShareRewardResponse(RewardCheckResponse response) {
        // A null response keeps the previous rewardCheck.
        if (response == null) {
            return;
        }
        rewardCheck = response;
        Logger6.d("liveshare", "onShareRewardResponse " + response);
        handleRewardCheck(response);
    }

    public final void setBottomItemSortTypes(List<PopItemModel> itemList) {
        if (CommonUtils.isNotEmpty(itemList)) {
            for (PopItemModel item : itemList) {
                item.setSortType(getBadgeTypePosition(item.getType()));
            }
        }
    }


    public void refreshGiftGuide() {
        if (bottomButtonsHolder != null) {
            bottomButtonsHolder.checkSensitiveAndSend();
        }
    }

    public void onShutUpAppealResponse(LabelShutUpResponse response) {
        // Cleared for any response, including null.
        audienceFlag = false;
        if (response != null) {
            // Taken from the response whatever its code.
            lastForbidTime = response.getNextTime();
            Logger6.d(logTag, "onShutUpAppealResponse response " + lastForbidTime);
            if (response.getCode() == ResultResponse.Code.SHUT_UP_APPEAL_FAIL) {
                getManager().showToastShort(R.string.uplive_appeal_fail_880);
                appealState = 2;
            } else if (response.getCode() == ResultResponse.Code.SHUT_UP_APPEAL_FREEZE) {
                getManager().showToastShort(R.string.uplive_appeal_state_880);
            } else if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                appealState = 3;
            }
        }
    }

    public final void showBadgeIfNeeded() {
        if (LiveConfigs.isStickHint()) {
            // Only ever sets the badge. Nothing here clears it.
            stickerPopItem.setShowBadge(true);
        }
    }


    public final void sortBottomItemList() {
        // Sort types are refreshed before sorting. Unlike setBottomItemSortTypes, the sort needs a
        // non-null list.
        setBottomItemSortTypes(bottomItemList);
        Collections.sort(bottomItemList, new PopItemModel.BottomCompare());

    }

    public final void hideSoftInput() {
        try {
            LiveBottomHolder holder = this;
            // Restores the chat and layout only if the chat was paused, and does so once, because
            // chatPaused is cleared here.
            if (chatPaused) {
                chatMsgHolder.setPaused(false);
                chatPaused = false;
                isInputPanelUp = false;
                // Posted so the layout refresh runs after the current message.
                getManager().post(new Runnable() {
                    @Override
                    public void run() {
                        holder.refreshLayout();
                    }
                });
                if (callHolder != null && !conferenceActive) {
                    callHolder.onPopupReady();
                }
                rootView.findViewById(R.id.flConference).setPadding(0, 0, 0, 0);
                conferenceArrangementHolder.onKeyboardShow(false);
                treasureHolder.showOrHide(true);
                updateLandscapeSwitch();
                updateMultiLiveIcon();
                if (badgeView != null) {
                    badgeView.setVisibility(View.GONE);
                }
            }
            // Outside show/watch mode, a hidden holder keeps its live view invisible after the
            // keyboard closes.
            if (!isVisible() && !isShowOrWatch) {
                setChildrenVisibility(View.INVISIBLE);
            }
            // Called whether or not the chat was paused.
            bottomButtonsHolder.onSoftClose();
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public void setTranslateChecked(boolean checked) {
        if (translateSwitch2 != null) {
            translateSwitch2.setChecked(checked);
        }
    }

    public final void rescheduleHide() {
        // Removing first leaves at most one pending hideRunnable.
        getManager().removeCallbacks(hideRunnable);
        getManager().post(hideRunnable);
    }

    public final void dismissGiftGuidePop() {
        if (chatPopup != null) {
            chatPopup.dismiss();
            Logger6.d(logTag, "showGiftGuidePopDelay giftListPop dismiss");
        }
    }

    public void setTranslateMode(int tranType) {
        if (bottomBarHolder != null) {
            bottomBarHolder.setPaddingRight(tranType);
        }
    }

    public void onTransActionResponse(TransActionResponse response) {
        initBottomBarHolder();
        // bottomBarHolder sees the response even when it is null. The null check only guards the
        // op-type handling.
        bottomBarHolder.onTransActionResponse(response);
        if (response == null) {
            return;
        }
        if (response.getRequest() != null) {
            int vation = response.getRequest().getOpType();
            switch (vation) {
                case 3:
                    // A failed pay request turns the switch back off.
                    if (ResultResponse.Code.SC_SUCCESS != response.getCode()) {
                        setTranslateChecked(false);
                    } else {
                        LiveConfigs.cacheLiveConfig(response.getDiamond(), "LiveBottomHolder_LIVE_TRANSLATE_OPTYPE_PAY");
                        // The gift holder balance is set on a posted runnable after caching the
                        // diamond value.
                        getManager().post(new Runnable() {
                            @Override
                            public void run() {
                                LiveBottomHolder.this.getGiftHolder().setMoneyWithTag(response.getDiamond(), "liveBottom_trasnlateAction");
                            }
                        });
                        Logger6.info("Diamond be bound up with\uff1atranslateActionResponse response= " + response);
                    }
                    break;
                case 4:
                    // The listener is detached so the programmatic setChecked doesn't fire it and
                    // send another request. It is reattached below.
                    translateSwitch2.setOnCheckedChangeListener(null);
                    if (response.isSuccess()) {
                        setTranslateChecked(false);
                    } else {
                        setTranslateChecked(true);
                    }
                    translateSwitch2.setOnCheckedChangeListener(checkedChangeListener);
                    break;
                case 1:
                    if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                        onTranslateOpenSuccess();
                    } else {
                        setTranslateChecked(false);
                    }
            }


        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventNames event) {
        if (event != null) {
            String text = event.getText();
            if (!TextUtils.isEmpty(text)) {
                // Recharge success matters only while the cumulative recharge icon is on screen.
                if (text.equals("RECHARGE_SUCCESS")) {
                    if (cumulativeRechargeIcon != null && cumulativeRechargeIcon.isShown()) {
                        sendEmptyMsg(4700);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMessageBadge(IntHolder r) {
        showMessageBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieve(LiveStickerHoverTrashEvent stickerHoverTrashEvent) {
        View text = rootView.findViewById(R.id.stickerTrashText);
        // Enlarges the trash label by 1.2× while a sticker hovers over it.
        text.setScaleX(stickerHoverTrashEvent.getHover() ? 1.2f : 1);
        text.setScaleY(stickerHoverTrashEvent.getHover() ? 1.2f : 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieve(EmojiWindowShowEvent emojiWindowShowEvent) {
        // INVISIBLE rather than GONE, so the view keeps its layout space while the emoji window is
        // shown.
        emojiWindowView.setVisibility(emojiWindowShowEvent.getShow() ? View.INVISIBLE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileRefresh mg) {
        getGiftHolder().setMoneyWithTag(mg.getDiamond(), "LiveBotton_ProfileRefresh_update");
        Logger6.info("Diamond be bound up with：onEvent ProfileRefresh event=" + mg);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowLiveGiftPopEvent liveGiftPop) {
        if (liveGiftPop != null) {
            showGiftView();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenLiveChatInputEvent openChat) {
        if (openChat != null) {
            long showDelayedTime = openChat.getShowDelayedTime();
            // A delay of zero or less opens the input at once.
            if (showDelayedTime > 0) {
                LiveBottomHolder holder = this;
                getManager().postDelayed(() -> {
                    holder.runShowSoft();
                }, showDelayedTime);
            } else {
                showSoft();
            }
        }
    }


    private void onDialogConfirm(DialogInterface dialog, int which) {

        getManager().sendMessage(getManager().obtainMessage(4172, AsyncPkState.battleId));

    }

    private void applyBottomIcons(List bottomIconHolders, String cacheKey) {
        initBottomIcons(bottomIconHolders, cacheKey);

    }

    public static void postMultiSelectedDismiss() {
        ReferenceUtil.release(new MultiSelectedDismiss());
    }

    private void runHideSoftInput() {
        hideSoftInput();
    }

    private void runShowSoft() {
        showSoft();
    }

    private void runRefreshBottomIcons() {
        updateBottomIconVisibility();
    }
    public PopItemModel cameraPopItem;
    public View moreEntryView;
    public View messageEntryView;
    public boolean initialized;
    public boolean subscribed;
    public boolean subscribeRequested;
    public boolean badgeShown;
    public boolean secondaryRoom;

    /**
     * These static helpers expose private-use state and calls to code outside the instance. The
     * setters return the value they stored, so they can be used inside expressions.
     */
    public static void callRefreshBottomLayout(LiveBottomHolder holder) {
        holder.refreshBottomLayout();
    }

    public static BaseLiveDc baseLiveDcOf(LiveBottomHolder holder) {
        return holder.baseLiveDC;
    }

    public static List gameListOf(LiveBottomHolder holder) {
        return holder.gameList;
    }

    public static PopItemModel gamePopItemOf(LiveBottomHolder holder) {
        return holder.gamePopItem;
    }

    public static List setGameListOf(LiveBottomHolder holder, List gameList) {
        holder.gameList = gameList;
        return gameList;
    }

    public static boolean setBadgeShownOf(LiveBottomHolder holder, boolean value) {
        holder.badgeShown = value;
        return value;
    }

    public static PopItemModel backPopItemOf(LiveBottomHolder holder) {
        return holder.backPopItem;
    }

    public static PopItemAdapter popItemAdapterOf(LiveBottomHolder holder) {
        return holder.popItemAdapter2;
    }

    public static LiveMorePop chatHolderOf(LiveBottomHolder holder) {
        return holder.chatHolder;
    }

    public static void callRefreshGameItems(LiveBottomHolder holder) {
        holder.refreshGameItems();
    }

    public static void callRefreshMoreItems(LiveBottomHolder holder) {
        holder.refreshMoreItems();
    }

    public static boolean setHasShowClickHintOf(LiveBottomHolder holder, boolean hasShowClickHint) {
        holder.hasShowClickHint = hasShowClickHint;
        return hasShowClickHint;
    }

    public static boolean setSubscribeRequestedOf(LiveBottomHolder holder, boolean subscribeRequested) {
        holder.subscribeRequested = subscribeRequested;
        return subscribeRequested;
    }

    public static boolean setGiftBlockedFlagOf(LiveBottomHolder holder, boolean giftBlockedFlag) {
        holder.giftBlockedFlag = giftBlockedFlag;
        return giftBlockedFlag;
    }

    public static GamePopupPresenter callHolderOf(LiveBottomHolder holder) {
        return holder.callHolder;
    }

    public static View giftGuideAnchorOf(LiveBottomHolder holder) {
        return holder.giftGuideAnchor;
    }

    public boolean isStreamVoiceLive() {
        return conferenceActive && isVoiceLive();
    }

    public void requestTranslate(TranslateRequest request) {
        bottomButtonsHolder.requestTranslate(request);
    }

    /**
     * 点击后隐藏该 View
     */
    public void setHideOnClick(View view) {
        // This replaces any click listener already on the view. The parameter below shadows the
        // outer one and is the clicked view.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a VISIBLE view is hidden. An INVISIBLE one stays as it is.
                if (view.getVisibility() == View.VISIBLE) {
                    view.setVisibility(View.GONE);
                }
            }
        });
    }

    public final boolean isVoiceLiveAllowed() {
        // This is the same test as isStreamVoiceLive() with the debug switch as an extra
        // condition. With the switch off it is always false.
        return conferenceActive && isVoiceLive() && DebugConfig.isEnabled();
    }

    public void setRoomEventListener(LiveWatchDC liveDcController) {
        this.liveDcController = liveDcController;
    }

    public boolean isHostRole() {
        // equals is called on the config value, so a null sourceTag yields false instead of
        // throwing, as long as defaultLanguage itself is set.
        return AppConfig.defaultLanguage.equals(sourceTag);
    }

    public void showGiftMessage(LiveMsgModel msg, GiftModel gift) {
        giftHolder.showGiftAnimation(msg, gift);
    }

    public boolean isBadgeShown() {
        return badgeShown;
    }

    public BeautifyConfigHolder getBeautifyConfig() {
        return beautifyConfig;
    }

    /**
     * 同步余额
     */
    public void updateMoneyLeft() {
        giftHolder.setMoneyLeft();
    }

    public DecorGiftModel getDecorGift() {
        return giftListHolder.getActiveDecor();
    }

    /**
     * 清除时间任务
     */
    public void refreshMessages() {
        LiveMessageHolder holder = messageHolder;
        // The field is read into a local once, so the null check and the call see the same holder.
        if (null != holder) {
            holder.cancelTimedMsg();
        }
    }

    public final void loadGameEntries() {
        // The task is tied to the manager's lifecycle owner, not run free of it.
        TaskExecutor.getInstance().execute(getManager().getLifecycleOwner(), new Runnable() {
            @Override
            public void run() {
                try {
                    DaoSession myDaoSession = DaoSessionProvider.getMyDaoSession(AppContextProvider.getContext(), UserSession.getUserId());
                    // A missing session or DAO returns early, leaving gameList and callHolder as
                    // they were.
                    if (myDaoSession == null || myDaoSession.getLiveGameModelDao() == null) {
                        return;
                    }
                    // gameList is assigned on the worker thread and read again inside the posted
                    // runnable below. Any other thread reading it meanwhile can see the new list
                    // before the game holder exists.
                    gameList = myDaoSession.getLiveGameModelDao().queryBuilder().where(
                            LiveGameModelDao.Properties.ShowInMorePage.in(1, 3))
                            .orderAsc(LiveGameModelDao.Properties.OrderInMorePage).list();

                    // The game holder is only built when at least one entry came back and the
                    // activity is not finishing. An empty query result leaves callHolder unset.
                    if (gameList != null && gameList.size() > 0 && !getManager().getContext().isFinishing()) {
                        // The holder setup is posted back, not done on the worker thread that ran
                        // the query.
                        getManager().post(new Runnable() {
                            @Override
                            public void run() {
                                // callHolder has to be assigned first, because addHolder and
                                // setData both read the field rather than a local.
                                callHolder = new GamePopupPresenter(getManager());
                                addHolder(callHolder);
                                callHolder.setData(gameList);
                                Logger6.d(LiveBottomHolder.this.logTag, "getGameEntryList init game holder");
                            }
                        });
                    }
                } catch (Exception e) {
                    Logger6.e(e);
                }
            }
        });
    }

    public LiveGiftHolder getGiftHolder() {
        return giftHolder;
    }

    public void openInputPanel() {
        bottomButtonsHolder.setInputPanelOpen(true);
    }

    public LiveInputHolder getRoomController() {
        return bottomButtonsHolder;
    }

    public LiveIMListHolder getImListHolder() {
        return imListHolder;
    }

    public LiveMessageHolder getMessageHolder() {
        return messageHolder;
    }

    public LiveMorePop getPopHolder() {
        return chatHolder;
    }

    public String getMessageBadge(long userId) {
        return messageHolder.buildUserRecentText(userId);
    }

    public final void addExchangeCoinItem() {
        // Id 26 must match removeExchangeCoinItem() so the same entry can be found and removed.
        addPopItem(new PopItemModel(26, R.string.uplive_gold_coin_exchange_setting_760_1,
                R.mipmap.ic_exchange_coin_more));
    }

    public void refreshMessageHolder() {
        messageHolder.showLiveWarning();
    }

    public DanmuHolder getChatMsgHolder() {
        return chatMsgHolder;
    }

    public void sendPositionMessages() {
        // 依次发送 -1 到 19 的位置消息
        for (int position = -1; position < 20; position++) {
            getManager().sendMessage(getManager().obtainMessage(2009, Integer.valueOf(position)));
        }
    }

    public void updateMessageUser(long userId, boolean enabled) {
        // A null holder makes the update a silent no-op.
        LiveMessageHolder holder = messageHolder;
        if (holder != null) {
            holder.updateUserState(userId, enabled);
        }
    }

    public void setMessageListListener(LiveFrameLayout.OnGestureListener listener) {
        messageHolder.setListListener(listener);
    }

    public final void addRefreshItem() {
        // Id 28 must match removeRefreshItem().
        addPopItem(new PopItemModel(28, R.string.refresh,
                R.mipmap.ic_exchange_coin_more));
    }

    public final void setResizeLayoutVisibility(int visibility) {
        resizeLayout.setVisibility(visibility);
    }

    @Override
    public boolean canRegisterEventBus() {
        return true;
    }

    @Override
    public boolean canScrollRoom() {
        // Swiping to another room is blocked while the input layer is up or a pop is showing. A
        // null pop holder counts as no pop showing.
        return !getRoomController().isInputLayerVisible() && (getPopHolder() == null || !getPopHolder().isPopShow());
    }

    public void setAuthorProfile(ProfileModel authorProfile) {
        this.authorProfile = authorProfile;
    }

    public void updateBackground(boolean hasBadge) {
        // Resource id 0 clears the background instead of setting one.
        backgroundView.setBackgroundResource(hasBadge ? getBottomBgResId() : 0);
    }

    public boolean isPopHintAllowed() {
        // The finishing check comes first, so the view and super checks only run for a live
        // activity.
        return !getManager().getContext().isFinishing() && View.VISIBLE == backgroundView.getVisibility() && super.canShowPopHint();
    }

    public boolean isPlainMessage(LiveMsgModel messageData) {
        // Only types 0 and 29 count as plain. Every other type returns false.
        return messageData.getType() == 0 || messageData.getType() == 29;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBottomVisibleEvent(LiveBottomVisibleEvent event) {
        rootView.findViewById(R.id.liveBottom).setVisibility(event.visiblity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateFriendRequestBadge(FriendApplyEvent event) {
        showMessageBadge();
    }

    @Override
    public void onGiftPopVisibilityChanged() {
        super.onGiftPopVisibilityChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowSharePop(LiveShareShowEvent event) {
        // Share events always open the pop with both flags false, whatever the event carries.
        showTranslateSharePop(false, false);
    }

    public final boolean isSecondaryRoom() {
        return secondaryRoom;
    }

    public void setPackList(PackListResponse response) {
        giftHolder.onPackListLoaded(response);
    }

    public final boolean isMultiLiveMode() {
        return isMultiLiveRoom();
    }

    //推消息
    public void showLiveMessage(LiveMsgModel msg) {
        messageHolder.handleSystemNotice(msg);
    }

    public void setInputType(int type) {
        bottomButtonsHolder.setInputType(type);
    }

    public final void postBottomIcons(final List<BottomIconHolder> bottomIconList, final String itemAction) {
        getManager().post(new Runnable() {
            @Override
            public void run() {
                applyBottomIcons(bottomIconList, itemAction);
            }
        });
    }

    public boolean isPermanentMultiLive() {
        // Because && binds tighter than ||, this reads as (permanent live and in the multi list)
        // or (author multi-living as audience). The second branch returns true even when
        // isPermanentLive() is false.
        return isPermanentLive() && (multiStateEvent != null && multiStateEvent.isInMultiList())
                || (getRoomConfig() != null && getRoomConfig().isAuthorMultiLivingAsAudience());
    }

    public void showRechargeTurnTable() {
        getRechargeTurnPop().show();
    }

    public void updateRoomStickers(List<RoomStickerOuterClass.RoomSticker> list) {
        stickerHolder.updateRoomStickers(list);
    }

    public void updateStickers(List<ConnectorSystem.Sticker> list) {
        stickerHolder.updateStickers(list);
    }

    public final void removeExchangeCoinItem() {
        removePopItemByType(26);
    }

    public void showTranslateNotSupportAlert() {
        getManager().showAlert(R.string.hint,
                R.string.live_translate_not_support,
                R.string.live_translate_hint_knows,
                R.string.live_translate_open_txt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getManager().sendMessage(getManager().obtainMessage(2017, buildTranslateActionnRequest(1)));
                    }
                });
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public final void removeRefreshItem() {
        removePopItemByType(28);
    }

    public final boolean hasPopItem(int id) {
        return findPopItemByType(id) != null;
    }

    public void hideBottomBar() {
        backgroundView.setVisibility(View.GONE);
    }

    public boolean isStreamSession() {
        return conferenceActive;
    }

    public final boolean isMultiLiveInList() {
        // Voice rooms never count here, even when they are multi-live and in the list.
        if (isMultiLiveRoom() && !isVoiceLive()) {
            MultiStateEvent event = multiStateEvent;
            if (event != null && event.isInMultiList()) {
                return true;
            }
        }
        return false;
    }

    public void logHttpResponse(ResultResponse.Result result) {
        Logger6.d(logTag, "被开视频的动作http响应结果=" + result);
    }

    /** Rebuilds the more-pop and bottom item lists for the current room state. */
    public final void refreshMoreItems() {
        initMorePopItems();
        refreshMoreState();
    }

    public final void refreshGameItems() {
        loadGameEntries();
    }

    public final void refreshBottomLayout() {
        updateBottomLayout();
    }

    /** In party mode the multi-live entries show only for a user in the multi list. */
    public final boolean canShowMultiLiveEntry() {
        return multiStateEvent != null && multiStateEvent.isInMultiList();
    }

    /** The wallpaper entry: only the host outside a multi-live room. */
    public final boolean isMultiLiveEnabled() {
        return isShowOrWatch && !isMultiLiveRoom();
    }

    public final void initStickerPopItem() {
        if (stickerPopItem == null) {
            stickerPopItem = new PopItemModel(13, R.string.live_sticker, R.mipmap.live_stickers);
        }
    }

    public final void hideStickerInput() {
        if (stickerInputLayout != null) {
            stickerInputLayout.setVisibility(View.GONE);
        }
        hideSoftInput();
    }

    // ---- what the room's DC and managers tell the bar ----

    /**
     * The message list's data changed in the DC: it is drawn again.
     */
    public void notifyDataChanged() {
        if (messageHolder != null) {
            messageHolder.refreshListView();
        }
    }

    /**
     * The guide-gift hint shows after delayMs (the DC has checked the room's gift status).
     */
    public void updateMessageRead(int delayMs, boolean giftStatusAllowed) {
        Logger6.d(logTag, "updateMessageRead delayMs = " + delayMs + " ,giftStatusAllowed = " + giftStatusAllowed);
        if (giftGuideTimeoutTask == null) {
            giftGuideTimeoutTask = () -> showDelayedGuideHint();
        }
        getManager().removeCallbacks(giftGuideTimeoutTask);
        getManager().postDelayed(giftGuideTimeoutTask, delayMs);
    }

    /**
     * The guide gift is looked for again after delayMs (noGift: none was there yet, else it was
     * still loading).
     */
    public void scheduleGiftLoad(long delayMs, boolean noGift) {
        Logger6.d(logTag, "scheduleGiftLoad delayMs = " + delayMs + " ,noGift = " + noGift);
        getManager().postDelayed(this::showGiftGuide, delayMs);
    }

    /**
     * A video-room game started: the bar is laid out above the game area.
     */
    public void onGameStart() {
        updateBottomLayout();
    }

    /**
     * The room's live type changed: the bar's items follow it.
     */
    public void updateRoomMode(int liveType) {
        Logger6.d(logTag, "updateRoomMode liveType = " + liveType);
        refreshMoreItems();
        refreshBottomViews();
    }

    /**
     * The room's notice text goes into the message list as a system line.
     */
    public void updateNotice(String notice) {
        if (messageHolder != null && !TextUtils.isEmpty(notice)) {
            messageHolder.addSystemHintMsg(notice);
        }
    }

    /**
     * The answer to a multi-live status change: the multi-live icon and items follow the new
     * state; a failure is told to the user.
     */
    public void onMultiStatusResult(ResultResponse.Result result) {
        if (result != null && result.getCode() != ResultResponse.Code.SC_SUCCESS) {
            getManager().showToastSysCenter(R.string.pay_error);
        }
        updateMultiLiveIcon();
        refreshMoreItems();
    }

    /**
     * The user's mic state changed (micState, on the seat at index): the mic switch and the
     * conference button follow it.
     */
    public void updateMicInfo(int micState, int index) {
        Logger6.d(logTag, "updateMicInfo micState = " + micState + " ,index = " + index);
        updateVoiceSwitch();
        updateConferenceLinkBtn();
    }

    /**
     * The user's props changed: the gift panel's lists are built again.
     */
    public void onPropRefresh() {
        if (giftHolder != null) {
            giftHolder.refreshGiftPanel();
        }
    }

    /**
     * The room has a lucky bag: its entry joins the bar's items.
     */
    public void showLuckyBagEntry() {
        isLuckyBagEnabled = true;
        refreshMoreItems();
    }

    /**
     * The author ended the permanent room: the bar's panels and pop-ups close.
     */
    public void onAuthorStopPermanent() {
        closeInputPanel();
        dismissPopups();
    }

    /**
     * The user left the room: pop-ups close and the room's data is dropped.
     */
    public void onExitRoom() {
        dismissPopups();
        releaseData();
    }

    /**
     * The watched room moved to another anchor's room: the bar's items are built for it.
     */
    public void updateUserRoom(long uid, Long roomId) {
        Logger6.d(logTag, "updateUserRoom uid = " + uid + " ,roomId = " + roomId);
        refreshBottomViews();
    }

    /**
     * The quick chat of an AI chat room: the input opens once, and the guide counts as shown.
     */
    public void showQuickChatPrompt() {
        if (LiveConfigs.isGptQuickChatGuideShown()) {
            return;
        }
        LiveConfigs.setGptQuickChatGuideShown();
        showSoft();
    }
}
