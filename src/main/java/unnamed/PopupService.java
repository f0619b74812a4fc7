package unnamed;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.mall.PopupModelResponse;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.PopUpGet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.service.AnchorBannerListGet;

/**
 * The activity popups of the user's country (the home page's popup dialog, the live room's
 * banners).
 */
public interface PopupService {

    /**
     * Fetches the popups; with refresh the user's stored popups are replaced by them.
     */
    void getPopups(PopUpGet.Request request, boolean refresh, ResponseCallbacks.SuccessListener<PopupModelResponse> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Fetches the anchor banners of a country (APIConfigs.getAnchorBannerListUrl); the listener
     * gets the result's code.
     */
    default void getAnchorBannerList(AnchorBannerListGet.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(AppEnvironment.getAppContext(), request, APIConfigs.getAnchorBannerListUrl(), new ResponseCallbacks.ResponseHandler<ResultResponse.Result>() {
            @Override
            public Object onResponse(ResultResponse.Result result) {
                if (result == null) {
                    return null;
                }
                ResponseBaseModel model = new ResponseBaseModel();
                model.setCode(result.getCode());
                return model;
            }
        }, successListener, errorListener);
    }
}
