/*
 * Drives the nickname page through messages on its handler. A direct save, or the save choice in
 * the exit dialog, sends MSG_MODIFY_NICK, which shows loading and hands the editor's text to the
 * presenter. The presenter's reply comes back as MSG_PROFILE_SET_DONE and is sorted by result
 * code. The static EditNickView.nickChanged flag is the state shared with the editor; it is
 * cleared whenever the change is either saved or dropped.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belderia.ppim.logic.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.KeyboardUtils;

/**
 * The nickname page, as the signature page runs: EditNickView asks for a save (10014), the back
 * key with an unsaved change asks first (1000); the new name goes out through
 * UserRelationPresenter.saveProfile and, once accepted, into the session.
 */
public class NickEditManager extends BaseManager {

    /**
     * These are the what codes this manager handles. MSG_CONFIRM_EXIT is public, unlike the rest,
     * so it can be sent from outside.
     */
    public static final int MSG_CONFIRM_EXIT = 1000;
    private static final int MSG_CLOSE_PAGE = 10005;
    private static final int MSG_MODIFY_NICK = 10014;
    private static final int MSG_USER_INFO_UPDATE = 10000;
    public EditNickView editor;
    public UserRelationPresenter presenter;

    public NickEditManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        editor = new EditNickView(this, inflater, container);
        setMainDC(editor);
        // The presenter gets this manager, whose handler receives its MSG_PROFILE_SET_DONE reply.
        presenter = new UserRelationPresenter(this);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_CONFIRM_EXIT:
                // The keyboard is hidden first so it does not stay over the dialog.
                KeyboardUtils.hideSoftInput(context);
                // One listener drops the change by clearing the flag and closes the activity. The
                // other re-enters this handler with MSG_MODIFY_NICK, the same path as a direct
                // save.
                showAlert(com.ixdevex.uplive.R.string.query_is_save_change, 0, R.string.cancel, com.ixdevex.uplive.R.string.ok
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            EditNickView.nickChanged = false;
                            getContext().finish();
                        }
                    }
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            sendEmptyMessage(MSG_MODIFY_NICK);
                        }
                    }
                );
                break;
            case MSG_MODIFY_NICK:
                // The loading state stays until MSG_PROFILE_SET_DONE or MSG_USER_INFO_UPDATE
                // dismisses it.
                showloading();
                presenter.saveProfile(ProfileSet.Request.newBuilder()
                    .setUsername(editor.getNickText())
                    .build());
                break;
            case UserRelationPresenter.MSG_PROFILE_SET_DONE:
                dismissLoading();
                final ResponseBaseModel resBean = (ResponseBaseModel) msg.obj;
                // A null reply and any code not matched below both show the network-error toast.
                if (resBean == null) {
                    showToastShort(R.string.net_error);
                } else if (resBean.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    // On success, the session's name and the profile model both take the editor's
                    // text, NICK_EDIT_EVENT is posted to the bus, and the page closes through
                    // MSG_CLOSE_PAGE.
                    EditNickView.nickChanged = false;
                    UserSession.setUsername(editor.getNickText());
                    UserSession.getProfileModel().setUsername(editor.getNickText());
                    EventBusUtils.post(new EventNames(EventNames.NICK_EDIT_EVENT));
                    sendEmptyMessage(MSG_CLOSE_PAGE);
                } else if (resBean.getCode() == ResultResponse.Code.SC_SENSITIVE_CONTENT) {
                    // A sensitive name keeps the page open for another try, and an account without
                    // a bound mobile gets the editor's binding tip instead.
                    showToastShort(com.ixdevex.uplive.R.string.edit_sensitive);
                } else if (resBean.getCode() == ResultResponse.Code.SC_ACCOUNT_HAVE_NO_BIND_MOBILE) {
                    editor.showBindMobileTips();
                } else {
                    showToastShort(R.string.net_error);
                }
                break;
            case MSG_CLOSE_PAGE:
                getContext().finish();
                break;
            // This is handled like a failed save: loading is dismissed and the network error is
            // shown.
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
