package com.ixdevex.uplive.proto;

import com.ixdevex.uplive.proto.account.AccountForbidden;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import java.util.List;

/**
 * Outer holder for the messages of the anchor live-start call; only the Response message appears
 * here.
 */
public final class RoomAnchorLiveStart {

    /**
     * Reply message with one field per wire field number from 1 to 49. Every scalar, string or
     * enum that holds its default value is left off the wire, so a receiver cannot tell "set to
     * default" from "not sent". Only roomTurnTable_ (null when absent) and the two repeated lists
     * carry presence.
     */
    public static final class Response extends
            GeneratedMessageV3 implements ResponseOrBuilder {

        /**
         * Every string field declared as Object holds either a String or a UTF-8 ByteString. The
         * matching getters swap it to whichever form was last asked for. The field is volatile so
         * a swap made on one thread is seen whole on another.
         */
        private volatile Object ip_;
        private int port_;
        private ByteString m1_;
        private volatile Object liveMsg_;
        private long moneyTotal_;
        private long peoples_;
        private int multiLiving_;
        private int keepTime_;
        private int fee_;
        private boolean privateLiveFlag_;
        private boolean voiceFlag_;
        private boolean applyMultiliveFlag_;
        private boolean landscapeFlag_;
        private volatile Object multiLiveMsg_;
        private int awakenLiveTypeId_;
        private int awakenMultiliveTypeId_;
        private int awakenMfLiveTypeId_;
        private volatile Object sdkData_;
        private volatile Object liveId_;
        private boolean allowTurntableFlag_;
        private int turntableFee_;
        /**
         * Repeated message field 25. An empty list adds nothing to the size and is skipped in the
         * hash.
         */
        private List<RoomListTopOuterClass.RoomListTop> roomListTop_;
        private volatile Object title_;
        private volatile Object notice_;
        /**
         * Null means field 28 is absent. It is sized only when non-null and hashed only when
         * hasRoomTurnTable() is true.
         */
        private RoomTurnTableOuterClass.RoomTurnTable roomTurnTable_;
        private long userRoomHisId_;
        private int giftId_;
        private boolean allowTruthAndDareFlag_;
        private long liveTime_;
        private volatile Object backgroundPic_;
        private volatile Object wishGift_;
        private boolean wishGiftSwitch_;
        /**
         * Kept as the raw enum number rather than the enum constant, so numbers this build does
         * not know survive a parse and re-serialize.
         */
        private int reasonId_;
        private long expireTime_;
        private long roomNum_;
        private boolean newProtoSwitch_;
        /**
         * Repeated bytes fields 40 and 41. Each element is written with its own tag, not packed.
         */
        private List<ByteString> addrs_;
        private List<ByteString> backupIps_;
        private boolean mixSwitch_;
        private int avatarPullType_;
        private boolean fullScreenSwitch_;
        private boolean unityTogetherFlag_;
        private volatile Object forbiddenReason_;
        private long feedBlackTime_;
        private boolean anchorSeatControl_;
        private volatile Object portEn_;
        private int multiLive_;
        private int multiLimit_;
        private int freeVipLevel_;

        /**
         * Returns the text form. The first call after a parse decodes the stored bytes as UTF-8
         * and caches the String, so later calls skip the decode.
         */
        @Override
        public String getBackgroundPic() {
            Object ref = backgroundPic_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                backgroundPic_ = s;
                return s;
            }
        }
        /**
         * Returns the UTF-8 form and caches it in place of the String. getSerializedSize relies on
         * this, so each string is encoded at most once while sizing.
         */
        @Override
        public ByteString getBackgroundPicBytes() {
            Object ref = backgroundPic_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                backgroundPic_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same String/ByteString caching as getBackgroundPic, for field 46.
         */
        @Override
        public String getForbiddenReason() {
            Object ref = forbiddenReason_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                forbiddenReason_ = s;
                return s;
            }
        }
        @Override
        public ByteString getForbiddenReasonBytes() {
            Object ref = forbiddenReason_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                forbiddenReason_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * Same caching rule for field 1.
         */
        @Override
        public String getIp() {
            Object ref = ip_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                ip_ = s;
                return s;
            }
        }
        @Override
        public ByteString getIpBytes() {
            Object ref = ip_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                ip_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getLiveId() {
            Object ref = liveId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                liveId_ = s;
                return s;
            }
        }
        @Override
        public ByteString getLiveIdBytes() {
            Object ref = liveId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                liveId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getLiveMsg() {
            Object ref = liveMsg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                liveMsg_ = s;
                return s;
            }
        }

