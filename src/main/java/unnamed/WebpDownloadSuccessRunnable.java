/*
 * Runs in the background after a webp gift download succeeds. It checks the gift's cached
 * resources, then passes a SettingsState holding the gift id and the isGifto flag to
 * ReferenceUtil.release. It also counts a success event and schedules GiftAnimationCheckRunnable
 * on the UI thread. The task is deleted with "success" only after that scheduling, so the UI step
 * may run before or after the deletion.
 */
package unnamed;

public class WebpDownloadSuccessRunnable implements Runnable {
    public final WebpDownloadCallback callback;

    @Override
    public void run() {
        callback.model.checkGiftResInCache();
        SettingsState pager = new SettingsState();
        pager.setValue(callback.model.getGiftId());
        pager.setEnabled(callback.model.isGifto());
        ReferenceUtil.release(pager);

        StatisticsManager.onEventHappenCount(new RequestConfig(callback.owner.manager.getContext().getApplicationContext(), "webp_dowload_success"));
        TaskExecutor.getInstance().runOnUiThread(callback.owner.manager.getLifecycleOwner(), new GiftAnimationCheckRunnable(this));

        // report the download state of the gift
        callback.owner.deleteDownloadTask(callback.task, "success");
    }

    public WebpDownloadSuccessRunnable(WebpDownloadCallback callback) {
        this.callback = callback;
    }
}
