/*
 * Defines two protocol buffer message types with their builders and read-only interfaces. Request
 * carries three numeric fields: uid, page and pageSize. Response carries two repeated lists of
 * MultiPkHostInfo messages: hostInfo and recommendHostInfo. A static block builds the file
 * descriptor from an embedded serialized descriptor that depends on the MultiPkHostInfo
 * descriptor, then looks up each message descriptor by index and wraps it in a reflection accessor
 * table. Parsing goes through each type's PARSER into a private streaming constructor. Building
 * goes through a Builder whose buildPartial copies its state into a new message, and each message
 * caches its serialized size and hash code after the first computation.
 */
package com.ixdevex.uplive.proto.multipk;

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

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Holder for the shared descriptor state and the two nested message types; it has no instances and
 * only static members.
 */
public final class MultiPkFriendsList {
  /**
   * Request's descriptor, taken as message type 0 of the file descriptor, so it relies on Request
   * being the first message in the embedded descriptor.
   */
  private static final Descriptors.Descriptor
      internal_static_MultiPk_FriendsList_Request_descriptor;
  /**
   * Reflection table for Request; the camel-case names "Uid", "Page" and "PageSize" are what the
   * library combines with get/set prefixes to find the accessor methods.
   */
  private static final 
      GeneratedMessageV3.FieldAccessorTable
        internal_static_MultiPk_FriendsList_Request_fieldAccessorTable;
  /**
   * Response's descriptor, taken as message type 1 of the file descriptor.
   */
  private static final Descriptors.Descriptor
      internal_static_MultiPk_FriendsList_Response_descriptor;
  /**
   * Reflection table for Response, keyed by the names "HostInfo" and "RecommendHostInfo", which
   * match the repeated-field accessors such as getHostInfoList.
   */
  private static final 
      GeneratedMessageV3.FieldAccessorTable
        internal_static_MultiPk_FriendsList_Response_fieldAccessorTable;

