/*
 * Handles JSON messages sent from web pages over a WebView bridge. Most handlers parse the message
 * string, acknowledge it through receiveCallback when a receive id is present, do their work, and
 * answer through completeCallback with the id in jsCallback. Some answers are deferred:
 * storeCallback and openPayPage keep a callback id in fields that completePendingCallback and
 * confirmCallback later complete, and postLuckyGiftPrice keeps the whole request so getBalance can
 * reply to it. User data is gathered by fillUserInfo, and handleH5UserInfo first runs an
 * auto-login when the message has invalid set to 0. Gift and diamond messages become events passed
 * to ReferenceUtil.release.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.im.IMAuth;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.live.conference.LiveLuckyGiftPriceEvent;
import com.ixdevex.uplive.live.conference.LiveLuckyGiftProfileEvent;
import com.ixdevex.uplive.live.model.GiftWebEvent;
import com.ixdevex.uplive.live.model.GiftWebResponse;
import com.ixdevex.uplive.main.upload.PPMobConstant;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.AuthenticationUtilKt;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.ppevent.PPEventUtils;
import com.ixdevex.uplive.utils.zenbedex.ZenbeDexUtils;
import com.ixdevex.uplive.webview.AbstractComWebViewDC;
import com.ixdevex.uplive.webview.AbstractWebViewProtocolUtils;
import com.ixdevex.uplive.webview.ComWebViewDC;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class WebViewProtocolHandler extends AbstractWebViewProtocolUtils {

    /**
     * Pay callback id set by openPayPage and answered by confirmCallback. Once it is non-empty,
     * confirmCallback's argument no longer replaces it.
     */
    public String callbackId;
    /**
     * Callback id saved by storeCallback. completePendingCallback resets it to empty after use, so
     * each stored id is completed at most once.
     */
    public String pendingJsCallback = "";
    /**
     * The most recent lucky-gift price request; a later postLuckyGiftPrice replaces it. It stays
     * null until the first such request, and until then getBalance does nothing.
     */
    public JsonObject lastRequest;

    /**
     * Result handler for the auto-login started by handleH5UserInfo. On success it marks the HTTP
     * login, initializes IM auth, requests the friend uids, then sends the page fresh user info
     * when the original request had a non-empty jsCallback. Any other code is reported as a login
     * error, and the user is sent to a cleared login task with the code in the bundle before
     * logout. A null result does nothing, so the page gets no answer.
     */
    private void requireRefetchAgainToken(Context ctx, JsonObject cacheMsgResponse, JsonConsumer cacheMsgNotifyFunc, String url, ProfileModel am) {
        if (am != null) {
            if (am.getCode() == ResultResponse.Code.SC_SUCCESS) {
                UserCenter.setHttpLogin(true);
                IMAuth.INSTANCE.init(ctx, false);

                new UserInfoRepository(ctx).getFriendsUids(null, null);

                JsonObject response = new JsonObject();
                fillUserInfo(response, ctx);
                // The original request's jsCallback decides whether to answer; the response object
                // itself carries no callback id.
                if (!TextUtils.isEmpty(cacheMsgResponse.get("jsCallback").getAsString())) {
                    cacheMsgNotifyFunc.accept(response);
                }
            } else {
                // Reporting failures are only logged, so the login redirect below still runs.
                try {
                    ClientStatisticsReporter.INSTANCE.reportLoginError(false, "againToken webView " + url);
                } catch (Exception e) {
                    Logger6.logException(e);
                }

                // An empty activity stack also counts as needing the redirect, and the top is the
                // last element of the stack.
                if (!CommonUtils.isListNotEmpty(AppConfig.activityStack)
                        || (!(AppConfig.activityStack.get(AppConfig.activityStack.size() - 1) instanceof SplashActivity)
                        && !(AppConfig.activityStack.get(AppConfig.activityStack.size() - 1) instanceof LoginActivity))) {// skip when splash or login is already on top
                    Bundle bundle = new Bundle();
                    // The login screen receives the numeric result code under the key loginerror.
                    bundle.putInt("loginerror", am.getCode().getNumber());
                    AppJumper.startActivityClearTask(ctx, LoginActivity.class, bundle);
                    UserCenter.logout(ctx);
                }

            }
        }

    }

    /**
     * Completes the jsCallback named in the original request jo with webResult. An empty callback
     * id means nothing is sent.
     */
    public static void callbackWithResult(JsonObject jo, ComWebViewDC webViewDC, JsonObject webResult) {
        String jsCallback = jo.get("jsCallback").getAsString();
        if (!TextUtils.isEmpty(jsCallback)) webViewDC.completeCallback(jsCallback, webResult);
    }

    /**
     * Completes the stored js callback with the given result.
     *
     * @param webViewDC
     * @param status
     */
    public boolean completePendingCallback(ComWebViewDC webViewDC, int status) {
        // With no stored id it returns false and changes nothing. Otherwise it sends an object
        // with result set to status, clears the id and returns true. For example, status 1 sends
        // result 1, and a second call then returns false.
        if (TextUtils.isEmpty(pendingJsCallback) || TextUtils.isEmpty(pendingJsCallback)) {
            return false;
        } else {
            JsonObject object = new JsonObject();
            object.addProperty("result", status);
            webViewDC.completeCallback(pendingJsCallback, object);
            pendingJsCallback = "";
            return true;
        }
    }

    /**
     * Store js callback data, need complete from outer function
     *
     * @param webViewDC
     * @param cacheMsgJsonStr
     */
    public void storeCallback(ComWebViewDC webViewDC, String cacheMsgJsonStr) {
        // The receive acknowledgement is sent before the id is stored. If parsing or a field
        // lookup fails, the message is logged and the previously pending id is kept.
        try {
            JsonObject jo = JsonParser.parseString(cacheMsgJsonStr).getAsJsonObject();
            String receive = jo.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) webViewDC.receiveCallback(receive);
            pendingJsCallback = jo.get("jsCallback").getAsString();
        } catch (Exception e) {
            Logger6.logError(e.getMessage());
        }
    }

    public void getUserRoomInfo(final ComWebViewDC webViewDC, long uid, long roomid, String cacheMsgJsonStr) {
        try {
            final JsonParser parser = new JsonParser();
            final JsonObject jo = parser.parse(cacheMsgJsonStr).getAsJsonObject();

            final String receive = jo.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive))
                webViewDC.receiveCallback(receive);

            // Ids are passed in by the caller, not read from the message; 0 becomes an empty
            // string. For example, uid 1234 and roomid 0 answer uid "1234" and roomid "".
            JsonObject infoResult = new JsonObject();
            infoResult.addProperty("uid", uid==0?"":uid + "");
            infoResult.addProperty("roomid", roomid==0?"":roomid + "");

            final String jsCallback = jo.get("jsCallback").getAsString();
            if (!TextUtils.isEmpty(jsCallback))
                webViewDC.completeCallback(jsCallback, infoResult);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void postLuckyGiftPrice(ComWebViewDC webViewDC, String cacheMsgJsonStr) {
        try {
            // The request is stored before its fields are read, so getBalance can answer it even
            // if price, fromPage or isMoneyNotEnough is missing. The page is acknowledged here but
            // not answered; the answer comes from getBalance.
            lastRequest = JsonParser.parseString(cacheMsgJsonStr).getAsJsonObject();
            String receive = lastRequest.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) webViewDC.receiveCallback(receive);
            long price = lastRequest.get("price").getAsLong();
            int fromPage = lastRequest.get("fromPage").getAsInt();
            int isMoneyNotEnough = lastRequest.get("isMoneyNotEnough").getAsInt();
            // The event carries the price, the source page and the not-enough-money flag as read
            // from the message.
            ReferenceUtil.release(new LiveLuckyGiftPriceEvent(price,fromPage,isMoneyNotEnough));
        } catch (Exception e) {
            Logger6.logError(e.getMessage());
        }
    }

    /**
     * Replies to the last price request's callback with the session diamond balance and success 1.
     * lastRequest is not cleared, so every call answers the same callback again.
     */
    public void getBalance(ComWebViewDC webViewDC) {
        if (lastRequest != null) {
            JsonObject object = new JsonObject();
            object.addProperty("balance", UserSession.getDiamond());
            object.addProperty("success", 1);
            String jsCallback = lastRequest.get("jsCallback").getAsString();
            if (!TextUtils.isEmpty(jsCallback))
                webViewDC.completeCallback(jsCallback, object);
        }
    }

    /**
     * The answer holds only userName and avatarUrl from the session, built by fillProfileFields.
     */
    public void getUserProfile(ComWebViewDC webViewDC, String cacheMsgJsonStr) {
        try {
            JsonObject jo = JsonParser.parseString(cacheMsgJsonStr).getAsJsonObject();
            String receive = jo.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) webViewDC.receiveCallback(receive);
            JsonObject object = new JsonObject();
            fillProfileFields(object);
            String jsCallback = jo.get("jsCallback").getAsString();
            if (!TextUtils.isEmpty(jsCallback)) webViewDC.completeCallback(jsCallback, object);
        } catch (Exception e) {
            Logger6.logError(e.getMessage());
        }
    }


    /**
     * Only an explicit invalid value of 0 starts auto-login, and the answer then comes from
     * requireRefetchAgainToken when autoLogin reports back. A missing invalid field or any other
     * value answers at once with the current user info. The consumer runs only when jsCallback is
     * non-empty, and a parse failure is printed with no answer sent.
     */
    @Override
    public void handleH5UserInfo(@Nullable Context ctx, @Nullable String cacheMsgJsonStr, @Nullable String url, @Nullable JsonConsumer cacheMsgNotifyFunc) {
        try {
            final JsonParser parser = new JsonParser();
            final JsonObject cacheMsgResponse = parser.parse(cacheMsgJsonStr).getAsJsonObject();

            if (cacheMsgResponse.get("invalid") != null && cacheMsgResponse.get("invalid").getAsInt() == 0) {
                new UserAccountApi(ctx).autoLogin((am) -> requireRefetchAgainToken(ctx, cacheMsgResponse, cacheMsgNotifyFunc, url, am));
            } else {
                JsonObject response = new JsonObject();
                fillUserInfo(response, ctx);
                if (!TextUtils.isEmpty(cacheMsgResponse.get("jsCallback").getAsString())) {
                    cacheMsgNotifyFunc.accept(response);
                }
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }


    public void openLuckyGiftProfile(ComWebViewDC webViewDC, String cacheMsgJsonStr) {
        try {
            JsonObject jo = JsonParser.parseString(cacheMsgJsonStr).getAsJsonObject();
            String receive = jo.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) webViewDC.receiveCallback(receive);

            // The uid is read as an int and released in a LiveLuckyGiftProfileEvent before any
            // dialog handling.
            int uid = jo.get("uid").getAsInt();
            ReferenceUtil.release(new LiveLuckyGiftProfileEvent(uid));

            // A page hosted in a dialog is dismissed after the profile event is released. The
            // success answer is still sent to the page afterwards.
            if(webViewDC.getWebViewParams()!=null&&webViewDC.getWebViewParams().isDialog()){
                if(webViewDC.getWebViewParams().getWebViewDialog()!=null){
                    webViewDC.getWebViewParams().getWebViewDialog().dismiss();
                }
            }

            JsonObject object = new JsonObject();
            object.addProperty("success", 1);
            String jsCallback = jo.get("jsCallback").getAsString();
            if (!TextUtils.isEmpty(jsCallback)) webViewDC.completeCallback(jsCallback, object);
        } catch (Exception e) {
            Logger6.logError(e.getMessage());
        }
    }

    public void getSafeArea(ComWebViewDC webViewDC, String cacheMsgJsonStr) {
        try {
            JsonObject jo = JsonParser.parseString(cacheMsgJsonStr).getAsJsonObject();
            String receive = jo.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) webViewDC.receiveCallback(receive);

            JsonObject object = new JsonObject();
            // fillSafeAreaInsets reports the edge flag and four insets for the page.
            fillSafeAreaInsets(object, webViewDC);
            String jsCallback = jo.get("jsCallback").getAsString();
            if (!TextUtils.isEmpty(jsCallback)) webViewDC.completeCallback(jsCallback, object);
        } catch (Exception e) {
            Logger6.logError(e.getMessage());
        }
    }

    /**
     * Acknowledges the message, then reuses handleH5UserInfo with the page URL, so the same
     * invalid and auto-login rules apply. The consumer routes the resulting user info back to this
     * request's jsCallback through callbackWithResult.
     */
    public void refreshUserInfo(final Context ctx, final ComWebViewDC webViewDC, String cacheMsgJsonStr) {
        try {
            final JsonParser parser = new JsonParser();
            final JsonObject cacheMsgJo = parser.parse(cacheMsgJsonStr).getAsJsonObject();

            final String receive = cacheMsgJo.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) webViewDC.receiveCallback(receive);
            handleH5UserInfo(ctx, cacheMsgJsonStr, webViewDC.getUrl(), (clientInfo) -> {
                callbackWithResult(cacheMsgJo, webViewDC, clientInfo);
            });
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Completes the stored pay callback with success 1. The argument is used only when no id is
     * stored yet, and the field is not cleared here, so later calls answer the same id. When both
     * are empty nothing is sent.
     */
    public void confirmCallback(ComWebViewDC webViewDC, String callbackId) {
        try {
            if (TextUtils.isEmpty(this.callbackId)) this.callbackId = callbackId;
            if (TextUtils.isEmpty(this.callbackId)) return;
            JsonObject object = new JsonObject();
            object.addProperty("success", 1);
            webViewDC.completeCallback(this.callbackId, object);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Returns true when the message asked for pay or could not be parsed at all, and false for any
     * other key.
     */
    public boolean openPayPage(Activity ctx, ComWebViewDC webViewDC, String cacheMsgJsonStr) {
        boolean isOpenPay = false;
        try {
            JsonParser jp = new JsonParser();
            JsonObject cacheMsgJsonObject = jp.parse(cacheMsgJsonStr).getAsJsonObject();
            String key = cacheMsgJsonObject.get("key").getAsString();
            String receive = cacheMsgJsonObject.get("receive").getAsString();
            switch (key) {
                case "pay":
                    isOpenPay = true;
                    webViewDC.receiveCallback(receive);
                    // The callback id is kept in the field so confirmCallback can answer the page
                    // after payment.
                    this.callbackId = cacheMsgJsonObject.get("jsCallback").getAsString();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isH5", true);
                    // A null callback id is passed to the diamond list as an empty string.
                    bundle.putString("jsCallback", callbackId == null ? "" : callbackId);
                    // fromType defaults to 0 when absent. A value that cannot be read as an int is
                    // logged without stopping the pay flow.
                    int fromType = 0;
                    try {
                        if (cacheMsgJsonObject.has("fromType")) {
                            fromType = cacheMsgJsonObject.get("fromType").getAsInt();
                        }
                    }catch (Exception e){
                        Logger6.logException(e);
                    }

                    AppJumper.openDiamondListWithPayFrom(ctx, PPMobConstant.INSTANCE.getPayH5(), fromType, bundle);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Logger6.logException(e);
            // a malformed request is treated as handled
            isOpenPay = true;
        }

        return isOpenPay;
    }

    /**
     * Fills out with the user-info fields a page reads: token, uid, locale, country and phone,
     * version and a fixed build number, guest and auth flags, device and UA identifiers, and
     * optional domain maps. language falls back to en-US when the default language is empty. ctx
     * is needed for the feature string resource.
     */
    public final void fillUserInfo(JsonObject out, Context ctx) {
        String clientVersion = UserCenter.INSTANCE.getVersionName();
        out.addProperty("usertoken", UserSession.getUserToken());
        out.addProperty("uid", UserSession.getUserId());
        out.addProperty("language", TextUtils.isEmpty(AppConfig.defaultLanguage) ? "en-US" : AppConfig.defaultLanguage);
        out.addProperty("countryCode", UserSession.getCountryCode());
        out.addProperty("mobilePhone", UserSession.getUserPhone());
        out.addProperty("version", clientVersion);
        out.addProperty("build", 39816);
        out.addProperty("feature", ctx.getString(R.string.place_ua_param));
        out.addProperty("isGuest", UserSession.isGuestMode());
        out.addProperty("mappingCountry", UserConfigs.getCountryCodeMapping());
        ////[游戏入口权限]
        out.addProperty("gameEntryMask", UserSession.getGameEntryMask());
        ////[实名认证]
        out.addProperty("needAuth", AuthenticationUtilKt.needAuth());
        // A device id failure is logged and sent as an empty string, so the rest of the object is
        // still built.
        try {
            out.addProperty("deviceId", DeviceUtils2.getDeviceId3(AppConfig.appContext));
        } catch (Exception e) {
            Logger6.logException(e);
            out.addProperty("deviceId", "");
        }
        // A null primaryUaParam is sent as an empty adjustID rather than being left out.
        if (AppConfig.primaryUaParam == null) {
            out.addProperty("adjustID", "");
        } else {
            out.addProperty("adjustID", AppConfig.primaryUaParam);
        }
        out.addProperty("domestic", DebugConfig2.isDomestic());
        out.addProperty("devstr", ZenbeDexUtils.getInstance().getBlackbox());
        out.addProperty("aigBlackBox", PPEventUtils.getInstance().getTkid("h5_config_userinfo"));
        String ua = AppConfig.getUserCenterUa();
        out.addProperty("userAgent", TextUtils.isEmpty(ua) ? "" : ua);
        DNSSwitcher.Companion companion = DNSSwitcher.Companion;
        // Each domain map is turned into JSON text and parsed back into a JsonObject. A null or
        // empty map, or a failed conversion, leaves the key out entirely, so pages must treat
        // h5Domain and picDomain as optional.
        ArrayMap<String, String> h5DomainMap = companion.getH5DomainMap();
        if (h5DomainMap != null && !h5DomainMap.isEmpty()) {
            String h5Domain = JsonUtils.toJson(h5DomainMap);
            if (h5Domain != null && !h5Domain.isEmpty()) {
                JsonObject h5DomainJson = JsonUtils.toJsonObject(h5Domain);
                if (h5DomainJson != null) {
                    out.add("h5Domain", h5DomainJson);
                }
            }
        }
        ArrayMap<String, String> picDomainMap = companion.getPicDomainMap();
        if (picDomainMap != null && !picDomainMap.isEmpty()) {
            String picDomain = JsonUtils.toJson(picDomainMap);
            if (picDomain != null && !picDomain.isEmpty()) {
                JsonObject picDomainJson = JsonUtils.toJsonObject(picDomain);
                if (picDomainJson != null) {
                    out.add("picDomain", picDomainJson);
                }
            }
        }

        if(DebugConfig2.isDebug()) {
            // keep the user token out of the log
            JsonObject logged = out.deepCopy();
            logged.remove("usertoken");
            Logger6.logDebug("webview protocol updateCallback" + logged);
        }
    }

    public final void fillProfileFields(JsonObject out) {
        out.addProperty("userName", UserSession.getUserName());
        out.addProperty("avatarUrl", UserSession.getUserAvatar());
    }

    /**
     * All four insets are fixed at 0. edgeTop is true exactly when the page's params do not use
     * auto screen height.
     */
    public final void fillSafeAreaInsets(JsonObject out, ComWebViewDC webViewDC) {
        out.addProperty("edgeTop", !webViewDC.getWebViewParams().isAutoScreenHeight());
        JsonObject safeAreaInsets = new JsonObject();
        safeAreaInsets.addProperty("right", 0);
        safeAreaInsets.addProperty("top", 0);
        safeAreaInsets.addProperty("left", 0);
        safeAreaInsets.addProperty("bottom", 0);
        out.add("safeAreaInsets", safeAreaInsets);
    }

    /**
     * Runs the parent handling first, then acknowledges the message and builds a GiftWebEvent with
     * diamond -1 and hostAccBill set to coin. Each entry in gifts becomes a response with giftId,
     * a combo count from amount, a transaction id from transitionId and any red packets. A missing
     * field in any gift ends the whole method, so no event is released.
     */
    @Override
    public void sendGift(AbstractComWebViewDC webViewDC, String cacheMsgJsonStr) {
        super.sendGift(webViewDC, cacheMsgJsonStr);
        try {
            JsonParser jp = new JsonParser();
            JsonObject cacheMsgJsonObject = jp.parse(cacheMsgJsonStr).getAsJsonObject();
            String receive = cacheMsgJsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) webViewDC.receiveCallback(receive);
            long coin = cacheMsgJsonObject.get("coin").getAsLong();
            GiftWebEvent giftEvent = new GiftWebEvent();
            giftEvent.setDiamond(-1);
            giftEvent.setHostAccBill(coin);
            JsonArray gifts = cacheMsgJsonObject.getAsJsonArray("gifts");
            // With no gifts array, or an empty one, the event is still released without responses.
            if (gifts != null && gifts.size() > 0) {
                List<GiftWebResponse> webResponses = new ArrayList<>();
                for (int i = 0; i < gifts.size(); i++) {
                    GiftWebResponse webResponse = new GiftWebResponse();
                    JsonObject gift = gifts.get(i).getAsJsonObject();
                    webResponse.setGiftId(gift.get("giftId").getAsLong());
                    webResponse.setComboTimes(gift.get("amount").getAsInt());
                    webResponse.setTransactionId(gift.get("transitionId").getAsString());
                    @Nullable JsonElement redPackets = gift.get("redPackets");
                    // redPackets is optional per gift. When present, every element must be an
                    // object with all four red-packet fields.
                    if (redPackets != null) {
                        JsonArray array = redPackets.getAsJsonArray();
                        List<ConnectorUser.RedPacket> redPacketList = new ArrayList<>();
                        for (JsonElement rp : array) {
                            JsonObject one = rp.getAsJsonObject();
                            ConnectorUser.RedPacket redPacket = ConnectorUser.RedPacket.newBuilder()
                                    .setRedpacketTransaction(one.get("redpacketTransaction").getAsString())
                                    .setBeginTime(one.get("beginTime").getAsLong())
                                    .setEffectiveTime(one.get("effectiveTime").getAsLong())
                                    .setRedPacketType(one.get("redPacketType").getAsInt())
                                    .build();
                            redPacketList.add(redPacket);
                        }
                        webResponse.setRedPackList(redPacketList);
                    }
                    webResponses.add(webResponse);
                }
                giftEvent.setResponses(webResponses);
            }
            ReferenceUtil.release(giftEvent);
        } catch (Exception ee) {
            Logger6.logException(ee);
        }
    }

    /**
     * Runs the parent handling first, then sets the session balance to diamond and releases the
     * same value in a GiftWebEvent. For example, diamond 500 sets the session to 500 and releases
     * an event with diamond 500. A missing diamond field stops before either happens.
     */
    @Override
    public void updateDiamond(AbstractComWebViewDC webViewDC, String cacheMsgJsonStr) {
        super.updateDiamond(webViewDC, cacheMsgJsonStr);
        try {
            Logger6.logDebug("Diamond be bound up with：updateDiamond jsonStr= " + cacheMsgJsonStr);
            JsonParser jp = new JsonParser();
            JsonObject cacheMsgJsonObject = jp.parse(cacheMsgJsonStr).getAsJsonObject();
            String receive = cacheMsgJsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) webViewDC.receiveCallback(receive);
            long coin = cacheMsgJsonObject.get("diamond").getAsLong();
            UserSession.setDiamond(coin, "WebViewProtocoUtils_updateDiamond");
            GiftWebEvent giftEvent = new GiftWebEvent();
            giftEvent.setDiamond(coin);
            ReferenceUtil.release(giftEvent);
        } catch (Exception ee) {
            Logger6.logException(ee);
        }
    }

}
