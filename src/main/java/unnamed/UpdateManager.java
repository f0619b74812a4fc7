package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ixdevex.uplive.main.home.MainHomeManager;
import com.ixdevex.uplive.proto.AppManage;

/**
 * The home screen's app update: asks the server for the current version (AppManageDataSourceImpl)
 * and hands an update to the home screen, which shows it later through startUpdate (opens the
 * update link at once) or showUpdateDialog.
 */
public class UpdateManager {

    public final MainHomeManager manager;

    public UpdateManager(MainHomeManager manager) {
        this.manager = manager;
    }

    public void checkVersion(final boolean force) {
        new AppManageDataSourceImpl(manager.getContext()).requestAppVersion(AppManage.Request.getDefaultInstance(), info -> {
            Logger6.d("UpdateManager", "checkVersion force " + force + " " + info);
            // An answer with a link is an update: the home keeps it for its prompt (force_update 1
            // makes it a forced one); then the home goes on to its start-up dialogs.
            if (info != null && !TextUtils.isEmpty(info.getUrl())) {
                manager.sendMessage(manager.obtainMessage(80002, info.getVersionCode(), 0, info));
            }
            manager.sendEmptyMessage(80003);
        }, error -> manager.sendEmptyMessage(80003));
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
