/*
 * Routes feed-screen messages between a loader, which issues requests and reads locally stored
 * publish batches, and a presenter, which updates the list UI. handleMessage receives each message
 * by its what code and passes msg.obj, cast to the type that code expects, to one or the other.
 * The class is also the upload listener: each upload callback posts work to run later, and
 * onPublishResult re-reads the local publish batch on a background executor before inserting it on
 * the main executor. A sort order of 2 changes the flow in several places: region codes are
 * requested at start, opened details get from value 5, and a successful publish builds a feed
 * entry that is inserted into the list at once.
 */
package unnamed;

import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.feed.details.FeedDetailsActivity;
import com.ixdevex.uplive.feed.details.NewFeedDetailsActivity;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.upload.DynamicUploadThread;
import com.ixdevex.uplive.main.upload.FeedUploadManager;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.DynamicDelete;
import com.ixdevex.uplive.proto.DynamicGetShareUrl;
import com.ixdevex.uplive.proto.DynamicList;
import com.ixdevex.uplive.proto.DynamicReport;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.DynamicSquareReginoCodeList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.durationheart.FunctionDuration;
import com.ixdevex.uplive.utils.durationheart.FunctionType;
import com.ixdevex.uplive.video.detail.VideoDetailActivity;

import java.util.List;

/**
 * The presenter and loader both receive this instance, so they can send messages back into
 * handleMessage.
 */
public class FeedPublishView extends BaseView implements FeedUploadManager.UploadListener {

    /**
     * These are message what codes read by handleMessage; their numeric values are unique, and
     * they are listed out of numeric order, so check the full set before adding a code.
     */
    public static final int MSG_LOAD_LIST = 0;
    public static final int MSG_LIST_ERROR = 1;
    public static final int MSG_RELOAD = 2;
    public static final int MSG_REMOVE_ITEM = 3;
    public static final int MSG_SHOW_LIST = 4;
    public static final int MSG_REFRESH_LIST = 5;
    public static final int MSG_LOAD_MORE = 6;
    public static final int MSG_CHECK_STATE = 11;
    public static final int MSG_REPORT = 13;
    public static final int MSG_REPORT_RESULT = 14;
    public static final int MSG_DISMISS_LOADING = 15;

    public static final int MSG_RESET = 17;

    public static final int MSG_SHOW_SHARE_POP = 18;
    //删除某一条动态
    public static final int MSG_DELETE = 19;
    /**
     * 删除操作的错误
     */
    public static final int MSG_DELETE_HINT = 20;
    public static final int MSG_DELETE_FAIL = 21;

    public static final int MSG_CLEAR_LIST = 22;

    //移除消息回调
    public static final int MSG_REMOVE_CALLBACKS = 23;


    public static final int MSG_FEED_RESPONSE = 24;

    public static final int MSG_LOAD_DATA = 25;

    public static final int MSG_ACTION = 26;
    public static final int MSG_ACTION_RESULT = 7;
    public static final int MSG_ACTION_NO_RESULT = 8;

    public static final int MSG_PUBLISH = 27;
    public static final int MSG_OPEN_DETAIL = 28;
    public static final int MSG_REFRESH_MAIN = 29;
    public static final int MSG_SET_TAB = 30;
    public static final int MSG_PAGE_DATA = 31;
    public static final int MSG_SET_ITEM = 12;

    public static final int MSG_UPDATE_INFO = 9;
    public static final int MSG_CODE_RESULT = 10;
    public static final int MSG_SHARE = 16;

    //地区列表
    public static final int MSG_REGION_LIST = 35;
    public static final int MSG_SET_MODE = 36;

    public static final int MSG_SHOW_PAGE = 32;

    public static final int MSG_REFRESH_FEED = 33;
    public static final int MSG_SYNC_INFO = 34;

