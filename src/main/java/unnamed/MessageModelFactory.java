/*
 * Picks the concrete chat-model class for a conversation by sharding on its id. One-to-one chats
 * map onto ten classes by peerId modulo 10, and group chats onto thirty classes by groupId modulo
 * 30. Before the model is returned, its chat type is set: 0 for a peer chat, 1 for a group.
 * getPeerId finds the other side of a message relative to the signed-in user, using the same id
 * space that createChatModel shards on.
 */
package unnamed;

import com.belderia.ppim.logic.message.model.ChatModel;
import com.belderia.ppim.logic.message.model.GroupChatModel;
import com.belderia.ppim.logic.message.model.db.chatmodels.ChatModel0;
import com.belderia.ppim.logic.message.model.db.chatmodels.ChatModel1;
import com.belderia.ppim.logic.message.model.db.chatmodels.ChatModel2;
import com.belderia.ppim.logic.message.model.db.chatmodels.ChatModel3;
import com.belderia.ppim.logic.message.model.db.chatmodels.ChatModel4;
import com.belderia.ppim.logic.message.model.db.chatmodels.ChatModel5;
import com.belderia.ppim.logic.message.model.db.chatmodels.ChatModel6;
import com.belderia.ppim.logic.message.model.db.chatmodels.ChatModel7;
import com.belderia.ppim.logic.message.model.db.chatmodels.ChatModel8;
import com.belderia.ppim.logic.message.model.db.chatmodels.ChatModel9;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel0;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel1;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel10;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel11;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel12;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel13;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel14;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel15;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel16;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel17;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel18;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel19;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel2;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel20;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel21;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel22;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel23;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel24;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel25;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel26;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel27;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel28;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel29;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel3;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel4;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel5;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel6;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel7;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel8;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel9;
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper;
import com.belderia.ppim.logic.process.IMMsgProcessorUtils;

public class MessageModelFactory {

    /**
     * Public long id constants, kept apart from the int CODE_ values below; each name simply
     * repeats its value.
     */
    public static final long ID_10001 = 10001L;
    public static final long ID_10004 = 10004L;
    public static final long ID_10005 = 10005L;
    public static final long ID_10007 = 10007L;

    public static final int CODE_1000 = 1000;
    public static final int CODE_1001 = 1001;
    public static final int CODE_1002 = 1002;
    public static final int CODE_1003 = 1003;
    public static final int CODE_1005 = 1005;
    public static final int CODE_1006 = 1006;
    public static final int CODE_1007 = 1007;
    public static final int CODE_1008 = 1008;
    public static final int CODE_1009 = 1009;
    public static final int CODE_1010 = 1010;

    /**
     * The class depends only on the last decimal digit of the peer id, so a given peer always gets
     * the same class. For example, peerId 12345 gives 12345 % 10 = 5 and a ChatModel5.
     */
    public static ChatModel createChatModel(long peerId) {
        // Declared without an initializer; every switch branch assigns it, so the compiler accepts
        // its use after the switch.
        ChatModel chatModel;
        // For a negative peerId, Java's % yields a value from -9 to -1, so no numbered case
        // matches.
        switch (getChatIndex(peerId)) {
            case 0:
                chatModel = new ChatModel0();
                break;
            case 1:
                chatModel = new ChatModel1();
                break;
            case 2:
                chatModel = new ChatModel2();
                break;
            case 3:
                chatModel = new ChatModel3();
                break;
            case 4:
                chatModel = new ChatModel4();
                break;
            case 5:
                chatModel = new ChatModel5();
                break;
            case 6:
                chatModel = new ChatModel6();
                break;
            case 7:
                chatModel = new ChatModel7();
                break;
            case 8:
                chatModel = new ChatModel8();
                break;
            case 9:
                chatModel = new ChatModel9();
                break;
            // Reached only for a negative peerId, whose remainder is below zero.
            default:
                chatModel = null;
                break;
        }
        // Chat type 0 sets models built here apart from group models, which get type 1.
        chatModel.setChatType(0);
        return chatModel;
    }

