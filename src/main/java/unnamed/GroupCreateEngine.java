package unnamed;

import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.proto.ImGroupCreate;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The group-create page's engine: creates the group (610002 with the GroupCreateResponse, 610003
 * when the server refuses, 10000 on a network error) and keeps the users picked for it.
 */
public class GroupCreateEngine extends BaseEngine {

    private final GroupApi groupApi;

    private final List<Long> selectedUids = new ArrayList<>();

    public GroupCreateEngine(BaseView manager) {
        super(manager);
        groupApi = new GroupApiImpl(manager.getContext());
    }

    public void createGroup(ImGroupCreate.Request request) {
        groupApi.createGroup(request, response -> {
            if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS && response.getResponse() != null) {
                sendMsgToManager(610002, response);
            } else {
                sendMsgToManagerArg(610003, response, 0);
            }
        }, error -> sendMsgToManager(10000));
    }

    /**
     * Picks the user, or drops them when already picked.
     */
    public void selectUser(UserInfo userInfo) {
        if (userInfo == null || userInfo.getUid() == null) {
            return;
        }
        if (!selectedUids.remove(userInfo.getUid())) {
            selectedUids.add(userInfo.getUid());
        }
    }

    public List<Long> getSelectedUids() {
        return selectedUids;
    }

    public void reset() {
        selectedUids.clear();
    }
}
