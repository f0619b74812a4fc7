/*
 * Fetches app version data. requestAppVersion sends the given AppManage.Request to the app-manage
 * URL through HttpRequests. It supplies a handler that turns the raw reply into a VersionInfo, and
 * HttpRequests routes that result together with the success and error listeners passed in. The
 * context used is mContext, inherited from BaseDataSource.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.AppManage;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.Any;

public class AppManageDataSourceImpl extends BaseDataSource implements AppManageDataSource {

    public AppManageDataSourceImpl(Context context) {
        super(context);
    }

    @Override
    public void requestAppVersion(AppManage.Request request, ResponseCallbacks.SuccessListener<VersionInfo> response, ResponseCallbacks.ErrorListener error) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getAppManageUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object responseObject) {
                // The handler yields a VersionInfo only when the reply is a ResultResponse.Result
                // whose code is SC_SUCCESS. Any other reply, or an exception while reading or
                // unpacking the payload, ends at the final return of null; the exception is logged
                // first.
                try {
                    if (responseObject != null && responseObject instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) responseObject;
                        VersionInfo versionInfo = new VersionInfo();
                        versionInfo.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            // If the payload is not an AppManage.Response, the VersionInfo is
                            // still returned, holding only the result code.
                            if (any.is(AppManage.Response.class)) {
                                AppManage.Response r = any.unpack(AppManage.Response.class);

                                // Fields are copied by the pairing written here, not by matching
                                // names. For example, getVersionCode goes into setTitle, and
                                // getForceUpdate goes into setVersionCode.
                                versionInfo.setTitle(r.getVersionCode());
                                versionInfo.setVersionName(r.getVersionName());
                                versionInfo.setUrl(r.getUrl());
                                versionInfo.setVersionCode(r.getForceUpdate());
                                versionInfo.setLevel(r.getForceUpdateAnyway());
                                versionInfo.setFileName(r.getVersionId());
                                versionInfo.setUpdateMessage(r.getVersionTitle());
                                versionInfo.setDescriptionUrl(r.getDescriptionUrl());
                                versionInfo.setDescription(r.getDescription());
                                versionInfo.setChecksum(r.getVersionDescription());
                                Logger6.info("updateVersion Response unpack " + r);
                            }
                            return versionInfo;
                        }
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
                return null;
            }
        }, response, error);
    }

}
