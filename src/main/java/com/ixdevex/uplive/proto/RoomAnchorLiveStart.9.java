package com.ixdevex.uplive.proto;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Outer holder for the Room AnchorLiveStart messages; only the Request type and its descriptor
 * lookup appear here.
 */
public final class RoomAnchorLiveStart {

    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_Room_AnchorLiveStart_Request_descriptor;

    static {
        // Takes the first message type of this file's descriptor, so Request must stay the first
        // message declared in the schema or this binds to the wrong type.
        internal_static_Room_AnchorLiveStart_Request_descriptor =
                getDescriptor().getMessageTypes().get(0);
    }

    /**
     * Wire-format request with proto3 defaults: zero, false and empty fields are never written and
     * read back as their defaults.
     */
    public static final class Request extends
            com.google.protobuf.GeneratedMessageV3 implements RequestOrBuilder {

        /**
         * Shared instance with every field at its default; toBuilder and getDefaultInstance hand
         * it out, so it must never be changed.
         */
        private static final Request DEFAULT_INSTANCE = new Request();

        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            @java.lang.Override
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Builds through the parsing constructor. A failure there carries the partly read
                // message in the exception.
                return new Request(input, extensionRegistry);
            }
        };

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets only the non-scalar defaults. Numeric and boolean fields rely on Java's zero and
         * false, which match the proto3 defaults.
         */
        private Request() {
            continueFlag_ = 0;
            title_ = "";
            liveTypeIds_ = emptyIntList();
            multiliveTypeIds_ = emptyIntList();
            mfLiveTypeIds_ = emptyIntList();
            liveModel_ = 0;
            pkLiveTypeIds_ = emptyIntList();
            gameTag_ = "";
            // Shared empty list. It is swapped for a fresh list on the first field 21 value, never
            // added to directly.
            mfCountryLimit_ = LazyStringArrayList.EMPTY;
            pic_ = "";
            notice_ = "";
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Fails fast on a null registry rather than part-way through parsing unknown fields.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // One bit per repeated field, set once that field has its own list: 0x1 liveTypeIds,
            // 0x2 multiliveTypeIds, 0x4 mfLiveTypeIds, 0x8 pkLiveTypeIds, 0x10 mfCountryLimit.
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (field number << 3) | wire type. For example 8 is field 1 as a
                    // varint, and 42 is field 5 as a length-delimited string.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means end of input. A message with no fields parses to the
                        // defaults.
                        case 0:
                            done = true;
                            break;
                        case 8: {

                            roomId_ = input.readInt64();
                            break;
                        }
                        case 16: {

                            sysLiveTypeId_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            // The raw number is kept even if it has no named constant, so unknown
                            // enum values survive a re-serialize.
                            int rawValue = input.readEnum();

                            continueFlag_ = rawValue;
                            break;
                        }
                        case 32: {

                            dressingFlag_ = input.readBool();
                            break;
                        }
                        case 42: {
                            // Rejects invalid UTF-8 with InvalidProtocolBufferException instead of
                            // storing a damaged string.
                            java.lang.String s = input.readStringRequireUtf8();

                            title_ = s;
                            break;
                        }
                        case 48: {

                            noShowLocal_ = input.readBool();
                            break;
                        }
                        case 56: {

                            rejectFreeGift_ = input.readBool();
                            break;
                        }
                        case 64: {

                            privateLiveFlag_ = input.readBool();
                            break;
                        }
                        case 72: {

                            fee_ = input.readInt32();
                            break;
                        }
                        case 80: {

                            audienceLimit_ = input.readInt64();
                            break;
                        }
                        case 88: {

                            voiceFlag_ = input.readBool();
                            break;
                        }
                        case 96: {

                            applyMultiliveFlag_ = input.readBool();
                            break;
                        }
                        case 104: {

                            landscapeFlag_ = input.readBool();
                            break;
                        }
                        // Unpacked form of field 14 (112 = 14 << 3 | 0). Each tag carries one
                        // value. A later occurrence appends to the list and does not replace it.
                        case 112: {
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                liveTypeIds_ = newIntList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            liveTypeIds_.addInt(input.readInt32());
                            break;
                        }
                        // Packed form of field 14 (114 = 14 << 3 | 2). Both forms must be
                        // accepted, and they may be mixed in one message.
                        case 114: {
                            int length = input.readRawVarint32();
                            // Confines reads to the packed block, so the loop below stops at its
                            // end rather than consuming the following fields.
                            int limit = input.pushLimit(length);
                            // A zero-length block allocates nothing, so the shared empty list
                            // stays in place.
                            if (!((mutable_bitField0_ & 0x00000001) != 0)
                                    && input.getBytesUntilLimit() > 0) {
                                liveTypeIds_ = newIntList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                liveTypeIds_.addInt(input.readInt32());
                            }
                            // Restores the outer limit. Skipping it would cut off every field
                            // after this block.
                            input.popLimit(limit);
                            break;
                        }
                        case 120: {
                            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                                multiliveTypeIds_ = newIntList();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            multiliveTypeIds_.addInt(input.readInt32());
                            break;
                        }
                        case 122: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000002) != 0)
                                    && input.getBytesUntilLimit() > 0) {
                                multiliveTypeIds_ = newIntList();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                multiliveTypeIds_.addInt(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 128: {
                            if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                                mfLiveTypeIds_ = newIntList();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            mfLiveTypeIds_.addInt(input.readInt32());
                            break;
                        }
                        case 130: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000004) != 0)
                                    && input.getBytesUntilLimit() > 0) {
                                mfLiveTypeIds_ = newIntList();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                mfLiveTypeIds_.addInt(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 136: {
                            int rawValue = input.readEnum();

                            liveModel_ = rawValue;
                            break;
                        }
                        case 144: {
                            if (!((mutable_bitField0_ & 0x00000008) != 0)) {
                                pkLiveTypeIds_ = newIntList();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            pkLiveTypeIds_.addInt(input.readInt32());
                            break;
                        }
                        case 146: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000008) != 0)
                                    && input.getBytesUntilLimit() > 0) {
                                pkLiveTypeIds_ = newIntList();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                pkLiveTypeIds_.addInt(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 154: {
                            java.lang.String s = input.readStringRequireUtf8();

                            gameTag_ = s;
                            break;
                        }
                        case 160: {

                            mfVipLimit_ = input.readInt32();
                            break;
                        }
                        // Field 21 is repeated; each occurrence adds one string, and duplicates
                        // are kept.
                        case 170: {
                            java.lang.String s = input.readStringRequireUtf8();
                            if (!((mutable_bitField0_ & 0x00000010) != 0)) {
                                mfCountryLimit_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            mfCountryLimit_.add(s);
                            break;
                        }
                        case 176: {

                            gid_ = input.readInt64();
                            break;
                        }
                        case 240: {

                            giftId_ = input.readInt32();
                            break;
                        }
                        case 248: {

                            divide_ = input.readInt32();
                            break;
                        }
                        case 258: {
                            java.lang.String s = input.readStringRequireUtf8();

                            pic_ = s;
                            break;
                        }
                        case 266: {
                            java.lang.String s = input.readStringRequireUtf8();

                            notice_ = s;
                            break;
                        }
                        case 272: {

                            roomType_ = input.readInt32();
                            break;
                        }
                        default: {
                            // False means an end-group tag was read, which ends this message.
                            // Other unknown fields are kept for re-serialization.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly parsed message so callers can inspect what was read before
                // the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on failure too, so even the unfinished message attached to an exception
                // exposes only read-only lists.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    liveTypeIds_.makeImmutable();
                }
                if (((mutable_bitField0_ & 0x00000002) != 0)) {
                    multiliveTypeIds_.makeImmutable();
                }
                if (((mutable_bitField0_ & 0x00000004) != 0)) {
                    mfLiveTypeIds_.makeImmutable();
                }
                if (((mutable_bitField0_ & 0x00000008) != 0)) {
                    pkLiveTypeIds_.makeImmutable();
                }
                if (((mutable_bitField0_ & 0x00000010) != 0)) {
                    mfCountryLimit_ = mfCountryLimit_.getUnmodifiableView();
                }
                // Always replaces the unknown-field set, so it is complete even when parsing
                // stopped early.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return RoomAnchorLiveStart.internal_static_Room_AnchorLiveStart_Request_descriptor;
        }

        @java.lang.Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The packed-length fields start at -1 and are written below as byte counts. The size
            // pass must run first or a bogus length goes on the wire.
            getSerializedSize();
            // Fields go out in ascending field-number order, the same order the parser's cases
            // follow.
            if (roomId_ != 0L) {
                output.writeInt64(1, roomId_);
            }
            if (sysLiveTypeId_ != 0) {
                output.writeInt32(2, sysLiveTypeId_);
            }
            // Only non-default enum values are written: DEFAULT here, LIVE for liveModel at field
            // 17.
            if (continueFlag_ != ContinueFlag.DEFAULT.getNumber()) {
                output.writeEnum(3, continueFlag_);
            }
            if (dressingFlag_) {
                output.writeBool(4, dressingFlag_);
            }
            // Tests emptiness through the byte form, so an empty title writes nothing and reads
            // back as "".
            if (!getTitleBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, title_);
            }
            if (noShowLocal_) {
                output.writeBool(6, noShowLocal_);
            }
            if (rejectFreeGift_) {
                output.writeBool(7, rejectFreeGift_);
            }
            if (privateLiveFlag_) {
                output.writeBool(8, privateLiveFlag_);
            }
            // A negative int32 such as -1 is sign-extended and takes 10 bytes as a varint, not 5.
            if (fee_ != 0) {
                output.writeInt32(9, fee_);
            }
            if (audienceLimit_ != 0L) {
                output.writeInt64(10, audienceLimit_);
            }
            if (voiceFlag_) {
                output.writeBool(11, voiceFlag_);
            }
            if (applyMultiliveFlag_) {
                output.writeBool(12, applyMultiliveFlag_);
            }
            if (landscapeFlag_) {
                output.writeBool(13, landscapeFlag_);
            }
            // packed repeated fields: tag and byte length first, then the values
            if (getLiveTypeIdsList().size() > 0) {
                // Tag 114 is field 14 with wire type 2. The length is the total varint byte count
                // of all values, not the element count.
                output.writeUInt32NoTag(114);
                output.writeUInt32NoTag(liveTypeIdsMemoizedSerializedSize);
            }
            for (int i = 0; i < liveTypeIds_.size(); i++) {
                output.writeInt32NoTag(liveTypeIds_.getInt(i));
            }
            if (getMultiliveTypeIdsList().size() > 0) {
                output.writeUInt32NoTag(122);
                output.writeUInt32NoTag(multiliveTypeIdsMemoizedSerializedSize);
            }
            for (int i = 0; i < multiliveTypeIds_.size(); i++) {
                output.writeInt32NoTag(multiliveTypeIds_.getInt(i));
            }
            if (getMfLiveTypeIdsList().size() > 0) {
                output.writeUInt32NoTag(130);
                output.writeUInt32NoTag(mfLiveTypeIdsMemoizedSerializedSize);
            }
            for (int i = 0; i < mfLiveTypeIds_.size(); i++) {
                output.writeInt32NoTag(mfLiveTypeIds_.getInt(i));
            }
            if (liveModel_ != LiveModelOuterClass.LiveModel.LIVE.getNumber()) {
                output.writeEnum(17, liveModel_);
            }
            if (getPkLiveTypeIdsList().size() > 0) {
                output.writeUInt32NoTag(146);
                output.writeUInt32NoTag(pkLiveTypeIdsMemoizedSerializedSize);
            }
            for (int i = 0; i < pkLiveTypeIds_.size(); i++) {
                output.writeInt32NoTag(pkLiveTypeIds_.getInt(i));
            }
            if (!getGameTagBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 19, gameTag_);
            }
            if (mfVipLimit_ != 0) {
                output.writeInt32(20, mfVipLimit_);
            }
            // Each element is written under its own tag 21, even when empty. getRaw avoids
            // converting stored bytes back to a String.
            for (int i = 0; i < mfCountryLimit_.size(); i++) {
                GeneratedMessageV3.writeString(output, 21, mfCountryLimit_.getRaw(i));
            }
            if (gid_ != 0L) {
                output.writeInt64(22, gid_);
            }
            if (giftId_ != 0) {
                output.writeInt32(30, giftId_);
            }
            if (divide_ != 0) {
                output.writeInt32(31, divide_);
            }
            if (!getPicBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 32, pic_);
            }
            if (!getNoticeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 33, notice_);
            }
            if (roomType_ != 0) {
                output.writeInt32(34, roomType_);
            }
            // Unknown fields read earlier are written back last, so data from newer schemas passes
            // through unchanged.
            unknownFields.writeTo(output);
        }

        /**
         * Starts from an empty builder and merges the prototype's set fields into it.
         */
        public static Request.Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @java.lang.Override
        public Request.Builder toBuilder() {
            // The default instance has nothing to merge, so a plain builder gives the same result
            // without copying.
            return this == DEFAULT_INSTANCE ? new Request.Builder() : new Request.Builder().mergeFrom(this);
        }

        @java.lang.Override
        public Request.Builder newBuilderForType() {
            return newBuilder();
        }

        @java.lang.Override
        public Request.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Request.Builder(parent);
        }

        @java.lang.Override
        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        private long roomId_;

        private int liveModel_;

        @java.lang.Override
        public int getLiveModelValue() {
            return liveModel_;
        }

        private int sysLiveTypeId_;

        private com.google.protobuf.Internal.IntList liveTypeIds_;

        private com.google.protobuf.Internal.IntList multiliveTypeIds_;
        /**
         * -1 means not yet computed. The value is the byte length of the packed block, used only
         * when the list is non-empty.
         */
        private int multiliveTypeIdsMemoizedSerializedSize = -1;

        private com.google.protobuf.Internal.IntList mfLiveTypeIds_;
        private int mfLiveTypeIdsMemoizedSerializedSize = -1;

        @java.lang.Override
        public int getMfLiveTypeIds(int index) {
            return mfLiveTypeIds_.getInt(index);
        }

        @java.lang.Override
        public int getMfLiveTypeIdsCount() {
            return mfLiveTypeIds_.size();
        }

        private com.google.protobuf.Internal.IntList pkLiveTypeIds_;
        private int pkLiveTypeIdsMemoizedSerializedSize = -1;

        /**
         * Declared as Object so it can hold either a String or its encoded bytes; volatile so a
         * converted value is seen across threads.
         */
        private volatile java.lang.Object gameTag_;

        private int mfVipLimit_;

        private com.google.protobuf.LazyStringList mfCountryLimit_;

        @java.lang.Override
        public com.google.protobuf.ProtocolStringList
        getMfCountryLimitList() {
            return mfCountryLimit_;
        }

        @java.lang.Override
        public int getMfCountryLimitCount() {
            return mfCountryLimit_.size();
        }

        @java.lang.Override
        public java.lang.String getMfCountryLimit(int index) {
            return mfCountryLimit_.get(index);
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getMfCountryLimitBytes(int index) {
            return mfCountryLimit_.getByteString(index);
        }

        private long gid_;

        @java.lang.Override
        public long getGid() {
            return gid_;
        }

        private int giftId_;

        @java.lang.Override
        public int getGiftId() {
            return giftId_;
        }

        private int divide_;

        @java.lang.Override
        public int getDivide() {
            return divide_;
        }

        private volatile java.lang.Object pic_;

        private volatile java.lang.Object notice_;

        private int roomType_;

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private boolean landscapeFlag_;

        @java.lang.Override
        public boolean getLandscapeFlag() {
            return landscapeFlag_;
        }

        private boolean applyMultiliveFlag_;

        @java.lang.Override
        public boolean getApplyMultiliveFlag() {
            return applyMultiliveFlag_;
        }

        private boolean voiceFlag_;

        private long audienceLimit_;

        @java.lang.Override
        public long getAudienceLimit() {
            return audienceLimit_;
        }

        private int fee_;

        @java.lang.Override
        public int getFee() {
            return fee_;
        }

        private boolean privateLiveFlag_;

        private boolean rejectFreeGift_;

        private boolean noShowLocal_;

        private volatile java.lang.Object title_;

        private boolean dressingFlag_;

        @java.lang.Override
        public boolean getDressingFlag() {
            return dressingFlag_;
        }

        private int continueFlag_;

        @java.lang.Override
        public int getContinueFlagValue() {
            return continueFlag_;
        }

        private int liveTypeIdsMemoizedSerializedSize = -1;

        public static com.google.protobuf.Parser<Request> parser() {
            return PARSER;
        }

        /**
         * Returns the internal list without copying. After parsing it is immutable, and otherwise
         * it is the shared empty list, so callers must not modify it.
         */
        @java.lang.Override
        public java.util.List<java.lang.Integer> getLiveTypeIdsList() {
            return liveTypeIds_;
        }

        @java.lang.Override
        public int getLiveTypeIdsCount() {
            return liveTypeIds_.size();
        }

        @java.lang.Override
        public int getLiveTypeIds(int index) {
            return liveTypeIds_.getInt(index);
        }

    }


}
