/*
 * Holds one gift-send attempt: display data copied from a GiftModel, the receiver, the server's
 * buy response, and whichever protobuf send requests were built for it. requestType (0 mall, 5
 * direct, anything else pack) and fromeType (0 room, 2 short video) pick which request the lookup
 * methods getRequestTransactionId, getRequestAmount, getRequestGiftId and getRid read from. Each
 * lookup tries the requests in a fixed order and takes the first non-null one. After the send,
 * getLeftDiamond and the red-packet checks read the stored response. resetParamForRetryRequest
 * replaces one stored mall request with a copy carrying a fresh transaction id.
 */
package com.ixdevex.uplive.live.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallGiftSendResult;
import com.ixdevex.uplive.proto.MallGiftSmallVideoSend;
import com.ixdevex.uplive.proto.MallMultiGiftBatchSend;
import com.ixdevex.uplive.proto.MallMultiGiftSend;
import com.ixdevex.uplive.proto.MallMultiGoldGiftBatchSend;
import com.ixdevex.uplive.proto.PackGiftSend;
import com.ixdevex.uplive.proto.PackGiftSendResult;
import com.ixdevex.uplive.proto.PackMultiGiftBatchSend;
import com.ixdevex.uplive.proto.RoomConf;
import com.ixdevex.uplive.proto.gift.GiftoMallGiftRoomSend;
import com.ixdevex.uplive.proto.gift.GiftoMallGiftSend;
import com.ixdevex.uplive.proto.up_gift.GiftSilverSend;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.gson.JsonObject;

import unnamed.UserSession;
import unnamed.Logger6;

public class LiveGiftRequest {

    /**
     * Direct-gift requests for requestType 5: the transaction, amount and gift-id lookups read
     * giftoRoomRequest when fromeType is 0 and giftoRequest otherwise, while getRid uses
     * giftoRequest whenever it is non-null.
     */
    private GiftoMallGiftSend.Request giftoRequest;
    private GiftoMallGiftRoomSend.Request giftoRoomRequest;

    /**
     * Single mall send. It is the last request tried for requestType 0, and it is also the source
     * of the delay flag and the red-packet total.
     */
    private MallGiftSend.Request mallRequest;
    private MallGiftSmallVideoSend.Request smallVideoSendRequest;

    /**
     * Only stored, returned and printed by toString in this class.
     */
    private MallGiftSendResult.Request mallSendRequest;

    /**
     * Multi-send mall request. It is checked first for requestType 0 in every lookup except
     * getRid, which tries mallRequest first.
     */
    private MallMultiGiftSend.Request multiSendRequest;
    private PackGiftSend.Request packRequest;

    /**
     * Batch requests to several receivers. getRid reports only the first receiver via getRids(0),
     * and isSendMultiGift is true when either of the two batch requests is set.
     */
    private MallMultiGiftBatchSend.Request multiSendAllRequest;
    private MallMultiGoldGiftBatchSend.Request goldGiftRequest;
    private PackMultiGiftBatchSend.Request packMultiGiftBatchRequest;

    /**
     * Silver-coin send. It is used for requestType 0 only when the model's produce type is 5,
     * except in getRid, which does not check the model.
     */
    private GiftSilverSend.Request giftSilverSendRequest;
    private long sendToUid;
    private String sendToUserName;
    private PackGiftSendResult.Request packSendRequest;


    private long singleTouid; // 礼物直接赠送的用户
    private String singleToName; // 礼物直接赠送的用户名

    /**
     * Values other than 0 and 5 take the pack branch in the transaction, amount and gift-id
     * lookups, but getRid handles only 1 and returns 0 for the rest.
     */
    public int requestType = 0; // 发送礼物类型 0普通礼物 1 背包礼物  5 直接商店礼物
    /**
     * A value of 2 is checked before requestType in getRequestGiftId.
     */
    public int fromeType; // 礼物来源类型 0=直播间 2=短视频礼物


    public int type; // 礼物类型

    /**
     * Multiplied by price in getSendMoney.
     */
    public int selectNum; // 礼物数量

    /**
     * id, iconId, nameId and price are overwritten by setGiftModel from the model.
     */
    public int id;
    public int iconId;
    public int nameId;
    public int price;
    public int guardianPrice; // 守护的价格
    public boolean canCombo = true; // 是否能连击
    public int showResoure; // 礼物箱的显示标签

    public boolean checked = false; // 是否已选中
    public GiftModel model; // 礼物model
    public RoomConf.Gift gift;
    private boolean isSendToOther = false;
    public Object tag;
    /**
     * Must be set before hasRedPackResult is called, because that method dereferences it directly.
     */
    public GiftBuyResponse response;  // 购买礼物时服务端的返回信息
    private VideoGiftBuyResponse videoGiftBuyResponse;  // 购买礼物时服务端的返回信息

