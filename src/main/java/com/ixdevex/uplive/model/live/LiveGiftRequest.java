/*
 * Gathers everything about one gift send: display fields copied from a GiftModel, the combo and
 * selected counts, two protobuf request messages, the GiftBuyResponse once one is set, and an
 * optional single recipient and tag. The type passed to the constructor tells the kinds of request
 * apart, and setGiftModel fills most display fields from a model in one step.
 */
package com.ixdevex.uplive.model.live;

import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallGiftSendResult;

public class LiveGiftRequest {

    /**
     * 礼物连击次数
     */
    public int num;
    /**
     * Package-private and set through setRequest; the MallGiftSend request and the
     * MallGiftSendResult request are stored apart, and neither is filled from the other.
     */
    MallGiftSend.Request request;
    MallGiftSendResult.Request sendRequest;
    public GiftBuyResponse response;
    public GiftModel model;
    public int id;
    /**
     * Defaults to true, so a request built without a model allows combos.
     */
    public boolean canCombo = true;
    /**
     * 实际选中数量
     */
    public int selectNum;
    /**
     * 礼物价格  钻石
     */
    public int price;
    /**
     * 守护者价钱
     */
    public int guardianPrice;

    public int nameId;
    public int iconId;
    public int showResoure;
    public int type;
    public boolean checked = false;
    /**
     * Zero until setSingleTouid is called, and singleToName stays null until its setter runs.
     */
    private long singleTouid;
    private String singleToName;
    /**
     * 其他数据
     */
    public Object tag;

    /**
     * 初始化礼物类型 不同请求的类型
     */
    public LiveGiftRequest(int type) {
        this.type = type;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public long getSingleTouid() {
        return singleTouid;
    }

    public void setSingleTouid(long singleTouid) {
        this.singleTouid = singleTouid;
    }

    public String getSingleToName() {
        return singleToName;
    }

    public void setSingleToName(String singleToName) {
        this.singleToName = singleToName;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * A null model is ignored and every field is left as it was, including num, so comboNum is not
     * applied either.
     */
    public void setGiftModel(GiftModel model, int comboNum) {
        if (model != null) {
            this.model = model;
            setId(model.getGiftId());
            setCanCombo(model.isCanCombo());
            setIconId(model.getIconId());
            setNameId(model.getNameId());
            // Only price is filled from the model; guardianPrice, selectNum and checked are left
            // unchanged here.
            setPrice(model.getPrice());
            setShowResoure(model.getShowResoure());
            // The combo count goes into num, not selectNum; for example setGiftModel(m, 3) sets
            // num to 3 while selectNum keeps its old value.
            setNum(comboNum);
        }
    }

    public GiftModel getModel() {
        return model;
    }

    public void setSendRequest(MallGiftSendResult.Request sendRequest) {
        this.sendRequest = sendRequest;
    }

    public MallGiftSendResult.Request getSendRequest() {
        return sendRequest;
    }

    public void setResponse(GiftBuyResponse response) {
        this.response = response;
    }

    public GiftBuyResponse getResponse() {
        return response;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    public MallGiftSend.Request getRequest() {
        return request;
    }

    public void setRequest(MallGiftSend.Request request) {
        this.request = request;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isCanCombo() {
        return canCombo;
    }

    public void setCanCombo(boolean canCombo) {
        this.canCombo = canCombo;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getNameId() {
        return nameId;
    }

    public void setNameId(int nameId) {
        this.nameId = nameId;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getShowResoure() {
        return showResoure;
    }

    public void setShowResoure(int showResoure) {
        this.showResoure = showResoure;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getGuardianPrice() {
        return guardianPrice;
    }

    public void setGuardianPrice(int guardianPrice) {
        this.guardianPrice = guardianPrice;
    }
}
