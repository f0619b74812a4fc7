/*
 * Shows a bottom-anchored popup holding the group list fragment in share mode, and reports a
 * cancelled share when the popup closes. show builds the popup once, finds the fragment through
 * the activity's fragment manager, switches its controller to share mode and hands it any listener
 * stored earlier by setCallback. Later calls to show only clear the controller's selection. The
 * listener stays in shareListener until release clears it, and initViews must run before show
 * because rootView is the anchor.
 */
package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.chat.group.list.GroupListController;
import com.ixdevex.uplive.chat.group.list.GroupListFragment;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.PopupWindowUtils;

public class GroupListPopup extends BaseHolder implements ListenerContract {
    public GroupListFragment listFragment;

    public View rootView;

    public PopupWindow popupWindow;

    public Presenter shareListener;

    public GroupListPopup(BaseView manager) {
        super(manager);
    }

    @Override
    public void initViews(View parent) {
        rootView = parent;
    }

    @Override
    public void setCallback(Presenter listener) {
        shareListener = listener;
        // The listener is forwarded only once the fragment is known; before the first show it is
        // just stored, and show applies it again.
        if (listFragment != null && listFragment.getManager().getDC() instanceof GroupListController) {
            GroupListController controller = (GroupListController) listFragment.getManager().getDC();
            controller.setShareCallback(listener);
        }

    }

    @Override
    public void dismiss() {
        // Skipped while the activity is finishing, and also when there is no popup or it is not
        // showing.
        if (popupWindow != null && popupWindow.isShowing() && !getManager().getContext().isFinishing()) {
            popupWindow.dismiss();
        }
    }

    public void release() {
        try {
            dismiss();
            shareListener = null;
            popupWindow = null;
            if (listFragment != null) {
                listFragment.onDestroy();
            }
        } catch (Exception e) {
            Logger6.printException(e);
        }
    }

    @Override
    public void show() {
        // Nothing is shown without a live, non-finishing activity to host the popup.
        if (getManager() == null || getManager().getContext() == null || getManager().getContext().isFinishing()) {
            return;
        }
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.group_list_dialog, null);
            listFragment = (GroupListFragment) getManager().getContext().getSupportFragmentManager().findFragmentById(R.id.group_list_fragment);
            if (listFragment != null && listFragment.getManager().getDC() instanceof GroupListController) {
                GroupListController controller = (GroupListController) listFragment.getManager().getDC();
                controller.setShareMode(true);
            }
            if(shareListener != null){
                setCallback(shareListener);
            }
            int activityHeight = CommonUtils.getActivityHeight(getManager().getContext());
            // Full width and 70% of the activity height; for example, 2000 px gives 1400 px.
            popupWindow = PopupWindowUtils.buildPop(contentView, ViewGroup.LayoutParams.MATCH_PARENT, (int) (activityHeight * 0.7));
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            popupWindow.setAnimationStyle(com.belderia.ppim.logic.R.style.popup_window_animation);
        } else {
            // Reusing the popup keeps the same fragment, so the previous selection is cleared
            // before it is shown again.
            if (listFragment != null && listFragment.getManager().getDC() instanceof GroupListController) {
                GroupListController controller = (GroupListController) listFragment.getManager().getDC();
                controller.clearSelection();
            }
        }
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
        // Set on every show, so closing the popup reports the cancel through cancelShare.
        popupWindow.setOnDismissListener(this::cancelShare);
    }

    private void cancelShare() {
        try {
            if (shareListener != null) {
                // Exceptions from the listener are logged rather than passed on, so a failing
                // callback does not break the dismiss path.
                shareListener.onImShareCancel();
                shareListener.setShareListenerNull();
            }
        } catch (Exception e) {
            Logger6.printException(e);
        }
    }
}
