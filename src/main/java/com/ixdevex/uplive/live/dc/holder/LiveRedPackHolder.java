/*
 * Queues red packets from chat messages and room config, shows one claim popup at a time and sends
 * the claim, and tracks anniversary treasure boxes with their progress icon and bless cards.
 * Packets enter normalRedPackets, delayRedPackets or delayGiftPackets through addRedPacket; a show
 * method moves one into currentRedPack, takeCurrentRedPack sends message 2020, and
 * onRedPackTakeResponse shows the result. Closing a popup calls showRedPacketTakePop again, which
 * chains queued packets. One timer task drives countDownRedPacks for delay packets, boxes and
 * icons, and cancels itself when nothing is left. initViews must run first, because it creates
 * normalRedPackets, which has no lazy getter.
 */
package com.ixdevex.uplive.live.dc.holder;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.LongSparseArray;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.extend.UserRedpacketMsg;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.BasePacket;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.LiveAttentionResponse;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.LiveRedPackRequest;
import com.ixdevex.uplive.live.model.LiveRedPacket;
import com.ixdevex.uplive.live.model.RedPackModel;
import com.ixdevex.uplive.live.model.RedPacketResponse;
import com.ixdevex.uplive.live.model.RoomConfigInfoModel;
import com.ixdevex.uplive.live.model.RoomInfoResponse;
import com.ixdevex.uplive.live.model.json.ActivatedBox;
import com.ixdevex.uplive.live.model.json.AnniversaryBox;
import com.ixdevex.uplive.live.model.json.AnniversaryProgressMsg;
import com.ixdevex.uplive.live.model.json.LiveRedPacketInfo;
import com.ixdevex.uplive.live.utils.LiveMethodRecorder;
import com.ixdevex.uplive.live.utils.LiveTimerManager;
import com.ixdevex.uplive.live.utils.RedPackTypeConstants;
import com.ixdevex.uplive.live.widget.ComboNumberTextView;
import com.ixdevex.uplive.model.db.GiftCacheModel;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import com.ixdevex.uplive.model.event.GameRoomChange;
import com.ixdevex.uplive.proto.RedPacketInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInfoGet;
import com.ixdevex.uplive.utils.ByteStringUtils;
import com.ixdevex.uplive.utils.CacheManger;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.widget.CircleProgressView;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AttentionHintDialog;
import unnamed.BaseLiveDc;
import unnamed.BaseView;
import unnamed.DebugConfig;
import unnamed.DialogUtils;
import unnamed.LintSuppress;
import unnamed.LiveBaseHolder;
import unnamed.LiveConfigs;
import unnamed.LiveDecorHolder;
import unnamed.LiveRoomUtils;
import unnamed.Logger6;
import unnamed.StatisticsManager;
import unnamed.StringFormatter;
import unnamed.TaskExecutor;
import unnamed.TimeUtils;
import unnamed.TimeUtils2;

/**
 * Serves as the click listener for the classic popup's close and take buttons, as the OpenListener
 * of the share popup (RedPacketPopup), and as the click and dismiss listener of RedPackPop, so
 * every popup kind reports back into the same currentRedPack handling.
 */
public class LiveRedPackHolder extends LiveBaseHolder implements View.OnClickListener, RedPacketPopup.OpenListener, RedPackPop.OnRedPackPopClickListener {

    /**
     * Display states of the classic popup. setRedPackState maps each one to the visible layouts
     * and the button text, and onClick treats any state other than STATE_NORMAL as a request to
     * close.
     */
    public static final int STATE_NORMAL = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;
    /**
     * Preference keys for one-time hints. Each is read with a default of true and set to false the
     * first time its hint appears, so a hint shows once per stored preference.
     */
    public static final String REDPAC_BOTTOM_POP_HINT_KEY = "RedpacBottomPopNeedShow";
    public static final String REDPAC_GIFTO_POP_HINT_KEY = "Redpac_gifto_BottomPopNeedShow";
    /**
     * Minimum gap between two take clicks in onClick outside debug builds; debug builds use 500 ms
     * instead.
     */
    public static final int CLICK_INTERVAL_MS = 200;
    /**
     * Box configs keyed by level, filled by onRoomInfoResponse. The map is static, so every holder
     * instance shares it, and release does not clear it; a level missing from the latest room info
     * keeps its earlier entry.
     */
    public static HashMap<Integer, RoomNormalInfoGet.TreasureBoxConf> treasureBoxConfMap = new HashMap<>();
    /**
     * Views of the classic red pack popup. They stay null until initRedPackPop inflates the
     * layout, so setRedPackState and the show methods that touch them need that call first.
     */
    public PPImageView redPackTopImage;
    public PopupWindow redPackPopup;
    public View redPackView;
    public PPImageView resultImage;
    public Button nextButton;
    public AnimationDrawable redPackAnimation;
    public LinearLayout normalLayout;
    public PPImageView senderHeadImage;
    public TextView senderNameText;
    public TextView senderDescText;
    public LinearLayout congratulationLayout;
    public TextView congratulationText;
    public TextView congratulationSubText;
    public TextView diamondAmountText;
    public LinearLayout regretLayout;
    public TextView regretTitleText;
    public TextView regretSubtitleText;
    public TextView bottomPopText;

    /**
     * Set true when the user picks the share button of the share dialog; reset to false on cancel,
     * when the share popup closes, and in onShareResponse.
     */
    public boolean shareResponsePending = false;
    /**
     * Last state passed to setRedPackState; onClick reads it to choose between taking the packet
     * and closing the popup.
     */
    public int redPackState = STATE_NORMAL;
    /**
     * Queue of packets waiting for the take popup, used head first by getEffectiveRedPack;
     * isRepeatRedPack checks it to drop duplicates. initViews creates it.
     */
    public List<LiveRedPacket> normalRedPackets;
    /**
     * Countdown packets, sorted by ascending left time in sortRedPackLists; addRedPacket puts
     * share packets at the front. Index 0 is the packet that the icon and the popup show.
     */
    public List<LiveRedPacket> delayRedPackets;
    /**
     * Delay-gift packets, created lazily by getOrCreateDelayGiftPackets, so the field can be null
     * until the first such packet arrives.
     */
    public List<LiveRedPacket> delayGiftPackets;
    /**
     * Boxes the viewer can claim. They are filled from progress messages and removed by id after a
     * claim response; getAnniversaryBoxes creates the list lazily.
     */
    public List<AnniversaryBox> anniversaryBoxes;
    /**
     * Placement ratios handed out by nextDelayMargin: the first delay icon created gets 0.45, the
     * second 0.3, and later ones fall back to 0.3.
     */
    public List<Float> delayMarginRatios;
    public RedPackDelayIcon delayRedPackIcon;
    public RedPackDelayIcon delayGiftIcon;
    public AnniversaryBoxIcon anniversaryBoxIcon;
    /**
     * Packet of the popup that is open or was last opened. isRepeatRedPack also compares against
     * it while a popup is showing, because normal packets leave their queue as soon as they are
     * shown.
     */
    public LiveRedPacket currentRedPack;
    public RedPacketPopup sharePop;
    public AlertDialog shareDialog;
    public LiveRedpacInfo redpacInfo;//红包内容
    public RedPackPop redPackPop;
    /**
     * Latest room info. updateBoxCopywriting reads the box config from here rather than from
     * treasureBox.
     */
    public RoomInfoResponse roomInfoResponse;
    /**
     * Current box progress. A non-null value keeps the countdown timer alive even when no packets
     * or boxes are left.
     */
    public AnniversaryProgressMsg progressMsg;
    /**
     * The single countdown task. It is non-null while registered, and cancelTimerTask resets it so
     * that startCountDownTimer can register a fresh one.
     */
    public LiveTimerManager.LiveTimerTask timerTask;
    /**
     * Box config used for the switches and animations. initViews sets it from the cache if it is
     * still null, and onRoomInfoResponse replaces it.
     */
    public RoomNormalInfoGet.TreasureBox treasureBox;
    public AttentionHintDialog followDialog;
    public AnniversaryTakePop anniversaryTakePop;
    /**
     * Share channel whose result waits until the holder resumes; onResume replays it and onPause
     * clears it.
     */
    public PP_SHARE_CHANNEL pendingShareChannel;

    public LiveBlessCardHolder blessCardHolder;

    /**
     * Links the classic popup's take button to takeCurrentRedPack. Cancelling needs no work here
     * because onClick closes the popup itself.
     */
    public RedPackTakeCallback takeCallback = new RedPackTakeCallback() {
        @Override
        public void onTakeClick() {
            takeCurrentRedPack();
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * After the classic popup closes, tries the next queued packet; this is how queued normal
     * packets appear one after another.
     */
    public PopupWindow.OnDismissListener pupopDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            showRedPacketTakePop();
        }
    };

    public String logTag = "LiveRedPackHolder";
    /**
     * True between onResume and onPause. onShareResponse uses it to decide whether a WEIXIN share
     * result may reopen the share popup now.
     */
    public boolean isResumed = false;
    public long lastClickTime = 0L;
    public DialogUtils contextHelper;


    /**
     * DialogUtils is built from the manager's context here, so the manager's context must be
     * available at construction.
     */
    public LiveRedPackHolder(BaseView manager) {
        super(manager);
        contextHelper = new DialogUtils(manager.getContext());
    }

