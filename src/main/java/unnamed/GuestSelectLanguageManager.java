package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.MainActivity;

/**
 * The guest's language page before sign-in (GuestSelectLanguageFragment): LanguageSelectFragment
 * shows the languages and saves the chosen one as the selected language (message 10004); the app
 * switches to it and signs in as a guest, whose request carries that language
 * (ThirdPartyLoginPresenter.visitorLogin). A signed-in guest goes home; a failed sign-in shows
 * the error and the languages again, and an answer that guests are not supported also turns the
 * guest sign-in off, as the login page does.
 */
public class GuestSelectLanguageManager extends BaseManager {
    public LanguageSelectFragment dc;
    public ThirdPartyLoginPresenter presenter;
    /** Handed to the guest sign-in as its cancel flag: a late answer after destroy is dropped. */
    public RefreshEvent loginRequest;

    public GuestSelectLanguageManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup rootView) {
        super(fragment, inflater, rootView);
        dc = new LanguageSelectFragment(this, inflater, rootView);
        presenter = new ThirdPartyLoginPresenter(this);
        setMainDC(dc);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10004:
                String language = (String) msg.obj;
                if (!TextUtils.isEmpty(language)) {
                    LanguageUtils.switchLanguage(context, language);
                }
                showloading();
                loginRequest = new RefreshEvent();
                presenter.visitorLogin(loginRequest);
                break;
            case ThirdPartyLoginPresenter.MSG_LOGIN_SUCCESS:
                // As the login page does for a guest (LoginController.showLoginPage): home opens.
                dismissLoading();
                ActivityNavigator.startActivity(getContext(), MainActivity.class);
                getContext().finish();
                break;
            case ThirdPartyLoginPresenter.MSG_LOGIN_FAILED:
                dismissLoading();
                showToastShort(R.string.login_error);
                dc.languageLayout.setVisibility(View.VISIBLE);
                break;
            case ThirdPartyLoginPresenter.MSG_NEED_REGISTER:
                // As the login page does: this install's guest sign-in is turned off.
                dismissLoading();
                UserConfigs.setCanLoginGuest(false, "GuestSelectLanguageManager_RESPONSE_GUEST_NOT_SUPPORT");
                showToastShort(R.string.guest_already_bind);
                dc.languageLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public DataController getDC() {
        return dc;
    }

    public void destroy() {
        if (loginRequest != null) {
            loginRequest.setRefreshing(true);
        }
        dismissLoading();
    }
}
