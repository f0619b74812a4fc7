/*
 * Routes two kinds of input from an embedded web page to native features: protocol URLs posted as
 * message what 0, and numbered native messages for every other what value. handleMessage splits
 * the two. handleProtocol cuts each URL into a key that ends at '?' and a decoded JSON payload,
 * then switches on the key, mostly forwarding to the H5BridgeHandler `engine` together with the
 * shared ComWebViewDC `dc`. Native results arrive through handleNativeMassage as numbered
 * messages, where they update dc or call back into the page. The leisure, silver, guardian, invite
 * and match helpers are created lazily on first use, and EventBus subscribers delivered on the
 * main thread close the activity, dismiss dialogs and forward recharge, gift-count and
 * live-permission events.
 */
package unnamed;

import com.ixdevex.uplive.base.BaseDC;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.game.mode.LiveRoomGameMode;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.activereward.model.ActivityBeanBuyPrivilegeResponse;
import com.ixdevex.uplive.activereward.model.ActivityBeanReceiveResponse;
import com.ixdevex.uplive.activereward.model.TaskLevelConfig;
import com.ixdevex.uplive.chat.contracts.friendslists.FriendListEngine;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.live.dc.LiveStartLocalPrepare;
import com.ixdevex.uplive.live.game.live.dialog.MatchOrOpenLive;
import com.ixdevex.uplive.live.game.live.dialog.MatchOrOpenLiveSourceType;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.event.NativeGiftCountListEvent;
import com.ixdevex.uplive.main.invite.InviteFriendsPlayGame;
import com.ixdevex.uplive.main.invite.game.GameStartMatch;
import com.ixdevex.uplive.main.leisure.LeisureEngine;
import com.ixdevex.uplive.main.leisure.model.DiamondExchangeConfigModel;
import com.ixdevex.uplive.main.model.SliverExchangeConfigModel;
import com.ixdevex.uplive.main.sliver.RequestExchangeSilverModel;
import com.ixdevex.uplive.main.sliver.SliverEngine;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.webview.AbstractComWebViewDC;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.ComWebViewDC;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Web功能页面管理类
 */

public class ComWebViewManager extends WebViewManager {
    // 分享到群聊
    public static final int SHARE_TO_GROUP = 7000;

    /**
     * Page controller shared by every handler and mirrored into the superclass's mainDC. In the
     * activity constructor it is assigned after the helpers are built, inside the try, so a failed
     * cast leaves it null.
     */
    private ComWebViewDC dc;
    /**
     * Bridge handler that most protocol keys and many native messages forward to. setEngine can
     * replace it, and every later dispatch then uses the replacement.
     */
    private H5BridgeHandler engine;
    /**
     * Created only by initLeisureEngine, which runs for the getCode and showExchangeCoin keys.
     * Message cases 8193 and 8211 call it without creating it, so they rely on one of those
     * requests having run first.
     */
    private com.ixdevex.uplive.main.leisure.LeisureEngine leisureEngine;
    /**
     * Created only when an openWallet payload has type 4. Case 40004 checks it for null and skips
     * the exchange when it is missing.
     */
    private SliverEngine silverEngine;
    //开播拆分
    public LiveStartLocalPrepare localPrepare;
    /**
     * Built in both constructors. The friend-list message cases (51002, 51007, 51008, 51009) call
     * it directly.
     */
    private com.ixdevex.uplive.chat.contracts.friendslists.FriendListEngine friendListEngine;
    /**
     * Created by message 19001 before it requests the guard config. Case 19004 uses it without
     * creating it, so a buy request expects 19001 to have been handled earlier.
     */
    private GuardianEngine guardianEngine;
    // 虚拟形象开播
    private boolean isAvatarLive = false;
    /**
     * Created on the first inviteFriendsPlayGame key and reused for later ones.
     */
    private InviteFriendsPlayGame inviteFriendsPlayGame;
    /**
     * Created on the first gameStartMatch key and reused for later ones.
     */
    private GameStartMatch gameStartMatch;