    /**
     * When non-empty, the business type and the gift's id, name and url are added to the JSON from
     * getExtraJson and getBusinessTypeJson.
     */
    private String giftSendBusinessType = null; // 礼物发送业务类型
    private String requestPackGridId = null;


    /**
     * requestType keeps its default of 0, so the request is looked up on the mall branch.
     */
    public LiveGiftRequest(int type) {
        this.type = type;
    }

    public LiveGiftRequest(int requestType, int type) {
        this.requestType = requestType;
        this.type = type;
    }

    public String getGiftSendBusinessType() {
        return giftSendBusinessType;
    }

    public void setGiftSendBusinessType(String giftSendBusinessType) {
        this.giftSendBusinessType = giftSendBusinessType;
    }

    /**
     * 获取礼物Extra 内容
     *
     * @return Extra Json 字符串
     */
    public String getExtraJson(int sendType) {
        // Example: an empty business type with sendType 0 yields "{}". The same business type with
        // a null gift and sendType 2 yields only giftSendBusinessType plus "sendType":2.
        JsonObject json = new JsonObject();
        if (!TextUtils.isEmpty(giftSendBusinessType)) { // 业务类型（非直播间礼物）
            json.addProperty("giftSendBusinessType", giftSendBusinessType);
            if (this.gift != null) {
                json.addProperty("giftId", this.gift.getGiftId());
                json.addProperty("giftName", this.gift.getName());
                json.addProperty("url", this.gift.getUrl());
            }
        }

        if (sendType > 0) { // 发送类型非普通
            json.addProperty("sendType", sendType);
        }
        return json.toString();
    }

    /**
     * 获取礼物业务类型
     */
    public String getBusinessTypeJson() {
        // Unlike getExtraJson, this returns null rather than "{}" when no business type is set,
        // and it never includes sendType.
        if (!TextUtils.isEmpty(giftSendBusinessType)) { // 业务类型（非直播间礼物）
            JsonObject json = new JsonObject();
            json.addProperty("giftSendBusinessType", giftSendBusinessType);

            if (this.gift != null) {
                json.addProperty("giftId", this.gift.getGiftId());
                json.addProperty("giftName", this.gift.getName());
                json.addProperty("url", this.gift.getUrl());
            }
            return json.toString();
        }
        return null;
    }


    public VideoGiftBuyResponse getVideoGiftBuyResponse() {
        return videoGiftBuyResponse;
    }

    public void setVideoGiftBuyResponse(VideoGiftBuyResponse videoGiftBuyResponse) {
        this.videoGiftBuyResponse = videoGiftBuyResponse;
    }

    public MallGiftSend.Request getMallRequest() {
        return mallRequest;
    }

    public void setMallRequest(MallGiftSend.Request mallRequest) {
        this.mallRequest = mallRequest;
    }

    public long getSendToUid() {
        return sendToUid;
    }

    public void setSendToUid(long sendToUid) {
        this.sendToUid = sendToUid;
    }

    public String getSendToUserName() {
        return sendToUserName;
    }

    public void setSendToUserName(String sendToUserName) {
        this.sendToUserName = sendToUserName;
    }

    public MallGiftSendResult.Request getMallSendRequest() {
        return mallSendRequest;
    }

    public void setMallSendRequest(MallGiftSendResult.Request mallSendRequest) {
        this.mallSendRequest = mallSendRequest;
    }

    public PackGiftSendResult.Request getPackSendRequest() {
        return packSendRequest;
    }

    public void setPackSendRequest(PackGiftSendResult.Request packSendRequest) {
        this.packSendRequest = packSendRequest;
    }


    public MallGiftSmallVideoSend.Request getSmallVideoSendRequest() {
        return smallVideoSendRequest;
    }

    public void setSmallVideoSendRequest(MallGiftSmallVideoSend.Request smallVideoSendRequest) {
        this.smallVideoSendRequest = smallVideoSendRequest;
    }


    public boolean isSendToOther() {
        return isSendToOther;
    }

    public void setSendToOther(boolean sendToOther) {
        isSendToOther = sendToOther;
    }


    public GiftSilverSend.Request getGiftSilverSendRequest() {
        return giftSilverSendRequest;
    }

    public void setGiftSilverSendRequest(GiftSilverSend.Request giftSilverSendRequest) {
        this.giftSilverSendRequest = giftSilverSendRequest;
    }


    public GiftBuyResponse getResponse() {
        return response;
    }

