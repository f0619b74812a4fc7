/*
 * Serves the commands that a web page inside a WebView sends to the app. Each public handler takes
 * the page's ComWebViewDC and its JSON command, parses it with Gson, and usually passes the
 * command's "receive" name to dc.receiveCallback first. It then opens screens, runs network
 * requests, posts events or messages to the owning BaseView, and answers through
 * dc.completeCallback under the command's "jsCallback" name. Photo upload, payment and the reward,
 * privilege, recharge, guard, coins and login flows span several calls, so they keep the command
 * or callback name in fields until a later handler reads it. Methods that take a Message receive
 * the results that sendMsgToManager or obtainMessage posted, and the DAOs and
 * WebViewProtocolHandler are created lazily on first use and then reused.
 */
package unnamed;


import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.util.Pair;

import com.belderia.image.core.ImageLoader;
import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper;
import com.belderia.ppim.logic.message.model.wrapper.IMMsgGotoPicWrapper;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.activereward.ActivityBeanRewardActivity;
import com.ixdevex.uplive.activereward.ActivityBeanRewardDao;
import com.ixdevex.uplive.activereward.ActivityBeanRewardDaoImpl;
import com.ixdevex.uplive.activereward.model.ActivityBeanBuyPrivilegeResponse;
import com.ixdevex.uplive.activereward.model.ActivityBeanConfigModel;
import com.ixdevex.uplive.activereward.model.ActivityBeanReceiveResponse;
import com.ixdevex.uplive.activereward.model.TaskLevelConfig;
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils;
import com.ixdevex.uplive.chat.im.ChatMessageSender;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.chat.model.event.UserInfoUpdateEvent;
import com.ixdevex.uplive.checkin.ReCallDeepLinkHelper;
import com.ixdevex.uplive.checkin.SignInActiveInvisibleActivity;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.ferrari.FerrariActivity;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.live.dc.LiveStartLocalPrepare;
import com.ixdevex.uplive.live.game.live.dialog.MatchOrOpenLive;
import com.ixdevex.uplive.live.model.GiftSelectEvent;
import com.ixdevex.uplive.live.model.GiftoChangeEvent;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.event.CloseLiveShowEvent;
import com.ixdevex.uplive.live.model.event.NativeGiftCountListEvent;
import com.ixdevex.uplive.live.model.event.NativeSendEggGiftActionEvent;
import com.ixdevex.uplive.live.model.event.RefreshFromH5;
import com.ixdevex.uplive.live.utils.HttpResUtils;
import com.ixdevex.uplive.main.focussquare.event.PublicDymanicEvent;
import com.ixdevex.uplive.main.game.GameLiveListActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.home.MainHomeManager;
import com.ixdevex.uplive.main.hot.HotCountryLiveListActivity;
import com.ixdevex.uplive.main.upload.PPMobConstant;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.db.TempDaoManager;
import com.ixdevex.uplive.model.event.DynamicJumpEvent;
import com.ixdevex.uplive.model.event.InsLoginResult;
import com.ixdevex.uplive.model.event.MainTabJumpEvent;
import com.ixdevex.uplive.model.event.RechargeMinEvent;
import com.ixdevex.uplive.model.event.RewardGetSuccessInTaskCenterEvent;
import com.ixdevex.uplive.model.event.TelegramLoginResult;
import com.ixdevex.uplive.model.json.H5GTOGiftModel;
import com.ixdevex.uplive.model.mall.CON_TYPE;
import com.ixdevex.uplive.model.mall.MallOrderModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.profile.BindMobileRightUtils;
import com.ixdevex.uplive.profile.autoresponse.AutoResponseActivity;
import com.ixdevex.uplive.profile.diamond.RechargeAccumulateManager;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.profile.model.FansApiAutoPayOpenOrCancelShow;
import com.ixdevex.uplive.profile.reward.MultiRewardDao;
import com.ixdevex.uplive.profile.reward.MultiRewardDaoImpl;
import com.ixdevex.uplive.profile.ui.BindWeChatActivity;
import com.ixdevex.uplive.profile.ui.CropNewActivity;
import com.ixdevex.uplive.profile.ui.MemberActivity;
import com.ixdevex.uplive.profile.ui.MyPackActivity;
import com.ixdevex.uplive.profile.ui.PkRankHistoryActivity;
import com.ixdevex.uplive.profile.ui.RankActivity;
import com.ixdevex.uplive.profile.ui.RankListActivity;
import com.ixdevex.uplive.profile.ui.UNoEditActivity;
import com.ixdevex.uplive.profile.ui.VipSettingsActivity;
import com.ixdevex.uplive.profile.ui.WithdrawRecordsActivity;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.CheckinMultiDiamondSwitch;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.record.record.RecordActivity;
import com.ixdevex.uplive.settings.ui.BindAccountActivity;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.EnterJumpUtils;
import com.ixdevex.uplive.utils.Uploader;
import com.ixdevex.uplive.utils.zenbedex.ZenbeDexUtils;
import com.ixdevex.uplive.video.detail.VideoDetailActivity;
import com.ixdevex.uplive.webview.ComWebViewDC;
import com.ixdevex.uplive.profile.engine.MallPayBaseEngine;
import com.ixdevex.uplive.webview.ComWebViewFragment;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.GeneratedMessageV3;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * H5 JSBridge 协议处理
 */

public class H5BridgeHandler extends MallPayBaseEngine implements Uploader.ResultListener {

    /**
     * Callback name for the payment flow, set by payOrder or goRepairOrder and read by
     * payCallBack. It is never cleared, so a later payCallBack answers whichever name was stored
     * last.
     */
    private String payCallBackName;
    /**
     * Order being paid: the receipt from pay(Message) or the stored order id from goRepairOrder.
     * payValidate(Message) copies the PayResult id in only when this is still empty.
     */
    private String orderId;
    /**
     * Product id of the current purchase, stored by payOrder after its checks pass and passed to
     * payValidate when the result carries a purchase wrapper.
     */
    private String productId;
    /**
     * Created on the background thread of the "openChat" case, and only when the user is found
     * neither in the cache nor in the local database.
     */
    private UserInfoApi userDao;
    /**
     * Created on the first getReward call and reused after that.
     */
    private MultiRewardDao dao;
    /**
     * Created on the first sendIMGift call and reused for later gifts.
     */
    private MallApi mallDao;
    /**
     * Whole JSON of the pending picture upload, stored by openPermission or the album branch of
     * uploadPicture. callCropPhoto, uploadPicture(Message) and uploadPictureCallBack read it, and
     * uploadPictureCallBack clears it. When it is empty, both later steps return early.
     */
    private String takePhotoJsonStr;
    /**
     * Set by handleGoodsReceive and sent with message 6004 once a bean receive request succeeds.
     */
    private String rewardCallback;
    /**
     * Set by the "pay" case of jumpToWindow. handleRechargeDiamondCallBack falls back to the
     * message object only while this is empty.
     */
    private String rechargeCallBack;
    /**
     * Set by the "openGuard" case only when the command has a jsCallback, so an older name
     * survives a command that lacks one.
     */
    private String guardBuyCallBack;
    /**
     * Set by handleBuyPrivilege and sent with message 6004 after a successful privilege purchase.
     */
    private String privilegeCallback;
    /**
     * Shared by requestBeanReceive and requestBuyPrivilege; whichever runs first creates it.
     */
    private ActivityBeanRewardDao beanDao = null;
    /**
     * Set by the "carmallUseBill" case. handleCoinsCallBack consumes it and resets it to "".
     */
    private String coinsCallBack;
    /**
     * Set by handleGuestLogin and answered by loginJsCallBack once the user is logged in.
     */
    private String loginCallBack;
    /**
     * One lazily created helper shared by many handlers. Its stored callback from
     * handleCameraAuthLogic is completed through this same instance in handleCameraAuthCallback,
     * and handleH5LuckyGiftPriceCallBack does nothing while it is still null.
     */
    private WebViewProtocolHandler utils;
    /**
     * Share channel names the page may send. They are filled on first lookup and parallel to the
     * channel array by index.
     */
    private String[] types;
    /**
     * Channel values in exactly the same order as types, so index i of one matches index i of the
     * other. Adding or reordering an entry in only one array maps names to the wrong channel.
     */
    private PP_SHARE_CHANNEL[] channel;


    /**
     * Hands the view to the payment base class; the rest of the class reaches it through
     * getBaseManager() and the inherited manager field.
     */
    public H5BridgeHandler(BaseView manager) {
        super(manager);
    }

    /**
     * Turns one platform block of a share command into a LiveShareResponse plus image URL and adds
     * it to the map under the given channel. "url" fills both url and facebookUrl, and "desc"
     * fills both desc and content. A null block is skipped, so that platform is simply absent from
     * the map. A block missing any of title, url, desc or imageUrl throws, which ends the whole
     * share command in the caller's catch.
     */
    private void addToPlatformList(JsonObject jsonObject, Map<PP_SHARE_CHANNEL, Pair<LiveShareResponse, String>> map, PP_SHARE_CHANNEL pp_share_channel) {
        if (jsonObject == null) {
            return;
        }
        LiveShareResponse livePostModel = new LiveShareResponse();
        livePostModel.setTitle(jsonObject.get("title").getAsString());
        livePostModel.setUrl(jsonObject.get("url").getAsString());
        livePostModel.setFacebookUrl(jsonObject.get("url").getAsString());
        livePostModel.setDesc(jsonObject.get("desc").getAsString());
        livePostModel.setContent(jsonObject.get("desc").getAsString());
        map.put(pp_share_channel, Pair.create(livePostModel, jsonObject.get("imageUrl").getAsString()));
    }

    /**
     * Reports onError with a "not support" throwable when there is no model. Otherwise it shares
     * the model's title, description and URL with the given image URL through
     * LiveRoomUtils.shareWithDefaultBitmap, passing an empty string as the last text argument.
     */
    public static void share(BaseView manager, PP_SHARE_CHANNEL channel, LiveShareResponse mShareModel, String imageUrl, ShareListener shareListener) {
        if (mShareModel == null || TextUtils.isEmpty(mShareModel.toString())) {
            shareListener.onError(channel, new Throwable("not support"));
        } else {
            LiveRoomUtils.shareWithDefaultBitmap(manager, channel, mShareModel.getTitle(), mShareModel.getDesc(), mShareModel.getUrl(), imageUrl, "", shareListener);
        }
    }

    /**
     * Maps a page channel name to a share channel by its position in types. For example "fb" is
     * index 5, which gives FACEBOOK, "friends" is index 12, which gives IM, and "group_friends"
     * gives IM_GROUP. Matching is exact and case-sensitive, so "FB" returns null, as do blank
     * names and unknown names.
     */
    private PP_SHARE_CHANNEL getShareChannel(String channelName) {

        if (TextUtils.isEmpty(channelName) || TextUtils.isEmpty(channelName.trim())) {
            return null;
        }

        if (types == null || types.length == 0) {
            types = new String[]{"qq", "qzone", "wechat_friends", "wechat_circle", "sina", "fb", "tw", "messenger", "whatsapp", "ins", "line", "kakao", "friends", "copy_link", "group_friends"};
        }

        for (int i = 0; i < types.length; i++) {
            if (types[i].equals(channelName)) {
                // The channel array is built only on the first successful match, so a lookup of an
                // unknown name never allocates it.
                if (channel == null || channel.length == 0) {
                    channel = new PP_SHARE_CHANNEL[]{PP_SHARE_CHANNEL.QQ, PP_SHARE_CHANNEL.QZONE, PP_SHARE_CHANNEL.WEIXIN,
                            PP_SHARE_CHANNEL.WEIXIN_CIRCLE, PP_SHARE_CHANNEL.SINA, PP_SHARE_CHANNEL.FACEBOOK, PP_SHARE_CHANNEL.TWITTER,
                            PP_SHARE_CHANNEL.MESSENGER, PP_SHARE_CHANNEL.WHATSAPP, PP_SHARE_CHANNEL.INS, PP_SHARE_CHANNEL.LINE,
                            PP_SHARE_CHANNEL.KAKAO, PP_SHARE_CHANNEL.IM, PP_SHARE_CHANNEL.COPY_LINK, PP_SHARE_CHANNEL.IM_GROUP
                    };
                }
                // Relies on the two arrays being parallel; the index found in types selects the
                // channel.
                return channel[i];
            }
        }

        return null;
    }

