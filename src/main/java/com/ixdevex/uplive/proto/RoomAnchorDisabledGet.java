/*
 * Defines two wire messages for one room query: Request carries a single int64 room id, and
 * Response carries a status enum, two text fields, five int64 values and a reason enum taken from
 * the account descriptor. Each message is immutable once built and is created through its nested
 * Builder or through a private PARSER. The parser drives a private constructor that reads tags in
 * a loop, and writeTo and getSerializedSize both skip any field that holds its default. The static
 * block at the end builds the file descriptor and then fills in the per-message descriptors and
 * field accessor tables. The reflective methods (getDescriptor, internalGetFieldAccessorTable,
 * setField and similar) read those statics, so this outer class must be initialized before they
 * are used.
 */
package com.ixdevex.uplive.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Outer holder for the two message classes, the Status enum and the shared descriptor statics. The
 * private constructor below keeps it from being instantiated.
 */
public final class RoomAnchorDisabledGet {
  private RoomAnchorDisabledGet() {}
  /**
   * Widens the full registry to its lite base type and delegates, so both overloads behave the
   * same.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * The body is empty, so registering this file adds nothing to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by Request and Request.Builder, so callers can read roomId from either a
   * finished message or a builder still being filled.
   */
  public interface RequestOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Room.AnchorDisabledGet.Request)
      MessageOrBuilder {

    /**
     * <code>int64 roomId = 1;</code>
     */
    long getRoomId();
  }
  /**
   * Protobuf type {@code Room.AnchorDisabledGet.Request}
   */
  public  static final class Request extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:Room.AnchorDisabledGet.Request)
      RequestOrBuilder {
  /**
   * Fixed serial version for Java serialization of the message object.
   */
  private static final long serialVersionUID = 0L;
    // Use Request.newBuilder() to construct.
    private Request(GeneratedMessageV3.Builder<?> builder) {
      // Used only by Builder.buildPartial; the base constructor takes the builder's unknown
      // fields, and buildPartial then copies roomId_ across itself.
      super(builder);
    }
    /**
     * Leaves roomId_ at 0. DEFAULT_INSTANCE and the parsing constructor both start from this
     * state.
     */
    private Request() {
    }

    /**
     * Called by the protobuf runtime when it needs a fresh empty instance without going through a
     * builder.
     */
    @Override
    public Object newInstance(UnusedPrivateParameter unused) {
      return new Request();
    }

    /**
     * Returns the fields read from the wire that this class has no case for, so they can be
     * written back out unchanged.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one Request from the stream by reading tags until end of input. A roomId tag that
     * appears more than once overwrites the earlier value, so the last one wins. Any other tag is
     * kept in unknownFields rather than dropped.
     */
    private Request(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Rejects a null registry before any byte is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input; otherwise it returns the field number shifted
          // left by three bits, ORed with the wire type.
          int tag = input.readTag();
          switch (tag) {
            // A zero tag ends the message normally.
            case 0:
              done = true;
              break;
            // parseUnknownField stores the field and returns true. It returns false on an
            // end-group tag, which also stops the loop. Java matches case labels by value, so this
            // default placed before case 8 does not shadow it.
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is (1 << 3) | 0: field 1, roomId, sent as a varint.
            case 8: {

              roomId_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O errors are wrapped so that every failure reaches callers as an
        // InvalidProtocolBufferException carrying the unfinished message.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even an unfinished message has a built,
        // non-null unknown field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor that the outer class's static block resolved as message type 0.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.ixdevex.uplive.proto.RoomAnchorDisabledGet.internal_static_Room_AnchorDisabledGet_Request_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the accessor table to the message and builder classes
     * before it is returned. Reflective get and set calls go through this table.
     */
    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.ixdevex.uplive.proto.RoomAnchorDisabledGet.internal_static_Room_AnchorDisabledGet_Request_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request.class, com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request.Builder.class);
    }

    /**
     * Field number of roomId on the wire; hashCode also mixes it in.
     */
    public static final int ROOMID_FIELD_NUMBER = 1;
    /**
     * Holds the parsed or built value. It stays 0 when the field was absent.
     */
    private long roomId_;
    /**
     * <code>int64 roomId = 1;</code>
     */
    public long getRoomId() {
      return roomId_;
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means initialized, 0 means not
     * initialized. This class only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Request has no required fields, so every path through this method returns true and caches 1.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in field-number order. A roomId of 0 is left out entirely, so a default
     * Request with no unknown fields serializes to zero bytes. For example, roomId 5 writes the
     * bytes 0x08 0x05.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (roomId_ != 0L) {
        output.writeInt64(1, roomId_);
      }
      // Unknown fields are appended after the known ones, so data this class cannot read is passed
      // on unchanged.
      unknownFields.writeTo(output);
    }

    /**
     * The result is cached in memoizedSize (-1 means not computed). Caching is valid because a
     * message's fields do not change after construction.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Must use the same condition as writeTo, or the computed size would not match the bytes
      // written. For example, computeInt64Size(1, 5) gives 1 tag byte plus 1 varint byte, which is
      // 2. A negative roomId takes a 10-byte varint, giving 11.
      if (roomId_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, roomId_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Two Requests are equal when their roomId and unknown fields match. A different message type
     * falls back to the base class's descriptor-based comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request)) {
        return super.equals(obj);
      }
      com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request other = (com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request) obj;

      if (getRoomId()
          != other.getRoomId()) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * The hash is cached in memoizedHashCode, with 0 meaning not computed. A hash that happens to
     * come out as 0 is therefore recomputed on every call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Seeds the hash with the descriptor, then mixes in the field number and value. This keeps
      // it consistent with equals, which compares the same value plus the unknown fields.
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
     * Every byte-source overload hands off to PARSER, which parses and then throws if the result
     * is not initialized.
     */
    public static com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads go through parseWithIOException, so I/O errors surface as IOException
     * rather than being wrapped.
     */
    public static com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then parses exactly that many bytes. This lets several
     * messages share one stream.
     */
    public static com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from a CodedInputStream the caller already holds, without wrapping it again.
     */
    public static com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Returns a fresh empty builder, the same as newBuilder().
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Through toBuilder's default-instance shortcut, this yields a new empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts empty, then copies the prototype's non-default fields and unknown fields.
     */
    public static Builder newBuilder(com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has nothing to copy, so it skips the merge. Any other instance is
     * copied through mergeFrom.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * The parent is notified whenever this builder changes, which is how nested builders report
     * edits upward.
     */
    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Room.AnchorDisabledGet.Request}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:Room.AnchorDisabledGet.Request)
        com.ixdevex.uplive.proto.RoomAnchorDisabledGet.RequestOrBuilder {
      /**
       * Same descriptor as Request.getDescriptor, reachable from the builder type.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.ixdevex.uplive.proto.RoomAnchorDisabledGet.internal_static_Room_AnchorDisabledGet_Request_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Binds the same accessor table as the message, so reflective field edits on a builder use
        // the same table the message uses.
        return com.ixdevex.uplive.proto.RoomAnchorDisabledGet.internal_static_Room_AnchorDisabledGet_Request_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request.class, com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request.Builder.class);
      }

      // Construct using com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request.newBuilder()
      private Builder() {
        // Called from both constructors. It has no effect, because the alwaysUseFieldBuilders
        // branch below has an empty body.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        // Registers the parent so that onChanged calls on this builder reach it.
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Clears the unknown fields in the base class, then resets roomId_ to 0. The builder can be
       * reused afterwards.
       */
      @Override
      public Builder clear() {
        super.clear();
        roomId_ = 0L;

        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.ixdevex.uplive.proto.RoomAnchorDisabledGet.internal_static_Room_AnchorDisabledGet_Request_descriptor;
      }

      @Override
      public com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request getDefaultInstanceForType() {
        return com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request.getDefaultInstance();
      }

      /**
       * isInitialized on Request always returns true, so this never throws and gives the same
       * result as buildPartial.
       */
      @Override
      public com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request build() {
        com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request buildPartial() {
        com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request result = new com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request(this);
        result.roomId_ = roomId_;
        // Tells the base class that a message has been built from this builder.
        onBuilt();
        return result;
      }

      /**
       * Casts the base clone so callers get this Builder type back without a cast.
       */
      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      /**
       * The reflective setters and clearers below delegate to the base class and cast the result,
       * so calls can be chained on this Builder type.
       */
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * A Request goes to the typed merge below. Any other message goes through the base class's
       * descriptor-driven merge.
       */
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request) {
          return mergeFrom((com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merging the default instance changes nothing and returns early. Otherwise a non-zero
       * roomId in other overwrites this builder's value, and a zero leaves it alone. For example,
       * a builder holding 7 keeps 7 when merging 0, but becomes 9 when merging 9.
       */
      public Builder mergeFrom(com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request other) {
        if (other == com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request.getDefaultInstance()) return this;
        if (other.getRoomId() != 0L) {
          setRoomId(other.getRoomId());
        }
        // Unknown fields from other are added to this builder's set, not swapped in for it.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * There are no required fields, so the builder reports itself as always ready to build.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole Request from the stream and merges it into this builder.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Even on a parse error, the partly read message is taken from the exception. The
          // finally block then merges it before the error propagates, so fields read before the
          // failure stay in the builder.
          parsedMessage = (com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request) e.getUnfinishedMessage();
          // unwrapIOException rethrows the original IOException when the parse exception only
          // wrapped one.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder copy of the field. It starts at 0, matching the message default.
       */
      private long roomId_ ;
      /**
       * <code>int64 roomId = 1;</code>
       */
      public long getRoomId() {
        return roomId_;
      }
      /**
       * <code>int64 roomId = 1;</code>
       */
      public Builder setRoomId(long value) {
        
        // Accepts any long, including 0 and negative values. A value of 0 is later left out of the
        // serialized bytes.
        roomId_ = value;
        // onChanged notifies a parent builder, if one is attached, that this builder's content
        // changed.
        onChanged();
        return this;
      }
      /**
       * <code>int64 roomId = 1;</code>
       */
      public Builder clearRoomId() {
        
        // Resets to 0, which is indistinguishable on the wire from never having been set.
        roomId_ = 0L;
        onChanged();
        return this;
      }
      /**
       * Replaces all unknown fields; mergeUnknownFields below adds to them instead.
       */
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


      // @@protoc_insertion_point(builder_scope:Room.AnchorDisabledGet.Request)
    }

    // @@protoc_insertion_point(class_scope:Room.AnchorDisabledGet.Request)
    private static final com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request DEFAULT_INSTANCE;
    static {
      // Built with the no-arg constructor, so every field holds its default. Empty builders and
      // the merge shortcut compare against this instance.
      DEFAULT_INSTANCE = new com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request();
    }

    /**
     * Returns the single shared empty Request, not a new object.
     */
    public static com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single parser instance. parsePartialFrom skips the initialization check, and
     * AbstractParser's parseFrom methods add that check on top.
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

    /**
     * Exposes PARSER for callers that parse Request generically through the Parser interface.
     */
    public static Parser<Request> parser() {
      return PARSER;
    }

    /**
     * Instance form of parser(), used by code that only holds a message reference.
     */
    @Override
    public Parser<Request> getParserForType() {
      return PARSER;
    }

    @Override
    public com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Request getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by Response and Response.Builder. Each enum field has an int accessor
   * and an enum accessor, and each text field has a String accessor and a ByteString accessor.
   */
  public interface ResponseOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Room.AnchorDisabledGet.Response)
      MessageOrBuilder {

    /**
     * <code>.Room.AnchorDisabledGet.Status status = 1;</code>
     */
    int getStatusValue();
    /**
     * <code>.Room.AnchorDisabledGet.Status status = 1;</code>
     */
    com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Status getStatus();

    /**
     * <code>string disabledDesc = 2;</code>
     */
    String getDisabledDesc();
    /**
     * <code>string disabledDesc = 2;</code>
     */
    ByteString
        getDisabledDescBytes();

    /**
     * <code>int64 liveTimes = 3;</code>
     */
    long getLiveTimes();

    /**
     * <code>int64 moneyTotal = 4;</code>
     */
    long getMoneyTotal();

    /**
     * <code>int64 peoples = 5;</code>
     */
    long getPeoples();

    /**
     * <code>int64 likeNum = 6;</code>
     */
    long getLikeNum();

    /**
     * <code>.Account.Forbidden.ForbiddenReasonType reasonId = 7;</code>
     */
    int getReasonIdValue();
    /**
     * <code>.Account.Forbidden.ForbiddenReasonType reasonId = 7;</code>
     */
    com.ixdevex.uplive.proto.account.AccountForbidden.ForbiddenReasonType getReasonId();

    /**
     * <code>int64 expireTime = 8;</code>
     */
    long getExpireTime();

    /**
     * <code>string forbiddenReason = 9;</code>
     */
    String getForbiddenReason();
    /**
     * <code>string forbiddenReason = 9;</code>
     */
    ByteString
        getForbiddenReasonBytes();
  }
  /**
   * Protobuf type {@code Room.AnchorDisabledGet.Response}
   */
  public  static final class Response extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:Room.AnchorDisabledGet.Response)
      ResponseOrBuilder {
  /**
   * Fixed serial version for Java serialization of the message object.
   */
  private static final long serialVersionUID = 0L;
    // Use Response.newBuilder() to construct.
    private Response(GeneratedMessageV3.Builder<?> builder) {
      // Used only by Builder.buildPartial, which copies each field in after this runs.
      super(builder);
    }
    /**
     * Sets the enum fields to 0 and the text fields to "" rather than null. The text fields
     * therefore always hold either a String or a ByteString, which the getters depend on.
     */
    private Response() {
      status_ = 0;
      disabledDesc_ = "";
      reasonId_ = 0;
      forbiddenReason_ = "";
    }

    /**
     * Called by the runtime when it needs a fresh empty Response.
     */
    @Override
    public Object newInstance(UnusedPrivateParameter unused) {
      return new Response();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one Response, keeping the last value for any repeated tag and storing unrecognised
     * tags in unknownFields. Each tag below is the field number times 8 plus the wire type. Type 0
     * marks a varint and type 2 a length-prefixed value, so field 2 as a string is 2 * 8 + 2 = 18.
     */
    private Response(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Rejects a null registry before any byte is read.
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
            // A zero tag means end of input.
            case 0:
              done = true;
              break;
            // Stores any unrecognised field. A false result, caused by an end-group tag, stops the
            // loop.
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // Tag 8 is field 1, status. The raw number is stored without being checked, so
              // values that have no Status constant survive a round trip unchanged.
              int rawValue = input.readEnum();

              status_ = rawValue;
              break;
            }
            case 18: {
              // Tag 18 is field 2, disabledDesc. Bytes that are not valid UTF-8 throw
              // InvalidProtocolBufferException here instead of being stored.
              String s = input.readStringRequireUtf8();

              disabledDesc_ = s;
              break;
            }
            case 24: {

              // Tags 24, 32, 40 and 48 are fields 3 to 6, each read as a signed varint into a
              // long.
              liveTimes_ = input.readInt64();
              break;
            }
            case 32: {

              moneyTotal_ = input.readInt64();
              break;
            }
            case 40: {

              peoples_ = input.readInt64();
              break;
            }
            case 48: {

              likeNum_ = input.readInt64();
              break;
            }
            case 56: {
              // Tag 56 is field 7, reasonId. As with status, the raw number is kept even when
              // there is no matching enum constant.
              int rawValue = input.readEnum();

              reasonId_ = rawValue;
              break;
            }
            case 64: {

              // Tag 64 is field 8, expireTime.
              expireTime_ = input.readInt64();
              break;
            }
            case 74: {
              // Tag 74 is 9 * 8 + 2: field 9, forbiddenReason, as UTF-8-checked text.
              String s = input.readStringRequireUtf8();

              forbiddenReason_ = s;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled Response so Builder.mergeFrom can keep what was read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Wraps plain I/O errors so that every failure carries the unfinished message.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Always sets unknownFields, including for a message left unfinished by an error.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Message type 1 in the file descriptor, resolved in the outer static block.
      return com.ixdevex.uplive.proto.RoomAnchorDisabledGet.internal_static_Room_AnchorDisabledGet_Response_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the Response accessor table, whose property names are listed in the outer static
      // block in field order.
      return com.ixdevex.uplive.proto.RoomAnchorDisabledGet.internal_static_Room_AnchorDisabledGet_Response_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response.class, com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response.Builder.class);
    }

    /**
     * Field number of status; hashCode uses it to separate fields.
     */
    public static final int STATUS_FIELD_NUMBER = 1;
    /**
     * Raw wire number of the status, which may be outside the known constants.
     */
    private int status_;
    /**
     * <code>.Room.AnchorDisabledGet.Status status = 1;</code>
     */
    public int getStatusValue() {
      return status_;
    }
    /**
     * <code>.Room.AnchorDisabledGet.Status status = 1;</code>
     */
    public com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Status getStatus() {
      // valueOf returns null for any number other than 0, 1 or 2, and that null is turned into
      // UNRECOGNIZED. For example, a raw value of 5 gives UNRECOGNIZED here while getStatusValue
      // still returns 5.
      com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Status result = com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Status.valueOf(status_);
      return result == null ? com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Status.UNRECOGNIZED : result;
    }

    public static final int DISABLEDDESC_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. The getters below swap one form for the other and
     * cache the result, and volatile makes the cached reference visible to other threads.
     */
    private volatile Object disabledDesc_;
    /**
     * <code>string disabledDesc = 2;</code>
     */
    public String getDisabledDesc() {
      // Decodes a ByteString to text once and caches the String. Parsing already checked the bytes
      // as UTF-8, so decoding cannot lose data.
      Object ref = disabledDesc_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        disabledDesc_ = s;
        return s;
      }
    }
    /**
     * <code>string disabledDesc = 2;</code>
     */
    public ByteString
        getDisabledDescBytes() {
      // Encodes the cached String to UTF-8 once and stores the ByteString in its place. The text
      // stays the same, so equals and hashCode are not affected.
      Object ref = disabledDesc_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        disabledDesc_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Field 3. The value is stored as read, with no range checks.
     */
    public static final int LIVETIMES_FIELD_NUMBER = 3;
    private long liveTimes_;
    /**
     * <code>int64 liveTimes = 3;</code>
     */
    public long getLiveTimes() {
      return liveTimes_;
    }

    /**
     * Field 4, a plain signed 64-bit value.
     */
    public static final int MONEYTOTAL_FIELD_NUMBER = 4;
    private long moneyTotal_;
    /**
     * <code>int64 moneyTotal = 4;</code>
     */
    public long getMoneyTotal() {
      return moneyTotal_;
    }

    /**
     * Field 5, a plain signed 64-bit value.
     */
    public static final int PEOPLES_FIELD_NUMBER = 5;
    private long peoples_;
    /**
     * <code>int64 peoples = 5;</code>
     */
    public long getPeoples() {
      return peoples_;
    }

    /**
     * Field 6, a plain signed 64-bit value.
     */
    public static final int LIKENUM_FIELD_NUMBER = 6;
    private long likeNum_;
    /**
     * <code>int64 likeNum = 6;</code>
     */
    public long getLikeNum() {
      return likeNum_;
    }

    public static final int REASONID_FIELD_NUMBER = 7;
    /**
     * Raw number of a ForbiddenReasonType from the account descriptor. As with status, unknown
     * numbers are kept.
     */
    private int reasonId_;
    /**
     * <code>.Account.Forbidden.ForbiddenReasonType reasonId = 7;</code>
     */
    public int getReasonIdValue() {
      return reasonId_;
    }
    /**
     * <code>.Account.Forbidden.ForbiddenReasonType reasonId = 7;</code>
     */
    public com.ixdevex.uplive.proto.account.AccountForbidden.ForbiddenReasonType getReasonId() {
      // A null result from valueOf is mapped to that enum's UNRECOGNIZED constant, and
      // getReasonIdValue still returns the raw number.
      com.ixdevex.uplive.proto.account.AccountForbidden.ForbiddenReasonType result = com.ixdevex.uplive.proto.account.AccountForbidden.ForbiddenReasonType.valueOf(reasonId_);
      return result == null ? com.ixdevex.uplive.proto.account.AccountForbidden.ForbiddenReasonType.UNRECOGNIZED : result;
    }

    public static final int EXPIRETIME_FIELD_NUMBER = 8;
    /**
     * Field 8, a plain signed 64-bit value with no unit checks in this class.
     */
    private long expireTime_;
    /**
     * <code>int64 expireTime = 8;</code>
     */
    public long getExpireTime() {
      return expireTime_;
    }

    public static final int FORBIDDENREASON_FIELD_NUMBER = 9;
    /**
     * Same String-or-ByteString caching as disabledDesc_.
     */
    private volatile Object forbiddenReason_;
    /**
     * <code>string forbiddenReason = 9;</code>
     */
    public String getForbiddenReason() {
      // Decodes and caches the String form on first read after parsing.
      Object ref = forbiddenReason_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        forbiddenReason_ = s;
        return s;
      }
    }
    /**
     * <code>string forbiddenReason = 9;</code>
     */
    public ByteString
        getForbiddenReasonBytes() {
      // Encodes and caches the ByteString form; writeTo and getSerializedSize call this path.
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

    /**
     * Cache for isInitialized. Only 1 is ever stored, because Response has no required fields.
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
     * Writes only the fields that differ from their defaults, in field-number order, followed by
     * the unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // OPEN has the number 0, so it is left out. For example, DISABLED writes the bytes 0x08
      // 0x01.
      if (status_ != com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Status.OPEN.getNumber()) {
        output.writeEnum(1, status_);
      }
      // Calling getDisabledDescBytes here also caches the ByteString form. writeString then writes
      // whichever form the field now holds.
      if (!getDisabledDescBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, disabledDesc_);
      }
      if (liveTimes_ != 0L) {
        output.writeInt64(3, liveTimes_);
      }
      if (moneyTotal_ != 0L) {
        output.writeInt64(4, moneyTotal_);
      }
      if (peoples_ != 0L) {
        output.writeInt64(5, peoples_);
      }
      if (likeNum_ != 0L) {
        output.writeInt64(6, likeNum_);
      }
      // Compares against the number of the account enum's DEFAULT constant rather than a literal
      // zero.
      if (reasonId_ != com.ixdevex.uplive.proto.account.AccountForbidden.ForbiddenReasonType.DEFAULT.getNumber()) {
        output.writeEnum(7, reasonId_);
      }
      if (expireTime_ != 0L) {
        output.writeInt64(8, expireTime_);
      }
      // Empty text is left out, so "" and an absent field give the same bytes.
      if (!getForbiddenReasonBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 9, forbiddenReason_);
      }
      // Unknown fields go last, so unrecognised data is passed on unchanged.
      unknownFields.writeTo(output);
    }

    /**
     * Uses the same skip conditions as writeTo, so the size matches the bytes actually written.
     * For example, status DISABLED adds 2 bytes, disabledDesc "ab" adds 1 tag byte, 1 length byte
     * and 2 data bytes, and liveTimes 300 adds 1 tag byte plus a 2-byte varint, for 9 in all.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      // The cached size is valid because a built Response does not change.
      if (size != -1) return size;

      size = 0;
      if (status_ != com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Status.OPEN.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(1, status_);
      }
      if (!getDisabledDescBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, disabledDesc_);
      }
      if (liveTimes_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(3, liveTimes_);
      }
      if (moneyTotal_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(4, moneyTotal_);
      }
      if (peoples_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(5, peoples_);
      }
      if (likeNum_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(6, likeNum_);
      }
      if (reasonId_ != com.ixdevex.uplive.proto.account.AccountForbidden.ForbiddenReasonType.DEFAULT.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(7, reasonId_);
      }
      if (expireTime_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(8, expireTime_);
      }
      if (!getForbiddenReasonBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(9, forbiddenReason_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares the raw status_ and reasonId_ numbers rather than enum objects, so two different
     * unrecognised numbers are not equal. Text fields are compared as Strings, whichever form they
     * happen to be cached in.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response)) {
        return super.equals(obj);
      }
      com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response other = (com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response) obj;

      if (status_ != other.status_) return false;
      if (!getDisabledDesc()
          .equals(other.getDisabledDesc())) return false;
      if (getLiveTimes()
          != other.getLiveTimes()) return false;
      if (getMoneyTotal()
          != other.getMoneyTotal()) return false;
      if (getPeoples()
          != other.getPeoples()) return false;
      if (getLikeNum()
          != other.getLikeNum()) return false;
      if (reasonId_ != other.reasonId_) return false;
      if (getExpireTime()
          != other.getExpireTime()) return false;
      if (!getForbiddenReason()
          .equals(other.getForbiddenReason())) return false;
      // Unknown fields must match as well, so two messages with equal known fields can still
      // differ.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Cached in memoizedHashCode, with 0 meaning not computed. Each field contributes its field
     * number and then its value, following the same fields as equals.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + STATUS_FIELD_NUMBER;
      // Adds the raw status number, matching the raw comparison in equals.
      hash = (53 * hash) + status_;
      hash = (37 * hash) + DISABLEDDESC_FIELD_NUMBER;
      // Uses the String form so the hash does not depend on which form is cached.
      hash = (53 * hash) + getDisabledDesc().hashCode();
      hash = (37 * hash) + LIVETIMES_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getLiveTimes());
      hash = (37 * hash) + MONEYTOTAL_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getMoneyTotal());
      hash = (37 * hash) + PEOPLES_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getPeoples());
      hash = (37 * hash) + LIKENUM_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getLikeNum());
      hash = (37 * hash) + REASONID_FIELD_NUMBER;
      hash = (53 * hash) + reasonId_;
      hash = (37 * hash) + EXPIRETIME_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getExpireTime());
      hash = (37 * hash) + FORBIDDENREASON_FIELD_NUMBER;
      hash = (53 * hash) + getForbiddenReason().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every byte-source overload hands off to PARSER, which rejects results that are not
     * initialized.
     */
    public static com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads keep I/O failures as IOException.
     */
    public static com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes of Response.
     */
    public static com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Parses from a CodedInputStream the caller already holds.
     */
    public static com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Through toBuilder's shortcut, this gives a new empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts empty, then copies the prototype's non-default fields and unknown fields.
     */
    public static Builder newBuilder(com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Skips the merge for the default instance, which has nothing to copy.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * The parent is notified of every change made through this builder.
     */
    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Room.AnchorDisabledGet.Response}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:Room.AnchorDisabledGet.Response)
        com.ixdevex.uplive.proto.RoomAnchorDisabledGet.ResponseOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // Same descriptor as Response.getDescriptor.
        return com.ixdevex.uplive.proto.RoomAnchorDisabledGet.internal_static_Room_AnchorDisabledGet_Response_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Shares the Response accessor table, so reflective edits on a builder go through it.
        return com.ixdevex.uplive.proto.RoomAnchorDisabledGet.internal_static_Room_AnchorDisabledGet_Response_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response.class, com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response.Builder.class);
      }

      // Construct using com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response.newBuilder()
      private Builder() {
        // Has no effect, because the alwaysUseFieldBuilders branch below is empty.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        // Registers the parent that onChanged reports to.
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * No field here uses a nested builder, so this has nothing to set up.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Clears the unknown fields in the base class, then resets every field to the same values
       * the no-arg Response constructor uses.
       */
      @Override
      public Builder clear() {
        super.clear();
        status_ = 0;

        disabledDesc_ = "";

        liveTimes_ = 0L;

        moneyTotal_ = 0L;

        peoples_ = 0L;

        likeNum_ = 0L;

        reasonId_ = 0;

        expireTime_ = 0L;

        forbiddenReason_ = "";

        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.ixdevex.uplive.proto.RoomAnchorDisabledGet.internal_static_Room_AnchorDisabledGet_Response_descriptor;
      }

      @Override
      public com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response getDefaultInstanceForType() {
        // Shared empty Response, used for comparisons and by the clear methods for text fields.
        return com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response.getDefaultInstance();
      }

      @Override
      public com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response build() {
        com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response buildPartial() {
        com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response result = new com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response(this);
        result.status_ = status_;
        result.disabledDesc_ = disabledDesc_;
        result.liveTimes_ = liveTimes_;
        result.moneyTotal_ = moneyTotal_;
        result.peoples_ = peoples_;
        result.likeNum_ = likeNum_;
        result.reasonId_ = reasonId_;
        result.expireTime_ = expireTime_;
        result.forbiddenReason_ = forbiddenReason_;
        onBuilt();
        return result;
      }

      /**
       * Casts the base clone back to this Builder type.
       */
      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      /**
       * The reflective setters below delegate to the base class and cast the result back for
       * chaining.
       */
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * A Response goes to the typed merge. Any other message uses the base class's
       * descriptor-driven merge.
       */
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response) {
          return mergeFrom((com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only non-default values in other overwrite this builder. For example, a builder holding
       * status DISABLED and liveTimes 4, merged with other holding status OPEN and liveTimes 9,
       * ends with DISABLED and 9.
       */
      public Builder mergeFrom(com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response other) {
        if (other == com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response.getDefaultInstance()) return this;
        // A status of 0 (OPEN) in other cannot replace a non-zero status here.
        if (other.status_ != 0) {
          setStatusValue(other.getStatusValue());
        }
        if (!other.getDisabledDesc().isEmpty()) {
          // Copies the stored reference directly, keeping whichever form other holds, and signals
          // the change.
          disabledDesc_ = other.disabledDesc_;
          onChanged();
        }
        if (other.getLiveTimes() != 0L) {
          setLiveTimes(other.getLiveTimes());
        }
        if (other.getMoneyTotal() != 0L) {
          setMoneyTotal(other.getMoneyTotal());
        }
        if (other.getPeoples() != 0L) {
          setPeoples(other.getPeoples());
        }
        if (other.getLikeNum() != 0L) {
          setLikeNum(other.getLikeNum());
        }
        // A reasonId of 0 in other leaves this builder's reason unchanged.
        if (other.reasonId_ != 0) {
          setReasonIdValue(other.getReasonIdValue());
        }
        if (other.getExpireTime() != 0L) {
          setExpireTime(other.getExpireTime());
        }
        if (!other.getForbiddenReason().isEmpty()) {
          // Copied only when non-empty, so an empty string in other does not clear this builder's
          // text.
          forbiddenReason_ = other.forbiddenReason_;
          onChanged();
        }
        // Adds other's unknown fields to this builder's own rather than replacing them.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * There are no required fields, so the builder is always ready to build.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole Response and merges it in.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error, the partly read Response is taken from the exception. The finally
          // block merges it before the error is rethrown, so fields read before the failure are
          // kept.
          parsedMessage = (com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response) e.getUnfinishedMessage();
          // Rethrows the original IOException if the parse exception only wrapped one.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder copy of the raw status number, starting at 0 (OPEN).
       */
      private int status_ = 0;
      /**
       * <code>.Room.AnchorDisabledGet.Status status = 1;</code>
       */
      public int getStatusValue() {
        return status_;
      }
      /**
       * <code>.Room.AnchorDisabledGet.Status status = 1;</code>
       */
      public Builder setStatusValue(int value) {
        // Accepts any int, even one with no constant. getStatus then returns UNRECOGNIZED, and the
        // number is still written as is.
        status_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>.Room.AnchorDisabledGet.Status status = 1;</code>
       */
      public com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Status getStatus() {
        // Maps raw numbers other than 0, 1 or 2 to UNRECOGNIZED instead of returning null.
        com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Status result = com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Status.valueOf(status_);
        return result == null ? com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Status.UNRECOGNIZED : result;
      }
      /**
       * <code>.Room.AnchorDisabledGet.Status status = 1;</code>
       */
      public Builder setStatus(com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Status value) {
        // A null enum is rejected before any state changes.
        if (value == null) {
          throw new NullPointerException();
        }
        
        // UNRECOGNIZED.getNumber throws IllegalArgumentException, so passing UNRECOGNIZED here
        // fails and leaves the stored value as it was.
        status_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.Room.AnchorDisabledGet.Status status = 1;</code>
       */
      public Builder clearStatus() {
        
        // Resets to 0, the number of OPEN, which writeTo leaves out.
        status_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder copy of the text, holding either a String or a ByteString, and starting as "".
       */
      private Object disabledDesc_ = "";
      /**
       * <code>string disabledDesc = 2;</code>
       */
      public String getDisabledDesc() {
        Object ref = disabledDesc_;
        // Decodes a ByteString once, then caches the String for later reads.
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          disabledDesc_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string disabledDesc = 2;</code>
       */
      public ByteString
          getDisabledDescBytes() {
        Object ref = disabledDesc_;
        // Encodes the String once, then caches the ByteString for later reads.
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          disabledDesc_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string disabledDesc = 2;</code>
       */
      public Builder setDisabledDesc(
          String value) {
        // Null text is rejected; use clearDisabledDesc to empty the field.
        if (value == null) {
    throw new NullPointerException();
  }
  
        disabledDesc_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string disabledDesc = 2;</code>
       */
      public Builder clearDisabledDesc() {
        
        // Takes the default instance's value, which the no-arg Response constructor sets to "".
        disabledDesc_ = getDefaultInstance().getDisabledDesc();
        onChanged();
        return this;
      }
      /**
       * <code>string disabledDesc = 2;</code>
       */
      public Builder setDisabledDescBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws if the bytes are not valid UTF-8, so the later decode in
  // getDisabledDesc cannot go wrong.
  checkByteStringIsUtf8(value);
        
        disabledDesc_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 3, starting at 0.
       */
      private long liveTimes_ ;
      /**
       * <code>int64 liveTimes = 3;</code>
       */
      public long getLiveTimes() {
        return liveTimes_;
      }
      /**
       * <code>int64 liveTimes = 3;</code>
       */
      public Builder setLiveTimes(long value) {
        
        // Stores any long; 0 is left out when serialized.
        liveTimes_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 liveTimes = 3;</code>
       */
      public Builder clearLiveTimes() {
        
        // Resets to 0, the same as absent on the wire.
        liveTimes_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 4, starting at 0.
       */
      private long moneyTotal_ ;
      /**
       * <code>int64 moneyTotal = 4;</code>
       */
      public long getMoneyTotal() {
        return moneyTotal_;
      }
      /**
       * <code>int64 moneyTotal = 4;</code>
       */
      public Builder setMoneyTotal(long value) {
        
        // Stores any long; 0 is left out when serialized.
        moneyTotal_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 moneyTotal = 4;</code>
       */
      public Builder clearMoneyTotal() {
        
        // Resets to 0, the same as absent on the wire.
        moneyTotal_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 5, starting at 0.
       */
      private long peoples_ ;
      /**
       * <code>int64 peoples = 5;</code>
       */
      public long getPeoples() {
        return peoples_;
      }
      /**
       * <code>int64 peoples = 5;</code>
       */
      public Builder setPeoples(long value) {
        
        // Stores any long, including negative values, which serialize as 10-byte varints.
        peoples_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 peoples = 5;</code>
       */
      public Builder clearPeoples() {
        
        // Resets to 0, the same as absent on the wire.
        peoples_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 6, starting at 0.
       */
      private long likeNum_ ;
      /**
       * <code>int64 likeNum = 6;</code>
       */
      public long getLikeNum() {
        return likeNum_;
      }
      /**
       * <code>int64 likeNum = 6;</code>
       */
      public Builder setLikeNum(long value) {
        
        // Stores any long; 0 is left out when serialized.
        likeNum_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 likeNum = 6;</code>
       */
      public Builder clearLikeNum() {
        
        // Resets to 0, the same as absent on the wire.
        likeNum_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Builder copy of the raw reason number, starting at 0.
       */
      private int reasonId_ = 0;
      /**
       * <code>.Account.Forbidden.ForbiddenReasonType reasonId = 7;</code>
       */
      public int getReasonIdValue() {
        return reasonId_;
      }
      /**
       * <code>.Account.Forbidden.ForbiddenReasonType reasonId = 7;</code>
       */
      public Builder setReasonIdValue(int value) {
        // Accepts any int. Numbers with no constant read back as UNRECOGNIZED through getReasonId.
        reasonId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>.Account.Forbidden.ForbiddenReasonType reasonId = 7;</code>
       */
      public com.ixdevex.uplive.proto.account.AccountForbidden.ForbiddenReasonType getReasonId() {
        // A null result from valueOf is mapped to UNRECOGNIZED rather than returned.
        com.ixdevex.uplive.proto.account.AccountForbidden.ForbiddenReasonType result = com.ixdevex.uplive.proto.account.AccountForbidden.ForbiddenReasonType.valueOf(reasonId_);
        return result == null ? com.ixdevex.uplive.proto.account.AccountForbidden.ForbiddenReasonType.UNRECOGNIZED : result;
      }
      /**
       * <code>.Account.Forbidden.ForbiddenReasonType reasonId = 7;</code>
       */
      public Builder setReasonId(com.ixdevex.uplive.proto.account.AccountForbidden.ForbiddenReasonType value) {
        // A null enum is rejected before any state changes.
        if (value == null) {
          throw new NullPointerException();
        }
        
        // Stores the constant's number, not the constant itself, so that the builder, the message
        // and the wire all use the same int.
        reasonId_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.Account.Forbidden.ForbiddenReasonType reasonId = 7;</code>
       */
      public Builder clearReasonId() {
        
        // Resets to 0, and a 0 is not written by writeTo only when it matches the number of
        // DEFAULT.
        reasonId_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 8, starting at 0.
       */
      private long expireTime_ ;
      /**
       * <code>int64 expireTime = 8;</code>
       */
      public long getExpireTime() {
        return expireTime_;
      }
      /**
       * <code>int64 expireTime = 8;</code>
       */
      public Builder setExpireTime(long value) {
        
        // Stores any long; 0 is left out when serialized.
        expireTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 expireTime = 8;</code>
       */
      public Builder clearExpireTime() {
        
        // Resets to 0, the same as absent on the wire.
        expireTime_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 9, holding either a String or a ByteString, and starting as "".
       */
      private Object forbiddenReason_ = "";
      /**
       * <code>string forbiddenReason = 9;</code>
       */
      public String getForbiddenReason() {
        Object ref = forbiddenReason_;
        // Decodes a ByteString once, then caches the String.
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          forbiddenReason_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string forbiddenReason = 9;</code>
       */
      public ByteString
          getForbiddenReasonBytes() {
        Object ref = forbiddenReason_;
        // Encodes the String once, then caches the ByteString.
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
      /**
       * <code>string forbiddenReason = 9;</code>
       */
      public Builder setForbiddenReason(
          String value) {
        // Null text is rejected; use clearForbiddenReason to empty the field.
        if (value == null) {
    throw new NullPointerException();
  }
  
        forbiddenReason_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string forbiddenReason = 9;</code>
       */
      public Builder clearForbiddenReason() {
        
        // Takes the default instance's value, which is "".
        forbiddenReason_ = getDefaultInstance().getForbiddenReason();
        onChanged();
        return this;
      }
      /**
       * <code>string forbiddenReason = 9;</code>
       */
      public Builder setForbiddenReasonBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, keeping the later String decode lossless.
  checkByteStringIsUtf8(value);
        
        forbiddenReason_ = value;
        onChanged();
        return this;
      }
      /**
       * Replaces all unknown fields; mergeUnknownFields below adds to them.
       */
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


      // @@protoc_insertion_point(builder_scope:Room.AnchorDisabledGet.Response)
    }

    // @@protoc_insertion_point(class_scope:Room.AnchorDisabledGet.Response)
    private static final com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response DEFAULT_INSTANCE;
    static {
      // Created with every field at its default; the builder shortcuts and the clear methods rely
      // on this instance.
      DEFAULT_INSTANCE = new com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response();
    }

    /**
     * Returns the single shared empty Response.
     */
    public static com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single parser whose parsePartialFrom runs the tag-reading constructor. AbstractParser's
     * parseFrom methods add the initialization check.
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
     * Exposes PARSER for generic parsing through the Parser interface.
     */
    public static Parser<Response> parser() {
      return PARSER;
    }

    /**
     * Instance form of parser(), for code that only holds a message reference.
     */
    @Override
    public Parser<Response> getParserForType() {
      return PARSER;
    }

    @Override
    public com.ixdevex.uplive.proto.RoomAnchorDisabledGet.Response getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Protobuf enum {@code Room.AnchorDisabledGet.Status}
   */
  public enum Status
      implements ProtocolMessageEnum {
    /**
     * <code>OPEN = 0;</code>
     */
    OPEN(0),
    /**
     * <code>DISABLED = 1;</code>
     */
    DISABLED(1),
    /**
     * <code>FORCE_DISABLED = 2;</code>
     */
    FORCE_DISABLED(2),
    /**
     * Not a wire value. It stands for any number other than 0, 1 or 2 that the getStatus accessors
     * find stored.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>OPEN = 0;</code>
     */
    public static final int OPEN_VALUE = 0;
    /**
     * <code>DISABLED = 1;</code>
     */
    public static final int DISABLED_VALUE = 1;
    /**
     * <code>FORCE_DISABLED = 2;</code>
     */
    public static final int FORCE_DISABLED_VALUE = 2;


    /**
     * Returns the wire number. UNRECOGNIZED has no number of its own, so asking for it throws.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Status valueOf(int value) {
      // Same result as forNumber: a constant, or null for an unknown number.
      return forNumber(value);
    }

    /**
     * Maps 0, 1 and 2 to their constants and returns null otherwise. Callers such as getStatus
     * turn that null into UNRECOGNIZED.
     */
    public static Status forNumber(int value) {
      switch (value) {
        case 0: return OPEN;
        case 1: return DISABLED;
        case 2: return FORCE_DISABLED;
        default: return null;
      }
    }

    /**
     * Lets the runtime map numbers to constants without going through reflection.
     */
    public static Internal.EnumLiteMap<Status>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Map backed by forNumber, so it also returns null for unknown numbers.
     */
    private static final Internal.EnumLiteMap<
        Status> internalValueMap =
          new Internal.EnumLiteMap<Status>() {
            public Status findValueByNumber(int number) {
              return Status.forNumber(number);
            }
          };

    /**
     * Uses ordinal() as the index into the descriptor's value list. This only holds while the
     * constants are declared in the same order as the descriptor lists them, so reordering them
     * would return the wrong descriptor.
     */
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Status is enum type 0 in this file's descriptor; it is the only enum type declared here.
      return com.ixdevex.uplive.proto.RoomAnchorDisabledGet.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() returns a new array on every call.
     */
    private static final Status[] VALUES = values();

    public static Status valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // A descriptor from another enum type is rejected rather than mapped by index.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 marks a value with no declared constant, which maps to UNRECOGNIZED.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // Indexes VALUES by the descriptor's position, which relies on the same declaration order as
      // getValueDescriptor.
      return VALUES[desc.getIndex()];
    }

    /**
     * Wire number passed in each constant's declaration; it is -1 for UNRECOGNIZED.
     */
    private final int value;

    private Status(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:Room.AnchorDisabledGet.Status)
  }

  /**
   * The descriptor and accessor-table statics are all set once in the static block below. Every
   * getDescriptor and internalGetFieldAccessorTable above reads them.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_Room_AnchorDisabledGet_Request_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_Room_AnchorDisabledGet_Request_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_Room_AnchorDisabledGet_Response_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_Room_AnchorDisabledGet_Response_fieldAccessorTable;

  /**
   * Returns the file descriptor, which is valid once the static block has run.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, but it is assigned only once, in the static block, before anything reads it.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor for this file, split into string pieces. Its messages and fields must
    // stay in step with the classes above, because the accessor tables match them by position and
    // name.
    String[] descriptorData = {
      "\n\033RoomAnchorDisabledGet.proto\022\026Room.Anch" +
      "orDisabledGet\032\036account/AccountForbidden" +
      ".proto\"\031\n\007Request\022\016\n\006roomId\030\001 \001(\003\"\200\002\n\010R" +
      "esponse\022.\n\006status\030\001 \001(\0162\036.Room.AnchorDis" +
      "abledGet.Status\022\024\n\014disabledDesc\030\002 \001(\t\022\021\n" +
      "\tliveTimes\030\003 \001(\003\022\022\n\nmoneyTotal\030\004 \001(\003\022\017\n\007" +
      "peoples\030\005 \001(\003\022\017\n\007likeNum\030\006 \001(\003\0228\n\010reaso" +
      "nId\030\007 \001(\0162&.Account.Forbidden.ForbiddenR" +
      "easonType\022\022\n\nexpireTime\030\010 \001(\003\022\027\n\017forbidd" +
      "enReason\030\t \001(\t*4\n\006Status\022\010\n\004OPEN\020\000\022\014\n\010D" +
      "ISABLED\020\001\022\022\n\016FORCE_DISABLED\020\002B3\n\031com.as" +
      "iainno.uplive.proto\242\002\025RoomAnchorDisabled" +
      "Getb\006proto3"
    };
    // Parses the descriptor data and links it to the account descriptor it depends on. Calling
    // that class's getDescriptor here initializes it first.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.ixdevex.uplive.proto.account.AccountForbidden.getDescriptor(),
        });
    // Message type 0 is Request; the accessor-table names and getDescriptor calls depend on this
    // position.
    internal_static_Room_AnchorDisabledGet_Request_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Property names in camel case are used to find getRoomId, setRoomId and similar methods
    // reflectively.
    internal_static_Room_AnchorDisabledGet_Request_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_Room_AnchorDisabledGet_Request_descriptor,
        new String[] { "RoomId", });
    // Message type 1 is Response.
    internal_static_Room_AnchorDisabledGet_Response_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // One name for each field, in field-number order. A missing or misspelled name breaks
    // reflective access to that field.
    internal_static_Room_AnchorDisabledGet_Response_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_Room_AnchorDisabledGet_Response_descriptor,
        new String[] { "Status", "DisabledDesc", "LiveTimes", "MoneyTotal", "Peoples", "LikeNum", "ReasonId", "ExpireTime", "ForbiddenReason", });
    // Makes sure the account descriptor class is initialized, since the reasonId field refers to
    // its enum. The returned value is not used.
    com.ixdevex.uplive.proto.account.AccountForbidden.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
