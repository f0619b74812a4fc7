/*
 * Defines three wire messages, GMessage, UserInfo and ErrorResponse, and five enums, all described
 * by one protocol-buffer file descriptor that the static block at the end builds once from
 * serialized descriptor data. Each message is immutable and comes from one of two places: a
 * Builder (setters and merges, then build or buildPartial), or PARSER, whose parsePartialFrom runs
 * the message's private stream constructor to read tag after tag into fields. Serializing goes
 * through writeTo, which skips every field still at its default, while getSerializedSize computes
 * and caches the matching byte count. Enum fields are stored as raw ints, and the typed getters
 * map unknown numbers to UNRECOGNIZED, so values outside an enum survive a read and write
 * unchanged. ErrorResponse nests a GMessage, and GMessage carries an optional Any payload.
 */
package com.ixdevex.garuda.chatroom.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.AnyProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Holder class for the nested types and the shared descriptor state; the private constructor keeps
 * it from being instantiated from outside.
 */
public final class GarudaMessage {
    private GarudaMessage() {
    }

    /**
     * Adds nothing to the registry, because none of the messages here declares extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Forwards to the lite overload. The cast selects that overload; without it the call would
     * resolve back to this method and recurse.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }
    /**
     * Read-only view shared by GMessage and GMessage.Builder, so code can read fields from either
     * one without building. Each enum field has two getters: the raw wire number (the Value
     * getter) and the typed constant. Each string field also has two: the decoded String and its
     * UTF-8 ByteString.
     */
    public interface GMessageOrBuilder extends
            MessageOrBuilder {
        String getProtoVersion();
        ByteString getProtoVersionBytes();

        int getTypeValue();
        GarudaMessage.Type getType();

        int getMFormatValue();
        GarudaMessage.MessageFormat getMFormat();

        int getMTypeValue();
        GarudaMessage.MessageType getMType();

        long getSendTime();

        long getSId();

        long getRoomId();

        String getMsgId();
        ByteString getMsgIdBytes();

        boolean hasExtenseBody();
        Any getExtenseBody();
        AnyOrBuilder getExtenseBodyOrBuilder();
    }
    /**
     * Values of GMessage's type field. The numbers have a gap: 7, 8 and 9 are not listed, so a
     * message carrying one of them reports UNRECOGNIZED from getType. UNRECOGNIZED itself has no
     * wire number; its -1 is only an internal marker.
     */
    public enum Type
            implements ProtocolMessageEnum {
        PRESERVE(0),
        REGISTER(1),
        ACK(2),
        PING(3),
        PONG(4),
        ERROR(5),
        OUT(6),
        USER(10),
        SYSTEM(11),
        COMMAND(12),
        USER_NEW(13),
        UNRECOGNIZED(-1),
        ;
        /**
         * Plain int copies of each number, so raw values from getTypeValue can be compared or
         * switched on without going through the enum.
         */
        public static final int PRESERVE_VALUE = 0;
        public static final int REGISTER_VALUE = 1;
        public static final int ACK_VALUE = 2;
        public static final int PING_VALUE = 3;
        public static final int PONG_VALUE = 4;
        public static final int ERROR_VALUE = 5;
        public static final int OUT_VALUE = 6;
        public static final int USER_VALUE = 10;
        public static final int SYSTEM_VALUE = 11;
        public static final int COMMAND_VALUE = 12;
        public static final int USER_NEW_VALUE = 13;
        /**
         * Returns the wire number. UNRECOGNIZED has none, so asking for it throws. That is also
         * why setType(UNRECOGNIZED) on a builder fails with IllegalArgumentException before
         * anything is stored.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }
        /**
         * Deprecated alias of forNumber. The typed getters in this file still call it, which is
         * why they suppress the deprecation warning locally.
         */
        @Deprecated
        public static Type valueOf(int value) {
            return forNumber(value);
        }
        /**
         * Maps a wire number to its constant and returns null for any number the switch does not
         * list, for example 7 or -1. The callers in this file turn that null into UNRECOGNIZED;
         * external callers must handle null themselves.
         */
        public static Type forNumber(int value) {
            switch (value) {
                case 0: return PRESERVE;
                case 1: return REGISTER;
                case 2: return ACK;
                case 3: return PING;
                case 4: return PONG;
                case 5: return ERROR;
                case 6: return OUT;
                case 10: return USER;
                case 11: return SYSTEM;
                case 12: return COMMAND;
                case 13: return USER_NEW;
                default: return null;
            }
        }
        /**
         * Exposes the number-to-constant lookup as an EnumLiteMap, for library code that resolves
         * enum numbers without knowing the concrete enum type.
         */
        public static Internal.EnumLiteMap<Type>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Delegates to forNumber, so it returns the same null for unknown numbers.
         */
        private static final Internal.EnumLiteMap<
                Type> internalValueMap =
                new Internal.EnumLiteMap<Type>() {
                    public Type findValueByNumber(int number) {
                        return Type.forNumber(number);
                    }
                };
        /**
         * Looks up the value descriptor by ordinal. This works only while the constants are
         * declared in the same order as the values in the enum descriptor; reordering them would
         * return the wrong descriptor.
         */
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
        /**
         * Index 0 ties this enum to the first enum type in the file descriptor. The index must
         * stay in step with the order of the serialized descriptor data.
         */
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return GarudaMessage.getDescriptor().getEnumTypes().get(0);
        }
        /**
         * Cached copy of values(), since values() allocates a new array on every call and
         * valueOf(desc) would otherwise pay for that on every lookup.
         */
        private static final Type[] VALUES = values();
        /**
         * Checks the descriptor by identity, so a value descriptor from another enum is rejected
         * even when its index fits. Index -1 maps to UNRECOGNIZED. Any other index reads VALUES
         * directly, again relying on declaration order matching descriptor order.
         */
        public static Type valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }
        /**
         * Wire number fixed in each constant's declaration; -1 for UNRECOGNIZED, which getNumber
         * refuses to return.
         */
        private final int value;
        private Type(int value) {
            this.value = value;
        }
    }
    /**
     * Values of GMessage's mFormat field, numbered 0 to 2 with no gaps. DEFAULT (0) is the proto3
     * default, so a message holding it omits the field on the wire.
     */
    public enum MessageFormat
            implements ProtocolMessageEnum {
        DEFAULT(0),
        TEXT(1),
        EMOTION(2),
        UNRECOGNIZED(-1),
        ;
        public static final int DEFAULT_VALUE = 0;
        public static final int TEXT_VALUE = 1;
        public static final int EMOTION_VALUE = 2;
        /**
         * Same contract as Type.getNumber: it throws for UNRECOGNIZED, so that marker cannot be
         * stored through setMFormat.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }
        @Deprecated
        public static MessageFormat valueOf(int value) {
            return forNumber(value);
        }
        /**
         * Only 0, 1 and 2 resolve. For example, 3 or any negative number returns null, which
         * getMFormat reports as UNRECOGNIZED.
         */
        public static MessageFormat forNumber(int value) {
            switch (value) {
                case 0: return DEFAULT;
                case 1: return TEXT;
                case 2: return EMOTION;
                default: return null;
            }
        }
        /**
         * Lookup hook for generic library code, backed by forNumber.
         */
        public static Internal.EnumLiteMap<MessageFormat>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                MessageFormat> internalValueMap =
                new Internal.EnumLiteMap<MessageFormat>() {
                    public MessageFormat findValueByNumber(int number) {
                        return MessageFormat.forNumber(number);
                    }
                };
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Ordinal-based lookup. It depends on DEFAULT, TEXT and EMOTION being declared in
            // descriptor order.
            return getDescriptor().getValues().get(ordinal());
        }
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Index 1: the second enum type in the file descriptor.
            return GarudaMessage.getDescriptor().getEnumTypes().get(1);
        }
        /**
         * Cached constants, indexed by descriptor position in valueOf(desc).
         */
        private static final MessageFormat[] VALUES = values();
        public static MessageFormat valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Identity check on the enum descriptor. A value descriptor from Type with index 1 is
            // rejected here rather than being read as TEXT.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }
        private final int value;
        private MessageFormat(int value) {
            this.value = value;
        }
    }
    /**
     * Values of GMessage's mType field, numbered 0 to 13 with no gaps. UNKNOWN (0) is the default,
     * so a message whose mType is 0 omits the field when written.
     */
    public enum MessageType
            implements ProtocolMessageEnum {
        UNKNOWN(0),
        BROADCAST(1),
        GIFT(2),
        GET_ONLINE(3),
        ANCHOR_OUT(4),
        MULTI_LANGUAGE(5),
        FIGHT(6),
        GUARD(7),
        MULTI_LANG_VOICE_NEW(8),
        REDPACKET_BEST(9),
        FORCED_OUT(10),
        ADD_USER_LABEL(11),
        REMOVE_USER_LABEL(12),
        NOTICE(13),
        UNRECOGNIZED(-1),
        ;
        public static final int UNKNOWN_VALUE = 0;
        public static final int BROADCAST_VALUE = 1;
        public static final int GIFT_VALUE = 2;
        public static final int GET_ONLINE_VALUE = 3;
        public static final int ANCHOR_OUT_VALUE = 4;
        public static final int MULTI_LANGUAGE_VALUE = 5;
        public static final int FIGHT_VALUE = 6;
        public static final int GUARD_VALUE = 7;
        public static final int MULTI_LANG_VOICE_NEW_VALUE = 8;
        public static final int REDPACKET_BEST_VALUE = 9;
        public static final int FORCED_OUT_VALUE = 10;
        public static final int ADD_USER_LABEL_VALUE = 11;
        public static final int REMOVE_USER_LABEL_VALUE = 12;
        public static final int NOTICE_VALUE = 13;
        /**
         * Throws for UNRECOGNIZED, whose -1 is not a wire value; setMType therefore cannot store
         * it.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }
        @Deprecated
        public static MessageType valueOf(int value) {
            return forNumber(value);
        }
        /**
         * Covers the contiguous range 0 to 13. 14 and above, or any negative number, returns null.
         */
        public static MessageType forNumber(int value) {
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return BROADCAST;
                case 2: return GIFT;
                case 3: return GET_ONLINE;
                case 4: return ANCHOR_OUT;
                case 5: return MULTI_LANGUAGE;
                case 6: return FIGHT;
                case 7: return GUARD;
                case 8: return MULTI_LANG_VOICE_NEW;
                case 9: return REDPACKET_BEST;
                case 10: return FORCED_OUT;
                case 11: return ADD_USER_LABEL;
                case 12: return REMOVE_USER_LABEL;
                case 13: return NOTICE;
                default: return null;
            }
        }
        /**
         * Lookup hook for generic library code, backed by forNumber.
         */
        public static Internal.EnumLiteMap<MessageType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                MessageType> internalValueMap =
                new Internal.EnumLiteMap<MessageType>() {
                    public MessageType findValueByNumber(int number) {
                        return MessageType.forNumber(number);
                    }
                };
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Ordinal-based lookup, valid only while the declaration order matches the
            // descriptor's value order.
            return getDescriptor().getValues().get(ordinal());
        }
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Index 2 in the file descriptor's list of enum types.
            return GarudaMessage.getDescriptor().getEnumTypes().get(2);
        }
        private static final MessageType[] VALUES = values();
        /**
         * Rejects descriptors that belong to another enum, maps index -1 to UNRECOGNIZED, and
         * otherwise indexes VALUES by descriptor position.
         */
        public static MessageType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }
        private final int value;
        private MessageType(int value) {
            this.value = value;
        }
    }
    /**
     * Read view shared by UserInfo and UserInfo.Builder. The userLabels accessors expose one
     * repeated string field as a list, a count, and per-index String or ByteString access. An
     * index outside 0 to count-1 throws from the underlying list.
     */
    public interface UserInfoOrBuilder extends
            MessageOrBuilder {
        long getUId();

        String getUserName();
        ByteString getUserNameBytes();

        String getUserIcon();
        ByteString getUserIconBytes();

        int getUserGrade();

        int getUserSex();

        int getVip();

        int getUTypeValue();
        GarudaMessage.UserType getUType();

        int getOfficialAuth();

        int getQualityAuth();

        String getAcceptLanguage();
        ByteString getAcceptLanguageBytes();

        List<String>
        getUserLabelsList();
        int getUserLabelsCount();
        String getUserLabels(int index);
        ByteString
        getUserLabelsBytes(int index);

        int getLabelHighest();
    }
    /**
     * Values of UserInfo's uType field, 0 to 4. NORMAL is the default and is therefore not written
     * by UserInfo.writeTo.
     */
    public enum UserType
            implements ProtocolMessageEnum {
        NORMAL(0),
        ANCHOR(1),
        MANAGER(2),
        ROBOT(3),
        ADMIN(4),
        UNRECOGNIZED(-1),
        ;
        public static final int NORMAL_VALUE = 0;
        public static final int ANCHOR_VALUE = 1;
        public static final int MANAGER_VALUE = 2;
        public static final int ROBOT_VALUE = 3;
        public static final int ADMIN_VALUE = 4;
        /**
         * Throws for UNRECOGNIZED, so setUType cannot store that marker.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }
        @Deprecated
        public static UserType valueOf(int value) {
            return forNumber(value);
        }
        /**
         * Returns null for anything outside 0 to 4; getUType reports that null as UNRECOGNIZED
         * while getUTypeValue keeps the raw number.
         */
        public static UserType forNumber(int value) {
            switch (value) {
                case 0: return NORMAL;
                case 1: return ANCHOR;
                case 2: return MANAGER;
                case 3: return ROBOT;
                case 4: return ADMIN;
                default: return null;
            }
        }
        public static Internal.EnumLiteMap<UserType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                UserType> internalValueMap =
                new Internal.EnumLiteMap<UserType>() {
                    public UserType findValueByNumber(int number) {
                        return UserType.forNumber(number);
                    }
                };
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Ordinal-based lookup that depends on the constants being declared in descriptor
            // order.
            return getDescriptor().getValues().get(ordinal());
        }
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Index 3 in the file descriptor's list of enum types.
            return GarudaMessage.getDescriptor().getEnumTypes().get(3);
        }
        private static final UserType[] VALUES = values();
        /**
         * Same descriptor identity check and index mapping as the other enums, using this enum's
         * cached VALUES.
         */
        public static UserType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }
        private final int value;
        private UserType(int value) {
            this.value = value;
        }
    }
    /**
     * Enum numbered 0 to 5 that follows the same pattern as the others. Its descriptor is at index
     * 4 of the file's enum list.
     */
    public enum TermType
            implements ProtocolMessageEnum {
        NONE(0),
        IPHONE(1),
        ANDROID(2),
        WEB(3),
        WAP(4),
        OBS(5),
        UNRECOGNIZED(-1),
        ;
        public static final int NONE_VALUE = 0;
        public static final int IPHONE_VALUE = 1;
        public static final int ANDROID_VALUE = 2;
        public static final int WEB_VALUE = 3;
        public static final int WAP_VALUE = 4;
        public static final int OBS_VALUE = 5;
        /**
         * Throws for UNRECOGNIZED, which carries no wire number.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }
        @Deprecated
        public static TermType valueOf(int value) {
            return forNumber(value);
        }
        /**
         * Returns null for numbers outside 0 to 5.
         */
        public static TermType forNumber(int value) {
            switch (value) {
                case 0: return NONE;
                case 1: return IPHONE;
                case 2: return ANDROID;
                case 3: return WEB;
                case 4: return WAP;
                case 5: return OBS;
                default: return null;
            }
        }
        public static Internal.EnumLiteMap<TermType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                TermType> internalValueMap =
                new Internal.EnumLiteMap<TermType>() {
                    public TermType findValueByNumber(int number) {
                        return TermType.forNumber(number);
                    }
                };
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Index 4: the last enum type in the file descriptor.
            return GarudaMessage.getDescriptor().getEnumTypes().get(4);
        }
        private static final TermType[] VALUES = values();
        /**
         * Rejects foreign descriptors, maps -1 to UNRECOGNIZED, and otherwise indexes VALUES by
         * descriptor position.
         */
        public static TermType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }
        private final int value;
        private TermType(int value) {
            this.value = value;
        }
    }
    /**
     * Read view shared by ErrorResponse and ErrorResponse.Builder: an optional nested GMessage
     * with a presence check, a description string and a receive time.
     */
    public interface ErrorResponseOrBuilder extends
            MessageOrBuilder {
        boolean hasGMessages();
        GarudaMessage.GMessage getGMessages();
        GMessageOrBuilder getGMessagesOrBuilder();

        String getDesc();
        ByteString getDescBytes();

        long getReceiveTime();
    }

    /**
     * Immutable message with nine fields. The scalars, strings and enums follow proto3 rules: no
     * presence tracking, defaults of 0 or empty, and omitted when serialized. Only extenseBody, a
     * nested Any, tracks presence, using null. Instances come from the Builder, from PARSER, or as
     * the shared DEFAULT_INSTANCE.
     */
    public static final class GMessage extends
            GeneratedMessageV3 implements
            GMessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Wire field numbers. They must agree with the descriptor data and with the tags matched
         * in the parsing constructor. For example, field 8 as a length-delimited string gives tag
         * 66, and field 101 gives tag 810.
         */
        public static final int PROTOVERSION_FIELD_NUMBER = 1;
        public static final int TYPE_FIELD_NUMBER = 2;
        public static final int MFORMAT_FIELD_NUMBER = 3;
        public static final int MTYPE_FIELD_NUMBER = 4;
        public static final int SENDTIME_FIELD_NUMBER = 5;
        public static final int SID_FIELD_NUMBER = 6;
        public static final int ROOMID_FIELD_NUMBER = 7;
        public static final int MSGID_FIELD_NUMBER = 8;
        public static final int EXTENSEBODY_FIELD_NUMBER = 101;

        /**
         * Used by Builder.buildPartial, which then copies each field in directly.
         */
        private GMessage(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * All-default instance, used for DEFAULT_INSTANCE and as the starting point of the parsing
         * constructor. extenseBody_ is not assigned, so it stays null and means absent.
         */
        private GMessage() {
            protoVersion_ = "";
            type_ = 0;
            mFormat_ = 0;
            mType_ = 0;
            sendTime_ = 0L;
            sId_ = 0L;
            roomId_ = 0L;
            msgId_ = "";
        }

        /**
         * Always reports an empty set. The parsing constructor skips unknown tags instead of
         * collecting them, so there is nothing else to return.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Holds either a String or a UTF-8 ByteString. Each getter swaps in the form it was asked
         * for, so a repeated call of that form skips the conversion. volatile makes the swapped
         * reference visible to other threads that read the same message.
         */
        private volatile Object protoVersion_;
        /**
         * Raw enum number, kept as an int so a number the enum does not list is preserved through
         * parsing and writing.
         */
        private int type_;
        private int mFormat_;
        private int mType_;
        private long sendTime_;
        private long sId_;
        private long roomId_;
        private volatile Object msgId_;
        /**
         * Null means absent; getExtenseBody substitutes the empty Any default instance.
         */
        private Any extenseBody_;

        /**
         * Reads fields until readTag returns 0, which marks the end of the input. Each tag is
         * fieldNumber << 3 | wireType: 10 is field 1 length-delimited, 16 is field 2 as a varint,
         * and 810 is 101 << 3 | 2. A scalar or string seen twice keeps its last value; the nested
         * Any is merged instead.
         */
        private GMessage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // invalid UTF-8 rather than storing replacement characters, so a
                            // stored string always decodes.
                            String s = input.readStringRequireUtf8();

                            protoVersion_ = s;
                            break;
                        }
                        case 16: {
                            // Stored without checking it against Type. A number like 7 is kept
                            // here and later reported as UNRECOGNIZED by getType, while
                            // getTypeValue returns 7.
                            int rawValue = input.readEnum();

                            type_ = rawValue;
                            break;
                        }
                        case 24: {
                            // Same unchecked raw store as type_; getMFormat maps unlisted numbers
                            // to UNRECOGNIZED.
                            int rawValue = input.readEnum();

                            mFormat_ = rawValue;
                            break;
                        }
                        case 32: {
                            int rawValue = input.readEnum();

                            mType_ = rawValue;
                            break;
                        }
                        case 40: {

                            // Field 5 as a varint int64. Negative values take ten bytes on the
                            // wire, because varints sign-extend them to 64 bits.
                            sendTime_ = input.readInt64();
                            break;
                        }
                        case 48: {

                            sId_ = input.readInt64();
                            break;
                        }
                        case 56: {

                            roomId_ = input.readInt64();
                            break;
                        }
                        case 66: {
                            String s = input.readStringRequireUtf8();

                            msgId_ = s;
                            break;
                        }
                        // A repeated occurrence of the Any field is merged into the earlier one,
                        // following protobuf's rule for singular message fields. The old value
                        // becomes a builder, the newly read message is merged over it, and the
                        // partial build result is kept.
                        case 810: {
                            Any.Builder subBuilder = null;
                            if (extenseBody_ != null) {
                                subBuilder = extenseBody_.toBuilder();
                            }
                            extenseBody_ = input.readMessage(
                                    Any.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(extenseBody_);
                                extenseBody_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        default: {
                            // Unknown tags are skipped and not kept. skipField returns false for
                            // an end-group tag, which also ends the loop.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far, so a caller such as Builder.mergeFrom can still
                // recover the partial message from the exception.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is wrapped, so every failure reaches the caller as
                // InvalidProtocolBufferException carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs in the finally block, so it happens both after a clean end of input and
                // after an exception.
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Descriptor assigned by the outer class's static block. Reading this field
            // initializes GarudaMessage first if it has not run yet.
            return GarudaMessage.internal_static_GMessage_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Reflection table the base class uses for generic getField and setField. On first
            // use, ensureFieldAccessorsInitialized binds the camel-case names from the static
            // block to this class's accessor methods.
            return GarudaMessage.internal_static_GMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GMessage.class, GMessage.Builder.class);
        }


        /**
         * If the field still holds a ByteString from parsing, decodes it once and stores the
         * String back, so later calls return it directly. For example, right after parsing, the
         * first call decodes and the second returns from the instanceof branch.
         */
        public String getProtoVersion() {
            Object ref = protoVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                protoVersion_ = s;
                return s;
            }
        }

        /**
         * Mirror of getProtoVersion: encodes a String to UTF-8 once and caches the ByteString.
         * writeTo and getSerializedSize call this for their emptiness check, so serializing leaves
         * the field in byte form.
         */
        public ByteString
        getProtoVersionBytes() {
            Object ref = protoVersion_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                protoVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Raw number as parsed or set, including numbers Type does not list.
         */
        public int getTypeValue() {
            return type_;
        }
        /**
         * Looks up the raw number and maps null to UNRECOGNIZED, so the result is never null. Use
         * getTypeValue to see the actual number, for example 7 for an unlisted type.
         */
        public GarudaMessage.Type getType() {
            @SuppressWarnings("deprecation")
            GarudaMessage.Type result = GarudaMessage.Type.valueOf(type_);
            return result == null ? GarudaMessage.Type.UNRECOGNIZED : result;
        }

        public int getMFormatValue() {
            return mFormat_;
        }
        /**
         * Same mapping for mFormat: unlisted numbers read as UNRECOGNIZED.
         */
        public GarudaMessage.MessageFormat getMFormat() {
            @SuppressWarnings("deprecation")
            GarudaMessage.MessageFormat result = GarudaMessage.MessageFormat.valueOf(mFormat_);
            return result == null ? GarudaMessage.MessageFormat.UNRECOGNIZED : result;
        }

        public int getMTypeValue() {
            return mType_;
        }
        /**
         * Same mapping for mType: 14 or above reads as UNRECOGNIZED.
         */
        public GarudaMessage.MessageType getMType() {
            @SuppressWarnings("deprecation")
            GarudaMessage.MessageType result = GarudaMessage.MessageType.valueOf(mType_);
            return result == null ? GarudaMessage.MessageType.UNRECOGNIZED : result;
        }

        /**
         * 0 when the field was absent or explicitly zero; proto3 does not tell the two apart.
         */
        public long getSendTime() {
            return sendTime_;
        }

        public long getSId() {
            return sId_;
        }

        public long getRoomId() {
            return roomId_;
        }


        /**
         * Same lazy String and ByteString swap as getProtoVersion, applied to msgId_.
         */
        public String getMsgId() {
            Object ref = msgId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                msgId_ = s;
                return s;
            }
        }

        /**
         * Caches the UTF-8 form; writeTo relies on it for the emptiness check on field 8.
         */
        public ByteString
        getMsgIdBytes() {
            Object ref = msgId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                msgId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * The only presence check in GMessage; a scalar set to its default cannot be told apart
         * from an unset one.
         */
        public boolean hasExtenseBody() {
            return extenseBody_ != null;
        }

        /**
         * Never returns null. An absent body reads as the empty Any default instance, so use
         * hasExtenseBody to tell the two apart.
         */
        public Any getExtenseBody() {
            return extenseBody_ == null ? Any.getDefaultInstance() : extenseBody_;
        }

        /**
         * Returns the same object as getExtenseBody, since an immutable message serves as its own
         * read view.
         */
        public AnyOrBuilder
        getExtenseBodyOrBuilder() {
            return getExtenseBody();
        }

        /**
         * -1 means not yet checked, 1 means initialized, 0 means not initialized. GMessage has no
         * required fields, so isInitialized only ever stores 1.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Checking the byte form first converts a String field to bytes once, so writeString
            // can copy the cached bytes instead of encoding again.
            if (!getProtoVersionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, protoVersion_);
            }
            // Compares against PRESERVE's number, 0. A message whose type is PRESERVE therefore
            // writes no type field, and readers see the default.
            if (type_ != GarudaMessage.Type.PRESERVE.getNumber()) {
                // writeEnum writes the raw int, so negative numbers take ten bytes, like int64.
                output.writeEnum(2, type_);
            }
            if (mFormat_ != GarudaMessage.MessageFormat.DEFAULT.getNumber()) {
                output.writeEnum(3, mFormat_);
            }
            if (mType_ != GarudaMessage.MessageType.UNKNOWN.getNumber()) {
                output.writeEnum(4, mType_);
            }
            // Zero timestamps are left out, matching the proto3 default.
            if (sendTime_ != 0L) {
                output.writeInt64(5, sendTime_);
            }
            if (sId_ != 0L) {
                output.writeInt64(6, sId_);
            }
            if (roomId_ != 0L) {
                output.writeInt64(7, roomId_);
            }
            if (!getMsgIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, msgId_);
            }
            // Written whenever present, even if the Any itself is empty. That is what lets a
            // reader tell an empty body from no body.
            if (extenseBody_ != null) {
                output.writeMessage(101, getExtenseBody());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // String size covers the tag, the length prefix and the UTF-8 bytes. For example,
            // protoVersion "v1" adds 1 + 1 + 2 = 4 bytes.
            if (!getProtoVersionBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, protoVersion_);
            }
            if (type_ != GarudaMessage.Type.PRESERVE.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(2, type_);
            }
            if (mFormat_ != GarudaMessage.MessageFormat.DEFAULT.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(3, mFormat_);
            }
            if (mType_ != GarudaMessage.MessageType.UNKNOWN.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(4, mType_);
            }
            if (sendTime_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(5, sendTime_);
            }
            if (sId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(6, sId_);
            }
            if (roomId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(7, roomId_);
            }
            if (!getMsgIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, msgId_);
            }
            // computeMessageSize counts the tag for field 101, which takes two bytes because 810
            // is above 127, then the length prefix and the Any's own size.
            if (extenseBody_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(101, getExtenseBody());
            }
            // Stored only after every field is counted, so a concurrent reader sees either -1 or
            // the final value.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GMessage)) {
                return super.equals(obj);
            }
            GMessage other = (GMessage) obj;

            boolean result = true;
            // Compares decoded strings, so a message holding "x" as a ByteString equals one
            // holding "x" as a String.
            result = result && getProtoVersion()
                    .equals(other.getProtoVersion());
            result = result && type_ == other.type_;
            result = result && mFormat_ == other.mFormat_;
            result = result && mType_ == other.mType_;
            result = result && (getSendTime()
                    == other.getSendTime());
            result = result && (getSId()
                    == other.getSId());
            result = result && (getRoomId()
                    == other.getRoomId());
            result = result && getMsgId()
                    .equals(other.getMsgId());
            // Presence must match first: an absent body and an explicitly set empty Any are not
            // equal.
            result = result && (hasExtenseBody() == other.hasExtenseBody());
            if (hasExtenseBody()) {
                result = result && getExtenseBody()
                        .equals(other.getExtenseBody());
            }
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + PROTOVERSION_FIELD_NUMBER;
            hash = (53 * hash) + getProtoVersion().hashCode();
            hash = (37 * hash) + TYPE_FIELD_NUMBER;
            // Uses the raw enum number, matching equals' raw comparison.
            hash = (53 * hash) + type_;
            hash = (37 * hash) + MFORMAT_FIELD_NUMBER;
            hash = (53 * hash) + mFormat_;
            hash = (37 * hash) + MTYPE_FIELD_NUMBER;
            hash = (53 * hash) + mType_;
            hash = (37 * hash) + SENDTIME_FIELD_NUMBER;
            // Internal.hashLong folds a long's 64 bits into an int for the hash.
            hash = (53 * hash) + Internal.hashLong(getSendTime());
            hash = (37 * hash) + SID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(getSId());
            hash = (37 * hash) + ROOMID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(getRoomId());
            hash = (37 * hash) + MSGID_FIELD_NUMBER;
            hash = (53 * hash) + getMsgId().hashCode();
            // The body is hashed only when present, matching equals' presence check.
            if (hasExtenseBody()) {
                hash = (37 * hash) + EXTENSEBODY_FIELD_NUMBER;
                hash = (53 * hash) + getExtenseBody().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Parses one complete message. PARSER.parseFrom also checks isInitialized, which always
         * passes here, and throws InvalidProtocolBufferException on malformed or non-UTF-8 input.
         */
        public static GMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Same as the ByteString overload, reading directly from the array.
         */
        public static GMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message. parseWithIOException rethrows plain I/O
         * failures as IOException instead of the wrapped protocol exception.
         */
        public static GMessage parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static GMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow each other in one stream. Returns null if the stream is already at its end.
         */
        public static GMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static GMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Parses from an existing CodedInputStream, reading until its end or its current limit.
         */
        public static GMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static GMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the default instance, whose toBuilder returns an empty Builder without
         * running a merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies every non-default field of prototype into a fresh Builder; fields equal to their
         * defaults are indistinguishable and stay at default.
         */
        public static Builder newBuilder(GMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of GMessage. Setters change fields and call onChanged so a parent
         * builder learns of the edit; build copies the current values into a new immutable
         * GMessage. The Any body is held either as a plain message or inside a nested field
         * builder, and each body accessor checks which mode is active.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                GMessageOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor the message class reports, so reflection on a builder and on its
                // product agree.
                return GarudaMessage.internal_static_GMessage_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GarudaMessage.internal_static_GMessage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                GMessage.class, Builder.class);
            }

            // Construct using GarudaMessage.GMessage.newBuilder()

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                protoVersion_ = "";

                type_ = 0;

                mFormat_ = 0;

                mType_ = 0;

                sendTime_ = 0L;

                sId_ = 0L;

                roomId_ = 0L;

                msgId_ = "";

                // Both branches null the body; the else branch also discards the field builder so
                // the next access starts again in plain mode.
                if (extenseBodyBuilder_ == null) {
                    extenseBody_ = null;
                } else {
                    extenseBody_ = null;
                    extenseBodyBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return GarudaMessage.internal_static_GMessage_descriptor;
            }

            @Override
            public GMessage getDefaultInstanceForType() {
                return GMessage.getDefaultInstance();
            }

            @Override
            public GMessage build() {
                GMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GMessage buildPartial() {
                GMessage result = new GMessage(this);
                result.protoVersion_ = protoVersion_;
                result.type_ = type_;
                result.mFormat_ = mFormat_;
                result.mType_ = mType_;
                result.sendTime_ = sendTime_;
                result.sId_ = sId_;
                result.roomId_ = roomId_;
                result.msgId_ = msgId_;
                if (extenseBodyBuilder_ == null) {
                    result.extenseBody_ = extenseBody_;
                } else {
                    result.extenseBody_ = extenseBodyBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // Covariant override so clone returns Builder rather than the base builder type.
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof GMessage) {
                    return mergeFrom((GMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only fields of other that differ from their defaults, so a merge cannot reset
             * a field: with sendTime 5 here and 0 in other, 5 stays. Strings are copied as raw
             * references, in String or ByteString form, without conversion. The Any body is
             * merged, not replaced.
             */
            public Builder mergeFrom(GMessage other) {
                // Merging the default instance would change nothing, so it returns early.
                if (other == GMessage.getDefaultInstance())
                    return this;
                if (!other.getProtoVersion().isEmpty()) {
                    protoVersion_ = other.protoVersion_;
                    onChanged();
                }
                // Compares the raw number, so an unlisted type number in other is still copied.
                if (other.type_ != 0) {
                    setTypeValue(other.getTypeValue());
                }
                if (other.mFormat_ != 0) {
                    setMFormatValue(other.getMFormatValue());
                }
                if (other.mType_ != 0) {
                    setMTypeValue(other.getMTypeValue());
                }
                if (other.getSendTime() != 0L) {
                    setSendTime(other.getSendTime());
                }
                if (other.getSId() != 0L) {
                    setSId(other.getSId());
                }
                if (other.getRoomId() != 0L) {
                    setRoomId(other.getRoomId());
                }
                if (!other.getMsgId().isEmpty()) {
                    msgId_ = other.msgId_;
                    onChanged();
                }
                if (other.hasExtenseBody()) {
                    mergeExtenseBody(other.getExtenseBody());
                }
                // Called even when nothing changed, so a parent builder is notified on every
                // merge.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GMessage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GMessage) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * String or ByteString, with the same lazy swap as in the message.
             */
            private Object protoVersion_ = "";

            /**
             * Decodes a stored ByteString once and caches the String, like the message getter,
             * only with the branches inverted.
             */
            public String getProtoVersion() {
                Object ref = protoVersion_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    protoVersion_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a stored String once and caches the ByteString.
             */
            public ByteString
            getProtoVersionBytes() {
                Object ref = protoVersion_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    protoVersion_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null. An empty string is accepted; it equals the default, so it is not
             * written on the wire.
             */
            public Builder setProtoVersion(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                protoVersion_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's value, the empty string.
             */
            public Builder clearProtoVersion() {

                protoVersion_ = getDefaultInstance().getProtoVersion();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes as given after checking they are valid UTF-8; invalid bytes throw
             * IllegalArgumentException and leave the field unchanged.
             */
            public Builder setProtoVersionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                protoVersion_ = value;
                onChanged();
                return this;
            }

            private int type_ = 0;

            public int getTypeValue() {
                return type_;
            }

            /**
             * Accepts any int, including numbers Type does not list. getType then reports
             * UNRECOGNIZED, while the raw value is kept and serialized.
             */
            public Builder setTypeValue(int value) {
                type_ = value;
                onChanged();
                return this;
            }

            public GarudaMessage.Type getType() {
                @SuppressWarnings("deprecation")
                GarudaMessage.Type result = GarudaMessage.Type.valueOf(type_);
                return result == null ? GarudaMessage.Type.UNRECOGNIZED : result;
            }

            /**
             * Stores the constant's number. Null throws NullPointerException; UNRECOGNIZED throws
             * from getNumber before anything changes.
             */
            public Builder setType(GarudaMessage.Type value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                type_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Sets 0, which is PRESERVE's number and is therefore omitted when written.
             */
            public Builder clearType() {

                type_ = 0;
                onChanged();
                return this;
            }

            private int mFormat_ = 0;

            public int getMFormatValue() {
                return mFormat_;
            }

            /**
             * Raw setter with no range check; for example, 9 is stored and written as is, and
             * getMFormat reads it as UNRECOGNIZED.
             */
            public Builder setMFormatValue(int value) {
                mFormat_ = value;
                onChanged();
                return this;
            }

            public GarudaMessage.MessageFormat getMFormat() {
                @SuppressWarnings("deprecation")
                GarudaMessage.MessageFormat result = GarudaMessage.MessageFormat.valueOf(mFormat_);
                return result == null ? GarudaMessage.MessageFormat.UNRECOGNIZED : result;
            }

            /**
             * Null is rejected and UNRECOGNIZED throws from getNumber, so only listed formats pass
             * through this setter.
             */
            public Builder setMFormat(GarudaMessage.MessageFormat value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                mFormat_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearMFormat() {

                mFormat_ = 0;
                onChanged();
                return this;
            }

            private int mType_ = 0;

            public int getMTypeValue() {
                return mType_;
            }

            /**
             * Raw setter with no range check, like setTypeValue.
             */
            public Builder setMTypeValue(int value) {
                mType_ = value;
                onChanged();
                return this;
            }

            public GarudaMessage.MessageType getMType() {
                @SuppressWarnings("deprecation")
                GarudaMessage.MessageType result = GarudaMessage.MessageType.valueOf(mType_);
                return result == null ? GarudaMessage.MessageType.UNRECOGNIZED : result;
            }

            /**
             * Null is rejected and UNRECOGNIZED throws from getNumber before the field changes.
             */
            public Builder setMType(GarudaMessage.MessageType value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                mType_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearMType() {

                mType_ = 0;
                onChanged();
                return this;
            }

            private long sendTime_;

            public long getSendTime() {
                return sendTime_;
            }

            /**
             * Any long is stored. 0 equals the default and is omitted when serialized.
             */
            public Builder setSendTime(long value) {

                sendTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearSendTime() {

                sendTime_ = 0L;
                onChanged();
                return this;
            }

            private long sId_;

            public long getSId() {
                return sId_;
            }

            /**
             * Any long is stored; 0 is indistinguishable from unset once built.
             */
            public Builder setSId(long value) {

                sId_ = value;
                onChanged();
                return this;
            }

            public Builder clearSId() {

                sId_ = 0L;
                onChanged();
                return this;
            }

            private long roomId_;

            public long getRoomId() {
                return roomId_;
            }

            /**
             * Any long is stored; 0 is treated as absent on the wire.
             */
            public Builder setRoomId(long value) {

                roomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {

                roomId_ = 0L;
                onChanged();
                return this;
            }

            private Object msgId_ = "";

            public String getMsgId() {
                Object ref = msgId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    msgId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getMsgIdBytes() {
                Object ref = msgId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    msgId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; the String is stored as given and encoded only when bytes are first
             * needed.
             */
            public Builder setMsgId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                msgId_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's msgId, the empty string.
             */
            public Builder clearMsgId() {

                msgId_ = getDefaultInstance().getMsgId();
                onChanged();
                return this;
            }

            /**
             * Validates UTF-8 before storing, so the later toStringUtf8 in getMsgId always decodes
             * cleanly.
             */
            public Builder setMsgIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                msgId_ = value;
                onChanged();
                return this;
            }

            /**
             * Plain storage for the body while no field builder exists; null means absent. Once
             * getExtenseBodyFieldBuilder runs, the value moves into extenseBodyBuilder_ and this
             * stays null.
             */
            private Any extenseBody_ = null;
            private SingleFieldBuilderV3<
                    Any, Any.Builder, AnyOrBuilder> extenseBodyBuilder_;

            /**
             * True if either storage holds something. Creating the field builder through
             * getExtenseBodyBuilder alone makes this true, even with nothing set.
             */
            public boolean hasExtenseBody() {
                return extenseBodyBuilder_ != null || extenseBody_ != null;
            }

            /**
             * Reads from the field builder when one exists, otherwise from the plain field,
             * falling back to the empty Any.
             */
            public Any getExtenseBody() {
                if (extenseBodyBuilder_ == null) {
                    return extenseBody_ == null ? Any.getDefaultInstance() : extenseBody_;
                } else {
                    return extenseBodyBuilder_.getMessage();
                }
            }

            /**
             * In plain mode, rejects null and stores the value. In builder mode, hands the value
             * to the field builder, which does its own null check and change notification.
             */
            public Builder setExtenseBody(Any value) {
                if (extenseBodyBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    extenseBody_ = value;
                    onChanged();
                } else {
                    extenseBodyBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * Builds the given builder right away, so later edits to builderForValue do not reach
             * this message.
             */
            public Builder setExtenseBody(
                    Any.Builder builderForValue) {
                if (extenseBodyBuilder_ == null) {
                    extenseBody_ = builderForValue.build();
                    onChanged();
                } else {
                    extenseBodyBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * With no current body, the value is stored as is. Otherwise the existing Any becomes
             * a builder and value is merged over it, so fields set in value overwrite and the rest
             * are kept.
             */
            public Builder mergeExtenseBody(Any value) {
                if (extenseBodyBuilder_ == null) {
                    if (extenseBody_ != null) {
                        extenseBody_ =
                                Any.newBuilder(extenseBody_).mergeFrom(value).buildPartial();
                    } else {
                        extenseBody_ = value;
                    }
                    onChanged();
                } else {
                    extenseBodyBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * Also drops the field builder, returning the field to plain mode with no body.
             */
            public Builder clearExtenseBody() {
                if (extenseBodyBuilder_ == null) {
                    extenseBody_ = null;
                    onChanged();
                } else {
                    extenseBody_ = null;
                    extenseBodyBuilder_ = null;
                }

                return this;
            }

            /**
             * Switches the field to builder mode and returns a nested Any.Builder whose edits show
             * up in this builder's body. It also marks the field present.
             */
            public Any.Builder getExtenseBodyBuilder() {

                onChanged();
                return getExtenseBodyFieldBuilder().getBuilder();
            }

            public AnyOrBuilder
            getExtenseBodyOrBuilder() {
                if (extenseBodyBuilder_ != null) {
                    return extenseBodyBuilder_.getMessageOrBuilder();
                } else {
                    return extenseBody_ == null ?
                            Any.getDefaultInstance() : extenseBody_;
                }
            }

            private SingleFieldBuilderV3<
                    Any, Any.Builder, AnyOrBuilder>
            getExtenseBodyFieldBuilder() {
                if (extenseBodyBuilder_ == null) {
                    extenseBodyBuilder_ = new SingleFieldBuilderV3<
                            Any, Any.Builder, AnyOrBuilder>(
                            getExtenseBody(),
                            getParentForChildren(),
                            isClean());
                    extenseBody_ = null;
                }
                return extenseBodyBuilder_;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }

        /**
         * Shared all-default message, created once in the static block. Every newBuilder starts
         * from it, and getDefaultInstance returns it.
         */
        private static final GMessage DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new GMessage();
        }

        public static GMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser that runs the stream constructor. The base AbstractParser supplies the parseFrom
         * and parseDelimitedFrom variants on top of parsePartialFrom.
         */
        private static final Parser<GMessage>
                PARSER = new AbstractParser<GMessage>() {
            @Override
            public GMessage parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GMessage(input, extensionRegistry);
            }
        };

        /**
         * Same parser instance as PARSER, for callers that need a Parser without an instance in
         * hand.
         */
        public static Parser<GMessage> parser() {
            return PARSER;
        }

        @Override
        public Parser<GMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public GMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }
    /**
     * Immutable message with twelve fields, all proto3 scalars, enums or strings without presence
     * tracking, one of which is the repeated string field userLabels. bitField0_ exists only to
     * receive builder bookkeeping and is set to 0 on built messages.
     */
    public static final class UserInfo extends
            GeneratedMessageV3 implements
            UserInfoOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Wire field numbers 1 to 12. For varint fields the tag is the number shifted left by 3,
         * so uId gives 8 and labelHighest gives 96; strings add wire type 2, so userName gives 18
         * and userLabels gives 90.
         */
        public static final int UID_FIELD_NUMBER = 1;
        public static final int USERNAME_FIELD_NUMBER = 2;
        public static final int USERICON_FIELD_NUMBER = 3;
        public static final int USERGRADE_FIELD_NUMBER = 4;
        public static final int USERSEX_FIELD_NUMBER = 5;
        public static final int VIP_FIELD_NUMBER = 6;
        public static final int UTYPE_FIELD_NUMBER = 7;
        public static final int OFFICIALAUTH_FIELD_NUMBER = 8;
        public static final int QUALITYAUTH_FIELD_NUMBER = 9;
        public static final int ACCEPTLANGUAGE_FIELD_NUMBER = 10;
        public static final int USERLABELS_FIELD_NUMBER = 11;
        public static final int LABELHIGHEST_FIELD_NUMBER = 12;

        private UserInfo(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * All-default instance. userLabels_ starts as the shared empty list, which must not be
         * mutated; code that appends swaps in a fresh list first.
         */
        private UserInfo() {
            uId_ = 0L;
            userName_ = "";
            userIcon_ = "";
            userGrade_ = 0;
            userSex_ = 0;
            vip_ = 0;
            uType_ = 0;
            officialAuth_ = 0;
            qualityAuth_ = 0;
            acceptLanguage_ = "";
            userLabels_ = LazyStringArrayList.EMPTY;
            labelHighest_ = 0;
        }

        /**
         * Always empty, because the parser skips unknown tags instead of keeping them.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Receives 0 from buildPartial; the message itself never reads it.
         */
        private int bitField0_;
        private long uId_;
        private volatile Object userName_;
        private volatile Object userIcon_;
        private int userGrade_;
        private int userSex_;
        private int vip_;
        private int uType_;
        private int officialAuth_;
        private int qualityAuth_;
        private volatile Object acceptLanguage_;
        /**
         * Immutable list on built messages: either the shared empty list or an unmodifiable view
         * set up by the parser or by buildPartial.
         */
        private LazyStringList userLabels_;
        private int labelHighest_;

        /**
         * Same tag loop as GMessage's. For userLabels, every tag 90 appends one string, so
         * repeated tags accumulate rather than overwrite. Bit 0x400 of mutable_bitField0_ records
         * that the shared empty list has been replaced by a fresh LazyStringArrayList.
         */
        private UserInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Local flag word; only bit 0x400, the userLabels flag, is used here.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {

                            uId_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            userName_ = s;
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            userIcon_ = s;
                            break;
                        }
                        case 32: {

                            // Field 4 as a varint int32; a negative grade is written sign-extended
                            // and takes ten bytes.
                            userGrade_ = input.readInt32();
                            break;
                        }
                        case 40: {

                            userSex_ = input.readInt32();
                            break;
                        }
                        case 48: {

                            vip_ = input.readInt32();
                            break;
                        }
                        case 56: {
                            // Raw number kept as is; getUType maps unlisted values to
                            // UNRECOGNIZED.
                            int rawValue = input.readEnum();

                            uType_ = rawValue;
                            break;
                        }
                        case 64: {

                            officialAuth_ = input.readInt32();
                            break;
                        }
                        case 72: {

                            qualityAuth_ = input.readInt32();
                            break;
                        }
                        case 82: {
                            String s = input.readStringRequireUtf8();

                            acceptLanguage_ = s;
                            break;
                        }
                        case 90: {
                            String s = input.readStringRequireUtf8();
                            // Only on the first label: replace the shared empty list before
                            // adding. For example, three tag-90 entries create the list once and
                            // add three strings to it.
                            if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                                userLabels_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000400;
                            }
                            userLabels_.add(s);
                            break;
                        }
                        case 96: {

                            labelHighest_ = input.readInt32();
                            break;
                        }
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Freezes the list whenever one was created, even after a parse error, so the
                // partial message attached to the exception is immutable too.
                if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                    userLabels_ = userLabels_.getUnmodifiableView();
                }
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return GarudaMessage.internal_static_UserInfo_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GarudaMessage.internal_static_UserInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GarudaMessage.UserInfo.class, Builder.class);
        }

        public long getUId() {
            return uId_;
        }

        /**
         * Lazy String and ByteString swap, the same as GMessage's string getters.
         */
        public String getUserName() {
            Object ref = userName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                userName_ = s;
                return s;
            }
        }

        public ByteString
        getUserNameBytes() {
            Object ref = userName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                userName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getUserIcon() {
            Object ref = userIcon_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                userIcon_ = s;
                return s;
            }
        }

        public ByteString
        getUserIconBytes() {
            Object ref = userIcon_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                userIcon_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getUserGrade() {
            return userGrade_;
        }

        public int getUserSex() {
            return userSex_;
        }

        public int getVip() {
            return vip_;
        }

        public int getUTypeValue() {
            return uType_;
        }
        /**
         * Maps unlisted numbers to UNRECOGNIZED; the result is never null.
         */
        public GarudaMessage.UserType getUType() {
            @SuppressWarnings("deprecation")
            GarudaMessage.UserType result = GarudaMessage.UserType.valueOf(uType_);
            return result == null ? GarudaMessage.UserType.UNRECOGNIZED : result;
        }

        public int getOfficialAuth() {
            return officialAuth_;
        }

        public int getQualityAuth() {
            return qualityAuth_;
        }

        public String getAcceptLanguage() {
            Object ref = acceptLanguage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                acceptLanguage_ = s;
                return s;
            }
        }

        public ByteString
        getAcceptLanguageBytes() {
            Object ref = acceptLanguage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                acceptLanguage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public ProtocolStringList
        getUserLabelsList() {
            return userLabels_;
        }

        /**
         * Counts every stored entry, including empty strings and duplicates.
         */
        public int getUserLabelsCount() {
            return userLabels_.size();
        }

        public String getUserLabels(int index) {
            // An index outside 0 to count-1 throws IndexOutOfBoundsException.
            return userLabels_.get(index);
        }

        public ByteString
        getUserLabelsBytes(int index) {
            // Returns the label's UTF-8 bytes through the lazy list.
            return userLabels_.getByteString(index);
        }
        public int getLabelHighest() {
            return labelHighest_;
        }

        /**
         * GMessage's scheme: -1 not checked, 1 initialized; only 1 is ever stored.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            if (uId_ != 0L) {
                output.writeInt64(1, uId_);
            }
            if (!getUserNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, userName_);
            }
            if (!getUserIconBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, userIcon_);
            }
            if (userGrade_ != 0) {
                output.writeInt32(4, userGrade_);
            }
            if (userSex_ != 0) {
                output.writeInt32(5, userSex_);
            }
            if (vip_ != 0) {
                output.writeInt32(6, vip_);
            }
            // uType 0 (NORMAL) is treated as absent.
            if (uType_ != GarudaMessage.UserType.NORMAL.getNumber()) {
                output.writeEnum(7, uType_);
            }
            if (officialAuth_ != 0) {
                output.writeInt32(8, officialAuth_);
            }
            if (qualityAuth_ != 0) {
                output.writeInt32(9, qualityAuth_);
            }
            if (!getAcceptLanguageBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, acceptLanguage_);
            }
            // One entry per label, in list order, so a reader rebuilds the same list with the same
            // order and duplicates.
            for (int i = 0; i < userLabels_.size(); i++) {
                GeneratedMessageV3.writeString(output, 11, userLabels_.getRaw(i));
            }
            if (labelHighest_ != 0) {
                output.writeInt32(12, labelHighest_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (uId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, uId_);
            }
            if (!getUserNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, userName_);
            }
            if (!getUserIconBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, userIcon_);
            }
            if (userGrade_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, userGrade_);
            }
            if (userSex_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, userSex_);
            }
            if (vip_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(6, vip_);
            }
            if (uType_ != GarudaMessage.UserType.NORMAL.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(7, uType_);
            }
            if (officialAuth_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(8, officialAuth_);
            }
            if (qualityAuth_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(9, qualityAuth_);
            }
            if (!getAcceptLanguageBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, acceptLanguage_);
            }
            {
                // Labels: each one costs its length-prefixed payload, from computeStringSizeNoTag,
                // plus one tag byte, since tag 90 fits in a single varint byte. Example: labels
                // "ab" and "c" give (1+2) + (1+1) = 5 payload bytes plus 2 tag bytes, 7 in total.
                int dataSize = 0;
                for (int i = 0; i < userLabels_.size(); i++) {
                    dataSize += computeStringSizeNoTag(userLabels_.getRaw(i));
                }
                size += dataSize;
                // The factor 1 is the tag size of field 11. A field number above 15 would need two
                // tag bytes here.
                size += 1 * getUserLabelsList().size();
            }
            if (labelHighest_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(12, labelHighest_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UserInfo)) {
                return super.equals(obj);
            }
            UserInfo other = (UserInfo) obj;

            boolean result = true;
            result = result && (getUId()
                    == other.getUId());
            result = result && getUserName()
                    .equals(other.getUserName());
            result = result && getUserIcon()
                    .equals(other.getUserIcon());
            result = result && (getUserGrade()
                    == other.getUserGrade());
            result = result && (getUserSex()
                    == other.getUserSex());
            result = result && (getVip()
                    == other.getVip());
            // Raw enum comparison, so unlisted uType numbers must match exactly.
            result = result && uType_ == other.uType_;
            result = result && (getOfficialAuth()
                    == other.getOfficialAuth());
            result = result && (getQualityAuth()
                    == other.getQualityAuth());
            result = result && getAcceptLanguage()
                    .equals(other.getAcceptLanguage());
            result = result && getUserLabelsList()
                    .equals(other.getUserLabelsList());
            result = result && (getLabelHighest()
                    == other.getLabelHighest());
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + UID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(getUId());
            hash = (37 * hash) + USERNAME_FIELD_NUMBER;
            hash = (53 * hash) + getUserName().hashCode();
            hash = (37 * hash) + USERICON_FIELD_NUMBER;
            hash = (53 * hash) + getUserIcon().hashCode();
            hash = (37 * hash) + USERGRADE_FIELD_NUMBER;
            hash = (53 * hash) + getUserGrade();
            hash = (37 * hash) + USERSEX_FIELD_NUMBER;
            hash = (53 * hash) + getUserSex();
            hash = (37 * hash) + VIP_FIELD_NUMBER;
            hash = (53 * hash) + getVip();
            hash = (37 * hash) + UTYPE_FIELD_NUMBER;
            hash = (53 * hash) + uType_;
            hash = (37 * hash) + OFFICIALAUTH_FIELD_NUMBER;
            hash = (53 * hash) + getOfficialAuth();
            hash = (37 * hash) + QUALITYAUTH_FIELD_NUMBER;
            hash = (53 * hash) + getQualityAuth();
            hash = (37 * hash) + ACCEPTLANGUAGE_FIELD_NUMBER;
            hash = (53 * hash) + getAcceptLanguage().hashCode();
            // Labels feed into the hash only when non-empty. That agrees with equals, since any
            // two empty lists are equal.
            if (getUserLabelsCount() > 0) {
                hash = (37 * hash) + USERLABELS_FIELD_NUMBER;
                hash = (53 * hash) + getUserLabelsList().hashCode();
            }
            hash = (37 * hash) + LABELHIGHEST_FIELD_NUMBER;
            hash = (53 * hash) + getLabelHighest();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Parses one complete UserInfo; malformed or non-UTF-8 input throws
         * InvalidProtocolBufferException.
         */
        public static UserInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static UserInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Length-prefixed read, for streams carrying several messages; returns null at end of
         * stream.
         */
        public static UserInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static UserInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static UserInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Empty Builder, obtained through the default instance's toBuilder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GarudaMessage.UserInfo prototype) {
            // Copies the prototype's non-default fields and its labels into a fresh Builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of UserInfo. Its label list is copy-on-write. Bit 0x400 of
         * bitField0_ is set while userLabels_ is a list this builder owns and may modify.
         * Otherwise the list may be shared with a built message or be the empty default, and it is
         * copied before any change.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                UserInfoOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return GarudaMessage.internal_static_UserInfo_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GarudaMessage.internal_static_UserInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                GarudaMessage.UserInfo.class, Builder.class);
            }

            // Construct using GarudaMessage.UserInfo.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                uId_ = 0L;

                userName_ = "";

                userIcon_ = "";

                userGrade_ = 0;

                userSex_ = 0;

                vip_ = 0;

                uType_ = 0;

                officialAuth_ = 0;

                qualityAuth_ = 0;

                acceptLanguage_ = "";

                userLabels_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000400);
                labelHighest_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return GarudaMessage.internal_static_UserInfo_descriptor;
            }

            @Override
            public GarudaMessage.UserInfo getDefaultInstanceForType() {
                return GarudaMessage.UserInfo.getDefaultInstance();
            }

            @Override
            public GarudaMessage.UserInfo build() {
                GarudaMessage.UserInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GarudaMessage.UserInfo buildPartial() {
                GarudaMessage.UserInfo result = new GarudaMessage.UserInfo(this);
                int from_bitField0_ = bitField0_;
                result.uId_ = uId_;
                result.userName_ = userName_;
                result.userIcon_ = userIcon_;
                result.userGrade_ = userGrade_;
                result.userSex_ = userSex_;
                result.vip_ = vip_;
                result.uType_ = uType_;
                result.officialAuth_ = officialAuth_;
                result.qualityAuth_ = qualityAuth_;
                result.acceptLanguage_ = acceptLanguage_;
                if (((bitField0_ & 0x00000400) == 0x00000400)) {
                    userLabels_ = userLabels_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000400);
                }
                result.userLabels_ = userLabels_;
                result.labelHighest_ = labelHighest_;
                // Built messages carry no builder bookkeeping.
                result.bitField0_ = 0;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Narrows the return type to Builder; the base class does the work through the
                // field accessor table.
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof UserInfo) {
                    return mergeFrom((GarudaMessage.UserInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies non-default fields, as GMessage's merge does; labels are appended, not
             * replaced. If this builder has no labels, it shares other's immutable list and clears
             * the ownership bit. Otherwise it takes ownership and appends all of other's labels.
             * Example: [a] merged with [b, c] gives [a, b, c].
             */
            public Builder mergeFrom(GarudaMessage.UserInfo other) {
                if (other == GarudaMessage.UserInfo.getDefaultInstance())
                    return this;
                if (other.getUId() != 0L) {
                    setUId(other.getUId());
                }
                if (!other.getUserName().isEmpty()) {
                    userName_ = other.userName_;
                    onChanged();
                }
                if (!other.getUserIcon().isEmpty()) {
                    userIcon_ = other.userIcon_;
                    onChanged();
                }
                if (other.getUserGrade() != 0) {
                    setUserGrade(other.getUserGrade());
                }
                if (other.getUserSex() != 0) {
                    setUserSex(other.getUserSex());
                }
                if (other.getVip() != 0) {
                    setVip(other.getVip());
                }
                // Raw comparison, so an unlisted uType number in other is still copied.
                if (other.uType_ != 0) {
                    setUTypeValue(other.getUTypeValue());
                }
                if (other.getOfficialAuth() != 0) {
                    setOfficialAuth(other.getOfficialAuth());
                }
                if (other.getQualityAuth() != 0) {
                    setQualityAuth(other.getQualityAuth());
                }
                if (!other.getAcceptLanguage().isEmpty()) {
                    acceptLanguage_ = other.acceptLanguage_;
                    onChanged();
                }
                if (!other.userLabels_.isEmpty()) {
                    if (userLabels_.isEmpty()) {
                        userLabels_ = other.userLabels_;
                        bitField0_ = (bitField0_ & ~0x00000400);
                    } else {
                        ensureUserLabelsIsMutable();
                        userLabels_.addAll(other.userLabels_);
                    }
                    onChanged();
                }
                if (other.getLabelHighest() != 0) {
                    setLabelHighest(other.getLabelHighest());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GarudaMessage.UserInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GarudaMessage.UserInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Ownership flags for this builder; only bit 0x400, for userLabels_, is used.
             */
            private int bitField0_;

            private long uId_;

            public long getUId() {
                return uId_;
            }

            /**
             * Any long is stored; 0 equals the default and is omitted when written.
             */
            public Builder setUId(long value) {

                uId_ = value;
                onChanged();
                return this;
            }

            public Builder clearUId() {

                uId_ = 0L;
                onChanged();
                return this;
            }

            private Object userName_ = "";

            public String getUserName() {
                Object ref = userName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    userName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getUserNameBytes() {
                Object ref = userName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    userName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; the string is encoded to UTF-8 only when its bytes are first needed.
             */
            public Builder setUserName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                userName_ = value;
                onChanged();
                return this;
            }

            public Builder clearUserName() {

                userName_ = getDefaultInstance().getUserName();
                onChanged();
                return this;
            }

            /**
             * Validates UTF-8 before storing, so a later decode in getUserName cannot fail.
             */
            public Builder setUserNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                userName_ = value;
                onChanged();
                return this;
            }

            private Object userIcon_ = "";

            public String getUserIcon() {
                Object ref = userIcon_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    userIcon_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getUserIconBytes() {
                Object ref = userIcon_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    userIcon_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setUserIcon(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                userIcon_ = value;
                onChanged();
                return this;
            }

            public Builder clearUserIcon() {

                userIcon_ = getDefaultInstance().getUserIcon();
                onChanged();
                return this;
            }

            public Builder setUserIconBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                userIcon_ = value;
                onChanged();
                return this;
            }

            private int userGrade_;

            public int getUserGrade() {
                return userGrade_;
            }

            /**
             * Any int is stored; no range is enforced.
             */
            public Builder setUserGrade(int value) {

                userGrade_ = value;
                onChanged();
                return this;
            }

            public Builder clearUserGrade() {

                userGrade_ = 0;
                onChanged();
                return this;
            }

            private int userSex_;

            public int getUserSex() {
                return userSex_;
            }

            public Builder setUserSex(int value) {

                userSex_ = value;
                onChanged();
                return this;
            }

            public Builder clearUserSex() {

                userSex_ = 0;
                onChanged();
                return this;
            }

            private int vip_;

            public int getVip() {
                return vip_;
            }

            public Builder setVip(int value) {

                vip_ = value;
                onChanged();
                return this;
            }

            public Builder clearVip() {

                vip_ = 0;
                onChanged();
                return this;
            }

            private int uType_ = 0;

            public int getUTypeValue() {
                return uType_;
            }

            /**
             * Raw setter with no range check; 7 is stored and written, while getUType reads it as
             * UNRECOGNIZED.
             */
            public Builder setUTypeValue(int value) {
                uType_ = value;
                onChanged();
                return this;
            }

            public GarudaMessage.UserType getUType() {
                @SuppressWarnings("deprecation")
                GarudaMessage.UserType result = GarudaMessage.UserType.valueOf(uType_);
                return result == null ? GarudaMessage.UserType.UNRECOGNIZED : result;
            }

            /**
             * Null throws NullPointerException, and UNRECOGNIZED throws from getNumber before the
             * field changes.
             */
            public Builder setUType(GarudaMessage.UserType value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                uType_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearUType() {

                uType_ = 0;
                onChanged();
                return this;
            }

            private int officialAuth_;

            public int getOfficialAuth() {
                return officialAuth_;
            }

            public Builder setOfficialAuth(int value) {

                officialAuth_ = value;
                onChanged();
                return this;
            }

            public Builder clearOfficialAuth() {

                officialAuth_ = 0;
                onChanged();
                return this;
            }

            private int qualityAuth_;

            public int getQualityAuth() {
                return qualityAuth_;
            }

            public Builder setQualityAuth(int value) {

                qualityAuth_ = value;
                onChanged();
                return this;
            }

            public Builder clearQualityAuth() {

                qualityAuth_ = 0;
                onChanged();
                return this;
            }

            private Object acceptLanguage_ = "";

            public String getAcceptLanguage() {
                Object ref = acceptLanguage_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    acceptLanguage_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getAcceptLanguageBytes() {
                Object ref = acceptLanguage_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    acceptLanguage_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; an empty string equals the default and is omitted when written.
             */
            public Builder setAcceptLanguage(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                acceptLanguage_ = value;
                onChanged();
                return this;
            }

            public Builder clearAcceptLanguage() {

                acceptLanguage_ = getDefaultInstance().getAcceptLanguage();
                onChanged();
                return this;
            }

            public Builder setAcceptLanguageBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                acceptLanguage_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared empty list; see ensureUserLabelsIsMutable for when it is
             * copied.
             */
            private LazyStringList userLabels_ = LazyStringArrayList.EMPTY;

            /**
             * If the builder does not own the list yet, replaces it with a new LazyStringArrayList
             * holding the same entries and sets the ownership bit. Every label mutator calls this
             * first.
             */
            private void ensureUserLabelsIsMutable() {
                if (!((bitField0_ & 0x00000400) == 0x00000400)) {
                    userLabels_ = new LazyStringArrayList(userLabels_);
                    bitField0_ |= 0x00000400;
                }
            }

            public ProtocolStringList
            getUserLabelsList() {
                return userLabels_.getUnmodifiableView();
            }

            public int getUserLabelsCount() {
                return userLabels_.size();
            }

            public String getUserLabels(int index) {
                return userLabels_.get(index);
            }

            public ByteString
            getUserLabelsBytes(int index) {
                return userLabels_.getByteString(index);
            }

            /**
             * Replaces the entry at index. The list is copied first if needed, so an index outside
             * the current size throws only after that copy.
             */
            public Builder setUserLabels(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureUserLabelsIsMutable();
                userLabels_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * Rejects null, then appends once the builder owns the list.
             */
            public Builder addUserLabels(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureUserLabelsIsMutable();
                userLabels_.add(value);
                onChanged();
                return this;
            }

            /**
             * Takes ownership of the list, then hands the values to
             * AbstractMessageLite.Builder.addAll, which appends them to that list.
             */
            public Builder addAllUserLabels(
                    Iterable<String> values) {
                ensureUserLabelsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, userLabels_);
                onChanged();
                return this;
            }

            /**
             * Drops the list rather than emptying it in place, because a previously built message
             * may share it.
             */
            public Builder clearUserLabels() {
                userLabels_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000400);
                onChanged();
                return this;
            }

            /**
             * Checks UTF-8 validity before appending the raw bytes; the lazy list turns them into
             * a String when read.
             */
            public Builder addUserLabelsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                ensureUserLabelsIsMutable();
                userLabels_.add(value);
                onChanged();
                return this;
            }

            private int labelHighest_;

            public int getLabelHighest() {
                return labelHighest_;
            }

            /**
             * Any int is stored; 0 equals the default and is omitted when written.
             */
            public Builder setLabelHighest(int value) {

                labelHighest_ = value;
                onChanged();
                return this;
            }

            public Builder clearLabelHighest() {

                labelHighest_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }

        /**
         * Shared all-default UserInfo, created once in the static block and used as the base for
         * every new Builder.
         */
        private static final GarudaMessage.UserInfo DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new GarudaMessage.UserInfo();
        }

        public static GarudaMessage.UserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser that runs UserInfo's stream constructor; the base class adds the parseFrom
         * variants.
         */
        private static final Parser<UserInfo>
                PARSER = new AbstractParser<UserInfo>() {
            @Override
            public UserInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GarudaMessage.UserInfo(input, extensionRegistry);
            }
        };

        public static Parser<UserInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<UserInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public GarudaMessage.UserInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }
    /**
     * Immutable message with three fields: a nested GMessage as field 1, whose presence is tracked
     * by null, a description string as field 2, and a receive time as field 3.
     */
    public static final class ErrorResponse extends
            GeneratedMessageV3 implements
            ErrorResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int GMESSAGES_FIELD_NUMBER = 1;
        public static final int DESC_FIELD_NUMBER = 2;
        public static final int RECEIVETIME_FIELD_NUMBER = 3;

        private ErrorResponse(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * gMessages_ is not assigned, so it stays null and means absent.
         */
        private ErrorResponse() {
            desc_ = "";
            receiveTime_ = 0L;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Null means absent; getGMessages substitutes GMessage's default instance.
         */
        private GarudaMessage.GMessage gMessages_;
        private volatile Object desc_;
        private long receiveTime_;

        /**
         * Tag 10 is field 1 length-delimited, 18 is field 2, and 24 is field 3 as a varint. A
         * second gMessages entry in the input is merged into the first, so fields set in both take
         * the later value and the others are kept.
         */
        private ErrorResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // Mirrors GMessage's handling of its Any field: the earlier nested
                            // message becomes a builder and the newly read one is merged over it.
                            GarudaMessage.GMessage.Builder subBuilder = null;
                            if (gMessages_ != null) {
                                subBuilder = gMessages_.toBuilder();
                            }
                            gMessages_ = input.readMessage(
                                    GarudaMessage.GMessage.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(gMessages_);
                                gMessages_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            desc_ = s;
                            break;
                        }
                        case 24: {

                            receiveTime_ = input.readInt64();
                            break;
                        }
                        default: {
                            // Unknown tags are skipped and discarded; a false return from
                            // skipField ends the loop.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial message so Builder.mergeFrom can still merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return GarudaMessage.internal_static_ErrorResponse_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GarudaMessage.internal_static_ErrorResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ErrorResponse.class, Builder.class);
        }

        public boolean hasGMessages() {
            // The only presence check here; desc and receiveTime cannot be told apart from their
            // defaults.
            return gMessages_ != null;
        }

        public GarudaMessage.GMessage getGMessages() {
            // Returns GMessage's default instance when absent, never null.
            return gMessages_ == null ? GarudaMessage.GMessage.getDefaultInstance() : gMessages_;
        }

        public GMessageOrBuilder
        getGMessagesOrBuilder() {
            return getGMessages();
        }

        /**
         * Lazy String and ByteString swap, the same as the other string getters.
         */
        public String getDesc() {
            Object ref = desc_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                desc_ = s;
                return s;
            }
        }

        public ByteString
        getDescBytes() {
            Object ref = desc_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                desc_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public long getReceiveTime() {
            return receiveTime_;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            if (gMessages_ != null) {
                output.writeMessage(1, getGMessages());
            }
            if (!getDescBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, desc_);
            }
            if (receiveTime_ != 0L) {
                output.writeInt64(3, receiveTime_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (gMessages_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getGMessages());
            }
            if (!getDescBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, desc_);
            }
            if (receiveTime_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(3, receiveTime_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ErrorResponse)) {
                return super.equals(obj);
            }
            ErrorResponse other = (ErrorResponse) obj;

            boolean result = true;
            result = result && (hasGMessages() == other.hasGMessages());
            if (hasGMessages()) {
                result = result && getGMessages()
                        .equals(other.getGMessages());
            }
            result = result && getDesc()
                    .equals(other.getDesc());
            result = result && (getReceiveTime()
                    == other.getReceiveTime());
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasGMessages()) {
                hash = (37 * hash) + GMESSAGES_FIELD_NUMBER;
                hash = (53 * hash) + getGMessages().hashCode();
            }
            hash = (37 * hash) + DESC_FIELD_NUMBER;
            hash = (53 * hash) + getDesc().hashCode();
            hash = (37 * hash) + RECEIVETIME_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(getReceiveTime());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Parses one complete ErrorResponse, including its nested GMessage; malformed input throws
         * InvalidProtocolBufferException.
         */
        public static GarudaMessage.ErrorResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GarudaMessage.ErrorResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GarudaMessage.ErrorResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GarudaMessage.ErrorResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GarudaMessage.ErrorResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static GarudaMessage.ErrorResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Length-prefixed read; returns null when the stream is already at its end.
         */
        public static GarudaMessage.ErrorResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static GarudaMessage.ErrorResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GarudaMessage.ErrorResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static GarudaMessage.ErrorResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Empty Builder, obtained through the default instance's toBuilder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GarudaMessage.ErrorResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Skips the merge for the default instance, since nothing would be copied.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of ErrorResponse. The nested GMessage uses the same
         * plain-or-field-builder scheme as the Any body in GMessage.Builder.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                GarudaMessage.ErrorResponseOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return GarudaMessage.internal_static_ErrorResponse_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GarudaMessage.internal_static_ErrorResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                GarudaMessage.ErrorResponse.class, Builder.class);
            }

            // Construct using GarudaMessage.ErrorResponse.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                if (gMessagesBuilder_ == null) {
                    gMessages_ = null;
                } else {
                    gMessages_ = null;
                    gMessagesBuilder_ = null;
                }
                desc_ = "";

                receiveTime_ = 0L;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return GarudaMessage.internal_static_ErrorResponse_descriptor;
            }

            @Override
            public GarudaMessage.ErrorResponse getDefaultInstanceForType() {
                return GarudaMessage.ErrorResponse.getDefaultInstance();
            }

            @Override
            public GarudaMessage.ErrorResponse build() {
                GarudaMessage.ErrorResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GarudaMessage.ErrorResponse buildPartial() {
                GarudaMessage.ErrorResponse result = new GarudaMessage.ErrorResponse(this);
                if (gMessagesBuilder_ == null) {
                    result.gMessages_ = gMessages_;
                } else {
                    result.gMessages_ = gMessagesBuilder_.build();
                }
                result.desc_ = desc_;
                result.receiveTime_ = receiveTime_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ErrorResponse) {
                    return mergeFrom((GarudaMessage.ErrorResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges the nested GMessage rather than replacing it, and copies desc and receiveTime
             * only when they differ from their defaults.
             */
            public Builder mergeFrom(GarudaMessage.ErrorResponse other) {
                if (other == GarudaMessage.ErrorResponse.getDefaultInstance())
                    return this;
                if (other.hasGMessages()) {
                    mergeGMessages(other.getGMessages());
                }
                if (!other.getDesc().isEmpty()) {
                    desc_ = other.desc_;
                    onChanged();
                }
                if (other.getReceiveTime() != 0L) {
                    setReceiveTime(other.getReceiveTime());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GarudaMessage.ErrorResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GarudaMessage.ErrorResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Plain storage for the nested message while no field builder exists; null means
             * absent.
             */
            private GarudaMessage.GMessage gMessages_ = null;
            private SingleFieldBuilderV3<
                    GarudaMessage.GMessage, GarudaMessage.GMessage.Builder, GMessageOrBuilder> gMessagesBuilder_;

            /**
             * Also true once getGMessagesBuilder has created a field builder, even if nothing was
             * set.
             */
            public boolean hasGMessages() {
                return gMessagesBuilder_ != null || gMessages_ != null;
            }

            public GarudaMessage.GMessage getGMessages() {
                if (gMessagesBuilder_ == null) {
                    return gMessages_ == null ? GarudaMessage.GMessage.getDefaultInstance() : gMessages_;
                } else {
                    return gMessagesBuilder_.getMessage();
                }
            }

            /**
             * In plain mode, rejects null and stores the value; in builder mode, hands it to the
             * field builder.
             */
            public Builder setGMessages(GarudaMessage.GMessage value) {
                if (gMessagesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    gMessages_ = value;
                    onChanged();
                } else {
                    gMessagesBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * Builds builderForValue right away, so later edits to it do not reach this message.
             */
            public Builder setGMessages(
                    GarudaMessage.GMessage.Builder builderForValue) {
                if (gMessagesBuilder_ == null) {
                    gMessages_ = builderForValue.build();
                    onChanged();
                } else {
                    gMessagesBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * With an existing value, rebuilds it through GMessage.newBuilder and merges value
             * over it, so only value's non-default fields win. With no value yet, stores value
             * directly.
             */
            public Builder mergeGMessages(GarudaMessage.GMessage value) {
                if (gMessagesBuilder_ == null) {
                    if (gMessages_ != null) {
                        gMessages_ =
                                GarudaMessage.GMessage.newBuilder(gMessages_).mergeFrom(value).buildPartial();
                    } else {
                        gMessages_ = value;
                    }
                    onChanged();
                } else {
                    gMessagesBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * Clears the nested message and any field builder, returning the field to plain mode
             * with nothing present.
             */
            public Builder clearGMessages() {
                if (gMessagesBuilder_ == null) {
                    gMessages_ = null;
                    onChanged();
                } else {
                    gMessages_ = null;
                    gMessagesBuilder_ = null;
                }

                return this;
            }

            /**
             * Switches to builder mode and returns a nested GMessage.Builder that has this builder
             * as its parent, so its edits mark this builder changed.
             */
            public GarudaMessage.GMessage.Builder getGMessagesBuilder() {

                onChanged();
                return getGMessagesFieldBuilder().getBuilder();
            }

            public GMessageOrBuilder
            getGMessagesOrBuilder() {
                if (gMessagesBuilder_ != null) {
                    return gMessagesBuilder_.getMessageOrBuilder();
                } else {
                    return gMessages_ == null ?
                            GarudaMessage.GMessage.getDefaultInstance() : gMessages_;
                }
            }

            private SingleFieldBuilderV3<
                    GarudaMessage.GMessage, GarudaMessage.GMessage.Builder, GMessageOrBuilder>
            getGMessagesFieldBuilder() {
                if (gMessagesBuilder_ == null) {
                    gMessagesBuilder_ = new SingleFieldBuilderV3<
                            GarudaMessage.GMessage, GarudaMessage.GMessage.Builder, GMessageOrBuilder>(
                            getGMessages(),
                            getParentForChildren(),
                            isClean());
                    gMessages_ = null;
                }
                return gMessagesBuilder_;
            }

            private Object desc_ = "";

            public String getDesc() {
                Object ref = desc_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    desc_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getDescBytes() {
                Object ref = desc_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    desc_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; an empty description equals the default and is omitted when written.
             */
            public Builder setDesc(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                desc_ = value;
                onChanged();
                return this;
            }

            public Builder clearDesc() {

                desc_ = getDefaultInstance().getDesc();
                onChanged();
                return this;
            }

            /**
             * Validates UTF-8 before storing the bytes.
             */
            public Builder setDescBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                desc_ = value;
                onChanged();
                return this;
            }

            private long receiveTime_;

            public long getReceiveTime() {
                return receiveTime_;
            }

            /**
             * Any long is stored; 0 is treated as absent on the wire.
             */
            public Builder setReceiveTime(long value) {

                receiveTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearReceiveTime() {

                receiveTime_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }

        /**
         * Shared all-default ErrorResponse, created once in the static block.
         */
        private static final GarudaMessage.ErrorResponse DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new GarudaMessage.ErrorResponse();
        }

        public static GarudaMessage.ErrorResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser that runs ErrorResponse's stream constructor; the base class adds the parseFrom
         * variants.
         */
        private static final Parser<ErrorResponse>
                PARSER = new AbstractParser<ErrorResponse>() {
            @Override
            public ErrorResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GarudaMessage.ErrorResponse(input, extensionRegistry);
            }
        };

        public static Parser<ErrorResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<ErrorResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public GarudaMessage.ErrorResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Descriptor and reflection table for each message, assigned once in the static block below.
     * The message classes' getDescriptor and internalGetFieldAccessorTable read them.
     */
    private static final Descriptors.Descriptor
            internal_static_GMessage_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_GMessage_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_UserInfo_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_UserInfo_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_ErrorResponse_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_ErrorResponse_fieldAccessorTable;

    /**
     * Returns the file descriptor built in the static block; the enum and message getDescriptor
     * methods index into it.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Written by the assigner callback during static initialization. It cannot be final because
     * the anonymous class assigns it from inside its method.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized file descriptor, kept as escaped string pieces that are joined into one
        // string. The index lookups in this file assume its messages come in the order GMessage,
        // UserInfo, ErrorResponse, and its enums in the order Type, MessageFormat, MessageType,
        // UserType, TermType.
        String[] descriptorData = {
                "\n\023GarudaMessage.proto\032\031google/protobuf/a" +
                        "ny.proto\"\334\001\n\010GMessage\022\024\n\014protoVersion\030" +
                        "\001 \001(\t\022\023\n\004type\030\002 \001(\0162\005.Type\022\037\n\007mFormat\030\003 " +
                        "\001(\0162\016.MessageFormat\022\033\n\005mType\030\004 \001(\0162\014.Mes" +
                        "sageType\022\020\n\010sendTime\030\005 \001(\003\022\013\n\003sId\030\006 \001(\003\022" +
                        "\016\n\006roomId\030\007 \001(\003\022\r\n\005msgId\030\010 \001(\t\022)\n\013extens" +
                        "eBody\030e \001(\0132\024.google.protobuf.Any\"\363\001\n\010Us" +
                        "erInfo\022\013\n\003uId\030\001 \001(\003\022\020\n\010userName\030\002 \001(\t\022\020\n" +
                        "\010userIcon\030\003 \001(\t\022\021\n\tuserGrade\030\004 \001(\005\022\017\n\007us" +
                        "erSex\030\005 \001(\005\022\013\n\003vip\030\006 \001(\005\022\030\n\005uType\030\007 \001(\0162" +
                        "\t.UserType\022\024\n\014officialAuth\030\010 \001(\005\022\023\n\013qual" +
                        "ityAuth\030\t \001(\005\022\026\n\016acceptLanguage\030\n \001(\t\022\022\n" +
                        "\nuserLabels\030\013 \003(\t\022\024\n\flabelHighest\030\014 \001(\005\"" +
                        "P\n\rErrorResponse\022\034\n\tgMessages\030\001 \001(\0132\t.G" +
                        "Message\022\014\n\004desc\030\002 \001(\t\022\023\n\013receiveTime\030\003 \001" +
                        "(\003*\204\001\n\004Type\022\014\n\010PRESERVE\020\000\022\014\n\010REGISTER\020\001\022" +
                        "\007\n\003ACK\020\002\022\010\n\004PING\020\003\022\010\n\004PONG\020\004\022\t\n\005ERROR\020\005\022\007" +
                        "\n\003OUT\020\006\022\010\n\004USER\020\n\022\n\n\006SYSTEM\020\013\022\013\n\007COMMAND\020" +
                        "\014\022\014\n\010USER_NEW\020\r*3\n\rMessageFormat\022\013\n\007DEF" +
                        "AULT\020\000\022\010\n\004TEXT\020\001\022\013\n\007EMOTION\020\002*\362\001\n\013Messag" +
                        "eType\022\013\n\007UNKNOWN\020\000\022\r\n\tBROADCAST\020\001\022\010\n\004GIF" +
                        "T\020\002\022\016\n\nGET_ONLINE\020\003\022\016\n\nANCHOR_OUT\020\004\022\022\n\016MU" +
                        "LTI_LANGUAGE\020\005\022\t\n\005FIGHT\020\006\022\t\n\005GUARD\020\007\022\030\n\024" +
                        "MULTI_LANG_VOICE_NEW\020\010\022\022\n\016REDPACKET_BEST" +
                        "\020\t\022\016\n\nFORCED_OUT\020\n\022\022\n\016ADD_USER_LABEL\020\013\022\025" +
                        "\n\021REMOVE_USER_LABEL\020\014\022\n\n\006NOTICE\020\r*E\n\010Use" +
                        "rType\022\n\n\006NORMAL\020\000\022\n\n\006ANCHOR\020\001\022\013\n\007MANAGER\020" +
                        "\002\022\t\n\005ROBOT\020\003\022\t\n\005ADMIN\020\004*H\n\010TermType\022\010\n\004NO" +
                        "NE\020\000\022\n\n\006IPHONE\020\001\022\013\n\007ANDROID\020\002\022\007\n\003WEB\020\003\022\007" +
                        "\n\003WAP\020\004\022\007\n\003OBS\020\005B\'\n%com.asiainno.garuda." +
                        "chatroom.protobufb\006proto3"
        };
        // Callback through which the library hands back the built file descriptor. It stores the
        // root in descriptor and returns null, since no extension registry is needed.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Parses the data, links it against Any's file descriptor as its one dependency, and calls
        // the assigner. This must finish before the getDescriptor calls below, which read the
        // field the assigner sets.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        AnyProto.getDescriptor(),
                }, assigner);
        // Message index 0 must be GMessage. The name array lists the camel-case field names in
        // field order; reflection derives accessor names such as getProtoVersion and setSendTime
        // from them, so a name that does not match a method breaks generic field access.
        internal_static_GMessage_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_GMessage_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_GMessage_descriptor,
                new String[]{"ProtoVersion", "Type", "MFormat", "MType", "SendTime", "SId", "RoomId", "MsgId", "ExtenseBody",});
        // Message index 1 must be UserInfo. The twelve names must match its accessors, UserLabels
        // included, for which reflection expects the list-style repeated-field methods.
        internal_static_UserInfo_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_UserInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_UserInfo_descriptor,
                new String[]{"UId", "UserName", "UserIcon", "UserGrade", "UserSex", "Vip", "UType", "OfficialAuth", "QualityAuth", "AcceptLanguage", "UserLabels", "LabelHighest",});
        // Message index 2 must be ErrorResponse; its three names map to getGMessages, getDesc and
        // getReceiveTime.
        internal_static_ErrorResponse_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_ErrorResponse_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ErrorResponse_descriptor,
                new String[]{"GMessages", "Desc", "ReceiveTime",});
        // The result is discarded; the call only makes sure Any's descriptor class has been
        // initialized.
        AnyProto.getDescriptor();
    }
}
