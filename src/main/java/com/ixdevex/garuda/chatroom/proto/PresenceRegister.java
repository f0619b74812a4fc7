/*
 * Defines two protobuf wire messages, RegisterRequest and RegisterResponse, each with an immutable
 * message class, a mutable Builder and a shared static PARSER. Incoming bytes go through PARSER
 * into a private stream constructor. That constructor reads tags in a loop, fills the fields and
 * keeps any unrecognised tags as unknown fields. Outgoing data is set on a Builder, copied into a
 * fresh message by buildPartial, and written by writeTo, which emits only fields that differ from
 * their defaults. String fields hold either a String or a UTF-8 ByteString and switch lazily
 * between the two when read. The static initializer at the bottom builds the file descriptor and
 * the per-message accessor tables that getDescriptor and reflective field access depend on. It
 * links against Constant's descriptor because both messages use Constant's enum and message types.
 */
package com.ixdevex.garuda.chatroom.proto;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class with a private constructor, so it is never instantiated; everything useful is a
 * nested static type or the static descriptor state set up at the end of the class.
 */
public final class PresenceRegister {
    private PresenceRegister() {
    }

    /**
     * Casts to the Lite type and forwards to the overload below, whose body is empty, so neither
     * overload adds anything to the registry passed in.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by RegisterRequest and its Builder, so code that only reads fields can
     * take either a finished message or a builder still being filled.
     */
    public interface RegisterRequestOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>bytes m1 = 1;</code>
         *
         * @return m1 as com.google.protobuf.ByteString
         */
        ByteString getM1();

        /**
         * <code>string userToken = 2;</code>
         *
         * @return userToken
         */
        String getUserToken();

        /**
         * <code>string userToken = 2;</code>
         *
         * @return userToken as com.google.protobuf.ByteString
         */
        ByteString getUserTokenBytes();

        /**
         * <code>.Garuda.TermType termType = 3;</code>
         *
         * @return termType as int
         */
        int getTermTypeValue();

        /**
         * <code>.Garuda.TermType termType = 3;</code>
         *
         * @return termType as Constant.TermType
         */
        Constant.TermType getTermType();

        /**
         * <code>bool isReconn = 4;</code>
         *
         * @return isReconn as boolean
         */
        boolean getIsReconn();

        /**
         * <code>bool isShowHighText = 5;</code>
         *
         * @return isShowHighText as boolean
         */
        boolean getIsShowHighText();

        /**
         * <code>string countryCode = 6;</code>
         *
         * @return countryCode as String
         */
        String getCountryCode();

        /**
         * <code>string countryCode = 6;</code>
         *
         * @return countryCode as com.google.protobuf.ByteString
         */
        ByteString getCountryCodeBytes();

        /**
         * <code>string appVersion = 7;</code>
         *
         * @return appVersion as String
         */
        String getAppVersion();

        /**
         * <code>string appVersion = 7;</code>
         *
         * @return appVersion as com.google.protobuf.ByteString
         */
        ByteString getAppVersionBytes();

        /**
         * <code>string appBuildId = 8;</code>
         *
         * @return appBuildId as String
         */
        String getAppBuildId();