    @Override
    public void initViews(@NonNull View view) {
        super.initViews(view);
        // The synchronized wrappers make single calls such as add and remove atomic; per
        // Collections.synchronizedList, iterating them needs the list's own lock.
        normalRedPackets = Collections.synchronizedList(new ArrayList<>());
        delayRedPackets = Collections.synchronizedList(new ArrayList<>());
        delayMarginRatios = new ArrayList<>();
        delayMarginRatios.add(0.45f);
        delayMarginRatios.add(0.3f);

        TaskExecutor.getInstance().execute(getManager().getLifecycleOwner(), new Runnable() {
            @Override
            public void run() {
                try {
                    GiftCacheModel giftCacheModel = (GiftCacheModel) CacheManger.INSTANCE.
                            getCache(GiftCacheModel.CACHE_ROOMINFO_BOX,
                                    getManager().getContext(), LiveConfigs.getRegionCode());
                    if (giftCacheModel != null) {
                        // Loads the last cached box config off the main thread, so box and bless
                        // card checks have a config before room info arrives. A parse failure
                        // leaves treasureBox null. The cached config is applied on the main
                        // thread only while no config is set yet.
                        final RoomNormalInfoGet.TreasureBox cachedBox = RoomNormalInfoGet.TreasureBox.parseFrom(ByteStringUtils.INSTANCE.stringToByteString(giftCacheModel.getGiftResponse()));
                        Logger6.d(logTag, "init treasureBox = " + cachedBox + " ,getGetAnimationResource = " + cachedBox.getGetAnimationResource() +
                                " ,getBlessingCardImg= " + cachedBox.getBlessingCardImg() +
                                " ,getGetAnimationResource = " + cachedBox.getBlessingCardAnimation());
                        getManager().post(new Runnable() {
                            @Override
                            public void run() {
                                if (treasureBox == null) {
                                    treasureBox = cachedBox;
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    // Covers a missing cache entry as well as bad bytes. Either way the holder
                    // continues, and room info can still supply the box config later.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Adds delay red packs from the room config right away and delay-gift packets one second
     * later, then shows the icons and starts the timer if either list has entries. Returns early
     * on a null response or one without red packs. The delayed runnable keeps its own reference to
     * the response and to giftModels.
     */
    public void onConfigInfoResponse(RoomConfigInfoModel response, final LongSparseArray<GiftModel> giftModels) {
        if (response == null || !response.hasRedPacks()) {
            return;
        }
        Logger6.d(logTag, "onConfigInfoResponse getAuthorInfo = " + getAuthorInfo() + ",getRedPacketInfos = " + response.getRedPacketInfos());
        addDelayRedPackets(response.getRedPacketInfos(), giftModels, getOrCreateDelayRedPacks());
        final RoomConfigInfoModel responseTemp = response;
        getManager().postDelayed(new Runnable() {
            @Override
            public void run() {
                addDelayRedPackets(responseTemp.getDelayGiftRedPackInfos(), giftModels, getOrCreateDelayGiftPackets());
                if (CommonUtils.isListNotEmpty(delayRedPackets) || CommonUtils.isListNotEmpty(delayGiftPackets)) {
                    showDelayIcons();
                    showOrHideIcon(true);
                }
            }
        }, 1000);
    }


    /**
     * Turns server packet infos into LiveRedPacket entries of the given list and skips types that
     * isSupportDelayRedPackType rejects. When giftModels lacks the gift, a new GiftModel carrying
     * only the gift id is used, and fillGiftModels can replace it later because it has no small
     * picture URL. Money is passed as 0, and the left time comes from the info's getLeftDelayTime.
     */
    public final void addDelayRedPackets(List<RedPacketInfoOuterClass.RedPacketInfo> redPacketInfos, LongSparseArray<GiftModel> giftModels, List<LiveRedPacket> redPacketList) {
        if (CommonUtils.isListNotEmpty(redPacketInfos)) {
            for (RedPacketInfoOuterClass.RedPacketInfo redPacketInfo : redPacketInfos) {
                if (RedPackTypeConstants.INSTANCE.isSupportDelayRedPackType(redPacketInfo.getGiftType(), redPacketInfo.getRedPacketType())) {
                    GiftModel giftModel = giftModels.get(redPacketInfo.getGiftId());
                    if (giftModel == null) {
                        giftModel = new GiftModel();
                        giftModel.setGiftId(redPacketInfo.getGiftId());
                    }
                    addRedPacket(giftModel, new LiveRedPacketInfo(redPacketInfo), giftModel.getGiftId(), 0, redPacketList, redPacketInfo.getLeftDelayTime());
                }
            }
        }
    }

    /**
     * Counts delay-gift packets whose gift animation has not played yet; for example, three
     * packets with one already played give 2. updateIconVisibility hides the gift icon when this
     * count reaches 0, even if played packets are still in the list.
     */
    public final int countDelayGiftRedPacks() {
        int count = 0;
        if (CommonUtils.isListNotEmpty(delayGiftPackets)) {
            for (LiveRedPacket liveRedPacket : delayGiftPackets) {
                if (!liveRedPacket.isHasPlayGift()) {
                    count++;
                }
            }
        }
        return count;
    }

    public final int getDelayRedPackCount() {
        return CommonUtils.isListNotEmpty(delayRedPackets) ? delayRedPackets.size() : 0;
    }

    /**
     * Entry point for red pack chat messages. UserGift packets are validated and queued, share
     * ones into the delay list. A UserNotice carries a packet in its ext JSON. A UserRedpacket
     * goes through handleNewRedPackMessage. When isMsgClick is set, the delay popup opens directly
     * instead of only showing icons.
     */
    public void handleRedPackMessage(LiveMsgModel liveMsgModel, final boolean isMsgClick) {
        Logger6.d(logTag, "收到红包消息 " + (liveMsgModel.isServerMsg ? "聊天室下发消息,isMsgClick = " + isMsgClick : "本地构造消息"));

        if (liveMsgModel.getMessage() instanceof ConnectorUser.UserGift) {
            ConnectorUser.UserGift giftInfo = (ConnectorUser.UserGift) liveMsgModel.getMessage();
            Logger6.d(logTag, "收到红包消息 getRedPacketsCount = " + giftInfo.getRedPacketsCount() + ",getSpecRedPacketsCount = " + giftInfo.getSpecRedPacketsCount());
            // Null when both packet lists are empty or already queued, which skips the whole
            // block.
            List<ConnectorUser.RedPacket> redPacketList = getRedPackListFromMsg(giftInfo);
            if (CommonUtils.isListNotEmpty(redPacketList)) {
                boolean isHasShareRedPack = false;
                for (ConnectorUser.RedPacket redPacket : redPacketList) {
                    Logger6.d(logTag, "handleRedPackMessage redPacket = " + redPacket);
                    if (isValidRedPackType(redPacket.getRedPacketType())) {
                        LiveRedPacketInfo liveRedPacketInfo = new LiveRedPacketInfo(redPacket, liveMsgModel.getUserInfo());
                        // When the message was tapped, the packet's start time is set to the local
                        // receive time of the message.
                        if (isMsgClick) {
                            liveRedPacketInfo.setStartTime(liveMsgModel.getReceiveLocalTime());
                        }
                        // The delay comes from the gift model attached to the message; without
                        // one, the packet starts with no delay.
                        long leftTime = 0;
                        if (liveMsgModel.getGiftModelFromTag() != null) {
                            leftTime = liveMsgModel.getGiftModelFromTag().getDelayTime();
                        }
                        // The literal type 1 marks the batch as containing a share packet, which
                        // gates the icon or popup step after the loop.
                        if (redPacket.getRedPacketType() == 1) {
                            isHasShareRedPack = true;
                        }
                        // Share-type packets go to the delay list, created on demand, and every
                        // other valid type goes to normalRedPackets.
                        addRedPacket(liveMsgModel.getGiftModelFromTag(), liveRedPacketInfo, giftInfo.getGiftId(), giftInfo.getMoney(),
                                redPacket.getRedPacketType() == RedPackTypeConstants.INSTANCE.getREDPACK_SHARE() ? getOrCreateDelayRedPacks() : normalRedPackets, leftTime);
                    }

                }//遍历红包

                // Acts only when this batch had a share packet and the delay list is not empty;
                // the check fails if addRedPacket rejected that packet and nothing else is queued.
                // A plain delivery shows the icons, and a tapped message opens the popup for the
                // head of the delay list.
                if (CommonUtils.isListNotEmpty(delayRedPackets) && isHasShareRedPack) {
                    if (!isMsgClick) {
                        Logger6.d(logTag, "handleRedPackMessage 分享红包消息展示icon");
                        showDelayIcons();
                    } else {
                        Logger6.d(logTag, "handleRedPackMessage 分享红包消息点击,只展示弹窗");
                        showDelayRedPackPop(delayRedPackets);
                    }
                }
            }
        } else if (liveMsgModel.getMessage() instanceof ConnectorUser.UserNotice) {
            addShareRedPackFromOtherMsg(liveMsgModel);
        } else if (liveMsgModel.getMessage() instanceof UserRedpacketMsg.UserRedpacket) {
            handleNewRedPackMessage(liveMsgModel, isMsgClick);

            // Picks the list a tapped message opens. Delay red pack types use delayRedPackets, and
            // every other type, GIFTO included, uses delayGiftPackets, which may still be null.
            List<LiveRedPacket> liveRedPackets;
            UserRedpacketMsg.UserRedpacket giftInfo = (UserRedpacketMsg.UserRedpacket) liveMsgModel.getMessage();
            if (RedPackTypeConstants.INSTANCE.isDelayRedPackType(giftInfo.getRedPackType())) {
                liveRedPackets = delayRedPackets;
            } else {
                liveRedPackets = delayGiftPackets;
            }
            if (isMsgClick) {
                showDelayRedPackPop(liveRedPackets);
            }
        }
        // A UserNotice opens the take popup only when tapped; every other message kind tries it at
        // once. The call does nothing while any popup is showing.
        if (!(liveMsgModel.getMessage() instanceof ConnectorUser.UserNotice) || isMsgClick) {
            showRedPacketTakePop();
        }
    }

    /**
     * Picks which packet list of a UserGift to process. A list is dropped if any of its packets is
     * already queued. When both lists pass, the spec list wins because it is assigned last.
     * Returns null when neither list qualifies.
     */
    public final List<ConnectorUser.RedPacket> getRedPackListFromMsg(ConnectorUser.UserGift giftInfo) {
        List<ConnectorUser.RedPacket> redPacketList = null;
        if (CommonUtils.isListNotEmpty(giftInfo.getRedPacketsList())) {
            Logger6.d(logTag, "getRedPackListFromMsg getRedPacketsList = " + giftInfo.getRedPacketsList());
            if (!isRepeatRedPackList(giftInfo.getRedPacketsList())) {
                redPacketList = giftInfo.getRedPacketsList();
            } else {
                Logger6.d(logTag, "getRedPackListFromMsg getRedPacketsList isRepeatRedPackList");
            }
        }
        if (CommonUtils.isListNotEmpty(giftInfo.getSpecRedPacketsList())) {
            Logger6.d(logTag, "getRedPackListFromMsg getSpecRedPacketsList = " + giftInfo.getSpecRedPacketsList());
            if (!isRepeatRedPackList(giftInfo.getSpecRedPacketsList())) {
                redPacketList = giftInfo.getSpecRedPacketsList();
            } else {
                Logger6.d(logTag, "getRedPackListFromMsg getSpecRedPacketsList isRepeatRedPackList");
            }
        }
        return redPacketList;
    }

    /**
     * True when any packet's transaction matches a queued normal packet or, through
     * isRepeatRedPack, the packet of an open popup. With an empty normal queue it returns false
     * without checking currentRedPack.
     */
    public final boolean isRepeatRedPackList(List<ConnectorUser.RedPacket> redPackets) {
        if (CommonUtils.isListNotEmpty(normalRedPackets)) {
            for (ConnectorUser.RedPacket redPacket : redPackets) {
                if (isRepeatRedPack(redPacket.getRedpacketTransaction(), normalRedPackets)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Routes a UserRedpacket by gift type and red pack type. Gift type 1 with red pack type 0 is a
     * GIFTO packet: it is queued in normalRedPackets and shown at once. Gift type 0 with a delay
     * type goes to the delay or delay-gift list and shows the icons. Other combinations add
     * nothing, but the delay lists are still re-sorted.
     */
    public void handleNewRedPackMessage(LiveMsgModel liveMsgModel, final boolean isMsgClick) {
        Logger6.d(logTag, "handleNewRedPackMessage");
        if (liveMsgModel.getMessage() instanceof UserRedpacketMsg.UserRedpacket) {
            UserRedpacketMsg.UserRedpacket redPacket = (UserRedpacketMsg.UserRedpacket) liveMsgModel.getMessage();
            Logger6.d(logTag, "handleNewRedPackMessage redPacket = " + redPacket);

            if (redPacket.getGiftType() == 1 && redPacket.getRedPackType() == 0) {
                Logger6.d(logTag, "handleNewRedPackMessage gifto");
                handleNewRedPackList(liveMsgModel, normalRedPackets, redPacket, RedPackTypeConstants.INSTANCE.getREDPACK_GIFTO(), isMsgClick);
                showRedPacketTakePop();
            } else if (redPacket.getGiftType() == 0) {
                if (RedPackTypeConstants.INSTANCE.isDelayType(redPacket.getRedPackType())) {
                    Logger6.d(logTag, "handleNewRedPackMessage delay redpack delay gift" + redPacket);
                    List<LiveRedPacket> liveRedPackets = null;
                    if (RedPackTypeConstants.INSTANCE.isDelayRedPackType(redPacket.getRedPackType())) {
                        liveRedPackets = delayRedPackets;
                    } else if (RedPackTypeConstants.INSTANCE.isDelayGiftType(redPacket.getRedPackType())) {
                        liveRedPackets = getOrCreateDelayGiftPackets();
                    }
                    if (liveRedPackets != null) {
                        LiveMethodRecorder.INSTANCE.record("_delay_redpack");
                        handleNewRedPackList(liveMsgModel, liveRedPackets, redPacket, RedPackTypeConstants.INSTANCE.getLocalRedPackTypeByMsgType(redPacket.getGiftType(), redPacket.getRedPackType()), isMsgClick);
                        showDelayIcons();
                        LiveMethodRecorder.INSTANCE.remove("_delay_redpack");
                    }
                }
            }

            //排序
            sortRedPackLists();
        }

    }

    /**
     * Orders both delay lists by ascending left time, so index 0 is the packet due soonest. For
     * left times 5000, 2000 and 8000 the order becomes 2000, 5000, 8000. updateDelayIcon and
     * showDelayRedPackPop read index 0.
     */
    public final void sortRedPackLists() {
        if (CommonUtils.isListNotEmpty(delayRedPackets)) {
            Collections.sort(delayRedPackets, new Comparator<LiveRedPacket>() {
                @Override
                public int compare(LiveRedPacket liveRedPacket, LiveRedPacket liveRedPacket1) {
                    return liveRedPacket.getLeftTime() >= liveRedPacket1.getLeftTime() ? 1 : -1;
                }
            });
        }

        if (CommonUtils.isListNotEmpty(delayGiftPackets)) {
            Collections.sort(delayGiftPackets, new Comparator<LiveRedPacket>() {
                @Override
                public int compare(LiveRedPacket liveRedPacket, LiveRedPacket liveRedPacket1) {
                    return liveRedPacket.getLeftTime() >= liveRedPacket1.getLeftTime() ? 1 : -1;
                }
            });
        }
    }

    /**
     * Adds every valid packet of a UserRedpacket to liveRedPackets with type localRedPackType. If
     * any transaction in the message is already in that list or on the open popup, the whole
     * message is skipped, so a re-delivered message adds nothing. Packets with invalid types are
     * logged and dropped one by one.
     */
    public final void handleNewRedPackList(LiveMsgModel liveMsgModel, List<LiveRedPacket> liveRedPackets, UserRedpacketMsg.UserRedpacket redPacket, int localRedPackType, boolean isMsgClick) {
        if (CommonUtils.isListNotEmpty(redPacket.getRedPacketsList())) {
            boolean needToHandle = false;
            for (UserRedpacketMsg.RedPacketInfo redPacketInfo : redPacket.getRedPacketsList()) {
                if (isRepeatRedPack(redPacketInfo.getRedpacketTransaction(), liveRedPackets)) {
                    needToHandle = true;
                    break;
                }
            }

            if (!needToHandle) {
                for (int i = 0; i < redPacket.getRedPacketsList().size(); i++) {

                    UserRedpacketMsg.RedPacketInfo redPacketInfo = redPacket.getRedPacketsList().get(i);
                    Logger6.d(logTag, "handleNewRedPackList redPacketInfo = " + redPacketInfo.getRedpacketTransaction() +
                            ",time " + redPacketInfo.getLeftDelayTime() + ",前后端时间差值 = " + (System.currentTimeMillis() - redPacketInfo.getBeginTime())
                            + "ms");
                    if (isValidRedPackType(redPacketInfo.getRedPacketType())) {
                        LiveRedPacketInfo liveRedPacketInfo = new LiveRedPacketInfo(redPacketInfo, localRedPackType, liveMsgModel.getUserInfo());
                        //前端入场展示红包用服务器给顶上时间
                        liveRedPacketInfo.setStartTime(redPacketInfo.getBeginTime());
                        long leftTime = 0;
                        long leftTime2 = 0;
                        if (liveMsgModel.getGiftModelFromTag() != null) {
                            // The remaining delay is the gift's delay minus the time passed since
                            // the server begin time. A begin time in the local future would give
                            // more than the full delay, so the result is capped at the delay.
                            leftTime = liveMsgModel.getGiftModelFromTag().getDelayTime() - (System.currentTimeMillis() - redPacketInfo.getBeginTime());
                            if (leftTime > liveMsgModel.getGiftModelFromTag().getDelayTime()) {
                                leftTime = liveMsgModel.getGiftModelFromTag().getDelayTime();
                            }
                            Logger6.d(logTag, "handleNewRedPackList leftTime " + leftTime);
                            // If the server's own left delay is positive and differs from the
                            // local estimate by more than 500 ms, the server value wins. Example:
                            // delay 10000 and elapsed 3200 give an estimate of 6800; the server
                            // says 7000, a difference of 200, so the estimate is kept.
                            if ((redPacketInfo.getLeftDelayTime() > 0 && Math.abs(redPacketInfo.getLeftDelayTime() - leftTime) > 500)) {
                                leftTime = redPacketInfo.getLeftDelayTime();
                                Logger6.d(logTag, "handleNewRedPackList 差值较大 使用消息中的时间 leftTime = " + leftTime);
                            }
                            // Rounds up to the next whole second: 6800 becomes (6 + 1) * 1000 =
                            // 7000, an exact 7000 becomes 8000, and -1500 becomes (-1 + 1) * 1000
                            // = 0 because integer division truncates toward zero. Without a gift
                            // model both values stay 0.
                            leftTime2 = (leftTime / 1000 + 1) * 1000;

                            Logger6.d(logTag, "handleNewRedPackList leftTime = " + leftTime + ",newLeftTime = " + leftTime2);
                        }


                        Logger6.d(logTag, "handleNewRedPackList valid info redPacketInfo = " + redPacketInfo + ",leftTime = " + leftTime + ",newLeftTime = " + leftTime2);
                        // The packet counts down from the rounded leftTime2, not from leftTime.
                        addRedPacket(liveMsgModel.getGiftModelFromTag(), liveRedPacketInfo, redPacket.getGiftId(), 0, liveRedPackets, leftTime2);

                    } else {
                        Logger6.d(logTag, "handleNewRedPackList invalid type redPacketInfo = " + redPacketInfo);
                    }
                }//遍历红包
            }
        }
    }

    /**
     * Applies a box progress message from room info, chat or the local chain. It is ignored when
     * null, in an avatar room, when its box id is already in anniversaryBoxes, or when it lowers
     * the progress of the current box. A ready activation box is skipped in favour of its next()
     * progress. Otherwise it becomes progressMsg, its ready boxes are added, and the icon,
     * progress, timer and sticker are refreshed.
     */
    public void handleAnniversaryProgress(AnniversaryProgressMsg anniversaryProgressMsg, String type) {
        if (anniversaryProgressMsg == null) {
            return;
        }
        Logger6.d("live_aniversary", "handleAnniversaryProgressMessage progressMsg " + anniversaryProgressMsg + " ,from = " + type);

        if (isAvatarLiveRoom()) {
            return;
        }

        //如果箱子已经存在,直接返回
        if (containsAnniversaryBox(anniversaryProgressMsg.getTreasureBoxId())) {
            return;
        }

        // 同一个箱子的进度回退时忽略
        if (anniversaryProgressMsg.getTreasureBoxId() != null && progressMsg != null && anniversaryProgressMsg.getTreasureBoxId().equals(progressMsg.getTreasureBoxId())) {
            // Regression check for the same box id. With activation off, any lower progress is
            // ignored. With activation on, it is ignored only when the status is unchanged, so
            // progress 90 with status 1 followed by progress 10 with status 2 is applied. Without
            // a treasureBox, nothing is ignored here.
            if (treasureBox != null &&
                    (!treasureBox.getActivateSwitch() ||
                            treasureBox.getActivateSwitch() && anniversaryProgressMsg.getStatus() == progressMsg.getStatus()) &&
                    anniversaryProgressMsg.getProgress() < progressMsg.getProgress()) {
                return;
            }
        }

        // A ready activation box is not stored; handleNextProgress feeds next() back into this
        // method instead.
        if (isActivatedBoxReady(anniversaryProgressMsg)) {
            handleNextProgress(anniversaryProgressMsg);
            return;
        }

        progressMsg = anniversaryProgressMsg;

        // The icon must exist before updateAnniversaryBoxIcon runs, because that method returns
        // early when no icon is visible.
        initAnniversaryBoxIcon();

        addAnniversaryBoxes(anniversaryProgressMsg.getTreasureBoxReady());

        updateAnniversaryBoxIcon();

        // Landscape hides the icon. Portrait forces it back, clearing a close by the user, only
        // when at least one box is full.
        if (isLandscape()) {
            hideAnniversaryIcon();
        } else {

            if (anniversaryProgressMsg.getCurrentFullCount() > 0) {
                showBoxIconForce();
            }
        }
        updateBoxProgress(anniversaryProgressMsg);

        startCountDownTimer();
        updateTreasureBoxSticker();
    }

    /**
     * In portrait, shows each delay icon that exists and has something to show: the red pack icon
     * needs queued packets, and the gift icon needs at least one unplayed gift. The box icon is
     * shown whenever the holder is visible, whatever the orientation.
     */
    public final void refreshDelayIcons() {
        if (delayRedPackIcon != null && CommonUtils.isListNotEmpty(delayRedPackets)) {
            if (!isLandscape()) {
                delayRedPackIcon.showIcon();
            }
        }
        if (delayGiftIcon != null && countDelayGiftRedPacks() > 0) {
            if (!isLandscape()) {
                delayGiftIcon.showIcon();
            }
        }

        showBoxIcon();
    }

    /**
     * Registers the countdown task once, and only while there is a delay packet, a box or a
     * progress message to count. The task calls countDownRedPacks, which cancels it once
     * everything is gone. Calling this while the task exists does nothing.
     */
    public final void startCountDownTimer() {
        if (CommonUtils.isListEmpty(delayRedPackets) && CommonUtils.isListEmpty(delayGiftPackets)
                && CommonUtils.isListEmpty(anniversaryBoxes) && progressMsg == null) {
            return;
        }
        if (timerTask == null) {
            timerTask = new LiveTimerManager.LiveTimerTask("LiveRedPackHolder", 0L, 500L, new Runnable() {
                @Override
                public void run() {
                    countDownRedPacks();
                }
            });
            addTimerTask(timerTask);
        }
    }

    /**
     * When the activation box of this progress is ready, passes next() to
     * handleAnniversaryProgress with the source localTask. That method calls back here for ready
     * messages, so the chain advances until a message is not ready or next() returns null.
     */
    public final void handleNextProgress(AnniversaryProgressMsg anniversaryProgressMsg) {
        if (isActivatedBoxReady(anniversaryProgressMsg)) {
            AnniversaryProgressMsg nextProgress = anniversaryProgressMsg.next();
            if (nextProgress != null) {
                handleAnniversaryProgress(nextProgress, "localTask");
            }
        }
    }

    /**
     * Handles the server's answer to a claim. Responses without a request are dropped, and network
     * errors only show a toast. On success, box claims close the take popup and remove the box;
     * other claims update their popup only when the translation id matches currentRedPack. Failure
     * codes choose a toast, a fail scene or the regret popup, depending on the packet type.
     */
    public void onRedPackTakeResponse(RedPacketResponse redPacketResponse) {
        if (redPacketResponse == null) {
            return;
        }
        if (redPacketResponse.getRequest() == null) {
            return;
        }

        Logger6.d(logTag, "onRedPackTakeResponse redPacketResponse = " + redPacketResponse);

        if (redPacketResponse.isError()) {
            getManager().showToastShort(R.string.net_error);
        } else {
            if (ResultResponse.Code.SC_SUCCESS == redPacketResponse.getCode()) {
                if (redPacketResponse.getRequest().getPacket().getType() == RedPackTypeConstants.INSTANCE.getANNIVERSARY_BOX()) {
                    if (anniversaryTakePop != null) {
                        anniversaryTakePop.dismiss();
                    }
                    removeAnniversaryBox(redPacketResponse.getTranslationId());
                } else {
                    // A response whose id differs from currentRedPack, or that arrives with no
                    // currentRedPack, closes every popup instead of showing a result.
                    if (currentRedPack != null && redPacketResponse.getTranslationId().equals(currentRedPack.getTranslateId())) {
                        Logger6.d(logTag, "抢红包结果 current type " + currentRedPack.getType());

                        if (redPacketResponse.getRequest().getPacket().getType() == RedPackTypeConstants.INSTANCE.getREDPACK_GIFTO()) {
                            Logger6.d(logTag, "抢红包结果 GTO " + redPacketResponse.getRedPackAmountGIfTo());
                            getRedPackPop().setRedPackType(RedPackType.GIFTO)
                                    .setSuccessInfo(new RedPackPop.ShowParams(redPacketResponse.getRedPackAmountGIfTo()))
                                    .setRedPackScenes(RedPackScenes.SUCCESS);
                        } else if (redPacketResponse.getRequest().getPacket().getType() == RedPackTypeConstants.INSTANCE.getREDPACK_NORMAL()) {
                            StatisticsManager.reportEventByCountry(getManager().getContext(), "chatroom_redpacket_receivediamond");
                            setRedPackState(STATE_SUCCESS);
                            // The classic popup switches to its success layout with the claimed
                            // amount; show reopens it only if it is not already visible and the
                            // screen is not landscape.
                            showCongratulation(String.valueOf(redPacketResponse.getResponse().getRedpacketAmount())).show();
                        } else if (redPacketResponse.getRequest().getPacket().getType() == RedPackTypeConstants.INSTANCE.getREDPACK_SHARE()) {
                            if (sharePop != null) {
                                sharePop.showResult(redPacketResponse);
                            }
                        } else if (RedPackTypeConstants.INSTANCE.isDelayLocalType(redPacketResponse.getRequest().getPacket().getType())) {
                            getRedPackPop().setRedPackType(RedPackType.DELAY)
                                    .setSuccessInfo(new RedPackPop.ShowParams(String.valueOf(redPacketResponse.getResponse().getRedpacketAmount())))
                                    .setRedPackScenes(RedPackScenes.SUCCESS);
                        }
                    } else {
                        dismiss();
                    }

                }
            } else {
                // Any failed box claim except SC_REDPACKET_DELAYTIME_ERROR removes the box, so a
                // claim made too early keeps the box for a later try.
                if (redPacketResponse.getRequest().getPacket().getType() == RedPackTypeConstants.INSTANCE.getANNIVERSARY_BOX() &&
                        ResultResponse.Code.SC_REDPACKET_DELAYTIME_ERROR != redPacketResponse.getCode()) {
                    removeAnniversaryBox(redPacketResponse.getTranslationId());
                }
                if (ResultResponse.Code.SC_REDPACKET_DISTRIBUTED_ERROR == redPacketResponse.getCode()) {
                    if (redPacketResponse.getRequest().getPacket().getType() == RedPackTypeConstants.INSTANCE.getANNIVERSARY_BOX()) {
                        if (anniversaryTakePop != null) {
                            anniversaryTakePop.dismiss();
                        }
                        getManager().showToastShort(R.string.box_take_response_miss);
                    } else {
                        StatisticsManager.reportEventByCountry(getManager().getContext(), "charroom_redpacket_fail");
                        if (redPacketResponse.getRequest().getPacket().getType() == RedPackTypeConstants.INSTANCE.getREDPACK_NORMAL()) {
                            setRedPackState(STATE_FAIL);
                            showRegretPop().show();
                        } else if (redPacketResponse.getRequest().getPacket().getType() == RedPackTypeConstants.INSTANCE.getREDPACK_SHARE()) {
                            if (sharePop != null) {
                                sharePop.showNothing();
                            }
                        } else if (redPacketResponse.getRequest().getPacket().getType() == RedPackTypeConstants.INSTANCE.getREDPACK_GIFTO()) {
                            getRedPackPop().setRedPackType(RedPackType.GIFTO).setRedPackScenes(RedPackScenes.FAIL).show();
                        } else if (RedPackTypeConstants.INSTANCE.isDelayLocalType(redPacketResponse.getRequest().getPacket().getType())) {
                            getRedPackPop().setRedPackType(RedPackType.DELAY).setRedPackScenes(RedPackScenes.FAIL).show();
                        }
                    }
                } else if (ResultResponse.Code.SC_REDPACKET_OVERDUE_ERROR == redPacketResponse.getCode()) {
                    dismiss();
                    if (redPacketResponse.getRequest().getPacket().getType() == RedPackTypeConstants.INSTANCE.getANNIVERSARY_BOX()) {
                        getManager().showToastShort(R.string.box_take_response_late);
                    } else {
                        getManager().showToastShort(R.string.live_redpac_regret_subtitle);
                        StatisticsManager.reportEventByCountry(getManager().getContext(), "chatroom_redpacket_timeout");
                    }
                } else if (ResultResponse.Code.SC_REDPACKET_REPEAT_ERROR == redPacketResponse.getCode()) {
                    dismiss();
                    getManager().showToastShort(R.string.live_redpac_repeat);
                    StatisticsManager.reportEventByCountry(getManager().getContext(), "charroom_redpacket_repeat");
                } else if (ResultResponse.Code.SC_REDPACKET_DELAYTIME_ERROR == redPacketResponse.getCode()) {
                    getManager().showToastShort(R.string.red_pack_delay_error);
                } else if (ResultResponse.Code.SC_REDPACKET_FREQUENTLY_ERROR == redPacketResponse.getCode()) {

                } else if (ResultResponse.Code.SC_SYSTEM_ERROR == redPacketResponse.getCode()) {
                    dismiss();
                    getManager().showToastShort(R.string.box_take_response_miss);
                } else {
                    dismiss();
                    getManager().showToastShort(R.string.net_error);
                }
            }


        }


    }

    /**
     * Asks the viewer to share for the current share packet, with the money in the title and the
     * shortened sender name in the message. Skipped when the activity is finishing or
     * isRealNameVerified returns true. The left button cancels and moves on to the next packet;
     * the right button marks a share as pending and sends message 1051. Any exception, such as one
     * from a null currentRedPack, is logged.
     */
    public final void showShareRedPackDialog() {
        try {
            if (getManager().getContext().isFinishing()) {
                return;
            }
            if (LiveConfigs.isRealNameVerified()) {
                return;
            }
            StatisticsManager.reportEventByCountry(getManager().getContext(), "redenvelopes_notification_show");
            shareDialog = showConfirmDialog(getManager().getContext(), StringFormatter.format(getManager().getString(R.string.redpack_for_share_pop_title), currentRedPack.getMoney()),
                    StringFormatter.format(getManager().getString(R.string.redpack_for_share_pop_message), abbreviateName(currentRedPack.getSendName())),
                    getManager().getString(R.string.redpack_for_share_pop_cancel), getManager().getString(R.string.redpack_for_share_pop_ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            shareResponsePending = false;
                            StatisticsManager.reportEventByCountry(getManager().getContext(), "money_button_click");
                            showRedPacketTakePop();
                        }
                    }
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            shareResponsePending = true;
                            StatisticsManager.reportEventByCountry(getManager().getContext(), "summon_button_click");
                            getManager().sendEmptyMessage(1051);
                        }
                    }, null);
        } catch (Exception ex) {
            Logger6.printStackTrace(ex);
        }
    }

    /**
     * Keeps the first six characters and appends "...", so Alexander becomes Alexan...; names of
     * six characters or fewer, empty names and null come back unchanged.
     */
    public final String abbreviateName(String senderName) {
        if (!TextUtils.isEmpty(senderName) && senderName.length() > 6) {
            senderName = senderName.substring(0, 6) + "...";
        }
        return senderName;
    }


    /**
     * Creates the bless card holder if needed, passes the message to it, then plays the box's
     * bless card animation.
     */
    public void handleBlessCardMessage(LiveMsgModel liveMsgModel) {
        initBlessCardHolder();
        blessCardHolder.handleBlessCardMessage(liveMsgModel);
        playBlessCardAnimation();
    }

    /**
     * Plays the bless card animation URL of treasureBox in a square sized by the two_hun_dp
     * dimension; nothing plays while no box config is known.
     */
    public final void playBlessCardAnimation() {
        Logger6.d(logTag, "playBlessCardAnimation treasureBox = " + treasureBox);
        if (treasureBox != null) {
            String url = treasureBox.getBlessingCardAnimation();
            playNewMp4(url, getManager().getDimenForPixSize(R.dimen.two_hun_dp),
                    getManager().getDimenForPixSize(R.dimen.two_hun_dp));
        }
    }

    /**
     * Created once with the treasureBox known at that moment and registered through addHolder;
     * later configs reach it through setBoxData in onRoomInfoResponse.
     */
    public final void initBlessCardHolder() {
        if (blessCardHolder == null) {
            blessCardHolder = new LiveBlessCardHolder(getManager(), treasureBox);
            blessCardHolder.initViews(view);
            addHolder(blessCardHolder);
        }
    }


    /**
     * Refreshes the box icon from progressMsg and anniversaryBoxes, returning early without
     * progress or a visible icon. When isShowOrWatch is set, the icon shows the ready image and
     * the full count from the message. Otherwise the count comes from the local box list: an empty
     * list gives the gray prepare image, and a non-empty one gives the yellow ready image of the
     * next box, shaking when any box is due.
     */
    public final void updateAnniversaryBoxIcon() {
        if (progressMsg == null) {
            return;
        }

        if (anniversaryBoxIcon == null || !anniversaryBoxIcon.isIconVisible()) {
            return;
        }
        if (treasureBox != null && treasureBox.getActivateSwitch()) {
            // setTopTime displays text only for status 2, so other statuses hide the timer even
            // with activation on.
            anniversaryBoxIcon.setTopTime(progressMsg.getStatus(), TimeUtils.formatMinuteSecond((int) progressMsg.getRemainderCriticalTime()));
        } else {
            anniversaryBoxIcon.setTopTime(0, null);
        }
        if (isShowOrWatch) {
            anniversaryBoxIcon.setPlaceholder(R.mipmap.box_yellow);
            RoomNormalInfoGet.TreasureBoxConf conf = treasureBoxConfMap.get(progressMsg.getLevel());
            if (conf != null) {
                anniversaryBoxIcon.setIconUrl(conf.getUrlReady());
            }
            anniversaryBoxIcon.setBoxCount(progressMsg.getFullCount());
            updateBoxCopywriting();
        } else {
            anniversaryBoxIcon.setBoxCount(getAnniversaryBoxes().size());
            if (getAnniversaryBoxes().size() == 0) {
                anniversaryBoxIcon.setPlaceholder(R.mipmap.box_gray);
                anniversaryBoxIcon.stopShake();
                updateBoxCopywriting();
                RoomNormalInfoGet.TreasureBoxConf conf = treasureBoxConfMap.get(progressMsg.getLevel());
                if (conf != null) {
                    anniversaryBoxIcon.setIconUrl(conf.getUrlPrepare());
                }
            } else {
                anniversaryBoxIcon.setPlaceholder(R.mipmap.box_yellow);
                AnniversaryBox minBox = getNextAnniversaryBox();
                if (minBox == null) {
                    return;
                }
                long time = minBox.getDelayTime();
                boolean hasTimeDelay = false;
                // hasTimeDelay becomes true when any box's delay has run out (0 or below), and
                // that makes the icon shake.
                for (AnniversaryBox box : anniversaryBoxes) {
                    if (box.getDelayTime() <= 0) {
                        hasTimeDelay = true;
                        break;
                    }
                }
                int level = minBox.getLevel();
                RoomNormalInfoGet.TreasureBoxConf conf = treasureBoxConfMap.get(level);
                if (conf != null) {
                    anniversaryBoxIcon.setIconUrl(conf.getUrlReady());
                }
                if (hasTimeDelay) {
                    anniversaryBoxIcon.shakeIcon();
                } else {
                    anniversaryBoxIcon.stopShake();
                }
                // With activation on, the tip text replaces the countdown; otherwise the bottom
                // text shows the next box's delay as minutes and seconds.
                if (treasureBox != null && treasureBox.getActivateSwitch()) {
                    updateBoxCopywriting();
                } else {
                    anniversaryBoxIcon.setBottomText(TimeUtils2.formatMinuteSecond(time));
                }

            }


        }

    }

    /**
     * Linear scan that keeps whichever box isMinerBox reports as smaller than the current pick;
     * returns null for an empty list.
     */
    public final AnniversaryBox getNextAnniversaryBox() {
        AnniversaryBox box = null;
        for (AnniversaryBox item : anniversaryBoxes) {
            if (box == null || item.isMinerBox(box)) {
                box = item;
            }
        }
        return box;
    }

    /**
     * Sets the tip under the box icon. It reads the box config from the latest room info, not from
     * the treasureBox field, so the tip stays hidden without room info. The hide switch hides it;
     * otherwise status 1 with activation on uses the first broadcast text and every other case
     * uses the second, both filled with the diamond count.
     */
    public final void updateBoxCopywriting() {
        if (progressMsg == null) {
            return;
        }

        if (anniversaryBoxIcon == null || !anniversaryBoxIcon.isIconVisible()) {
            return;
        }
        if (roomInfoResponse == null || roomInfoResponse.getResponse() == null || roomInfoResponse.getResponse().getTreasureBox() == null) {
            anniversaryBoxIcon.hideTipText();
            return;
        }
        RoomNormalInfoGet.TreasureBox treasureBox = roomInfoResponse.getResponse().getTreasureBox();
        if (treasureBox.getHideCopywritingSwitch()) {
            anniversaryBoxIcon.hideTipText();
        } else {
            if (progressMsg == null) {
                return;
            }
            if (treasureBox.getActivateSwitch()) {
                if (progressMsg.getStatus() == 1) {
                    anniversaryBoxIcon.showTip(StringFormatter.format(getManager().getString(R.string.uplive_treasurebox_broadcast_1_770), progressMsg.getDiamond()));
                } else {
                    anniversaryBoxIcon.showTip(StringFormatter.format(getManager().getString(R.string.uplive_treasurebox_broadcast_2_770), progressMsg.getDiamond()));
                }
            } else {
                anniversaryBoxIcon.showTip(StringFormatter.format(getManager().getString(R.string.uplive_treasurebox_broadcast_2_770), progressMsg.getDiamond()));
            }
        }
    }

    @LintSuppress("ResourceAsColor")
    public final void updateBoxProgress(AnniversaryProgressMsg anniversaryProgressMsg) {
        if (progressMsg == null) {
            return;
        }

        if (anniversaryBoxIcon != null) {
            anniversaryBoxIcon.setProgressColor(R.color.common_white);
            anniversaryBoxIcon.setProgress(anniversaryProgressMsg.getProgress());
        }
    }


    /**
     * Plays each delay-gift packet's gift once its left time is exactly 0 by sending message 4071
     * with the packet. setHasPlayGift stops a repeat on later ticks and removes the packet from
     * the countDelayGiftRedPacks count.
     */
    public final void playDelayGiftAnimations() {
        if (CommonUtils.isListNotEmpty(delayGiftPackets)) {
            for (LiveRedPacket liveRedPacket : delayGiftPackets) {
                if (liveRedPacket.getLeftTime() == 0 && liveRedPacket.getType() == RedPackTypeConstants.INSTANCE.getREDPACK_DELAY_GIFT() && !liveRedPacket.isHasPlayGift()) {
                    getManager().sendMessage(getManager().obtainMessage(4071, liveRedPacket));
                    liveRedPacket.setHasPlayGift(true);
                }
            }
        }
    }

    /**
     * Pops the next placement ratio so the two delay icons do not share a position; returns 0.3
     * once the list is used up.
     */
    public final float nextDelayMargin() {
        if (CommonUtils.isListNotEmpty(delayMarginRatios)) {
            return delayMarginRatios.remove(0);
        } else {
            return 0.3f;
        }
    }

    /**
     * A room switch drops every queued packet, box and popup through release.
     */
    @Override
    public void onLiveHouseRoomChange() {
        super.onLiveHouseRoomChange();
        Logger6.d(logTag, "onLiveHouseRoomChange redpack " + getAuthorInfo());
        release();
    }

    /**
     * Refreshes one delay icon from the head of its list, which is the packet due soonest after
     * sorting. It sets the count capped at 99+, the gift image or the default delay image, and the
     * left time text, hidden when empty. If RedPackPop shows this same packet in its counting
     * scene, it flips to SHOW at 0 or gets the new time. At 0 the icon shakes and a delay-gift
     * packet opens its popup; this repeats on each tick, but showDelayRedPackPop returns while a
     * popup is open.
     */
    public final void updateDelayIcon(List<LiveRedPacket> liveRedPackets, RedPackDelayIcon delayRedPackIcon, boolean isDelayGift) {

        if (CommonUtils.isListNotEmpty(liveRedPackets) && delayRedPackIcon != null) {
            LiveRedPacket liveRedPacket = liveRedPackets.get(0);

            if (delayRedPackIcon.getCountText() != null) {
                int count = isDelayGift ? countDelayGiftRedPacks() : getDelayRedPackCount();
                delayRedPackIcon.getCountText().setText(count > 99 ? "99+" : String.valueOf(count));
            }

            if (liveRedPacket.getType() == RedPackTypeConstants.INSTANCE.getREDPACK_DELAY_GIFT()) {
                if (liveRedPacket.getGiftModel() != null && !TextUtils.isEmpty(liveRedPacket.getGiftModel().
                        getSmallPicUrl())) {
                    delayRedPackIcon.getRedPackIcon().setImageURI(liveRedPacket.getGiftModel().getSmallPicUrl());
                } else {
                    delayRedPackIcon.getRedPackIcon().setImageURI(Uri.parse("res:///" + R.mipmap.delay_redpack_icon));
                }

            } else {
                delayRedPackIcon.getRedPackIcon().setImageURI(Uri.parse("res:///" + R.mipmap.delay_redpack_icon));
            }

            if (delayRedPackIcon.getLeftTimeText() != null) {

                String leftTime = liveRedPacket.getLeftTimeStr();
                delayRedPackIcon.getLeftTimeText().setText(leftTime);
                if (TextUtils.isEmpty(leftTime)) {
                    delayRedPackIcon.getLeftTimeText().setVisibility(View.GONE);
                } else {
                    delayRedPackIcon.getLeftTimeText().setVisibility(View.VISIBLE);
                }

            }

            if (getRedPackPop().getLiveRedPacket() != null && getRedPackPop().getLiveRedPacket() == liveRedPacket) {
                if (getRedPackPop().getScenes() == RedPackScenes.DELAY_COUNTING) {
                    if (liveRedPacket.getLeftTime() <= 0) {
                        getRedPackPop().setRedPackScenes(RedPackScenes.SHOW);
                    } else {
                        getRedPackPop().setRedPackScenes(RedPackScenes.DELAY_COUNTING).setLeftTime(liveRedPacket.getLeftTimeStr());
                    }
                }
            }
            if (liveRedPacket.getLeftTime() <= 0) {
                //自动弹窗
                if (liveRedPacket.getType() == RedPackTypeConstants.INSTANCE.getREDPACK_DELAY_GIFT()) {
                    showDelayRedPackPop(liveRedPackets);
                }
                delayRedPackIcon.shakeIcon();
            } else {
                delayRedPackIcon.stopShake();

            }

        }

    }

    /**
     * Stops the shake on icons whose list has emptied, so an icon left visible does not keep
     * moving.
     */
    public final void stopIconAnimations() {
        if (CommonUtils.isListEmpty(delayRedPackets) && delayRedPackIcon != null) {
            delayRedPackIcon.stopShake();
        }

        if (CommonUtils.isListEmpty(delayGiftPackets) && delayGiftIcon != null) {
            delayGiftIcon.stopShake();
        }

        if (CommonUtils.isListEmpty(anniversaryBoxes) && anniversaryBoxIcon != null) {
            anniversaryBoxIcon.stopShake();
        }
    }


    /**
     * Hides the red pack icon when its queue is empty and the gift icon when every gift has
     * played; it never shows an icon.
     */
    public final void updateIconVisibility() {
        if (CommonUtils.isListEmpty(delayRedPackets)) {
            hideDelayRedPackIcon();
        }

        if (countDelayGiftRedPacks() == 0) {
            hideDelayGiftIcon();
        }
    }

    /**
     * Closes every popup, then drops the classic popup reference; initRedPackPop would build a new
     * one because it checks for null.
     */
    @Override
    public void onDestroy() {
        dismiss();
        redPackPopup = null;
    }

    /**
     * Closes every open popup kind; the packet queues and boxes are kept.
     */
    public void dismiss() {
        stopRedPackPop();

        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }

        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
        }
        if (redPackPop != null) {
            redPackPop.dismiss();
        }

        if (anniversaryTakePop != null) {
            anniversaryTakePop.dismiss();
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        Logger6.d("live_share", "onResume");
        // Replays a WEIXIN share result that arrived while paused; onShareResponse now sees
        // isResumed as true.
        if (pendingShareChannel != null) {
            onShareResponse(pendingShareChannel);
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        // A share result that was not replayed before the next pause is dropped here.
        pendingShareChannel = null;
    }

    /**
     * Back in portrait, the delay and box icons can show again, and RedPackPop is updated for the
     * new orientation.
     */
    @Override
    public void onPortrait() {
        super.onPortrait();
        refreshDelayIcons();
        if (redPackPop != null) {
            redPackPop.update();
        }
    }

    /**
     * Removes every box whose id equals translationId, then refreshes the icon; an empty id
     * removes nothing.
     */
    public void removeAnniversaryBox(String translationId) {

        if (CommonUtils.isListNotEmpty(anniversaryBoxes)) {

            for (Iterator<AnniversaryBox> iterator = anniversaryBoxes.iterator(); iterator.hasNext(); ) {
                AnniversaryBox box = iterator.next();
                if (box == null || TextUtils.isEmpty(translationId)) {
                    continue;
                }
                if (translationId.equals(box.getTreasureBoxId())) {
                    Logger6.d("live_aniversary", "removeBox box " + box);
                    iterator.remove();
                }
            }
            updateAnniversaryBoxIcon();

        }
    }

    /**
     * Wraps an info in a LiveRedPacket and adds it to liveRedPackets. The gift id and money are
     * written into the info itself. Packets that are ineffective, or whose id is already in the
     * list or on the open popup, are dropped. Share packets go to the front so that readers of
     * index 0 see them first; others go to the back.
     */
    public final void addRedPacket(GiftModel giftModel, LiveRedPacketInfo liveRedPacketInfo, long giftId, long money, List<LiveRedPacket> liveRedPackets, long leftTime) {
        LiveRedPacket liveRedPacket = new LiveRedPacket();
        liveRedPacketInfo.setGiftId(giftId);
        liveRedPacketInfo.setMoney(money);
        liveRedPacket.setLeftTime(leftTime);
        liveRedPacket.setInfo(liveRedPacketInfo);

        liveRedPacket.setGiftModel(giftModel);
        //过期或者重复type
        if (liveRedPacket.isUneffectiaveRedPack()
                || isRepeatRedPack(liveRedPacketInfo.getTranslateId(), liveRedPackets)) {
            Logger6.d(logTag, "addRedPacket un effective 无效或重复 redPack = " + liveRedPacket);
            return;
        }
        Logger6.d(logTag, "addRedPacket " + liveRedPacket);
        if (liveRedPacketInfo.getType() == RedPackTypeConstants.INSTANCE.getREDPACK_SHARE()) {
            liveRedPackets.add(0, liveRedPacket);
        } else {
            liveRedPackets.add(liveRedPacket);
        }
    }

    /**
     * Landscape hides the delay red pack icon and the box icon; the delay gift icon is left as it
     * is here, while showOrHideIcon hides all three.
     */
    @Override
    public void onLandscape() {
        super.onLandscape();
        if (redPackPop != null) {
            redPackPop.update();
        }
        hideDelayRedPackIcon();
        hideAnniversaryIcon();

    }

    /**
     * Drops share packets that have become ineffective from the delay queue, plus, given a
     * non-empty id, the packet with that id. countDownRedPacks calls it with null, which removes
     * only the ineffective share packets; only that branch refreshes icon visibility.
     */
    public void removeShareRedPack(String liveMsgTranslateId) {
        if (CommonUtils.isListNotEmpty(delayRedPackets)) {

            for (Iterator<LiveRedPacket> iterator = delayRedPackets.iterator(); iterator.hasNext(); ) {
                LiveRedPacket liveRedPacket = iterator.next();
                if (liveRedPacket.isUneffectiaveRedPack() &&
                        liveRedPacket.getType() == RedPackTypeConstants.INSTANCE.getREDPACK_SHARE()) {
                    Logger6.d(logTag, "removeShareRedPack 删除分享红包 " + liveRedPacket);
                    iterator.remove();
                    updateIconVisibility();
                } else if (!TextUtils.isEmpty(liveMsgTranslateId) && liveRedPacket.getTranslateId().equals(liveMsgTranslateId)) {
                    Logger6.d(logTag, "removeShareRedPack 删除分享红包 by id " + liveRedPacket);
                    iterator.remove();
                }

            }

        }
    }


    /**
     * Creates each delay icon the first time its list has entries, and each takes the next
     * placement ratio. Both clicks send message 1032; the red pack icon then opens the popup for
     * the head of its queue, while the gift icon only shows a hint toast.
     */
    public final void initDelayIcons() {
        if (CommonUtils.isListNotEmpty(delayRedPackets)) {
            if (delayRedPackIcon == null) {
                delayRedPackIcon = new RedPackDelayIcon(getManager(), getManager().getDimenForPixSize(R.dimen.delay_redpack_time_margin), view, nextDelayMargin(),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getManager().sendEmptyMessage(1032);

                                showDelayRedPackPop(delayRedPackets);

                            }
                        }, isShowOrWatch);

            }


        }

        if (CommonUtils.isListNotEmpty(delayGiftPackets)) {
            if (delayGiftIcon == null) {
                delayGiftIcon = new RedPackDelayIcon(getManager(), getManager().getDimenForPixSize(R.dimen.delay_gift_time_margin), view, nextDelayMargin(),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getManager().sendEmptyMessage(1032);
                                getManager().showToastSys(R.string.delay_gift_icon_click_hint);
                            }
                        }, isShowOrWatch);
            }

        }

    }

    /**
     * Creates any missing icon, makes sure the timer runs, then applies visibility; the order
     * matters because showOrHideIcon acts only on icons that already exist.
     */
    public final void showDelayIcons() {
        initDelayIcons();
        startCountDownTimer();
        showOrHideIcon(false);
    }


    /**
     * Hides all three icons in landscape or while the holder is not visible, and refreshes them
     * otherwise. Game mode and silver game rooms hide the box icon either way.
     */
    public final void showOrHideIcon(boolean needLog) {
        if (isLandscape() || !isVisible()) {
            hideDelayGiftIcon();
            hideDelayRedPackIcon();
            hideAnniversaryIcon();
            if (needLog) {
                Logger6.d(logTag, "showOrHideIcon hideDelayIcon ");
            }
        } else {
            refreshDelayIcons();
            if (needLog) {
                Logger6.d(logTag, "showOrHideIcon showDelayIcon ");
            }
        }

        if (RoomInfoManager.INSTANCE.isGameModeRoom() || RoomInfoManager.isVideoSilverGameRoom()) {
            hideAnniversaryIcon();
        }
    }

    public final void hideDelayGiftIcon() {
        if (delayGiftIcon != null) {
            delayGiftIcon.hideIcon();
        }
    }

    public final void hideDelayRedPackIcon() {
        if (delayRedPackIcon != null) {
            delayRedPackIcon.hideIcon();
        }
    }

    public final void hideAnniversaryIcon() {
        if (anniversaryBoxIcon != null) {
            anniversaryBoxIcon.hideIcon();
        }
    }

    /**
     * 礼物气泡弹出的时候需要隐藏icon
     */
    @Override
    public void onGiftPopVisibilityChanged() {
        super.onGiftPopVisibilityChanged();
        showOrHideIcon(false);
    }

    /**
     * Input area, keyboard and orientation changes all re-run the icon visibility check, as gift
     * bubble changes do.
     */
    @Override
    public void onInputBottomStatusChange() {
        super.onInputBottomStatusChange();
        showOrHideIcon(false);
    }

    @Override
    public void onKeyboardHeightChanged() {
        super.onKeyboardHeightChanged();
        showOrHideIcon(false);
    }

    @Override
    public void setViewVisibilityOnOrientationChanged(int orientation) {
        super.setViewVisibilityOnOrientationChanged(orientation);
        showOrHideIcon(false);
    }

    @Override
    public void showOrHide(boolean isShow) {
        super.showOrHide(isShow);
        showOrHideIcon(false);
        // After the shared visibility pass, the box icon follows isShow directly outside game
        // rooms; showIcon still respects a close by the user.
        if (anniversaryBoxIcon != null) {
            if (isShow && !RoomInfoManager.INSTANCE.isGameModeRoom() && !RoomInfoManager.isVideoSilverGameRoom()) {
                anniversaryBoxIcon.showIcon();
            } else {
                anniversaryBoxIcon.hideIcon();
            }
        }
    }

    @Override
    public void onGameRoomChange(GameRoomChange event) {
        super.onGameRoomChange(event);
        // Game room changes toggle only the box icon; the delay icons are not touched here.
        if (anniversaryBoxIcon != null) {
            if (!RoomInfoManager.INSTANCE.isGameModeRoom() && !RoomInfoManager.isVideoSilverGameRoom()) {
                anniversaryBoxIcon.showIcon();
            } else {
                anniversaryBoxIcon.hideIcon();
            }
        }
    }

    /**
     * 定时器回调：所有红包和箱子倒计时
     */
    public final void countDownRedPacks() {
        // When no delay packets, boxes or progress are left, the timer stops and all shaking ends;
        // otherwise the tick goes on.
        if (CommonUtils.isListNotEmpty(delayRedPackets)
                || CommonUtils.isListNotEmpty(delayGiftPackets)
                || CommonUtils.isListNotEmpty(getAnniversaryBoxes())
                || progressMsg != null) {
            //
        } else {
            cancelTimerTask();
            stopIconAnimations();
            return;
        }

        // The tick's work is posted to the manager and runs there after this callback returns.
        getManager().post(new Runnable() {
            @Override
            public void run() {


                if (CommonUtils.isListNotEmpty(delayRedPackets)) {

                    // Each delay packet counts down, and then ineffective share packets are
                    // removed.
                    for (LiveRedPacket redPacket : delayRedPackets) {
                        redPacket.countDown();
                    }

                    //倒计时的过程中,移除无效的分享红包
                    removeShareRedPack(null);

                }

                //箱子进度倒计时,如果有
                if (treasureBox != null && treasureBox.getActivateSwitch()) {
                    // Box progress counts down only with activation on and status 2, the state
                    // whose remaining critical time the icon shows.
                    if (progressMsg != null && progressMsg.getStatus() == 2) {
                        progressMsg.countDown();
                    }
                }


                if (CommonUtils.isListNotEmpty(getAnniversaryBoxes())) {
                    for (AnniversaryBox box : getAnniversaryBoxes()) {
                        box.countDown();
                    }

                    // May open the take popup on its own for the next claimable box.
                    showBoxTakeIfCan();

                }

                if (CommonUtils.isListNotEmpty(delayGiftPackets)) {
                    for (LiveRedPacket redPacket : delayGiftPackets) {
                        redPacket.countDown();
                    }
                    //播放礼物
                    playDelayGiftAnimations();
                }

                if (anniversaryTakePop != null && anniversaryTakePop.isShowing()) {
                    anniversaryTakePop.update();
                }
                // Errors while refreshing icons are logged, so the box icon update and the
                // progress chain below still run this tick.
                try {
                    updateDelayIcon(delayRedPackets, delayRedPackIcon, false);
                    updateDelayIcon(delayGiftPackets, delayGiftIcon, true);
                    updateIconVisibility();
                } catch (Exception e) {
                    Logger6.printStackTrace(e);
                }

                updateAnniversaryBoxIcon();

                // Once the counted-down progress is ready, moves on to its next() message.
                handleNextProgress(progressMsg);
            }
        });
    }

    /**
     * True when activation is on, the message has status 2, its remaining critical time has run
     * out (0 or less), and it lists at least one activated box.
     */
    public final boolean isActivatedBoxReady(AnniversaryProgressMsg anniversaryProgressMsg) {
        boolean isBoxReady = false;
        if (treasureBox != null && treasureBox.getActivateSwitch() && anniversaryProgressMsg != null && anniversaryProgressMsg.getStatus() == 2 && anniversaryProgressMsg.getRemainderCriticalTime() <= 0) {
            List<ActivatedBox> activatedBoxes = anniversaryProgressMsg.getActivatedBox();
            if (activatedBoxes != null && activatedBoxes.size() > 0) {

                isBoxReady = true;
            }
        }
        return isBoxReady;
    }

    /**
     * Applies the level's mask sticker when isShowOrWatch is set, the icon is visible, activation
     * is on and the status is 2; in other cases that pass the guards it clears the sticker by
     * passing null. A BaseLiveDc is required.
     */
    public final void updateTreasureBoxSticker() {
        if (progressMsg == null || anniversaryBoxIcon == null ||
                !anniversaryBoxIcon.isIconVisible() || !isShowOrWatch) {
            return;
        }

        BaseLiveDc baseLiveDc = (BaseLiveDc) getManager().getDC();
        if (baseLiveDc == null) {
            return;
        }

        if (treasureBox != null && treasureBox.getActivateSwitch() && progressMsg.getStatus() == 2) {
            RoomNormalInfoGet.TreasureBoxConf conf = treasureBoxConfMap.get(progressMsg.getLevel());
            if (conf != null) {
                Logger6.log("setSticker conf=" + conf + ",level= " + progressMsg.getLevel() + ",maskPic=" + conf.getMaskPic());
                LiveDecorHolder.applyStickerByZip(baseLiveDc, "st_treasure_burst_lamp_sticker_mark", conf.getMaskPic());
                return;
            }
        }
        LiveDecorHolder.applyStickerByZip(baseLiveDc, "st_treasure_burst_lamp_sticker_mark", null);
    }


    /**
     * 检查是否为数字
     */
    public final boolean isNumeric(String str) {
        // Accepts an optional sign, digits and an optional fraction: 12 and -3.5 match, while 1.
        // and abc do not.
        if (str == null) return false;
        return str.matches("[-+]?\\d+(\\.\\d+)?");
    }

    /**
     * Returns null for non-numeric ids, and a generic fallback name when the id is numeric but no
     * gift model is found.
     */
    public final String getGiftName(String giftId) {
        if (isNumeric(giftId)) {
            GiftModel giftModel = getRoomConfig().getBaseLiveDC().getGiftModelById(Long.valueOf(giftId));
            return giftModel == null ? getManager().getString(R.string.live_gift_imagic) : giftModel.getName();
        }

        return null;
    }


    /**
     * Joins the names of at most the first three gift ids with commas and adds "..." when three or
     * more ids were given; ids without a name are skipped. Four ids named A, B, C and D give
     * A,B,C...; two give A,B; none give an empty string. The input list is copied, so the caller's
     * list is not changed.
     */
    public final String getGiftNames(List<String> activateGiftIds) {
        List<String> ids = new ArrayList<>();
        if (activateGiftIds != null && !activateGiftIds.isEmpty()) {
            ids.addAll(activateGiftIds);
        }
        StringBuffer giftNames = new StringBuffer();
        int readySize = ids.size();
        if (readySize >= 3) {
            readySize = 3;
            ids = ids.subList(0, 3);
        }
        for (String id : ids) {
            String giftName = getGiftName(id);
            if (giftName != null) {
                giftNames.append(giftName).append(",");
            }
        }
        if (giftNames.length() > 0) {
            giftNames.deleteCharAt(giftNames.length() - 1);
            if (readySize == 3) {
                giftNames.append("...");
            }
        }
        return giftNames.toString();
    }

    /**
     * Fills in gift models for delay-gift packets whose model is missing or has no small picture,
     * once the gift list is available; packets whose gift id is not in models are left as they
     * are.
     */
    public void fillGiftModels(LongSparseArray<GiftModel> models) {
        if (models != null && models.size() > 0) {
            if (CommonUtils.isListNotEmpty(delayGiftPackets)) {
                for (LiveRedPacket packet : delayGiftPackets) {
                    if ((packet.getGiftModel() != null && !TextUtils.isEmpty(packet.getGiftModel().getSmallPicUrl())) || models.get(packet.getGiftId()) == null) {
                        continue;
                    } else {
                        packet.setGiftModel(models.get(packet.getGiftId()));
                    }
                }
            }
        }
    }

    /**
     * A system notice naming a transaction removes the first matching packet from the normal
     * queue, so that packet is not shown later.
     */
    public void removeRedPackOnSystemNotice(LiveMsgModel systemNoticeMsgModel) {
        if (systemNoticeMsgModel != null && systemNoticeMsgModel.getMessage() != null &&
                systemNoticeMsgModel.getMessage() instanceof ConnectorSystem.SystemNotice) {
            //单个抢完
            ConnectorSystem.SystemNotice systemNotice = (ConnectorSystem.SystemNotice) systemNoticeMsgModel.getMessage();
            if (CommonUtils.isListNotEmpty(normalRedPackets)) {
                for (Iterator<LiveRedPacket> iterator = normalRedPackets.iterator(); iterator.hasNext(); ) {
                    LiveRedPacket packet = iterator.next();
                    if (systemNotice.getRedpacketTransaction().equals(packet.getTranslateId())) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }


    }

    /**
     * Reads a packet from a UserNotice's ext JSON with Gson. It is skipped if it is already in the
     * normal queue, ineffective, or already in the delay queue; otherwise it joins the delay queue
     * and the icons are shown. Parse and cast errors are logged.
     */
    public final void addShareRedPackFromOtherMsg(LiveMsgModel liveMsgModel) {
        try {
            ConnectorUser.UserNotice userNoticeMessageBody = (ConnectorUser.UserNotice) liveMsgModel.getMessage();

            if (!TextUtils.isEmpty(userNoticeMessageBody.getExtJson())) {
                Gson gson = new Gson();
                LiveRedPacketInfo liveRedPacketInfo = gson.fromJson(userNoticeMessageBody.getExtJson(), LiveRedPacketInfo.class);
                if (liveRedPacketInfo != null) {
                    if (isRepeatRedPack(liveRedPacketInfo.getTranslateId(), normalRedPackets)) {
                        return;
                    }
                    LiveRedPacket liveRedPacket = new LiveRedPacket();
                    liveRedPacket.setInfo(liveRedPacketInfo);
                    if (liveRedPacket.isUneffectiaveRedPack() ||
                            isRepeatRedPack(liveRedPacket.getTranslateId(), delayRedPackets)) {
                        Logger6.d(logTag, "addShareRedPackFromOtherMsg 分享红包已过期");
                        return;
                    }
                    // Added without sorting, so the packet joins the end of the delay red pack
                    // list until the next sort.
                    getOrCreateDelayRedPacks().add(liveRedPacket);
                    showDelayIcons();
                    Logger6.d(logTag, "addShareRedPackFromOtherMsg 分享红包加入到延迟队列并展示icon " + liveRedPacket);
                }
            }
        } catch (Exception e) {
            Logger6.printStackTrace(e);
        }
    }

    /**
     * Claims a box by sending message 2020 with a packet of type ANNIVERSARY_BOX, the author uid
     * and the box id, plus the room id; onRedPackTakeResponse handles the answer.
     */
    public final void requestBoxTake(AnniversaryBox minBox) {

        if (minBox == null) {
            return;
        }
        Logger6.d("live_aniversary", "requestBoxTake box" + minBox);
        getManager().sendMessage(getManager().obtainMessage(2020,
                new LiveRedPackRequest(new BasePacket(getAuthorUid(),
                        RedPackTypeConstants.INSTANCE.getANNIVERSARY_BOX(), minBox.getTreasureBoxId()),
                        RoomInfoManager.INSTANCE.getRoomId())));
    }

    /**
     * Shows the box icon only while the holder is visible, and AnniversaryBoxIcon also refuses
     * after a close by the user; showBoxIconForce clears that close first.
     */
    public final void showBoxIcon() {
        if (anniversaryBoxIcon != null && isVisible()) {
            anniversaryBoxIcon.showIcon();
        }
    }

    public final void showBoxIconForce() {
        Logger6.d(logTag, "showBoxIconForce isVisible = " + isVisible());
        if (anniversaryBoxIcon != null) {
            if (isVisible()) {
                anniversaryBoxIcon.resetAndShow();
            } else {
                anniversaryBoxIcon.hideIcon();
            }
        }
    }


    /**
     * When the show finishes, all popups close and the take popup's animation is released; the
     * queues stay until release.
     */
    @Override
    public void onShowFinish() {
        super.onShowFinish();
        dismiss();
        if (anniversaryTakePop != null) {
            anniversaryTakePop.destoryAni();
        }


    }

    public void resetBoxIconState() {
        if (anniversaryBoxIcon != null) {
            anniversaryBoxIcon.resetAndShow();
        }
    }

    /**
     * True when the id is in the given list or, while any popup is showing, belongs to
     * currentRedPack, which has already left the normal queue.
     */
    public final boolean isRepeatRedPack(String translateId, List<LiveRedPacket> liveRedPackets) {
        if (CommonUtils.isListNotEmpty(liveRedPackets)) {
            for (LiveRedPacket liveRedPacket : liveRedPackets) {
                if (liveRedPacket.isRepeatRedPack(translateId)) {
                    return true;
                }
            }
        }

        if (isAnyPopShowing() && currentRedPack != null && currentRedPack.isRepeatRedPack(translateId)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Fills the normal layout of the classic popup, using bundled images for empty URLs, and
     * returns this so that show can be chained.
     */
    public final LiveRedPackHolder showNormalRedPack(RedPackModel redPackModel) {
        setRedPackState(STATE_NORMAL);
        if (TextUtils.isEmpty(redPackModel.redpacUrl)) {
            redPackTopImage.setImageURI(Uri.parse("res:///" + R.mipmap.live_redpac_redpac));
        } else {
            redPackTopImage.setImageURI(Uri.parse(redPackModel.redpacUrl));
        }

        if (TextUtils.isEmpty(redPackModel.senderHeadUrl)) {
            senderHeadImage.setImageURI(Uri.parse("res:///" + R.mipmap.default_user_gray));
        } else {
            senderHeadImage.setImageURI(Uri.parse(redPackModel.senderHeadUrl));
        }

        senderNameText.setText(redPackModel.senderName);
        senderDescText.setText(redPackModel.senderDesc);
        return this;
    }

    /**
     * Shows the success layout with the amount; an empty or null amount displays 0.
     */
    public final LiveRedPackHolder showCongratulation(String amount) {
        setRedPackState(STATE_SUCCESS);
        congratulationText.setText(getManager().getString(R.string.live_redpac_congratulation));
        congratulationSubText.setText(getManager().getString(R.string.live_redpac_congratulation_subtitle));
        amount = TextUtils.isEmpty(amount) ? "0" : amount;
        diamondAmountText.setText(amount);
        return this;
    }

    public final LiveRedPackHolder showRegretPop() {
        setRedPackState(STATE_FAIL);
        regretTitleText.setText(getManager().getString(R.string.live_redpac_regret));
        regretSubtitleText.setText(getManager().getString(R.string.live_redpac_regret_toast));
        return this;
    }


    /**
     * Close stops the popup. In STATE_NORMAL, the result image and the next button take the packet
     * at most once per CLICK_INTERVAL_MS: a click at 1000 ms takes, one at 1150 ms is ignored, and
     * one at 1250 ms takes. In any other state they cancel and close. Either button hides the
     * bottom hint.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_redpac_close) {
            stopRedPackPop();
        } else if (id == R.id.sd_redpac_top_result_img || id == R.id.bt_redpac_next) {
            if (takeCallback != null) {
                if (redPackState == STATE_NORMAL) { //防止用户疯狂点击领取红包
                    if (DebugConfig.isDebug()) {
                        Logger6.d(logTag, "redpack on click take");
                    }
                    if (System.currentTimeMillis() - lastClickTime > (DebugConfig.isDebug() ? 500 : CLICK_INTERVAL_MS)) {
                        takeCallback.onTakeClick();
                        lastClickTime = System.currentTimeMillis();
                    }
                } else {
                    takeCallback.onCancel();
                    stopRedPackPop();
                }
                bottomPopText.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Stops the halo animation and closes the classic popup; closing fires pupopDismissListener,
     * which looks for the next packet.
     */
    public final void stopRedPackPop() {
        if (redPackAnimation != null)
            redPackAnimation.stop();
        if (redPackPopup != null && redPackPopup.isShowing()) {
            redPackPopup.dismiss();
        }
    }

    public void setShareResponsePending(boolean pending) {
        shareResponsePending = pending;
    }

    /**
     * Switches the classic popup between the normal, success and fail layouts and sets the button
     * text to get or ok. It needs the views from initRedPackPop; an unknown state changes only the
     * field and the button text.
     */
    public final void setRedPackState(int state) {
        redPackState = state;
        switch (state) {
            case STATE_NORMAL:
                normalLayout.setVisibility(View.VISIBLE);
                redPackTopImage.setVisibility(View.VISIBLE);
                resultImage.setVisibility(View.GONE);
                congratulationLayout.setVisibility(View.GONE);
                regretLayout.setVisibility(View.GONE);
                break;
            case STATE_SUCCESS:
                normalLayout.setVisibility(View.GONE);
                redPackTopImage.setVisibility(View.GONE);
                resultImage.setVisibility(View.VISIBLE);
                congratulationLayout.setVisibility(View.VISIBLE);
                regretLayout.setVisibility(View.GONE);
                resultImage.setImageURI(Uri.parse("res:///" + R.mipmap.live_redpac_succes));
                break;
            case STATE_FAIL:
                normalLayout.setVisibility(View.GONE);
                congratulationLayout.setVisibility(View.GONE);
                redPackTopImage.setVisibility(View.GONE);
                resultImage.setVisibility(View.VISIBLE);
                regretLayout.setVisibility(View.VISIBLE);
                resultImage.setImageURI(Uri.parse("res:///" + R.mipmap.live_redpac_faile));
                break;
        }
        if (state == STATE_NORMAL) {
            nextButton.setText(getManager().getString(R.string.live_redpac_get));
        } else {
            nextButton.setText(getManager().getString(R.string.live_redpac_ok));
        }
    }

    public List<LiveRedPacket> getOrCreateDelayRedPacks() {
        if (delayRedPackets == null) {
            delayRedPackets = Collections.synchronizedList(new ArrayList<>());
        }
        return delayRedPackets;
    }

    public final List<LiveRedPacket> getOrCreateDelayGiftPackets() {
        if (delayGiftPackets == null) {
            delayGiftPackets = Collections.synchronizedList(new ArrayList<>());
        }
        return delayGiftPackets;
    }

    /**
     * @return 是否为有效的红包类型
     */
    public final boolean isValidRedPackType(int type) {
        return RedPackTypeConstants.INSTANCE.isValidType(type);
    }

    /**
     * Opens the popup for the next effective normal packet. Does nothing when the holder is not
     * showing, in landscape, or while any popup is open, so it can be called after every message
     * or dismissal.
     */
    public final void showRedPacketTakePop() {

        if (!isShowing() || isLandscape()) {
            return;
        }
        if (isAnyPopShowing()) {
            return;
        }
        StatisticsManager.reportEventByCountry(getManager().getContext(), "chatroom_redpacket_show");
        LiveRedPacket liveRedPacket = getEffectiveRedPack();
        Logger6.d(logTag, "showRedPacketTakePop 弹出新的红包弹窗 redPacket = " + liveRedPacket);
        if (liveRedPacket != null) {
            currentRedPack = liveRedPacket;
            showCurrentRedPack();
        }
    }

    /**
     * Removes ineffective packets first, then removes and returns the head: with A ineffective and
     * B and C queued, it returns B and leaves C.
     */
    public final LiveRedPacket getEffectiveRedPack() {
        if (CommonUtils.isListNotEmpty(normalRedPackets)) {
            Logger6.d(logTag, "getAEffectiveRepack iterator size = " + normalRedPackets.size());
            Iterator<LiveRedPacket> iterator = normalRedPackets.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isUneffectiaveRedPack()) {
                    iterator.remove();
                }
            }
        }
        if (CommonUtils.isListNotEmpty(normalRedPackets)) {
            Logger6.d(logTag, "getAEffectiveRepack size = " + normalRedPackets.size());
            return normalRedPackets.remove(0);
        }
        return null;
    }

    /**
     * Opens the popup for the head of a delay list. The head leaves the list right away only when
     * it is a delay-gift packet or a share packet whose time is up; other packets stay until
     * takeCurrentRedPack removes them, so the countdown keeps running for them.
     */
    public final void showDelayRedPackPop(List<LiveRedPacket> liveRedPackets) {
        if (isAnyPopShowing()) {
            return;
        }
        if (CommonUtils.isListNotEmpty(liveRedPackets)) {
            currentRedPack = liveRedPackets.get(0);
            if (liveRedPackets == delayGiftPackets && currentRedPack.getLeftTime() <= 0) {
                liveRedPackets.remove(0);
            }
            if (liveRedPackets == delayRedPackets && currentRedPack.getType() == RedPackTypeConstants.INSTANCE.getREDPACK_SHARE()) {
                if (currentRedPack.getLeftTime() <= 0) {
                    liveRedPackets.remove(0);
                }
                Logger6.d(logTag, "showDelayRedPackPop 分享红包从队列中移除");
            }
            showCurrentRedPack();
            updateIconVisibility();
        }
        updateIconVisibility();
    }

    /**
     * Opens the popup that fits currentRedPack's type: the classic popup for normal packets, which
     * needs redpacInfo from setRedpacInfo; the share dialog for share packets; RedPackPop with a
     * one-time hint for GIFTO; and RedPackPop in the SHOW or counting scene for delay types.
     * Delay-gift packets need a gift model for the message text.
     */
    public final void showCurrentRedPack() {
        if (currentRedPack != null) {

            Logger6.d(logTag, "找到有效红包 type " + currentRedPack.getType() + " tranlateid " + currentRedPack.getTranslateId());
            if (RedPackTypeConstants.INSTANCE.getREDPACK_NORMAL() == currentRedPack.getType()) {
                initRedPackPop();
                setRedPackState(STATE_NORMAL);
                RedPackModel redPackModel = currentRedPack.buildRedPackModel();
                redPackModel.setSenderDesc(redpacInfo.getRedPacketContent());
                showNormalRedPack(redPackModel).show();
            } else if (RedPackTypeConstants.INSTANCE.getREDPACK_SHARE() == currentRedPack.getType()) {
                initSharePop();
                showShareRedPackDialog();
            } else if (RedPackTypeConstants.INSTANCE.getREDPACK_GIFTO() == currentRedPack.getType()) {
                boolean showHint = true;
                if (sharePreference != null) {
                    showHint = sharePreference.getBoolean(REDPAC_GIFTO_POP_HINT_KEY, true);
                }
                getRedPackPop().setRedPackType(RedPackType.GIFTO).setRedPackScenes(RedPackScenes.SHOW).
                        setShowHint(showHint).setShowInfo(new RedPackPop.ShowParams(currentRedPack.getInfo().getSendUserName(), currentRedPack.getInfo().getSendAvatar())).show();
                if (showHint && sharePreference != null) {
                    sharePreference.putBoolean(REDPAC_GIFTO_POP_HINT_KEY, false);
                }
            } else if (RedPackTypeConstants.INSTANCE.isDelayLocalType(currentRedPack.getType())) {
                getRedPackPop().setRedPackType(RedPackType.DELAY).setRedPacket(currentRedPack).
                        setRedPackMsgText(currentRedPack.isDelayGiftRedPack() ? StringFormatter.format(getManager().getString(R.string.red_pack_pop_delay_gift_hint),
                                currentRedPack.getSendName(), currentRedPack.getGiftModel().getName()) : getManager().getString(R.string.redpack_delay_message)).
                        setRedPackScenes(currentRedPack.getLeftTime() <= 0 ? RedPackScenes.SHOW : RedPackScenes.DELAY_COUNTING).setLeftTime(currentRedPack.getLeftTimeStr()).
                        setShowInfo(new RedPackPop.ShowParams(currentRedPack.getInfo().getSendUserName(), currentRedPack.getInfo().getSendAvatar())).show();
            }
        }
    }

    /**
     * Opens the GIFTO popup with fixed sample data, independent of any queued packet.
     */
    public final void showGiftoTestPop() {
        getRedPackPop().setRedPackType(RedPackType.GIFTO).setRedPackScenes(RedPackScenes.SHOW).
                setShowInfo(new RedPackPop.ShowParams("Text张三", "")).show();
    }

    /**
     * Claims currentRedPack; skipped when there is none or when LiveRoomUtils blocks the action.
     * The packet leaves both delay lists before the request so the icons stop counting it; normal
     * packets have already left their queue. The request goes out as message 2020.
     */
    public final void takeCurrentRedPack() {
        if (currentRedPack == null) {
            return;
        }
        if (LiveRoomUtils.isActionBlocked(getManager().getContext())) {
            return;
        }
        if (CommonUtils.isListNotEmpty(delayRedPackets)) {
            delayRedPackets.remove(currentRedPack);
        }
        if (CommonUtils.isListNotEmpty(delayGiftPackets)) {
            delayGiftPackets.remove(currentRedPack);
        }
        updateIconVisibility();
        Logger6.d(logTag, "调用抢红包接口 " + currentRedPack.toString());
        StatisticsManager.reportEventByCountry(getManager().getContext(), "chatroom_redpacket_receive");

        getManager().sendMessage(getManager().obtainMessage(2020, new LiveRedPackRequest(currentRedPack, RoomInfoManager.INSTANCE.getRoomId())));
    }

    /**
     * Created once and reused for GIFTO and delay packets.
     */
    public final RedPackPop getRedPackPop() {
        if (redPackPop == null) {
            redPackPop = new RedPackPop(getManager().getContext(), view).setClickListener(this);
        }
        return redPackPop;
    }

    /**
     * Inflates the classic popup once and wires its views; later calls return at once. The halo's
     * frame animation is read from the background drawable set just before, and the popup's
     * dismiss listener chains to the next packet.
     */
    public final void initRedPackPop() {
        if (redPackPopup != null) {
            return;
        }
        redPackView = View.inflate(getManager().getContext(), R.layout.live_redpac_pop, null);
        redPackTopImage = redPackView.findViewById(R.id.sd_redpac_top_redpac_img);
        resultImage = redPackView.findViewById(R.id.sd_redpac_top_result_img);
        View closeButton = redPackView.findViewById(R.id.bt_redpac_close);
        nextButton = redPackView.findViewById(R.id.bt_redpac_next);
        ImageView halo = redPackView.findViewById(R.id.iv_redpac_top_halo);

        normalLayout = redPackView.findViewById(R.id.ll_redpac_normal);
        senderHeadImage = redPackView.findViewById(R.id.sd_redpac_head);
        senderNameText = redPackView.findViewById(R.id.tv_redpac_name);
        senderDescText = redPackView.findViewById(R.id.tv_redpac_desc);
        congratulationLayout = redPackView.findViewById(R.id.ll_redpac_congratulation);
        congratulationText = redPackView.findViewById(R.id.tv_redpac_congratulation);
        congratulationSubText = redPackView.findViewById(R.id.tv_redpac_congratulation_text);
        diamondAmountText = redPackView.findViewById(R.id.tv_redpac_diamond_amount);
        regretLayout = redPackView.findViewById(R.id.ll_redpac_regret);
        regretTitleText = redPackView.findViewById(R.id.tv_redpac_regret);
        regretSubtitleText = redPackView.findViewById(R.id.tv_redpac_regret_text);
        bottomPopText = redPackView.findViewById(R.id.tv_redpac_bottom_pop);

        halo.setBackgroundResource(R.drawable.live_redpac_top_halo);
        redPackAnimation = (AnimationDrawable) halo.getBackground();
        closeButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        redPackTopImage.setOnClickListener(this);

        redPackPopup = PopupWindowUtils.buildPop(redPackView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        redPackPopup.setOnDismissListener(pupopDismissListener);
    }

    /**
     * Builds the share popup once; when it closes, the pending share flag is cleared and the next
     * packet is shown.
     */
    public final void initSharePop() {
        if (sharePop == null) {
            sharePop = new RedPacketPopup(getManager(), view);
            sharePop.setPopClickListener(this);
            sharePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    shareResponsePending = false;
                    showRedPacketTakePop();
                }
            });
        }

    }


    /**
     * Shows the classic popup centred on the holder view, except when the activity is finishing or
     * in landscape. The halo starts only if the popup is actually showing, because showAtLocation
     * may throw and the exception is caught. The bottom hint appears only the first time, per the
     * stored preference.
     */
    public final void show() {
        if (getManager().getContext().isFinishing()) {
            return;
        }
        if (isLandscape()) {
            return;
        }
        if (redPackPopup != null && !redPackPopup.isShowing()) {
            try {
                redPackPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (redPackAnimation != null && redPackPopup != null && redPackPopup.isShowing()) {
            redPackAnimation.start();

        }

        if (sharePreference == null) {
            return;
        }

        if (sharePreference.getBoolean(REDPAC_BOTTOM_POP_HINT_KEY, true)) {
            bottomPopText.setVisibility(View.VISIBLE);
            sharePreference.putBoolean(REDPAC_BOTTOM_POP_HINT_KEY, false);
        } else {
            bottomPopText.setVisibility(View.GONE);
        }

    }

    /**
     * 是否正在展示红包相关弹窗
     */
    public final boolean isAnyPopShowing() {
        // When the earlier checks are false, the RedPackPop check creates that popup if it does
        // not exist yet.
        if ((redPackPopup != null && redPackPopup.isShowing()) || (sharePop != null && sharePop.isShowing())
                || (shareDialog != null && shareDialog.isShowing()) || (getRedPackPop() != null && getRedPackPop().isShowing())) {
            return true;
        } else {
            return false;
        }
    }


    public void setRedpacInfo(LiveRedpacInfo redpacInfo) {
        this.redpacInfo = redpacInfo;
    }

    /**
     * Handles the result of a share. For the WEIXIN channel, the channel is kept for onResume and
     * the popup may open only if the holder is resumed; other channels may open it at once. It
     * opens after 500 ms when no popup is showing and currentRedPack is a share packet, then
     * clears the kept channel and isResumed.
     */
    public void onShareResponse(PP_SHARE_CHANNEL channel) {
        shareResponsePending = false;
        boolean isAnyPopShowing = true;
        if (channel == PP_SHARE_CHANNEL.WEIXIN) {
            pendingShareChannel = channel;
            isAnyPopShowing = isResumed;
        }
        if (isAnyPopShowing()) {
            Logger6.d("live_share", "onShareResponse isShowingRedPackPop");
            return;
        }
        if (currentRedPack != null
                && isAnyPopShowing
                && RedPackTypeConstants.INSTANCE.getREDPACK_SHARE() == currentRedPack.getType()) {
            getManager().postDelayed(new Runnable() {
                @Override
                public void run() {
                    sharePop.showRedPacket(currentRedPack);
                    pendingShareChannel = null;
                    isResumed = false;
                    Logger6.d("live_share", "onShareResponse  show red pack open pop");
                }
            }, 500);

        }
    }

    /**
     * The share popup's open action claims currentRedPack through takeCurrentRedPack.
     */
    @Override
    public void onOpen(LiveRedPacket liveRedPacket) {
        takeCurrentRedPack();
    }

    /**
     * Closing RedPackPop moves on to the next queued normal packet.
     */
    @Override
    public void onDismiss(@NotNull RedPackType redPackType, @NotNull RedPackScenes redPackScenes) {
        showRedPacketTakePop();

    }

    @Override
    public void onClickListener(@NotNull RedPackType redPackType, @NotNull RedPackScenes redPackScenes) {
        // In the SHOW scene the button claims the packet; in the success, fail and other scenes it
        // just closes the popup.
        if (redPackScenes == RedPackScenes.SHOW) {
            takeCurrentRedPack();
        } else if (redPackScenes == RedPackScenes.SUCCESS) {
            getRedPackPop().dismiss();
        } else {
            getRedPackPop().dismiss();
        }
    }

    /**
     * Builds a custom two-button dialog 80% as wide as the activity's safe width, for example 864
     * px for 1080 px. Each button closes the dialog and then calls its listener with which set to
     * 0; a button whose listener is null does nothing and leaves the dialog open. The dialog is
     * shown before it is returned.
     */
    public final AlertDialog showConfirmDialog(Activity activity, String title,
                                               String message, String lBtnLabel, String rBtnLabel,
                                               final DialogInterface.OnClickListener lListener,
                                               DialogInterface.OnClickListener rListener,
                                               final DialogInterface.OnDismissListener onDismissListener
    ) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getManager().getContext(), R.style.dialog_custmize);
        View dialogView = View.inflate(getManager().getContext(), R.layout.dialog_custmize, null);
        dialogBuilder.setView(dialogView);
        View llDialog = dialogView.findViewById(R.id.llDialog);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llDialog.getLayoutParams();
        layoutParams.width = (int) (CommonUtils.getSafeActivityWidth(activity) * 0.8);
        llDialog.setLayoutParams(layoutParams);

        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        TextView tvMessage = dialogView.findViewById(R.id.tvMessage);
        TextView btnLeft = dialogView.findViewById(R.id.btnLeft);
        TextView btnRight = dialogView.findViewById(R.id.btnRight);

        tvTitle.setText(title);

        tvMessage.setText(message);

        btnLeft.setText(lBtnLabel);
        btnRight.setText(rBtnLabel);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.setOnDismissListener(onDismissListener);

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lListener != null) {
                    dialog.dismiss();
                    lListener.onClick(dialog, 0);
                }
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rListener != null) {
                    dialog.dismiss();
                    rListener.onClick(dialog, 0);
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Opens the take popup for the next box. Returns when the activity is finishing, there is no
     * box, or the popup is already showing. If a claim animation is configured and the box is
     * neither claimable nor timed out, the popup stays closed, with a not-yet toast on a user
     * click. Otherwise the follow button shows only while the author is not followed. Errors are
     * reported.
     */
    public final void showAnniversaryTakePop(boolean isClick) {
        try {
            Logger6.d(logTag, "showAnniversaryTakePop ");
            if (getManager().getContext().isFinishing()) {
                return;
            }

            AnniversaryBox minBox = getNextAnniversaryBox();
            Logger6.d(logTag, "showAnniversaryTakePop box = " + minBox);
            if (minBox == null) {
                return;
            }
            initAnniversaryPop();

            if (anniversaryTakePop != null && anniversaryTakePop.isShowing()) {
                Logger6.d(logTag, "showAnniversaryTakePop pop is showing return  treasureBox = " + treasureBox);
                return;
            }
            if (treasureBox != null && !TextUtils.isEmpty(treasureBox.getGetAnimationResource())) {
                Logger6.d(logTag, "showAnniversaryTakePop 配置了领取动画 treasureBox = " + treasureBox);
            }

            if (!minBox.canTake() && !minBox.isTimeUp() && hasGetAnimation()) {
                Logger6.d(logTag, "showAnniversaryTakePop 时间未到,但配置了领取动画 box = " + minBox);
                if (isClick) {
                    getManager().showToastShort(R.string.box_take_not_in_time);
                }
                return;
            }

            if (anniversaryTakePop != null) {
                anniversaryTakePop.setFollowVisibility(getRoomConfig().getBaseLiveDC().getLiveTopHolder().hasAttentionAuthor()
                        ? View.GONE : View.VISIBLE);
                anniversaryTakePop.setBox(minBox);
                anniversaryTakePop.setAvatar(getRoomInfo().getAvatar());
                anniversaryTakePop.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }

    }


    /**
     * Toast for tapping the box icon with nothing to claim. With activation on, status 1 names up
     * to three activation gifts and other statuses up to three box gifts; with activation off, a
     * fixed empty-box text is shown. Nothing shows without progress or when no gift name resolves.
     */
    public final void showActivateGiftToast() {
        if (progressMsg == null) {
            return;
        }

        if (treasureBox != null && treasureBox.getActivateSwitch()) {
            int status = progressMsg != null ? progressMsg.getStatus() : 1;
            if (status == 1) {
                List<String> activateGiftIds = treasureBox.getActivateGiftIdsList();
                if (activateGiftIds != null) {
                    String giftNames = getGiftNames(activateGiftIds);
                    if (!TextUtils.isEmpty(giftNames)) {
                        getManager().showToastSys(StringFormatter.format(getManager()
                                .getString(R.string.uplive_treasurebox_broadcast_3_770), giftNames));
                    }
                }
            } else {
                List<String> giftIds = treasureBox.getGiftIdsList();
                if (giftIds != null) {
                    String giftNames = getGiftNames(giftIds);
                    if (!TextUtils.isEmpty(giftNames)) {
                        getManager().showToastSys(StringFormatter.format(getManager()
                                .getString(R.string.uplive_treasurebox_broadcast_4_770), giftNames));
                    }
                }
            }
        } else {
            getManager().showToastSys(R.string.box_click_empty);
        }
    }


    /**
     * Opens the take popup on its own, once per box, when a claim animation is configured,
     * isShowOrWatch is not set, the next box is claimable, and neither the take popup nor the
     * follow dialog is open.
     */
    public final void showBoxTakeIfCan() {
        if (!hasGetAnimation()) {
            return;
        }

        AnniversaryBox minBox = getNextAnniversaryBox();

        if (!isShowOrWatch) {
            if (minBox != null && minBox.canTake() && !minBox.getHasAutoShowTakePop()) {
                if (anniversaryTakePop != null && anniversaryTakePop.isShowing()) {
                    return;
                }
                if (followDialog != null && followDialog.isShowing()) {
                    return;
                }
                showAnniversaryTakePop(false);
                minBox.setHasAutoShowTakePop(true);
                Logger6.d(logTag, "showBoxTakeIfCan auto take box pop minBox = " + minBox);
            }
        }

    }

    /**
     * With a claim animation, the box flow checks timing and may open the take popup by itself;
     * without one, an icon click opens the take popup directly.
     */
    public final boolean hasGetAnimation() {
        return treasureBox != null && !TextUtils.isEmpty(treasureBox.getGetAnimationResource());
    }

    public List<AnniversaryBox> getAnniversaryBoxes() {
        if (anniversaryBoxes == null) {
            anniversaryBoxes = Collections.synchronizedList(new ArrayList<>());
        }
        return anniversaryBoxes;
    }

    /**
     * Adds boxes whose id is not already present. An empty list takes all given boxes as they are,
     * so duplicates within one message are not filtered on that path.
     */
    public final void addAnniversaryBoxes(List<AnniversaryBox> boxes) {
        if (CommonUtils.isListEmpty(getAnniversaryBoxes())) {
            getAnniversaryBoxes().addAll(boxes);
        } else {
            for (AnniversaryBox box : boxes) {
                boolean find = false;
                for (AnniversaryBox ab : anniversaryBoxes) {
                    if (ab.getTreasureBoxId().equals(box.getTreasureBoxId())) {
                        find = true;
                        break;
                    }
                }
                if (!find) {
                    anniversaryBoxes.add(box);
                }
            }
        }
    }

    /**
     * False for a null id or an empty list.
     */
    public final boolean containsAnniversaryBox(String treasureBoxId) {
        if (treasureBoxId != null && CommonUtils.isListNotEmpty(anniversaryBoxes)) {
            for (AnniversaryBox box : anniversaryBoxes) {
                if (treasureBoxId.equals(box.getTreasureBoxId())) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Builds the take popup once, except in avatar rooms. Claiming while not following an author
     * with a known profile closes the popup and asks to follow first; that dialog's follow button
     * follows, claims and closes the dialog. The popup's follow-and-take button follows when
     * needed and claims in one step.
     */
    public final void initAnniversaryPop() {
        if (isAvatarLiveRoom()) {
            return;
        }

        if (anniversaryTakePop == null) {
            anniversaryTakePop = new AnniversaryTakePop(getManager(), view, new AnniversaryTakePop.OnTakeClickListener() {
                @Override
                public void onTakeClick(@Nullable AnniversaryBox box) {
                    Logger6.d(logTag, "initAnniversaryPop onTakeClick anniversaryBox = " + box +
                            ",getCurrentAuthorProfile() =  " + getCurrentAuthorProfile());
                    if (!getRoomConfig().getBaseLiveDC().getLiveTopHolder().hasAttentionAuthor() && getCurrentAuthorProfile() != null) {
                        anniversaryTakePop.dismiss();
                        if (followDialog == null) {
                            followDialog = new AttentionHintDialog(getManager());
                        }
                        followDialog.setUserInfo(getAuthorUserName(), getCurrentAuthorProfile().getAvatar(), R.string.box_take_hint_new);
                        followDialog.setOnFollowClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        followAuthor();
                                        requestBoxTake(box);
                                        followDialog.dismiss();
                                    }
                                });
                        followDialog.showAtView(view);
                    } else {
                        requestBoxTake(box);
                    }
                }

                @Override
                public void onCancel(@Nullable AnniversaryBox box) {
                }
            }, new AnniversaryTakePop.OnFollowAndTakeClickListener() {
                @Override
                public void onTakeClick(@Nullable AnniversaryBox box) {
                    anniversaryTakePop.dismiss();
                    if (!getRoomConfig().getBaseLiveDC().getLiveTopHolder().hasAttentionAuthor() && getCurrentAuthorProfile() != null) {
                        followAuthor();
                        requestBoxTake(box);
                    } else {
                        requestBoxTake(box);
                    }
                }
            }, treasureBox);
        }
    }

    public final void initAnniversaryBoxIcon() {
        if (isAvatarLiveRoom()) {
            return;
        }

        if (anniversaryBoxIcon == null) {
            // The icon sits at 9/16 of the shorter screen side minus the twenty_five_dp dimension:
            // on a 1080 by 2340 px screen, 1080 * 9 / 16 = 607.5, and the dimension is subtracted
            // before truncating to int.
            int maxMargin = Math.min(CommonUtils.getSafeActivityWidth(getManager().getContext()), CommonUtils.getActivityHeight(getManager().getContext()));

            int marginTop = (int) ((maxMargin * 9f / 16) - getManager().getDimenForPixSize(R.dimen.twenty_five_dp));
            anniversaryBoxIcon = new AnniversaryBoxIcon(getManager(), view, 0f,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // isShowOrWatch gets a cannot-claim toast, and an empty box list gets
                            // the gift hint toast. With a claim animation, a claimable box opens
                            // the take popup, and a box not yet due opens it only if the author is
                            // followed or unknown, with a follow toast otherwise. Without an
                            // animation the popup opens directly.
                            getManager().sendEmptyMessage(1032);
                            if (isShowOrWatch) {
                                //主播无法领取
                                getManager().showToastSys(R.string.box_cannot_take_anthor);
                            } else {
                                if (CommonUtils.isListEmpty(getAnniversaryBoxes())) {
                                    showActivateGiftToast();
                                } else {
                                    if (hasGetAnimation()) {
                                        AnniversaryBox minBox = getNextAnniversaryBox();
                                        Logger6.d(logTag, "initAnniversaryBoxIcon icon click getCurrentAuthorProfile = " + getCurrentAuthorProfile() + " ,box = " + minBox);
                                        if (minBox.canTake()) {
                                            showAnniversaryTakePop(true);
                                        } else {
                                            try {
                                                if (getRoomConfig().getBaseLiveDC().getLiveTopHolder().hasAttentionAuthor() || getCurrentAuthorProfile() == null) {
                                                    showAnniversaryTakePop(true);
                                                } else {
                                                    getManager().showToastShort(R.string.box_take_not_in_time_follow);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    } else {
                                        showAnniversaryTakePop(true);
                                    }
                                }
                            }
                        }
                    }, Gravity.TOP, marginTop, isShowOrWatch);

            // A new icon starts hidden in game mode and silver game rooms.
            if (RoomInfoManager.INSTANCE.isGameModeRoom() || RoomInfoManager.isVideoSilverGameRoom()) {
                anniversaryBoxIcon.hideIcon();
            } else {
                anniversaryBoxIcon.showIcon();
            }
        }
    }

    /**
     * Resets for a new room: clears currentRedPack and every queue, closes popups, stops shaking
     * and the timer, hides icons, and drops the box icon, progress and take popup so they are
     * rebuilt. The delay icons, treasureBox, roomInfoResponse and the static config map are kept.
     */
    @Override
    public void release() {
        super.release();

        currentRedPack = null;
        if (normalRedPackets != null) {
            normalRedPackets.clear();
        }

        if (delayRedPackets != null) {
            delayRedPackets.clear();
        }

        if (delayGiftPackets != null) {
            delayGiftPackets.clear();
        }

        if (anniversaryBoxes != null) {
            anniversaryBoxes.clear();
        }
        dismiss();
        stopIconAnimations();
        cancelTimerTask();
        hideDelayRedPackIcon();
        hideDelayGiftIcon();
        hideAnniversaryIcon();
        if (anniversaryBoxIcon != null) {
            anniversaryBoxIcon.releaseProgress();
            anniversaryBoxIcon = null;
        }
        progressMsg = null;
        if (anniversaryTakePop != null) {
            anniversaryTakePop.destoryAni();
            anniversaryTakePop = null;
        }
    }

    /**
     * Unregisters the task and nulls the field, so a later startCountDownTimer registers a new
     * one.
     */
    public final void cancelTimerTask() {
        if (timerTask != null) {
            removeTimeTask(timerTask);
            timerTask = null;
        }
    }

    /**
     * Stores the room info. When the box ceremony or activation switch is on, it also stores the
     * box configs by level, replaces treasureBox (taking precedence over the cached one), applies
     * the box progress, pushes the config to the take popup and the bless card holder, and sets up
     * bless cards when an image is configured. With both switches off, the earlier treasureBox
     * stays.
     */
    @Override
    public void onRoomInfoResponse(RoomInfoResponse roomInfoResponse) {
        super.onRoomInfoResponse(roomInfoResponse);
        this.roomInfoResponse = roomInfoResponse;

        Logger6.d("live_aniversary", "onRoomInfoResponse roomInfoResponse = " + roomInfoResponse);
        if (roomInfoResponse == null || roomInfoResponse.getResponse() == null) {
            return;
        }


        if (!(roomInfoResponse.getResponse().getTreasureBox().getCeremonySwitch() ||
                roomInfoResponse.getResponse().getTreasureBox().getActivateSwitch())) {
            return;
        }


        Logger6.d("live_aniversary", "onRoomInfoResponse anniversary open ");
        List<RoomNormalInfoGet.TreasureBoxConf> list = roomInfoResponse.getResponse().getTreasureBox().getTreasureBoxConfList();
        for (RoomNormalInfoGet.TreasureBoxConf conf : list) {
            treasureBoxConfMap.put(conf.getLevel(), conf);
        }

        if (roomInfoResponse.getResponse() != null) {
            treasureBox = roomInfoResponse.getResponse().getTreasureBox();
        }
        Logger6.d(logTag, "onRoomInfoResponse treasureBox = " + treasureBox);


        handleAnniversaryProgress(roomInfoResponse.getBoxData(), "roomInfo");
        if (roomInfoResponse.getResponse() != null) {
            if (anniversaryTakePop != null) {
                anniversaryTakePop.setBoxData(treasureBox);
            }

            if (blessCardHolder != null) {
                blessCardHolder.setBoxData(treasureBox);
            }

            if (treasureBox != null) {
                Logger6.d(logTag, "onRoomInfoResponse getBlessingCardImg = "
                        + treasureBox.getBlessingCardImg() + ",isAutoTakeOpen=  " + hasGetAnimation());
                if (!TextUtils.isEmpty(treasureBox.getBlessingCardImg())) {
                    initBlessCardHolder();
                    blessCardHolder.onRoomInfoResponse(roomInfoResponse);
                }

            }
        }


    }

    /**
     * A successful follow of this room's author hides the follow button on an open take popup.
     */
    public void onAttentionResponse(LiveAttentionResponse response) {
        if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
            if (response.getUid() == getAuthorUid()) {
                if (anniversaryTakePop != null && anniversaryTakePop.isShowing()) {
                    anniversaryTakePop.setFollowVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Take and cancel actions of the classic popup; see takeCallback.
     */
    public interface RedPackTakeCallback {
        void onTakeClick();

        void onCancel();
    }

    /**
     * Base for the floating icons. Subclasses build their view lazily in createIconView, which is
     * called many times and must return the same view. The constructor calls it through attachIcon
     * before subclass constructors run, so subclass fields with initializers are reset afterwards,
     * and the view field must have no initializer.
     */
    public abstract static class FloatIcon {

        public ObjectAnimator shakeAnimator;
        /**
         * Defaults to BOTTOM; only the second constructor takes a different gravity.
         */
        public int gravity = Gravity.BOTTOM;
        /**
         * Restarts the same animator. Posted 3000 ms after each shake ends, it makes the shake
         * repeat until stopShake.
         */
        public Runnable restoreShakeRunnable = new Runnable() {
            @Override
            public void run() {
                if (shakeAnimator != null) {
                    shakeAnimator.start();
                }
            }
        };
        public BaseView manager;
        public View view;
        public float offset;
        public View.OnClickListener clickListener;
        public int marginY;
        public boolean showOnAttach;


        public FloatIcon(BaseView manager, View view, float offset, View.OnClickListener clickListener, boolean showOnAttach) {
            this.manager = manager;
            this.view = view;
            this.offset = offset;
            this.clickListener = clickListener;
            this.gravity = Gravity.BOTTOM;
            this.showOnAttach = showOnAttach;
            attachIcon();
        }

        public abstract View createIconView();

        public FloatIcon(BaseView manager, View view, float offset, View.OnClickListener clickListener, int gravity, int marginY, boolean showOnAttach) {
            this.manager = manager;
            this.view = view;
            this.offset = offset;
            this.clickListener = clickListener;
            this.gravity = gravity;
            this.marginY = marginY;
            this.showOnAttach = showOnAttach;
            attachIcon();
        }


        /**
         * Sets the click listener and adds the icon to the float icon sort manager with this
         * icon's type; any failure is reported instead of thrown.
         */
        public void attachIcon() {
            if (createIconView() != null) {
                createIconView().setOnClickListener(clickListener);
                try {
                    RoomInfoManager.INSTANCE.getRoomConfig().getBaseLiveDC().getFloatIconHolder().getFloatIconSortManager().addFloatIconToParentTop(createIconView(), getFloatIconType());
                } catch (Exception e) {
                    CrashReport.INSTANCE.report(e);
                }
            }
        }

        public int getFloatIconType() {
            return 5200;
        }

        public abstract View getAnimationView();

        /**
         * Makes the icon visible, then adds it to the sort manager again. In a silver game room,
         * an icon of type 2000, the box icon's type, is hidden instead; another room check chooses
         * addFloatIconToParent over the top variant. Failures are reported.
         */
        public void showIcon() {
            if (createIconView() != null) {
                createIconView().setVisibility(View.VISIBLE);
            }
            try {
                if (RoomInfoManager.isVideoSilverGameRoom() && getFloatIconType() == 2000) {
                    createIconView().setVisibility(View.GONE);
                    return;
                }
                if (RoomInfoManager.isChatGptLiveRoom()) {
                    RoomInfoManager.INSTANCE.getRoomConfig().getBaseLiveDC().getFloatIconHolder().getFloatIconSortManager().addFloatIconToParent(createIconView(), getFloatIconType());
                } else {
                    RoomInfoManager.INSTANCE.getRoomConfig().getBaseLiveDC().getFloatIconHolder().getFloatIconSortManager().addFloatIconToParentTop(createIconView(), getFloatIconType());
                }
            } catch (Exception e) {
                CrashReport.INSTANCE.report(e);
            }
        }

        public void hideIcon() {
            if (createIconView() != null) {
                createIconView().setVisibility(View.GONE);
            }
        }

        /**
         * Cancels the shake in a runnable posted through the manager, resets the rotation, and
         * removes any pending restart; nulling the animator lets shakeIcon build a new one later.
         */
        public void stopShake() {
            getManager().post(new Runnable() {
                @Override
                public void run() {
                    if (shakeAnimator != null) {
                        shakeAnimator.cancel();
                        shakeAnimator = null;
                    }
                    if (createIconView() != null) {
                        createIconView().setRotation(0);
                    }
                }
            });

            if (restoreShakeRunnable != null) {
                getManager().removeCallbacks(restoreShakeRunnable);
            }
        }

        /**
         * Builds the shake once: the view swings between -10 and 10 degrees at every tenth of the
         * 1000 ms run and ends at 0, then restarts 3000 ms after each end. Calls made while an
         * animator exists do nothing, so calling this on every tick keeps a single shake cycle.
         */
        public void shakeIcon() {
            if (shakeAnimator == null && getAnimationView() != null) {
                PropertyValuesHolder holder1 = PropertyValuesHolder.ofKeyframe(
                        View.ROTATION,
                        Keyframe.ofFloat(0f, 0),
                        Keyframe.ofFloat(.1f, -10),
                        Keyframe.ofFloat(.2f, 10),
                        Keyframe.ofFloat(.3f, -10),
                        Keyframe.ofFloat(.4f, 10),
                        Keyframe.ofFloat(.5f, -10),
                        Keyframe.ofFloat(.6f, 10),
                        Keyframe.ofFloat(.7f, -10),
                        Keyframe.ofFloat(.8f, 10),
                        Keyframe.ofFloat(.9f, -10),
                        Keyframe.ofFloat(1, 0)
                );
                shakeAnimator = ObjectAnimator.ofPropertyValuesHolder(getAnimationView(), holder1);
                shakeAnimator.setDuration(1000);
                shakeAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // 3秒后再抖一次
                        getManager().postDelayed(restoreShakeRunnable, 3000);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                shakeAnimator.start();
            }
        }

        public BaseView getManager() {
            return manager;
        }

        /**
         * Counts as visible only when the view exists and is VISIBLE; INVISIBLE counts as hidden.
         */
        public boolean isIconVisible() {
            return createIconView() != null && createIconView().getVisibility() == View.VISIBLE;
        }
    }

    /**
     * Box icon with a progress ring, count, countdown and tip, reporting type 2000. A close by the
     * user keeps it hidden until resetAndShow.
     */
    public static class AnniversaryBoxIcon extends FloatIcon {
        public PPImageView iconImage;
        public View closeView;
        public CircleProgressView progressView;
        public ComboNumberTextView countView;
        public TextView bottomText;
        public TextView topTimeText;
        public TextView descText;
        public View rootView;
        public boolean closedByUser = false;


        public AnniversaryBoxIcon(BaseView manager, View view, float offset, View.OnClickListener clickListener, int gravity, int marginY, boolean showOnAttach) {
            super(manager, view, offset, clickListener, gravity, marginY, showOnAttach);
        }

        public AnniversaryBoxIcon(BaseView manager, View view, float offset, View.OnClickListener clickListener, boolean showOnAttach) {
            super(manager, view, offset, clickListener, showOnAttach);
        }

        @Override
        public int getFloatIconType() {
            return 2000;
        }

        @Override
        public View createIconView() {
            // Inflates once and styles the ring and count colours. It runs from the base
            // constructor, so it can rely only on getManager().
            if (rootView == null) {
                rootView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_anniversary_box_icon, null);
                iconImage = rootView.findViewById(R.id.sdBoxIcon);
                progressView = rootView.findViewById(R.id.cpBox);
                countView = rootView.findViewById(R.id.tvBoxCount);
                bottomText = rootView.findViewById(R.id.tvBottomBox);
                topTimeText = rootView.findViewById(R.id.tvTopBoxTime);
                descText = rootView.findViewById(R.id.tvDesc);
                closeView = rootView.findViewById(R.id.sdClose);
                progressView.setStroke(PixelUtils.dip2px(getManager().getContext(), 1));
                progressView.setCircleBgColor(getManager().getContext().getResources().getColor(R.color.white_50));
                countView.setmInnerColor(getManager().getContext().getResources().getColor(R.color.box_inner_color));
                countView.setmOuterColor(getManager().getContext().getResources().getColor(R.color.box_outer_color));
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The user's close is remembered, so later showIcon calls keep the icon
                        // hidden.
                        closedByUser = true;
                        hideIcon();
                    }
                });
            }

            return rootView;
        }

        @Override
        public View getAnimationView() {
            return iconImage;
        }


        @Override
        public void showIcon() {
            if (!closedByUser) {
                // Skipped entirely after a close by the user; otherwise the tip view is selected
                // before the base show.
                descText.setSelected(true);
                super.showIcon();
            }
        }

        public void hideTipText() {
            if (descText != null) {
                descText.setVisibility(View.GONE);
            }
        }

        /**
         * Releases the ring and clears the count text; release nulls this icon right after.
         */
        public void releaseProgress() {
            progressView.release();
            countView.setText("");
        }

        public void showTip(String content) {
            // Sets the text only when it changed; the tip then replaces the bottom text.
            if (!descText.getText().equals(content)) {
                descText.setText(content);
            }

            // 输入框有焦点时不抢焦点
            if (getManager().getContext().getCurrentFocus() != descText) {
                if (!(getManager().getContext().getCurrentFocus() instanceof EditText)) {
                    descText.requestFocus();

                }
            }
            descText.setVisibility(View.VISIBLE);
            bottomText.setVisibility(View.GONE);
        }


        /**
         * Empty text makes the bottom text INVISIBLE, which keeps its space; the tip is hidden in
         * both cases.
         */
        public void setBottomText(String text) {
            if (TextUtils.isEmpty(text)) {
                bottomText.setVisibility(View.INVISIBLE);
            } else {
                bottomText.setVisibility(View.VISIBLE);
            }
            bottomText.setText(text);
            descText.setVisibility(View.GONE);
        }

        public void setProgressColor(@ColorInt int color) {
            if (progressView != null) {
                progressView.setCircleSweepGradientColor(color);
            }
        }

        public void setPlaceholder(int id) {
            iconImage.setPlaceholderImage(id);
        }

        public void setIconUrl(String url) {
            iconImage.setImageURI(url);
        }

        /**
         * Shows x followed by the count, capped as x99+ above 99; 0 or less hides the count.
         */
        public void setBoxCount(int boxCount) {
            if (countView != null) {
                if (boxCount > 0) {
                    countView.setVisibility(View.VISIBLE);
                    countView.setText("x" + (boxCount > 99 ? "99+" : boxCount));
                } else {
                    countView.setVisibility(View.GONE);
                }
            }
        }

        /**
         * A lower percent jumps without animation, for example from 80 down to 20; an equal or
         * higher value animates to the new percent.
         */
        public void setProgress(int percent) {
            if (progressView != null) {
                if (percent < progressView.getOldProgress()) {
                    progressView.setProgressNoAniForce(percent);
                } else {
                    progressView.setProgressAniTo(percent);
                }
            }
        }

        /**
         * Shows the content only for status 2 with non-empty text; every other case hides the
         * timer.
         */
        public void setTopTime(int status, String content) {
            if (status == 2) {
                if (TextUtils.isEmpty(content)) {
                    topTimeText.setVisibility(View.GONE);
                } else {
                    topTimeText.setVisibility(View.VISIBLE);
                }
                topTimeText.setText(content);
            } else {
                topTimeText.setVisibility(View.GONE);
            }

        }

        /**
         * Clears a close by the user and shows the icon; used when progress forces the icon back.
         */
        public void resetAndShow() {
            closedByUser = false;
            showIcon();
        }
    }

    /**
     * Delay packet icon with a count, a left time and an image, using type 5200 like the base.
     * marginPx is assigned after the base constructor has already attached the view.
     */
    public static class RedPackDelayIcon extends FloatIcon {
        public TextView leftTimeText;
        public PPImageView iconImage;
        public TextView countText;
        public View itemView;
        public int marginPx;

        public RedPackDelayIcon(BaseView manager, int marginPx, View view, float offset, View.OnClickListener clickListener, boolean showOnAttach) {
            super(manager, view, offset, clickListener, showOnAttach);
            this.marginPx = marginPx;

        }

        @Override
        public View createIconView() {
            if (itemView == null) {
                itemView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_delay_redpack_icon, null);
                leftTimeText = itemView.findViewById(R.id.tvDelayLeftTime);
                iconImage = itemView.findViewById(R.id.sdRedPackIcon);
                countText = itemView.findViewById(R.id.tvDelayCount);
            }
            return itemView;
        }

        @Override
        public View getAnimationView() {
            // The whole item shakes, unlike the box icon, where only the image does.
            return itemView;
        }

        @Override
        public int getFloatIconType() {
            return 5200;
        }


        public PPImageView getRedPackIcon() {
            return iconImage;
        }

        public TextView getCountText() {
            return countText;
        }

        public TextView getLeftTimeText() {
            return leftTimeText;
        }
    }
}
