/*
 * Defines three protobuf message types, Game.LuckyBagAllInfo.Request, Response and
 * LuckyBagGiftInfo, each with a Builder and a read-only OrBuilder interface, all tied to one file
 * descriptor that is built once in the static block. A Request carries one int64. A Response
 * optionally wraps one LuckyBagGiftInfo, which holds int64 and int32 scalars, two UTF-8 strings
 * and two repeated lists of GameGiftConfigInfo.GiftConfigInfo. Bytes come in through the static
 * parseFrom overloads, which delegate to each type's PARSER and its stream-reading constructor,
 * and go out through writeTo and getSerializedSize. Messages expose only getters; all changes go
 * through a Builder from newBuilder or toBuilder, whose buildPartial copies the builder's state
 * into a fresh message.
 */
package com.ixdevex.uplive.proto.game;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Outer holder class that cannot be instantiated; it owns the file descriptor and the per-message
 * descriptor and accessor-table statics that every nested type reads through its getDescriptor and
 * internalGetFieldAccessorTable methods.
 */
public final class GameLuckyBagAllInfo {
  /**
   * Assigned once in the static block below and never reassigned afterwards; the three message
   * descriptors are taken from it by position, so it must be built before any of them.
   */
  private static Descriptors.FileDescriptor descriptor;
  /**
   * Descriptor and reflection table for Request; the table links descriptor fields to the Java
   * accessors so the generic setField, getField and mergeFrom(Message) paths in the base classes
   * can reach the typed methods.
   */
  private static final Descriptors.Descriptor internal_static_Game_LuckyBagAllInfo_Request_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_Game_LuckyBagAllInfo_Request_fieldAccessorTable;
  /**
   * Descriptor and reflection table for Response, filled in the static block in the same way as
   * the Request pair.
   */
  private static final Descriptors.Descriptor internal_static_Game_LuckyBagAllInfo_Response_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_Game_LuckyBagAllInfo_Response_fieldAccessorTable;
  /**
   * Descriptor and reflection table for LuckyBagGiftInfo, the only message here with repeated and
   * string fields.
   */
  private static final Descriptors.Descriptor internal_static_Game_LuckyBagAllInfo_LuckyBagGiftInfo_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_Game_LuckyBagAllInfo_LuckyBagGiftInfo_fieldAccessorTable;
  static {
    // The string literals join into one serialized descriptor that the runtime parses as it
    // stands; changing any byte changes the schema the runtime sees or makes the descriptor fail
    // to build at class initialization.
    String[] descriptorData = {
        "\n\036game/GameLuckyBagAllInfo.proto\022\024Game.L" +
        "uckyBagAllInfo\032\035game/GameGiftConfigInfo.proto\"\026\n\007Request\022\013\n" +
        "\003rid\030\001 \001(\003\"H\n\010Response\022<\n\014luckyBagInfo\030" +
        "\001 \001(\0132&.Game.LuckyBagAllInfo.LuckyBagGi" +
        "ftInfo\"\267\002\n\020LuckyBagGiftInfo\022\n\n\002id\030\001 \001(\003" +
        "\022\013\n\003rid\030\002 \001(\003\022\022\n\nregionCode\030\003 \001(\t\022\025\n\rjo" +
        "inCondition\030\004 \001(\t\022\020\n\010openTime\030\005 \001(\005\022%\n\014j" +
        "oinGiftList\030\006 \003(\0132\017.GiftConfigInfo\022(\n\017j" +
        "ackpotGiftList\030\007 \003(\0132\017.GiftConfigInfo\022\021\n" +
        "\tstartTime\030\010 \001(\003\022\017\n\007endTime\030\t \001(\003\022\022\n\ntot" +
        "alPrice\030\n \001(\005\022\026\n\016currentDiamond\030\013 \001(\003\022\023\n" +
        "\013minJoinUser\030\014 \001(\005\022\027\n\017broadcastSwitch\030\r " +
        "\001(\005B\065\n\035com.ixdevex.uplive.proto.game\242\002\023G" +
        "ameLuckyBagAllInfob\006proto3"
    };
    // Parses the descriptor bytes and links them against the GameGiftConfigInfo file descriptor,
    // which must be passed here so the two gift-list fields of LuckyBagGiftInfo can resolve their
    // element type.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          GameGiftConfigInfo.getDescriptor(),
        });
    // Message types come back in declaration order, so index 0, 1 and 2 must stay matched to
    // Request, Response and LuckyBagGiftInfo; a swapped index would bind a class to the wrong
    // schema.
    internal_static_Game_LuckyBagAllInfo_Request_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The name array lists camel-case field names in field-number order; the runtime looks up
    // accessors such as getRid and setRid from these names by reflection, so renaming an accessor
    // without this array breaks reflective access.
    internal_static_Game_LuckyBagAllInfo_Request_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_Game_LuckyBagAllInfo_Request_descriptor,
        new String[] { "Rid", });
    // Second message type, bound to Response and its single submessage field.
    internal_static_Game_LuckyBagAllInfo_Response_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_Game_LuckyBagAllInfo_Response_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_Game_LuckyBagAllInfo_Response_descriptor,
        new String[] { "LuckyBagInfo", });
    // Third message type, bound to LuckyBagGiftInfo; Response's field type and this descriptor
    // refer to the same message.
    internal_static_Game_LuckyBagAllInfo_LuckyBagGiftInfo_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Thirteen names here match the thirteen fields declared in LuckyBagGiftInfo; for the two
    // repeated fields the runtime derives list, count and add accessor names from the same base
    // names.
    internal_static_Game_LuckyBagAllInfo_LuckyBagGiftInfo_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_Game_LuckyBagAllInfo_LuckyBagGiftInfo_descriptor,
        new String[] { "Id", "Rid", "RegionCode", "JoinCondition", "OpenTime", "JoinGiftList", "JackpotGiftList", "StartTime", "EndTime", "TotalPrice", "CurrentDiamond", "MinJoinUser", "BroadcastSwitch", });
    // Calls the dependency's getDescriptor once more, which forces that class to be initialized
    // whenever this one is, so its message types are ready before any gift list is parsed.
    GameGiftConfigInfo.getDescriptor();
  }

  /**
   * Private constructor: the outer class is only a namespace for the nested messages and static
   * descriptor state.
   */
  private GameLuckyBagAllInfo() {}

  /**
   * Forwards to the lite overload by casting, so both registry kinds end up in the same method.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Body is empty, so calling this adds nothing to the registry; parsing with or without a
   * registry behaves the same for these types.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Returns the descriptor built in the static block; nested getDescriptor methods reach their own
   * descriptors through the statics filled from it.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Protobuf type {@code Game.LuckyBagAllInfo.Request}
   */
  public static final class Request extends
      GeneratedMessageV3 implements
      RequestOrBuilder {
  /**
   * Request holds a single int64 field numbered 1; the fixed serialVersionUID keeps Java
   * serialization of this class stable across rebuilds.
   */
  private static final long serialVersionUID = 0L;
    // Use Request.newBuilder() to construct.
    private Request(GeneratedMessageV3.Builder<?> builder) {
      // Used by Builder.buildPartial, which calls this and then copies rid_ itself; the base
      // constructor takes the builder's unknown fields.
      super(builder);
    }
    /**
     * Leaves rid_ at the Java default 0, the proto3 default; used for DEFAULT_INSTANCE,
     * newInstance and as the first step of the parsing constructor.
     */
    private Request() {
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
      // Hook the base class calls when it needs a fresh empty Request; the unused parameter only
      // keeps this signature apart from other overloads.
      return new Request();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      // Holds fields read from the wire that this schema does not know; writeTo re-emits them, so
      // unknown data survives a parse and serialize round trip.
      return this.unknownFields;
    }
    /**
     * Parsing constructor reached only through PARSER; it reads tags until the end of the input
     * and fills rid_ as it goes.
     */
    private Request(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs the no-arg constructor first so every field starts at its default before any tag is
      // applied.
      this();
      // A null registry is rejected before any byte is read, since parseUnknownField below is
      // handed the registry for every unknown tag.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input or of the current length-limited message,
          // which the case 0 branch turns into loop exit.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Any tag not matched below lands here; parseUnknownField stores it in unknownFields
            // and returns false only for an end-group tag, which also ends this message.
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 shifted left by 3 with wire type 0 (varint); Java switch matches by
            // value, so this case placed after default is still reached. If rid appears twice the
            // later value wins.
            case 8: {

              rid_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled Request to the exception so a caller such as
        // Builder.mergeFrom can keep whatever was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is wrapped into the protobuf exception type, again carrying the
        // partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even a partial message gets a built, immutable
        // unknown-field set instead of a null.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return GameLuckyBagAllInfo.internal_static_Game_LuckyBagAllInfo_Request_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized resolves the reflective accessors on first use and then
     * reuses them; it needs both the message and builder classes because setters live on the
     * builder.
     */
    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return GameLuckyBagAllInfo.internal_static_Game_LuckyBagAllInfo_Request_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Request.class, Builder.class);
    }

    public static final int RID_FIELD_NUMBER = 1;
    /**
     * Zero means unset in proto3: writeTo skips a zero and parsing an absent field leaves zero, so
     * set-to-0 and never-set cannot be told apart.
     */
    private long rid_;
    /**
     * <code>int64 rid = 1;</code>
     * @return The rid.
     */
    public long getRid() {
      return rid_;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true. Request has no required
     * fields, so the check always ends with true.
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

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Only a nonzero rid is written, so a default Request serializes to zero bytes plus any
      // unknown fields.
      if (rid_ != 0L) {
        output.writeInt64(1, rid_);
      }
      // Unknown fields are written after the known ones, keeping data this schema cannot
      // interpret.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize starts at -1, meaning not computed; the result is cached because a built
      // message's fields do not change. Example: rid 300 costs 1 tag byte plus 2 varint bytes, 3
      // in all; rid -1 costs 1 plus 10, since negative int64 varints always take ten bytes.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (rid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, rid_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Same reference is equal at once; otherwise the value of rid and the unknown fields decide.
      if (obj == this) {
       return true;
      }
      // A non-Request argument is handed to the base class's generic descriptor-based comparison
      // instead of being cast.
      if (!(obj instanceof Request)) {
        return super.equals(obj);
      }
      Request other = (Request) obj;

      if (getRid()
          != other.getRid()) return false;
      // Unknown fields take part in equality, so two Requests with the same rid but different
      // unrecognized bytes are not equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // The hash is cached in memoizedHashCode; 0 is read as not yet computed.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Mixes a seed of 41, the descriptor hash, the field number times 37 and the value times 53,
      // then the unknown fields times 29. hashLong folds the 64-bit value into an int by XOR of
      // its two halves, so rid 1L << 32 contributes 1.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + RID_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getRid());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER; the byte-array, ByteBuffer and ByteString
     * forms throw InvalidProtocolBufferException on malformed input, and the parse also checks the
     * result is initialized, which always passes for Request.
     */
    public static Request parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Request parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Request parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Request parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Request parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Request parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * parseWithIOException unwraps an I/O failure from the protobuf exception, so stream sources
     * surface their original IOException.
     */
    public static Request parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static Request parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The delimited forms read a varint length prefix and then that many bytes, so several
     * Requests can be read one after another from one stream; at a clean end of stream they return
     * null.
     */
    public static Request parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static Request parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * CodedInputStream forms read from the stream's current position; with the plain parseFrom
     * forms the whole input must be a single Request.
     */
    public static Request parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static Request parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * newBuilderForType and newBuilder both start from DEFAULT_INSTANCE.toBuilder, which yields an
     * empty builder without merging.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merging a prototype into an empty builder copies only its nonzero rid plus its unknown
     * fields; since the builder starts at zero, the result equals the prototype.
     */
    public static Builder newBuilder(Request prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The identity check skips a pointless merge for the default instance; any other Request is
     * merged into a new builder, so later builder changes never touch this message.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder for use inside a parent builder; the parent is notified of changes made through it.
     */
    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Game.LuckyBagAllInfo.Request}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        RequestOrBuilder {
      /**
       * Request.Builder keeps its own rid_ copy and, through the base class, its own unknown
       * fields; nothing is shared with a built Request after buildPartial.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return GameLuckyBagAllInfo.internal_static_Game_LuckyBagAllInfo_Request_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return GameLuckyBagAllInfo.internal_static_Game_LuckyBagAllInfo_Request_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Request.class, Builder.class);
      }

      // Construct using com.ixdevex.uplive.proto.game.GameLuckyBagAllInfo.Request.newBuilder()
      private Builder() {

      }

      /**
       * Parent-linked constructor used by newBuilderForType(BuilderParent); the base class keeps
       * the parent for change notification.
       */
      private Builder(
          BuilderParent parent) {
        super(parent);

      }
      /**
       * Resets rid to 0 after the base class clears unknown fields, leaving the builder equal to a
       * fresh one.
       */
      @Override
      public Builder clear() {
        super.clear();
        rid_ = 0L;

        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return GameLuckyBagAllInfo.internal_static_Game_LuckyBagAllInfo_Request_descriptor;
      }

      @Override
      public Request getDefaultInstanceForType() {
        return Request.getDefaultInstance();
      }

      /**
       * build differs from buildPartial only by the initialization check, which cannot fail here
       * because Request.isInitialized always ends with true.
       */
      @Override
      public Request build() {
        Request result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates the message from this builder, then copies rid_; onBuilt lets the base builder
       * record that a message was produced from its current state.
       */
      @Override
      public Request buildPartial() {
        Request result = new Request(this);
        result.rid_ = rid_;
        onBuilt();
        return result;
      }

      /**
       * These overrides call the base class unchanged and only narrow the return type to Builder
       * so chained calls keep the concrete type.
       */
      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * A Request argument takes the typed fast path below; any other Message goes through the
       * base class's generic field-by-field merge.
       */
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof Request) {
          return mergeFrom((Request)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merging the default instance is a no-op; otherwise rid is copied only when nonzero.
       * Example: this rid 5, other rid 0 leaves 5; other rid 7 gives 7, so a merge can never reset
       * rid to 0.
       */
      public Builder mergeFrom(Request other) {
        if (other == Request.getDefaultInstance()) return this;
        if (other.getRid() != 0L) {
          setRid(other.getRid());
        }
        // Unknown fields from the other message are appended to this builder's, then onChanged
        // notifies any parent.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Always true because Request declares no required fields, so build never throws for missing
       * data.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a Request from the stream and merges it into this builder rather than replacing the
       * builder's contents.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Request parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error the partial message attached by the parsing constructor is recovered
          // before the error is rethrown as a plain IOException.
          parsedMessage = (Request) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          // The finally block merges whatever was parsed even when an exception is in flight, so
          // fields read before the failure still reach this builder.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * The builder's working copy of rid; buildPartial copies it into each message it makes.
       */
      private long rid_ ;
      /**
       * <code>int64 rid = 1;</code>
       * @return The rid.
       */
      public long getRid() {
        return rid_;
      }
      /**
       * <code>int64 rid = 1;</code>
       * @param value The rid to set.
       * @return This builder for chaining.
       */
      public Builder setRid(long value) {
        
        rid_ = value;
        // onChanged notifies a parent builder, if one is set, that this builder's content changed;
        // every setter and clearer calls it.
        onChanged();
        return this;
      }
      /**
       * <code>int64 rid = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearRid() {
        
        // Resetting to 0 is the same as never setting rid, since 0 is not written to the wire.
        rid_ = 0L;
        onChanged();
        return this;
      }
      /**
       * Both unknown-field methods are final overrides that call the base class, kept so they
       * return Builder for chaining.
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

    }

    /**
     * Shared empty Request with rid 0 and no unknown fields; toBuilder compares against it by
     * identity.
     */
    private static final Request DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Request();
    }

    /**
     * Always the same instance, so identity checks against it are reliable.
     */
    public static Request getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * PARSER builds through the stream constructor; parsePartialFrom skips the initialization
     * check, which the parseFrom entry points add.
     */
    private static final com.google.protobuf.Parser<Request>
        PARSER = new com.google.protobuf.AbstractParser<Request>() {
      @Override
      public Request parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Request(input, extensionRegistry);
      }
    };

    /**
     * Public access to the shared parser, used for example when another message reads a Request as
     * a submessage.
     */
    public static com.google.protobuf.Parser<Request> parser() {
      return PARSER;
    }

    /**
     * Instance-level accessor for the same parser, reached through the Message interface.
     */
    @Override
    public com.google.protobuf.Parser<Request> getParserForType() {
      return PARSER;
    }

    /**
     * Lets code holding any Request reach the shared empty instance.
     */
    @Override
    public Request getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view implemented by both Request and Request.Builder, so code that only reads rid
   * can accept either.
   */
  public interface RequestOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>int64 rid = 1;</code>
     * @return The rid.
     */
    long getRid();
  }

  /**
   * Protobuf type {@code Game.LuckyBagAllInfo.Response}
   */
  public static final class Response extends
      GeneratedMessageV3 implements
      ResponseOrBuilder {
  /**
   * Response holds one optional LuckyBagGiftInfo field numbered 1; unlike scalars, this field
   * records presence through a null check.
   */
  private static final long serialVersionUID = 0L;
    // Use Response.newBuilder() to construct.
    private Response(GeneratedMessageV3.Builder<?> builder) {
      // Used by Builder.buildPartial, which then assigns luckyBagInfo_ from either the plain value
      // or the nested field builder.
      super(builder);
    }
    /**
     * Leaves luckyBagInfo_ null, meaning absent; getters substitute the default LuckyBagGiftInfo.
     */
    private Response() {
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
      // Fresh empty Response for the base class's instantiation hook.
      return new Response();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor reached through PARSER; same loop shape as Request, with one
     * length-delimited submessage case.
     */
    private Response(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Registry must be non-null because it is passed on to the submessage parser and to
      // parseUnknownField.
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
            case 0:
              done = true;
              break;
            // Unknown tags are kept in unknownFields; an end-group tag ends the message.
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 shifted left by 3 with wire type 2, a length-delimited submessage
            // read with LuckyBagGiftInfo's parser.
            case 10: {
              // If the field already appeared, the new occurrence is merged into the earlier one
              // instead of replacing it. Example: a first record setting id 1 and a second setting
              // rid 2 yield one LuckyBagGiftInfo with both values.
              LuckyBagGiftInfo.Builder subBuilder = null;
              if (luckyBagInfo_ != null) {
                subBuilder = luckyBagInfo_.toBuilder();
              }
              luckyBagInfo_ = input.readMessage(LuckyBagGiftInfo.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(luckyBagInfo_);
                // buildPartial keeps the merged value without an initialization check, matching
                // how the submessage was read.
                luckyBagInfo_ = subBuilder.buildPartial();
              }

              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial Response, with whatever submessage was read so far, travels with the
        // exception.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Unknown fields are frozen whether parsing succeeded or failed.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Static descriptor lookup shared with the Builder's getDescriptor.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return GameLuckyBagAllInfo.internal_static_Game_LuckyBagAllInfo_Response_descriptor;
    }

    /**
     * Reflection table for Response, resolved lazily on first use.
     */
    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return GameLuckyBagAllInfo.internal_static_Game_LuckyBagAllInfo_Response_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Response.class, Builder.class);
    }

    public static final int LUCKYBAGINFO_FIELD_NUMBER = 1;
    /**
     * Null means the submessage is absent; a non-null value is a built, complete LuckyBagGiftInfo.
     */
    private LuckyBagGiftInfo luckyBagInfo_;
    /**
     * <code>.Game.LuckyBagAllInfo.LuckyBagGiftInfo luckyBagInfo = 1;</code>
     * @return Whether the luckyBagInfo field is set.
     */
    @Override
    public boolean hasLuckyBagInfo() {
      // Presence is true for any non-null value, including one with every field at its default.
      return luckyBagInfo_ != null;
    }
    /**
     * <code>.Game.LuckyBagAllInfo.LuckyBagGiftInfo luckyBagInfo = 1;</code>
     * @return The luckyBagInfo.
     */
    @Override
    public LuckyBagGiftInfo getLuckyBagInfo() {
      // Never returns null: an absent field reads as the default LuckyBagGiftInfo, so callers must
      // use hasLuckyBagInfo to tell absent from empty.
      return luckyBagInfo_ == null ? LuckyBagGiftInfo.getDefaultInstance() : luckyBagInfo_;
    }
    /**
     * <code>.Game.LuckyBagAllInfo.LuckyBagGiftInfo luckyBagInfo = 1;</code>
     */
    @Override
    public LuckyBagGiftInfoOrBuilder getLuckyBagInfoOrBuilder() {
      // A built Response has no nested builder, so the OrBuilder view is the message itself.
      return getLuckyBagInfo();
    }

    /**
     * Same memoized initialization check as Request; nothing here is required, so it ends with
     * true.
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

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Written whenever present, even when the submessage is all defaults: an empty
      // LuckyBagGiftInfo costs 2 bytes, the tag 10 and a length of 0.
      if (luckyBagInfo_ != null) {
        output.writeMessage(1, getLuckyBagInfo());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Adds tag, length prefix and body. Example: a 20-byte submessage costs 1 tag byte, 1 length
      // byte and 20 body bytes, 22 in all.
      if (luckyBagInfo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getLuckyBagInfo());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Equality checks presence first, so a Response holding an empty LuckyBagGiftInfo is not equal
     * to one with no field at all.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Response)) {
        return super.equals(obj);
      }
      Response other = (Response) obj;

      if (hasLuckyBagInfo() != other.hasLuckyBagInfo()) return false;
      // Contents are compared only when both sides have the field, since absent sides are already
      // known equal.
      if (hasLuckyBagInfo()) {
        if (!getLuckyBagInfo()
            .equals(other.getLuckyBagInfo())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Cached hash built like Request's, but the field only contributes when present, matching
     * equals.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasLuckyBagInfo()) {
        hash = (37 * hash) + LUCKYBAGINFO_FIELD_NUMBER;
        hash = (53 * hash) + getLuckyBagInfo().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parsing entry points for Response; all delegate to the shared PARSER, with stream forms
     * unwrapping IOException.
     */
    public static Response parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Response parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Response parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Response parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Response parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Response parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Response parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static Response parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Delimited forms read a varint length prefix first and return null at a clean end of stream.
     */
    public static Response parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static Response parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Response parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static Response parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Builder creation mirrors Request: newBuilder and toBuilder of the default yield an empty
     * builder.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * A new builder merged with the prototype; since the builder starts empty, the submessage is
     * adopted as it stands.
     */
    public static Builder newBuilder(Response prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Non-default Responses are merged into a new builder so the builder's later changes cannot
      // alter this message.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Parent-linked builder for use as a nested builder.
     */
    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Game.LuckyBagAllInfo.Response}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        ResponseOrBuilder {
      /**
       * Response.Builder stores the field either as a plain message in luckyBagInfo_ or, once
       * getLuckyBagInfoFieldBuilder has run, inside luckyBagInfoBuilder_; every accessor first
       * checks which of the two is live.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return GameLuckyBagAllInfo.internal_static_Game_LuckyBagAllInfo_Response_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return GameLuckyBagAllInfo.internal_static_Game_LuckyBagAllInfo_Response_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Response.class, Builder.class);
      }

      // Construct using com.ixdevex.uplive.proto.game.GameLuckyBagAllInfo.Response.newBuilder()
      private Builder() {

      }

      /**
       * Parent-linked constructor; changes are reported to the parent through onChanged.
       */
      private Builder(
          BuilderParent parent) {
        super(parent);

      }
      /**
       * Both branches null the plain value, and the builder branch also drops the nested field
       * builder, so a nested builder handed out earlier no longer affects this one.
       */
      @Override
      public Builder clear() {
        super.clear();
        if (luckyBagInfoBuilder_ == null) {
          luckyBagInfo_ = null;
        } else {
          luckyBagInfo_ = null;
          luckyBagInfoBuilder_ = null;
        }
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return GameLuckyBagAllInfo.internal_static_Game_LuckyBagAllInfo_Response_descriptor;
      }

      /**
       * Returns the shared empty Response.
       */
      @Override
      public Response getDefaultInstanceForType() {
        return Response.getDefaultInstance();
      }

      /**
       * Cannot throw here because Response.isInitialized always ends with true.
       */
      @Override
      public Response build() {
        Response result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * In builder mode the nested builder is built into a message; otherwise the stored value,
       * possibly null, is copied as it stands.
       */
      @Override
      public Response buildPartial() {
        Response result = new Response(this);
        if (luckyBagInfoBuilder_ == null) {
          result.luckyBagInfo_ = luckyBagInfo_;
        } else {
          result.luckyBagInfo_ = luckyBagInfoBuilder_.build();
        }
        onBuilt();
        return result;
      }

      /**
       * Pass-through overrides that only narrow the return type to Builder.
       */
      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Same-type fast path; any other Message goes to the base class's generic merge.
       */
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof Response) {
          return mergeFrom((Response)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A present submessage in the other Response is merged into this builder's, not swapped in,
       * so fields already set here survive unless the other side sets them.
       */
      public Builder mergeFrom(Response other) {
        if (other == Response.getDefaultInstance()) return this;
        if (other.hasLuckyBagInfo()) {
          mergeLuckyBagInfo(other.getLuckyBagInfo());
        }
        // Unknown fields are combined, then onChanged notifies a parent builder.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Always true, so build never rejects a Response for missing fields.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a Response and merges it into this builder, including the submessage merge rules
       * above.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Response parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers the partial Response from the exception so its contents can be merged before
          // rethrowing.
          parsedMessage = (Response) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          // Runs on both success and failure, so partially read data still reaches this builder.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Plain storage for the field, used only while luckyBagInfoBuilder_ is null; once the nested
       * builder exists this stays null.
       */
      private LuckyBagGiftInfo luckyBagInfo_;
      /**
       * Nested builder holder created on demand by getLuckyBagInfoFieldBuilder; once set, it
       * remains the only source of the field until clear or clearLuckyBagInfo drops it.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          LuckyBagGiftInfo, LuckyBagGiftInfo.Builder, LuckyBagGiftInfoOrBuilder> luckyBagInfoBuilder_;
      /**
       * <code>.Game.LuckyBagAllInfo.LuckyBagGiftInfo luckyBagInfo = 1;</code>
       * @return Whether the luckyBagInfo field is set.
       */
      public boolean hasLuckyBagInfo() {
        // True if either storage is live, so after getLuckyBagInfoBuilder is called on an empty
        // builder this returns true even though nothing was set yet.
        return luckyBagInfoBuilder_ != null || luckyBagInfo_ != null;
      }
      /**
       * <code>.Game.LuckyBagAllInfo.LuckyBagGiftInfo luckyBagInfo = 1;</code>
       * @return The luckyBagInfo.
       */
      public LuckyBagGiftInfo getLuckyBagInfo() {
        // Never returns null: plain mode substitutes the default instance, builder mode asks the
        // nested builder for its current message.
        if (luckyBagInfoBuilder_ == null) {
          return luckyBagInfo_ == null ? LuckyBagGiftInfo.getDefaultInstance() : luckyBagInfo_;
        } else {
          return luckyBagInfoBuilder_.getMessage();
        }
      }
      /**
       * <code>.Game.LuckyBagAllInfo.LuckyBagGiftInfo luckyBagInfo = 1;</code>
       */
      public Builder setLuckyBagInfo(LuckyBagGiftInfo value) {
        // Plain mode rejects null before storing; in builder mode the value is handed to the
        // nested builder instead.
        if (luckyBagInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          luckyBagInfo_ = value;
          onChanged();
        } else {
          luckyBagInfoBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.Game.LuckyBagAllInfo.LuckyBagGiftInfo luckyBagInfo = 1;</code>
       */
      public Builder setLuckyBagInfo(
          LuckyBagGiftInfo.Builder builderForValue) {
        // The given builder is built at this moment, so later edits to builderForValue are not
        // reflected here.
        if (luckyBagInfoBuilder_ == null) {
          luckyBagInfo_ = builderForValue.build();
          onChanged();
        } else {
          luckyBagInfoBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.Game.LuckyBagAllInfo.LuckyBagGiftInfo luckyBagInfo = 1;</code>
       */
      public Builder mergeLuckyBagInfo(LuckyBagGiftInfo value) {
        // With an existing value the two are merged field by field into a new message; with none,
        // the argument is adopted directly. Example: existing id 1 merged with a value setting rid
        // 2 gives id 1 and rid 2.
        if (luckyBagInfoBuilder_ == null) {
          if (luckyBagInfo_ != null) {
            luckyBagInfo_ =
              LuckyBagGiftInfo.newBuilder(luckyBagInfo_).mergeFrom(value).buildPartial();
          } else {
            luckyBagInfo_ = value;
          }
          onChanged();
        } else {
          // In builder mode the merge is delegated to the nested builder so outstanding child
          // builders stay in sync.
          luckyBagInfoBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.Game.LuckyBagAllInfo.LuckyBagGiftInfo luckyBagInfo = 1;</code>
       */
      public Builder clearLuckyBagInfo() {
        // Plain mode only nulls the value; builder mode also discards the nested builder so the
        // field becomes absent.
        if (luckyBagInfoBuilder_ == null) {
          luckyBagInfo_ = null;
          onChanged();
        } else {
          luckyBagInfo_ = null;
          luckyBagInfoBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.Game.LuckyBagAllInfo.LuckyBagGiftInfo luckyBagInfo = 1;</code>
       */
      public LuckyBagGiftInfo.Builder getLuckyBagInfoBuilder() {
        
        // Marks the builder changed before handing out the nested builder, since edits through it
        // change what build returns.
        onChanged();
        return getLuckyBagInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>.Game.LuckyBagAllInfo.LuckyBagGiftInfo luckyBagInfo = 1;</code>
       */
      public LuckyBagGiftInfoOrBuilder getLuckyBagInfoOrBuilder() {
        // Returns the nested builder's live view when one exists, otherwise the stored message or
        // the default.
        if (luckyBagInfoBuilder_ != null) {
          return luckyBagInfoBuilder_.getMessageOrBuilder();
        } else {
          return luckyBagInfo_ == null ?
              LuckyBagGiftInfo.getDefaultInstance() : luckyBagInfo_;
        }
      }
      /**
       * <code>.Game.LuckyBagAllInfo.LuckyBagGiftInfo luckyBagInfo = 1;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          LuckyBagGiftInfo, LuckyBagGiftInfo.Builder, LuckyBagGiftInfoOrBuilder>
          getLuckyBagInfoFieldBuilder() {
        // Creates the nested builder once, seeded with the current value or the default, linked to
        // this builder as parent and given its clean state.
        if (luckyBagInfoBuilder_ == null) {
          luckyBagInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              LuckyBagGiftInfo, LuckyBagGiftInfo.Builder, LuckyBagGiftInfoOrBuilder>(
                  getLuckyBagInfo(),
                  getParentForChildren(),
                  isClean());
          // Nulls the plain copy so the nested builder becomes the only place the field lives;
          // accessors branch on luckyBagInfoBuilder_ after this.
          luckyBagInfo_ = null;
        }
        return luckyBagInfoBuilder_;
      }
      /**
       * Final pass-through overrides kept so unknown-field setters return Builder.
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

    }

    /**
     * Shared empty Response with no submessage; toBuilder compares against it by identity.
     */
    private static final Response DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Response();
    }

    /**
     * Always the same instance, also what getLuckyBagInfo-style fallbacks in outer messages would
     * compare against.
     */
    public static Response getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser that builds through the stream constructor; initialization checks are added by the
     * parseFrom entry points.
     */
    private static final com.google.protobuf.Parser<Response>
        PARSER = new com.google.protobuf.AbstractParser<Response>() {
      @Override
      public Response parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Response(input, extensionRegistry);
      }
    };

    /**
     * Public parser access, for reading Response as a submessage or from framed streams.
     */
    public static com.google.protobuf.Parser<Response> parser() {
      return PARSER;
    }

    /**
     * Instance-level accessor for the same parser, reached through the Message interface.
     */
    @Override
    public com.google.protobuf.Parser<Response> getParserForType() {
      return PARSER;
    }

    /**
     * Lets code holding any Response reach the shared empty instance.
     */
    @Override
    public Response getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view implemented by both Response and Response.Builder, so readers of luckyBagInfo
   * accept either.
   */
  public interface ResponseOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>.Game.LuckyBagAllInfo.LuckyBagGiftInfo luckyBagInfo = 1;</code>
     * @return Whether the luckyBagInfo field is set.
     */
    boolean hasLuckyBagInfo();
    /**
     * <code>.Game.LuckyBagAllInfo.LuckyBagGiftInfo luckyBagInfo = 1;</code>
     * @return The luckyBagInfo.
     */
    LuckyBagGiftInfo getLuckyBagInfo();
    /**
     * <code>.Game.LuckyBagAllInfo.LuckyBagGiftInfo luckyBagInfo = 1;</code>
     */
    LuckyBagGiftInfoOrBuilder getLuckyBagInfoOrBuilder();
  }

  /**
   * Protobuf type {@code Game.LuckyBagAllInfo.LuckyBagGiftInfo}
   */
  public static final class LuckyBagGiftInfo extends
      GeneratedMessageV3 implements
      LuckyBagGiftInfoOrBuilder {
  /**
   * LuckyBagGiftInfo holds thirteen fields: int64 and int32 scalars, two strings and two repeated
   * GiftConfigInfo lists; the fixed serialVersionUID keeps Java serialization stable.
   */
  private static final long serialVersionUID = 0L;
    // Use LuckyBagGiftInfo.newBuilder() to construct.
    private LuckyBagGiftInfo(GeneratedMessageV3.Builder<?> builder) {
      // Used by Builder.buildPartial, which then assigns every field, freezing the lists first.
      super(builder);
    }
    /**
     * Strings start as empty and both lists as the shared immutable empty list, so getters never
     * return null and counts start at 0.
     */
    private LuckyBagGiftInfo() {
      regionCode_ = "";
      joinCondition_ = "";
      joinGiftList_ = java.util.Collections.emptyList();
      jackpotGiftList_ = java.util.Collections.emptyList();
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
      // Fresh empty LuckyBagGiftInfo for the base class's instantiation hook.
      return new LuckyBagGiftInfo();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      // Unrecognized wire fields, kept and written back after the known fields.
      return this.unknownFields;
    }
    /**
     * Parsing constructor reached through PARSER; it fills fields as tags arrive and collects list
     * elements in wire order.
     */
    private LuckyBagGiftInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Null registry is rejected because it is passed to the GiftConfigInfo parser and
      // parseUnknownField.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 0x1 records that joinGiftList_ was replaced by a fresh ArrayList during this parse and
      // bit 0x2 the same for jackpotGiftList_; the lists start as the shared immutable empty list,
      // which cannot be added to.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unknown tags are stored; an end-group tag stops the loop.
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0; tag 16 below is field 2 (2 shifted left by 3).
            // For repeated occurrences of a scalar the last value wins.
            case 8: {

              id_ = input.readInt64();
              break;
            }
            case 16: {

              rid_ = input.readInt64();
              break;
            }
            // Tag 26 is field 3 with wire type 2; readStringRequireUtf8 throws
            // InvalidProtocolBufferException on invalid UTF-8, so a built message only holds valid
            // strings from the wire.
            case 26: {
              String s = input.readStringRequireUtf8();

              regionCode_ = s;
              break;
            }
            // Tag 34 is field 4 with wire type 2, read with the same UTF-8 check.
            case 34: {
              String s = input.readStringRequireUtf8();

              joinCondition_ = s;
              break;
            }
            // Tag 40 is field 5 with wire type 0, read as int32.
            case 40: {

              openTime_ = input.readInt32();
              break;
            }
            // Tag 50 is field 6 with wire type 2; the first occurrence swaps in a new ArrayList
            // and each occurrence appends one element. Example: three such records give a list of
            // three in wire order.
            case 50: {
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                joinGiftList_ = new java.util.ArrayList<GameGiftConfigInfo.GiftConfigInfo>();
                mutable_bitField0_ |= 0x00000001;
              }
              joinGiftList_.add(
                  input.readMessage(GameGiftConfigInfo.GiftConfigInfo.parser(), extensionRegistry));
              break;
            }
            // Tag 58 is field 7 with wire type 2, filled the same way using bit 0x2.
            case 58: {
              if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                jackpotGiftList_ = new java.util.ArrayList<GameGiftConfigInfo.GiftConfigInfo>();
                mutable_bitField0_ |= 0x00000002;
              }
              jackpotGiftList_.add(
                  input.readMessage(GameGiftConfigInfo.GiftConfigInfo.parser(), extensionRegistry));
              break;
            }
            // Tags 64, 72, 80, 88, 96 and 104 are fields 8 through 13 with wire type 0, each read
            // as the int64 or int32 its field declares.
            case 64: {

              startTime_ = input.readInt64();
              break;
            }
            case 72: {

              endTime_ = input.readInt64();
              break;
            }
            case 80: {

              totalPrice_ = input.readInt32();
              break;
            }
            case 88: {

              currentDiamond_ = input.readInt64();
              break;
            }
            case 96: {

              minJoinUser_ = input.readInt32();
              break;
            }
            case 104: {

              broadcastSwitch_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message, with lists filled up to the failure, travels with the exception.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Lists allocated during parsing are wrapped unmodifiable in finally, so even a partial
        // message exposes read-only lists; untouched lists are already the immutable empty list.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          joinGiftList_ = java.util.Collections.unmodifiableList(joinGiftList_);
        }
        if (((mutable_bitField0_ & 0x00000002) != 0)) {
          jackpotGiftList_ = java.util.Collections.unmodifiableList(jackpotGiftList_);
        }
        // Unknown fields are frozen on success and on failure alike.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Static descriptor lookup shared with the Builder.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return GameLuckyBagAllInfo.internal_static_Game_LuckyBagAllInfo_LuckyBagGiftInfo_descriptor;
    }

    /**
     * Reflection table for LuckyBagGiftInfo, resolved lazily on first use.
     */
    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return GameLuckyBagAllInfo.internal_static_Game_LuckyBagAllInfo_LuckyBagGiftInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LuckyBagGiftInfo.class, Builder.class);
    }

    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Zero means unset; writeTo skips it.
     */
    private long id_;
    /**
     * <code>int64 id = 1;</code>
     * @return The id.
     */
    @Override
    public long getId() {
      return id_;
    }

    public static final int RID_FIELD_NUMBER = 2;
    /**
     * int64 field 2; like every scalar here, zero is never written.
     */
    private long rid_;
    /**
     * <code>int64 rid = 2;</code>
     * @return The rid.
     */
    @Override
    public long getRid() {
      return rid_;
    }

    public static final int REGIONCODE_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString; the two getters below convert on demand and store the
     * converted form, and volatile makes that cached conversion visible to other threads.
     */
    private volatile Object regionCode_;
    /**
     * <code>string regionCode = 3;</code>
     * @return The regionCode.
     */
    @Override
    public String getRegionCode() {
      // A ByteString form is decoded as UTF-8 once and replaced by the String, so later calls
      // return the cached String.
      Object ref = regionCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        regionCode_ = s;
        return s;
      }
    }
    /**
     * <code>string regionCode = 3;</code>
     * @return The bytes for regionCode.
     */
    @Override
    public ByteString
        getRegionCodeBytes() {
      // A String form is encoded to UTF-8 once and replaced by the ByteString; writeTo and
      // getSerializedSize call this, so serializing caches the bytes.
      Object ref = regionCode_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        regionCode_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int JOINCONDITION_FIELD_NUMBER = 4;
    /**
     * Same String-or-ByteString caching scheme as regionCode_.
     */
    private volatile Object joinCondition_;
    /**
     * <code>string joinCondition = 4;</code>
     * @return The joinCondition.
     */
    @Override
    public String getJoinCondition() {
      // Decodes and caches a ByteString form; a String form is returned as it is.
      Object ref = joinCondition_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        joinCondition_ = s;
        return s;
      }
    }
    /**
     * <code>string joinCondition = 4;</code>
     * @return The bytes for joinCondition.
     */
    @Override
    public ByteString
        getJoinConditionBytes() {
      // Encodes and caches a String form so repeated serialization reuses the bytes.
      Object ref = joinCondition_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        joinCondition_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int OPENTIME_FIELD_NUMBER = 5;
    /**
     * int32 field 5; a negative value takes ten varint bytes on the wire.
     */
    private int openTime_;
    /**
     * <code>int32 openTime = 5;</code>
     * @return The openTime.
     */
    @Override
    public int getOpenTime() {
      return openTime_;
    }

    public static final int JOINGIFTLIST_FIELD_NUMBER = 6;
    /**
     * After parsing or building this is read-only; getters below return the stored list itself,
     * not a copy.
     */
    private java.util.List<GameGiftConfigInfo.GiftConfigInfo> joinGiftList_;
    /**
     * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
     */
    @Override
    public java.util.List<GameGiftConfigInfo.GiftConfigInfo> getJoinGiftListList() {
      // Same list object is returned for both the message and OrBuilder views.
      return joinGiftList_;
    }
    /**
     * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
     */
    @Override
    public java.util.List<? extends GameGiftConfigInfo.GiftConfigInfoOrBuilder> 
        getJoinGiftListOrBuilderList() {
      return joinGiftList_;
    }
    /**
     * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
     */
    @Override
    public int getJoinGiftListCount() {
      // Size of the stored list; 0 when the field never appeared.
      return joinGiftList_.size();
    }
    /**
     * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
     */
    @Override
    public GameGiftConfigInfo.GiftConfigInfo getJoinGiftList(int index) {
      // Index is checked by List.get, which throws IndexOutOfBoundsException outside 0 to count
      // minus one.
      return joinGiftList_.get(index);
    }
    /**
     * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
     */
    @Override
    public GameGiftConfigInfo.GiftConfigInfoOrBuilder getJoinGiftListOrBuilder(
        int index) {
      return joinGiftList_.get(index);
    }

    public static final int JACKPOTGIFTLIST_FIELD_NUMBER = 7;
    /**
     * Second repeated GiftConfigInfo list, stored and exposed exactly like joinGiftList_.
     */
    private java.util.List<GameGiftConfigInfo.GiftConfigInfo> jackpotGiftList_;
    /**
     * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
     */
    @Override
    public java.util.List<GameGiftConfigInfo.GiftConfigInfo> getJackpotGiftListList() {
      // Returns the stored list directly, as for joinGiftList_.
      return jackpotGiftList_;
    }
    /**
     * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
     */
    @Override
    public java.util.List<? extends GameGiftConfigInfo.GiftConfigInfoOrBuilder> 
        getJackpotGiftListOrBuilderList() {
      return jackpotGiftList_;
    }
    /**
     * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
     */
    @Override
    public int getJackpotGiftListCount() {
      // Element count; 0 when absent.
      return jackpotGiftList_.size();
    }
    /**
     * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
     */
    @Override
    public GameGiftConfigInfo.GiftConfigInfo getJackpotGiftList(int index) {
      // Bounds-checked by List.get.
      return jackpotGiftList_.get(index);
    }
    /**
     * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
     */
    @Override
    public GameGiftConfigInfo.GiftConfigInfoOrBuilder getJackpotGiftListOrBuilder(
        int index) {
      return jackpotGiftList_.get(index);
    }

    public static final int STARTTIME_FIELD_NUMBER = 8;
    /**
     * int64 field 8; zero is skipped on write.
     */
    private long startTime_;
    /**
     * <code>int64 startTime = 8;</code>
     * @return The startTime.
     */
    @Override
    public long getStartTime() {
      return startTime_;
    }

    public static final int ENDTIME_FIELD_NUMBER = 9;
    /**
     * int64 field 9; zero is skipped on write.
     */
    private long endTime_;
    /**
     * <code>int64 endTime = 9;</code>
     * @return The endTime.
     */
    @Override
    public long getEndTime() {
      return endTime_;
    }

    public static final int TOTALPRICE_FIELD_NUMBER = 10;
    /**
     * int32 field 10; zero is skipped on write.
     */
    private int totalPrice_;
    /**
     * <code>int32 totalPrice = 10;</code>
     * @return The totalPrice.
     */
    @Override
    public int getTotalPrice() {
      return totalPrice_;
    }

    public static final int CURRENTDIAMOND_FIELD_NUMBER = 11;
    /**
     * int64 field 11; zero is skipped on write.
     */
    private long currentDiamond_;
    /**
     * <code>int64 currentDiamond = 11;</code>
     * @return The currentDiamond.
     */
    @Override
    public long getCurrentDiamond() {
      return currentDiamond_;
    }

    public static final int MINJOINUSER_FIELD_NUMBER = 12;
    /**
     * int32 field 12; zero is skipped on write.
     */
    private int minJoinUser_;
    /**
     * <code>int32 minJoinUser = 12;</code>
     * @return The minJoinUser.
     */
    @Override
    public int getMinJoinUser() {
      return minJoinUser_;
    }

    public static final int BROADCASTSWITCH_FIELD_NUMBER = 13;
    /**
     * int32 field 13; zero is skipped on write.
     */
    private int broadcastSwitch_;
    /**
     * <code>int32 broadcastSwitch = 13;</code>
     * @return The broadcastSwitch.
     */
    @Override
    public int getBroadcastSwitch() {
      return broadcastSwitch_;
    }

    /**
     * Memoized check; nothing here is required, so the result is always true.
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
     * Fields are written in field-number order, each scalar and string only when not at its
     * default, then unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (id_ != 0L) {
        output.writeInt64(1, id_);
      }
      if (rid_ != 0L) {
        output.writeInt64(2, rid_);
      }
      // Emptiness is tested on the cached bytes, and writeString accepts either stored form, so no
      // extra conversion happens here.
      if (!getRegionCodeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, regionCode_);
      }
      if (!getJoinConditionBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, joinCondition_);
      }
      if (openTime_ != 0) {
        output.writeInt32(5, openTime_);
      }
      // Each element becomes its own tagged, length-delimited record, and every element is written
      // even if it is an empty message.
      for (int i = 0; i < joinGiftList_.size(); i++) {
        output.writeMessage(6, joinGiftList_.get(i));
      }
      // Jackpot elements follow all join elements, matching field-number order.
      for (int i = 0; i < jackpotGiftList_.size(); i++) {
        output.writeMessage(7, jackpotGiftList_.get(i));
      }
      if (startTime_ != 0L) {
        output.writeInt64(8, startTime_);
      }
      if (endTime_ != 0L) {
        output.writeInt64(9, endTime_);
      }
      if (totalPrice_ != 0) {
        output.writeInt32(10, totalPrice_);
      }
      if (currentDiamond_ != 0L) {
        output.writeInt64(11, currentDiamond_);
      }
      if (minJoinUser_ != 0) {
        output.writeInt32(12, minJoinUser_);
      }
      if (broadcastSwitch_ != 0) {
        output.writeInt32(13, broadcastSwitch_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Cached total of every written record plus unknown fields. Example: id 1 costs 2 bytes, a
      // two-byte regionCode costs 1 tag, 1 length and 2 data bytes, 4 in all, so those two fields
      // alone give 6.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (id_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, id_);
      }
      if (rid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, rid_);
      }
      if (!getRegionCodeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, regionCode_);
      }
      if (!getJoinConditionBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, joinCondition_);
      }
      if (openTime_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, openTime_);
      }
      // computeMessageSize adds tag, length prefix and body size for each element, so an empty
      // element still costs 2 bytes.
      for (int i = 0; i < joinGiftList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, joinGiftList_.get(i));
      }
      for (int i = 0; i < jackpotGiftList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, jackpotGiftList_.get(i));
      }
      if (startTime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(8, startTime_);
      }
      if (endTime_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(9, endTime_);
      }
      if (totalPrice_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(10, totalPrice_);
      }
      if (currentDiamond_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(11, currentDiamond_);
      }
      if (minJoinUser_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(12, minJoinUser_);
      }
      if (broadcastSwitch_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(13, broadcastSwitch_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares every field plus unknown fields; a non-LuckyBagGiftInfo argument goes to the base
     * comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof LuckyBagGiftInfo)) {
        return super.equals(obj);
      }
      LuckyBagGiftInfo other = (LuckyBagGiftInfo) obj;

      if (getId()
          != other.getId()) return false;
      if (getRid()
          != other.getRid()) return false;
      // Strings are compared through their decoded String form, so one side caching a ByteString
      // and the other a String still compare by content.
      if (!getRegionCode()
          .equals(other.getRegionCode())) return false;
      if (!getJoinCondition()
          .equals(other.getJoinCondition())) return false;
      if (getOpenTime()
          != other.getOpenTime()) return false;
      // Lists are compared with List.equals, element by element in order, so the same gifts in a
      // different order are not equal.
      if (!getJoinGiftListList()
          .equals(other.getJoinGiftListList())) return false;
      if (!getJackpotGiftListList()
          .equals(other.getJackpotGiftListList())) return false;
      if (getStartTime()
          != other.getStartTime()) return false;
      if (getEndTime()
          != other.getEndTime()) return false;
      if (getTotalPrice()
          != other.getTotalPrice()) return false;
      if (getCurrentDiamond()
          != other.getCurrentDiamond()) return false;
      if (getMinJoinUser()
          != other.getMinJoinUser()) return false;
      if (getBroadcastSwitch()
          != other.getBroadcastSwitch()) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Cached hash using the same seed and multipliers as the other types; each field mixes in
      // its number and value.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + ID_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getId());
      hash = (37 * hash) + RID_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getRid());
      hash = (37 * hash) + REGIONCODE_FIELD_NUMBER;
      hash = (53 * hash) + getRegionCode().hashCode();
      hash = (37 * hash) + JOINCONDITION_FIELD_NUMBER;
      hash = (53 * hash) + getJoinCondition().hashCode();
      hash = (37 * hash) + OPENTIME_FIELD_NUMBER;
      hash = (53 * hash) + getOpenTime();
      // Lists contribute only when non-empty, which stays consistent with equals since all empty
      // lists are equal.
      if (getJoinGiftListCount() > 0) {
        hash = (37 * hash) + JOINGIFTLIST_FIELD_NUMBER;
        hash = (53 * hash) + getJoinGiftListList().hashCode();
      }
      if (getJackpotGiftListCount() > 0) {
        hash = (37 * hash) + JACKPOTGIFTLIST_FIELD_NUMBER;
        hash = (53 * hash) + getJackpotGiftListList().hashCode();
      }
      hash = (37 * hash) + STARTTIME_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getStartTime());
      hash = (37 * hash) + ENDTIME_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getEndTime());
      hash = (37 * hash) + TOTALPRICE_FIELD_NUMBER;
      hash = (53 * hash) + getTotalPrice();
      hash = (37 * hash) + CURRENTDIAMOND_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getCurrentDiamond());
      hash = (37 * hash) + MINJOINUSER_FIELD_NUMBER;
      hash = (53 * hash) + getMinJoinUser();
      hash = (37 * hash) + BROADCASTSWITCH_FIELD_NUMBER;
      hash = (53 * hash) + getBroadcastSwitch();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parsing entry points; byte-based forms throw InvalidProtocolBufferException, stream forms
     * surface IOException.
     */
    public static LuckyBagGiftInfo parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static LuckyBagGiftInfo parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static LuckyBagGiftInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static LuckyBagGiftInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static LuckyBagGiftInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static LuckyBagGiftInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static LuckyBagGiftInfo parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static LuckyBagGiftInfo parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Delimited forms read a varint length prefix first and return null at a clean end of stream.
     */
    public static LuckyBagGiftInfo parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static LuckyBagGiftInfo parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static LuckyBagGiftInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static LuckyBagGiftInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * newBuilder takes the cheap path from the default instance; newBuilder(prototype) merges the
     * prototype into an empty builder.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(LuckyBagGiftInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Non-default messages are merged into a fresh builder; their immutable lists are adopted,
      // not copied, until the builder first writes to them.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Parent-linked builder for nesting inside Response.Builder.
     */
    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Game.LuckyBagAllInfo.LuckyBagGiftInfo}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        LuckyBagGiftInfoOrBuilder {
      /**
       * LuckyBagGiftInfo.Builder keeps each list either as a plain list plus an ownership bit in
       * bitField0_, or inside a RepeatedFieldBuilderV3 once one has been created for it.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return GameLuckyBagAllInfo.internal_static_Game_LuckyBagAllInfo_LuckyBagGiftInfo_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return GameLuckyBagAllInfo.internal_static_Game_LuckyBagAllInfo_LuckyBagGiftInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                LuckyBagGiftInfo.class, Builder.class);
      }

      // Construct using com.ixdevex.uplive.proto.game.GameLuckyBagAllInfo.LuckyBagGiftInfo.newBuilder()
      private Builder() {
        // Creates both list field builders up front only when the runtime's alwaysUseFieldBuilders
        // flag is set; otherwise they are made on demand.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        // Parent-linked constructor; same eager-builder check as the plain one.
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Reads GeneratedMessageV3.alwaysUseFieldBuilders each call, so the eager path follows that
       * global flag.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getJoinGiftListFieldBuilder();
          getJackpotGiftListFieldBuilder();
        }
      }
      /**
       * Scalars and strings go back to defaults; a plain list is replaced by the shared empty list
       * with its ownership bit cleared, while an existing list field builder is emptied but kept.
       */
      @Override
      public Builder clear() {
        super.clear();
        id_ = 0L;

        rid_ = 0L;

        regionCode_ = "";

        joinCondition_ = "";

        openTime_ = 0;

        // Clearing bit 0x1 is required because the shared empty list must never be written to; the
        // next add copies it first.
        if (joinGiftListBuilder_ == null) {
          joinGiftList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          joinGiftListBuilder_.clear();
        }
        if (jackpotGiftListBuilder_ == null) {
          jackpotGiftList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          jackpotGiftListBuilder_.clear();
        }
        startTime_ = 0L;

        endTime_ = 0L;

        totalPrice_ = 0;

        currentDiamond_ = 0L;

        minJoinUser_ = 0;

        broadcastSwitch_ = 0;

        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return GameLuckyBagAllInfo.internal_static_Game_LuckyBagAllInfo_LuckyBagGiftInfo_descriptor;
      }

      @Override
      public LuckyBagGiftInfo getDefaultInstanceForType() {
        return LuckyBagGiftInfo.getDefaultInstance();
      }

      /**
       * Cannot throw here because LuckyBagGiftInfo.isInitialized always ends with true.
       */
      @Override
      public LuckyBagGiftInfo build() {
        LuckyBagGiftInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every field into a new message; the strings are shared in whatever form they are
       * cached.
       */
      @Override
      public LuckyBagGiftInfo buildPartial() {
        LuckyBagGiftInfo result = new LuckyBagGiftInfo(this);
        result.id_ = id_;
        result.rid_ = rid_;
        result.regionCode_ = regionCode_;
        result.joinCondition_ = joinCondition_;
        result.openTime_ = openTime_;
        // An owned list is frozen and its bit cleared, so the message and the builder now share
        // one read-only list and the builder's next write copies it. Example: add A, build, add B
        // gives a message with [A] and a builder with [A, B].
        if (joinGiftListBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0)) {
            joinGiftList_ = java.util.Collections.unmodifiableList(joinGiftList_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.joinGiftList_ = joinGiftList_;
        } else {
          // In builder mode the field builder produces the list for the message.
          result.joinGiftList_ = joinGiftListBuilder_.build();
        }
        // Same freeze-and-share step for jackpotGiftList_ using bit 0x2.
        if (jackpotGiftListBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0)) {
            jackpotGiftList_ = java.util.Collections.unmodifiableList(jackpotGiftList_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.jackpotGiftList_ = jackpotGiftList_;
        } else {
          result.jackpotGiftList_ = jackpotGiftListBuilder_.build();
        }
        result.startTime_ = startTime_;
        result.endTime_ = endTime_;
        result.totalPrice_ = totalPrice_;
        result.currentDiamond_ = currentDiamond_;
        result.minJoinUser_ = minJoinUser_;
        result.broadcastSwitch_ = broadcastSwitch_;
        onBuilt();
        return result;
      }

      /**
       * Pass-through overrides that only narrow the return type to Builder.
       */
      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Same-type fast path; other Message types go to the base class's generic merge.
       */
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof LuckyBagGiftInfo) {
          return mergeFrom((LuckyBagGiftInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Scalars and strings are copied only when the other side is non-default; lists are
       * appended; unknown fields are combined. Merging the default instance is a no-op.
       */
      public Builder mergeFrom(LuckyBagGiftInfo other) {
        if (other == LuckyBagGiftInfo.getDefaultInstance()) return this;
        if (other.getId() != 0L) {
          setId(other.getId());
        }
        if (other.getRid() != 0L) {
          setRid(other.getRid());
        }
        if (!other.getRegionCode().isEmpty()) {
          // Copies the other message's stored form, String or ByteString, so no UTF-8 conversion
          // happens during the merge.
          regionCode_ = other.regionCode_;
          onChanged();
        }
        if (!other.getJoinCondition().isEmpty()) {
          joinCondition_ = other.joinCondition_;
          onChanged();
        }
        if (other.getOpenTime() != 0) {
          setOpenTime(other.getOpenTime());
        }
        // Plain mode: an empty list here adopts the other's read-only list with the ownership bit
        // cleared; otherwise the list is made owned and the other's elements appended. Example:
        // [A] merged with [B, C] gives [A, B, C].
        if (joinGiftListBuilder_ == null) {
          if (!other.joinGiftList_.isEmpty()) {
            if (joinGiftList_.isEmpty()) {
              joinGiftList_ = other.joinGiftList_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureJoinGiftListIsMutable();
              joinGiftList_.addAll(other.joinGiftList_);
            }
            onChanged();
          }
        } else {
          // Builder mode: an empty field builder is discarded and the other's list adopted as in
          // plain mode, recreating a field builder only if the global flag asks for one; otherwise
          // elements are appended to the field builder.
          if (!other.joinGiftList_.isEmpty()) {
            if (joinGiftListBuilder_.isEmpty()) {
              joinGiftListBuilder_.dispose();
              joinGiftListBuilder_ = null;
              joinGiftList_ = other.joinGiftList_;
              bitField0_ = (bitField0_ & ~0x00000001);
              joinGiftListBuilder_ = 
                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getJoinGiftListFieldBuilder() : null;
            } else {
              joinGiftListBuilder_.addAllMessages(other.joinGiftList_);
            }
          }
        }
        // Same adopt-or-append logic for jackpotGiftList_ with bit 0x2.
        if (jackpotGiftListBuilder_ == null) {
          if (!other.jackpotGiftList_.isEmpty()) {
            if (jackpotGiftList_.isEmpty()) {
              jackpotGiftList_ = other.jackpotGiftList_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureJackpotGiftListIsMutable();
              jackpotGiftList_.addAll(other.jackpotGiftList_);
            }
            onChanged();
          }
        } else {
          if (!other.jackpotGiftList_.isEmpty()) {
            if (jackpotGiftListBuilder_.isEmpty()) {
              jackpotGiftListBuilder_.dispose();
              jackpotGiftListBuilder_ = null;
              jackpotGiftList_ = other.jackpotGiftList_;
              bitField0_ = (bitField0_ & ~0x00000002);
              jackpotGiftListBuilder_ = 
                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getJackpotGiftListFieldBuilder() : null;
            } else {
              jackpotGiftListBuilder_.addAllMessages(other.jackpotGiftList_);
            }
          }
        }
        // Remaining scalars overwrite only when the other side is nonzero, so a merge cannot reset
        // them to zero.
        if (other.getStartTime() != 0L) {
          setStartTime(other.getStartTime());
        }
        if (other.getEndTime() != 0L) {
          setEndTime(other.getEndTime());
        }
        if (other.getTotalPrice() != 0) {
          setTotalPrice(other.getTotalPrice());
        }
        if (other.getCurrentDiamond() != 0L) {
          setCurrentDiamond(other.getCurrentDiamond());
        }
        if (other.getMinJoinUser() != 0) {
          setMinJoinUser(other.getMinJoinUser());
        }
        if (other.getBroadcastSwitch() != 0) {
          setBroadcastSwitch(other.getBroadcastSwitch());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Always true, so build never rejects for missing fields.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a LuckyBagGiftInfo and merges it into this builder with the merge rules above.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        LuckyBagGiftInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers the partial message from the exception so it can be merged before rethrowing.
          parsedMessage = (LuckyBagGiftInfo) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          // Runs on success and failure, so list elements read before an error still reach the
          // builder.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Ownership bits: 0x1 set means joinGiftList_ is an ArrayList only this builder holds and
       * may change; 0x2 means the same for jackpotGiftList_. A clear bit means the list may be
       * shared and must be copied before any write.
       */
      private int bitField0_;

      private long id_ ;
      /**
       * <code>int64 id = 1;</code>
       * @return The id.
       */
      @Override
      public long getId() {
        return id_;
      }
      /**
       * <code>int64 id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(long value) {
        
        // Plain assignment; any long is accepted, and zero means unset on the wire.
        id_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        
        id_ = 0L;
        onChanged();
        return this;
      }

      private long rid_ ;
      /**
       * <code>int64 rid = 2;</code>
       * @return The rid.
       */
      @Override
      public long getRid() {
        return rid_;
      }
      /**
       * <code>int64 rid = 2;</code>
       * @param value The rid to set.
       * @return This builder for chaining.
       */
      public Builder setRid(long value) {
        
        // Plain assignment of field 2; zero means unset.
        rid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 rid = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearRid() {
        
        rid_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Starts as the empty String; like the message field it may hold a String or a ByteString.
       */
      private Object regionCode_ = "";
      /**
       * <code>string regionCode = 3;</code>
       * @return The regionCode.
       */
      public String getRegionCode() {
        // Decodes and caches a ByteString form, otherwise returns the stored String.
        Object ref = regionCode_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          regionCode_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string regionCode = 3;</code>
       * @return The bytes for regionCode.
       */
      public ByteString
          getRegionCodeBytes() {
        // Encodes and caches a String form so repeated byte access does not re-encode.
        Object ref = regionCode_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          regionCode_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string regionCode = 3;</code>
       * @param value The regionCode to set.
       * @return This builder for chaining.
       */
      public Builder setRegionCode(
          String value) {
        // Null is rejected; an empty string is allowed and simply is not written.
        if (value == null) {
    throw new NullPointerException();
  }
  
        regionCode_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string regionCode = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearRegionCode() {
        
        // Resets to the default instance's value, the empty string set in the no-arg constructor.
        regionCode_ = getDefaultInstance().getRegionCode();
        onChanged();
        return this;
      }
      /**
       * <code>string regionCode = 3;</code>
       * @param value The bytes for regionCode to set.
       * @return This builder for chaining.
       */
      public Builder setRegionCodeBytes(
          ByteString value) {
        // Null is rejected, and checkByteStringIsUtf8 throws IllegalArgumentException for invalid
        // UTF-8, so only valid text can be stored through this setter.
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        regionCode_ = value;
        onChanged();
        return this;
      }

      /**
       * Same String-or-ByteString storage as regionCode_.
       */
      private Object joinCondition_ = "";
      /**
       * <code>string joinCondition = 4;</code>
       * @return The joinCondition.
       */
      public String getJoinCondition() {
        // Decodes and caches a ByteString form.
        Object ref = joinCondition_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          joinCondition_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string joinCondition = 4;</code>
       * @return The bytes for joinCondition.
       */
      public ByteString
          getJoinConditionBytes() {
        // Encodes and caches a String form.
        Object ref = joinCondition_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          joinCondition_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string joinCondition = 4;</code>
       * @param value The joinCondition to set.
       * @return This builder for chaining.
       */
      public Builder setJoinCondition(
          String value) {
        // Null is rejected; the empty string means unset.
        if (value == null) {
    throw new NullPointerException();
  }
  
        joinCondition_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string joinCondition = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearJoinCondition() {
        
        // Resets to the default's empty string.
        joinCondition_ = getDefaultInstance().getJoinCondition();
        onChanged();
        return this;
      }
      /**
       * <code>string joinCondition = 4;</code>
       * @param value The bytes for joinCondition to set.
       * @return This builder for chaining.
       */
      public Builder setJoinConditionBytes(
          ByteString value) {
        // Null and invalid UTF-8 are rejected before storing.
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        joinCondition_ = value;
        onChanged();
        return this;
      }

      private int openTime_ ;
      /**
       * <code>int32 openTime = 5;</code>
       * @return The openTime.
       */
      @Override
      public int getOpenTime() {
        return openTime_;
      }
      /**
       * <code>int32 openTime = 5;</code>
       * @param value The openTime to set.
       * @return This builder for chaining.
       */
      public Builder setOpenTime(int value) {
        
        // Plain assignment of int32 field 5.
        openTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 openTime = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearOpenTime() {
        
        openTime_ = 0;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list with bit 0x1 clear, so the first write copies
       * it.
       */
      private java.util.List<GameGiftConfigInfo.GiftConfigInfo> joinGiftList_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: when the bit is clear the current list is copied into a new ArrayList and
       * the bit set, so a list shared with a built message or the empty list is never changed.
       */
      private void ensureJoinGiftListIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          joinGiftList_ = new java.util.ArrayList<GameGiftConfigInfo.GiftConfigInfo>(joinGiftList_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Created on demand by getJoinGiftListFieldBuilder; while non-null it owns the list and
       * joinGiftList_ is null.
       */
      private com.google.protobuf.RepeatedFieldBuilderV3<
          GameGiftConfigInfo.GiftConfigInfo, GameGiftConfigInfo.GiftConfigInfo.Builder, GameGiftConfigInfo.GiftConfigInfoOrBuilder> joinGiftListBuilder_;

      /**
       * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
       */
      public java.util.List<GameGiftConfigInfo.GiftConfigInfo> getJoinGiftListList() {
        // Plain mode returns a read-only view so callers cannot change the list without passing
        // through the ownership bit.
        if (joinGiftListBuilder_ == null) {
          return java.util.Collections.unmodifiableList(joinGiftList_);
        } else {
          return joinGiftListBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
       */
      public int getJoinGiftListCount() {
        // Counts whichever storage is live.
        if (joinGiftListBuilder_ == null) {
          return joinGiftList_.size();
        } else {
          return joinGiftListBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
       */
      public GameGiftConfigInfo.GiftConfigInfo getJoinGiftList(int index) {
        // Index is checked by the underlying list or field builder.
        if (joinGiftListBuilder_ == null) {
          return joinGiftList_.get(index);
        } else {
          return joinGiftListBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
       */
      public Builder setJoinGiftList(
          int index, GameGiftConfigInfo.GiftConfigInfo value) {
        // Plain mode rejects null and makes the list owned before replacing the element.
        if (joinGiftListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureJoinGiftListIsMutable();
          joinGiftList_.set(index, value);
          onChanged();
        } else {
          joinGiftListBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
       */
      public Builder setJoinGiftList(
          int index, GameGiftConfigInfo.GiftConfigInfo.Builder builderForValue) {
        // The given builder is built at call time; later edits to it are not reflected.
        if (joinGiftListBuilder_ == null) {
          ensureJoinGiftListIsMutable();
          joinGiftList_.set(index, builderForValue.build());
          onChanged();
        } else {
          joinGiftListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
       */
      public Builder addJoinGiftList(GameGiftConfigInfo.GiftConfigInfo value) {
        // Plain mode rejects null, copies the list if shared, then appends.
        if (joinGiftListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureJoinGiftListIsMutable();
          joinGiftList_.add(value);
          onChanged();
        } else {
          joinGiftListBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
       */
      public Builder addJoinGiftList(
          int index, GameGiftConfigInfo.GiftConfigInfo value) {
        // Inserts at index, shifting later elements; an index above the count throws from the
        // list.
        if (joinGiftListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureJoinGiftListIsMutable();
          joinGiftList_.add(index, value);
          onChanged();
        } else {
          joinGiftListBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
       */
      public Builder addJoinGiftList(
          GameGiftConfigInfo.GiftConfigInfo.Builder builderForValue) {
        // Builds the given builder now and appends the result.
        if (joinGiftListBuilder_ == null) {
          ensureJoinGiftListIsMutable();
          joinGiftList_.add(builderForValue.build());
          onChanged();
        } else {
          joinGiftListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
       */
      public Builder addJoinGiftList(
          int index, GameGiftConfigInfo.GiftConfigInfo.Builder builderForValue) {
        // Builds now and inserts at index.
        if (joinGiftListBuilder_ == null) {
          ensureJoinGiftListIsMutable();
          joinGiftList_.add(index, builderForValue.build());
          onChanged();
        } else {
          joinGiftListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
       */
      public Builder addAllJoinGiftList(
          Iterable<? extends GameGiftConfigInfo.GiftConfigInfo> values) {
        // Makes the list owned, then the library helper appends each value and rejects null
        // elements.
        if (joinGiftListBuilder_ == null) {
          ensureJoinGiftListIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, joinGiftList_);
          onChanged();
        } else {
          joinGiftListBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
       */
      public Builder clearJoinGiftList() {
        // Plain mode swaps in the shared empty list and clears the bit; builder mode empties the
        // field builder but keeps it.
        if (joinGiftListBuilder_ == null) {
          joinGiftList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          joinGiftListBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
       */
      public Builder removeJoinGiftList(int index) {
        // Copies a shared list first, then removes; an out-of-range index throws from the list.
        if (joinGiftListBuilder_ == null) {
          ensureJoinGiftListIsMutable();
          joinGiftList_.remove(index);
          onChanged();
        } else {
          joinGiftListBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
       */
      public GameGiftConfigInfo.GiftConfigInfo.Builder getJoinGiftListBuilder(
          int index) {
        // Switches this field to builder mode for the rest of the builder's life, since the field
        // builder is not dropped on clear.
        return getJoinGiftListFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
       */
      public GameGiftConfigInfo.GiftConfigInfoOrBuilder getJoinGiftListOrBuilder(
          int index) {
        // Returns the element or its live nested builder, depending on which storage is live.
        if (joinGiftListBuilder_ == null) {
          return joinGiftList_.get(index);  } else {
          return joinGiftListBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
       */
      public java.util.List<? extends GameGiftConfigInfo.GiftConfigInfoOrBuilder> 
           getJoinGiftListOrBuilderList() {
        // Builder mode returns live views; plain mode a read-only view of the list.
        if (joinGiftListBuilder_ != null) {
          return joinGiftListBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(joinGiftList_);
        }
      }
      /**
       * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
       */
      public GameGiftConfigInfo.GiftConfigInfo.Builder addJoinGiftListBuilder() {
        // Appends a default GiftConfigInfo and returns its builder, whose edits show up in this
        // list.
        return getJoinGiftListFieldBuilder().addBuilder(
            GameGiftConfigInfo.GiftConfigInfo.getDefaultInstance());
      }
      /**
       * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
       */
      public GameGiftConfigInfo.GiftConfigInfo.Builder addJoinGiftListBuilder(
          int index) {
        // Inserts a default element at index and returns its builder.
        return getJoinGiftListFieldBuilder().addBuilder(
            index, GameGiftConfigInfo.GiftConfigInfo.getDefaultInstance());
      }
      /**
       * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
       */
      public java.util.List<GameGiftConfigInfo.GiftConfigInfo.Builder> 
           getJoinGiftListBuilderList() {
        // Forces builder mode and returns one nested builder per element.
        return getJoinGiftListFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilderV3<
          GameGiftConfigInfo.GiftConfigInfo, GameGiftConfigInfo.GiftConfigInfo.Builder, GameGiftConfigInfo.GiftConfigInfoOrBuilder> 
          getJoinGiftListFieldBuilder() {
        // Builds the field builder once from the current list, passing whether the list is owned
        // so a shared list is copied before any change, then links it to this builder as parent.
        if (joinGiftListBuilder_ == null) {
          joinGiftListBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
              GameGiftConfigInfo.GiftConfigInfo, GameGiftConfigInfo.GiftConfigInfo.Builder, GameGiftConfigInfo.GiftConfigInfoOrBuilder>(
                  joinGiftList_,
                  ((bitField0_ & 0x00000001) != 0),
                  getParentForChildren(),
                  isClean());
          // Nulls the plain list so the field builder is the only storage; every accessor branches
          // on joinGiftListBuilder_ after this.
          joinGiftList_ = null;
        }
        return joinGiftListBuilder_;
      }

      /**
       * Starts as the shared empty list with bit 0x2 clear.
       */
      private java.util.List<GameGiftConfigInfo.GiftConfigInfo> jackpotGiftList_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write for the jackpot list, keyed on bit 0x2.
       */
      private void ensureJackpotGiftListIsMutable() {
        if (!((bitField0_ & 0x00000002) != 0)) {
          jackpotGiftList_ = new java.util.ArrayList<GameGiftConfigInfo.GiftConfigInfo>(jackpotGiftList_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Created on demand; while non-null it owns the jackpot list and jackpotGiftList_ is null.
       */
      private com.google.protobuf.RepeatedFieldBuilderV3<
          GameGiftConfigInfo.GiftConfigInfo, GameGiftConfigInfo.GiftConfigInfo.Builder, GameGiftConfigInfo.GiftConfigInfoOrBuilder> jackpotGiftListBuilder_;

      /**
       * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
       */
      public java.util.List<GameGiftConfigInfo.GiftConfigInfo> getJackpotGiftListList() {
        // Read-only view in plain mode, live message list in builder mode.
        if (jackpotGiftListBuilder_ == null) {
          return java.util.Collections.unmodifiableList(jackpotGiftList_);
        } else {
          return jackpotGiftListBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
       */
      public int getJackpotGiftListCount() {
        // Counts whichever storage is live.
        if (jackpotGiftListBuilder_ == null) {
          return jackpotGiftList_.size();
        } else {
          return jackpotGiftListBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
       */
      public GameGiftConfigInfo.GiftConfigInfo getJackpotGiftList(int index) {
        // Index is checked by the underlying storage.
        if (jackpotGiftListBuilder_ == null) {
          return jackpotGiftList_.get(index);
        } else {
          return jackpotGiftListBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
       */
      public Builder setJackpotGiftList(
          int index, GameGiftConfigInfo.GiftConfigInfo value) {
        // Rejects null in plain mode and copies a shared list before replacing.
        if (jackpotGiftListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureJackpotGiftListIsMutable();
          jackpotGiftList_.set(index, value);
          onChanged();
        } else {
          jackpotGiftListBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
       */
      public Builder setJackpotGiftList(
          int index, GameGiftConfigInfo.GiftConfigInfo.Builder builderForValue) {
        // Builds the given builder now and stores the result.
        if (jackpotGiftListBuilder_ == null) {
          ensureJackpotGiftListIsMutable();
          jackpotGiftList_.set(index, builderForValue.build());
          onChanged();
        } else {
          jackpotGiftListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
       */
      public Builder addJackpotGiftList(GameGiftConfigInfo.GiftConfigInfo value) {
        // Rejects null, copies if shared, appends.
        if (jackpotGiftListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureJackpotGiftListIsMutable();
          jackpotGiftList_.add(value);
          onChanged();
        } else {
          jackpotGiftListBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
       */
      public Builder addJackpotGiftList(
          int index, GameGiftConfigInfo.GiftConfigInfo value) {
        // Inserts at index after the same null and ownership steps.
        if (jackpotGiftListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureJackpotGiftListIsMutable();
          jackpotGiftList_.add(index, value);
          onChanged();
        } else {
          jackpotGiftListBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
       */
      public Builder addJackpotGiftList(
          GameGiftConfigInfo.GiftConfigInfo.Builder builderForValue) {
        // Builds now and appends.
        if (jackpotGiftListBuilder_ == null) {
          ensureJackpotGiftListIsMutable();
          jackpotGiftList_.add(builderForValue.build());
          onChanged();
        } else {
          jackpotGiftListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
       */
      public Builder addJackpotGiftList(
          int index, GameGiftConfigInfo.GiftConfigInfo.Builder builderForValue) {
        // Builds now and inserts at index.
        if (jackpotGiftListBuilder_ == null) {
          ensureJackpotGiftListIsMutable();
          jackpotGiftList_.add(index, builderForValue.build());
          onChanged();
        } else {
          jackpotGiftListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
       */
      public Builder addAllJackpotGiftList(
          Iterable<? extends GameGiftConfigInfo.GiftConfigInfo> values) {
        // Makes the list owned; the helper appends each value and rejects null elements.
        if (jackpotGiftListBuilder_ == null) {
          ensureJackpotGiftListIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, jackpotGiftList_);
          onChanged();
        } else {
          jackpotGiftListBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
       */
      public Builder clearJackpotGiftList() {
        // Plain mode resets to the shared empty list and clears bit 0x2; builder mode empties but
        // keeps the field builder.
        if (jackpotGiftListBuilder_ == null) {
          jackpotGiftList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          jackpotGiftListBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
       */
      public Builder removeJackpotGiftList(int index) {
        // Copies a shared list before removing the element at index.
        if (jackpotGiftListBuilder_ == null) {
          ensureJackpotGiftListIsMutable();
          jackpotGiftList_.remove(index);
          onChanged();
        } else {
          jackpotGiftListBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
       */
      public GameGiftConfigInfo.GiftConfigInfo.Builder getJackpotGiftListBuilder(
          int index) {
        // Forces builder mode for the jackpot list.
        return getJackpotGiftListFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
       */
      public GameGiftConfigInfo.GiftConfigInfoOrBuilder getJackpotGiftListOrBuilder(
          int index) {
        // Element or live nested builder, depending on mode.
        if (jackpotGiftListBuilder_ == null) {
          return jackpotGiftList_.get(index);  } else {
          return jackpotGiftListBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
       */
      public java.util.List<? extends GameGiftConfigInfo.GiftConfigInfoOrBuilder> 
           getJackpotGiftListOrBuilderList() {
        // Live views in builder mode, read-only list view otherwise.
        if (jackpotGiftListBuilder_ != null) {
          return jackpotGiftListBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(jackpotGiftList_);
        }
      }
      /**
       * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
       */
      public GameGiftConfigInfo.GiftConfigInfo.Builder addJackpotGiftListBuilder() {
        // Appends a default element and returns its builder.
        return getJackpotGiftListFieldBuilder().addBuilder(
            GameGiftConfigInfo.GiftConfigInfo.getDefaultInstance());
      }
      /**
       * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
       */
      public GameGiftConfigInfo.GiftConfigInfo.Builder addJackpotGiftListBuilder(
          int index) {
        // Inserts a default element at index and returns its builder.
        return getJackpotGiftListFieldBuilder().addBuilder(
            index, GameGiftConfigInfo.GiftConfigInfo.getDefaultInstance());
      }
      /**
       * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
       */
      public java.util.List<GameGiftConfigInfo.GiftConfigInfo.Builder> 
           getJackpotGiftListBuilderList() {
        // Forces builder mode and returns all nested builders.
        return getJackpotGiftListFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilderV3<
          GameGiftConfigInfo.GiftConfigInfo, GameGiftConfigInfo.GiftConfigInfo.Builder, GameGiftConfigInfo.GiftConfigInfoOrBuilder> 
          getJackpotGiftListFieldBuilder() {
        // Seeds the field builder from the current jackpot list, telling it whether the list is
        // owned, and links it to this builder.
        if (jackpotGiftListBuilder_ == null) {
          jackpotGiftListBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
              GameGiftConfigInfo.GiftConfigInfo, GameGiftConfigInfo.GiftConfigInfo.Builder, GameGiftConfigInfo.GiftConfigInfoOrBuilder>(
                  jackpotGiftList_,
                  ((bitField0_ & 0x00000002) != 0),
                  getParentForChildren(),
                  isClean());
          // Nulls the plain list so only the field builder holds the jackpot elements.
          jackpotGiftList_ = null;
        }
        return jackpotGiftListBuilder_;
      }

      private long startTime_ ;
      /**
       * <code>int64 startTime = 8;</code>
       * @return The startTime.
       */
      @Override
      public long getStartTime() {
        return startTime_;
      }
      /**
       * <code>int64 startTime = 8;</code>
       * @param value The startTime to set.
       * @return This builder for chaining.
       */
      public Builder setStartTime(long value) {
        
        // Plain assignment of int64 field 8.
        startTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 startTime = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearStartTime() {
        
        startTime_ = 0L;
        onChanged();
        return this;
      }

      private long endTime_ ;
      /**
       * <code>int64 endTime = 9;</code>
       * @return The endTime.
       */
      @Override
      public long getEndTime() {
        return endTime_;
      }
      /**
       * <code>int64 endTime = 9;</code>
       * @param value The endTime to set.
       * @return This builder for chaining.
       */
      public Builder setEndTime(long value) {
        
        // Plain assignment of int64 field 9.
        endTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 endTime = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearEndTime() {
        
        endTime_ = 0L;
        onChanged();
        return this;
      }

      private int totalPrice_ ;
      /**
       * <code>int32 totalPrice = 10;</code>
       * @return The totalPrice.
       */
      @Override
      public int getTotalPrice() {
        return totalPrice_;
      }
      /**
       * <code>int32 totalPrice = 10;</code>
       * @param value The totalPrice to set.
       * @return This builder for chaining.
       */
      public Builder setTotalPrice(int value) {
        
        // Plain assignment of int32 field 10.
        totalPrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 totalPrice = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearTotalPrice() {
        
        totalPrice_ = 0;
        onChanged();
        return this;
      }

      private long currentDiamond_ ;
      /**
       * <code>int64 currentDiamond = 11;</code>
       * @return The currentDiamond.
       */
      @Override
      public long getCurrentDiamond() {
        return currentDiamond_;
      }
      /**
       * <code>int64 currentDiamond = 11;</code>
       * @param value The currentDiamond to set.
       * @return This builder for chaining.
       */
      public Builder setCurrentDiamond(long value) {
        
        // Plain assignment of int64 field 11.
        currentDiamond_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 currentDiamond = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearCurrentDiamond() {
        
        currentDiamond_ = 0L;
        onChanged();
        return this;
      }

      private int minJoinUser_ ;
      /**
       * <code>int32 minJoinUser = 12;</code>
       * @return The minJoinUser.
       */
      @Override
      public int getMinJoinUser() {
        return minJoinUser_;
      }
      /**
       * <code>int32 minJoinUser = 12;</code>
       * @param value The minJoinUser to set.
       * @return This builder for chaining.
       */
      public Builder setMinJoinUser(int value) {
        
        // Plain assignment of int32 field 12.
        minJoinUser_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 minJoinUser = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearMinJoinUser() {
        
        minJoinUser_ = 0;
        onChanged();
        return this;
      }

      private int broadcastSwitch_ ;
      /**
       * <code>int32 broadcastSwitch = 13;</code>
       * @return The broadcastSwitch.
       */
      @Override
      public int getBroadcastSwitch() {
        return broadcastSwitch_;
      }
      /**
       * <code>int32 broadcastSwitch = 13;</code>
       * @param value The broadcastSwitch to set.
       * @return This builder for chaining.
       */
      public Builder setBroadcastSwitch(int value) {
        
        // Plain assignment of int32 field 13.
        broadcastSwitch_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 broadcastSwitch = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearBroadcastSwitch() {
        
        // Zero is the same as never set, since zero is not written.
        broadcastSwitch_ = 0;
        onChanged();
        return this;
      }
      /**
       * Final pass-through overrides kept so unknown-field methods return Builder.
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

    }

    /**
     * Shared empty message with empty strings, empty lists and zero scalars; the default returned
     * by Response when its field is absent.
     */
    private static final LuckyBagGiftInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LuckyBagGiftInfo();
    }

    /**
     * Always the same instance; toBuilder and mergeFrom rely on identity with it.
     */
    public static LuckyBagGiftInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser that builds through the stream constructor; Response uses it to read the nested
     * field.
     */
    private static final com.google.protobuf.Parser<LuckyBagGiftInfo>
        PARSER = new com.google.protobuf.AbstractParser<LuckyBagGiftInfo>() {
      @Override
      public LuckyBagGiftInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new LuckyBagGiftInfo(input, extensionRegistry);
      }
    };

    /**
     * Public parser access, used by Response's parsing constructor for field 1.
     */
    public static com.google.protobuf.Parser<LuckyBagGiftInfo> parser() {
      return PARSER;
    }

    /**
     * Instance-level accessor for the same parser.
     */
    @Override
    public com.google.protobuf.Parser<LuckyBagGiftInfo> getParserForType() {
      return PARSER;
    }

    /**
     * Lets code holding any LuckyBagGiftInfo reach the shared empty instance.
     */
    @Override
    public LuckyBagGiftInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view implemented by both LuckyBagGiftInfo and its Builder;
   * Response.getLuckyBagInfoOrBuilder returns this type so callers can read a nested value without
   * building it.
   */
  public interface LuckyBagGiftInfoOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>int64 id = 1;</code>
     * @return The id.
     */
    long getId();

    /**
     * <code>int64 rid = 2;</code>
     * @return The rid.
     */
    long getRid();

    /**
     * <code>string regionCode = 3;</code>
     * @return The regionCode.
     */
    String getRegionCode();
    /**
     * <code>string regionCode = 3;</code>
     * @return The bytes for regionCode.
     */
    ByteString
        getRegionCodeBytes();

    /**
     * <code>string joinCondition = 4;</code>
     * @return The joinCondition.
     */
    String getJoinCondition();
    /**
     * <code>string joinCondition = 4;</code>
     * @return The bytes for joinCondition.
     */
    ByteString
        getJoinConditionBytes();

    /**
     * <code>int32 openTime = 5;</code>
     * @return The openTime.
     */
    int getOpenTime();

    /**
     * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
     */
    java.util.List<GameGiftConfigInfo.GiftConfigInfo> 
        getJoinGiftListList();
    /**
     * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
     */
    GameGiftConfigInfo.GiftConfigInfo getJoinGiftList(int index);
    /**
     * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
     */
    int getJoinGiftListCount();
    /**
     * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
     */
    java.util.List<? extends GameGiftConfigInfo.GiftConfigInfoOrBuilder> 
        getJoinGiftListOrBuilderList();
    /**
     * <code>repeated .GiftConfigInfo joinGiftList = 6;</code>
     */
    GameGiftConfigInfo.GiftConfigInfoOrBuilder getJoinGiftListOrBuilder(
        int index);

    /**
     * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
     */
    java.util.List<GameGiftConfigInfo.GiftConfigInfo> 
        getJackpotGiftListList();
    /**
     * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
     */
    GameGiftConfigInfo.GiftConfigInfo getJackpotGiftList(int index);
    /**
     * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
     */
    int getJackpotGiftListCount();
    /**
     * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
     */
    java.util.List<? extends GameGiftConfigInfo.GiftConfigInfoOrBuilder> 
        getJackpotGiftListOrBuilderList();
    /**
     * <code>repeated .GiftConfigInfo jackpotGiftList = 7;</code>
     */
    GameGiftConfigInfo.GiftConfigInfoOrBuilder getJackpotGiftListOrBuilder(
        int index);

    /**
     * <code>int64 startTime = 8;</code>
     * @return The startTime.
     */
    long getStartTime();

    /**
     * <code>int64 endTime = 9;</code>
     * @return The endTime.
     */
    long getEndTime();

    /**
     * <code>int32 totalPrice = 10;</code>
     * @return The totalPrice.
     */
    int getTotalPrice();

    /**
     * <code>int64 currentDiamond = 11;</code>
     * @return The currentDiamond.
     */
    long getCurrentDiamond();

    /**
     * <code>int32 minJoinUser = 12;</code>
     * @return The minJoinUser.
     */
    int getMinJoinUser();

    /**
     * <code>int32 broadcastSwitch = 13;</code>
     * @return The broadcastSwitch.
     */
    int getBroadcastSwitch();
  }
}
