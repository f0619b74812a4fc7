/*
 * Defines two proto3 protobuf message types, RegisterRequest and RegisterResponse, plus the
 * file-level descriptor that both depend on. The outer static initializer builds that descriptor
 * from an embedded serialized form, with GarudaMessage's descriptor as its one dependency, and
 * then sets up a field accessor table per message for reflective access. Callers fill a nested
 * Builder and call build, write with writeTo and getSerializedSize, and decode through each type's
 * PARSER, which runs a constructor that switches on wire tags. A scalar field equal to its default
 * is neither written nor counted, and each string field is kept as either a String or a ByteString
 * and converted lazily when read the other way.
 */
package com.ixdevex.garuda.chatroom.protobuf;

import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage.TermType;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage.UserInfo;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage.UserInfoOrBuilder;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage.UserType;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the descriptors and the two message classes; it has only static members and nested
 * types.
 */
public final class PresenceRegister {
    /**
     * Private so that the holder is never instantiated.
     */
    private PresenceRegister() {}

    /**
     * The body is empty, so registering with this class adds no extensions to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    /**
     * Casts the full registry down and forwards to the lite overload, so this overload adds
     * nothing either.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {registerAllExtensions((ExtensionRegistryLite) registry);}
    /**
     * Set exactly once, by the assigner callback inside the static block; it stays null until that
     * block has run, and getDescriptor simply returns it.
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * Both message descriptors are looked up by position in the file descriptor, index 0 for the
     * request and index 1 for the response, so the order of message types in the serialized
     * descriptor must match these indices.
     */
    private static final Descriptors.Descriptor internal_static_RegisterRequest_descriptor;
    /**
     * Filled once in the static block; the messages and their builders call
     * ensureFieldAccessorsInitialized on it before any reflective field access.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RegisterRequest_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_RegisterResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_RegisterResponse_fieldAccessorTable;

    static {
        // Serialized file descriptor, split across concatenated literals; the escapes are raw
        // bytes, so editing any piece by hand changes the bytes and can make descriptor building
        // fail.
        String[] descriptorData = {
                "\n\026PresenceRegister.proto\032\023GarudaMessage.proto\"\224\001\n\017Register"
                + "Request\022\n\n\002m1\030\001 \001(\014\022\033\n\buserInfo\030\002 \001(\013"
                + "2\t.UserInfo\022\021\n\tuserToken\030\003 \001(\t\022\033\n\btermT"
                + "ype\030\004 \001(\0162\t.TermType\022\020\n\bisReconn\030\005 \001(\010\022\026"
                + "\n\016isShowHighText\030\006 \001(\010\"\200\004\n\020RegisterRespo"
                + "nse\0221\n\007rResult\030\001 \001(\0162 .RegisterResponse."
                + "RegisterResult\022\n\n\002ip\030\002 \001(\t\022\f\n\004port\030\003 \001(\005"
                + "\022\033\n\buserInfo\030\004 \003(\0132\t.UserInfo\022\023\n\013onlineT"
                + "otal\030\005 \001(\003\022\022\n\nmoneyTotal\030\006 \001(\003\022\030\n\005uType\030"
                + "\007 \001(\0162\t.UserType\022\020\n\bisReconn\030\010 \001(\010\022\026\n\016ac"
                + "ceptLanguage\030\t \001(\t\"\224\002\n\016RegisterResult\022\010\n"
                + "\004SUCC\020\000\022\017\n\013FAIL_OTHERS\020\n\022\026\n\022FAIL_TOKEN_"
                + "INVALID\020\013\022\024\n\020FAIL_MSG_INVALID\020\f\022\033\n\027FAIL_"
                + "CONNECTOR_CHEANGED\020\r\022\027\n\023FAIL_USER_NOT_EX"
                + "IST\020\016\022\027\n\023FAIL_ROOM_NOT_EXIST\020\017\022\025\n\021FAIL_A"
                + "NCHOR_EXIST\020\020\022\031\n\025FAIL_ANCHOR_NOT_EXIST\020\021"
                + "\022\020\n\014ERROR_OTHERS\020P\022\f\n\010ERROR_M1\020Q\022\030\n\024ERRO"
                + "R_LOSE_PARAMETER\020RB\046\n\044com.ixdevex.garud"
                + "a.chatroom.protobufb\006proto3"
        };
        // Callback given to the descriptor builder; it receives the finished root descriptor and
        // stores it in the static field, and returning null means no extension registry is
        // supplied back.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Parses descriptorData and resolves its references against GarudaMessage's descriptor,
        // then runs the assigner, so descriptor is non-null after this call; lines below rely on
        // that order when they call getDescriptor().
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        GarudaMessage.getDescriptor(),}, assigner);
        // Index 0 is the request message, matching internal_static_RegisterRequest_descriptor's
        // name.
        internal_static_RegisterRequest_descriptor = getDescriptor().getMessageTypes().get(0);
        // The names list the fields in declaration order; the library prefixes each name with get,
        // set and similar to find the accessor methods by reflection, so renaming an accessor
        // without updating this list breaks reflective access such as setField and getField.
        internal_static_RegisterRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_RegisterRequest_descriptor,
                new String[]{"M1", "UserInfo", "UserToken", "TermType", "IsReconn", "IsShowHighText",});
        // Index 1 is the response message.
        internal_static_RegisterResponse_descriptor = getDescriptor().getMessageTypes().get(1);
        // Nine names, one per response field in declaration order, matched to accessors such as
        // getRResult and getUType by reflection.
        internal_static_RegisterResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_RegisterResponse_descriptor,
                new String[]{"RResult", "Ip", "Port", "UserInfo", "OnlineTotal", "MoneyTotal", "UType", "IsReconn", "AcceptLanguage",});
        // The returned value is discarded; the call only ensures GarudaMessage's class
        // initialization has run.
        GarudaMessage.getDescriptor();
    }

    /**
     * Returns null only if read before the static block above has completed.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Read-only view shared by RegisterRequest and its Builder, so code that only reads fields can
     * accept either a finished message or one still being built.
     */
    public interface RegisterRequestOrBuilder extends
            MessageOrBuilder {

        ByteString getM1();

        /**
         * Only the message-typed field reports presence; scalar fields report their default value
         * when unset.
         */
        boolean hasUserInfo();


        /**
         * Returns the default UserInfo instead of null when the field is absent, so check
         * hasUserInfo to tell absent from empty.
         */
        UserInfo getUserInfo();


        UserInfoOrBuilder getUserInfoOrBuilder();

        String getUserToken();


        /**
         * UTF-8 encoding of getUserToken, used for size checks and writing.
         */
        ByteString getUserTokenBytes();


        /**
         * Raw enum number as stored, which may be a number that TermType has no constant for.
         */
        int getTermTypeValue();


        /**
         * Maps any number TermType cannot resolve to TermType.UNRECOGNIZED, so the raw value is
         * lost here; use getTermTypeValue to keep it.
         */
        TermType getTermType();


        boolean getIsReconn();


        boolean getIsShowHighText();
    }

    /**
     * Immutable request message with six fields: bytes m1 (1), message userInfo (2), string
     * userToken (3), enum termType (4) and booleans isReconn (5) and isShowHighText (6).
     */
    public static final class RegisterRequest extends
            GeneratedMessageV3 implements
            RegisterRequestOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used only by Builder.buildPartial, which then assigns each field directly into the new
         * instance.
         */
        private RegisterRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets every field to its proto3 default; used for DEFAULT_INSTANCE and as the first step
         * of the parsing constructor.
         */
        private RegisterRequest() {
            m1_ = ByteString.EMPTY;
            userToken_ = "";
            termType_ = 0;
            isReconn_ = false;
            isShowHighText_ = false;
        }

