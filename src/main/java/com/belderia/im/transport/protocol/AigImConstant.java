package com.belderia.im.transport.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ProtocolMessageEnum;

public final class AigImConstant {
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = new String[]{
            "\n\u0015aig_im_constant.proto\u0012\u0006Aig.IM*\u00f3\u0001\n\u0004Type\u0012\u0010\n\fD" + "EFAULT_TYPE\u0010\u0000\u0012\r\n\bREGISTER\u0010\u00e9\u0007\u0012\b\n\u0003OUT\u0010\u00ea" + "\u0007\u0012\b\n\u0003ACK\u0010\u00eb\u0007\u0012\u0012\n\rSERVER_NOTICE\u0010\u00ec\u0007\u0012\u000e\n\tUSER" + "_CHAT\u0010\u00ed\u0007\u0012\u000f\n\nGROUP_CHAT\u0010\u00ee\u0007\u0012\u000f\n\nSYS_NOTICE" + "\u0010\u00ef\u0007\u0012\u0012\n\rSYS_BROADCAST\u0010\u00f0\u0007\u0012\u0011\n\fPULL_OFFLINE\u0010\u00f1\u0007" + "\u0012\u0011\n\fGROUP_NOTICE\u0010\u00f2\u0007\u0012\u0013\n\u000eNOT_FRIEND_MSG\u0010\u00f3\u0007\u0012\r\n\b" + "PULL_LOG\u0010\u00f4\u0007\u0012\u0012\n\rREPORT_UNREAD\u0010\u00f5\u0007*\u00f1\t\n\u0007MsgT" + "ype\u0012\u0014\n\u0010DEFAULT_MSG_TYPE\u0010\u0000\u0012\u000f\n\nMSG_ACK_2C\u0010\u00e9\u0007\u0012\u000f\n\nM" + "SG_ACK_2S\u0010\u00ea\u0007\u0012\f\n\u0007OUT_ACK\u0010\u00ec\u0007\u0012\u0014\n\u000fINVALID_C" + "ONNECT\u0010\u00ed\u0007\u0012\u000f\n\nNO_REQUEST\u0010\u00ee\u0007\u0012\u0010\n\u000bOUT_OF_SIZE\u0010" + "\u00ef\u0007\u0012\u0011\n\fPULL_VERSION\u0010\u00f0\u0007\u0012\u0012\n\rPULL_USER_MSG\u0010\u00f1\u0007\u0012\u0013\n\u000e" + "PULL_GROUP_MSG\u0010\u00f2\u0007\u0012\u0011\n\fPULL_SYS_MSG\u0010\u00f3\u0007\u0012\u0014\n\u000fPULL_" + "RECENT_MSG\u0010\u00f4\u0007\u0012\u000f\n\nNORMAL_MSG\u0010\u00f5\u0007\u0012#\n\u001eGROUP_NOTICE_INV" + "ITE_TO_INVITEE\u0010\u00f6\u0007\u0012\"\n\u001dGROUP_NOTICE_INVITE_TO_OTHERS\u0010\u00f7\u0007\u0012" + "#\n\u001eGROUP_NOTICE_INVITE_TO_CONFIRM\u0010\u00f8\u0007\u0012#\n\u001eGROUP_NOTICE_INVITE_TO_I" + "NVITER\u0010\u00f9\u0007\u0012%\n GROUP_NOTICE_INVITE_WAIT_CONFIRM\u0010\u00fa\u0007\u0012 \n\u001bGROU" + "P_NOTICE_QUIT_TO_KICKED\u0010\u00fb\u0007\u0012 \n\u001bGROUP_NOTICE_QUIT_TO_KICKER\u0010\u00fc\u0007\u0012 \n" + "\u001bGROUP_NOTICE_QUIT_TO_OTHERS\u0010\u00fd\u0007\u0012\u001e\n\u0019GROUP_NOTICE_QUIT_TO_SELF\u0010\u00fe\u0007\u0012$" + "\n\u001fGROUP_NOTICE_OWNERCHANGE_TO_NEW\u0010\u00ff\u0007\u0012'\n\"GROUP_NOTICE_OWNERCHANGE_TO_OTHERS\u0010\u0080\b\u0012" + "\u0019\n\u0014GROUP_NOTICE_DISMISS\u0010\u0081\b\u0012\u001e\n\u0019GROUP_NOTICE_AUTO_DISMISS\u0010\u0082\b\u0012\u001d\n\u0018GROUP_NOT" + "ICE_MODIFY_NAME\u0010\u0083\b\u0012)\n$GROUP_NOTICE_ADMIN_SETTING_TO_TARGET\u0010\u0084\b\u0012)\n$GROUP_NOTIC" + "E_ADMIN_SETTING_TO_OTHERS\u0010\u0085\b\u0012)\n$GROUP_NOTICE_ADMIN_RELIEVE_TO_TARGET\u0010\u0086\b\u0012)\n$GROUP_NOTIC" + "E_ADMIN_RELIEVE_TO_OTHERS\u0010\u0087\b\u0012 \n\u001bGROUP_NOTICE_CREATE_SUCCESS\u0010\u0088\b\u0012\u000e\n\tSAY_HELLO\u0010" + "\u0089\b\u0012\f\n\u0007ONE_WAY\u0010\u008a\b\u0012\f\n\u0007TWO_WAY\u0010\u008b\b\u0012\u001a\n\u0015REPORT_UNRE" + "AD_COUNTER\u0010\u008c\b\u0012%\n GROUP_NOTICE_ADD_SHUT_UP_TO_USER\u0010\u008d\b\u0012&\n!GROUP_NOT" + "ICE_ADD_SHUT_UP_TO_OTHER\u0010\u008e\b\u0012(\n#GROUP_NOTICE_REMOVE_SHUT_UP_TO" + "_USER\u0010\u008f\b\u0012*\n%GROUP_NOTICE_ADD_GROUP_SHUT_UP_TO_ALL\u0010\u0090\b\u0012-\n(GROUP_NOTICE" + "_REMOVE_GROUP_SHUT_UP_TO_ALL\u0010\u0091\b\u0012\u001e\n\u0019GROUP_ANNOUNCEMENT_UPDATE\u0010\u0092\b" + "*\u00b6\u0001\n\tMsgFormat\u0012\u0016\n\u0012DEFAULT_MSG_FORMAT\u0010\u0000\u0012\t\n\u0004TE" + "XT\u0010\u00e9\u0007\u0012\u000e\n\tGOTO_TEXT\u0010\u00ea\u0007\u0012\b\n\u0003PIC\u0010\u00eb\u0007\u0012\r\n\bGOTO_PIC" + "\u0010\u00ec\u0007\u0012\n\n\u0005AUDIO\u0010\u00ed\u0007\u0012\n\n\u0005VIDEO\u0010\u00ee\u0007\u0012\u000b\n\u0006B" + "UBBLE\u0010\u00ef\u0007\u0012\u000f\n\nEXPRESSION\u0010\u00f0\u0007\u0012\u0011\n\fPULL_APP_LOG\u0010" + "\u00f1\u0007\u0012\u0014\n\u000fMF_GROUP_NOTICE\u0010\u00f2\u0007*\u00c2\u0001\n\nResultCode\u0012\u000b\n" + "\u0007SUCCESS\u0010\u0000\u0012\r\n\tERROR_MSG\u0010\u0001\u0012\u0010\n\fERROR_OTHERS\u0010\u0002\u0012\u0018\n\u0014ERROR_LOSE_" + "PARAMETER\u0010\u0003\u0012\u0016\n\u0012USER_TOKEN_INVALID\u0010\u0004\u0012\u0017\n\u0013FAIL_USER_NOT_EXIST" + "\u0010\u0005\u0012\u0016\n\u0012AUTH_TOKEN_INVALID\u0010\u0006\u0012\f\n\bERROR_M1\u0010\u0007\u0012\u0015\n\u0011USER_IS_FORBIDD" + "EN\u0010\bB5\n\u001dcom.aig.im.transport.protocolZ\u0004.;pb\u00a2\u0002\rAigImConstantb\u0006p" + "roto3"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
    }

