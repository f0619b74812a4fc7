/*
 * Ties PAGView instances to their host Activity's lifecycle through a headless LifecycleFragment,
 * one per FragmentManager, found by a fixed tag. bindView reuses a fragment still waiting to be
 * attached (held in the map) or one already attached (found by tag), and otherwise adds a new one.
 * The map covers the gap while the add transaction is pending, and a main-looper message removes
 * the entry afterwards.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

import org.extra.tools.LifecycleFragment;
import org.libpag.PAGView;

/**
 * PagLifecycleManager
 *
 * <p> demo </p>
 * PagLifecycleManager.getInstance().bindView(PAGView)
 *
 */
public class PagLifecycleManager implements Handler.Callback {

    public static final String FRAGMENT_TAG = "io.pag.manager";
    public static final PagLifecycleManager INSTANCE = new PagLifecycleManager();
    public static final int MSG_REMOVE_FRAGMENT = 1;
    public static final String LIFECYCLE_NAME = "Lifecycle";

    /**
     * Fragments already added but possibly not yet findable by tag, since commit runs
     * asynchronously. Entries are removed by MSG_REMOVE_FRAGMENT.
     */
    public final Map<FragmentManager, LifecycleFragment> fragmentsByManager = new HashMap<>();
    public final Handler handler;

    public PagLifecycleManager() {
        // Bound to the main looper so the removal message runs after the fragment transaction
        // queued there.
        handler = new Handler(Looper.getMainLooper(), this);
    }

    public static PagLifecycleManager getInstance() {
        return INSTANCE;
    }

    public void bindView(PAGView pagView) {
        // Views whose context is not itself an Activity, such as a wrapped context, are not bound.
        if (pagView.getContext() instanceof Activity) {
            Activity activity = (Activity) pagView.getContext();
            android.app.FragmentManager manager = activity.getFragmentManager();
            LifecycleFragment fragment = fragmentsByManager.get(manager);
            if (fragment == null && !activity.isDestroyed()) { // 已销毁 不需要处理
                fragment = (LifecycleFragment) manager.findFragmentByTag(FRAGMENT_TAG);
                if (fragment == null) {
                    fragment = new LifecycleFragment();
                    fragmentsByManager.put(manager, fragment);
                    manager.beginTransaction().add(fragment, FRAGMENT_TAG)
                            .commitAllowingStateLoss();
                    // Queued after the commit, so the map entry is dropped only once the fragment
                    // can be found by tag.
                    handler.obtainMessage(MSG_REMOVE_FRAGMENT, manager).sendToTarget();
                }
            }
            // Null when the activity is already destroyed and no fragment exists; the view is then
            // left unbound.
            if (fragment != null) {
                fragment.addPagView(pagView);
            }
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        boolean handled = false;
        switch (message.what) {
            case MSG_REMOVE_FRAGMENT:
                android.app.FragmentManager fragmentManager =
                        (android.app.FragmentManager) message.obj;
                LifecycleFragment fragment =
                        (LifecycleFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
                if (!fragmentManager.isDestroyed()) {
                    fragmentsByManager.get(fragmentManager);
                }
                // Clears the pending entry, so later bindView calls find the fragment by tag
                // instead.
                fragmentsByManager.remove(fragmentManager);
                handled = true;
                break;
        }
        return handled;
    }

}
