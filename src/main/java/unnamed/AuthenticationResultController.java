/*
 * Drives the real-name certification result screen. The constructor reads launch extras and then
 * does one of three things: submits a direct name check, shows an existing success, or starts or
 * resumes an external certification flow that later leads to a server query by authPresenter.
 * Replies arrive in handleMessage, which updates resultView, marks the session profile as authed
 * on success, logs a success or failure event and sets authSuccess. The wait-for-result flag kept
 * in resultView links the external flow to onResume and checkCertifyResult, which clear it and
 * issue the follow-up query.
 */
package unnamed;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.user.UpUserCertifyQueryResponse;
import com.ixdevex.uplive.proto.UpUserCertifyGet;
import com.ixdevex.uplive.settings.ui.AuthenticationActivity;
import com.ixdevex.uplive.utils.ACallBack;
import com.ixdevex.uplive.utils.AliUtilsKt;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 认证页面
 */
public class AuthenticationResultController extends BaseView {

    /**
     * Screen content; it also holds the wait-for-result flag that the constructor, onResume and
     * checkCertifyResult read and clear.
     */
    public AuthenticationResultDC resultView;
    public AlipayVerifier authPresenter;
    /**
     * certName and certNo are read from the intent only in the external-flow branch and are passed
     * unchanged to every queryResult call.
     */
    public String certName;
    public String certNo;
    /**
     * Null unless the launching intent carried a CertifyParam extra; every queryResult call is
     * skipped while it is null, because its certify id is needed.
     */
    public UpUserCertifyGet.Response certifyResponse;
    /**
     * When true, a success reply of the UpUserCertifyQueryResponse type closes the hosting
     * activity right away.
     */
    public boolean autoBack;
    public String tag = "AuthenticationResult";
    /**
     * Starts true so the first onResume sends no query; onPause sets it false and nothing here
     * resets it, so every resume after a pause checks the wait flag.
     */
    public boolean resumed = true;
    public boolean authSuccess = false;

