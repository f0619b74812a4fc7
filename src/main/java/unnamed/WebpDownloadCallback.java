package unnamed;

import com.ixdevex.uplive.live.model.WebpGiftModel;
import com.ixdevex.uplive.utils.download.Task;

/**
 * Listener for one webp gift download. It keeps owner, model and task for progress, cleanup and
 * reporting.
 */
public class WebpDownloadCallback implements DownloadListener {
    public final LiveRoomDC owner;
    public final WebpGiftModel model;
    public final Task task;

    public WebpDownloadCallback(LiveRoomDC owner, WebpGiftModel model, Task task) {
        this.owner = owner;
        this.model = model;
        this.task = task;
    }

    @Override
    public void onProgress(float progress, long written, long total) {
        // The owner's method takes total before written, the reverse of this callback's order.
        LiveRoomDC.updateDownloadProgress(owner, total, written, true, model);
    }

    @Override
    public void onFailure(Throwable error) {
        // The whole failure path is wrapped so nothing escapes the listener. If one step throws,
        // the later steps, including the failure report, are skipped.
        try {
            if (DebugConfig.isDebug()) {
                AppLogger.logTagged(owner.logTag, "onFailure throwable = " + error + " ,webpGiftModel = " + model);
            }
            if (LiveRoomDC.getDownloadingGifts(owner) != null) {
                // Boxing selects remove(Object), so the gift id is removed as a value, never as a
                // position.
                LiveRoomDC.getDownloadingGifts(owner).remove(Integer.valueOf(model.getGiftId()));
            }
            LiveRoomDC.markGiftDownloadFailed(owner, model, true, error);
            StatisticsManager.onEventHappenCount(new RequestConfig(LiveRoomDC.getEventHolder(owner).getContext().getApplicationContext(), "webp_dowload_failed"));

            // report the download state of the gift
            LiveRoomDC.reportWebpDownloadState(owner, task, "failure");
        } catch (Exception ex) {
            ex.printStackTrace();
            AppLogger.logTagged(owner.logTag, "onFailure error " + ex.getMessage());
        }
    }

    @Override
    public void onSuccess() {
        AppLogger.logTagged(owner.logTag, "downloadWepAnimation onSuccess =" + model + ",currentDelayGiftInfo = " + owner.currentDelayGift);
        // Success handling is moved off this thread and tied to the media holder's lifecycle.
        TaskExecutor.getInstance().runInBackground(LiveRoomDC.getMediaHolder(owner).getLifecycleOwner(), new WebpDownloadSuccessRunnable(this));
    }
}
