/*
 * Holds one gift-list result: the label list, a flat list of every gift across labels, and an
 * id-to-gift LongSparseArray kept in step with that list, plus request, source and display flags.
 * setGiftLabelModels and setGiftModels each clear and rebuild both the list and the map, while
 * addDatasToMap rebuilds only the map from the current list after a successful response.
 * getGiftModel reads through the map, so it sees only gifts added by one of those paths or by
 * setAllGiftModelsMap.
 */
package com.ixdevex.uplive.live.model;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.proto.MallGiftLabelList;
import com.ixdevex.uplive.proto.MallGiftLabelListSimple;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.LiveConfigs;
import unnamed.Logger6;

public class GiftListResponse extends ResponseBaseModel {

    /**
     * Values for fromType that tell where the response came from; fromType starts at -1 when
     * unset.
     */
    public static final int FROM_CACHE = 0;
    public static final int FROM_DB_CACHE = 1;
    public static final int FROM_NETWORK = 2;

    private List<LiveNumberModel> numberModels;
    private List<MallGiftLabelListSimple.LockGift> lockGifts;
    //存放所有的礼物信息（所有标签下的）
    private final List<GiftModel> giftModels = new ArrayList<>();
    private final LongSparseArray<GiftModel> allGiftModelsMap = new LongSparseArray<>();

    private List<GiftLabelModel> giftLabelModels;
    //保存客户端第一引导的礼物ID
    private int guideGiftId = -1;
    private String from = "";
    private int fromType = -1;
    private boolean sendButtonKg;
    private boolean giftNameSwitch;
    private boolean isIncrement;
    private MallGiftLabelList.Request giftLabelReqeust;
    private MallGiftLabelListSimple.Request simpleRequest;
    public long updateTime;

    /**
     * Boxed and null until set, which gives a third state besides true and false.
     */
    public Boolean isCanShowMagicHouses = null;
    public Boolean isHasLuckyGift = null;

    /**
     * Does nothing unless the response code is SC_SUCCESS and the gift list is non-empty. It then
     * clears the map and refills it from giftModels, skipping null entries; a later gift
     * overwrites an earlier one with the same id. Each gift whose type is 21 passes its price to
     * LiveConfigs.setMultiLivePrice, so the last such gift decides the stored value.
     */
    public void addDatasToMap() {

        if (ResultResponse.Code.SC_SUCCESS != getCode()
                || !CommonUtils.isListNotEmpty(getGiftModels())) {
            return;
        }

        allGiftModelsMap.clear();
        for (GiftModel giftModel : getGiftModels()) {
            if (giftModel == null) {
                continue;
            }
            allGiftModelsMap.put(giftModel.getGiftId(), giftModel);
            if (giftModel.getType() == 21) {
                LiveConfigs.setMultiLivePrice(giftModel.getPrice());
            }

        }

        Logger6.debug("giftList", "addDatasToMap map size  " + allGiftModelsMap.size());

    }

    public List<GiftLabelModel> getGiftLabelModels() {
        // Never returns null: an unset label list yields an immutable empty list.
        return giftLabelModels == null ? Collections.<GiftLabelModel>emptyList() : giftLabelModels;
    }

