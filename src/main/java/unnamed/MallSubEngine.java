/*
 * Sends diamond query, diamond check and recharge-subscription config requests through the
 * inherited data-access object. Each success or error callback posts one message to the inherited
 * manager handler, carrying the response or null. The subscribed flag, set by callers before a
 * request, selects the request type. Message codes sit just above 19000 so the handler can tell
 * them apart.
 */
package unnamed;

import android.os.Handler;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.profile.engine.MallPayBaseEngine;
import com.ixdevex.uplive.profile.model.MallSubConfigResponse;
import com.ixdevex.uplive.proto.CheckDiamonds;
import com.ixdevex.uplive.proto.RechargeSubConfigEn;

public class MallSubEngine extends MallPayBaseEngine {

    /**
     * Every message code is this base plus an offset, e.g. MSG_SUB_CONFIG_OK is 19000 + 1 = 19001
     * and MSG_CHECK_ERROR is 19009.
     */
    public static final int MSG_SUB_BASE = 19000;
    public static final int MSG_SUB_CONFIG_OK = MSG_SUB_BASE+1;
    public static final int MSG_SUB_CONFIG_ERROR = MSG_SUB_BASE+2;
    public static final int MSG_SUB_RESERVED_3 = MSG_SUB_BASE+3;
    public static final int MSG_SUB_RESERVED_4 = MSG_SUB_BASE+4;
    public MallSubEngine(BaseView manager) {
        super(manager);
    }
    public static final int MSG_QUERY_OK = MSG_SUB_BASE+5;
    public static final int MSG_QUERY_ERROR= MSG_SUB_BASE+6;

    public static final int MSG_CHECK_RESERVED = MSG_SUB_BASE+7;
    public static final int MSG_CHECK_OK = MSG_SUB_BASE+8;
    public static final int MSG_CHECK_ERROR = MSG_SUB_BASE+9;


    /**
     * Read when each request is built, so a change affects only requests made afterwards.
     */
    public boolean subscribed = false;


    public void queryDiamonds() {
        // Query and check send type 1 when subscribed and 0 otherwise.
        int type = subscribed ? 1 : 0 ;

        getMDao().queryDiamonds(CheckDiamonds.QueryRequest.newBuilder().setType(type).build(), this::onQueryResponse, this::onQueryError);
    }

    public void checkDiamonds() {
        int type = subscribed ? 1 : 0 ;

        getMDao().checkDiamonds(CheckDiamonds.Request.newBuilder().setType(type).build(), this::onCheckResponse, this::onCheckError);
    }


    /**
     * Uses an empty string as the channel instead of null, since the builder receives it directly.
     */
    public void requestDefaultSubConfig() {
        requestSubConfig("");
    }

    public void requestSubConfig(String channel) {
        // The config request uses 2 rather than 1 for the subscribed type, e.g. subscribed true
        // gives type 2 here but type 1 in queryDiamonds.
        int type = subscribed ? 2  : 0 ;
        getMDao().getRechargeSubConfig(RechargeSubConfigEn.Request.newBuilder().
                setChannel(channel).setType(type).build(),
                new ResponseCallbacks.SuccessListener<MallSubConfigResponse>() {
                    @Override
                    public void onResponse(MallSubConfigResponse response) {
                        Handler manager = MallSubEngine.this.manager;
                        manager.sendMessage(manager.obtainMessage(MSG_SUB_CONFIG_OK, response));
                    }
                },
                new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        Handler manager = MallSubEngine.this.manager;
                        // Error details are dropped; the handler only receives the error code with
                        // a null object.
                        manager.sendMessage(manager.obtainMessage(MSG_SUB_CONFIG_ERROR, null));
                    }
                });
    }


    private void onQueryError(Object o) {
        manager.sendMessage(manager.obtainMessage(MSG_QUERY_ERROR, null));
    }

    private void onCheckResponse(CheckDiamonds.Response response) {
        manager.sendMessage(manager.obtainMessage(MSG_CHECK_OK, response));
    }

    private void onCheckError(Object o) {
        manager.sendMessage(manager.obtainMessage(MSG_CHECK_ERROR, null));
    }

    private void onQueryResponse(CheckDiamonds.QueryResponse response) {
        manager.sendMessage(manager.obtainMessage(MSG_QUERY_OK, response));
    }

    /**
     * Returns true whatever the subscribed flag holds.
     */
    @Override
    public boolean isSub() {
        return true;
    }
}
