/*
 * Builds a download page from a view and a presenter, and makes the view its main and returned
 * data controller. Bus events, delivered on the main thread, pass straight to the view: an
 * animation request, a completed mount and an enabled state.
 */
package unnamed;

import com.ixdevex.uplive.base.BaseDC;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

import org.greenrobot.eventbus.ThreadMode;

public class DownloadController extends PageManager {

    public DownloadView downloadView;
    public DownloadPresenter downloadPresenter;

    public DownloadController(BaseFragment home, LayoutInflater inflater, ViewGroup parent) {
        super(home, inflater, parent);
        downloadView = new DownloadView(this, inflater, parent);
        downloadPresenter = new DownloadPresenter(this);
        // The view must exist before it is registered, so it is built first.
        setMainDC(downloadView);
    }

    @Override
    public BaseDC getDC() {
        return downloadView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FerrariAnimationEvent event) {
        downloadView.playFerrariAnimation(event.animationInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MountHolder mountHolder) {
        // The mount info is taken from the holder at delivery time and handed to the view as a
        // finished download.
        downloadView.downloadComplete(mountHolder.getMountInfo());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanState state) {
        // Only an enabled state reaches the view; a disabled one is dropped without any action.
        if (state.getEnabled()) {
            downloadView.onStateEnabled();
        }
    }
}
