package unnamed;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.base.listeners.BaseFragmentLifecycleListener;
import com.ixdevex.uplive.main.upload.PPMobAgent;

/**
 * Forwards each fragment lifecycle callback to the PPMobAgent singleton.
 */
public class PpMobLifecycleListener implements BaseFragmentLifecycleListener {

    @Override
    public void onDestroy(@NonNull Object object) {

        // This listener itself is passed, not the object that received the callback.
        PPMobAgent.INSTANCE.onDestroy(this);

    }

    @Override
    public void onPause(@NonNull Object object) {

        PPMobAgent.INSTANCE.onPause(this);
    }

    @Override
    public void onCreate(@NonNull Object object) {

        PPMobAgent.INSTANCE.onCreate(this);
    }

    @Override
    public void onResume(@NonNull Object object) {

        PPMobAgent.INSTANCE.onResume(this);
    }
}
