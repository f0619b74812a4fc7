package unnamed;

import com.ixdevex.uplive.model.mall.PopupModelResponse;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.PopUpGet;

/**
 * The activity popups of the user's country (the home page's popup dialog, the live room's
 * banners).
 */
public interface PopupService {

    /**
     * Fetches the popups; with refresh the user's stored popups are replaced by them.
     */
    void getPopups(PopUpGet.Request request, boolean refresh, ResponseCallbacks.SuccessListener<PopupModelResponse> successListener, ResponseCallbacks.ErrorListener errorListener);
}
