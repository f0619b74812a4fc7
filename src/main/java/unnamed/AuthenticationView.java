/*
 * Drives the real-name certification screen by reacting to Messages in handleMessage. Message 100
 * carries the user's CertifyInfo. For domestic users or debug builds it reads a biz code and calls
 * alipayVerifier; otherwise it jumps straight to AuthenticationResultActivity. Message 101 carries
 * an UpUserCertifyResponse and branches on its result code to the result screen, a forced logout,
 * an already-bound finish or an error toast. Message 10000 ends loading with a network error
 * toast. The needAutoBack intent extra is read once in the constructor and forwarded in the
 * bundles passed to the result activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.model.user.UpUserCertifyResponse;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.settings.ui.AuthenticationResultActivity;
import com.ixdevex.uplive.utils.AliUtilsKt;

public class AuthenticationView extends BaseManager {
    public CertifyDelegate mainController;

    public AlipayVerifier alipayVerifier;

    /**
     * Set only on the domestic/debug path of message 100, and read again in message 101 to pass to
     * the result screen. It stays null if 101 arrives without that path having run.
     */
    public String bizCode;

    public String logTag = "Authentication";

    /**
     * Copied from the host activity's intent, and false when the extra is absent. When true, the
     * already-bound branch finishes without opening the result screen.
     */
    public boolean needAutoBack;

    public AuthenticationView(BaseFragment baseFragment, LayoutInflater inflater, ViewGroup container) {

        super(baseFragment, inflater, container);
        mainController = new CertifyDelegate(this, inflater, container);
        setMainDC(mainController);
        alipayVerifier = new AlipayVerifier(this);
        needAutoBack = getContext().getIntent().getBooleanExtra("needAutoBack", false);
    }

    @Override
    public void handleMessage(Message msg) {
        // Any exception from a branch, such as a failed cast of msg.obj, is logged and swallowed,
        // so the handler keeps running.
        try {
            switch (msg.what) {

                case 10000: {
                    // Removes the loading shown before the verify call in message 100; message 101
                    // dismisses it the same way.
                    dismissLoading();
                    showNetErrorToast();
                }
                break;
                case 101: {
                    dismissLoading();
                    // A null msg.obj is not an error here: it falls through to the last branch,
                    // which logs "null".
                    UpUserCertifyResponse rpSsq = (UpUserCertifyResponse) msg.obj;

                    // Success needs both SC_SUCCESS and a non-null payload; a success code with a
                    // null response ends in the error toast.
                    if (rpSsq != null && rpSsq.getCode() == ResultResponse.Code.SC_SUCCESS &&
                        rpSsq.getResponse() != null) {

                        Logger6.d(logTag, "Authentication success");

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("CertifyParam", rpSsq.getResponse());
                        bundle.putString("bizCode", bizCode);
                        bundle.putString("certName", rpSsq.getRequest().getCertName());
                        bundle.putString("certNo", rpSsq.getRequest().getCertNo());
                        bundle.putBoolean("needAutoBack", needAutoBack);
                        AppJumper.startActivityWithBundle(context, AuthenticationResultActivity.class, bundle);
                    } else if (rpSsq != null && rpSsq.getCode() == ResultResponse.Code.SC_UNDER_AGE_ERROR) {
                        // The auth_forbidden template is filled with the age limit from
                        // UserSession. However the alert is dismissed, the user is logged out,
                        // AppConfig.forceLogout is set and LoginActivity starts in a cleared task.
                        showAlertSingleBtn(StringFormatter.format(getString(R.string.auth_forbidden), UserSession.getAuthAgeLimit()))
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                UserCenter.logout(getContext());
                                AppConfig.forceLogout = true;
                                AppJumper.startActivityClearTask(getContext(), LoginActivity.class, null);
                            }
                        });
                    } else if (rpSsq != null && rpSsq.getCode() == ResultResponse.Code.SC_ZMXY_AUTH_HAS_BIND) {

                        // Already bound: the local profile is marked as real-name authenticated,
                        // so later checks in this session see it without another request.
                        UserSession.getProfileModel().setUserRealNameAuth(1);

                        if (!needAutoBack) {
                            UserSession.getProfileModel().setUserRealNameAuth(1);
                            ActivityNavigator.startActivity(getContext(), AuthenticationResultActivity.class);
                        }
                        // Finishes in both cases; with needAutoBack the user just returns to the
                        // previous screen.
                        getContext().finish();
                    }else {
                        Logger6.d(logTag, "Authentication error " + (rpSsq == null ? "null" : rpSsq.getCode()));
                        showToastSys(R.string.zmxy_auth_error);
                    }
                }
                break;

                case 100: {

                    CertifyInfo certifyInfo = (CertifyInfo) msg.obj;

                    // Only domestic users or debug builds go through the verifier. Everyone else
                    // gets the raw name, cert and mobile passed to the result activity, and this
                    // screen finishes.
                    if (UserSession.isDomestic() || DebugConfig.isDebug()) {
                        bizCode = AliUtilsKt.getBizCode(getContext());
                        Logger6.d(logTag, "bizCode " + bizCode);

                        // An empty biz code and the value FACE_SDK both stop here without a
                        // request; only another non-empty code shows loading and calls verify.
                        if (TextUtils.isEmpty(bizCode)) {
                            showToastSys(R.string.zmxy_auth_error);
                        } else if (bizCode.equals("FACE_SDK")) {
                            showAlert(R.string.install_ali_app);
                        } else {
                            showloading();
                            alipayVerifier.verify(bizCode, certifyInfo.getName(), certifyInfo.getCert(), certifyInfo.getMobile(), getString(R.string.alpverify_url));
                        }
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", certifyInfo.getName());
                        bundle.putString("cert", certifyInfo.getCert());
                        bundle.putString("mobile", certifyInfo.getMobile());
                        bundle.putBoolean("needAutoBack", needAutoBack);
                        AppJumper.startActivityWithBundle(context, AuthenticationResultActivity.class, bundle);
                        context.finish();
                    }
                }
                break;
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Returns the inherited mainDC field, not mainController directly.
     */
    @Override
    public DataController getDC() {
        return mainDC;
    }
}
