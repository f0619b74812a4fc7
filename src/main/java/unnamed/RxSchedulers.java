package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The two schedulers of the app's background jobs (LogUploader): the work runs on RxJava's I/O
 * threads and its results come back on the main thread.
 */
public final class RxSchedulers {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Scheduler mainThread = Schedulers.from(mainHandler::post);

    private RxSchedulers() {
    }

    public static Scheduler subscribeScheduler() {
        return Schedulers.io();
    }

    public static Scheduler observeScheduler() {
        return mainThread;
    }
}
