package unnamed;

import com.ixdevex.uplive.chat.model.GroupInfo;

import java.util.List;

/**
 * A fresh list of the user's groups, posted on the event bus; the group list screen shows it.
 */
public class GroupInfoListEvent {
    public final List<GroupInfo> groupInfos;

    public GroupInfoListEvent(List<GroupInfo> groupInfos) {
        this.groupInfos = groupInfos;
    }
}
