package com.ixdevex.uplive.proto;

import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.InputStream;

/**
 * Outer holder for the Request message and its reflection table.
 */
public final class RoomAnchorLiveStart {
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_Room_AnchorLiveStart_Request_fieldAccessorTable;

    /**
     * Immutable request message. Build instances through newBuilder() or parse them from bytes.
     */
    public static final class Request extends
            com.google.protobuf.GeneratedMessageV3 implements
            RequestOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final Request DEFAULT_INSTANCE;

        static {
            // Created in the static initializer, so it exists before newBuilder or any parse can
            // run.
            DEFAULT_INSTANCE = new Request();
        }

        /**
         * These four hold the byte counts of the packed payloads, filled in by getSerializedSize.
         * -1 means not yet computed.
         */
        private int liveTypeIdsMemoizedSerializedSize = -1;
        private int multiliveTypeIdsMemoizedSerializedSize = -1;
        private int mfLiveTypeIdsMemoizedSerializedSize = -1;
        private int pkLiveTypeIdsMemoizedSerializedSize = -1;
        /**
         * -1 means unknown, 0 means false and 1 means true. isInitialized below only ever stores
         * 1.
         */
        private byte memoizedIsInitialized = -1;
        private long roomId_;
        private int sysLiveTypeId_;
        private int continueFlag_;
        private boolean dressingFlag_;
        /**
         * Holds either a String or a ByteString. The getters swap in whichever form was last asked
         * for, and volatile makes the swapped reference visible to other threads.
         */
        private volatile Object title_;
        private boolean noShowLocal_;
        private boolean rejectFreeGift_;
        private boolean privateLiveFlag_;
        private int fee_;
        private long audienceLimit_;
        private boolean voiceFlag_;
        private boolean applyMultiliveFlag_;
        private boolean landscapeFlag_;
        private com.google.protobuf.Internal.IntList liveTypeIds_;
        private com.google.protobuf.Internal.IntList multiliveTypeIds_;
        private com.google.protobuf.Internal.IntList mfLiveTypeIds_;
        private int liveModel_;
        private com.google.protobuf.Internal.IntList pkLiveTypeIds_;
        private volatile Object gameTag_;
        private int mfVipLimit_;
        private com.google.protobuf.LazyStringList mfCountryLimit_;
        private long gid_;
        private int giftId_;
        private int divide_;
        private volatile Object pic_;
        private volatile Object notice_;
        private int roomType_;

        /**
         * Every builder starts from the shared default instance. Its fields hold their default
         * values.
         */
        public static Request.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Reads a varint length prefix and then that many bytes. It returns null if the stream is
         * already at its end.
         */
        public static Request parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Request parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // A value of another type falls back to the superclass comparison rather than
            // returning false.
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;