        /**
         * <code>string appBuildId = 8;</code>
         *
         * @return appBuildId as com.google.protobuf.ByteString
         */
        ByteString getAppBuildIdBytes();
    }

    /**
     * Protobuf type {@code Garuda.RegisterRequest}
     */
    public static final class RegisterRequest extends
            GeneratedMessageV3 implements
            RegisterRequestOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use RegisterRequest.newBuilder() to construct.
        private RegisterRequest(GeneratedMessageV3.Builder<?> builder) {
            // Only hands the builder to the superclass. The field values are assigned afterwards,
            // one by one, by Builder.buildPartial, so this constructor alone yields a message with
            // default fields.
            super(builder);
        }

        /**
         * Sets the proto3 defaults: empty bytes, empty strings and enum number 0. The two booleans
         * are left at Java's default of false. DEFAULT_INSTANCE, newInstance and the stream
         * constructor (through this()) all start from here.
         */
        private RegisterRequest() {
            m1_ = ByteString.EMPTY;
            userToken_ = "";
            termType_ = 0;
            countryCode_ = "";
            appVersion_ = "";
            appBuildId_ = "";
        }

        /**
         * Hook the protobuf runtime calls to obtain a blank instance reflectively; the parameter
         * only disambiguates the signature and is ignored.
         */
        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new RegisterRequest();
        }

        /**
         * Holds every field whose tag did not match a case in the parsing switch. writeTo appends
         * it unchanged, so data from a newer sender survives a parse and re-serialize round trip.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses one message from the stream. Each tag read is (field number << 3) | wire type, so
         * each case value below pins both the field and its encoding. The loop ends on tag 0,
         * which marks end of input, or when parseUnknownField reports an end-group tag.
         */
        private RegisterRequest(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // The registry is checked before any byte is consumed, so a null registry fails
            // without advancing the input.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 once the input is exhausted, which is what stops the loop
                    // at the case just below.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 10 = (1 << 3) | 2: field m1 with the length-delimited wire type, read as
                        // raw bytes with no UTF-8 check.
                        case 10: {

                            m1_ = input.readBytes();
                            break;
                        }
                        // 18 = (2 << 3) | 2. readStringRequireUtf8 throws
                        // InvalidProtocolBufferException on malformed UTF-8, so userToken_ can be
                        // stored directly as a String.
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            userToken_ = s;
                            break;
                        }
                        // 24 = (3 << 3) | 0, a varint. The raw number is stored without checking
                        // it against TermType, so values this side does not know are kept and
                        // getTermType later maps them to UNRECOGNIZED.
                        case 24: {
                            int rawValue = input.readEnum();

                            termType_ = rawValue;
                            break;
                        }
                        // 32 = (4 << 3) | 0: isReconn as a varint boolean; any nonzero varint
                        // reads as true.
                        case 32: {

                            isReconn_ = input.readBool();
                            break;
                        }
                        // 40 = (5 << 3) | 0: isShowHighText, decoded the same way as the boolean
                        // above.
                        case 40: {

                            isShowHighText_ = input.readBool();
                            break;
                        }
                        // 50 = (6 << 3) | 2: countryCode, held to the same UTF-8 requirement as
                        // userToken.
                        case 50: {
                            String s = input.readStringRequireUtf8();

                            countryCode_ = s;
                            break;
                        }
                        // 58 = (7 << 3) | 2: appVersion string.
                        case 58: {
                            String s = input.readStringRequireUtf8();

                            appVersion_ = s;
                            break;
                        }
                        // 66 = (8 << 3) | 2: appBuildId string.
                        case 66: {
                            String s = input.readStringRequireUtf8();

                            appBuildId_ = s;
                            break;
                        }
                        // Reached by any tag not matched above, including a known field number
                        // sent with the wrong wire type. For example, field 1 sent as a varint
                        // gives tag 8, lands here and is kept among the unknown fields rather than
                        // in m1_.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so
                // Builder.mergeFrom(CodedInputStream, ...) can still merge whatever fields were
                // read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // A plain I/O failure is wrapped so the constructor exposes only
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even an unfinished message carries the
                // unknown fields gathered before the error.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the message descriptor that the outer class's static initializer resolved; it is
         * null only if that initializer has not yet run.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return PresenceRegister.internal_static_Garuda_RegisterRequest_descriptor;
        }

        /**
         * The table maps the property names listed in the outer static initializer to this class's
         * getters and the Builder's setters. The first call binds them lazily, and reflective
         * getField or setField calls go through it.
         */
        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PresenceRegister.internal_static_Garuda_RegisterRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RegisterRequest.class, RegisterRequest.Builder.class);
        }

        /**
         * Field number constants; hashCode mixes them in so that equal values in different fields
         * hash differently.
         */
        public static final int M1_FIELD_NUMBER = 1;
        /**
         * Not null in any path shown here: it starts as ByteString.EMPTY, the parser assigns
         * readBytes results, and Builder.setM1 rejects null.
         */
        private ByteString m1_;

        /**
         * <code>bytes m1 = 1;</code>
         *
         * @return m1 as com.google.protobuf.ByteString
         */
        @Override
        public ByteString getM1() {
            return m1_;
        }

        public static final int USERTOKEN_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString of the same UTF-8 text, and the two getters below
         * swap which form is cached. Being volatile, a form cached by one thread is visible to
         * others as a complete reference.
         */
        private volatile Object userToken_;

        /**
         * <code>string userToken = 2;</code>
         *
         * @return userToken as String
         */
        @Override
        public String getUserToken() {
            // Returns a cached String directly; otherwise it decodes the UTF-8 bytes once and
            // caches the String. A parsed message already holds a String here, while one that went
            // through getUserTokenBytes holds bytes.
            Object ref = userToken_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                userToken_ = s;
                return s;
            }
        }

        /**
         * <code>string userToken = 2;</code>
         *
         * @return userToken as com.google.protobuf.ByteString
         */
        @Override
        public ByteString getUserTokenBytes() {
            // Encodes the String to UTF-8 and caches the bytes. writeTo and getSerializedSize call
            // this to test emptiness, so after serialization the field holds bytes and the next
            // getUserToken decodes it again.
            Object ref = userToken_;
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

        public static final int TERMTYPE_FIELD_NUMBER = 3;
        /**
         * Raw enum number, kept as an int so unknown values survive; see getTermTypeValue versus
         * getTermType.
         */
        private int termType_;

        /**
         * <code>.Garuda.TermType termType = 3;</code>
         *
         * @return termType as int
         */
        @Override
        public int getTermTypeValue() {
            return termType_;
        }

        /**
         * <code>.Garuda.TermType termType = 3;</code>
         *
         * @return termType as Constant.TermType
         */
        @Override
        public Constant.TermType getTermType() {
            // A null from valueOf means the number is not a known TermType; it is reported as
            // UNRECOGNIZED, while getTermTypeValue still returns the raw number.
            Constant.TermType result = Constant.TermType.valueOf(termType_);
            return result == null ? Constant.TermType.UNRECOGNIZED : result;
        }

        public static final int ISRECONN_FIELD_NUMBER = 4;
        /**
         * Boolean field number 4; false is both its default and the value writeTo omits.
         */
        private boolean isReconn_;

        /**
         * <pre>
         * 重连
         * </pre>
         * <p>
         * <code>bool isReconn = 4;</code>
         *
         * @return isReconn as boolean
         */
        @Override
        public boolean getIsReconn() {
            return isReconn_;
        }

        public static final int ISSHOWHIGHTEXT_FIELD_NUMBER = 5;
        /**
         * Boolean field number 5, treated like isReconn_ in writeTo, getSerializedSize, equals and
         * the Builder merge.
         */
        private boolean isShowHighText_;

        /**
         * <pre>
         * 显示高级字符
         * </pre>
         * <p>
         * <code>bool isShowHighText = 5;</code>
         *
         * @return isShowHighText as boolean
         */
        @Override
        public boolean getIsShowHighText() {
            return isShowHighText_;
        }

        public static final int COUNTRYCODE_FIELD_NUMBER = 6;
        /**
         * Same String/ByteString caching as userToken_, for field number 6.
         */
        private volatile Object countryCode_;

        /**
         * <code>string countryCode = 6;</code>
         *
         * @return countryCode as String
         */
        @Override
        public String getCountryCode() {
            // Decodes and caches on the first String read after the field was left in byte form.
            Object ref = countryCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                countryCode_ = s;
                return s;
            }
        }

        /**
         * <code>string countryCode = 6;</code>
         *
         * @return countryCode as com.google.protobuf.ByteString
         */
        @Override
        public ByteString getCountryCodeBytes() {
            // Caches the UTF-8 encoding; writeTo relies on this to test emptiness and then write
            // the cached bytes.
            Object ref = countryCode_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                countryCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int APPVERSION_FIELD_NUMBER = 7;
        /**
         * Same dual String/ByteString representation, for field number 7.
         */
        private volatile Object appVersion_;

        /**
         * <code>string appVersion = 7;</code>
         *
         * @return appVersion as String
         */
        @Override
        public String getAppVersion() {
            Object ref = appVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                appVersion_ = s;
                return s;
            }
        }

        /**
         * <code>string appVersion = 7;</code>
         *
         * @return appVersion as com.google.protobuf.ByteString
         */
        @Override
        public ByteString getAppVersionBytes() {
            Object ref = appVersion_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                appVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int APPBUILDID_FIELD_NUMBER = 8;
        /**
         * Same dual String/ByteString representation, for field number 8.
         */
        private volatile Object appBuildId_;

        /**
         * <code>string appBuildId = 8;</code>
         *
         * @return appBuildId as String
         */
        @Override
        public String getAppBuildId() {
            Object ref = appBuildId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                appBuildId_ = s;
                return s;
            }
        }

        /**
         * <code>string appBuildId = 8;</code>
         *
         * @return appBuildId as com.google.protobuf.ByteString
         */
        @Override
        public ByteString getAppBuildIdBytes() {
            Object ref = appBuildId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                appBuildId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tri-state cache: -1 means not yet checked, 1 means initialized, 0 means not. With no
         * required fields, the first call below stores 1.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * The message has no required fields, so after the two cache checks there is nothing to
         * validate and the result is true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in ascending field-number order and skips each one that holds its default,
         * following proto3 implicit presence, then appends unknown fields. For example, a request
         * with only userToken "ab" comes out as 4 bytes: tag 18, length 2, then 'a' and 'b'.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // An empty m1 is skipped, so a reader cannot tell "set to empty" from "never set".
            if (!m1_.isEmpty()) {
                output.writeBytes(1, m1_);
            }
            // The emptiness test goes through getUserTokenBytes, which also caches the bytes;
            // writeString then accepts either stored form without encoding the text a second time.
            if (!getUserTokenBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, userToken_);
            }
            // The enum is omitted when it equals TermType.NONE's number. getSerializedSize uses
            // the same test, and the two must keep matching.
            if (termType_ != Constant.TermType.NONE.getNumber()) {
                output.writeEnum(3, termType_);
            }
            // Only a true value is written; false costs no bytes on the wire.
            if (isReconn_) {
                output.writeBool(4, isReconn_);
            }
            if (isShowHighText_) {
                output.writeBool(5, isShowHighText_);
            }
            if (!getCountryCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, countryCode_);
            }
            if (!getAppVersionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, appVersion_);
            }
            if (!getAppBuildIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, appBuildId_);
            }
            // Unknown fields go last, after all known ones, in the order they were collected.
            unknownFields.writeTo(output);
        }

        /**
         * Cached in memoizedSize, where -1 means not computed; the cache holds because the message
         * is immutable. Every condition must mirror writeTo, or length prefixes written by
         * parseDelimited framing or by enclosing messages would disagree with the bytes actually
         * sent.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // computeBytesSize counts the tag, the length varint and the payload: a 3-byte m1
            // costs 1 + 1 + 3 = 5.
            if (!m1_.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(1, m1_);
            }
            // Example: userToken "ab" adds computeStringSize(2, "ab") = 1 tag byte + 1 length byte
            // + 2 = 4.
            if (!getUserTokenBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, userToken_);
            }
            if (termType_ != Constant.TermType.NONE.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(3, termType_);
            }
            if (isReconn_) {
                size += CodedOutputStream
                        .computeBoolSize(4, isReconn_);
            }
            if (isShowHighText_) {
                size += CodedOutputStream
                        .computeBoolSize(5, isShowHighText_);
            }
            if (!getCountryCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, countryCode_);
            }
            if (!getAppVersionBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, appVersion_);
            }
            if (!getAppBuildIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, appBuildId_);
            }
            // Unknown fields add their own encoded size, since writeTo emits them too.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Strings are compared through their decoded String getters and enums by raw number, so
         * two messages compare equal whichever cached form each string happens to hold. An object
         * of another type falls through to the superclass's comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RegisterRequest)) {
                return super.equals(obj);
            }
            RegisterRequest other = (RegisterRequest) obj;

            if (!getM1()
                    .equals(other.getM1())) {
                return false;
            }
            if (!getUserToken()
                    .equals(other.getUserToken())) {
                return false;
            }
            // Raw numbers are compared here, so two unknown enum values are equal only if their
            // numbers match.
            if (termType_ != other.termType_) {
                return false;
            }
            if (getIsReconn()
                    != other.getIsReconn()) {
                return false;
            }
            if (getIsShowHighText()
                    != other.getIsShowHighText()) {
                return false;
            }
            if (!getCountryCode()
                    .equals(other.getCountryCode())) {
                return false;
            }
            if (!getAppVersion()
                    .equals(other.getAppVersion())) {
                return false;
            }
            if (!getAppBuildId()
                    .equals(other.getAppBuildId())) {
                return false;
            }
            // Unknown fields count toward equality, so two messages that differ only in
            // unrecognised data are not equal.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Cached in memoizedHashCode, with 0 meaning not computed; a hash that really is 0 is just
         * recomputed on each call with the same result. Every value compared in equals is mixed
         * in, together with its field number, so equal messages hash equally.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + M1_FIELD_NUMBER;
            hash = (53 * hash) + getM1().hashCode();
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
            hash = (37 * hash) + COUNTRYCODE_FIELD_NUMBER;
            hash = (53 * hash) + getCountryCode().hashCode();
            hash = (37 * hash) + APPVERSION_FIELD_NUMBER;
            hash = (53 * hash) + getAppVersion().hashCode();
            hash = (37 * hash) + APPBUILDID_FIELD_NUMBER;
            hash = (53 * hash) + getAppBuildId().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Each parseFrom overload hands the input to PARSER. The in-memory forms report bad data
         * as InvalidProtocolBufferException, while the InputStream and CodedInputStream forms also
         * pass through plain IOException via parseWithIOException.
         */
        public static RegisterRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RegisterRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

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

        public static RegisterRequest parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static RegisterRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then parses exactly that many bytes. This pairs
         * with writeDelimitedTo, so several messages can share one stream; a clean end of stream
         * yields null instead of a message.
         */
        public static RegisterRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static RegisterRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static RegisterRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static RegisterRequest parseFrom(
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
         * A blank builder: toBuilder on DEFAULT_INSTANCE takes the branch that skips merging.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts blank and merges the prototype, which copies only its non-default fields; since
         * the start is blank, the result carries the same values.
         */
        public static Builder newBuilder(RegisterRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The identity check lets the default instance skip a merge that would copy nothing.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Used by the runtime when this message is nested in a parent builder, so that edits here
         * notify the parent.
         */
        @Override
        public Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code Garuda.RegisterRequest}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                RegisterRequestOrBuilder {
            /**
             * The Builder reports the same descriptor as the message it builds, so reflective
             * tools treat both alike.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return PresenceRegister.internal_static_Garuda_RegisterRequest_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PresenceRegister.internal_static_Garuda_RegisterRequest_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RegisterRequest.class, RegisterRequest.Builder.class);
            }

            // Construct using PresenceRegister.RegisterRequest.newBuilder()
            private Builder() {
                // No message-typed fields exist here, so the forced initialization below has
                // nothing to do.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The body of the branch is empty for this message; the matching method in
             * RegisterResponse.Builder uses it to create the userInfo field builder eagerly.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * super.clear() drops unknown fields held by the builder. Each field then returns to
             * the same default the no-argument message constructor sets, so building right after
             * clear() equals the default instance.
             */
            @Override
            public Builder clear() {
                super.clear();
                m1_ = ByteString.EMPTY;

                userToken_ = "";

                termType_ = 0;

                isReconn_ = false;

                isShowHighText_ = false;

                countryCode_ = "";

                appVersion_ = "";

                appBuildId_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return PresenceRegister.internal_static_Garuda_RegisterRequest_descriptor;
            }

            @Override
            public RegisterRequest getDefaultInstanceForType() {
                return RegisterRequest.getDefaultInstance();
            }

            /**
             * Same as buildPartial plus the initialization check; with no required fields the
             * check passes here.
             */
            @Override
            public RegisterRequest build() {
                RegisterRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field reference into a fresh message. Setters replace references rather
             * than mutate the objects, so later builder changes do not reach the built message.
             * onBuilt marks the builder clean for parent-change tracking.
             */
            @Override
            public RegisterRequest buildPartial() {
                RegisterRequest result = new RegisterRequest(this);
                result.m1_ = m1_;
                result.userToken_ = userToken_;
                result.termType_ = termType_;
                result.isReconn_ = isReconn_;
                result.isShowHighText_ = isShowHighText_;
                result.countryCode_ = countryCode_;
                result.appVersion_ = appVersion_;
                result.appBuildId_ = appBuildId_;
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

            /**
             * A RegisterRequest takes the typed field-by-field path below; any other Message goes
             * to the runtime's descriptor-driven merge.
             */
            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof RegisterRequest) {
                    return mergeFrom((RegisterRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Proto3 merge rules: each non-default field in other overwrites this builder's value,
             * and default fields in other leave it alone. For example, this userToken "a" merged
             * with other's "" stays "a", so a merge never resets a field. Unknown fields are
             * combined, not replaced.
             */
            public Builder mergeFrom(RegisterRequest other) {
                // Merging the default instance changes nothing, so it returns early without
                // calling onChanged.
                if (other == RegisterRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.getM1() != ByteString.EMPTY) {
                    setM1(other.getM1());
                }
                // The raw stored object is copied, not passed through setUserToken, so whichever
                // String or ByteString form other holds carries over without conversion.
                if (!other.getUserToken().isEmpty()) {
                    userToken_ = other.userToken_;
                    onChanged();
                }
                // Tested against 0, whereas writeTo tests against TermType.NONE's number.
                if (other.termType_ != 0) {
                    setTermTypeValue(other.getTermTypeValue());
                }
                if (other.getIsReconn() != false) {
                    setIsReconn(other.getIsReconn());
                }
                if (other.getIsShowHighText() != false) {
                    setIsShowHighText(other.getIsShowHighText());
                }
                if (!other.getCountryCode().isEmpty()) {
                    countryCode_ = other.countryCode_;
                    onChanged();
                }
                if (!other.getAppVersion().isEmpty()) {
                    appVersion_ = other.appVersion_;
                    onChanged();
                }
                if (!other.getAppBuildId().isEmpty()) {
                    appBuildId_ = other.appBuildId_;
                    onChanged();
                }
                // The final onChanged notifies a parent builder, even when only unknown fields
                // were merged.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * No required fields exist, so the builder never reports itself incomplete.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message from the stream and merges it in. On a parse failure, the
             * finally block still merges the partial message carried by the exception before the
             * exception is rethrown as an IOException. The builder can therefore hold part of the
             * input after this method throws.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RegisterRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RegisterRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder copy of m1; a reset restores EMPTY rather than null.
             */
            private ByteString m1_ = ByteString.EMPTY;

            /**
             * <code>bytes m1 = 1;</code>
             *
             * @return m1 as com.google.protobuf.ByteString
             */
            @Override
            public ByteString getM1() {
                return m1_;
            }

            /**
             * <code>bytes m1 = 1;</code>
             *
             * @param value The m1 to set.
             * @return This builder for chaining.
             */
            public Builder setM1(ByteString value) {
                // Protobuf fields cannot hold null, so null is rejected here rather than failing
                // later in writeTo.
                if (value == null) {
                    throw new NullPointerException();
                }

                m1_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bytes m1 = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearM1() {

                // Resets to the default instance's value, which is the same EMPTY the field starts
                // with.
                m1_ = getDefaultInstance().getM1();
                onChanged();
                return this;
            }

            /**
             * Same dual String/ByteString storage as in the message, but without volatile, since a
             * builder is not shared across threads.
             */
            private Object userToken_ = "";

            /**
             * <code>string userToken = 2;</code>
             *
             * @return userToken as String
             */
            public String getUserToken() {
                // Identical logic to the message getter with the branches swapped: bytes are
                // decoded once and the String is cached.
                Object ref = userToken_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    userToken_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string userToken = 2;</code>
             *
             * @return userToken as com.google.protobuf.ByteString
             */
            public ByteString getUserTokenBytes() {
                // Encodes and caches the UTF-8 form, which buildPartial then passes into the
                // message as is.
                Object ref = userToken_;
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

            /**
             * <code>string userToken = 2;</code>
             *
             * @param value The userToken to set.
             * @return This builder for chaining.
             */
            public Builder setUserToken(
                    String value) {
                // Null is rejected; an empty string is the way to express "no token".
                if (value == null) {
                    throw new NullPointerException();
                }

                userToken_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string userToken = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearUserToken() {

                // Resets to the default instance's string, which is the empty string.
                userToken_ = getDefaultInstance().getUserToken();
                onChanged();
                return this;
            }

            /**
             * <code>string userToken = 2;</code>
             *
             * @param value The bytes for userToken to set.
             * @return This builder for chaining.
             */
            public Builder setUserTokenBytes(
                    ByteString value) {
                // checkByteStringIsUtf8 throws IllegalArgumentException for malformed UTF-8,
                // keeping the same rule the parser enforces for string fields.
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                userToken_ = value;
                onChanged();
                return this;
            }

            /**
             * Raw enum number; 0 is the starting value and the one clearTermType restores.
             */
            private int termType_ = 0;

            /**
             * <code>.Garuda.TermType termType = 3;</code>
             *
             * @return termType as int
             */
            @Override
            public int getTermTypeValue() {
                return termType_;
            }

            /**
             * <code>.Garuda.TermType termType = 3;</code>
             *
             * @param value The termType to set.
             * @return This builder for chaining.
             */
            public Builder setTermTypeValue(int value) {
                // Accepts any int, including numbers TermType does not know; such a value is
                // serialized as is and reads back through getTermType as UNRECOGNIZED.
                termType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.Garuda.TermType termType = 3;</code>
             *
             * @return termType as Constant.TermType
             */
            @Override
            public Constant.TermType getTermType() {
                // Maps unknown numbers to UNRECOGNIZED the same way the message does.
                Constant.TermType result = Constant.TermType.valueOf(termType_);
                return result == null ? Constant.TermType.UNRECOGNIZED : result;
            }

            /**
             * <code>.Garuda.TermType termType = 3;</code>
             *
             * @param value The termType to set.
             * @return This builder for chaining.
             */
            public Builder setTermType(Constant.TermType value) {
                // The enum form is converted to its wire number at once; null is rejected.
                if (value == null) {
                    throw new NullPointerException();
                }

                termType_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.Garuda.TermType termType = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearTermType() {

                // Writes 0 directly instead of going through an enum constant.
                termType_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 4, false until set.
             */
            private boolean isReconn_;

            /**
             * <pre>
             * 重连
             * </pre>
             * <p>
             * <code>bool isReconn = 4;</code>
             *
             * @return isReconn as boolean
             */
            @Override
            public boolean getIsReconn() {
                return isReconn_;
            }

            /**
             * <pre>
             * 重连
             * </pre>
             * <p>
             * <code>bool isReconn = 4;</code>
             *
             * @param value The isReconn to set.
             * @return This builder for chaining.
             */
            public Builder setIsReconn(boolean value) {

                // Boolean setters need no null check; a false value will simply be left out on the
                // wire.
                isReconn_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 重连
             * </pre>
             * <p>
             * <code>bool isReconn = 4;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearIsReconn() {

                isReconn_ = false;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 5.
             */
            private boolean isShowHighText_;

            /**
             * <pre>
             * 显示高级字符
             * </pre>
             * <p>
             * <code>bool isShowHighText = 5;</code>
             *
             * @return isShowHighText as boolean
             */
            @Override
            public boolean getIsShowHighText() {
                return isShowHighText_;
            }

            /**
             * <pre>
             * 显示高级字符
             * </pre>
             * <p>
             * <code>bool isShowHighText = 5;</code>
             *
             * @param value The isShowHighText to set.
             * @return This builder for chaining.
             */
            public Builder setIsShowHighText(boolean value) {

                isShowHighText_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 显示高级字符
             * </pre>
             * <p>
             * <code>bool isShowHighText = 5;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearIsShowHighText() {

                isShowHighText_ = false;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 6, with the same dual storage as userToken_.
             */
            private Object countryCode_ = "";

            /**
             * <code>string countryCode = 6;</code>
             *
             * @return countryCode as String
             */
            public String getCountryCode() {
                Object ref = countryCode_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    countryCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string countryCode = 6;</code>
             *
             * @return countryCode as com.google.protobuf.ByteString
             */
            public ByteString getCountryCodeBytes() {
                Object ref = countryCode_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    countryCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string countryCode = 6;</code>
             *
             * @param value The countryCode to set.
             * @return This builder for chaining.
             */
            public Builder setCountryCode(
                    String value) {
                // Null is rejected, as for every string setter.
                if (value == null) {
                    throw new NullPointerException();
                }

                countryCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string countryCode = 6;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearCountryCode() {

                countryCode_ = getDefaultInstance().getCountryCode();
                onChanged();
                return this;
            }

            /**
             * <code>string countryCode = 6;</code>
             *
             * @param value The bytes for countryCode to set.
             * @return This builder for chaining.
             */
            public Builder setCountryCodeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The UTF-8 check keeps bytes set here acceptable to readStringRequireUtf8 on the
                // receiving side.
                checkByteStringIsUtf8(value);

                countryCode_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 7.
             */
            private Object appVersion_ = "";

            /**
             * <code>string appVersion = 7;</code>
             *
             * @return appVersion as String
             */
            public String getAppVersion() {
                Object ref = appVersion_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    appVersion_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string appVersion = 7;</code>
             *
             * @return appVersion as com.google.protobuf.ByteString
             */
            public ByteString getAppVersionBytes() {
                Object ref = appVersion_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    appVersion_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string appVersion = 7;</code>
             *
             * @param value The appVersion to set.
             * @return This builder for chaining.
             */
            public Builder setAppVersion(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                appVersion_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string appVersion = 7;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearAppVersion() {

                appVersion_ = getDefaultInstance().getAppVersion();
                onChanged();
                return this;
            }

            /**
             * <code>string appVersion = 7;</code>
             *
             * @param value The bytes for appVersion to set.
             * @return This builder for chaining.
             */
            public Builder setAppVersionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The same UTF-8 check as setUserTokenBytes.
                checkByteStringIsUtf8(value);

                appVersion_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 8.
             */
            private Object appBuildId_ = "";

            /**
             * <code>string appBuildId = 8;</code>
             *
             * @return appBuildId as String
             */
            public String getAppBuildId() {
                Object ref = appBuildId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    appBuildId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string appBuildId = 8;</code>
             *
             * @return appBuildId as com.google.protobuf.ByteString
             */
            public ByteString getAppBuildIdBytes() {
                Object ref = appBuildId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    appBuildId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string appBuildId = 8;</code>
             *
             * @param value The appBuildId to set.
             * @return This builder for chaining.
             */
            public Builder setAppBuildId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                appBuildId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string appBuildId = 8;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearAppBuildId() {

                appBuildId_ = getDefaultInstance().getAppBuildId();
                onChanged();
                return this;
            }

            /**
             * <code>string appBuildId = 8;</code>
             *
             * @param value The bytes for appBuildId to set.
             * @return This builder for chaining.
             */
            public Builder setAppBuildIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The same UTF-8 check as the other byte setters.
                checkByteStringIsUtf8(value);

                appBuildId_ = value;
                onChanged();
                return this;
            }

            /**
             * Both unknown-field methods only forward to the superclass; being final, subclasses
             * cannot change how unknown data is kept.
             */
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

        /**
         * One shared, empty, immutable message. newBuilder, toBuilder's identity check,
         * getDefaultInstance and the clear methods all depend on it.
         */
        private static final RegisterRequest DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new RegisterRequest();
        }

        public static RegisterRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parse constructs a new message through the private stream constructor.
         * AbstractParser's parseFrom methods wrap this call and also check isInitialized.
         */
        private static final Parser<RegisterRequest>
                PARSER = new AbstractParser<RegisterRequest>() {
            @Override
            public RegisterRequest parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new RegisterRequest(input, extensionRegistry);
            }
        };

        /**
         * Both accessors return the same static PARSER, so any parse path ends in the same stream
         * constructor.
         */
        public static Parser<RegisterRequest> parser() {
            return PARSER;
        }

        @Override
        public Parser<RegisterRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public RegisterRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view shared by RegisterResponse and its Builder. The repeated userInfo field is
     * exposed both as finished messages and as OrBuilder views.
     */
    public interface RegisterResponseOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>.Garuda.RegisterResponse.RegisterResult rResult = 1;</code>
         *
         * @return rResult as int
         */
        int getRResultValue();

        /**
         * <code>.Garuda.RegisterResponse.RegisterResult rResult = 1;</code>
         *
         * @return rResult as RegisterResponse.RegisterResult
         */
        RegisterResponse.RegisterResult getRResult();

        /**
         * <code>string ip = 2;</code>
         *
         * @return ip as String
         */
        String getIp();

        /**
         * <code>string ip = 2;</code>
         *
         * @return ip as com.google.protobuf.ByteString
         */
        ByteString getIpBytes();

        /**
         * <code>int32 port = 3;</code>
         *
         * @return port as int
         */
        int getPort();

        /**
         * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
         */
        List<Constant.UserInfo>
        getUserInfoList();

        /**
         * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
         */
        Constant.UserInfo getUserInfo(int index);

        /**
         * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
         */
        int getUserInfoCount();

        /**
         * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
         */
        List<? extends Constant.UserInfoOrBuilder>
        getUserInfoOrBuilderList();

        /**
         * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
         */
        Constant.UserInfoOrBuilder getUserInfoOrBuilder(
                int index);

        /**
         * <code>.Garuda.UserType uType = 7;</code>
         *
         * @return uType as int
         */
        int getUTypeValue();

        /**
         * <code>.Garuda.UserType uType = 7;</code>
         *
         * @return uType as Constant.UserType
         */
        Constant.UserType getUType();

        /**
         * <pre>
         *  重连
         * </pre>
         * <p>
         * <code>bool isReconn = 8;</code>
         *
         * @return isReconn as boolean
         */
        boolean getIsReconn();

        /**
         * <code>string acceptLanguage = 9;</code>
         *
         * @return acceptLanguage as String
         */
        String getAcceptLanguage();

        /**
         * <code>string acceptLanguage = 9;</code>
         *
         * @return acceptLanguage as com.google.protobuf.ByteString
         */
        ByteString getAcceptLanguageBytes();

        /**
         * <pre>
         *  显示高级字符
         * </pre>
         * <p>
         * <code>bool isShowHighText = 10;</code>
         *
         * @return isShowHighText as boolean
         */
        boolean getIsShowHighText();

        /**
         * <code>int64 receiveTime = 12;</code>
         *
         * @return receiveTime as long
         */
        long getReceiveTime();
    }

    /**
     * Protobuf type {@code Garuda.RegisterResponse}
     */
    public static final class RegisterResponse extends
            GeneratedMessageV3 implements
            RegisterResponseOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use RegisterResponse.newBuilder() to construct.
        private RegisterResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * userInfo_ starts as the immutable empty list. port_, receiveTime_ and the booleans keep
         * Java's zero defaults, which match proto3's.
         */
        private RegisterResponse() {
            rResult_ = 0;
            ip_ = "";
            userInfo_ = Collections.emptyList();
            uType_ = 0;
            acceptLanguage_ = "";
        }

        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new RegisterResponse();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Same tag-loop structure as the request parser. mutable_bitField0_ bit 0x1 records
         * whether this parse has replaced the immutable empty userInfo_ with its own ArrayList, so
         * the list is allocated only when the first element arrives.
         */
        private RegisterResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 8 = (1 << 3) | 0: rResult as a varint, stored raw so unknown result
                        // codes survive.
                        case 8: {
                            int rawValue = input.readEnum();

                            rResult_ = rawValue;
                            break;
                        }
                        // 18 = (2 << 3) | 2: the ip string, required to be valid UTF-8.
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            ip_ = s;
                            break;
                        }
                        // 24 = (3 << 3) | 0: port as int32. A negative value arrives as a 10-byte
                        // varint and readInt32 keeps its low 32 bits.
                        case 24: {

                            port_ = input.readInt32();
                            break;
                        }
                        // 34 = (4 << 3) | 2: one userInfo element per occurrence, appended in wire
                        // order. Three such tags yield a list of three, and only the first of them
                        // allocates the ArrayList.
                        case 34: {
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                userInfo_ = new ArrayList<Constant.UserInfo>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage reads the length prefix and then parses a nested
                            // UserInfo with its own parser, passing the same extension registry
                            // along.
                            userInfo_.add(
                                    input.readMessage(Constant.UserInfo.parser(), extensionRegistry));
                            break;
                        }
                        // 56 = (7 << 3) | 0: uType. Field numbers 5, 6 and 11 have no case, so
                        // tags carrying them end up in unknown fields.
                        case 56: {
                            int rawValue = input.readEnum();

                            uType_ = rawValue;
                            break;
                        }
                        // 64 = (8 << 3) | 0: isReconn, which is field 8 here but field 4 in the
                        // request.
                        case 64: {

                            isReconn_ = input.readBool();
                            break;
                        }
                        // 74 = (9 << 3) | 2: acceptLanguage string.
                        case 74: {
                            String s = input.readStringRequireUtf8();

                            acceptLanguage_ = s;
                            break;
                        }
                        // 80 = (10 << 3) | 0: isShowHighText, field 10 here versus 5 in the
                        // request.
                        case 80: {

                            isShowHighText_ = input.readBool();
                            break;
                        }
                        // 96 = (12 << 3) | 0: receiveTime as a 64-bit varint.
                        case 96: {

                            receiveTime_ = input.readInt64();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Only a list this parse allocated needs wrapping; otherwise userInfo_ is still
                // the shared immutable empty list. This runs on failure too, so a partial message
                // never exposes a modifiable list.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    userInfo_ = Collections.unmodifiableList(userInfo_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Resolved by the outer static initializer; the nested RegisterResult enum reads its
            // own descriptor from this one.
            return PresenceRegister.internal_static_Garuda_RegisterResponse_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the nine property names given in the outer initializer to this class and its
            // Builder on first use.
            return PresenceRegister.internal_static_Garuda_RegisterResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RegisterResponse.class, RegisterResponse.Builder.class);
        }

        /**
         * <pre>
         *注册结果返回状态码
         * </pre>
         * <p>
         * Protobuf enum {@code Garuda.RegisterResponse.RegisterResult}
         */
        public enum RegisterResult
                implements ProtocolMessageEnum {
            /**
             * <code>SUCC = 0;</code>
             */
            SUCC(0),
            /**
             * Server 发送的返回，从10开始
             *
             * <code>FAIL_OTHERS = 10;</code>
             */
            FAIL_OTHERS(10),
            /**
             * <code>FAIL_TOKEN_INVALID = 11;</code>
             */
            FAIL_TOKEN_INVALID(11),
            /**
             * <code>FAIL_MSG_INVALID = 12;</code>
             */
            FAIL_MSG_INVALID(12),
            /**
             * <code>FAIL_CONNECTOR_CHEANGED = 13;</code>
             */
            FAIL_CONNECTOR_CHEANGED(13),
            /**
             * <code>FAIL_USER_NOT_EXIST = 14;</code>
             */
            FAIL_USER_NOT_EXIST(14),
            /**
             * <code>FAIL_ROOM_NOT_EXIST = 15;</code>
             */
            FAIL_ROOM_NOT_EXIST(15),
            /**
             * <code>FAIL_ANCHOR_EXIST = 16;</code>
             */
            FAIL_ANCHOR_EXIST(16),
            /**
             * <code>FAIL_ANCHOR_NOT_EXIST = 17;</code>
             */
            FAIL_ANCHOR_NOT_EXIST(17),
            /**
             * <code>ERROR_OTHERS = 80;</code>
             */
            ERROR_OTHERS(80),
            /**
             * <code>ERROR_M1 = 81;</code>
             */
            ERROR_M1(81),
            /**
             * <code>ERROR_LOSE_PARAMETER = 82;</code>
             */
            ERROR_LOSE_PARAMETER(82),
            /**
             * Sentinel for numbers outside the listed values; it is never sent on the wire, and
             * getNumber and getValueDescriptor throw for it. Numbers are sparse (0, 10 to 17, 80
             * to 82), so most ints map here.
             */
            UNRECOGNIZED(-1),
            ;

            /**
             * <code>SUCC = 0;</code>
             */
            public static final int SUCC_VALUE = 0;
            /**
             * Server 发送的返回，从10开始
             *
             * <code>FAIL_OTHERS = 10;</code>
             */
            public static final int FAIL_OTHERS_VALUE = 10;
            /**
             * <code>FAIL_TOKEN_INVALID = 11;</code>
             */
            public static final int FAIL_TOKEN_INVALID_VALUE = 11;
            /**
             * <code>FAIL_MSG_INVALID = 12;</code>
             */
            public static final int FAIL_MSG_INVALID_VALUE = 12;
            /**
             * <code>FAIL_CONNECTOR_CHEANGED = 13;</code>
             */
            public static final int FAIL_CONNECTOR_CHEANGED_VALUE = 13;
            /**
             * <code>FAIL_USER_NOT_EXIST = 14;</code>
             */
            public static final int FAIL_USER_NOT_EXIST_VALUE = 14;
            /**
             * <code>FAIL_ROOM_NOT_EXIST = 15;</code>
             */
            public static final int FAIL_ROOM_NOT_EXIST_VALUE = 15;
            /**
             * <code>FAIL_ANCHOR_EXIST = 16;</code>
             */
            public static final int FAIL_ANCHOR_EXIST_VALUE = 16;
            /**
             * <code>FAIL_ANCHOR_NOT_EXIST = 17;</code>
             */
            public static final int FAIL_ANCHOR_NOT_EXIST_VALUE = 17;
            /**
             * <code>ERROR_OTHERS = 80;</code>
             */
            public static final int ERROR_OTHERS_VALUE = 80;
            /**
             * <code>ERROR_M1 = 81;</code>
             */
            public static final int ERROR_M1_VALUE = 81;
            /**
             * <code>ERROR_LOSE_PARAMETER = 82;</code>
             */
            public static final int ERROR_LOSE_PARAMETER_VALUE = 82;


            /**
             * Throws for UNRECOGNIZED, since that constant has no real wire number; code that must
             * re-send an unknown code should use getRResultValue instead.
             */
            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static RegisterResult valueOf(int value) {
                // Deprecated alias with the same result as forNumber, null included.
                return forNumber(value);
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static RegisterResult forNumber(int value) {
                // Returns null rather than UNRECOGNIZED for unknown numbers; for example 18 gives
                // null, which getRResult then turns into UNRECOGNIZED.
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

            /**
             * Lets the runtime resolve numbers to constants without reflection; it applies the
             * same forNumber mapping.
             */
            public static Internal.EnumLiteMap<RegisterResult>
            internalGetValueMap() {
                return internalValueMap;
            }

            private static final Internal.EnumLiteMap<
                    RegisterResult> internalValueMap =
                    new Internal.EnumLiteMap<RegisterResult>() {
                        @Override
                        public RegisterResult findValueByNumber(int number) {
                            return RegisterResult.forNumber(number);
                        }
                    };

            /**
             * To get the descriptor for this enum value.
             *
             * @return The descriptor for this enum value.
             */
            @Override
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                // Indexes the descriptor's value list by ordinal, which assumes the Java constants
                // are declared in the same order as the values in the descriptor data. Reordering
                // the constants would make this return the wrong descriptors.
                if (this == UNRECOGNIZED) {
                    throw new IllegalStateException(
                            "Can't get the descriptor of an unrecognized enum value.");
                }
                return getDescriptor().getValues().get(ordinal());
            }

            /**
             * To get the descriptor for this enum's type.
             *
             * @return The descriptor for this enum's type.
             */
            @Override
            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * RegisterResult is the first, index 0, enum nested in RegisterResponse's descriptor.
             */
            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                return RegisterResponse.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * values() returns a new array on every call, so one copy is cached for
             * valueOf(EnumValueDescriptor).
             */
            private static final RegisterResult[] VALUES = values();

            /**
             * Rejects descriptors of other enum types and maps index -1 to UNRECOGNIZED; any other
             * index picks VALUES by position, relying on the same ordering as getValueDescriptor.
             */
            public static RegisterResult valueOf(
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
             * The wire number passed to the constructor; getNumber returns it for every constant
             * except UNRECOGNIZED.
             */
            private final int value;

            private RegisterResult(int value) {
                this.value = value;
            }

        }

        public static final int RRESULT_FIELD_NUMBER = 1;
        /**
         * Raw result code, kept as an int so codes this side does not know are not lost.
         */
        private int rResult_;

        /**
         * <code>.Garuda.RegisterResponse.RegisterResult rResult = 1;</code>
         *
         * @return rResult as int
         */
        @Override
        public int getRResultValue() {
            return rResult_;
        }

        /**
         * <code>.Garuda.RegisterResponse.RegisterResult rResult = 1;</code>
         *
         * @return rResult as RegisterResponse.RegisterResult
         */
        @Override
        public RegisterResponse.RegisterResult getRResult() {
            // A number with no matching constant comes back as UNRECOGNIZED, while getRResultValue
            // still returns it.
            RegisterResponse.RegisterResult result = RegisterResponse.RegisterResult.valueOf(rResult_);
            return result == null ? RegisterResponse.RegisterResult.UNRECOGNIZED : result;
        }

        public static final int IP_FIELD_NUMBER = 2;
        /**
         * Same dual String/ByteString storage and caching getters as the request's string fields.
         */
        private volatile Object ip_;

        /**
         * <code>string ip = 2;</code>
         *
         * @return ip as String
         */
        @Override
        public String getIp() {
            Object ref = ip_;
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

        /**
         * <code>string ip = 2;</code>
         *
         * @return ip as com.google.protobuf.ByteString
         */
        @Override
        public ByteString getIpBytes() {
            Object ref = ip_;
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
         * int32 field; 0 is both the default and the value writeTo omits.
         */
        private int port_;

        /**
         * <code>int32 port = 3;</code>
         *
         * @return port as int
         */
        @Override
        public int getPort() {
            return port_;
        }

        public static final int USERINFO_FIELD_NUMBER = 4;
        /**
         * After parsing or building this is either the immutable empty list or an unmodifiable
         * wrapper, so the getters below can return it directly without callers being able to
         * change the message.
         */
        private List<Constant.UserInfo> userInfo_;

        /**
         * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
         */
        @Override
        public List<Constant.UserInfo> getUserInfoList() {
            return userInfo_;
        }

        /**
         * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
         */
        @Override
        public List<? extends Constant.UserInfoOrBuilder>
        getUserInfoOrBuilderList() {
            // Returns the same list as getUserInfoList, since each UserInfo is its own OrBuilder
            // view.
            return userInfo_;
        }

        /**
         * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
         */
        @Override
        public int getUserInfoCount() {
            return userInfo_.size();
        }

        /**
         * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
         */
        @Override
        public Constant.UserInfo getUserInfo(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
            return userInfo_.get(index);
        }

        /**
         * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
         */
        @Override
        public Constant.UserInfoOrBuilder getUserInfoOrBuilder(
                int index) {
            return userInfo_.get(index);
        }

        public static final int UTYPE_FIELD_NUMBER = 7;
        /**
         * Raw user-type number; writeTo compares it with UserType.NORMAL's number.
         */
        private int uType_;

        /**
         * <code>.Garuda.UserType uType = 7;</code>
         *
         * @return uType as int
         */
        @Override
        public int getUTypeValue() {
            return uType_;
        }

        /**
         * <code>.Garuda.UserType uType = 7;</code>
         *
         * @return uType as Constant.UserType
         */
        @Override
        public Constant.UserType getUType() {
            // Numbers unknown to UserType are reported as UNRECOGNIZED.
            Constant.UserType result = Constant.UserType.valueOf(uType_);
            return result == null ? Constant.UserType.UNRECOGNIZED : result;
        }

        public static final int ISRECONN_FIELD_NUMBER = 8;
        private boolean isReconn_;

        /**
         * <pre>
         *  重连
         * </pre>
         * <p>
         * <code>bool isReconn = 8;</code>
         *
         * @return isReconn as boolean
         */
        @Override
        public boolean getIsReconn() {
            return isReconn_;
        }

        public static final int ACCEPTLANGUAGE_FIELD_NUMBER = 9;
        /**
         * Same dual String/ByteString storage, for field number 9.
         */
        private volatile Object acceptLanguage_;

        /**
         * <code>string acceptLanguage = 9;</code>
         *
         * @return acceptLanguage as String
         */
        @Override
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

        /**
         * <code>string acceptLanguage = 9;</code>
         *
         * @return acceptLanguage as com.google.protobuf.ByteString
         */
        @Override
        public ByteString getAcceptLanguageBytes() {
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

        public static final int ISSHOWHIGHTEXT_FIELD_NUMBER = 10;
        private boolean isShowHighText_;

        /**
         * <pre>
         *  显示高级字符
         * </pre>
         * <p>
         * <code>bool isShowHighText = 10;</code>
         *
         * @return isShowHighText as boolean
         */
        @Override
        public boolean getIsShowHighText() {
            return isShowHighText_;
        }

        public static final int RECEIVETIME_FIELD_NUMBER = 12;
        /**
         * int64 field 12, written only when nonzero; no unit is fixed by this code.
         */
        private long receiveTime_;

        /**
         * <code>int64 receiveTime = 12;</code>
         *
         * @return receiveTime as long
         */
        @Override
        public long getReceiveTime() {
            return receiveTime_;
        }

        /**
         * Same tri-state cache as in RegisterRequest; with no required fields it settles at 1.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Follows the request's pattern. Scalars are skipped at their defaults, each userInfo
         * element goes out as its own tag-34 record in list order, and unknown fields come last.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // SUCC's number is 0, so a success result takes no bytes, and a reader sees the absent
            // field as 0, which maps back to SUCC.
            if (rResult_ != RegisterResponse.RegisterResult.SUCC.getNumber()) {
                output.writeEnum(1, rResult_);
            }
            if (!getIpBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, ip_);
            }
            if (port_ != 0) {
                output.writeInt32(3, port_);
            }
            // An empty list writes nothing, so an empty repeated field and an absent one look the
            // same on the wire.
            for (int i = 0; i < userInfo_.size(); i++) {
                output.writeMessage(4, userInfo_.get(i));
            }
            // Omitted when equal to UserType.NORMAL's number; getSerializedSize applies the same
            // test.
            if (uType_ != Constant.UserType.NORMAL.getNumber()) {
                output.writeEnum(7, uType_);
            }
            if (isReconn_) {
                output.writeBool(8, isReconn_);
            }
            if (!getAcceptLanguageBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, acceptLanguage_);
            }
            if (isShowHighText_) {
                output.writeBool(10, isShowHighText_);
            }
            if (receiveTime_ != 0L) {
                output.writeInt64(12, receiveTime_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Memoized like the request's size. For example, rResult FAIL_TOKEN_INVALID (11) alone
         * costs computeEnumSize(1, 11) = 2 bytes: tag 8 and then 11.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (rResult_ != RegisterResponse.RegisterResult.SUCC.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(1, rResult_);
            }
            if (!getIpBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, ip_);
            }
            if (port_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, port_);
            }
            // computeMessageSize counts each element's tag, its length varint and the element's
            // own serialized size.
            for (int i = 0; i < userInfo_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, userInfo_.get(i));
            }
            if (uType_ != Constant.UserType.NORMAL.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(7, uType_);
            }
            if (isReconn_) {
                size += CodedOutputStream
                        .computeBoolSize(8, isReconn_);
            }
            if (!getAcceptLanguageBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, acceptLanguage_);
            }
            if (isShowHighText_) {
                size += CodedOutputStream
                        .computeBoolSize(10, isShowHighText_);
            }
            if (receiveTime_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(12, receiveTime_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Lists are compared with List.equals, element by element and in order, so the same users
         * in a different order make the messages unequal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RegisterResponse)) {
                return super.equals(obj);
            }
            RegisterResponse other = (RegisterResponse) obj;

            if (rResult_ != other.rResult_) {
                return false;
            }
            if (!getIp()
                    .equals(other.getIp())) {
                return false;
            }
            if (getPort()
                    != other.getPort()) {
                return false;
            }
            if (!getUserInfoList()
                    .equals(other.getUserInfoList())) {
                return false;
            }
            if (uType_ != other.uType_) {
                return false;
            }
            if (getIsReconn()
                    != other.getIsReconn()) {
                return false;
            }
            if (!getAcceptLanguage()
                    .equals(other.getAcceptLanguage())) {
                return false;
            }
            if (getIsShowHighText()
                    != other.getIsShowHighText()) {
                return false;
            }
            if (getReceiveTime()
                    != other.getReceiveTime()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + RRESULT_FIELD_NUMBER;
            hash = (53 * hash) + rResult_;
            hash = (37 * hash) + IP_FIELD_NUMBER;
            hash = (53 * hash) + getIp().hashCode();
            hash = (37 * hash) + PORT_FIELD_NUMBER;
            hash = (53 * hash) + getPort();
            // userInfo enters the hash only when non-empty. Every other field, including
            // default-valued ones, always contributes its field number and value.
            if (getUserInfoCount() > 0) {
                hash = (37 * hash) + USERINFO_FIELD_NUMBER;
                hash = (53 * hash) + getUserInfoList().hashCode();
            }
            hash = (37 * hash) + UTYPE_FIELD_NUMBER;
            hash = (53 * hash) + uType_;
            hash = (37 * hash) + ISRECONN_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsReconn());
            hash = (37 * hash) + ACCEPTLANGUAGE_FIELD_NUMBER;
            hash = (53 * hash) + getAcceptLanguage().hashCode();
            hash = (37 * hash) + ISSHOWHIGHTEXT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsShowHighText());
            hash = (37 * hash) + RECEIVETIME_FIELD_NUMBER;
            // hashLong folds the 64-bit value into an int so both halves of receiveTime affect the
            // hash.
            hash = (53 * hash) + Internal.hashLong(
                    getReceiveTime());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static RegisterResponse parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RegisterResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RegisterResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RegisterResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RegisterResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RegisterResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RegisterResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static RegisterResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RegisterResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static RegisterResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static RegisterResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static RegisterResponse parseFrom(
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
         * A blank builder; the default instance takes toBuilder's no-merge branch.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-default fields and all of its userInfo elements into a blank
         * builder.
         */
        public static Builder newBuilder(RegisterResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Other instances are merged into a fresh builder, whose empty list lets it share
            // their userInfo list without copying.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code Garuda.RegisterResponse}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                RegisterResponseOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return PresenceRegister.internal_static_Garuda_RegisterResponse_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PresenceRegister.internal_static_Garuda_RegisterResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RegisterResponse.class, RegisterResponse.Builder.class);
            }

            // Construct using PresenceRegister.RegisterResponse.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The runtime flag alwaysUseFieldBuilders makes the builder switch userInfo to a
             * RepeatedFieldBuilderV3 at construction instead of waiting for the first
             * nested-builder request.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getUserInfoFieldBuilder();
                }
            }

            /**
             * userInfo is reset according to its current mode: the plain list goes back to the
             * immutable empty list with the ownership bit cleared, while a field builder is
             * emptied in place and stays in use.
             */
            @Override
            public Builder clear() {
                super.clear();
                rResult_ = 0;

                ip_ = "";

                port_ = 0;

                if (userInfoBuilder_ == null) {
                    userInfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    userInfoBuilder_.clear();
                }
                uType_ = 0;

                isReconn_ = false;

                acceptLanguage_ = "";

                isShowHighText_ = false;

                receiveTime_ = 0L;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return PresenceRegister.internal_static_Garuda_RegisterResponse_descriptor;
            }

            @Override
            public RegisterResponse getDefaultInstanceForType() {
                return RegisterResponse.getDefaultInstance();
            }

            @Override
            public RegisterResponse build() {
                RegisterResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * If the builder owns a mutable list, it is wrapped unmodifiable and the ownership bit
             * is cleared before sharing. The next builder mutation then copies the list
             * (ensureUserInfoIsMutable), so the built message's list never changes afterwards.
             */
            @Override
            public RegisterResponse buildPartial() {
                RegisterResponse result = new RegisterResponse(this);
                result.rResult_ = rResult_;
                result.ip_ = ip_;
                result.port_ = port_;
                if (userInfoBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) != 0)) {
                        userInfo_ = Collections.unmodifiableList(userInfo_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.userInfo_ = userInfo_;
                } else {
                    // In field-builder mode the field builder produces its own immutable list of
                    // built elements.
                    result.userInfo_ = userInfoBuilder_.build();
                }
                result.uType_ = uType_;
                result.isReconn_ = isReconn_;
                result.acceptLanguage_ = acceptLanguage_;
                result.isShowHighText_ = isShowHighText_;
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
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof RegisterResponse) {
                    return mergeFrom((RegisterResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Scalars follow the same overwrite-if-non-default rule as the request, but userInfo
             * is appended, not replaced: a builder holding 2 users merged with a response holding
             * 3 ends up with 5.
             */
            public Builder mergeFrom(RegisterResponse other) {
                if (other == RegisterResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.rResult_ != 0) {
                    setRResultValue(other.getRResultValue());
                }
                if (!other.getIp().isEmpty()) {
                    ip_ = other.ip_;
                    onChanged();
                }
                if (other.getPort() != 0) {
                    setPort(other.getPort());
                }
                if (userInfoBuilder_ == null) {
                    // When this list is empty, other's immutable list is shared rather than
                    // copied, and clearing the ownership bit forces a copy before any later
                    // change.
                    if (!other.userInfo_.isEmpty()) {
                        if (userInfo_.isEmpty()) {
                            userInfo_ = other.userInfo_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureUserInfoIsMutable();
                            userInfo_.addAll(other.userInfo_);
                        }
                        onChanged();
                    }
                } else {
                    // An empty field builder is discarded so the builder can share other's list
                    // directly; it is recreated only when the runtime flag demands field builders.
                    if (!other.userInfo_.isEmpty()) {
                        if (userInfoBuilder_.isEmpty()) {
                            userInfoBuilder_.dispose();
                            userInfoBuilder_ = null;
                            userInfo_ = other.userInfo_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            userInfoBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getUserInfoFieldBuilder() : null;
                        } else {
                            // A non-empty field builder appends other's elements after its own.
                            userInfoBuilder_.addAllMessages(other.userInfo_);
                        }
                    }
                }
                if (other.uType_ != 0) {
                    setUTypeValue(other.getUTypeValue());
                }
                if (other.getIsReconn() != false) {
                    setIsReconn(other.getIsReconn());
                }
                if (!other.getAcceptLanguage().isEmpty()) {
                    acceptLanguage_ = other.acceptLanguage_;
                    onChanged();
                }
                if (other.getIsShowHighText() != false) {
                    setIsShowHighText(other.getIsShowHighText());
                }
                if (other.getReceiveTime() != 0L) {
                    setReceiveTime(other.getReceiveTime());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Same partial-merge-then-rethrow behaviour as the request builder: after an
             * exception, the builder may already contain the fields parsed before the failure.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RegisterResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RegisterResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x1 set means userInfo_ is an ArrayList this builder alone owns and may mutate;
             * clear means it may be shared or immutable and must be copied first.
             */
            private int bitField0_;

            private int rResult_ = 0;

            /**
             * <code>.Garuda.RegisterResponse.RegisterResult rResult = 1;</code>
             *
             * @return rResult as int
             */
            @Override
            public int getRResultValue() {
                return rResult_;
            }

            /**
             * <code>.Garuda.RegisterResponse.RegisterResult rResult = 1;</code>
             *
             * @param value The rResult to set.
             * @return This builder for chaining.
             */
            public Builder setRResultValue(int value) {
                rResult_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.Garuda.RegisterResponse.RegisterResult rResult = 1;</code>
             *
             * @return rResult as RegisterResponse.RegisterResult
             */
            @Override
            public RegisterResponse.RegisterResult getRResult() {
                RegisterResponse.RegisterResult result = RegisterResponse.RegisterResult.valueOf(rResult_);
                return result == null ? RegisterResponse.RegisterResult.UNRECOGNIZED : result;
            }

            /**
             * <code>.Garuda.RegisterResponse.RegisterResult rResult = 1;</code>
             *
             * @param value The rResult to set.
             * @return This builder for chaining.
             */
            public Builder setRResult(RegisterResponse.RegisterResult value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                rResult_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.Garuda.RegisterResponse.RegisterResult rResult = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearRResult() {

                rResult_ = 0;
                onChanged();
                return this;
            }

            private Object ip_ = "";

            /**
             * <code>string ip = 2;</code>
             *
             * @return ip as String
             */
            public String getIp() {
                Object ref = ip_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    ip_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string ip = 2;</code>
             *
             * @return ip as com.google.protobuf.ByteString
             */
            public ByteString getIpBytes() {
                Object ref = ip_;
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
             * <code>string ip = 2;</code>
             *
             * @param value The ip to set.
             * @return This builder for chaining.
             */
            public Builder setIp(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ip_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string ip = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearIp() {

                ip_ = getDefaultInstance().getIp();
                onChanged();
                return this;
            }

            /**
             * <code>string ip = 2;</code>
             *
             * @param value The bytes for ip to set.
             * @return This builder for chaining.
             */
            public Builder setIpBytes(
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

            /**
             * <code>int32 port = 3;</code>
             *
             * @return port as int
             */
            @Override
            public int getPort() {
                return port_;
            }

            /**
             * <code>int32 port = 3;</code>
             *
             * @param value The port to set.
             * @return This builder for chaining.
             */
            public Builder setPort(int value) {

                port_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 port = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearPort() {

                port_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared immutable empty list; the first mutation copies it into a
             * private ArrayList.
             */
            private List<Constant.UserInfo> userInfo_ =
                    Collections.emptyList();

            /**
             * Copy-on-write step. If the bit is clear, the current list, whether shared or empty,
             * is copied into a new ArrayList and the bit is set. For example, after a merge shared
             * another response's list of 3, the first add copies those 3 and then appends the 4th.
             */
            private void ensureUserInfoIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    userInfo_ = new ArrayList<Constant.UserInfo>(userInfo_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Null until a nested builder is requested. Once created it owns the elements and
             * userInfo_ is set to null, so every list method below branches on which of the two is
             * active.
             */
            private RepeatedFieldBuilderV3<
                    Constant.UserInfo, Constant.UserInfo.Builder, Constant.UserInfoOrBuilder> userInfoBuilder_;

            /**
             * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
             */
            @Override
            public List<Constant.UserInfo> getUserInfoList() {
                if (userInfoBuilder_ == null) {
                    // An unmodifiable view, so callers cannot change the list without going
                    // through the methods that call onChanged.
                    return Collections.unmodifiableList(userInfo_);
                } else {
                    return userInfoBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
             */
            @Override
            public int getUserInfoCount() {
                if (userInfoBuilder_ == null) {
                    return userInfo_.size();
                } else {
                    return userInfoBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
             */
            @Override
            public Constant.UserInfo getUserInfo(int index) {
                if (userInfoBuilder_ == null) {
                    return userInfo_.get(index);
                } else {
                    return userInfoBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
             */
            public Builder setUserInfo(
                    int index, Constant.UserInfo value) {
                // In list mode, null is rejected before the copy-on-write step, so a failed call
                // leaves the list untouched.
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
             * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
             */
            public Builder setUserInfo(
                    int index, Constant.UserInfo.Builder builderForValue) {
                // The element is built at once, so later changes to builderForValue are not
                // reflected in this list.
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
             * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
             */
            public Builder addUserInfo(Constant.UserInfo value) {
                // Appends in list mode after ensuring ownership, or delegates to the field builder
                // when one is active.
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
             * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
             */
            public Builder addUserInfo(
                    int index, Constant.UserInfo value) {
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

            /**
             * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
             */
            public Builder addUserInfo(
                    Constant.UserInfo.Builder builderForValue) {
                if (userInfoBuilder_ == null) {
                    ensureUserInfoIsMutable();
                    userInfo_.add(builderForValue.build());
                    onChanged();
                } else {
                    userInfoBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
             */
            public Builder addUserInfo(
                    int index, Constant.UserInfo.Builder builderForValue) {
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
             * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
             */
            public Builder addAllUserInfo(
                    Iterable<? extends Constant.UserInfo> values) {
                // Ownership is ensured first because the library helper appends straight into
                // userInfo_.
                if (userInfoBuilder_ == null) {
                    ensureUserInfoIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, userInfo_);
                    onChanged();
                } else {
                    userInfoBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
             */
            public Builder clearUserInfo() {
                // In list mode this drops back to the shared empty list instead of clearing an
                // ArrayList, so the bit must be cleared with it.
                if (userInfoBuilder_ == null) {
                    userInfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    userInfoBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
             */
            public Builder removeUserInfo(int index) {
                // Even a removal copies a shared list first, so another message's list is never
                // altered.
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
             * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
             */
            public Constant.UserInfo.Builder getUserInfoBuilder(
                    int index) {
                // Switches permanently to field-builder mode. The returned builder edits the
                // element in place, and its changes flow back to this builder.
                return getUserInfoFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
             */
            @Override
            public Constant.UserInfoOrBuilder getUserInfoOrBuilder(
                    int index) {
                if (userInfoBuilder_ == null) {
                    return userInfo_.get(index);
                } else {
                    return userInfoBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
             */
            @Override
            public List<? extends Constant.UserInfoOrBuilder>
            getUserInfoOrBuilderList() {
                if (userInfoBuilder_ != null) {
                    return userInfoBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(userInfo_);
                }
            }

            /**
             * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
             */
            public Constant.UserInfo.Builder addUserInfoBuilder() {
                // Appends a default UserInfo and returns its builder for filling in; this also
                // switches to field-builder mode.
                return getUserInfoFieldBuilder().addBuilder(
                        Constant.UserInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
             */
            public Constant.UserInfo.Builder addUserInfoBuilder(
                    int index) {
                return getUserInfoFieldBuilder().addBuilder(
                        index, Constant.UserInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .Garuda.UserInfo userInfo = 4;</code>
             */
            public List<Constant.UserInfo.Builder>
            getUserInfoBuilderList() {
                return getUserInfoFieldBuilder().getBuilderList();
            }

            /**
             * Creates the field builder on first use. It receives the current list, whether this
             * builder owns it (so it knows if it may mutate it in place), the parent for change
             * notifications, and the clean state. userInfo_ is then nulled so the field builder is
             * the only holder of the elements.
             */
            private RepeatedFieldBuilderV3<
                    Constant.UserInfo, Constant.UserInfo.Builder, Constant.UserInfoOrBuilder>
            getUserInfoFieldBuilder() {
                if (userInfoBuilder_ == null) {
                    userInfoBuilder_ = new RepeatedFieldBuilderV3<
                            Constant.UserInfo, Constant.UserInfo.Builder, Constant.UserInfoOrBuilder>(
                            userInfo_,
                            ((bitField0_ & 0x00000001) != 0),
                            getParentForChildren(),
                            isClean());
                    userInfo_ = null;
                }
                return userInfoBuilder_;
            }

            /**
             * Raw user-type number; 0 is both the starting and the cleared value.
             */
            private int uType_ = 0;

            /**
             * <code>.Garuda.UserType uType = 7;</code>
             *
             * @return uType as int
             */
            @Override
            public int getUTypeValue() {
                return uType_;
            }

            /**
             * <code>.Garuda.UserType uType = 7;</code>
             *
             * @param value The uType to set.
             * @return This builder for chaining.
             */
            public Builder setUTypeValue(int value) {
                // Accepts any int; numbers unknown to UserType are serialized as is and read back
                // as UNRECOGNIZED.
                uType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.Garuda.UserType uType = 7;</code>
             *
             * @return uType as Constant.UserType
             */
            @Override
            public Constant.UserType getUType() {
                Constant.UserType result = Constant.UserType.valueOf(uType_);
                return result == null ? Constant.UserType.UNRECOGNIZED : result;
            }

            /**
             * <code>.Garuda.UserType uType = 7;</code>
             *
             * @param value The uType to set.
             * @return This builder for chaining.
             */
            public Builder setUType(Constant.UserType value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                // Converted to its wire number immediately; null is rejected.
                uType_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.Garuda.UserType uType = 7;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearUType() {

                uType_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 8.
             */
            private boolean isReconn_;

            /**
             * <pre>
             *  重连
             * </pre>
             * <p>
             * <code>bool isReconn = 8;</code>
             *
             * @return isReconn as boolean
             */
            @Override
            public boolean getIsReconn() {
                return isReconn_;
            }

            /**
             * <pre>
             *  重连
             * </pre>
             * <p>
             * <code>bool isReconn = 8;</code>
             *
             * @param value The isReconn to set.
             * @return This builder for chaining.
             */
            public Builder setIsReconn(boolean value) {

                isReconn_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *  重连
             * </pre>
             * <p>
             * <code>bool isReconn = 8;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearIsReconn() {

                isReconn_ = false;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 9, with the same dual storage as the other strings.
             */
            private Object acceptLanguage_ = "";

            /**
             * <code>string acceptLanguage = 9;</code>
             *
             * @return acceptLanguage as String
             */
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

            /**
             * <code>string acceptLanguage = 9;</code>
             *
             * @return acceptLanguage as com.google.protobuf.ByteString
             */
            public ByteString getAcceptLanguageBytes() {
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
             * <code>string acceptLanguage = 9;</code>
             *
             * @param value The acceptLanguage to set.
             * @return This builder for chaining.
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

            /**
             * <code>string acceptLanguage = 9;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearAcceptLanguage() {

                acceptLanguage_ = getDefaultInstance().getAcceptLanguage();
                onChanged();
                return this;
            }

            /**
             * <code>string acceptLanguage = 9;</code>
             *
             * @param value The bytes for acceptLanguage to set.
             * @return This builder for chaining.
             */
            public Builder setAcceptLanguageBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The same UTF-8 check as the request's byte setters.
                checkByteStringIsUtf8(value);

                acceptLanguage_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 10.
             */
            private boolean isShowHighText_;

            /**
             * <pre>
             *  显示高级字符
             * </pre>
             * <p>
             * <code>bool isShowHighText = 10;</code>
             *
             * @return isShowHighText as boolean
             */
            @Override
            public boolean getIsShowHighText() {
                return isShowHighText_;
            }

            /**
             * <pre>
             *  显示高级字符
             * </pre>
             * <p>
             * <code>bool isShowHighText = 10;</code>
             *
             * @param value The isShowHighText to set.
             * @return This builder for chaining.
             */
            public Builder setIsShowHighText(boolean value) {

                isShowHighText_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *  显示高级字符
             * </pre>
             * <p>
             * <code>bool isShowHighText = 10;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearIsShowHighText() {

                isShowHighText_ = false;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 12; 0L is its default and its cleared value.
             */
            private long receiveTime_;

            /**
             * <code>int64 receiveTime = 12;</code>
             *
             * @return receiveTime as long
             */
            @Override
            public long getReceiveTime() {
                return receiveTime_;
            }

            /**
             * <code>int64 receiveTime = 12;</code>
             *
             * @param value The receiveTime to set.
             * @return This builder for chaining.
             */
            public Builder setReceiveTime(long value) {

                receiveTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 receiveTime = 12;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearReceiveTime() {

                receiveTime_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Both unknown-field methods only forward to the superclass and are final.
             */
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


        }

        /**
         * Shared empty response; newBuilder, toBuilder and the typed mergeFrom compare against it
         * by identity.
         */
        private static final RegisterResponse DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new RegisterResponse();
        }

        public static RegisterResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Builds each parsed response through the private stream constructor.
         */
        private static final Parser<RegisterResponse>
                PARSER = new AbstractParser<RegisterResponse>() {
            @Override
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

        @Override
        public Parser<RegisterResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public RegisterResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Set once by the static block at the end of this class; every getDescriptor and
     * internalGetFieldAccessorTable in the nested types reads these.
     */
    private static final Descriptors.Descriptor
            internal_static_Garuda_RegisterRequest_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Garuda_RegisterRequest_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_Garuda_RegisterResponse_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Garuda_RegisterResponse_fieldAccessorTable;

    /**
     * The file-level descriptor built in the static block; Constant must be loadable for it to
     * exist.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // The serialized description of the message and enum definitions, stored as a string
        // literal. Its field numbers and types must agree with the tag cases in both parsers, so
        // it is never edited by hand.
        String[] descriptorData = {
                "\n\026PresenceRegister.proto\022\006Garuda\032\016Consta" +
                        "nt.proto\"\273\001\n\017RegisterRequest\022\n\n\002m1\030\001 \001(\014" +
                        "\022\021\n\tuserToken\030\002 \001(\t\022\"\n\010termType\030\003 \001(\0162\020." +
                        "Garuda.TermType\022\020\n\010isReconn\030\004 \001(\010\022\026\n\016isS" +
                        "howHighText\030\005 \001(\010\022\023\n\013countryCode\030\006 \001(\t\022" +
                        "\022\n\nappVersion\030\007 \001(\t\022\022\n\nappBuildId\030\010 \001(\t\"" +
                        "\231\004\n\020RegisterResponse\0228\n\007rResult\030\001 \001(\0162\'." +
                        "Garuda.RegisterResponse.RegisterResult\022\n" +
                        "\n\002ip\030\002 \001(\t\022\014\n\004port\030\003 \001(\005\022\"\n\010userInfo\030\004 " +
                        "\003(\0132\020.Garuda.UserInfo\022\037\n\005uType\030\007 \001(\0162\020.G" +
                        "aruda.UserType\022\020\n\010isReconn\030\010 \001(\010\022\026\n\016acce" +
                        "ptLanguage\030\t \001(\t\022\026\n\016isShowHighText\030\n \001(\010" +
                        "\022\023\n\013receiveTime\030\014 \001(\003\"\224\002\n\016RegisterResult" +
                        "\022\010\n\004SUCC\020\000\022\017\n\013FAIL_OTHERS\020\n\022\026\n\022FAIL_TOKE" +
                        "N_INVALID\020\013\022\024\n\020FAIL_MSG_INVALID\020\014\022\033\n\027FAI" +
                        "L_CONNECTOR_CHEANGED\020\r\022\027\n\023FAIL_USER_NOT" +
                        "_EXIST\020\016\022\027\n\023FAIL_ROOM_NOT_EXIST\020\017\022\025\n\021FAI" +
                        "L_ANCHOR_EXIST\020\020\022\031\n\025FAIL_ANCHOR_NOT_EXI" +
                        "ST\020\021\022\020\n\014ERROR_OTHERS\020P\022\014\n\010ERROR_M1\020Q\022\030\n\024" +
                        "ERROR_LOSE_PARAMETER\020RB\066\n\041com.ixdevex.g" +
                        "aruda.chatroom.proto\242\002\020PresenceRegisterb" +
                        "\006proto3"
        };
        // Parses the data and links it against Constant's file descriptor, which supplies the
        // TermType, UserInfo and UserType types the fields here refer to.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                Constant.getDescriptor(),
                        });
        // Message types are indexed in declaration order: RegisterRequest at 0 and
        // RegisterResponse at 1.
        internal_static_Garuda_RegisterRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The property names map to the getM1, setM1 and similar accessors when the table is first
        // used. Their order must follow the fields' order in the descriptor.
        internal_static_Garuda_RegisterRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Garuda_RegisterRequest_descriptor,
                new String[]{"M1", "UserToken", "TermType", "IsReconn", "IsShowHighText", "CountryCode", "AppVersion", "AppBuildId",});
        internal_static_Garuda_RegisterResponse_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_Garuda_RegisterResponse_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Garuda_RegisterResponse_descriptor,
                new String[]{"RResult", "Ip", "Port", "UserInfo", "UType", "IsReconn", "AcceptLanguage", "IsShowHighText", "ReceiveTime",});
        // Touching Constant's descriptor again makes sure, by Java's class initialization rules,
        // that Constant's static setup has run before this class is used.
        Constant.getDescriptor();
    }

}
