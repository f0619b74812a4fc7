/*
 * Full-screen preview of one feed video, played through a FeedVideoViewHolder inside a container
 * that can be dragged downward. initViews wires the holder and the drag container, then binds the
 * content given to the constructor, which starts playback. onResume and onPause play or stop the
 * holder and pass a ToggleState to ReferenceUtil.release. Saving tries three steps in order: a
 * file already in the camera directory, then a copy from the cache or a local path, and finally a
 * download of the first resource URL.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.feed.common.FeedVideoViewHolder;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.download.CacheManager;
import com.ixdevex.uplive.utils.download.Task;
import com.ixdevex.uplive.widget.OnScrollDownListener;
import com.ixdevex.uplive.widget.ScrollDownFinishView;

import java.io.File;

public class VideoPreviewView extends FeedMediaView {


    public FeedVideoViewHolder videoViewHolder;
    public FrameLayout childContainer;
    public ScrollDownFinishView scrollContainer;
    public FeedContentModel feedContent2;

    /**
     * The content is kept in feedContent2 because initViews binds it later and every save step
     * reads its first resource URL.
     */
    public VideoPreviewView(@NonNull BaseView manager, @NonNull LayoutInflater inflater, ViewGroup container, FeedContentModel feedContent) {
        super(manager, inflater, container);
        this.feedContent2 = feedContent;
        setView(R.layout.media_preview_layout, inflater, container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initViews() {
        super.initViews();
        videoViewHolder = new FeedVideoViewHolder(manager, false);
        videoViewHolder.setAutoAspect(true);
        videoViewHolder.initViews(view);
        childContainer = view.findViewById(R.id.flVideoChild);
        scrollContainer = view.findViewById(R.id.flVideoParent);
        scrollContainer.setBackgroundColor(manager.getColor(R.color.black));
        videoViewHolder.setMute(false);
        scrollContainer.setChildView(childContainer);
        scrollContainer.setCanScrollDown(true);
        // Gives the drag container the activity's safe width and full height.
        scrollContainer.setWidthAndHeight(CommonUtils.getSafeActivityWidth(manager.getContext()), CommonUtils.getActivityHeight(manager.getContext()));
        scrollContainer.setOnScrollDownListener(new OnScrollDownListener() {
            @Override
            public void onLongPress(MotionEvent event) {
                showSaveDialog();
            }

            @Override
            public void onMoveStart(MotionEvent event) {

            }

            @Override
            public void onMoving(MotionEvent event) {

            }

            @Override
            public void onMoveFinish(MotionEvent event, int highPercent) {
                // Traced: a highPercent of 50 stops playback and finishes the activity, while 90
                // snaps the container back with reset.
                if (highPercent < 80) {
                    // Pausing first stops the holder and passes ToggleState(true) before the
                    // activity finishes.
                    onPause();
                    manager.getContext().finish();
                } else {
                    scrollContainer.reset();
                }
            }
        });
        bindFeedContent(feedContent2);
    }

    @Override
    public void onResume() {
        super.onResume();
        videoViewHolder.play();
        ReferenceUtil.release(new ToggleState(false));
    }

    @Override
    public void onPause() {
        super.onPause();
        videoViewHolder.stop();
        ReferenceUtil.release(new ToggleState(true));
    }

    @Override
    public void onSavePermissionGranted() {

        try {
            // Without content, nothing is recorded or saved.
            if (feedContent2 != null) {
                StatisticsManager.recordEventWithParam("feed_details_preview_save_click", "feed_video");

                File file = getDownloadedFile();
                // A file already at the destination derived from the URL counts as saved, so no
                // copy or download runs.
                if (file != null && file.exists()) {
                    Logger6.d("feedlistdc", "视频已经保存到相册了");
                    manager.showToastSys(R.string.save_success);
                    return;
                }
                String path = getDCIMPath();
                // For a local path this is the source file itself; for an http(s) URL it is
                // CacheManager's lookup in the camera directory.
                File cacheFile = resolveVideoFile(path);
                //文件存在缓存中
                if (cacheFile != null && cacheFile.exists()) {
                    Logger6.d("feedlistdc", "视频已在缓存,拷贝到相册");
                    // If the copy fails, the method falls back to downloading instead of reporting
                    // failure.
                    if (FileUtils.copyFile(cacheFile, getDownloadedFile())) {
                        manager.showToastSys(R.string.save_success);
                        notifyAlbumRefresh(getDownloadedFile());
                    } else {
                        Logger6.d("feedlistdc", "拷贝缓存视频异常,下载到相册");
                        saveVideoFromUrl();
                    }
                } else {
                    //文件不存在 通过网络文件地址下载
                    saveVideoFromUrl();
                }

            }
        } catch (Exception e) {
            // Any exception here, such as get(0) on an empty resource URL list, is only logged,
            // and the user sees no toast.
            Logger6.exception(e);
        }
    }

    @Override
    public void bindFeedContent(FeedContentModel feedContent) {
        // Null content leaves the holder untouched and starts no playback.
        if (null != feedContent) {
            videoViewHolder.setInfoModel(feedContent, FeedVideoViewHolder.Companion.getFROME_TYPE_DETAIL());
            videoViewHolder.play();
        }
    }

    /**
     * Starts a high-priority download of the first resource URL into the camera directory. The
     * listener reports the result by toast, and on success it also refreshes the album with the
     * downloaded file.
     */
    public void saveVideoFromUrl() {
        String path = getDCIMPath();
        // An empty camera path fails at once with a toast and starts no task.
        if (TextUtils.isEmpty(path)) {
            manager.showToastSys(R.string.save_video_failed);
            return;
        }
        DownloadListener downloadListener = new DownloadListener() {
            @Override
            public void onProgress(float progress, long byteDownloaded, long byteTotal) {
            }

            @Override
            public void onFailure(Throwable throwable) {
                manager.showToastSys(R.string.save_video_failed);
            }

            @Override
            public void onSuccess() {
                notifyAlbumRefresh(getDownloadedFile());
                manager.showToastSys(R.string.save_success);
            }
        };
        Task task = new Task()
                .setUrl(feedContent2.getResourceUrls().get(0))
                .setPath(path).setHighPriority(true).setListener(downloadListener);
        CacheManager.INSTANCE.downloadUrlToCache(task, true);
    }

    /**
     * 解析出缓存地址
     */
    public File resolveVideoFile(String path) {
        File cacheFile;
        String urlPath = feedContent2.getResourceUrls().get(0);
        // A null URL becomes empty text so toLowerCase cannot fail. It then takes the local branch
        // and yields new File("").
        if (urlPath == null) {
            urlPath = "";
        }
        String lowerPath = urlPath.toLowerCase();
        // http://address/video.mp4
        if (lowerPath.startsWith("http://") || lowerPath.startsWith("https://")) {
            cacheFile = CacheManager.INSTANCE.getDownloadedFileFromUrl(urlPath, path);
        } else {
            // 本地文件路径
            cacheFile = new File(urlPath);
        }
        return cacheFile;
    }

    /**
     * Destination for the first resource URL inside the camera directory, as computed by
     * CacheManager. The existence check, the copy target and the album refresh all use it.
     */
    public File getDownloadedFile() {
        return CacheManager.INSTANCE.getDownloadedFileFromUrl(feedContent2.getResourceUrls().get(0), getDCIMPath());
    }

    /**
     * Reads AppConfig.cameraDir on every call, with no caching.
     */
    public String getDCIMPath() {
        return AppConfig.cameraDir;
    }


}
