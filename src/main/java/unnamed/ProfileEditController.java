/*
 * Drives the profile edit page through handleMessage, a switch on msg.what. Each save request
 * shows the loading state and goes to UserRelationPresenter, and each reply dismisses it and
 * checks the result code. The gender save and its reply share pendingGender, which is written when
 * the request goes out and read when the reply arrives.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belderia.ppim.logic.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * The profile edit page (ProfileEditFragment2): the gender (10014, an Integer) and the birthday
 * (10043, seconds) go out through UserRelationPresenter; once accepted the page locks the field.
 * Profile events from the fragment (1000) redraw the basic info.
 */
public class ProfileEditController extends BaseManager {
    public ProfileEditFragment2 dc;
    public UserRelationPresenter presenter;
    /** The gender last sent, stored in the session once the server accepts it. */
    public int pendingGender = -1;

    public ProfileEditController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        dc = new ProfileEditFragment2(this, inflater, container);
        setMainDC(dc);
        presenter = new UserRelationPresenter(this);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                dc.onProfileUpdated((EventNames) msg.obj);
                break;
            case 10014:
                showloading();
                // The gender is kept here so that the reply handler can put it into the session.
                // msg.obj must be an Integer here.
                pendingGender = (Integer) msg.obj;
                presenter.saveProfile(ProfileSet.Request.newBuilder().setGender(pendingGender).build());
                break;
            case 10043:
                showloading();
                // The birthday is sent as flag 1 together with the timestamp taken from msg.obj,
                // which must be a Long.
                presenter.saveProfile(ProfileSet.Request.newBuilder()
                        .setBirthDayFlag(1)
                        .setBirthDayTimeStamp((Long) msg.obj)
                        .build());
                break;
            case UserRelationPresenter.MSG_PROFILE_SET_DONE:
                dismissLoading();
                if (isSuccess(msg.obj)) {
                    // The session gender only changes after the server accepts the save, and only
                    // then is the page redrawn.
                    UserSession.setUserGender(pendingGender);
                    dc.updateUI();
                }
                break;
            case UserRelationPresenter.MSG_10044:
                dismissLoading();
                if (isSuccess(msg.obj)) {
                    dc.lockBirthField();
                }
                break;
            // Message 10000 ends the loading state with the network error toast, whichever save
            // was pending.
            case 10000:
                dismissLoading();
                showToastShort(R.string.net_error);
                break;
            default:
                break;
        }
    }

    /** A refused save shows why (sensitive content or the generic error). */
    private boolean isSuccess(Object obj) {
        // A null reply counts as a failure and shows the generic network error.
        ResponseBaseModel response = (ResponseBaseModel) obj;
        if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
            return true;
        }
        // For example, SC_SENSITIVE_CONTENT shows edit_sensitive, while any other failing code
        // shows net_error.
        if (response != null && response.getCode() == ResultResponse.Code.SC_SENSITIVE_CONTENT) {
            showToastShort(com.ixdevex.uplive.R.string.edit_sensitive);
        } else {
            showToastShort(R.string.net_error);
        }
        return false;
    }

    @Override
    public DataController getDC() {
        return dc;
    }
}
