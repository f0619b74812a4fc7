package unnamed;

/**
 * A live-room holder that plays banners through a small pool of ViewAnimators (FansEnterAnimView).
 * Each animator reports back through ResultCallback2 when its run ends, which frees it for the
 * next queued banner.
 */
public abstract class BaseAnimHolderView extends LiveBaseHolder implements ResultCallback2 {

    public BaseAnimHolderView(BaseView manager) {
        super(manager);
    }

    /** Builds the animator pool the first time a banner is shown. */
    public abstract void initHolders();

    public void onHolderStart(ViewAnimator holder) {
    }

    /** The animator finished its run and is idle again. */
    public void onHolderFree(ViewAnimator holder) {
    }

    @Override
    public void onSuccess(ViewAnimator viewAnimator) {
        onHolderFree(viewAnimator);
    }

    @Override
    public void onFailure(ViewAnimator viewAnimator) {
        onHolderFree(viewAnimator);
    }
}
