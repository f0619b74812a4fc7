/*
 * Base activity for live screens: it keeps the status bar transparent and unused, ties
 * RoomInfoManager and EngineStore to the activity lifecycle, routes activity results, and reports
 * storage permission results. In onActivityResult, a RESULT_OK for request 8080 or for the
 * screenshot code goes to CaptureScreenService as a foreground service on Android Q and above.
 * Below Q, the 8080 result goes to ShareActionHolder and the screenshot result is wrapped in a
 * ScreenShotEvent. Any other result that carries data is forwarded to PPThirdUtils. In
 * onRequestPermissionsResult, media permission results become a grant event and a statistics
 * record keyed by the request code.
 */
package com.ixdevex.uplive.live.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dc.holder.LiveScreenShotHolder;
import com.ixdevex.uplive.live.floatingwindow.FloatWindowManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.ScreenShotEvent;
import com.ixdevex.uplive.live.model.event.PermissionReadStorageEvent;
import com.ixdevex.uplive.live.service.CaptureScreenService;
import com.ixdevex.uplive.live.utils.PPLiveMobConstant;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.PPThirdUtils;

import unnamed.DialogQueueManager;
import unnamed.EngineStore;
import unnamed.LiveConfigs;
import unnamed.Logger6;
import unnamed.ReferenceUtil;
import unnamed.ShareActionHolder;

public abstract class BaseLiveActivity extends BaseUpActivity {
    /**
     * Tag for every Logger6 call here; it is public and non-final, so subclasses may change it.
     */
    public String logTag = "BaseLiveActivity";

    public static final int REQUEST_CODE_198 = 198;

    public static final int REQUEST_CODE_199 = 199;

    public static final int REQUEST_CODE_200 = 200;

    // 存储权限请求码
    public static final int REQUEST_STORAGE_PERMISSION_201 = 201;
    /**
     * In onRequestPermissionsResult, codes 201, 202, 203 and 204 become actionFlag 2, 1, 0 and 3
     * respectively.
     */
    public static final int REQUEST_STORAGE_PERMISSION_202 = 202;
    public static final int REQUEST_STORAGE_PERMISSION_203 = 203;
    public static final int REQUEST_STORAGE_PERMISSION_204 = 204;

    public static final int REQUEST_CODE_205 = 205;

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.transparent);
    }

    @Override
    public boolean useStatusBar() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int buildVersion = Build.VERSION.SDK_INT;
        // Only RESULT_OK is taken here; a non-OK result for 8080 falls through to the null-data
        // check and PPThirdUtils.
        if (requestCode == 8080 && resultCode == Activity.RESULT_OK) {
            if (buildVersion >= Build.VERSION_CODES.Q) {
                Intent objIntent = new Intent(this, CaptureScreenService.class);
                objIntent.putExtra("code", resultCode);
                objIntent.putExtra("data", data);
                // forWhat tells the service which path started it: 1 for this request, 2 for the
                // screenshot request.
                objIntent.putExtra("forWhat", 1);
                Logger6.d(logTag, "startForegroundService.CaptureScreenService.data=" + data);
                startForegroundService(objIntent);
            } else {
                Logger6.d(logTag, "start.ScreenCaptureManager.getCapture.data=" + data);
                ShareActionHolder.getInstance(this).startProjection(data);
            }
            // Returning keeps a handled capture result from also reaching PPThirdUtils.
            return;
        }

        //录屏截图
        else if (requestCode == LiveScreenShotHolder.SCREENSHOT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (buildVersion >= Build.VERSION_CODES.Q) {
                Intent objIntent = new Intent(this, CaptureScreenService.class);
                objIntent.putExtra("code", resultCode);
                objIntent.putExtra("data", data);
                objIntent.putExtra("forWhat", 2);
                startForegroundService(objIntent);
            } else {
                // Below Q no service is started; the result is wrapped in a ScreenShotEvent and
                // passed to ReferenceUtil.release.
                ReferenceUtil.release(new ScreenShotEvent(data));
            }
            return;
        }

        // A result with null data stops here, so PPThirdUtils never receives null data.
        if (data == null) {
            return;
        }

        // Exceptions from the third-party handler are logged and swallowed, so a failure there
        // does not end the activity.
        try {
            PPThirdUtils.onActivityResult(this, requestCode, resultCode, data);
        } catch (Exception e) {
            Logger6.printException(e);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with RoomInfoManager.onDestroy in onDestroy, with the same activity passed to
        // both.
        RoomInfoManager.INSTANCE.onCreate(this);
        EngineStore.getInstance().init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RoomInfoManager.INSTANCE.onDestroy(this);
        // While the floating window is showing, the engine is left running; otherwise it is
        // released after every destroy.
        if(!FloatWindowManager.Companion.getInstance().isWindowShowing()) {
            EngineStore.getInstance().release();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For 201 and 204 the dialog queue's stop requests are cleared whatever the grant outcome,
        // and a failure is only logged.
        if (requestCode == REQUEST_STORAGE_PERMISSION_204 || requestCode == REQUEST_STORAGE_PERMISSION_201) {
            try {
                DialogQueueManager.getInstance().clearStopRequests();
            } catch (Exception e) {
                Logger6.d(logTag, "恢复弹窗队列Error: " + e.getMessage());
            }
        }
        // Arrays of unequal length skip all logging and reporting; empty arrays from a cancelled
        // request iterate nothing.
        if (permissions.length == grantResults.length) {
            for (int index = 0; index < permissions.length; index++) {
                Logger6.d(logTag, "onRequestPermissionsResult." + permissions[index] + "=" + grantResults[index] + " ,requestCode = " + requestCode);
                // Only permissions in the media permission list are reported; other permissions
                // are just logged.
                if (MediaAndFilePermissionUtils.getMediaPermission().contains(permissions[index])) {
                    String actionCode = null;
                    int actionFlag = -1;
                    // grantFlag is inverted: 1 means denied and 0 means granted. Example: request
                    // 202 granted on a new user records key1 "0", key2 "1", key3 "1".
                    int grantFlag = 1;
                    if (requestCode == REQUEST_STORAGE_PERMISSION_201) {
                        actionCode = PPLiveMobConstant.INSTANCE.getAction_permission_storage_request_result();
                        actionFlag = 2;
                    } else if (requestCode == REQUEST_STORAGE_PERMISSION_202) {
                        actionCode = PPLiveMobConstant.INSTANCE.getAction_permission_storage_request_result();
                        actionFlag = 1;
                    } else if (requestCode == REQUEST_STORAGE_PERMISSION_203) {
                        actionCode = PPLiveMobConstant.INSTANCE.getAction_permission_storage_request_result();
                        actionFlag = 0;
                    } else if (requestCode == REQUEST_STORAGE_PERMISSION_204) {
                        actionCode = PPLiveMobConstant.INSTANCE.getAction_permission_storage_request_result();
                        actionFlag = 3;
                    }
                    if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                        //通知已获得存储权限
                        ReferenceUtil.release(new PermissionReadStorageEvent(true));
                        grantFlag = 0;
                    }
                    // An unrecognised request code leaves actionCode null, so nothing is recorded,
                    // although the grant event above was still posted.
                    if (!TextUtils.isEmpty(actionCode)) {
                        ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId(actionCode)
                                .buildKey1(String.valueOf(grantFlag)).buildKey2(String.valueOf(actionFlag))
                                .buildKey3(String.valueOf(LiveConfigs.isNewUser2() ? 1 : 0)));
                    }
                }
            }
        }
    }
}
