/*
 * Uploads the media for one feed post and reports the outcome through UploadCallback. run()
 * branches on isVideo() and on whether the resource and cover paths already start with "http". A
 * local video is uploaded first and then its local cover; a local image is uploaded alone; media
 * that is already remote is reported as a success with no upload. Uploader results come back to
 * onUploadResult, which chains the video step into the cover step and reports success, empty or
 * failure. Progress is written to feedModel and announced through callback.onStart(). The
 * cancelled flag, set by cancel(), silences both the result hook and the progress listeners.
 */
package com.ixdevex.uplive.main.upload;

import android.text.TextUtils;

import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.utils.Uploader;
import com.google.gson.JsonArray;

import java.io.File;
import java.util.HashMap;

import unnamed.AppContextProvider;
import unnamed.JsonObject2;
import unnamed.Logger6;
import unnamed.StatisticsManager;
import unnamed.UserSession;

public class DynamicUploadThread implements Runnable, Uploader.ResultListener {
    public FeedPublishLocalModel feedModel;
    public Uploader videoUploader;
    public Uploader imageUploader;
    public UploadCallback callback;
    /**
     * Set only by cancel(). It is checked at the start of run(), in onUploadResult and in every
     * progress listener, so a cancelled task stops writing to feedModel and stops calling the
     * callback.
     */
    public boolean cancelled;

    public interface UploadCallback {
        void onStart();

        void onUploadSuccess(DynamicUploadThread thread, FeedPublishLocalModel feedModel);

        void onUploadEmpty(DynamicUploadThread thread, FeedPublishLocalModel feedModel);

        void onUploadFailed(DynamicUploadThread thread, FeedPublishLocalModel feedModel, Exception ex);
    }

    public DynamicUploadThread(FeedPublishLocalModel feedModel, UploadCallback callback) {
        this.feedModel = feedModel;
        this.callback = callback;
    }


