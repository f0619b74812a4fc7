/*
 * Holds the schema for two wire messages, SystemBroadcast and SystemNotice, and two enums, with
 * the Java types that read, write, build and compare them. The class static block turns the
 * embedded descriptor string into a FileDescriptor that depends on the file defining UserInfo. It
 * then looks up each message descriptor by position and pairs it with a reflection accessor table,
 * and every getDescriptor and internalGetFieldAccessorTable call reads those shared static fields.
 * Immutable messages come either from the private parsing constructors, reached through each
 * PARSER, or from a Builder's buildPartial, and builders merge, set and clear fields before
 * copying them into a new message. Serialization skips any field that holds its default, so zero,
 * false, empty strings, empty maps and an absent UserInfo are never written.
 */
package com.ixdevex.garuda.chatroom.protobuf;

import com.google.protobuf.Parser;

public  final class ConnectorSystem {

    /**
     * Assigned once, from inside the assigner callback during static initialization, and read by
     * every getDescriptor lookup below; it stays null until internalBuildGeneratedFileFrom invokes
     * that callback.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    /**
     * Descriptor and reflection table for SystemBroadcast; both are assigned in the static block
     * and shared by the message and its Builder through getDescriptor and
     * internalGetFieldAccessorTable.
     */
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_SystemBroadcast_descriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_SystemBroadcast_fieldAccessorTable;
    /**
     * Descriptor of the entry type behind the langContents map; LangContentsDefaultEntryHolder
     * reads it, so that holder must not be initialized before the static block below has run.
     */
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_SystemBroadcast_LangContentsEntry_descriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_SystemBroadcast_LangContentsEntry_fieldAccessorTable;
    /**
     * Descriptor and accessor table for SystemNotice, found by its position in the file's message
     * list.
     */
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_SystemNotice_descriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_SystemNotice_fieldAccessorTable;

