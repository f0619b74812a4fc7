/*
 * Runs the live room's gift panel. The panel is a bottom sheet inflated from a ViewStub on first
 * show, with gift tabs, a level bar with an experience preview, a strip of mic receivers and a
 * send button. Grid work goes to the LiveGiftPublicHolder built in the constructor, which calls
 * back here for item clicks, page switches and the send button's enabled state. The three showPop
 * methods each call ensurePopReady and then showGiftPanel. sendGift buys through the grid holder,
 * and onGiftSendSuccess turns the result into local chat messages. initViews must run before any
 * of these, since giftStub and comboHolder are set there.
 */
package com.ixdevex.uplive.live.dc.holder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.ImageLoader;
import com.belderia.image.core.view.PPImageView;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.router.Router;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.fansgroup.FansGroupGiftConstant;
import com.ixdevex.uplive.fansgroup.FansGroupGiftRequestInterface;
import com.ixdevex.uplive.live.GiftResourceUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.LiveGiftAuthorAdapter;
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.BatchCommboInfo;
import com.ixdevex.uplive.live.model.DecorGiftModel;
import com.ixdevex.uplive.live.model.FollowRequest;
import com.ixdevex.uplive.live.model.GiftActivityModel;
import com.ixdevex.uplive.live.model.GiftBannerResponse;
import com.ixdevex.uplive.live.model.GiftGoldLabelListResponse;
import com.ixdevex.uplive.live.model.GiftLabelModel;
import com.ixdevex.uplive.live.model.GiftLianFaModel;
import com.ixdevex.uplive.live.model.GiftListResponse;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GiftMsgModel;
import com.ixdevex.uplive.live.model.GiftPopShowOrHide;
import com.ixdevex.uplive.live.model.GiftSendEvent;
import com.ixdevex.uplive.live.model.GiftWebEvent;
import com.ixdevex.uplive.live.model.GiftWebResponse;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.LiveAttentionResponse;
import com.ixdevex.uplive.live.model.LiveFirstRechargeModel;
import com.ixdevex.uplive.live.model.LiveGiftLianFaModel;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.LiveOpenWebviewModel;
import com.ixdevex.uplive.live.model.MultiPkStatus;
import com.ixdevex.uplive.live.model.MultiSelectedDismiss;
import com.ixdevex.uplive.live.model.MultiSelectedShow;
import com.ixdevex.uplive.live.model.PackBaseModel;
import com.ixdevex.uplive.live.model.PackGiftModel;
import com.ixdevex.uplive.live.model.PackListResponse;
import com.ixdevex.uplive.live.model.PackProGridModel;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.live.model.PropUseResponse;
import com.ixdevex.uplive.live.model.ReceiveGiftModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.RoomInfoResponse;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.model.WebpGiftModel;
import com.ixdevex.uplive.live.model.event.DiamondDialogEvent;
import com.ixdevex.uplive.live.model.event.DismissViewsWhenLanscape;
import com.ixdevex.uplive.live.model.event.RefreshFromH5;
import com.ixdevex.uplive.live.model.json.LockGiftUpdateEvent;
import com.ixdevex.uplive.live.multipk.model.BaseUpUserInfo;
import com.ixdevex.uplive.live.utils.LiveAPIConfigs;
import com.ixdevex.uplive.live.widget.VipGradeView;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.event.GameRoomChange;
import com.ixdevex.uplive.model.json.LevelUpModel;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallMultiGiftSend;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.AuthenticationUtilKt;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.utils.RemoteResourceUtils;
import com.ixdevex.uplive.utils.download.CacheManager;
import com.ixdevex.uplive.widget.CircleProgressView;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.google.android.material.tabs.TabLayout;
import com.google.protobuf.Message;

import java.io.File;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppDeviceUtils;
import unnamed.AppUtils;
import unnamed.BaseLiveDc;
import unnamed.BaseView;
import unnamed.BitmapCallback2;
import unnamed.BitmapFailureListener;
import unnamed.BubblePopupBuilder;
import unnamed.DebugConfig2;
import unnamed.EventNames;
import unnamed.GiftDownloadEvent;
import unnamed.GiftDownloadFailEvent;
import unnamed.GiftPopListener;
import unnamed.GiftRefreshListener;
import unnamed.GiftDataSource;
import unnamed.ImageUrlUtils;
import unnamed.LiveBaseHolder;
import unnamed.LiveConfigs;
import unnamed.LiveGiftLianHolder;
import unnamed.LiveRoomUtils;
import unnamed.LiveShowHolder;
import unnamed.Logger6;
import unnamed.ReferenceUtil;
import unnamed.RequestConfig;
import unnamed.SafeClickListener;
import unnamed.StatisticsManager;
import unnamed.LiveJumpHelper;
import unnamed.StringFormatter;
import unnamed.Subscribe;
import unnamed.TaskExecutor;

/**
 * Besides the click and grid callbacks, the class is its own update and end listener for the level
 * bar animators started in showLevelUpAniIfCan. Through GiftBottomBar it hands the all-receivers
 * bar and the single-mic bar to the grid holder.
 */
