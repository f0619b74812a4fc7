/*
 * Static helpers that start an activity from a Context or from a Fragment's host activity, and do
 * nothing when any needed argument is null. A separate hook logs the source class name and the
 * target screen name, writing "null" for either one that is absent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ActivityNavigator {

    public static void startActivity(Context context, Class<?> targetActivity) {
        if (context == null || targetActivity == null) {
            return;
        }
        Intent intent = new Intent(context, targetActivity);
        context.startActivity(intent);
    }

    public static void startFromFragment(Fragment fragment, Class<?> targetActivity) {
        // A fragment with no host activity cannot build an Intent, so that case is skipped like a
        // null argument.
        if (fragment == null || fragment.getActivity() == null || targetActivity == null) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), targetActivity);
        fragment.startActivity(intent);
    }

    /** Logs a move from one screen to another after the caller has started the target. */
    public static void onNavigate(Context from, Class<?> targetActivity) {
        Logger6.d("ActivityNavigator", (from == null ? "null" : from.getClass().getSimpleName()) + " -> "
                + (targetActivity == null ? "null" : targetActivity.getSimpleName()));
    }
}
