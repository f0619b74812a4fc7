/*
 * Backpack list response. It holds the server time, four optional special entries, the gift and
 * prop grid lists, and the raw gift and prop details used to fill those lists. setPackGiftInfos
 * and setPropInfos attach the matching details to entries already present in packGiftModels and
 * proGridModels, so those lists must be set first. If the details are set earlier, they are stored
 * but linked to nothing. getAllPackModels then flattens everything into one display list.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MallPropInfoOuterClass;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 背包列表
 */

public class PackListResponse extends ResponseBaseModel {
    /**当前时间*/
    public long currentTime;
    /**列表返回的礼物的信息**/
    public List<GiftModel> packGiftInfos;
    /**转盘*/
    private PackGiftModel turnTableModel;
    /**气球**/
    private PackGiftModel balloonModel;
    /**充值**/
    private PackGiftModel rechargeModel;
    /**魔法屋*/
    private PackGiftModel magicHouseModel;
    /**礼物列表**/
    public List<PackGiftModel>packGiftModels;
    /**道具列表*/
    public List<PackProGridModel> proGridModels;
    /**道具信息*/
    public List<MallPropInfoOuterClass.MallPropInfo> propInfos;


    /**
     * Builds a new list on each call, in a fixed order: balloon, turntable, recharge and magic
     * house (each only if set), then all gift entries, then all prop entries. For example, with
     * only the recharge entry and two gifts, the result is [recharge, gift1, gift2]. Null or empty
     * lists are skipped, so the result is an empty list, never null, when nothing is set.
     */
    public List<PackBaseModel>getAllPackModels(){
        List<PackBaseModel>packModels = new ArrayList<>();
        //增加气球
        if(balloonModel != null) {
            packModels.add(balloonModel);
        }
        //增加转盘
        if(turnTableModel != null) {
            packModels.add(turnTableModel);
        }
        //充值
        if(rechargeModel != null) {
            packModels.add(rechargeModel);
        }
        //魔法屋
        if(magicHouseModel != null) {
            packModels.add(magicHouseModel);
        }

        if(CommonUtils.isListNotEmpty(packGiftModels)){
            packModels.addAll(packGiftModels);
        }

        if(CommonUtils.isListNotEmpty(proGridModels)){
            packModels.addAll(proGridModels);
        }

        return packModels;
    }


    /**
     * Compares each gift entry with every GiftModel by gift id. If packGiftInfos holds duplicate
     * ids, the last match wins because later matches overwrite earlier ones. An entry with no
     * match keeps whatever GiftModel it already had.
     */
    public void setPackGiftInfos(List<GiftModel> packGiftInfos) {
        this.packGiftInfos = packGiftInfos;
        // Linking is skipped when either list is null or empty, but the gift details are still
        // stored above.
        if(CommonUtils.isListNotEmpty(packGiftInfos) && CommonUtils.isListNotEmpty(packGiftModels)){
            for(PackGiftModel giftModel : packGiftModels){
                for(GiftModel gModel : packGiftInfos){
                    if(gModel.getGiftId() == giftModel.getGiftId()){
                        giftModel.setGiftModel(gModel);
                    }
                }
            }
        }
    }

    /**
     * Uses the same matching as setPackGiftInfos, pairing each grid entry's prop id with a
     * MallPropInfo goods id. The last match wins, and unmatched entries are left unchanged.
     */
    public void setPropInfos(List<MallPropInfoOuterClass.MallPropInfo> propInfos) {
        this.propInfos = propInfos;
        if(CommonUtils.isListNotEmpty(propInfos) && CommonUtils.isListNotEmpty(proGridModels)){
            for(PackProGridModel gridModel : proGridModels){
                for(MallPropInfoOuterClass.MallPropInfo propInfo : propInfos){
                    if(gridModel.getPropId() == propInfo.getGoodsId()){
                        gridModel.setMallPropInfo(propInfo);
                    }
                }
            }
        }
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public List<GiftModel> getPackGiftInfos() {
        return packGiftInfos;
    }

    public List<PackGiftModel> getPackGiftModels() {
        return packGiftModels;
    }

    public List<PackProGridModel> getProGridModels() {
        return proGridModels;
    }

    public PackGiftModel getTurnTableModel() {
        return turnTableModel;
    }

    public void setBalloonModel(PackGiftModel balloonModel) {
        this.balloonModel = balloonModel;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setMagicHouseModel(PackGiftModel magicHouseModel) {
        this.magicHouseModel = magicHouseModel;
    }

    /**
     * Replacing this list after setPackGiftInfos does not link gift details to the new entries.
     */
    public void setPackGiftModels(List<PackGiftModel> packGiftModels) {
        this.packGiftModels = packGiftModels;
    }

    public void setProGridModels(List<PackProGridModel> proGridModels) {
        this.proGridModels = proGridModels;
    }

    public void setRechargeModel(PackGiftModel rechargeModel) {
        this.rechargeModel = rechargeModel;
    }

    public void setTurnTableModel(PackGiftModel turnTableModel) {
        this.turnTableModel = turnTableModel;
    }
}
