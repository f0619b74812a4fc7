package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.im.ChatMessageManager;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.proto.ImGroupModify;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * The group rename screen: GroupNameEditor shows the name of the group from the launching intent
 * ("KEY_GROUP_INFO") and sends 103 with the modify request; a successful answer stores the new
 * name in the group table (which tells the group pages) and closes the screen, anything else
 * shows the network error.
 */
public class GroupChangeNameManager extends BaseManager {

    public GroupNameEditor nameEditor;

    public GroupEngine engine;

    public GroupChangeNameManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        nameEditor = new GroupNameEditor(this, inflater, container);
        mainDC = nameEditor;
        GroupInfo groupInfo = getContext().getIntent().getParcelableExtra("KEY_GROUP_INFO");
        nameEditor.setGroupInfo(groupInfo);
        engine = new GroupEngine(this);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 103: {
                showloading();
                final ImGroupModify.Request request = (ImGroupModify.Request) msg.obj;
                engine.dao.modifyGroup(request, response -> {
                    if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        sendMessage(obtainMessage(104, request));
                    } else {
                        sendEmptyMessage(10000);
                    }
                }, error -> sendEmptyMessage(10000));
                break;
            }
            case 104: {
                dismissLoading();
                final ImGroupModify.Request request = (ImGroupModify.Request) msg.obj;
                TaskExecutor.getInstance().executeOnBackgroundThread(() ->
                        ChatMessageManager.getInstance(getContext()).updateGroupName(request.getGid(), request.getGname()));
                getContext().finish();
                break;
            }
            case 10000:
                dismissLoading();
                showToastShort(R.string.net_error);
                break;
            default:
                break;
        }
    }

    @Override
    public DataController getDC() {
        return mainDC;
    }
}
