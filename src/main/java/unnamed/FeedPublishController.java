/*
 * Drives publishing a feed post from the publish page: it reads the page's text, media, topic and
 * share channel, gets the media uploaded or copied locally, and sends a DynamicAdd request through
 * ShareModule. Numeric Message codes sent to handleMessage start each stage, from starting the
 * upload to showing progress, handling the publish response and finishing the screen. For media
 * type 5 the cover is uploaded and the request is sent directly. Other media types copy local
 * files into app folders (transcoding videos of 5 MB or more), then save a local model for
 * FeedUploadManager. coverUrl, resourceUrls and reviewStatus carry state between these steps, and
 * publishPending, finishTask and destroyed coordinate the delayed finish with onResume and
 * onDestroy.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.feed.list.FeedListActivity;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.FeedPublishImgModel;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishSuccessEvent;
import com.ixdevex.uplive.feed.model.db.FeedSquarePublishEvent;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.feed.publish.FeedPublishPage;
import com.ixdevex.uplive.live.utils.MainActivityCheckUtils;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.upload.FeedUploadManager;
import com.ixdevex.uplive.proto.DynamicAdd;
import com.ixdevex.uplive.proto.DynamicContentOuterClass;
import com.ixdevex.uplive.proto.DynamicShareInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.Uploader;
import com.google.gson.JsonArray;
import com.otaliastudios.transcoder.Transcoder;
import com.otaliastudios.transcoder.TranscoderListener;
import com.otaliastudios.transcoder.TranscoderOptions;
import com.otaliastudios.transcoder.common.TrackStatus;
import com.otaliastudios.transcoder.source.DataSource;
import com.otaliastudios.transcoder.source.TrimDataSource;
import com.otaliastudios.transcoder.source.UriDataSource;
import com.otaliastudios.transcoder.strategy.DefaultAudioStrategy;
import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy;
import com.otaliastudios.transcoder.validator.DefaultValidator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Registers as an Uploader.ResultListener so the cover and video uploads started in startUpload
 * and onUploadResult report back through onUploadResult, which drives the media type 5 chain.
 */
public class FeedPublishController extends BaseManager implements Uploader.ResultListener {

    /**
     * Page that owns the user's input; every request builder and savePublishModel read text, media
     * type, cover, video path, topic and share channel from it.
     */
    public FeedPublishPage publisher;
    /**
     * Built with this controller; sends the DynamicAdd request and performs the channel share
     * after a successful publish.
     */
    public ShareModule requestSender;
    /**
     * Taken from the "feedPublish" intent extra and may be null; navigateAfterPublish treats null
     * as "return to FeedListActivity", and getFrom() picks which event is posted otherwise.
     */
    public FeedContentModel feedContent;
    /**
     * Created only by startUpload for media type 5, before any upload result appends to it;
     * onUploadResult adds the video URL or a cover fallback, and sendVideoPublishRequest sends the
     * whole list.
     */
    public List<String> resourceUrls;
    /**
     * Starts as the page's cover in startUpload, is replaced by the uploaded URL in onUploadResult
     * or by the first image URL in sendImagesPublishRequest, and is passed to shareToChannel.
     */
    public String coverUrl;
    /**
     * Set only when a VIDEO upload result arrives; case 35003 copies the local video for Instagram
     * only when this is non-empty.
     */
    public String videoUrl;
    /**
     * Set when a channel share starts after publishing; onResume then calls scheduleFinish so
     * returning from the share screen closes this screen.
     */
    public boolean publishPending = false;
    /**
     * Set by releaseTasks only when a finish task exists; the finish Runnables check it before
     * each UI step so nothing touches the finished activity.
     */
    public boolean destroyed = false;
    public PP_SHARE_CHANNEL shareChannel;
    /**
     * Review status from the last publish response: 0 gives the success toast and allows sharing,
     * any other value gives the audit toast. Codes 35005-35007 and finishTask read it later.
     */
    public int reviewStatus;

    public String tag = "FeedPublish";

