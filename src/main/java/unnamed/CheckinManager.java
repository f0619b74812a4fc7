package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.checkin.CheckinDialog;
import com.ixdevex.uplive.checkin.CheckinListLayout;
import com.ixdevex.uplive.checkin.CheckinResultDialog;
import com.ixdevex.uplive.checkin.data.event.CheckinSuccessDismissEvent;
import com.ixdevex.uplive.checkin.data.event.CheckinSuccessEvent;
import com.ixdevex.uplive.checkin.model.CheckinInfoResponse;
import com.ixdevex.uplive.checkin.model.CheckinResultModel;
import com.ixdevex.uplive.checkin.model.CheckinStatusModel;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;

/**
 * The daily check-in page, shown by CheckinFragment or inside CheckinDialog. The check-in info
 * (message 1) fills the week's awards and the continuous days; the button (or the claimable award
 * in the dialog) checks in through CheckinPresenter, and a successful result shows
 * CheckinResultDialog.
 */
public class CheckinManager extends BaseView {

    public CheckinDC checkinDC;
    public CheckinPresenter presenter;
    /**
     * The dialog this page is shown in; null for the fragment page.
     */
    public CheckinDialog dialog;

    /**
     * The fragment page: inflates its own views and loads the check-in info.
     */
    public CheckinManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        setMainDC(checkinDC = new CheckinDC(this, inflater, container));
        presenter = new CheckinPresenter(this);
        presenter.loadCheckinInfo();
    }

    /**
     * The dialog page: binds the dialog's views, which exist already. The dialog sends the info.
     */
    public CheckinManager(BaseActivity context, CheckinDialog dialog) {
        super(context);
        this.dialog = dialog;
        setMainDC(checkinDC = new CheckinDC(this, null, null));
        checkinDC.view = dialog.getView();
        checkinDC.initViews();
        presenter = new CheckinPresenter(this);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case CheckinPresenter.MSG_CHECKIN_INFO:
                checkinDC.setCheckinInfo((CheckinInfoResponse) msg.obj);
                break;
            case CheckinPresenter.MSG_CHECKIN_RESULT:
                onCheckinResult((CheckinResultModel) msg.obj);
                break;
            case CheckinPresenter.MSG_ERROR:
                showToastShort(R.string.get_reward_failure);
                break;
            default:
                break;
        }
    }

    /**
     * The same status codes as the sign-in list: 0 checked in, 1 already, 2 needs a bound mobile
     * number, 3 bag full, 4 too often, others failed. The event tells the home page the outcome.
     */
    public void onCheckinResult(CheckinResultModel result) {
        ReferenceUtil.release(new CheckinSuccessEvent(dialog != null, result));
        switch (result.getStatus()) {
            case CheckinResultModel.STATUS_SUCCESS:
                checkinDC.checkinList.disableClaimedItems(result);
                checkinDC.checkinBtn.setEnabled(false);
                showResultDialog(result);
                break;
            case 1:
                showToastShort(R.string.checkin_error_already);
                break;
            case 2:
                showAlert(R.string.hint, R.string.checkin_bind_mobile, R.string.bind, R.string.cancel,
                        (d, which) -> ActivityNavigator.startActivity(getContext(), BindMobileActivity.class), null);
                break;
            case 3:
                showToastShort(R.string.checkin_error_pack_full);
                break;
            case 4:
                showToastShort(R.string.live_translate_frequently);
                break;
            default:
                showToastShort(R.string.pk_common_error_hint);
                break;
        }
    }

    /**
     * In the dialog, the check-in dialog closes and the result's dismissal tells the home page that
     * check-in is over.
     */
    public void showResultDialog(CheckinResultModel result) {
        CheckinResultDialog resultDialog = CheckinResultDialog.newInstance(result, (button, checked) -> UserConfigs.setMainDialogCheckSwitch(checked));
        if (dialog != null) {
            resultDialog.setOnDismissListener(d -> ReferenceUtil.release(new CheckinSuccessDismissEvent(true)));
        }
        (fragment != null ? fragment.getChildFragmentManager() : getContext().getSupportFragmentManager())
                .beginTransaction().add(resultDialog, CheckinResultDialog.class.getSimpleName()).commitAllowingStateLoss();
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public DataController getDC() {
        return checkinDC;
    }

    /**
     * The views of checkin_include_content (in the dialog's layout, or in activity_checkin's list
     * for the fragment page) with the continuous days and, in the dialog, its title.
     */
    public static class CheckinDC extends com.ixdevex.uplive.base.BaseView {
        public TextView checkinDays;
        public TextView checkinTitle;
        public CheckinListLayout checkinList;
        public Button checkinBtn;
        public CheckBox dialogCheck;

        public CheckinDC(CheckinManager manager, LayoutInflater inflater, ViewGroup container) {
            super(manager, inflater, container);
            setView(R.layout.activity_checkin, inflater, container);
            if (inflater != null) {
                inflater.inflate(R.layout.checkin_include_content, (ViewGroup) view.findViewById(R.id.layoutCheckList));
            }
        }

        @Override
        public void initViews() {
            checkinDays = view.findViewById(R.id.checkinDays);
            checkinTitle = view.findViewById(R.id.checkin_title);
            checkinList = view.findViewById(R.id.checkinList);
            checkinBtn = view.findViewById(R.id.checkinBtn);
            dialogCheck = view.findViewById(R.id.dialogCheck);
            // Items are inflated in the dialog's style only if this is set before they are added.
            checkinList.setInDialog(((CheckinManager) manager).dialog != null);
            checkinList.setOnClickListener(this);
            checkinBtn.setOnClickListener(this);
            checkinBtn.setEnabled(false);
            dialogCheck.setChecked(UserConfigs.isMainDialogCheckSwitch());
            dialogCheck.setOnCheckedChangeListener((button, checked) -> UserConfigs.setMainDialogCheckSwitch(checked));
        }

        /**
         * The status goes in before the awards so that each award is drawn in its state. The
         * button is enabled while a check-in can be claimed (isCheckedIn, as in CheckinListLayout).
         */
        public void setCheckinInfo(CheckinInfoResponse info) {
            CheckinStatusModel status = info.getStatus();
            checkinDays.setText(String.valueOf(status.getContinuousDays()));
            if (checkinTitle != null) {
                checkinTitle.setText(R.string.checkin_days_title);
            }
            checkinList.setStatusModel(status);
            checkinList.setAwardList(info.getConfigs());
            checkinBtn.setEnabled(status.isCheckedIn());
        }

        @Override
        public void onClicked(View v) {
            ((CheckinManager) manager).presenter.checkin();
        }
    }
}
