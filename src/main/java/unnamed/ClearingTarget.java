package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An {@link SizedTarget} that clears itself from the given {@link TargetManager} on the main thread after
 * receiving a resource
 *
 * @param <Z> the resource type
 */
public final class ClearingTarget<Z> extends SizedTarget<Z> {
    public static final int MSG_CLEAR = 1;
    /**
     * Shared handler on the main looper. An MSG_CLEAR message must carry a ClearingTarget in obj;
     * any other message code returns false and is not consumed.
     */
    public static final Handler mainThreadHandler = new Handler(Looper.getMainLooper(), new android.os.Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == MSG_CLEAR) {
                ClearingTarget<?> target = (ClearingTarget<?>) message.obj;
                target.unregister();
                return true;
            }
            return false;
        }
    });

    public final TargetManager manager;

    public ClearingTarget(TargetManager manager, int width, int height) {
        super(width, height);
        this.manager = manager;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Do nothing.
    }

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        LoadRequest request = getRequest();
        // Only a completed request triggers the clear. With no request or an incomplete one, the
        // target stays registered with the manager.
        if (request != null && request.isComplete()) {
            // Clearing is posted to the main thread instead of being done here.
            mainThreadHandler.obtainMessage(MSG_CLEAR, this).sendToTarget();
        }
    }

    @SuppressWarnings("unchecked")
    public static <Z> ClearingTarget<Z> of(TargetManager manager, int width, int height) {
        return new ClearingTarget<>(manager, width, height);
    }

    /**
     * Removes this target from the manager it was built with.
     */
    public void unregister() {
        manager.clear(this);
    }
}
