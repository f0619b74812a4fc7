package com.ixdevex.uplive.live.dc.holder;

import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.live.GiftResourceUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.GiftAdapterNew;
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel;
import com.ixdevex.uplive.live.model.AmateurGiftPositionInfo;
import com.ixdevex.uplive.live.model.GiftLabelModel;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.GoldGiftModel;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.PackGiftModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.utils.BindMobileRightUtils;
import com.ixdevex.uplive.live.utils.LiveTimerManager;
import com.ixdevex.uplive.live.utils.PPLiveMobConstant;
import com.ixdevex.uplive.live.widget.SwipableViewPager;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.profile.ProfileConfigHelper;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallMultiGiftBatchSend;
import com.ixdevex.uplive.proto.MallMultiGiftSend;
import com.ixdevex.uplive.proto.MallMultiGoldGiftBatchSend;
import com.ixdevex.uplive.proto.up_gift.GiftSilverSend;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AppUtils;
import unnamed.GiftRefreshListener;
import unnamed.LiveRoomUtils;
import unnamed.Logger6;
import unnamed.StatisticsManager;
import unnamed.StringFormatter;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.PackBaseModel;
import com.ixdevex.uplive.live.model.PackProGridModel;
import com.ixdevex.uplive.proto.PackGiftSend;
import com.ixdevex.uplive.proto.PackMultiGiftBatchSend;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.android.material.tabs.TabLayout;
import unnamed.DebugConfig2;
import unnamed.DialogUtils;
import unnamed.LiveConfigs;
import unnamed.LianMaiController;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.Nullable;
import com.ixdevex.uplive.live.model.GiftBannerModel;
import com.ixdevex.uplive.live.model.GiftBannerResponse;
import com.ixdevex.uplive.live.model.GiftGoldLabelList;
import com.ixdevex.uplive.live.model.GiftGoldLabelListResponse;
import com.ixdevex.uplive.live.model.GiftListResponse;
import com.ixdevex.uplive.live.widget.GuideView;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.widget.bubbleview.Utils;
import java.util.Timer;
import java.util.TimerTask;
import com.ixdevex.uplive.common.AppConfig;
import unnamed.BaseLiveManager;
import unnamed.GiftDataSource;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.model.GiftActivityModel;
import com.ixdevex.uplive.live.model.WebpGiftModel;
import com.ixdevex.uplive.proto.up_gift.GiftLuckyGiftBingoProgress;
import com.ixdevex.uplive.utils.i18n.PPI18nUtils;
import java.util.Collections;
import unnamed.Analytics;
import unnamed.LintSuppress;
import unnamed.AppJumper;
import unnamed.LiveJumpHelper;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import androidx.viewpager.widget.PagerAdapter;
import com.ixdevex.uplive.live.model.RoomInfoResponse;
import com.ixdevex.uplive.live.permission.PermissHintDialog;
import unnamed.GiftDownloadFailEvent;
import unnamed.GiftDownloadEvent;
import unnamed.GiftNumberAdapter;
import android.util.TypedValue;
import androidx.annotation.NonNull;
import com.ixdevex.uplive.live.model.PackListResponse;
import com.ixdevex.uplive.live.model.PropUseResponse;
import com.ixdevex.uplive.live.model.json.LockGiftUpdateEvent;
import com.ixdevex.uplive.proto.MallGiftLabelListSimple;
import unnamed.LanguageUtils;
import android.view.WindowManager;
import android.widget.AdapterView;
import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.live.base.GiftDownloadManager;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import java.util.regex.Pattern;
import org.jetbrains.annotations.NotNull;
import unnamed.SafeClickListener;
import android.view.LayoutInflater;
import unnamed.BaseView;
import unnamed.SettingsState;

/**
 * The fields are public, and the anonymous classes and the nested adapters also reach them through
 * the static helpers further down, so a renamed field has to be followed there too.
 */
public class LiveGiftPublicHolder extends BaseHolder implements View.OnClickListener {

    /**
     * Built by showNumberPopup, which ensureNumberPopup calls on first use. It is shown only when
     * autoSelectEnabled is true; otherwise dialogView goes inline into giftContainer.
     */
    public PopupWindow numberPopup;
    /**
     * The top-level page adapter. Its labels field stays null, so its getLabels falls through to
     * getGiftLabels(), which is currentLabels: changing currentLabels and calling notifyAdapter
     * changes which pages exist.
     */
    public GiftPagerAdapter pagerAdapter;
    /**
     * Filled by refreshNumberList under the pay limit with the options of numberModels that stay
     * at or under the price's cap. It is cleared and refilled on each call.
     */
    public List<LiveNumberModel> availableNumbers;
    public long roomId;
    public boolean amateurMode = false;
    public GiftRefreshListener decorListener;
    /**
     * Maps a label id to the last amateur gift found in that label and its index in the label's
     * list. removeAmateurGiftsFromLabel fills it, addAmateurGift reads it, and onDestroy clears it
     * and sets it to null. It is created lazily in filterAmateurGifts.
     */
    public SparseArray<AmateurGiftPositionInfo> amateurGiftPositions;
    public String logTag = "LiveGiftPublicHolder";
    public RoomInfoModel roomInfo;
    /**
     * The live room's holder that knows which guests are selected as receivers and who the host
     * is. Most paths check it for null before they use it.
     */
    public LiveGiftHolder allMicHelper;
    /**
     * When set, the label filter shows the gifts every guest can take (shouldShowForMultiAll), and
     * the send paths log the all-mic statistics events.
     */
    public boolean allMicSend;
    /**
     * The store gift that is checked. handlePackItemClick sets it back to null after its
     * onGiftItemClick call, so a pack selection is held in lastPackPosition and not here.
     */
    public GiftModel selectedGift;
    /**
     * Gift id to model for every gift the lists can show. Pack items keep only a gift id and are
     * resolved through this map. mergeGiftModels may replace the instance itself when the map is
     * empty.
     */
    public LongSparseArray<GiftModel> giftMap = new LongSparseArray<>();
    //操作来源
    public int fromType = 0;

    //是否只发送某礼物给某个观众
    public boolean guardIgnored = false;

    /**
     * Index of the selected pack item, or -1 when none is selected. getSelectedPackModel reads it
     * in packModels while guardIgnored is set and in packGifts otherwise.
     */
    public int lastPackPosition = -1;

    /**
     * The inline holder of the number list, used when autoSelectEnabled is false. showNumberList
     * adds dialogView to it once and shows it together with emptyView2.
     */
    public FrameLayout giftContainer;
    //空白部分的点击消失事件
    public View emptyView2;
    public View giftContainer2;
    public View emptyView;
    public View backView;
    public View bannerView2;
    public ListView giftListView;
    public SwipableViewPager giftViewPager;
    public List<LiveNumberModel> numberModels;
    public LiveNumberModel defaultNumberModel;


    /**
     * Each of the label lists below is final and is only cleared and refilled, so currentLabels
     * can keep pointing at one of them across reloads.
     */
    public final List<GiftLabelModel> filteredLabels = new ArrayList<>();
    public final List<GiftLabelModel> normalLabels = new ArrayList<>();
    /**
     * Starts on normalLabels. setGiftLabelList switches it to storeLabels, setSendToOther to
     * sendToOtherLabels, and onDismiss back to storeLabels.
     */
    public List<GiftLabelModel> currentLabels = normalLabels;
    /**
     * Raw list of the pack. It holds PackBaseModel items and, at index 0, at most one
     * GiftBannerModel that addBannerToPack puts there, so every reader checks the item's type.
     */
    public final List packGifts = new ArrayList<>();
    /**
     * The first type 17 gift that findFirstFreeGift found. The tick counts it down and
     * freeGiftRunnable redraws it at freeGiftLabelIndex and freeGiftChildIndex.
     */
    public GiftModel freeGiftModel;


    /**
     * Passed as updateAllItem in the tags that resetAllSelectedPositions builds. GiftTag.equals
     * ignores that flag, so the tag still matches the page's own tag.
     */
    public boolean needsRefresh = false;
    public LockGiftUnLockNotifyer lockGiftNotifier;
    /**
     * Index of the lucky gift in its grid, which findLuckyGiftPosition records and
     * restoreScrollPosition, showLuckyGuideAt and showLuckyGuide read. -1 means nothing is
     * recorded.
     */
    public int lastSelectedPosition = -1;
    /**
     * Chooses how the number list is shown: as a popup when true, inline in giftContainer when
     * false. dismissGiftView, showNumberList and hideChildViewPager all branch on it.
     */
    public boolean autoSelectEnabled = true;
    /**
     * While false, removeAmateurGiftsFromLabel takes the amateur gifts out of the lists right
     * away. While true, they stay in place for removeAmateurGifts or removeAmateurGiftsAndBanner
     * to remove later, and those two set the flag back to false.
     */
    public boolean amateurPending = false;
    public LiveTimerManager.LiveTimerTask countDownTask;
    public PkInfoProvider pkInfoProvider;

    /**
     * The three indices below are set by selectGift and read by selectGiftInView when its delayed
     * post runs. -1 means not found; selectedChildIndex stays -1 for a label without child labels.
     */
    public int selectedGiftPosition = -1;
    public int selectedLabelIndex = -1;
    public int selectedChildIndex = -1;

    /**
     * Supplies the PK uuid for the send requests and the receiver id that getRid returns while
     * bonusTimeStamp is 0.
     */
    public interface PkInfoProvider {
        String getPkUuid();

        long getRid();
    }

    /**
     * Builds one LiveGiftRequest and fills exactly one of its proto requests: a silver send for
     * produce type 5, a gold batch for a GoldGiftModel, a single mall send outside multi rooms
     * (and in avatar rooms only in diamond gift mode), or else a multi send to one or to several
     * guests. It returns early, sending nothing, on an invalid context, a shown bind dialog, a red
     * pack that may not be sent, or a limited gold gift over its limit. isDelay goes into the
     * requests as setIsDelay; useDefaultType picks scene 16 in place of the room's own scene.
     */
    public void sendGiftRequest(GiftModel giftModel, LiveNumberModel numberModel, boolean isDelay, boolean useDefaultType) {
        Logger6.d(logTag, "requestBuyGift giftModel =  " + giftModel+ " ,isDelay = " + isDelay+" ,getRid = "+getRid());
        // The manager's context may already be gone, for example when the room was closed while a
        // hint dialog was open.
        if (LiveRoomUtils.isInvalidContext(getManager().getContext()))
            return;
        // 绑定手机检查
        if (BindMobileRightUtils.tryShowBindDialog(getManager(), 7)) {
            return;
        }
        // The red pack rule is checked only for a send that is not delayed, and it is
        // decorListener that decides.
        if (giftModel.isRedPack() && !isDelay && !decorListener.canSendRedPack(giftModel)) {
            Logger6.d(logTag, "requestBuyGift can not send redpack giftModel =  " + giftModel);
            return;
        }
        Logger6.d(logTag, "requestBuyGift giftModel " + giftModel + " numberModel " + numberModel + " isDelay " + isDelay);

        // The price is the total that getSelectedPrice works out, unit price × amount, times the
        // number of selected guests when multi-select is on.
        LiveGiftRequest request = new LiveGiftRequest(0);
        request.setFromeType(fromType);
        request.setGiftModel(giftModel);
        request.setPrice(getSelectedPrice());
        request.setSelectNum(numberModel.getAmount());

        // Produce type 5 is the silver send. guardIgnored records whether the receiver is someone
        // other than the host, which the label filter and the guard check read.
        if (giftModel.getProduceType() == 5) {
            if (allMicHelper != null) {
                guardIgnored = getRid() != allMicHelper.getAuthorUid() ? true : false;
            }
            // 16 is the scene used when useDefaultType is set; otherwise the room's scene from
            // setSelectedIndex is sent.
            int resetScene = 16;
            if (!useDefaultType) {
                resetScene = getSelectedIndex();
            }
            // The transaction id from getOrderId joins user id, bonusTimeStamp, gift id and the
            // current milliseconds, so two sends of the same gift get different ids.
            request.setGiftSilverSendRequest(GiftSilverSend.Request.newBuilder()
                    .setMid(getAuthorUid())
                    .setRid(getRid())
                    .setScene(resetScene)
                    .setGiftId(giftModel.getGiftId())
                    .setRoomId((int) getRoomId())
                    .setAmount(numberModel.getAmount())
                    .setTransactionId(getOrderId(giftModel.getGiftId()))
                    .setPkuuid(pkInfoProvider != null ? pkInfoProvider.getPkUuid() : "")
                    .build());
        } else if (giftModel instanceof GoldGiftModel) {
            Logger6.d("GoldGift", "send gold gift mall request ");
            // The receivers are every selected guest when several are selected, else the single
            // receiver when getRid() is not 0. The list may stay empty.
            List<Long> rids = new ArrayList<>();
            if (allMicHelper != null && allMicHelper.hasMultipleSelected()) {
                for (LiveLianMaiModel liveLianMaiModel : allMicHelper.getSelectedAuthors()) {
                    rids.add(liveLianMaiModel.getUid());
                }
            } else if (getRid() != 0) {
                rids.add(getRid());
            }

            GoldGiftModel goldGiftModel = (GoldGiftModel) giftModel;
            // A limited gold gift blocks the send when nothing can be bought or when receivers ×
            // amount exceeds canBuy. Example: canBuy 5, two receivers and amount 3 give 6 > 5, so
            // the toast shows and nothing is sent; with an empty receiver list the product is 0
            // and the send goes on.
            if (goldGiftModel.isLimitGoldGift()) {
                int maxNum = goldGiftModel.getCanBuy();
                if (maxNum == 0 || maxNum < rids.size() * numberModel.getAmount()) {
                    String forbidSendMessage = StringFormatter.format(getManager().getString(R.string.ludo_gift_limit_tips_170), maxNum);
                    getManager().showToastShort(forbidSendMessage);
                    return;
                }
            }

            // The gold path marks the request with type 100 before the gold batch is attached.
            request.setType(100);
            int resetType = 16;
            if (!useDefaultType) {
                resetType = getSelectedIndex();
            }
            // setGold gets the unit price of the gift, not the total of request.setPrice above.
            request.setGoldGiftRequest(MallMultiGoldGiftBatchSend.Request.newBuilder()
                    .setMid(getAuthorUid())
                    .addAllRids(rids)
                    .setScene(resetType)
                    .setGiftId(giftModel.getGiftId())
                    .setRoomId((int) getRoomId())
                    .setGold(giftModel.getPrice())
                    .setClientType("Android")
                    .setAmount(numberModel.getAmount())
                    .setTransactionId(getOrderId(giftModel.getGiftId())).build());
        } else if (!isMultiLiveRoom() && (!isAvatarLiveRoom() || isDiamondGiftMode())) {
            // Single mall send: one receiver, getRid(), with the room id narrowed to int as the
            // proto field takes it.
            MallGiftSend.Request.Builder builder = MallGiftSend.Request.newBuilder().setRoomId((int) getRoomId());
            int resetScene = 16;
            if (!useDefaultType) {
                // The chat (fromType 1) always sends scene 1; the other pages send the room's
                // selectedIndex.
                if (fromType == 1) {
                    resetScene = 1;
                } else {
                    resetScene = getSelectedIndex();
                }
            }
            request.setMallRequest(builder.setRid(getRid())
                    .setScene(resetScene)
                    .setGiftId(giftModel.getGiftId())
                    .setAmount(numberModel.getAmount())
                    .setIsDelay(isDelay)
                    .setTransactionId(getOrderId(giftModel.getGiftId()))
                    .setPkuuid(pkInfoProvider != null ? pkInfoProvider.getPkUuid() : "")
                    .build());
        } else {
            // Multi and avatar rooms take their scene from getRoomSource, with 3 as the fallback
            // in voice lives and 6 in the others.
            int type = 16;
            if (!useDefaultType) {
                type = getRoomSource(isVoiceLive() ? 3 : 6);
            }
            // Several guests are selected: a batch request to all of them, and guardIgnored is
            // cleared because the gifts are no longer aimed at a single other receiver.
            if (allMicHelper != null && allMicHelper.hasMultipleSelected()) {
                //实现多选发送流程
                guardIgnored = false;
                // A send-to uid of 0 tells the mic holder that the send goes to the whole
                // selection.
                allMicHelper.setSendToUid(0L);
                List<Long> selectedAuthorArray = new ArrayList<>();
                for (LiveLianMaiModel liveLianMaiModel : allMicHelper.getSelectedAuthors()) {
                    selectedAuthorArray.add(liveLianMaiModel.getUid());
                }

                request.setMultiSendAllRequest(MallMultiGiftBatchSend.Request.newBuilder()
                        .setMid(roomInfo != null ? roomInfo.getUid() : 0L)
                        .addAllRids(selectedAuthorArray)
                        .setScene(type)
                        .setRoomId((int) getRoomId())
                        .setGiftId(giftModel.getGiftId())
                        .setAmount(numberModel.getAmount())
                        .setPkuuid(pkInfoProvider != null ? pkInfoProvider.getPkUuid() : "")
                        .setTransactionId(getOrderId(giftModel.getGiftId()))
                        .build());

                // The statistics log the click and the number of receivers, and, when every guest
                // on the mic is selected, the send-to-all event.
                ClientStatisticsReporter.saveEvent("action_chatroom_click_allmic_send");

                ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel()
                        .buildEventId("action_chatroom_allmic_rid_count")
                        .buildKey1(String.valueOf(selectedAuthorArray.size())));

                if (allMicSend && allMicHelper.isAllAuthorsSelected()) {
                    ClientStatisticsReporter.saveEvent(PPLiveMobConstant.INSTANCE.getHost_gift_send_all_mic());
                }

            } else {
                // One receiver in a multi or avatar room: guardIgnored is set when that receiver
                // is not the host, and the mic holder is told who gets the gift.
                guardIgnored = getRid() != allMicHelper.getAuthorUid() ? true : false;
                allMicHelper.setSendToUid(getRid());
                Logger6.d(logTag, "send gift 赠送礼物,收礼人uid = " + getRid() + ",isSendToOther 是否为赠送给他人 = " + guardIgnored);
                request.setMultiSendRequest(MallMultiGiftSend.Request.newBuilder()
                        .setMid(roomInfo != null ? roomInfo.getUid() : 0L)
                        .setRid(getRid())
                        .setScene(type)
                        .setRoomId((int) getRoomId())
                        .setGiftId(giftModel.getGiftId())
                        .setAmount(numberModel.getAmount())
                        .setIsDelay(isDelay)
                        .setPkuuid(pkInfoProvider != null ? pkInfoProvider.getPkUuid() : "")
                        .setTransactionId(getOrderId(giftModel.getGiftId()))
                        .build());
            }
        }

