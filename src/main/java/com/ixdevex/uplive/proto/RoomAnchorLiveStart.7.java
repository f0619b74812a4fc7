package com.ixdevex.uplive.proto;

import com.ixdevex.uplive.proto.account.AccountForbidden;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

public final class RoomAnchorLiveStart {
    /**
     * getDescriptor and getDescriptorForType return this shared descriptor.
     */
    private static final Descriptors.Descriptor internal_static_Room_AnchorLiveStart_Response_descriptor;

    /**
     * Field numbers are the wire tags and have gaps. Changing a number breaks compatibility with
     * data encoded before.
     */
    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        public static final int APPLYMULTILIVEFLAG_FIELD_NUMBER = 12;
        public static final int AUDIENCELIMIT_FIELD_NUMBER = 10;
        public static final int CONTINUEFLAG_FIELD_NUMBER = 3;
        public static final int DIVIDE_FIELD_NUMBER = 31;
        public static final int DRESSINGFLAG_FIELD_NUMBER = 4;
        public static final int FEE_FIELD_NUMBER = 9;
        public static final int GAMETAG_FIELD_NUMBER = 19;
        public static final int GID_FIELD_NUMBER = 22;
        public static final int GIFTID_FIELD_NUMBER = 30;
        public static final int LANDSCAPEFLAG_FIELD_NUMBER = 13;
        public static final int LIVEMODEL_FIELD_NUMBER = 17;
        public static final int LIVETYPEIDS_FIELD_NUMBER = 14;
        public static final int MFCOUNTRYLIMIT_FIELD_NUMBER = 21;
    }

    /**
     * The message is immutable once built. All changes are made through Builder.
     */
    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        /**
         * The shared parser builds a Response straight from the stream. parsePartialFrom does not
         * check initialization.
         */
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                return new Response(stream, lite);
            }
        };
        /**
         * String fields are volatile because the stored object can be swapped between String and
         * ByteString on read. Threads reading the message then see a complete object.
         */
        private volatile Object ip_;
        private ByteString m1_;
        private volatile Object liveMsg_;
        private volatile Object multiLiveMsg_;
        private volatile Object sdkData_;
        private volatile Object liveId_;
        /**
         * Repeated fields are fixed once the message is built. Builders that adopt these lists
         * copy them before writing.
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

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {

            public Builder mergeFrom(Response other) {
                // The identity check against the default instance skips all work, including the
                // onChanged calls, because merging a message with every field at its default
                // changes nothing.
                if (other == Response.getDefaultInstance()) return this;
                // Proto3 merge rule: a singular scalar or string is copied only when it differs
                // from its default, so an explicit 0, false or empty string in other never clears
                // a value already set here. The string fields copy the stored object as is, String
                // or ByteString, without converting it.
                if (!other.getIp().isEmpty()) {
                    this.ip_ = other.ip_;
                    onChanged();
                }
                if (other.getPort() != 0) {
                    setPort(other.getPort());
                }
                // This compares by reference with ByteString.EMPTY. A zero-length instance that is
                // not EMPTY passes the check and is copied, and the value is still empty
                // afterwards.
                if (other.getM1() != com.google.protobuf.ByteString.EMPTY) {
                    setM1(other.getM1());
                }
                if (!other.getLiveMsg().isEmpty()) {
                    this.liveMsg_ = other.liveMsg_;
                    onChanged();
                }
                if (other.getMoneyTotal() != 0) {
                    setMoneyTotal(other.getMoneyTotal());
                }
                if (other.getPeoples() != 0) {
                    setPeoples(other.getPeoples());
                }
                if (other.getMultiLiving() != 0) {
                    setMultiLiving(other.getMultiLiving());
                }
                if (other.getKeepTime() != 0) {
                    setKeepTime(other.getKeepTime());
                }
                if (other.getFee() != 0) {
                    setFee(other.getFee());
                }
                if (other.getPrivateLiveFlag() != false) {
                    setPrivateLiveFlag(other.getPrivateLiveFlag());
                }
                if (other.getVoiceFlag() != false) {
                    setVoiceFlag(other.getVoiceFlag());
                }
                if (other.getApplyMultiliveFlag() != false) {
                    setApplyMultiliveFlag(other.getApplyMultiliveFlag());
                }
                if (other.getLandscapeFlag() != false) {
                    setLandscapeFlag(other.getLandscapeFlag());
                }
                if (!other.getMultiLiveMsg().isEmpty()) {
                    this.multiLiveMsg_ = other.multiLiveMsg_;
                    onChanged();
                }
                if (other.getAwakenLiveTypeId() != 0) {
                    setAwakenLiveTypeId(other.getAwakenLiveTypeId());
                }
                if (other.getAwakenMultiliveTypeId() != 0) {
                    setAwakenMultiliveTypeId(other.getAwakenMultiliveTypeId());
                }
                if (other.getAwakenMfLiveTypeId() != 0) {
                    setAwakenMfLiveTypeId(other.getAwakenMfLiveTypeId());
                }
                if (other.getMultiLive() != 0) {
                    setMultiLive(other.getMultiLive());
                }
                if (other.getMultiLimit() != 0) {
                    setMultiLimit(other.getMultiLimit());
                }
                if (other.getFreeVipLevel() != 0) {
                    setFreeVipLevel(other.getFreeVipLevel());
                }
                if (!other.getSdkData().isEmpty()) {
                    this.sdkData_ = other.sdkData_;
                    onChanged();
                }
                if (!other.getLiveId().isEmpty()) {
                    this.liveId_ = other.liveId_;
                    onChanged();
                }
                if (other.getAllowTurntableFlag() != false) {
                    setAllowTurntableFlag(other.getAllowTurntableFlag());
                }
                if (other.getTurntableFee() != 0) {
                    setTurntableFee(other.getTurntableFee());
                }
                // Repeated fields are appended, never replaced. If this list is empty, it takes
                // other's list by reference and clears its ownership bit, so the next write copies
                // the list first and never changes other's list.
                if (roomListTopBuilder_ == null) {
                    if (!other.roomListTop_.isEmpty()) {
                        if (roomListTop_.isEmpty()) {
                            roomListTop_ = other.roomListTop_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureRoomListTopIsMutable();
                            roomListTop_.addAll(other.roomListTop_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.roomListTop_.isEmpty()) {
                        // An empty field builder is thrown away so other's list can be shared
                        // instead of copied element by element. A builder is made again only when
                        // alwaysUseFieldBuilders forces it.
                        if (roomListTopBuilder_.isEmpty()) {
                            roomListTopBuilder_.dispose();
                            roomListTopBuilder_ = null;
                            roomListTop_ = other.roomListTop_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            roomListTopBuilder_ =
                                    Response.alwaysUseFieldBuilders ? getRoomListTopFieldBuilder() : null;
                        } else {
                            roomListTopBuilder_.addAllMessages(other.roomListTop_);
                        }
                    }
                }
                if (!other.getTitle().isEmpty()) {
                    this.title_ = other.title_;
                    onChanged();
                }
                if (!other.getNotice().isEmpty()) {
                    this.notice_ = other.notice_;
                    onChanged();
                }
                // A present sub-message is merged field by field into this builder's value, not
                // replaced. When other has no turntable, this builder's value is left as is.
                if (other.hasRoomTurnTable()) {
                    mergeRoomTurnTable(other.getRoomTurnTable());
                }
                if (other.getUserRoomHisId() != 0) {
                    setUserRoomHisId(other.getUserRoomHisId());
                }
                if (other.getGiftId() != 0) {
                    setGiftId(other.getGiftId());
                }
                if (other.getAllowTruthAndDareFlag() != false) {
                    setAllowTruthAndDareFlag(other.getAllowTruthAndDareFlag());
                }
                if (other.getLiveTime() != 0) {
                    setLiveTime(other.getLiveTime());
                }
                if (!other.getBackgroundPic().isEmpty()) {
                    this.backgroundPic_ = other.backgroundPic_;
                    onChanged();
                }
                if (!other.getWishGift().isEmpty()) {
                    this.wishGift_ = other.wishGift_;
                    onChanged();
                }
                if (other.getWishGiftSwitch() != false) {
                    setWishGiftSwitch(other.getWishGiftSwitch());
                }
                // This reads the raw enum number, not the enum constant. A number the
                // ForbiddenReasonType enum does not know is still carried over.
                if (other.reasonId_ != 0) {
                    setReasonIdValue(other.getReasonIdValue());
                }
                if (other.getExpireTime() != 0L) {
                    setExpireTime(other.getExpireTime());
                }
                if (other.getRoomNum() != 0L) {
                    setRoomNum(other.getRoomNum());
                }
                if (other.getNewProtoSwitch() != false) {
                    setNewProtoSwitch(other.getNewProtoSwitch());
                }
                // Same sharing rule as roomListTop, using bit 0x2. For example, with bitField0_
                // 0x7, adopting other's addrs leaves 0x5.
                if (!other.addrs_.isEmpty()) {
                    if (addrs_.isEmpty()) {
                        addrs_ = other.addrs_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureAddrsIsMutable();
                        addrs_.addAll(other.addrs_);
                    }
                    onChanged();
                }
                // Same sharing rule as roomListTop, using bit 0x4.
                if (!other.backupIps_.isEmpty()) {
                    if (backupIps_.isEmpty()) {
                        backupIps_ = other.backupIps_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureBackupIpsIsMutable();
                        backupIps_.addAll(other.backupIps_);
                    }
                    onChanged();
                }
                if (other.getMixSwitch() != false) {
                    setMixSwitch(other.getMixSwitch());
                }
                if (other.getAvatarPullType() != 0) {
                    setAvatarPullType(other.getAvatarPullType());
                }
                if (other.getFullScreenSwitch() != false) {
                    setFullScreenSwitch(other.getFullScreenSwitch());
                }
                if (other.getUnityTogetherFlag() != false) {
                    setUnityTogetherFlag(other.getUnityTogetherFlag());
                }
                if (!other.getForbiddenReason().isEmpty()) {
                    this.forbiddenReason_ = other.forbiddenReason_;
                    onChanged();
                }
                if (other.getFeedBlackTime() != 0L) {
                    setFeedBlackTime(other.getFeedBlackTime());
                }
                if (other.getAnchorSeatControl() != false) {
                    setAnchorSeatControl(other.getAnchorSeatControl());
                }
                if (!other.getPortEn().isEmpty()) {
                    this.portEn_ = other.portEn_;
                    onChanged();
                }
                // Unknown fields from other are kept, so data from newer senders survives the
                // merge.
                this.mergeUnknownFields(other.unknownFields);
                // This is called even when nothing above changed, so a merge always notifies the
                // parent.
                onChanged();
                return this;
            }

            /**
             * The argument builder is built right away. Changes made to builderForValue afterwards
             * are not reflected in this list.
             */
            public Response.Builder addRoomListTop(RoomListTopOuterClass.RoomListTop.Builder builderForValue) {
                if (roomListTopBuilder_ == null) {
                    ensureRoomListTopIsMutable();
                    roomListTop_.add(builderForValue.build());
                    onChanged();
                } else {
                    roomListTopBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * An index outside 0..size throws IndexOutOfBoundsException.
             */
            public Response.Builder addRoomListTop(
                    int index, RoomListTopOuterClass.RoomListTop.Builder builderForValue) {
                if (roomListTopBuilder_ == null) {
                    ensureRoomListTopIsMutable();
                    roomListTop_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    roomListTopBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * A child builder reports changes to its parent, so a parent holding this builder sees
             * the nested edits.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Parsing is partial, so no required-field check is made. On a protobuf error,
             * unwrapIOException rethrows the underlying IOException when the stream caused it, and
             * otherwise rethrows the protobuf exception itself.
             */
            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input,
                                     com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Response parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Merge whatever was parsed, even when parsing stopped early.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return RoomAnchorLiveStart.internal_static_Room_AnchorLiveStart_Response_descriptor;
            }

            /**
             * An index outside 0..getAddrsCount()-1 throws IndexOutOfBoundsException.
             */
            @Override
            public ByteString getAddrs(int index) {
                return addrs_.get(index);
            }

            @Override
            public int getAddrsCount() {
                return addrs_.size();
            }

            @Override
            public boolean getAllowTruthAndDareFlag() {
                return allowTruthAndDareFlag_;
            }

            @Override
            public boolean getAllowTurntableFlag() {
                return allowTurntableFlag_;
            }

            @Override
            public boolean getAnchorSeatControl() {
                return anchorSeatControl_;
            }

            @Override
            public boolean getApplyMultiliveFlag() {
                return applyMultiliveFlag_;
            }

            @Override
            public int getAvatarPullType() {
                return avatarPullType_;
            }

            @Override
            public int getAwakenLiveTypeId() {
                return awakenLiveTypeId_;
            }

            @Override
            public int getAwakenMfLiveTypeId() {
                return awakenMfLiveTypeId_;
            }

            @Override
            public int getAwakenMultiliveTypeId() {
                return awakenMultiliveTypeId_;
            }

            /**
             * An index outside 0..getBackupIpsCount()-1 throws IndexOutOfBoundsException.
             */
            @Override
            public ByteString getBackupIps(int index) {
                return backupIps_.get(index);
            }

            @Override
            public int getBackupIpsCount() {
                return backupIps_.size();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RoomAnchorLiveStart.internal_static_Room_AnchorLiveStart_Response_descriptor;
            }

            @Override
            public long getExpireTime() {
                return expireTime_;
            }

            @Override
            public int getFee() {
                return fee_;
            }

            @Override
            public long getFeedBlackTime() {
                return feedBlackTime_;
            }

            @Override
            public int getFreeVipLevel() {
                return freeVipLevel_;
            }

            @Override
            public boolean getFullScreenSwitch() {
                return fullScreenSwitch_;
            }

            @Override
            public int getGiftId() {
                return giftId_;
            }

            @Override
            public int getKeepTime() {
                return keepTime_;
            }

            @Override
            public boolean getLandscapeFlag() {
                return landscapeFlag_;
            }

            @Override
            public long getLiveTime() {
                return liveTime_;
            }

            @Override
            public ByteString getM1() {
                return m1_;
            }

            @Override
            public boolean getMixSwitch() {
                return mixSwitch_;
            }

            @Override
            public long getMoneyTotal() {
                return moneyTotal_;
            }

            @Override
            public int getMultiLimit() {
                return multiLimit_;
            }

            @Override
            public int getMultiLive() {
                return multiLive_;
            }

            @Override
            public int getMultiLiving() {
                return multiLiving_;
            }

            @Override
            public boolean getNewProtoSwitch() {
                return newProtoSwitch_;
            }

            @Override
            public long getPeoples() {
                return peoples_;
            }

            @Override
            public int getPort() {
                return port_;
            }

            @Override
            public boolean getPrivateLiveFlag() {
                return privateLiveFlag_;
            }

            @Override
            public int getReasonIdValue() {
                return reasonId_;
            }

            /**
             * Calling this switches the list to builder mode for good. Later edits then go through
             * roomListTopBuilder_.
             */
            public RoomListTopOuterClass.RoomListTop.Builder getRoomListTopBuilder(int index) {
                return getRoomListTopFieldBuilder().getBuilder(index);
            }

            /**
             * The returned builders are live. Changing them changes this field.
             */
            public List<RoomListTopOuterClass.RoomListTop.Builder> getRoomListTopBuilderList() {
                return getRoomListTopFieldBuilder().getBuilderList();
            }

            @Override
            public long getRoomNum() {
                return roomNum_;
            }

            @Override
            public int getTurntableFee() {
                return turntableFee_;
            }

            @Override
            public boolean getUnityTogetherFlag() {
                return unityTogetherFlag_;
            }

            @Override
            public long getUserRoomHisId() {
                return userRoomHisId_;
            }

            @Override
            public boolean getVoiceFlag() {
                return voiceFlag_;
            }

            @Override
            public boolean getWishGiftSwitch() {
                return wishGiftSwitch_;
            }

            @Override
            public boolean hasRoomTurnTable() {
                // Presence is tracked for this sub-message only. It is true if either the plain
                // value or its builder is set, even when every field inside is default.
                return roomTurnTableBuilder_ != null || roomTurnTable_ != null;
            }

            /**
             * This always returns true, so building never fails for missing fields.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Bit 0x1 marks roomListTop_, 0x2 marks addrs_ and 0x4 marks backupIps_ as owned
             * mutable copies. A clear bit means the list may be shared or immutable and has to be
             * copied before it is written.
             */
            private int bitField0_;
            /**
             * String fields hold either a String or a ByteString, and the empty string is their
             * default.
             */
            private Object ip_ = "";
            private int port_;
            private com.google.protobuf.ByteString m1_ = com.google.protobuf.ByteString.EMPTY;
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
            private int turntableFee_;
            /**
             * Starts as the shared immutable empty list. Writes go through
             * ensureRoomListTopIsMutable, or through roomListTopBuilder_ once that exists. The two
             * are never both in use.
             */
            private List<RoomListTopOuterClass.RoomListTop> roomListTop_ = java.util.Collections.emptyList();
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    RoomListTopOuterClass.RoomListTop, RoomListTopOuterClass.RoomListTop.Builder, RoomListTopOuterClass.RoomListTopOrBuilder> roomListTopBuilder_;
            private Object title_ = "";
            private Object notice_ = "";
            private RoomTurnTableOuterClass.RoomTurnTable roomTurnTable_;
            /**
             * When roomTurnTableBuilder_ is set, it owns the value and roomTurnTable_ is not the
             * current value.
             */
            private com.google.protobuf.SingleFieldBuilderV3<
                    RoomTurnTableOuterClass.RoomTurnTable, RoomTurnTableOuterClass.RoomTurnTable.Builder, RoomTurnTableOuterClass.RoomTurnTableOrBuilder> roomTurnTableBuilder_;
            private long userRoomHisId_;
            private int giftId_;
            private boolean allowTruthAndDareFlag_;
            private long liveTime_;
            private Object backgroundPic_ = "";
            private Object wishGift_ = "";
            private boolean wishGiftSwitch_;
            /**
             * This stores the enum wire number, not the constant, so unrecognised numbers are
             * kept. 0 is the default.
             */
            private int reasonId_ = 0;
            private long expireTime_;
            private long roomNum_;
            private boolean newProtoSwitch_;
            private List<com.google.protobuf.ByteString> addrs_ = java.util.Collections.emptyList();
            private List<com.google.protobuf.ByteString> backupIps_ = java.util.Collections.emptyList();
            private boolean mixSwitch_;
            private int avatarPullType_;
            private boolean fullScreenSwitch_;
            private boolean unityTogetherFlag_;
            private Object forbiddenReason_ = "";
            private long feedBlackTime_;
            private boolean anchorSeatControl_;
            private Object portEn_ = "";

        }
    }

    /**
     * Both the built message and its Builder implement this read view. For the enum field,
     * getReasonId gives the constant and getReasonIdValue gives the raw number.
     */
    public interface ResponseOrBuilder extends MessageOrBuilder {
        ByteString getAddrs(int index);

        int getAddrsCount();

        List<ByteString> getAddrsList();

        boolean getAllowTruthAndDareFlag();

        boolean getAllowTurntableFlag();

        boolean getAnchorSeatControl();

        boolean getApplyMultiliveFlag();

        int getAvatarPullType();

        int getAwakenLiveTypeId();

        int getAwakenMfLiveTypeId();

        int getAwakenMultiliveTypeId();

        String getBackgroundPic();

        ByteString getBackgroundPicBytes();

        ByteString getBackupIps(int index);

        int getBackupIpsCount();

        List<ByteString> getBackupIpsList();

        long getExpireTime();

        int getFee();

        long getFeedBlackTime();

        String getForbiddenReason();

        ByteString getForbiddenReasonBytes();

        int getFreeVipLevel();

        boolean getFullScreenSwitch();

        int getGiftId();

        String getIp();

        ByteString getIpBytes();

        int getKeepTime();

        boolean getLandscapeFlag();

        String getLiveId();

        ByteString getLiveIdBytes();

        String getLiveMsg();

        ByteString getLiveMsgBytes();

        long getLiveTime();

        ByteString getM1();

        boolean getMixSwitch();

        long getMoneyTotal();

        int getMultiLimit();

        int getMultiLive();

        String getMultiLiveMsg();

        ByteString getMultiLiveMsgBytes();

        int getMultiLiving();

        boolean getNewProtoSwitch();

        String getNotice();

        ByteString getNoticeBytes();

        long getPeoples();

        int getPort();

        String getPortEn();

        ByteString getPortEnBytes();

        boolean getPrivateLiveFlag();

        /**
         * Gives the enum constant for the stored reason number. getReasonIdValue returns the
         * stored number itself.
         */
        AccountForbidden.ForbiddenReasonType getReasonId();

        int getReasonIdValue();

        RoomListTopOuterClass.RoomListTop getRoomListTop(int index);

        int getRoomListTopCount();

        List<RoomListTopOuterClass.RoomListTop> getRoomListTopList();

        RoomListTopOuterClass.RoomListTopOrBuilder getRoomListTopOrBuilder(int index);

        List<? extends RoomListTopOuterClass.RoomListTopOrBuilder> getRoomListTopOrBuilderList();

        long getRoomNum();

        RoomTurnTableOuterClass.RoomTurnTable getRoomTurnTable();

        RoomTurnTableOuterClass.RoomTurnTableOrBuilder getRoomTurnTableOrBuilder();

        String getSdkData();

        ByteString getSdkDataBytes();

        String getTitle();

        ByteString getTitleBytes();

        int getTurntableFee();

        boolean getUnityTogetherFlag();

        long getUserRoomHisId();

        boolean getVoiceFlag();

        String getWishGift();

        ByteString getWishGiftBytes();

        boolean getWishGiftSwitch();

        boolean hasRoomTurnTable();
    }

}
