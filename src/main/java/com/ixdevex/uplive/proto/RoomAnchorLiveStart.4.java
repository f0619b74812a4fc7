package com.ixdevex.uplive.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class RoomAnchorLiveStart {

  private static final Descriptors.Descriptor
    internal_static_Room_AnchorLiveStart_Response_descriptor;

  /**
   * This is an immutable response message. Every getter reads a field fixed at construction, and
   * changes are made through Builder.
   */
  public static final class Response extends
          GeneratedMessageV3 implements
          ResponseOrBuilder {

    /**
     * This is the shared empty message. Clear methods in Builder read their string and byte
     * defaults from it.
     */
    private static final Response DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new Response();
    }

    /**
     * Each parse builds a new Response from the stream. It is the "partial" form, so parsing does
     * not check that fields are set.
     */
    private static final Parser<Response> PARSER = new AbstractParser<Response>() {
      @Override
      public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new Response(input, extensionRegistry);
      }
    };

    /**
     * String fields are typed Object and volatile. Each can hold either a String or its raw
     * ByteString form, and a replaced value is seen whole by other threads.
     */
    private volatile Object ip_;
    private ByteString m1_;
    private volatile Object liveMsg_;
    private volatile Object multiLiveMsg_;
    private volatile Object sdkData_;
    private volatile Object liveId_;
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

    public static Response getDefaultInstance() {

      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return RoomAnchorLiveStart.internal_static_Room_AnchorLiveStart_Response_descriptor;

    }

    public static Parser<Response> parser() {
      return PARSER;
    }

    @Override
    public ByteString getAddrs(int index) {
      return addrs_.get(index);
    }

    @Override
    public int getAddrsCount() {
      return addrs_.size();
    }

    /**
     * This returns the held list itself, not a copy, so callers must not modify it.
     */
    @Override
    public List<ByteString> getAddrsList() {
      return addrs_;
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

    @Override
    public ByteString getBackupIps(int index) {
      return backupIps_.get(index);
    }

    @Override
    public int getBackupIpsCount() {
      return backupIps_.size();
    }

    @Override
    public List<ByteString> getBackupIpsList() {
      return backupIps_;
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

    /**
     * This returns the byte field as held. It is ByteString.EMPTY by default, not null.
     */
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
    public Parser<Response> getParserForType() {
      return PARSER;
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

    /**
     * This is the raw int of the enum field. It is passed through even when it has no matching
     * constant, and 0 is the unset value.
     */
    @Override
    public int getReasonIdValue() {
      return reasonId_;
    }

    @Override
    public RoomListTopOuterClass.RoomListTop getRoomListTop(int index) {
      return roomListTop_.get(index);
    }

    @Override
    public int getRoomListTopCount() {
      return roomListTop_.size();
    }

    @Override
    public List<RoomListTopOuterClass.RoomListTop> getRoomListTopList() {
      return roomListTop_;
    }

    /**
     * The stored element is returned as its own OrBuilder view, since a message implements that
     * interface.
     */
    @Override
    public RoomListTopOuterClass.RoomListTopOrBuilder getRoomListTopOrBuilder(int index) {
      return roomListTop_.get(index);
    }

    @Override
    public List<? extends RoomListTopOuterClass.RoomListTopOrBuilder> getRoomListTopOrBuilderList() {
      return roomListTop_;
    }

    @Override
    public long getRoomNum() {
      return roomNum_;
    }

    /**
     * This never returns null; an unset field reads as the default instance. Use hasRoomTurnTable
     * to tell unset apart from a value equal to the default.
     */
    @Override
    public RoomTurnTableOuterClass.RoomTurnTable getRoomTurnTable() {
      return roomTurnTable_ == null ? RoomTurnTableOuterClass.RoomTurnTable.getDefaultInstance() : roomTurnTable_;
    }

    @Override
    public RoomTurnTableOuterClass.RoomTurnTableOrBuilder getRoomTurnTableOrBuilder() {
      return getRoomTurnTable();
    }

    @Override
    public int getTurntableFee() {
      return turntableFee_;
    }

    @Override
    public boolean getUnityTogetherFlag() {
      return unityTogetherFlag_;
    }

    /**
     * This keeps fields not known to this schema, so re-serializing does not lose them.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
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
      return roomTurnTable_ != null;
    }

    /**
     * This gives GeneratedMessageV3 a fresh empty instance through its reflection path. The unused
     * parameter only restricts who can call it.
     */
    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Response();
    }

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
       * Bit 0x1 means roomListTop_ is a private ArrayList owned by this builder, 0x2 the same for
       * addrs_, and 0x4 for backupIps_. A clear bit means the list may be shared or immutable and
       * must be copied before it is written.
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
      private long liveTime_;
      private boolean mixSwitch_;
      private long moneyTotal_;
      private int multiLimit_;
      private int multiLive_;
      private int multiLiving_;
      private boolean newProtoSwitch_;
      private long peoples_;
      private int port_;
      private boolean privateLiveFlag_;
      private RepeatedFieldBuilderV3<RoomListTopOuterClass.RoomListTop, RoomListTopOuterClass.RoomListTop.Builder, RoomListTopOuterClass.RoomListTopOrBuilder> roomListTopBuilder_;
      private long roomNum_;
      private SingleFieldBuilderV3<RoomTurnTableOuterClass.RoomTurnTable, RoomTurnTableOuterClass.RoomTurnTable.Builder, RoomTurnTableOuterClass.RoomTurnTableOrBuilder> roomTurnTableBuilder_;
      private RoomTurnTableOuterClass.RoomTurnTable roomTurnTable_;
      private int turntableFee_;
      private boolean unityTogetherFlag_;
      private long userRoomHisId_;
      private boolean voiceFlag_;
      private boolean wishGiftSwitch_;
      private Object ip_ = "";
      private ByteString m1_ = ByteString.EMPTY;
      private Object liveMsg_ = "";
      private Object multiLiveMsg_ = "";
      private Object sdkData_ = "";
      private Object liveId_ = "";
      private List<RoomListTopOuterClass.RoomListTop> roomListTop_ = Collections.emptyList();
      private Object title_ = "";
      private Object notice_ = "";
      private Object backgroundPic_ = "";
      private Object wishGift_ = "";
      private int reasonId_ = 0;
      private List<ByteString> addrs_ = Collections.emptyList();
      private List<ByteString> backupIps_ = Collections.emptyList();
      private Object forbiddenReason_ = "";
      private Object portEn_ = "";

      /**
       * This is copy-on-first-write. The first mutation copies the current list into a new
       * ArrayList and sets bit 0x2, so later adds write in place. Without it, adding to
       * Collections.emptyList() throws UnsupportedOperationException.
       */
      private void ensureAddrsIsMutable() {
        if ((bitField0_ & 0x00000002) == 0) {
          addrs_ = new ArrayList<>(addrs_);
          bitField0_ |= 0x00000002;
        }
      }

      private void ensureBackupIpsIsMutable() {
        if ((bitField0_ & 0x00000004) == 0) {
          backupIps_ = new ArrayList<>(backupIps_);
          bitField0_ |= 0x00000004;
        }
      }

      /**
       * This does the same for roomListTop_ under bit 0x1. Only use it while roomListTopBuilder_
       * is null, because afterwards roomListTop_ is null.
       */
      private void ensureRoomListTopIsMutable() {
        if ((bitField0_ & 0x00000001) == 0) {
          roomListTop_ = new ArrayList<>(roomListTop_);
          bitField0_ |= 0x00000001;
        }
      }

      /**
       * This lazily switches the repeated field to builder mode. The bit tells
       * RepeatedFieldBuilderV3 whether the current list is already a private copy it may take
       * over. Once the builder exists, roomListTop_ is set to null, so every later read or write
       * must go through roomListTopBuilder_.
       */
      private RepeatedFieldBuilderV3<RoomListTopOuterClass.RoomListTop, RoomListTopOuterClass.RoomListTop.Builder, RoomListTopOuterClass.RoomListTopOrBuilder>
      getRoomListTopFieldBuilder() {
        if (roomListTopBuilder_ == null) {
          roomListTopBuilder_ = new RepeatedFieldBuilderV3<>(
                  roomListTop_,
                  (bitField0_ & 0x00000001) != 0,
                  getParentForChildren(),
                  isClean());
          // After this point the field builder is the only holder of the elements. Keeping the
          // list too would leave two copies that drift apart.
          roomListTop_ = null;
        }
        return roomListTopBuilder_;
      }

      /**
       * The single field builder is seeded with the current value, and roomTurnTable_ is dropped
       * so the builder becomes the only source of the field.
       */
      private SingleFieldBuilderV3<RoomTurnTableOuterClass.RoomTurnTable, RoomTurnTableOuterClass.RoomTurnTable.Builder, RoomTurnTableOuterClass.RoomTurnTableOrBuilder>
      getRoomTurnTableFieldBuilder() {
        if (roomTurnTableBuilder_ == null) {
          roomTurnTableBuilder_ = new SingleFieldBuilderV3<>(
                  getRoomTurnTable(),
                  getParentForChildren(),
                  isClean());
          roomTurnTable_ = null;
        }
        return roomTurnTableBuilder_;
      }

      /**
       * This creates the list field builder eagerly only when
       * GeneratedMessageV3.alwaysUseFieldBuilders is set. Normally it stays lazy until a nested
       * builder is requested.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getRoomListTopFieldBuilder();
        }
      }

      /**
       * Null is rejected before ensureAddrsIsMutable runs, so a failed call leaves both the list
       * and bitField0_ unchanged.
       */
      public Builder addAddrs(ByteString value) {

        if (value == null) {
          throw new NullPointerException();
        }
        ensureAddrsIsMutable();
        addrs_.add(value);
        onChanged();
        return this;
      }

      /**
       * <pre>
       *0-严格模式的ip和port，在自选了的网络都能使用的情况下返回此地址
       * </pre>
       */
      public Builder addAllAddrs(
              Iterable<? extends ByteString> values) {
        // AbstractMessageLite.Builder.addAll throws NullPointerException on a null element.
        ensureAddrsIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, addrs_);
        onChanged();
        return this;
      }

      public Builder addAllBackupIps(
              Iterable<? extends ByteString> values) {
        ensureBackupIpsIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, backupIps_);
        onChanged();
        return this;
      }

      public Builder addAllRoomListTop(
              Iterable<? extends RoomListTopOuterClass.RoomListTop> values) {
        // The storage path depends on whether the field builder has been created. Writing to
        // roomListTop_ once the builder exists would hit a null list.
        if (roomListTopBuilder_ == null) {
          ensureRoomListTopIsMutable();
          AbstractMessageLite.Builder.addAll(
                  values, roomListTop_);
          onChanged();
        } else {
          roomListTopBuilder_.addAllMessages(values);
        }
        return this;
      }

      public Builder addBackupIps(ByteString value) {

        if (value == null) {
          throw new NullPointerException();
        }
        ensureBackupIpsIsMutable();
        backupIps_.add(value);
        onChanged();
        return this;
      }

      public Builder addRoomListTop(RoomListTopOuterClass.RoomListTop value) {
        if (roomListTopBuilder_ == null) {
          // The null check is made here only on the plain-list path. The other path hands the
          // value straight to the field builder.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRoomListTopIsMutable();
          roomListTop_.add(value);
          onChanged();
        } else {
          roomListTopBuilder_.addMessage(value);
        }
        return this;
      }

      /**
       * Calling this forces builder mode for roomListTop for the rest of this builder's life.
       */
      public RoomListTopOuterClass.RoomListTop.Builder addRoomListTopBuilder() {
        return getRoomListTopFieldBuilder().addBuilder(
                RoomListTopOuterClass.RoomListTop.getDefaultInstance());
      }

      /**
       * <pre>
       *0-严格模式的ip和port，在自选了的网络都能使用的情况下返回此地址
       * </pre>
       */
      public Builder clearAddrs() {
        // The list is reset to the shared immutable empty list and its owned bit is cleared.
        // Example: bitField0_ 0x7 becomes 0x7 & ~0x2 = 0x5, so the next addAddrs copies again
        // instead of writing into the immutable list.
        addrs_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }

      /**
       * <pre>
       *是否允许真心话大冒险
       * </pre>
       */
      public Builder clearAllowTruthAndDareFlag() {

        allowTruthAndDareFlag_ = false;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *是否允许转盘抽人
       * </pre>
       */
      public Builder clearAllowTurntableFlag() {

        allowTurntableFlag_ = false;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *是否为主播 true-座位可控 false-座位不可控
       * </pre>
       */
      public Builder clearAnchorSeatControl() {

        anchorSeatControl_ = false;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *是否主动申请进入多人直播
       * </pre>
       */
      public Builder clearApplyMultiliveFlag() {

        applyMultiliveFlag_ = false;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 频道号.头像框用的,同时App会把这个avatarPullType的值需要在拉去列表或批量用户信息的时候里面,在头像框的拉取接口里面使用
       * </pre>
       */
      public Builder clearAvatarPullType() {

        avatarPullType_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 直播类型.是从登录接口拿到的user.moduleId
       * </pre>
       */
      public Builder clearAwakenLiveTypeId() {

        awakenLiveTypeId_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 男友房的类型.是从登录接口拿到的user.moduleIdMf
       * </pre>
       */
      public Builder clearAwakenMfLiveTypeId() {

        awakenMfLiveTypeId_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 多人直播.类型id.是从登录接口拿到的user.moduleIdMl
       * </pre>
       */
      public Builder clearAwakenMultiliveTypeId() {

        awakenMultiliveTypeId_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *房间的背景图片
       * </pre>
       */
      public Builder clearBackgroundPic() {

        // String fields reset to the default instance's value rather than null, so getters on the
        // built message never see null.
        backgroundPic_ = getDefaultInstance().getBackgroundPic();
        onChanged();
        return this;
      }

      /**
       * <pre>
       *1-N个ip和port，连接直播服务器的时候需要按照此顺序连接
       * </pre>
       */
      public Builder clearBackupIps() {
        // This follows the same reset rule as clearAddrs, for bit 0x4.
        backupIps_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 分享链接的失效时间
       * </pre>
       */
      public Builder clearExpireTime() {

        expireTime_ = 0L;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 开播消耗的印票数
       * </pre>
       */
      public Builder clearFee() {

        fee_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 看黑播解冻时间(时间戳，单位秒)；如果值大于0且大于系统当前时间，表示主播当前处于冻结状态，且解冻时间就是带回的值；如值为0，表示无需解冻，可以直接看黑播
       * </pre>
       */
      public Builder clearFeedBlackTime() {

        feedBlackTime_ = 0L;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 禁播原因
       * </pre>
       */
      public Builder clearForbiddenReason() {

        forbiddenReason_ = getDefaultInstance().getForbiddenReason();
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 开播可用的免费vip等级
       * </pre>
       */
      public Builder clearFreeVipLevel() {

        freeVipLevel_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *是否全屏
       * </pre>
       */
      public Builder clearFullScreenSwitch() {

        fullScreenSwitch_ = false;
        onChanged();
        return this;
      }

      public Builder clearGiftId() {

        giftId_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *用来判断房间所在地的ip
       * </pre>
       */
      public Builder clearIp() {

        ip_ = getDefaultInstance().getIp();
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 视频关键帧间隔，单位为秒
       * </pre>
       */
      public Builder clearKeepTime() {

        keepTime_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *是否横屏直播
       * </pre>
       */
      public Builder clearLandscapeFlag() {

        landscapeFlag_ = false;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 直播记录表ID
       * </pre>
       */
      public Builder clearLiveId() {

        liveId_ = getDefaultInstance().getLiveId();
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 开播须知
       * </pre>
       */
      public Builder clearLiveMsg() {

        liveMsg_ = getDefaultInstance().getLiveMsg();
        onChanged();
        return this;
      }

      public Builder clearLiveTime() {

        liveTime_ = 0L;
        onChanged();
        return this;
      }

      public Builder clearM1() {

        m1_ = getDefaultInstance().getM1();
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 是否开启了合成开关 true-开启  false-不开启
       * </pre>
       */
      public Builder clearMixSwitch() {

        mixSwitch_ = false;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 总收入
       * </pre>
       */
      public Builder clearMoneyTotal() {

        moneyTotal_ = 0L;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 随机匹配人数限制
       * </pre>
       */
      public Builder clearMultiLimit() {

        multiLimit_ = 0;
        onChanged();
        return this;
      }

      public Builder clearMultiLive() {

        multiLive_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *多人直播消息
       * </pre>
       */
      public Builder clearMultiLiveMsg() {

        multiLiveMsg_ = getDefaultInstance().getMultiLiveMsg();
        onChanged();
        return this;
      }

      /**
       * <pre>
       *是否多人直播
       * </pre>
       */
      public Builder clearMultiLiving() {

        multiLiving_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *新协议开关:  true-开启   false-不开启
       * </pre>
       */
      public Builder clearNewProtoSwitch() {

        newProtoSwitch_ = false;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *开播须知
       * </pre>
       */
      public Builder clearNotice() {

        notice_ = getDefaultInstance().getNotice();
        onChanged();
        return this;
      }

      public Builder clearPeoples() {

        peoples_ = 0L;
        onChanged();
        return this;
      }

      public Builder clearPort() {

        port_ = 0;
        onChanged();
        return this;
      }

      public Builder clearPortEn() {

        portEn_ = getDefaultInstance().getPortEn();
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 是否私密直播
       * </pre>
       */
      public Builder clearPrivateLiveFlag() {

        privateLiveFlag_ = false;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *拒绝的原因
       * </pre>
       */
      public Builder clearReasonId() {

        reasonId_ = 0;
        onChanged();
        return this;
      }

      /**
       * The clear goes to whichever store currently holds the elements. Once builder mode is on,
       * the list stays in the field builder and is emptied there.
       */
      public Builder clearRoomListTop() {
        if (roomListTopBuilder_ == null) {
          roomListTop_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          roomListTopBuilder_.clear();
        }
        return this;
      }

      /**
       * <pre>
       * 房间号
       * </pre>
       */
      public Builder clearRoomNum() {

        roomNum_ = 0L;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *转盘抽人专属
       * </pre>
       */
      public Builder clearRoomTurnTable() {
        // Both branches leave roomTurnTable_ null, which is how the built message reports the
        // field as absent.
        if (roomTurnTableBuilder_ == null) {
          roomTurnTable_ = null;
          onChanged();
        } else {
          roomTurnTable_ = null;
          // Dropping the field builder as well means a later getRoomTurnTableFieldBuilder starts
          // fresh from the current value, not from stale nested state.
          roomTurnTableBuilder_ = null;
        }

        return this;
      }

      /**
       * <pre>
       * sdk 认证的data
       * </pre>
       */
      public Builder clearSdkData() {

        sdkData_ = getDefaultInstance().getSdkData();
        onChanged();
        return this;
      }

      /**
       * <pre>
       *标题
       * </pre>
       */
      public Builder clearTitle() {

        title_ = getDefaultInstance().getTitle();
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 每次转盘抽人消耗的印票数
       * </pre>
       */
      public Builder clearTurntableFee() {

        turntableFee_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 是否一起连麦
       * </pre>
       */
      public Builder clearUnityTogetherFlag() {

        unityTogetherFlag_ = false;
        onChanged();
        return this;
      }

      public Builder clearUserRoomHisId() {

        userRoomHisId_ = 0L;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *是否为语音直播
       * </pre>
       */
      public Builder clearVoiceFlag() {

        voiceFlag_ = false;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *愿望标题
       * </pre>
       */
      public Builder clearWishGift() {

        wishGift_ = getDefaultInstance().getWishGift();
        onChanged();
        return this;
      }

      /**
       * <pre>
       *愿望开关  true-开启  false-不开启
       * </pre>
       */
      public Builder clearWishGiftSwitch() {

        wishGiftSwitch_ = false;
        onChanged();
        return this;
      }
    }

  }
}