    /**
     * With a "user" object, the result is wrapped in a TelegramLoginResult, passed to
     * ReferenceUtil.release, and the hosting activity is finished. Without it, a login error toast
     * is shown and the activity also closes. If parsing fails, only the stack trace is printed and
     * the activity stays open.
     */
    public void loginResult(ComWebViewDC dc, String jsonStr) {
        try {
            JsonObject json = new JsonParser().parse(jsonStr).getAsJsonObject();
            if (json.has("user")) {
                // web登录
                ReferenceUtil.release(new TelegramLoginResult(json.get("user").getAsJsonObject()));

                getBaseManager().getContext().finish();
            } else {
                getBaseManager().showToastSys(R.string.login_error);
                getBaseManager().getContext().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到开播界面
     */
    public void startLive(String from) {
        // autoplay is on when the tag contains the exact substring "autoPlay"; "h5_autoPlay" gives
        // true and "autoplay" gives false.
        boolean autoplay = false;
        Logger6.logInfo("startLive tag = " + from);
        if (from.contains("autoPlay")) {
            autoplay = true;
        }

        // obtainMessage boxes the flag into msg.obj, so the handler of message 6003 reads a
        // Boolean.
        getBaseManager().sendMessage(getBaseManager().obtainMessage(6003, autoplay));
    }

    /**
     * Answers with the cached location, whose "lat" and "lng" are stored as strings. For example
     * {"lat":"1.5","lng":"2.25"} gives {"latitude":1.5,"longitude":2.25,"success":1}. With no
     * cached location the answer is just {"success":0}. A non-numeric coordinate throws before the
     * answer is sent, so the page gets no callback at all.
     */
    public void getLocation(ComWebViewDC dc, String jsonStr) {
        try {
            JsonObject json = new JsonParser().parse(jsonStr).getAsJsonObject();
            String receive = json.get("receive").getAsString();
            // The acknowledgement goes out before the location work, so the page knows the command
            // arrived even if the callback below never comes.
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            String locationJson = LocationCache.getCachedLocation();
            String jsCallback = json.get("jsCallback").getAsString();
            JsonObject locationObj = new JsonObject();
            int success = 0;
            if (!TextUtils.isEmpty(locationJson)) {
                JsonObject lbs = new JsonParser().parse(locationJson).getAsJsonObject();
                locationObj.addProperty("latitude", Double.parseDouble(lbs.get("lat").getAsString()));
                locationObj.addProperty("longitude", Double.parseDouble(lbs.get("lng").getAsString()));
                success = 1;
            }
            locationObj.addProperty("success", success);
            dc.completeCallback(jsCallback, locationObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * From API 23 the camera grant is checked at run time through ContextCompat. Below that, the
     * install-time grant is read from PackageManager. Either way a missing grant only shows an
     * alert naming the app, and a grant continues to openPermission.
     */
    public void takePhoto(final ComWebViewDC dc, String jsonStr) {
        // 拍照
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = ContextCompat.checkSelfPermission(getBaseManager().getContext(), Manifest.permission.CAMERA);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                getBaseManager().showAlert(StringFormatter.format(getBaseManager().getString(R.string.permission_camera), getBaseManager().getString(org.libpag.R.string.app_name)));
            } else {
                openPermission(dc, jsonStr);
            }
        } else {
            PackageManager pm = getBaseManager().getContext().getPackageManager();
            boolean permission = pm.checkPermission(Manifest.permission.CAMERA, getBaseManager().getContext().getPackageName()) == PackageManager.PERMISSION_GRANTED;
            if (permission) {
                openPermission(dc, jsonStr);
            } else {
                getBaseManager().showAlert(StringFormatter.format(getBaseManager().getString(R.string.permission_camera), getBaseManager().getString(org.libpag.R.string.app_name)));
            }
        }
    }

    /**
     * Stores the command before any check, so the later upload steps can read it even when a
     * permission dialog is shown. Camera is checked first with request code 679, then media access
     * with 680, and only when both are granted does the camera open.
     */
    private void openPermission(ComWebViewDC dc, String jsonStr) {
        this.takePhotoJsonStr = jsonStr;
        if (ContextCompat.checkSelfPermission(getBaseManager().getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            LiveStartLocalPrepare.Companion.showPermissionDialog(getBaseManager(), Manifest.permission.CAMERA, null, null, 679);
        } else if (ContextCompat.checkSelfPermission(getBaseManager().getContext(), MediaAndFilePermissionUtils.getMediaPermission()) != PackageManager.PERMISSION_GRANTED) {
            LiveStartLocalPrepare.Companion.showPermissionDialog(getBaseManager(), MediaAndFilePermissionUtils.getMediaPermission(), null, null, 680);
        } else {
            tackPic(dc);
        }
    }

    public void tackPic(final ComWebViewDC dc) {
        try {
            // 1、打开相机
            Intent tackPhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 2、指定照片保存路径（takephoto.jpg为一个临时文件，每次拍照后这个图片都会被替换）
            String sdCardRootDir = getBaseManager().getContext().getExternalFilesDir(null).getAbsolutePath();
            Uri imageUri = null;
            if (Build.VERSION.SDK_INT >= 24) {
                // Creates the subfolder first because FileProvider only maps files; the camera app
                // cannot write into a folder that does not exist.
                File phoneDir = new File(sdCardRootDir, "uplive");
                if (!phoneDir.exists()) {
                    phoneDir.mkdirs();
                }
                File file = new File(phoneDir, "takephoto.jpg");
                // The authority string must match the provider declared in the manifest, or
                // getUriForFile throws and the failure callback is sent.
                imageUri = FileProvider.getUriForFile(getBaseManager().getContext(), "com.ixdevex.uplive.fileprovider", file);
                tackPhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                tackPhotoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                String savePath = sdCardRootDir + File.separator + "takephoto.jpg";
                imageUri = Uri.fromFile(new File(savePath));
            }
            tackPhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // 3、开启一个带有返回值的Activity
            this.manager.fragment.startActivityForResult(tackPhotoIntent, 678);
        } catch (Exception e) {
            Logger6.logError(e);
            // Any failure, such as a missing external files directory, is reported to the page as
            // an upload failure.
            uploadPictureCallBack(dc, false, "");
        }

    }

    /**
     * Opens the crop screen on the same file tackPic wrote, so both methods must build the path in
     * exactly the same way per API level. It asks for a fixed 1:1 ratio and forwards the pending
     * command as "extraData". A failure reports an upload failure to the page.
     */
    public void callCropPhoto(final ComWebViewDC dc, Message msg) {
        try {
            Intent intent = new Intent(getBaseManager().getContext(), CropNewActivity.class);
            String sdCardRootDir = getBaseManager().getContext().getExternalFilesDir(null).getAbsolutePath();
            Uri imageUri = null;
            if (Build.VERSION.SDK_INT >= 24) {
                File phoneDir = new File(sdCardRootDir, "uplive");
                if (!phoneDir.exists()) {
                    phoneDir.mkdirs();
                }
                File file = new File(phoneDir, "takephoto.jpg");
                imageUri = FileProvider.getUriForFile(getBaseManager().getContext(), "com.ixdevex.uplive.fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                String savePath = sdCardRootDir + File.separator + "takephoto.jpg";
                imageUri = Uri.fromFile(new File(savePath));
            }
            /**是否设置长宽比例*/
            intent.putExtra("com.ixdevex.uplive.AspectRatioSet", true);
            /**长宽比例*/
            intent.putExtra("com.ixdevex.uplive.AspectRatioX", 1);
            intent.putExtra("com.ixdevex.uplive.AspectRatioY", 1);
            intent.putExtra("IMAGE_LOCAL_URI_TAG", imageUri.toString());
            intent.putExtra("extraData", takePhotoJsonStr);
            // Started without a request code, so no crop result returns to this class from here.
            getBaseManager().getContext().startActivity(intent);
        } catch (Exception e) {
            uploadPictureCallBack(dc, false, "");
        }
    }

    /**
     * An empty or "camera" sourceType goes through the camera permission path. Any other value
     * stores the command and opens the album with the command as data. A missing sourceType
     * throws, which is only logged, so the page gets the acknowledgement but no result.
     */
    public void uploadPicture(final ComWebViewDC dc, String jsonStr) {
        try {
            JsonObject json = (JsonObject) new JsonParser().parse(jsonStr);
            String receive = json.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            String sourceType = json.get("sourceType").getAsString();
            if (TextUtils.isEmpty(sourceType) || sourceType.equals("camera")) {
                takePhoto(dc, jsonStr);
            } else {
                Bundle bundle = new Bundle();
                this.takePhotoJsonStr = jsonStr;
                AppJumper.openPhotoAlbumWithData(AppJumper.createDefaultConfig(), getBaseManager().getContext(), jsonStr);
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    /**
     * Second step of the upload. It needs a Uri in msg.obj and a pending command; otherwise it
     * returns without answering. It clears cached images for that URI so the overwritten
     * takephoto.jpg is not shown stale, and uploads with the command's "type" as the module. The
     * loading indicator shown here is dismissed in onUploadResult.
     */
    public void uploadPicture(final ComWebViewDC dc, Message msg) {
        try {
            if (msg.obj == null || !(msg.obj instanceof Uri) || TextUtils.isEmpty(takePhotoJsonStr)) {
                return;
            }
            Uri resultUri = (Uri) msg.obj;
            ImageLoader.clearMemoryCaches(resultUri);
            String path = resultUri.toString().replace("file://", "");
            JsonObject json = new JsonParser().parse(takePhotoJsonStr).getAsJsonObject();
            HashMap<String, Object> params = new HashMap<>();
            params.put("module", json.get("type").getAsString());
            params.put("uid", UserSession.getUserId());
            params.put("desc", "h5 upload picture");
            getBaseManager().showloading();
            Uploader.uploadFile(getBaseManager().getContext(), Uploader.UploadType.IMAGE, path, params, (Uploader.ResultListener) this);
        } catch (Exception e) {
            uploadPictureCallBack(dc, false, "");
        }
    }

    /**
     * Final step of the upload flow. An empty URL forces failure, so the page receives
     * {"success":1,"url":...} or {"success":0}. The pending command is cleared after sending and
     * also on error, so any later callback for the same upload is ignored.
     */
    public void uploadPictureCallBack(final ComWebViewDC dc, boolean success, String picUrl) {
        try {
            if (TextUtils.isEmpty(takePhotoJsonStr)) {
                return;
            }
            if (TextUtils.isEmpty(picUrl)) {
                success = false;
            }
            JsonObject json = (JsonObject) new JsonParser().parse(takePhotoJsonStr);
            String jsCallback = json.get("jsCallback").getAsString();
            JsonObject uploadJson = new JsonObject();
            uploadJson.addProperty("success", success ? 1 : 0);
            if (success) {
                uploadJson.addProperty("url", picUrl);
            }
            dc.completeCallback(jsCallback, uploadJson);
            takePhotoJsonStr = null;
        } catch (Exception e) {
            takePhotoJsonStr = null;
            Logger6.logError(e);
        }

    }

    /**
     * Hides the loading indicator before inspecting the result, so it closes on every branch. The
     * URL is read from data.data.url and posted with message 80006. A null result or a failed
     * lookup posts 80007 with no object.
     */
    @Override
    public void onUploadResult(String path, Uploader.UploadType type, JsonObject2 data) {

        getBaseManager().dismissLoading();
        try {
            if (data != null) {
                String url = data.getObject("data").getString("url");
                sendMsgToManager(80006, url);
            } else {
                sendMsgToManager(80007);
            }
        } catch (Exception e) {
            sendMsgToManager(80007);
        }
    }

    /**
     * Stores the callback name before the checks, so even a rejected request can be answered
     * through payCallBack. A missing platform or product id posts message 10025. Otherwise the
     * product id is stored for the later validation and the inherited payOrder starts the
     * purchase.
     */
    public void payOrder(ComWebViewDC dc, String jsonStr) {

        try {
            JsonObject json = (JsonObject) new JsonParser().parse(jsonStr);
            String receive = json.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            String platform = json.get("platform").getAsString();
            JsonObject productInfo = json.get("params").getAsJsonObject();
            String productId = productInfo.get("productId").getAsString();
            payCallBackName = json.get("jsCallback").getAsString();
            if (TextUtils.isEmpty(platform) || TextUtils.isEmpty(productId)) {
                sendMsgToManager(10025);
                return;
            }
            this.productId = productId;
            payOrder(platform, productId, null);
        } catch (Exception e) {
            sendMsgToManager(10025);
        }

    }

    /**
     * The message carries the created order, and its receipt becomes orderId. Orders of type
     * CON_TYPE.DE are not paid in-app: loading is dismissed and the transaction id is opened as a
     * web URL. Any other type goes to the inherited pay, and a wrong object type posts 10025.
     */
    public void pay(Message msg) {
        try {
            MallOrderModel mall = (MallOrderModel) msg.obj;
            orderId = mall.getReceipt();
            if (mall.getType() == CON_TYPE.DE) {
                getBaseManager().dismissLoading();
                AppJumper.openWebUrl(getBaseManager().getContext(), mall.getTransactionId());
            } else {
                pay(mall);
            }
        } catch (Exception e) {
            sendMsgToManager(10025);
        }

    }

    /**
     * Picks the validation variant. A PayResult whose purchase wrapper is a GooglePurchase
     * validates with orderId, productId and that purchase. Any other PayResult, or no PayResult at
     * all, validates with orderId alone. The PayResult id only fills orderId when nothing was
     * stored earlier, and any exception posts 10027.
     */
    public void payValidate(Message msg) {
        try {
            if (msg.obj != null && msg.obj instanceof PayResult) {
                PayResult payResult = (PayResult) msg.obj;
                if (TextUtils.isEmpty(orderId)) {
                    orderId = payResult.getOrderId();
                }
                if (payResult.getPurchaseWrapper() != null && (payResult.getPurchaseWrapper() instanceof GooglePurchase)) {
                    payValidate(orderId, productId, (GooglePurchase) payResult.getPurchaseWrapper());
                } else {
                    payValidate(orderId);
                }
            } else {
                payValidate(orderId);
            }
        } catch (Exception e) {
            sendMsgToManager(10027);
        }
    }

    /**
     * Sends {"success":1} or {"success":0} to the stored payment callback, and nothing when no
     * name was stored.
     */
    public void payCallBack(ComWebViewDC dc, boolean success) {
        if (!TextUtils.isEmpty(payCallBackName)) {
            JsonObject obj = new JsonObject();
            obj.addProperty("success", success ? 1 : 0);
            dc.completeCallback(payCallBackName, obj);
        }
    }

    /**
     * Answers {"startTime":...} with the value from RechargeAccumulateManager. When jsCallback is
     * empty only the acknowledgement is sent, and errors are logged as warnings.
     */
    public void handleRechargeAccumulate(ComWebViewDC dc, String jsonStr) {
        try {
            JsonObject json = new JsonParser().parse(jsonStr).getAsJsonObject();
            String receive = json.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            String jsCallback = json.get("jsCallback").getAsString();

            if (!TextUtils.isEmpty(jsCallback)) {

                JsonObject obj = new JsonObject();
                obj.addProperty("startTime", RechargeAccumulateManager.Companion.getRechargeAccumulateStartTime());
                dc.completeCallback(jsCallback, obj);
            }
        } catch (Exception e) {
            Logger6.logWarn(e.getMessage());
        }

    }

    /**
     * Sets the page background from params a, r, g and b, all sent as strings. Alpha is a fraction
     * scaled to 0..255 with rounding, for example a "1", r "255", g "0", b "0" gives 255.5
     * truncated to 255, which is opaque red. Each channel is parsed in its own try, so one bad
     * value leaves that channel at 0 instead of cancelling the change. Without params the
     * background is left as is.
     */
    public void handleWebViewConfigs(ComWebViewDC dc, String jsonStr) {
        try {
            JsonObject json = (JsonObject) new JsonParser().parse(jsonStr);
            String receive = json.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            if (json.has("params")) {
                JsonObject params = json.get("params").getAsJsonObject();
                int a = 0, r = 0, g = 0, b = 0;
                try {
                    // Adding 0.5 before the int cast rounds to nearest, for example "0.5" becomes
                    // 128.0, which gives 128.
                    a = (int) ((Float.parseFloat(params.get("a").getAsString()) * 255.0f) + 0.5f);
                } catch (Exception e) {
                    Logger6.logError(e);
                }
                try {
                    r = Integer.parseInt(params.get("r").getAsString());
                } catch (Exception e) {
                    Logger6.logError(e);
                }
                try {
                    g = Integer.parseInt(params.get("g").getAsString());
                } catch (Exception e) {
                    Logger6.logError(e);
                }
                try {
                    b = Integer.parseInt(params.get("b").getAsString());
                } catch (Exception e) {
                    Logger6.logError(e);
                }
                dc.setBackground(Color.argb(a, r, g, b));
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }

    }

    /**
     * Dispatches on "key" to a native screen or action. Most cases acknowledge first. "goFamily",
     * "goHotLiveRoom" and "upcodeRename" never acknowledge, and "readyToShortVideo" does so only
     * when it has a topicId. An unknown key does nothing, and every exception, including reading a
     * field of a missing "extend", is caught and logged at the end.
     */
    public void jumpToWindow(ComWebViewDC dc, String jsonStr) {
        try {
            JsonObject json = (JsonObject) new JsonParser().parse(jsonStr);
            String key = json.get("key").getAsString();
            String receive = json.get("receive").getAsString();
            // When the command has no "extend" this is null. The cases that read it then throw and
            // are logged, though some have already acknowledged by then.
            JsonObject extend = (JsonObject) json.get("extend");
            switch (key) {
                case "vipPrivileges":
                    dc.receiveCallback(receive);
                    String memberViewUrl = APIConfigs.getVipDetailUrl();
                    AppJumper.openWebUrl(getBaseManager().getContext(), memberViewUrl);
                    break;

                case "profile":
                    dc.receiveCallback(receive);
                    // A missing uid throws after the acknowledgement. tab defaults to 0, and a uid
                    // of 0 or less opens nothing.
                    long uid = extend.get("uid").getAsLong();
                    int tab = 0;
                    if (extend.has("tab")) {
                        tab = extend.get("tab").getAsInt();
                    }
                    if (uid > 0) {
                        AppJumper.openProfile(getBaseManager().context, uid, 0, tab);
                    }
                    break;
                case "pay":
                    dc.receiveCallback(receive);
                    // Stored so that handleRechargeDiamondCallBack can answer the page after the
                    // recharge screen closes. It is also passed in the bundle.
                    rechargeCallBack = json.get("jsCallback").getAsString();
                    Bundle payBundle = new Bundle();
                    payBundle.putBoolean("isH5", true);
                    payBundle.putString("jsCallback", rechargeCallBack == null ? "" : rechargeCallBack);
                    // A missing or unreadable fromType falls back to 0 rather than cancelling the
                    // jump.
                    int fromType = 0;
                    try {
                        if (json.has("fromType")) {
                            fromType = json.get("fromType").getAsInt();
                        }
                    } catch (Exception e) {
                        Logger6.logError(e);
                        fromType = 0;
                    }
                    AppJumper.openDiamondListWithPayFrom(getBaseManager().context, PPMobConstant.INSTANCE.getPayH5(), fromType, payBundle);
                    break;
                case "room":
                    dc.receiveCallback(receive);
                    // Nothing more happens when the page belongs to the current user's own uid; a
                    // uid of 0 skips this check.
                    if (dc.getUid() != 0 && dc.getUid() == UserSession.getUserId()) {
                        return;
                    }
                    ClientStatisticsReporter.saveStatistics("haya_single_chat", 6);
                    // While a live session is running, the user must confirm first. Only the
                    // confirm path clears liveStartFlag before jumping, and cancel just closes the
                    // dialog.
                    if (LiveRoomUtils.isLiving()) {
                        getBaseManager().showAlert("",
                                getBaseManager().getString(R.string.confirm),
                                getBaseManager().getString(R.string.confirm),
                                getBaseManager().getString(com.belderia.ppim.logic.R.string.cancel),
                                (dialog, which) -> {
                                    dialog.dismiss();
                                    LiveListModel liveListModel = new LiveListModel();
                                    liveListModel.setRoomId(extend.get("roomid").getAsLong());
                                    liveListModel.setUid(extend.get("uid").getAsLong());
                                    LiveRoomUtils.liveStartFlag = false;
                                    LiveJumpHelper.jumpLiveWatchWithBack(getBaseManager().context, liveListModel, LiveRoomUtils.currentRoomModel);
                                    if (DebugConfig2.isVoiceRoomStatEnabled()) {
                                        ClientStatisticsReporter.saveStatistics("haya_enter_voice_room", 6);
                                    }
                                },
                                (dialog, which) -> dialog.dismiss());
                        return;
                    }
                    LiveListModel liveListModel = new LiveListModel();
                    liveListModel.setRoomId(extend.get("roomid").getAsLong());
                    liveListModel.setUid(extend.get("uid").getAsLong());
                    LiveJumpHelper.jumpLiveWatchWithBack(getBaseManager().context, liveListModel, LiveRoomUtils.currentRoomModel);
                    if (DebugConfig2.isVoiceRoomStatEnabled()) {
                        ClientStatisticsReporter.saveStatistics("haya_enter_voice_room", 6);
                    }
                    break;
                case "findList":
                    dc.receiveCallback(receive);
                    jumpLiveList(new MainTabJumpEvent(1, 3));
                    break;
                case "followList":
                    dc.receiveCallback(receive);
                    jumpLiveList(new MainTabJumpEvent(2, 14));
                    break;

                case "hotList":
                    dc.receiveCallback(receive);
                    jumpLiveList(new MainTabJumpEvent(0));
                    break;
                // The three rank keys share one screen, and the key itself goes into the bundle so
                // the screen can tell them apart.
                case "starank":
                case "hostrank":
                case "wealthrank":
                    dc.receiveCallback(receive);
                    Bundle bundle = new Bundle();
                    bundle.putString("key", key);
                    AppJumper.startActivityWithBundle(getBaseManager().context, RankActivity.class, bundle);
                    break;

                case "openChat":
                    dc.receiveCallback(receive);
                    final long uidTemp = extend.get("uid").getAsLong();
                    // uid 10005 leads to the customer service screen instead of a chat, but only
                    // while UserConfigs.inviteUrl is non-empty.
                    if (uidTemp == 10005L && !TextUtils.isEmpty(UserConfigs.inviteUrl)) {
                        AppJumper.openCustomerService(getBaseManager().getContext());
                        return;
                    }
                    boolean isOpenGiftTab = false;
                    try {
                        // Only extend.type "gift" sets the gift-tab flag. A bad type value is
                        // logged and the chat still opens without it.
                        if (extend.has("type")) {
                            String type = extend.get("type").getAsString();
                            if (type.equals("gift")) {
                                isOpenGiftTab = true;
                            }
                        }
                    } catch (Exception e) {
                        Logger6.logError(e);
                    }
                    // Copied into a final local because isOpenGiftTab is reassigned above, and the
                    // anonymous Runnable may only capture effectively final variables.
                    final boolean isNeedOpenGiftTab = isOpenGiftTab;
                    // The user lookup may hit the database, so it runs off the UI thread. A uid of
                    // 0 or less opens nothing.
                    TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                        @Override
                        public void run() {
                            if (uidTemp > 0) {
                                UserInfo userInfo;
                                // Lookup order is memory cache, then the local user table of the
                                // current account, then a placeholder.
                                if (UserInfoCache.isCached(uidTemp)) {
                                    userInfo = UserInfoCache.getCachedUserInfo(getBaseManager().getContext(), uidTemp);
                                } else {
                                    userInfo =
                                            TempDaoManager.getInstance(getBaseManager().getContext()).getDaoSession(UserSession.getUserId()).getUserInfoDao().load(uidTemp);
                                    if (userInfo == null) {
                                        if (userDao == null) {
                                            userDao = new UserInfoRepository(getBaseManager().getContext());
                                        }
                                        BatchUserinfoGet.Request userRequest = BatchUserinfoGet.Request.newBuilder().addUids(uidTemp).build();
                                        // The network result does not change the chat being
                                        // opened. It is only wrapped in a UserInfoUpdateEvent for
                                        // ReferenceUtil.release, and a failure is logged as a
                                        // warning.
                                        userDao.batchGetUserInfo(userRequest, new ResponseCallbacks.SuccessListener<UserInfoResponse>() {
                                            @Override
                                            public void onResponse(UserInfoResponse response) {
                                                if (response != null && response.getUserInfoList().size() > 0) {
                                                    ReferenceUtil.release((Object) (new UserInfoUpdateEvent(response.getUserInfoList().get(0))));
                                                }

                                            }
                                        }, new ResponseCallbacks.ErrorListener() {
                                            @Override
                                            public void onErrorResponse(Object error) {
                                                Logger6.logWarn("请求UserInfo出错");

                                            }
                                        });
                                        // Placeholder carrying only the uid, so the chat opens at
                                        // once while the fetch above is still running.
                                        userInfo = new UserInfo();
                                        userInfo.setUid(uidTemp);
                                    }
                                }
                                userInfo.openGiftTab = isNeedOpenGiftTab;
                                final UserInfo tempUserInfo = userInfo;

                                // Switches back to the UI thread before starting the chat
                                // activity.
                                TaskExecutor.getInstance().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        AppJumper.openChatWithUserInfo(getBaseManager().getContext(), tempUserInfo);
                                    }
                                });
                            }
                        }
                    });
                    break;
                case "bindAccount":
                    dc.receiveCallback(receive);
                    ActivityNavigator.startActivity(getBaseManager().getContext(), BindAccountActivity.class);
                    break;
                case "goFamily":
                    AppJumper.openFamilyMine(getBaseManager().getContext());
                    break;
                case "readyToLive":
                    dc.receiveCallback(receive);
                    boolean autoplay = false;
                    // extend is null-checked here, unlike most cases, so a bare command still
                    // reaches a live start with autoplay off.
                    if (extend != null && extend.has("autoplay")) {
                        autoplay = extend.get("autoplay").getAsBoolean();
                    }
                    // When DebugConfig2.isAutoLiveEnabled is on, any open live show is closed
                    // through a CloseLiveShowEvent and MatchOrOpenLive decides the start.
                    // Otherwise gotoLive opens the normal live screen.
                    if (DebugConfig2.isAutoLiveEnabled() && getBaseManager() != null) {
                        ReferenceUtil.release((Object) (new CloseLiveShowEvent()));
                        new MatchOrOpenLive(getBaseManager()).startLive();
                    } else {
                        gotoLive(autoplay, false);
                    }
                    break;
                case "readyToAvatarLive":
                    dc.receiveCallback(receive);
                    gotoAvatarLive();
                    break;
                case "hotbyarea":
                    dc.receiveCallback(receive);
                    // The country code becomes a COUNTRY label, which is how the hot list screen
                    // is told to filter by area.
                    String countryCode = extend.get("countryCode").getAsString();
                    LanguageLabelModel languageLabelModel = new LanguageLabelModel();
                    languageLabelModel.setKey(countryCode);
                    languageLabelModel.setLabelType(LanguageLabelModel.LabelType.COUNTRY);
                    AppJumper.startActivityWithParcelable(getBaseManager().getContext(), HotCountryLiveListActivity.class, "language", languageLabelModel);
                    break;
                case "readyToShortVideo":
                    // Needs both topicId and topicName; without topicId the case does nothing at
                    // all, not even an acknowledgement.
                    if (extend.has("topicId")) {
                        DynamicTopicOuterClass.DynamicTopic dynamicTopic = DynamicTopicOuterClass.DynamicTopic.newBuilder().setTopicId(extend.get("topicId").getAsLong()).setTopicName(extend.get("topicName").getAsString()).build();
                        dc.receiveCallback(receive);
                        Bundle videoBundle = new Bundle();
                        videoBundle.putSerializable("KEY_TOPIC", dynamicTopic);
                        AppJumper.startActivityWithBundle(getBaseManager().getContext(), RecordActivity.class, videoBundle);
                    }
                    break;
                /**
                 * 跳转到跑车商城页面
                 */
                case "carmall":
                    // Tab 0 of the same activity, while "mycar" below opens tab 1 and
                    // "carmallUseBill" passes buyType 1 instead of a tab.
                    dc.receiveCallback(receive);
                    Bundle carmallBundle = new Bundle();
                    carmallBundle.putInt("tab", 0);
                    AppJumper.startActivityWithBundle(getBaseManager().getContext(), FerrariActivity.class, carmallBundle);
                    break;
                /**
                 * 跳转到我的跑车页面
                 */
                case "mycar":
                    dc.receiveCallback(receive);
                    Bundle mycarBundle = new Bundle();
                    mycarBundle.putInt("tab", 1);
                    AppJumper.startActivityWithBundle(getBaseManager().getContext(), FerrariActivity.class, mycarBundle);
                    break;
                /**
                 * 跳转到跑车购买使用页面
                 */
                case "carmallUseBill":
                    // Stored before the jump so that handleCoinsCallBack can answer this page
                    // after the purchase.
                    coinsCallBack = json.get("jsCallback").getAsString();
                    dc.receiveCallback(receive);
                    Bundle carmallUseBillBundle = new Bundle();
                    carmallUseBillBundle.putInt("buyType", 1);
                    AppJumper.startActivityWithBundle(getBaseManager().getContext(), FerrariActivity.class, carmallUseBillBundle);
                    break;
                case "openGuard":
                    dc.receiveCallback(receive);
                    // roomid is required; if it is missing the case throws after the
                    // acknowledgement. A guardUid of 0 or less skips the popup.
                    long guardUid = extend.get("uid").getAsLong();
                    long guardRoomId = extend.get("roomid").getAsLong();
                    if (json.has("jsCallback")) {
                        guardBuyCallBack = json.get("jsCallback").getAsString();
                    }
                    if (guardUid > 0) {
                        dc.showGuardOpenPop(guardUid, guardRoomId);
                    }
                    break;
                case "pack":
                    dc.receiveCallback(receive);
                    Bundle packBundle = new Bundle();
                    packBundle.putBoolean("expired", false);
                    AppJumper.startActivityWithBundle(getBaseManager().getContext(), MyPackActivity.class, packBundle);
                    break;
                case "vipPrivilegesSetting":
                    dc.receiveCallback(receive);
                    ActivityNavigator.startActivity(getBaseManager().context, VipSettingsActivity.class);
                    break;
                case "leagueDetail":
                    dc.receiveCallback(receive);
                    ActivityNavigator.startActivity(getBaseManager().getContext(), MemberActivity.class);
                    break;

                case "refreshBeans":

                    dc.receiveCallback(receive);
                    // The page's bean count is written straight into the session; no server check
                    // happens here.
                    long refreshBeans = extend.get("beans").getAsLong();
                    UserSession.setBeans(refreshBeans);
                    break;
                case "authentication":
                    dc.receiveCallback(receive);
                    AppJumper.openAuthSetting(getBaseManager().getContext());
                    break;
                case "goHotLiveRoom":
                    // index is read before any dialog, so a missing index ends the command before
                    // the user sees anything.
                    final int index = extend.get("index").getAsInt();

                    if (LiveRoomUtils.isLiving()) {
                        getBaseManager().showAlert("",
                                getBaseManager().getString(R.string.uplive_endstreaming_whentask_870),
                                getBaseManager().getString(R.string.confirm),
                                getBaseManager().getString(com.belderia.ppim.logic.R.string.cancel),
                                (dialog, which) -> {
                                    dialog.dismiss();
                                    // funcCode defaults to -1 and is read again on this path,
                                    // because the dialog branch and the direct branch each compute
                                    // it separately.
                                    int hotLiveRoomFuncCode = extend.has("funcCode") ? extend.get("funcCode").getAsInt() : -1;
                                    LiveRoomUtils.liveStartFlag = false;
                                    LiveJumpHelper.openHotLiveRoomWithType(getBaseManager().getContext(), index, hotLiveRoomFuncCode);
                                },
                                (dialog, which) -> dialog.dismiss());
                        return;
                    }
                    int hotLiveRoomFuncCode = extend.has("funcCode") ? extend.get("funcCode").getAsInt() : -1;
                    LiveJumpHelper.openHotLiveRoomWithType(getBaseManager().getContext(), index, hotLiveRoomFuncCode);
                    break;
                case "upcodeRename":
                    ActivityNavigator.startActivity(getBaseManager().getContext(), UNoEditActivity.class);
                    break;

                case "goFeedPlaza":
                    dc.receiveCallback(receive);
                    int publish = 0;
                    // publish defaults to 0 and is passed as the third value of the tab event.
                    if (extend.has("publish")) {
                        publish = extend.get("publish").getAsInt();
                    }
                    Logger6.logInfo("publish===" + publish);
                    jumpLiveList(new MainTabJumpEvent(2, 13, publish));
                    break;
                case "dynamic":
                    // An inner try, so a failure here is logged with the "GO_DYNAMIC" prefix
                    // instead of reaching the outer handler.
                    try {
                        if (DebugConfig2.isDebugToastEnabled()) {
                            ToastCompat.makeToast(getBaseManager().getContext(), "H5返回参数：\n" + extend.toString(), 1).show();
                        }
                        dc.receiveCallback(receive);
                        long rid = 0L;
                        // rid defaults to 0 when missing, while jumpPlaza and eventId below are
                        // required.
                        try {
                            rid = extend.get("rid").getAsLong();
                        } catch (Exception e) {
                            Logger6.logError(e);
                        }
                        int jumpType = extend.get("jumpPlaza").getAsInt();
                        String evendId = extend.get("eventId").getAsString();
                        // Copied into a final local so the dialog lambdas can capture it.
                        long finalRid = rid;
                        // jumpPlaza 0 opens the old detail screen for rid, 1 logs a statistic and
                        // opens the square with rid, and 2 opens the square with rid 0. Each shows
                        // a confirmation first while the user is streaming or watching live, and
                        // any other value only acknowledges.
                        if (jumpType == 0) {
                            if (UserConfigs.isStartOrWatchingLive()) {
                                getBaseManager().showAlert("",
                                        getBaseManager().getString(R.string.uplive_endstreaming_whentask_870),
                                        getBaseManager().getString(R.string.confirm),
                                        getBaseManager().getString(com.belderia.ppim.logic.R.string.cancel),
                                        (dialog, which) -> {
                                            dialog.dismiss();
                                            jumpOldSquareDetails(finalRid);
                                        },
                                        (dialog, which) -> dialog.dismiss());
                                return;
                            } else {
                                jumpOldSquareDetails(finalRid);
                            }
                            return;
                        } else if (jumpType == 1) {
                            if (UserConfigs.isStartOrWatchingLive()) {
                                getBaseManager().showAlert("",
                                        getBaseManager().getString(R.string.uplive_endstreaming_whentask_870),
                                        getBaseManager().getString(R.string.confirm),
                                        getBaseManager().getString(com.belderia.ppim.logic.R.string.cancel),
                                        (dialog, which) -> {
                                            dialog.dismiss();
                                            jumpHomeSquarePage(finalRid, evendId);
                                        },
                                        (dialog, which) -> dialog.dismiss());
                                return;
                            } else {
                                jumpHomeSquarePage(finalRid, evendId);
                            }

                        } else if (jumpType == 2) {
                            if (UserConfigs.isStartOrWatchingLive()) {
                                getBaseManager().showAlert("",
                                        getBaseManager().getString(R.string.uplive_endstreaming_whentask_870),
                                        getBaseManager().getString(R.string.confirm),
                                        getBaseManager().getString(com.belderia.ppim.logic.R.string.cancel),
                                        (dialog, which) -> {
                                            dialog.dismiss();
                                            jumpDefaultSquare(0L);
                                        },
                                        (dialog, which) -> dialog.dismiss());
                                return;
                            } else {
                                jumpDefaultSquare(0L);
                            }

                        }
                    } catch (Exception e) {
                        Logger6.logInfo("GO_DYNAMIC" + e);
                    }
                    break;
                case "goPKRank":
                    dc.receiveCallback(receive);
                    // The tab is used only when it is all digits. "2" calls openPkRankWithType(2),
                    // while "-1", "a" or a missing tab fall through to the default rank screen.
                    // The return ends the whole method, not just the case.
                    if (extend.has("tab")) {
                        String tabStr = extend.get("tab").getAsString();
                        if (!TextUtils.isEmpty(tabStr) && TextUtils.isDigitsOnly(tabStr)) {
                            int tabInt = Integer.parseInt(tabStr);
                            AppJumper.openPkRankWithType(getBaseManager().getContext(), tabInt);
                            return;
                        }
                    }
                    AppJumper.openPkRank(getBaseManager().getContext());
                    break;
                case "goPKProfile":
                    dc.receiveCallback(receive);
                    ActivityNavigator.startActivity(getBaseManager().getContext(), PkRankHistoryActivity.class);
                    break;
                case "goGameLivingList":
                    dc.receiveCallback(receive);
                    AppJumper.startActivityWithParcelable(getBaseManager().getContext(), GameLiveListActivity.class, "language", new LanguageLabelModel());
                    break;
                case "goGameLivingLabel":
                    dc.receiveCallback(receive);
                    String labelIdStr = extend.get("labelId").getAsString();
                    // Same digit rule as goPKRank: a numeric labelId opens the list filtered to
                    // that label, and anything else opens the plain list.
                    if (!TextUtils.isEmpty(labelIdStr) && TextUtils.isDigitsOnly(labelIdStr)) {
                        int labelId = Integer.parseInt(labelIdStr);
                        LanguageLabelModel labelModel = new LanguageLabelModel();
                        labelModel.setGameLabelId(labelId);
                        AppJumper.startActivityWithParcelable(getBaseManager().getContext(), GameLiveListActivity.class, "language", labelModel);
                        return;
                    }
                    ActivityNavigator.startActivity(getBaseManager().getContext(), GameLiveListActivity.class);
                    break;
                case "saveImg":
                    // jsCallback is required here and is read before the acknowledgement, so a
                    // missing name means no acknowledgement either.
                    String saveImgCallback = json.get("jsCallback").getAsString();
                    dc.receiveCallback(receive);
                    dc.saveImage(extend, saveImgCallback);
                    break;
                case "openCheckin": // 打开签到页面
                    dc.receiveCallback(receive);
                    Bundle checkInBundle = new Bundle();
                    checkInBundle.putInt("enter_from", 2);
                    AppJumper.startActivityWithBundle(getBaseManager().getContext(), SignInActiveInvisibleActivity.class, checkInBundle);
                    break;
                case "subscribeMembership": // 打开贵族购买页面
                    dc.receiveCallback(receive);
                    ActivityNavigator.startActivity(getBaseManager().getContext(), MemberActivity.class);
                    break;
                case "openGameTab": // 切换到游戏tab
                    dc.receiveCallback(receive);
                    AppJumper.openMainTab(getBaseManager().getContext(), new MainTabJumpEvent(1, 5));
                    break;
                case "silverCoinList": // 跳转到银币页面
                    dc.receiveCallback(receive);
                    EnterJumpUtils.INSTANCE.jumpEnterActivity(getBaseManager().getContext());
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    /**
     * Brings the main screen to tab (2, 13) and then posts the record id through EventBus2 for the
     * square to use; rid 0 is what jumpType 2 passes.
     */
    private void jumpDefaultSquare(long rid) {
        jumpLiveList(new MainTabJumpEvent(2, 13));
        EventBus2.getDefault().post(new PublicDymanicEvent(rid));
    }

    /**
     * Logs a "plaza_actives" statistic with the event id (empty string when blank) and the rid
     * before opening the square with that rid.
     */
    private void jumpHomeSquarePage(long rid, String evendId) {
        ClientStatisticsModel statistics = new ClientStatisticsModel();
        statistics.setEventid("plaza_actives");
        statistics.setKey1(TextUtils.isEmpty(evendId) ? "" : evendId);
        statistics.setKey2(rid);
        ClientStatisticsReporter.INSTANCE.saveStatistics(statistics);
        jumpDefaultSquare(rid);
    }

    /**
     * The same rid fills both rid and dynamicId of the detail model, with from set to 3.
     */
    private void jumpOldSquareDetails(long rid) {
        FeedInfoModel feedInfoModel = new FeedInfoModel();
        feedInfoModel.setRid(rid);
        feedInfoModel.setDynamicId(rid);
        feedInfoModel.setFrom(3);
        AppJumper.startActivityWithParcelable(getBaseManager().getContext(), VideoDetailActivity.class, "feedinfo", feedInfoModel);
    }

    /**
     * With CLEAR_TOP, an existing MainActivity in the task is brought forward and everything above
     * it is removed, and NEW_TASK lets the start work from any context. The tab event is passed on
     * only after the start call.
     */
    private void jumpLiveList(MainTabJumpEvent mainTabJumpEvent) {
        Intent intent = new Intent(getBaseManager().getContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getBaseManager().getContext().startActivity(intent);
        ReferenceUtil.release((Object) mainTabJumpEvent);
    }

    /**
     * 跳转到直播间
     */
    private void gotoLive(boolean autoPlay, boolean isAvatar) {
        if (isAvatar) {
            LiveJumpHelper.openLiveShowWithType(getBaseManager().getContext(), 5);
        } else {
            ReferenceUtil.release(new CloseLiveShowEvent());
            LiveJumpHelper.openLiveShowWithFlag(getBaseManager().getContext(), LiveRoomUtils.getLiveModelFromIntent(getBaseManager().getContext().getIntent()), autoPlay);
        }
    }

    private void gotoAvatarLive() {
        try {
            // Marks the manager as avatar live before opening the screen, but only when it is a
            // ComWebViewManager. Without avatar support, a toast is shown instead.
            if (AvatarManager.getInstance().isAvatarAvailable()) {
                if (getBaseManager() instanceof ComWebViewManager) {
                    ((ComWebViewManager) getBaseManager()).setIsAvatarLive(true);
                }
                gotoLive(false, true);
            } else {
                getBaseManager().showToastSys(R.string.function_not_support_760);
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }


    /**
     * 获取道具
     */
    public void handleGoodsReceive(ComWebViewDC dc, String jsonStr) {
        try {
            JsonObject json = (JsonObject) new JsonParser().parse(jsonStr);
            String receive = json.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            this.rewardCallback = json.get("jsCallback").getAsString();
            if (json.has("data")) {
                JsonObject data = json.get("data").getAsJsonObject();
                if (data != null && data.size() > 0) {
                    Gson gson = new Gson();
                    TaskLevelConfig dialogConfig = gson.fromJson(data, TaskLevelConfig.class);
                    if (dialogConfig != null) {
                        dc.showRewardDialog(7006, dialogConfig);
                    }
                }
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    /**
     * 买特权
     */
    public void handleBuyPrivilege(ComWebViewDC dc, String jsonStr) {
        try {
            JsonObject json = (JsonObject) new JsonParser().parse(jsonStr);
            String receive = json.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            this.privilegeCallback = json.get("jsCallback").getAsString();
            if (json.has("data")) {
                JsonObject data = json.get("data").getAsJsonObject();
                if (data != null && data.size() > 0) {
                    Gson gson = new Gson();
                    TaskLevelConfig dialogConfig = gson.fromJson(data, TaskLevelConfig.class);
                    if (dialogConfig != null) {
                        dc.showRewardDialog(7007, dialogConfig);
                    }
                }
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    /**
     * Posts message 7003 with the response for every reply, whatever its code, and 7003 with no
     * object on a network error. Only SC_SUCCESS also sends the stored reward callback through
     * message 6004.
     */
    public void requestBeanReceive(int beanId) {
        if (beanDao == null) {
            beanDao = new ActivityBeanRewardDaoImpl(getBaseManager().context);
        }
        beanDao.requestBeanReceive(beanId, new ResponseCallbacks.SuccessListener<ActivityBeanReceiveResponse>() {
            @Override
            public void onResponse(ActivityBeanReceiveResponse response) {
                sendMsgToManager(7003, response);
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    handleRewardGetCallback();
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object e) {
                sendMsgToManager(7003);
            }
        });
    }

    /**
     * Same shape as requestBeanReceive, with message 7005, and only SC_SUCCESS sends the stored
     * privilege callback.
     */
    public void requestBuyPrivilege(int beanId) {
        if (beanDao == null) {
            beanDao = new ActivityBeanRewardDaoImpl(getBaseManager().context);
        }
        beanDao.requestBuyPrivilege(beanId, new ResponseCallbacks.SuccessListener<ActivityBeanBuyPrivilegeResponse>() {
            @Override
            public void onResponse(ActivityBeanBuyPrivilegeResponse response) {
                sendMsgToManager(7005, response);
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    handleBuyPrivilegeCallback();
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object e) {
                sendMsgToManager(7005);
            }
        });
    }

    /**
     * Both callback helpers use message 6004 and differ only in which stored name they pass, so
     * the handler of 6004 cannot tell them apart.
     */
    private void handleRewardGetCallback() {
        sendMsgToManager(6004, rewardCallback);
    }

    private void handleBuyPrivilegeCallback() {
        sendMsgToManager(6004, privilegeCallback);
    }

    /**
     * Saves the switch response in UserConfigs.checkinSwitchResponse before posting 19057, so the
     * handler can read it. A null response posts nothing, and errors are ignored because the error
     * listener is null.
     */
    public void getReward() {
        if (dao == null) {
            dao = new MultiRewardDaoImpl(getBaseManager().getContext());
        }
        dao.checkMultiDiamondSwitch(new ResponseCallbacks.SuccessListener<CheckinMultiDiamondSwitch.Response>() {
            @Override
            public void onResponse(CheckinMultiDiamondSwitch.Response response) {
                if (response != null) {
                    UserConfigs.checkinSwitchResponse = response;
                    sendMsgToManager(19057);
                }
            }
        }, null);
    }

    /**
     * Always reports success 1, and only when a name is stored and the user is logged in;
     * otherwise nothing is sent.
     */
    public void guardBuyJsCallBack(ComWebViewDC dc) {
        if (!TextUtils.isEmpty(guardBuyCallBack) && UserConfigs.isLoggedIn()) {
            JsonObject obj = new JsonObject();
            obj.addProperty("success", 1);
            dc.completeCallback(guardBuyCallBack, obj);
        }
    }

    /**
     * Same rule as guardBuyJsCallBack, for the name stored by handleGuestLogin.
     */
    public void loginJsCallBack(ComWebViewDC dc) {
        if (!TextUtils.isEmpty(loginCallBack) && UserConfigs.isLoggedIn()) {
            JsonObject obj = new JsonObject();
            obj.addProperty("success", 1);
            dc.completeCallback(loginCallBack, obj);
        }
    }

    /**
     * Reads every stored OrderInfo row. Any exception is swallowed and returns null, which callers
     * treat like an empty list. It is called from background work in checkRepairOrder and
     * goRepairOrder.
     */
    private List<OrderInfo> getOrder() {
        try {
            List<OrderInfo> orderInfos = DaoManager3.getSession(getBaseManager().getContext()).getOrderInfoDao().loadAll();
            return orderInfos;
        } catch (Exception e) {
        }
        return null;
    }

    public void handleRechargeDiamondCallBack(final ComWebViewDC dc, Message msg) {

        // A stored name wins. Only when it is empty does msg.obj supply one, and that value stays
        // in the field. For example, stored "" and obj "cb1" gives "cb1", while stored "cb0"
        // ignores the object.
        rechargeCallBack = TextUtils.isEmpty(rechargeCallBack) ? (msg.obj == null ? "" : msg.obj.toString()) : rechargeCallBack;
        if (utils == null) {
            utils = new WebViewProtocolHandler();
        }
        utils.confirmCallback(dc, this.rechargeCallBack);
    }

    /**
     * Sends {"enterBackground":true|false} under a fixed callback name rather than one supplied by
     * the page.
     */
    public void handleGameAudio(ComWebViewDC dc, boolean isAppAudio) {
        JsonObject obj = new JsonObject();
        obj.addProperty("enterBackground", isAppAudio);
        dc.completeCallback("upliveWebviewSwitch", obj);
    }

    /**
     * Requests the missing media and file permissions with request code 682. When none is missing
     * it posts message 6009 straight away.
     */
    public void handleWriteExternalStoragePermission() {
        List<String> permissions = MediaAndFilePermissionUtils.checkMediaAndFilePermission(getBaseManager().getContext());
        if (permissions.size() > 0) {
            ActivityCompat.requestPermissions(getBaseManager().getContext(), permissions.toArray(new String[0]), 682);
        } else {
            getBaseManager().sendEmptyMessage(6009);
        }
    }

    /**
     * Requests the missing permissions with code 681 only while the system says a rationale should
     * be shown for the media permission. When it says not, nothing happens, and when none is
     * missing it posts 6006.
     */
    public void handleExternalStorageLogic() {
        List<String> permissions = MediaAndFilePermissionUtils.checkMediaAndFilePermission(getBaseManager().getContext());
        if (permissions.size() > 0) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getBaseManager().getContext(), MediaAndFilePermissionUtils.getMediaPermission())) {
                ActivityCompat.requestPermissions(getBaseManager().getContext(), permissions.toArray(new String[0]), 681);
            }
        } else {
            getBaseManager().sendEmptyMessage(6006);
        }
    }

    /**
     * Completes at once with 1 only when the camera is granted, the media image and video reads
     * are granted (or the device is below API 33), and no media or file permission is missing. In
     * every other case the permission list dialog 6005 is shown and the command is kept in utils,
     * so handleCameraAuthCallback can complete it later through the same instance.
     */
    public void handleCameraAuthLogic(final ComWebViewDC dc, String jsonStr) {
        if (utils == null) {
            utils = new WebViewProtocolHandler();
        }

        if (ContextCompat.checkSelfPermission(getBaseManager().getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            int permissionReadImg = ContextCompat.checkSelfPermission(getBaseManager().getContext(), Manifest.permission.READ_MEDIA_IMAGES);
            int permissionReadVideo = ContextCompat.checkSelfPermission(getBaseManager().getContext(), Manifest.permission.READ_MEDIA_VIDEO);
            // Below API 33 the READ_MEDIA results above are ignored, because those permissions do
            // not exist on older releases.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || (permissionReadImg == PackageManager.PERMISSION_GRANTED && permissionReadVideo == PackageManager.PERMISSION_GRANTED)) {

                if (ContextCompat.checkSelfPermission(getBaseManager().getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && MediaAndFilePermissionUtils.checkMediaAndFilePermission(getBaseManager().getContext()).size() <= 0) {
                    utils.storeCallback(dc, jsonStr);
                    utils.completePendingCallback(dc, 1);
                } else {
                    LiveStartLocalPrepare.Companion.showPermissionListDialogAll(getBaseManager(), null, null, 6005);
                    utils.storeCallback(dc, jsonStr);
                }
            } else {

                LiveStartLocalPrepare.Companion.showPermissionListDialogAll(getBaseManager(), null, null, 6005);
                utils.storeCallback(dc, jsonStr);

            }
        } else {
            LiveStartLocalPrepare.Companion.showPermissionListDialogAll(getBaseManager(), null, null, 6005);
            utils.storeCallback(dc, jsonStr);
        }
    }

    /**
     * Completes the callback that handleCameraAuthLogic stored, passing the permission outcome tag
     * it receives.
     */
    public void handleCameraAuthCallback(final ComWebViewDC dc, int tag) {
        if (utils == null) {
            utils = new WebViewProtocolHandler();
        }
        utils.completePendingCallback(dc, tag);
    }

    /**
     * Splits "selected" into user ids and group ids by "type". Ids arrive as strings and are
     * parsed as longs, and other types are skipped. Without "selected" the method stops after the
     * acknowledgement and sends no callback.
     */
    public void sendIMMessage(ComWebViewDC dc, String jsonStr) {
        try {
            JsonObject jsonObject = new JsonParser().parse(jsonStr).getAsJsonObject();
            String receive = jsonObject.has("receive") ? jsonObject.get("receive").getAsString() : "";
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            JsonArray selected = jsonObject.has("selected") ? jsonObject.getAsJsonArray("selected") : null;
            if (selected == null) return;
            ArrayList<Long> rids = new ArrayList<>();
            ArrayList<Long> groupIds = new ArrayList<>();
            for (JsonElement element : selected) {
                // Each entry must be a JSON object, and a bare number throws and ends the command.
                JsonObject obj = (JsonObject) element;
                String type = obj.get("type").getAsString();
                if (type.equals("user")) {
                    rids.add(Long.parseLong(obj.get("id").getAsString()));
                } else if (type.equals("groupChat")) {
                    groupIds.add(Long.parseLong(obj.get("id").getAsString()));
                }
            }
            String content = jsonObject.has("content") ? jsonObject.get("content").getAsString() : "";
            String title = jsonObject.has("title") ? jsonObject.get("title").getAsString() : "";
            String picUrl = jsonObject.has("picUrl") ? jsonObject.get("picUrl").getAsString() : "";
            int gotoType = jsonObject.has("gotoType") ? jsonObject.get("gotoType").getAsInt() : -1;
            int functionType = jsonObject.has("functionType") ? jsonObject.get("functionType").getAsInt() : -1;
            JsonObject bizBody = jsonObject.has("bizBody") ? jsonObject.getAsJsonObject("bizBody") : null;

            // functionType 1 sends the text, when it is non-empty, and opens the chat for the
            // first user only; other users and all groups are skipped. Any other functionType
            // builds one bubble message, sends it to all users in one call and then to each group
            // one at a time.
            if (functionType == 1 && rids.size() > 0) {
                Long uid = rids.get(0);
                if (!TextUtils.isEmpty(content)) {
                    ChatMessageSender.sendText(getBaseManager().context.getApplicationContext(), content, uid, 0);
                }
                AppJumper.openChatWithUser(getBaseManager().getContext(), uid);
            } else {
                GeneratedMessageV3 message = IMMessageWrapper.Companion.buildMsgBubble(gotoType, title, content, picUrl, bizBody == null ? "" : bizBody.toString());
                if (CommonUtils.isListNotEmpty(rids)) {
                    ChatMessageSender.sendMultiGameMessages(getBaseManager().getContext().getApplicationContext(), message, IMMessageWrapper.Companion.BUBBLE_VALUE(), rids);
                }
                for (long groupId : groupIds) {
                    Logger6.logWarn("groupId = " + groupId);
                    ChatMessageSender.sendSingleMessage(getBaseManager().getContext().getApplicationContext(), message, IMMessageWrapper.Companion.BUBBLE_VALUE(), groupId);
                }
            }
            String callback = jsonObject.has("jsCallback") ? jsonObject.get("jsCallback").getAsString() : "";
            if (!TextUtils.isEmpty(callback)) {
                JsonObject obj = new JsonObject();
                // Here success is a JSON boolean, not the 1 or 0 that most other callbacks in this
                // class use.
                obj.addProperty("success", true);
                dc.completeCallback(callback, obj);
            }
        } catch (Exception e) {
            Logger6.logInfo("sendIMMessage error " + e);
        }
    }

    /**
     * js传递数据调用安卓的设置方法
     */
    public void setNavBar(ComWebViewDC dc, String json) {
        try {
            JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            String jsCallback = jsonObject.has("jsCallback") ? jsonObject.get("jsCallback").getAsString() : "";
            JsonObject obj = (JsonObject) jsonObject.get("params");
            String backgroundColor = obj.get("backgroundColor").getAsString();
            int skin = obj.has("skin") ? obj.get("skin").getAsInt() : 1;
            String iconPath = obj.has("iconPath") ? obj.get("iconPath").getAsString() : "";
            String iconPath1 = obj.has("iconPath1") ? obj.get("iconPath1").getAsString() : "";
            String pagePath = obj.has("pagePath") ? obj.get("pagePath").getAsString() : "";
            String pagePath1 = obj.has("pagePath1") ? obj.get("pagePath1").getAsString() : "";
            dc.setColor(jsCallback, backgroundColor, skin, iconPath, iconPath1, pagePath, pagePath1);
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    /**
     * Uses the stored name, or msg.obj when none is stored. It then goes to receiveCallback rather
     * than completeCallback, and is reset to "" so the next call falls back to the message again.
     */
    public void handleCoinsCallBack(ComWebViewDC dc, Message msg) {
        coinsCallBack = TextUtils.isEmpty(coinsCallBack) ? (msg.obj == null ? "" : msg.obj.toString()) : coinsCallBack;
        dc.receiveCallback(coinsCallBack);
        coinsCallBack = "";
    }

    public void handleH5LuckyGiftPrice(ComWebViewDC dc, String jsonStr) {
        if (utils == null) {
            utils = new WebViewProtocolHandler();
        }
        utils.postLuckyGiftPrice(dc, jsonStr);
    }

    /**
     * Does nothing until some other handler has created utils, so the balance only goes out after
     * an earlier lucky-gift or utils-based call.
     */
    public void handleH5LuckyGiftPriceCallBack(ComWebViewDC dc) {
        if (utils != null) {
            utils.getBalance(dc);
        }
    }

    public void handleH5LuckUserProfile(ComWebViewDC dc, String jsonStr) {
        if (utils == null) {
            utils = new WebViewProtocolHandler();
        }
        utils.openLuckyGiftProfile(dc, jsonStr);
    }


    public void handleH5LuckyUserInfo(ComWebViewDC dc, String jsonStr) {
        if (utils == null) {
            utils = new WebViewProtocolHandler();
        }
        utils.getUserProfile(dc, jsonStr);
    }

    public void handleH5SafeAreaInsets(ComWebViewDC dc, String jsonStr) {
        if (utils == null) {
            utils = new WebViewProtocolHandler();
        }
        utils.getSafeArea(dc, jsonStr);
    }

    public void handleH5HostInfo(ComWebViewDC dc, long uid, long roomId, String subJsStr) {
        if (utils == null) {
            utils = new WebViewProtocolHandler();
        }
        utils.getUserRoomInfo(dc, uid, roomId, subJsStr);
    }

    public void handleH5UserInfo(ComWebViewDC dc, String jsonStr) {
        if (utils == null) {
            utils = new WebViewProtocolHandler();
        }
        utils.refreshUserInfo(getBaseManager().getContext().getApplicationContext(), dc, jsonStr);
    }

    public void updateDiamond(ComWebViewDC dc, String jsonStr) {
        if (utils == null) {
            utils = new WebViewProtocolHandler();
        }
        utils.updateDiamond(dc, jsonStr);
    }

    /**
     * Only the success flag is forwarded, wrapped in ValueHolder2 for ReferenceUtil.release, and
     * the page gets no callback beyond the acknowledgement.
     */
    public void handleH5PayResult(ComWebViewDC dc, String jsonStr) {
        try {
            JsonObject jsonObject = new JsonParser().parse(jsonStr).getAsJsonObject();
            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            int isSuccess = jsonObject.get("success").getAsInt();
            ReferenceUtil.release(new ValueHolder2(isSuccess));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as handleH5PayResult, with the flag wrapped in a CashResultEvent.
     */
    public void handleCashResult(ComWebViewDC dc, String jsonStr) {
        try {
            JsonObject jsonObject = new JsonParser().parse(jsonStr).getAsJsonObject();
            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            int isSuccess = jsonObject.get("success").getAsInt();
            ReferenceUtil.release(new CashResultEvent(isSuccess));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only six platform blocks are read. A missing block comes back null from getAsJsonObject and
     * is skipped, so the popup lists only the platforms the page supplied. "from" is required, and
     * "fission" turns the help text on.
     */
    public void handleH5Share(ComWebViewDC dc, String cmd) {
        try {
            JsonObject json = (JsonObject) new JsonParser().parse(cmd);
            String receive = json.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            String jsCallback = json.get("jsCallback").getAsString();
            JsonObject webPlatform = json.get("platform").getAsJsonObject();
            if (webPlatform != null) {
                JsonObject qq = webPlatform.getAsJsonObject("qq");
                JsonObject qzone = webPlatform.getAsJsonObject("qzone");
                JsonObject wechatFriends = webPlatform.getAsJsonObject("wechat_friends");
                JsonObject wechatCircle = webPlatform.getAsJsonObject("wechat_circle");
                JsonObject sina = webPlatform.getAsJsonObject("sina");
                JsonObject facebook = webPlatform.getAsJsonObject("fb");
                HashMap<PP_SHARE_CHANNEL, Pair<LiveShareResponse, String>> map = new HashMap<>();
                addToPlatformList(qq, map, PP_SHARE_CHANNEL.QQ);
                addToPlatformList(qzone, map, PP_SHARE_CHANNEL.QZONE);
                addToPlatformList(wechatFriends, map, PP_SHARE_CHANNEL.WEIXIN);
                addToPlatformList(wechatCircle, map, PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
                addToPlatformList(sina, map, PP_SHARE_CHANNEL.SINA);
                addToPlatformList(facebook, map, PP_SHARE_CHANNEL.FACEBOOK);
                String from = json.get("from").getAsString();
                boolean showHelpText = !TextUtils.isEmpty(from) && "fission".equals(from);
                dc.showSharePop(map, jsCallback, showHelpText);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares to one channel named by "type". An empty command returns with no reply, and an
     * unknown channel answers success 0 at once. The share result comes through the listener,
     * which answers 1 on success and 0 on error or cancel. These replies are passed as ready-made
     * quoted JSON strings rather than JsonObjects.
     */
    public void handleH5SingleShare(ComWebViewDC dc, String cmd) {
        try {
            if (TextUtils.isEmpty(cmd)) {
                return;
            }
            JsonObject json = (JsonObject) new JsonParser().parse(cmd);
            String type = json.get("type").getAsString();
            String receive = json.get("receive").getAsString();
            String jsCallback = json.get("jsCallback").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            PP_SHARE_CHANNEL shareChannel = getShareChannel(type);
            if (shareChannel == null) {//未找到
                dc.completeCallback(jsCallback, "'{\"success\":0}'");
            } else {//找到
                share(shareChannel, json.get("platform").getAsJsonObject(), new ShareListener() {
                    @Override
                    public void onError(PP_SHARE_CHANNEL channel, Throwable e) {
                        dc.completeCallback(jsCallback, "'{\"success\":0}'");
                    }

                    @Override
                    public void onCancel(PP_SHARE_CHANNEL channel) {
                        dc.completeCallback(jsCallback, "'{\"success\":0}'");
                    }

                    @Override
                    public void onResult(PP_SHARE_CHANNEL channel) {
                        dc.completeCallback(jsCallback, "'{\"success\":1}'");
                    }
                });
            }

        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    /**
     * An empty title or description falls back to the app name, while url and imageUrl are
     * required. External channels share with the default bitmap. IM and IM_GROUP build a
     * bubble-format response with gotoType 3 and the image URL in shortUrl, and post it as message
     * 51010 for IM and 7000 for IM_GROUP.
     */
    private void share(PP_SHARE_CHANNEL channel, JsonObject platform, ShareListener shareListener) {
        if (platform == null || TextUtils.isEmpty(platform.toString())) {
            shareListener.onError(channel, new Throwable("not support"));
            return;
        }
        String title = TextUtils.isEmpty(platform.get("title").getAsString())
                ? getBaseManager().getString(org.libpag.R.string.app_name) : platform.get("title").getAsString();
        String desc = TextUtils.isEmpty(platform.get("desc").getAsString())
                ? getBaseManager().getString(org.libpag.R.string.app_name) : platform.get("desc").getAsString();
        String url = platform.get("url").getAsString();
        String imageUrl = platform.get("imageUrl").getAsString();
        if (PP_SHARE_CHANNEL.IM != channel && PP_SHARE_CHANNEL.IM_GROUP != channel) {
            LiveRoomUtils.shareWithDefaultBitmap(getBaseManager(), channel, title, desc, url, imageUrl, "", shareListener);
        } else {
            // 站内私聊/群聊分享
            LiveShareResponse shareResponse = new LiveShareResponse();
            shareResponse.setUrl(url);
            shareResponse.setTitle(title);
            shareResponse.setContent(desc);
            shareResponse.setShortUrl(imageUrl);
            shareResponse.setmFormat(IMMessageWrapper.Companion.BUBBLE_VALUE());
            shareResponse.setGotoType(3);
            // The link is wrapped by string concatenation, so a url of "u" gives the body
            // {"url":"u"}.
            shareResponse.setBizBody("{\"url\":\"" + url + "\"}");
            shareResponse.useType = 1;
            // The listener travels inside the response, so the result for IM shares comes back
            // from whoever handles those messages.
            shareResponse.setPpShareListener(shareListener);
            getBaseManager().sendMessage(getBaseManager().obtainMessage(PP_SHARE_CHANNEL.IM == channel ? 51010 : 7000, shareResponse));
        }
    }

    /**
     * Wraps the supplied array as {"giftCountList":[...]} and reads the callback name from the
     * original command string, not from the array.
     */
    public void handleH5SendGiftCountListCallBack(ComWebViewDC dc, String subJsStr, JsonArray jsonArray) {
        try {

            JsonObject obj = new JsonObject();
            obj.add("giftCountList", jsonArray);
            JsonObject jsonObject = (JsonObject) JsonParser.parseString(subJsStr);
            String jsCallback = jsonObject.get("jsCallback").getAsString();
            if (!TextUtils.isEmpty(jsCallback)) {
                dc.completeCallback(jsCallback, obj);
            }

        } catch (Exception e) {
            Logger6.logWarn(e.getMessage());
        }
    }

    public void handleH5SetGiftCountListCallBack(ComWebViewDC dc, String jsonStr) {
        try {
            JsonObject jsonObject = (JsonObject) JsonParser.parseString(jsonStr);
            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            // The whole raw command string goes into the event, not just its params.
            ReferenceUtil.release(new NativeGiftCountListEvent(jsonStr));
        } catch (Exception e) {
            Logger6.logWarn(e.getMessage());
        }
    }


    /**
     * Fetches the current user's own profile; the page gets only the acknowledgement. On
     * SC_SUCCESS the stored user info is updated with the token kept. The diamond and out-diamond
     * balances are overwritten only when the reply is for the current uid and has a model, and
     * errors are ignored.
     */
    public void refreshProfile(ComWebViewDC dc, String jsonStr) {
        try {
            JsonObject jsonObject = (JsonObject) new JsonParser().parse(jsonStr);
            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            UserProfileRepository userProfileRepository = new UserProfileRepository(getBaseManager().getContext());
            userProfileRepository.getProfile(ProfileGet.Request.newBuilder().setVuid(UserSession.getUserId()).build(),
                    new ResponseCallbacks.SuccessListener<ProfileModel>() {
                        @Override
                        public void onResponse(ProfileModel response) {
                            if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                UserConfigs.updateUserInfoKeepToken(response);
                                if (response.getUidLong() == UserSession.getUserId() && response.getModel() != null) {
                                    UserSession.setDiamond(response.getModel().getDiamond(), "webViewEngine_refreshProfile");
                                    UserConfigs.setOutDiamond(response.getModel().getOutDiamond());
                                    Logger6.logInfo("Diamond be bound up with：refreshProfile response.getModel()= " + response.getModel());
                                }
                            }
                        }
                    }, null);
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    public void refreshPack(ComWebViewDC dc, String jsonStr) {
        try {
            JsonObject jsonObject = new JsonParser().parse(jsonStr).getAsJsonObject();
            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            // Both "extend" and its "type" are optional; without them no refresh event goes out.
            JsonObject extend = jsonObject.has("extend") ? jsonObject.get("extend").getAsJsonObject() : null;
            if (extend != null && extend.has("type")) {
                int type = extend.get("type").getAsInt();
                ReferenceUtil.release(new RefreshFromH5(type));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleH5NativeSendEggGiftAction(ComWebViewDC dc, String jsonStr) {
        try {
            Logger6.logInfo("handleH5NativeSendEggGiftAction--> jsonStr = " + jsonStr);
            JsonObject jsonObject = (JsonObject) JsonParser.parseString(jsonStr);
            if (jsonObject.has("receive")) {
                String receive = jsonObject.get("receive").getAsString();
                if (!TextUtils.isEmpty(receive)) {
                    dc.receiveCallback(receive);
                }
            }
            long giftId = jsonObject.has("giftId") ? jsonObject.get("giftId").getAsLong() : 0L;
            int giftCount = jsonObject.has("giftCount") ? jsonObject.get("giftCount").getAsInt() : 0;
            // Both values default to 0, so a command missing either giftId or giftCount sends no
            // event.
            if (giftId > 0L && giftCount > 0) {
                ReferenceUtil.release(new NativeSendEggGiftActionEvent(giftId, giftCount));
            }
        } catch (Exception e) {
            Logger6.logInfo("handleH5NativeSendEggGiftAction--> error = " + e.getMessage());
        }
    }

    /**
     * 在跟web进行逻辑处理的时候弹窗被加载时需要关闭弹窗
     */
    public void dismissLiveWebDialogIfCan() {
        try {
            // Only a ComWebViewFragment host can close its dialog, and any other host just logs.
            if (getBaseManager().fragment != null && getBaseManager().fragment instanceof ComWebViewFragment) {
                ((ComWebViewFragment) getBaseManager().fragment).dismissDialogIfCan();
            }
            Logger6.logInfo("dismissLiveWebDialogIfCan ");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * H5 赠送 GTO 礼物后在本地保存一条礼物消息
     */
    public void handleGTOGift(ComWebViewDC dc, String json) {
        try {
            // The change event goes out before parsing, so it is sent even when the rest of the
            // command is malformed.
            ReferenceUtil.release(new GiftoChangeEvent());
            Logger6.logDebug("handleGTOGift", " h5 gto gift " + json);
            JsonObject jsonObject = (JsonObject) JsonParser.parseString(json);
            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            JsonObject object = jsonObject.get("data").getAsJsonObject();
            String jsonStr = object.toString();
            if (TextUtils.isEmpty(jsonStr)) {
                return;
            }
            Gson gson = new Gson();
            H5GTOGiftModel toGTOGiftModel = gson.fromJson(jsonStr, H5GTOGiftModel.class);

            // Needs a parsed model and a positive sendtoUid. The gift id is narrowed to int for
            // the protobuf field, and the gift is stored as chat format 15 with send result 1
            // through saveModelAsync.
            if (toGTOGiftModel != null) {
                long rid = toGTOGiftModel.getSendtoUid();
                if (rid > 0) {
                    IMMsgContent.MsgGiftReward withIsContinuous = IMMsgContent.MsgGiftReward.newBuilder().setGiftId((int) toGTOGiftModel.getGiftId()).setNumContinuous(toGTOGiftModel.getNumContinuous()).setGiftAmount(toGTOGiftModel.getGiftAmount()).setIsContinuous(toGTOGiftModel.isContinuous()).setGiftName(toGTOGiftModel.getGiftName())
                            .setRewardResourceUrl(toGTOGiftModel.getGiftBigPicUrl())
                            .build();

                    BaseChatModel model = new BaseChatModel.Builder(getBaseManager().getContext())
                            .setMessage(withIsContinuous)
                            .setFormat(15)
                            .setChatWithUid(rid)
                            .setMsgType(0)
                            .build();
                    model.setSendResult(1);
                    ChatMessageSender.saveModelAsync(getBaseManager().getContext().getApplicationContext(), model);

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询游戏本地缓存
     */
    public void handleGameJump(ComWebViewDC dc, String json) {
        File file;
        try {
            JsonObject jsonObject = (JsonObject) new JsonParser().parse(json);
            String receive = jsonObject.get("receive").getAsString();
            String gameName = jsonObject.get("gameName").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            String jsCallback = jsonObject.get("jsCallback").getAsString();
            // Looks for a non-empty file at cache/game/<gameName>. If found, it answers
            // {"cacheUrl":"","versionUpdate":false}, and otherwise an empty object. An empty
            // gameName sends no callback at all.
            if (!TextUtils.isEmpty(gameName)) {
                file = new File(getBaseManager().context.getCacheDir(), "game/" + gameName);
                if (file.exists() && file.length() > 0) {
                    JsonObject obj = new JsonObject();
                    obj.addProperty("cacheUrl", "");
                    obj.addProperty("versionUpdate", false);
                    dc.completeCallback(jsCallback, obj);
                } else {
                    dc.completeCallback(jsCallback, new JsonObject());
                }
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    /**
     * 跳转h5
     */
    public void jumpWebView(ComWebViewDC dc, String json) {
        try {
            JsonObject jsonObject = (JsonObject) new JsonParser().parse(json);
            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            // The url is optional, and an empty one only acknowledges.
            String url = jsonObject.has("url") ? jsonObject.get("url").getAsString() : "";
            if (!TextUtils.isEmpty(url)) {
                AppJumper.openWebUrl(getBaseManager().getContext(), url);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * js打开外部浏览器
     */
    public void openBrowser(ComWebViewDC dc, String json) {
        try {
            JsonObject jsonObject = (JsonObject) new JsonParser().parse(json);
            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            String url = jsonObject.get("url").getAsString();
            if (!TextUtils.isEmpty(url)) {
                Uri mUri = Uri.parse(url);
                // Uses ACTION_VIEW, so the system picks the app. If no app can open the URI, the
                // exception is caught and only printed.
                Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                getBaseManager().getContext().startActivity(mIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openFriendList(ComWebViewDC dc, String json) {
        try {
            JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
            String receive = jsonObject.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            // The whole parsed command goes to dc.openFriendList, so that method reads its own
            // fields.
            dc.openFriendList(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void checkRepairOrder(ComWebViewDC dc, String json) {
        // Loads stored orders off the UI thread, then answers on the UI thread. The answer is
        // skipped when the manager or its activity is gone or finishing.
        TaskExecutor.getInstance().runInBackground(getBaseManager().getLifecycleOwner(), () -> {
            List<OrderInfo> orderInfos = getOrder();
            TaskExecutor.getInstance().runOnUiThread(() -> {
                if (getBaseManager() != null && getBaseManager().getContext() != null && !getBaseManager().getContext().isFinishing()) {
                    try {
                        JsonObject jsonObject = (JsonObject) new JsonParser().parse(json);
                        String receive = jsonObject.get("receive").getAsString();
                        if (!TextUtils.isEmpty(receive)) {
                            dc.receiveCallback(receive);
                        }
                        String message = jsonObject.get("jsCallback").getAsString();
                        if (!TextUtils.isEmpty(message)) {
                            JsonObject jsonObj = new JsonObject();
                            // passed is 1 when there is no stored order or the first entry is
                            // null, and 0 otherwise. For example, one pending order gives
                            // {"passed":0}.
                            jsonObj.addProperty("passed", (orderInfos == null || orderInfos.isEmpty() || (orderInfos.get(0) == null)) ? 1 : 0);

                            dc.completeCallback(message, jsonObj);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        });
    }

    /**
     * Resumes validation of the first stored order. It sets orderId and the payment callback name
     * so the usual payValidate and payCallBack path can answer the page. With no stored order only
     * the acknowledgement is sent.
     */
    public void goRepairOrder(ComWebViewDC dc, String json) {
        TaskExecutor.getInstance().runInBackground(getBaseManager().getLifecycleOwner(), () -> {
            List<OrderInfo> orders = getOrder();
            TaskExecutor.getInstance().runOnUiThread(() -> {
                if (getBaseManager() != null && getBaseManager().getContext() != null && !getBaseManager().getContext().isFinishing()) {
                    try {
                        JsonObject jsonObject = (JsonObject) new JsonParser().parse(json);
                        String receive = jsonObject.get("receive").getAsString();
                        if (!TextUtils.isEmpty(receive)) {
                            dc.receiveCallback(receive);
                        }
                        if (orders != null && !orders.isEmpty() && (orders.get(0) != null)) {
                            OrderInfo order = orders.get(0);

                            orderId = order.getOrderId();
                            payCallBackName = jsonObject.get("jsCallback").getAsString();
                            payValidate(order);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        });
    }

    /**
     * Joins the current user, receiver, gift and time as text. For example user 7, rid 42, gift 9
     * at millisecond 1000 gives "7-42-9-1000", so calls in different milliseconds get different
     * transaction ids.
     */
    public String getOrderId(int rid, long giftId) {
        return UserSession.getUserId() + "-" + rid + "-" + giftId + "-" + System.currentTimeMillis();
    }

    /**
     * Not wrapped in a try, so a malformed command throws to the caller before any request is
     * made. The receiver uid, gift id and count are read as ints.
     */
    public void sendIMGift(ComWebViewDC dc, String jsonStr) {
        JsonObject jsonObject = new JsonParser().parse(jsonStr).getAsJsonObject();
        String receive = jsonObject.get("receive").getAsString();
        if (!TextUtils.isEmpty(receive)) {
            dc.receiveCallback(receive);
        }
        if (mallDao == null) {
            mallDao = new MallGiftRepository2(getBaseManager().getContext());
        }

        final int rid = jsonObject.get("uid").getAsInt();
        final int giftId = jsonObject.get("giftId").getAsInt();
        final int count = jsonObject.get("count").getAsInt();
        MallGiftSend.Request request = MallGiftSend.Request.newBuilder()
                .setGiftId(giftId).setRid(rid).setAmount(count).setScene(1)
                .setTransactionId(getOrderId(rid, giftId))
                .build();
        getBaseManager().showloading();
        // On SC_SUCCESS a gift message of format 8 with L2 set to 1 is saved to that chat. Either
        // way the page gets {"success":true|false}, read from jsCallback at reply time.
        mallDao.sendGiftTo(request, APIConfigs.getGiftBuyUrl(), response -> {
            getBaseManager().dismissLoading();
            boolean success = false;
            if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                success = true;
                IMMsgContent.MsgGift giftInfo = IMMsgContent.MsgGift.newBuilder().setGiftId(giftId).setNumContinuous(count).setGiftAmount(count).setIsContinuous(false).setGiftName("").build();
                BaseChatModel model = new BaseChatModel.Builder(getBaseManager().getContext())
                        .setMsgType(0).setChatWithUid(rid).setFormat(8).setMessage(giftInfo).build();
                model.setSendResult(1);
                model.setL2(1L);
                ChatMessageSender.saveModelAsync(getBaseManager().getContext().getApplicationContext(), model);
            }
            String jsCallback = jsonObject.get("jsCallback").getAsString();
            JsonObject jsonObject1 = new JsonObject();
            jsonObject1.addProperty("success", success);
            dc.completeCallback(jsCallback, jsonObject1);
        }, response -> {
            getBaseManager().dismissLoading();
            String jsCallback = jsonObject.get("jsCallback").getAsString();
            JsonObject jsonObject1 = new JsonObject();
            jsonObject1.addProperty("success", false);
            dc.completeCallback(jsCallback, jsonObject1);
        });
    }

    /**
     * H5GameShareHandler handles the command first, and then the same fields, rids, c, pUrl and
     * lUrl, are read again here to send a goto-picture message to each receiver. With no try, a
     * missing field throws to the caller after the handler has run.
     */
    public void shareH5GameToFriend(ComWebViewDC dc, String jsonStr) {
        new H5GameShareHandler().handle(dc, jsonStr);
        JsonObject jsonObject = new JsonParser().parse(jsonStr).getAsJsonObject();
        JsonArray rids = jsonObject.get("rids").getAsJsonArray();
        String content = jsonObject.get("c").getAsString();
        String picUrl = jsonObject.get("pUrl").getAsString();
        String linkUrl = jsonObject.get("lUrl").getAsString();
        GeneratedMessageV3 message = IMMsgGotoPicWrapper.INSTANCE.buildMsgGotoPic("{\"url\":\"" + linkUrl + "\"}",
                picUrl, content, 3);
        for (JsonElement element : rids) {
            long rid = element.getAsLong();
            ChatMessageSender.sendAndSaveMessage(getBaseManager().getContext().getApplicationContext(), message, 3, rid, 0);
        }
    }

    public void handleAgreement(ComWebViewDC dc, String jsonStr) {
        try {
            // Records the current page URL as the accepted agreement in the local profile and on
            // the server, with no result listeners. A failure is printed and the rest of the flow
            // continues.
            UserSession.getProfile().setAcceptAgreement(((ComWebViewManager) getBaseManager()).getUrl());
            new UserProfileRepository(((ComWebViewManager) getBaseManager()).context)
                    .updateProfile(ProfileSet.Request.newBuilder().setAcceptAgreement(((ComWebViewManager) getBaseManager()).getUrl()).build(), null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        StatisticsManager.onEventHappenCount(new RequestConfig(getBaseManager().getContext(), "anchor_agreement_click"));
        try {
            String receive = new JsonParser().parse(jsonStr).getAsJsonObject().get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the bind-mobile dialog was shown, the flow stops there. Otherwise the live screen
        // opens with the model from this activity's intent and the web page closes.
        if (BindMobileRightUtils.tryShowBindMobileDialogInContext(getBaseManager().getContext(), 4)) {
            return;
        }
        LiveJumpHelper.openLiveShowWithType(getBaseManager().getContext(), LiveRoomUtils.getLiveModelFromIntent(getBaseManager().getContext().getIntent()));
        getBaseManager().context.finish();
    }

    /**
     * Opens the bind screen with isFromWebView and the callback name. handleBindSuccess later
     * answers with the name carried by the BindResultEvent.
     */
    public void handleBindMobile(ComWebViewDC dc, String jsonStr) {
        try {
            JsonObject json = new JsonParser().parse(jsonStr).getAsJsonObject();
            String receive = json.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromWebView", true);
            bundle.putString("jsCallback", json.get("jsCallback").getAsString());
            AppJumper.startActivityWithBundle(getBaseManager().getContext(), BindMobileActivity.class, bundle);
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    /**
     * Only success is ever reported, as {"success":1}, and only when the event has a callback
     * name.
     */
    public void handleBindSuccess(ComWebViewDC dc, BindResultEvent event) {
        if (!TextUtils.isEmpty(event.getJsCallback())) {
            JsonObject obj = new JsonObject();
            obj.addProperty("success", 1);
            dc.completeCallback(event.getJsCallback(), obj);
        }
    }

    public void handleBindWechat(ComWebViewDC dc, String jsonStr) {
        try {
            JsonObject json = new JsonParser().parse(jsonStr).getAsJsonObject();
            String receive = json.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromWebView", true);
            bundle.putString("jsCallback", json.get("jsCallback").getAsString());
            AppJumper.startActivityWithBundle(getBaseManager().getContext(), BindWeChatActivity.class, bundle);
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    public void handleFansGroup(ComWebViewDC dc, String jsonStr) {
        try {
            JsonObject json = new JsonParser().parse(jsonStr).getAsJsonObject();
            String receive = json.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            // Missing fields default to 0. No event goes out when anchorId is 0 or less or
            // renewalType is 1 or 3; for example anchorId 5 with renewalType 2 sends the event
            // with groupStatus and the fragment's toString.
            long anchorId = json.has("anchorId") ? json.get("anchorId").getAsLong() : 0L;
            int groupStatus = json.has("groupStatus") ? json.get("groupStatus").getAsInt() : 0;
            int renewalType = json.has("renewalType") ? json.get("renewalType").getAsInt() : 0;
            Logger6.logDebug("loveGroupAutoPay", jsonStr);
            if (anchorId <= 0L || renewalType == 1 || renewalType == 3) {
                return;
            }
            ReferenceUtil.release(new FansApiAutoPayOpenOrCancelShow(groupStatus, getBaseManager().fragment.toString()));
        } catch (Exception e) {
            Logger6.logWarn(e.getMessage());
        }
    }

    public void handleGuestLogin(ComWebViewDC dc, String jsonStr) {
        try {
            JsonObject json = new JsonParser().parse(jsonStr).getAsJsonObject();
            String receive = json.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            // Stored first, so guests can be answered later through loginJsCallBack. Guests go to
            // the bind-account screen, logged-in users are answered at once, and anyone else only
            // has the name stored.
            loginCallBack = json.get("jsCallback").getAsString();
            if (UserSession.isGuest()) {
                ActivityNavigator.startActivity(getBaseManager().getContext(), BindAccountActivity.class);
                return;
            }
            if (UserConfigs.isLoggedIn()) {
                loginJsCallBack(dc);
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    public void handleH5NativeAutoReplySettingsAction(ComWebViewDC dc, String jsonStr) {
        try {
            String receive = new JsonParser().parse(jsonStr).getAsJsonObject().get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            ActivityNavigator.startActivity(getBaseManager().context, AutoResponseActivity.class);
        } catch (Exception e) {
            Logger6.logWarn(e.getMessage());
        }
    }

    public void handleH5NativeRecallActionTrigger(ComWebViewDC dc, String jsonStr) {
        try {
            JsonObject json = new JsonParser().parse(jsonStr).getAsJsonObject();
            String receive = json.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            String type = json.has("type") ? json.get("type").getAsString() : null;
            String aid = json.has("aid") ? json.get("aid").getAsString() : null;
            Logger6.logDebug("ReCallDeepLinkByH5Native", "handleH5NativeRecallActionTrigger type=" + type + ", aid=" + aid);
            // Both aid and type are required. Type "1" from a logged-in non-guest calls
            // receiveRewardByDeepLink and closes the page. Type "2" calls refuseRewardByDeepLink
            // with the device value from ZenbeDexUtils and closes the page, and any other type
            // does nothing.
            if (TextUtils.isEmpty(aid) || TextUtils.isEmpty(type)) {
                return;
            }
            if ("1".equals(type)) {
                if (UserConfigs.isLoggedIn() && !UserSession.isGuest()) {
                    ReCallDeepLinkHelper.receiveRewardByDeepLink(aid, com.ixdevex.uplive.common.AppConfig.getSecondaryUaParam());
                    getBaseManager().getContext().finish();
                } else {
                    // 未登录时先记下，登录后再领取
                    UserConfigs.setDeepLinkAidByReceive(aid);
                    ActivityNavigator.startActivity(getBaseManager().getContext(), LoginActivity.class);
                }
            } else if ("2".equals(type)) {
                ReCallDeepLinkHelper.refuseRewardByDeepLink(aid, com.ixdevex.uplive.common.AppConfig.getSecondaryUaParam(),
                        ZenbeDexUtils.getInstance().getBlackbox());
                getBaseManager().getContext().finish();
            }
        } catch (Exception e) {
            Logger6.logWarn(e.getMessage());
        }
    }

    public void handleH5NativeUCoinsRankListAction(ComWebViewDC dc, String jsonStr) {
        try {
            JsonObject json = new JsonParser().parse(jsonStr).getAsJsonObject();
            String receive = json.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            long uid = -1L;
            if (json.has("extend")) {
                JsonObject extend = json.get("extend").getAsJsonObject();
                if (extend != null && extend.has("uid")) {
                    String uidStr = extend.get("uid").getAsString();
                    // Only a numeric extend.uid is used. "123" gives 123, while "abc", "0" or a
                    // missing uid fall back to the current user's own list.
                    if (!TextUtils.isEmpty(uidStr) && isNumeric(uidStr)) {
                        uid = Long.valueOf(uidStr);
                    }
                }
            }
            // 未指定 uid 时查看自己的榜单
            long rankUid = uid <= 0L ? UserSession.getUserId() : uid;
            RankTypeModel rankTypeModel = new RankTypeModel();
            rankTypeModel.setName(RankListManager.RankType.CONTRIBUTION.toString());
            rankTypeModel.setHot(false);
            rankTypeModel.setId(rankUid);
            AppJumper.startActivityWithParcelable(getBaseManager().context, RankListActivity.class, "rankTypeModel", rankTypeModel);
        } catch (Exception e) {
            Logger6.logWarn(e.getMessage());
        }
    }

    public void handleInsLogin(ComWebViewDC dc, String jsonStr) {
        try {
            JsonObject json = new JsonParser().parse(jsonStr).getAsJsonObject();
            if (json.has("receive")) {
                String receive = json.get("receive").getAsString();
                if (!TextUtils.isEmpty(receive)) {
                    dc.receiveCallback(receive);
                }
            }
            // Without "data" only the acknowledgement goes out and the page stays open. With it,
            // code, status and error_reason are all required before the result is sent and the
            // page closes.
            if (json.has("data")) {
                JsonObject data = json.get("data").getAsJsonObject();
                ReferenceUtil.release(new InsLoginResult(data.get("code").getAsString(),
                        data.get("status").getAsInt(), data.get("error_reason").getAsString()));
                getBaseManager().getContext().finish();
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    public void handleJumpCashRecord(ComWebViewDC dc, String jsonStr) {
        try {
            String receive = new JsonParser().parse(jsonStr).getAsJsonObject().get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            ActivityNavigator.startActivity(getBaseManager().getContext(), WithdrawRecordsActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleRechageMin(ComWebViewDC dc, String jsonStr) {
        try {
            String receive = new JsonParser().parse(jsonStr).getAsJsonObject().get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            // The event goes out before the activity finishes.
            ReferenceUtil.release(new RechargeMinEvent());
            getBaseManager().getContext().finish();
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    public void handleRewardConfig(ComWebViewDC dc, String jsonStr) {
        try {
            JsonObject json = new JsonParser().parse(jsonStr).getAsJsonObject();
            String receive = json.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            // Config parsing has its own try, so bad config data is logged and the jump below
            // still happens.
            try {
                if (json.has("data")) {
                    JsonObject data = json.get("data").getAsJsonObject();
                    if (data != null && data.size() > 0) {
                        ActivityBeanConfigModel configModel = new Gson().fromJson(data, ActivityBeanConfigModel.class);
                        if (configModel != null) {
                            // Stored in a static field of MainHomeManager, so it outlives this
                            // page.
                            MainHomeManager.sActivityBeanConfig = configModel;
                        }
                    }
                }
            } catch (Exception e) {
                Logger6.logError(e);
            }
            // With a pending reward the reward screen opens. Otherwise the main screen is brought
            // forward with CLEAR_TOP and NEW_TASK, and a DynamicJumpEvent(2) follows.
            if (UserConfigs.hasAReward()) {
                ActivityNavigator.startActivity(getBaseManager().context, ActivityBeanRewardActivity.class);
            } else {
                Intent intent = new Intent(getBaseManager().context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getBaseManager().context.startActivity(intent);
                ReferenceUtil.release(new DynamicJumpEvent(2));
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    /**
     * Takes no dc and sends no acknowledgement. data.taskId arrives as a string, so "15" becomes
     * task 15, and a parse failure is sent to CrashReport as well as logged.
     */
    public void handleRewardTakeSuccess(String jsonStr) {
        try {
            JsonObject json = JsonParser.parseString(jsonStr).getAsJsonObject();
            if (json.has("data")) {
                JsonObject data = json.get("data").getAsJsonObject();
                if (data != null && data.has("taskId")) {
                    long taskId = Long.parseLong(data.get("taskId").getAsString());
                    ReferenceUtil.release(new RewardGetSuccessInTaskCenterEvent(taskId));
                }
            }
        } catch (Exception e) {
            CrashReport.INSTANCE.report(e);
            Logger6.logInfo("handleRewardTakeSuccessError: " + e.getMessage());
        }
    }

    public void handleSelectGift(ComWebViewDC dc, String jsonStr) {
        try {
            JsonObject json = new JsonParser().parse(jsonStr).getAsJsonObject();
            String receive = json.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            // Missing giftId or labelId default to 0. The selection event goes out and the whole
            // activity finishes, unlike handleSelectGiftLiveRoom, which only closes the live-room
            // dialog.
            JsonObject params = json.get("params").getAsJsonObject();
            if (params != null) {
                int giftId = params.has("giftId") ? params.get("giftId").getAsInt() : 0;
                int labelId = params.has("labelId") ? params.get("labelId").getAsInt() : 0;
                ReferenceUtil.release(new GiftSelectEvent(labelId, giftId));
                getBaseManager().getContext().finish();
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    public void handleSelectGiftLiveRoom(ComWebViewDC dc, String jsonStr) {
        try {
            JsonObject json = new JsonParser().parse(jsonStr).getAsJsonObject();
            String receive = json.get("receive").getAsString();
            if (!TextUtils.isEmpty(receive)) {
                dc.receiveCallback(receive);
            }
            JsonObject params = json.get("params").getAsJsonObject();
            if (params != null) {
                int giftId = params.has("giftId") ? params.get("giftId").getAsInt() : 0;
                int labelId = params.has("labelId") ? params.get("labelId").getAsInt() : 0;
                ReferenceUtil.release(new GiftSelectEvent(labelId, giftId));
                dismissLiveWebDialogIfCan();
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    public void handleTelegramConfigs(ComWebViewDC dc, String jsonStr) {
        try {
            JsonObject json = new JsonParser().parse(jsonStr).getAsJsonObject();
            if (json.has("receive")) {
                String receive = json.get("receive").getAsString();
                if (!TextUtils.isEmpty(receive)) {
                    dc.receiveCallback(receive);
                }
            }
            // authUrl is optional; without it only the acknowledgement goes out.
            if (json.has("authUrl")) {
                dc.setAuthUrl(json.get("authUrl").getAsString());
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    /**
     * Accepts an optional sign, digits and an optional decimal part: "-5" and "3.14" match, while
     * "1e3", "" and null do not.
     */
    private boolean isNumeric(String str) {
        return str != null && str.matches("[-+]?\\d+(\\.\\d+)?");
    }

    public void handlePreviewAnimation(ComWebViewDC dc, String json) {
        // Parsing and building the resource list run on a background thread tied to the manager's
        // lifecycle owner.
        TaskExecutor.getInstance().runInBackground(getBaseManager().getLifecycleOwner(), new Runnable() {
            @Override
            public void run() {
                try {
                    JsonObject obj = (JsonObject) new JsonParser().parse(json);
                    String receive = obj.get("receive").getAsString();
                    String key = obj.get("key").getAsString();
                    // A key other than "previewanimation" ends the work before the
                    // acknowledgement, so the page gets no reply at all.
                    if (!key.equals("previewanimation")) {
                        return;
                    }
                    if (!TextUtils.isEmpty(receive)) {
                        // The acknowledgement and the playback are both posted back to the UI
                        // thread because this runnable is on a background thread.
                        TaskExecutor.getInstance().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dc.receiveCallback(receive);
                            }
                        });
                    }
                    JsonObject data = obj.get("data").getAsJsonObject();
                    String productId = data.get("productId").getAsString();
                    String name = data.get("name").getAsString();
                    String type = data.get("type").getAsString();
                    List<MallMountInfo.MountResourceInfo> mountResourceInfoList = new ArrayList<>();
                    JsonArray resources = data.get("resources").getAsJsonArray();
                    // Each resource needs type, url and md5. The type and the productId are
                    // numbers sent as strings, and a non-numeric value throws, which is logged and
                    // nothing plays.
                    for (int i = 0; i < resources.size(); i++) {
                        JsonObject jsonObject = resources.get(i).getAsJsonObject();
                        String resource_type = jsonObject.get("type").getAsString();
                        String resource_url = jsonObject.get("url").getAsString();
                        String resource_md5 = jsonObject.get("md5").getAsString();
                        MallMountInfo.MountResourceInfo resourceInfo = MallMountInfo.MountResourceInfo.newBuilder()
                                .setType(Integer.parseInt(resource_type))
                                .setUrl(resource_url)
                                .setMd5(resource_md5)
                                .build();
                        mountResourceInfoList.add(resourceInfo);
                    }
                    MallMountInfo.MountInfo mountInfo = MallMountInfo.MountInfo.newBuilder()
                            .setMountId(Integer.parseInt(productId))
                            .setName(name)
                            .addAllResources(mountResourceInfoList)
                            .build();
                    // The built mount info goes through the HttpResUtils call, and its result is
                    // what plays on the UI thread.
                    MallMountInfo.MountInfo info = HttpResUtils.INSTANCE.onFerrari(mountInfo);
                    TaskExecutor.getInstance().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dc.playFerrariAnimation(info);
                        }
                    });
                } catch (Exception e) {
                    Logger6.logError(e);
                }
            }
        });
    }
}
