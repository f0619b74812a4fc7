/*
 * Fetches popup models for the signed-in user's country and reports the outcome to the presenter's
 * manager as messages. loadPopup sends message 101 carrying the popup list when the call succeeds
 * with a non-empty list. It sends message 10000 for each other outcome it handles: no DAO, a null
 * response, a non-success code, an empty list, an error callback or a thrown exception.
 * refreshPopup sends the same request with the boolean argument set to true.
 */
package unnamed;

import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.model.mall.PopupModelResponse;
import com.ixdevex.uplive.proto.PopUpGet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.tempgd.DaoSession;
import com.ixdevex.uplive.tempgd.PopupModelDao;
import com.ixdevex.uplive.utils.CommonUtils;

public class PopupPresenter extends BasePresenter {
    public PopupService popupService;
    public PopupModelDao popupDao;

    /**
     * The DAO comes from a DaoSession chosen by the current user id; when no session is available
     * the field stays null, and both load methods then stop early.
     */
    public PopupPresenter(PresenterContext presenterContext) {
        super(presenterContext);
        popupService = new PopupServiceImpl(presenterContext.context);
        DaoSession mSession = DaoSessionProvider.getMyDaoSession(UPApplication.Companion.getContext(), UserSession.getUserId());
        if (mSession != null) {
            popupDao = mSession.getPopupModelDao();
        }
    }

    public void loadPopup() {
        // A missing DAO still produces message 10000, so loadPopup yields a message even when it
        // cannot run.
        if (popupDao == null) {
            manager.sendEmptyMessage(10000);
            return;
        }
        try {
            PopUpGet.Request popUpGetRequest = PopUpGet.Request.newBuilder().setCountry(UserSession.getCountryCode()).build();
            popupService.getPopups(popUpGetRequest, false, new ResponseCallbacks.SuccessListener<PopupModelResponse>() {
                @Override
                public void onResponse(PopupModelResponse response) {
                    // Any exception while inspecting the response, including one from sending
                    // message 101, falls to the catch and becomes message 10000.
                    try {
                        if (response != null) {
                            if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                if (!CommonUtils.isListEmpty(response.getPopupModel())) {
                                    manager.sendMessage(manager.obtainMessage(101, response.getPopupModel()));
                                } else {
                                    manager.sendEmptyMessage(10000);
                                }
                            } else {
                                manager.sendEmptyMessage(10000);
                            }
                        } else {
                            manager.sendEmptyMessage(10000);
                        }
                    } catch (Exception e) {
                        Logger6.error(e);
                        manager.sendEmptyMessage(10000);
                    }
                }
            }, new ResponseCallbacks.ErrorListener() {
                @Override
                public void onErrorResponse(Object da) {
                    manager.sendEmptyMessage(10000);
                }
            });
        } catch (Exception e) {
            Logger6.error(e);
            manager.sendEmptyMessage(10000);
        }
    }

    public void refreshPopup() {
        // Unlike loadPopup, a missing DAO here ends the call with no message.
        if (popupDao == null) {
            return;
        }
        PopUpGet.Request popUpGetRequest = PopUpGet.Request.newBuilder().setCountry(UserSession.getCountryCode()).build();
        popupService.getPopups(popUpGetRequest, true, new ResponseCallbacks.SuccessListener<PopupModelResponse>() {
            @Override
            public void onResponse(PopupModelResponse response) {
                if (response != null) {
                    if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    } else {
                    }
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object da) {
            }
        });
    }
}
