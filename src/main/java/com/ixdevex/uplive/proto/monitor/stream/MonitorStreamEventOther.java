/*
 * Defines four protocol-buffer message types for batches of stream monitoring points, along with
 * the schema descriptors used to read and write them. A Request holds a list of
 * SingleOtherStreamData entries. Each entry holds a list of OtherStreamData points plus three
 * int64 identifiers, and each point is a flat record of twenty scalar and enum fields. Response
 * declares no fields and only carries unknown fields through a round trip. The static block must
 * finish before any message class is used, because every getDescriptor and every field accessor
 * table reads the values it assigns. Messages are made through their Builder or through a
 * parseFrom overload, and every parseFrom overload goes through that class's PARSER and its
 * private stream constructor.
 */
package com.ixdevex.uplive.proto.monitor.stream;

import com.ixdevex.uplive.proto.LiveModelOuterClass;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Outer holder class: it holds the descriptors shared by the four nested message classes, and its
 * private constructor means it is never instantiated. Each nested class reaches its own Descriptor
 * and FieldAccessorTable through static fields here, so every path into the nested classes depends
 * on this class's static initialization having completed.
 */
public final class MonitorStreamEventOther {
  /**
   * Each of the four message types has a Descriptor and a FieldAccessorTable field. All eight are
   * assigned exactly once in the static block, in a fixed order, and are read back by
   * getDescriptor and internalGetFieldAccessorTable in the nested classes and their Builders.
   */
  private static final Descriptors.Descriptor
    internal_static_Monitor_StreamEventOther_Request_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_Monitor_StreamEventOther_Request_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_Monitor_StreamEventOther_Response_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_Monitor_StreamEventOther_Response_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_Monitor_StreamEventOther_SingleOtherStreamData_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_Monitor_StreamEventOther_SingleOtherStreamData_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_Monitor_StreamEventOther_OtherStreamData_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_Monitor_StreamEventOther_OtherStreamData_fieldAccessorTable;
  /**
   * The file-level descriptor for the whole schema. It is assigned first in the static block, and
   * every per-message descriptor below is pulled out of it by position, so it must be set before
   * any of them.
   */
  private static Descriptors.FileDescriptor
    descriptor;
  /**
   * Casts to the lite type and forwards to the other overload. The schema declares no extensions,
   * so the registry comes back exactly as it was passed in.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Empty because there are no extensions to register. Callers can still pass any registry, and
   * passing it here has no effect on parsing.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Returns the FileDescriptor built in the static block. A call from another class triggers that
   * block first through normal class initialization, so callers never see it null.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  static {
    // Serialized schema, split into concatenated string literals and passed whole to the
    // descriptor builder. Any change to a single byte changes or breaks the parsed schema, which
    // would then disagree with the hand-indexed positions and accessor names below.
    String[] descriptorData = {
      "\n,monitor_stream/MonitorStreamEventOther" +
      ".proto\022\030Monitor.StreamEventOther\032,monitor" +
      "_stream/MonitorStreamActionType.proto\032\017L" +
      "iveModel.proto\"T\n\007Request\022I\n\020otherStreamD" +
      "atas\030\001 \003(\0132/.Monitor.StreamEventOther.Sin" +
      "gleOtherStreamData\"\n\n\010Response\"\226\001\n\025Singl" +
      "eOtherStreamData\022C\n\020otherStreamDatas\030\001 \003(" +
      "\0132).Monitor.StreamEventOther.OtherStream" +
      "Data\022\025\n\ruserRoomHisId\030\002 \001(\003\022\016\n\006roomId\030\003 \001" +
      "(\003\022\021\n\tanchorUid\030\004 \001(\003\"\325\003\n\017OtherStreamData" +
      "\022\021\n\tpointTime\030\001 \001(\003\022,\n\nactionType\030\002 \001(\0162" +
      "\030.MonitorStreamActionType\022\017\n\007sdkType\030\003 \001" +
      "(\005\022\026\n\016playStreamType\030\004 \001(\005\022\022\n\nplayerType" +
      "\030\005 \001(\005\022\023\n\013networkType\030\006 \001(\005\022\026\n\016appActive" +
      "State\030\007 \001(\005\022\020\n\broleType\030\010 \001(\005\022\022\n\nvideoSta" +
      "te\030\t \001(\005\022\022\n\naudioState\030\n \001(\005\022\020\n\busedTime" +
      "\030\013 \001(\005\022\030\n\020firstPlayUseTime\030\014 \001(\005\022\035\n\tlive" +
      "Model\030\r \001(\0162\n.LiveModel\022\017\n\007cdnType\030\016 \001(\005" +
      "\022\023\n\013isVoiceFlag\030\017 \001(\b\022\026\n\016clickFrameTime\030\020" +
      " \001(\005\022\025\n\rclickPageTime\030\021 \001(\005\022\023\n\013intoUseTi" +
      "me\030\022 \001(\005\022\026\n\016slideFrameTime\030\023 \001(\005\022\020\n\broom" +
      "Type\030\024 \001(\005B\103\n\047com.ixdevex.uplive.proto." +
      "monitor.stream\242\002\027MonitorStreamEventOther" +
      "b\006proto3"
    };
    // Builds the FileDescriptor from the serialized schema and resolves its two imported types
    // against the descriptors of MonitorStreamActionTypeOuterClass and LiveModelOuterClass. Both
    // classes must be loadable, and their own static initialization runs at this point.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.ixdevex.uplive.proto.monitor.stream.MonitorStreamActionTypeOuterClass.getDescriptor(),
          com.ixdevex.uplive.proto.LiveModelOuterClass.getDescriptor(),
        });
    // Message types are fetched by position: 0 is Request, 1 Response, 2 SingleOtherStreamData and
    // 3 OtherStreamData. These indexes must follow the order of the messages in the schema, or
    // each class would be given the wrong descriptor.
    internal_static_Monitor_StreamEventOther_Request_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Pairs the Request descriptor with CamelCase field names. Reflection later turns each name
    // into accessor lookups such as getOtherStreamDatasList and addOtherStreamDatas, so a name
    // here must match the Java accessor names exactly.
    internal_static_Monitor_StreamEventOther_Request_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_Monitor_StreamEventOther_Request_descriptor,
        new String[] { "OtherStreamDatas", });
    internal_static_Monitor_StreamEventOther_Response_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // The name array is empty because Response declares no fields, so reflective access on a
    // Response or its Builder finds only unknown fields.
    internal_static_Monitor_StreamEventOther_Response_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_Monitor_StreamEventOther_Response_descriptor,
        new String[] { });
    internal_static_Monitor_StreamEventOther_SingleOtherStreamData_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Four names in field-number order: the repeated list as field 1, then the three int64
    // identifiers as fields 2, 3 and 4.
    internal_static_Monitor_StreamEventOther_SingleOtherStreamData_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_Monitor_StreamEventOther_SingleOtherStreamData_descriptor,
        new String[] { "OtherStreamDatas", "UserRoomHisId", "RoomId", "AnchorUid", });
    internal_static_Monitor_StreamEventOther_OtherStreamData_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // Twenty names, one per OtherStreamData field, in field-number order from PointTime (1) to
    // RoomType (20). The position of each name must line up with the descriptor's fields, so
    // adding a field means adding its name in the matching slot.
    internal_static_Monitor_StreamEventOther_OtherStreamData_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_Monitor_StreamEventOther_OtherStreamData_descriptor,
        new String[] { "PointTime", "ActionType", "SdkType", "PlayStreamType", "PlayerType", "NetworkType", "AppActiveState", "RoleType", "VideoState", "AudioState", "UsedTime", "FirstPlayUseTime", "LiveModel", "CdnType", "IsVoiceFlag", "ClickFrameTime", "ClickPageTime", "IntoUseTime", "SlideFrameTime", "RoomType", });
    // These two calls discard their results. They only make sure both dependency classes are
    // initialized before any message in this holder is used.
    com.ixdevex.uplive.proto.monitor.stream.MonitorStreamActionTypeOuterClass.getDescriptor();
    com.ixdevex.uplive.proto.LiveModelOuterClass.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
  private MonitorStreamEventOther () {}

  /**
   * Read-only view shared by Response and its Builder. It adds nothing to MessageOrBuilder because
   * Response declares no fields.
   */
  public interface ResponseOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Monitor.StreamEventOther.Response)
      MessageOrBuilder {
  }
  /**
   * Protobuf type {@code Monitor.StreamEventOther.Response}
   */
  public static final class Response extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:Monitor.StreamEventOther.Response)
      ResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use Response.newBuilder() to construct.
    private Response(GeneratedMessageV3.Builder<?> builder) {
      // Used by Builder.buildPartial. The superclass constructor takes over the builder's unknown
      // fields, which are the only content a Response has.
      super(builder);
    }
    /**
     * Bare constructor used for DEFAULT_INSTANCE and as the first step of the parse constructor.
     * There are no fields to give defaults.
     */
    private Response() {
    }

    /**
     * Hook the runtime calls to make blank instances reflectively. The parameter type only limits
     * who can call it, and the result is always a new empty Response.
     */
    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        UnusedPrivateParameter unused) {
      return new Response();
    }

    /**
     * Returns the unknown fields collected while parsing or merged by the builder. For Response
     * these are all of its content.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until the end of input, which is reported as tag 0, or until an end-group tag.
     * Response declares no fields, so every tag goes to parseUnknownField and is kept, and
     * re-serializing the Response reproduces those fields.
     */
    private Response(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry fails here with NullPointerException before any input is consumed.
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at a clean end of input. That is why case 0 ends the loop rather
          // than being treated as a field.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField returns false for an end-group tag, which ends this message
              // without an error. Any other tag is stored in unknownFields and the loop continues.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly read message to the exception, so Builder.mergeFrom can still merge
        // whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // A plain I/O failure is wrapped so that every error leaving this constructor is an
        // InvalidProtocolBufferException carrying the unfinished message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so the unknown fields read so far are frozen into
        // this object even when an exception is on its way out.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Static lookup of the Response descriptor from the outer holder, used by hashCode and by
     * reflection-based code.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return MonitorStreamEventOther.internal_static_Monitor_StreamEventOther_Response_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the accessor table to the message and builder classes
     * on first use. Later calls return the same bound table.
     */
    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MonitorStreamEventOther.internal_static_Monitor_StreamEventOther_Response_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Response.class, Builder.class);
    }

    /**
     * Caches the result of isInitialized: -1 means not yet checked, 1 means true and 0 means
     * false. Nothing ever stores 0 here, because there are no required fields to fail.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // The value is read into a local once, so each call sees a single consistent value of the
      // cache.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      // There are no required fields and no message fields to check, so the first call records
      // true and every later call returns it straight away.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes only the retained unknown fields. A Response built from scratch has none and
     * serializes to zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      unknownFields.writeTo(output);
    }

    /**
     * memoizedSize is -1 until the first call and holds the byte count afterwards. The cache is
     * valid because the message's content is fixed once it has been built or parsed.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      // The size is just the unknown fields' encoded length, which is 0 for a freshly built
      // Response.
      size = 0;
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Two Responses are equal when their unknown fields match. Any object that is not a Response
     * goes to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // The superclass handles the case of another Message type or a non-message object, so equals
      // does not throw for unrelated arguments.
      if (!(obj instanceof Response)) {
        return super.equals(obj);
      }
      Response other = (Response) obj;

      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    /**
     * memoizedHashCode is 0 until the first call. A computed hash of exactly 0 cannot be told
     * apart from "not computed", so in that case it is recomputed on every call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Worked start: hash = 41, then 19 * 41 = 779 plus the descriptor's hash, then times 29 plus
      // the unknown fields' hash. Including the descriptor keeps an empty Response from hashing
      // like other empty message types.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads go straight to PARSER. Malformed data throws
     * InvalidProtocolBufferException, and on success the result has been checked by isInitialized,
     * which for this type always passes.
     */
    public static Response parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Response parseFrom(
        ByteBuffer data,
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
    /**
     * The InputStream and CodedInputStream overloads go through parseWithIOException, so a read
     * failure on the stream surfaces as IOException rather than being reported as a protocol
     * error.
     */
    public static Response parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Response parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from a single stream. If the stream is already at its end, the result
     * is null rather than an exception.
     */
    public static Response parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static Response parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Response parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Response parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Same as the static newBuilder. This overload is how generic code gets a builder of the right
     * type from an instance.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from DEFAULT_INSTANCE. toBuilder sees the default and returns a plain new Builder
     * without running a merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype into a fresh builder. A prototype that is the shared default is skipped
     * by the identity check in mergeFrom.
     */
    public static Builder newBuilder(Response prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The identity check saves a needless merge for the shared default. Any other instance has its
     * content merged into a new Builder, so edits to the builder never touch this message.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when a Response is edited as a child of another builder. The parent passed in is
     * notified through onChanged whenever this builder changes.
     */
    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Monitor.StreamEventOther.Response}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:Monitor.StreamEventOther.Response)
        ResponseOrBuilder {
      /**
       * Static descriptor lookup for the Builder, the same descriptor the message class returns.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return MonitorStreamEventOther.internal_static_Monitor_StreamEventOther_Response_descriptor;
      }

      /**
       * Shares the message's accessor table. Reflective setField and getField calls on the builder
       * go through it.
       */
      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MonitorStreamEventOther.internal_static_Monitor_StreamEventOther_Response_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Response.class, Builder.class);
      }

      // Construct using com.ixdevex.uplive.proto.monitor.stream.MonitorStreamEventOther.Response.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * There is no nested message field to prepare, so the flag is checked but nothing is done in
       * either case.
       */
      private void maybeForceBuilderInitialization() {
        if (alwaysUseFieldBuilders) {
        }
      }
      /**
       * Clears the unknown fields through the superclass. That is the whole of a Response
       * builder's state.
       */
      @Override
      public Builder clear() {
        super.clear();
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return MonitorStreamEventOther.internal_static_Monitor_StreamEventOther_Response_descriptor;
      }

      @Override
      public Response getDefaultInstanceForType() {
        return Response.getDefaultInstance();
      }

      /**
       * build runs the isInitialized check and buildPartial does not. With no required fields,
       * both return the same message here.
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
       * Hands the builder to the message constructor, then calls onBuilt so the builder knows its
       * current content has been published.
       */
      @Override
      public Response buildPartial() {
        Response result = new Response(this);
        onBuilt();
        return result;
      }

      /**
       * Returns an independent builder with the same content. Edits to either copy do not affect
       * the other.
       */
      @Override
      public Builder clone() {
        return super.clone();
      }
      /**
       * Reflective field edits are passed unchanged to the superclass, which uses the accessor
       * table to find the typed methods. For Response any real field descriptor would fail, since
       * none is declared.
       */
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Another Response takes the typed path. Any other message type goes to the superclass
       * merge, which works by descriptor and reflection.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Response) {
          return mergeFrom((Response)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merging the shared default is skipped by identity. Otherwise only unknown fields are
       * combined, and onChanged marks the builder as modified.
       */
      public Builder mergeFrom(Response other) {
        if (other == Response.getDefaultInstance()) {
          return this;
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Always true for this builder, since Response has no required fields that could be unset.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message first and then merges it into this builder. If parsing fails, the
       * partial message attached to the exception is merged in the finally block before the
       * IOException propagates, so the builder keeps every field read up to the error.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Response parsedMessage = null;
        try {
          // parsePartialFrom skips the initialization check, because the finally block merges
          // whatever comes back whether or not it is complete.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The unfinished message is captured before rethrowing, so the finally block still has
          // something to merge.
          parsedMessage = (Response) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          // The null check covers a failure where no message object was attached to the exception.
          // In that case the builder is left unchanged.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Replaces, rather than merges, the builder's unknown fields. It is final so it cannot be
       * overridden in a subclass.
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


      // @@protoc_insertion_point(builder_scope:Monitor.StreamEventOther.Response)
    }

    // @@protoc_insertion_point(class_scope:Monitor.StreamEventOther.Response)
    private static final Response DEFAULT_INSTANCE;
    static {
      // The shared empty instance. It is returned by getDefaultInstance and used as the identity
      // check in newBuilder, toBuilder and mergeFrom.
      DEFAULT_INSTANCE = new Response();
    }

    /**
     * Always returns the same object. Callers can compare against it with == to detect an
     * untouched default.
     */
    public static Response getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parse entry point for Response goes through this parser. Its parsePartialFrom runs the
     * stream constructor, and AbstractParser adds the end-of-input and initialization checks for
     * the full parseFrom calls.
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
     * Exposes PARSER so other messages can read a Response as a nested field, or callers can parse
     * with custom options.
     */
    public static Parser<Response> parser() {
      return PARSER;
    }

    @Override
    public Parser<Response> getParserForType() {
      return PARSER;
    }

    @Override
    public Response getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read view shared by Request and its Builder over its single repeated field, otherStreamDatas
   * (field 1), whose entries are SingleOtherStreamData messages.
   */
  public interface RequestOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Monitor.StreamEventOther.Request)
      MessageOrBuilder {

    /**
     * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
     */
    java.util.List<SingleOtherStreamData>
        getOtherStreamDatasList();
    /**
     * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
     */
    SingleOtherStreamData getOtherStreamDatas(int index);
    /**
     * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
     */
    int getOtherStreamDatasCount();
    /**
     * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
     */
    java.util.List<? extends SingleOtherStreamDataOrBuilder>
        getOtherStreamDatasOrBuilderList();
    /**
     * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
     */
    SingleOtherStreamDataOrBuilder getOtherStreamDatasOrBuilder(
        int index);
  }
  /**
   * Protobuf type {@code Monitor.StreamEventOther.Request}
   */
  public static final class Request extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:Monitor.StreamEventOther.Request)
      RequestOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use Request.newBuilder() to construct.
    private Request(GeneratedMessageV3.Builder<?> builder) {
      // Takes the builder's unknown fields through the superclass. Builder.buildPartial sets the
      // list field right after this constructor returns.
      super(builder);
    }
    /**
     * Starts with the shared immutable empty list. A Request with no entries allocates nothing,
     * and every getter then reports count 0.
     */
    private Request() {
      otherStreamDatas_ = Collections.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        UnusedPrivateParameter unused) {
      return new Request();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Each field-1 entry arrives with tag 10, which is (1 << 3) | 2 for a length-delimited field.
     * Entries are appended in wire order, so entries split across the input are put back together
     * in their original sequence.
     */
    private Request(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry fails here, before any input is read and before the list is replaced.
      Objects.requireNonNull(extensionRegistry);
      // Bit 0x1 records that otherStreamDatas_ has been replaced by a private ArrayList. Until
      // then the field is the shared empty list and must not be added to.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Tag 0 means a clean end of input. Any tag not listed in the switch, including field 1
          // sent with a different wire type, falls to the default case.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is the only tag this message treats as a known field. Every other tag ends up
            // in unknownFields.
            case 10: {
              // The first field-1 tag swaps in a fresh ArrayList and later tags reuse it, so
              // reading three entries allocates one list, not three.
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                otherStreamDatas_ = new ArrayList<SingleOtherStreamData>();
                mutable_bitField0_ |= 0x00000001;
              }
              // readMessage reads the length prefix and parses exactly that many bytes with the
              // nested parser. A malformed entry fails the whole Request with the partial message
              // attached.
              otherStreamDatas_.add(
                  input.readMessage(SingleOtherStreamData.parser(), extensionRegistry));
              break;
            }
            // Unknown tags are kept so that a Request parsed and written again carries the same
            // extra fields.
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Wraps the list only if one was allocated, leaving the shared empty list as it is. This
        // step also runs on failure, so the partial message attached to the exception is read-only
        // too.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          otherStreamDatas_ = Collections.unmodifiableList(otherStreamDatas_);
        }
        // The unknown fields are frozen in the same finally block, whether the parse succeeded or
        // failed.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return MonitorStreamEventOther.internal_static_Monitor_StreamEventOther_Request_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MonitorStreamEventOther.internal_static_Monitor_StreamEventOther_Request_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Request.class, Builder.class);
    }

    /**
     * Field number 1. It is also mixed into hashCode to mark that the list contributed.
     */
    public static final int OTHERSTREAMDATAS_FIELD_NUMBER = 1;
    /**
     * Holds either the shared empty list, a read-only wrapper made while parsing or building, or a
     * list adopted from another Request during a builder merge. Getters hand it out without
     * copying.
     */
    private List<SingleOtherStreamData> otherStreamDatas_;
    /**
     * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
     */
    @Override
    public java.util.List<SingleOtherStreamData> getOtherStreamDatasList() {
      // Returns the stored list directly. On the parse and build paths it is a read-only view, so
      // callers cannot change the message through it.
      return otherStreamDatas_;
    }
    /**
     * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
     */
    @Override
    public java.util.List<? extends SingleOtherStreamDataOrBuilder>
        getOtherStreamDatasOrBuilderList() {
      // Returns the same object as getOtherStreamDatasList. Built entries already implement the
      // OrBuilder interface, so no conversion is needed.
      return otherStreamDatas_;
    }
    /**
     * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
     */
    @Override
    public int getOtherStreamDatasCount() {
      return otherStreamDatas_.size();
    }
    /**
     * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
     */
    @Override
    public SingleOtherStreamData getOtherStreamDatas(int index) {
      // The index must be between 0 and count - 1. List.get throws IndexOutOfBoundsException for
      // anything else.
      return otherStreamDatas_.get(index);
    }
    /**
     * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
     */
    @Override
    public SingleOtherStreamDataOrBuilder getOtherStreamDatasOrBuilder(
        int index) {
      return otherStreamDatas_.get(index);
    }

    /**
     * SingleOtherStreamData has no required fields, so no entry is checked. The first call caches
     * 1 and every later call returns true from the cache.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each entry as field 1 in list order, then the unknown fields. An empty list writes
     * nothing for the field, so a Request with no entries and no unknown fields serializes to zero
     * bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Entries are written separately, each with its own tag and length. This is the layout the
      // parse constructor expects under tag 10.
      for (int i = 0; i < otherStreamDatas_.size(); i++) {
        output.writeMessage(1, otherStreamDatas_.get(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      // computeMessageSize counts the tag, the length varint and the entry's own size. For
      // example, an entry of 12 bytes costs 1 + 1 + 12 = 14 bytes, and one of 200 bytes costs 1 +
      // 2 + 200 = 203.
      for (int i = 0; i < otherStreamDatas_.size(); i++) {
        size += CodedOutputStream
            .computeMessageSize(1, otherStreamDatas_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * A Request equals another when the two entry lists match element by element and their unknown
     * fields match. The same entries in a different order make two Requests unequal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Objects that are not Requests go to the superclass comparison. A Response or
      // SingleOtherStreamData never matches through this path.
      if (!(obj instanceof Request)) {
        return super.equals(obj);
      }
      Request other = (Request) obj;

      // List.equals compares in order using each entry's own equals, which in turn compares all of
      // its fields.
      if (!getOtherStreamDatasList()
          .equals(other.getOtherStreamDatasList())) {
        return false;
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    /**
     * The result is cached in memoizedHashCode. A hash of 0 is recomputed on each call, because 0
     * also means "not yet computed".
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // The list is mixed in only when it is non-empty. An empty list and an absent field
      // therefore hash alike, just as equals treats them as the same.
      if (getOtherStreamDatasCount() > 0) {
        hash = (37 * hash) + OTHERSTREAMDATAS_FIELD_NUMBER;
        hash = (53 * hash) + getOtherStreamDatasList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Like the Response overloads, these parse a complete Request through PARSER. Bad bytes throw
     * InvalidProtocolBufferException, and any entry that fails to parse fails the whole call.
     */
    public static Request parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Request parseFrom(
        ByteBuffer data,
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
     * Stream input goes through parseWithIOException, so a failure of the underlying stream
     * surfaces as IOException.
     */
    public static Request parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Request parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Length-prefixed read. It lets a writer send many Requests on one stream, one after another.
     * At end of stream it returns null.
     */
    public static Request parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static Request parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Request parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Request parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * A fresh builder in plain-list mode, starting from the shared empty list.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Request prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance gets a blank builder. Any other Request has its entries merged in, and
     * the builder adopts that read-only list without copying it until the first edit.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Monitor.StreamEventOther.Request}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:Monitor.StreamEventOther.Request)
        RequestOrBuilder {
      /**
       * Static descriptor lookup for the Request builder, the same descriptor as the message
       * class.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return MonitorStreamEventOther.internal_static_Monitor_StreamEventOther_Request_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MonitorStreamEventOther.internal_static_Monitor_StreamEventOther_Request_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Request.class, Builder.class);
      }

      // Construct using com.ixdevex.uplive.proto.monitor.stream.MonitorStreamEventOther.Request.newBuilder()
      private Builder() {
        // Construction only prepares the list for nested-builder mode when the runtime flag asks
        // for it. Otherwise the builder starts in plain-list mode.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When alwaysUseFieldBuilders is set, the list switches to nested-builder mode at
       * construction. Otherwise the cheaper plain-list mode stays until a nested builder is
       * requested.
       */
      private void maybeForceBuilderInitialization() {
        if (alwaysUseFieldBuilders) {
          getOtherStreamDatasFieldBuilder();
        }
      }
      /**
       * Resets the list in whichever mode is active. Plain mode goes back to the shared empty list
       * and clears the ownership bit, while nested-builder mode clears the field builder in place
       * and keeps that mode.
       */
      @Override
      public Builder clear() {
        super.clear();
        if (otherStreamDatasBuilder_ == null) {
          otherStreamDatas_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          otherStreamDatasBuilder_.clear();
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return MonitorStreamEventOther.internal_static_Monitor_StreamEventOther_Request_descriptor;
      }

      @Override
      public Request getDefaultInstanceForType() {
        return Request.getDefaultInstance();
      }

      @Override
      public Request build() {
        Request result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * In plain mode the owned list is wrapped read-only and the ownership bit is cleared. A
       * later edit on this builder then copies the list instead of changing the one the built
       * Request now holds.
       */
      @Override
      public Request buildPartial() {
        Request result = new Request(this);
        // Checks which mode is active, because in nested-builder mode otherStreamDatas_ is null
        // and the field builder holds the entries.
        if (otherStreamDatasBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0)) {
            // Wrapping happens only when this builder owns a private ArrayList. A list that is
            // shared or empty is already safe to hand out.
            otherStreamDatas_ = Collections.unmodifiableList(otherStreamDatas_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          // The built Request shares this list object with the builder. The cleared ownership bit
          // is what makes any later builder edit copy it first.
          result.otherStreamDatas_ = otherStreamDatas_;
        } else {
          // The field builder produces the list from its messages and nested builders. Those
          // nested builders are built at this point.
          result.otherStreamDatas_ = otherStreamDatasBuilder_.build();
        }
        onBuilt();
        return result;
      }

      /**
       * Returns an independent builder with the same entries. Edits to one copy are not seen by
       * the other.
       */
      @Override
      public Builder clone() {
        return super.clone();
      }
      /**
       * Reflective edits are forwarded to the superclass. It uses the accessor table to reach the
       * typed list methods below, so the same ownership and mode rules apply.
       */
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Another Request takes the typed merge below. Any other message type goes to the superclass
       * merge, which matches fields by descriptor.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Request) {
          return mergeFrom((Request)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends other's entries after this builder's entries. For example, three entries here and
       * two in other give five, this builder's three first. Merging the shared default instance
       * does nothing.
       */
      public Builder mergeFrom(Request other) {
        if (other == Request.getDefaultInstance()) {
          return this;
        }
        // Plain-list mode. The field builder has not been created, so otherStreamDatas_ holds the
        // entries.
        if (otherStreamDatasBuilder_ == null) {
          // Nothing happens to the list when other has no entries, so merging an empty Request
          // does not copy or reallocate.
          if (!other.otherStreamDatas_.isEmpty()) {
            // When this side is empty, other's read-only list is adopted as is rather than copied.
            // This saves an allocation when a builder is filled from one message.
            if (otherStreamDatas_.isEmpty()) {
              // The adopted list is shared with other, so the ownership bit is cleared and any
              // later edit copies it first.
              otherStreamDatas_ = other.otherStreamDatas_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              // This builder already has entries, so it makes sure it owns a private list before
              // appending other's entries to it.
              ensureOtherStreamDatasIsMutable();
              otherStreamDatas_.addAll(other.otherStreamDatas_);
            }
            onChanged();
          }
        } else {
          // Nested-builder mode. The field builder holds the entries, and otherStreamDatas_ is
          // null at this point.
          if (!other.otherStreamDatas_.isEmpty()) {
            // An empty field builder is dropped and other's list adopted directly, as in plain
            // mode. A new field builder is created again at once only when alwaysUseFieldBuilders
            // is set.
            if (otherStreamDatasBuilder_.isEmpty()) {
              // dispose detaches the old field builder from this builder, so later changes to it
              // no longer send notifications here.
              otherStreamDatasBuilder_.dispose();
              otherStreamDatasBuilder_ = null;
              otherStreamDatas_ = other.otherStreamDatas_;
              bitField0_ = (bitField0_ & ~0x00000001);
              // With the flag off, the builder falls back to plain-list mode and stays there until
              // a nested builder is requested.
              otherStreamDatasBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getOtherStreamDatasFieldBuilder() : null;
            } else {
              // The field builder copies other's messages into its own list, after the entries
              // already present.
              otherStreamDatasBuilder_.addAllMessages(other.otherStreamDatas_);
            }
          }
        }
        // Unknown fields are merged whatever happened to the list, and onChanged tells a parent
        // builder about the change.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole Request first and then merges it. If parsing fails partway, the entries
       * read before the error are still merged in the finally block before the IOException
       * propagates.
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
          parsedMessage = (Request) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 set means otherStreamDatas_ is an ArrayList owned by this builder that can be
       * changed in place. Cleared means it may be shared with a built Request or one merged in,
       * and must be copied before any change.
       */
      private int bitField0_;

      /**
       * Starts as the shared empty list with the ownership bit clear, so the first add goes
       * through a copy into a new ArrayList.
       */
      private List<SingleOtherStreamData> otherStreamDatas_ =
        Collections.emptyList();
      /**
       * Copy-on-write step. The first change after sharing copies the current entries into a new
       * ArrayList. For example, an adopted list of 2 becomes a private list of 2, which the
       * pending add then grows to 3.
       */
      private void ensureOtherStreamDatasIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          otherStreamDatas_ = new ArrayList<SingleOtherStreamData>(otherStreamDatas_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null in plain-list mode. Once created by getOtherStreamDatasFieldBuilder it owns the
       * entries and otherStreamDatas_ is set to null, which is why every accessor below first
       * checks which mode is active.
       */
      private RepeatedFieldBuilderV3<
          SingleOtherStreamData, SingleOtherStreamData.Builder, SingleOtherStreamDataOrBuilder> otherStreamDatasBuilder_;

      /**
       * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
       */
      public java.util.List<SingleOtherStreamData> getOtherStreamDatasList() {
        // Plain mode returns a read-only wrapper so callers cannot get around
        // ensureOtherStreamDatasIsMutable. The wrapper stays tied to the list object it wrapped,
        // even after a later edit has replaced that list with a copy.
        if (otherStreamDatasBuilder_ == null) {
          return Collections.unmodifiableList(otherStreamDatas_);
        } else {
          return otherStreamDatasBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
       */
      public int getOtherStreamDatasCount() {
        // The count comes from whichever store is active. In nested-builder mode it includes
        // entries that exist only as nested builders.
        if (otherStreamDatasBuilder_ == null) {
          return otherStreamDatas_.size();
        } else {
          return otherStreamDatasBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
       */
      public SingleOtherStreamData getOtherStreamDatas(int index) {
        // In nested-builder mode getMessage builds the entry at that index if it is currently held
        // as a builder.
        if (otherStreamDatasBuilder_ == null) {
          return otherStreamDatas_.get(index);
        } else {
          return otherStreamDatasBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
       */
      public Builder setOtherStreamDatas(
          int index, SingleOtherStreamData value) {
        // Replaces the entry at index. The index must already exist, or List.set throws
        // IndexOutOfBoundsException after the list has been copied.
        if (otherStreamDatasBuilder_ == null) {
          // Null is rejected before the list is copied, so a failed call leaves the ownership
          // state unchanged.
          Objects.requireNonNull(value);
          ensureOtherStreamDatasIsMutable();
          otherStreamDatas_.set(index, value);
          onChanged();
        } else {
          otherStreamDatasBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
       */
      public Builder setOtherStreamDatas(
          int index, SingleOtherStreamData.Builder builderForValue) {
        // The argument builder is built now. Later changes to that builder do not reach this list.
        if (otherStreamDatasBuilder_ == null) {
          ensureOtherStreamDatasIsMutable();
          otherStreamDatas_.set(index, builderForValue.build());
          onChanged();
        } else {
          otherStreamDatasBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
       */
      public Builder addOtherStreamDatas(SingleOtherStreamData value) {
        // Appends to the end. onChanged both marks this builder dirty and tells a parent builder,
        // if there is one.
        if (otherStreamDatasBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureOtherStreamDatasIsMutable();
          otherStreamDatas_.add(value);
          onChanged();
        } else {
          otherStreamDatasBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
       */
      public Builder addOtherStreamDatas(
          int index, SingleOtherStreamData value) {
        // Inserts at index and shifts later entries right. The index may equal the count, which
        // appends.
        if (otherStreamDatasBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureOtherStreamDatasIsMutable();
          otherStreamDatas_.add(index, value);
          onChanged();
        } else {
          otherStreamDatasBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
       */
      public Builder addOtherStreamDatas(
          SingleOtherStreamData.Builder builderForValue) {
        // Builds the argument builder once and appends the result. The argument builder can then
        // be reused without affecting this entry.
        if (otherStreamDatasBuilder_ == null) {
          ensureOtherStreamDatasIsMutable();
          otherStreamDatas_.add(builderForValue.build());
          onChanged();
        } else {
          otherStreamDatasBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
       */
      public Builder addOtherStreamDatas(
          int index, SingleOtherStreamData.Builder builderForValue) {
        if (otherStreamDatasBuilder_ == null) {
          ensureOtherStreamDatasIsMutable();
          otherStreamDatas_.add(index, builderForValue.build());
          onChanged();
        } else {
          otherStreamDatasBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
       */
      public Builder addAllOtherStreamDatas(
          Iterable<? extends SingleOtherStreamData> values) {
        // AbstractMessageLite.Builder.addAll appends every value in iteration order into the
        // now-private list. In nested-builder mode the field builder takes the values instead.
        if (otherStreamDatasBuilder_ == null) {
          ensureOtherStreamDatasIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, otherStreamDatas_);
          onChanged();
        } else {
          otherStreamDatasBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
       */
      public Builder clearOtherStreamDatas() {
        // Plain mode points back at the shared empty list rather than emptying the owned list, so
        // a list already handed to a built Request is never changed.
        if (otherStreamDatasBuilder_ == null) {
          otherStreamDatas_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          otherStreamDatasBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
       */
      public Builder removeOtherStreamDatas(int index) {
        // Even a removal copies a shared list first, so removing an entry never changes the
        // Request that list came from.
        if (otherStreamDatasBuilder_ == null) {
          ensureOtherStreamDatasIsMutable();
          otherStreamDatas_.remove(index);
          onChanged();
        } else {
          otherStreamDatasBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
       */
      public SingleOtherStreamData.Builder getOtherStreamDatasBuilder(
          int index) {
        // Switches to nested-builder mode if it is not already active, then returns the builder at
        // index. Edits to it become part of this list when the outer builder is built.
        return getOtherStreamDatasFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
       */
      public SingleOtherStreamDataOrBuilder getOtherStreamDatasOrBuilder(
          int index) {
        // In plain mode the built entry itself serves as the read-only view. In nested-builder
        // mode the entry's builder may be returned instead.
        if (otherStreamDatasBuilder_ == null) {
          return otherStreamDatas_.get(index);  } else {
          return otherStreamDatasBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
       */
      public java.util.List<? extends SingleOtherStreamDataOrBuilder>
           getOtherStreamDatasOrBuilderList() {
        // Entries in this list can be a mix of built messages and live builders when
        // nested-builder mode is active.
        if (otherStreamDatasBuilder_ != null) {
          return otherStreamDatasBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(otherStreamDatas_);
        }
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
       */
      public SingleOtherStreamData.Builder addOtherStreamDatasBuilder() {
        // Appends a default entry and returns its builder. The entry is filled in by editing that
        // builder, with no separate add needed afterwards.
        return getOtherStreamDatasFieldBuilder().addBuilder(
            SingleOtherStreamData.getDefaultInstance());
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
       */
      public SingleOtherStreamData.Builder addOtherStreamDatasBuilder(
          int index) {
        // Inserts a default entry at index and returns its builder. Later entries shift right by
        // one.
        return getOtherStreamDatasFieldBuilder().addBuilder(
            index, SingleOtherStreamData.getDefaultInstance());
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.SingleOtherStreamData otherStreamDatas = 1;</code>
       */
      public java.util.List<SingleOtherStreamData.Builder>
           getOtherStreamDatasBuilderList() {
        // Returns live builders for every entry. Changing any of them changes this Request
        // builder's content.
        return getOtherStreamDatasFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder on first call and returns the same one afterwards. This is the
       * single point where the list moves from plain-list mode to nested-builder mode.
       */
      private RepeatedFieldBuilderV3<
          SingleOtherStreamData, SingleOtherStreamData.Builder, SingleOtherStreamDataOrBuilder>
          getOtherStreamDatasFieldBuilder() {
        if (otherStreamDatasBuilder_ == null) {
          // Hands the current list and its ownership bit to the field builder, which then copies
          // on write only if the list was not owned. The parent and isClean link nested edits to
          // this builder's change tracking.
          otherStreamDatasBuilder_ = new RepeatedFieldBuilderV3<SingleOtherStreamData, SingleOtherStreamData.Builder, SingleOtherStreamDataOrBuilder>(
              otherStreamDatas_,
              ((bitField0_ & 0x00000001) != 0),
              getParentForChildren(),
              isClean());
          // Nulling the plain list makes sure no path writes to the old list once the field
          // builder owns the entries.
          otherStreamDatas_ = null;
        }
        return otherStreamDatasBuilder_;
      }
      /**
       * Replaces the builder's unknown fields outright, unlike mergeUnknownFields, which combines
       * them with the existing ones.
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


      // @@protoc_insertion_point(builder_scope:Monitor.StreamEventOther.Request)
    }

    // @@protoc_insertion_point(class_scope:Monitor.StreamEventOther.Request)
    private static final Request DEFAULT_INSTANCE;
    static {
      // Shared empty Request, with the empty list from the no-argument constructor. newBuilder,
      // toBuilder and mergeFrom compare against it by identity.
      DEFAULT_INSTANCE = new Request();
    }

    public static Request getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parse entry point for Request goes through this parser. It is also what
     * SingleOtherStreamData-style nesting would use to read a Request from inside another message.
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

    public static Parser<Request> parser() {
      return PARSER;
    }

    @Override
    public Parser<Request> getParserForType() {
      return PARSER;
    }

    @Override
    public Request getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read view shared by SingleOtherStreamData and its Builder: a list of OtherStreamData points
   * (field 1) and three int64 identifiers (fields 2 to 4).
   */
  public interface SingleOtherStreamDataOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Monitor.StreamEventOther.SingleOtherStreamData)
      MessageOrBuilder {

    /**
     * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
     */
    java.util.List<OtherStreamData>
        getOtherStreamDatasList();
    /**
     * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
     */
    OtherStreamData getOtherStreamDatas(int index);
    /**
     * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
     */
    int getOtherStreamDatasCount();
    /**
     * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
     */
    java.util.List<? extends OtherStreamDataOrBuilder>
        getOtherStreamDatasOrBuilderList();
    /**
     * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
     */
    OtherStreamDataOrBuilder getOtherStreamDatasOrBuilder(
        int index);

    /**
     * <code>int64 userRoomHisId = 2;</code>
     */
    long getUserRoomHisId();

    /**
     * <code>int64 roomId = 3;</code>
     */
    long getRoomId();

    /**
     * <code>int64 anchorUid = 4;</code>
     */
    long getAnchorUid();
  }
  /**
   * Protobuf type {@code Monitor.StreamEventOther.SingleOtherStreamData}
   */
  public static final class SingleOtherStreamData extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:Monitor.StreamEventOther.SingleOtherStreamData)
      SingleOtherStreamDataOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use SingleOtherStreamData.newBuilder() to construct.
    private SingleOtherStreamData(GeneratedMessageV3.Builder<?> builder) {
      // Builder.buildPartial sets the list and the three identifiers right after this constructor
      // returns.
      super(builder);
    }
    /**
     * Starts with the shared empty list. The three long fields rely on Java's zero defaults, which
     * match the proto default of 0.
     */
    private SingleOtherStreamData() {
      otherStreamDatas_ = Collections.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        UnusedPrivateParameter unused) {
      return new SingleOtherStreamData();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Tags map to fields as (number << 3) | wire type: 10 is field 1 length-delimited, while 16,
     * 24 and 32 are fields 2, 3 and 4 as varints. A scalar field that arrives twice keeps the last
     * value, so roomId 5 then 7 leaves 7.
     */
    private SingleOtherStreamData(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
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
            // Each tag 10 adds one OtherStreamData to the end of the list. The first one replaces
            // the shared empty list with a private ArrayList.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                otherStreamDatas_ = new ArrayList<OtherStreamData>();
                mutable_bitField0_ |= 0x00000001;
              }
              otherStreamDatas_.add(
                  input.readMessage(OtherStreamData.parser(), extensionRegistry));
              break;
            }
            // Tag 16 = 2 << 3, varint wire type. If field 2 arrives with any other wire type, its
            // tag does not match and it is kept as an unknown field instead.
            case 16: {

              // readInt64 decodes a varint as a signed 64-bit value. A negative id takes the full
              // ten bytes on the wire.
              userRoomHisId_ = input.readInt64();
              break;
            }
            case 24: {

              roomId_ = input.readInt64();
              break;
            }
            case 32: {

              anchorUid_ = input.readInt64();
              break;
            }
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Wraps the list read-only only if one was allocated. This also runs when parsing fails,
        // so the partial message is read-only too.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          otherStreamDatas_ = Collections.unmodifiableList(otherStreamDatas_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return MonitorStreamEventOther.internal_static_Monitor_StreamEventOther_SingleOtherStreamData_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MonitorStreamEventOther.internal_static_Monitor_StreamEventOther_SingleOtherStreamData_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SingleOtherStreamData.class, Builder.class);
    }

    /**
     * Field number 1. It is mixed into hashCode only when the list is non-empty.
     */
    public static final int OTHERSTREAMDATAS_FIELD_NUMBER = 1;
    private List<OtherStreamData> otherStreamDatas_;
    /**
     * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
     */
    @Override
    public java.util.List<OtherStreamData> getOtherStreamDatasList() {
      return otherStreamDatas_;
    }
    /**
     * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
     */
    @Override
    public java.util.List<? extends OtherStreamDataOrBuilder>
        getOtherStreamDatasOrBuilderList() {
      return otherStreamDatas_;
    }
    /**
     * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
     */
    @Override
    public int getOtherStreamDatasCount() {
      return otherStreamDatas_.size();
    }
    /**
     * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
     */
    @Override
    public OtherStreamData getOtherStreamDatas(int index) {
      return otherStreamDatas_.get(index);
    }
    /**
     * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
     */
    @Override
    public OtherStreamDataOrBuilder getOtherStreamDatasOrBuilder(
        int index) {
      return otherStreamDatas_.get(index);
    }

    /**
     * Field number 2. It is used in hashCode and nowhere else in this class.
     */
    public static final int USERROOMHISID_FIELD_NUMBER = 2;
    /**
     * Set only by the parse constructor or Builder.buildPartial. A value of 0 is indistinguishable
     * from the field being absent.
     */
    private long userRoomHisId_;
    /**
     * <code>int64 userRoomHisId = 2;</code>
     */
    @Override
    public long getUserRoomHisId() {
      return userRoomHisId_;
    }

    /**
     * Field number 3, the roomId identifier.
     */
    public static final int ROOMID_FIELD_NUMBER = 3;
    private long roomId_;
    /**
     * <code>int64 roomId = 3;</code>
     */
    @Override
    public long getRoomId() {
      return roomId_;
    }

    /**
     * Field number 4, the anchorUid identifier.
     */
    public static final int ANCHORUID_FIELD_NUMBER = 4;
    private long anchorUid_;
    /**
     * <code>int64 anchorUid = 4;</code>
     */
    @Override
    public long getAnchorUid() {
      return anchorUid_;
    }

    /**
     * No required fields in this message or in OtherStreamData, so the first call caches true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in number order, followed by the unknown fields. This keeps the byte output
     * the same for equal messages.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Each point is written as its own field-1 record, in list order.
      for (int i = 0; i < otherStreamDatas_.size(); i++) {
        output.writeMessage(1, otherStreamDatas_.get(i));
      }
      // Each int64 is skipped when it is 0, so after a round trip 0 and absent cannot be told
      // apart. Both read back as 0.
      if (userRoomHisId_ != 0L) {
        output.writeInt64(2, userRoomHisId_);
      }
      if (roomId_ != 0L) {
        output.writeInt64(3, roomId_);
      }
      if (anchorUid_ != 0L) {
        output.writeInt64(4, anchorUid_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * The cached size must match what writeTo produces. Both check the same non-zero conditions
     * field by field.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      for (int i = 0; i < otherStreamDatas_.size(); i++) {
        size += CodedOutputStream
            .computeMessageSize(1, otherStreamDatas_.get(i));
      }
      // computeInt64Size is one tag byte plus the varint length. Value 300 needs 2 varint bytes,
      // so field 2 with 300 costs 3 bytes, while -1 costs 1 + 10 = 11 bytes.
      if (userRoomHisId_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, userRoomHisId_);
      }
      if (roomId_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(3, roomId_);
      }
      if (anchorUid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(4, anchorUid_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares the point list in order, the three identifiers by value, and the unknown fields.
     * Any difference makes the two messages unequal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof SingleOtherStreamData)) {
        return super.equals(obj);
      }
      SingleOtherStreamData other = (SingleOtherStreamData) obj;

      // The list comparison is order-sensitive and uses OtherStreamData.equals, which compares all
      // twenty fields of each point.
      if (!getOtherStreamDatasList()
          .equals(other.getOtherStreamDatasList())) {
        return false;
      }
      if (getUserRoomHisId()
          != other.getUserRoomHisId()) {
        return false;
      }
      if (getRoomId()
          != other.getRoomId()) {
        return false;
      }
      if (getAnchorUid()
          != other.getAnchorUid()) {
        return false;
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    /**
     * Cached after the first call. A result of 0 is recomputed on each call, because 0 marks "not
     * computed".
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // The list contributes only when non-empty. This keeps the hash in step with equals, for
      // which empty and absent are the same.
      if (getOtherStreamDatasCount() > 0) {
        hash = (37 * hash) + OTHERSTREAMDATAS_FIELD_NUMBER;
        hash = (53 * hash) + getOtherStreamDatasList().hashCode();
      }
      // Unlike the list, each identifier is mixed in even when it is 0: the field number times 37,
      // then Internal.hashLong times 53.
      hash = (37 * hash) + USERROOMHISID_FIELD_NUMBER;
      // Internal.hashLong XORs the high and low 32 bits of the long, so for a value that fits in
      // 32 bits, such as 5, it returns 5.
      hash = (53 * hash) + Internal.hashLong(
          getUserRoomHisId());
      hash = (37 * hash) + ROOMID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getRoomId());
      hash = (37 * hash) + ANCHORUID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getAnchorUid());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static SingleOtherStreamData parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SingleOtherStreamData parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SingleOtherStreamData parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SingleOtherStreamData parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SingleOtherStreamData parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SingleOtherStreamData parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SingleOtherStreamData parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static SingleOtherStreamData parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static SingleOtherStreamData parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static SingleOtherStreamData parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static SingleOtherStreamData parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static SingleOtherStreamData parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SingleOtherStreamData prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Monitor.StreamEventOther.SingleOtherStreamData}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:Monitor.StreamEventOther.SingleOtherStreamData)
        SingleOtherStreamDataOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return MonitorStreamEventOther.internal_static_Monitor_StreamEventOther_SingleOtherStreamData_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MonitorStreamEventOther.internal_static_Monitor_StreamEventOther_SingleOtherStreamData_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                SingleOtherStreamData.class, Builder.class);
      }

      // Construct using com.ixdevex.uplive.proto.monitor.stream.MonitorStreamEventOther.SingleOtherStreamData.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When alwaysUseFieldBuilders is set, the point list starts in nested-builder mode.
       * Otherwise plain-list mode stays until a nested builder is asked for.
       */
      private void maybeForceBuilderInitialization() {
        if (alwaysUseFieldBuilders) {
          getOtherStreamDatasFieldBuilder();
        }
      }
      /**
       * Clears the list in its current mode and zeroes the three identifiers. The result matches a
       * fresh builder, except that nested-builder mode, once active, stays active.
       */
      @Override
      public Builder clear() {
        super.clear();
        if (otherStreamDatasBuilder_ == null) {
          otherStreamDatas_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          otherStreamDatasBuilder_.clear();
        }
        // The identifiers are reset to 0, which is also the value the message reports when the
        // field was never set.
        userRoomHisId_ = 0L;

        roomId_ = 0L;

        anchorUid_ = 0L;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return MonitorStreamEventOther.internal_static_Monitor_StreamEventOther_SingleOtherStreamData_descriptor;
      }

      @Override
      public SingleOtherStreamData getDefaultInstanceForType() {
        return SingleOtherStreamData.getDefaultInstance();
      }

      @Override
      public SingleOtherStreamData build() {
        SingleOtherStreamData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Builds the list in whichever mode is active, then copies the three identifiers by value.
       * Editing the builder afterwards leaves the result untouched.
       */
      @Override
      public SingleOtherStreamData buildPartial() {
        SingleOtherStreamData result = new SingleOtherStreamData(this);
        // In plain mode an owned list is wrapped read-only and its ownership bit cleared, so later
        // builder edits copy it first.
        if (otherStreamDatasBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0)) {
            otherStreamDatas_ = Collections.unmodifiableList(otherStreamDatas_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.otherStreamDatas_ = otherStreamDatas_;
        } else {
          result.otherStreamDatas_ = otherStreamDatasBuilder_.build();
        }
        // Long values are copied, so no state is shared between the builder and the built message
        // for these fields.
        result.userRoomHisId_ = userRoomHisId_;
        result.roomId_ = roomId_;
        result.anchorUid_ = anchorUid_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof SingleOtherStreamData) {
          return mergeFrom((SingleOtherStreamData)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends other's points after this builder's points and overlays the identifiers. Merging
       * the shared default does nothing.
       */
      public Builder mergeFrom(SingleOtherStreamData other) {
        if (other == SingleOtherStreamData.getDefaultInstance()) {
          return this;
        }
        // Plain-list mode adopts other's read-only list when this side is empty, and otherwise
        // copies then appends, as in Request.Builder.
        if (otherStreamDatasBuilder_ == null) {
          if (!other.otherStreamDatas_.isEmpty()) {
            if (otherStreamDatas_.isEmpty()) {
              otherStreamDatas_ = other.otherStreamDatas_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureOtherStreamDatasIsMutable();
              otherStreamDatas_.addAll(other.otherStreamDatas_);
            }
            onChanged();
          }
        } else {
          if (!other.otherStreamDatas_.isEmpty()) {
            if (otherStreamDatasBuilder_.isEmpty()) {
              otherStreamDatasBuilder_.dispose();
              otherStreamDatasBuilder_ = null;
              otherStreamDatas_ = other.otherStreamDatas_;
              bitField0_ = (bitField0_ & ~0x00000001);
              otherStreamDatasBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getOtherStreamDatasFieldBuilder() : null;
            } else {
              otherStreamDatasBuilder_.addAllMessages(other.otherStreamDatas_);
            }
          }
        }
        // Identifiers are copied only when non-zero in other, so a merge cannot reset one to 0;
        // clearRoomId and its siblings do that. For example, roomId 7 here merged with 0 stays 7,
        // and merged with 9 becomes 9.
        if (other.getUserRoomHisId() != 0L) {
          setUserRoomHisId(other.getUserRoomHisId());
        }
        if (other.getRoomId() != 0L) {
          setRoomId(other.getRoomId());
        }
        if (other.getAnchorUid() != 0L) {
          setAnchorUid(other.getAnchorUid());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole SingleOtherStreamData and merges it. Points and identifiers read before a
       * failure are still merged before the error propagates.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        SingleOtherStreamData parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (SingleOtherStreamData) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Only bit 0x1 is used: it records that otherStreamDatas_ is an ArrayList this builder owns
       * and may change in place.
       */
      private int bitField0_;

      /**
       * Starts as the shared empty list, which must be copied before the first add.
       */
      private List<OtherStreamData> otherStreamDatas_ =
        Collections.emptyList();
      /**
       * Copies the current points into a new ArrayList the first time a change follows sharing. A
       * list of 4 adopted from a merge becomes a private list of 4.
       */
      private void ensureOtherStreamDatasIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          otherStreamDatas_ = new ArrayList<OtherStreamData>(otherStreamDatas_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null until a nested builder is requested. Once set, it owns the points and
       * otherStreamDatas_ becomes null.
       */
      private RepeatedFieldBuilderV3<
          OtherStreamData, OtherStreamData.Builder, OtherStreamDataOrBuilder> otherStreamDatasBuilder_;

      /**
       * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
       */
      public java.util.List<OtherStreamData> getOtherStreamDatasList() {
        // Plain mode returns a read-only wrapper, so outside code cannot change the list without
        // going through the copy-on-write check.
        if (otherStreamDatasBuilder_ == null) {
          return Collections.unmodifiableList(otherStreamDatas_);
        } else {
          return otherStreamDatasBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
       */
      public int getOtherStreamDatasCount() {
        if (otherStreamDatasBuilder_ == null) {
          return otherStreamDatas_.size();
        } else {
          return otherStreamDatasBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
       */
      public OtherStreamData getOtherStreamDatas(int index) {
        if (otherStreamDatasBuilder_ == null) {
          return otherStreamDatas_.get(index);
        } else {
          return otherStreamDatasBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
       */
      public Builder setOtherStreamDatas(
          int index, OtherStreamData value) {
        if (otherStreamDatasBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureOtherStreamDatasIsMutable();
          otherStreamDatas_.set(index, value);
          onChanged();
        } else {
          otherStreamDatasBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
       */
      public Builder setOtherStreamDatas(
          int index, OtherStreamData.Builder builderForValue) {
        if (otherStreamDatasBuilder_ == null) {
          ensureOtherStreamDatasIsMutable();
          otherStreamDatas_.set(index, builderForValue.build());
          onChanged();
        } else {
          otherStreamDatasBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
       */
      public Builder addOtherStreamDatas(OtherStreamData value) {
        if (otherStreamDatasBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureOtherStreamDatasIsMutable();
          otherStreamDatas_.add(value);
          onChanged();
        } else {
          otherStreamDatasBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
       */
      public Builder addOtherStreamDatas(
          int index, OtherStreamData value) {
        if (otherStreamDatasBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureOtherStreamDatasIsMutable();
          otherStreamDatas_.add(index, value);
          onChanged();
        } else {
          otherStreamDatasBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
       */
      public Builder addOtherStreamDatas(
          OtherStreamData.Builder builderForValue) {
        if (otherStreamDatasBuilder_ == null) {
          ensureOtherStreamDatasIsMutable();
          otherStreamDatas_.add(builderForValue.build());
          onChanged();
        } else {
          otherStreamDatasBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
       */
      public Builder addOtherStreamDatas(
          int index, OtherStreamData.Builder builderForValue) {
        if (otherStreamDatasBuilder_ == null) {
          ensureOtherStreamDatasIsMutable();
          otherStreamDatas_.add(index, builderForValue.build());
          onChanged();
        } else {
          otherStreamDatasBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
       */
      public Builder addAllOtherStreamDatas(
          Iterable<? extends OtherStreamData> values) {
        // Appends every value in iteration order. In plain mode the list is made private first so
        // no shared list is changed.
        if (otherStreamDatasBuilder_ == null) {
          ensureOtherStreamDatasIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, otherStreamDatas_);
          onChanged();
        } else {
          otherStreamDatasBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
       */
      public Builder clearOtherStreamDatas() {
        // Plain mode goes back to the shared empty list and clears the ownership bit rather than
        // emptying a list that a built message may hold.
        if (otherStreamDatasBuilder_ == null) {
          otherStreamDatas_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          otherStreamDatasBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
       */
      public Builder removeOtherStreamDatas(int index) {
        if (otherStreamDatasBuilder_ == null) {
          ensureOtherStreamDatasIsMutable();
          otherStreamDatas_.remove(index);
          onChanged();
        } else {
          otherStreamDatasBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
       */
      public OtherStreamData.Builder getOtherStreamDatasBuilder(
          int index) {
        // Moves the list into nested-builder mode if needed, then returns the live builder for the
        // point at index.
        return getOtherStreamDatasFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
       */
      public OtherStreamDataOrBuilder getOtherStreamDatasOrBuilder(
          int index) {
        if (otherStreamDatasBuilder_ == null) {
          return otherStreamDatas_.get(index);  } else {
          return otherStreamDatasBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
       */
      public java.util.List<? extends OtherStreamDataOrBuilder>
           getOtherStreamDatasOrBuilderList() {
        if (otherStreamDatasBuilder_ != null) {
          return otherStreamDatasBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(otherStreamDatas_);
        }
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
       */
      public OtherStreamData.Builder addOtherStreamDatasBuilder() {
        return getOtherStreamDatasFieldBuilder().addBuilder(
            OtherStreamData.getDefaultInstance());
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
       */
      public OtherStreamData.Builder addOtherStreamDatasBuilder(
          int index) {
        return getOtherStreamDatasFieldBuilder().addBuilder(
            index, OtherStreamData.getDefaultInstance());
      }
      /**
       * <code>repeated .Monitor.StreamEventOther.OtherStreamData otherStreamDatas = 1;</code>
       */
      public java.util.List<OtherStreamData.Builder>
           getOtherStreamDatasBuilderList() {
        return getOtherStreamDatasFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder on first call from the current list and its ownership bit. Later
       * calls return the same instance.
       */
      private RepeatedFieldBuilderV3<
          OtherStreamData, OtherStreamData.Builder, OtherStreamDataOrBuilder>
          getOtherStreamDatasFieldBuilder() {
        if (otherStreamDatasBuilder_ == null) {
          otherStreamDatasBuilder_ = new RepeatedFieldBuilderV3<OtherStreamData, OtherStreamData.Builder, OtherStreamDataOrBuilder>(
              otherStreamDatas_,
              ((bitField0_ & 0x00000001) != 0),
              getParentForChildren(),
              isClean());
          // The plain list is dropped so the field builder is the only store of points from now
          // on.
          otherStreamDatas_ = null;
        }
        return otherStreamDatasBuilder_;
      }

      /**
       * Builder copy of field 2. It starts at 0 and is copied into the message by buildPartial.
       */
      private long userRoomHisId_ ;
      /**
       * <code>int64 userRoomHisId = 2;</code>
       */
      @Override
      public long getUserRoomHisId() {
        return userRoomHisId_;
      }
      /**
       * <code>int64 userRoomHisId = 2;</code>
       */
      public Builder setUserRoomHisId(long value) {

        // Any long is accepted, including 0, which writeTo then leaves off the wire. onChanged
        // tells a parent builder about the edit.
        userRoomHisId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 userRoomHisId = 2;</code>
       */
      public Builder clearUserRoomHisId() {

        // Resets to 0. This is the only way to zero an identifier that a merge has set, because
        // mergeFrom skips zeros.
        userRoomHisId_ = 0L;
        onChanged();
        return this;
      }

      private long roomId_ ;
      /**
       * <code>int64 roomId = 3;</code>
       */
      @Override
      public long getRoomId() {
        return roomId_;
      }
      /**
       * <code>int64 roomId = 3;</code>
       */
      public Builder setRoomId(long value) {

        roomId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 roomId = 3;</code>
       */
      public Builder clearRoomId() {

        roomId_ = 0L;
        onChanged();
        return this;
      }

      private long anchorUid_ ;
      /**
       * <code>int64 anchorUid = 4;</code>
       */
      @Override
      public long getAnchorUid() {
        return anchorUid_;
      }
      /**
       * <code>int64 anchorUid = 4;</code>
       */
      public Builder setAnchorUid(long value) {

        anchorUid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 anchorUid = 4;</code>
       */
      public Builder clearAnchorUid() {

        anchorUid_ = 0L;
        onChanged();
        return this;
      }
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


      // @@protoc_insertion_point(builder_scope:Monitor.StreamEventOther.SingleOtherStreamData)
    }

    // @@protoc_insertion_point(class_scope:Monitor.StreamEventOther.SingleOtherStreamData)
    private static final SingleOtherStreamData DEFAULT_INSTANCE;
    static {
      // Shared empty SingleOtherStreamData, with no points and all identifiers 0. It is used for
      // identity checks and as the seed for addOtherStreamDatasBuilder in Request.Builder.
      DEFAULT_INSTANCE = new SingleOtherStreamData();
    }

    public static SingleOtherStreamData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<SingleOtherStreamData>
        PARSER = new AbstractParser<SingleOtherStreamData>() {
      @Override
      public SingleOtherStreamData parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new SingleOtherStreamData(input, extensionRegistry);
      }
    };

    public static Parser<SingleOtherStreamData> parser() {
      return PARSER;
    }

    @Override
    public Parser<SingleOtherStreamData> getParserForType() {
      return PARSER;
    }

    @Override
    public SingleOtherStreamData getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read view over the twenty point fields. Each of the two enum fields has both a raw number
   * getter ending in Value and a typed getter that maps unknown numbers to UNRECOGNIZED.
   */
  public interface OtherStreamDataOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Monitor.StreamEventOther.OtherStreamData)
      MessageOrBuilder {

    /**
     * <code>int64 pointTime = 1;</code>
     */
    long getPointTime();

    /**
     * <code>.MonitorStreamActionType actionType = 2;</code>
     */
    int getActionTypeValue();
    /**
     * <code>.MonitorStreamActionType actionType = 2;</code>
     */
    MonitorStreamActionTypeOuterClass.MonitorStreamActionType getActionType();

    /**
     * <code>int32 sdkType = 3;</code>
     */
    int getSdkType();

    /**
     * <code>int32 playStreamType = 4;</code>
     */
    int getPlayStreamType();

    /**
     * <code>int32 playerType = 5;</code>
     */
    int getPlayerType();

    /**
     * <code>int32 networkType = 6;</code>
     */
    int getNetworkType();

    /**
     * <code>int32 appActiveState = 7;</code>
     */
    int getAppActiveState();

    /**
     * <code>int32 roleType = 8;</code>
     */
    int getRoleType();

    /**
     * <code>int32 videoState = 9;</code>
     */
    int getVideoState();

    /**
     * <code>int32 audioState = 10;</code>
     */
    int getAudioState();

    /**
     * <code>int32 usedTime = 11;</code>
     */
    int getUsedTime();

    /**
     * <code>int32 firstPlayUseTime = 12;</code>
     */
    int getFirstPlayUseTime();

    /**
     * <code>.LiveModel liveModel = 13;</code>
     */
    int getLiveModelValue();
    /**
     * <code>.LiveModel liveModel = 13;</code>
     */
    LiveModelOuterClass.LiveModel getLiveModel();

    /**
     * <pre>
     *进入哪个CND
     * </pre>
     *
     * <code>int32 cdnType = 14;</code>
     */
    int getCdnType();

    /**
     * <pre>
     *是否语音
     * </pre>
     *
     * <code>bool isVoiceFlag = 15;</code>
     */
    boolean getIsVoiceFlag();

    /**
     * <pre>
     *点击第一帧时间
     * </pre>
     *
     * <code>int32 clickFrameTime = 16;</code>
     */
    int getClickFrameTime();

    /**
     * <pre>
     *点击页面时间
     * </pre>
     *
     * <code>int32 clickPageTime = 17;</code>
     */
    int getClickPageTime();

    /**
     * <pre>
     *进入时长
     * </pre>
     *
     * <code>int32 intoUseTime = 18;</code>
     */
    int getIntoUseTime();

    /**
     * <pre>
     *滑动第一帧时间
     * </pre>
     *
     * <code>int32 slideFrameTime = 19;</code>
     */
    int getSlideFrameTime();

    /**
     * <pre>
     *房间类型
     * </pre>
     *
     * <code>int32 roomType = 20;</code>
     */
    int getRoomType();
  }
  /**
   * <pre>
   * 一条埋点
   * </pre>
   *
   * Protobuf type {@code Monitor.StreamEventOther.OtherStreamData}
   */
  public static final class OtherStreamData extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:Monitor.StreamEventOther.OtherStreamData)
      OtherStreamDataOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use OtherStreamData.newBuilder() to construct.
    private OtherStreamData(GeneratedMessageV3.Builder<?> builder) {
      // Builder.buildPartial copies all twenty values onto the new message right after this
      // constructor returns.
      super(builder);
    }
    /**
     * The two enum fields are set to raw number 0. The int and boolean fields rely on Java's zero
     * and false defaults.
     */
    private OtherStreamData() {
      actionType_ = 0;
      liveModel_ = 0;
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        UnusedPrivateParameter unused) {
      return new OtherStreamData();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Every field is a varint (wire type 0), so each case label is the field number times 8: 8 for
     * pointTime (1) through 160 for roomType (20). A field that arrives with another wire type
     * falls to default and is kept as an unknown field.
     */
    private OtherStreamData(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // A repeated occurrence of the same tag overwrites the earlier value. The last value on
          // the wire wins for every field here.
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 = 1 << 3, the int64 point time read as a signed varint.
            case 8: {

              pointTime_ = input.readInt64();
              break;
            }
            // Tag 16 carries field 2, actionType, as an enum varint.
            case 16: {
              // The enum number is stored raw without checking it against the enum. Numbers this
              // code does not know survive parsing and re-serialization, and getActionType reports
              // them as UNRECOGNIZED.
              int rawValue = input.readEnum();

              // Assigning the raw int keeps getActionTypeValue exact even when the typed getter
              // cannot name the value.
              actionType_ = rawValue;
              break;
            }
            case 24: {

              sdkType_ = input.readInt32();
              break;
            }
            case 32: {

              playStreamType_ = input.readInt32();
              break;
            }
            case 40: {

              playerType_ = input.readInt32();
              break;
            }
            case 48: {

              networkType_ = input.readInt32();
              break;
            }
            case 56: {

              appActiveState_ = input.readInt32();
              break;
            }
            case 64: {

              roleType_ = input.readInt32();
              break;
            }
            case 72: {

              videoState_ = input.readInt32();
              break;
            }
            case 80: {

              audioState_ = input.readInt32();
              break;
            }
            case 88: {

              usedTime_ = input.readInt32();
              break;
            }
            case 96: {

              firstPlayUseTime_ = input.readInt32();
              break;
            }
            case 104: {
              // Field 13, liveModel, is stored as a raw number in the same way. LiveModel.valueOf
              // is only applied when the typed getter is called.
              int rawValue = input.readEnum();

              liveModel_ = rawValue;
              break;
            }
            case 112: {

              cdnType_ = input.readInt32();
              break;
            }
            case 120: {

              // readBool treats any non-zero varint as true, so 1 and 5 both read as true.
              isVoiceFlag_ = input.readBool();
              break;
            }
            case 128: {

              // Field 16 is the first whose tag, 128, needs two varint bytes. So clickFrameTime
              // through roomType each cost one more tag byte than fields 1 to 15.
              clickFrameTime_ = input.readInt32();
              break;
            }
            case 136: {

              clickPageTime_ = input.readInt32();
              break;
            }
            case 144: {

              intoUseTime_ = input.readInt32();
              break;
            }
            case 152: {

              slideFrameTime_ = input.readInt32();
              break;
            }
            case 160: {

              roomType_ = input.readInt32();
              break;
            }
            // Unknown tags, including known field numbers sent with the wrong wire type, are kept
            // so that re-serializing preserves them.
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Freezes the unknown fields on both the success and the failure path, so the partial
        // message attached to an exception is complete as far as it goes.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return MonitorStreamEventOther.internal_static_Monitor_StreamEventOther_OtherStreamData_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MonitorStreamEventOther.internal_static_Monitor_StreamEventOther_OtherStreamData_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              OtherStreamData.class, Builder.class);
    }

    /**
     * Field number 1. Like every field number constant here, it is mixed into hashCode whether or
     * not the field is set.
     */
    public static final int POINTTIME_FIELD_NUMBER = 1;
    private long pointTime_;
    /**
     * <code>int64 pointTime = 1;</code>
     */
    @Override
    public long getPointTime() {
      return pointTime_;
    }

    public static final int ACTIONTYPE_FIELD_NUMBER = 2;
    /**
     * Raw enum number for field 2. It can hold values with no matching MonitorStreamActionType
     * constant.
     */
    private int actionType_;
    /**
     * <code>.MonitorStreamActionType actionType = 2;</code>
     */
    @Override
    public int getActionTypeValue() {
      // Returns the raw number, even when the typed getter would report UNRECOGNIZED.
      return actionType_;
    }
    /**
     * <code>.MonitorStreamActionType actionType = 2;</code>
     */
    @Override
    public MonitorStreamActionTypeOuterClass.MonitorStreamActionType getActionType() {
      // valueOf returns null for a number with no matching constant, and that null is turned into
      // UNRECOGNIZED. getActionTypeValue still returns the raw number, so a stored 999 stays 999
      // there.
      @SuppressWarnings("deprecation")
      MonitorStreamActionTypeOuterClass.MonitorStreamActionType result = MonitorStreamActionTypeOuterClass.MonitorStreamActionType.valueOf(
          actionType_);
      // Callers never get null from this getter. Code that switches on the result must handle
      // UNRECOGNIZED.
      return result == null ? MonitorStreamActionTypeOuterClass.MonitorStreamActionType.UNRECOGNIZED : result;
    }

    public static final int SDKTYPE_FIELD_NUMBER = 3;
    private int sdkType_;
    /**
     * <code>int32 sdkType = 3;</code>
     */
    @Override
    public int getSdkType() {
      return sdkType_;
    }

    public static final int PLAYSTREAMTYPE_FIELD_NUMBER = 4;
    private int playStreamType_;
    /**
     * <code>int32 playStreamType = 4;</code>
     */
    @Override
    public int getPlayStreamType() {
      return playStreamType_;
    }

    public static final int PLAYERTYPE_FIELD_NUMBER = 5;
    private int playerType_;
    /**
     * <code>int32 playerType = 5;</code>
     */
    @Override
    public int getPlayerType() {
      return playerType_;
    }

    public static final int NETWORKTYPE_FIELD_NUMBER = 6;
    private int networkType_;
    /**
     * <code>int32 networkType = 6;</code>
     */
    @Override
    public int getNetworkType() {
      return networkType_;
    }

    public static final int APPACTIVESTATE_FIELD_NUMBER = 7;
    private int appActiveState_;
    /**
     * <code>int32 appActiveState = 7;</code>
     */
    @Override
    public int getAppActiveState() {
      return appActiveState_;
    }

    public static final int ROLETYPE_FIELD_NUMBER = 8;
    private int roleType_;
    /**
     * <code>int32 roleType = 8;</code>
     */
    @Override
    public int getRoleType() {
      return roleType_;
    }

    public static final int VIDEOSTATE_FIELD_NUMBER = 9;
    private int videoState_;
    /**
     * <code>int32 videoState = 9;</code>
     */
    @Override
    public int getVideoState() {
      return videoState_;
    }

    public static final int AUDIOSTATE_FIELD_NUMBER = 10;
    private int audioState_;
    /**
     * <code>int32 audioState = 10;</code>
     */
    @Override
    public int getAudioState() {
      return audioState_;
    }

    public static final int USEDTIME_FIELD_NUMBER = 11;
    private int usedTime_;
    /**
     * <code>int32 usedTime = 11;</code>
     */
    @Override
    public int getUsedTime() {
      return usedTime_;
    }

    public static final int FIRSTPLAYUSETIME_FIELD_NUMBER = 12;
    private int firstPlayUseTime_;
    /**
     * <code>int32 firstPlayUseTime = 12;</code>
     */
    @Override
    public int getFirstPlayUseTime() {
      return firstPlayUseTime_;
    }

    public static final int LIVEMODEL_FIELD_NUMBER = 13;
    /**
     * Raw enum number for field 13, kept without validation in the same way as actionType_.
     */
    private int liveModel_;
    /**
     * <code>.LiveModel liveModel = 13;</code>
     */
    @Override
    public int getLiveModelValue() {
      return liveModel_;
    }
    /**
     * <code>.LiveModel liveModel = 13;</code>
     */
    @Override
    public LiveModelOuterClass.LiveModel getLiveModel() {
      // Maps the stored number through LiveModel.valueOf and returns UNRECOGNIZED when there is no
      // match, never null.
      @SuppressWarnings("deprecation")
      LiveModelOuterClass.LiveModel result = LiveModelOuterClass.LiveModel.valueOf(liveModel_);
      return result == null ? LiveModelOuterClass.LiveModel.UNRECOGNIZED : result;
    }

    public static final int CDNTYPE_FIELD_NUMBER = 14;
    private int cdnType_;
    /**
     * <pre>
     *进入哪个CND
     * </pre>
     *
     * <code>int32 cdnType = 14;</code>
     */
    @Override
    public int getCdnType() {
      return cdnType_;
    }

    public static final int ISVOICEFLAG_FIELD_NUMBER = 15;
    /**
     * Proto3 boolean field; false is its default and is omitted when writing.
     */
    private boolean isVoiceFlag_;
    /**
     * <pre>
     *是否语音
     * </pre>
     *
     * <code>bool isVoiceFlag = 15;</code>
     */
    @Override
    public boolean getIsVoiceFlag() {
      return isVoiceFlag_;
    }

    public static final int CLICKFRAMETIME_FIELD_NUMBER = 16;
    private int clickFrameTime_;
    /**
     * <pre>
     *点击第一帧时间
     * </pre>
     *
     * <code>int32 clickFrameTime = 16;</code>
     */
    @Override
    public int getClickFrameTime() {
      return clickFrameTime_;
    }

    public static final int CLICKPAGETIME_FIELD_NUMBER = 17;
    private int clickPageTime_;
    /**
     * <pre>
     *点击页面时间
     * </pre>
     *
     * <code>int32 clickPageTime = 17;</code>
     */
    @Override
    public int getClickPageTime() {
      return clickPageTime_;
    }

    public static final int INTOUSETIME_FIELD_NUMBER = 18;
    private int intoUseTime_;
    /**
     * <pre>
     *进入时长
     * </pre>
     *
     * <code>int32 intoUseTime = 18;</code>
     */
    @Override
    public int getIntoUseTime() {
      return intoUseTime_;
    }

    public static final int SLIDEFRAMETIME_FIELD_NUMBER = 19;
    private int slideFrameTime_;
    /**
     * <pre>
     *滑动第一帧时间
     * </pre>
     *
     * <code>int32 slideFrameTime = 19;</code>
     */
    @Override
    public int getSlideFrameTime() {
      return slideFrameTime_;
    }

    public static final int ROOMTYPE_FIELD_NUMBER = 20;
    private int roomType_;
    /**
     * <pre>
     *房间类型
     * </pre>
     *
     * <code>int32 roomType = 20;</code>
     */
    @Override
    public int getRoomType() {
      return roomType_;
    }

    /**
     * No required fields, so the cache is set to 1 on the first call and never changes.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in number order, each only when it differs from its default, and then the
     * unknown fields. A point with every field at its default writes nothing at all.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // A pointTime of 0 is skipped, so a zero timestamp and a missing one read back the same.
      if (pointTime_ != 0L) {
        output.writeInt64(1, pointTime_);
      }
      // For the enums, the default compared against is a named constant's number rather than a
      // literal: MONITOR_STREAM_TYPE_DEFAULT here and LiveModel.LIVE for field 13.
      if (actionType_ != MonitorStreamActionTypeOuterClass.MonitorStreamActionType.MONITOR_STREAM_TYPE_DEFAULT.getNumber()) {
        output.writeEnum(2, actionType_);
      }
      if (sdkType_ != 0) {
        output.writeInt32(3, sdkType_);
      }
      if (playStreamType_ != 0) {
        output.writeInt32(4, playStreamType_);
      }
      if (playerType_ != 0) {
        output.writeInt32(5, playerType_);
      }
      if (networkType_ != 0) {
        output.writeInt32(6, networkType_);
      }
      if (appActiveState_ != 0) {
        output.writeInt32(7, appActiveState_);
      }
      if (roleType_ != 0) {
        output.writeInt32(8, roleType_);
      }
      if (videoState_ != 0) {
        output.writeInt32(9, videoState_);
      }
      if (audioState_ != 0) {
        output.writeInt32(10, audioState_);
      }
      if (usedTime_ != 0) {
        output.writeInt32(11, usedTime_);
      }
      if (firstPlayUseTime_ != 0) {
        output.writeInt32(12, firstPlayUseTime_);
      }
      // A liveModel equal to LIVE's number is left off the wire. Any other stored number,
      // including one with no constant, is written as is.
      if (liveModel_ != LiveModelOuterClass.LiveModel.LIVE.getNumber()) {
        output.writeEnum(13, liveModel_);
      }
      if (cdnType_ != 0) {
        output.writeInt32(14, cdnType_);
      }
      // Only true is written. It costs 2 bytes: one tag byte and one varint byte holding 1.
      if (isVoiceFlag_ != false) {
        output.writeBool(15, isVoiceFlag_);
      }
      // From field 16 on, each written field uses a two-byte tag.
      if (clickFrameTime_ != 0) {
        output.writeInt32(16, clickFrameTime_);
      }
      if (clickPageTime_ != 0) {
        output.writeInt32(17, clickPageTime_);
      }
      if (intoUseTime_ != 0) {
        output.writeInt32(18, intoUseTime_);
      }
      if (slideFrameTime_ != 0) {
        output.writeInt32(19, slideFrameTime_);
      }
      if (roomType_ != 0) {
        output.writeInt32(20, roomType_);
      }
      // Unknown fields go last, after every known field.
      unknownFields.writeTo(output);
    }

    /**
     * Cached after the first call. The conditions below must match writeTo exactly, or the cached
     * size would not match the bytes written.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      // Worked example: only pointTime = 1000 set gives 1 tag byte plus 2 varint bytes = 3. Adding
      // roomType = 1 gives 2 + 1 more, for 6 in total.
      size = 0;
      if (pointTime_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, pointTime_);
      }
      // Enum size uses the same varint encoding as int32. A negative enum number therefore costs
      // ten bytes plus the tag.
      if (actionType_ != MonitorStreamActionTypeOuterClass.MonitorStreamActionType.MONITOR_STREAM_TYPE_DEFAULT.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(2, actionType_);
      }
      if (sdkType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(3, sdkType_);
      }
      if (playStreamType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(4, playStreamType_);
      }
      if (playerType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(5, playerType_);
      }
      if (networkType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(6, networkType_);
      }
      if (appActiveState_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(7, appActiveState_);
      }
      if (roleType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(8, roleType_);
      }
      if (videoState_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(9, videoState_);
      }
      if (audioState_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(10, audioState_);
      }
      if (usedTime_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(11, usedTime_);
      }
      if (firstPlayUseTime_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(12, firstPlayUseTime_);
      }
      if (liveModel_ != LiveModelOuterClass.LiveModel.LIVE.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(13, liveModel_);
      }
      if (cdnType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(14, cdnType_);
      }
      // computeBoolSize gives 1 tag byte plus 1 value byte, so a true isVoiceFlag adds 2.
      if (isVoiceFlag_ != false) {
        size += CodedOutputStream
          .computeBoolSize(15, isVoiceFlag_);
      }
      // Field 16 uses a 2-byte tag, so clickFrameTime = 50 adds 2 + 1 = 3 bytes.
      if (clickFrameTime_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(16, clickFrameTime_);
      }
      if (clickPageTime_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(17, clickPageTime_);
      }
      if (intoUseTime_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(18, intoUseTime_);
      }
      if (slideFrameTime_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(19, slideFrameTime_);
      }
      if (roomType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(20, roomType_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares all twenty fields and the unknown fields. The first difference returns false.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof OtherStreamData)) {
        return super.equals(obj);
      }
      OtherStreamData other = (OtherStreamData) obj;

      if (getPointTime()
          != other.getPointTime()) {
        return false;
      }
      // The enums are compared by raw number, so two unrecognized values are equal only if their
      // numbers match.
      if (actionType_ != other.actionType_) {
        return false;
      }
      if (getSdkType()
          != other.getSdkType()) {
        return false;
      }
      if (getPlayStreamType()
          != other.getPlayStreamType()) {
        return false;
      }
      if (getPlayerType()
          != other.getPlayerType()) {
        return false;
      }
      if (getNetworkType()
          != other.getNetworkType()) {
        return false;
      }
      if (getAppActiveState()
          != other.getAppActiveState()) {
        return false;
      }
      if (getRoleType()
          != other.getRoleType()) {
        return false;
      }
      if (getVideoState()
          != other.getVideoState()) {
        return false;
      }
      if (getAudioState()
          != other.getAudioState()) {
        return false;
      }
      if (getUsedTime()
          != other.getUsedTime()) {
        return false;
      }
      if (getFirstPlayUseTime()
          != other.getFirstPlayUseTime()) {
        return false;
      }
      // Also compared raw, so equality does not depend on whether LiveModel has a constant for the
      // number.
      if (liveModel_ != other.liveModel_) {
        return false;
      }
      if (getCdnType()
          != other.getCdnType()) {
        return false;
      }
      if (getIsVoiceFlag()
          != other.getIsVoiceFlag()) {
        return false;
      }
      if (getClickFrameTime()
          != other.getClickFrameTime()) {
        return false;
      }
      if (getClickPageTime()
          != other.getClickPageTime()) {
        return false;
      }
      if (getIntoUseTime()
          != other.getIntoUseTime()) {
        return false;
      }
      if (getSlideFrameTime()
          != other.getSlideFrameTime()) {
        return false;
      }
      if (getRoomType()
          != other.getRoomType()) {
        return false;
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    /**
     * Cached after the first call. A result of exactly 0 is recomputed on each call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // Every field contributes even when it is zero, each as the field number times 37 followed
      // by its value times 53.
      hash = (37 * hash) + POINTTIME_FIELD_NUMBER;
      // Internal.hashLong folds the 64-bit timestamp to 32 bits by XORing its two halves.
      hash = (53 * hash) + Internal.hashLong(
          getPointTime());
      hash = (37 * hash) + ACTIONTYPE_FIELD_NUMBER;
      // The raw enum number is mixed in directly, in step with equals comparing raw numbers.
      hash = (53 * hash) + actionType_;
      hash = (37 * hash) + SDKTYPE_FIELD_NUMBER;
      hash = (53 * hash) + getSdkType();
      hash = (37 * hash) + PLAYSTREAMTYPE_FIELD_NUMBER;
      hash = (53 * hash) + getPlayStreamType();
      hash = (37 * hash) + PLAYERTYPE_FIELD_NUMBER;
      hash = (53 * hash) + getPlayerType();
      hash = (37 * hash) + NETWORKTYPE_FIELD_NUMBER;
      hash = (53 * hash) + getNetworkType();
      hash = (37 * hash) + APPACTIVESTATE_FIELD_NUMBER;
      hash = (53 * hash) + getAppActiveState();
      hash = (37 * hash) + ROLETYPE_FIELD_NUMBER;
      hash = (53 * hash) + getRoleType();
      hash = (37 * hash) + VIDEOSTATE_FIELD_NUMBER;
      hash = (53 * hash) + getVideoState();
      hash = (37 * hash) + AUDIOSTATE_FIELD_NUMBER;
      hash = (53 * hash) + getAudioState();
      hash = (37 * hash) + USEDTIME_FIELD_NUMBER;
      hash = (53 * hash) + getUsedTime();
      hash = (37 * hash) + FIRSTPLAYUSETIME_FIELD_NUMBER;
      hash = (53 * hash) + getFirstPlayUseTime();
      hash = (37 * hash) + LIVEMODEL_FIELD_NUMBER;
      hash = (53 * hash) + liveModel_;
      hash = (37 * hash) + CDNTYPE_FIELD_NUMBER;
      hash = (53 * hash) + getCdnType();
      // Field 15 contributes like the others, through its field number and then its hashed value.
      hash = (37 * hash) + ISVOICEFLAG_FIELD_NUMBER;
      // Internal.hashBoolean gives 1231 for true and 1237 for false, the same values as
      // Boolean.hashCode.
      hash = (53 * hash) + Internal.hashBoolean(
          getIsVoiceFlag());
      hash = (37 * hash) + CLICKFRAMETIME_FIELD_NUMBER;
      hash = (53 * hash) + getClickFrameTime();
      hash = (37 * hash) + CLICKPAGETIME_FIELD_NUMBER;
      hash = (53 * hash) + getClickPageTime();
      hash = (37 * hash) + INTOUSETIME_FIELD_NUMBER;
      hash = (53 * hash) + getIntoUseTime();
      hash = (37 * hash) + SLIDEFRAMETIME_FIELD_NUMBER;
      hash = (53 * hash) + getSlideFrameTime();
      hash = (37 * hash) + ROOMTYPE_FIELD_NUMBER;
      hash = (53 * hash) + getRoomType();
      // Unknown fields are mixed in last, times 29, matching their part in equals.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static OtherStreamData parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OtherStreamData parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OtherStreamData parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OtherStreamData parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OtherStreamData parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OtherStreamData parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OtherStreamData parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static OtherStreamData parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static OtherStreamData parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static OtherStreamData parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static OtherStreamData parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static OtherStreamData parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Seeds a fresh builder with every field of the prototype that is non-zero. A zero-valued
     * prototype field leaves the builder's default in place.
     */
    public static Builder newBuilder(OtherStreamData prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * 一条埋点
     * </pre>
     *
     * Protobuf type {@code Monitor.StreamEventOther.OtherStreamData}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:Monitor.StreamEventOther.OtherStreamData)
        OtherStreamDataOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return MonitorStreamEventOther.internal_static_Monitor_StreamEventOther_OtherStreamData_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MonitorStreamEventOther.internal_static_Monitor_StreamEventOther_OtherStreamData_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                OtherStreamData.class, Builder.class);
      }

      // Construct using com.ixdevex.uplive.proto.monitor.stream.MonitorStreamEventOther.OtherStreamData.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets all twenty fields to zero or false plus the unknown fields, leaving the builder
       * equal to a fresh one.
       */
      @Override
      public Builder clear() {
        super.clear();
        pointTime_ = 0L;

        actionType_ = 0;

        sdkType_ = 0;

        playStreamType_ = 0;

        playerType_ = 0;

        networkType_ = 0;

        appActiveState_ = 0;

        roleType_ = 0;

        videoState_ = 0;

        audioState_ = 0;

        usedTime_ = 0;

        firstPlayUseTime_ = 0;

        liveModel_ = 0;

        cdnType_ = 0;

        isVoiceFlag_ = false;

        clickFrameTime_ = 0;

        clickPageTime_ = 0;

        intoUseTime_ = 0;

        slideFrameTime_ = 0;

        roomType_ = 0;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return MonitorStreamEventOther.internal_static_Monitor_StreamEventOther_OtherStreamData_descriptor;
      }

      @Override
      public OtherStreamData getDefaultInstanceForType() {
        return OtherStreamData.getDefaultInstance();
      }

      @Override
      public OtherStreamData build() {
        OtherStreamData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all twenty values onto the new message by value. The builder can keep being edited
       * afterwards without affecting the result.
       */
      @Override
      public OtherStreamData buildPartial() {
        OtherStreamData result = new OtherStreamData(this);
        result.pointTime_ = pointTime_;
        result.actionType_ = actionType_;
        result.sdkType_ = sdkType_;
        result.playStreamType_ = playStreamType_;
        result.playerType_ = playerType_;
        result.networkType_ = networkType_;
        result.appActiveState_ = appActiveState_;
        result.roleType_ = roleType_;
        result.videoState_ = videoState_;
        result.audioState_ = audioState_;
        result.usedTime_ = usedTime_;
        result.firstPlayUseTime_ = firstPlayUseTime_;
        result.liveModel_ = liveModel_;
        result.cdnType_ = cdnType_;
        result.isVoiceFlag_ = isVoiceFlag_;
        result.clickFrameTime_ = clickFrameTime_;
        result.clickPageTime_ = clickPageTime_;
        result.intoUseTime_ = intoUseTime_;
        result.slideFrameTime_ = slideFrameTime_;
        result.roomType_ = roomType_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Another OtherStreamData takes the typed overlay below. Other message types go to the
       * superclass's descriptor-based merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof OtherStreamData) {
          return mergeFrom((OtherStreamData)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Each field is copied only when non-zero in other, so the merge is an overlay. For example,
       * a point with sdkType 3 merged with one having sdkType 0 and usedTime 40 ends with sdkType
       * 3 and usedTime 40.
       */
      public Builder mergeFrom(OtherStreamData other) {
        if (other == OtherStreamData.getDefaultInstance()) {
          return this;
        }
        if (other.getPointTime() != 0L) {
          setPointTime(other.getPointTime());
        }
        // The enum check is against raw 0 and the copy is by number, so an unrecognized action
        // type carries over unchanged.
        if (other.actionType_ != 0) {
          setActionTypeValue(other.getActionTypeValue());
        }
        if (other.getSdkType() != 0) {
          setSdkType(other.getSdkType());
        }
        if (other.getPlayStreamType() != 0) {
          setPlayStreamType(other.getPlayStreamType());
        }
        if (other.getPlayerType() != 0) {
          setPlayerType(other.getPlayerType());
        }
        if (other.getNetworkType() != 0) {
          setNetworkType(other.getNetworkType());
        }
        if (other.getAppActiveState() != 0) {
          setAppActiveState(other.getAppActiveState());
        }
        if (other.getRoleType() != 0) {
          setRoleType(other.getRoleType());
        }
        if (other.getVideoState() != 0) {
          setVideoState(other.getVideoState());
        }
        if (other.getAudioState() != 0) {
          setAudioState(other.getAudioState());
        }
        if (other.getUsedTime() != 0) {
          setUsedTime(other.getUsedTime());
        }
        if (other.getFirstPlayUseTime() != 0) {
          setFirstPlayUseTime(other.getFirstPlayUseTime());
        }
        // Compared against raw 0 as with actionType. A liveModel of 0 in other never overwrites
        // the value here.
        if (other.liveModel_ != 0) {
          setLiveModelValue(other.getLiveModelValue());
        }
        if (other.getCdnType() != 0) {
          setCdnType(other.getCdnType());
        }
        // Only true is copied, so merging cannot turn an isVoiceFlag of true back to false;
        // clearIsVoiceFlag does that.
        if (other.getIsVoiceFlag() != false) {
          setIsVoiceFlag(other.getIsVoiceFlag());
        }
        if (other.getClickFrameTime() != 0) {
          setClickFrameTime(other.getClickFrameTime());
        }
        if (other.getClickPageTime() != 0) {
          setClickPageTime(other.getClickPageTime());
        }
        if (other.getIntoUseTime() != 0) {
          setIntoUseTime(other.getIntoUseTime());
        }
        if (other.getSlideFrameTime() != 0) {
          setSlideFrameTime(other.getSlideFrameTime());
        }
        if (other.getRoomType() != 0) {
          setRoomType(other.getRoomType());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole point and overlays it with the same rules as mergeFrom(OtherStreamData).
       * Fields read before a failure are still merged before the error propagates.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        OtherStreamData parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (OtherStreamData) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder copy of field 1. It starts at 0, the proto default.
       */
      private long pointTime_ ;
      /**
       * <code>int64 pointTime = 1;</code>
       */
      @Override
      public long getPointTime() {
        return pointTime_;
      }
      /**
       * <code>int64 pointTime = 1;</code>
       */
      public Builder setPointTime(long value) {

        // Any long is accepted. onChanged marks the builder dirty and tells a parent builder, if
        // any, so a nested point propagates its edit.
        pointTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 pointTime = 1;</code>
       */
      public Builder clearPointTime() {

        pointTime_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Raw enum number for the builder. It starts at 0 and can hold numbers with no matching
       * constant.
       */
      private int actionType_ = 0;
      /**
       * <code>.MonitorStreamActionType actionType = 2;</code>
       */
      @Override
      public int getActionTypeValue() {
        return actionType_;
      }
      /**
       * <code>.MonitorStreamActionType actionType = 2;</code>
       */
      public Builder setActionTypeValue(int value) {
        // Stores any int without checking it. getActionType later reports UNRECOGNIZED for a
        // number with no constant, while writeTo sends the number as is.
        actionType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>.MonitorStreamActionType actionType = 2;</code>
       */
      @Override
      public MonitorStreamActionTypeOuterClass.MonitorStreamActionType getActionType() {
        // Same null-to-UNRECOGNIZED mapping as the message getter, applied to the builder's
        // current value.
        @SuppressWarnings("deprecation")
        MonitorStreamActionTypeOuterClass.MonitorStreamActionType result = MonitorStreamActionTypeOuterClass.MonitorStreamActionType.valueOf(
            actionType_);
        return result == null ? MonitorStreamActionTypeOuterClass.MonitorStreamActionType.UNRECOGNIZED : result;
      }
      /**
       * <code>.MonitorStreamActionType actionType = 2;</code>
       */
      public Builder setActionType(MonitorStreamActionTypeOuterClass.MonitorStreamActionType value) {
        // Null is rejected before anything changes. The constant's number is stored, and that
        // number is what goes on the wire.
        Objects.requireNonNull(value);

        actionType_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.MonitorStreamActionType actionType = 2;</code>
       */
      public Builder clearActionType() {

        // Resets to raw 0. A 0 in another message is skipped by mergeFrom, so this is how to undo
        // a merged value.
        actionType_ = 0;
        onChanged();
        return this;
      }

      private int sdkType_ ;
      /**
       * <code>int32 sdkType = 3;</code>
       */
      @Override
      public int getSdkType() {
        return sdkType_;
      }
      /**
       * <code>int32 sdkType = 3;</code>
       */
      public Builder setSdkType(int value) {

        sdkType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 sdkType = 3;</code>
       */
      public Builder clearSdkType() {

        sdkType_ = 0;
        onChanged();
        return this;
      }

      private int playStreamType_ ;
      /**
       * <code>int32 playStreamType = 4;</code>
       */
      @Override
      public int getPlayStreamType() {
        return playStreamType_;
      }
      /**
       * <code>int32 playStreamType = 4;</code>
       */
      public Builder setPlayStreamType(int value) {

        playStreamType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 playStreamType = 4;</code>
       */
      public Builder clearPlayStreamType() {

        playStreamType_ = 0;
        onChanged();
        return this;
      }

      private int playerType_ ;
      /**
       * <code>int32 playerType = 5;</code>
       */
      @Override
      public int getPlayerType() {
        return playerType_;
      }
      /**
       * <code>int32 playerType = 5;</code>
       */
      public Builder setPlayerType(int value) {

        playerType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 playerType = 5;</code>
       */
      public Builder clearPlayerType() {

        playerType_ = 0;
        onChanged();
        return this;
      }

      private int networkType_ ;
      /**
       * <code>int32 networkType = 6;</code>
       */
      @Override
      public int getNetworkType() {
        return networkType_;
      }
      /**
       * <code>int32 networkType = 6;</code>
       */
      public Builder setNetworkType(int value) {

        networkType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 networkType = 6;</code>
       */
      public Builder clearNetworkType() {

        networkType_ = 0;
        onChanged();
        return this;
      }

      private int appActiveState_ ;
      /**
       * <code>int32 appActiveState = 7;</code>
       */
      @Override
      public int getAppActiveState() {
        return appActiveState_;
      }
      /**
       * <code>int32 appActiveState = 7;</code>
       */
      public Builder setAppActiveState(int value) {

        appActiveState_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 appActiveState = 7;</code>
       */
      public Builder clearAppActiveState() {

        appActiveState_ = 0;
        onChanged();
        return this;
      }

      private int roleType_ ;
      /**
       * <code>int32 roleType = 8;</code>
       */
      @Override
      public int getRoleType() {
        return roleType_;
      }
      /**
       * <code>int32 roleType = 8;</code>
       */
      public Builder setRoleType(int value) {

        roleType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 roleType = 8;</code>
       */
      public Builder clearRoleType() {

        roleType_ = 0;
        onChanged();
        return this;
      }

      private int videoState_ ;
      /**
       * <code>int32 videoState = 9;</code>
       */
      @Override
      public int getVideoState() {
        return videoState_;
      }
      /**
       * <code>int32 videoState = 9;</code>
       */
      public Builder setVideoState(int value) {

        videoState_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 videoState = 9;</code>
       */
      public Builder clearVideoState() {

        videoState_ = 0;
        onChanged();
        return this;
      }

      private int audioState_ ;
      /**
       * <code>int32 audioState = 10;</code>
       */
      @Override
      public int getAudioState() {
        return audioState_;
      }
      /**
       * <code>int32 audioState = 10;</code>
       */
      public Builder setAudioState(int value) {

        audioState_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 audioState = 10;</code>
       */
      public Builder clearAudioState() {

        audioState_ = 0;
        onChanged();
        return this;
      }

      private int usedTime_ ;
      /**
       * <code>int32 usedTime = 11;</code>
       */
      @Override
      public int getUsedTime() {
        return usedTime_;
      }
      /**
       * <code>int32 usedTime = 11;</code>
       */
      public Builder setUsedTime(int value) {

        usedTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 usedTime = 11;</code>
       */
      public Builder clearUsedTime() {

        usedTime_ = 0;
        onChanged();
        return this;
      }

      private int firstPlayUseTime_ ;
      /**
       * <code>int32 firstPlayUseTime = 12;</code>
       */
      @Override
      public int getFirstPlayUseTime() {
        return firstPlayUseTime_;
      }
      /**
       * <code>int32 firstPlayUseTime = 12;</code>
       */
      public Builder setFirstPlayUseTime(int value) {

        firstPlayUseTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 firstPlayUseTime = 12;</code>
       */
      public Builder clearFirstPlayUseTime() {

        firstPlayUseTime_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 13, a raw number starting at 0.
       */
      private int liveModel_ = 0;
      /**
       * <code>.LiveModel liveModel = 13;</code>
       */
      @Override
      public int getLiveModelValue() {
        return liveModel_;
      }
      /**
       * <code>.LiveModel liveModel = 13;</code>
       */
      public Builder setLiveModelValue(int value) {
        // Stores the number without checking it. writeTo omits it only when it equals LIVE's
        // number.
        liveModel_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>.LiveModel liveModel = 13;</code>
       */
      @Override
      public LiveModelOuterClass.LiveModel getLiveModel() {
        @SuppressWarnings("deprecation")
        LiveModelOuterClass.LiveModel result = LiveModelOuterClass.LiveModel.valueOf(liveModel_);
        return result == null ? LiveModelOuterClass.LiveModel.UNRECOGNIZED : result;
      }
      /**
       * <code>.LiveModel liveModel = 13;</code>
       */
      public Builder setLiveModel(LiveModelOuterClass.LiveModel value) {
        // Null is rejected before anything changes. The constant's number is what the builder
        // stores.
        Objects.requireNonNull(value);

        liveModel_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.LiveModel liveModel = 13;</code>
       */
      public Builder clearLiveModel() {

        liveModel_ = 0;
        onChanged();
        return this;
      }

      private int cdnType_ ;
      /**
       * <pre>
       *进入哪个CND
       * </pre>
       *
       * <code>int32 cdnType = 14;</code>
       */
      @Override
      public int getCdnType() {
        return cdnType_;
      }
      /**
       * <pre>
       *进入哪个CND
       * </pre>
       *
       * <code>int32 cdnType = 14;</code>
       */
      public Builder setCdnType(int value) {

        cdnType_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *进入哪个CND
       * </pre>
       *
       * <code>int32 cdnType = 14;</code>
       */
      public Builder clearCdnType() {

        cdnType_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 15. It starts false, the value that writeTo omits.
       */
      private boolean isVoiceFlag_ ;
      /**
       * <pre>
       *是否语音
       * </pre>
       *
       * <code>bool isVoiceFlag = 15;</code>
       */
      @Override
      public boolean getIsVoiceFlag() {
        return isVoiceFlag_;
      }
      /**
       * <pre>
       *是否语音
       * </pre>
       *
       * <code>bool isVoiceFlag = 15;</code>
       */
      public Builder setIsVoiceFlag(boolean value) {

        // Either value is accepted. Only true ever reaches the wire.
        isVoiceFlag_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *是否语音
       * </pre>
       *
       * <code>bool isVoiceFlag = 15;</code>
       */
      public Builder clearIsVoiceFlag() {

        isVoiceFlag_ = false;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 16, which writeTo sends with a two-byte tag when non-zero.
       */
      private int clickFrameTime_ ;
      /**
       * <pre>
       *点击第一帧时间
       * </pre>
       *
       * <code>int32 clickFrameTime = 16;</code>
       */
      @Override
      public int getClickFrameTime() {
        return clickFrameTime_;
      }
      /**
       * <pre>
       *点击第一帧时间
       * </pre>
       *
       * <code>int32 clickFrameTime = 16;</code>
       */
      public Builder setClickFrameTime(int value) {

        // Any int is accepted. A negative value costs ten varint bytes plus the two-byte tag when
        // written.
        clickFrameTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *点击第一帧时间
       * </pre>
       *
       * <code>int32 clickFrameTime = 16;</code>
       */
      public Builder clearClickFrameTime() {

        clickFrameTime_ = 0;
        onChanged();
        return this;
      }

      private int clickPageTime_ ;
      /**
       * <pre>
       *点击页面时间
       * </pre>
       *
       * <code>int32 clickPageTime = 17;</code>
       */
      @Override
      public int getClickPageTime() {
        return clickPageTime_;
      }
      /**
       * <pre>
       *点击页面时间
       * </pre>
       *
       * <code>int32 clickPageTime = 17;</code>
       */
      public Builder setClickPageTime(int value) {

        clickPageTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *点击页面时间
       * </pre>
       *
       * <code>int32 clickPageTime = 17;</code>
       */
      public Builder clearClickPageTime() {

        clickPageTime_ = 0;
        onChanged();
        return this;
      }

      private int intoUseTime_ ;
      /**
       * <pre>
       *进入时长
       * </pre>
       *
       * <code>int32 intoUseTime = 18;</code>
       */
      @Override
      public int getIntoUseTime() {
        return intoUseTime_;
      }
      /**
       * <pre>
       *进入时长
       * </pre>
       *
       * <code>int32 intoUseTime = 18;</code>
       */
      public Builder setIntoUseTime(int value) {

        intoUseTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *进入时长
       * </pre>
       *
       * <code>int32 intoUseTime = 18;</code>
       */
      public Builder clearIntoUseTime() {

        intoUseTime_ = 0;
        onChanged();
        return this;
      }

      private int slideFrameTime_ ;
      /**
       * <pre>
       *滑动第一帧时间
       * </pre>
       *
       * <code>int32 slideFrameTime = 19;</code>
       */
      @Override
      public int getSlideFrameTime() {
        return slideFrameTime_;
      }
      /**
       * <pre>
       *滑动第一帧时间
       * </pre>
       *
       * <code>int32 slideFrameTime = 19;</code>
       */
      public Builder setSlideFrameTime(int value) {

        slideFrameTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *滑动第一帧时间
       * </pre>
       *
       * <code>int32 slideFrameTime = 19;</code>
       */
      public Builder clearSlideFrameTime() {

        slideFrameTime_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder copy of field 20, the highest field number in this message, with tag 160.
       */
      private int roomType_ ;
      /**
       * <pre>
       *房间类型
       * </pre>
       *
       * <code>int32 roomType = 20;</code>
       */
      @Override
      public int getRoomType() {
        return roomType_;
      }
      /**
       * <pre>
       *房间类型
       * </pre>
       *
       * <code>int32 roomType = 20;</code>
       */
      public Builder setRoomType(int value) {

        // Any int is accepted. Zero is omitted from the output and skipped by mergeFrom.
        roomType_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *房间类型
       * </pre>
       *
       * <code>int32 roomType = 20;</code>
       */
      public Builder clearRoomType() {

        roomType_ = 0;
        onChanged();
        return this;
      }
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


      // @@protoc_insertion_point(builder_scope:Monitor.StreamEventOther.OtherStreamData)
    }

    // @@protoc_insertion_point(class_scope:Monitor.StreamEventOther.OtherStreamData)
    private static final OtherStreamData DEFAULT_INSTANCE;
    static {
      // Shared all-default point, with every number 0 and the flag false. It is the identity
      // checked by newBuilder, toBuilder and mergeFrom, and the seed for
      // addOtherStreamDatasBuilder.
      DEFAULT_INSTANCE = new OtherStreamData();
    }

    public static OtherStreamData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parse entry point for OtherStreamData goes through this parser.
     * SingleOtherStreamData's parse constructor also uses it, through parser(), for each field-1
     * entry.
     */
    private static final Parser<OtherStreamData>
        PARSER = new AbstractParser<OtherStreamData>() {
      @Override
      public OtherStreamData parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new OtherStreamData(input, extensionRegistry);
      }
    };

    public static Parser<OtherStreamData> parser() {
      return PARSER;
    }

    /**
     * Instance access to the same PARSER, for generic code that only holds a message reference.
     */
    @Override
    public Parser<OtherStreamData> getParserForType() {
      return PARSER;
    }

    @Override
    public OtherStreamData getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }


}
