package unnamed;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.AppManage;

/**
 * The app's version source: asks the server for the current version and answers a VersionInfo.
 */
public interface AppManageDataSource {

    void requestAppVersion(AppManage.Request request, ResponseCallbacks.SuccessListener<VersionInfo> response, ResponseCallbacks.ErrorListener error);
}
