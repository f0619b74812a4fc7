/*
 * A backpack entry for a gift. It holds a gift id and an optional GiftModel, and takes its display
 * name and picture from that model. The id and the model are set separately, so the name and
 * picture stay empty strings until a caller attaches a GiftModel.
 */
package com.ixdevex.uplive.live.model;

import org.jetbrains.annotations.NotNull;

public class PackGiftModel extends PackBaseModel{
    //默认
    public static int COMPARE_TYPE_DEFAULT = 0;
    //过期
    public static int COMPARE_TYPE_EXPIRE = 1;
    //数值
    public static int COMPARE_TYPE_VALUE = 2;
    //已过期
    public static int COMPARE_TYPE_EXPIREED = 3;
    /**礼物id**/
    public int giftId;
    /**礼物*/
    public GiftModel giftModel;

    @Override
    public int getFunCode() {
        // Gift entries always report function code 0.
        return 0;
    }

    @NotNull
    @Override
    public String getName() {
        if(giftModel != null) {
            return giftModel.getName();
        }
        return "";
    }

    @NotNull
    @Override
    public String getBigPicUrl() {
        if(giftModel != null){
            if(giftModel.getLocalIconResId() != 0){
                return "res:///"+giftModel.getLocalIconResId();
            }else {
                return giftModel.getBigPicUrl();
            }
        }
        return "";
    }

    @Override
    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public GiftModel getGiftModel() {
        return giftModel;
    }

    public void setGiftModel(GiftModel giftModel) {
        this.giftModel = giftModel;
    }

    @Override
    public String toString() {
        // The leading text comes from super.toString(); this method only appends the two fields
        // and a closing brace.
        return super.toString()+ "giftId=" + giftId + ", giftModel=" + giftModel + "}";
    }
}
