/*
 * Defines two protocol buffer message types, Request and Response, together with the file
 * descriptor that reflection and parsing depend on. Incoming bytes pass through a static parseFrom
 * overload to each type's PARSER, whose private constructor reads tag by tag into private fields
 * and keeps unrecognized tags as unknown fields. Outgoing data starts in a Builder. Its
 * buildPartial copies the values into a message that is not changed afterwards, and writeTo emits
 * only the fields that differ from their defaults, in ascending field-number order. Descriptors
 * and accessor tables are static state shared by all instances and set up once, when the outer
 * class loads.
 */
package com.ixdevex.uplive.proto;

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
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Namespace class with no instances. It owns the file descriptor plus one descriptor and one
 * accessor table per message type, and it nests both message types together with their builders
 * and read-only interfaces.
 */
public final class WebAuthAuthPro {

    /**
     * Parses the embedded serialized schema and links it against the descriptors of the three
     * dependency classes passed in the second array. This declaration must stay above the fields
     * below. Static initializers run in textual order, and those fields call getDescriptor()
     * during the same initialization, so moving it down would hand them null.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            new String[]{
                    "\n\024WebAuthAuthPro.proto\022\017WebAuth.AuthPro\032\024RiskCheckParam.proto\032\nType.proto\032\016BlackBox.proto\"\u00af\003\n\007Request\022\020\n\010authcode\030\001 \001(\t\022\017\n\007feature\030\002 \001(\t\022\017\n\007channel\030\003 \001(\t\022\022\n\ndeviceType\030\004 \001(\t\022\017\n\007version\030\005 \001(\t\022\027\n\004type\030\006 \001(\0162\t.BindType\022\023\n\013tokenSecret\030\007 \001(\t\022\020\n\010verifier\030\b \001(\t\022\020\n\bcallback\030\t \001(\t\022\r\n\005state\030\n \001(\t\022\020\n\bdeviceId\030\013 \001(\t\022\020\n\bauthInfo\030\f \001(\t\022\f\n\004tdBx\030\r \001(\t\022>\n\013shapeHeader\030\016 \003(\0132).WebAuth.AuthPro.Request.ShapeHeaderEntry\022'\n\016riskCheckParam\030\017 \001(\0132\017.RiskCheckParam\022\033\n\bblackBox\030\020 \001(\0132\t.BlackBox\0322\n\020ShapeHeaderEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001\"_\n\bResponse\022\013\n\003uid\030\001 \001(\003\022\021\n\tuserToken\030\002 \001(\t\022\021\n\tsubscribe\030\003 \001(\005\022\f\n\004code\030\004 \001(\t\022\022\n\nisregister\030\005 \001(\bB\u002b\n\u0018com.ixdevex.uplive.proto\u00a2\002\016WebAuthAuthProb\006proto3"
            }, new Descriptors.FileDescriptor[]{RiskCheckParamOuterClass.getDescriptor(), Type.getDescriptor(), BlackBoxOuterClass.getDescriptor()});
    /**
     * Index 0 of the file's message types is taken as Request and index 1, further down, as
     * Response. These positions must match the order of messages inside the serialized descriptor,
     * or each class would be bound to the other's fields.
     */
    private static final Descriptors.Descriptor internal_static_WebAuth_AuthPro_Request_descriptor = getDescriptor().getMessageTypes().get(0);
    /**
     * The strings are accessor stems listed in field order. Reflection finds getAuthcode,
     * setAuthcode and the like by adding prefixes to them, so each entry must match a method name
     * in Request and its Builder exactly, including case.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_WebAuth_AuthPro_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_WebAuth_AuthPro_Request_descriptor,
            new String[]{"Authcode", "Feature", "Channel", "DeviceType", "Version", "Type", "TokenSecret", "Verifier", "Callback", "State", "DeviceId", "AuthInfo", "TdBx", "ShapeHeader", "RiskCheckParam", "BlackBox"});
    /**
     * The map field's entry type is Request's first nested type. ShapeHeaderDefaultEntryHolder
     * builds its prototype entry from this descriptor, and each parsed shapeHeader entry is read
     * as a message of this type.
     */
    private static final Descriptors.Descriptor internal_static_WebAuth_AuthPro_Request_ShapeHeaderEntry_descriptor = (Descriptors.Descriptor)internal_static_WebAuth_AuthPro_Request_descriptor.getNestedTypes().get(0);
    /**
     * Key and Value are the stems for the two fields of every map entry, listed in the entry
     * descriptor's order.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_WebAuth_AuthPro_Request_ShapeHeaderEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_WebAuth_AuthPro_Request_ShapeHeaderEntry_descriptor,
            new String[]{"Key", "Value"});
    private static final Descriptors.Descriptor internal_static_WebAuth_AuthPro_Response_descriptor = getDescriptor().getMessageTypes().get(1);
    /**
     * Five accessor stems for Response, in the order of field numbers 1 to 5. They must match
     * getUid, getUserToken and the other getters.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_WebAuth_AuthPro_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_WebAuth_AuthPro_Response_descriptor,
            new String[]{"Uid", "UserToken", "Subscribe", "Code", "Isregister"});

    /**
     * Returns the descriptor built above. It is used by the static initializers of this class and
     * by each message class to reach its own descriptor.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Touching each dependency's descriptor makes sure those classes have completed their own
        // static setup before any message here is used.
        RiskCheckParamOuterClass.getDescriptor();
        Type.getDescriptor();
        BlackBoxOuterClass.getDescriptor();
    }

    /**
     * Private, so the outer class can only serve as a container.
     */
    private WebAuthAuthPro() {
    }

    /**
     * Widens the full registry to its lite supertype and delegates to the overload below, whose
     * body is empty, so neither overload registers anything.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view implemented by both Response and its Builder, so callers can read fields
     * without knowing which one they hold. Each string field offers a String getter and a
     * ByteString getter over the same stored value.
     */
    public interface ResponseOrBuilder extends MessageOrBuilder {
        long getUid();

        String getUserToken();

        ByteString getUserTokenBytes();

        int getSubscribe();

        String getCode();

        ByteString getCodeBytes();

        boolean getIsregister();
    }