    /**
     * A new map is built on each call, so each Uploader gets its own copy. The user id is joined
     * with "" to store it as a String.
     */
    public final HashMap<String, Object> buildUploadParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("module", "feed");
        params.put("uid", UserSession.getUserId() + "");
        params.put("desc", "upload feed");
        return params;
    }

    /**
     * Clearing the callback first means that any later failure path, which checks for null, stays
     * silent. Both uploaders are cancelled and dropped so neither can be reused.
     */
    public void cancel() {
        this.cancelled = true;
        callback = null;
        if (videoUploader != null) {
            videoUploader.cancel();
            videoUploader = null;
        }

        if (imageUploader != null) {
            imageUploader.cancel();
            imageUploader = null;
        }
    }

    public class ImageNotExistException extends Exception {
    }

    public class VideoNotExistException extends Exception {
    }

    /**
     * Any earlier image upload is cancelled before a new one starts. A missing file marks the
     * model unpublished, reports ImageNotExistException, fires the stats event and never starts an
     * upload.
     */
    public final void uploadImage(String path) {
        if (imageUploader != null) {
            imageUploader.cancel();
        }
        if (!new File(path).exists()) {
            Logger6.d("FeedPublish", "file not exists when upload image");
            feedModel.setPublish(false);
            if (callback != null) {
                callback.onUploadFailed(this, feedModel, new ImageNotExistException());
            }

            StatisticsManager.onEvent("Publish_failed_tips_exposure");
            return;
        }

        imageUploader = Uploader.uploadFile(AppContextProvider.getContext(), Uploader.UploadType.IMAGE, path, buildUploadParams(), this);
        imageUploader.setProgressListener(new Uploader.ProgressListener() {
            @Override
            public void onProgress(long current, long total) {

                if (cancelled)
                    return;
                // 图片占总进度的95%
                feedModel.setProgress(current * 95 / total);
                if (callback != null) {
                    callback.onStart();
                }
            }
        });
    }


    /**
     * 上传完成的钩子，内含上传失败和成功的情况
     *
     * @param path     上传的本地url
     * @param result   服务器返回的对象
     */
    @Override
    public void onUploadResult(String path, Uploader.UploadType type, JsonObject2 result) {
        // Results that arrive after cancel() are dropped without touching the model.
        if (cancelled)
            return;

        try {
            String url = null;
            if (result != null) {
                // A null result leaves url null, so it takes the empty branch below. Any exception
                // thrown while reading the response falls into the catch and is reported as a
                // failure.
                url = result.getObject("data").getString("url");
                Logger6.d("feedPublic", "url=" + url + ", type=" + type.toString());
            }
            if (!TextUtils.isEmpty(url)) {

                // The video URL becomes the only entry in the resource list and is saved before
                // the cover upload starts.
                if (type == Uploader.UploadType.VIDEO) {
                    Logger6.d("FeedPublish", "video upload success, upload image next");
                    JsonArray resourceList = new JsonArray();
                    resourceList.add(url);
                    feedModel.setResourceList(resourceList.toString());
                    feedModel.update();

                    if (imageUploader != null) {
                        imageUploader.cancel();
                    }

                    // At this point the cover URL is still a local file path, because the server
                    // URL is written only after the cover upload succeeds.
                    if (!new File(feedModel.getCoverUrl()).exists()) {
                        feedModel.setPublish(false);
                        Logger6.d("FeedPublish", "cover not exists");
                        if (callback != null) {
                            callback.onUploadFailed(DynamicUploadThread.this, feedModel, new ImageNotExistException());
                        }

                        StatisticsManager.onEvent("Publish_failed_tips_exposure");
                        return;
                    }
                    // The cover goes up as IMAGE_BIG, and its result re-enters this method. Since
                    // the type is not VIDEO, it lands in the else branch, which sets the cover URL
                    // and reports success.
                    imageUploader = Uploader.startUpload(AppContextProvider.getContext(), Uploader.UploadType.IMAGE_BIG, new Uploader.UploadSource(feedModel.getCoverUrl(), true), buildUploadParams(), this);
                    imageUploader.setProgressListener(new Uploader.ProgressListener() {
                        @Override
                        public void onProgress(long current, long total) {

                            if (cancelled)
                                return;

                            // 封面图占总进度的30%，起始值为70%
                            feedModel.setProgress(70 + current * 30 / total); // video cover
                            if (callback != null) {
                                callback.onStart();
                            }
                        }
                    });
                } else {
                    Logger6.d("FeedPublish", "image upload success");
                    // For a video feed, the resource list already holds the video URL from the
                    // previous step, so only a non-video feed uses this image URL as its resource.
                    feedModel.setCoverUrl(url);

                    if (!feedModel.isVideo()) {
                        JsonArray resourceList = new JsonArray();
                        resourceList.add(url);
                        feedModel.setResourceList(resourceList.toString());
                    }
                    feedModel.update();

                    Logger6.d("FeedPublish", "dynamic add");
                    callback.onUploadSuccess(DynamicUploadThread.this, feedModel);
                }

            } else {
                Logger6.d("FeedPublish", "upload error: return empty");
                if (callback != null) {
                    // The model is marked unpublished only when a callback is still attached.
                    feedModel.setPublish(false);
                    callback.onUploadEmpty(DynamicUploadThread.this, feedModel);
                }
            }
        } catch (Exception ex) {
            Logger6.d("FeedPublish", "upload error");
            Logger6.logException(ex);
            if (callback != null) {
                feedModel.setPublish(false);
                callback.onUploadFailed(DynamicUploadThread.this, feedModel, ex);
            }
        }
    }

    @Override
    public void run() {
        if (cancelled)
            return;

        // Progress starts at 1 so that observers see the task as started before any bytes are
        // sent.
        final String path = feedModel.getResourceUrl();
        feedModel.setPublish(true);
        feedModel.setProgress(1);

        Logger6.d("FeedPublish", "start progress");
        if (callback != null) {
            callback.onStart();
        }

        if (feedModel.isVideo()) {
            // Anything that does not start with "http" is treated as a local file to upload.
            if (!path.startsWith("http") && !path.startsWith("https")) {
                Logger6.d("FeedPublish", "upload video feed");
                if (videoUploader != null) {
                    videoUploader.cancel();
                }

                if (!new File(path).exists()) {
                    Logger6.d("FeedPublish", "file not exists when upload video");
                    feedModel.setPublish(false);
                    if (callback != null) {
                        callback.onUploadFailed(this, feedModel, new VideoNotExistException());
                    }

                    StatisticsManager.onEvent("Publish_failed_tips_exposure");
                    return;
                }
                videoUploader = Uploader.uploadFile(AppContextProvider.getContext(), Uploader.UploadType.VIDEO, path, buildUploadParams(), this);
                videoUploader.showMaxTip = false;
                // 视频占总进度的70%
                videoUploader.setProgressListener(new Uploader.ProgressListener() { //video
                    @Override
                    public void onProgress(long current, long total) {

                        if (cancelled)
                            return;

                        // 35 of 100 gives 35*70/100 = 24, because the fraction is truncated.
                        feedModel.setProgress(current * 70 / total); //video
                        if (callback != null) {
                            callback.onStart();
                        }
                    }
                });
            } else if (!feedModel.getCoverUrl().startsWith("http") && !feedModel.getCoverUrl().startsWith("https")) {
                Logger6.d("FeedPublish", "upload image start");
                uploadImage(feedModel.getCoverUrl());
            } else {
                // Both URLs are remote, so no upload is needed and the callback is told success
                // directly; with no callback, nothing happens.
                if (callback == null)
                    return;

                Logger6.d("FeedPublish", "dynamic add");
                callback.onUploadSuccess(DynamicUploadThread.this, feedModel);
            }
        } else {
            if (!path.startsWith("http") && !path.startsWith("https")) {
                Logger6.d("FeedPublish", "upload image feed");
                // An image feed uses its resource path as the image to upload; the cover URL is
                // then set from the result.
                uploadImage(path);
            } else {
                if (callback == null)
                    return;

                Logger6.d("FeedPublish", "dynamic add");
                callback.onUploadSuccess(DynamicUploadThread.this, feedModel);
            }
        }
    }
}
