package com.ixdevex.uplive.live.dc.holder;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.GiftLabelModel;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.PackBaseModel;
import com.ixdevex.uplive.live.model.PackGiftModel;
import com.ixdevex.uplive.live.model.PackProGridModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.utils.BindMobileRightUtils;
import com.ixdevex.uplive.live.utils.PPLiveMobConstant;
import com.ixdevex.uplive.live.widget.SwipableViewPager;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.proto.PackGiftSend;
import com.ixdevex.uplive.proto.PackMultiGiftBatchSend;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.DebugConfig2;
import unnamed.DialogUtils;
import unnamed.GiftRefreshListener;
import unnamed.LiveConfigs;
import unnamed.LiveRoomUtils;
import unnamed.Logger6;
import unnamed.StringFormatter;

/**
 * Gift panel state: selected gift and amount, the pack list and the merged gift catalogue; it also
 * builds pack gift send requests.
 */
public class LiveGiftPublicHolder extends BaseHolder implements View.OnClickListener {

    public interface PkInfoProvider {
        String getPkUuid();

        long getRid();
    }

    /**
     * Only 0 enables the lucky-gift search, the free-gift refresh and the per-room child tab
     * reset; 1 fixes the send scene index at 1.
     */
    public int fromType = 0;
    /**
     * Holds the index within the label list the match came from, not an overall pager position.
     */
    public int lastSelectedPosition = -1;
    public String logTag = "LiveGiftPublicHolder";
    public PkInfoProvider pkInfoProvider;
    public volatile boolean giftUpdating;
    public List<LiveNumberModel> availableNumbers;
    public View giftContainerView;
    public View emptyView;

    public SwipableViewPager giftViewPager;
    public GiftPagerAdapter pagerAdapter;

    public TextView amountText;

    public GiftModel freeGiftModel;

    public GiftModel selectedGift;
    public LiveNumberModel currentNumber;
    public LiveNumberModel lastNumber;
    public LiveNumberModel defaultNumberModel;
    public int giftNum = 1;
    /**
     * Keyed by gift id; mergeGiftModels may replace this reference.
     */
    public LongSparseArray<GiftModel> giftMap = new LongSparseArray<>();

    public RoomInfoModel roomInfo;
    public long roomId;
    public LiveGiftHolder allMicHelper;
    public boolean allMicSend;

    public GiftRefreshListener decorListener;
    public volatile boolean diamondClickHinted;

    public boolean guardIgnored = false;

    /**
     * Negative means no pack item is selected; isNormalStoreGiftSelected relies on this.
     */
    public int lastPackPosition = -1;//最新一次背包Adapter中，选定的礼物的Postion
    /**
     * Raw list: lookups skip entries that are not PackBaseModel.
     */
    public final List packGifts = new ArrayList<>();

    /**
     * Finds the first gift of type 30 under the first label, restores the grid's scroll and
     * highlights it; any exception is logged and the search dropped.
     */
    public void findLuckyGiftPosition(boolean isSwichChildTab) {
        try {
            if (fromType != 0) {
                return;
            }

            // Skipped while switching child tabs, in landscape game mode, or when the pager has
            // one page or none.
            if (!isSwichChildTab &&
                    !isLandscapeGame() &&
                    hasPagerAndViews() &&
                    pagerAdapter.getCount() > 1) {
                List<GiftLabelModel> labels = getGiftLabels();
                if (AppUtils.isListNotEmpty(labels)) {
                    GiftLabelModel labelModel = labels.get(0);
                    // Only the first top-level label, on page 0, is searched.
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
                                            // j is the position within this child label's list,
                                            // not across all child labels.
                                            lastSelectedPosition = j;//记录下最新选择礼物的position
                                            giftTag = pagerAdapter.createGiftTag(childLabel, i);
                                            labelIndex = i;
                                            break;
                                        }
                                    }
                                    // Stops at the first child label holding a matching gift;
                                    // later child labels are not scanned.
                                    if (luckyGift != null) {
                                        break;
                                    }
                                }
                            }

