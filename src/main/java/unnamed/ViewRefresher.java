package unnamed;

import androidx.fragment.app.FragmentManager;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.medal.data.model.MedalMessageModel;
import com.ixdevex.uplive.medal.dialog.MedalMessageDialogFragment;

/**
 * Brings a profile screen up to date with what arrived while it was away: the latest medal message
 * stored for the current user (MedalMessageStore, filled from the IM push) is shown in the medal
 * message dialog, which removes it from the store once shown.
 */
public class ViewRefresher {
    public static final String TAG_MEDAL_MESSAGE = "medal_message";

    public static void refresh(BaseActivity context) {
        if (context == null || context.isFinishing()) {
            return;
        }
        FragmentManager fragmentManager = context.getSupportFragmentManager();
        // One dialog at a time; the next message shows on the next refresh.
        if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(TAG_MEDAL_MESSAGE) != null) {
            return;
        }
        MedalMessageModel model = MedalMessageStore.getInstance().queryLatest(UserSession.getUserId());
        if (model != null) {
            MedalMessageDialogFragment.Companion.newInstance(model).show(fragmentManager, TAG_MEDAL_MESSAGE);
        }
    }
}
