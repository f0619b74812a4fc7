/*
 * Drives the signature editor's save flow through the messages handled in handleMessage. A
 * confirm-exit message hides the keyboard and asks whether to save. One choice drops the pending
 * edit and closes the page; the other checks for sensitive words locally, then sends the save
 * message, which shows loading and hands a ProfileSet request to the presenter. The answer comes
 * back as MSG_MODIFY_SIGNATURE_SUCCESS with a ResponseBaseModel in msg.obj. Only a success code
 * stores the signature locally, broadcasts it and closes the page after a second.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belderia.ppim.logic.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.KeyboardUtils;

public class SignatureEditPage extends BaseView {

    public  static final int MSG_CONFIRM_EXIT             = 1000;
    // ======message======
    public  static final int MSG_CLOSE_PAGE               = 10005;
    /**
     * The save request and its result use private message codes. The result code also carries
     * failures, which are told apart by the response's code.
     */
    private static final int MSG_MODIFY_SIGNATURE         = 10014;
    private static final int MSG_MODIFY_SIGNATURE_SUCCESS = 10013;
    private static final int MSG_USER_INFO_UPDATE         = 10000;
    public SignatureEditor   editor;
    public UserRelationPresenter presenter;

    public SignatureEditPage(BaseFragment pager, LayoutInflater inflater, ViewGroup container) {
        super(pager, inflater, container);
        editor  = new SignatureEditor(this, inflater, container);
        setMainDC(editor);
        presenter = new UserRelationPresenter(this);
    }

    @Override
    public void handleMessage(Message msg) {
        // Read afresh at the start of every message, with an empty signature sent as a single
        // space. The dialog listener captures the value from when the dialog was shown, not from
        // when it is tapped.
        final String signatureCopy = TextUtils.isEmpty(editor.getSignatureText()) ? " " : editor.getSignatureText();
        switch (msg.what) {
            case MSG_CONFIRM_EXIT:
                KeyboardUtils.hideSoftInput(context);
                showAlert(com.ixdevex.uplive.R.string.query_is_save_change, 0, R.string.cancel, com.ixdevex.uplive.R.string.ok
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, final int which) {
                            SignatureEditor.editPending = false;
                            getContext().finish();
                        }
                    }
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, final int which) {
                            if (SensitiveWordFilter.containsSensitive(signatureCopy)) {
                                showToastShort(com.ixdevex.uplive.R.string.edit_sensitive);
                            } else {
                                sendEmptyMessage(MSG_MODIFY_SIGNATURE);
                            }
                        }
                    }
                );
                break;
            case MSG_MODIFY_SIGNATURE:
                showloading();
                presenter.saveProfile(ProfileSet.Request.newBuilder()
                    .setSignature(signatureCopy)
                    .build());
                break;
            case MSG_MODIFY_SIGNATURE_SUCCESS:
                dismissLoading();
                // A null response is treated like a network failure.
                final ResponseBaseModel resBean = (ResponseBaseModel) msg.obj;
                if (resBean == null) {
                    showToastShort(R.string.net_error);
                } else if (resBean.code == ResultResponse.Code.SC_SUCCESS) {
                    SignatureEditor.editPending = false;
                    // The local copies keep the editor's raw text, so an empty signature is stored
                    // as empty here while the server received a single space.
                    UserConfigs.setSignature(editor.getSignatureText());
                    UserSession.getProfileModel().setSignature(editor.getSignatureText());
                    EventNames event = new EventNames();
                    event.setText("SIGIN_EDIT_EVENT");
                    EventBusUtils.release(event);
                    showToastShort(com.ixdevex.uplive.R.string.sign_edit_success);
                    // Closing waits 1000 ms, so the success toast appears before the page
                    // finishes.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendEmptyMessage(MSG_CLOSE_PAGE);
                        }
                    }, 1000L);
                } else if (resBean.getCode() == ResultResponse.Code.SC_SENSITIVE_CONTENT) {
                    showToastShort(com.ixdevex.uplive.R.string.edit_sensitive);
                } else if (resBean.getCode() == ResultResponse.Code.SC_ACCOUNT_SIGNATURE_OVER_LONG) {
                    showToastShort(com.ixdevex.uplive.R.string.sign_too_long);
                } else if (resBean.getCode() == ResultResponse.Code.SC_ACCOUNT_HAVE_NO_BIND_MOBILE) {
                    // A missing bound mobile is handed back to the editor, which shows its own
                    // prompt instead of a toast.
                    editor.showBindMobile();
                } else {
                    showToastShort(R.string.net_error);
                }
                break;
            case MSG_CLOSE_PAGE:
                getContext().finish();
                break;
            case MSG_USER_INFO_UPDATE:
                dismissLoading();
                showToastShort(R.string.net_error);
                break;
            default:
                break;
        }
    }

    @Override
    public DataController getDC() {
        return editor;
    }
}
