/*
 * Runs compute on whatever thread invokes the Callable, then hands the outcome to the optional
 * BaseCallback on the main looper and waits for that hand-off before returning. The order is
 * onStart and onBeforeCall, then compute, then onSuccess or onFailure on the main thread, then
 * onAfterCall and onFinish back on the calling thread. Subclasses supply compute and may override
 * the two hooks.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.kakao.network.exception.ResponseStatusError;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public abstract class BlockingMainThreadTask<T> {
    public final BaseCallback<T> callback;

    /**
     * Shared by all instances; a runnable posted here runs on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BlockingMainThreadTask() {
        this.callback = null;
    }

    public BlockingMainThreadTask(BaseCallback<T> callback) {
        this.callback = callback;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public final Callable<T> getCallable() {
        return callable;
    }

    /**
     * Exceptions from onStart, onBeforeCall or compute are not rethrown: they go to onFailure as a
     * NetError, and call returns null.
     */
    public final Callable<T> callable = new Callable<T>() {

        @Override
        public T call() throws Exception {
            Exception outputError = null;
            T output = null;
            try {
                if (BlockingMainThreadTask.this.callback != null) {
                    BlockingMainThreadTask.this.callback.onStart();
                }
                onBeforeCall();
                output = compute();
            } catch (Exception e) {
                outputError = e;
            }

            // Copied into final locals so the anonymous Runnable can capture them.
            final Exception finalError = outputError;
            final T finalOutput = output;

            // Deliver the result on the main thread and wait until it has been handled
            final CountDownLatch latch = new CountDownLatch(1);
            // Must not be invoked on the main thread, because await would then block the very
            // looper that has to run this runnable, and the latch would never reach zero.
            getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (BlockingMainThreadTask.this.callback == null) {
                            return;
                        }
                        if (finalError != null) {
                            NetError error;
                            // A ResponseStatusError is wrapped through its own NetError
                            // constructor; any other exception goes through the generic one.
                            if (finalError instanceof ResponseStatusError) {
                                ResponseStatusError resError = (ResponseStatusError) finalError;
                                error = new NetError(resError);
                            } else {
                                error = new NetError(finalError);
                            }
                            BlockingMainThreadTask.this.callback.onFailure(error);
                        } else {
                            BlockingMainThreadTask.this.callback.onSuccess(finalOutput);
                        }
                    } finally {
                        // Counting down in finally releases the waiting thread even when there is
                        // no callback or a callback throws.
                        latch.countDown();
                    }
                }
            });
            // Blocks until the main thread has run onSuccess or onFailure, so onAfterCall and
            // onFinish always follow delivery.
            latch.await();

            onAfterCall();

            if (BlockingMainThreadTask.this.callback != null) {
                BlockingMainThreadTask.this.callback.onFinish();
            }

            // Null when compute failed or itself returned null.
            return output;
        }
    };

    public void onBeforeCall() {
        // do-nothing
    }

    public void onAfterCall() {
        // do-nothing
    }

    public abstract T compute() throws Exception;

}