    static {
        // Serialized schema of this file as one escaped literal, which the library parses into the
        // FileDescriptor. The positional lookups below (message 0, message 1, nested type 0, enum
        // 0, enum 1) and the accessor-name arrays must agree with the order of declarations inside
        // it, so it cannot be changed without changing them too.
        String[] descriptorData = {"\n\025ConnectorSystem.proto\032\023GarudaMessage.proto\"\222\003\n\017SystemBroadcast\022\036\n\005bType\030\001 \001(\0162\017.SBroadcastType\022\033\n\buserInfo\030\002 \001(\0132\t.UserInfo\022\023\n\013onlineTotal\030\003 \001(\003\022\022\n\nmoneyTotal\030\004 \001(\003\022\023\n\013receiveTime\030\005 \001(\003\022\020\n\bisReconn\030\006 \001(\b\022\017\n\007content\030\007 \001(\t\022\026\n\016isShowHighText\030\b \001(\b\022\017\n\007defLang\030\t \001(\t\0228\n\flangContents\030\n \003(\0132\".SystemBroadcast.LangContentsEntry\022\033\n\006smType\030\013 \001(\0162\013.SysMsgType\022\017\n\007rRoomId\030\f \001(\003\022\f\n\004rAid\030\r \001(\003\022\r\n\005level\030\016 \001(\005\0323\n\021LangContentsEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001\"\263\001\n\fSystemNotice\022\033\n\buserInfo\030\001 \001(\0132\t.UserInfo\022\023\n\013receiveTime\030\002 \001(\003\022\r\n\005money\030\003 \001(\003\022\022\n\nmoneyTotal\030\004 \001(\003\022\r\n\005rName\030\005 \001(\t\022\034\n\024redpacketTransaction\030\006 \001(\t\022\016\n\006giftId\030\007 \001(\003\022\021\n\tuserLabel\030\b \001(\t*N\n\016SBroadcastType\022\016\n\nUNIVERSAL2\020\000\022\016\n\nUSER_LOGIN\020\001\022\017\n\013USER_LOGOUT\020\002\022\013\n\007SYS_MSG\020\003**\n\nSysMsgType\022\r\n\tDEF_BROAD\020\000\022\r\n\tRACE_LAMP\020\001B\046\n\044com.ixdevex.garuda.chatroom.protobufb\006proto3"};
        // Callback the library calls with the finished FileDescriptor; it is the only place that
        // assigns the static descriptor field.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
                descriptor = root;
                // A null result means no extension registry is needed to re-read the descriptor's
                // options.
                return null;
            }
        };
        // Builds and cross-links the FileDescriptor, resolving the UserInfo type against the
        // dependency array, whose descriptor is obtained here. The assigner runs before this call
        // returns, so getDescriptor() is already non-null on the following lines.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[]{GarudaMessage.getDescriptor()}, assigner);
        // Index 0 relies on SystemBroadcast being the first message declared in the descriptor;
        // SystemNotice is looked up at index 1.
        internal_static_SystemBroadcast_descriptor = getDescriptor().getMessageTypes().get(0);
        // Names are matched to fields in declaration order and expanded into accessor names (BType
        // resolves getBType, setBType and so on), so the array must list all fourteen fields in
        // schema order; a missing or misspelled entry breaks reflection-based get and set.
        internal_static_SystemBroadcast_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_SystemBroadcast_descriptor, new String[]{"BType", "UserInfo", "OnlineTotal", "MoneyTotal", "ReceiveTime", "IsReconn", "Content", "IsShowHighText", "DefLang", "LangContents", "SmType", "RRoomId", "RAid", "Level",});
        // The map field langContents is carried on the wire as a nested entry message; it is the
        // only nested type, hence index 0.
        internal_static_SystemBroadcast_LangContentsEntry_descriptor = internal_static_SystemBroadcast_descriptor.getNestedTypes().get(0);
        // Key and Value name the two fields of each map entry message.
        internal_static_SystemBroadcast_LangContentsEntry_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_SystemBroadcast_LangContentsEntry_descriptor, new String[]{"Key", "Value",});
        internal_static_SystemNotice_descriptor = getDescriptor().getMessageTypes().get(1);
        // Eight names for the eight SystemNotice fields, in field-number order 1 through 8.
        internal_static_SystemNotice_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_SystemNotice_descriptor, new String[]{"UserInfo", "ReceiveTime", "Money", "MoneyTotal", "RName", "RedpacketTransaction", "GiftId", "UserLabel",});
        // Touches the dependency's descriptor again so its class initialization is complete by the
        // time this class's finishes.
        GarudaMessage.getDescriptor();
    }

    /**
     * No instances: the class only hosts static schema state and the nested types.
     */
    private ConnectorSystem() {
    }

    /**
     * Both overloads leave the registry unchanged, so calling them is harmless and needs no
     * particular order.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        // The cast selects the lite overload instead of calling this same method again.
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Returns the FileDescriptor built in the static block; callers outside this class see it set
     * once class initialization has completed.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Protobuf enum {@code SBroadcastType}
     */
    public enum SBroadcastType
            implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * <code>UNIVERSAL2 = 0;</code>
         */
        UNIVERSAL2(0),
        /**
         * <code>USER_LOGIN = 1;</code>
         */
        USER_LOGIN(1),
        /**
         * <code>USER_LOGOUT = 2;</code>
         */
        USER_LOGOUT(2),
        /**
         * <code>SYS_MSG = 3;</code>
         */
        SYS_MSG(3),
        /**
         * Stands for any stored number with no named constant, for example 7 read into bType;
         * getNumber refuses it and forNumber never returns it, so it reaches callers through
         * getBType or valueOf(EnumValueDescriptor).
         */
        UNRECOGNIZED(-1),
        ;
        /**
         * <code>UNIVERSAL2 = 0;</code>
         */
        public static final int UNIVERSAL2_VALUE = 0;
        /**
         * <code>USER_LOGIN = 1;</code>
         */
        public static final int USER_LOGIN_VALUE = 1;
        /**
         * <code>USER_LOGOUT = 2;</code>
         */
        public static final int USER_LOGOUT_VALUE = 2;
        /**
         * <code>SYS_MSG = 3;</code>
         */
        public static final int SYS_MSG_VALUE = 3;
        /**
         * Lookup handed to the protobuf runtime to map wire numbers to constants; it delegates to
         * forNumber and so yields null for unknown numbers.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<SBroadcastType> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<SBroadcastType>() {
            public SBroadcastType findValueByNumber(int number) {
                return SBroadcastType.forNumber(number);
            }
        };
        /**
         * Cached copy of values() in declaration order, indexed by descriptor index in
         * valueOf(EnumValueDescriptor); the order UNIVERSAL2, USER_LOGIN, USER_LOGOUT, SYS_MSG
         * must match the schema's value order.
         */
        private static final SBroadcastType[] VALUES = values();
        /**
         * Wire number of the constant; -1 for UNRECOGNIZED.
         */
        private final int value;

        SBroadcastType(int value) {
            this.value = value;
        }

        /**
         * Deprecated alias of forNumber: unknown numbers give null rather than UNRECOGNIZED, for
         * example valueOf(9) is null.
         */
        @Deprecated
        public static SBroadcastType valueOf(int value) {
            return forNumber(value);
        }

        public static SBroadcastType valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            // Rejects a value descriptor belonging to another enum, such as SysMsgType, before its
            // index is used to pick a constant here.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // Index -1 marks a value descriptor made for an unknown number; it maps to
            // UNRECOGNIZED instead of indexing VALUES.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // Descriptor index equals declaration position, so index 2 gives USER_LOGOUT.
            return VALUES[desc.getIndex()];
        }

        /**
         * Maps a wire number with a switch; any number outside 0 to 3, negatives included, returns
         * null, and callers such as getBType turn that null into UNRECOGNIZED.
         */
        public static SBroadcastType forNumber(int value) {
            switch (value) {
                case 0:
                    return UNIVERSAL2;
                case 1:
                    return USER_LOGIN;
                case 2:
                    return USER_LOGOUT;
                case 3:
                    return SYS_MSG;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<SBroadcastType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            // SBroadcastType is the first enum declared in the file, so it sits at index 0 of the
            // file's enum list.
            return ConnectorSystem.getDescriptor().getEnumTypes().get(0);
        }

        public final int getNumber() {
            // UNRECOGNIZED has no real wire number, so asking it for one throws; read the raw
            // number through getBTypeValue on the message instead.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Picks the value descriptor by ordinal, which lines up with the schema's value order
            // for the four named constants.
            return getDescriptor().getValues().get(ordinal());
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
    }

    /**
     * Protobuf enum {@code SysMsgType}
     */
    public enum SysMsgType
            implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * <code>DEF_BROAD = 0;</code>
         */
        DEF_BROAD(0),
        /**
         * <code>RACE_LAMP = 1;</code>
         */
        RACE_LAMP(1),
        /**
         * Returned by getSmType when smType holds a number other than 0 or 1, for example 5.
         */
        UNRECOGNIZED(-1),
        ;
        /**
         * <code>DEF_BROAD = 0;</code>
         */
        public static final int DEF_BROAD_VALUE = 0;
        /**
         * <code>RACE_LAMP = 1;</code>
         */
        public static final int RACE_LAMP_VALUE = 1;
        /**
         * Number-to-constant lookup for the runtime; unknown numbers give null through forNumber.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<SysMsgType> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<SysMsgType>() {
            public SysMsgType findValueByNumber(int number) {
                return SysMsgType.forNumber(number);
            }
        };
        /**
         * Declaration-order cache for resolving a value descriptor by index: index 0 is DEF_BROAD,
         * index 1 is RACE_LAMP.
         */
        private static final SysMsgType[] VALUES = values();
        private final int value;

        SysMsgType(int value) {
            this.value = value;
        }

        /**
         * Deprecated alias of forNumber with the same null result for unknown numbers.
         */
        @Deprecated
        public static SysMsgType valueOf(int value) {
            return forNumber(value);
        }

        public static SysMsgType valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            // Guards against value descriptors from SBroadcastType or any other enum.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // Descriptors made for unknown numbers carry index -1 and resolve to UNRECOGNIZED.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        /**
         * Only 0 and 1 resolve; forNumber(2) or forNumber(-1) returns null.
         */
        public static SysMsgType forNumber(int value) {
            switch (value) {
                case 0:
                    return DEF_BROAD;
                case 1:
                    return RACE_LAMP;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<SysMsgType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            // Second enum declared in the file, hence index 1.
            return ConnectorSystem.getDescriptor().getEnumTypes().get(1);
        }

        public final int getNumber() {
            // Throws for UNRECOGNIZED; getSmTypeValue on the message still returns the raw number.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Resolves this constant's value descriptor by ordinal in the enum's value list.
            return getDescriptor().getValues().get(ordinal());
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
    }

    /**
     * Read-only view shared by SystemBroadcast and its Builder, so code that only reads fields can
     * accept either; enum fields appear twice, as a raw wire number and as a constant that maps
     * unknown numbers to UNRECOGNIZED, and string fields appear as a String and as UTF-8 bytes.
     */
    public interface SystemBroadcastOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        /**
         * <code>.SBroadcastType bType = 1;</code>
         *
         * @return The enum numeric value on the wire for bType.
         */
        int getBTypeValue();

        /**
         * <code>.SBroadcastType bType = 1;</code>
         *
         * @return The bType.
         */
        SBroadcastType getBType();

        /**
         * <code>.UserInfo userInfo = 2;</code>
         *
         * @return Whether the userInfo field is set.
         */
        boolean hasUserInfo();

        /**
         * <code>.UserInfo userInfo = 2;</code>
         *
         * @return The userInfo.
         */
        GarudaMessage.UserInfo getUserInfo();

        /**
         * <code>.UserInfo userInfo = 2;</code>
         */
        GarudaMessage.UserInfoOrBuilder getUserInfoOrBuilder();

        /**
         * <code>int64 onlineTotal = 3;</code>
         *
         * @return The onlineTotal.
         */
        long getOnlineTotal();

        /**
         * <code>int64 moneyTotal = 4;</code>
         *
         * @return The moneyTotal.
         */
        long getMoneyTotal();

        /**
         * <code>int64 receiveTime = 5;</code>
         *
         * @return The receiveTime.
         */
        long getReceiveTime();

        /**
         * <code>bool isReconn = 6;</code>
         *
         * @return The isReconn.
         */
        boolean getIsReconn();

        /**
         * <code>string content = 7;</code>
         *
         * @return The content.
         */
        String getContent();

        /**
         * <code>string content = 7;</code>
         *
         * @return The bytes for content.
         */
        com.google.protobuf.ByteString
        getContentBytes();

        /**
         * <code>bool isShowHighText = 8;</code>
         *
         * @return The isShowHighText.
         */
        boolean getIsShowHighText();

        /**
         * <code>string defLang = 9;</code>
         *
         * @return The defLang.
         */
        String getDefLang();

        /**
         * <code>string defLang = 9;</code>
         *
         * @return The bytes for defLang.
         */
        com.google.protobuf.ByteString
        getDefLangBytes();

        /**
         * <code>map&lt;string, string&gt; langContents = 10;</code>
         */
        int getLangContentsCount();

        /**
         * <code>map&lt;string, string&gt; langContents = 10;</code>
         */
        boolean containsLangContents(
                String key);

        /**
         * Use {@link #getLangContentsMap()} instead.
         */
        @Deprecated
        java.util.Map<String, String>
        getLangContents();

        /**
         * <code>map&lt;string, string&gt; langContents = 10;</code>
         */
        java.util.Map<String, String>
        getLangContentsMap();

        /**
         * <code>map&lt;string, string&gt; langContents = 10;</code>
         */

        String getLangContentsOrDefault(
                String key,
                String defaultValue);

        /**
         * <code>map&lt;string, string&gt; langContents = 10;</code>
         */

        String getLangContentsOrThrow(
                String key);

        /**
         * <code>.SysMsgType smType = 11;</code>
         *
         * @return The enum numeric value on the wire for smType.
         */
        int getSmTypeValue();

        /**
         * <code>.SysMsgType smType = 11;</code>
         *
         * @return The smType.
         */
        SysMsgType getSmType();

        /**
         * <code>int64 rRoomId = 12;</code>
         *
         * @return The rRoomId.
         */
        long getRRoomId();

        /**
         * <code>int64 rAid = 13;</code>
         *
         * @return The rAid.
         */
        long getRAid();

        /**
         * <code>int32 level = 14;</code>
         *
         * @return The level.
         */
        int getLevel();
    }

    /**
     * Protobuf type {@code SystemBroadcast}
     */
    public static final class SystemBroadcast extends
            com.google.protobuf.GeneratedMessageV3 implements
            SystemBroadcastOrBuilder {
        /**
         * SystemBroadcast is immutable once made: the parsing constructor and Builder.buildPartial
         * are the only places that fill its fields, and after that only the lazy string caches and
         * memoized size and hash change.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Shared all-default message; newBuilder starts from it, getDefaultInstance returns it,
         * and toBuilder recognizes it by identity to skip a merge that would copy nothing.
         */
        private static final SystemBroadcast DEFAULT_INSTANCE = new SystemBroadcast();
        /**
         * Parser behind every static parseFrom and behind Builder.mergeFrom(CodedInputStream);
         * parsePartialFrom only runs the parsing constructor, and AbstractParser supplies the
         * byte-array, ByteString and stream entry points.
         */
        private static final com.google.protobuf.Parser<SystemBroadcast>
                PARSER = new com.google.protobuf.AbstractParser<SystemBroadcast>() {
            @Override
            public SystemBroadcast parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new SystemBroadcast(input, extensionRegistry);
            }
        };
        /**
         * Field numbers as declared in the schema; hashCode mixes them in, and they match the tags
         * read and written below, where tag = field number * 8 + wire type.
         */
        public static final int BTYPE_FIELD_NUMBER = 1;
        public static final int USERINFO_FIELD_NUMBER = 2;
        public static final int ONLINETOTAL_FIELD_NUMBER = 3;
        public static final int MONEYTOTAL_FIELD_NUMBER = 4;
        public static final int RECEIVETIME_FIELD_NUMBER = 5;
        public static final int ISRECONN_FIELD_NUMBER = 6;
        public static final int CONTENT_FIELD_NUMBER = 7;
        public static final int ISSHOWHIGHTEXT_FIELD_NUMBER = 8;
        public static final int DEFLANG_FIELD_NUMBER = 9;
        public static final int LANGCONTENTS_FIELD_NUMBER = 10;
        public static final int SMTYPE_FIELD_NUMBER = 11;
        public static final int RROOMID_FIELD_NUMBER = 12;
        public static final int RAID_FIELD_NUMBER = 13;
        public static final int LEVEL_FIELD_NUMBER = 14;

        // Use SystemBroadcast.newBuilder() to construct.
        private SystemBroadcast(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            // Used by Builder.buildPartial, which fills each field right after construction.
            super(builder);
        }
        /**
         * <code>.SBroadcastType bType = 1;</code>
         *
         * @return The enum numeric value on the wire for bType.
         */
        public int getBTypeValue() {
            // Raw stored number, which may have no named constant.
            return bType_;
        }
        /**
         * <code>.SBroadcastType bType = 1;</code>
         *
         * @return The bType.
         */
        public SBroadcastType getBType() {
            // valueOf returns null for numbers without a constant, such as 9, and that null
            // becomes UNRECOGNIZED, so this getter never returns null.
            SBroadcastType result = SBroadcastType.valueOf(bType_);
            return result == null ? SBroadcastType.UNRECOGNIZED : result;
        }

        public static SystemBroadcast.Builder newBuilder() {
            // DEFAULT_INSTANCE.toBuilder takes its identity branch and returns a fresh empty
            // Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * <code>.UserInfo userInfo = 2;</code>
         *
         * @return Whether the userInfo field is set.
         */
        public boolean hasUserInfo() {
            // Presence is tracked by nullness: the parsing constructor and buildPartial leave
            // userInfo_ null unless the field was read or set.
            return userInfo_ != null;
        }
        /**
         * <code>.UserInfo userInfo = 2;</code>
         *
         * @return The userInfo.
         */
        public GarudaMessage.UserInfo getUserInfo() {
            // Never returns null; an absent field reads as the shared empty UserInfo, so use
            // hasUserInfo to tell absent from present-but-empty.
            return userInfo_ == null ? GarudaMessage.UserInfo.getDefaultInstance() : userInfo_;
        }

        public static SystemBroadcast.Builder newBuilder(SystemBroadcast prototype) {
            // Copies every non-default field of prototype into a fresh builder through
            // Builder.mergeFrom(SystemBroadcast).
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * <code>.UserInfo userInfo = 2;</code>
         */
        public GarudaMessage.UserInfoOrBuilder getUserInfoOrBuilder() {
            // The message is immutable, so the UserInfo value itself serves as the OrBuilder view.
            return getUserInfo();
        }

        /**
         * Exposes the shared PARSER for callers that parse directly.
         */
        public static Parser<SystemBroadcast> parser() {
            return PARSER;
        }
        /**
         * <code>int64 onlineTotal = 3;</code>
         *
         * @return The onlineTotal.
         */
        public long getOnlineTotal() {
            return onlineTotal_;
        }

        /**
         * Holds the raw wire number of bType rather than the constant, so an unknown number
         * survives a parse and is written back unchanged by writeTo.
         */
        private int bType_;
        /**
         * <code>int64 moneyTotal = 4;</code>
         *
         * @return The moneyTotal.
         */
        public long getMoneyTotal() {
            return moneyTotal_;
        }

        /**
         * <code>int64 receiveTime = 5;</code>
         *
         * @return The receiveTime.
         */
        public long getReceiveTime() {
            return receiveTime_;
        }

        /**
         * <code>bool isReconn = 6;</code>
         *
         * @return The isReconn.
         */
        public boolean getIsReconn() {
            return isReconn_;
        }

        /**
         * Holds either a String or a UTF-8 ByteString; the two getters below convert lazily and
         * cache the converted form, and volatile makes that cached form visible to other reading
         * threads.
         */
        private volatile Object content_;
        /**
         * <code>string content = 7;</code>
         *
         * @return The content.
         */
        public String getContent() {
            // Reads the field once into a local so the instanceof test and the cast see the same
            // object even if another thread swaps the cached form meanwhile.
            Object ref = content_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                // Runs when bytes are stored, which happens after getContentBytes cached them or a
                // builder passed on bytes from setContentBytes; the parser itself always stores a
                // String.
                String s = bs.toStringUtf8();
                // Caches the decoded String so the next call takes the fast branch;
                // getContentBytes may later swap it back to bytes.
                content_ = s;
                return s;
            }
        }
        /**
         * <code>string content = 7;</code>
         *
         * @return The bytes for content.
         */
        public com.google.protobuf.ByteString
        getContentBytes() {
            Object ref = content_;
            if (ref instanceof String) {
                // Encodes as UTF-8 (for example é becomes two bytes) and caches the result;
                // writeTo and getSerializedSize call this getter to test for emptiness.
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                content_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>bool isShowHighText = 8;</code>
         *
         * @return The isShowHighText.
         */
        public boolean getIsShowHighText() {
            return isShowHighText_;
        }

        /**
         * Same String-or-ByteString caching scheme as content_, applied to defLang.
         */
        private volatile Object defLang_;
        /**
         * <code>string defLang = 9;</code>
         *
         * @return The defLang.
         */
        public String getDefLang() {
            // Returns the cached String, or decodes and caches bytes left there by getDefLangBytes
            // or by a builder.
            Object ref = defLang_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                defLang_ = s;
                return s;
            }
        }
        /**
         * <code>string defLang = 9;</code>
         *
         * @return The bytes for defLang.
         */
        public com.google.protobuf.ByteString
        getDefLangBytes() {
            // Encodes and caches the UTF-8 bytes used by the size and write paths, which test them
            // for emptiness.
            Object ref = defLang_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                defLang_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Null when a parse saw no entry; buildPartial always assigns it, possibly an empty map
         * field, so null also marks the default instance.
         */
        private com.google.protobuf.MapField<
                String, String> langContents_;
        private com.google.protobuf.MapField<String, String>
        internalGetLangContents() {
            // A null field reads as an empty map, so every reader below works without its own null
            // check.
            if (langContents_ == null) {
                return com.google.protobuf.MapField.emptyMapField(
                        LangContentsDefaultEntryHolder.defaultEntry);
            }
            return langContents_;
        }
        /**
         * <code>map&lt;string, string&gt; langContents = 10;</code>
         */

        public int getLangContentsCount() {
            // Counts distinct keys, since a repeated key during parsing replaced the earlier value
            // rather than adding a second entry.
            return internalGetLangContents().getMap().size();
        }

        /**
         * <code>map&lt;string, string&gt; langContents = 10;</code>
         */

        public boolean containsLangContents(
                String key) {
            // Null keys are refused up front instead of being passed to the map lookup.
            if (key == null) {
                throw new NullPointerException();
            }
            return internalGetLangContents().getMap().containsKey(key);
        }
        /**
         * Use {@link #getLangContentsMap()} instead.
         */
        @Deprecated

        public java.util.Map<String, String> getLangContents() {
            return getLangContentsMap();
        }

        /**
         * <code>map&lt;string, string&gt; langContents = 10;</code>
         */

        public java.util.Map<String, String> getLangContentsMap() {
            // Read view of the stored map; an absent field gives an empty map.
            return internalGetLangContents().getMap();
        }

        /**
         * <code>map&lt;string, string&gt; langContents = 10;</code>
         */

        public String getLangContentsOrDefault(
                String key,
                String defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            }
            java.util.Map<String, String> map =
                    internalGetLangContents().getMap();
            // containsKey is checked first so an absent key yields defaultValue; with only en
            // stored, asking for fr returns the default.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;string, string&gt; langContents = 10;</code>
         */

        public String getLangContentsOrThrow(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            java.util.Map<String, String> map =
                    internalGetLangContents().getMap();
            // An absent key throws IllegalArgumentException instead of returning null.
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }
        /**
         * <code>.SysMsgType smType = 11;</code>
         *
         * @return The enum numeric value on the wire for smType.
         */
        public int getSmTypeValue() {
            return smType_;
        }
        /**
         * <code>.SysMsgType smType = 11;</code>
         *
         * @return The smType.
         */
        public SysMsgType getSmType() {
            // As with bType, a number without a constant, say 4, reads as UNRECOGNIZED while
            // getSmTypeValue still returns 4.
            SysMsgType result = SysMsgType.valueOf(smType_);
            return result == null ? SysMsgType.UNRECOGNIZED : result;
        }
        /**
         * <code>int64 rRoomId = 12;</code>
         *
         * @return The rRoomId.
         */
        public long getRRoomId() {
            return rRoomId_;
        }

        // Prevent instantiation.
        private SystemBroadcast() {
            // Sets each scalar and string to the default that writeTo skips; userInfo_ and
            // langContents_ stay null, meaning absent and empty. DEFAULT_INSTANCE and the parsing
            // constructor both start from this state.
            bType_ = 0;
            onlineTotal_ = 0L;
            moneyTotal_ = 0L;
            receiveTime_ = 0L;
            isReconn_ = false;
            content_ = "";
            isShowHighText_ = false;
            defLang_ = "";
            smType_ = 0;
            rRoomId_ = 0L;
            rAid_ = 0L;
            level_ = 0;
        }
        /**
         * <code>int64 rAid = 13;</code>
         *
         * @return The rAid.
         */
        public long getRAid() {
            return rAid_;
        }
        /**
         * <code>int32 level = 14;</code>
         *
         * @return The level.
         */
        public int getLevel() {
            return level_;
        }

        /**
         * Always reports an empty unknown-field set: the parsing constructor skips unrecognized
         * tags without recording them, so they are not carried into writeTo output.
         */
        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Reads tags until end of input or an end-group tag and assigns each known field; a scalar
         * seen twice keeps its last value, a second userInfo is merged into the first, and map
         * entries accumulate.
         */
        private SystemBroadcast(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Starting from defaults means fields missing from the input keep their default
            // values.
            this();
            // Local flag bits for collection fields created during this parse; only the map bit is
            // used here.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs field number and wire type as number * 8 + type; readTag returns
                    // 0 at end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unknown tags are skipped; skipField returns false on an end-group tag,
                        // which also ends the loop.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 = field 1 (bType) with wire type 0, a varint; the number is stored
                        // without checking it against the enum, so unknown values are kept.
                        case 8: {
                            int rawValue = input.readEnum();
                            bType_ = rawValue;
                            break;
                        }
                        // Tag 18 = field 2 with wire type 2, a length-delimited UserInfo message.
                        case 18: {
                            GarudaMessage.UserInfo.Builder subBuilder = null;
                            // If userInfo already appeared earlier in the input, its value goes
                            // into a builder so the new occurrence is merged into it rather than
                            // replacing it.
                            if (userInfo_ != null) {
                                subBuilder = userInfo_.toBuilder();
                            }
                            userInfo_ = input.readMessage(GarudaMessage.UserInfo.parser(), extensionRegistry);
                            // After the merge, non-default fields of the later occurrence win and
                            // fields it lacks keep their earlier values.
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(userInfo_);
                                userInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Tags 24, 32 and 40 are fields 3, 4 and 5 as int64 varints; a later
                        // duplicate simply overwrites.
                        case 24: {

                            onlineTotal_ = input.readInt64();
                            break;
                        }
                        case 32: {

                            moneyTotal_ = input.readInt64();
                            break;
                        }
                        case 40: {

                            receiveTime_ = input.readInt64();
                            break;
                        }
                        // Tag 48 = field 6; any nonzero varint reads as true.
                        case 48: {

                            isReconn_ = input.readBool();
                            break;
                        }
                        // Tag 58 = field 7, length-delimited; readStringRequireUtf8 throws
                        // InvalidProtocolBufferException on malformed UTF-8, so content_ holds
                        // valid text after a parse.
                        case 58: {
                            String s = input.readStringRequireUtf8();

                            content_ = s;
                            break;
                        }
                        // Tag 64 = field 8 as a boolean varint.
                        case 64: {

                            isShowHighText_ = input.readBool();
                            break;
                        }
                        // Tag 74 = field 9, checked for UTF-8 the same way as content.
                        case 74: {
                            String s = input.readStringRequireUtf8();

                            defLang_ = s;
                            break;
                        }
                        // Tag 82 = field 10; each occurrence carries one key/value entry message.
                        case 82: {
                            // Creates the mutable map field the first time an entry is seen and
                            // sets bit 0x200 so later entries reuse it; with no entries
                            // langContents_ stays null.
                            if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                                langContents_ = com.google.protobuf.MapField.newMapField(
                                        LangContentsDefaultEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 0x00000200;
                            }
                            // Parses the entry with the default entry's parser, so a missing key
                            // or value reads as the empty string.
                            com.google.protobuf.MapEntry<String, String>
                                    langContents = input.readMessage(
                                    LangContentsDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                            // A repeated key overwrites: entries (en, a) then (en, b) leave en
                            // mapped to b.
                            langContents_.getMutableMap().put(
                                    langContents.getKey(), langContents.getValue());
                            break;
                        }
                        // Tag 88 = field 11; like bType, the raw number is stored unchecked.
                        case 88: {
                            int rawValue = input.readEnum();
                            smType_ = rawValue;
                            break;
                        }
                        // Tags 96 and 104 are fields 12 and 13 as int64 varints.
                        case 96: {

                            rRoomId_ = input.readInt64();
                            break;
                        }
                        case 104: {

                            rAid_ = input.readInt64();
                            break;
                        }
                        // Tag 112 = field 14, an int32 varint; a negative value arrives as a
                        // ten-byte varint and readInt32 keeps its low 32 bits.
                        case 112: {

                            level_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception so Builder.mergeFrom can
                // still merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are wrapped into the protocol exception, keeping the partial
                // message in the same way.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs whether parsing succeeded or failed.
                makeExtensionsImmutable();
            }
        }

        /**
         * Static descriptor lookup shared by the message class and its Builder.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return ConnectorSystem.internal_static_SystemBroadcast_descriptor;
        }

        /**
         * Reflection entry point for map fields: field number 10 is the only map, and any other
         * number throws.
         */
        @SuppressWarnings({"rawtypes"})
        @Override
        protected com.google.protobuf.MapField internalGetMapField(
                int number) {
            switch (number) {
                case 10:
                    return internalGetLangContents();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the accessor names from the static block to
            // this class and its Builder the first time reflection needs them.
            return ConnectorSystem.internal_static_SystemBroadcast_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SystemBroadcast.class, SystemBroadcast.Builder.class);
        }

        /**
         * Holder class so the default map entry is built on first use, after the outer static
         * block has set the entry descriptor it reads; key and value both default to the empty
         * string.
         */
        private static final class LangContentsDefaultEntryHolder {
            static final com.google.protobuf.MapEntry<
                    String, String> defaultEntry =
                    com.google.protobuf.MapEntry
                            .<String, String>newDefaultInstance(
                                    ConnectorSystem.internal_static_SystemBroadcast_LangContentsEntry_descriptor,
                                    com.google.protobuf.WireFormat.FieldType.STRING,
                                    "",
                                    com.google.protobuf.WireFormat.FieldType.STRING,
                                    "");
        }

        private int bitField0_;
        /**
         * Caches isInitialized: -1 not yet checked, 1 true, 0 false.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Null means userInfo is absent; a present but empty UserInfo is a non-null instance.
         */
        private GarudaMessage.UserInfo userInfo_;
        private long onlineTotal_;
        private long moneyTotal_;
        private long receiveTime_;
        private boolean isReconn_;

        private boolean isShowHighText_;

        private int smType_;

        private long rRoomId_;

        private long rAid_;

        private int level_;

        /**
         * No field is required, so the check settles on true and caches it.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in field-number order, omitting each one at its default: 0, false, empty
         * string, empty map, or null userInfo.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Compares the raw number, so an unknown number such as 7 is still written while 0 is
            // not.
            if (bType_ != SBroadcastType.UNIVERSAL2.getNumber()) {
                output.writeEnum(1, bType_);
            }
            // userInfo is written whenever present, even if all its inner fields are empty, so
            // hasUserInfo stays true after a round trip.
            if (userInfo_ != null) {
                output.writeMessage(2, getUserInfo());
            }
            if (onlineTotal_ != 0L) {
                output.writeInt64(3, onlineTotal_);
            }
            if (moneyTotal_ != 0L) {
                output.writeInt64(4, moneyTotal_);
            }
            if (receiveTime_ != 0L) {
                output.writeInt64(5, receiveTime_);
            }
            if (isReconn_ != false) {
                output.writeBool(6, isReconn_);
            }
            // Tests emptiness on the UTF-8 bytes, which also caches them for writeString.
            if (!getContentBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 7, content_);
            }
            if (isShowHighText_ != false) {
                output.writeBool(8, isShowHighText_);
            }
            if (!getDefLangBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 9, defLang_);
            }
            // Each map entry is rebuilt as an entry message and written as its own field 10
            // occurrence; (en, hello) becomes 1 tag byte, 1 length byte of 11, then a 4-byte key
            // and a 7-byte value, 13 bytes in all.
            for (java.util.Map.Entry<String, String> entry
                    : internalGetLangContents().getMap().entrySet()) {
                com.google.protobuf.MapEntry<String, String>
                        langContents = LangContentsDefaultEntryHolder.defaultEntry.newBuilderForType()
                        .setKey(entry.getKey())
                        .setValue(entry.getValue())
                        .build();
                output.writeMessage(10, langContents);
            }
            // smType is skipped only when it equals DEF_BROAD's number, 0.
            if (smType_ != SysMsgType.DEF_BROAD.getNumber()) {
                output.writeEnum(11, smType_);
            }
            if (rRoomId_ != 0L) {
                output.writeInt64(12, rRoomId_);
            }
            if (rAid_ != 0L) {
                output.writeInt64(13, rAid_);
            }
            if (level_ != 0) {
                output.writeInt32(14, level_);
            }
        }

        /**
         * Mirrors writeTo field by field and must stay in step with it, because callers size
         * buffers from this result before writing.
         */
        public int getSerializedSize() {
            // memoizedSize is -1 until the first call; the message is immutable, so the first
            // result is reused afterwards.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // An enum costs one tag byte plus its varint, so bType 3 adds 2 bytes.
            if (bType_ != SBroadcastType.UNIVERSAL2.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, bType_);
            }
            if (userInfo_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, getUserInfo());
            }
            // int64 varints grow with magnitude: onlineTotal 5 costs 2 bytes, while any negative
            // value costs 11, a tag plus a ten-byte varint.
            if (onlineTotal_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(3, onlineTotal_);
            }
            if (moneyTotal_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(4, moneyTotal_);
            }
            if (receiveTime_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(5, receiveTime_);
            }
            if (isReconn_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(6, isReconn_);
            }
            // A string costs a tag, a length varint and its bytes: content hi costs 1 + 1 + 2 = 4.
            if (!getContentBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(7, content_);
            }
            if (isShowHighText_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(8, isShowHighText_);
            }
            if (!getDefLangBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(9, defLang_);
            }
            // Builds the same entry messages as writeTo so the two totals match exactly.
            for (java.util.Map.Entry<String, String> entry
                    : internalGetLangContents().getMap().entrySet()) {
                com.google.protobuf.MapEntry<String, String>
                        langContents = LangContentsDefaultEntryHolder.defaultEntry.newBuilderForType()
                        .setKey(entry.getKey())
                        .setValue(entry.getValue())
                        .build();
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(10, langContents);
            }
            if (smType_ != SysMsgType.DEF_BROAD.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(11, smType_);
            }
            if (rRoomId_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(12, rRoomId_);
            }
            if (rAid_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(13, rAid_);
            }
            if (level_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(14, level_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Compares field by field, so messages with equal values are equal whether they were
         * parsed or built.
         */
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SystemBroadcast)) {
                // A non-SystemBroadcast argument goes to the superclass comparison instead of
                // returning false here.
                return super.equals(obj);
            }
            SystemBroadcast other = (SystemBroadcast) obj;

            // Raw enum numbers are compared, so two different unknown numbers are unequal even
            // though both read as UNRECOGNIZED.
            if (bType_ != other.bType_) return false;
            // Presence must match: an absent userInfo differs from a present empty one, even
            // though getUserInfo returns equal values for both.
            if (hasUserInfo() != other.hasUserInfo()) return false;
            if (hasUserInfo()) {
                if (!getUserInfo()
                        .equals(other.getUserInfo())) return false;
            }
            if (getOnlineTotal()
                    != other.getOnlineTotal()) return false;
            if (getMoneyTotal()
                    != other.getMoneyTotal()) return false;
            if (getReceiveTime()
                    != other.getReceiveTime()) return false;
            if (getIsReconn()
                    != other.getIsReconn()) return false;
            // Strings compare by decoded text, whichever cached form each side holds.
            if (!getContent()
                    .equals(other.getContent())) return false;
            if (getIsShowHighText()
                    != other.getIsShowHighText()) return false;
            if (!getDefLang()
                    .equals(other.getDefLang())) return false;
            // Map fields compare by their entries, not by the order they were added.
            if (!internalGetLangContents().equals(
                    other.internalGetLangContents())) return false;
            if (smType_ != other.smType_) return false;
            if (getRRoomId()
                    != other.getRRoomId()) return false;
            if (getRAid()
                    != other.getRAid()) return false;
            if (getLevel()
                    != other.getLevel()) return false;
            return true;
        }

        /**
         * Mixes each field number and value into the hash with the multipliers 37 and 53; it feeds
         * on the same values equals compares, so equal messages hash alike.
         */
        public int hashCode() {
            // 0 marks not yet computed; a hash that happens to be 0 is recomputed on each call but
            // stays correct.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Seed 41, then 19 times it plus the descriptor hash; after bType the hash is 53 * (37
            // * h + 1) + bType_, with int overflow wrapping silently.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + BTYPE_FIELD_NUMBER;
            hash = (53 * hash) + bType_;
            // userInfo contributes only when present, matching the presence check in equals.
            if (hasUserInfo()) {
                hash = (37 * hash) + USERINFO_FIELD_NUMBER;
                hash = (53 * hash) + getUserInfo().hashCode();
            }
            hash = (37 * hash) + ONLINETOTAL_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getOnlineTotal());
            hash = (37 * hash) + MONEYTOTAL_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getMoneyTotal());
            hash = (37 * hash) + RECEIVETIME_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getReceiveTime());
            hash = (37 * hash) + ISRECONN_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                    getIsReconn());
            hash = (37 * hash) + CONTENT_FIELD_NUMBER;
            hash = (53 * hash) + getContent().hashCode();
            hash = (37 * hash) + ISSHOWHIGHTEXT_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                    getIsShowHighText());
            hash = (37 * hash) + DEFLANG_FIELD_NUMBER;
            hash = (53 * hash) + getDefLang().hashCode();
            // An empty map contributes nothing, so a null map field and an empty one hash the
            // same, just as they compare equal.
            if (!internalGetLangContents().getMap().isEmpty()) {
                hash = (37 * hash) + LANGCONTENTS_FIELD_NUMBER;
                hash = (53 * hash) + internalGetLangContents().hashCode();
            }
            hash = (37 * hash) + SMTYPE_FIELD_NUMBER;
            hash = (53 * hash) + smType_;
            hash = (37 * hash) + RROOMID_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getRRoomId());
            hash = (37 * hash) + RAID_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getRAid());
            hash = (37 * hash) + LEVEL_FIELD_NUMBER;
            hash = (53 * hash) + getLevel();
            // The inherited unknown-field set is folded in last.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom overload runs PARSER over the whole input and throws
         * InvalidProtocolBufferException on malformed bytes.
         */
        public static SystemBroadcast parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SystemBroadcast parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SystemBroadcast parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SystemBroadcast parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream overloads read to end of stream and let I/O errors surface as IOException rather
         * than wrapping them.
         */
        public static SystemBroadcast parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SystemBroadcast parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Delimited variants read a varint length first and then exactly that many bytes, so
         * several messages can follow each other in one stream.
         */
        public static SystemBroadcast parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static SystemBroadcast parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SystemBroadcast parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SystemBroadcast parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public SystemBroadcast.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The default instance has nothing to copy, so its builder skips the merge; any other
         * message is copied through mergeFrom, which takes only non-default fields.
         */
        public SystemBroadcast.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new SystemBroadcast.Builder() : new SystemBroadcast.Builder().mergeFrom(this);
        }

        /**
         * Builder linked to a parent that receives its change notifications when nested inside
         * another builder.
         */
        protected SystemBroadcast.Builder newBuilderForType(
                BuilderParent parent) {
            SystemBroadcast.Builder builder = new SystemBroadcast.Builder(parent);
            return builder;
        }

        public static SystemBroadcast getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public com.google.protobuf.Parser<SystemBroadcast> getParserForType() {
            return PARSER;
        }

        public SystemBroadcast getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code SystemBroadcast}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<SystemBroadcast.Builder> implements
                SystemBroadcastOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return ConnectorSystem.internal_static_SystemBroadcast_descriptor;
            }

            /**
             * Builder fields mirror the message's; buildPartial copies them into a new immutable
             * SystemBroadcast, and the builder stays usable afterwards because the shared map
             * field is copied before its next change.
             */
            private int bitField0_;
            private int bType_ = 0;
            /**
             * Created lazily by getUserInfoFieldBuilder; once it exists it owns the userInfo value
             * and userInfo_ stays null.
             */
            private com.google.protobuf.SingleFieldBuilderV3<
                    GarudaMessage.UserInfo, GarudaMessage.UserInfo.Builder, GarudaMessage.UserInfoOrBuilder> userInfoBuilder_;
            /**
             * Plain value used while no nested builder exists; null means absent.
             */
            private GarudaMessage.UserInfo userInfo_ = null;
            private long onlineTotal_;
            private long moneyTotal_;
            private long receiveTime_;
            private boolean isReconn_;
            /**
             * String-or-ByteString storage like the message's, starting empty.
             */
            private Object content_ = "";
            private boolean isShowHighText_;
            private Object defLang_ = "";

            /**
             * Null until the first write; shared with a built message after buildPartial and
             * copied before the next mutation.
             */
            private com.google.protobuf.MapField<
                    String, String> langContents_;

            private Builder(
                    BuilderParent parent) {
                // The parent receives onChanged notifications when this builder is nested in
                // another.
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ConnectorSystem.internal_static_SystemBroadcast_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SystemBroadcast.class, SystemBroadcast.Builder.class);
            }

            /**
             * Read-only map access for reflection; field 10 is the only map field.
             */
            @SuppressWarnings({"rawtypes"})
            @Override
            protected com.google.protobuf.MapField internalGetMapField(
                    int number) {
                switch (number) {
                    case 10:
                        return internalGetLangContents();
                    default:
                        throw new RuntimeException(
                                "Invalid map field number: " + number);
                }
            }

            /**
             * Mutable map access for reflection; obtaining it copies a frozen shared map first.
             */
            @SuppressWarnings({"rawtypes"})
            @Override
            protected com.google.protobuf.MapField internalGetMutableMapField(
                    int number) {
                switch (number) {
                    case 10:
                        return internalGetMutableLangContents();
                    default:
                        throw new RuntimeException(
                                "Invalid map field number: " + number);
                }
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets every field to its default and returns this builder for chaining.
             */
            public SystemBroadcast.Builder clear() {
                // super.clear resets the state kept by the base builder before the fields declared
                // here are reset.
                super.clear();
                bType_ = 0;
                // Both branches null the value; dropping the nested builder also detaches any
                // UserInfo.Builder a caller got earlier, so later edits to it no longer reach this
                // builder.
                if (userInfoBuilder_ == null) {
                    userInfo_ = null;
                } else {
                    userInfo_ = null;
                    userInfoBuilder_ = null;
                }
                onlineTotal_ = 0L;
                moneyTotal_ = 0L;
                receiveTime_ = 0L;
                isReconn_ = false;
                content_ = "";
                isShowHighText_ = false;
                defLang_ = "";
                // Goes through the mutable accessor so a map shared with an earlier built message
                // is copied rather than cleared in place.
                internalGetMutableLangContents().clear();
                smType_ = 0;
                rRoomId_ = 0L;
                rAid_ = 0L;
                level_ = 0;
                return this;
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return ConnectorSystem.internal_static_SystemBroadcast_descriptor;
            }

            public SystemBroadcast getDefaultInstanceForType() {
                return SystemBroadcast.getDefaultInstance();
            }

            /**
             * isInitialized is always true for this message, so build never throws here and
             * returns what buildPartial returns.
             */
            public SystemBroadcast build() {
                SystemBroadcast result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * <code>.UserInfo userInfo = 2;</code>
             *
             * @return Whether the userInfo field is set.
             */
            public boolean hasUserInfo() {
                // Present when either a value or a nested builder exists, so calling
                // getUserInfoBuilder alone makes the field present.
                return userInfoBuilder_ != null || userInfo_ != null;
            }

            /**
             * Copies builder state into a new message; strings go over in whichever form is cached
             * and enum fields as raw numbers.
             */
            public SystemBroadcast buildPartial() {
                SystemBroadcast result = new SystemBroadcast(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.bType_ = bType_;
                // With a nested builder the value is built from it, picking up any edits made
                // through getUserInfoBuilder.
                if (userInfoBuilder_ == null) {
                    result.userInfo_ = userInfo_;
                } else {
                    result.userInfo_ = userInfoBuilder_.build();
                }
                result.onlineTotal_ = onlineTotal_;
                result.moneyTotal_ = moneyTotal_;
                result.receiveTime_ = receiveTime_;
                result.isReconn_ = isReconn_;
                result.content_ = content_;
                result.isShowHighText_ = isShowHighText_;
                result.defLang_ = defLang_;
                // The message takes this MapField itself, frozen by makeImmutable; the builder's
                // next map write goes through internalGetMutableLangContents, which copies it, so
                // the built message never changes.
                result.langContents_ = internalGetLangContents();
                result.langContents_.makeImmutable();
                result.smType_ = smType_;
                result.rRoomId_ = rRoomId_;
                result.rAid_ = rAid_;
                result.level_ = level_;
                result.bitField0_ = to_bitField0_;
                // Marks the builder clean so the next change notifies a parent again.
                onBuilt();
                return result;
            }

            public SystemBroadcast.Builder clone() {
                return super.clone();
            }

            public SystemBroadcast.Builder setField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            public SystemBroadcast.Builder clearField(
                    com.google.protobuf.Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public SystemBroadcast.Builder clearOneof(
                    com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public SystemBroadcast.Builder setRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public SystemBroadcast.Builder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Messages of this type take the typed merge below; any other Message goes through the
             * superclass's descriptor-based merge.
             */
            public SystemBroadcast.Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof SystemBroadcast) {
                    return mergeFrom((SystemBroadcast) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * <code>.UserInfo userInfo = 2;</code>
             *
             * @return The userInfo.
             */
            public GarudaMessage.UserInfo getUserInfo() {
                // Reads from the nested builder when one exists, otherwise from the plain value or
                // the empty default.
                if (userInfoBuilder_ == null) {
                    return userInfo_ == null ? GarudaMessage.UserInfo.getDefaultInstance() : userInfo_;
                } else {
                    return userInfoBuilder_.getMessage();
                }
            }
            /**
             * <code>.UserInfo userInfo = 2;</code>
             */

            public SystemBroadcast.Builder setUserInfo(GarudaMessage.UserInfo value) {
                // Replaces rather than merges, so fields of the previous UserInfo are dropped.
                if (userInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    userInfo_ = value;
                    onChanged();
                } else {
                    userInfoBuilder_.setMessage(value);
                }

                return this;
            }
            /**
             * <code>.UserInfo userInfo = 2;</code>
             */

            public SystemBroadcast.Builder setUserInfo(
                    GarudaMessage.UserInfo.Builder builderForValue) {
                // The given builder is built at once, so later edits to it do not reach this
                // field.
                if (userInfoBuilder_ == null) {
                    userInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    userInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }
            /**
             * <code>.UserInfo userInfo = 2;</code>
             */

            public SystemBroadcast.Builder mergeUserInfo(GarudaMessage.UserInfo value) {
                // Merges into any existing value, where non-default fields of value overwrite and
                // the rest keep their earlier values; with no existing value, value is stored as
                // is.
                if (userInfoBuilder_ == null) {
                    if (userInfo_ != null) {
                        userInfo_ =
                                GarudaMessage.UserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
                    } else {
                        userInfo_ = value;
                    }
                    onChanged();
                } else {
                    userInfoBuilder_.mergeFrom(value);
                }

                return this;
            }
            /**
             * <code>.UserInfo userInfo = 2;</code>
             */

            public SystemBroadcast.Builder clearUserInfo() {
                // Clearing makes hasUserInfo false again and drops any nested builder.
                if (userInfoBuilder_ == null) {
                    userInfo_ = null;
                    onChanged();
                } else {
                    userInfo_ = null;
                    userInfoBuilder_ = null;
                }

                return this;
            }
            /**
             * <code>.UserInfo userInfo = 2;</code>
             */

            public GarudaMessage.UserInfo.Builder getUserInfoBuilder() {

                // Creates the nested builder if needed, which makes the field present; changes
                // made through the returned builder show up in the next build.
                onChanged();
                return getUserInfoFieldBuilder().getBuilder();
            }
            /**
             * <code>.UserInfo userInfo = 2;</code>
             */

            public GarudaMessage.UserInfoOrBuilder getUserInfoOrBuilder() {
                // Reads without forcing a nested builder into existence.
                if (userInfoBuilder_ != null) {
                    return userInfoBuilder_.getMessageOrBuilder();
                } else {
                    return userInfo_ == null ?
                            GarudaMessage.UserInfo.getDefaultInstance() : userInfo_;
                }
            }
            /**
             * <code>.UserInfo userInfo = 2;</code>
             */
            private com.google.protobuf.SingleFieldBuilderV3<
                    GarudaMessage.UserInfo, GarudaMessage.UserInfo.Builder, GarudaMessage.UserInfoOrBuilder>
            getUserInfoFieldBuilder() {
                // Switches storage from the plain value to a nested builder seeded with the
                // current value; isClean tells it whether this builder already has unsent changes.
                if (userInfoBuilder_ == null) {
                    userInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                            GarudaMessage.UserInfo, GarudaMessage.UserInfo.Builder, GarudaMessage.UserInfoOrBuilder>(
                            getUserInfo(),
                            getParentForChildren(),
                            isClean());
                    // After the switch userInfo_ is no longer read; the nested builder is the
                    // single holder of the value.
                    userInfo_ = null;
                }
                return userInfoBuilder_;
            }
            /**
             * <code>.SBroadcastType bType = 1;</code>
             *
             * @return The enum numeric value on the wire for bType.
             */
            public int getBTypeValue() {
                return bType_;
            }
            /**
             * <code>.SBroadcastType bType = 1;</code>
             *
             * @param value The enum numeric value on the wire for bType to set.
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder setBTypeValue(int value) {
                // Stores any int, including numbers with no constant such as 9, which getBType
                // then reports as UNRECOGNIZED.
                bType_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>.SBroadcastType bType = 1;</code>
             *
             * @return The bType.
             */
            public SBroadcastType getBType() {
                SBroadcastType result = SBroadcastType.valueOf(bType_);
                return result == null ? SBroadcastType.UNRECOGNIZED : result;
            }
            /**
             * <code>.SBroadcastType bType = 1;</code>
             *
             * @param value The bType to set.
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder setBType(SBroadcastType value) {
                // Null is rejected, and passing UNRECOGNIZED throws from getNumber, so only named
                // constants can be set this way.
                if (value == null) {
                    throw new NullPointerException();
                }

                bType_ = value.getNumber();
                onChanged();
                return this;
            }
            /**
             * <code>.SBroadcastType bType = 1;</code>
             *
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder clearBType() {

                // 0 is UNIVERSAL2, the value writeTo omits.
                bType_ = 0;
                onChanged();
                return this;
            }
            /**
             * <code>bool isReconn = 6;</code>
             *
             * @return The isReconn.
             */
            public boolean getIsReconn() {
                return isReconn_;
            }
            /**
             * <code>bool isReconn = 6;</code>
             *
             * @param value The isReconn to set.
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder setIsReconn(boolean value) {

                isReconn_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>bool isReconn = 6;</code>
             *
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder clearIsReconn() {

                isReconn_ = false;
                onChanged();
                return this;
            }
            /**
             * <code>int64 onlineTotal = 3;</code>
             *
             * @return The onlineTotal.
             */
            public long getOnlineTotal() {
                return onlineTotal_;
            }
            /**
             * <code>int64 onlineTotal = 3;</code>
             *
             * @param value The onlineTotal to set.
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder setOnlineTotal(long value) {

                // Each setter calls onChanged so a parent builder learns of the change; setting 0
                // makes the field unwritten.
                onlineTotal_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 onlineTotal = 3;</code>
             *
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder clearOnlineTotal() {

                onlineTotal_ = 0L;
                onChanged();
                return this;
            }
            /**
             * <code>int64 moneyTotal = 4;</code>
             *
             * @return The moneyTotal.
             */
            public long getMoneyTotal() {
                return moneyTotal_;
            }
            /**
             * <code>int64 moneyTotal = 4;</code>
             *
             * @param value The moneyTotal to set.
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder setMoneyTotal(long value) {

                moneyTotal_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 moneyTotal = 4;</code>
             *
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder clearMoneyTotal() {

                moneyTotal_ = 0L;
                onChanged();
                return this;
            }
            /**
             * <code>int64 receiveTime = 5;</code>
             *
             * @return The receiveTime.
             */
            public long getReceiveTime() {
                return receiveTime_;
            }
            /**
             * <code>int64 receiveTime = 5;</code>
             *
             * @param value The receiveTime to set.
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder setReceiveTime(long value) {

                receiveTime_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 receiveTime = 5;</code>
             *
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder clearReceiveTime() {

                receiveTime_ = 0L;
                onChanged();
                return this;
            }
            /**
             * <code>string content = 7;</code>
             *
             * @return The content.
             */
            public String getContent() {
                // Returns the String, decoding and caching bytes left by setContentBytes or
                // getContentBytes.
                Object ref = content_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    content_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string content = 7;</code>
             *
             * @return The bytes for content.
             */
            public com.google.protobuf.ByteString
            getContentBytes() {
                Object ref = content_;
                // Encodes and caches the bytes; a later getContent decodes them back into a
                // String.
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    content_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * <code>string content = 7;</code>
             *
             * @param value The content to set.
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder setContent(
                    String value) {
                // Null is rejected; the empty string is the value that leaves the field off the
                // wire.
                if (value == null) {
                    throw new NullPointerException();
                }

                content_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string content = 7;</code>
             *
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder clearContent() {

                // Resets to the default instance's content, the empty string.
                content_ = getDefaultInstance().getContent();
                onChanged();
                return this;
            }
            /**
             * <code>string content = 7;</code>
             *
             * @param value The bytes for content to set.
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder setContentBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8, matching the check the parser applies to
                // input.
                checkByteStringIsUtf8(value);

                content_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>bool isShowHighText = 8;</code>
             *
             * @return The isShowHighText.
             */
            public boolean getIsShowHighText() {
                return isShowHighText_;
            }
            /**
             * <code>bool isShowHighText = 8;</code>
             *
             * @param value The isShowHighText to set.
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder setIsShowHighText(boolean value) {

                isShowHighText_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>bool isShowHighText = 8;</code>
             *
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder clearIsShowHighText() {

                isShowHighText_ = false;
                onChanged();
                return this;
            }
            /**
             * <code>string defLang = 9;</code>
             *
             * @return The defLang.
             */
            public String getDefLang() {
                // Same lazy String-or-bytes conversion as content.
                Object ref = defLang_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    defLang_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string defLang = 9;</code>
             *
             * @return The bytes for defLang.
             */
            public com.google.protobuf.ByteString
            getDefLangBytes() {
                Object ref = defLang_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    defLang_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * <code>string defLang = 9;</code>
             *
             * @param value The defLang to set.
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder setDefLang(
                    String value) {
                // Null is rejected; an empty defLang is allowed and is not written.
                if (value == null) {
                    throw new NullPointerException();
                }

                defLang_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string defLang = 9;</code>
             *
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder clearDefLang() {

                defLang_ = getDefaultInstance().getDefLang();
                onChanged();
                return this;
            }
            /**
             * <code>string defLang = 9;</code>
             *
             * @param value The bytes for defLang to set.
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder setDefLangBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Byte input must be valid UTF-8 or this throws.
                checkByteStringIsUtf8(value);

                defLang_ = value;
                onChanged();
                return this;
            }
            /**
             * Read path: a null field reads as an empty map without allocating a mutable one.
             */
            private com.google.protobuf.MapField<String, String>
            internalGetLangContents() {
                if (langContents_ == null) {
                    return com.google.protobuf.MapField.emptyMapField(
                            LangContentsDefaultEntryHolder.defaultEntry);
                }
                return langContents_;
            }
            /**
             * Write path: creates the map field on first use and, if it is frozen because a built
             * message shares it, replaces it with a mutable copy first.
             */
            private com.google.protobuf.MapField<String, String>
            internalGetMutableLangContents() {
                // onChanged fires on every call, including from clearLangContents and from
                // putAllLangContents with an empty map.
                onChanged();
                if (langContents_ == null) {
                    langContents_ = com.google.protobuf.MapField.newMapField(
                            LangContentsDefaultEntryHolder.defaultEntry);
                }
                if (!langContents_.isMutable()) {
                    langContents_ = langContents_.copy();
                }
                return langContents_;
            }
            /**
             * <code>map&lt;string, string&gt; langContents = 10;</code>
             */

            public int getLangContentsCount() {
                return internalGetLangContents().getMap().size();
            }
            /**
             * <code>map&lt;string, string&gt; langContents = 10;</code>
             */

            public boolean containsLangContents(
                    String key) {
                if (key == null) {
                    throw new NullPointerException();
                }
                return internalGetLangContents().getMap().containsKey(key);
            }
            /**
             * Use {@link #getLangContentsMap()} instead.
             */
            @Deprecated

            public java.util.Map<String, String> getLangContents() {
                return getLangContentsMap();
            }
            /**
             * <code>map&lt;string, string&gt; langContents = 10;</code>
             */

            public java.util.Map<String, String> getLangContentsMap() {
                return internalGetLangContents().getMap();
            }
            /**
             * <code>map&lt;string, string&gt; langContents = 10;</code>
             */

            public String getLangContentsOrDefault(
                    String key,
                    String defaultValue) {
                if (key == null) {
                    throw new NullPointerException();
                }
                java.util.Map<String, String> map =
                        internalGetLangContents().getMap();
                // Absent keys give defaultValue, which may itself be null.
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            /**
             * <code>map&lt;string, string&gt; langContents = 10;</code>
             */

            public String getLangContentsOrThrow(
                    String key) {
                if (key == null) {
                    throw new NullPointerException();
                }
                java.util.Map<String, String> map =
                        internalGetLangContents().getMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            /**
             * Clears through the mutable path, so a map shared with a built message is copied
             * first.
             */
            public SystemBroadcast.Builder clearLangContents() {
                internalGetMutableLangContents().getMutableMap()
                        .clear();
                return this;
            }
            /**
             * <code>map&lt;string, string&gt; langContents = 10;</code>
             */

            public SystemBroadcast.Builder removeLangContents(
                    String key) {
                if (key == null) {
                    throw new NullPointerException();
                }
                internalGetMutableLangContents().getMutableMap()
                        .remove(key);
                return this;
            }
            /**
             * Use alternate mutation accessors instead.
             */
            @Deprecated
            public java.util.Map<String, String>
            getMutableLangContents() {
                return internalGetMutableLangContents().getMutableMap();
            }
            /**
             * <code>map&lt;string, string&gt; langContents = 10;</code>
             */
            public SystemBroadcast.Builder putLangContents(
                    String key,
                    String value) {
                // Both key and value must be non-null; an existing key is overwritten.
                if (key == null) {
                    throw new NullPointerException();
                }
                if (value == null) {
                    throw new NullPointerException();
                }
                internalGetMutableLangContents().getMutableMap()
                        .put(key, value);
                return this;
            }
            /**
             * <code>map&lt;string, string&gt; langContents = 10;</code>
             */

            public SystemBroadcast.Builder putAllLangContents(
                    java.util.Map<String, String> values) {
                // Copies every entry of values through the mutable path, overwriting keys already
                // present.
                internalGetMutableLangContents().getMutableMap()
                        .putAll(values);
                return this;
            }

            private int smType_ = 0;

            /**
             * <code>.SysMsgType smType = 11;</code>
             *
             * @return The enum numeric value on the wire for smType.
             */
            public int getSmTypeValue() {
                return smType_;
            }

            /**
             * <code>.SysMsgType smType = 11;</code>
             *
             * @param value The enum numeric value on the wire for smType to set.
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder setSmTypeValue(int value) {
                // Raw-number setter with no range check; unknown numbers are kept and written.
                smType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.SysMsgType smType = 11;</code>
             *
             * @return The smType.
             */
            public SysMsgType getSmType() {
                SysMsgType result = SysMsgType.valueOf(smType_);
                return result == null ? SysMsgType.UNRECOGNIZED : result;
            }

            /**
             * <code>.SysMsgType smType = 11;</code>
             *
             * @param value The smType to set.
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder setSmType(SysMsgType value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                smType_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.SysMsgType smType = 11;</code>
             *
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder clearSmType() {

                smType_ = 0;
                onChanged();
                return this;
            }
            /**
             * <code>int64 rRoomId = 12;</code>
             *
             * @return The rRoomId.
             */
            public long getRRoomId() {
                return rRoomId_;
            }

            private long rRoomId_;
            /**
             * <code>int64 rRoomId = 12;</code>
             *
             * @param value The rRoomId to set.
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder setRRoomId(long value) {

                rRoomId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 rRoomId = 12;</code>
             *
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder clearRRoomId() {

                rRoomId_ = 0L;
                onChanged();
                return this;
            }
            /**
             * <code>int64 rAid = 13;</code>
             *
             * @return The rAid.
             */
            public long getRAid() {
                return rAid_;
            }

            private long rAid_;
            /**
             * <code>int64 rAid = 13;</code>
             *
             * @param value The rAid to set.
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder setRAid(long value) {

                rAid_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 rAid = 13;</code>
             *
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder clearRAid() {

                rAid_ = 0L;
                onChanged();
                return this;
            }
            /**
             * <code>int32 level = 14;</code>
             *
             * @return The level.
             */
            public int getLevel() {
                return level_;
            }

            private int level_;
            /**
             * <code>int32 level = 14;</code>
             *
             * @param value The level to set.
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder setLevel(int value) {

                level_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int32 level = 14;</code>
             *
             * @return This builder for chaining.
             */
            public SystemBroadcast.Builder clearLevel() {

                level_ = 0;
                onChanged();
                return this;
            }

            /**
             * Returns the builder without storing the set, in line with the message reporting no
             * unknown fields.
             */
            public final SystemBroadcast.Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * Likewise keeps nothing from the given set.
             */
            public final SystemBroadcast.Builder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return this;
            }


            /**
             * Copies only fields of other that differ from their defaults, so a zero or empty
             * value in other never clears a value set here; merging onlineTotal 0 leaves this
             * builder's 12 in place.
             */
            public SystemBroadcast.Builder mergeFrom(SystemBroadcast other) {
                // The default instance has no non-default fields, so merging it returns at once.
                if (other == SystemBroadcast.getDefaultInstance()) {
                    return this;
                }
                if (other.bType_ != 0) {
                    setBTypeValue(other.getBTypeValue());
                }
                // userInfo is merged field by field rather than replaced.
                if (other.hasUserInfo()) {
                    mergeUserInfo(other.getUserInfo());
                }
                if (other.getOnlineTotal() != 0L) {
                    setOnlineTotal(other.getOnlineTotal());
                }
                if (other.getMoneyTotal() != 0L) {
                    setMoneyTotal(other.getMoneyTotal());
                }
                if (other.getReceiveTime() != 0L) {
                    setReceiveTime(other.getReceiveTime());
                }
                if (other.getIsReconn() != false) {
                    setIsReconn(other.getIsReconn());
                }
                // Copies the stored form directly, String or bytes, avoiding a conversion.
                if (!other.getContent().isEmpty()) {
                    content_ = other.content_;
                    onChanged();
                }
                if (other.getIsShowHighText() != false) {
                    setIsShowHighText(other.getIsShowHighText());
                }
                if (!other.getDefLang().isEmpty()) {
                    defLang_ = other.defLang_;
                    onChanged();
                }
                // Map entries merge key by key: keys in other overwrite, keys only present here
                // remain.
                internalGetMutableLangContents().mergeFrom(
                        other.internalGetLangContents());
                if (other.smType_ != 0) {
                    setSmTypeValue(other.getSmTypeValue());
                }
                if (other.getRRoomId() != 0L) {
                    setRRoomId(other.getRRoomId());
                }
                if (other.getRAid() != 0L) {
                    setRAid(other.getRAid());
                }
                if (other.getLevel() != 0) {
                    setLevel(other.getLevel());
                }
                // Signals a change even if nothing was copied.
                this.onChanged();
                return this;
            }

            /**
             * No required fields, so a builder always counts as initialized.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message from the stream and merges it in; on a parse error the
             * partial message is merged before the exception is rethrown, so this builder keeps
             * whatever fields were read.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                SystemBroadcast parsedMessage = null;
                try {
                    // Creates a message through the parsing constructor instead of writing fields
                    // into this builder directly.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Recovers the partial message attached in the parsing constructor's catch
                    // blocks.
                    parsedMessage = (SystemBroadcast) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the failure came
                    // from the stream itself.
                    throw e.unwrapIOException();
                } finally {
                    // Runs on success and on failure; on success it is the only merge.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

        }

    }

    /**
     * Read-only view shared by SystemNotice and its Builder; string fields come both as a String
     * and as UTF-8 bytes.
     */
    public interface SystemNoticeOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        /**
         * <code>.UserInfo userInfo = 1;</code>
         *
         * @return Whether the userInfo field is set.
         */
        boolean hasUserInfo();

        /**
         * <code>.UserInfo userInfo = 1;</code>
         *
         * @return The userInfo.
         */
        GarudaMessage.UserInfo getUserInfo();

        /**
         * <code>.UserInfo userInfo = 1;</code>
         */
        GarudaMessage.UserInfoOrBuilder getUserInfoOrBuilder();

        /**
         * <code>int64 receiveTime = 2;</code>
         *
         * @return The receiveTime.
         */
        long getReceiveTime();

        /**
         * <code>int64 money = 3;</code>
         *
         * @return The money.
         */
        long getMoney();

        /**
         * <code>int64 moneyTotal = 4;</code>
         *
         * @return The moneyTotal.
         */
        long getMoneyTotal();

        /**
         * <code>string rName = 5;</code>
         *
         * @return The rName.
         */
        String getRName();

        /**
         * <code>string rName = 5;</code>
         *
         * @return The bytes for rName.
         */
        com.google.protobuf.ByteString
        getRNameBytes();

        /**
         * <code>string redpacketTransaction = 6;</code>
         *
         * @return The redpacketTransaction.
         */
        String getRedpacketTransaction();

        /**
         * <code>string redpacketTransaction = 6;</code>
         *
         * @return The bytes for redpacketTransaction.
         */
        com.google.protobuf.ByteString
        getRedpacketTransactionBytes();

        /**
         * <code>int64 giftId = 7;</code>
         *
         * @return The giftId.
         */
        long getGiftId();

        /**
         * <code>string userLabel = 8;</code>
         *
         * @return The userLabel.
         */
        String getUserLabel();

        /**
         * <code>string userLabel = 8;</code>
         *
         * @return The bytes for userLabel.
         */
        com.google.protobuf.ByteString
        getUserLabelBytes();
    }

    /**
     * Protobuf type {@code SystemNotice}
     */
    public static final class SystemNotice extends
            com.google.protobuf.GeneratedMessageV3 implements
            SystemNoticeOrBuilder {
        /**
         * SystemNotice has no enum or map fields; apart from that it follows the same parse,
         * write, cache and builder scheme as SystemBroadcast.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Field numbers 1 to 8 in schema order, mixed into hashCode and matching the tags handled
         * below.
         */
        public static final int USERINFO_FIELD_NUMBER = 1;
        public static final int RECEIVETIME_FIELD_NUMBER = 2;
        public static final int MONEY_FIELD_NUMBER = 3;
        public static final int MONEYTOTAL_FIELD_NUMBER = 4;
        public static final int RNAME_FIELD_NUMBER = 5;
        public static final int REDPACKETTRANSACTION_FIELD_NUMBER = 6;
        public static final int GIFTID_FIELD_NUMBER = 7;
        public static final int USERLABEL_FIELD_NUMBER = 8;
        /**
         * Shared all-default message; builders start from it and toBuilder detects it by identity.
         */
        private static final SystemNotice DEFAULT_INSTANCE = new SystemNotice();
        /**
         * Parser for every parseFrom overload and for Builder.mergeFrom(CodedInputStream); it only
         * delegates to the parsing constructor.
         */
        private static final com.google.protobuf.Parser<SystemNotice>
                PARSER = new com.google.protobuf.AbstractParser<SystemNotice>() {
            @Override
            public SystemNotice parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new SystemNotice(input, extensionRegistry);
            }
        };

        // Prevent instantiation.
        private SystemNotice() {
            // Defaults that writeTo omits; userInfo_ stays null, meaning absent.
            receiveTime_ = 0L;
            money_ = 0L;
            moneyTotal_ = 0L;
            rName_ = "";
            redpacketTransaction_ = "";
            giftId_ = 0L;
            userLabel_ = "";
        }

        // Use SystemNotice.newBuilder() to construct.
        private SystemNotice(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            // Used by Builder.buildPartial, which then fills each field.
            super(builder);
        }

        /**
         * Same tag loop as the SystemBroadcast parser but without a map field: known tags fill
         * fields, repeated scalars keep the last value, unknown tags are skipped and dropped.
         */
        private SystemNotice(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 is end of input.
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 = field 1 with wire type 2, a UserInfo message; a second
                        // occurrence is merged into the first.
                        case 10: {
                            GarudaMessage.UserInfo.Builder subBuilder = null;
                            if (userInfo_ != null) {
                                subBuilder = userInfo_.toBuilder();
                            }
                            userInfo_ = input.readMessage(GarudaMessage.UserInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(userInfo_);
                                userInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Tag 16 = field 2 (receiveTime) as a varint.
                        case 16: {

                            receiveTime_ = input.readInt64();
                            break;
                        }
                        // Tags 24 and 32 are fields 3 and 4, money and moneyTotal.
                        case 24: {

                            money_ = input.readInt64();
                            break;
                        }
                        case 32: {

                            moneyTotal_ = input.readInt64();
                            break;
                        }
                        // Tags 42, 50 and 66 are the string fields 5, 6 and 8, each required to be
                        // valid UTF-8.
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            rName_ = s;
                            break;
                        }
                        case 50: {
                            String s = input.readStringRequireUtf8();

                            redpacketTransaction_ = s;
                            break;
                        }
                        // Tag 56 = field 7, giftId.
                        case 56: {

                            giftId_ = input.readInt64();
                            break;
                        }
                        case 66: {
                            String s = input.readStringRequireUtf8();

                            userLabel_ = s;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Keeps the partly parsed message on the exception for recovery by
                // Builder.mergeFrom.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // Descriptor set by the outer class's static block.
            return internal_static_SystemNotice_descriptor;
        }

        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ConnectorSystem.internal_static_SystemNotice_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SystemNotice.class, SystemNotice.Builder.class);
        }
        /**
         * <code>.UserInfo userInfo = 1;</code>
         *
         * @return Whether the userInfo field is set.
         */

        public boolean hasUserInfo() {
            // Presence of userInfo is the nullness of userInfo_.
            return userInfo_ != null;
        }
        /**
         * <code>.UserInfo userInfo = 1;</code>
         *
         * @return The userInfo.
         */

        public GarudaMessage.UserInfo getUserInfo() {
            // Absent reads as the shared empty UserInfo, never null.
            return userInfo_ == null ? GarudaMessage.UserInfo.getDefaultInstance() : userInfo_;
        }
        /**
         * <code>.UserInfo userInfo = 1;</code>
         */

        public GarudaMessage.UserInfoOrBuilder getUserInfoOrBuilder() {
            return getUserInfo();
        }

        public static Parser<SystemNotice> parser() {
            return PARSER;
        }
        /**
         * <code>int64 receiveTime = 2;</code>
         *
         * @return The receiveTime.
         */
        public long getReceiveTime() {
            return receiveTime_;
        }
        /**
         * <code>int64 money = 3;</code>
         *
         * @return The money.
         */
        public long getMoney() {
            return money_;
        }
        /**
         * <code>int64 moneyTotal = 4;</code>
         *
         * @return The moneyTotal.
         */
        public long getMoneyTotal() {
            return moneyTotal_;
        }

        /**
         * Null when absent.
         */
        private GarudaMessage.UserInfo userInfo_;
        /**
         * <code>string rName = 5;</code>
         *
         * @return The rName.
         */
        public String getRName() {
            // Returns the cached String, or decodes and caches bytes left by getRNameBytes or a
            // builder.
            Object ref = rName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                rName_ = s;
                return s;
            }
        }
        /**
         * <code>string rName = 5;</code>
         *
         * @return The bytes for rName.
         */
        public com.google.protobuf.ByteString
        getRNameBytes() {
            // Encodes and caches UTF-8 bytes; writeTo and getSerializedSize call this to test for
            // an empty rName.
            Object ref = rName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                rName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * <code>string redpacketTransaction = 6;</code>
         *
         * @return The redpacketTransaction.
         */
        public String getRedpacketTransaction() {
            // Same lazy conversion for redpacketTransaction.
            Object ref = redpacketTransaction_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                redpacketTransaction_ = s;
                return s;
            }
        }
        /**
         * <code>string redpacketTransaction = 6;</code>
         *
         * @return The bytes for redpacketTransaction.
         */
        public com.google.protobuf.ByteString
        getRedpacketTransactionBytes() {
            // Caches the byte form used by the size and write paths.
            Object ref = redpacketTransaction_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                redpacketTransaction_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private long receiveTime_;
        /**
         * <code>int64 giftId = 7;</code>
         *
         * @return The giftId.
         */
        public long getGiftId() {
            return giftId_;
        }

        /**
         * A fresh empty builder, through the identity branch of toBuilder.
         */
        public static SystemNotice.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * <code>string userLabel = 8;</code>
         *
         * @return The userLabel.
         */
        public String getUserLabel() {
            // Lazy String conversion for userLabel.
            Object ref = userLabel_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                userLabel_ = s;
                return s;
            }
        }

        /**
         * Starts empty and merges in prototype's non-default fields.
         */
        public static SystemNotice.Builder newBuilder(SystemNotice prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * <code>string userLabel = 8;</code>
         *
         * @return The bytes for userLabel.
         */
        public com.google.protobuf.ByteString
        getUserLabelBytes() {
            // Byte form used for the emptiness checks and for writing.
            Object ref = userLabel_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                userLabel_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static SystemNotice parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Unrecognized tags are skipped during parsing, so the message reports an empty
         * unknown-field set.
         */
        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private long money_;

        private long moneyTotal_;

        /**
         * rName_, redpacketTransaction_ and userLabel_ each hold a String or a UTF-8 ByteString,
         * converted lazily by their getters; volatile makes the cached form visible across
         * threads.
         */
        private volatile Object rName_;

        private volatile Object redpacketTransaction_;
        private long giftId_;
        private volatile Object userLabel_;
        /**
         * Cache for isInitialized: -1 not yet checked, 1 true, 0 false.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * With no required fields the answer is true, cached on the first call.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields 1 to 8 in order, skipping those at their default; userInfo is written
         * whenever present, even if empty.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (userInfo_ != null) {
                output.writeMessage(1, getUserInfo());
            }
            if (receiveTime_ != 0L) {
                output.writeInt64(2, receiveTime_);
            }
            if (money_ != 0L) {
                output.writeInt64(3, money_);
            }
            if (moneyTotal_ != 0L) {
                output.writeInt64(4, moneyTotal_);
            }
            // Emptiness is tested on the byte form, which also caches it for writeString.
            if (!getRNameBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 5, rName_);
            }
            if (!getRedpacketTransactionBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 6, redpacketTransaction_);
            }
            if (giftId_ != 0L) {
                output.writeInt64(7, giftId_);
            }
            if (!getUserLabelBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 8, userLabel_);
            }
        }

        /**
         * Adds up exactly what writeTo writes and caches it in memoizedSize; money 300 costs a tag
         * byte plus a two-byte varint, 3 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (userInfo_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, getUserInfo());
            }
            if (receiveTime_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(2, receiveTime_);
            }
            if (money_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(3, money_);
            }
            if (moneyTotal_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(4, moneyTotal_);
            }
            if (!getRNameBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, rName_);
            }
            if (!getRedpacketTransactionBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, redpacketTransaction_);
            }
            if (giftId_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(7, giftId_);
            }
            if (!getUserLabelBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(8, userLabel_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Field-by-field comparison; userInfo presence must match as well as its value.
         */
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects of other types go to the superclass comparison.
            if (!(obj instanceof SystemNotice)) {
                return super.equals(obj);
            }
            SystemNotice other = (SystemNotice) obj;

            if (hasUserInfo() != other.hasUserInfo()) return false;
            if (hasUserInfo()) {
                if (!getUserInfo()
                        .equals(other.getUserInfo())) return false;
            }
            if (getReceiveTime()
                    != other.getReceiveTime()) return false;
            if (getMoney()
                    != other.getMoney()) return false;
            if (getMoneyTotal()
                    != other.getMoneyTotal()) return false;
            if (!getRName()
                    .equals(other.getRName())) return false;
            if (!getRedpacketTransaction()
                    .equals(other.getRedpacketTransaction())) return false;
            if (getGiftId()
                    != other.getGiftId()) return false;
            if (!getUserLabel()
                    .equals(other.getUserLabel())) return false;
            return true;
        }

        /**
         * Memoized hash mixing each field number and value; a 0 result is treated as not yet
         * computed.
         */
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            // An absent userInfo contributes nothing, so absent and present-but-empty hash
            // differently, as equals also tells them apart.
            if (hasUserInfo()) {
                hash = (37 * hash) + USERINFO_FIELD_NUMBER;
                hash = (53 * hash) + getUserInfo().hashCode();
            }
            hash = (37 * hash) + RECEIVETIME_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getReceiveTime());
            hash = (37 * hash) + MONEY_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getMoney());
            hash = (37 * hash) + MONEYTOTAL_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getMoneyTotal());
            hash = (37 * hash) + RNAME_FIELD_NUMBER;
            hash = (53 * hash) + getRName().hashCode();
            hash = (37 * hash) + REDPACKETTRANSACTION_FIELD_NUMBER;
            hash = (53 * hash) + getRedpacketTransaction().hashCode();
            hash = (37 * hash) + GIFTID_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getGiftId());
            hash = (37 * hash) + USERLABEL_FIELD_NUMBER;
            hash = (53 * hash) + getUserLabel().hashCode();
            // The inherited unknown-field set is mixed in last.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static SystemNotice parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Parses a complete byte array; malformed input throws InvalidProtocolBufferException.
         */
        public static SystemNotice parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SystemNotice parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end; underlying I/O errors surface as IOException.
         */
        public static SystemNotice parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public SystemNotice getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static SystemNotice parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then that many bytes, leaving the stream at the start of
         * the next message.
         */
        public static SystemNotice parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static SystemNotice parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SystemNotice parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SystemNotice parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public SystemNotice.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The identity check on DEFAULT_INSTANCE skips merging an empty message.
         */
        public SystemNotice.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new SystemNotice.Builder() : new SystemNotice.Builder().mergeFrom(this);
        }

        protected SystemNotice.Builder newBuilderForType(
                BuilderParent parent) {
            SystemNotice.Builder builder = new SystemNotice.Builder(parent);
            return builder;
        }

        public static SystemNotice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public com.google.protobuf.Parser<SystemNotice> getParserForType() {
            return PARSER;
        }

        /**
         * Protobuf type {@code SystemNotice}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<SystemNotice.Builder> implements
                SystemNoticeOrBuilder {
            /**
             * Lazily created nested builder for userInfo; once set it owns the value and userInfo_
             * is null.
             */
            private com.google.protobuf.SingleFieldBuilderV3<
                    GarudaMessage.UserInfo, GarudaMessage.UserInfo.Builder, GarudaMessage.UserInfoOrBuilder> userInfoBuilder_;
            /**
             * Plain value used before any nested builder exists; null means absent.
             */
            private GarudaMessage.UserInfo userInfo_ = null;

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return ConnectorSystem.internal_static_SystemNotice_descriptor;
            }

            private long receiveTime_;

            protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ConnectorSystem.internal_static_SystemNotice_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SystemNotice.class, SystemNotice.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets to defaults after super.clear; any nested UserInfo builder is dropped and no
             * longer linked to this one.
             */
            public SystemNotice.Builder clear() {
                super.clear();
                if (userInfoBuilder_ == null) {
                    userInfo_ = null;
                } else {
                    userInfo_ = null;
                    userInfoBuilder_ = null;
                }
                receiveTime_ = 0L;
                money_ = 0L;
                moneyTotal_ = 0L;
                rName_ = "";
                redpacketTransaction_ = "";
                giftId_ = 0L;
                userLabel_ = "";
                return this;
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return ConnectorSystem.internal_static_SystemNotice_descriptor;
            }

            public SystemNotice getDefaultInstanceForType() {
                return SystemNotice.getDefaultInstance();
            }

            /**
             * isInitialized is always true here, so build returns the same as buildPartial.
             */
            public SystemNotice build() {
                SystemNotice result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * <code>.UserInfo userInfo = 1;</code>
             *
             * @return Whether the userInfo field is set.
             */
            public boolean hasUserInfo() {
                // True once a value is set or getUserInfoBuilder has created a nested builder.
                return userInfoBuilder_ != null || userInfo_ != null;
            }

            /**
             * Copies each field into a new message; userInfo is built from the nested builder when
             * one exists, and strings keep whichever form is cached.
             */
            public SystemNotice buildPartial() {
                SystemNotice result = new SystemNotice(this);
                if (userInfoBuilder_ == null) {
                    result.userInfo_ = userInfo_;
                } else {
                    result.userInfo_ = userInfoBuilder_.build();
                }
                result.receiveTime_ = receiveTime_;
                result.money_ = money_;
                result.moneyTotal_ = moneyTotal_;
                result.rName_ = rName_;
                result.redpacketTransaction_ = redpacketTransaction_;
                result.giftId_ = giftId_;
                result.userLabel_ = userLabel_;
                // Resets the change tracking so the next edit notifies a parent again.
                onBuilt();
                return result;
            }

            public SystemNotice.Builder clone() {
                return super.clone();
            }

            public SystemNotice.Builder setField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            public SystemNotice.Builder clearField(
                    com.google.protobuf.Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public SystemNotice.Builder clearOneof(
                    com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public SystemNotice.Builder setRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public SystemNotice.Builder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Typed merge for SystemNotice; other message types fall back to the descriptor-driven
             * merge.
             */
            public SystemNotice.Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof SystemNotice) {
                    return mergeFrom((SystemNotice) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * <code>.UserInfo userInfo = 1;</code>
             *
             * @return The userInfo.
             */
            public GarudaMessage.UserInfo getUserInfo() {
                if (userInfoBuilder_ == null) {
                    return userInfo_ == null ? GarudaMessage.UserInfo.getDefaultInstance() : userInfo_;
                } else {
                    return userInfoBuilder_.getMessage();
                }
            }
            /**
             * <code>.UserInfo userInfo = 1;</code>
             */

            public SystemNotice.Builder setUserInfo(GarudaMessage.UserInfo value) {
                // Replaces any earlier userInfo without merging its fields.
                if (userInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    userInfo_ = value;
                    onChanged();
                } else {
                    userInfoBuilder_.setMessage(value);
                }

                return this;
            }
            /**
             * <code>.UserInfo userInfo = 1;</code>
             */

            public SystemNotice.Builder setUserInfo(
                    GarudaMessage.UserInfo.Builder builderForValue) {
                // The value is built now, so later edits to builderForValue are not seen.
                if (userInfoBuilder_ == null) {
                    userInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    userInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }
            /**
             * <code>.UserInfo userInfo = 1;</code>
             */

            public SystemNotice.Builder mergeUserInfo(GarudaMessage.UserInfo value) {
                // With an existing value, builds a merged copy where value's non-default fields
                // win; otherwise stores value as is.
                if (userInfoBuilder_ == null) {
                    if (userInfo_ != null) {
                        userInfo_ =
                                GarudaMessage.UserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
                    } else {
                        userInfo_ = value;
                    }
                    onChanged();
                } else {
                    userInfoBuilder_.mergeFrom(value);
                }

                return this;
            }
            /**
             * <code>.UserInfo userInfo = 1;</code>
             */

            public SystemNotice.Builder clearUserInfo() {
                // Makes hasUserInfo false and discards any nested builder.
                if (userInfoBuilder_ == null) {
                    userInfo_ = null;
                    onChanged();
                } else {
                    userInfo_ = null;
                    userInfoBuilder_ = null;
                }

                return this;
            }
            /**
             * <code>.UserInfo userInfo = 1;</code>
             */

            public GarudaMessage.UserInfo.Builder getUserInfoBuilder() {

                // Marks a change and returns a nested builder, creating it, and so making the
                // field present, if needed.
                onChanged();
                return getUserInfoFieldBuilder().getBuilder();
            }
            /**
             * <code>.UserInfo userInfo = 1;</code>
             */

            public GarudaMessage.UserInfoOrBuilder getUserInfoOrBuilder() {
                // Reads without forcing a nested builder into existence.
                if (userInfoBuilder_ != null) {
                    return userInfoBuilder_.getMessageOrBuilder();
                } else {
                    return userInfo_ == null ?
                            GarudaMessage.UserInfo.getDefaultInstance() : userInfo_;
                }
            }
            /**
             * <code>.UserInfo userInfo = 1;</code>
             */
            private com.google.protobuf.SingleFieldBuilderV3<
                    GarudaMessage.UserInfo, GarudaMessage.UserInfo.Builder, GarudaMessage.UserInfoOrBuilder>
            getUserInfoFieldBuilder() {
                // The first call moves the current value into a new nested builder and nulls
                // userInfo_, after which the nested builder is the only holder.
                if (userInfoBuilder_ == null) {
                    userInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                            GarudaMessage.UserInfo, GarudaMessage.UserInfo.Builder, GarudaMessage.UserInfoOrBuilder>(
                            getUserInfo(),
                            getParentForChildren(),
                            isClean());
                    userInfo_ = null;
                }
                return userInfoBuilder_;
            }
            /**
             * <code>int64 receiveTime = 2;</code>
             *
             * @return The receiveTime.
             */
            public long getReceiveTime() {
                return receiveTime_;
            }
            /**
             * <code>int64 receiveTime = 2;</code>
             *
             * @param value The receiveTime to set.
             * @return This builder for chaining.
             */
            public SystemNotice.Builder setReceiveTime(long value) {

                // Stores any long; 0 means the field is not written.
                receiveTime_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 receiveTime = 2;</code>
             *
             * @return This builder for chaining.
             */
            public SystemNotice.Builder clearReceiveTime() {

                receiveTime_ = 0L;
                onChanged();
                return this;
            }
            /**
             * <code>int64 money = 3;</code>
             *
             * @return The money.
             */
            public long getMoney() {
                return money_;
            }

            private long money_;

            /**
             * Returns the builder without storing anything, matching the message's empty
             * unknown-field set.
             */
            public final SystemNotice.Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return this;
            }
            /**
             * <code>int64 money = 3;</code>
             *
             * @param value The money to set.
             * @return This builder for chaining.
             */
            public SystemNotice.Builder setMoney(long value) {

                money_ = value;
                onChanged();
                return this;
            }

            /**
             * Also stores nothing from the given set.
             */
            public final SystemNotice.Builder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return this;
            }
            /**
             * <code>int64 money = 3;</code>
             *
             * @return This builder for chaining.
             */
            public SystemNotice.Builder clearMoney() {

                money_ = 0L;
                onChanged();
                return this;
            }
            /**
             * <code>int64 moneyTotal = 4;</code>
             *
             * @return The moneyTotal.
             */
            public long getMoneyTotal() {
                return moneyTotal_;
            }

            private long moneyTotal_;
            /**
             * Copies fields of other that differ from their defaults; merging money 0 keeps this
             * builder's money, while money 50 replaces it.
             */
            public SystemNotice.Builder mergeFrom(SystemNotice other) {
                // Merging the default instance changes nothing.
                if (other == SystemNotice.getDefaultInstance()) {
                    return this;
                }
                // userInfo merges field by field into any existing value.
                if (other.hasUserInfo()) {
                    mergeUserInfo(other.getUserInfo());
                }
                if (other.getReceiveTime() != 0L) {
                    setReceiveTime(other.getReceiveTime());
                }
                if (other.getMoney() != 0L) {
                    setMoney(other.getMoney());
                }
                if (other.getMoneyTotal() != 0L) {
                    setMoneyTotal(other.getMoneyTotal());
                }
                // Copies the stored form of the string directly, avoiding a decode and re-encode.
                if (!other.getRName().isEmpty()) {
                    rName_ = other.rName_;
                    onChanged();
                }
                if (!other.getRedpacketTransaction().isEmpty()) {
                    redpacketTransaction_ = other.redpacketTransaction_;
                    onChanged();
                }
                if (other.getGiftId() != 0L) {
                    setGiftId(other.getGiftId());
                }
                if (!other.getUserLabel().isEmpty()) {
                    userLabel_ = other.userLabel_;
                    onChanged();
                }
                // Fires onChanged even when nothing was copied.
                this.onChanged();
                return this;
            }
            /**
             * <code>int64 moneyTotal = 4;</code>
             *
             * @param value The moneyTotal to set.
             * @return This builder for chaining.
             */
            public SystemNotice.Builder setMoneyTotal(long value) {

                moneyTotal_ = value;
                onChanged();
                return this;
            }

            /**
             * No required fields, so the builder always counts as initialized.
             */
            public final boolean isInitialized() {
                return true;
            }
            /**
             * <code>int64 moneyTotal = 4;</code>
             *
             * @return This builder for chaining.
             */
            public SystemNotice.Builder clearMoneyTotal() {

                moneyTotal_ = 0L;
                onChanged();
                return this;
            }

            private Object rName_ = "";

            /**
             * Parses the stream into a new message and merges it; on failure whatever was parsed
             * is merged first, then the error propagates.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                SystemNotice parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The parsing constructor attached its partial state to the exception.
                    parsedMessage = (SystemNotice) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * <code>string rName = 5;</code>
             *
             * @return The rName.
             */
            public String getRName() {
                // Decodes and caches bytes set through setRNameBytes or getRNameBytes.
                Object ref = rName_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    rName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string rName = 5;</code>
             *
             * @return The bytes for rName.
             */
            public com.google.protobuf.ByteString
            getRNameBytes() {
                Object ref = rName_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    rName_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * <code>string rName = 5;</code>
             *
             * @param value The rName to set.
             * @return This builder for chaining.
             */
            public SystemNotice.Builder setRName(
                    String value) {
                // Null is rejected; an empty string is allowed and means the field is not written.
                if (value == null) {
                    throw new NullPointerException();
                }

                rName_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string rName = 5;</code>
             *
             * @return This builder for chaining.
             */
            public SystemNotice.Builder clearRName() {

                // The default's rName is the empty string.
                rName_ = getDefaultInstance().getRName();
                onChanged();
                return this;
            }
            /**
             * <code>string rName = 5;</code>
             *
             * @param value The bytes for rName to set.
             * @return This builder for chaining.
             */
            public SystemNotice.Builder setRNameBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes must be valid UTF-8 or this throws, so stored bytes always decode.
                checkByteStringIsUtf8(value);

                rName_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string redpacketTransaction = 6;</code>
             *
             * @return The redpacketTransaction.
             */
            public String getRedpacketTransaction() {
                Object ref = redpacketTransaction_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    redpacketTransaction_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * String-or-bytes storage, starting empty.
             */
            private Object redpacketTransaction_ = "";
            /**
             * <code>string redpacketTransaction = 6;</code>
             *
             * @return The bytes for redpacketTransaction.
             */
            public com.google.protobuf.ByteString
            getRedpacketTransactionBytes() {
                Object ref = redpacketTransaction_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    redpacketTransaction_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }
            /**
             * <code>string redpacketTransaction = 6;</code>
             *
             * @param value The redpacketTransaction to set.
             * @return This builder for chaining.
             */
            public SystemNotice.Builder setRedpacketTransaction(
                    String value) {
                // Null throws; an empty string is allowed.
                if (value == null) {
                    throw new NullPointerException();
                }

                redpacketTransaction_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string redpacketTransaction = 6;</code>
             *
             * @return This builder for chaining.
             */
            public SystemNotice.Builder clearRedpacketTransaction() {

                redpacketTransaction_ = getDefaultInstance().getRedpacketTransaction();
                onChanged();
                return this;
            }
            /**
             * <code>string redpacketTransaction = 6;</code>
             *
             * @param value The bytes for redpacketTransaction to set.
             * @return This builder for chaining.
             */
            public SystemNotice.Builder setRedpacketTransactionBytes(
                    com.google.protobuf.ByteString value) {
                // UTF-8 is validated before the bytes are stored.
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                redpacketTransaction_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 giftId = 7;</code>
             *
             * @return The giftId.
             */
            public long getGiftId() {
                return giftId_;
            }

            private long giftId_;
            /**
             * <code>int64 giftId = 7;</code>
             *
             * @param value The giftId to set.
             * @return This builder for chaining.
             */
            public SystemNotice.Builder setGiftId(long value) {

                giftId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 giftId = 7;</code>
             *
             * @return This builder for chaining.
             */
            public SystemNotice.Builder clearGiftId() {

                giftId_ = 0L;
                onChanged();
                return this;
            }

            /**
             * String-or-bytes storage for userLabel, starting empty.
             */
            private Object userLabel_ = "";

            /**
             * Returns the String, decoding and caching bytes when needed.
             */
            public String getUserLabel() {
                Object ref = userLabel_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    userLabel_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Encodes and caches the UTF-8 bytes.
             */
            public com.google.protobuf.ByteString
            getUserLabelBytes() {
                Object ref = userLabel_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    userLabel_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Rejects null; calls onChanged so a parent builder sees the change.
             */
            public SystemNotice.Builder setUserLabel(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                userLabel_ = value;
                onChanged();
                return this;
            }

            public SystemNotice.Builder clearUserLabel() {

                // Resets to the default instance's empty userLabel.
                userLabel_ = getDefaultInstance().getUserLabel();
                onChanged();
                return this;
            }

            /**
             * Rejects null and invalid UTF-8 before storing the bytes.
             */
            public SystemNotice.Builder setUserLabelBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                userLabel_ = value;
                onChanged();
                return this;
            }
        }

    }
}
