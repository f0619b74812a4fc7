/*
 * Runs one runtime permission request and reports its completion as a LivePermissionEvent.
 * onCreate reads the from_type extra and requests the permissions listed in the permissionCode
 * string-array extra under code 2000. onRequestPermissionsResult then builds the event from the
 * same intent extras, hands it to ReferenceUtil.release and closes the activity.
 */
package com.ixdevex.uplive.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.ixdevex.uplive.base.BaseUpActivity;

import unnamed.LivePermissionEvent;
import unnamed.Logger6;
import unnamed.ReferenceUtil;

public class RequestPermissionActivity extends BaseUpActivity {

    public static final int REQUEST_CODE_PERMISSIONS = 2000;

    public static final String EXTRA_FROM_TYPE = "from_type";
    public static final int FROM_TYPE_DEFAULT = 0;
    public static final int FROM_TYPE_OTHER = 1;

    public static final String EXTRA_FROM_TAG = "from_tag";
    public static final String EXTRA_OPEN_LIVE_SOURCE = "open_live_source";
    public static final String EXTRA_OPEN_LIVE_GAME_MODE = "open_live_game_mode";

    public int fromType = FROM_TYPE_DEFAULT;

    /**
     * Left empty, so this activity does nothing in the base class's floating-window hook.
     */
    @Override
    public void checkFloatingWindow() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromType = getIntent().getIntExtra(EXTRA_FROM_TYPE, FROM_TYPE_DEFAULT);
        // If the request throws, the error is logged and the activity closes without sending any
        // event.
        try {
            ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra("permissionCode"), REQUEST_CODE_PERMISSIONS);
        } catch (Exception e) {
            Logger6.error(e);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_PERMISSIONS) {
            finish();
        } else {
            // grantResults are not examined, so the event goes out whether the permissions were
            // granted or denied.
            LivePermissionEvent event = new LivePermissionEvent(fromType);
            event.setFromTag(getIntent().getStringExtra(EXTRA_FROM_TAG));
            int gameMode = getIntent().getIntExtra(EXTRA_OPEN_LIVE_GAME_MODE, 0);
            // Game mode 0 means none was passed. Live source is copied only with a non-zero mode,
            // so source 5 passed with mode 0 is dropped.
            if (gameMode != 0) {
                event.setLiveSource(getIntent().getIntExtra(EXTRA_OPEN_LIVE_SOURCE, 0));
                event.setLiveGameMode(gameMode);
            }
            ReferenceUtil.release(event);
            finish();
        }
    }

}
