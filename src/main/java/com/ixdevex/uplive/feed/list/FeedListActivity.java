/*
 * Hosts the feed list fragment, built from a FeedConfig and an optional pending-publish model
 * taken from the launching intent. Activity results go to PPThirdUtils and are also wrapped in an
 * ActivityResult stamped with the current user id, which is then passed to ReferenceUtil.release;
 * FeedListFragment subscribes to that event type. A permission result for code 2001 opens the
 * recording screen when granted or shows an alert when not, and other results are forwarded to the
 * hosted fragment.
 */
package com.ixdevex.uplive.feed.list;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.main.upload.FeedUploadManager;
import com.ixdevex.uplive.record.record.RecordActivity;
import com.ixdevex.uplive.utils.PPThirdUtils;

import unnamed.ActivityNavigator;
import unnamed.ActivityResult;
import unnamed.DialogUtils;
import unnamed.Logger6;
import unnamed.ReferenceUtil;
import unnamed.StringFormatter;
import unnamed.UserSession;

public class FeedListActivity extends BaseSimpleActivity {

    @Override
    public BaseFragment instantiateFragment() {
        FeedConfig config = getIntent().getParcelableExtra("config");
        // Either extra may be absent; newInstanceWithPublish leaves the publish model out of the
        // arguments when it is null.
        FeedPublishLocalModel localModel = getIntent().getParcelableExtra("FeedPublishLocalModel");
        return FeedListFragment.newInstanceWithPublish(config, localModel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Third-party handling failures are logged, so the ActivityResult below is still built
            // and released.
            PPThirdUtils.onActivityResult(this, requestCode, resultCode, data);
        } catch (Exception e) {
            Logger6.error(e);
        }

        ActivityResult activityResult =  new ActivityResult();
        activityResult.setIntent(data);
        activityResult.setRequestCode(requestCode);
        activityResult.setResultCode(resultCode);
        // The request time field holds the user id. FeedListFragment drops results where this is 0
        // unless in debug or the request code is 1005.
        activityResult.setRequestTime(UserSession.getUserId());
        ReferenceUtil.release(activityResult);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears the upload manager's listener when the user leaves with back.
        FeedUploadManager.getInstance().clearListener();
    }

    //user response of permission
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        /* check permission */
        try {
            if (requestCode == 2001) {
                // Starts as true, so an empty grantResults array counts as granted; one denied
                // entry is enough to flip it.
                boolean hasPermission = true;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        hasPermission = false;
                        break;
                    }
                }
                if (!hasPermission) {
                    if (this.isFinishing()) {
                        return;
                    }
                    DialogUtils dialog = new DialogUtils(this);
                    dialog.showAlert(StringFormatter.format(getString(R.string.permission), getString(R.string.app_name)));
                    // A denial returns before the forwarding below, so the fragment never sees
                    // this result.
                    return;
                }

                ActivityNavigator.startActivity(this, RecordActivity.class);
                overridePendingTransition(R.anim.activity_open, R.anim.activity_default);
            }
            // A granted 2001 and every other request code reach the fragment.
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

}
