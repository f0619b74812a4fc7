package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class AsyncRecycler {
    public boolean recycling;
    /**
     * Deferred recycles always run on the main thread, whichever thread asked.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new RecycleCallback());

    public synchronized void recycle(Resource<?> resource, boolean isLooper) {
        // 正在回收或要求异步时，交给主线程 Handler 回收，避免递归回收
        if (isLooper || recycling) {
            handler.obtainMessage(RecycleCallback.MSG_RECYCLE, resource).sendToTarget();
        } else {
            // The flag marks a recycle in progress. A recycle reached from inside
            // resource.recycle() is posted instead of nesting.
            recycling = true;
            resource.recycle();
            recycling = false;
        }
    }

    /**
     * A {@link android.os.Handler.Callback} that recycles a {@link Resource} when it receives a message with
     * {@link #MSG_RECYCLE} as its {@link android.os.Message#what} field.
     */
    public static final class RecycleCallback implements Handler.Callback {
        public static final int MSG_RECYCLE = 1;

        @Override
        public boolean handleMessage(Message message) {
            if (message.what == MSG_RECYCLE) {
                Resource resource = (Resource) message.obj;
                resource.recycle();
                return true;
            }
            // Other message codes are left unconsumed for other handlers.
            return false;
        }
    }


}
