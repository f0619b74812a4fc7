package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.main.home.MainHomeManager;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.AppManage;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * The home screen's app update: asks the server for the current version (APIConfigs
 * getAppManageUrl) and hands an update to the home screen, which shows it later through
 * startUpdate (opens the update link at once) or showUpdateDialog. AppManage.Response holds no
 * version fields in this schema, so a reply carries no update.
 */
public class UpdateManager {

    public final MainHomeManager manager;

    public UpdateManager(MainHomeManager manager) {
        this.manager = manager;
    }

    public void checkVersion(final boolean force) {
        HttpRequests.sendRequest(manager.getContext(), AppManage.Request.getDefaultInstance(), APIConfigs.getAppManageUrl(), new ResponseCallbacks.ResponseHandler<ResultResponse.Result>() {
            @Override
            public Object onResponse(ResultResponse.Result result) {
                Logger6.d("UpdateManager", "checkVersion force " + force + " code " + (result == null ? null : result.getCode()));
                // No update: the home goes on to its start-up dialogs (check-in and the rest).
                manager.sendEmptyMessage(80003);
                return null;
            }
        }, null, null);
    }

    public void startUpdate(VersionInfo info) {
        if (info == null || TextUtils.isEmpty(info.getUrl())) {
            return;
        }
        try {
            Context context = manager.getContext();
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getUrl())));
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public UpdateDialog showUpdateDialog(VersionInfo info, boolean force) {
        UpdateDialog dialog = new UpdateDialog(manager.getContext(), info.getUrl(), info.getDescription(), force);
        dialog.show();
        return dialog;
    }
}
