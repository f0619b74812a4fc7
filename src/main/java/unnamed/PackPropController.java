/*
 * Loads the backpack prop list and spends a backpack prop through a MallApi, turning each network
 * outcome into a message for the page manager. loadPackList chooses its request from the
 * constructor flag. Both of its paths send MSG_PACK_LIST_OK with a non-null response, and
 * MSG_PACK_LIST_FAIL on a null response or an error. usePackProp always answers with
 * MSG_PROP_USE_RESULT, whose obj is the response tagged with its grid model, or null when the call
 * failed or returned nothing.
 */
package unnamed;

import android.os.Handler;

import com.ixdevex.uplive.live.model.PackListResponse;
import com.ixdevex.uplive.live.model.PackProGridModel;
import com.ixdevex.uplive.live.model.PropUseResponse;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.PackInfoValid;
import com.ixdevex.uplive.proto.PackPropUse;

/**
 * 背包道具
 */
public class PackPropController extends BaseEngine {
    /**
     * Codes 19000 to 19004 form one range; the list and prop-use results below use 19001, 19002
     * and 19004.
     */
    public static final int MSG_PACK_START = 19000;
    public static final int MSG_PACK_LIST_OK = 19001;
    public static final int MSG_PACK_LIST_FAIL = 19002;
    public static final int MSG_PACK_UPDATE = 19003;
    public static final int MSG_PROP_USE_RESULT = 19004;

    public MallApi packService;
    public boolean useLegacyFetch;

    public PackPropController(PageManager manager, boolean tag) {
        super(manager);

        // Each controller builds its own repository from the manager's context.
        packService = new MallGiftRepository2(manager.context);
        // The flag picks the path in loadPackList: true calls getPackList, while false sends a
        // validatePack request with scene 1.
        useLegacyFetch = tag;

    }

    public void loadPackList() {
        if (!useLegacyFetch) {
            packService.validatePack(PackInfoValid.Request.newBuilder()
                            .setScene(1)

                            .build(),
                new ResponseCallbacks.SuccessListener<PackListResponse>() {
                    @Override
                    public void onResponse(PackListResponse response) {

                        // A null response is treated as failure, the same as the error callback.
                        if (response != null) {

                            sendMsgToManager(MSG_PACK_LIST_OK, response);

                        } else {
                            sendMsgToManager(MSG_PACK_LIST_FAIL);
                        }
                    }
                }, new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        sendMsgToManager(MSG_PACK_LIST_FAIL);
                    }
                });
        } else {
            // Sends the same outcome messages as the validatePack path, so handlers need not know
            // which request was made.
            packService.getPackList(new ResponseCallbacks.SuccessListener<PackListResponse>() {
                                        @Override
                                        public void onResponse(PackListResponse response) {

                                            if (response != null) {

                                                sendMsgToManager(MSG_PACK_LIST_OK, response);

                                            } else {
                                                sendMsgToManager(MSG_PACK_LIST_FAIL);
                                            }
                                        }
                                    }, new ResponseCallbacks.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(Object error) {
                                            sendMsgToManager(MSG_PACK_LIST_FAIL);
                                        }
                                    }
            );
        }
    }

    public void usePackProp(final PackProGridModel gridModel) {
        packService.usePackProp(PackPropUse.Request.newBuilder()
                        .setGridId(gridModel.getGridId())
                        .setPropId(gridModel.getPropId())
                        .setTransactionId(UserSession.getUserId() + "-" + gridModel.getGridId() + "-" + gridModel.getPropId() + "-" + System.currentTimeMillis())
                        .build(),
                new ResponseCallbacks.SuccessListener<PropUseResponse>() {
                    @Override
                    public void onResponse(PropUseResponse response) {
                        // Only a non-null response is tagged with the grid model; a null one is
                        // still forwarded and reaches the handler as a null obj, just like an
                        // error.
                        if (response != null) {
                            response.setGridModel(gridModel);
                        }
                        Handler handler = manager;
                        handler.sendMessage(handler.obtainMessage(MSG_PROP_USE_RESULT, response));


                    }
                }, new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        Handler handler = manager;
                        // A null obj is the failure signal, so receivers must null-check before
                        // reading the grid model.
                        handler.sendMessage(handler.obtainMessage(MSG_PROP_USE_RESULT, null));
                    }
                }
        );
    }
}
