/*
 * Runs runtime permission requests through a viewless fragment added to the host activity, so the
 * system's answer arrives in onRequestPermissionsResult here. of, and its aliases with and obtain,
 * finds the activity behind a context and reuses the fragment already added under the tag, else
 * adds one synchronously. requestPermissions asks only for what is not yet granted and stores the
 * listener; the result handler takes and clears it, so a stored listener is called once, and a new
 * request before the answer replaces the earlier listener.
 */
package com.ixdevex.uplive.base.permission;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.PermissionApplyListener;

/**
 * A headless fragment on the activity that asks for runtime permissions and hands the outcome to
 * a PermissionApplyListener: success when every permission is granted (at once when they already
 * are), otherwise failure with the denied permissions and, for each, whether the denial is
 * permanent (the system no longer shows a rationale).
 */
public class PermissionMonitorFragment extends Fragment {

    private static final String TAG = "PermissionMonitorFragment";
    /**
     * Marks this fragment's own requests; results carrying any other code are passed over.
     */
    private static final int REQUEST_CODE = 0x5E;

    private PermissionApplyListener listener;

    /**
     * The activity's monitor, added once and kept for later requests.
     */
    public static PermissionMonitorFragment of(Context context) {
        FragmentActivity activity = findActivity(context);
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment found = fm.findFragmentByTag(TAG);
        if (found instanceof PermissionMonitorFragment) {
            return (PermissionMonitorFragment) found;
        }
        PermissionMonitorFragment fragment = new PermissionMonitorFragment();
        // commitNow attaches the fragment before returning so requireContext works in the request
        // that follows; the state-loss variant lets this run after the activity saved its state.
        fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        return fragment;
    }

    public static PermissionMonitorFragment with(Context context) {
        return of(context);
    }

    public static PermissionMonitorFragment obtain(Context context) {
        return of(context);
    }

    private static FragmentActivity findActivity(Context context) {
        Context c = context;
        // Walks through context wrappers, such as themed contexts, down to the activity; a context
        // with no activity behind it ends the loop and throws.
        while (c instanceof ContextWrapper) {
            if (c instanceof FragmentActivity) {
                return (FragmentActivity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        throw new IllegalArgumentException("PermissionMonitorFragment needs a FragmentActivity");
    }

    public void request(String[] permissions, PermissionApplyListener listener) {
        requestPermissions(permissions, listener);
    }

    /**
     * The listener may be null: the system dialog still shows and the outcome goes nowhere.
     */
    public void requestPermissions(String[] permissions, PermissionApplyListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Everything already granted: success is reported without any system dialog.
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onPermissionApplySuccess();
            }
            return;
        }
        // Stored only when a dialog will show; the immediate-success path leaves any earlier
        // stored listener in place.
        this.listener = listener;
        requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        PermissionApplyListener callback = listener;
        // Cleared before the callbacks so a listener that starts a new request keeps its own
        // listener instead of having it wiped afterwards.
        listener = null;
        List<String> denied = new ArrayList<>();
        List<Boolean> permanent = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A missing grant result counts as denied.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                // A denial is permanent when the system no longer asks for a rationale; the two
                // lists stay index-aligned.
                permanent.add(!shouldShowRequestPermissionRationale(permissions[i]));
            }
        }
        if (callback == null) {
            return;
        }
        // An interrupted request returns empty arrays, which is reported as failure with empty
        // lists rather than success.
        if (denied.isEmpty() && permissions.length > 0) {
            callback.onPermissionApplySuccess();
        } else {
            callback.onPermissionApplyFailure(denied, permanent);
        }
    }
}