        /**
         * Always returns the empty set: tags this class does not know are skipped while parsing
         * and are not kept, so they do not survive a parse and re-serialize round trip.
         */
        @java.lang.Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Reads tags until the stream ends and fills fields as they appear; a wire tag is the
         * field number shifted left by three plus the wire type, for example userInfo is field 2
         * and length-delimited (type 2), giving 2*8+2 = 18.
         */
        private RegisterRequest(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from the defaults so a field missing from the input keeps its default.
            this();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, which the first case uses to stop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unknown tags are skipped and dropped; skipField returns false on an
                        // end-group tag, which also ends this message.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Field 1 with wire type 2: 1*8+2 = 10; a repeated occurrence replaces the
                        // earlier bytes.
                        case 10: {

                            m1_ = input.readBytes();
                            break;
                        }
                        // Field 2, length-delimited; if the field already appeared earlier in the
                        // same input, the new value is merged into the earlier one rather than
                        // replacing it.
                        case 18: {
                            UserInfo.Builder subBuilder = null;
                            if (userInfo_ != null) {
                                subBuilder = userInfo_.toBuilder();
                            }
                            userInfo_ = input.readMessage(UserInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                // Merging lets later occurrences set fields on top of the earlier
                                // value: fields present in both take the later value, the rest
                                // keep the earlier one.
                                subBuilder.mergeFrom(userInfo_);
                                userInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 26: {
                            // Field 3 (3*8+2 = 26); readStringRequireUtf8 throws
                            // InvalidProtocolBufferException when the bytes are not valid UTF-8,
                            // which ends the parse.
                            String s = input.readStringRequireUtf8();

                            userToken_ = s;
                            break;
                        }
                        case 32: {
                            // Field 4 as a varint (4*8+0 = 32); the raw number is stored without
                            // validation, so numbers TermType does not define are kept and later
                            // reported as UNRECOGNIZED by getTermType.
                            int rawValue = input.readEnum();

                            termType_ = rawValue;
                            break;
                        }
                        // Field 5 as a varint: 5*8+0 = 40.
                        case 40: {

                            isReconn_ = input.readBool();
                            break;
                        }
                        // Field 6 as a varint: 6*8+0 = 48.
                        case 48: {

                            isShowHighText_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message to the exception so that Builder.mergeFrom
                // can still merge the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is wrapped so callers see a single exception type, again
                // carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs in finally, so it applies on success and on failure alike.
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return internal_static_RegisterRequest_descriptor;
        }

        /**
         * The first call resolves the reflective accessors for both the message class and its
         * Builder; later calls reuse them.
         */
        @java.lang.Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_RegisterRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RegisterRequest.class, Builder.class);
        }

        /**
         * The field-number constants are also mixed into hashCode so that equal values in
         * different fields hash differently.
         */
        public static final int M1_FIELD_NUMBER = 1;
        /**
         * Never null: the constructors and setM1 keep it a ByteString, ByteString.EMPTY by
         * default.
         */
        private ByteString m1_;

        @java.lang.Override
        public ByteString getM1() {
            return m1_;
        }

        public static final int USERINFO_FIELD_NUMBER = 2;
        /**
         * Null means the field is absent; the getters below substitute the default instance so
         * callers never see null.
         */
        private UserInfo userInfo_;

        @java.lang.Override
        public boolean hasUserInfo() {
            return userInfo_ != null;
        }

        @java.lang.Override
        public UserInfo getUserInfo() {
            return userInfo_ == null ? UserInfo.getDefaultInstance() : userInfo_;
        }

        @java.lang.Override
        public UserInfoOrBuilder getUserInfoOrBuilder() {
            return getUserInfo();
        }

        public static final int USERTOKEN_FIELD_NUMBER = 3;
        /**
         * Holds either a String or a ByteString; each getter swaps in the converted form so the
         * next read of the same kind needs no conversion, and volatile makes that swap visible to
         * other threads. Calls that alternate between getUserToken and getUserTokenBytes convert
         * on every call.
         */
        private volatile Object userToken_;

        @java.lang.Override
        public String getUserToken() {
            // Reads the volatile field once so the type check and cast see the same object.
            java.lang.Object ref = userToken_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // toStringUtf8 decodes the bytes; content passed through parsing or
                // setUserTokenBytes was already checked as UTF-8.
                String s = bs.toStringUtf8();

                userToken_ = s;
                return s;
            }
        }

        @java.lang.Override
        public ByteString
        getUserTokenBytes() {
            java.lang.Object ref = userToken_;
            if (ref instanceof String) {
                // Encodes the String once and caches the bytes; writeTo and getSerializedSize call
                // this for their emptiness check, so serializing leaves the ByteString form in
                // place.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                userToken_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TERMTYPE_FIELD_NUMBER = 4;
        /**
         * Raw enum number; 0 by default.
         */
        private int termType_;

        @java.lang.Override
        public int getTermTypeValue() {
            return termType_;
        }

        @java.lang.Override
        public TermType getTermType() {
            // valueOf(int) resolves the same way as forNumber and returns null for a number
            // TermType has no constant for; for example a stored value with no constant yields
            // UNRECOGNIZED while getTermTypeValue still returns that number.
            @SuppressWarnings("deprecation")
            TermType result = TermType.valueOf(termType_);
            return result == null ? TermType.UNRECOGNIZED : result;
        }

        public static final int ISRECONN_FIELD_NUMBER = 5;
        private boolean isReconn_;

        @java.lang.Override
        public boolean getIsReconn() {
            return isReconn_;
        }

        public static final int ISSHOWHIGHTEXT_FIELD_NUMBER = 6;
        private boolean isShowHighText_;

        @java.lang.Override
        public boolean getIsShowHighText() {
            return isShowHighText_;
        }

        /**
         * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
         */
        private byte memoizedIsInitialized = -1;

        @java.lang.Override
        public final boolean isInitialized() {
            // No field is required, so the first call stores 1 and the value 0 is never set by
            // this class.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in field-number order and omits any scalar equal to its default, so the
         * default instance writes zero bytes.
         */
        @java.lang.Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            if (!m1_.isEmpty()) {
                output.writeBytes(1, m1_);
            }
            // Presence decides, not content: a userInfo that was set to an empty UserInfo is still
            // written, as a tag with length 0.
            if (userInfo_ != null) {
                output.writeMessage(2, getUserInfo());
            }
            // The emptiness test works on the UTF-8 bytes, and writeString accepts either stored
            // form of userToken_.
            if (!getUserTokenBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 3, userToken_);
            }
            // termType is omitted when it equals TermType.NONE's number.
            if (termType_ != TermType.NONE.getNumber()) {
                output.writeEnum(4, termType_);
            }
            if (isReconn_ != false) {
                output.writeBool(5, isReconn_);
            }
            if (isShowHighText_ != false) {
                output.writeBool(6, isShowHighText_);
            }
        }

        /**
         * Caches the result in memoizedSize, which starts at -1; its conditions must match writeTo
         * exactly, or length prefixes computed for an enclosing message will not match the bytes
         * written. For example, with only isReconn set to true the size is 2: one tag byte (40)
         * and one value byte.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!m1_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(1, m1_);
            }
            if (userInfo_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, getUserInfo());
            }
            if (!getUserTokenBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, userToken_);
            }
            if (termType_ != TermType.NONE.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(4, termType_);
            }
            if (isReconn_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(5, isReconn_);
            }
            if (isShowHighText_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(6, isShowHighText_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Compares field values, not storage forms: userToken goes through getUserToken, so a
         * String and an equal ByteString compare as equal. Objects of another type go to the
         * superclass comparison.
         */
        @java.lang.Override
        public boolean equals(final java.lang.Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RegisterRequest)) {
                return super.equals(obj);
            }
            RegisterRequest other = (RegisterRequest) obj;

