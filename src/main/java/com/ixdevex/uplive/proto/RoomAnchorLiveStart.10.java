package com.ixdevex.uplive.proto;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Outer holder for the AnchorLiveStart messages; it keeps the reflection accessor table that the
 * Request builder resolves lazily.
 */
public final class RoomAnchorLiveStart {
  /**
   * Shared by every Request and Builder; initialized once per class pair on first use through
   * ensureFieldAccessorsInitialized.
   */
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_Room_AnchorLiveStart_Request_fieldAccessorTable;

  /**
   * Immutable message. Scalars start at 0 or false, and the repeated and string fields hold
   * whatever the parser or builder handed over.
   */
  public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
    /**
     * Every parse of Request goes through this single parser. It does a partial parse and runs no
     * initialization check.
     */
    private static final Parser<Request> PARSER = new AbstractParser<Request>() {
      @Override
      public Request parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Decoding is done by the parsing constructor. Malformed input surfaces as
        // InvalidProtocolBufferException.
        return new Request(input, extensionRegistry);
      }
    };

    private boolean applyMultiliveFlag_;

    private long audienceLimit_;

    private int continueFlag_;

    private int divide_;

    private boolean dressingFlag_;

    private int fee_;

    /**
     * Holds either a String or a UTF-8 ByteString. It is volatile so that a lazy conversion cached
     * by one thread is seen whole by another.
     */
    private volatile Object gameTag_;

    private long gid_;

    private int giftId_;

    private boolean landscapeFlag_;

    private int liveModel_;

    /**
     * Repeated int fields. The message returns these lists directly, without wrapping them, from
     * its list getters.
     */
    private Internal.IntList liveTypeIds_;
    private Internal.IntList multiliveTypeIds_;

    private Internal.IntList mfLiveTypeIds_;

    /**
     * Repeated string field. Entries may be stored as String or ByteString until they are read.
     */
    private LazyStringList mfCountryLimit_;

    private int mfVipLimit_;

    private boolean noShowLocal_;

    private volatile Object notice_;

    private volatile Object pic_;

    private Internal.IntList pkLiveTypeIds_;

    private boolean privateLiveFlag_;

    private boolean rejectFreeGift_;

    private long roomId_;

    private int roomType_;

    private int sysLiveTypeId_;

    private volatile Object title_;

    private boolean voiceFlag_;

    @Override
    public List<Integer> getMfLiveTypeIdsList() {
      return this.mfLiveTypeIds_;
    }

    @Override
    public int getMfVipLimit() {
      return this.mfVipLimit_;
    }

    @Override
    public int getMultiliveTypeIds(int index) {
      // Throws IndexOutOfBoundsException when the index is outside 0 to getMultiliveTypeIdsCount()
      // minus 1.
      return this.multiliveTypeIds_.getInt(index);
    }

    @Override
    public int getMultiliveTypeIdsCount() {
      return this.multiliveTypeIds_.size();
    }

    @Override
    public List<Integer> getMultiliveTypeIdsList() {
      return this.multiliveTypeIds_;
    }

    @Override
    public boolean getNoShowLocal() {
      return this.noShowLocal_;
    }

    @Override
    public Parser<Request> getParserForType() {
      return PARSER;
    }

    @Override
    public int getPkLiveTypeIds(int index) {
      return this.pkLiveTypeIds_.getInt(index);
    }

    @Override
    public int getPkLiveTypeIdsCount() {
      return this.pkLiveTypeIds_.size();
    }

    @Override
    public List<Integer> getPkLiveTypeIdsList() {
      return this.pkLiveTypeIds_;
    }

    @Override
    public boolean getPrivateLiveFlag() {
      return this.privateLiveFlag_;
    }

    @Override
    public boolean getRejectFreeGift() {
      return this.rejectFreeGift_;
    }

    @Override
    public long getRoomId() {
      return this.roomId_;
    }

    @Override
    public int getRoomType() {
      return this.roomType_;
    }

    @Override
    public int getSysLiveTypeId() {
      return this.sysLiveTypeId_;
    }

    /**
     * Fields read from the wire that this schema does not know are kept here, so they survive a
     * round trip.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    @Override
    public boolean getVoiceFlag() {
      return this.voiceFlag_;
    }

    /**
     * Reflection hook that GeneratedMessageV3 uses to make a blank instance. The argument only
     * selects this overload.
     */
    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Request();
    }

    /**
     * Mutable builder. Repeated fields are copied on write, and ownership is tracked per list in
     * bitField0_.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Request.Builder> implements RequestOrBuilder {
      private boolean applyMultiliveFlag_;

      private long audienceLimit_;

      /**
       * Ownership bits for the repeated fields: 0x1 liveTypeIds, 0x2 multiliveTypeIds, 0x4
       * mfLiveTypeIds, 0x8 pkLiveTypeIds, 0x10 mfCountryLimit. A set bit means the builder holds
       * its own mutable copy.
       */
      private int bitField0_;

      private int continueFlag_ = 0;

      private int divide_;

      private boolean dressingFlag_;

      private int fee_;

      private Object gameTag_ = "";

      private long gid_;

      private int giftId_;

      private boolean landscapeFlag_;

      private int liveModel_ = 0;

      /**
       * Starts as the shared empty list with its bit clear, so nothing is allocated until the
       * first write.
       */
      private Internal.IntList liveTypeIds_ = Request.emptyIntList();
      private Internal.IntList multiliveTypeIds_ = Request.emptyIntList();

      private Internal.IntList mfLiveTypeIds_ = Request.emptyIntList();

      /**
       * Shared static empty instance. It must be copied before any add, which
       * ensureMfCountryLimitIsMutable does.
       */
      private LazyStringList mfCountryLimit_ = LazyStringArrayList.EMPTY;

      private int mfVipLimit_;

      private boolean noShowLocal_;

      private Object notice_ = "";

      private Object pic_ = "";

      private Internal.IntList pkLiveTypeIds_ = Request.emptyIntList();

      private boolean privateLiveFlag_;

      private boolean rejectFreeGift_;

      private long roomId_;

      private int roomType_;

      private int sysLiveTypeId_;

      private Object title_ = "";

      private boolean voiceFlag_;

      public Builder addAllLiveTypeIds(Iterable<? extends Integer> values) {
        ensureLiveTypeIdsIsMutable();
        // The protobuf helper rejects null elements with NullPointerException.
        AbstractMessageLite.Builder.addAll(values, this.liveTypeIds_);
        onChanged();
        return this;
      }

      /**
       * Elements go through the same null check as the other addAll methods, but unlike
       * addMfCountryLimitBytes there is no UTF-8 validation.
       */
      public Builder addAllMfCountryLimit(Iterable<String> values) {
        ensureMfCountryLimitIsMutable();
        AbstractMessageLite.Builder.addAll(values, this.mfCountryLimit_);
        onChanged();
        return this;
      }

      public Builder addAllMfLiveTypeIds(Iterable<? extends Integer> values) {
        ensureMfLiveTypeIdsIsMutable();
        AbstractMessageLite.Builder.addAll(values, this.mfLiveTypeIds_);
        onChanged();
        return this;
      }

      public Builder addAllMultiliveTypeIds(Iterable<? extends Integer> values) {
        ensureMultiliveTypeIdsIsMutable();
        AbstractMessageLite.Builder.addAll(values, this.multiliveTypeIds_);
        onChanged();
        return this;
      }

      public Builder addAllPkLiveTypeIds(Iterable<? extends Integer> values) {
        ensurePkLiveTypeIdsIsMutable();
        AbstractMessageLite.Builder.addAll(values, this.pkLiveTypeIds_);
        onChanged();
        return this;
      }

      public Builder addLiveTypeIds(int value) {
        ensureLiveTypeIdsIsMutable();
        this.liveTypeIds_.addInt(value);
        onChanged();
        return this;
      }

      public Builder addMfCountryLimit(String value) {
        // A null would break the later String or ByteString cast in the lazy getters, so it is
        // refused here.
        Objects.requireNonNull(value);
        ensureMfCountryLimitIsMutable();
        this.mfCountryLimit_.add(value);
        onChanged();
        return this;
      }

      public Builder addMfCountryLimitBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 by throwing IllegalArgumentException. This keeps
        // the later toStringUtf8 conversion lossless.
        Request.checkByteStringIsUtf8(value);
        ensureMfCountryLimitIsMutable();
        this.mfCountryLimit_.add(value);
        onChanged();
        return this;
      }

      public Builder addMfLiveTypeIds(int value) {
        ensureMfLiveTypeIdsIsMutable();
        this.mfLiveTypeIds_.addInt(value);
        onChanged();
        return this;
      }

      public Builder addMultiliveTypeIds(int value) {
        ensureMultiliveTypeIdsIsMutable();
        this.multiliveTypeIds_.addInt(value);
        onChanged();
        return this;
      }

      public Builder addPkLiveTypeIds(int value) {
        ensurePkLiveTypeIdsIsMutable();
        this.pkLiveTypeIds_.addInt(value);
        onChanged();
        return this;
      }

      public Builder clearApplyMultiliveFlag() {
        this.applyMultiliveFlag_ = false;
        onChanged();
        return this;
      }

      public Builder clearAudienceLimit() {
        this.audienceLimit_ = 0L;
        onChanged();
        return this;
      }

      public Builder clearContinueFlag() {
        this.continueFlag_ = 0;
        onChanged();
        return this;
      }

      public Builder clearDivide() {
        this.divide_ = 0;
        onChanged();
        return this;
      }

      public Builder clearDressingFlag() {
        this.dressingFlag_ = false;
        onChanged();
        return this;
      }

      public Builder clearFee() {
        this.fee_ = 0;
        onChanged();
        return this;
      }

      public Builder clearGameTag() {
        // Restores the default instance's value instead of null, so the instanceof and cast in
        // getGameTag stay valid.
        this.gameTag_ = Request.getDefaultInstance().getGameTag();
        onChanged();
        return this;
      }

      public Builder clearGid() {
        this.gid_ = 0L;
        onChanged();
        return this;
      }

      public Builder clearGiftId() {
        this.giftId_ = 0;
        onChanged();
        return this;
      }

      public Builder clearLandscapeFlag() {
        this.landscapeFlag_ = false;
        onChanged();
        return this;
      }

      public Builder clearLiveModel() {
        this.liveModel_ = 0;
        onChanged();
        return this;
      }

      public Builder clearLiveTypeIds() {
        this.liveTypeIds_ = Request.emptyIntList();
        // Clears bit 0x1 because the list is the shared empty one again. 0xFFFFFFFE is ~0x1, and
        // 0x1F & 0xFFFFFFFE gives 0x1E.
        this.bitField0_ &= 0xFFFFFFFE;
        onChanged();
        return this;
      }

      public Builder clearMfCountryLimit() {
        this.mfCountryLimit_ = LazyStringArrayList.EMPTY;
        // Clears bit 0x10. For example, 0x1F & 0xFFFFFFEF gives 0x0F, so the next add copies EMPTY
        // again instead of writing into it.
        this.bitField0_ &= 0xFFFFFFEF;
        onChanged();
        return this;
      }

      public Builder clearMfLiveTypeIds() {
        this.mfLiveTypeIds_ = Request.emptyIntList();
        this.bitField0_ &= 0xFFFFFFFB;
        onChanged();
        return this;
      }

      public Builder clearMfVipLimit() {
        this.mfVipLimit_ = 0;
        onChanged();
        return this;
      }

      public Builder clearMultiliveTypeIds() {
        this.multiliveTypeIds_ = Request.emptyIntList();
        this.bitField0_ &= 0xFFFFFFFD;
        onChanged();
        return this;
      }

      public Builder clearNoShowLocal() {
        this.noShowLocal_ = false;
        onChanged();
        return this;
      }

      public Builder clearNotice() {
        this.notice_ = Request.getDefaultInstance().getNotice();
        onChanged();
        return this;
      }

      public Builder clearPic() {
        this.pic_ = Request.getDefaultInstance().getPic();
        onChanged();
        return this;
      }

      public Builder clearPkLiveTypeIds() {
        this.pkLiveTypeIds_ = Request.emptyIntList();
        this.bitField0_ &= 0xFFFFFFF7;
        onChanged();
        return this;
      }

      public Builder clearPrivateLiveFlag() {
        this.privateLiveFlag_ = false;
        onChanged();
        return this;
      }

      public Builder clearRejectFreeGift() {
        this.rejectFreeGift_ = false;
        onChanged();
        return this;
      }

      public Builder clearRoomId() {
        this.roomId_ = 0L;
        onChanged();
        return this;
      }

      public Builder clearRoomType() {
        this.roomType_ = 0;
        onChanged();
        return this;
      }

      public Builder clearSysLiveTypeId() {
        this.sysLiveTypeId_ = 0;
        onChanged();
        return this;
      }

      public Builder clearTitle() {
        this.title_ = Request.getDefaultInstance().getTitle();
        onChanged();
        return this;
      }

      public Builder clearVoiceFlag() {
        this.voiceFlag_ = false;
        onChanged();
        return this;
      }

      @Override
      public ContinueFlag getContinueFlag() {
        // valueOf returns null for numbers this enum does not define, for instance a value set
        // through setContinueFlagValue. UNRECOGNIZED is returned then, and the raw int stays in
        // continueFlag_.
        ContinueFlag result = ContinueFlag.valueOf(this.continueFlag_);
        return (result == null) ? ContinueFlag.UNRECOGNIZED : result;
      }

      @Override
      public String getGameTag() {
        // Lazy decode: the first String read replaces the ByteString with the decoded String, so
        // later reads skip the conversion.
        Object ref = this.gameTag_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.gameTag_ = s;
          return s;
        }
        return (String)ref;
      }

      @Override
      public ByteString getGameTagBytes() {
        Object ref = this.gameTag_;
        if (ref instanceof String) {
          // The reverse cache: the encoded bytes replace the String until a String is asked for
          // again.
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.gameTag_ = b;
          return b;
        }
        return (ByteString)ref;
      }

      @Override
      public LiveModelOuterClass.LiveModel getLiveModel() {
        LiveModelOuterClass.LiveModel result = LiveModelOuterClass.LiveModel.valueOf(this.liveModel_);
        return (result == null) ? LiveModelOuterClass.LiveModel.UNRECOGNIZED : result;
      }

      @Override
      public List<Integer> getLiveTypeIdsList() {
        // When the builder owns the list, it is wrapped so callers cannot change it behind the
        // ownership bit. When it does not, the list is returned as is and must not be modified.
        return ((this.bitField0_ & 0x1) != 0) ? Collections.unmodifiableList(this.liveTypeIds_) : this.liveTypeIds_;
      }

      @Override
      public List<Integer> getMfLiveTypeIdsList() {
        return ((this.bitField0_ & 0x4) != 0) ? Collections.unmodifiableList(this.mfLiveTypeIds_) : this.mfLiveTypeIds_;
      }

      @Override
      public List<Integer> getMultiliveTypeIdsList() {
        return ((this.bitField0_ & 0x2) != 0) ? Collections.unmodifiableList(this.multiliveTypeIds_) : this.multiliveTypeIds_;
      }

      @Override
      public String getNotice() {
        Object ref = this.notice_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.notice_ = s;
          return s;
        }
        return (String)ref;
      }

      @Override
      public ByteString getNoticeBytes() {
        Object ref = this.notice_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.notice_ = b;
          return b;
        }
        return (ByteString)ref;
      }

      @Override
      public String getPic() {
        Object ref = this.pic_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.pic_ = s;
          return s;
        }
        return (String)ref;
      }

      @Override
      public ByteString getPicBytes() {
        Object ref = this.pic_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.pic_ = b;
          return b;
        }
        return (ByteString)ref;
      }

      @Override
      public List<Integer> getPkLiveTypeIdsList() {
        return ((this.bitField0_ & 0x8) != 0) ? Collections.unmodifiableList(this.pkLiveTypeIds_) : this.pkLiveTypeIds_;
      }

      @Override
      public String getTitle() {
        Object ref = this.title_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.title_ = s;
          return s;
        }
        return (String)ref;
      }

      @Override
      public ByteString getTitleBytes() {
        Object ref = this.title_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.title_ = b;
          return b;
        }
        return (ByteString)ref;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Resolves the accessor table on first reflective access. Later calls return the table
        // already set up.
        return RoomAnchorLiveStart.internal_static_Room_AnchorLiveStart_Request_fieldAccessorTable
          .ensureFieldAccessorsInitialized(Request.class, Request.Builder.class);
      }

      @Override
      public ProtocolStringList getMfCountryLimitList() {
        // Always returns a read-only view, whether or not bit 0x10 is set.
        return this.mfCountryLimit_.getUnmodifiableView();
      }

      public Builder setApplyMultiliveFlag(boolean value) {
        this.applyMultiliveFlag_ = value;
        onChanged();
        return this;
      }

      public Builder setAudienceLimit(long value) {
        this.audienceLimit_ = value;
        onChanged();
        return this;
      }

      public Builder setContinueFlag(ContinueFlag value) {
        Objects.requireNonNull(value);
        this.continueFlag_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Any int is accepted, including numbers with no ContinueFlag constant. getContinueFlag then
       * reports UNRECOGNIZED.
       */
      public Builder setContinueFlagValue(int value) {
        this.continueFlag_ = value;
        onChanged();
        return this;
      }

      public Builder setDivide(int value) {
        this.divide_ = value;
        onChanged();
        return this;
      }

      public Builder setDressingFlag(boolean value) {
        this.dressingFlag_ = value;
        onChanged();
        return this;
      }

      public Builder setFee(int value) {
        this.fee_ = value;
        onChanged();
        return this;
      }

      public Builder setGameTag(String value) {
        Objects.requireNonNull(value);
        this.gameTag_ = value;
        onChanged();
        return this;
      }

      public Builder setGameTagBytes(ByteString value) {
        Objects.requireNonNull(value);
        Request.checkByteStringIsUtf8(value);
        this.gameTag_ = value;
        onChanged();
        return this;
      }

      public Builder setGid(long value) {
        this.gid_ = value;
        onChanged();
        return this;
      }

      public Builder setGiftId(int value) {
        this.giftId_ = value;
        onChanged();
        return this;
      }

      public Builder setLandscapeFlag(boolean value) {
        this.landscapeFlag_ = value;
        onChanged();
        return this;
      }

      public Builder setLiveModel(LiveModelOuterClass.LiveModel value) {
        Objects.requireNonNull(value);
        this.liveModel_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Like setContinueFlagValue, this stores an unchecked number, and getLiveModel maps unknown
       * numbers to UNRECOGNIZED.
       */
      public Builder setLiveModelValue(int value) {
        this.liveModel_ = value;
        onChanged();
        return this;
      }

      /**
       * Replaces an existing element only, so the index must be below the current count. Making
       * the list mutable first means the shared empty list is never written to.
       */
      public Builder setLiveTypeIds(int index, int value) {
        ensureLiveTypeIdsIsMutable();
        this.liveTypeIds_.setInt(index, value);
        onChanged();
        return this;
      }

      /**
       * Replaces an existing entry only. The value is not checked for UTF-8 here because a Java
       * String is always encodable.
       */
      public Builder setMfCountryLimit(int index, String value) {
        Objects.requireNonNull(value);
        ensureMfCountryLimitIsMutable();
        this.mfCountryLimit_.set(index, value);
        onChanged();
        return this;
      }

      public Builder setMfLiveTypeIds(int index, int value) {
        ensureMfLiveTypeIdsIsMutable();
        this.mfLiveTypeIds_.setInt(index, value);
        onChanged();
        return this;
      }

      public Builder setMfVipLimit(int value) {
        this.mfVipLimit_ = value;
        onChanged();
        return this;
      }

      public Builder setMultiliveTypeIds(int index, int value) {
        ensureMultiliveTypeIdsIsMutable();
        this.multiliveTypeIds_.setInt(index, value);
        onChanged();
        return this;
      }

      public Builder setNoShowLocal(boolean value) {
        this.noShowLocal_ = value;
        onChanged();
        return this;
      }

      public Builder setNotice(String value) {
        Objects.requireNonNull(value);
        this.notice_ = value;
        onChanged();
        return this;
      }

      public Builder setNoticeBytes(ByteString value) {
        Objects.requireNonNull(value);
        Request.checkByteStringIsUtf8(value);
        this.notice_ = value;
        onChanged();
        return this;
      }

      public Builder setPic(String value) {
        Objects.requireNonNull(value);
        this.pic_ = value;
        onChanged();
        return this;
      }

      public Builder setPicBytes(ByteString value) {
        Objects.requireNonNull(value);
        Request.checkByteStringIsUtf8(value);
        this.pic_ = value;
        onChanged();
        return this;
      }

      public Builder setPkLiveTypeIds(int index, int value) {
        ensurePkLiveTypeIdsIsMutable();
        this.pkLiveTypeIds_.setInt(index, value);
        onChanged();
        return this;
      }

      public Builder setPrivateLiveFlag(boolean value) {
        this.privateLiveFlag_ = value;
        onChanged();
        return this;
      }

      public Builder setRejectFreeGift(boolean value) {
        this.rejectFreeGift_ = value;
        onChanged();
        return this;
      }

      public Builder setRoomId(long value) {
        this.roomId_ = value;
        onChanged();
        return this;
      }

      public Builder setRoomType(int value) {
        this.roomType_ = value;
        onChanged();
        return this;
      }

      public Builder setSysLiveTypeId(int value) {
        this.sysLiveTypeId_ = value;
        onChanged();
        return this;
      }

      public Builder setTitle(String value) {
        Objects.requireNonNull(value);
        this.title_ = value;
        onChanged();
        return this;
      }

      public Builder setTitleBytes(ByteString value) {
        Objects.requireNonNull(value);
        Request.checkByteStringIsUtf8(value);
        this.title_ = value;
        onChanged();
        return this;
      }

      public Builder setVoiceFlag(boolean value) {
        this.voiceFlag_ = value;
        onChanged();
        return this;
      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      /**
       * Only created through the message's builder factories. The force-initialization hook comes
       * from GeneratedMessageV3.Builder.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Copy on write: the first mutation copies the current list and sets bit 0x1. Later
       * mutations write in place, and a list the builder does not own is never altered.
       */
      private void ensureLiveTypeIdsIsMutable() {
        if ((this.bitField0_ & 0x1) == 0) {
          this.liveTypeIds_ = Request.mutableCopy(this.liveTypeIds_);
          this.bitField0_ |= 0x1;
        }
      }

      private void ensureMfCountryLimitIsMutable() {
        if ((this.bitField0_ & 0x10) == 0) {
          // Copies into a new LazyStringArrayList, which leaves the shared EMPTY instance, or a
          // list borrowed from elsewhere, untouched.
          this.mfCountryLimit_ = new LazyStringArrayList(this.mfCountryLimit_);
          this.bitField0_ |= 0x10;
        }
      }

      private void ensureMfLiveTypeIdsIsMutable() {
        if ((this.bitField0_ & 0x4) == 0) {
          this.mfLiveTypeIds_ = Request.mutableCopy(this.mfLiveTypeIds_);
          this.bitField0_ |= 0x4;
        }
      }

      private void ensureMultiliveTypeIdsIsMutable() {
        if ((this.bitField0_ & 0x2) == 0) {
          this.multiliveTypeIds_ = Request.mutableCopy(this.multiliveTypeIds_);
          this.bitField0_ |= 0x2;
        }
      }

      private void ensurePkLiveTypeIdsIsMutable() {
        if ((this.bitField0_ & 0x8) == 0) {
          this.pkLiveTypeIds_ = Request.mutableCopy(this.pkLiveTypeIds_);
          this.bitField0_ |= 0x8;
        }
      }
    }
  }
}
