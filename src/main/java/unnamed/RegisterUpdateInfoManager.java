/*
 * Saves the new account's profile through UserRelationPresenter. When the save succeeds, it closes
 * the login screens and opens the main page. A profile request arrives as 10014 and shows a
 * loading indicator. The result comes back as MSG_PROFILE_SET_DONE with a UserProfileModel. Any
 * result other than SC_SUCCESS, or no result at all, only dismisses the indicator and leaves the
 * user on this screen.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.init.login.dc.RegisterUpdateInfoDC;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * The new account's profile screen (RegisterUpdateInfoDC): saves the nickname, gender, country
 * and invite code, then leaves the login screens for the main page.
 */
public class RegisterUpdateInfoManager extends BaseManager {
    public RegisterUpdateInfoDC dc;
    public UserRelationPresenter presenter;

    public RegisterUpdateInfoManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup rootView) {
        super(fragment, inflater, rootView);
        dc = new RegisterUpdateInfoDC(this, inflater, rootView);
        presenter = new UserRelationPresenter(this);
        setMainDC(dc);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                // Message 1000 only asks the screen to load the avatar. No request is sent.
                dc.loadAvatar();
                break;
            case 10014:
                showloading();
                // msg.obj is cast to ProfileSet.Request, so a 10014 message must carry one, or
                // null.
                presenter.saveProfile((ProfileSet.Request) msg.obj);
                break;
            case UserRelationPresenter.MSG_PROFILE_SET_DONE:
                dismissLoading();
                UserProfileModel response = (UserProfileModel) msg.obj;
                // The null check keeps a missing model from reaching getCode. Only SC_SUCCESS
                // leaves the screen.
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    // The login screens are closed before the main page is opened.
                    dc.finishLoginActivities();
                    dc.goToMain();
                }
                break;
            case 10000:
                dismissLoading();
                showToastShort(com.belderia.ppim.logic.R.string.net_error);
                break;
            default:
                break;
        }
    }

    @Override
    public DataController getDC() {
        return dc;
    }
}