    public void setResponse(GiftBuyResponse response) {
        this.response = response;
    }


    public boolean isDelayRedPack() {
        boolean isDelay = false;

        // The mall request's flag wins, and the multi request is consulted only when there is no
        // mall request. The result is false when neither request is set.
        if (getMallRequest() != null)
            isDelay = getMallRequest().getIsDelay();
        else if (getMultiSendRequest() != null)
            isDelay = getMultiSendRequest().getIsDelay();

        return isDelay;
    }


    public long getLeftDiamond() {
        // The room buy response is preferred over the video one. A result of -1 means neither
        // response has been stored.
        if (getResponse() != null) {
            return getResponse().getDiamond();
        } else if (getVideoGiftBuyResponse() != null) {
            return getVideoGiftBuyResponse().getDiamond();
        }
        return -1;
    }

    /**
     * 是否有红包结果
     */
    public boolean hasRedPackResult() {
        return CommonUtils.isListNotEmpty(response.getRedPackets()) || CommonUtils.isListNotEmpty(response.getGifToRedPackInfos());
    }

    /**
     * 是否是延时礼物
     */
    public boolean isDelayGift() {
        // response is read only after the model check passes, so it must be set only for models of
        // type 33.
        return model != null && model.getType() == 33 && CommonUtils.isListNotEmpty(response.redPackInfos);
    }

    /**
     * 获取红包总金额
     */
    public int getRedpackTotal() {
        // The multi request's red-packet total comes first. For pack sends the total is the model
        // price, or 0 without a model. Otherwise the mall request is read, so one of these three
        // requests must be set.
        if (getMultiSendRequest() != null)
            return getMultiSendRequest().getMallShareRedPacket().getTotalAmount();
        else if (getPackRequest() != null)
            return model != null ? model.price : 0;
        else
            return getMallRequest().getMallShareRedPacket().getTotalAmount();
    }


    public String getRequestTransactionId() {
        // Mall order: multi request, batch request, silver request (only for a produce-type-5
        // model), then the mall request. An empty string is returned when none of these applies.
        if (requestType == 0) { // 商城

            if (getMultiSendRequest() != null)

                return getMultiSendRequest().getTransactionId();

            else if (getMultiSendAllRequest() != null)
                return getMultiSendAllRequest().getTransactionId();
            else {
                // 银币礼物
                if (model != null && giftSilverSendRequest != null && model.getProduceType() == 5) {
                    return giftSilverSendRequest.getTransactionId();
                }


                if (getMallRequest() == null) {
                    return "";
                }
                return getMallRequest().getTransactionId();
            }

        } else if (requestType == 5) { // 直接礼物
            // Neither direct request is null-checked, so the one that fromeType selects must be
            // set.
            if (fromeType == 0)
                return giftoRoomRequest.getTransactionId();
            else
                return giftoRequest.getTransactionId();

        } else { // 背包


            // Pack order: batch request first, then the single pack request, and an empty string
            // if neither is set.
            if (getPackMultiGiftBatchRequest() != null)
                return getPackMultiGiftBatchRequest().getTransactionId();
            else {
                if (getPackRequest() == null) {
                    return "";
                }
                return getPackRequest().getTransactionId();
            }
        }
    }


    /**
     * 获取请求发送总礼物数量
     */
    public int getRequestAmount() {
        if (requestType == 0) { // 商城
            // multiSendAllRequest is not consulted here. A mall batch send therefore falls through
            // to mallRequest, or to 0 when that is null.
            if (getMultiSendRequest() != null)
                return getMultiSendRequest().getAmount();
            else if (model != null && giftSilverSendRequest != null && model.getProduceType() == 5) {
                return giftSilverSendRequest.getAmount();
            } else {
                if (mallRequest == null) {
                    return 0;
                }
                return mallRequest.getAmount();
            }

        } else if (requestType == 5) { // 直接礼物
            // Direct gifts report their batch number as the amount.
            if (fromeType == 0)
                return giftoRoomRequest.getBatchNumber();
            else
                return giftoRequest.getBatchNumber();

        } else { // 背包

            if (getPackMultiGiftBatchRequest() != null) {
                return getPackMultiGiftBatchRequest().getAmount();
            } else {
                if (getPackRequest() == null) {
                    return 0;
                }
                return getPackRequest().getAmount();
            }
        }
    }


