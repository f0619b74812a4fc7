package unnamed;

import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent;

/**
 * A group screen's manager that takes group-info updates posted on the event bus by its fragment.
 */
public interface GroupUpdateHandler {

    void onGroupUpdate(GroupInfoUpdateEvent event);
}
