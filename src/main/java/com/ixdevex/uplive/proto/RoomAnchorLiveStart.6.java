package com.ixdevex.uplive.proto;

import com.ixdevex.uplive.proto.account.AccountForbidden;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holder class for the Response message and its Builder; it has no state of its own.
 */
public final class RoomAnchorLiveStart {

    /**
     * Immutable message whose fields are filled in only by Builder.buildPartial, which writes them
     * directly after the constructor runs.
     */
    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {

        /**
         * Text fields hold either a String or a ByteString; volatile so that a reference swapped
         * in by one thread is seen whole by another.
         */
        private volatile Object ip_;
        private ByteString m1_;
        private volatile Object liveMsg_;
        private volatile Object multiLiveMsg_;
        private volatile Object sdkData_;
        private volatile Object liveId_;
        /**
         * Set from the builder's list, which is wrapped unmodifiable first when the builder owned
         * a mutable copy, so callers cannot change a built message through it.
         */
        private List<RoomListTopOuterClass.RoomListTop> roomListTop_;
        private volatile Object title_;
        private volatile Object notice_;
        private volatile Object backgroundPic_;
        private volatile Object wishGift_;
        private int reasonId_;
        private List<ByteString> addrs_;
        private List<ByteString> backupIps_;
        private volatile Object forbiddenReason_;
        private volatile Object portEn_;
        private boolean anchorSeatControl_;
        private long feedBlackTime_;
        private boolean unityTogetherFlag_;
        private boolean fullScreenSwitch_;
        private int avatarPullType_;
        private boolean mixSwitch_;
        private boolean newProtoSwitch_;
        private long roomNum_;
        private long expireTime_;
        private boolean wishGiftSwitch_;
        private long liveTime_;
        private boolean allowTruthAndDareFlag_;
        private int giftId_;
        private long userRoomHisId_;
        private RoomTurnTableOuterClass.RoomTurnTable roomTurnTable_;
        private int turntableFee_;
        private boolean allowTurntableFlag_;
        private int freeVipLevel_;
        private int multiLimit_;
        private int multiLive_;
        private int awakenMfLiveTypeId_;
        private int awakenMultiliveTypeId_;
        private int awakenLiveTypeId_;
        private boolean landscapeFlag_;
        private boolean applyMultiliveFlag_;
        private boolean voiceFlag_;
        private boolean privateLiveFlag_;
        private int fee_;
        private int keepTime_;
        private int multiLiving_;
        private long peoples_;
        private long moneyTotal_;
        private int port_;

        /**
         * Mutable builder; every setter returns this so calls can be chained, and most of them
         * call onChanged so a parent builder holding this one learns of the edit.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements ResponseOrBuilder {
            /**
             * Bit 1 covers roomListTop_, bit 2 addrs_ and bit 4 backupIps_. A set bit means the
             * builder holds its own list that has not yet been handed to a built message.
             */
            private int bitField0_;

            private Object ip_ = "";

            private ByteString m1_ = ByteString.EMPTY;

            private Object liveMsg_ = "";
            private long moneyTotal_;
            private long peoples_;
            private int multiLiving_;
            private int keepTime_;
            private int fee_;
            private boolean privateLiveFlag_;
            private boolean voiceFlag_;
            private boolean applyMultiliveFlag_;
            private boolean landscapeFlag_;

            private Object multiLiveMsg_ = "";

            private int awakenLiveTypeId_;
            private int awakenMultiliveTypeId_;
            private int awakenMfLiveTypeId_;
            private int multiLive_;
            private int multiLimit_;
            private int freeVipLevel_;
            private Object sdkData_ = "";

            private Object liveId_ = "";

            private boolean allowTurntableFlag_;
            private int port_;
            private int turntableFee_;
            /**
             * Only one of roomListTop_ and roomListTopBuilder_ is in use: once the field builder
             * exists, every list method goes through it and this list is ignored.
             */
            private List<RoomListTopOuterClass.RoomListTop> roomListTop_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    RoomListTopOuterClass.RoomListTop, RoomListTopOuterClass.RoomListTop.Builder,
                    RoomListTopOuterClass.RoomListTopOrBuilder>
                    roomListTopBuilder_;

            private Object title_ = "";

            private Object notice_ = "";

            /**
             * Same split as roomListTop_: a non-null roomTurnTableBuilder_ takes over and
             * roomTurnTable_ is not read by buildPartial.
             */
            private RoomTurnTableOuterClass.RoomTurnTable roomTurnTable_;
            private SingleFieldBuilderV3<
                    RoomTurnTableOuterClass.RoomTurnTable, RoomTurnTableOuterClass.RoomTurnTable.Builder,
                    RoomTurnTableOuterClass.RoomTurnTableOrBuilder>
                    roomTurnTableBuilder_;

            private long userRoomHisId_;
            private int giftId_;
            private boolean allowTruthAndDareFlag_;

            private long liveTime_;

            private Object backgroundPic_ = "";

            private Object wishGift_ = "";

            private boolean wishGiftSwitch_;

            /**
             * Raw enum number, so a value with no matching constant can still be stored through
             * setReasonIdValue.
             */
            private int reasonId_ = 0;

            private long expireTime_;
            private long roomNum_;
            private boolean newProtoSwitch_;
            /**
             * Unlike roomListTop_, these two byte lists have no field builder and rely only on
             * bits 2 and 4 to track ownership.
             */
            private List<ByteString> addrs_ = Collections.emptyList();

            private List<ByteString> backupIps_ = Collections.emptyList();

            private boolean mixSwitch_;
            private int avatarPullType_;
            private boolean fullScreenSwitch_;
            private boolean unityTogetherFlag_;
            private Object forbiddenReason_ = "";

            private long feedBlackTime_;
            private boolean anchorSeatControl_;
            private Object portEn_ = "";

            /**
             * Private, so builders are only created by the message's own factory methods.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Resets every field to its proto default: 0, false, empty text, empty lists and no
             * turntable.
             */
            @Override
            public Builder clear() {
                super.clear();
                ip_ = "";
                port_ = 0;
                m1_ = ByteString.EMPTY;
                liveMsg_ = "";
                moneyTotal_ = 0L;
                peoples_ = 0L;
                multiLiving_ = 0;
                keepTime_ = 0;
                fee_ = 0;
                privateLiveFlag_ = false;
                voiceFlag_ = false;
                applyMultiliveFlag_ = false;
                landscapeFlag_ = false;
                multiLiveMsg_ = "";
                awakenLiveTypeId_ = 0;
                awakenMultiliveTypeId_ = 0;
                awakenMfLiveTypeId_ = 0;
                multiLive_ = 0;
                multiLimit_ = 0;
                freeVipLevel_ = 0;
                sdkData_ = "";
                liveId_ = "";
                allowTurntableFlag_ = false;
                turntableFee_ = 0;
                // With a field builder present it is cleared in place, so element builders handed
                // out earlier stop being part of this message.
                if (roomListTopBuilder_ == null) {
                    roomListTop_ = Collections.emptyList();
                    bitField0_ &= ~1;
                } else {
                    roomListTopBuilder_.clear();
                }
                title_ = "";
                notice_ = "";
                // The turntable field builder is dropped rather than cleared; a nested builder
                // obtained before clear() no longer writes into this one.
                if (roomTurnTableBuilder_ == null) {
                    roomTurnTable_ = null;
                } else {
                    roomTurnTable_ = null;
                    roomTurnTableBuilder_ = null;
                }
                userRoomHisId_ = 0L;
                giftId_ = 0;
                allowTruthAndDareFlag_ = false;
                liveTime_ = 0L;
                backgroundPic_ = "";
                wishGift_ = "";
                wishGiftSwitch_ = false;
                reasonId_ = 0;
                expireTime_ = 0L;
                roomNum_ = 0L;
                newProtoSwitch_ = false;
                // Assigning a shared empty list means the builder no longer owns a mutable copy,
                // so the ownership bit is cleared along with it.
                addrs_ = Collections.emptyList();
                bitField0_ &= ~2;
                backupIps_ = Collections.emptyList();
                bitField0_ &= ~4;
                mixSwitch_ = false;
                avatarPullType_ = 0;
                fullScreenSwitch_ = false;
                unityTogetherFlag_ = false;
                forbiddenReason_ = "";
                feedBlackTime_ = 0L;
                anchorSeatControl_ = false;
                portEn_ = "";
                return this;
            }

            @Override
            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            /**
             * Same as buildPartial, but throws an UninitializedMessageException instead of
             * returning a message that fails isInitialized.
             */
            @Override
            public Response build() {
                Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies scalars by value and text and nested messages by reference. Lists are handed
             * over frozen, so further edits to this builder do not show in the returned message.
             */
            @Override
            public Response buildPartial() {
                Response result = new Response(this);
                result.ip_ = ip_;
                result.port_ = port_;
                result.m1_ = m1_;
                result.liveMsg_ = liveMsg_;
                result.moneyTotal_ = moneyTotal_;
                result.peoples_ = peoples_;
                result.multiLiving_ = multiLiving_;
                result.keepTime_ = keepTime_;
                result.fee_ = fee_;
                result.privateLiveFlag_ = privateLiveFlag_;
                result.voiceFlag_ = voiceFlag_;
                result.applyMultiliveFlag_ = applyMultiliveFlag_;
                result.landscapeFlag_ = landscapeFlag_;
                result.multiLiveMsg_ = multiLiveMsg_;
                result.awakenLiveTypeId_ = awakenLiveTypeId_;
                result.awakenMultiliveTypeId_ = awakenMultiliveTypeId_;
                result.awakenMfLiveTypeId_ = awakenMfLiveTypeId_;
                result.multiLive_ = multiLive_;
                result.multiLimit_ = multiLimit_;
                result.freeVipLevel_ = freeVipLevel_;
                result.sdkData_ = sdkData_;
                result.liveId_ = liveId_;
                result.allowTurntableFlag_ = allowTurntableFlag_;
                result.turntableFee_ = turntableFee_;
                if (roomListTopBuilder_ == null) {
                    // freeze the list so the built message cannot be changed through the builder
                    if ((bitField0_ & 1) != 0) {
                        roomListTop_ = Collections.unmodifiableList(roomListTop_);
                        bitField0_ &= ~1;
                    }
                    result.roomListTop_ = roomListTop_;
                } else {
                    result.roomListTop_ = roomListTopBuilder_.build();
                }
                result.title_ = title_;
                result.notice_ = notice_;
                // When a field builder is active its current content is built now; later edits to
                // that builder do not reach this result.
                if (roomTurnTableBuilder_ == null) {
                    result.roomTurnTable_ = roomTurnTable_;
                } else {
                    result.roomTurnTable_ = roomTurnTableBuilder_.build();
                }
                result.userRoomHisId_ = userRoomHisId_;
                result.giftId_ = giftId_;
                result.allowTruthAndDareFlag_ = allowTruthAndDareFlag_;
                result.liveTime_ = liveTime_;
                result.backgroundPic_ = backgroundPic_;
                result.wishGift_ = wishGift_;
                result.wishGiftSwitch_ = wishGiftSwitch_;
                result.reasonId_ = reasonId_;
                result.expireTime_ = expireTime_;
                result.roomNum_ = roomNum_;
                result.newProtoSwitch_ = newProtoSwitch_;
                // Same freezing as for roomListTop_. Once bit 2 is cleared, the builder and the
                // result share one unmodifiable list until the next change.
                if ((bitField0_ & 2) != 0) {
                    addrs_ = Collections.unmodifiableList(addrs_);
                    bitField0_ &= ~2;
                }
                result.addrs_ = addrs_;
                if ((bitField0_ & 4) != 0) {
                    backupIps_ = Collections.unmodifiableList(backupIps_);
                    bitField0_ &= ~4;
                }
                result.backupIps_ = backupIps_;
                result.mixSwitch_ = mixSwitch_;
                result.avatarPullType_ = avatarPullType_;
                result.fullScreenSwitch_ = fullScreenSwitch_;
                result.unityTogetherFlag_ = unityTogetherFlag_;
                result.forbiddenReason_ = forbiddenReason_;
                result.feedBlackTime_ = feedBlackTime_;
                result.anchorSeatControl_ = anchorSeatControl_;
                result.portEn_ = portEn_;
                // Called last, after every field has been copied into the result.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * A Response is merged field by field through the typed overload. Any other message
             * type falls back to the reflective merge of the base class, which matches fields by
             * descriptor.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Response) {
                    return mergeFrom((Response) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Inserts a default element and returns its builder; this always switches the list
             * over to the field builder.
             */
            public RoomListTopOuterClass.RoomListTop.Builder addRoomListTopBuilder(int index) {
                return getRoomListTopFieldBuilder()
                        .addBuilder(index, RoomListTopOuterClass.RoomListTop.getDefaultInstance());
            }

            /**
             * No range check: any int, including negative or zero, is stored as given.
             */
            public Builder setPort(int value) {

                port_ = value;
                onChanged();
                return this;
            }

            public Builder setM1(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                m1_ = value;
                onChanged();
                return this;
            }


            public Builder setLiveMsg(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                liveMsg_ = value;
                onChanged();
                return this;
            }

            public Builder setLiveMsgBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is rejected before the assignment, so a failing call leaves the
                // field unchanged.
                checkByteStringIsUtf8(value);
                liveMsg_ = value;
                onChanged();
                return this;
            }

            public Builder setMoneyTotal(long value) {

                moneyTotal_ = value;
                onChanged();
                return this;
            }

            public Builder setPeoples(long value) {

                peoples_ = value;
                onChanged();
                return this;
            }

            public Builder setMultiLiving(int value) {

                multiLiving_ = value;
                onChanged();
                return this;
            }

            public Builder setMultiLiveMsg(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                multiLiveMsg_ = value;
                onChanged();
                return this;
            }

            public Builder setMultiLiveMsgBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                multiLiveMsg_ = value;
                onChanged();
                return this;
            }

            public Builder setMultiLive(int value) {

                multiLive_ = value;
                onChanged();
                return this;
            }

            public Builder setMultiLimit(int value) {

                multiLimit_ = value;
                onChanged();
                return this;
            }

            public Builder setSdkData(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                sdkData_ = value;
                onChanged();
                return this;
            }

            public Builder setSdkDataBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                sdkData_ = value;
                onChanged();
                return this;
            }

            public Builder setLiveIdBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                liveId_ = value;
                onChanged();
                return this;
            }

