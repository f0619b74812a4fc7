/*
 * View holder that keeps the GroupInfo passed to setGroupInfo and answers two questions from it:
 * whether total has reached the limit, and whether the group's guid is the current user id. Both
 * answers are false while no GroupInfo is set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.base.BaseInflatedView;
import com.ixdevex.uplive.chat.model.GroupInfo;

public class GroupInfoHolder extends BaseInflatedView{
    public GroupInfo groupInfo;

    public boolean isGroupLimit(){
        if(groupInfo!=null){
            // Uses >=, so a total equal to the limit already counts as full; e.g. 50 of 50 returns
            // true.
            return groupInfo.getTotal()>=groupInfo.getLimit();
        }
        return false;
    }

    public boolean isGroupOwner(){
        if(groupInfo!=null){
            return groupInfo.getGuid()==UserSession.getUserId();
        }
        return false;
    }
    public GroupInfoHolder(@NonNull BaseView parent, @NonNull LayoutInflater inflater, ViewGroup v) {
        super(parent, inflater, v);
    }

    @Override
    public void initViews() {

    }

    public void setGroupInfo(GroupInfo groupInfo){
        this.groupInfo=groupInfo;
    }
}