    /**
     * Fragment-hosted constructor. dc comes from the overridable initComWebViewDC before engine
     * exists. Only this constructor calls ReferenceUtil.retain, which pairs with the recycle call
     * in onDestroy.
     */
    public ComWebViewManager(BaseFragment baseFragment, LayoutInflater inflater, ViewGroup container) {
        super(baseFragment, inflater, container);
        dc = initComWebViewDC(baseFragment, inflater, container);
        mainDC = dc;
        engine = new H5BridgeHandler(this);
        friendListEngine = new FriendListEngine(this);
        ReferenceUtil.retain(this);
    }

    /**
     * Activity-hosted constructor that adopts a prebuilt DC, which must be a ComWebViewDC. A
     * failed cast is caught and logged. In that case engine and friendListEngine are already set,
     * but dc and mainDC stay unassigned.
     */
    public ComWebViewManager(@NonNull BaseActivity context, AbstractComWebViewDC comWebViewDC) {
        super(context);
        try {
            engine = new H5BridgeHandler(this);
            friendListEngine = new FriendListEngine(this);
            dc = (ComWebViewDC) comWebViewDC;
            mainDC = dc;
        } catch (Exception e) {
            Logger6.info("ComWebViewManager----" + e);
        }
    }

    /**
     * Read when startLive first creates localPrepare and again on every live-permission event.
     * When true, both places set live model 5.
     */
    public void setIsAvatarLive(boolean isAvatarLive) {
        this.isAvatarLive = isAvatarLive;
    }

