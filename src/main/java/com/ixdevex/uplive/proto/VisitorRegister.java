/*
 * Defines two protocol buffer message types, a registration request and its response, on the
 * protobuf-java runtime. Each type has an immutable message class, a mutable Builder, and an
 * OrBuilder read interface that both implement. Bytes come in through the static parseFrom
 * methods, which hand a CodedInputStream to a shared PARSER whose parsePartialFrom calls the
 * private streaming constructor. Values go out through writeTo, which must agree field for field
 * with getSerializedSize. Builders collect values, and buildPartial copies them into a fresh
 * message. The static block at the end builds the descriptors and reflection tables that
 * getDescriptor, the accessor tables and the map entry holder all read.
 */
package com.ixdevex.uplive.proto;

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
 * Holder for the nested message types and the static descriptor state they share; the private
 * constructor keeps it from being instantiated.
 */
public final class VisitorRegister {
    private VisitorRegister() {
    }

    /**
     * The static block at the bottom runs when this class is first used, so the descriptor
     * returned here is already built before any caller can receive it.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Casts to the lite registry type so that both registry kinds end in the same overload below.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * The body is empty, so calling either overload leaves the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only contract shared by Request and Request.Builder, so code that only reads values can
     * take either a finished message or a builder still being filled. Every string field has a
     * String getter and a ByteString getter that returns the same text as UTF-8 bytes.
     */
    public interface RequestOrBuilder extends MessageOrBuilder {
        String getLocation();

        ByteString getLocationBytes();

        String getCountryCode();

        ByteString getCountryCodeBytes();

        String getSelectLanguage();

        ByteString getSelectLanguageBytes();

        String getDeviceId();

        ByteString getDeviceIdBytes();

        String getIosIdfv();

        ByteString getIosIdfvBytes();

        String getOaid();

        ByteString getOaidBytes();

        String getVaid();

        ByteString getVaidBytes();

        String getAaid();

        ByteString getAaidBytes();

        String getTdBx();

        ByteString getTdBxBytes();

        int getShapeHeaderCount();

        boolean containsShapeHeader(String key);

        /**
         * Both implementations delegate to getShapeHeaderMap, so this deprecated accessor returns
         * the same read-only view.
         */
        @Deprecated
        Map<String, String> getShapeHeader();

        Map<String, String> getShapeHeaderMap();

        /**
         * Both implementations throw NullPointerException for a null key and return defaultValue
         * only when the key is absent.
         */
        String getShapeHeaderOrDefault(String key, String defaultValue);

        /**
         * Both implementations throw IllegalArgumentException, with no message, when the key is
         * absent, and NullPointerException for a null key.
         */
        String getShapeHeaderOrThrow(String key);

        /**
         * Tells an absent sub-message apart from one that is present but empty; getBlackBox cannot
         * do this because it returns the default instance in place of null.
         */
        boolean hasBlackBox();

        BlackBoxOuterClass.BlackBox getBlackBox();

        BlackBoxOuterClass.BlackBoxOrBuilder getBlackBoxOrBuilder();
    }