    public static final int MSG_LIKE = 37;
    public static final int MSG_UNLIKE = 38;
    public static final int MSG_GIVEAWAY_HINT = 39;
    public FeedListEngine feedLoader;
    public FeedListView presenter;
    /**
     * The configuration passed in at construction; onResume, setPageFromIntent, onSuccess and the
     * detail-opening case all branch on its sort order or user fields.
     */
    public FeedConfig feedConfig;
    /**
     * Starts as null and is created on first use in onSuccess, through the static accessors.
     */
    public ShareModule shareHelper;


    /**
     * The presenter is created before the loader, and both exist before any request starts,
     * because results are delivered back through handleMessage and use both. The localModel
     * argument is not read here.
     */
    public FeedPublishView(BaseFragment context, LayoutInflater inflater, ViewGroup container, FeedConfig config, FeedPublishLocalModel localModel) {
        super(context, inflater, container);

        this.feedConfig = config;

        presenter = new FeedListView(this, inflater, container, config);
        feedLoader = new FeedListEngine(this, config);
        // The list shows its refreshing state before the first refresh is started, and region
        // codes are requested only when the sort order is 2.
        feedLoader.loadLocalFeedsIfNeeded();
        presenter.showRefreshing();
        if (config.getSortOrder() == 2) {
            feedLoader.requestRegionCodes();
        }
        presenter.refresh();
    }

    public void onLike(CommentCountEvent event) {
        if (this.presenter != null) {
            this.presenter.onCommentCountChanged(event);
        }
    }

    public void onComment(CommentEvent event) {
        if (this.presenter != null) {
            this.presenter.onDeleteResponse(event);
        }
    }

    public void onFeedOperation(DynamicClickLikeResponse data) {
        if (this.presenter != null) {
            this.presenter.onLikeResponse(data);
        }
    }

    /**
     * Nothing runs while presenter is null. Otherwise the local batch is read off the main thread,
     * and the list is updated later on the main executor; holder may be null, as every caller in
     * this class passes.
     */
    public void onPublishResult(FeedPublishLocalHolder holder) {
        if (this.presenter != null) {
            TaskExecutor.getInstance().backgroundExecutor().execute(()->{
                loadAndUpdateItemWithResult(holder);
            });
        }
    }

    public void onPublishResponse(DynamicAddResponse response) {
        if (this.presenter != null) {
            this.presenter.onFeedDetailResponse(response);
        }
    }

    public void onFeedResponse(DynamicShareResponse response) {
        if (this.presenter != null) {
            this.presenter.onStatisticsResponse(response);
        }
    }

    public void onFeedState(AttentionStatus status) {
        if (this.presenter != null) {
            this.presenter.onFollowStatusChanged(status);
        }
    }

