/*
 * Declares the start-up configuration calls only. Each result comes back through the
 * ResponseCallbacks listeners passed in, not through a return value.
 */
package unnamed;

import com.ixdevex.uplive.live.model.RoomCommonAddrlistResponse;
import com.ixdevex.uplive.model.AppStartConfigModel;
import com.ixdevex.uplive.model.db.SystemPreloadModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ClientStartUpPushConfig;
import com.ixdevex.uplive.proto.RoomCommonAddrlist;
import com.ixdevex.uplive.proto.SystemPreloadNew;
import com.ixdevex.uplive.proto.service.AppStartConfigGet;

/**
 * The app's start-up configuration on the server: start config, system preload, CDN routes,
 * start-up push config and the room address list. AppConfigService implements it.
 */
public interface AppConfigApi {

    /**
     * Success gets the start config as a model, and failures go to the error listener.
     */
    void getAppStartConfig(AppStartConfigGet.Request request, ResponseCallbacks.SuccessListener<AppStartConfigModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    void getSystemPreload(SystemPreloadNew.Request request, ResponseCallbacks.SuccessListener<SystemPreloadModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Takes neither a request nor a listener, so where the routes end up is left to the
     * implementation.
     */
    void fetchCdnRouteList();

    /**
     * There is no error listener, so the caller hears only about success.
     */
    void getClientStartUpPushConfig(ClientStartUpPushConfig.Request request, ResponseCallbacks.SuccessListener<ClientStartUpPushConfig.Response> successListener);

    /**
     * Like the push config call, only success reaches the caller.
     */
    void getRoomCommonAddrList(RoomCommonAddrlist.Request request, ResponseCallbacks.SuccessListener<RoomCommonAddrlistResponse> successListener);
}