public class LiveGiftHolder extends LiveBaseHolder implements View.OnClickListener,
        GiftRefreshListener,
        GiftDataSource,
        LiveGiftPublicHolder.PkInfoProvider,
        ValueAnimator.AnimatorUpdateListener,
        Animator.AnimatorListener,
        GiftBottomBar {
    public static final String TAG = "LiveGiftHolder";
    /**
     * Static, so it is shared by every instance; this file only sets it to true. Once set by
     * openFirstRechargeGift, each later onPortrait sends message 4540 with a
     * LiveFirstRechargeModel.
     */
    public static boolean firstRechargePending;
    /**
     * Bar holding the select-all button; updateMultiViewsVisibility shows it instead of giftBar
     * while multi selection is on. It is also returned by getFirstBarView and getAllBarLayout.
     */
    public View giftAllBtnBar;
    public TextView activityGiftName;
    /**
     * Header bar for a single mic guest, filled by showPopWithMulti with that guest's avatar, name
     * and coins; hidden by the other show paths, by dismissPop and by onLandscape.
     */
    public View multiBar;
    public View charmDisIcon;
    public TextView sendOtherText;
    public PPImageView avatarImage;
    /**
     * Created lazily by setupFansGroupRequest and registered on the FansGroupGiftConstant
     * singleton; release and onDestroy drop it and clear the singleton's reference.
     */
    public FansGroupGiftRequestInterface fansGroupGiftRequest;
    public TextView userNameText;
    public TextView multiCoinText;
    /**
     * Last level-up event received. Its hasPlayAni flag is set once the animation starts, so
     * reopening the panel does not replay it.
     */
    public LevelUpModel levelUpModel;
    public VipGradeView vipGradeMulti;
    public VipGradeView vipGradeAll;
    public View attentionIcon;
    public RelativeLayout levelLayout;
    /**
     * Built on the first prop-use response and reused for later ones.
     */
    public PackUseResponseDialog packUseResponseDialog;
    public TextView levelDescText;
    /**
     * Quantity chosen in the grid, set through onNumChanged. It multiplies the experience preview
     * width and the value reported by sendGift; null counts as 1 in both.
     */
    public LiveNumberModel currentNumber;
    public FrameLayout vipContainer;
    public View guideClickLayout;
    public View sendOtherLayout;
    public View functionEnterLayout;
    public TextView functionDescText;
    /**
     * Gift picked in the grid. onGiftItemClick compares it by reference with the clicked model for
     * the second-click send; page switches, prop picks and resetSelectionStatus clear it.
     */
    public GiftModel selectedModel;
    public ImageView functionIcon;
    /**
     * Pack prop picked in the grid. While it is non-null, isPackNotSelected is false, which blocks
     * multi-receiver selection and the select-all button.
     */
    public PackProGridModel selectedPackProModel;
    public View levelContentLayout;
    /**
     * Pack entry that came with selectedModel. A second click sends only when both the gift and
     * this entry match, and sendGiftMsg clears it when the pack response reports none left.
     */
    public PackBaseModel packBaseItem;
    public PPImageView levelUpAnimation;
    public TextView levelText;
    public ProgressBar levelProgress;
    public TextView levelUpDescText;
    public View luckyGiftClick;
    /**
     * Read when the pack is seeded in showGiftPanel and onPackListLoaded; setBalloonEnabled also
     * adds or removes the balloon grid directly.
     */
    public boolean balloonEnabled;
    public CircleProgressView freeGiftProgress;
    public View sendNumsLayout;
    public LinearLayout moneyLayout;
    public TextView moneyText;
    public View experienceView;
    public LiveGiftLianHolder liveGiftLianHolder;
    public View levelParent;
    public LinearLayout packLockView;
    /**
     * Receiver of a send-to-other session; 0 means the room's author, which is what getRid falls
     * back to.
     */
    public long sendToUid;
    public String sendToUserName;
    public GiftPopListener giftPopListener;
    public VipGradeView vipGrade;
    public TabLayout giftTabLayout;
    public ViewGroup giftBar;
    public View previewLayer;
    public PPImageView previewAnimation;
    /**
     * Set in initViews and inflated once by ensureViewsInflated.
     */
    public ViewStub giftStub;
    public RelativeLayout giftLayout;
    /**
     * Guards the stub: a ViewStub leaves the hierarchy once inflated, so a second inflate call
     * would fail.
     */
    public boolean previewInflated;
    public RecyclerView usersRecyclerView;
    public WrapContentLinearLayoutManager usersLayoutManager;
    public View giftContentView;
    public LiveGiftAuthorAdapter authorAdapter;
    public View rootView;
    public View guideSendLayout;
    public TextView sendButton;
    public GiftComboHolder comboHolder;
    public View chargeLinkLayout;
    public View activityFloatLayout;
    public TextView giftAllBtn;
    public PPImageView activityIcon;
    /**
     * Values for sendToMode: the panel was last opened by showPopNormal, showPopSendToOther or
     * showPopWithMulti respectively.
     */
    public final int MODE_NORMAL = 0;
    public final int MODE_SEND_TO_OTHER = 1;
    public final int MODE_MULTI = 2;
    public int progressMax = 100;
    /**
     * Each key carries the uid read at construction, so the hint flags are stored apart per user.
     */
    public String chargeHintKey = "charge_hint" + LiveConfigs.getMyUid();
    public String numClickHintKey = "numclick_hint" + LiveConfigs.getMyUid();
    /**
     * Read and cleared by onDecorListItemClick, so its bubble hint appears once per user.
     */
    public String decorClickHintKey = "decorclick_hint" + LiveConfigs.getMyUid();
    public Random random = new Random();
    public boolean firstShow = true;
    public int sendToMode = 0;
    public boolean showFirstRechargeBadge = false;
    /**
     * Preference key for pokemonClickHintEnabled; confirmSendGift stores false under it once the
     * user accepts the dialog.
     */
    public String pokemonClickPrefKey = "pokemon_click";
    public boolean pokemonClickHintEnabled = true;
    /**
     * Combo-send click listener; bindViews sets its CLICK_INTERVAL_TIME to 200 ms.
     */
    public SafeClickListener lianfaClickListener = new SafeClickListener() {
        @Override
        public void onClicked(View v) {
            super.onClicked(v);
            lianfaGift();
        }
    };
    /**
     * Loaded from preferences in initViews; showGiftPanel clears and stores it the first time its
     * conditions hold.
     */
    public boolean showChargeHint = true;
    /**
     * Stays -1 until setSelectedIndex is called; the constructor passes this initial value to the
     * grid holder.
     */
    public int currentPageIndex = -1;
    /**
     * Until onPackListLoaded runs, each showGiftPanel seeds the pack with the fixed entries so the
     * pack tab has content before the list arrives.
     */
    public boolean packListLoaded = false;
    /**
     * Written by updateMultiViewsVisibility and reset to false by ensurePopReady at the start of
     * each show.
     */
    public boolean multiSelectEnabled = false;
    /**
     * Receivers shown in the strip, as copies of the mic models. selectedAuthors holds separate
     * copies, so the two lists are matched by uid, never by reference.
     */
    public List<LiveLianMaiModel> authorList = new ArrayList<>();
    public List<LiveLianMaiModel> selectedAuthors = new ArrayList<>();
    /**
     * Initialised from LiveConfigs in initViews after the first frame; sendGift clears it after
     * showing the all-receivers confirmation once.
     */
    public boolean showSendAllHint = true;
    /**
     * Id of the last non-pack tab selected. showGiftPanel reports it with the value 1 when the
     * panel opens, and the tab listener reports a selection with 2.
     */
    public int lastTabId = -1;
    /**
     * Set by release and cleared again by setRoomInfo.
     */
    public boolean released = false;
    /**
     * Duration of the slide in showGiftPanel and the slide out in dismissPop.
     */
    public long animDuration = 300L;
    /**
     * Receiver of the previous session, set by resetSendToOtherData and by sendGift. The show
     * methods compare it with the new target to decide whether the selection resets.
     */
    public long lastSendUid = 0L;
    /**
     * Gift resolved by sendGiftMsg for the latest purchase; the local chat messages are built from
     * it.
     */
    public GiftModel lastSentGift = null;
    public boolean showingPack = false;
    /**
     * From the gift list response. When true, tapping the already-selected gift or prop again
     * sends it.
     */
    public boolean sendOnSecondClick = false;
    public boolean magicHouseEnabled = false;
    public String extraText = "";
    public LiveGiftHolderConfig tabTextConfig = new LiveGiftHolderConfig(this);
    public final BaseLiveDc liveRoomContext;
    public LiveGiftPublicHolder publicHolder;

    /**
     * Wires the grid holder to this object in several listener roles, then seeds it with the
     * room's gift list and id map so the grid can render before any show.
     */
    public LiveGiftHolder(BaseView base, @NonNull BaseLiveDc liveRoomContext) {
        super(base);
        this.liveRoomContext = liveRoomContext;
        publicHolder = new LiveGiftPublicHolder(base, 0);
        publicHolder.allMicHelper = this;
        publicHolder.giftBottomBar = this;
        publicHolder.setOnGiftListener(this);
        publicHolder.setPkInfoProvider(this);
        // currentPageIndex is still -1 at this point; setSelectedIndex passes a later value
        // through.
        publicHolder.setSelectedIndex(currentPageIndex);
        publicHolder.setOnGiftItemClickListener(this);
        publicHolder.setGiftList(liveRoomContext.getGiftModels());
        publicHolder.mergeGiftModels(liveRoomContext.getGiftMap());
        // Acts only while the first-recharge badge is on, and chargeLinkLayout stays null until
        // the panel's stub is inflated.
        publicHolder.setOnLiveGiftListener(new VisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                if (!showFirstRechargeBadge) {
                    return;
                }
                if (chargeLinkLayout != null)
                    chargeLinkLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
        // Preferences may be absent, in which case the confirmation stays enabled.
        if (liveRoomContext.getPreferences() != null) {
            pokemonClickHintEnabled = liveRoomContext.getPreferences().getBoolean(pokemonClickPrefKey, true);
        }
    }

    /**
     * Stores the index and passes it to the grid holder.
     */
    public void setSelectedIndex(int currentPageIndex) {
        this.currentPageIndex = currentPageIndex;
        LiveGiftPublicHolder holder = publicHolder;
        if (holder != null) {
            holder.setSelectedIndex(currentPageIndex);
        }
    }

    /**
     * Scans the room's gifts for one of type 16 whose shouldShowNormal is true; the loop keeps
     * going after a match, and an empty list gives false.
     */
    public boolean hasNormalShowGift() {
        boolean hasShowGift = false;
        for (GiftModel giftModel : liveRoomContext.getGiftModels()) {
            if (16 == giftModel.getType() && giftModel.shouldShowNormal()) {
                hasShowGift = true;
            }
        }
        return hasShowGift;
    }

    /**
     * Looks at the first gift of the first tab and, only when it is type 16, selects it and shows
     * the send-gift guide.
     */
    public void selectFirstGiftAndHint() {
        GiftModel giftModel = publicHolder.getGiftAt(0, 0);
        if (16 == giftModel.getType()) {
            onStoreListItemClick(giftModel, 0);
            showSendGiftHintPop();
        }
    }

    /**
     * Creates the fans-group bridge once and registers it on each call. Its requestByGift sends
     * the looked-up gift with the default number, and stopGiftLian stops the combo.
     */
    public void setupFansGroupRequest() {
        if (fansGroupGiftRequest == null) {
            fansGroupGiftRequest = new FansGroupGiftRequestInterface() {
                @Override
                public void requestByGift(int giftId) {
                    GiftModel model = publicHolder.findGiftById(giftId);
                    publicHolder.sendGiftWithDefaultNumber(model, true);
                }

                @Override
                @Nullable
                public Object getGiftById(int giftId) {
                    return publicHolder.findGiftById(giftId);
                }

                @Override
                public void stopGiftLian() {
                    lianfaStop();
                }
            };
        }
        FansGroupGiftConstant.INSTANCE.setGiftRequestInterface(fansGroupGiftRequest);
    }

    /**
     * Inflates the panel on first use. The preview layer's own views are looked up first and
     * bindViews runs last because bindViews pads and colours sendOtherLayout in the OCC style.
     */
    public final void ensureViewsInflated() {
        if (!previewInflated) {
            View previewParent = giftStub.inflate();
            previewInflated = true;
            sendOtherText = (TextView) previewParent.findViewById(R.id.tvSendOther);
            sendOtherLayout = previewParent.findViewById(R.id.llSendOther);
            chargeLinkLayout = previewParent.findViewById(R.id.llChargeLink);
            previewLayer = previewParent.findViewById(R.id.animationPreviewLayer);
            previewAnimation = (PPImageView) previewParent.findViewById(R.id.animationPreview);
            // Tapping outside the preview closes it and brings back the send button it had
            // replaced.
            previewLayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    previewLayer.setVisibility(View.GONE);
                    sendButton.setVisibility(View.VISIBLE);
                }
            });
            // Sending from the preview first resets the number, so the previewed gift goes out
            // with the grid holder's default quantity.
            previewParent.findViewById(R.id.btnPreviewSend).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    publicHolder.resetNum();
                    sendGift();
                    previewLayer.setVisibility(View.GONE);
                    sendButton.setVisibility(View.VISIBLE);
                }
            });
            giftContentView = previewParent.findViewById(R.id.rlGiftContent);
            // The content container routes to onClick, where a tap on it dismisses the panel.
            giftContentView.setOnClickListener(this);
            bindViews(previewParent);
        }
    }

    /**
     * Looks up the panel views, restyles them for the OCC style, hands the root to the grid
     * holder, and then wires the tab bar, click listeners, receiver strip and layout size.
     */
    public void bindViews(View view) {
        sendNumsLayout = view.findViewById(R.id.rlSendNums);
        vipContainer = (FrameLayout) view.findViewById(R.id.vipContainer);
        moneyLayout = (LinearLayout) view.findViewById(R.id.llMoney);
        moneyText = (TextView) view.findViewById(R.id.tvMoney);
        experienceView = view.findViewById(R.id.vlLevelExample);
        levelParent = view.findViewById(R.id.flLevelParent);
        sendButton = (TextView) view.findViewById(R.id.btnSendGift);
        giftLayout = (RelativeLayout) view.findViewById(R.id.rlGift);
        giftBar = (ViewGroup) view.findViewById(R.id.giftBar);
        giftTabLayout = (TabLayout) view.findViewById(R.id.giftTabLayout);
        packLockView = (LinearLayout) view.findViewById(R.id.packLockView);
        vipGrade = (VipGradeView) view.findViewById(R.id.vipGrade);
        giftAllBtn = (TextView) view.findViewById(R.id.giftAllBtn);
        giftAllBtnBar = view.findViewById(R.id.giftBarAll);
        giftAllBtn.setOnClickListener(this);
        multiBar = view.findViewById(R.id.flBarMulti);
        avatarImage = (PPImageView) view.findViewById(R.id.sdAvatar);
        userNameText = (TextView) view.findViewById(R.id.tvUserName);
        multiCoinText = (TextView) view.findViewById(R.id.tvMultiCoin);
        vipGradeMulti = (VipGradeView) view.findViewById(R.id.vipGradeMulti);
        vipGradeAll = (VipGradeView) view.findViewById(R.id.vipGradeAll);
        attentionIcon = view.findViewById(R.id.ivGiftAttention);
        charmDisIcon = view.findViewById(R.id.ivCharmDis);
        View flVipParent = view.findViewById(R.id.flVipParent);
        levelLayout = (RelativeLayout) view.findViewById(R.id.rlLevl);
        levelDescText = (TextView) view.findViewById(R.id.tvLevelDesc);
        functionEnterLayout = view.findViewById(R.id.giftFunctionEnterLayout);
        functionDescText = (TextView) view.findViewById(R.id.giftFunctionDescTv);
        functionIcon = (ImageView) view.findViewById(R.id.giftFunctionIconIv);
        levelContentLayout = view.findViewById(R.id.llLevl);
        levelUpAnimation = (PPImageView) view.findViewById(R.id.sdLevelUpAni);
        levelText = (TextView) view.findViewById(R.id.tvLevel);
        levelProgress = (ProgressBar) view.findViewById(R.id.pbLevel);
        levelUpDescText = (TextView) view.findViewById(R.id.tvLevelUpDesc);
        luckyGiftClick = view.findViewById(R.id.lucky_gift_click);
        TextView tvLuckyRank = (TextView) view.findViewById(R.id.tvLuckyRank);
        ProgressBar bingoBar = (ProgressBar) view.findViewById(R.id.bingoProgressBar);
        TextView luckyGradeRanking = (TextView) view.findViewById(R.id.luckyGradeRanking);
        TextView sendOtherTitle = (TextView) view.findViewById(R.id.tvSendOtherTitle);
        FrameLayout layoutEndView = (FrameLayout) view.findViewById(R.id.layoutEndView);
        View giftFunctionArrow = view.findViewById(R.id.giftFunctionArrowIv);
        sendOtherTitle.setText(getManager().getString(R.string.live_gift_send) + ":");
        // OCC style moves the VIP badge into the pack tab row, moves the lucky entry into the end
        // container, hides the VIP plate and applies the OCC colours and drawables.
        if (LiveRoomUtils.isOccStyle()) {
            // A view can have only one parent, so the badge is removed from its old parent before
            // packLockView adds it; a failure is logged and the rest of the styling still runs.
            try {
                ((ViewGroup) vipGrade.getParent()).removeView(vipGrade);
                ViewGroup.MarginLayoutParams vipParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                vipParams.setMarginStart(getManager().getDimenForPixSize(R.dimen.twelve_dp));
                vipParams.setMarginEnd(getManager().getDimenForPixSize(R.dimen.six_dp));
                packLockView.addView(vipGrade, vipParams);
            } catch (Exception e) {
                e.printStackTrace();
                Logger6.d(TAG, "initPopuWindow vip error " + e.getMessage());
            }
            sendOtherLayout.setPadding(PixelUtils.dip2px(getManager().getContext(), 16.0F), PixelUtils.dip2px(getManager().getContext(), 8.0F), PixelUtils.dip2px(getManager().getContext(), 20.0F), PixelUtils.dip2px(getManager().getContext(), 2.0F));
            vipContainer.setVisibility(View.GONE);
            vipGradeMulti.setVisibility(View.GONE);
            flVipParent.setVisibility(View.GONE);
            packLockView.findViewById(R.id.packLockLine).setVisibility(View.INVISIBLE);
            packLockView.findViewById(R.id.ivPackOccIcon).setAlpha(0.5f);
            view.findViewById(R.id.vTabAllMicTransBg).setVisibility(View.VISIBLE);
            levelText.setTextColor(getManager().getColor(R.color.gift_level_occ));
            ((TextView) view.findViewById(R.id.tvGiftLevelTitle)).setTextColor(getManager().getColor(R.color.gift_level_occ));
            levelDescText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0F);
            levelProgress.setProgressDrawable(getManager().getContext().getDrawable(R.drawable.gift_level_progress_bg_occ));
            bingoBar.setProgressDrawable(getManager().getContext().getDrawable(R.drawable.progressbar_horizontal_lucky_rank_occ));
            // Same move for the lucky-gift entry, into layoutEndView; it starts hidden until
            // updateGiftTagView shows it.
            try {
                luckyGiftClick.setVisibility(View.GONE);
                ((ViewGroup) luckyGiftClick.getParent()).removeView(luckyGiftClick);
                layoutEndView.addView(luckyGiftClick);
            } catch (Exception e) {
                e.printStackTrace();
                Logger6.d(TAG, "initPopuWindow luck error " + e.getMessage());
            }
            // The ranking text is set to match the row width, wraps to at most two lines and ends
            // with an ellipsis.
            luckyGradeRanking.setMaxWidth(0);
            luckyGradeRanking.setMaxLines(2);
            luckyGradeRanking.setEllipsize(TextUtils.TruncateAt.END);
            luckyGradeRanking.setGravity(Gravity.START);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) luckyGradeRanking.getLayoutParams();
            luckyGradeRanking.setBackgroundColor(getManager().getColor(R.color.transparent));
            marginLayoutParams.width = ViewGroup.MarginLayoutParams.MATCH_PARENT;
            luckyGradeRanking.setLayoutParams(marginLayoutParams);
            functionEnterLayout.setBackgroundColor(getManager().getColor(R.color.transparent));
            giftFunctionArrow.setVisibility(View.VISIBLE);
            tvLuckyRank.setMinWidth(0);
            tvLuckyRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0F);
            view.findViewById(R.id.vlGiftLine).setVisibility(View.VISIBLE);
            giftLayout.setBackgroundColor(getManager().getColor(R.color.live_gift_list_bg_occstyle));
            multiBar.setBackgroundResource(R.drawable.gift_occstyle_bg);
            view.findViewById(R.id.clGiftAllParent).setBackgroundResource(R.drawable.gift_occstyle_bg);
            view.findViewById(R.id.llSendHintParent).setBackgroundColor(getManager().getColor(R.color.live_gift_list_bg_occstyle));
            view.findViewById(R.id.vTabTransBg).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ivArrowLuck).setVisibility(View.VISIBLE);
            levelLayout.setBackgroundResource(R.drawable.gift_occstyle_bg);
            giftBar.setBackgroundResource(R.drawable.gift_occstyle_bg);
            sendOtherLayout.setBackgroundColor(getManager().getColor(R.color.transparent));
        } else {
            // Non-OCC layouts only get extra end padding of 24 px on the lucky rank text.
            tvLuckyRank.setPadding(0, 0, 24, 0);
        }
        levelUpAnimation.setAutoPlayUrl("http://cdn.example/background/live_upgrade.webp");
        // The level description opens the grade page as a half-screen window, pausing the
        // half-screen holder first and using the popup enter and exit animations.
        levelDescText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View v) {
                super.onClicked(v);
                // Nothing opens when the context is no longer valid.
                if (LiveRoomUtils.isContextInvalid(getManager().getContext())) return;
                if (getManager().getContext() != null) {
                    if (liveRoomContext != null) {
                        liveRoomContext.onOpenGradePage();
                    }
                    HalfScreenWindowHolder.stopRunPause();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("HalfScreenWindow", true);
                    Router.create("router://scheme.ixdevex.module/other/my/grade").addExtras(bundle).open(getManager().getContext());
                    getManager().getContext().overridePendingTransition(R.anim.popup_show, R.anim.popup_hide);
                }
            }
        });
        // A failure in the grid holder's setup is logged so the remaining bindings below still
        // run.
        try {
            publicHolder.initViews(view);
        } catch (Exception e) {
            Logger6.e(e);
        }
        // The avatar in the single-mic bar requests the profile of the current target through
        // message 4080.
        avatarImage.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View v) {
                super.onClicked(v);
                getManager().sendMessage(getManager().obtainMessage(4080, new ProfileRequest(sendToUid, true, true)));
            }
        });
        setVipGrade(LiveConfigs.getVipGrade());
        updateViews();
        setMoneyLeft();
        // The second argument makes the TabLayout rebuild its tabs whenever the pager adapter
        // changes; rebuilt tabs lose their custom views, which is why refreshTabs runs here and
        // again from the refresh callback set below.
        giftTabLayout.setupWithViewPager(publicHolder.getGiftViewPager(), true);
        refreshTabs();
        giftTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                try {
                    View customView = tab.getCustomView();
                    Logger6.d("gift_order", "onTabReselected position = " + tab.getPosition());
                    if (customView != null && tab.getTag() != null && (int) tab.getTag() != GiftLabelModel.ID_PACK) {
                        try {
                            if (tab.getPosition() == 0) {
                                int orderType = publicHolder.getFirstGiftOrder();
                                updateGiftTabOrderIcon((PPImageView) customView.findViewById(R.id.ppOrderPic), orderType);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    View customView = tab.getCustomView();
                    Logger6.d("gift_order", "onTabSelected position = " + tab.getPosition());
                    if (customView != null) {
                        customView.findViewById(R.id.ivLine).setVisibility(View.GONE);
                        TextView tvTitle = (TextView) customView.findViewById(R.id.tvTitle);
                        tabTextConfig.setGiftTabText(tvTitle, true);
                        setTabTextColor(tvTitle, true);
                    }
                    if (tab.getTag() != null) {
                        if ((int) tab.getTag() == GiftLabelModel.ID_PACK) {
                            TextView tvTitle = (TextView) packLockView.findViewById(R.id.tvTitle);
                            tabTextConfig.setGiftTabText(tvTitle, true);
                            setTabTextColor(tvTitle, true);
                            packLockView.findViewById(R.id.ivPackOccIcon).setAlpha(1f);
                            packLockView.findViewById(R.id.ivLine).setVisibility(View.GONE);
                            packLockView.findViewById(R.id.packLockLine).setBackgroundColor(getManager().getColor(R.color.white));
                        } else {
                            lastTabId = (Integer) tab.getTag();
                            ClientStatisticsReporter.saveStatistics("liveroom_gift_click", tab.getTag(), Integer.valueOf(2));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    customView.findViewById(R.id.ivLine).setVisibility(View.GONE);
                    TextView tvTitle = (TextView) customView.findViewById(R.id.tvTitle);
                    tabTextConfig.setGiftTabText(tvTitle, false);
                    setTabTextColor(tvTitle, false);
                    if (tab.getTag() != null && ((int) tab.getTag()) == GiftLabelModel.ID_PACK) {
                        TextView packTitle = (TextView) packLockView.findViewById(R.id.tvTitle);
                        tabTextConfig.setGiftTabText(packTitle, false);
                        setTabTextColor(packTitle, false);
                        packLockView.findViewById(R.id.ivLine).setVisibility(View.GONE);
                        packLockView.findViewById(R.id.ivPackOccIcon).setAlpha(0.5f);
                        packLockView.findViewById(R.id.packLockLine).setBackgroundColor(getManager().getColor(R.color.white_50));
                    }
                }
            }
        });
        sendButton.setOnClickListener(this);
        attentionIcon.setOnClickListener(this);
        vipGrade.setOnClickListener(this);
        vipGradeMulti.setOnClickListener(this);
        vipGradeAll.setOnClickListener(this);
        charmDisIcon.setOnClickListener(this);
        // The gift list spans the full screen width; updateLayoutSize later sets the size by
        // orientation.
        RelativeLayout.LayoutParams giftLayoutParams = (RelativeLayout.LayoutParams) giftLayout.getLayoutParams();
        giftLayoutParams.width = AppDeviceUtils.getScreenWidth(getManager().getContext());
        giftLayout.setLayoutParams(giftLayoutParams);
        // Allows combo clicks at most every 200 ms through the SafeClickListener.
        lianfaClickListener.CLICK_INTERVAL_TIME = 200L;
        publicHolder.setCurrentPage(0, false);
        updateLayoutSize();
        // The grid holder calls back after its data refresh so the tab custom views are rebuilt.
        publicHolder.setRefreshCallback(new LiveGiftPublicHolder.GiftCompleteCallback() {
            @Override
            public void onRefresh() {
                refreshTabs();
            }
        });
        // Level data is read before the first show so the bar is filled when the panel appears.
        refreshLevelData();
        usersRecyclerView = (RecyclerView) view.findViewById(R.id.rvUsers);
        usersLayoutManager = new WrapContentLinearLayoutManager(getManager().getContext());
        usersLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // The adapter gets authorList itself, so notifyDataSetChanged in refreshMultiSelectionUi
        // shows changes made in place.
        authorAdapter = new LiveGiftAuthorAdapter(authorList, getManager(), this);
        usersRecyclerView.setLayoutManager(usersLayoutManager);
        usersRecyclerView.setAdapter(authorAdapter);

        activityFloatLayout = view.findViewById(R.id.giftActivityFloatLayout);
        activityIcon = (PPImageView) view.findViewById(R.id.giftActivityIconSd);
        activityGiftName = (TextView) view.findViewById(R.id.giftActivityNameTv);
    }

    /**
     * Fills the level bar from the current profile: progress = (exp - currentExp) * 100 / (nextExp
     * - currentExp). For exp 1500, currentExp 1000 and nextExp 2000 this gives 50. A zero span or
     * a zero nextExp shows 100, and values above 100 are capped.
     */
    public final void refreshLevelData() {
        try {
            ProfileModel currentProfile = LiveConfigs.getCurrentProfile();
            long totalProgress = currentProfile.getNextExp() - currentProfile.getCurrentExp();
            int progress;
            if (totalProgress == 0L || currentProfile.getNextExp() == 0L) {
                progress = 100;
            } else {
                progress = (int) ((currentProfile.getExp() - currentProfile.getCurrentExp()) * 100L / totalProgress);
            }
            Logger6.d(TAG, "setLevelData ext "
                    + currentProfile.getExp()
                    + " nex exp " + currentProfile.getNextExp()
                    + " current level exp " + currentProfile.getCurrentExp()
                    + " grade " + currentProfile.getGrade()
                    + " progress " + progress);
            // The description shows the experience still missing, nextExp - exp; 500 in the
            // example above.
            levelUpDescText.setText(StringFormatter.format(getManager().getString(R.string.level_up_format),
                    Long.valueOf(currentProfile.getNextExp() - currentProfile.getExp())));
            levelText.setText(String.valueOf(currentProfile.getGrade()));
            progress = Math.min(100, progress);
            levelProgress.setProgress(progress);
        } catch (Exception ex) {
            ex.printStackTrace();
            CrashReport.INSTANCE.report(ex);
            Logger6.d(TAG, "setLevelData error = " + ex.getMessage());
        }
    }

    /**
     * Compares sizes only, so the answer is true whenever multi selection is on and both lists
     * hold the same number of entries, including two empty lists.
     */
    public boolean isAllAuthorsSelected() {
        try {
            return isMultiSelectEnabled() && selectedAuthors.size() == authorList.size();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Linear scan of the selected copies by uid.
     */
    public final boolean isUidSelected(long uid) {
        for (LiveLianMaiModel itemModel : this.selectedAuthors) {
            if (itemModel.getUid() == uid) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null or empty list is ignored, so the grid keeps the number options it already has.
     */
    public void updateNumberList(List<LiveNumberModel> liveNumberModels) {
        if (AppUtils.isListEmpty(liveNumberModels)) {
            return;
        }
        publicHolder.updateNumberList(liveNumberModels);
    }

    /**
     * True only when exactly one receiver is selected and that receiver is the room's author; an
     * empty selection gives false.
     */
    public boolean isOnlySelfSelected() {
        if (AppUtils.isListNotEmpty(selectedAuthors)) {
            if (selectedAuthors.size() > 1) {
                return false;
            } else {
                return selectedAuthors.get(0).getUid() == getAuthorUid();
            }
        }
        return false;
    }

    /**
     * Sizes the gift list by orientation: -1 is MATCH_PARENT. In a landscape live room it is full
     * width at the landscape game height; in other landscape rooms it is gift_width wide and full
     * height; in portrait it is screen width by gift_height.
     */
    public final void updateLayoutSize() {
        int width = -1;
        int height;
        if (isLandscape()) {
            int giftWidth = getManager().getDimenForPixSize(R.dimen.gift_width);
            if (RoomInfoManager.INSTANCE.isLandscapeLive()) {
                height = getManager().getDimenForPixSize(R.dimen.gift_height_lanscape_game);
            } else {
                width = giftWidth;
                height = -1;
            }
        } else {
            width = AppDeviceUtils.getScreenWidth(getManager().getContext());
            height = getManager().getDimenForPixSize(R.dimen.gift_height);
        }
        if (giftLayout != null) {
            ViewGroup.LayoutParams layoutParams = giftLayout.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            giftLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * The flag is set first so a rotation back to portrait can open the first-recharge page. In
     * landscape only the orientation change is requested and onPortrait sends message 4540; in
     * portrait it is sent at once.
     */
    public final void openFirstRechargeGift() {
        firstRechargePending = true;
        if (isLandscape()) {
            setOrientationConfig(1);
        } else {
            getManager().sendMessage(getManager().obtainMessage(4540, new LiveFirstRechargeModel(2)));
        }
    }

    /**
     * Turns a received gift message into a LiveGiftLianFaModel for the combo display. When no
     * model is passed, both the gift and its paired send gift are looked up, from the cache for
     * gifto gifts and by id otherwise; an unknown gift shows nothing.
     */
    public void showGiftAnimation(LiveMsgModel liveMsgModel, GiftModel giftModel) {
        GiftModel cheaseModel = null;
        if (giftModel == null) {
            if (liveMsgModel.getGiftMsgModel().isGifto()) {
                giftModel = publicHolder.getCachedGift(liveMsgModel.getGiftMsgModel().getGiftId());
                cheaseModel = publicHolder.getCachedGift(liveMsgModel.getGiftMsgModel().getSendGiftId());
            } else {
                giftModel = publicHolder.findGiftById(liveMsgModel.getGiftMsgModel().getGiftId());
                cheaseModel = publicHolder.findGiftById(liveMsgModel.getGiftMsgModel().getSendGiftId());
            }
        }
        if (giftModel == null)
            return;
        GiftMsgModel giftMsgModel = liveMsgModel.getGiftMsgModel();
        LiveGiftLianFaModel showModel = new LiveGiftLianFaModel(
                liveMsgModel.getUserInfo().getUId(),
                new GiftLianFaModel(giftModel),
                liveMsgModel.getGiftMsgModel().getEndContinuous());
        boolean isWebpModel = giftModel instanceof WebpGiftModel;
        if (isWebpModel) {
            showModel.setWebpModel(giftModel);
        }
        // Send type 1 marks the message as a multi-receiver gift.
        showModel.setMultiGift(giftMsgModel.getSendType() == 1);
        // A paired send gift of type 9 is attached as the chease model and the combo counts stay
        // unset. A passed-in model leaves cheaseModel null, so it always takes the count branch.
        if (cheaseModel != null && 9 == cheaseModel.getType()) {
            showModel.setCheaseModel(cheaseModel);
        } else {
            showModel.setEndLianNum(liveMsgModel.getGiftMsgModel().getEndContinuous());
            // Webp gifts count 1. Others start from the start count when the message carries a
            // gift amount, else from the running count.
            if (isWebpModel) {
                showModel.setLianfaNum(1);
            } else if (liveMsgModel.getGiftMsgModel().getGiftAmount() > 0) {
                showModel.setLianfaNum(liveMsgModel.getGiftMsgModel().getStartContinuous());
            } else {
                showModel.setLianfaNum(liveMsgModel.getGiftMsgModel().getNumContinuous());
            }
        }
        showModel.setGiftMsgModel(liveMsgModel.getGiftMsgModel());
        showModel.setUserInfo(liveMsgModel.getUserInfo());
        liveGiftLianHolder.onGiftReceived(showModel);
        Logger6.d("giftAnimation", "showGiftAnimation giftModel " + giftModel + " , showModel = " + showModel);
    }

    /**
     * Draws an overlay on the level bar showing how far the selected gift would move it. With a
     * 300 px bar at 50 percent (150 px), a span of 1000, experience 10, two receivers and quantity
     * 10, the gain is 10*2*10*300/1000 = 60 px, i.e. 20 percent, drawn from 150 px.
     */
    public final void showGiftExperienceViewIfCan() {
        try {
            if (selectedModel == null) {
                experienceView.setVisibility(View.GONE);
                return;
            }
            Logger6.d(TAG, "showGiftExperienceViewIfCan selectedModel id = " + selectedModel.getGiftId() + " ,name " + selectedModel.getName() + " ,currentNum =" + currentNumber);
            // Before the first layout the width is 0, so the parent is measured with an
            // unspecified spec to get a usable width.
            if (levelParent.getMeasuredWidth() == 0) {
                levelParent.measure(0, 0);
            }
            int giftNumber;
            // In multi mode the gain is multiplied by the number of selected receivers; with none
            // selected the overlay is hidden.
            if (isMultiSelectEnabled()) {
                giftNumber = getSelectedAuthorCount();
            } else {
                giftNumber = 1;
            }
            int parentWidth = levelParent.getWidth() > 0 ? levelParent.getWidth() : levelParent.getMeasuredWidth();
            // The overlay needs positive experience, a next-level target, a width and at least one
            // receiver; otherwise it is hidden.
            if (selectedModel.getExperience() > 0 && LiveConfigs.getCurrentProfile().getNextExp() > 0L && parentWidth > 0 && giftNumber > 0) {
                int progressWidth = levelProgress.getProgress() * parentWidth / 100;
                int totalProgress = (int) (LiveConfigs.getCurrentProfile().getNextExp() - LiveConfigs.getCurrentProfile().getCurrentExp());
                int addWidth;
                // A zero span leaves the gain at 0 px, though the minimum width below still shows
                // a sliver.
                if (totalProgress == 0) {
                    addWidth = 0;
                } else {
                    long experience = selectedModel.getExperience() * giftNumber;
                    LiveNumberModel number = currentNumber;
                    // Done in long arithmetic before the division; the gain is then capped so
                    // progress plus gain stays within the bar, e.g. 280 + 60 on a 300 px bar
                    // becomes 20 px.
                    addWidth = (int) (experience * (number != null ? number.getAmount() : 1) * parentWidth / totalProgress);
                    if (progressWidth + addWidth > parentWidth) {
                        addWidth = parentWidth - progressWidth;
                    }
                }
                // At least 3 percent so a small gain stays visible; 60 px of 300 gives 20.
                int addPercent = Math.max(3, addWidth * 100 / parentWidth);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) experienceView.getLayoutParams();
                // Skips restarting the animation when the visible overlay already has this width.
                if (experienceView.getVisibility() == View.VISIBLE && experienceView.getMeasuredWidth() == addWidth) {
                    Logger6.d(TAG, "showGiftExperienceViewIfCan same width return");
                    return;
                }
                // The overlay starts at zero width at the current progress edge and grows to its
                // percentage in 300 ms.
                layoutParams.width = 0;
                layoutParams.leftMargin = progressWidth;
                layoutParams.setMarginStart(progressWidth);
                experienceView.setLayoutParams(layoutParams);
                experienceView.setVisibility(View.VISIBLE);
                ValueAnimator valueAnimator = ValueAnimator.ofInt(0, addPercent);
                valueAnimator.setInterpolator(new AccelerateInterpolator());
                valueAnimator.setDuration(300L);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        // Converts the animated percentage back to pixels, e.g. 20 percent of 300
                        // px is 60 px.
                        int width = (int) ((float) ((Integer) animator.getAnimatedValue()).intValue() * parentWidth / 100.0F);
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) experienceView.getLayoutParams();
                        params.width = width;
                        params.setMarginStart(params.leftMargin = progressWidth);
                        experienceView.setLayoutParams(params);
                    }
                });
                valueAnimator.start();
            } else {
                experienceView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d(TAG, "showGiftExperienceViewIfCan error e " + e.getMessage());
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * Opens the normal panel and then moves the grid to the given tab and position.
     */
    public void onGiftPopParamsChanged(int tabIndex, int position) {
        showPopNormal();
        LiveGiftPublicHolder holder = publicHolder;
        if (holder != null) {
            holder.selectGift(tabIndex, position);
        }
    }

    /**
     * Hands a closing DiamondDialogEvent (false, 0, 0) to ReferenceUtil.release; failures are
     * logged.
     */
    public void postDiamondDialogDismiss() {
        try {
            ReferenceUtil.release(new DiamondDialogEvent(false, 0L, 0L));
        } catch (Exception e) {
            Logger6.e(e);
        }
    }

    /**
     * Shows the panel: the room is told first, the balance and sections become visible, the pack
     * is seeded if still empty, a pending level-up animation runs, and the content slides up. The
     * from value is only logged.
     */
    public final void showGiftPanel(String from) {
        // A chosen prop keeps its "use" label; otherwise the button reads send.
        if (selectedPackProModel == null) {
            sendButton.setText(R.string.live_gift_send);
        }
        liveRoomContext.onGiftPopShow();
        setMoneyLeft();
        giftLayout.setVisibility(View.VISIBLE);
        levelLayout.setVisibility(View.VISIBLE);
        ReferenceUtil.release(new GiftPopShowOrHide(true));
        int tabId = lastTabId;
        if (tabId != -1) {
            ClientStatisticsReporter.saveStatistics("liveroom_gift_click", Integer.valueOf(tabId), Integer.valueOf(1));
        }
        // Runs once when isShowOrWatch is false and the grid is not touch-enabled: the charge hint
        // flag is cleared and stored.
        if (!isShowOrWatch && showChargeHint && !publicHolder.isTouchEnabled()) {
            showChargeHint = false;
            if (liveRoomContext.getPreferences() != null) {
                liveRoomContext.getPreferences().edit().putBoolean(chargeHintKey, false).apply();
            }
        }
        // An empty gift list asks the room for it through message 2005.
        if (AppUtils.isListEmpty(liveRoomContext.getGiftModels())) {
            getManager().sendEmptyMessage(2005);
            Logger6.d("gift_list", " requestGiftList frome gift holder");
        }
        publicHolder.onPopShow();
        // Seeds the pack tab in a fixed order: turn table, balloon, first recharge and magic
        // house, each only when enabled. onPackListLoaded adds the same entries to the real list.
        if (!packListLoaded) {
            List<PackBaseModel> extraItems = new ArrayList<>();
            if (LiveConfigs.isTurnTableEnabled()) {
                extraItems.add(PackBaseModel.Companion.buildTurnTableModel());
            }
            if (balloonEnabled) {
                extraItems.add(PackBaseModel.Companion.buildBallonModel());
            }
            if (LiveConfigs.isFirstRechargeEnabled()) {
                PackBaseModel firstRechargeItem = new PackGiftModel();
                firstRechargeItem.setGridId("grid_id_first_recharge");
                extraItems.add(firstRechargeItem);
            }
            if (magicHouseEnabled) {
                PackBaseModel magicHouseItem = new PackGiftModel();
                magicHouseItem.setGridId("grid_id_magic_house");
                extraItems.add(magicHouseItem);
            }
            publicHolder.setPackGiftModels(extraItems, true);
        }
        showLevelUpAniIfCan();
        // With the pack tab chosen and the shared flag set, the pack list is requested with
        // message 2034 and the flag is cleared, so it happens once until set again.
        if (isPackGiftChosen() && LiveRoomUtils.needRequestPackList) {
            getManager().sendEmptyMessage(2034);
            LiveRoomUtils.needRequestPackList = false;
        }
        getGiftLayout().setVisibility(View.VISIBLE);
        // Stops any slide still running; cancelling a slide-out fires its listener, which hides
        // the layout, and this slide's end callback makes it visible again.
        giftContentView.animate().cancel();
        giftContentView.animate().translationY(0.0F).setDuration(animDuration).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
                getGiftLayout().setVisibility(View.GONE);
                Logger6.d(TAG, "show animation cancel");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Logger6.d(TAG, "show animation end parend visi " + (getGiftLayout().getVisibility() == View.VISIBLE));
                getGiftLayout().setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        }).start();
        Logger6.d(TAG, "show animation from = " + from);
        // When the single-mic bar is up, the all-receivers bar is hidden so only one bar shows.
        if (giftAllBtnBar != null && multiBar != null) {
            Logger6.d(TAG, "flBarMulti is visibility:: " + multiBar.getVisibility() + " giftBarAll is visibility::  " + giftAllBtnBar.getVisibility());
            if (multiBar.getVisibility() == View.VISIBLE) {
                giftAllBtnBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The combo is stopped before the diamond dialog event goes out, as in the other two posting
     * variants below.
     */
    public void postDiamondDialogEvent(long giftId) {
        lianfaStop();
        ReferenceUtil.release(new DiamondDialogEvent(true, giftId, getAuthorUid()));
    }

    /**
     * Shows the select-gift guide only when isShowOrWatch is false and the room is showing. The
     * first call looks up the layout and binds a dismiss; the listener set next replaces that one
     * and also hides it.
     */
    public void showGiftGuide() {
        if (!isShowOrWatch && isShowing) {
            if (guideClickLayout == null) {
                guideClickLayout = rootView.findViewById(R.id.llGiftGuideClick);
                bindGuideDismiss(guideClickLayout);
            }
            Button selectGiftButton = (Button) rootView.findViewById(R.id.btnSelctGift);
            guideClickLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    guideClickLayout.setVisibility(View.GONE);
                }
            });
            selectGiftButton.setOnClickListener(new SafeClickListener() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    guideClickLayout.setVisibility(View.GONE);
                    // The guide's button picks the first gift and moves on to the send guide.
                    selectFirstGiftAndHint();
                    StatisticsManager.onEvent("chatroom_gift_giude2_click");
                }
            });
            guideClickLayout.setVisibility(View.VISIBLE);
            LiveConfigs.setGiftGuideShown();
        }
    }

    /**
     * Variant carrying the request type, whether the room is multi or avatar, whether the gift
     * goes to the author, the all-receivers state and the auto-jump setting.
     */
    public void postDiamondDialogWithRequestType(long giftId, int requestType, boolean isSendToOther) {
        lianfaStop();
        DiamondDialogEvent diamondDialogEvent = new DiamondDialogEvent(true, giftId, getAuthorUid());
        diamondDialogEvent.setRequestType(requestType);
        diamondDialogEvent.setMultiLive(isMultiLiveRoom() || isAvatarLiveRoom());
        diamondDialogEvent.setSendToAuthor(!isSendToOther);
        diamondDialogEvent.setSendAllMul(isAllAuthorsSelected());
        diamondDialogEvent.setAutoJump(LiveConfigs.isAutoJump());
        ReferenceUtil.release(diamondDialogEvent);
    }

    /**
     * Plays a pending level-up on the bar. It waits while there is no model, it already played or
     * the panel is hidden, so it runs at the next showGiftPanel. The bar moves at 30 ms per
     * percent.
     */
    public final void showLevelUpAniIfCan() {
        try {
            if (levelProgress == null) {
                return;
            }
            Logger6.d(TAG, "showLevelUpAniIfCan current  getProgress" + levelProgress.getProgress());
            if (levelUpModel == null || levelUpModel.getHasPlayAni()) {
                return;
            }
            if (giftLayout.getVisibility() != View.VISIBLE) {
                return;
            }
            experienceView.setVisibility(View.GONE);
            // An empty level text counts as level 0.
            int currentLevel = TextUtils.isEmpty(levelText.getText().toString()) ? 0 : Integer.parseInt(levelText.getText().toString());
            // Same level: one animator from the current to the new progress, at least 500 ms. From
            // 20 to 60 gives 1200 ms; a negative time (progress went down) becomes 1000 ms.
            if (currentLevel == levelUpModel.getGrade()) {
                ValueAnimator valueAnimator = ValueAnimator.ofInt(levelProgress.getProgress(), levelUpModel.getCurrentProgress());
                valueAnimator.setInterpolator(new LinearInterpolator());
                int animTimeMs = (levelUpModel.getCurrentProgress() - levelProgress.getProgress()) * 3000 / 100;
                valueAnimator.setDuration(Math.max(500, animTimeMs < 0 ? 1000 : animTimeMs));
                valueAnimator.addUpdateListener(this);
                valueAnimator.addListener(this);
                valueAnimator.start();
            } else {
                // New level: the bar fills to 100, then runs from 0 to the new progress. From 70
                // to a new 40 that is 900 ms followed by 1200 ms.
                AnimatorSet ani = new AnimatorSet();
                ValueAnimator toFull = ValueAnimator.ofInt(levelProgress.getProgress(), 100);
                toFull.setInterpolator(new LinearInterpolator());
                toFull.setDuration((100 - levelProgress.getProgress()) * 3000 / 100);
                toFull.addUpdateListener(this);
                ValueAnimator toCurrent = ValueAnimator.ofInt(0, levelUpModel.getCurrentProgress());
                toCurrent.setInterpolator(new LinearInterpolator());
                int animTimeMs2 = levelUpModel.getCurrentProgress() * 3000 / 100;
                toCurrent.setDuration(animTimeMs2 < 0 ? 1000L : animTimeMs2);
                toCurrent.addUpdateListener(this);
                ani.playSequentially(toFull, toCurrent);
                ani.addListener(this);
                ani.start();
                // The level number slides up 50 px, switches to the new grade, re-enters from
                // below and hides the upgrade animation when done or cancelled.
                levelText.animate().cancel();
                levelText.setTranslationY(0.0F);
                levelUpAnimation.setVisibility(View.VISIBLE);
                levelText.animate().translationY(-50.0F).setDuration(1000L).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        levelText.setText(String.valueOf(levelUpModel.getGrade()));
                        levelText.setY(50.0F);
                        levelText.animate().translationY(0.0F).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationCancel(Animator animation) {
                                levelUpAnimation.setVisibility(View.INVISIBLE);
                                levelText.animate().setListener(null);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                levelUpAnimation.setVisibility(View.INVISIBLE);
                                levelText.animate().setListener(null);
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }

                            @Override
                            public void onAnimationStart(Animator animation) {
                            }
                        }).setDuration(1000L).start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }
                });
            }
            // Marked as played only after an animation started; an exception above leaves the flag
            // unset.
            levelUpModel.setHasPlayAni(true);
            Logger6.d(TAG, "showLevelUpAniIfCan levelUpModel " + levelUpModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Variant that passes 1 as the event's fourth argument.
     */
    public void postDiamondDialogWithType(long giftId) {
        lianfaStop();
        ReferenceUtil.release(new DiamondDialogEvent(true, giftId, getAuthorUid(), 1));
    }

    /**
     * Refreshes the receiver strip and, while the panel shows, the select-all button, the send
     * button state and the experience preview; the bars' visibility is recomputed on every call.
     */
    public final void refreshMultiSelectionUi() {
        RecyclerView.Adapter adapter = this.authorAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (isShowingGiftPop() && giftAllBtn != null) {
            int count = authorList.size();
            // The select-all button appears only with two or more receivers; its background
            // differs when every receiver is already selected.
            if (count > 1) {
                giftAllBtn.setVisibility(View.VISIBLE);
                if (selectedAuthors.size() == authorList.size()) {
                    giftAllBtn.setText(R.string.gift_all_author);
                    giftAllBtn.setBackgroundResource(R.drawable.white_40_bg_round_corner_14dp);
                } else {
                    giftAllBtn.setText(R.string.gift_all_author);
                    giftAllBtn.setBackgroundResource(R.drawable.set_button_rounded_14);
                }
            } else {
                giftAllBtn.setVisibility(View.INVISIBLE);
            }
            // The send button is re-evaluated as checked when a gift or prop is chosen.
            giftChecked(selectedModel != null || selectedPackProModel != null);
            showGiftExperienceViewIfCan();
            Logger6.d(TAG, "notifyMulti getSelectedAuthorCount = " + getSelectedAuthorCount() + " ,selectedModel = " + selectedModel + " ,selectedPackProModel = " + selectedPackProModel);
        }
        updateMultiViewsVisibility();
    }

    /**
     * Opens the panel for the room's author. It decides whether the previous selection survives,
     * clears any send-to-other target, and in multi or avatar rooms preselects receivers.
     */
    public void showPopNormal() {
        boolean isAvatarLiveRoom = isAvatarLiveRoom();
        if (isAvatarLiveRoom) {
            CacheManager.INSTANCE.resumeAllDownload();
        }
        // Remote resources are refreshed through message 4179 when flagged, or when at least
        // 180000 ms (three minutes) passed since the last request.
        if (LiveConfigs.isPreloadEnabled() && (LiveConfigs.needRemoteResourceRefresh || LiveConfigs.lastRemoteResourceRequestTime + 180000L <= System.currentTimeMillis())) {
            LiveConfigs.lastRemoteResourceRequestTime = System.currentTimeMillis();
            LiveConfigs.needRemoteResourceRefresh = false;
            getManager().sendMessage(getManager().obtainMessage(4179));
        }
        ensurePopReady();
        liveRoomContext.prepareGiftPop();
        boolean canReset;
        // In normal mode the selection resets only if the last session went to someone other than
        // the author; the other modes always reset.
        if (sendToMode == MODE_NORMAL) {
            canReset = lastSendUid != 0L && lastSendUid != getAuthorUid();
        } else {
            canReset = true;
        }
        // In multi or avatar rooms a last session to the author keeps the selection, overriding
        // the rule above.
        if (lastSendUid == getAuthorUid() && (isMultiLiveRoom() || isAvatarLiveRoom)) {
            canReset = false;
        }
        if (canReset) {
            resetSelectionStatus();
        }
        Logger6.d(TAG, "showPopNormal canReset = " + canReset + " ,lastSendUid = " + lastSendUid + " ,lastShowType = " + sendToMode + " ,selectedModel = " + selectedModel + ",getAuthorUid = " + getAuthorUid());
        // Clearing the target first makes getRid return the author for the session id set next.
        resetSendToOtherData();
        publicHolder.setSessionId(getRid());
        publicHolder.setRoomId(RoomInfoManager.INSTANCE.getRoomId());
        publicHolder.showNormalPopup();
        lianfaStop();
        sendToUid = 0L;
        sendToUserName = "";
        updateSendToOtherViews(false);
        showGiftPanel("showPopNormal");
        sendToMode = MODE_NORMAL;
        updateMultiViewsVisibility();
        // In multi or avatar rooms with receivers and no PK, either the first seat is selected or
        // the selection is cleared, depending on isShowOrWatch and the room kind; otherwise a
        // MultiSelectedShow for the author is posted.
        if (isMultiLiveRoom() || isAvatarLiveRoom) {
            if (authorList.size() > 0 && !isPking()) {
                publicHolder.updateLuckyGuideMargin();
                if (isShowOrWatch) {
                    if (isVoiceLive()) {
                        selectFirstAuthorOnly();
                    } else if (isMultiLiveRoom()) {
                        clearAuthorSelection();
                    }
                } else {
                    selectFirstAuthorOnly();
                }
            } else {
                publicHolder.updateLuckyGuideMargin();
                ReferenceUtil.release(new MultiSelectedShow(getAuthorUid()));
            }
        }
    }

    /**
     * Rebuilds the labels and tabs, preloads decor zips on the io pool so the main thread is not
     * blocked, refreshes the balance and makes the first label the one reported on the next show.
     */
    public void refreshGiftPanel() {
        publicHolder.refreshGiftLabels(true);
        refreshTabs();
        TaskExecutor.getPool("io_thread_pool_name").executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                preloadDecorZips();
            }
        });
        publicHolder.showMoneyLeft();
        try {
            if (AppUtils.isListNotEmpty(publicHolder.getGiftLabels())) {
                lastTabId = publicHolder.getGiftLabels().get(0).getId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the panel for a chosen user; a zero uid or an empty name opens nothing and returns
     * false.
     */
    public boolean showPopSendToOther(long uid, String name) {
        if (uid != 0L && !TextUtils.isEmpty(name)) {
            ensurePopReady();
            liveRoomContext.prepareGiftPop();
            lianfaStop();
            sendToUid = uid;
            sendToUserName = name;
            publicHolder.setSessionId(getRid());
            sendOtherText.setText(name);
            if (LiveRoomUtils.isOccStyle() && levelLayout != null) {
                levelLayout.setBackgroundColor(getManager().getColor(R.color.live_gift_list_bg_occstyle));
            }
            updateSendToOtherViews(true);
            // The grid refreshes its state only when the target differs from the previous
            // session's receiver.
            publicHolder.setAutoRefresh(lastSendUid != sendToUid);
            giftBar.setVisibility(View.VISIBLE);
            multiBar.setVisibility(View.GONE);
            giftAllBtnBar.setVisibility(View.GONE);
            showGiftPanel("showPopSendToOther");
            sendToMode = MODE_SEND_TO_OTHER;
            return true;
        }
        return false;
    }

    /**
     * Each show starts with multi selection off; updateMultiViewsVisibility turns it back on where
     * allowed.
     */
    public final void ensurePopReady() {
        multiSelectEnabled = false;
        ensureViewsInflated();
    }

    /**
     * Opens the panel for a mic seat. A null model skips the header and selection handling but
     * still shows the panel in multi mode.
     */
    public void showPopWithMulti(LiveLianMaiModel liveLianMaiModel) {
        try {
            ensurePopReady();
            if (liveLianMaiModel != null) {
                lianfaStop();
                levelLayout.setVisibility(View.VISIBLE);
                multiBar.setVisibility(View.VISIBLE);
                if (LiveRoomUtils.isOccStyle() && levelLayout != null) {
                    levelLayout.setBackgroundColor(getManager().getColor(R.color.live_gift_list_bg_occstyle));
                }
                publicHolder.updateLuckyGuideMargin();
                if (!TextUtils.isEmpty(liveLianMaiModel.getAvatar()))
                    avatarImage.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(liveLianMaiModel.getAvatar(), "_100_100")));
                userNameText.setText(liveLianMaiModel.getUserName());
                multiCoinText.setText(String.valueOf(liveLianMaiModel.getCoins()));
                sendToUid = liveLianMaiModel.getUid();
                sendToUserName = liveLianMaiModel.getUserName();
                publicHolder.setSessionId(getRid());
                // The selection resets when the target changed. In multi or avatar rooms a move
                // between two guests, where neither is the author nor was the last receiver, keeps
                // it: last guest A, now guest B, so no reset.
                boolean canReset = lastSendUid != sendToUid;
                if ((isMultiLiveRoom() || isAvatarLiveRoom()) && lastSendUid != getAuthorUid() && liveLianMaiModel.getUid() != getAuthorUid()) {
                    canReset = false;
                }
                Logger6.d(TAG, "showPopWithMulti canReset = " + canReset);
                // A seat other than the author's is treated as send-to-other.
                publicHolder.setSendToOther(liveLianMaiModel.getUid() != getAuthorUid(), canReset);
                refreshTabs();
                if (canReset) resetSelectionStatus();
                publicHolder.setAutoRefresh(canReset);
                // The send button follows whether the grid still has a gift selected after the
                // possible reset.
                giftChecked(publicHolder.isGiftSelected());
            }
            showGiftPanel("showPopWithMulti");
            sendToMode = MODE_MULTI;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches the header between the send-to-other name and the VIP plate. Tabs are rebuilt when
     * their count differs from the labels or a tab lacks its custom view; the OCC style keeps the
     * VIP plate hidden.
     */
    public void updateSendToOtherViews(boolean sendOther) {
        publicHolder.setSendToOther(sendOther, true);
        boolean refresh = giftTabLayout.getTabCount() != publicHolder.getGiftLabels().size();
        if (!refresh) {
            for (int i = 0; i < publicHolder.getGiftLabels().size(); i++) {
                if (giftTabLayout.getTabAt(i) == null || giftTabLayout.getTabAt(i).getCustomView() == null) {
                    refresh = true;
                    break;
                }
            }
        }
        if (refresh) {
            refreshTabs();
        }
        try {
            if (vipContainer != null) {
                View sendOtherView = sendOtherLayout;
                if (sendOtherView != null) {
                    if (sendOther) {
                        sendOtherView.setVisibility(View.VISIBLE);
                        vipContainer.setVisibility(View.GONE);
                    } else {
                        sendOtherView.setVisibility(View.GONE);
                        if (!LiveRoomUtils.isOccStyle()) vipContainer.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            Logger6.e(e);
        }
    }

    /**
     * Toggles select-all. When every receiver is selected, all are deselected, though the author
     * stays selected when isShowOrWatch is false or a pack gift is chosen. Otherwise every
     * receiver is selected, after the checks below when there are two or more.
     */
    public final void selectAllAuthors() {
        Logger6.d(TAG, "onMultiAllClicked selectedModel = " + selectedModel + " ,isPackGiftSelected = " + publicHolder.isPackSelected() + " ,selectedPackProModel= " + selectedPackProModel);
        if (selectedAuthors.size() == authorList.size()) {
            selectedAuthors.clear();
            for (LiveLianMaiModel item : authorList) {
                if ((item.getUid() == getAuthorUid()) && (!isShowOrWatch || publicHolder.isPackSelected())) {
                    item.setSelected(true);
                    LiveLianMaiModel liveLianMaiModel = copyAuthorModel(item);
                    liveLianMaiModel.setSelected(true);
                    selectedAuthors.add(liveLianMaiModel);
                } else {
                    item.setSelected(false);
                }
            }
        } else {
            if (authorList.size() > 1) {
                // A chosen prop, a fans-group gift, a gift that cannot go to guests, or a gift
                // with produce type 5 blocks select-all with a toast.
                if (!isPackNotSelected()) {
                    if (selectedPackProModel != null) {
                        getManager().showToastShort(R.string.pack_multi_pro_hint);
                    } else {
                        getManager().showToastShort(R.string.gift_all_cant);
                    }
                    return;
                } else {
                    if (selectedModel != null) {
                        if (selectedModel.isFansGroupGift()) {
                            getManager().showToastShort(R.string.gift_all_cant);
                            return;
                        }
                        if (!selectedModel.canSendToHostOther(publicHolder.isPackSelected())) {
                            getManager().showToastShort(R.string.gift_all_only);
                            return;
                        }
                        if (selectedModel.getProduceType() == 5) {
                            getManager().showToastShort(R.string.uplive940_silvergift_3);
                            return;
                        }
                    }
                }
            }
            // The statistic event differs for pack sends and store sends.
            if (publicHolder.isPackSelected()) {
                ClientStatisticsReporter.saveEvent("action_chatroom_click_allmic_bag");
            } else {
                ClientStatisticsReporter.saveEvent("action_chatroom_click_allmic");
            }
            selectedAuthors.clear();
            for (LiveLianMaiModel item : authorList) {
                item.setSelected(true);
                LiveLianMaiModel liveLianMaiModel = copyAuthorModel(item);
                liveLianMaiModel.setSelected(true);
                selectedAuthors.add(liveLianMaiModel);
            }
        }
        refreshMultiSelectionUi();
    }

    /**
     * Reloads the grid in debug builds only.
     */
    public void refreshIfAllowed() {
        if (DebugConfig2.isDebug()) {
            LiveGiftPublicHolder holder = publicHolder;
            if (holder != null) {
                holder.reloadGifts();
            }
        }
    }

    /**
     * Toggles one receiver after the checks below; refused changes show a toast and leave the
     * selection as it was.
     */
    public void onMultiSelectChanged(LiveLianMaiModel entityModel) {
        boolean isUidSelected = isUidSelected(entityModel.getUid());
        Logger6.d(TAG, "onMultiSelectChanged.uid=" + entityModel.getUid() + ",index=" + entityModel.getIndex() +
                ",m.sel=" + entityModel.isSelected() + ",sel=" + isUidSelected + ",canSendAll=" + isPackNotSelected() + " ,selectedModel = " + selectedModel + " ,isPackGiftSelected = " + publicHolder.isPackSelected());
        if (!isPackNotSelected()) {
            if (selectedPackProModel != null) {
                getManager().showToastShort(R.string.pack_multi_pro_hint);
            } else {
                getManager().showToastShort(R.string.gift_all_cant);
            }
            return;
        }
        if (selectedModel != null) {
            // A fans-group gift allows a single receiver: adding another while one is selected is
            // refused, while removing stays allowed.
            if (selectedModel.isFansGroupGift() && selectedAuthors.size() > 0 && !isUidSelected) {
                getManager().showToastShort(R.string.gift_all_cant);
                return;
            }
            if (entityModel.getUid() != getAuthorUid() && !selectedModel.canSendToHostOther(publicHolder.isPackSelected())) {
                getManager().showToastShort(R.string.gift_all_only);
                return;
            }
            // Produce type 5 also allows one receiver: with one other receiver selected, adding is
            // refused, and with two or more, any tap is refused.
            if (selectedModel.getProduceType() == 5) {
                if (selectedAuthors.size() == 1) {
                    if (selectedAuthors.get(0).getUid() != entityModel.getUid()) {
                        getManager().showToastShort(R.string.uplive940_silvergift_3);
                        return;
                    }
                } else if (selectedAuthors.size() > 1) {
                    getManager().showToastShort(R.string.uplive940_silvergift_3);
                    return;
                }
            }
        }
        if (isUidSelected(entityModel.getUid())) {
            entityModel.setSelected(false);
            // The selected copy is found by uid, since selectedAuthors holds copies; the break
            // right after remove ends the iteration before the list is read again.
            for (BaseUpUserInfo item : selectedAuthors) {
                if (entityModel.getUid() == item.getUid()) {
                    selectedAuthors.remove(item);
                    break;
                }
            }
        } else {
            entityModel.setSelected(true);
            LiveLianMaiModel liveLianMaiModel = copyAuthorModel(entityModel);
            liveLianMaiModel.setSelected(true);
            selectedAuthors.add(liveLianMaiModel);
        }
        refreshMultiSelectionUi();
    }

    /**
     * Shows the activity banner linked to the gift in the grid holder's shared map, with a default
     * title when the activity has no text. Showing reports 0; a click with a URL opens it and
     * reports 1.
     */
    public final void updateActivityBanner(GiftModel giftModel) {
        if (giftModel != null && LiveGiftPublicHolder.activityGiftMap != null) {
            GiftActivityModel activityModel = LiveGiftPublicHolder.activityGiftMap.get(giftModel.giftId);
            if (activityModel != null) {
                activityFloatLayout.setVisibility(View.VISIBLE);
                activityIcon.setImageURI(activityModel.getActivityImgUrl());
                if (TextUtils.isEmpty(activityModel.getActivityContent())) {
                    activityGiftName.setText(getManager().getString(R.string.uplive900_gift_bannertitle));
                } else {
                    activityGiftName.setText(activityModel.getActivityContent());
                }
                ClientStatisticsReporter.saveStatistics("activity_gift_banner", Integer.valueOf(giftModel.giftId), Integer.valueOf(0), activityModel.getMetabaseId());
                activityFloatLayout.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onClicked(View v) {
                        super.onClicked(v);
                        String url = activityModel.getActivityUrl();
                        if (!TextUtils.isEmpty(url)) {
                            publicHolder.openNewWindowUrl(url);
                            ClientStatisticsReporter.saveStatistics("activity_gift_banner", Integer.valueOf(giftModel.giftId), Integer.valueOf(1), activityModel.getMetabaseId());
                        }
                    }
                });
            } else {
                activityFloatLayout.setVisibility(View.GONE);
            }
        } else {
            activityFloatLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the receivers from the mic list. A null or empty list is ignored, keeping the
     * previous receivers; seats with uid 0 or in the Prepare state are skipped, and so is the
     * current user unless canSendGiftToSelf.
     */
    public final void updateAuthorList(List<LiveLianMaiModel> list) {
        Logger6.d(TAG, "updateAuthorList canSendGiftToMySelf = " + canSendGiftToSelf());
        if (AppUtils.isListNotEmpty(list)) {
            this.authorList.clear();
            for (LiveLianMaiModel entityModel : list) {
                if (entityModel.getUid() > 0L && !entityModel.getState().equals("Prepare")) {
                    Logger6.d(TAG, "updateAuthorList onMulti.uid=" + entityModel.getUid() + ",index=" + entityModel.getIndex());
                    if (entityModel.getUid() == LiveConfigs.getMyUid() && !canSendGiftToSelf()) {
                        continue;
                    }
                    LiveLianMaiModel liveLianMaiModel = copyAuthorModel(entityModel);
                    // A receiver keeps its selected mark when its uid is still in selectedAuthors.
                    liveLianMaiModel.setSelected(isUidSelected(entityModel.getUid()));
                    this.authorList.add(liveLianMaiModel);
                }
            }
            // Drops selections whose user left the mic: with A and B selected and a new list of A
            // and C, B is removed.
            List<LiveLianMaiModel> needRemoveModels = new ArrayList<>();
            for (LiveLianMaiModel selected : selectedAuthors) {
                boolean notInGift = true;
                for (LiveLianMaiModel item : authorList) {
                    if (item.getUid() == selected.getUid()) {
                        notInGift = false;
                        break;
                    }
                }
                if (notInGift) {
                    needRemoveModels.add(selected);
                }
            }
            if (needRemoveModels.size() > 0) {
                selectedAuthors.removeAll(needRemoveModels);
            }
            refreshMultiSelectionUi();
        }
    }

    /**
     * The dialog's button sends message 4049 with the response's func code; the grid holder then
     * updates the prop.
     */
    public void onPropUseResponse(PropUseResponse response) {
        if (packUseResponseDialog == null) {
            packUseResponseDialog = new PackUseResponseDialog(getManager());
        }
        packUseResponseDialog.showDialogLiveRoom(response, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getManager().sendMessage(getManager().obtainMessage(4049, Integer.valueOf(response.getResponse().getResult().getFuncCode())));
            }
        });
        publicHolder.onPackProUseResponse(response);
    }

    /**
     * Adds or removes the balloon grid in the pack and stores the flag for later seeding.
     */
    public void setBalloonEnabled(boolean enabled) {
        balloonEnabled = enabled;
        if (enabled) {
            publicHolder.addGridToPack("grid_id_balloon");
        } else {
            publicHolder.removePackGiftById("grid_id_balloon");
        }
    }

    /**
     * Adds the enabled fixed entries to the server pack list, as showGiftPanel does for its seed,
     * and updates the button label for the current pack selection.
     */
    public void onPackListLoaded(PackListResponse packResp) {
        packListLoaded = true;
        if (LiveConfigs.isTurnTableEnabled()) {
            packResp.setTurnTableModel(PackBaseModel.Companion.buildTurnTableModel());
        }
        if (balloonEnabled) {
            packResp.setBalloonModel(PackBaseModel.Companion.buildBallonModel());
        }
        if (LiveConfigs.isFirstRechargeEnabled()) {
            PackGiftModel packGiftModel = new PackGiftModel();
            packGiftModel.setGridId("grid_id_first_recharge");
            packResp.setRechargeModel(packGiftModel);
        }
        if (magicHouseEnabled) {
            PackGiftModel packGiftModel = new PackGiftModel();
            packGiftModel.setGridId("grid_id_magic_house");
            packResp.setMagicHouseModel(packGiftModel);
        }
        publicHolder.onPackResponse(packResp);
        updateSendButtonText();
    }

    /**
     * Multi selection turns on only in a multi room or an avatar room that can send to all, with
     * no PK, at least one receiver and no send-to-other target; otherwise the plain gift bar
     * shows.
     */
    public final void updateMultiViewsVisibility() {
        if (!isMultiLiveRoom() && !isAvatarLiveRoomCanSendAll() || isPking() || authorList.size() <= 0 || hasSendToOtherTarget()) {
            multiSelectEnabled = false;
            if (giftAllBtnBar != null) {
                giftAllBtnBar.setVisibility(View.GONE);
            }
            if (giftBar != null) {
                giftBar.setVisibility(View.VISIBLE);
            }
        } else {
            multiSelectEnabled = true;
            if (giftBar != null) {
                giftBar.setVisibility(View.GONE);
            }
            if (giftAllBtnBar != null) {
                giftAllBtnBar.setVisibility(authorList.size() > 0 ? View.VISIBLE : View.GONE);
                if (giftAllBtnBar.getVisibility() == View.VISIBLE && LiveRoomUtils.isOccStyle()) {
                    levelLayout.setBackgroundColor(getManager().getColor(R.color.live_gift_list_bg_occstyle));
                }
            }
        }
    }

    /**
     * The gift is only logged; the answer comes from the base class's canSendRedPack.
     */
    @Override
    public boolean canSendRedPack(GiftModel giftModel) {
        Logger6.d(TAG, "canSendRedPack giftModel = " + giftModel + " ,pkStatus = " + pkStatus);
        return canSendRedPack();
    }

    /**
     * Applies the balance from the web event, then echoes each web purchase as a local gift
     * message.
     */
    public void onGiftWebEvent(GiftWebEvent webEvent) {
        Logger6.i("Diamond be bound up with\uff1aonReceiveGiftWebResponse webEvent= " + webEvent);
        publicHolder.setMoney(webEvent.getDiamond(), "LiveGiftHolder_onReceiveGiftWebResponse");
        sendWebGiftResponses(webEvent.getResponses());
    }

    /**
     * Prop entries read "use" and pack gifts read send; with no pack entry selected the label is
     * left as it is.
     */
    public final void updateSendButtonText() {
        PackBaseModel baseModel = publicHolder.getSelectedPackModel();
        Logger6.d(TAG, "updateBtnByPackModel selectedPack = " + baseModel);
        if (baseModel != null) {
            if (baseModel instanceof PackProGridModel) {
                sendButton.setText(R.string.use);
            } else {
                sendButton.setText(R.string.live_gift_send);
            }
        }
    }

    /**
     * Closes the panel. If it was visible, the current target is kept as lastSendUid. The combo is
     * stopped and a DismissViewsWhenLanscape event is posted even when the panel was never
     * inflated.
     */
    public void dismiss() {
        Logger6.d(TAG, "dismiss rlGiftContent.getVisibility() " + (giftContentView != null && giftContentView.getVisibility() == View.VISIBLE));
        if (giftLayout != null) {
            Logger6.d(TAG, "dismiss rlGift.getVisibility() = " + giftLayout.getVisibility());
            if (giftLayout.getVisibility() == View.VISIBLE) {
                resetSendToOtherData();
            }
            dismissPop();
            // previewLayer is inflated together with giftLayout, so it exists whenever this branch
            // runs.
            previewLayer.setVisibility(View.GONE);
        }
        comboHolder.stopCombo();
        ReferenceUtil.release(new DismissViewsWhenLanscape());
    }

    /**
     * Slides the content down by its measured height and hides the layout when the slide ends or
     * is cancelled. Without a measured height no slide runs. The bars, grid and listeners are told
     * the panel closed; timers are released even when it was already hidden.
     */
    public final void dismissPop() {
        if (giftLayout != null && giftLayout.getVisibility() == View.VISIBLE) {
            if (giftContentView.getMeasuredHeight() > 0) {
                giftContentView.animate().setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        getGiftLayout().setVisibility(View.GONE);
                        Logger6.d(TAG, "dismiss animation cancel");
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        getGiftLayout().setVisibility(View.GONE);
                        Logger6.d(TAG, "dismiss animation end");
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }
                }).translationY(giftContentView.getMeasuredHeight()).setDuration(animDuration).start();
            }
            ReferenceUtil.release(new GiftPopShowOrHide(false));
            giftBar.setVisibility(View.GONE);
            multiBar.setVisibility(View.GONE);
            giftAllBtnBar.setVisibility(View.GONE);
            levelLayout.setVisibility(View.GONE);
            if (LiveRoomUtils.isOccStyle()) {
                levelLayout.setBackgroundResource(R.drawable.gift_occstyle_bg);
            }
            publicHolder.setGiftsVisible(false);
            publicHolder.dismissGiftView();
            GiftPopListener listener = giftPopListener;
            if (listener != null) {
                listener.onPopShowChanged(false);
            }
            ReferenceUtil.release(new MultiSelectedDismiss());
            publicHolder.onDismiss();
        }
        publicHolder.releaseTimers();
    }

    /**
     * Sends the default gift when isShowOrWatch is false. The first time, a confirmation is shown
     * and accepting stores the choice, so later calls send at once; cancelling sends nothing.
     */
    public void confirmSendGift(String sendType) {
        if (LiveRoomUtils.isContextInvalid(getManager().getContext())) return;
        if (!isShowOrWatch) {
            if (pokemonClickHintEnabled) {
                getManager().showAlert(getManager().getString(R.string.hint),
                        getManager().getString(R.string.live_pokemon_click_hint),
                        getManager().getString(R.string.cancel),
                        getManager().getString(R.string.live_pokemon_click),
                        null,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                pokemonClickHintEnabled = false;
                                if (liveRoomContext.getPreferences() != null) {
                                    liveRoomContext.getPreferences().edit().putBoolean(pokemonClickPrefKey, pokemonClickHintEnabled).apply();
                                }
                                sendDefaultGiftRequest(sendType);
                            }
                        });
            } else {
                sendDefaultGiftRequest(sendType);
            }
        }
    }

    public void onGiftBannerResponse(GiftBannerResponse giftBannerResponse) {
        try {
            publicHolder.addGiftBannerInfo(giftBannerResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing until bindFreeGiftProgress supplies the view.
     */
    public void updateFreeGiftProgress(GiftModel giftModel) {
        View progressView = freeGiftProgress;
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
            freeGiftProgress.setProgress(giftModel.getProgress());
            freeGiftProgress.setColor(giftModel.getFreeColor(getManager().getContext()));
        }
    }

    /**
     * Chooses the entry shown beside the level text: amateur info, the fans group, the lucky entry
     * in the OCC style, or the magic house for its listed gift ids. Any other gift, or null, shows
     * the level description instead.
     */
    public final void updateGiftTagView(GiftModel giftModel) {
        boolean shouldRecalculate = true;
        boolean isHide;
        boolean becameVisible;
        if (giftModel != null) {
            if (giftModel.isAmateurGift()) {
                if (levelDescText.getVisibility() != View.GONE) {
                    levelDescText.setVisibility(View.GONE);
                }
                if (luckyGiftClick.getVisibility() != View.GONE && LiveRoomUtils.isOccStyle()) {
                    luckyGiftClick.setVisibility(View.GONE);
                }
                functionIcon.setImageResource(R.mipmap.live_gift_icon_amateur);
                functionDescText.setText(R.string.uplive_bomb_200_4_950);
                functionDescText.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onClicked(View v) {
                        super.onClicked(v);
                        // The entry's links ignore taps while LiveConfigs reports clicks blocked.
                        if (LiveConfigs.isClickBlocked()) {
                            return;
                        }
                        String amateurGiftIntroH5Url = LiveAPIConfigs.INSTANCE.getAmateurGiftIntroH5Url();
                        sendMsg(4075, amateurGiftIntroH5Url);
                    }
                });
                if (functionEnterLayout.getVisibility() == View.VISIBLE) {
                    isHide = false;
                    becameVisible = false;
                } else {
                    functionEnterLayout.setVisibility(View.VISIBLE);
                    isHide = false;
                    becameVisible = true;
                }
            } else if (giftModel.isFansGroupGift()) {
                if (levelDescText.getVisibility() != View.GONE) {
                    levelDescText.setVisibility(View.GONE);
                }
                if (luckyGiftClick.getVisibility() != View.GONE && LiveRoomUtils.isOccStyle()) {
                    luckyGiftClick.setVisibility(View.GONE);
                }
                functionIcon.setImageResource(R.mipmap.fans_icon_anchor);
                functionDescText.setText(R.string.fansgroup);
                functionDescText.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onClicked(View v) {
                        super.onClicked(v);
                        if (LiveConfigs.isClickBlocked()) {
                            return;
                        }
                        ClientStatisticsReporter.saveStatistics("fansgroup_gift_button_click", LiveConfigs.getUserIdString());
                        sendEmptyMsg(4104);
                    }
                });
                if (functionEnterLayout.getVisibility() == View.VISIBLE) {
                    isHide = false;
                    becameVisible = false;
                } else {
                    functionEnterLayout.setVisibility(View.VISIBLE);
                    isHide = false;
                    becameVisible = true;
                }
            } else if (giftModel.isLuckyGift() && LiveRoomUtils.isOccStyle() && LiveConfigs.isPreloadEnabled()) {
                if (functionEnterLayout.getVisibility() != View.GONE) {
                    functionEnterLayout.setVisibility(View.GONE);
                }
                if (levelDescText.getVisibility() != View.GONE) {
                    levelDescText.setVisibility(View.GONE);
                }
                if (luckyGiftClick.getVisibility() == View.VISIBLE) {
                    isHide = false;
                    becameVisible = false;
                } else {
                    luckyGiftClick.setVisibility(View.VISIBLE);
                    isHide = false;
                    becameVisible = true;
                }
            } else {
                List<Integer> magicHouseGiftIds = LiveConfigs.getMagicHouseGiftIds();
                if (magicHouseGiftIds == null || !magicHouseGiftIds.contains(giftModel.giftId)) {
                    isHide = true;
                    becameVisible = false;
                } else {
                    if (levelDescText.getVisibility() != View.GONE) {
                        levelDescText.setVisibility(View.GONE);
                    }
                    if (luckyGiftClick.getVisibility() != View.GONE && LiveRoomUtils.isOccStyle()) {
                        luckyGiftClick.setVisibility(View.GONE);
                    }
                    functionIcon.setImageResource(R.mipmap.icon_egg);
                    functionDescText.setText(R.string.uplive890_liveroom_mysterious_magic_house);
                    functionDescText.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onClicked(View v) {
                            super.onClicked(v);
                            if (LiveConfigs.isClickBlocked()) {
                                return;
                            }
                            // The rule page gets the gift id and 1 or 0 for whether the send
                            // button is enabled.
                            String url = APIConfigs.getH5EasterEggRuleUrl(String.valueOf(giftModel.giftId), sendButton.isEnabled() ? 1 : 0);
                            sendMsg(4075, url);
                            ClientStatisticsReporter.saveStatistics("gift_egg_rules_click_action", Integer.valueOf(giftModel.giftId));
                        }
                    });
                    if (functionEnterLayout.getVisibility() == View.VISIBLE) {
                        isHide = false;
                        becameVisible = false;
                    } else {
                        functionEnterLayout.setVisibility(View.VISIBLE);
                        isHide = false;
                        becameVisible = true;
                    }
                }
            }
        } else {
            isHide = true;
            becameVisible = false;
        }
        // The preview is recomputed after the next layout only when an entry or the level
        // description has just become visible, since that changes the widths it depends on;
        // otherwise it is recomputed at once.
        if (isHide) {
            if (functionEnterLayout.getVisibility() != View.GONE) {
                functionEnterLayout.setVisibility(View.GONE);
            }
            if (LiveRoomUtils.isOccStyle() && luckyGiftClick.getVisibility() != View.GONE) {
                luckyGiftClick.setVisibility(View.GONE);
            }
            if (levelDescText.getVisibility() != View.VISIBLE) {
                levelDescText.setVisibility(View.VISIBLE);
            } else {
                shouldRecalculate = becameVisible;
            }
        } else {
            shouldRecalculate = becameVisible;
        }
        if (shouldRecalculate) {
            // Recalculate after layout, the left margin depends on the new widths
            levelParent.post(() -> showGiftExperienceViewIfCan());
        } else {
            showGiftExperienceViewIfCan();
        }
    }

    /**
     * Hides the follow icon when a successful follow response is for the current target.
     */
    public void onAttentionResponse(LiveAttentionResponse attentionResponse) {
        if (roomInfo != null && attentionResponse != null && ResultResponse.Code.SC_SUCCESS == attentionResponse.getCode() && sendToUid == attentionResponse.getUid()) {
            attentionIcon.setVisibility(View.GONE);
        }
    }

    public void onGoldLabelResponse(GiftGoldLabelListResponse giftGoldLabelListResponse) {
        Logger6.d("GiftGold", "update gift gold info ");
        LiveGiftPublicHolder holder = publicHolder;
        if (holder != null) {
            holder.onGiftGoldLabelResponse(giftGoldLabelListResponse);
        }
    }

    /**
     * Returns the PK id for sends: the multi-PK id in a multi PK, else the PK status id, else the
     * live list model's id. An empty id gives "", and a status with an empty id returns "" without
     * checking the list model.
     */
    @Override
    public String getPkUuid() {
        RoomInfoManager manager = RoomInfoManager.INSTANCE;
        String pkUuid = "";
        if (manager.isMultiPking()) {
            MultiPkStatus multiPkStatus = manager.getMultiPk().getPkInfo().getPkStatus();
            if (multiPkStatus != null) {
                return !TextUtils.isEmpty(multiPkStatus.getMultiPkUuid()) ? multiPkStatus.getMultiPkUuid() : pkUuid;
            }
        } else if (isPking()) {
            PkStatus status = this.pkStatus;
            if (status != null) {
                return !TextUtils.isEmpty(status.getUuid()) ? this.pkStatus.getUuid() : pkUuid;
            }
            if (liveListModel != null && liveListModel.getPkInfo() != null
                    && !TextUtils.isEmpty(liveListModel.getPkInfo().getPkUuid())) {
                pkUuid = liveListModel.getPkInfo().getPkUuid();
            }
        }
        return pkUuid;
    }

    /**
     * Enables send by mode. In multi mode it needs receivers plus a gift, or a pack entry, or a
     * special gift. When isShowOrWatch is true it needs a gift with a special gift or a target, or
     * a pack entry. Otherwise the checked flag decides. Multi mode with no receivers and a plain
     * store gift stays disabled.
     */
    @Override
    public void giftChecked(boolean checked) {
        try {
            boolean hasSelectedGift = publicHolder.isSpecialGiftSelected();
            if (sendButton != null) {
                boolean isEnable;
                if (isMultiSelectEnabled()) {
                    boolean isSelect = (getSelectedAuthorCount() > 0 && publicHolder.isGiftSelected()) || publicHolder.isPackSelected();
                    isEnable = checked && (isSelect || hasSelectedGift);
                } else if (isShowOrWatch) {
                    isEnable = checked && ((publicHolder.isGiftSelected() && (hasSelectedGift || hasSendToOtherTarget())) || publicHolder.isPackSelected());
                } else {
                    isEnable = checked;
                }
                sendButton.setEnabled(isEnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d(TAG, "giftChecked error " + e);
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * Appends the ids of online gifts after the prefix without separators: ids 12 and 3 give
     * "gifto_id_123". A null or empty list gives "" with no prefix.
     */
    public final String buildGiftIdsTag(List<GiftModel> giftModels) {
        StringBuilder tag = new StringBuilder();
        if (AppUtils.isListNotEmpty(giftModels)) {
            tag.append("gifto_id_");
            for (GiftModel giftModel : giftModels) {
                if (giftModel.isOnLined()) {
                    tag.append(giftModel.getGiftId());
                }
            }
        }
        return tag.toString();
    }

    /**
     * Builds the request for gift 2005 with request type 5 and combo allowed. Single-host rooms
     * send it to the author; multi and avatar rooms use the multi request with the current target,
     * the PK id, scene 6, amount 1 and the author as mid.
     */
    public final void sendDefaultGiftRequest(String source) {
        LiveGiftRequest giftRequest = new LiveGiftRequest(5);
        giftRequest.setId(2005);
        giftRequest.setCanCombo(true);
        if (!isMultiLiveRoom() && !isAvatarLiveRoom()) {
            giftRequest.setMallRequest(
                    MallGiftSend.Request
                            .newBuilder()
                            .setRid(getAuthorUid())
                            .setRoomId((int) RoomInfoManager.INSTANCE.getRoomId())
                            .setGiftId(2005)
                            .setTransactionId(getOrderId(2005L))
                            .build());
        } else {
            giftRequest.setMultiSendRequest(MallMultiGiftSend.Request.newBuilder()
                    .setRid(getRid())
                    .setRoomId((int) RoomInfoManager.INSTANCE.getRoomId())
                    .setPkuuid(getPkUuid())
                    .setScene(6)
                    .setGiftId(2005)
                    .setAmount(1)
                    .setIsDelay(false)
                    .setMid(getAuthorUid())
                    .setTransactionId(getOrderId(2005L))
                    .build());
        }
        getManager().sendMessage(getManager().obtainMessage(1013, giftRequest));
    }

    /**
     * Order type 1 shows the down icon, 2 the up icon, any other value the default icon.
     */
    public final void updateGiftTabOrderIcon(PPImageView ppOrderPic, int orderType) {
        Logger6.d("gift_order", "updateGiftTabOrderIcon ppImageView = " + ppOrderPic + " order = " + orderType);
        if (ppOrderPic != null) {
            if (orderType == 1) {
                ppOrderPic.setImageURI("res:///" + R.mipmap.gift_order_down);
            } else if (orderType == 2) {
                ppOrderPic.setImageURI("res:///" + R.mipmap.gift_order_up);
            } else {
                ppOrderPic.setImageURI("res:///" + R.mipmap.gift_order_default);
            }
        }
    }

    /**
     * Uses the live selection list; sendGiftMsg calls the private variant with a snapshot because
     * it runs off the main thread.
     */
    public List<Message> buildBatchGiftMessages(LiveGiftRequest giftRequest, String giftName, long giftId, long sendGiftId, int total, int giftAmount, int sendTotal, String extJson) {
        return buildBatchGiftMessages(giftRequest, giftName, giftId, sendGiftId, total, giftAmount, sendTotal, extJson, selectedAuthors);
    }

    private List<Message> buildBatchGiftMessages(LiveGiftRequest giftRequest, String giftName, long giftId, long sendGiftId, int total, int giftAmount, int sendTotal, String extJson, List<LiveLianMaiModel> receivers) {
        List<Message> messages = new ArrayList<>();
        for (LiveLianMaiModel item : receivers) {
            Message request = null;
            // Receivers found in the response's combo batches get their own count: (comboTimes -
            // 1) * selectNum + giftAmount, so 3 combos of 10 with amount 10 give 30. Non-combo
            // gifts use selectNum, and receivers missing from the batches get total.
            if (giftRequest.getResponse() != null && AppUtils.isListNotEmpty(giftRequest.getResponse().getReceiveGiftBatches())) {
                for (BatchCommboInfo batchCommboInfo : giftRequest.getResponse().getReceiveGiftBatches()) {
                    if (batchCommboInfo.getRid() == item.getUid()) {
                        int numb = (batchCommboInfo.getComboTimes() - 1) * giftRequest.getSelectNum() + giftAmount;
                        Logger6.d(TAG, "buildGiftAllRequestMsg ReceiveGiftBatch = " + batchCommboInfo + " ,numb = " + numb + " giftRequest.getSelectNum() " + giftRequest.getSelectNum());
                        if (!giftRequest.getModel().isCanCombo()) numb = giftRequest.getSelectNum();
                        request = buildUserGiftToUserMessage(giftRequest, giftName, giftId, sendGiftId, numb, giftAmount, sendTotal, extJson, item.getUserName(), item.getUid());
                        break;
                    }
                }
            }
            if (request == null) {
                request = buildUserGiftToUserMessage(giftRequest, giftName, giftId, sendGiftId, total, giftAmount, sendTotal, extJson, item.getUserName(), item.getUid());
            }
            messages.add(request);
        }
        return messages;
    }

    /**
     * Selects the seat with index 0 and deselects the rest; with no receivers the list is cleared
     * but the UI is not refreshed.
     */
    public void selectFirstAuthorOnly() {
        List<LiveLianMaiModel> selected = this.selectedAuthors;
        if (selected != null) {
            selected.clear();
        }
        if (AppUtils.isListNotEmpty(authorList)) {
            for (LiveLianMaiModel entityModel : authorList) {
                if (entityModel.getIndex() == 0) {
                    entityModel.setSelected(true);
                    LiveLianMaiModel liveLianMaiModel = copyAuthorModel(entityModel);
                    liveLianMaiModel.setSelected(true);
                    this.selectedAuthors.add(liveLianMaiModel);
                } else {
                    entityModel.setSelected(false);
                }
            }
            refreshMultiSelectionUi();
        }
    }

    public void clearHolderState() {
        LiveGiftPublicHolder holder = publicHolder;
        if (holder != null) {
            holder.clearData();
        }
    }

    /**
     * Stores the root, finds the panel stub and creates the combo holder, whose click sends
     * another round through lianfaGift and whose end notifies the grid.
     */
    @Override
    public void initViews(View view) {
        rootView = view;
        giftStub = (ViewStub) view.findViewById(R.id.giftStub);
        comboHolder = new GiftComboHolder(getManager(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lianfaGift();
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onComboEnd();
                return null;
            }
        }, "LiveGiftHolder");
        comboHolder.initView(view);
        if (liveRoomContext.getPreferences() != null) {
            showChargeHint = liveRoomContext.getPreferences().getBoolean(chargeHintKey, true);
        }
        // The pack send-all hint flag is read after the first frame rather than here.
        view.post(new Runnable() {
            @Override
            public void run() {
                showSendAllHint = LiveConfigs.shouldShowPackMultiAllHint();
            }
        });
        // Prefetches the combo animation image; success and failure are only logged.
        ImageLoader.with(getManager().getContext()).url(RemoteResourceUtils.INSTANCE.getGIFT_COMMBO_ANIM_URL())
                .loadFailed(new BitmapFailureListener() {
                    @Override
                    public void onLoadFailed(Uri uri, Throwable e) {
                        Logger6.d(TAG, "ImageLoader getGIFT_COMMBO_ANIM_URL onLoadFailed" + uri);
                    }
                }).load(new BitmapCallback2() {
                    @Override
                    public void onResult(@Nullable Bitmap bitmap) {
                        Logger6.d(TAG, "ImageLoader getGIFT_COMMBO_ANIM_URL onLoadBitmap success");
                    }
                });
    }

    /**
     * Avatar rooms can send to all when isShowOrWatch is true or the room's avatar scene type is
     * 1; chat rooms identified by isChatGptLiveRoom never can.
     */
    public final boolean isAvatarLiveRoomCanSendAll() {
        if (isChatGptLiveRoom()) {
            return false;
        }
        return isAvatarLiveRoom() &&
                (isShowOrWatch || (getCurrentUserRoomInfo() != null && getCurrentUserRoomInfo().getAvatarSceneType() == 1));
    }

    @Override
    public boolean isPopShow() {
        return giftLayout != null && giftLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Send-to-other requests become UserGiftToUser for the stored target; others become UserGift
     * with the transaction id. The proto's giftId takes the sendGiftId argument and its sendGiftId
     * takes giftId, so callers pass the requested gift in the fifth argument.
     */
    public Message buildUserGiftMessage(LiveGiftRequest giftRequest, String giftName, long giftId, long sendGiftId, int total, int giftAmount, int sendGiftAmount, String extJson) {
        Message message;
        if (giftRequest.isSendToOther()) {
            message = buildUserGiftToUserMessage(giftRequest, giftName, giftId, sendGiftId, total, giftAmount, sendGiftAmount, extJson, giftRequest.getSendToUserName(), giftRequest.getSendToUid());
        } else {
            message = ConnectorUser.UserGift.newBuilder()
                    .setGiftId((int) sendGiftId)
                    .setSendGiftId(giftId)
                    .setGiftName(TextUtils.isEmpty(giftName) ? "" : giftName)
                    .setTransactionId(giftRequest.getRequestTransactionId())
                    .setMoney(giftRequest.getSendMoney())
                    .setNumContinuous(total)
                    .setGiftAmount(giftAmount)
                    .setBiggerRatio(giftRequest.getResponse().getBiggerRatio())
                    .setSendGiftAmount(sendGiftAmount)
                    .setIsContinuous(giftRequest.isCanCombo())
                    .setExtJson(!TextUtils.isEmpty(extJson) ? extJson : "")
                    .setGiftType(giftRequest.getModel().isGifto() ? 1 : 0)
                    .build();
        }
        return message;
    }

    /**
     * Clears every selection; unlike selectFirstAuthorOnly it refreshes the UI even with no
     * receivers.
     */
    public void clearAuthorSelection() {
        List<LiveLianMaiModel> selected = this.selectedAuthors;
        if (selected != null) {
            selected.clear();
        }
        if (AppUtils.isListNotEmpty(authorList)) {
            for (LiveLianMaiModel entityModel : authorList) {
                entityModel.setSelected(false);
            }
        }
        refreshMultiSelectionUi();
        Logger6.d(TAG, "resetMultiSelectedToNone ");
    }

    /**
     * Stores the flag and adds or removes the magic house grid in the pack.
     */
    public final void updateMagicHouseEntry(boolean isCanShowMagicHouses) {
        Logger6.d(TAG, "updateMagicHousesEnter--> isCanShowMagicHouses = " + isCanShowMagicHouses);
        magicHouseEnabled = isCanShowMagicHouses;
        if (isCanShowMagicHouses) {
            publicHolder.addGridToPack("grid_id_magic_house");
        } else {
            publicHolder.removePackGiftById("grid_id_magic_house");
        }
    }

    /**
     * Same field crossing as buildUserGiftMessage, with the receiver given as uid and name; empty
     * names and JSON become "". No transaction id is set.
     */
    public final Message buildUserGiftToUserMessage(LiveGiftRequest giftRequest, String giftName, long giftId, long sendGiftId, int total, int giftAmount, int sendGiftAmount, String extJson, String toUserName, long toUid) {
        return ConnectorUser.UserGiftToUser.newBuilder()
                .setGiftId(sendGiftId)
                .setSendGiftId(giftId)
                .setGiftName(TextUtils.isEmpty(giftName) ? "" : giftName)
                .setRUserInfo(Constant.UserInfo.newBuilder()
                        .setUId(toUid)
                        .setUserName(TextUtils.isEmpty(toUserName) ? "" : toUserName).build())
                .setMoney(giftRequest.getSendMoney())
                .setNumContinuous(total)
                .setGiftAmount(giftAmount)
                .setSendGiftAmount(sendGiftAmount)
                .setBiggerRatio(giftRequest.getResponse().getBiggerRatio())
                .setIsContinuous(giftRequest.isCanCombo())
                .setGiftType(giftRequest.getModel().isGifto() ? 1 : 0)
                .setExtJson(TextUtils.isEmpty(extJson) ? "" : extJson)
                .build();
    }

    /**
     * The current target becomes lastSendUid (0 when there is none) before the target and name are
     * cleared.
     */
    public void resetSendToOtherData() {
        long uid = this.sendToUid;
        if (uid != 0L) {
            lastSendUid = uid;
        } else {
            lastSendUid = 0L;
        }
        sendToUserName = "";
        this.sendToUid = 0L;
        Logger6.d(TAG, "resetSendToOthterData");
    }

    /**
     * Adds or removes the turn table grid to match the current setting.
     */
    public void updateTurnTableEntry() {
        if (LiveConfigs.isTurnTableEnabled()) {
            publicHolder.addGridToPack("grid_id_turn_table");
        } else {
            publicHolder.removePackGiftById("grid_id_turn_table");
        }
    }

    /**
     * Echoes a gold gift locally as one unit with no transaction id, through the variant that
     * marks it as type 60; failures are logged.
     */
    public void sendGoldGiftLocal(GoldGiftModel goldGiftModel, String json) {
        try {
            long giftId = goldGiftModel.getGiftId();
            Logger6.d("GoldGift", "Build a gift message to send locally : " + giftId + ", extJson : " + json);
            Message message = ConnectorUser.UserGift.newBuilder()
                    .setGiftId((int) giftId)
                    .setSendGiftId(giftId)
                    .setGiftName(goldGiftModel.getName())
                    .setTransactionId("")
                    .setMoney(goldGiftModel.getPrice())
                    .setNumContinuous(1)
                    .setGiftAmount(1)
                    .setSendGiftAmount(1)
                    .setIsContinuous(goldGiftModel.isCanCombo())
                    .setExtJson(json)
                    .build();
            sendLocalGiftMessageEx(message, false, true);
        } catch (Exception e) {
            Logger6.e(e);
        }
    }

    /**
     * Clears the grid's selection and this holder's picks and disables send; it touches
     * experienceView, so the panel must already be inflated.
     */
    public void resetSelectionStatus() {
        Logger6.d(TAG, "resetStatus");
        publicHolder.resetStatus();
        giftChecked(false);
        selectedModel = null;
        packBaseItem = null;
        selectedPackProModel = null;
        experienceView.setVisibility(View.GONE);
    }

    /**
     * Rebuilds each tab's custom view from the labels: title, tag (the label id), colours, and the
     * sort icon on the first tab. Tabs past the label count keep only the styling, and the widths
     * are fixed after layout.
     */
    public final void refreshTabs() {
        TabLayout tabLayout = this.giftTabLayout;
        if (tabLayout != null) {
            int tabCount = tabLayout.getTabCount();
            if (tabCount > 0) {
                for (int i = 0; i < tabCount; i++) {
                    TabLayout.Tab tab = this.giftTabLayout.getTabAt(i);
                    List<GiftLabelModel> labels = publicHolder.getGiftLabels();
                    if (tab != null) {
                        // Tabs recreated by setupWithViewPager come without a custom view, so one
                        // is inflated here.
                        if (tab.getCustomView() == null) {
                            tab.setCustomView(R.layout.gift_tab_item);
                        }
                        View customView = tab.getCustomView();
                        TextView tvTitle = (TextView) customView.findViewById(R.id.tvTitle);
                        PPImageView ppOrderPic = (PPImageView) tab.getCustomView().findViewById(R.id.ppOrderPic);
                        ppOrderPic.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
                        View ivLine = tab.getCustomView().findViewById(R.id.ivLine);
                        View ivBadge = tab.getCustomView().findViewById(R.id.ivBadge);
                        ivBadge.setVisibility(View.GONE);
                        ivLine.setVisibility(View.GONE);
                        setTabTextColor(tvTitle, i == this.giftTabLayout.getSelectedTabPosition());
                        if (i == 0) {
                            updateGiftTabOrderIcon(ppOrderPic, publicHolder.getFirstGiftOrder());
                        }
                        tabTextConfig.setGiftTabText(tvTitle, i == this.giftTabLayout.getSelectedTabPosition());
                        if (i < labels.size()) {
                            GiftLabelModel label = labels.get(i);
                            tvTitle.setText(label.getName());
                            tab.setTag(labels.get(i).getId());
                            if (labels.get(i).getId() != GiftLabelModel.ID_FIXED_GIFT) {
                                // The pack tab's real view is made invisible and empty;
                                // packLockView draws it instead, outside the scrolling tabs, and
                                // its click switches to the pack page through onPackTabClick.
                                if (labels.get(i).getId() == GiftLabelModel.ID_PACK) {
                                    if (showFirstRechargeBadge) {
                                        ivBadge.setVisibility(View.VISIBLE);
                                    }
                                    tab.getCustomView().setVisibility(View.INVISIBLE);
                                    tvTitle.setText("");
                                    // Copied into an effectively final local for the lambda below.
                                    int labelIndex = i;
                                    packLockView.findViewById(R.id.llGiftTabItem)
                                            .setOnClickListener(v -> onPackTabClick(labelIndex, v));
                                    TextView packTitle = (TextView) packLockView.findViewById(R.id.tvTitle);
                                    View packLine = packLockView.findViewById(R.id.ivLine);
                                    View packBadge = packLockView.findViewById(R.id.ivBadge);
                                    View packLockLine = packLockView.findViewById(R.id.packLockLine);
                                    if (i == this.giftTabLayout.getSelectedTabPosition()) {
                                        packLockLine.setBackgroundColor(getManager().getColor(R.color.white));
                                    } else {
                                        packLockLine.setBackgroundColor(getManager().getColor(R.color.white_50));
                                    }
                                    if (LiveRoomUtils.isOccStyle()) {
                                        packLockView.findViewById(R.id.ivPackOccIcon).setVisibility(View.VISIBLE);
                                    } else {
                                        packTitle.setText(label.getName());
                                    }
                                    tabTextConfig.setGiftTabText(packTitle, i == this.giftTabLayout.getSelectedTabPosition());
                                    setTabTextColor(packTitle, i == this.giftTabLayout.getSelectedTabPosition());
                                    packLine.setVisibility(View.GONE);
                                    if (showFirstRechargeBadge) {
                                        packBadge.setVisibility(View.VISIBLE);
                                    } else {
                                        packBadge.setVisibility(View.GONE);
                                    }
                                } else if (labels.get(i).getId() != GiftLabelModel.ID_GIFTO) {
                                    TextUtils.isEmpty(labels.get(i).getIcon());
                                }
                            }
                        }
                    }
                }
                adjustTabWidths(this.giftTabLayout, 0);
            }
        }
    }

    /**
     * Combo sends log their own click event and then go through sendGift like a normal send.
     */
    public void lianfaGift() {
        StatisticsManager.onEventHappenTypeForGender(new RequestConfig(getManager().getContext(), "chatroom_mall_more_click"));
        sendGift();
    }

    /**
     * Echoes a gift locally by id; an unknown id still sends, with an empty name, price 0 and no
     * combo.
     */
    public void sendNormalGiftById(long giftId) {
        GiftModel giftModel = liveRoomContext.findGiftById(giftId);
        sendLocalGiftMessage(ConnectorUser.UserGift.newBuilder()
                .setGiftId((int) giftId)
                .setSendGiftId(giftId)
                .setGiftName(giftModel != null ? giftModel.getName() : "")
                .setTransactionId("")
                .setMoney(giftModel != null ? giftModel.getPrice() : 0L)
                .setNumContinuous(1)
                .setGiftAmount(1)
                .setSendGiftAmount(1)
                .setIsContinuous(giftModel != null && giftModel.isCanCombo())
                .build(), false);
    }

    /**
     * Echoes a fans gift locally as one non-continuous unit; it goes through the to-other message
     * type.
     */
    public void sendFansGift(GiftModel giftModel) {
        ConnectorUser.UserGift gift = ConnectorUser.UserGift.newBuilder().setGiftId(giftModel.getGiftId())
                .setGiftName(TextUtils.isEmpty(giftModel.getName()) ? "" : giftModel.getName())
                .setTransactionId("")
                .setMoney(giftModel.getPrice())
                .setNumContinuous(1)
                .setGiftAmount(1)
                .setSendGiftAmount(1)
                .setIsContinuous(false)
                .build();
        Logger6.d(TAG, "sendGiftMsg fans gift request " + gift);
        sendLocalGiftMessage(gift, true);
    }

    public final void setTabTextColor(TextView tvTitle, boolean selected) {
        tvTitle.setTextColor(getManager().getColor(selected ? R.color.gift_tab_title_selected : R.color.gift_tab_title_normal));
    }

    /**
     * Local echo of a gift to the given user, with the same fallbacks for an unknown id as
     * sendNormalGiftById.
     */
    public void sendGiftToUser(long giftId, Constant.UserInfo userInfo) {
        GiftModel giftModel = liveRoomContext.findGiftById(giftId);
        sendLocalGiftMessage(ConnectorUser.UserGiftToUser.newBuilder()
                .setGiftId(giftId)
                .setSendGiftId(giftId)
                .setGiftName(giftModel != null ? giftModel.getName() : "")
                .setRUserInfo(userInfo)
                .setMoney(giftModel != null ? giftModel.getPrice() : 0L)
                .setNumContinuous(1)
                .setGiftAmount(1)
                .setSendGiftAmount(1)
                .setIsContinuous(giftModel != null && giftModel.isCanCombo())
                .build(), true);
    }

    /**
     * Sends the selected gift with the number option whose amount matches exactly; no match sends
     * nothing. The number is reset to the default afterwards.
     */
    public void sendGiftWithAmount(int amount) {
        LiveGiftPublicHolder holder = publicHolder;
        if (holder != null) {
            LiveNumberModel liveNumberModel = null;
            List<LiveNumberModel> liveNumberModelList = holder.getNumberModels();
            if (liveNumberModelList != null && !liveNumberModelList.isEmpty()) {
                for (LiveNumberModel m : liveNumberModelList) {
                    if (m != null && m.amount == amount) {
                        liveNumberModel = m;
                        break;
                    }
                }
            }
            if (liveNumberModel != null) {
                publicHolder.onNumberSelected(liveNumberModel);
                sendGift();
                publicHolder.resetNum();
            }
        }
    }

    /**
     * The badge in the single-mic bar uses the plain style even in the OCC style.
     */
    public void setVipGrade(int grade) {
        if (vipGrade != null) {
            if (LiveRoomUtils.isOccStyle()) {
                vipGrade.setGradeOccStyle(grade);
            } else {
                vipGrade.setGrade(grade);
            }
        }
        if (vipGradeMulti != null) vipGradeMulti.setGrade(grade);
        if (vipGradeAll != null) {
            if (LiveRoomUtils.isOccStyle()) {
                vipGradeAll.setGradeOccStyle(grade);
            } else {
                vipGradeAll.setGrade(grade);
            }
        }
    }

    public final void buyGift() {
        Logger6.d(TAG, "buyGift " + getAuthorInfo());
        publicHolder.buyGift();
    }

    /**
     * Sends the given gift with a matching number option straight through the grid holder and
     * closes the panel; a missing number or gift is only logged.
     */
    public void sendGiftByIdAndAmount(long giftId, int amount) {
        LiveGiftPublicHolder holder = publicHolder;
        if (holder != null) {
            LiveNumberModel liveNumberModel = null;
            List<LiveNumberModel> liveNumberModelList = holder.getNumberModels();
            if (liveNumberModelList != null && !liveNumberModelList.isEmpty()) {
                for (LiveNumberModel m : liveNumberModelList) {
                    if (m != null && m.amount == amount) {
                        liveNumberModel = m;
                        break;
                    }
                }
            }
            if (liveNumberModel != null) {
                GiftModel giftModel = publicHolder.findGiftById(giftId);
                if (giftModel != null) {
                    publicHolder.sendGiftRequest(giftModel, liveNumberModel, false, false);
                    dismissPop();
                } else {
                    Logger6.d(TAG, "sendGift----> giftModel = null");
                }
            } else {
                Logger6.d(TAG, "sendGift----> number = null");
            }
        }
    }

    /**
     * Shared by both level-up animators; the animated value is copied into the bar only while the
     * animator runs.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        if (animation.isRunning()) {
            levelProgress.setProgress(value);
        }
    }

    /**
     * With the panel open in normal mode, the grid's session follows the new author.
     */
    @Override
    public void onAuthorInfoUpdate() {
        super.onAuthorInfoUpdate();
        if (isPopVisible() && sendToMode == MODE_NORMAL) {
            LiveGiftPublicHolder holder = publicHolder;
            if (holder != null) {
                holder.setSessionId(getAuthorUid());
                Logger6.d(TAG, "onAuthorInfoUpdate reset rid " + getAuthorInfo());
            }
        }
    }

    /**
     * The send button restores the chosen number before sending. The content background closes the
     * panel, the three VIP badges open the VIP page, the follow icon sends message 1018 for the
     * current target, and the all button toggles select-all.
     */
    @Override
    public void onClick(View v) {
        Logger6.d(TAG, "onClick gift v = " + v);
        int id = v.getId();
        if (id == R.id.btnSendGift) {
            publicHolder.restoreNumber();
            sendGift();
        } else if (id == R.id.rlGiftContent) {
            dismiss();
        } else if (id == R.id.ivCharmDis) {
            try {
                ReferenceUtil.release(new LiveOpenWebviewModel(APIConfigs.getMultiCharmDiscritionUrl(), true));
            } catch (Exception e) {
                Logger6.e(e);
            }
        } else if (id != R.id.vipGrade && id != R.id.vipGradeMulti && id != R.id.vipGradeAll) {
            if (id == R.id.ivGiftAttention) {
                getManager().sendMessage(getManager().obtainMessage(1018, new FollowRequest(sendToUid, 0, sendToUserName)));
            } else if (id == R.id.giftAllBtn) {
                selectAllAuthors();
            }
        } else {
            if (LiveRoomUtils.isContextInvalid(getManager().getContext())) return;
            ReferenceUtil.release(new LiveOpenWebviewModel(APIConfigs.getVipDetailUrlStackbottom(), false));
        }
    }

    /**
     * The first decor tap per user shows a bubble over the send button and stores that it was
     * seen.
     */
    @Override
    public void onDecorListItemClick(GiftModel giftModel, int position) {
        SharedPreferences sp = liveRoomContext.getPreferences();
        if (sp != null && sp.getBoolean(decorClickHintKey, true)) {
            sp.edit().putBoolean(decorClickHintKey, false).apply();
            BubblePopupBuilder.show(sendButton, R.string.live_gift_decor_send_hint, BubbleStyle.ArrowDirection.Down);
        }
    }

    /**
     * The fans-group bridge is unregistered so the singleton no longer calls into this holder.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        publicHolder.onDestroy();
        fansGroupGiftRequest = null;
        FansGroupGiftConstant.INSTANCE.setGiftRequestInterface(null);
    }

    /**
     * Delivered on the posting thread and sent by the grid holder with the default number.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(GiftSendEvent sendEvent) {
        publicHolder.sendGiftWithDefaultNumber(sendEvent.getGiftModel(), false);
    }

    @Override
    public void onGameRoomChange(GameRoomChange change) {
        super.onGameRoomChange(change);
        LiveGiftPublicHolder holder = publicHolder;
        if (holder != null) {
            holder.setFullScreenGift(RoomInfoManager.INSTANCE.isGameModeRoom());
        }
    }

    /**
     * Handles a grid tap. Before inflation, when sendButton is null, it does nothing. A webp gift
     * with a cached preview file shows the preview in place of the send button. The first tap
     * records the gift; a repeat tap on the same gift and pack entry can send.
     */
    @Override
    public void onGiftItemClick(GiftModel giftModel, int position, PackBaseModel packItem) {
        TextView button = sendButton;
        if (button == null) {
            return;
        }
        button.setText(R.string.live_gift_send);
        if (giftModel == null) {
            return;
        }
        if (giftModel instanceof WebpGiftModel) {
            WebpGiftModel webpGiftModel = (WebpGiftModel) giftModel;
            if (!TextUtils.isEmpty(webpGiftModel.getPreviewAnimation())) {
                File cacheFile = CacheManager.INSTANCE.getDownloadedFileFromUrl(webpGiftModel.getPreviewAnimation());
                if (cacheFile != null && cacheFile.exists()) {
                    previewLayer.setVisibility(View.VISIBLE);
                    sendButton.setVisibility(View.GONE);
                    previewAnimation.setAutoPlayUrl(Uri.fromFile(cacheFile), null);
                }
            }
        }
        // The lucky-gift toast for type 30 shows once, after which the stored flag turns it off.
        if (giftModel.getType() == 30 && LiveConfigs.shouldShowLuckyGiftToast()) {
            getManager().showToastLong(R.string.lucky_gift_toast);
            LiveConfigs.setShowLuckyGiftToast(false);
        }
        // Picking another item hides the combo button.
        if (comboHolder.isShowCombo()) {
            comboHolder.setLianfaVisibility(View.GONE);
        }
        Logger6.d(TAG, "onGiftItemClick model " + giftModel + " sendButtonKg " + sendOnSecondClick);
        selectedPackProModel = null;
        // A repeat tap sends only when sendOnSecondClick is on and multi mode is off or has at
        // least one receiver.
        if (selectedModel != null && selectedModel == giftModel && packBaseItem == packItem) {
            if (sendOnSecondClick && isSingleOrNoAuthorSelected()) {
                publicHolder.restoreNumber();
                sendGift();
                Logger6.d(TAG, "onGiftItemClick 同一个礼物点击了第二次 发送该礼物 " + selectedModel.toString());
            }
        } else {
            selectedModel = giftModel;
            packBaseItem = packItem;
            Logger6.d(TAG, "onGiftItemClick 记录 selectedModel" + selectedModel);
        }
        updateActivityBanner(giftModel);
        updateGiftTagView(giftModel);
    }

    /**
     * Landscape uses three columns and closes the panel; the diamond dialog is closed, and the
     * preview loses its header and is sized gift_width by the screen width.
     */
    @Override
    public void onLandscape() {
        super.onLandscape();
        LiveGiftPublicHolder holder = publicHolder;
        if (holder != null) {
            holder.setGiftFlags(RoomInfoManager.INSTANCE.isLandscapeLive(), true);
            publicHolder.setSpanCount(3);
            dismissPop();
        }
        if (multiBar != null) {
            multiBar.setVisibility(View.GONE);
        }
        updateLayoutSize();
        ReferenceUtil.release(new DiamondDialogEvent(false, 0L, 0L));
        updatePreviewSize(View.GONE, getManager().getDimenForPixSize(R.dimen.gift_width), AppDeviceUtils.getScreenWidth(getManager().getContext()));
    }

    /**
     * A room switch closes the panel and stops the combo.
     */
    @Override
    public void onLiveHouseRoomChange() {
        super.onLiveHouseRoomChange();
        Logger6.d(TAG, "onLiveHouseRoomChange gift holder = " + getAuthorInfo());
        dismiss();
        lianfaStop();
    }

    /**
     * Stores the new quantity and redraws the experience preview with it.
     */
    @Override
    public void onNumChanged(LiveNumberModel numberModel) {
        currentNumber = numberModel;
        showGiftExperienceViewIfCan();
    }

    /**
     * Entry items (balloon, turn table, first recharge, magic house, game coupon) clear the
     * selection, close the panel and open their feature. Props set the button to "use" and support
     * the repeat-tap send; other pack items read send.
     */
    @Override
    public void onPackListItemClick(@NonNull PackBaseModel packModel, int position) {
        Logger6.d(TAG, "onPackListItemClick reset selected model sendButtonKg " + sendOnSecondClick + " packItem " + packModel);
        if (packModel.isBalloonItem() || packModel.isTurnTableItem() || packModel.isFirstRechargeItem() || packModel.isMagicHouseItem() || packModel.isGameCouponItem()) {
            if (LiveRoomUtils.isContextInvalid(getManager().getContext())) return;
            selectedPackProModel = null;
            selectedModel = null;
            dismissPop();
            if (packModel.isBalloonItem()) {
                Logger6.d(TAG, "onPackListItemClick isBalloonItem ");
                sendEmptyMsg(4148);
            } else if (packModel.isFirstRechargeItem()) {
                openFirstRechargeGift();
            } else if (packModel.isMagicHouseItem()) {
                // Opens the magic house rules with no gift id, as enabled, in a new window.
                sendMsg(4075, APIConfigs.getH5EasterEggRuleUrl("", 1) + "&newwindow=1");
            } else if (packModel.isGameCouponItem()) {
                Logger6.d(TAG, "onPackListItemClick coupon item click");
                sendEmptyMsg(4545);
            } else if (packModel.isTurnTableItem()) {
                try {
                    Logger6.d(TAG, "onPackListItemClick turntable item click");
                    // The turn table opens through the room's turn table holder; failures are
                    // logged.
                    roomConfig.getBaseLiveDC().getTurnTableHolder().onTurntableIconClick();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (packModel instanceof PackProGridModel) {
                selectedModel = null;
                sendButton.setText(R.string.use);
                if (selectedPackProModel != null && selectedPackProModel == packModel) {
                    if (sendOnSecondClick) {
                        publicHolder.restoreNumber();
                        sendGift();
                        Logger6.d(TAG, "onPackListItemClick 同一个道具点击了第二次 发送该道具 " + selectedPackProModel.toString());
                    }
                } else {
                    selectedPackProModel = (PackProGridModel) packModel;
                    Logger6.d(TAG, "onPackListItemClick 第一次点击 记录 packItem " + packModel);
                }
                showGiftExperienceViewIfCan();
            } else {
                sendButton.setText(R.string.live_gift_send);
            }
            Logger6.d(TAG, "onPackListItemClick finish selectedPackProModel = " + selectedPackProModel);
        }
    }

    /**
     * Every page switch clears the pick. The tag entry and banner reset only when something was
     * picked. Entering the pack reloads receivers and selects the first seat; leaving it reloads
     * them and, when isShowOrWatch is true, clears the selection.
     */
    @Override
    public void onPageSwitch(int labelIndex, GiftLabelModel giftLabelModel) {
        boolean hadSelect = (selectedModel != null || selectedPackProModel != null);
        selectedModel = null;
        selectedPackProModel = null;
        if (hadSelect) {
            updateGiftTagView(null);
            updateActivityBanner(null);
        }
        showGiftExperienceViewIfCan();
        Logger6.d(TAG, "onPageSwitch showingPack = " + showingPack);
        if (giftLabelModel != null && giftLabelModel.isPackItem()) {
            updateAuthorList(getMultiModels());
            selectFirstAuthorOnly();
            showingPack = true;
            if (vipContainer != null && giftAllBtnBar != null && giftAllBtnBar.getVisibility() == View.VISIBLE)
                vipContainer.setVisibility(View.GONE);
            Logger6.d(TAG, "onPageSwitch updateAuthorList showing pack");
        } else if (showingPack) {
            showingPack = false;
            if (isShowOrWatch) {
                updateAuthorList(getMultiModels());
                clearAuthorSelection();
                Logger6.d(TAG, "onPageSwitch updateAuthorList author showing gift list");
            } else {
                updateAuthorList(getMultiModels());
            }
            // The VIP plate comes back after the pack only when there is no target and the style
            // is not OCC.
            if (sendToUid == 0L && vipContainer != null && !LiveRoomUtils.isOccStyle()) vipContainer.setVisibility(View.VISIBLE);
        }
        Logger6.d(TAG, "onPageSwitch giftLabelModel = " + giftLabelModel);
    }

    /**
     * Portrait uses four columns and closes the panel; the preview gets its header back at screen
     * width by 362 dp, and a pending first recharge sends message 4540.
     */
    @Override
    public void onPortrait() {
        super.onPortrait();
        LiveGiftPublicHolder holder = publicHolder;
        if (holder != null) {
            holder.setGiftFlags(RoomInfoManager.INSTANCE.isLandscapeLive(), false);
            publicHolder.setSpanCount(4);
            dismissPop();
        }
        updateLayoutSize();
        updatePreviewSize(View.VISIBLE, AppDeviceUtils.getScreenWidth(getManager().getContext()),
                PixelUtils.dip2px(getManager().getContext(), 362.0F));
        if (firstRechargePending) {
            getManager().sendMessage(getManager().obtainMessage(4540, new LiveFirstRechargeModel(2)));
        }
    }

    /**
     * Delivered on the main thread. The model is stored so the animation can run later if the
     * panel is hidden now.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileLevelUpdateEvent(LevelUpModel levelUpModel) {
        this.levelUpModel = levelUpModel;
        Logger6.d(TAG, "onProfileLevelUpdateEvent model " + levelUpModel.toString());
        showLevelUpAniIfCan();
        if (this.levelUpDescText != null) {
            this.levelUpDescText.setText(StringFormatter.format(getManager().getString(R.string.level_up_format),
                    Long.valueOf(levelUpModel.getNextExp() - levelUpModel.getExp())));
        }
    }

    /**
     * Only a profile for the current non-zero target matters: follow types 1 and 3 hide the follow
     * icon, and any other type shows it styled by country.
     */
    @Override
    public void onProfileResponse(ProfileModel profileModel) {
        if (profileModel != null) {
            Logger6.i("onProfileResponse " + profileModel.getUsername());
        }
        if (profileModel != null && sendToUid != 0L && profileModel.getUidLong() == sendToUid && profileModel.getUidLong() != 0L) {
            if (profileModel.getFollowType() != 1 && profileModel.getFollowType() != 3) {
                attentionIcon.setVisibility(View.VISIBLE);
                LiveConfigs.updateFollowIcon(attentionIcon, profileModel.getCountryCode());
            } else {
                attentionIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A new room hides the activity banner, clears the grid data and turns the balloon off.
     */
    @Override
    public void onRoomChange(LiveListModel liveListModel) {
        super.onRoomChange(liveListModel);
        if (activityFloatLayout != null) {
            activityFloatLayout.setVisibility(View.GONE);
        }
        publicHolder.clearData();
        setBalloonEnabled(false);
    }

    @Override
    public void onRoomInfoResponse(RoomInfoResponse response) {
        super.onRoomInfoResponse(response);
        publicHolder.onRoomInfoResponse(response);
    }

    /**
     * Closes any diamond dialog before passing the event to the grid.
     */
    @Override
    public void onShowFinish() {
        super.onShowFinish();
        postDiamondDialogDismiss();
        LiveGiftPublicHolder holder = publicHolder;
        if (holder != null) {
            holder.onShowFinish();
        }
    }

    /**
     * Echoes a successful purchase as local chat messages. The gift is resolved on the main thread
     * and the receivers are copied there, then the messages are built on a background thread.
     */
    public void sendGiftMsg(LiveGiftRequest giftRequest) {
        Logger6.d(TAG, "sendGiftMsg giftRequest = " + giftRequest);
        // Request type 5 resolves the gift from the grid's cache; others try the grid, then the
        // room.
        if (giftRequest.getRequestType() == 5) {
            this.lastSentGift = publicHolder.getCachedGift(giftRequest.getRequestGiftId());
            publicHolder.removeRequestedPackGift(giftRequest);
        } else {
            publicHolder.removeRequestedPackGift(giftRequest);
            this.lastSentGift = publicHolder.findGiftById(giftRequest.getRequestGiftId());
            if (lastSentGift == null) {
                lastSentGift = liveRoomContext.findGiftById(giftRequest.getRequestGiftId());
            }
        }
        // A pack send that left none of the item clears the pick and stops the combo.
        if (giftRequest.getRequestType() == 1 && giftRequest.getResponse() != null && this.packBaseItem != null && giftRequest.getResponse().getLeftAmount() == 0) {
            packBaseItem = null;
            selectedModel = null;
            lianfaStop();
            Logger6.d(TAG, "sendGiftMsg reset selectedModel");
        }
        // Falls back to a minimal model with the request's name and id; with neither, nothing is
        // echoed.
        if (lastSentGift == null && giftRequest.getGift() != null) {
            lastSentGift = new GiftModel();
            lastSentGift.setName(giftRequest.getGift().getName());
            lastSentGift.setGiftId(giftRequest.getGift().getGiftId());
            Logger6.d("giftPay", "sendGiftMsg click model is null use into gift info " + lastSentGift);
        }
        if (lastSentGift == null) {
            Logger6.d("giftPay", "sendGiftMsg click model is null " + giftRequest.getRequestGiftId());
            return;
        }

        final GiftModel sentGift = lastSentGift;
        // Snapshot, since the background task must not read selectedAuthors while the main thread
        // changes it.
        final List<LiveLianMaiModel> receivers = new ArrayList<>(selectedAuthors);
        TaskExecutor.getDefault().executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                long comboTimes = giftRequest.getResponse().getComboTimes();
                Logger6.d("giftAnimation", "sendGiftMsg 购买成功 本次连发数量 " + comboTimes);
                // Types 13 and 28 produce no local message.
                if (13 == sentGift.getType()) {
                    return;
                }
                if (28 == sentGift.getType()) {
                    return;
                }
                int selectNum = giftRequest.getSelectNum();
                // Type 9 echoes each gift listed in the response. With send-all active and a multi
                // send-all request, each listed gift with a receiver id goes to that receiver,
                // named from the snapshot; otherwise one message per listed gift.
                if (9 == sentGift.getType()) {
                    Logger6.d("giftAnimation", "sendGiftMsg 宝箱礼物 isSendAll = " + isSendingToAllSelected());
                    if (giftRequest.getResponse() != null && CommonUtils.isListNotEmpty(giftRequest.getResponse().getModels())) {
                        for (ReceiveGiftModel receiveModel : giftRequest.getResponse().getModels()) {
                            GiftModel cachedGift = publicHolder.findGiftById(receiveModel.getGiftId());
                            if (isSendingToAllSelected() && giftRequest.getMultiSendAllRequest() != null) {
                                if (receiveModel.getRid() > 0L) {
                                    String userName = "";
                                    for (BaseUpUserInfo itemModel : receivers) {
                                        if (receiveModel.getRid() == itemModel.getUid()) {
                                            userName = itemModel.getUserName();
                                            break;
                                        }
                                    }
                                    Message request = buildUserGiftToUserMessage(giftRequest, cachedGift != null ? cachedGift.getName() : "", giftRequest.getRequestGiftId(), receiveModel.getGiftId(), receiveModel.getAmount(), receiveModel.getAmount(), selectNum, giftRequest.getExtraJson(1), userName, receiveModel.getRid());
                                    Logger6.d(TAG, "sendGiftMsg request " + request);
                                    LiveGiftHolder.this.sendLocalGiftMessage(request, true);
                                } else {
                                    Logger6.d(TAG, "全麦打赏，宝箱爆出礼物，无接收者id。giftId=" + receiveModel.getGiftId());
                                }
                            } else {
                                Message request = buildUserGiftMessage(giftRequest, cachedGift != null ? cachedGift.getName() : "", giftRequest.getRequestGiftId(), receiveModel.getGiftId(), receiveModel.getAmount(), receiveModel.getAmount(), selectNum, giftRequest.getBusinessTypeJson());
                                LiveGiftHolder.this.sendLocalGiftMessage(request, giftRequest.isSendToOther());
                            }
                        }
                    } else if (isSendingToAllSelected() && giftRequest.isSendMultiGift()) {
                        List<Message> batchGiftMessages = buildBatchGiftMessages(giftRequest, giftRequest.getModel().getName(), 0L, giftRequest.getRequestGiftId(), selectNum, 0, selectNum, giftRequest.getBusinessTypeJson(), receivers);
                        if (AppUtils.isListNotEmpty(batchGiftMessages)) {
                            for (Message message : batchGiftMessages) {
                                LiveGiftHolder.this.sendLocalGiftMessage(message, true);
                            }
                        }
                    } else {
                        Message request = buildUserGiftMessage(giftRequest, giftRequest.getModel().getName(), 0L, giftRequest.getRequestGiftId(), selectNum, 0, selectNum, giftRequest.getBusinessTypeJson());
                        LiveGiftHolder.this.sendLocalGiftMessage(request, giftRequest.isSendToOther());
                    }
                } else if (giftRequest.getModel() != null) {
                    // Non-combo gifts other than type 24 and gifto gifts use the chosen number as
                    // their count.
                    if (!giftRequest.getModel().isCanCombo() && giftRequest.getModel().getType() != 24 && !giftRequest.getModel().isGifto()) {
                        Logger6.d("giftAnimation", "sendGiftMsg 其他礼物 selectNum = " + selectNum);
                        if (isSendingToAllSelected() && giftRequest.isSendMultiGift()) {
                            List<Message> batchGiftMessages = buildBatchGiftMessages(giftRequest, giftRequest.getModel().getName(), 0L, giftRequest.getRequestGiftId(), selectNum, 0, selectNum, giftRequest.getExtraJson(1), receivers);
                            if (AppUtils.isListNotEmpty(batchGiftMessages)) {
                                for (Message message : batchGiftMessages) {
                                    LiveGiftHolder.this.sendLocalGiftMessage(message, true);
                                }
                            }
                        } else {
                            Message request = buildUserGiftMessage(giftRequest, giftRequest.getModel().getName(), 0L, giftRequest.getRequestGiftId(), selectNum, 0, selectNum, giftRequest.getBusinessTypeJson());
                            LiveGiftHolder.this.sendLocalGiftMessage(request, giftRequest.isSendToOther());
                        }
                    } else {
                        // Combo gifts count every round: total = (max(comboTimes, 1) - 1) *
                        // selectNum + sendAmount. With 4 rounds of 10 this is 40; pack sends take
                        // sendAmount from the response.
                        int calcAmount = comboTimes < 1L ? 1 : (int) comboTimes;
                        int sendAmount;
                        if (giftRequest.getRequestType() == 1 && giftRequest.getPackSendRequest() != null) {
                            sendAmount = giftRequest.getResponse().getSendAmount();
                        } else {
                            sendAmount = selectNum;
                        }
                        int total = (calcAmount - 1) * selectNum + sendAmount;
                        Logger6.d("giftAnimation", "sendGiftMsg sendAmount = " + sendAmount);
                        if (isSendingToAllSelected() && giftRequest.isSendMultiGift()) {
                            List<Message> batchGiftMessages = buildBatchGiftMessages(giftRequest, giftRequest.getModel().getName(), 0L, giftRequest.getRequestGiftId(), total, sendAmount, 0, giftRequest.getExtraJson(1), receivers);
                            if (AppUtils.isListNotEmpty(batchGiftMessages)) {
                                for (Message message : batchGiftMessages) {
                                    LiveGiftHolder.this.sendLocalGiftMessage(message, true);
                                }
                            }
                        } else {
                            Message request = buildUserGiftMessage(giftRequest, giftRequest.getModel().getName(), 0L, giftRequest.getRequestGiftId(), total, sendAmount, 0, giftRequest.getBusinessTypeJson());
                            LiveGiftHolder.this.sendLocalGiftMessage(request, giftRequest.isSendToOther());
                        }
                    }
                }
            }
        });
    }

    /**
     * True only with a pack gift chosen, and then when the user is the room's author or has a
     * profile and self-gifting enabled.
     */
    public final boolean canSendGiftToSelf() {
        return isPackGiftChosen() && (LiveConfigs.getMyUid() == getAuthorUid() || LiveConfigs.getCurrentProfile() != null && LiveConfigs.isSelfGiftEnabled());
    }

    /**
     * Echoes each web purchase whose gift is known, with its combo count and red packets; unknown
     * ids are skipped.
     */
    public void sendWebGiftResponses(List<GiftWebResponse> webResponseList) {
        if (AppUtils.isListNotEmpty(webResponseList)) {
            for (GiftWebResponse giftWebResponse : webResponseList) {
                GiftModel giftModel = publicHolder.findGiftById(giftWebResponse.getGiftId());
                if (giftModel != null) {
                    ConnectorUser.UserGift gift = ConnectorUser.UserGift.newBuilder()
                            .setGiftId((int) giftWebResponse.getGiftId())
                            .setSendGiftId(giftWebResponse.getGiftId())
                            .setGiftName(giftModel.getName())
                            .setTransactionId(giftWebResponse.getTransactionId())
                            .setMoney(giftModel.getPrice())
                            .setNumContinuous(giftWebResponse.getComboTimes())
                            .setGiftAmount(1)
                            .setSendGiftAmount(1)
                            .addAllRedPackets(giftWebResponse.getRedPackList())
                            .setIsContinuous(giftModel.isCanCombo())
                            .build();
                    sendLocalGiftMessage(gift, false);
                }
            }
        }
    }

    /**
     * Starts decor zip downloads for decor gifts, only when the room context is a LiveShowHolder.
     * Labels with child labels are walked through their children, and the continue skips the
     * parent's own list.
     */
    public final void preloadDecorZips() {
        // A copy: the main thread rebuilds the labels while this runs on the io pool.
        for (GiftLabelModel model : new ArrayList<>(publicHolder.getGiftLabels())) {
            if (model.hasChildLabels()) {
                for (GiftLabelModel item : model.getLabels()) {
                    List<GiftModel> giftModels = item.getGiftModels();
                    if (CommonUtils.isListNotEmpty(giftModels)) {
                        for (GiftModel g : giftModels) {
                            if (g instanceof DecorGiftModel && liveRoomContext instanceof LiveShowHolder) {
                                GiftResourceUtils.INSTANCE.dealDecorZipDownload(g);
                            }
                        }
                    }
                }
                continue;
            }
            List<GiftModel> giftModels = model.getGiftModels();
            if (CommonUtils.isListNotEmpty(giftModels)) {
                for (GiftModel g : giftModels) {
                    if (g instanceof DecorGiftModel && liveRoomContext instanceof LiveShowHolder) {
                        GiftResourceUtils.INSTANCE.dealDecorZipDownload(g);
                    }
                }
            }
        }
    }

    /**
     * Wraps the message with the sender's user info and hands it to the room as a local,
     * non-server message through message 1017; to-other sends use type 44 instead of 1.
     */
    public void sendLocalGiftMessage(Message message, boolean sendToOther) {
        Constant.UserInfo userInfo = LiveConfigs.buildUserInfo(getCurrentUserRoomInfo());
        LiveMsgModel liveMsgModel = new LiveMsgModel(1);
        if (sendToOther) {
            liveMsgModel.setType(44);
        }
        liveMsgModel.setGMessage(com.ixdevex.garuda.chatroom.proto.Message.GMessage.newBuilder().setUserInfo(userInfo).build());
        liveMsgModel.setMessage(message);
        liveMsgModel.setServerMsg(false);
        getManager().sendMessage(getManager().obtainMessage(1017, liveMsgModel));
        Logger6.d(TAG, "sendLocalGiftMsg " + message.toString());
    }

    /**
     * Tears down the session: the combo holder is released, the grid's selection is cleared if one
     * exists, the target becomes lastSendUid, and the panel closes with send disabled. The
     * fans-group bridge is unregistered; setRoomInfo clears released again.
     */
    @Override
    public void release() {
        super.release();
        released = true;
        LiveGiftLianHolder lianHolder = liveGiftLianHolder;
        if (lianHolder != null) {
            lianHolder.release();
        }
        if (selectedModel != null) {
            publicHolder.resetStatus();
        }
        resetSendToOtherData();
        lianfaStop();
        dismiss();
        TextView button = sendButton;
        if (button != null) {
            button.setEnabled(false);
        }
        selectedModel = null;
        selectedPackProModel = null;
        fansGroupGiftRequest = null;
        FansGroupGiftConstant.INSTANCE.setGiftRequestInterface(null);
    }

    /**
     * Same decor download rule as preloadDecorZips, for one list; a null or empty list does
     * nothing.
     */
    public final void downloadDecorZipsFor(List<GiftModel> giftModels) {
        if (CommonUtils.isListEmpty(giftModels)) return;
        for (GiftModel g : giftModels) {
            if (g instanceof DecorGiftModel && liveRoomContext instanceof LiveShowHolder) {
                GiftResourceUtils.INSTANCE.dealDecorZipDownload(g);
            }
        }
    }

    /**
     * The gold flag is checked after the to-other flag, so a gold gift is always type 60.
     */
    public void sendLocalGiftMessageEx(Message message, boolean sendToOther, boolean isGoldGift) {
        Constant.UserInfo userInfo = LiveConfigs.buildUserInfo(getCurrentUserRoomInfo());
        LiveMsgModel liveMsgModel = new LiveMsgModel(1);
        if (sendToOther) {
            liveMsgModel.setType(44);
        }
        if (isGoldGift) {
            liveMsgModel.setType(60);
        }
        liveMsgModel.setGMessage(com.ixdevex.garuda.chatroom.proto.Message.GMessage.newBuilder().setUserInfo(userInfo).build());
        liveMsgModel.setMessage(message);
        liveMsgModel.setServerMsg(false);
        getManager().sendMessage(getManager().obtainMessage(1017, liveMsgModel));
        Logger6.d(TAG, "sendLocalGiftMsg " + message.toString());
    }

    /**
     * Sends the current selection. A single selected author in multi mode becomes the send target
     * first. Store and special gifts buy directly, and pack items go through sendPackGift. Every
     * path closes the panel and logs the value.
     */
    public void sendGift() {
        // -1 marks that no price was found; it is still reported below.
        int diamond = -1;
        try {
            if (publicHolder != null) {
                Logger6.d(TAG, "sendGift isNormalStoreGiftSelected = " + publicHolder.isNormalStoreGiftSelected() + " ,isPackGiftSelected = " + publicHolder.isPackSelected() + " ,isDecorStoreGiftSelected = " + publicHolder.isSpecialGiftSelected());
            }
            int count = 1;
            // A single selected receiver in multi mode becomes the send target and the session, so
            // the send goes to that user.
            if (isMultiSelectEnabled() && selectedAuthors.size() == 1) {
                long uid = selectedAuthors.get(0).getUid();
                publicHolder.setSessionId(uid);
                sendToUid = uid;
                sendToUserName = selectedAuthors.get(0).getUserName();
                lastSendUid = sendToUid;
            }
            if (publicHolder.isNormalStoreGiftSelected()) {
                StatisticsManager.onGlobalEvent(new RequestConfig(getManager().getContext(), "e_fb_giving_present"));
                // When authentication is needed, no purchase runs, but the panel still closes and
                // the value is reported.
                if (!AuthenticationUtilKt.needAuth(getManager().getContext())) {
                    buyGift();
                    showLianfaViewIfCanCombo(publicHolder.getSelectedGift());
                }
                if (publicHolder.getSelectedGift() != null) {
                    diamond = publicHolder.getSelectedGift().getPrice();
                }
            } else if (publicHolder.isPackSelected()) {
                PackBaseModel baseModel = getSelectedPackModel();
                if (baseModel instanceof PackGiftModel && ((PackGiftModel) baseModel).giftModel != null) {
                    diamond = ((PackGiftModel) baseModel).giftModel.getPrice();
                }
                Logger6.d(TAG, "sendGift baseModel = " + baseModel);
                if (baseModel == null) return;
                if (baseModel.getGiftId() == 830025 || baseModel.getGiftId() == 830026 || baseModel.getGiftId() == 830027) {
                    ClientStatisticsReporter.INSTANCE.saveEvent("action_live_gift_lucky_expend", Integer.valueOf(baseModel.getGiftId()), baseModel.getAmount());
                }
                if (!AuthenticationUtilKt.needAuth(getManager().getContext())) {
                    if (baseModel instanceof PackGiftModel) {
                        if (((PackGiftModel) baseModel).getGiftModel() == null) return;
                        // Pack gifts of type 31 go only to the author; with a different target a
                        // toast is shown and nothing is sent.
                        if (((PackGiftModel) baseModel).getGiftModel().getType() == 31 && getRid() != getAuthorUid()) {
                            getManager().showToastShort(R.string.send_host_only_hint);
                            return;
                        }
                    }
                    // Input gifts open their own flow with message 4145 and their func code.
                    if (baseModel.isInputGift()) {
                        Logger6.d(TAG, "sendGift isInputGift getFunCode= " + baseModel.getFunCode() + " ,baseModel = " + baseModel);
                        sendMsg(4145, Integer.valueOf(baseModel.getFunCode()));
                    } else if (isMultiSelectEnabled() && showSendAllHint && getSelectedAuthorCount() > 1) {
                        getManager().showAlert(R.string.hint, R.string.pack_multi_all_hint, R.string.cancel, R.string.ok, null, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                publicHolder.sendPackGift();
                                showLianfaViewIfCanCombo(getSelectedPackModel());
                                dialog.dismiss();
                            }
                        });
                        LiveConfigs.setPackMultiAllHintShown();
                        showSendAllHint = false;
                    } else {
                        publicHolder.sendPackGift();
                        showLianfaViewIfCanCombo(getSelectedPackModel());
                    }
                }
            } else if (publicHolder.isSpecialGiftSelected()) {
                if (!AuthenticationUtilKt.needAuth(getManager().getContext())) {
                    StatisticsManager.reportEventByCountry(getManager().getContext(), "chatroom_gift_dressup_click");
                    buyGift();
                    resetSendToOtherData();
                }
                if (publicHolder.getSelectedGift() != null) {
                    diamond = publicHolder.getSelectedGift().getPrice();
                }
            }
            // The early returns above skip this, so the panel stays open in those cases.
            dismissPop();
            LiveNumberModel number = currentNumber;
            // A quantity below 1 or none counts as 1.
            if (number != null && number.amount >= 1) {
                count = number.amount;
            }
            // Reported value = price * count / 72 with two decimals and English symbols, so the
            // separator is a dot in any locale: price 360 and count 3 give "15.00".
            StatisticsManager.reportGiftSend(
                    new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
                            .format((float) diamond * count / 72.0F));
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
            Logger6.d(TAG, "sendGift error = " + e);
        }
    }

    /**
     * A null model is ignored. Otherwise the room's flags reach the grid: money hidden, gift
     * scene, diamond mode, orientation flags, decor support, and the multi or avatar mode. The
     * non-OCC backgrounds are applied once the views exist.
     */
    @Override
    public void setCurrentUserRoomInfo(RoomInfoModel model) {
        super.setCurrentUserRoomInfo(model);
        if (model != null) {
            publicHolder.setMoneyHidden(isPermanentLive());
            publicHolder.setSelectedIndex(model.getGiftScene());
            publicHolder.setDiamondGiftMode(isChatGptLiveRoom());
            updateLayoutSize();
            publicHolder.setGiftFlags(RoomInfoManager.INSTANCE.isLandscapeLive(), isLandscape());
            Logger6.d(TAG, "setCurrentUserRoomInfo isDressingFlag = " + model.isDressingFlag() + " ,isVoiceLive = " + model.isVoiceLive());
            // When isShowOrWatch is true, decor support comes from the global dressing setting,
            // otherwise from the room's dressing flag; voice rooms never support it.
            if (isShowOrWatch) {
                publicHolder.setDecorSupported(LiveRoomUtils.isDressingEnabled() && !model.isVoiceLive());
            } else {
                publicHolder.setDecorSupported(model.isDressingFlag() && !model.isVoiceLive());
            }
            // Only one of the two modes is set, and only to true; neither is set back to false
            // here.
            if (isMultiLiveRoom()) {
                publicHolder.setMultiLiveRoom(true);
            } else if (isAvatarLiveRoomCanSendAll()) {
                publicHolder.setAvatarLiveRoom(true);
            }
            publicHolder.setVoiceLive(isVoiceLive());
            publicHolder.setFullScreenGift(RoomInfoManager.INSTANCE.isGameModeRoom());
            publicHolder.setCurrentUserRoomInfo(model);
            try {
                int listBgColor = R.color.live_gift_list_bg;
                if (!LiveRoomUtils.isOccStyle()) {
                    if (sendOtherLayout != null && vipContainer != null) {
                        sendOtherLayout.setBackgroundResource(R.mipmap.gift_name_plate_bg);
                        vipContainer.setBackgroundResource(R.mipmap.gift_vip_plate_bg);
                    }
                    if (giftLayout != null)
                        giftLayout.setBackgroundColor(getManager().getColor(listBgColor));
                    if (levelLayout != null)
                        levelLayout.setBackgroundColor(getManager().getColor(listBgColor));
                    if (multiBar != null)
                        multiBar.setBackgroundColor(getManager().getColor(listBgColor));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A new room clears the released flag and moves the pager back to the first page.
     */
    @Override
    public void setRoomInfo(RoomModel infoModel) {
        super.setRoomInfo(infoModel);
        updateViews();
        try {
            LiveGiftPublicHolder holder = publicHolder;
            if (holder != null) {
                holder.setRoomId(RoomInfoManager.INSTANCE.getRoomId());
                if (released) {
                    released = false;
                }
                if (publicHolder.getGiftViewPager() != null) {
                    publicHolder.getGiftViewPager().setCurrentItem(0, false);
                }
            }
        } catch (Exception e) {
            Logger6.e(e);
        }
    }

    /**
     * Fills the request's target from this holder; the send-to-other flag is taken from the grid
     * holder's guardIgnored field.
     */
    @Override
    public void setSendToOtherData(LiveGiftRequest giftRequest) {
        if (giftRequest != null) {
            giftRequest.setSendToOther(publicHolder.guardIgnored);
            giftRequest.setSendToUid(sendToUid);
            giftRequest.setSendToUserName(sendToUserName);
        }
    }

    /**
     * When isShowOrWatch is false, the guide layouts are looked up from rootView, so initViews
     * must have run.
     */
    @Override
    public void setShowOrWatch(boolean showOrWatch) {
        super.setShowOrWatch(showOrWatch);
        publicHolder.setShowOrWatch(showOrWatch);
        if (!isShowOrWatch) {
            guideClickLayout = rootView.findViewById(R.id.llGiftGuideClick);
            guideSendLayout = rootView.findViewById(R.id.llGiftGuideSend);
        }
    }

    /**
     * The send button's end margin uses a smaller dimension in landscape than in portrait.
     */
    @Override
    public void setViewVisibilityOnOrientationChanged(int orientation) {
        super.setViewVisibilityOnOrientationChanged(orientation);
        TextView button = sendButton;
        if (button != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) button.getLayoutParams();
            if (isLandscape()) {
                layoutParams.setMarginEnd(getManager().getDimenForPixSize(R.dimen.tendp));
                layoutParams.rightMargin = getManager().getDimenForPixSize(R.dimen.tendp);
            } else {
                layoutParams.setMarginEnd(getManager().getDimenForPixSize(R.dimen.fifteen_dp));
                layoutParams.rightMargin = getManager().getDimenForPixSize(R.dimen.fifteen_dp);
            }
        }
    }

    /**
     * Back-press handling: visible guides are hidden and the press consumed; an open panel is
     * closed and the press consumed; otherwise the base class decides.
     */
    @Override
    public boolean shouldTakePress() {
        if (guideClickLayout == null || guideClickLayout.getVisibility() != View.VISIBLE) {
            if (guideSendLayout == null || guideSendLayout.getVisibility() != View.VISIBLE) {
                if (giftLayout != null) {
                    Logger6.d(TAG, "shouldTakePress rlGift VISIBLE = " + (giftLayout.getVisibility() == View.VISIBLE));
                }
                if (giftLayout != null && giftLayout.getVisibility() == View.VISIBLE) {
                    dismiss();
                    return true;
                }
                return super.shouldTakePress();
            }
        }
        guideClickLayout.setVisibility(View.GONE);
        guideSendLayout.setVisibility(View.GONE);
        return true;
    }

    /**
     * Shows the combo button for a combo gift, or for a pack gift whose room gift allows combos
     * and still has items left. Otherwise the combo does not show and the target is cleared into
     * lastSendUid.
     */
    public void showLianfaViewIfCanCombo(Object itemModel) {
        if (itemModel == null) return;
        boolean needLian = false;
        if (itemModel instanceof GiftModel) {
            needLian = ((GiftModel) itemModel).canCombo;
        } else if (itemModel instanceof PackGiftModel) {
            PackGiftModel packGiftModel = (PackGiftModel) itemModel;
            int amount = packGiftModel.getAmount();
            GiftModel giftModel = liveRoomContext.getGiftMap().get(packGiftModel.getGiftId());
            if (giftModel != null && giftModel.canCombo && amount > 0) {
                needLian = true;
            }
        }
        if (needLian) {
            comboHolder.showCombo();
            StatisticsManager.onEvent("chatroom_mall_more_shown");
        } else {
            resetSendToOtherData();
        }
    }

    /**
     * Shows the send guide; its button sends the selected gift, and tapping the guide only hides
     * it.
     */
    public void showSendGiftHintPop() {
        if (guideSendLayout == null) {
            guideSendLayout = rootView.findViewById(R.id.llGiftGuideSend);
            bindGuideDismiss(guideSendLayout);
        }
        Button btnSendGift = (Button) rootView.findViewById(R.id.btnSendGiftHint);
        guideSendLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View v) {
                super.onClicked(v);
                guideSendLayout.setVisibility(View.GONE);
            }
        });
        btnSendGift.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View v) {
                super.onClicked(v);
                guideSendLayout.setVisibility(View.GONE);
                sendGift();
            }
        });
        StatisticsManager.onEvent("chatroom_gift_giude3_shown");
        guideSendLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Receivers are copied so the selected list and the strip's list do not share objects;
     * copy2Model fills the copy.
     */
    public final LiveLianMaiModel copyAuthorModel(LiveLianMaiModel author) {
        LiveLianMaiModel liveLianMaiModel = new LiveLianMaiModel();
        author.copy2Model(liveLianMaiModel);
        return liveLianMaiModel;
    }

    /**
     * Before inflation there is no preview layer and nothing changes.
     */
    public final void updatePreviewSize(int visibility, int width, int height) {
        View layer = this.previewLayer;
        if (layer != null) {
            layer.findViewById(R.id.previewHeader).setVisibility(visibility);
            ViewGroup.LayoutParams layoutParams = this.previewLayer.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            this.previewLayer.setLayoutParams(layoutParams);
        }
    }

    /**
     * Stores the free-gift ring and gives it colours and stroke; updateFreeGiftProgress and
     * resetFreeGiftData need it bound.
     */
    public void bindFreeGiftProgress(CircleProgressView courseProgress) {
        freeGiftProgress = courseProgress;
        courseProgress.setColor(getManager().getColor(R.color.gift_circle));
        courseProgress.setCircleBgColor(getManager().getColor(R.color.white_20));
        courseProgress.setStroke(PixelUtils.getDimensionPixelSize(getManager().getContext(), R.dimen.live_gift_circle_stroke));
    }

    /**
     * The pack item ran out: a system toast shows and the combo stops.
     */
    @Override
    public void updatePackAmount() {
        getManager().showToastSys(R.string.pack_gift_sent_out);
        lianfaStop();
    }

    /**
     * Same clearing as onPageSwitch for sub-tabs, without the receiver changes.
     */
    @Override
    public void onChildPageSwitch(int childPage, GiftLabelModel childLabelModel) {
        boolean hadSelect = (selectedModel != null || selectedPackProModel != null);
        selectedModel = null;
        selectedPackProModel = null;
        if (hadSelect) {
            updateGiftTagView(null);
            updateActivityBanner(null);
        }
        showGiftExperienceViewIfCan();
        Logger6.d(TAG, "onChildPageSwitch childPage = " + childPage + " ,childLabelModel = " + childLabelModel);
    }

    /**
     * Stores the repeat-tap setting, passes the list to the grid and shows or hides the magic
     * house entry; a missing flag counts as false.
     */
    public void onGiftListResponse(GiftListResponse response) {
        sendOnSecondClick = response.isSendButtonKg();
        publicHolder.setGiftListResponse(response);
        Boolean isCanShowMagicHouses = response.isCanShowMagicHouses;
        updateMagicHouseEntry(isCanShowMagicHouses != null && isCanShowMagicHouses);
    }

    public void updateGiftList(List<GiftModel> giftModels) {
        LiveGiftPublicHolder holder = publicHolder;
        if (holder != null) {
            holder.setCachedGiftModels(giftModels);
        }
    }

    public void updateGiftArray(LongSparseArray<GiftModel> giftArray) {
        LiveGiftPublicHolder holder = publicHolder;
        if (holder != null) {
            holder.mergeGiftModels(giftArray);
        }
    }

    public void updateGiftCategory(String moneyKey) {
        LiveGiftPublicHolder holder = publicHolder;
        if (holder != null) {
            holder.setMoneyText(moneyKey);
        }
    }

    /**
     * Both grid updates below are delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftDownloadFailEvent event) {
        publicHolder.onGiftDownloadFail(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LockGiftUpdateEvent event) {
        publicHolder.updateLockGiftStatus(event);
    }

    /**
     * Type 1 asks the room for the pack list again through message 2034.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(RefreshFromH5 refreshFromH5) {
        Logger6.d(TAG, "onEvent RefreshFromH5 = " + refreshFromH5);
        if (refreshFromH5.getType() == 1) {
            getManager().sendEmptyMessage(2034);
            Logger6.d(TAG, "onEvent RefreshFromH5 request pack list");
        }
    }

    /**
     * After a recharge the first-recharge badge goes away, the charge link shows, the tabs redraw
     * without the badge and the first-recharge grid leaves the pack.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventNames eventNames) {
        if (eventNames.getText().equals("RECHARGE_SUCCESS")) {
            showFirstRechargeBadge = false;
            if (chargeLinkLayout != null) {
                chargeLinkLayout.setVisibility(View.VISIBLE);
            }
            refreshTabs();
            publicHolder.removePackGiftById("grid_id_first_recharge");
        }
    }

    /**
     * Switches the pager to the pack page, which the real tab cannot receive because it is
     * invisible.
     */
    private void onPackTabClick(int labelIndex, View v) {
        publicHolder.setCurrentPage(labelIndex, true);
    }

    public GiftModel getDefaultGift() {
        return publicHolder.getSelectedGift();
    }

    /**
     * Runs after layout so the tab views exist; each tab is sized to its custom view plus
     * twenty_dp, with marginMean on both sides. A renamed private field is caught and the tabs
     * keep their default widths.
     */
    public void adjustTabWidths(@NonNull TabLayout tabLayout, int marginMean) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // TabLayout keeps its tab views in a private container; resize each tab to fit its custom view
                    Field tabStrip = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                    tabStrip.setAccessible(true);
                    LinearLayout llTab = (LinearLayout) tabStrip.get(tabLayout);
                    for (int i = 0; i < llTab.getChildCount(); i++) {
                        View child = llTab.getChildAt(i);
                        Field tabView = child.getClass().getDeclaredField("customView");
                        tabView.setAccessible(true);
                        View customView = (View) tabView.get(child);
                        customView.measure(0, 0);
                        int width = customView.getMeasuredWidth() + getManager().getDimenForPixSize(R.dimen.twenty_dp);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                        params.width = width;
                        params.rightMargin = params.leftMargin = marginMean;
                        child.setLayoutParams(params);
                        child.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Lets the grid holder update the balance from the request and its JSON.
     */
    public void applyGiftRequestJson(LiveGiftRequest giftRequest, String json) {
        publicHolder.updateMoneyFromRequest(giftRequest, json);
    }

    public void setLiveGiftLianHolder(LiveGiftLianHolder lianHolder) {
        liveGiftLianHolder = lianHolder;
    }

    /**
     * True when multi mode is off or at least one receiver is selected.
     */
    public boolean isSingleOrNoAuthorSelected() {
        return !isMultiSelectEnabled() || AppUtils.isListNotEmpty(selectedAuthors);
    }

    /**
     * The tag is prefixed before it reaches the grid holder.
     */
    public void setMoneyWithTag(long money, String tag) {
        publicHolder.setMoney(money, "setMoney_" + tag);
    }

    /**
     * The names the room (BaseLiveDc) calls: a new diamond balance, a bought gift's messages, the
     * gifto balance text and the too-low balance.
     */
    public void updateDiamond(long diamond, String from) {
        setMoneyWithTag(diamond, from);
    }

    /**
     * The local messages are sent before the grid holder handles the purchase response.
     */
    public void onGiftSendSuccess(LiveGiftRequest giftRequest) {
        sendGiftMsg(giftRequest);
        publicHolder.onBuyResponse(giftRequest);
    }

    public void updateGtoBalance(String gtoBalance) {
        updateGiftCategory(gtoBalance);
    }

    /**
     * The watch page hands on the diamond balance it was told (LIVE_REFRESH_DIAMOND) under this
     * name.
     */
    public void reportWatchTime(long diamond, String from) {
        updateDiamond(diamond, from);
    }

    /**
     * The share red packet's gift (id 1014), which the room buys when a share packet is chosen.
     */
    public GiftModel getGiftModel() {
        return publicHolder.findGiftById(1014);
    }

    /**
     * Makes the given gift (the fans group's exclusive gift after its task) the panel's selection.
     */
    public void updateSelectedGift(GiftModel giftModel) {
        selectedModel = giftModel;
        publicHolder.setSelectedGift(giftModel);
        updateGiftTagView(giftModel);
    }

    /**
     * A gold gift's purchase limit changed; its item is drawn again.
     */
    public void refreshGoldGiftList() {
        publicHolder.reloadGifts();
    }

    /**
     * The pack gift that was sent has expired: the combo stops and its grid leaves the pack.
     */
    public void onPackGiftExpired(LiveGiftRequest request) {
        lianfaStop();
        if (request != null && request.getPackRequest() != null) {
            publicHolder.removePackGiftById(request.getPackRequest().getGridId());
        }
        getManager().showToastShort(R.string.my_pack_expired);
    }

    /**
     * The panel is refreshed once the current frame's work is done.
     */
    public void delayedRefresh() {
        getManager().post(this::refreshGiftPanel);
    }

    /**
     * Shows the count on the panel's number text.
     */
    public void refreshGiftCount(int count) {
        // The number text exists only after the grid's views are bound.
        if (publicHolder.amountText != null) {
            publicHolder.amountText.setText(String.valueOf(count));
        }
    }

    /**
     * Too few diamonds: the diamond page opens with the given pay source. currencyType and
     * fromGame go to the log only.
     */
    public void showRechargeDialog(int currencyType, int payFrom, boolean fromGame) {
        Logger6.d(TAG, "showRechargeDialog currencyType = " + currencyType + " ,payFrom = " + payFrom + " ,fromGame = " + fromGame);
        LiveJumpHelper.openDiamondWithEventAndSource(getManager().getContext(), "", payFrom);
    }

    /**
     * The balloon game opened or closed: its grid joins or leaves the pack.
     */
    public void setGameOpen(boolean isOpen) {
        setBalloonEnabled(isOpen);
    }

    /**
     * Shows the diamond dialog for the gift that could not be bought.
     */
    public void onMoneyNotEnough(long giftId) {
        postDiamondDialogEvent(giftId);
    }

    /**
     * True when multi mode is on and no prop is chosen; the receiver count is not checked here.
     */
    public boolean isSendingToAllSelected() {
        return isMultiSelectEnabled() && isPackNotSelected();
    }

    /**
     * Needs bindViews to have run.
     */
    public void setSendNumsVisibility(int visibility) {
        sendNumsLayout.setVisibility(visibility);
    }

    public boolean isMultiSelectEnabled() {
        return multiSelectEnabled;
    }

    public void setSendToUid(long sendToUid) {
        this.sendToUid = sendToUid;
    }

    /**
     * Send-all is active and more than one receiver is selected.
     */
    public boolean hasMultipleSelected() {
        return isSendingToAllSelected() && getSelectedAuthors().size() > 1;
    }

    /**
     * Hides the guide when it is tapped while visible.
     */
    public void bindGuideDismiss(View guideLayout) {
        guideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getVisibility() == View.VISIBLE) {
                    v.setVisibility(View.GONE);
                }
            }
        });
    }

    public boolean hasSendToOtherTarget() {
        return sendToUid != 0L;
    }

    public boolean isPopVisible() {
        return giftLayout != null && giftLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * False before the grid holder exists or when no pack entry is selected.
     */
    public final boolean isPackGiftChosen() {
        LiveGiftPublicHolder holder = publicHolder;
        return holder != null && holder.isPackSelected();
    }

    /**
     * Passes isShowOrWatch to the grid holder again 80 ms later.
     */
    public void onDialogSendOthers() {
        getManager().postDelayed(new Runnable() {
            @Override
            public void run() {
                publicHolder.setShowOrWatch(isShowOrWatch);
            }
        }, 80L);
    }

    public void onComboEnd() {
        publicHolder.onComboFinished();
    }

    public void onMultiModelsUpdate(List<LiveLianMaiModel> list) {
        updateAuthorList(list);
    }

    @Override
    public boolean canRegisterEventBus() {
        return true;
    }

    public void applyGiftRequest(LiveGiftRequest giftRequest) {
        publicHolder.sendGiftRequest2(giftRequest);
    }

    public LiveGiftPublicHolder getGiftPublicHolder() {
        return publicHolder;
    }

    /**
     * The send-to-other target when set, else the room's author.
     */
    @Override
    public long getRid() {
        long uid = this.sendToUid;
        return uid == 0L ? getAuthorUid() : uid;
    }

    /**
     * Needs comboHolder, which initViews creates.
     */
    public void lianfaStop() {
        comboHolder.stopCombo();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    /**
     * When a level-up animation finishes, the preview is redrawn from the new progress.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        showGiftExperienceViewIfCan();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onFreeGiftRefresh(GiftModel giftModel) {
        updateFreeGiftProgress(giftModel);
    }

    public void onGiftDownloadEvent(GiftDownloadEvent event) {
        publicHolder.onGiftDownloadEvent(event);
    }

    @Override
    public void onStoreListItemClick(GiftModel defaultGift, int position) {
    }

    /**
     * True while no prop is chosen; a chosen pack gift still counts as not selected here.
     */
    public boolean isPackNotSelected() {
        return selectedPackProModel == null;
    }

    /**
     * Needs bindFreeGiftProgress to have set the ring.
     */
    @Override
    public void resetFreeGiftData(GiftModel giftModel) {
        freeGiftProgress.setColor(giftModel.getFreeColor(getManager().getContext()));
    }

    public void resetNum() {
        publicHolder.resetNum();
    }

    /**
     * Wraps the room info into a RoomModel and goes through setRoomInfo.
     */
    public void setInfoModel(RoomInfoModel currentUserRoomInfo) {
        setRoomInfo(new RoomModel(currentUserRoomInfo));
    }

    public void setMoneyLeft() {
        publicHolder.setMoneyLeft();
    }

    public void setOnGiftPopListener(GiftPopListener listener) {
        giftPopListener = listener;
    }

    @Override
    public void showOrHide(boolean isShow) {
    }

    public View getMultiBar() {
        return multiBar;
    }

    public View getAllBarLayout() {
        return giftAllBtnBar;
    }

    @Override
    public View getFirstBarView() {
        return giftAllBtnBar;
    }

    @Override
    public View getSecondBarView() {
        return multiBar;
    }

    public View getGiftLayout() {
        return giftLayout;
    }

    public void updateViews() {
    }

    public List<LiveLianMaiModel> getSelectedAuthors() {
        return selectedAuthors;
    }

    public int getSelectedAuthorCount() {
        return selectedAuthors.size();
    }

    public PackBaseModel getSelectedPackModel() {
        return publicHolder.getSelectedPackModel();
    }

    /**
     * Told by the grid holder when the charge link area should show or hide; used in the
     * constructor.
     */
    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    /**
     * A gift of show type 4 gets no animation: the sender's avatar and the gift's small picture
     * show side by side in the middle of the room for three seconds, then fade out.
     */
    public void showSmallGift(String userIcon, String giftPicUrl) {
        // Without the room's frame layout nothing is shown.
        final ViewGroup roomLayout = liveRoomContext.liveFrameLayout;
        if (roomLayout == null) {
            return;
        }
        // Both images are 40 dp squares side by side, centred in the room layout.
        int size = PixelUtils.dip2px(getManager().getContext(), 40.0F);
        final LinearLayout smallGiftView = new LinearLayout(getManager().getContext());
        smallGiftView.setGravity(Gravity.CENTER_VERTICAL);
        PPImageView avatarView = new PPImageView(getManager().getContext());
        avatarView.setImageURI(userIcon);
        smallGiftView.addView(avatarView, new LinearLayout.LayoutParams(size, size));
        PPImageView giftView = new PPImageView(getManager().getContext());
        giftView.setImageURI(giftPicUrl);
        smallGiftView.addView(giftView, new LinearLayout.LayoutParams(size, size));
        roomLayout.addView(smallGiftView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // After 3000 ms the view fades over 300 ms and is then removed, so repeated calls do not
        // pile up views.
        smallGiftView.animate().alpha(0f).setStartDelay(3000).setDuration(300)
                .withEndAction(() -> roomLayout.removeView(smallGiftView));
    }
}