    /**
     * Any what value with no matching case is ignored. Each case casts msg.obj to the type its
     * sender must supply, so a mismatched object throws ClassCastException here.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case FeedPublishView.MSG_LOAD_LIST:
                feedLoader.requestDynamicList((DynamicList.Request) msg.obj);
                break;
            // This case clears the refreshing state before handing the list to the presenter, so
            // the spinner stops even if the list is empty.
            case FeedPublishView.MSG_REFRESH_LIST:
                presenter.stopRefresh();
                presenter.onPublishLocalList((List) msg.obj);
                break;
            case FeedPublishView.MSG_RELOAD:
                feedLoader.requestRecommendUsers();
                break;
            case FeedPublishView.MSG_REMOVE_ITEM:
                presenter.onRecommendUsersResponse((FeedRemoveEvent) msg.obj);
                break;
            case FeedPublishView.MSG_SHOW_LIST:
                presenter.setRecommendVisible((List) msg.obj);
                break;
            // Loading is shown before the request starts and is dismissed by MSG_ACTION_RESULT or
            // MSG_ACTION_NO_RESULT, both of which forward to onFollowResponse (the second with
            // null).
            case FeedPublishView.MSG_LOAD_MORE:
                this.showloading();
                feedLoader.followUsers((List) msg.obj);
                break;
            case FeedPublishView.MSG_ACTION_RESULT:
                this.dismissLoading();
                presenter.onFollowResponse((ResponseBaseModel) msg.obj);
                break;
            case FeedPublishView.MSG_ACTION_NO_RESULT:
                this.dismissLoading();
                presenter.onFollowResponse(null);
                break;
            case FeedPublishView.MSG_UPDATE_INFO:
                feedLoader.clickLike((FeedInfoModel) msg.obj);
                break;
            // A null response object skips handling. Passing 0 as the success message means
            // success shows no toast, and only a not-exist error code shows one.
            case FeedPublishView.MSG_CODE_RESULT:
                DynamicClickLikeResponse r = (DynamicClickLikeResponse) msg.obj;
                if (null != r) {
                    handleResultCode(r.getCode(), 0);
                }
                break;
            case FeedPublishView.MSG_SET_ITEM:
                FeedItemWrapper wrapper = (FeedItemWrapper) msg.obj;
                presenter.showMoreMenu(wrapper);
                break;
            case FeedPublishView.MSG_REPORT:
                this.showloading();
                feedLoader.reportDynamic((DynamicReport.Request) msg.obj);
                break;
            // This closes the loading shown by MSG_REPORT, and it toasts the report-success text
            // only when the code is SC_SUCCESS.
            case FeedPublishView.MSG_REPORT_RESULT:
                this.dismissLoading();
                handleResultCode((ResultResponse.Code) msg.obj, R.string.report_success);
                break;
            // These two codes share the same handling as MSG_REFRESH_LIST, and they also dismiss
            // any loading indicator.
            case FeedPublishView.MSG_REFRESH_MAIN:
            case FeedPublishView.MSG_REFRESH_FEED:
                this.dismissLoading();
                presenter.stopRefresh();
                presenter.onPublishLocalList((List) msg.obj);
                break;
            case FeedPublishView.MSG_LOAD_DATA:
                feedLoader.requestRegionList();
                break;
            case FeedPublishView.MSG_ACTION:
                presenter.onRecommendFeedResponse((FeedActionEvent) msg.obj);
                break;
            // A page of data and a list error take the same path: the presenter receives the
            // FeedListModel and decides how to show it.
            case FeedPublishView.MSG_PAGE_DATA:
            case FeedPublishView.MSG_LIST_ERROR:
                presenter.stopRefresh();
                presenter.onFeedListResponse((FeedListModel) msg.obj);
                break;
            // This removes the presenter's pending hint runnable, so the hint is not hidden later
            // by a stale callback.
            case MSG_REMOVE_CALLBACKS:
                removeCallbacks(presenter.hideHintRunnable);
                break;
            // The payload is an Integer that is passed with the presenter's current filter config
            // to the square-list request.
            case FeedPublishView.MSG_SET_TAB:
                presenter.showRefreshing();
                feedLoader.requestSquareList((Integer) msg.obj, presenter.getFilterConfig());
                break;
            // The local publish record is deleted asynchronously, and then the batch is reloaded
            // on a background thread. Because the two run independently, the reload may still see
            // the record.
            case FeedPublishView.MSG_PUBLISH:
                feedLoader.deleteLocalPublishAsync((FeedPublishLocalModel) msg.obj);
                TaskExecutor.getInstance().backgroundExecutor().execute(()->{
                    loadAndUpdateItem();
                });
                break;
            // The position is taken from the presenter's video list before the activity starts.
            // From is set to 5 for sort order 2 and to 2 otherwise, and the result intent is
            // tagged by setPageFromIntent.
            case FeedPublishView.MSG_OPEN_DETAIL:
                FeedInfoModel inf = (FeedInfoModel) msg.obj;
                inf.setPosition(presenter.prepareVideoList(inf));
                if (feedConfig.getSortOrder() == 2) {
                    inf.setFrom(5);
                } else {
                    inf.setFrom(2);
                }
                AppJumper.startActivityWithParcelableListener(getContext(), VideoDetailActivity.class, "feedinfo", inf, intent -> {
                    setPageFromIntent(intent);
                });
                break;
            case FeedPublishView.MSG_SHOW_SHARE_POP:
                this.presenter.showSharePop((FeedInfoModel) msg.obj);
                break;
            case FeedPublishView.MSG_DELETE:
                feedLoader.deleteDynamic((DynamicDelete.Request) msg.obj);
                break;
            case FeedPublishView.MSG_DELETE_HINT:
                presenter.onDeleteHint((ResultResponse.Code) msg.obj);
                break;
            case FeedPublishView.MSG_DELETE_FAIL:
                showToastSys(R.string.feed_delete_fail);
                break;
            case FeedPublishView.MSG_CLEAR_LIST:
                presenter.clearItems();
                break;
            // The object is cast to DynamicShareResponse but is read only as a ResponseBaseModel
            // for its code, and no toast is shown on success.
            case FeedPublishView.MSG_FEED_RESPONSE:
                ResponseBaseModel shareResponse = (DynamicShareResponse) msg.obj;
                if (null != shareResponse) {
                    handleResultCode(shareResponse.getCode(), 0);
                }
                break;
            case FeedPublishView.MSG_SHOW_PAGE:
                presenter.stopRefresh();
                presenter.onPublishLocalList((List) msg.obj);
                break;
            case FeedPublishView.MSG_SYNC_INFO:
                feedLoader.followFeedUser((FeedInfoModel) msg.obj);
                break;
            case FeedPublishView.MSG_REGION_LIST:
                presenter.onRegionCodeListResponse((DynamicSquareReginoCodeList.Response) msg.obj);
                break;
            // The list shows its refreshing state first, then the Integer payload is sent to the
            // nearby request.
            case FeedPublishView.MSG_SET_MODE:
                this.presenter.showRefreshing();
                feedLoader.requestNearbyDynamic((Integer) msg.obj);
                break;
            case FeedPublishView.MSG_DISMISS_LOADING:
                this.dismissLoading();
                break;
            case FeedPublishView.MSG_SHARE:
                feedLoader.shareDynamic((DynamicShare.Request) msg.obj);
                break;
            // Loading is shown even when the payload is not a Long, and in that case nothing
            // dismisses it here.
            case FeedPublishView.MSG_LIKE:
                showloading();
                // Only a Long feed id starts the request to hide that feed.
                if (msg.obj instanceof Long) {
                    feedLoader.shieldDynamic((Long) msg.obj);
                }
                break;
            case FeedPublishView.MSG_GIVEAWAY_HINT:
                dismissLoading();
                showToastShort(R.string.uplive_silver_giveaway29_880);
                break;
            // This dismisses loading and shows the toast first; the presenter's onShieldResponse
            // runs only when the payload is a Long.
            case FeedPublishView.MSG_UNLIKE:
                dismissLoading();
                showToastShort(R.string.uplive900_moments_unlike);
                if (msg.obj instanceof Long) {
                    Long uid = (Long) msg.obj;
                    presenter.onShieldResponse(uid);
                }
                break;
            // This numeric code stops both loading and refreshing, then shows the network-error
            // toast from the im logic resources.
            case 10000:
                dismissLoading();
                presenter.stopRefresh();
                showToastSys(com.belderia.ppim.logic.R.string.net_error);
                break;
            // On this code the adapter is notified before the success toast, so the list already
            // shows the change when the toast appears.
            case 10020:
                dismissLoading();
                presenter.notifyAdapter();
                showToastSys(R.string.live_attention_success);
                break;
            case 10021:
                dismissLoading();
                showToastSys(R.string.live_attention_failure);
                break;
            // This code passes the FeedItemWrapper to the loader's followUser, and its result
            // arrives as code 10020 or 10021.
            case 10019:
                feedLoader.followUser((FeedItemWrapper) msg.obj);
                break;

            // The share-URL request, its response and its failure use these three numeric codes.
            case 20001:
                feedLoader.getShareUrl((DynamicGetShareUrl.Request) msg.obj);
                break;
            case 20002:
                presenter.onShareUrlResponse((ShareUrlResponse) msg.obj);
                break;
            case 20003:
                showToastSys(R.string.live_share_error);
                break;
        }
    }

    /**
     * A null response or a null presenter is ignored; otherwise the feed whose id is held in the
     * response's value is removed from the list.
     */
    public void onShareInfo(LongHolder response) {
        if (this.presenter != null && response != null) {
            this.presenter.removeFeedById(response.getValue());
        }
    }
    /**
     * This tags the intent with a page source that depends on the host. For MainActivity the value
     * 29 is set only when the sort order is 2; the feed-detail hosts use the FEED_DETAIL type
     * value; ProfileActivity uses 6. Any other host leaves the intent untagged.
     */
    private void setPageFromIntent(Intent intent){
        if (getContext() instanceof MainActivity) {
            if (feedConfig.getSortOrder() == 2 ) {
                FunctionDuration.Companion.setPageFrom(intent, 29);
            }
        } else if (getContext() instanceof FeedDetailsActivity || getContext() instanceof NewFeedDetailsActivity) {
            //动态详情页
            FunctionDuration.Companion.setPageFrom(intent, FunctionType.FEED_DETAIL.getTypeValue());
        }else if(getContext() instanceof ProfileActivity){
            //个人资料页
            FunctionDuration.Companion.setPageFrom(intent, 6);
        }
        // The sort order is logged only when the debug flag is on.
        if(DebugConfig2.isDebug()){
            Logger6.log("功能来源====config from=="+feedConfig.getSortOrder());
        }
    }
    /**
     * The local publish batch is reloaded when the config user id is 0, or when it matches the
     * signed-in user and the config is enabled, or when the sort order is 2. For example, another
     * user's profile with sort order 1 skips the reload.
     */
    @Override
    public void onResume() {
        if (this.feedConfig.getUserId() == 0 ||
                (this.feedConfig.getUserId() == UserSession.getUserId() && this.feedConfig.isEnabled())
                || this.feedConfig.getSortOrder() == 2
                ) {
            TaskExecutor.getInstance().backgroundExecutor().execute(()->{
                loadAndPublishItem();
            });
        }
    }

