/*
 * Message-driven controller for the screen that edits the user's up code. handleMessage switches
 * on message.what and reads the current input text and entry mode from the UpNoEditFragment on
 * every message. Message 10003 validates the input and submits it through ProfileUpCodeEngine.
 * Message 10014 saves it through UserRelationPresenter. Success arrives as 10004 or 10013 and
 * failure codes as 10005 or 10013. On success the code is stored in UserSession, an
 * UP_NUM_EDIT_EVENT is posted, a toast is shown, and the page closes one second later through
 * MSG_CLOSE_PAGE. MSG_CONFIRM_LEAVE asks whether to save pending changes before leaving.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.profile.engine.ProfileUpCodeEngine;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.KeyboardUtils;
import com.ixdevex.uplive.webview.ComWebViewActivity;

public class UpCodeEditFragment extends BaseManager {

    public static final int MSG_CONFIRM_LEAVE = 1000;

    public static final int MSG_CLOSE_PAGE = 1005;


    public UpCodeEditFragment(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        // The UI controller is built before the presenter and engine and is registered as the main
        // data controller; getDC returns this same object.
        uiController = new UpNoEditFragment(this, inflater, container);
        setMainDC(uiController);
        profileSetter = new UserRelationPresenter(this);
        upCodeEngine = new ProfileUpCodeEngine(this);
    }


    public UpNoEditFragment uiController;

    public UserRelationPresenter profileSetter;
    public ProfileUpCodeEngine upCodeEngine;

    @Override
    public void handleMessage(Message message) {
        // Read on every message, so result cases 10004 and 10013 store whatever the field holds
        // when the result arrives, not necessarily the text that was sent.
        final String inputTxt = uiController.getInputText();
        final int entryMode = uiController.getEntryMode();

        switch (message.what) {
            // 刷新提示
            case 10002:
                uiController.refreshTipText();
                break;
            case MSG_CLOSE_PAGE:
                // Sends a CloseActivityEvent naming ComWebViewActivity through
                // ReferenceUtil.release before finishing this screen's own activity.
                ReferenceUtil.release(new CloseActivityEvent(ComWebViewActivity.class));
                getContext().finish();
                break;
            //确定修改
            case 10003: {
                submitUpCode(inputTxt, entryMode);
                break;
            }
            case MSG_CONFIRM_LEAVE: {
                // The first listener discards the edit by clearing contentChanged and finishing;
                // the second re-enters this handler with 10014 to save.
                showAlert(R.string.query_is_save_change, 0, com.belderia.ppim.logic.R.string.cancel, R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UpNoEditFragment.contentChanged = false;
                        getContext().finish();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendEmptyMessage(10014);
                    }
                });
                break;
            }

            // 保存修改
            case 10014:
                // Empty input is rejected only when the user already has a code; with no stored
                // code, an empty value goes on to the save request.
                if (!TextUtils.isEmpty(UserSession.getUpLiveCode()) && TextUtils.isEmpty(inputTxt)) {
                    KeyboardUtils.hideKeyboardIfShown(getContext());
                    showToastShort(getStringWithFallback(R.string.uno_not_null));
                } else {
                    showloading();
                    // The request carries only the up-code field; its answer is shown under 10013.
                    profileSetter.saveProfile(ProfileSet.Request.newBuilder().setUpliveCode(inputTxt).build());
                }
                break;

            // 提交成功
            case 10004: {
                dismissLoading();
                UserSession.setUpLiveCode(inputTxt);

                EventNames event = new EventNames();
                event.setText(EventNames.UP_NUM_EDIT_EVENT);
                ReferenceUtil.release(event);

                showToastShort(getStringWithFallback(R.string.uno_edit_success));
                // MSG_CLOSE_PAGE is sent 1000 ms after the success toast.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendEmptyMessage(MSG_CLOSE_PAGE);
                    }
                }, 1000L);

                StatisticsManager.onEvent("set_up_success");
            }
            break;
            // 设置资料结果
            case 10013: {
                dismissLoading();
                // A null result object shows the generic update-failure text.
                ResponseBaseModel model = (ResponseBaseModel) message.obj;
                if (model == null) {
                    showToastShort(getStringWithFallback(R.string.uno_update_fail));
                } else {
                    // This success path also clears contentChanged, sets the code status to 1 and
                    // updates the cached profile model, none of which 10004 does.
                    if (model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        UpNoEditFragment.contentChanged = false;
                        UserSession.setUpLiveCode(inputTxt);
                        UserConfigs.setUpliveCodeStatus(1);
                        UserSession.getProfileModel().setUpliveCode(inputTxt);
                        EventNames event = new EventNames();
                        event.setText(EventNames.UP_NUM_EDIT_EVENT);
                        ReferenceUtil.release(event);
                        showToastShort(getStringWithFallback(R.string.uno_edit_success));
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sendEmptyMessage(MSG_CLOSE_PAGE);
                            }
                        }, 1000L);

                        StatisticsManager.onEvent("set_up_success");
                    } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_LIVE_CODE_OVER_LONG) {
                        showToastShort(getStringWithFallback(R.string.uno_too_long));
                    } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_LIVE_CODE_NOT_STANDARD) {
                        showToastShort(getStringWithFallback(R.string.uno_not_right));
                    } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_LIVE_CODE_TOO_SHORT) {
                        showToastShort(getStringWithFallback(R.string.uno_too_short));
                    } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_LIVE_CODE_EXIST) {
                        showToastShort(getStringWithFallback(R.string.uno_exist));
                    } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_LIVE_UPDATE_FAIL) {
                        showToastShort(getStringWithFallback(R.string.uno_update_fail));
                    } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_LIVE_CODE_NOLY_MODIFY_ONCE) {
                        // Shown when the server reports that the code may be changed only once.
                        showToastShort(getStringWithFallback(R.string.uplive_code_after_edit_des));

                    } else if (model.getCode() == ResultResponse.Code.SC_SENSITIVE_CONTENT) {
                        showToastShort(getStringWithFallback(R.string.non_up_code_word));
                    } else {
                        showToastShort(getStringWithFallback(R.string.uno_update_fail));
                    }
                }
            }
            break;

            // 网络错误
            case 10000: {
                dismissLoading();
                // Network errors use a plain string from the other R class, not the
                // up_no-formatted text.
                showToastShort(com.belderia.ppim.logic.R.string.net_error);
            }
            break;


            // 提交失败
            case 10005: {
                dismissLoading();
                // Differs from 10013 only in also mapping NOT_ALLOW_UPPERCASE, which 10013 sends
                // to the generic failure text.
                ResponseBaseModel model = (ResponseBaseModel) message.obj;
                if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_LIVE_CODE_OVER_LONG) {
                    showToastShort(getStringWithFallback(R.string.uno_too_long));
                } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_LIVE_CODE_NOT_STANDARD) {
                    showToastShort(getStringWithFallback(R.string.uno_not_right));
                } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_LIVE_CODE_TOO_SHORT) {
                    showToastShort(getStringWithFallback(R.string.uno_too_short));
                } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_LIVE_CODE_EXIST) {
                    showToastShort(getStringWithFallback(R.string.uno_exist));
                } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_LIVE_UPDATE_FAIL) {
                    showToastShort(getStringWithFallback(R.string.uno_update_fail));
                } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_LIVE_CODE_NOLY_MODIFY_ONCE) {
                    showToastShort(getStringWithFallback(R.string.uplive_code_after_edit_des));
                } else if (model.getCode() == ResultResponse.Code.SC_SENSITIVE_CONTENT) {
                    showToastShort(getStringWithFallback(R.string.non_up_code_word));
                } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_LIVE_CODE_NOT_ALLOW_UPPERCASE) {
                    showToastShort(getStringWithFallback(R.string.uno_edit_update_error));
                } else {
                    showToastShort(getStringWithFallback(R.string.uno_update_fail));
                }
            }
            break;

            // 获取配置
            case 10001:
                // Asks the engine for the up-code configuration.
                upCodeEngine.getProfileUpCodeConfig();
                break;
        }
    }

    @Override
    public DataController getDC() {
        return uiController;
    }

    /**
     * Formats the resource string with the up_no string as its argument, so each message embeds
     * the term's display name.
     */
    public final String getStringWithFallback(int targetResId) {
        return StringFormatter.format(getString(targetResId), getString(R.string.up_no));
    }

    public final void submitUpCode(String inputTxt, int entryMode) {
        // Input rejected by StringFormatter.isInvalid gets an error toast and no request is sent.
        if (StringFormatter.isInvalid(inputTxt)) {
            showToastShort(getStringWithFallback(R.string.uno_edit_update_error));
        } else {
            // Entry mode 0 is sent as 1 and any other mode as 0. The third argument is the input
            // followed by the current milliseconds, for example "abc" at 12345 becomes "abc12345".
            upCodeEngine.getProfileSetUpCode(inputTxt, entryMode == 0 ? 1 : 0, inputTxt + System.currentTimeMillis());
        }
    }
}
