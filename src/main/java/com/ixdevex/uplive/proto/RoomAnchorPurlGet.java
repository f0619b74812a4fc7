/*
 * Defines two protocol buffer messages: a request holding one roomId and a response holding the
 * bytes field purl, four text fields and two integer fields. Each message has an immutable class,
 * a mutable Builder and a read-only OrBuilder interface. A shared static parser runs each class's
 * tag-dispatch constructor to read bytes. writeTo writes them back in field-number order and skips
 * any field still at its default. Builders collect values, produce messages through buildPartial,
 * and merge in only non-default values. Reflective access depends on the file descriptor and field
 * accessor tables that the outer class's static initializer builds; the nested classes read those
 * through the outer class's static fields.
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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Serves only as a namespace. Its private constructor blocks instances, and its static fields hold
 * the file descriptor plus one descriptor and one field accessor table per message. The static
 * initializer at the end of the class fills all of them. Nested classes read these fields, so the
 * first reflective use of Request or Response initializes this class first.
 */
public final class RoomAnchorPurlGet
{
    private RoomAnchorPurlGet() {
    }
    
    /**
     * No extensions are declared for these messages, so both overloads leave the given registry
     * unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
    
    public static void registerAllExtensions(ExtensionRegistry registry) {
        // ExtensionRegistry is a subtype of ExtensionRegistryLite, so this overload only forwards
        // to the empty lite version.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }
    
    /**
     * Protobuf type {@code Room.AnchorPurlGet.Response}
     */
    public static final class Response extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Room.AnchorPurlGet.Response)
            ResponseOrBuilder {
        /**
         * Fixed at zero so Java serialization does not depend on a hash computed from the class
         * structure.
         */
        private static final long serialVersionUID = 0L;
        
        // Use Response.newBuilder() to construct.
        private Response(GeneratedMessageV3.Builder<?> builder) {
            // Called by Builder.buildPartial. The superclass takes the builder's unknown fields,
            // and buildPartial then copies each declared field onto the new instance.
            super(builder);
        }
        
        /**
         * Sets the default state: every text field empty, purl the empty ByteString, and the
         * numeric fields left at Java's zero. DEFAULT_INSTANCE and the parsing constructor both
         * start from here, so a field absent from the input keeps these values.
         */
        private Response() {
            purl = ByteString.EMPTY;
            rtmpServer = "";
            liveIdStr = "";
            sdkData = "";
            thirdSdkData = "";
        }
        
        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(
                UnusedPrivateParameter unused) {
            // Lets the runtime create a blank instance through the superclass hook; the parameter
            // only gives this hook its distinct signature.
            return new Response();
        }
        
        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Holds tags this class does not recognise. Parsing keeps them so that writeTo can
            // emit them again and so that equals and hashCode can include them.
            return this.unknownFields;
        }
        
        private Response(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs the no-arg constructor first, so every field starts at its default before the
            // loop assigns only the fields present in the input.
            this();
            // The registry is passed to parseUnknownField below. A null registry is rejected here,
            // before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                // Reads one tag per pass until the input ends. A tag is the field number shifted
                // left three bits plus the wire type. For example, case 10 is field 1 with wire
                // type 2 (length-delimited): 1 << 3 = 8, and 8 + 2 = 10. If a field appears twice
                // in the input it is assigned again, so the last occurrence wins.
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 when the input is exhausted, which ends the message.
                        case 0:
                            done = true;
                            break;
                        // Field 1, purl, is read as raw bytes with no UTF-8 check, unlike the text
                        // fields.
                        case 10: {
                            
                            purl = input.readBytes();
                            break;
                        }
                        // 18 = (2 << 3) | 2, which is field 2, length-delimited.
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8, so a decoded String is stored directly instead of the lazy
                        // ByteString form.
                        case 18: {
                            String s = input.readStringRequireUtf8();
                            
                            rtmpServer = s;
                            break;
                        }
                        // 26 = (3 << 3) | 2, which is field 3, liveIdStr, read under the same
                        // UTF-8 check as rtmpServer.
                        case 26: {
                            String s = input.readStringRequireUtf8();
                            
                            liveIdStr = s;
                            break;
                        }
                        // 32 = (4 << 3) | 0, which is field 4 as a varint, read as a signed 64-bit
                        // value. Negative values arrive as ten-byte varints.
                        case 32: {
                            
                            expireRemainTime = input.readInt64();
                            break;
                        }
                        // 42 = (5 << 3) | 2 for sdkData, and 58 = (7 << 3) | 2 for thirdSdkData
                        // below. Both use the same UTF-8-checked read as the other text fields.
                        case 42: {
                            String s = input.readStringRequireUtf8();
                            
                            sdkData = s;
                            break;
                        }
                        // 48 = (6 << 3) | 0, which is liveTypeId as a varint, read into a 32-bit
                        // int.
                        case 48: {
                            
                            liveTypeId = input.readInt32();
                            break;
                        }
                        case 58: {
                            String s = input.readStringRequireUtf8();
                            
                            thirdSdkData = s;
                            break;
                        }
                        // Any other tag goes to the unknown set, including a known field number
                        // sent with an unexpected wire type; for example, tag 16 (field 2 as a
                        // varint) does not match case 18. parseUnknownField returns false for an
                        // end-group tag, which stops the loop.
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
                // Attaches this half-filled message to the exception, so a caller such as
                // Builder.mergeFrom can still recover the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are wrapped in the protocol exception type this constructor
                // declares, again carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even a partial message carries the
                // unknown fields gathered up to the point of failure.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Read from the outer class's static field, which the static initializer sets to
            // message type index 1 of the file descriptor.
            return RoomAnchorPurlGet.internal_static_Room_AnchorPurlGet_Response_descriptor;
        }
        
        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // On first use, ensureFieldAccessorsInitialized binds the table's field names to the
            // accessors of this class and its Builder. Later calls return the table already bound.
            return RoomAnchorPurlGet.internal_static_Room_AnchorPurlGet_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RoomAnchorPurlGet.Response.class, RoomAnchorPurlGet.Response.Builder.class);
        }
        
        /**
         * Each field-number constant matches the number encoded in the parsing constructor's case
         * labels (tag >> 3) and the number passed to the writes in writeTo. hashCode also mixes
         * these constants in.
         */
        public static final int PURL_FIELD_NUMBER = 1;
        private ByteString purl;
        
        /**
         * <code>bytes purl = 1;</code>
         * @return The purl.
         */
        @Override
        public ByteString getPurl() {
            return purl;
        }
        
        public static final int RTMPSERVER_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString. Parsing stores a String, getRtmpServerBytes
         * replaces it with its UTF-8 bytes, and getRtmpServer replaces bytes with the decoded
         * String. The volatile modifier makes a stored conversion visible to other threads; both
         * forms encode the same text, so a concurrent conversion only repeats work.
         */
        private volatile Object rtmpServer;
        
        /**
         * <code>string rtmpServer = 2;</code>
         * @return The rtmpServer.
         */
        @Override
        public String getRtmpServer() {
            // Reads the field once into a local, so the instanceof check and the cast see the same
            // object even if another thread replaces the field between them.
            Object ref = rtmpServer;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // This branch runs only when a ByteString is stored, for example after
                // getRtmpServerBytes ran or after a builder copied its bytes form in. The decoded
                // String is cached back so later calls skip the decode.
                String s = bs.toStringUtf8();
                rtmpServer = s;
                return s;
            }
        }
        
        /**
         * <code>string rtmpServer = 2;</code>
         * @return The bytes for rtmpServer.
         */
        @Override
        public ByteString
        getRtmpServerBytes() {
            // Caching the encoded form matters because writeTo and getSerializedSize call this
            // getter for their emptiness checks. After the first call, later checks reuse the
            // stored ByteString instead of encoding again.
            Object ref = rtmpServer;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                rtmpServer = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        public static final int LIVEIDSTR_FIELD_NUMBER = 3;
        private volatile Object liveIdStr;
        
        /**
         * <code>string liveIdStr = 3;</code>
         * @return The liveIdStr.
         */
        @Override
        public String getLiveIdStr() {
            // Uses the same two-form caching as rtmpServer: it decodes once, stores the String,
            // and returns it directly afterwards.
            Object ref = liveIdStr;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                liveIdStr = s;
                return s;
            }
        }
        
        /**
         * <code>string liveIdStr = 3;</code>
         * @return The bytes for liveIdStr.
         */
        @Override
        public ByteString
        getLiveIdStrBytes() {
            // Uses the same encode-and-cache step as getRtmpServerBytes, which the emptiness
            // checks in writeTo and getSerializedSize rely on.
            Object ref = liveIdStr;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                liveIdStr = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        public static final int EXPIREREMAINTIME_FIELD_NUMBER = 4;
        /**
         * Zero is the proto3 default, and writeTo skips it. A parsed message without field 4
         * therefore reads 0 here, which cannot be told apart from an explicit zero.
         */
        private long expireRemainTime;
        
        /**
         * <code>int64 expireRemainTime = 4;</code>
         * @return The expireRemainTime.
         */
        @Override
        public long getExpireRemainTime() {
            return expireRemainTime;
        }
        
        public static final int SDKDATA_FIELD_NUMBER = 5;
        /**
         * Text field 5, using the same String/ByteString holder and conversion rules as
         * rtmpServer.
         */
        private volatile Object sdkData;
        
        /**
         * <code>string sdkData = 5;</code>
         * @return The sdkData.
         */
        @Override
        public String getSdkData() {
            Object ref = sdkData;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                sdkData = s;
                return s;
            }
        }
        
        /**
         * <code>string sdkData = 5;</code>
         * @return The bytes for sdkData.
         */
        @Override
        public ByteString
        getSdkDataBytes() {
            Object ref = sdkData;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                sdkData = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        public static final int LIVETYPEID_FIELD_NUMBER = 6;
        /**
         * Written as int32. A negative value still takes ten bytes on the wire, because int32
         * varints are sign-extended to 64 bits.
         */
        private int liveTypeId;
        
        // 直播类型
        /**
         * <code>int32 liveTypeId = 6;</code>
         * @return The liveTypeId.
         */
        @Override
        public int getLiveTypeId() {
            return liveTypeId;
        }
        
        public static final int THIRDSDKDATA_FIELD_NUMBER = 7;
        /**
         * Text field 7, using the same two-form holder as the other text fields.
         */
        private volatile Object thirdSdkData;
        
        /**
         * <code>string thirdSdkData = 7;</code>
         * @return The thirdSdkData.
         */
        @Override
        public String getThirdSdkData() {
            Object ref = thirdSdkData;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                thirdSdkData = s;
                return s;
            }
        }
        
        /**
         * <code>string thirdSdkData = 7;</code>
         * @return The bytes for thirdSdkData.
         */
        @Override
        public ByteString
        getThirdSdkDataBytes() {
            Object ref = thirdSdkData;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                thirdSdkData = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        /**
         * Memo for isInitialized: -1 means not yet checked, 1 initialized, 0 not. These messages
         * have no required fields, so the check only ever stores 1.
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
        
        /**
         * Writes fields in ascending number order, skips any field still at its default, and then
         * appends unknown fields unchanged. The conditions here must stay identical to those in
         * getSerializedSize, because serializing to a byte array sizes its buffer from that value
         * before writing.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!purl.isEmpty()) {
                output.writeBytes(1, purl);
            }
            // The Bytes getter both tests for emptiness and caches the encoded form, so
            // writeString receives a ByteString and writes it without encoding again.
            if (!getRtmpServerBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, rtmpServer);
            }
            if (!getLiveIdStrBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, liveIdStr);
            }
            if (expireRemainTime != 0L) {
                output.writeInt64(4, expireRemainTime);
            }
            if (!getSdkDataBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, sdkData);
            }
            if (liveTypeId != 0) {
                output.writeInt32(6, liveTypeId);
            }
            if (!getThirdSdkDataBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, thirdSdkData);
            }
            // Unknown fields always come last whatever their numbers, so a round trip can move
            // them after known fields that followed them in the original input.
            unknownFields.writeTo(output);
        }
        
        /**
         * Caches the result in memoizedSize, which is -1 until the first computation; the message
         * is immutable, so the cached value stays valid. Example: with only rtmpServer "abc" and
         * expireRemainTime 300 set, the string adds tag 1 + length 1 + 3 bytes = 5. The int64 adds
         * tag 1 + 2 varint bytes (300 needs 9 bits) = 3, for a total of 8.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;
            
            size = 0;
            if (!purl.isEmpty()) {
                size += CodedOutputStream
                        .computeBytesSize(1, purl);
            }
            if (!getRtmpServerBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, rtmpServer);
            }
            if (!getLiveIdStrBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, liveIdStr);
            }
            if (expireRemainTime != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(4, expireRemainTime);
            }
            if (!getSdkDataBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, sdkData);
            }
            if (liveTypeId != 0) {
                size += CodedOutputStream
                        .computeInt32Size(6, liveTypeId);
            }
            if (!getThirdSdkDataBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, thirdSdkData);
            }
            // Unknown fields count toward the size because writeTo emits them.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }
        
        /**
         * Compares fields through the getters, so text fields compare by String content whatever
         * form each side has cached, and purl compares byte content. An object that is not a
         * Response falls to the superclass's generic message comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RoomAnchorPurlGet.Response)) {
                return super.equals(obj);
            }
            RoomAnchorPurlGet.Response other = (RoomAnchorPurlGet.Response) obj;
            
            if (!getPurl()
                    .equals(other.getPurl())) return false;
            if (!getRtmpServer()
                    .equals(other.getRtmpServer())) return false;
            if (!getLiveIdStr()
                    .equals(other.getLiveIdStr())) return false;
            if (getExpireRemainTime()
                    != other.getExpireRemainTime()) return false;
            if (!getSdkData()
                    .equals(other.getSdkData())) return false;
            if (getLiveTypeId()
                    != other.getLiveTypeId()) return false;
            if (!getThirdSdkData()
                    .equals(other.getThirdSdkData())) return false;
            // Unknown fields take part, so two messages with the same known fields but different
            // unrecognised tags are not equal.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }
        
        /**
         * Cached in memoizedHashCode, where 0 means not yet computed, so a hash that really is 0
         * is recomputed on every call. Starting from 41 and the descriptor's hash, each field
         * multiplies by 37 and adds its number, then multiplies by 53 and adds its value's hash.
         * The same fields and unknown set as equals are mixed in, which keeps the two consistent.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + PURL_FIELD_NUMBER;
            hash = (53 * hash) + getPurl().hashCode();
            hash = (37 * hash) + RTMPSERVER_FIELD_NUMBER;
            hash = (53 * hash) + getRtmpServer().hashCode();
            hash = (37 * hash) + LIVEIDSTR_FIELD_NUMBER;
            hash = (53 * hash) + getLiveIdStr().hashCode();
            hash = (37 * hash) + EXPIREREMAINTIME_FIELD_NUMBER;
            // Internal.hashLong folds the 64-bit value into an int by XOR-ing its high and low
            // halves, as Long.hashCode does.
            hash = (53 * hash) + Internal.hashLong(
                    getExpireRemainTime());
            hash = (37 * hash) + SDKDATA_FIELD_NUMBER;
            hash = (53 * hash) + getSdkData().hashCode();
            hash = (37 * hash) + LIVETYPEID_FIELD_NUMBER;
            hash = (53 * hash) + getLiveTypeId();
            hash = (37 * hash) + THIRDSDKDATA_FIELD_NUMBER;
            hash = (53 * hash) + getThirdSdkData().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }
        
        /**
         * Each parseFrom overload hands its input to PARSER, which runs the parsing constructor
         * and then checks isInitialized. Malformed data throws InvalidProtocolBufferException.
         */
        public static RoomAnchorPurlGet.Response parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        
        public static RoomAnchorPurlGet.Response parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static RoomAnchorPurlGet.Response parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        
        public static RoomAnchorPurlGet.Response parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static RoomAnchorPurlGet.Response parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        
        public static RoomAnchorPurlGet.Response parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        
        /**
         * The InputStream and CodedInputStream variants go through parseWithIOException. When the
         * protocol exception only wraps a stream failure, it rethrows the underlying IOException,
         * hence the broader throws clause.
         */
        public static RoomAnchorPurlGet.Response parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        
        public static RoomAnchorPurlGet.Response parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        
        public static Builder newBuilder() {
            // Starts from the default instance, which toBuilder turns into a blank Builder without
            // merging anything.
            return DEFAULT_INSTANCE.toBuilder();
        }
        
        public static Builder newBuilder(RoomAnchorPurlGet.Response prototype) {
            // Copies the prototype's non-default fields and its unknown fields onto a fresh
            // builder through the typed mergeFrom.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        
        /**
         * Expects a varint byte-length prefix before the message, so several messages can follow
         * one another on one stream. Returns null if the stream is already at its end.
         */
        public static RoomAnchorPurlGet.Response parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        
        public static RoomAnchorPurlGet.Response parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        
        public static RoomAnchorPurlGet.Response parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        
        public static RoomAnchorPurlGet.Response parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        
        @Override
        public Builder toBuilder() {
            // The default instance maps straight to a blank builder. Any other message is copied
            // in through mergeFrom, which skips default-valued fields because the new builder
            // already holds the defaults.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }
        
        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            // A builder created with a parent reports its changes to that parent through
            // onChanged.
            Builder builder = new Builder(parent);
            return builder;
        }
        
        /**
         * Protobuf type {@code Room.AnchorPurlGet.Response}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:Room.AnchorPurlGet.Response)
                ResponseOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return RoomAnchorPurlGet.internal_static_Room_AnchorPurlGet_Response_descriptor;
            }
            
            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RoomAnchorPurlGet.internal_static_Room_AnchorPurlGet_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RoomAnchorPurlGet.Response.class, RoomAnchorPurlGet.Response.Builder.class);
            }
            
            // Construct using com.ixdevex.uplive.proto.RoomAnchorPurlGet.Response.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }
            
            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }
            
            @Override
            public Builder clear() {
                // super.clear resets the unknown fields. Each declared field is then set back to
                // the same default the message's no-arg constructor uses.
                super.clear();
                purl = ByteString.EMPTY;
                
                rtmpServer = "";
                
                liveIdStr = "";
                
                expireRemainTime = 0L;
                
                sdkData = "";
                
                liveTypeId = 0;
                
                thirdSdkData = "";
                
                return this;
            }
            
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RoomAnchorPurlGet.internal_static_Room_AnchorPurlGet_Response_descriptor;
            }
            
            @Override
            public RoomAnchorPurlGet.Response getDefaultInstanceForType() {
                return RoomAnchorPurlGet.Response.getDefaultInstance();
            }
            
            @Override
            public RoomAnchorPurlGet.Response build() {
                // No field is required, so the initialization check always passes, and build
                // returns the same result as buildPartial.
                RoomAnchorPurlGet.Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            
            @Override
            public RoomAnchorPurlGet.Response buildPartial() {
                // Copies the current values into a new message. Text fields are copied in
                // whichever form, String or ByteString, the builder holds, and the message's
                // getters convert later as needed. The builder's fields are not reset, so it can
                // go on producing further messages.
                RoomAnchorPurlGet.Response result = new RoomAnchorPurlGet.Response(this);
                result.purl = purl;
                result.rtmpServer = rtmpServer;
                result.liveIdStr = liveIdStr;
                result.expireRemainTime = expireRemainTime;
                result.sdkData = sdkData;
                result.liveTypeId = liveTypeId;
                result.thirdSdkData = thirdSdkData;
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
                // The reflective setters and clearers forward to the superclass, which reaches
                // fields through the field accessor table bound to this Builder's typed accessors.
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
                // A Message of this exact type takes the typed merge path. Any other Message is
                // merged field by field by the superclass through descriptors.
                if (other instanceof RoomAnchorPurlGet.Response) {
                    return mergeFrom((RoomAnchorPurlGet.Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }
            
            public Builder mergeFrom(RoomAnchorPurlGet.Response other) {
                // Identity check against the shared default instance: merging it would change
                // nothing, so the builder is returned unchanged.
                if (other == RoomAnchorPurlGet.Response.getDefaultInstance()) return this;
                if (other.getPurl() != ByteString.EMPTY) {
                    setPurl(other.getPurl());
                }
                // Text and numeric fields overwrite this builder only when other's value is
                // non-empty or non-zero. For example, a builder holding rtmpServer "a" merged with
                // other's "" keeps "a", while other's liveTypeId 3 replaces whatever this builder
                // held. Text fields copy other's stored object directly instead of going through
                // the setter.
                if (!other.getRtmpServer().isEmpty()) {
                    rtmpServer = other.rtmpServer;
                    onChanged();
                }
                if (!other.getLiveIdStr().isEmpty()) {
                    liveIdStr = other.liveIdStr;
                    onChanged();
                }
                if (other.getExpireRemainTime() != 0L) {
                    setExpireRemainTime(other.getExpireRemainTime());
                }
                if (!other.getSdkData().isEmpty()) {
                    sdkData = other.sdkData;
                    onChanged();
                }
                if (other.getLiveTypeId() != 0) {
                    setLiveTypeId(other.getLiveTypeId());
                }
                if (!other.getThirdSdkData().isEmpty()) {
                    thirdSdkData = other.thirdSdkData;
                    onChanged();
                }
                // Unknown fields from other are added to this builder's set rather than replacing
                // it.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }
            
            @Override
            public final boolean isInitialized() {
                // No fields are required, so a builder in any state can be built.
                return true;
            }
            
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses into a new message first and merges it afterwards. On failure, the catch
                // takes the unfinished message from the exception, and the finally merges it
                // before the exception leaves. Fields read before the error therefore remain in
                // this builder.
                RoomAnchorPurlGet.Response parsedMessage = null;
                try {
                    parsedMessage = RoomAnchorPurlGet.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RoomAnchorPurlGet.Response) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the failure came
                    // from the stream rather than from malformed data.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            
            /**
             * Builder-side copies of the message fields, with defaults matching the message's
             * no-arg constructor, so a fresh builder builds a message equal to the default
             * instance.
             */
            private ByteString purl = ByteString.EMPTY;
            
            /**
             * <code>bytes purl = 1;</code>
             * @return The purl.
             */
            @Override
            public ByteString getPurl() {
                return purl;
            }
            
            /**
             * <code>bytes purl = 1;</code>
             * @param value The purl to set.
             * @return This builder for chaining.
             */
            public Builder setPurl(ByteString value) {
                // Null is rejected with NullPointerException. An empty ByteString is accepted, and
                // writeTo then omits the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                
                purl = value;
                onChanged();
                return this;
            }
            
            /**
             * <code>bytes purl = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearPurl() {
                
                // Resets to the default instance's value, the empty ByteString.
                purl = getDefaultInstance().getPurl();
                onChanged();
                return this;
            }
            
            /**
             * Uses the same two-form holder as the message; unlike the message field, it is not
             * volatile.
             */
            private Object rtmpServer = "";
            
            /**
             * <code>string rtmpServer = 2;</code>
             * @return The rtmpServer.
             */
            public String getRtmpServer() {
                // Decodes and caches the text when a Bytes setter or getter left a ByteString
                // here.
                Object ref = rtmpServer;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    rtmpServer = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            
            /**
             * <code>string rtmpServer = 2;</code>
             * @return The bytes for rtmpServer.
             */
            public ByteString
            getRtmpServerBytes() {
                Object ref = rtmpServer;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    rtmpServer = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            
            /**
             * <code>string rtmpServer = 2;</code>
             * @param value The rtmpServer to set.
             * @return This builder for chaining.
             */
            public Builder setRtmpServer(
                    String value) {
                // Any non-null String is accepted as is. It is encoded to UTF-8 only when its
                // bytes are requested.
                if (value == null) {
                    throw new NullPointerException();
                }
                
                rtmpServer = value;
                onChanged();
                return this;
            }
            
            /**
             * <code>string rtmpServer = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearRtmpServer() {
                
                rtmpServer = getDefaultInstance().getRtmpServer();
                onChanged();
                return this;
            }
            
            /**
             * <code>string rtmpServer = 2;</code>
             * @param value The bytes for rtmpServer to set.
             * @return This builder for chaining.
             */
            public Builder setRtmpServerBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8 with IllegalArgumentException before
                // storing them, so bytes stored through this setter always decode as UTF-8.
                checkByteStringIsUtf8(value);
                
                rtmpServer = value;
                onChanged();
                return this;
            }
            
            /**
             * Text field 3 in the builder, following the same String/ByteString rules as
             * rtmpServer above.
             */
            private Object liveIdStr = "";
            
            /**
             * <code>string liveIdStr = 3;</code>
             * @return The liveIdStr.
             */
            public String getLiveIdStr() {
                Object ref = liveIdStr;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    liveIdStr = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            
            /**
             * <code>string liveIdStr = 3;</code>
             * @return The bytes for liveIdStr.
             */
            public ByteString
            getLiveIdStrBytes() {
                Object ref = liveIdStr;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    liveIdStr = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            
            /**
             * <code>string liveIdStr = 3;</code>
             * @param value The liveIdStr to set.
             * @return This builder for chaining.
             */
            public Builder setLiveIdStr(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                
                liveIdStr = value;
                onChanged();
                return this;
            }
            
            /**
             * <code>string liveIdStr = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearLiveIdStr() {
                
                liveIdStr = getDefaultInstance().getLiveIdStr();
                onChanged();
                return this;
            }
            
            /**
             * <code>string liveIdStr = 3;</code>
             * @param value The bytes for liveIdStr to set.
             * @return This builder for chaining.
             */
            public Builder setLiveIdStrBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Applies the same UTF-8 check as setRtmpServerBytes before storing.
                checkByteStringIsUtf8(value);
                
                liveIdStr = value;
                onChanged();
                return this;
            }
            
            private long expireRemainTime;
            
            /**
             * <code>int64 expireRemainTime = 4;</code>
             * @return The expireRemainTime.
             */
            @Override
            public long getExpireRemainTime() {
                return expireRemainTime;
            }
            
            /**
             * <code>int64 expireRemainTime = 4;</code>
             * @param value The expireRemainTime to set.
             * @return This builder for chaining.
             */
            public Builder setExpireRemainTime(long value) {
                
                // Any long is accepted. Setting 0 has the same wire effect as clearing the field,
                // because writeTo skips zero.
                expireRemainTime = value;
                onChanged();
                return this;
            }
            
            /**
             * <code>int64 expireRemainTime = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearExpireRemainTime() {
                
                expireRemainTime = 0L;
                onChanged();
                return this;
            }
            
            /**
             * Text field 5 in the builder, following the same holder and conversion rules as the
             * other text fields.
             */
            private Object sdkData = "";
            
            /**
             * <code>string sdkData = 5;</code>
             * @return The sdkData.
             */
            public String getSdkData() {
                Object ref = sdkData;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    sdkData = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            
            /**
             * <code>string sdkData = 5;</code>
             * @return The bytes for sdkData.
             */
            public ByteString
            getSdkDataBytes() {
                Object ref = sdkData;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    sdkData = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            
            /**
             * <code>string sdkData = 5;</code>
             * @param value The sdkData to set.
             * @return This builder for chaining.
             */
            public Builder setSdkData(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                
                sdkData = value;
                onChanged();
                return this;
            }
            
            /**
             * <code>string sdkData = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearSdkData() {
                
                sdkData = getDefaultInstance().getSdkData();
                onChanged();
                return this;
            }
            
            /**
             * <code>string sdkData = 5;</code>
             * @param value The bytes for sdkData to set.
             * @return This builder for chaining.
             */
            public Builder setSdkDataBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is refused here, so the built message never needs to reject these
                // bytes later.
                checkByteStringIsUtf8(value);
                
                sdkData = value;
                onChanged();
                return this;
            }
            
            private int liveTypeId;
            
            // 直播类型
            /**
             * <code>int32 liveTypeId = 6;</code>
             * @return The liveTypeId.
             */
            @Override
            public int getLiveTypeId() {
                return liveTypeId;
            }
            
            // 直播类型
            /**
             * <code>int32 liveTypeId = 6;</code>
             * @param value The liveTypeId to set.
             * @return This builder for chaining.
             */
            public Builder setLiveTypeId(int value) {
                
                // Any int is accepted; negative values cost ten bytes when written, and 0 has the
                // same effect on the output as clearLiveTypeId.
                liveTypeId = value;
                onChanged();
                return this;
            }
            
            // 直播类型
            /**
             * <code>int32 liveTypeId = 6;</code>
             * @return This builder for chaining.
             */
            public Builder clearLiveTypeId() {
                
                liveTypeId = 0;
                onChanged();
                return this;
            }
            
            /**
             * Text field 7 in the builder, following the same two-form storage as the other text
             * fields.
             */
            private Object thirdSdkData = "";
            
            /**
             * <code>string thirdSdkData = 7;</code>
             * @return The thirdSdkData.
             */
            public String getThirdSdkData() {
                Object ref = thirdSdkData;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    thirdSdkData = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            
            /**
             * <code>string thirdSdkData = 7;</code>
             * @return The bytes for thirdSdkData.
             */
            public ByteString
            getThirdSdkDataBytes() {
                Object ref = thirdSdkData;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    thirdSdkData = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            
            /**
             * <code>string thirdSdkData = 7;</code>
             * @param value The thirdSdkData to set.
             * @return This builder for chaining.
             */
            public Builder setThirdSdkData(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                
                thirdSdkData = value;
                onChanged();
                return this;
            }
            
            /**
             * <code>string thirdSdkData = 7;</code>
             * @return This builder for chaining.
             */
            public Builder clearThirdSdkData() {
                
                thirdSdkData = getDefaultInstance().getThirdSdkData();
                onChanged();
                return this;
            }
            
            /**
             * <code>string thirdSdkData = 7;</code>
             * @param value The bytes for thirdSdkData to set.
             * @return This builder for chaining.
             */
            public Builder setThirdSdkDataBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Applies the same UTF-8 validation as the other Bytes setters.
                checkByteStringIsUtf8(value);
                
                thirdSdkData = value;
                onChanged();
                return this;
            }
            
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces, rather than merges, the builder's unknown fields; this override and
                // the next only delegate to the superclass.
                return super.setUnknownFields(unknownFields);
            }
            
            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Adds the given unknown fields to those already held; for a field number present
                // in both sets, the values are combined rather than overwritten.
                return super.mergeUnknownFields(unknownFields);
            }
            
            
            // @@protoc_insertion_point(builder_scope:Room.AnchorPurlGet.Response)
        }
        
        // @@protoc_insertion_point(class_scope:Room.AnchorPurlGet.Response)
        private static final RoomAnchorPurlGet.Response DEFAULT_INSTANCE;
        static {
            // The shared default, with every field at its default. newBuilder, toBuilder and the
            // merge shortcut compare against this exact object.
            DEFAULT_INSTANCE = new RoomAnchorPurlGet.Response();
        }
        
        public static RoomAnchorPurlGet.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        
        /**
         * The single parser for this type. parsePartialFrom only runs the tag-dispatch constructor
         * and does not check initialization; the Parser's parseFrom methods do that check.
         */
        private static final Parser<Response>
                PARSER = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        
        /**
         * Returns the same shared parser, for callers that parse messages generically.
         */
        public static Parser<Response> parser() {
            return PARSER;
        }
        
        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }
        
        @Override
        public RoomAnchorPurlGet.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
        
    }
    
    /**
     * Read-only view shared by Response and its Builder, so code that only reads fields can accept
     * either one.
     */
    public interface ResponseOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Room.AnchorPurlGet.Response)
            MessageOrBuilder {
        
        /**
         * <code>bytes purl = 1;</code>
         * @return The purl.
         */
        ByteString getPurl();
        
        /**
         * <code>string rtmpServer = 2;</code>
         * @return The rtmpServer.
         */
        String getRtmpServer();
        
        /**
         * <code>string rtmpServer = 2;</code>
         * @return The bytes for rtmpServer.
         */
        ByteString
        getRtmpServerBytes();
        
        /**
         * <code>string liveIdStr = 3;</code>
         * @return The liveIdStr.
         */
        String getLiveIdStr();
        
        /**
         * <code>string liveIdStr = 3;</code>
         * @return The bytes for liveIdStr.
         */
        ByteString
        getLiveIdStrBytes();
        
        /**
         * <code>int64 expireRemainTime = 4;</code>
         * @return The expireRemainTime.
         */
        long getExpireRemainTime();
        
        /**
         * <code>string sdkData = 5;</code>
         * @return The sdkData.
         */
        String getSdkData();
        
        /**
         * <code>string sdkData = 5;</code>
         * @return The bytes for sdkData.
         */
        ByteString
        getSdkDataBytes();
        
        // 直播类型
        /**
         * <code>int32 liveTypeId = 6;</code>
         * @return The liveTypeId.
         */
        int getLiveTypeId();
        
        /**
         * <code>string thirdSdkData = 7;</code>
         * @return The thirdSdkData.
         */
        String getThirdSdkData();
        
        /**
         * <code>string thirdSdkData = 7;</code>
         * @return The bytes for thirdSdkData.
         */
        ByteString
        getThirdSdkDataBytes();
    }
    
    /**
     * Protobuf type {@code Room.AnchorPurlGet.Request}
     */
    public static final class Request extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Room.AnchorPurlGet.Request)
            RequestOrBuilder {
        private static final long serialVersionUID = 0L;
        
        // Use Request.newBuilder() to construct.
        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        
        /**
         * Nothing needs setting, since roomId starts at Java's 0, its proto3 default.
         */
        private Request() {
        }
        
        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(
                UnusedPrivateParameter unused) {
            return new Request();
        }
        
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        
        private Request(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs the same parse loop as Response, but with a single known tag.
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
                        // 8 = (1 << 3) | 0, which is roomId, field 1, as a varint. Any other tag
                        // goes to the unknown set, including roomId sent with a different wire
                        // type.
                        case 8: {
                            
                            roomId = input.readInt64();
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
                // Attaches the partial message, so Builder.mergeFrom can keep a roomId read before
                // the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Builds the unknown set on every exit path, including after a failure.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        
        public static final Descriptors.Descriptor
        getDescriptor() {
            return RoomAnchorPurlGet.internal_static_Room_AnchorPurlGet_Request_descriptor;
        }
        
        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RoomAnchorPurlGet.internal_static_Room_AnchorPurlGet_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RoomAnchorPurlGet.Request.class, RoomAnchorPurlGet.Request.Builder.class);
        }
        
        public static final int ROOMID_FIELD_NUMBER = 1;
        /**
         * A roomId of 0 cannot be told apart from an absent field: writeTo skips it, and parsing
         * leaves the default.
         */
        private long roomId;
        
        /**
         * <code>int64 roomId = 1;</code>
         * @return The roomId.
         */
        @Override
        public long getRoomId() {
            return roomId;
        }
        
        /**
         * The same three-state memo as in Response; with no required fields, only 1 is ever
         * stored.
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
                throws IOException {
            // Example: roomId 1 serializes as two bytes, tag 8 followed by the value 1. A roomId
            // of 0 with no unknown fields serializes to nothing.
            if (roomId != 0L) {
                output.writeInt64(1, roomId);
            }
            unknownFields.writeTo(output);
        }
        
        @Override
        public int getSerializedSize() {
            // Cached in memoizedSize, which starts at -1. Example: roomId 1 gives 1 + 1 = 2, and a
            // negative roomId takes 1 + 10 = 11 bytes.
            int size = memoizedSize;
            if (size != -1) return size;
            
            size = 0;
            if (roomId != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, roomId);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }
        
        /**
         * Compares roomId and then the unknown fields; any other message type goes to the
         * superclass comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RoomAnchorPurlGet.Request)) {
                return super.equals(obj);
            }
            RoomAnchorPurlGet.Request other = (RoomAnchorPurlGet.Request) obj;
            
            if (getRoomId()
                    != other.getRoomId()) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }
        
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Uses the same mixing scheme as Response, with the single field number and hashLong
            // of roomId; 0 in memoizedHashCode means not yet computed.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + ROOMID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getRoomId());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }
        
        /**
         * Every overload delegates to PARSER; the stream overloads unwrap plain IOExceptions
         * through parseWithIOException.
         */
        public static RoomAnchorPurlGet.Request parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        
        public static RoomAnchorPurlGet.Request parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static RoomAnchorPurlGet.Request parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        
        public static RoomAnchorPurlGet.Request parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static RoomAnchorPurlGet.Request parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        
        public static RoomAnchorPurlGet.Request parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static RoomAnchorPurlGet.Request parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        
        public static RoomAnchorPurlGet.Request parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        
        /**
         * The default instance gives a blank Builder without merging anything.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        
        public static Builder newBuilder(RoomAnchorPurlGet.Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        
        /**
         * Reads a varint length prefix and then exactly that many bytes; returns null if the
         * stream is already at its end.
         */
        public static RoomAnchorPurlGet.Request parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        
        public static RoomAnchorPurlGet.Request parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        
        public static RoomAnchorPurlGet.Request parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        
        public static RoomAnchorPurlGet.Request parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        
        @Override
        public Builder toBuilder() {
            // Non-default messages are copied in through the typed mergeFrom, which carries roomId
            // only when it is non-zero.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }
        
        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        
        /**
         * Protobuf type {@code Room.AnchorPurlGet.Request}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:Room.AnchorPurlGet.Request)
                RequestOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return RoomAnchorPurlGet.internal_static_Room_AnchorPurlGet_Request_descriptor;
            }
            
            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RoomAnchorPurlGet.internal_static_Room_AnchorPurlGet_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RoomAnchorPurlGet.Request.class, RoomAnchorPurlGet.Request.Builder.class);
            }
            
            // Construct using com.ixdevex.uplive.proto.RoomAnchorPurlGet.Request.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }
            
            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }
            
            @Override
            public Builder clear() {
                super.clear();
                // Unknown fields are cleared by super.clear, and roomId goes back to 0.
                roomId = 0L;
                
                return this;
            }
            
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RoomAnchorPurlGet.internal_static_Room_AnchorPurlGet_Request_descriptor;
            }
            
            @Override
            public RoomAnchorPurlGet.Request getDefaultInstanceForType() {
                return RoomAnchorPurlGet.Request.getDefaultInstance();
            }
            
            @Override
            public RoomAnchorPurlGet.Request build() {
                // No field is required, so this never throws and returns what buildPartial
                // returns.
                RoomAnchorPurlGet.Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            
            @Override
            public RoomAnchorPurlGet.Request buildPartial() {
                // Copies roomId into a new message and leaves the builder's value in place for
                // further builds.
                RoomAnchorPurlGet.Request result = new RoomAnchorPurlGet.Request(this);
                result.roomId = roomId;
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
                // Same typed-or-reflective dispatch as Response's Builder.
                if (other instanceof RoomAnchorPurlGet.Request) {
                    return mergeFrom((RoomAnchorPurlGet.Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }
            
            public Builder mergeFrom(RoomAnchorPurlGet.Request other) {
                // Only a non-zero roomId from other overwrites this builder. Merging a message
                // with roomId 0 keeps this builder's value, for example 42 stays 42.
                if (other == RoomAnchorPurlGet.Request.getDefaultInstance()) return this;
                if (other.getRoomId() != 0L) {
                    setRoomId(other.getRoomId());
                }
                this.mergeUnknownFields(other.unknownFields);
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
                RoomAnchorPurlGet.Request parsedMessage = null;
                try {
                    // Parses and then merges; on failure, the finally merges whatever roomId was
                    // read before the exception propagates.
                    parsedMessage = RoomAnchorPurlGet.Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RoomAnchorPurlGet.Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            
            private long roomId;
            
            /**
             * <code>int64 roomId = 1;</code>
             * @return The roomId.
             */
            @Override
            public long getRoomId() {
                return roomId;
            }
            
            /**
             * <code>int64 roomId = 1;</code>
             * @param value The roomId to set.
             * @return This builder for chaining.
             */
            public Builder setRoomId(long value) {
                
                // Any long is accepted, negatives included; they encode as ten-byte varints.
                roomId = value;
                onChanged();
                return this;
            }
            
            /**
             * <code>int64 roomId = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearRoomId() {
                
                // Setting 0 directly has the same effect, since zero is the default and is not
                // written.
                roomId = 0L;
                onChanged();
                return this;
            }
            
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
            
            
            // @@protoc_insertion_point(builder_scope:Room.AnchorPurlGet.Request)
        }
        
        // @@protoc_insertion_point(class_scope:Room.AnchorPurlGet.Request)
        private static final RoomAnchorPurlGet.Request DEFAULT_INSTANCE;
        static {
            // The shared empty request that newBuilder, toBuilder and mergeFrom compare against by
            // identity.
            DEFAULT_INSTANCE = new RoomAnchorPurlGet.Request();
        }
        
        public static RoomAnchorPurlGet.Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        
        /**
         * parsePartialFrom runs the tag-dispatch constructor without the initialization check,
         * which the Parser's parseFrom methods add.
         */
        private static final Parser<Request>
                PARSER = new AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        
        public static Parser<Request> parser() {
            return PARSER;
        }
        
        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }
        
        @Override
        public RoomAnchorPurlGet.Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
        
    }
    
    /**
     * Read-only view shared by Request and its Builder.
     */
    public interface RequestOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Room.AnchorPurlGet.Request)
            MessageOrBuilder {
        
        /**
         * <code>int64 roomId = 1;</code>
         * @return The roomId.
         */
        long getRoomId();
    }
    
    /**
     * Descriptor and accessor table for each message. The static initializer below assigns each
     * once, and the nested classes read them through getDescriptor and
     * internalGetFieldAccessorTable.
     */
    private static final Descriptors.Descriptor
            internal_static_Room_AnchorPurlGet_Request_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Room_AnchorPurlGet_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_Room_AnchorPurlGet_Response_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Room_AnchorPurlGet_Response_fieldAccessorTable;
    
    public static Descriptors.FileDescriptor
    getDescriptor() {
        // Returns the file-level descriptor built in the static initializer; the message
        // descriptors are taken from it by index.
        return descriptor;
    }
    
    private static Descriptors.FileDescriptor
            descriptor;
    static {
        // The serialized file descriptor, split into string chunks and parsed as is. The field
        // numbers and types it records must stay consistent with the tag cases and accessor names
        // used in this file.
        String[] descriptorData = {
               "\n\027RoomAnchorPurlGet.proto\022\022Room.AnchorPu"+
               "rlGet\"\031\n\007Request\022\016\n\006roomId\030\001 \001(\003\"\224\001\n\010Re"+
               "sponse\022\014\n\004purl\030\001 \001(\014\022\022\n\nrtmpServer\030\002 \001("+
               "\t\022\021\n\tliveIdStr\030\003 \001(\t\022\030\n\020expireRemainTime"+
               "\030\004 \001(\003\022\017\n\007sdkData\030\005 \001(\t\022\022\n\nliveTypeId\030\006 "+
               "\001(\005\022\024\n\014thirdSdkData\030\007 \001(\tB/\n\031com.asiainn"+
               "o.uplive.proto\242\002\021RoomAnchorPurlGetb\006proto"+
               "3"
        };
        // Builds the FileDescriptor with an empty dependency array, so this descriptor refers to
        // no other descriptor files.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        });
        // Message types are indexed in declaration order: index 0 is bound to Request and index 1
        // to Response. Each class's getDescriptor returns exactly these fields, so swapping the
        // indices would bind each class to the wrong schema.
        internal_static_Room_AnchorPurlGet_Request_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Each name is a camel-case field name that the accessor table turns into accessor
        // lookups; for example, "RoomId" resolves to getRoomId and setRoomId. The lookups happen
        // when ensureFieldAccessorsInitialized first binds the table.
        internal_static_Room_AnchorPurlGet_Request_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Room_AnchorPurlGet_Request_descriptor,
                new String[]{"RoomId"});
        internal_static_Room_AnchorPurlGet_Response_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Seven names for seven fields, listed in the order of field numbers 1 to 7. A name with
        // no matching accessor would fail when the table is first bound.
        internal_static_Room_AnchorPurlGet_Response_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Room_AnchorPurlGet_Response_descriptor,
                new String[]{"Purl", "RtmpServer", "LiveIdStr", "ExpireRemainTime", "SdkData", "LiveTypeId", "ThirdSdkData"});
    }
    
    // @@protoc_insertion_point(outer_class_scope)
}