    /**
     * SC_DYNAMIC_NOT_EXIST_OR_DELETED is the only code that shows a toast here; any other error
     * code does nothing.
     */
    public void handleErrorCode(ResultResponse.Code code) {
        if (code == ResultResponse.Code.SC_DYNAMIC_NOT_EXIST_OR_DELETED) {
            showToastSys(R.string.feed_not_exist);
        }
    }

    /**
     * A null code returns early. SC_SUCCESS toasts successMessage unless it is 0, and any other
     * code goes to handleErrorCode.
     */
    public void handleResultCode(ResultResponse.Code code, int successMessage) {
        if (code == null) {
            return;
        }
        if (ResultResponse.Code.SC_SUCCESS == code) {
            if (successMessage != 0) {
                showToastSys(successMessage);
            }
        } else {
            handleErrorCode(code);
        }
    }

    /**
     * These static accessors let the anonymous Runnables in onSuccess read and set fields of the
     * outer instance.
     */
    public static FeedConfig configOf(FeedPublishView view) {
        return view.feedConfig;
    }

    public static FeedListView presenterOf(FeedPublishView view) {
        return view.presenter;
    }

    public static ShareModule shareHelperOf(FeedPublishView view) {
        return view.shareHelper;
    }

    /**
     * Returns the helper that was just stored, so a caller can assign it and use it in one
     * expression.
     */
    public static ShareModule setShareHelperOf(FeedPublishView view, ShareModule helper) {
        view.shareHelper = helper;
        return helper;
    }

