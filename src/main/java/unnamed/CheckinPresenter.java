/*
 * Presenter that runs the two check-in requests through a SignInRemoteDao and reports the results
 * to its view. Each request shows the view's loading state first and dismisses it in both the
 * success and the error callback. On success it stores the next check-in time in UserConfigs and
 * posts the response to the view as a Message, whose what is one of the MSG_ constants. A failed
 * check-in goes to the BaseEngine manager as MSG_ERROR, while a failed info load is only logged.
 */
package unnamed;

import android.os.Message;

import com.ixdevex.uplive.checkin.model.CheckinInfoResponse;
import com.ixdevex.uplive.checkin.model.CheckinResultModel;
import com.ixdevex.uplive.checkin.model.CheckinStatusModel;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.net.ResponseCallbacks;

public class CheckinPresenter extends BaseEngine {
    /*get checkin info*/
    public static final int MSG_CHECKIN_INFO = 1;
    public static final int MSG_CODE_2 = 2;
    public static final int MSG_CHECKIN_RESULT = 3;
    public static final int MSG_CODE_4 = 4;
    public static final int MSG_ERROR = 5;

    /**
     * The view is also the Handler target: Message.obtain(host, ...) dispatches result messages
     * back through it.
     */
    public BaseView host;
    public CheckinCallback checkinService;

    public CheckinPresenter(BaseView handler) {
        super(handler);
        host = handler;
        checkinService = new SignInRemoteDao(handler.context);
    }

    public void checkin() {
        host.showloading();
        checkinService.onCheckinResult(new ResponseCallbacks.SuccessListener<CheckinResultModel>() {
            @Override
            public void onResponse(CheckinResultModel response) {
                host.dismissLoading();
                // Next time is now plus the length of the returned window, e.g. startTime 1,000
                // and endTime 86,401,000 give now + 86,400,000.
                UserConfigs.setNextCheckinTime(System.currentTimeMillis() + response.getEndTime() - response.getStartTime());
                host.sendMessage(Message.obtain(host, MSG_CHECKIN_RESULT, response));

            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                host.dismissLoading();
                // Only this request reports failure onward; the error object itself is dropped.
                sendMsgToManager(MSG_ERROR);
            }
        });


    }

    public void loadCheckinInfo() {
        host.showloading();
        checkinService.onCheckinInfo(new ResponseCallbacks.SuccessListener<CheckinInfoResponse>() {
            @Override
            public void onResponse(CheckinInfoResponse response) {
                host.dismissLoading();

                // A null response ends the call with loading already dismissed and no message
                // sent.
                if (response == null) {
                    return;
                }
                CheckinStatusModel status = response.getStatus();

                // Same formula as checkin, using the gap between the last and next check-in times
                // from the status.
                UserConfigs.setNextCheckinTime(System.currentTimeMillis() + status.getNextCheckinTime() - status.getLastCheckinTime());
                host.sendMessage(Message.obtain(host, MSG_CHECKIN_INFO, response));
                Logger6.log("response");
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                host.dismissLoading();
                // String concatenation turns a null error into the text "null" instead of
                // throwing.
                Logger6.log(error + "");
            }
        });
    }

}
