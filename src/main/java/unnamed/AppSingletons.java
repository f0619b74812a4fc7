package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.json.AntiAddictionEvent;

import java.lang.ref.WeakReference;

/**
 * The youth mode's anti-addiction clock. The youth home page starts it and stops it; every youth
 * page attaches itself on resume. Once the watch time since the last unlock
 * (UserConfigs.getYouthAntiAddictionTime) reaches the limit, the attached page opens the
 * anti-addiction password page of the watch-time kind (youth page 4).
 */
public final class AppSingletons {

    private static final long CHECK_INTERVAL = 60 * 1000L;

    /** Watch time allowed between two unlocks. */
    private static final long WATCH_TIME_LIMIT = 40 * 60 * 1000L;

    private static final AppSingletons instance = new AppSingletons();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private WeakReference<BaseView> page;

    private boolean running;

    /** Set while a password page is up, so the check does not open a second one. */
    private boolean hintShowing;

    private final Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            check();
            if (running) {
                handler.postDelayed(this, CHECK_INTERVAL);
            }
        }
    };

    private AppSingletons() {
    }

    public static AppSingletons getInstance() {
        return instance;
    }

    /** The first start of the clock counts as an unlock, so the watch time runs from now. */
    public void start() {
        if (UserConfigs.getYouthAntiAddictionTime() == 0L) {
            UserConfigs.saveYouthAntiAddiction();
        }
        if (!running) {
            running = true;
            handler.postDelayed(checkTask, CHECK_INTERVAL);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(checkTask);
    }

    /** The page that opens the password page when the limit is reached. */
    public void attach(BaseView manager) {
        page = new WeakReference<>(manager);
    }

    /** A resumed player checks at once, so a limit reached in the background shows now. */
    public void notifyResume(BaseView manager) {
        attach(manager);
        check();
    }

    /** The password was right: a watch-time hint starts a new watch period. */
    public void exitAntiAddiction(int hintType) {
        hintShowing = false;
        if (hintType == AntiAddictionEvent.TYPE_WATCH_TIME) {
            UserConfigs.saveYouthAntiAddiction();
        }
    }

    /** Leaving youth mode: the clock stops and forgets its page. */
    public void reset() {
        stop();
        hintShowing = false;
        page = null;
    }

    private void check() {
        if (hintShowing || !UserConfigs.isYouthModeOpen()) {
            return;
        }
        BaseView manager = page != null ? page.get() : null;
        if (manager == null || manager.context == null) {
            return;
        }
        if (System.currentTimeMillis() - UserConfigs.getYouthAntiAddictionTime() >= WATCH_TIME_LIMIT) {
            hintShowing = true;
            AppJumper.openYouthMode(manager.context, 4);
        }
    }
}