    /**
     * This runs on a background executor and returns without touching the UI when the host is
     * finishing. The presenter is called only through the main executor, and any exception is
     * logged with logError and not rethrown.
     */
    private void loadAndUpdateItemWithResult(final FeedPublishLocalHolder holder) {
        try {
            final FeedItemWrapper wrapper = feedLoader.getLocalPublishBatch();
            if (getContext().isFinishing()) {
                return;
            }
            TaskExecutor.getInstance().mainExecutor().execute(()->{
                updateItemWithResult(wrapper, holder);
            });
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    /**
     * This follows the same background-then-main pattern, inserting with no holder; exceptions are
     * logged as text only.
     */
    private void loadAndUpdateItem() {
        try {
            final FeedItemWrapper wrapper = feedLoader.getLocalPublishBatch();

            if (getContext().isFinishing()) {
                return;
            }
            TaskExecutor.getInstance().mainExecutor().execute(()->{
                updateItem(wrapper);
            });
        } catch (Exception e) {
            Logger6.log(e.toString());
        }
    }

    private void updateItem(FeedItemWrapper wrapper) {
        presenter.insertFeedItem(wrapper, null);
    }

    private void updateItemWithResult(FeedItemWrapper wrapper, FeedPublishLocalHolder holder) {
        presenter.insertFeedItem(wrapper, holder);
    }

    /**
     * This is the onResume variant of the reload; it hands the batch to onItemPublished on the
     * main executor.
     */
    private void loadAndPublishItem() {
        try {
            final FeedItemWrapper wrapper = feedLoader.getLocalPublishBatch();

            if (getContext().isFinishing()) {
                return;
            }
            TaskExecutor.getInstance().mainExecutor().execute(()->{
                onItemPublished(wrapper);
            });
        } catch (Exception e) {
            Logger6.log(e.toString());
        }
    }

    /**
     * This registers the view as the upload manager's listener only when a local batch exists. It
     * still passes a null wrapper to insertFeedItem, so the presenter must accept null.
     */
    private void onItemPublished(FeedItemWrapper wrapper) {


        Logger6.logWithTag("FeedPublish", "item != null : " + (wrapper != null));
        if (wrapper != null) {
            FeedUploadManager.getInstance().setListener(this);
        }

        if (presenter != null) {
            presenter.insertFeedItem(wrapper, null);
        }
    }

    /**
     * The ActivityResult argument is forwarded unchanged to the presenter.
     */
    public void onFeedBatch(ActivityResult requestCode) {
        presenter.onPermissionResult(requestCode);
    }

    /**
     * The reload is posted to run later, so it starts after onStart returns.
     */
    @Override
    public void onStart() {
        post(new Runnable() {
            @Override
            public void run() {
                onPublishResult(null);
            }
        });
    }

    /**
     * All work is posted to run later. The list reload starts first, then the toast text is chosen
     * by review status. A success entry is built only for sort order 2, and sharing runs only for
     * channels 1 to 13 once review status is 0.
     */
    @Override
    public void onSuccess(final FeedPublishLocalModel localModel) {
        post(new Runnable() {
            @Override
            public void run() {
                onPublishResult(null);
                DynamicAddResponse response = localModel.getResponse();
                if (configOf(FeedPublishView.this) != null &&
                        configOf(FeedPublishView.this).getSortOrder() == 2) {
                    //发布成功之后，需要将数据更新
                    FeedInfoModel feedInfoModel = new FeedInfoModel();
                    // A review status of 1 is kept and any other value becomes -1; for example, 0
                    // becomes -1 and 2 becomes -1.
                    int status = response.getResponse().getReviewStatus();
                    feedInfoModel.setStatus(status != 1 ? -1 : status);
                    // Content fields are copied from the request that was sent, and the user
                    // fields come from the current session, so the entry can be shown without
                    // fetching it again.
                    feedInfoModel.setDynamicType(response.getRequest().getDynamicType());
                    //数据内容
                    FeedContentModel feedContentModel = new FeedContentModel();
                    feedContentModel.setCoverUrl(response.getRequest().getDynamicContent().getCoverUrl());
                    feedContentModel.setResourceUrls(response.getRequest().getDynamicContent().getResourceUrlsList());
                    feedContentModel.setResourceDesp(response.getRequest().getDynamicContent().getResourceDesp());
                    feedContentModel.setText(response.getRequest().getDynamicContent().getText());
                    feedInfoModel.setContent(feedContentModel);
                    //用户信息
                    FeedUserModel feedUserModel = new FeedUserModel();
                    feedUserModel.setUid(UserSession.getUserId());
                    feedUserModel.setUserName(UserSession.getUserName());
                    feedUserModel.setAvatar(UserSession.getUserAvatar());
                    feedUserModel.setVipLevel(UserSession.getUserVipGrade());
                    feedInfoModel.setUserInfo(feedUserModel);
                    //来源
                    feedInfoModel.setFrom(5);
                    //id
                    feedInfoModel.setDynamicId(response.getResponse().getDynamicId());
                    feedInfoModel.setRid(response.getResponse().getRid());
                    //创建时间
                    feedInfoModel.setCreateTime(System.currentTimeMillis());
                    if (presenterOf(FeedPublishView.this) != null) {
                        presenterOf(FeedPublishView.this).onFeedPublished(feedInfoModel);
                    }
                }

                // A review status of 0 shows the success toast, and any other status shows the
                // needs-audit toast.
                if (response.getResponse().getReviewStatus() == 0) {
                    showToastSys(R.string.feed_publish_success);
                } else {
                    showToastSys(R.string.feed_publish_need_audit);
                }

                // For example, channel 3 with status 0 shares, while channel 0, channel 14 or
                // status 1 skips sharing. The helper is created once and reused for later shares.
                if (localModel.getShareChannel() > 0 && localModel.getShareChannel() <= 13 && response.getResponse().getReviewStatus() == 0) {
                    if (shareHelperOf(FeedPublishView.this) == null) {
                        setShareHelperOf(FeedPublishView.this, new ShareModule(FeedPublishView.this));
                    }

                    // The share passes an empty title, the local cover URL, and an empty resource
                    // URL when the dynamic type is 1, otherwise the local resource URL.
                    shareHelperOf(FeedPublishView.this).shareToChannelId(response.getResponse().getRid(), localModel.getShareChannel(), response.getResponse().getDynamicShareInfo(), "", localModel.getCoverUrl(), localModel.getDynamicType() == 1 ? "" : localModel.getResourceUrl());
                }
            }
        });
    }

    /**
     * This posts a list reload, a failure toast and a statistics event.
     */
    @Override
    public void onEmpty() {
        post(new Runnable() {
            @Override
            public void run() {
                onPublishResult(null);
                showToastSys(R.string.feed_publish_failure);
                StatisticsManager.onEvent("Publish_failed_tips_exposure");
            }
        });
    }

    /**
     * Each call stores the presenter into mainDC before returning it, so the field always holds
     * the current presenter.
     */
    @Override
    public DataController getDC() {
        mainDC = presenter;
        return mainDC;
    }

    /**
     * This posts a list reload and a toast: a null exception shows the publish-error text, a
     * missing-video exception shows its own text, and any other exception shows the failure text.
     */
    @Override
    public void onError(final Exception exception) {
        post(new Runnable() {
            @Override
            public void run() {
                onPublishResult(null);
                if (exception == null) {
                    showToastSys(R.string.feed_publish_error);
                } else {
                    if (exception instanceof DynamicUploadThread.VideoNotExistException) {
                        showToastSys(R.string.video_had_delete);
                    } else {
                        showToastSys(R.string.feed_publish_failure);
                    }
                }
            }
        });
    }

    /**
     * The permission result is forwarded unchanged to the presenter.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        presenter.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    public FeedConfig getFeedConfig() {
        return feedConfig;
    }

    public FeedListView getPresenter() {
        return presenter;
    }

}
