/*
 * Listens to one webp gift download task. Progress is forwarded to the owner's delayed gift
 * progress. A failure removes the gift id from the owner's pending ids, notifies the owner, counts
 * a failure event and deletes the task. Any exception raised along the way is logged and
 * swallowed. A success runs WebpDownloadSuccessRunnable in the background, bound to the manager's
 * lifecycle owner.
 */
package unnamed;

import com.ixdevex.uplive.live.model.WebpGiftModel;
import com.ixdevex.uplive.utils.download.Task;

public class WebpDownloadCallback implements DownloadListener {
    public final BaseLiveDc owner;
    public final WebpGiftModel model;
    public final Task task;

    public WebpDownloadCallback(BaseLiveDc owner, WebpGiftModel model, Task task) {
        this.owner = owner;
        this.model = model;
        this.task = task;
    }

    @Override
    public void onProgress(float progress, long written, long total) {
        owner.updateDelayGiftProgress(written, total, true, model);
    }

    @Override
    public void onFailure(Throwable error) {
        try {
            if (DebugConfig.isDebug()) {
                Logger6.d(owner.logTag, "onFailure throwable = " + error + " ,webpGiftModel = " + model);
            }
            if (owner.pendingGiftIds != null) {
                // Boxing the id picks remove(Object), so the id is removed by value.
                owner.pendingGiftIds.remove(Integer.valueOf(model.getGiftId()));
            }
            owner.onWebpResourceDownloadFail(model, true, error);
            StatisticsManager.onEventHappenCount(new RequestConfig(owner.manager.getContext().getApplicationContext(), "webp_dowload_failed"));

            // report the download state of the gift
            owner.deleteDownloadTask(task, "failure");
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger6.d(owner.logTag, "onFailure error " + ex.getMessage());
        }
    }

    @Override
    public void onSuccess() {
        Logger6.d(owner.logTag, "downloadWepAnimation onSuccess =" + model + ",currentDelayGiftInfo = " + owner.currentDelayGift);
        TaskExecutor.getInstance().runInBackground(owner.manager.getLifecycleOwner(), new WebpDownloadSuccessRunnable(this));
    }
}