                            // The bound check keeps getChildAt in range; if the label's page is
                            // not among the attached children, no grid is found and nothing is
                            // highlighted.
                            if (labelIndex >= 0 && labelIndex < childPager.getChildCount()) {
                                View childGridView = childPager.getChildAt(labelIndex);
                                recyclerView = childGridView.findViewById(R.id.rvGifts);
                            }
                        }
                    }

                    if (recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                        GridLayoutManager gridLayoutManager = (GridLayoutManager)
                                recyclerView.getLayoutManager();
                        // Scroll is restored before highlighting, on the same grid.
                        restoreScrollPosition(gridLayoutManager, recyclerView);

                        highlightLuckyGift(gridLayoutManager, giftTag, recyclerView, luckyGift);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.debug(logTag, "findLuckyGiftPosition error = " + e);
        }
    }

    /**
     * Stats are saved before the bind-mobile check, so a send stopped by the bind dialog is still
     * counted; a blocked room returns before counting.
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

        // Pack gifts go out as message 1013 carrying the built request; prop grids go out as 4051
        // carrying the pack model itself.
        if (packModel instanceof PackGiftModel) {

            GiftModel giftModel = giftMap.get(packModel.getGiftId());
            if (fromType == 0 && giftModel!= null && giftModel.getType() == 30) {
                ClientStatisticsReporter.saveEvent("action_live_gift_lucky_giving");
            }
            // The price from getSelectedPrice() is kept only when the pack gift id is missing from
            // giftMap; when found, the catalogue unit price replaces it.
            LiveGiftRequest giftRequest = new LiveGiftRequest(1, 0);
            giftRequest.setGiftModel(giftModel);
            giftRequest.setPrice(getSelectedPrice());
            if (giftModel != null) {
                giftRequest.setPrice(giftModel.getPrice());
            }
            // currentNumber must be set before sending; it is read here and in both request
            // builders with no null check.
            giftRequest.setSelectNum(currentNumber.getAmount());

            // Sending to several mics clears the single target uid and guardIgnored.
            if (allMicHelper != null && allMicHelper.hasMultipleSelected()) { // 多人送礼
                guardIgnored = false;
                allMicHelper.setSendToUid(0L);
                List<Long> ridList = new ArrayList<>();
                for (LiveLianMaiModel lianMaiModel : allMicHelper.getSelectedAuthors()) {
                    ridList.add(lianMaiModel.getUid());
                }

                // getRoomId() is narrowed to int for the request field; ids above
                // Integer.MAX_VALUE would wrap. With no pkInfoProvider the pk uuid is sent as an
                // empty string.
                PackMultiGiftBatchSend.Request.Builder multiGiftBatchReqBuilder = PackMultiGiftBatchSend.Request.newBuilder()
                        .addAllRids(ridList)
                        .setRoomId((int) getRoomId())
                        .setPkuuid(pkInfoProvider != null ? pkInfoProvider.getPkUuid() : "")
                        .setScene(resolveGiftType(6));
                // The batch request takes the gift id from the wrapped GiftModel, while the
                // single-recipient path uses packModel.getGiftId().
                PackGiftModel packGiftModel = (PackGiftModel) packModel;
                multiGiftBatchReqBuilder = multiGiftBatchReqBuilder
                        .setGiftId(packGiftModel.getGiftModel().getGiftId())
                        .setAmount(currentNumber.getAmount()).setMid(roomInfo != null ? roomInfo.getUid() : 0L)
                        .setTransactionId(getOrderId(packGiftModel.getGiftModel().getGiftId()));
                giftRequest.setPackMultiGiftBatchRequest(multiGiftBatchReqBuilder.build());
                // The grid id travels on the LiveGiftRequest only; the batch proto carries no grid
                // id.
                giftRequest.setRequestPackGridId(packModel.getGridId());

                // Both events can fire for one send when allMicSend is set and all selected mics
                // are targeted.
                if (allMicSend && allMicHelper.isSendingToAllSelected()) {
                    ClientStatisticsReporter.saveEvent(PPLiveMobConstant.INSTANCE.getHost_gift_send_all_mic());
                }
                if (allMicHelper.isSendingToAllSelected()) {
                    ClientStatisticsReporter.saveEvent("action_chatroom_click_allmic_send_bag");
                }
                // Records the recipient count as key1, e.g. three selected mics give "3".
                ClientStatisticsReporter.INSTANCE.saveStatistics(
                        new ClientStatisticsModel().buildEventId("action_chatroom_allmic_rid_count")
                                .buildKey1(String.valueOf(ridList.size()))
                );
            } else {
                if (allMicHelper != null) {
                    // guardIgnored becomes true when the recipient is not the host uid; without
                    // allMicHelper it keeps its previous value.
                    guardIgnored = getRid() != allMicHelper.getAuthorUid();
                }

                PackGiftSend.Request.Builder packGiftReqBuilder = PackGiftSend.Request.newBuilder()
                        .setRid(getRid())
                        .setRoomId((int) getRoomId())
                        .setScene(resolveGiftType(fromType != 1 ? getSelectedIndex() : 1))
                        .setGiftId(packModel.getGiftId())
                        .setAmount(currentNumber.getAmount())
                        .setTransactionId(getOrderId(packModel.getGiftId()));
                // Protobuf setters reject null, so the grid id is set only when present; the same
                // holds for the pk uuids below.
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
                // This check runs after the single-PK one, so when both report a status the
                // multi-PK uuid is the one sent.
                if (RoomInfoManager.INSTANCE.isMultiPking() && RoomInfoManager.INSTANCE.getMultiPk().getPkInfo().getPkStatus() != null) {
                    String uuid = RoomInfoManager.INSTANCE.getMultiPk().getPkInfo().getPkStatus().getMultiPkUuid();
                    if (uuid != null) {
                        packGiftReqBuilder.setPkuuid(uuid);
                    }
                }
                giftRequest.setPackRequest(packGiftReqBuilder.build());
            }

            Logger6.debug("giftBuy", "sendPackGift " + giftRequest);
            // The listener receives the request before the manager message is sent.
            if (decorListener != null) {
                decorListener.setSendToOtherData(giftRequest);
            }
            getManager().sendMessage(getManager().obtainMessage(1013, giftRequest));
        } else if (packModel instanceof PackProGridModel) {
            getManager().sendMessage(getManager().obtainMessage(4051, packModel));
        }

    }

    /**
     * Returns -2 for an empty grid id or empty pack list, -1 when no entry matches, otherwise the
     * index.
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
        // Matches any PackBaseModel entry, gift or prop; other entry types are skipped.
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
     * Returns null when building or showing the dialog fails.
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

            // The message view is looked up after show(), and the check box row is indented to
            // match the message's left padding.
            View messageView = alertDialog.getWindow().findViewById(android.R.id.message);
            llCheckBox.setPadding(messageView.getPaddingLeft(), 0, 0, 0);
            return alertDialog;
        } catch (Exception e) {
        }
        return null;
    }

    public void postRefresh() {
        if (freeGiftModel != null && fromType == 0) {
            // Removing before posting leaves at most one pending free-gift refresh.
            getManager().removeCallbacks(freeGiftRunnable);
            getManager().post(freeGiftRunnable);
        }
    }

    public boolean isNormalStoreGiftSelected() {
        Logger6.debug(logTag, "isNormalStoreGiftSelected packSelectedGiftIndex "+ lastPackPosition +" selectedModel"+ selectedGift);

        // True only when no pack item is selected and a store gift of any type other than 24 is
        // selected.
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
                // From here on, later merges write into the caller's array.
                giftMap = sparseArray;
            }
        }
    }

    /**
     * Cancel also closes the panel; confirm sends the gift first, then closes.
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
        // The shown flag is written only from the button, and only when isInitialized passes;
        // check box changes are passed to setPageLoaded.
        if (!LiveConfigs.hasShowDecorTipsDialog()) {

            showCheckBoxDialog(R.string.hint, R.string.decor_gift_on_the_fly, R.string.known_not_show_again,
                    R.string.know,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (isInitialized(LiveGiftPublicHolder.this)) {
                                LiveConfigs.setHasShowDecorTipsDialog(true);

                            }
                            dialogInterface.dismiss();
                        }

                    }, new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            setPageLoaded(LiveGiftPublicHolder.this, b);

                        }
                    });
        }
    }

    /**
     * Returns null when no page view exists for the label.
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
     * Total cost of the selection: price 10 with amount 5 gives 50; in multi-select with 3 authors
     * it gives 150. Returns 0 with nothing selected.
     */
    public int getSelectedPrice() {
        if (selectedGift != null) {
            if (allMicHelper != null && allMicHelper.isMultiSelectMode()) {
                return selectedGift.getPrice() * currentNumber.getAmount() * allMicHelper.getSelectedAuthors().size();
            } else {
                return selectedGift.getPrice() * currentNumber.getAmount();
            }
        } else {
            return 0;
        }
    }

    public boolean isSpecialGiftSelected() {
        if (selectedGift != null) {
            return selectedGift.getType() == 13;
        } else {
            return false;
        }
    }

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

            // The existing child adapter is reused only when the tag matches, it is non-empty and
            // its page count equals the label count; otherwise a new adapter and listeners are
            // attached.
            if (mAdapter != null && mAdapter.giftTag.equals(giftTag) &&
                    mAdapter.getCount() != 0 && labels.size() == mAdapter.getCount()) {
                // same adapter: rebind the gift lists of the existing child pages
                for (int i = 0; i < childViewPager.getChildCount(); i++) {
                    View childView = childViewPager.getChildAt(i);
                    GiftLabelModel childLabel = mAdapter.getLabelAt(i);
                    if (DebugConfig2.isDebugLogEnabled()) {
                        Logger6.debug(logTag, "setChildLabelPageItemData----> childView = " + childView + " ,labelModel = " + childLabel);
                    }
                    if (childView != null && childLabel != null) {
                        // The pack label shows the active pack list instead of the filtered gift
                        // models.
                        bindGiftList(childView, childLabel.getId() == GiftLabelModel.ID_PACK ? getActivePackList()
                                : childLabel.getGiftModels(getLabelFilter()), giftTag.getChildTag(i), forceBind);
                    }
                }
            } else {
                mAdapter = new GiftPagerAdapter(getManager(), this);
                mAdapter.setGiftTag(giftTag);
                mAdapter.setLabels(labels);
                childViewPager.setAdapter(mAdapter);
                tabLayout.setupWithViewPager(childViewPager, true);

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
                        // labels is captured from this call, so page i maps to the label list
                        // bound with this adapter.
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
            // Tab colours follow currentPage after any reset above.
            updateTabs(tabLayout, labels, currentPage);
        }
    }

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
                        // The chosen guard level travels as arg1.
                        getManager().sendMessage(getManager().obtainMessage(19010,
                                level, 0, null));
                    }
                });
    }

    /**
     * A non-zero index is returned only when a pack label exists and the pager has pages;
     * otherwise 0.
     */
    public final int getLastPageIndex() {
        if (hasPackLabel() && pagerAdapter != null && pagerAdapter.getCount() > 0) {
            return pagerAdapter.getCount() - 1;
        }
        return 0;
    }

    /**
     * Tabs beyond the list size are left untouched; a custom view is set once per tab and the tab
     * tag holds the label id.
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
}
