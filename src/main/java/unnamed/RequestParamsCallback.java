package unnamed;

import com.ixdevex.uplive.net.RequestPBModel;

/**
 * The common parameters of the app's requests (HttpRequests' NetConfig): a request that was made
 * before the config's headers were set gets them when it is sent.
 */
public class RequestParamsCallback implements NetResponseCallback {

    @Override
    public void onNetResponse(RequestPBModel pbModel) {
        NetHandler handler = pbModel.getNetHandler();
        if (pbModel.parameters == null && handler != null) {
            pbModel.parameters = handler.getCommonParams();
        }
    }
}