    public AuthenticationResultController(BaseFragment context, LayoutInflater inflater, ViewGroup container) {
        super(context, inflater, container);
        resultView = new AuthenticationResultDC(this, inflater, container);
        setMainDC(resultView);
        authPresenter = new AlipayVerifier(this);

        // All launch parameters come from the hosting activity's intent; a missing string extra is
        // null, and a missing needAutoBack reads as false.
        String name = getContext().getIntent().getStringExtra("name");
        String cert = getContext().getIntent().getStringExtra("cert");
        String mobile = getContext().getIntent().getStringExtra("mobile");
        autoBack = getContext().getIntent().getBooleanExtra("needAutoBack", false);

        // A non-empty name selects the direct check with name, cert and mobile; cert and mobile
        // may still be null here.
        if (!TextUtils.isEmpty(name)) {
            authPresenter.checkCertification(name, cert, mobile);
            //加载中
            post(new Runnable() {
                @Override
                public void run() {
                    resultView.showVerifying();
                }
            });
        } else {
            // Already authed according to UserConfigs: show success and skip every query and
            // external step.
            if (UserConfigs.isRealNameAuthed()) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        resultView.showSuccess();
                    }
                });
                return;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    resultView.showVerifying();
                }
            });
            certifyResponse = (UpUserCertifyGet.Response) getContext().getIntent().getSerializableExtra("CertifyParam");
            // True means this intent already reports that the external flow finished, so no new
            // flow is started and the server is queried at once if certifyResponse exists.
            boolean authResult = AliUtilsKt.queryCertifyResult(getContext().getIntent());
            certName = getContext().getIntent().getStringExtra("certName");
            certNo = getContext().getIntent().getStringExtra("certNo");
            if (authResult) {
                Logger6.d(tag, "authResult true need query and response " + (certifyResponse != null));
                // Clearing the flag keeps a later onResume from sending a second query for the
                // same result.
                resultView.setWaitForResult(false);
                if (certifyResponse != null) {
                    showloading();
                    authPresenter.queryResult(certifyResponse.getCertifyId(), certName, certNo);
                }
            } else {
                String bizCode = getContext().getIntent().getStringExtra("bizCode");
                // Example: a missing or empty bizCode extra becomes "", so startAuthentication
                // never receives null.
                bizCode = TextUtils.isEmpty(bizCode) ? "" : bizCode;
                if (certifyResponse != null) {
                    // Without certifyResponse there is no id or URL to launch with, so the screen
                    // stays in the verifying state.
                    AliUtilsKt.startAuthentication(getContext(), new ACallBack() {
                        @Override
                        public void onSuccess() {
                            showloading();
                            authPresenter.queryResult(certifyResponse.getCertifyId(), certName, certNo);
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onError() {
                            showToastSys(R.string.zmxy_auth_error);
                        }

                        // Marks that the answer comes back later; onResume or checkCertifyResult
                        // then sends the query once and clears the mark.
                        @Override
                        public void waitResult() {
                            resultView.setWaitForResult(true);
                        }
                    }, bizCode, certifyResponse.getCertifyId(), certifyResponse.getCertifyUrl());
                }
            }
        }
    }


    /**
     * Does not close this screen. After a success it finishes the first AuthenticationActivity in
     * AppConfig.activityStack, and does nothing when there is none or authSuccess is false.
     */
    public void finish() {
        if (authSuccess) {
            for (BaseActivity activity : AppConfig.activityStack) {
                if (activity instanceof AuthenticationActivity) {
                    activity.finish();
                    break;
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // 101 carries a certification reply, 10015 a ProfileModel and 10000 a network failure;
        // other codes are ignored.
        switch (msg.what) {
            case 101:
                // Replies of this type also dismiss the loading indicator, set the authed mark
                // again once the profile reload finishes, and honour autoBack; the
                // ResponseBaseModel branch below does none of these three.
                if (msg.obj instanceof UpUserCertifyQueryResponse) {
                    dismissLoading();
                    UpUserCertifyQueryResponse responseBaseModel = (UpUserCertifyQueryResponse) msg.obj;
                    switch (responseBaseModel.getCode()) {
                        case SC_ZMXY_AUTH_BIND_SUCCESS:      // 用户认证成功！
                        case SC_ZMXY_AUTH_HAS_BIND:      // 用户已经绑定
                            // Set before the reload so the session profile shows the authed state
                            // at once; the reload callback sets it again when the reload
                            // completes.
                            markRealNameAuthed();
                            resultView.showSuccess();
                            new UserRelationPresenter(this).loadProfileWithCallback(UserSession.getUserId(), () -> markRealNameAuthed());

                            Map<String, String> eventType = new HashMap<>();
                            eventType.put("key_1", "success");
                            StatisticsManager.onEventHappenType(new RequestConfig(getContext(), "certification_result", eventType));
                            authSuccess = true;
                            if (autoBack) {
                                getContext().finish();
                            }
                            break;
                        case SC_ZMXY_AUTH_ERROR:      // 用户认证失败
                            new UserRelationPresenter(this).loadProfile(UserSession.getUserId());
                            resultView.showFailure(context.getString(R.string.zmxy_auth_error), true);

                            Map<String, String> eventType2 = new HashMap<>();
                            eventType2.put("key_1", "failure");
                            StatisticsManager.onEventHappenType(new RequestConfig(getContext(), "certification_result", eventType2));
                            break;
                        // Unlike the other failures, this case does not reload the profile and
                        // passes false as the second showFailure argument.
                        case SC_ZMXY_AUTH_HAS_BEEN_USEED:      // 认证信息已被使用
                            resultView.showFailure(context.getString(R.string.auth_info_was_used), false);

                            Map<String, String> eventType3 = new HashMap<>();
                            eventType3.put("key_1", "failure");
                            StatisticsManager.onEventHappenType(new RequestConfig(getContext(), "certification_result", eventType3));
                            break;
                        // Any unlisted code is handled the same way as SC_ZMXY_AUTH_ERROR.
                        default:
                            new UserRelationPresenter(this).loadProfile(UserSession.getUserId());
                            resultView.showFailure(context.getString(R.string.zmxy_auth_error), true);

                            Map<String, String> eventType4 = new HashMap<>();
                            eventType4.put("key_1", "failure");
                            StatisticsManager.onEventHappenType(new RequestConfig(getContext(), "certification_result", eventType4));
                            break;
                    }
                } else {
                    // Any other obj is cast to ResponseBaseModel and gets the same code-to-outcome
                    // mapping as above.
                    ResponseBaseModel responseBaseModel = (ResponseBaseModel) msg.obj;
                    switch (responseBaseModel.getCode()) {
                        case SC_ZMXY_AUTH_BIND_SUCCESS:      // 用户认证成功！
                        case SC_ZMXY_AUTH_HAS_BIND:      // 用户已经绑定
                            markRealNameAuthed();
                            resultView.showSuccess();
                            new UserRelationPresenter(this).loadProfile(UserSession.getUserId());

                            Map<String, String> eventType = new HashMap<>();
                            eventType.put("key_1", "success");
                            StatisticsManager.onEventHappenType(new RequestConfig(getContext(), "certification_result", eventType));
                            authSuccess = true;
                            break;
                        case SC_ZMXY_AUTH_ERROR:      // 用户认证失败
                            new UserRelationPresenter(this).loadProfile(UserSession.getUserId());
                            resultView.showFailure(context.getString(R.string.zmxy_auth_error), true);

                            Map<String, String> eventType2 = new HashMap<>();
                            eventType2.put("key_1", "failure");
                            StatisticsManager.onEventHappenType(new RequestConfig(getContext(), "certification_result", eventType2));
                            break;
                        case SC_ZMXY_AUTH_HAS_BEEN_USEED:      // 认证信息已被使用
                            resultView.showFailure(context.getString(R.string.auth_info_was_used), false);

                            Map<String, String> eventType3 = new HashMap<>();
                            eventType3.put("key_1", "failure");
                            StatisticsManager.onEventHappenType(new RequestConfig(getContext(), "certification_result", eventType3));
                            break;
                        default:
                            new UserRelationPresenter(this).loadProfile(UserSession.getUserId());
                            resultView.showFailure(context.getString(R.string.zmxy_auth_error), true);

                            Map<String, String> eventType4 = new HashMap<>();
                            eventType4.put("key_1", "failure");
                            StatisticsManager.onEventHappenType(new RequestConfig(getContext(), "certification_result", eventType4));
                            break;
                    }
                }
                break;
            // The delivered ProfileModel is stored while the current token is kept, and its
            // sources are cached.
            case 10015:
                UserConfigs.updateUserInfoKeepToken((ProfileModel) msg.obj);
                ThirdPartyLoginPresenter.cacheProfileSources((ProfileModel) msg.obj);
                break;
            case 10000:         // 网络问题,提示用户
                showToastLong(context.getString(com.belderia.ppim.logic.R.string.net_error));
                break;
        }
    }

    /**
     * Sets the real-name flag of UserSession's current profile to 1.
     */
    public static void markRealNameAuthed() {
        UserSession.getProfileModel().setUserRealNameAuth(1);
    }

    /**
     * Entry point for a later intent that carries the external flow's result. The parsed result is
     * only logged. The query runs only while the wait flag is set, and the flag is cleared first,
     * so a repeat call does nothing.
     */
    public void checkCertifyResult(Intent authResult) {
        boolean certifyResult = AliUtilsKt.queryCertifyResult(authResult);
        Logger6.d(tag, "isWaitForResult " + resultView.isWaitForResult() + " authResult " + certifyResult + " need query and response " + (certifyResponse != null));
        if (resultView.isWaitForResult()) {
            resultView.setWaitForResult(false);
            if (certifyResponse != null) {
                showloading();
                authPresenter.queryResult(certifyResponse.getCertifyId(), certName, certNo);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: launch, then onResume (resumed is still true, so skipped), onPause, return from
        // the external flow, onResume. Now resumed is false and, if waitResult set the flag,
        // exactly one query is sent.
        if (!resumed) {
            if (resultView.isWaitForResult()) {
                Logger6.d(tag, "isWaitForResult need query and response " + (certifyResponse != null));
                resultView.setWaitForResult(false);
                if (certifyResponse != null) {
                    showloading();
                    authPresenter.queryResult(certifyResponse.getCertifyId(), certName, certNo);
                }
            }
        }
    }

    @Override
    public DataController getDC() {
        return mainDC;
    }
}