    public long getRequestGiftId() {
        // A short-video gift always reads smallVideoSendRequest, whatever requestType says, and
        // gives 0 when that request is null.
        if (fromeType == 2) { // 短视频礼物
            if (smallVideoSendRequest == null) {
                return 0;
            }
            return smallVideoSendRequest.getGiftId();
        }
        if (requestType == 5) { // 直接礼物
            if (fromeType == 0)
                return giftoRoomRequest.getGiftId();
            else
                return giftoRequest.getGiftId();

        } else {// 商城
            if (requestType == 0) {
                if (getMultiSendRequest() != null)
                    return getMultiSendRequest().getGiftId();
                else if (getMultiSendAllRequest() != null)
                    return getMultiSendAllRequest().getGiftId();
                else if (model != null && giftSilverSendRequest != null && model.getProduceType() == 5) {
                    // For silver gifts the id comes from the model, not from the silver request.
                    return model.giftId;
                } else {
                    if (mallRequest == null) {
                        return 0;
                    }
                    return getMallRequest().getGiftId();
                }

            } else { // 背包礼物

                if (getPackMultiGiftBatchRequest() != null)
                    return getPackMultiGiftBatchRequest().getGiftId();
                else {
                    if (getPackRequest() == null) {
                        return 0;
                    }
                    return getPackRequest().getGiftId();
                }

            }
        }
    }


    public long getSendMoney() {
        // Both operands are int, so the product is computed in int and only then widened. Example:
        // price 1000 and selectNum 3 give 3000.
        return getPrice() * getSelectNum();
    }

    public MallMultiGiftSend.Request getMultiSendRequest() {
        return multiSendRequest;
    }

    public boolean isSendMultiGift() {
        // multiSendRequest does not count as a multi gift here; only the two batch requests do.
        return getMultiSendAllRequest() != null
                || getPackMultiGiftBatchRequest() != null;

    }

    public GiftoMallGiftSend.Request getGiftoRequest() {
        return giftoRequest;
    }

    public GiftoMallGiftRoomSend.Request getGiftoRoomRequest() {
        return giftoRoomRequest;
    }

    public MallMultiGoldGiftBatchSend.Request getGoldGiftRequest() {
        return goldGiftRequest;
    }

    public long getRid() {

        // For mall sends the single request is tried before the batch request. Batch requests
        // report only their first receiver id.
        if (getRequestType() == 0) {  // 礼物
            if (getMultiSendRequest() != null)
                return getMultiSendRequest().getRid();
            else if (getMallRequest() != null)
                return getMallRequest().getRid();
            else if (getMultiSendAllRequest() != null)
                return getMultiSendAllRequest().getRids(0);
            else if (getGiftSilverSendRequest() != null) {
                return getGiftSilverSendRequest().getRid();
            } else return 0;

        } else if (1 == getRequestType()) { //背包
            if (getPackMultiGiftBatchRequest() != null)
                return getPackMultiGiftBatchRequest().getRids(0);
            else if (getPackRequest() != null)
                return getPackRequest().getRid();
            else return 0;
        } else if (5 == getRequestType()) { //礼包
            // For direct gifts, giftoRequest is used whenever set, regardless of fromeType, and
            // giftoRoomRequest must be set otherwise.
            if (getGiftoRequest() != null)
                return getGiftoRequest().getRid();
            else
                return getGiftoRoomRequest().getRid();
        }

        return 0;
    }

    public PackGiftSend.Request getPackRequest() {
        return packRequest;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }


    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getNameId() {
        return nameId;
    }