    /**
     * Immutable message with eleven fields. Each string field is held as an Object that is either
     * a String or a ByteString and is converted on demand, with the result cached back into the
     * field. This is why those fields are volatile: a conversion written by one thread becomes
     * visible to other threads, and a race only repeats an equal conversion.
     */
    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        /**
         * These numbers determine the wire tags read in the parsing constructor. A tag is the
         * field number shifted left three bits, OR'd with the wire type. For example, field 1 with
         * length-delimited type 2 gives 1<<3|2 = 10, and field 11 gives 90. hashCode also mixes in
         * these numbers.
         */
        public static final int LOCATION_FIELD_NUMBER = 1;
        public static final int COUNTRYCODE_FIELD_NUMBER = 2;
        public static final int SELECTLANGUAGE_FIELD_NUMBER = 3;
        public static final int DEVICEID_FIELD_NUMBER = 4;
        public static final int IOSIDFV_FIELD_NUMBER = 5;
        public static final int OAID_FIELD_NUMBER = 6;
        public static final int VAID_FIELD_NUMBER = 7;
        public static final int AAID_FIELD_NUMBER = 8;
        public static final int TDBX_FIELD_NUMBER = 9;
        public static final int SHAPEHEADER_FIELD_NUMBER = 10;
        public static final int BLACKBOX_FIELD_NUMBER = 11;
        private static final long serialVersionUID = 0L;
        /**
         * Built with the no-argument constructor, so every string is empty and the map and
         * sub-message are null. getDefaultInstance returns this object, toBuilder takes a shortcut
         * for it, and Builder.mergeFrom tests identity against it.
         */
        private static final Request DEFAULT_INSTANCE = new Request();
        /**
         * Every parseFrom overload and Builder.mergeFrom(CodedInputStream) go through this parser.
         * The library's parseFrom methods call parsePartialFrom and then check isInitialized,
         * which passes for this type.
         */
        private static final Parser<Request> PARSER =
                new AbstractParser<Request>() {
                    @Override
                    public Request parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        // Parsing happens entirely inside the private streaming constructor. A
                        // failure there throws with the partly filled message attached.
                        return new Request(input, extensionRegistry);
                    }
                };
        /**
         * Tri-state cache: -1 means not yet computed, 1 means initialized, 0 means not
         * initialized. isInitialized is the only place that writes it, and it writes only 1.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Holds a String after parsing or after a String setter, and a ByteString after
         * getLocationBytes or setLocationBytes. Both forms carry the same text.
         */
        private volatile Object location_;
        private volatile Object countryCode_;
        private volatile Object selectLanguage_;
        private volatile Object deviceId_;
        private volatile Object iosIdfv_;
        private volatile Object oaid_;
        private volatile Object vaid_;
        private volatile Object aaid_;
        private volatile Object tdBx_;
        /**
         * Stays null when the input held no field 10 entries. Every read goes through
         * internalGetShapeHeader, which substitutes an empty map field in that case.
         */
        private MapField<String, String> shapeHeader_;
        /**
         * Null means the field is absent; hasBlackBox tests exactly this, and writeTo and
         * getSerializedSize skip field 11 when it is null.
         */
        private BlackBoxOuterClass.BlackBox blackBox_;

        /**
         * Used only by Builder.buildPartial, which assigns every field right after this call.
         * super(builder) takes the builder's unknown fields.
         */
        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets every string to the empty string so the getters never see null. The map and
         * sub-message stay null, which means empty and absent.
         */
        private Request() {
            location_ = "";
            countryCode_ = "";
            selectLanguage_ = "";
            deviceId_ = "";
            iosIdfv_ = "";
            oaid_ = "";
            vaid_ = "";
            aaid_ = "";
            tdBx_ = "";
        }

        /**
         * Reads fields one tag at a time until the input ends. Values for field numbers this type
         * does not handle are kept as unknown fields, not dropped.
         */
        private Request(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs the no-argument constructor first, so any field missing from the input keeps
            // its empty default.
            this();
            // Fails before any byte is read, so a null registry never yields a partial message.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bit 1 records that shapeHeader_ has been allocated during this parse. The map field
            // is created on the first entry and reused for every later one.
            int mutable_bitField0_ = 0;
            // Collects unrecognized fields so that writeTo can write them back, preserving data
            // from field numbers this type does not know.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input; case 0 uses that to stop the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Java matches case labels regardless of their order, so placing default
                        // first does not hide the numbered cases. parseUnknownField stores the
                        // field in unknownFields and returns false on an end-group tag, which also
                        // ends the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2. readStringRequireUtf8 throws
                        // InvalidProtocolBufferException on invalid UTF-8, so a stored string is
                        // always decodable. If the field occurs twice, the later value overwrites
                        // the earlier one.
                        case 10: {
                            String s = input.readStringRequireUtf8();
                            location_ = s;
                            break;
                        }
                        // Tag 18 is 2<<3|2, the country code string; the same UTF-8 check and
                        // last-value-wins rule apply.
                        case 18: {
                            String s = input.readStringRequireUtf8();
                            countryCode_ = s;
                            break;
                        }
                        // Tag 26 is 3<<3|2, the selected language string.
                        case 26: {
                            String s = input.readStringRequireUtf8();
                            selectLanguage_ = s;
                            break;
                        }
                        // Tag 34 is 4<<3|2, the device id string.
                        case 34: {
                            String s = input.readStringRequireUtf8();
                            deviceId_ = s;
                            break;
                        }
                        // Tag 42 is 5<<3|2.
                        case 42: {
                            String s = input.readStringRequireUtf8();
                            iosIdfv_ = s;
                            break;
                        }
                        // Tag 50 is 6<<3|2.
                        case 50: {
                            String s = input.readStringRequireUtf8();
                            oaid_ = s;
                            break;
                        }
                        // Tag 58 is 7<<3|2.
                        case 58: {
                            String s = input.readStringRequireUtf8();
                            vaid_ = s;
                            break;
                        }
                        // Tag 66 is 8<<3|2.
                        case 66: {
                            String s = input.readStringRequireUtf8();
                            aaid_ = s;
                            break;
                        }
                        // Tag 74 is 9<<3|2, the last plain string field in this message.
                        case 74: {
                            String s = input.readStringRequireUtf8();
                            tdBx_ = s;
                            break;
                        }
                        // Tag 82 is 10<<3|2. Each map entry arrives as its own length-delimited
                        // message holding a key and a value. If a later entry has a key seen
                        // before, put replaces the earlier value. For example, entries (a,1) then
                        // (a,2) leave a mapped to 2.
                        case 82: {
                            // Only the first entry allocates the map field; the bit set below
                            // stops later entries from replacing it and losing what was read.
                            if (!((mutable_bitField0_ & 1) != 0)) {
                                shapeHeader_ = MapField.newMapField(
                                        ShapeHeaderDefaultEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 1;
                            }
                            // The default entry's parser decodes the key and value. A missing key
                            // or value decodes to the empty string, which is the default the entry
                            // holder declares.
                            MapEntry<String, String> shapeHeader__ = input.readMessage(
                                    ShapeHeaderDefaultEntryHolder.defaultEntry.getParserForType(),
                                    extensionRegistry);
                            shapeHeader_.getMutableMap().put(
                                    shapeHeader__.getKey(), shapeHeader__.getValue());
                            break;
                        }
                        // Tag 90 is 11<<3|2. If field 11 appears more than once, the second
                        // occurrence is merged into the first instead of replacing it: subBuilder
                        // holds the earlier value, and mergeFrom overlays the newly read one.
                        case 90: {
                            BlackBoxOuterClass.BlackBox.Builder subBuilder = null;
                            if (blackBox_ != null) {
                                subBuilder = blackBox_.toBuilder();
                            }
                            blackBox_ = input.readMessage(BlackBoxOuterClass.BlackBox.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(blackBox_);
                                blackBox_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message to the exception, so a caller such as
                // Builder.mergeFrom can keep whatever fields were read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps any other I/O failure the same way, so callers see one exception type that
                // still carries the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even an unfinished message carries the
                // unknown fields collected up to the error.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Points at the descriptor that the outer static block assigns; that block has
            // finished before any message can exist.
            return VisitorRegister.internal_static_Visitor_Register_Request_descriptor;
        }

        /**
         * Entry point for reflective map access. Only field number 10 is a map here; any other
         * number throws a RuntimeException that names the number.
         */
        @SuppressWarnings({"rawtypes"})
        @Override
        public MapField internalGetMapField(
                int number) {
            switch (number) {
                case 10:
                    return internalGetShapeHeader();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The accessor table binds its method names to this class and its Builder lazily, on
            // the first call; later calls return the same table.
            return VisitorRegister.internal_static_Visitor_Register_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Request.class, Builder.class);
        }

        /**
         * Parses a complete message from the buffer's remaining bytes. Malformed input throws
         * InvalidProtocolBufferException instead of returning a partial result.
         */
        public static Request parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Same as above, but resolves extensions through the given registry.
         */
        public static Request parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * ByteString input; same error behavior as the buffer form.
         */
        public static Request parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Byte-array input; the whole array must hold exactly one message.
         */
        public static Request parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message. Parse errors and I/O errors both surface as
         * IOException.
         */
        public static Request parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can be read back to back from one stream. It returns null when the stream is already at
         * its end.
         */
        public static Request parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Request parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads from a CodedInputStream the caller already owns, for example when this message is
         * embedded in a larger read.
         */
        public static Request parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Returns the shared empty instance and never allocates a new one.
         */
        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Request> parser() {
            return PARSER;
        }

        /**
         * Goes through toBuilder on the default instance, which takes the shortcut and returns an
         * empty Builder without merging.
         */
        public static Request.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from an empty builder and merges the prototype into it, so only the prototype's
         * non-default values and its unknown fields are copied.
         */
        public static Request.Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        @Override
        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The default instance has nothing non-default to copy, so merging is skipped for it. Any
         * other instance is merged field by field into a fresh builder.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Creates a builder attached to a parent builder, so edits made through it notify the
         * parent through onChanged.
         */
        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Lets the runtime create an empty instance reflectively, with the same defaults as the
         * default instance.
         */
        @Override
        public Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new Request();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * When the field holds a ByteString, it is decoded as UTF-8 and the String is cached back
         * into the field, so later calls skip decoding. After parsing, the field already holds a
         * String, so the first branch returns it directly.
         */
        @Override
        public String getLocation() {
            Object ref = location_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                location_ = s;
                return s;
            }
        }

        /**
         * The converse of getLocation: encodes the String to UTF-8 once and caches the ByteString.
         * writeTo and getSerializedSize call this, so after serialization the field holds bytes
         * until getLocation converts it back.
         */
        @Override
        public ByteString getLocationBytes() {
            Object ref = location_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                location_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same decode-and-cache scheme, applied to field 2.
         */
        @Override
        public String getCountryCode() {
            Object ref = countryCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                countryCode_ = s;
                return s;
            }
        }

        /**
         * Encodes and caches field 2; writeTo tests emptiness through this method.
         */
        @Override
        public ByteString getCountryCodeBytes() {
            Object ref = countryCode_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                countryCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Decode-and-cache getter for field 3.
         */
        @Override
        public String getSelectLanguage() {
            Object ref = selectLanguage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                selectLanguage_ = s;
                return s;
            }
        }

        /**
         * Byte form of field 3. An empty string gives an empty ByteString, and the field is then
         * left out of the output.
         */
        @Override
        public ByteString getSelectLanguageBytes() {
            Object ref = selectLanguage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                selectLanguage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Decode-and-cache getter for field 4.
         */
        @Override
        public String getDeviceId() {
            Object ref = deviceId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                deviceId_ = s;
                return s;
            }
        }

        /**
         * Byte form of field 4, cached for serialization.
         */
        @Override
        public ByteString getDeviceIdBytes() {
            Object ref = deviceId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                deviceId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Decode-and-cache getter for field 5.
         */
        @Override
        public String getIosIdfv() {
            Object ref = iosIdfv_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                iosIdfv_ = s;
                return s;
            }
        }

        /**
         * Byte form of field 5.
         */
        @Override
        public ByteString getIosIdfvBytes() {
            Object ref = iosIdfv_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                iosIdfv_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Decode-and-cache getter for field 6.
         */
        @Override
        public String getOaid() {
            Object ref = oaid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                oaid_ = s;
                return s;
            }
        }

        /**
         * Byte form of field 6.
         */
        @Override
        public ByteString getOaidBytes() {
            Object ref = oaid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                oaid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Decode-and-cache getter for field 7.
         */
        @Override
        public String getVaid() {
            Object ref = vaid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                vaid_ = s;
                return s;
            }
        }

        /**
         * Byte form of field 7.
         */
        @Override
        public ByteString getVaidBytes() {
            Object ref = vaid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                vaid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Decode-and-cache getter for field 8.
         */
        @Override
        public String getAaid() {
            Object ref = aaid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                aaid_ = s;
                return s;
            }
        }

        /**
         * Byte form of field 8.
         */
        @Override
        public ByteString getAaidBytes() {
            Object ref = aaid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                aaid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Decode-and-cache getter for field 9, the last string field of the request.
         */
        @Override
        public String getTdBx() {
            Object ref = tdBx_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                tdBx_ = s;
                return s;
            }
        }

        /**
         * Byte form of field 9.
         */
        @Override
        public ByteString getTdBxBytes() {
            Object ref = tdBx_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                tdBx_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasBlackBox() {
            // True exactly when field 11 was read or set, even if its contents are all defaults.
            return blackBox_ != null;
        }

        @Override
        public BlackBoxOuterClass.BlackBox getBlackBox() {
            // Never returns null: an absent field yields the shared default instance, so callers
            // can chain getters. Use hasBlackBox to tell absent apart from empty.
            return blackBox_ == null ? BlackBoxOuterClass.BlackBox.getDefaultInstance() : blackBox_;
        }

        @Override
        public BlackBoxOuterClass.BlackBoxOrBuilder getBlackBoxOrBuilder() {
            // On an immutable message there is no nested builder, so this returns the same object
            // as getBlackBox.
            return getBlackBox();
        }

        /**
         * Substitutes a shared empty map field when none was allocated. The substitute is not
         * stored, so shapeHeader_ stays null and no allocation happens on read.
         */
        private MapField<String, String>
        internalGetShapeHeader() {
            if (shapeHeader_ == null) {
                return MapField.emptyMapField(
                        ShapeHeaderDefaultEntryHolder.defaultEntry);
            }
            return shapeHeader_;
        }

        @Override
        public int getShapeHeaderCount() {
            // Counts entries through the read view. Duplicate keys from the input were already
            // collapsed during parsing, so each key counts once.
            return internalGetShapeHeader().getMap().size();
        }

        @Override
        public boolean containsShapeHeader(
                String key) {
            // A null key is rejected up front, before the map is consulted.
            if (key == null) {
                throw new NullPointerException();
            }
            return internalGetShapeHeader().getMap().containsKey(key);
        }

        @Override
        @Deprecated
        public Map<String, String> getShapeHeader() {
            return getShapeHeaderMap();
        }

        @Override
        public Map<String, String> getShapeHeaderMap() {
            // Returns the map field's read-only view; writing through it throws instead of
            // altering this immutable message.
            return internalGetShapeHeader().getMap();
        }

        @Override
        public String getShapeHeaderOrDefault(
                String key,
                String defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map =
                    internalGetShapeHeader().getMap();
            // Checks containsKey before get so the default is used only when the key is absent.
            // For example, with map {a=1}, key b and default x, the result is x; with key a, the
            // result is 1.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public String getShapeHeaderOrThrow(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map =
                    internalGetShapeHeader().getMap();
            // An absent key is an error here, unlike getShapeHeaderOrDefault; callers expecting a
            // key to be missing should use that method or containsShapeHeader.
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        @Override
        public final boolean isInitialized() {
            // Reads the cached state once into a local, so the checks below see one consistent
            // value.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // This type has no required fields to check, so the first call stores 1, and every
            // later call returns true from the cache.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in ascending number order. Each string is written only when non-empty, so
         * an empty string and an unset field encode identically, and a decoded message cannot tell
         * them apart. Every condition here must match getSerializedSize, or a length prefix
         * computed earlier would disagree with the bytes written.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The emptiness test also caches the ByteString in location_, so writeString receives
            // bytes and skips a second UTF-8 encoding.
            if (!getLocationBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, location_);
            }
            if (!getCountryCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, countryCode_);
            }
            if (!getSelectLanguageBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, selectLanguage_);
            }
            if (!getDeviceIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, deviceId_);
            }
            if (!getIosIdfvBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, iosIdfv_);
            }
            if (!getOaidBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, oaid_);
            }
            if (!getVaidBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, vaid_);
            }
            if (!getAaidBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, aaid_);
            }
            if (!getTdBxBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, tdBx_);
            }
            // Writes each map entry as a field 10 message carrying the key and value, in the map's
            // iteration order; an empty map writes nothing.
            GeneratedMessageV3
                    .serializeStringMapTo(
                            output,
                            internalGetShapeHeader(),
                            ShapeHeaderDefaultEntryHolder.defaultEntry,
                            10);
            // Unlike the strings, the sub-message is written whenever it is present, even with
            // default contents. A present but empty BlackBox costs two bytes: tag 90 and length 0.
            if (blackBox_ != null) {
                output.writeMessage(11, getBlackBox());
            }
            // Unknown fields go last, so values for field numbers this type does not know survive
            // a parse-and-write round trip.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until computed. The message never changes after construction, so
            // the cached size stays valid.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getLocationBytes().isEmpty()) {
                // Size is one tag byte, plus the length varint, plus the UTF-8 bytes. For example,
                // location "ab" costs 1+1+2 = 4 bytes.
                size += GeneratedMessageV3.computeStringSize(1, location_);
            }
            if (!getCountryCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, countryCode_);
            }
            if (!getSelectLanguageBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, selectLanguage_);
            }
            if (!getDeviceIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, deviceId_);
            }
            if (!getIosIdfvBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, iosIdfv_);
            }
            if (!getOaidBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, oaid_);
            }
            if (!getVaidBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, vaid_);
            }
            if (!getAaidBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, aaid_);
            }
            if (!getTdBxBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, tdBx_);
            }
            // Each entry is built as a temporary MapEntry so its encoded length can be measured.
            // For key "k" and value "v", the entry body is 3+3 = 6 bytes, and with the field 10
            // tag and length byte it totals 8.
            for (Map.Entry<String, String> entry
                    : internalGetShapeHeader().getMap().entrySet()) {
                MapEntry<String, String>
                        shapeHeader__ = ShapeHeaderDefaultEntryHolder.defaultEntry.newBuilderForType()
                        .setKey(entry.getKey())
                        .setValue(entry.getValue())
                        .build();
                // computeMessageSize adds the tag and the varint length prefix to the entry's own
                // size, matching what serializeStringMapTo writes.
                size += CodedOutputStream.computeMessageSize(10, shapeHeader__);
            }
            if (blackBox_ != null) {
                // Counted under the same presence test writeTo uses, so an empty but present
                // sub-message adds its two header bytes.
                size += CodedOutputStream.computeMessageSize(11, getBlackBox());
            }
            // Includes unknown fields, because writeTo emits them too.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // A message compared to itself is equal without checking any fields.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                // For objects that are not a Request, this defers to the library's equality, which
                // compares descriptors and field values.
                return super.equals(obj);
            }
            Request other = (Request) obj;

            // Compares through the getters, so two values with the same text are equal even if one
            // message holds a String and the other a ByteString.
            if (!getLocation()
                    .equals(other.getLocation())) {
                return false;
            }
            if (!getCountryCode()
                    .equals(other.getCountryCode())) {
                return false;
            }
            if (!getSelectLanguage()
                    .equals(other.getSelectLanguage())) {
                return false;
            }
            if (!getDeviceId()
                    .equals(other.getDeviceId())) {
                return false;
            }
            if (!getIosIdfv()
                    .equals(other.getIosIdfv())) {
                return false;
            }
            if (!getOaid()
                    .equals(other.getOaid())) {
                return false;
            }
            if (!getVaid()
                    .equals(other.getVaid())) {
                return false;
            }
            if (!getAaid()
                    .equals(other.getAaid())) {
                return false;
            }
            if (!getTdBx()
                    .equals(other.getTdBx())) {
                return false;
            }
            // Map fields compare by their entries, so insertion order does not matter.
            if (!internalGetShapeHeader().equals(
                    other.internalGetShapeHeader())) {
                return false;
            }
            // Presence is compared first, so an absent BlackBox and a present empty one are
            // unequal, even though getBlackBox returns equal contents for both.
            if (hasBlackBox() != other.hasBlackBox()) {
                return false;
            }
            if (hasBlackBox()) {
                if (!getBlackBox()
                        .equals(other.getBlackBox())) {
                    return false;
                }
            }
            // Unknown fields count toward equality: two messages with the same known fields but
            // different unknown data are unequal.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Zero marks not-yet-computed. A hash that really comes out as 0 is therefore
            // recomputed on every call, but it stays correct.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from 41 and mixes in the descriptor, then each field's number times 37 and
            // its value times 53; int overflow simply wraps. Strings always contribute, even when
            // empty, while the map and sub-message contribute only when non-empty or present,
            // which keeps hashCode consistent with equals.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + LOCATION_FIELD_NUMBER;
            hash = (53 * hash) + getLocation().hashCode();
            hash = (37 * hash) + COUNTRYCODE_FIELD_NUMBER;
            hash = (53 * hash) + getCountryCode().hashCode();
            hash = (37 * hash) + SELECTLANGUAGE_FIELD_NUMBER;
            hash = (53 * hash) + getSelectLanguage().hashCode();
            hash = (37 * hash) + DEVICEID_FIELD_NUMBER;
            hash = (53 * hash) + getDeviceId().hashCode();
            hash = (37 * hash) + IOSIDFV_FIELD_NUMBER;
            hash = (53 * hash) + getIosIdfv().hashCode();
            hash = (37 * hash) + OAID_FIELD_NUMBER;
            hash = (53 * hash) + getOaid().hashCode();
            hash = (37 * hash) + VAID_FIELD_NUMBER;
            hash = (53 * hash) + getVaid().hashCode();
            hash = (37 * hash) + AAID_FIELD_NUMBER;
            hash = (53 * hash) + getAaid().hashCode();
            hash = (37 * hash) + TDBX_FIELD_NUMBER;
            hash = (53 * hash) + getTdBx().hashCode();
            // Skipping an empty map keeps the hash of an empty map equal to the hash of an absent
            // one, which equals also treats as the same.
            if (!internalGetShapeHeader().getMap().isEmpty()) {
                hash = (37 * hash) + SHAPEHEADER_FIELD_NUMBER;
                hash = (53 * hash) + internalGetShapeHeader().hashCode();
            }
            if (hasBlackBox()) {
                hash = (37 * hash) + BLACKBOX_FIELD_NUMBER;
                hash = (53 * hash) + getBlackBox().hashCode();
            }
            // Unknown fields are mixed in last with multiplier 29, matching their part in equals.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Protobuf type {@code Visitor.Register.Request}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {

            /**
             * Bit flags reserved for the builder's own bookkeeping.
             */
            private int bitField0_;
            /**
             * Same String-or-ByteString scheme as the message, starting from the empty string.
             * These fields are not volatile.
             */
            private Object location_ = "";
            private Object countryCode_ = "";
            private Object selectLanguage_ = "";
            private Object deviceId_ = "";
            private Object iosIdfv_ = "";
            private Object oaid_ = "";
            private Object vaid_ = "";
            private Object aaid_ = "";
            private Object tdBx_ = "";
            /**
             * Null until the first mutable access. After buildPartial it is shared with the built
             * message and frozen, and internalGetMutableShapeHeader then copies it before any
             * further change.
             */
            private MapField<String, String> shapeHeader_;
            /**
             * At most one of blackBox_ and blackBoxBuilder_ holds the value. Once the field
             * builder exists, getBlackBoxFieldBuilder nulls blackBox_, and every accessor checks
             * the field builder first.
             */
            private BlackBoxOuterClass.BlackBox blackBox_;
            private SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder> blackBoxBuilder_;

            /**
             * Reached through Request.newBuilder and toBuilder; the builder starts with all
             * defaults.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Attaches this builder to a parent, so changes made here are reported upward through
             * onChanged.
             */
            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Same descriptor the message class returns, so reflection sees one type for both.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return VisitorRegister.internal_static_Visitor_Register_Request_descriptor;
            }

            /**
             * Read-side reflective map access. Only field 10 is a map; other numbers throw.
             */
            @SuppressWarnings({"rawtypes"})
            @Override
            public MapField internalGetMapField(
                    int number) {
                switch (number) {
                    case 10:
                        return internalGetShapeHeader();
                    default:
                        throw new RuntimeException(
                                "Invalid map field number: " + number);
                }
            }

            /**
             * Write-side reflective map access. It goes through the copy-on-write accessor, so
             * reflective edits never reach an already built message.
             */
            @SuppressWarnings({"rawtypes"})
            @Override
            public MapField internalGetMutableMapField(
                    int number) {
                switch (number) {
                    case 10:
                        return internalGetMutableShapeHeader();
                    default:
                        throw new RuntimeException(
                                "Invalid map field number: " + number);
                }
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Shares the message's accessor table, binding its names to both Request and this
                // Builder.
                return VisitorRegister.internal_static_Visitor_Register_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Request.class, Builder.class);
            }

            /**
             * Hook run by both constructors; the if body is empty, so it changes no state.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets every field to its default. super.clear drops unknown fields. The map is
             * cleared through the mutable accessor, which copies a frozen map first, so a Request
             * built earlier keeps its entries.
             */
            @Override
            public Builder clear() {
                super.clear();
                location_ = "";

                countryCode_ = "";

                selectLanguage_ = "";

                deviceId_ = "";

                iosIdfv_ = "";

                oaid_ = "";

                vaid_ = "";

                aaid_ = "";

                tdBx_ = "";

                internalGetMutableShapeHeader().clear();
                // Both branches null the value. Dropping blackBoxBuilder_ detaches any nested
                // builder handed out earlier by getBlackBoxBuilder, so later edits to that nested
                // builder no longer affect this one.
                if (blackBoxBuilder_ == null) {
                    blackBox_ = null;
                } else {
                    blackBox_ = null;
                    blackBoxBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return VisitorRegister.internal_static_Visitor_Register_Request_descriptor;
            }

            @Override
            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            @Override
            public Request build() {
                // isInitialized on a Request only ever returns true, so the check below never
                // throws for this type.
                Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Request buildPartial() {
                // String fields are copied by reference; both String and ByteString are immutable,
                // so sharing them is harmless.
                Request result = new Request(this);
                result.location_ = location_;
                result.countryCode_ = countryCode_;
                result.selectLanguage_ = selectLanguage_;
                result.deviceId_ = deviceId_;
                result.iosIdfv_ = iosIdfv_;
                result.oaid_ = oaid_;
                result.vaid_ = vaid_;
                result.aaid_ = aaid_;
                result.tdBx_ = tdBx_;
                // The built message shares this map field instead of copying it. makeImmutable
                // below is what keeps later builder edits from changing the built message.
                result.shapeHeader_ = internalGetShapeHeader();
                // Freezes the shared map. internalGetMutableShapeHeader sees the field is no
                // longer mutable and copies it before the next change, so the built Request never
                // changes.
                result.shapeHeader_.makeImmutable();
                // When a nested builder exists, its current state is built here; otherwise the
                // stored message, or null, is passed through.
                if (blackBoxBuilder_ == null) {
                    result.blackBox_ = blackBox_;
                } else {
                    result.blackBox_ = blackBoxBuilder_.build();
                }
                // Library hook run after each build, letting the runtime track whether this
                // builder has changed since.
                onBuilt();
                return result;
            }

            /**
             * Returns a separate builder with the same contents; narrowing the return type spares
             * callers a cast.
             */
            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
             * This override and the four reflective mutators below only narrow the return type to
             * Builder, so chained calls stay typed. The work is done by the library through the
             * field accessor table.
             */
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
                    int index,
                    Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Takes the typed fast path when given a Request. Other messages go to the library's
             * reflective merge, which rejects a message of a different type.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Request) {
                    return mergeFrom((Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Follows proto3 merge rules. A non-empty string in other overwrites this builder's
             * value, and an empty one leaves it. Map entries are added, with other's value winning
             * on a shared key. BlackBox is merged recursively, and unknown fields are appended.
             * For example, this location "x" merged with other location "" stays "x", while other
             * location "y" gives "y".
             */
            public Builder mergeFrom(Request other) {
                // Identity shortcut: merging the default instance changes nothing. A different
                // instance that happens to hold only defaults still goes through every check
                // below.
                if (other == Request.getDefaultInstance())
                    return this;
                if (!other.getLocation().isEmpty()) {
                    // Copies the raw field rather than the String, so no conversion happens.
                    // getLocation above has already decoded and cached it if needed.
                    location_ = other.location_;
                    onChanged();
                }
                if (!other.getCountryCode().isEmpty()) {
                    countryCode_ = other.countryCode_;
                    onChanged();
                }
                if (!other.getSelectLanguage().isEmpty()) {
                    selectLanguage_ = other.selectLanguage_;
                    onChanged();
                }
                if (!other.getDeviceId().isEmpty()) {
                    deviceId_ = other.deviceId_;
                    onChanged();
                }
                if (!other.getIosIdfv().isEmpty()) {
                    iosIdfv_ = other.iosIdfv_;
                    onChanged();
                }
                if (!other.getOaid().isEmpty()) {
                    oaid_ = other.oaid_;
                    onChanged();
                }
                if (!other.getVaid().isEmpty()) {
                    vaid_ = other.vaid_;
                    onChanged();
                }
                if (!other.getAaid().isEmpty()) {
                    aaid_ = other.aaid_;
                    onChanged();
                }
                if (!other.getTdBx().isEmpty()) {
                    tdBx_ = other.tdBx_;
                    onChanged();
                }
                // Merging through the mutable accessor copies a frozen map first. Entries from
                // other replace entries with the same key here.
                internalGetMutableShapeHeader().mergeFrom(
                        other.internalGetShapeHeader());
                if (other.hasBlackBox()) {
                    // Merges rather than replaces, so fields set only on this side's BlackBox
                    // survive.
                    mergeBlackBox(other.getBlackBox());
                }
                this.mergeUnknownFields(other.unknownFields);
                // Signals a change even when nothing was copied, so a parent builder always learns
                // of the merge.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // The builder reports itself initialized unconditionally, consistent with the
                // message type having nothing to check.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Holds whatever was parsed, including a partial message recovered from a failure,
                // so the finally block can merge it.
                Request parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, keeps the fields read before the failure. The finally
                    // block merges them into this builder before the exception leaves the method.
                    parsedMessage = (Request) e.getUnfinishedMessage();
                    // unwrapIOException returns the underlying IOException when the parse error
                    // wrapped one, and otherwise the parse exception itself.
                    throw e.unwrapIOException();
                } finally {
                    // Runs on success and on failure. After an exception, the builder may
                    // therefore hold a prefix of the input's fields.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same decode-and-cache logic as the message getter, with the branches reversed.
             */
            @Override
            public String getLocation() {
                Object ref = location_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    location_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes once and caches the bytes in the builder field.
             */
            @Override
            public ByteString getLocationBytes() {
                Object ref = location_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    location_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null with NullPointerException. The String is stored as given and is
             * validated as UTF-8 only when encoded.
             */
            public Builder setLocation(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                location_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's value, which is the empty string.
             */
            public Builder clearLocation() {

                location_ = getDefaultInstance().getLocation();
                onChanged();
                return this;
            }

            /**
             * checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8, so bytes
             * that getLocation could not decode faithfully are refused when set, not later.
             */
            public Builder setLocationBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                location_ = value;
                onChanged();
                return this;
            }

            /**
             * Decode-and-cache getter for the builder's field 2.
             */
            @Override
            public String getCountryCode() {
                Object ref = countryCode_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    countryCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getCountryCodeBytes() {
                Object ref = countryCode_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    countryCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected; an empty string is allowed and is later left out of the output.
             */
            public Builder setCountryCode(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                countryCode_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets field 2 to the empty string.
             */
            public Builder clearCountryCode() {

                countryCode_ = getDefaultInstance().getCountryCode();
                onChanged();
                return this;
            }

            /**
             * Byte setter for field 2, with the same UTF-8 validation as setLocationBytes.
             */
            public Builder setCountryCodeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                countryCode_ = value;
                onChanged();
                return this;
            }

            /**
             * Decode-and-cache getter for the builder's field 3.
             */
            @Override
            public String getSelectLanguage() {
                Object ref = selectLanguage_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    selectLanguage_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getSelectLanguageBytes() {
                Object ref = selectLanguage_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    selectLanguage_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null-checked setter for field 3.
             */
            public Builder setSelectLanguage(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                selectLanguage_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets field 3 to empty.
             */
            public Builder clearSelectLanguage() {

                selectLanguage_ = getDefaultInstance().getSelectLanguage();
                onChanged();
                return this;
            }

            /**
             * Byte setter for field 3; invalid UTF-8 is rejected with IllegalArgumentException.
             */
            public Builder setSelectLanguageBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                selectLanguage_ = value;
                onChanged();
                return this;
            }

            /**
             * Decode-and-cache getter for the builder's field 4.
             */
            @Override
            public String getDeviceId() {
                Object ref = deviceId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    deviceId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getDeviceIdBytes() {
                Object ref = deviceId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    deviceId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null-checked setter for field 4.
             */
            public Builder setDeviceId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                deviceId_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets field 4 to empty.
             */
            public Builder clearDeviceId() {

                deviceId_ = getDefaultInstance().getDeviceId();
                onChanged();
                return this;
            }

            /**
             * UTF-8-checked byte setter for field 4.
             */
            public Builder setDeviceIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                deviceId_ = value;
                onChanged();
                return this;
            }

            /**
             * Decode-and-cache getter for the builder's field 5.
             */
            @Override
            public String getIosIdfv() {
                Object ref = iosIdfv_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    iosIdfv_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getIosIdfvBytes() {
                Object ref = iosIdfv_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    iosIdfv_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null-checked setter for field 5.
             */
            public Builder setIosIdfv(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                iosIdfv_ = value;
                onChanged();
                return this;
            }

            public Builder clearIosIdfv() {

                iosIdfv_ = getDefaultInstance().getIosIdfv();
                onChanged();
                return this;
            }

            /**
             * UTF-8-checked byte setter for field 5.
             */
            public Builder setIosIdfvBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                iosIdfv_ = value;
                onChanged();
                return this;
            }

            /**
             * Decode-and-cache getter for the builder's field 6.
             */
            @Override
            public String getOaid() {
                Object ref = oaid_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    oaid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getOaidBytes() {
                Object ref = oaid_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    oaid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null-checked setter for field 6.
             */
            public Builder setOaid(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                oaid_ = value;
                onChanged();
                return this;
            }

            public Builder clearOaid() {

                oaid_ = getDefaultInstance().getOaid();
                onChanged();
                return this;
            }

            /**
             * UTF-8-checked byte setter for field 6.
             */
            public Builder setOaidBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                oaid_ = value;
                onChanged();
                return this;
            }

            /**
             * Decode-and-cache getter for the builder's field 7.
             */
            @Override
            public String getVaid() {
                Object ref = vaid_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    vaid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getVaidBytes() {
                Object ref = vaid_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    vaid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null-checked setter for field 7.
             */
            public Builder setVaid(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                vaid_ = value;
                onChanged();
                return this;
            }

            public Builder clearVaid() {

                vaid_ = getDefaultInstance().getVaid();
                onChanged();
                return this;
            }

            /**
             * UTF-8-checked byte setter for field 7.
             */
            public Builder setVaidBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                vaid_ = value;
                onChanged();
                return this;
            }

            /**
             * Decode-and-cache getter for the builder's field 8.
             */
            @Override
            public String getAaid() {
                Object ref = aaid_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    aaid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getAaidBytes() {
                Object ref = aaid_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    aaid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null-checked setter for field 8.
             */
            public Builder setAaid(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                aaid_ = value;
                onChanged();
                return this;
            }

            public Builder clearAaid() {

                aaid_ = getDefaultInstance().getAaid();
                onChanged();
                return this;
            }

            /**
             * UTF-8-checked byte setter for field 8.
             */
            public Builder setAaidBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                aaid_ = value;
                onChanged();
                return this;
            }

            /**
             * Decode-and-cache getter for the builder's field 9.
             */
            @Override
            public String getTdBx() {
                Object ref = tdBx_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    tdBx_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTdBxBytes() {
                Object ref = tdBx_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    tdBx_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null-checked setter for field 9.
             */
            public Builder setTdBx(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                tdBx_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets field 9 to empty.
             */
            public Builder clearTdBx() {

                tdBx_ = getDefaultInstance().getTdBx();
                onChanged();
                return this;
            }

            /**
             * UTF-8-checked byte setter for field 9.
             */
            public Builder setTdBxBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                tdBx_ = value;
                onChanged();
                return this;
            }

            /**
             * Read-only access that never allocates; a null field reads as the shared empty map
             * field.
             */
            private MapField<String, String>
            internalGetShapeHeader() {
                if (shapeHeader_ == null) {
                    return MapField.emptyMapField(
                            ShapeHeaderDefaultEntryHolder.defaultEntry);
                }
                return shapeHeader_;
            }

            /**
             * Copy-on-write access used by every map mutator. It calls onChanged first, so the
             * builder counts as changed even if the caller ends up altering nothing, such as
             * removing a missing key.
             */
            private MapField<String, String>
            internalGetMutableShapeHeader() {
                onChanged();
                // Allocates on the first write.
                if (shapeHeader_ == null) {
                    shapeHeader_ = MapField.newMapField(
                            ShapeHeaderDefaultEntryHolder.defaultEntry);
                }
                // After buildPartial has frozen the shared field, this copies it, so the built
                // message keeps its entries unchanged.
                if (!shapeHeader_.isMutable()) {
                    shapeHeader_ = shapeHeader_.copy();
                }
                return shapeHeader_;
            }

            @Override
            public int getShapeHeaderCount() {
                // Reads the count without allocating or copying.
                return internalGetShapeHeader().getMap().size();
            }

            @Override
            public boolean containsShapeHeader(
                    String key) {
                // A null key is rejected before the lookup.
                if (key == null) {
                    throw new NullPointerException();
                }
                return internalGetShapeHeader().getMap().containsKey(key);
            }

            @Override
            @Deprecated
            public Map<String, String> getShapeHeader() {
                return getShapeHeaderMap();
            }

            @Override
            public Map<String, String> getShapeHeaderMap() {
                // Read-only view; use putShapeHeader or removeShapeHeader to change entries.
                return internalGetShapeHeader().getMap();
            }

            @Override
            public String getShapeHeaderOrDefault(
                    String key,
                    String defaultValue) {
                if (key == null) {
                    throw new NullPointerException();
                }
                Map<String, String> map =
                        internalGetShapeHeader().getMap();
                // Returns the stored value when the key exists, and defaultValue otherwise.
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            @Override
            public String getShapeHeaderOrThrow(
                    String key) {
                if (key == null) {
                    throw new NullPointerException();
                }
                Map<String, String> map =
                        internalGetShapeHeader().getMap();
                // Throws IllegalArgumentException for a missing key.
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            /**
             * Empties the map in place, copying first if the map is frozen, so earlier built
             * messages keep their entries.
             */
            public Builder clearShapeHeader() {
                internalGetMutableShapeHeader().getMutableMap()
                        .clear();
                return this;
            }

            /**
             * Removing a missing key does nothing; a null key throws NullPointerException.
             */
            public Builder removeShapeHeader(
                    String key) {
                if (key == null) {
                    throw new NullPointerException();
                }
                internalGetMutableShapeHeader().getMutableMap()
                        .remove(key);
                return this;
            }

            /**
             * Returns the live mutable map. After a later buildPartial freezes it, a fresh call
             * here returns a copy, so a map obtained before a build should not be reused after it.
             */
            @Deprecated
            public Map<String, String>
            getMutableShapeHeader() {
                return internalGetMutableShapeHeader().getMutableMap();
            }

            /**
             * Both key and value must be non-null. An existing key has its value replaced; for
             * example, putting (a,1) then (a,2) leaves a mapped to 2.
             */
            public Builder putShapeHeader(
                    String key,
                    String value) {
                if (key == null) {
                    throw new NullPointerException();
                }
                if (value == null) {
                    throw new NullPointerException();
                }
                internalGetMutableShapeHeader().getMutableMap()
                        .put(key, value);
                return this;
            }

            /**
             * Adds every entry of values through the mutable map's putAll; keys already present
             * take the new values.
             */
            public Builder putAllShapeHeader(
                    Map<String, String> values) {
                internalGetMutableShapeHeader().getMutableMap()
                        .putAll(values);
                return this;
            }

            @Override
            public boolean hasBlackBox() {
                // Checks both storage places, because after getBlackBoxBuilder the value lives
                // only in the field builder.
                return blackBoxBuilder_ != null || blackBox_ != null;
            }

            @Override
            public BlackBoxOuterClass.BlackBox getBlackBox() {
                // With no field builder, returns the stored value or the default instance;
                // otherwise, the field builder's current message.
                if (blackBoxBuilder_ == null) {
                    return blackBox_ == null ? BlackBoxOuterClass.BlackBox.getDefaultInstance() : blackBox_;
                } else {
                    return blackBoxBuilder_.getMessage();
                }
            }

            /**
             * Without a field builder, a null value throws; with one, the value goes into the
             * field builder, so a nested builder handed out earlier sees it.
             */
            public Builder setBlackBox(BlackBoxOuterClass.BlackBox value) {
                if (blackBoxBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    blackBox_ = value;
                    onChanged();
                } else {
                    blackBoxBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * Builds builderForValue at once, so later changes to that builder are not reflected
             * here.
             */
            public Builder setBlackBox(
                    BlackBoxOuterClass.BlackBox.Builder builderForValue) {
                if (blackBoxBuilder_ == null) {
                    blackBox_ = builderForValue.build();
                    onChanged();
                } else {
                    blackBoxBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * With an existing value, the two are merged field by field through a temporary
             * builder and buildPartial. With none, value is taken as is. For example, a stored
             * BlackBox merged with another keeps its own fields wherever the other holds defaults.
             */
            public Builder mergeBlackBox(BlackBoxOuterClass.BlackBox value) {
                if (blackBoxBuilder_ == null) {
                    if (blackBox_ != null) {
                        blackBox_ =
                                BlackBoxOuterClass.BlackBox.newBuilder(blackBox_).mergeFrom(value).buildPartial();
                    } else {
                        blackBox_ = value;
                    }
                    onChanged();
                } else {
                    blackBoxBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * Removes the value and any field builder, so hasBlackBox returns false afterwards.
             */
            public Builder clearBlackBox() {
                if (blackBoxBuilder_ == null) {
                    blackBox_ = null;
                    onChanged();
                } else {
                    blackBox_ = null;
                    blackBoxBuilder_ = null;
                }

                return this;
            }

            /**
             * Moves the field into a field builder and returns its nested builder. From then on,
             * hasBlackBox reports true even if nothing is set, so the built message carries field
             * 11.
             */
            public BlackBoxOuterClass.BlackBox.Builder getBlackBoxBuilder() {

                onChanged();
                return getBlackBoxFieldBuilder().getBuilder();
            }

            @Override
            public BlackBoxOuterClass.BlackBoxOrBuilder getBlackBoxOrBuilder() {
                // Returns the field builder's live view when one exists, avoiding a build;
                // otherwise the stored value or the default instance.
                if (blackBoxBuilder_ != null) {
                    return blackBoxBuilder_.getMessageOrBuilder();
                } else {
                    return blackBox_ == null ?
                            BlackBoxOuterClass.BlackBox.getDefaultInstance() : blackBox_;
                }
            }

            /**
             * Created on first use from the current value, or the default instance when absent. It
             * is wired to this builder as parent, so edits inside the nested builder trigger
             * onChanged here.
             */
            private SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder>
            getBlackBoxFieldBuilder() {
                if (blackBoxBuilder_ == null) {
                    blackBoxBuilder_ = new SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder>(
                            getBlackBox(),
                            getParentForChildren(),
                            isClean());
                    // Clearing blackBox_ leaves the field builder as the only holder of the value,
                    // which every accessor above relies on.
                    blackBox_ = null;
                }
                return blackBoxBuilder_;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the unknown fields wholesale; final so subclasses cannot change this
                // behavior.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Adds to the existing unknown fields; mergeFrom(Request) uses this to carry over
                // other's unknown data.
                return super.mergeUnknownFields(unknownFields);
            }

        }

        /**
         * The map entry prototype lives in its own holder class, so it is created only when first
         * touched, after the outer static block has built the entry descriptor. The parsing
         * constructor, the size and write paths, and every empty map field use this prototype.
         */
        public static final class ShapeHeaderDefaultEntryHolder {
            public static final MapEntry<String, String>
                    defaultEntry;

            static {
                // Declares both key and value as strings with the empty string as default, so an
                // entry missing its key or value decodes to "".
                defaultEntry = MapEntry
                        .<String, String>newDefaultInstance(
                                VisitorRegister.internal_static_Visitor_Register_Request_ShapeHeaderEntry_descriptor,
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.STRING,
                                "");
            }

            /**
             * Prevents instantiation; only the static prototype is used.
             */
            private ShapeHeaderDefaultEntryHolder() {
            }
        }

    }

    /**
     * Read-only contract shared by Response and Response.Builder. The profile has presence, while
     * the scalars and strings fall back to zero, false or empty.
     */
    public interface ResponseOrBuilder extends MessageOrBuilder {
        boolean hasProfile();

        ProfileInfoOuterClass.ProfileInfo getProfile();

        ProfileInfoOuterClass.ProfileInfoOrBuilder getProfileOrBuilder();

        /**
         * Returns 0 when absent; an explicit 0 and a missing value cannot be told apart.
         */
        long getWatchTime();

        /**
         * Returns false when absent; false is never written to the wire.
         */
        boolean getNewRegisterUser();

        String getAbTestJson();

        ByteString getAbTestJsonBytes();

        String getIrk();

        ByteString getIrkBytes();
    }

    /**
     * Immutable response with one sub-message, a 64-bit integer, a flag and two strings. The
     * strings use the same lazy String-or-ByteString caching as the request.
     */
    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        /**
         * Wire tags follow from these numbers: field 1 as a message gives 10, field 2 as a varint
         * gives 2<<3|0 = 16, field 3 gives 24, and fields 4 and 5 as strings give 34 and 42.
         */
        public static final int PROFILE_FIELD_NUMBER = 1;
        public static final int WATCHTIME_FIELD_NUMBER = 2;
        public static final int NEWREGISTERUSER_FIELD_NUMBER = 3;
        public static final int ABTESTJSON_FIELD_NUMBER = 4;
        public static final int IRK_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        /**
         * Its defaults are a null profile, 0, false and two empty strings.
         */
        private static final Response DEFAULT_INSTANCE = new Response();
        /**
         * Shared by every parseFrom overload and by Builder.mergeFrom(CodedInputStream).
         */
        private static final Parser<Response> PARSER =
                new AbstractParser<Response>() {
                    @Override
                    public Response parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Response(input, extensionRegistry);
                    }
                };
        /**
         * Same tri-state cache as in Request; only the value 1 is ever stored.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Null means absent; hasProfile tests exactly this.
         */
        private ProfileInfoOuterClass.ProfileInfo profile_;
        /**
         * Zero is the default and is not written to the wire.
         */
        private long watchTime_;
        private boolean newRegisterUser_;
        /**
         * Holds a String after parsing or setting, and a ByteString after the byte getter runs.
         * Nothing here parses the text it holds.
         */
        private volatile Object abTestJson_;
        private volatile Object irk_;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Only the strings need initializing, because the numeric and boolean fields already
         * default to 0 and false.
         */
        private Response() {
            abTestJson_ = "";
            irk_ = "";
        }

        /**
         * Reads tags until the input ends. There is no map field here, so unlike Request no
         * allocation bits are tracked.
         */
        private Response(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unrecognized field numbers are kept in unknownFields; an end-group tag
                        // stops the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1, the profile. A second occurrence is merged into the
                        // first through subBuilder instead of replacing it.
                        case 10: {
                            ProfileInfoOuterClass.ProfileInfo.Builder subBuilder = null;
                            if (profile_ != null) {
                                subBuilder = profile_.toBuilder();
                            }
                            profile_ = input.readMessage(ProfileInfoOuterClass.ProfileInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(profile_);
                                profile_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        // Tag 16 is 2<<3|0, a varint. readInt64 accepts up to ten bytes, and
                        // negative values always take the full ten.
                        case 16: {
                            watchTime_ = input.readInt64();
                            break;
                        }
                        // Tag 24 is 3<<3|0; readBool treats any non-zero varint as true.
                        case 24: {
                            newRegisterUser_ = input.readBool();
                            break;
                        }
                        // Tag 34 is 4<<3|2. Invalid UTF-8 fails the whole parse.
                        case 34: {
                            String s = input.readStringRequireUtf8();
                            abTestJson_ = s;
                            break;
                        }
                        // Tag 42 is 5<<3|2, with the same UTF-8 requirement.
                        case 42: {
                            String s = input.readStringRequireUtf8();
                            irk_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled response, so Builder.mergeFrom can keep the fields
                // read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on every exit, so unknown fields are attached even to a failed parse.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return VisitorRegister.internal_static_Visitor_Register_Response_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The Response has no map field, so unlike Request it does not override the map
            // accessors.
            return VisitorRegister.internal_static_Visitor_Register_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Response.class, Builder.class);
        }

        /**
         * Parses one complete response from the buffer. Malformed bytes throw
         * InvalidProtocolBufferException.
         */
        public static Response parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message; errors surface as IOException.
         */
        public static Response parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix before the message bytes, and returns null when the
         * stream is already at its end.
         */
        public static Response parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Response parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        /**
         * Returns an empty builder through the default-instance shortcut in toBuilder.
         */
        public static Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies only the prototype's non-default values and its unknown fields into a fresh
         * builder.
         */
        public static Response.Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        @Override
        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Skips merging for the default instance, which has nothing to copy.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Returns a builder whose changes are reported to the given parent.
         */
        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new Response();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public boolean hasProfile() {
            // True only when the profile was read or set, even if its contents are default.
            return profile_ != null;
        }

        @Override
        public ProfileInfoOuterClass.ProfileInfo getProfile() {
            // Never returns null; an absent profile reads as the shared default instance.
            return profile_ == null ? ProfileInfoOuterClass.ProfileInfo.getDefaultInstance() : profile_;
        }

        @Override
        public ProfileInfoOuterClass.ProfileInfoOrBuilder getProfileOrBuilder() {
            return getProfile();
        }

        @Override
        public long getWatchTime() {
            // Returns 0 both when the field was absent and when it was explicitly 0.
            return watchTime_;
        }

        @Override
        public boolean getNewRegisterUser() {
            return newRegisterUser_;
        }

        @Override
        public String getAbTestJson() {
            // Decodes a ByteString as UTF-8 once and caches the String back.
            Object ref = abTestJson_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                abTestJson_ = s;
                return s;
            }
        }

        @Override
        public ByteString getAbTestJsonBytes() {
            // Encodes once and caches the ByteString; writeTo and getSerializedSize rely on it for
            // the emptiness test.
            Object ref = abTestJson_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                abTestJson_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getIrk() {
            // Decode-and-cache getter for field 5.
            Object ref = irk_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                irk_ = s;
                return s;
            }
        }

        @Override
        public ByteString getIrkBytes() {
            // Byte form of field 5, cached after the first encoding.
            Object ref = irk_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                irk_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // Nothing to validate, so the first call caches 1 and the method returns true from
            // then on.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields 1 to 5 in order. Default values are skipped: absent profile, 0, false and
         * empty strings. For example, a response with only watchTime 300 encodes as tag 16
         * followed by the varint bytes 0xAC 0x02.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (profile_ != null) {
                output.writeMessage(1, getProfile());
            }
            if (watchTime_ != 0L) {
                output.writeInt64(2, watchTime_);
            }
            // Only true is written; the flag's absence and false decode the same way.
            if (newRegisterUser_ != false) {
                output.writeBool(3, newRegisterUser_);
            }
            // The emptiness test also caches the ByteString, which writeString then uses without
            // encoding again.
            if (!getAbTestJsonBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, abTestJson_);
            }
            if (!getIrkBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, irk_);
            }
            // Unknown fields go last, preserving data from field numbers this type does not know.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed; an immutable message keeps its cached size valid.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Uses the same presence test as writeTo, so the tag and length prefix are counted
            // exactly when they are written.
            if (profile_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getProfile());
            }
            // One tag byte plus the varint. For example, 300 costs 1+2 = 3 bytes, while -1 costs
            // 1+10 = 11.
            if (watchTime_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, watchTime_);
            }
            // A true flag always costs 2 bytes: one tag byte and one value byte.
            if (newRegisterUser_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(3, newRegisterUser_);
            }
            // For example, "{}" as abTestJson costs 1+1+2 = 4 bytes.
            if (!getAbTestJsonBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, abTestJson_);
            }
            if (!getIrkBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, irk_);
            }
            // Unknown fields are included, because writeTo emits them.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // For objects that are not a Response, this defers to the library's
            // descriptor-and-field comparison.
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;

            // Presence is compared before contents, so an absent profile and a present empty one
            // are unequal.
            if (hasProfile() != other.hasProfile()) {
                return false;
            }
            if (hasProfile()) {
                if (!getProfile()
                        .equals(other.getProfile())) {
                    return false;
                }
            }
            // Scalars compare by value; there is no presence to check for them.
            if (getWatchTime() != other.getWatchTime()) {
                return false;
            }
            if (getNewRegisterUser() != other.getNewRegisterUser()) {
                return false;
            }
            // Compares decoded text, so a String-held and a ByteString-held value with the same
            // text are equal.
            if (!getAbTestJson()
                    .equals(other.getAbTestJson())) {
                return false;
            }
            if (!getIrk()
                    .equals(other.getIrk())) {
                return false;
            }
            // Unknown fields take part in equality, as in Request.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Zero marks not-yet-computed; a true hash of 0 is simply recomputed each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // The profile contributes only when present, matching equals.
            if (hasProfile()) {
                hash = (37 * hash) + PROFILE_FIELD_NUMBER;
                hash = (53 * hash) + getProfile().hashCode();
            }
            hash = (37 * hash) + WATCHTIME_FIELD_NUMBER;
            // Internal.hashLong folds both 32-bit halves of the long into the int hash.
            hash = (53 * hash) + Internal.hashLong(
                    getWatchTime());
            hash = (37 * hash) + NEWREGISTERUSER_FIELD_NUMBER;
            // Internal.hashBoolean maps true and false to two fixed distinct ints.
            hash = (53 * hash) + Internal.hashBoolean(
                    getNewRegisterUser());
            hash = (37 * hash) + ABTESTJSON_FIELD_NUMBER;
            hash = (53 * hash) + getAbTestJson().hashCode();
            hash = (37 * hash) + IRK_FIELD_NUMBER;
            hash = (53 * hash) + getIrk().hashCode();
            // Unknown fields are mixed in last, as in Request.hashCode.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Protobuf type {@code Visitor.Register.Response}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            /**
             * Either profile_ or profileBuilder_ holds the value, never both at once;
             * getProfileFieldBuilder nulls profile_ when it takes over.
             */
            private ProfileInfoOuterClass.ProfileInfo profile_;
            private SingleFieldBuilderV3<ProfileInfoOuterClass.ProfileInfo, ProfileInfoOuterClass.ProfileInfo.Builder, ProfileInfoOuterClass.ProfileInfoOrBuilder> profileBuilder_;
            private long watchTime_;
            private boolean newRegisterUser_;
            /**
             * Same String-or-ByteString scheme as the message, starting from the empty string.
             */
            private Object abTestJson_ = "";
            private Object irk_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return VisitorRegister.internal_static_Visitor_Register_Response_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return VisitorRegister.internal_static_Visitor_Register_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Response.class, Builder.class);
            }

            /**
             * Called from both constructors; the if body is empty, so it changes no state.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets every field to its default. Dropping profileBuilder_ detaches any nested
             * builder handed out earlier.
             */
            @Override
            public Builder clear() {
                super.clear();
                if (profileBuilder_ == null) {
                    profile_ = null;
                } else {
                    profile_ = null;
                    profileBuilder_ = null;
                }
                watchTime_ = 0L;

                newRegisterUser_ = false;

                abTestJson_ = "";

                irk_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return VisitorRegister.internal_static_Visitor_Register_Response_descriptor;
            }

            @Override
            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            @Override
            public Response build() {
                // Response.isInitialized never returns false, so build behaves like buildPartial
                // for this type.
                Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Response buildPartial() {
                // There is no map here, so nothing needs freezing. Every value copied is either
                // primitive or immutable.
                Response result = new Response(this);
                // A live nested builder is built now; its later edits do not reach this result.
                if (profileBuilder_ == null) {
                    result.profile_ = profile_;
                } else {
                    result.profile_ = profileBuilder_.build();
                }
                result.watchTime_ = watchTime_;
                result.newRegisterUser_ = newRegisterUser_;
                result.abTestJson_ = abTestJson_;
                result.irk_ = irk_;
                // Library hook run after each build.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
             * This override and the four reflective mutators below only narrow the return type;
             * the library does the work through the accessor table.
             */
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
                    int index,
                    Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Takes the typed fast path for a Response, and the library's reflective merge
             * otherwise.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Response) {
                    return mergeFrom((Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Follows proto3 merge rules. A present profile is merged recursively, a non-zero
             * watchTime overwrites, and non-empty strings overwrite. newRegisterUser is copied
             * only when true, so a merge can turn false into true but never true into false.
             */
            public Builder mergeFrom(Response other) {
                // Identity shortcut for the default instance. Other all-default instances still
                // pass through every check.
                if (other == Response.getDefaultInstance())
                    return this;
                if (other.hasProfile()) {
                    mergeProfile(other.getProfile());
                }
                if (other.getWatchTime() != 0L) {
                    setWatchTime(other.getWatchTime());
                }
                if (other.getNewRegisterUser() != false) {
                    setNewRegisterUser(other.getNewRegisterUser());
                }
                if (!other.getAbTestJson().isEmpty()) {
                    // Copies the raw field; getAbTestJson above has already decoded and cached it
                    // if needed.
                    abTestJson_ = other.abTestJson_;
                    onChanged();
                }
                if (!other.getIrk().isEmpty()) {
                    irk_ = other.irk_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                // Signals a change unconditionally, so a parent builder always learns of the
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
                Response parsedMessage = null;
                try {
                    // Parses into a separate message first; its fields are merged into this
                    // builder afterwards.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partial message from the failure, so the finally block can
                    // merge what was read before the exception propagates.
                    parsedMessage = (Response) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when one was wrapped, and the parse
                    // exception otherwise.
                    throw e.unwrapIOException();
                } finally {
                    // Runs on success and on failure, leaving any successfully read prefix merged
                    // into this builder.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasProfile() {
                // Checks both storage places, because after getProfileBuilder the value lives only
                // in the field builder.
                return profileBuilder_ != null || profile_ != null;
            }

            @Override
            public ProfileInfoOuterClass.ProfileInfo getProfile() {
                // With no field builder, returns the stored value or the default instance;
                // otherwise, the field builder's current message.
                if (profileBuilder_ == null) {
                    return profile_ == null ? ProfileInfoOuterClass.ProfileInfo.getDefaultInstance() : profile_;
                } else {
                    return profileBuilder_.getMessage();
                }
            }

            /**
             * Without a field builder, a null value throws NullPointerException; with one, the
             * value goes into the field builder.
             */
            public Builder setProfile(ProfileInfoOuterClass.ProfileInfo value) {
                if (profileBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    profile_ = value;
                    onChanged();
                } else {
                    profileBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * Builds builderForValue immediately, so later edits to it are not seen here.
             */
            public Builder setProfile(
                    ProfileInfoOuterClass.ProfileInfo.Builder builderForValue) {
                if (profileBuilder_ == null) {
                    profile_ = builderForValue.build();
                    onChanged();
                } else {
                    profileBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * With an existing profile, the two are merged field by field; with none, value is
             * taken as is.
             */
            public Builder mergeProfile(ProfileInfoOuterClass.ProfileInfo value) {
                if (profileBuilder_ == null) {
                    if (profile_ != null) {
                        profile_ =
                                ProfileInfoOuterClass.ProfileInfo.newBuilder(profile_).mergeFrom(value).buildPartial();
                    } else {
                        profile_ = value;
                    }
                    onChanged();
                } else {
                    profileBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * Removes both the value and the field builder, so hasProfile returns false
             * afterwards.
             */
            public Builder clearProfile() {
                if (profileBuilder_ == null) {
                    profile_ = null;
                    onChanged();
                } else {
                    profile_ = null;
                    profileBuilder_ = null;
                }

                return this;
            }

            /**
             * Switches storage to a field builder and returns its nested builder. From then on,
             * hasProfile reports true, so the built response carries field 1.
             */
            public ProfileInfoOuterClass.ProfileInfo.Builder getProfileBuilder() {

                onChanged();
                return getProfileFieldBuilder().getBuilder();
            }

            @Override
            public ProfileInfoOuterClass.ProfileInfoOrBuilder getProfileOrBuilder() {
                // Returns the live builder view when one exists, without building a message.
                if (profileBuilder_ != null) {
                    return profileBuilder_.getMessageOrBuilder();
                } else {
                    return profile_ == null ?
                            ProfileInfoOuterClass.ProfileInfo.getDefaultInstance() : profile_;
                }
            }

            /**
             * Created lazily from the current profile, or the default instance when absent, with
             * this builder as parent so nested edits trigger onChanged here.
             */
            private SingleFieldBuilderV3<ProfileInfoOuterClass.ProfileInfo, ProfileInfoOuterClass.ProfileInfo.Builder, ProfileInfoOuterClass.ProfileInfoOrBuilder>
            getProfileFieldBuilder() {
                if (profileBuilder_ == null) {
                    profileBuilder_ = new SingleFieldBuilderV3<ProfileInfoOuterClass.ProfileInfo, ProfileInfoOuterClass.ProfileInfo.Builder, ProfileInfoOuterClass.ProfileInfoOrBuilder>(
                            getProfile(),
                            getParentForChildren(),
                            isClean());
                    // Leaves the field builder as the only holder of the value.
                    profile_ = null;
                }
                return profileBuilder_;
            }

            @Override
            public long getWatchTime() {
                // Returns the raw value; 0 means unset.
                return watchTime_;
            }

            /**
             * Accepts any long. Setting 0 has the same wire effect as clearing, because 0 is never
             * written.
             */
            public Builder setWatchTime(long value) {

                watchTime_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to 0, the value that writeTo omits.
             */
            public Builder clearWatchTime() {

                watchTime_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public boolean getNewRegisterUser() {
                return newRegisterUser_;
            }

            /**
             * Setting false is indistinguishable on the wire from never setting it.
             */
            public Builder setNewRegisterUser(boolean value) {

                newRegisterUser_ = value;
                onChanged();
                return this;
            }

            public Builder clearNewRegisterUser() {

                newRegisterUser_ = false;
                onChanged();
                return this;
            }

            /**
             * Decode-and-cache getter for field 4 on the builder.
             */
            @Override
            public String getAbTestJson() {
                Object ref = abTestJson_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    abTestJson_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getAbTestJsonBytes() {
                Object ref = abTestJson_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    abTestJson_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; the text is validated as UTF-8 only when encoded.
             */
            public Builder setAbTestJson(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                abTestJson_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's empty string.
             */
            public Builder clearAbTestJson() {

                abTestJson_ = getDefaultInstance().getAbTestJson();
                onChanged();
                return this;
            }

            /**
             * Invalid UTF-8 is rejected with IllegalArgumentException at set time.
             */
            public Builder setAbTestJsonBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                abTestJson_ = value;
                onChanged();
                return this;
            }

            /**
             * Decode-and-cache getter for field 5 on the builder.
             */
            @Override
            public String getIrk() {
                Object ref = irk_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    irk_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getIrkBytes() {
                Object ref = irk_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    irk_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null-checked setter for field 5.
             */
            public Builder setIrk(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                irk_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets field 5 to the empty string.
             */
            public Builder clearIrk() {

                irk_ = getDefaultInstance().getIrk();
                onChanged();
                return this;
            }

            /**
             * UTF-8-checked byte setter for field 5.
             */
            public Builder setIrkBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                irk_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the unknown fields wholesale; final so subclasses cannot change this
                // behavior.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Adds to the existing unknown fields; mergeFrom(Response) uses this to carry over
                // other's unknown data.
                return super.mergeUnknownFields(unknownFields);
            }


        }

    }

    /**
     * Each descriptor and accessor table below is assigned exactly once, in the static block at
     * the end, and read by the nested classes' getDescriptor and accessor methods.
     */
    private static final Descriptors.Descriptor
            internal_static_Visitor_Register_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_Visitor_Register_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_Visitor_Register_Request_ShapeHeaderEntry_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_Visitor_Register_Request_ShapeHeaderEntry_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_Visitor_Register_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_Visitor_Register_Response_fieldAccessorTable;
    /**
     * Set by the static block. getDescriptor and both message classes read it, and the later
     * lookups in the block depend on it.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized form of the file descriptor, split across concatenated literals. The runtime
        // parses it below, and its field numbers and names must stay consistent with the tags, the
        // accessor names and the map entry used in this file.
        String[] descriptorData = {
                "\n\025VisitorRegister.proto\022\020Visitor.Registe" +
                        "r\032\021ProfileInfo.proto\032\016BlackBox.proto\"\265\002\n\007" +
                        "Request\022\020\n\010location\030\001 \001(\t\022\023\n\013countryCode" +
                        "\030\002 \001(\t\022\026\n\016selectLanguage\030\003 \001(\t\022\020\n\010device" +
                        "Id\030\004 \001(\t\022\017\n\007iosIdfv\030\005 \001(\t\022\014\n\004oaid\030\006 \001(\t\022" +
                        "\014\n\004vaid\030\007 \001(\t\022\014\n\004aaid\030\010 \001(\t\022\014\n\004tdBx\030\t \001(" +
                        "\t\022?\n\013shapeHeader\030\n \003(\0132*.Visitor.Regist" +
                        "er.Request.ShapeHeaderEntry\022\033\n\010blackBox\030" +
                        "\013 \001(\0132\t.BlackBox\0322\n\020ShapeHeaderEntry\022\013\n\003" +
                        "key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001\"v\n\010Response" +
                        "\022\035\n\007profile\030\001 \001(\0132\014.ProfileInfo\022\021\n\twatch" +
                        "Time\030\002 \001(\003\022\027\n\017newRegisterUser\030\003 \001(\010\022\022\n\na" +
                        "bTestJson\030\004 \001(\t\022\013\n\003irk\030\005 \001(\tB-\n\031com.asia" +
                        "inno.uplive.proto\242\002\017VisitorRegisterb\006pro" +
                        "to3"
        };
        // Builds the file descriptor from the serialized data and resolves its references against
        // the two dependency descriptors. Calling their getDescriptor here also forces those
        // classes to initialize first.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                ProfileInfoOuterClass.getDescriptor(),
                                BlackBoxOuterClass.getDescriptor(),
                        });
        // Message type index 0 is the request; the nested entry lookup below depends on this being
        // assigned first.
        internal_static_Visitor_Register_Request_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Each name must match a get and set method suffix on Request and its Builder, in field
        // order. Binding happens lazily in ensureFieldAccessorsInitialized, so a renamed method
        // breaks reflective access on first use rather than at class load.
        internal_static_Visitor_Register_Request_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Visitor_Register_Request_descriptor,
                new String[]{"Location", "CountryCode", "SelectLanguage", "DeviceId", "IosIdfv", "Oaid", "Vaid", "Aaid", "TdBx", "ShapeHeader", "BlackBox",});
        // Nested type 0 of the request is the map entry type; ShapeHeaderDefaultEntryHolder builds
        // its prototype from this descriptor.
        internal_static_Visitor_Register_Request_ShapeHeaderEntry_descriptor =
                internal_static_Visitor_Register_Request_descriptor.getNestedTypes().get(0);
        // Accessor names for the entry's two fields, in declaration order.
        internal_static_Visitor_Register_Request_ShapeHeaderEntry_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Visitor_Register_Request_ShapeHeaderEntry_descriptor,
                new String[]{"Key", "Value",});
        // Message type index 1 is the response.
        internal_static_Visitor_Register_Response_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Names for the response's five fields in declaration order, matching the getters and
        // setters defined above.
        internal_static_Visitor_Register_Response_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Visitor_Register_Response_descriptor,
                new String[]{"Profile", "WatchTime", "NewRegisterUser", "AbTestJson", "Irk",});
        // Touches each dependency descriptor once more; their classes were already initialized by
        // the dependency array above.
        ProfileInfoOuterClass.getDescriptor();
        BlackBoxOuterClass.getDescriptor();
    }
}
