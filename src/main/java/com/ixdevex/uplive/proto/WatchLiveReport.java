/*
 * Defines two protocol buffer message types and the schema descriptor they are checked against.
 * Request carries two 64-bit ids, two 32-bit ints, a 64-bit report time and a string transaction
 * id; Response has no fields. Each message is built through its nested Builder: the setters fill
 * the builder's own fields, and buildPartial copies them into a new message. Parsing goes the
 * other way, from a CodedInputStream through the static PARSER into a private constructor that
 * reads tags until the input ends. Both message classes use the static descriptors and accessor
 * tables held by the outer class, and reflective field access depends on them.
 */
package com.ixdevex.uplive.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
import java.util.Objects;

/**
 * Groups the message types and their static schema data; the private constructor keeps it from
 * being instantiated.
 */
public final class WatchLiveReport {
  /**
   * Serialized schema for the whole file, built once at class load with no dependency files. It
   * must stay the first static field. The descriptor fields below call getDescriptor() during
   * static initialization, which Java runs in textual order, so placing them above this one would
   * make them read a null descriptor.
   */
  private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
      new String[] { "\n\025WatchLiveReport.proto\022\035User.Behavior.WatchL"
          + "iveReport\"v\n\007Request\022\020\n\010anchorId\030\001 \001(\003\022\016"
          + "\n\006roomId\030\002 \001(\003\022\021\n\tliveModel\030\003 \001(\005\022\021\n\twat"
          + "chTime\030\004 \001(\005\022\022\n\nreportTime\030\005 \001(\003\022\017\n\007tran"
          + "sId\030\006 \001(\t\"\n\n\bResponseB\054\n\030com.ixdevex.up"
          + "live.proto\242\002\017WatchLiveReportb\006proto3" }, new Descriptors.FileDescriptor[0]);
  /**
   * Message types are indexed in their order within the schema: index 0 is Request and index 1,
   * below, is Response. Reordering the messages in the schema would swap these lookups.
   */
  private static final Descriptors.Descriptor internal_static_User_Behavior_WatchLiveReport_Request_descriptor = (Descriptors.Descriptor)getDescriptor()
      .getMessageTypes().get(0);

  /**
   * The names are the Request fields in camel case, listed in field-number order. When
   * ensureFieldAccessorsInitialized first runs, the table resolves each name by reflection to the
   * matching get and set methods. Renaming a getter or setter without updating this list breaks
   * reflective field access.
   */
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_User_Behavior_WatchLiveReport_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_User_Behavior_WatchLiveReport_Request_descriptor, new String[] { "AnchorId", "RoomId", "LiveModel", "WatchTime", "ReportTime", "TransId" });

  private static final Descriptors.Descriptor internal_static_User_Behavior_WatchLiveReport_Response_descriptor = (Descriptors.Descriptor)getDescriptor()
      .getMessageTypes().get(1);

  /**
   * Response declares no fields, so its accessor table gets an empty name list.
   */
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_User_Behavior_WatchLiveReport_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_User_Behavior_WatchLiveReport_Response_descriptor, new String[0]);

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * The schema declares no extensions, so there is nothing to register.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  /**
   * The cast selects the ExtensionRegistryLite overload; without it, the call would resolve to
   * this same method and recurse.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite)registry);
  }

  private WatchLiveReport() {}

  public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Used by Builder.buildPartial. The base constructor takes over the builder's unknown fields,
     * and buildPartial then copies the typed fields one by one.
     */
    private Request(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE, newInstance and the parsing constructor. The numeric fields keep
     * Java's zero default; only transId_ needs an explicit empty string, because as an Object
     * field it would otherwise start as null.
     */
    private Request() {
      this.transId_ = "";
    }

    /**
     * Holds fields whose tags the parser did not recognise, so writeTo can emit them again
     * unchanged.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return WatchLiveReport.internal_static_User_Behavior_WatchLiveReport_Request_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized resolves the reflective accessors on first use and returns
      // the same table on later calls.
      return WatchLiveReport.internal_static_User_Behavior_WatchLiveReport_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Request.Builder.class);
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Request();
    }

    /**
     * Reads one Request until readTag returns 0, which marks the end of input. Each case is a wire
     * tag: the field number shifted left three bits, plus the wire type. For example, anchorId is
     * field 1 as a varint, giving 1<<3|0 = 8, and transId is field 6, length-delimited, giving
     * 6<<3|2 = 50. If a field appears twice, the last value wins.
     */
    private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // Rejects a null registry up front, even though this message has no extensions to look up.
      Objects.requireNonNull(extensionRegistry);
      boolean done = false;
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
          case 0:
            done = true;
            continue;
          case 8:
            this.anchorId_ = input.readInt64();
            continue;
          case 16:
            this.roomId_ = input.readInt64();
            continue;
          case 24:
            this.liveModel_ = input.readInt32();
            continue;
          case 32:
            this.watchTime_ = input.readInt32();
            continue;
          case 40:
            this.reportTime_ = input.readInt64();
            continue;
          case 50:
            // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8, so after
            // parsing transId_ holds a String.
            this.transId_ = input.readStringRequireUtf8();
            continue;
          }
          // Any tag not matched above goes to parseUnknownField, which stores the tag and its
          // value. A false return ends the loop, just as the zero tag does.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
            done = true;
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception, so callers such as
        // Builder.mergeFrom can still merge whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O errors are wrapped, so this constructor only throws
        // InvalidProtocolBufferException, again carrying the partial message.
        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so a partial message attached to an exception
        // still holds the unknown fields collected so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Mutable builder for Request. It keeps its own copy of every field and produces new messages
     * through build or buildPartial. Each setter calls onChanged, which notifies a parent builder
     * when one was supplied.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements WatchLiveReport.RequestOrBuilder {

      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Used when this builder is nested under a parent builder, which onChanged then notifies.
       */
      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return WatchLiveReport.internal_static_User_Behavior_WatchLiveReport_Request_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return WatchLiveReport.internal_static_User_Behavior_WatchLiveReport_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(WatchLiveReport.Request.class, Builder.class);
      }

      /**
       * Does nothing, since every Request field is a scalar or a string and none needs a nested
       * builder.
       */
      private void maybeForceBuilderInitialization() {}

      /**
       * After the base class clears the unknown fields, resets every typed field to its zero or
       * empty default. Any field added to Request must also be reset here.
       */
      @Override
      public Builder clear() {
        super.clear();
        this.anchorId_ = 0L;
        this.roomId_ = 0L;
        this.liveModel_ = 0;
        this.watchTime_ = 0;
        this.reportTime_ = 0L;
        this.transId_ = "";
        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return WatchLiveReport.internal_static_User_Behavior_WatchLiveReport_Request_descriptor;
      }

      @Override
      public WatchLiveReport.Request getDefaultInstanceForType() {
        return WatchLiveReport.Request.getDefaultInstance();
      }

      /**
       * Request.isInitialized returns true, so the exception branch is not taken and build returns
       * the same result as buildPartial.
       */
      @Override
      public WatchLiveReport.Request build() {
        WatchLiveReport.Request result = buildPartial();
        if (!result.isInitialized())
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        return result;
      }

      /**
       * Copies every field by value into a new message; transId_ is copied in whichever form,
       * String or ByteString, it holds at the moment. Later setter calls on this builder do not
       * affect the returned message.
       */
      @Override
      public WatchLiveReport.Request buildPartial() {
        WatchLiveReport.Request result = new WatchLiveReport.Request(this);
        result.anchorId_ = this.anchorId_;
        result.roomId_ = this.roomId_;
        result.liveModel_ = this.liveModel_;
        result.watchTime_ = this.watchTime_;
        result.reportTime_ = this.reportTime_;
        result.transId_ = this.transId_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      /**
       * This override and the others down to addRepeatedField only narrow the return type to
       * Builder for chaining and delegate to the base class.
       */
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
       * A message of the same type takes the typed path below; any other message falls back to the
       * descriptor-driven merge in the base class.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof WatchLiveReport.Request)
          return mergeFrom((WatchLiveReport.Request)other);
        super.mergeFrom(other);
        return this;
      }

      /**
       * Each field in other overwrites this builder's value only if it is non-zero or non-empty,
       * so a merge can never reset a field to zero. For example, with roomId 7 here and 0 in
       * other, roomId stays 7; with 9 in other, it becomes 9. Unknown fields are merged in, and
       * merging the default instance changes nothing.
       */
      public Builder mergeFrom(WatchLiveReport.Request other) {
        if (other == WatchLiveReport.Request.getDefaultInstance())
          return this;
        if (other.getAnchorId() != 0L)
          setAnchorId(other.getAnchorId());
        if (other.getRoomId() != 0L)
          setRoomId(other.getRoomId());
        if (other.getLiveModel() != 0)
          setLiveModel(other.getLiveModel());
        if (other.getWatchTime() != 0)
          setWatchTime(other.getWatchTime());
        if (other.getReportTime() != 0L)
          setReportTime(other.getReportTime());
        if (!other.getTransId().isEmpty()) {
          // Copies the stored value directly instead of calling setTransId; the isEmpty check
          // above has already shown it is non-null and non-empty.
          this.transId_ = other.transId_;
          onChanged();
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a complete Request and merges it into this builder. The finally block merges even
       * when parsing fails, so fields read before the error are kept while the exception is
       * rethrown. If nothing could be read, the builder is left unchanged.
       */
      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        WatchLiveReport.Request parsedMessage = null;
        try {
          parsedMessage = (WatchLiveReport.Request)WatchLiveReport.Request.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (WatchLiveReport.Request)e.getUnfinishedMessage();
          // unwrapIOException rethrows the underlying IOException when the stream itself failed;
          // otherwise it rethrows the protocol exception.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null)
            mergeFrom(parsedMessage);
        }
        return this;
      }

      /**
       * Builder copy of field 1. Zero counts as unset: it is not written out and is not merged
       * over other values.
       */
      private long anchorId_;

      public long getAnchorId() {
        return this.anchorId_;
      }

      public Builder setAnchorId(long value) {
        this.anchorId_ = value;
        onChanged();
        return this;
      }

      public Builder clearAnchorId() {
        this.anchorId_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 2; the same zero-means-unset rule applies.
       */
      private long roomId_;

      public long getRoomId() {
        return this.roomId_;
      }

      public Builder setRoomId(long value) {
        this.roomId_ = value;
        onChanged();
        return this;
      }

      public Builder clearRoomId() {
        this.roomId_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 3, a 32-bit value; zero is skipped on the wire.
       */
      private int liveModel_;

      public int getLiveModel() {
        return this.liveModel_;
      }

      public Builder setLiveModel(int value) {
        this.liveModel_ = value;
        onChanged();
        return this;
      }

      public Builder clearLiveModel() {
        this.liveModel_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 4, a 32-bit value; zero is skipped on the wire.
       */
      private int watchTime_;

      public int getWatchTime() {
        return this.watchTime_;
      }

      public Builder setWatchTime(int value) {
        this.watchTime_ = value;
        onChanged();
        return this;
      }

      public Builder clearWatchTime() {
        this.watchTime_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 5, a 64-bit value; zero is skipped on the wire.
       */
      private long reportTime_;

      public long getReportTime() {
        return this.reportTime_;
      }

      public Builder setReportTime(long value) {
        this.reportTime_ = value;
        onChanged();
        return this;
      }

      public Builder clearReportTime() {
        this.reportTime_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Holds either a String or a UTF-8 ByteString. The two getters below convert between the
       * forms on demand and cache the form last requested.
       */
      private Object transId_ = "";

      /**
       * Decodes a ByteString form to a String once and stores it, so repeated calls do not decode
       * again.
       */
      public String getTransId() {
        Object ref = this.transId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.transId_ = s;
          return s;
        }
        return (String)ref;
      }

      /**
       * Encodes a String form to UTF-8 and stores the bytes in its place; a following getTransId
       * decodes again.
       */
      public ByteString getTransIdBytes() {
        Object ref = this.transId_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.transId_ = b;
          return b;
        }
        return (ByteString)ref;
      }

      /**
       * Null is rejected with NullPointerException. To empty the field, use clearTransId, which
       * restores the empty string.
       */
      public Builder setTransId(String value) {
        Objects.requireNonNull(value);
        this.transId_ = value;
        onChanged();
        return this;
      }

      /**
       * Besides rejecting null, requires the bytes to be valid UTF-8 and throws
       * IllegalArgumentException otherwise, so getTransId can always decode them.
       */
      public Builder setTransIdBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.transId_ = value;
        onChanged();
        return this;
      }

      /**
       * Restores the default instance's value, the empty string.
       */
      public Builder clearTransId() {
        this.transId_ = WatchLiveReport.Request.getDefaultInstance().getTransId();
        onChanged();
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
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * toBuilder on DEFAULT_INSTANCE returns a fresh, empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges prototype into it, so only its non-default fields
     * and its unknown fields are carried over.
     */
    public static Builder newBuilder(Request prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      // The default instance has nothing to merge, so it gets a plain new Builder. Any other
      // message is copied through mergeFrom, which leaves its zero and empty fields at their
      // defaults.
      return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static Request getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Shared Request with every field at its default. Builder.mergeFrom compares against it by
     * identity to skip the merge.
     */
    private static final Request DEFAULT_INSTANCE = new Request();

    public static Parser<Request> parser() {
      return PARSER;
    }

    @Override
    public Parser<Request> getParserForType() {
      return PARSER;
    }

    @Override
    public WatchLiveReport.Request getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static final int ANCHORID_FIELD_NUMBER = 1;

    /**
     * Field 1 of the message; it is assigned only by buildPartial or the parsing constructor.
     */
    private long anchorId_;

    public long getAnchorId() {
      return this.anchorId_;
    }

    public static final int ROOMID_FIELD_NUMBER = 2;

    private long roomId_;

    public long getRoomId() {
      return this.roomId_;
    }

    public static final int LIVEMODEL_FIELD_NUMBER = 3;

    private int liveModel_;

    public int getLiveModel() {
      return this.liveModel_;
    }

    public static final int WATCHTIME_FIELD_NUMBER = 4;

    private int watchTime_;

    public int getWatchTime() {
      return this.watchTime_;
    }

    public static final int REPORTTIME_FIELD_NUMBER = 5;

    private long reportTime_;

    public long getReportTime() {
      return this.reportTime_;
    }

    public static final int TRANSID_FIELD_NUMBER = 6;

    /**
     * Declared volatile because the getters may swap a String for its ByteString form, or back,
     * after construction, and the new reference must be visible to other threads reading the same
     * message.
     */
    private volatile Object transId_;

    /**
     * On the first call, when the field holds bytes, decodes them and stores the String.
     */
    public String getTransId() {
      Object ref = this.transId_;
      if (ref instanceof String)
        return (String)ref;
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      this.transId_ = s;
      return s;
    }

    /**
     * Used by writeTo and getSerializedSize to test for emptiness. The encoded bytes are stored,
     * so later serialization reuses them.
     */
    public ByteString getTransIdBytes() {
      Object ref = this.transId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.transId_ = b;
        return b;
      }
      return (ByteString)ref;
    }

    /**
     * -1 means not yet checked, 1 initialized and 0 not initialized. The check below only ever
     * stores 1, since it has nothing to validate.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1)
        return true;
      if (isInitialized == 0)
        return false;
      this.memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the fields in field-number order and skips any that hold the default, so an
     * all-default Request with no unknown fields serializes to zero bytes. The skip rules must
     * match getSerializedSize, or the size computed in advance will not match what is written.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (this.anchorId_ != 0L)
        output.writeInt64(1, this.anchorId_);
      if (this.roomId_ != 0L)
        output.writeInt64(2, this.roomId_);
      if (this.liveModel_ != 0)
        output.writeInt32(3, this.liveModel_);
      if (this.watchTime_ != 0)
        output.writeInt32(4, this.watchTime_);
      if (this.reportTime_ != 0L)
        output.writeInt64(5, this.reportTime_);
      // Emptiness is tested on the bytes; writeString then accepts transId_ in either form.
      if (!getTransIdBytes().isEmpty())
        GeneratedMessageV3.writeString(output, 6, this.transId_);
      this.unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize, where -1 means not yet computed. The cache stays correct because the
     * field values do not change after construction, even when the form of transId_ does.
     */
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1)
        return size;
      size = 0;
      if (this.anchorId_ != 0L)
        size += CodedOutputStream.computeInt64Size(1, this.anchorId_);
      if (this.roomId_ != 0L)
        size += CodedOutputStream.computeInt64Size(2, this.roomId_);
      // A negative int32 is sign-extended on the wire, so it too takes ten bytes plus the tag.
      if (this.liveModel_ != 0)
        size += CodedOutputStream.computeInt32Size(3, this.liveModel_);
      if (this.watchTime_ != 0)
        size += CodedOutputStream.computeInt32Size(4, this.watchTime_);
      if (this.reportTime_ != 0L)
        size += CodedOutputStream.computeInt64Size(5, this.reportTime_);
      if (!getTransIdBytes().isEmpty())
        size += GeneratedMessageV3.computeStringSize(6, this.transId_);
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    /**
     * Objects that are not a Request go to the base class comparison. Two Requests are equal only
     * when every typed field and the unknown fields match. transId is compared as a String, so a
     * String form and a ByteString form of the same text compare equal.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj == this)
        return true;
      if (!(obj instanceof WatchLiveReport.Request))
        return super.equals(obj);
      WatchLiveReport.Request other = (WatchLiveReport.Request)obj;
      if (getAnchorId() != other.getAnchorId())
        return false;
      if (getRoomId() != other.getRoomId())
        return false;
      if (getLiveModel() != other.getLiveModel())
        return false;
      if (getWatchTime() != other.getWatchTime())
        return false;
      if (getReportTime() != other.getReportTime())
        return false;
      if (!getTransId().equals(other.getTransId()))
        return false;
      if (!this.unknownFields.equals(other.unknownFields))
        return false;
      return true;
    }

    /**
     * Combines the descriptor, then each field number and field value with fixed multipliers, then
     * the unknown fields. The result is cached in memoizedHashCode, where 0 means not yet
     * computed, and it covers the same fields that equals compares.
     */
    @Override
    public int hashCode() {
      if (this.memoizedHashCode != 0)
        return this.memoizedHashCode;
      int hash = 41;
      hash = 19 * hash + getDescriptor().hashCode();
      hash = 37 * hash + 1;
      // Internal.hashLong folds the 64-bit value into an int by XOR-ing its high and low halves.
      hash = 53 * hash + Internal.hashLong(getAnchorId());
      hash = 37 * hash + 2;
      hash = 53 * hash + Internal.hashLong(getRoomId());
      hash = 37 * hash + 3;
      hash = 53 * hash + getLiveModel();
      hash = 37 * hash + 4;
      hash = 53 * hash + getWatchTime();
      hash = 37 * hash + 5;
      hash = 53 * hash + Internal.hashLong(getReportTime());
      hash = 37 * hash + 6;
      hash = 53 * hash + getTransId().hashCode();
      hash = 29 * hash + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each of these overloads parses the whole input as one Request; malformed bytes raise
     * InvalidProtocolBufferException.
     */
    public static Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (Request)PARSER.parseFrom(data);
    }

    public static Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Request)PARSER.parseFrom(data, extensionRegistry);
    }

    public static Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (Request)PARSER.parseFrom(data);
    }

    public static Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Request)PARSER.parseFrom(data, extensionRegistry);
    }

    public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (Request)PARSER.parseFrom(data);
    }

    public static Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Request)PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads go through parseWithIOException, so stream failures surface as
     * IOException rather than as wrapped protocol exceptions.
     */
    public static Request parseFrom(InputStream input) throws IOException {
      return (Request)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Request)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several Requests can be read one
     * after another from one stream. Returns null when the stream is already at its end.
     */
    public static Request parseDelimitedFrom(InputStream input) throws IOException {
      return (Request)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Request)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Request parseFrom(CodedInputStream input) throws IOException {
      return (Request)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Request)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The single parser instance. parsePartialFrom builds the message through the private parsing
     * constructor, and the inherited parseFrom methods add the initialization check on top.
     */
    private static final Parser<Request> PARSER = (Parser<Request>)new AbstractParser<Request>() {

      public WatchLiveReport.Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new WatchLiveReport.Request(input, extensionRegistry);
      }
    };
  }

  /**
   * Message with no declared fields. Any bytes it parses are kept as unknown fields, and
   * serializing it writes exactly those back out.
   */
  public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {

    private static final long serialVersionUID = 0L;

    private Response(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Has nothing to set, since the message declares no fields.
     */
    private Response() {}

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return WatchLiveReport.internal_static_User_Behavior_WatchLiveReport_Response_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return WatchLiveReport.internal_static_User_Behavior_WatchLiveReport_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Response.Builder.class);
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Response();
    }

    /**
     * Every tag other than 0 is passed to parseUnknownField, since no field tags are declared.
     */
    private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      boolean done = false;
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
          case 0:
            done = true;
            continue;
          }
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
            done = true;
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial message, including any unknown fields read so far, in the same way
        // as Request.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Builder for Response; apart from unknown fields there is nothing to set.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements WatchLiveReport.ResponseOrBuilder {

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return WatchLiveReport.internal_static_User_Behavior_WatchLiveReport_Response_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return WatchLiveReport.internal_static_User_Behavior_WatchLiveReport_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(WatchLiveReport.Response.class, Builder.class);
      }

      /**
       * Does nothing, since Response has no message-typed fields.
       */
      private void maybeForceBuilderInitialization() {}

      @Override
      public Builder clear() {
        super.clear();
        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return WatchLiveReport.internal_static_User_Behavior_WatchLiveReport_Response_descriptor;
      }

      @Override
      public WatchLiveReport.Response getDefaultInstanceForType() {
        return WatchLiveReport.Response.getDefaultInstance();
      }

      @Override
      public WatchLiveReport.Response build() {
        WatchLiveReport.Response result = buildPartial();
        if (!result.isInitialized())
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        return result;
      }

      @Override
      public WatchLiveReport.Response buildPartial() {
        // The base constructor takes the builder's unknown fields, which are the message's only
        // content.
        WatchLiveReport.Response result = new WatchLiveReport.Response(this);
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

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof WatchLiveReport.Response)
          return mergeFrom((WatchLiveReport.Response)other);
        super.mergeFrom(other);
        return this;
      }

      /**
       * Only unknown fields can differ between Responses, so merging appends them; merging the
       * default instance changes nothing.
       */
      public Builder mergeFrom(WatchLiveReport.Response other) {
        if (other == WatchLiveReport.Response.getDefaultInstance())
          return this;
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Same partial-merge behaviour as Request: whatever was parsed before an error is merged in
       * before the exception propagates.
       */
      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        WatchLiveReport.Response parsedMessage = null;
        try {
          parsedMessage = (WatchLiveReport.Response)WatchLiveReport.Response.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (WatchLiveReport.Response)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null)
            mergeFrom(parsedMessage);
        }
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
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Response prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static Response getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Shared empty Response, compared by identity in mergeFrom and toBuilder.
     */
    private static final Response DEFAULT_INSTANCE = new Response();

    public static Parser<Response> parser() {
      return PARSER;
    }

    @Override
    public Parser<Response> getParserForType() {
      return PARSER;
    }

    @Override
    public WatchLiveReport.Response getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * -1 means not yet checked; the check below stores 1, since there is nothing to validate.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1)
        return true;
      if (isInitialized == 0)
        return false;
      this.memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // The output consists only of the unknown fields, so a Response built from scratch
      // serializes to zero bytes.
      this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Cached in memoizedSize, where -1 means not yet computed; the size is just that of the
      // unknown fields.
      int size = this.memoizedSize;
      if (size != -1)
        return size;
      size = 0;
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    /**
     * For two Responses, equality comes down to comparing their unknown fields.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj == this)
        return true;
      if (!(obj instanceof WatchLiveReport.Response))
        return super.equals(obj);
      WatchLiveReport.Response other = (WatchLiveReport.Response)obj;
      if (!this.unknownFields.equals(other.unknownFields))
        return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Computed from the descriptor and the unknown fields, then cached; 0 in memoizedHashCode
      // means not yet computed.
      if (this.memoizedHashCode != 0)
        return this.memoizedHashCode;
      int hash = 41;
      hash = 19 * hash + getDescriptor().hashCode();
      hash = 29 * hash + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    public static Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (Response)PARSER.parseFrom(data);
    }

    public static Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Response)PARSER.parseFrom(data, extensionRegistry);
    }

    public static Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (Response)PARSER.parseFrom(data);
    }

    public static Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Response)PARSER.parseFrom(data, extensionRegistry);
    }

    public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (Response)PARSER.parseFrom(data);
    }

    public static Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Response)PARSER.parseFrom(data, extensionRegistry);
    }

    public static Response parseFrom(InputStream input) throws IOException {
      return (Response)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Response)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix before the message, as with Request.parseDelimitedFrom.
     */
    public static Response parseDelimitedFrom(InputStream input) throws IOException {
      return (Response)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Response)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Response parseFrom(CodedInputStream input) throws IOException {
      return (Response)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Response)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Parser for Response; parsePartialFrom runs the private constructor, which sends every field
     * to the unknown set.
     */
    private static final Parser<Response> PARSER = (Parser<Response>)new AbstractParser<Response>() {

      public WatchLiveReport.Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new WatchLiveReport.Response(input, extensionRegistry);
      }
    };
  }

  /**
   * Read-only view implemented by both Request and Request.Builder, so callers can read fields
   * from either one.
   */
  public static interface RequestOrBuilder extends MessageOrBuilder {

    long getAnchorId();

    long getRoomId();

    int getLiveModel();

    int getWatchTime();

    long getReportTime();

    String getTransId();

    /**
     * Returns the UTF-8 encoding of the text getTransId returns.
     */
    ByteString getTransIdBytes();
  }

  /**
   * Matching view for Response and its builder; it adds no accessors because Response has no
   * fields.
   */
  public static interface ResponseOrBuilder extends MessageOrBuilder {}
}