    /**
     * Reply message with five scalar fields that are not changed after construction. Instances
     * come from PARSER, from Builder.buildPartial, or are the shared DEFAULT_INSTANCE. String
     * fields hold either a String or a ByteString and switch lazily to whichever form was last
     * requested.
     */
    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Field numbers as used on the wire. Each tag in the parsing constructor is the field
         * number shifted left by three bits, plus the wire type. For uid that is 1 << 3 | 0 = 8.
         */
        public static final int UID_FIELD_NUMBER = 1;
        private long uid_;
        public static final int USERTOKEN_FIELD_NUMBER = 2;
        /**
         * Holds a String or a ByteString standing for the same text. It is volatile so that a
         * conversion cached by one thread is seen whole by readers on another thread.
         */
        private volatile Object userToken_;
        public static final int SUBSCRIBE_FIELD_NUMBER = 3;
        private int subscribe_;
        public static final int CODE_FIELD_NUMBER = 4;
        private volatile Object code_;
        public static final int ISREGISTER_FIELD_NUMBER = 5;
        private boolean isregister_;
        /**
         * Memo for isInitialized: -1 means not yet computed and 1 means true. This class only ever
         * stores those two values.
         */
        private byte memoizedIsInitialized;
        /**
         * Shared empty message returned by getDefaultInstance. It is also the starting point of
         * every new Builder. Its strings are empty, and its numbers are zero or false.
         */
        private static final Response DEFAULT_INSTANCE = new Response();
        /**
         * Every static parseFrom overload ends in this parser, which creates a fresh Response
         * through the stream-reading constructor.
         */
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public WebAuthAuthPro.Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new WebAuthAuthPro.Response(input, extensionRegistry);
            }
        };

        /**
         * Used by Builder.buildPartial, which fills in the fields right after this returns.
         */
        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Strings start empty so that getters never see null. The numeric and boolean fields keep
         * Java's zero defaults, which are also the values that writeTo treats as unset.
         */
        private Response() {
            this.memoizedIsInitialized = -1;
            this.userToken_ = "";
            this.code_ = "";
        }

        /**
         * Hook the base class calls to create a blank instance of exactly this type.
         */
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Response();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads fields until readTag returns 0 at end of input, or until parseUnknownField refuses
         * an end-group tag. A field that appears twice keeps its last value, because each case
         * simply overwrites. For example, tag 8 with 5 and then again with 7 leaves uid_ at 7.
         */
        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while(!done) {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
                            case 8:
                                this.uid_ = input.readInt64();
                                break;
                            // Tag 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2 =
                            // 18. Text that is not valid UTF-8 makes the read throw and ends the
                            // parse.
                            case 18:
                                this.userToken_ = input.readStringRequireUtf8();
                                break;
                            // 24 = 3 << 3 | 0, a varint read as a 32-bit int.
                            case 24:
                                this.subscribe_ = input.readInt32();
                                break;
                            // 34 = 4 << 3 | 2, a length-delimited UTF-8 string like field 2.
                            case 34:
                                this.code_ = input.readStringRequireUtf8();
                                break;
                            // 40 = 5 << 3 | 0. Any nonzero varint reads as true.
                            case 40:
                                this.isregister_ = input.readBool();
                                break;
                            // Every other tag lands here, including a known field number that
                            // arrives with an unexpected wire type, because the switch matches
                            // whole tags. Such data is kept in unknownFields, so writeTo can emit
                            // it again unchanged.
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this half-filled message lets callers recover what was read before
                    // the error, as Builder.mergeFrom(CodedInputStream) does.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O failures are wrapped, so the constructor only ever throws the
                    // protobuf exception type, still with the partial message attached.
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    // Runs on success and on failure alike, so even a partial message carries a
                    // built unknown-field set rather than a builder.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return WebAuthAuthPro.internal_static_WebAuth_AuthPro_Response_descriptor;
        }

        /**
         * Binds the shared accessor table to this class and its Builder on first use. Later calls
         * find it already bound and return it as is.
         */
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return WebAuthAuthPro.internal_static_WebAuth_AuthPro_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
        }

        public long getUid() {
            return this.uid_;
        }

        /**
         * Returns the cached String when there is one. Otherwise it decodes the ByteString left by
         * parsing and stores the String back, so the next call skips decoding. Bytes stored by the
         * parser were already checked as UTF-8.
         */
        public String getUserToken() {
            Object ref = this.userToken_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.userToken_ = s;
                return s;
            }
        }

        /**
         * Mirror of getUserToken: it encodes once and caches the ByteString. writeTo and
         * getSerializedSize rely on this, so the same text is not encoded again for every size
         * check and write.
         */
        public ByteString getUserTokenBytes() {
            Object ref = this.userToken_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.userToken_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public int getSubscribe() {
            return this.subscribe_;
        }

        public String getCode() {
            Object ref = this.code_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.code_ = s;
                return s;
            }
        }

        public ByteString getCodeBytes() {
            Object ref = this.code_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.code_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean getIsregister() {
            return this.isregister_;
        }

        /**
         * No field is required, so the check always succeeds. The memo still lets repeated calls
         * return at once.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Writes fields in ascending number order and skips any that equal their default, so an
         * all-default Response writes nothing except its unknown fields. The byte getters used in
         * the string checks also switch the stored field to its ByteString form, so writeString
         * receives bytes and does not re-encode a String.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // uid 0 is indistinguishable from an unset uid and is not written.
            if (this.uid_ != 0L) {
                output.writeInt64(1, this.uid_);
            }

            if (!this.getUserTokenBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.userToken_);
            }

            if (this.subscribe_ != 0) {
                output.writeInt32(3, this.subscribe_);
            }

            if (!this.getCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.code_);
            }

            // Only true is written, because false is the default.
            if (this.isregister_) {
                output.writeBool(5, this.isregister_);
            }

            // Unknown fields go last, so a parsed and re-serialized message still carries data
            // this class does not recognize.
            this.unknownFields.writeTo(output);
        }

        /**
         * Sums the same fields under the same conditions as writeTo and caches the total in
         * memoizedSize, where -1 means not yet computed. For example, uid 300 alone takes one tag
         * byte plus two varint bytes, so the size is 3. The cache stays valid because the encoded
         * fields do not change after construction.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.uid_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, this.uid_);
                }

                if (!this.getUserTokenBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.userToken_);
                }

                if (this.subscribe_ != 0) {
                    size += CodedOutputStream.computeInt32Size(3, this.subscribe_);
                }

                if (!this.getCodeBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(4, this.code_);
                }

                if (this.isregister_) {
                    size += CodedOutputStream.computeBoolSize(5, this.isregister_);
                }

                // Adds the unknown fields' size, matching the final write in writeTo.
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * Compares field by field through the String getters, so a message holding a ByteString
         * equals one holding the same text as a String. Objects of other types go to the base
         * class's general comparison.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Response)) {
                return super.equals(obj);
            } else {
                Response other = (Response)obj;
                if (this.getUid() != other.getUid()) {
                    return false;
                } else if (!this.getUserToken().equals(other.getUserToken())) {
                    return false;
                } else if (this.getSubscribe() != other.getSubscribe()) {
                    return false;
                } else if (!this.getCode().equals(other.getCode())) {
                    return false;
                } else if (this.getIsregister() != other.getIsregister()) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        /**
         * Mixes in the descriptor and then each field in turn, first as 37 * hash + field number
         * and then as 53 * hash + the value's hash, and ends with the unknown fields. Messages
         * that are equal under equals therefore get equal hashes. The result is cached in
         * memoizedHashCode, where 0 means not yet computed.
         */
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779;
                hash = hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + Internal.hashLong(this.getUid());
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getUserToken().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getSubscribe();
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getCode().hashCode();
                hash = 37 * hash + 5;
                hash = 53 * hash + Internal.hashBoolean(this.getIsregister());
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * Overloads for data already in memory call PARSER directly and throw
         * InvalidProtocolBufferException on malformed input. The initialization check that follows
         * parsing always passes for this type.
         */
        public static Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Response)PARSER.parseFrom(data);
        }

        public static Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Response)PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Response)PARSER.parseFrom(data);
        }

        public static Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Response)PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Response)PARSER.parseFrom(data);
        }

        public static Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Response)PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream overloads go through parseWithIOException, so a failing read comes out as the
         * stream's own IOException rather than wrapped.
         */
        public static Response parseFrom(InputStream input) throws IOException {
            return (Response)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Response)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * written one after another can be read back from the same stream.
         */
        public static Response parseDelimitedFrom(InputStream input) throws IOException {
            return (Response)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Response)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseFrom(CodedInputStream input) throws IOException {
            return (Response)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Response)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Used by the reflection API to obtain a fresh builder for this type.
         */
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the default instance, which toBuilder turns into a blank Builder without any
         * merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Returns a builder pre-filled with the prototype's non-default fields and unknown fields,
         * by way of mergeFrom.
         */
        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance needs no merge, so it gets a bare Builder. Any other instance is
         * copied in through mergeFrom.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        /**
         * Creates a builder owned by a containing builder, which is told through the parent link
         * whenever this one changes.
         */
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            WebAuthAuthPro.Response.Builder builder = new WebAuthAuthPro.Response.Builder(parent);
            return builder;
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Exposes PARSER, so containing messages can parse this type as a nested field.
         */
        public static Parser<Response> parser() {
            return PARSER;
        }

        public Parser<Response> getParserForType() {
            return PARSER;
        }

        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable counterpart of Response with the same five fields. Setters and clears call
         * onChanged, so a parent builder holding this one learns of each edit. buildPartial copies
         * the fields into a new Response.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            private long uid_;
            private Object userToken_ = "";
            private int subscribe_;
            private Object code_ = "";
            private boolean isregister_;

            public static final Descriptors.Descriptor getDescriptor() {
                return WebAuthAuthPro.internal_static_WebAuth_AuthPro_Response_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return WebAuthAuthPro.internal_static_WebAuth_AuthPro_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(WebAuthAuthPro.Response.class, WebAuthAuthPro.Response.Builder.class);
            }

            // Construct using com.ixdevex.uplive.proto.WebAuthAuthPro.Response.newBuilder()
            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            /**
             * Constructor for a builder nested inside another. onChanged reports edits to the
             * given parent.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (WebAuthAuthPro.Response.alwaysUseFieldBuilders) {
                }

            }

            /**
             * The base class clears the unknown fields first, and then each field goes back to the
             * value the default instance holds.
             */
            public Builder clear() {
                super.clear();
                this.uid_ = 0L;
                this.userToken_ = "";
                this.subscribe_ = 0;
                this.code_ = "";
                this.isregister_ = false;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return WebAuthAuthPro.internal_static_WebAuth_AuthPro_Response_descriptor;
            }

            public WebAuthAuthPro.Response getDefaultInstanceForType() {
                return WebAuthAuthPro.Response.getDefaultInstance();
            }

            /**
             * Builds and then checks isInitialized. The check cannot fail for this type because no
             * field is required.
             */
            public WebAuthAuthPro.Response build() {
                WebAuthAuthPro.Response result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Copies field references into a new message. String and ByteString are immutable, so
             * sharing them with the builder cannot let later builder edits reach the result.
             */
            public WebAuthAuthPro.Response buildPartial() {
                WebAuthAuthPro.Response result = new WebAuthAuthPro.Response(this);
                result.uid_ = this.uid_;
                result.userToken_ = this.userToken_;
                result.subscribe_ = this.subscribe_;
                result.code_ = this.code_;
                result.isregister_ = this.isregister_;
                // Tells the base class a message was built, so the next edit notifies the parent
                // again.
                this.onBuilt();
                return result;
            }

            /**
             * Returns an independent copy of the builder made by the base class. The cast only
             * narrows the type.
             */
            public Builder clone() {
                return (Builder)super.clone();
            }

            /**
             * Reflection-based setters delegate to the base class, which routes through the field
             * accessor table. The casts only narrow the return type for chaining.
             */
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.addRepeatedField(field, value);
            }

            /**
             * Uses the typed merge when the argument is a Response. Any other message is merged
             * field by field by the base class through descriptors.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof WebAuthAuthPro.Response) {
                    return this.mergeFrom((WebAuthAuthPro.Response)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only fields set in other, meaning nonzero, non-empty or true, so a merge can
             * add or overwrite values but never clear one. For example, merging uid 5 with an
             * empty code into a builder holding uid 1 and code x leaves uid 5 and code x. Merging
             * the default instance returns at once.
             */
            public Builder mergeFrom(WebAuthAuthPro.Response other) {
                if (other == WebAuthAuthPro.Response.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getUid() != 0L) {
                        this.setUid(other.getUid());
                    }

                    // Copies the stored object, String or ByteString, directly instead of calling
                    // setUserToken. This avoids decoding text again and checking it again when
                    // other already holds it.
                    if (!other.getUserToken().isEmpty()) {
                        this.userToken_ = other.userToken_;
                        this.onChanged();
                    }

                    if (other.getSubscribe() != 0) {
                        this.setSubscribe(other.getSubscribe());
                    }

                    if (!other.getCode().isEmpty()) {
                        this.code_ = other.code_;
                        this.onChanged();
                    }

                    if (other.getIsregister()) {
                        this.setIsregister(other.getIsregister());
                    }

                    // Unknown fields of both sides are combined by the base class rather than
                    // replaced.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * A builder counts as initialized at any time because the message has no required
             * fields.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a complete message from the stream and merges it in. If parsing fails, the
             * part read before the error is still merged in the finally block, and the underlying
             * I/O cause is rethrown. After an exception the builder may therefore hold partial
             * data.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                WebAuthAuthPro.Response parsedMessage = null;

                try {
                    parsedMessage = (WebAuthAuthPro.Response)WebAuthAuthPro.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WebAuthAuthPro.Response)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public long getUid() {
                return this.uid_;
            }

            /**
             * Any long is accepted. Setting 0 has the same effect as clearUid, because writeTo
             * leaves 0 out.
             */
            public Builder setUid(long value) {
                this.uid_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearUid() {
                this.uid_ = 0L;
                this.onChanged();
                return this;
            }

            /**
             * Same lazy conversion as in Response, with the decoded String cached in the builder's
             * own field.
             */
            public String getUserToken() {
                Object ref = this.userToken_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.userToken_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getUserTokenBytes() {
                Object ref = this.userToken_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.userToken_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Null is refused with NullPointerException. clearUserToken is the way back to the
             * default.
             */
            public Builder setUserToken(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.userToken_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Takes the empty default from the default instance.
             */
            public Builder clearUserToken() {
                this.userToken_ = WebAuthAuthPro.Response.getDefaultInstance().getUserToken();
                this.onChanged();
                return this;
            }

            /**
             * Checks that the bytes are valid UTF-8 before storing them, so later getUserToken
             * calls decode cleanly. Invalid bytes make the call throw before the field is touched.
             */
            public Builder setUserTokenBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.userToken_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public int getSubscribe() {
                return this.subscribe_;
            }

            /**
             * Any int is accepted. Zero is left out by writeTo, like an unset field.
             */
            public Builder setSubscribe(int value) {
                this.subscribe_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearSubscribe() {
                this.subscribe_ = 0;
                this.onChanged();
                return this;
            }

            public String getCode() {
                Object ref = this.code_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.code_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getCodeBytes() {
                Object ref = this.code_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.code_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.code_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Resets code to the default instance's empty value and notifies any parent builder.
             */
            public Builder clearCode() {
                this.code_ = WebAuthAuthPro.Response.getDefaultInstance().getCode();
                this.onChanged();
                return this;
            }

            /**
             * Applies the same UTF-8 check as setUserTokenBytes before the bytes replace the
             * current value.
             */
            public Builder setCodeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.code_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean getIsregister() {
                return this.isregister_;
            }

            /**
             * Setting false is the same as clearing, because writeTo emits field 5 only when it is
             * true.
             */
            public Builder setIsregister(boolean value) {
                this.isregister_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearIsregister() {
                this.isregister_ = false;
                this.onChanged();
                return this;
            }

            /**
             * Delegates to the base class and narrows the return type, so calls can chain on this
             * Builder.
             */
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read-only view implemented by Request and its Builder. The map field has lookup helpers that
     * reject null keys. The two nested-message fields also have has methods, because their absence
     * is tracked apart from a message that holds only defaults.
     */
    public interface RequestOrBuilder extends MessageOrBuilder {
        String getAuthcode();

        ByteString getAuthcodeBytes();

        String getFeature();

        ByteString getFeatureBytes();

        String getChannel();

        ByteString getChannelBytes();

        String getDeviceType();

        ByteString getDeviceTypeBytes();

        String getVersion();

        ByteString getVersionBytes();

        int getTypeValue();

        Type.BindType getType();

        String getTokenSecret();

        ByteString getTokenSecretBytes();

        String getVerifier();

        ByteString getVerifierBytes();

        String getCallback();

        ByteString getCallbackBytes();

        String getState();

        ByteString getStateBytes();

        String getDeviceId();

        ByteString getDeviceIdBytes();

        String getAuthInfo();

        ByteString getAuthInfoBytes();

        String getTdBx();

        ByteString getTdBxBytes();

        int getShapeHeaderCount();

        boolean containsShapeHeader(String key);

        @Deprecated
        Map<String, String> getShapeHeader();

        Map<String, String> getShapeHeaderMap();

        String getShapeHeaderOrDefault(String key, String defaultValue);

        String getShapeHeaderOrThrow(String key);

        boolean hasRiskCheckParam();

        RiskCheckParamOuterClass.RiskCheckParam getRiskCheckParam();

        RiskCheckParamOuterClass.RiskCheckParamOrBuilder getRiskCheckParamOrBuilder();

        boolean hasBlackBox();

        BlackBoxOuterClass.BlackBox getBlackBox();

        BlackBoxOuterClass.BlackBoxOrBuilder getBlackBoxOrBuilder();
    }

    /**
     * Request message with twelve string fields, one enum field, a string-to-string map and two
     * nested messages. Strings and the enum follow the same set-if-not-default rule as Response.
     * The map is written one entry at a time, and each nested message is written whenever it is
     * present, even if all of its fields are defaults.
     */
    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int AUTHCODE_FIELD_NUMBER = 1;
        /**
         * Each string field holds either a String or a ByteString, volatile for the same
         * publication reason as in Response.
         */
        private volatile Object authcode_;
        public static final int FEATURE_FIELD_NUMBER = 2;
        private volatile Object feature_;
        public static final int CHANNEL_FIELD_NUMBER = 3;
        private volatile Object channel_;
        public static final int DEVICETYPE_FIELD_NUMBER = 4;
        private volatile Object deviceType_;
        public static final int VERSION_FIELD_NUMBER = 5;
        private volatile Object version_;
        public static final int TYPE_FIELD_NUMBER = 6;
        /**
         * Raw enum number as read from the wire. It is kept as an int so that numbers BindType
         * does not define still survive a parse and a re-serialization.
         */
        private int type_;
        public static final int TOKENSECRET_FIELD_NUMBER = 7;
        private volatile Object tokenSecret_;
        public static final int VERIFIER_FIELD_NUMBER = 8;
        private volatile Object verifier_;
        public static final int CALLBACK_FIELD_NUMBER = 9;
        private volatile Object callback_;
        public static final int STATE_FIELD_NUMBER = 10;
        private volatile Object state_;
        public static final int DEVICEID_FIELD_NUMBER = 11;
        private volatile Object deviceId_;
        public static final int AUTHINFO_FIELD_NUMBER = 12;
        private volatile Object authInfo_;
        public static final int TDBX_FIELD_NUMBER = 13;
        private volatile Object tdBx_;
        public static final int SHAPEHEADER_FIELD_NUMBER = 14;
        /**
         * Null until the first map entry is parsed or a builder hands a map over. Readers go
         * through internalGetShapeHeader, which substitutes an empty map.
         */
        private MapField<String, String> shapeHeader_;
        public static final int RISKCHECKPARAM_FIELD_NUMBER = 15;
        /**
         * Null means absent. hasRiskCheckParam reports that state, and getRiskCheckParam falls
         * back to the type's default instance.
         */
        private RiskCheckParamOuterClass.RiskCheckParam riskCheckParam_;
        public static final int BLACKBOX_FIELD_NUMBER = 16;
        private BlackBoxOuterClass.BlackBox blackBox_;
        private byte memoizedIsInitialized;
        /**
         * Shared empty Request whose strings are empty, whose enum number is 0, and whose map and
         * nested messages are absent.
         */
        private static final Request DEFAULT_INSTANCE = new Request();
        /**
         * All Request parsing overloads funnel into this parser and the stream-reading constructor
         * below.
         */
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public WebAuthAuthPro.Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new WebAuthAuthPro.Request(input, extensionRegistry);
            }
        };

        /**
         * Used by Builder.buildPartial, which assigns every field right after this returns.
         */
        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Strings start empty so getters never return null. The map and nested-message fields stay
         * null, which means absent.
         */
        private Request() {
            this.memoizedIsInitialized = -1;
            this.authcode_ = "";
            this.feature_ = "";
            this.channel_ = "";
            this.deviceType_ = "";
            this.version_ = "";
            this.type_ = 0;
            this.tokenSecret_ = "";
            this.verifier_ = "";
            this.callback_ = "";
            this.state_ = "";
            this.deviceId_ = "";
            this.authInfo_ = "";
            this.tdBx_ = "";
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Request();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Same read loop as Response, extended for the map and the two nested messages. Unknown
         * tags are kept, repeated scalar fields keep their last value, and the finally block
         * builds unknown fields even when parsing fails.
         */
        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                // Bit 1 records that shapeHeader_ was created during this parse, so the map is
                // allocated on the first entry and reused for every later one.
                int mutable_bitField0_ = 0;

                try {
                    boolean done = false;

                    while(!done) {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            // 10 = 1 << 3 | 2. All twelve string fields are read with the same
                            // UTF-8 check, and tags rise by 8 per field number.
                            case 10:
                                this.authcode_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                this.feature_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                this.channel_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                this.deviceType_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                this.version_ = input.readStringRequireUtf8();
                                break;
                            case 48:
                                // 48 = 6 << 3 | 0. Any number is accepted, whether BindType
                                // defines it or not. getType reports undefined numbers as
                                // UNRECOGNIZED.
                                this.type_ = input.readEnum();
                                break;
                            case 58:
                                this.tokenSecret_ = input.readStringRequireUtf8();
                                break;
                            case 66:
                                this.verifier_ = input.readStringRequireUtf8();
                                break;
                            case 74:
                                this.callback_ = input.readStringRequireUtf8();
                                break;
                            case 82:
                                this.state_ = input.readStringRequireUtf8();
                                break;
                            case 90:
                                this.deviceId_ = input.readStringRequireUtf8();
                                break;
                            case 98:
                                this.authInfo_ = input.readStringRequireUtf8();
                                break;
                            case 106:
                                this.tdBx_ = input.readStringRequireUtf8();
                                break;
                            // 114 = 14 << 3 | 2. Each occurrence is one length-delimited entry
                            // message. Entries go into the map one by one, so a repeated key keeps
                            // the value of its last occurrence. For example, entries (a, 1) and
                            // then (a, 2) leave a mapped to 2.
                            case 114: {
                                if ((mutable_bitField0_ & 1) == 0) {
                                    this.shapeHeader_ = MapField.newMapField(WebAuthAuthPro.Request.ShapeHeaderDefaultEntryHolder.defaultEntry);
                                    mutable_bitField0_ |= 1;
                                }

                                MapEntry<String, String> shapeHeader__ = input.readMessage(WebAuthAuthPro.Request.ShapeHeaderDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                                this.shapeHeader_.getMutableMap().put(shapeHeader__.getKey(), shapeHeader__.getValue());
                                break;
                            }
                            // 122 = 15 << 3 | 2. If field 15 occurs again, the new message is
                            // merged into the earlier one instead of replacing it, so the set
                            // fields of both occurrences end up combined.
                            case 122: {
                                RiskCheckParamOuterClass.RiskCheckParam.Builder subBuilder = null;
                                if (this.riskCheckParam_ != null) {
                                    subBuilder = this.riskCheckParam_.toBuilder();
                                }

                                this.riskCheckParam_ = (RiskCheckParamOuterClass.RiskCheckParam)input.readMessage(RiskCheckParamOuterClass.RiskCheckParam.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.riskCheckParam_);
                                    this.riskCheckParam_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // 130 = 16 << 3 | 2, the first tag here that takes two varint bytes.
                            // It follows the same merge-on-repeat rule as field 15.
                            case 130: {
                                BlackBoxOuterClass.BlackBox.Builder subBuilder = null;
                                if (this.blackBox_ != null) {
                                    subBuilder = this.blackBox_.toBuilder();
                                }

                                this.blackBox_ = (BlackBoxOuterClass.BlackBox)input.readMessage(BlackBoxOuterClass.BlackBox.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.blackBox_);
                                    this.blackBox_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return WebAuthAuthPro.internal_static_WebAuth_AuthPro_Request_descriptor;
        }

        /**
         * Reflection reaches map fields by number. 14 is the only map in Request, so any other
         * number ends in a RuntimeException that names the number.
         */
        public MapField internalGetMapField(int number) {
            switch(number) {
                case 14:
                    return this.internalGetShapeHeader();
                default:
                    throw new RuntimeException("Invalid map field number: " + number);
            }
        }

        /**
         * Binds the shared Request accessor table to this class and its Builder on first use.
         */
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return WebAuthAuthPro.internal_static_WebAuth_AuthPro_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
        }

        /**
         * Same lazy String and ByteString caching as Response.getUserToken. Each string getter
         * pair below follows this pattern for its own field.
         */
        public String getAuthcode() {
            Object ref = this.authcode_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.authcode_ = s;
                return s;
            }
        }

        /**
         * Encodes once and caches the bytes. The emptiness checks in writeTo and getSerializedSize
         * use this getter and then write the cached ByteString.
         */
        public ByteString getAuthcodeBytes() {
            Object ref = this.authcode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.authcode_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getFeature() {
            Object ref = this.feature_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.feature_ = s;
                return s;
            }
        }

        public ByteString getFeatureBytes() {
            Object ref = this.feature_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.feature_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getChannel() {
            Object ref = this.channel_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.channel_ = s;
                return s;
            }
        }

        public ByteString getChannelBytes() {
            Object ref = this.channel_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.channel_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getDeviceType() {
            Object ref = this.deviceType_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.deviceType_ = s;
                return s;
            }
        }

        public ByteString getDeviceTypeBytes() {
            Object ref = this.deviceType_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.deviceType_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getVersion() {
            Object ref = this.version_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.version_ = s;
                return s;
            }
        }

        public ByteString getVersionBytes() {
            Object ref = this.version_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.version_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Returns the stored number unchanged, including numbers BindType does not define.
         */
        public int getTypeValue() {
            return this.type_;
        }

        /**
         * valueOf gives null for a number that has no constant, and that case is reported as
         * UNRECOGNIZED. The raw number stays available through getTypeValue.
         */
        public Type.BindType getType() {
            Type.BindType result = Type.BindType.valueOf(this.type_);
            return result == null ? Type.BindType.UNRECOGNIZED : result;
        }

        public String getTokenSecret() {
            Object ref = this.tokenSecret_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.tokenSecret_ = s;
                return s;
            }
        }

        public ByteString getTokenSecretBytes() {
            Object ref = this.tokenSecret_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.tokenSecret_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getVerifier() {
            Object ref = this.verifier_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.verifier_ = s;
                return s;
            }
        }

        public ByteString getVerifierBytes() {
            Object ref = this.verifier_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.verifier_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getCallback() {
            Object ref = this.callback_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.callback_ = s;
                return s;
            }
        }

        public ByteString getCallbackBytes() {
            Object ref = this.callback_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.callback_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getState() {
            Object ref = this.state_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.state_ = s;
                return s;
            }
        }

        public ByteString getStateBytes() {
            Object ref = this.state_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.state_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getDeviceId() {
            Object ref = this.deviceId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.deviceId_ = s;
                return s;
            }
        }

        public ByteString getDeviceIdBytes() {
            Object ref = this.deviceId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.deviceId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getAuthInfo() {
            Object ref = this.authInfo_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.authInfo_ = s;
                return s;
            }
        }

        public ByteString getAuthInfoBytes() {
            Object ref = this.authInfo_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.authInfo_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getTdBx() {
            Object ref = this.tdBx_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.tdBx_ = s;
                return s;
            }
        }

        public ByteString getTdBxBytes() {
            Object ref = this.tdBx_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.tdBx_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Substitutes an empty MapField when no entry was ever parsed or built, so callers never
         * handle null.
         */
        private MapField<String, String> internalGetShapeHeader() {
            return this.shapeHeader_ == null ? MapField.emptyMapField(WebAuthAuthPro.Request.ShapeHeaderDefaultEntryHolder.defaultEntry) : this.shapeHeader_;
        }

        /**
         * Counts distinct keys. Duplicate keys from the wire have already collapsed into one entry
         * while parsing.
         */
        public int getShapeHeaderCount() {
            return this.internalGetShapeHeader().getMap().size();
        }

        /**
         * A null key is refused with NullPointerException rather than reported as absent.
         */
        public boolean containsShapeHeader(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                return this.internalGetShapeHeader().getMap().containsKey(key);
            }
        }

        /**
         * Deprecated alias that returns the same map as getShapeHeaderMap.
         */
        @Deprecated
        public Map<String, String> getShapeHeader() {
            return this.getShapeHeaderMap();
        }

        /**
         * Returns a read-only view of the entries. Changes go through the Builder's map methods.
         */
        public Map<String, String> getShapeHeaderMap() {
            return this.internalGetShapeHeader().getMap();
        }

        /**
         * Uses containsKey and then get, so a present key returns its value and a missing key
         * returns the supplied default, which may be null.
         */
        public String getShapeHeaderOrDefault(String key, String defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                Map<String, String> map = this.internalGetShapeHeader().getMap();
                return map.containsKey(key) ? (String)map.get(key) : defaultValue;
            }
        }

        /**
         * A missing key raises IllegalArgumentException, for callers that treat absence as an
         * error.
         */
        public String getShapeHeaderOrThrow(String key) {
            if (key == null) {
                throw new NullPointerException();
            } else {
                Map<String, String> map = this.internalGetShapeHeader().getMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                } else {
                    return (String)map.get(key);
                }
            }
        }

        /**
         * Presence depends only on whether a nested message was parsed or set, not on its
         * contents.
         */
        public boolean hasRiskCheckParam() {
            return this.riskCheckParam_ != null;
        }

        /**
         * Never returns null. Use hasRiskCheckParam to tell an absent field from one set to an
         * all-default message.
         */
        public RiskCheckParamOuterClass.RiskCheckParam getRiskCheckParam() {
            return this.riskCheckParam_ == null ? RiskCheckParamOuterClass.RiskCheckParam.getDefaultInstance() : this.riskCheckParam_;
        }

        /**
         * The message itself serves as its own read-only view.
         */
        public RiskCheckParamOuterClass.RiskCheckParamOrBuilder getRiskCheckParamOrBuilder() {
            return this.getRiskCheckParam();
        }

        public boolean hasBlackBox() {
            return this.blackBox_ != null;
        }

        /**
         * Falls back to BlackBox's default instance when the field is absent, in the same way as
         * getRiskCheckParam.
         */
        public BlackBoxOuterClass.BlackBox getBlackBox() {
            return this.blackBox_ == null ? BlackBoxOuterClass.BlackBox.getDefaultInstance() : this.blackBox_;
        }

        public BlackBoxOuterClass.BlackBoxOrBuilder getBlackBoxOrBuilder() {
            return this.getBlackBox();
        }

        /**
         * Always ends up true because nothing in Request is required. The memo only avoids
         * repeating the check.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Writes fields 1 to 16 in order and skips empty strings and the enum's default number.
         * The map goes out as one field-14 entry message per key, and each nested message is
         * written whenever it is present. Unknown fields come last.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getAuthcodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.authcode_);
            }

            if (!this.getFeatureBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.feature_);
            }

            if (!this.getChannelBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.channel_);
            }

            if (!this.getDeviceTypeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.deviceType_);
            }

            if (!this.getVersionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.version_);
            }

            // The enum is left out when its number equals that of DEFAULT_TYPE.
            if (this.type_ != Type.BindType.DEFAULT_TYPE.getNumber()) {
                output.writeEnum(6, this.type_);
            }

            if (!this.getTokenSecretBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, this.tokenSecret_);
            }

            if (!this.getVerifierBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, this.verifier_);
            }

            if (!this.getCallbackBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, this.callback_);
            }

            if (!this.getStateBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, this.state_);
            }

            if (!this.getDeviceIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 11, this.deviceId_);
            }

            if (!this.getAuthInfoBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 12, this.authInfo_);
            }

            if (!this.getTdBxBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 13, this.tdBx_);
            }

            // Writes nothing for an empty map. Otherwise it writes one length-delimited key-value
            // entry per map entry.
            GeneratedMessageV3.serializeStringMapTo(output, this.internalGetShapeHeader(), WebAuthAuthPro.Request.ShapeHeaderDefaultEntryHolder.defaultEntry, 14);
            // Presence, not content, decides here. A set but all-default nested message still
            // writes its tag and a zero length.
            if (this.riskCheckParam_ != null) {
                output.writeMessage(15, this.getRiskCheckParam());
            }

            if (this.blackBox_ != null) {
                output.writeMessage(16, this.getBlackBox());
            }

            this.unknownFields.writeTo(output);
        }

        /**
         * Must mirror writeTo condition for condition. Any mismatch would make the length prefix
         * written for a nested or delimited Request disagree with the bytes that follow it. The
         * total is cached in memoizedSize.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getAuthcodeBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.authcode_);
                }

                if (!this.getFeatureBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.feature_);
                }

                if (!this.getChannelBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.channel_);
                }

                if (!this.getDeviceTypeBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(4, this.deviceType_);
                }

                if (!this.getVersionBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(5, this.version_);
                }

                if (this.type_ != Type.BindType.DEFAULT_TYPE.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(6, this.type_);
                }

                if (!this.getTokenSecretBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(7, this.tokenSecret_);
                }

                if (!this.getVerifierBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(8, this.verifier_);
                }

                if (!this.getCallbackBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(9, this.callback_);
                }

                if (!this.getStateBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(10, this.state_);
                }

                if (!this.getDeviceIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(11, this.deviceId_);
                }

                if (!this.getAuthInfoBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(12, this.authInfo_);
                }

                if (!this.getTdBxBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(13, this.tdBx_);
                }

                // Measures each entry by building the same key-value entry message that
                // serializeStringMapTo writes, so the sizes stay in step with writeTo.
                for (Map.Entry<String, String> entry : this.internalGetShapeHeader().getMap().entrySet()) {
                    size += CodedOutputStream.computeMessageSize(14, WebAuthAuthPro.Request.ShapeHeaderDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build());
                }

                if (this.riskCheckParam_ != null) {
                    size += CodedOutputStream.computeMessageSize(15, this.getRiskCheckParam());
                }

                if (this.blackBox_ != null) {
                    size += CodedOutputStream.computeMessageSize(16, this.getBlackBox());
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * type_ is compared as a raw number, so two different undefined enum numbers are unequal
         * even though getType reports both as UNRECOGNIZED. For nested messages presence is
         * compared first, so a Request whose riskCheckParam is set to an all-default message does
         * not equal one without it.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Request)) {
                return super.equals(obj);
            } else {
                Request other = (Request)obj;
                if (!this.getAuthcode().equals(other.getAuthcode())) {
                    return false;
                } else if (!this.getFeature().equals(other.getFeature())) {
                    return false;
                } else if (!this.getChannel().equals(other.getChannel())) {
                    return false;
                } else if (!this.getDeviceType().equals(other.getDeviceType())) {
                    return false;
                } else if (!this.getVersion().equals(other.getVersion())) {
                    return false;
                } else if (this.type_ != other.type_) {
                    return false;
                } else if (!this.getTokenSecret().equals(other.getTokenSecret())) {
                    return false;
                } else if (!this.getVerifier().equals(other.getVerifier())) {
                    return false;
                } else if (!this.getCallback().equals(other.getCallback())) {
                    return false;
                } else if (!this.getState().equals(other.getState())) {
                    return false;
                } else if (!this.getDeviceId().equals(other.getDeviceId())) {
                    return false;
                } else if (!this.getAuthInfo().equals(other.getAuthInfo())) {
                    return false;
                } else if (!this.getTdBx().equals(other.getTdBx())) {
                    return false;
                } else if (!this.internalGetShapeHeader().equals(other.internalGetShapeHeader())) {
                    return false;
                } else if (this.hasRiskCheckParam() != other.hasRiskCheckParam()) {
                    return false;
                } else if (this.hasRiskCheckParam() && !this.getRiskCheckParam().equals(other.getRiskCheckParam())) {
                    return false;
                } else if (this.hasBlackBox() != other.hasBlackBox()) {
                    return false;
                } else if (this.hasBlackBox() && !this.getBlackBox().equals(other.getBlackBox())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        /**
         * Follows the same presence rules as equals. The map contributes only when it is
         * non-empty, and nested messages only when present, so equal Requests hash alike. Each
         * field number is mixed in before its value, so the same text in two different fields
         * changes the hash differently.
         */
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779;
                hash = hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getAuthcode().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getFeature().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getChannel().hashCode();
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getDeviceType().hashCode();
                hash = 37 * hash + 5;
                hash = 53 * hash + this.getVersion().hashCode();
                hash = 37 * hash + 6;
                hash = 53 * hash + this.type_;
                hash = 37 * hash + 7;
                hash = 53 * hash + this.getTokenSecret().hashCode();
                hash = 37 * hash + 8;
                hash = 53 * hash + this.getVerifier().hashCode();
                hash = 37 * hash + 9;
                hash = 53 * hash + this.getCallback().hashCode();
                hash = 37 * hash + 10;
                hash = 53 * hash + this.getState().hashCode();
                hash = 37 * hash + 11;
                hash = 53 * hash + this.getDeviceId().hashCode();
                hash = 37 * hash + 12;
                hash = 53 * hash + this.getAuthInfo().hashCode();
                hash = 37 * hash + 13;
                hash = 53 * hash + this.getTdBx().hashCode();
                if (!this.internalGetShapeHeader().getMap().isEmpty()) {
                    hash = 37 * hash + 14;
                    hash = 53 * hash + this.internalGetShapeHeader().hashCode();
                }

                if (this.hasRiskCheckParam()) {
                    hash = 37 * hash + 15;
                    hash = 53 * hash + this.getRiskCheckParam().hashCode();
                }

                if (this.hasBlackBox()) {
                    hash = 37 * hash + 16;
                    hash = 53 * hash + this.getBlackBox().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * Entry points for decoding a Request from data in memory. Each one calls PARSER, which
         * reads through the stream constructor above.
         */
        public static Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Request)PARSER.parseFrom(data);
        }

        public static Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Request)PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Request)PARSER.parseFrom(data);
        }

        public static Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Request)PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Request)PARSER.parseFrom(data);
        }

        public static Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Request)PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream overloads let a failing read surface as the stream's own IOException.
         */
        public static Request parseFrom(InputStream input) throws IOException {
            return (Request)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Request)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then one Request of exactly that many bytes.
         */
        public static Request parseDelimitedFrom(InputStream input) throws IOException {
            return (Request)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Request)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseFrom(CodedInputStream input) throws IOException {
            return (Request)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Request)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * A blank builder is made from the default instance without any merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Returns a builder pre-filled with every set field, map entry and nested message of the
         * prototype.
         */
        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Same rule as Response.toBuilder: the default instance gets a bare Builder, and any other
         * instance is merged in.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        /**
         * Creates a builder that reports its changes to the given parent builder.
         */
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            WebAuthAuthPro.Request.Builder builder = new WebAuthAuthPro.Request.Builder(parent);
            return builder;
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Exposes PARSER for messages that nest a Request as a field.
         */
        public static Parser<Request> parser() {
            return PARSER;
        }

        public Parser<Request> getParserForType() {
            return PARSER;
        }

        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Holder for the prototype map entry. It is initialized on its first use, which happens
         * after the outer class has set up the descriptor it needs.
         */
        public static final class ShapeHeaderDefaultEntryHolder {
            public static final MapEntry<String, String> defaultEntry;

            static {
                // Prototype entry with STRING types for both key and value. Its parser reads each
                // field-14 entry, and its newBuilderForType builds the entries that
                // getSerializedSize measures.
                defaultEntry = MapEntry.newDefaultInstance(WebAuthAuthPro.internal_static_WebAuth_AuthPro_Request_ShapeHeaderEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
            }

            private ShapeHeaderDefaultEntryHolder() {
            }
        }

        /**
         * Mutable counterpart of Request. Strings and the enum live in plain fields. The map is a
         * MapField that the builder shares with built messages and copies before writing. Each
         * nested message is held either as a finished message or, once its builder is requested,
         * inside a SingleFieldBuilderV3, and never in both at the same time.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
            private int bitField0_;
            private Object authcode_;
            private Object feature_;
            private Object channel_;
            private Object deviceType_;
            private Object version_;
            private int type_;
            private Object tokenSecret_;
            private Object verifier_;
            private Object callback_;
            private Object state_;
            private Object deviceId_;
            private Object authInfo_;
            private Object tdBx_;
            private MapField<String, String> shapeHeader_;
            private RiskCheckParamOuterClass.RiskCheckParam riskCheckParam_;
            /**
             * Non-null only after getRiskCheckParamFieldBuilder has run. From then on it holds the
             * value, and riskCheckParam_ stays null.
             */
            private SingleFieldBuilderV3<RiskCheckParamOuterClass.RiskCheckParam, RiskCheckParamOuterClass.RiskCheckParam.Builder, RiskCheckParamOuterClass.RiskCheckParamOrBuilder> riskCheckParamBuilder_;
            private BlackBoxOuterClass.BlackBox blackBox_;
            private SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder> blackBoxBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return WebAuthAuthPro.internal_static_WebAuth_AuthPro_Request_descriptor;
            }

            /**
             * Read path used by reflection. It returns the current map without copying or
             * allocating.
             */
            public MapField internalGetMapField(int number) {
                switch(number) {
                    case 14:
                        return this.internalGetShapeHeader();
                    default:
                        throw new RuntimeException("Invalid map field number: " + number);
                }
            }

            /**
             * Write path used by reflection. It marks the builder changed and copies the map first
             * if the map is shared with a built message.
             */
            public MapField internalGetMutableMapField(int number) {
                switch(number) {
                    case 14:
                        return this.internalGetMutableShapeHeader();
                    default:
                        throw new RuntimeException("Invalid map field number: " + number);
                }
            }

            /**
             * Binds the shared Request accessor table to this class and its Builder on first use.
             */
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return WebAuthAuthPro.internal_static_WebAuth_AuthPro_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(WebAuthAuthPro.Request.class, WebAuthAuthPro.Request.Builder.class);
            }

            // Construct using com.ixdevex.uplive.proto.WebAuthAuthPro.Request.newBuilder()
            private Builder() {
                // Strings start empty, like the default message. The map and nested messages start
                // null and are created when first needed.
                this.authcode_ = "";
                this.feature_ = "";
                this.channel_ = "";
                this.deviceType_ = "";
                this.version_ = "";
                this.type_ = 0;
                this.tokenSecret_ = "";
                this.verifier_ = "";
                this.callback_ = "";
                this.state_ = "";
                this.deviceId_ = "";
                this.authInfo_ = "";
                this.tdBx_ = "";
                this.maybeForceBuilderInitialization();
            }

            /**
             * Same initial state as the no-argument constructor, plus a parent that is notified
             * through onChanged.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.authcode_ = "";
                this.feature_ = "";
                this.channel_ = "";
                this.deviceType_ = "";
                this.version_ = "";
                this.type_ = 0;
                this.tokenSecret_ = "";
                this.verifier_ = "";
                this.callback_ = "";
                this.state_ = "";
                this.deviceId_ = "";
                this.authInfo_ = "";
                this.tdBx_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (WebAuthAuthPro.Request.alwaysUseFieldBuilders) {
                }

            }

            /**
             * Returns every field to its default. The map is emptied through the mutable accessor,
             * so a map shared with a built message is copied rather than cleared in place. Any
             * nested builder is dropped rather than cleared, which detaches it from this builder.
             */
            public Builder clear() {
                super.clear();
                this.authcode_ = "";
                this.feature_ = "";
                this.channel_ = "";
                this.deviceType_ = "";
                this.version_ = "";
                this.type_ = 0;
                this.tokenSecret_ = "";
                this.verifier_ = "";
                this.callback_ = "";
                this.state_ = "";
                this.deviceId_ = "";
                this.authInfo_ = "";
                this.tdBx_ = "";
                this.internalGetMutableShapeHeader().clear();
                if (this.riskCheckParamBuilder_ == null) {
                    this.riskCheckParam_ = null;
                } else {
                    this.riskCheckParam_ = null;
                    this.riskCheckParamBuilder_ = null;
                }

                if (this.blackBoxBuilder_ == null) {
                    this.blackBox_ = null;
                } else {
                    this.blackBox_ = null;
                    this.blackBoxBuilder_ = null;
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return WebAuthAuthPro.internal_static_WebAuth_AuthPro_Request_descriptor;
            }

            public WebAuthAuthPro.Request getDefaultInstanceForType() {
                return WebAuthAuthPro.Request.getDefaultInstance();
            }

            /**
             * Builds and then checks isInitialized, which always passes for Request.
             */
            public WebAuthAuthPro.Request build() {
                WebAuthAuthPro.Request result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Strings and the enum are copied by reference. The map is handed over and made
             * immutable, so builder and message share one MapField until the builder's next map
             * edit, which copies it first through internalGetMutableShapeHeader. An active nested
             * builder is asked for its current message instead.
             */
            public WebAuthAuthPro.Request buildPartial() {
                WebAuthAuthPro.Request result = new WebAuthAuthPro.Request(this);
                result.authcode_ = this.authcode_;
                result.feature_ = this.feature_;
                result.channel_ = this.channel_;
                result.deviceType_ = this.deviceType_;
                result.version_ = this.version_;
                result.type_ = this.type_;
                result.tokenSecret_ = this.tokenSecret_;
                result.verifier_ = this.verifier_;
                result.callback_ = this.callback_;
                result.state_ = this.state_;
                result.deviceId_ = this.deviceId_;
                result.authInfo_ = this.authInfo_;
                result.tdBx_ = this.tdBx_;
                result.shapeHeader_ = this.internalGetShapeHeader();
                result.shapeHeader_.makeImmutable();
                if (this.riskCheckParamBuilder_ == null) {
                    result.riskCheckParam_ = this.riskCheckParam_;
                } else {
                    result.riskCheckParam_ = (RiskCheckParamOuterClass.RiskCheckParam)this.riskCheckParamBuilder_.build();
                }

                if (this.blackBoxBuilder_ == null) {
                    result.blackBox_ = this.blackBox_;
                } else {
                    result.blackBox_ = (BlackBoxOuterClass.BlackBox)this.blackBoxBuilder_.build();
                }

                // Marks the build, so the next edit to this builder notifies the parent again.
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder)super.clone();
            }

            /**
             * Reflection-based setters delegate to the base class through the accessor table. The
             * casts only narrow the return type.
             */
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.addRepeatedField(field, value);
            }

            /**
             * Uses the typed merge for a Request. Any other message is merged by the base class
             * through descriptors.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof WebAuthAuthPro.Request) {
                    return this.mergeFrom((WebAuthAuthPro.Request)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Strings and the enum follow the same only-if-set rule as Response's merge, so
             * nothing is cleared. The map is merged key by key with the entries from other
             * winning, and nested messages are merged field by field instead of replaced. For
             * example, a builder map {a:1, b:2} merged with {b:3} becomes {a:1, b:3}.
             */
            public Builder mergeFrom(WebAuthAuthPro.Request other) {
                if (other == WebAuthAuthPro.Request.getDefaultInstance()) {
                    return this;
                } else {
                    // getAuthcode may decode to test emptiness, but the stored object of other is
                    // copied as is.
                    if (!other.getAuthcode().isEmpty()) {
                        this.authcode_ = other.authcode_;
                        this.onChanged();
                    }

                    if (!other.getFeature().isEmpty()) {
                        this.feature_ = other.feature_;
                        this.onChanged();
                    }

                    if (!other.getChannel().isEmpty()) {
                        this.channel_ = other.channel_;
                        this.onChanged();
                    }

                    if (!other.getDeviceType().isEmpty()) {
                        this.deviceType_ = other.deviceType_;
                        this.onChanged();
                    }

                    if (!other.getVersion().isEmpty()) {
                        this.version_ = other.version_;
                        this.onChanged();
                    }

                    // The raw number is compared with 0 and copied as is, so an undefined enum
                    // number is carried over too.
                    if (other.type_ != 0) {
                        this.setTypeValue(other.getTypeValue());
                    }

                    if (!other.getTokenSecret().isEmpty()) {
                        this.tokenSecret_ = other.tokenSecret_;
                        this.onChanged();
                    }

                    if (!other.getVerifier().isEmpty()) {
                        this.verifier_ = other.verifier_;
                        this.onChanged();
                    }

                    if (!other.getCallback().isEmpty()) {
                        this.callback_ = other.callback_;
                        this.onChanged();
                    }

                    if (!other.getState().isEmpty()) {
                        this.state_ = other.state_;
                        this.onChanged();
                    }

                    if (!other.getDeviceId().isEmpty()) {
                        this.deviceId_ = other.deviceId_;
                        this.onChanged();
                    }

                    if (!other.getAuthInfo().isEmpty()) {
                        this.authInfo_ = other.authInfo_;
                        this.onChanged();
                    }

                    if (!other.getTdBx().isEmpty()) {
                        this.tdBx_ = other.tdBx_;
                        this.onChanged();
                    }

                    // Keys found only in this builder are kept, and keys present in both take the
                    // value from other.
                    this.internalGetMutableShapeHeader().mergeFrom(other.internalGetShapeHeader());
                    // Goes through mergeRiskCheckParam, so the combined fields end up in whichever
                    // storage, message or nested builder, is currently active.
                    if (other.hasRiskCheckParam()) {
                        this.mergeRiskCheckParam(other.getRiskCheckParam());
                    }

                    if (other.hasBlackBox()) {
                        this.mergeBlackBox(other.getBlackBox());
                    }

                    // Unknown fields from both sides are combined rather than replaced.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Always true because Request has no required fields.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a full Request from the stream and merges it in. On failure the partially
             * read message is still merged in the finally block before the I/O cause is rethrown,
             * so the builder may hold partial data.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                WebAuthAuthPro.Request parsedMessage = null;

                try {
                    parsedMessage = (WebAuthAuthPro.Request)WebAuthAuthPro.Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WebAuthAuthPro.Request)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            /**
             * Decodes a ByteString left by a merge or by setAuthcodeBytes once, and caches the
             * String in the builder field.
             */
            public String getAuthcode() {
                Object ref = this.authcode_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.authcode_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getAuthcodeBytes() {
                Object ref = this.authcode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.authcode_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Stores the String as given, and a null is refused. Conversion to bytes happens
             * lazily on the first getAuthcodeBytes or during serialization.
             */
            public Builder setAuthcode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.authcode_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Restores the default instance's empty value and notifies any parent builder.
             */
            public Builder clearAuthcode() {
                this.authcode_ = WebAuthAuthPro.Request.getDefaultInstance().getAuthcode();
                this.onChanged();
                return this;
            }

            /**
             * Checks that the bytes are valid UTF-8 before storing them, so a later getAuthcode
             * decodes cleanly. Invalid bytes throw and leave the field unchanged.
             */
            public Builder setAuthcodeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.authcode_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getFeature() {
                Object ref = this.feature_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.feature_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getFeatureBytes() {
                Object ref = this.feature_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.feature_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Null is refused. An empty string is accepted and has the same effect as clearFeature
             * when serialized.
             */
            public Builder setFeature(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.feature_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearFeature() {
                this.feature_ = WebAuthAuthPro.Request.getDefaultInstance().getFeature();
                this.onChanged();
                return this;
            }

            /**
             * Stores the validated bytes directly, so serializing this value needs no encoding
             * step.
             */
            public Builder setFeatureBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.feature_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getChannel() {
                Object ref = this.channel_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.channel_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getChannelBytes() {
                Object ref = this.channel_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.channel_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setChannel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.channel_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearChannel() {
                this.channel_ = WebAuthAuthPro.Request.getDefaultInstance().getChannel();
                this.onChanged();
                return this;
            }

            public Builder setChannelBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.channel_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getDeviceType() {
                Object ref = this.deviceType_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.deviceType_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getDeviceTypeBytes() {
                Object ref = this.deviceType_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.deviceType_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setDeviceType(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.deviceType_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearDeviceType() {
                this.deviceType_ = WebAuthAuthPro.Request.getDefaultInstance().getDeviceType();
                this.onChanged();
                return this;
            }

            public Builder setDeviceTypeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.deviceType_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getVersion() {
                Object ref = this.version_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.version_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getVersionBytes() {
                Object ref = this.version_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.version_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.version_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearVersion() {
                this.version_ = WebAuthAuthPro.Request.getDefaultInstance().getVersion();
                this.onChanged();
                return this;
            }

            public Builder setVersionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.version_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public int getTypeValue() {
                return this.type_;
            }

            /**
             * Stores any int, even one BindType does not define. Such a value is written as is and
             * read back by getType as UNRECOGNIZED.
             */
            public Builder setTypeValue(int value) {
                this.type_ = value;
                this.onChanged();
                return this;
            }

            public Type.BindType getType() {
                Type.BindType result = Type.BindType.valueOf(this.type_);
                return result == null ? Type.BindType.UNRECOGNIZED : result;
            }

            /**
             * Stores the constant's number, and a null is refused.
             */
            public Builder setType(Type.BindType value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.type_ = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearType() {
                this.type_ = 0;
                this.onChanged();
                return this;
            }

            public String getTokenSecret() {
                Object ref = this.tokenSecret_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.tokenSecret_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getTokenSecretBytes() {
                Object ref = this.tokenSecret_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.tokenSecret_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Null is refused. The String is kept until bytes are first requested, and then it is
             * replaced by its encoded form.
             */
            public Builder setTokenSecret(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.tokenSecret_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearTokenSecret() {
                this.tokenSecret_ = WebAuthAuthPro.Request.getDefaultInstance().getTokenSecret();
                this.onChanged();
                return this;
            }

            /**
             * Applies the same UTF-8 validation as setAuthcodeBytes before replacing the stored
             * value.
             */
            public Builder setTokenSecretBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.tokenSecret_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getVerifier() {
                Object ref = this.verifier_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.verifier_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getVerifierBytes() {
                Object ref = this.verifier_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.verifier_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * An empty string stores the default, which writeTo then leaves out of the output.
             */
            public Builder setVerifier(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.verifier_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearVerifier() {
                this.verifier_ = WebAuthAuthPro.Request.getDefaultInstance().getVerifier();
                this.onChanged();
                return this;
            }

            public Builder setVerifierBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.verifier_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getCallback() {
                Object ref = this.callback_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.callback_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getCallbackBytes() {
                Object ref = this.callback_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.callback_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public Builder setCallback(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.callback_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearCallback() {
                this.callback_ = WebAuthAuthPro.Request.getDefaultInstance().getCallback();
                this.onChanged();
                return this;
            }

            public Builder setCallbackBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.callback_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getState() {
                Object ref = this.state_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.state_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getStateBytes() {
                Object ref = this.state_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.state_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Null is refused. Like the other string setters, this notifies any parent builder
             * through onChanged.
             */
            public Builder setState(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.state_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearState() {
                this.state_ = WebAuthAuthPro.Request.getDefaultInstance().getState();
                this.onChanged();
                return this;
            }

            public Builder setStateBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.state_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getDeviceId() {
                Object ref = this.deviceId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.deviceId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getDeviceIdBytes() {
                Object ref = this.deviceId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.deviceId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Null is refused. The value replaces any earlier String or ByteString held for field
             * 11.
             */
            public Builder setDeviceId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.deviceId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearDeviceId() {
                this.deviceId_ = WebAuthAuthPro.Request.getDefaultInstance().getDeviceId();
                this.onChanged();
                return this;
            }

            public Builder setDeviceIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.deviceId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getAuthInfo() {
                Object ref = this.authInfo_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.authInfo_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getAuthInfoBytes() {
                Object ref = this.authInfo_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.authInfo_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Null is refused. The text is stored without any check, because a Java String is
             * always encodable as UTF-8.
             */
            public Builder setAuthInfo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.authInfo_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearAuthInfo() {
                this.authInfo_ = WebAuthAuthPro.Request.getDefaultInstance().getAuthInfo();
                this.onChanged();
                return this;
            }

            public Builder setAuthInfoBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.authInfo_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getTdBx() {
                Object ref = this.tdBx_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.tdBx_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getTdBxBytes() {
                Object ref = this.tdBx_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.tdBx_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Last of the string setters. It stores field 13 as given and notifies any parent
             * builder.
             */
            public Builder setTdBx(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.tdBx_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearTdBx() {
                this.tdBx_ = WebAuthAuthPro.Request.getDefaultInstance().getTdBx();
                this.onChanged();
                return this;
            }

            public Builder setTdBxBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.tdBx_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Read path that never allocates. It returns an empty MapField when the builder has no
             * map yet.
             */
            private MapField<String, String> internalGetShapeHeader() {
                return this.shapeHeader_ == null ? MapField.emptyMapField(WebAuthAuthPro.Request.ShapeHeaderDefaultEntryHolder.defaultEntry) : this.shapeHeader_;
            }

            /**
             * Write path used by every map mutator. It calls onChanged first, creates the map on
             * first use, and copies it when it is still shared with a message made by
             * buildPartial, so edits after a build never reach the built message.
             */
            private MapField<String, String> internalGetMutableShapeHeader() {
                this.onChanged();
                if (this.shapeHeader_ == null) {
                    this.shapeHeader_ = MapField.newMapField(WebAuthAuthPro.Request.ShapeHeaderDefaultEntryHolder.defaultEntry);
                }

                if (!this.shapeHeader_.isMutable()) {
                    this.shapeHeader_ = this.shapeHeader_.copy();
                }

                return this.shapeHeader_;
            }

            /**
             * Counts the entries currently in the builder, read without copying the map.
             */
            public int getShapeHeaderCount() {
                return this.internalGetShapeHeader().getMap().size();
            }

            /**
             * A null key is refused, matching the message-side method.
             */
            public boolean containsShapeHeader(String key) {
                if (key == null) {
                    throw new NullPointerException();
                } else {
                    return this.internalGetShapeHeader().getMap().containsKey(key);
                }
            }

            @Deprecated
            public Map<String, String> getShapeHeader() {
                return this.getShapeHeaderMap();
            }

            /**
             * Returns a read-only view. To change entries, use putShapeHeader, removeShapeHeader
             * or getMutableShapeHeader.
             */
            public Map<String, String> getShapeHeaderMap() {
                return this.internalGetShapeHeader().getMap();
            }

            /**
             * A present key returns its value, and a missing key returns the supplied default,
             * which may be null.
             */
            public String getShapeHeaderOrDefault(String key, String defaultValue) {
                if (key == null) {
                    throw new NullPointerException();
                } else {
                    Map<String, String> map = this.internalGetShapeHeader().getMap();
                    return map.containsKey(key) ? (String)map.get(key) : defaultValue;
                }
            }

            /**
             * A missing key raises IllegalArgumentException.
             */
            public String getShapeHeaderOrThrow(String key) {
                if (key == null) {
                    throw new NullPointerException();
                } else {
                    Map<String, String> map = this.internalGetShapeHeader().getMap();
                    if (!map.containsKey(key)) {
                        throw new IllegalArgumentException();
                    } else {
                        return (String)map.get(key);
                    }
                }
            }

            /**
             * Empties only this builder's map. A map shared with a built message is copied first,
             * so the built message keeps its entries.
             */
            public Builder clearShapeHeader() {
                this.internalGetMutableShapeHeader().getMutableMap().clear();
                return this;
            }

            /**
             * Removing an absent key leaves the map unchanged. A null key is refused.
             */
            public Builder removeShapeHeader(String key) {
                if (key == null) {
                    throw new NullPointerException();
                } else {
                    this.internalGetMutableShapeHeader().getMutableMap().remove(key);
                    return this;
                }
            }

            /**
             * Returns the live mutable map. Writes through it change this builder at once but
             * reach a message only at the next build.
             */
            @Deprecated
            public Map<String, String> getMutableShapeHeader() {
                return this.internalGetMutableShapeHeader().getMutableMap();
            }

            /**
             * Key and value must both be non-null. An existing key is overwritten.
             */
            public Builder putShapeHeader(String key, String value) {
                if (key == null) {
                    throw new NullPointerException();
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.internalGetMutableShapeHeader().getMutableMap().put(key, value);
                    return this;
                }
            }

            /**
             * Adds every entry of values and replaces the values of existing keys.
             */
            public Builder putAllShapeHeader(Map<String, String> values) {
                this.internalGetMutableShapeHeader().getMutableMap().putAll(values);
                return this;
            }

            /**
             * True when either the finished message or the nested builder is held. Requesting the
             * builder therefore marks the field present even before anything is set in it.
             */
            public boolean hasRiskCheckParam() {
                return this.riskCheckParamBuilder_ != null || this.riskCheckParam_ != null;
            }

            /**
             * With a nested builder active, returns the message built from it. Otherwise returns
             * the stored message, or the default instance when absent.
             */
            public RiskCheckParamOuterClass.RiskCheckParam getRiskCheckParam() {
                if (this.riskCheckParamBuilder_ == null) {
                    return this.riskCheckParam_ == null ? RiskCheckParamOuterClass.RiskCheckParam.getDefaultInstance() : this.riskCheckParam_;
                } else {
                    return (RiskCheckParamOuterClass.RiskCheckParam)this.riskCheckParamBuilder_.getMessage();
                }
            }

            /**
             * Writes to whichever storage is active. With a nested builder, the value replaces
             * that builder's contents and the nested builder stays in charge.
             */
            public Builder setRiskCheckParam(RiskCheckParamOuterClass.RiskCheckParam value) {
                if (this.riskCheckParamBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.riskCheckParam_ = value;
                    this.onChanged();
                } else {
                    this.riskCheckParamBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * Builds builderForValue right away, so later edits to it do not reach this field.
             */
            public Builder setRiskCheckParam(RiskCheckParamOuterClass.RiskCheckParam.Builder builderForValue) {
                if (this.riskCheckParamBuilder_ == null) {
                    this.riskCheckParam_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.riskCheckParamBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * Combines with an existing value field by field, and the set fields of value win.
             * When nothing was stored, value is kept as is. If the current message has one field
             * set and value has another, both end up set.
             */
            public Builder mergeRiskCheckParam(RiskCheckParamOuterClass.RiskCheckParam value) {
                if (this.riskCheckParamBuilder_ == null) {
                    if (this.riskCheckParam_ != null) {
                        this.riskCheckParam_ = RiskCheckParamOuterClass.RiskCheckParam.newBuilder(this.riskCheckParam_).mergeFrom(value).buildPartial();
                    } else {
                        this.riskCheckParam_ = value;
                    }

                    this.onChanged();
                } else {
                    this.riskCheckParamBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * Also drops the nested builder, so a builder obtained earlier through
             * getRiskCheckParamBuilder no longer affects this one.
             */
            public Builder clearRiskCheckParam() {
                if (this.riskCheckParamBuilder_ == null) {
                    this.riskCheckParam_ = null;
                    this.onChanged();
                } else {
                    this.riskCheckParam_ = null;
                    this.riskCheckParamBuilder_ = null;
                }

                return this;
            }

            /**
             * Switches the field to builder mode and returns the nested builder. Edits made
             * through it show up in this builder's next build and notify it of changes.
             */
            public RiskCheckParamOuterClass.RiskCheckParam.Builder getRiskCheckParamBuilder() {
                this.onChanged();
                return (RiskCheckParamOuterClass.RiskCheckParam.Builder)this.getRiskCheckParamFieldBuilder().getBuilder();
            }

            /**
             * Read-only access that, unlike getRiskCheckParamBuilder, never switches the field to
             * builder mode.
             */
            public RiskCheckParamOuterClass.RiskCheckParamOrBuilder getRiskCheckParamOrBuilder() {
                if (this.riskCheckParamBuilder_ != null) {
                    return (RiskCheckParamOuterClass.RiskCheckParamOrBuilder)this.riskCheckParamBuilder_.getMessageOrBuilder();
                } else {
                    return this.riskCheckParam_ == null ? RiskCheckParamOuterClass.RiskCheckParam.getDefaultInstance() : this.riskCheckParam_;
                }
            }

            /**
             * Creates the nested builder once, seeded with the current value or the default
             * instance and linked to this builder as its parent. It then nulls the plain field, so
             * the value is held in one place only.
             */
            private SingleFieldBuilderV3<RiskCheckParamOuterClass.RiskCheckParam, RiskCheckParamOuterClass.RiskCheckParam.Builder, RiskCheckParamOuterClass.RiskCheckParamOrBuilder> getRiskCheckParamFieldBuilder() {
                if (this.riskCheckParamBuilder_ == null) {
                    this.riskCheckParamBuilder_ = new SingleFieldBuilderV3<>(this.getRiskCheckParam(), this.getParentForChildren(), this.isClean());
                    this.riskCheckParam_ = null;
                }

                return this.riskCheckParamBuilder_;
            }

            /**
             * Presence covers both storage forms, as for riskCheckParam.
             */
            public boolean hasBlackBox() {
                return this.blackBoxBuilder_ != null || this.blackBox_ != null;
            }

            /**
             * Never returns null. It prefers the nested builder's message when one is active.
             */
            public BlackBoxOuterClass.BlackBox getBlackBox() {
                if (this.blackBoxBuilder_ == null) {
                    return this.blackBox_ == null ? BlackBoxOuterClass.BlackBox.getDefaultInstance() : this.blackBox_;
                } else {
                    return (BlackBoxOuterClass.BlackBox)this.blackBoxBuilder_.getMessage();
                }
            }

            /**
             * With no nested builder active a null is refused. Otherwise the value replaces the
             * nested builder's contents.
             */
            public Builder setBlackBox(BlackBoxOuterClass.BlackBox value) {
                if (this.blackBoxBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.blackBox_ = value;
                    this.onChanged();
                } else {
                    this.blackBoxBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * The given builder is built at once, so later edits to it are not seen here.
             */
            public Builder setBlackBox(BlackBoxOuterClass.BlackBox.Builder builderForValue) {
                if (this.blackBoxBuilder_ == null) {
                    this.blackBox_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.blackBoxBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * Merges into an existing BlackBox field by field, or stores value as is when none is
             * set. The merge goes to the nested builder when one is active.
             */
            public Builder mergeBlackBox(BlackBoxOuterClass.BlackBox value) {
                if (this.blackBoxBuilder_ == null) {
                    if (this.blackBox_ != null) {
                        this.blackBox_ = BlackBoxOuterClass.BlackBox.newBuilder(this.blackBox_).mergeFrom(value).buildPartial();
                    } else {
                        this.blackBox_ = value;
                    }

                    this.onChanged();
                } else {
                    this.blackBoxBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * Drops both the message and any nested builder, which leaves the field absent.
             */
            public Builder clearBlackBox() {
                if (this.blackBoxBuilder_ == null) {
                    this.blackBox_ = null;
                    this.onChanged();
                } else {
                    this.blackBox_ = null;
                    this.blackBoxBuilder_ = null;
                }

                return this;
            }

            /**
             * Moves the field into builder mode and notifies any parent. The returned builder
             * stays linked until clear or clearBlackBox drops it.
             */
            public BlackBoxOuterClass.BlackBox.Builder getBlackBoxBuilder() {
                this.onChanged();
                return (BlackBoxOuterClass.BlackBox.Builder)this.getBlackBoxFieldBuilder().getBuilder();
            }

            /**
             * Returns the nested builder's current view when one exists, without creating a
             * builder.
             */
            public BlackBoxOuterClass.BlackBoxOrBuilder getBlackBoxOrBuilder() {
                if (this.blackBoxBuilder_ != null) {
                    return (BlackBoxOuterClass.BlackBoxOrBuilder)this.blackBoxBuilder_.getMessageOrBuilder();
                } else {
                    return this.blackBox_ == null ? BlackBoxOuterClass.BlackBox.getDefaultInstance() : this.blackBox_;
                }
            }

            /**
             * Seeds the nested builder from the current BlackBox or the default instance, then
             * clears the plain field so only the builder holds the value.
             */
            private SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder> getBlackBoxFieldBuilder() {
                if (this.blackBoxBuilder_ == null) {
                    this.blackBoxBuilder_ = new SingleFieldBuilderV3<>(this.getBlackBox(), this.getParentForChildren(), this.isClean());
                    this.blackBox_ = null;
                }

                return this.blackBoxBuilder_;
            }

            /**
             * Delegates to the base class and narrows the return type, so calls can chain on this
             * Builder.
             */
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