        @Override
        public ByteString getLiveMsgBytes() {
            Object ref = liveMsg_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                liveMsg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getMultiLiveMsg() {
            Object ref = multiLiveMsg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                multiLiveMsg_ = s;
                return s;
            }
        }
        @Override
        public ByteString getMultiLiveMsgBytes() {
            Object ref = multiLiveMsg_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                multiLiveMsg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getNotice() {
            Object ref = notice_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                notice_ = s;
                return s;
            }
        }
        @Override
        public ByteString getNoticeBytes() {
            Object ref = notice_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                notice_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same caching rule for field 49.
         */
        @Override
        public String getPortEn() {
            Object ref = portEn_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                portEn_ = s;
                return s;
            }
        }
        @Override
        public ByteString getPortEnBytes() {
            Object ref = portEn_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                portEn_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Maps the stored number to its constant. Any number with no constant comes back as
         * UNRECOGNIZED, never null, while reasonId_ itself keeps the real number.
         */
        @Override
        public AccountForbidden.ForbiddenReasonType getReasonId() {
            @SuppressWarnings("deprecation")
            AccountForbidden.ForbiddenReasonType result = AccountForbidden.ForbiddenReasonType.valueOf(reasonId_);
            return result == null ? AccountForbidden.ForbiddenReasonType.UNRECOGNIZED : result;
        }

        @Override
        public String getSdkData() {
            Object ref = sdkData_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                sdkData_ = s;
                return s;
            }
        }
        @Override
        public ByteString getSdkDataBytes() {
            Object ref = sdkData_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                sdkData_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Wire size in bytes, computed once and cached in memoizedSize. The cache is valid because
         * the field values never change after construction; the getters called here only change
         * how a string is stored, not its content.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            // -1 marks "not yet computed". Zero is a valid cached size for a message with every
            // field at default and no unknown fields.
            if (size != -1) return size;

            size = 0;
            // The Bytes getter is used for the emptiness test because it leaves the field in
            // ByteString form. The length then needs no second UTF-8 encoding in
            // computeStringSize.
            if (!getIpBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, ip_);
            }
            // Numeric fields equal to 0 and booleans equal to false are skipped, matching what the
            // writer emits. A field skipped here but written there would make the cached size
            // wrong.
            if (port_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, port_);
            }
            if (!m1_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(3, m1_);
            }
            if (!getLiveMsgBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, liveMsg_);
            }
            if (moneyTotal_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(5, moneyTotal_);
            }
            if (peoples_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(6, peoples_);
            }
            if (multiLiving_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(7, multiLiving_);
            }
            if (keepTime_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(8, keepTime_);
            }
            if (fee_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(9, fee_);
            }
            if (privateLiveFlag_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(10, privateLiveFlag_);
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
            if (!getMultiLiveMsgBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(14, multiLiveMsg_);
            }
            if (awakenLiveTypeId_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(15, awakenLiveTypeId_);
            }
            if (awakenMultiliveTypeId_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(16, awakenMultiliveTypeId_);
            }
            if (awakenMfLiveTypeId_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(17, awakenMfLiveTypeId_);
            }
            if (multiLive_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(18, multiLive_);
            }
            if (multiLimit_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(19, multiLimit_);
            }
            if (freeVipLevel_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(20, freeVipLevel_);
            }
            if (!getSdkDataBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(21, sdkData_);
            }
            if (!getLiveIdBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(22, liveId_);
            }
            if (allowTurntableFlag_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(23, allowTurntableFlag_);
            }
            if (turntableFee_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(24, turntableFee_);
            }
            // Each element costs its own tag, a length prefix and its encoded body. An empty list
            // costs 0.
            for (int i = 0; i < roomListTop_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(25, roomListTop_.get(i));
            }
            if (!getTitleBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(26, title_);
            }
            if (!getNoticeBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(27, notice_);
            }
            // Presence is tested on the field directly. getRoomTurnTable() is only called once the
            // field is known to be set.
            if (roomTurnTable_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(28, getRoomTurnTable());
            }
            if (userRoomHisId_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(29, userRoomHisId_);
            }
            if (giftId_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(30, giftId_);
            }
            if (allowTruthAndDareFlag_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(31, allowTruthAndDareFlag_);
            }
            if (liveTime_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(32, liveTime_);
            }
            if (!getBackgroundPicBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(33, backgroundPic_);
            }
            if (!getWishGiftBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(34, wishGift_);
            }
            if (wishGiftSwitch_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(35, wishGiftSwitch_);
            }
            // The enum is skipped when it equals DEFAULT's number, not when it is 0. This keeps
            // the size in step with whatever the writer treats as the default.
            if (reasonId_ != AccountForbidden.ForbiddenReasonType.DEFAULT.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(36, reasonId_);
            }
            if (expireTime_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(37, expireTime_);
            }
            if (roomNum_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(38, roomNum_);
            }
            if (newProtoSwitch_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(39, newProtoSwitch_);
            }
            {
                // Unpacked repeated bytes: each element is a length-prefixed body plus a separate
                // tag. The bodies are summed first and the tags added after.
                int dataSize = 0;
                for (int i = 0; i < addrs_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeBytesSizeNoTag(addrs_.get(i));
                }
                size += dataSize;
                // The constant 2 is the tag size for field 40. Its tag value is (40 << 3) | 2 =
                // 322, and a varint above 127 takes two bytes. Every field number from 16 to 2047
                // also has a two-byte tag. Example: two addresses of 10 bytes each give 2 × (1 +
                // 10) + 2 × 2 = 26 bytes.
                size += 2 * getAddrsList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < backupIps_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeBytesSizeNoTag(backupIps_.get(i));
                }
                size += dataSize;
                // Same rule for field 41, whose tag is (41 << 3) | 2 = 330, also two bytes.
                size += 2 * getBackupIpsList().size();
            }
            if (mixSwitch_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(42, mixSwitch_);
            }
            if (avatarPullType_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(43, avatarPullType_);
            }
            if (fullScreenSwitch_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(44, fullScreenSwitch_);
            }
            if (unityTogetherFlag_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(45, unityTogetherFlag_);
            }
            if (!getForbiddenReasonBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(46, forbiddenReason_);
            }
            if (feedBlackTime_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(47, feedBlackTime_);
            }
            if (anchorSeatControl_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(48, anchorSeatControl_);
            }
            if (!getPortEnBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(49, portEn_);
            }
            // Unknown fields kept from parsing are counted so they are written back out unchanged.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                title_ = s;
                return s;
            }
        }

        @Override
        public ByteString getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getWishGift() {
            Object ref = wishGift_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                wishGift_ = s;
                return s;
            }
        }
        @Override
        public ByteString getWishGiftBytes() {
            Object ref = wishGift_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                wishGift_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Cached hash over the descriptor, every field and the unknown fields. Messages of
         * different types with equal field values still hash apart because the descriptor is mixed
         * in first.
         */
        @Override
        public int hashCode() {
            // 0 means "not yet computed". A message whose hash really is 0 is recomputed on every
            // call, which is slower but still correct.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Each field mixes in its field number (×37) and then its value (×53). Changing a
            // multiplier or the field order changes every hash value, but not equality.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getIp().hashCode();
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getPort();
            hash = (37 * hash) + 3;
            hash = (53 * hash) + getM1().hashCode();
            hash = (37 * hash) + 4;
            hash = (53 * hash) + getLiveMsg().hashCode();
            hash = (37 * hash) + 5;
            // Internal.hashLong folds the 64-bit value into an int so both halves affect the
            // result.
            hash = (53 * hash) + Internal.hashLong(
                    getMoneyTotal());
            hash = (37 * hash) + 6;
            hash = (53 * hash) + Internal.hashLong(
                    getPeoples());
            hash = (37 * hash) + 7;
            hash = (53 * hash) + getMultiLiving();
            hash = (37 * hash) + 8;
            hash = (53 * hash) + getKeepTime();
            hash = (37 * hash) + 9;
            hash = (53 * hash) + getFee();
            hash = (37 * hash) + 10;
            // Internal.hashBoolean turns a flag into one of two fixed ints so it can be added like
            // the others.
            hash = (53 * hash) + Internal.hashBoolean(
                    getPrivateLiveFlag());
            hash = (37 * hash) + 11;
            hash = (53 * hash) + Internal.hashBoolean(
                    getVoiceFlag());
            hash = (37 * hash) + 12;
            hash = (53 * hash) + Internal.hashBoolean(
                    getApplyMultiliveFlag());
            hash = (37 * hash) + 13;
            hash = (53 * hash) + Internal.hashBoolean(
                    getLandscapeFlag());
            hash = (37 * hash) + 14;
            hash = (53 * hash) + getMultiLiveMsg().hashCode();
            hash = (37 * hash) + 15;
            hash = (53 * hash) + getAwakenLiveTypeId();
            hash = (37 * hash) + 16;
            hash = (53 * hash) + getAwakenMultiliveTypeId();
            hash = (37 * hash) + 17;
            hash = (53 * hash) + getAwakenMfLiveTypeId();
            hash = (37 * hash) + 18;
            hash = (53 * hash) + getMultiLive();
            hash = (37 * hash) + 19;
            hash = (53 * hash) + getMultiLimit();
            hash = (37 * hash) + 20;
            hash = (53 * hash) + getFreeVipLevel();
            hash = (37 * hash) + 21;
            hash = (53 * hash) + getSdkData().hashCode();
            hash = (37 * hash) + 22;
            hash = (53 * hash) + getLiveId().hashCode();
            hash = (37 * hash) + 23;
            hash = (53 * hash) + Internal.hashBoolean(getAllowTurntableFlag());
            hash = (37 * hash) + 24;
            hash = (53 * hash) + getTurntableFee();
            // Repeated fields are mixed in only when non-empty. An empty list therefore hashes the
            // same as a message that never had the field.
            if (getRoomListTopCount() > 0) {
                hash = (37 * hash) + 25;
                hash = (53 * hash) + getRoomListTopList().hashCode();
            }
            hash = (37 * hash) + 26;
            hash = (53 * hash) + getTitle().hashCode();
            hash = (37 * hash) + 27;
            hash = (53 * hash) + getNotice().hashCode();
            // The message field is hashed only when present, so absent and default-valued cases
            // stay distinct in the same way equality treats them.
            if (hasRoomTurnTable()) {
                hash = (37 * hash) + 28;
                hash = (53 * hash) + getRoomTurnTable().hashCode();
            }
            hash = (37 * hash) + 29;
            hash = (53 * hash) + Internal.hashLong(
                    getUserRoomHisId());
            hash = (37 * hash) + 30;
            hash = (53 * hash) + getGiftId();
            hash = (37 * hash) + 31;
            hash = (53 * hash) + Internal.hashBoolean(
                    getAllowTruthAndDareFlag());
            hash = (37 * hash) + 32;
            hash = (53 * hash) + Internal.hashLong(
                    getLiveTime());
            hash = (37 * hash) + 33;
            hash = (53 * hash) + getBackgroundPic().hashCode();
            hash = (37 * hash) + 34;
            hash = (53 * hash) + getWishGift().hashCode();
            hash = (37 * hash) + 35;
            hash = (53 * hash) + Internal.hashBoolean(getWishGiftSwitch());
            hash = (37 * hash) + 36;
            // The raw number is hashed, not getReasonId(). Two different unknown enum numbers
            // therefore hash apart, even though both read back as UNRECOGNIZED.
            hash = (53 * hash) + reasonId_;
            hash = (37 * hash) + 37;
            hash = (53 * hash) + Internal.hashLong(
                    getExpireTime());
            hash = (37 * hash) + 38;
            hash = (53 * hash) + Internal.hashLong(
                    getRoomNum());
            hash = (37 * hash) + 39;
            hash = (53 * hash) + Internal.hashBoolean(getNewProtoSwitch());
            // Same empty-list rule as field 25, applied to field 40.
            if (getAddrsCount() > 0) {
                hash = (37 * hash) + 40;
                hash = (53 * hash) + getAddrsList().hashCode();
            }
            if (getBackupIpsCount() > 0) {
                hash = (37 * hash) + 41;
                hash = (53 * hash) + getBackupIpsList().hashCode();
            }
            hash = (37 * hash) + 42;
            hash = (53 * hash) + Internal.hashBoolean(getMixSwitch());
            hash = (37 * hash) + 43;
            hash = (53 * hash) + getAvatarPullType();
            hash = (37 * hash) + 44;
            hash = (53 * hash) + Internal.hashBoolean(getFullScreenSwitch());
            hash = (37 * hash) + 45;
            hash = (53 * hash) + Internal.hashBoolean(getUnityTogetherFlag());
            hash = (37 * hash) + 46;
            hash = (53 * hash) + getForbiddenReason().hashCode();
            hash = (37 * hash) + 47;
            hash = (53 * hash) + Internal.hashLong(
                    getFeedBlackTime());
            hash = (37 * hash) + 48;
            hash = (53 * hash) + Internal.hashBoolean(getAnchorSeatControl());
            hash = (37 * hash) + 49;
            hash = (53 * hash) + getPortEn().hashCode();
            // Unknown fields take part in the hash, so two messages that differ only in fields
            // this build does not know hash apart.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

    }

}