    private AigImConstant() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public enum Type
        implements ProtocolMessageEnum {
        DEFAULT_TYPE(0),
        REGISTER(1001),
        OUT(1002),
        ACK(1003),
        SERVER_NOTICE(1004),
        USER_CHAT(1005),
        GROUP_CHAT(1006),
        SYS_NOTICE(1007),
        SYS_BROADCAST(1008),
        PULL_OFFLINE(1009),
        GROUP_NOTICE(1010),
        NOT_FRIEND_MSG(1011),
        PULL_LOG(1012),
        REPORT_UNREAD(1013),
        UNRECOGNIZED(-1);

        /**
         * <pre>
         * 消息类型
         * </pre>
         * <p>
         * <code>DEFAULT_TYPE = 0;</code>
         */
        public static final int DEFAULT_TYPE_VALUE = 0;
        /**
         * <code>REGISTER = 1001;</code>
         */
        public static final int REGISTER_VALUE = 1001;
        /**
         * <code>OUT = 1002;</code>
         */
        public static final int OUT_VALUE = 1002;
        /**
         * <code>ACK = 1003;</code>
         */
        public static final int ACK_VALUE = 1003;
        /**
         * <code>SERVER_NOTICE = 1004;</code>
         */
        public static final int SERVER_NOTICE_VALUE = 1004;
        /**
         * <code>USER_CHAT = 1005;</code>
         */
        public static final int USER_CHAT_VALUE = 1005;
        /**
         * <code>GROUP_CHAT = 1006;</code>
         */
        public static final int GROUP_CHAT_VALUE = 1006;
        /**
         * <code>SYS_NOTICE = 1007;</code>
         */
        public static final int SYS_NOTICE_VALUE = 1007;
        /**
         * <code>SYS_BROADCAST = 1008;</code>
         */
        public static final int SYS_BROADCAST_VALUE = 1008;
        /**
         * <code>PULL_OFFLINE = 1009;</code>
         */
        public static final int PULL_OFFLINE_VALUE = 1009;
        /**
         * <pre>
         * 群通知
         * </pre>
         * <p>
         * <code>GROUP_NOTICE = 1010;</code>
         */
        public static final int GROUP_NOTICE_VALUE = 1010;
        /**
         * <pre>
         * 不是好友的消息
         * </pre>
         * <p>
         * <code>NOT_FRIEND_MSG = 1011;</code>
         */
        public static final int NOT_FRIEND_MSG_VALUE = 1011;
        /**
         * <code>PULL_LOG = 1012;</code>
         */
        public static final int PULL_LOG_VALUE = 1012;
        /**
         * <code>REPORT_UNREAD = 1013;</code>
         */
        public static final int REPORT_UNREAD_VALUE = 1013;
        private static final com.google.protobuf.Internal.EnumLiteMap<Type> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<Type>() {
            public Type findValueByNumber(int number) {
                return Type.forNumber(number);
            }
        };
        private static final Type[] VALUES = values();
        private final int value;

        private Type(int value) {
            this.value = value;
        }

        public static Type forNumber(int value) {
            switch (value) {
                case 0:
                    return DEFAULT_TYPE;
                case 1001:
                    return REGISTER;
                case 1002:
                    return OUT;
                case 1003:
                    return ACK;
                case 1004:
                    return SERVER_NOTICE;
                case 1005:
                    return USER_CHAT;
                case 1006:
                    return GROUP_CHAT;
                case 1007:
                    return SYS_NOTICE;
                case 1008:
                    return SYS_BROADCAST;
                case 1009:
                    return PULL_OFFLINE;
                case 1010:
                    return GROUP_NOTICE;
                case 1011:
                    return NOT_FRIEND_MSG;
                case 1012:
                    return PULL_LOG;
                case 1013:
                    return REPORT_UNREAD;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<Type> internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return AigImConstant.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Type valueOf(int value) {
            return forNumber(value);
        }

        public static Type valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            } else {
                return VALUES[desc.getIndex()];
            }
        }

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            } else {
                return getDescriptor().getValues().get(this.ordinal());
            }
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }
    }

    public enum MsgType
        implements ProtocolMessageEnum {
        DEFAULT_MSG_TYPE(0),
        MSG_ACK_2C(1001),
        MSG_ACK_2S(1002),
        OUT_ACK(1004),
        INVALID_CONNECT(1005),
        NO_REQUEST(1006),
        OUT_OF_SIZE(1007),
        PULL_VERSION(1008),
        PULL_USER_MSG(1009),
        PULL_GROUP_MSG(1010),
        PULL_SYS_MSG(1011),
        PULL_RECENT_MSG(1012),
        NORMAL_MSG(1013),
        GROUP_NOTICE_INVITE_TO_INVITEE(1014),
        GROUP_NOTICE_INVITE_TO_OTHERS(1015),
        GROUP_NOTICE_INVITE_TO_CONFIRM(1016),
        GROUP_NOTICE_INVITE_TO_INVITER(1017),
        GROUP_NOTICE_INVITE_WAIT_CONFIRM(1018),
        GROUP_NOTICE_QUIT_TO_KICKED(1019),
        GROUP_NOTICE_QUIT_TO_KICKER(1020),
        GROUP_NOTICE_QUIT_TO_OTHERS(1021),
        GROUP_NOTICE_QUIT_TO_SELF(1022),
        GROUP_NOTICE_OWNERCHANGE_TO_NEW(1023),
        GROUP_NOTICE_OWNERCHANGE_TO_OTHERS(1024),
        GROUP_NOTICE_DISMISS(1025),
        GROUP_NOTICE_AUTO_DISMISS(1026),
        GROUP_NOTICE_MODIFY_NAME(1027),
        GROUP_NOTICE_ADMIN_SETTING_TO_TARGET(1028),
        GROUP_NOTICE_ADMIN_SETTING_TO_OTHERS(1029),
        GROUP_NOTICE_ADMIN_RELIEVE_TO_TARGET(1030),
        GROUP_NOTICE_ADMIN_RELIEVE_TO_OTHERS(1031),
        GROUP_NOTICE_CREATE_SUCCESS(1032),
        SAY_HELLO(1033),
        ONE_WAY(1034),
        TWO_WAY(1035),
        REPORT_UNREAD_COUNTER(1036),
        GROUP_NOTICE_ADD_SHUT_UP_TO_USER(1037),
        GROUP_NOTICE_ADD_SHUT_UP_TO_OTHER(1038),
        GROUP_NOTICE_REMOVE_SHUT_UP_TO_USER(1039),
        GROUP_NOTICE_ADD_GROUP_SHUT_UP_TO_ALL(1040),
        GROUP_NOTICE_REMOVE_GROUP_SHUT_UP_TO_ALL(1041),
        GROUP_ANNOUNCEMENT_UPDATE(1042),
        UNRECOGNIZED(-1);

        /**
         * <pre>
         * 消息类型
         * </pre>
         * <p>
         * <code>DEFAULT_MSG_TYPE = 0;</code>
         */
        public static final int DEFAULT_MSG_TYPE_VALUE = 0;
        /**
         * <code>MSG_ACK_2C = 1001;</code>
         */
        public static final int MSG_ACK_2C_VALUE = 1001;
        /**
         * <code>MSG_ACK_2S = 1002;</code>
         */
        public static final int MSG_ACK_2S_VALUE = 1002;
        /**
         * <code>OUT_ACK = 1004;</code>
         */
        public static final int OUT_ACK_VALUE = 1004;
        /**
         * <code>INVALID_CONNECT = 1005;</code>
         */
        public static final int INVALID_CONNECT_VALUE = 1005;
        /**
         * <code>NO_REQUEST = 1006;</code>
         */
        public static final int NO_REQUEST_VALUE = 1006;
        /**
         * <code>OUT_OF_SIZE = 1007;</code>
         */
        public static final int OUT_OF_SIZE_VALUE = 1007;
        /**
         * <code>PULL_VERSION = 1008;</code>
         */
        public static final int PULL_VERSION_VALUE = 1008;
        /**
         * <code>PULL_USER_MSG = 1009;</code>
         */
        public static final int PULL_USER_MSG_VALUE = 1009;
        /**
         * <code>PULL_GROUP_MSG = 1010;</code>
         */
        public static final int PULL_GROUP_MSG_VALUE = 1010;
        /**
         * <code>PULL_SYS_MSG = 1011;</code>
         */
        public static final int PULL_SYS_MSG_VALUE = 1011;
        /**
         * <code>PULL_RECENT_MSG = 1012;</code>
         */
        public static final int PULL_RECENT_MSG_VALUE = 1012;
        /**
         * <code>NORMAL_MSG = 1013;</code>
         */
        public static final int NORMAL_MSG_VALUE = 1013;
        /**
         * <pre>
         * 群邀请 群通知
         * </pre>
         * <p>
         * <code>GROUP_NOTICE_INVITE_TO_INVITEE = 1014;</code>
         */
        public static final int GROUP_NOTICE_INVITE_TO_INVITEE_VALUE = 1014;
        /**
         * <code>GROUP_NOTICE_INVITE_TO_OTHERS = 1015;</code>
         */
        public static final int GROUP_NOTICE_INVITE_TO_OTHERS_VALUE = 1015;
        /**
         * <code>GROUP_NOTICE_INVITE_TO_CONFIRM = 1016;</code>
         */
        public static final int GROUP_NOTICE_INVITE_TO_CONFIRM_VALUE = 1016;
        /**
         * <code>GROUP_NOTICE_INVITE_TO_INVITER = 1017;</code>
         */
        public static final int GROUP_NOTICE_INVITE_TO_INVITER_VALUE = 1017;
        /**
         * <code>GROUP_NOTICE_INVITE_WAIT_CONFIRM = 1018;</code>
         */
        public static final int GROUP_NOTICE_INVITE_WAIT_CONFIRM_VALUE = 1018;
        /**
         * <pre>
         * 群踢人 群通知
         * </pre>
         * <p>
         * <code>GROUP_NOTICE_QUIT_TO_KICKED = 1019;</code>
         */
        public static final int GROUP_NOTICE_QUIT_TO_KICKED_VALUE = 1019;
        /**
         * <code>GROUP_NOTICE_QUIT_TO_KICKER = 1020;</code>
         */
        public static final int GROUP_NOTICE_QUIT_TO_KICKER_VALUE = 1020;
        /**
         * <code>GROUP_NOTICE_QUIT_TO_OTHERS = 1021;</code>
         */
        public static final int GROUP_NOTICE_QUIT_TO_OTHERS_VALUE = 1021;
        /**
         * <pre>
         * 退群
         * </pre>
         * <p>
         * <code>GROUP_NOTICE_QUIT_TO_SELF = 1022;</code>
         */
        public static final int GROUP_NOTICE_QUIT_TO_SELF_VALUE = 1022;
        /**
         * <pre>
         * 群主转让
         * </pre>
         * <p>
         * <code>GROUP_NOTICE_OWNERCHANGE_TO_NEW = 1023;</code>
         */
        public static final int GROUP_NOTICE_OWNERCHANGE_TO_NEW_VALUE = 1023;
        /**
         * <code>GROUP_NOTICE_OWNERCHANGE_TO_OTHERS = 1024;</code>
         */
        public static final int GROUP_NOTICE_OWNERCHANGE_TO_OTHERS_VALUE = 1024;
        /**
         * <pre>
         * 群解散 群通知
         * </pre>
         * <p>
         * <code>GROUP_NOTICE_DISMISS = 1025;</code>
         */
        public static final int GROUP_NOTICE_DISMISS_VALUE = 1025;
        /**
         * <code>GROUP_NOTICE_AUTO_DISMISS = 1026;</code>
         */
        public static final int GROUP_NOTICE_AUTO_DISMISS_VALUE = 1026;
        /**
         * <pre>
         * 群信息修改 群通知
         * </pre>
         * <p>
         * <code>GROUP_NOTICE_MODIFY_NAME = 1027;</code>
         */
        public static final int GROUP_NOTICE_MODIFY_NAME_VALUE = 1027;
        /**
         * <pre>
         * 群设置管理员 群通知
         * </pre>
         * <p>
         * <code>GROUP_NOTICE_ADMIN_SETTING_TO_TARGET = 1028;</code>
         */
        public static final int GROUP_NOTICE_ADMIN_SETTING_TO_TARGET_VALUE = 1028;
        /**
         * <code>GROUP_NOTICE_ADMIN_SETTING_TO_OTHERS = 1029;</code>
         */
        public static final int GROUP_NOTICE_ADMIN_SETTING_TO_OTHERS_VALUE = 1029;
        /**
         * <pre>
         * 群解除管理员 群通知
         * </pre>
         * <p>
         * <code>GROUP_NOTICE_ADMIN_RELIEVE_TO_TARGET = 1030;</code>
         */
        public static final int GROUP_NOTICE_ADMIN_RELIEVE_TO_TARGET_VALUE = 1030;
        /**
         * <code>GROUP_NOTICE_ADMIN_RELIEVE_TO_OTHERS = 1031;</code>
         */
        public static final int GROUP_NOTICE_ADMIN_RELIEVE_TO_OTHERS_VALUE = 1031;
        /**
         * <pre>
         * 仅仅创建群成功的通知
         * </pre>
         * <p>
         * <code>GROUP_NOTICE_CREATE_SUCCESS = 1032;</code>
         */
        public static final int GROUP_NOTICE_CREATE_SUCCESS_VALUE = 1032;
        /**
         * <code>SAY_HELLO = 1033;</code>
         */
        public static final int SAY_HELLO_VALUE = 1033;
        /**
         * <code>ONE_WAY = 1034;</code>
         */
        public static final int ONE_WAY_VALUE = 1034;
        /**
         * <code>TWO_WAY = 1035;</code>
         */
        public static final int TWO_WAY_VALUE = 1035;
        /**
         * <pre>
         * 上报用户未读数
         * </pre>
         * <p>
         * <code>REPORT_UNREAD_COUNTER = 1036;</code>
         */
        public static final int REPORT_UNREAD_COUNTER_VALUE = 1036;
        /**
         * <pre>
         * 群设置禁言
         * </pre>
         * <p>
         * <code>GROUP_NOTICE_ADD_SHUT_UP_TO_USER = 1037;</code>
         */
        public static final int GROUP_NOTICE_ADD_SHUT_UP_TO_USER_VALUE = 1037;
        /**
         * <code>GROUP_NOTICE_ADD_SHUT_UP_TO_OTHER = 1038;</code>
         */
        public static final int GROUP_NOTICE_ADD_SHUT_UP_TO_OTHER_VALUE = 1038;
        /**
         * <pre>
         * 群解除禁言
         * </pre>
         * <p>
         * <code>GROUP_NOTICE_REMOVE_SHUT_UP_TO_USER = 1039;</code>
         */
        public static final int GROUP_NOTICE_REMOVE_SHUT_UP_TO_USER_VALUE = 1039;
        /**
         * <pre>
         * 全员禁言
         * </pre>
         * <p>
         * <code>GROUP_NOTICE_ADD_GROUP_SHUT_UP_TO_ALL = 1040;</code>
         */
        public static final int GROUP_NOTICE_ADD_GROUP_SHUT_UP_TO_ALL_VALUE = 1040;
        /**
         * <code>GROUP_NOTICE_REMOVE_GROUP_SHUT_UP_TO_ALL = 1041;</code>
         */
        public static final int GROUP_NOTICE_REMOVE_GROUP_SHUT_UP_TO_ALL_VALUE = 1041;
        /**
         * <pre>
         * 群公告更新
         * </pre>
         * <p>
         * <code>GROUP_ANNOUNCEMENT_UPDATE = 1042;</code>
         */
        public static final int GROUP_ANNOUNCEMENT_UPDATE_VALUE = 1042;
        private static final com.google.protobuf.Internal.EnumLiteMap<MsgType> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<MsgType>() {
            public MsgType findValueByNumber(int number) {
                return MsgType.forNumber(number);
            }
        };
        private static final MsgType[] VALUES = values();
        private final int value;

        private MsgType(int value) {
            this.value = value;
        }

        public static MsgType forNumber(int value) {
            switch (value) {
                case 0:
                    return DEFAULT_MSG_TYPE;
                case 1001:
                    return MSG_ACK_2C;
                case 1002:
                    return MSG_ACK_2S;
                case 1003:
                default:
                    return null;
                case 1004:
                    return OUT_ACK;
                case 1005:
                    return INVALID_CONNECT;
                case 1006:
                    return NO_REQUEST;
                case 1007:
                    return OUT_OF_SIZE;
                case 1008:
                    return PULL_VERSION;
                case 1009:
                    return PULL_USER_MSG;
                case 1010:
                    return PULL_GROUP_MSG;
                case 1011:
                    return PULL_SYS_MSG;
                case 1012:
                    return PULL_RECENT_MSG;
                case 1013:
                    return NORMAL_MSG;
                case 1014:
                    return GROUP_NOTICE_INVITE_TO_INVITEE;
                case 1015:
                    return GROUP_NOTICE_INVITE_TO_OTHERS;
                case 1016:
                    return GROUP_NOTICE_INVITE_TO_CONFIRM;
                case 1017:
                    return GROUP_NOTICE_INVITE_TO_INVITER;
                case 1018:
                    return GROUP_NOTICE_INVITE_WAIT_CONFIRM;
                case 1019:
                    return GROUP_NOTICE_QUIT_TO_KICKED;
                case 1020:
                    return GROUP_NOTICE_QUIT_TO_KICKER;
                case 1021:
                    return GROUP_NOTICE_QUIT_TO_OTHERS;
                case 1022:
                    return GROUP_NOTICE_QUIT_TO_SELF;
                case 1023:
                    return GROUP_NOTICE_OWNERCHANGE_TO_NEW;
                case 1024:
                    return GROUP_NOTICE_OWNERCHANGE_TO_OTHERS;
                case 1025:
                    return GROUP_NOTICE_DISMISS;
                case 1026:
                    return GROUP_NOTICE_AUTO_DISMISS;
                case 1027:
                    return GROUP_NOTICE_MODIFY_NAME;
                case 1028:
                    return GROUP_NOTICE_ADMIN_SETTING_TO_TARGET;
                case 1029:
                    return GROUP_NOTICE_ADMIN_SETTING_TO_OTHERS;
                case 1030:
                    return GROUP_NOTICE_ADMIN_RELIEVE_TO_TARGET;
                case 1031:
                    return GROUP_NOTICE_ADMIN_RELIEVE_TO_OTHERS;
                case 1032:
                    return GROUP_NOTICE_CREATE_SUCCESS;
                case 1033:
                    return SAY_HELLO;
                case 1034:
                    return ONE_WAY;
                case 1035:
                    return TWO_WAY;
                case 1036:
                    return REPORT_UNREAD_COUNTER;
                case 1037:
                    return GROUP_NOTICE_ADD_SHUT_UP_TO_USER;
                case 1038:
                    return GROUP_NOTICE_ADD_SHUT_UP_TO_OTHER;
                case 1039:
                    return GROUP_NOTICE_REMOVE_SHUT_UP_TO_USER;
                case 1040:
                    return GROUP_NOTICE_ADD_GROUP_SHUT_UP_TO_ALL;
                case 1041:
                    return GROUP_NOTICE_REMOVE_GROUP_SHUT_UP_TO_ALL;
                case 1042:
                    return GROUP_ANNOUNCEMENT_UPDATE;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<MsgType> internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return AigImConstant.getDescriptor().getEnumTypes().get(1);
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static MsgType valueOf(int value) {
            return forNumber(value);
        }

        public static MsgType valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            } else {
                return VALUES[desc.getIndex()];
            }
        }

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            } else {
                return getDescriptor().getValues().get(this.ordinal());
            }
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }
    }

    public enum MsgFormat
        implements ProtocolMessageEnum {
        DEFAULT_MSG_FORMAT(0),
        TEXT(1001),
        GOTO_TEXT(1002),
        PIC(1003),
        GOTO_PIC(1004),
        AUDIO(1005),
        VIDEO(1006),
        BUBBLE(1007),
        EXPRESSION(1008),
        PULL_APP_LOG(1009),
        MF_GROUP_NOTICE(1010),
        UNRECOGNIZED(-1);

        /**
         * <pre>
         * 消息格式
         * </pre>
         * <p>
         * <code>DEFAULT_MSG_FORMAT = 0;</code>
         */
        public static final int DEFAULT_MSG_FORMAT_VALUE = 0;
        /**
         * <code>TEXT = 1001;</code>
         */
        public static final int TEXT_VALUE = 1001;
        /**
         * <code>GOTO_TEXT = 1002;</code>
         */
        public static final int GOTO_TEXT_VALUE = 1002;
        /**
         * <code>PIC = 1003;</code>
         */
        public static final int PIC_VALUE = 1003;
        /**
         * <code>GOTO_PIC = 1004;</code>
         */
        public static final int GOTO_PIC_VALUE = 1004;
        /**
         * <code>AUDIO = 1005;</code>
         */
        public static final int AUDIO_VALUE = 1005;
        /**
         * <code>VIDEO = 1006;</code>
         */
        public static final int VIDEO_VALUE = 1006;
        /**
         * <code>BUBBLE = 1007;</code>
         */
        public static final int BUBBLE_VALUE = 1007;
        /**
         * <code>EXPRESSION = 1008;</code>
         */
        public static final int EXPRESSION_VALUE = 1008;
        /**
         * <code>PULL_APP_LOG = 1009;</code>
         */
        public static final int PULL_APP_LOG_VALUE = 1009;
        /**
         * <pre>
         * 群通知
         * </pre>
         * <p>
         * <code>MF_GROUP_NOTICE = 1010;</code>
         */
        public static final int MF_GROUP_NOTICE_VALUE = 1010;
        private static final com.google.protobuf.Internal.EnumLiteMap<MsgFormat> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<MsgFormat>() {
            public MsgFormat findValueByNumber(int number) {
                return MsgFormat.forNumber(number);
            }
        };
        private static final MsgFormat[] VALUES = values();
        private final int value;

        private MsgFormat(int value) {
            this.value = value;
        }

        public static MsgFormat forNumber(int value) {
            if (value == 0) {
                return DEFAULT_MSG_FORMAT;
            } else {
                switch (value) {
                    case 1001:
                        return TEXT;
                    case 1002:
                        return GOTO_TEXT;
                    case 1003:
                        return PIC;
                    case 1004:
                        return GOTO_PIC;
                    case 1005:
                        return AUDIO;
                    case 1006:
                        return VIDEO;
                    case 1007:
                        return BUBBLE;
                    case 1008:
                        return EXPRESSION;
                    case 1009:
                        return PULL_APP_LOG;
                    case 1010:
                        return MF_GROUP_NOTICE;
                    default:
                        return null;
                }
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<MsgFormat> internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return AigImConstant.getDescriptor().getEnumTypes().get(2);
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static MsgFormat valueOf(int value) {
            return forNumber(value);
        }

        public static MsgFormat valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            } else {
                return VALUES[desc.getIndex()];
            }
        }

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            } else {
                return getDescriptor().getValues().get(this.ordinal());
            }
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }
    }

    public enum ResultCode
        implements ProtocolMessageEnum {
        SUCCESS(0),
        ERROR_MSG(1),
        ERROR_OTHERS(2),
        ERROR_LOSE_PARAMETER(3),
        USER_TOKEN_INVALID(4),
        FAIL_USER_NOT_EXIST(5),
        AUTH_TOKEN_INVALID(6),
        ERROR_M1(7),
        USER_IS_FORBIDDEN(8),
        UNRECOGNIZED(-1);

        public static final int SUCCESS_VALUE = 0;
        /**
         * <code>ERROR_MSG = 1;</code>
         */
        public static final int ERROR_MSG_VALUE = 1;
        /**
         * <code>ERROR_OTHERS = 2;</code>
         */
        public static final int ERROR_OTHERS_VALUE = 2;
        /**
         * <code>ERROR_LOSE_PARAMETER = 3;</code>
         */
        public static final int ERROR_LOSE_PARAMETER_VALUE = 3;
        /**
         * <code>USER_TOKEN_INVALID = 4;</code>
         */
        public static final int USER_TOKEN_INVALID_VALUE = 4;
        /**
         * <code>FAIL_USER_NOT_EXIST = 5;</code>
         */
        public static final int FAIL_USER_NOT_EXIST_VALUE = 5;
        /**
         * <code>AUTH_TOKEN_INVALID = 6;</code>
         */
        public static final int AUTH_TOKEN_INVALID_VALUE = 6;
        /**
         * <code>ERROR_M1 = 7;</code>
         */
        public static final int ERROR_M1_VALUE = 7;
        /**
         * <pre>
         * 用户被禁
         * </pre>
         * <p>
         * <code>USER_IS_FORBIDDEN = 8;</code>
         */
        public static final int USER_IS_FORBIDDEN_VALUE = 8;
        private static final com.google.protobuf.Internal.EnumLiteMap<ResultCode> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<ResultCode>() {
            public ResultCode findValueByNumber(int number) {
                return ResultCode.forNumber(number);
            }
        };
        private static final ResultCode[] VALUES = values();
        private final int value;

        private ResultCode(int value) {
            this.value = value;
        }

        public static ResultCode forNumber(int value) {
            switch (value) {
                case 0:
                    return SUCCESS;
                case 1:
                    return ERROR_MSG;
                case 2:
                    return ERROR_OTHERS;
                case 3:
                    return ERROR_LOSE_PARAMETER;
                case 4:
                    return USER_TOKEN_INVALID;
                case 5:
                    return FAIL_USER_NOT_EXIST;
                case 6:
                    return AUTH_TOKEN_INVALID;
                case 7:
                    return ERROR_M1;
                case 8:
                    return USER_IS_FORBIDDEN;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<ResultCode> internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return AigImConstant.getDescriptor().getEnumTypes().get(3);
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ResultCode valueOf(int value) {
            return forNumber(value);
        }

        public static ResultCode valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            } else {
                return VALUES[desc.getIndex()];
            }
        }

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            } else {
                return getDescriptor().getValues().get(this.ordinal());
            }
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }
    }
}
