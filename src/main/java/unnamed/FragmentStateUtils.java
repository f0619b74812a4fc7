package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Whether a fragment can take a fragment transaction now.
 */
public class FragmentStateUtils {

    /**
     * True once the fragment's or its children's state is saved: a transaction (such as popping
     * a child page) would then fail, so callers wait.
     */
    public static boolean isBusy(Fragment fragment) {
        return fragment.isStateSaved() || fragment.getChildFragmentManager().isStateSaved();
    }
}