    @Override
    @NonNull
    public String toString() {
        // Any exception while building the text is printed, and an empty string is returned
        // instead.
        try{
            return super.toString()
                    + " request " + getGiftLabelReqeust()
                    + " ,getSimpleRequest = " + getSimpleRequest()
                    + " ,getGiftLabelModels size = " + (getGiftLabelModels() != null ? getGiftLabelModels().size() : 0)
                    + " ,getGiftModels size = " + (getGiftModels() != null ? getGiftModels().size() : 0)
                    +",from = "+from
                    +" ,fromType = "+getFromType()
                    +",isIncrement = "+isIncrement();

        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The full label-list request takes priority over the simple one; returns 0 when neither is
     * set.
     */
    public int getRequestSence(){
        if(getGiftLabelReqeust()!=null){
            return getGiftLabelReqeust().getScene();
        }

        if(getSimpleRequest()!=null){
            return getSimpleRequest().getScene();
        }

        return 0;
    }

    /**
     * Replaces the map's contents with a copy of the given entries and leaves the gift list alone;
     * a null map leaves the map empty.
     */
    public void setAllGiftModelsMap(LongSparseArray<GiftModel> map) {
        allGiftModelsMap.clear();

        if (map == null) {
            return;
        }

        for (int index = 0; index < map.size(); index++) {
            long id = map.keyAt(index);
            allGiftModelsMap.put(id,map.get(id));
        }
    }

    /**
     * Flattens every label's gifts into giftModels, keeping only the first gift seen for each id:
     * labels [1, 2] and [2, 3] give [1, 2, 3]. models and each label's gift list must be non-null.
     * Also resets hasReverseData to false.
     */
    public void setGiftLabelModels(List<GiftLabelModel> models) {

        allGiftModelsMap.clear();
        giftModels.clear();

        for (int i = 0; i < models.size(); i++) {
            GiftLabelModel model = models.get(i);
            for (int j = 0; j < model.getGiftModels().size(); j++) {

                GiftModel giftModel = model.getGiftModels().get(j);
                if (allGiftModelsMap.get(giftModel.getGiftId()) == null) {
                    giftModels.add(giftModel);
                    allGiftModelsMap.put(giftModel.getGiftId(), giftModel);
                }
            }
        }

        giftLabelModels = models;
        setHasReverseData(false);
    }

    /**
     * Unlike setGiftLabelModels, duplicates stay in the list, and for a repeated id the map keeps
     * the last gift: [1a, 1b] gives a list of both and a map of 1 → 1b. infos must be non-null.
     */
    public void setGiftModels(List<GiftModel> infos) {
        giftModels.clear();
        giftModels.addAll(infos);
        allGiftModelsMap.clear();
        for (int i = 0; i < infos.size(); i++) {
            GiftModel giftModel = infos.get(i);
            allGiftModelsMap.put(giftModel.getGiftId(), giftModel);
        }
    }

    public LongSparseArray<GiftModel> getAllGiftModelsMap() {
        return allGiftModelsMap;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public MallGiftLabelList.Request getGiftLabelReqeust() {
        return giftLabelReqeust;
    }

    public void setGiftLabelReqeust(MallGiftLabelList.Request giftLabelReqeust) {
        this.giftLabelReqeust = giftLabelReqeust;
    }

    /**
     * Returns null when no gift with that id is in the map.
     */
    public GiftModel getGiftModel(long id) {
        return allGiftModelsMap.get(id);
    }

    public List<GiftModel> getGiftModels() {
        return giftModels;
    }

    public int getGuideGiftId() {
        return guideGiftId;
    }

    public void setGuideGiftId(int guideGiftId) {
        this.guideGiftId = guideGiftId;
    }

    public List<MallGiftLabelListSimple.LockGift> getLockGifts() {
        return lockGifts;
    }

    public List<LiveNumberModel> getNumberModels() {
        return numberModels;
    }

    public MallGiftLabelListSimple.Request getSimpleRequest() {
        return simpleRequest;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isGiftNameSwitch() {
        return giftNameSwitch;
    }

    public boolean isHasReverseData() {
        return hasReverseData;
    }

    public boolean isIncrement() {
        return isIncrement;
    }

    public boolean isSendButtonKg() {
        return sendButtonKg;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setGiftNameSwitch(boolean giftNameSwitch) {
        this.giftNameSwitch = giftNameSwitch;
    }

    public void setHasReverseData(boolean hasReverseData) {
        this.hasReverseData = hasReverseData;
    }

    public void setIncrement(boolean increment) {
        isIncrement = increment;
    }

    public void setLockGifts(List<MallGiftLabelListSimple.LockGift> lockGifts) {
        this.lockGifts = lockGifts;
    }

    public void setNumberModels(List<LiveNumberModel> numberModels) {
        this.numberModels = numberModels;
    }

    /**
     * Copies only a non-null simple request, so an earlier one stays when the request carries
     * none; request itself must be non-null.
     */
    public void setRequest(GiftLabelRequest request) {

       if(request.getGiftLabelListSimple()!=null){
           setSimpleRequest(request.getGiftLabelListSimple());
       }
    }

    public void setSendButtonKg(boolean sendButtonKg) {
        this.sendButtonKg = sendButtonKg;
    }

    public void setSimpleRequest(MallGiftLabelListSimple.Request simpleRequest) {
        this.simpleRequest = simpleRequest;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    //是否有翻转数据
    private boolean hasReverseData = false;

}