            boolean result = true;
            result = result && getM1()
                    .equals(other.getM1());
            // A request with userInfo absent differs from one whose userInfo is set to an empty
            // UserInfo.
            result = result && (hasUserInfo() == other.hasUserInfo());
            if (hasUserInfo()) {
                result = result && getUserInfo()
                        .equals(other.getUserInfo());
            }
            result = result && getUserToken()
                    .equals(other.getUserToken());
            // Compares raw numbers, so two requests with different unrecognized termType values
            // are not equal.
            result = result && termType_ == other.termType_;
            result = result && (getIsReconn()
                    == other.getIsReconn());
            result = result && (getIsShowHighText()
                    == other.getIsShowHighText());
            return result;
        }

        /**
         * Cached in memoizedHashCode, where 0 means not yet computed, so a hash that happens to
         * equal 0 is recomputed on every call.
         */
        @java.lang.Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Each field adds 37 times the running hash plus its field number, then 53 times that
            // plus the field's own hash, so field position and value both affect the result.
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + M1_FIELD_NUMBER;
            hash = (53 * hash) + getM1().hashCode();
            // userInfo is mixed in only when present, matching equals, which ignores its value
            // when absent.
            if (hasUserInfo()) {
                hash = (37 * hash) + USERINFO_FIELD_NUMBER;
                hash = (53 * hash) + getUserInfo().hashCode();
            }
            hash = (37 * hash) + USERTOKEN_FIELD_NUMBER;
            hash = (53 * hash) + getUserToken().hashCode();
            hash = (37 * hash) + TERMTYPE_FIELD_NUMBER;
            hash = (53 * hash) + termType_;
            hash = (37 * hash) + ISRECONN_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsReconn());
            hash = (37 * hash) + ISSHOWHIGHTEXT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsShowHighText());
            // unknownFields is inherited from GeneratedMessageV3.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom overload hands off to PARSER; the byte-array and ByteString forms throw
         * InvalidProtocolBufferException for malformed input.
         */
        public static RegisterRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RegisterRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RegisterRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RegisterRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream forms go through parseWithIOException, which rethrows an underlying IOException
         * as itself rather than wrapped.
         */
        public static RegisterRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static RegisterRequest parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can share one stream; at a clean end of stream it returns null instead of throwing.
         */
        public static RegisterRequest parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static RegisterRequest parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static RegisterRequest parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static RegisterRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @java.lang.Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * DEFAULT_INSTANCE.toBuilder takes the shortcut in toBuilder and returns an empty Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts empty and merges the prototype in, so only the prototype's non-default fields are
         * copied.
         */
        public static Builder newBuilder(RegisterRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance has nothing to merge, so a fresh Builder is enough for it.
         */
        @java.lang.Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * The resulting builder reports its changes to the given parent, which a builder for an
         * enclosing message uses.
         */
        @java.lang.Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of RegisterRequest. The userInfo value lives in userInfo_ until a
         * nested builder is requested; from then on userInfoBuilder_ owns it and userInfo_ stays
         * null.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                RegisterRequestOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return internal_static_RegisterRequest_descriptor;
            }

            @java.lang.Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_RegisterRequest_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RegisterRequest.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets every field to its default and drops any nested userInfo builder, so builders
             * handed out earlier by getUserInfoBuilder are no longer connected to this one.
             */
            @java.lang.Override
            public Builder clear() {
                super.clear();
                m1_ = ByteString.EMPTY;

                if (userInfoBuilder_ == null) {
                    userInfo_ = null;
                } else {
                    userInfo_ = null;
                    userInfoBuilder_ = null;
                }
                userToken_ = "";

                termType_ = 0;

                isReconn_ = false;

                isShowHighText_ = false;

                return this;
            }

            @java.lang.Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_RegisterRequest_descriptor;
            }

            @java.lang.Override
            public RegisterRequest getDefaultInstanceForType() {
                return RegisterRequest.getDefaultInstance();
            }

            /**
             * isInitialized is always true for this message, so build never throws here and
             * returns the same result as buildPartial.
             */
            @java.lang.Override
            public RegisterRequest build() {
                RegisterRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field into a new message; when a nested userInfo builder is active, its
             * current state is built, otherwise the held UserInfo (or null) is copied as is.
             */
            @java.lang.Override
            public RegisterRequest buildPartial() {
                RegisterRequest result = new RegisterRequest(this);
                result.m1_ = m1_;
                if (userInfoBuilder_ == null) {
                    result.userInfo_ = userInfo_;
                } else {
                    result.userInfo_ = userInfoBuilder_.build();
                }
                // Copies whichever form, String or ByteString, the builder currently holds.
                result.userToken_ = userToken_;
                result.termType_ = termType_;
                result.isReconn_ = isReconn_;
                result.isShowHighText_ = isShowHighText_;
                // onBuilt marks the builder as clean, so the next change notifies a parent builder
                // again.
                onBuilt();
                return result;
            }

            @java.lang.Override
            public Builder clone() {
                return super.clone();
            }

            @java.lang.Override
            public Builder setField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @java.lang.Override
            public Builder clearField(
                    com.google.protobuf.Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @java.lang.Override
            public Builder clearOneof(
                    com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @java.lang.Override
            public Builder setRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @java.lang.Override
            public Builder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Fast path for the same type; any other Message is merged field by field through
             * reflection in the superclass.
             */
            @java.lang.Override
            public Builder mergeFrom(Message other) {
                if (other instanceof RegisterRequest) {
                    return mergeFrom((RegisterRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Proto3 merge: each non-default scalar in other overwrites this builder's value,
             * userInfo is merged recursively, and default values in other change nothing. For
             * example, if this builder has isReconn true and other has false, it stays true.
             */
            public Builder mergeFrom(RegisterRequest other) {
                // Merging the default instance would change nothing, so it returns at once and
                // skips onChanged.
                if (other == RegisterRequest.getDefaultInstance()) return this;
                if (other.getM1() != ByteString.EMPTY) {
                    setM1(other.getM1());
                }
                // An absent userInfo in other leaves this builder's value untouched.
                if (other.hasUserInfo()) {
                    mergeUserInfo(other.getUserInfo());
                }
                if (!other.getUserToken()
                        .isEmpty()) {
                    // Copies the stored object directly, keeping whichever form other holds; no
                    // UTF-8 check is done here.
                    userToken_ = other.userToken_;
                    onChanged();
                }
                // Compares the raw number, so an unrecognized termType in other is copied as is.
                if (other.termType_ != 0) {
                    setTermTypeValue(other.getTermTypeValue());
                }
                if (other.getIsReconn() != false) {
                    setIsReconn(other.getIsReconn());
                }
                if (other.getIsShowHighText() != false) {
                    setIsShowHighText(other.getIsShowHighText());
                }
                onChanged();
                return this;
            }

            /**
             * No field is required, so a builder is always complete.
             */
            @java.lang.Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses into a temporary message and then merges it in; on failure the finally block
             * still merges the partly parsed message before the exception propagates, so the
             * builder keeps any fields read before the error.
             */
            @java.lang.Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                RegisterRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RegisterRequest) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the parse failure
                    // was caused by one.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private ByteString m1_ = ByteString.EMPTY;

            @java.lang.Override
            public ByteString getM1() {
                return m1_;
            }

            /**
             * Null is rejected with NullPointerException; use clearM1 to reset to empty.
             */
            public Builder setM1(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                m1_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's value, which is ByteString.EMPTY.
             */
            public Builder clearM1() {

                m1_ = getDefaultInstance().getM1();
                onChanged();
                return this;
            }

            /**
             * Used only while userInfoBuilder_ is null; getUserInfoFieldBuilder moves the value
             * into the field builder and nulls this field.
             */
            private UserInfo userInfo_ = null;
            private com.google.protobuf.SingleFieldBuilderV3<
                    UserInfo, UserInfo.Builder, UserInfoOrBuilder> userInfoBuilder_;

            /**
             * True once a nested builder exists even if no value was ever set, because
             * getUserInfoFieldBuilder seeds it with the default UserInfo.
             */
            public boolean hasUserInfo() {
                return userInfoBuilder_ != null || userInfo_ != null;
            }


            public UserInfo getUserInfo() {
                if (userInfoBuilder_ == null) {
                    return userInfo_ == null ? UserInfo.getDefaultInstance() : userInfo_;
                } else {
                    return userInfoBuilder_.getMessage();
                }
            }


            /**
             * Replaces any current value; with a nested builder active the value goes to that
             * builder instead.
             */
            public Builder setUserInfo(UserInfo value) {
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
             * Builds the given builder immediately, so later changes to builderForValue do not
             * reach this builder.
             */
            public Builder setUserInfo(
                    UserInfo.Builder builderForValue) {
                if (userInfoBuilder_ == null) {
                    userInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    userInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * If a value is already present, value's fields are merged on top of it; otherwise
             * value is adopted as is. For example, an existing UserInfo with one field set merged
             * with a value that sets another ends up with both set.
             */
            public Builder mergeUserInfo(UserInfo value) {
                if (userInfoBuilder_ == null) {
                    if (userInfo_ != null) {
                        userInfo_ =
                                UserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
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
             * Also discards the nested builder, detaching any builder handed out earlier.
             */
            public Builder clearUserInfo() {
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
             * Switches to nested-builder mode; edits made on the returned builder change this
             * field directly, and hasUserInfo becomes true.
             */
            public UserInfo.Builder getUserInfoBuilder() {

                onChanged();
                return getUserInfoFieldBuilder().getBuilder();
            }

            public UserInfoOrBuilder getUserInfoOrBuilder() {
                if (userInfoBuilder_ != null) {
                    return userInfoBuilder_.getMessageOrBuilder();
                } else {
                    return userInfo_ == null ?
                            UserInfo.getDefaultInstance() : userInfo_;
                }
            }

            /**
             * Created lazily, seeded with the current value or the default UserInfo, and given
             * this builder as parent for change notifications; userInfo_ is nulled because the
             * field builder now owns the value.
             */
            private com.google.protobuf.SingleFieldBuilderV3<
                    UserInfo, UserInfo.Builder, UserInfoOrBuilder>
            getUserInfoFieldBuilder() {
                if (userInfoBuilder_ == null) {
                    userInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                            UserInfo, UserInfo.Builder, UserInfoOrBuilder>(
                            getUserInfo(),
                            getParentForChildren(),
                            isClean());
                    userInfo_ = null;
                }
                return userInfoBuilder_;
            }

            /**
             * Holds either a String or a ByteString, converted lazily by the getters below, as in
             * the message.
             */
            private Object userToken_ = "";

            @java.lang.Override
            public String getUserToken() {
                java.lang.Object ref = userToken_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();

                    userToken_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @java.lang.Override
            public ByteString
            getUserTokenBytes() {
                java.lang.Object ref = userToken_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    userToken_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setUserToken(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                userToken_ = value;
                onChanged();
                return this;
            }


            public Builder clearUserToken() {

                userToken_ = getDefaultInstance().getUserToken();
                onChanged();
                return this;
            }

            /**
             * checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8, so this
             * field only ever holds valid text.
             */
            public Builder setUserTokenBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                userToken_ = value;
                onChanged();
                return this;
            }

            private int termType_ = 0;

            @java.lang.Override
            public int getTermTypeValue() {
                return termType_;
            }

            /**
             * Accepts any int, including numbers TermType has no constant for; getTermType then
             * reports UNRECOGNIZED.
             */
            public Builder setTermTypeValue(int value) {
                termType_ = value;
                onChanged();
                return this;
            }

            @java.lang.Override
            public TermType getTermType() {
                @SuppressWarnings("deprecation")
                TermType result = TermType.valueOf(termType_);
                return result == null ? TermType.UNRECOGNIZED : result;
            }

            /**
             * Stores the constant's number; null is rejected with NullPointerException.
             */
            public Builder setTermType(TermType value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                termType_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * 0 is the value the message constructor also uses, so the field is left out when
             * written.
             */
            public Builder clearTermType() {

                termType_ = 0;
                onChanged();
                return this;
            }

            private boolean isReconn_;

            @java.lang.Override
            public boolean getIsReconn() {
                return isReconn_;
            }

            public Builder setIsReconn(boolean value) {

                isReconn_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsReconn() {

                isReconn_ = false;
                onChanged();
                return this;
            }

            private boolean isShowHighText_;

            @java.lang.Override
            public boolean getIsShowHighText() {
                return isShowHighText_;
            }

            public Builder setIsShowHighText(boolean value) {

                isShowHighText_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsShowHighText() {

                isShowHighText_ = false;
                onChanged();
                return this;
            }

            /**
             * The argument is ignored; unknown fields are never stored on this builder.
             */
            @java.lang.Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * Ignored as well, so merging another message's unknown fields adds nothing.
             */
            @java.lang.Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }

        /**
         * Shared instance with every field at its default; toBuilder and mergeFrom compare against
         * it by identity.
         */
        private static final RegisterRequest DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new RegisterRequest();
        }

        public static RegisterRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * parsePartialFrom runs the parsing constructor; AbstractParser's parseFrom adds an
         * initialization check, which always passes for this type.
         */
        private static final Parser<RegisterRequest>
                PARSER = new AbstractParser<RegisterRequest>() {
            @java.lang.Override
            public RegisterRequest parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new RegisterRequest(input, extensionRegistry);
            }
        };

        public static Parser<RegisterRequest> parser() {
            return PARSER;
        }

        @java.lang.Override
        public Parser<RegisterRequest> getParserForType() {
            return PARSER;
        }

        @java.lang.Override
        public RegisterRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view shared by RegisterResponse and its Builder; userInfo here is a repeated field
     * read by index or as a list.
     */
    public interface RegisterResponseOrBuilder extends
            MessageOrBuilder {

        /**
         * Raw result number, which may have no RegisterResult constant.
         */
        int getRResultValue();

        RegisterResponse.RegisterResult getRResult();

        String getIp();

        ByteString getIpBytes();

        int getPort();

        /**
         * The list is in wire order, empty rather than null when there are no entries.
         */
        List<UserInfo>
        getUserInfoList();

        UserInfo getUserInfo(int index);

        int getUserInfoCount();

        List<? extends UserInfoOrBuilder>
        getUserInfoOrBuilderList();

        UserInfoOrBuilder getUserInfoOrBuilder(
                int index);

        long getOnlineTotal();

        long getMoneyTotal();

        int getUTypeValue();

        UserType getUType();

        boolean getIsReconn();

        String getAcceptLanguage();

        ByteString getAcceptLanguageBytes();
    }

    /**
     * Immutable response message with nine fields: enum rResult (1), string ip (2), int32 port
     * (3), repeated message userInfo (4), int64 onlineTotal (5) and moneyTotal (6), enum uType
     * (7), bool isReconn (8) and string acceptLanguage (9).
     */
    public static final class RegisterResponse extends
            GeneratedMessageV3 implements
            RegisterResponseOrBuilder {
        private static final long serialVersionUID = 0L;

        private int bitField0_;

        private RegisterResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Starts userInfo_ as the shared immutable empty list; a new list is only allocated when
         * parsing or building supplies entries.
         */
        private RegisterResponse() {
            rResult_ = 0;
            ip_ = "";
            port_ = 0;
            userInfo_ = Collections.emptyList();
            onlineTotal_ = 0L;
            moneyTotal_ = 0L;
            uType_ = 0;
            isReconn_ = false;
            acceptLanguage_ = "";
        }

        @java.lang.Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Reads tags until end of input; bit 0x00000008 of mutable_bitField0_ records whether
         * userInfo_ has been replaced by a fresh ArrayList, so the first userInfo tag allocates it
         * and later ones append.
         */
        private RegisterResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Field 1 as a varint: 1*8+0 = 8; stored raw, as with the other enums.
                        case 8: {
                            int rawValue = input.readEnum();

                            rResult_ = rawValue;
                            break;
                        }
                        // Field 2, length-delimited: 2*8+2 = 18; invalid UTF-8 fails the parse.
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            ip_ = s;
                            break;
                        }
                        // Field 3 as a varint: 3*8+0 = 24.
                        case 24: {

                            port_ = input.readInt32();
                            break;
                        }
                        // Field 4, length-delimited: 4*8+2 = 34; each occurrence appends one
                        // UserInfo, so three such records in the input give a list of size 3 in
                        // that order.
                        case 34: {
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                userInfo_ = new ArrayList<UserInfo>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            userInfo_.add(
                                    input.readMessage(UserInfo.parser(), extensionRegistry));
                            break;
                        }
                        // Field 5 as a varint: 5*8+0 = 40.
                        case 40: {

                            onlineTotal_ = input.readInt64();
                            break;
                        }
                        // Field 6 as a varint: 6*8+0 = 48.
                        case 48: {

                            moneyTotal_ = input.readInt64();
                            break;
                        }
                        // Field 7 as a varint: 7*8+0 = 56; any number is kept and mapped only when
                        // read through getUType.
                        case 56: {
                            int rawValue = input.readEnum();

                            uType_ = rawValue;
                            break;
                        }
                        // Field 8 as a varint: 8*8+0 = 64.
                        case 64: {

                            isReconn_ = input.readBool();
                            break;
                        }
                        // Field 9, length-delimited: 9*8+2 = 74.
                        case 74: {
                            String s = input.readStringRequireUtf8();

                            acceptLanguage_ = s;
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
                // Wraps the list as unmodifiable only if one was allocated; otherwise it is still
                // the immutable empty list. This runs in finally, so a partial message attached to
                // a failure also holds an unmodifiable list.
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    userInfo_ = Collections.unmodifiableList(userInfo_);
                }
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return PresenceRegister.internal_static_RegisterResponse_descriptor;
        }

        @java.lang.Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PresenceRegister.internal_static_RegisterResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PresenceRegister.RegisterResponse.class, Builder.class);
        }

        /**
         * Result codes for a register attempt; wire numbers are not ordinals and leave gaps (1 to
         * 9 and 18 to 79 have no constant). UNRECOGNIZED stands for any number without a constant
         * and has no wire number of its own.
         */
        public enum RegisterResult
                implements ProtocolMessageEnum {
            SUCC(0),
            FAIL_OTHERS(10),
            FAIL_TOKEN_INVALID(11),
            FAIL_MSG_INVALID(12),
            FAIL_CONNECTOR_CHEANGED(13),
            FAIL_USER_NOT_EXIST(14),
            FAIL_ROOM_NOT_EXIST(15),
            FAIL_ANCHOR_EXIST(16),
            FAIL_ANCHOR_NOT_EXIST(17),
            ERROR_OTHERS(80),
            ERROR_M1(81),
            ERROR_LOSE_PARAMETER(82),
            UNRECOGNIZED(-1),
            ;


            /**
             * Plain int forms of the wire numbers, usable in switch statements over
             * getRResultValue.
             */
            public static final int SUCC_VALUE = 0;
            public static final int FAIL_OTHERS_VALUE = 10;
            public static final int FAIL_TOKEN_INVALID_VALUE = 11;
            public static final int FAIL_MSG_INVALID_VALUE = 12;
            public static final int FAIL_CONNECTOR_CHEANGED_VALUE = 13;
            public static final int FAIL_USER_NOT_EXIST_VALUE = 14;
            public static final int FAIL_ROOM_NOT_EXIST_VALUE = 15;
            public static final int FAIL_ANCHOR_EXIST_VALUE = 16;
            public static final int FAIL_ANCHOR_NOT_EXIST_VALUE = 17;
            public static final int ERROR_OTHERS_VALUE = 80;
            public static final int ERROR_M1_VALUE = 81;
            public static final int ERROR_LOSE_PARAMETER_VALUE = 82;

            /**
             * Throws IllegalArgumentException for UNRECOGNIZED, so code that copies a value read
             * through getRResult into a setter must handle that case.
             */
            @java.lang.Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }


            /**
             * Kept for callers of the int form; it resolves exactly as forNumber does.
             */
            @Deprecated
            public static RegisterResult valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Returns null for numbers without a constant; for example 13 gives
             * FAIL_CONNECTOR_CHEANGED and 5 gives null.
             */
            public static RegisterResult forNumber(int value) {
                switch (value) {
                    case 0:
                        return SUCC;
                    case 10:
                        return FAIL_OTHERS;
                    case 11:
                        return FAIL_TOKEN_INVALID;
                    case 12:
                        return FAIL_MSG_INVALID;
                    case 13:
                        return FAIL_CONNECTOR_CHEANGED;
                    case 14:
                        return FAIL_USER_NOT_EXIST;
                    case 15:
                        return FAIL_ROOM_NOT_EXIST;
                    case 16:
                        return FAIL_ANCHOR_EXIST;
                    case 17:
                        return FAIL_ANCHOR_NOT_EXIST;
                    case 80:
                        return ERROR_OTHERS;
                    case 81:
                        return ERROR_M1;
                    case 82:
                        return ERROR_LOSE_PARAMETER;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<RegisterResult>
            internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Lookup used by the library to map wire numbers to constants; it resolves through
             * forNumber as well.
             */
            private static final Internal.EnumLiteMap<
                    RegisterResult> internalValueMap =
                    new Internal.EnumLiteMap<RegisterResult>() {
                        public RegisterResult findValueByNumber(int number) {
                            return RegisterResult.forNumber(number);
                        }
                    };

            /**
             * Indexes the descriptor's values by ordinal, which relies on the constants being
             * declared in the same order as the values in the enum descriptor.
             */
            public final com.google.protobuf.Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }

            public final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * The first enum type nested in RegisterResponse's descriptor.
             */
            public static final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptor() {
                return RegisterResponse.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Cached because values() returns a new array on each call.
             */
            private static final RegisterResult[] VALUES = values();

            /**
             * Rejects a descriptor from another enum with IllegalArgumentException; index -1 maps
             * to UNRECOGNIZED, and any other index selects the constant at that position.
             */
            public static RegisterResult valueOf(
                    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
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

            private RegisterResult(int value) {
                this.value = value;
            }

        }

        public static final int RRESULT_FIELD_NUMBER = 1;
        /**
         * Raw result number; 0, which is SUCC, by default.
         */
        private int rResult_;

        @java.lang.Override
        public int getRResultValue() {
            return rResult_;
        }

        /**
         * For example, a stored 11 reads as FAIL_TOKEN_INVALID, while a number with no constant
         * reads as UNRECOGNIZED.
         */
        @java.lang.Override
        public RegisterResult getRResult() {
            @SuppressWarnings("deprecation")
            RegisterResult result = RegisterResult.valueOf(rResult_);
            return result == null ? RegisterResult.UNRECOGNIZED : result;
        }

        public static final int IP_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString, converted lazily and cached like userToken_ in
         * the request.
         */
        private volatile Object ip_;

        @java.lang.Override
        public String getIp() {
            java.lang.Object ref = ip_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();

                ip_ = s;
                return s;
            }
        }

        @java.lang.Override
        public ByteString
        getIpBytes() {
            java.lang.Object ref = ip_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                ip_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PORT_FIELD_NUMBER = 3;
        /**
         * No range check is made; written as an int32 varint, a negative port takes ten bytes
         * because it is sign-extended to 64 bits.
         */
        private int port_;

        @java.lang.Override
        public int getPort() {
            return port_;
        }

        public static final int USERINFO_FIELD_NUMBER = 4;
        /**
         * Unmodifiable once set by parsing or buildPartial, and returned directly by the list
         * getters, so callers cannot change a finished message through it.
         */
        private List<UserInfo> userInfo_;

        @java.lang.Override
        public List<UserInfo> getUserInfoList() {
            return userInfo_;
        }

        @java.lang.Override
        public List<? extends UserInfoOrBuilder>
        getUserInfoOrBuilderList() {
            return userInfo_;
        }

        @java.lang.Override
        public int getUserInfoCount() {
            // Index-based getters throw IndexOutOfBoundsException from the list for an index
            // outside 0 to count - 1.
            return userInfo_.size();
        }

        @java.lang.Override
        public UserInfo getUserInfo(int index) {
            return userInfo_.get(index);
        }

        @java.lang.Override
        public UserInfoOrBuilder getUserInfoOrBuilder(
                int index) {
            return userInfo_.get(index);
        }

        public static final int ONLINETOTAL_FIELD_NUMBER = 5;
        /**
         * Stored and written as a signed 64-bit varint, so a negative value takes ten bytes on the
         * wire.
         */
        private long onlineTotal_;

        @java.lang.Override
        public long getOnlineTotal() {
            return onlineTotal_;
        }

        public static final int MONEYTOTAL_FIELD_NUMBER = 6;
        private long moneyTotal_;

        @java.lang.Override
        public long getMoneyTotal() {
            return moneyTotal_;
        }

        public static final int UTYPE_FIELD_NUMBER = 7;
        /**
         * Raw UserType number; 0 by default.
         */
        private int uType_;

        @java.lang.Override
        public int getUTypeValue() {
            return uType_;
        }

        /**
         * Maps any number UserType cannot resolve to UserType.UNRECOGNIZED; the raw value stays
         * available through getUTypeValue.
         */
        @java.lang.Override
        public GarudaMessage.UserType getUType() {
            @SuppressWarnings("deprecation")
            UserType result = UserType.valueOf(uType_);
            return result == null ? UserType.UNRECOGNIZED : result;
        }

        public static final int ISRECONN_FIELD_NUMBER = 8;
        private boolean isReconn_;

        @java.lang.Override
        public boolean getIsReconn() {
            return isReconn_;
        }

        public static final int ACCEPTLANGUAGE_FIELD_NUMBER = 9;
        private volatile Object acceptLanguage_;

        @java.lang.Override
        public String getAcceptLanguage() {
            java.lang.Object ref = acceptLanguage_;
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

        @java.lang.Override
        public ByteString
        getAcceptLanguageBytes() {
            java.lang.Object ref = acceptLanguage_;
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
         * Cache for isInitialized: -1 not yet computed, 1 true, 0 false; no field is required, so
         * it becomes 1.
         */
        private byte memoizedIsInitialized = -1;

        @java.lang.Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes in field-number order and omits default scalars; a SUCC response with nothing
         * else set writes zero bytes, and one holding only FAIL_TOKEN_INVALID writes two: tag 8
         * and value 11.
         */
        @java.lang.Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            if (rResult_ != RegisterResult.SUCC.getNumber()) {
                output.writeEnum(1, rResult_);
            }
            if (!getIpBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 2, ip_);
            }
            if (port_ != 0) {
                output.writeInt32(3, port_);
            }
            // Each entry is written as its own field-4 record with its own tag and length; an
            // empty list writes nothing.
            for (int i = 0; i < userInfo_.size(); i++) {
                output.writeMessage(4, userInfo_.get(i));
            }
            if (onlineTotal_ != 0L) {
                output.writeInt64(5, onlineTotal_);
            }
            if (moneyTotal_ != 0L) {
                output.writeInt64(6, moneyTotal_);
            }
            // uType is omitted when it equals UserType.NORMAL's number.
            if (uType_ != GarudaMessage.UserType.NORMAL.getNumber()) {
                output.writeEnum(7, uType_);
            }
            if (isReconn_ != false) {
                output.writeBool(8, isReconn_);
            }
            if (!getAcceptLanguageBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 9, acceptLanguage_);
            }
        }

        /**
         * Cached in memoizedSize; the conditions must match writeTo field for field, including one
         * tag and length per list entry.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (rResult_ != RegisterResult.SUCC.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, rResult_);
            }
            if (!getIpBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, ip_);
            }
            if (port_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(3, port_);
            }
            for (int i = 0; i < userInfo_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, userInfo_.get(i));
            }
            if (onlineTotal_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(5, onlineTotal_);
            }
            if (moneyTotal_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(6, moneyTotal_);
            }
            if (uType_ != GarudaMessage.UserType.NORMAL.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(7, uType_);
            }
            if (isReconn_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(8, isReconn_);
            }
            if (!getAcceptLanguageBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(9, acceptLanguage_);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Compares values field by field; the lists must hold equal entries in the same order, so
         * the same users in a different order make the responses unequal.
         */
        @java.lang.Override
        public boolean equals(final java.lang.Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PresenceRegister.RegisterResponse)) {
                return super.equals(obj);
            }
            PresenceRegister.RegisterResponse other = (PresenceRegister.RegisterResponse) obj;

            boolean result = true;
            // Raw numbers are compared, so two different unrecognized results are unequal even
            // though both read as UNRECOGNIZED.
            result = result && rResult_ == other.rResult_;
            result = result && getIp()
                    .equals(other.getIp());
            result = result && (getPort()
                    == other.getPort());
            result = result && getUserInfoList()
                    .equals(other.getUserInfoList());
            result = result && (getOnlineTotal()
                    == other.getOnlineTotal());
            result = result && (getMoneyTotal()
                    == other.getMoneyTotal());
            result = result && uType_ == other.uType_;
            result = result && (getIsReconn()
                    == other.getIsReconn());
            result = result && getAcceptLanguage()
                    .equals(other.getAcceptLanguage());
            return result;
        }

        @java.lang.Override
        public int hashCode() {
            // A cached 0 means not computed, so a hash that works out to 0 is recomputed each
            // call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + RRESULT_FIELD_NUMBER;
            hash = (53 * hash) + rResult_;
            hash = (37 * hash) + IP_FIELD_NUMBER;
            hash = (53 * hash) + getIp().hashCode();
            hash = (37 * hash) + PORT_FIELD_NUMBER;
            hash = (53 * hash) + getPort();
            // The list is mixed in only when non-empty; an empty list and no list are the same
            // here.
            if (getUserInfoCount() > 0) {
                hash = (37 * hash) + USERINFO_FIELD_NUMBER;
                hash = (53 * hash) + getUserInfoList().hashCode();
            }
            hash = (37 * hash) + ONLINETOTAL_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getOnlineTotal());
            hash = (37 * hash) + MONEYTOTAL_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getMoneyTotal());
            hash = (37 * hash) + UTYPE_FIELD_NUMBER;
            hash = (53 * hash) + uType_;
            hash = (37 * hash) + ISRECONN_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsReconn());
            hash = (37 * hash) + ACCEPTLANGUAGE_FIELD_NUMBER;
            hash = (53 * hash) + getAcceptLanguage().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom overload delegates to PARSER; the stream forms rethrow underlying
         * IOExceptions unwrapped.
         */
        public static PresenceRegister.RegisterResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PresenceRegister.RegisterResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PresenceRegister.RegisterResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PresenceRegister.RegisterResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PresenceRegister.RegisterResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PresenceRegister.RegisterResponse parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, so several responses can share a stream; returns
         * null at a clean end of stream.
         */
        public static PresenceRegister.RegisterResponse parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static PresenceRegister.RegisterResponse parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PresenceRegister.RegisterResponse parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static PresenceRegister.RegisterResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @java.lang.Override
        public PresenceRegister.RegisterResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        public static PresenceRegister.RegisterResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static PresenceRegister.RegisterResponse.Builder newBuilder(PresenceRegister.RegisterResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @java.lang.Override
        public PresenceRegister.RegisterResponse.Builder toBuilder() {
            // The default instance has nothing to copy, so it gets a fresh Builder without
            // merging.
            return this == DEFAULT_INSTANCE
                    ? new PresenceRegister.RegisterResponse.Builder() : new PresenceRegister.RegisterResponse.Builder().mergeFrom(this);
        }

        @java.lang.Override
        protected PresenceRegister.RegisterResponse.Builder newBuilderForType(
                BuilderParent parent) {
            PresenceRegister.RegisterResponse.Builder builder = new PresenceRegister.RegisterResponse.Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of RegisterResponse. The userInfo list is copy-on-write, tracked by
         * bit 0x00000008 of bitField0_, until a RepeatedFieldBuilderV3 is created, after which
         * that builder owns the entries and userInfo_ stays null.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<PresenceRegister.RegisterResponse.Builder> implements
                PresenceRegister.RegisterResponseOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return PresenceRegister.internal_static_RegisterResponse_descriptor;
            }

            @java.lang.Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PresenceRegister.internal_static_RegisterResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PresenceRegister.RegisterResponse.class, PresenceRegister.RegisterResponse.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the library flag alwaysUseFieldBuilders is set, the repeated field builder is
             * created at once instead of on first use.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getUserInfoFieldBuilder();
                }
            }

            /**
             * In list mode the list is reset to the shared empty list and the mutable bit cleared;
             * in field-builder mode the field builder is emptied but kept.
             */
            @java.lang.Override
            public PresenceRegister.RegisterResponse.Builder clear() {
                super.clear();
                rResult_ = 0;

                ip_ = "";

                port_ = 0;

                if (userInfoBuilder_ == null) {
                    userInfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    userInfoBuilder_.clear();
                }
                onlineTotal_ = 0L;

                moneyTotal_ = 0L;

                uType_ = 0;

                isReconn_ = false;

                acceptLanguage_ = "";

                return this;
            }

            @java.lang.Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return PresenceRegister.internal_static_RegisterResponse_descriptor;
            }

            @java.lang.Override
            public PresenceRegister.RegisterResponse getDefaultInstanceForType() {
                return PresenceRegister.RegisterResponse.getDefaultInstance();
            }

            /**
             * isInitialized is always true, so build returns the same result as buildPartial and
             * never throws here.
             */
            @java.lang.Override
            public PresenceRegister.RegisterResponse build() {
                PresenceRegister.RegisterResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every field into a new message; list-mode entries are handed over as an
             * unmodifiable list.
             */
            @java.lang.Override
            public PresenceRegister.RegisterResponse buildPartial() {
                PresenceRegister.RegisterResponse result = new PresenceRegister.RegisterResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.rResult_ = rResult_;
                result.ip_ = ip_;
                result.port_ = port_;
                if (userInfoBuilder_ == null) {
                    // Before handing the list over, it is wrapped and the mutable bit cleared, so
                    // a later change on this builder copies the list first instead of altering the
                    // built message's entries.
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        userInfo_ = Collections.unmodifiableList(userInfo_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.userInfo_ = userInfo_;
                } else {
                    // In field-builder mode the field builder produces the list from its current
                    // entries.
                    result.userInfo_ = userInfoBuilder_.build();
                }
                result.onlineTotal_ = onlineTotal_;
                result.moneyTotal_ = moneyTotal_;
                result.uType_ = uType_;
                result.isReconn_ = isReconn_;
                result.acceptLanguage_ = acceptLanguage_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @java.lang.Override
            public PresenceRegister.RegisterResponse.Builder clone() {
                return super.clone();
            }

            @java.lang.Override
            public PresenceRegister.RegisterResponse.Builder setField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @java.lang.Override
            public PresenceRegister.RegisterResponse.Builder clearField(
                    com.google.protobuf.Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @java.lang.Override
            public PresenceRegister.RegisterResponse.Builder clearOneof(
                    com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @java.lang.Override
            public PresenceRegister.RegisterResponse.Builder setRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @java.lang.Override
            public PresenceRegister.RegisterResponse.Builder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @java.lang.Override
            public PresenceRegister.RegisterResponse.Builder mergeFrom(Message other) {
                if (other instanceof PresenceRegister.RegisterResponse) {
                    return mergeFrom((PresenceRegister.RegisterResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Proto3 merge: non-default scalars in other overwrite, and other's userInfo entries
             * are appended after this builder's. For example, a builder holding [a] merged with
             * other holding [b, c] ends up with [a, b, c].
             */
            public PresenceRegister.RegisterResponse.Builder mergeFrom(PresenceRegister.RegisterResponse other) {
                if (other == PresenceRegister.RegisterResponse.getDefaultInstance()) return this;
                // SUCC is 0, so merging a SUCC response never overwrites a failure result already
                // in this builder.
                if (other.rResult_ != 0) {
                    setRResultValue(other.getRResultValue());
                }
                if (!other.getIp()
                        .isEmpty()) {
                    ip_ = other.ip_;
                    onChanged();
                }
                if (other.getPort() != 0) {
                    setPort(other.getPort());
                }
                if (userInfoBuilder_ == null) {
                    if (!other.userInfo_.isEmpty()) {
                        // When this list is empty, other's immutable list is shared and the
                        // mutable bit cleared, so a later change makes its own copy first.
                        if (userInfo_.isEmpty()) {
                            userInfo_ = other.userInfo_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            // Otherwise the list is copied if shared, then other's entries are
                            // appended.
                            ensureUserInfoIsMutable();
                            userInfo_.addAll(other.userInfo_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.userInfo_.isEmpty()) {
                        // With an empty field builder, it is disposed and other's list adopted
                        // directly; a field builder is created again only when
                        // alwaysUseFieldBuilders is set.
                        if (userInfoBuilder_.isEmpty()) {
                            userInfoBuilder_.dispose();
                            userInfoBuilder_ = null;
                            userInfo_ = other.userInfo_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                            userInfoBuilder_ =
                                    com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getUserInfoFieldBuilder() : null;
                        } else {
                            // A non-empty field builder keeps its entries and appends other's.
                            userInfoBuilder_.addAllMessages(other.userInfo_);
                        }
                    }
                }
                if (other.getOnlineTotal() != 0L) {
                    setOnlineTotal(other.getOnlineTotal());
                }
                if (other.getMoneyTotal() != 0L) {
                    setMoneyTotal(other.getMoneyTotal());
                }
                if (other.uType_ != 0) {
                    setUTypeValue(other.getUTypeValue());
                }
                if (other.getIsReconn() != false) {
                    setIsReconn(other.getIsReconn());
                }
                if (!other.getAcceptLanguage()
                        .isEmpty()) {
                    acceptLanguage_ = other.acceptLanguage_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            @java.lang.Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses into a temporary message and merges it; on failure the partial message is
             * still merged in finally before the exception propagates, so entries read before the
             * error stay in the builder.
             */
            @java.lang.Override
            public PresenceRegister.RegisterResponse.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                PresenceRegister.RegisterResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PresenceRegister.RegisterResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x00000008 set means userInfo_ is a private ArrayList this builder may change in
             * place; clear means it may be shared or immutable and must be copied first.
             */
            private int bitField0_;

            private int rResult_ = 0;

            @java.lang.Override
            public int getRResultValue() {
                return rResult_;
            }

            /**
             * Accepts any int without validation; getRResult reports UNRECOGNIZED for numbers
             * without a constant.
             */
            public PresenceRegister.RegisterResponse.Builder setRResultValue(int value) {
                rResult_ = value;
                onChanged();
                return this;
            }

            @java.lang.Override
            public RegisterResult getRResult() {
                @SuppressWarnings("deprecation")
                RegisterResult result = RegisterResult.valueOf(rResult_);
                return result == null ? RegisterResult.UNRECOGNIZED : result;
            }

            /**
             * Null throws NullPointerException, and UNRECOGNIZED throws IllegalArgumentException
             * from getNumber, so the field keeps its old value in both cases.
             */
            public PresenceRegister.RegisterResponse.Builder setRResult(RegisterResult value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                rResult_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Resets to 0, which is SUCC, and is then left out when written.
             */
            public PresenceRegister.RegisterResponse.Builder clearRResult() {

                rResult_ = 0;
                onChanged();
                return this;
            }

            /**
             * Holds either a String or a ByteString, converted lazily by the getters below.
             */
            private Object ip_ = "";

            @java.lang.Override
            public String getIp() {
                java.lang.Object ref = ip_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();

                    ip_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @java.lang.Override
            public ByteString
            getIpBytes() {
                java.lang.Object ref = ip_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    ip_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected; use clearIp to reset to the empty string.
             */
            public PresenceRegister.RegisterResponse.Builder setIp(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ip_ = value;
                onChanged();
                return this;
            }


            public PresenceRegister.RegisterResponse.Builder clearIp() {

                ip_ = getDefaultInstance().getIp();
                onChanged();
                return this;
            }

            /**
             * checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8, leaving the
             * old value in place.
             */
            public PresenceRegister.RegisterResponse.Builder setIpBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                ip_ = value;
                onChanged();
                return this;
            }

            private int port_;

            @java.lang.Override
            public int getPort() {
                return port_;
            }

            /**
             * No range check; any int is stored, including negatives and values above 65535.
             */
            public PresenceRegister.RegisterResponse.Builder setPort(int value) {

                port_ = value;
                onChanged();
                return this;
            }

            public PresenceRegister.RegisterResponse.Builder clearPort() {

                port_ = 0;
                onChanged();
                return this;
            }

            private List<UserInfo> userInfo_ = Collections.emptyList();

            /**
             * Copies the list into a new ArrayList on the first change after it was shared, then
             * sets the bit so later changes skip the copy. For example, after buildPartial with 3
             * entries, addUserInfo copies the 3 into a new list and appends a 4th, while the built
             * message keeps its 3.
             */
            private void ensureUserInfoIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    userInfo_ = new ArrayList<UserInfo>(userInfo_);
                    bitField0_ |= 0x00000008;
                }
            }

            private com.google.protobuf.RepeatedFieldBuilderV3<
                    UserInfo, UserInfo.Builder, UserInfoOrBuilder> userInfoBuilder_;


            /**
             * In list mode this is a read-only view of the current list object, not a snapshot, so
             * it shows later changes made in place until the next copy-on-write.
             */
            public List<UserInfo> getUserInfoList() {
                if (userInfoBuilder_ == null) {
                    return Collections.unmodifiableList(userInfo_);
                } else {
                    return userInfoBuilder_.getMessageList();
                }
            }


            public int getUserInfoCount() {
                if (userInfoBuilder_ == null) {
                    return userInfo_.size();
                } else {
                    return userInfoBuilder_.getCount();
                }
            }


            public UserInfo getUserInfo(int index) {
                if (userInfoBuilder_ == null) {
                    return userInfo_.get(index);
                } else {
                    return userInfoBuilder_.getMessage(index);
                }
            }


            /**
             * list.set throws IndexOutOfBoundsException for an index outside the current entries;
             * null is rejected only in list mode here.
             */
            public PresenceRegister.RegisterResponse.Builder setUserInfo(
                    int index, UserInfo value) {
                if (userInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUserInfoIsMutable();
                    userInfo_.set(index, value);
                    onChanged();
                } else {
                    userInfoBuilder_.setMessage(index, value);
                }
                return this;
            }


            /**
             * The given builder is built at once, so later changes to it are not seen here.
             */
            public PresenceRegister.RegisterResponse.Builder setUserInfo(
                    int index, UserInfo.Builder builderForValue) {
                if (userInfoBuilder_ == null) {
                    ensureUserInfoIsMutable();
                    userInfo_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    userInfoBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }


            /**
             * Appends at the end; null is rejected with NullPointerException in list mode.
             */
            public PresenceRegister.RegisterResponse.Builder addUserInfo(UserInfo value) {
                if (userInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUserInfoIsMutable();
                    userInfo_.add(value);
                    onChanged();
                } else {
                    userInfoBuilder_.addMessage(value);
                }
                return this;
            }


            /**
             * Inserts before the given index, shifting later entries up; the index may equal the
             * count to append.
             */
            public PresenceRegister.RegisterResponse.Builder addUserInfo(
                    int index, UserInfo value) {
                if (userInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUserInfoIsMutable();
                    userInfo_.add(index, value);
                    onChanged();
                } else {
                    userInfoBuilder_.addMessage(index, value);
                }
                return this;
            }


            public PresenceRegister.RegisterResponse.Builder addUserInfo(
                    UserInfo.Builder builderForValue) {
                if (userInfoBuilder_ == null) {
                    ensureUserInfoIsMutable();
                    userInfo_.add(builderForValue.build());
                    onChanged();
                } else {
                    userInfoBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }


            public PresenceRegister.RegisterResponse.Builder addUserInfo(
                    int index, UserInfo.Builder builderForValue) {
                if (userInfoBuilder_ == null) {
                    ensureUserInfoIsMutable();
                    userInfo_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    userInfoBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }


            /**
             * Copies the list if shared, then appends every element in iteration order;
             * AbstractMessageLite.Builder.addAll rejects null elements with NullPointerException.
             */
            public PresenceRegister.RegisterResponse.Builder addAllUserInfo(
                    Iterable<? extends UserInfo> values) {
                if (userInfoBuilder_ == null) {
                    ensureUserInfoIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, userInfo_);
                    onChanged();
                } else {
                    userInfoBuilder_.addAllMessages(values);
                }
                return this;
            }


            /**
             * In list mode the shared empty list is restored and the mutable bit cleared; in
             * field-builder mode the field builder is emptied.
             */
            public PresenceRegister.RegisterResponse.Builder clearUserInfo() {
                if (userInfoBuilder_ == null) {
                    userInfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                    onChanged();
                } else {
                    userInfoBuilder_.clear();
                }
                return this;
            }


            /**
             * Removes one entry and shifts later ones down; an index out of range throws
             * IndexOutOfBoundsException.
             */
            public PresenceRegister.RegisterResponse.Builder removeUserInfo(int index) {
                if (userInfoBuilder_ == null) {
                    ensureUserInfoIsMutable();
                    userInfo_.remove(index);
                    onChanged();
                } else {
                    userInfoBuilder_.remove(index);
                }
                return this;
            }


            /**
             * Switches to field-builder mode; edits to the returned builder change that entry in
             * place.
             */
            public UserInfo.Builder getUserInfoBuilder(
                    int index) {
                return getUserInfoFieldBuilder().getBuilder(index);
            }


            public UserInfoOrBuilder getUserInfoOrBuilder(
                    int index) {
                if (userInfoBuilder_ == null) {
                    return userInfo_.get(index);
                } else {
                    return userInfoBuilder_.getMessageOrBuilder(index);
                }
            }


            public List<? extends UserInfoOrBuilder>
            getUserInfoOrBuilderList() {
                if (userInfoBuilder_ != null) {
                    return userInfoBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(userInfo_);
                }
            }


            /**
             * Appends a default UserInfo and returns its builder, switching to field-builder mode.
             */
            public UserInfo.Builder addUserInfoBuilder() {
                return getUserInfoFieldBuilder().addBuilder(
                        UserInfo.getDefaultInstance());
            }


            public UserInfo.Builder addUserInfoBuilder(
                    int index) {
                return getUserInfoFieldBuilder().addBuilder(
                        index, UserInfo.getDefaultInstance());
            }


            /**
             * Switches to field-builder mode and returns builders for all entries, in order.
             */
            public List<UserInfo.Builder>
            getUserInfoBuilderList() {
                return getUserInfoFieldBuilder().getBuilderList();
            }

            /**
             * Created lazily from the current list; passing the mutable bit tells the field
             * builder whether it may change that list in place or must copy it first. userInfo_ is
             * then nulled because the field builder owns the entries.
             */
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    UserInfo, UserInfo.Builder, UserInfoOrBuilder>
            getUserInfoFieldBuilder() {
                if (userInfoBuilder_ == null) {
                    userInfoBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                            UserInfo, UserInfo.Builder, UserInfoOrBuilder>(
                            userInfo_,
                            ((bitField0_ & 0x00000008) == 0x00000008),
                            getParentForChildren(),
                            isClean());
                    userInfo_ = null;
                }
                return userInfoBuilder_;
            }

            private long onlineTotal_;

            @java.lang.Override
            public long getOnlineTotal() {
                return onlineTotal_;
            }

            /**
             * Any long is accepted; 0 is the default and is left out when written.
             */
            public PresenceRegister.RegisterResponse.Builder setOnlineTotal(long value) {

                onlineTotal_ = value;
                onChanged();
                return this;
            }

            public PresenceRegister.RegisterResponse.Builder clearOnlineTotal() {

                onlineTotal_ = 0L;
                onChanged();
                return this;
            }

            private long moneyTotal_;

            @java.lang.Override
            public long getMoneyTotal() {
                return moneyTotal_;
            }

            public PresenceRegister.RegisterResponse.Builder setMoneyTotal(long value) {

                moneyTotal_ = value;
                onChanged();
                return this;
            }

            public PresenceRegister.RegisterResponse.Builder clearMoneyTotal() {

                moneyTotal_ = 0L;
                onChanged();
                return this;
            }

            private int uType_ = 0;

            @java.lang.Override
            public int getUTypeValue() {
                return uType_;
            }

            /**
             * Accepts any int without validation; getUType reports UNRECOGNIZED for numbers
             * UserType cannot resolve.
             */
            public PresenceRegister.RegisterResponse.Builder setUTypeValue(int value) {
                uType_ = value;
                onChanged();
                return this;
            }

            @java.lang.Override
            public UserType getUType() {
                @SuppressWarnings("deprecation")
                UserType result = UserType.valueOf(uType_);
                return result == null ? UserType.UNRECOGNIZED : result;
            }

            /**
             * Stores the constant's number; null is rejected with NullPointerException.
             */
            public PresenceRegister.RegisterResponse.Builder setUType(UserType value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                uType_ = value.getNumber();
                onChanged();
                return this;
            }

            public PresenceRegister.RegisterResponse.Builder clearUType() {

                uType_ = 0;
                onChanged();
                return this;
            }

            private boolean isReconn_;

            @java.lang.Override
            public boolean getIsReconn() {
                return isReconn_;
            }

            public PresenceRegister.RegisterResponse.Builder setIsReconn(boolean value) {

                isReconn_ = value;
                onChanged();
                return this;
            }

            public PresenceRegister.RegisterResponse.Builder clearIsReconn() {

                isReconn_ = false;
                onChanged();
                return this;
            }

            /**
             * Holds either a String or a ByteString, converted lazily by the getters below.
             */
            private Object acceptLanguage_ = "";

            @java.lang.Override
            public String getAcceptLanguage() {
                java.lang.Object ref = acceptLanguage_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();

                    acceptLanguage_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @java.lang.Override
            public ByteString
            getAcceptLanguageBytes() {
                java.lang.Object ref = acceptLanguage_;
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
             * Null is rejected; use clearAcceptLanguage to reset to the empty string.
             */
            public PresenceRegister.RegisterResponse.Builder setAcceptLanguage(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                acceptLanguage_ = value;
                onChanged();
                return this;
            }


            public PresenceRegister.RegisterResponse.Builder clearAcceptLanguage() {

                acceptLanguage_ = getDefaultInstance().getAcceptLanguage();
                onChanged();
                return this;
            }

            /**
             * Invalid UTF-8 is rejected with IllegalArgumentException before anything is stored.
             */
            public PresenceRegister.RegisterResponse.Builder setAcceptLanguageBytes(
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
             * The argument is ignored; this builder never stores unknown fields.
             */
            @java.lang.Override
            public final PresenceRegister.RegisterResponse.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * Ignored as well, so merging unknown fields from another message adds nothing.
             */
            @java.lang.Override
            public final PresenceRegister.RegisterResponse.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }


        }

        /**
         * Shared instance with every field at its default, including the immutable empty list;
         * toBuilder and mergeFrom compare against it by identity.
         */
        private static final PresenceRegister.RegisterResponse DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PresenceRegister.RegisterResponse();
        }

        public static PresenceRegister.RegisterResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * parsePartialFrom runs the parsing constructor; AbstractParser's parseFrom adds an
         * initialization check, which always passes for this type.
         */
        private static final Parser<RegisterResponse>
                PARSER = new AbstractParser<RegisterResponse>() {
            @java.lang.Override
            public RegisterResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new RegisterResponse(input, extensionRegistry);
            }
        };

        public static Parser<RegisterResponse> parser() {
            return PARSER;
        }

        @java.lang.Override
        public Parser<RegisterResponse> getParserForType() {
            return PARSER;
        }

        @java.lang.Override
        public PresenceRegister.RegisterResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

}
