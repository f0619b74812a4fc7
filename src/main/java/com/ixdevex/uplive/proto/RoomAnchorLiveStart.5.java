package com.ixdevex.uplive.proto;

import com.ixdevex.uplive.proto.account.AccountForbidden;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the Room.AnchorLiveStart messages; the accessor table below is what reflection-based
 * field access uses for Response and its Builder.
 */
public final class RoomAnchorLiveStart {
    private static final GeneratedMessageV3.FieldAccessorTable
        internal_static_Room_AnchorLiveStart_Response_fieldAccessorTable;

    /**
     * Protobuf type {@code Room.AnchorLiveStart.Response}
     */
    public static final class Response extends
        GeneratedMessageV3 implements
        ResponseOrBuilder {

        /**
         * Protobuf type {@code Room.AnchorLiveStart.Response}
         */
        public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            ResponseOrBuilder {

            private boolean allowTruthAndDareFlag_;
            private boolean allowTurntableFlag_;
            private boolean anchorSeatControl_;
            private boolean applyMultiliveFlag_;
            private int avatarPullType_;
            private int awakenLiveTypeId_;
            private int awakenMfLiveTypeId_;
            private int awakenMultiliveTypeId_;
            /**
             * Bit flags for the repeated fields: 0x2 is tested for addrs_ and 0x4 for backupIps_
             * to decide whether the list is returned wrapped.
             */
            private int bitField0_;
            private long expireTime_;
            private int fee_;
            private long feedBlackTime_;
            private int freeVipLevel_;
            private boolean fullScreenSwitch_;
            private int giftId_;
            private int keepTime_;
            private boolean landscapeFlag_;
            /**
             * Once this builder exists it holds the roomListTop entries, and roomListTop_ is no
             * longer read by the accessors below.
             */
            private RepeatedFieldBuilderV3<RoomListTopOuterClass.RoomListTop, RoomListTopOuterClass.RoomListTop.Builder, RoomListTopOuterClass.RoomListTopOrBuilder> roomListTopBuilder_;
            private SingleFieldBuilderV3<RoomTurnTableOuterClass.RoomTurnTable, RoomTurnTableOuterClass.RoomTurnTable.Builder, RoomTurnTableOuterClass.RoomTurnTableOrBuilder> roomTurnTableBuilder_;
            /**
             * Null means the field is unset; the getters then return the default instance, never
             * null.
             */
            private RoomTurnTableOuterClass.RoomTurnTable roomTurnTable_;
            /**
             * Each text field holds either a String or a ByteString, and the getters swap it to
             * whichever form was last asked for. "" is the unset value.
             */
            private Object ip_ = "";
            private Object liveMsg_ = "";
            private Object multiLiveMsg_ = "";
            private Object sdkData_ = "";
            private Object liveId_ = "";
            /**
             * Starts as the immutable empty list, so it must be made mutable before any in-place
             * change.
             */
            private List<RoomListTopOuterClass.RoomListTop> roomListTop_ = Collections.emptyList();
            private Object title_ = "";
            private Object notice_ = "";
            private Object backgroundPic_ = "";
            private Object wishGift_ = "";
            /**
             * Kept as the raw number rather than the enum, so a value this client has no constant
             * for is still stored and sent unchanged.
             */
            private int reasonId_ = 0;
            private List<ByteString> addrs_ = Collections.emptyList();
            private List<ByteString> backupIps_ = Collections.emptyList();
            private Object forbiddenReason_ = "";
            private Object portEn_ = "";

            @Override
            public List<ByteString> getAddrsList() {
                // With bit 0x2 set, the builder's own list is handed out as an unmodifiable view
                // so callers cannot change it behind the builder. Otherwise addrs_ is returned as
                // is.
                return (bitField0_ & 0x00000002) != 0 ? java.util.Collections.unmodifiableList(addrs_) : addrs_;
            }

            @Override
            public String getBackgroundPic() {
                // Decodes the bytes once and caches the String in the same field, so repeated
                // reads don't decode again. A later getBackgroundPicBytes call swaps it back to
                // bytes.
                Object ref = backgroundPic_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    backgroundPic_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getBackgroundPicBytes() {
                // Encodes and caches the bytes in place of the String; the two getters share one
                // field and never hold both forms at once.
                Object ref = backgroundPic_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    backgroundPic_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public List<ByteString> getBackupIpsList() {
                // Same rule as getAddrsList, using bit 0x4 for backupIps_.
                return (bitField0_ & 0x00000004) != 0 ? java.util.Collections.unmodifiableList(backupIps_) : backupIps_;
            }

            @Override
            public String getForbiddenReason() {
                Object ref = forbiddenReason_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    forbiddenReason_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getForbiddenReasonBytes() {
                Object ref = forbiddenReason_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    forbiddenReason_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getIp() {
                Object ref = ip_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    ip_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getIpBytes() {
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

            @Override
            public String getLiveId() {
                Object ref = liveId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    liveId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getLiveIdBytes() {
                Object ref = liveId_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    liveId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getLiveMsg() {
                Object ref = liveMsg_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    liveMsg_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getLiveMsgBytes() {
                Object ref = liveMsg_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    liveMsg_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getMultiLiveMsg() {
                Object ref = multiLiveMsg_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    multiLiveMsg_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getMultiLiveMsgBytes() {
                Object ref = multiLiveMsg_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    multiLiveMsg_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getNotice() {
                Object ref = notice_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    notice_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getNoticeBytes() {
                Object ref = notice_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    notice_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getPortEn() {
                Object ref = portEn_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    portEn_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getPortEnBytes() {
                Object ref = portEn_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    portEn_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public AccountForbidden.ForbiddenReasonType getReasonId() {
                // valueOf returns null for a number with no matching constant. Callers get
                // UNRECOGNIZED instead, so this never returns null, while reasonId_ still keeps
                // the original number.
                AccountForbidden.ForbiddenReasonType result = AccountForbidden.ForbiddenReasonType.valueOf(reasonId_);
                return result == null ? AccountForbidden.ForbiddenReasonType.UNRECOGNIZED : result;
            }

            @Override
            public RoomListTopOuterClass.RoomListTop getRoomListTop(int index) {
                // The plain list is consulted only until the nested field builder is created. An
                // out-of-range index throws from List.get.
                if (roomListTopBuilder_ == null) {
                    return roomListTop_.get(index);
                } else {
                    return roomListTopBuilder_.getMessage(index);
                }
            }

            @Override
            public int getRoomListTopCount() {
                if (roomListTopBuilder_ == null) {
                    return roomListTop_.size();
                } else {
                    return roomListTopBuilder_.getCount();
                }
            }

            @Override
            public List<RoomListTopOuterClass.RoomListTop> getRoomListTopList() {
                // Read-only view of the builder's list: changes must go through the builder so
                // that onChanged is called.
                if (roomListTopBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(roomListTop_);
                } else {
                    return roomListTopBuilder_.getMessageList();
                }
            }

            @Override
            public RoomListTopOuterClass.RoomListTopOrBuilder getRoomListTopOrBuilder(
                int index) {
                if (roomListTopBuilder_ == null) {
                    return roomListTop_.get(index);
                } else {
                    return roomListTopBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends RoomListTopOuterClass.RoomListTopOrBuilder>
            getRoomListTopOrBuilderList() {
                // Same list-or-builder rule as getRoomListTop, in the opposite test order.
                if (roomListTopBuilder_ != null) {
                    return roomListTopBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(roomListTop_);
                }
            }

            @Override
            public RoomTurnTableOuterClass.RoomTurnTable getRoomTurnTable() {
                // Returns the default instance while unset, so callers can read nested fields
                // without a null check.
                if (roomTurnTableBuilder_ == null) {
                    return roomTurnTable_ == null ? RoomTurnTableOuterClass.RoomTurnTable.getDefaultInstance() : roomTurnTable_;
                } else {
                    return roomTurnTableBuilder_.getMessage();
                }
            }

            /**
             * Returns a live nested builder. onChanged is called first because the caller may edit
             * through it with no further call on this builder. After this, roomTurnTableBuilder_
             * holds the value.
             */
            public RoomTurnTableOuterClass.RoomTurnTable.Builder getRoomTurnTableBuilder() {

                onChanged();
                return getRoomTurnTableFieldBuilder().getBuilder();
            }

            @Override
            public RoomTurnTableOuterClass.RoomTurnTableOrBuilder getRoomTurnTableOrBuilder() {
                // Prefers the nested builder when one exists, since it then holds the current
                // value.
                if (roomTurnTableBuilder_ != null) {
                    return roomTurnTableBuilder_.getMessageOrBuilder();
                } else {
                    return roomTurnTable_ == null ?
                        RoomTurnTableOuterClass.RoomTurnTable.getDefaultInstance() : roomTurnTable_;
                }
            }

            @Override
            public String getSdkData() {
                Object ref = sdkData_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    sdkData_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getSdkDataBytes() {
                Object ref = sdkData_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    sdkData_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getTitle() {
                Object ref = title_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getTitleBytes() {
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getWishGift() {
                Object ref = wishGift_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    wishGift_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getWishGiftBytes() {
                Object ref = wishGift_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    wishGift_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Binds the shared accessor table to Response and Builder on first use; later calls
             * reuse it.
             */
            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RoomAnchorLiveStart.internal_static_Room_AnchorLiveStart_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                        Response.class, Builder.class);
            }

            /**
             * With a value already present, the fields set in value are merged into a copy of the
             * current one. Otherwise value is taken as is. buildPartial skips the initialization
             * check, so a partly filled nested message is kept.
             */
            public Builder mergeRoomTurnTable(RoomTurnTableOuterClass.RoomTurnTable value) {
                if (roomTurnTableBuilder_ == null) {
                    if (roomTurnTable_ != null) {
                        roomTurnTable_ =
                            RoomTurnTableOuterClass.RoomTurnTable.newBuilder(roomTurnTable_).mergeFrom(value).buildPartial();
                    } else {
                        roomTurnTable_ = value;
                    }
                    // Notifies only on the plain-field path, because the nested builder path
                    // reports its own changes.
                    onChanged();
                } else {
                    roomTurnTableBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * Copy-on-write: the list is made mutable before removing, so a list shared with a
             * built message is never altered. A bad index throws IndexOutOfBoundsException.
             */
            public Builder removeRoomListTop(int index) {
                if (roomListTopBuilder_ == null) {
                    ensureRoomListTopIsMutable();
                    roomListTop_.remove(index);
                    onChanged();
                } else {
                    roomListTopBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Replaces an existing element only, so index must be below the current count. Null
             * elements are refused because a ByteString list cannot hold them.
             */
            public Builder setAddrs(
                int index, ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAddrsIsMutable();
                addrs_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * Scalar setters store the value with no range check and call onChanged so any parent
             * builder sees the edit.
             */
            public Builder setAllowTruthAndDareFlag(boolean value) {

                allowTruthAndDareFlag_ = value;
                onChanged();
                return this;
            }

            public Builder setAllowTurntableFlag(boolean value) {

                allowTurntableFlag_ = value;
                onChanged();
                return this;
            }

            public Builder setAnchorSeatControl(boolean value) {

                anchorSeatControl_ = value;
                onChanged();
                return this;
            }

            public Builder setApplyMultiliveFlag(boolean value) {

                applyMultiliveFlag_ = value;
                onChanged();
                return this;
            }

            /**
             * Any int, including negative or zero, is stored unchanged.
             */
            public Builder setAvatarPullType(int value) {

                avatarPullType_ = value;
                onChanged();
                return this;
            }

            public Builder setAwakenLiveTypeId(int value) {

                awakenLiveTypeId_ = value;
                onChanged();
                return this;
            }

            public Builder setAwakenMfLiveTypeId(int value) {

                awakenMfLiveTypeId_ = value;
                onChanged();
                return this;
            }

            public Builder setAwakenMultiliveTypeId(int value) {

                awakenMultiliveTypeId_ = value;
                onChanged();
                return this;
            }

            /**
             * Any non-null String is accepted. It is encoded to UTF-8 only when the bytes are
             * requested.
             */
            public Builder setBackgroundPic(
                String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                backgroundPic_ = value;
                onChanged();
                return this;
            }

            /**
             * The bytes are checked for valid UTF-8 before storing, so getBackgroundPic can later
             * decode them without loss. Invalid input throws and the field keeps its old value.
             */
            public Builder setBackgroundPicBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                backgroundPic_ = value;
                onChanged();
                return this;
            }

            /**
             * Same rules as setAddrs: an existing index and a non-null value.
             */
            public Builder setBackupIps(
                int index, ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBackupIpsIsMutable();
                backupIps_.set(index, value);
                onChanged();
                return this;
            }

            public Builder setExpireTime(long value) {

                expireTime_ = value;
                onChanged();
                return this;
            }

            public Builder setFee(int value) {

                fee_ = value;
                onChanged();
                return this;
            }

            public Builder setFeedBlackTime(long value) {

                feedBlackTime_ = value;
                onChanged();
                return this;
            }

            public Builder setForbiddenReason(
                String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                forbiddenReason_ = value;
                onChanged();
                return this;
            }

            /**
             * Same UTF-8 check as setBackgroundPicBytes; invalid bytes leave forbiddenReason_
             * unchanged.
             */
            public Builder setForbiddenReasonBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                forbiddenReason_ = value;
                onChanged();
                return this;
            }

            public Builder setFreeVipLevel(int value) {

                freeVipLevel_ = value;
                onChanged();
                return this;
            }

            public Builder setFullScreenSwitch(boolean value) {

                fullScreenSwitch_ = value;
                onChanged();
                return this;
            }

            public Builder setGiftId(int value) {

                giftId_ = value;
                onChanged();
                return this;
            }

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
             * Same UTF-8 check; invalid bytes leave ip_ unchanged.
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

            public Builder setKeepTime(int value) {

                keepTime_ = value;
                onChanged();
                return this;
            }

            public Builder setLandscapeFlag(boolean value) {

                landscapeFlag_ = value;
                onChanged();
                return this;
            }

            /**
             * Null is refused here instead of being stored, because the getters cast the field to
             * String or ByteString.
             */
            public Builder setLiveId(
                String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                liveId_ = value;
                onChanged();
                return this;
            }
        }

        /**
         * Volatile because getters on a built message may replace the stored String or ByteString
         * with the other form. Another thread reading afterwards then sees a fully built object.
         */
        private volatile Object ip_;
        private volatile Object liveId_;
        private volatile Object liveMsg_;
        private volatile Object multiLiveMsg_;
        private volatile Object sdkData_;
        private List<RoomListTopOuterClass.RoomListTop> roomListTop_;
        private volatile Object title_;
        private volatile Object notice_;
        private volatile Object backgroundPic_;
        private volatile Object wishGift_;
        /**
         * Raw enum number, kept as is for the same reason as in the builder.
         */
        private int reasonId_;
        private List<ByteString> addrs_;
        private List<ByteString> backupIps_;
        private volatile Object forbiddenReason_;
        private volatile Object portEn_;
        private boolean anchorSeatControl_;
        private long feedBlackTime_;
        private boolean fullScreenSwitch_;
        private int avatarPullType_;
        private long expireTime_;
        private boolean allowTruthAndDareFlag_;
        private int giftId_;
        /**
         * Null means unset, as in the builder.
         */
        private RoomTurnTableOuterClass.RoomTurnTable roomTurnTable_;
        private boolean allowTurntableFlag_;
        private int freeVipLevel_;
        private int awakenMfLiveTypeId_;
        private int awakenMultiliveTypeId_;
        private int awakenLiveTypeId_;
        private boolean landscapeFlag_;
        private boolean applyMultiliveFlag_;
        private int fee_;
        private int keepTime_;
    }

}
