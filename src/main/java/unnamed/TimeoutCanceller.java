/*
 * Acts as a timeout task for a Future. When run, it cancels the future with interruption if the
 * future is still pending, passes a warning to zzb.zzk and then runs an optional callback.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzb;

import java.util.concurrent.Future;

public final class TimeoutCanceller implements Runnable {
    public final Future future;
    public final Runnable callback;

    public TimeoutCanceller(Future future, Runnable runnable) {
        this.future = future;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        Future future = this.future;
        Runnable runnable = this.callback;
        // If the future has already finished or been cancelled, nothing happens and the callback
        // is skipped. A null callback is allowed.
        if (!future.isDone() && !future.isCancelled()) {
            future.cancel(true);
            zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