    /**
     * Called from the fragment constructor before engine is assigned, so an overriding factory
     * cannot rely on engine. The returned controller is given this manager.
     */
    public ComWebViewDC initComWebViewDC(BaseFragment baseFragment, LayoutInflater inflater, ViewGroup container) {
        return new ComWebViewDC(this, inflater, container);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg == null)
            return;
        try {
            if (msg.what == 0) {
                // The null check comes first because String.valueOf(null) yields the text "null",
                // which is not empty.
                if (msg.obj != null && !TextUtils.isEmpty(String.valueOf(msg.obj))) {
                    handleProtocol(String.valueOf(msg.obj));
                }
            } else {
                handleNativeMassage(msg);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void handleProtocol(String pro) {
        // Takes everything after the first "json=" up to the end of the string and URL-decodes it.
        String jsonStr = URLDecoder.decode(pro.substring(pro.indexOf("json=") + 5));
        String jsonKey = pro.substring(0, pro.indexOf("?") + 1);
        handleProtocol(jsonStr, jsonKey);
    }

    @Override
    public void handleProtocol(String jsonStr, String jsonKey) {
        Logger6.info("handleProtocol jsonKey=" + jsonKey + " ,jsonStr = " + jsonStr);
        switch (jsonKey) {
            case "uplive://payment?": // 内购支付
                // The loading indicator stays up until a payment-result message (10025–10027,
                // 60000, 60002, 60003) dismisses it.
                showloading();//显示加载框
                engine.payOrder(dc, jsonStr);
                break;
            case "uplive://activityRewardConfig?":// 获取资源
                engine.handleRewardConfig(dc, jsonStr);
                break;
            case "uplive://taskRewardGet?":// 领取成功
                engine.handleRewardTakeSuccess(jsonStr);
                break;
            case "uplive://openWebView?":// 打开网页
                engine.jumpWebView(dc, jsonStr);
                break;
            case "uplive://goWindow?":// 跳转原生通知
                engine.jumpToWindow(dc, jsonStr);
                break;
            case "uplive://activityRewardGet?":// 领取成功
                engine.handleGoodsReceive(dc, jsonStr);
                break;
            case "uplive://activityGoodsGet?": // 开通特权
                engine.handleBuyPrivilege(dc, jsonStr);
                break;
            case "uplive://closeWindow?":// 关闭页面
                dc.onCloseClick();
                break;
            case "uplive://sendIMMessage?":// 关于IM消息
                engine.sendIMMessage(dc, jsonStr);
                break;
            case "uplive://sendIMGift?":// IM礼物
                engine.sendIMGift(dc, jsonStr);
                break;
            case "uplive://getPhoto?":// H5调用原生拍照上传
                engine.uploadPicture(dc, jsonStr);
                break;
            case "uplive://getNativeUCoinsRankList?":// H5调用原生请求流水数据
                engine.handleH5NativeUCoinsRankListAction(dc, jsonStr);
                break;
            case "uplive://getNativeAutoReplySettings?":// H5调用原生请求自动回复配置数据
                engine.handleH5NativeAutoReplySettingsAction(dc, jsonStr);
                break;
            case "uplive://getNativeGiftCountList?":// 请求礼物输入框
                engine.handleH5SetGiftCountListCallBack(dc, jsonStr);
                break;
            case "uplive://singleShare?":// 单独分享
                engine.handleH5SingleShare(dc, jsonStr);
                break;
            case "uplive://nativeSendEggGiftAction?":  // H5 Native直接送砸蛋
                engine.handleH5NativeSendEggGiftAction(dc, jsonStr);
                break;
            case "uplive://sendGTOGift?":// 发送GTO礼物
                engine.handleGTOGift(dc, jsonStr);
                break;
            case "uplive://previewAnimation?":// 预览动画
                engine.handlePreviewAnimation(dc, jsonStr);
                break;
            case "uplive://sendInstagramCode?":// instagram login
                engine.handleInsLogin(dc, jsonStr);
                break;
            case "uplive://appGameJump?":// 游戏跳转
                engine.handleGameJump(dc, jsonStr);
                break;
            case "uplive://selectGift?":// 礼物发送
                engine.handleSelectGift(dc, jsonStr);
                break;
            case "uplive://sharePage?":// H5分享
                engine.handleH5Share(dc, jsonStr);
                break;
            case "uplive://openWallet?":// 请求发送h5请求钻石金币兑换币配置 后续逻辑
                handleH5ShowExchangeSilverDialog(dc, jsonStr);
                new JsonParser().parse(jsonStr).getAsJsonObject().get("receive").getAsInt();
                break;
            case "uplive://showExchangeCoin?":// 钻石转金币
                handleH5ShowExchangeDialog(dc, jsonStr);
                break;
            case "uplive://refreshPack?":
                engine.refreshPack(dc, jsonStr);// 背包刷新刷新
                break;
            case "uplive://selectGiftLiveRoom?":// 选择礼物
                engine.handleSelectGiftLiveRoom(dc, jsonStr);
                break;
            case "uplive://h5payment?":// H5支付结果
                engine.handleH5PayResult(dc, jsonStr);
                break;
            case "uplive://bindWechat?":// 绑定微信
                engine.handleBindWechat(dc, jsonStr);
                break;
            case "uplive://gameHallUsersShare?":// 游戏邀请
                engine.shareH5GameToFriend(dc, jsonStr);
                break;
            case "uplive://refreshProfile?":// 刷新个人资料
                engine.refreshProfile(dc, jsonStr);
                break;
            case "uplive://openBrowser?":
                // This key and the safe-area, user-info, showRecharge, chatroom-profile,
                // getConfigs and getLocation keys are ignored whenever dc.isCpGame() returns true.
                if (!dc.isCpGame()){
                    engine.openBrowser(dc, jsonStr);
                }
                break;
            case "uplive://updateDiamond?":// 更新钻石
                engine.updateDiamond(dc, jsonStr);
                break;
            case "uplive://h5cash?":// h5提现
                engine.handleCashResult(dc, jsonStr);
                break;
            case "uplive://getCode?": // 获取第三方授权信息
                handleGetGameCode(dc, jsonStr);
                break;
            case "uplive://setNavBar?": // 设置头部title
                engine.setNavBar(dc, jsonStr);
                break;
            case "uplive://bindMobilePhone?":// 绑定手机
                engine.handleBindMobile(dc, jsonStr);
                break;
            case "uplive://loveGroupAutoPay?": // 粉丝团弹窗
                engine.handleFansGroup(dc, jsonStr);
                break;
            case "uplive://rechargeMin?": // 充值
                engine.handleRechageMin(dc, jsonStr);
                break;
            case "uplive://greedyClose?": // 贪吃蛇关闭
                // Shows the no-permission toast before closing, so the toast is posted while the
                // page is still open.
                showToastShort(getString(R.string.uplive_greedy_no_permission_860));
                dc.onCloseClick();
                break;
            case "uplive://getHostInfo?":// 获取主播信息
                // The host uid and room id are read from dc at the time of the call, not taken
                // from the payload.
                engine.handleH5HostInfo(dc, getUid(), getRoomId(), jsonStr);
                break;
            case "uplive://goCashRecord?":// 跳转到提现界面
                engine.handleJumpCashRecord(dc, jsonStr);
                break;
            case "uplive://getCameraAuth?":// h5请求开启相机权限
                // Skips the camera-permission flow when the host activity is finishing or
                // destroyed, so no prompt or callback is started for an activity that is going
                // away.
                if (!getContext().isFinishing() && !getContext().isDestroyed()) { //没有被销毁
                    engine.handleCameraAuthLogic(dc, jsonStr);
                }
                break;
            case "uplive://setTelegramConfigs?":
                engine.handleTelegramConfigs(dc, jsonStr);
                break;
            case "uplive://webViewConfigs?":
                engine.handleWebViewConfigs(dc, jsonStr);
                break;
            case "uplive://getSafeAreaInsets?":  // uplive://getSafeAreaInsets?json={safeArea}&receive=getSafeAreaInsets //安全距离
                if (!dc.isCpGame()){
                    engine.handleH5SafeAreaInsets(dc, jsonStr);
                }
                break;
            case "uplive://goLogin?":  // 去登录
                engine.handleGuestLogin(dc, jsonStr);
                break;
            case "uplive://getUserInfo?":  // uplive://getUserInfo?json={}&receive=getUserInfo //用户信息
                if (!dc.isCpGame()){
                    engine.handleH5LuckyUserInfo(dc, jsonStr);
                }
                break;
            case "uplive://showRecharge?":
                if (!dc.isCpGame()){
                    engine.handleH5LuckyGiftPrice(dc, jsonStr);
                }
                break;
            case "uplive://showChatroomUserProfile?":
                if (!dc.isCpGame()){
                    engine.handleH5LuckUserProfile(dc, jsonStr);
                }
                break;
            case "uplive://getConfigs?":  // uplive://getConfigs?json={}&receive=getConfigs //配置置顶用户信息
                if (!dc.isCpGame()){
                    engine.handleH5UserInfo(dc, jsonStr);
                }
                break;
            case "uplive://getLocation?":  // 获取位置
                if (!dc.isCpGame()){
                    engine.getLocation(dc, jsonStr);
                }
                break;
            case "uplive://goRepairOrder?":
                engine.goRepairOrder(dc, jsonStr);
                break;
            case "uplive://checkRepairOrder?":
                engine.checkRepairOrder(dc, jsonStr);
                break;
            case "uplive://recallActionTrigger?":
                engine.handleH5NativeRecallActionTrigger(dc, jsonStr);
                break;
            case "uplive://openFriendList?":  // 同屏选人
                engine.openFriendList(dc, jsonStr);
                break;
            case "uplive://acceptAgreement?":  // 同意协议
                engine.handleAgreement(dc, jsonStr);
                break;
            case "uplive://inviteFriendsPlayGame?":  // 同屏游戏邀请选人
                if (inviteFriendsPlayGame == null) {
                    inviteFriendsPlayGame = new InviteFriendsPlayGame(this);
                }
                // The picker's result strings go straight to dc.callJSMethond as the function name
                // and its argument. The lambda returns null to satisfy the callback's return type.
                inviteFriendsPlayGame.showInviteFriendsList(jsonStr, (str, str2) -> {
                    dc.callJSMethond(str, str2);
                    return null;
                });
                break;
            case "uplive://gameStartMatch?":  // 游戏初始化匹配
                if (gameStartMatch == null) {
                    gameStartMatch = new GameStartMatch(this);
                }
                // The callback maps gameId to a game mode. Info type "live" starts a live
                // broadcast and "match" starts matching; any other value does nothing. Both paths
                // report their integer result through gameStartMatchCallBack, and a new
                // MatchOrOpenLive is built for each callback.
                gameStartMatch.gameStartMatchAnalysis(dc, jsonStr, (callBackName, gameId, infoType) -> {
                    MatchOrOpenLive matchOrOpenLive = new MatchOrOpenLive(this);
                    LiveRoomGameMode liveRoomGameMode = LiveRoomGameMode.Modes.gameId2GameMode(gameId);
                    if ("live".equals(infoType)) {
                        matchOrOpenLive.startLive(false, liveRoomGameMode, MatchOrOpenLiveSourceType.CLICK_LEISURE_ENTER_GAME_START_MATCH, integer -> {
                            gameStartMatchCallBack(callBackName, integer);
                            return null;
                        });
                    } else if ("match".equals(infoType)) {
                        matchOrOpenLive.startMatch(MatchOrOpenLiveSourceType.CLICK_LEISURE_ENTER_GAME_START_MATCH, liveRoomGameMode, true, integer -> {
                            gameStartMatchCallBack(callBackName, integer);
                            return null;
                        });
                    }
                    return null;
                });
                break;
            default:
                break;
        }
    }

    /**
     * Reports a match or live outcome to the page. For example, result 1 calls the JS function
     * named callBackName with {"success":1}.
     */
    private void gameStartMatchCallBack(String callBackName, int result) {
        JsonObject data = new JsonObject();
        data.addProperty("success", result);
        dc.callJSMethond(callBackName, data.toString());
    }

    /**
     * Registers the receive name and the OAuth callback name on dc, then asks the leisure engine
     * for the code; messages 16385 and 16386 complete it. Gson's get returns null for a missing
     * member, so getAsString throws. A payload without "receive" or "jsCallback" is therefore
     * logged here and the request is never sent.
     */
    private void handleGetGameCode(ComWebViewDC dc, String json) {
        try {
            JsonObject asJsonObject = new JsonParser().parse(json).getAsJsonObject();
            String receive = asJsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            String jsCallback = asJsonObject.get("jsCallback").getAsString();
            if (!TextUtils.isEmpty(jsCallback)) {
                dc.setGetOAuthCodeCallback(jsCallback);
            }
            initLeisureEngine();
            leisureEngine.getGameCode();
        } catch (Exception e) {
            Logger6.debug("handleGetGameCodeError", e.getMessage());
        }

    }

    /**
     * Same registration pattern as handleGetGameCode, but for the coin-exchange callback. Loading
     * is shown before the config request, and message 8199 dismisses it, showing the dialog only
     * when obj is a DiamondExchangeConfigModel.
     */
    public void handleH5ShowExchangeDialog(ComWebViewDC dc, String json) {
        try {
            JsonObject asJsonObject = new JsonParser().parse(json).getAsJsonObject();
            String receive = asJsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            String jsCallback = asJsonObject.get("jsCallback").getAsString();
            if (!TextUtils.isEmpty(jsCallback)) {
                dc.setExchangeCoinCallback(jsCallback);
            }
            initLeisureEngine();
            showloading();
            leisureEngine.getExchangeCoinConfig();
        } catch (Exception e) {
            Logger6.debug("handleH5ShowExchangeDialogError", e.getMessage());
        }
    }

    private void handleH5ShowExchangeSilverDialog(ComWebViewDC dc, String json) {
        try {
            JsonObject asJsonObject = new JsonParser().parse(json).getAsJsonObject();
            // type is read first, so a payload without it aborts before the receive callback is
            // registered.
            int type = asJsonObject.get("type").getAsInt();
            String receive = asJsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            // Only type 4 registers the silver callback and requests the config. Any other type
            // only registers the receive name.
            if (type == 4) {// 金币兑换银币
                String jsCallback = asJsonObject.get("jsCallback").getAsString();
                if (!TextUtils.isEmpty(jsCallback)) {
                    dc.setExchangeSilverCallback(jsCallback);
                }
                initSilverEngine();
                showloading();
                silverEngine.getSliverExchangeConfig();
            }
        } catch (Exception e) {
            Logger6.debug("handleH5ShowExchangeSilverError", e.getMessage());
        }
    }

    /**
     * Dispatches by message number. Numbers with no case are ignored. Most cases cast obj without
     * checking, so a mismatched type throws and is caught by handleMessage.
     */
    private void handleNativeMassage(Message msg) {
        switch (msg.what) {
            case 10024:
                engine.pay(msg);
                break;
            case 10025:
            // Both failure codes dismiss the loading that the payment key showed and report false
            // to the page. 10026 reports true.
            case 10027:
                dismissLoading();
                engine.payCallBack(dc, false);
                break;
            case 10026:
                dismissLoading();
                engine.payCallBack(dc, true);
                break;
            case 60000:
            case 60002:
            case 60003:
                dismissLoading();
                engine.payCallBack(dc, false);
                break;
            case 60001:// 支付校验
                // Loading is shown again because validation is a second request after the purchase
                // itself.
                showloading();
                engine.payValidate(msg);
                break;
            case 5006:
                dc.loadJs((String) msg.obj);
                break;
            case 8199:
                dismissLoading();
                if (msg.obj instanceof DiamondExchangeConfigModel) {
                    dc.showExchangeCoinDialog((DiamondExchangeConfigModel) msg.obj);

                }
                break;
            case 40002:
                dismissLoading();
                if (msg.obj instanceof SliverExchangeConfigModel) {
                    dc.showExchangeSilverDialog((SliverExchangeConfigModel) msg.obj);

                }
                break;
            case 8209:
                dismissLoading();
                if (msg.obj instanceof DiamondExchangeConfigModel) {
                    dc.updateExchangeCoinData((DiamondExchangeConfigModel) msg.obj);
                }
                showToastShort(R.string.uplive_gold_coin_exchange_success_770);
                break;
            case 40005:
                dismissLoading();
                showToastShort(R.string.uplive_exchange_success_805);
                dc.handleExchangeSilverResult(true);
                break;
            case 8210:
                dismissLoading();
                showToastShort(R.string.uplive_gold_coin_exchange_fail_770);
                break;
            case 40006:
                dismissLoading();
                showToastShort(R.string.uplive_gold_coin_exchange_fail_770);
                dc.handleExchangeSilverResult(false);
                break;
            case 8193:
                // obj must be a boxed Long, and the cast unboxes it. 8193 calls exchangeCoin with
                // first argument 2, and 8211 with 1.
                long diamond = (long) msg.obj;
                leisureEngine.exchangeCoin(2, diamond);
                break;
            case 8211:
                long coin = (long) msg.obj;
                leisureEngine.exchangeCoin(1, coin);
                break;
            case 40004:
                showloading();
                RequestExchangeSilverModel model = (RequestExchangeSilverModel) msg.obj;
                // The exchange runs only when both the silver engine and the request model exist.
                // The loading shown above stays up otherwise.
                if (silverEngine != null && model != null) {
                    silverEngine.exchangeSliver(model.getSilver(), model.isCustom());
                }
                break;
            case 5007:
                engine.loginResult(dc, (String) msg.obj);//请求INS客户端token
                break;
            case 16385:
                dc.completeGetOAuthCodeCallback(true, (String) msg.obj);//请求授权码
                break;
            case 16386:
                dc.completeGetOAuthCodeCallback(false, "");
                break;
            case 19001:
                initGuardEngine();
                // Creates the guardian engine on demand, then requests the config for dc's uid.
                // The result comes back as 19002 or 19003.
                guardianEngine.requestGuardConfig(dc.getUid());
                break;
            case 19002:
                dc.setGuardianList((GuardConfigResponse) msg.obj);
                break;
            case 19003:
                showToastSys(R.string.guard_config_failure);
                break;
            case 19004: //守护购买请求
                showloading();
                // obj must be an Integer and is passed with the constant 1 and msg.arg1, using the
                // host uid and room id held by dc.
                guardianEngine.buyGuard(dc.getGuardHostUid(), dc.getRoomId(), (Integer) msg.obj, 1, msg.arg1);
                break;
            case 19005://守护购买成功
                engine.guardBuyJsCallBack(dc);
                dc.guardianBuyResponse((GuardSendResponse) msg.obj);
                break;
            case 80004: // 拍照
                engine.tackPic(this.dc);
                break;
            case 6007: // 存储权限逻辑
                engine.handleExternalStorageLogic();
                break;
            case 6008: // 开启文件读写权限
                engine.handleWriteExternalStoragePermission();
                break;
            case 6004:
                // A String obj registers a receive callback and then falls into 6005, whose check
                // needs an Integer, so nothing more happens. An Integer obj skips the registration
                // and runs the camera callback.
                if (msg.obj != null && msg.obj instanceof String) {
                    dc.receiveCallback((String) msg.obj);
                }
                // fall through
            case 6005: // 相机权限回调
                if (msg.obj != null && msg.obj instanceof Integer && (!getContext().isFinishing() && !getContext().isDestroyed())) {
                    engine.handleCameraAuthCallback(dc, (Integer) msg.obj);
                }
                break;
            case 19058: // 获取奖励
                engine.getReward();
                break;
            case 19057: // 升级
                dc.refreshReward();
                break;
            case 7006: // 显示奖励弹窗
            case 7007: // 显示特权弹窗
                // msg.what is passed through so one dialog method can tell the reward case (7006)
                // from the privilege case (7007).
                dc.showRewardDialog(msg.what, (TaskLevelConfig) msg.obj);
                break;
            case 7004: {// 显示领取特权
                showloading();
                engine.requestBuyPrivilege((Integer) msg.obj);
                break;
            }
            case 7002: {// 显示领取奖励
                showloading();
                engine.requestBeanReceive((Integer) msg.obj);
                break;
            }
            case 7005: {// 获取特权
                dismissLoading();
                // A null response is treated as a network failure. The return ends handleMessage
                // just as break would.
                if (msg.obj == null) {
                    showNetErrorToast();
                    return;
                }
                dc.onPrivilegeResponse((ActivityBeanBuyPrivilegeResponse) msg.obj);
                break;
            }
            case 7003:{//领取奖励
                dismissLoading();
                if (msg.obj == null) {
                    showNetErrorToast();
                    return;
                }
                dc.onRewardResponse((ActivityBeanReceiveResponse) msg.obj);
                break;
            }
            case 7008:// 关闭
                dc.showOrHideUpdateDialog(false);
                break;
            case 7009:// 打开
                dc.showOrHideUpdateDialog(true);
                break;
            case 80005:
                engine.callCropPhoto(dc, msg);
                break;
            case 80006: // 头像上传成功
                engine.uploadPictureCallBack(dc, true, msg.obj == null ? null : String.valueOf(msg.obj));
                break;
            case 80007: // 头像上传前失败
            case 80008: // 头像上传失败
                engine.uploadPictureCallBack(dc, false, "");
                break;
            case 100045: // 裁切失败
                dismissLoading();
                showToastShort(R.string.video_select_cover_loading);
                break;
            case 51009:// 二次登录好友列表
                // The two friend-list requests differ only in the boolean they pass, and both
                // reset dc's paging afterwards.
                friendListEngine.getFriendList(true);
                dc.resetPage();
                break;
            case 51007:
                friendListEngine.getFriendList(false);
                dc.resetPage();
                break;
            case 51003:// 好友列表
                dismissLoading();
                // Clears the refreshing state before the list is replaced. The boolean picks
                // friends (51003) or fans (51001).
                dc.setRefresh(false);
                dc.setData((List<UserInfo>) msg.obj, true);
                break;
            case 51001:// 粉丝列表
                dismissLoading();
                dc.setRefresh(false);
                dc.setData((List<UserInfo>) msg.obj, false);
                break;
            case 51008:// 刷新列表
                // Marks the list as refreshing before requesting it. obj must be an Integer.
                dc.setRefresh(true);
                friendListEngine.refreshFriendList((Integer) msg.obj);
                break;
            case 51002:// 刷新列表
                dc.setRefresh(false);
                friendListEngine.getFollowMutualConcernList();
                break;
            case 51005:// 刷新好友列表
                dc.refresh((UserInfo) msg.obj);
                break;
            case 51004:// 列表变动
                dc.setSize(msg.arg1);
                break;
            case 51010:// 展示分享好友列表
                dc.showFriendListDialog((LiveShareResponse) msg.obj);
                break;
            case 51011:// 关闭分享好友列表
                dc.dismissFriendListDialog();
                break;
            case SHARE_TO_GROUP:  // 分享群组
                dc.showGroupListDialog((LiveShareResponse) msg.obj);
                break;
            case 8200:
            case 40015:
                // These codes only dismiss the loading indicator.
                dismissLoading();
                break;
            case 1000:
                engine.uploadPicture(dc, msg);
                break;
            case 6001:
                engine.handleGameAudio(dc, false);
                break;
            case 6002:
                engine.handleGameAudio(dc, true);
                break;
            case 6003:
                // obj must be a Boolean. This calls the private startLive(boolean), not the public
                // String overload.
                startLive((Boolean) msg.obj);
                break;
            case 6006:
                dc.openFileChooserImplForAndroid5();
                break;
            case 6009:
                dc.saveImageToLocal();
                break;
            case 6010:
                dc.handleSaveImageError();
                break;
            case 80009:
                engine.handleRechargeDiamondCallBack(dc, msg);
                break;
            case 80010:
                engine.loginJsCallBack(dc);
                break;
            case 80011:
                engine.handleBindSuccess(dc, (BindResultEvent) msg.obj);
                break;
            case 80012:
                engine.handleCoinsCallBack(dc, msg);
                break;
            case 80013:
                dc.loadUrl((String) msg.obj);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown and pairs with the retain call in the fragment
        // constructor.
        ReferenceUtil.recycle(this);
    }

    @Override
    public ComWebViewDC getDC() {
        return dc;
    }

    public long getRoomId() {
        return dc.getRoomId();
    }

    public long getUid() {
        return dc.getUid();
    }

    public String getUrl() {
        return dc.getIntentUrl();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishActivity(CloseActivityEvent event) {
        // Finishes the host only when the event targets ComWebViewActivity.
        if (event != null && event.matches(ComWebViewActivity.class)) {
            getContext().finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatProcessorFacade event) {
        if (event != null) {
            // Only type 51013 is acted on, and the null check covers the activity constructor's
            // failed-cast case.
            if (event.getType() == 51013) {// 关闭分享群组列表
                if (dc != null) {
                    dc.dismissGroupListDialog();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLuckyGiftSuccessEvent(EventNames event) {
        // Fires only for the exact text "RECHARGE_SUCCESS", and only when dc.isCpGame() returns
        // false.
        if (event != null && event.getText().equals("RECHARGE_SUCCESS")) {
            if (!dc.isCpGame()){
                engine.handleH5LuckyGiftPriceCallBack(dc);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNativeGiftCountListEvent(NativeGiftCountListEvent event) {
        // Events flagged as sender are ignored. Otherwise each amount is copied into a JSON array
        // in list order and sent with the event's original jsonStr.
        if (event == null || event.isSender()) {
            return;
        }
        if (dc != null) {
            JsonArray jsonArray = new JsonArray();
            for (LiveNumberModel liveNumberModel : event.values) {
                jsonArray.add(new JsonPrimitive(liveNumberModel.amount));
            }
            engine.handleH5SendGiftCountListCallBack(dc, event.jsonStr, jsonArray);
        }
    }

    /**
     * Creates the engine once and reuses it. The lazy-creation methods below follow the same
     * pattern.
     */
    private void initLeisureEngine() {
        if (leisureEngine == null) {
            leisureEngine = new LeisureEngine(this);
        }
    }

    private void initSilverEngine() {
        if (silverEngine == null) {
            silverEngine = new SliverEngine(this);
        }
    }

    private void initGuardEngine() {
        if (guardianEngine == null) {
            guardianEngine = new GuardianEngine(this);
        }
    }

    /**
     * Public entry that forwards the JSON to the bridge handler. It is separate from the private
     * boolean overload used by message 6003.
     */
    public void startLive(String jsonStr) {
        engine.startLive(jsonStr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveLivePermissionEvent(LivePermissionEvent event) {
        // Events arriving before startLive has created localPrepare are dropped. Avatar mode is
        // applied again on each event.
        if (localPrepare != null) {
            if (isAvatarLive) {
                localPrepare.setLiveModel(5);
            }
            localPrepare.onReceiveLivePermissionEvent(event);
        }
    }

    /**
     * localPrepare is created only on the first call, so isShared takes effect only then. Later
     * calls reuse it and only restart the permission check.
     */
    private void startLive(boolean isShared) {
        if (localPrepare == null) {
            localPrepare = new LiveStartLocalPrepare(this, isShared);
            if (isAvatarLive) {
                localPrepare.setLiveModel(5);
            }
        }
        localPrepare.startLivePermission(false);
    }

    public void setEngine(H5BridgeHandler engine) {
        this.engine = engine;
    }

}
