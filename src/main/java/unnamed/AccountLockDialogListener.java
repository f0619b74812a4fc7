package unnamed;

import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment;

/**
 * Told when the user confirms the account-lock dialog; the dialog is handed in to be dismissed.
 */
public interface AccountLockDialogListener {

    void onConfirm(BaseDialogFragment dialog);
}
