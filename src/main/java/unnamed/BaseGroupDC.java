package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.chat.model.GroupInfo;

/**
 * A page of a group chat's settings (its admins, its members): a page view controller that shows
 * one group, which its manager hands in again when the group changes.
 */
public abstract class BaseGroupDC extends BaseView {

    public GroupInfo groupInfo;

    public BaseGroupDC(UiManager manager, LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }
}
