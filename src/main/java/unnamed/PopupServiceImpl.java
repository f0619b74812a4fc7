/*
 * Sends a popup request and turns the reply into a PopupModelResponse inside the network callback.
 * The callback sets the result code first and adds the popups only when the call succeeded and its
 * data unpacks as PopUpGet.Response. With refresh set, store() then puts that list into the
 * signed-in user's own database. A reply that is not a Result, or a failure while reading it,
 * makes the callback return null.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.protobuf.Any;
import com.ixdevex.uplive.live.utils.LiveAPIConfigs;
import com.ixdevex.uplive.model.db.PopupModel;
import com.ixdevex.uplive.model.mall.PopupModelResponse;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ProtoResponseCallback;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.PopUpGet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.tempgd.DaoSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the server for the popups (LiveAPIConfigs.getPopupUrl) and answers with a
 * PopupModelResponse: the result code and, on success, the popups as PopupModels. A refresh also
 * stores them as the user's popups (the table the home page's popup dialog reads).
 */
public class PopupServiceImpl extends ContextHolder implements PopupService {

    public PopupServiceImpl(Context context) {
        super(context);
    }

    @Override
    public void getPopups(final PopUpGet.Request request, final boolean refresh, ResponseCallbacks.SuccessListener<PopupModelResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // The request goes out wrapped by buildDefaultRequest, while the callback is built on the
        // plain request.
        DataEncry.Request req = EncryptUtils.buildDefaultRequest(request);
        HttpRequests.sendRequest(mContext, req, LiveAPIConfigs.INSTANCE.getPopupUrl(), new ProtoResponseCallback(request) {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                try {
                    if (response instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) response;
                        PopupModelResponse popupResponse = new PopupModelResponse();
                        // The code is set before the data check, so a failed call still answers
                        // with its code and with no popup list.
                        popupResponse.setCode(result.getCode());
                        Any any = result.getData();
                        // Both checks must pass: for example, a success code whose data is of
                        // another type leaves the popup list unset and stores nothing.
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS && any.is(PopUpGet.Response.class)) {
                            List<PopupModel> models = new ArrayList<>();
                            for (PopUpGet.PopUp popUp : any.unpack(PopUpGet.Response.class).getPopUpsList()) {
                                models.add(toModel(popUp));
                            }
                            popupResponse.setPopupModel(models);
                            // A refresh with an empty popup list still clears the stored popups,
                            // because store() deletes all rows and then inserts none.
                            if (refresh) {
                                store(models);
                            }
                        }
                        return popupResponse;
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /** The live room's name for the same request. */
    public void requestPopupList(PopUpGet.Request request, boolean refresh, ResponseCallbacks.SuccessListener<PopupModelResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        getPopups(request, refresh, successListener, errorListener);
    }

    public PopupModel toModel(PopUpGet.PopUp popUp) {
        PopupModel model = new PopupModel();
        model.setBannerId(popUp.getBannerId());
        model.setType(popUp.getType());
        model.setShowLocation(popUp.getShowLocation());
        model.setTitle(popUp.getTitle());
        model.setImage(popUp.getImage());
        model.setJumpUrl(popUp.getJumpUrl());
        model.setJumpSpecialType(popUp.getJumpSpecialType());
        model.setShowTime(popUp.getShowTime());
        model.setSplashJson(popUp.getSplashJson());
        model.setActivityNumber(popUp.getActivityNumber());
        // The activity info is only built when the popup carries one; otherwise the model's
        // activity info stays unset.
        if (popUp.hasActivityInfo()) {
            PopupModel.ActivityInfo info = new PopupModel.ActivityInfo();
            info.setShowKey(String.valueOf(popUp.getActivityInfo().getShowKey()));
            info.setAnchorInfo(popUp.getActivityInfo().getAnchorInfo());
            model.setActivityInfo(info);
        }
        return model;
    }

    private void store(List<PopupModel> models) {
        // The database is looked up by the current session's user id; when there is no session,
        // the old popups are neither deleted nor replaced.
        DaoSession session = DaoSessionProvider.getMyDaoSession(mContext, UserSession.getUserId());
        if (session == null) {
            return;
        }
        // Deleting all rows before inserting leaves the table holding exactly this fetch's popups.
        session.getPopupModelDao().deleteAll();
        session.getPopupModelDao().insertOrReplaceInTx(models);
    }
}