    /**
     * Builds the page, makes it the main data controller, creates the request sender and reads the
     * intent payload.
     */
    public FeedPublishController(BaseFragment baseFragment, LayoutInflater inflater, ViewGroup viewGroup) {
        super(baseFragment, inflater, viewGroup);
        publisher = new FeedPublishPage(this, inflater, viewGroup);
        setMainDC(publisher);
        requestSender = new ShareModule(this);
        feedContent = getContext().getIntent().getParcelableExtra("feedPublish");
        // Only resource-type content that is not type 5 starts the VideoListEngine; a missing
        // extra or type 5 skips it.
        if (feedContent != null && FeedTypes.isResourceType(feedContent.getDynamicType())
                && feedContent.getDynamicType() != 5) {
            new VideoListEngine(this).start(1);
        }
    }

    /**
     * Returns a fresh map on each call, with the uid turned into a String by concatenation, for
     * use as the extra fields of every upload.
     */
    public final HashMap<String, Object> getUploadParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("module", "feed");
        params.put("uid", UserSession.getUserId() + "");
        params.put("desc", "upload feed");
        return params;
    }

    @Override
    public void handleMessage(Message message) {
        int i = message.what;
        if (i != 0) {
            if (i != 10000) {
                switch (i) {
                    case 101:
                        // message.obj must be a TopicListResponse here; the add-topic entry is
                        // shown only when its topic list is non-empty.
                        if (CommonUtils.isListNotEmpty(((TopicListResponse) message.obj).getDynamicTopics())) {
                            publisher.showAddTopic();
                        }
                        break;
                    case 102:
                        // A null obj is ignored; otherwise it must be an Integer, which is passed
                        // to markImageCompleted.
                        if (message.obj != null) {
                            publisher.markImageCompleted((Integer) message.obj);
                        }
                        break;
                    case 103:
                        if (message.obj != null) {
                            // obj is one image item, uploaded on its own through uploadImage.
                            uploadImage((FeedPublishImgModel) message.obj);
                        }
                        break;
                    default:
                        switch (i) {
                            case 35012:
                                // Text-only post: sendTextPublishRequest opens the feed list right
                                // after sending.
                                showloading();
                                sendTextPublishRequest();
                                break;
                            case 35011:
                                showloading(getString(R.string.feed_publishing));
                                sendImagesPublishRequest();
                                break;
                            case 35008:
                                // obj must be a Long; startUpload's progress listener boxes its
                                // long percentage so this cast holds, e.g. 25 shows "25%" above
                                // the publishing text.
                                showloading(getProgressString((Long) message.obj));
                                break;
                            case 35003:
                                // Publish response: the share channel is read again from the page,
                                // and reviewStatus is stored for the later share and finish
                                // messages.
                                shareChannel = publisher.getShareChannel();
                                DynamicAddResponse response = (DynamicAddResponse) message.obj;
                                reviewStatus = response.getResponse().getReviewStatus();

                                // A share happens only when a channel was chosen and no review is
                                // pending; otherwise the post ends here with a toast and a delayed
                                // finish.
                                if (shareChannel != null && reviewStatus == 0) {
                                    DynamicShareInfoOuterClass.DynamicShareInfo info = response.getResponse().getDynamicShareInfo();
                                    // Marks the share as pending so onResume schedules the finish
                                    // when the user comes back from the share target.
                                    publishPending = true;
                                    publisher.setPublishing(true);
                                    publisher.reportShare();
                                    String videoPath = publisher.getVideoPath();
                                    StringBuilder sb;
                                    // Only for Instagram with media type 7 and an uploaded video
                                    // URL; the target file name comes from getPathKey(videoUrl). A
                                    // failed copy shows an error, finishes after 500 ms and skips
                                    // the share.
                                    if (shareChannel == PP_SHARE_CHANNEL.INS && publisher.getMediaType() == 7 && !TextUtils.isEmpty(videoUrl)) {
                                        // 分享到Ins时，先把视频拷贝到资源目录
                                        sb = new StringBuilder();
                                        sb.append(StorageUtils.PENGPENG_RESOURCE);
                                        sb.append(NetworkUtils2.getPathKey(videoUrl));
                                        videoPath = sb.toString();
                                        boolean isCopy = true;
                                        File fileName = new File(videoPath);
                                        try {
                                            FileUtils.copyFile(new File(publisher.getVideoPath()), fileName);
                                        } catch (Exception e) {
                                            isCopy = false;
                                        }
                                        if (!isCopy) {
                                            dismissLoading();
                                            showToastSys(R.string.live_share_error);
                                            postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    getContext().finish();
                                                }
                                            }, 500);
                                            return;
                                        }
                                    }
                                    // Passes both the page's cover path and the coverUrl field,
                                    // plus the local or copied video path, together with the
                                    // server's rid and share info.
                                    requestSender.shareToChannel(response.getResponse().getRid(), shareChannel, info, publisher.getCoverUrl(), coverUrl, videoPath);
                                } else {
                                    // No channel or review required: the toast depends on
                                    // reviewStatus, the page's video is cleared, and the activity
                                    // finishes 500 ms later.
                                    if (reviewStatus == 0) {
                                        showToastSys(R.string.feed_publish_success);
                                    } else {
                                        showToastSys(R.string.feed_publish_need_audit);
                                    }
                                    publisher.clearVideo();
                                    dismissLoading();
                                    postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getContext().finish();
                                        }
                                    }, 500);
                                }
                                break;
                            case 35005:
                            case 35006:
                            case 35007:
                                // These three codes end the flow the same way, reusing the
                                // reviewStatus stored when 35003 was handled.
                                if (reviewStatus == 0) {
                                    showToastSys(R.string.feed_publish_success);
                                } else {
                                    showToastSys(R.string.feed_publish_need_audit);
                                }
                                dismissLoading();
                                postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getContext().finish();
                                    }
                                }, 500);
                                break;

                            case 35001:
                                // Entry point of the whole publish flow.
                                startUpload();
                                break;
                            case 35002:
                                publisher.refresh();
                                break;
                            case 35004:
                                // Publish failure: the loading view is closed and the screen stays
                                // open, so the user can retry.
                                dismissLoading();
                                showToastSys(R.string.feed_publish_failure);
                                break;
                            case 35010:
                                dismissLoading();
                                break;
                        }
                        break;
                }
            } else {
                // Code 10000 is the network-error path: it closes loading and shows the generic
                // network toast.
                dismissLoading();
                showNetErrorToast();
            }
        } else {
            // Code 0 only resets the page's drag callback.
            publisher.resetDragCallback();
        }
    }

    /**
     * 跳转
     */
    public final void navigateAfterPublish(FeedPublishLocalModel localModel) {
        // With no intent payload, or when checkMainActivity fails, opens FeedListActivity with a
        // marked config and the saved model, without finishing this activity. Otherwise it returns
        // to MainActivity, hands a square-publish event (from == 2) or a success event carrying
        // the model to ReferenceUtil.release, and finishes.
        if (feedContent == null || !MainActivityCheckUtils.checkMainActivity(getContext())) {
            Intent intent = new Intent(getContext(), FeedListActivity.class);
            FeedConfig feedConfig = new FeedConfig(UserSession.getUserId(), true);
            feedConfig.setMarked(true);
            intent.putExtra("config", feedConfig);
            intent.putExtra("FeedPublishLocalModel", localModel);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getContext().startActivity(intent);
            Logger6.debug(tag, "return FeedListActivity");
        } else {
            Intent mainIntent = new Intent(getContext(), MainActivity.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getContext().startActivity(mainIntent);
            if (feedContent.getFrom() != 2) {
                ReferenceUtil.release(new FeedPublishSuccessEvent(localModel));
            } else {
                ReferenceUtil.release(new FeedSquarePublishEvent());
            }
            Logger6.debug(tag, "return MainActivity");
            getContext().finish();
        }
    }

    /**
     * Same feed-list launch as navigateAfterPublish's first branch but without the local model;
     * used right after text and image requests are sent, before their replies.
     */
    public final void openFeedList() {
        Intent intent = new Intent(getContext(), FeedListActivity.class);
        FeedConfig feedConfig = new FeedConfig(UserSession.getUserId(), true);
        feedConfig.setMarked(true);
        intent.putExtra("config", feedConfig);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getContext().startActivity(intent);
    }

    /**
     * Reuses one Runnable, created on first call, and posts it 2000 ms later; each call posts it
     * again. The toast and a further 500 ms delay end in finish(), with destroyed checked before
     * each step because releaseTasks can run in between.
     */
    public final void scheduleFinish() {
        if (finishTask == null) {
            finishTask = new Runnable() {
                @Override
                public void run() {
                    if (destroyed)
                        return;
                    dismissLoading();
                    if (reviewStatus == 0) {
                        showToastShort(R.string.feed_publish_success);
                    } else {
                        showToastShort(R.string.feed_publish_need_audit);
                    }
                    if (destroyed)
                        return;
                    publisher.clearVideo();
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (destroyed)
                                return;
                            getContext().finish();
                        }
                    }, 500);
                }
            };
        }
        postDelayed(finishTask, 2000);
    }

    public Runnable finishTask;

    @Override
    public DataController getDC() {
        return publisher;
    }

    /**
     * Always shows the give-up dialog; the return value is the page's publishing flag, not whether
     * the dialog was shown.
     */
    public boolean handleBackPress() {
        publisher.showGiveUpDialog();
        return publisher.isPublishing();
    }

    /**
     * Forwards a cover choice to the page; ignored while publisher is null.
     */
    public void updateData(CoverSelectEvent cr) {
        if (publisher != null) {
            publisher.onCoverSelected(cr);
        }
    }

    /**
     * Cancels the pending finish and both uploaders. Listeners are cleared before cancel so no
     * further progress messages are posted; destroyed is set only when a finish task existed.
     */
    public void releaseTasks() {
        if (finishTask != null) {
            destroyed = true;
            removeCallbacks(finishTask);
            finishTask = null;
        }
        if (videoUploader != null) {
            videoUploader.setProgressListener(null);
            videoUploader.cancel();
        }
        if (imageUploader != null) {
            imageUploader.setProgressListener(null);
            imageUploader.cancel();
        }
    }

    /**
     * E.g. 42 gives "42%\n" followed by the publishing text; a null Long would print "null%".
     */
    public final String getProgressString(Long progress) {
        return progress + "%\n" + getString(R.string.feed_publishing);
    }

    /**
     * Builds the local model with videoUrl as the only entry of a JSON array, e.g.
     * ["/videos/feed/1feed.mp4"]. It saves the model on a background thread and, without waiting
     * for that save, enqueues it with FeedUploadManager, clears the page's video and navigates.
     * Any exception is logged and shown as a publish error.
     */
    public final void savePublishModel(String coverUrl, String videoUrl) {
        try {
            JsonArray list = new JsonArray();
            list.add(videoUrl);
            FeedPublishLocalModel localModel = new FeedPublishLocalModel();
            localModel.setCoverUrl(coverUrl);
            localModel.setResourceList(list.toString());
            localModel.setDynamicType(publisher.getMediaType());
            localModel.setText(publisher.getContentText());
            localModel.setLocation(LocationCache.getLocation());
            localModel.setResourceDesp(publisher.getVideoSizeJson());
            if (publisher.getSelectedTopic() != null) {
                localModel.setTopicId(publisher.getSelectedTopic().getTopicId());
            }
            // Only media type 5 records the source user's uid.
            if (publisher.getMediaType() == 5) {
                localModel.setFormUid(publisher.getUserModel().getUid());
            }
            if (publisher.getShareChannel() != null) {
                localModel.setShareChannel(LiveRoomUtils.toProtoShareChannel(publisher.getShareChannel()).getNumber());
            }
            // Database write is kept off the calling thread through TaskExecutor.
            TaskExecutor.getInstance().executeOnBackgroundThread(() -> {
                saveLocalModel(localModel);
            });
            FeedUploadManager.getInstance().enqueue(localModel);
            Logger6.debug(tag, "upload model: " + localModel + "and post event");
            publisher.clearVideo();
            navigateAfterPublish(localModel);
        } catch (Exception exception) {
            Logger6.logException(exception);
            showToastSys(R.string.feed_publish_error);
        }
    }

    /**
     * Cancels timers and uploads before the base class tears down.
     */
    @Override
    public void onDestroy() {
        releaseTasks();
        super.onDestroy();
    }

    /**
     * A pending share means the user is back from the share target, so the delayed finish starts.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (publishPending) {
            scheduleFinish();
        }
    }

    /**
     * One field holds both the cover upload from startUpload and the follow-up IMAGE upload from
     * onUploadResult; the previous upload is cancelled before the field is replaced.
     */
    public Uploader videoUploader;
    public Uploader imageUploader;

    @Override
    public void onUploadResult(final String s, Uploader.UploadType uploadType, JsonObject2 jsonObject2) {
        try {
            if (getContext().isFinishing()) {
                return;
            }
            if (jsonObject2 != null) {
                JsonObject2 data = jsonObject2.getJsonObject("data");
                String url = data.getAsString("url");
                Logger6.debug("feedPublic", "url=" + url + ", type=" + uploadType.toString());
                // An empty URL changes no state and sends nothing.
                if (!TextUtils.isEmpty(url)) {
                    if (uploadType == Uploader.UploadType.VIDEO) {
                        videoUrl = url;
                        resourceUrls.add(videoUrl);
                        if (videoUploader != null) {
                            videoUploader.cancel();
                        }
                        videoUploader = Uploader.uploadFile(getContext().getApplicationContext(), Uploader.UploadType.IMAGE, publisher.getCoverUrl(), getUploadParams(), this);
                    } else {
                        coverUrl = url;
                        if (resourceUrls.size() == 0) {
                            // Fallback when no resource was recorded: an empty or local video path
                            // adds the cover URL itself, while a remote video path is added as-is.
                            if (TextUtils.isEmpty(publisher.getVideoPath()) || !publisher.getVideoPath().startsWith("http") && !publisher.getVideoPath().startsWith("https")) {
                                resourceUrls.add(url);
                            } else {
                                resourceUrls.add(publisher.getVideoPath());
                            }
                        }
                        sendVideoPublishRequest();
                    }
                }
            } else {
                if (getContext().isFinishing()) {
                    return;
                }
                dismissLoading();
                showToastShort(R.string.feed_publish_failure);
            }
        } catch (Exception e) {
            if (getContext().isFinishing()) {
                return;
            }
            dismissLoading();
            showToastShort(R.string.feed_publish_failure);
        }
    }

    /**
     * Builds the request from the page text, resourceUrls, coverUrl, cached location and video
     * size JSON. Type 5 also carries the source user's uid, and channel and topic are set only
     * when chosen. Must run after resourceUrls exists.
     */
    public final void sendVideoPublishRequest() {
        int dynamicType = publisher.getMediaType();
        DynamicContentOuterClass.DynamicContent.Builder contentBuilder = DynamicContentOuterClass.DynamicContent.newBuilder()
                .setText(publisher.getContentText())
                .addAllResourceUrls(resourceUrls)
                .setCoverUrl(coverUrl)
                .setLocation(LocationCache.getLocation())
                .setResourceDesp(publisher.getVideoSizeJson());
        if (dynamicType == 5) {
            FeedUserModel userModel = publisher.getUserModel();
            contentBuilder.setVideoSourceUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo.newBuilder()
                    .setUid(userModel.getUid())
                    .build());
        }
        DynamicAdd.Request.Builder requestBuilder = DynamicAdd.Request.newBuilder();
        requestBuilder.setDynamicType(dynamicType).setDynamicContent(contentBuilder.build());
        if (publisher.getShareChannel() != null) {
            requestBuilder.setChannel(LiveRoomUtils.toProtoShareChannel(publisher.getShareChannel()));
        }
        if (publisher.getSelectedTopic() != null) {
            requestBuilder.setTopicId(publisher.getSelectedTopic().getTopicId());
        }
        DynamicAdd.Request request = requestBuilder.build();
        requestSender.publishDynamic(request);
    }

    /**
     * Takes each image item's upload URL in page order, with the first one as cover, e.g. [a, b,
     * c] gives cover a. An empty list sends nothing. The feed list opens right after sending, and
     * any exception is only logged.
     */
    public final void sendImagesPublishRequest() {
        try {
            if (CommonUtils.isListNotEmpty(publisher.getImageItems())) {
                List<String> urls = new ArrayList<>();
                for (FeedPublishImgModel item : publisher.getImageItems()) {
                    urls.add(item.getUploadUrl());
                }
                coverUrl = urls.get(0);
                int dynamicType = publisher.getMediaType();
                DynamicContentOuterClass.DynamicContent.Builder contentBuilder = DynamicContentOuterClass.DynamicContent.newBuilder()
                        .setText(publisher.getContentText())
                        .addAllResourceUrls(urls)
                        .setCoverUrl(coverUrl)
                        .setLocation(LocationCache.getLocation())
                        .setResourceDesp(publisher.getVideoSizeJson());
                DynamicAdd.Request.Builder requestBuilder = DynamicAdd.Request.newBuilder();
                requestBuilder.setDynamicType(dynamicType).setDynamicContent(contentBuilder.build());
                if (publisher.getShareChannel() != null) {
                    requestBuilder.setChannel(LiveRoomUtils.toProtoShareChannel(publisher.getShareChannel()));
                }
                if (publisher.getSelectedTopic() != null) {
                    requestBuilder.setTopicId(publisher.getSelectedTopic().getTopicId());
                }
                DynamicAdd.Request request = requestBuilder.build();
                requestSender.publishDynamic(request);
                openFeedList();
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Always type 1 with no resources or cover and an empty resource description; opens the feed
     * list without waiting for the reply.
     */
    public final void sendTextPublishRequest() {
        DynamicContentOuterClass.DynamicContent.Builder contentBuilder = DynamicContentOuterClass.DynamicContent.newBuilder()
                .setText(publisher.getContentText())
                .setLocation(LocationCache.getLocation())
                .setResourceDesp("");
        DynamicAdd.Request.Builder requestBuilder = DynamicAdd.Request.newBuilder();
        requestBuilder.setDynamicType(1).setDynamicContent(contentBuilder.build());
        if (publisher.getShareChannel() != null) {
            requestBuilder.setChannel(LiveRoomUtils.toProtoShareChannel(publisher.getShareChannel()));
        }
        if (publisher.getSelectedTopic() != null) {
            requestBuilder.setTopicId(publisher.getSelectedTopic().getTopicId());
        }
        DynamicAdd.Request request = requestBuilder.build();
        requestSender.publishDynamic(request);
        openFeedList();
    }

    public final Uri getFileUri(Context context, String path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context,
                    context.getApplicationInfo().packageName + ".fileprovider",
                    new File(path));
        } else {
            return Uri.fromFile(new File(path));
        }
    }

    /**
     * The sensitive-word check runs only when DebugConfig2.isDebugEnabled() is true and text
     * exists.
     */
    public final void startUpload() {
        Logger6.debug(tag, "upload start");
        if (DebugConfig2.isDebugEnabled() && !TextUtils.isEmpty(publisher.getContentText())) {
            if (SensitiveWordFilter.containsSensitiveWord(publisher.getContentText())) {
                showToastShort(R.string.edit_sensitive);
                return;
            }
        }

        // Stored before branching; sendVideoPublishRequest relies on it when a type 5 cover is
        // already remote.
        coverUrl = publisher.getCoverUrl();

        if (publisher.getMediaType() == 5) {
            Logger6.debug(tag, "upload video start");
            resourceUrls = new ArrayList<>();
            resourceUrls.add(publisher.getVideoPath());

            // A remote cover needs no upload, so type 5 publishes immediately with the video path
            // as its only resource.
            if (coverUrl.startsWith("http") || coverUrl.startsWith("https")) {
                showloading(getString(R.string.feed_publishing));
                sendVideoPublishRequest();
                return;
            }

            if (videoUploader != null) {
                videoUploader.cancel();
            }
            showloading(getProgressString(0L));
            // The page cover is uploaded as IMAGE_BIG and onUploadResult continues the chain from
            // its result.
            videoUploader = Uploader.startUpload(getContext().getApplicationContext(), Uploader.UploadType.IMAGE_BIG, new Uploader.UploadSource(publisher.getCoverUrl(), true), getUploadParams(), this);
            videoUploader.setProgressListener(new Uploader.ProgressListener() {
                @Override
                public void onProgress(long current, long total) {
                    // Integer percentage, e.g. 3,000,000 of 12,000,000 bytes gives 25; the long
                    // result is boxed as a Long for case 35008.
                    sendMessage(obtainMessage(35008, current * 100 / total));
                }
            });
        } else {
            // A local copy that shadows the field, so the copied cover path below goes only to
            // savePublishModel.
            String coverUrl = publisher.getCoverUrl();

            // Type 1 saves the cover path as both cover and resource; an empty cover returns
            // without saving.
            if (publisher.getMediaType() == 1) {
                if (!TextUtils.isEmpty(coverUrl)) {
                    savePublishModel(coverUrl, coverUrl);
                }
                return;
            }

            if (TextUtils.isEmpty(coverUrl)) {
                Logger6.warn("Failed to get the image url. The reason is null");
                showToastSys(R.string.feed_publish_error);
                return;
            }

            // 提交任务之前，把媒体文件copy到应用目录
            if (!coverUrl.startsWith("http") && !coverUrl.startsWith("https")) {
                // An existing local cover is copied into the feed images folder under a name built
                // from the current milliseconds plus "feed.jpg". The new path is used from here
                // on once the copy succeeds. A missing file or a failed copy keeps its original
                // path.
                String fileDir = AppConfig.imagesDir + "feed" + File.separator;
                File folder = new File(fileDir);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                File file = new File(coverUrl);
                if (file.exists()) {
                    String newCover = fileDir + System.currentTimeMillis() + "feed.jpg";
                    try {
                        FileUtils.copyFile(file, new File(newCover));
                        coverUrl = newCover;
                    } catch (Exception e) {
                        Logger6.logException(e);
                    }
                }
            }
            // Remote video paths are saved as they are; a local path that does not exist is also
            // saved unchanged.
            if (!publisher.getVideoPath().startsWith("http") && !publisher.getVideoPath().startsWith("https")) {
                String fileDirVideo = AppConfig.videosDir + "feed" + File.separator;
                File folder = new File(fileDirVideo);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                File file = new File(publisher.getVideoPath());
                if (file.exists()) {
                    String newVideo = fileDirVideo + System.currentTimeMillis() + "feed.mp4";
                    // 5MB及以上的视频先转码，否则直接拷贝
                    boolean needTranscode = file.length() / 1000 / 1000 >= 5;
                    if (needTranscode) {
                        File newFile = new File(newVideo);
                        try {
                            // The output file is created before transcoding; a failure is only
                            // logged and transcoding still starts.
                            if (!newFile.exists()) {
                                newFile.createNewFile();
                            }
                        } catch (Exception e) {
                            Logger6.warn("Transcode,Failed to create video file,error:" + e.getMessage());
                        }
                        showloading(getString(R.string.feed_publishing));
                        // Effectively final copy so the listener callbacks can capture the
                        // possibly updated cover path.
                        String finalCoverUrl = coverUrl;
                        // Zero trim at both ends keeps the whole clip; the source goes through
                        // getFileUri.
                        transcodeVideo(context, newFile, getFileUri(context, file.getAbsolutePath()), 0, 0, new TranscoderListener() {
                            @Override
                            public void onTranscodeProgress(double progress) {

                            }

                            @Override
                            public void onTranscodeCompleted(int successCode) {
                                // Completion and failure both save newVideo. When transcoding is
                                // not needed or fails, the original is copied there first, so the
                                // publish still proceeds. Cancellation saves nothing.
                                savePublishModel(finalCoverUrl, successCode == Transcoder.SUCCESS_NOT_NEEDED
                                        ? copyVideo(file, newVideo) : newVideo);
                                dismissLoading();
                            }

                            @Override
                            public void onTranscodeCanceled() {

                            }

                            @Override
                            public void onTranscodeFailed(@NonNull Throwable exception) {
                                savePublishModel(finalCoverUrl, copyVideo(file, newVideo));
                                dismissLoading();
                            }
                        });
                    } else {
                        savePublishModel(coverUrl, copyVideo(file, newVideo));
                    }
                } else {
                    savePublishModel(coverUrl, publisher.getVideoPath());
                }
            } else {
                savePublishModel(coverUrl, publisher.getVideoPath());
            }
        }
    }

    /**
     * Copies the original video to newVideo and answers newVideo, or the original's path when the
     * copy fails.
     */
    private String copyVideo(File file, String newVideo) {
        try {
            FileUtils.copyFile(file, new File(newVideo));
            return newVideo;
        } catch (Exception e) {
            Logger6.warn("Copy file,Failed to create video file,error:" + e.getMessage());
            return publisher.getVideoPath();
        }
    }

    /**
     * Marks the item as uploading and uploads its local path. Success is recorded only for a
     * non-empty URL starting with "http"; a missing body, a missing "data" or an empty URL marks
     * failure, and a non-http URL marks neither. The returned Uploader is not kept.
     */
    public final void uploadImage(FeedPublishImgModel item) {
        publisher.markUploading(item);
        Uploader.startUpload(getContext().getApplicationContext(), Uploader.UploadType.IMAGE_BIG, new Uploader.UploadSource(item.getLocalPath(), true), getUploadParams(), new Uploader.ResultListener() {
            @Override
            public void onUploadResult(String requestId, Uploader.UploadType type, JsonObject2 jsonObject) {
                if (jsonObject != null) {
                    JsonObject2 data = jsonObject.getJsonObject("data");
                    if (data != null) {
                        String url = data.getAsString("url");
                        Logger6.debug("feedPublic=======", "url=" + url + ", type=" + type.toString());
                        if (!TextUtils.isEmpty(url)) {
                            if (url.startsWith("http") || url.startsWith("https")) {
                                publisher.markUploadSuccess(item, url);
                            }
                        } else {
                            publisher.markUploadFailed(item);
                        }
                    } else {
                        publisher.markUploadFailed(item);
                    }
                } else {
                    publisher.markUploadFailed(item);
                }
            }
        });
    }

    /**
     * Transcodes one trimmed source into newFile and returns the transcoder's Future; results
     * reach the caller's listener.
     */
    public final Future<Void> transcodeVideo(Context context, final File newFile, final Uri uri, final long startTimeMS, final long endTimeMS, final TranscoderListener listener) {
        Logger6.info("Starting transcoding!");
        TranscoderOptions.Builder transcoder = Transcoder.into(newFile.getAbsolutePath());
        List<DataSource> sources = new ArrayList<>();
        sources.add(new TrimDataSource(new UriDataSource(context, uri), startTimeMS, endTimeMS));
        for (DataSource source : sources) {
            transcoder.addDataSource(source);
        }

        // -1 keeps the input's channel count and sample rate.
        DefaultAudioStrategy audioOptions =
                DefaultAudioStrategy.builder()
                        .channels(-1)
                        .sampleRate(-1)
                        .build();
        // 0.05 bits per pixel of the 720x1280 output at 24 fps.
        DefaultVideoStrategy videoOptions = DefaultVideoStrategy.exact(720, 1280)
                .bitRate((long) (0.05 * 720 * 1280 * 24)).frameRate(24).keyFrameInterval(3.0F).build();

        // The validator only delegates to DefaultValidator, which may report SUCCESS_NOT_NEEDED;
        // the caller then copies the original instead.
        return transcoder
                .setAudioTrackStrategy(audioOptions)
                .setVideoTrackStrategy(videoOptions)
                .setValidator(new DefaultValidator() {
                    @Override
                    public boolean validate(@NonNull TrackStatus trackStatus, @NonNull TrackStatus w) {
                        return super.validate(trackStatus, w);
                    }
                })
                .setListener(listener)
                .transcode();
    }

    /**
     * Static so it can run from the background task in savePublishModel; saves through the default
     * session's DAO.
     */
    public static void saveLocalModel(FeedPublishLocalModel localModel) {
        DaoManager3.getDefaultSession().getFeedPublishLocalModelDao().save(localModel);
    }
}
