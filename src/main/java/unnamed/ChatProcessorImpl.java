package unnamed;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.belderia.ppim.logic.login.IMCommonManager;
import com.google.protobuf.GeneratedMessageV3;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.chat.contracts.friendslists.FriendListEngine;
import com.ixdevex.uplive.chat.contracts.friendslists.LiveShareFriendListAdapter;
import com.ixdevex.uplive.chat.im.ChatMessageSender;
import com.ixdevex.uplive.chat.model.ChatProcessor;
import com.ixdevex.uplive.chat.model.UserInfo;

import java.util.List;

/**
 * The chat module's side of ChatProcessorFacade, set when the first screen opens (UPApplication):
 * messages go out through ChatMessageSender (one user, several users in one message, or each
 * group of a list), photos through ChatPhotoSender, and the friend and group pickers that the
 * live room and its share panel show are the chat module's own holders.
 */
public class ChatProcessorImpl implements ChatProcessor {

    /**
     * The protocol the IM connection speaks (IMCommonManager).
     */
    @Override
    public boolean isNewProtocol() {
        return IMCommonManager.INSTANCE.isNewProtocol();
    }

    /**
     * type is the message format, period the message type.
     */
    @Override
    public void sendMessage(Context context, GeneratedMessageV3 message, int type, long sessionId, int period) {
        ChatMessageSender.sendAndSaveMessage(context, message, type, sessionId, period);
    }

    /**
     * One message to every user of the list; each conversation keeps its own copy.
     */
    @Override
    public void sendMessage(Context context, GeneratedMessageV3 message, int type, List<Long> list, int period) {
        ChatMessageSender.sendMultiRidMessage(context, message, type, list, period);
    }

    /**
     * The message goes to each group of the list.
     */
    @Override
    public void sendGroupMessage(Context context, GeneratedMessageV3 message, int type, List<Long> list, int groupType) {
        ChatMessageSender.sendGroupChatMessage(context, message, type, list, groupType);
    }

    @Override
    public void sendPic(List<PhotoUploadMessage> photoUpoladMessages) {
        ChatPhotoSender.getInstance().sendPhotos(photoUpoladMessages);
    }

    @Override
    public FriendListEngine2 buildFriendListEngine(BaseView baseView) {
        return new FriendListEngine(baseView);
    }

    /**
     * The four switches go to FriendListHolder3 in its order: selectable, share mode, select-all
     * shown, live share panel.
     */
    @Override
    public FriendListHolder2 buildFriendListHolder(@NonNull BaseView baseView, boolean isShowTitle, boolean isShowCheckBox,
                                                   boolean isMultipleChoice, boolean isShowFooter) {
        return new FriendListHolder3(baseView, isShowTitle, isShowCheckBox, isMultipleChoice, isShowFooter);
    }

    @Override
    public FriendListDialog buildFriendListDialog(BaseView baseView) {
        return new FriendListDialog(baseView);
    }

    @Override
    public ListenerContract buildGroupListDialog(BaseView baseView) {
        return new GroupListPopup(baseView);
    }

    @Override
    public RecyclerAdapter buildLiveShareFriendListAdapter(BaseView baseView, List<UserInfo> friendList, EditText editText) {
        return new LiveShareFriendListAdapter(friendList, baseView, editText);
    }
}
