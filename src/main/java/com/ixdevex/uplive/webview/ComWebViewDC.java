package com.ixdevex.uplive.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.activereward.ActivityBeanRewardHolder;
import com.ixdevex.uplive.activereward.model.ActivityBeanBuyPrivilegeResponse;
import com.ixdevex.uplive.activereward.model.ActivityBeanReceiveResponse;
import com.ixdevex.uplive.activereward.model.TaskLevelConfig;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.chat.contracts.holder.ContractsHolder;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.databinding.CommonWebviewBinding;
import com.ixdevex.uplive.guardian.fragment.GuardianOpeningDialogFragment;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.WebViewParams;
import com.ixdevex.uplive.live.widget.AnimationView;
import com.ixdevex.uplive.live.animation.animation.webpgift.mount.MountAnimation;
import com.ixdevex.uplive.main.leisure.model.DiamondExchangeConfigModel;
import com.ixdevex.uplive.main.model.SliverExchangeConfigModel;
import com.ixdevex.uplive.main.sliver.SilverExchangeDialog;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.profile.model.FansApiAutoPayOpenOrCancelResponse;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.utils.YunAccountWebViewUtils;
import com.ixdevex.uplive.webview.model.ManorModel;
import com.ixdevex.uplive.webview.model.ManorModelKt;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.List;

import kotlin.jvm.internal.Ref;
import androidx.core.util.Pair;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.live.model.LiveShareModel;
import com.ixdevex.uplive.live.utils.LiveShareUtils;

import unnamed.BaseView;
import unnamed.ChatProcessorFacade;
import unnamed.H5BridgeHandler;
import unnamed.ShareListener;
import unnamed.SharePopup;
import unnamed.FriendListHolder;
import unnamed.FriendListHolder3;
import unnamed.ListenerContract;
import unnamed.GuardConfigResponse;
import unnamed.GuardSendResponse;
import unnamed.Logger6;
import unnamed.MountResources;
import unnamed.PageManager;
import unnamed.TaskExecutor;

/**
 * The common web page: a WebView whose "uplive://name?json=..." links go to the manager as
 * message 0, and whose JavaScript callbacks are answered through callJSMethond.
 */
public class ComWebViewDC extends AbstractComWebViewDC {

    private static final String TAG = "ComWebViewDC";

    /**
     * Stays null when the DC is built on an existing WebView, so the toolbar, progress bar and
     * mount code check it first.
     */
    public CommonWebviewBinding binding;

    public WebView webView;

    /**
     * The last non-null params given to updateParams.
     */
    private WebViewParams webViewParams;

    private WebViewModel webViewModel;

    /**
     * Is handed each JavaScript string that callJSMethond builds, before it loads.
     */
    private IProtocolHandle handle;

    private OnErrorListener onErrorListener;

    private YunAccountWebViewUtils yunAccountWebViewUtils;

    /**
     * The page's pending file input; it is answered once and then cleared, in onActivityResult or
     * openFileChooserImplForAndroid5.
     */
    private ValueCallback<Uri[]> filePathCallback;

    private WebChromeClient.FileChooserParams fileChooserParams;

    /**
     * Comes from the "uid" query of the loaded address or from showGuardOpenPop; getUid and
     * getGuardHostUid both return it.
     */
    private long guardHostUid;

    /**
     * Comes from the "roomid" query of the loaded address or from showGuardOpenPop.
     */
    private long roomId;

    /**
     * This field and the callback fields below each hold the JavaScript function name of one
     * pending request until its result is answered.
     */
    private String exchangeCoinCallback;

    private String exchangeSilverCallback;

    private String getOAuthCodeCallback;

    /**
     * The address that resetGuestLogin loads once and then forgets.
     */
    private String authUrl;

    private String saveImageCallback;

    /** The images of the last saveImg call: http(s) URLs or base64 data. */
    public final List<String> imageDataList = new ArrayList<>();

    /**
     * Created on first use by rewardHolder().
     */
    private ActivityBeanRewardHolder rewardHolder;

    private GuardianOpeningDialogFragment guardianDialog;

    private FriendListHolder3 friendListHolder;

    /**
     * Created on the first mount played and reused for later ones.
     */
    private AnimationView mountAnimationView;

    private FriendListHolder friendListDialog;

