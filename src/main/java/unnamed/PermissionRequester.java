/*
 * Returns one Observable<Boolean> per request. Permissions already held answer true at once,
 * without touching the fragment manager. Otherwise a fragment without a view, kept under TAG,
 * makes the system request. That fragment stores a PublishSubject and emits into it once, when
 * onRequestPermissionsResult arrives with its code.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks for runtime permissions and answers, as an Observable, whether all were granted: at once
 * when they already are, else after the system dialog, through a fragment without a view added to
 * the activity. A context that is no FragmentActivity can't ask and answers false.
 */
public class PermissionRequester {
    /**
     * TAG is also the fragment's tag, so repeated requests in one activity find and reuse the same
     * fragment instead of adding another.
     */
    public static final String TAG = "PermissionRequester";
    public final Context context;

    public PermissionRequester(Context context) {
        this.context = context;
    }

    /**
     * The granted check comes first, so nothing is added to the activity when there is nothing to
     * ask.
     */
    public Observable<Boolean> request(String... permissions) {
        if (isGranted(permissions)) {
            return Observable.just(true);
        }
        if (!(context instanceof FragmentActivity)) {
            return Observable.just(false);
        }
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        ResultFragment fragment = (ResultFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            // commitNow attaches the fragment immediately. requestPermissions on a fragment that
            // isn't attached yet would throw.
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment.request(permissions);
    }

    /**
     * An empty list passes the loop, so it counts as granted, and request() with no permissions
     * emits true.
     */
    public final boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static class ResultFragment extends Fragment {
        public static final int REQUEST_CODE = 42;
        public PublishSubject<Boolean> subject;

        public Observable<Boolean> request(String[] permissions) {
            // Each call stores a new subject over the old one. Only the most recent request of
            // this fragment gets an answer.
            PublishSubject<Boolean> result = PublishSubject.create();
            subject = result;
            requestPermissions(permissions, REQUEST_CODE);
            return result;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Results for other request codes, or ones arriving with no request pending, are
            // dropped.
            if (requestCode != REQUEST_CODE || subject == null) {
                return;
            }
            // An empty result array, as when the request is interrupted, counts as denied.
            // Otherwise a single denial makes the answer false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            PublishSubject<Boolean> result = subject;
            // The field is cleared before emitting, so a repeated callback finds null and returns.
            // onComplete then ends the caller's stream.
            subject = null;
            result.onNext(granted);
            result.onComplete();
        }
    }
}
