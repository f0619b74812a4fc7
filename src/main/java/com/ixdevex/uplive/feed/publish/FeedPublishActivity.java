/*
 * Screen behind the feed-publish route that hosts FeedPublishFragment and passes activity
 * callbacks to its FeedPublishPage, reached through fragment.getManager().getDC(). A touch outside
 * a focused text field drops the focus and hides the keyboard. Back presses go through the
 * fragment's canGoBack. Permission results either show a tip dialog or resume picking through
 * restorePick on the page.
 */
package com.ixdevex.uplive.feed.publish;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.router.annotation.Route;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.utils.KeyboardUtils;
import com.ixdevex.uplive.utils.PPThirdUtils;

import unnamed.ActivityResult;
import unnamed.Logger6;
import unnamed.StringFormatter;

@Route("router://scheme.ixdevex.module/feed/publish")
public class FeedPublishActivity extends BaseSimpleActivity {

    @Override
    public BaseFragment instantiateFragment() {
        return FeedPublishFragment.newInstance();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a new gesture, a touch outside the focused field clears its focus and gives focus to
        // the field's parent, so focus does not jump to another input. The parent is made
        // focusable in touch mode first, otherwise requestFocus would not take effect during a
        // touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.isTouchOutsideEditText(v, ev)) {
                if (v != null) {
                    v.clearFocus();
                    ViewParent parent = v.getParent();
                    if (parent != null && parent instanceof ViewGroup) {
                        ((ViewGroup) parent).setFocusableInTouchMode(true);
                        ((ViewGroup) parent).requestFocus();
                    }
                }
                if (KeyboardUtils.isKeyboardActive(this)) {
                    KeyboardUtils.hideKeyboardIfShown(this);
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        // Later events skip super and go straight to the window and then onTouchEvent, the same
        // order Activity.dispatchTouchEvent uses after its down-event handling.
        if (getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev)) {
            return true;
        }

        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A failure in the third-party result handler is logged, so request 1001 below is still
        // delivered.
        try {
            PPThirdUtils.onActivityResult(FeedPublishActivity.this, requestCode, resultCode, data);
        } catch (Exception e) {
            Logger6.printStackTrace(e);
        }

        // Request 1001 is wrapped in an ActivityResult and sent straight to the page. This cast
        // chain needs the fragment and its controller to already exist.
        if (requestCode == 1001) {
            ActivityResult result = new ActivityResult();
            result.setIntent(data);
            result.setRequestCode(requestCode);
            result.setResultCode(resultCode);

            ((FeedPublishPage) (((FeedPublishFragment) fragment).getManager().getDC())).onMediaEvent(result);
        }
    }

    @Override
    public void onBackPressed() {
        if (fragment == null) {
            super.onBackPressed();
            return;
        }
        View v = getCurrentFocus();
        // A focused EditText loses focus before the fragment is asked, whatever the fragment then
        // decides.
        if (v != null) {
            if (v instanceof EditText && v.isFocused()) {
                v.clearFocus();
            }
        }
        // canGoBack is true when the fragment has no controller yet or handleBackPress returns
        // true. When it is false the press is consumed and the activity stays open.
        boolean canGoBack = ((FeedPublishFragment) fragment).canGoBack();
        if (canGoBack) {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1003) {
            // An empty grantResults, which Android delivers when the request is interrupted,
            // counts as denied. Only the first result is checked for these codes.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showPermissionTip(R.string.permission_camera);
            } else {
                resumeAfterPermission();
            }
        } else if (requestCode == 1004 || requestCode == 1006) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showPermissionTip(R.string.permission_write_storage);
            } else {
                resumeAfterPermission();
            }
        } else if (requestCode == 2001 || requestCode == 2002) {
            // Codes 2001 and 2002 need every result granted. For example, {GRANTED, DENIED} leaves
            // isGranted false and shows the generic tip, and an empty array starts false. Any
            // other request code is ignored.
            boolean isGranted = grantResults.length > 0;
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                }
            }
            if (!isGranted) {
                showPermissionTip(R.string.permission);
            } else {
                resumeAfterPermission();
            }
        }
    }

    public final void showPermissionTip(int tipRes) {
        // The title is empty and the tip string is formatted with the app name. Both buttons are
        // created with no listeners here.
        showAlert("",
                StringFormatter.format(getString(tipRes), getString(R.string.app_name)),
                getString(R.string.cancel),
                getString(R.string.ok), null, null).show();
    }

    public final void resumeAfterPermission() {
        // A failure in the casts or in restorePick is logged instead of escaping the permission
        // callback.
        try {
            FeedPublishPage page = (FeedPublishPage) ((FeedPublishFragment) fragment).getManager().getDC();
            page.restorePick();
        } catch (Exception e) {
            Logger6.printStackTrace(e);
        }
    }

}
