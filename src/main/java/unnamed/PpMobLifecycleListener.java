/*
 * Forwards each fragment lifecycle callback (create, resume, pause, destroy) unchanged to the
 * single PPMobAgent instance, passing the same object it received so the agent can match calls for
 * that fragment.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.base.listeners.BaseFragmentLifecycleListener;
import com.ixdevex.uplive.main.upload.PPMobAgent;

public class PpMobLifecycleListener implements BaseFragmentLifecycleListener {

    @Override
    public void onDestroy(@NonNull Object object) {

        // The object that received the callback is passed on.
        PPMobAgent.INSTANCE.onDestroy(object);

    }

    @Override
    public void onPause(@NonNull Object object) {

        PPMobAgent.INSTANCE.onPause(object);
    }

    @Override
    public void onCreate(@NonNull Object object) {

        PPMobAgent.INSTANCE.onCreate(object);
    }

    @Override
    public void onResume(@NonNull Object object) {

        PPMobAgent.INSTANCE.onResume(object);
    }
}
