package com.ixdevex.uplive.live.dc.holder;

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
import com.ixdevex.uplive.utils.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AppUtils;
import unnamed.GiftRefreshListener;
import unnamed.LiveRoomUtils;
import unnamed.Logger6;
import unnamed.StatisticsManager;
import unnamed.StringFormatter;

public class LiveGiftPublicHolder extends BaseHolder implements View.OnClickListener {

    public PopupWindow numberPopup;
    public GiftPagerAdapter pagerAdapter;
    public List<LiveNumberModel> availableNumbers;
    public long roomId;
    public boolean amateurMode = false;
    public GiftRefreshListener decorListener;
    public SparseArray<AmateurGiftPositionInfo> amateurGiftPositions;
    public String logTag = "LiveGiftPublicHolder";
    public RoomInfoModel roomInfo;
    public LiveGiftHolder allMicHelper;
    public boolean allMicSend;
    public GiftModel selectedGift;
    public LongSparseArray<GiftModel> giftMap = new LongSparseArray<>();
    //操作来源
    public int fromType = 0;

    //是否只发送某礼物给某个观众
    public boolean guardIgnored = false;

    /**
     * -1 means no pack position is remembered.
     */
    public int lastPackPosition = -1;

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


    public final List<GiftLabelModel> filteredLabels = new ArrayList<>();
    public List<GiftLabelModel> currentLabels = normalLabels;
    public final List packGifts = new ArrayList<>();
    public GiftModel freeGiftModel;


    public boolean needsRefresh = false;
    public LockGiftUnLockNotifyer lockGiftNotifier;
    public int lastSelectedPosition = -1;
    public boolean autoSelectEnabled = true;
    public boolean amateurPending = false;
    public LiveTimerManager.LiveTimerTask countDownTask;
    public PkInfoProvider pkInfoProvider;

    /**
     * -1 in these three indices means no gift was found.
     */
    public int selectedGiftPosition = -1;
    public int selectedLabelIndex = -1;
    public int selectedChildIndex = -1;

    public interface PkInfoProvider {
        String getPkUuid();

        long getRid();
    }