    public void setNameId(int nameId) {
        this.nameId = nameId;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public boolean isCanCombo() {
        return canCombo;
    }

    public void setCanCombo(boolean canCombo) {
        this.canCombo = canCombo;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public GiftModel getModel() {
        return model;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFromeType() {
        return fromeType;
    }

    public void setFromeType(int fromeType) {
        this.fromeType = fromeType;
    }

    public String getRequestPackGridId() {
        return requestPackGridId;
    }

    public void setRequestPackGridId(String requestPackGridId) {
        this.requestPackGridId = requestPackGridId;
    }

    public void setPackRequest(PackGiftSend.Request packRequest) {
        this.packRequest = packRequest;
    }

    public int getShowResoure() {
        return showResoure;
    }

    public void setShowResoure(int showResoure) {
        this.showResoure = showResoure;
    }

    public RoomConf.Gift getGift() {
        return gift;
    }

    public void setGift(RoomConf.Gift gift) {
        this.gift = gift;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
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

    public void setGoldGiftRequest(MallMultiGoldGiftBatchSend.Request goldGiftRequest) {
        this.goldGiftRequest = goldGiftRequest;
    }

    public void setGiftoRequest(GiftoMallGiftSend.Request giftoRequest) {
        this.giftoRequest = giftoRequest;
    }

    public void setGiftoRoomRequest(GiftoMallGiftRoomSend.Request giftoRoomRequest) {
        this.giftoRoomRequest = giftoRoomRequest;
    }

    public void setMultiSendRequest(MallMultiGiftSend.Request multiSendRequest) {
        this.multiSendRequest = multiSendRequest;
    }

    public MallMultiGiftBatchSend.Request getMultiSendAllRequest() {
        return multiSendAllRequest;
    }

    public void setMultiSendAllRequest(MallMultiGiftBatchSend.Request multiSendAllRequest) {
        this.multiSendAllRequest = multiSendAllRequest;
    }

    public PackMultiGiftBatchSend.Request getPackMultiGiftBatchRequest() {
        return packMultiGiftBatchRequest;
    }

    public void setPackMultiGiftBatchRequest(PackMultiGiftBatchSend.Request packMultiGiftBatchRequest) {
        this.packMultiGiftBatchRequest = packMultiGiftBatchRequest;
    }

    public String getOrderId(long id, long uid) {
        // Joins the session user id, receiver uid, gift id and current millis with dashes.
        // Example: user 7 sending gift 3 to uid 42 gives "7-42-3-<millis>".
        return UserSession.getUserId() + "-" + uid + "-" + id + "-" + System.currentTimeMillis();
    }

    public void resetParamForRetryRequest() {
        try {
            // Protobuf requests are immutable, so each rebuilt copy must be stored back through
            // its setter. Only the first non-null of multi, batch and mall is renewed, and the
            // batch request uses uid 0 in its id. Pack, silver and direct requests keep their old
            // transaction ids.
            if (getMultiSendRequest() != null) {
                MallMultiGiftSend.Request request = getMultiSendRequest().toBuilder().setTransactionId(getOrderId(getMultiSendRequest().getGiftId(), getMultiSendRequest().getRid())).build();
                setMultiSendRequest(request);
            } else if (getMultiSendAllRequest() != null) {
                MallMultiGiftBatchSend.Request request = getMultiSendAllRequest().toBuilder().setTransactionId(getOrderId(getMultiSendAllRequest().getGiftId(), 0)).build();
                setMultiSendAllRequest(request);
            } else if (getMallRequest() != null) {
                MallGiftSend.Request request = getMallRequest().toBuilder().setTransactionId(getOrderId(getMallRequest().getGiftId(), getMallRequest().getRid())).build();
                setMallRequest(request);
            }


            Logger6.log("resetParamForRetryRequest");
        } catch (Exception e) {
            // Any failure is printed and swallowed, and the log line is skipped in that case.
            e.printStackTrace();
        }
    }


    public int getGuardianPrice() {
        return guardianPrice;
    }

    public void setGuardianPrice(int guardianPrice) {
        this.guardianPrice = guardianPrice;
    }

    public void setGiftModel(GiftModel gift) {
        // A null model is ignored, so the previous model and its copied fields stay in place.
        if (gift == null) {
            return;
        }

        this.model = gift;
        // Only id, combo, icon, name, price and display label are copied; guardianPrice and type
        // are left unchanged.
        setId(gift.getGiftId());
        setCanCombo(gift.isCanCombo());
        setIconId(gift.getIconId());
        setNameId(gift.getNameId());
        setPrice(gift.getPrice());
        setShowResoure(gift.getShowResoure());

    }

    @NonNull
    @Override
    public String toString() {
        // Any exception while building the text is printed and logged, and an empty string is
        // returned instead.
        try {
            return " giftModel "
                    + model
                    + ",giftoRequest ="
                    + giftoRequest
                    + " ,isSendToOther = "
                    + isSendToOther
                    + ",giftoRoomRequest ="
                    + giftoRoomRequest
                    + ",mallRequest ="
                    + mallRequest
                    + ",mallSendRequest ="
                    + mallSendRequest
                    + " ,multiSendRequest = "
                    + multiSendRequest
                    + ",packRequest ="
                    + packRequest
                    + ",multiSendAllRequest ="
                    + multiSendAllRequest
                    + ",packSendRequest ="
                    + packSendRequest
                    + ",sendToUid="
                    + sendToUid
                    + ",sendToUserName="
                    + sendToUserName
                    + " ,getSelectNum = "
                    + getSelectNum()
                    + ",type ="
                    + type
                    + ",getPackMultiGiftBatchRequest = "
                    + getPackMultiGiftBatchRequest()
                    + ",diamond = "
                    + getLeftDiamond()
                    + " ,response ="
                    + getResponse();

        } catch (Exception e) {
            e.printStackTrace();
            Logger6.log(e.getMessage());
        }
        return "";
    }
}