            if (getRoomId()
                    != other.getRoomId()) return false;
            if (getSysLiveTypeId()
                    != other.getSysLiveTypeId()) return false;
            // Compares the raw number, not getContinueFlag(). Two different unknown numbers both
            // map to UNRECOGNIZED but stay unequal.
            if (continueFlag_ != other.continueFlag_) return false;
            if (getDressingFlag()
                    != other.getDressingFlag()) return false;
            // Strings compare in decoded form, so a String-held and a ByteString-held title with
            // the same text are equal.
            if (!getTitle()
                    .equals(other.getTitle())) return false;
            if (getNoShowLocal()
                    != other.getNoShowLocal()) return false;
            if (getRejectFreeGift()
                    != other.getRejectFreeGift()) return false;
            if (getPrivateLiveFlag()
                    != other.getPrivateLiveFlag()) return false;
            if (getFee()
                    != other.getFee()) return false;
            if (getAudienceLimit()
                    != other.getAudienceLimit()) return false;
            if (getVoiceFlag()
                    != other.getVoiceFlag()) return false;
            if (getApplyMultiliveFlag()
                    != other.getApplyMultiliveFlag()) return false;
            if (getLandscapeFlag()
                    != other.getLandscapeFlag()) return false;
            if (!getLiveTypeIdsList()
                    .equals(other.getLiveTypeIdsList())) return false;
            if (!getMultiliveTypeIdsList()
                    .equals(other.getMultiliveTypeIdsList())) return false;
            if (!getMfLiveTypeIdsList()
                    .equals(other.getMfLiveTypeIdsList())) return false;
            if (liveModel_ != other.liveModel_) return false;
            if (!getPkLiveTypeIdsList()
                    .equals(other.getPkLiveTypeIdsList())) return false;
            if (!getGameTag()
                    .equals(other.getGameTag())) return false;
            if (getMfVipLimit()
                    != other.getMfVipLimit()) return false;
            if (!getMfCountryLimitList()
                    .equals(other.getMfCountryLimitList())) return false;
            if (getGid()
                    != other.getGid()) return false;
            if (getGiftId()
                    != other.getGiftId()) return false;
            if (getDivide()
                    != other.getDivide()) return false;
            if (!getPic()
                    .equals(other.getPic())) return false;
            if (!getNotice()
                    .equals(other.getNotice())) return false;
            if (getRoomType()
                    != other.getRoomType()) return false;
            // Messages that differ only in unknown fields are unequal.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public ContinueFlag getContinueFlag() {
            // valueOf gives null for a number this enum lacks. The raw number in continueFlag_ is
            // kept, so it still takes part in equals, hashCode and size.
            @SuppressWarnings("deprecation")
            ContinueFlag result = ContinueFlag.valueOf(continueFlag_);
            return result == null ? ContinueFlag.UNRECOGNIZED : result;
        }

        @Override
        public String getTitle() {
            // Decodes once and caches the String. Later calls then return the same object.
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                title_ = s;
                return s;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getTitleBytes() {
            // Encodes once and caches the ByteString. Sizing, and any later byte request, reuse
            // it.
            Object ref = title_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                title_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        @Override
        public LiveModelOuterClass.LiveModel getLiveModel() {
            @SuppressWarnings("deprecation")
            LiveModelOuterClass.LiveModel result = LiveModelOuterClass.LiveModel.valueOf(liveModel_);
            return result == null ? LiveModelOuterClass.LiveModel.UNRECOGNIZED : result;
        }

        @Override
        public String getGameTag() {
            Object ref = gameTag_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                gameTag_ = s;
                return s;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getGameTagBytes() {
            Object ref = gameTag_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                gameTag_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        @Override
        public String getPic() {
            Object ref = pic_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                pic_ = s;
                return s;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getPicBytes() {
            Object ref = pic_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                pic_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        @Override
        public String getNotice() {
            Object ref = notice_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                notice_ = s;
                return s;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getNoticeBytes() {
            Object ref = notice_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                notice_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        @Override
        public int getSerializedSize() {
            // The message is immutable apart from the cached string forms, so the size computed
            // once stays valid. -1 means not computed.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Scalars at their default value (0, false, empty) are left off the wire, as in
            // proto3. This check must match what gets written.
            if (roomId_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, roomId_);
            }
            if (sysLiveTypeId_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, sysLiveTypeId_);
            }
            // The enum is skipped when it equals the DEFAULT number. Any other number is sized,
            // including ones this enum does not know.
            if (continueFlag_ != ContinueFlag.DEFAULT.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(3, continueFlag_);
            }
            if (dressingFlag_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(4, dressingFlag_);
            }
            // getTitleBytes() swaps title_ to a ByteString. computeStringSize then reads the
            // cached bytes and does not re-encode.
            if (!getTitleBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, title_);
            }
            if (noShowLocal_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(6, noShowLocal_);
            }
            if (rejectFreeGift_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(7, rejectFreeGift_);
            }
            if (privateLiveFlag_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(8, privateLiveFlag_);
            }
            if (fee_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(9, fee_);
            }
            if (audienceLimit_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(10, audienceLimit_);
            }
            if (voiceFlag_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(11, voiceFlag_);
            }
            if (applyMultiliveFlag_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(12, applyMultiliveFlag_);
            }
            if (landscapeFlag_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(13, landscapeFlag_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < liveTypeIds_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(liveTypeIds_.getInt(i));
                }
                size += dataSize;
                // Packed encoding writes a one-byte tag, then a varint length, then the values,
                // and nothing at all for an empty list. For ids [1, 300]: data 1 + 2 = 3, plus tag
                // 1 and length 1, so 5 bytes.
                if (!getLiveTypeIdsList().isEmpty()) {
                    size += 1;
                    size += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                // Keeps only the payload length, not the tag or length prefix. It stays -1 until
                // getSerializedSize has run.
                liveTypeIdsMemoizedSerializedSize = dataSize;
            }
            {
                int dataSize = 0;
                for (int i = 0; i < multiliveTypeIds_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(multiliveTypeIds_.getInt(i));
                }
                size += dataSize;
                if (!getMultiliveTypeIdsList().isEmpty()) {
                    size += 1;
                    size += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                multiliveTypeIdsMemoizedSerializedSize = dataSize;
            }
            {
                int dataSize = 0;
                for (int i = 0; i < mfLiveTypeIds_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(mfLiveTypeIds_.getInt(i));
                }
                size += dataSize;
                if (!getMfLiveTypeIdsList().isEmpty()) {
                    // Field 16 gives tag (16 << 3) | 2 = 130, which needs two varint bytes. Field
                    // 14 gives 114, which fits in one. A renumbering must update these constants.
                    size += 2;
                    size += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                mfLiveTypeIdsMemoizedSerializedSize = dataSize;
            }
            // The default compared here is LIVE's number. The message's default liveModel_ must be
            // that number too, or default messages would gain bytes.
            if (liveModel_ != LiveModelOuterClass.LiveModel.LIVE.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(17, liveModel_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < pkLiveTypeIds_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(pkLiveTypeIds_.getInt(i));
                }
                size += dataSize;
                if (!getPkLiveTypeIdsList().isEmpty()) {
                    // Field 18 gives tag (18 << 3) | 2 = 146, so the tag takes two bytes, the same
                    // as field 16.
                    size += 2;
                    size += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                pkLiveTypeIdsMemoizedSerializedSize = dataSize;
            }
            if (!getGameTagBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(19, gameTag_);
            }
            if (mfVipLimit_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(20, mfVipLimit_);
            }
            {
                // Repeated strings are not packed. Every element carries its own tag, and (21 <<
                // 3) | 2 = 170 needs two bytes, hence 2 per entry. getRaw sizes ByteString entries
                // without decoding them.
                int dataSize = 0;
                for (int i = 0; i < mfCountryLimit_.size(); i++) {
                    dataSize += computeStringSizeNoTag(mfCountryLimit_.getRaw(i));
                }
                size += dataSize;
                // An empty list adds nothing here. Empty strings inside the list are still
                // counted: 2 tag bytes plus 1 length byte each.
                size += 2 * getMfCountryLimitList().size();
            }
            if (gid_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(22, gid_);
            }
            if (giftId_ != 0) {
                // Field 30 and up need two-byte tags, and computeInt32Size accounts for this.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(30, giftId_);
            }
            if (divide_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(31, divide_);
            }
            if (!getPicBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(32, pic_);
            }
            if (!getNoticeBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(33, notice_);
            }
            if (roomType_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(34, roomType_);
            }
            // Unknown fields read during parsing are kept and counted, so they are written again
            // rather than dropped.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public int hashCode() {
            // A value of 0 means not yet computed. A message whose hash really comes out as 0 is
            // recomputed on every call, but the result is the same.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Mixing in the descriptor keeps other message types with the same field values from
            // hashing alike.
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + ROOMID_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getRoomId());
            hash = (37 * hash) + SYSLIVETYPEID_FIELD_NUMBER;
            hash = (53 * hash) + getSysLiveTypeId();
            // The literal field numbers here must equal those used in getSerializedSize. Otherwise
            // equal messages still hash alike, but the field mix drifts from the wire numbering.
            hash = (37 * hash) + 3;
            hash = (53 * hash) + continueFlag_;
            hash = (37 * hash) + 4;
            hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                    getDressingFlag());
            hash = (37 * hash) + TITLE_FIELD_NUMBER;
            hash = (53 * hash) + getTitle().hashCode();
            hash = (37 * hash) + NOSHOWLOCAL_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                    getNoShowLocal());
            hash = (37 * hash) + REJECTFREEGIFT_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                    getRejectFreeGift());
            hash = (37 * hash) + PRIVATELIVEFLAG_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                    getPrivateLiveFlag());
            hash = (37 * hash) + 9;
            hash = (53 * hash) + getFee();
            hash = (37 * hash) + 10;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getAudienceLimit());
            hash = (37 * hash) + VOICEFLAG_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                    getVoiceFlag());
            hash = (37 * hash) + 12;
            hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                    getApplyMultiliveFlag());
            hash = (37 * hash) + 13;
            hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                    getLandscapeFlag());
            // A repeated field is mixed in only when non-empty. An empty list then hashes the same
            // as an absent one, which matches equals.
            if (getLiveTypeIdsCount() > 0) {
                hash = (37 * hash) + 14;
                hash = (53 * hash) + getLiveTypeIdsList().hashCode();
            }
            if (getMultiliveTypeIdsCount() > 0) {
                hash = (37 * hash) + MULTILIVETYPEIDS_FIELD_NUMBER;
                hash = (53 * hash) + getMultiliveTypeIdsList().hashCode();
            }
            if (getMfLiveTypeIdsCount() > 0) {
                hash = (37 * hash) + MFLIVETYPEIDS_FIELD_NUMBER;
                hash = (53 * hash) + getMfLiveTypeIdsList().hashCode();
            }
            hash = (37 * hash) + 17;
            hash = (53 * hash) + liveModel_;
            if (getPkLiveTypeIdsCount() > 0) {
                hash = (37 * hash) + PKLIVETYPEIDS_FIELD_NUMBER;
                hash = (53 * hash) + getPkLiveTypeIdsList().hashCode();
            }
            hash = (37 * hash) + 19;
            hash = (53 * hash) + getGameTag().hashCode();
            hash = (37 * hash) + MFVIPLIMIT_FIELD_NUMBER;
            hash = (53 * hash) + getMfVipLimit();
            if (getMfCountryLimitCount() > 0) {
                hash = (37 * hash) + 21;
                hash = (53 * hash) + getMfCountryLimitList().hashCode();
            }
            hash = (37 * hash) + 22;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getGid());
            hash = (37 * hash) + 30;
            hash = (53 * hash) + getGiftId();
            hash = (37 * hash) + 31;
            hash = (53 * hash) + getDivide();
            hash = (37 * hash) + PIC_FIELD_NUMBER;
            hash = (53 * hash) + getPic().hashCode();
            hash = (37 * hash) + NOTICE_FIELD_NUMBER;
            hash = (53 * hash) + getNotice().hashCode();
            hash = (37 * hash) + ROOMTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getRoomType();
            // Unknown fields take part in the hash, matching equals. Two messages that differ only
            // in unparsed data are unequal and usually hash apart.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the reflection accessors on first use. Later calls return the bound table.
            return RoomAnchorLiveStart.internal_static_Room_AnchorLiveStart_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Request.class, Request.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // This message has no required fields, so the check always succeeds. The result is
            // cached after the first call.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public static final int ROOMID_FIELD_NUMBER = 1;
        public static final int SYSLIVETYPEID_FIELD_NUMBER = 2;
        public static final int TITLE_FIELD_NUMBER = 5;
        public static final int NOSHOWLOCAL_FIELD_NUMBER = 6;
        public static final int REJECTFREEGIFT_FIELD_NUMBER = 7;
        public static final int PRIVATELIVEFLAG_FIELD_NUMBER = 8;
        public static final int VOICEFLAG_FIELD_NUMBER = 11;
        public static final int MULTILIVETYPEIDS_FIELD_NUMBER = 15;
        public static final int MFLIVETYPEIDS_FIELD_NUMBER = 16;
        public static final int PKLIVETYPEIDS_FIELD_NUMBER = 18;
        public static final int MFVIPLIMIT_FIELD_NUMBER = 20;
        public static final int PIC_FIELD_NUMBER = 32;
        public static final int NOTICE_FIELD_NUMBER = 33;
        public static final int ROOMTYPE_FIELD_NUMBER = 34;
        private static final com.google.protobuf.Parser<Request>
                PARSER = new com.google.protobuf.AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                // Parses without checking initialization. With no required fields, that check
                // would always pass.
                return new Request(input, extensionRegistry);
            }
        };
    }
}