    /**
     * Builds exactly one request variant and posts it as message 1013. Red packs are checked only
     * when not delayed. The scene is 16 whenever useDefaultType is set, in every branch.
     */
    public void sendGiftRequest(GiftModel giftModel, LiveNumberModel numberModel, boolean isDelay, boolean useDefaultType) {
        Logger6.d(logTag, "requestBuyGift giftModel =  " + giftModel+ " ,isDelay = " + isDelay+" ,getRid = "+getRid());
        if (LiveRoomUtils.isInvalidContext(getManager().getContext()))
            return;
        // 绑定手机检查
        if (BindMobileRightUtils.needBindMobile(getManager(), 7)) {
            return;
        }
        if (giftModel.isRedPack() && !isDelay && !decorListener.canSendRedPack(giftModel)) {
            Logger6.d(logTag, "requestBuyGift can not send redpack giftModel =  " + giftModel);
            return;
        }
        Logger6.d(logTag, "requestBuyGift giftModel " + giftModel + " numberModel " + numberModel + " isDelay " + isDelay);

        LiveGiftRequest request = new LiveGiftRequest(0);
        request.setFromeType(fromType);
        request.setGiftModel(giftModel);
        request.setPrice(getSelectedPrice());
        request.setSelectNum(numberModel.getAmount());

        // Produce type 5 goes out as a silver send. guardIgnored becomes true when the recipient
        // is not the room's author uid.
        if (giftModel.getProduceType() == 5) {
            guardIgnored = getRid() != allMicHelper.getAuthorUid() ? true : false;
            int resetScene = 16;
            if (!useDefaultType) {
                resetScene = getSelectedIndex();
            }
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
            List<Long> rids = new ArrayList<>();
            // With no multi-selection and a rid of 0, the recipient list stays empty.
            if (allMicHelper != null && allMicHelper.hasMultipleSelected()) {
                for (LiveLianMaiModel liveLianMaiModel : allMicHelper.getSelectedAuthors()) {
                    rids.add(liveLianMaiModel.getUid());
                }
            } else if (getRid() != 0) {
                rids.add(getRid());
            }

            GoldGiftModel goldGiftModel = (GoldGiftModel) giftModel;
            if (goldGiftModel.isLimitGoldGift()) {
                int maxNum = goldGiftModel.getCanBuy();
                // The limit covers every recipient times the chosen amount. For example, 2
                // selected authors × 10 needs canBuy ≥ 20. A canBuy of 0 always blocks, even when
                // no recipient was collected.
                if (maxNum == 0 || maxNum < rids.size() * numberModel.getAmount()) {
                    String forbidSendMessage = StringFormatter.format(getManager().getString(R.string.ludo_gift_limit_tips_170), maxNum);
                    getManager().showToastShort(forbidSendMessage);
                    return;
                }
            }

            request.setType(100);
            int resetType = 16;
            if (!useDefaultType) {
                resetType = getSelectedIndex();
            }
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
            MallGiftSend.Request.Builder builder = MallGiftSend.Request.newBuilder().setRoomId((int) getRoomId());
            int resetScene = 16;
            if (!useDefaultType) {
                // In this branch only, fromType 1 forces scene 1 instead of the selected index.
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
            int type = 16;
            if (!useDefaultType) {
                type = resolveGiftType(isVoiceLive() ? 3 : 6);
            }
            // Multi-select sends to the selected authors and clears the single target (send-to uid
            // 0), so guardIgnored is reset.
            if (allMicHelper != null && allMicHelper.hasMultipleSelected()) {
                //实现多选发送流程
                guardIgnored = false;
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

                ClientStatisticsReporter.saveEvent("action_chatroom_click_allmic_send");

                ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel()
                        .buildEventId("action_chatroom_allmic_rid_count")
                        .buildKey1(String.valueOf(selectedAuthorArray.size())));

                if (allMicSend && allMicHelper.isAllAuthorsSelected()) {
                    ClientStatisticsReporter.saveEvent(PPLiveMobConstant.INSTANCE.getHost_gift_send_all_mic());
                }

            } else {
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

        if (allMicSend) {
            ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel()
                    .buildEventId(PPLiveMobConstant.INSTANCE.getHost_gift_send())
                    .buildKey1((isMultiLiveRoom() || isAvatarLiveRoom()) ? "1" : "0"));
        }

        // Runs after the request is fully built so the listener sees the final variant.
        if (decorListener != null) decorListener.setSendToOtherData(request);
        Logger6.d(logTag, "requestBuyGift = " + request);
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
                    // The full gift model is looked up in giftMap by the pack item's gift id.
                    GiftResourceUtils.INSTANCE.dealGiftDownload(giftMap.get(packGiftModel.getGiftId()), true, true);
                }
            }
        }
    }

    /**
     * 使用默认的数字发送礼物
     */
    public void sendGiftWithDefaultNumber(GiftModel giftModel, boolean isDelay) {
        // The default amount of 1 is created once and goes through onNumberSelected, so the
        // selection state matches it.
        if (defaultNumberModel == null) {
            defaultNumberModel = new LiveNumberModel();
            defaultNumberModel.setAmount(1);
            onNumberSelected(defaultNumberModel);
        }
        checkGiftAndBuy(giftModel, defaultNumberModel, "requestBuyGift", isDelay);
    }

    public final void refreshGiftAdapters(View view) {
        // In landscape game layout, each inner pager page has its own gift list, and every one of
        // those adapters is released.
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
                    // Matches by gift id only; unlike selectGift, there is no online or
                    // label-filter check. Nesting is searched one level deep.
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
        // Reselecting the gift that is already selected does nothing, so the pager is not moved.
        if (selectedGift != null && selectedGift.getGiftId() == giftId) {
            Logger6.d(logTag, "setSelectGift return ");
            return;
        }
        //如果礼物列表不为空
        if (ListUtils.isNotEmpty(currentLabels)) {
            selectedGiftPosition = -1;
            selectedLabelIndex = -1;
            selectedChildIndex = -1;
            // An unknown gift id leaves all three indices at -1 and the pager untouched.
            GiftModel temp = getGiftById(giftId);
            if (temp == null) {
                return;
            }
            for (int i = 0; i < currentLabels.size(); i++) {
                GiftLabelModel label = currentLabels.get(i);
                // 多级标签情况，遍历子标签
                if (label.hasChildLabels()) {
                    List<GiftLabelModel> childLabels = label.getLabels();
                    for (int j = 0; j < childLabels.size(); j++) {
                        List<GiftModel> giftModels = childLabels.get(j).getGiftModels(getLabelFilter());
                        if (ListUtils.isNotEmpty(giftModels)) {
                            for (int k = 0; k < giftModels.size(); k++) {
                                GiftModel gift = giftModels.get(k);
                                // Only online gifts can be selected; an offline gift with the same
                                // id is skipped.
                                if (gift.isOnLined() && gift.getGiftId() == giftId) {
                                    selectedGiftPosition = k;
                                    break; // 找到目标礼物，退出礼物循环
                                }
                            }
                        }
                        // A match found among the child labels stops the child loop here, and the
                        // check after it stops the label loop.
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
                if (selectedGiftPosition >= 0) {
                    selectedLabelIndex = i;
                    break; // 找到目标礼物，退出当前标签的循环
                }
            }

            Logger6.d("gift_list", "setSelectGift labelPosition " + selectedLabelIndex + " giftPosition " + selectedGiftPosition + " labelId " + labelId + " giftId " + giftId);
            if (selectedLabelIndex >= 0 && selectedGiftPosition >= 0) {
                giftViewPager.setCurrentItem(selectedLabelIndex, false);
                // The pager is switched first; the in-page selection follows 500 ms later.
                getManager().postDelayed(() -> selectGiftInView(temp), 500L);
                return;
            }
        }
        // Empty labels, or no online match, fall back to the first page.
        giftViewPager.setCurrentItem(0, false);
    }

    public void dismissGiftView() {
        // When auto-select is on, only the number popup closes. Otherwise the container and its
        // blank-area view are hidden, and only when both exist.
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
        // Stops at whichever is shorter, the pager page count or the label list. Only pages that
        // currently have a view are rebound.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {

            if (currentLabels.size() <= i) {
                return;
            }
            GiftLabelModel label = currentLabels.get(i);
            //重置选中的位置
            View view = pagerAdapter.findPageView(label, i);
            if (view != null) {
                GiftTag tag = new GiftTag(label.getId(), needsRefresh, i, 0, false);
                if (label.hasChildLabels()) {
                    bindChildLabels(view, label, tag, true, "resetAllSelectedPosition");
                } else {
                    // The pack label is bound to the active pack list rather than to its own gift
                    // models.
                    bindGiftList(view, label.getId() == GiftLabelModel.ID_PACK ? getActivePackList() : label.getGiftModels(getLabelFilter()), tag, true);
                }
            }
        }
    }

    public void reportGiftPriceEvent(GiftModel giftModel) {
        if (giftModel != null) {
            // Price bands are 10–200, 201–999 and 1000 and up. For example, 200 falls in the first
            // band and 201 in the second; prices below 10 log nothing.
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
        // freeGiftModel must already be set.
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
        // Any exception is only logged, so a label can be left partly filtered.
        try {
            List<GiftModel> giftModels = label.getGiftModels();
            if (giftModels != null && giftModels.size() > 0) {
                Iterator<GiftModel> iterator = giftModels.iterator();
                int rowPosition = -1;
                while (iterator.hasNext()) {
                    // rowPosition counts every gift before any removal, so the stored index is the
                    // gift's place in the unfiltered list. For example, amateur gifts at 2 and 5
                    // are recorded as 2 and 5 even after the first one is removed.
                    rowPosition++;

                    GiftModel model = iterator.next();
                    if (model.isAmateurGift()) {
                        AmateurGiftPositionInfo amateurGiftPositionInfo = new AmateurGiftPositionInfo();
                        amateurGiftPositionInfo.setLabelId(label.getId());
                        amateurGiftPositionInfo.setIndex(rowPosition);
                        amateurGiftPositionInfo.setGiftModel(model);
                        // Keyed by label id, so a later amateur gift in the same label replaces
                        // the earlier entry; only the last one per label is kept.
                        amateurGiftPositions.put(label.getId(), amateurGiftPositionInfo);
                        // While amateurPending is set, positions are still recorded but the gifts
                        // stay in the label and in its id list.
                        if (!amateurPending) {
                            iterator.remove();
                            List<Integer> giftIds = label.getGiftIds();
                            if (giftIds != null && giftIds.size() > 0) {
                                // Integer.valueOf makes this List.remove(Object), which removes
                                // the gift id by value; a plain int would call remove(int) and
                                // remove by index instead.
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

    public final void showNormalPanel() {
        // Only the normal panel (fromType 0) restores these views. emptyView existing implies
        // backView and bannerView2 exist.
        if (fromType == 0) {
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
                backView.setVisibility(View.VISIBLE);
                bannerView2.setVisibility(View.GONE);
            }
        }
    }

    public void setSendToOther(boolean sendToOther, boolean resetViewPager) {
        // Set first, because the label switch below reads guardIgnored.
        guardIgnored = sendToOther;
        if (sendToOther && resetViewPager) {
            giftViewPager.setCurrentItem(getLastPageIndex(), false);
            onPageChanged(getLastPageIndex());
        }
        // 赠送给他人时切换为对应的礼物列表
        if (fromType == 0 && guardIgnored && getRid() != getAuthorUid()) {
            currentLabels = filteredLabels;
            addBackpackLabel();
            Logger6.d(logTag, "setSendToOther use sendToOtherList data size =" + filteredLabels.size());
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
        // Created lazily because removeAmateurGiftsFromLabel writes into it.
        if (amateurGiftPositions == null) {
            amateurGiftPositions = new SparseArray<>();
        }
        for (int i = 0; i < resetCurrentLabels.size(); i++) {
            GiftLabelModel label = resetCurrentLabels.get(i);
            // Only one level of child labels is filtered.
            if (label.hasChildLabels()) {
                for (GiftLabelModel childLabel : label.getLabels()) {
                    removeAmateurGiftsFromLabel(childLabel);
                }
            } else {
                removeAmateurGiftsFromLabel(label);
            }
        }
    }

    public void resetStatus() {
        Logger6.d(logTag, "resetStatus");
        lastPackPosition = -1;
        // Must run before selectedGift is cleared, because resetAllSelectedPositions returns at
        // once when selectedGift is null.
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
            // The list instance is reused and cleared rather than replaced.
            if (availableNumbers == null) {
                availableNumbers = new ArrayList<>();
            } else if (availableNumbers.size() > 0) {
                availableNumbers.clear();
            }
            int failCount = 0;
            int price = giftModel.getPrice();
            // Under pay limits, a price of 350 or more disables amount choice entirely. Above 210
            // the cap is 52, otherwise 99. For example, price 300 allows amounts up to 52, and
            // price 210 allows up to 99.
            if (price >= 350) {
                setGiftNumsEnabled(false);
                return;
            }
            if (price > 210) {
                failCount = 52;
            } else {
                failCount = 99;
            }

            for (LiveNumberModel numberModel : numberModels) {
                if (numberModel.amount <= failCount) {
                    availableNumbers.add(numberModel);
                }
            }
            showNumberPopup(availableNumbers);
        }
    }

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
        // -1 means no stored position, so nothing is scrolled.
        if (lastSelectedPosition != -1) {
            int firstVisibleItem = manager.findFirstVisibleItemPosition();
            int lastVisibleItem = manager.findLastVisibleItemPosition();
            // A selection at or above the first visible row is scrolled into view.
            if (lastSelectedPosition <= firstVisibleItem) {
                rvGifts.scrollToPosition(lastSelectedPosition);
            } else if (lastSelectedPosition <= lastVisibleItem) {
                // Child index is relative to the first visible row. For example, with first 8 and
                // selected 11, child 3 is used. Scrolling by its top brings it to the top of the
                // list.
                int top = rvGifts.getChildAt(lastSelectedPosition - firstVisibleItem).getTop();
                rvGifts.scrollBy(0, top);
            } else {
                rvGifts.scrollToPosition(lastSelectedPosition);
            }
        }
    }

}