        // With allMicSend on, the send is logged with key1 "1" in multi or avatar rooms and "0"
        // otherwise.
        if (allMicSend) {
            ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel()
                    .buildEventId(PPLiveMobConstant.INSTANCE.getHost_gift_send())
                    .buildKey1((isMultiLiveRoom() || isAvatarLiveRoom()) ? "1" : "0"));
        }

        // The listener adds its send-to-other data to the request before it is posted.
        if (decorListener != null) decorListener.setSendToOtherData(request);
        Logger6.d(logTag, "requestBuyGift = " + request);
        // The manager takes message 1013 as the buy request. The reply comes back through
        // onBuyResponse.
        getManager().sendMessage(getManager().obtainMessage(1013, request));
    }

    /**
     * 下载背包礼物资源
     */
    public final void downloadPackGiftResources() {
        for (Object object : packGifts) {
            if (object instanceof PackGiftModel) {
                PackGiftModel packGiftModel = (PackGiftModel) object;
                //排除本地的图标
                if (!packGiftModel.isLocalIcon() && !packGiftModel.isFirstRechargeItem() && !packGiftModel.isMagicHouseItem()) {
                    GiftResourceUtils.INSTANCE.dealGiftDownload(giftMap.get(packGiftModel.getGiftId()), true, true);
                }
            }
        }
    }

    /**
     * 使用默认的数字发送礼物
     */
    public void sendGiftWithDefaultNumber(GiftModel giftModel, boolean isDelay) {
        if (defaultNumberModel == null) {
            defaultNumberModel = new LiveNumberModel();
            defaultNumberModel.setAmount(1);
            onNumberSelected(defaultNumberModel);
        }
        checkGiftAndBuy(giftModel, defaultNumberModel, "requestBuyGift", isDelay);
    }

    /**
     * Releases the GiftAdapterNew of one page. A landscape game page holds an inside ViewPager
     * with one grid per inside page, so each child grid is released; other pages have a single
     * grid. onDestroy calls this for every page and child page.
     */
    public final void refreshGiftAdapters(View view) {
        if (isLandscapeGame()) {
            ViewPager viewPager = view.findViewById(R.id.vpInsideGifts);
            if (viewPager != null && viewPager.getChildCount() > 0) {
                for (int j = 0; j < viewPager.getChildCount(); j++) {
                    RecyclerView recyclerView = viewPager.getChildAt(j).findViewById(R.id.rvGifts);
                    if (recyclerView != null && recyclerView.getAdapter() instanceof GiftAdapterNew) {
                        ((GiftAdapterNew) recyclerView.getAdapter()).release();
                    }
                }
            }
        } else {
            RecyclerView rvGifts = view.findViewById(R.id.rvGifts);
            if (rvGifts != null && rvGifts.getAdapter() instanceof GiftAdapterNew) {
                ((GiftAdapterNew) rvGifts.getAdapter()).release();
            }
        }

    }

    /**
     * 判断当前下发的礼物是否存在于本地礼物列表中
     */
    public final boolean containsGiftInLabels(GiftModel giftModel) {
        if (!AppUtils.isListNotEmpty(currentLabels)) {
            return false;
        }

        for (GiftLabelModel label : currentLabels) {
            if (label.hasChildLabels()) {
                for (GiftLabelModel childLabel : label.getLabels()) {
                    for (GiftModel gift : childLabel.getGiftModels()) {
                        if (gift.getGiftId() == giftModel.getGiftId()) {
                            return true;
                        }
                    }
                }
            } else {
                for (GiftModel gift : label.getGiftModels()) {
                    if (gift.getGiftId() == giftModel.getGiftId()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 设定礼物列表中的选中位置
     */
    public void selectGift(int labelId, int giftId) {
        Logger6.d(logTag, "setSelectGift giftId = " + giftId + " labelId = " + labelId + " ,selectedModel = " + selectedGift);
        // Selecting the gift that is already selected does nothing, so the posted click cannot
        // toggle the selection back.
        if (selectedGift != null && selectedGift.getGiftId() == giftId) {
            Logger6.d(logTag, "setSelectGift return ");
            return;
        }
        //如果礼物列表不为空
        if (CommonUtils.isNotEmpty(currentLabels)) {
            // The three indices are reset before each search, so a search that fails leaves them
            // at -1 and selectGiftInView does nothing.
            selectedGiftPosition = -1;
            selectedLabelIndex = -1;
            selectedChildIndex = -1;
            // temp is the model handed to the delayed click. It comes from giftMap or giftList,
            // not from the label list.
            GiftModel temp = findGiftById(giftId);
            if (temp == null) {
                return;
            }
            for (int i = 0; i < currentLabels.size(); i++) {
                GiftLabelModel label = currentLabels.get(i);
                // 多级标签情况，遍历子标签
                if (label.hasChildLabels()) {
                    List<GiftLabelModel> childLabels = label.getLabels();
                    for (int j = 0; j < childLabels.size(); j++) {
                        // Each child label is searched with the same filter the grid shows, so k
                        // is the gift's position in the drawn grid.
                        List<GiftModel> giftModels = childLabels.get(j).getGiftModels(getLabelFilter());
                        if (CommonUtils.isNotEmpty(giftModels)) {
                            for (int k = 0; k < giftModels.size(); k++) {
                                GiftModel gift = giftModels.get(k);
                                if (gift.isOnLined() && gift.getGiftId() == giftId) {
                                    selectedGiftPosition = k;
                                    break; // 找到目标礼物，退出礼物循环
                                }
                            }
                        }
                        // selectedGiftPosition was -1 before this child was searched, so a value
                        // >= 0 here means the gift is in child j. Example: the gift is item 4 of
                        // child 1 of label 2, which gives label 2, child 1, position 4.
                        if (selectedGiftPosition >= 0) {
                            selectedChildIndex = j;
                            break; // 找到目标礼物，退出子标签循环
                        }
                    }
                } else {
                    // 单级标签情况
                    List<GiftModel> giftModels = label.getGiftModels(getLabelFilter());
                    for (int j = 0; j < giftModels.size(); j++) {
                        GiftModel gift = giftModels.get(j);
                        if (gift.isOnLined() && gift.getGiftId() == giftId) {
                            selectedGiftPosition = j;
                            break; // 找到目标礼物，退出礼物循环
                        }
                    }
                }
                // This break also leaves the label loop once a child label matched, because the
                // position was set inside it.
                if (selectedGiftPosition >= 0) {
                    selectedLabelIndex = i;
                    break; // 找到目标礼物，退出当前标签的循环
                }
            }

            Logger6.d("gift_list", "setSelectGift labelPosition " + selectedLabelIndex + " giftPosition " + selectedGiftPosition + " labelId " + labelId + " giftId " + giftId);
            if (selectedLabelIndex >= 0 && selectedGiftPosition >= 0) {
                giftViewPager.setCurrentItem(selectedLabelIndex, false);
                // The delay gives the pager time to create the target page's views, which
                // selectGiftInView then looks up by tag.
                getManager().postDelayed(() -> selectGiftInView(temp), 500L);
                return;
            }
        }
        giftViewPager.setCurrentItem(0, false);
    }

    /**
     * Popup mode only closes the number popup; inline mode hides the number container together
     * with the blank area that closes it on tap.
     */
    public void dismissGiftView() {
        if (autoSelectEnabled) {
            if (numberPopup != null && numberPopup.isShowing()) {
                numberPopup.dismiss();
            }
        } else {
            if (giftContainer != null && emptyView2 != null) {
                giftContainer.setVisibility(View.GONE);
                //空白区域的消失事件
                emptyView2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 重置所有列表的选中位置
     */
    public final void resetAllSelectedPositions() {
        if (selectedGift == null) {
            Logger6.d(logTag, "resetAllSelectedPosition selectedModel is null so return ");
            return;
        }
        for (int i = 0; i < pagerAdapter.getCount(); i++) {

            // The pager may report more pages than currentLabels holds during a switch of lists;
            // the loop stops at the first page without a label.
            if (currentLabels.size() <= i) {
                return;
            }
            GiftLabelModel label = currentLabels.get(i);
            //重置选中的位置
            View view = pagerAdapter.findViewForLabel(label, i);
            if (view != null) {
                // The tag copies the page's id, orientation and position with insidePosition 0, as
                // createGiftTag does, so the equality check in setGiftLabelPageData finds the
                // existing adapter.
                GiftTag tag = new GiftTag(label.getId(), landscape, i, 0, false, needsRefresh);
                if (label.hasChildLabels()) {
                    setChildLabelPageItemData(view, label, tag, true, "resetAllSelectedPosition");
                } else {
                    bindGiftList(view, label.getId() == GiftLabelModel.ID_PACK ? getCurrentPackList() : label.getGiftModels(getLabelFilter()), tag, true);
                }
            }
        }
    }

    /**
     * Logs one statistics event per price band: 10 to 200, 201 to 999, and 1000 or more. Example:
     * price 500 logs user_sendgiftvalue201; a price below 10 logs nothing.
     */
    public void reportGiftPriceEvent(GiftModel giftModel) {
        if (giftModel != null) {
            if (giftModel.getPrice() >= 10 && giftModel.getPrice() <= 200) {
                StatisticsManager.logStatisticsEvent("user_sendgiftvalue10");
            } else if (giftModel.getPrice() > 200 && giftModel.getPrice() <= 999) {
                StatisticsManager.logStatisticsEvent("user_sendgiftvalue201");
            } else if (giftModel.getPrice() >= 1000) {
                StatisticsManager.logStatisticsEvent("user_sendgiftvalue1000");
            }
        }
    }

    /**
     * 重置免费礼物倒计时
     */
    public void resetFreeGiftCountDown() {
        freeGiftModel.resetCountDown();
        if (decorListener != null) decorListener.resetFreeGiftData(freeGiftModel);
        postRefresh();
    }

    /**
     * 从标签中移除主播礼物，并记录其位置
     *
     * @param label 要处理的标签
     */
    public final void removeAmateurGiftsFromLabel(GiftLabelModel label) {
        try {
            List<GiftModel> giftModels = label.getGiftModels();
            if (giftModels != null && giftModels.size() > 0) {
                Iterator<GiftModel> iterator = giftModels.iterator();
                int rowPosition = -1;
                while (iterator.hasNext()) {
                    // rowPosition counts every item the iterator passes, removed ones included, so
                    // the recorded index is the gift's position in the original list, which
                    // addAmateurGift later inserts it back at.
                    rowPosition++;

                    GiftModel model = iterator.next();
                    if (model.isAmateurGift()) {
                        AmateurGiftPositionInfo amateurGiftPositionInfo = new AmateurGiftPositionInfo();
                        amateurGiftPositionInfo.setLabelId(label.getId());
                        amateurGiftPositionInfo.setIndex(rowPosition);
                        amateurGiftPositionInfo.setGiftModel(model);
                        // The array holds one entry per label id; a second amateur gift in the
                        // same label replaces the first entry.
                        amateurGiftPositions.put(label.getId(), amateurGiftPositionInfo);
                        if (!amateurPending) {
                            iterator.remove();
                            // The label's id list is kept in step with its model list.
                            List<Integer> giftIds = label.getGiftIds();
                            if (giftIds != null && giftIds.size() > 0) {
                                // Integer.valueOf makes List.remove remove the gift id as a value
                                // rather than as an index.
                                giftIds.remove(Integer.valueOf(model.getGiftId()));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger6.d(logTag, "filterAndRemoveAmateurGift----> " + e);
        }
    }

    /**
     * Live room only: shows the level rows again and hides the gift's intro banner, the reverse of
     * what handleGiftClick does for a gift with an intro. emptyView guards the three views
     * together.
     */
    public final void showNormalPanel() {
        if (fromType == 0) {
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
                backView.setVisibility(View.VISIBLE);
                bannerView2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets whether the gift goes to someone other than the host. With resetViewPager the pager
     * jumps to the last page and runs its selection. In the live room, sending to a non-host
     * receiver switches the labels to sendToOtherLabels; onDismiss switches back to storeLabels.
     * Every page is then rebuilt.
     */
    public void setSendToOther(boolean sendToOther, boolean resetViewPager) {
        guardIgnored = sendToOther;
        if (sendToOther && resetViewPager) {
            giftViewPager.setCurrentItem(getLastPageIndex(), false);
            onLabelSelected(getLastPageIndex());
        }
        // 赠送给他人时切换为对应的礼物列表
        if (fromType == 0 && guardIgnored && getRid() != getAuthorUid()) {
            currentLabels = sendToOtherLabels;
            // currentLabels now points at sendToOtherLabels, so the pack label is added to that
            // list. addBackpackLabel looks for an existing pack label first, so calling this again
            // adds no second one.
            addBackpackLabel();
            Logger6.d(logTag, "setSendToOther use sendToOtherList data size =" + sendToOtherLabels.size());
        }
        notifyAdapter();
        updateAllGiftList("setSendToOther");
        Logger6.d(logTag, "setSendToOther sendToOther = " + sendToOther + " ,resetViewPager = " + resetViewPager + ",getRid = " + getRid() + ",getAuthorUid = " + getAuthorUid());
    }

    /**
     * 过滤当前的主播礼物
     */
    public final void filterAmateurGifts(List<GiftLabelModel> resetCurrentLabels) {

        Logger6.d(logTag, "filterAndRemoveAmateurGift----> amateurGiftPositionInfoArray = " + amateurGiftPositions);
        if (amateurGiftPositions == null) {
            amateurGiftPositions = new SparseArray<>();
        }
        for (int i = 0; i < resetCurrentLabels.size(); i++) {
            GiftLabelModel label = resetCurrentLabels.get(i);
            if (label.hasChildLabels()) {
                for (GiftLabelModel childLabel : label.getLabels()) {
                    removeAmateurGiftsFromLabel(childLabel);
                }
            } else {
                removeAmateurGiftsFromLabel(label);
            }
        }
    }

    /**
     * The order counts: resetAllSelectedPositions returns early once selectedGift is null, so it
     * runs before the selection is cleared. Then the number goes back to 1, the send button and
     * number entry are disabled, and the level rows come back.
     */
    public void resetStatus() {
        Logger6.d(logTag, "resetStatus");
        lastPackPosition = -1;
        resetAllSelectedPositions();
        selectedGift = null;
        resetNum();
        giftChecked(false);
        showNormalPanel();
    }

    /**
     * 限制支付时根据礼物价格限制可选的数量
     */
    public final void refreshNumberList(GiftModel giftModel) {
        if (isLimitPay2() && giftModel != null) {
            if (availableNumbers == null) {
                availableNumbers = new ArrayList<>();
            } else if (availableNumbers.size() > 0) {
                availableNumbers.clear();
            }
            int failCount = 0;
            int price = giftModel.getPrice();
            if (price >= 350) {
                setGiftNumsEnabled(false);
                return;
            }
            if (price > 210) {
                failCount = 52;
            } else {
                failCount = 99;
            }

            // numberModels is created empty by the constructor, so the loop runs even before
            // updateNumberList has filled it.
            for (LiveNumberModel numberModel : numberModels) {
                if (numberModel.amount <= failCount) {
                    availableNumbers.add(numberModel);
                }
            }
            // showNumberPopup inflates a new dialogView, adapter and popup on each call, so the
            // popup shows the filtered options.
            showNumberPopup(availableNumbers);
        }
    }

    /**
     * Reads the pay limit from the profile config. Any failure along the chain is logged and
     * counts as no limit.
     */
    public final boolean isLimitPay2() {
        try {
            return ProfileConfigHelper.getInstance().getConfigBuilder().getPayLimitCallBack().isLimitPay();
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return false;
    }


    /**
     * 恢复滚动的位置
     */
    public final void restoreScrollPosition(GridLayoutManager manager, RecyclerView rvGifts) {
        if (lastSelectedPosition != -1) {
            int firstVisibleItem = manager.findFirstVisibleItemPosition();
            int lastVisibleItem = manager.findLastVisibleItemPosition();
            if (lastSelectedPosition <= firstVisibleItem) {
                rvGifts.scrollToPosition(lastSelectedPosition);
            } else if (lastSelectedPosition <= lastVisibleItem) {
                int top = rvGifts.getChildAt(lastSelectedPosition - firstVisibleItem).getTop();
                rvGifts.scrollBy(0, top);
            } else {
                rvGifts.scrollToPosition(lastSelectedPosition);
            }
        }
    }
    /**
     * With giftsReady, this records whether the red pack hint was seen: this one for gifto red
     * packs, giftsReady for the others. markGiftClicked sets them and isSelectedGiftReady reads
     * them.
     */
    public volatile boolean giftUpdating;
    public View giftContainerView;

    /**
     * The same view as countText; initViews binds both to tvNumbers.
     */
    public TextView amountText;
    public LiveNumberModel currentNumber;
    public LiveNumberModel lastNumber;
    /**
     * Only logged with the send statistics.
     */
    public int giftNum = 1;
    /**
     * Set once the diamond gift hint is confirmed, so buyGift stops showing it.
     */
    public volatile boolean diamondClickHinted;

    /**
     * Finds the first lucky gift (type 30) in the first label, scrolls to it and shows the guide
     * over it. It runs only in the live room, not for a child tab switch, not in the landscape
     * game layout, and only with more than one page. For a label with child labels it searches the
     * child labels in order and uses the first one holding a lucky gift. Errors are logged and
     * leave the guide unshown.
     */
    public void findLuckyGiftPosition(boolean isSwichChildTab) {
        try {
            if (fromType != 0) {
                return;
            }

            if (!isSwichChildTab &&
                    !isLandscapeGame() &&
                    isPagerReady() &&
                    pagerAdapter.getCount() > 1) {
                List<GiftLabelModel> labels = getGiftLabels();
                if (AppUtils.isListNotEmpty(labels)) {
                    GiftLabelModel labelModel = labels.get(0);
                    View gridView = pagerAdapter.findViewForLabel(labelModel, 0);
                    if (gridView == null) {
                        return;
                    }
                    RecyclerView recyclerView = null;
                    GiftModel luckyGift = null;
                    GiftTag giftTag = null;
                    if (!labelModel.hasChildLabels()) {//不包含childlabel
                        giftTag = pagerAdapter.createGiftTag(labelModel, 0);
                        List<GiftModel> gifts = labelModel.getGiftModels(getLabelFilter());
                        for (int j = 0; j < gifts.size(); j++) {
                            GiftModel giftModel = gifts.get(j);
                            // 30: lucky gift
                            if (giftModel.getType() == 30) {
                                luckyGift = giftModel;
                                // The index is the gift's position in the filtered list, which is
                                // also its position in the drawn grid.
                                lastSelectedPosition = j;//记录下最新选择礼物的position
                                recyclerView = gridView.findViewById(R.id.rvGifts);
                                break;
                            }
                        }
                    } else {//遍历所有子类
                        ViewPager childPager = gridView.findViewById(R.id.liveGiftChildViewPager);
                        int labelIndex = -1;
                        if (childPager != null) {
                            List<GiftLabelModel> childLabels = labelModel.getLabels();
                            for (int i = 0; i < childLabels.size(); i++) {
                                GiftLabelModel childLabel = childLabels.get(i);
                                List<GiftModel> giftChildModels = childLabel.getGiftModels(getLabelFilter());
                                if (CommonUtils.isListNotEmpty(giftChildModels)) {
                                    for (int j = 0; j < giftChildModels.size(); j++) {
                                        GiftModel giftModel = giftChildModels.get(j);
                                        if (giftModel.getType() == 30) {
                                            luckyGift = giftModel;
                                            lastSelectedPosition = j;//记录下最新选择礼物的position
                                            // The tag is built for the child label and its index,
                                            // which is what the child page's grid adapter holds.
                                            giftTag = pagerAdapter.createGiftTag(childLabel, i);
                                            labelIndex = i;
                                            break;
                                        }
                                    }
                                    if (luckyGift != null) {
                                        break;
                                    }
                                }
                            }

                            // The child pager holds only the pages it has created, so the index
                            // must be below its child count before getChildAt.
                            if (labelIndex >= 0 && labelIndex < childPager.getChildCount()) {
                                View childGridView = childPager.getChildAt(labelIndex);
                                recyclerView = childGridView.findViewById(R.id.rvGifts);
                            }
                        }
                    }

                    // findViewByPosition in showLuckyGuideAt returns null for an item not laid out
                    // yet; then no guide is shown.
                    if (recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                        GridLayoutManager gridLayoutManager = (GridLayoutManager)
                                recyclerView.getLayoutManager();
                        restoreScrollPosition(gridLayoutManager, recyclerView);

                        showLuckyGuideAt(gridLayoutManager, giftTag, recyclerView, luckyGift);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.debug(logTag, "findLuckyGiftPosition error = " + e);
        }
    }

    /**
     * Sends the selected pack item. A pack gift becomes a LiveGiftRequest posted as 1013, either
     * as a batch to several selected guests or as a single send with the grid id and any PK uuid.
     * A prop grid (PackProGridModel) is posted as message 4051 with the model itself. It stops
     * when the room is blocked, while the bind dialog is shown, or with no pack item selected.
     */
    public void sendPackGift() {
        if (LiveRoomUtils.isRoomBlocked(getManager().getContext()))
            return;

        if (DebugConfig2.isStatsEnabled()) {
            ClientStatisticsReporter.saveStatistics("action_send_gift", giftNum);
        }

        if (BindMobileRightUtils.tryShowBindDialog(getManager(), 7))
            return;

        PackBaseModel packModel = getSelectedPackModel();
        Logger6.debug(logTag, "sendPackGift packModel = " + packModel+" ,selectedNumModel = "+ currentNumber + " ,getRid = " + getRid());

        if (packModel == null) return;

        if (packModel instanceof PackGiftModel) {

            // The pack grid holds only a gift id; the full model comes from giftMap and may be
            // null.
            GiftModel giftModel = giftMap.get(packModel.getGiftId());
            if (fromType == 0 && giftModel!= null && giftModel.getType() == 30) {
                ClientStatisticsReporter.saveEvent("action_live_gift_lucky_giving");
            }
            LiveGiftRequest giftRequest = new LiveGiftRequest(1, 0);
            giftRequest.setGiftModel(giftModel);
            // getSelectedPrice reads selectedGift, which handlePackItemClick cleared, so it gives
            // 0; the gift's unit price replaces it when the model is known.
            giftRequest.setPrice(getSelectedPrice());
            if (giftModel != null) {
                giftRequest.setPrice(giftModel.getPrice());
            }
            // currentNumber is the number chosen for this pack item; showNumberPopup keeps it at
            // or under the grid's amount.
            giftRequest.setSelectNum(currentNumber.getAmount());

            // Several guests: one batch request lists every selected guest, and the send-to uid is
            // 0 as in the store batch path.
            if (allMicHelper != null && allMicHelper.hasMultipleSelected()) { // 多人送礼
                guardIgnored = false;
                allMicHelper.setSendToUid(0L);
                List<Long> ridList = new ArrayList<>();
                for (LiveLianMaiModel lianMaiModel : allMicHelper.getSelectedAuthors()) {
                    ridList.add(lianMaiModel.getUid());
                }

                PackMultiGiftBatchSend.Request.Builder multiGiftBatchReqBuilder = PackMultiGiftBatchSend.Request.newBuilder()
                        .addAllRids(ridList)
                        .setRoomId((int) getRoomId())
                        .setPkuuid(pkInfoProvider != null ? pkInfoProvider.getPkUuid() : "")
                        .setScene(getRoomSource(6));
                PackGiftModel packGiftModel = (PackGiftModel) packModel;
                multiGiftBatchReqBuilder = multiGiftBatchReqBuilder
                        .setGiftId(packGiftModel.getGiftModel().getGiftId())
                        .setAmount(currentNumber.getAmount()).setMid(roomInfo != null ? roomInfo.getUid() : 0L)
                        .setTransactionId(getOrderId(packGiftModel.getGiftModel().getGiftId()));
                giftRequest.setPackMultiGiftBatchRequest(multiGiftBatchReqBuilder.build());
                // The request keeps the grid id so the reply can be matched to the grid whose
                // amount changes.
                giftRequest.setRequestPackGridId(packModel.getGridId());

                if (allMicSend && allMicHelper.isSendingToAllSelected()) {
                    ClientStatisticsReporter.saveEvent(PPLiveMobConstant.INSTANCE.getHost_gift_send_all_mic());
                }
                if (allMicHelper.isSendingToAllSelected()) {
                    ClientStatisticsReporter.saveEvent("action_chatroom_click_allmic_send_bag");
                }
                ClientStatisticsReporter.INSTANCE.saveStatistics(
                        new ClientStatisticsModel().buildEventId("action_chatroom_allmic_rid_count")
                                .buildKey1(String.valueOf(ridList.size()))
                );
            } else {
                if (allMicHelper != null) {
                    guardIgnored = getRid() != allMicHelper.getAuthorUid();
                }

                // One receiver: the scene comes from getRoomSource, with selectedIndex as the
                // fallback, or 1 in the chat.
                PackGiftSend.Request.Builder packGiftReqBuilder = PackGiftSend.Request.newBuilder()
                        .setRid(getRid())
                        .setRoomId((int) getRoomId())
                        .setScene(getRoomSource(fromType != 1 ? getSelectedIndex() : 1))
                        .setGiftId(packModel.getGiftId())
                        .setAmount(currentNumber.getAmount())
                        .setTransactionId(getOrderId(packModel.getGiftId()));
                // A grid without an id is sent without one.
                if (packModel.getGridId() != null) {
                    packGiftReqBuilder.setGridId(packModel.getGridId());
                }
//              UUID 参与PK的标记字段发送RPC
                if (RoomInfoManager.INSTANCE.isPking() && RoomInfoManager.INSTANCE.getPkStatus() != null) {
                    String uuid = RoomInfoManager.INSTANCE.getPkStatus().getUuid();
                    if (uuid != null) {
                        packGiftReqBuilder.setPkuuid(uuid);
                    }
                }
                if (RoomInfoManager.INSTANCE.isMultiPking() && RoomInfoManager.INSTANCE.getMultiPk().getPkInfo().getPkStatus() != null) {
                    String uuid = RoomInfoManager.INSTANCE.getMultiPk().getPkInfo().getPkStatus().getMultiPkUuid();
                    if (uuid != null) {
                        packGiftReqBuilder.setPkuuid(uuid);
                    }
                }
                giftRequest.setPackRequest(packGiftReqBuilder.build());
            }

            Logger6.debug("giftBuy", "sendPackGift " + giftRequest);
            if (decorListener != null) {
                decorListener.setSendToOtherData(giftRequest);
            }
            getManager().sendMessage(getManager().obtainMessage(1013, giftRequest));
        } else if (packModel instanceof PackProGridModel) {
            getManager().sendMessage(getManager().obtainMessage(4051, packModel));
        }

    }

    /**
     * Position of the grid with this id in packGifts, counting a banner at index 0. It returns -2
     * for an empty id or an empty pack and -1 when no grid matches; addGridToPack adds a grid only
     * on -1.
     */
    public final int findGridPosition(String gridId) {
        if (TextUtils.isEmpty(gridId)) return -2;
        if (AppUtils.isListEmpty(packGifts))
            return -2;

        for (int i = 0; i < packGifts.size(); i++) {
            Object object = packGifts.get(i);
            if (object instanceof PackBaseModel &&
                    TextUtils.equals(((PackBaseModel) object).getGridId(), gridId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 背包中是否有giftId
     */
    public final boolean containsGiftId(long giftId) {
        if (AppUtils.isListNotEmpty(packGifts)) {
            for (Object object : packGifts) {
                if (object instanceof PackBaseModel) {
                    if (((PackBaseModel) object).getGiftId() == giftId) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Shows a dialog with a title, a message, a check box row and one button. The dialog is shown
     * before it is styled and the row is padded, because its window's message view exists only
     * after show(). The check box row gets the message's left padding so both line up. Any failure
     * returns null without a dialog.
     */
    public final AlertDialog showCheckBoxDialog(int title, int message, int checkBoxText, int ok, DialogInterface.OnClickListener onClickListener, CompoundButton.OnCheckedChangeListener onCheckedChangeLister) {
        try {
            View checkBoxView = View.inflate(getManager().getContext(), R.layout.check_box, null);
            CheckBox checkBoxBottom = (CheckBox) checkBoxView.findViewById(R.id.checkBox);
            checkBoxBottom.setText(checkBoxText);
            LinearLayout llCheckBox = checkBoxView.findViewById(R.id.llCheckBox);
            checkBoxBottom.setOnCheckedChangeListener(onCheckedChangeLister);
            AlertDialog alertDialog = new AlertDialog.Builder(getManager().getContext(), R.style.dialog)
                    .setMessage(getManager().getContext().getString(message))
                    .setTitle(getManager().getContext().getString(title))
                    .setView(checkBoxView)
                    .setPositiveButton(getManager().getContext().getString(ok), onClickListener).create();

            alertDialog.show();
            new DialogUtils(getManager().getContext()).applyStyle(alertDialog);

            View messageView = alertDialog.getWindow().findViewById(android.R.id.message);
            llCheckBox.setPadding(messageView.getPaddingLeft(), 0, 0, 0);
            return alertDialog;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Redraws the free gift's countdown. Removing the callback first keeps at most one redraw
     * waiting. Only the live room with a free gift gets it.
     */
    public void postRefresh() {
        if (freeGiftModel != null && fromType == 0) {
            getManager().removeCallbacks(freeGiftRunnable);
            getManager().post(freeGiftRunnable);
        }
    }

    /**
     * True when no pack item is selected and a store gift other than type 24 is.
     */
    public boolean isNormalStoreGiftSelected() {
        Logger6.debug(logTag, "isNormalStoreGiftSelected packSelectedGiftIndex "+ lastPackPosition +" selectedModel"+ selectedGift);

        return ((lastPackPosition < 0) && (selectedGift != null && selectedGift.getType() != 24));
    }

    /**
     * 合并礼物Model
     */
    public void mergeGiftModels(LongSparseArray<GiftModel> sparseArray) {
        if (sparseArray != null) {
            if (giftMap != null && giftMap.size() != 0) {
                for (int i = 0; i < sparseArray.size(); i++) {
                    long key = sparseArray.keyAt(i);
                    giftMap.put(key, sparseArray.get(key));
                }
            } else {
                giftMap = sparseArray;
            }
        }
    }

    /**
     * Cancel closes the panel; OK sends the selected gift with the current number and then closes
     * the panel. Without a selected gift nothing is shown.
     */
    public void showChestAlert() {
        if (selectedGift == null) return;
        getManager().showAlert(getManager().getString(R.string.hint), StringFormatter.format(getManager().getString(R.string.live_gift_chest_hint), selectedGift.getName()),
                getManager().getString(R.string.cancel), getManager().getString(R.string.ok), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        closeGiftPanel();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        sendGiftFrom("showChestHint");
                        closeGiftPanel();
                    }
                });
    }


    /**
     * 显示装饰礼物提示框
     */
    public final void showDecorGiftTip() {
        if (!LiveConfigs.hasShowDecorTipsDialog()) {

            showCheckBoxDialog(R.string.hint, R.string.decor_gift_on_the_fly, R.string.known_not_show_again,
                    R.string.know,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (accessInitialized(LiveGiftPublicHolder.this)) {
                                LiveConfigs.setHasShowDecorTipsDialog(true);

                            }
                            dialogInterface.dismiss();
                        }

                    }, new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            setInitialized(LiveGiftPublicHolder.this, b);

                        }
                    });
        }
    }

    /**
     * The child ViewPager of the label page at mainPosition, or null when that page's view is not
     * built yet.
     */
    public final ViewPager getChildViewPager(int mainPosition, GiftLabelModel labelModel) {
        View gridView = pagerAdapter.findViewForLabel(labelModel, mainPosition);
        ViewPager childPager = null;
        if (gridView != null) {
            childPager = gridView.findViewById(R.id.liveGiftChildViewPager);
        }
        return childPager;
    }

    /**
     * The total: unit price × amount, times the number of selected guests when multi-select is on.
     * Example: 50 × 10 × 3 guests gives 1500. Without a selected gift it is 0. currentNumber has
     * to be set, which initViews does.
     */
    public int getSelectedPrice() {
        if (selectedGift != null) {
            if (allMicHelper != null && allMicHelper.isMultiSelectEnabled()) {
                return selectedGift.getPrice() * currentNumber.getAmount() * allMicHelper.getSelectedAuthors().size();
            } else {
                return selectedGift.getPrice() * currentNumber.getAmount();
            }
        } else {
            return 0;
        }
    }

    // gifts of type 24
    public boolean isSpecialGiftSelected() {
        GiftModel model = selectedGift;
        return model != null && model.getType() == 24;
    }

    /**
     * Fills a page that has child labels: a child ViewPager with one grid per child label and a
     * tab row above it. An adapter whose tag matches and whose page count still equals the child
     * label count is reused and its grids are rebound; any other case gets a new adapter, tabs and
     * listeners. In the live room a new room starts on the first tab. The tab texts and colours
     * are set at the end either way.
     */
    public void setChildLabelPageItemData(View gridView, GiftLabelModel labelModel, GiftTag giftTag,
                                          boolean forceBind, String callFrom) {
        ViewPager childViewPager = gridView.findViewById(R.id.liveGiftChildViewPager);
        TabLayout tabLayout = gridView.findViewById(R.id.liveGiftChildTab);
        List<GiftLabelModel> labels = labelModel.getLabels();
        if (DebugConfig2.isDebugLogEnabled()) {
            Logger6.debug(logTag, "setChildLabelPageItemData----> childViewPager = " + childViewPager
                    + " ,tabLayout" + tabLayout
                    + " ,labelName = " + labelModel.getName()
                    + " ,labelId = " + labelModel.getId()
                    + " ,childLabel size = " + labels.size()
                    + " ,tag = " + giftTag
                    + " ,callFrom = " + callFrom);
        }
        if (childViewPager != null && tabLayout != null) {
            GiftPagerAdapter mAdapter = (GiftPagerAdapter) childViewPager.getAdapter();
            if (DebugConfig2.isDebugLogEnabled()) {
                if (mAdapter == null) {
                    Logger6.debug(logTag, "setChildLabelPageItemData----> mAdapter = null");
                } else {
                    Logger6.debug(logTag, "setChildLabelPageItemData----> mAdapter.tag = " + mAdapter.giftTag
                            + " ,mAdapter.getCount = " + mAdapter.getCount());
                }
            }

            // GiftTag.equals ignores updateAllItem, so a tag built with a different update flag
            // still counts as the same page.
            if (mAdapter != null && mAdapter.giftTag.equals(giftTag) &&
                    mAdapter.getCount() != 0 && labels.size() == mAdapter.getCount()) {
                // same adapter: rebind the gift lists of the existing child pages
                for (int i = 0; i < childViewPager.getChildCount(); i++) {
                    // Each child view is bound with the child label at the same index.
                    View childView = childViewPager.getChildAt(i);
                    GiftLabelModel childLabel = mAdapter.getLabelAt(i);
                    if (DebugConfig2.isDebugLogEnabled()) {
                        Logger6.debug(logTag, "setChildLabelPageItemData----> childView = " + childView + " ,labelModel = " + childLabel);
                    }
                    if (childView != null && childLabel != null) {
                        bindGiftList(childView, childLabel.getId() == GiftLabelModel.ID_PACK ? getCurrentPackList()
                                : childLabel.getGiftModels(getLabelFilter()), mAdapter.createGiftTag(childLabel, i), forceBind);
                    }
                }
            } else {
                // The child adapter gets its own labels, so its getLabels returns the child labels
                // and not the holder's current labels.
                mAdapter = new GiftPagerAdapter(getManager(), this);
                mAdapter.setGiftTag(giftTag);
                mAdapter.setLabels(labels);
                childViewPager.setAdapter(mAdapter);
                // setupWithViewPager rebuilds the tabs from the adapter's page titles; updateTabs
                // then gives each tab its custom view.
                tabLayout.setupWithViewPager(childViewPager, true);

                // Both listeners are added together with the new adapter. The tab listener only
                // switches the tab text between white and 50% white.
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        View root = tab.getCustomView();
                        if (root != null) {
                            TextView textView = root.findViewById(R.id.giftChildTabNameTv);
                            textView.setTextColor(getManager().getColor(R.color.white));
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        View root = tab.getCustomView();
                        if (root != null) {
                            TextView textView = root.findViewById(R.id.giftChildTabNameTv);
                            textView.setTextColor(getManager().getColor(R.color.white_50));
                        }
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                childViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        // A child page change clears the selection and tells the listener through
                        // onLabelSelected(int, GiftLabelModel).
                        LiveGiftPublicHolder.selectLabel(LiveGiftPublicHolder.this, i, labels.get(i));
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            }

            int currentPage = childViewPager.getCurrentItem();
            // 在直播间，判断是不是新的room
            if (fromType == 0) {
                if (DebugConfig2.isDebugLogEnabled()) {
                    Logger6.debug(logTag, "setChildLabelPageItemData----> tabLayout.getTag = " + tabLayout.getTag() + " ,roomId = " + roomId + " ,currentItem = " + currentPage);
                }
//              同一个房间，有默认选中tab
                if (tabLayout.getTag() != null && (Long) tabLayout.getTag() == roomId) {
                } else {
                    tabLayout.setTag(roomId);
                    if (currentPage != 0) {
                        childViewPager.setCurrentItem(0);
                        currentPage = 0;
                    }
                }
            }
            // currentPage is the page after any reset, so the tab drawn as selected matches the
            // page shown.
            updateTabs(tabLayout, labels, currentPage);
        }
    }

    /**
     * Tells the user which guard level the gift needs. The second button posts message 19010 with
     * the level as arg1; the first only closes the dialog.
     */
    public final void showGuardianTip(final int level, String guard) {
        String showMsg = StringFormatter.format(getManager().getString(R.string.guardian_gift_tips), guard);
        getManager().showAlert("", showMsg, getManager().getString(R.string.cancel),
                getManager().getString(R.string.live_more_guard),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        getManager().sendMessage(getManager().obtainMessage(19010,
                                level, 0, null));
                    }
                });
    }

    /**
     * The last page when a pack label exists and there are pages, else 0. setSendToOther jumps
     * there.
     */
    public final int getLastPageIndex() {
        if (hasPackLabel() && pagerAdapter != null && pagerAdapter.getCount() > 0) {
            return pagerAdapter.getCount() - 1;
        }
        return 0;
    }

    /**
     * Gives each tab the custom item view once, then sets its name, its colour (full white for
     * position, 50% white for the rest) and its tag, the label id. Tabs beyond the list's size
     * keep their old text.
     */
    public final void updateTabs(TabLayout tabLayout, List<GiftLabelModel> list, int position) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab currentTab = tabLayout.getTabAt(i);
            if (currentTab != null) {
                if (currentTab.getCustomView() == null) {
                    currentTab.setCustomView(R.layout.gift_child_tab_item);
                }
                View root = currentTab.getCustomView();
                TextView textView = root.findViewById(R.id.giftChildTabNameTv);
                if (i < list.size()) {
                    if (i == position) {
                        textView.setTextColor(getManager().getColor(R.color.white));
                    } else {
                        textView.setTextColor(getManager().getColor(R.color.white_50));
                    }
                    GiftLabelModel labelModel = list.get(i);
                    textView.setText(labelModel.getName());
                    currentTab.setTag(labelModel.getId());
                }
            }
        }
    }
    /**
     * When set, setGiftLabelList keeps only the labels holding a gift that passes the filter.
     */
    public boolean showValidLabelsOnly;
    /**
     * The plain Timer that runs the tick when the manager is no BaseLiveManager. releaseTimers
     * stops it.
     */
    public Timer refreshTimer;
    /**
     * The flat list of gifts from the response. findGiftById falls back to it, and
     * hasGuideGiftInList and getType28Gift search it.
     */
    public List<GiftModel> giftList;
    public View sendButton;
    public GiftBottomBar giftBottomBar;
    public LinearLayout giftLayout;
    public View loadingView;
    public View dialogView;
    public LiveTimerManager.LiveTimerTask refreshTimerTask;
    public View delayPackParent;
    public View actionView;
    /**
     * The starting value of findMinNumber's search. It is a separate field from
     * defaultNumberModel.
     */
    public LiveNumberModel defaultNumber;
    public ImageView numberArrowImage;
    public LinearLayout numberLayout;
    public boolean altRoomMode;
    public View bannerView;
    public LiveGiftDelayPackSendHolder delayPackHolder;
    public GiftCountListener giftCountListener;
    /**
     * While not 0 it stands in for the receiver id in getRid, and it is always part of
     * getOrderId's transaction id. setSessionId sets it.
     */
    public long bonusTimeStamp;
    public View headerView;
    public long updateTime;
    public TextView titleText;
    /**
     * Built once from shouldIncludeGift, so it reads the holder's flags when it runs, not when it
     * was built.
     */
    public GiftLabelModel.Filter labelFilter;
    public SharedPreferences preferences;
    public View footerView;
    public volatile boolean chestClickHinted;
    public volatile boolean redpackClickHinted;
    public View dividerView;
    public GiftBannerResponse bannerResponse;
    public volatile boolean giftsReady;
    public GiftDataSource giftDataSource;
    public GuideView guideView;
    public GiftGoldLabelListResponse goldLabelListResponse;
    public GiftLabelModel selectedLabel;
    public TextView buyButton;
    public boolean initialized = false;
    public String chestClickKey = "chest_click";
    public String redpackClickKey = "redpack_click";
    public String clickSource = "diamond_click";
    public final List<GiftLabelModel> storeLabels = new ArrayList<>();
    public final List<GiftLabelModel> sendToOtherLabels = new ArrayList<>();
    /**
     * Any value other than 0 shows only the first label, renamed to the store label. The value 1
     * keeps the number entry on in giftChecked.
     */
    public int giftPanelType = 0;
    public boolean loadingFinished = false;
    public boolean sendButtonKg = false;
    /**
     * The gold-gift limit timer; startGoldGiftLimit creates it once and stopGoldGiftLimit cancels
     * it.
     */
    public Timer countdownTimer = null;

    /**
     * Shows the lucky gift guide over the selected item, but only when the grid's adapter belongs
     * to this tag. It first highlights and clicks the lucky gift, stores that the first-time guide
     * was shown, and shows the ranking layout. The guide has two texts, one at the item and one at
     * loadingView, and tapping it opens the lucky gift page.
     */
    public final void showLuckyGuide(GiftTag tag, RecyclerView recyclerView, GiftModel selModel, View selView) {
        GiftAdapterNew adapter = (GiftAdapterNew) recyclerView.getAdapter();
        if (adapter != null && adapter.getPublicHolderData() != null && adapter.getPublicHolderData().equals(tag)) {
            adapter.setSelected(lastSelectedPosition);
            onGiftItemClick(selModel, 0, null);
            updateLuckyGuideMargin();
            if (giftLayout != null && loadingView != null) {
                LiveConfigs.setFirstTimeLiveGiftDialog(false);
                giftLayout.setVisibility(View.VISIBLE);
                ClientStatisticsReporter.saveEvent("action_live_gift_lucky_show");

                TextView txt1 = new TextView(getManager().context);
                txt1.setText(getManager().getString(R.string.live_gift_first_lucky_gift1));
                txt1.setWidth(PixelUtils.dip2px(getManager().context, 246));
                txt1.setTextColor(getManager().getColor(R.color.white));
                txt1.setTextSize(14);
                txt1.setPadding(0, PixelUtils.dip2px(getManager().getContext(), 18), 0, 0);
                txt1.setGravity(Gravity.START);
                TextView txt2 = new TextView(getManager().context);
                txt2.setText(getManager().getString(R.string.live_gift_first_lucky_gift2));
                txt2.setGravity(Gravity.START);
                txt2.setWidth(PixelUtils.dip2px(getManager().context, 246));
                txt2.setPadding(0, PixelUtils.dip2px(getManager().getContext(), 18), 0, 0);
                txt2.setTextColor(getManager().getColor(R.color.white));
                txt2.setTextSize(14);
                int[] selLocation = new int[2];
                // The guide is placed from the item's position on screen.
                selView.getLocationOnScreen(selLocation);
                (guideView = GuideView.Builder
                        .create(getManager().context)
                        .bgColor(getManager().getColor(R.color.live_lucky_guide_bg))
                        .secondTargetView(loadingView)
                        .targetView(selView)
                        .customGuideView(txt1)
                        .secondGuideView(txt2)
                        .location(selLocation[0], selLocation[1])
                        .radius(PixelUtils.dip2px(getManager().context, 15))
                        .secondRadius(PixelUtils.dip2px(getManager().context, 15))
                        .onclickListener(() -> openLuckyGiftPage())
                        .show()).show();
            }
        }
    }

    /**
     * The delayed pack send holder is built on first use around delayPackParent.
     */
    public LiveGiftDelayPackSendHolder getDelayPackHolder() {
        if (delayPackHolder == null) {
            delayPackHolder = new LiveGiftDelayPackSendHolder(getManager(), delayPackParent);
        }
        return delayPackHolder;
    }

    // 数量列表点中时
    public void onNumberSelected(@Nullable LiveNumberModel number) {
        if (number == null) return;

        this.currentNumber = number;
        lastNumber = number;
        if (amountText != null) {
            amountText.setText(String.valueOf(lastNumber.getAmount()));
        }
        if (decorListener != null) {
            decorListener.onNumChanged(lastNumber);
        }
    }

    /**
     * Shows the quantity list above parentView. Type 16 and type 17 gifts have no quantity choice,
     * so nothing opens for them. In popup mode the popup is centred over parentView, 5 px above
     * it. Example: a parent at (300, 1200) and 100 px wide, with content 200 × 400, places the
     * popup at (250, 795). In inline mode the container and the blank area are shown.
     */
    public void showNumberList(View parentView) {
        if (selectedGift != null && (16 == selectedGift.getType() || 17 == selectedGift.getType())) {
            return;
        }

        ensureNumberPopup();
        int[] parentLocation = new int[2];
        parentView.getLocationOnScreen(parentLocation);

        int contentWidth = 0;
        int contentHeight = 0;
        if (dialogView != null) {
            // The content is measured with at most 1000 px each way; a measured size of 0 falls
            // back to the dimension resources.
            dialogView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
            contentWidth = dialogView.getMeasuredWidth() == 0 ? PixelUtils.getDimensionPixelSize(getManager().getContext(), R.dimen.live_share_pop_width) : dialogView.getMeasuredWidth();
            contentHeight = dialogView.getMeasuredHeight() == 0 ? PixelUtils.getDimensionPixelSize(getManager().getContext(), R.dimen.live_share_pop_height) : dialogView.getMeasuredHeight();
            Logger6.debug(logTag, "showNumberList contentWidth = " + contentWidth + " ,contentHeight=" + " " + contentHeight);
        }
        if (autoSelectEnabled) {
            if (numberPopup != null) {
                numberPopup.showAtLocation(parentView, Gravity.NO_GRAVITY, parentLocation[0] - (contentWidth - parentView.getWidth()) / 2, parentLocation[1] - contentHeight - 5);
            }
        } else {
            // dialogView is added to the inline container only once.
            if (giftContainer.getChildCount() == 0 && dialogView != null) {
                giftContainer.addView(dialogView);
            }
            if (giftContainer != null && emptyView2 != null) {
                giftContainer.setVisibility(View.VISIBLE);
                emptyView2.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Built on first use and reused, so each page filters with the same object.
     */
    public GiftLabelModel.Filter getLabelFilter() {
        if (labelFilter == null) {
            labelFilter = this::shouldIncludeGift;
        }
        return labelFilter;
    }

    /**
     * The last number becomes the smallest option; currentNumber stays, and restoreNumber puts it
     * back.
     */
    public void refreshNumber() {
        lastNumber = findMinNumber();
        if (decorListener != null) {
            decorListener.onNumChanged(lastNumber);
        }
    }

    /**
     * Dims and disables the buy button and shows bannerView; resetBuyButton undoes both.
     */
    public final void disableBuyButton() {
        if (bannerView != null) {
            bannerView.setVisibility(View.VISIBLE);
        }
        if (buyButton != null) {
            buyButton.setAlpha(0.5f);
            buyButton.setEnabled(false);
        }
    }

    /**
     * Gift at itemIndex of the label at labelIndex. For a label with child labels the first
     * child's list is used. Both lists are unfiltered, so the index may differ from what the grid
     * shows. Any index out of range gives null.
     */
    public GiftModel getGiftAt(int labelIndex, int itemIndex) {
        if (labelIndex < 0 || itemIndex < 0) {
            return null;
        }
        List<GiftLabelModel> labels = getGiftLabels();
        if (labelIndex >= labels.size()) {
            return null;
        }
        GiftLabelModel labelModel = labels.get(labelIndex);
        List<GiftModel> models = labelModel.hasChildLabels() ? labelModel.getLabels().get(0).getGiftModels() : labelModel.getGiftModels();
        if (CommonUtils.isListNotEmpty(models) && itemIndex < models.size()) {
            return models.get(itemIndex);
        }
        return null;
    }

    // Opens the url in a new window, adding a default screen height when none is given
    public void openNewWindowUrl(String url) {
        // Example: "page?a=1" becomes "page?newwindow=1&screenHeight=70&a=1"; a URL without "?"
        // gets the parameters appended, ending in "&". A URL that already has screenHeight only
        // gets newwindow=1. The result is posted as message 4075.
        boolean contains = url.contains("screenHeight");
        String params = "?newwindow=1&";
        if (!contains) {
            params = "?newwindow=1&" + "screenHeight=70&";
        }
        String target = url.contains("?") ? url.replaceFirst("\\?", params) : url + params;
        getManager().sendMessage(getManager().obtainMessage(4075, target));
    }

    /**
     * Undoes refreshNumber: the last number is the current number again.
     */
    public void restoreNumber() {
        lastNumber = currentNumber;
        if (decorListener != null) {
            decorListener.onNumChanged(lastNumber);
        }
    }

    /**
     * The list's three rows match onPackSortSelected's 0, 1 and 2: default order, by value, by
     * expiry.
     */
    public final void showPackSortDialog() {
        new DialogUtils(getManager().context)
                .showListDialog(new Integer[]{R.string.my_pack_sort_default, R.string.my_pack_sort_value,
                        R.string.my_pack_sort_expire}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LiveGiftPublicHolder.this.onPackSortSelected(which);
                    }
                });
    }

    /**
     * The selection is cleared only when guardIgnored was on; the pages are redrawn either way.
     */
    public void showNormalPopup() {
        Logger6.debug(logTag, "showPopNormal isSendToOther = " + guardIgnored + ",selectedModel = " + selectedGift);
        if (guardIgnored) {
            resetAllSelectedPositions();
            selectedGift = null;
            resetNum();
        }
        reloadGifts();
    }

    /**
     * giftMap first, then a linear scan of giftList by id, so gifts missing from the map can still
     * be found. Neither gives null.
     */
    public GiftModel findGiftById(long giftId) {
        GiftModel selectGift = null;
        if (giftMap != null && !giftMap.isEmpty()) {
            selectGift = giftMap.get(giftId);
        }
        if (selectGift == null && AppUtils.isListNotEmpty(giftList)) {
            for (GiftModel tmp : giftList) {
                if (tmp.getGiftId() == giftId) {
                    selectGift = tmp;
                    break;
                }
            }
        }
        return selectGift;
    }

    /**
     * In the RTL live room the pager moves to its last page; elsewhere it stays where it is.
     */
    public final void scrollToLastPage() {
        if (isFirstPageAvailable()) {
            if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
                giftViewPager.setCurrentItem(pagerAdapter.getCount() - 1);
            }
        }
    }

    /**
     * Like showNormalPopup, but the selection is cleared when the caller asks for it.
     */
    public void showSendToOtherPop(boolean resetNum) {
        Logger6.debug(logTag, "showPopSendToOther reset = " + resetNum + ",selectedModel = " + selectedGift);
        if (resetNum) {
            resetAllSelectedPositions();
            selectedGift = null;
            resetNum();
        }

        reloadGifts();
    }

    /**
     * The first rule that holds picks the scene: avatar room 11, altRoomMode 12, hidden money 13,
     * video silver game room 15, otherwise the caller's default. Example: an avatar room that also
     * hides money still gets 11.
     */
    public final int getRoomSource(int defaultSource) {
        if (isAvatarLiveRoom()) {
            return 11;
        }
        if (altRoomMode) {
            return 12;
        }
        if (isMoneyHidden()) {
            return 13;
        }
        return RoomInfoManager.isVideoSilverGameRoom() ? 15 : defaultSource;
    }

    /**
     * Only a selected type 17 gift is dropped: grids and selection are cleared, pages redrawn, and
     * send and number entry disabled. onBuyResponse calls it after a type 17 gift was sent.
     */
    public void unselectFreeGift() {
        if (selectedGift != null && 17 == selectedGift.getType()) {
            resetAllSelectedPositions();
            selectedGift = null;
            updateAllGiftList("setFreeGiftUnSelected");
            giftChecked(false);
        }
    }

    /**
     * Needs the lucky gift's item view; an item that is not laid out yet gives no guide.
     */
    public final void showLuckyGuideAt(GridLayoutManager layoutManager, GiftTag tag, RecyclerView recyclerView, GiftModel model) {
        View selView = layoutManager.findViewByPosition(lastSelectedPosition);
        if (selView != null) {
            showLuckyGuide(tag, recyclerView, model, selView);
        }
    }

    /**
     * The hint text differs for gifto red packs. Both buttons record the hint as seen; OK also
     * sends the selected gift.
     */
    public void showRedPackHint() {
        int hint = selectedGift != null && selectedGift.isGifto() ? R.string.live_redpack_gifto_send_hint : R.string.live_redpack_send_hint;
        getManager().showAlert(R.string.hint, hint, R.string.cancel, R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                markGiftClicked();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both buttons record that the hint was seen, and OK records it before sending.
                markGiftClicked();
                sendGiftFrom("showRedHint");
            }
        });
    }

    /**
     * Starts one Timer, only if none runs yet, that every 1000 ms from now posts a redraw of each
     * gold gift in its label's grid to the manager's thread. The child index is -1, so
     * refreshGiftSelection only reaches labels without child labels. It keeps running until
     * stopGoldGiftLimit, which onDestroy calls.
     */
    public void startGoldGiftLimit() {
        Logger6.debug("GoldGift", "startGoldGiftLimit \u5f00\u542f\u91d1\u5e01\u793c\u7269\u6298\u6263\u5012\u8ba1\u65f6");
        try {
            if (countdownTimer == null) {
                (countdownTimer = new Timer()).schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The timer runs on its own thread, so the UI work is posted to the
                        // manager.
                        getManager().post(() -> {
                            if (LiveGiftPublicHolder.checkPagerReady(LiveGiftPublicHolder.this)
                                    && LiveGiftPublicHolder.getGoldLabelResponse(LiveGiftPublicHolder.this) != null) {
                                List<GiftGoldLabelList> goldLabelLists = LiveGiftPublicHolder.getGoldLabelResponse(LiveGiftPublicHolder.this)
                                        .getGiftGoldLabelLists();
                                if (goldLabelLists != null) {
                                    for (GiftGoldLabelList goldLabelList : goldLabelLists) {
                                        Integer showIndex = goldLabelList.getShowIndex();
                                        List<GoldGiftModel> goldGifts = goldLabelList.getGiftModels();
                                        if (goldGifts != null && showIndex != null) {
                                            for (GoldGiftModel goldGift : goldGifts) {
                                                LiveGiftPublicHolder.this.refreshGiftSelection(showIndex, -1, goldGift,
                                                        "goldGiftLimit");
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    }
                }, 0L, 1000L);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * releaseTimers runs first, so calling this again leaves only one tick. A BaseLiveManager runs
     * the tick as one of its own timer tasks; any other manager gets a Timer at a fixed rate. Both
     * post updateRunnable every 1000 ms.
     */
    public void startRefreshTimer() {
        releaseTimers();
        if (getManager() instanceof BaseLiveManager) {
            refreshTimerTask = new LiveTimerManager.LiveTimerTask("LiveGiftPublicHolder", 0L, 1000L, new Runnable() {
                @Override
                public void run() {
                    getManager().post(LiveGiftPublicHolder.getUpdateRunnable(LiveGiftPublicHolder.this));
                }
            });
            ((BaseLiveManager) getManager()).addTimerTask(refreshTimerTask);
        } else {
            (refreshTimer = new Timer()).scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    getManager().post(LiveGiftPublicHolder.getUpdateRunnable(LiveGiftPublicHolder.this));
                }
            }, 0L, 1000L);
        }
    }

    /**
     * Rebuilds both label lists from a response. An empty list changes nothing. A non-zero panel
     * type keeps only the first label, renamed to the store label; showValidLabelsOnly keeps the
     * labels with a gift that passes the filter; otherwise amateur gifts are stripped and every
     * label is kept. currentLabels then points at storeLabels, a pack label is added, the banners
     * are placed, and the gold gifts are merged.
     */
    public final void setGiftLabelList(List<GiftLabelModel> list) {
        if (AppUtils.isListEmpty(list)) {
            return;
        }
        Logger6.debug(logTag, "setGiftLabelList \u8bbe\u7f6e\u5217\u8868\u6570\u636e size = " + list.size());
        storeLabels.clear();
        sendToOtherLabels.clear();
        if (AppUtils.isListNotEmpty(list)) {
            if (giftPanelType != 0) {
                list.get(0).setName(getManager().getString(R.string.gift_type_store));
                storeLabels.add(list.get(0));
            } else if (showValidLabelsOnly) {
                for (GiftLabelModel label : list) {
                    if (label.hasValidGift(getLabelFilter())) {
                        storeLabels.add(label);
                        continue;
                    }
                    Logger6.debug(logTag, "setGiftLabelList show invalid label = " + label);
                }
            } else {
                filterAmateurGifts(list);
                storeLabels.addAll(list);
            }
        }
        currentLabels = storeLabels;
        addBackpackLabel();
        // The pack label is in the list by now, so banner indices and the send-to-other check
        // cover it as well.
        for (int i = 0; i < currentLabels.size(); i++) {
            GiftLabelModel label = currentLabels.get(i);
            if (bannerResponse != null && AppUtils.isListNotEmpty(bannerResponse.getBanners())) {
                for (GiftBannerModel banner : bannerResponse.getBanners()) {
                    int labelIndex = banner.getLabelIndex();
                    // right-to-left layouts show the labels in reverse order
                    if (isFirstPageAvailable() && labelIndex < currentLabels.size() - 1) {
                        labelIndex = currentLabels.size() - 1 - labelIndex;
                        Logger6.debug(logTag, "addGiftBannerInfo araStyle index = " + labelIndex);
                    }
                    if (i == labelIndex) {
                        // A label with child labels carries its banner on its first child label.
                        if (label.hasChildLabels()) {
                            label.getLabels().get(0).setGiftBannerModel(banner);
                        } else {
                            label.setGiftBannerModel(banner);
                        }
                        if (AppConfig.isDebug()) {
                            Logger6.debug(logTag, "setGiftLabelList add single banner = " + banner + ",labelIndex = " + labelIndex);
                        }
                    }
                }
            }
            // sendToOtherLabels keeps, in order, the labels that hold a gift that may go to
            // someone other than the host.
            if (label.hasValidSendToOtherGift()) {
                sendToOtherLabels.add(label);
                Logger6.debug(logTag, "setGiftLabelList sendToOtherList size =  " + sendToOtherLabels.size());
            } else {
                Logger6.debug(logTag, "setGiftLabelList watch invalid label = " + label);
            }
            Logger6.debug(logTag, "setGiftLabelList \u5b8c\u6210 storeGiftLabels size "
                    + (currentLabels != null ? currentLabels.size() : 0));
        }
        mergeGoldGiftData();
    }

    /**
     * Cancels the gold timer; the next startGoldGiftLimit builds a new one.
     */
    public void stopGoldGiftLimit() {
        try {
            if (countdownTimer == null) {
                return;
            }
            countdownTimer.cancel();
            countdownTimer = null;
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * The option with the smallest amount, starting from defaultNumber, which may be null. Ties
     * keep the earlier option. Example: defaultNumber null and amounts 10, 1, 5 give the option
     * with amount 1; an empty list returns defaultNumber.
     */
    public final LiveNumberModel findMinNumber() {
        LiveNumberModel minNumber = defaultNumber;
        if (AppUtils.isListNotEmpty(numberModels)) {
            for (LiveNumberModel number : numberModels) {
                if (minNumber == null || minNumber.getAmount() > number.getAmount()) {
                    minNumber = number;
                }
            }
        }
        return minNumber;
    }

    /**
     * The order counts: the flags first, because setGiftLabelList filters with them; then the
     * labels, the flat list, and the id map. A failure is reported and leaves later steps undone.
     */
    public void setGiftListResponse(GiftListResponse response) {
        if (response == null) {
            return;
        }
        try {
            sendButtonKg = response.isSendButtonKg();
            setAutoRefresh(response.isGiftNameSwitch());
            setGiftLabelList(response.getGiftLabelModels());
            setGiftList(response.getGiftModels());
            mergeGiftModels(response.getAllGiftModelsMap());
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * Moves the lucky layout by which bottom bar is visible: -24 dp above the first bar, 53 dp
     * above the second, 8 dp when neither is. It also redraws the rank text. It only runs for
     * panel type 0 with the layout visible.
     */
    public void updateLuckyGuideMargin() {
        try {
            if (giftPanelType == 0 && giftLayout != null && giftLayout.getVisibility() == View.VISIBLE
                    && giftBottomBar != null && giftBottomBar.getFirstBarView() != null) {
                updateRankText();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) giftLayout.getLayoutParams();
                if (giftBottomBar.getFirstBarView().getVisibility() == View.VISIBLE) {
                    layoutParams.bottomMargin = Utils.dp2px(-24);
                } else if (giftBottomBar.getSecondBarView() != null && giftBottomBar.getSecondBarView().getVisibility() == View.VISIBLE) {
                    layoutParams.bottomMargin = Utils.dp2px(53);
                } else {
                    layoutParams.bottomMargin = Utils.dp2px(8);
                }
                giftLayout.setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the pager and calls the onPositionChanged hook with the page count.
     */
    public void setCurrentPage(int page, boolean smoothScroll) {
        giftViewPager.setCurrentItem(page, smoothScroll);
        onPositionChanged(page, pagerAdapter.getCount());
    }

    /**
     * The host's uid from roomInfo, or 0 before the room info is set.
     */
    public final long getAuthorUid() {
        return roomInfo != null ? roomInfo.getUid() : 0;
    }

    /**
     * A non-zero bonusTimeStamp wins; otherwise the provider's receiver, and 0 with no provider.
     * Example: bonusTimeStamp 0 and a provider rid of 88 give 88.
     */
    public final long getRid() {
        return bonusTimeStamp == 0 ? (pkInfoProvider != null ? pkInfoProvider.getRid() : 0) : bonusTimeStamp;
    }

    /**
     * Enables the send button by checked. Panel type 1 keeps the number entry on; the others
     * follow checked and apply the pay limit again for the selected gift. The listener hears it
     * even when there is no send button.
     */
    public void giftChecked(boolean checked) {
        if (sendButton != null) {
            sendButton.setEnabled(checked);
            if (giftPanelType == 1) {
                setGiftNumsEnabled(true);
            } else {
                setGiftNumsEnabled(checked);
                refreshNumberList(selectedGift);
            }
        }
        if (decorListener != null) {
            decorListener.giftChecked(checked);
        }
    }

    /**
     * Only when AppConfig.isLudo() holds: each gold label list goes into the label at its
     * showIndex, as the label's gold models and as grid items through addGoldGifts. Indices
     * outside currentLabels are skipped.
     */
    public final void mergeGoldGiftData() {
        if (!AppConfig.isLudo()) {
            Logger6.debug("GiftGold", "no mergingGiftData not ludo");
            return;
        }
        Logger6.debug("GiftGold", "mergingGiftData");
        if (goldLabelListResponse != null) {
            List<GiftGoldLabelList> goldLabelLists = goldLabelListResponse.getGiftGoldLabelLists();
            if (currentLabels.size() > 0 && AppUtils.isListNotEmpty(goldLabelLists)) {
                for (GiftGoldLabelList goldLabelList : goldLabelLists) {
                    Integer showIndex = goldLabelList.getShowIndex();
                    if (showIndex != null && currentLabels.size() > showIndex.intValue()) {
                        GiftLabelModel label = currentLabels.get(showIndex);
                        List<GoldGiftModel> goldGifts = goldLabelList.getGiftModels();
                        label.setGoldGiftModel(goldGifts);
                        // addGoldGifts takes the list the label now holds and removes the gifts
                        // the grid already shows from it.
                        addGoldGifts(showIndex, goldGifts);
                    }
                }
            } else {
                Logger6.debug("GiftGold", "storeGiftLabels == null or GiftGoldLabelLists == null");
            }
        } else {
            Logger6.debug("GiftGold", "giftGoldLabelListResponse == null ");
        }
    }

    /**
     * Static, so every holder shares it: gift id to the activity that unlocks it, filled by
     * addGiftBannerInfo and read by handleGiftClick. onDestroy clears it for all holders.
     */
    public static LongSparseArray<GiftActivityModel> activityGiftMap;
    public View giftNumsView;
    public LinearLayout luckyRankingLayout;
    public View luckyGiftClickView;
    public ProgressBar bingoProgressBar;
    public TextView luckyGradeText;
    public FrameLayout giftNumSelLayout;
    /**
     * Built in initViews with the giftMap of that moment, for sorting the pack.
     */
    public PackBaseModel.PackGiftComparator packComparator;
    public View giftNumCover;
    public View rootView;
    public View giftPanelView;
    public TextView moneyText;
    public PPImageView moneyIcon;
    public TextView countText;
    public ImageView arrowIcon;
    public LinearLayout moneyLayout;
    public GiftCountListener adapterListener;
    public View lockGiftInfoView;
    public TextView lockInfoText;
    public View nameArrowView;
    public View unlockStatusView;
    /**
     * The intro banner view; initViews binds it together with bannerView and bannerView2.
     */
    public View lockDescView;
    public volatile boolean requestPending;
    public TextView descTopText;
    public volatile boolean packRequestPending;
    public View levelLayout2;
    public View levelLayout;
    public String hintText;
    public TextView packFilterText;
    public int freeGiftLabelIndex = -1;
    /**
     * The pack list shown while usePackModels is on and the receiver is not the host;
     * addGridToPack adds its grids here.
     */
    public final List<PackBaseModel> packModels = new ArrayList<>();
    /**
     * The server's time as given by the pack reply, moved on by the tick. The grid adapters use it
     * to show and to check expiry.
     */
    public long lastPackTime = System.currentTimeMillis();
    public boolean autoRefresh = false;
    /**
     * Column count of grids built from now on; the inside pages set it to rowCount.
     */
    public int spanCount = 4;
    /**
     * Gifto gifts by id. onBuyResponse looks gifts up here for request type 5, and onGiftItemClick
     * accepts a gift found here.
     */
    public LongSparseArray<GiftModel> cachedGifts = new LongSparseArray<>();
    public List<GiftModel> allGiftModels = new ArrayList<>();
    public boolean updateAllItems = false;
    public boolean isDiamondShown = false;
    public boolean isPkSession = false;
    public int currencyType = 1;

    /**
     * labelType is 0 for a diamond page, 1 for the pack page and 5 for the gifto page, as the
     * three header methods pass it.
     */
    public abstract class GiftCountListener {
        public void onGiftPageChanged(int position, int pageCount, int labelType) {}
    }

    /**
     * Binds a list to one grid. A grid whose adapter already carries this tag only gets the new
     * server time and data; its pack page gets lastPackPosition back, and a store page, when
     * asked, loses its highlight and hides the lucky layout. Any other grid gets a new adapter and
     * layout manager. A null grid is logged and skipped.
     */
    public void setGiftLabelPageData(RecyclerView mRecyclerView, List gifts, GiftTag publicHolderData, boolean isGiftLabelShouldClear) {
        if (mRecyclerView == null) {
            Logger6.warn(logTag, "setGiftLabelPageData mRecyclerView = null,\u5f02\u5e38\u4fe1\u606f\u63d0\u793a\uff01");
            return;
        }
        GiftAdapterNew currentAdapter = (GiftAdapterNew) mRecyclerView.getAdapter();
        if (currentAdapter != null && currentAdapter.getPublicHolderData() != null && currentAdapter.getPublicHolderData().equals(publicHolderData)) {
            currentAdapter.updateServerTime(lastPackTime);
            currentAdapter.updateDatas(gifts, publicHolderData.isUpdateAllItem());
            if (currentAdapter.getPublicHolderData().isPackLabel()) {
                // 处于背包页面，恢复上次选中的位置
                currentAdapter.setSelected(lastPackPosition);
            } else if (isGiftLabelShouldClear) {
                currentAdapter.setSelected(-1);
                hideGiftLayout();
            }
            return;
        }
        // A new adapter starts from the smallest quantity option and sends clicks to the pack or
        // the store handler by the item's type.
        GiftAdapterNew adapter = new GiftAdapterNew(getManager(), publicHolderData, gifts, fromType, autoRefresh, findMinNumber(), isPkSession,
                (giftAdapter, item, position) -> {
                    // Pack pages hold pack items, the other pages gift models.
                    if (item instanceof PackBaseModel) {
                        handlePackItemClick(giftAdapter, (PackBaseModel) item, position);
                    } else if (item instanceof GiftModel) {
                        handleGiftClick(giftAdapter, (GiftModel) item, position);
                    }
                });
        int spanCount = this.spanCount;
        GridLayoutManager manager = new GridLayoutManager(getManager().context, spanCount);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 1000 为 banner 类型，只有第一个位置占满一行
                if (adapter.getItemViewType(position) == 1000) {
                    if (position == 0) {
                        return 3;
                    }
                    Logger6.debug(LiveGiftPublicHolder.this.logTag,
                            "grid layout get VIEW_TYPE_BANNER position " + position);
                }
                return 1;
            }
        });
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        // A new pack grid highlights the pack item remembered from before.
        if (publicHolderData.isPackLabel()) {
            adapter.setSelected(lastPackPosition);
        }
        adapter.updateServerTime(lastPackTime);
    }

    /**
     * 0 sorts by default, 1 by value and 2 by expiry; other values do nothing. The current pack
     * list is sorted in place, redrawn, and the sort button shows the choice. It always returns
     * false.
     */
    public final boolean onPackSortSelected(int sortType) {
        if (sortType != 0) {
            if (sortType != 1) {
                if (sortType == 2) {
                    packComparator.setType(PackGiftModel.COMPARE_TYPE_EXPIRE);
                    Collections.sort(getCurrentPackList(), packComparator);
                    refreshPackData();
                    packFilterText.setText(R.string.my_pack_sort_expire);
                }
            } else {
                packComparator.setType(PackGiftModel.COMPARE_TYPE_VALUE);
                Collections.sort(getCurrentPackList(), packComparator);
                refreshPackData();
                packFilterText.setText(R.string.my_pack_sort_value);
            }
        } else {
            packComparator.setType(PackGiftModel.COMPARE_TYPE_DEFAULT);
            Collections.sort(getCurrentPackList(), packComparator);
            refreshPackData();
            packFilterText.setText(R.string.my_pack_sort_default);
        }
        return false;
    }

    /**
     * giftNumsView has to be bound already; 0.5 alpha marks it disabled.
     */
    public final void setGiftNumsEnabled(boolean enabled) {
        giftNumsView.setEnabled(enabled);
        if (enabled) {
            giftNumsView.setAlpha(1.0F);
        } else {
            giftNumsView.setAlpha(0.5F);
        }
    }

    /**
     * Gifto page: the pack sort button is hidden and the balance shows the gifto icon with
     * hintText, or empty text.
     */
    public final void showGiftoCurrency(int position) {
        GiftCountListener listener = adapterListener;
        if (listener != null) {
            listener.onGiftPageChanged(position, pagerAdapter.getCount(), 5);
        }
        TextView filter = packFilterText;
        if (filter != null) {
            filter.setVisibility(View.GONE);
        }
        PPImageView icon = moneyIcon;
        if (icon != null) {
            icon.setImageURI("res:///" + R.mipmap.gifto_gift_icon);
            moneyText.setText(TextUtils.isEmpty(hintText) ? "" : hintText);
            moneyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initViews(View view) {
        try {
            // Binds the panel's views and wires the main pager. Everything runs in one try block;
            // a failure is logged and reported, and the views after it stay null.
            rootView = view;
            // The balance text, which showMoneyLeft and the hint write as diamondHintText.
            diamondHintText = moneyText = (TextView) view.findViewById(R.id.tvMoney);
            moneyIcon = (PPImageView) view.findViewById(R.id.ivMoney);
            // The number text is the amount text that resetNum writes.
            amountText = countText = (TextView) view.findViewById(R.id.tvNumbers);
            arrowIcon = (ImageView) view.findViewById(R.id.ivArrowGift);
            moneyLayout = (LinearLayout) view.findViewById(R.id.llMoney);
            loadingView = view.findViewById(R.id.tvGiftLoading);
            giftNumsView = view.findViewById(R.id.llGiftNums);
            giftViewPager = (SwipableViewPager) view.findViewById(R.id.storePackViewPager);
            luckyRankingLayout = (LinearLayout) view.findViewById(R.id.lucky_gift_ranking);
            luckyGiftClickView = view.findViewById(R.id.lucky_gift_click);
            luckyGradeText = (TextView) view.findViewById(R.id.luckyGradeRanking);
            giftNumCover = view.findViewById(R.id.v_gift_num_cover);
            giftNumSelLayout = (FrameLayout) view.findViewById(R.id.fl_gift_num_sel);
            giftPanelView = view.findViewById(R.id.rlGift);
            // The lock hint, intro banner and level rows exist only in the live room layout.
            if (this.fromType == 0) {
                bingoProgressBar = (ProgressBar) view.findViewById(R.id.bingoProgressBar);
                lockGiftInfoView = view.findViewById(R.id.clLockGiftInfo);
                // The lock hint's text and its arrow to the unlock page are the views that
                // handleGiftClick fills as durationText and activityEntry.
                durationText = lockInfoText = (TextView) view.findViewById(R.id.tvLockInfo);
                activityEntry = nameArrowView = view.findViewById(R.id.ivNameArrow);
                // The gift's intro banner (its text and the unlocked gift's mark) takes the place
                // of the level row, as handleGiftClick and showNormalPanel switch them.
                bannerView = bannerView2 = lockDescView = view.findViewById(R.id.llLockDesc);
                descTextView = descTopText = (TextView) view.findViewById(R.id.tvDescTop);
                packView = unlockStatusView = view.findViewById(R.id.ivUnLockStatus);
                giftContainerView = giftContainer2 = levelLayout2 = view.findViewById(R.id.llLevl2);
                backView = levelLayout = view.findViewById(R.id.llLevl);
            }
            int fromType = this.fromType;
            // The pack sort button exists for the live room and the chat.
            if (fromType == 0 || fromType == 1) {
                (packFilterText = (TextView) view.findViewById(R.id.packFilter)).setOnClickListener(this);
                packComparator = new PackBaseModel.PackGiftComparator(giftMap);
            }
            // The adapter reads currentLabels, which is why updateAllGiftList can redraw it right
            // after.
            GiftPagerAdapter adapter = pagerAdapter = new GiftPagerAdapter(getManager(), this);
            giftViewPager.setAdapter(adapter);
            giftViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {}

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                @Override
                public void onPageSelected(int position) {
                    LiveGiftPublicHolder.this.onLabelSelected(position);
                }
            });
            // Posted so the first page's selection runs once the pager has been laid out.
            giftViewPager.post(new Runnable() {
                @Override
                public void run() {
                    LiveGiftPublicHolder.dispatchPagerReady(LiveGiftPublicHolder.this);
                }
            });
            View panelView = giftPanelView;
            if (panelView != null) {
                panelView.setOnClickListener(this);
            }
            View coverView = giftNumCover;
            if (coverView != null) {
                coverView.setOnClickListener(this);
            }
            moneyLayout.setOnClickListener(this);
            giftNumsView.setOnClickListener(this);
            View luckyView = luckyGiftClickView;
            if (luckyView != null) {
                luckyView.setOnClickListener(this);
            }
            // The number entry starts disabled and with the text 1, until a gift is checked.
            giftNumsView.setEnabled(false);
            giftNumsView.setAlpha(0.5F);
            countText.setText("1");
            updateAllGiftList("initViews");
            (defaultNumberModel = new LiveNumberModel()).setAmount(1);
            // The amount-1 default is both the current and the last number, and the listener hears
            // it.
            LiveNumberModel model = defaultNumberModel;
            currentNumber = model;
            lastNumber = model;
            GiftRefreshListener listener = decorListener;
            if (listener != null) {
                listener.onNumChanged(model);
            }
        } catch (Exception e) {
            Logger6.error(e);
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * Pack page: no store gift stays selected, message 2034 is posted, and the diamond balance is
     * shown.
     */
    public final void showSpecialGiftHeader(int position) {
        GiftCountListener listener = adapterListener;
        if (listener != null) {
            listener.onGiftPageChanged(position, pagerAdapter.getCount(), 1);
        }
        setSelectedGift(null);
        getManager().sendEmptyMessage(2034);
        isDiamondShown = true;
        PPImageView icon = moneyIcon;
        if (icon != null) {
            icon.setImageURI("res:///" + R.mipmap.ic_diamond_normal);
            moneyText.setText(PPI18nUtils.getI18nApi().numberSeparatorFormat(LiveConfigs.getProfileCoreLong(), null));
            moneyLayout.setVisibility(View.VISIBLE);
            currencyType = 1;
        }
    }

    /**
     * Names the gift in the lock toast. The notifier is built on first use; an unknown id is only
     * logged.
     */
    public final void notifyLockToast(long giftId) {
        try {
            if (lockGiftNotifier == null) {
                lockGiftNotifier = new LockGiftUnLockNotifyer(getManager());
            }
            GiftModel model = findGiftById(giftId);
            if (model != null) {
                String name = model.getName();
                lockGiftNotifier.showToast(StringFormatter.format(getManager().getString(R.string.uplive_lockgift1_950), name));
            } else {
                Logger6.debug(logTag, "notifyLockToast gift model is null id = " + giftId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The download-complete event carries the gift id as its value and, as enabled, whether the
     * gift is a gifto gift (those live in cachedGifts).
     */
    public void setGiftWebpDownloaded(SettingsState event) {
        if (event == null) {
            return;
        }
        try {
            // For a gifto gift only its cache state is refreshed, without a redraw. Other gifts
            // redraw wherever they show.
            if (event.isEnabled()) {
                GiftModel model = cachedGifts.get(event.getValue());
                if (model instanceof WebpGiftModel) {
                    ((WebpGiftModel) model).checkGiftResInCache();
                }
            } else {
                GiftModel model = findGiftById(event.getValue());
                if (model != null) {
                    updateGiftListWithSingleGift(model, false);
                } else {
                    Logger6.debug(logTag, "setGiftWebpDownloaded \u672a\u627e\u5230\u793c\u7269id " + event.getValue());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.debug(logTag, "setGiftWebpDownloaded error " + e);
        }
    }

    /**
     * Store page: the pack sort button is hidden and the diamond balance is shown.
     */
    public final void showDiamondHeader(int position) {
        GiftCountListener listener = adapterListener;
        if (listener != null) {
            listener.onGiftPageChanged(position, pagerAdapter.getCount(), 0);
        }
        TextView filter = packFilterText;
        if (filter != null) {
            filter.setVisibility(View.GONE);
        }
        PPImageView icon = moneyIcon;
        if (icon != null) {
            icon.setImageURI("res:///" + R.mipmap.ic_diamond_normal);
            moneyText.setText(PPI18nUtils.getI18nApi().numberSeparatorFormat(LiveConfigs.getProfileCoreLong(), null));
            moneyLayout.setVisibility(View.VISIBLE);
            currencyType = 1;
        }
    }

    /**
     * The pack item at lastPackPosition in the list in use: packModels while guardIgnored is set,
     * else packGifts, where a banner at that index gives null. Out of range or nothing selected
     * gives null.
     */
    public PackBaseModel getSelectedPackModel() {
        try {
            int position = lastPackPosition;
            if (position < 0) {
                return null;
            }
            if (guardIgnored) {
                if (position < packModels.size()) {
                    return packModels.get(lastPackPosition);
                }
            } else if (position < packGifts.size()) {
                Object item = packGifts.get(lastPackPosition);
                if (item instanceof PackBaseModel) {
                    return (PackBaseModel) item;
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        return null;
    }

    /**
     * When the pack page is the only page, message 2034 is posted before the pack is redrawn.
     */
    public void refreshPackData() {
        GiftPagerAdapter pagerAdapter = this.pagerAdapter;
        if (pagerAdapter != null && pagerAdapter.getCount() == 1 && !hasGiftPages()) {
            getManager().sendEmptyMessage(2034);
        }
        try {
            refreshPackPage(true);
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Copies the list into the holder's own; a null list throws.
     */
    public void setAllGiftModels(List<GiftModel> list) {
        allGiftModels.clear();
        allGiftModels.addAll(list);
    }

    public void setRefreshFlags(boolean needsRefresh, boolean updateAllItems) {
        this.needsRefresh = needsRefresh;
        this.updateAllItems = updateAllItems;
    }

    // 返回类型为 28 的礼物
    public GiftModel getType28Gift() {
        if (CommonUtils.isListNotEmpty(giftList)) {
            for (GiftModel model : giftList) {
                if (model != null && 28 == model.getType()) {
                    return model;
                }
            }
        }
        return null;
    }

    /**
     * Takes the balance from the reply and shows it, then redraws the bought gift: gifto gifts
     * (request type 5) come from cachedGifts, the rest from giftMap or giftList. A free gift (17)
     * is dropped from the selection, a type 24 gift refreshes the pack, and a request of type 1
     * updates the pack amounts.
     */
    public void onBuyResponse(LiveGiftRequest request) {
        Logger6.info("Diamond be bound up with\uff1aonBuyResponse giftRequest= " + request);
        updateMoneyFromRequest(request, "LiveGiftPublic_onBuyResponse");
        showMoneyLeft();
        GiftModel model;
        if (request.getRequestType() == 5) {
            model = getCachedGift(request.getRequestGiftId());
        } else {
            model = findGiftById(request.getRequestGiftId());
        }
        if (model != null) {
            updateGiftStock(model);
            notifyGiftBought(model);
            int type = model.getType();
            if (type != 17) {
                if (type == 24) {
                    refreshPackData();
                }
            } else {
                unselectFreeGift();
            }
        }
        if (request.getRequestType() == 1) {
            updatePackAmounts(request);
        }
    }

    /**
     * Same rule as mergeGiftModels, for the gifto cache.
     */
    public void mergeCachedGifts(LongSparseArray<GiftModel> gifts) {
        if (gifts != null) {
            LongSparseArray<GiftModel> current = this.cachedGifts;
            if (current != null && current.size() != 0) {
                for (int i = 0; i < gifts.size(); i++) {
                    this.cachedGifts.put(gifts.keyAt(i), gifts.get(gifts.keyAt(i)));
                }
            } else {
                this.cachedGifts = gifts;
            }
        }
    }

    /**
     * Rebinds every page without forcing, with updateAllItems in each tag. It hides the loading
     * text, skips pages whose view is not built yet, and stops at the first page beyond
     * currentLabels. Before initViews, or without pages, only a log line is written.
     */
    public final void updateAllGiftList(String source) {
        Logger6.debug(logTag,
                "call updateAllGiftList \u66f4\u65b0\u793c\u7269\u5217\u8868UI method by ---->" + source
                + ",giftPagerAdapter = " + pagerAdapter + ",giftViewPager = " + giftViewPager);
        if (isPagerReady() && pagerAdapter.getCount() > 0) {
            Logger6.debug(logTag, " updateAllGiftList \u66f4\u65b0\u793c\u7269\u5217\u8868UI page count = " + pagerAdapter.getCount());
            View view = loadingView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                if (currentLabels.size() <= i) {
                    return;
                }
                GiftLabelModel model = currentLabels.get(i);
                View pageView = pagerAdapter.findViewForLabel(model, i);
                if (pageView == null) {
                    Logger6.debug(logTag, "updateAllGiftList childAt is null i = " + i);
                } else {
                    GiftTag tag = new GiftTag(model.getId(), landscape, i, 0, false, updateAllItems);
                    if (model.hasChildLabels()) {
                        setChildLabelPageItemData(pageView, model, tag, false, "updateAllGiftList");
                    } else {
                        bindGiftListView(pageView, model.getId() == GiftLabelModel.ID_PACK ? getCurrentPackList() : model.getGiftModels(getLabelFilter()), tag);
                    }
                }
            }
        } else {
            Logger6.debug(logTag, "updateAllGiftList\u66f4\u65b0\u793c\u7269\u5217\u8868UI \u5f02\u5e38 ");
        }
    }

    /**
     * Gift order of the first label, or 0 without labels.
     */
    public int getFirstGiftOrder() {
        if (CommonUtils.isListNotEmpty(currentLabels)) {
            return currentLabels.get(0).getGiftOrder();
        }
        return 0;
    }

    /**
     * A child label page was selected: the selection is cleared before the listener hears about
     * the new child label.
     */
    public final void onLabelSelected(int position, GiftLabelModel model) {
        resetStatus();
        GiftRefreshListener listener = decorListener;
        if (listener != null) {
            listener.onChildPageSwitch(position, model);
        }
    }

    /**
     * Stored always; shown at once only while the gifto page is the current page.
     */
    public void setHintText(String hintText) {
        this.hintText = hintText;
        if (pagerAdapter != null && moneyText != null && currentLabels.size() > giftViewPager.getCurrentItem()) {
            if (currentLabels.get(giftViewPager.getCurrentItem()).getId() != GiftLabelModel.ID_GIFTO) {
                return;
            }
            showGiftoCurrency(giftViewPager.getCurrentItem());
        }
    }

    /**
     * The bar's max is the bingo total and its progress the lit count, for example 3 of 10. A
     * total of 0 leaves the bar as it was.
     */
    public void updateBingoProgress(GiftLuckyGiftBingoProgress.Response response) {
        int totalCount = response.getBingoTotalCount();
        ProgressBar bar = bingoProgressBar;
        if (bar != null && totalCount > 0) {
            bar.setMax(totalCount);
            bingoProgressBar.setProgress(response.getHasLightBingoCount());
        }
    }

    /**
     * getItemPosition returns POSITION_NONE, so every page is instantiated again, and
     * instantiateItem reuses a view by its tag.
     */
    public final void notifyAdapter() {
        GiftPagerAdapter pagerAdapter = this.pagerAdapter;
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Grids built after this use the new column count; the grids built already are only notified.
     * It stops at the first page without a view or a grid.
     */
    @LintSuppress("NotifyDataSetChanged")
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        if (isPagerReady()) {
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                if (currentLabels.size() <= i) {
                    return;
                }
                GiftLabelModel model = currentLabels.get(i);
                View view = pagerAdapter.findViewForLabel(model, i);
                if (view == null) {
                    return;
                }
                if (model.hasChildLabels()) {
                    ViewPager pager = (ViewPager) view.findViewById(R.id.liveGiftChildViewPager);
                    if (pager != null && pager.getAdapter() != null) {
                        pager.getAdapter().notifyDataSetChanged();
                    }
                } else {
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvGifts);
                    if (recyclerView == null || recyclerView.getAdapter() == null) {
                        return;
                    }
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A click within the interval of the last one let through is dropped.
        if (isFastClick()) {
            return;
        }
        int id = view.getId();
        // Balance row: nothing when payments are hidden. On the gifto page it opens gifto
        // recharge; otherwise the recharge source follows the page and the room. currencyType 2
        // opens the diamond page in landscape and the silver exchange dialog in portrait; other
        // values open the diamond page.
        if (id == R.id.llMoney) {
            if (AppConfig.isPaymentHidden(getManager().getContext())) {
                return;
            }
            if (this.fromType == 2) {
                Analytics.onEvent("Small_video_details_gift_list_recharge_click");
            }
            try {
                if (CommonUtils.isListNotEmpty(currentLabels) && currentLabels.size() > getGiftViewPager().getCurrentItem()
                        && currentLabels.get(getGiftViewPager().getCurrentItem()).getId() == GiftLabelModel.ID_GIFTO) {
                    AppJumper.openWebUrl(getManager().getContext(), APIConfigs.getGiftoRechargeUrl());
                    return;
                }
                int rechargeFrom = 0;
                int fromType = this.fromType;
                // The live room sends 8, or 11 in multi and avatar rooms; the chat sends 20, and
                // the video page 0.
                if (fromType == 0) {
                    if (!isMultiLiveRoom() && !isAvatarLiveRoom()) {
                        rechargeFrom = 8;
                    } else {
                        rechargeFrom = 11;
                    }
                } else if (fromType == 1) {
                    rechargeFrom = 20;
                }
                int currencyType = this.currencyType;
                String source = "";
                if (currencyType == 2) {
                    RoomInfoManager manager = RoomInfoManager.INSTANCE;
                    if (manager.isLandscape()) {
                        LiveJumpHelper.openDiamondWithStats(getManager().getContext(), this.fromType == 1 ? PPLiveMobConstant.INSTANCE.getPayGiftIM() : source,
                                rechargeFrom, 1);
                    } else {
                        manager.getRoomConfig().getBaseLiveDC().showExchangeSliverDialog();
                    }
                } else {
                    AppJumper.openDiamondRouter(getManager().getContext(), this.fromType == 1 ? PPLiveMobConstant.INSTANCE.getPayGiftIM() : source, rechargeFrom);
                }
            } catch (Exception e) {
                Logger6.error(e);
            }
        } else if (id == R.id.llGiftNums) {
            if (this.fromType == 2) {
                Analytics.onEvent("Small_video_details_gift_list_number_select_button_clicks");
            }
            showNumberList(giftNumsView);
        } else if (id == R.id.packFilter) {
            showPackSortDialog();
        } else if (id == R.id.lucky_gift_click) {
            ClientStatisticsReporter.saveEvent("action_live_gift_lucky_jump_h5");
            getManager().sendMessage(getManager().obtainMessage(4075, APIConfigs.getH5LuckyGiftUrl(70)));
        }
    }

    /**
     * Releases everything the holder started: amateur positions, the shared activity map, the
     * guide, the popups, posted runnables and timers, the gold timer, every grid adapter (child
     * pages too) and the lock notifier. Errors are logged.
     */
    public void onDestroy() {
        amateurPending = false;
        SparseArray<AmateurGiftPositionInfo> positions = amateurGiftPositions;
        if (positions != null) {
            positions.clear();
            amateurGiftPositions = null;
        }
        LongSparseArray<GiftActivityModel> activityGiftMap = LiveGiftPublicHolder.activityGiftMap;
        if (activityGiftMap != null) {
            activityGiftMap.clear();
            LiveGiftPublicHolder.activityGiftMap = null;
        }
        GuideView guideView = this.guideView;
        if (guideView != null) {
            guideView.dismiss();
        }
        dismissPopups();
        cancelPendingTasks();
        stopGoldGiftLimit();
        getManager().removeCallbacks(freeGiftRunnable);
        try {
            GiftPagerAdapter pagerAdapter = this.pagerAdapter;
            if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
                for (int i = 0; i < this.pagerAdapter.getCount(); i++) {
                    if (currentLabels.size() <= i) {
                        return;
                    }
                    GiftLabelModel model = currentLabels.get(i);
                    View view = this.pagerAdapter.findViewForLabel(model, i);
                    if (view != null) {
                        if (model.hasChildLabels()) {
                            ViewGroup group = (ViewPager) view.findViewById(R.id.liveGiftChildViewPager);
                            if (group != null && group.getChildCount() > 0) {
                                for (int j = 0; j < group.getChildCount(); j++) {
                                    refreshGiftAdapters(group.getChildAt(j));
                                }
                            }
                        } else {
                            refreshGiftAdapters(view);
                        }
                    }
                }
            }
            LockGiftUnLockNotifyer notifier = this.lockGiftNotifier;
            if (notifier != null) {
                notifier.stop();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public PPImageView giftImageView;

    public TextView diamondHintText;

    /**
     * The number list's adapter, built by showNumberPopup. onGiftItemClick replaces its data for
     * limited gold gifts.
     */
    public GiftNumberAdapter giftSelectHelper;

    public PermissHintDialog permissionDialog;

    // 1: diamond balance shown, 2: silver balance shown
    public int columnCount = 1;
    public String redpackGiftoClickKey = "redpack_gifto_click";
    /**
     * The full number list, saved from the adapter the first time onGiftItemClick runs, so later
     * gold limits filter from it and not from a list filtered earlier.
     */
    public List<LiveNumberModel> pendingNumbers = null;

    public LiveGiftHolder.VisibilityListener activityCallback;
    /**
     * The user's guard level; -1 turns the guard check in canSendGift off.
     */
    public int guardLevel = -1;
    /**
     * The position of the last label selected.
     */
    public int pendingCount = 0;
    public boolean showAmateurGift = false;

    /**
     * When the panel closes, the labels go back to the store labels (rebuilding the pages only if
     * they had changed), and the lock hint is hidden with its pending hide dropped.
     */
    public void onDismiss() {
        if (currentLabels != storeLabels) {
            currentLabels = storeLabels;
            notifyAdapter();
        }
        getManager().removeCallbacks(hideViewRunnable);
        if (lockGiftInfoView != null) {
            lockGiftInfoView.setVisibility(View.GONE);
        }
    }

    /**
     * Makes a clicked gift the selection and updates what depends on it. The balance icon and text
     * follow the currency: gold, or silver for produce type 5, with a 500 ms scale from 1 to 1.1
     * around the centre when the currency changes. The gift stays selected only when it is in the
     * labels, comes from the pack (position 1) or is a gifto gift. Then limited gold gifts filter
     * the quantity options, and the listener and the pay limit run.
     */
    public void onGiftItemClick(GiftModel model, int position, PackBaseModel packModel) {
        if (model == null) return;
        Logger6.d("LiveGiftPublicHolder", "onGiftItemClick----> giftId = " + model.giftId);
        if (fromType == 2) {
            StatisticsManager.onEvent("Small_video_details_gift_list_select_gift_click");
        }
        if (DebugConfig2.isGoldGiftEnabled()) {
            if (giftImageView != null && diamondHintText != null) {
                if (model instanceof GoldGiftModel) {
                    Logger6.d("GiftGold", "gift gold onItemClick Change style");
                    giftImageView.setImageResource(R.mipmap.recharge_gold_icon);
                    diamondHintText.setText(String.valueOf(LiveConfigs.getProfileLongU()));
                } else {
                    giftImageView.setImageResource(R.mipmap.ic_diamond_normal);
                    diamondHintText.setText(String.valueOf(LiveConfigs.getProfileCoreLong()));
                }
            }
        }
        if (giftImageView != null && DebugConfig2.isSilverGiftEnabled()) {
            int newPriceStyle = model.getProduceType() == 5 ? 2 : 1;
            if (newPriceStyle != columnCount) {
                columnCount = newPriceStyle;
                if (columnCount == 2) {
                    giftImageView.setImageResource(R.mipmap.ic_silver_exchange_label_big);
                    diamondHintText.setText(PPI18nUtils.getI18nApi().numberSeparatorFormat(LiveConfigs.getProfileLongL(), null));
                } else {
                    giftImageView.setImageResource(R.mipmap.ic_diamond_normal);
                    diamondHintText.setText(PPI18nUtils.getI18nApi().numberSeparatorFormat(LiveConfigs.getProfileCoreLong(), null));
                }
                ScaleAnimation animation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(500);
                giftImageView.startAnimation(animation);
            }
        }
        // handlePackItemClick passes position 1, so a pack gift is accepted even when no label
        // lists it.
        if (!(containsGiftInLabels(model) || position == 1 || isCachedGift(model))) {
            selectedGift = null;
            giftChecked(false);
        } else {
            // Switching to another gift resets the quantity to 1; clicking the same gift keeps it.
            if (selectedGift != null && model.getGiftId() != selectedGift.getGiftId()) {
                resetNum();
            }
            selectedGift = model;
            giftChecked(true);
            reloadGifts();
        }
        if (DebugConfig2.isGoldGiftEnabled()) {
            if (giftSelectHelper != null) {
                if (pendingNumbers == null) {
                    pendingNumbers = giftSelectHelper.datas;
                }
                if (selectedGift != null && selectedGift instanceof GoldGiftModel) {
                    GoldGiftModel goldGiftModel = (GoldGiftModel) selectedGift;
                    // Only options at or under canBuy remain. Example: canBuy 12 and options 1,
                    // 10, 66 leave 1 and 10. Any other gift gets the saved full list back.
                    if (goldGiftModel.isLimitGoldGift() && pendingNumbers != null) {
                        int limitNum = goldGiftModel.getCanBuy();
                        List<LiveNumberModel> allList = new ArrayList<>();
                        for (LiveNumberModel model1 : pendingNumbers) {
                            if (model1.amount <= limitNum) {
                                allList.add(model1);
                            }
                        }
                        giftSelectHelper.datas = allList;
                    } else {
                        giftSelectHelper.datas = pendingNumbers;
                    }
                } else {
                    giftSelectHelper.datas = pendingNumbers;
                }
                giftSelectHelper.notifyDataSetChanged();
                giftListView.requestLayout();
                dialogView.requestLayout();
            }
        }
        if (decorListener != null) {
            decorListener.onGiftItemClick(model, position, packModel);
        }
        refreshNumberList(model);
    }

    /**
     * For the current room only. When amateur gifts are to be shown and this is not an all-mic
     * send, each recorded gift goes back into its label at its index, and every label that changed
     * is redrawn.
     */
    public void onRoomInfoResponse(RoomInfoResponse response) {
        if (response.getRoomId() == getRoomId()) {
            showAmateurGift = response.isShowAmateurGift();
            Logger6.d(logTag, "onRoomInfoResponse----> isShowAmateurGift = " + showAmateurGift);
            if (!allMicSend && showAmateurGift) {
                Logger6.d(logTag, "onRoomInfoResponse----> amateurGiftPositionInfoArray = " + amateurGiftPositions);
                if (null != amateurGiftPositions && amateurGiftPositions.size() > 0 && AppUtils.isListNotEmpty(currentLabels)) {
                    for (int i = 0; i < currentLabels.size(); i++) {
                        GiftLabelModel giftLabel = currentLabels.get(i);
                        if (giftLabel.hasChildLabels()) {
                            List<GiftLabelModel> labels = giftLabel.getLabels();
                            for (int j = 0; j < labels.size(); j++) {
                                GiftLabelModel labelModel = labels.get(j);
                                if (addAmateurGift(labelModel)) {
                                    updateGiftList(i, j);
                                }
                            }
                        } else if (addAmateurGift(giftLabel)) {
                            updateGiftList(i, -1);
                        }
                    }
                }
            }
        } else {
            Logger6.d(logTag, "onRoomInfoResponse----> Not the same room.");
        }
    }

    public void onShowFinish() {
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
    }

    /**
     * The silver balance changed: with a silver gift selected, the silver icon and the new balance
     * are shown.
     */
    public void onUpdateSliverEvent() {
        try {
            Logger6.d(logTag, "onUpdateSliverEvent Sliver = " + LiveConfigs.getProfileLongL());
            if (selectedGift != null && selectedGift.getProduceType() == 5 && giftImageView != null && diamondHintText != null) {
                columnCount = 2;
                giftImageView.setImageResource(R.mipmap.ic_silver_exchange_label_big);
                diamondHintText.setText(PPI18nUtils.getI18nApi().numberSeparatorFormat(LiveConfigs.getProfileLongL(), null));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A gift whose download failed is redrawn wherever it shows, with the same pass as a finished
     * download.
     */
    public void onGiftDownloadFail(GiftDownloadFailEvent failEvent) {
        try {
            Logger6.d(logTag, "onGiftDownloadFail failEvent id = " + failEvent.getGiftId());
            GiftModel model = findGiftById(failEvent.getGiftId());
            if (model != null) {
                updateGiftListWithSingleGift(model, true);
            } else {
                Logger6.d(logTag, "onGiftDownloadFail failEvent model is null id = " + failEvent.getGiftId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the page at page. For labels with child labels, an index in range redraws that
     * child's grid or inside pager, and any other index redraws the whole child pager. For a plain
     * grid the label's filtered list is handed to the adapter. Errors are reported.
     */
    @LintSuppress("NotifyDataSetChanged")
    public final void updateGiftList(int page, int childPage) {
        try {
            Logger6.d(logTag, "updateGiftList gift_order page = " + page + " childPage = " + childPage);
            if (isPagerReady()) {
                if (page < 0 || page >= currentLabels.size()) return;
                GiftLabelModel giftLabel = currentLabels.get(page);
                View view = pagerAdapter.findViewForLabel(giftLabel, page);
                if (view != null) {
                    if (giftLabel.hasChildLabels()) {
                        ViewPager childViewPager = view.findViewById(R.id.liveGiftChildViewPager);
                        if (childViewPager != null && childViewPager.getAdapter() != null) {
                            if (childPage >= 0 && childPage < childViewPager.getChildCount()) {
                                View childView = childViewPager.getChildAt(childPage);
                                if (isLandscapeGame()) {
                                    ViewPager pagerView = childView.findViewById(R.id.vpInsideGifts);
                                    if (pagerView != null && pagerView.getAdapter() != null) {
                                        pagerView.getAdapter().notifyDataSetChanged();
                                    }
                                } else {
                                    RecyclerView recycleView = childView.findViewById(R.id.rvGifts);
                                    if (recycleView != null && recycleView.getAdapter() != null) {
                                        recycleView.getAdapter().notifyDataSetChanged();
                                    }
                                }
                            } else {
                                childViewPager.getAdapter().notifyDataSetChanged();
                            }
                        }
                    } else if (isLandscapeGame()) {
                        ViewPager pagerView = view.findViewById(R.id.vpInsideGifts);
                        if (pagerView != null && pagerView.getAdapter() != null) {
                            pagerView.getAdapter().notifyDataSetChanged();
                        }
                    } else {
                        RecyclerView recycleView = view.findViewById(R.id.rvGifts);
                        if (recycleView != null && recycleView.getAdapter() != null) {
                            if (recycleView.getAdapter() instanceof GiftAdapterNew) {
                                GiftAdapterNew adapter = (GiftAdapterNew) recycleView.getAdapter();
                                adapter.updateDatas(giftLabel.getGiftModels(getLabelFilter()), true);
                            }
                            Logger6.d(logTag, "updateGiftList gift_order page = " + page + " childPage = " + childPage + " find recycleView");
                            if (DebugConfig2.isDebugLogEnabled()) {
                                Logger6.d(logTag, "updateGiftList gift_order page = " + page + " childPage = " + childPage + " recycle data = " + ((GiftAdapterNew) recycleView.getAdapter()).getDatas());
                            }
                        } else {
                            Logger6.d(logTag, "updateGiftList gift_order page = " + page + " childPage = " + childPage + " did not find recycleview");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }
    }


    /**
     * True when giftList holds a type 16 gift that shows normally. A null list throws inside the
     * try and gives false.
     */
    public boolean hasGuideGiftInList() {
        boolean result = false;
        try {
            for (GiftModel model : giftList) {
                // type 16: guide gift
                if (model != null && 16 == model.getType() && model.shouldShowNormal()) {
                    result = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d(logTag, "hasGuideGiftInList error = " + amateurMode + "-------result：" + false);
        }
        return result;
    }

    /**
     * After new gift models: the pages are rebuilt and redrawn, the free gift is found again, the
     * guide flag is set, and the RTL live room jumps to its last page.
     */
    public void onGiftModelsUpdate() {
        try {
            notifyAdapter();
            updateAllGiftList("onGiftModelsUpdate");
            findFirstFreeGift();
            amateurMode = hasGuideGiftInList();
            scrollToLastPage();
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.e(e);
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * Stores that the red pack hint was seen: gifto and other red packs each have their own flag
     * and preference key.
     */
    public void markGiftClicked() {
        if (selectedGift != null) {
            if (selectedGift.isGifto()) {
                giftUpdating = true;
                if (preferences != null) {
                    preferences.edit().putBoolean(redpackGiftoClickKey, true).apply();
                }
            } else {
                giftsReady = true;
                if (preferences != null) {
                    preferences.edit().putBoolean(redpackClickKey, true).apply();
                }
            }
        }
    }


    /**
     * Redraws one gift's item in the grid that shows it, posted to that grid, with clickSource as
     * the partial payload. For labels with child labels the child page has to exist; in the
     * landscape game layout the gift is searched in each inside page by indexOf, so the index is
     * its place in that page. A page or child index out of range (-1 too) returns without a
     * redraw.
     */
    public final void refreshGiftSelection(int page, int childPage, GiftModel model, @Nullable String clickSource) {
        try {
            if (isPagerReady()) {
            if (model == null) return;
            if (page < 0 || page >= currentLabels.size()) return;
            GiftLabelModel labelModel = currentLabels.get(page);
            if (labelModel.hasChildLabels()) {
                List<GiftLabelModel> childLabels = labelModel.getLabels();
                if (childPage < 0 || childPage >= childLabels.size()) return;

                GiftLabelModel childLabel = childLabels.get(childPage);
                ViewGroup viewPager = getChildViewPager(page, labelModel);
                // Only created child pages are children, so childPage has to be below the child
                // count.
                if (viewPager == null || viewPager.getChildCount() <= 0) return;

                if (childPage >= viewPager.getChildCount()) return;
                View pagerView = viewPager.getChildAt(childPage);
                if (isLandscapeGame()) {
                    ViewPager subPager = pagerView.findViewById(R.id.vpInsideGifts);
                    if (subPager == null) return;
                    if (!(subPager.getAdapter() instanceof InsidePagerAdapter)) return;
                    InsidePagerAdapter inside = (InsidePagerAdapter) subPager.getAdapter();
                    if (inside.getCount() <= 0) return;
                    int realPage = -1;
                    int modelIndex = -1;
                    for (int i = 0; i < inside.getCount(); i++) {
                        List models = inside.getPageGifts(i);
                        if (!CommonUtils.isListNotEmpty(models)) continue;
                        modelIndex = models.indexOf(model);
                        if (modelIndex != -1) {
                            realPage = i;
                            break;
                        }
                    }

                    if (realPage == -1) return;
                    if (realPage >= subPager.getChildCount()) return;
                    View childView = subPager.getChildAt(realPage);
                    RecyclerView recyclerView = childView.findViewById(R.id.rvGifts);
                    if (recyclerView == null) return;
                    postUpdateGiftItem(recyclerView, modelIndex, model, clickSource);
                } else {
                    RecyclerView recyclerview = pagerView.findViewById(R.id.rvGifts);
                    if (recyclerview == null) return;
                    List<GiftModel> models = childLabel.getGiftModels();
                    if (AppUtils.isListEmpty(models)) return;
                    int modelIndex = models.indexOf(model);
                    if (modelIndex != -1) {
                        postUpdateGiftItem(recyclerview, modelIndex, model, clickSource);
                    }
                }

            } else {
                View mView = pagerAdapter.findViewForLabel(labelModel, page);
                if (mView == null) return;
                RecyclerView recyclerview;
                List<GiftModel> models;
                recyclerview = mView.findViewById(R.id.rvGifts);
                if (recyclerview == null) return;
                models = labelModel.getGiftModels();
                if (AppUtils.isListEmpty(models)) return;
                // The index is the gift's place in the label's list, found by indexOf.
                int modelIndex = models.indexOf(model);
                if (modelIndex < 0) return;
                if (DebugConfig2.isVerboseLogEnabled()) {
                    Logger6.d(logTag, "updateGiftList lock_gift modelIndex " + modelIndex);
                }
                postUpdateGiftItem(recyclerview, modelIndex, model, clickSource);
            }
        }
        } catch (Exception e) {
            Logger6.e(e);
        }
    }

    /**
     * Stores that the chest hint was seen, in the field and in the preferences.
     */
    public void markChestClickHinted() {
        chestClickHinted = true;
        if (preferences != null) {
            preferences.edit().putBoolean(chestClickKey, true).apply();
        }
    }


    /**
     * A top-level page was selected: the selection is cleared and the header follows the page: the
     * gifto currency, the pack header, or the diamond header. The listener hears the switch, the
     * visibility callback gets true only for gifto, and the lucky layout is hidden. Errors are
     * logged.
     */
    public final void onLabelSelected(int position) {
        try {
            pendingCount = position;
            boolean isSpecialIndex = false;
            isDiamondShown = false;
            resetStatus();
            GiftLabelModel labelModel = currentLabels.get(position);
            if (currentLabels.size() > position && labelModel.getId() == GiftLabelModel.ID_GIFTO) {
                showGiftoCurrency(position);
                isSpecialIndex = true;
            } else if (currentLabels.size() > position && labelModel.getId() == GiftLabelModel.ID_PACK) {
                StatisticsManager.onEvent("chatroom_bag_click");
                showSpecialGiftHeader(position);
            } else {
                StatisticsManager.onEvent("chatroom_gift_click");
                showDiamondHeader(position);
            }
            if (decorListener != null) {
                decorListener.onPageSwitch(position, labelModel);
            }
            LiveGiftHolder.VisibilityListener callback = this.activityCallback;
            if (null != callback) callback.onVisibilityChanged(isSpecialIndex);
            if (this.giftLayout != null) this.giftLayout.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            Logger6.e(e);
        }
    }


    /**
     * Fills a landscape game page's inside pager. An adapter with the same tag, pages, and an
     * unchanged gift count (or a null list) is kept and each inside page is rebound with its own
     * tag; otherwise a new InsidePagerAdapter is set, with page dots when a dot row is given.
     */
    public void setupGiftPager(ViewPager viewPager, LinearLayout point, List giftModels, GiftTag labelModel, boolean hasAdapter) {
        if (viewPager == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            InsidePagerAdapter insideAdapter = (InsidePagerAdapter) adapter;
            if (insideAdapter.giftTag.equals(labelModel) && adapter.getCount() != 0 && (giftModels == null || giftModels.size() == insideAdapter.getTotalCount())) {
                for (int position = 0; position < adapter.getCount(); position++) {
                    View view = viewPager.getChildAt(position);
                    if (view != null) {
                        List models = insideAdapter.getPageGifts(position);
                        RecyclerView recyclerview = view.findViewById(R.id.rvGifts);
                        setGiftLabelPageData(recyclerview, models, labelModel.copyAtInsidePosition(position), hasAdapter);
                    }
                }
                return;
            }
        }

        viewPager.setAdapter(new InsidePagerAdapter(getManager(), this, giftModels, labelModel));
        if (point != null) {
            new PagePointHelper(viewPager, point, getManager().getContext());
        }
    }

    /**
     * Inserts a label's gold gifts into its grid. Gifts the grid already holds are removed from
     * the passed list itself first, walking backwards so each removal leaves the rest unskipped;
     * the rest go in at the front, after a banner. Example: data [banner, a, b] with two new gold
     * gifts puts them at index 1.
     */
    public final void addGoldGifts(int index, List<GoldGiftModel> remainGoldGiftModels) {
        if (!DebugConfig2.isGoldGiftEnabled()) return;
        try {
            Logger6.d("GiftGold", "updateGiftList ");
            if (!isPagerReady()) return;
            if (index >= currentLabels.size()) return;
            GiftLabelModel giftLabel = currentLabels.get(index);
            View view = pagerAdapter.findViewForLabel(giftLabel, index);
            if (view != null) {
                RecyclerView recycleView = view.findViewById(R.id.rvGifts);
                if (recycleView != null) {
                    GiftAdapterNew adapter = (GiftAdapterNew) recycleView.getAdapter();
                    if (adapter != null) {
                        List<?> datas = adapter.getDatas();
                        for (int i = remainGoldGiftModels.size() - 1; i >= 0; i--) {
                            GoldGiftModel goldGiftModel = remainGoldGiftModels.get(i);
                            if (datas.contains(goldGiftModel)) {
                                remainGoldGiftModels.remove(goldGiftModel);
                                Logger6.d("GiftGoldContains", "存在相同数据 remove 不添加 " + goldGiftModel.getName());
                            }
                        }
                        if (remainGoldGiftModels.size() > 0) {
                            int offset = (datas.size() > 0) ? (datas.get(0) instanceof GiftBannerModel ? 1 : 0) : 0;
                            adapter.addItems(offset, remainGoldGiftModels, true);
                        }
                        Logger6.d("GiftGold", "updateGiftList adapter notify size : " + remainGoldGiftModels.size());
                    } else {
                        Logger6.d("GiftGold", "updateGiftList adapter == null ");
                    }
                }
            } else {
                Logger6.d("GiftGold", "updateGiftList adapter get view  == null ");
            }
        } catch (Exception e) {
            Logger6.d("GiftGold", "updateGiftList error : " + e.getMessage());
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }
    }


    /**
     * Both the current and the last quantity go back to the default. amountText exists once the
     * gift panel was inflated; a room opened before that resets the numbers alone.
     */
    public void resetNum() {
        currentNumber = defaultNumberModel;
        lastNumber = defaultNumberModel;
        if (null != decorListener)
            decorListener.onNumChanged(defaultNumberModel);
        if (null != amountText)
            amountText.setText("1");
    }



    /**
     * Puts a recorded amateur gift back into its label and returns true when it was inserted. A
     * banner in the label shifts the index by one. Example: index 2 with a banner inserts at 3,
     * and a 3-item list then appends. An empty list, a gift already there, or no record returns
     * false; errors are logged.
     */
    public final boolean addAmateurGift(GiftLabelModel labelModel) {
        try {
            AmateurGiftPositionInfo positionInfo = amateurGiftPositions.get(labelModel.getId());
            if (DebugConfig2.isVerboseLogEnabled())
                Logger6.d(logTag, "addAndUpdateAmateurGift----> positionInfo = " + positionInfo + " ,giftLabel = " + labelModel);
            if (null != positionInfo) {
                int index = positionInfo.getIndex();
                GiftModel amateurGiftModel = positionInfo.getGiftModel();
                if (index >= 0 && null != amateurGiftModel) {
                    List<GiftModel> models = labelModel.getGiftModels();
                    if (null != models && models.size() > 0) {
                        if (!models.contains(amateurGiftModel)) {
                            // the banner occupies the first slot
                            if (null != labelModel.getGiftBannerModel()) {
                                index += 1;
                            }
                            if (index < models.size()) {
                                models.add(index, amateurGiftModel);
                            } else {
                                models.add(amateurGiftModel);
                            }
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger6.d(logTag, "addAndUpdateAmateurGift----> " + e);
        }
        return false;
    }


    /**
     * Stores that the diamond gift hint was seen.
     */
    public void markDiamondClicked() {
        diamondClickHinted = true;
        if (preferences != null) {
            preferences.edit().putBoolean(clickSource, true).apply();
        }
    }

    /**
     * A negative balance in the reply is ignored, and setMoney ignores 0 as well.
     */
    public void updateMoneyFromRequest(LiveGiftRequest response, String hint) {
        long newBalance = response.getLeftDiamond();
        if (newBalance >= 0) {
            setMoney(newBalance, hint);
        }
    }

    /**
     * Posted to the grid, so the item is redrawn after the grid's pending layout.
     */
    public final void postUpdateGiftItem(RecyclerView recyclerview, int modelIndex, GiftModel model, @Nullable String clickSource) {
        try {
            recyclerview.post(() -> {
                updateGiftItem(recyclerview, model, modelIndex, clickSource);
            });
        } catch (Exception e) {
            Logger6.e(e);
        }
    }
    /**
     * The lock hint's text, bound in initViews together with lockInfoText.
     */
    public TextView durationText;

    public TextView descTextView;
    /**
     * Set by onGiftGoldLabelResponse and read by the gold timer.
     */
    public GiftGoldLabelListResponse goldLabelResponse;

    public FrameLayout container;
    public int defaultVisibility = View.INVISIBLE;
    public boolean isPackLoaded = false;
    public boolean amateurRemoved = false;

    public int lastPageIndex;

    /**
     * Shows the balance. Diamonds by default; a debug build with a gift selected shows gold for
     * gold gifts; with the silver flag columnCount picks silver (2) or diamonds. Texts of up to 6
     * characters use 14sp and longer ones 12sp. Example: "1,234,567" has 9 characters and gets
     * 12sp.
     */
    public void showMoneyLeft() {
        if (diamondHintText != null) {
            long gold = LiveConfigs.getProfileCoreLong();
            String moneyLeftText = PPI18nUtils.getI18nApi().numberSeparatorFormat(gold, null);
            if (DebugConfig2.isDebugEnabled() && selectedGift != null) {
                if (selectedGift instanceof GoldGiftModel) {
                    long coins = LiveConfigs.getProfileLongU();
                    moneyLeftText = PPI18nUtils.getI18nApi().numberSeparatorFormat(coins, null);
                    Logger6.debug("GoldGift", "set balance : " + moneyLeftText);
                } else {
                    moneyLeftText = PPI18nUtils.getI18nApi().numberSeparatorFormat(LiveConfigs.getProfileCoreLong(), null);
                }
                if (giftImageView != null) {
                    if (selectedGift instanceof GoldGiftModel) {
                        giftImageView.setImageResource(R.mipmap.recharge_gold_icon);
                    } else {
                        giftImageView.setImageResource(R.mipmap.ic_diamond_normal);
                    }
                }
            }
            diamondHintText.setText(moneyLeftText);
            if (giftImageView != null && DebugConfig2.isSilverCurrencyEnabled()) {
                if (columnCount == 2) {
                    giftImageView.setImageResource(R.mipmap.ic_silver_exchange_label_big);
                    moneyLeftText = PPI18nUtils.getI18nApi().numberSeparatorFormat(LiveConfigs.getProfileLongL(), null);
                    diamondHintText.setText(moneyLeftText);
                } else {
                    giftImageView.setImageResource(R.mipmap.ic_diamond_normal);
                    moneyLeftText = PPI18nUtils.getI18nApi().numberSeparatorFormat(LiveConfigs.getProfileCoreLong(), null);
                    diamondHintText.setText(moneyLeftText);
                }
            }
            String str = diamondHintText.getText().toString();
            if (TextUtils.isEmpty(str)) {
                return;
            }
            if (str.length() <= 4) {
                diamondHintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            } else if (str.length() <= 6) {
                diamondHintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            } else {
                diamondHintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            }
        }
    }

    /**
     * Only when the pack label is the last label: the banner for that last index goes to the front
     * of packGifts, replacing a banner already there. When the pack label is first, as in the RTL
     * live room, nothing is added.
     */
    public final void addBannerToPack() {
        if (AppUtils.isListNotEmpty(currentLabels) && bannerResponse != null && AppUtils.isListNotEmpty(packGifts) && AppUtils.isListNotEmpty(bannerResponse.getBanners())) {
            GiftLabelModel packLabel = currentLabels.get(currentLabels.size() - 1);
            if (packLabel.getId() == GiftLabelModel.ID_PACK) {
                for (GiftBannerModel bannerModel : bannerResponse.getBanners()) {
                    if (bannerModel.getLabelIndex() == currentLabels.size() - 1) {
                        Logger6.debug(logTag, "addBannerToPack find gift banner for pack banner = " + bannerModel);
                        if (packGifts.get(0) instanceof GiftBannerModel) {
                            packGifts.remove(0);
                        }
                        packGifts.add(0, bannerModel);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Whether the hint for the selected red pack was seen: the gifto flag for gifto gifts, the
     * other flag otherwise; false without a selection.
     */
    public final boolean isSelectedGiftReady() {
        if (selectedGift != null) {
            if (selectedGift.isGifto()) {
                return giftUpdating;
            }
            return giftsReady;
        }
        return false;
    }

    /**
     * A pack item was clicked. The listener hears it first, even for items that stop here:
     * balloon, coupon, turntable, first-recharge and magic-house grids and expired items select
     * nothing. A pack gift needs its model and canSendGift without the VIP check; a prop grid is
     * refused while guests other than oneself are selected. Then the pack position becomes the
     * selection, with selectedGift cleared, the quantity reset when the item changes, and the grid
     * highlighting it.
     */
    public final void handlePackItemClick(GiftAdapterNew adapter, @NonNull PackBaseModel model, int position) {
        try {
            Logger6.debug(logTag, "onPackListItemClick packItem = " + model + ",position=  " + position);
            if (decorListener != null) {
                decorListener.onPackListItemClick(model, position);
            }
            if (model.isBalloonItem() || model.isGameCouponItem() || model.isTurnTableItem()) {
                return;
            }

            if (model.isFirstRechargeItem()) {
                return;
            }

            if (model.isMagicHouseItem()) {
                return;
            }

            if (model.hasExpired(lastPackTime)) {
                return;
            }

            if (model instanceof PackGiftModel) {
                GiftModel pm = giftMap.get(model.getGiftId());
                if (pm == null) {
                    return;
                }
                if (!canSendGift(pm, 1)) {
                    return;
                }
                // Runs the store click path for the gift's model, so currency, quantity limits and
                // listeners apply to pack gifts too.
                onGiftItemClick(pm, 1, model);
            } else {
                if (allMicHelper != null && allMicHelper.isMultiSelectEnabled() && !allMicHelper.isOnlySelfSelected()) {
                    getManager().showToastShort(R.string.pack_multi_pro_hint);
                    return;
                }
                // Prop grids have no quantity choice.
                setGiftNumsEnabled(false);
            }
            if (giftDataSource != null) {
                giftDataSource.onPackListItemClick(model, position);
            }
            selectedGift = null;

            if (position != lastPackPosition) {
                resetNum();
            }

            lastPackPosition = position;

            if (decorListener != null) {
                decorListener.giftChecked(true);
            }

            adapter.setSelected(position);
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.debug(logTag, "onPackListItemClick error = " + e);
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * Redraws one gift wherever a page shows it: pack items by gift id, store labels (child labels
     * too) by id. Pages of the landscape game layout other than the pack are skipped. Errors are
     * logged.
     */
    public final void updateGiftListWithSingleGift(GiftModel giftModel, boolean fromWebpDownload) {
        try {
            if (fromWebpDownload) {
                Logger6.debug(logTag, "updateGiftListWithSingleGift giftModel = " + giftModel);
            }

            if (giftModel == null) {
                return;
            }

            if (giftModel instanceof WebpGiftModel && (fromWebpDownload || DebugConfig2.isVerbose())) {
                Logger6.debug(logTag, "setGiftWebpDownloaded 找到 并更新 giftModel = " + giftModel);
            }

            List<PackBaseModel> updatePackList;
            if (isPagerReady()) {
                for (int i = 0; i < pagerAdapter.getCount(); i += 1) {
                    if (currentLabels.size() < i) {
                        return;
                    }
                    GiftLabelModel label = currentLabels.get(i);
                    View pageView = pagerAdapter.findViewForLabel(label, i);
                    if (pageView != null) {
                        if (label.getId() == GiftLabelModel.ID_PACK) {
                            updatePackList = getCurrentPackList();
                            if (AppUtils.isListNotEmpty(updatePackList)) {
                                for (int j = 0; j < updatePackList.size(); j++) {
                                    PackBaseModel baseModel = updatePackList.get(j);
                                    if (baseModel instanceof PackGiftModel && baseModel.getGiftId() == giftModel.getGiftId()) {
                                        if (DebugConfig2.isVerbose()) {
                                            Logger6.debug(logTag, "updateGiftListWithSingleGift 找到背包礼物并更新 ");
                                        }
                                        notifyWebpDownloaded(giftModel, fromWebpDownload, i, pageView, ((PackGiftModel) baseModel).getGiftModel());
                                        break;
                                    }
                                }
                            }
                        } else if (!isLandscapeGame()) {
                            if (label.hasChildLabels()) {
                                ViewPager childViewPager = pageView.findViewById(R.id.liveGiftChildViewPager);
                                if (childViewPager != null && childViewPager.getChildCount() > 0) {
                                    List<GiftLabelModel> labels = label.getLabels();
                                    for (int j = 0; j < labels.size(); j++) {
                                        GiftModel gm = labels.get(j).getGiftModelById(giftModel.getGiftId());
                                        if (gm != null) {
                                            if (j < childViewPager.getChildCount()) {
                                                notifyWebpDownloaded(giftModel, fromWebpDownload, i, childViewPager.getChildAt(j), gm);
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (CommonUtils.isListNotEmpty(label.getGiftModels())) {
                                    for (int j = 0; j < label.getGiftModels().size(); j++) {
                                        GiftModel gm = label.getGiftModels().get(j);
                                        if (gm.getGiftId() == giftModel.getGiftId()) {
                                            notifyWebpDownloaded(giftModel, fromWebpDownload, i, pageView, gm);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.debug(logTag, "updateGiftListWithSingleGift error " + e.getMessage());
        }
    }

    /**
     * The pack label goes first in the RTL live room and last elsewhere. It is added when that end
     * is not a pack label already. Example: [hot, lucky] becomes [hot, lucky, pack], or [pack,
     * hot, lucky] in the RTL live room.
     */
    public final void addBackpackLabel() {
        int pos = 0;
        if (currentLabels.size() > 0) {
            pos = isFirstPageAvailable() ? 0 : currentLabels.size() - 1;
        } else {
            pos = 0;
        }
        int firstId = currentLabels.size() > 0 ? currentLabels.get(pos).getId() : 0;
        if (currentLabels.size() == 0 || firstId != GiftLabelModel.ID_PACK) {
            GiftLabelModel label = new GiftLabelModel();
            label.setId(GiftLabelModel.ID_PACK);
            label.setName(getManager().getString(R.string.gift_type_backpack));
            if (isFirstPageAvailable()) {
                currentLabels.add(0, label);
            } else {
                currentLabels.add(label);
            }
        }
    }

    public final void hideGiftLayout() {
        if (fromType == 0 && giftLayout != null) {
            giftLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * After a prop was used, the grid keeps the amount left from the reply (gift id 0). Replies
     * without a result are skipped.
     */
    public void onPackProUseResponse(PropUseResponse useResponse) {
        if (useResponse == null || useResponse.getResponse() == null || useResponse.getResponse().getResult() == null) {
            return;
        }
        Logger6.debug("giftBuy", "onPackProUseResponse " + useResponse);
        if (useResponse.getGridModel() != null) {
            updatePackAfterBuy(useResponse.getGridModel().getGridId(), useResponse.getResponse().getResult().getLeftAmount(), 0);
        }
    }

    /**
     * 获取更新的余额，刷新页面余额文案
     **/
    public void setMoney(long money, String logInfo) {
        if (money > 0) {
            LiveConfigs.cacheLiveConfig(money, "LiveGiftPublicHolder_setMoney" + logInfo);
            setMoneyLeft();
            try {
                RoomInfoManager.INSTANCE.getRoomConfig().getBaseLiveDC().getBalanceHolder().refreshDiamond();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills the intro text: an unlocked lock gift first gets its unlock text, one text for a lock
     * time of -1 and, for any other value, a text formatted with the time left; then two spaces
     * and the intro. Errors are printed.
     */
    public final void updateGiftLockAndDesc(GiftModel giftModel) {
        if (giftModel == null) {
            return;
        }

        try {
            if (DebugConfig2.isVerbose()) {
                Logger6.debug(logTag, "updateGiftLockAndDesc lock gift info " + giftModel.getLockGift());
            }
            StringBuffer stringBuffer = new StringBuffer();
            if (giftModel.isLockTypeGift() && !giftModel.isLocked()) {
                if (giftModel.getLockGiftTime() == -1L) {
                    String unitTipStr = getManager().getString(R.string.uplive910_gift_unlock5);
                    stringBuffer.append(unitTipStr);
                } else {
                    String unitTipStr = getManager().getString(R.string.uplive910_gift_unlock4);
                    unitTipStr = StringFormatter.format(unitTipStr, giftModel.reComputerLockTimeStrDesc());
                    stringBuffer.append(unitTipStr);
                }
            }


            if (!TextUtils.isEmpty(giftModel.getIntro())) {
                stringBuffer.append("  ");
                stringBuffer.append(giftModel.getIntro());
            }

            if (!TextUtils.isEmpty(stringBuffer) && descTextView != null) {
                descTextView.setText(stringBuffer);
                descTextView.requestFocus();
            } else {
                descTextView.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The toast shows only while the panel is visible and the event marks a time increase; then
     * every page's gifts with that id take the new lock data. A failure on one page does not stop
     * the others.
     */
    public void updateLockGiftStatus(LockGiftUpdateEvent giftUpdateEvent) {
        if (giftUpdateEvent != null && isGiftsVisible()) {
            if (giftUpdateEvent.getIsTimeIncrese() == 1) {
                notifyLockToast(giftUpdateEvent.getGiftId());
            }
        }
        /**step1:更新gift中的lock 对象信息**/
        if (giftUpdateEvent != null && giftUpdateEvent.getGiftId() > 0) {
            for (int i = 0; i < pagerAdapter.getCount(); i += 1) {
                if (currentLabels.size() < i) {
                    return;
                }
                GiftLabelModel label = currentLabels.get(i);
                View pageView = pagerAdapter.findViewForLabel(label, i);
                if (pageView != null) {
                    try {
                        if (label.hasChildLabels()) {
                            List<GiftLabelModel> labels = label.getLabels();
                            for (int j = 0; j < labels.size(); j++) {
                                GiftLabelModel childLabelItem = labels.get(j);
                                updatePackGiftList(i, j, childLabelItem.getGiftModels(), giftUpdateEvent);
                            }
                        } else {
                            updatePackGiftList(i, -1, label.getGiftModels(), giftUpdateEvent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Banners are taken only for the current host. Each banner's label index is mirrored in the
     * RTL live room, as in setGiftLabelList, and the banner goes into that label or its first
     * child label, which is then redrawn. Whenever a pack label is met, the banner is offered to
     * the pack too. Activity models fill the shared map, where a later activity replaces an
     * earlier one for the same gift.
     */
    public void addGiftBannerInfo(GiftBannerResponse banner) {
        long authorUid = getAuthorUid();
        long bannerAuthorUid = banner.getAuthorUid();
        if (authorUid != bannerAuthorUid) {
            Logger6.debug(logTag, "addGiftBannerInfo----> The anchor id is different！ curAuthorUid = " + authorUid + ",bannerAuthorUid = " + bannerAuthorUid);
            return;
        }
        if (DebugConfig2.isVerbose()) {
            Logger6.debug(logTag, "addGiftBannerInfo isAr = " + LanguageUtils.isRtlLanguage() + ", fromType = " + fromType);
        }
        bannerResponse = banner;
        try {
            if (currentLabels.size() > 0 && AppUtils.isListNotEmpty(banner.getBanners())) {
                for (GiftBannerModel bannerInfo : banner.getBanners()) {
                    int index = bannerInfo.getLabelIndex();
                    Logger6.debug(logTag, "addGiftBannerInfo response index = " + index + " ,size = " + currentLabels.size());
                    if (isFirstPageAvailable()) {
                        if (index < currentLabels.size() - 1) {
                            index = (currentLabels.size() - 1) - index;
                            Logger6.debug(logTag, "addGiftBannerInfo araStyle index = " + index);
                        }
                    }
                    for (int i = 0; i < currentLabels.size(); i++) {
                        GiftLabelModel giftLabel = currentLabels.get(i);
                        if (giftLabel.getId() == GiftLabelModel.ID_PACK) {
                            addBannerToPack();
                            updateGiftList(index, -1);
                        } else if (i == index) {
                            if (giftLabel.hasChildLabels()) {
                                int subPosition = 0;
                                giftLabel.getLabels().get(subPosition).setGiftBannerModel(bannerInfo);
                                refreshGiftSelection(index, subPosition, bannerInfo, null);
                            } else {
                                giftLabel.setGiftBannerModel(bannerInfo);
                                updateGiftList(index, -1);
                            }

                            if (DebugConfig2.isVerbose()) {
                                Logger6.debug(logTag, "addGiftBannerInfo----> bannerInfo = " + bannerInfo + ",giftLabel = " + giftLabel);
                            }
                        }
                    }
                }
            }

            if (AppUtils.isListNotEmpty(banner.getActivityModels())) {
                if (DebugConfig2.isVerbose()) {
                    Logger6.debug(logTag, "addGiftBannerInfo----> getActivityModels size  = " + banner.getActivityModels().size());
                }

                for (GiftActivityModel activityModel : banner.getActivityModels()) {
                    List<Integer> giftIds = activityModel.getGiftIds();
                    if (CommonUtils.isListNotEmpty(giftIds)) {
                        if (activityGiftMap == null) {
                            activityGiftMap = new LongSparseArray<>();
                        }
                        for (Integer id : giftIds) {
                            long giftId = (long) id;
                            activityGiftMap.put(giftId, activityModel);
                        }
                    }
                }
            } else {
                if (DebugConfig2.isVerbose()) {
                    Logger6.debug(logTag, "addGiftBannerInfo----> getActivityModels 为空");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.debug(logTag, "addGiftBannerInfo----> error " + e);
        }
    }

    /**
     * Inline mode only: hides the number container and the blank area and returns whether the
     * container was showing.
     */
    public Boolean hideChildViewPager() {
        if (!autoSelectEnabled && container != null && emptyView2 != null) {
            boolean result = container.getVisibility() == View.VISIBLE;
            container.setVisibility(View.GONE);
            emptyView2.setVisibility(View.GONE);
            return result;
        }
        return false;
    }

    /**
     * The server time is set first, so expiry is checked against it; the gifts are cached without
     * replacing known ones, then the pack is filled and redrawn. A null reply returns after the
     * log.
     */
    public void onPackResponse(PackListResponse pack) {
        long packTime = pack == null ? 0 : pack.getCurrentTime();
        Logger6.debug(logTag, "onPackResponse pack = " + pack + " time = " + packTime + ",local time = " + System.currentTimeMillis() + ",limit = " + (packTime - System.currentTimeMillis()));
        if (pack == null) {
            return;
        }
        setLastPackTime(pack.getCurrentTime());
        cacheGifts(pack.getPackGiftInfos());
        setPackGiftModels(pack.getAllPackModels(), false);
        refreshPackPage();
    }

    /**
     * Gives each gift of the list with the event's id a copy of its lock data carrying the new
     * amount, time and status. The item is redrawn only when its time text changed. In the live
     * room the intro is refreshed when this is the selected unlocked gift and its banner shows.
     */
    public final void updatePackGiftList(int tab, int position, List<GiftModel> currentGiftList, LockGiftUpdateEvent updateEvent) {
        if (CommonUtils.isListNotEmpty(currentGiftList)) {
            for (int j = 0; j < currentGiftList.size(); j++) {
                GiftModel giftModel = currentGiftList.get(j);
                if (giftModel.getGiftId() == updateEvent.getGiftId()) {
                    MallGiftLabelListSimple.LockGift lockGift = giftModel.getLockGift();
                    if (lockGift != null) {
                        MallGiftLabelListSimple.LockGift newLockGift = lockGift.toBuilder()
                                .setAmount(updateEvent.getAmount())
                                .setLockTime(updateEvent.getLockTime())
                                .setLockStatus(updateEvent.getLockStatus())
                                .build();
                        giftModel.setLockGift(newLockGift);
                        String newLockTime = giftModel.reComputerLockTimeStr();
                        if (!newLockTime.equals(giftModel.getLockGiftTimeStr())) {
                            giftModel.setLockGiftTimeStr(newLockTime);
                            refreshGiftSelection(tab, position, giftModel, null);
                            if (DebugConfig2.isVerbose()) {
                                Logger6.debug(logTag, "updatePackGiftList lock_gift refresh time " + giftModel.getLockGiftTime() + ",name = " + giftModel.getName());
                            }
                        }
                        if (fromType == 0) {
                            if (selectedGift != null && selectedGift.getGiftId() == updateEvent.getGiftId()) {
                                if (selectedGift != null
                                        && selectedGift.isLockTypeGift()
                                        && !selectedGift.isLocked()
                                        && bannerView2 != null
                                        && bannerView2.getVisibility() == View.VISIBLE) {
                                    updateGiftLockAndDesc(selectedGift);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the gold label reply and merges the gold gifts into the labels.
     */
    public void onGiftGoldLabelResponse(GiftGoldLabelListResponse giftGoldLabelListResponse) {
        if (giftGoldLabelListResponse == null) {
            Logger6.debug("GiftGold", "giftGoldLabelListResponse null");
            return;
        }
        Logger6.debug("GiftGold", "add gift gold info ");
        this.goldLabelResponse = giftGoldLabelListResponse;

        mergeGoldGiftData();
    }

    public final void resetBuyButton() {
        if (buyButton != null) {
            buyButton.setAlpha(1.0F);
            buyButton.setEnabled(true);
        }
        if (bannerView != null) {
            bannerView.setVisibility(View.GONE);
        }
    }

    public int freeGiftChildIndex = -1;

    public long lastUpdateTime = System.currentTimeMillis();

    public boolean decorSupported;

    /**
     * Ids of the gifts whose countdown ended in the current pass; refreshGiftLabels clears it at
     * the start of each pass.
     */
    public List<Integer> lockCountdownIds = new ArrayList<>();

    public final List<PackBaseModel> packGiftList = new ArrayList<>();

    public View packView;

    public View checkedView;

    public View activityEntry;

    public GiftPanelConfig panelConfig;

    /**
     * A store gift was clicked. canSendGift may refuse it. A share red pack posts message 1055
     * when the listener allows it and is never selected. A locked lock gift shows its lock hint in
     * the live room for 4 s (with an entry to the unlock activity when one exists), or a toast
     * elsewhere, and is not selected. Any other gift is highlighted and selected, the live room
     * shows its intro or the level rows, and the decor or store listeners hear about it.
     */
    public final void handleGiftClick(GiftAdapterNew giftRoomAdapter, GiftModel giftModel, int position) {
        boolean canClick = canSendGift(giftModel, 0);
        if (!canClick) return;
        if (giftModel.isShareRedPack()) {
            if (this.decorListener != null && this.decorListener.canSendRedPack(giftModel)) {
                getManager().sendEmptyMessage(1055);
            }
            return;
        }

        try {
            getManager().removeCallbacks(this.hideViewRunnable);
            if (lockGiftInfoView != null) {
                lockGiftInfoView.setVisibility(View.GONE);
            }
            if (giftModel.isLockTypeGift() && giftModel.isLocked()) {
                if (isLockInfoEnabled()) {
                    if (lockGiftInfoView != null) {
                        lockGiftInfoView.setVisibility(View.VISIBLE);
                        final GiftActivityModel activityModel = activityGiftMap != null ? activityGiftMap.get(giftModel.getGiftId()) : null;
                        if (durationText != null) {
                            if (activityModel != null && !TextUtils.isEmpty(activityModel.getActivityUrl())) {
                                ClientStatisticsReporter.saveStatistics("liveroom_unlock_click", giftModel.getGiftId(), activityModel.getMetabaseId(), 0);
                                activityEntry.setVisibility(View.VISIBLE);
                                durationText.setText(StringFormatter.format(getManager().getString(R.string.uplive910_gift_unlock6), giftModel.getLockProgress()));
                            } else {
                                activityEntry.setVisibility(View.GONE);
                                durationText.setText(StringFormatter.format(getManager().getString(R.string.uplive910_gift_unlock3), giftModel.getLockProgress()));
                            }
                        }
                        lockGiftInfoView.setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onClicked(View v) {
                                super.onClicked(v);
                                if (activityModel != null && !TextUtils.isEmpty(activityModel.getActivityUrl())) {
                                    LiveGiftPublicHolder.this.openNewWindowUrl(activityModel.getActivityUrl());
                                    ClientStatisticsReporter.saveStatistics("liveroom_unlock_click", giftModel.getGiftId(), activityModel.getMetabaseId(), 1);
                                }
                            }
                        });
                    }
                    // The hide is posted after the view is shown; the next click or onDismiss
                    // removes it.
                    getManager().postDelayed(this.hideViewRunnable, 4000L);
                } else {
                    getManager().showToastLong(R.string.uplive910_gift_unlock2);
                }
                return;
            }
            if (fromType == 0) {
                // The level rows show when the gift has no intro and is not an unlocked lock gift;
                // otherwise the intro banner takes their place.
                if (TextUtils.isEmpty(giftModel.getIntro()) && (!giftModel.isLockTypeGift() || giftModel.isLocked())) {
                    giftContainer2.setVisibility(View.VISIBLE);
                    backView.setVisibility(View.VISIBLE);
                    bannerView2.setVisibility(View.GONE);
                } else {
                    giftContainer2.setVisibility(View.INVISIBLE);
                    backView.setVisibility(View.INVISIBLE);
                    bannerView2.setVisibility(View.VISIBLE);
                    if (giftModel.isLockTypeGift() && !giftModel.isLocked()) {
                        packView.setVisibility(View.VISIBLE);
                    } else {
                        packView.setVisibility(View.GONE);
                    }


                    updateGiftLockAndDesc(giftModel);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d(logTag, "onStoreListItemClick lock_gift error " + e);
        }

        boolean isDecor = giftModel.getType() == 24;

        // A store click ends any pack selection.
        lastPackPosition = -1;

        giftRoomAdapter.setSelected(position);
        onGiftItemClick(giftModel, 0, null);

        // Type 16 gifts always go back to quantity 1.
        if (16 == giftModel.getType()) {
            resetNum();
        }
        if (isDecor) {
            if (decorListener != null) {
                decorListener.onDecorListItemClick(giftModel, position);
            }
        } else {
            if (decorListener != null) {
                decorListener.onStoreListItemClick(giftModel, position);
            }
            if (giftDataSource != null) {
                giftDataSource.onStoreListItemClick(giftModel, position);
            }

        }

        // Lucky gift: show the ranking layout
        if (fromType == 0 && giftModel.getType() == 30 && LiveConfigs.isLuckyGift680RankSwitch()) {
            if (giftLayout != null) {
                if (giftLayout.getVisibility() != View.VISIBLE) {
                    ClientStatisticsReporter.saveEvent("action_live_gift_lucky_show");
                }
                giftLayout.setVisibility(View.VISIBLE);
                updateLuckyGuideMargin();
            }
        } else {
            if (giftLayout != null) {
                giftLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Refreshes the lock countdown of the lockable gifts of one label page.
     *
     * @param labelIndex page index
     * @param childIndex child label index, -1 if the label has no child labels
     */
    public final void updateLockedGifts(int labelIndex, int childIndex, List<GiftModel> giftModels) {

        // Counts down every lock gift that is unlocked, or that finished its countdown earlier in
        // this pass, and redraws it. The countdown key joins the three indices as text, for
        // example label 1, child -1 and item 3 give "1-13". A selected gift that has just locked
        // clears the selection.
        if (CommonUtils.isListNotEmpty(giftModels)) {
            for (int j = 0; j < giftModels.size(); j++) {
                GiftModel giftModel = giftModels.get(j);
                if (giftModel.isLockTypeGift() && (!giftModel.isLocked() || lockCountdownIds.contains(giftModel.getGiftId()))) {
                    String lockTimeCountDownTag = String.valueOf(labelIndex) + String.valueOf(childIndex) + String.valueOf(j);
                    boolean isFinish = giftModel.countDownLockTime(lockTimeCountDownTag);
                    if (isFinish) {
                        // A gift that shows again in a later label of the same pass is counted
                        // even though it is now locked.
                        lockCountdownIds.add(giftModel.getGiftId());
                    }
                    String timeStr = giftModel.reComputerLockTimeStr();
                    giftModel.setLockGiftTimeStr(timeStr);

                    refreshGiftSelection(labelIndex, childIndex, giftModel, "lockGiftItem");

                    if (AppConfig.isDebugLog()) {
                        Logger6.d(logTag, "updatePackGiftList---->  name = " + giftModel.getName() + " ,page = " + labelIndex + " ,childPage = " + childIndex + " ,timeStr = " + timeStr + " ,getLockGiftTimeStr = " + giftModel.getLockGiftTimeStr() + " ,getLockGiftTime = " + giftModel.getLockGiftTime() + " ,lockTimeCountDownTag = " + lockTimeCountDownTag);
                    }
                    if (this.selectedGift != null && this.selectedGift.getGiftId() == giftModel.getGiftId() && giftModel.isLocked()) {
                        this.resetStatus();
                    }
                }
            }
        }

    }

    /**
     * @param gridId gridId
     */
    public void addGridToPack(String gridId) {
        if (pagerAdapter == null) {
            return;
        }
        int position = findGridPosition(gridId);
        if (position == -1) {
            PackBaseModel packGiftModel = new PackGiftModel();
            packGiftModel.setGridId(gridId);
            packGiftModel.setSourceType(1);
            packModels.add(packGiftModel);
            refreshGiftLabels(true);
        }
    }

    /**
     * @param number text to check
     * @return whether the text is a non-zero integer
     */
    public final boolean isPositiveInteger(String number) {
        return Pattern.compile("^-?[1-9][0-9]*$").matcher(number).find();
    }

    /**
     * @param numberModels new number options
     */
    public void updateNumberList(List<LiveNumberModel> numberModels) {
        if (AppUtils.isListEmpty(numberModels)) {
            return;
        }
        this.numberModels.clear();
        this.numberModels.addAll(numberModels);
        if (giftSelectHelper != null) {
            giftSelectHelper.notifyDataSetChanged();
        }
    }

    /**
     * Writes the lucky rank into countText from two cached values. -2 in either one hides it. A -1
     * with B -1 or B > 0, A equal to 1, and A > 1 with B -1 or B > 0 each pick a text, B and A
     * filling the numbers. Other pairs leave the text as it was. It only runs with the layout
     * visible in the live room and the mic bar present.
     */
    public void updateRankText() {
        if (giftLayout == null || fromType != 0 || giftLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        if (allMicHelper == null || allMicHelper.getAllBarLayout() == null) {
            return;
        }
        if (LiveConfigs.cachedRangeA != -2 && LiveConfigs.cachedRangeB != -2) {
            countText.setVisibility(View.VISIBLE);
            countText.setSelected(true);
            if (LiveConfigs.cachedRangeA == -1) {
                if (LiveConfigs.cachedRangeB == -1) {
                    countText.setText(getManager().getString(R.string.lucky_grade_ranking_no_rank_2));
                } else if (LiveConfigs.cachedRangeB > 0) {
                    countText.setText(StringFormatter.format(getManager().getString(R.string.lucky_grade_ranking_no_rank_1), LiveConfigs.cachedRangeB));
                }
            } else if (LiveConfigs.cachedRangeA == 1) {
                countText.setText(getManager().getString(R.string.lucky_grade_ranking_first));
            } else if (LiveConfigs.cachedRangeA > 1) {
                if (LiveConfigs.cachedRangeB == -1) {
                    countText.setText(StringFormatter.format(getManager().getString(R.string.lucky_grade_ranking_level_2), LiveConfigs.cachedRangeA));
                } else if (LiveConfigs.cachedRangeB > 0) {
                    countText.setText(StringFormatter.format(getManager().getString(R.string.lucky_grade_ranking_level_1), LiveConfigs.cachedRangeA, LiveConfigs.cachedRangeB));
                }
            }
        } else {
            countText.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the selected gift unless a hint has to be shown first: the chest alert for type 9, the
     * red pack hint for type 13, the diamond hint for produce type 2, each until it was seen. The
     * hints send on OK themselves. Without a selection nothing happens.
     */
    public void buyGift() {
        if (AppConfig.isStatisticsEnabled()) {
            ClientStatisticsReporter.saveStatistics("action_send_gift", this.giftNum);
        }
        Logger6.d(logTag, "buyGift ");
        if (this.selectedGift != null) {

            if (fromType == 0 && this.selectedGift.getType() == 30) {
                ClientStatisticsReporter.saveEvent("action_live_gift_lucky_giving");
            }


            if (9 == this.selectedGift.getType() && !this.chestClickHinted) {
                this.showChestAlert();
                Logger6.d(logTag, "buyGift showChestHint ");
            } else if (13 == this.selectedGift.getType() && !this.isSelectedGiftReady()) {
                this.showRedPackHint();
                Logger6.d(logTag, "buyGift showRedHint ");
            } else if (this.selectedGift != null && 2 == this.selectedGift.getProduceType() && !diamondClickHinted) {
                this.showDiamondGiftHint();
                Logger6.d(logTag, "buyGift showDiamondGiftHint ");

            } else {
                this.sendGiftFrom("buyGift");
                Logger6.d(logTag, "buyGift requestBuyGift");
            }
        }
    }

    /**
     * Builds the number popup on first use.
     */
    public final void ensureNumberPopup() {
        if (numberPopup == null) {
            showNumberPopup(this.numberModels);
        }
    }

    /**
     * Removes amateur gifts from all labels and refreshes the changed ones.
     */
    public final void removeAmateurGifts() {
        if (amateurPending) {
            for (int i = 0; i < currentLabels.size(); i++) {
                GiftLabelModel label = currentLabels.get(i);
                if (label.hasChildLabels()) {
                    List<GiftLabelModel> childLabels = label.getLabels();
                    for (int j = 0; j < childLabels.size(); j++) {

                        GiftLabelModel childLabel = childLabels.get(j);
                        if (childLabel.removeAmateurGift()) {
                            updateGiftList(i, j);
                        }
                    }
                } else if (label.removeAmateurGift()) {
                    updateGiftList(i, -1);
                }

            }
            amateurPending = false;
        }
    }

    /**
     * The wall-clock time is taken along with the server time, so the tick moves the server time
     * on by the time that has passed.
     */
    public void setLastPackTime(long lastPackTime) {
        this.lastPackTime = lastPackTime;
        this.lastUpdateTime = System.currentTimeMillis();
    }

    /**
     * Updates the pack amounts after a pack gift was sent.
     */
    public final void updatePackAmounts(LiveGiftRequest request) {
        if (request == null || request.getResponse() == null) {
            return;
        }
        if (request.getRequestType() == 1) {
            if (request.getPackMultiGiftBatchRequest() != null) {
                if (AppUtils.isListNotEmpty(request.getResponse().getGridAmounts())) {
                    for (PackMultiGiftBatchSend.GridAmount gridAmount : request.getResponse().getGridAmounts()) {
                        Logger6.d(logTag, "updatePackAmount PackMultiGiftBatchSend GridAmount = " + gridAmount);
                        updatePackAfterBuy(gridAmount.getGridId(), gridAmount.getLeftAmount(), request.getRequestGiftId());
                    }
                }
            } else if (request.getPackRequest() != null) {
                updatePackAfterBuy(request.getPackRequest().getGridId(), request.getResponse().getLeftAmount(), request.getRequestGiftId());
            }
        }
    }

    /**
     * @param giftModel GiftModel
     */
    public boolean canSendGift(GiftModel giftModel, int multiMean) {

        try {
            Logger6.d(logTag, "canSendGift giftModel = " + giftModel + " ,giftType = " + multiMean);

            if (giftModel instanceof WebpGiftModel) {
                WebpGiftModel webpGiftModel = (WebpGiftModel) giftModel;
                webpGiftModel.checkGiftResInCache();
                if (!(StorageUtils.INSTANCE.isAndroidQ() || LiveRoomUtils.hasStoragePermission(getManager())) && AppConfig.needStoragePermission()) {
                    if (permissionDialog == null) {
                        permissionDialog = new PermissHintDialog(getManager());
                    }
                    permissionDialog.showStoragePermissionGiftClickHint(new PermissHintDialog.OnPermissionHintListener() {
                        @Override
                        public void onAgreeClick(@NotNull PermissHintDialog.PermissionHint permissionHint) {
                            LiveRoomUtils.requestStoragePermission(LiveGiftPublicHolder.this.getManager(), 202, true, false);
                        }

                        @Override
                        public void onDisAgreeClick(@NotNull PermissHintDialog.PermissionHint permissionHint) {

                        }
                    });
                    return false;
                }

                // Gift resource not ready yet: download it with high priority
                if (!webpGiftModel.getCouldAnimShow()) {
                    // When the queue is full a toast says so; either way the gift is not picked
                    // this time.
                    boolean success = GiftDownloadManager.INSTANCE.addGiftToHighPriorityList(webpGiftModel);
                    if (success) {
                        updateGiftListWithSingleGift(webpGiftModel, true);
                    } else {
                        getManager().showToastSys(R.string.gift_high_download_max);
                    }
                    return false;
                }
            }


            boolean isDecor = giftModel.getType() == 24;
            if (isDecor && !decorSupported) {
                getManager().showToastSys(R.string.decor_not_support);
                return false;
            }

            if (multiMean != 1 && giftModel.getVipGrade() > 0 && giftModel.getVipGrade() > LiveConfigs.getUserVipGrade()) {
                String reminder = StringFormatter.format(getManager().getString(R.string.gift_for_vip_x), giftModel.getVipGrade());
                getManager().showToastShort(reminder, true);
                return false;
            }
            if (17 == giftModel.getType() && !giftModel.timeUp()) {
                getManager().showToastShort(R.string.gift_free_not_ready);
                return false;
            }

            if (!guardIgnored && guardLevel > -1 && giftModel.getGuardLevel() > guardLevel) {
                GuardianResourceConfigs config = LiveConfigs.getGuardianResource(giftModel.getGuardLevel());
                String guardName = config != null ? config.getGuardName() : "";
                showGuardianTip(giftModel.getGuardLevel(), guardName);
                return false;
            }

            if (allMicHelper != null && allMicHelper.isMultiSelectEnabled()) {
                if (giftModel.isFansGroupGift() && allMicHelper.getSelectedAuthorCount() > 1) {
                    getManager().showToastShort(R.string.gift_all_cant);
                    return false;
                }
                boolean canSendToAll = giftModel.canSendToHostOther(multiMean == 1);
                Logger6.d(logTag, "canSendGift canSendToAll = " + canSendToAll);
                // A gift that may not go to guests other than the host is refused while a guest
                // other than oneself, but at most one, is selected.
                if (!canSendToAll && !allMicHelper.isOnlySelfSelected() && allMicHelper.isSingleOrNoAuthorSelected()) {
                    getManager().showToastShort(R.string.gift_all_only);
                    return false;
                }
            }

            // Silver gifts go to one receiver only.
            if (giftModel.getProduceType() == 5) {
                if (allMicHelper != null && (allMicHelper.hasMultipleSelected() || (allMicHelper.getSelectedAuthors() != null && allMicHelper.getSelectedAuthors().size() > 1))) {
                    getManager().showToastShort(R.string.uplive940_silvergift_3);
                    return false;
                }
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds a new number list, adapter and popup each time. A pick for a pack item is capped at
     * the grid's amount, then the list closes in either mode.
     */
    public void showNumberPopup(List<LiveNumberModel> numberModels) {
        dialogView = View.inflate(getManager().getContext(), R.layout.live_gift_number, null);
        giftListView = dialogView.findViewById(R.id.rvNumbers);
        giftSelectHelper = new GiftNumberAdapter(getManager(), numberModels);
        giftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                LiveNumberModel numberModel = (LiveNumberModel) parent.getAdapter().getItem(position);

                // A pack gift cannot be sent more times than the pack holds
                PackBaseModel packBaseModel = LiveGiftPublicHolder.this.getSelectedPackModel();
                if (packBaseModel != null) {
                    // For example, with 3 left and the option 10 chosen, a new option of 3 with an
                    // empty description is used instead.
                    if (packBaseModel.getAmount() < numberModel.getAmount()) {
                        numberModel = new LiveNumberModel();
                        numberModel.setAmount(packBaseModel.getAmount());
                        numberModel.setDescription("");
                    }
                }
                LiveGiftPublicHolder.this.onNumberSelected(numberModel);
                if (LiveGiftPublicHolder.this.autoSelectEnabled) {
                    if (LiveGiftPublicHolder.getNumberPopup(LiveGiftPublicHolder.this) != null) {
                        LiveGiftPublicHolder.getNumberPopup(LiveGiftPublicHolder.this).dismiss();
                    }
                } else {
                    if (LiveGiftPublicHolder.getGiftContainer(LiveGiftPublicHolder.this) != null
                            && LiveGiftPublicHolder.this.emptyView2 != null) {
                        LiveGiftPublicHolder.getGiftContainer(LiveGiftPublicHolder.this).setVisibility(View.GONE);
                        LiveGiftPublicHolder.this.emptyView2.setVisibility(View.GONE);
                    }
                }
            }
        });
        giftListView.setAdapter(giftSelectHelper);
        numberPopup = PopupWindowUtils.buildPop(dialogView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Removes amateur gifts together with their banner info when a banner response is present.
     */
    public void removeAmateurGiftsAndBanner() {
        // With a banner reply, amateur gifts and their banner info go together and the reply is
        // dropped; otherwise the amateur gifts go and all banners are cleared.
        if (amateurPending && bannerResponse != null) {
            for (int i = 0; i < currentLabels.size(); i++) {
                GiftLabelModel label = currentLabels.get(i);
                if (label.hasChildLabels()) {
                    List<GiftLabelModel> childLabels = label.getLabels();
                    for (int j = 0; j < childLabels.size(); j++) {

                        GiftLabelModel childLabel = childLabels.get(j);
                        if (childLabel.removeAmateurGiftAndBannerInfo()) {
                            updateGiftList(i, j);
                        }
                    }
                } else if (label.removeAmateurGiftAndBannerInfo()) {
                    updateGiftList(i, -1);
                }

            }
            amateurPending = false;
            bannerResponse = null;
        } else {
            removeAmateurGifts();
            clearGiftBanners();
        }
    }

    /**
     * @param gifts gifts to add to the cache if not known yet
     */
    public final void cacheGifts(List<GiftModel> gifts) {
        if (AppUtils.isListEmpty(gifts)) {
            return;
        }
        for (GiftModel gift : gifts) {
            if (giftMap.get(gift.getGiftId()) == null) {
                giftMap.put(gift.getGiftId(), gift);
            }
        }
    }

    /**
     * @param isRefreshAll whether every item of the pack label is updated
     */
    public final void refreshGiftLabels(boolean isRefreshAll) {
        if (!isPagerReady()) {
            return;
        }
        try {
            this.lockCountdownIds.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int pageIndex = 0; pageIndex < this.pagerAdapter.getCount(); pageIndex++) {
            if (currentLabels.size() <= pageIndex) {
                return;
            }

            GiftLabelModel label = currentLabels.get(pageIndex);
            View view = pagerAdapter.findViewForLabel(label, pageIndex);
            if (view == null) {
                continue;
            }

            // Rebind the pack page
            if (view.getTag() != null && view.getTag().equals(pagerAdapter.createGiftTag(label, pageIndex)) && ((GiftTag) view.getTag()).isPackLabel()) {
                GiftTag giftTag = pagerAdapter.createGiftTag(label, pageIndex);
                giftTag.setUpdateAllItem(isRefreshAll);
                bindGiftView(view.findViewById(R.id.rvGifts), getCurrentPackList(), giftTag);
            }
            try {
                if (label.hasChildLabels()) {
                    List<GiftLabelModel> childLabels = label.getLabels();
                    for (int childIndex = 0; childIndex < childLabels.size(); childIndex++) {
                        GiftLabelModel giftLabelModel = childLabels.get(childIndex);
                        updateLockedGifts(pageIndex, childIndex, giftLabelModel.getGiftModels());
                    }
                } else {
                    updateLockedGifts(pageIndex, -1, label.getGiftModels());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (fromType == 0 && selectedGift != null) {
            if (selectedGift.isLockTypeGift() && !selectedGift.isLocked()) {
                if (bannerView2 != null && bannerView2.getVisibility() == View.VISIBLE) {
                    updateGiftLockAndDesc(selectedGift);
                }
            }
        }
    }

    /**
     * The static helpers here and below let the anonymous classes and the nested adapters read and
     * write the holder's members.
     */
    public static void accessHandleIndex(LiveGiftPublicHolder holder, int index) {
        holder.handleIndex(index);
    }

    public static void accessRefreshViews(LiveGiftPublicHolder holder) {
        holder.reloadGifts();
    }

    public static long accessLastUpdateTime(LiveGiftPublicHolder holder) {
        return holder.lastUpdateTime;
    }

    public static long accessSetLastUpdateTime(LiveGiftPublicHolder holder, long time) {
        holder.lastUpdateTime = time;
        return time;
    }

    public static void accessRefreshGiftLabels(LiveGiftPublicHolder holder, boolean isRefreshAll) {
        holder.refreshGiftLabels(isRefreshAll);
    }

    public static GiftModel accessFreeGiftModel(LiveGiftPublicHolder holder) {
        return holder.freeGiftModel;
    }

    public static int accessFreeGiftLabelIndex(LiveGiftPublicHolder holder) {
        return holder.freeGiftLabelIndex;
    }

    public static int accessFreeGiftChildIndex(LiveGiftPublicHolder holder) {
        return holder.freeGiftChildIndex;
    }

    public static void accessRefreshGiftItem(LiveGiftPublicHolder holder, int labelIndex, int childIndex, GiftModel giftModel, String source) {
        holder.refreshGiftSelection(labelIndex, childIndex, giftModel, source);
    }

    public static Runnable accessPendingRunnable(LiveGiftPublicHolder holder) {
        return holder.pendingRunnable;
    }

    public static String accessLogTag(LiveGiftPublicHolder holder) {
        return holder.logTag;
    }

    public static View accessLockGiftInfoView(LiveGiftPublicHolder holder) {
        return holder.lockGiftInfoView;
    }

    public static boolean accessInitialized(LiveGiftPublicHolder holder) {
        return holder.initialized;
    }

    public static boolean accessIsValidIndex(LiveGiftPublicHolder holder, int index) {
        return holder.isValidIndex(index);
    }

    // Forwards to sendGiftRequest with the two flags swapped
    private void sendGiftWithNumber(GiftModel giftModel, LiveNumberModel numberModel, boolean first, boolean second) {
        // Example: sendGiftWithNumber(g, n, true, false) sends with isDelay false and
        // useDefaultType true.
        sendGiftRequest(giftModel, numberModel, second, first);
    }

    public boolean showOrWatch;

    public int panelState;

    public View contentView;

    public View numberView;

    public View popupContentView;

    public RoomInfoModel roomInfoModel;

    public boolean multiLiveRoom;

    public boolean avatarLiveRoom;

    public boolean fullScreenGift;

    public boolean voiceLive;

    public View packEmptyView;

    public volatile boolean packsReady;

    public volatile boolean packsUpdating;

    public GiftCompleteCallback completeCallback;

    public LianMaiController.Listener liveListener;

    public boolean isSkipChecked;

    public GiftLabelModel giftoLabel;

    public TextView achievementText;

    public boolean diamondShown = false;

    public boolean packHintShown = false;

    public boolean usePackModels = false;

    public boolean landscape = false;

    public boolean gameMode = false;

    //是否自动选中礼物，直播间相关功能页点击礼物列表时，不需要自动选中
    public boolean autoSelectGift = true;

    public boolean noPackData = true;

    public boolean showGuide = false;

    public int rowCount = 7;

    public int layoutMode = 1;

    /**
     * The OK button of the decor hint reads this value, which the check box writes.
     */
    public static boolean setInitialized(LiveGiftPublicHolder holder, boolean initialized) {
        holder.initialized = initialized;
        return initialized;
    }

    /**
     * Returns fromType; GiftPagerAdapter uses it to treat the pack label as a plain label on the
     * video and square pages.
     */
    public static int getPageIndex(LiveGiftPublicHolder holder) {
        return holder.fromType;
    }

    public static GiftLabelModel getGiftoLabel(LiveGiftPublicHolder holder) {
        return holder.giftoLabel;
    }

    public static List getPackList(LiveGiftPublicHolder holder) {
        return holder.getCurrentPackList();
    }

    public static View setPackEmptyView(LiveGiftPublicHolder holder, View view) {
        holder.packEmptyView = view;
        return view;
    }

    public static boolean isPackHintShown(LiveGiftPublicHolder holder) {
        return holder.packHintShown;
    }

    public static void refreshPackView(LiveGiftPublicHolder holder) {
        holder.refreshPackPage();
    }

    public static void selectLabel(LiveGiftPublicHolder holder, int index, GiftLabelModel model) {
        holder.onLabelSelected(index, model);
    }

    public static int getRowCount(LiveGiftPublicHolder holder) {
        return holder.rowCount;
    }

    public static int getLastPackPosition(LiveGiftPublicHolder holder) {
        return holder.lastPackPosition;
    }

    public static int setSpanCount(LiveGiftPublicHolder holder, int spanCount) {
        holder.spanCount = spanCount;
        return spanCount;
    }

    public static boolean checkPagerReady(LiveGiftPublicHolder holder) {
        return holder.isPagerReady();
    }

    public static GiftGoldLabelListResponse getGoldLabelResponse(LiveGiftPublicHolder holder) {
        return holder.goldLabelResponse;
    }

    public static List getPackGifts(LiveGiftPublicHolder holder) {
        return holder.packGifts;
    }

    public static boolean isNoPackData(LiveGiftPublicHolder holder) {
        return holder.noPackData;
    }

    public static PopupWindow getNumberPopup(LiveGiftPublicHolder holder) {
        return holder.numberPopup;
    }

    public static FrameLayout getGiftContainer(LiveGiftPublicHolder holder) {
        return holder.giftContainer;
    }

    public static View getPopupContentView(LiveGiftPublicHolder holder) {
        return holder.popupContentView;
    }

    /**
     * The tick moves the pack's server time on by the elapsed milliseconds.
     */
    public static long addLastPackTime(LiveGiftPublicHolder holder, long delta) {
        return holder.lastPackTime += delta;
    }

    public final boolean isPagerReady() {
        return pagerAdapter != null && giftViewPager != null;
    }

    public void setPackHintShown(boolean packHintShown) {
        this.packHintShown = packHintShown;
    }

    /**
     * True in an RTL live room, where the pack label is the first label and banner indices are
     * mirrored.
     */
    public final boolean isFirstPageAvailable() {
        return LanguageUtils.isRtlLanguage() && fromType == 0;
    }

    public boolean isFullScreenGift() {
        return fullScreenGift;
    }

    /**
     * Binds without forcing, so a store grid keeps its highlight.
     */
    public void bindGiftListView(View view, List list, GiftTag tag) {
        bindGiftList(view, list, tag, false);
    }

    /**
     * Binds a label page's gifts as instantiateItem lays the page out: through the inside pager
     * in the landscape game layout, else straight into the page's grid.
     */
    public void bindGiftList(View view, List list, GiftTag tag, boolean forceBind) {
        if (isLandscapeGame()) {
            setupGiftPager(view.findViewById(R.id.vpInsideGifts), view.findViewById(R.id.llPoints), list, tag, forceBind);
        } else {
            setGiftLabelPageData(view.findViewById(R.id.rvGifts), list, tag, forceBind);
        }
    }

    /**
     * Hides the lock info view; posted 4 s after it is shown and dropped on dismiss.
     */
    public final Runnable hideViewRunnable = () -> {
        if (lockGiftInfoView != null) {
            lockGiftInfoView.setVisibility(View.GONE);
        }
    };

    /**
     * Stops the refresh tick that startRefreshTimer starts, whichever of its two forms runs.
     */
    public void releaseTimers() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (refreshTimerTask != null) {
            if (getManager() instanceof BaseLiveManager) {
                ((BaseLiveManager) getManager()).removeTimerTask(refreshTimerTask);
            }
            refreshTimerTask = null;
        }
    }

    public boolean isAmateurMode() {
        return amateurMode;
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    public void setDecorSupported(boolean decorSupported) {
        this.decorSupported = decorSupported;
    }

    /**
     * sendButton has to be bound.
     */
    public final boolean isSendButtonEnabled() {
        return sendButton.isEnabled();
    }

    /**
     * A non-zero value becomes getRid's receiver and is always part of the transaction ids.
     */
    public void setSessionId(long bonusTimeStamp) {
        this.bonusTimeStamp = bonusTimeStamp;
    }

    /**
     * Sends the selected gift with the current number.
     */
    public void sendGiftFrom(String scene) {
        checkGiftAndBuy(selectedGift, currentNumber, scene, false);
    }

    public boolean isAutoSelectGift() {
        return autoSelectGift;
    }

    public void setSelectedGift(GiftModel model) {
        selectedGift = model;
    }

    /**
     * Either a store gift or a pack item is selected.
     */
    public boolean hasSelection() {
        return isGiftSelected() || isPackSelected();
    }

    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    /**
     * Whether the gift is in the gifto cache.
     */
    public final boolean isCachedGift(GiftModel model) {
        return cachedGifts.get(model.getGiftId()) != null;
    }

    public boolean isDiamondShown() {
        return diamondShown;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public void setVoiceLive(boolean voiceLive) {
        this.voiceLive = voiceLive;
    }

    public boolean isDefaultFromType() {
        return fromType == 0;
    }

    /**
     * Both flags have to be set for the landscape game layout with inside pagers.
     */
    public boolean isLandscapeGame() {
        return gameMode && landscape;
    }

    public void setGiftList(List<GiftModel> list) {
        giftList = list;
    }

    public GiftCountListener getGiftCountListener() {
        return giftCountListener;
    }

    public boolean getPackHintShown() {
        return packHintShown;
    }

    public void setAvatarLiveRoom(boolean avatarLiveRoom) {
        this.avatarLiveRoom = avatarLiveRoom;
    }

    public boolean isPackSelected() {
        return lastPackPosition != -1;
    }

    public void setPkInfoProvider(PkInfoProvider pkInfoProvider) {
        this.pkInfoProvider = pkInfoProvider;
    }

    /**
     * Cancel closes the panel; OK sends the selected gift and closes it.
     */
    public void showDiamondGiftHint() {
        getManager().showAlert(R.string.hint, R.string.gift_diamond_gift_hint, R.string.cancel, R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                closeGiftPanel();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                sendGiftFrom("showDiamondGiftHint");
                closeGiftPanel();
            }
        });
    }

    public boolean isDecorSupported() {
        return decorSupported;
    }

    public void setGiftCountListener(GiftCountListener listener) {
        giftCountListener = listener;
    }

    /**
     * diamondHintText has to be bound.
     */
    public void updateHintText() {
        diamondHintText.setText(TextUtils.isEmpty(hintText) ? "" : hintText);
    }

    /**
     * packModels only while usePackModels is on and the receiver is not the host; packGifts
     * otherwise.
     */
    public final List<PackBaseModel> getCurrentPackList() {
        return usePackModels && getRid() != getAuthorUid() ? packModels : packGifts;
    }

    public boolean isUsePackModels() {
        return usePackModels;
    }

    public boolean isShowGuide() {
        return showGuide;
    }

    /**
     * A store gift is selected and no pack item is.
     */
    public boolean isGiftSelected() {
        return selectedGift != null && lastPackPosition < 0;
    }

    public GiftModel getGift(long giftId) {
        return giftMap.get((int) giftId);
    }

    public void setSkipChecked(boolean skipChecked) {
        isSkipChecked = skipChecked;
    }

    public SwipableViewPager getGiftViewPager() {
        return giftViewPager;
    }

    public void setFullScreenGift(boolean fullScreenGift) {
        this.fullScreenGift = fullScreenGift;
    }

    public GiftModel getCachedGift(long giftId) {
        return cachedGifts.get((int) giftId);
    }

    public void setAmateurMode(boolean amateurMode) {
        this.amateurMode = amateurMode;
    }

    public List<LiveNumberModel> getNumberModels() {
        return numberModels;
    }

    public void setOnLiveGiftListener(LiveGiftHolder.VisibilityListener helper) {
        this.activityCallback = helper;
    }

    public int getPanelState() {
        return panelState;
    }

    public void refreshPage(int index) {
        refreshPageInternal(index, true);
    }

    public GiftCompleteCallback getRefreshCallback() {
        return completeCallback;
    }

    public void bindGiftView(RecyclerView view, List list, GiftTag tag) {
        setGiftLabelPageData(view, list, tag, false);
    }

    /**
     * Example: user 42, bonusTimeStamp 0, gift 7 and current time T give "42-0-7-T".
     */
    public String getOrderId(long giftId) {
        return LiveConfigs.getUserId() + "-" + bonusTimeStamp + "-" + giftId + "-" + System.currentTimeMillis();
    }

    public long getRoomId() {
        return roomId;
    }

    public String getOrientationLog() {
        return "orientation:" + (isLandscapeGame() ? "1" : "0");
    }

    public TextView getAchievementText() {
        return achievementText;
    }

    /**
     * Empty; setCurrentPage calls it with the page and the page count.
     */
    public void onPositionChanged(int first, int second) {}

    public boolean isAvatarLiveRoom() {
        return avatarLiveRoom;
    }

    public boolean isMultiLiveRoom() {
        return multiLiveRoom;
    }

    public boolean isVoiceLive() {
        return voiceLive;
    }

    public GiftModel getSelectedGift() {
        return selectedGift;
    }

    public void requestRefreshGiftPages() {
        refreshGiftPages();
    }

    public void setAutoSelectGift(boolean autoSelectGift) {
        this.autoSelectGift = autoSelectGift;
    }

    public LiveNumberModel getLastNumber() {
        return lastNumber;
    }

    public List<GiftLabelModel> getGiftLabels() {
        return currentLabels;
    }

    public void setLiveListener(LianMaiController.Listener listener) {
        this.liveListener = listener;
    }

    /**
     * Selects a pack item by position and redraws the pack page.
     */
    @LintSuppress("NotifyDataSetChanged")
    public final void updateSelfPackIndex(int selfIndex) {
        updatePackIndex(selfIndex, -1);
    }

    public void onGiftDownloadEvent(SettingsState event) {
        setGiftWebpDownloaded(event);
    }

    /**
     * Enables or disables send by whether anything is selected.
     */
    public void updateGiftChecked() {
        giftChecked(hasSelection());
    }

    public void setGuardLevel(int guardLevel) {
        this.guardLevel = guardLevel;
    }

    public void onGiftoGiftUpdate() {
        updateAllGiftList("onGiftoGiftUpdate");
    }

    public void setCurrentUserRoomInfo(RoomInfoModel roomInfoModel) {
        this.roomInfoModel = roomInfoModel;
    }

    public void setMoneyLeft() {
        showMoneyLeft();
    }

    public void setOnGiftItemClickListener(GiftRefreshListener listener) {
        decorListener = listener;
    }

    public void setOnGiftListener(GiftDataSource listener) {
        this.giftDataSource = listener;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setShowOrWatch(boolean showOrWatch) {
        this.showOrWatch = showOrWatch;
    }

    public void setPanelState(int panelState) {
        this.panelState = panelState;
    }

    public void setMultiLiveRoom(boolean multiLiveRoom) {
        this.multiLiveRoom = multiLiveRoom;
    }

    public void setRefreshCallback(GiftCompleteCallback callback) {
        this.completeCallback = callback;
    }

    /**
     * Replaces numberModels with a new empty list.
     */
    public final void initNumberModels() {
        numberModels = new ArrayList<>();
    }

    /**
     * fromType: 0 for the live room, 1 for the chat, 2 for the video and square pages.
     */
    public LiveGiftPublicHolder(BaseView manager, int fromType) {
        // numberModels is created here, so refreshNumberList and updateNumberList have a list
        // before the first reply.
        super(manager);
        this.fromType = fromType;
        initNumberModels();
    }

    /**
     * The room's gift scene, sent as the scene of the buy requests that do not use the default.
     */
    public int selectedIndex;

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public boolean moneyHidden;

    public void setMoneyHidden(boolean moneyHidden) {
        this.moneyHidden = moneyHidden;
    }

    public boolean isMoneyHidden() {
        return moneyHidden;
    }

    public boolean diamondGiftMode;

    public void setDiamondGiftMode(boolean diamondGiftMode) {
        this.diamondGiftMode = diamondGiftMode;
    }

    public boolean isDiamondGiftMode() {
        return diamondGiftMode;
    }

    /**
     * The names the chat, square and video pages call these members by.
     */
    public void handleGiftListResponse(GiftListResponse response) {
        setGiftListResponse(response);
    }

    public void onGiftDownloadFailEvent(GiftDownloadFailEvent event) {
        onGiftDownloadFail(event);
    }

    public boolean isGiftSelectedWithoutLabel() {
        return isGiftSelected();
    }

    public boolean hasSelectedLabel() {
        return isPackSelected();
    }

    public void setMoneyText(String text) {
        setHintText(text);
    }

    /**
     * Whether the page showing the panel is in front; the lock-gift updates are only drawn then.
     */
    public boolean giftsVisible;

    public void setGiftsVisible(boolean giftsVisible) {
        this.giftsVisible = giftsVisible;
    }

    public boolean isGiftsVisible() {
        return giftsVisible;
    }

    /**
     * gameMode: the room is a landscape live; landscape: the screen is turned. isLandscapeGame
     * needs both.
     */
    public void setGiftFlags(boolean gameMode, boolean landscape) {
        this.gameMode = gameMode;
        this.landscape = landscape;
    }

    /**
     * Checks that there is a gift and a number to send, then builds and posts the buy request.
     * The scene only goes to the log.
     */
    public void checkGiftAndBuy(GiftModel giftModel, LiveNumberModel numberModel, String scene, boolean isDelay) {
        // useDefaultType is false, so the scene comes from the room: selectedIndex or
        // getRoomSource. A null gift or number sends nothing.
        Logger6.d(logTag, "checkGiftAndBuy scene = " + scene + " ,giftModel = " + giftModel + " ,numberModel = " + numberModel);
        if (giftModel == null || numberModel == null) {
            return;
        }
        sendGiftRequest(giftModel, numberModel, isDelay, false);
    }

    /**
     * The gift that selectGift found is selected in its page as a click on it would: the page's
     * grid is looked up by the label and child indices that selectGift stored.
     */
    public void selectGiftInView(GiftModel model) {
        try {
            if (!isPagerReady() || model == null || selectedLabelIndex < 0 || selectedLabelIndex >= currentLabels.size()) {
                return;
            }
            GiftLabelModel label = currentLabels.get(selectedLabelIndex);
            View pageView = pagerAdapter.findViewForLabel(label, selectedLabelIndex);
            if (pageView == null) {
                return;
            }
            if (label.hasChildLabels()) {
                ViewPager childPager = pageView.findViewById(R.id.liveGiftChildViewPager);
                if (childPager == null || selectedChildIndex < 0 || selectedChildIndex >= childPager.getChildCount()) {
                    return;
                }
                childPager.setCurrentItem(selectedChildIndex, false);
                pageView = childPager.getChildAt(selectedChildIndex);
            }
            RecyclerView recyclerView = pageView.findViewById(R.id.rvGifts);
            if (recyclerView != null && recyclerView.getAdapter() instanceof GiftAdapterNew) {
                recyclerView.scrollToPosition(selectedGiftPosition);
                handleGiftClick((GiftAdapterNew) recyclerView.getAdapter(), model, selectedGiftPosition);
            }
        } catch (Exception e) {
            Logger6.e(e);
        }
    }

    /**
     * Redraws the free gift's countdown in its page; posted by postRefresh.
     */
    public final Runnable freeGiftRunnable = () -> {
        GiftModel model = freeGiftModel;
        if (model != null) {
            refreshGiftSelection(freeGiftLabelIndex, freeGiftChildIndex, model, GiftAdapterNew.PAYLOAD_FREE_TIME);
        }
    };

    /**
     * The panel in the live room is closed through its LiveGiftHolder; the chat, square and video
     * pages only hide the gift view.
     */
    public void closeGiftPanel() {
        if (allMicHelper != null) {
            allMicHelper.dismiss();
        } else {
            dismissGiftView();
        }
    }

    /**
     * Whether any label is the pack label.
     */
    public boolean hasPackLabel() {
        for (GiftLabelModel label : currentLabels) {
            if (label.getId() == GiftLabelModel.ID_PACK) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when a label other than the pack label is shown.
     */
    public boolean hasGiftPages() {
        for (GiftLabelModel label : currentLabels) {
            if (label.getId() != GiftLabelModel.ID_PACK) {
                return true;
            }
        }
        return false;
    }

    /**
     * The lucky gift guide's click opens the lucky gift page, as the lucky ranking entry does.
     */
    public void openLuckyGiftPage() {
        ClientStatisticsReporter.saveEvent("action_live_gift_lucky_jump_h5");
        getManager().sendMessage(getManager().obtainMessage(4075, APIConfigs.getH5LuckyGiftUrl(70)));
    }

    /**
     * The label filter: the chat shows the chat kinds, a send to all guests the kinds every guest
     * can take, a send to a guest who is not the host what others may get, and otherwise what the
     * host may get.
     */
    public boolean shouldIncludeGift(GiftModel giftModel) {
        if (fromType == 1) {
            return giftModel.shouldShowForChat();
        }
        if (allMicSend) {
            return giftModel.shouldShowForMultiAll();
        }
        if (guardIgnored && getRid() != getAuthorUid()) {
            return giftModel.shouldShowToOthers(false, false);
        }
        return giftModel.shouldShowForAuthor();
    }

    /**
     * Redraws every label page with the current gift lists.
     */
    public void reloadGifts() {
        notifyAdapter();
        updateAllGiftList("reloadGifts");
    }

    /**
     * The once-a-second tick: the pack's server time moves on with the clock, lock countdowns
     * run, and the free gift counts down until its timer may stop.
     */
    public final Runnable updateRunnable = () -> {
        long now = System.currentTimeMillis();
        addLastPackTime(this, now - lastUpdateTime);
        lastUpdateTime = now;
        refreshGiftLabels(false);
        GiftModel model = freeGiftModel;
        if (model != null && !model.isStopFreeGiftTimer()) {
            model.countDown();
            refreshGiftSelection(freeGiftLabelIndex, freeGiftChildIndex, model, GiftAdapterNew.PAYLOAD_FREE_TIME);
            if (decorListener != null) {
                decorListener.onFreeGiftRefresh(model);
            }
        }
    };

    public static Runnable getUpdateRunnable(LiveGiftPublicHolder holder) {
        return holder.updateRunnable;
    }

    /**
     * The pager's first page gets no page-selected callback, so it is selected here once the
     * pager is laid out.
     */
    public static void dispatchPagerReady(LiveGiftPublicHolder holder) {
        if (holder.isPagerReady() && holder.pagerAdapter.getCount() > 0) {
            holder.onLabelSelected(holder.giftViewPager.getCurrentItem());
        }
    }

    /**
     * Rebinds the pack label's page with the current pack list.
     */
    public void refreshPackPage(boolean updateAll) {
        if (!isPagerReady()) {
            return;
        }
        for (int i = 0; i < currentLabels.size() && i < pagerAdapter.getCount(); i++) {
            GiftLabelModel label = currentLabels.get(i);
            if (label.getId() == GiftLabelModel.ID_PACK) {
                View view = pagerAdapter.findViewForLabel(label, i);
                if (view != null) {
                    GiftTag tag = pagerAdapter.createGiftTag(label, i);
                    tag.setUpdateAllItem(updateAll);
                    bindGiftList(view, getCurrentPackList(), tag, true);
                }
                return;
            }
        }
    }

    public void refreshPackPage() {
        refreshPackPage(true);
    }

    /**
     * A limited gold gift that was bought shows its limit countdown (the room sets the amount
     * left and the first purchase time from the answer).
     */
    public void updateGiftStock(GiftModel model) {
        if (model instanceof GoldGiftModel && ((GoldGiftModel) model).isLimitGoldGift()) {
            startGoldGiftLimit();
        }
    }

    /**
     * Redraws the bought gift wherever a label shows it.
     */
    public void notifyGiftBought(GiftModel model) {
        for (int i = 0; i < currentLabels.size(); i++) {
            GiftLabelModel label = currentLabels.get(i);
            if (label.hasChildLabels()) {
                List<GiftLabelModel> childLabels = label.getLabels();
                for (int j = 0; j < childLabels.size(); j++) {
                    if (childLabels.get(j).getGiftModelById(model.getGiftId()) != null) {
                        refreshGiftSelection(i, j, model, null);
                    }
                }
            } else if (label.getGiftModels() != null && label.getGiftModels().contains(model)) {
                refreshGiftSelection(i, -1, model, null);
            }
        }
    }

    /**
     * Closes the number popup and the permission dialog.
     */
    public void dismissPopups() {
        if (numberPopup != null && numberPopup.isShowing()) {
            numberPopup.dismiss();
        }
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
    }

    /**
     * Drops the posted page redraw and lock hide, and stops the tick.
     */
    public void cancelPendingTasks() {
        getManager().removeCallbacks(pendingRunnable);
        getManager().removeCallbacks(hideViewRunnable);
        releaseTimers();
    }

    /**
     * The first gift of type 17 (the free gift) in the labels, with its label and child label
     * index, which the countdown refresh redraws.
     */
    public void findFirstFreeGift() {
        freeGiftModel = null;
        freeGiftLabelIndex = -1;
        freeGiftChildIndex = -1;
        for (int i = 0; i < currentLabels.size(); i++) {
            GiftLabelModel label = currentLabels.get(i);
            if (label.hasChildLabels()) {
                List<GiftLabelModel> childLabels = label.getLabels();
                for (int j = 0; j < childLabels.size(); j++) {
                    GiftModel model = findFreeGift(childLabels.get(j).getGiftModels());
                    if (model != null) {
                        freeGiftModel = model;
                        freeGiftLabelIndex = i;
                        freeGiftChildIndex = j;
                        return;
                    }
                }
            } else {
                GiftModel model = findFreeGift(label.getGiftModels());
                if (model != null) {
                    freeGiftModel = model;
                    freeGiftLabelIndex = i;
                    return;
                }
            }
        }
    }

    private GiftModel findFreeGift(List<GiftModel> models) {
        if (models != null) {
            for (GiftModel model : models) {
                if (model != null && model.getType() == 17) {
                    return model;
                }
            }
        }
        return null;
    }

    /**
     * Redraws one item of a gift grid; the source, when given, is the adapter's payload, so only
     * that part of the item is bound again.
     */
    public void updateGiftItem(RecyclerView recyclerView, GiftModel model, int index, @Nullable String clickSource) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || index < 0 || index >= adapter.getItemCount()) {
            return;
        }
        if (TextUtils.isEmpty(clickSource)) {
            adapter.notifyItemChanged(index);
        } else {
            adapter.notifyItemChanged(index, clickSource);
        }
    }

    /**
     * Redraws the download icon of the downloaded gift in the given page: a plain page's grid, or
     * each inside page in the landscape game layout. Pack items are matched by their gift model.
     */
    public void notifyWebpDownloaded(GiftModel giftModel, boolean fromWebpDownload, int labelIndex, View pageView, GiftModel listModel) {
        if (pageView == null || listModel == null) {
            return;
        }
        // A copy of the gift in a list other than the passed model refreshes its own cache state
        // after a download.
        if (listModel != giftModel && listModel instanceof WebpGiftModel && fromWebpDownload) {
            ((WebpGiftModel) listModel).checkGiftResInCache();
        }
        List<RecyclerView> grids = new ArrayList<>();
        ViewPager insidePager = pageView.findViewById(R.id.vpInsideGifts);
        if (insidePager != null) {
            for (int i = 0; i < insidePager.getChildCount(); i++) {
                RecyclerView grid = insidePager.getChildAt(i).findViewById(R.id.rvGifts);
                if (grid != null) {
                    grids.add(grid);
                }
            }
        } else {
            RecyclerView grid = pageView.findViewById(R.id.rvGifts);
            if (grid != null) {
                grids.add(grid);
            }
        }
        for (RecyclerView grid : grids) {
            if (!(grid.getAdapter() instanceof GiftAdapterNew)) {
                continue;
            }
            GiftAdapterNew adapter = (GiftAdapterNew) grid.getAdapter();
            List<?> items = adapter.getDatas();
            if (items == null) {
                continue;
            }
            for (int i = 0; i < items.size(); i++) {
                Object item = items.get(i);
                if (item == listModel || (item instanceof PackGiftModel && ((PackGiftModel) item).getGiftModel() == listModel)) {
                    adapter.notifyItemChanged(i, GiftAdapterNew.PAYLOAD_DOWNLOAD_ICON);
                }
            }
        }
        Logger6.debug(logTag, "notifyWebpDownloaded label = " + labelIndex + " ,gift = " + giftModel.getGiftId());
    }

    /**
     * Sets the amount left in a pack grid after a send; an emptied grid leaves the pack. The host
     * is told so it can update its own pack count.
     */
    public void updatePackAfterBuy(String gridId, int leftAmount, long giftId) {
        Logger6.d(logTag, "updatePackAfterBuy gridId = " + gridId + " ,leftAmount = " + leftAmount + " ,giftId = " + giftId);
        if (TextUtils.isEmpty(gridId)) {
            return;
        }
        boolean changed = false;
        for (Iterator iterator = packGifts.iterator(); iterator.hasNext(); ) {
            Object item = iterator.next();
            if (item instanceof PackBaseModel && TextUtils.equals(((PackBaseModel) item).getGridId(), gridId)) {
                ((PackBaseModel) item).setAmount(leftAmount);
                if (leftAmount <= 0) {
                    iterator.remove();
                }
                changed = true;
            }
        }
        for (Iterator<PackBaseModel> iterator = packModels.iterator(); iterator.hasNext(); ) {
            PackBaseModel item = iterator.next();
            if (TextUtils.equals(item.getGridId(), gridId)) {
                item.setAmount(leftAmount);
                if (leftAmount <= 0) {
                    iterator.remove();
                }
                changed = true;
            }
        }
        if (changed) {
            if (leftAmount <= 0 && lastPackPosition >= 0) {
                lastPackPosition = -1;
            }
            refreshPackPage(true);
            if (decorListener != null) {
                decorListener.updatePackAmount();
            }
        }
    }

    /**
     * Whether the lock-gift info view may be shown: only in the live room.
     */
    public boolean isLockInfoEnabled() {
        return fromType == 0;
    }

    /**
     * Takes the gift banners out of every label and of the pack list.
     */
    public void clearGiftBanners() {
        for (int i = 0; i < currentLabels.size(); i++) {
            GiftLabelModel label = currentLabels.get(i);
            if (label.hasChildLabels()) {
                List<GiftLabelModel> childLabels = label.getLabels();
                for (int j = 0; j < childLabels.size(); j++) {
                    if (childLabels.get(j).getGiftBannerModel() != null) {
                        childLabels.get(j).removeGiftBanner();
                        updateGiftList(i, j);
                    }
                }
            } else if (label.getGiftBannerModel() != null) {
                label.removeGiftBanner();
                updateGiftList(i, -1);
            }
        }
        for (Iterator iterator = packGifts.iterator(); iterator.hasNext(); ) {
            if (iterator.next() instanceof GiftBannerModel) {
                iterator.remove();
            }
        }
        bannerResponse = null;
    }

    /**
     * True for an index within both the pages and the labels, once the pager is ready.
     */
    public boolean isValidIndex(int index) {
        return isPagerReady() && index >= 0 && index < pagerAdapter.getCount() && index < currentLabels.size();
    }

    /**
     * Moves the pager to the label at index, as a tab tap does.
     */
    public void handleIndex(int index) {
        if (isValidIndex(index)) {
            giftViewPager.setCurrentItem(index, false);
            onLabelSelected(index);
        }
    }

    /**
     * The gift pages' redraw that refreshGiftPages posts, so that several requests in one frame
     * redraw once.
     */
    public final Runnable pendingRunnable = this::reloadGifts;

    public void refreshGiftPages() {
        getManager().removeCallbacks(pendingRunnable);
        getManager().post(pendingRunnable);
    }

    /**
     * The names the video and chat pages call refreshGiftPages by, after a new gift list.
     */
    /**
     * The video page reads the selected pack position under this name.
     */
    public int lastPackPosition() {
        return lastPackPosition;
    }

    public void refreshPages() {
        refreshGiftPages();
    }

    public void refreshGiftView() {
        refreshGiftPages();
    }

    /**
     * The square page builds the panel on its own popup view; outside a room there is no
     * landscape game layout.
     */
    public void setupViews(View popView, boolean inRoom) {
        if (!inRoom) {
            setGiftFlags(false, false);
        }
        initViews(popView);
    }

    /**
     * Binds one label page again; updateAll redraws every item rather than the changed ones.
     */
    public void refreshPageInternal(int index, boolean updateAll) {
        if (!isValidIndex(index)) {
            return;
        }
        GiftLabelModel label = currentLabels.get(index);
        View view = pagerAdapter.findViewForLabel(label, index);
        if (view == null) {
            return;
        }
        GiftTag tag = pagerAdapter.createGiftTag(label, index);
        tag.setUpdateAllItem(updateAll);
        if (label.hasChildLabels()) {
            setChildLabelPageItemData(view, label, tag, true, "refreshPage");
        } else {
            bindGiftList(view, label.getId() == GiftLabelModel.ID_PACK ? getCurrentPackList() : label.getGiftModels(getLabelFilter()), tag, true);
        }
    }

    /**
     * Selects a pack item by position (-1 for none) and redraws the pack page.
     */
    public void updatePackIndex(int position, int previous) {
        Logger6.d(logTag, "updatePackIndex position = " + position + " ,previous = " + previous);
        lastPackPosition = position;
        refreshPackPage(false);
    }

    /**
     * Whether the gift pager takes swipes; a panel shown without touch keeps it off.
     */
    public boolean isTouchEnabled() {
        return giftViewPager != null && giftViewPager.isSwipable();
    }

    /**
     * The panel was shown: the once-a-second refresh starts and the pages are drawn again.
     */
    public void onPopShow() {
        startRefreshTimer();
        reloadGifts();
    }

    /**
     * The square page's name for onPopShow.
     */
    public void refreshOnShow() {
        onPopShow();
    }

    /**
     * Fills the pack with the given items. entriesOnly is set while only the local entry grids
     * are known, before the real pack list has arrived.
     */
    public void setPackGiftModels(List<PackBaseModel> models, boolean entriesOnly) {
        packGifts.clear();
        if (models != null) {
            packGifts.addAll(models);
        }
        noPackData = packGifts.isEmpty();
        if (!entriesOnly) {
            isPackLoaded = true;
            addBannerToPack();
        }
        refreshPackPage(true);
    }

    /**
     * Takes a pack grid (balloon, magic house) out of the pack again, as addGridToPack puts it in.
     */
    public void removePackGiftById(String gridId) {
        boolean removed = false;
        for (Iterator iterator = packGifts.iterator(); iterator.hasNext(); ) {
            Object item = iterator.next();
            if (item instanceof PackBaseModel && TextUtils.equals(((PackBaseModel) item).getGridId(), gridId)) {
                iterator.remove();
                removed = true;
            }
        }
        for (Iterator<PackBaseModel> iterator = packModels.iterator(); iterator.hasNext(); ) {
            if (TextUtils.equals(iterator.next().getGridId(), gridId)) {
                iterator.remove();
                removed = true;
            }
        }
        if (removed) {
            refreshGiftLabels(true);
        }
    }

    /**
     * Forgets the selection and the pack of the room that is left.
     */
    public void clearData() {
        resetStatus();
        selectedGift = null;
        packGifts.clear();
        packModels.clear();
        noPackData = true;
        isPackLoaded = false;
    }

    /**
     * A sent pack gift that used up its grid leaves the pack.
     */
    public void removeRequestedPackGift(LiveGiftRequest request) {
        if (request == null || request.getPackRequest() == null || request.getResponse() == null) {
            return;
        }
        if (request.getResponse().getLeftAmount() <= 0) {
            removePackGiftById(request.getPackRequest().getGridId());
        }
    }

    /**
     * Adds or replaces gifto gifts by id, skipping null ones.
     */
    public void setCachedGiftModels(List<GiftModel> models) {
        if (AppUtils.isListEmpty(models)) {
            return;
        }
        if (cachedGifts == null) {
            cachedGifts = new LongSparseArray<>();
        }
        for (GiftModel model : models) {
            if (model != null) {
                cachedGifts.put(model.getGiftId(), model);
            }
        }
    }

    /**
     * After a combo the items are drawn again, so pack amounts and lock counts show what was sent.
     */
    public void onComboFinished() {
        refreshGiftLabels(true);
    }

    /**
     * Posts a request that was built elsewhere, as sendGiftRequest posts its own.
     */
    public void sendGiftRequest2(LiveGiftRequest request) {
        if (decorListener != null) {
            decorListener.setSendToOtherData(request);
        }
        getManager().sendMessage(getManager().obtainMessage(1013, request));
    }

    /**
     * The chat and the live room post this event when a gift's resources are downloaded.
     */
    public void onGiftDownloadEvent(GiftDownloadEvent event) {
        if (event == null || event.isFailed()) {
            return;
        }
        GiftModel model = findGiftById(event.getGiftId());
        if (model != null) {
            updateGiftListWithSingleGift(model, true);
        }
    }

    public long lastClickTime;

    /**
     * True for a click within SafeClickListener's interval of the last one let through.
     */
    public boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < SafeClickListener.MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * One page per label. With labels null it serves the holder's current labels; a child adapter
     * gets its own child labels. Pages are found again through their GiftTag tag, destroyItem only
     * hides them, and getItemPosition always returns POSITION_NONE, so each change instantiates
     * every page again, reusing a tagged view when it still fits.
     */
    public static class GiftPagerAdapter extends PagerAdapter {
        public List<GiftLabelModel> labels;

        public GiftTag giftTag;

        public BaseView baseView;

        public LiveGiftPublicHolder holder;

        public GiftPagerAdapter(BaseView context, LiveGiftPublicHolder holder) {
            this.baseView = context;
            this.holder = holder;
        }

        /**
         * Finds the page at position among the pager's children by the position tag, and only when
         * this adapter belongs to the pager.
         */
        @Nullable
        public View findPageView(ViewPager viewPager, int position) {
            if (viewPager != null && viewPager.getAdapter() == this && position >= 0 && position < getCount()) {
                for (int i = 0; i < viewPager.getChildCount(); i++) {
                    View view = viewPager.getChildAt(i);
                    if ((int) view.getTag(R.id.tag_pager_pos) == position) return view;
                }
            }
            return null;
        }

        public GiftLabelModel getLabelAt(int pos) {
            List<GiftLabelModel> labels = getLabels();

            if (labels != null && labels.size() > pos) return labels.get(pos);

            return null;
        }

        public final List<GiftLabelModel> getLabels() {
            if (labels != null) return labels;
            return holder.getGiftLabels();
        }

        /**
         * A view has to be replaced when it is missing, or when its label id, position or main tag
         * differ from the wanted ones. A missing label or position tag is not counted as
         * different.
         */
        public final boolean isTagMismatched(View view, int labelId, GiftTag tag) {
            if (view == null) return true;

            if (view.getTag(R.id.tag_tab_id) != null
                    && ((int) view.getTag(R.id.tag_tab_id)) != labelId) return true;

            if (view.getTag(R.id.tag_pager_pos) != null
                    && (int) view.getTag(R.id.tag_pager_pos) != GiftTag.positionOf(tag)) return true;

            return !view.getTag().equals(tag);
        }

        @Override
        public int getCount() {
            List<GiftLabelModel> giftLabelModels = getLabels();
            return giftLabelModels == null ? 0 : giftLabelModels.size();
        }

        /**
         * A label without a name gets a blank title.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            List<GiftLabelModel> giftLabelModels = getLabels();
            String name = giftLabelModels != null && giftLabelModels.size() > position ? giftLabelModels.get(position).getName() : null;
            return TextUtils.isEmpty(name) ? " " : name;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            LayoutInflater inflater = LayoutInflater.from(container.getContext());

            List<GiftLabelModel> labels = getLabels();

            GiftLabelModel label = labels.get(position);

            GiftTag giftTag = createGiftTag(label, position);

            if (DebugConfig2.isDebug())
                if (this.labels == null)
                    Logger6.d("GiftPagerAdapter", "instantiateItem----> 一级标签：model = " + label + " ,giftTag = " + giftTag);
                else
                    Logger6.d("GiftPagerAdapter", "instantiateItem----> 二级标签：model = " + label + " ,giftTag = " + giftTag);

            View view;

            // The video and square pages (fromType 2) treat the pack label as a plain label.
            if (label.getId() == GiftLabelModel.ID_PACK && getPageIndex(holder) != 2) {

                view = container.findViewWithTag(giftTag);

                if (view != null) {
                    // A pack view found by tag is reused only when its label tag is missing or the
                    // pack id and its position tag match.
                    if (view.getTag(R.id.tag_tab_id) == null || (int) view.getTag(R.id.tag_tab_id) == GiftLabelModel.ID_PACK) {
                        if ((int) view.getTag(R.id.tag_pager_pos) == position) {
                            view.setVisibility(View.VISIBLE);
                            return view;
                        }
                    }
                }

                if (view != null) container.removeView(view);

                Logger6.d("instantiateItem", " out pack " + giftTag.toString());

                if (holder.isLandscapeGame()) {
                    view = inflater.inflate(R.layout.include_gift_pack_landscape_game, container, false);

                    final ViewPager vpInsideGifts = view.findViewById(R.id.vpInsideGifts);

                    final LinearLayout llPoints = view.findViewById(R.id.llPoints);

                    holder.setupGiftPager(vpInsideGifts, llPoints, getPackList(holder), giftTag, false);

                } else {

                    view = inflater.inflate(R.layout.include_gift_pack, container, false);

                    RecyclerView giftView = view.findViewById(R.id.rvGifts);

                    holder.bindGiftView(giftView, getPackList(holder), giftTag);

                }

                // The pack's empty view is stored for the holder.
                setPackEmptyView(holder, view.findViewById(R.id.packEmpty));

                // An empty pack whose hint was shown is drawn again right away.
                if (getPackGifts(holder).size() == 0 && isPackHintShown(holder))
                    refreshPackView(holder);

                view.setTag(giftTag);

                view.setTag(R.id.tag_pager_pos, position);

                view.setTag(R.id.tag_tab_id, GiftLabelModel.ID_PACK);

                container.addView(view);
            } else {

                // The gifto page takes the holder's own gifto label when it has one.
                if (labels.get(position).getId() == GiftLabelModel.ID_GIFTO) {
                    if (getGiftoLabel(holder) != null && getGiftoLabel(holder) != label)
                        label = getGiftoLabel(holder);
                }

                view = container.findViewWithTag(giftTag);

                if (isTagMismatched(view, label.getId(), giftTag)) {

                    if (view != null) container.removeView(view);

                    if (label.hasChildLabels()) {

                        view = inflater.inflate(R.layout.include_gift_store_with_tab, container, false);

                        holder.setChildLabelPageItemData(view, label, giftTag, false, "instantiateItem");

                    } else {

                        List<GiftModel> gifts = label.getGiftModels(holder.getLabelFilter());

                        if (holder.isLandscapeGame()) {
                            view = inflater.inflate(R.layout.include_gift_store_lanscape_game, container, false);

                            final ViewPager vpInsideGifts = view.findViewById(R.id.vpInsideGifts);
                            final LinearLayout llPoints = view.findViewById(R.id.llPoints);

                            holder.setupGiftPager(vpInsideGifts, llPoints, gifts, giftTag, false);

                        } else {
                            view = inflater.inflate(R.layout.include_gift_store, container, false);

                            RecyclerView giftView = view.findViewById(R.id.rvGifts);

                            holder.bindGiftView(giftView, gifts, giftTag);

                        }

                    }

                    view.setTag(giftTag);

                    view.setTag(R.id.tag_pager_pos, position);

                    view.setTag(R.id.tag_tab_id, label.getId());

                    container.addView(view);

                }

            }

            // destroyItem hides pages, so a reused page is shown again.
            view.setVisibility(View.VISIBLE);

            return view;
        }

        /**
         * Only the top-level adapter calls the refresh callback; child adapters do not.
         */
        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            if (labels == null && holder.getRefreshCallback() != null) {
                holder.getRefreshCallback().onRefresh();
            }
        }

        /**
         * Example: index 3 gives "1_3".
         */
        public final String buildTagKey(int index) {
            return "1" + "_" + index;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            view.setVisibility(View.GONE);
        }

        /**
         * @param labelModel 标签
         * @param position   当前页面的位置
         * @return 该标签页对应的视图
         */
        public View findViewForLabel(GiftLabelModel labelModel, int position) {
            ViewPager pager = holder.getGiftViewPager();
            View view = pager.findViewWithTag(createGiftTag(labelModel, position));
            return view;
        }

        /**
         * insidePosition 0, not inside, with updateAllItem true from the five-argument
         * constructor.
         */
        public GiftTag createGiftTag(GiftLabelModel label, int position) {
            return new GiftTag(label.getId(), holder.landscape, position, 0, false);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        public void setLabels(List<GiftLabelModel> labels) {
            this.labels = labels;
        }

        public void setGiftTag(GiftTag giftTag) {
            this.giftTag = giftTag;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }

    /**
     * Identifies a page or grid view. It is set as the view's tag and as the grid adapter's data,
     * and the code finds views and reuses adapters by comparing tags.
     */
    public static class GiftTag {
        /**
         * 父标签ID
         */
        public int labelId;

        /**
         * 横屏
         */
        public boolean isLandscape;

        /**
         * 位置
         */
        public int position;

        /**
         * 在子标签对应的ViewPager中的位置
         */
        public int insidePosition;

        /**
         * 是否在inside ViewPager 中
         */
        public boolean isInside;

        public boolean updateAllItem;

        /**
         * The five-argument form sets updateAllItem to true.
         */
        public GiftTag(int labelId, boolean isLandscape, int position, int page, boolean isInside) {
            this(labelId, isLandscape, position, page, isInside, true);
        }

        // updateAllItem is not part of the comparison
        @Override
        public boolean equals(Object obj) {
            // Compares id, position, orientation, inside flag and inside position; updateAllItem
            // takes no part.
            if (obj instanceof GiftTag) {
                GiftTag other = (GiftTag) obj;
                return other.isInside == isInside && other.labelId == labelId
                        && other.position == position && other.isLandscape == isLandscape
                        && other.insidePosition == insidePosition;
            }
            return super.equals(obj);
        }

        public GiftTag(int labelId, boolean isLandscape, int position, int page, boolean isInside, boolean updateAllItem) {
            this.labelId = labelId;
            this.isLandscape = isLandscape;
            this.position = position;
            this.insidePosition = page;
            this.isInside = isInside;
            this.updateAllItem = updateAllItem;
        }

        public static int positionOf(GiftTag tag) {
            return tag.position;
        }

        /**
         * Same label, orientation and position, marked inside and at the given inside page.
         */
        public GiftTag copyAtInsidePosition(int position) {
            return new GiftTag(labelId, isLandscape, this.position, position, true, updateAllItem);
        }

        public int getInsidePosition() {
            return insidePosition;
        }

        public int getLabelId() {
            return labelId;
        }

        public int getPosition() {
            return position;
        }

        public boolean isInside() {
            return isInside;
        }

        public boolean isLandscape() {
            return isLandscape;
        }

        public boolean isPackLabel() {
            return labelId == GiftLabelModel.ID_PACK;
        }

        public boolean isUpdateAllItem() {
            return updateAllItem;
        }

        public void setInside(boolean inside) {
            isInside = inside;
        }

        public void setInsidePosition(int insidePosition) {
            this.insidePosition = insidePosition;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public void setLandscape(boolean landscape) {
            isLandscape = landscape;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setUpdateAllItem(boolean updateAllItem) {
            this.updateAllItem = updateAllItem;
        }

        @Override
        public String toString() {
            return "labelId " + labelId + " isLandscape " + isLandscape + " position " + position + " insidePosition " + insidePosition + " isInside " + isInside + " updateAllItem " + updateAllItem;
        }
    }

    /**
     * Splits one gift list into pages of rowCount items for the landscape game layout. count keeps
     * the list size at construction, which setupGiftPager compares to decide whether the adapter
     * can be reused.
     */
    public static class InsidePagerAdapter extends PagerAdapter {

        public int count = 0;

        public BaseView insideContext;

        public LiveGiftPublicHolder holder;

        public List gifts;

        public GiftTag giftTag;

        public InsidePagerAdapter(BaseView insideContext, LiveGiftPublicHolder holder, List gifts, GiftTag giftTag) {
            this.insideContext = insideContext;
            this.holder = holder;
            this.gifts = gifts;
            this.giftTag = giftTag;
            count = gifts.size();
        }

        public final List<GiftModel> getPageGifts(int pageIndex) {
            // Copies the slice of the page. Example: rowCount 7 and 16 gifts give items 0 to 6 for
            // page 0 and items 14 and 15 for page 2.
            return new ArrayList<>(gifts.subList(pageIndex * holder.rowCount, pageIndex * holder.rowCount + holder.rowCount > gifts.size() ? gifts.size() : pageIndex * holder.rowCount + holder.rowCount));
        }

        @Override
        public int getCount() {
            // Pages rounded up. Example: 16 gifts with rowCount 7 give 2 + 1 = 3; no gifts give 0.
            return gifts == null || gifts.size() <= 0 ? 0 : (gifts.size() / holder.rowCount + (gifts.size() % holder.rowCount == 0 ? 0 : 1));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            final LayoutInflater inflater = LayoutInflater.from(container.getContext());

            GiftTag tag = makeGiftTag(position);

            Logger6.d("instantiateItem", " inside " + tag.toString());

            // A view with this page's tag is reused, else inflated and added.
            View v = container.findViewWithTag(tag);

            if (v == null) {
                v = inflater.inflate(R.layout.include_gift_store, container, false);
                v.setTag(tag);
                container.addView(v);
            }

            RecyclerView rv = v.findViewById(R.id.rvGifts);

            // The holder's column count becomes rowCount, so a new grid lays out a page of
            // rowCount items as one row. The holder keeps that count for grids built later.
            setSpanCount(holder, getRowCount(holder));

            holder.bindGiftView(rv, getPageGifts(position), tag);

            v.setVisibility(View.VISIBLE);
            return v;
        }

        public static List getPageGiftsOf(InsidePagerAdapter adapter, int pageIndex) {
            return adapter.getPageGifts(pageIndex);
        }

        public int getTotalCount() {
            return count;
        }

        public final GiftTag makeGiftTag(int position) {
            return giftTag.copyAtInsidePosition(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View tmp = (View) object;
            tmp.setVisibility(View.GONE);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Called after the top-level page adapter is notified.
     */
    public interface GiftCompleteCallback {
        void onRefresh();
    }

}
