/*
 * Static facade over one globally shared ChatProcessor. setProcessor installs it, and each static
 * helper reads it through getProcessor and forwards its arguments unchanged. When no processor is
 * installed, void helpers do nothing, builder helpers return null and isNewProtocol2 returns
 * false, so callers must be ready for those results. Instances carry only an int type, which is
 * independent of the static processor.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.chat.model.ChatProcessor;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.google.protobuf.GeneratedMessageV3;

import java.util.List;

public class ChatProcessorFacade {

    public final static int PROTOCOL_51001 = 51001;
    public final static int PROTOCOL_51002 = 51002;
    public final static int PROTOCOL_51003 = 51003;
    public final static int PROTOCOL_51004 = 51004;
    public final static int PROTOCOL_51005 = 51005;
    public static final int PROTOCOL_51006 = 51006;
    public final static int PROTOCOL_51007 = 51007;
    public static final int PROTOCOL_51008 = 51008;
    public static final int PROTOCOL_51009 = 51009;
    public static final int PROTOCOL_51010 = 51010;
    public static final int PROTOCOL_51011 = 51011;
    public static final int PROTOCOL_51012 = 51012;
    public static final int PROTOCOL_51013 = 51013;


    /**
     * Shared by every caller and thread. It is volatile so that a processor installed by
     * setProcessor on one thread is seen by helpers running on others. It starts as null.
     */
    public volatile static ChatProcessor processor;

    /**
     * Per-instance value that defaults to 0 with the no-arg constructor; none of the static
     * helpers read it.
     */
    public int type;

    public ChatProcessorFacade(int type) {
        this.type = type;
    }

    public ChatProcessorFacade() {
    }

    /**
     * Forwards to the processor's sendGroupMessage. With no processor installed, the message is
     * dropped with no error and no return value.
     */
    public static void sendGroupMessage2(Context context, GeneratedMessageV3 msg, int protocolType, List<Long> list, int type) {
        if (ChatProcessorFacade.getProcessor() != null) {
            ChatProcessorFacade.getProcessor().sendGroupMessage(context, msg, protocolType, list, type);
        }

    }

    public static void sendMessage2(Context context, GeneratedMessageV3 msg, int protocolType, List<Long> list, int type) {
        if (ChatProcessorFacade.getProcessor() != null) {
            ChatProcessorFacade.getProcessor().sendMessage(context, msg, protocolType, list, type);
        }

    }

    /**
     * Calls the same processor method name as sendMessage2, but the overload that takes a single
     * long teamId instead of a List<Long>.
     */
    public static void sendMessageToUser(Context context, GeneratedMessageV3 msg, int protocolType, long teamId, int type) {
        if (ChatProcessorFacade.getProcessor() != null) {
            ChatProcessorFacade.getProcessor().sendMessage(context, msg, protocolType, teamId, type);
        }
    }

    /**
     * Returns null when no processor is installed, so the result must be null-checked. The same
     * holds for every builder helper below.
     */
    public static ListenerContract buildGroupListDialog2(BaseView baseView) {
        if (ChatProcessorFacade.getProcessor() != null) {
            return getProcessor().buildGroupListDialog(baseView);
        }
        return null;
    }

    public static FriendListHolder buildFriendListDialog2(BaseView baseView) {
        if (ChatProcessorFacade.getProcessor() != null) {
            return getProcessor().buildFriendListDialog(baseView);
        }
        return null;
    }

    public static FriendListHolder2 buildFriendListHolder2(@NonNull BaseView baseView, boolean chooseChat, boolean needInvite, boolean needTitle, boolean hasTitleBar) {
        if (ChatProcessorFacade.getProcessor() != null) {
            return getProcessor().buildFriendListHolder(baseView, chooseChat, needInvite, needTitle, hasTitleBar);
        }
        return null;
    }

    public static FriendListEngine2 buildFriendListEngine2(BaseView baseView) {
        if (ChatProcessorFacade.getProcessor() != null) {
            return getProcessor().buildFriendListEngine(baseView);
        }
        return null;
    }

    public static RecyclerAdapter buildLiveShareFriendListAdapter2(BaseView baseView, List<UserInfo> userInfoList, EditText mEtFilter){
        if (ChatProcessorFacade.getProcessor() != null){
            return getProcessor().buildLiveShareFriendListAdapter(baseView,userInfoList,mEtFilter);
        }
        return null;
    }

    public static void sendPic2(List<PhotoUploadMessage> list){
        if (ChatProcessorFacade.getProcessor() != null) {
            getProcessor().sendPic(list);
        }
    }

    /**
     * Returns false rather than failing when no processor is installed, so an unset processor
     * reads as the non-new protocol.
     */
    public static boolean isNewProtocol2() {
        if (ChatProcessorFacade.getProcessor() != null) {
            return getProcessor().isNewProtocol();
        }
        return false;
    }


    public static ChatProcessor getProcessor() {
        return processor;
    }

    /**
     * Replaces any earlier processor, including with null. After null is passed, every helper
     * falls back to its no-processor result.
     */
    public static void setProcessor(ChatProcessor processor) {
        ChatProcessorFacade.processor = processor;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