    /**
     * There are thirty group classes. For example, groupId 1234 gives 1234 % 30 = 4, so a
     * GroupChatModel4 is built.
     */
    public static GroupChatModel createGroupChatModel(long groupId) {
        GroupChatModel chatModel;
        switch (getGroupIndex(groupId)) {
            case 0:
                chatModel = new GroupChatModel0();
                break;
            case 1:
                chatModel = new GroupChatModel1();
                break;
            case 2:
                chatModel = new GroupChatModel2();
                break;
            case 3:
                chatModel = new GroupChatModel3();
                break;
            case 4:
                chatModel = new GroupChatModel4();
                break;
            case 5:
                chatModel = new GroupChatModel5();
                break;
            case 6:
                chatModel = new GroupChatModel6();
                break;
            case 7:
                chatModel = new GroupChatModel7();
                break;
            case 8:
                chatModel = new GroupChatModel8();
                break;
            case 9:
                chatModel = new GroupChatModel9();
                break;
            case 10:
                chatModel = new GroupChatModel10();
                break;
            case 11:
                chatModel = new GroupChatModel11();
                break;
            case 12:
                chatModel = new GroupChatModel12();
                break;
            case 13:
                chatModel = new GroupChatModel13();
                break;
            case 14:
                chatModel = new GroupChatModel14();
                break;
            case 15:
                chatModel = new GroupChatModel15();
                break;
            case 16:
                chatModel = new GroupChatModel16();
                break;
            case 17:
                chatModel = new GroupChatModel17();
                break;
            case 18:
                chatModel = new GroupChatModel18();
                break;
            case 19:
                chatModel = new GroupChatModel19();
                break;
            case 20:
                chatModel = new GroupChatModel20();
                break;
            case 21:
                chatModel = new GroupChatModel21();
                break;
            case 22:
                chatModel = new GroupChatModel22();
                break;
            case 23:
                chatModel = new GroupChatModel23();
                break;
            case 24:
                chatModel = new GroupChatModel24();
                break;
            case 25:
                chatModel = new GroupChatModel25();
                break;
            case 26:
                chatModel = new GroupChatModel26();
                break;
            case 27:
                chatModel = new GroupChatModel27();
                break;
            case 28:
                chatModel = new GroupChatModel28();
                break;
            case 29:
                chatModel = new GroupChatModel29();
                break;
            // Negative group ids give a remainder from -29 to -1 and land on the index-0 class, so
            // this branch always produces a model.
            default:
                chatModel = new GroupChatModel0();
                break;
        }
        // Chat type 1 sets group models apart from the type-0 peer models made by createChatModel.
        chatModel.setChatType(1);
        return chatModel;
    }

    /**
     * Returns the sender id when the current user is the receiver, and the receiver id otherwise.
     * For example, with user 7, a message from 3 to 7 returns 3, and a message from 7 to 3 also
     * returns 3.
     */
    public static long getPeerId(IMMessageWrapper wrapper) {
        long myUserId = UserSession.getUserId();
        return myUserId == wrapper.getRId() ? wrapper.getSId() : wrapper.getRId();
    }


    /**
     * Delegates to the shared IMMsgProcessorUtils instance and adds no checks of its own.
     */
    public static boolean isValidGroupNotice(int noticeType) {
        return IMMsgProcessorUtils.INSTANCE.isValidGroupNotice(noticeType);
    }

    /**
     * The remainder lies between -29 and 29, so the int cast loses nothing; createGroupChatModel
     * switches on this value.
     */
    public static int getGroupIndex(long groupId) {
        return (int) (groupId % 30);
    }

    /**
     * Same scheme with modulus 10, giving -9 to 9; only 0 to 9 select a numbered class in
     * createChatModel.
     */
    public static int getChatIndex(long peerId) {
        return (int) (peerId % 10);
    }
}
