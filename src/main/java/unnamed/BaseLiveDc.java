package unnamed;

import com.ixdevex.uplive.live.dc.holder.LiveGiftHolder;
import com.ixdevex.uplive.main.banner.BannerHolder;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.LongSparseArray;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.game.mode.LiveRoomGameMode;
import com.ixdevex.game.service.view.PPGameSliverInterface;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.conference.SdkAgoraParams;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.pplive.stream.conference.SdkTrtcParams;
import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment;
import com.ixdevex.uplive.guardian.dialog.AbstractGuardianOpeningDialogFragment;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.asyncpk.holder.LiveAsyncPkHolder;
import com.ixdevex.uplive.live.balloon.BalloonMainDialog;
import com.ixdevex.uplive.live.base.BaseliveDCConfig;
import com.ixdevex.uplive.live.bluetooth.DLBluetoothManager;
import com.ixdevex.uplive.live.dc.StickerContainer;
import com.ixdevex.uplive.live.dc.holder.HalfScreenWindowHolder;
import com.ixdevex.uplive.live.dc.holder.LiveAudioInputHolder;
import com.ixdevex.uplive.live.dc.holder.LiveAvatarLinkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.LiveDreamGiftHolder;
import com.ixdevex.uplive.live.dc.holder.LiveEndShowHolder;
import com.ixdevex.uplive.live.dc.holder.LiveGPTResultBubbleHolder;
import com.ixdevex.uplive.live.dc.holder.LiveGestureHintHolder;
import com.ixdevex.uplive.live.dc.holder.LivePkHolder;
import com.ixdevex.uplive.live.dc.holder.LiveScreenShotHolder;
import com.ixdevex.uplive.live.dc.holder.LiveShowPermissonHolder;
import com.ixdevex.uplive.live.dc.holder.LiveTopHolder;
import com.ixdevex.uplive.live.dc.holder.LiveUnityGameHolder;
import com.ixdevex.uplive.live.dc.holder.LiveWebViewDialog;
import com.ixdevex.uplive.live.dc.holder.floaticon.LiveFloatIconManagerHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagJoinUserHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagShowHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagTimerHolder;
import com.ixdevex.uplive.live.dc.holder.luckypag.LiveLuckyPagWinnerResultHolder;
import com.ixdevex.uplive.live.dc.holder.multipk.LivePkTypeSelectHolder;
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel;
import com.ixdevex.uplive.live.manager.MediaStateManager;
import com.ixdevex.uplive.live.manager.TranslateManager;
import com.ixdevex.uplive.live.manager.conference.ConferenceLiveManager;
import com.ixdevex.uplive.live.manager.conference.ConferenceLiveReportManager;
import com.ixdevex.uplive.live.manager.conference.lianmai.ConferenceLianMaiManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.RoomConfig;
import com.ixdevex.uplive.live.model.RoomInfoResponse;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.model.WebViewParams;
import com.ixdevex.uplive.live.model.WebpGiftModel;
import com.ixdevex.uplive.live.model.json.GameLuckyBagInfoBean;
import com.ixdevex.uplive.live.monitor.LiveMonitorReportManager;
import com.ixdevex.uplive.live.multipk.LiveMultiPkHolder;
import com.ixdevex.uplive.live.multipk.model.BaseUpUserInfo;
import com.ixdevex.uplive.live.permission.PermissHintDialog;
import com.ixdevex.uplive.live.stackcake.LiveStackCakeHolder;
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface;
import com.ixdevex.uplive.live.stream.StreamConfigModel;
import com.ixdevex.uplive.live.stream.StreamSdkManager;
import com.ixdevex.uplive.live.utils.AlarmPermissionChecker;
import com.ixdevex.uplive.live.widget.FerrariPriceLayout;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.main.model.UpdateSliverEvent;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import com.ixdevex.uplive.model.event.RechargeResponseEvent;
import com.ixdevex.uplive.model.json.TreasureInfo;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.download.Task;
import com.ixdevex.uplive.widget.CircleProgressView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import android.content.res.Configuration;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.pplive.stream.TextureProcessor;
import com.ixdevex.uplive.live.game.live.HalfScreenGameHolder;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.LoudSpeakConfigResponse;
import com.ixdevex.uplive.live.model.MultiPkResponse;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.live.model.MountUserInfoEvent;
import com.ixdevex.uplive.live.model.RoomUserListResponse;
import com.ixdevex.uplive.live.model.json.AnniversaryTakeResult;
import com.ixdevex.uplive.live.utils.BindMobileRightUtils;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.BindMobileSwitchModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.RedpacketNormalTake;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.CrashReport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixdevex.pplive.stream.StreamManager;
import com.ixdevex.uplive.live.dc.holder.LiveAvatarHolder;
import com.ixdevex.uplive.live.dc.holder.LiveRedPackHolder;
import com.ixdevex.uplive.live.floatingwindow.PkMsgUtils;
import com.ixdevex.uplive.live.game.live.dialog.LiveGameDialogHolder;
import com.ixdevex.uplive.live.model.BuildLocalGiftMsg;
import com.ixdevex.uplive.live.model.DecorGiftModel;
import com.ixdevex.uplive.live.model.MultiTurntableJoinResponse;
import com.ixdevex.uplive.live.model.PkMatchResponse;
import com.ixdevex.uplive.live.model.TranslateRequest;
import com.ixdevex.uplive.live.model.TurnTableResponse;
import com.ixdevex.uplive.live.model.json.CommonboWebpGiftInfo;
import com.ixdevex.uplive.proto.up_gift.GiftLuckyGiftBingoProgress;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.protobuf.ProtocolStringList;
import android.view.WindowManager;
import android.widget.ImageView;
import com.ixdevex.garuda.chatroom.proto.extend.UserRedpacketMsg;
import com.ixdevex.uplive.live.base.GiftAnimLog;
import com.ixdevex.uplive.live.gpt.LiveGptManager;
import com.ixdevex.uplive.live.httpgift.LiveGiftAntiLostManager;
import com.ixdevex.uplive.live.httpgift.MsgConvertHelper;
import com.ixdevex.uplive.live.model.GiftBannerResponse;
import com.ixdevex.uplive.live.model.RoomFinishModel;
import com.ixdevex.uplive.live.model.TruthGameRewardResponse;
import com.ixdevex.uplive.live.utils.LiveMethodRecorder;
import com.ixdevex.uplive.model.db.RoomEnterTextByLevel;
import com.ixdevex.uplive.profile.ProfileConfigHelper;
import com.ixdevex.uplive.utils.AuditSwitchConstant;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.live.model.GiftGoldLabelList;
import com.ixdevex.uplive.live.model.GiftGoldLabelListResponse;
import com.ixdevex.uplive.live.model.MultiWaitListResponse;
import com.ixdevex.uplive.live.model.SystemHint;
import com.ixdevex.uplive.live.model.json.JackpotGift;
import com.ixdevex.uplive.live.model.json.LivePkResult;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import com.ixdevex.uplive.live.wallpaper.model.LiveWallPaperModel;
import com.ixdevex.uplive.proto.game.GameGiftConfigInfo;
import com.ixdevex.uplive.utils.download.CacheManager;
import com.ixdevex.game.download.GameResourceInfo;
import com.ixdevex.uplive.live.LiveDebugUtils;
import com.ixdevex.uplive.live.model.GiftListResponse;
import com.ixdevex.uplive.live.model.PKHistoryResponse;
import com.ixdevex.uplive.live.model.PkInfoResponse;
import com.ixdevex.uplive.live.model.PropUseResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.json.LiveLoudSpeak;
import com.ixdevex.uplive.live.statistics.LiveRoomClientStatisticsReporter;
import com.ixdevex.uplive.live.utils.MultiPkUtils;
import com.ixdevex.uplive.live.utils.PKUtils;
import com.ixdevex.uplive.proto.mall.MallWithdrawLongBalance;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import android.os.Bundle;
import com.ixdevex.uplive.live.model.AnimationUserModel;
import com.ixdevex.uplive.live.model.GiftMsgModel;
import com.ixdevex.uplive.live.model.PermissionUserResponse;
import com.ixdevex.uplive.live.model.PkMuteResponse;
import com.ixdevex.uplive.live.model.json.AnniversaryProgressMsg;
import com.ixdevex.uplive.live.model.json.LiveRedPacketInfo;
import com.ixdevex.uplive.live.utils.PPLiveMobConstant;
import com.ixdevex.uplive.live.utils.RedPackResultType;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.widget.dialog.ForbiddenDialog;
import com.google.gson.GsonBuilder;
import java.io.File;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.ixdevex.router.Router;
import com.ixdevex.uplive.live.model.FansEnterRoomModel;
import com.ixdevex.uplive.live.model.json.FansGroupInfo;
import com.ixdevex.uplive.chat.model.ShareIntoModel;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.fansgroup.FansGroupGiftConstant;
import com.ixdevex.uplive.live.dc.holder.LiveUserInviteHolder;
import com.ixdevex.uplive.live.model.AuthorRank;
import com.ixdevex.uplive.live.model.json.OfficialAuthorInfo;
import com.ixdevex.uplive.model.json.GuardExtraInfo;
import com.ixdevex.uplive.live.fansgroup.FansGroupConstants;
import com.ixdevex.uplive.live.fansgroup.FansGroupEvent;
import com.ixdevex.uplive.live.model.TreasureEvent;
import com.ixdevex.uplive.live.model.TreasureGiftModel;
import com.ixdevex.uplive.live.model.json.GameLuckyPagInfoPushBean;
import com.ixdevex.uplive.live.model.json.LiveStreamSdkChangeInfo;
import com.ixdevex.uplive.live.monitor.LiveMonitorDataFactory;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.RechargeAccumulateRechargeShow;
import com.ixdevex.uplive.proto.RoomListTopOuterClass;
import com.ixdevex.uplive.proto.game.GameLuckyBagInfo;
import com.ixdevex.uplive.live.dc.holder.floaticon.LiveGreedyIconHolder;
import com.ixdevex.uplive.live.model.FollowRequest;
import com.ixdevex.uplive.live.model.LiveAttentionResponse;
import com.ixdevex.uplive.live.model.ProfileResponse;
import com.ixdevex.uplive.live.model.json.AsyncPkInfo;
import com.ixdevex.uplive.live.utils.LiveTimerManager;
import com.ixdevex.uplive.proto.avatar.AvatarProfileGet;
import org.jetbrains.annotations.NotNull;
import com.ixdevex.uplive.live.balloon.model.BalloonConfigModel;
import com.ixdevex.uplive.live.model.AudioMixFinishEvent;
import com.ixdevex.uplive.live.model.LiveRedPacket;
import com.ixdevex.uplive.live.model.json.UserInfoExtraInfo;
import android.content.pm.ActivityInfo;
import androidx.collection.ArrayMap;
import com.ixdevex.uplive.live.bluetooth.constant.DLBluetoothStatus;
import com.ixdevex.uplive.live.fansgroup.FansGroupDialogCloseEvent;
import com.ixdevex.uplive.live.game.live.dialog.SelectGameDialog;
import com.ixdevex.uplive.live.model.GiftoChangeEvent;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import java.util.HashSet;
import java.util.Set;
import androidx.annotation.Nullable;
import com.ixdevex.uplive.bridge.IExchangeCoinBridge;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.model.LiveRedPackRequest;
import com.ixdevex.uplive.live.model.PackListResponse;
import com.ixdevex.uplive.live.model.RedPacketResponse;
import com.ixdevex.uplive.live.model.RoomConfigInfoModel;
import com.ixdevex.uplive.live.model.event.ExchangeCoinResultEvent;
import com.ixdevex.uplive.live.model.json.LuckyGiftExtraInfo;
import com.ixdevex.uplive.live.utils.RedPackTypeConstants;
import com.ixdevex.uplive.main.leisure.model.DiamondExchangeConfigModel;
import com.ixdevex.uplive.model.db.PropModel;
import com.ixdevex.uplive.model.db.TempDaoManager;
import com.ixdevex.uplive.tempgd.PropModelDao;
import com.ixdevex.uplive.webview.WebViewModel;
import android.view.MotionEvent;
import com.ixdevex.uplive.live.animation.base.AnimationConfigs;
import com.ixdevex.uplive.live.model.LiveReportMulistListResponse;
import com.ixdevex.uplive.proto.fans.FansPopularRankInfo;
import java.util.HashMap;
import android.os.Build;
import com.ixdevex.uplive.live.base.GoldGiftMessages;
import com.ixdevex.uplive.live.gpt.LiveGptListener;
import com.ixdevex.uplive.proto.pk.PkInfoGet;
import com.ixdevex.uplive.widget.MyGLSurfaceView;
import com.ixdevex.uplive.live.model.AudioMixEvent;
import com.ixdevex.uplive.live.model.event.CloseLiveShowEvent;
import com.ixdevex.uplive.live.model.event.FriendListEvent;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.model.event.GameRoomChange;
import com.ixdevex.uplive.model.event.GameStateChange;
import com.ixdevex.uplive.proto.MallGiftSendResult;
import com.ixdevex.uplive.proto.PackGiftSendResult;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import org.greenrobot.eventbus.ThreadMode;
import com.ixdevex.uplive.live.dc.holder.LiveGiftPublicHolder;
import com.ixdevex.uplive.live.model.BroadCastSetResponse;
import com.ixdevex.uplive.live.model.GiftHttpResponse;
import com.ixdevex.uplive.live.model.LiveSettingUpdateEvent;
import com.ixdevex.uplive.live.model.MultiStateEvent;
import com.ixdevex.uplive.live.model.PermanentModifyResponse;
import com.ixdevex.uplive.live.model.ReceiveResponseSuccess;
import com.ixdevex.uplive.live.model.event.MessageAvoidEvent;
import com.ixdevex.uplive.live.model.event.NativeGiftCountListEvent;
import com.ixdevex.uplive.live.model.event.NativeSendEggGiftActionEvent;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.model.json.PermanentRoomModel;
import androidx.fragment.app.FragmentActivity;
import com.ixdevex.game.utils.GameInterfaceCreator;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.live.audio.AudioSource;
import com.ixdevex.uplive.live.capture.CaptureShareModel;
import com.ixdevex.uplive.live.conference.ConferenceWindow;
import com.ixdevex.uplive.live.dc.holder.BottomIconHolder;
import com.ixdevex.uplive.live.model.AudioFrame;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.PkEvent;
import com.ixdevex.uplive.live.stream.StreamParamsCreateUtils;
import com.ixdevex.uplive.live.translate.TranslateOpenEvent;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser1V1;
import com.ixdevex.garuda.chatroom.proto.PresenceRegister;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.live.RoomLevelConfig;
import com.ixdevex.uplive.live.monitor.quality.SdkQualityMonitor;
import com.ixdevex.uplive.proto.SensitiveViolationReport;
import com.ixdevex.uplive.proto.activity.StarlightChallengeConf;
import com.ixdevex.uplive.utils.PermissionUtils;
import android.animation.Animator;
import android.content.Intent;
import com.ixdevex.garuda.chatroom.proto.Message;
import com.ixdevex.uplive.live.model.LabelListResponse;
import com.ixdevex.uplive.live.model.LiveMultiInvitResponse;
import com.ixdevex.uplive.live.model.json.LiveCakeTakeResponse;
import com.ixdevex.uplive.live.model.json.LiveStackCakeModel;
import androidx.lifecycle.LifecycleOwner;
import com.ixdevex.uplive.live.capture.CapturePlaybackDialog;
import com.ixdevex.uplive.live.model.GiftPopShowOrHide;
import com.ixdevex.uplive.live.model.LiveRankEvent;
import com.ixdevex.uplive.live.model.LiveStartEvent;
import com.ixdevex.uplive.live.model.TransActionResponse;
import com.ixdevex.uplive.live.model.event.CaptureShareShowEvent;
import com.ixdevex.uplive.live.model.event.DiamondDialogEvent;
import com.ixdevex.uplive.live.model.event.ExchangeCoinEvent;
import com.ixdevex.uplive.live.model.event.LiveStartModifySuccess;
import com.ixdevex.uplive.live.model.event.LuckyGiftNumberOneLiveEvent;
import com.ixdevex.uplive.utils.NetworkUtils;
import com.ixdevex.uplive.live.balloon.model.BalloonDialogCloseEvent;
import com.ixdevex.uplive.live.model.EnterRoomModel;
import com.ixdevex.uplive.live.model.GameBannerResponse;
import com.ixdevex.uplive.live.model.HotForbiddenEvent;
import com.ixdevex.uplive.live.model.LabelShutUpResponse;
import com.ixdevex.uplive.live.model.LiveMultiListResponse;
import com.ixdevex.uplive.live.model.LiveWarningEvent;
import com.ixdevex.uplive.live.model.MallPropUseResponse;
import com.ixdevex.uplive.live.model.PKRankResponse;
import com.ixdevex.uplive.live.model.PkPunishOperateResponse;
import com.ixdevex.uplive.live.model.PkRevengeOperateResponse;
import com.ixdevex.uplive.live.model.PkThemeOperateResponse;
import com.ixdevex.uplive.live.model.ShareResponse;
import com.ixdevex.uplive.live.model.event.ShowLiveGroupDialogEvent;
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage;
import com.ixdevex.uplive.live.dc.holder.LiveInputHolder;
import com.ixdevex.uplive.live.dc.holder.floaticon.LiveGameHolder;
import com.ixdevex.uplive.tempgd.BindMobileSwitchModelDao;

public abstract class BaseLiveDc extends BaseView implements ConferenceListener, LiveStateListener, LiveEventListener2, FriendListHolderAddListener, ResultCallback, LiveUiListener, CompletionListener, AudioMixListener, LiveGameListener, NetworkRecordCallback {
    /**
     * Static and mutable, so a change affects every instance.
     */
    public static long defaultDelayMs = 300L;
    public AbstractGuardianOpeningDialogFragment guardianDialog;
    public LiveScreenShotHolder screenShotHolder;
    public RoomModel roomModel;
    public RoomConfig roomConfig;
    public LiveAsyncPkHolder asyncPkHolder;
    /**
     * volatile covers only swapping the map reference; the map's own entries get no extra thread
     * safety from it.
     */
    public volatile Map<String, Long> timeRecordMap;
    public ConnectorUser.UserFight userFight;
    public LiveStackCakeHolder stackCakeHolder;
    public LiveMsgModel lastMsgModel;
    public LiveAvatarLinkHolder avatarLinkHolder;
    public LiveRoomGameMode gameMode;
    public MallMountInfo.MountInfo mountInfo;
    public LivePopHolder popHolder;
    public LiveRedpacInfo redpacInfo;
    public HalfScreenWindowHolder halfScreenWindowHolder;
    public List<Task> downloadTasks;
    public BannerHolder bannerHolder;
    public LiveEndShowHolder endShowHolder;
    public LiveFloatIconManagerHolder floatIconHolder;
    public LiveUnityGameHolder unityGameHolder;
    public ConferenceLiveReportManager liveReportManager;
    public DelayGiftInfo currentDelayGift;
    public StickerContainer stickerContainer;
    public View delayGiftView;
    public SharedPreferences sharedPreferences;
    public Dialog exchangeDialog;
    public PPImageView delayGiftImage;
    public Dialog tipDialog;
    public CircleProgressView delayGiftProgress;
    public LiveRedpacInfo pendingRedpacInfo;
    public Dialog lostServerDialog;
    public View delayGiftLayout;
    public LiveLuckyPagShowHolder luckyPagShowHolder;
    public PPImageView giftImageView;
    public LiveLuckyPagJoinUserHolder luckyPagJoinUserHolder;
    public View ferrariView;
    public LiveLuckyPagWinnerResultHolder luckyPagWinnerResultHolder;
    public PopupWindow popupWindow;
    public AlertDialog alertDialog;
    public PPImageView ferrariImageView;
    public ConferenceLianMaiManager conferenceLianMaiManager;
    public List<Integer> typeList;
    public TextView titleTextView;
    public TranslateManager translateManager;
    public int selectedIndex;
    public TextView subtitleTextView;
    public LiveGPTResultBubbleHolder gptResultBubbleHolder;
    public boolean hintShown;
    public FerrariPriceLayout ferrariPriceLayout;
    public LiveHintHelper hintHelper;
    public LiveDreamGiftHolder dreamGiftHolder;
    public LiveAudioInputHolder audioInputHolder;
    public ViewGroup conferenceContainer;
    public ViewGroup streamContainer;
    public AlarmPermissionChecker alarmPermissionChecker;
    public LivePkTypeSelectHolder pkTypeSelectHolder;
    public ConstraintLayout rootLayout;
    public FrameLayout contentLayout;
    public ConferenceLiveManager conferenceLiveManager;
    public PermissHintDialog permissHintDialog;
    public DialogFragment dialogFragment;
    public LiveFrameLayout liveFrameLayout;
    public Runnable delayRunnable;
    public LiveRankHolder rankHolder;
    public LiveWebViewDialog webViewDialog;
    public GiftModel giftModel;
    public GLSurfaceView glSurfaceView;
    public String webUrl;
    public boolean isFinished;
    public BeautifyConfigModel beautifyConfig;
    public WebViewParams webViewParams;
    public LiveTopHolder topHolder;
    public boolean webViewShown;
    public LoudSpeakComponent chatHolder;
    public boolean isReconnecting;
    public LivePkHolder pkHolder;
    // The top bar's guardian seat.
    public GuardianSeatHolder guardianHolder;
    public LiveSharePreference sharePreference;
    public BalloonMainDialog balloonDialog;
    public volatile PkStatus pkStatus;
    public LiveLuckyPagTimerHolder luckyPagTimerHolder;
    public volatile long pkStartTime;
    public PkStatus lastPkStatus;
    public GameLuckyBagInfoBean luckyBagInfo;
    public LiveMultiPkHolder multiPkHolder;
    public StreamParamsModel streamParams;
    public View overlayView;
    public TreasureInfo treasureInfo;
    public StreamConfigModel streamConfig;
    public View coverView;
    public PPGameSliverInterface gameSliverInterface;
    public LiveGestureHintHolder gestureHintHolder;
    public int currentMode;
    public LiveShowPermissonHolder showPermissionHolder;
    public ProfilePopup profilePopup;
    public long lastClickTime;
    public LongSparseArray<Long> giftTimeArray;
    public RoomInfoResponse roomInfoResponse;
    public Runnable hideRunnable;
    public LiveInputHolder inputHolder;
    public List<String> tagsList;
    public Runnable refreshRunnable;
    public DialogFragment currentDialogFragment;
    public UserInfoCallback userInfoCallback;
    public final String conferenceTag;
    public final LongSparseArray<GiftModel> giftModelArray;
    public final List<GiftModel> giftModels;
    public final List<MallMountInfo.MountInfo> mountInfos;
    public boolean isInited;
    public boolean isFirstEnter;
    public boolean canShowGift;
    public boolean isFullScreen;
    public int pageIndex;
    public List<Runnable> pendingRunnables;
    public int selectedPosition;
    public boolean isKeyboardShown;
    public boolean enableGesture;
    public boolean enableScroll;
    public int giftCount;
    public int comboCount;
    public BaseDialogFragment baseDialogFragment;
    public int retryTimes;
    public boolean dialogShown;
    public boolean isHandled;
    public int maxCount;
    public final BaseliveDCConfig dcConfig;
    public final List<ConnectorSystem.TopThree> topThreeList;
    public Runnable pkInvitingResetRunnable;
    public boolean pkRequested;
    public boolean pkInviting;
    public Runnable checkNormalPkStartRunnable;
    public boolean isBackground;
    public boolean isResumed;
    public int lastWidth;
    public int lastHeight;
    public String logTag;
    public final String typeMount;
    public final String typeNormal;
    public final String typeNewUser;
    public final long tenMinutesMs;
    public final long oneHourMs;
    public final long oneMinuteMs;
    public final long fiveMinutesMs;
    public boolean showDelayHint;
    public final String delayHintKey;
    public final Runnable hideControlsRunnable;
    public long lastGiftId;
    public long lastUpdateTime;
    public final Runnable toggleAudienceRunnable;
    // When the gift animation now showing started (ms).
    public long giftShowStartTime;
    public boolean isShowOrWatch;
    public IStreamSdkManagerInterface streamSdkManager;
    public int orientation;
    public LongSparseArray<GoldGiftModel> goldGiftModels;
    public MediaStateManager mediaStateManager;

    /**
     * Subclasses pass isShowOrWatch, and it is also written into the RoomInfoManager singleton, so
     * the last constructed instance decides the global value.
     */
    public BaseLiveDc(@NonNull unnamed.BaseView baseManager, @NonNull LayoutInflater inflater, ViewGroup container, boolean isShowOrWatch) {
        super(baseManager, inflater, container);
        conferenceTag = "conference";
        giftModelArray = new LongSparseArray<>();
        giftModels = new ArrayList<>();
        // Wrapped as synchronized, yet iterating it still needs a manual lock on the list.
        mountInfos = Collections.synchronizedList(new ArrayList<>());
        isInited = false;
        isFirstEnter = true;
        canShowGift = true;
        isFullScreen = false;
        pageIndex = 1;
        pendingRunnables = new ArrayList<>();
        // -1 marks no position chosen yet.
        selectedPosition = -1;
        isKeyboardShown = false;
        enableGesture = true;
        enableScroll = true;
        giftCount = 0;
        comboCount = 0;
        baseDialogFragment = null;
        retryTimes = 0;
        dialogShown = false;
        isHandled = false;
        // Raise or lower this together with whatever reads it; the number is used as it stands.
        maxCount = 12;
        dcConfig = new BaseliveDCConfig(this);
        topThreeList = new ArrayList<>();
        // Clears the inviting flag whenever run, so posting it later ends an invite state that was
        // never answered.
        pkInvitingResetRunnable = new Runnable() {
            @Override
            public void run() {
                BaseLiveDc.this.setPkInviting(false);
            }
        };
        pkRequested = false;
        pkInviting = false;
        // PK invite accepted but PK did not start: fetch the PK state again
        checkNormalPkStartRunnable = new Runnable() {
            // Does nothing when a PK is already ongoing, so running it late is harmless.
            @Override
            public void run() {
                if (!BaseLiveDc.this.isPkOngoing()) {
                    Logger6.d("pkmsg",
                            "\u7591\u4f3c\u63a5\u53d7pk\u9080\u8bf7\u672a\u6b63\u5e38\u5f00\u542fpk,\u62c9\u53d6\u63a5\u53e3");
                    BaseLiveDc.this.getPkInfo("checkNormalPkStartRunable");
                }
            }
        };
        isBackground = false;
        isResumed = false;
        // -1 means no width or height has been recorded yet.
        lastWidth = -1;
        lastHeight = -1;
        logTag = "baseLiveDC";
        typeMount = "mount";
        typeNormal = "normal";
        typeNewUser = "newuser";
        // 600000 = 10 * 60 * 1000 ms. The three constants below are 1 hour, 1 minute and 5 minutes
        // worked the same way.
        tenMinutesMs = 600000L;
        oneHourMs = 3600000L;
        oneMinuteMs = 60000L;
        fiveMinutesMs = 300000L;
        showDelayHint = true;
        delayHintKey = "delay_hint";
        hideControlsRunnable = new Runnable() {
            @Override
            public void run() {
                BaseLiveDc.hideControls(BaseLiveDc.this);
            }
        };
        // -1 means no gift has been recorded yet.
        lastGiftId = -1L;
        lastUpdateTime = 0L;
        BaseLiveDc liveDc = this;
        toggleAudienceRunnable = () -> liveDc.toggleAudienceVisibility();
        giftShowStartTime = 0L;
        // Registered in the constructor, so this object starts receiving events before any
        // subclass constructor body has run.
        EventBusUtils.register(this);
        this.isShowOrWatch = isShowOrWatch;
        RoomInfoManager manager = RoomInfoManager.INSTANCE;
        manager.setShowOrWatch(isShowOrWatch);
        // The stream SDK manager must exist before it is handed to the multi-PK state on the next
        // line.
        streamSdkManager = StreamSdkManager.createSteamSdkManager();
        manager.getMultiPk().setConference(streamSdkManager);
        DLBluetoothManager.getInstance(baseManager.getContext().getApplication()).register(this);
        // initLiveHint runs through TaskExecutor, tied to the lifecycle owner, not on the
        // constructing thread.
        TaskExecutor.getInstance().execute(baseManager.getLifecycleOwner(), () -> liveDc.initLiveHint(baseManager));
        // The orientation at construction is kept in this field and in RoomInfoManager.
        manager.setOrientation(orientation = baseManager.getContext().getResources().getConfiguration().orientation);
        // In gold gift mode the static featureDisabled flag is left untouched. Otherwise
        // forced-off clears it, and LiveConfigs decides it in every other case.
        if (!DebugConfig2.isGoldGiftMode()) {
            if (LiveRoomUtils.isFeatureForcedOff()) {
                LiveRoomUtils.featureDisabled = false;
            } else {
                LiveRoomUtils.featureDisabled = LiveConfigs.isDisabledFeature();
            }
        }
        LiveRoomUtils.liveRoomOpened = true;
        // goldGiftModels exists only in gold gift mode and stays null otherwise.
        if (DebugConfig2.isGoldGiftMode()) {
            goldGiftModels = new LongSparseArray<>();
        }
        mediaStateManager = new MediaStateManager(baseManager, this);
        LiveMonitorReportManager.getInstance().setBaseLiveDC(this);
    }

    /**
     * Shows at most one lost-server dialog. It is skipped while reconnecting and when the activity
     * is gone or finishing, because showing a dialog on a finishing activity is not possible.
     */
    private void showServerLostDialog() {
        if (lostServerDialog == null && !isReconnecting && this.manager.getContext() != null && !this.manager.getContext().isFinishing()) {
            // Any tip dialog is dismissed first so the two dialogs never stack.
            Dialog dialog = tipDialog;
            if (dialog != null && dialog.isShowing()) {
                tipDialog.dismiss();
            }
            unnamed.BaseView manager = this.manager;
            int messageRes = R.string.uplive_streaming_lostserver_865;
            // Permanent-live rooms label the button as leaving the room, other rooms as ending the
            // live. In both cases the click goes to sendFinishLiveMessage, and the dialog cannot
            // be cancelled.
            int buttonRes = RoomInfoManager.INSTANCE.isPermanentLive() ? R.string.live_exit_the_room : R.string.finish_live;
            BaseLiveDc liveDc = this;
            lostServerDialog = manager.showAlertNoCancel(0, messageRes, 0, buttonRes, null, (dialogInterface, which) -> liveDc.sendFinishLiveMessage(dialogInterface, which));
        }
    }

    /**
     * Multi-live and avatar rooms send the leave to the watch holder only. Other rooms notify the
     * PK holder when a PK is ongoing, otherwise the multi-PK holder during multi-PK or connecting,
     * and always the conference manager.
     */
    private void onConferenceUserLeave(int uid) {
        getLianMaiHolder().onUserLeave(uid);
        RoomInfoManager manager = RoomInfoManager.INSTANCE;
        if (!manager.isMultiLiveRoom() && !manager.isAvatarLiveRoom()) {
            if (isPkOngoing()) {
                pkHolder.onUserLeave(uid);
            } else if (manager.isMultiPkOrConnecting()) {
                multiPkHolder.onUserLeave(uid);
            }
            getConferenceLiveManager().onUserLeave(uid);
        } else {
            getLianMaiHolder().onUserLeave(uid);
        }
        // The bottom holder is told in every room type whenever it exists.
        if (getBottomHolder() != null) {
            getBottomHolder().onConferenceLeave(uid);
        }
    }

    /**
     * The cache is checked with force first, so a file that arrived anyway is not downloaded
     * again. The retry count is stored before downloadWebpAnimation starts.
     */
    private void retryWebpGiftDownload(DelayGiftInfo delayGiftInfo, int retryCount) {
        delayGiftInfo.getGiftModel().checkWebpGiftInCacheForce();
        if (!delayGiftInfo.getGiftModel().getCouldAnimShow()) {
            Logger6.print("onWebpResourceDownloadFail reAdd retryCount = " + retryCount);
            delayGiftInfo.setRetryCount(retryCount);
            downloadWebpAnimation(delayGiftInfo.getGiftModel());
        }
    }

    private void onSdkChangeFinishClick(DialogInterface dialogInterface, int which) {
        Logger6.d(logTag, "setStreamSdkChangeInfo----> activity finish by dialog click.");
        manager.context.finish();
    }

    /**
     * Returns null as the Kotlin Unit result that the callback expects.
     */
    private Unit dismissExchangeDialog() {
        Dialog dialog = exchangeDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        return null;
    }

    /**
     * The recharge only triggers an UpdateSliverEvent post; the exchange dialog is left open.
     */
    private Unit onExchangeSliverRecharged(RechargeResponseEvent event) {
        Logger6.d(logTag, "showExchangeSliverDialog rechargeResponseEvent = " + event);
        EventBusUtils.post(new UpdateSliverEvent());
        return null;
    }

    private void dismissDialogOnClick(Dialog dialog, View view) {
        // Skipped once the activity is finishing, so no dismiss is attempted on a finishing
        // activity.
        if (dialog != null && !manager.getContext().isFinishing()) {
            dialog.dismiss();
        }
    }

    private Unit onWebViewDialogDismissed() {
        // Exceptions are caught and printed so they never leave the dismiss callback.
        try {
            if (getHalfScreenHolder() != null) {
                getHalfScreenHolder().onWebViewDialogDismiss();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return null;
    }

    /**
     * Swaps the running stream object for a PK one. The old object is destroyed before the new
     * params are set, and both containers are emptied so the new object starts with no leftover
     * views.
     */
    private void switchPkSdk(SdkParams sdkParams, long uid) {
        IStreamSdkManagerInterface streamSdkManager = this.streamSdkManager;
        if (streamSdkManager != null) {
            streamSdkManager.destroyStreamObject();
            this.streamSdkManager.setPkSdkParams(sdkParams);
        }
        conferenceContainer.removeAllViews();
        streamContainer.removeAllViews();
        streamParams.setLiveType(sdkParams.getLiveType());
        // TRTC and Agora params go to onStreamParams through copyWithSpeaker(true). startPK still
        // receives the sdkParams as passed in.
        if (sdkParams instanceof SdkTrtcParams) {
            SdkTrtcParams sdkTrtcParams = (SdkTrtcParams) sdkParams;
            onStreamParams(streamParams, sdkTrtcParams.copyWithSpeaker(true));
        } else if (sdkParams instanceof SdkAgoraParams) {
            SdkAgoraParams sdkAgoraParams = (SdkAgoraParams) sdkParams;
            onStreamParams(streamParams, sdkAgoraParams.copyWithSpeaker(true));
        } else {
            onStreamParams(streamParams, sdkParams);
        }
        this.streamSdkManager.startPK(sdkParams, uid);
        // Mute is applied after startPK, so the new object takes the current voice switch state.
        this.streamSdkManager.mute(getMediaStateManager().isVoiceSwitch());
        if (LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
            LiveMonitorReportManager.getInstance().getDataFactory().onSdkChanged();
        }
    }

    /**
     * Tears down the PK stream and, in a room where the current user holds a seat, either
     * publishes again or asks for the seat back. With null params only a log line is written; the
     * stream object and both containers are still cleared.
     */
    private void stopPkStreaming(SdkParams finalMSdkParams) {
        IStreamSdkManagerInterface streamSdkManager = this.streamSdkManager;
        if (streamSdkManager != null) {
            streamSdkManager.destroyStreamObject();
        }
        conferenceContainer.removeAllViews();
        streamContainer.removeAllViews();
        if (finalMSdkParams != null) {
            streamParams.setLiveType(finalMSdkParams.getLiveType());
            if (CommonUtils.isListNotEmpty(getLianMaiHolder().getLianMaiModels())) {
                Iterator<LiveLianMaiModel> iterator = getLianMaiHolder().getLianMaiModels().iterator();
                int position = 0;
                BaseUpUserInfo selfModel = null;
                boolean republished = false;
                // The whole list is always walked. selfModel ends as the last entry with the
                // current uid, and republished stays true once any such entry had a publish URL.
                while (iterator.hasNext()) {
                    BaseUpUserInfo maiModel = iterator.next();
                    // A null entry is skipped, so a list of nulls leaves selfModel null and the
                    // fallback below takes the first entry.
                    if (maiModel != null && maiModel.getUid() == LiveConfigs.getCurrentUid()) {
                        if (!TextUtils.isEmpty(finalMSdkParams.getLivePublishUrl())) {
                            Logger6.d("conference", "stopPKStreaming \u5e38\u9a7b\u623fpk\u540e\u91cd\u65b0\u63a8\u6d41");
                            finalMSdkParams.setSpeaker(true);
                            onStreamParams(streamParams, finalMSdkParams);
                            this.streamSdkManager.startConferencePublish();
                            selfModel = maiModel;
                            republished = true;
                            continue;
                        }
                        Logger6.d("conference",
                                "stopPKStreaming \u5e38\u9a7b\u623fpk\u540e\u65e0\u91cd\u65b0\u63a8\u6d41\u5730\u5740");
                        selfModel = maiModel;
                    }
                }
                // get(0) cannot fail here because the list was checked as non-empty. position
                // stays 0 unless the current user's own entry was found.
                if (!republished) {
                    // Not pushed again: take the seat again, with the first model when the user has none
                    BaseUpUserInfo information;
                    if (selfModel == null) {
                        information = getLianMaiHolder().getLianMaiModels().get(0);
                    } else {
                        information = selfModel;
                    }
                    if (selfModel != null) {
                        position = getLianMaiHolder().getLianMaiModels().indexOf(selfModel);
                    }
                    Logger6.d("conference",
                            "stopPKStreaming \u5e38\u9a7b\u623fpk\u540e\u91cd\u65b0\u4e0a\u9ea6.index=" + position
                            + "\uff0cmodel=" + information);
                    // The message goes out only for the user's own entry or an entry with uid
                    // below 1. A first entry that belongs to another user sends nothing.
                    if (information != null && (information.getUid() == LiveConfigs.getCurrentUid() || information.getUid() < 1L)) {
                        Handler manager = this.manager;
                        manager.sendMessage(manager.obtainMessage(7048, finalMSdkParams.getLiveType(), position, null));
                    }
                }
            }
        } else {
            Logger6.d("conference", "stopPKStreaming mSdkParams = null");
        }
    }

    /**
     * Routes a gift either to roomHolder or to handleGiftMsg, or drops it. A null gift model
     * returns at once; model itself is not checked.
     */
    private void showGiftAnimation(LiveMsgModel model, GiftModel giftModel) {
        if (giftModel == null) {
            return;
        }
        // For gifto gifts, only webp gifts in portrait go to handleGiftMsg. Landscape and non-webp
        // gifts go to roomHolder.
        if (model.getGiftMsgModel().isGifto()) {
            if (giftModel instanceof WebpGiftModel) {
                if (isLandscape()) {
                    roomHolder.showGiftMessage(model, giftModel);
                } else {
                    handleGiftMsg(model, giftModel);
                }
            } else {
                roomHolder.showGiftMessage(model, giftModel);
            }
        } else if (16 != giftModel.getType() && 17 != giftModel.getType()) {
            // Types 16 and 17 do not reach this branch. Combo gifts and type 24 always go to
            // roomHolder.
            if (!giftModel.isCanCombo() && giftModel.getType() != 24) {
                if (isLandscape()) {
                    // In landscape, types 13 and 28 are dropped here and nothing is shown.
                    if (giftModel.getType() != 13 && giftModel.getType() != 28) {
                        roomHolder.showGiftMessage(model, giftModel);
                    }
                } else {
                    handleGiftMsg(model, giftModel);
                }
            } else {
                roomHolder.showGiftMessage(model, giftModel);
            }
        } else if (1 == giftModel.getShowType()) {
            roomHolder.showGiftMessage(model, giftModel);
        } else if (3 == giftModel.getShowType()) {
            if (isLandscape()) {
                roomHolder.showGiftMessage(model, giftModel);
            } else {
                handleGiftMsg(model, giftModel);
            }
        } else if (4 == giftModel.getShowType()) {
            roomHolder.giftHolder.showSmallGift(model.getUserInfo().getUserIcon(), giftModel.getSmallPicUrl());
        }
    }

    /**
     * Unlike switchPkSdk, this sets speaker on the caller's sdkParams object itself, so the caller
     * sees the change.
     */
    private void restartStreamSdk(SdkParams sdkParams) {
        IStreamSdkManagerInterface streamSdkManager = this.streamSdkManager;
        if (streamSdkManager != null) {
            streamSdkManager.destroyStreamObject();
        }
        conferenceContainer.removeAllViews();
        streamContainer.removeAllViews();
        streamParams.setLiveType(sdkParams.getLiveType());
        sdkParams.setSpeaker(true);
        onStreamParams(streamParams, sdkParams);
        if (LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
            LiveMonitorReportManager.getInstance().getDataFactory().onSdkChanged();
        }
    }

    /**
     * Does nothing while the bottom holder or its tool holder is absent.
     */
    private void notifyBottomSubHolder(int state) {
        LiveBottomHolder holder = roomHolder;
        if (holder != null) {
            getToolsHolder().update(state);
        }
    }

    /**
     * On the watching side during multi-PK, the hasMessages check keeps at most one 3010 message
     * queued, so a burst of calls collapses into one. The show side, and rooms without multi-PK,
     * send 3013 on every call.
     */
    private void sendPkRefreshMessage(long id, String source) {
        if (RoomInfoManager.INSTANCE.isMultiPkOrConnecting()) {
            if (isShowOrWatch) {
                Handler manager = this.manager;
                manager.sendMessage(manager.obtainMessage(3013, 1, 1));
            } else if (!this.manager.hasMessages(3010)) {
                // Only one pending message of this kind for the watching side
                Handler manager = this.manager;
                manager.sendMessage(manager.obtainMessage(3010, 1, 1));
            }
        } else {
            Handler manager = this.manager;
            manager.sendMessage(manager.obtainMessage(3013, 1, 1));
        }
    }

    public LiveHouseAnchorRemind anchorRemind;
// 会议容器
    public List<LiveBaseHolder> holders;

    public LiveHintHelper giftAnimManager;

    public List<DelayGiftInfo> delayGiftList;

    public SharedPreferences preferences;

    public Dialog dialog2;

    public TextureProcessor streamManager2;

    public boolean startBackground;

    public LiveBottomHolder roomHolder;

    public LiveHouseHolder liveHouseHolder;

    public boolean allowAudioInput;

    public boolean audioMuted;

    public boolean topInitFinished;

    public boolean isMatching;

    public String appId;

    public String channelName;

    /**
     * Handles the multi-PK status reply. A period of 0, a failed reply or a missing status all end
     * the connecting state. PK model 1 updates the PK view. Any other model shows the low-version
     * alert.
     */
    private void handleMultiPkResponse(String multTAG, MultiPkResponse multiPkResponse) {

        Logger6.d(logTag, "getMultiPkInfo response multiPkHolder " + multiPkHolder + "tag = " + multTAG + multiPkResponse + " isMultiPkOrConnecting=" + RoomInfoManager.INSTANCE.isMultiPkOrConnecting());
        if (multiPkHolder != null && multiPkResponse != null && multiPkResponse.code == ResultResponse.Code.SC_SUCCESS
                && multiPkResponse.getPkStatus() != null) {

            if (multiPkResponse.getPkStatus().getPeriod() == 0) {
                // Read before onConnectingEnd so the check sees the state from before that call,
                // not after it.
                boolean isMultiPkOrConnecting = RoomInfoManager.INSTANCE.isMultiPkOrConnecting();
                RoomInfoManager.INSTANCE.getMultiPk().onConnectingEnd();
                // The holder stop is only triggered when the room was not already in multi-PK or
                // connecting.
                if (!isMultiPkOrConnecting) {
                    multiPkHolder.onLianMaiStop();
                }
            } else if (multiPkResponse.getPkStatus().getPkModel() == 1) {
                // The holder is updated only when the manager accepts the PK info.
                if (RoomInfoManager.INSTANCE.getMultiPk().pkInfoSuccess(multiPkResponse)) {
                    multiPkHolder.onMultiPkInfoResponse(multiPkResponse);
                }
            } else {

                manager.showAlert(R.string.uplive_newtype_gamelive_lowversion_toast_840);
            }
        } else {

            // A failed or empty reply is handled like period 0, but multiPkHolder may be null
            // here, so it is checked.
            boolean isMultiPkOrConnecting = RoomInfoManager.INSTANCE.isMultiPkOrConnecting();
            RoomInfoManager.INSTANCE.getMultiPk().onConnectingEnd();
            if (!isMultiPkOrConnecting && multiPkHolder != null) {
                multiPkHolder.onLianMaiStop();
            }
        }
    }

    /**
     * Only runs when the user has no mobile bound (profile T empty) and a region code exists. It
     * makes sure the stored switch for that region lists the live-room-message right, then
     * publishes the model to LiveConfigs.
     */
    private void ensureBindMobileRight() {

        //未绑定mobile且绑定开关存在时，获得存在本地的values，没有则加入设置的开关标记，有则判断行为标记位是否存在
        if (TextUtils.isEmpty(LiveConfigs.getProfileT()) && !TextUtils.isEmpty(LiveConfigs.getRegionCode())) {

            BindMobileSwitchModelDao modelDao = DaoSessionProvider.getUpDaoSession(manager.getContext()).getBindMobileSwitchModelDao();
            // Switch records are keyed by region code, one row per region.
            BindMobileSwitchModel model = modelDao.load(LiveConfigs.getRegionCode());

            if (model == null) {

                model = new BindMobileSwitchModel();
                model.setCountryCode(LiveConfigs.getRegionCode());
                JsonArray array = new JsonArray();
                array.add(BindMobileRightUtils.BindMobileRight.LIVE_ROOM_MESSAGE.getRightFlag());
                model.setActions(array.toString());

                // A new record holds a JSON array with only the live-room-message flag.
                modelDao.insertOrReplaceInTx(model);

            } else {

                // contains() tests the raw JSON text, so the flag is not added again when it
                // already appears anywhere in that text.
                if (TextUtils.isEmpty(model.getActions()) || !model.getActions().contains(BindMobileRightUtils.BindMobileRight.LIVE_ROOM_MESSAGE.getRightFlag())) {

                    String s = model.getActions();

                    // Empty actions start a new array. Otherwise the stored text must parse as a
                    // JSON array, and any other content throws out of this method.
                    JsonArray array = TextUtils.isEmpty(s) ? new JsonArray() : new JsonParser().parse(s).getAsJsonArray();
                    array.add(BindMobileRightUtils.BindMobileRight.LIVE_ROOM_MESSAGE.getRightFlag());
                    model.setActions(array.toString());

                    modelDao.update(model);
                }
            }

            LiveConfigs.setBindMobileSwitch(model);
        }
    }

    private void handleGptMessage(LiveMsgModel liveMsgGpt) {
        addCommonSysMsg(TimeUtils2.formatDateTimeMillis(System.currentTimeMillis()) + " LiveGpt.收到消息:" + ((ConnectorUser.UserAiResponse) liveMsgGpt.getMessage()).getReContent()
                        + " \n原消息：" + ((ConnectorUser.UserAiResponse) liveMsgGpt.getMessage()).getOriginContent()
                , "handleMsgGPTAL", 0, null);
    }

    private void onOrientationChanged(Configuration newConfig) {

        // Only a real change updates the shared room state and refreshes the layout. Repeated
        // configuration calls with the same orientation do nothing.
        if (orientation != newConfig.orientation) {
            orientation = newConfig.orientation;
            RoomInfoManager.INSTANCE.setOrientation(orientation);
            refreshOrientation(false);
        }
    }

    private void onReminderConfirmed(LiveListModel live, DialogInterface dialogInterface, int which) {

        // The room switch happens first. The per-room reminder flag is cleared afterwards, and
        // only when the room has a key.
        jumpToAnotherRoom(live);

        if (!TextUtils.isEmpty(live.getKey()))
            LiveConfigs.setDefaultBooleanPref(live.getKey(), false);
    }

    private void initLiveHint(unnamed.BaseView contextView) {

        // Preferences are loaded before giftAnimManager is given them below.
        preferences = LiveConfigs.getPrefs("liveHint");

        // Any failure while reading the mute state is printed and ignored, so setup goes on with
        // the current audioMuted value.
        try {

            audioMuted = isDeviceAudioMuted(contextView.context);
            if (audioMuted) {

                setAudioMuted(audioMuted);
            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        if (giftAnimManager != null) {

            giftAnimManager.setPreferences(preferences);

        }

        // Components, the PK preference holder and red-packet info are only set up while the
        // activity is not finishing.
        if (!contextView.context.isFinishing()) {

            sharePreference = new LiveSharePreference(AppContextProvider.getAppContext());

            initLiveComponents();

            loadRedpacInfo();
        }
    }

    private void toggleAudienceVisibility() {
        // Avatar live rooms keep their visibility unchanged.
        if (RoomInfoManager.INSTANCE.isAvatarLiveRoom()) {
            return;
        }
        // The view is shown when audio input is not allowed and hidden when it is.
        boolean visible = !allowAudioInput;
        showOrHide(visible);
    }

    private void onRedPackTakeResponse(RedpacketNormalTake.Response response) {
        AnniversaryTakeResult anniversaryTakeResult = new AnniversaryTakeResult((long) response.getGiftId(), response.getNum(), response.getGiftType(), response.getExpireTime());
        Logger6.c("onRedPackTakeResponse parse anniversaryTakeResult: " + anniversaryTakeResult);
        String anniversaryToast = buildAnniversaryTakeMessage(anniversaryTakeResult);
        manager.post(new ShowSysToastRunnable(this, anniversaryToast));
    }

    /**
     * Drops the reminder when the user has moved to another room since it was sent.
     */
    private void handleSecondReminder(long msgRoomId, String LiveRemind) {
        if (msgRoomId == getRoomId()) {
            getBottomHolder().getMessageHolder().addTextMsg(LiveRemind);
        } else {
            Logger6.d(logTag, "二次提醒已切换房间，忽略。msgRoomId=" + msgRoomId + "，getRoomId=" + getRoomId());
        }
    }

    private void handleThirdReminder(long msgRoomId, String LiveRemind) {
        if (msgRoomId == getRoomId()) {
            getBottomHolder().getMessageHolder().addTextMsg(LiveRemind);
        } else {
            Logger6.d(logTag, "三次提醒已切换房间，忽略。msgRoomId=" + msgRoomId + "，getRoomId=" + getRoomId());
        }
    }

    private void showReconnectDialog() {

        // Shows at most one reconnect dialog: not while dialog2 is still set, not during a
        // reconnect, and not when the activity is gone or finishing.
        if (dialog2 == null && !isReconnecting && manager.getContext() != null && !manager.getContext().isFinishing()) {


            dialog2 = manager.showAlert(0,
                    R.string.stream_reconnect_alert,
                    R.string.continue_reconnect,
                    R.string.finish_live,
                    (dialog, which) -> onDialogDismissNoop(dialog, which),
                    (dialog, which) -> onForceExitConfirm(dialog, which));

        }
    }

    private void sendFinishLiveMessage(DialogInterface dialog, int which) {
        // Permanent live rooms finish through message 4502, all others through 1002.
        if (RoomInfoManager.INSTANCE.isPermanentLive()) {
            manager.sendEmptyMessage(4502);
        } else {
            manager.sendEmptyMessage(1002);
        }
    }


    /**
     * Matches by identity, not equals(), and removes only the first match. Errors are reported,
     * not thrown.
     */
    public final void removeLoudSpeakItem(DelayGiftInfo item) {

        try {

            if (CommonUtils.isListNotEmpty(delayGiftList)) {

                Iterator<DelayGiftInfo> iterator = delayGiftList.iterator();

                while (iterator.hasNext()) {

                    if (iterator.next() == item) {

                        iterator.remove();

                        return;

                    }

                }

            }

        } catch (Exception e) {

            e.printStackTrace();
            CrashReport.INSTANCE.report(e);

        }
    }


    /**
     * Returns a delay in milliseconds. Live-house rooms always get 3600 * 1000 = 3,600,000 ms (one
     * hour). Otherwise users with new-user flag 1 get 300 * 1000 = 300,000 ms (five minutes), and
     * all others get 60 * 1000 = 60,000 ms (one minute).
     */
    public long getJoinDelayForUser(Constant.UserInfo user) {

        switch (user.getNewUserFlag()) {
            case 1:

                return isLiveHouseRoom() ? 3600 * 1000 : 300 * 1000;

            default:

                return isLiveHouseRoom() ? 3600 * 1000 : 60 * 1000;
        }
    }

    /**
     * Turns a multi-live notice into a purple system line in chat. The content must be a JSON
     * object with "type". Types 1, 2, 3 and 5 map to fixed texts. Type 4 covers mic and video
     * changes. Unknown types produce no hint, so nothing is posted. Parse errors are logged and
     * the notice is dropped.
     */
    public void handelMultiMsgNotify(LiveMsgModel liveMsgModel, ConnectorSystem.MultiliveMsg message) {
        //直播间展示连麦展示的提示标语
        try {
            String content = message.getContent();
            if (TextUtils.isEmpty(content)) return;
            Logger6.d(logTag, "handelMultiMsgNotify content " + content + " msgid = " + liveMsgModel.getMsgId() + " , getUserInfo = " + liveMsgModel.getUserInfo() + " rUserinfo = " + message.getUserInfo());
            JsonObject jsob = JsonParser.parseString(content).getAsJsonObject();
            String msgHint = null;
            Constant.UserInfo user = liveMsgModel.getUserInfo();
            Constant.UserInfo rUserInfo = message.getUserInfo();
            if (jsob.has("type") && (user != null)) {
                // A notice where sender and target are the same user is not shown.
                if (user.getUId() == rUserInfo.getUId()) return;
                switch (jsob.get("type").getAsInt()) {
                    case 1:
                        // 邀请上麦
                        msgHint = StringFormatter.format(manager.getString(R.string.multi_notity_invite), user.getUserName(), rUserInfo.getUserName());
                        break;
                    case 2:
                        //拒绝上麦
                        msgHint = StringFormatter.format(manager.getString(R.string.multi_notify_reject_by_user), rUserInfo.getUserName(), user.getUserName());
                        break;
                    case 3:
                        // 踢下麦
                        msgHint = StringFormatter.format(manager.getString(R.string.multi_notity_kickout), user.getUserName(), rUserInfo.getUserName());
                        break;
                    case 5:
                        //主播删除等待列表
                        msgHint = StringFormatter.format(manager.getString(R.string.multi_notify_delete_wait), user.getUserName(), rUserInfo.getUserName());
                        break;
                    case 4:
                        //禁麦/开麦
                        int videFlag;
                        int voiceFlag;
                        // A missing voiceFlag or videoFlag counts as 0.
                        if (jsob.has("voiceFlag")) {
                            voiceFlag = jsob.get("voiceFlag").getAsInt();
                        } else {
                            voiceFlag = 0;
                        }
                        if (jsob.has("videoFlag")) {
                            videFlag = jsob.get("videoFlag").getAsInt();
                        } else {
                            videFlag = 0;
                        }
                        // The video flag wins over the voice flag. Video flag 1 shows nothing,
                        // higher values show "video closed". Voice flag 1 shows "mic open", higher
                        // values show "mic closed". Both 0 leaves no hint.
                        if (videFlag > 0) {
                            if (videFlag == 1) {
                                return; //防止视频连麦只开microphone的时候显示禁麦/开麦
                            } else {
                                msgHint = StringFormatter.format(manager.getString(R.string.multi_notify_video_close), user.getUserName(), rUserInfo.getUserName());
                            }
                        } else if (voiceFlag > 0) {
                            if (voiceFlag == 1) {
                                msgHint = StringFormatter.format(manager.getString(R.string.multi_notify_mic_open), user.getUserName(), rUserInfo.getUserName());
                            } else {
                                msgHint = StringFormatter.format(manager.getString(R.string.multi_notify_mic_close), user.getUserName(), rUserInfo.getUserName());
                            }
                        }
                        break;
                }
                // The message is restyled as an all-room notice without icons or bubble, and the
                // hint is wrapped in the purple template of the active message style.
                if (!TextUtils.isEmpty(msgHint)) {
                    liveMsgModel.setShowIcons(false);
                    liveMsgModel.setUserMsgContentAsAllMsg(true);
                    liveMsgModel.setShowBubble(false);
                    if (LiveRoomUtils.isNewMsgStyle() || LiveRoomUtils.forceNewMsgStyle) {
                        int holderId = LiveMsgModel.MSG_PURPLE_ALL_NEW;
                        liveMsgModel.setTextId(holderId);
                        liveMsgModel.setMsgContent(StringFormatter.format(manager.getString(holderId), msgHint));
                    } else {
                        int holderId = LiveMsgModel.MSG_PURPLE_ALL;
                        liveMsgModel.setTextId(holderId);
                        liveMsgModel.setMsgContent(StringFormatter.format(manager.getString(holderId), msgHint));
                    }
                    liveMsgModel.setNewViewType(1);
                    roomHolder.dispatchLiveMsg(liveMsgModel);
                    Logger6.d(logTag, "handelMultiMsgNotify msgHint = " + msgHint);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d(logTag, "handelMultiMsgNotify error = " + e.getMessage());
        }
    }

    public void onLoudSpeakConfig(LoudSpeakConfigResponse response) {
        if (roomHolder != null) {
            roomHolder.dispatchLoudSpeakConfig(response);
        }
    }

    public void notifyTopInitFinish() {
        // The flag is set first, so it already reads true while the holders below are notified.
        topInitFinished = true;
        if (roomHolder != null) {
            roomHolder.onTopInitFinish();
        }
        if (liveHouseHolder != null) {
            liveHouseHolder.onTopInitFinish();
        }
        if (dreamGiftHolder != null) {
            dreamGiftHolder.onTopInitFinish();
        }
        if (getLianMaiHolder() != null) {
            getLianMaiHolder().onTopInitFinish();
        }
        getGptBubbleHolder().onTopInitFinish();
    }

    public void sendHandlerMessage(int messageId, Object obj) {
        if (manager != null) {
            manager.sendMessage(manager.obtainMessage(messageId, obj));
        }

    }

    public void stopPkStreaming() {
        // Each early return here leaves the PK stream state and mute unchanged. Only the paths
        // further down reset them.
        if (streamSdkManager == null) {
            Logger6.d("conference", "stopPKStreaming conference = null");
            return;
        }
        SdkParams currentSdkparams = streamSdkManager.getSdkParams();
        SdkParams pkSdkParams = streamSdkManager.getPkSdkParams();
        if (pkSdkParams == null) {
            Logger6.d("conference", "stopPKStreaming pkSdkParams = null");
            return;
        }
        if (streamParams == null) {
            Logger6.d("conference", "stopPKStreaming streamData = null");
            return;
        }
        Logger6.d("conference", "stopPKStreaming pkSdkParams " + pkSdkParams + " ,roomId = " + getRoomId());
        Logger6.d("conference", "stopPKStreaming pk channel name" + pkSdkParams.getChannelName() + " current channel name" + (currentSdkparams != null ? currentSdkparams.getChannelName() : ""));
        // When the anchor is watching as audience, the audience stream is resumed on the handler
        // instead of stopping PK in the SDK.
        if (RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
            SdkParams finalSdkparams = currentSdkparams;
            manager.post(() -> stopPkStreaming(finalSdkparams));
            streamSdkManager.mute(getMediaStateManager().isVoiceSwitch());
            setPkStreamState(0, null);
            return;
        }


        Class currentLiveType = null;
        if (currentSdkparams != null) {
            currentLiveType = LiveTypeUtils.getLiveTypeClass(LiveTypeUtils.getStreamType(currentSdkparams.getLiveType()));
        }

        Class pkLiveType = LiveTypeUtils.getLiveTypeClass(LiveTypeUtils.getStreamType(pkSdkParams.getLiveType()));
        Logger6.d("conference", "stopPKStreaming currentLiveType = " + currentLiveType + " ,pkLiveType = " + pkLiveType);
        // the PK used another stream type, so the own stream has to be started again
        if (currentSdkparams != null && currentLiveType != pkLiveType) {
            Logger6.d("conference", "stopPKStreaming startStreaming");
            SdkParams finalSdkparams = currentSdkparams;
            manager.post(() -> restartStreamSdk(finalSdkparams));
        } else {
            try {

                // If stopPK throws, the error is reported and the local user is still rejoined.
                if (streamSdkManager != null) {

                    streamSdkManager.stopPK();

                } else {
                    Logger6.d("conference", "stopPKStreaming conference is NULl 数据异常");
                }

            } catch (Exception e) {

                CrashReport.INSTANCE.report(e);
            }
            // The current uid is cast from long to int for the join call, so values above the int
            // range wrap.
            onUserJoin((int) LiveConfigs.getCurrentUid(), glSurfaceView);
            Logger6.d("conference", "stopPKStreaming onUserJoin");
        }
        // Every path that ends PK reapplies the voice switch to the SDK and sets the PK stream
        // state back to 0.
        streamSdkManager.mute(getMediaStateManager().isVoiceSwitch());
        setPkStreamState(0, null);
    }

    /**
     * Removes every entry that is the same object as currentTask, not only the first. Its listener
     * is detached before removal. Errors are reported, not thrown.
     */
    public final void deleteDownloadTask(Task currentTask, String from) {
        try {
            if (downloadTasks != null) {
                for (Iterator<Task> iterator = downloadTasks.iterator(); iterator.hasNext(); ) {
                    Task task = iterator.next();
                    if (task == currentTask) {
                        task.setListener(null);
                        iterator.remove();
                        Logger6.d(logTag, "deleteTask task url = " + task.getUrl() + " , form " + from);
                    }
                }
            }
        } catch (Exception e) {
            CrashReport.INSTANCE.report(e);
        }

    }

    public HalfScreenGameHolder getHalfScreenHolder() {
        if (getUnityGameHolder() != null) {
            return getUnityGameHolder().getHalfScreenGameHolder();
        }
        return null;
    }

    /**
     * Shows the accept or refuse text for a mic or video invitation. Both "voiceFlag" and
     * "videoFlag" must be present, otherwise reading them throws and the catch drops the notice.
     * Nothing is shown without "status".
     */
    public void handleVideoControlNotify(LiveMsgModel liveMsgModel, ConnectorSystem.MultiliveMsg message) {
        //视频的提示标语
        try {
            Constant.UserInfo user = liveMsgModel.getUserInfo();
            Constant.UserInfo rUserInfo = message.getUserInfo();
            String content = message.getContent();
            if (TextUtils.isEmpty(content) || user == null) return;
            JsonObject jsob = JsonParser.parseString(content).getAsJsonObject();
            int voiceFlag = jsob.get("voiceFlag").getAsInt();
            int videoFlag = jsob.get("videoFlag").getAsInt();
            if (jsob.has("status")) {
                String msgHint;
                // Status 1 means accepted, any other value means refused. A video flag above 0
                // selects the video texts, otherwise the audio-room texts are used.
                if (jsob.get("status").getAsInt() == 1) {
                    msgHint = StringFormatter.format(manager.getString(videoFlag > 0 ? R.string.multi_video_open_invite_accept : R.string.uplive_audioroom_invitation_receive_830), user.getUserName(), rUserInfo.getUserName());
                } else {
                    msgHint = StringFormatter.format(manager.getString(videoFlag > 0 ? R.string.multi_video_open_invite_refuse : R.string.uplive_audioroom_invitation_reject_830), user.getUserName(), rUserInfo.getUserName());
                }
                liveMsgModel.setShowIcons(false);
                liveMsgModel.setUserMsgContentAsAllMsg(true);
                liveMsgModel.setShowBubble(false);
                if (LiveRoomUtils.isNewMsgStyle() || LiveRoomUtils.forceNewMsgStyle) {
                    int holderId = LiveMsgModel.MSG_PURPLE_ALL_NEW;
                    liveMsgModel.setTextId(holderId);
                    liveMsgModel.setMsgContent(StringFormatter.format(manager.getString(holderId), msgHint));
                } else {
                    int holderId = LiveMsgModel.MSG_PURPLE_ALL;
                    liveMsgModel.setTextId(holderId);
                    liveMsgModel.setMsgContent(StringFormatter.format(manager.getString(holderId), msgHint));
                }
                liveMsgModel.setNewViewType(1);
                roomHolder.dispatchLiveMsg(liveMsgModel);
                Logger6.d(logTag, "handelMultiMsgNotifyVideoControl msgHint = " + msgHint);
            }
        } catch (Exception e) {
            Logger6.b(e);
            Logger6.d(logTag, "handelMultiMsgNotifyVideoControl error = " + e.getMessage());
        }
    }

    public void onMatchCancelled(ResponseBaseModel response) {

        // The select holder always gets the reply. Matching state is only cleared on success.
        getPkTypeSelectHolder().onMatchCancelResponse(response);

        if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {

            pkMatching = false;

            onMatchEnd();
            updateSwitchRoomView();

        }
    }

    public void onTopUserListResponse(RoomUserListResponse topUserListResponse) {
        if (topUserListResponse != null && ResultResponse.Code.SC_SUCCESS == topUserListResponse.getCode()) {
            // A reply for another room is ignored. A reply with no request info is treated as one
            // for the current room.
            if (topUserListResponse.getRequest() != null && topUserListResponse.getRequest().getRequest() != null && topUserListResponse.getRequest().getRequest().getRoomId() != getRoomId()) {
                //不是当前房间的请求，不做处理
                return;
            }
            // fromType 0 fills the top avatar list, with the room owner's uid passed in (0 when
            // there is no room model). fromType 1 fills the audience list. The online count is
            // updated for every successful reply for this room.
            if (topUserListResponse.getRequest().getFromType() == 0) {
                RoomModel roomModel = this.roomModel;
                List<Constant.UserInfo> userInfos = topUserListResponse.getUserInfos(roomModel != null ? roomModel.getUid() : 0L);
                Logger6.d("room_modify", "onTopUserListResponse size " + (userInfos != null ? userInfos.size() : 0));
                topHolder.setUsers(userInfos);
                topHolder.onTopUserResponse();
            } else if (topUserListResponse.getRequest().getFromType() == 1) {
                topHolder.getAudienceHolder().handleUserListResponse(topUserListResponse);
            }
            topHolder.setOnlineNum(topUserListResponse.getPeoples(), "onTopUserListResponse");
        }
    }

    /**
     * Only red-pack gift types that carry a purchase result produce a local red-pack message.
     */
    public final void handleRedPackPurchase(LiveGiftRequest liveGiftRequest) {
        //购买红包成功后在直播间构造本地红包消息
        if (liveGiftRequest.getModel() == null) return;
        if (LiveRoomUtils.isRedPackGift(liveGiftRequest.getModel().getType())) {
            Logger6.d("red_pack", "红包购买成功,构造本地消息");
            if (liveGiftRequest.hasRedPackResult()) {
                LiveMsgSender.sendRedPackMsg(manager, liveGiftRequest, LiveConfigs.buildUserInfoFromRoom(getRoomInfo()));
            }
        }
    }

    public void showProfilePopup(ProfileRequest profileRequest) {
        if (profileRequest == null) {
            return;
        }

        View anchor = profileRequest.getAttachedView();
        // Falls back to the root view when the request has no view attached.
        if (anchor == null) {
            anchor = view;
        }


        // The third argument is true whenever the profile belongs to someone other than the
        // current user.
        profilePopup.showPop(profileRequest.getUid(), anchor,
                profileRequest.getUid() != LiveConfigs.getCurrentUid(),
                profileRequest.getShowAudiencePopAfterPopDismiss());


    }

    public long roomId;
    public long sessionId;
    public String roomSessionKey;
    public final List<MallMountInfo.MountInfo> mountInfoList = new ArrayList<>();
    public long lastUpdateMs;
    public long deadlineMs;
    public List<String> labelList;
    /**
     * Only 0 and 1 are written by the switch methods below, and 1 is what switchCameraToFront
     * sets; toggleCamera relies on the value staying in that range.
     */
    public int cameraFacing;
    public boolean audioOnly;
    public LiveGameHolder gameHolder;
    public boolean pkMatching;
    public LiveRedPackHolder redPackHolder;
    public StreamManager streamManager;
    public volatile Map<String, Long> cachedUserIds;
    //禮物佇列
    public DecorGiftQueue decorGiftHelper;
    public Dialog dialog;
    public DialogFragment dialogFragment2;
    public DialogFragment dialogFragment3;
    public boolean diamondBound;

    public void toggleCamera(){
        // Built before the flip so the log line shows both the old and the new facing.
        final String eventDesc = "switchCamera.old=" + cameraFacing + ",mVideoProcessor=" + streamManager;
        if (null != streamManager) {
            // Flips between the two facings, e.g. 0 becomes 1 and 1 becomes 0. Without a stream
            // manager the value is left as it was.
            cameraFacing = 1 - cameraFacing;
            streamManager.switchCamera(cameraFacing);
        }
        Logger6.info(eventDesc + " , switchCamera.new=" + cameraFacing);
    }

    public void switchCameraToFront() {
        Logger6.info("switchCameraFront.old=" + cameraFacing + ",mVideoProcessor=" + streamManager);
        // The switch is skipped when already on the requested facing, so repeated calls do not
        // restart the camera.
        if (null != streamManager && cameraFacing != 1) {
            streamManager.switchCamera(1);
        }
        // Recorded even when no stream manager exists, so the requested facing is kept for later.
        cameraFacing = 1;
    }

    public void switchCameraToBack() {
        Logger6.info("switchCameraBack.old=" + cameraFacing + ",mVideoProcessor=" + streamManager);
        if (null != streamManager && cameraFacing != 0) {
            streamManager.switchCamera(0);
        }
        cameraFacing = 0;
    }

    public void handleGiftMessage(LiveMsgModel liveMsgModel) {
        //播放对应礼物动画
        Logger6.debug(logTag, "giftMsgCommon 收到礼物消息 id = " + liveMsgModel.getGiftMsgModel().giftId);
        // Gifto messages skip the local lookup, so they always go through the tag 15 fallback or
        // the created model below.
        GiftModel giftModel = liveMsgModel.getGiftMsgModel().isGifto() ? null : getGiftModelById(liveMsgModel.getGiftMsgModel().getGiftId());
        if (giftModel != null) {
            Logger6.debug(logTag, "giftMsgCommon gift model " + giftModel.getName());
            // Type 22 gifts stop here, before the sent-gift lookup, tagging, red pack handling and
            // any effect.
            if (22 == giftModel.getType()) {
                return;
            }
        }
        GiftModel sendGiftModel = liveMsgModel.getGiftMsgModel().isGifto() ? null : getGiftModelById(liveMsgModel.getGiftMsgModel().getSendGiftId());
        // The gift model attached to the message under tag 15 is only a fallback for ids missing
        // from the local list.
        if (giftModel == null && liveMsgModel.getTag(15) != null) {
            giftModel = (GiftModel) liveMsgModel.getTag(15);
            Logger6.debug(logTag, "giftMsgCommon con not find gift id " + liveMsgModel.getGiftMsgModel().getGiftId() + " use into gift info " + giftModel.getName());
        }
        if (null == giftModel) {
            Logger6.debug(logTag, "giftMsgCommon can not find gift id :" + liveMsgModel.getGiftMsgModel().getGiftId());
            giftModel = createImagicGiftModel();
        }
        if (giftModel != null) {
            Logger6.debug(logTag, "giftMsgCommon  giftModel " + giftModel.getName());
        }
        if (sendGiftModel != null) {
            Logger6.debug(logTag, "giftMsgCommon  sendGiftModel " + sendGiftModel.getName());
        }
        liveMsgModel.setTag(giftModel);
        liveMsgModel.setTag3(redpacInfo);

        // A tag 18 combo entry gets its own gift model looked up and stored under tag 19 for later
        // consumers.
        if (liveMsgModel.getTag(18) != null) {
            CommonboWebpGiftInfo giftInfo = (CommonboWebpGiftInfo) liveMsgModel.getTag(18);
            GiftModel comoboGift = getGiftModelById(giftInfo.getGiftId());
            Logger6.debug(logTag, "giftMsgCommon CommonboWebpGiftInfo " + giftInfo + " comobo gift =" + comoboGift);
            liveMsgModel.setTag(19, comoboGift);
        }

        playChestAnimation(liveMsgModel, giftModel, sendGiftModel);
        dispatchGiftMsg(liveMsgModel, giftModel, sendGiftModel);

        // Type 1 messages also feed the red pack holder, and this runs before the type 60 cutoff
        // below.
        if (1 == liveMsgModel.getType()) {
            redPackHolder.handleRedPackMessage(liveMsgModel, false);
        }

        // Outside debug builds, type 60 messages get no gift effect and no decor handling.
        if (!DebugConfig2.isDebug() && 60 == liveMsgModel.getType()) {
            return;
        }
        showGiftAnimation(liveMsgModel, giftModel);

        //装饰礼物处理逻辑，判断礼物收到人是否是自己
        handleDecorGift(liveMsgModel, giftModel);
    }

    /**
     * Handles only type 24 gifts, and only when the current user is the receiver.
     */
    public final void handleDecorGift(LiveMsgModel model, GiftModel giftModel) {
        if (giftModel.getType() == 24) {
            if (model.getGiftMsgModel().getGiftReceiveUid() != LiveConfigs.getCurrentUid()) {
                return;
            }
            Logger6.info("收到装饰礼物消息 id = " + model.getGiftMsgModel().giftId);
            if (giftModel instanceof DecorGiftModel) {
                if (decorGiftHelper == null) {
                    // The queue is created lazily on the first decor gift and reused afterwards.
                    decorGiftHelper = new DecorGiftQueue(this, manager);
                }
                DecorGiftModel decorGiftModel = (DecorGiftModel) giftModel;
                String userName = " ", userIcon = " ";
                int vipLevel = 0;
                // Each field is read in its own try, so one failing lookup leaves that field at
                // its default, " " or 0, while the others are still filled.
                try {
                    userName = model.getMsgModel().getGMessage().getUserInfo().getUserName();
                } catch (Exception ignored) {
                }
                try {
                    userIcon = model.getMsgModel().getGMessage().getUserInfo().getUserIcon();
                } catch (Exception ignored) {
                }
                try {
                    vipLevel = LiveRoomUtils.findVipLevel(model.getUserInfo().getUserLabelsList());
                } catch (Exception ignored) {
                }
                int numContinuous = model.getGiftMsgModel().getNumContinuous();
                // One task is queued per continuous count, e.g. a count of 3 queues three tasks,
                // and a count of 0 or less queues none.
                for (int index = 0; index < numContinuous; ++index) {
                    DecorGiftQueue.GiftTask task = new DecorGiftQueue.GiftTask(userName, userIcon, decorGiftModel, vipLevel, model.getUserInfo());
                    decorGiftHelper.enqueue2(task);
                }
            }
        }
    }

    public void dismissFragmentDialog() {
        try {
            if (dialogFragment2 != null) {
                // Allowing state loss lets the dialog close even after the host state has been
                // saved. The field keeps its reference afterwards.
                dialogFragment2.dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public void dismissPendingDialog() {
        try {
            if (dialogFragment3 != null) {
                dialogFragment3.dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public int getAuthorLeaveMessageRes(boolean isAuthorLeave) {
        int res;
        if (isAuthorLeave) {
            res = R.string.live_author_leave;
        } else {
            //离开提示 话术
            if (roomModel != null) {
                // The voice-room wording is used only when the room model is known; otherwise the
                // default back message is chosen.
                res = roomModel.isVoiceLive() ? R.string.live_author_back_voice : R.string.live_author_back;
            } else {
                res = R.string.live_author_back;
            }
        }
        return res;
    }

    /**
     * Returns the level from the first label containing "vip" in any case. Later vip labels are
     * ignored, and an empty list gives 0.
     */
    public int parseVipLevel(ProtocolStringList labels) {
        if (!CommonUtils.isListEmpty(labels)) {
            for (String label : labels) {
                if (label.toLowerCase().contains("vip")) {
                    try {
                        // Drops the first three characters, so "vip5" gives 5 and "VIP12" gives
                        // 12. A label like "xvip3" leaves "p3", fails to parse and gives 0.
                        return Integer.parseInt(label.substring(3));
                    } catch (Exception e) {
                        Logger6.error(e);
                        return 0;
                    }
                }
            }
        }
        return 0;
    }

    public void dismissGuardianDialog() {
        try {
            if (null != guardianDialog) {
                guardianDialog.dismiss();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public String getAnchorAvatar() {
        String anchorIcon = null;
        // When isShowOrWatch is set, the current user's own icon is used; otherwise the host
        // avatar comes from the top holder.
        if (isShowOrWatch) {
            anchorIcon = LiveConfigs.getUserIcon();
        } else {
            anchorIcon = topHolder.getHostAvatar();
        }
        return anchorIcon;
    }

    public String getAnchorCountry() {
        String anchorCountry = "";
        if (isShowOrWatch) {
            anchorCountry = LiveConfigs.getRegionCode();
        } else {
            anchorCountry = topHolder.getHostCountry();
        }
        return anchorCountry;
    }

    public TranslateManager getTranslateManager2() {
        if (null == translateManager) {
            // Created on first use and then shared by every caller.
            translateManager = new TranslateManager(manager, this);
        }
        return translateManager;
    }

    /**
     * The content may carry "notice", "title" or both. Empty values are ignored, and the notice is
     * applied before the title.
     */
    public final void handleNoticeAndTitle(LiveMsgModel msgModel, String contentJson) {
        try {
            Logger6.debug("notice", "handleNoticeChange contentJson " + contentJson);
            if (!TextUtils.isEmpty(contentJson)) {
                JsonObject contentObject = JsonParser.parseString(contentJson).getAsJsonObject();
                if (contentObject.has("notice")) {
                    // A value that is not a string makes getAsString throw, which ends the whole
                    // handler in the catch below, so a title in the same message is not applied.
                    String noticeValue = contentObject.get("notice").getAsString();
                    if (!TextUtils.isEmpty(noticeValue)) {
                        if (getRoomInfoModel() != null && getRoomInfoModel().getPermanentRoomInfo() != null) {
                            getRoomInfoModel().getPermanentRoomInfo().setNotice(noticeValue);
                        }
                        addNoticeMessage(noticeValue);
                        if (getLianMaiHolder() instanceof MultiLiveHelper) {
                            ((MultiLiveHelper) getLianMaiHolder()).setBroadcastNotice(noticeValue);
                        }
                    }
                }
                if (contentObject.has("title")) {
                    String titleValue = contentObject.get("title").getAsString();
                    if (!TextUtils.isEmpty(titleValue)) {
                        topHolder.updateTopUserName(titleValue);
                        if (getRoomInfoModel() != null) {
                            getRoomInfoModel().setRoomTitle(titleValue);
                            if (getRoomInfoModel().getPermanentRoomInfo() != null) {
                                getRoomInfoModel().getPermanentRoomInfo().setTitle(titleValue);
                            }
                        }
                        if (getLianMaiHolder() instanceof PermanentLiveHolder) {
                            ((PermanentLiveHolder) getLianMaiHolder()).setRoomTitle(titleValue);
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.debug(logTag, "handleNoticeChange error = " + e.getMessage());
        }

    }

    public void onPkMatchResponse(PkMatchResponse response) {
        // An existing match wait is treated like a new success, so the matching UI is shown in
        // both cases.
        if (response != null && (response.getCode() == ResultResponse.Code.SC_SUCCESS
                || response.getCode() == ResultResponse.Code.PK_USER_ALREADY_IN_MATCH_WAITING)) {
            pkMatching = true;
            onPkMatchWaiting();
            showPkMatchingState();
        }
        // The type select holder is told about every response, including failures and null.
        getPkTypeSelectHolder().onMatchResponse(response);
    }

    public void releaseAsyncPkHolder() {
        if (asyncPkHolder != null) {
            // Removed from the holder list before it is destroyed, and the field is nulled, so a
            // second call does nothing.
            holders.remove(asyncPkHolder);
            asyncPkHolder.onDestroy();
            asyncPkHolder = null;
        }
    }

    public void handleMultiGameInvite(ResponseBaseModel msgModel) {
        LiveLianMaiHolder h = getLianMaiHolder();
        if (h instanceof LiveMultiVoiceHolder) {
            LiveMultiVoiceHolder voiceHolder = (LiveMultiVoiceHolder) h;
            voiceHolder.onMultiGameInviteResponse(msgModel);
        }
    }

    public void onMultiGameJoinOrQuit(ResponseBaseModel msgModel) {
        LiveLianMaiHolder h = getLianMaiHolder();
        if (h instanceof LiveMultiVoiceHolder) {
            LiveMultiVoiceHolder voiceHolder = (LiveMultiVoiceHolder) h;
            voiceHolder.onMultiGameJoinOrQuitResponse(msgModel);
        }
    }

    public final void handlePkFinish(LiveMsgModel msgModel) {
        ConnectorSystem.MultiliveMsg broadCast = (ConnectorSystem.MultiliveMsg) msgModel.getMessage();
        // The cached status is the one stored on the message by parsePkStatus; messages without it
        // are ignored.
        PkStatus cache = msgModel.getCacheStatus();
        if (null == cache) {
            return;
        }
        // A destroy flag ends the PK and releases the current status. Otherwise the cached status
        // becomes the current one.
        if (cache.getUiDestroy()) {
            onPkFinishAndClose();
            if (pkStatus != null) {
                pkStatus.release();
            }
            if (pkHolder != null) {
                pkHolder.setLastPkHasRevenge(false);
            }
            Logger6.debug("pkmsg", "handlePKFinish finishPk and  release");
        } else {
            pkStatus = cache;
            // Published to the room info manager before the UI refresh, so both read the same
            // status.
            RoomInfoManager.INSTANCE.setPkStatus(pkStatus);
            updatePkStatus();
            if (pkStatus.getNextRevenge()) {
                addSystemHint(manager.getString(R.string.revenge_prepare_success_msg));
                if (pkHolder != null) {
                    pkHolder.setLastPkHasRevenge(true);
                }
            }
            Logger6.debug("pkmsg", "handlePKFinish update status");
        }
    }

    public void dispatchPkStatusMessage(LiveMsgModel msgModel) {
        // Without a current PK status the message is dropped and never reaches the room holder.
        if (pkStatus != null) {
            msgModel.setTagPkStatus(pkStatus);
            roomHolder.dispatchLiveMsg(msgModel);
        }
    }

    public final void handlePkStart(LiveMsgModel msgModel) {
        ConnectorSystem.MultiliveMsg multiliveMsg = (ConnectorSystem.MultiliveMsg) msgModel.getMessage();
        // Messages with empty content are ignored.
        if (TextUtils.isEmpty(multiliveMsg.getContent())) {
            return;
        }
        if (isPkOngoing()) {
            //isSync 是否是同步加入
            msgModel.setTagPkStatus(pkStatus);
            handlePkStart(msgModel, true);
            // The agree toast goes only to the user who sent the invite, and never for matched
            // PKs.
            if (pkStatus.getInviteStartUid() == LiveConfigs.getCurrentUid() && !pkStatus.isAMatchPK()) {
                manager.showToastSys(StringFormatter.format(manager.getString(R.string.live_pk_agree_hint), pkStatus.getPkWithUserinfo() != null ? pkStatus.getPkWithUserinfo().getUsername() : ""));
            }
            Logger6.debug("pkmsg", "handlePKStartMsg pkStatus " + pkStatus.getUuid());
        }
    }

    public void parsePkStatus(LiveMsgModel msgModel) {
        ConnectorSystem.MultiliveMsg multiliveMsg = (ConnectorSystem.MultiliveMsg) msgModel.getMessage();
        PkStatus status = new PkStatus();
        PkMsgUtils.INSTANCE.parseContentToPkStatus(getRoomId(), getAuthorUid(), status, multiliveMsg.getContent());
        // Stored on the message so handlePkFinish can read it back.
        msgModel.setCacheStatus(status);
    }

    /**
     * Returns null for empty content or malformed JSON. Only syntax errors are caught, so valid
     * JSON that is not an object makes getAsJsonObject throw to the caller.
     */
    public final JsonObject parseMultiliveJson(LiveMsgModel msgModel) {
        try {
            ConnectorSystem.MultiliveMsg broadCast = (ConnectorSystem.MultiliveMsg) msgModel.getMessage();
            String contentJson = broadCast.getContent();
            if (!TextUtils.isEmpty(contentJson)) {
                Gson gson = new Gson();
                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(contentJson);
                JsonObject object = element.getAsJsonObject();
                return object;
            }
        } catch (JsonSyntaxException e) {
            Logger6.error(e);
        }
        return null;
    }

    public void sendUserSyncMessage() {
        final ConnectorUser.RoomUserSyncRequest builder = ConnectorUser.RoomUserSyncRequest.newBuilder().build();
        ChatRoomManager.getInstance().sendMessage(10, 56, builder);
        Logger6.debug(logTag, "sendUserSyncMessage SYNCUSRES request = " + builder);
    }

    public void releaseStreamSdkManager() {
        if (streamSdkManager != null) {
            // The field is nulled afterwards, so a second call does nothing.
            streamSdkManager.destroySdkManger();
            streamSdkManager = null;
        }
    }

    /** releaseStreamSdkManager under the name the watch side calls. */
    public void destroyStreamSdk() {
        releaseStreamSdkManager();
    }

    public void releaseStreamObject() {
        // Listeners and processors are detached and audio callbacks turned off before the stream
        // object is destroyed. The manager itself is kept.
        if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
            streamSdkManager.setAudioMixListener(null);
            streamSdkManager.setVideoProcessor(null);
            streamSdkManager.setTextureProcessor(null);
            streamSdkManager.enableAudioCallback(false);
            streamSdkManager.destroyStreamObject();
        }
    }

    public LiveAvatarHolder getAvatarHolder() {
        return getLianMaiHolder() instanceof LiveAvatarHolder ? (LiveAvatarHolder) getLianMaiHolder() : null;
    }

    /**
     * Turntable join success call
     *
     * @param joinResponse
     */
    public void onTurnJoinResponse(MultiTurntableJoinResponse joinResponse) {
        // A shortage shows the diamond dialog, a success updates the balance, and the multi live
        // helper sees every code.
        if (joinResponse.getCode() == ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH) {
            postDiamondDialog(LiveRoomUtils.NOT_ENOUGH_DIAMOND);
        }
        if (joinResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
            long diamond = joinResponse.getDiamond();
            roomHolder.getGiftHolder().updateDiamond(diamond, "BaseLiveDC_OnturnJoinResponse");
            Logger6.info("Diamond be bound up with：onTurnJoinResponse diamond=" + diamond);
        }
        if (getLianMaiHolder() instanceof MultiLiveHelper) {
            MultiLiveHelper helper = (MultiLiveHelper) getLianMaiHolder();
            helper.onMultiTurntableJoin(joinResponse);
        }
    }

    public void onTurnInviteResponse(TurnTableResponse turnTableResponse) {
        if (turnTableResponse.getCode() == ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH) {
            postDiamondDialog(LiveRoomUtils.NOT_ENOUGH_DIAMOND);
        }
        // Here the helper is notified before the balance update, which is the reverse of
        // onTurnJoinResponse.
        if (getLianMaiHolder() instanceof MultiLiveHelper) {
            MultiLiveHelper helper = (MultiLiveHelper) getLianMaiHolder();
            helper.onTurnTableResponse(turnTableResponse);
        }
        if (turnTableResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
            long diamond = turnTableResponse.getDiamond();
            roomHolder.getGiftHolder().updateDiamond(diamond, "BaseLiveDC_OnTurnINviteResponse");
            Logger6.info("Diamond be bound up with：onTurnInviteResponse diamond=" + diamond);
        }
    }


    public void onLuckyGiftBingoProgress(GiftLuckyGiftBingoProgress.Response giftBoxEntity) {
        // The force-show flag is set only when the whole holder chain exists; otherwise only the
        // game room flag is cleared.
        if (giftBoxEntity != null && roomHolder != null && roomHolder.getGiftHolder() != null && roomHolder.getGiftHolder().getGiftPublicHolder() != null) {
            roomHolder.forceShowFlag = true;
            roomHolder.getGiftHolder().getGiftPublicHolder().updateBingoProgress(giftBoxEntity);
        } else {
            if (roomHolder != null) {
                roomHolder.gameRoomFlag = false;
            }
        }
    }

    public void sendLocalGift(BuildLocalGiftMsg buildLocalGiftMsg) {
        // A positive uid sends the gift to that user; otherwise it goes through the general send.
        if (buildLocalGiftMsg.getUserInfo() != null && buildLocalGiftMsg.getUserInfo().getUId() > 0) {
            roomHolder.getGiftHolder().sendGiftToUser(buildLocalGiftMsg.getGiftId(), buildLocalGiftMsg.getUserInfo());
        } else {
            roomHolder.getGiftHolder().sendNormalGiftById(buildLocalGiftMsg.getGiftId());
        }
    }

    public void sendMentionMessage(final String content, LiveMsgModel liveMsgModel) {
        //发送@消息
        Constant.UserInfo sendUser = liveMsgModel.getUserInfo();
        if (sendUser != null) {
            // E.g. user "Ann" and content "hi" send "@Ann hi", typed 1 and addressed to the user's
            // uid.
            String atName = "@" + sendUser.getUserName() + " ";
            String sendContent = atName + content;
            LiveMsgSender.sendTextWithTypeAndId(sendContent, manager, LiveConfigs.buildUserInfoFromRoom(getRoomInfoModel()), 1, sendUser.getUId());
        }
    }

    public void onMessageTextClick(LiveMsgModel lm) {
        if (null == lm || null == lm.getUserInfo()) {
            return;
        }
        Logger6.debug(logTag, "onMsgTextClick msg getUId = " + lm.getUserInfo().getUId() + ",getUserName = " + lm.getUserInfo().getUserName() + ",getType = " + lm.getType() + ",getMType = " + lm.getMType());
        ProfileRequest profileRequest = new ProfileRequest(lm.getUserInfo().getUId(), true, true);
        profileRequest.setUserInfo(lm.getUserInfo());
        // Posted to the manager as message 4080 carrying the profile request.
        manager.sendMessage(manager.obtainMessage(4080, profileRequest));
    }

    /**
     * 翻译结果返回
     *
     * @param translateRequest
     */
    public void onTranslateResponse(TranslateRequest translateRequest) {
        // A null request or response is ignored silently.
        if (null != translateRequest && null != translateRequest.getResponse()) {
            if (ResultResponse.Code.SC_SUCCESS == translateRequest.getResponse().getCode()) {
                long diamond = translateRequest.getResponse().getDiamond();
                // Set only on success, together with the new balance.
                diamondBound = true;
                roomHolder.requestTranslate(translateRequest);
                roomHolder.giftHolder.updateDiamond(diamond, "BaseLiveDC_onTranslateResponse");
                Logger6.info("Diamond be bound up with：onTranslateTextResponse diamond=" + diamond);
            } else if (ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == translateRequest.getResponse().getCode()) {
                manager.showToastShort(R.string.live_txt_trans_no_money);
                // In landscape only the toast is shown. In portrait the recharge dialog follows
                // after 600 ms.
                if (isLandscape()) {

                } else {
                    manager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            roomHolder.giftHolder.showRechargeDialog(1, 3, false);
                        }
                    }, 600);
                }
            } else {
                showToastShort(R.string.live_translate_error);
            }
        }
    }

    public void setMountModels(List<MallMountInfo.MountInfo> models) {
        try {
            // A null or empty list leaves the current mounts in place. Otherwise the final list's
            // contents are replaced in place.
            if (CommonUtils.isListNotEmpty(models)) {
                Logger6.debug(logTag, "setAllMountModels onUserLoginMessage count = " + models.size());
                mountInfoList.clear();
                mountInfoList.addAll(models);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }
    }

    public boolean containsLabel(String label) {
        // An empty or null label list counts as not containing the label.
        if (CommonUtils.isListNotEmpty(labelList)) {
            return labelList.contains(label);
        }
        return false;
    }

    public void restoreAudioInput() {
        try {
            // Voice input is shown again only while the keyboard is hidden and audio input is
            // allowed. The chat input is told about the hide either way.
            if (!roomConfig.isShowingKeyBoard() && allowAudioInput) {
                if (audioInputHolder != null) {
                    audioInputHolder.showOrHide(true);
                }
            }
            if (getBottomHolder() != null && getBottomHolder().getRoomController() != null) {
                getBottomHolder().getRoomController().onKeyboardHide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBottomInputText(String text) {
        if (roomHolder != null) {
            roomHolder.getRoomController().setInputText(text);
        }
    }

    public void showGamingHintDialog() {
        // Nothing is shown once the activity is finishing.
        if (manager.getContext().isFinishing()) {
            return;
        }
        // The dialog is built once and reused, and it is only shown when not already on screen.
        if (dialog == null) {
            dialog = LiveGameDialogHolder.createHintDialog(manager.getContext(), R.string.hint, R.string.uplive_room_gaming_4_800, R.string.confirm, 0, () -> onGamingHintConfirmed(), null);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
    public ConstraintLayout constraintContainer;
 //延迟礼物的容器
    public PPImageView avatarImageView;
    public CircleProgressView progressView;

    public View progressContainer;

    public ConferenceLiveReportManager conferenceReportManager;

    public VipPopup vipPopup;
    public final List<GiftModel> giftList = new ArrayList<>();
    public GiftModel currentGiftModel;
    public Dialog dialog3;

    public LiveRedpacInfo bestLuckyRedpacInfo;

    public HalfScreenWindowHolder halfScreenHolder;
    public int gameState;
    public int gameRoomState;
    public boolean avatarFlag;
    public boolean delayGiftIconEnabled;

    /**
     * Counts as ordinary conferencing only in a single-live room with no PK running; multi-live
     * rooms and PK always return false.
     */
    public boolean isNormalConferencing() {
        boolean isSingleLive = !RoomInfoManager.INSTANCE.isMultiLiveRoom();
        boolean result = false;
        if (isSingleLive && !isPkOngoing()) {
            // Example: a map holding only the author gives size 1 with the author key, so this is
            // false; a map holding one other uid is true, and any two entries are true.
            if (getConferenceLiveManager().getConferenceMap().size() > 1 ||
                    (!getConferenceLiveManager().getConferenceMap().isEmpty()
                            && !getConferenceLiveManager().getConferenceMap().containsKey(getAuthorUid()))) {
                result = true;
            } else if (!isShowOrWatch &&
                    getConferenceLiveManager().getMainWindowUid() == LiveConfigs.getCurrentUid()) {
                Logger6.d(logTag, "isNormalConferencing.这里理论上不会走到,作为观众，自己在大屏上");
                result = true;
            } else if (isShowOrWatch) {
                ConferenceController sdkManager = streamSdkManager;
                // When isShowOrWatch is true, a single conference user in the stream SDK is
                // enough.
                if (sdkManager != null && sdkManager.getConferenceUsers().size() > 0) {
                    result = true;
                }
            } else { //双人连屏 观众看
                ConferenceController sdkManager = streamSdkManager;
                // In the audience case below, one conference user is not enough; more than one is
                // required.
                if (sdkManager != null && sdkManager.getConferenceUsers().size() > 1) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Synchronized so that concurrent enter events add messages and mount animations one at a
     * time. The record and remove calls bracket the whole body.
     */
    public synchronized void onUserLoginMessage(ConnectorSystem.SystemUser systemUser, LiveMsgModel liveMsgModel, Constant.UserInfo userInfo) {
        LiveMethodRecorder.INSTANCE.record("onUserLoginMessage");
        String name = liveMsgModel.getUserName(userInfo.getUId());
        if (DebugConfig2.isVerboseLog()) {
            Logger6.d(logTag, "onUserLoginMessage login uid = " + systemUser.getUserInfo().getUId() + " ,UserName = " + systemUser.getUserInfo().getUserName() + ",isReconnect = " + systemUser.getIsReconn());
        }
        // A reconnect login shows nothing: no mount animation, no enter text and no guest guide.
        if (!systemUser.getIsReconn()) {
            boolean canAddMsgList = false;

            if (liveMsgModel.isCanShowMountAni()) {
                //入场 座驾加入动画队列
                if (!liveMsgModel.isHasHighLevelHint()) {
                    MallMountInfo.MountInfo mountInfo = liveMsgModel.getMountInfo();
                    if (mountInfo != null) {
                        // x币上车入场，且开关关时才摒弃，否则都显示
                        if (!(mountInfo.getPayType() == 4 &&
                                !AuditSwitchConstant.INSTANCE.canShowContribution()
                        )) {
                            //加入队列
                            if (!isGameIgnoreGiftAnimation(userInfo.getUId(), "onUserLoginMessage playMountAnimation")) {
                                playMountAnimation(userInfo, name, mountInfo);
                            }
                            canAddMsgList = true;
                        }
                    }
                }

            } else if (systemUser.getIsShowHighText()) {
                if (liveMsgModel.isHasHighLevelHint()) { //频率太高
                    canAddMsgList = false;
                    Logger6.d("onUserLoginMessage", "userinfo uid " + userInfo.getUId() + " 频率太高 ");
                } else {
                    RoomEnterTextByLevel textByLevel = liveMsgModel.getTextByLevel();
                    if (!isGameIgnoreGiftAnimation(userInfo.getUId(), "onUserLoginMessage showHighLevelAnimation")
                            && liveMsgModel.getEnterRoomModel() != null
                    ) {
                        onEnterRoom(liveMsgModel.getEnterRoomModel());
                    }

                    // The result is true when level text exists, when the user is a fan, or when
                    // the register type is visible.
                    canAddMsgList = textByLevel == null && liveMsgModel.isFans();
                    if (textByLevel != null) { //进场文本存在数据库中
                        canAddMsgList = true;
                        Logger6.d("onUserLoginMessage", "text by Level = " + textByLevel.getValue() + ",userInfo = " + userInfo.getUId());
                    } else {
                        if (LiveRoomUtils.isVisibleRegisterType(userInfo.getRegisterType())) {
                            canAddMsgList = true;
                        }
                    }
                }
            }

            // A guest registration that is not a robot always gets its message added. This
            // overrides an earlier false, including the frequency limit above, and the message is
            // marked as not from a normal user.
            if (RoomInfoManager.enterRoomHint()) {
                int regType = liveMsgModel.getUserInfo().getRegisterType();
                if (Constant.UserType.ROBOT != liveMsgModel.getUserInfo().getUType() && LiveRoomUtils.isGuestRegisterType(regType)) {
                    liveMsgModel.setNormalUser(false);
                    canAddMsgList = true;
                    if (getLiveTopHolder() != null) {
                        getLiveTopHolder().showEnterRoomGuide();
                    }
                }
            }

            if (canAddMsgList) {
                roomHolder.dispatchLiveMsg(liveMsgModel);
                Logger6.d("onUserLoginMessage", "用户进场 addMsg success uid " + userInfo.getUId() + " userName " + userInfo.getUserName());
            } else {
                Logger6.d("chatroom", "user login can not add msg list " + userInfo.getUId());
            }
        }
        LiveMethodRecorder.INSTANCE.remove("onUserLoginMessage");
    }

    /**
     * The config object is stored by reference, so the smoothing floor below also changes the
     * stored copy. The floor is applied only while a stream manager exists.
     */
    public void setBeautifyConfig(BeautifyConfigModel config) {
        this.beautifyConfig = config;
        if (streamManager != null) {
            // With any beauty level on, smoothing is raised to at least 0.01. For example, beauty
            // 0.5 with smoothing 0 becomes smoothing 0.01; beauty 0 leaves smoothing untouched.
            if (config.e > 0.0F && config.c < 0.01) {
                config.c = 0.01F;
            }
            streamManager.applyBeautifyConfig(config);
        }
    }


    public final void dismissPopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            // Skipped while the activity is finishing, so the popup is not dismissed from a window
            // that is going away.
            if (!manager.getContext().isFinishing()) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * Each dialog is dismissed only when it is showing and the context exists and is not
     * finishing.
     */
    public void dismissDialogs() {
        if (dialog2 != null && dialog2.isShowing()) {
            if (manager.getContext() != null && !manager.getContext().isFinishing()) {
                dialog2.dismiss();
            }
        }
        if (dialog3 != null && dialog3.isShowing()) {
            if (manager.getContext() != null && !manager.getContext().isFinishing()) {
                dialog3.dismiss();
            }
        }
    }


    /**
     * All steps share one try block: an exception in any step skips the steps after it, and it is
     * reported instead of thrown. With both holders present, the gift animation manager is
     * dismissed twice.
     */
    public void dismissGiftPops() {
        try {
            if (roomHolder != null) {
                if (getGiftAnimManager() != null) {
                    getGiftAnimManager().dismiss();
                }
                roomHolder.giftHolder.dismiss();
                roomHolder.dismissBottomDialog();
            }
            if (topHolder != null) {
                if (getGiftAnimManager() != null) {
                    getGiftAnimManager().dismiss();
                }
            }
            if (profilePopup != null) {
                profilePopup.dismiss();
            }
            if (vipPopup != null) {
                vipPopup.dismiss();
            }
            if (getGuardianHolder() != null) {
                getGuardianHolder().dismissPopOnShowFinish();
            }
            if (guardianDialog != null) {
                guardianDialog.dismiss();
            }
        } catch (Exception e) {
            Logger6.d("BaseLiveDC", "giftPopDismiss" + e);
            CrashReport.INSTANCE.report(e);
        }
    }


    /**
     * A missing PK status triggers a PK info request and returns without showing the message or
     * closing the PK.
     */
    public final void handlePkFightFinish(LiveMsgModel liveMsgModel) {
        ConnectorSystem.MultiliveMsg multiLiveMsg = (ConnectorSystem.MultiliveMsg) liveMsgModel.getMessage();
        String content = multiLiveMsg.getContent();

        if (pkStatus == null) {
            Logger6.d(LivePkHolder.TAG, "handlePkFightFinish pk status is null,request pk info");
            requestPkInfoIfIdle("pk fight finish");
            return;
        }

        // Empty content does nothing at all, not even the close. When a punishment phase follows,
        // the PK is left open.
        if (!TextUtils.isEmpty(content)) {
            liveMsgModel.setTagPkStatus(pkStatus);
            liveMsgModel.setTag(16, pkStatus.getResultContent(manager));
            roomHolder.dispatchLiveMsg(liveMsgModel);
            if (!pkStatus.isHasPunish()) {
                onPkFinishAndClose();
            }
            Logger6.d("pkmsg", "handlePkFightFinish content " + content);
        }
    }

    public boolean isRedpacketBlocked(UserRedpacketMsg.UserRedpacket userRedpacket) {
        return isPrivateRedpacket(userRedpacket) || isGroupRedpacket(userRedpacket);
    }

    public void setBalloonGameOpen(boolean isOpen) {
        Logger6.d(logTag, "setBalloonGameOpen isGameOpen--->" + isOpen);
        if (roomHolder != null) {
            if (roomHolder.getGiftHolder() != null)
                roomHolder.getGiftHolder().setGameOpen(isOpen);
            roomHolder.refreshWatchArrangement(isOpen);
        }
        if (!DebugConfig2.isDebugMode()) {
            if (getFloatIconManagerHolder() != null
                    && getFloatIconManagerHolder().getBalloonEnterHolder() != null) {
                getFloatIconManagerHolder().getBalloonEnterHolder().setSowBalloonEnter(isOpen);
            }
        }
    }

    /**
     * The finish model carries only the viewer count.
     */
    public void showEndPop(long peoplesNum) {
        Logger6.d(logTag, "showEndPop.peoplesNum=" + peoplesNum);
        RoomFinishModel roomFinishModel = new RoomFinishModel();
        roomFinishModel.setPeoples(peoplesNum);
        showRoomFinish(roomFinishModel);
    }

    public void showRoomFinish(RoomFinishModel roomFinishModel) {

        // Ordering: the reconnect flag is set and all pending messages and callbacks on the
        // manager are cleared first. That way no queued task runs against the finished show.
        // Dialogs are dismissed only after the end pop is set up.
        isReconnecting = true;
        manager.removeCallbacksAndMessages(null);
        manager.context.getWindow()
                .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        finishShow();

        BaseLiveEndPopup dialogHolder = getDialogFragment();
        if (dialogHolder instanceof LiveEndShowHolder) {
            LiveEndShowHolder endHolder = (LiveEndShowHolder) dialogHolder;
            // The end pop is shown only when the current dialog holder is the end-show holder.
            // Joined users are passed only for a multi-live helper.
            endHolder.showPop(roomFinishModel, view);
            if (getLianMaiHolder() instanceof MultiLiveHelper){
                endHolder.setHasJoinedUsers(((MultiLiveHelper) getLianMaiHolder()).getUserInfoCache());
            }
        }

        dismissDialogs();

        LiveGptManager.INSTANCE.onDestroy();
    }

    /**
     * The icon view is inflated once, on the first call that has a pending gift. Later calls only
     * reapply layout params, visibility, progress and icon. With no pending gift, the view is
     * hidden. Errors are reported, never thrown.
     */
    public void updateDelayGiftView(boolean showLog) {
        try {
            View currentView = delayGiftView;
            ConstraintLayout.LayoutParams layoutParams;
            if (currentView != null && currentView.getLayoutParams() != null) {
                layoutParams = (ConstraintLayout.LayoutParams) delayGiftView.getLayoutParams();
            } else {
                // -2 is WRAP_CONTENT for both width and height.
                layoutParams = new ConstraintLayout.LayoutParams(-2, -2);
            }
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topMargin = manager.getDimenForPixSize(RoomInfoManager.INSTANCE.isMultiLiveRoom()
                    ? R.dimen.one_hun_forty_dp : R.dimen.two_hun_dp);
            int commonMargin = R.dimen.live_top_common_margin;
            layoutParams.leftMargin = manager.getDimenForPixSize(commonMargin);
            // Both left and start margins are set so the offset holds in both LTR and RTL layouts.
            layoutParams.setMarginStart(manager.getDimenForPixSize(commonMargin));
            if (delayGiftView == null && currentDelayGift != null) {
                delayGiftView = LayoutInflater.from(manager.getContext()).inflate(R.layout.delay_played_gift, null, false);
                delayGiftView.setLayoutParams(layoutParams);
                constraintContainer.addView(delayGiftView);
                avatarImageView = (PPImageView) delayGiftView.findViewById(R.id.sdGiftDelay);
                progressView = (CircleProgressView) delayGiftView.findViewById(R.id.clGiftDownProgress);
                progressContainer = delayGiftView.findViewById(R.id.sdPlay);
                progressView.setStroke(manager.getDimenForPixSize(R.dimen.four_dp));
                progressView.setCircleBgColor(manager.getColor(R.color.white_40));
                progressView.setColor(manager.getColor(R.color.white));
                ((ImageView) delayGiftView.findViewById(R.id.giftDelayCloseIv)).setOnClickListener(v -> onCloseClick(v));
                progressContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Logger6.d(logTag, "updateDelayGiftView delayGift updateDelayGiftView icon play " + currentDelayGift);
                        reportGiftAnimationStat("2");
                        DelayGiftInfo info = currentDelayGift;
                        // A tap plays the gift only after its webp is cached; before that, taps do
                        // nothing. Playing also clears the pending gift.
                        if (info != null && info.getGiftModel() != null && currentDelayGift.getGiftModel().isWebpGiftInCache()) {
                            currentDelayGift.getAnimationUserModel().setPlayFormTap(true);
                            DelayGiftInfo played = currentDelayGift;
                            playWebpAnimation(played.getSendUid(), played.getAnimationUserModel(),
                                    played.getNumContinuous2(), played.isAudioPlaying(), played.getGiftModel(), played.getGiftModel().getName());
                            delayGiftList.remove(played);
                            resetCurrentDelayGiftInfo("play onclick");
                        }
                    }
                });
                reportGiftAnimationStat("1");
                if (showLog) {
                    Logger6.d(logTag, "updateDelayGiftView delayGift init icon " + currentDelayGift);
                }
                // The view is posted first so it is attached and measured. The hint then waits a
                // further 1000 ms before it reads position and size.
                delayGiftView.post(new Runnable() {
                    @Override
                    public void run() {
                        BaseLiveDc.this.manager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // the click hint pop is shown only once
                                BaseLiveDc.this.showDelayHint = (LiveConfigs.getBoolean("delay_hint", Boolean.TRUE));
                                if (BaseLiveDc.this.showDelayHint && BaseLiveDc.this.delayGiftView.getVisibility() == View.VISIBLE) {
                                    View hintView = LayoutInflater.from(BaseLiveDc.this.manager.getContext())
                                            .inflate(R.layout.delay_gift_click_hint_pop, null, false);
                                    // Measured with unspecified specs so the hint gets its natural
                                    // size before the popup is built.
                                    hintView.measure(0, 0);
                                    int contentHeight = hintView.getMeasuredHeight();
                                    BaseLiveDc.this.popupWindow = PopupWindowUtils.buildPop(hintView, -2, -2);
                                    int[] locations = LiveRoomUtils.getLocationOnScreen(BaseLiveDc.this.delayGiftView);
                                    int width = BaseLiveDc.this.delayGiftView.getMeasuredWidth();
                                    int height = BaseLiveDc.this.delayGiftView.getMeasuredHeight();
                                    // Checked before showAtLocation, because the popup is anchored
                                    // to the activity window.
                                    if (BaseLiveDc.this.manager.getContext().isFinishing()) {
                                        Logger6.d(logTag, "show delay pop isFinishing");
                                        return;
                                    }
                                    // In RTL the popup is moved left by ten dp. The y position is
                                    // always ten dp below the icon's bottom edge.
                                    int x = LanguageUtils.isRtlLanguage()
                                            ? locations[0] - BaseLiveDc.this.manager.getDimenForPixSize(R.dimen.tendp)
                                            : locations[0];
                                    PopupWindow hintPop = BaseLiveDc.this.popupWindow;
                                    hintPop.showAtLocation(BaseLiveDc.this.view, 0, x,
                                            locations[1] + height + BaseLiveDc.this.manager.getDimenForPixSize(R.dimen.tendp));
                                    Logger6.d(logTag,
                                            "show delay pop locations[0] = " + locations[0] + ",width = " + width
                                            + " ,locations[1]" + locations[1] + ",contentHeight=" + contentHeight
                                            + ",height = " + height);
                                    BaseLiveDc.this.showDelayHint = false;
                                    LiveConfigs.putBoolean("delay_hint", Boolean.FALSE);
                                    // The hint hides itself 10 seconds after showing.
                                    BaseLiveDc.this.manager.postDelayed(BaseLiveDc.this::dismissPopupWindow, 10000L);
                                }
                            }
                        }, 1000L);
                    }
                });
            }
            View giftView = delayGiftView;
            if (giftView != null) {
                giftView.setLayoutParams(layoutParams);
            }
            if (currentDelayGift != null) {
                if (delayGiftIconEnabled) {
                    // The show stat is reported only on the hidden-to-visible change, not on every
                    // refresh.
                    if (delayGiftView.getVisibility() != View.VISIBLE) {
                        reportGiftAnimationStat("1");
                        delayGiftView.setVisibility(View.VISIBLE);
                        if (showLog) {
                            Logger6.d(logTag, "updateDelayGiftView delayGift show icon " + currentDelayGift);
                        }
                    }
                } else if (delayGiftView.getVisibility() != View.VISIBLE) {
                    GiftAnimLog.INSTANCE.onException("ClearScreenDrop", "BaseLiveDC.updateDelayGiftView.userName=" + currentDelayGift);
                }
                if (currentDelayGift.getGiftModel() != null) {
                    String uri;
                    // A cached gift shows the play icon and resets progress. An uncached gift
                    // shows the download icon with its current progress, truncated to int.
                    if (currentDelayGift.getGiftModel().isWebpGiftInCache()) {
                        if (showLog) {
                            Logger6.d(logTag, "updateDelayGiftView download success info = " + currentDelayGift);
                        }
                        uri = "res:///" + R.mipmap.live_icon_animation_s;
                        if (showLog) {
                            Logger6.d(logTag, "updateDelayGiftView delayGift updateDelayGiftView downlaod complete   = " + currentDelayGift);
                        }
                        if (progressContainer.getVisibility() == View.GONE) {
                            hideProgress();
                            progressView.setProgressNoAni(0.0F);
                        }
                    } else {
                        uri = "res:///" + R.mipmap.live_icon_animation;
                        progressView.setProgressNoAni((int) currentDelayGift.getProgress());
                        if (progressView.getVisibility() == View.GONE) {
                            switchViewWithFade(progressView, progressContainer);
                        }
                    }
                    // The tag holds the last loaded uri, so the same image is not reloaded on
                    // every refresh.
                    if (!TextUtils.isEmpty(uri) && (avatarImageView.getTag() == null || !avatarImageView.getTag().equals(uri))) {
                        avatarImageView.setImageURI(uri);
                        avatarImageView.setTag(uri);
                    }
                }
            } else if (delayGiftView != null) {
                if (showLog) {
                    Logger6.d(logTag, "updateDelayGiftView delayGift updateDelayGiftView dismiss delay gift icon");
                }
                delayGiftView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d(logTag, "updateDelayGiftView error = " + e);
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * Only a server message addressed to the current user updates the stored labels. Holders are
     * notified later through the manager's post, not inline.
     */
    public final void updateCurrentUserInfo(LiveMsgModel msgModel) {
        try {
            if (msgModel != null && msgModel.getUserInfo() != null && getRoomInfo() != null &&
                    msgModel.isServerMsgToThisUser()) {
                getRoomInfo().setUserLabels(msgModel.getUserInfo().getUserLabelsList());
                getRoomInfo().setLabelHighest(msgModel.getUserInfo().getLabelHighest());
                Logger6.d(logTag, "updateCurrentUserInfo uid " + msgModel.getUserInfo().getUId() + " getUserLabelsList " + msgModel.getUserInfo().getUserLabelsList());
                manager.post(new Runnable() {
                    @Override
                    public void run() {
                        if (CommonUtils.isListNotEmpty(holders)) {
                            for (LiveBaseHolder holder : holders) {
                                holder.onCurrentUserInfoUpdate();
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the message is handed to the anti-lost manager for a repeat check. The
     * caller then gets false only for messages this manager does not take.
     */
    public boolean interceptGiftHttpMsg(LiveMsgModel m) {
        if (m != null
                && LiveGiftAntiLostManager.INSTANCE.isUseGiftAntiLost()
                && m.getGMessage() != null
                && MsgConvertHelper.INSTANCE.msgNeedProcessed(m.getGMessage().getType(), m.getGMessage().getMType())
        ) {
            if (DebugConfig2.isVerboseLog()) {
                Logger6.d(logTag, "GiftHttp.giftRepeatCheck.liveMsg.type=" + m.getType());
            }
            LiveGiftAntiLostManager.INSTANCE.checkRepeat(m, this);
            return true;
        }
        return false;
    }

    /**
     * Unlike a PK fight finish, this always closes the PK, even when content is empty or no PK
     * status is known.
     */
    public final void handlePkFinishMsg(LiveMsgModel liveMsgModel) {
        //pk结束的文案也显示
        ConnectorSystem.MultiliveMsg multiLiveMsg = (ConnectorSystem.MultiliveMsg) liveMsgModel.getMessage();
        String content = multiLiveMsg.getContent();
        if (!TextUtils.isEmpty(content) && pkStatus != null) {
            liveMsgModel.setTag(16, pkStatus.getResultContent(manager));
            liveMsgModel.setTagPkStatus(pkStatus);
            roomHolder.dispatchLiveMsg(liveMsgModel);
        }
        onPkFinishAndClose();
    }

    /**
     * Any exception while reaching the pay limit callback counts as not showing.
     */
    public final boolean isPayLimitDialogShowing() {
        try {
            return ProfileConfigHelper.getInstance().getConfigBuilder().getPayLimitCallBack().isDialogShowing();
        } catch (Exception e) {
            Logger6.logException(e);
            return false;
        }
    }

    public void dispatchMultiGameJump(ResponseBaseModel responseModel) {
        LiveLianMaiHolder baseHolder = getLianMaiHolder();
        if (baseHolder instanceof LiveMultiVoiceHolder) {
            ((LiveMultiVoiceHolder) baseHolder).onMultiGameJumpResponse(responseModel);
        }
    }

    public void onMultiGameWaitOrGiveUp(ResponseBaseModel responseModel) {
        LiveLianMaiHolder baseHolder = getLianMaiHolder();
        if (baseHolder instanceof LiveMultiVoiceHolder) {
            ((LiveMultiVoiceHolder) baseHolder).onMultiGameWaitOrGiveUpResponse(responseModel);
        }
    }

    /**
     * Responses are handled only while the link holder is a multi-voice holder. The response is
     * always forwarded to it, including failures and null.
     */
    public void onTruthGameReward(TruthGameRewardResponse responseModel) {
        LiveLianMaiHolder baseHolder = getLianMaiHolder();
        if (baseHolder instanceof LiveMultiVoiceHolder) {
            MultiLiveHelper holder = (LiveMultiVoiceHolder) baseHolder;
            if (responseModel != null && responseModel.getRequest() != null && responseModel.getCode() == ResultResponse.Code.SC_SUCCESS) {
                // On success, a local gift message is built for the game's executor user.
                BuildLocalGiftMsg localGiftMsg = new BuildLocalGiftMsg(responseModel.getRequest().getGiftId(), holder.getTruthGameHolder().getExecutorUserInfo());
                sendLocalGift(localGiftMsg);
            }

            if (responseModel != null && responseModel.getRequest() != null && ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == responseModel.getCode()) {
                GiftModel giftModel = getGiftModelById(responseModel.getRequest().getGiftId());
                // When money is short and the gift is not in the local list, a price of 0 is
                // passed.
                long rechargePrice = giftModel != null ? giftModel.getPrice() : 0l;
                roomHolder.giftHolder.onMoneyNotEnough(rechargePrice);
            }
            holder.onMultiGameRewardResponse(responseModel);
        }
    }

    /**
     * Both the profile popup and the top holder must already exist; neither is null-checked.
     */
    public void setBlocked(boolean isBlocked, long blockUid) {
        profilePopup.setBlocked(isBlocked, blockUid);
        topHolder.setBlocked(isBlocked, blockUid);
    }

    public void onGiftBannerResponse(GiftBannerResponse responseModel) {
        if (roomHolder != null) {
            roomHolder.onGiftBannerResponse(responseModel);
        }
    }

    public void releaseHolders() {
        notifyHolder();
        dismissCurrentDialog();
        onHolderStop();
        dismissHolderDialog();
    }

    public List<LiveBaseHolder> authorInfoListeners;

    public LiveMsgModel lastFightMsg;

    public List<Integer> pendingGiftIds;

    public LiveEnterRoomHolder messageHandler;

    public LiveAnimationHolder animationHolder;

    public Runnable pendingInviteTask;

    /**
     * 被好友邀请pk时标记
     */
    public boolean invitedByFriend;

    public LiveGPTResultBubbleHolder getGptBubbleHolder() {
        initGptResultBubbleHolder();
        return gptResultBubbleHolder;
    }

    /**
     * Protobuf builder string setters throw NullPointerException on null, so a JackpotGift with a
     * null name, URL or intro fails here.
     */
    public final GameGiftConfigInfo.GiftConfigInfo toGiftConfigInfo(JackpotGift jackpotGift) {
        return GameGiftConfigInfo.GiftConfigInfo.newBuilder()
                .setAmount(jackpotGift.getAmount())
                .setGiftId(jackpotGift.getGiftId())
                .setGiftName(jackpotGift.getGiftName())
                .setGiftUrl(jackpotGift.getGiftUrl())
                .setIntro(jackpotGift.getIntro())
                .setPrice(jackpotGift.getPrice())
                .build();
    }

    // 存入主播和对手的pk比分结果
    public final void putPkResults(LiveMsgModel model) {
        // The cast requires a MultiliveMsg. Malformed or non-object JSON throws from the parser
        // and is not caught here.
        ConnectorSystem.MultiliveMsg multiliveMsg = (ConnectorSystem.MultiliveMsg) model.getMessage();
        String result = multiliveMsg.getContent();
        if (TextUtils.isEmpty(result)) {
            return;
        }

        if (pkStatus == null) {
            return;
        }
        Gson gson = new Gson();
        JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
        // Results are keyed by the uid as a decimal string, e.g. uid 1001 -> key "1001". Each side
        // is written only when its key is present, so a missing side keeps its earlier result.
        if (jsonObject.has(String.valueOf(getAuthorUid()))) {
            String authorPkRes = jsonObject.get(String.valueOf(getAuthorUid())).toString();
            LivePkResult pkResult = gson.fromJson(authorPkRes, LivePkResult.class);
            pkStatus.putPkResult(getAuthorUid(), pkResult);
        }
        if (jsonObject.has(String.valueOf(pkStatus.getPkWithUid()))) {
            String invitePkRes = jsonObject.get(String.valueOf(pkStatus.getPkWithUid())).toString();
            LivePkResult pkResult = gson.fromJson(invitePkRes, LivePkResult.class);
            pkStatus.putPkResult(pkStatus.getPkWithUid(), pkResult);
        }
    }

    /**
     * Only a MultiLiveHelper holder shows the turntable dialog. Other holders are left alone.
     */
    public void refreshHolderState() {
        if (getLianMaiHolder() instanceof MultiLiveHelper) {
            ((MultiLiveHelper) getLianMaiHolder()).refreshTurntable();
        }
    }

    /**
     * Three paths. When isShowOrWatch is set, only action 1 gives the author start text. A viewer
     * who has already watched gets start text only for action 1. A first-time viewer gets the
     * start text for any action, plus a posted alert. When either gift is unknown, the generic
     * string without gift names is used.
     */
    public final void handlePokemonMsg(LiveMsgModel model) {
        ConnectorUser.UserFight userFight = (ConnectorUser.UserFight) model.getMessage();
        if (userFight == null) {
            return;
        }
        try {
            GiftModel sg = getGiftModelById(userFight.getTargetGiftId());
            GiftModel dg = getCheapestOnlineGift();
            String content = null;
            if (isShowOrWatch) {
                if (1 == userFight.getAction()) {
                    content = StringFormatter.format(manager.getString(R.string.live_pokemon_start_author),
                            LiveRoomUtils.getDisplayUserName(model.getUserInfo()), sg == null ? "" : sg.getName());
                }
            } else if (hasWatched()) {
                if (1 == userFight.getAction()) {
                    if (sg != null && dg != null) {
                        content = StringFormatter.format(manager.getString(R.string.live_pokemon_start_hint_msg), sg.getName(),
                                dg.getName(), sg.getName());
                    } else {
                        content = manager.getString(R.string.live_pokemon_start_users_first);
                    }
                }
            } else {
                // 第一次看到时弹出提示
                if (sg != null && dg != null) {
                    content = StringFormatter.format(manager.getString(R.string.live_pokemon_start_hint_msg), sg.getName(),
                            dg.getName(), sg.getName());
                } else {
                    content = manager.getString(R.string.live_pokemon_start_users_first);
                }
                // The runnable reads the userFight and lastFightMsg fields when it runs, not when
                // it is posted. If either has been cleared by then, no alert is shown.
                manager.post(new Runnable() {
                    @Override
                    public void run() {
                        BaseLiveDc dc = BaseLiveDc.this;
                        if (dc.userFight != null && dc.lastFightMsg != null) {
                            String text = null;
                            if (sg != null && dg != null) {
                                text = StringFormatter.format(manager.getString(R.string.live_pokemon_start_users_first_new),
                                        sg.getName(), dg.getName(), sg.getName(), dg.getName(), sg.getName());
                            } else {
                                text = manager.getString(R.string.live_pokemon_start_users_first);
                            }
                            manager.showAlert(manager.getString(R.string.hint), text, manager.getString(R.string.cancel), manager.getString(R.string.ok), null, null);
                        }
                    }
                });
                // Recorded right after posting, before the alert is displayed.
                markShowOrWatchRecord();
            }
            // Action 4 overrides any start text set above with the finish text. A missing gift
            // becomes an empty name.
            if (4 == userFight.getAction()) {
                content = StringFormatter.format(manager.getString(R.string.live_pokemon_finish), dg == null ? "" : dg.getName(),
                        sg != null ? sg.getName() : "");
            }
            if (!TextUtils.isEmpty(content)) {
                manager.showToastShort(content);
            }
        } catch (Exception e) {
            Logger6.printException(e);
        }
    }

    /**
     * A null roomHolder skips everything, including the cache update. The cache is cleared only
     * when the response carries a non-null list, so a null response keeps the old labels. Entries
     * whose gift list is null are skipped.
     */
    public void updateGiftGoldInfo(GiftGoldLabelListResponse response) {
        if (!DebugConfig2.isGiftGoldEnabled()) {
            return;
        }
        Logger6.d("GiftGold", "update gift gold info ");
        if (roomHolder != null) {
            roomHolder.updateGiftGoldInfo(response);
            if (response != null) {
                List<GiftGoldLabelList> contents = response.getGiftGoldLabelLists();
                if (contents != null) {
                    goldGiftModels.clear();
                    for (GiftGoldLabelList content : contents) {
                        List<GoldGiftModel> goldGiftModelList = content.getGiftModels();
                        if (goldGiftModelList != null) {
                            parseGiftLabelData(goldGiftModelList);
                        }
                    }
                }
            }

        }
    }


    /**
     * Synchronized because pendingGiftIds is lazily created and checked then added here. Once a
     * gift id is added, later calls for that gift return early until the id is removed from the
     * list.
     */
    public synchronized void downloadWebpAnimation(WebpGiftModel giftModel) {
        if (RoomInfoManager.INSTANCE.isAvatarLiveRoom()) {
            CacheManager.INSTANCE.resumeAllDownload();
        }
        // The event is counted before the duplicate check, so repeated requests for a gift already
        // downloading still increment it.
        StatisticsManager.onEventHappenCount(new RequestConfig(this.manager.getContext(), "webp_dowload"));
        if (pendingGiftIds == null) {
            pendingGiftIds = new ArrayList<>();
        }
        if (pendingGiftIds.contains(giftModel.getGiftId())) { // 已经在下载中
            Logger6.d(logTag, "downloadWepAnimation delayGift has add to download webpGiftModel " + giftModel.getGiftId());
            return;
        }
        pendingGiftIds.add(giftModel.getGiftId());

        Task task = new Task().setUrl(giftModel.getAnimUrl())
                .setMd5(giftModel.getAnimMD5())
                .setPath(StorageUtils.Configs.PENGPENG_GIFT_DIR_INTERNAL)
                .setFrom("baselivedc_downloadWepAnimation")
                .setHighPriority(true);
        task.setListener(new WebpDownloadCallback(this, giftModel, task));
        addTask(task);
        CacheManager.INSTANCE.downloadUrlToCache(task, true);
        Logger6.d("CacheManager", " baselivedc downloadWepAnimation " + giftModel.getGiftId());
        // A separate sound download happens only when the gift has neither a PAG nor an MP4
        // resource, has a sound URL and that URL is not cached yet. Unlike the animation task, it
        // is not passed to addTask.
        if (!giftModel.hasPAGRes() && !giftModel.hasMp4Res() &&
                !TextUtils.isEmpty(giftModel.getSoundUrl()) && !CacheManager.INSTANCE.isGiftResourceLocalExist(giftModel.getSoundUrl())) {
            //下载音乐文件
            Task soundTask = new Task().setHighPriority(true).setFrom("baselivedc_downloadWepAnimation")
                    .setMd5(giftModel.getSoundMD5())
                    .setUrl(giftModel.getSoundUrl())
                    .setPath(StorageUtils.Configs.PENGPENG_GIFT_DIR_INTERNAL).setListener(new DownloadListener() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onProgress(float percent, long current, long total) {
                            // The false flag marks progress and failure as coming from the sound
                            // file rather than the animation.
                            updateDelayGiftProgress(current, total, false, giftModel);
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            onWebpResourceDownloadFail(giftModel, false, e);
                        }
                    });
            CacheManager.INSTANCE.downloadUrlToCache(soundTask, true);
        }
    }

    /**
     * Preferences are applied only when the builder is created. Later changes to the preferences
     * field do not reach an existing builder.
     */
    public LiveHintHelper getGiftAnimManager() {
        if (giftAnimManager == null) {
            giftAnimManager = new LiveHintHelper(manager);
            giftAnimManager.setPreferences(preferences);
        }
        return giftAnimManager;
    }

    /**
     * Skipped when pkStatus is null or the content is empty. JSON parse errors propagate to the
     * caller.
     */
    public void parsePkResultMsg(LiveMsgModel model) {
        String content = ((ConnectorSystem.MultiliveMsg) model.getMessage()).getContent();
        if (pkStatus != null && !TextUtils.isEmpty(content)) {
            JsonObject jsonObject = new JsonParser().parse(content).getAsJsonObject();
            PkMsgUtils utils = PkMsgUtils.INSTANCE;
            utils.parseResult(getAuthorUid(), jsonObject, pkStatus);
            utils.parsePKRevengePrepareData(pkStatus, jsonObject);
        }
    }

    /**
     * Order matters here. The type-select holder and the multi-PK holder get every message first,
     * even one the uuid filter below drops. Only pkHolder, onPkMsgHandled, the invite state and
     * the mute update are skipped on a drop.
     */
    public void handlePkMsg(LiveMsgModel model) {
        if (pkTypeSelectHolder != null && RoomInfoManager.INSTANCE.isAuthorInSelfRoom()) {
            pkTypeSelectHolder.handlePkMsg(model, false);
        }
        // The field is read once into a local, so a null assignment between the check and the call
        // cannot cause a NullPointerException.
        LiveMultiPkHolder multiPkHolder = this.multiPkHolder;
        if (multiPkHolder != null) {
            multiPkHolder.handleMultiPkMsg(model);
        }
        ConnectorSystem.MultiliveMsg message = (ConnectorSystem.MultiliveMsg) model.getMessage();
        // The uuid filter runs only while a PK is ongoing. Type 50 goes to handlePkStart and is
        // never compared against the current uuid. A message passes when it has no pkUuid, when
        // pkStatus is null, or when the uuids match. A parse error is logged and the message
        // carries on.
        if (isPkOngoing() && !TextUtils.isEmpty(message.getContent())) {
            try {
                if (message.getType() != 50) {
                    JsonObject jsonObject = new JsonParser().parse(message.getContent()).getAsJsonObject();
                    if (jsonObject != null && jsonObject.get("pkUuid") != null) {
                        String pkUuid = jsonObject.get("pkUuid").getAsString();
                        // 不属于当前pk的消息不处理
                        if (pkStatus != null && !TextUtils.isEmpty(pkUuid) && !TextUtils.equals(pkUuid, pkStatus.getUuid())) {
                            Logger6.d(LivePkHolder.TAG,
                                    "\u975e\u6cd5pk\u6d88\u606f,\u4e0d\u5904\u7406 \n" + message.getContent() + " type "
                                    + message.getType());
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                Logger6.printException(e);
            }
        }
        String typeDesc;
        // typeDesc feeds only the log line below. The handling is in the calls beside each case.
        switch (message.getType()) {
            case 50:
                handlePkStart(model);
                typeDesc = "pk\u5f00\u59cb";
                break;
            case 51:
                typeDesc = "\u590d\u4ec7\u9080\u8bf7 ";
                break;
            case 52:
                handleRevengeAccept(model);
                if (pkStatus != null) {
                    pkStatus.setPunishShowFlag(false);
                }
                typeDesc = "\u590d\u4ec7\u63a5\u53d7 ";
                break;
            case 53:
                pkStatus.setRevengeShowFlag(false);
                typeDesc = "\u590d\u4ec7\u62d2\u7edd ";
                break;
            case 54:
                typeDesc = "\u590d\u4ec7\u7b79\u5907\u8fdb\u5ea6\u66f4\u65b0 ";
                break;
            case 55:
                handleRevengePrepareFail();
                typeDesc = "\u7b79\u5907\u5931\u8d25\u6d88\u606f";
                break;
            case 60:
                handlePkFightFinish(model);
                if (pkStatus != null) {
                    pkStatus.setThemeShowFlag(false);
                }
                typeDesc = "pk\u9636\u6bb5\u7ed3\u675f";
                break;
            case 62:
                typeDesc = "\u60e9\u7f5a\u9080\u8bf7";
                dispatchPkStatusMessage(model);
                requestPkInfoIfIdle("\u60e9\u7f5a\u9080\u8bf7");
                break;
            case 64:
                typeDesc = "\u60e9\u7f5a\u7ed3\u679c";
                requestPkInfoIfIdle("\u60e9\u7f5a\u7ed3\u679c");
                break;
            case 65:
                typeDesc = "\u4e3b\u9898\u9080\u8bf7";
                requestPkInfoIfIdle("\u4e3b\u9898\u9080\u8bf7");
                break;
            case 66:
                typeDesc = "\u4e3b\u9898\u62d2\u7edd";
                requestPkInfoIfIdle("\u4e3b\u9898\u62d2\u7edd");
                break;
            case 67:
                typeDesc = "\u4e3b\u9898\u63a5\u53d7";
                requestPkInfoIfIdle("\u4e3b\u9898\u63a5\u53d7");
                break;
            case 68:
                typeDesc = "\u4e3b\u9898\u7ed3\u679c";
                handlePkThemeResult(message.getContent());
                requestPkInfoIfIdle("\u4e3b\u9898\u7ed3\u679c");
                break;
            case 69:
                typeDesc = "\u6bb5\u4f4d\u5347\u7ea7\u6d88\u606f";
                break;
            case 70:
                handlePkFinish(model);
                if (pkStatus != null) {
                    pkStatus.setPunishShowFlag(false);
                }
                typeDesc = "\u60e9\u7f5a\u7ed3\u675f";
                break;
            case 75:
                // In a game room the invitation leaves invitedByFriend and the switch-room view
                // untouched.
                if (!isGameRoom()) {
                    invitedByFriend = true;
                    updateSwitchRoomView();
                }
                typeDesc = "\u88ab\u597d\u53cb\u9080\u8bf7";
                break;
            case 79:
                typeDesc = "\u88ab\u597d\u53cb\u62d2\u7edd";
                break;
            case 80:
                typeDesc = "\u6218\u6597\u529b\u66f4\u65b0";
                requestPkInfoIfIdle("\u6218\u6597\u529b\u66f4\u65b0");
                break;
            case 81:
                handlePkFinishMsg(model);
                typeDesc = "\u5bf9\u65b9\u4e3b\u52a8\u7ed3\u675f";
                break;
            default:
                typeDesc = "";
                break;
        }
        Logger6.d(LivePkHolder.TAG,
                " pk\u6d88\u606f\u7c7b\u578b type " + message.getType() + "(" + typeDesc + ") \ncontent \n"
                + message.getContent() + " isPking " + isPkOngoing() + " pkStatus " + pkStatus);
        // Every message that gets past the uuid filter reaches pkHolder, including types with no
        // case above.
        pkHolder.handlePkMsg(model);
        onPkMsgHandled();
        if (RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
            handlePkInviteState(model);
        }
        // Type 91 has no case in the switch, so it logs an empty description.
        if (message.getType() == 91 && !isShowOrWatch) {
            updatePkMuteState();
        }
    }

    /**
     * 是否在pk中
     */
    public boolean isPkOngoing() {
        // Reads the room-wide flag, not pkStatus. handlePkMsg calls this up to twice, and each
        // call logs.
        boolean isPking = RoomInfoManager.INSTANCE.isPking();//pk状态
        Logger6.d("pkmsg", "isPKing " + isPking);
        return isPking;
    }

    /**
     * Null or non-success responses are ignored. Outside a multi-live room, an empty model list
     * leaves the current wait list as it is.
     */
    public void onMultiWaitListResponse(MultiWaitListResponse response) {
        Logger6.d(logTag, "onMultiWaitListResponse response = " + response);
        if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
            if (RoomInfoManager.INSTANCE.isMultiLiveRoom()) {
                getMultiLiveManager().onMultiWaitListResponse(response);
            } else {
                if (CommonUtils.isEmpty(response.getModels())) {
                    return;
                }
                roomHolder.conferenceArrangementHolder.setData(response.getModels());
            }
        }
    }

    public void updateWallPapers(List<LiveWallPaperModel> list) {
        if (roomHolder != null) {
            roomHolder.showWallPaperDialog(list);
        }
    }

    /**
     * Only actions 1 and 2 are stored and dispatched. The fields are set before handlePokemonMsg
     * so that its posted alert sees them non-null.
     */
    public void handleUserFightMsg(LiveMsgModel model) {
        if (!PokemonConfig.isEnabled()) {
            return;
        }
        ConnectorUser.UserFight message = (ConnectorUser.UserFight) model.getMessage();
        if (message == null) {
            return;
        }
        int action = message.getAction();
        boolean isReturn = true;
        if (2 == action || 1 == message.getAction()) {
            isReturn = false;
        }
        Logger6.d("pokemon",
                "\u8fdb\u5165\u804a\u5929\u5ba4 \u7cbe\u7075 action " + message.getAction() + " fight "
                + message.getGiftId() + " , isReturn = " + isReturn);
        if (isReturn) {
            return;
        }
        userFight = message;
        lastFightMsg = model;
        if (messageHandler != null) {
            messageHandler.onUserFight(model);
        }
        handlePokemonMsg(model);
    }

    /**
     * Messages that are not a UserAiResponse are ignored.
     */
    public void showGptResult(LiveMsgModel model, long time) {
        if (model.getMessage() instanceof ConnectorUser.UserAiResponse) {
            ConnectorUser.UserAiResponse message = (ConnectorUser.UserAiResponse) model.getMessage();
            initGptResultBubbleHolder();
            getGptBubbleHolder().showResult(model, time);
        }
    }

    public void notifyAuthorInfoUpdate() {
        if (CommonUtils.isNotEmpty(authorInfoListeners)) {
            for (LiveBaseHolder listener : authorInfoListeners) {
                listener.onAuthorInfoUpdate();
            }
        }
    }

    /**
     * The plain text rides on a type-12 model with an empty SystemBroadcast, and the SystemHint
     * carries the text.
     */
    public void addSystemHint(String hint) {
        LiveMsgModel model = new LiveMsgModel(12);
        model.setMessage(ConnectorSystem.SystemBroadcast.newBuilder().build());
        model.setTag(new SystemHint(hint, false));
        roomHolder.dispatchLiveMsg(model);
    }

    public void setAudioCallbackEnabled(boolean enable) {
        Logger6.d(this.logTag, "enableAudioCallback.enable=" + enable + ",conference=" + streamSdkManager);
        // Both the stream SDK and the player can be toggled in one call. The player is toggled
        // only when it has a data source.
        IStreamSdkManagerInterface controller = streamSdkManager;
        if (controller != null) {
            controller.enableAudioCallback(enable);
        }
        String audio = LivePlayerDelegate.INSTANCE.getDataSource();
        if (!TextUtils.isEmpty(audio)) {
            LivePlayerDelegate.INSTANCE.setEnableAudioCallback(enable);
        }
    }

    public final void handleRedPackMsg(LiveMsgModel model) {
        // Messages the server sent to this user are dropped. The type is forced to 1 before the
        // red pack support check.
        if (model.isServerMsgToThisUser()) {
            return;
        }
        model.setType(1);
        if (model.isSupportRedPack()) {
            // The recorder brackets the holder call. The message is added to the room list only
            // when red packs are supported.
            LiveMethodRecorder recorder = LiveMethodRecorder.INSTANCE;
            recorder.record("_redPackHolder");
            redPackHolder.handleRedPackMessage(model, false);
            recorder.remove("_redPackHolder");
            roomHolder.dispatchLiveMsg(model);
        }
    }

    public final void handlePkInviteState(LiveMsgModel model) {
        try {
            ConnectorSystem.MultiliveMsg message = (ConnectorSystem.MultiliveMsg) model.getMessage();
            int type = message.getType();
            // Types 50 and 78 cancel the pending invite task. Type 79 also clears the inviting
            // flag. Other types change nothing, and errors are reported rather than thrown.
            if (type != 50 && type != 78) {
                if (type == 79) {
                    setPkInviting(false);
                    Logger6.d("room_modify", "handlePkMsg udpate pk invite state false by pk reject msg");
                    manager.removeCallbacks(pkInvitingResetRunnable);
                }
            } else {
                manager.removeCallbacks(pkInvitingResetRunnable);
                Logger6.d("room_modify", "handlePkMsg cancel delay runable update pk invite state" + message.getType());
            }
        } catch (Exception e) {
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * The multi-live manager is always notified. The half-screen holder is notified only when
     * present.
     */
    public void dispatchNetworkChange(NetworkStatusModel statusModel) {
        getMultiLiveManager().onEvent(statusModel);
        if (getHalfScreenHolder() != null) {
            getHalfScreenHolder().onNetworkChange(statusModel);
        }
    }
    public final LongSparseArray<GiftModel> giftMap = new LongSparseArray<>();

    public volatile Map<String, Long> timeMap;
    public DelayGiftInfo currentDelayGiftInfo;
    public View giftContainerView;
    public Dialog secondDialog;
    public View progressContainerView;
    public Dialog thirdDialog;
    public boolean flag;
    public PPGameSliverInterface gameSliver;
    public boolean secondFlag;
    public boolean thirdFlag;
    public long initTime;
    public long guideGiftTime;
    public long recordTime;

    public final void onWebpResourceDownloadFail(WebpGiftModel model, boolean isWebp, Throwable throwable) {
        if (DebugConfig.isDebug()) {
            Logger6.d(logTag,
                    "onWebpResourceDownloadFail delayGift ,isWebp = " + isWebp + " ,webpGiftModel = " + model
                    + " ,throwable = " + throwable);
        }
        try {
            if (CommonUtils.isListNotEmpty(delayGiftList)) {
                Logger6.d(logTag,
                        "onWebpResourceDownloadFail delayGift ,isWebp = " + isWebp + " ,webpGiftModel = " + model
                        + " ,throwable = " + throwable);
                Iterator<DelayGiftInfo> iterator = delayGiftList.iterator();
                List<DelayGiftInfo> removedList = new ArrayList<>();
                while (iterator.hasNext()) {
                    DelayGiftInfo info = iterator.next();
                    // Every queued entry with the failed gift id is handled. A failed webp
                    // download takes the entry out of the queue to retry it. Any other failure
                    // only marks the entry and leaves it in place.
                    if (info.getGiftModel() != null && info.getGiftModel().giftId == model.giftId) {
                        if (isWebp) {
                            removedList.add(info);
                            // Removing through the iterator avoids a
                            // ConcurrentModificationException. Release and retry wait until the
                            // loop ends, working from removedList.
                            iterator.remove();
                        } else {
                            info.resetAudioDownloadSize();
                        }
                        Logger6.d(logTag, "onWebpResourceDownloadFail delayGift delete " + info);
                    }
                }
                if (removedList.size() > 0) {
                    View containerView = giftContainerView;
                    // Release and retry happen only while the gift container is visible. Otherwise
                    // the matched entries have already left the queue and nothing is rescheduled.
                    if (containerView != null && containerView.getVisibility() == View.VISIBLE) {
                        for (DelayGiftInfo info : removedList) {
                            if (info == currentDelayGift) {
                                resetCurrentDelayGiftInfo("onWebpResourceDownloadFail");
                            }
                            // Each retry's count is one above the entry's stored count. Counts 1
                            // to 5 wait 300 ms, 6 to 10 wait 2000 ms, and 11 or more wait 5000 ms.
                            // For example, an entry already retried 5 times gets count 6 and waits
                            // 2000 ms.
                            int retryCount = info.getRetryCount() + 1;
                            // 重试次数越多，延迟越长
                            long delay = 300L;
                            if (retryCount > 10) {
                                delay = 5000L;
                            } else if (retryCount > 5) {
                                delay = 2000L;
                            }
                            manager.postDelayed(() -> retryWebpGiftDownload(info, retryCount), delay);
                        }
                    }
                }
                Logger6.d(logTag, "onWebpResourceDownloadFail delayGift after delete size " + delayGiftList.size());
                // The gift being shown now is not in delayGiftList, so it gets the same
                // webp/non-webp treatment here.
                DelayGiftInfo current = currentDelayGift;
                if (current != null && current.getGiftModel() != null
                        && current.getGiftModel().getGiftId() == model.getGiftId()) {
                    if (isWebp) {
                        resetCurrentDelayGiftInfo("onWebpResourceDownloadFail");
                    } else {
                        current.resetAudioDownloadSize();
                    }
                    Logger6.d(logTag, "onWebpResourceDownloadFail delayGift currentDelayGiftInfo " + currentDelayGift);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }
    }

    public final void handleLoudSpeak(LiveLoudSpeak speak) {
        if (!isLoudSpeakDisabled()) {
            chatHolder.setTopHolder(topHolder);
            chatHolder.playLoudSpeak(speak);
        }
    }

    public void notifyIMListStatusChange() {
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                holder.onIMListStatusChange();
            }
        }
    }

    /**
     * 初始化 自拍。
     */
    public void initSelfMediaHolder() {
        // Created only for the author in their own room, and only once. Later calls do nothing.
        if (RoomInfoManager.INSTANCE.isAuthorInSelfRoom() && popHolder == null) {
            popHolder = new LivePopHolder(manager);
            popHolder.initViews(view);
            addHolder(popHolder);
        }
    }

    public void onPkFinishAndClose() {
        // The PK status is told the PK finished before streaming stops and the PK stop handling
        // runs.
        if (pkStatus != null) {
            pkStatus.onPkFinish();
        }
        stopPkStreaming2();
        onPkStop2();
    }

    public LiveHouseAnchorRemind getAnchorRemind() {
        // Created lazily on first use and registered as a holder only once.
        if (anchorRemind == null) {
            anchorRemind = new LiveHouseAnchorRemind(manager);
            anchorRemind.initViews(view);
            addHolder(anchorRemind);
        }
        return anchorRemind;
    }

    public final void handleTopThreeMsg(LiveMsgModel msg) {
        if (msg.getMessage() != null && (msg.getMessage() instanceof ConnectorSystem.TopThreeMsg)) {
            ConnectorSystem.TopThreeMsg message = (ConnectorSystem.TopThreeMsg) msg.getMessage();
            // Only lists of one to three entries replace topThreeList. Empty or longer lists are
            // ignored as a whole, not trimmed, so the previous list stays.
            if (CommonUtils.isListNotEmpty(message.getTopThreesList()) && message.getTopThreesList().size() <= 3) {
                Logger6.d("updateTopThreeData", "handelMouthRankUpdateMsg" + message.getTopThreesList().size() + ",first = " + message.getTopThreesList().get(0).getUid());
                topThreeList.clear();
                topThreeList.addAll(message.getTopThreesList());
            }
        }
    }
    public boolean hasRequestPkInfoSuccess;

    public final void handleRevengePrepareMsg(LiveMsgModel msg) {
        JsonObject json = parseMultiliveJson(msg);

        if (json == null) return;

        PkMsgUtils.INSTANCE.parsePKRevengePrepareData(pkStatus, json);
    }

    public boolean isFightingUser() {
        // Only actions 1 and 2 count as fighting. A null userFight is not fighting.
        return null != userFight && (userFight.getAction() == 2 || userFight.getAction() == 1);
    }

    public void onPropUseResponse(PropUseResponse propUseResponse) {
        if (propUseResponse != null) {
            if (propUseResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                // On success, the gift holder is updated before message 4049 is posted to the
                // manager.
                getBottomHolder().getGiftHolder().onPropUseResponse(propUseResponse);
                manager.sendEmptyMessage(4049);
            } else if (propUseResponse.getCode() == ResultResponse.Code.SC_MALL_PROP_SAME_EXIST) {
                manager.showToastSys(R.string.pack_prop_same_exist);
            } else {
                manager.showToastSys(R.string.live_gift_error);
            }
        }
    }

    public void onWithDrawableCoinNumResponse(MallWithdrawLongBalance.Response response) {
        long coinNum = response.getBill();
        LiveRoomUtils.canWithdraw = response.getCanWithdraw();
        Logger6.d("WithDrawableCoin", "onWithDrawableCoinNumResponse  coinNum-->" + coinNum + "  canWithdraw-->" + LiveRoomUtils.canWithdraw);
        // canWithdraw is stored in the shared static even when false. The coin count is shown only
        // when it is true, so a false response leaves the earlier figure on screen.
        if (LiveRoomUtils.canWithdraw) {
            topHolder.setWithDrawableCoin(coinNum);
        }
    }


    public void setCurrentUserRoomInfo(RoomInfoModel currentUserRoomInfo) {

        try {
            // applyRoomInfo is called even with null. Any exception is logged, and the audio input
            // visibility below is still updated. The holders read the room info back from
            // RoomInfoManager while applyRoomInfo hands it to them, so it is stored there first.
            if (currentUserRoomInfo != null) {
                RoomInfoManager.INSTANCE.setCurrentUserRoomInfo(currentUserRoomInfo);
            }
            applyRoomInfo(currentUserRoomInfo);
            if (currentUserRoomInfo != null) {
                LiveRoomClientStatisticsReporter.INSTANCE.setHeartLiveModelId(currentUserRoomInfo.getLiveModel());
                int gameId = GameResourceInfo.Games.gameMode2GameId(LiveRoomGameMode.Modes.getRoomGameMode(currentUserRoomInfo.getRoomType()));
                LiveRoomClientStatisticsReporter.INSTANCE.setHeartLiveGameId(gameId);
                LiveRoomClientStatisticsReporter.INSTANCE.setHeartLiveAuthorUid(getAuthorUid());
            }

            Logger6.info(this.logTag, "setCurrentUserRoomInfo currentUserRoomInfo = " + currentUserRoomInfo);
        } catch (Exception e) {
            Logger6.error(e);
        }

        if (currentUserRoomInfo != null) {
            // The audio input holder is created only when it has to be shown. Hiding touches it
            // only if it already exists.
            if (currentUserRoomInfo.isChatGptLiveRoom() && LiveRoomUtils.isAudioInputEnabled()) {
                getAudioInputHolder().showOrHide(true);
            } else if (audioInputHolder != null) {
                audioInputHolder.showOrHide(false);
            }
        } else {
            if (audioInputHolder != null) {
                audioInputHolder.showOrHide(false);
            }
        }
    }

    public void parseGiftLabelData(List<GoldGiftModel> goldGiftModels) {
        // Nothing is stored unless both the incoming list and the map exist. Later entries with
        // the same gift id overwrite earlier ones.
        if (goldGiftModels == null || this.goldGiftModels == null) return;
        for (GoldGiftModel goldGiftModel : goldGiftModels) {
            this.goldGiftModels.put(goldGiftModel.getGiftId(), goldGiftModel);
        }
    }

    /**
     * 送礼引导提示
     */
    public void showFirstGiftTip() {
        LiveMsgSender.sendUserPopUp(manager.getString(R.string.gift_send_first),
                manager, LiveConfigs.buildUserInfoFromRoom(getRoomInfo()), 1 * 1000L, !isLandscape());
    }

    public void onAvatarLiveSync(LiveMsgModel msg) {
        if (getAvatarHolder() != null) getAvatarHolder().handleAvatarLiveSyncMsg(msg);
    }

    public final void handleRevengeAccept(LiveMsgModel msg) {
        if (!isPkOngoing()) return;

        // The revenge flags are set before the JSON is parsed. They therefore stay set even when
        // the message carries no usable JSON.
        pkStatus.setInRevengePreparation(true);
        pkStatus.setRevengeShowFlag(false);

        JsonObject json = parseMultiliveJson(msg);

        if (json == null) return;

        PkMsgUtils.INSTANCE.parsePKRevengePrepareData(pkStatus, json);

        if (json.has("revengePreparationLeftTime")) {
            pkStatus.setRevengePreparationLeftTime(json.get("revengePreparationLeftTime").getAsLong());
        }

        String revengerName = pkStatus.getAuthorName(pkStatus.getRevengeUid());
        // The receiver is the side that is not the revenger. If the current author started the
        // revenge, it is the PK opponent. Otherwise it is the current author.
        String receiverName = pkStatus.getAuthorName(pkStatus.getCurrentAuthorUid() == pkStatus.getRevengeUid() ?
                pkStatus.getPkWithUid() : pkStatus.getCurrentAuthorUid());

        // PK model 0 uses the invite text. Any other model uses the match text, which also takes
        // the star ratio.
        String hint = pkStatus.getPkModel() == 0 ?
                StringFormatter.format(manager.getString(R.string.revenge_accept_invite_msg_format), receiverName, revengerName, revengerName) :
                StringFormatter.format(manager.getString(R.string.revenge_accept_match_msg_format), receiverName, revengerName, revengerName,
                        String.valueOf(pkStatus.getRevengeStarRatio()));

        addSystemHint(hint);

        Logger6.d("pkmsg", "handlePkRevengeAccept " + pkStatus.toString());
    }

    public final void handleRevengePrepareFail() {
        // The text differs by whether this room's author started the revenge.
        String hint = pkStatus.getRevengeUid() == getAuthorUid() ? manager.getString(R.string.revenge_prepare_fail_msg) :
                manager.getString(R.string.revenge_prepare_enemy_fail_msg);
        addSystemHint(hint);
    }

    public boolean isPrivateRoom() {
        if (RoomInfoManager.INSTANCE.getCurrentUserRoomInfo() != null) {
            return RoomInfoManager.INSTANCE.getCurrentUserRoomInfo().isPrivateLiveFlag();
        }
        return false;
    }

    public void onPkHistoryResponse(PKHistoryResponse response) {
        if (pkTypeSelectHolder != null) pkTypeSelectHolder.onPkHistoryResponse(response);
    }

    public void parseGiftLabelData2(final GiftListResponse response) {

        Logger6.d("gift_list", "parseGiftLabelData globalGiftModelsMap size = " + giftMap.size());

        if (response == null || CommonUtils.isListEmpty(response.getGiftLabelModels())) return;

        // applyGiftList runs on TaskExecutor, bound to the manager's lifecycle, while the rest of
        // this method goes on in the calling thread. Its exceptions are printed and dropped.
        TaskExecutor.getInstance().runWithLifecycle(manager.getLifecycleOwner(), new Runnable() {
            @Override
            public void run() {
                try {
                    applyGiftList(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        giftList.clear();
        giftList.addAll(response.getGiftModels());
        if (CommonUtils.isListNotEmpty(giftList)) {
            for (GiftModel giftModel : giftList) {
                if (giftModel == null) continue;
                // Type 21 is the multi-live gift. If several match, the last one's price wins.
                if (giftModel.getType() == 21) {//多人直播礼物
                    LiveConfigs.setMultiLivePrice(giftModel.getPrice());
                    Logger6.d("gift_list", "parseGiftLabelData find multi price = " + giftModel.getPrice());
                }
            }
        }
        Logger6.d("gift_list", "parseGiftLabelData getGiftModels = " + response.getGiftModels().size());

        roomHolder.notifyGiftList(response);
        roomHolder.releaseHolders();

        // Treasure info is held until a gift list arrives, then handled once and cleared.
        if (treasureInfo != null) {
            handleTreasure(treasureInfo);
            treasureInfo = null;
        }

        if (!isGuideGiftBlocked()) {
            if (response.getGuideGiftId() > 0) {
                giftModel = getGiftModelById(response.getGuideGiftId());
                // A guide gift that is already loaded shows the read hint at once. One that still
                // needs loading only records the time.
                if (giftModel != null && !giftModel.isNeedLoad()) {
                    roomHolder.updateMessageRead(1000 * 60, false);
                } else {
                    guideGiftTime = System.currentTimeMillis();
                }
            } else {
                giftModel = null;
                long roomGiftStatus = LiveConfigs.getLiveRoomGiftStatus(getRoomId());
                // The day is formatted with Locale.US so it always yields ASCII digits that
                // Long.parseLong can read. It is read as an eight-digit yyyyMMdd number and
                // multiplied by ten. A stored status of 0, or any value up to that product, shows
                // the read hint.
                if (roomGiftStatus == 0 || (roomGiftStatus <= Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date())) * 10L)) {
                    roomHolder.updateMessageRead(1000 * 60, true);
                }
            }
        }
        animationHolder.checkPokemonTimeLeft();
    }


    /**
     * 增加一条公屏消息
     *
     * @param from 消息发送方
     */
    public void addCommonSysMsg(String content, String from, int extraTag, Object extra) {
        Logger6.d(logTag, "addCommonSysMsg content = " + content + ",from = " + from + ",extra = " + extraTag);
        // Empty or null content adds nothing to the public screen.
        if (!TextUtils.isEmpty(content)) {
            LiveMsgModel liveMsgModel = new LiveMsgModel();
            liveMsgModel.setNewViewType(1);
            liveMsgModel.setType(1004);
            if (LiveRoomUtils.isNewStyleUser() || LiveRoomUtils.newStyleEnabled) {
                liveMsgModel.setTextId(LiveMsgModel.MSG_PURPLE_ALL_NEW);
                liveMsgModel.setMsgContent(StringFormatter.format(getString(R.string.live_msg_purple_new), content));
            } else {
                liveMsgModel.setTextId(LiveMsgModel.MSG_PURPLE_ALL);
                liveMsgModel.setMsgContent(StringFormatter.format(getString(R.string.live_msg_purple), content));
            }
            // The tag is attached only when both the tag key is non-zero and the extra is
            // non-null.
            if (extraTag != 0 && extra != null) {
                liveMsgModel.setTag(extraTag, (extra));
            }
            liveMsgModel.setNeedCheckMessage(false);
            // 不需要冒泡
            liveMsgModel.setUserMsgContentAsAllMsg(true);
            liveMsgModel.setShowBubble(false);
            liveMsgModel.setShowIcons(false);
            roomHolder.dispatchLiveMsg(liveMsgModel);
        }
    }


    public final boolean isGameIgnoreGiftAnimation(long sendUid, String from) {
        // Gifts sent by the current user always animate. Others' gifts are skipped only while a
        // game is playing in a game room.
        boolean flag = isGameRoom() && sendUid != LiveConfigs.getCurrentUid() && isGamePlaying();
        Logger6.d(logTag, "gameIgnoreGiftAnimation flag = " + (flag) + " , from = " + from +
                " , isRoomGameMode = " + isGameRoom() + " , sendUid = " + sendUid + " , isGamePlaying = " + isGamePlaying());
        return flag;
    }

    public void handleBackgroundUrlUpdate(LiveMsgModel liveMsgModel, String json) {
        Logger6.d("multiLiveRoomBgUrl", "handleBackgroundUrlUpdate json " + json);
        if (!TextUtils.isEmpty(json)) {
            // The JSON must be an object of the form {"backgroundUrl":{"android":url}}. Text that
            // is not a JSON object throws to the caller.
            JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
            if (jsonObject.has("backgroundUrl")) {
                JsonObject backgroundUrl = jsonObject.getAsJsonObject("backgroundUrl");
                if (backgroundUrl.has("android")) {
                    String androidUrl = backgroundUrl.get("android").getAsString();
                    setMultiLiveRoomBg(androidUrl);
                }
            }
        }
    }

    public void onPkInfoGetResponse(PkInfoResponse response) {
        if (response != null) {
            Logger6.d(LivePkHolder.TAG, "onPkInfoGetResponse code  " + response.getCode() + " ,getRoomInfoStr = " + getRoomLogInfo());
            if (ResultResponse.Code.SC_SUCCESS == response.getCode() && response.getResponse() != null) {
                hasRequestPkInfoSuccess = true;
                PkStatus responseStatus = response.getResponseStatus();
                if (responseStatus == null) {
                    // Returning here skips pkHolder.onPkInfoResponse and the refreshes below,
                    // though hasRequestPkInfoSuccess is already true.
                    return;
                }
                Logger6.d(LivePkHolder.TAG, "onPkInfoGetResponse response pkStatus " + responseStatus.getUuid());
                if (pkStatus != null) {
                    Logger6.d(LivePkHolder.TAG, "onPkInfoGetResponse current pkStatus " + pkStatus.getUuid());
                }
                boolean pking = responseStatus.isPking();
                boolean startPk = false;
                if (pking && !responseStatus.isPkRealFinish()) {
                    // A new PK view starts when no PK is running locally or the server reports a
                    // different uuid. If the uuid matches, only the stream SDK parameters are
                    // refreshed, and only while a stream object exists.
                    if (!isPkOngoing() || pkStatus == null || !TextUtils.equals(pkStatus.getUuid(), responseStatus.getUuid())) {
                        startPk = true;
                    } else if (pkStatus != null && TextUtils.equals(pkStatus.getUuid(), responseStatus.getUuid())) {
                        IStreamSdkManagerInterface sdkManager = this.streamSdkManager;
                        if (sdkManager != null && !sdkManager.isSteamObjectEmpty()) {
                            Logger6.d(LivePkHolder.TAG, "onPkInfoGetResponse conference.updatePK ");
                            this.streamSdkManager.updatePK(pkStatus.getSdkParams(), pkStatus.getPkWithUid());
                        }
                    }
                    Logger6.d("pkmsg", "onPkInfoGetResponse \u63a5\u53e3\u8fd4\u56de\u6b63\u5728pk startPK " + startPk);
                    // The server state is adopted only when it belongs to this room's author.
                    // Responses about other rooms leave pkStatus unchanged.
                    if (responseStatus.getCurrentAuthorUid() == getAuthorUid()) {
                        if (pkStatus == null) {
                            pkStatus = responseStatus;
                            RoomInfoManager roomInfoManager = RoomInfoManager.INSTANCE;
                            roomInfoManager.setPkStatus(pkStatus);
                            // The self media report is sent only when the state is first adopted.
                            // It also requires a multi live room without anchor seat control, with
                            // the current user as the author.
                            if (roomInfoManager.isMultiLiveRoom() && !roomInfoManager.isAnchorSeatControl()
                                    && responseStatus.getCurrentAuthorUid() == LiveConfigs.getCurrentUid()) {
                                getConferenceReportManager().reportSelfMediaState("onPkInfoGetResponse");
                            }
                        } else {
                            pkStatus = responseStatus;
                            RoomInfoManager.INSTANCE.setPkStatus(pkStatus);
                        }
                        LiveMonitorReportManager.getInstance().getDataFactory().updatePkLiveType(pkStatus.getSdkParams().getLiveType());
                        updatePkStatus();
                        if (startPk) {
                            updatePkFlag(true, "onPkInfoGetResponse_1");
                            setPkState(1);
                            onPkStart();
                            Logger6.d(LivePkHolder.TAG, "onPkInfoGetResponse \u6b63\u5e38\u5f00\u59cbpk " + pkStatus.getUuid());
                        } else if (responseStatus.isPkRealFinish()) {
                            finishPk();
                            Logger6.d(LivePkHolder.TAG, "onPkInfoGetResponse \u76f4\u63a5\u7ed3\u675fPK");
                        }
                    }
                } else {
                    Logger6.d("pkmsg", "onPkInfoGetResponse \u63a5\u53e3\u8fd4\u56de pk\u5df2\u7ed3\u675f");
                    updatePkFlag(false, "onPkInfoGetResponse_2");
                    if (isPkOngoing()) {
                        Logger6.d(LivePkHolder.TAG,
                                "onPkInfoGetResponse \u672c\u5730\u7ed3\u675f\u5f02\u5e38,\u5173\u95ed\u5f53\u524dPK");
                        finishPk();
                    }
                }
            } else {
                // Any non-success code is treated as no PK. A running PK is finished, and both the
                // single and multi PK holders are stopped.
                if (isPkOngoing()) {
                    Logger6.d(LivePkHolder.TAG, "onPkInfoGetResponse pk\u5df2\u7ed3\u675f");
                    finishPk();
                }
                pkHolder.onPkStop(null);
                getMultiPkHolder().onPkStop(null);
            }
            // This runs for every non-null response that did not return early.
            pkHolder.onPkInfoResponse();
            notifyPkInfoChanged();
            refreshPkViews();
        }
    }

    public void parsePkInfo(LiveMsgModel model) {
        try {
            if (model.getType() == 47 && model.getMessage() != null
                    && model.getMessage() instanceof ConnectorSystem.MultiliveMsg) {
                ConnectorSystem.MultiliveMsg message = (ConnectorSystem.MultiliveMsg) model.getMessage();
                // The multi PK data is parsed for every sub-type of a type 47 message, before the
                // switch.
                MultiPkUtils.INSTANCE.parseMultiPkInfo(model, message);
                switch (message.getType()) {
                    case 50:
                        // Type 50 starts a fresh PkStatus and keeps the previous one in
                        // lastPkStatus. The new object is published to RoomInfoManager before it
                        // is filled. The voice flag carries over only when the last PK had a
                        // revenge.
                        lastPkStatus = pkStatus;
                        pkStatus = new PkStatus();
                        RoomInfoManager.INSTANCE.setPkStatus(pkStatus);
                        PkMsgUtils.INSTANCE.parseContentToPkStatus(getRoomId(), getAuthorUid(), pkStatus, message.getContent());
                        LiveMonitorReportManager.getInstance().getDataFactory().updatePkLiveType(pkStatus.getSdkParams().getLiveType());
                        LivePkHolder holder = this.pkHolder;
                        if (holder != null && holder.getLastPkHasRevenge()) {
                            pkStatus.setAnotherVoiceFlag(this.pkHolder.getLastPkAnotherVoiceFlag());
                        }
                        break;
                    case 54:
                        handleRevengePrepareMsg(model);
                        break;
                    case 60:
                        // the fight stage's end carries both sides' results and the punish state
                        PkMsgUtils.INSTANCE.parseResult(getAuthorUid(), parseMultiliveJson(model), pkStatus);
                        break;
                    case 70:
                        handlePkStateMsg(model);
                        break;
                    case 80:
                        PKUtils.INSTANCE.parseRankMessage(message.getContent(), pkStatus, getAuthorUid());
                        break;
                    case 81:
                        handlePkExtraMsg(model);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d(logTag, "parsePkInfo errro " + e);
            CrashReport.INSTANCE.report(e);
        }
    }

    public void setGameRoomState(int state) {
        // The state is stored before the holders are told, so holders that read it back see the
        // new value. Null holders are skipped. The room-level callback runs after all holders.
        gameRoomState = state;
        LiveDebugUtils.showGameStateText(this, "state " + state, "room");
        List<LiveBaseHolder> list = holders;
        if (list != null) {
            for (LiveBaseHolder holder : list) {
                if (holder != null) {
                    holder.setGameRoomState(state);
                }
            }
        }
        onGameRoomStateChanged();
    }
    public GuardGradeListResponse guardInfo;
    public boolean mGameQuittingTip;
    public int pageCounter;
    public boolean canShowDialog;
    public boolean statusFlag;
    public String extraTag;

    /**
     * 添加系统消息，extra 中 type 为 1 且带 url 时作为可跳转消息
     */
    public void addCommonSysMsg(String content, String from, String extra) {
        Logger6.d(logTag, "addCommonSysMsg content = " + content + ",from = " + from + ",extra = " + extra);
        if (!TextUtils.isEmpty(content)) {
            int msgType = 0;
            String url = "";
            if (!TextUtils.isEmpty(extra)) {
                try {
                    JsonObject object = new JsonParser().parse(extra).getAsJsonObject();
                    // Only type 1 with a url key can make a linkable message. An empty url keeps
                    // msgType 0.
                    if (object.has("type") && object.get("type").getAsInt() == 1 && object.has("url")) {
                        url = object.get("url").getAsString();
                        if (!TextUtils.isEmpty(url)) {
                            msgType = 9;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReport.INSTANCE.report(e);
                }
            }
            addCommonSysMsg(content, from, msgType, url);
        }
    }

    public final AlarmPermissionChecker getAlarmPermissionChecker() {
        if (alarmPermissionChecker == null) {
            // Created once on first use and reused after that.
            alarmPermissionChecker = new AlarmPermissionChecker(context, view,
                    R.string.uplive_android12_sendmessage_privilege_title_860,
                    R.string.uplive_android12_sendmessage_privilege_info_860
            );
        }
        return alarmPermissionChecker;
    }

    /**
     * 处理气球礼物消息
     */
    public final void handleBalloonGiftMsg(LiveMsgModel liveMsgModel, String extJson) {
        // Text is gathered into jsonTemp and logged once in finally. Even when parsing throws, the
        // log line carries the exception message and nothing is rethrown.
        String jsonTemp = "";
        try {
            jsonTemp = "handleBalloonGiftMsg----json---->" + extJson;
            Constant.UserInfo userInfo = liveMsgModel.getUserInfo();
            if (userInfo != null) {
                jsonTemp += " , handleBalloonGiftMsg----userInfo--->" + userInfo.getUId();
                if (!TextUtils.isEmpty(extJson)) {
                    JsonParser parser = new JsonParser();
                    JsonObject object = parser.parse(extJson).getAsJsonObject();
                    // The animation plays only when both ids are present. Either key alone is
                    // ignored without a log entry.
                    if (object.has("giftId") && object.has("winGiftId")) {
                        long giftId = object.get("giftId").getAsLong();
                        long winGiftId = object.get("winGiftId").getAsLong();
                        playWebpAnimForBalloonGift(giftId, winGiftId, userInfo);
                    }
                }
            } else {
                jsonTemp += " , handleBalloonGiftMsg----userInfo is null--->";
            }
        } catch (Exception e) {
            jsonTemp += e.getMessage();
        } finally {
            Logger6.d("BalloonGame", jsonTemp);
        }
    }

    public final void handleQaNoticeMsg(LiveMsgModel model) {
        if (model.getGMessage() == null) return;

        Logger6.d("qaNotice", "handleQaNoticeMsg " + model.getGMessage().toString());

        // The message is dispatched only when parsing produced content, and it is marked as not
        // needing a check first.
        model.parseQaNotice(manager.getContext());

        if (!TextUtils.isEmpty(model.getMsgContent())) {
            model.setNeedCheckMessage(false);
            roomHolder.dispatchLiveMsg(model);
        }
    }

    public void updateGiftCount(int count) {
        try {
            // Gift count is not refreshed in landscape.
            if (isLandscape()) {
                return;
            }
            roomHolder.giftHolder.refreshGiftCount(count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onPkInviteResponse(ResponseBaseModel responseBaseModel) {
        // The type-select holder receives every response, including failures and null, before the
        // success check.
        getPkTypeSelectHolder().onInviteResponse(responseBaseModel);

        if (responseBaseModel != null && responseBaseModel.code == ResultResponse.Code.SC_SUCCESS) {
            setPkInviting(true);

            // pkInvitingResetRunnable runs 11 * 1000 = 11000 ms after a successful invite.
            manager.postDelayed(pkInvitingResetRunnable, 11 * 1000);

            Logger6.d("room_modify", "onPkInviteResponse success udpate pk invite state");
        }
    }

    public void onRoomControlResponse(PermissionUserResponse res) {
        profilePopup.onPermissionUseResponse(res);

        // The profile popup always receives the response, even a null one. popHolder is told only
        // about delRoomControl.
        if (res != null && res.getRequest() != null && "delRoomControl".equals(res.getRequest().getPermission())) {
            if (popHolder != null) {
                popHolder.onDelRoomControlResponse(res);
            }
        }
    }

    public final void updateGuardianDialogArguments() {
        // The guard level and the arguments are set independently. The bundle is rebuilt and
        // replaced on every call.
        if (guardianDialog != null && guardInfo != null) {
            guardianDialog.setGuardLevel(guardInfo.getGuardLevel());
        }

        if (guardianDialog != null && roomModel != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("authorUid", roomModel.getUid());
            bundle.putLong("roomId", roomModel.getRoomId());
            guardianDialog.setArguments(bundle);
        }
    }

    public void updatePkStatus() {
        try {
            // A single try covers the whole loop, so one throwing holder leaves the remaining
            // holders with the old status.
            for (LiveBaseHolder holder : holders) {
                holder.setPkStatus(pkStatus);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.log(e.getMessage());
        }
        Logger6.d("pkmsg", "updatePkStatus");
    }

    /**
     * 处理礼物的延时播放
     */
    public final void addDelayGiftInfo(DelayGiftInfo delayGiftInfo) {
        if (delayGiftList == null) {
            delayGiftList = new ArrayList<>();
        }

        // A null entry is stored as is. Only the log below checks for null.
        delayGiftList.add(delayGiftInfo);

        // currentDelayGift being non-null means a delayed gift is already playing. Only the first
        // gift added to an idle queue starts playback here; later ones just wait in delayGiftList.
        if (currentDelayGift == null) {
            currentDelayGift = delayGiftInfo;
            updateDelayGiftView(true);
        }
        if (delayGiftInfo != null && delayGiftInfo.getGiftModel() != null) {
            Logger6.d(logTag, "addDelayGiftInfo delayGift delayPlayGiftInfo gift = " + delayGiftInfo.getGiftModel().getName());
        }
    }

    public void handleBalloonBroadcast(LiveMsgModel model, ConnectorSystem.SystemBroadcast broadcast) {
        try {
            String message = LiveRoomUtils.getBroadcastContentByLang(broadcast);
            if (balloonDialog != null && balloonDialog.isShowing()) {
                balloonDialog.addMessage(message);
            }
            Logger6.d("BalloonGame", "message--->" + message);

        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * 处理红包消息
     */
    public final void handleRedPackMsg2(LiveMsgModel model) {
        // Messages the server addressed to this user are not shown here.
        if (model.isServerMsgToThisUser()) {
            return;
        }
        ConnectorUser.UserNotice notice = (ConnectorUser.UserNotice) model.getMessage();
        if (RedPackResultType.INSTANCE.isSupportResultType(notice.getType())) {

            // The gift tag is set for every supported type except the gifto result.
            if (RedPackResultType.INSTANCE.getREDPACK_GIFTO_RESULT() != notice.getType()) {
                model.setTag(getGiftModelById(notice.getGiftId()));
            }
            if (!TextUtils.isEmpty(notice.getExtJson())) {
                // A Gson parse error is not caught here and reaches the caller.
                LiveRedPacketInfo redPacketInfo = new GsonBuilder().create().fromJson(notice.getExtJson(), LiveRedPacketInfo.class);
                model.setTag(8, redPacketInfo);
            }
            roomHolder.dispatchLiveMsg(model);
        }
    }

    /**
     * 根据游戏所属房间类型，判断是否为游戏模式
     */
    public boolean isGameRoom() {
        // gameMode is resolved lazily from the room type, and only for multi-live rooms with a
        // room model. A null result is not cached, so the lookup runs again on the next call. In
        // other rooms this returns false unless gameMode was set elsewhere.
        if (roomModel != null && gameMode == null && isMultiLiveRoom()) {
            gameMode = LiveRoomGameMode.Modes.getRoomGameMode(roomModel.getRoomType());
        }

        if (gameMode == null) {
            return false;
        }

        return LiveRoomGameMode.Modes.isGameMode(gameMode);
    }

    /**
     * 发送礼物
     */
    public void sendGiftRequest(int count, LiveGiftRequest request) {
        try {
            // In landscape, every request is dropped except produce type 5, which falls through to
            // the alert further down.
            if (isLandscape() && request.model != null && request.model.getProduceType() != 5) {
                return;
            }

            // This returns before any statistics are recorded and before the send result is
            // reported.
            if (request.getType() == 100) { // 100:金币购买礼物
                Logger6.d("GoldGift", "buy gold gift moneyNoEnough ");
                roomHolder.giftHolder.onMoneyNotEnough(count);
                return;
            }


            // Only the first matching branch records an event. Type 13 red packets log key1 2 when
            // delayed and 1 otherwise; type 28 always logs 3.
            if (request.getType() == 1) {
                ClientStatisticsReporter.saveEvent(PPLiveMobConstant.INSTANCE.getPayDanMu());
            } else if (request.getType() == 7) { //付费广播
                ClientStatisticsReporter.saveEvent(PPLiveMobConstant.INSTANCE.getPayBroadcast());
            } else if (request.getModel() != null && request.getModel().getType() == 13) {  //红包
                ClientStatisticsReporter.INSTANCE.saveStatistics(
                        new ClientStatisticsModel()
                                .buildEventId(PPLiveMobConstant.INSTANCE.getPayRedPacket())
                                .buildKey1("" + (request.isDelayRedPack() ? 2 : 1))
                );
            } else if (request.getModel() != null && request.getModel().getType() == 28) {
                ClientStatisticsReporter.INSTANCE.saveStatistics(
                        new ClientStatisticsModel()
                                .buildEventId(PPLiveMobConstant.INSTANCE.getPayRedPacket())
                                .buildKey1("3")
                );
            } else if (request.getModel() != null && request.getModel().getType() == 30) { //福气礼物
                ClientStatisticsReporter.saveEvent(PPLiveMobConstant.INSTANCE.getPayLuckyGift());
            } else if (request.getModel() != null) {
                ClientStatisticsReporter.INSTANCE.saveStatistics(
                        new ClientStatisticsModel().buildEventId(PPLiveMobConstant.INSTANCE.getPayGift())
                                .buildKey1(request.getModel().getType())
                );
            }

            // For produce type 5, continuous sending is stopped and an alert is shown instead of
            // the room's recharge panel.
            if (request.model != null && request.model.getProduceType() == 5) {
                roomHolder.giftHolder.lianfaStop();
                manager.showAlert(
                        "",
                        manager.getString(R.string.uplive940_silvergift_2),
                        manager.getString(R.string.cancel),
                        manager.getString(R.string.ok),
                        null,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Orientation is read when the button is clicked, not when the
                                // alert was built.
                                if (isLandscape()) {
                                    LiveJumpHelper.openDiamondWithStats(BaseLiveDc.this.manager.getContext(),
                                            "", 0, 1);
                                } else {
                                    BaseLiveDc.this.showExchangeSliverDialog();
                                }
                            }
                        }
                );
                return;
            }
            roomHolder.giftHolder.postDiamondDialogWithRequestType(count, request.getType(), request.isSendToOther());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置/取消禁麦，只做 PK mute 本身的 ui 处理
     */
    public void handlePkMuteResponse(PkMuteResponse res) {
        // The mute state is refreshed only when a PK holder exists.
        if (pkHolder != null) {
            pkHolder.onPkMuteResponse(res);
            updatePkMuteState();
        }
    }

    public void updatePkMuteState() {
        Logger6.d("pkmsg", "pkMuteOpenOrClose.conference=" + streamSdkManager
                + ",anotherVoiceFlag=" + (pkStatus == null ? "null" : pkStatus.getAnotherVoiceFlag())
                + ",pkMuteUid=" + pkStartTime
                + ",isPking=" + isPkOngoing());
        // 非多人、非语音直播间时，按 PK 状态设置对方主播的静音和音量
        if (!isMultiLiveRoom() && !isVoiceLive() && streamSdkManager != null) {
            if (isPkOngoing() && pkStatus != null) {
                if (pkStatus.getAnotherVoiceFlag()) {
                    // While the opponent's voice flag is on, the stored uid is cleared so that
                    // nothing is left to unmute when the PK ends.
                    pkStartTime = 0;
                    streamSdkManager.setPkUidMute(pkStatus.getPkWithUid(), false);
                    streamSdkManager.setPlayVolume(100, pkStatus.getPkWithUid());
                } else {
                    // pkStartTime holds the uid of the muted PK opponent, not a time; the log
                    // prints it as pkMuteUid. It is kept here so the same uid can be unmuted after
                    // the PK ends, when pkStatus may no longer describe that opponent.
                    pkStartTime = pkStatus.getPkWithUid();
                    streamSdkManager.setPkUidMute(pkStartTime, true);
                    streamSdkManager.setPlayVolume(0, pkStartTime);
                }
            } else if (pkStartTime > 0) {
                // The stored uid is unmuted and its volume set back to 100 before it is reset to
                // 0. Reversing these steps would pass 0 instead of the opponent's uid.
                streamSdkManager.setPkUidMute(pkStartTime, false);
                streamSdkManager.setPlayVolume(100, pkStartTime);
                pkStartTime = 0;
            }
        }
    }

    public void showHotForbiddenDialog(String reason, long expireTime) {
        try {
            Logger6.log("showHotForbiddenDialog: reason: " + reason
                    + "expireTime: " + expireTime
                    + "currentRoomId: " + getRoomId()
                    + "isShowOrWatch: " + isShowOrWatch
            );
            // Nothing is shown unless isShowOrWatch and canShowDialog are both set.
            if (!isShowOrWatch || !canShowDialog) {
                return;
            }
            // An expireTime of 0 still shows the dialog; a negative one does not.
            if (!TextUtils.isEmpty(reason) && expireTime >= 0) {
                String content = StringFormatter.format(manager.getString(R.string.uplive_hotblacklist_warning_popup_title_850),
                        reason, TimeUtils2.formatDuration(expireTime),
                        LiveConfigs.getContactEmail(context));
                ForbiddenDialog dialog = new ForbiddenDialog(manager.getContext());
                dialog.setContentStrs(content);
                dialog.setConfirmStrs(
                        getString(R.string.uplive_hotblacklist_warning_popup_agree_840));
                dialog.setOnConfirmListeners(view -> {
                    onForbiddenCloseA(dialog, view);
                });
                dialog.show();
            }
        } catch (Exception e) {
            Logger6.log("showHotForbiddenDialogError: " + e.getMessage());
        }
    }

    // The delay gift icon's shows ("1") and taps ("2") are written to the room's log.
    private void reportGiftAnimationStat(String action) {
        Logger6.d(logTag, "delayGift icon action = " + action + " ,currentDelayGift = " + currentDelayGift);
    }

    public final void createDelayGift(AnimationUserModel senderInfo, int continuous, boolean isReplay, WebpGiftModel giftModel) {
        // The gift is queued through addDelayGiftInfo, so it starts at once only when nothing else
        // is playing.
        DelayGiftInfo delayPlayGiftInfo = new DelayGiftInfo();
        delayPlayGiftInfo.setAnimationUserModel(senderInfo);
        delayPlayGiftInfo.setGiftModel(giftModel);
        delayPlayGiftInfo.setAudioPlaying(isReplay);
        delayPlayGiftInfo.setNumContinuous2(continuous);

        addDelayGiftInfo(delayPlayGiftInfo);
    }

    public void dispatchUserMsg(LiveMsgModel model) {
        if (!model.isServerMsgToThisUser()) {
            roomHolder.dispatchLiveMsg(model);
        }
    }

    public boolean isMountType(int type) {
        return LiveTypeUtils.isMountVehicle(type) || LiveTypeUtils.isMountDecoration(type);
    }

    public boolean isMountResourceDownloaded(long giftId, int type) {
        MallMountInfo.MountInfo info = findMountInfo(giftId, type);
        boolean res = CacheManager.INSTANCE.isUrlResourceLocalExist(MountResources.getDefaultUrl(info), StorageUtils.Configs.PENGPENG_VEHICLE_DIR);
        // The cache check above runs even when no mount info is found; only the logging needs
        // info.
        if (info != null) {
            Logger6.d(logTag, "mountResourceHasDownload onUserLoginMessage info = " + info.getMountId() + ",name " + info.getName() + ",isDownload = " + res);
            if (DebugConfig2.isDebug()) {
                Logger6.d(logTag, "mountResourceHasDownload onUserLoginMessage info resourcelist = " + info.getResourcesList());
            }
        }
        return res;
    }

    /**
     * 处理拆礼盒游戏礼物播放动画
     */
    public final void playChestAnimation(LiveMsgModel msg, GiftModel giftModel, GiftModel sendGiftModel) {
        if (sendGiftModel != null && null != giftModel) {
            long senderUid = msg.getUid();
            long receiverUid = 0;
            String receiverName = null;
            GiftMsgModel giftMsgModel = msg.getGiftMsgModel();
            if (null != giftMsgModel) {
                receiverUid = giftMsgModel.getGiftReceiveUid();
                receiverName = giftMsgModel.getReceiveGiftUserName();
            }
            boolean isGiftShow = shouldShow(senderUid, receiverUid);

            Logger6.d("Chest", "chest message giftModel = " + giftModel.getGiftId() + " ,sendGiftModel = " + sendGiftModel.getName() + " ,isGiftShow =" + isGiftShow);
            // Only a sent gift of type 9 is handled. The cast below expects it to be a
            // WebpGiftModel, and getUserInfo() is expected to be non-null.
            if (9 == sendGiftModel.getType()) {
                msg.setTag2(sendGiftModel);
                AnimationUserModel senderInfo = new AnimationUserModel(
                        LiveRoomUtils.getDisplayUserName(msg.getUserInfo()),
                        msg.getUserInfo().getUserIcon(),
                        receiverUid, receiverName,
                        msg.getUserInfo().getVip());

                // A type 1 gift that should be shown plays nothing. A gift hidden from this user
                // is only logged.
                if (1 != giftModel.getType() && isGiftShow) {
                    animationHolder.playChestAnimation(senderInfo, (WebpGiftModel) sendGiftModel);
                } else if (!isGiftShow) {
                    GiftAnimLog.INSTANCE.onException("CloseDrop", "BaseLiveDC.playChestAnimation.giftModel=" + giftModel);
                }
            }
        }
    }

    /**
     * 把当前用户的房间信息同步给各 holder
     */
    public void setHolderCurrentRoomInfoModel() {
        Logger6.d(logTag, "setHolderCurrentRoomInfoModel currentUserRoomInfo = " + (getCurrentUserRoomInfo() != null ? getCurrentUserRoomInfo().getRoomId() : 0L));

        // Each holder has its own try, so one failing holder does not stop the rest. The lian mai
        // list is updated even when there are no holders.
        if (AppUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                try {
                    holder.setCurrentUserRoomInfo(getCurrentUserRoomInfo());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        roomHolder.updateLianMaiList(getLianMaiHolder().getLianMaiModels());
    }

    /**
     * 展示被警告的对话框
     */
    public void showLiveWarningDialog(String message, long currentRoomId) {

        try {
            Logger6.log("showLiveWarningDialog: message: " + message
                    + "roomId: " + currentRoomId
                    + "currentRoomId: " + getRoomId()
                    + "isCurUserConferencing: " + canShowCurrentRoom()
            );

            // Warnings for a room other than the current one are dropped.
            if (!canShowDialog || currentRoomId != getRoomId()) {
                return;
            }

            if (!TextUtils.isEmpty(message) && canShowCurrentRoom()) {
                ForbiddenDialog dialog = new ForbiddenDialog(manager.getContext());
                dialog.setContentStrs(message);
                dialog.setConfirmStrs(getString(R.string.uplive_hotblacklist_warning_popup_agree_840));
                dialog.setOnConfirmListeners(view -> {
                    onForbiddenCloseB(dialog, view);
                });
                dialog.show();
            }
        } catch (Exception e) {
            Logger6.log("showLiveWarningDialogError: " + e.getMessage());
        }
    }

    /**
     * 按礼物类型决定是否把礼物消息放进消息列表
     */
    public final void dispatchGiftMsg(LiveMsgModel model, GiftModel giftModel, GiftModel sendGiftModel) {
        // Type 8 is never dispatched, and other types apart from 7 always are. Type 7 goes to the
        // list only for a user who is not fighting, or when the sent gift has type 9.
        int type = giftModel.getType();
        if (type != 7) {
            if (type != 8) {
                roomHolder.dispatchLiveMsg(model);
            }
        } else if (!isFightingUser()) {
            roomHolder.dispatchLiveMsg(model);
        } else if (sendGiftModel != null && 9 == sendGiftModel.getType()) {
            roomHolder.dispatchLiveMsg(model);
        }
    }

    /**
     * 宝箱收集进度通告
     */
    public final void handleBoxProgressMessage(LiveMsgModel model, ConnectorSystem.SystemNotice notice) {
        if (null == notice || TextUtils.isEmpty(notice.getExtJson())) {
            return;
        }

        Logger6.d("live_aniversary", "handleBoxProgressMessage json " + notice.getExtJson());
        AnniversaryProgressMsg progressMsg = JsonUtils.fromJson(notice.getExtJson(), AnniversaryProgressMsg.class);

        if (null == progressMsg) {
            return;
        }

        if (isShowOrWatch) {
            // When isShowOrWatch is set, the max full count is filled from activated boxes before
            // the holder sees the progress.
            progressMsg.setMaxFullCount(null, progressMsg.getActivatedBox());
        }

        redPackHolder.handleAnniversaryProgress(progressMsg, "message");

        // Effects and the alert run only when at least one box is full. The chat line also needs a
        // positive wait time.
        if (progressMsg.getCurrentFullCount() > 0) {
            int waitTime = progressMsg.getWaitTime();
            if (waitTime > 0) {
                LiveMsgModel msgModel = model.buildMsgModel();
                msgModel.setNewViewType(1);
                msgModel.setUserMsgContentAsAllMsg(true);
                msgModel.setShowBubble(false);
                msgModel.setShowIcons(false);
                if (LiveRoomUtils.isNewMsgStyle() || LiveRoomUtils.forceNewMsgStyle) {
                    msgModel.setMsgContent(StringFormatter.format(
                            manager.getString(R.string.live_msg_purple_new),
                            StringFormatter.format(manager.getString(R.string.box_show_message),
                                    waitTime)));
                } else {
                    msgModel.setMsgContent(StringFormatter.format(
                            manager.getString(R.string.live_msg_purple),
                            StringFormatter.format(manager.getString(R.string.box_show_message),
                                    waitTime)));
                }

                roomHolder.dispatchLiveMsg(msgModel);
            }
            String effectFileUrl = LiveConfigs.getStringPref("box_webp_url");
            String voiceFileUrl = LiveConfigs.getStringPref("box_voice_url");
            // Only the effect file has to exist locally. The voice file is looked up even when its
            // url is empty.
            if (!TextUtils.isEmpty(effectFileUrl)) {

                CacheManager cacheManager = CacheManager.INSTANCE;
                File effectFile = cacheManager.getDownloadedFileFromUrl(effectFileUrl, StorageUtils.Configs.PENGPENG_BOX_DIR);

                if (effectFile != null && effectFile.exists()) {
                    animationHolder.playPureWebp(effectFile,
                            cacheManager.getDownloadedFileFromUrl(voiceFileUrl, StorageUtils.Configs.PENGPENG_BOX_DIR),
                            progressMsg.getCurrentFullCount());
                }
            }

            if (isShowOrWatch) {
                manager.showAlertSingleBtn(
                        String.format(getString(R.string.box_progress_count),
                                progressMsg.getCurrentFullCount()));
            }

        }
    }

    /**
     * 逐条分发子消息
     */
    public void dispatchChildMessages(LiveMsgModel model) {
        try {
            // One child that throws stops the remaining children from being dispatched.
            if (CommonUtils.isListNotEmpty(model.getChildModels())) {
                for (LiveMsgModel childModel : model.getChildModels()) {
                    roomHolder.dispatchLiveMsg(childModel);
                }
            }
        } catch (Exception e) {
            Logger6.exception(e);
        }
    }

    public void onPkPrepareStart() {
        // Orientation is configured before holders are told that the PK is preparing.
        setOrientationConfig(1);
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                holder.onPkPrepare();
            }
        }
    }
    public PPImageView pPImageViewAvatar;
    public LianMaiController conferenceHolder;
    public long lastRoomTime;
//统计使用：记录上一个用户的时间戳
    /**
     * Receive time of the newest sticker message applied; older ones are dropped against it.
     */
    public long endTimeMillis;
    public int orientationConfig;
    public LiveLuckyPagWinnerResultHolder luckyPagWinnerHolder;
    public LiveCaptureHolder mediaHolder;
    public LiveFerrariAnimationHolder ferrariAnimationHolder;
    public LiveShowPermissonHolder permissonHolder;
    public RankChangeView activityHolder;
    public LiveHouseHolder houseHolder;
    public MarqueeHolder giftBoxHolder;

    public void updateHoldersRoomConfig() {
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder h : holders) {
                h.setRoomConfig(roomConfig);
            }
        }
    }

    public void showLuckyPagErrorDialog() {
        View tView = LayoutInflater.from(manager.getContext()).inflate(R.layout.live_pag_lucky_error_dialog, null, false);
        // The dialog width is 80% of the safe activity width; its height wraps the content.
        Dialog mDialog = DialogUtils.createDialog(tView, manager.getContext(), (int) (AppDeviceUtils.getSafeActivityWidth(manager.getContext()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();
        tView.findViewById(R.id.btnCancel).setOnClickListener(v -> mDialog.dismiss());
    }


    public void addHolder(LiveBaseHolder baseLiveHolder) {
        addHolderAt(baseLiveHolder, -1);
        Logger6.d(logTag, "addHolderToAllList holder = " + baseLiveHolder);
    }

    public LiveAudioInputHolder getAudioInputHolder() {
        if (audioInputHolder == null) {
            audioInputHolder = new LiveAudioInputHolder(manager);
            audioInputHolder.initViews(view);
            audioInputHolder.roomConfig = roomConfig;
            // This goes straight into holders, so only roomConfig is copied here, not the other
            // state addHolderAt pushes. The holders list must already exist.
            holders.add(audioInputHolder);
        }

        return audioInputHolder;
    }

    public final void handleBoxTakeMessage(LiveMsgModel tMsg, ConnectorSystem.SystemNotice systemNotice) {
        // Server messages aimed at this user are ignored here.
        if (tMsg.isServerMsgToThisUser()) {
            return;
        }
        if (systemNotice != null && !TextUtils.isEmpty(systemNotice.getExtJson())) {
            Logger6.d("live_aniversary", "handleBoxTakeMessage json " + systemNotice.getExtJson());
            // Gson parsing runs on the calling thread and throws on malformed JSON. Only the
            // follow-up work is handed to TaskExecutor, bound to the lifecycle owner.
            AnniversaryTakeResult result = new Gson().fromJson(systemNotice.getExtJson(), AnniversaryTakeResult.class);
            TaskExecutor.getInstance().execute(manager.getLifecycleOwner(), new ParseBoxTakeRunnable(BaseLiveDc.this, result, tMsg));
        }
    }

    public final void handleStickerMessage(LiveMsgModel m) {
        if (m.getMessage() != null && m.getMessage() instanceof ConnectorSystem.StickerMsg) {
            ConnectorSystem.StickerMsg stickerMsg = (ConnectorSystem.StickerMsg) m.getMessage();
            // Sticker messages received before the newest one already handled are dropped, so a
            // late older message cannot overwrite newer stickers. Equal receive times still pass.
            if (m.getReceiveTime() < endTimeMillis) return;
            endTimeMillis = m.getReceiveTime();
            if (!isMultiLiving()) {
                roomHolder.updateStickers(stickerMsg.getStickersList());
            }
            Logger6.log(stickerMsg.toString());
        }
    }

    public final void myUserLeaveAddPoint(boolean add) {
        StringBuilder content = new StringBuilder("myUserLeaveAddPoint");
        if (LiveMonitorReportManager.getInstance().isLiveMonitorEnabled() && getLianMaiHolder() != null) {
            boolean isMultiLiving = getLianMaiHolder().isMultiLiving();
            content.append("multiLiving=").append(isMultiLiving);
            // Tracking runs only in multi-living mode or when the caller passes add; otherwise
            // lastRoomTime is left untouched.
            if (isMultiLiving || add) {
                long curTime = System.currentTimeMillis();
                content.append("curTime=").append(curTime).append("curUserLeaveTime=").append(lastRoomTime);
                // 距上次离开超过1秒才打点
                if (lastRoomTime == 0L || curTime - lastRoomTime > 1000L) {
                    content.append("addPoint");
                    LiveMonitorReportManager.getInstance().getDataFactory().onRoleTypeChanged(3);
                    LiveMonitorReportManager.getInstance().getDataFactory().onMikeOff();
                    if (RoomInfoManager.INSTANCE.isPermanentLive()) {
                        boolean isAnyOtherUserOnMic = false;
                        List<LiveLianMaiModel> models = getLianMaiHolder().getLianMaiModels();
                        if (CommonUtils.isListNotEmpty(models)) {
                            for (LiveLianMaiModel m : models) {
                                // Another user counts as on the mic only if their slot is in use
                                // and the uid is not the current user's. The current user's own
                                // slot is ignored.
                                if (m.isUsing() && m.getUid() != LiveConfigs.getCurrentUid()) {
                                    isAnyOtherUserOnMic = true;
                                    break;
                                }
                            }
                        }
                        // The all-users-left event is reported only when no other user holds a
                        // mic.
                        if (!isAnyOtherUserOnMic) {
                            content.append("onAllUserLeaveMic----> authorUid = ").append(getAuthorUid()).append(" ,uid = ").append(LiveConfigs.getCurrentUid());
                            LiveMonitorReportManager.getInstance().getDataFactory().onAllUserLeaveMic();
                        }
                    }
                }
                // This is updated even when the report was skipped, so a run of calls each under 1
                // s apart reports only once.
                lastRoomTime = curTime;
            }
        }
        Logger6.d(logTag, content.toString());
    }

    public void onPkPrepareCancel() {
        // Cancelling PK resets the orientation to portrait before the holders are notified.
        setOrientationConfig(Configuration.ORIENTATION_PORTRAIT);
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder baseLiveHolder : holders) {
                baseLiveHolder.onPkPrepareCancel();
            }
        }
    }

    public final void handleFansEnterRoom(LiveMsgModel m) {
        // instanceof also rejects a missing tag 12, so no null check is needed.
        if (m.getTag(12) instanceof FansGroupInfo) {
            FansGroupInfo fansGroupInfo = (FansGroupInfo) m.getTag(12);
            //粉丝团等级达到40才展示进场
            if (fansGroupInfo.getFansLevel() >= 40 && m.getUserInfo() != null) {
                long userId = m.getUserInfo().getUId();
                FansEnterRoomModel model = new FansEnterRoomModel();
                model.setUserId(userId);
                model.setUserName(m.getUserName(userId));
                model.setFansLevel(fansGroupInfo.getFansLevel());
                model.setFansGroupName(fansGroupInfo.getFansGroupName());
                getFansEnterHolder().showFansEnter(model);
            }
        }
    }

    public void updateHoldersSharePreference() {
        // With no LiveSharePreference set, holders keep whatever they had.
        if (sharePreference == null) return;
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder baseLiveHolder : holders) {
                baseLiveHolder.setLiveSharePreference(sharePreference);
            }
        }
    }

    public void showMountDialog(int mountId) {
        try {
            mountInfo = findMountInfoById(mountId);
            String name = mountInfo != null ? mountInfo.getName() : "";
            // payType is boxed to Object so this ternary can yield either the int or an empty
            // string for the log line.
            Object payType = mountInfo != null ? (Object) mountInfo.getPayType() : "";
            Logger6.d(logTag, "showMountDialog mountId = " + mountId + " ,name = " + name + " ,payType = " + payType);
            StatisticsManager.reportEventByCountry(manager.getContext(), "Live_room_between_the_introduction_show");
            // The dialog and its views are built once and reused. Later calls only refill the
            // text, image and price.
            if (null == alertDialog) {
                View view = LayoutInflater.from(manager.getContext()).inflate(R.layout.live_mount_dialog, null);
                RelativeLayout rlRoot = view.findViewById(R.id.rlMount);
                view.findViewById(R.id.llMountClose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });

                pPImageViewAvatar = view.findViewById(R.id.sdMount);
                titleTextView = view.findViewById(R.id.tvTitle);
                ferrariPriceLayout = view.findViewById(R.id.ferrariPriceLayout);
                ferrariPriceLayout.applyTextSize();
                subtitleTextView = view.findViewById(R.id.tvDesc);
                view.findViewById(R.id.btnMountList).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is created once, so mountId here is the one from the call
                        // that built the dialog, not necessarily the one now shown.
                        Logger6.d(logTag, "showMountDialog btnMountList onclick " + mountId);
                        StatisticsManager.reportEventByCountry(manager.getContext(), "Live_room_between_introduction_window_want_click");
                        // mountInfo is read when the click happens, so the action follows the
                        // mount most recently passed to showMountDialog.
                        if (mountInfo != null) {
                            if (mountInfo.getPayType() == 3) {
                                manager.sendEmptyMessage(19010);
                            } else if (mountInfo.getPayType() == 5) {
                                Router.create("router://scheme.ixdevex.module/other/member").open(manager.getContext());
                            } else {
                                LiveJumpHelper.openFerrariList(manager.getContext());
                            }
                        } else {
                            LiveJumpHelper.openFerrariList(manager.getContext());
                        }
                    }
                });

                // This assumes rlMount's parent is a LinearLayout. The width is 80% of the safe
                // activity width, e.g. 1080 px gives 864 px.
                LinearLayout.LayoutParams atmParams = (LinearLayout.LayoutParams) rlRoot.getLayoutParams();
                atmParams.width = (int) (CommonUtils.getSafeActivityWidth(manager.getContext()) * 0.8);
                rlRoot.setLayoutParams(atmParams);

                alertDialog = new AlertDialog.Builder(manager.getContext()).setView(view).create();
            }

            // An unknown mountId still overwrites mountInfo with null, and the dialog is then not
            // shown.
            if (null != mountInfo) {

                titleTextView.setText(mountInfo.getName());
                String mountUrl = MountResources.getType1Url(mountInfo);
                if (!TextUtils.isEmpty(mountUrl)) {
                    pPImageViewAvatar.setImageURI(Uri.parse(mountUrl));
                }
                // The price row is hidden for pay types 3 and 5, but the price and unit are still
                // set.
                if (mountInfo.getPayType() == 3 || mountInfo.getPayType() == 5) {
                    ferrariPriceLayout.setVisibility(View.GONE);
                } else {
                    ferrariPriceLayout.setVisibility(View.VISIBLE);
                }
                ferrariPriceLayout.setPrice(mountInfo.getPrice());
                ferrariPriceLayout.setUnit(mountInfo.getTimeUnit());
                subtitleTextView.setText(StringFormatter.format(manager.getString(R.string.mount_dialog_desc), mountInfo.getName()));
                alertDialog.show();
                Logger6.d(logTag, "showMountDialog finish show mountId " + mountId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateSdkParams(int f, SdkParams params) {
        if (streamSdkManager != null) {
            // A flag of 0 selects the PK parameters; any other value sets the normal ones.
            if (f == 0) {
                streamSdkManager.setPkSdkParams(params);
            } else {
                streamSdkManager.setSdkParams(params);
            }
        }
    }

    public void addHolderAt(LiveBaseHolder baseLiveHolder, int index) {
        //不能为空
        if (baseLiveHolder == null) {
            return;
        }
        //没初始化
        if (holders == null) {
            // Holders added before the list exists are silently dropped.
            return;
        }
        //已经加入列表中了
        if (holders.contains(baseLiveHolder)) {
            return;
        }
        // A null roomConfig leaves the holder's own config unchanged.
        if (roomConfig != null) {
            baseLiveHolder.setRoomConfig(roomConfig);
        }
        baseLiveHolder.showOrHide(allowAudioInput);
        baseLiveHolder.setShowOrWatch(isShowOrWatch);
        baseLiveHolder.setLiveSharePreference(sharePreference);
        baseLiveHolder.setOrientation(orientation);
        // Failures while syncing room info are swallowed, so the holder is still added below.
        try {
            RoomInfoModel roomInfoModel = baseLiveHolder.getCurrentUserRoomInfo();
            if (getCurrentRoomInfo() != null) {
                // This is a reference comparison, so the room info is replaced only when the
                // holder holds a different object.
                if (getCurrentRoomInfo() != roomInfoModel) {
                    baseLiveHolder.setCurrentUserRoomInfo(getCurrentRoomInfo());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Valid positions run from 0 to size inclusive, and size means append. Any other index,
        // including the -1 used by addHolder, also appends.
        if (index >= 0 && index <= holders.size()) {
            holders.add(index, baseLiveHolder);
        } else {
            holders.add(baseLiveHolder);
        }
        Logger6.d(logTag, "addHolderToAllList holder = " + baseLiveHolder + ",index = " + index);
    }

    public final void dispatchUserInfoChangedMsg(LiveMsgModel m) {
        // Only messages with msg type 34 are passed on. Any missing level of the model skips the
        // message.
        if (m.getMsgModel() != null && m.getMsgModel().getGMessage() != null && m.getMsgModel().getGMessage().getMType() == 34) {
            handleUserInfoChangedMsg(m);
        }
    }

    public final void dispatchConfigurationChanged(Configuration newConfig) {
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder baseLiveHolder : holders) {
                baseLiveHolder.onConfigurationChanged(newConfig);
            }
        }
    }

    public void updateHoldersRoomInfo() {
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder baseLiveHolder : holders) {
                baseLiveHolder.setIsShow(isShowOrWatch);
            }
        }
        // Room info is pushed only once a roomModel exists, and the guardian dialog arguments
        // follow it.
        if (roomModel != null && holders != null) {
            for (LiveBaseHolder baseLiveHolder : holders) {
                baseLiveHolder.setRoomInfo(roomModel);
            }
            updateGuardianDialogArguments();
        }
    }


    public void onGestureShowOrHide(boolean show, int type) {
        // roomConfig must be non-null here. While the keyboard is showing, every gesture is
        // ignored.
        if (roomConfig.isShowingKeyBoard()) {
            Logger6.d(logTag, "showOrHide isShowingKeyBoard ");
            return;
        }
        // In landscape, only a type 1 show gesture does anything: it opens the gift view outside
        // game rooms.
        if (isLandscape()) {
            if (type == 1) {
                if (show && !RoomInfoManager.INSTANCE.isGameRoom()) {
                    roomHolder.showGiftView();
                }
            }
            return;
        }
        if (type == 1) {
            // In portrait, type 1 flings only when the requested state equals allowAudioInput.
            if (allowAudioInput == show) {
                onFling(show);
            }
            return;
        }
        // Other gesture types toggle the general visibility. In multi-living mode, type 2 also
        // toggles the bottom bar.
        showOrHide(show);
        if (isMultiLiving()) {
            if (type == 2) {
                getBottomHolder().setBottomVisibility(show ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void refreshSdkParams(SdkParams params) {
        // The flag comes from getRiseTopFlag, so 0 routes the params to the PK setter.
        updateSdkParams(getSwitchMode(), params);
    }

    /**
     * The list is built only while holders is null or empty. Insertion order is the order every
     * dispatch loop visits holders in.
     */
    public void initHolderList() {
        if (CommonUtils.isListEmpty(holders)) {
            holders = new ArrayList<>();
            holders.add(topHolder);
            if (guardianHolder != null) {
                holders.add(guardianHolder);
            }
            //PK
            holders.add(pkHolder);
            holders.add(multiPkHolder);
            //浮窗holder
            holders.add(floatIconHolder);
            holders.add(roomHolder);
            holders.add(chatHolder);
            holders.add(animationHolder);
            holders.add(profilePopup);
            holders.add(vipPopup);
            holders.add(messageHandler);
            holders.add(giftBoxHolder);
            holders.add(redPackHolder);
            holders.add(mediaHolder);
            holders.add(activityHolder);
            holders.add(conferenceHolder);
            holders.add(getDialogFragment());
            holders.add(ferrariAnimationHolder);
            //手势提示
            holders.add(gestureHintHolder);
            holders.add(screenShotHolder);
            holders.add(dreamGiftHolder);
            //幸运 Pag-倒计时
            holders.add(luckyPagTimerHolder);
            holders.add(halfScreenHolder);
            //幸运 Pag-动画展示
            holders.add(luckyPagShowHolder);
            holders.add(luckyPagJoinUserHolder);
            //幸运 Pag-中奖结果展示
            holders.add(luckyPagWinnerHolder);

        }

    }

    public LiveShowPermissonHolder getShowPermissionHolder() {
        if (permissonHolder == null) {
            permissonHolder = new LiveShowPermissonHolder(manager, getRoomId());
        }
        return permissonHolder;
    }

    public final void handleCommonMsg(LiveMsgModel m, String json) {
        Logger6.d("commonMsg", "handleCommonMsg " + json);
        if (!TextUtils.isEmpty(json)) {
            // This throws if the JSON is malformed or is not an object. Nothing here catches it.
            JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
            if (obj.has("content")) {
                // toString gives the element's JSON form, so a string content arrives with its
                // quotes and escapes.
                String showContent = LiveRoomUtils.getShowContent(obj.get("content").toString());
                if (!TextUtils.isEmpty(showContent) && obj.has("showType")) {
                    int type = obj.get("showType").getAsInt();
                    // Only showType 0 or 1 is displayed; any other value drops the message.
                    if (type == 0 || type == 1) {
                        Logger6.d("commonMsg", "handleCommonMsg show showContent " + showContent);
                        //展示消息
                        m.setNewViewType(1);
                        // Type 0, or a message without a sender, uses the all-room purple format
                        // with no bubble or icons. Type 1 with a sender shows the raw content in
                        // user style.
                        if (type == 0 || m.getUserInfo() == null) {
                            m.setUserMsgContentAsAllMsg(true);
                            m.setShowBubble(false);
                            m.setShowIcons(false);
                            if (LiveRoomUtils.isNewMsgStyle() || LiveRoomUtils.forceNewMsgStyle) {
                                int textRes = LiveMsgModel.MSG_PURPLE_ALL_NEW;
                                m.setMsgContent(StringFormatter.format(getString(textRes), showContent));
                                m.setTextId(textRes);
                            } else {
                                int textRes = LiveMsgModel.MSG_PURPLE_ALL;
                                m.setMsgContent(StringFormatter.format(getString(textRes), showContent));
                                m.setTextId(textRes);
                            }
                        } else {
                            m.setTextId((LiveRoomUtils.isNewMsgStyle() || LiveRoomUtils.forceNewMsgStyle) ? LiveMsgModel.MSG_WHITE_NO_COLON_NEW : LiveMsgModel.MSG_WHITE_NO_COLON);
                            m.setUserMsgContentAsAllMsg(false);
                            m.setShowBubble(true);
                            m.setMsgContent(showContent);
                            m.setShowIcons(true);
                        }
                        roomHolder.dispatchLiveMsg(m);
                    }
                }
            }
        }
    }
    public LiveRoomGameMode roomGameMode;
    public com.ixdevex.uplive.live.dc.holder.LiveBlessCardHolder blessCardHolder;
    public TextView textView;
    public boolean pendingState;
    public Runnable pendingTask;
    public boolean initialized;
    public LiveEventHolder eventHolder;
    public boolean showing;
    public int stateValue;
    public Runnable delayedTask;
    public int counter;
    public String tag;
    public String configKey;
    public Runnable scheduledTask;
    public int mode;

    /**
     * Dispatches a room system notice to the handler for its type.
     */
    public final void handleSysNotice(LiveMsgModel msg) {
        // Only SystemNotice payloads are handled; any other message type returns before anything
        // is recorded, so record and remove below stay paired. A new return added further down
        // must still reach the remove call at the end.
        if (!(msg.getMessage() instanceof ConnectorSystem.SystemNotice)) {
            return;
        }
        ConnectorSystem.SystemNotice notice = (ConnectorSystem.SystemNotice) msg.getMessage();
        // The recorder key includes the notice type, e.g. "handleSysNotice_54", so nested or
        // overlapping notices of different types are tracked separately.
        LiveMethodRecorder.INSTANCE.record("handleSysNotice_" + notice.getSnType());
        int snType = notice.getSnType();
        // Types 6, 7, 19, 21, 24, 25, 81, 82, 84 and 85 are tested one by one before the switch.
        // Every other type reaches the switch. A type added to this chain is never seen by the
        // switch.
        if (snType != 6) {
            // Used only by type 62. It stays 0 when the payload has no "status" field.
            int status = 0;
            if (snType != 7) {
                if (snType != 19) {
                    if (snType != 21) {
                        if (snType != 24) {
                            if (snType != 25) {
                                if (snType != 81) {
                                    if (snType != 82) {
                                        // Null fallbacks for type 63 (no bingo counts) and for
                                        // types 71 and 84 (missing "jumpUrl" or
                                        // "popRewardAvatar").
                                        GiftLuckyGiftBingoProgress.Response defaultResponse = null;
                                        String defaultValue = null;
                                        if (snType != 84) {
                                            if (snType != 85) {
                                                // Labels: "dispatch" ends handling, "noticeUpdate"
                                                // falls through to handleBoxTakeMessage, and
                                                // "noticeMessage" falls through to
                                                // handleBoxProgressMessage. An unlabeled break inside a
                                                // nested switch only leaves that nested switch, so
                                                // it continues at the code after it.
                                                dispatch: switch (snType) {
                                                    case 11:
                                                        roomHolder.dispatchLiveMsg(msg);
                                                        break;
                                                    case 12:
                                                        getLianMaiHolder().onReceiveCharmUpdateMsg(notice.getExtJson());
                                                        break;
                                                    case 13:
                                                        Logger6.d("sysnotice",
                                                                "USER_MONEY_CHANGED_N_VALUE" + msg.getMoneyTotal());
                                                        break;
                                                    case 14:
                                                        onGuardMessage(msg);
                                                        // An empty payload skips everything after
                                                        // onGuardMessage, including the chat line, guard
                                                        // panel refresh and entry animation.
                                                        if (!TextUtils.isEmpty(notice.getExtJson())) {
                                                            GuardExtraInfo info = new Gson()
                                                                    .fromJson(notice.getExtJson(), GuardExtraInfo.class);
                                                            if (info != null) {
                                                                // The parsed info is attached under tag 5 before the
                                                                // bottom bar gets the message, so the chat line can
                                                                // read it from the message.
                                                                msg.setTag(5, info);
                                                                // The chat line is added only when localized content
                                                                // resolves to a non-empty string. The guard panel
                                                                // and animation below do not depend on it.
                                                                if (!TextUtils.isEmpty(LiveRoomUtils.getLocalizedText(info.contentCurrentLan,
                                                                        info.contentJson))) {
                                                                    roomHolder.dispatchLiveMsg(msg);
                                                                }
                                                                // The guard holder may be absent in some rooms;
                                                                // setGuardInfo must come before refresh so refresh
                                                                // draws the new info.
                                                                if (getGuardianHolder() != null) {
                                                                    getGuardianHolder().showGuardInfo(info);
                                                                    getGuardianHolder().refresh();
                                                                }
                                                                Constant.UserInfo userInfo = msg.getUserInfo();
                                                                if (userInfo != null) {
                                                                    // The animation model uses 0 for its Long argument
                                                                    // and null for the next one. Only name, icon, VIP
                                                                    // level, guard level and user info are filled here.
                                                                    AnimationUserModel model = new AnimationUserModel(LiveRoomUtils.getDisplayUserName(userInfo),
                                                                            userInfo.getUserIcon(), Long.valueOf(0L),
                                                                            null, userInfo.getVip());
                                                                    model.setGuardLevel(info.getGuardLevelUser());
                                                                    model.setUserInfo(msg.userInfo);
                                                                    animationHolder.playGuardianAnimation(model);
                                                                }
                                                            }
                                                        }
                                                        break;
                                                    case 15:
                                                        {
                                                            // Shown 2000 ms later, not immediately. The runnable
                                                            // holds msg and notice until then.
                                                            this.manager.postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    // The room screen may close during the 2 s delay, so
                                                                    // nothing is shown once the activity is finishing.
                                                                    if (!BaseLiveDc.this.manager.getContext().isFinishing()) {
                                                                        handleLuckGiftPrizeMsg(msg, notice);
                                                                    }
                                                                }
                                                            }, 2000L);
                                                            break;
                                                        }
                                                    case 16:
                                                        {
                                                            Logger6.d("officialMessage",
                                                                    "msg roomId " + msg.getGMessage().getRoomId()
                                                                    + " current RoomId " + getRoomId());
                                                            // Official notices for a different room are dropped,
                                                            // and message 2077 is not sent either.
                                                            if (msg.getGMessage().getRoomId() != getRoomId()) {
                                                                break;
                                                            }
                                                            // An empty payload still sends 2077, but shows no
                                                            // official view.
                                                            if (!TextUtils.isEmpty(notice.getExtJson())) {
                                                                Logger6.d("officialMessage",
                                                                        "msg extra json " + notice.getExtJson());
                                                                OfficialAuthorInfo info = new Gson()
                                                                        .fromJson(notice.getExtJson(),
                                                                        OfficialAuthorInfo.class);
                                                                // The room id comes from the message envelope, not
                                                                // from the JSON, so the view always carries the
                                                                // current room's id.
                                                                info.setRoomId(msg.getGMessage().getRoomId());
                                                                topHolder.showOfficialView(info);
                                                            }
                                                            this.manager.sendEmptyMessage(2077);
                                                            break;
                                                        }
                                                    case 17:
                                                        Logger6.d("Treasure",
                                                                "\u6536\u5230\u5b9d\u85cf\u6d88\u606f" + notice.getExtJson());
                                                        if (!TextUtils.isEmpty(notice.getExtJson())) {
                                                            // Skipped for an empty payload; the parsed
                                                            // TreasureInfo is passed on without a null check
                                                            // here.
                                                            handleTreasure(new Gson().fromJson(notice.getExtJson(), TreasureInfo.class));
                                                        }
                                                        break;
                                                    default:
                                                        // Types 32 and 59 end in handleBoxProgressMessage, 33 and 60 in handleBoxTakeMessage.
                                                        noticeMessage: {
                                                            // Types 50 and 51 also leave this nested switch with
                                                            // a plain break and end in updateStarCount; 50
                                                            // first runs handleWithDrawableCoinUpdateMsg. Types 42–47 and 64
                                                            // end in the innermost default and do nothing.
                                                            noticeUpdate: switch (snType) {
                                                                case 32:
                                                                    break noticeMessage;
                                                                case 33:
                                                                    break;
                                                                case 34:
                                                                    handleBackgroundUrlUpdate(msg, notice.getExtJson());
                                                                    break dispatch;
                                                                case 35:
                                                                    handleBalloonGiftMsg(msg, notice.getExtJson());
                                                                    break dispatch;
                                                                case 36:
                                                                    if (getDreamGiftHolder() != null) {
                                                                        getDreamGiftHolder().handleDreamGiftInfo(notice.getExtJson(),
                                                                                "WISH_GIFT_PROGRESS_N_VALUE");
                                                                    }
                                                                    break dispatch;
                                                                case 37:
                                                                    {
                                                                        // Read into a local so the null check and the call
                                                                        // use the same reference.
                                                                        LiveEventHolder eventHolder = this.eventHolder;
                                                                        if (eventHolder != null) {
                                                                            eventHolder.onEventStart(msg, notice.getExtJson());
                                                                        }
                                                                        // The notice processor and onEventProgress run even
                                                                        // when there is no event holder.
                                                                        getNoticeProcessor().onProgressNotice(notice.getExtJson());
                                                                        onEventProgress(notice.getExtJson());
                                                                        break dispatch;
                                                                    }
                                                                case 38:
                                                                    {
                                                                        LiveEventHolder eventHolder = this.eventHolder;
                                                                        if (eventHolder != null) {
                                                                            eventHolder.onEventUpdate(msg, notice.getExtJson());
                                                                        }
                                                                        break dispatch;
                                                                    }
                                                                case 39:
                                                                    {
                                                                        LiveEventHolder eventHolder = this.eventHolder;
                                                                        if (eventHolder != null) {
                                                                            eventHolder.onEventClear();
                                                                        }
                                                                        break dispatch;
                                                                    }
                                                                case 40:
                                                                    // The processor sees the start notice before
                                                                    // handleEventStart runs.
                                                                    getNoticeProcessor().onStartNotice(notice.getExtJson());
                                                                    handleEventStart(notice.getExtJson());
                                                                    break dispatch;
                                                                case 41:
                                                                    getNoticeProcessor().onResultNotice(notice.getExtJson());
                                                                    break dispatch;
                                                                default:
                                                                    switch (snType) {
                                                                        case 48:
                                                                            blessCardHolder.handleBlessCardMessage(msg);
                                                                            break dispatch;
                                                                        case 49:
                                                                            onSoundSwitchUpdate(msg, notice.getExtJson());
                                                                            break dispatch;
                                                                        case 50:
                                                                            handleWithDrawableCoinUpdateMsg(notice.getExtJson());
                                                                            // Plain break: continues at updateStarCount after
                                                                            // this switch, not out of dispatch.
                                                                            break;
                                                                        case 51:
                                                                            // Type 51 does nothing here and is handled only by
                                                                            // updateStarCount.
                                                                            break;
                                                                        case 52:
                                                                            // Multi-live rooms and video silver game rooms do
                                                                            // not show the stack cake. A progress notice there
                                                                            // releases it instead.
                                                                            if (!RoomInfoManager.INSTANCE.isMultiLiveRoom()
                                                                                    && !RoomInfoManager.isVideoSilverGameRoom()) {
                                                                                getStackCakeHolder().handleStackCakeProgressMsg(msg, notice);
                                                                                break dispatch;
                                                                            }
                                                                            releaseStackCake();
                                                                            break dispatch;
                                                                        case 53:
                                                                            // The same room-type rule as type 52 applies to the
                                                                            // take message.
                                                                            if (!RoomInfoManager.INSTANCE.isMultiLiveRoom()
                                                                                    && !RoomInfoManager.isVideoSilverGameRoom()) {
                                                                                getStackCakeHolder().handleStackCakeTakeMsg(msg, notice);
                                                                                break dispatch;
                                                                            }
                                                                            releaseStackCake();
                                                                            break dispatch;
                                                                        case 54:
                                                                            try {
                                                                                // When the skip flag is set, the room-type change is
                                                                                // ignored entirely, with no log and no report.
                                                                                if (!LiveCommonUtils.skipRoomTypeChange) {
                                                                                    String extJson = notice.getExtJson();
                                                                                    Logger6.log("Ludo RoomType change n extJson = "
                                                                                            + extJson);
                                                                                    // Needs a JSON object with an int "roomTypeNew". A
                                                                                    // missing field or a non-object payload throws and
                                                                                    // is caught below, and the room type stays
                                                                                    // unchanged.
                                                                                    int asInt = JsonParser.parseString(extJson)
                                                                                            .getAsJsonObject().get("roomTypeNew")
                                                                                            .getAsInt();
                                                                                    Logger6.d(tag, "setRoomType 2 RoomType = " + asInt);
                                                                                    // The mode and reports are touched only on an actual
                                                                                    // change. A repeat of the current type is a no-op.
                                                                                    if (gameMode.type() != asInt) {
                                                                                        setRoomType(LiveRoomGameMode.Modes.getRoomGameMode(asInt));
                                                                                        ClientStatisticsReporter reporter = ClientStatisticsReporter.INSTANCE;
                                                                                        reporter.saveOnRoomChangedEvent(asInt);
                                                                                        // The Ludo entry event is reported only when the
                                                                                        // room type stored in room info maps to a game mode.
                                                                                        // The second argument is 1 for the room author, 2
                                                                                        // for everyone else.
                                                                                        if (LiveRoomGameMode.Modes.isGameMode(LiveRoomGameMode.Modes.getRoomGameMode(getRoomInfo()
                                                                                                .getRoomType()))) {
                                                                                            reporter.saveEnterLudoGameEvent(0,
                                                                                                    RoomInfoManager.INSTANCE.isRoomAuthor()
                                                                                                    ? 1 : 2);
                                                                                        }
                                                                                    }
                                                                                }
                                                                                break dispatch;
                                                                            } catch (Exception e) {
                                                                                Logger6.error(e);
                                                                                break dispatch;
                                                                            }
                                                                        case 55:
                                                                            // The whole notice is passed on, not only its JSON.
                                                                            onSystemNotice(notice);
                                                                            break dispatch;
                                                                        case 56:
                                                                            // The lucky bag starts only when the notice carries
                                                                            // a payload; the payload itself is only logged.
                                                                            if (!TextUtils.isEmpty(notice.getExtJson())) {
                                                                                Logger6.d("LUCKY_BAG",
                                                                                        "LUCKY_BAG_START_N_VALUE--\u5f00\u59cb----start"
                                                                                        + notice.getExtJson());
                                                                                sendRefreshMessage();
                                                                            }
                                                                            break dispatch;
                                                                        case 57:
                                                                            {
                                                                                Logger6.d("LUCKY_BAG",
                                                                                        "LUCKY_BAG_END_N_VALUE---\u7ed3\u675f finish");
                                                                                // The end and failure notices send different manager
                                                                                // messages (4207 vs 4208), but both cancel the
                                                                                // lucky-bag timer.
                                                                                this.manager.sendEmptyMessage(4207);
                                                                                getLuckyPagTimerHolder().cancelTimer();
                                                                                break dispatch;
                                                                            }
                                                                        case 58:
                                                                            {
                                                                                Logger6.d("LUCKY_BAG",
                                                                                        "LUCKY_BAG_END_N_VALUE---\u5931\u8d25error");
                                                                                this.manager.sendEmptyMessage(4208);
                                                                                getLuckyPagTimerHolder().cancelTimer();
                                                                                break dispatch;
                                                                            }
                                                                        case 59:
                                                                            break noticeMessage;
                                                                        case 60:
                                                                            break noticeUpdate;
                                                                        case 61:
                                                                            try {
                                                                                Logger6.d(tag,
                                                                                        "\u6e38\u620f\u5f00\u5c40\u540c\u6b65\u6d88\u606f\u6570\u636e");
                                                                                String extJson = notice.getExtJson();
                                                                                Logger6.d(tag,
                                                                                        "\u6e38\u620f\u5f00\u5c40\u540c\u6b65\u6d88\u606f\u6570\u636e openId \u6620\u5c04 uid extJson = "
                                                                                        + extJson);
                                                                                // The half-screen holder may be absent; the mapping
                                                                                // JSON is then dropped.
                                                                                if (getHalfScreenHolder() != null) {
                                                                                    getHalfScreenHolder().syncGameUsers(extJson);
                                                                                }
                                                                                break dispatch;
                                                                            } catch (Exception e) {
                                                                                Logger6.error(e);
                                                                                break dispatch;
                                                                            }
                                                                        case 62:
                                                                            try {
                                                                                String extJson = notice.getExtJson();
                                                                                Logger6.d(tag,
                                                                                        "AVATAR_APPROVED_N_VALUE extJson = "
                                                                                        + extJson);
                                                                                JsonObject asJsonObject = JsonParser.parseString(extJson)
                                                                                        .getAsJsonObject();
                                                                                // Without "pic" nothing is updated, even if "status"
                                                                                // is present.
                                                                                if (asJsonObject.has("pic")) {
                                                                                    if (asJsonObject.has("status")) {
                                                                                        status = asJsonObject.get("status").getAsInt();
                                                                                    }
                                                                                    String asString = asJsonObject.get("pic")
                                                                                            .getAsString();
                                                                                    // An empty "pic" is ignored. Otherwise the stored
                                                                                    // room info, the top bar and, if it supports review,
                                                                                    // the anchor holder all get the same picture and
                                                                                    // status.
                                                                                    if (!TextUtils.isEmpty(asString)) {
                                                                                        // Permanent room info is optional. The top bar is
                                                                                        // updated even when it is missing.
                                                                                        if (getRoomInfo().getPermanentRoomInfo() != null) {
                                                                                            getRoomInfo().getPermanentRoomInfo()
                                                                                                    .updatePicAfterApprove(asString, status);
                                                                                        }
                                                                                        getLiveTopHolder().updateAvatar(asString);
                                                                                        if (getLianMaiHolder() instanceof PermanentLiveHolder) {
                                                                                            ((PermanentLiveHolder) getLianMaiHolder())
                                                                                                    .onAvatarReviewStatusChange(asString,
                                                                                                    status);
                                                                                        }
                                                                                    }
                                                                                }
                                                                                break dispatch;
                                                                            } catch (Exception e) {
                                                                                Logger6.error(e);
                                                                                break dispatch;
                                                                            }
                                                                        case 63:
                                                                            {
                                                                                String extJson = notice.getExtJson();
                                                                                // An empty payload is skipped before parsing.
                                                                                if (!TextUtils.isEmpty(extJson)) {
                                                                                    JsonObject asJsonObject = JsonParser.parseString(extJson)
                                                                                            .getAsJsonObject();
                                                                                    // Both "hasLightBingoCount" and "bingoTotalCount"
                                                                                    // must be present. If either is missing, the
                                                                                    // response stays null and no progress is updated.
                                                                                    GiftLuckyGiftBingoProgress.Response response = asJsonObject.has("hasLightBingoCount")
                                                                                            && asJsonObject.has("bingoTotalCount")
                                                                                            ? GiftLuckyGiftBingoProgress.Response.newBuilder()
                                                                                            .setBingoTotalCount(asJsonObject.get("bingoTotalCount")
                                                                                            .getAsInt())
                                                                                            .setHasLightBingoCount(asJsonObject.get("hasLightBingoCount")
                                                                                            .getAsInt()).build() : defaultResponse;
                                                                                    LiveBottomHolder holder = roomHolder;
                                                                                    // Each link from the bottom bar to the public gift
                                                                                    // holder may be null; any null skips the update.
                                                                                    if (holder != null) {
                                                                                        LiveGiftHolder giftHolder = holder.giftHolder;
                                                                                        if (giftHolder != null
                                                                                                && giftHolder.getGiftPublicHolder() != null
                                                                                                && response != null) {
                                                                                            giftHolder.getGiftPublicHolder().updateBingoProgress(response);
                                                                                        }
                                                                                    }
                                                                                }
                                                                                break dispatch;
                                                                            }
                                                                        default:
                                                                            switch (snType) {
                                                                                case 65:
                                                                                    try {
                                                                                        // Both messages are always sent, in this order.
                                                                                        this.manager.sendEmptyMessage(2034);
                                                                                        this.manager.sendEmptyMessage(4049);
                                                                                        break;
                                                                                    } catch (Exception e) {
                                                                                        Logger6.d(tag,
                                                                                                "handleSysNotice MALL_GOODS_AMOUNT_UPDATE_N_VALUE , "
                                                                                                + e.getMessage());
                                                                                        CrashReport.INSTANCE.report(e);
                                                                                        break;
                                                                                    }
                                                                                case 66:
                                                                                    try {
                                                                                        String extJson = notice.getExtJson();
                                                                                        Logger6.d(tag,
                                                                                                "SCREENSHOT_NOTICE_N_VALUE extJson = "
                                                                                                + extJson);
                                                                                        JsonObject asJsonObject = JsonParser.parseString(extJson)
                                                                                                .getAsJsonObject();
                                                                                        // Without "uid" nothing is shown; "userName" is
                                                                                        // optional and stays unset when absent.
                                                                                        if (asJsonObject.has("uid")) {
                                                                                            Constant.UserInfo.Builder builder = Constant.UserInfo.newBuilder();
                                                                                            builder.setUId(asJsonObject.get("uid")
                                                                                                    .getAsLong());
                                                                                            if (asJsonObject.has("userName")) {
                                                                                                builder.setUserName(asJsonObject.get("userName")
                                                                                                        .getAsString());
                                                                                            }
                                                                                            Constant.UserInfo info = builder.build();
                                                                                            Logger6.d(tag,
                                                                                                    "SCREENSHOT_NOTICE_N_VALUE uid = "
                                                                                                    + info.getUId() + ",getUserName = "
                                                                                                    + info.getUserName());
                                                                                            // The check and record pair suppresses repeat
                                                                                            // screenshot notices for the same uid. Recording
                                                                                            // happens before the message is added, so a second
                                                                                            // notice arriving meanwhile is already suppressed.
                                                                                            if (canShowScreenshotNotice(info.getUId())) {
                                                                                                recordScreenshotNotice(info.getUId());
                                                                                                // Message type 22; the built user info travels with
                                                                                                // it.
                                                                                                addCommonSysMsg(StringUtils.format(this.manager.getString(R.string.uplive_screencapture_messge_870),
                                                                                                        info.getUserName()),
                                                                                                        "SCREENSHOT_NOTICE_N_VALUE", 22, info);
                                                                                            } else {
                                                                                                Logger6.d(tag,
                                                                                                        "SCREENSHOT_NOTICE_N_VALUE 1\u5206\u949f\u5185\u5df2\u63d0\u793a,\u5ffd\u7565 "
                                                                                                        + info.getUId());
                                                                                            }
                                                                                        }
                                                                                        break;
                                                                                    } catch (Exception e) {
                                                                                        e.printStackTrace();
                                                                                        Logger6.d(tag,
                                                                                                "SCREENSHOT_NOTICE_N_VALUE errro " + e);
                                                                                        break;
                                                                                    }
                                                                                case 67:
                                                                                    try {
                                                                                        String extJson = notice.getExtJson();
                                                                                        Logger6.d(tag,
                                                                                                "handleSysNotice VIP_FORCED_OUT_CONFIRM_POPUP_N_VALUE extJson = "
                                                                                                + extJson);
                                                                                        JsonObject asJsonObject = JsonParser.parseString(extJson)
                                                                                                .getAsJsonObject();
                                                                                        // Type 0 request: "uName"/"uid" are the requester
                                                                                        // and "pName"/"pUid" the managed user. Any of them
                                                                                        // may be missing; isValidRequest decides whether it
                                                                                        // is forwarded.
                                                                                        LiveShowPermissonHolder.PermissionRequest request = new LiveShowPermissonHolder.PermissionRequest();
                                                                                        if (asJsonObject.has("uName")) {
                                                                                            request.setRequesetUserName(asJsonObject.get("uName")
                                                                                                    .getAsString());
                                                                                        }
                                                                                        if (asJsonObject.has("uid")) {
                                                                                            request.setRequestUid(asJsonObject.get("uid")
                                                                                                    .getAsLong());
                                                                                        }
                                                                                        if (asJsonObject.has("pName")) {
                                                                                            request.setManagedUserName(asJsonObject.get("pName")
                                                                                                    .getAsString());
                                                                                        }
                                                                                        if (asJsonObject.has("pUid")) {
                                                                                            request.setManagerUid(asJsonObject.get("pUid")
                                                                                                    .getAsLong());
                                                                                        }
                                                                                        request.setType(0);
                                                                                        if (request.isValidRequest()) {
                                                                                            getShowPermissionHolder().onPermissionUseRequest(request);
                                                                                        }
                                                                                        break;
                                                                                    } catch (Exception e) {
                                                                                        Logger6.d(tag,
                                                                                                "handleSysNotice VIP_FORCED_OUT_CONFIRM_POPUP_N_VALUE error "
                                                                                                + e);
                                                                                        break;
                                                                                    }
                                                                                case 68:
                                                                                    try {
                                                                                        String extJson = notice.getExtJson();
                                                                                        Logger6.d(tag,
                                                                                                "handleSysNotice VIP_FORCED_OUT_CONFIRM_RESULT_N_VALUE extJson = "
                                                                                                + extJson);
                                                                                        JsonObject asJsonObject = JsonParser.parseString(extJson)
                                                                                                .getAsJsonObject();
                                                                                        // A toast appears only when both "result" and
                                                                                        // "pName" are present; the name fills the success
                                                                                        // text and is unused on failure.
                                                                                        if (asJsonObject.has("result")) {
                                                                                            boolean asBoolean = asJsonObject.get("result")
                                                                                                    .getAsBoolean();
                                                                                            if (asJsonObject.has("pName")) {
                                                                                                String asString = asJsonObject.get("pName")
                                                                                                        .getAsString();
                                                                                                unnamed.BaseView manager = this.manager;
                                                                                                manager.showToastShort(asBoolean
                                                                                                        ? StringUtils.format(manager.getString(R.string.live_remove_user_success),
                                                                                                        asString)
                                                                                                        : manager.getString(R.string.uplive_remove_fail_880));
                                                                                            }
                                                                                        }
                                                                                        break;
                                                                                    } catch (Exception e) {
                                                                                        Logger6.d(tag,
                                                                                                "handleSysNotice VIP_FORCED_OUT_CONFIRM_RESULT_N_VALUE error "
                                                                                                + e);
                                                                                        break;
                                                                                    }
                                                                                case 69:
                                                                                    try {
                                                                                        String extJson = notice.getExtJson();
                                                                                        Logger6.d(tag,
                                                                                                "handleSysNotice VIP_SHUTUP_APPEAL_POPUP_N_VALUE extJson = "
                                                                                                + extJson);
                                                                                        JsonObject asJsonObject = JsonParser.parseString(extJson)
                                                                                                .getAsJsonObject();
                                                                                        // Type 1 request: here "pName"/"pUid" fill the
                                                                                        // requester fields, unlike type 67, and no managed
                                                                                        // user is set.
                                                                                        LiveShowPermissonHolder.PermissionRequest request = new LiveShowPermissonHolder.PermissionRequest();
                                                                                        if (asJsonObject.has("pName")) {
                                                                                            request.setRequesetUserName(asJsonObject.get("pName")
                                                                                                    .getAsString());
                                                                                        }
                                                                                        if (asJsonObject.has("pUid")) {
                                                                                            request.setRequestUid(asJsonObject.get("pUid")
                                                                                                    .getAsLong());
                                                                                        }
                                                                                        request.setType(1);
                                                                                        if (request.isValidRequest()) {
                                                                                            getShowPermissionHolder().onPermissionUseRequest(request);
                                                                                        }
                                                                                        break;
                                                                                    } catch (Exception e) {
                                                                                        Logger6.d(tag,
                                                                                                "handleSysNotice VIP_SHUTUP_APPEAL_POPUP_N_VALUE error "
                                                                                                + e);
                                                                                        break;
                                                                                    }
                                                                                case 70:
                                                                                    try {
                                                                                        String extJson = notice.getExtJson();
                                                                                        Logger6.d(tag,
                                                                                                "handleSysNotice VIP_SHUTUP_APPEAL_RESULT_N_VALUE extJson = "
                                                                                                + extJson);
                                                                                        JsonObject asJsonObject = JsonParser.parseString(extJson)
                                                                                                .getAsJsonObject();
                                                                                        new LiveShowPermissonHolder.PermissionRequest();
                                                                                        // Without "result", neither a toast nor the bottom
                                                                                        // holder callback happens. The callback always gets
                                                                                        // 0 as its second argument.
                                                                                        if (asJsonObject.has("result")) {
                                                                                            boolean asBoolean = asJsonObject.get("result")
                                                                                                    .getAsBoolean();
                                                                                            this.manager.showToastShort(asBoolean
                                                                                                    ? R.string.uplive_appeal_done_880
                                                                                                    : R.string.uplive_appeal_fail_880);
                                                                                            roomHolder.setSwitchMode(asBoolean, 0L);
                                                                                        }
                                                                                        break;
                                                                                    } catch (Exception e) {
                                                                                        Logger6.d(tag,
                                                                                                "handleSysNotice VIP_SHUTUP_APPEAL_RESULT_N_VALUE error "
                                                                                                + e);
                                                                                        break;
                                                                                    }
                                                                                case 71:
                                                                                    try {
                                                                                        String extJson = notice.getExtJson();
                                                                                        Logger6.d(tag,
                                                                                                "handleSysNotice CHEST_PIECE_N_VALUE extJson = "
                                                                                                + extJson);
                                                                                        JsonObject asJsonObject = JsonParser.parseString(extJson)
                                                                                                .getAsJsonObject();
                                                                                        // Without "content" no message is added. A missing
                                                                                        // "jumpUrl" passes null, and an empty one passes "",
                                                                                        // unchanged.
                                                                                        if (asJsonObject.has("content")) {
                                                                                            String asString = asJsonObject.get("content")
                                                                                                    .getAsString();
                                                                                            String jumpUrl = asJsonObject.has("jumpUrl")
                                                                                                    ? asJsonObject.get("jumpUrl")
                                                                                                    .getAsString() : defaultValue;
                                                                                            if (jumpUrl != null && jumpUrl.length() > 0) {
                                                                                                // Extra query parameters for opening the page in a new half-height window.
                                                                                                String query = "?newwindow=1&";
                                                                                                // A URL that already sets screenHeight keeps its own
                                                                                                // value; only newwindow is added.
                                                                                                if (!jumpUrl.contains("screenHeight")) {
                                                                                                query = new StringBuilder().append("?newwindow=1&")
                                                                                                        .append("screenHeight=65&").toString();
                                                                                                }
                                                                                                // Both stage environments tag the URL with
                                                                                                // env=stage; other environments add nothing.
                                                                                                if (APIConfigs.environment
                                                                                                        == APIConfigs.Environment.STAGE
                                                                                                        || APIConfigs.environment
                                                                                                        == APIConfigs.Environment.STAGE_GW) {
                                                                                                query = query + "env=stage&";
                                                                                                }
                                                                                                if (jumpUrl.contains("?")) {
                                                                                                // replaceFirst treats its first argument as a regex,
                                                                                                // so "?" is escaped. The query string is the
                                                                                                // replacement, so it must not contain "$" or "\".
                                                                                                jumpUrl = jumpUrl.replaceFirst("\\?", query);
                                                                                                } else {
                                                                                                jumpUrl = jumpUrl + query;
                                                                                                }
                                                                                            }
                                                                                            // Message type 23; the adjusted URL, or the null or
                                                                                            // empty value, is attached.
                                                                                            addCommonSysMsg(asString, "CHEST_PIECE_N_VALUE", 23, jumpUrl);
                                                                                        }
                                                                                        break;
                                                                                    } catch (Exception e) {
                                                                                        Logger6.d(tag,
                                                                                                "handleSysNotice CHEST_PIECE_N_VALUE error "
                                                                                                + e);
                                                                                        break;
                                                                                    }
                                                                                default:
                                                                                    break;
                                                                            }
                                                                            // Types 65–71 and unknown types in this range all
                                                                            // end here without reaching updateStarCount.
                                                                            break dispatch;
                                                                    }
                                                                    // Reached only by types 50 and 51.
                                                                    updateStarCount(notice.getExtJson());
                                                                    break dispatch;
                                                            }
                                                            // Reached by types 33 and 60.
                                                            handleBoxTakeMessage(msg, notice);
                                                            break;
                                                        }
                                                        // Reached only by types 32 and 59, through "break
                                                        // noticeMessage".
                                                        handleBoxProgressMessage(msg, notice);
                                                        break;
                                                }
                                            } else {
                                                try {
                                                    String extJson = notice.getExtJson();
                                                    Logger6.d(tag,
                                                            "handleSysNotice----> FANS_POPULAR_TICKET_RANK_UPDATE_N_VALUE, extJson = "
                                                            + extJson);
                                                    // Without a "timestamp" field, the local clock is
                                                    // used, so such an update almost always counts as
                                                    // newest.
                                                    long currentTimeMillis = System.currentTimeMillis();
                                                    JsonObject asJsonObject = JsonParser.parseString(extJson)
                                                            .getAsJsonObject();
                                                    if (asJsonObject.has("timestamp")) {
                                                        currentTimeMillis = asJsonObject.get("timestamp").getAsLong();
                                                    }
                                                    RoomInfoManager manager = RoomInfoManager.INSTANCE;
                                                    // Out-of-order updates are dropped. E.g. with a
                                                    // stored time of 1000, a notice stamped 900 is
                                                    // ignored and one stamped 1001 is applied. The
                                                    // stored time advances even when "rankNum" is
                                                    // absent.
                                                    if (currentTimeMillis > manager.getPopRankNumUpdateTime()) {
                                                        manager.setPopRankNumUpdateTime(currentTimeMillis);
                                                        if (asJsonObject.has("rankNum")) {
                                                            int asInt = asJsonObject.get("rankNum").getAsInt();
                                                            topHolder.updateFansGroupPopularRankNum(asInt);
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    Logger6.d(tag,
                                                            "handleSysNotice----> FANS_POPULAR_TICKET_RANK_UPDATE_N_VALUE, error = "
                                                            + e);
                                                }
                                            }
                                        } else {
                                            try {
                                                String extJson = notice.getExtJson();
                                                Logger6.d(tag,
                                                        "handleSysNotice----> FANS_POPULAR_TICKET_TOP3_REWARD_N_VALUE, extJson = "
                                                        + extJson);
                                                JsonObject asJsonObject = JsonParser.parseString(extJson)
                                                        .getAsJsonObject();
                                                long asLong;
                                                if (asJsonObject.has("roomId")) {
                                                    asLong = asJsonObject.get("roomId").getAsLong();
                                                } else {
                                                    asLong = 0L;
                                                }
                                                // A missing "roomId" defaults to 0 and is rejected,
                                                // as is any other room's id.
                                                if (asLong != 0L && asLong == getRoomId()) {
                                                    int asInt;
                                                    if (asJsonObject.has("type")) {
                                                        asInt = asJsonObject.get("type").getAsInt();
                                                    } else {
                                                        asInt = 0;
                                                    }
                                                    int rankNum = asJsonObject.has("rankNum")
                                                            ? asJsonObject.get("rankNum").getAsInt() : 0;
                                                    String avatarUrl = asJsonObject.has("popRewardAvatar")
                                                            ? asJsonObject.get("popRewardAvatar").getAsString() : defaultValue;
                                                    // The hourly rank is stored for every type,
                                                    // defaulting to 0 when "rankNum" is absent, before
                                                    // the type is checked.
                                                    RoomInfoManager.INSTANCE.setPopRankNumPreHour(rankNum);
                                                    // Type 1 updates the avatar frame, possibly with
                                                    // null when "popRewardAvatar" is missing. Type 2
                                                    // requests a fresh author profile (4080). Other
                                                    // types only store the rank.
                                                    if (asInt == 1) {
                                                        topHolder.updateAvatarFrame(avatarUrl);
                                                    } else if (asInt == 2) {
                                                        sendMsgToManager(4080,
                                                                new ProfileRequest(getAuthorUid(), false, false));
                                                    }
                                                }
                                            } catch (Exception e) {
                                                Logger6.d(tag,
                                                        "handleSysNotice----> FANS_POPULAR_TICKET_TOP3_REWARD_N_VALUE, error = "
                                                        + e);
                                            }
                                        }
                                    } else {
                                        try {
                                            String extJson = notice.getExtJson();
                                            Logger6.d(tag,
                                                    "handleSysNotice----> FANS_POPULAR_TICKET_UPDATE_N_VALUE, extJson = "
                                                    + extJson);
                                            FansGroupGiftConstant constant = FansGroupGiftConstant.INSTANCE;
                                            // The raw JSON goes to the fans-group gift handler
                                            // only if one is registered; otherwise the update is
                                            // dropped.
                                            if (constant.getGiftResponseInterface() != null) {
                                                constant.getGiftResponseInterface().updateTicketInfoByMsg(extJson);
                                            }
                                        } catch (Exception e) {
                                            Logger6.d(tag,
                                                    "handleSysNotice----> FANS_POPULAR_TICKET_UPDATE_N_VALUE, error = "
                                                    + e);
                                        }
                                    }
                                } else {
                                    // Type 81 passes the whole notice to the fans-group handler.
                                    handleLuckGiftPrizeMsg(msg, notice);
                                }
                            } else {
                                handleNoticeAndTitle(msg, notice.getExtJson());
                            }
                        } else {
                            handleCommonMsg(msg, notice.getExtJson());
                        }
                    } else {
                        Logger6.d("delay_red_pack", "delay_red_pack best ");
                        // false is passed as the second argument for this notice.
                        postGiftNoticeDelayed(msg, false);
                    }
                } else {
                    Logger6.d("userInvite", "\u6536\u5230\u6d88\u606f " + notice.getExtJson());
                    // The invite holder may be absent; the invitation is then dropped.
                    LiveUserInviteHolder inviteHolder = roomHolder.userInviteHolder;
                    if (inviteHolder != null) {
                        inviteHolder.addUser(new Gson().fromJson(notice.getExtJson(), LiveUserInviteHolder.UserInfo.class));
                    }
                }
            } else if (!TextUtils.isEmpty(notice.getExtJson())) {
                try {
                    ShareIntoModel model = new Gson().fromJson(notice.getExtJson(), ShareIntoModel.class);
                    // A toast appears only when the parsed model has both the sharer's and the
                    // shared user's names; parse errors are logged, not thrown.
                    if (model != null && !TextUtils.isEmpty(model.getUserName())
                            && !TextUtils.isEmpty(model.getSharedUserName())) {
                        this.manager.showToastShort(StringUtils.format(this.manager.getString(R.string.share_into_chatroom), model.getUserName(),
                                model.getSharedUserName()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.error(e);
                }
            }
        } else if (!TextUtils.isEmpty(notice.getExtJson())) {
            AuthorRank rank = new Gson().fromJson(notice.getExtJson(), AuthorRank.class);
            if (rank != null) {
                // Marked visible before the top bar receives it, so onRankChange sees show set to
                // true.
                rank.setShow(true);
                topHolder.onRankChange(rank);
            }
        }
        // Same key as the record call, so the entry added at the start is cleared.
        LiveMethodRecorder.INSTANCE.remove("handleSysNotice_" + notice.getSnType());
    }
    public boolean pkInProgress;
    public boolean pkResultPending;

    public boolean liveFlag;


    public PPImageView backgroundImage;

    public boolean roomFlag;
    public Runnable pendingRunnable2;

    /**
     * 弹窗是否正在显示
     */
    public boolean isDialogShowing2() {
        // Null-safe: false when there is no fragment or no dialog yet.
        return dialogFragment2 != null && dialogFragment2.getDialog() != null && dialogFragment2.getDialog().isShowing();
    }


    //切换横屏、竖屏，更新ui
    public void refreshOrientation(boolean isLandscape) {

        showOrHide(true);

        if (backgroundImage != null) {
            backgroundImage.setRotation(isLandscape() ? 270 : 0);
        }
        if (CommonUtils.isNotEmpty(holders)) {
            // Holders receive the orientation field, not the argument, so the field must already
            // hold the new value when this is called. Open dialogs are dismissed afterwards.
            for (LiveBaseHolder holder : holders) {
                holder.setOrientation(orientation);
                holder.onOrientationChanged();
            }
        }

        dismissFragmentDialog();
        dismissPendingDialog();
        dismissGuardianDialog();
    }

    /**
     * 键盘开关
     */
    public void updateInputBottomStatus(boolean active) {
        if (CommonUtils.isNotEmpty(holders)) {
            // Each holder gets the new state before its change callback, so the callback reads the
            // updated value.
            for (LiveBaseHolder holder : holders) {
                holder.updateShowingInputBottom(active);
                holder.onInputBottomStatusChange();
            }
        }
    }

    public void updateSdkParams(SdkParams params) {
        int pkMode = getSwitchMode();
        // With a pkMode of 0 the params are applied under mode 2. In any other mode, FastLive is
        // first copied from the SDK's current params into the incoming ones, so applying them
        // keeps the running FastLive value.
        if (pkMode == 0) {
            updateSdkParams(2, params);
        } else {
            if (streamSdkManager != null) {
                SdkParams sdkParams = streamSdkManager.getSdkParams();
                if (sdkParams != null && params != null) {
                    Logger6.debug(logTag, "updateSdkParamsWithOutPK 取 into 返回的 FastLive  = " + sdkParams.isFastLive());
                    params.setFastLive(sdkParams.isFastLive());
                }
            }
            updateSdkParams(pkMode, params);
        }
    }

    public void addRecentMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (labelList == null) {
            labelList = new ArrayList<>();
        }
        // Duplicates are ignored and do not move an existing entry, so the list keeps first-seen
        // order.
        if (!labelList.contains(message)) {
            labelList.add(message);
        } else {
            return;
        }
        // The newest message is added before the size check, so the list never holds more than 49
        // entries after a call. For example, with 49 stored, adding one makes 50 and the oldest is
        // then dropped, leaving 49.
        if (labelList.size() >= 50) {
            labelList.remove(0);
        }
    }

    public ProfileModel getAuthorProfile() {
        if (roomConfig != null && roomConfig.getAuthorProfile() != null) {
            return roomConfig.getAuthorProfile();
        }
        return null;
    }


    /**
     * Created on first access and registered once. Later calls return the same instance without
     * re-reading room info.
     */
    public final LiveStackCakeHolder getStackCakeHolder() {
        if (stackCakeHolder == null) {
            stackCakeHolder = new LiveStackCakeHolder(this, manager);
            stackCakeHolder.initViews(view);
            stackCakeHolder.setRoomInfo(roomModel);
            if (getCurrentUserRoomInfo() != null) {
                stackCakeHolder.setCurrentUserRoomInfo(getCurrentUserRoomInfo());
            }
            addHolder(stackCakeHolder);
        }
        return stackCakeHolder;
    }


    /**
     * 处理系统消息
     */
    public void handleSystemNotice(LiveMsgModel liveMsgModel) {
        try {
            // Only message type 20 is handled. If parseFrom throws, handleSysNotice is skipped and
            // the error is only printed. If there is no GMessage, handleSysNotice still runs with
            // no notice attached.
            if (liveMsgModel.getMType() == 20) {

                if (liveMsgModel.getGMessage() != null) {
                    ConnectorSystem.SystemNotice systemNotice = ConnectorSystem.SystemNotice.parseFrom(liveMsgModel.getGMessage().getExtenseBody());
                    if (liveMsgModel.getMsgModel() != null) {
                        liveMsgModel.setMessage(systemNotice);
                    }
                }
                handleSysNotice(liveMsgModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onAcceptInviteResponse2(ResponseBaseModel responseBaseModel) {
        // The PK holder is told about every response, null included. Only a successful one
        // schedules pendingRunnable2 on the manager after 5000 ms.
        pkHolder.onAcceptInviteResponse(responseBaseModel);
        if (responseBaseModel != null) {
            if (responseBaseModel.getCode() == ResultResponse.Code.SC_SUCCESS) {
                manager.postDelayed(pendingRunnable2, 5000);
            }
        }
    }


    /**
     * 播放连麦断开等动画 onPkStart
     */
    public void onPkStart() {
        // The orientation config is set before the holders hear of the PK start. Afterwards the
        // voice animation is turned off and the switch-room entry is re-evaluated.
        setOrientationConfig(1);
        if (CommonUtils.isNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                holder.onPkStart(pkStatus);
            }
        }
        showVoiceAnimation(false);
        updateSwitchRoomView();
    }


    public final void playMountAnimation(Constant.UserInfo senderInfo, String msg, MallMountInfo.MountInfo mountInfo) {
        // The animation plays only with a mount, while showing, and when either isShowOrWatch or
        // allowAudioInput holds. Otherwise the dropped animation is logged with the reason
        // fields.
        if (mountInfo != null && showing && (isShowOrWatch || allowAudioInput)) {
            // An empty msg falls back to the sender's display name. The icon URL gets the
            // "_100_100" suffix.
            AnimationUserModel senderModel = new AnimationUserModel(
                    TextUtils.isEmpty(msg) ? LiveRoomUtils.getDisplayUserName(senderInfo) : msg,
                    ImageUrlUtils.appendSuffix(senderInfo.getUserIcon(), "_100_100"),
                    0L,
                    null,
                    LiveRoomUtils.findVipLevel(senderInfo.getUserLabelsList()),
                    senderInfo
            );
            animationHolder.playMountAnimation(mountInfo, senderModel);
        } else {
            GiftAnimLog.INSTANCE.onException("ClearScreenDrop", "BaseLiveDC.playMountAnimation.userName=" + msg +
                    ",isShowing=" + showing + ",isShowOrWatch=" + isShowOrWatch +
                    ",isShowOtherViews=" + allowAudioInput + ",userInfo=" + senderInfo + ",mountInfo="
                    + (mountInfo != null ? mountInfo.getMountId() : null));
        }
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
        if (CommonUtils.isNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                // Each holder is guarded separately so that one failure does not leave later
                // holders with a stale showing state.
                try {
                    holder.setShowing(showing);
                } catch (Exception e) {
                    Logger6.error(e);
                }
            }
        }
    }

    public final void showOrHideLianMaiButton() {
        roomHolder.updateMultiLiveIcon();
        // Only runs when isShowOrWatch is false and the current user has applied for multi-live.
        // Compact layouts hide the arrangement view instead of showing it.
        if (!isShowOrWatch && getCurrentUserRoomInfo() != null && getCurrentUserRoomInfo().isApplyMultiliveFlag()) {

            if (DebugConfig2.isCompactStyle()) {
                roomHolder.conferenceArrangementHolder.hide();
            } else {
                roomHolder.conferenceArrangementHolder.show(false, "showOrHideLianMaiButton");
            }
        }
    }

    public final void updateShowOrWatch() {
        if (CommonUtils.isNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                holder.setShowOrWatch(isShowOrWatch);
            }
        }
    }

    public final void handleEmojiMessage(LiveMsgModel model) {
        if (model.getMessage() != null && model.getMessage() instanceof ConnectorUser.ExpressionMsg) {
            ConnectorUser.ExpressionMsg expressionMessage = (ConnectorUser.ExpressionMsg) model.getMessage();
            // The multi-live path only runs when the lianmai holder is a MultiLiveHelper. It is
            // independent of the PK path below, so both can play the same emoji.
            if (RoomInfoManager.INSTANCE.isMultiLiveRoom()) {//多人连麦
                LiveBaseHolder lianMaiHolder = getLianMaiHolder();
                if (lianMaiHolder instanceof MultiLiveHelper) {
                    MultiLiveHelper multiLiveHelper = (MultiLiveHelper) lianMaiHolder;
                    multiLiveHelper.playEmoji(model.getGMessage().getUserInfo().getUId(), expressionMessage);
                    roomHolder.dispatchLiveMsg(model);
                }
            }
            if (isPkOngoing() && RoomInfoManager.INSTANCE.isVoiceLive()) {//PK
                pkHolder.playEmoji(model.getGMessage().getUserInfo().getUId(), expressionMessage);
            }
        }
    }

    /**
     * 处理宝藏礼物信息
     */
    public final void handleTreasure(TreasureInfo treasureInfo) {
        if (treasureInfo == null) {
            return;
        }
        Logger6.debug("Treasure", "treasureInfo" + treasureInfo);

        final GiftModel treasureGiftModel = getGiftModelById(treasureInfo.getTargetGiftId());
        if (treasureGiftModel == null) {
            Logger6.warn("Treasure", "礼物列表中未查到此礼物");
            return;
        }

        // Only a TreasureGiftModel can start a treasure event. Sub-gift ids missing from the gift
        // list are skipped, so the event may carry fewer sub-gifts than ids.
        if (!(treasureGiftModel instanceof TreasureGiftModel)) {
            Logger6.warn("Treasure", "此礼物类型不是大足球");
            return;
        }

        List<GiftModel> treasureGiftModels = new ArrayList<>();
        for (Integer subId : treasureGiftModel.getGiftIds()) {
            if (getGiftModelById(subId) != null) {
                treasureGiftModels.add(getGiftModelById(subId));
            }
        }
        TreasureEvent event = new TreasureEvent((TreasureGiftModel) treasureGiftModel, treasureInfo.getTargetTransactionId(),
                treasureInfo.getAction(), treasureInfo.getTimeLeft(), treasureGiftModels, treasureInfo.getSequence());
        EventBusUtils.post(event);
    }


    /**
     * 限时充 累计充
     */
    public void onRechargeAccumulate(RechargeAccumulateRechargeShow.Response t) {
        if (roomHolder != null) {
            roomHolder.handleAccumulateRecharge(t);
        }
    }


    public void onPkStop2() {
        // Both PK flags are cleared before the switch-room view is refreshed and before any holder
        // is notified.
        pkResultPending = false;
        pkInProgress = false;
        updateSwitchRoomView();
        if (CommonUtils.isNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                // Each holder is guarded separately so that one failing holder does not stop the
                // rest from receiving onPkStop.
                try {
                    holder.onPkStop(pkStatus);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.debug(logTag, "onPkStop error " + e.getMessage());
                }
            }
        }

        showVoiceAnimation(RoomInfoManager.INSTANCE.isVoiceLive());

        Logger6.debug("pkmsg", "onPkStop");
        updatePkMuteState();
        // The room type is reset to 0 both in the room info and, when monitoring is on, in the
        // monitor data before the PK end is reported.
        if (RoomInfoManager.INSTANCE.getCurrentUserRoomInfo() != null) {
            RoomInfoManager.INSTANCE.getCurrentUserRoomInfo().setRoomType(0);
        }
        if (LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
            LiveMonitorDataFactory factory = LiveMonitorReportManager.getInstance().getDataFactory();
            factory.updateRoomType(0);
            factory.onPKEnd();
        }
    }


    /**
     * 气球礼物播放宝藏特效时，播放获得礼物的飘屏信息
     */
    public void playWebpAnimForBalloonGift(long id, long wonId, Constant.UserInfo userInfo) {
        final GiftModel winGiftModel = getGiftModelById(wonId);
        final GiftModel playGiftModel = getGiftModelById(id);
        // Both gift ids must resolve, and only a WebpGiftModel is animated. The won gift's name is
        // passed as the text while the played gift supplies the animation.
        if (winGiftModel != null && playGiftModel != null) {
            Logger6.debug("BalloonGame", "playWebpAnimForBalloonGift---->winGiftModel model " + winGiftModel + " , playGiftModel model " + playGiftModel);
            //气球游戏播放转盘结果
            if (playGiftModel instanceof WebpGiftModel) {
                AnimationUserModel senderModel = new AnimationUserModel(
                        LiveRoomUtils.getDisplayNickname(userInfo.getUId(), userInfo.getUserName()),
                        ImageUrlUtils.appendSuffix(userInfo.getUserIcon(), "_100_100"),
                        0L,
                        manager.getString(R.string.balloon_draw_gift),
                        userInfo.getVip(),
                        userInfo
                );
                senderModel.showGive(false);
                playWebpAnimation(userInfo.getUId(), senderModel,
                        1, false, playGiftModel, winGiftModel.getName());
            }
        } else {
            Logger6.debug("BalloonGame", (playGiftModel == null ? "playWebpAnimForBalloonGift---->playGiftModel is null" : "") + "," + (winGiftModel == null ? "playWebpAnimForBalloonGift---->winGiftModel is null" : ""));
        }
    }


    public void setStreamSdkChangeInfo(LiveStreamSdkChangeInfo streamSdkChangeInfo, String callFrom) {
        Logger6.debug(logTag, "setStreamSdkChangeInfo----> sdkChangeInfo = " + streamSdkChangeInfo + " ,callFrom = " + callFrom);
        // Any change type other than 1 shows a non-cancelable low-version alert, and dismissing it
        // calls onLowVersionDismiss. A null info does nothing.
        if (streamSdkChangeInfo != null && streamSdkChangeInfo.getType() != 1) {
            LiveDebugUtils.showText(this, "930_切换SDK liveType = " + streamSdkChangeInfo.getLiveTypeId());
            manager.showAlertNoCancel(R.string.hint, R.string.live_room_low_version, 0, R.string.ok, null, this::onSdkChangeFinishClick);
        }
    }


    public void updateSwitchRoomView() {//是否处在语音房普通房免费版 且 开启了unity游戏
        // The entry is hidden by default and can only become visible in a voice room with Unity
        // games enabled and no PK matching, inviting or ongoing. The inner checks can only turn it
        // off again.
        boolean canShow = false;

        boolean isUnityEnable = LiveConfigs.isUnityGameEnable();

        if (RoomInfoManager.INSTANCE.isVoiceLive() && isUnityEnable && !isPkMatchingOrInviting() && !isPkOngoing()) {
            canShow = true;
            if (RoomInfoManager.INSTANCE.currentUserCanChangeRoomType()) {
                if (unityGameHolder != null && unityGameHolder.getRoomGameMode() == LiveRoomGameMode.GunHeroGameMode.INSTANCE && RoomInfoManager.INSTANCE.isRoomControl()) {
                    canShow = false;
                }
                if (isGameRoomPlaying()) {
                    canShow = false;
                }
                if (DebugConfig2.isDebugMode() && RoomInfoManager.INSTANCE.isPermanentLive() && RoomInfoManager.INSTANCE.isRoomControl()) {
                    canShow = false;
                }
            } else {
                if (DebugConfig2.isDebugMode()) {
                    canShow = false;
                }
            }
        }


        Logger6.log("showOrHideSwitchRoomView: "
                + canShow
                + "currentUserCanChangeRoomType:" + RoomInfoManager.INSTANCE.currentUserCanChangeRoomType()
                + "isVoiceLive:" + RoomInfoManager.INSTANCE.isVoiceLive()
                + "isShowOtherViews:" + allowAudioInput
                + "isUnityGameEnable:" + isUnityEnable
                + "isGameRoomPlaying:" + isGameRoomPlaying()
                + "isGamePlaying:" + isGamePlaying()
                + "isPkMatchingOrInviting" + isPkMatchingOrInviting()
                + "isPking" + isPkOngoing()
        );

        // When the entry cannot be shown, an open game-room dialog is closed so it is not left
        // without its entry point.
        if (unityGameHolder != null && !canShow && unityGameHolder.getGameRoomDialog() != null && unityGameHolder.getGameRoomDialog().isShowing()) {
            unityGameHolder.getGameRoomDialog().dismiss();
        }

        if (getBottomHolder() != null) {
            getBottomHolder().onVoiceModeChanged(canShow);
        }
    }


    public void updateTopThree(List<RoomListTopOuterClass.RoomListTop> lists) {
        // The list is cleared before the size check. A null, empty or longer-than-three input
        // therefore leaves it empty rather than truncated.
        topThreeList.clear();
        if (CommonUtils.isNotEmpty(lists) && lists.size() <= 3) {
            for (RoomListTopOuterClass.RoomListTop roomListTop : lists) {
                ConnectorSystem.TopThree topThree = ConnectorSystem.TopThree.newBuilder()
                        .setUid(roomListTop.getUid())
                        .setIsInvisible(roomListTop.getIsInVisible())
                        .build();
                topThreeList.add(topThree);
            }
        }
    }

    public void addNoticeMessage(String msg) {
        Logger6.debug(logTag, "addNoticeMessage " + msg);
        LiveMsgModel liveMsgModel = new LiveMsgModel();
        liveMsgModel.setNewViewType(1);
        liveMsgModel.setType(1004);
        if (LiveRoomUtils.isNewMsgStyle() || LiveRoomUtils.forceNewMsgStyle) {
            // Newlines become "<br/>" because the message content is formatted markup. A null msg
            // throws here.
            liveMsgModel.setMsgContent(StringFormatter.format(getString(R.string.live_msg_purple_new), StringFormatter.format(getString(R.string.room_broadcast_format), msg.replace("\n", "<br/>")), ""));
            liveMsgModel.setTextId(LiveMsgModel.MSG_PURPLE_ALL_NEW);
        } else {
            liveMsgModel.setMsgContent(StringFormatter.format(getString(R.string.live_msg_purple), StringFormatter.format(getString(R.string.room_broadcast_format), msg.replace("\n", "<br/>")), ""));
            liveMsgModel.setTextId(LiveMsgModel.MSG_PURPLE_ALL);
        }
        liveMsgModel.setNeedCheckMessage(false);
        liveMsgModel.setUserMsgContentAsAllMsg(true);
        liveMsgModel.setShowBubble(false);
        liveMsgModel.setShowIcons(false);
        roomHolder.dispatchLiveMsg(liveMsgModel);
    }


    /**
     * Returns {width, height}. A fixed size wins when one is configured: 240x320 in a multi-live
     * room unless full resolution is enabled, otherwise 480x720 when low resolution is enabled.
     * Failing that, the stream params supply the size, and 720x1280 is used only when there are no
     * params.
     */
    public int[] getStreamResolution() {
        int width = 720, height = 1280;
        int fixedWidth, fixedHeight;
        if (isMultiLiveRoom()) {
            if (!LiveConfigs.isMultiLiveFullResolution()) {
                fixedWidth = 240;
                fixedHeight = 320;
            } else {
                fixedWidth = 0;
                fixedHeight = 0;
            }
        } else {
            if (LiveConfigs.isLowResolutionEnabled()) {
                fixedWidth = 480;
                fixedHeight = 720;
            } else {
                fixedWidth = 0;
                fixedHeight = 0;
            }
        }
        // A zero in either fixed dimension means no fixed size was chosen, so the code falls
        // through to the stream params.
        if (fixedWidth != 0 && fixedHeight != 0) {
            return new int[]{fixedWidth, fixedHeight};
        }

        // 否则使用推流参数的分辨率，没有参数时为 720x1280
        if (streamParams != null) {
            // During PK the PK-specific width and height are used instead of the normal ones.
            if (RoomInfoManager.INSTANCE.isPking()) {
                width = streamParams.getPkWidth();
                height = streamParams.getPkHeight();
            } else {
                width = streamParams.getWidth();
                height = streamParams.getHeight();
            }
        }
        return new int[]{width, height};
    }


    @NonNull
    public final GameLuckyBagInfo.LuckyBagInfo buildLuckyBagInfo(GameLuckyPagInfoPushBean pushBean) {
        GameLuckyBagInfo.LuckyBagInfo.Builder builder = GameLuckyBagInfo.LuckyBagInfo.newBuilder()
                .setId(pushBean.getId())
                .setRid(pushBean.getRid())
                .setRegionCode(pushBean.getRegionCode())
                .setJoinCondition(pushBean.getJoinCondition())
                .setOpenTime(pushBean.getOpenTime())
                .setStartTime(pushBean.getStartTime())
                .setEndTime(pushBean.getEndTime())
                .setTotalPrice(pushBean.getTotalPrice());

        // Join gifts and jackpot gifts are converted in list order into their separate lists.
        for (JackpotGift joinGift : pushBean.getJoinGiftList()) {
            builder.addJoinGiftList(toGiftConfigInfo(joinGift));
        }
        for (JackpotGift waitGift : pushBean.getJackpotGiftList()) {
            builder.addJackpotGiftList(toGiftConfigInfo(waitGift));
        }
        return builder.build();
    }

    public final void handleFansGroupMessage(LiveMsgModel liveMsgModel) {
        if (liveMsgModel.getMessage() != null && liveMsgModel.getMessage() instanceof ConnectorSystem.FansGroupMsg) {
            ConnectorSystem.FansGroupMsg fansGroupMsg = (ConnectorSystem.FansGroupMsg) liveMsgModel.getMessage();
            Logger6.debug("fans_group", "handleFansGroupMessage json " + fansGroupMsg.getContent());
            // An empty content carries no JSON and always returns. Only type 4 with isShowOrWatch,
            // under a LiveShowManager, and with a group info whose name is empty resets the
            // message panel.
            if (TextUtils.isEmpty(fansGroupMsg.getContent())
            ) {
                if (fansGroupMsg.getType() == 4 && isShowOrWatch) {
                    if (manager instanceof LiveShowManager) {
                        com.ixdevex.uplive.proto.fans.FansGroupInfo.GroupInfo groupInfo = LiveConfigs.getFansGroupInfo();
                        if (groupInfo != null && TextUtils.isEmpty(groupInfo.getName())) {
                            //重置面板
                            roomHolder.getMessageHolder().resetPanel();
                        }
                    }
                }
                return;
            }
            // Non-empty content must parse as a JSON object, because every case below reads fields
            // from it.
            JsonObject jsonObject = JsonParser.parseString(fansGroupMsg.getContent()).getAsJsonObject();
            switch (fansGroupMsg.getType()) {
                case 1://更新房间粉丝团logo和名字
                    try {
                        Integer fansNumber = null;
                        String groupName = null;
                        if (jsonObject.has("fansNumber")) {
                            fansNumber = jsonObject.get("fansNumber").getAsInt();
                        }

                        if (jsonObject.has("groupName")) {
                            groupName = jsonObject.get("groupName").getAsString();
                        }

                        // Either field alone is enough to refresh the label, and a missing one is
                        // passed as null.
                        if (fansNumber != null || groupName != null) {
                            topHolder.refreshFansGroupLabel(fansNumber, groupName);
                        }
                    } catch (Exception e) {
                        Logger6.error(e);
                    }
                    break;
                case 2://更新任务
                    // taskType is required. taskPoint, taskTarget and limit default to 0 when
                    // absent, and limit 1 selects the limited task text, which does not show the
                    // points.
                    if (jsonObject.has("taskType")) {
                        int taskType = jsonObject.get("taskType").getAsInt();
                        int taskPoint = 0;
                        if (jsonObject.has("taskPoint")) {
                            taskPoint = jsonObject.get("taskPoint").getAsInt();
                        }
                        int taskTarget = 0;
                        if (jsonObject.has("taskTarget")) {
                            taskTarget = jsonObject.get("taskTarget").getAsInt();
                        }
                        int limit = 0;
                        if (jsonObject.has("limit")) {
                            limit = jsonObject.get("limit").getAsInt();
                        }

                        String content = "";

                        if (LiveRoomUtils.isNewMsgStyle() ||
                                LiveRoomUtils.forceNewMsgStyle) {
                            liveMsgModel.setTextId(LiveMsgModel.MSG_WHITE_NO_COLON_NEW);
                        } else {
                            liveMsgModel.setTextId(LiveMsgModel.MSG_WHITE_NO_COLON);
                        }
                        liveMsgModel.setNewViewType(1);
                        if (limit == 1) {
                            content = FansGroupConstants.INSTANCE.getTaskMsgLimit(manager, taskType, taskTarget);
                        } else {
                            content = FansGroupConstants.INSTANCE.getTaskMsg(manager, taskType, taskTarget, String.valueOf(taskPoint));
                        }
                        liveMsgModel.setMsgContent(content);
                        roomHolder.dispatchLiveMsg(liveMsgModel);
                        // The fans group event is posted only when the message's user is the
                        // current user.
                        if (liveMsgModel.getUserInfo() != null && liveMsgModel.getUserInfo().getUId() == LiveConfigs.getCurrentUid()) {
                            EventBusUtils.post(new FansGroupEvent(0, "", "BaseLiveDC_收到消息"));
                        }
                    }
                    break;
                case 3://更新任务后 升级
                    // No newGrade means no message is shown.
                    if (jsonObject.has("newGrade")) {
                        int newGrade = jsonObject.get("newGrade").getAsInt();
                        if (LiveRoomUtils.isNewMsgStyle() ||
                                LiveRoomUtils.forceNewMsgStyle) {
                            liveMsgModel.setTextId(LiveMsgModel.MSG_WHITE_NO_COLON_NEW);
                        } else {
                            liveMsgModel.setTextId(LiveMsgModel.MSG_WHITE_NO_COLON);
                        }
                        liveMsgModel.setMsgContent(StringFormatter.format(manager.getString(R.string.fansgroup_msg_upgrade), String.valueOf(newGrade)));
                        liveMsgModel.setNewViewType(1);
                        roomHolder.dispatchLiveMsg(liveMsgModel);
                        if (liveMsgModel.getUserInfo() != null && liveMsgModel.getUserInfo().getUId() == LiveConfigs.getCurrentUid()) {
                            EventBusUtils.post(new FansGroupEvent(0, "", "BaseLiveDC_收到消息2"));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
//房间配置
    public long authorUidValue;
    public View contentView;

    public DialogFragment pkRankDialog;
    public DialogFragment contributionRankDialog;
    public boolean storageHintShown;
    public int greedyIconCode;
    public boolean isReported;
    public int luckyGiftStatus;
    public int luckyBagStatus;

    public final void handleUserInfoChangedMsg(final LiveMsgModel model) {
        if (model.getUserInfo() != null) {
            Logger6.d(logTag, "handleUserInfoChangedMsg getUserLabelsList() " + model.getUserInfo().getUserLabelsList().size() + " ,getUserInfo = " + model.getUserInfo().getUId());
            if (model.getUserInfo().getUId() == LiveConfigs.getCurrentUid()) {
                LiveConfigs.getCurrentProfile().setGrade(model.getUserInfo().getUserGrade());
            }
        }
    }

    public void handlePkFinish(ResponseBaseModel model) {
        if (model != null) {
            // PK state is reset before the holder is told about the finish. A null model does
            // neither.
            resetPkState();
            pkHolder.onPkFinish();
        }
    }

    public void updateLuckyBag(GameLuckyBagInfoBean luckyBagInfoBean) {
        this.luckyBagInfo = luckyBagInfoBean;
        if (luckyPagTimerHolder != null) {
            // The timer is fed only while the matching debug mode is on and its status is
            // non-zero. Otherwise any shown result is hidden and the timer stopped. The bean is
            // stored either way.
            if ((DebugConfig2.isLuckyGiftMode() && luckyGiftStatus != 0) || (DebugConfig2.isLuckyBagMode() && luckyBagStatus != 0)) {
                luckyPagTimerHolder.setLuckyPagBean(luckyBagInfoBean);
            } else {
                luckyPagTimerHolder.setResultShow(false);
                luckyPagTimerHolder.cancelTimer();
            }
        }
    }

    public void setAudioMuted(boolean isAudioMuted) {
        this.audioMuted = isAudioMuted;
        if (streamSdkManager != null) {
            streamSdkManager.mute(isAudioMuted);
        }
    }

    public void showVoiceAnimation(final boolean isShow) {
        if (LiveRoomUtils.isNewRoomStyle) {
            return;
        }
        if (!dcConfig.canShowVoiceAni()) {
            return;
        }
        // A running PK always hides the voice animation, even when isShow is true.
        contentView.setVisibility((isShow && !isPkOngoing()) ? View.VISIBLE : View.GONE);
        // The URL is set only after the view ends up visible, so a hidden view loads nothing.
        if (contentView.getVisibility() == View.VISIBLE) {
            backgroundImage.setAutoPlayUrl("http://cdn.example/background/live_voice_ani.webp");
        }
    }

    public void setVideoSize(int width, int height) {
        if (streamManager != null) {
            streamManager.onSizeChanged(width, height);
        }
    }

    public int addSticker(String path1, String path2) {
        // -1 is returned when there is no stream manager to add the sticker to.
        int mPage = -1;
        if (streamManager != null) {
            mPage = streamManager.addSticker(path1, path2);
        }
        Logger6.log("addSticker  mVideoProcessor = " + streamManager + " ,path=" + path2 + ",result= " + mPage);
        return mPage;
    }

    public void handleLiveMsg(final LiveMsgModel permanentMsg) {
        // Messages the server aimed at this user alone are not dispatched to the bottom holder
        // from here.
        if (!permanentMsg.isServerMsgToThisUser()) {
            roomHolder.dispatchLiveMsg(permanentMsg);
        }
    }

    public final void handleWithDrawableCoinUpdateMsg(final String msg) {
        Logger6.d("WithDrawableCoin", "handleWithDrawableCoinUpdateMsg " + "isCoinCanWithdraw-->" + LiveRoomUtils.canWithdraw + "--json-->" + msg);
        // Nothing is parsed unless withdrawal is enabled and the text is non-empty. A JSON object
        // without the key leaves the shown coin unchanged.
        if (LiveRoomUtils.canWithdraw && !TextUtils.isEmpty(msg)) {
            final JsonObject json = JsonParser.parseString(msg).getAsJsonObject();
            if (json.has("WITHDRAW_BILL_NUM")) {
                final int coin = json.get("WITHDRAW_BILL_NUM").getAsInt();
                topHolder.setWithDrawableCoin(coin);
            }
        }
    }

    public boolean canShowRedpacket(final UserRedpacketMsg.UserRedpacket event) {
        return isRedPacketGift(event) || isRoomRedPacket(event);
    }

    public void updateAsyncPk(final AsyncPkInfo info) {
        if (info != null) {
            // Updates for another room are ignored.
            if (info.getRoomId() != getRoomId()) {
                return;
            }
            AsyncPkState.currentPeriod = info.getCurrentPeriod();
            showOrHideLianMaiButton();
            // The holder is built lazily once and registered, so later updates reuse it. A null
            // info releases it instead.
            if (asyncPkHolder == null) {
                asyncPkHolder = new LiveAsyncPkHolder(manager);
                asyncPkHolder.initViews(view);
                addHolder(asyncPkHolder);
            }
            asyncPkHolder.updateAsyncPkStatusView(info);
        } else {
            releaseAsyncPkHolder();
        }
    }

    /**
     * The gift is checked by a chain of gates in a fixed order: screen mode, the user's effect
     * setting, gift kind, storage hint, then download state. Any early return drops this play
     * without queueing it.
     */
    public final void playWebpAnimation(long sendUid, AnimationUserModel animationUserModel, int numContinuous, boolean isGifto, GiftModel giftModel, String receiveName) {
        //记录礼物特效信息
        String message = " giftId " + giftModel.getGiftId() + " name " + giftModel.getName() + " showName " + receiveName +
                " sendUid " + sendUid + " UserInfo send id " + (animationUserModel.getUserInfo() != null ? animationUserModel.getUserInfo().getUId() : 0L) +
                " receive id " + animationUserModel.getRid() + " receive name " + animationUserModel.getReciever();
        boolean isShowAnimation = isShowOrWatchMode();
        Logger6.d("WebpAnimation", "isCanShowAnimation:: " + isShowAnimation);
        if (!isShowAnimation) {
            GiftAnimLog.INSTANCE.onException("ClearScreenDrop",
                    "BaseLiveDC.playWebpAnimation.isShowOrWatch=" + isShowOrWatch + ",isShowOtherViews=" + allowAudioInput + ",webpInfo=" + message);
            return;
        }
        // When the user has turned off effects, the drop is logged only for gifts sent by someone
        // else. The user's own sends are skipped quietly.
        if (!shouldShow(sendUid, animationUserModel.getRid())) {
            if (sendUid != LiveConfigs.getCurrentUid()) {
                GiftAnimLog.INSTANCE.onException("CloseDrop", message);
            }
            Logger6.d("WebpAnimation", "playWebpAnimation 用户关闭了礼物特效 " + message);
            return;
        }
        // Gifts that are not webp models return here, so they also never reach the sound download
        // at the end.
        if (!(giftModel instanceof WebpGiftModel)) {
            return;
        }
        // The hint is shown once per instance through storageHintShown, and is also recorded
        // through LiveConfigs. The gift that triggers the hint is dropped, not delayed.
        if (!StorageUtils.INSTANCE.isAndroidQ() && !storageHintShown && !LiveRoomUtils.isStoragePermissionGranted(manager.getContext()) && DebugConfig2.isStoragePermissionHintEnabled() && isShowOrWatch) {
            Logger6.d("WebpAnimation", "playWebpAnimation STORAGE_PERMISSION_REQUEST_CODE_RECEIVE_GIFT ");
            if (permissHintDialog == null) {
                permissHintDialog = new PermissHintDialog(manager);
            }
            permissHintDialog.showStoragePermissionOnReceiveGiftHint(new PermissHintDialog.OnPermissionHintListener() {
                @Override
                public void onAgreeClick(@NotNull PermissHintDialog.PermissionHint hint) {
                    LiveRoomUtils.requestStoragePermission(BaseLiveDc.this.manager, 203, true, false);
                }

                @Override
                public void onDisAgreeClick(@NotNull PermissHintDialog.PermissionHint hint) {

                }
            });
            LiveConfigs.markStoragePermissHintReceive();
            storageHintShown = true;
            GiftAnimLog.INSTANCE.onException("Permission", message);
            return;
        }

        WebpGiftModel webpGiftModel = (WebpGiftModel) giftModel;
        // The cache state is refreshed first, so getCouldAnimShow below reflects files that
        // finished downloading since the model was built.
        webpGiftModel.checkWebpGiftInCacheForce();

        if (!webpGiftModel.getCouldAnimShow()) {
            Logger6.d("WebpAnimation", "playWebpAnimation 特效文件未下载 " + message);
            // Type 6 is only logged and never downloaded from here. Every other type starts a
            // download even when it cannot be queued as a delayed gift.
            if (webpGiftModel.type != 6) {
                // A delayed gift needs both a URL and somewhere to store the file: storage
                // permission, or Android Q where the check is skipped.
                if (!TextUtils.isEmpty(webpGiftModel.getAnimUrl()) && (LiveRoomUtils.isStoragePermissionGranted(manager.getContext())||StorageUtils.INSTANCE.isAndroidQ())) {
                    createDelayGift(animationUserModel, numContinuous, isGifto, webpGiftModel);
                    GiftAnimLog.INSTANCE.onException("UnDown", message + " url=" + webpGiftModel.getAnimUrl());
                } else {
                    if (TextUtils.isEmpty(webpGiftModel.getAnimUrl())) {
                        GiftAnimLog.INSTANCE.onException("Other", "BaseLiveDC.playWebpAnimation.url为空=" + webpGiftModel+" webpInfo="+message);
                    } else {
                        GiftAnimLog.INSTANCE.onException("Permission", "BaseLiveDC.playWebpAnimation.无存储权限=" + message);
                    }
                }
                downloadWebpAnimation(webpGiftModel);
            } else {
                Logger6.d("WebpAnimation", "精灵不显示延迟播放 webpGiftModel =" + webpGiftModel.getName());
            }
        } else {
            Logger6.d("WebpAnimation", "playGift PlayFormTap + " + (animationUserModel.getPlayFormTap() ? "通过点击播放" : "非点击播放"));
            // While a game is running, only plays started by a tap go through. Others wait in the
            // delay queue.
            if (isGameIgnoreGiftAnimation(sendUid, "playWebpAnimation") && !animationUserModel.getPlayFormTap()) {
                Logger6.d("WebpAnimation", "GamePlaying addDelayGiftInfo ");
                createDelayGift(animationUserModel, numContinuous, isGifto, webpGiftModel);
            } else {
                final boolean isGiftShowByMe = LiveConfigs.isGiftShowByMe();
                Logger6.d("WebpAnimation", "playWebpAnimation 文件已下载,开始播放 " + message + ",isGiftShowByMe=" + isGiftShowByMe);
                // Each continuous count plays once, so 3 plays three times and 0 or less plays
                // nothing.
                for (int i = 0; i < numContinuous; i++) {
                    animationHolder.playWebpGift(webpGiftModel, animationUserModel, receiveName + (isGifto ? (" " + manager.getString(R.string.gifto_gift_name)) : ""),
                            (isGiftShowByMe && isSelfInvolved(sendUid, animationUserModel.getRid())));
                }
            }
        }
        // The separate sound file is fetched only when the gift has no PAG or MP4 resource and the
        // sound is not cached yet. This runs after both the queued and the played paths.
        if (!TextUtils.isEmpty(webpGiftModel.getSoundUrl()) && !webpGiftModel.hasPAGRes() && !webpGiftModel.hasMp4Res()
                && !CacheManager.INSTANCE.isGiftResourceLocalExist(webpGiftModel.getSoundUrl())) {
            Logger6.d("WebpAnimation", "playWebpAnimation 声音文件未下载 " + message);
            final Task task = new Task()
                    .setMd5(webpGiftModel.getSoundMD5())
                    .setUrl(webpGiftModel.getSoundUrl())
                    .setPath(StorageUtils.Configs.PENGPENG_GIFT_DIR_INTERNAL);
            CacheManager.INSTANCE.downloadUrlToCache(task);
        }
    }

    public void showRankPkDialog() {
        try {
            // The routed dialog is created once and reused. Its arguments are set again on each
            // show with the current author uid. Failures from creation, the cast or showing are
            // logged, not thrown.
            if (pkRankDialog == null) {
                pkRankDialog = (DialogFragment) Router.createInstanceRouter(
                        "router://scheme.ixdevex.module/rank/pk/list").createInstance();
            }
            if (pkRankDialog != null) {
                Bundle bundle = new Bundle();
                bundle.putLong("uid", getAuthorUid());
                pkRankDialog.setArguments(bundle);
                pkRankDialog.show(manager.getContext().getSupportFragmentManager(), "LiveRankPKDialog1");
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public final void addTask(final Task task) {
        // The list is created on first use.
        if (downloadTasks == null) {
            downloadTasks = new ArrayList<>();
        }
        downloadTasks.add(task);
        Logger6.d(logTag, "addTask task size " + downloadTasks.size());
    }

    public final void handleGameWinningMsg(final LiveMsgModel model) {
        if (model.getMessage() == null || !(model.getMessage() instanceof ConnectorSystem.GameWinningMsg)) {
            return;
        }
        // This flag is only logged. Whether the message is shown depends solely on the
        // cooperate-game check.
        boolean isFucoinRoom = LiveRoomUtils.fundingSwitch;
        boolean isCooperateGameCanShow = UserSession.canShowThirdOrSelfGame("BaseLiveDC_handleGameWinningMsg");
        ConnectorSystem.GameWinningMsg msg = (ConnectorSystem.GameWinningMsg) model.getMessage();

        Logger6.d(logTag, "handleGameWinningMsg msg = {"
                + "getContent = " + msg.getContent()
                + " ,getTargetGameUrl = " + msg.getTargetGameUrl()
                + " ,foundingSwitch = " + isFucoinRoom
                + " ,canShowThirdOrSelfGame = " + isCooperateGameCanShow);

        // When games cannot be shown, the winning message is dropped without dispatch.
        if (isCooperateGameCanShow) {
            model.setShowIcons(false);
            if (!TextUtils.isEmpty(msg.getTargetGameUrl())) {
                model.setTag(9, msg.getTargetGameUrl());
            }
            model.setUserMsgContentAsAllMsg(true);

            if (LiveRoomUtils.isNewMsgStyle() || LiveRoomUtils.isNewRoomStyle) {
                int ans = LiveMsgModel.MSG_PURPLE_ALL_NEW;
                model.setTextId(ans);
                String s1 = manager.getString(ans);
                String s2 = msg.getContent();
                model.setMsgContent(StringFormatter.format(s1, s2));
            } else {
                int ans = LiveMsgModel.MSG_PURPLE_ALL;
                model.setTextId(LiveMsgModel.MSG_PURPLE_ALL);
                model.setMsgContent(StringFormatter.format(manager.getString(ans), msg.getContent()));
            }
            model.setNewViewType(1);
            roomHolder.dispatchLiveMsg(model);
        }
    }

    public boolean isRecentlyShown(String id, long expectTime) {
        try {
            if (RoomInfoManager.enterRoomHint()) {
                // With the enter-room hint on, the caller's window is replaced by 2 * 60 * 1000 =
                // 120000 ms.
                expectTime = 2 * 60 * 1000;
            }
            // The bound is inclusive: an id cached at t still counts at t + 120000 under that
            // window. Any exception, such as a null map, yields false.
            if (cachedUserIds.containsKey(id) && System.currentTimeMillis() - cachedUserIds.get(id) <= expectTime) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void handleAttentionResponse(final LiveAttentionResponse model) {
        if (ResultResponse.Code.SC_SUCCESS == model.getCode()) {
            profilePopup.onFollowSuccess(model.getUid());
            getLiveTopHolder().onAttentionResponse(model);
            getDialogFragment().attentionSuccess(model.getUid());
            getBottomHolder().onAttentionResponse(model);
            // A follow-and-quit request stops the player after all the follow-state views above
            // have been updated.
            if (model.getFollowRequest() != null && model.getFollowRequest().getType() == FollowRequest.Companion.getTYPE_FOLLLOW_AND_QUIT()) {
                LivePlayerDelegate.INSTANCE.stop();
                manager.sendEmptyMessage(1002);
            }

            // The broadcast goes out only in a multi-live room, for a followed user who is not the
            // author and is currently on a multi-live seat. The same message is also echoed
            // locally as a non-server message.
            if (RoomInfoManager.INSTANCE.isMultiLiveRoom() && model.getUid() != getAuthorUid() && getMultiLiveManager().isMultiLiving(model.getUid())) {
                // Protobuf builders reject null strings, so an empty user name is sent as "".
                ConnectorUser.UserBroadcast msg = ConnectorUser.UserBroadcast.newBuilder().setRName(TextUtils.isEmpty(model.getFollowRequest().getUserName()) ? "" : model.getFollowRequest().getUserName()).build();
                ChatRoomManager.getInstance().sendTypedMessage(49, msg);
                LiveMsgModel liveMsgModel = new LiveMsgModel(54);
                liveMsgModel.setMessage(msg);
                liveMsgModel.setServerMsg(false);
                liveMsgModel.setUserInfo(LiveConfigs.buildUserInfoFromRoom(getRoomInfoModel()));
                manager.sendMessage(manager.obtainMessage(1017, liveMsgModel));
            }
            redPackHolder.onAttentionResponse(model);
        } else if (ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW == model.getCode()) {
            showToastSysCenter(R.string.follow_response_max_num);
        } else if (ResultResponse.Code.SC_FOLLOW_ADD_LIMIT == model.getCode()) {
            showToastSysCenter(R.string.can_not_see_action);
        } else if (ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST == model.getCode()){
            manager.showToastSys(R.string.uplive940_follow_banned);
        } else {
            showToastSysCenter(R.string.live_attention_failure);
        }
    }

    public void handleProfileResponse(final ProfileResponse model) {
        if (model != null && model.isValid()) {
            final ProfileModel profileModel = model.getProfileModel();
            if (model.getProfileRequest().getShowProfilePop()) {
                profilePopup.onProfileLoaded(model);
            }
            // The profile is cached in the room config only when it belongs to the author.
            if (roomConfig != null && profileModel.getUidLong() == getAuthorUid()) {
                roomConfig.setAuthorProfile(profileModel);
            }
            notifyProfileHolders(profileModel);
            getConferenceLiveManager().onProfileNewResponse(profileModel);

        }
    }

    public final void handleGiftMsg(final LiveMsgModel liveMsgModel, final GiftModel giftModel) {
        playGiftAnimation(
                liveMsgModel.getUid(), new AnimationUserModel(LiveRoomUtils.getDisplayUserName(liveMsgModel.getUserInfo()),
                        ImageUrlUtils.appendSuffix(liveMsgModel.getUserInfo().getUserIcon(), "_100_100"),
                        liveMsgModel.getGiftMsgModel().getGiftReceiveUid(), liveMsgModel.getGiftMsgModel().getReceiveGiftUserName(),
                        LiveRoomUtils.findVipLevel(liveMsgModel.getUserInfo().getUserLabelsList()), liveMsgModel.getUserInfo()),
                liveMsgModel.getGiftMsgModel().getNumContinuous(), liveMsgModel.getGiftMsgModel().isGifto(), giftModel
        );
    }

    public void showContributionRankDialog() {
        try {
            if (contributionRankDialog == null) {
                contributionRankDialog = (DialogFragment) Router.createInstanceRouter(
                        "router://scheme.ixdevex.module/rank/contribution/list").createInstance();
            }
            if (contributionRankDialog != null) {
                Bundle bundle = new Bundle();
                bundle.putLong("uid", getAuthorUid());
                contributionRankDialog.setArguments(bundle);
                contributionRankDialog.show(manager.getContext().getSupportFragmentManager(), "LiveRankContributionDialog1");
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Updates the download progress of every delayed gift matching the given gift,
     * then refreshes the view if it belongs to the gift currently shown.
     */
    public final void updateDelayGiftProgress(long downloadSize, long allSize, boolean isWebp, WebpGiftModel webpGiftModel) {
        if (CommonUtils.isListNotEmpty(delayGiftList)) {
            for (DelayGiftInfo info : delayGiftList) {
                // Gifts are matched by id, so every queued entry of the same gift gets the same
                // progress. isWebp picks the animation fields, otherwise the audio fields.
                if (info.getGiftModel() != null && info.getGiftModel().giftId == webpGiftModel.giftId) {
                    if (isWebp) {
                        info.setWebpDownloadSize(downloadSize);
                        info.setWebpAllSize(allSize);
                    } else {
                        info.setAudioDownloadSize(downloadSize);
                        info.setAudioAllSize(allSize);
                    }
                }
            }
            // Only the gift on screen is redrawn, and only while the activity is not finishing.
            if (currentDelayGift != null && currentDelayGift.getGiftModel() != null
                    && currentDelayGift.getGiftModel().getGiftId() == webpGiftModel.getGiftId()
                    && !manager.getContext().isFinishing()) {
                updateDelayGiftView(false);
            }
        }
    }

    public void addTimerTask(LiveTimerManager.LiveTimerTask task) {
        // Tasks are silently dropped when the manager is not a BaseLiveManager.
        if (manager instanceof BaseLiveManager) {
            ((BaseLiveManager) manager).addTimerTask(task);
        }
    }

    /**
     * A price of 0 means nothing is picked yet. The first online gift of type 7 is taken, and
     * later ones replace it only at a strictly lower price. For prices 30, 10, 10 the first 10
     * wins.
     */
    public final GiftModel getCheapestOnlineGift() {
        GiftModel result = null;
        int price = 0;
        for (final GiftModel giftModel : giftList) {
            if (giftModel.isOnLined() && 7 == giftModel.getType()) {
                if (price == 0) {
                    price = giftModel.getPrice();
                    result = giftModel;
                    continue;
                }
                if (giftModel.getPrice() < price) {
                    price = giftModel.getPrice();
                    result = giftModel;
                }
            }
        }
        return result;
    }

    public void showGreedyIcon(boolean isShow) {
        // The holder lookup gets isShow too and may return null, in which case nothing changes.
        LiveGreedyIconHolder liveGreedyIconHolder = getFloatIconManagerHolder().getLiveGreedyIconHolder(isShow);
        if (liveGreedyIconHolder != null) {
            liveGreedyIconHolder.handleGreedyVisible(isShow);
        }
    }

    public final boolean hasWatched() {
        if (preferences != null) {
            // The flag is stored per user. For uid 123 the key is "watch123". Without preferences
            // the answer is false.
            return preferences.getBoolean("watch" + LiveConfigs.getCurrentUid(), false);
        } else {
            return false;
        }
    }

    public void jumpToAnotherRoom(final LiveListModel roomInfo) {
        Logger6.d(logTag, "jumpToAnotherRoom roominfo " + roomInfo.getRoomId());
        LiveJumpHelper.jumpLiveWatchWithBack(manager.getContext(), roomInfo, roomModel);
    }

    public void handleAvatarActionListResponse(final AvatarProfileGet.Response model) {
        if (getAvatarHolder() != null) {
            getAvatarHolder().onAvatarActionListResponse(model);
        }
    }

    public void notifyProfileHolders(final ProfileModel model) {
        try {
            if (CommonUtils.isListNotEmpty(holders)) {
                // Each holder is guarded on its own, so one failing holder does not stop the rest
                // from getting the profile. The outer catch covers errors while walking the list
                // itself.
                for (LiveBaseHolder holder : holders) {
                    try {
                        holder.onProfileResponse(model);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger6.d(logTag, "onProfileResponseUpdateHolders" + e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d(logTag, "onProfileResponseUpdateHolders" + e.getMessage());
        }
    }
    /**
     * Static, so one value is shared by all instances.
     */
    public static long delayMillis = 300L;
    public boolean audioMixing;
    public LiveFrameLayout frameLayout2;
    public Runnable pendingRunnable;

    /**
     * Only webp gifts flagged as delayed are played, once each. Without a room model the receiver
     * uid falls back to 0 and the name to an empty string.
     */
    public void playWebpAnimationForDelayGift(LiveRedPacket packet) {
        GiftModel giftModel = getGiftModelById(packet.getGiftId());
        if (giftModel != null) {
            Logger6.d("BaseLiveDC", "playWebpAnimationForDelayGift " + packet.getTransactionId() + " gift model " + giftModel);
        }
        if (giftModel instanceof WebpGiftModel && giftModel.isDelayGift()) {
            long sendUid = packet.getSendUid();
            AnimationUserModel animationUserModel = new AnimationUserModel(
                    LiveRoomUtils.getDisplayNickname(packet.getSendUid(), packet.getSendName()),
                    ImageUrlUtils.appendSuffix(packet.getInfo().sendAvatar, "_100_100"),
                    roomModel != null ? roomModel.getUid() : 0L,
                    roomModel != null ? roomModel.getUserName() : "",
                    packet.getInfo().getVipGrade());
            playGiftAnimation(sendUid, animationUserModel, 1, false, giftModel);
        }
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public ConferenceLianMaiManager getLianMaiManager() {
        if (conferenceLianMaiManager == null) {
            conferenceLianMaiManager = new ConferenceLianMaiManager(manager, this);
        }
        return conferenceLianMaiManager;
    }

    public void notifyHolder() {
        if (roomHolder != null) {
            roomHolder.notifyDataChanged();
        }
    }


    /**
     * Jumps only when the target room id is non-zero and differs from the current room, the
     * target's owner is not the current author, and the signed-in user owns neither room. The hint
     * flag decides between asking first and jumping at once.
     */
    public void checkRoomSwitch(LiveListModel model) {
        if (model != null && model.getRoomIdlongValue() != 0l
                && model.getRoomIdlongValue() != getRoomId() &&
                model.getUid() != getAuthorUid() && getAuthorUid() != LiveConfigs.getCurrentUid()
                && model.getUid() != LiveConfigs.getCurrentUid()) {

            if (model.isShouldShowHint()) {
                manager.showAlert(R.string.hint, R.string.marquee_click_message, R.string.cancel, R.string.ok,
                        BaseLiveDc::onDialogCancelNoop, (dialog, which) -> onReminderConfirmed(model, dialog, which));

            } else {
                jumpToAnotherRoom(model);
            }
        }
    }

    public void onAvatarInfoList(LongSparseArray<byte[]> avatars) {
        if (getAvatarHolder() != null) {
            getAvatarHolder().onAvatarInfoListResponse(avatars);
        }
    }

    /**
     * Counts are only logged. Type 1 is checked before the class, so a WebpGiftModel of type 1
     * counts as small. Offline webp gifts count only when they need loading. A failure mid-loop
     * still logs the counts reached so far.
     */
    public final void countGifts(GiftListResponse giftListResponse) {
        if (giftListResponse == null) {
            return;
        }

        int smallGiftCount = 0;
        int webGiftCount = 0;
        int notOnlineNeedLoadWebGiftCount = 0;
        int decorGiftCount = 0;

        if (CommonUtils.isListNotEmpty(giftListResponse.getGiftModels())) {
            try {
                Iterator<GiftModel> it = giftListResponse.getGiftModels().iterator();
                while (it.hasNext()) {
                    GiftModel item = it.next();
                    if (item == null) {
                        continue;
                    }
                    if (item.getType() == 31) {
                        Logger6.d(logTag, "onGiftResponse LIVE_GIFT_TYPE_TREASURE id = " + item.getGiftId());
                    }
                    if (item.getType() == 1) {
                        smallGiftCount++;
                    } else if (item instanceof WebpGiftModel) {
                        if (item.isOnLined()) {
                            webGiftCount++;
                        } else {
                            if (item.isNeedLoad()) {
                                notOnlineNeedLoadWebGiftCount++;
                            }
                        }
                    } else if (item instanceof DecorGiftModel) {
                        decorGiftCount++;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        Logger6.d(logTag, "onGiftResponse isMultiLiveRoom = " + RoomInfoManager.INSTANCE.isMultiLiveRoom() + " smallGiftCount = " + smallGiftCount
                + " ,webGiftCount = " + webGiftCount + " ,notOnlineNeedLoadWebGiftCount = " + notOnlineNeedLoadWebGiftCount + " ,decorGiftCount=" + decorGiftCount);
    }

    /**
     * Only the author, and only with translate permission, gets clickable text, and only on
     * messages sent by other users.
     */
    public void enableTextClick(LiveMsgModel liveMsgModel) {
        if (LiveConfigs.isAnchorTranslateAuth() && getAuthorUid() == LiveConfigs.getCurrentUid() && liveMsgModel != null) {
            if (liveMsgModel.getUserInfo() != null && liveMsgModel.getUserInfo().getUId() != LiveConfigs.getCurrentUid()) {
                liveMsgModel.setNeedHandleTextClick(true);
            }
        }
    }

    public void showSingleChat2(ProfileModel user) {
        try {
            getBottomHolder().getImListHolder().showSingleChat(user);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }
    }

    @Override
    public void onComplete() {
        Logger6.d(logTag, "onMixFinish ");
        // Cleared before the event is posted, so receivers see mixing as finished.
        audioMixing = false;
        EventBusUtils.post(new AudioMixFinishEvent());
    }

    /**
     * On success the popup, top holder and callback are updated. On failure only a toast is shown.
     */
    public void onAttentionCancelResponse(LiveAttentionResponse liveAttentionResponse) {
        if (ResultResponse.Code.SC_SUCCESS == liveAttentionResponse.getCode()) {
            profilePopup.updateFollowed(liveAttentionResponse.getUid());
            topHolder.followCancelResponse(liveAttentionResponse);
            if (getDialogFragment() != null) {
                getDialogFragment().attentionCancelSuccess(liveAttentionResponse.getUid());
            }

        } else {
            showToastSysCenter(R.string.live_remove_attention_failure);
        }
    }

    /**
     * A single tap toggles the panels after delayMillis. A second tap inside that window cancels
     * the pending toggle. With delayMillis 300, taps at 1000 and 1250 ms are 250 ms apart, so the
     * toggle posted by the first is removed.
     */
    public void onBlankClick2() {
        Logger6.d(logTag, "onBlankClick ." + "isAvatarRoom=" + RoomInfoManager.INSTANCE.isAvatarLiveRoom());
        if (!isLandscape()) {
            if (!allowAudioInput) {
                if (!RoomInfoManager.INSTANCE.isAvatarLiveRoom()) {
                    showOrHide(!allowAudioInput);
                }
            } else {
                if (!roomConfig.isShowingKeyBoard()) {
                    // a second click within the delay cancels the pending toggle
                    if (System.currentTimeMillis() - authorUidValue <= delayMillis) {
                        manager.removeCallbacks(hideOrShowRunnable);
                    } else {
                        // Posted rather than run so that a following tap can still remove it.
                        manager.postDelayed(hideOrShowRunnable, delayMillis);
                    }
                }
            }
        }
        // The tap time is stored on every path, including landscape and keyboard-open taps, so the
        // next tap is always measured from this one.
        authorUidValue = System.currentTimeMillis();
        notifyBlankClick();
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder baseLiveHolder : holders) {
                baseLiveHolder.onBlackClick();
            }
        }
    }
    /**
     * Kept as one final instance so removeCallbacks matches the runnable that was posted. It reads
     * allowAudioInput when it runs, not when it was posted.
     */
    public final Runnable hideOrShowRunnable = new Runnable() {
        @Override
        public void run() {
            showOrHide(!allowAudioInput);
        }
    };

    /**
     * The containers are handed over only when the manager is first created; later changes to
     * these fields do not reach it.
     */
    public ConferenceLiveManager getConferenceLiveManager() {
        if (conferenceLiveManager == null) {
            conferenceLiveManager = new ConferenceLiveManager(manager, this);
            conferenceLiveManager.setFlConference(conferenceContainer);
            conferenceLiveManager.setFlStream(streamContainer);
        }
        return conferenceLiveManager;
    }

    public final void handleH5ActiveMsg(LiveMsgModel liveMsgModel) {
        if (liveMsgModel.getMsgModel() != null && liveMsgModel.getMsgModel().getGMessage() != null) {
            String extendsBody = liveMsgModel.getMsgModel().getGMessage().getExtenseBody().toStringUtf8();
            if (!TextUtils.isEmpty(extendsBody)) {
                Logger6.d(logTag, "handleH5ActiveMsg extendsBody " + extendsBody + " AuthorUid " + getAuthorUid() + " RoomId " + getRoomId());
                JsonParser parser = new JsonParser();
                // Gson throws on malformed JSON or a non-object body, and that exception is not
                // caught here.
                JsonObject jObj = parser.parse(extendsBody).getAsJsonObject();
                if (jObj.has("type")) {
                    String type = jObj.get("type").getAsString();
                    String h5Url = "";
                    // Only a startVote body with a non-empty h5Url sends a message; all other
                    // types are ignored.
                    if ("startVote".equals(type)) {
                        if (jObj.has("h5Url")) {
                            h5Url = jObj.get("h5Url").getAsString();
                            if (!TextUtils.isEmpty(h5Url)) {
                                sendHandlerMessage(4091, h5Url);
                            }
                        }
                    }
                }
            }
        }
    }

    public void releaseStackCake() {
        if (stackCakeHolder != null) {
            stackCakeHolder.release();
        }
    }

    public final void dispatchNoticeMsg(LiveMsgModel model) {
        if (model.getType() == 63) {
            handleGptAiMessage(model);
        }
    }

    /**
     * 踢掉多余的麦上position
     */
    public void kickOutOtherUsers() {
        Logger6.d("conference", "kickOutOtherUser isVoiceLive " + RoomInfoManager.INSTANCE.isVoiceLive() + " isMuiltiliving " + RoomInfoManager.INSTANCE.isMultiLiveRoom());
        if (RoomInfoManager.INSTANCE.isPermanentLive() || RoomInfoManager.INSTANCE.isVoiceLive()) {
            List<LiveLianMaiModel> models = getLianMaiController().getLianMaiModels();
            if (CommonUtils.isListNotEmpty(models)) {
                for (LiveLianMaiModel model : models) {
                    if (RoomInfoManager.INSTANCE.isPermanentLive() && model.getUid() > 0) {
                        if (model.getUid() != getAuthorUid()) {
                            kickOutUserNow((int) model.getUid(), 0);
                            Logger6.d("conference", "kickOutOtherUser uid " + model.getUid());
                        } else {
                            Logger6.d(logTag, "kickOutOtherUser 常驻房pk踢人,保留主播位置 " + model.getIndex());
                        }
                    } else if (model.getIndex() > 0 && model.getUid() > 0) {
                        kickOutUserNow((int) model.getUid(), 0);
                        Logger6.d("conference", "kickOutOtherUser uid " + model.getUid());
                    }
                }
            }

        }
    }

    /**
     * An existing dialog is updated and shown again, not rebuilt. The statistics event is saved
     * even when the model is null.
     */
    public void onBalloonConfigResponse(BalloonConfigModel balloonConfigModel) {
        if (balloonConfigModel != null) {
            if (balloonDialog != null) {
                balloonDialog.updateModel(balloonConfigModel);
                Logger6.d(logTag, "onBalloonConfigResponse update model");
            } else {
                balloonDialog = new BalloonMainDialog(balloonConfigModel, this, manager);
                Logger6.d(logTag, "onBalloonConfigResponse init with model");
            }

            balloonDialog.show();
        }
        ClientStatisticsReporter.saveEvent(PPLiveMobConstant.INSTANCE.getBalloon_enter_click());
    }

    /**
     * Any failure, including a null map, is printed and dropped, so the value may silently not be
     * stored.
     */
    public void putLongValue(String key, long value) {
        try {
            cachedUserIds.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The field is set before the request, so it keeps the new value even if the activity rejects
     * it.
     */
    public void setOrientationConfig(int orientationConfig) {
        Logger6.d("orientation", "setOrientationConfig " + orientationConfig);
        this.orientationConfig = orientationConfig;
        try {
            manager.getContext().setRequestedOrientation(orientationConfig);
        } catch (Exception e) {
            Logger6.error(e);
        }
    }


    @Override
    public void dispose() {
        Logger6.d("conference", "onUnstableTimeout roomInfo " + roomModel);
        // Since && binds tighter than ||, this runs when showing or watching outside a permanent
        // room, or when showing or watching in a permanent room that canShowCurrentRoom allows, or
        // when the author is in the room as audience and canShowCurrentRoom allows it.
        if (isShowOrWatch && (!RoomInfoManager.INSTANCE.isPermanentLive() || (RoomInfoManager.INSTANCE.isPermanentLive() && this.canShowCurrentRoom()))
                || RoomInfoManager.INSTANCE.isAuthorAsAudience() && this.canShowCurrentRoom()
        ) {
            // Posted so showServerLostDialog runs later from the manager's queue instead of
            // inside dispose.
            manager.post(() -> showServerLostDialog());
        }
    }

    /**
     * Children without a system user are skipped entirely, including the top holder update.
     */
    public final void handleChildMsgs(LiveMsgModel model) {
        if (CommonUtils.isListNotEmpty(model.getChildModels())) {
            for (LiveMsgModel liveMsgModel : model.getChildModels()) {
                ConnectorSystem.SystemUser systemUser = liveMsgModel.getSystemUser();
                if (systemUser == null) {
                    continue;
                }
                Constant.UserInfo userInfo = systemUser.getUserInfo();
                if (16 == model.getMType()) {
                    updateUserInfo(userInfo);
                }
                // The room owner is never added. Server messages skip the enter notice on
                // reconnect and never add the signed-in user; local messages add the user
                // unconditionally.
                if (15 == model.getMType() && roomModel != null && userInfo.getUId() != roomModel.getUid()) {
                    if (model.isServerMsg()) {
                        if (!systemUser.getIsReconn()) {
                            handleFansEnterRoom(liveMsgModel);
                        }
                        if (userInfo.getUId() != LiveConfigs.getCurrentUid()) {
                            onUserLoginMessage(systemUser, liveMsgModel, userInfo);
                        }
                    } else {
                        onUserLoginMessage(systemUser, liveMsgModel, userInfo);
                    }
                }

                if (model.isServerMsg()) {
                    topHolder.onReceiveMsg(liveMsgModel);
                }
            }
        }
    }

    /**
     * The guard flag is set when the level is above zero, and guardStar is 1 only when the guard
     * user is the signed-in user. The extra info is replaced even when the response is missing,
     * but the mount id is updated only when it is present.
     */
    public void applyGuardInfo() {
        if (getRoomInfoModel() != null && guardInfo != null) {
            UserInfoExtraInfo extraInfo = new UserInfoExtraInfo();
            extraInfo.setGuardLevel(guardInfo.getGuardLevel());
            extraInfo.setGuard(guardInfo.getGuardLevel() > 0);
            if (guardInfo.getResponse() != null) {
                Logger6.d("guard", "onGuardInfoResponse getUserMountId " + guardInfo.getResponse().getUserMountId());
                getRoomInfoModel().setMountId(guardInfo.getResponse().getUserMountId());
                if (guardInfo.getResponse().getGuardUserInfo() != null)
                    extraInfo.setGuardStar(guardInfo.getResponse().getGuardUserInfo().getUid()
                            == LiveConfigs.getCurrentUid() ? 1 : 0);
            } else {
                Logger6.d(logTag, "onGuardInfoResponse getResponse is null");
            }
            getRoomInfoModel().setExtroInfo(extraInfo);
        } else {
            Logger6.d(logTag, "setMountGuardInfo onGuardInfoResponse roominfo or guard is null");
        }
    }

    /**
     * Messages the server directed to this user are not added to the chat list.
     */
    public final void addChatMsg(LiveMsgModel model) {
        if (!model.isServerMsgToThisUser()) {
            model.setTag(getAuthorLeaveMessageRes(27 == model.getType()));
            roomHolder.dispatchLiveMsg(model);
        }
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public MediaStateManager getMediaStateManager() {
        if (mediaStateManager == null) {
            mediaStateManager = new MediaStateManager(manager, this);
        }
        return mediaStateManager;
    }

    /** getMediaStateManager under the names the bottom holder and the watch side call. */
    public MediaStateManager getMediaState() {
        return getMediaStateManager();
    }

    public MediaStateManager getConferenceSwitchConfig() {
        return getMediaStateManager();
    }

    public MediaStateManager getLiveState() {
        return getMediaStateManager();
    }

    /**
     * Both the referenced dialog and any fragment tagged webViewDialog_auto_destory are dismissed.
     * The log line is written only if something was dismissed or the lookup failed.
     */
    public void hideWebDialog() {
        String log = "";
        if (webViewDialog != null) {
            webViewDialog.dismiss();
            log += "hideWebDialog webViewDialog" + "";
        }
        try {

            LiveWebViewDialog autoDismissDialog = (LiveWebViewDialog) manager
                    .getContext().getSupportFragmentManager()
                    .findFragmentByTag("webViewDialog_auto_destory");

            if (autoDismissDialog != null) {
                autoDismissDialog.dismiss();
                log += " , hideWebDialog autoDismissDialog";
            }

        } catch (Exception e) {
            e.printStackTrace();
            log += e.getMessage();
        } finally {
            if (!TextUtils.isEmpty(log)) {
                Logger6.d(logTag, log);
            }
        }

    }

    /**
     * The kick dialog is shown only while the author is in the room as audience.
     */
    public void kickUserIfAudience(int index) {
        if (RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
            showKickOutDialog(index);
        }
    }

    public RoomInfoResponse roomInfo;
    public boolean cameraOrientation;
    public String ownerIconUrl;
    public Runnable pendingRunnable3;
    public RankChangeView rankChangeView;
    public FriendListHolder friendListDialog;
    public FansEnterAnimView fansEnterAnimView;

    /**
     * The fans-entry banner holder, created and registered on first use like the other lazily
     * built holders.
     */
    public FansEnterAnimView getFansEnterHolder() {
        if (fansEnterAnimView == null) {
            fansEnterAnimView = new FansEnterAnimView(manager);
            fansEnterAnimView.initViews(view);
            addHolder(fansEnterAnimView);
        }
        return fansEnterAnimView;
    }
    public boolean giftVoiceFlag;

    /**
     * Builds a new type-1 gift model named from the live_gift_imagic string each time.
     */
    public GiftModel createImagicGiftModel() {
        GiftModel giftModel1 = new GiftModel();
        giftModel1.setType(1);
        giftModel1.setName(manager.getString(R.string.live_gift_imagic));
        return giftModel1;
    }

    /**
     * Never returns null. When the SDK manager is absent or returns null, a new empty set is
     * returned. Otherwise the SDK's own set is returned as is, not a copy.
     */
    public Set<Integer> getConferenceUserSet() {
        ConferenceController sdkManager = this.streamSdkManager;
        Set<Integer> conferenceUsers;
        if (sdkManager != null) {
            conferenceUsers = sdkManager.getConferenceUsers();
        } else {
            conferenceUsers = null;
        }
        return conferenceUsers == null ? new HashSet<>() : conferenceUsers;
    }

    /**
     * Drops null messages and messages for another room, and does the preparation on the calling
     * thread. The type switch runs later through manager.post, so every field the handlers read
     * must be set on the model before that post.
     */
    public synchronized void receiveMsg(final LiveMsgModel liveMsgModel) {
        if (liveMsgModel == null || !isSameRoom(liveMsgModel)) {
            return;
        }
        // The coin total is applied before canShowMsg, so a message that is filtered out still
        // updates the total shown in the top bar.
        topHolder.setTotalCoinsNum(liveMsgModel.getMoneyTotal(), "msg");
        if (!canShowMsg(liveMsgModel)) {
            return;
        }
        liveMsgModel.setReceiveLocalTime(System.currentTimeMillis());
        bindMsgState(liveMsgModel);
        // True when isShowOrWatch is set, or when multi-live is on and the room is a multi-live
        // room.
        liveMsgModel.setMultiLinkingOrShow(isShowOrWatch || (LiveRoomUtils.isMultiLiveOpened && RoomInfoManager.INSTANCE.isMultiLiveRoom()));
        liveMsgModel.onReceiveParseInfo(this);
        updateCurrentUserInfo(liveMsgModel);
        liveMsgModel.setShowOrWatch(isShowOrWatch);
        parsePkInfo(liveMsgModel);
        // For type 30, the current user's white-list flag is stored on the model. Server-sent user
        // popups also carry a one-entry map of sender uid to that sender's white-list flag.
        if (liveMsgModel.getType() == 30) {
            liveMsgModel.setIsWhiteUser(WhiteListManager.getInstance().isInWhiteList(LiveConfigs.getCurrentUid()));
            if (liveMsgModel.getType() == 30
                    && liveMsgModel.getMessage() != null
                    && liveMsgModel.getMessage() instanceof ConnectorUser.UserPopUp) {
                if (liveMsgModel.isServerMsg()) {
                    ArrayMap<Long, Boolean> userList = new ArrayMap<>();
                    userList.put(liveMsgModel.getUserInfo().getUId(), WhiteListManager.getInstance().isInWhiteList(liveMsgModel.getUserInfo().getUId()));
                    liveMsgModel.setSendMsgUserArrayMap(userList);
                }
            }
        }
        // Notice dispatch runs synchronously, before any of the posted type handlers.
        dispatchNoticeMsg(liveMsgModel);
        // Each message gets its own posted task. The handlers therefore see the model in the state
        // it has after every set call above.
        manager.post(new Runnable() {
            @Override
            public void run() {
                // Handler exceptions are caught and logged, so the recorder entry opened below is
                // still removed. The key string must stay identical in record and remove.
                try {
                    LiveMethodRecorder.INSTANCE.record("onReceiveMsg" + liveMsgModel.getType() + "_");
                    switch (liveMsgModel.getType()) {
                        case 11:
                            handleMsgRegist(liveMsgModel);
                            break;

                        case 4:
                        case 12:
                        case 31:
                        case 1001:
                        case 1003:
                            roomHolder.dispatchLiveMsg(liveMsgModel);
                            break;

                        case 33:
                            handleMsgFight(liveMsgModel);
                            break;

                        case 0:
                        case 29:
                            handleLiveTextMsg(liveMsgModel);
                            break;

                        case 2:
                            handleLiveMsg(liveMsgModel);
                            break;

                        case 3:
                            handleMsgLike(liveMsgModel);
                            break;

                        case 5:
                            dispatchUserMsg(liveMsgModel);
                            break;

                        case 6:
                            handleMsgSystem(liveMsgModel);
                            break;

                        case 7:
                            handleMsgOnline(liveMsgModel);
                            break;

                        case 27:
                        case 28:
                            handleDecorMsg(liveMsgModel);
                            break;

                        case 30:
                            roomHolder.onUserPopMessage(liveMsgModel);
                            break;

                        case 35:
                            onLiveMsg(liveMsgModel);
                            break;

                        case 36:
                            postGiftNoticeDelayed(liveMsgModel, false);
                            break;

                        // PK messages also refresh the room-switch view. The badge view is only
                        // touched when games are enabled or the room is a voice live, and only if
                        // the bottom holders exist.
                        case 37:
                        case 38:
                            handlePkMsg(liveMsgModel);
                            updateSwitchRoomView();
                            // 显示徽章漂浮信息
                            if (LiveRoomUtils.isGameEnabled() || isVoiceLive()) {
                                if (null != getBottomHolder() && null != getBottomHolder().getOrCreateBottomHolder()) {
                                    getBottomHolder().getOrCreateBottomHolder().badgeViewVisibility();
                                }
                            }
                            break;

                        // The handler runs first, and then the shared player is stopped in every
                        // case.
                        case 39:
                            handleStopPlay(liveMsgModel);
                            LivePlayerDelegate.INSTANCE.stop();
                            break;

                        case 40:
                            handleRedPackMsg2(liveMsgModel);
                            break;

                        case 41:
                            handleForceOut(liveMsgModel);
                            break;

                        // The same type goes to a different handler depending on whether the
                        // current room is a multi-live room.
                        case 43:
                            if (!RoomInfoManager.INSTANCE.isMultiLiveRoom()) {
                                handleRoomSwitchMsg(liveMsgModel);
                            } else {
                                handleMultiRoomMsg(liveMsgModel);
                            }
                            break;

                        // Skipped entirely while the room is blocked. Types 1 and 60 below follow
                        // the same rule.
                        case 44:
                            if (isRoomBlocked()) {
                                break;
                            }
                            handleMsgGiftUserToUser(liveMsgModel);
                            break;

                        case 45:
                            handleSysNotice(liveMsgModel);
                            break;

                        case 46:
                            refreshLiveState();
                            break;

                        case 47:
                            onLiveMsg(liveMsgModel);
                            break;

                        case 48:
                            handleGuardMsg(liveMsgModel);
                            break;

                        case 49:
                        case 50:
                            handleMsgLike(liveMsgModel);
                            break;

                        case 51:
                            handleStickerMessage(liveMsgModel);
                            break;

                        case 52:
                            handleEmojiMessage(liveMsgModel);
                            break;

                        case 53:
                            handleQaNoticeMsg(liveMsgModel);
                            break;

                        // Fans messages the server addressed to this user are ignored here.
                        case 54:
                            if (!liveMsgModel.isServerMsgToThisUser()) {
                                handleFansMsg(liveMsgModel);
                            }
                            break;

                        case 55:
                            handleTopThreeMsg(liveMsgModel);
                            break;

                        case 56:
                            handleFansGroupMessage(liveMsgModel);
                            break;

                        case 57:
                            handleH5ActiveMsg(liveMsgModel);
                            break;

                        case 58:
                            handleGameWinningMsg(liveMsgModel);
                            break;

                        case 59:
                            handleSystemNotice(liveMsgModel);
                            break;

                        case 1:
                        case 60:
                            if (isRoomBlocked()) {
                                break;
                            }
                            handleMsgGift(liveMsgModel);
                            break;

                        case 61:
                            topHolder.onUserSyncResponse(liveMsgModel);
                            break;

                        case 62:
                            handleDialogMsg(liveMsgModel);
                            break;

                        // Unknown types are dropped silently.
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.log(e.getMessage());
                }
                // Must use the same "onReceiveMsg" + type + "_" key as the record call, or the
                // entry is never cleared.
                LiveMethodRecorder.INSTANCE.remove("onReceiveMsg" + liveMsgModel.getType() + "_");
            }
        });

    }

    /**
     * Empty input is ignored, and JSON that is malformed or not an object throws. Example:
     * {"starNum":3} sets the star level to "3", and an object without starNum changes nothing.
     */
    public final void updateStarCount(String starString) {
        Logger6.d("reflushStarCount ", "--json-->" + starString);
        if (!TextUtils.isEmpty(starString)) {
            JsonObject jsonObject = JsonParser.parseString(starString).getAsJsonObject();
            if (jsonObject.has("starNum")) {
                int starLevel = jsonObject.get("starNum").getAsInt();
                if (topHolder != null) {
                    topHolder.setStarLevel("" + starLevel);
                }
            }
        }
    }

    /**
     * The camera flag is stored before the activity's requested orientation changes.
     */
    public void setOrientation(int orientation, boolean isCamera) {
        cameraOrientation = isCamera;
        Logger6.d("orientation", "setOrientationConfig " + orientation);
        manager.getContext().setRequestedOrientation(orientation);
    }


    /**
     * 选择Game游戏
     */
    public void handleSelectGame(SelectGameDialog.SelectGameDialogType type) {
        createUnityGameHolder();
        int switchType = 2;
        if (type == SelectGameDialog.SelectGameDialogType.VIDEO_ROOM_SWITCH_ROOM) {
            LiveRoomGameMode gameMode = getUnityGameHolder().getRoomGameMode();
            if (gameMode == null) {
                switchType = 2;

                gameMode = getUnityGameHolder().firstEnterUnityGameMode();
            } else {
                switchType = 1;
            }

            if (gameMode == null) {
                gameMode = LiveRoomGameMode.HorseGameMode.INSTANCE;
            }
            int gameId = GameResourceInfo.Games.gameMode2GameId(gameMode);
            ClientStatisticsReporter.INSTANCE.saveEvent("unitygame_entrance_click", gameId, switchType);
            getUnityGameHolder().videoDialogGameEnter(gameMode, true);
        } else {
            getUnityGameHolder().showSwitchGameRoomDialog(type);
        }

    }

    /**
     * pk计时：网络请求
     *
     * @param uid
     * @param streamId
     */
    @Override
    public void onRecordUpdated(final long uid, final String streamId) {
        // Debug timing only, and only while a PK is ongoing. Branch order matters: a uid of zero
        // or less matches by stream id instead of uid. The shown value is milliseconds since the
        // PK receive time.
        if (isPkOngoing()) {
            if (isShowOrWatch && uid <= 0) {
                LiveDebugUtils.showText(this, "pk拉对方流开始网络请求，计时=" + (System.currentTimeMillis() - LiveDebugUtils.INSTANCE.getPkReceiveTime()) + "毫秒");
            } else if (uid == getAuthorUid() || (uid <= 0 && streamId != null && streamId.equals(LiveDebugUtils.INSTANCE.getPkStreamId()))) {
                // PK拉房主流网络请求
                LiveDebugUtils.showText(this, "pk拉房主流开始网络请求，计时=" + (System.currentTimeMillis() - LiveDebugUtils.INSTANCE.getPkReceiveTime()) + "毫秒");
            } else if ((pkStatus != null && pkStatus.getPkWithUid() == uid) || (uid <= 0 && streamId != null && streamId.equals(LiveDebugUtils.INSTANCE.getPkWithStreamId()))) {
                LiveDebugUtils.showText(this, "pk拉对方流开始网络请求，计时=" + (System.currentTimeMillis() - LiveDebugUtils.INSTANCE.getPkReceiveTime()) + "毫秒");
            }
        }
    }

    @Override
    public int getConferenceUserIndex(int userId) {
        // Outside a multi-live room every user gets index 0.
        return RoomInfoManager.INSTANCE.isMultiLiveRoom() ? getLianMaiHolder().getUserIndexById(userId) : 0;
    }

    /**
     * 横屏  W=width  H=height
     */
    public int getScreenOrientation() {
        int dm = manager.getContext().getResources().getConfiguration().orientation;
        if (dm == Configuration.ORIENTATION_LANDSCAPE) {
            if (CommonUtils.getSafeActivityWidth(manager.getContext()) > CommonUtils.getActivityHeight(manager.getContext())) { //宽高
                return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            } else {// 高宽
                return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            }
        }

        return dm;
    }

    /**
     * The whole list is scanned, so the last entry with a matching id wins. If nothing matches and
     * uid is the current user, the mount from the current profile is used. The result can still be
     * null.
     */
    public MallMountInfo.MountInfo findMountInfo(long uid, int mountId) {
        MallMountInfo.MountInfo mountInfo = null;
        try {
            for (MallMountInfo.MountInfo info : mountInfoList) {
                if (mountId == info.getMountId()) {
                    mountInfo = info;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }
        if (mountInfo == null && uid == LiveConfigs.getCurrentUid()) {
            if (LiveConfigs.getCurrentProfile() != null) {
                mountInfo = LiveConfigs.getCurrentProfile().getMountInfo();
            }
        }
        return mountInfo;
    }

    /**
     * Returns the first match, unlike findMountInfo, and null when nothing matches or the scan
     * throws.
     */
    public MallMountInfo.MountInfo findMountInfoById(int mountId) {
        try {
            for (MallMountInfo.MountInfo info : mountInfoList) {
                if (mountId == info.getMountId()) {
                    return info;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }
        return null;
    }

    /**
     * Creates the holder at most once, and only after the view exists. If initViews throws, the
     * holder stays assigned and is not created again.
     */
    public final void initFriendListHolder() {
        try {
            if (friendListDialog == null && view != null) {
                friendListDialog = ChatProcessorFacade.buildFriendListDialog2(manager);
                friendListDialog.setOnFriendListHolderAddListener(this);
                friendListDialog.initViews(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A key that is present with value 1 switches that sound off: the flag becomes false. Any
     * other value sets the flag to true, and a missing key leaves the flag unchanged. Example:
     * {"anchorMountVoice":1} makes avatarFlag false, so mountVoiceOn ends up false.
     */
    public void onSoundSwitchUpdate(LiveMsgModel liveMsgModel, String speakerSettingJson) {
        Logger6.d("LiveRoomSoundSwitch", "liveRoomSoundSwitchUpdate json " + speakerSettingJson);
        if (!TextUtils.isEmpty(speakerSettingJson)) {
            JsonObject voiceElement = JsonParser.parseString(speakerSettingJson).getAsJsonObject();
            if (voiceElement.has("anchorMountVoice")) {
                boolean backAnchorMountVoiceOn = voiceElement.get("anchorMountVoice").getAsInt() == 1;
                // The notice is shown only on a change from on to off, and only when isShowOrWatch
                // is false.
                if (backAnchorMountVoiceOn && avatarFlag && !isShowOrWatch) {
                    sendHandlerMessage(4072, getString(R.string.live_mount_sound_close));
                }
                avatarFlag = !backAnchorMountVoiceOn;
            }
            if (voiceElement.has("anchorGiftVoice")) {
                boolean backAnchorGiftVoiceOn = voiceElement.get("anchorGiftVoice").getAsInt() == 1;
                if (backAnchorGiftVoiceOn && giftVoiceFlag && !isShowOrWatch) {
                    sendHandlerMessage(4072, getString(R.string.live_gift_sound_close));
                }
                giftVoiceFlag = !backAnchorGiftVoiceOn;
            }
            // With isShowOrWatch set, the global switches copy the flags directly. Otherwise an
            // off flag forces the switch off, and an on flag defers to the user's profile setting,
            // where 0 means on.
            if (isShowOrWatch) {
                LiveRoomUtils.isPlayCarSound = avatarFlag;
                LiveRoomUtils.isPlayGiftSound = giftVoiceFlag;
            } else {
                if (!avatarFlag) {
                    LiveRoomUtils.isPlayCarSound = false;
                } else {
                    ProfileSettingsModel profileSettingsModel = LiveConfigs.getCurrentProfile().getProfileSettingsModel();
                    if (profileSettingsModel != null) {
                        LiveRoomUtils.isPlayCarSound = profileSettingsModel.getUserMountVoice() == 0;
                    }
                }

                if (!giftVoiceFlag) {
                    LiveRoomUtils.isPlayGiftSound = false;
                } else {
                    ProfileSettingsModel profileSettingsModel = LiveConfigs.getCurrentProfile().getProfileSettingsModel();
                    if (profileSettingsModel != null) {
                        LiveRoomUtils.isPlayGiftSound = profileSettingsModel.getUserGiftVoice() == 0;
                    }
                }
            }
        }
    }

    /**
     * Created and registered once. Later calls reuse the same holder.
     */
    public final void initGptResultBubbleHolder() {
        if (gptResultBubbleHolder == null) {
            gptResultBubbleHolder = new LiveGPTResultBubbleHolder(manager);
            gptResultBubbleHolder.initViews(view);
            addHolder(gptResultBubbleHolder);
        }
    }

    /**
     * The user is removed from the SDK conference first. The lian-mai view is then updated only
     * when that holder exists.
     */
    public void kickOutUserNow(int uid, long cid) {
        Logger6.d("LiveMultiLiveHolder", "kickOutUserNow uid " + uid + " ,cid = " + cid);
        StatisticsManager.onEvent("chatroom_videochat_host_end");
        kickOutUserFromConference(uid);
        if (getLianMaiHolder() != null) {
            getLianMaiHolder().kickOutUser(uid, cid);
        }
    }

    /**
     * diamondBound is set before anything else, so it stays true even if a later step throws.
     * Dialogs are dismissed and the close event is posted even when the result has no response.
     * Balances are updated only when a response is present.
     */
    public void onBuyGuardianResponse(GuardSendResponse result) {
        try {
            diamondBound = true;
            if (getGuardianHolder() != null) {
                getGuardianHolder().refresh();
                getGuardianHolder().dismissPopOnShowFinish();
            }
            AbstractGuardianOpeningDialogFragment fragment = guardianDialog;
            if (fragment != null) {
                fragment.buyGuardianResponse(result);
                guardianDialog.dismiss();
            }
            ReferenceUtil.release(new FansGroupDialogCloseEvent());
            if (result.getResponse() == null) {
                return;
            }
            topHolder.setTotalCoinsNum(result.getResponse().getHostAccBill(), "onBuyGuardian");
            roomHolder.giftHolder.updateDiamond(result.getResponse().getDiamond(), "BaseLiveDC_BuyGuardianResponse");
            getGuardianHolder().updateView();
            Logger6.log("Diamond be bound up with：onBuyGuardianResponse response= " + result);
        } catch (Exception e) {
            Logger6.d("BaseLiveDC", "onBuyGuardianResponse" + e);
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * Does nothing without an SDK manager.
     */
    public void kickOutUserFromConference(int uid) {
        ConferenceController sdkManager = this.streamSdkManager;
        if (sdkManager != null) {
            sdkManager.kickOutUserFromConference(uid);
        }
    }

    @Subscribe
    public void onBluetoothStatusChange(DLBluetoothStatus status) {

        Logger6.d(this.logTag, "onBluetoothStatusChange=" + (status == null ? "null" : status.getMsg()));
        // Disconnected selects volume type 0 and connected selects 2. Null and any other status
        // leave the volume type unchanged.
        if (status == DLBluetoothStatus.DISCONNECTED) {
            IStreamSdkManagerInterface sdkManager = this.streamSdkManager;
            if (sdkManager != null) {
                sdkManager.setVolumeType(0);
            }

        } else if (status == DLBluetoothStatus.CONNECTED) {
            IStreamSdkManagerInterface sdkManager = this.streamSdkManager;
            if (sdkManager != null) {
                sdkManager.setVolumeType(2);
            }
        }
    }

    // Re-posts the gift change event every 30 seconds while the gift popup is shown.
    public void startPopupTimer() {
        try {
            if (pendingRunnable != null) {
                manager.removeCallbacks(pendingRunnable);
                pendingRunnable = null;
            }
            manager.postDelayed(pendingRunnable = new Runnable() {
                @Override
                public void run() {
                    if (BaseLiveDc.this.manager.getContext().isFinishing()) {
                        return;
                    }
                    // The task re-posts itself only while the gift popup is showing. Once the
                    // popup is hidden or the activity is finishing, the chain ends and needs
                    // another startPopupTimer call.
                    if (roomHolder != null && roomHolder.getGiftHolder() != null && roomHolder.getGiftHolder().isPopShow()) {
                        ReferenceUtil.release(new GiftoChangeEvent());
                        BaseLiveDc.this.manager.postDelayed(this, 30 * 1000);
                    }
                }
            }, 30 * 1000);
        } catch (Exception e) {
            Logger6.printException(e);
        }
    }

    /**
     * Only switches back to sensor orientation when landscape should be used. Otherwise
     * orientation is left as it is.
     */
    public void dismissGuardianDialogs() {
        if (BaseLiveDc.this.shouldUseLandscapeOrientation()) {
            BaseLiveDc.this.setOrientationConfig(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }
    public ListenerContract groupListDialog;
    public boolean inviteRequesting;

    /**
     * Web view requests made in landscape are parked here, as a url or as params, instead of being
     * shown.
     */
    public String pendingUrl;
    public boolean isWebViewShown;


    public void handleRedPackResponse(RedPacketResponse redPacketResponse) {
        // Any exception in this block is logged and swallowed, so a failing step skips the rest.
        try {
            // The holder is told before the result code is checked, so it also sees failed takes.
            if (null != redPackHolder) {
                redPackHolder.onRedPackTakeResponse(redPacketResponse);
            }

            if (ResultResponse.Code.SC_SUCCESS == redPacketResponse.getCode()) {
                LiveRedPackRequest request = redPacketResponse.getRequest();
                final RedpacketNormalTake.Response response = redPacketResponse.getResponse();
                if (RedPackTypeConstants.INSTANCE.getANNIVERSARY_BOX() == request.getRedPackType() && null != response) {
                    // Anniversary boxes get extra handling through the task executor bound to the
                    // manager's lifecycle owner.
                    TaskExecutor.getInstance().execute(manager.getLifecycleOwner(), () -> BaseLiveDc.this.onRedPackTakeResponse(response));
                }
                Logger6.log("Diamond be bound up with：onRedPackTakeResponse redpack 抢红包成功,giftId= " + response.getGiftId() + ",userAccount= " + response.getUserAccount() + ",redpacketAmount= " + response.getRedpacketAmount() + ",giftType= " + response.getGiftType() + ",num= " + response.getNum());
                // Only a positive account balance is cached. Zero leaves the cached value as it
                // was.
                if (response.getUserAccount() > 0L) {
                    LiveConfigs.cacheLiveConfig(response.getUserAccount(), "BaseLiveDC_onRedPackTaskResponse");
                }
                if (response.getGiftType() == 3) {
                    manager.sendEmptyMessage(2034);
                }
                LiveMsgSender.sendRedPackResult(manager, redPacketResponse, LiveConfigs.buildUserInfoFromRoom(getRoomInfoModel()));

                // The balance refresh is posted to the manager and only happens when the bottom
                // gift holder exists now. Normal red pack types refresh the balance from the take
                // response. The GIFTO type refreshes a separate balance from the outer response.
                // Other types change nothing.
                if (null != roomHolder && null != roomHolder.getGiftHolder()) {
                    manager.post(new Runnable() {

                        @Override
                        public void run() {
                            RedPackTypeConstants constants = RedPackTypeConstants.INSTANCE;
                            if (constants.isNormalRedPackType(request.getRedPackType())) {
                                roomHolder.getGiftHolder().updateDiamond(response.getUserAccount(), "BaseLiveDC_Onredpack");
                            } else if (request.getRedPackType() == constants.getREDPACK_GIFTO()) {
                                roomHolder.getGiftHolder().updateGiftCategory(redPacketResponse.getUserAccountGifTo());
                            }

                        }
                    });
                }

            }
        } catch (Exception ex) {
            Logger6.error(ex);
        }
    }

    public void handleExchangeCoinSuccess(DiamondExchangeConfigModel model) {

        // The new diamond count is cached before the dialog and the result event see it.
        LiveConfigs.cacheLiveConfig(model.getDiamondCount(), "BaseLiveDC_handleExchangeCoinSuccess");
        // Only an open dialog that implements IExchangeCoinBridge receives the manager and the
        // config model.
        if (dialogFragment != null && dialogFragment instanceof IExchangeCoinBridge) {
            ((IExchangeCoinBridge) dialogFragment).getBaseUpManager(manager);
            ((IExchangeCoinBridge) dialogFragment).getDiamondExchangeConfigModel(model);
        }
        ReferenceUtil.release(new ExchangeCoinResultEvent(true, model.getCoinCount()));
    }

    public void handlePackListResponse(PackListResponse packListResponse) {
        // Null or failed responses leave the pack list unchanged. roomHolder must already exist,
        // so initHolders has to have run.
        if (packListResponse != null && packListResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
            roomHolder.setPackList(packListResponse);
        }
    }

    /**
     * In landscape nothing is shown now. The params are kept in webViewParams and orientation
     * config 1 is requested.
     */
    public void showWebView(WebViewParams webViewParams) {
        try {
            if (isLandscape()) {
                setOrientationConfig(1);
                this.webViewParams = webViewParams;
                return;
            }
            // The current dialog is passed in so it can be reused. A null result keeps the
            // previous reference, and the dismiss listener is set on every dialog returned.
            LiveWebViewDialog liveWebViewDialog = LiveJumpHelper.showWebViewDialog(manager.getContext(), webViewDialog, webViewParams);
            if (liveWebViewDialog != null) {
                webViewDialog = liveWebViewDialog;
            }
            if (liveWebViewDialog != null) {
                liveWebViewDialog.setOnWebViewDialogDismissListener(() -> onWebViewDialogDismissed());
            }
        } catch (Exception ex) {
            Logger6.error(ex);
        }
    }

    @Override
    public void clear() {
        Logger6.debug("conference", "onUnstable roomInfo " + roomModel);
        // Only when isShowOrWatch is set. Non-permanent rooms always get the reconnect dialog,
        // which is posted to the manager rather than shown inside this callback.
        if (isShowOrWatch) {
            RoomInfoManager infoManager = RoomInfoManager.INSTANCE;
            if (!infoManager.isPermanentLive()) {
                manager.post(() -> showReconnectDialog());
            } else {
                // Inside this branch the room is permanent, so the reconnect dialog depends only
                // on canShowCurrentRoom().
                if (!infoManager.isPermanentLive() || canShowCurrentRoom()) {
                    manager.post(() -> showReconnectDialog());
                }
            }
        }
    }

    @Nullable
    public StickerItem getStreamInfo(String key) {
        if (streamManager != null) {
            // Returns null when no stream manager is attached.
            return streamManager.getSticker(key);
        }
        return null;
    }

    /**
     * Builds the toast text for an anniversary box take. A missing expire time gives "0" days, a
     * missing gift id gives 0, and a missing type falls to the default message.
     */
    public String buildAnniversaryTakeMessage(AnniversaryTakeResult result) {
        String expDate = "0";

        if (result.getExpireTime() != null) {
            expDate = TimeUtils2.getDaysCount(result.getExpireTime());
        }

        long itemId = 0L;
        if (result.getGiftId() != null) {
            itemId = result.getGiftId();
        }
        int itemType = result.getGiftType() != null ? result.getGiftType() : 0;
        String message = "";
        switch (itemType) {
            case 1:
                String ucoin = manager.getString(R.string.share_pack_ucoin);
                message = StringUtils.format(manager.getString(R.string.box_take_message), ucoin, result.getNum());
                break;
            case 2:
                String exp = manager.getString(R.string.exp);
                message = StringUtils.format(manager.getString(R.string.box_take_message), exp, result.getNum());
                break;
            case 3:
                String packPro;
                try {
                    // Looks up the name in the current user's prop table. No session, no row, an
                    // empty name or any exception all fall back to the generic pack_pro text.
                    PropModelDao instance = TempDaoManager.getInstance(manager.getContext()).getDaoSession(UserSession.getUserId()) != null ? TempDaoManager.getInstance(manager.getContext()).getDaoSession(UserSession.getUserId()).getPropModelDao() : null;
                    if (instance != null) {
                        PropModel wishPropModel = instance.queryBuilder().limit(1)
                                .where(PropModelDao.Properties.Id.eq(itemId)).unique();
                        if (wishPropModel == null || TextUtils.isEmpty(wishPropModel.getName())) {
                            packPro = manager.getString(R.string.pack_pro);
                        } else {
                            packPro = wishPropModel.getName();
                        }

                    } else {
                        packPro = manager.getString(R.string.pack_pro);
                    }


                } catch (Exception e) {
                    Logger6.error(e);
                    packPro = manager.getString(R.string.pack_pro);
                }
                message = StringUtils.format(manager.getString(R.string.box_take_message), packPro, result.getNum());
                break;
            case 4:
                // Unknown gift ids keep the generic gift name.
                GiftModel giftModel = getGiftModelById(itemId);
                String gift = manager.getString(R.string.live_gift_imagic);
                if (giftModel != null) {
                    gift = giftModel.getName();
                }
                message = StringUtils.format(manager.getString(R.string.box_take_message), gift, result.getNum());
                break;
            // These types show only the days count from the expire time.
            case 5:
                message = StringUtils.format(manager.getString(R.string.uplive_lottery_accessoires_toast_3_770), expDate);
                break;
            case 6:
                message = StringUtils.format(manager.getString(R.string.uplive_lottery_accessoires_toast_1_770), expDate);
                break;
            case 7:
                message = StringUtils.format(manager.getString(R.string.uplive_lottery_accessoires_toast_2_770), expDate);
                break;
            case 8:
                message = StringUtils.format(manager.getString(R.string.uplive_lottery_accessoires_toast_4_770), expDate);
                break;
            case 9:
                message = StringUtils.format(manager.getString(R.string.uplive_lottery_accessoires_toast_5_770), expDate);
                break;
            default:
                message = manager.getString(R.string.uplive_treasurebox_grab_3_770);
                break;
        }

        return message;
    }

    /**
     * Chat text and win animation for a lucky gift prize notice. Nothing is shown for a notice
     * belonging to another room.
     */
    public final void handleLuckGiftPrizeMsg(LiveMsgModel liveMsgModel, ConnectorSystem.SystemNotice systemNotice) {
        int snType = systemNotice.getSnType();
        Logger6.debug(logTag, "handleLuckGiftPrizeMsg----> snType = " + snType + " ," + "json = " + systemNotice.getExtJson() + ",userInfo = " + (liveMsgModel.getUserInfo() != null ? liveMsgModel.getUserInfo().getUId() : ""));
        if (liveMsgModel.getGMessage() != null) {
            long roomId = liveMsgModel.getGMessage().getRoomId();
            // A missing message or a room id of zero or less counts as this room.
            if (roomId > 0 && roomId != getRoomId()) {
                Logger6.debug(logTag, "handleLuckGiftPrizeMsg not same room return");
                return;
            }
        }
        LuckyGiftExtraInfo extInfo = new Gson().fromJson(systemNotice.getExtJson(), LuckyGiftExtraInfo.class);
        String msg = null;
        JsonObject content = extInfo.getContent();
        // Text is picked by the app's default language, then en-US, then empty. With no content at
        // all msg stays null and no chat line is dispatched.
        if (content != null) {
            if (content.has(AppConfig.defaultLanguage)) {
                msg = content.get(AppConfig.defaultLanguage).getAsString();
            } else if (content.has("en-US")) {
                msg = content.get("en-US").getAsString();
            } else {
                msg = "";
            }

        }
        String redFontMsg = "";

        if (!TextUtils.isEmpty(msg)) {
            int tag = 6;
            redFontMsg = msg;
            // Type 81 uses tag 25 and the winText translation as the animation caption, falling
            // back to the chat text when that comes out empty. Every other type uses tag 6 and the
            // chat text.
            if (snType == 81) {
                int tag1 = 25;
                JsonObject winText = extInfo.getWinText();
                if (winText != null) {
                    if (winText.has(AppConfig.defaultLanguage)) {
                        redFontMsg = winText.get(AppConfig.defaultLanguage).getAsString();
                    } else if (winText.has("en-US")) {
                        redFontMsg = winText.get("en-US").getAsString();
                    } else {
                        redFontMsg = "";
                    }
                }
                if (TextUtils.isEmpty(redFontMsg)) {
                    redFontMsg = msg;
                }
                tag = tag1;

            }
            int finalTag = tag;
            // The regex matches a backslash followed by n as two literal characters, so a received
            // text like "a\nb" becomes "ab". redFontMsg was taken before this and keeps them.
            msg = msg.replaceAll("\\\\n", "");
            liveMsgModel.setTag(finalTag, msg);
            roomHolder.dispatchLiveMsg(liveMsgModel);
        }

        // A win gift id of zero means there is nothing to animate. The animation plays only when
        // isAuthorOrTargetSelf accepts the sender and receiver, each of which is 0 when absent.
        if (extInfo.getWinGiftId() != 0) {
            long toUid = liveMsgModel.getGiftMsgModel() != null ? liveMsgModel.getGiftMsgModel().getGiftReceiveUid() : 0;
            boolean canPlayWebpAnimation = shouldShow(liveMsgModel.getUserInfo() != null ? liveMsgModel.getUserInfo().getUId() : 0, toUid);
            if (!canPlayWebpAnimation) {
                Logger6.debug(logTag, "handleLuckGiftPrizeMsg canPlayWebpAnimation is false");
                return;
            }
            // Counts of zero or less play once.
            int winCount = extInfo.getWinCount() > 0 ? extInfo.getWinCount() : 1;
            Logger6.debug(logTag, "handleLuckGiftPrizeMsg----> winGiftCount = " + winCount);
            GiftModel giftModel = getGiftModelById(extInfo.getWinGiftId());
            // Only webp gift models animate. Other gift types and unknown ids stop here.
            if (giftModel instanceof WebpGiftModel) {
                WebpGiftModel webpGiftModel = (WebpGiftModel) giftModel;
                Logger6.debug(logTag, "handleLuckGiftPrizeMsg webpGiftModel " + webpGiftModel.getGiftId());
                // The sound is fetched when missing locally, whether or not the animation itself
                // is cached.
                if (!TextUtils.isEmpty(webpGiftModel.getSoundUrl()) && !CacheManager.INSTANCE.isGiftResourceLocalExist(webpGiftModel.getSoundUrl())) {
                    CacheManager.INSTANCE.downloadUrlToCache(new Task().setMd5(webpGiftModel.getSoundMD5()).setUrl(webpGiftModel.getSoundUrl()).setPath(StorageUtils.Configs.PENGPENG_GIFT_DIR_INTERNAL));
                }
                AnimationUserModel animationUserModel = new AnimationUserModel(liveMsgModel.getUserInfo().getUserName(), liveMsgModel.getUserInfo().getUserIcon(), 0L
                        , null, LiveRoomUtils.findVipLevel(liveMsgModel.getUserInfo().getUserLabelsList()), liveMsgModel.getUserInfo());
                // Without a cached animation the gift is queued as a delayed gift before the
                // download starts. Otherwise it plays winCount times unless a running game
                // suppresses gift animations for this sender.
                if (!webpGiftModel.isWebpGiftInCache()) {
                    Logger6.debug(logTag, "handleLuckGiftPrizeMsg is not in cache " + webpGiftModel.getGiftId());
                    StatisticsManager.onEventHappenCount(new RequestConfig(manager.getContext(), "webp_dowload"));
                    createDelayGift(animationUserModel, winCount, false, webpGiftModel);
                    downloadWebpAnimation(webpGiftModel);
                } else {
                    long sendUid = liveMsgModel.getUserInfo() != null ? liveMsgModel.getUserInfo().getUId() : 0;
                    Logger6.debug(logTag, "handleLuckGiftPrizeMsg start play " + webpGiftModel.getGiftId() + " , sendUid = " + sendUid);
                    if (!isGameIgnoreGiftAnimation(sendUid, "handleLuckGiftPrizeMsg")) {
                        for (int i = 0; i < winCount; i++) {
                            animationHolder.playLuckyGiftAnimation(webpGiftModel.getAnimUrl(), webpGiftModel.getSoundUrl(), animationUserModel, redFontMsg,
                                    webpGiftModel.hasPAGRes(), webpGiftModel.hasMp4Res());
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates every holder. mediaStateManager must be set before this call, because roomHolder is
     * registered with it.
     */
    public void initHolders() {
        messageHandler = new LiveEnterRoomHolder(manager);
        topHolder = new LiveTopHolder(manager, this);
        // isShowOrWatch is copied once, so later changes to the field do not reach topHolder.
        topHolder.isShowOrWatch = isShowOrWatch;
        // The guardian seat sits in the top bar; rooms whose layout has no seat get no holder.
        if (view.findViewById(R.id.flGuardian) != null) {
            guardianHolder = new GuardianSeatHolder(manager);
        }
        mediaHolder = new LiveCaptureHolder(manager, this);
        animationHolder = new LiveAnimationHolder(manager, this);
        roomHolder = new LiveBottomHolder(manager, this);
        mediaStateManager.addSwitchStateChangeListener(roomHolder);
        chatHolder = new LoudSpeakComponent(manager);
        activityHolder = new RankChangeView(manager);
        profilePopup = new ProfilePopup((BaseManager) manager, true);
        vipPopup = new VipPopup(manager, false);
        giftBoxHolder = new MarqueeHolder(manager);
        redPackHolder = new LiveRedPackHolder(manager);
        pkHolder = new LivePkHolder(manager);
        multiPkHolder = new LiveMultiPkHolder(manager);
        conferenceHolder = new LianMaiController(manager);
        groupListDialog = ChatProcessorFacade.buildGroupListDialog2(manager);
        ferrariAnimationHolder = new LiveFerrariAnimationHolder(manager, view);
        screenShotHolder = new LiveScreenShotHolder(manager);
        gestureHintHolder = new LiveGestureHintHolder(manager);
        dreamGiftHolder = new LiveDreamGiftHolder(manager);
        luckyPagTimerHolder = new LiveLuckyPagTimerHolder(manager);
        halfScreenHolder = new HalfScreenWindowHolder(manager);
        luckyPagShowHolder = new LiveLuckyPagShowHolder(manager);
        luckyPagJoinUserHolder = new LiveLuckyPagJoinUserHolder(manager);
        luckyPagWinnerHolder = new LiveLuckyPagWinnerResultHolder(manager);
        luckyPagWinnerHolder.setType(4097);
        floatIconHolder = new LiveFloatIconManagerHolder(manager);
        // Created last because it takes the conference holder built above.
        conferenceReportManager = new ConferenceLiveReportManager(manager, conferenceHolder);
    }

    public void showKickOutDialog(int uId) {
        // Skips the dialog when the activity is finishing. Confirming kicks the user with 0 as the
        // second argument, and cancelling only dismisses.
        if (!manager.getContext().isFinishing()) {
            manager.showAlert(R.string.hint, R.string.conference_kickout, R.string.cancel, R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    kickOutUserNow(uId, 0L);
                    dialog.dismiss();
                    Logger6.debug("conference", "主播 " + getAuthorName() + " 主动踢出了 uid " + uId + " getAuthorUid " + getAuthorUid());
                }
            });
        }
    }

    public void onConfigInfoResponse(RoomConfigInfoModel infoModel) {
        if (infoModel != null) {
            // Treasure info is handled at once only when gifts are loaded. Otherwise it waits in
            // treasureInfo.
            if (null != giftMap && giftMap.size() > 0) {
                handleTreasure(infoModel.getTreasureInfo());
            } else {
                treasureInfo = infoModel.getTreasureInfo();
            }
            setPhoneAuth(infoModel.getPhoneAuth());

            if (infoModel.getLoudSpeak() != null) {
                Logger6.debug(logTag, "onConfigInfoResponse getLoudSpeak = " + infoModel.getLoudSpeak().print());
                // The loud speak notice is handled unless room-message filtering is on and its
                // country is not allowed.
                if (!AuditSwitchConstant.INSTANCE.shouldFilterLiveRoomMsg() || RegionUtils2.isAllowedCountry(infoModel.getLoudSpeak().getsCountryCode())) {

                    handleLoudSpeak(infoModel.getLoudSpeak());
                }
            }
            roomHolder.onRoomConfigInfo(infoModel);
            if (null != redPackHolder) {
                redPackHolder.onConfigInfoResponse(infoModel, getGiftMap());
            }
            // afterConfigInfoLoaded runs through the task executor bound to the lifecycle owner,
            // after the room config has been applied to the holders.
            TaskExecutor.getInstance().execute(manager.getLifecycleOwner(), new Runnable() {
                @Override
                public void run() {
                    afterConfigInfoLoaded();
                }
            });
        }
    }

    public void handleRejectInvite(ResponseBaseModel responseBaseModel) {
        // The flag is cleared before the switch-room view refreshes, so the view sees no invite
        // pending.
        inviteRequesting = false;
        updateSwitchRoomView();
        getPkTypeSelectHolder().onRejectInviteResponse(responseBaseModel);
    }

    public void resumeHalfScreenGame() {
        // Clears the pause-once flag only when both the Unity game holder and its half-screen
        // holder exist.
        if (getUnityGameHolder() != null && getUnityGameHolder().getHalfScreenGameHolder() != null) {
            getUnityGameHolder().getHalfScreenGameHolder().setPauseGameWhenActivityThisOncePause(false);
        }
    }


    public void showWebViewUrl(String url) {
        try {
            // In landscape the url is kept in pendingUrl and orientation config 1 is requested
            // instead of opening anything.
            if (isLandscape()) {
                pendingUrl = url;
                this.setOrientationConfig(1);
                return;
            }
            Uri uri = Uri.parse(url);
            String isNewWindowOpen = uri.getQueryParameter("newwindow");
            // newwindow=1 opens a fresh dialog that is neither reused nor stored. Any other value
            // reuses webViewDialog. Parse failures land in the catch and are only logged.
            if (!TextUtils.isEmpty(isNewWindowOpen) && "1".equals(isNewWindowOpen)) {
                LiveJumpHelper.showWebViewDialog(manager.getContext(), null, new WebViewParams(new WebViewModel().setUrl(url).setStartTime(getAuthorUid()).setEndTime(getRoomId())));
            } else {
                LiveWebViewDialog liveWebViewDialog = LiveJumpHelper.showWebViewDialog(manager.getContext(), webViewDialog, new WebViewParams(new WebViewModel().setUrl(url).setStartTime(getAuthorUid()).setEndTime(getRoomId())));
                if (liveWebViewDialog != null) {
                    webViewDialog = liveWebViewDialog;
                }
            }
        } catch (Exception ex) {
            Logger6.error(ex);
        }
    }
    public FrameLayout frameLayout;
    public boolean orientationLocked;
    public LongSparseArray<Long> giftTimeMap;
    public boolean orientationReady;
    public boolean isPkInviting;
    public Runnable delayedRunnable;

    @Override
    public void initViews() {
        AnimationConfigs.INSTANCE.resetDefault(manager.getContext());
        // The room config is built and published to RoomInfoManager before the holders are
        // created, so their initialisation can read it.
        roomConfig = new RoomConfig(this);
        roomConfig.setFromPageSource(greedyIconCode);
        roomConfig.setOnFriendListHolderAddListener(this);

        RoomInfoManager.INSTANCE.setRoomConfig(roomConfig);

        cachedUserIds = new HashMap<>();
        conferenceContainer = view.findViewById(R.id.flConference);
        streamContainer = view.findViewById(R.id.flStream);
        constraintContainer = view.findViewById(R.id.rlLive);
        // Posted so the height is measured after the first layout pass rather than while the views
        // are still unmeasured.
        constraintContainer.post(() -> {
            measureContentHeight();
        });
        frameLayout = view.findViewById(R.id.mainLayout);
        stickerContainer = view.findViewById(R.id.stickerContainer);
        initHolders();
        initBaseData();
        initStreamViews();
        initTopViews();
        initBottomViews();
        initHolderViews(view);
        notifyTopInitFinish();
        // Replays a fight message received before the views existed. animationHolder is available
        // only after initHolders.
        if (lastFightMsg != null) {
            animationHolder.handlePokemonMessage(lastFightMsg);
        }
        TaskExecutor.getInstance().runWithLifecycle(manager.getLifecycleOwner(), new Runnable() {
            @Override
            public void run() {
                BaseLiveDc.this.storageHintShown = LiveConfigs.isStoragePermissHintReceive();

                Logger6.d(logTag, "initViews shouldFilterLiveMsg = " + AuditSwitchConstant.INSTANCE.shouldFilterLiveRoomMsg()
                        + ",hasHintStorageReceive = " + BaseLiveDc.this.storageHintShown + " ,isSignUP = " + LiveConfigs.isRealNameVerified() + " ,grade = "
                        + LiveConfigs.getProfileInt() + " ,isChinaAuditOpen = " + LiveConfigs.isChinaAuditOpen() + " ,isFitCHMinVerifyGrade= "
                        + LiveConfigs.isFitChMinVerifyGrade() + " ,getProfileModel = " + LiveConfigs.getCurrentProfile());
            }
        });

        // frameLayout2 is only looked up inside initHolderViews, so this listener must be added
        // after initHolderViews(view) above; moving it earlier would dereference a null field.
        frameLayout2.addListener(0, new LiveFrameLayout.OnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent event) {
                return false;
            }

            @Override
            public boolean onMove(@NonNull MotionEvent event) {
                return false;
            }

            @Override
            public void onUp(@NonNull MotionEvent event) {

            }

            @Override
            public boolean onBlankClick(float x, float y) {
                // Clicks on blank space go to one game view, checked in this order: the room's own
                // game view in a game room, then a visible video-dialog game view, then the silver
                // game view in a silver game room. Returning false leaves the click unconsumed.
                if (BaseLiveDc.this.getUnityGameHolder() != null) {
                    View gameView = BaseLiveDc.this.getUnityGameHolder().getGameView();
                    if (isGameRoom() && gameView != null) {
                        return dispatchGameClick(gameView, x, y);
                    } else {

                        View videoDialogGameView = BaseLiveDc.this.getUnityGameHolder().getVideoDialogGameView();
                        if (videoDialogGameView != null && videoDialogGameView.getVisibility() == View.VISIBLE) {
                            return dispatchGameClick(videoDialogGameView, x, y);
                        } else {

                            View videoSilverGameView = BaseLiveDc.this.getUnityGameHolder().getVideoSilverGameView();
                            if (RoomInfoManager.isVideoSilverGameRoom() && videoSilverGameView != null) {
                                return dispatchGameClick(videoSilverGameView, x, y);
                            }
                        }
                    }
                }
                return false;
            }

            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {

            }
        });
    }

    public boolean isAdmin() {
        // A user counts as admin when the profile's admin value is 1 or its labels include the
        // admin label.
        return 1 == LiveConfigs.getCurrentProfile().getAdmin() || LiveConfigs.getCurrentProfile().getLabelList().contains(LiveRoomUtils.adminLabel);
    }

    public boolean canSendRedPack() {
        Logger6.d(logTag, "canSendRedPack pkStatus = " + (pkStatus != null ? pkStatus.getUuid() : ""));
        // Red packs are blocked only during the last 30 seconds of an ongoing PK. For example,
        // 25,000 ms left blocks and shows a toast, while 31,000 ms or 0 ms left allows it.
        if (isPkOngoing() && pkStatus != null && pkStatus.getPkLeftTime() > 0 && pkStatus.getPkLeftTime() <= 30 * 1000) {
            manager.showToastShort(R.string.redpack_in_pk_hint);
            return false;
        }
        return true;
    }


    public final void handleMsgAddOrRemoveLabel(LiveMsgModel model) {
        // Only system notices are handled here. They go to the room holder only when they carry
        // the notice label, and otherwise they are just logged.
        if (null != model && model.getMessage() instanceof ConnectorSystem.SystemNotice) {

            ConnectorSystem.SystemNotice message = (ConnectorSystem.SystemNotice) model.getMessage();
            if (LiveRoomUtils.noticeUserLabel.equals(message.getUserLabel())) {
                roomHolder.dispatchLiveMsg(model);
            }
            Logger6.d(logTag, "handleMsgAddOrRemoveLabel getUserLabelsList = " + (model.getUserInfo() != null ? model.getUserInfo().getUserLabelsList() : null) + " ,getUserInfo = " + (model.getUserInfo() != null ? model.getUserInfo().getUId() : 0));
        }
    }

    public void initMethodRecordIfCan() {
        // The periodic save task is registered only while method recording is on.
        if (LiveMethodRecorder.INSTANCE.isRecord()) {
            if (DebugConfig2.isDebug()) {
                Logger6.d("LiveMethodRecorder", "initMethodRecordIfCan init");
            }
            addTimerTask(new LiveTimerManager.LiveTimerTask("live_method_record", 0, 500, new Runnable() {
                @Override
                public void run() {
                    LiveMethodRecorder.INSTANCE.save();
                }
            }));
        }
    }

    public void initHolderViews(View view) {
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                if (holder.isShouldInitView()) {
                    // Debug builds let a holder's exception propagate. Release builds catch it per
                    // holder, so one failing holder does not stop the rest from initialising.
                    if (DebugConfig2.isDebug()) {
                        holder.initViews(view);
                    } else {
                        try {
                            holder.initViews(view);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger6.d(logTag, "refreshView error " + e + " holder = " + holder);
                        }
                    }
                }
                try {
                    // Holders that defer to postInitView do not get the show/watch flag in this
                    // pass.
                    if (!holder.isShouldPostInitView()) {
                        holder.setShowOrWatch(isShowOrWatch);
                    }
                } catch (Exception e) {
                    Logger6.d(logTag, "refreshView , " + e.getMessage());
                    CrashReport.INSTANCE.report(e);
                }
            }

            // All holders finish initViews before any holder runs postInitView, so a holder's post
            // step can rely on every other holder's views already existing.
            for (LiveBaseHolder holder : holders) {
                if (DebugConfig2.isDebug()) {
                    holder.postInitView();
                } else {
                    try {
                        holder.postInitView();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger6.d(logTag, "refreshView error " + e + " holder = " + holder);
                    }
                }
            }
        }

        try {
            if (friendListDialog != null) {
                friendListDialog.initViews(view);
            }
            if (groupListDialog != null) {
                groupListDialog.initViews(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // roomHolder, animationHolder and redPackHolder are dereferenced without checks, so
        // initHolders must have created them before this runs.
        roomHolder.setMessageListListener(animationHolder);
        redPackHolder.setRedpacInfo(redpacInfo);
        // Later code relies on frameLayout2 being set here, including the blank-click listener
        // that initViews adds once this method returns.
        frameLayout2 = view.findViewById(R.id.flLiveRoot);
        backgroundImage = view.findViewById(R.id.sdVoiceAni);
        contentView = view.findViewById(R.id.flVoiceAni);
        frameLayout2.addListener(animationHolder);
        frameLayout2.setOnLongPressListener(topHolder);
        frameLayout2.setBaseLiveDC(this);
    }

    public boolean shouldUseLandscapeOrientation() {
        if (!RoomInfoManager.INSTANCE.isLandscapeLive()) {
            return false;
        }
        if (orientationLocked) {
            return false;
        }
        if (!orientationReady) {
            return false;
        }

        // Any single holder can veto landscape. With no holders, only the three flags above
        // decide.
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                if (!holder.canSetOrientationUnspecified()) {
                    return false;
                }
            }
        }
        return true;
    }

    public void requestMultiPkInfo(String tag) {
        Logger6.d(logTag, "getMultiPkInfo tag = " + tag + getRoomLogInfo() + ",hasRequestPkInfoSuccess = " + hasRequestPkInfoSuccess + " roomId=" + getRoomId());
        // No request is sent without a positive room id or in a silver game room. The tag is
        // passed through to the response handler.
        if (getRoomId() > 0 && !RoomInfoManager.isVideoSilverGameRoom()) {
            ((BaseLiveManager) manager).liveRoomRequest.getMultiPkInfo(getAuthorUid(), getRoomId(),
                    multiPkResponse -> handleMultiPkResponse(tag, multiPkResponse));
        }
    }

    public final void handleMsgFight(LiveMsgModel model) {
        if (isLandscape()) {
            return;
        }
        if (!FightSwitch.isOpen()) {
            return;
        }
        if (model == null) {
            return;
        }
        // The message is cast without a type check, so callers must pass only models whose message
        // is a UserFight.
        ConnectorUser.UserFight userFight = (ConnectorUser.UserFight) model.getMessage();
        boolean shouldHandleFight = shouldHandleFight(model);
        Logger6.d("fight", "handleMsgFight userFight " + userFight.getTargetTransactionId() + "handleMsgFight setSuccess " + shouldHandleFight);
        if (!shouldHandleFight) {
            return;
        }
        // Only actions 2 and 3 carry a second gift, which goes into tag2. The target gift is
        // always stored in tag, even when the lookup returns null.
        if (2 == userFight.getAction() || 3 == userFight.getAction()) {
            GiftModel sprityModel = getGiftModelById(userFight.getGiftId());
            if (sprityModel != null) {
                model.setTag2(sprityModel);
                Logger6.d(logTag, "handleMsgFight  精灵球礼物 giftModel " + sprityModel.getGiftId());
            }
        }
        GiftModel giftModel = getGiftModelById(userFight.getTargetGiftId());
        model.setTag(giftModel);
        // A failure in handlePokemonMsg is logged only, and the message is still dispatched and
        // shown below.
        try {
            handlePokemonMsg(model);
            if (giftModel != null) {
                Logger6.d(logTag, "handleMsgFight  精灵 giftModel " + giftModel.getGiftId());
            }
        } catch (Exception e) {
            Logger6.printException(e);
        }
        roomHolder.dispatchLiveMsg(model);
        animationHolder.handlePokemonMessage(model);
        Logger6.d("fight", "handleMsgFight userFight finish ");
    }

    /**
     * A missing database row, or any empty text field on the row, falls back to the string
     * resources.
     */
    public final void loadRedpacInfo() {
        try {
            redpacInfo = DaoSessionProvider.getMyDaoSession(manager.getContext(), LiveConfigs.getCurrentUid())
                    .getLiveRedpacInfoDao().queryBuilder().limit(1).unique();
            if (redpacInfo == null) {
                redpacInfo = new LiveRedpacInfo();
                redpacInfo.setRedPacketBestLucky(manager.getString(R.string.redPacketBestLucky));
                redpacInfo.setRedPacketContent(manager.getString(R.string.redPacketContent));
                redpacInfo.setRedPacketMessage(manager.getString(R.string.redPacketMessage));
            } else {
                if (TextUtils.isEmpty(redpacInfo.getRedPacketBestLucky())) {
                    redpacInfo.setRedPacketBestLucky(manager.getString(R.string.redPacketBestLucky));
                }
                if (TextUtils.isEmpty(redpacInfo.getRedPacketContent())) {
                    redpacInfo.setRedPacketContent(manager.getString(R.string.redPacketContent));
                }
                if (TextUtils.isEmpty(redpacInfo.getRedPacketMessage())) {
                    redpacInfo.setRedPacketMessage(manager.getString(R.string.redPacketMessage));
                }
            }
            // redPackHolder may not exist yet when this runs early. initHolderViews also pushes
            // redpacInfo to it, so the holder gets the value in either order.
            if (redPackHolder != null) {
                redPackHolder.setRedpacInfo(redpacInfo);
            }
        } catch (Exception e) {
            Logger6.printException(e);
        }
    }

    public void onReportMulistList(LiveReportMulistListResponse liveReportMulistListResponse) {
        if (getLianMaiHolder() instanceof LiveMultiVoiceHolder) {
            ((LiveMultiVoiceHolder) getLianMaiHolder()).onLockReportResponse(liveReportMulistListResponse);
        }
    }

    public void replaceStreamConfig(StreamConfigModel streamConfigModel) {
        // Detaching the listeners before dropping the old config stops it from calling back into
        // this object. Passing null leaves streamConfig cleared.
        if (streamConfig != null) {
            streamConfig.setConferenceListener(null);
            streamConfig.setCallback(null);
            streamConfig = null;
            Logger6.d(logTag, "releaseConfigModel baseliveDC");
        }
        if (streamConfigModel != null) {
            streamConfig = streamConfigModel;
        }
    }

    public boolean isPkMatchingOrInviting() {
        return pkMatching || isPkInviting;
    }

    public void setPkInviting(boolean pkInviting) {
        Logger6.d("room_modify", "setPkInviting  isPkInviting " + pkInviting);
        // The flag is stored before updateSwitchRoomView so the view reads the new value, and it
        // is then pushed to every holder.
        isPkInviting = pkInviting;
        updateSwitchRoomView();
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                holder.setPkInviting(pkInviting);
            }
        }
    }


    public void onSoundSwitch(boolean soundSwitch) {
        Logger6.d(logTag, "soundSwitch soundSwitch = " + soundSwitch);
        getAnimationHolder().onSoundSwitch();
    }


    /**
     * Privileged users bypass the audit filter. With the filter off, every message is shown. The
     * model must be non-null.
     */
    public boolean canShowMsg(LiveMsgModel model) {
        Constant.UserInfo userInfo = model.getUserInfo();
        if (LiveRoomUtils.isPrivilegedUser(userInfo)) {


            if (DebugConfig2.isDebug()) {
                Logger6.d(logTag, "canShowMsg is ok type = " + model.getType() + " ,userInfo = " + userInfo + " ,getMessage = " + model.getMessage());
            }
            return true;
        }

        if (AuditSwitchConstant.INSTANCE.shouldFilterLiveRoomMsg()) {
            // Message types that stay visible while the audit filter is on
            if (model.getType() == 47
                    || model.getType() == 43
                    || model.getType() == 11 || model.getType() == 6 || model.getType() == 7
                    || model.getType() == 27 || model.getType() == 28
                    || model.getType() == 0
                    || model.getType() == 29
                    || model.getType() == 3
                    || model.getType() == 51
                    || model.getType() == 33) {
                return true;
            } else {
                Logger6.d(logTag, "canShowMsg can not show msg userInfo = " + userInfo + " ,type = " + model.getType() + " ,getMessage = " + model.getMessage());
            }
            return false;
        }
        return true;
    }

    public void onFansPopularRank(FansPopularRankInfo.Response response) {
        // The rank values are narrowed to int before they are stored and shown.
        RoomInfoManager.INSTANCE.setPopRankNumPreHour((int) response.getRankNumPreHour());

        topHolder.updateFansGroupPopularRankNum((int) response.getRankNumHour());
        topHolder.updateAvatarFrame(response.getAvatarFrame());
    }

    /**
     * Each step is guarded, so this can run before the delay-gift list or view has been created
     * and can be repeated.
     */
    public void releaseDelayGiftInfo() {
        Logger6.d(logTag, "releaseDelayGiftInfo , roomId = " + getRoomId());
        if (null != delayGiftList) {
            delayGiftList.clear();
        }

        if (null != currentDelayGift) {
            currentDelayGift = null;
        }

        if (null != delayGiftView) {
            delayGiftView.setVisibility(View.GONE);
        }
    }

    public void setPushVideo(final boolean enabled) {
        Logger6.d(logTag, "setPushVideo=" + enabled);
        // Enabling starts camera capture. Disabling stops it synchronously, passing false.
        if (enabled) {
            startCameraCapture();
        } else {
            stopCameraCaptureSync(false);
        }
    }

    public final boolean isTimeToRefresh(long giftId) {
        // Returns true when there is no map, no entry for the gift, or the stored time is more
        // than 60 s away from now in either direction. For example, stored 1,000,000 and now
        // 1,070,000 gives a 70,000 ms gap, so it returns true.
        return giftTimeMap == null || !giftTimeMap.containsKey(giftId) || Math.abs(giftTimeMap.get(giftId) - System.currentTimeMillis()) > 60 * 1000;
    }

    /**
     * Returns 0 for a null model. Live-house rooms read the total for the current live-house room
     * id instead of the overall total.
     */
    public final long getOnlineCount(LiveMsgModel model) {
        long onlineCount = 0L;
        if (model != null) {
            RoomInfoManager roomInfo = RoomInfoManager.INSTANCE;
            if (roomInfo.isLiveHouse()) {
                onlineCount = model.getLiveHouseOnLineTotal(roomInfo.getLiveHouseRoomId());
            } else {
                onlineCount = model.getOnlineTotal();
            }
        }
        return onlineCount;
    }

    public void handleForceOut(LiveMsgModel liveMsgModel) {
        Logger6.d("foceout", " force out system msg " + " ,isRoomControl = " + RoomInfoManager.INSTANCE.isRoomControl() + " ,isShowOrWatch = " + isShowOrWatch +
                " ,getUserVipGrade = " + LiveConfigs.getUserVipGrade() + " ,isAdmin = " + isAdmin() + " ,getUserInfo = " + (liveMsgModel.getUserInfo() != null ? liveMsgModel.getUserInfo().getUId() : 0));
        roomHolder.dispatchLiveMsg(liveMsgModel);
    }

    public boolean isAnyHolderPopShow() {
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                if (holder.isPopShow()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Resets per-room state (game mode, room flag, pending runnables, audio input) so nothing
     * carries over into the next room.
     */
    public void handleRoomChange(LiveListModel liveListModel) {
        Logger6.d(logTag, "onRoomChange");
        getConferenceLiveManager().onRoomChange();
        LiveGptManager.INSTANCE.onRoomChange();
        if (getLianMaiHolder() != null) {
            getLianMaiHolder().setAuthorId(getAuthorUid());
        }
        LiveRoomUtils.roomFlag = false;
        gameMode = null;
        removeDelayedRunnables();
        if (null != audioInputHolder) {
            audioInputHolder.showOrHide(false);
        }
    }

    public void removeDelayedRunnables() {
        // Both references are cleared after removal, so a repeated call removes nothing further.
        if (pendingRunnable3 != null) {
            manager.removeCallbacks(pendingRunnable3);
        }
        if (delayedRunnable != null) {
            manager.removeCallbacks(delayedRunnable);
        }
        pendingRunnable3 = null;
        delayedRunnable = null;
    }

    public void startCameraCapture() {
        Logger6.log("startCameraCapture.isMultiLiveRoom = " + RoomInfoManager.INSTANCE.isMultiLiveRoom());
        // resolution[0] is the width and resolution[1] is the height.
        int[] resolution = getStreamResolution();
        LiveDebugUtils.showText(this, "预览分辨率 宽 = " + resolution[0] + " , 高 = " + resolution[1]);
        startCameraCapture(resolution[0], resolution[1]);
    }

    // The stream SDK reports a failed audio mix here; it ends like onError3.
    @Override
    public void onError(Throwable error) {
        onError3(error);
    }

    @Override
    public void onError3(Throwable e) {
        Logger6.warn(logTag, "onMixError msg = " + e.getMessage());
        audioMixing = false;
        ReferenceUtil.release(new AudioMixFinishEvent());
    }

    public void onHolderStop() {
        if (null != mediaHolder) {
            mediaHolder.dismissIfStopped();
        }
    }



    /**
     * 游戏清屏消息回调
     */
    public void onGameClearScreen() {
        // Any exception is logged, so the clear-screen callback never throws to its caller.
        try {
            if (isGameRoom()) {
                Logger6.d(logTag, "onGameClearScreen.run 执行清屏操作");
                showOrHide(!allowAudioInput);
            } else {
                Logger6.d(logTag, "onGameClearScreen.run else 当前房间不是游戏");
            }
        } catch (Exception e) {
            Logger6.d(logTag, "onGameClearScreen , " + e.getMessage());
        }
    }


    public void onRoomInfoResponse(RoomInfoResponse roomInfoResponse) {
        // Null responses, or responses for another room, are dropped so a late reply cannot
        // overwrite the state of the room now shown.
        if (roomInfoResponse == null || roomInfoResponse.getRoomId() != getRoomId()) {
            Logger6.d(logTag, "onRoomInfoResponse 房间已切换，忽略 roomId= " + (roomInfoResponse == null ? "" : roomInfoResponse.getRoomId()) + ",getRoomId=" + getRoomId());
            return;
        }
        this.roomInfo = roomInfoResponse;
        if (getRoomInfoModel() != null && roomInfoResponse.getResponse() != null) {
            getRoomInfoModel().setAllowVoicePkFlag(roomInfoResponse.getResponse().getAllowVoicePkFlag());
            Logger6.d(logTag, "onRoomInfoResponse roomInfoResponse " + roomInfoResponse.getCode());
        }
        for (LiveBaseHolder holder : holders) {
            // Each holder is isolated so one throwing holder does not stop the others or the
            // welcome scheduling below.
            try {
                holder.onRoomInfoResponse(this.roomInfo);
            } catch (Exception e) {
                Logger6.logError(e);
            }
        }
        onStackCakeInfoResponse(roomInfoResponse.getStackCakeModel());
        if (RoomInfoManager.isChatGptLiveRoom() && roomInfoResponse.getResponse() != null) {
            LiveGptManager.INSTANCE.onBgMusic(roomInfoResponse.getResponse().getBgsoundList());
            String welcomeMsg = roomInfoResponse.getResponse().getWelcomeMsg();
            if (!TextUtils.isEmpty(welcomeMsg)) {
                // The room id is captured now so each reminder carries the room it was scheduled
                // for, even after a room switch.
                long roomId = getRoomId();
                getBottomHolder().getMessageHolder().addTextMsg(welcomeMsg);
                // Pending reminders are removed before the fields are replaced. Once reassigned,
                // the old runnables could no longer be reached through these fields.
                removeDelayedRunnables();
                secondReminderRunnable = () -> {
                    handleSecondReminder(roomId, welcomeMsg);
                };
                thirdReminderRunnable = () -> {
                    handleThirdReminder(roomId, welcomeMsg);
                };
                //60秒和120秒各补发一次欢迎语
                manager.postDelayed(secondReminderRunnable, 60 * 1000);
                // Both delays count from this moment, so 60000 ms and 120000 ms put the two
                // reminders 60 s apart.
                manager.postDelayed(thirdReminderRunnable, 2 * 60 * 1000);
            }
        }
    }

    /**
     * 删除holder
     */
    public void removeHolder(LiveBaseHolder holder) {
        if (holder == null || !CommonUtils.isListEmpty(holders)) {
            return;
        }

        holder.release();
        holder.onDestroy();
        holders.remove(holder);
    }

    public final void startCameraCapture(int width, int height) {
        FpsMonitor.enabled = LiveConfigs.isLimitFps();
        Logger6.d(logTag, "startCameraCapture.width=" + width + ",height=" + height + ",limitFps=" + FpsMonitor.enabled + ",isLimitManualFps=" + LiveConfigs.isLimitManualFps() + ",mCameraId=" + cameraFacing);


        // The surface is created once and reused for every later capture. API 30 and above get
        // MyGLSurfaceView.
        if (glSurfaceView == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                glSurfaceView = new MyGLSurfaceView(manager.context);
            } else {
                glSurfaceView = new GLSurfaceView(manager.context);
            }
            glSurfaceView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            );
        }
        if (streamManager == null) {
            streamManager = new StreamManager(glSurfaceView, cameraFacing);
            streamManager.cameraCapture.setTargetSize(width, height);
            streamManager.startCamera();
            // Mute state and beautify settings are applied only to a newly made manager, and
            // beautify is skipped while its config is null.
            setAudioMuted(audioMuted);
            if (beautifyConfig != null) {
                streamManager.applyBeautifyConfig(beautifyConfig);
            }
        } else if (!streamManager.getCameraSize().equals(width, height)) {
            streamManager.cameraCapture.setTargetSize(width, height);
            streamManager.cameraCapture.restartCamera(true);
        }
        // The local preview is registered on every call, even when nothing was rebuilt.
        onUserJoin((int) LiveConfigs.getCurrentUid(), glSurfaceView);

    }

    @Override
    public void onRecordLoaded(FirstFrameInfo info) {
        // Only debug builds show first-frame timings.
        if (!DebugConfig.isDebug()) {
            return;
        }

        // "ijk" is the label used when there is no stream SDK manager or its stream object is
        // empty.
        String sdkName = streamSdkManager == null || streamSdkManager.isSteamObjectEmpty() ? "ijk" : streamSdkManager.getSDKName();
        String tips = sdkName + "首帧画面,";

        if (isPkOngoing()) {
            // A uid of 0 or less has no user to name, so the frame is labelled by stream kind and
            // side only.
            if (info.getUid() <= 0) {
                if (isShowOrWatch) {
                    // The last figure is the time since the PK was received: now minus
                    // getPkReceiveTime(), formatted as seconds.
                    LiveDebugUtils.showText(this, tips + "pk拉对方rtc流播放成功，firstPlayUseTime:" + TimeFormatter.formatSeconds(info.getFirstPlayUseTime())
                            + "，计时=" + TimeFormatter.formatSeconds(System.currentTimeMillis() - LiveDebugUtils.INSTANCE.getPkReceiveTime()) + "秒");
                } else {
                    if (info.getStreamId() != null && info.getStreamId().equals(LiveDebugUtils.INSTANCE.getPkStreamId())) {
                        LiveDebugUtils.showText(this, tips + "pk拉房主cdn流播放成功，intoRoomUseTime:"
                                + TimeFormatter.formatSeconds(info.getIntoRoomUseTime()) + ",firstPlayUseTime:"
                                + TimeFormatter.formatSeconds(info.getFirstPlayUseTime()) + "，计时=" + TimeFormatter.formatSeconds(System.currentTimeMillis() - LiveDebugUtils.INSTANCE.getPkReceiveTime()) + "秒");
                    } else {
                        LiveDebugUtils.showText(this, tips + "pk拉对方cdn流播放成功，intoRoomUseTime:"
                                + TimeFormatter.formatSeconds(info.getIntoRoomUseTime()) + ",firstPlayUseTime:"
                                + TimeFormatter.formatSeconds(info.getFirstPlayUseTime()) + "，计时=" + TimeFormatter.formatSeconds(System.currentTimeMillis() - LiveDebugUtils.INSTANCE.getPkReceiveTime()) + "秒");
                    }
                }
            } else {
                if (isShowOrWatch) {
                    LiveDebugUtils.showText(this, tips + "pk拉对方" + info.getStreamType() + "流播放成功，intoRoomUseTime:"
                            + TimeFormatter.formatSeconds(info.getIntoRoomUseTime()) + ",firstPlayUseTime:"
                            + TimeFormatter.formatSeconds(info.getFirstPlayUseTime()) + "，计时=" + TimeFormatter.formatSeconds(System.currentTimeMillis() - LiveDebugUtils.INSTANCE.getPkReceiveTime()) + "秒");
                } else {
                    if (info.getUid() == getAuthorUid()) {
                        LiveDebugUtils.showText(this, tips + "pk拉房主" + info.getStreamType() + "流播放成功，intoRoomUseTime:"
                                + TimeFormatter.formatSeconds(info.getIntoRoomUseTime()) + ",firstPlayUseTime:"
                                + TimeFormatter.formatSeconds(info.getFirstPlayUseTime()) + "，计时=" + TimeFormatter.formatSeconds(System.currentTimeMillis() - LiveDebugUtils.INSTANCE.getPkReceiveTime()) + "秒");
                    } else {
                        LiveDebugUtils.showText(this, tips + "pk拉对方" + info.getStreamType() + "流播放成功，intoRoomUseTime:"
                                + TimeFormatter.formatSeconds(info.getIntoRoomUseTime()) + ",firstPlayUseTime:"
                                + TimeFormatter.formatSeconds(info.getFirstPlayUseTime()) + "，计时=" + TimeFormatter.formatSeconds(System.currentTimeMillis() - LiveDebugUtils.INSTANCE.getPkReceiveTime()) + "秒");
                    }
                }
            }
        } else {
            if (info.getUid() <= 0) {
                if (isShowOrWatch) {
                    LiveDebugUtils.showText(this, tips + "拉嘉宾" + info.getStreamType() + "的rtc流播放成功，firstPlayUseTime:" + TimeFormatter.formatSeconds(info.getFirstPlayUseTime()));
                } else {
                    LiveDebugUtils.showText(this, tips + "拉" + info.getStreamType() + "的" + (isMeConferencing2() ? "rtc" : "cdn") + "流播放成功，firstPlayUseTime:" + TimeFormatter.formatSeconds(info.getFirstPlayUseTime()));
                }
            } else {
                if (isShowOrWatch) {
                    LiveDebugUtils.showText(this, tips + "拉嘉宾" + info.getUid() + "的" + info.getStreamType() + "流播放成功，firstPlayUseTime:" + TimeFormatter.formatSeconds(info.getFirstPlayUseTime()));
                } else {
                    if (info.getUid() == getAuthorUid()) {
                        LiveDebugUtils.showText(this, tips + "拉房主" + info.getUid() + "的" + info.getStreamType() + "流播放成功，intoRoomUseTime:" + TimeFormatter.formatSeconds(info.getIntoRoomUseTime()) +
                                ",firstPlayUseTime:" + TimeFormatter.formatSeconds(info.getFirstPlayUseTime()) + ",totalUseTime:" + TimeFormatter.formatSeconds(info.getTotalUseTime()));
                    } else {
                        LiveDebugUtils.showText(this, tips + "拉嘉宾" + info.getUid() + "的" + info.getStreamType() + "流播放成功，firstPlayUseTime:" + TimeFormatter.formatSeconds(info.getFirstPlayUseTime()));
                    }
                }
            }
        }
    }

    public void onPreviewSizeChanged(int width, int height) {
        LiveDebugUtils.showText(this, "预览分辨率 宽 = " + width + " , 高 = " + height);
        // Without streamParams a size change does not touch capture.
        if (streamParams != null) {
            if (streamManager == null) {
                startCameraCapture(width, height);
            } else if (!streamManager.getCameraSize().equals(width, height)) {
                streamManager.cameraCapture.setTargetSize(width, height);
                streamManager.cameraCapture.restartCamera(true);
            }
        }
    }


    public void getPkInfo(String tag) {
        Logger6.d(logTag, "getPkInfo tag = " + tag + getRoomLogInfo() + ",hasRequestPkInfoSuccess = " + hasRequestPkInfoSuccess + " roomId=" + getRoomId());
        // No request is sent until a positive room id is known.
        if (getRoomId() > 0) {
            ((BaseLiveManager) manager).requestPkInfo(PkInfoGet.Request.newBuilder().setZuid(getAuthorUid()).setZroomId(getRoomId()).build());
        }
    }

    /**
     * 服务器接收用户送礼响应
     */
    public void handleMsgGift(LiveMsgModel msg) {
        if (msg == null) {
            return;
        }
        if (msg.isServerMsgToThisUser()) { //系统消息，仅这个用户可以见
            return;
        }
        ConnectorUser.UserGift response = (ConnectorUser.UserGift) msg.getMessage();
        Logger6.d(logTag, "handleMsgGift response " + response.getGiftName() + " msgid " + msg.getGMessage().getMsgId());

        // Type 60 messages are split into several messages, and each goes straight to
        // handleGiftMessage. They skip the id check, the price tags and the GiftMsgModel built
        // below.
        if (msg.getType() == 60) {
            List<LiveMsgModel> models = GoldGiftMessages.processingGoldGiftMessages(msg);
            for (LiveMsgModel model : models) {
                handleGiftMessage(model);
            }
            return;
        }

        // Gift id 2005 is dropped here without being displayed.
        if (2005L == response.getGiftId()) {
            return;
        }

        if (RoomInfoManager.INSTANCE.isAuthorInSelfRoom()) {
            Logger6.d(logTag, "handleMsgGift giftAmount :=" + response.getGiftAmount() + " money: =" + response.getMoney()
                    + " , getProduceSilver = " + response.getProduceSilver());
            if (response.getGiftAmount() > 0 && response.getMoney() > 0) {
                // Per-unit price by integer division, e.g. money 100 over giftAmount 3 is stored
                // as "33". Both values must be positive, so a zero amount never reaches the
                // division.
                msg.setTag(20, response.getMoney() / response.getGiftAmount() + "");
            }

            try {
                if (LiveConfigs.isSilverDiamondGiftSwitch()) {
                    long produceSilver = response.getProduceSilver();
                    if (response.getGiftAmount() > 0 && produceSilver > 0) {
                        // Same per-unit split for silver, e.g. produceSilver 50 over giftAmount 4
                        // gives "12". The try keeps a failure here from dropping the whole gift.
                        msg.setTag(24, produceSilver / response.getGiftAmount() + "");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        GiftMsgModel giftModel = new GiftMsgModel(response.getSendGiftAmount(), response.getNumContinuous(),
                response.getGiftAmount(), response.getIsContinuous(), response.getGiftId(), response.getSendGiftId(), response.getBiggerRatio());
        // The receiver is always the room author here.
        giftModel.setSendToAuthor(true);
        giftModel.setGiftType(response.getGiftType());
        giftModel.setGiftoAmount(response.getGiftoAmount());
        giftModel.setGiftReceiveUid(getAuthorUid());
        giftModel.setReceiveGiftUserName(getAuthorName());
        // sendType is read only when the ext JSON holds it. Otherwise the model keeps its default.
        if (!TextUtils.isEmpty(response.getExtJson())) {
            try {
                JsonParser parser = new JsonParser();
                JsonObject jsonObject = parser.parse(response.getExtJson()).getAsJsonObject();
                if (jsonObject.has("sendType")) {
                    giftModel.setSendType(jsonObject.get("sendType").getAsInt());
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                CrashReport.INSTANCE.report(e);
            }
        }
        Logger6.d(logTag, "handleMsgGift send uid" + msg.getUid());
        msg.setGiftMsgModel(giftModel);
        msg.parseGiftBusinessType(response.getExtJson());
        handleGiftMessage(msg);

    }


    /**
     * Kept as fields so the pending welcome reminders can be removed before new ones are
     * scheduled.
     */
    public Runnable secondReminderRunnable;
    public Runnable thirdReminderRunnable;

    public final void handleGptAiMessage(LiveMsgModel msg) {
        if (msg == null || !(msg.getMessage() instanceof ConnectorUser.UserAiResponse)) {
            return;
        }
        if (DebugConfig.isDebug()) {
            Logger6.d("LiveGpt.BaseLiveDC", "handleMsgGPTAL receive msg = " + msg.getMessage());
            // In debug builds this extra post runs in addition to the normal handling below, not
            // instead of it.
            manager.post(() -> {
                handleGptMessage(msg);
            });
        }
        ConnectorUser.UserAiResponse response = (ConnectorUser.UserAiResponse) msg.getMessage();
        // Only type 1 with status 1 or 2 skips the GPT manager and is shown as plain text from the
        // author. Every other combination goes through the GPT manager and its audio callbacks.
        if (response.getType() != 1 || (response.getStatus() != 1 && response.getStatus() != 2)) {
            LiveGptManager.INSTANCE.handleMsgGpt(new LiveGptListener() {

                @Override
                public void onAudioPlayStart(@NonNull LiveMsgModel liveMsgModel, int duration) {
                    // The response is handled in a posted task rather than inside the playback
                    // callback, and the audio duration is passed on with it.
                    BaseLiveDc.this.manager.post(() -> {
                        dispatchAiResponse(msg, duration);
                    });
                    if (DebugConfig.isDebug()) {
                        BaseLiveDc.this.manager.post(() -> {
                            postAudioStartLog(msg);
                        });
                    }

                }

                private void postAudioStartLog(LiveMsgModel model) {
                    addCommonSysMsg(TimeUtils.getFormatTimeWithSeconds(System.currentTimeMillis()) + " LiveGpt." + "开始播放消息:" + ((ConnectorUser.UserAiResponse) model.getMessage()).getReContent(), "handleMsgGPTAL", 0, null);
                }

                @Override
                public void onDebugMessage(@NonNull String s) {
                    super.onDebugMessage(s);
                    if (DebugConfig.isDebug()) {
                        Logger6.d("LiveGpt.BaseLiveDC", "handleMsgGPTAL onDebugMessage msg = " + msg.getMessage());
                        BaseLiveDc.this.manager.post(() -> {
                            postDebugLine(s, msg);
                        });
                    }
                }

                private void postDebugLine(String s, LiveMsgModel model) {
                    addCommonSysMsg(TimeUtils.getFormatTimeWithSeconds(System.currentTimeMillis()) + " LiveGpT." + s + " :" + ((ConnectorUser.UserAiResponse) model.getMessage()).getReContent() + " \n原消息：" + ((ConnectorUser.UserAiResponse) model.getMessage()).getOriginContent(), "handleMsgGPTAL", 0, null);
                }

                private void dispatchAiResponse(LiveMsgModel model, int duration) {
                    showGptResult(model, duration);
                }


            }, msg);


        } else {
            try {
                // A type 64 message is built locally with the author as sender and is not marked
                // as a server message.
                LiveMsgModel model = new LiveMsgModel(64);
                Constant.UserInfo.Builder builder = Constant.UserInfo.newBuilder()
                        .setUId(getAuthorUid());
                //有主播昵称或头像时补上
                if (!TextUtils.isEmpty(getAuthorName())) {
                    builder.setUserName(getAuthorName());
                }
                if (!TextUtils.isEmpty(getAuthorProfile().getAvatar())) {
                    builder.setUserIcon(getAuthorProfile().getAvatar());
                }
                model.userInfo = builder.build();
                model.isServerMsg = false;
                model.setMsgContent(response.getReContent());
                // The holder receives the message in a posted task, after this method has
                // returned.
                manager.post(new Runnable() {
                    @Override
                    public void run() {
                        roomHolder.dispatchLiveMsg(model);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    public FriendListHolder friendListHolder;

    public List<FriendListHolder2> friendListHolders;
    public LiveHouseAnchorRemind houseAnchorRemind;

    public boolean orientationPending;
    public StreamManager videoProcessor;

    /**
     * Handles the result of a gift purchase or send. A null request or response is ignored.
     * SC_SUCCESS and GIFTO_MALL_REQUEST_SUCCESS both count as success. Every other code goes to
     * the error branch.
     */
    public void handleGiftBuyResponse(LiveGiftRequest request, boolean isBuyResponse) {
        if (request == null || request.getResponse() == null) {
            return;
        }
        Logger6.log("Diamond be bound up with：onGiftBuyResponse request= " + request + ",isBuyResponse=" + isBuyResponse);
        if (null != FansGroupGiftConstant.INSTANCE.getGiftResponseInterface()) {
            FansGroupGiftConstant.INSTANCE.getGiftResponseInterface().onGiftByResponse(request);
        }
        if (ResultResponse.Code.SC_SUCCESS == request.getResponse().getCode() || ResultResponse.Code.GIFTO_MALL_REQUEST_SUCCESS == request.getResponse().getCode()) {
            // Counted only when the receiver is not the room's uid.
            if (null != roomModel && roomModel.getUid() != request.getRid()) {
                StatisticsManager.onEvent("chatroom_sendgift_others_success");
            }
            // Type 100 is a gold gift. This branch returns early, so it skips the price stat,
            // diamondBound, the host bill and the half-screen notification below.
            if (null != request.model && request.getType() == 100) {
                long goldBalance = request.getResponse().getGoldBalance();
                // A zero or negative balance in the response is ignored, so the cached coins keep
                // their last value.
                if (goldBalance > 0) {
                    LiveConfigs.updateCoins(goldBalance);
                }

                GoldGiftModel goldGiftModel = (GoldGiftModel) request.model;
                boolean isLimitGoldGift = goldGiftModel.isLimitGoldGift();
                if (isLimitGoldGift) {
                    int sendAmount = request.getResponse().getSendAmount();
                    int leftAmount = request.getResponse().getLeftAmount();

                    Logger6.debug("GoldGift", String.format("buyGoldGiftSuccess giftId = %s , giftName = %s , sendAmount = %s , leftAmount = %s , LimitNumber = %s ",
                            goldGiftModel.giftId, goldGiftModel.getName(), sendAmount, leftAmount, goldGiftModel.getLimitNumber()));

                    // The first purchase time is stamped only once, on the first successful buy.
                    if (goldGiftModel.getFirstPurchaseTime() == 0) {
                        goldGiftModel.setFirstPurchaseTime(System.currentTimeMillis());
                    }
                    // The server's leftAmount replaces the local purchasable count. The list is
                    // refreshed afterwards so it shows the new limit.
                    goldGiftModel.setCanBuy(leftAmount);
                    roomHolder.giftHolder.refreshGoldGiftList();
                }
                roomHolder.giftHolder.sendGoldGiftLocal(goldGiftModel, request.getResponse().getGoldGiftExtJson());
                return;
            } else if (request.model != null) {
                int type = request.model.type;
                if (type == 1 ||
                        type == 12 ||
                        type == 24 ||
                        type == 23 ||
                        request.model.showType == 3) {
                    LiveConfigs.setSendGift(true);
                }
                // Type 16 clears the pending giftModel. Type 17 skips the room gift status and the
                // message refresh entirely.
                if (type == 16) {
                    giftModel = null;
                    roomHolder.refreshMessages();
                } else if (type != 17) {
                    LiveConfigs.setLiveRoomGiftStatus(getRoomId());
                    roomHolder.refreshMessages();
                }

            }

            // The price is divided by 72 and formatted with two decimals. Locale.ENGLISH keeps '.'
            // as the separator on every device; for example, a price of 144 is reported as "2.00".
            StatisticsManager.reportGiftSendSuccess(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(request.price / 72f));

            if (request.getResponse().isFirstSendValuableGift()) {
                StatisticsManager.reportEventByCountry(manager.getContext(), "barrage_success_people");
                onFirstValuableGiftSent();
            }
            diamondBound = true;
            topHolder.setTotalCoinsNum(request.getResponse().getHostAccBill(), "onGiftBuy");

            handleRedPackPurchase(request);
            roomHolder.showGiftView();

            // For pack sends, the selected count is overwritten with the amount the server
            // actually sent.
            if (request.getRequestType() == 1 && null != request.getPackSendRequest()) {
                int sendAmount = request.getResponse().getSendAmount();
                Logger6.debug(logTag, "onGiftBuyResponse TYPE_GIFT_LIST_PACK sendAmount = " + sendAmount);
                request.setSelectNum(sendAmount);
            }

            // Request type 5 returns early, so it never reaches the type switch, the diamond
            // update or the half-screen notification.
            if (request.getRequestType() == 5) {
                roomHolder.giftHolder.onGiftSendSuccess(request);
                roomHolder.giftHolder.updateGtoBalance(request.getResponse().getGtoBalance());
                return;
            }
            switch (request.getType()) {
                case 1:
                    StatisticsManager.onEvent("user_bulletscreen");
                    roomHolder.onGiftBuyResponse(request);
                    break;
                case 7:
                    roomHolder.onGiftBuyResponse(request);
                    break;

                case 6:
                    manager.showToastSys(R.string.guardian_buy_success);
                    if (null != roomModel && null != request.getResponse() && !request.getResponse().isUserInvisible()) {
                        LiveMsgSender.sendUserPopUp(manager.getString(R.string.live_guard_danmu), manager, LiveConfigs.buildUserInfoFromRoom(getRoomInfoModel()), 1000, !isLandscape());
                    }
                    break;
                case 14:
                    roomHolder.onWhisperBuyResponse(request);
                    break;
                case 0:
                    if (!request.isDelayGift()) {
                        roomHolder.giftHolder.onGiftSendSuccess(request);
                    }
                    break;
            }
            // Only request type 0 updates the diamond count. Produce type 5 refreshes the panel
            // but is not written to the cached config.
            if (request.getRequestType() == 0) {
                GiftModel firstModel = request.model;
                if (firstModel != null && firstModel.getProduceType() != 5) {
                    LiveConfigs.cacheLiveConfig(request.getResponse().getDiamond(), "BaseLiveDC_ONGiftBuyResponse");
                }
                roomHolder.giftHolder.updateDiamond(request.getResponse().getDiamond(), "BaseLiveDC_OnGiftBuy");
            }

        } else {
            // A system error leaves the outcome unknown. Except for produce type 5, a result query
            // is built from the same transaction id: a mall query for request type 0, a pack query
            // otherwise. It is posted as message 1030 only when this call came from the buy
            // response itself.
            if (ResultResponse.Code.SC_SYSTEM_ERROR == request.getResponse().getCode()) {
                if (null != request.model && request.model.getProduceType() == 5) {
                    Logger6.debug("liveGiftBuy", "TYPE_SILVER_DIAMOND_GIFT SC_SYSTEM_ERROR ");
                } else {
                    if (request.getRequestType() == 0) {
                        MallGiftSendResult.Request mallRequest = MallGiftSendResult.Request.newBuilder().setTransactionId(request.getRequestTransactionId()).build();
                        request.setMallSendRequest(mallRequest);
                    } else {
                        PackGiftSendResult.Request mallRequest = PackGiftSendResult.Request.newBuilder().setTransactionId(request.getRequestTransactionId()).build();
                        request.setPackSendRequest(mallRequest);
                    }
                    if (isBuyResponse) {
                        manager.sendMessage(manager.obtainMessage(1030, request));
                    }
                }

            } else if (ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == request.getResponse().getCode()) {
                // The same request is passed on to sendGiftRequest with its original price.
                sendGiftRequest(request.getPrice(), request);
            } else if (ResultResponse.Code.SC_MALL_TRANSACTION_REPEATED == request.getResponse().getCode()) {
                Logger6.debug("liveGiftBuy", " order transaction id repeat ");
            } else if (ResultResponse.Code.SC_MALL_BUY_GUARD_DIAMOND_LOW == request.getResponse().getCode()) {
                manager.showloading();
                manager.showToastShort(R.string.guardian_buy_price_low);
            } else if (ResultResponse.Code.SC_PACK_GIFT_EXPIRE == request.getResponse().getCode()) {
                roomHolder.giftHolder.onPackGiftExpired(request);
            } else if (ResultResponse.Code.SC_PACK_GIFT_NOT_AVAILABLE == request.getResponse().getCode()) {
                // 关闭连发并清零
                roomHolder.giftHolder.lianfaStop();
                roomHolder.giftHolder.resetNum();
            } else if (ResultResponse.Code.SC_MALL_GIFT_GUARD_TOO_LOW == request.getResponse().getCode()) {
                // A missing guardian config yields an empty name in the tip.
                GuardianResourceConfigs bean = LiveConfigs.getGuardianConfig(request.getModel().getGuardLevel());
                String guadianName = bean != null ? bean.getGuardName() : "";
                String tip = StringFormatter.format(manager.getString(R.string.guardian_gift_tips), guadianName);
                // When the receiver is not the host, only a toast is shown and the method returns.
                // This also skips the continuous-send stop and the half-screen notification below.
                if (request.getRid() != getHostUid()) {
                    manager.showToastSys(tip);
                    return;
                } else {
                    manager.showAlert("", tip, manager.getString(R.string.cancel), manager.getString(R.string.live_more_guard), (dialog, which) -> {
                        dialog.dismiss();
                    }, (dialog, which) -> {
                        dialog.dismiss();
                        manager.sendEmptyMessage(19010);
                    });
                }
            } else if (ResultResponse.Code.GIFTO_MALL_GTO_BALANCE_NOT_ENOUGH == request.getResponse().getCode()) {
                roomHolder.getGiftHolder().updateGtoBalance(request.getResponse().getGtoBalance());
                LiveJumpHelper.openH5Url(manager.getContext(), APIConfigs.getGiftoRechargeUrl());
            } else if (ResultResponse.Code.GIFTO_MALL_GIFT_SEND_VIP_LIMIT == request.getResponse().getCode()) {
                manager.showToastSys(StringFormatter.format(manager.getString(R.string.gift_for_vip_x), request.getModel().getVipGrade()), true);
            } else if (ResultResponse.Code.GIFTO_MALL_GIFTO_RECEIVE_NOT_AUTHORITY == request.getResponse().getCode()) {
                manager.showAlertSingleBtn(R.string.gifto_can_not_receive);
            } else if (ResultResponse.Code.SC_MALL_NOT_SEND_TO_ONESELF == request.getResponse().getCode()) {
                try {
                    roomHolder.getGiftHolder().lianfaStop();
                } catch (Exception e) {
                    Logger6.logException(e);
                }
            }
        }
        // This checks SC_SUCCESS alone, so GIFTO_MALL_REQUEST_SUCCESS also lands here. Produce
        // type 5 then stops continuous sending for it too.
        if (ResultResponse.Code.SC_SUCCESS != request.getResponse().getCode()) {
            if (null != request.model && request.model.getProduceType() == 5) {
                try {
                    roomHolder.getGiftHolder().lianfaStop();
                } catch (Exception e) {
                    Logger6.logException(e);
                }
            }
        }


        // The half-screen game receives 1 for any code other than SC_SUCCESS and 0 otherwise. Any
        // exception here, such as from a null tag, is logged and swallowed.
        try {
            if (getHalfScreenHolder() != null && isGameRoom()) {
                getHalfScreenHolder().onGiftBuyResponse(request.getTag().toString(), ResultResponse.Code.SC_SUCCESS != request.getResponse().getCode() ? 1 : 0, request.getId());
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }

    }

    /**
     * The pending flag is cleared only once the screen already has the requested orientation and
     * no orientation request is still in flight.
     */
    public void resetPendingGameState(int orientation) {
        if (getScreenOrientation() == orientation && !isRequestingOrientation()) { // 已切換到對應的方向, 清除pending 狀態
            orientationPending = false;
            dismissGuardianDialogs();
        }
    }

    /**
     * Returns -1 when there is no video processor. Otherwise it returns the processor's own
     * result.
     */
    public int removeSticker(int videoTrackIndex) {
        int result = -1;
        if (null != videoProcessor) {
            result = videoProcessor.removeSticker(videoTrackIndex);
        }
        Logger6.log("removeSticker mVideoProcessor = " + videoProcessor + " ,stickerId=" + videoTrackIndex + ",result= " + result);
        return result;
    }

    /**
     * The room model is published to RoomInfoManager before onRoomModelUpdated runs, so the
     * callback sees the new room.
     */
    public void setRoomModel(RoomModel roomModel) {
        this.roomModel = roomModel;
        RoomInfoManager.INSTANCE.setRoomInfo(roomModel);
        onRoomModelUpdated();
    }

    public void startConferencePublish2() {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        ConferenceController tempController = streamSdkManager;
        if (tempController != null) {
            tempController.startConferencePublish();
        }

    }

    @Override
    public void onAddFriendListHolder(@NotNull FriendListHolder2 friendListHolder2) {
        // The list is created on first use. Duplicates are not checked, so adding the same holder
        // twice keeps both.
        if (friendListHolders == null) {
            friendListHolders = new ArrayList<>();
        }
        friendListHolders.add(friendListHolder2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppBackground(BooleanHolder booleanHolder) {
        if (booleanHolder != null && LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()) {
            LiveMonitorDataFactory dataFactory = LiveMonitorReportManager.getInstance().getDataFactory();
            // enabled true reports state 2 and false reports state 1. Nothing is reported while
            // monitoring is disabled.
            if (booleanHolder.enabled) {
                dataFactory.onAppActiveStateChanged(2);
            } else {
                dataFactory.onAppActiveStateChanged(1);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onAudioMix(AudioMixEvent audioMixEvent) {
        if (!audioMixing) {
            audioMixing = true;
            Logger6.debug(logTag, "startAudioMix " + audioMixEvent.filePath + ",audioMixer = " + streamSdkManager);
            if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
                streamSdkManager.startAudioMix(audioMixEvent.filePath);
            } else {
                // With no stream to mix into, the flag is reset and a finish event is handed on
                // immediately, so the next mix event is not blocked.
                audioMixing = false;
                ReferenceUtil.release(new AudioMixFinishEvent());
            }
        } else {
            Logger6.debug(logTag, "startAudioMix " + audioMixEvent.filePath + ",audioMixer = " + streamSdkManager + ", but isAudioMixing");
        }
    }

    /**
     * The first holder that takes the press consumes it. A holder that throws is skipped, and the
     * loop goes on to the next. The click stat is recorded only when no holder consumed the press.
     * A null holders list is not guarded.
     */
    public boolean onBackPressed() {
        for (LiveBaseHolder holder : holders) {
            try {
                if (holder.shouldTakePress()) {
                    Logger6.debug(logTag, "onBackPressed " + holder);
                    return true;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        StatisticsManager.onEvent("window_button_click");
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseLiveShow(CloseLiveShowEvent closeLiveShowEvent) {
        // Errors while closing are reported, not thrown, so the event bus delivery does not fail.
        try {
            if (canCloseLiveShow()) {
                manager.getContext().finish();
            }
        } catch (Exception e) {
            Logger6.debug(logTag, "onNameChanged , " + e.getMessage());
            CrashReport.INSTANCE.report(e);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Logger6.debug("orientation", "onConfigurationChanged " + newConfig.orientation);
        onOrientationChanged(newConfig);
        boolean isLandscape = isLandscape();
        liveFrameLayout.setLandscape(isLandscape);
        dispatchConfigurationChanged(newConfig);

        // Web dialogs and the pay password are closed in landscape. On return to portrait,
        // deferred webViewParams take priority over pendingUrl. Each is cleared after use, so it
        // is shown once.
        if (isLandscape) {
            hidePortraitViews();
            hideWebDialog();
            closePayPwd();
        } else {
            if (webViewParams != null) {
                showWebView(webViewParams);
                webViewParams = null;
            } else if (!TextUtils.isEmpty(pendingUrl)) {
                showWebViewUrl(pendingUrl);
                pendingUrl = null;
            }
        }

        // In landscape, the hide callback is removed so the controls just shown stay visible.
        if (isLandscape()) {
            showLandscapeControls();
            manager.removeCallbacks(hideControlsRunnable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LiveMonitorReportManager.getInstance().setBaseLiveDC(null);
        // The pending runnable is removed before teardown so it cannot run against a destroyed
        // view.
        if (pendingRunnable != null) {
            manager.removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }


        dismissFragmentDialog();
        dismissPendingDialog();
        dismissGuardianDialog();
        ReferenceUtil.recycle(this);

        if (decorGiftHelper != null) {
            decorGiftHelper.clear();
            decorGiftHelper = null;
        }

        // Download listeners are cleared so finished tasks no longer call back into this instance.
        if (CommonUtils.isListNotEmpty(downloadTasks)) {
            for (Task t : downloadTasks) {
                t.setListener(null);
            }
        }

        if (null != conferenceLiveManager) {
            conferenceLiveManager.onDestroy();
        }
        conferenceLiveManager = null;

        if (dialog != null) {
            dialog.dismiss();
        }

        try {
            DialogQueueManager.getInstance().requestDismissGroup("live"); // 关闭直播间相关的所有dialog
            DialogQueueManager.getInstance().clearStopRequests();
        } catch (Exception e) {
            Logger6.warn(logTag, "DialogWindowTaskManager remove issue:" + e.getMessage());
        }
        stopCameraCaptureSync(true);

        // With an active conference, the stream SDK is kept alive and only this reference is
        // dropped. Otherwise the stream object is released before the SDK is destroyed.
        if (LiveRoomUtils.current.getConference() == null) {
            releaseStreamObject();
            destroyStreamSdk();
        } else {
            streamSdkManager = null;
        }
        LiveMethodRecorder.INSTANCE.clear();
        DLBluetoothManager.getInstance(manager.getContext().getApplication()).unRegister(this);
        replaceStreamConfig(null);
        LiveGptManager.INSTANCE.onDestroy();
        removeDelayedRunnables();
        try {
            if (friendListHolder != null) {
                friendListHolder.release();
                friendListHolder = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetworkStatusModel networkStatusModel) {
        Logger6.debug(logTag, "onEvent NetworkStatusModel = " + networkStatusModel);
        dispatchNetworkChange(networkStatusModel);
        ChatRoomManager.getInstance().onNetworkChange();
        if (networkStatusModel != null) {
            // When the network returns, PK match info is fetched unless the room is an avatar room
            // or in multi-PK or connecting. Multi-PK info is fetched only when no PK is ongoing
            // and the room is neither an avatar room nor a multi-live room.
            if (networkStatusModel.available) {
                if (!RoomInfoManager.INSTANCE.isAvatarLiveRoom() && !RoomInfoManager.INSTANCE.isMultiPkOrConnecting()) {
                    getPkInfo("NetworkStatusChange");
                }
                if (!isPkOngoing() && !RoomInfoManager.INSTANCE.isAvatarLiveRoom() && !RoomInfoManager.INSTANCE.isMultiLiveRoom()) {
                    requestMultiPkInfo("NetworkStatusChange");
                }
            } else {
                // On loss, the connect status is reported as 0 with the new proto switch on and 1
                // with it off. Nothing is reported without a room info model.
                if (manager instanceof BaseLiveManager) {
                    if (getRoomInfoModel() != null) {
                        ((BaseLiveManager) manager).onConnectStatus((getRoomInfoModel().isNewProtoSwitch() ? 0 : 1));
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddFriend(FriendListEvent event) {
        if (manager == null) {
            return;
        }
        manager.sendEmptyMessage(51009);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameRoomTypeChange(GameRoomChange gameRoomChange) {
        // Both game states are reset to 0 and pushed to every holder before the new room mode is
        // applied. Unlike onGameStateChange, holders is not null-checked here.
        gameState = 0;
        gameRoomState = 0;
        LiveDebugUtils.showGameStateText(this, "全部重置", "all");
        for (LiveBaseHolder holder : holders) {
            if (holder != null) {
                holder.setGameState(gameState);
                holder.setGameRoomState(gameRoomState);
            }
        }

        setRoomType(gameRoomChange.getRoomGameMode());
        updateSwitchRoomView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameStateChange(GameStateChange gameStateChange) {
        // Only the player's game state changes here. gameRoomState keeps its value.
        gameState = gameStateChange.getState();
        LiveDebugUtils.showGameStateText(this, "state " + gameState, "my");
        if (holders != null) {
            for (LiveBaseHolder holder : holders) {
                if (holder != null) {
                    holder.setGameState(gameState);
                }
            }
        }

        updateSwitchRoomView();
        Logger6.debug("HalfScreenGame", "change game gameState =" + gameState);
    }

    public void onGiftAllListResponse(GiftListResponse giftListResponse) {
        // A null or empty list is ignored. putAll merges into giftMap without clearing it, so
        // gifts missing from this response keep their earlier entries.
        if (null != giftListResponse && CommonUtils.isListNotEmpty(giftListResponse.getGiftModels())) {
            String init = "onGiftAllListResponse size = ";
            init += giftListResponse.getGiftModels().size();
            giftMap.putAll(giftListResponse.getAllGiftModelsMap());
            // The red pack holder is filled after giftMap is updated, so it sees the merged gifts.
            redPackHolder.fillGiftModels(getGiftMap());

            if (getLianMaiHolder() instanceof MultiLiveHelper) {
                ((MultiLiveHelper) getLianMaiHolder()).onGiftAllListResponse();
            }
            if (getDreamGiftHolder() != null) {
                getDreamGiftHolder().onGiftAllResponse();
            }
            animationHolder.checkPokemonTimeLeft();
            Logger6.debug("giftPay", init + " , globalGiftModelsMap size " + giftMap.size());
            if (null != roomHolder) {
                roomHolder.onGiftAllListResponse(giftListResponse);
            }
        }
    }

    public void onGiftDownloadEvent(GiftDownloadEvent event) {
        GiftModel giftModel = getGiftModelById(event.getGiftId());
        // Only decor gifts are queued, and the queue is created on first use. The download state
        // is refreshed for every event, including ids with no matching decor gift.
        if (giftModel instanceof DecorGiftModel) {
            if (decorGiftHelper == null) {
                decorGiftHelper = new DecorGiftQueue(this, manager);
            }
            decorGiftHelper.onDownloadComplete((DecorGiftModel) giftModel);
        }
        updateGiftDownloadState(false);
    }

    public boolean roomReady;

    public boolean mountSoundOn;
    public boolean giftSoundOn;
    public boolean isReleased;

    public int screenOrientation;


    public void onKeyboardHeightChanged(int height, int orientation) {
        if (DebugConfig2.isLogEnabled()) {
            Logger6.debug(logTag, "onKeyboardHeightChanged height = " + height + ",orientation = " + orientation);
        }
        // While screen recording is running, every height change is dropped. The layout stays as
        // it was, even if the keyboard really opens or closes.
        if (getScreenRecorder() != null && getScreenRecorder().isRecording()) {
            Logger6.debug(logTag, "onKeyboardHeightChanged 录屏时忽略height变更 height=" + height);
            return;
        }
        // A height of 0 means the keyboard closed. A positive height equal to the navigation bar
        // height is ignored because it is taken to be the bar, not a keyboard. Negative heights
        // never reach the holders.
        if (height == 0 || (height > 0 && height != AppDeviceUtils.getNavigationBarHeight(manager.getContext()))) {
            roomHolder.onKeyboardHeightChanged2(height, orientation);
            if (getGuardianHolder() != null) {
                getGuardianHolder().showOrHide(height == 0);
            }
            roomConfig.setShowingKeyBoard(height > 0);
            for (LiveBaseHolder holder : holders) {
                holder.onKeyboardHeightChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveSettingUpdateEvent(LiveSettingUpdateEvent event) {
        if (event == null)
            return;

        int settingType = event.getSettingType();
        int settingValue = event.getSettingValue();

        if (RoomInfoManager.INSTANCE.isRoomAuthor()) {
            // In both branches a setting value of 0 means the sound is on, and any other value
            // means it is off.
            if (settingType == 23) {
                //主播开播座驾设置
                mountSoundOn = settingValue == 0;
                if (!mountSoundOn) {
                    manager.showToastShort(R.string.live_mount_sound_close);
                }
                // LiveRoomUtils holds static flags, so this change reaches every reader in the
                // process, not only this room.
                LiveRoomUtils.isPlayCarSound = mountSoundOn;

            } else if (settingType == 24) {
                //主播送礼音效设置
                giftSoundOn = settingValue == 0;
                if (!giftSoundOn) {
                    manager.showToastShort(R.string.live_gift_sound_close);
                }
                LiveRoomUtils.isPlayGiftSound = giftSoundOn;

            }
        } else {
            // For viewers, the author-side flag wins. If mountSoundOn or giftSoundOn is false, the
            // shared LiveRoomUtils flag stays off whatever this setting says. Only when the flag
            // is true does a value of 0 switch the sound on.
            if (settingType == 21) {
                //观众座驾声音设置
                if (mountSoundOn) {
                    LiveRoomUtils.isPlayCarSound = settingValue == 0;
                } else {
                    LiveRoomUtils.isPlayCarSound = false;
                }
            } else if (settingType == 22) {
                //非主播送礼音效设置
                if (giftSoundOn) {
                    LiveRoomUtils.isPlayGiftSound = settingValue == 0;
                } else {
                    LiveRoomUtils.isPlayGiftSound = false;
                }
            }
        }
    }


    @Override
    public void onUserJoin(int uid, @Nullable View contentView) {

        boolean isMultiLiveRoom = RoomInfoManager.INSTANCE.isMultiLiveRoom();

        Logger6.debug(logTag, "onUserJoin 用户加入 uid " + uid + " contentView " + contentView +
                " ispking " + isPkOngoing() + " isMultiPkOrConnecting " + RoomInfoManager.INSTANCE.isMultiPkOrConnecting() + " isvoice "
                + RoomInfoManager.INSTANCE.isVoiceLive() + " isMultiLiveRoom " + isMultiLiveRoom
                + " , SteamObject = " + (streamSdkManager == null ? null : streamSdkManager.getSDKName()));
        if (CommonUtils.isListNotEmpty(holders)) {
            // Each holder is called in its own try block so one failing holder does not stop the
            // rest from hearing about the join.
            for (LiveBaseHolder holder : holders) {
                try {
                    holder.onConferenceJoin((long) uid);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.debug(logTag, "onUserJoin holder error " + e.getMessage());
                }
            }
        }
        // Avatar rooms hand the join to the avatar holder and return. roomHolder, the author view,
        // the PK info request and the posted runnable are all skipped.
        if (RoomInfoManager.INSTANCE.isAvatarLiveRoom() && getAvatarHolder() != null) {
            getAvatarHolder().onUserJoin(uid, contentView);
            return;
        }
        if (roomHolder != null) {
            roomHolder.onUserJoin(uid, contentView);
        }

        long authorUid = getAuthorUid();
        // The int uid is widened to long for this comparison with the author uid.
        if (uid == authorUid) {
            getConferenceLiveManager().setAuthorVideoView(contentView);
        }

        //不在pk中且上麦的用户不是主播时，要拉取pk详情
        if (!isPkOngoing() && uid != authorUid && !RoomInfoManager.INSTANCE.isSingleStreamRoom()
                && !RoomInfoManager.INSTANCE.isMultiPkOrConnecting()) {
            Logger6.debug(LivePkHolder.TAG, "有用户加入连麦,检查是否有连麦,拉取pkinfo接口");
            getPkInfo("onUserJoin");
        }

        // The branch is chosen when the posted runnable runs, not when the user joins.
        // isPkOngoing() and isMultiPkOrConnecting() are read at that later time, while
        // isMultiLiveRoom was fixed on entry. Checks run in order: PK first, then multi PK, then
        // multi live room, then plain conference.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (isPkOngoing()) {
                    if (getLianMaiHolder() instanceof ConferenceLianMaiManager2) {
                        getLianMaiHolder().onUserJoin(uid, contentView);
                    }
                    pkHolder.onUserJoin(uid, contentView);
                    Logger6.debug(logTag, "onUserJoin isPking add to pkholder uid " + uid + getRoomLogInfo());
                } else if (RoomInfoManager.INSTANCE.isMultiPkOrConnecting()) {
                    if (getLianMaiHolder() instanceof ConferenceLianMaiManager2) {
                        getLianMaiHolder().onUserJoin(uid, contentView);
                    }
                    multiPkHolder.onUserJoin(uid, contentView);
                    Logger6.debug(logTag, "onUserJoin multipk add to multiPkHolder uid " + uid + getRoomLogInfo());
                } else if (isMultiLiveRoom) {
                    if (getLianMaiHolder() != null) {
                        getLianMaiHolder().onUserJoin(uid, contentView);
                    }
                    if (getLianMaiHolder() != null) {
                        getLianMaiHolder().onUserJoin(uid, contentView);
                    }
                    Logger6.debug(logTag, "onUserJoin 多人房 uid " + uid + getRoomLogInfo());
                } else {
                    if (isShowOrWatch) {
                        getConferenceLiveManager().onUserJoin(uid, contentView);
                    } else if (streamSdkManager != null && !streamSdkManager.isSteamObjectEmpty()) {
                        getConferenceLiveManager().onUserJoin(uid, contentView);
                    } else {
                        Logger6.debug(logTag, "onUserJoin SteamObject 为空 用户加入 uid " + uid);
                    }
                }
                refreshJoinState();
                pendingRunnables.remove(this);
            }
        };
        // The runnable stays in pendingRunnables from posting until it finishes running, where it
        // removes itself.
        pendingRunnables.add(runnable);
        manager.post(runnable);
    }


    @Override
    public void onUserLeave(int uid) {
        // When the current user's own uid leaves, the leave is recorded for the monitor before the
        // holders are told.
        if (uid == LiveConfigs.getCurrentUid()) {
            myUserLeaveAddPoint(false);
        }
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                try {
                    holder.onConferenceLeave((long) uid);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.debug(logTag, "onUserLeave holder error " + e.getMessage());
                }
            }
        }
        Logger6.debug(logTag, "onUserLeave uid = " + uid + ",AuthorName=" + getAuthorName());
        // View removal is posted, so it runs after the holders and the PK button update below.
        manager.post(() -> onConferenceUserLeave(uid));
        // 根据连麦用户集合刷新PK按钮状态
        if (RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
            if (pkTypeSelectHolder != null) {
                // The PK button state follows whether anyone is still in the conference user set.
                // A null set counts as empty.
                boolean isAuthorStreamInConference = getConferenceUserSet() != null && getConferenceUserSet().size() > 0;
                pkTypeSelectHolder.onMuiltylLiveStateChange(isAuthorStreamInConference, "onUserLeave");
            }
        }
    }

    @Override
    public synchronized void onPause() {
        super.onPause();
        // Errors from pausing the streams are caught here so the holders below are still paused.
        try {
            if (streamManager != null) {
                streamManager.onPause();
            }
            if (streamManager2 != null) {
                streamManager2.onPause();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }

        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                try {
                    holder.onPause();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (streamManager != null) {
            streamManager.onResume();
        }
        if (streamManager2 != null) {
            streamManager2.onResume();
        }
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                try {
                    holder.onResume();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        startPopupTimer();
    }

    public void onModifyRoomInfoResponse(PermanentModifyResponse response) {
        // Room fields are written only on success, and only when both the response info and the
        // local permanent room info exist.
        if (response.getCode() == ResultResponse.Code.SC_SUCCESS
                && response.getInfo() != null
                && getRoomInfo().getPermanentRoomInfo() != null) {
            PermanentRoomModel info = response.getInfo();
            // Only non-empty fields overwrite the local values, so a partial response keeps the
            // existing picture, title or notice.
            if (!TextUtils.isEmpty(info.getPendPic())) {
                getRoomInfo().getPermanentRoomInfo().setPendPic(info.getPendPic());
            }
            if (!TextUtils.isEmpty(info.getTitle())) {
                getRoomInfo().getPermanentRoomInfo().setTitle(info.getTitle());
            }
            if (!TextUtils.isEmpty(info.getNotice())) {
                getRoomInfo().getPermanentRoomInfo().setNotice(info.getNotice());
            }
            getLiveTopHolder().updateAvatarIfPermaent();
            getLiveTopHolder().setTopName();
        }
        // The permanent live holder gets the response even when the code is not success.
        LiveLianMaiHolder lianMaiHolder = getLianMaiHolder();
        if (lianMaiHolder instanceof PermanentLiveHolder) {
            PermanentLiveHolder permanentHolder = (PermanentLiveHolder) lianMaiHolder;
            permanentHolder.onModifyRoomInfoResponse(response);
        }
    }

    public void onMultiStateUpdateEvent(MultiStateEvent event) {
        try {
            if (getBottomHolder() != null) {
                getBottomHolder().onEventMultiState(event);
            }
            if (getLianMaiHolder() != null) {
                getLianMaiHolder().onEventMultiState(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileRequestEvent(ProfileRequest event) {
        Logger6.debug(logTag, "onProfileRequestEvent---->" + " event = " + event);
        sendMsgToManager(4080, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeDiamondResponse(RechargeResponseEvent event) {
        if (event.getSuccess() && event.getType() != 4) {
            manager.sendEmptyMessage(4221);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveResponseSuccess(ReceiveResponseSuccess event) {
        if (DebugConfig2.isTestMode()) {
            manager.sendEmptyMessage(4700);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNativeGiftCountListEvent(NativeGiftCountListEvent event) {
        if (event == null) return;
        // Only events from the sender are answered. A new event is built that carries the current
        // number models from the public gift holder.
        if (!event.isSender) return;
        if (roomHolder != null) {
            LiveGiftHolder giftHolder = roomHolder.getGiftHolder();
            if (giftHolder != null) {
                LiveGiftPublicHolder giftPublicHolder = giftHolder.getGiftPublicHolder();
                if (giftPublicHolder != null) {
                    List<LiveNumberModel> models = giftPublicHolder.getNumberModels();
                    ReferenceUtil.release(new NativeGiftCountListEvent(event.jsonStr, models));
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNativeSendEggGiftActionEvent(NativeSendEggGiftActionEvent event) {
        if (event == null) return;
        if (roomHolder != null) {
            LiveGiftHolder giftHolder = roomHolder.getGiftHolder();
            if (giftHolder != null) {
                giftHolder.sendGiftByIdAndAmount(event.giftId, event.giftCount);
                // The web dialog is hidden only after a gift holder is found and the gift is sent.
                hideWebDialog();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageAvoidSwitch(MessageAvoidEvent event) {
        roomConfig.addAvoidItem(event.getSelectedList());
        roomHolder.refreshLayout();
        chatHolder.refresh();
    }

    public void setMultiLiveRoomBg(String bg) {
        if (getRoomInfo() != null) {
            getRoomInfo().setMultiLiveRoomBgUrl(bg);
        }
        Logger6.debug("changeMultiLiveRoomBg", "multiLiveRoomBgUrl---->" + bg);
    }


    /**
     * 处理用户对用户送礼消息
     */
    public final void handleMsgGiftUserToUser(LiveMsgModel messageKey) {

        if (messageKey == null) {
            return;
        }

        if (messageKey.isServerMsgToThisUser()) {
            return;
        }

        ConnectorUser.UserGiftToUser response = (ConnectorUser.UserGiftToUser) messageKey.getMessage();
        Logger6.debug(logTag, "handleMsgGiftUserToUser response " + response + " msgid " + messageKey.getGMessage().getMsgId());

        // Gift id 2005 is dropped before any model is built.
        if (2005L == response.getGiftId()) {
            return;
        }

        // Tag 20 is set only when diamond gifts are on and the receiver is the author.
        if (isDiamondGiftEnabled() && response.getRUserInfo().getUId() == getAuthorUid()) {
            Logger6.debug(logTag, "handleMsgGiftUserToUser giftAmount :=" + response.getGiftAmount() + " money: =" + response.getMoney());
            // Both values must be positive, which also keeps the division off zero. The division
            // is integer. For example, money 100 over gift amount 3 stores "33".
            if (response.getGiftAmount() > 0 && response.getMoney() > 0) {
                messageKey.setTag(20, String.valueOf(response.getMoney() / response.getGiftAmount()));
            }
        }
        GiftMsgModel model = new GiftMsgModel(
                response.getSendGiftAmount(), response.getNumContinuous(), response.getGiftAmount(),
                response.getIsContinuous(), response.getGiftId(), response.getSendGiftId(),
                response.getBiggerRatio());
        model.setSendToAuthor(false);
        model.setReceiveGiftUserName(LiveRoomUtils.getDisplayUserName(response.getRUserInfo()));
        model.setGiftReceiveUid(response.getRUserInfo().getUId());
        model.setGiftType(response.getGiftType());
        model.setGiftoAmount(response.getGiftoAmount());

        boolean isSetDiamond = false;
        long diamondTotal = response.getDiamondTotal();

        // The diamond balance is cached only when the current user is the receiver and the total
        // is above 0. A total of 0 leaves the cached balance unchanged.
        if (LiveConfigs.getCurrentUid() == response.getRUserInfo().getUId()) {
            isSetDiamond = true;
        }
        if (isSetDiamond && diamondTotal > 0) {
            LiveConfigs.cacheLiveConfig(diamondTotal, "BaseLiveDC_handleMsgGiftUserToUser");
            // This assumes roomHolder and its gift holder are non-null whenever the current user
            // receives a gift.
            roomHolder.getGiftHolder().setMoneyWithTag(diamondTotal, "BaseLiveDC_handleMsgGiftUserToUser");
        }
        Logger6.info("Diamond be bound up with：handleMsgGiftUserToUser isSetDiamond=" + isSetDiamond + ",diamondTotal=" + diamondTotal);

        // sendType is read only when extJson holds that key. Malformed JSON is reported and the
        // message is still handled without it.
        if (!TextUtils.isEmpty(response.getExtJson())) {
            try {
                JsonObject jsonObject = new JsonParser().parse(response.getExtJson()).getAsJsonObject();
                if (jsonObject.has("sendType")) {
                    model.setSendType(jsonObject.get("sendType").getAsInt());
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                CrashReport.INSTANCE.report(e);
            }
        }
        Logger6.debug(logTag, "handleMsgGiftUserToUser sendUid " + messageKey.getUid());
        // The gift model and the business type must be set on the message before handleGiftMessage
        // reads it.
        messageKey.setGiftMsgModel(model);

        //礼物分类判断逻辑
        messageKey.parseGiftBusinessType(response.getExtJson());

        handleGiftMessage(messageKey);
    }

    public void onGiftHttpResponse(GiftHttpResponse model) {
        // Only responses for this room and this author reach the anti-lost check.
        if (model != null && model.getRoomId() == getRoomId()
                && model.getUid() == getAuthorUid()) {
            Logger6.debug(logTag, "onGiftHttpResponse.model.getWaitPlayGiftList()=" + model.getWaitPlayGiftList());
            if (model.getWaitPlayGiftList() != null) {
                LiveGiftAntiLostManager.INSTANCE.checkRepeat(model.getWaitPlayGiftList(), this);
            }
        }
    }

    public void onBroadCastSetResponse(BroadCastSetResponse event) {
        if (getLianMaiHolder() instanceof MultiLiveHelper) {
            ((MultiLiveHelper) getLianMaiHolder()).onBroadCastSetResponse(event);
        }
    }


    public void registerTimerTask(LiveTimerManager.LiveTimerTask liveTimerTask) {
        if (manager instanceof BaseLiveManager) {
            ((BaseLiveManager) manager).addTimerTask(liveTimerTask);
        }
    }

    /**
     * 设置房间类型
     */
    // The avatar room's top bars (normal and game), looked up on the first room type change.
    public View topView;
    public View topGameView;

    /** setRoomType and the mode it sets, under the names the watch side and the holders call. */
    public void setRoomGameMode(LiveRoomGameMode mode) {
        setRoomType(mode);
    }

    public LiveRoomGameMode getRoomGameMode() {
        return gameMode;
    }

    public void setRoomType(LiveRoomGameMode livePkMode) {
        try {
            Logger6.debug(logTag, "setRoomType roomGameMode = " + livePkMode + ", isUnityGameEnable = " + LiveConfigs.isUnityGameEnable());
            // gameMode is set at once, but the view changes are posted. onRoomModeChanged below
            // therefore runs before the top views and holders see the new mode.
            this.gameMode = livePkMode;
            manager.post(new Runnable() {
                @Override
                public void run() {
                    // For non-game modes, the game top bar is hidden and the normal top bar is
                    // shown.
                    if (!LiveRoomGameMode.Modes.isGameMode(livePkMode)) {
                        // The top views are looked up once and then cached, so later calls reuse
                        // the stored views.
                        if (BaseLiveDc.this.topGameView == null) {
                            BaseLiveDc.this.topGameView = BaseLiveDc.this.manager.context.findViewById(R.id.llAvatarTopGame);
                        }
                        if (BaseLiveDc.this.topView == null) {
                            BaseLiveDc.this.topView = BaseLiveDc.this.manager.context.findViewById(R.id.llAvatarTop);
                        }
                        if (BaseLiveDc.this.topGameView != null) {
                            BaseLiveDc.this.topGameView.setVisibility(View.GONE);
                        }
                        if (BaseLiveDc.this.topView != null) {
                            BaseLiveDc.this.topView.setVisibility(View.VISIBLE);
                        }
                    }


                    GameRoomChange gameRoomChange = new GameRoomChange(livePkMode, "" + getRoomId());
                    setGameRoomState(gameRoomState);
                    // The game holder exists once a game was entered (createUnityGameHolder).
                    if (getUnityGameHolder() != null) getUnityGameHolder().onGameRoomChange(gameRoomChange);
                    Logger6.debug(logTag, "setRoomType isRoomGameMode = " + isGameRoom());
                    if (CommonUtils.isListNotEmpty(holders)) {
                        for (LiveBaseHolder holder : holders) {
                            holder.onGameRoomChange(gameRoomChange);
                        }
                    }
                }
            });
            // Any exception from setting the mode or posting the runnable is logged and swallowed.
            // Errors inside the posted runnable are not caught here.
            onRoomModeChanged();
        } catch (Exception e) {
            Logger6.error(e);
        }
    }


    /**
     * 切换pk状态
     */
    public void startMultiPk() {
        if (getPkTypeSelectHolder() != null) {
            getPkTypeSelectHolder().onMultiPkStart();
        }
    }

    public void updateStickerHeight(int screenHeight) {
        if (stickerContainer != null) {
            int bottomHeight = manager.getDimenForPixSize(R.dimen.live_bottom_btn_height);
            ViewGroup.LayoutParams params = stickerContainer.getLayoutParams();
            // The sticker area is 55% of the screen height minus the bottom button height. For
            // example, a 2000 px screen with a 144 px button row gives 1100 − 144 = 956 px.
            params.height = (int) (screenHeight * 0.55F) - bottomHeight;
            stickerContainer.setLayoutParams(params);
        }
    }
    public DialogFragment popupDialogFragment;
    public FriendListHolder friendListListener;
    public List<FriendListView2> chatViewList;
    public boolean stateFlag;
    public int fromPageSource;
    public int pendingCount;
    public int retryCount;
    public String TAG;
    public int roomMode;



    /**
     * 处理点赞事件
     *
     * @see ConnectorUser.UserLikeRequest
     */
    public void handleMsgLike(LiveMsgModel liveMsgModel) {
        ConnectorUser.UserLikeResponse userLikeResponse = (ConnectorUser.UserLikeResponse) liveMsgModel.getMessage();
        if (CommonUtils.isListNotEmpty(userLikeResponse.getULikeReqList())) {
            for (ConnectorUser.UserLikeRequest like : userLikeResponse.getULikeReqList()) {
                // Skips the server's echo of likes sent by the current user. Likes from others,
                // and non-server copies, pass through.
                if (!(liveMsgModel.isServerMsg() && like.getUserInfo() != null && LiveConfigs.getCurrentUid() == like.getUserInfo().getUId())) {
                    if (LiveRoomUtils.canShowUserMsg(like.getUserInfo())) {
                        // Only a user's first like produces a chat entry. Every like that may be
                        // shown still sends message 1010 to the manager.
                        if (like.getIsFirst()) {
                            Logger6.d(TAG, "handleMsgHeart like msg getUserInfo " + like.getUserInfo().getUId());
                            // Each like gets its own model whose message holds only that like, so
                            // likes from several users in one response are shown separately.
                            LiveMsgModel live2 = liveMsgModel.buildMsgModelWithoutMsg(like.getUserInfo());//新建的msg模型不携带消息体
                            fillMonthRankData(live2);
                            live2.setMessage(userLikeResponse.newBuilderForType().addULikeReq(like).build());//把当前用户的点赞消息放到新的消息体中
                            roomHolder.dispatchLiveMsg(live2);
                        }

                        manager.sendMessage(manager.obtainMessage(1010, 0));
                    } else {
                        Logger6.d(TAG, "handleMsgHeart can not show text ,getUserInfo = " + like.getUserInfo().getUId());
                    }
                }
            }
        }
    }


    public boolean isShowOrWatchMode() {
        // Audio input also counts as show mode.
        return isShowOrWatch || allowAudioInput;
    }


    /**
     * 移除连线悬浮窗
     */
    public final ConferenceWindow removeConferenceWindow(int uid) {
        for (int i = 0; i < conferenceContainer.getChildCount(); i++) {
            ConferenceWindow window = (ConferenceWindow) conferenceContainer.getChildAt(i);
            if (window != null && window.getUid() == uid) {
                conferenceContainer.removeView(window);
                return window;
            }
        }

        return null;
    }


    /**
     * 标记最新看直播或者是开播记录
     */
    public void markShowOrWatchRecord() {
       // Keys are the mode prefix plus the current uid; uid 42 writes "show42" or "watch42".
       // apply() writes asynchronously. With no preferences nothing is recorded.
       if (preferences != null){
           SharedPreferences.Editor edit = preferences.edit();
           if (isShowOrWatch) {
               edit.putBoolean("show" + LiveConfigs.getCurrentUid(), true);
           } else {
               edit.putBoolean("watch" + LiveConfigs.getCurrentUid(), true);
           }
           edit.apply();
       }
    }


    /**
     * 开始多人PK，必要时重新创建推拉流
     */
    public void startMultiPkStream(SdkParams pkParams) {
        // Decides whether the stream object must be rebuilt for the PK. With no current params it
        // always rebuilds. In show mode only a change of live category counts. In watch mode a
        // different exact live type, or a fast-live flag that differs from the current SDK params,
        // also forces a rebuild. For example, in watch mode two types in the same category but
        // with different values still rebuild.
        boolean isNeedReCreate = streamParams == null || (isShowOrWatch ? LiveTypeUtils.getLiveCategory(streamParams.getLiveType()) != LiveTypeUtils.getLiveCategory(pkParams.getLiveType()) :
                LiveTypeUtils.getLiveCategory(streamParams.getLiveType()) != LiveTypeUtils.getLiveCategory(pkParams.getLiveType()) || streamParams.getLiveType() != pkParams.getLiveType() ||
                        (streamSdkManager != null && streamSdkManager.getSdkParams() != null && streamSdkManager.getSdkParams().isFastLive() != pkParams.isFastLive()));
        Logger6.d(TAG, "startMultiPk,isNeedReCreate=" + isNeedReCreate + " streamData=" + streamParams + ",sdkParams.getLiveType()=" + pkParams.getLiveType() + " conferenceMapSize=" + (conferenceLiveManager == null ? 0 : conferenceLiveManager.getConferenceMap().size()));
        // PK preparation is done before any holder is told that the multi-PK connection is
        // starting.
        if (!isPkPrepared()) {
            preparePk(true);
        }
        if (getBottomHolder() != null) {
            getBottomHolder().onMultiPkConnectStart();
        }
        if (getMultiPkHolder() != null) {
            getMultiPkHolder().onMultiPkConnectStart();
        }
        if (getPkTypeSelectHolder() != null) {
            getPkTypeSelectHolder().onMultiPkConnectStart();
        }

        if (getFloatIconManagerHolder() != null) {
            getFloatIconManagerHolder().onMultiPkConnectStart();
        }

        if (getPkHolder() != null) {
            getPkHolder().onMultiPkConnectStart();
        }
        if (getDreamGiftHolder() != null) {
            getDreamGiftHolder().onMultiPkConnectStart();
        }
        if (conferenceLiveManager != null) {
            conferenceLiveManager.startPKStreaming();
        }
        // Rebuild path: the old stream object is released and both containers are emptied before a
        // new SDK is created. This means no view from the previous stream stays attached.
        if (isNeedReCreate) {
            releaseStreamObject();
            conferenceContainer.removeAllViews();
            streamContainer.removeAllViews();
            // The speaker gets a show (push) stream and the game holder; every other role gets a
            // watch stream for the host uid.
            if (pkParams.isSpeaker()) {
                StreamParamsModel streamData = StreamParamsCreateUtils.createShow(false, false, LiveConfigs.getLiveQuality() == 1, false, RoomInfoManager.INSTANCE.isBCLiveRoom(), RoomInfoManager.isVideoSilverGameRoom(), false, pkParams.getLiveType(), 0, 0, 0, false);
                createStreamSdk(streamData, pkParams);
                createUnityGameHolder();
                if (getLiveTopHolder() != null){
                    getLiveTopHolder().buildDebugInfo(streamData.getCdnUrl());
                }
            } else {
                StreamParamsModel streamData = StreamParamsCreateUtils.createWatch(false, pkParams.getLiveType(), false, RoomInfoManager.INSTANCE.isBCLiveRoom(), RoomInfoManager.isVideoSilverGameRoom(), false, getHostUid(), false);
                createStreamSdk(streamData, pkParams);
                if (getLiveTopHolder() != null){
                    getLiveTopHolder().buildDebugInfo(streamData.getCdnUrl());
                }
            }
            // streamSdkManager must be non-null here and at the reuse branch below, because both
            // call it without a check.
            streamSdkManager.startMultiPK(pkParams);

            // The stream object was just recreated, so while translation is active the audio
            // callback is switched on again and the translate state is re-posted.
            if (translateManager != null && translateManager.isTranslating()) {
                setAudioCallbackEnabled(true);
                ReferenceUtil.release(new TranslateOpenEvent(translateManager, true));
            }
        } else {
            conferenceContainer.removeAllViews();
            streamContainer.removeAllViews();
            // Reuse path: the containers were emptied, so in show mode the local preview surface
            // is re-added under the current uid.
            if (isShowOrWatch) {
                onUserJoin((int) LiveConfigs.getCurrentUid(), glSurfaceView);
            }
            streamSdkManager.startMultiPK(pkParams);
        }
        stickerContainer.setVisibility(View.GONE);
        // The mute state is reapplied from the voice switch after either path.
        streamSdkManager.mute(getMediaStateManager().isVoiceSwitch());
    }


    @Override
    public void onAudioFrameAvailable(byte[] data, int length, int channels, long timestampUs, int sampleRate, boolean remote) {

        // Frames are dropped unless the voice switch is on.
        if (getMediaStateManager() != null && getMediaStateManager().isVoiceSwitch()) {
            AudioSource.INSTANCE.post(new AudioFrame(data, length, channels, timestampUs, sampleRate, remote));
        }
    }


    /**
     * 清除高等级进场的记录
     */
    public void clearEnterRecords() {
        // If cachedUserIds is null or clear fails, the exception is logged and not rethrown.
        try {
            cachedUserIds.clear();
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d(TAG, "clearHighLevelEnterRecords error " + e);
        }
    }



    public String getUserNickname(long uid) {
        // Returns an empty string when there is no room holder.
        return roomHolder != null ? roomHolder.getMessageBadge(uid) : "";
    }

    public final void handleMsgOnline(LiveMsgModel liveMsgModel) {
        ConnectorUser.UserGetOnlineResponse baseGetOnlineReq = (ConnectorUser.UserGetOnlineResponse) liveMsgModel.getMessage();
        topHolder.setUsers(baseGetOnlineReq.getUserInfoList());
        topHolder.setOnlineNum(getOnlineCount(liveMsgModel), "handleMsgOnline");
    }




    public boolean isAudioRoomMode() {
        // Only true when the manager is a BaseLiveManager; any other manager means not audio-room
        // mode.
        return manager instanceof BaseLiveManager && ((BaseLiveManager) manager).isChatRoomAvailable();
    }



    public void onGiftListResponse(GiftListResponse response) {
        // Failed responses and responses with an empty label list change nothing.
        if (response != null && ResultResponse.Code.SC_SUCCESS == (response).getCode() && CommonUtils.isListNotEmpty((response).getGiftLabelModels())) { // 更新成功
            parseGiftLabelData2(response);
            Logger6.d("gift_list", "onGiftResponse size " + (response).getGiftModels().size() + " scene = " + (response).getRequestSence());
            roomHolder.updateLiveNumbers(response.getNumberModels());
            if (roomHolder.giftHolder != null) {
                roomHolder.giftHolder.onGiftListResponse(response);
            }
        }
    }


    public final void requestPkInfoIfIdle(String fromTag) {
        Logger6.d(LivePkHolder.TAG, "requestPkInfoIfNotPking isPking " + isPkOngoing() + " tag " + fromTag);
        // A PK info request is sent only while no PK is ongoing.
        if (!isPkOngoing()) {
            getPkInfo("requestPkInfoIfNotPking");
        }
    }

    public void showSilverGameIcon(BottomIconHolder holder) {
        createUnityGameHolder();
        getUnityGameHolder().setSilverGameIconItem(holder);
    }


    /**
     * 开始PK推流
     */
    public void startPkStreaming(SdkParams pkParams, long pkUid) {
        // The PkEvent is posted before the conference manager starts PK streaming.
        Logger6.d(TAG, "startPKStreaming pkParams " + pkParams + " pkUid " + pkUid + "setAnchorSeatControl = " + RoomInfoManager.INSTANCE.isPkAnchorSeatControl());
        ReferenceUtil.release(new PkEvent(true));
        getConferenceLiveManager().startPKStreaming();
        stickerContainer.setVisibility(View.GONE);
        if (isMultiLiveRoom() && streamSdkManager != null && streamSdkManager.getStreamParams() != null) {
            // In the author's own room the seat control goes straight to the SDK. Publishing
            // starts only when this user is the current author, and pkStatus must be non-null
            // here. In other rooms the flag is only stored in the stream params.
            if (RoomInfoManager.INSTANCE.isAuthorInSelfRoom()) { // 自己的房间则同步座位控制到sdk
                streamSdkManager.setAnchorSeatControl(RoomInfoManager.INSTANCE.isPkAnchorSeatControl());
                if (pkStatus.getCurrentAuthorUid() == LiveConfigs.getCurrentUid()) {
                    streamSdkManager.startConferencePublish();
                }
            } else {
                streamSdkManager.getStreamParams().setAnchorSeatControl(RoomInfoManager.INSTANCE.isPkAnchorSeatControl());
            }
        }
        // A sound switch that is off is reset when PK streaming starts.
        if (getMediaStateManager() != null && !getMediaStateManager().isSoundSwitch()) {
            getMediaStateManager().resetsSoundSwitch();
        }

    }


    public void refresh(UserInfo userInfo) {
        if (CommonUtils.isListNotEmpty(chatViewList)) {
            for (FriendListView2 chatView : chatViewList) {
                if (chatView != null) {
                    chatView.refresh(userInfo);
                }
            }
        }
    }



    public void resetPage() {
        if (CommonUtils.isListNotEmpty(chatViewList)) {
            for (FriendListView2 chatView : chatViewList) {
                if (chatView != null) {
                    chatView.resetPage();
                }
            }
        }
    }



    public final LiveRedpacInfo getBestLuckyRedpacInfo() {
        // Built once on first use with the best-lucky text; later calls return the same instance.
        if (bestLuckyRedpacInfo == null) {
            bestLuckyRedpacInfo = new LiveRedpacInfo();
            bestLuckyRedpacInfo.setRedPacketBestLucky(manager.getString(R.string.redPacketBestLucky));
        }
        return bestLuckyRedpacInfo;
    }

    /**
     * 红包礼物通知，延迟1秒后展示
     */
    public final void postGiftNoticeDelayed(LiveMsgModel liveMsgModel, boolean isBestLucky) {
        // Type 36, the gift model and the red-pack info are set before the delayed dispatch. For a
        // non-best-lucky notice redpacInfo is used as is, which may be null.
        liveMsgModel.setType(36);
        liveMsgModel.setTag(getGiftModelById(((ConnectorSystem.SystemNotice) liveMsgModel.getMessage()).getGiftId()));
        liveMsgModel.setTag3(isBestLucky ? getBestLuckyRedpacInfo() : redpacInfo);
        // The red pack is removed at once; only the chat message waits.
        redPackHolder.removeRedPackOnSystemNotice(liveMsgModel);
        // The room holder receives the message 1000 ms later.
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                roomHolder.dispatchLiveMsg(liveMsgModel);
            }
        }, 1000);
    }

    /**
     * 刷新守护席位信息
     */
    public void onGuardInfoResponse(GuardGradeListResponse response) {
        Logger6.d(TAG, "onGuardInfoResponse response");
        this.guardInfo = response;
        // The top list is refreshed only when a guard holder exists.
        if (getGuardianHolder() != null) {
            getGuardianHolder().onGuardInfoEvent(this.guardInfo);
            topHolder.refreshListView();
        }
        if (roomHolder != null) {
            roomHolder.getGiftHolder().getGiftPublicHolder().setGuardLevel(response.getGrades());
        }
        // The profile popup is updated only when the response carries a guard summary.
        if (profilePopup != null && response.getGuardSummary() != null) {
            profilePopup.setGuardInfo(response.getGuardSummary().getGuardUserInfo(), response.getGuardSummary().getGuardCount(), response.getGrades());
        }
        updateGuardianDialogArguments();
        applyGuardInfo();
        refreshGuardViews(true);
    }


    public void onCaptureShare(CaptureShareModel captureShareModel) {
        if (roomHolder != null) {
            roomHolder.onCaptureShare(captureShareModel);
        }
    }



    public void setPageFromeSource(int fromPageSource) {
        this.fromPageSource = fromPageSource;
        // The source is kept on this view even when roomConfig is null.
        if (roomConfig != null) {
            roomConfig.setFromPageSource(fromPageSource);
        }
    }




    public boolean shouldTakeBackPressed() {
        boolean handelBack = onBackPressed();
        Logger6.d(TAG, "shouldTakeBackPressed handelBack " + handelBack);
        return handelBack;
    }

    /**
     * The head of delayGiftList becomes the current gift without being removed from the list. An
     * empty or null list clears the current gift and hides the view if present.
     */
    public final void resetCurrentDelayGiftInfo(String from) {
        currentDelayGift = null;
        if (CommonUtils.isListNotEmpty(delayGiftList)) {
            currentDelayGift = delayGiftList.get(0);
            updateDelayGiftView(true);
            Logger6.d(TAG, "delayGift resetCurrentDelayGiftInfo " + " tag " + from + " ,currentDelayGiftInfo = " + currentDelayGift + " size = " + delayGiftList.size());
        } else {
            if (delayGiftView != null) {
                delayGiftView.setVisibility(View.GONE);
                Logger6.d(TAG, "delayGift resetCurrentDelayGiftInfo dismiss count = 0 ");
            }
        }
    }

    /**
     * Filters fight messages. A null message or one that is not a UserFight is rejected. The first
     * fight seen is stored together with its message. Later messages received before lastFightMsg
     * are dropped. A message for the same target transaction repeating action 1, 3 or 4 of the
     * stored fight is dropped as a duplicate. lastFightMsg is assigned only when no fight is
     * stored yet.
     */
    public final boolean shouldHandleFight(LiveMsgModel liveMsgModel) {
        ConnectorUser.UserFight userFight = liveMsgModel.getMessage() != null && liveMsgModel.getMessage() instanceof ConnectorUser.UserFight ? (ConnectorUser.UserFight) liveMsgModel.getMessage() : null;
        if (userFight == null) {
            return false;
        }
        if (this.userFight != null && lastFightMsg != null) {
            if (liveMsgModel.getReceiveTime() >= lastFightMsg.getReceiveTime()) {
                if (userFight.getTargetTransactionId().equals(this.userFight.getTargetTransactionId())) {
                    if (1 == userFight.getAction() && 1 == this.userFight.getAction()) {
                        return false;
                    }
                    if (3 == userFight.getAction() && 3 == this.userFight.getAction()) {
                        return false;
                    }
                    if (4 == userFight.getAction() && 4 == this.userFight.getAction()) {
                        return false;
                    }
                }
                // The accepted fight replaces the stored one so the next duplicate check compares
                // against it.
                this.userFight = userFight;
                return true;
            }
            return false;
        }
        this.userFight = userFight;
        lastFightMsg = liveMsgModel;
        return true;
    }

    /**
     * onPkStart runs first. If the PK is still not prepared afterwards, onKickedByHost is called.
     */
    public final void handlePkStart(LiveMsgModel liveMsgModel, boolean isAfreshRequest) {
        onPkStart();
        if (!isPkPrepared()) {
            onKickedByHost();
        }
        // Any exception while starting the stream is logged, and the holder update, message
        // dispatch and room-type updates below still run.
        try {
            // A different PK (or the first one) starts streaming; the same PK restarts the stream
            // only when isRePush is set, otherwise it only logs.
            if (lastPkStatus == null || !lastPkStatus.isSamePk(pkStatus)) {
                LiveDebugUtils.INSTANCE.setPkReceiveTime(System.currentTimeMillis());
                LiveDebugUtils.showText(this, "pk开始计时");
                if (isVoiceLive() && pkStatus != null && pkStatus.getSdkParams() != null) {
                    pkStatus.getSdkParams().setVoice(true);
                }
                startPkStreaming(pkStatus.getSdkParams(), pkStatus.getPkWithUid());
                Logger6.d("pkmsg", "startPk 新的pk " + pkStatus.toString() + "\noldPkStatus " + (lastPkStatus != null ? lastPkStatus.toString() : ""));
                // When the other side's voice flag is off, the PK partner is both muted and set to
                // zero play volume.
                if (!pkStatus.getAnotherVoiceFlag() && streamSdkManager != null) {
                    streamSdkManager.setPkUidMute(pkStatus.getPkWithUid(), true);
                    streamSdkManager.setPlayVolume(0, pkStatus.getPkWithUid());
                }
            } else if (pkStatus.isRePush()) {
                restartPkStream();
                Logger6.d("pkmsg", "startPk 与同一个主播继续pk " + pkStatus.getUuid() + " \n oldStatus " + lastPkStatus.getUuid());
            } else {
                Logger6.d("pkmsg", "startPk 与同一个主播继续pk " + pkStatus.getUuid() + " \n oldStatus " + lastPkStatus.getUuid());
            }
        } catch (Exception e) {
            Logger6.exception(e);
            Logger6.d(TAG, "startPk error " + e.getMessage());
        }
        pkHolder.startPk(isAfreshRequest);
        if (liveMsgModel != null) {
            roomHolder.dispatchLiveMsg(liveMsgModel);
            if (isShowOrWatch || RoomInfoManager.INSTANCE.isAuthorAsAudience()) {
                addSystemHint(manager.getString(pkStatus.isAMatchPK() ? R.string.live_pk_start_msg_hint_match : R.string.live_pk_start_msg_hint_invite));
            }
        }

        // The current room info and the monitor factory are both given room type 1 when a PK
        // starts.
        if (RoomInfoManager.INSTANCE.getCurrentUserRoomInfo() != null){
            RoomInfoManager.INSTANCE.getCurrentUserRoomInfo().setRoomType(1);
        }

        if (LiveMonitorReportManager.getInstance().isLiveMonitorEnabled()){
            LiveMonitorDataFactory factory = LiveMonitorReportManager.getInstance().getDataFactory();
            factory.updateRoomType(1);
            factory.onPKStart();
        }
    }


    public void setData(List<UserInfo> result, boolean refresh) {
        if (CommonUtils.isListNotEmpty(chatViewList)) {
            for (FriendListView2 chatView : chatViewList) {
                if (chatView != null) {
                    chatView.setData(result, refresh);
                }
            }
        }
    }

    public void setRefresh(boolean refreshEnable) {
        if (CommonUtils.isListNotEmpty(chatViewList)) {
            for (FriendListView2 chatView : chatViewList) {
                if (chatView != null) {
                    chatView.setRefresh(refreshEnable);
                }
            }
        }
    }

    public void setRefreshLayout(int refresh) {
        if (CommonUtils.isListNotEmpty(chatViewList)) {
            for (FriendListView2 chatView : chatViewList) {
                if (chatView != null) {
                    chatView.setRefreshLayout(refresh);
                }
            }
        }
    }

    public void setSize(int size) {
        if (CommonUtils.isListNotEmpty(chatViewList)) {
            for (FriendListView2 chatView : chatViewList) {
                if (chatView != null) {
                    chatView.setSize(size);
                }
            }
        }
    }


    public void showEmptyError() {
        if (CommonUtils.isListNotEmpty(chatViewList)) {
            for (FriendListView2 chatView : chatViewList) {
                if (chatView != null) {
                    chatView.showEmptyError();
                }
            }
        }
    }

    public void showExchangeCoinDialog() {
        try {
            if (manager instanceof BaseLiveManager && ((BaseLiveManager) manager).getExchangeConfig() != null) {
                // The dialog is created once through the router, with the exchange config passed
                // in the bundle. A later call rebinds the existing instance with the manager and
                // the current config instead.
                if (dialogFragment == null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("KEY_EXCHANGE_CONFIG", ((BaseLiveManager) manager).getExchangeConfig());
                    BaseDialogFragment ins = (BaseDialogFragment) Router.createInstanceRouter("router://scheme.ixdevex.module/other/exchange/coin/fragment").addExtras(bundle).createInstance();
                    dialogFragment = ins;
                    if (ins instanceof IExchangeCoinBridge) {
                        ((IExchangeCoinBridge) ins).getBaseUpManager(manager);
                    }
                } else if (dialogFragment instanceof IExchangeCoinBridge) {
                    ((IExchangeCoinBridge) dialogFragment).getBaseUpManager(manager);
                    ((IExchangeCoinBridge) dialogFragment).getDiamondExchangeConfigModel(((BaseLiveManager) manager).getExchangeConfig());
                }
                // Shown only when not already visible. context must be a FragmentActivity; any
                // exception is logged and swallowed.
                if (dialogFragment != null && !dialogFragment.isVisible()) {
                    dialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), dialogFragment.getClass().getSimpleName());
                }
            }
        } catch (Exception e) {
            Logger6.error("showExchangeCoinDialog Exception " + e);
        }
    }

    public void showExchangeSliverDialog() {
        gameSliverInterface = GameInterfaceCreator.INSTANCE.getInterface(PPGameSliverInterface.class, false);
        if (gameSliverInterface != null) {
            // The loading indicator is tied to the game interface's start and end callbacks, and
            // results go to onExchangeSliverRecharged.
            gameSliverInterface.setContext(manager.getContext(), () -> showLoadingUnit(), () -> dismissLoadingUnit());
            gameSliverInterface.setCallback((event) -> onExchangeSliverRecharged(event));
            gameSliverInterface.getSliverExchangeConfig();
        }
    }
    void showFriendListDialog(LiveShareResponse response) {
        initFriendListHolder();
        // Data is bound before the list is shown.
        if (friendListListener != null) {
            friendListListener.setCallback(response);//设置数据
            friendListListener.show();
        }
    }
    /**
     * 展示分享群的界面
     */
    void showGroupListDialog(LiveShareResponse liveShareResponse) {
        // Here the dialog is shown first and bound afterwards.
        if (groupListDialog != null) {
            groupListDialog.show();
            groupListDialog.setCallback(liveShareResponse);
        }
    }
    public boolean showActive;
    public boolean modeFlag;

    public void showOrHide(boolean isShow) {
        prepareShowOrHide();
        // allowAudioInput follows visibility, and resetStarLightLayout passes it on.
        allowAudioInput = isShow;
        for (LiveBaseHolder holder : holders) {
            // Each holder is isolated so one failing holder does not stop the others.
            try {
                holder.showOrHide(isShow);
            } catch (Exception e){
                e.printStackTrace();
                Logger6.d(logTag, "showOrHide error holder = " + holder + " msg = " + e.getMessage());
            }
            // The orientation refresh runs even if that holder's showOrHide threw.
            if (isShow && isLandscape()) {
                holder.onOrientationChanged();
            }
        }
        // The delayed gift view is toggled only while a delayed gift is current.
        if(delayGiftView !=null && currentDelayGift != null) {
            delayGiftView.setVisibility(isShow?View.VISIBLE:View.GONE);
        }
        updateSwitchRoomView();
        // The greedy icon shows only when visible and the greedy switch is on.
        showGreedyIcon(isShow && LiveConfigs.isGreedySwitch());
    }


    public void showViolationDialog(SensitiveViolationReport.ViolationInfo violationInfo) {
        // Missing info or a non-positive time falls back to the generic dialog. Otherwise the
        // report flag is set and a toast shows the remaining time and expiry.
        if (violationInfo == null || violationInfo.getTime() <= 0){
            showViolationDialog();
        } else {
            LiveConfigs.setViolationReportFlag(true);
            String message = getString(R.string.violation_report_content);
            message = StringFormatter.format(message, TimeUtils2.getRemainTimeForLive(manager.getContext(), violationInfo.getTime()), TimeUtils2.formatDateTimeDots(violationInfo.getExpireTime()));
            showToastShort(message);
        }
    }

    public final void closePayPwd() {
        // Any failure along this chain, including a null link, is logged and ignored.
        try {
            ProfileConfigHelper
                    .getInstance()
                    .getConfigBuilder()
                    .getPayLimitCallBack()
                    .closePayPwdDialog();
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public final void handleMsgRegist(LiveMsgModel message) {
        // The message must hold a RegisterResponse; any other payload throws ClassCastException.
        PresenceRegister.RegisterResponse registerResponse = ((PresenceRegister.RegisterResponse) message.getMessage());

        long onlineTotal = getOnlineCount(message);
        String log = " regist msg size "+registerResponse.getUserInfoList().size() + " registerResponse "+registerResponse
         +" getOnlineTotal "+ onlineTotal;
        // The online total comes from the message and is set before filtering, so hidden users
        // still count toward it.
        topHolder.setOnlineNum(onlineTotal, "handleMsgRegist");

        List<Constant.UserInfo> userList = new ArrayList<>();
        for (Constant.UserInfo info : registerResponse.getUserInfoList()) {
            // Only users passing canShowUser reach the top bar. Both accepted and rejected ids go
            // into one log line.
            if (LiveRoomUtils.canShowUser(info)) {
                log = log + " , handleMsgRegist userInfo = " + info.getUId();
                userList.add(info);
            } else {
                log = log + " , handleMsgRegist can not show userInfo =  " + info.getUId();
            }
        }
        Logger6.d("LiveUsers", log);
        topHolder.setUsers(userList);
    }

    public final void onInfoGetStartPk() {
        try {
            // This starts PK handling with null and false. Errors are only logged.
            handlePkStart(null, false);
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d(LivePkHolder.TAG, "onInfoGetStartPk error " + e.getMessage());
        }
    }

    /**
     * 房间销毁或者直播间完全关闭
     */
    public void finishShow() {
        // This is cleared before holders are notified.
        showActive = false;
        if (CommonUtils.isListNotEmpty(holders)) {
            // Every holder gets onShowFinish, each isolated, before releaseHolders runs below.
            for (LiveBaseHolder holder : holders) {
                try {
                    holder.onShowFinish();
                } catch (Exception e) {
                    Logger6.error(e);
                }
            }
        }
        showGreedyIcon(false);
        releaseDelayGiftInfo();
        clearPkState();
        if(permissHintDialog!=null){
            permissHintDialog.dismiss();
        }
        releaseHolders();
        // The pending hide-controls callback is dropped so it cannot fire after the show ends.
        manager.removeCallbacks(hideControlsRunnable);
        dismissFragmentDialog();
        dismissPendingDialog();
        dismissGuardianDialog();
    }

    /**
     * 没有当前礼物或礼物需要加载时,一分钟后请求礼物资源; 当天已记录过的房间不再请求
     */
    public void checkGiftLoad() {
        // This is reset first so that every path that schedules a load, or returns early, leaves
        // -1. Only a gift that needs no loading records the current time.
        guideGiftTime = -1;

        if (giftModel != null) {
            if (giftModel.isNeedLoad()) {
                // The gift exists but still needs loading, so it is scheduled after one minute
                // with false. This differs from the true used below when there is no gift at all.
                roomHolder.scheduleGiftLoad(60L * 1000, false);
            } else {
                guideGiftTime = System.currentTimeMillis();

            }
        } else {
            long timeDiff = 60 * 1000;
            long liveRoomGiftStatus = LiveConfigs.getLiveRoomGiftStatus(getRoomId());
            // A status of 0 means nothing is stored for this room, so the day check is bypassed
            // and the load is always scheduled.
            if (liveRoomGiftStatus != 0) {
                // Locale.US keeps the formatted digits ASCII so Long.parseLong can read them. The
                // day follows the device's default time zone.
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
                long nowDate = Long.parseLong(format.format(new Date()));
                // Today's day number, taken from the yyyyMMdd pattern, is multiplied by 10 to
                // leave room for one trailing digit. A stored status above that value is treated
                // as already recorded for today (or later), and the request is skipped. For an
                // eight-digit day D, a status of D*10+1 returns early, while a status of exactly
                // D*10 still schedules the load.
                if (liveRoomGiftStatus > (nowDate * 10)) {
                    return;
                }
            }
            roomHolder.scheduleGiftLoad(timeDiff, true);
        }
    }

    public void applyPkInfo(LiveRoomState liveRoomState, boolean isMulti) {
        if (isMulti) {
            dispatchLiveRoomState(liveRoomState);
        } else {
            // In single mode a null state counts as 0.
            applyCount(liveRoomState==null?0:liveRoomState.getCount());
        }
    }

    public void startPkStreaming2(SdkParams pkParams, long pkUid) {
        // This runs before any check, so other users are kicked out even when the call later
        // returns early.
        kickOutOtherUsers();
        Logger6.d("Stream", "startPKStreaming." + "pkParams=" + pkParams + "." + "pkUid=" + pkUid);
        PermissionUtils.INSTANCE.logPermission(manager.getContext(), "LiveShowDC.startPKStreaming");

        if (pkParams == null) {
            Logger6.d("conference", "startPKStreaming pkParams = null");
            return;
        }
        // Missing stream params are rebuilt only for a permanent live with room info. In any other
        // case the PK start is abandoned.
        if (null == streamParams) {
            if (!RoomInfoManager.INSTANCE.isPermanentLive() || getRoomInfoModel() == null) {
                Logger6.d("conference", "startPKStreaming streamData = null");
                return;
            }
            streamParams = StreamParamsCreateUtils.createShow(true,
                    true,
                    LiveConfigs.getLiveQuality() == 1,
                    false,
                    RoomInfoManager.INSTANCE.isBCLiveRoom(),
                    RoomInfoManager.isVideoSilverGameRoom(),
                    false,
                    getRoomInfoModel().getAwakenLiveType(),
                    0,
                    0,
                    0,
                    true
            );
            getRoomInfoModel().copySdkParamsToStreamSdkManager(streamSdkManager);//将 roomInfo 里面的信息给到 SDKManager 对象
            Logger6.d("conference", "startPKStreaming streamData = null isPermanentLivePkKilled createNew");
        }
        SdkParams mSdkParams = null;
        SdkParams sdkParams2 = null;
        if (streamSdkManager != null) {
            mSdkParams = streamSdkManager.getSdkParams();//获取本地sdkparams
            sdkParams2 = streamSdkManager.getPkSdkParams();
        }
        // The call needs local params and no existing PK params. If PK params are already present,
        // this call does nothing.
        if (mSdkParams == null) {
            Logger6.d("conference", "startPKStreaming mSdkParams = null");
            return;
        }
        if (sdkParams2 != null) {
            Logger6.d("conference", "startPKStreaming currentUserRoomInfo.getPkSdkParams() != null");
            return;
        }
        // PK params are applied before the type comparison, so they are in place for both the
        // direct and the delayed start.
        applyPkParams(0, pkParams);
        int liveType1 = LiveTypeUtils.getStreamType(mSdkParams.getLiveType());//本地type
        int liveType2 = LiveTypeUtils.getStreamType(pkParams.getLiveType());//pk对方type
        // Local and remote types are compared after mapping to stream types. A mismatch hands the
        // start to switchPkSdk on the UI thread.
        if (liveType1 != liveType2) {
            BaseLiveDc self =BaseLiveDc.this;
            manager.context.runOnUiThread(() -> {
                self.switchPkSdk(pkParams, pkUid);
            });

        } else {
            // streamSdkManager cannot be null here, because mSdkParams could only come from it.
            streamSdkManager.startPK(pkParams, pkUid);
            streamSdkManager.mute(getMediaStateManager().isVoiceSwitch());
            onUserJoin((int) LiveConfigs.getCurrentUid(), glSurfaceView);
        }

    }


    public void closePkInvitePop() {
        if(pkTypeSelectHolder != null) {
            pkTypeSelectHolder.closePkInvitePopAndReject();
        }
    }

    public GiftModel getGiftModelById(long giftId) {
        String log = "getGiftModelByIdFromMap  globalGiftModelsMap size "+giftMap.size() +" giftid "+giftId ;
        GiftModel giftModel = giftMap.get(giftId);
        if (giftModel != null ) {
            // An empty name is filled from the local string resource and written back into the
            // cached model, so later lookups skip this step. If the resource lookup fails, the
            // name stays empty.
            if (TextUtils.isEmpty(giftModel.getName()) &&  0!=giftModel.getLocalNameResId()){
                try {
                    String giftName = this.manager.getString(giftModel.getLocalNameResId());
                    giftModel.setName(giftName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            log = log +" , getGiftModelByIdFromMap  giftModel= giftid "+giftModel.getGiftId()+",name = "+giftModel.getName();
        } else {
            log = log +" , getGiftModelByIdFromMap  giftModel is NULL ";
        }
        Logger6.d(logTag, log);

        // This returns null when the id is not in giftMap.
        return giftModel;
    }

    public final void handleMsgSystem(LiveMsgModel message) {
        // The key combines mType and, for broadcasts, sbType. record and remove must use the same
        // key.
        String TAG = "_" + message.getMType() + "_";
        if (17 == message.getMType()) {//系统广播
            ConnectorSystem.SystemBroadcast systemBroadcast = ((ConnectorSystem.SystemBroadcast) message.getMessage());
            TAG = TAG + systemBroadcast.getSbType();
            // This return happens before record, so there is nothing to remove.
            if (!message.isCanShowByUserInfo()) {
                Logger6.d(logTag, "handleMsgSystem no show msg systemBroadcast = " + systemBroadcast.getContent()
                        + " ,getUserInfo = " + (message.getUserInfo() != null ? message.getUserInfo().getUId() : ""));
                return;
            }
            LiveMethodRecorder.INSTANCE.record("handleMsgSystem" + TAG);

            int sbType = systemBroadcast.getSbType();
            long cid = message.getUid();
            long rid = systemBroadcast.getRAId();
            // This result gates the gift marquee for sbType 1, 7 and 11 only.
            boolean isGiftShowNotice = isLianMaiAllowed(cid, rid);
            Logger6.d(logTag, "handleMsgSystem 是否显示直播间礼物公告 -->" + sbType + ",isGiftShowNotice-->" + isGiftShowNotice + ",sid-->" + cid + ",rid-->" + rid);


            switch (sbType) {
                case 0:
                    roomHolder.dispatchLiveMsg(message);
                    break;
                case 1:// 跑马灯
                case 7:
                    Logger6.d(logTag, "handleMsgSystem 跑马灯消息类型-->" + sbType + ",systemBroadcast-->" + systemBroadcast.getContent());
                    if (dcConfig.canShowLoudSpeakMsg(systemBroadcast.getExtJson())) {
                        if (!isAvoidLoudSpeakLandscape() ){
                            if (isGiftShowNotice){
                                giftBoxHolder.setTopHolder(topHolder);
                                giftBoxHolder.addMarquee(systemBroadcast);
                            }

                        }
                    }
                    break;
                case 2:
                    Logger6.d(logTag, "handleMsgSystem LOUD_SPEAKER_VALUE systemBroadcast" + systemBroadcast.getContent());
                    // Server messages addressed to this user are skipped. Otherwise the message
                    // plays when the live type allows it or when it targets this user.
                    if (!message.isServerMsgToThisUser() && !isAvoidLoudSpeakLandscape() && dcConfig.canShowLoudSpeakMsg(systemBroadcast.getExtJson())) {
                        if (dcConfig.shouldShowMsgByLiveType(message) || message.isToThisUser()) {
                            chatHolder.setTopHolder(topHolder);
                            // The message must carry user info, since its label list is read here.
                            LiveLoudSpeak loudSpeak = new LiveLoudSpeak(systemBroadcast, LiveRoomUtils.parseUserLabels(message.getUserInfo().getUserLabelsList()));

                            chatHolder.playLoudSpeak(loudSpeak);
                        }
                    }
                    break;
                case 4:
                    Logger6.d(logTag, "handleMsgSystem LINK_LOUD_SPEAKER_VALUE systemBroadcast" + systemBroadcast.getContent());
                    if (!isAvoidLoudSpeakLandscape() && dcConfig.canShowLoudSpeakMsg(systemBroadcast.getExtJson())) {
                        LiveLoudSpeak speak = new LiveLoudSpeak(systemBroadcast, LiveRoomUtils.parseUserLabels(message.getUserInfo().getUserLabelsList()));
                        // Linked loud speakers play only when they carry a jump target.
                        if (null != speak.getSpeakJump() && dcConfig.shouldShowMsgByLiveType(message)) {
                            chatHolder.setTopHolder(topHolder);
                            chatHolder.playLoudSpeak(speak);
                        }
                    }
                    break;
                case 5:
                    // Malformed ext JSON for the float banner is logged and dropped.
                    try {
                        String extJson = systemBroadcast.getExtJson();
                        floatIconHolder.getAdBannerHolder().updatePopupModel(extJson);//json数据更新浮屏显示和内容

                    } catch (Exception exception) {
                        Logger6.d(logTag, "handleMsgSystem , " + exception.getMessage());
                    }

                    break;
                case 6:

                    // Multi-live rooms ignore this broadcast.
                    if (!RoomInfoManager.INSTANCE.isMultiLiveRoom()) {
                        activityHolder.handleNewModels(systemBroadcast);
                    }

                    break;
                case 8:
                    handleBalloonBroadcast(message, systemBroadcast);
                    break;
                case 10://通用系统文字消息
                    String content = LiveRoomUtils.getBroadcastContentByLang(systemBroadcast);
                    addCommonSysMsg(content, "COMMON_SYS_TEXT_VALUE", systemBroadcast.getExtJson());
                    break;
                case 11://叠蛋糕跑马灯消息
                    String extJson = systemBroadcast.getExtJson();
                    boolean isMultiLiveRoom = RoomInfoManager.INSTANCE.isMultiLiveRoom();

                    StringBuilder logStr = new StringBuilder();
                    logStr.append("handleMsgSystem 叠蛋糕跑马灯消息类型");
                    logStr.append(" ,systemBroadcast-->");
                    logStr.append(systemBroadcast);
                    logStr.append(" ,extJson-->");
                    logStr.append(extJson);
                    logStr.append(" ,isMultiLiveRoom-->");
                    logStr.append(isMultiLiveRoom);

                    // Multi-live rooms never show this marquee; the reason is kept in the log.
                    if (!isMultiLiveRoom) {
                        boolean canShowLoudSpeakMsg = dcConfig.canShowLoudSpeakMsg(extJson);
                        logStr.append(" ,canShowLoudSpeakMsg-->");
                        logStr.append(canShowLoudSpeakMsg);
                        if (canShowLoudSpeakMsg) {
                            boolean avoidLoudSpeakLandscape = isAvoidLoudSpeakLandscape();
                            logStr.append(" ,isAvoidLoudSpeakMsg-->");
                            logStr.append(avoidLoudSpeakLandscape);

                            if (!avoidLoudSpeakLandscape && isGiftShowNotice){
                                giftBoxHolder.addMarquee(systemBroadcast);
                            }
                        }
                    } else {
                        logStr.append(" ,多人房不显示叠蛋糕跑马灯");
                    }
                    Logger6.d("liveStackCake", logStr.toString());
                    break;
                case 12://叠蛋糕活动系统消息

                    boolean isRoom = RoomInfoManager.INSTANCE.isMultiLiveRoom();
                    Logger6.d("liveStackCake", "handleMsgSystem 叠蛋糕活动系统消息"
                            + " systemBroadcast-->" + systemBroadcast.getContent()
                            + " ,isMultiLiveRoom-->" + isRoom);

                    // Multi-live rooms do not add this system text.
                    if (!isRoom) {
                        String content1 = LiveRoomUtils.getBroadcastContentByLang(systemBroadcast);
                        addCommonSysMsg(content1, "COMMON_SYS_TEXT_VALUE", systemBroadcast.getExtJson());
                    }
                    break;
                default:
                    break;
            }

            LiveMethodRecorder.INSTANCE.remove("handleMsgSystem"+TAG);
        } else if (15 == message.getMType() || 16 == message.getMType()) {//聚合消息
            LiveMethodRecorder.INSTANCE.record("handleMsgSystem" + TAG);
            handleChildMsgs(message);
            LiveMethodRecorder.INSTANCE.remove("handleMsgSystem" + TAG);
            // Aggregated messages update the online count only after their children are handled.
            topHolder.setOnlineNum(getOnlineCount(message), "handleMsgSystem mType = " + message.getMType());
        }
    }

    public boolean canShowCurrentRoom() {
        long currentUid = LiveConfigs.getCurrentUid();
        RoomInfoManager roomInfoManager = RoomInfoManager.INSTANCE;
        // Multi and avatar rooms check isInLianMai for the current uid. Single rooms check
        // isMeConferencing2.
        if (roomInfoManager.isMultiLiveRoom() ||roomInfoManager.isAvatarLiveRoom()) {
            return isInLianMai(currentUid);
        } else {
            return isMeConferencing2();//单人直播间,登录用户状态
        }
    }

    public void finishPk() {
        // The three PK teardown calls share one try, so an exception skips the rest of them.
        // stopPkStreaming2 sits outside the try and always runs.
        try {
            if (pkStatus != null) {
                pkStatus.onPkFinish();
            }
            onPkStop2();
            pkHolder.onPkFinish();
        } catch (Exception e) {
            Logger6.error(e);
        }

        stopPkStreaming2();
    }

    public void resetStarLightLayout(StarlightChallengeConf.Response response) {
        if (getLiveTopHolder() != null && response != null) {
            getLiveTopHolder().setStarLightData(response,allowAudioInput);
            Logger6.info("resetStarLightChallengeLayout " + response.getShowSwitch() + "  " + getLiveTopHolder().isShowing());
        }
    }

    public boolean handleShareChannel(PP_SHARE_CHANNEL shareChannel) {
        // consumeHintFlag decides whether the red pack holder handles this share. true tells the
        // caller it was consumed.
        if (roomHolder.consumeHintFlag()) {
            roomHolder.dismissBottomDialog();
            redPackHolder.onShareResponse(shareChannel);
            return true;
        }
        return false;
    }

    public void onStreamParams(StreamParamsModel streamData, SdkParams sdkParams) {
        // This is stored before any setup, so the parameters stay on the object even if stream
        // creation fails. startPkStreaming2 only rebuilds them when this field is null.
        streamParams = streamData;
        try {
            // createStreamSdk logs and swallows its own exceptions, so the catch below only
            // reports failures from the avatar, voice and camera branch.
            createStreamSdk(streamData, sdkParams);

            RoomInfoManager roomInfoManager = RoomInfoManager.INSTANCE;
            // Avatar rooms use avatar streaming only when conference params exist. Without them
            // they join with no surface, just like voice rooms.
            if (roomInfoManager.isAvatarLiveRoom() && sdkParams != null) {
                startAvatarStreaming(streamData, sdkParams);
            }else if (getRoomInfoModel().isVoiceLive() || roomInfoManager.isAvatarLiveRoom()) {
                // 纯音频或虚拟形象直播
                onUserJoin((int) LiveConfigs.getCurrentUid(), null);
            } else {
                startCameraCapture();
            }

            if (getLiveTopHolder() != null) {
                getLiveTopHolder().buildDebugInfo(streamData.getCdnUrl());
            }

        } catch (Exception e) {
            Logger6.error(e);
            this.manager.showAlertSingleBtn(e.getMessage());
            // Returning here also skips reattaching translation audio below.
            return;
        }

        //翻译
        if (translateManager != null && translateManager.isTranslating()) {
            // This is reached only when setup did not throw. An active translation session gets
            // its audio callback enabled on the new stream.
            setAudioCallbackEnabled(true);
            EventBusUtils.post(new TranslateOpenEvent(translateManager, true));
        }
    }


    public void createStreamSdk(StreamParamsModel streamData, SdkParams sdkParams) {
        Logger6.d("Stream", "startStreaming." + "sdkParams=" + sdkParams + "." + "streamData=" + streamData + " , isVoiceLive=" + isVoiceLive());
        PermissionUtils.INSTANCE.logPermission(manager.getContext(), "LiveShowDC.startStreaming");

        try {
            StreamConfigModel configModel = new StreamConfigModel(manager.getContext().getApplicationContext());
            replaceStreamConfig(configModel);
            configModel.setParams(streamData);
            configModel.setCallback(this);
            configModel.setConferenceListener(this);

            //创建stream sdk
            if (streamSdkManager == null) {
                streamSdkManager = StreamSdkManager.createSteamSdkManager();
                RoomInfoManager.INSTANCE.getMultiPk().setConference(streamSdkManager);
            }
            streamSdkManager.createStreamObject(configModel);

            //蓝牙连接时切换音量类型
            try {
                // A connected Bluetooth device selects volume type 2, otherwise 0. If this check
                // fails, it is logged and setup continues.
                if (DLBluetoothManager.getInstance(manager.getContext().getApplication()).getConnectionState(manager.getContext())) {
                    streamSdkManager.setVolumeType(2);
                } else {
                    streamSdkManager.setVolumeType(0);
                }
            } catch (Exception e) {
                Logger6.error(e);
            }

            onComplete();
            LiveDebugUtils.showText(this, "liveType = " + streamData.getLiveType() + " StreamObject name = " + streamSdkManager.getSdkSteamName());
            streamSdkManager.setPlayUrlConvertListener(NetworkUtils2::upgradeToHttps);
            streamSdkManager.setNetWorkStatusListener(() -> isNetworkValid());

            if (DebugConfig2.isVideoFrameEnabled()) {
                streamSdkManager.setVideoFrameAvailableListener(this);
            }
            BaseLiveDc self =this;
            streamSdkManager.setTokenRefreshListener((uid, token) -> {
                self.onTokenRefreshed(uid, token);
            });

            SdkQualityMonitor.INSTANCE.onSdkCreated(streamSdkManager);
            streamSdkManager.setPlayVolume(100);
            if (DebugConfig2.isDebug()) {
                streamSdkManager.setDebugInfoListener(this);
            }

            // The stored voice switch is applied before onResume.
            streamSdkManager.mute(getMediaStateManager().isVoiceSwitch());//设置静音
            streamSdkManager.onResume();

            // Without conference params the stream object exists but no conference is joined.
            if (sdkParams != null) {
                streamSdkManager.joinConference(sdkParams);
            }

            if (DebugConfig2.isDebug()) {
                streamSdkManager.openDebugInfo((ViewGroup) view.findViewById(R.id.flDebug));
            }

            streamSdkManager.setConferenceInitListener(this);
            streamSdkManager.setAudioFrameAvailableListener(this);
            streamSdkManager.setVolumeDetectListener(mediaStateManager);
            streamSdkManager.setStreamStateChangeListener(mediaStateManager);

            streamSdkManager.setAudioMixListener(this);


        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public RoomEnterTextByLevel getRoomEnterText(LiveMsgModel messageModel, Constant.UserInfo userInfo) {
        RoomEnterTextByLevel text = RoomLevelConfig.getInstance().getEnterTextForUser(userInfo, manager.getContext());
        return text;
    }

    public void handleLiveTextMsg(LiveMsgModel message) {
        Logger6.d("chatroom", "onReceiveMsg" + " livetxt_msg" + " " + message.getGMessage().getMsgId() + " isInWhiteList== " + message.isWhiteUser());
        // Only UserResponse and User1v1 payloads are handled. A null or any other payload is
        // ignored.
        if (message.getMessage() != null
                && (message.getMessage() instanceof ConnectorUser.UserResponse)) {

            dispatchChildMessages(message);

        } else if (message.getMessage() != null
                && (message.getMessage() instanceof ConnectorUser1V1.User1v1)) {
            ConnectorUser1V1.User1v1 userRequest = ((ConnectorUser1V1.User1v1) message.getMessage());

            if (!LiveRoomUtils.canShowUser(message.getUserInfo())) {
                Logger6.d(logTag, "handleMsgText user1v1 can not show text userRequest = " + userRequest.getContent() + " ,getUserInfo = " + message.getUserInfo().getUId());
                return;
            }
            enableTextClick(message);
            // tag2 carries the filtered text that is dispatched for display.
            message.setTag2(SensitiveWordFilter.filter(userRequest.getContent()));
            roomHolder.dispatchLiveMsg(message);
        }
    }
    public boolean skipCameraLayout;
    /**
     * 0 means not yet measured. See createVideoRoomGame.
     */
    public int contentHeight;
    public boolean stickerFullHeight;
    public int forbiddenSpeakTimeInSecond;
    public int forbiddenWords;

    /**
     * True when the message carries no room, or no room can be compared. Example: message room 0
     * or our room 0 gives true, 5 and 5 gives true, and 5 against 7 gives false.
     */
    public final boolean isSameRoom(LiveMsgModel liveMsgModel) {
        return liveMsgModel.getGMessage() == null ||
            liveMsgModel.getGMessage().getRoomId() == 0L
                || ((getRoomId() == 0L) || getRoomId() == liveMsgModel.getGMessage().getRoomId());
    }

    public void onMultiInviteResponse(LiveMultiInvitResponse response) {
        IStreamSdkManagerInterface sdkManager = this.streamSdkManager;
        SdkParams params;
        if (sdkManager == null) {
            params = null;
        } else {
            params = sdkManager.getSdkParams();
        }
        // the invite response may carry new sdk params; keep the current on-mic state
        if (params != null && response != null && response.params != null) {
            Logger6.d(logTag,
                    "\u9080\u8bf7\u4e0a\u9ea6\uff0c\u53ef\u80fd\u4f1a\u91cd\u7f6esdkParams\uff0c\u5c06\u539f\u6709\u4e0a\u9ea6\u72b6\u6001\u7f6e\u56de="
                    + params.getLianMaiStatus());
            // Copy the current on-mic status into the new params before the lianmai holder
            // receives the response.
            response.params.setLianMaiStatus(params.getLianMaiStatus());
        }
        // Only success reaches the lianmai holder. Every other code only shows a toast, and
        // unknown codes get the generic error.
        if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
            getLianMaiHolder().onInviteResponse(response);
        } else if (response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_NO_PERMISSION) {
            manager.showToastSys(R.string.multi_live_no_permission);
        } else if (response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_NO_MULTILIVE_PERMISSION) {
            manager.showToastSys(R.string.multi_join_no_permission_author);
        } else if (response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_IN_PK_BATTLE) {
            // The hint text depends on isShowOrWatch.
            if (isShowOrWatch) {
                manager.showToastShort(R.string.live_async_pk_playing_hint2);
            } else {
                manager.showToastShort(R.string.live_async_pk_playing_hint3);
            }
        } else if (response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_OTHER_PARTY_LOW_VERSION) {
            manager.showToastSys(R.string.pk_enmy_version_low);
        } else if (response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_USER_LOW_VERSION) {
            manager.showToastSys(R.string.uplive_feed_lowversion_850);
        } else if (response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_ANCHOR_LOW_VERSION) {
            manager.showToastSys(R.string.live_author_not_support);
        } else if (response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_MULTILIVE_INDEX_LOCKED) {
            manager.showToastSys(R.string.live_multi_position_locked);
        } else if (response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_MULTILIVE_INDEX_OCCUPY) {
            manager.showToastSys(R.string.live_multi_position_using);
        } else if (response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_CANNOT_MULTILIVE) {
            manager.showToastSys(R.string.cannot_lianmai);
        } else {
            manager.showToastSys(R.string.conference_unkown_error);
        }
    }

    public void resetCameraLayoutHeight(boolean show) {
        // Only when the sticker container is meant to fill the height. -1 is
        // ViewGroup.LayoutParams.MATCH_PARENT.
        if (stickerContainer != null && stickerFullHeight) {
            ViewGroup.LayoutParams layoutParams = stickerContainer.getLayoutParams();
            layoutParams.height = -1;
            stickerContainer.setLayoutParams(layoutParams);
        }
    }

    public void showLabelPop() {
        LivePopHolder holder = popHolder;
        if (holder != null) {
            holder.showPop();
        }
    }

    /**
     * Serialises teardown with the other synchronized methods of this instance.
     * stopCameraCaptureNew itself takes no lock, so direct calls are not serialised.
     */
    public synchronized void stopCameraCaptureSync(boolean isFinish) {
        stopCameraCaptureNew(isFinish);
    }

    /**
     * Creates the holder at most once. It gets the roomConfig reference current at creation time,
     * and a later reassignment of roomConfig does not reach it.
     */
    public final void createUnityGameHolder() {
        if (unityGameHolder == null) {
            LiveUnityGameHolder holder = new LiveUnityGameHolder(this, manager);
            unityGameHolder = holder;
            holder.roomConfig = roomConfig;
            addHolder(holder);
        }
    }

    /**
     * Types 1, 2 and 6 are fixed labels. Types 3, 4 and 5 look up a prop, gift or mount by id. An
     * unknown type falls back to the same label as a missing gift.
     */
    public String getPackItemName(int type, long id) {
        String name;
        switch (type) {
            case 1:
                name = manager.getString(R.string.share_pack_ucoin);
                break;
            case 2:
                name = manager.getString(R.string.exp);
                break;
            case 3:
                // A missing dao session, a missing row, an empty name or any exception all yield
                // the generic prop label.
                try {
                    PropModelDao propModelDao;
                    if (TempDaoManager.getInstance(manager.getContext()).getDaoSession(LiveConfigs.getCurrentUid()) != null) {
                        propModelDao = TempDaoManager.getInstance(manager.getContext()).getDaoSession(LiveConfigs.getCurrentUid())
                                .getPropModelDao();
                    } else {
                        propModelDao = null;
                    }
                    if (propModelDao != null) {
                        PropModel model = propModelDao.queryBuilder().limit(1)
                                .where(PropModelDao.Properties.Id.eq(id)).unique();
                        name = model != null && !TextUtils.isEmpty(model.getName()) ? model.getName()
                                : manager.getString(R.string.pack_pro);
                        break;
                    }
                    name = manager.getString(R.string.pack_pro);
                    break;
                } catch (Exception e) {
                    Logger6.e(e);
                    name = manager.getString(R.string.pack_pro);
                    break;
                }
            case 4:
                {
                    GiftModel model = getGiftModelById(id);
                    name = model == null ? manager.getString(R.string.live_gift_imagic) : model.getName();
                    break;
                }
            case 5:
                {
                    // The id is narrowed to int, so ids above Integer.MAX_VALUE wrap. Example:
                    // 4294967297 becomes 1.
                    MallMountInfo.MountInfo info = findMountInfoById((int) id);
                    name = info == null ? manager.getString(R.string.live_more_car) : info.getName();
                    break;
                }
            case 6:
                name = manager.getString(R.string.avatar_frame);
                break;
            default:
                name = manager.getString(R.string.live_gift_imagic);
                break;
        }
        return name;
    }

    /**
     * topHolder must already be set. The ad banner and the live house holder are optional.
     */
    public void showOrHideTopBar(boolean show) {
        topHolder.showOrHideTop(show);
        LiveFloatIconManagerHolder holder = floatIconHolder;
        if (holder != null && holder.getAdBannerHolder() != null) {
            floatIconHolder.getAdBannerHolder().showOrHideTop(show);
        }
        LiveHouseHolder houseHolder = this.liveHouseHolder;
        if (houseHolder != null) {
            houseHolder.showOrHideCarousel(!show);
        }
    }

    public void saveGiftAniMob(String type) {
        ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel()
                .buildEventId("action_icon_animation").buildKey1(type));
        Logger6.d(logTag, "saveGiftAniMob type = " + type);
    }

    public void onLabelListResponse(LabelListResponse response) {
        // Only a successful response updates the list. A failure keeps the current user list.
        if (response != null && popHolder != null && ResultResponse.Code.SC_SUCCESS == response.getCode()) {
            popHolder.setUserList(response.getUserList());
        }
    }

    public final void stopCameraCaptureNew(boolean isFinish) {
        Logger6.log("stopCameraCaptureNew isFinish " + isFinish);

        // Stop the preview before destroy. Nulling the field makes a second call skip this block.
        if (streamManager != null) {
            streamManager.onPause();
            streamManager.onDestroy();
            streamManager = null;
        }
        // Detach the video processor from the sdk after the stream manager is gone.
        if (streamSdkManager != null) {
            streamSdkManager.setVideoProcessor(null);
        }

        // When isFinish is true, the surface view stays attached and the field keeps its
        // reference. The conference window of the current uid is hidden in both cases, before any
        // posted removal runs.
        if (glSurfaceView != null) {
            if (isFinish) {
                Logger6.log("stopCameraCaptureNew isFinish " + isFinish + " do not  remove view");
            } else {
                Logger6.log("stopCameraCaptureNew isFinish " + isFinish + " post remove view");
                // The removal is posted, so it runs after this method returns. By then the field
                // may already be null, for example after stopCameraCapture, so it is checked again
                // inside.
                manager.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (glSurfaceView != null) {
                                if (glSurfaceView.getParent() != null) {
                                    ((ViewGroup) glSurfaceView.getParent()).removeView(glSurfaceView);
                                }
                                glSurfaceView = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }

            ConferenceWindow conferenceWindow = getConferenceLiveManager().getConferenceMap().get(LiveConfigs.getCurrentUid());
            if (conferenceWindow != null) {
                conferenceWindow.setVisibility(View.GONE);
            }
        }
    }

    public void createVideoRoomGame(LiveRoomGameMode mode) {
        try {
            // 0 means not computed yet. Once set, the value is reused by later calls even if the
            // layout height changes.
            if (contentHeight == 0) {
                contentHeight = constraintContainer.getMeasuredHeight();
            }
            // the root view is not measured yet, fall back to the screen height
            if (contentHeight <= 0) {
                Logger6.d(logTag,
                        "createVideoRoomGame measuredHeight error liveRootViewHeight = " + contentHeight
                        + " change to screen height=" + CommonUtils.getScreenHeight(manager.getContext()));
                contentHeight = CommonUtils.getScreenHeight(manager.getContext());
            }
            createUnityGameHolder();
            getUnityGameHolder().onVideoRoomGame(mode, contentHeight);
            // The holder, the layout and the bottom holder all get the same height, so
            // they stay in step.
            adjustLayoutForGame(contentHeight);
            LiveBottomHolder bottomHolder = roomHolder;
            if (bottomHolder != null) {
                bottomHolder.onGameStart();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onLiveHouseRoomChange() {
        if (CommonUtils.isListNotEmpty(holders)) {
            // Each holder is isolated so that one failure is reported and the remaining holders
            // still get the change. The dialogs are dismissed after all holders have run.
            for (LiveBaseHolder holder : holders) {
                try {
                    holder.onLiveHouseRoomChange();
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger6.d(logTag, "onLiveHouseRoomChange holder = " + holder + ",error = " + e.getMessage());
                    CrashReport.INSTANCE.report(e);
                }
            }
        }
        dismissFragmentDialog();
        dismissPendingDialog();
        dismissGuardianDialog();
    }

    public void onStackCakeInfoResponse(LiveStackCakeModel model) {
        // A null model, a multi-live room or a video silver game room hides the stack cake view
        // instead.
        if (model != null && !RoomInfoManager.INSTANCE.isMultiLiveRoom() && !RoomInfoManager.isVideoSilverGameRoom()) {
            // drop the cakes that were already taken in this room
            List<String> takenIds = StackCakeCache.getTakenCakeIds(model.getRoomId());
            // Mutates the model's award list in place before it reaches the view.
            // List.remove(Object) drops only the first match, so award [a, b, a] with taken [a]
            // leaves [b, a].
            if (CommonUtils.isListNotEmpty(takenIds)) {
                List awardCakeIdList = model.getAwardCakeIdList();
                if (CommonUtils.isListNotEmpty(awardCakeIdList)) {
                    for (String cakeId : takenIds) {
                        awardCakeIdList.remove(cakeId);
                    }
                }
            }
            getStackCakeHolder().updateStackCakeView(model, "onStackCakeInfoResponse");
        } else {
            if (stackCakeHolder != null) {
                stackCakeHolder.showOrHide(false);
            }
        }
    }

    public final void recordGiftTime(long giftId) {
        // The map is created on first use, so it stays null until a gift is recorded.
        if (giftTimeMap == null) {
            giftTimeMap = new LongSparseArray<>();
        }
        // Wall-clock time. A repeat of the same gift id overwrites the earlier time.
        giftTimeMap.put(giftId, System.currentTimeMillis());
    }

    public final void showAlarmHint() {
        try {
            View rootView = this.view;
            if (rootView != null) {
                // If clAlarmHint is absent from this layout, the failure ends in the catch and
                // nothing is shown.
                View alarmHint = rootView.findViewById(R.id.clAlarmHint);
                alarmHint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        // Opens the system screen where the user can allow exact alarms.
                        intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                        BaseLiveDc.this.manager.getContext().startActivity(intent);
                    }
                });
                alarmHint.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void stopCameraCapture(boolean isExit) {
        Logger6.log("stopCameraCapture");

        if (streamManager != null) {
            streamManager.onPause();
            streamManager.onDestroy();
            streamManager = null;
        }
        if (streamSdkManager != null) {
            streamSdkManager.setVideoProcessor(null);
        }

        // Unlike stopCameraCaptureNew, the view is removed at once on the calling thread. Android
        // requires that to be the thread that owns the view hierarchy.
        if (glSurfaceView != null) {

            if (glSurfaceView.getParent() != null) {
                ((ViewGroup) glSurfaceView.getParent()).removeView(glSurfaceView);
            }
            glSurfaceView = null;

            ConferenceWindow conferenceWindow = getConferenceLiveManager().getConferenceMap().get(LiveConfigs.getCurrentUid());
            if (conferenceWindow != null) {
                conferenceWindow.setVisibility(View.GONE);
            }
        }
    }

    public final void dismissHolderDialog() {
        LiveBottomHolder bottomHolder = roomHolder;
        if (bottomHolder != null) {
            LiveDecorHolder giftListHolder = bottomHolder.giftListHolder;
            if (giftListHolder != null) {
                giftListHolder.dismiss();
            }
        }
    }

    public String getRoomDebugInfo() {
        String roomInfo = getRoomLogInfo();
        RoomInfoManager roomInfoManager = RoomInfoManager.INSTANCE;
        String liveHouse = ",isLiveHouse = " + roomInfoManager.isLiveHouse();
        String liveHouseUid = ",getLiveHouseUid = " + roomInfoManager.getLiveHouseUid();
        String anchorRoomId = ",getLiveHouseAnchorRoomId = " + roomInfoManager.getLiveHouseAnchorRoomId();
        return roomInfo + liveHouse + liveHouseUid + anchorRoomId;
    }

    public void onRoomFinishMessage(android.os.Message message) {
        // Teardown order: capture stops with isFinish true so the surface view stays attached,
        // then resources are released, then the finish page is shown. The live state is cleared
        // even when obj is not a RoomFinishModel.
        stopCameraCaptureSync(true);
        releaseLiveResources();
        Object obj = message.obj;
        if (obj instanceof RoomFinishModel) {
            showRoomFinish((RoomFinishModel) obj);
        }
        updateLiveState(false);
    }

    public void onStackCakeTakeResponse(LiveCakeTakeResponse response) {
        // Same room-type gate as onStackCakeInfoResponse.
        if (response != null && ResultResponse.Code.SC_SUCCESS == response.getCode()
                && !TextUtils.isEmpty(response.getAwardCakeId())) {
            StackCakeCache.addTakenCakeId(getRoomId(), response.getAwardCakeId());
        }
        if (!RoomInfoManager.INSTANCE.isMultiLiveRoom() && !RoomInfoManager.isVideoSilverGameRoom()) {
            getStackCakeHolder().onStackCakeTakeResponse(response);
        } else {
            if (stackCakeHolder != null) {
                stackCakeHolder.showOrHide(false);
            }
        }
    }

    public void sendLocalGiftMsg(long giftId) {
        // Only positive ids that resolve to a known gift produce a message.
        if (giftId > 0L) {
            GiftModel model = getGiftModelById(giftId);
            if (model != null) {
                Constant.UserInfo userInfo = LiveConfigs.buildUserInfo(getRoomInfo());
                LiveMsgModel msgModel = new LiveMsgModel(1);
                msgModel.setGMessage(Message.GMessage.newBuilder().setUserInfo(userInfo).build());
                // A single, non-combo-multiplied gift built on the client. The transaction id is
                // the current millis, so two sends within the same millisecond share an id.
                msgModel.setMessage(ConnectorUser.UserGift.newBuilder().setGiftId((int) giftId).setSendGiftId(0L)
                        .setGiftName(model.getName()).setTransactionId(String.valueOf(System.currentTimeMillis()))
                        .setMoney(model.getPrice()).setNumContinuous(1).setGiftAmount(1).setBiggerRatio(1)
                        .setSendGiftAmount(1).setIsContinuous(model.isCanCombo()).setGiftType(0).build());
                // Marks the message as local, so it can be told apart from server gift messages.
                msgModel.setServerMsg(false);
                Handler handler = this.manager;
                handler.sendMessage(handler.obtainMessage(1017, msgModel));
                Logger6.d("gift_msg", "sendLocalGiftMsg giftModel " + model.getGiftId() + ",name = " + model.getName());
            }
        }
    }

    public final void switchViewWithFade(View showView, View dismissView) {
        showView.setVisibility(View.VISIBLE);
        dismissView.setVisibility(View.GONE);
        if (showView.getVisibility() == View.VISIBLE) {
            return;
        }
        Logger6.d(logTag,
                new StringBuilder().append("delayGift showAndDismiss showView ").append(showView.getVisibility() == View.VISIBLE)
                .append(" ,dismissView =  ").append(dismissView.getVisibility() == View.VISIBLE).toString());
        showView.setAlpha(0.0F);
        showView.setVisibility(View.VISIBLE);
        dismissView.animate().alpha(0.0F).setDuration(200L).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                dismissView.setVisibility(View.GONE);
                showView.setVisibility(View.VISIBLE);
                showView.animate().alpha(1.0F).setDuration(200L).start();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                dismissView.setVisibility(View.GONE);
                showView.setVisibility(View.VISIBLE);
                showView.animate().alpha(1.0F).setDuration(200L).start();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {}

            @Override
            public void onAnimationStart(Animator animator) {}
        });
    }

    public void stopMultiPk(int multiPkLiveType, SdkParams params) {
        StreamParamsModel paramsModel = this.streamParams;
        Logger6.d(logTag, new StringBuilder().append("stopMultiPk.multiPkLiveType=").append(multiPkLiveType)
                .append(" oldLiveType=")
                .append(paramsModel == null ? "" : (Object) Integer.valueOf(paramsModel.getLiveType())).toString());
        // multiPkHolder and stickerContainer must be set. Every other holder here is optional.
        multiPkHolder.onLianMaiStop();
        if (getBottomHolder() != null) {
            getBottomHolder().onMultiPkConnectStop();
        }
        if (getLianMaiHolder() != null) {
            getLianMaiHolder().onMultiPkConnectStop();
        }
        if (getPkTypeSelectHolder() != null) {
            getPkTypeSelectHolder().onMultiPkConnectStop();
        }
        if (getFloatIconManagerHolder() != null) {
            getFloatIconManagerHolder().onMultiPkConnectStop();
        }
        if (getPkHolder() != null) {
            getPkHolder().onMultiPkConnectStop();
        }
        if (getDreamGiftHolder() != null) {
            getDreamGiftHolder().onMultiPkConnectStop();
        }
        stickerContainer.setVisibility(View.VISIBLE);
    }

    public void sendDecorPlayingMsg(String userName, GiftModel model) {
        String name = model.getName();
        // Format arguments are the user name first, then the gift name.
        LiveMsgSender.sendSystemMsg(StringUtils.format(manager.getString(R.string.decor_playing_msg), userName, name), manager,
                LiveConfigs.buildUserInfo(getRoomInfo()));
    }

    public AbstractGuardianOpeningDialogFragment getGuardianDialog() {
        if (guardianDialog == null) {
            Bundle bundle = new Bundle();
            unnamed.BaseView baseManager = this.manager;
            if (baseManager instanceof BaseLiveManager) {
                bundle.putLong("authorUid", ((BaseLiveManager) baseManager).getAuthorUid());
                bundle.putLong("roomId", ((BaseLiveManager) this.manager).getRoomId());
            }
            // Created once and cached. authorUid and roomId are fixed at first creation. Outside a
            // BaseLiveManager the bundle stays empty.
            guardianDialog = (AbstractGuardianOpeningDialogFragment) Router.createInstanceRouter("router://scheme.ixdevex.module/guardian/guardian_open_dialog_fragment")
                    .addExtras(bundle).createInstance();
        }
        return guardianDialog;
    }
    public AbstractGuardianOpeningDialogFragment guardianOpeningDialog;
    public PendingAction pendingAction;
    public View popupAnchorView;
    public Dialog noticeDialog;
    public int giftComboCount;
    public boolean isGuardianShown;
    public TextureProcessor textureProcessor;
    public View secondOverlayView;
    public LongSparseArray<Long> giftSendTimes;
    public boolean isGiftShowing;
    public boolean isRoomReady;
    public boolean isGiftBoardOpen;
    public Runnable guideTask;
    public boolean isGuideShown;
    public boolean isControlsHidden;
    public boolean isExitRequested;
    public int reconnectCount;
    public int enterCount;
    public String liveSource;
    public String entrySource;
    public boolean isPopupShowing;
    public String pageName;

    /**
     * Entry point for every multi-live message. Order matters: PK handling is skipped in avatar
     * rooms, then conference handling runs, then async PK handling. The final holder broadcast
     * runs unless one of the early returns fires.
     */
    /**
     * A multi-live state message in a multi-live room. The watching side (LiveWatchDC) handles it;
     * the base does nothing with it.
     */
    public void handleMultiRoomMsg(LiveMsgModel liveMsgModel) {
    }

    public void onLiveMsg(LiveMsgModel liveMsgModel) {
        ConnectorSystem.MultiliveMsg msg = (ConnectorSystem.MultiliveMsg) liveMsgModel.getMessage();
        int type = msg.getType();
        // stream sdk change notice
        if (type == 45 && !isShowOrWatch && !TextUtils.isEmpty(msg.getContent())) {
            LiveStreamSdkChangeInfo streamSdkChangeInfo = JsonUtils.fromJson(msg.getContent(), LiveStreamSdkChangeInfo.class);
            setStreamSdkChangeInfo(streamSdkChangeInfo, "liveMsg");
            return;
        }
        RoomInfoManager roomInfoManager = RoomInfoManager.INSTANCE;
        boolean isAvatarLiveRoom = roomInfoManager.isAvatarLiveRoom();
        if (!isAvatarLiveRoom) {
            handlePkMsg(liveMsgModel);
        }
        boolean isMultiVideoLink = roomInfoManager.isMultiLiveRoom();
        if (isMultiVideoLink || isAvatarLiveRoom) {
            getLianMaiController().handleMultiLiveMsg(liveMsgModel);
            if (type == 16) {
                handelMultiMsgNotify(liveMsgModel, msg);
            } else if (type == 20 || type == 44) {
                handleVideoControlNotify(liveMsgModel, msg);
            }
        }
        if (isMultiVideoLink) {
            // The conference holder has already consumed the message above, so the lian mai list
            // passed here includes its effect. This refresh runs for every message type in a
            // multi-link room.
            roomHolder.updateLianMaiList(getLianMaiController().getLianMaiModels());
            if (type == 23) {
                hideWebDialog();
            }
        } else if (type >= 100 && type <= 112) {
            // async PK messages
            if (roomInfoManager.isLiveHouse()) {
                // Returning here also keeps holders from seeing async PK messages in livehouse
                // rooms.
                Logger6.d(logTag, "liveAsyncPkMsg livehouse 不处理 " + getAuthorUid());
                return;
            }
            String msgId = liveMsgModel.getMsgModel().getGMessage().getMsgId();
            // Async PK messages are deduplicated by header msgId. A repeat returns before the
            // holder loop, so holders see each msgId once. The id is stored before any handling,
            // so a redelivery is dropped even if handling below throws.
            if (containsLabel(msgId)) {
                Logger6.d(logTag, "liveAsyncPkMsg 异步PK消息已处理 msgId " + msgId);
                return;
            }
            addRecentMessage(msgId);
            // Only type 100 on the show/watch side is rewritten to 1005 before it goes to
            // roomHolder. setType changes this same model, so asyncPkHolder and every holder in
            // the loop below receive it as 1005, not 100.
            if (isShowOrWatch && type == 100) {
                liveMsgModel.setType(1005);
                roomHolder.dispatchLiveMsg(liveMsgModel);
            }
            AsyncPkState.updateState(type);
            showOrHideLianMaiButton();
            // The holder is created lazily on the first async PK message and added to holders. The
            // same message therefore reaches it twice: through handleAsyncPkMessage and then
            // through onReceiveMultiLiveMsg in the loop below.
            if (asyncPkHolder == null) {
                asyncPkHolder = new LiveAsyncPkHolder(manager);
                asyncPkHolder.initViews(view);
                addHolder(asyncPkHolder);
            }
            asyncPkHolder.handleAsyncPkMessage(liveMsgModel);
        }

        // Skipped when holders is null or empty.
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                holder.onReceiveMultiLiveMsg(liveMsgModel);
            }
        }
    }

    /**
     * Does nothing when manager is null, so it can be called before setup or after release.
     */
    public void sendEmptyHandlerMessage(int what) {
        Handler handler = this.manager;
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }

    /**
     * Posts PkEvent(false) and shows the sticker container on every call. The SDK seat-control and
     * mute update below runs only in multi-live rooms.
     */
    public void stopPkStreaming2() {
        ReferenceUtil.release(new PkEvent(false));
        stickerContainer.setVisibility(View.VISIBLE);
        // The condition short-circuits, so nothing is reapplied when there is no stream manager or
        // no stream params. Seat control and mute are pushed to the SDK only when its value
        // differs from RoomInfoManager's.
        if (isMultiLiveRoom() && streamSdkManager != null && streamSdkManager.getStreamParams() != null && streamSdkManager.getStreamParams().isAnchorSeatControl() != RoomInfoManager.INSTANCE.isAnchorSeatControl()) {
            Logger6.d(logTag, "stopPKStreaming.setAnchorSeatControl=" + RoomInfoManager.INSTANCE.isAnchorSeatControl());
            streamSdkManager.setAnchorSeatControl(RoomInfoManager.INSTANCE.isAnchorSeatControl());
            if (streamSdkManager != null) {
                streamSdkManager.mute(getMediaStateManager().isVoiceSwitch());
            }
        }
    }

    public void refresh() {
        // Null entries in the list are skipped.
        if (CommonUtils.isListNotEmpty(friendListHolders)) {
            for (FriendListHolder2 holder : friendListHolders) {
                if (holder != null) {
                    holder.refresh();
                }
            }
        }
    }

    public void showViolationDialog() {
        if (roomHolder != null) {
            roomHolder.refreshGiftGuide();
        }
    }

    /**
     * EventBus delivers these on the main thread. The event is ignored when roomConfig is null.
     * The flag is stored before controls and holders are refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftPopShowOrHide checked) {
        if (checked != null && roomConfig != null) {
            roomConfig.setShowingGiftPop(checked.getShowing());
            updateControlsVisibility();
            if (CommonUtils.isListNotEmpty(holders)) {
                for (LiveBaseHolder holder : holders) {
                    holder.onGiftPopVisibilityChanged();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftDownloadFailEvent event) {
        // Any exception during removal is printed and swallowed, so a failed download event never
        // stops the subscriber.
        try {
            if (pendingGiftIds != null && event != null) {
                pendingGiftIds.remove(event.getGiftId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveStartModifySuccess model) {
        // A forced user-out clears enter records before any room fields are updated.
        if (model.getRoomInfoModel() != null && model.getRoomInfoModel().isForceUserOut()) {
            clearEnterRecords();
        }

        if (!TextUtils.isEmpty(model.getTitle()) && roomModel != null) {
            roomModel.setRoomTitle(model.getTitle());
        }

        // Holders are notified only when both the current room info and the event's room info are
        // present. A title-only event updates roomModel without notifying them.
        if (getCurrentRoomInfo() != null && model.getRoomInfoModel() != null) {
            getCurrentRoomInfo().setFee(model.getRoomInfoModel().getFee());
            getCurrentRoomInfo().setGiftId(model.getRoomInfoModel().getGiftId());
            getCurrentRoomInfo().setGift(model.getRoomInfoModel().getGift());
            getCurrentRoomInfo().setPrivateLiveFlag(model.getRoomInfoModel().isPrivateLiveFlag());
            getCurrentRoomInfo().setAudienceLimit(model.getRoomInfoModel().getAudienceLimit());
            getCurrentRoomInfo().setRoomTitle(model.getRoomInfoModel().getRoomTitle());

            // userRoomHisId is replaced only on a re-push. An ordinary modify keeps the existing
            // history id.
            if (model.getRoomInfoModel().isRePush()) {
                getCurrentRoomInfo().setUserRoomHisId(model.getRoomInfoModel().getUserRoomHisId());
            }

            Logger6.d("room_modify", "LiveStartModifySuccess update currentUserRoomInfo " + getCurrentRoomInfo().getRoomId());
            for (LiveBaseHolder holder : holders) {
                holder.onStartModifySuccess();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LuckyGiftNumberOneLiveEvent event) {
        // The H5 URL travels as the message obj of what=4075 to the manager handler.
        manager.sendMessage(manager.obtainMessage(4075, APIConfigs.getH5LuckyGiftUrl(70)));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveStartEvent model) {
        updateLiveState(true);
        if (streamSdkManager != null) {
            streamSdkManager.startStreaming();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CaptureShareShowEvent event) {

        DialogFragment dialog = CapturePlaybackDialog.Companion.newInstance(manager, event.getVideoUrl(),
                event.getCoverUrl(), roomModel, getAuthorName(), LiveConfigs.getUserNickname(),
                getAnchorAvatar(), getCurrentRoomInfo(), true, getAnchorCountry());
        // The dialog is built before the URL check. It is shown only when both URLs are non-empty.
        // show throws IllegalStateException once the activity has saved its state, and that
        // exception is logged here instead of crashing.
        try {
            if (TextUtils.isEmpty(event.getVideoUrl()) || TextUtils.isEmpty(event.getCoverUrl())) {
                Logger6.d(logTag, "CaptureShareShowEvent getVideoUrl or getCoverUrl is null,return");
                return;
            }
            dialog.show(manager.context.getSupportFragmentManager(), "CaptureDialog");

        } catch (IllegalStateException e) {
            Logger6.e(e);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveRankEvent event) {
        // Only event type 1 acts. It closes the current fragment dialog before opening the gift
        // view, and then closes the top label detail dialog.
        if (event.getEventType() == 1) {
            dismissFragmentDialog();
            getBottomHolder().showGiftView();
            getLiveTopHolder().closeLiveTopLabelDetailDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExchangeCoinEvent event) {
        manager.sendEmptyMessage(4221);
    }

    public static void onDialogCancelNoop(DialogInterface dialogInterface, int i) {
    }

    public static void onDialogDismissNoop(DialogInterface dialogInterface, int i) {
    }

    private Unit showLoadingUnit() {
        manager.showloading();
        return null;
    }


    private Unit dismissLoadingUnit() {
        manager.dismissLoading();
        return null;
    }



    public static void onForbiddenCloseA(ForbiddenDialog forbiddenDialog, View view) {
        forbiddenDialog.dismiss();
    }

    public static void onForbiddenCloseB(ForbiddenDialog forbiddenDialog, View view) {
        forbiddenDialog.dismiss();
    }

    private void onCloseClick(View view) {
        releaseDelayGiftInfo();
    }

    private void measureContentHeight() {
        contentHeight = constraintContainer.getHeight();
    }

    private void onForceExitConfirm(DialogInterface dialogInterface, int i) {
        manager.sendEmptyMessage(1002);
    }

    public static boolean isNetworkValid() {
        return NetworkUtils.networkIsValiable;
    }

    /**
     * Returns -1 in this class regardless of room state.
     */
    public long getLiveStartTime() {
        return -1L;
    }

    public boolean isRedPacketGift(UserRedpacketMsg.UserRedpacket packet) {
        return packet.getGiftType() == 1 && packet.getRedPackType() == 0;
    }

    public void onPlaceholder() {
    }

    public LiveTopHolder getLiveTopHolder() {
        return topHolder;
    }

    /**
     * True whenever the global notice setting is on. Otherwise both the by-me setting and
     * isSelfInvolved must hold. isSelfInvolved is not evaluated when the global setting is on.
     */
    public final boolean isLianMaiAllowed(long id, long time) {
        return LiveConfigs.isGiftShowNotice() ||
                (LiveConfigs.isGiftShowNoticeByMe() && isSelfInvolved(id, time));
    }

    public TranslateManager getTranslateManager() {
        return translateManager;
    }

    public boolean isInLianMai(long auid) {
        return getLianMaiManager().isInLianMaiList(auid);
    }

    public void onTranslateShowChanged(boolean switchValue) {
        getTranslateManager2().onTranslateShowSwitch(switchValue);
    }

    public void onStreamStatusChanged(int pkStatus, int multiPkStatus) {
        profilePopup.updatePkProgress(pkStatus, multiPkStatus);
    }

    public boolean isLandscape2() {
        return RoomInfoManager.INSTANCE.isLandscapeLive();
    }

    public void onResumeRefresh() {
        refreshRoomData();
    }

    public final void hideProgress() {
        switchViewWithFade(progressContainer, progressView);
    }

    public StreamManager getStreamHolder() {
        return streamManager;
    }

    public boolean isLiveHouseRoom() {
        return RoomInfoManager.INSTANCE.isLiveHouse();
    }

    public void postDiamondDialog(int isSuccess) {
        ReferenceUtil.release(new DiamondDialogEvent(true, isSuccess, getAuthorUid()));
    }

    public void onTransActionResponse(TransActionResponse response) {
        getTranslateManager2().translateActionResponse(response);
    }

    public boolean isMeConferencing2() {
        return getConferenceLiveManager().isMeConferencing();
    }

    public LifecycleOwner getLifecycleOwner() {
        // Returns null when there is no manager yet.
        return manager == null ? null : manager.getLifecycleOwner();
    }
    public View progressHiddenView;
    public PPImageView avatarImage;
    public boolean playing;
    public GiftModel lastGift;
    public boolean giftSent;
    public DialogFragment currentDialog;
    public int roomState;
    public int viewType;
    public int extraState;
    public boolean waiting;
    public boolean busy;

    public final void dismissCurrentDialog() {
        // Only the gift panel of the bottom holder is dismissed here, not other dialogs.
        roomHolder.getGiftHolder().dismiss();
    }

    public final void showProgressView() {
        switchViewWithFade(progressView, progressHiddenView);
    }

    public final void handlePkThemeResult(String message) {
        // Passes whatever PkStatus reference is current at the time of the call; a status swapped
        // in afterwards is not updated by this parse.
        PkMsgUtils.INSTANCE.parsePkThemeResult(message, pkStatus);
    }

    public void resetRoomViews() {
    }

    public ViewGroup getContainer() {
        return this.streamContainer;
    }

    public LiveFloatIconManagerHolder getFloatIconManagerHolder() {
        return floatIconHolder;
    }

    public void onOwnerInfoUpdated(Constant.UserInfo ownerInfo) {
    }

    public void refreshRoomViews() {
    }

    public boolean isBusyOrWaiting() {
        // Either flag alone is enough to report busy.
        return busy || waiting;
    }

    public void onVideoChange(int type, boolean data) {
        getConferenceLiveManager().onVideoChange(type, data);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public boolean isDecorGiftPlaying() {
        // With no decor gift helper yet, no decor gift counts as playing.
        return decorGiftHelper != null && decorGiftHelper.isPlaying();
    }

    public void openCrowdFounding() {
        getBottomHolder().openCrowdFounding();
    }

    public void fillMonthRankData(LiveMsgModel msgModel) {
        msgModel.setMonthRankData(topThreeList, isShowOrWatch, LiveRoomUtils.getMonthRankType());
    }

    public long getLiveHouseAnchorRoomId() {
        return RoomInfoManager.INSTANCE.getLiveHouseAnchorRoomId();
    }

    public void onFansGroupTaskPage(FansApiGroupTaskPage.Response response) {
    }

    public void showGiftView(long coinsBy, String coinsNum) {
        roomHolder.showGiftView2(coinsBy, coinsNum);
    }

    public void onRoomLayoutChanged() {
    }

    public LiveHouseHolder getLiveHouseHolder() {
        return liveHouseHolder;
    }

    public boolean isRoomAuthor() {
        return RoomInfoManager.INSTANCE.isRoomAuthor();
    }

    public void addLike(int likeCounter) {
        animationHolder.addHeart();
    }

    public void onRoomLayoutRestored() {
    }

    public long getLiveHouseRoomId() {
        return RoomInfoManager.INSTANCE.getLiveHouseRoomId();
    }

    public boolean isRoomControl() {
        return RoomInfoManager.INSTANCE.isRoomControl();
    }

    public void onEnterRoom(EnterRoomModel enterRoomModel) {
        messageHandler.handleEnterRoom(enterRoomModel);
    }

    public List<GiftModel> getGiftList() {
        // Returns the field itself, not a copy, so callers that modify it change this object's
        // gift list.
        return giftList;
    }

    public long getLiveHouseUid() {
        return RoomInfoManager.INSTANCE.getLiveHouseUid();
    }

    public void setAudioOnly(boolean audioOnly) {
        this.audioOnly = audioOnly;
    }

    public void onRoomStateChanged(boolean data, String type) {
    }

    public List<GiftModel> getGiftModels() {
        return getGiftList();
    }

    public GiftModel findGiftById(long giftId) {
        return getGiftModelById(giftId);
    }

    // The in-room game views (room game, video dialog game, silver game) belong to the Unity game holder.
    public LiveUnityGameHolder getGameHolder() {
        return getUnityGameHolder();
    }

    public LongSparseArray<GiftModel> getGiftMap() {
        // Returns the live map, the same instance as requireGiftMap.
        return giftMap;
    }

    public LianMaiController getLianMaiController() {
        return conferenceHolder;
    }

    /**
     * The co-host (lian mai) holder of the conference holder; getLiveHolder is its other name, as
     * getConferenceManager is getLianMaiManager's.
     */
    public LiveLianMaiHolder getLianMaiHolder() {
        return conferenceHolder.getLianMaiHolder();
    }

    public LiveLianMaiHolder getLiveHolder() {
        return getLianMaiHolder();
    }

    // Names the room managers call these under.
    public boolean isAnchorRole() {
        return isAnchorMode();
    }

    public boolean isOnMic(long uid) {
        return isInLianMai(uid);
    }

    public void openWebView(WebViewParams params) {
        showWebView(params);
    }

    public void openWebViewUrl(String url) {
        showWebViewUrl(url);
    }

    public void handlePokemonPushMsg(LiveMsgModel model) {
        handlePokemonMsg(model);
    }

    public LiveRankHolder getRankHolder() {
        return rankHolder;
    }

    public LiveTopHolder getTopHolder() {
        return getLiveTopHolder();
    }

    // The room's bottom part (gift panel, chat input, room menu) is the bottom holder.
    public LiveBottomHolder getRoomDc() {
        return getBottomHolder();
    }

    // The host of a permanent room is its author (as the end page tells them apart).
    public boolean isPermanentHost() {
        return RoomInfoManager.INSTANCE.isPermanentLive() && isRoomAuthor();
    }

    // The co-host (multi-live) seats are managed by the lianmai holder.
    public LiveLianMaiHolder getMultiLiveManager() {
        return getLianMaiHolder();
    }

    // The host's lucky bag config dialog is the lucky bag show holder.
    public LiveLuckyPagShowHolder getLuckyPagConfigDialog() {
        return getLuckyPagShowHolder();
    }

    public LiveLianMaiHolder getLiveLianMaiHolder() {
        return getLianMaiHolder();
    }

    public List<LiveLianMaiModel> getLianMaiModelList() {
        return getLianMaiModels();
    }

    /** getStreamSdkManager under the names the stream and co-host managers call. */
    public IStreamSdkManagerInterface getStreamSdk() {
        return getStreamSdkManager();
    }

    public IStreamSdkManagerInterface getStreamControl() {
        return getStreamSdkManager();
    }

    // The stream SDK manager is the conference the seat holders hand their streams to.
    public ConferenceControl getConferenceControl() {
        return getStreamSdkManager();
    }

    public ConferenceLianMaiManager getConferenceManager() {
        return getLianMaiManager();
    }

    public String getAuthorInfo() {
        return conferenceLiveManager == null ? null : conferenceLiveManager.getAuthorInfo();
    }

    public final void ensureBindMobileRightAsync() {
        BaseLiveDc self = this;
        // ensureBindMobileRight runs on a background thread, so it must not touch views directly
        // and must post any UI work back to the main thread.
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> self.ensureBindMobileRight());
    }

    void onPkOptionsResponse(ResponseBaseModel response) {
        pkHolder.onPkOptionsResponse(response);
    }

    public void onChorusStart(SdkParams sdkParams, long chorusTotalDuration) {
    }

    public LiveAnimationHolder getAnimationHolder() {
        return animationHolder;
    }

    public LiveLianMaiHolder getLianMaiDataHolder() {
        // Depends on conferenceHolder being set; getLianMaiModels and isMultiLiving go through
        // this method.
        return conferenceHolder.getDataHolder();
    }

    public boolean isDialogShowing() {
        // getDialogFragment is called twice, and a null dialog counts as not showing.
        return this.getDialogFragment() != null && this.getDialogFragment().isShowing();
    }

    // The show's end pop is the dialog fragment above.
    public boolean isShowEnd() {
        return isDialogShowing();
    }

    public boolean isShowEndPop() {
        return isDialogShowing();
    }

    public void onLiveMessage(LiveMsgModel msgModel) {
    }

    public void showBarrage(String content, String from, String color, int wealthLevel, Constant.UserInfo ownerInfo) {
        // The barrage is shown from a runnable posted to manager rather than inline, so
        // animationHolder is used only when the posted task runs.
        manager.post(new Runnable() {
            @Override
            public void run() {
                // The current user's uid and nickname are read when the runnable runs, not when
                // showBarrage is called.
                AnimationUserModel model = new AnimationUserModel(content, from, Long.valueOf(LiveConfigs.getUid()),
                        LiveConfigs.getNickName(), wealthLevel, ownerInfo);
                animationHolder.showBarrage(model, color);
            }
        });
    }

    public SdkParams copySdkParams(RoomInfoModel roomInfoModel) {
        // A null room info yields null instead of params, so callers must handle a null result.
        if (roomInfoModel != null) {
            return roomInfoModel.copySdkParamsToStreamSdkManager(streamSdkManager);
        }
        return null;
    }

    public List<LiveLianMaiModel> getLianMaiModels() {
        return getLianMaiDataHolder().getLianMaiModels();
    }

    public boolean isShowOrWatch() {
        return isShowOrWatch;
    }

    public String getRoomLogInfo() {
        // The leading " ," lets this be appended directly after another log message. The author
        // uid, author name and room id are read from RoomInfoManager on every call.
        return " ,authorUid = " + getAuthorUid() + ",authorName = " + getAuthorName() + ",roomId =" + getRoomId();
    }

    public void onServerMessage(String msg) {
    }

    public boolean isStateFlagSet() {
        return stateFlag;
    }

    public void onPkPunishOperateResponse(PkPunishOperateResponse response) {
        pkHolder.onPkPunishOperateResponse(response);
    }

    public void onTypeChanged(int type) {
    }

    public String getAuthorName() {
        return RoomInfoManager.INSTANCE.getAuthorName();
    }

    public void onPkRankResponse(PKRankResponse pkRankResponse) {
        pkHolder.onPkRankResponse(pkRankResponse);
    }

    public void onWarningMessage(String message) {
    }

    public void showOrHideAlarmPermissionHint() {
        getAlarmPermissionChecker().showOrHideAlarmPermissionHint();
    }

    public void onSystemNotice(ConnectorSystem.SystemNotice msg) {
    }

    public boolean isModeFlagSet() {
        return modeFlag;
    }

    public void refreshMessageList() {
        roomHolder.getMessageHolder().refreshListView();
    }

    public LiveBottomHolder getBottomHolder() {
        return roomHolder;
    }

    // The tools panel over the bottom bar's more pop, made on first use.
    public LiveToolsHolder toolsHolder;

    public LiveToolsHolder getToolsHolder() {
        if (toolsHolder == null) {
            toolsHolder = new LiveToolsHolder(this);
        }
        return toolsHolder;
    }

    // The screen recorder, once a recording has been set up (null before).
    public ScreenRecorder2 getScreenRecorder() {
        return ShareActionHolder.instance;
    }

    public LiveBottomHolder getLiveBottomHolder() {
        return getBottomHolder();
    }

    // The gift panel is the bottom holder's.
    public LiveGiftHolder getGiftHolder() {
        return roomHolder.getGiftHolder();
    }

    public LiveFloatIconManagerHolder getFloatIconHolder() {
        return getFloatIconManagerHolder();
    }

    // Translated messages and the interim translation are shown by the bottom holder.
    public LiveBottomHolder getTranslateController() {
        return getBottomHolder();
    }

    public LiveFloatIconManagerHolder getLiveFloatIconManagerHolder() {
        return floatIconHolder;
    }

    public LiveUnityGameHolder getUnityGameHolder() {
        return unityGameHolder;
    }

    public boolean isShowingKeyBoard() {
        return roomConfig.isShowingKeyBoard();
    }

    public boolean isStreamEmpty() {

        // A missing stream manager is treated the same as an empty stream object.
        if (streamSdkManager == null || streamSdkManager.isSteamObjectEmpty()) {
            return true;
        }
        return false;
    }

    void hideLuckyPag() {
        redPackHolder.resetBoxIconState();
    }

    public final void playGiftAnimation(final long sendUserId, final AnimationUserModel animationUserModel,
                                        final int numContinuous,
                                        final boolean quickSend, final GiftModel giftModel) {
        // The gift's name is read here, so giftModel must not be null.
        playWebpAnimation(sendUserId, animationUserModel, numContinuous, quickSend, giftModel, giftModel.getName());
    }

    public LiveCaptureHolder getMediaHolder() {
        return mediaHolder;
    }

    public GameLuckyBagInfoBean getLuckyBagInfo() {
        return luckyBagInfo;
    }

    public void onPkThemeOperateResponse(PkThemeOperateResponse response) {
        pkHolder.onPkThemeOperateResponse(response);
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public int getViewType() {
        return viewType;
    }

    public LiveLuckyPagJoinUserHolder getLuckyPagJoinUserHolder() {
        return luckyPagJoinUserHolder;
    }

    public boolean isMultiLiving() {
        // True if either the current user is in a multi-live or the multi-live holder itself is
        // live; a room whose seats are no multi-live holder has none.
        return getLianMaiDataHolder().isUserMultiLiving() || (getMultiLiveHolder() != null && getMultiLiveHolder().isMultiLiving());
    }

    public LiveLuckyPagShowHolder getLuckyPagShowHolder() {
        return luckyPagShowHolder;
    }

    public void showSharePopAlternate() {
        // Same popup as showSharePop, with only the second flag set to true.
        roomHolder.showTranslateSharePop(false, true);
    }

    public void addUserInfo(ChatMicModel mic) {
        getConferenceLiveManager().addUserInfo(mic);
    }

    public LiveLuckyPagTimerHolder getLuckyPagTimerHolder() {
        return luckyPagTimerHolder;
    }

    public void onNoticeMessage(LiveMsgModel msgModel) {
    }

    public void onMallPropUseResponse(MallPropUseResponse response) {
        getBottomHolder().onMallPropUsed(response);
    }

    public LiveLuckyPagWinnerResultHolder getLuckyPagWinnerHolder() {
        return luckyPagWinnerHolder;
    }

    public void selectToolTab(int tab) {
        getToolsHolder().selectTab(tab);
    }

    public IStreamSdkManagerInterface getStreamSdkManager() {
        return streamSdkManager;
    }

    public void onTipMessage(String message) {
    }

    public void onHintMessage(String message) {
    }

    public void handleRedPackMessage(LiveMsgModel msgModel) {
        // Always passes true as the second argument, whatever the message.
        redPackHolder.handleRedPackMessage(msgModel, true);
    }

    public final void showVipInfo(LiveRoomState vipInfo) {
        // A null vip info is ignored, and no popup is shown.
        if (vipInfo == null) {
            return;
        }
        vipPopup.show(view, vipInfo);
    }

    public long getAuthorUid() {
        return RoomInfoManager.INSTANCE.getAuthorUid();
    }

    public abstract long getHostUid();

    public long getRoomId() {
        return RoomInfoManager.INSTANCE.getRoomId();
    }

    public boolean canControlOtherLikeAnchor() {
        return RoomInfoManager.INSTANCE.canControlOtherLikeAnthor();
    }

    public void sendRefreshMessage() {
        manager.sendEmptyMessage(4202);
    }

    public void handleExchangeCoinFailed() {
        ReferenceUtil.release(new ExchangeCoinResultEvent(true, 0L));
    }

    public final boolean shouldShow(long authorUid, long uid) {
        // && binds tighter than ||, so this reads as showAll or (selfOnly and self involved). When
        // showAll is true, isSelfInvolved is never called.
        return LiveConfigs.isShowAll() || LiveConfigs.isShowSelfOnly() && isSelfInvolved(authorUid, uid);
    }

    public void updateMoneyLeft() {
        roomHolder.updateMoneyLeft();
    }

    public boolean isLandscape() {
        // Only the value 2 counts as landscape. Any other value, including the default 0 before
        // the field is set, is treated as not landscape.
        return 2 == orientation;
    }

    public boolean isMultiLiveRoom() {
        return RoomInfoManager.INSTANCE.isMultiLiveRoom();
    }

    public boolean isVoiceLive() {
        return RoomInfoManager.INSTANCE.isVoiceLive();
    }

    public long getCurTotalCoinsNum() {
        LiveTopHolder holder = topHolder;
        // Returns 0 until the top holder exists, so callers never get a null dereference from this
        // method.
        return holder == null ? 0L : holder.getCurTotalCoinsNum();
    }

    public LiveMultiPkHolder getMultiPkHolder() {
        return multiPkHolder;
    }

    public void refreshBottomViews() {
        roomHolder.refreshBottomViews();
    }

    public void onRemoveUserConfirmResponse(ResponseBaseModel msg) {
        getShowPermissionHolder().onRemoveUserConfirmResponse(msg);
    }

    public void updateRoomMode(int currentLiveType) {
        roomHolder.updateRoomMode(currentLiveType);
    }

    public void onProfileUpdated(ProfileModel profileModel) {
        roomHolder.onProfileResponse(profileModel);
    }

    public int getTimeoutMillis() {
        // 240000 ms is 240 seconds, or 4 minutes.
        return 240000;
    }

    public RoomInfoModel getCurrentUserRoomInfo() {
        return RoomInfoManager.INSTANCE.getCurrentUserRoomInfo();
    }

    /** getCurrentUserRoomInfo under the names other versions' callers use. */
    public RoomInfoModel getRoomInfo() {
        return getCurrentUserRoomInfo();
    }

    public RoomInfoModel getCurrentRoomInfo() {
        return getCurrentUserRoomInfo();
    }

    public RoomInfoModel getRoomInfoModel() {
        return getCurrentUserRoomInfo();
    }

    public RoomInfoModel getLiveModel() {
        return getCurrentUserRoomInfo();
    }

    public void onFansGroupOpenStatusResponse(boolean open) {
        topHolder.onFansGroupOpenStatusResponse(open);
    }

    public LiveDreamGiftHolder getDreamGiftHolder() {
        return dreamGiftHolder;
    }

    /**
     * The co-host seat holder when it is a multi-live one (video or voice seats), else null.
     * Depends on conferenceHolder being set.
     */
    public MultiLiveHelper getMultiLiveHolder() {
        LiveLianMaiHolder holder = getLianMaiHolder();
        return holder instanceof MultiLiveHelper ? (MultiLiveHelper) holder : null;
    }

    public void onChatMessage(LiveMsgModel msgModel) {
    }

    public final boolean isSelfInvolved(long authorUid, long receiveUid) {
        // True when the current user is either the author or the receiver, compared against the
        // uid read from LiveConfigs on every call.
        return authorUid == LiveConfigs.getUid() || receiveUid == LiveConfigs.getUid();
    }

    public void onRevengeOperateResponse(PkRevengeOperateResponse response) {
        pkHolder.onRevengeOperateResponse(response);
    }

    public void onStreamParamsChanged(StreamParamsModel streamParamsModel, SdkParams sdkParams) {

    }

    public void onCachedUsersChanged(List<CachedUserModel> list) {
    }

    public abstract BaseLiveEndPopup getDialogFragment();

    public void onGameBannerResponse(GameBannerResponse gameBannerResponse) {

    }

    public void setRechargeViewGone() {
        topHolder.setRechargeViewGone();
    }

    public String concatWithLong(String text, long value) {
        // Plain string concatenation; for example, "room" and 5 give "room5".
        return text + value;
    }

    public LivePkHolder getPkHolder() {
        return pkHolder;
    }

    public boolean isAuthorInSelfRoom() {
        return RoomInfoManager.INSTANCE.isAuthorInSelfRoom();
    }

    public void setRequestStatus(boolean flag) {
        roomHolder.conferenceArrangementHolder.setRequestStatus(flag);
    }

    public final boolean isAvoidGiftLandscape() {
        // Both conditions must hold; in portrait the room config's avoid-gift setting is ignored.
        return isLandscape() && roomConfig.isAvoidGift();
    }

    @Override
    public void onAuthError() {
    }

    @Override
    public void onConferenceJoinError() {
    }

    @Override
    public void onConferenceJoinSuccess() {
    }

    public void onFling(boolean flipUp) {
    }

    /**
     * Subscribers in this class are delivered on the main thread, so they can show dialogs
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHotForbiddenEvent(HotForbiddenEvent hFTipsModel) {
        showHotForbiddenDialog(hFTipsModel.getReason(), hFTipsModel.getExpireTime());
    }

    @Override
    public void onKickedByHost() {
        // Being kicked by the host always closes the live with true, the same path every time.
        closeLive(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveWarningEvent(LiveWarningEvent liveWarning) {
        showLiveWarningDialog(liveWarning.getMsg(), liveWarning.getRoomId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowLiveGroupDialogEvent(ShowLiveGroupDialogEvent event) {
        // The event's contents are not read; any such event dismisses the "live" dialog group.
        DialogQueueManager.getInstance().requestDismissGroup("live");
    }

    @Override
    public void onSuccess() {
        handleSuccess();
    }

    public LiveFerrariAnimationHolder getFerrariAnimationHolder() {
        return ferrariAnimationHolder;
    }

    public LivePkTypeSelectHolder getPkTypeSelectHolder() {
        return pkTypeSelectHolder;
    }

    public final boolean isAvoidLoudSpeakLandscape() {
        // Both conditions must hold; in portrait the room config's avoid-loudspeaker setting is
        // ignored.
        return isLandscape() && roomConfig.isAvoidLoudSpeak();
    }

    public FriendListHolder getFriendListDialog() {
        return friendListDialog;
    }

    public ProfilePopup getProfilePopup() {
        return profilePopup;
    }

    public void onRoomDataCleared() {
    }

    public void resetShareResponsePending() {
        redPackHolder.setShareResponsePending(false);
    }

    public int getGameRoomState() {
        return gameRoomState;
    }

    void onShareResponse(ShareResponse response) {
        roomHolder.onShareResponse(response);
    }

    public void closeBalloonDialog() {
        ReferenceUtil.release(new BalloonDialogCloseEvent());
    }

    public int getGameState() {
        return gameState;
    }

    public abstract boolean isAnchorMode();

    public void showSharePop() {
        roomHolder.showTranslateSharePop(false, false);
    }

    public LiveGestureHintHolder getGestureHintHolder() {
        return gestureHintHolder;
    }

    public ConferenceLiveReportManager getConferenceReportManager() {
        return conferenceReportManager;
    }

    public boolean isFlipFloatIcon() {
        return false;
    }

    public void onShutUpAppealConfirmResponse(ResponseBaseModel response) {
        getShowPermissionHolder().onShutUpAppealConfirmResponse(response);
    }

    public final LongSparseArray<GiftModel> requireGiftMap() {
        // Same instance as getGiftMap; callers share and can modify it.
        return giftMap;
    }

    public void onLabelShutUpResponse(LabelShutUpResponse response) {
        getBottomHolder().onShutUpAppealResponse(response);
    }

    public LiveRoomGameMode getGameMode() {
        return gameMode;
    }

    public void translateMessage(LiveMsgModel msgModel) {
        getTranslateManager().handleMsgTranslate(msgModel);
    }

    public boolean isRedPackTypeThree(UserRedpacketMsg.UserRedpacket redpacket) {
        // A red packet matches only when both its gift type is 0 and its red pack type is 3.
        return redpacket.getGiftType() == 0 && redpacket.getRedPackType() == 3;
    }

    public void onLianMaiListResponse(LiveMultiListResponse response) {
        getLianMaiController().onLianMaiListResponse(response);
    }

    public ListenerContract getGroupListDialog() {
        return groupListDialog;
    }

    public RoomModel getRoomModel() {
        return roomModel;
    }

    public final void dispatchLiveMsg(LiveMsgModel msgModel) {
        roomHolder.dispatchLiveMsg(msgModel);
    }

    public final boolean isRedPackTypeTwo(UserRedpacketMsg.UserRedpacket redpacket) {
        // A red packet matches only when both its gift type is 0 and its red pack type is 2.
        return redpacket.getGiftType() == 0 && redpacket.getRedPackType() == 2;
    }

    public GuardianSeatHolder getGuardianHolder() {
        return guardianHolder;
    }

    public void onExtraMessage(LiveMsgModel msgModel) {
    }

    public boolean isGamePlaying() {
        // The individual game state and the game-room state are tracked separately; this method
        // checks only gameState.
        return GameStateChange.isGamePlaying(gameState);
    }

    public int getSwitchMode() {
        // 0 while a PK is ongoing, 2 otherwise; no other value is ever returned.
        return isPkOngoing() ? 0 : 2;
    }

    public boolean isGameRoomPlaying() {
        // This method checks gameRoomState, not gameState.
        return GameStateChange.isGamePlaying(gameRoomState);
    }

    public void onLiveShareResponse(LiveShareResponse response) {
        roomHolder.onLiveShareResponse(response);
    }

    public void onRoomDataReady() {
    }

    public void onSwitchChanged(boolean flag) {
    }

    /**
     * Holds a gift whose webp and audio resources are still downloading, together with who sent it
     * and how often the download was retried. progressRate is stored separately and is not used by
     * getProgress, which always recomputes from the byte counts.
     */
    public static class DelayGiftInfo {
        public AnimationUserModel animationUserModel;
        public int numContinuous;
        public boolean isAudioPlaying;
        public WebpGiftModel giftModel;
        public float progressRate;  //进度条
        public long sendUid; //发送者
        public long webpAllSize; //礼物资源总大小
        public long webpDownloadSize; //礼物资源已下载大小
        public long audioAllSize;  //音频资源总大小
        public long audioDownloadSize; //音频资源已下载大小
        public int retryCount = 0;//重试计数

        public DelayGiftInfo() {
        }

        // download progress of gift and audio resources, in percent
        public float getProgress() {
            // A zero gift resource size reports 0 even when audio has been downloaded, so the
            // audio alone never moves the progress.
            if (getWebpAllSize() == 0) {
                return 0;
            }
            // Progress is computed only while the downloaded bytes do not exceed the total; if
            // they do, the method reports 100 rather than a value above it.
            if (getWebpDownloadSize() + getAudioDownloadSize() <= getAudioAllSize() + getWebpAllSize()
                    && getAudioAllSize() + getWebpAllSize() != 0){
                // The arithmetic is on longs, so the percentage is truncated before it is widened
                // to float. For example, webp 300 of 600 and audio 100 of 200 give (300 + 100) *
                // 100 / (600 + 200) = 50, and 1 of 3 bytes gives 33, not 33.33.
                return  (getWebpDownloadSize() +getAudioDownloadSize())*100 / (getAudioAllSize() + getWebpAllSize()) ;
            }
            return 100;
        }

        @Override
        public String toString() {
            // A null gift model is printed as an empty name. This also calls getProgress, so the
            // logged progress is the one computed at the moment of logging.
            return "DelayPlayGiftInfo{" +
                    "animationUserModel=" + animationUserModel +
                    ", numContinuous=" + numContinuous +
                    ", giftModel=" + (giftModel != null ? giftModel.getName(): "") +
                    ", getWebpAllsize=" + getWebpAllSize() +
                    ", getWebpDownloadsize=" + getWebpDownloadSize() +
                    ", getAudioAllsize=" + getAudioAllSize() +
                    ", getAudioDownloadsize=" + getAudioDownloadSize() +
                    ", progress=" + getProgress() +
                    ", sendUid=" + sendUid+", retryCount="+retryCount+
                    '}';
        }

        public AnimationUserModel getAnimationUserModel() {
            return animationUserModel;
        }

        public long getAudioAllSize() {
            return audioAllSize;
        }

        public long getAudioDownloadSize() {
            return audioDownloadSize;
        }

        public WebpGiftModel getGiftModel() {
            return giftModel;
        }

        public int getNumContinuous2() {
            return numContinuous;
        }

        public int getRetryCount() {
            return retryCount;
        }

        public long getSendUid() {
            return sendUid;
        }

        public long getWebpAllSize() {
            return webpAllSize;
        }

        public long getWebpDownloadSize() {
            return webpDownloadSize;
        }

        public boolean isAudioPlaying() {
            return isAudioPlaying;
        }

        /**
         * Marks the audio as fully downloaded, so the progress then depends on the webp bytes
         * alone. For example, webp 300 of 600 with audio total 200 gives (300 + 200) * 100 / 800 =
         * 62.
         */
        public void resetAudioDownloadSize() {
            setAudioDownloadSize(getAudioAllSize());
        }

        public void setAnimationUserModel(AnimationUserModel animationUserModel) {
            this.animationUserModel = animationUserModel;
        }

        public void setAudioAllSize(long audioAllSize) {
            this.audioAllSize = audioAllSize;
        }

        public void setAudioDownloadSize(long audioDownloadSize) {
            this.audioDownloadSize = audioDownloadSize;
        }

        public void setGiftModel(WebpGiftModel giftModel) {
            this.giftModel = giftModel;
        }

        public void setAudioPlaying(boolean audioPlaying) {
            isAudioPlaying = audioPlaying;
        }

        public void setNumContinuous2(int numContinuous) {
            this.numContinuous = numContinuous;
        }

        public void setProgressRate(float progressRate) {
            this.progressRate = progressRate;
        }

        public void setRetryCount(int retryCount) {
            this.retryCount = retryCount;
        }

        public void setSendUid(long sendUid) {
            this.sendUid = sendUid;
        }

        public void setWebpAllSize(long webpAllSize) {
            this.webpAllSize = webpAllSize;
        }

        public void setWebpDownloadSize(long webpDownloadSize) {
            this.webpDownloadSize = webpDownloadSize;
        }
    }

    // PK stream state: 0 when no PK stream runs; the PK params of the running stream.
    public int pkStreamState;
    public SdkParams pkStreamParams;
    public int pkState;
    public boolean pkPrepared;
    public int phoneAuth;
    public boolean giftDownloading;
    public boolean firstValuableGiftSent;

    public static void hideControls(BaseLiveDc liveDc) {
        if (liveDc.isLandscape()) {
            liveDc.showOrHide(false);
        }
    }

    public void showLandscapeControls() {
        showOrHide(true);
    }

    public void prepareShowOrHide() {
        manager.removeCallbacks(hideControlsRunnable);
    }

    public void hidePortraitViews() {
        hideKeyboard();
        dismissDialogs();
    }

    public void updateControlsVisibility() {
        if (CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                holder.updateViewVisibility();
            }
        }
    }

    public void initLiveComponents() {
        updateHoldersSharePreference();
    }

    public void initBaseData() {
        initHolderList();
        updateHoldersRoomConfig();
    }

    public void initStreamViews() {
        liveFrameLayout = view.findViewById(R.id.flLiveRoot);
    }

    public void initTopViews() {
        if (roomModel != null) {
            topHolder.setRoomInfo(roomModel);
        }
    }

    public void initBottomViews() {
        if (roomConfig != null) {
            roomHolder.setRoomConfig(roomConfig);
        }
    }

    public void setPkStreamState(int state, SdkParams params) {
        pkStreamState = state;
        pkStreamParams = params;
    }

    public void applyPkParams(int state, SdkParams params) {
        setPkStreamState(state, params);
        if (streamSdkManager != null) {
            streamSdkManager.setPkSdkParams(params);
        }
    }

    public void restartPkStream() {
        stopPkStreaming();
        if (pkStatus != null && pkStatus.getSdkParams() != null) {
            startPkStreaming(pkStatus.getSdkParams(), pkStatus.getPkWithUid());
        }
    }

    public void startAvatarStreaming(StreamParamsModel streamData, SdkParams sdkParams) {
        if (streamSdkManager != null) {
            streamSdkManager.setSdkParams(sdkParams);
        }
        onUserJoin((int) LiveConfigs.getCurrentUid(), null);
    }

    public void onMatchEnd() {
        onPkPrepareCancel();
    }

    public void onPkMatchWaiting() {
        onPkPrepareStart();
    }

    public void showPkMatchingState() {
        if (pkTypeSelectHolder != null) {
            pkTypeSelectHolder.getType1v1PrepareHolder().refreshPkButton();
        }
    }

    // Prepared once preparePk ran, or while the room holds a PK status (a PK being started).
    public boolean isPkPrepared() {
        return pkPrepared || pkStatus != null || isPkOngoing();
    }

    public void preparePk(boolean prepared) {
        pkPrepared = prepared;
        if (prepared) {
            onPkPrepareStart();
        }
    }

    public void updatePkFlag(boolean isPking, String from) {
        Logger6.d("pkmsg", "updatePkFlag " + isPking + " from " + from);
        if (isPking) {
            pkMatching = false;
            setPkInviting(false);
        } else {
            pkPrepared = false;
        }
    }

    public void setPkState(int state) {
        pkState = state;
    }

    public void resetPkState() {
        pkMatching = false;
        pkPrepared = false;
        setPkInviting(false);
        setPkStreamState(0, null);
    }

    public void clearPkState() {
        manager.removeCallbacks(pkInvitingResetRunnable);
        manager.removeCallbacks(checkNormalPkStartRunnable);
        pkMatching = false;
        pkInviting = false;
        pkPrepared = false;
    }

    public void onPkMsgHandled() {
        updatePkStatus();
    }

    public void notifyPkInfoChanged() {
        updatePkStatus();
    }

    public void refreshPkViews() {
        updateSwitchRoomView();
    }

    public void handlePkStateMsg(LiveMsgModel model) {
        Logger6.d("pkmsg", "handlePkStateMsg " + model.getType());
        updatePkStatus();
    }

    public void handlePkExtraMsg(LiveMsgModel model) {
        Logger6.d("pkmsg", "handlePkExtraMsg " + model.getType());
        updatePkStatus();
    }

    public void dispatchLiveRoomState(LiveRoomState liveRoomState) {
        if (getLianMaiHolder() instanceof MultiLiveHelper && liveRoomState != null) {
            applyCount(liveRoomState.getCount());
        }
    }

    public void applyCount(int count) {
        Logger6.d(logTag, "applyCount " + count);
        updateSwitchRoomView();
    }

    public void onGameRoomStateChanged() {
        updateSwitchRoomView();
    }

    public void onRoomModeChanged() {
        updateSwitchRoomView();
        refreshBottomViews();
    }

    public void onRoomModelUpdated() {
        updateHoldersRoomInfo();
    }

    public void applyRoomInfo(RoomInfoModel roomInfoModel) {
        if (roomInfoModel != null && CommonUtils.isListNotEmpty(holders)) {
            for (LiveBaseHolder holder : holders) {
                holder.setCurrentUserRoomInfo(roomInfoModel);
            }
        }
    }

    public void updateUserInfo(Constant.UserInfo userInfo) {
        if (userInfo == null || !CommonUtils.isListNotEmpty(holders)) {
            return;
        }
        for (LiveBaseHolder holder : holders) {
            if (userInfo.getUId() == getAuthorUid()) {
                holder.onAuthorInfoUpdate();
            } else if (userInfo.getUId() == LiveConfigs.getCurrentUid()) {
                holder.onCurrentUserInfoUpdate();
            }
        }
    }

    public Unit onGamingHintConfirmed() {
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    public boolean isPrivateRedpacket(UserRedpacketMsg.UserRedpacket redpacket) {
        return redpacket.getGiftType() == 0 && redpacket.getRedPackType() == RedPackTypeConstants.REDPACK_SHARE;
    }

    public boolean isGroupRedpacket(UserRedpacketMsg.UserRedpacket redpacket) {
        return !canShowRedpacket(redpacket);
    }

    public boolean isRoomRedPacket(UserRedpacketMsg.UserRedpacket redpacket) {
        return redpacket.getGiftType() == 0 && RedPackTypeConstants.INSTANCE.isDelayType(redpacket.getRedPackType());
    }

    public boolean isLoudSpeakDisabled() {
        return isAvoidLoudSpeakLandscape();
    }

    public boolean isGuideGiftBlocked() {
        return isAvoidGiftLandscape();
    }

    public boolean isDiamondGiftEnabled() {
        return RoomInfoManager.INSTANCE.isAuthorInSelfRoom();
    }

    public void onGuardMessage(LiveMsgModel msg) {
        applyGuardInfo();
    }

    public boolean canShowScreenshotNotice(long uid) {
        Map<String, Long> map = timeRecordMap;
        Long last = map == null ? null : map.get("screenshot_" + uid);
        return last == null || System.currentTimeMillis() - last > fiveMinutesMs;
    }

    public void recordScreenshotNotice(long uid) {
        if (timeRecordMap == null) {
            timeRecordMap = new HashMap<>();
        }
        timeRecordMap.put("screenshot_" + uid, System.currentTimeMillis());
    }

    public void notifyBlankClick() {
        hideKeyboard();
    }

    public void bindMsgState(LiveMsgModel liveMsgModel) {
        liveMsgModel.setShowOrWatch(isShowOrWatch);
    }

    public void setPhoneAuth(int phoneAuth) {
        this.phoneAuth = phoneAuth;
    }

    public void onFirstValuableGiftSent() {
        firstValuableGiftSent = true;
    }

    public boolean isRequestingOrientation() {
        int requested = manager.getContext().getRequestedOrientation();
        return requested != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED && requested != getScreenOrientation();
    }

    public boolean canCloseLiveShow() {
        return !manager.getContext().isFinishing();
    }

    public void updateGiftDownloadState(boolean downloading) {
        giftDownloading = downloading;
    }

    public void adjustLayoutForGame(int contentHeight) {
        if (constraintContainer != null) {
            ViewGroup.LayoutParams params = constraintContainer.getLayoutParams();
            if (params != null) {
                params.height = contentHeight;
                constraintContainer.setLayoutParams(params);
            }
        }
    }

    public void releaseLiveResources() {
        releaseStreamObject();
    }

    public void updateLiveState(boolean living) {
        liveFlag = living;
    }

    public void refreshRoomData() {
        refresh();
        refreshRoomViews();
    }

    public void closeLive(boolean kicked) {
        Logger6.d(logTag, "closeLive kicked " + kicked);
        if (!manager.getContext().isFinishing()) {
            manager.getContext().finish();
        }
    }

    public void handleSuccess() {
        refreshRoomData();
    }

    public void handleDecorMsg(LiveMsgModel liveMsgModel) {
        roomHolder.dispatchLiveMsg(liveMsgModel);
    }

    public void handleStopPlay(LiveMsgModel liveMsgModel) {
        Logger6.d(logTag, "handleStopPlay " + liveMsgModel.getType());
    }

    public void handleRoomSwitchMsg(LiveMsgModel liveMsgModel) {
        updateSwitchRoomView();
    }

    public boolean isRoomBlocked() {
        return isAvoidGiftLandscape();
    }

    public void refreshLiveState() {
        refreshRoomViews();
        refreshBottomViews();
    }

    public void handleGuardMsg(LiveMsgModel liveMsgModel) {
        roomHolder.dispatchLiveMsg(liveMsgModel);
        applyGuardInfo();
    }

    public void handleFansMsg(LiveMsgModel liveMsgModel) {
        roomHolder.dispatchLiveMsg(liveMsgModel);
    }

    public void handleDialogMsg(LiveMsgModel liveMsgModel) {
        roomHolder.dispatchLiveMsg(liveMsgModel);
    }

    public void afterConfigInfoLoaded() {
        manager.post(() -> refreshBottomViews());
    }

    public void applyGiftList(GiftListResponse response) {
        manager.post(() -> roomHolder.notifyGiftList(response));
    }

    public void refreshJoinState() {
        updateSwitchRoomView();
    }

    public LiveEventNoticeProcessor noticeProcessor;

    public LiveEventNoticeProcessor getNoticeProcessor() {
        if (noticeProcessor == null) {
            noticeProcessor = new LiveEventNoticeProcessor();
        }
        return noticeProcessor;
    }

    public void handleEventStart(String extJson) {
        if (eventHolder == null) {
            eventHolder = new LiveEventHolder(manager);
            addHolder(eventHolder);
        }
        eventHolder.onEventStart(null, extJson);
    }

    public void onEventProgress(String extJson) {
        Logger6.d(logTag, "onEventProgress " + extJson);
    }

    public void onTokenRefreshed(long uid, String rid) {
        Logger6.d(logTag, "onTokenRefreshed uid " + uid + " rid " + rid);
        if (manager instanceof BaseLiveManager && ((BaseLiveManager) manager).getRenewTokenManager() != null) {
            ((BaseLiveManager) manager).getRenewTokenManager().requestToken(true);
        }
    }

    /**
     * Redraws the guardian seat from the answer just stored. A reload here (the seat's refresh(),
     * message 19009) asked the server again on every answer, without end.
     */
    public void refreshGuardViews(boolean refresh) {
        if (getGuardianHolder() != null) {
            getGuardianHolder().updateView();
        }
    }

    /**
     * A tap on blank space handed to a game view: the tap is sent to the view as a down and an up
     * event at the same point, in the view's own coordinates (x and y are the room layout's). True
     * when the view took it.
     */
    public boolean dispatchGameClick(View gameView, float x, float y) {
        int[] location = new int[2];
        int[] rootLocation = new int[2];
        gameView.getLocationOnScreen(location);
        if (frameLayout2 != null) {
            frameLayout2.getLocationOnScreen(rootLocation);
        }
        float localX = x + rootLocation[0] - location[0];
        float localY = y + rootLocation[1] - location[1];
        if (localX < 0 || localY < 0 || localX > gameView.getWidth() || localY > gameView.getHeight()) {
            return false;
        }
        long now = android.os.SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, localX, localY, 0);
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, localX, localY, 0);
        boolean handled = gameView.dispatchTouchEvent(down);
        handled = gameView.dispatchTouchEvent(up) || handled;
        down.recycle();
        up.recycle();
        return handled;
    }

    // Whether a gift animation is running.
    public boolean giftAnimating;

    public void setGiftAnimating(boolean animating) {
        giftAnimating = animating;
    }

    public void onOpenGradePage() {
        dismissDialogs();
    }

    public void onGiftPopShow() {
        updateControlsVisibility();
    }

    public void prepareGiftPop() {
        hideKeyboard();
        dismissHolderDialog();
    }

    public LiveTurntableGameHolder getTurnTableHolder() {
        MultiLiveHelper helper = getMultiLiveHolder();
        return helper == null ? null : helper.getTurntableHolder();
    }

    public HalfScreenGameHolder getBalanceHolder() {
        return getHalfScreenHolder();
    }

    public void showDecorGift(String title, DecorGiftModel model) {
        if (!TextUtils.isEmpty(title)) {
            manager.post(() -> addSystemHint(title));
        }
    }

    public void showDecorGiftMessage(String title, String senderName, String giftName, int count, Constant.UserInfo userInfo) {
        LiveMsgSender.sendSystemMsg(StringUtils.format(manager.getString(R.string.decor_playing_msg), senderName, giftName),
                manager, userInfo);
    }

    // Names the room managers and holders call these under.
    public LiveLuckyPagShowHolder getLuckyPagInfoDialog() {
        return getLuckyPagShowHolder();
    }

    public LiveLianMaiHolder getActiveHelper() {
        return getLianMaiHolder();
    }

    public boolean isLiveStarted() {
        return liveFlag;
    }

    public boolean isMultilivingOrWaiting() {
        return isMultiLiving() || waiting;
    }

    public boolean isCdnMode() {
        return streamSdkManager instanceof StreamSdkManager && ((StreamSdkManager) streamSdkManager).isCdnMode();
    }

    /**
     * The screen is cleared while the holders are hidden (showOrHide(false), e.g. a game room's
     * clear-screen gesture).
     */
    public boolean isScreenClear() {
        return !allowAudioInput;
    }

    public void onStreamSdkChange(LiveStreamSdkChangeInfo streamSdkChangeInfo, String callFrom) {
        setStreamSdkChangeInfo(streamSdkChangeInfo, callFrom);
    }

    // The video room's game (its mode) is held by the unity game holder; null until one is made.
    public LiveUnityGameHolder getCurrentLiveModel() {
        return unityGameHolder;
    }

    // A child message built for this room takes the room's state like any received one.
    public void registerMsgModel(LiveMsgModel liveMsgModel) {
        bindMsgState(liveMsgModel);
    }

    /**
     * The device's media volume is at zero (or the media stream is muted), so the room starts
     * muted too.
     */
    public static boolean isDeviceAudioMuted(android.content.Context context) {
        android.media.AudioManager audioManager = (android.media.AudioManager) context.getSystemService(android.content.Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && audioManager.isStreamMute(android.media.AudioManager.STREAM_MUSIC)) {
            return true;
        }
        return audioManager.getStreamVolume(android.media.AudioManager.STREAM_MUSIC) == 0;
    }

    // ResultCallback's size: the join runnables still waiting to run.
    @Override
    public int size2() {
        return pendingRunnables == null ? 0 : pendingRunnables.size();
    }

    // The stream SDK's debug lines, shown on the room's debug text.
    @Override
    public void log(String dataStr) {
        LiveDebugUtils.showText(this, dataStr);
    }

    // Stream events of the debug video-frame listener, shown the same way.
    @Override
    public void onStreamEvent(int networkCode, String baseResp) {
        LiveDebugUtils.showText(this, "stream event " + networkCode + " " + baseResp);
    }

    // The conference callback's failure: the screens that care (the watch side) override it.
    @Override
    public void onError() {
        Logger6.d(logTag, "onError " + getRoomLogInfo());
    }

    // The chat room's long-link state as BaseLiveManager.onConnectStatus hears it.
    public void onChatConnectStatus(int connectStatus) {
        Logger6.d(logTag, "onChatConnectStatus " + connectStatus);
    }

    // Message 1003: the bottom bar shown or hidden (type: the bar's icon set, kept in the log).
    public void showBottomIcons(boolean show, int type) {
        Logger6.d(logTag, "showBottomIcons " + show + " type " + type);
        roomHolder.setBottomVisibility(show ? View.VISIBLE : View.GONE);
    }

    // Message 1027: the anchor's card, the room's info.
    public void showRoomInfo() {
        showProfilePopup(new ProfileRequest(getAuthorUid(), false, false));
    }

    // Message 1028 (report): the chat lines the accused user sent that the message list still holds.
    public String getRecentMessages(long uid) {
        StringBuilder recent = new StringBuilder();
        List<LiveMsgModel> msgList = roomHolder.getMessageHolder().msgList;
        if (msgList != null) {
            for (LiveMsgModel model : msgList) {
                // A text line (type 0) keeps its shown text in tag2; its content is built when drawn.
                Object text = model == null ? null : model.getType() == 0 && model.getTag2() != null ? model.getTag2() : model.getMsgContent();
                if (model != null && model.getUid() == uid && text != null) {
                    if (recent.length() > 0) {
                        recent.append('\n');
                    }
                    recent.append(text);
                }
            }
        }
        return recent.toString();
    }

    // Message 1070: the live's title/cover was modified.
    public void onLiveInfoModified() {
        refreshRoomData();
    }

    // Message 1032: the open gift pops are closed.
    public void onGiftPanelClosed() {
        dismissGiftPops();
    }

    // Message 1036: an admin's shut-up of a user answered.
    public void onShutUpResponse(ResponseBaseModel response) {
        showToastShort(response != null && response.isSuccess() ? R.string.live_shutup_success : R.string.live_shutup_fail);
    }

    // Message 1039: an admin's lifting of a shut-up answered.
    public void onRemoveShutUpResponse(ResponseBaseModel response) {
        showToastShort(response != null && response.isSuccess() ? R.string.live_shutup_del_success : R.string.live_shutup_fail);
    }

    // Messages 1045/1048: uid added to or removed from the black list.
    public void onBlackListChanged(boolean added, Long uid) {
        if (uid != null) {
            setBlocked(added, uid);
        }
    }

    // Messages 1056/2019: the recharge page, payFrom as the page source.
    public void showRecharge(int payFrom) {
        LiveJumpHelper.openDiamondWithEventAndSource(manager.getContext(), "", payFrom);
    }

    // Message 2006: the top bar's watcher count drawn again.
    public void updateWatchNum(boolean show) {
        if (show) {
            topHolder.setOnlineNum(topHolder.getCurrentWatchNum(), "updateWatchNum");
        }
    }

    // Message 2010: a tap on the head animation, with its transaction id.
    public void onHeadAnimationClick(String transactionId) {
        Logger6.d(logTag, "onHeadAnimationClick " + transactionId);
    }

    // Message 2072 (debug builds): the mounts the room holds, logged.
    public void updateAllMount() {
        Logger6.d(logTag, "updateAllMount " + mountInfos.size());
    }

    // Message 2074: a mount's rider and enter text shown over the mount animation.
    public void onMountUserInfo(MountUserInfoEvent event) {
        if (event != null && animationHolder != null) {
            animationHolder.showBarrage(event.getUserModel(), event.getEnterContent());
        }
    }

    // Message 2075: a mount animation finished.
    public void onMountAnimationComplete(String tag) {
        Logger6.d(logTag, "onMountAnimationComplete " + tag);
    }

    // Message 4044: the PK stop answered.
    public void onPkStopResponse(ResponseBaseModel response) {
        if (response != null && response.isSuccess()) {
            onPkStop2();
        } else {
            showToastShort(R.string.live_pk_error);
        }
    }

    // Message 4085: the PK free card answered; a failure is shown.
    public void onFreeCardResponse(ResponseBaseModel response) {
        if (response == null || !response.isSuccess()) {
            showToastShort(R.string.net_error);
        }
    }

    // Message 4100: the anniversary box icon with the latest box.
    public void showLatestBox() {
        if (redPackHolder != null) {
            redPackHolder.updateAnniversaryBoxIcon();
        }
    }

    // Message 4124: the room's label pop.
    public void showImportantLabel() {
        showLabelPop();
    }

    // Message 4145: an input gift (funCode) picked: the chat input opens for its text.
    public void updateActivityIcon(int funCode) {
        Logger6.d(logTag, "updateActivityIcon funCode " + funCode);
        roomHolder.openInputPanel();
    }

    // Message 4147: the room's balloon game switch (open when 1): the bar's game items redrawn
    // and the balloon entries shown or hidden.
    public void showVote(boolean enabled) {
        Logger6.d(logTag, "showVote " + enabled);
        roomHolder.refreshGameItems();
        setBalloonGameOpen(enabled);
    }

    // Message 4201: the lucky bag can't be paid: the recharge page.
    public void showLuckyBagRecharge(int total) {
        Logger6.d(logTag, "showLuckyBagRecharge total " + total);
        showRecharge(0);
    }

    // Message 4208: the lucky bag failed: its result holder shows it.
    public void showJackpotDialog() {
        getLuckyPagWinnerHolder().show();
    }

    // Message 4534: a label removal answered.
    public void onRemoveLabelResponse(ResponseBaseModel response) {
        if (response == null || !response.isSuccess()) {
            showToastShort(R.string.net_error);
        }
    }

    // Message 4545: the stream SDK change asked: the live info is fetched (4546), answered by 4547.
    public void onStreamSdkChangeRequest() {
        manager.sendEmptyMessage(4546);
    }

    // Message 19007: guardian buying failed; buying may be tried again.
    public boolean guardianBuyEnabled = true;

    public void setGuardianBuyEnabled(boolean enabled) {
        guardianBuyEnabled = enabled;
    }

    // BaseLiveManager.onLiveClose: the room's live resources go with the closed live.
    public void onCloseLive() {
        releaseLiveResources();
    }

    // The user watches a game room as audience (the show side is the anchor).
    public boolean isGameAudience() {
        return isGameRoom() && !isShowOrWatch;
    }

    // LiveShowManager: the top bar's watcher count set to num.
    public void setWatchNum(long num) {
        topHolder.setOnlineNum(num, "setWatchNum");
    }

    // LiveMsgModel: a red packet whose gift plays after a delay (local type REDPACK_DELAY_GIFT).
    public boolean isDelayedGift(UserRedpacketMsg.UserRedpacket packet) {
        return RedPackTypeConstants.INSTANCE.getLocalRedPackTypeByMsgType(packet.getGiftType(), packet.getRedPackType())
                == RedPackTypeConstants.REDPACK_DELAY_GIFT;
    }

    // LiveMsgModel: one of the packet's red packets still has delay time left, so the gift's
    // animation is fetched now.
    public boolean isDelayDownload(UserRedpacketMsg.UserRedpacket packet) {
        for (UserRedpacketMsg.RedPacketInfo info : packet.getRedPacketsList()) {
            if (info.getLeftDelayTime() > 0) {
                return true;
            }
        }
        return false;
    }

    // LiveMultiPkHolder: team-PK tips are shown while the room is on screen.
    public boolean isMultiPkTipEnabled() {
        return showing;
    }

    // LiveMessageHolder: its expanded views are bound.
    public void onHolderReady() {
        Logger6.d(logTag, "onHolderReady");
        refreshMessageList();
    }

    // LiveAvatarHolder: the avatar room's scenes are loaded; the holders show their views again.
    public void onAvatarScenesLoaded() {
        Logger6.d(logTag, "onAvatarScenesLoaded");
        updateControlsVisibility();
    }

    // LiveAnimationHolder: a double tap on the blank area (the like is sent there): the keyboard goes.
    public void onBlankDoubleClick() {
        notifyBlankClick();
    }

    // LiveAudioMixHolder: the selected clip has mixed for over 10 s: the mix is ended as a
    // finished one, so the next clip is not blocked.
    public void onAudioMixTimeout() {
        audioMixing = false;
        ReferenceUtil.release(new AudioMixFinishEvent());
    }

    // LiveDecorHolder: the host's dress-up panel is offered. The host goes by the app's dressing
    // switch, a viewer by the room's dressing flag, as the gift panel's decor tab does.
    public boolean isPopOpt9() {
        if (isShowOrWatch) {
            return LiveRoomUtils.isDressingEnabled();
        }
        RoomInfoModel roomInfo = getCurrentUserRoomInfo();
        return roomInfo != null && roomInfo.isDressingFlag();
    }

    // TaskReportManager: the room was opened from a family's live list, which tags it with
    // PAGE_FROM_EXPLORE_FAMILY.
    public boolean isFamilyLive() {
        return fromPageSource == com.ixdevex.uplive.statistics.PageFromConstant.PAGE_FROM_EXPLORE_FAMILY;
    }

    // LiveCaptureHolder: while the screen-recording panel is open the room's top bar (anchor and
    // watermark) stays shown, whatever the clear-screen state of the rest.
    public LiveTopHolder getLiveControlHolder() {
        return topHolder;
    }

    /** PermanentLiveHolder: a viewer's hook that runs before leaving or minimizing the room. */
    public interface RoomExitHolder {
        void onBeforeExit();
    }

    // No holder of this version registers one, so a viewer's exit goes straight on.
    public RoomExitHolder roomExitHolder;

    public RoomExitHolder getRoomExitHolder() {
        return roomExitHolder;
    }
}