  /**
   * Assigned once in the static block below and handed out by getDescriptor(); the nested types
   * reach their own descriptors through it.
   */
  private static Descriptors.FileDescriptor descriptor;
  static {
    // Serialized descriptor, split into string pieces that are joined and parsed when the
    // descriptor is built; it must stay in step with the field numbers and tags used by the parse
    // and write code below.
    String[] descriptorData = {
      "\n multipk/MultiPkFriendsList.proto\022\023MultiP"
          + "k.FriendsList\032\035multipk/MultiPkHostInfo.p"
          + "roto\"6\n\007Request\022\013\n\003uid\030\001 \001(\003\022\014\n\004page\030\002 "
          + "\001(\005\022\020\n\010pageSize\030\003 \001(\005\"[\n\010Response\022\"\n\010ho"
          + "stInfo\030\001 \003(\0132\020.MultiPkHostInfo\022+\n\021recomm"
          + "endHostInfo\030\002 \003(\0132\020.MultiPkHostInfoB\067\n\040c"
          + "om.ixdevex.uplive.proto.multipk\242\002\022Multi"
          + "PkFriendsListb\006proto3"
    };
    // The dependency array must list the MultiPkHostInfo file descriptor, because both Response
    // fields refer to that message type and could not otherwise be resolved while the file is
    // built.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          MultiPkHostInfoOuterClass.getDescriptor(),
        });
    // This runs after descriptor is assigned, since getDescriptor() just returns that field and
    // would yield null if the order were swapped.
    internal_static_MultiPk_FriendsList_Request_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The accessor table is only created here; its reflective methods are looked up later by
    // ensureFieldAccessorsInitialized on first use.
    internal_static_MultiPk_FriendsList_Request_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_MultiPk_FriendsList_Request_descriptor,
        new String[] { "Uid", "Page", "PageSize", });
    // Index 1 is the second message in the descriptor; swapping the indices would give each class
    // the other's fields.
    internal_static_MultiPk_FriendsList_Response_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_MultiPk_FriendsList_Response_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_MultiPk_FriendsList_Response_descriptor,
        new String[] { "HostInfo", "RecommendHostInfo", });
    // Calls the dependency's getDescriptor again and discards the result, which makes sure that
    // class's static initialization has run.
    MultiPkHostInfoOuterClass.getDescriptor();
  }

  /**
   * Private constructor, so this holder can't be instantiated.
   */
  private MultiPkFriendsList() {}

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  /**
   * No extensions are declared in this file, so registering adds nothing to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * The full registry is also a lite registry, so this overload forwards to the one above and
   * behaves the same way.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Protobuf type {@code MultiPk.FriendsList.Response}
   */
  public static final class Response extends
      GeneratedMessageV3 implements
      ResponseOrBuilder {
  /**
   * Fixed serialization version for Java object serialization of this message class.
   */
  private static final long serialVersionUID = 0L;
    // Use Response.newBuilder() to construct.
    private Response(GeneratedMessageV3.Builder<?> builder) {
      // Used only by Builder.buildPartial, which assigns both list fields on the new instance
      // right after this constructor returns.
      super(builder);
    }
    /**
     * Starts both lists as empty immutable lists, so the default instance and every parsed message
     * hold non-null lists and callers can use size() and get() without null checks.
     */
    private Response() {
      hostInfo_ = java.util.Collections.emptyList();
      recommendHostInfo_ = java.util.Collections.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        UnusedPrivateParameter unused) {
      // Hook the library uses to make a blank instance; it gives the same empty state as the
      // default instance.
      return new Response();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Returns the fields that were read from the wire but not recognised; writeTo emits them
      // again so they survive a round trip.
      return this.unknownFields;
    }
    /**
     * Streaming parse constructor used only by PARSER; it reads tags until end of input and fills
     * the two lists in wire order.
     */
    private Response(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs the no-arg constructor first, so a field that never shows up in the input reads as an
      // empty list rather than null.
      this();
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 0x1 records that hostInfo_ has been replaced by a fresh ArrayList and bit 0x2 does the
      // same for recommendHostInfo_; the finally block wraps only the lists whose bit is set.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, and otherwise returns (field number << 3) |
          // wire type.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tags this message doesn't know are kept in unknownFields; parseUnknownField returns
            // false on an end-group tag, which also ends the loop.
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 = (1 << 3) | 2, field 1 with length-delimited wire type. The first occurrence
            // swaps the shared empty list for a new ArrayList, because the empty list can't be
            // added to.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                hostInfo_ = new java.util.ArrayList<MultiPkHostInfoOuterClass.MultiPkHostInfo>();
                mutable_bitField0_ |= 0x00000001;
              }
              // Each occurrence appends one element, so repeated entries build up in the order
              // they appear on the wire.
              hostInfo_.add(
                  input.readMessage(MultiPkHostInfoOuterClass.MultiPkHostInfo.parser(), extensionRegistry));
              break;
            }
            // Tag 18 = (2 << 3) | 2, field 2 with length-delimited wire type, handled the same way
            // as field 1 but with bit 0x2.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                recommendHostInfo_ = new java.util.ArrayList<MultiPkHostInfoOuterClass.MultiPkHostInfo>();
                mutable_bitField0_ |= 0x00000002;
              }
              recommendHostInfo_.add(
                  input.readMessage(MultiPkHostInfoOuterClass.MultiPkHostInfo.parser(), extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception, so Builder.mergeFrom can still
        // merge the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped in the protocol exception type and carries the partial
        // message in the same way.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // The finally block runs on success and on failure, so even a partial message only holds
        // unmodifiable lists.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          hostInfo_ = java.util.Collections.unmodifiableList(hostInfo_);
        }
        if (((mutable_bitField0_ & 0x00000002) != 0)) {
          recommendHostInfo_ = java.util.Collections.unmodifiableList(recommendHostInfo_);
        }
        // Freezes the collected unknown fields into the message and makes its extensions
        // immutable.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Static access to Response's descriptor through the outer class's shared field.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return MultiPkFriendsList.internal_static_MultiPk_FriendsList_Response_descriptor;
    }

    /**
     * Completes the reflection table on first use for both the message and its Builder class.
     */
    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MultiPkFriendsList.internal_static_MultiPk_FriendsList_Response_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MultiPkFriendsList.Response.class, MultiPkFriendsList.Response.Builder.class);
    }

    /**
     * Field number 1 is used by the tag-10 parse case, by writeTo, and when mixing hashCode.
     */
    public static final int HOSTINFO_FIELD_NUMBER = 1;
    /**
     * Never null once a message exists: it is the empty list, the unmodifiable list from parsing,
     * or the list handed over by buildPartial.
     */
    private List<MultiPkHostInfoOuterClass.MultiPkHostInfo> hostInfo_;
    /**
     * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
     */
    public List<MultiPkHostInfoOuterClass.MultiPkHostInfo> getHostInfoList() {
      // Returns the stored list itself, without copying.
      return hostInfo_;
    }
    /**
     * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
     */
    public List<? extends MultiPkHostInfoOuterClass.MultiPkHostInfoOrBuilder>
        getHostInfoOrBuilderList() {
      // Returns the same list typed as a read-only view; this works because each MultiPkHostInfo
      // also implements MultiPkHostInfoOrBuilder.
      return hostInfo_;
    }
    /**
     * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
     */
    public int getHostInfoCount() {
      // Number of hostInfo entries; 0 when the field was absent.
      return hostInfo_.size();
    }
    /**
     * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
     */
    public MultiPkHostInfoOuterClass.MultiPkHostInfo getHostInfo(int index) {
      // List.get throws IndexOutOfBoundsException for an index outside 0 to count-1.
      return hostInfo_.get(index);
    }
    /**
     * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
     */
    public MultiPkHostInfoOuterClass.MultiPkHostInfoOrBuilder getHostInfoOrBuilder(
        int index) {
      // Same element as getHostInfo(index), returned as its read-only interface.
      return hostInfo_.get(index);
    }

    /**
     * Field number 2 is used by the tag-18 parse case, by writeTo, and when mixing hashCode.
     */
    public static final int RECOMMENDHOSTINFO_FIELD_NUMBER = 2;
    /**
     * Kept the same way as hostInfo_: never null after construction, and read-only once the
     * message is built or parsed.
     */
    private List<MultiPkHostInfoOuterClass.MultiPkHostInfo> recommendHostInfo_;
    /**
     * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
     */
    public List<MultiPkHostInfoOuterClass.MultiPkHostInfo> getRecommendHostInfoList() {
      // Returns the stored list itself, without copying.
      return recommendHostInfo_;
    }
    /**
     * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
     */
    public List<? extends MultiPkHostInfoOuterClass.MultiPkHostInfoOrBuilder>
        getRecommendHostInfoOrBuilderList() {
      // Same list as getRecommendHostInfoList, typed as a read-only view.
      return recommendHostInfo_;
    }
    /**
     * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
     */
    public int getRecommendHostInfoCount() {
      // Number of recommendHostInfo entries; 0 when the field was absent.
      return recommendHostInfo_.size();
    }
    /**
     * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
     */
    public MultiPkHostInfoOuterClass.MultiPkHostInfo getRecommendHostInfo(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to count-1.
      return recommendHostInfo_.get(index);
    }
    /**
     * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
     */
    public MultiPkHostInfoOuterClass.MultiPkHostInfoOrBuilder getRecommendHostInfoOrBuilder(
        int index) {
      // Same element as getRecommendHostInfo(index), returned as its read-only interface.
      return recommendHostInfo_.get(index);
    }

    /**
     * Cache for isInitialized: -1 means not checked, 1 means true and 0 means false; the code only
     * ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // With nothing here that can fail the check, the first call stores 1 and every call returns
      // true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes field 1 entries, then field 2 entries, each in list order, then the unknown fields.
     * Empty lists write nothing, so the default instance serializes to zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Each element becomes a separate length-delimited record under field 1, which is what the
      // tag-10 parse case reads back one by one.
      for (int i = 0; i < hostInfo_.size(); i++) {
        output.writeMessage(1, hostInfo_.get(i));
      }
      for (int i = 0; i < recommendHostInfo_.size(); i++) {
        output.writeMessage(2, recommendHostInfo_.get(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until computed; the message isn't changed after construction, so the
      // cached value stays valid.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < hostInfo_.size(); i++) {
        // computeMessageSize counts the tag, the length prefix and the body. For example, a 5-byte
        // MultiPkHostInfo under field 1 costs 1 tag byte + 1 length byte + 5 = 7 bytes.
        size += CodedOutputStream
          .computeMessageSize(1, hostInfo_.get(i));
      }
      for (int i = 0; i < recommendHostInfo_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, recommendHostInfo_.get(i));
      }
      // Unknown fields add their own encoded size, matching what writeTo emits after the known
      // fields.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Two Responses are equal when both lists match element by element and their unknown fields
     * match.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof MultiPkFriendsList.Response)) {
        // Any object that isn't a Response is compared by the base class's general equality.
        return super.equals(obj);
      }
      MultiPkFriendsList.Response other = (MultiPkFriendsList.Response) obj;

      // List equality depends on order, so [a, b] and [b, a] are not equal.
      if (!getHostInfoList()
          .equals(other.getHostInfoList())) return false;
      if (!getRecommendHostInfoList()
          .equals(other.getRecommendHostInfoList())) return false;
      // Unrecognised wire data also counts, so two messages that differ only in unknown fields are
      // unequal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A cached value of 0 means not yet computed; a hash that really comes out as 0 is simply
      // recomputed on each call, with the same result.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Seeds the hash with the descriptor's hash; a field number and list hash are mixed in only
      // for a non-empty list, so empty lists add nothing, in line with equals.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getHostInfoCount() > 0) {
        hash = (37 * hash) + HOSTINFO_FIELD_NUMBER;
        hash = (53 * hash) + getHostInfoList().hashCode();
      }
      if (getRecommendHostInfoCount() > 0) {
        hash = (37 * hash) + RECOMMENDHOSTINFO_FIELD_NUMBER;
        hash = (53 * hash) + getRecommendHostInfoList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER. The byte-based forms throw
     * InvalidProtocolBufferException on malformed input.
     */
    public static MultiPkFriendsList.Response parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static MultiPkFriendsList.Response parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MultiPkFriendsList.Response parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static MultiPkFriendsList.Response parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MultiPkFriendsList.Response parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static MultiPkFriendsList.Response parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message; parseWithIOException passes plain I/O errors
     * through as IOException instead of wrapping them.
     */
    public static MultiPkFriendsList.Response parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static MultiPkFriendsList.Response parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read in turn from one stream; it returns null if the stream is already at its end.
     */
    public static MultiPkFriendsList.Response parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static MultiPkFriendsList.Response parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Parses from an existing CodedInputStream, which the caller keeps owning and positioning.
     */
    public static MultiPkFriendsList.Response parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static MultiPkFriendsList.Response parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Empty builder for this type; same as newBuilder().
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The default instance's toBuilder takes the short path and returns a fresh, empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from an empty builder and merges in the prototype's non-empty lists and unknown
     * fields.
     */
    public static Builder newBuilder(MultiPkFriendsList.Response prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance skips the merge, since merging an empty message would change nothing.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder tied to a parent builder, so edits made here are reported to the enclosing builder
     * through onChanged.
     */
    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code MultiPk.FriendsList.Response}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        MultiPkFriendsList.ResponseOrBuilder {
      /**
       * Static access to the Response descriptor for builder-side reflection.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return MultiPkFriendsList.internal_static_MultiPk_FriendsList_Response_descriptor;
      }

      /**
       * Same reflection table as the message, completed for the Builder class on first use.
       */
      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MultiPkFriendsList.internal_static_MultiPk_FriendsList_Response_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                MultiPkFriendsList.Response.class, MultiPkFriendsList.Response.Builder.class);
      }

      // Construct using MultiPkFriendsList.Response.newBuilder()
      private Builder() {
        // Private; callers reach it through Response.newBuilder() or toBuilder().
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        // Registers the parent so changes made here are reported up to it.
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag alwaysUseFieldBuilders is set, both field builders are created at
       * once, so list state lives in RepeatedFieldBuilderV3 from the start.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getHostInfoFieldBuilder();
          getRecommendHostInfoFieldBuilder();
        }
      }
      /**
       * Each list is in one of two modes: a plain list while its field builder is null, or held by
       * the field builder. Clearing resets whichever mode is active.
       */
      @Override
      public Builder clear() {
        super.clear();
        if (hostInfoBuilder_ == null) {
          hostInfo_ = java.util.Collections.emptyList();
          // Clearing bit 0x1 marks the list as not owned, so the next change copies it first.
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          hostInfoBuilder_.clear();
        }
        if (recommendHostInfoBuilder_ == null) {
          recommendHostInfo_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          recommendHostInfoBuilder_.clear();
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return MultiPkFriendsList.internal_static_MultiPk_FriendsList_Response_descriptor;
      }

      @Override
      public MultiPkFriendsList.Response getDefaultInstanceForType() {
        return MultiPkFriendsList.Response.getDefaultInstance();
      }

      /**
       * Builds the message and throws if it is not initialized; Response's check always passes, so
       * in practice this is buildPartial.
       */
      @Override
      public MultiPkFriendsList.Response build() {
        MultiPkFriendsList.Response result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both lists into a new Response. The builder stays usable afterwards.
       */
      @Override
      public MultiPkFriendsList.Response buildPartial() {
        MultiPkFriendsList.Response result = new MultiPkFriendsList.Response(this);
        if (hostInfoBuilder_ == null) {
          // If the builder owns a mutable ArrayList, it is wrapped read-only and the bit is
          // cleared, so a later change copies it rather than altering the list now shared with the
          // result.
          if (((bitField0_ & 0x00000001) != 0)) {
            hostInfo_ = java.util.Collections.unmodifiableList(hostInfo_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.hostInfo_ = hostInfo_;
        } else {
          // In field-builder mode the list comes from RepeatedFieldBuilderV3.build instead.
          result.hostInfo_ = hostInfoBuilder_.build();
        }
        if (recommendHostInfoBuilder_ == null) {
          // Same ownership handoff for recommendHostInfo_ using bit 0x2.
          if (((bitField0_ & 0x00000002) != 0)) {
            recommendHostInfo_ = java.util.Collections.unmodifiableList(recommendHostInfo_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.recommendHostInfo_ = recommendHostInfo_;
        } else {
          result.recommendHostInfo_ = recommendHostInfoBuilder_.build();
        }
        // Tells the base builder that a message was built from the current state.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // The override narrows the return type to this Builder; the work is done by the base
        // class.
        return super.clone();
      }
      /**
       * Reflective setters below only narrow their return type and delegate to the base builder,
       * which uses the accessor table to reach fields by descriptor.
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
       * Another Response takes the typed merge path below; any other message goes through the base
       * class's reflective merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof MultiPkFriendsList.Response) {
          return mergeFrom((MultiPkFriendsList.Response)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends other's list entries after this builder's own and merges other's unknown fields.
       */
      public Builder mergeFrom(MultiPkFriendsList.Response other) {
        // The default instance has nothing to merge, so it returns at once.
        if (other == MultiPkFriendsList.Response.getDefaultInstance()) return this;
        if (hostInfoBuilder_ == null) {
          // An empty incoming list is skipped entirely and doesn't trigger onChanged.
          if (!other.hostInfo_.isEmpty()) {
            if (hostInfo_.isEmpty()) {
              // With an empty own list, other's list is adopted by reference and the bit is
              // cleared. For example, own [] merged with other [a, b] shares [a, b]; a later
              // addHostInfo(c) first copies it, giving [a, b, c] while other keeps [a, b].
              hostInfo_ = other.hostInfo_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              // Otherwise it appends in order: own [x] merged with other [a, b] gives [x, a, b].
              ensureHostInfoIsMutable();
              hostInfo_.addAll(other.hostInfo_);
            }
            onChanged();
          }
        } else {
          if (!other.hostInfo_.isEmpty()) {
            // An empty field builder is dropped and the mode falls back to sharing other's list;
            // the builder is only recreated when alwaysUseFieldBuilders is set.
            if (hostInfoBuilder_.isEmpty()) {
              hostInfoBuilder_.dispose();
              hostInfoBuilder_ = null;
              hostInfo_ = other.hostInfo_;
              bitField0_ = (bitField0_ & ~0x00000001);
              hostInfoBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getHostInfoFieldBuilder() : null;
            } else {
              // A non-empty field builder appends other's messages after its existing entries.
              hostInfoBuilder_.addAllMessages(other.hostInfo_);
            }
          }
        }
        // Same merge rules for recommendHostInfo, using bit 0x2 and recommendHostInfoBuilder_.
        if (recommendHostInfoBuilder_ == null) {
          if (!other.recommendHostInfo_.isEmpty()) {
            if (recommendHostInfo_.isEmpty()) {
              recommendHostInfo_ = other.recommendHostInfo_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureRecommendHostInfoIsMutable();
              recommendHostInfo_.addAll(other.recommendHostInfo_);
            }
            onChanged();
          }
        } else {
          if (!other.recommendHostInfo_.isEmpty()) {
            if (recommendHostInfoBuilder_.isEmpty()) {
              recommendHostInfoBuilder_.dispose();
              recommendHostInfoBuilder_ = null;
              recommendHostInfo_ = other.recommendHostInfo_;
              bitField0_ = (bitField0_ & ~0x00000002);
              recommendHostInfoBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getRecommendHostInfoFieldBuilder() : null;
            } else {
              recommendHostInfoBuilder_.addAllMessages(other.recommendHostInfo_);
            }
          }
        }
        // Unknown fields from other are merged into this builder's, and the builder then reports a
        // change.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Nothing in Response can be uninitialized, so the builder always reports true.
        return true;
      }

      /**
       * Parses a whole message from the stream and merges it into this builder's current contents.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        MultiPkFriendsList.Response parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error, the partial message attached to the exception is kept;
          // unwrapIOException rethrows the original I/O error when there was one.
          parsedMessage = (MultiPkFriendsList.Response) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          // The finally block merges whatever was parsed, so fields read before a failure still
          // reach this builder even though the exception propagates.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 means hostInfo_ is an ArrayList this builder owns and may change in place; bit 0x2
       * means the same for recommendHostInfo_. A clear bit means the list may be shared and must
       * be copied first.
       */
      private int bitField0_;

      /**
       * Starts as the shared empty list; it is set to null once a field builder takes over the
       * field.
       */
      private List<MultiPkHostInfoOuterClass.MultiPkHostInfo> hostInfo_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write step: a shared list is copied into a new ArrayList and the bit is set, so
       * later changes touch only this builder's copy.
       */
      private void ensureHostInfoIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          hostInfo_ = new java.util.ArrayList<MultiPkHostInfoOuterClass.MultiPkHostInfo>(hostInfo_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null while hostInfo is in plain-list mode; once created, every hostInfo accessor goes
       * through it.
       */
      private RepeatedFieldBuilderV3<
          MultiPkHostInfoOuterClass.MultiPkHostInfo, MultiPkHostInfoOuterClass.MultiPkHostInfo.Builder, MultiPkHostInfoOuterClass.MultiPkHostInfoOrBuilder> hostInfoBuilder_;

      /**
       * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
       */
      public List<MultiPkHostInfoOuterClass.MultiPkHostInfo> getHostInfoList() {
        if (hostInfoBuilder_ == null) {
          // Returns a read-only wrapper, so callers can't change the builder's list through it.
          return java.util.Collections.unmodifiableList(hostInfo_);
        } else {
          return hostInfoBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
       */
      public int getHostInfoCount() {
        if (hostInfoBuilder_ == null) {
          return hostInfo_.size();
        } else {
          return hostInfoBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
       */
      public MultiPkHostInfoOuterClass.MultiPkHostInfo getHostInfo(int index) {
        // The index must lie in 0 to count-1 in either mode.
        if (hostInfoBuilder_ == null) {
          return hostInfo_.get(index);
        } else {
          return hostInfoBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
       */
      public Builder setHostInfo(
          int index, MultiPkHostInfoOuterClass.MultiPkHostInfo value) {
        if (hostInfoBuilder_ == null) {
          // Plain mode rejects a null value before copying the list.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureHostInfoIsMutable();
          hostInfo_.set(index, value);
          onChanged();
        } else {
          hostInfoBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
       */
      public Builder setHostInfo(
          int index, MultiPkHostInfoOuterClass.MultiPkHostInfo.Builder builderForValue) {
        // The supplied builder is built at this point, so later edits to it don't change the
        // stored element.
        if (hostInfoBuilder_ == null) {
          ensureHostInfoIsMutable();
          hostInfo_.set(index, builderForValue.build());
          onChanged();
        } else {
          hostInfoBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
       */
      public Builder addHostInfo(MultiPkHostInfoOuterClass.MultiPkHostInfo value) {
        // Appends one element at the end of the list, copying a shared list first.
        if (hostInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureHostInfoIsMutable();
          hostInfo_.add(value);
          onChanged();
        } else {
          hostInfoBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
       */
      public Builder addHostInfo(
          int index, MultiPkHostInfoOuterClass.MultiPkHostInfo value) {
        // Inserts at index, shifting later elements to the right; index may range from 0 to the
        // current count.
        if (hostInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureHostInfoIsMutable();
          hostInfo_.add(index, value);
          onChanged();
        } else {
          hostInfoBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
       */
      public Builder addHostInfo(
          MultiPkHostInfoOuterClass.MultiPkHostInfo.Builder builderForValue) {
        // Builds the supplied builder once and appends the result as a snapshot.
        if (hostInfoBuilder_ == null) {
          ensureHostInfoIsMutable();
          hostInfo_.add(builderForValue.build());
          onChanged();
        } else {
          hostInfoBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
       */
      public Builder addHostInfo(
          int index, MultiPkHostInfoOuterClass.MultiPkHostInfo.Builder builderForValue) {
        // Builds the supplied builder and inserts the result at index.
        if (hostInfoBuilder_ == null) {
          ensureHostInfoIsMutable();
          hostInfo_.add(index, builderForValue.build());
          onChanged();
        } else {
          hostInfoBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
       */
      public Builder addAllHostInfo(
          Iterable<? extends MultiPkHostInfoOuterClass.MultiPkHostInfo> values) {
        // Copies each element of values onto the end of the list, in iteration order.
        if (hostInfoBuilder_ == null) {
          ensureHostInfoIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, hostInfo_);
          onChanged();
        } else {
          hostInfoBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
       */
      public Builder clearHostInfo() {
        // In plain mode it goes back to the shared empty list and drops ownership; in
        // field-builder mode it clears that builder.
        if (hostInfoBuilder_ == null) {
          hostInfo_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          hostInfoBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
       */
      public Builder removeHostInfo(int index) {
        // Removes the element at index and shifts later elements left; a shared list is copied
        // before the removal.
        if (hostInfoBuilder_ == null) {
          ensureHostInfoIsMutable();
          hostInfo_.remove(index);
          onChanged();
        } else {
          hostInfoBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
       */
      public MultiPkHostInfoOuterClass.MultiPkHostInfo.Builder getHostInfoBuilder(
          int index) {
        // Creates the field builder if needed, so the field stays in field-builder mode; edits to
        // the returned builder show up in the next build.
        return getHostInfoFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
       */
      public MultiPkHostInfoOuterClass.MultiPkHostInfoOrBuilder getHostInfoOrBuilder(
          int index) {
        // Reads the element in whichever mode is active, without switching modes.
        if (hostInfoBuilder_ == null) {
          return hostInfo_.get(index);  } else {
          return hostInfoBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
       */
      public List<? extends MultiPkHostInfoOuterClass.MultiPkHostInfoOrBuilder>
           getHostInfoOrBuilderList() {
        // Returns the field builder's read-only view if one exists, else a read-only wrapper of
        // the plain list.
        if (hostInfoBuilder_ != null) {
          return hostInfoBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(hostInfo_);
        }
      }
      /**
       * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
       */
      public MultiPkHostInfoOuterClass.MultiPkHostInfo.Builder addHostInfoBuilder() {
        // Appends a default MultiPkHostInfo and returns its builder so the caller can fill it in
        // place.
        return getHostInfoFieldBuilder().addBuilder(
            MultiPkHostInfoOuterClass.MultiPkHostInfo.getDefaultInstance());
      }
      /**
       * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
       */
      public MultiPkHostInfoOuterClass.MultiPkHostInfo.Builder addHostInfoBuilder(
          int index) {
        // Inserts a default MultiPkHostInfo at index and returns its builder.
        return getHostInfoFieldBuilder().addBuilder(
            index, MultiPkHostInfoOuterClass.MultiPkHostInfo.getDefaultInstance());
      }
      /**
       * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
       */
      public List<MultiPkHostInfoOuterClass.MultiPkHostInfo.Builder>
           getHostInfoBuilderList() {
        // Also switches the field to field-builder mode; the returned list reflects that builder's
        // entries.
        return getHostInfoFieldBuilder().getBuilderList();
      }
      /**
       * Lazily creates the RepeatedFieldBuilderV3 from the current list and its ownership bit, the
       * parent for change reporting, and isClean().
       */
      private RepeatedFieldBuilderV3<
          MultiPkHostInfoOuterClass.MultiPkHostInfo, MultiPkHostInfoOuterClass.MultiPkHostInfo.Builder, MultiPkHostInfoOuterClass.MultiPkHostInfoOrBuilder>
          getHostInfoFieldBuilder() {
        if (hostInfoBuilder_ == null) {
          hostInfoBuilder_ = new RepeatedFieldBuilderV3<
              MultiPkHostInfoOuterClass.MultiPkHostInfo, MultiPkHostInfoOuterClass.MultiPkHostInfo.Builder, MultiPkHostInfoOuterClass.MultiPkHostInfoOrBuilder>(
                  hostInfo_,
                  ((bitField0_ & 0x00000001) != 0),
                  getParentForChildren(),
                  isClean());
          // The plain list is set to null once handed over, so it can't be used by mistake
          // alongside the field builder.
          hostInfo_ = null;
        }
        return hostInfoBuilder_;
      }

      /**
       * recommendHostInfo's plain list, managed the same way as hostInfo_ but using bit 0x2.
       */
      private List<MultiPkHostInfoOuterClass.MultiPkHostInfo> recommendHostInfo_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write for recommendHostInfo_: a shared list is copied and bit 0x2 is set before
       * any change.
       */
      private void ensureRecommendHostInfoIsMutable() {
        if (!((bitField0_ & 0x00000002) != 0)) {
          recommendHostInfo_ = new java.util.ArrayList<MultiPkHostInfoOuterClass.MultiPkHostInfo>(recommendHostInfo_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Null while recommendHostInfo is in plain-list mode; once created, every recommendHostInfo
       * accessor goes through it.
       */
      private RepeatedFieldBuilderV3<
          MultiPkHostInfoOuterClass.MultiPkHostInfo, MultiPkHostInfoOuterClass.MultiPkHostInfo.Builder, MultiPkHostInfoOuterClass.MultiPkHostInfoOrBuilder> recommendHostInfoBuilder_;

      /**
       * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
       */
      public List<MultiPkHostInfoOuterClass.MultiPkHostInfo> getRecommendHostInfoList() {
        if (recommendHostInfoBuilder_ == null) {
          // Read-only wrapper around the current plain list, or the field builder's message list.
          return java.util.Collections.unmodifiableList(recommendHostInfo_);
        } else {
          return recommendHostInfoBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
       */
      public int getRecommendHostInfoCount() {
        if (recommendHostInfoBuilder_ == null) {
          return recommendHostInfo_.size();
        } else {
          return recommendHostInfoBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
       */
      public MultiPkHostInfoOuterClass.MultiPkHostInfo getRecommendHostInfo(int index) {
        if (recommendHostInfoBuilder_ == null) {
          return recommendHostInfo_.get(index);
        } else {
          return recommendHostInfoBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
       */
      public Builder setRecommendHostInfo(
          int index, MultiPkHostInfoOuterClass.MultiPkHostInfo value) {
        // Replaces the element at index; plain mode rejects null and copies a shared list first.
        if (recommendHostInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRecommendHostInfoIsMutable();
          recommendHostInfo_.set(index, value);
          onChanged();
        } else {
          recommendHostInfoBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
       */
      public Builder setRecommendHostInfo(
          int index, MultiPkHostInfoOuterClass.MultiPkHostInfo.Builder builderForValue) {
        // The supplied builder is built here, so later edits to it don't reach the stored element.
        if (recommendHostInfoBuilder_ == null) {
          ensureRecommendHostInfoIsMutable();
          recommendHostInfo_.set(index, builderForValue.build());
          onChanged();
        } else {
          recommendHostInfoBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
       */
      public Builder addRecommendHostInfo(MultiPkHostInfoOuterClass.MultiPkHostInfo value) {
        // Appends one element, copying a shared list first.
        if (recommendHostInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRecommendHostInfoIsMutable();
          recommendHostInfo_.add(value);
          onChanged();
        } else {
          recommendHostInfoBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
       */
      public Builder addRecommendHostInfo(
          int index, MultiPkHostInfoOuterClass.MultiPkHostInfo value) {
        // Inserts at index, which may range from 0 to the current count.
        if (recommendHostInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRecommendHostInfoIsMutable();
          recommendHostInfo_.add(index, value);
          onChanged();
        } else {
          recommendHostInfoBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
       */
      public Builder addRecommendHostInfo(
          MultiPkHostInfoOuterClass.MultiPkHostInfo.Builder builderForValue) {
        // Builds the supplied builder once and appends the snapshot.
        if (recommendHostInfoBuilder_ == null) {
          ensureRecommendHostInfoIsMutable();
          recommendHostInfo_.add(builderForValue.build());
          onChanged();
        } else {
          recommendHostInfoBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
       */
      public Builder addRecommendHostInfo(
          int index, MultiPkHostInfoOuterClass.MultiPkHostInfo.Builder builderForValue) {
        // Builds the supplied builder and inserts the result at index.
        if (recommendHostInfoBuilder_ == null) {
          ensureRecommendHostInfoIsMutable();
          recommendHostInfo_.add(index, builderForValue.build());
          onChanged();
        } else {
          recommendHostInfoBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
       */
      public Builder addAllRecommendHostInfo(
          Iterable<? extends MultiPkHostInfoOuterClass.MultiPkHostInfo> values) {
        // Appends every element of values, in iteration order.
        if (recommendHostInfoBuilder_ == null) {
          ensureRecommendHostInfoIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, recommendHostInfo_);
          onChanged();
        } else {
          recommendHostInfoBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
       */
      public Builder clearRecommendHostInfo() {
        // Resets to the shared empty list and drops ownership bit 0x2, or clears the field
        // builder.
        if (recommendHostInfoBuilder_ == null) {
          recommendHostInfo_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          recommendHostInfoBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
       */
      public Builder removeRecommendHostInfo(int index) {
        // Removes the element at index after making sure the list is owned.
        if (recommendHostInfoBuilder_ == null) {
          ensureRecommendHostInfoIsMutable();
          recommendHostInfo_.remove(index);
          onChanged();
        } else {
          recommendHostInfoBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
       */
      public MultiPkHostInfoOuterClass.MultiPkHostInfo.Builder getRecommendHostInfoBuilder(
          int index) {
        // Switches recommendHostInfo to field-builder mode and returns the nested builder at
        // index.
        return getRecommendHostInfoFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
       */
      public MultiPkHostInfoOuterClass.MultiPkHostInfoOrBuilder getRecommendHostInfoOrBuilder(
          int index) {
        // Reads the element in whichever mode is active, without switching modes.
        if (recommendHostInfoBuilder_ == null) {
          return recommendHostInfo_.get(index);  } else {
          return recommendHostInfoBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
       */
      public List<? extends MultiPkHostInfoOuterClass.MultiPkHostInfoOrBuilder>
           getRecommendHostInfoOrBuilderList() {
        // Returns the field builder's view if present, else a read-only wrapper of the plain list.
        if (recommendHostInfoBuilder_ != null) {
          return recommendHostInfoBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(recommendHostInfo_);
        }
      }
      /**
       * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
       */
      public MultiPkHostInfoOuterClass.MultiPkHostInfo.Builder addRecommendHostInfoBuilder() {
        // Appends a default MultiPkHostInfo and returns its builder for in-place editing.
        return getRecommendHostInfoFieldBuilder().addBuilder(
            MultiPkHostInfoOuterClass.MultiPkHostInfo.getDefaultInstance());
      }
      /**
       * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
       */
      public MultiPkHostInfoOuterClass.MultiPkHostInfo.Builder addRecommendHostInfoBuilder(
          int index) {
        // Inserts a default MultiPkHostInfo at index and returns its builder.
        return getRecommendHostInfoFieldBuilder().addBuilder(
            index, MultiPkHostInfoOuterClass.MultiPkHostInfo.getDefaultInstance());
      }
      /**
       * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
       */
      public List<MultiPkHostInfoOuterClass.MultiPkHostInfo.Builder>
           getRecommendHostInfoBuilderList() {
        // Switches to field-builder mode and returns the live list of nested builders.
        return getRecommendHostInfoFieldBuilder().getBuilderList();
      }
      /**
       * Lazily hands recommendHostInfo_ and its ownership bit to a new RepeatedFieldBuilderV3,
       * then sets the plain list to null.
       */
      private RepeatedFieldBuilderV3<
          MultiPkHostInfoOuterClass.MultiPkHostInfo, MultiPkHostInfoOuterClass.MultiPkHostInfo.Builder, MultiPkHostInfoOuterClass.MultiPkHostInfoOrBuilder>
          getRecommendHostInfoFieldBuilder() {
        if (recommendHostInfoBuilder_ == null) {
          recommendHostInfoBuilder_ = new RepeatedFieldBuilderV3<
              MultiPkHostInfoOuterClass.MultiPkHostInfo, MultiPkHostInfoOuterClass.MultiPkHostInfo.Builder, MultiPkHostInfoOuterClass.MultiPkHostInfoOrBuilder>(
                  recommendHostInfo_,
                  ((bitField0_ & 0x00000002) != 0),
                  getParentForChildren(),
                  isClean());
          recommendHostInfo_ = null;
        }
        return recommendHostInfoBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Marked final and delegating, so subclasses can't change how unknown fields are replaced.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Merges the given unknown fields into this builder's existing ones.
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * The shared empty Response; it is compared by identity in toBuilder and mergeFrom to skip
     * needless work.
     */
    private static final MultiPkFriendsList.Response DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MultiPkFriendsList.Response();
    }

    public static MultiPkFriendsList.Response getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each parse creates a new Response through the streaming constructor; parsePartialFrom does
     * no initialization check of its own.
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
     * Shared parser that nested decoders and stream helpers use to read Response values.
     */
    public static Parser<Response> parser() {
      return PARSER;
    }

    @Override
    public Parser<Response> getParserForType() {
      // Same PARSER instance as parser(), reached through the message instance.
      return PARSER;
    }

    @Override
    public MultiPkFriendsList.Response getDefaultInstanceForType() {
      // Same shared empty instance as getDefaultInstance().
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Protobuf type {@code MultiPk.FriendsList.Request}
   */
  public static final class Request extends
      GeneratedMessageV3 implements
      RequestOrBuilder {
  /**
   * Fixed serialization version for Java object serialization of Request.
   */
  private static final long serialVersionUID = 0L;
    // Use Request.newBuilder() to construct.
    private Request(GeneratedMessageV3.Builder<?> builder) {
      // Used by Builder.buildPartial, which then copies the three scalar fields in directly.
      super(builder);
    }
    /**
     * Leaves uid_, page_ and pageSize_ at Java's default 0, which is also what an absent field
     * reads as.
     */
    private Request() {
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        UnusedPrivateParameter unused) {
      // Blank instance for the library; all three fields are 0.
      return new Request();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Streaming parse constructor for Request. Scalars are simply overwritten, so no ownership
     * bits are needed, and when a field repeats the last value wins.
     */
    private Request(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag is (field number << 3) | 0 for a varint: 8 is uid, 16 is page, 24 is
          // pageSize.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unrecognised tags are kept as unknown fields; an end-group tag makes
            // parseUnknownField return false, which ends the loop.
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {

              // Reads a varint as a signed 64-bit value.
              uid_ = input.readInt64();
              break;
            }
            case 16: {

              // Reads a varint and keeps its low 32 bits as a signed int.
              page_ = input.readInt32();
              break;
            }
            case 24: {

              // Same int32 decoding as page, for field 3.
              pageSize_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled Request so Builder.mergeFrom can recover fields read before
        // the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs even on failure, so a partial Request still holds a finished unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Static access to Request's descriptor through the outer class.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return MultiPkFriendsList.internal_static_MultiPk_FriendsList_Request_descriptor;
    }

    /**
     * Completes the reflection table for Request and its Builder on first use.
     */
    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MultiPkFriendsList.internal_static_MultiPk_FriendsList_Request_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MultiPkFriendsList.Request.class, MultiPkFriendsList.Request.Builder.class);
    }

    /**
     * Field number 1 matches tag 8 in parsing and the writeInt64 call in writeTo.
     */
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    /**
     * <code>int64 uid = 1;</code>
     */
    public long getUid() {
      // Returns 0 when uid was absent from the input or never set.
      return uid_;
    }

    /**
     * Field number 2 matches tag 16 and the page write in writeTo.
     */
    public static final int PAGE_FIELD_NUMBER = 2;
    private int page_;
    /**
     * <code>int32 page = 2;</code>
     */
    public int getPage() {
      return page_;
    }

    /**
     * Field number 3 matches tag 24 and the pageSize write in writeTo.
     */
    public static final int PAGESIZE_FIELD_NUMBER = 3;
    private int pageSize_;
    /**
     * <code>int32 pageSize = 3;</code>
     */
    public int getPageSize() {
      return pageSize_;
    }

    /**
     * Same -1/1/0 cache as Response; only 1 is ever stored, so the check always ends true.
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
     * Fields equal to 0 are skipped. For example, uid=5, page=1, pageSize=20 writes the bytes 08
     * 05 10 01 18 14, six bytes in all, and an all-zero Request with no unknown fields writes
     * none.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (page_ != 0) {
        // A negative page is sign-extended to 64 bits before varint encoding, so it takes 10 bytes
        // on the wire.
        output.writeInt32(2, page_);
      }
      if (pageSize_ != 0) {
        output.writeInt32(3, pageSize_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Cached after the first call; for the uid=5, page=1, pageSize=20 example the size is 2 + 2
      // + 2 = 6 bytes.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // The zero checks mirror writeTo, so the computed size always matches the bytes actually
      // written.
      if (uid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, uid_);
      }
      if (page_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(2, page_);
      }
      if (pageSize_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(3, pageSize_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Requests are equal when uid, page, pageSize and unknown fields all match; a non-Request
      // object is left to the base class.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof MultiPkFriendsList.Request)) {
        return super.equals(obj);
      }
      MultiPkFriendsList.Request other = (MultiPkFriendsList.Request) obj;

      if (getUid()
          != other.getUid()) return false;
      if (getPage()
          != other.getPage()) return false;
      if (getPageSize()
          != other.getPageSize()) return false;
      // Unknown fields count toward equality, so unrecognised wire data can make otherwise equal
      // requests differ.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Unlike Response, every field is mixed in even when it is 0, which still keeps equal
      // requests hashing alike.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + UID_FIELD_NUMBER;
      // Internal.hashLong folds the 64-bit uid into an int by XOR-ing its high and low halves.
      hash = (53 * hash) + Internal.hashLong(
          getUid());
      hash = (37 * hash) + PAGE_FIELD_NUMBER;
      hash = (53 * hash) + getPage();
      hash = (37 * hash) + PAGESIZE_FIELD_NUMBER;
      hash = (53 * hash) + getPageSize();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER; the byte-based forms throw
     * InvalidProtocolBufferException on malformed input.
     */
    public static MultiPkFriendsList.Request parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static MultiPkFriendsList.Request parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MultiPkFriendsList.Request parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static MultiPkFriendsList.Request parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MultiPkFriendsList.Request parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static MultiPkFriendsList.Request parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the whole stream as one Request; plain I/O errors come through as IOException.
     */
    public static MultiPkFriendsList.Request parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static MultiPkFriendsList.Request parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes, so requests can be read in turn from
     * one stream; it returns null at end of stream.
     */
    public static MultiPkFriendsList.Request parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static MultiPkFriendsList.Request parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Parses from a caller-owned CodedInputStream at its current position.
     */
    public static MultiPkFriendsList.Request parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static MultiPkFriendsList.Request parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Returns a fresh, empty builder through the default instance's short path.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-zero fields and its unknown fields into a fresh builder.
     */
    public static Builder newBuilder(MultiPkFriendsList.Request prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance skips the merge, since all its fields are zero and merging would
      // change nothing.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      // Builder tied to a parent builder, so changes are reported upward.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code MultiPk.FriendsList.Request}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        MultiPkFriendsList.RequestOrBuilder {
      /**
       * Static access to Request's descriptor for builder-side reflection.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return MultiPkFriendsList.internal_static_MultiPk_FriendsList_Request_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Same reflection table as the message, completed for the Builder class on first use.
        return MultiPkFriendsList.internal_static_MultiPk_FriendsList_Request_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                MultiPkFriendsList.Request.class, MultiPkFriendsList.Request.Builder.class);
      }

      // Construct using MultiPkFriendsList.Request.newBuilder()
      private Builder() {
        // Private; callers use Request.newBuilder() or toBuilder().
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Request has no message-typed fields, so this check does nothing even when the flag is set.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets all three fields to 0, the same state as a new builder.
        super.clear();
        uid_ = 0L;

        page_ = 0;

        pageSize_ = 0;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return MultiPkFriendsList.internal_static_MultiPk_FriendsList_Request_descriptor;
      }

      @Override
      public MultiPkFriendsList.Request getDefaultInstanceForType() {
        return MultiPkFriendsList.Request.getDefaultInstance();
      }

      @Override
      public MultiPkFriendsList.Request build() {
        // Builds the Request; its initialization check always passes, so this never throws here.
        MultiPkFriendsList.Request result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public MultiPkFriendsList.Request buildPartial() {
        // Copies the three scalars into a new Request; later setter calls on this builder don't
        // affect the returned message.
        MultiPkFriendsList.Request result = new MultiPkFriendsList.Request(this);
        result.uid_ = uid_;
        result.page_ = page_;
        result.pageSize_ = pageSize_;
        // Tells the base builder that a message was built from the current state.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // Delegates to the base class; the override narrows the return type to this Builder.
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        // Reflective setters below only narrow their return type and delegate to the base builder.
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
        // Another Request takes the typed merge path; any other message is merged reflectively by
        // the base class.
        if (other instanceof MultiPkFriendsList.Request) {
          return mergeFrom((MultiPkFriendsList.Request)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only non-zero fields of other overwrite this builder, so merging can't reset a field to 0.
       * For example, own page=3 merged with other page=0, pageSize=10 keeps page=3 and sets
       * pageSize=10.
       */
      public Builder mergeFrom(MultiPkFriendsList.Request other) {
        // The default instance has only zero fields, so the merge returns at once.
        if (other == MultiPkFriendsList.Request.getDefaultInstance()) return this;
        if (other.getUid() != 0L) {
          setUid(other.getUid());
        }
        if (other.getPage() != 0) {
          setPage(other.getPage());
        }
        if (other.getPageSize() != 0) {
          setPageSize(other.getPageSize());
        }
        // Unknown fields from other are merged in, and the builder then reports a change.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Request has nothing that can be uninitialized, so the builder always reports true.
        return true;
      }

      /**
       * Parses a Request from the stream and merges it into this builder.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        MultiPkFriendsList.Request parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Keeps the partial Request attached to the exception and rethrows the original I/O
          // error when there was one.
          parsedMessage = (MultiPkFriendsList.Request) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          // The finally block merges what was parsed, so fields read before a failure still apply
          // while the exception propagates.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder copy of uid; starts at 0.
       */
      private long uid_ ;
      /**
       * <code>int64 uid = 1;</code>
       */
      public long getUid() {
        return uid_;
      }
      /**
       * <code>int64 uid = 1;</code>
       */
      public Builder setUid(long value) {
        
        // Accepts any long, including 0; a value of 0 is not written when the message is
        // serialized.
        uid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 uid = 1;</code>
       */
      public Builder clearUid() {
        
        // Resets to 0, the value an absent uid reads as.
        uid_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Builder copy of page; starts at 0.
       */
      private int page_ ;
      /**
       * <code>int32 page = 2;</code>
       */
      public int getPage() {
        return page_;
      }
      /**
       * <code>int32 page = 2;</code>
       */
      public Builder setPage(int value) {
        
        // No range check: negative values are stored as given and serialized as 10-byte varints.
        page_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 page = 2;</code>
       */
      public Builder clearPage() {
        
        // Resets to 0, so the field is omitted on the wire.
        page_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder copy of pageSize; starts at 0.
       */
      private int pageSize_ ;
      /**
       * <code>int32 pageSize = 3;</code>
       */
      public int getPageSize() {
        return pageSize_;
      }
      /**
       * <code>int32 pageSize = 3;</code>
       */
      public Builder setPageSize(int value) {
        
        // No range check: any int, including 0 or a negative value, is stored as given.
        pageSize_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 pageSize = 3;</code>
       */
      public Builder clearPageSize() {
        
        // Resets to 0, so the field is omitted on the wire.
        pageSize_ = 0;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Replaces this builder's unknown fields wholesale.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Adds the given unknown fields to the ones this builder already holds.
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * The shared all-zero Request, compared by identity to skip no-op merges and copies.
     */
    private static final MultiPkFriendsList.Request DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MultiPkFriendsList.Request();
    }

    public static MultiPkFriendsList.Request getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each parse creates a new Request through the streaming constructor, without an
     * initialization check.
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
      // Shared parser for reading Request values from any supported input.
      return PARSER;
    }

    @Override
    public Parser<Request> getParserForType() {
      // Same PARSER instance as parser(), reached through the message instance.
      return PARSER;
    }

    @Override
    public MultiPkFriendsList.Request getDefaultInstanceForType() {
      // Same shared all-zero instance as getDefaultInstance().
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read interface implemented by both Response and its Builder, so reading code can accept either
   * a finished message or one still being built.
   */
  public interface ResponseOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
     */
    List<MultiPkHostInfoOuterClass.MultiPkHostInfo>
        getHostInfoList();
    /**
     * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
     */
    MultiPkHostInfoOuterClass.MultiPkHostInfo getHostInfo(int index);
    /**
     * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
     */
    int getHostInfoCount();
    /**
     * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
     */
    List<? extends MultiPkHostInfoOuterClass.MultiPkHostInfoOrBuilder>
        getHostInfoOrBuilderList();
    /**
     * <code>repeated .MultiPkHostInfo hostInfo = 1;</code>
     */
    MultiPkHostInfoOuterClass.MultiPkHostInfoOrBuilder getHostInfoOrBuilder(
        int index);

    /**
     * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
     */
    List<MultiPkHostInfoOuterClass.MultiPkHostInfo>
        getRecommendHostInfoList();
    /**
     * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
     */
    MultiPkHostInfoOuterClass.MultiPkHostInfo getRecommendHostInfo(int index);
    /**
     * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
     */
    int getRecommendHostInfoCount();
    /**
     * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
     */
    List<? extends MultiPkHostInfoOuterClass.MultiPkHostInfoOrBuilder>
        getRecommendHostInfoOrBuilderList();
    /**
     * <code>repeated .MultiPkHostInfo recommendHostInfo = 2;</code>
     */
    MultiPkHostInfoOuterClass.MultiPkHostInfoOrBuilder getRecommendHostInfoOrBuilder(
        int index);
  }
  /**
   * Read interface implemented by both Request and its Builder, exposing the three scalar getters
   * whatever the source.
   */
  public interface RequestOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>int32 page = 2;</code>
     */
    int getPage();

    /**
     * <code>int32 pageSize = 3;</code>
     */
    int getPageSize();
  }


}