    private ListenerContract groupListDialog;

    /**
     * The options of the last openFriendList call; its "jsCallback" gets the choice, and
     * isMultiSelected picks single or multiple choice.
     */
    private JsonObject manor;

    /**
     * The chosen UserInfo, FollowUserModel or GroupInfo objects, in the order they were picked.
     */
    private final List<Object> manorSelected = new ArrayList<>();

    public ComWebViewDC(PageManager manager, LayoutInflater inflater, ViewGroup group) {
        super(manager, inflater, group);
        // The common layout; the WebView comes from inflating its stub.
        binding = CommonWebviewBinding.inflate(inflater, group, false);
        view = binding.getRoot();
        webView = (WebView) binding.webViewStub.inflate();
        initWebView();
    }

    /** Hosts a WebView that already exists (a game panel) instead of the common layout. */
    public ComWebViewDC(PageManager manager, LayoutInflater inflater, WebView existing) {
        super(manager, inflater, null);
        // The WebView itself is the DC's view.
        webView = existing;
        view = existing;
        initWebView();
    }

    private void initWebView() {
        yunAccountWebViewUtils = new YunAccountWebViewUtils(manager);
        WebSettings settings = webView.getSettings();
        // JavaScript must be on, or the "javascript:" addresses that callJSMethond loads would not
        // run.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        yunAccountWebViewUtils.initWebViewOther(webView, settings);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Bridge calls go to the manager; every other link loads in place.
                if (url != null && url.startsWith("uplive://")) {
                    // Message 0 carries the whole link, query included, as its object.
                    controller.sendMessage(controller.obtainMessage(0, url));
                    return true;
                }
                // False lets the WebView load the address itself.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // No progress bar exists without the common layout.
                if (binding != null) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (onErrorListener != null) {
                    onErrorListener.onError(failingUrl, errorCode, description);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (binding != null) {
                    binding.progressBar.setProgress(newProgress);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // The chooser opens after the storage permission (message 6006).
                filePathCallback = callback;
                fileChooserParams = params;
                controller.sendEmptyMessage(6006);
                // Returning true takes on the duty of answering the callback later, which
                // filePathCallback keeps.
                return true;
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        // The toolbar is built only in the common layout and only when the model asks for it.
        if (binding != null && webViewModel != null && webViewModel.isShowToolbar()) {
            UpToolBar bar = new UpToolBar(view, manager.getContext());
            bar.setTitleText(webViewModel.getTitle());
        }
    }

    // ---- loading and the JavaScript bridge ----

    public void updateParams(WebViewParams params) {
        if (params == null) {
            return;
        }
        webViewParams = params;
        // A model takes precedence over a bare url; params with neither change only webViewParams.
        if (params.getWebViewModel() != null) {
            setWebViewModel(params.getWebViewModel());
        } else if (!TextUtils.isEmpty(params.getUrl())) {
            loadUrl(params.getUrl());
        }
    }

    public WebViewParams getWebViewParams() {
        return webViewParams;
    }

    @Override
    public void setWebViewModel(WebViewModel model) {
        webViewModel = model;
        // Callers put the address in url or, with the one-argument constructor, in title.
        String address = TextUtils.isEmpty(model.getUrl()) ? model.getTitle() : model.getUrl();
        // With neither address set, the WebView keeps its current page.
        if (!TextUtils.isEmpty(address)) {
            loadUrl(address);
        }
    }

    @Override
    public void setHandle(IProtocolHandle handle) {
        this.handle = handle;
    }

    @Override
    public void setOnErrorListener(OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    @Override
    public void loadUrl(String url) {
        setUrl(url);
        Uri uri = Uri.parse(url);
        String uid = uri.getQueryParameter("uid");
        String room = uri.getQueryParameter("roomid");
        // For "…?uid=123&roomid=45", guardHostUid becomes 123 and roomId 45; a missing or
        // non-digit value such as "12a" keeps the earlier one.
        if (uid != null && TextUtils.isDigitsOnly(uid)) {
            guardHostUid = Long.parseLong(uid);
        }
        if (room != null && TextUtils.isDigitsOnly(room)) {
            roomId = Long.parseLong(room);
        }
        webView.loadUrl(url);
    }

    public void loadJs(String js) {
        // The scheme is added only when absent: "go(1)" becomes "javascript:go(1)".
        webView.loadUrl(js.startsWith("javascript:") ? js : "javascript:" + js);
    }

    @Override
    public void callJSMethond(String method, String jsonParams) {
        // With no method name or no WebView, the page gets no answer.
        if (TextUtils.isEmpty(method) || webView == null) {
            return;
        }
        // For method "onShare" and params "'{"success":1}'" this builds
        // javascript:onShare('{"success":1}').
        String js = "javascript:" + method + "(" + jsonParams + ")";
        Logger6.d(TAG, js);
        if (handle != null) {
            handle.callBack(js);
        }
        // Loading goes through the UI thread, so answers may start from any thread.
        TaskExecutor.getInstance().runOnUiThread(() -> webView.loadUrl(js));
    }

    /** Tells the page its call arrived: method(). */
    @Override
    public void receiveCallback(String method) {
        callJSMethond(method, "");
    }

    /** The result as a JSON string argument: method('{...}'). */
    @Override
    public void completeCallback(String method, JsonObject jsonObject) {
        // A null object is sent as '{}', so the page always gets a parseable string.
        callJSMethond(method, "'" + (jsonObject == null ? "{}" : jsonObject.toString()) + "'");
    }

    /** content is passed as written (callers quote it). */
    @Override
    public void completeCallback(String method, String content) {
        callJSMethond(method, content == null ? "" : content);
    }

    public String getIntentUrl() {
        return getUrl();
    }

    /** Pages of CP games (the game activity) get no lucky-gift or browser bridge calls. */
    public boolean isCpGame() {
        // True only while the host context is WebViewGameActivity.
        return manager.getContext() instanceof WebViewGameActivity;
    }

    public long getUid() {
        return guardHostUid;
    }

    public long getRoomId() {
        return roomId;
    }

    public long getGuardHostUid() {
        return guardHostUid;
    }

    public boolean canWebViewGoBack() {
        // Steps back through the page history and reports true; false means there is no history
        // and the caller may close.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void onCloseClick() {
        manager.getContext().finish();
    }

    public void setToolbarBackButtonListener(View.OnClickListener listener) {
        if (binding != null) {
            binding.upToolbar.setNavigationOnClickListener(listener);
        }
    }

    public void setBackground(int color) {
        webView.setBackgroundColor(color);
        if (binding != null) {
            binding.getRoot().setBackgroundColor(color);
        }
    }

    /** Colours the navigation bar from the page's setNavBar call and answers jsCallback. */
    public void setColor(String jsCallback, String backgroundColor, int skin, String iconPath, String iconPath1,
                         String pagePath, String pagePath1) {
        try {
            if (binding != null && !TextUtils.isEmpty(backgroundColor)) {
                // parseColor throws IllegalArgumentException on a string like "blue1", which the
                // catch turns into success false; skin 1 gives a black title, any other value
                // white.
                binding.llToolBar.setBackgroundColor(android.graphics.Color.parseColor(backgroundColor));
                int textColor = skin == 1 ? android.graphics.Color.BLACK : android.graphics.Color.WHITE;
                binding.toolbarTitle.setTextColor(textColor);
            }
            JsonObject obj = new JsonObject();
            // Success is reported even when nothing was coloured, because the colour was empty or
            // there is no toolbar.
            obj.addProperty("success", true);
            completeCallback(jsCallback, obj);
        } catch (IllegalArgumentException e) {
            Logger6.logError(e);
            JsonObject obj = new JsonObject();
            obj.addProperty("success", false);
            completeCallback(jsCallback, obj);
        }
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public void setGetOAuthCodeCallback(String jsCallback) {
        getOAuthCodeCallback = jsCallback;
    }

    public void completeGetOAuthCodeCallback(boolean success, String code) {
        JsonObject obj = new JsonObject();
        obj.addProperty("success", success);
        obj.addProperty("code", code);
        // Answers the callback kept by setGetOAuthCodeCallback; a null code is sent as JSON null.
        completeCallback(getOAuthCodeCallback, obj);
    }

    public void resetGuestLogin() {
        // Reloads only when a different page is showing; clearing authUrl makes each setAuthUrl
        // reload at most once.
        if (!TextUtils.isEmpty(authUrl) && webView != null && !authUrl.equals(webView.getUrl())) {
            loadUrl(authUrl);
            authUrl = null;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the file input's result is handled here; every other request code goes to the
        // account utility.
        if (requestCode == YunAccountWebViewUtils.Companion.getINPUT_FILE_REQUEST_CODE() && filePathCallback != null) {
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
            return;
        }
        yunAccountWebViewUtils.onActivityResult(requestCode, resultCode, data);
    }

    public YunAccountWebViewUtils getYunAccountWebViewUtils() {
        return yunAccountWebViewUtils;
    }

    public void openFileChooserImplForAndroid5() {
        if (filePathCallback == null) {
            return;
        }
        // When the utility shows no chooser, the page is answered with null at once, so its input
        // is not left waiting.
        if (!yunAccountWebViewUtils.onShowFileChooser(webView, (ValueCallback) filePathCallback, fileChooserParams)) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    public void destroyWebView() {
        if (webView != null) {
            // Loading stops before the WebView is destroyed; the mount view, if any, goes with it.
            webView.stopLoading();
            webView.destroy();
        }
        if (mountAnimationView != null) {
            mountAnimationView.destroy();
        }
    }

    public void onDestroy() {
        // The friend holders are released before the WebView is destroyed.
        if (friendListHolder != null) {
            friendListHolder.release();
        }
        if (friendListDialog != null) {
            friendListDialog.release();
        }
        destroyWebView();
    }

    // ---- saving the page's images ----

    /** Keeps the images and callback, then asks for storage (6007 leads to 6009 or 6010). */
    public void saveImage(JsonObject extend, String jsCallback) {
        // Kept for handleSaveImageResult, which may run much later after the permission.
        saveImageCallback = jsCallback;
        imageDataList.clear();
        // "imageData" may be an array of strings or one string; both fill imageDataList.
        JsonElement images = extend == null ? null : extend.get("imageData");
        if (images != null && images.isJsonArray()) {
            for (JsonElement item : images.getAsJsonArray()) {
                imageDataList.add(item.getAsString());
            }
        } else if (images != null) {
            imageDataList.add(images.getAsString());
        }
        // With no images no permission is asked, and the page gets no answer.
        if (!imageDataList.isEmpty()) {
            controller.sendEmptyMessage(6007);
        }
    }

    public void saveImageToLocal() {
        manager.showloading();
        // Counters shared by all IO tasks; each update runs under the completeCount lock.
        Ref.IntRef completeCount = new Ref.IntRef();
        Ref.IntRef failCount = new Ref.IntRef();
        Ref.IntRef successCount = new Ref.IntRef();
        // A copy, so a new saveImage call clearing imageDataList cannot change this run.
        List<String> images = new ArrayList<>(imageDataList);
        // Gets the same counters, this DC and the total, and is called under the same lock for
        // each failed image.
        SaveImageCallback onFail = new SaveImageCallback(completeCount, failCount, this, successCount, images.size());
        for (String data : images) {
            // Each image runs on the IO executor, since a URL image is downloaded.
            TaskExecutor.getInstance().ioExecutor().execute(() -> {
                try {
                    Bitmap bitmap = decodeImage(data);
                    String saved = MediaStore.Images.Media.insertImage(manager.getContext().getContentResolver(),
                            bitmap, "IMG_" + System.currentTimeMillis(), null);
                    if (saved == null) {
                        // A null insert counts as a failure through the catch below.
                        throw new IllegalStateException("insertImage returned null");
                    }
                    synchronized (completeCount) {
                        completeCount.element++;
                        successCount.element++;
                        // The task that brings completeCount to the total posts the result to the
                        // main thread: with three images all saved, the counts go 1, 2, 3 and the
                        // third posts success 3, fail 0, total 3.
                        if (completeCount.element == images.size()) {
                            TaskExecutor.getInstance().post(() -> {
                                manager.dismissLoading();
                                handleSaveImageResult(successCount.element, failCount.element, images.size());
                            });
                        }
                    }
                } catch (Exception e) {
                    synchronized (completeCount) {
                        onFail.invoke(Uri.EMPTY, e);
                    }
                }
            });
        }
    }

    private static Bitmap decodeImage(String data) throws Exception {
        // http and https addresses are downloaded; anything else is read as base64.
        if (data.startsWith("http://") || data.startsWith("https://")) {
            try (InputStream in = new URL(data).openStream()) {
                return BitmapFactory.decodeStream(in);
            }
        }
        // Everything up to the first comma is dropped, so "data:image/png;base64,AAAA" keeps
        // "AAAA" and bare base64 is used whole.
        String base64 = data.contains(",") ? data.substring(data.indexOf(',') + 1) : data;
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public void handleSaveImageResult(int success, int fail, int total) {
        // Any saved image shows the success toast: with 2 of 3 saved the page gets
        // {"success":2,"fail":1,"total":3}.
        manager.showToastShort(success > 0 ? R.string.feed_image_save_success : R.string.feed_image_save_failure);
        JsonObject obj = new JsonObject();
        obj.addProperty("success", success);
        obj.addProperty("fail", fail);
        obj.addProperty("total", total);
        completeCallback(saveImageCallback, obj);
    }

    /** Storage was refused: nothing is saved. */
    public void handleSaveImageError() {
        // Every image is counted as failed, with the total of the last saveImage call.
        handleSaveImageResult(0, imageDataList.size(), imageDataList.size());
    }

    // ---- exchange, reward and guardian results ----

    public void setExchangeCoinCallback(String jsCallback) {
        exchangeCoinCallback = jsCallback;
    }

    public void setExchangeSilverCallback(String jsCallback) {
        exchangeSilverCallback = jsCallback;
    }

    public void showExchangeCoinDialog(DiamondExchangeConfigModel config) {
        updateExchangeCoinData(config);
    }

    /** Hands the coin exchange config (or its update after an exchange) to the page. */
    public void updateExchangeCoinData(DiamondExchangeConfigModel config) {
        JsonObject obj = new JsonObject();
        // The page learns only whether a config arrived, not what it holds.
        obj.addProperty("success", config != null);
        completeCallback(exchangeCoinCallback, obj);
    }

    public void showExchangeSilverDialog(SliverExchangeConfigModel config) {
        // The silver result reaches the page later through handleExchangeSilverResult.
        SilverExchangeDialog.Companion.newInstance(manager.getContext()).show();
    }

    public void handleExchangeSilverResult(boolean success) {
        JsonObject obj = new JsonObject();
        obj.addProperty("success", success);
        completeCallback(exchangeSilverCallback, obj);
    }

    private ActivityBeanRewardHolder rewardHolder() {
        // Created once on first use.
        if (rewardHolder == null) {
            rewardHolder = new ActivityBeanRewardHolder(manager);
        }
        return rewardHolder;
    }

    public void showRewardDialog(int level, TaskLevelConfig config) {
        if (config != null) {
            rewardHolder().showRewardDialog(level, config);
        }
    }

    public void showOrHideUpdateDialog(boolean show) {
        // Only true opens the grade-not-enough dialog; false leaves everything as it is.
        if (show) {
            rewardHolder().showGradeNotEnoughDialog(false);
        }
    }

    /** The answer to a privilege purchase from the page (7005): the reward holder shows it. */
    public void onPrivilegeResponse(ActivityBeanBuyPrivilegeResponse response) {
        rewardHolder().onBuyPrivilegeResponse(response, null);
    }

    /** The answer to a reward claim from the page (7003): the reward holder shows it. */
    public void onRewardResponse(ActivityBeanReceiveResponse response) {
        rewardHolder().onReceiveGoodsResponse(response, null);
    }

    /** After an upgrade the page shows the new level. */
    public void refreshReward() {
        // The page is reloaded so that it reads the new level itself.
        webView.reload();
    }

    public void onEvent(FansApiAutoPayOpenOrCancelResponse event) {
        webView.reload();
    }

    /** Opens the guardian purchase dialog for the host; its config comes back as 19002. */
    public void showGuardOpenPop(long uid, long roomId) {
        // Stored so the getters return this host and room afterwards.
        guardHostUid = uid;
        this.roomId = roomId;
        Bundle bundle = new Bundle();
        bundle.putLong("authorUid", uid);
        bundle.putLong("roomId", roomId);
        guardianDialog = new GuardianOpeningDialogFragment();
        guardianDialog.inject(bundle);
        guardianDialog.show(new WeakReference<>(manager.getContext()));
        // Asked after the dialog exists, so the config can reach it through setGuardianList.
        controller.sendEmptyMessage(19001);
    }

    public void setGuardianList(GuardConfigResponse response) {
        // A config arriving with no dialog open is dropped.
        if (guardianDialog != null) {
            guardianDialog.setData(response);
        }
    }

    public void guardianBuyResponse(GuardSendResponse response) {
        // The loading shown for the purchase ends even when no dialog is open.
        manager.dismissLoading();
        if (guardianDialog != null) {
            guardianDialog.buyGuardianResponse(response);
        }
    }

    /** Plays a mount (car) on the page, as in a live room. */
    public void playFerrariAnimation(MallMountInfo.MountInfo info) {
        // Needs the common layout, since the animation lives in llMountEnter.
        if (info == null || binding == null) {
            return;
        }
        if (mountAnimationView == null) {
            mountAnimationView = new AnimationView(manager.getContext());
            binding.llMountEnter.addView(mountAnimationView);
        }
        // MP4 is preferred; WebP is used only when the mount has no MP4 address.
        String url = MountResources.getMp4Url(info);
        MountAnimation.Type type = MountAnimation.Type.MP4;
        if (TextUtils.isEmpty(url)) {
            url = MountResources.getWebpUrl(info);
            type = MountAnimation.Type.WEBP;
        }
        mountAnimationView.playGiftAnimation(new MountAnimation(manager.getContext(), mountAnimationView.getDraweeHolder(),
                url, MountResources.getType7Url(info), info.getName(), 1, binding.llMountEnter, type));
    }

    // ---- the friend list for sharing ----

    private FriendListHolder3 friendListHolder() {
        // Built once, bound to the contacts area of the common layout.
        if (friendListHolder == null) {
            friendListHolder = new FriendListHolder3(manager, true);
            friendListHolder.initViews(binding.viewWebviewContracts);
        }
        return friendListHolder;
    }

    public void resetPage() {
        friendListHolder().resetPage();
    }

    public void setRefresh(boolean refresh) {
        friendListHolder().setRefresh(refresh);
    }

    public void setData(List<UserInfo> list, boolean isFriend) {
        friendListHolder().onDataLoaded(list, false);
    }

    public void refresh(UserInfo userInfo) {
        friendListHolder().onFollowChanged(userInfo);
    }

    public void setSize(int size) {
        // Confirm is enabled only while at least one entry is chosen.
        binding.btnConfirmWebView.setEnabled(size > 0);
    }

    /** Opens the address book of the page's "manor" call; the choice goes to its jsCallback. */
    public void openFriendList(JsonObject manor) {
        this.manor = manor;
        // A new call drops the earlier choice.
        manorSelected.clear();
        binding.manorAddressBook.setVisibility(View.VISIBLE);
        binding.btnConfirmWebView.setEnabled(false);
        // Without options the holder gets an empty object.
        ContractsHolder holder = new ContractsHolder(manager, manor == null ? new JsonObject() : manor);
        holder.initView(binding.manorAddressBook);
        // Confirm with nothing chosen neither answers nor closes.
        binding.btnConfirmWebView.setOnClickListener(v -> {
            if (!manorSelected.isEmpty()) {
                sendManorSelection();
                binding.manorAddressBook.setVisibility(View.GONE);
            }
        });
    }

    public void onEvent(ManorModel event) {
        if (manor == null) {
            return;
        }
        // Only an explicit false makes it single choice: each pick first clears the earlier one.
        if (Boolean.FALSE.equals(ManorModelKt.isMultiSelected(manor))) {
            manorSelected.clear();
        }
        // Takes the user, else the follow, else the group that the event carries.
        Object item = event.getUserInfo() != null ? event.getUserInfo()
                : event.getFollowUserModel() != null ? event.getFollowUserModel() : event.getGroupInfo();
        if (item != null) {
            // A true status adds the entry; any other status removes it.
            if (Boolean.TRUE.equals(event.selectedStatus())) {
                manorSelected.add(item);
            } else {
                manorSelected.remove(item);
            }
        }
        binding.btnConfirmWebView.setEnabled(!manorSelected.isEmpty());
    }

    /** Back closes an open address book first, answering it with an empty choice. */
    public boolean handlerManorBack() {
        // Back is taken only while the address book is showing.
        if (binding != null && binding.manorAddressBook.getVisibility() == View.VISIBLE) {
            binding.manorAddressBook.setVisibility(View.GONE);
            manorSelected.clear();
            sendManorSelection();
            return true;
        }
        return false;
    }

    private void sendManorSelection() {
        // Without a "jsCallback" in the options no answer is sent.
        if (manor == null || !manor.has("jsCallback")) {
            return;
        }
        JsonArray array = new JsonArray();
        for (Object item : manorSelected) {
            JsonObject entry = new JsonObject();
            if (item instanceof GroupInfo) {
                entry.addProperty("type", "groupChat");
                entry.addProperty("id", ((GroupInfo) item).getGid());
            } else {
                entry.addProperty("type", "user");
                // One user and one group give
                // {"selected":[{"type":"user","id":…},{"type":"groupChat","id":…}]}.
                entry.addProperty("id", item instanceof UserInfo ? ((UserInfo) item).getUid() : ((FollowUserModel) item).getUid());
            }
            array.add(entry);
        }
        JsonObject obj = new JsonObject();
        obj.add("selected", array);
        // The JSON is passed unquoted, so the page receives an object, not a string as from
        // completeCallback.
        callJSMethond(manor.get("jsCallback").getAsString(), obj.toString());
    }

    /** The share-to-friends popup of a live share (51010); 51011 closes it. */
    public void showFriendListDialog(LiveShareResponse response) {
        if (friendListDialog == null) {
            // Built once and reused for later shares.
            friendListDialog = ChatProcessorFacade.buildFriendListDialog2(manager);
            friendListDialog.initViews(view);
        }
        friendListDialog.setCallback(response);
        friendListDialog.show();
    }

    public void dismissFriendListDialog() {
        if (friendListDialog != null) {
            friendListDialog.dismiss();
        }
    }

    /** The share-to-group popup (SHARE_TO_GROUP); chat event 51013 closes it. */
    public void showGroupListDialog(LiveShareResponse response) {
        if (groupListDialog == null) {
            groupListDialog = ChatProcessorFacade.buildGroupListDialog2(manager);
            groupListDialog.initViews(view);
        }
        groupListDialog.setCallback(response);
        groupListDialog.show();
    }

    public void dismissGroupListDialog() {
        if (groupListDialog != null) {
            groupListDialog.dismiss();
        }
    }

    /**
     * The page's share panel: the share channels that the page gave content for; a tap shares that
     * channel's content (title, link, text and image) and answers jsCallback with success 1, or 0
     * when the share was cancelled or failed.
     */
    public void showSharePop(final Map<PP_SHARE_CHANNEL, Pair<LiveShareResponse, String>> contents, final String jsCallback, boolean showHelpText) {
        final BaseView baseView = manager;
        List<LiveShareModel> models = new ArrayList<>();
        for (LiveShareModel model : new LiveShareUtils(baseView).getLiveShareModels()) {
            // Only channels that the page gave content for are offered.
            if (model.channel != null && contents.containsKey(model.channel)) {
                models.add(model);
            }
        }
        if (models.isEmpty()) {
            // With no matching channel no popup shows and the page gets no answer.
            return;
        }
        SharePopup sharePopup = new SharePopup(manager, view, models);
        sharePopup.setListener(item -> {
            Pair<LiveShareResponse, String> content = contents.get(item.channel);
            if (content == null) {
                return;
            }
            H5BridgeHandler.share(baseView, item.channel, content.first, content.second, new ShareListener() {
                @Override
                public void onResult(PP_SHARE_CHANNEL channel) {
                    // The share went through: success 1.
                    answerShare(jsCallback, 1);
                }

                @Override
                public void onCancel(PP_SHARE_CHANNEL channel) {
                    // A cancelled share answers 0.
                    answerShare(jsCallback, 0);
                }

                @Override
                public void onError(PP_SHARE_CHANNEL channel, Throwable error) {
                    answerShare(jsCallback, 0);
                }
            });
        });
        sharePopup.show();
    }

    private void answerShare(String jsCallback, int success) {
        // With no callback name the result is not reported.
        if (TextUtils.isEmpty(jsCallback)) {
            return;
        }
        JsonObject obj = new JsonObject();
        obj.addProperty("success", success);
        completeCallback(jsCallback, obj);
    }
}
