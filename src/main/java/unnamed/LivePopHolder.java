/*
 * Keeps its own copy of the users holding room control and shows their usernames in a bottom popup
 * list. setUserList fills the copy, and showPop builds a new ListView and popup from it. A
 * successful removal response prunes the copy by uid and rebuilds the popup only while it is
 * showing.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ixdevex.uplive.live.model.PermissionUserResponse;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The anchor's own pop in the live room: the list of users holding a label (room control) in the
 * room. A successful removal of a user's room control drops them from the list.
 */
public class LivePopHolder extends LiveBaseHolder {

    private final List<ProfileModel> userList = new ArrayList<>();
    private PopupWindow popupWindow;

    public LivePopHolder(BaseView manager) {
        super(manager);
    }

    public void setUserList(List<ProfileModel> users) {
        // The list is cleared first and the new users copied in, so a null argument leaves it
        // empty.
        userList.clear();
        if (users != null) {
            userList.addAll(users);
        }
    }

    public void onDelRoomControlResponse(PermissionUserResponse res) {
        // A null response, a missing request or any non-success code leaves the list as it is.
        if (res == null || res.getRequest() == null || ResultResponse.Code.SC_SUCCESS != res.getCode()) {
            return;
        }
        long uid = res.getRequest().getPuid();
        Iterator<ProfileModel> iterator = userList.iterator();
        while (iterator.hasNext()) {
            // Every entry with that uid is removed. Removing through the iterator avoids a
            // ConcurrentModificationException.
            if (iterator.next().getUidLong() == uid) {
                iterator.remove();
            }
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            showPop();
        }
    }

    public void showPop() {
        if (view == null || isActivityFinished()) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (ProfileModel model : userList) {
            names.add(model.getUsername());
        }
        ListView listView = new ListView(getManager().getContext());
        listView.setAdapter(new ArrayAdapter<>(getManager().getContext(), android.R.layout.simple_list_item_1, names));
        // The old popup is dismissed before it is replaced, so a rebuild never stacks two popups.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        addPopupWindow(popupWindow);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