            public Builder setTurntableFee(int value) {

                turntableFee_ = value;
                onChanged();
                return this;
            }

            /**
             * The null check covers only the plain list path. index must lie between 0 and the
             * current size, otherwise List.add throws IndexOutOfBoundsException.
             */
            public Builder addRoomListTop(int index, RoomListTopOuterClass.RoomListTop value) {
                if (roomListTopBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRoomListTopIsMutable();
                    roomListTop_.add(index, value);
                    onChanged();
                } else {
                    roomListTopBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * index must point at an existing element (below size); this replaces it and never
             * grows the list.
             */
            public Builder setRoomListTop(int index, RoomListTopOuterClass.RoomListTop value) {
                if (roomListTopBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRoomListTopIsMutable();
                    roomListTop_.set(index, value);
                    onChanged();
                } else {
                    roomListTopBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * builderForValue is built once, at call time; edits made to it afterwards are not
             * seen here. A null builder fails with a NullPointerException on build().
             */
            public Builder setRoomListTop(
                    int index, RoomListTopOuterClass.RoomListTop.Builder builderForValue) {
                if (roomListTopBuilder_ == null) {
                    ensureRoomListTopIsMutable();
                    roomListTop_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    roomListTopBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Replaces any earlier turntable; null is rejected only when no field builder is
             * active.
             */
            public Builder setRoomTurnTable(RoomTurnTableOuterClass.RoomTurnTable value) {
                if (roomTurnTableBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    roomTurnTable_ = value;
                    onChanged();
                } else {
                    roomTurnTableBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * The builder is built immediately, so this builder stores a snapshot and not a live
             * link to builderForValue.
             */
            public Builder setRoomTurnTable(
                    RoomTurnTableOuterClass.RoomTurnTable.Builder builderForValue) {
                if (roomTurnTableBuilder_ == null) {
                    roomTurnTable_ = builderForValue.build();
                    onChanged();
                } else {
                    roomTurnTableBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }


            public Builder setUserRoomHisId(long value) {

                userRoomHisId_ = value;
                onChanged();
                return this;
            }


            public Builder setLiveTime(long value) {

                liveTime_ = value;
                onChanged();
                return this;
            }

            public Builder setWishGift(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                wishGift_ = value;
                onChanged();
                return this;
            }

            public Builder setWishGiftBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                wishGift_ = value;
                onChanged();
                return this;
            }

            public Builder setWishGiftSwitch(boolean value) {

                wishGiftSwitch_ = value;
                onChanged();
                return this;
            }


            /**
             * No validation: numbers outside the known ForbiddenReasonType constants are kept as
             * they are.
             */
            public Builder setReasonIdValue(int value) {
                reasonId_ = value;
                onChanged();
                return this;
            }

            /**
             * Stores the constant's wire number; the enum object itself is not kept.
             */
            public Builder setReasonId(
                    AccountForbidden.ForbiddenReasonType value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                reasonId_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder setRoomNum(long value) {

                roomNum_ = value;
                onChanged();
                return this;
            }

            public Builder setNewProtoSwitch(boolean value) {

                newProtoSwitch_ = value;
                onChanged();
                return this;
            }


            public Builder setMixSwitch(boolean value) {

                mixSwitch_ = value;
                onChanged();
                return this;
            }


            /**
             * Same UTF-8 rule as the other *Bytes setters: the bytes are validated first, and the
             * ByteString is stored as given.
             */
            public Builder setNoticeBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                notice_ = value;
                onChanged();
                return this;
            }

            public Builder setNotice(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                notice_ = value;
                onChanged();
                return this;
            }


            public Builder setPrivateLiveFlag(boolean value) {

                privateLiveFlag_ = value;
                onChanged();
                return this;
            }


            public Builder setUnityTogetherFlag(boolean value) {

                unityTogetherFlag_ = value;
                onChanged();
                return this;
            }

            public Builder setTitleBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                title_ = value;
                onChanged();
                return this;
            }

            public Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                title_ = value;
                onChanged();
                return this;
            }

            public Builder setVoiceFlag(boolean value) {

                voiceFlag_ = value;
                onChanged();
                return this;
            }

            public Builder setPortEnBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                portEn_ = value;
                onChanged();
                return this;
            }

            public Builder setPortEn(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                portEn_ = value;
                onChanged();
                return this;
            }

        }
    }


}
