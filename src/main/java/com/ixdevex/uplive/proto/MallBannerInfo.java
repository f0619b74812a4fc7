/*
 * Defines four wire message types: Request, holding a 64-bit uid and an int platform, and
 * Response, holding a position, three strings and two nested lists of BannerConfig and
 * ActivityGift records. The outer class builds one file descriptor in its static block and gives
 * each type its descriptor and reflective accessor table by index, so every type needs that block
 * to have run first. Bytes come in through each type's static PARSER, which calls a private stream
 * constructor, and go out through writeTo. Sizes and hashes are cached on the immutable messages.
 * Each Builder copies its state into a new message in buildPartial, and its typed mergeFrom copies
 * only the fields of another message that are not zero or empty.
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
 * Static holder only: it owns the file descriptor plus one descriptor and one accessor table per
 * nested message, and the nested classes read them through static fields.
 */
public final class MallBannerInfo {
  /**
   * Assigned once in the static block below; the nested getDescriptor and
   * internalGetFieldAccessorTable methods read these fields, so they hold values only after
   * MallBannerInfo has finished class initialization.
   */
  private static final Descriptors.Descriptor
    internal_static_Mall_BannerInfo_ActivityGift_descriptor;
  /**
   * Reflective accessor table for ActivityGift; it is built here with field names only and is
   * bound to the message and builder classes later, on the first internalGetFieldAccessorTable
   * call.
   */
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_Mall_BannerInfo_ActivityGift_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_Mall_BannerInfo_BannerConfig_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_Mall_BannerInfo_BannerConfig_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_Mall_BannerInfo_Request_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_Mall_BannerInfo_Request_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_Mall_BannerInfo_Response_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_Mall_BannerInfo_Response_fieldAccessorTable;
  /**
   * Not final, but it is written only in the static block; getDescriptor returns it, and the
   * per-message lookups that follow go through that getter, so it must be assigned before them.
   */
  private static Descriptors.FileDescriptor descriptor;

  static {
    // Serialized form of the whole file's descriptor, split across concatenated literals and
    // passed unchanged to the descriptor builder; the message order and field names used below
    // must agree with it.
    String[] descriptorData = {
      "\n\024MallBannerInfo.proto\022\017Mall.BannerInfo\"(\n\007Request\022\013\n\003uid"
      + "\030\001 \001(\003\022\020\n\010platform\030\002 \001(\005\"\304\001\n\010Response\022\020"
      + "\n\010position\030\001 \001(\005\022\022\n\nbanner_url\030\002 \001(\t\022\014\n"
      + "\004jump\030\003 \001(\t\0227\n\020bannerConfigList\030\004 \003(\0132\035"
      + ".Mall.BannerInfo.BannerConfig\022\022\n\nmetaba"
      + "seId\030\005 \001(\t\0227\n\020activityGiftList\030\006 \003(\0132\035.M"
      + "all.BannerInfo.ActivityGift\"V\n\014BannerCon"
      + "fig\022\020\n\010position\030\001 \001(\005\022\022\n\nbanner_url\030\002 \001"
      + "(\t\022\014\n\004jump\030\003 \001(\t\022\022\n\nmetabaseId\030\004 \001(\t\"y\n"
      + "\014ActivityGift\022\017\n\007giftIds\030\001 \003(\005\022\023\n\013activi"
      + "tyUrl\030\002 \001(\t\022\026\n\016activityImgUrl\030\003 \001(\t\022\027\n\017a"
      + "ctivityContent\030\004 \001(\t\022\022\n\nmetabaseId\030\005 \001(\t"
      + "B\053\n\030com.ixdevex.uplive.proto\242\002\016MallBann"
      + "erInfob\006proto3"
    };
    // Builds the FileDescriptor from the serialized data with an empty dependency array; an
    // exception thrown here fails class initialization of MallBannerInfo, and with it any nested
    // message that reads these fields.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
    // Message types are looked up by position: 0 is Request, 1 Response, 2 BannerConfig and 3
    // ActivityGift. The order in the descriptor data must match these indexes, or a class would be
    // bound to the wrong descriptor.
    internal_static_Mall_BannerInfo_Request_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are the camel-case field names in field-number order; the accessor table resolves
    // methods such as getUid and setPlatform from them when it is bound to the classes.
    internal_static_Mall_BannerInfo_Request_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
      internal_static_Mall_BannerInfo_Request_descriptor,
      new String[]{"Uid", "Platform",});
    internal_static_Mall_BannerInfo_Response_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Six names for Response, in order of field numbers 1 to 6; the repeated fields resolve to
    // methods such as getBannerConfigListList, getBannerConfigListCount and addBannerConfigList.
    internal_static_Mall_BannerInfo_Response_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
      internal_static_Mall_BannerInfo_Response_descriptor,
      new String[]{"Position", "BannerUrl", "Jump", "BannerConfigList",
      "MetabaseId", "ActivityGiftList",});
    // BannerConfig is at index 2; its four accessor names include MetabaseId for field 4, not
    // field 5 as in Response.
    internal_static_Mall_BannerInfo_BannerConfig_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_Mall_BannerInfo_BannerConfig_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
      internal_static_Mall_BannerInfo_BannerConfig_descriptor,
      new String[]{"Position", "BannerUrl", "Jump", "MetabaseId",});
    // ActivityGift is at index 3; GiftIds is its only repeated field and resolves to list, count
    // and indexed int accessors.
    internal_static_Mall_BannerInfo_ActivityGift_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_Mall_BannerInfo_ActivityGift_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
      internal_static_Mall_BannerInfo_ActivityGift_descriptor,
      new String[]{"GiftIds", "ActivityUrl", "ActivityImgUrl",
      "ActivityContent", "MetabaseId",});
  }

  /**
   * Private so that this static holder cannot be instantiated.
   */
  private MallBannerInfo() {
  }

  /**
   * Returns the descriptor built in the static block; each nested type reaches its own descriptor
   * through it by index.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Widens the full registry to its lite supertype and forwards it, so both overloads share the
   * same body.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions(
      (ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view of an ActivityGift that both the message and its Builder implement, so code
   * that only reads the data can accept either one.
   */
  public interface ActivityGiftOrBuilder extends
    // @@protoc_insertion_point(interface_extends:Mall.BannerInfo.ActivityGift)
    MessageOrBuilder {

    /**
     * <code>repeated int32 giftIds = 1;</code>
     * @return A list containing the giftIds.
     */
    java.util.List<Integer> getGiftIdsList();

    /**
     * <code>repeated int32 giftIds = 1;</code>
     * @return The count of giftIds.
     */
    int getGiftIdsCount();

    /**
     * <code>repeated int32 giftIds = 1;</code>
     * @param index The index of the element to return.
     * @return The giftIds at the given index.
     */
    int getGiftIds(int index);

    /**
     * <code>string activityUrl = 2;</code>
     * @return The activityUrl.
     */
    String getActivityUrl();

    /**
     * <code>string activityUrl = 2;</code>
     * @return The bytes for activityUrl.
     */
    com.google.protobuf.ByteString
    getActivityUrlBytes();

    /**
     * <code>string activityImgUrl = 3;</code>
     * @return The activityImgUrl.
     */
    String getActivityImgUrl();

    /**
     * <code>string activityImgUrl = 3;</code>
     * @return The bytes for activityImgUrl.
     */
    com.google.protobuf.ByteString
    getActivityImgUrlBytes();

    /**
     * <code>string activityContent = 4;</code>
     * @return The activityContent.
     */
    String getActivityContent();

    /**
     * <code>string activityContent = 4;</code>
     * @return The bytes for activityContent.
     */
    com.google.protobuf.ByteString
    getActivityContentBytes();

    /**
     * <code>string metabaseId = 5;</code>
     * @return The metabaseId.
     */
    String getMetabaseId();

    /**
     * <code>string metabaseId = 5;</code>
     * @return The bytes for metabaseId.
     */
    com.google.protobuf.ByteString
    getMetabaseIdBytes();
  }

  /**
   * Read-only view of a BannerConfig, implemented by the message and its Builder; Response's list
   * OrBuilder methods return elements typed as this interface.
   */
  public interface BannerConfigOrBuilder extends
    // @@protoc_insertion_point(interface_extends:Mall.BannerInfo.BannerConfig)
    MessageOrBuilder {

    /**
     * <code>int32 position = 1;</code>
     * @return The position.
     */
    int getPosition();

    /**
     * <code>string banner_url = 2;</code>
     * @return The bannerUrl.
     */
    String getBannerUrl();

    /**
     * <code>string banner_url = 2;</code>
     * @return The bytes for bannerUrl.
     */
    com.google.protobuf.ByteString
    getBannerUrlBytes();

    /**
     * <code>string jump = 3;</code>
     * @return The jump.
     */
    String getJump();

    /**
     * <code>string jump = 3;</code>
     * @return The bytes for jump.
     */
    com.google.protobuf.ByteString
    getJumpBytes();

    /**
     * <code>string metabaseId = 4;</code>
     * @return The metabaseId.
     */
    String getMetabaseId();

    /**
     * <code>string metabaseId = 4;</code>
     * @return The bytes for metabaseId.
     */
    com.google.protobuf.ByteString
    getMetabaseIdBytes();
  }

  /**
   * Read-only view of a Request; both accessors return the stored primitive, which is 0 when the
   * field was never set.
   */
  public interface RequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:Mall.BannerInfo.Request)
    MessageOrBuilder {

    /**
     * <code>int64 uid = 1;</code>
     * @return The uid.
     */
    long getUid();

    /**
     * <code>int32 platform = 2;</code>
     * @return The platform.
     */
    int getPlatform();
  }

  /**
   * Read-only view of a Response; each of the two repeated message fields has a list, count,
   * indexed and OrBuilder form.
   */
  public interface ResponseOrBuilder extends
    // @@protoc_insertion_point(interface_extends:Mall.BannerInfo.Response)
    MessageOrBuilder {

    /**
     * <code>int32 position = 1;</code>
     * @return The position.
     */
    int getPosition();

    /**
     * <code>string banner_url = 2;</code>
     * @return The bannerUrl.
     */
    String getBannerUrl();

    /**
     * <code>string banner_url = 2;</code>
     * @return The bytes for bannerUrl.
     */
    com.google.protobuf.ByteString
    getBannerUrlBytes();

    /**
     * <code>string jump = 3;</code>
     * @return The jump.
     */
    String getJump();

    /**
     * <code>string jump = 3;</code>
     * @return The bytes for jump.
     */
    com.google.protobuf.ByteString
    getJumpBytes();

    /**
     * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
     */
    java.util.List<BannerConfig>
    getBannerConfigListList();

    /**
     * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
     */
    BannerConfig getBannerConfigList(int index);

    /**
     * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
     */
    int getBannerConfigListCount();

    /**
     * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
     */
    java.util.List<? extends BannerConfigOrBuilder>
    getBannerConfigListOrBuilderList();

    /**
     * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
     */
    BannerConfigOrBuilder getBannerConfigListOrBuilder(
      int index);

    /**
     * <code>string metabaseId = 5;</code>
     * @return The metabaseId.
     */
    String getMetabaseId();

    /**
     * <code>string metabaseId = 5;</code>
     * @return The bytes for metabaseId.
     */
    com.google.protobuf.ByteString
    getMetabaseIdBytes();

    /**
     * <code>repeated .Mall.BannerInfo.ActivityGift activityGiftList = 6;</code>
     */
    java.util.List<ActivityGift>
    getActivityGiftListList();

    /**
     * <code>repeated .Mall.BannerInfo.ActivityGift activityGiftList = 6;</code>
     */
    ActivityGift getActivityGiftList(int index);

    /**
     * <code>repeated .Mall.BannerInfo.ActivityGift activityGiftList = 6;</code>
     */
    int getActivityGiftListCount();

    /**
     * <code>repeated .Mall.BannerInfo.ActivityGift activityGiftList = 6;</code>
     */
    java.util.List<? extends ActivityGiftOrBuilder>
    getActivityGiftListOrBuilderList();

    /**
     * <code>repeated .Mall.BannerInfo.ActivityGift activityGiftList = 6;</code>
     */
    ActivityGiftOrBuilder getActivityGiftListOrBuilder(
      int index);
  }

  /**
   * Protobuf type {@code Mall.BannerInfo.Request}
   */
  public static final class Request extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:Mall.BannerInfo.Request)
    RequestOrBuilder {
    /**
     * Field numbers as they appear on the wire; hashCode mixes them in, so equal values in
     * different fields still add different terms to the hash.
     */
    public static final int UID_FIELD_NUMBER = 1;
    public static final int PLATFORM_FIELD_NUMBER = 2;
    /**
     * Fixed serialization version for the Java serialization of this class.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Shared Request whose fields are both zero; toBuilder and the typed mergeFrom compare against
     * it by identity to skip copying.
     */
    private static final Request DEFAULT_INSTANCE;
    /**
     * Stateless parser shared by every parseFrom overload; parsePartialFrom builds a Request
     * straight from the stream through the private stream constructor.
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

    static {
      // Created during class initialization, so getDefaultInstance and newBuilder see a non-null
      // instance once the class has loaded.
      DEFAULT_INSTANCE = new Request();
    }

    /**
     * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Zero is the wire default for both fields: writeTo skips a zero value, so after a round trip
     * an explicit 0 cannot be told apart from a field that was never set.
     */
    private long uid_;
    private int platform_;

    /**
     * Leaves both fields at zero; it creates DEFAULT_INSTANCE and newInstance results, and it is
     * the first step of the stream constructor.
     */
    private Request() {
    }

    /**
     * Used only by Builder.buildPartial, which copies the field values in afterward; the
     * superclass constructor takes the builder's unknown fields.
     */
    private Request(Builder builder) {
      super(builder);
    }

    /**
     * Reads tags until the end of the input or an end-group tag, storing the two known fields and
     * collecting every other tag into an unknown-field set, which writeTo sends back out.
     */
    private Request(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any bytes are read.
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
            // readTag returns 0 at the end of the input, which ends the message.
            case 0:
              done = true;
              break;
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0); if the field appears more than
            // once, each read overwrites the last, so the final value wins.
            case 8: {
              uid_ = input.readInt64();
              break;
            }
            // Tag 16 is field 2 as a varint (2 << 3 | 0).
            case 16: {
              platform_ = input.readInt32();
              break;
            }
            // Every other tag goes here, including a known field sent with another wire type, such
            // as field 1 as tag 10; parseUnknownField keeps it and returns false only on an
            // end-group tag, which stops the loop.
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
        // Attaches the partly filled Request so that callers such as Builder.mergeFrom can still
        // recover the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O errors are wrapped, so every failure leaves this constructor as an
        // InvalidProtocolBufferException that carries the unfinished message.
        throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so an unfinished message handed out with an exception
        // also has its unknown fields set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Static access to the Request descriptor held by the outer class; the hashCode below mixes it
     * in.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
      return MallBannerInfo.internal_static_Mall_BannerInfo_Request_descriptor;
    }

    /**
     * The byte-based overloads delegate to PARSER, which throws InvalidProtocolBufferException on
     * malformed input or on bytes left unread after an end-group tag.
     */
    public static Request parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Request parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Request parseFrom(ByteString data)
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
     * Stream overloads go through parseWithIOException, which rethrows I/O failures as IOException
     * instead of leaving them wrapped in a protocol exception.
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
     * Reads a varint length first and then exactly that many bytes as one Request, so several
     * messages can be written one after another on the same stream.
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

    /**
     * For a CodedInputStream the caller controls limits and position; parsing reads up to the
     * stream's current limit or its end.
     */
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

    /**
     * The same shared instance every time; it is never changed, since its fields are only set in
     * constructors.
     */
    public static Request getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Request> parser() {
      return PARSER;
    }

    /**
     * Starts from the default instance, for which toBuilder returns a fresh empty Builder without
     * merging.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the non-zero fields and all unknown fields of the prototype into a fresh builder; on
     * an empty builder this reproduces the prototype exactly.
     */
    public static Builder newBuilder(Request prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Binds the accessor table to Request and its Builder on the first call; later calls reuse the
     * bound table.
     */
    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
      return MallBannerInfo.internal_static_Mall_BannerInfo_Request_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
          Request.class, Builder.class);
    }

    /**
     * <code>int64 uid = 1;</code>
     * @return The uid.
     */
    public long getUid() {
      return uid_;
    }

    /**
     * <code>int32 platform = 2;</code>
     * @return The platform.
     */
    public int getPlatform() {
      return platform_;
    }

    /**
     * The check inspects no fields: the first call records 1, and every call returns true.
     */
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

    @Override
    public void writeTo(CodedOutputStream output)
      throws IOException {
      // Fields are written in field-number order and only when non-zero, with unknown fields after
      // them; for example, uid 150 writes tag byte 8 and then two varint bytes.
      if (uid_ != 0L) {
        output.writeInt64(1, uid_);
      }
      if (platform_ != 0) {
        output.writeInt32(2, platform_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * memoizedSize starts at -1, and since the message is immutable the first result is cached for
     * good.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      // Example: uid 150 and platform 1 give (1 + 2) + (1 + 1) = 5 bytes plus the unknown fields;
      // a negative platform alone costs 1 + 10 bytes, because int32 varints are sign-extended to
      // ten bytes.
      size = 0;
      if (uid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, uid_);
      }
      if (platform_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(2, platform_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares by value, not by identity; equal Requests also have the same hashCode, because both
     * use the same fields and unknown fields.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      // Objects of any other type are passed to the superclass comparison instead of getting an
      // immediate false.
      if (!(obj instanceof Request)) {
        return super.equals(obj);
      }
      Request other = (Request) obj;

      // Both fields must match, and then the unknown fields must match too, so two Requests that
      // differ only in unrecognized data are not equal.
      if (getUid()
        != other.getUid()) {
        return false;
      }
      if (getPlatform()
        != other.getPlatform()) {
        return false;
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means not yet computed; a hash that works out to exactly 0 is therefore recomputed on
      // each call, with the same result.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Seed 41; the descriptor is mixed in with 19, each field number with 37, each value with 53
      // and unknown fields with 29; Internal.hashLong folds the 64-bit uid into an int.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + UID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
        getUid());
      hash = (37 * hash) + PLATFORM_FIELD_NUMBER;
      hash = (53 * hash) + getPlatform();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it gets a plain new Builder; any other
      // instance is merged into a new one.
      return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder attached to a parent builder, which the library notifies through onChanged when this
     * builder is edited as a nested field.
     */
    @Override
    public Builder newBuilderForType(
      BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    @Override
    public Parser<Request> getParserForType() {
      return PARSER;
    }

    @Override
    public Request getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Lets the library create a blank Request reflectively; the parameter type only selects this
     * overload.
     */
    @Override
    public Object newInstance(
      UnusedPrivateParameter unused) {
      return new Request();
    }

    /**
     * Protobuf type {@code Mall.BannerInfo.Request}
     */
    public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:Mall.BannerInfo.Request)
      RequestOrBuilder {
      /**
       * Builder copies of the two fields, starting at zero; buildPartial copies them into every
       * new message, so the builder can keep being edited afterward without affecting earlier
       * results.
       */
      private long uid_;
      private int platform_;

      // Construct using com.ixdevex.uplive.proto.MallBannerInfo.Request.newBuilder()
      private Builder() {

      }

      private Builder(
        BuilderParent parent) {
        super(parent);

      }

      public static final Descriptors.Descriptor
      getDescriptor() {
        return MallBannerInfo.internal_static_Mall_BannerInfo_Request_descriptor;
      }

      @Override
      public FieldAccessorTable
      internalGetFieldAccessorTable() {
        return MallBannerInfo.internal_static_Mall_BannerInfo_Request_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
            Request.class, Builder.class);
      }

      /**
       * Resets both fields to zero after the superclass has cleared the unknown fields.
       */
      @Override
      public Builder clear() {
        super.clear();
        uid_ = 0L;

        platform_ = 0;

        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return MallBannerInfo.internal_static_Mall_BannerInfo_Request_descriptor;
      }

      @Override
      public Request getDefaultInstanceForType() {
        return Request.getDefaultInstance();
      }

      /**
       * isInitialized always returns true for Request, so build returns the buildPartial result.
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
       * Each call makes a new Request from the current values; onBuilt lets the library record
       * that this builder produced a message, for parent tracking.
       */
      @Override
      public Request buildPartial() {
        Request result = new Request(this);
        result.uid_ = uid_;
        result.platform_ = platform_;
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
       * A Request goes to the typed merge below; any other Message is merged by the superclass
       * field by field through descriptors.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Request) {
          return mergeFrom((Request) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Zero values in other count as unset and keep this builder's values; merging uid 0,
       * platform 3 into uid 7, platform 1 gives uid 7, platform 3.
       */
      public Builder mergeFrom(Request other) {
        if (other == Request.getDefaultInstance()) {
          return this;
        }
        if (other.getUid() != 0L) {
          setUid(other.getUid());
        }
        if (other.getPlatform() != 0) {
          setPlatform(other.getPlatform());
        }
        // Unknown fields are merged rather than replaced, and onChanged runs even when only they
        // changed.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Nothing in this builder is required, so it can always be built.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        Request parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On failure the partial Request is taken from the exception so that the finally block
          // can merge it before the exception propagates.
          parsedMessage = (Request) e.getUnfinishedMessage();
          // unwrapIOException returns the original IOException when the protocol exception only
          // wraps one, and the protocol exception itself otherwise.
          throw e.unwrapIOException();
        } finally {
          // Merges whatever was parsed, whether or not parsing finished; after a failure the
          // builder holds the fields read before the error, merged over its earlier values.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * <code>int64 uid = 1;</code>
       * @return The uid.
       */
      public long getUid() {
        return uid_;
      }

      /**
       * <code>int64 uid = 1;</code>
       * @param value The uid to set.
       * @return This builder for chaining.
       */
      public Builder setUid(long value) {

        // Any long is accepted; 0 is stored too, but writeTo then omits the field.
        uid_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>int64 uid = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearUid() {

        // Back to 0, the value that writeTo treats as absent.
        uid_ = 0L;
        onChanged();
        return this;
      }

      /**
       * <code>int32 platform = 2;</code>
       * @return The platform.
       */
      public int getPlatform() {
        return platform_;
      }

      /**
       * <code>int32 platform = 2;</code>
       * @param value The platform to set.
       * @return This builder for chaining.
       */
      public Builder setPlatform(int value) {

        // Any int is accepted; negative values cost ten varint bytes plus the tag when written.
        platform_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>int32 platform = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearPlatform() {

        // Back to 0, so the field is omitted on the wire.
        platform_ = 0;
        onChanged();
        return this;
      }

      /**
       * Final overrides that only narrow the return type to this Builder for chaining.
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
  }

  /**
   * Protobuf type {@code Mall.BannerInfo.Response}
   */
  public static final class Response extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:Mall.BannerInfo.Response)
    ResponseOrBuilder {
    /**
     * Field numbers as they appear on the wire, used by hashCode; repeated fields 4 and 6 add to
     * the hash only when they are non-empty.
     */
    public static final int POSITION_FIELD_NUMBER = 1;
    public static final int BANNER_URL_FIELD_NUMBER = 2;
    public static final int JUMP_FIELD_NUMBER = 3;
    public static final int BANNERCONFIGLIST_FIELD_NUMBER = 4;
    public static final int METABASEID_FIELD_NUMBER = 5;
    public static final int ACTIVITYGIFTLIST_FIELD_NUMBER = 6;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty Response, with empty strings and both lists set to the shared empty list.
     */
    private static final Response DEFAULT_INSTANCE;
    /**
     * Stateless parser used by every parseFrom overload and, through parser(), by code that reads
     * a Response nested inside other data.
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

    static {
      DEFAULT_INSTANCE = new Response();
    }

    /**
     * Cache for isInitialized: -1 unknown, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    private int position_;
    /**
     * Holds either a String or a ByteString: parsing stores a String, the byte getter swaps in its
     * UTF-8 encoding, and the String getter swaps back; volatile makes the swapped reference
     * visible to other threads.
     */
    private volatile Object bannerUrl_;
    private volatile Object jump_;
    /**
     * Never changed after construction: it is the shared empty list, a read-only wrapper from the
     * parser or builder, or a list from a field builder.
     */
    private List<BannerConfig> bannerConfigList_;
    private volatile Object metabaseId_;
    /**
     * Same rules as bannerConfigList_, for ActivityGift entries under field 6.
     */
    private List<ActivityGift> activityGiftList_;

    /**
     * Starts every string empty and both lists as the shared immutable empty list; the parsing
     * constructor starts from here too.
     */
    private Response() {
      bannerUrl_ = "";
      jump_ = "";
      bannerConfigList_ = Collections.emptyList();
      metabaseId_ = "";
      activityGiftList_ = Collections.emptyList();
    }

    private Response(Builder builder) {
      super(builder);
    }

    /**
     * Parses all six fields in any order and appends repeated elements in wire order; unknown tags
     * are kept and written back out by writeTo.
     */
    private Response(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
      // Bit 0x1 records that bannerConfigList_ has been replaced by a private ArrayList, and bit
      // 0x2 the same for activityGiftList_; each list is allocated only when its first element
      // arrives.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 is field 1 as a varint; a repeated occurrence overwrites the earlier value.
            case 8: {
              position_ = input.readInt32();
              break;
            }
            // Tag 18 is field 2, length-delimited (2 << 3 | 2); readStringRequireUtf8 throws on
            // invalid UTF-8 rather than storing the bytes.
            case 18: {
              String s = input.readStringRequireUtf8();

              bannerUrl_ = s;
              break;
            }
            // Tag 26 is field 3 (3 << 3 | 2), read the same way as field 2.
            case 26: {
              String s = input.readStringRequireUtf8();

              jump_ = s;
              break;
            }
            // Tag 34 is field 4 (4 << 3 | 2); each occurrence is one embedded BannerConfig, read
            // with that type's parser and appended, so the list keeps wire order.
            case 34: {
              if ((mutable_bitField0_ & 0x00000001) == 0) {
                bannerConfigList_ = new ArrayList<BannerConfig>();
                mutable_bitField0_ |= 0x00000001;
              }
              bannerConfigList_.add(
                input.readMessage(BannerConfig.parser(), extensionRegistry));
              break;
            }
            // Tag 42 is field 5 (5 << 3 | 2); the last occurrence wins.
            case 42: {
              String s = input.readStringRequireUtf8();

              metabaseId_ = s;
              break;
            }
            // Tag 50 is field 6 (6 << 3 | 2), one embedded ActivityGift per occurrence, appended
            // in order.
            case 50: {
              if ((mutable_bitField0_ & 0x00000002) == 0) {
                activityGiftList_ = new ArrayList<ActivityGift>();
                mutable_bitField0_ |= 0x00000002;
              }
              activityGiftList_.add(
                input.readMessage(ActivityGift.parser(), extensionRegistry));
              break;
            }
            // Every other tag is kept as an unknown field; parseUnknownField returns false on an
            // end-group tag, which ends the loop.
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
        // The unfinished Response goes out with the exception, and the finally block below has
        // already made its lists read-only.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
      } finally {
        // Wrapping happens in finally, so even an unfinished message exposes read-only lists; a
        // list that was never allocated stays the shared empty list.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          bannerConfigList_ = Collections.unmodifiableList(bannerConfigList_);
        }
        if (((mutable_bitField0_ & 0x00000002) != 0)) {
          activityGiftList_ = Collections.unmodifiableList(activityGiftList_);
        }
        // Built last, on every path, so writeTo and equals see a non-null unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return MallBannerInfo.internal_static_Mall_BannerInfo_Response_descriptor;
    }

    /**
     * Byte-based entry points delegate to PARSER; malformed input, including invalid UTF-8 in a
     * string field, throws InvalidProtocolBufferException.
     */
    public static Response parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Response parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Response parseFrom(ByteString data)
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
     * Reads one varint length prefix and then that many bytes, so a stream can carry several
     * Responses one after another.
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

    public static Response getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Response> parser() {
      return PARSER;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's non-empty values into a fresh builder; a prototype's lists are
     * adopted by reference, because the fresh builder's lists are empty.
     */
    public static Builder newBuilder(Response prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Binds the Response accessor table on first use; reflective access to the two repeated fields
     * goes through the list methods declared below.
     */
    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
      return MallBannerInfo.internal_static_Mall_BannerInfo_Response_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
          Response.class, Builder.class);
    }

    /**
     * <code>int32 position = 1;</code>
     * @return The position.
     */
    public int getPosition() {
      return position_;
    }

    /**
     * <code>string banner_url = 2;</code>
     * @return The bannerUrl.
     */
    public String getBannerUrl() {
      // When the field holds bytes, decodes them as UTF-8 and caches the String, so later calls
      // skip the decoding; the bytes case arises after getBannerUrlBytes or when a builder set the
      // field from bytes.
      Object ref = bannerUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        bannerUrl_ = s;
        return s;
      }
    }

    /**
     * <code>string banner_url = 2;</code>
     * @return The bytes for bannerUrl.
     */
    public com.google.protobuf.ByteString
    getBannerUrlBytes() {
      // Encodes a held String once and caches the ByteString, which writeTo and getSerializedSize
      // then reuse.
      Object ref = bannerUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
            (String) ref);
        bannerUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * <code>string jump = 3;</code>
     * @return The jump.
     */
    public String getJump() {
      // Same String caching as getBannerUrl, for field 3.
      Object ref = jump_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        jump_ = s;
        return s;
      }
    }

    /**
     * <code>string jump = 3;</code>
     * @return The bytes for jump.
     */
    public com.google.protobuf.ByteString
    getJumpBytes() {
      // Encodes and caches jump_ as bytes; the emptiness checks in writeTo and getSerializedSize
      // call this first.
      Object ref = jump_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
            (String) ref);
        jump_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
     */
    public List<BannerConfig> getBannerConfigListList() {
      // Returns the stored list itself; it is read-only, so callers cannot change the message
      // through it.
      return bannerConfigList_;
    }

    /**
     * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
     */
    public List<? extends BannerConfigOrBuilder>
    getBannerConfigListOrBuilderList() {
      // The same list serves as the OrBuilder view, because each BannerConfig already implements
      // BannerConfigOrBuilder.
      return bannerConfigList_;
    }

    /**
     * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
     */
    public int getBannerConfigListCount() {
      return bannerConfigList_.size();
    }

    /**
     * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
     */
    public BannerConfig getBannerConfigList(int index) {
      // List.get throws IndexOutOfBoundsException for an index outside 0 to count - 1.
      return bannerConfigList_.get(index);
    }

    /**
     * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
     */
    public BannerConfigOrBuilder getBannerConfigListOrBuilder(
      int index) {
      return bannerConfigList_.get(index);
    }

    /**
     * <code>string metabaseId = 5;</code>
     * @return The metabaseId.
     */
    public String getMetabaseId() {
      // Same decode-and-cache path as the other string getters, for field 5.
      Object ref = metabaseId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        metabaseId_ = s;
        return s;
      }
    }

    /**
     * <code>string metabaseId = 5;</code>
     * @return The bytes for metabaseId.
     */
    public com.google.protobuf.ByteString
    getMetabaseIdBytes() {
      // Encoded bytes for field 5, cached in metabaseId_ for the writer.
      Object ref = metabaseId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
            (String) ref);
        metabaseId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Returns the read-only ActivityGift list as stored; it is the shared empty list when field 6
     * was absent.
     */
    @Override
    public List<ActivityGift> getActivityGiftListList() {
      return activityGiftList_;
    }

    @Override
    public List<? extends ActivityGiftOrBuilder>
    getActivityGiftListOrBuilderList() {
      return activityGiftList_;
    }

    @Override
    public int getActivityGiftListCount() {
      return activityGiftList_.size();
    }

    /**
     * Indexed access into the same list; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    @Override
    public ActivityGift getActivityGiftList(int index) {
      return activityGiftList_.get(index);
    }

    @Override
    public ActivityGiftOrBuilder getActivityGiftListOrBuilder(
      int index) {
      return activityGiftList_.get(index);
    }

    /**
     * Nested BannerConfig and ActivityGift entries are not checked; the first call records 1, and
     * every call returns true.
     */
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

    @Override
    public void writeTo(CodedOutputStream output)
      throws IOException {
      // Output follows field numbers 1 to 6; a zero position and empty strings are skipped, and
      // unknown fields are written last.
      if (position_ != 0) {
        output.writeInt32(1, position_);
      }
      // The emptiness test goes through the byte getter, which leaves bannerUrl_ holding a
      // ByteString, so writeString writes those cached bytes without encoding again.
      if (!getBannerUrlBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, bannerUrl_);
      }
      if (!getJumpBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, jump_);
      }
      // An empty list writes nothing; an element equal to the default BannerConfig still writes
      // tag 34 and a zero length, two bytes in all, so the number of elements survives a round
      // trip.
      for (int i = 0; i < bannerConfigList_.size(); i++) {
        output.writeMessage(4, bannerConfigList_.get(i));
      }
      if (!getMetabaseIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 5, metabaseId_);
      }
      // Each ActivityGift becomes its own record under field 6, in list order; the reader appends
      // them in the same order.
      for (int i = 0; i < activityGiftList_.size(); i++) {
        output.writeMessage(6, activityGiftList_.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize like Request; nested elements contribute their own cached sizes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (position_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(1, position_);
      }
      if (!getBannerUrlBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, bannerUrl_);
      }
      if (!getJumpBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, jump_);
      }
      // Each element costs a tag byte, a varint length and its own size; a BannerConfig with only
      // position 1 set costs 1 + 1 + 2 = 4 bytes.
      for (int i = 0; i < bannerConfigList_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(4, bannerConfigList_.get(i));
      }
      if (!getMetabaseIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(5, metabaseId_);
      }
      for (int i = 0; i < activityGiftList_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(6, activityGiftList_.get(i));
      }
      // Unknown fields are counted last, matching the order in which writeTo emits them.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Value comparison over all six fields and the unknown fields; strings are compared after
     * decoding, so String and ByteString forms of the same text are equal.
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

      if (getPosition()
        != other.getPosition()) {
        return false;
      }
      if (!getBannerUrl()
        .equals(other.getBannerUrl())) {
        return false;
      }
      if (!getJump()
        .equals(other.getJump())) {
        return false;
      }
      // Lists compare element by element with List.equals, so order matters: the same configs in
      // another order make two Responses unequal.
      if (!getBannerConfigListList()
        .equals(other.getBannerConfigListList())) {
        return false;
      }
      if (!getMetabaseId()
        .equals(other.getMetabaseId())) {
        return false;
      }
      if (!getActivityGiftListList()
        .equals(other.getActivityGiftListList())) {
        return false;
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    /**
     * 0 means not yet computed; the result is cached in memoizedHashCode.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + POSITION_FIELD_NUMBER;
      hash = (53 * hash) + getPosition();
      hash = (37 * hash) + BANNER_URL_FIELD_NUMBER;
      hash = (53 * hash) + getBannerUrl().hashCode();
      hash = (37 * hash) + JUMP_FIELD_NUMBER;
      hash = (53 * hash) + getJump().hashCode();
      // Repeated fields are mixed in only when non-empty, while position and the strings are
      // always mixed in, even at their defaults.
      if (getBannerConfigListCount() > 0) {
        hash = (37 * hash) + BANNERCONFIGLIST_FIELD_NUMBER;
        hash = (53 * hash) + getBannerConfigListList().hashCode();
      }
      hash = (37 * hash) + METABASEID_FIELD_NUMBER;
      hash = (53 * hash) + getMetabaseId().hashCode();
      if (getActivityGiftListCount() > 0) {
        hash = (37 * hash) + ACTIVITYGIFTLIST_FIELD_NUMBER;
        hash = (53 * hash) + getActivityGiftListList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      // A plain new Builder for the default instance, otherwise a new Builder merged from this
      // message.
      return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
      BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    @Override
    public Parser<Response> getParserForType() {
      return PARSER;
    }

    @Override
    public Response getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Blank Response for the library's reflective creation path.
     */
    @Override
    public Object newInstance(
      UnusedPrivateParameter unused) {
      return new Response();
    }

    /**
     * Protobuf type {@code Mall.BannerInfo.Response}
     */
    public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:Mall.BannerInfo.Response)
      ResponseOrBuilder {
      /**
       * Bit 0x1 set means bannerConfigList_ is this builder's own ArrayList and may be changed in
       * place; clear means it may be shared with a message or be the empty list and must be copied
       * first. Bit 0x2 plays the same role for activityGiftList_.
       */
      private int bitField0_;
      private int position_;
      private Object bannerUrl_ = "";
      private Object jump_ = "";
      /**
       * In use until a field builder is needed: after getBannerConfigListFieldBuilder runs, this
       * is null and bannerConfigListBuilder_ holds the elements, so only one of the two is live at
       * a time.
       */
      private List<BannerConfig> bannerConfigList_ =
        Collections.emptyList();
      /**
       * Created lazily; once present it owns the BannerConfig elements and can hand out nested
       * builders for them.
       */
      private RepeatedFieldBuilderV3<
        BannerConfig, BannerConfig.Builder, BannerConfigOrBuilder> bannerConfigListBuilder_;
      private Object metabaseId_ = "";
      private List<ActivityGift> activityGiftList_ =
        Collections.emptyList();
      /**
       * Lazy field builder for the ActivityGift list; once created, activityGiftList_ is null and
       * every list method takes the field-builder branch.
       */
      private RepeatedFieldBuilderV3<
        ActivityGift, ActivityGift.Builder, ActivityGiftOrBuilder> activityGiftListBuilder_;

      // Construct using com.ixdevex.uplive.proto.MallBannerInfo.Response.newBuilder()
      private Builder() {
        // Field builders are created here only when the library's alwaysUseFieldBuilders flag is
        // set; otherwise the plain lists are used until a nested builder is requested.
        maybeForceBuilderInitialization();
      }

      private Builder(
        BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
        return MallBannerInfo.internal_static_Mall_BannerInfo_Response_descriptor;
      }

      @Override
      public FieldAccessorTable
      internalGetFieldAccessorTable() {
        return MallBannerInfo.internal_static_Mall_BannerInfo_Response_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
            Response.class, Builder.class);
      }

      /**
       * When GeneratedMessageV3.alwaysUseFieldBuilders is true, creates both field builders at
       * once, which moves both lists into field-builder form from the start.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
          .alwaysUseFieldBuilders) {
          getBannerConfigListFieldBuilder();
          getActivityGiftListFieldBuilder();
        }
      }

      /**
       * A field builder that already exists is emptied in place and stays in use; otherwise each
       * list goes back to the shared empty list and its ownership bit is cleared.
       */
      @Override
      public Builder clear() {
        super.clear();
        position_ = 0;

        bannerUrl_ = "";

        jump_ = "";

        if (bannerConfigListBuilder_ == null) {
          bannerConfigList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          bannerConfigListBuilder_.clear();
        }
        metabaseId_ = "";

        if (activityGiftListBuilder_ == null) {
          activityGiftList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          activityGiftListBuilder_.clear();
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return MallBannerInfo.internal_static_Mall_BannerInfo_Response_descriptor;
      }

      @Override
      public Response getDefaultInstanceForType() {
        return Response.getDefaultInstance();
      }

      @Override
      public Response build() {
        // isInitialized always returns true for Response, so build returns the buildPartial
        // result.
        Response result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The three scalar and string values are immutable references and are copied directly; the
       * lists need the ownership steps that follow.
       */
      @Override
      public Response buildPartial() {
        Response result = new Response(this);
        result.position_ = position_;
        result.bannerUrl_ = bannerUrl_;
        result.jump_ = jump_;
        if (bannerConfigListBuilder_ == null) {
          // Hands its own list to the message after wrapping it read-only, and clears the bit so
          // that the next edit copies first and cannot reach the built message. Example: after two
          // adds the bit is set; buildPartial wraps the two-element list, and a third add then
          // copies both elements into a new ArrayList before appending.
          if (((bitField0_ & 0x00000001) != 0)) {
            bannerConfigList_ = Collections.unmodifiableList(bannerConfigList_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.bannerConfigList_ = bannerConfigList_;
        } else {
          // In field-builder mode the field builder produces the element list for the message.
          result.bannerConfigList_ = bannerConfigListBuilder_.build();
        }
        result.metabaseId_ = metabaseId_;
        // Same ownership handover for the ActivityGift list under bit 0x2.
        if (activityGiftListBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0)) {
            activityGiftList_ = Collections.unmodifiableList(activityGiftList_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.activityGiftList_ = activityGiftList_;
        } else {
          result.activityGiftList_ = activityGiftListBuilder_.build();
        }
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
       * A Response takes the typed merge; other messages are merged by the superclass through
       * descriptors.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Response) {
          return mergeFrom((Response) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Scalars and strings from other replace this builder's values only when they are non-zero
       * or non-empty; lists are appended, never replaced.
       */
      public Builder mergeFrom(Response other) {
        if (other == Response.getDefaultInstance()) {
          return this;
        }
        if (other.getPosition() != 0) {
          setPosition(other.getPosition());
        }
        // Compares using the decoded string but copies the raw reference, so if other holds a
        // ByteString, this builder stores that ByteString.
        if (!other.getBannerUrl().isEmpty()) {
          bannerUrl_ = other.bannerUrl_;
          onChanged();
        }
        if (!other.getJump().isEmpty()) {
          jump_ = other.jump_;
          onChanged();
        }
        if (bannerConfigListBuilder_ == null) {
          if (!other.bannerConfigList_.isEmpty()) {
            // When this builder's list is empty it adopts other's read-only list by reference and
            // clears the bit, putting off any copy until the next edit; otherwise it copies if
            // needed and appends, so [a] merged with [b, c] gives [a, b, c].
            if (bannerConfigList_.isEmpty()) {
              bannerConfigList_ = other.bannerConfigList_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureBannerConfigListIsMutable();
              bannerConfigList_.addAll(other.bannerConfigList_);
            }
            onChanged();
          }
        } else {
          if (!other.bannerConfigList_.isEmpty()) {
            // An empty field builder is discarded so that other's list can be adopted without
            // copying; a new field builder is created only when the library flag forces field
            // builders.
            if (bannerConfigListBuilder_.isEmpty()) {
              bannerConfigListBuilder_.dispose();
              bannerConfigListBuilder_ = null;
              bannerConfigList_ = other.bannerConfigList_;
              bitField0_ = (bitField0_ & ~0x00000001);
              bannerConfigListBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders
                  ? getBannerConfigListFieldBuilder() : null;
            } else {
              // A non-empty field builder appends other's elements after its own.
              bannerConfigListBuilder_.addAllMessages(other.bannerConfigList_);
            }
          }
        }
        if (!other.getMetabaseId().isEmpty()) {
          metabaseId_ = other.metabaseId_;
          onChanged();
        }
        // Same adopt-or-append logic for the ActivityGift list, using bit 0x2.
        if (activityGiftListBuilder_ == null) {
          if (!other.activityGiftList_.isEmpty()) {
            if (activityGiftList_.isEmpty()) {
              activityGiftList_ = other.activityGiftList_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureActivityGiftListIsMutable();
              activityGiftList_.addAll(other.activityGiftList_);
            }
            onChanged();
          }
        } else {
          if (!other.activityGiftList_.isEmpty()) {
            if (activityGiftListBuilder_.isEmpty()) {
              activityGiftListBuilder_.dispose();
              activityGiftListBuilder_ = null;
              activityGiftList_ = other.activityGiftList_;
              bitField0_ = (bitField0_ & ~0x00000002);
              activityGiftListBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders
                  ? getActivityGiftListFieldBuilder() : null;
            } else {
              activityGiftListBuilder_.addAllMessages(other.activityGiftList_);
            }
          }
        }
        // Unknown fields are merged into this builder's own, and onChanged runs once more at the
        // end.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        // Parses a whole Response, then merges it; on failure the partial message is still merged
        // in the finally block before the exception propagates.
        Response parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Response) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * <code>int32 position = 1;</code>
       * @return The position.
       */
      public int getPosition() {
        return position_;
      }

      /**
       * <code>int32 position = 1;</code>
       * @param value The position to set.
       * @return This builder for chaining.
       */
      public Builder setPosition(int value) {

        // Any int is stored; 0 is later omitted on the wire.
        position_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>int32 position = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearPosition() {

        position_ = 0;
        onChanged();
        return this;
      }

      /**
       * <code>string banner_url = 2;</code>
       * @return The bannerUrl.
       */
      public String getBannerUrl() {
        // Decodes and caches bytes that were set through setBannerUrlBytes or taken over by
        // mergeFrom.
        Object ref = bannerUrl_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          bannerUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>string banner_url = 2;</code>
       * @return The bytes for bannerUrl.
       */
      public com.google.protobuf.ByteString
      getBannerUrlBytes() {
        // Encodes a held String once and keeps the ByteString, so repeated calls return the same
        // object.
        Object ref = bannerUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
          bannerUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * <code>string banner_url = 2;</code>
       * @param value The bannerUrl to set.
       * @return This builder for chaining.
       */
      public Builder setBannerUrl(
        String value) {
        // Null is rejected; clearBannerUrl resets the field instead.
        if (value == null) {
          throw new NullPointerException();
        }

        bannerUrl_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>string banner_url = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearBannerUrl() {

        // Takes the value from the default instance, which is the empty string.
        bannerUrl_ = getDefaultInstance().getBannerUrl();
        onChanged();
        return this;
      }

      /**
       * <code>string banner_url = 2;</code>
       * @param value The bytes for bannerUrl to set.
       * @return This builder for chaining.
       */
      public Builder setBannerUrlBytes(
        com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Throws IllegalArgumentException for bytes that are not valid UTF-8, so getBannerUrl can
        // always decode what is stored.
        checkByteStringIsUtf8(value);

        bannerUrl_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>string jump = 3;</code>
       * @return The jump.
       */
      public String getJump() {
        Object ref = jump_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          jump_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>string jump = 3;</code>
       * @return The bytes for jump.
       */
      public com.google.protobuf.ByteString
      getJumpBytes() {
        Object ref = jump_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
          jump_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * <code>string jump = 3;</code>
       * @param value The jump to set.
       * @return This builder for chaining.
       */
      public Builder setJump(
        String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        // Stores the String as given; it is encoded to bytes only when the byte getter or the
        // writer needs it.
        jump_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>string jump = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearJump() {

        // Resets to the default instance's value, the empty string, which the writer skips.
        jump_ = getDefaultInstance().getJump();
        onChanged();
        return this;
      }

      /**
       * <code>string jump = 3;</code>
       * @param value The bytes for jump to set.
       * @return This builder for chaining.
       */
      public Builder setJumpBytes(
        com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // The same UTF-8 check as for field 2, applied before the bytes are stored.
        checkByteStringIsUtf8(value);

        jump_ = value;
        onChanged();
        return this;
      }

      /**
       * Copy-on-write step: when the bit is clear, the current list, which may be shared or
       * immutable, is copied into a new ArrayList that this builder owns; once the bit is set,
       * later calls do nothing.
       */
      private void ensureBannerConfigListIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          bannerConfigList_ = new ArrayList<BannerConfig>(bannerConfigList_);
          bitField0_ |= 0x00000001;
        }
      }

      /**
       * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
       */
      public List<BannerConfig> getBannerConfigListList() {
        // In list mode the caller gets a read-only view that reflects later edits to this builder;
        // in field-builder mode the field builder supplies the list.
        if (bannerConfigListBuilder_ == null) {
          return Collections.unmodifiableList(bannerConfigList_);
        } else {
          return bannerConfigListBuilder_.getMessageList();
        }
      }

      /**
       * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
       */
      public int getBannerConfigListCount() {
        // The count comes from whichever form currently holds the elements.
        if (bannerConfigListBuilder_ == null) {
          return bannerConfigList_.size();
        } else {
          return bannerConfigListBuilder_.getCount();
        }
      }

      /**
       * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
       */
      public BannerConfig getBannerConfigList(int index) {
        if (bannerConfigListBuilder_ == null) {
          return bannerConfigList_.get(index);
        } else {
          return bannerConfigListBuilder_.getMessage(index);
        }
      }

      /**
       * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
       */
      public Builder setBannerConfigList(
        int index, BannerConfig value) {
        if (bannerConfigListBuilder_ == null) {
          // The null check sits in the list branch only; in field-builder mode the value is passed
          // straight to setMessage.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBannerConfigListIsMutable();
          // Replaces the element at index after any copy; an index outside the list throws
          // IndexOutOfBoundsException.
          bannerConfigList_.set(index, value);
          onChanged();
        } else {
          bannerConfigListBuilder_.setMessage(index, value);
        }
        return this;
      }

      /**
       * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
       */
      public Builder setBannerConfigList(
        int index, BannerConfig.Builder builderForValue) {
        if (bannerConfigListBuilder_ == null) {
          ensureBannerConfigListIsMutable();
          // builderForValue is built at the time of the call, so later edits to it do not reach
          // this list.
          bannerConfigList_.set(index, builderForValue.build());
          onChanged();
        } else {
          bannerConfigListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      /**
       * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
       */
      public Builder addBannerConfigList(BannerConfig value) {
        if (bannerConfigListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBannerConfigListIsMutable();
          // Appends at the end, after any copy needed to take ownership of the list.
          bannerConfigList_.add(value);
          onChanged();
        } else {
          bannerConfigListBuilder_.addMessage(value);
        }
        return this;
      }

      /**
       * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
       */
      public Builder addBannerConfigList(
        int index, BannerConfig value) {
        if (bannerConfigListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBannerConfigListIsMutable();
          // Inserts before the element at index; an index equal to the count appends.
          bannerConfigList_.add(index, value);
          onChanged();
        } else {
          bannerConfigListBuilder_.addMessage(index, value);
        }
        return this;
      }

      /**
       * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
       */
      public Builder addBannerConfigList(
        BannerConfig.Builder builderForValue) {
        if (bannerConfigListBuilder_ == null) {
          ensureBannerConfigListIsMutable();
          bannerConfigList_.add(builderForValue.build());
          onChanged();
        } else {
          bannerConfigListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      /**
       * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
       */
      public Builder addBannerConfigList(
        int index, BannerConfig.Builder builderForValue) {
        if (bannerConfigListBuilder_ == null) {
          ensureBannerConfigListIsMutable();
          bannerConfigList_.add(index, builderForValue.build());
          onChanged();
        } else {
          bannerConfigListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      /**
       * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
       */
      public Builder addAllBannerConfigList(
        Iterable<? extends BannerConfig> values) {
        // AbstractMessageLite.Builder.addAll rejects null elements with NullPointerException; the
        // list is made mutable before any element is added.
        if (bannerConfigListBuilder_ == null) {
          ensureBannerConfigListIsMutable();
          AbstractMessageLite.Builder.addAll(
            values, bannerConfigList_);
          onChanged();
        } else {
          bannerConfigListBuilder_.addAllMessages(values);
        }
        return this;
      }

      /**
       * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
       */
      public Builder clearBannerConfigList() {
        // In list mode this drops back to the shared empty list and clears the bit; in
        // field-builder mode the field builder is emptied and stays in use.
        if (bannerConfigListBuilder_ == null) {
          bannerConfigList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          bannerConfigListBuilder_.clear();
        }
        return this;
      }

      /**
       * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
       */
      public Builder removeBannerConfigList(int index) {
        // Copies first when the list is shared, so removing an element never alters a list that
        // belongs to a built message.
        if (bannerConfigListBuilder_ == null) {
          ensureBannerConfigListIsMutable();
          bannerConfigList_.remove(index);
          onChanged();
        } else {
          bannerConfigListBuilder_.remove(index);
        }
        return this;
      }

      /**
       * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
       */
      public BannerConfig.Builder getBannerConfigListBuilder(
        int index) {
        // Switches this field to field-builder mode for good and returns a live nested builder
        // whose edits show up in this builder's list.
        return getBannerConfigListFieldBuilder()
          .getBuilder(index);
      }

      /**
       * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
       */
      public BannerConfigOrBuilder getBannerConfigListOrBuilder(
        int index) {
        // In field-builder mode this may return either a built message or a live nested builder,
        // both typed as the OrBuilder view.
        if (bannerConfigListBuilder_ == null) {
          return bannerConfigList_.get(index);
        } else {
          return bannerConfigListBuilder_.getMessageOrBuilder(index);
        }
      }

      /**
       * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
       */
      public List<? extends BannerConfigOrBuilder>
      getBannerConfigListOrBuilderList() {
        if (bannerConfigListBuilder_ != null) {
          return bannerConfigListBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(bannerConfigList_);
        }
      }

      /**
       * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
       */
      public BannerConfig.Builder addBannerConfigListBuilder() {
        // Appends a new element that starts as the default BannerConfig and returns its builder;
        // the count grows by one at once.
        return getBannerConfigListFieldBuilder().addBuilder(
          BannerConfig.getDefaultInstance());
      }

      /**
       * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
       */
      public BannerConfig.Builder addBannerConfigListBuilder(
        int index) {
        // Inserts a default element at index and returns its builder; later elements move up by
        // one.
        return getBannerConfigListFieldBuilder().addBuilder(
          index, BannerConfig.getDefaultInstance());
      }

      /**
       * <code>repeated .Mall.BannerInfo.BannerConfig bannerConfigList = 4;</code>
       */
      public List<BannerConfig.Builder>
      getBannerConfigListBuilderList() {
        // Returns the builders for all elements, which turns every element into a live nested
        // builder.
        return getBannerConfigListFieldBuilder().getBuilderList();
      }

      /**
       * Created lazily from the current list, with the ownership bit telling the field builder
       * whether it may change that list in place; the plain list is then set to null so only the
       * field builder holds the elements.
       */
      private RepeatedFieldBuilderV3<
        BannerConfig, BannerConfig.Builder, BannerConfigOrBuilder>
      getBannerConfigListFieldBuilder() {
        if (bannerConfigListBuilder_ == null) {
          bannerConfigListBuilder_ = new RepeatedFieldBuilderV3<BannerConfig,
            BannerConfig.Builder, BannerConfigOrBuilder>(
            bannerConfigList_,
            ((bitField0_ & 0x00000001) != 0),
            getParentForChildren(),
            isClean());
          bannerConfigList_ = null;
        }
        return bannerConfigListBuilder_;
      }

      /**
       * <code>string metabaseId = 5;</code>
       * @return The metabaseId.
       */
      public String getMetabaseId() {
        // Decodes and caches bytes for field 5, as the other builder string getters do.
        Object ref = metabaseId_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          metabaseId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>string metabaseId = 5;</code>
       * @return The bytes for metabaseId.
       */
      public com.google.protobuf.ByteString
      getMetabaseIdBytes() {
        // Returns the UTF-8 form of field 5 and keeps it cached in metabaseId_.
        Object ref = metabaseId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
          metabaseId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * <code>string metabaseId = 5;</code>
       * @param value The metabaseId to set.
       * @return This builder for chaining.
       */
      public Builder setMetabaseId(
        String value) {
        // Null is rejected; the empty string is allowed and means absent on the wire.
        if (value == null) {
          throw new NullPointerException();
        }

        metabaseId_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>string metabaseId = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearMetabaseId() {

        // Resets field 5 to the default instance's empty string.
        metabaseId_ = getDefaultInstance().getMetabaseId();
        onChanged();
        return this;
      }

      /**
       * <code>string metabaseId = 5;</code>
       * @param value The bytes for metabaseId to set.
       * @return This builder for chaining.
       */
      public Builder setMetabaseIdBytes(
        com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Validates the bytes as UTF-8 before they replace the current value.
        checkByteStringIsUtf8(value);

        metabaseId_ = value;
        onChanged();
        return this;
      }

      /**
       * Copy-on-write for the ActivityGift list, tracked by bit 0x2; the first edit after adopting
       * a shared list copies it here.
       */
      private void ensureActivityGiftListIsMutable() {
        if (!((bitField0_ & 0x00000002) != 0)) {
          activityGiftList_ = new ArrayList<ActivityGift>(activityGiftList_);
          bitField0_ |= 0x00000002;
        }
      }

      @Override
      public List<ActivityGift> getActivityGiftListList() {
        // A read-only view of the live list in list mode, or the field builder's message list
        // otherwise.
        if (activityGiftListBuilder_ == null) {
          return Collections.unmodifiableList(activityGiftList_);
        } else {
          return activityGiftListBuilder_.getMessageList();
        }
      }

      @Override
      public int getActivityGiftListCount() {
        if (activityGiftListBuilder_ == null) {
          return activityGiftList_.size();
        } else {
          return activityGiftListBuilder_.getCount();
        }
      }

      @Override
      public ActivityGift getActivityGiftList(int index) {
        if (activityGiftListBuilder_ == null) {
          return activityGiftList_.get(index);
        } else {
          return activityGiftListBuilder_.getMessage(index);
        }
      }

      public Builder setActivityGiftList(
        int index, ActivityGift value) {
        // In list mode null is rejected, the list is made owned and the element is replaced; in
        // field-builder mode the call goes to setMessage.
        if (activityGiftListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureActivityGiftListIsMutable();
          activityGiftList_.set(index, value);
          onChanged();
        } else {
          activityGiftListBuilder_.setMessage(index, value);
        }
        return this;
      }

      public Builder setActivityGiftList(
        int index, ActivityGift.Builder builderForValue) {
        if (activityGiftListBuilder_ == null) {
          ensureActivityGiftListIsMutable();
          // Stores the message built from builderForValue, not the builder itself, so later edits
          // to builderForValue do not show here.
          activityGiftList_.set(index, builderForValue.build());
          onChanged();
        } else {
          activityGiftListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addActivityGiftList(ActivityGift value) {
        if (activityGiftListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureActivityGiftListIsMutable();
          // Appends one ActivityGift after taking ownership of the list.
          activityGiftList_.add(value);
          onChanged();
        } else {
          activityGiftListBuilder_.addMessage(value);
        }
        return this;
      }

      public Builder addActivityGiftList(
        int index, ActivityGift value) {
        if (activityGiftListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureActivityGiftListIsMutable();
          // Inserts at index; elements at and after it move up by one.
          activityGiftList_.add(index, value);
          onChanged();
        } else {
          activityGiftListBuilder_.addMessage(index, value);
        }
        return this;
      }

      public Builder addActivityGiftList(
        ActivityGift.Builder builderForValue) {
        if (activityGiftListBuilder_ == null) {
          ensureActivityGiftListIsMutable();
          activityGiftList_.add(builderForValue.build());
          onChanged();
        } else {
          activityGiftListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addActivityGiftList(
        int index, ActivityGift.Builder builderForValue) {
        if (activityGiftListBuilder_ == null) {
          ensureActivityGiftListIsMutable();
          activityGiftList_.add(index, builderForValue.build());
          onChanged();
        } else {
          activityGiftListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addAllActivityGiftList(
        Iterable<? extends ActivityGift> values) {
        if (activityGiftListBuilder_ == null) {
          ensureActivityGiftListIsMutable();
          // Each element is checked for null while it is copied into the owned list.
          AbstractMessageLite.Builder.addAll(
            values, activityGiftList_);
          onChanged();
        } else {
          activityGiftListBuilder_.addAllMessages(values);
        }
        return this;
      }

      /**
       * In list mode this returns to the shared empty list and clears bit 0x2; in field-builder
       * mode the field builder is emptied.
       */
      public Builder clearActivityGiftList() {
        if (activityGiftListBuilder_ == null) {
          activityGiftList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          activityGiftListBuilder_.clear();
        }
        return this;
      }

      public Builder removeActivityGiftList(int index) {
        if (activityGiftListBuilder_ == null) {
          ensureActivityGiftListIsMutable();
          // Removes after any copy, shifting later elements down by one.
          activityGiftList_.remove(index);
          onChanged();
        } else {
          activityGiftListBuilder_.remove(index);
        }
        return this;
      }

      /**
       * Forces field-builder mode and returns the live nested builder for the element at index.
       */
      public ActivityGift.Builder getActivityGiftListBuilder(
        int index) {
        return getActivityGiftListFieldBuilder()
          .getBuilder(index);
      }

      @Override
      public ActivityGiftOrBuilder getActivityGiftListOrBuilder(
        int index) {
        if (activityGiftListBuilder_ == null) {
          return activityGiftList_.get(index);
        } else {
          return activityGiftListBuilder_.getMessageOrBuilder(index);
        }
      }

      @Override
      public List<? extends ActivityGiftOrBuilder>
      getActivityGiftListOrBuilderList() {
        // The field-builder branch is tested first here, unlike the indexed getters; both branches
        // give the same elements.
        if (activityGiftListBuilder_ != null) {
          return activityGiftListBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(activityGiftList_);
        }
      }

      /**
       * Appends a default ActivityGift and returns its builder for in-place editing.
       */
      public ActivityGift.Builder addActivityGiftListBuilder() {
        return getActivityGiftListFieldBuilder().addBuilder(
          ActivityGift.getDefaultInstance());
      }

      public ActivityGift.Builder addActivityGiftListBuilder(
        int index) {
        return getActivityGiftListFieldBuilder().addBuilder(
          index, ActivityGift.getDefaultInstance());
      }

      public List<ActivityGift.Builder>
      getActivityGiftListBuilderList() {
        return getActivityGiftListFieldBuilder().getBuilderList();
      }

      /**
       * Created lazily from activityGiftList_ with bit 0x2 as the ownership flag; afterward
       * activityGiftList_ is null and every list method uses this field builder.
       */
      private RepeatedFieldBuilderV3<
        ActivityGift, ActivityGift.Builder, ActivityGiftOrBuilder>
      getActivityGiftListFieldBuilder() {
        if (activityGiftListBuilder_ == null) {
          activityGiftListBuilder_ = new RepeatedFieldBuilderV3<ActivityGift,
            ActivityGift.Builder, ActivityGiftOrBuilder>(
            activityGiftList_,
            ((bitField0_ & 0x00000002) != 0),
            getParentForChildren(),
            isClean());
          activityGiftList_ = null;
        }
        return activityGiftListBuilder_;
      }

      /**
       * Narrows the return type to this Builder; the replacement itself happens in the superclass.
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
  }

  /**
   * Protobuf type {@code Mall.BannerInfo.BannerConfig}
   */
  public static final class BannerConfig extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:Mall.BannerInfo.BannerConfig)
    BannerConfigOrBuilder {
    /**
     * metabaseId is field 4 here but field 5 in Response and ActivityGift, so its wire tag is 34
     * here and 42 there.
     */
    public static final int POSITION_FIELD_NUMBER = 1;
    public static final int BANNER_URL_FIELD_NUMBER = 2;
    public static final int JUMP_FIELD_NUMBER = 3;
    public static final int METABASEID_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0L;
    /**
     * Shared BannerConfig with position 0 and empty strings; the clear methods on the builder take
     * their string defaults from it.
     */
    private static final BannerConfig DEFAULT_INSTANCE;
    /**
     * Stateless parser that Response's stream constructor also uses for every embedded field 4
     * element.
     */
    private static final Parser<BannerConfig>
      PARSER = new AbstractParser<BannerConfig>() {
      @Override
      public BannerConfig parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new BannerConfig(input, extensionRegistry);
      }
    };

    static {
      DEFAULT_INSTANCE = new BannerConfig();
    }

    /**
     * Cache for isInitialized: -1 unknown, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    private int position_;
    /**
     * Holds a String after parsing or a ByteString after the byte getter runs; volatile publishes
     * the swapped reference to other threads.
     */
    private volatile Object bannerUrl_;
    private volatile Object jump_;
    private volatile Object metabaseId_;

    /**
     * All strings start empty and position starts at 0; the parsing constructor begins here.
     */
    private BannerConfig() {
      bannerUrl_ = "";
      jump_ = "";
      metabaseId_ = "";
    }

    private BannerConfig(Builder builder) {
      super(builder);
    }

    /**
     * Reads four known fields and keeps any other tag as an unknown field; inside a Response, the
     * embedded length limit ends the input for this loop.
     */
    private BannerConfig(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      this();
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
            // Tag 8 is field 1 as a varint; the last occurrence wins.
            case 8: {
              position_ = input.readInt32();
              break;
            }
            // Tag 18 is field 2; invalid UTF-8 throws instead of being stored.
            case 18: {
              String s = input.readStringRequireUtf8();

              bannerUrl_ = s;
              break;
            }
            case 26: {
              String s = input.readStringRequireUtf8();

              jump_ = s;
              break;
            }
            // Tag 34 here is field 4, a string, whereas in Response the same tag carries an
            // embedded BannerConfig.
            case 34: {
              String s = input.readStringRequireUtf8();

              metabaseId_ = s;
              break;
            }
            // Unknown tags are preserved; an end-group tag makes parseUnknownField return false
            // and stops the loop.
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
        // The partly read BannerConfig travels with the exception for callers that recover it.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
      } finally {
        // Runs on every path so that an unfinished message has a non-null unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return MallBannerInfo.internal_static_Mall_BannerInfo_BannerConfig_descriptor;
    }

    /**
     * Every byte-based overload delegates to PARSER and throws on malformed input.
     */
    public static BannerConfig parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static BannerConfig parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BannerConfig parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static BannerConfig parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BannerConfig parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static BannerConfig parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * I/O failures from the stream reach the caller as IOException.
     */
    public static BannerConfig parseFrom(InputStream input)
      throws IOException {
      return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
    }

    public static BannerConfig parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
      return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BannerConfig parseDelimitedFrom(InputStream input)
      throws IOException {
      return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
    }

    public static BannerConfig parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
      return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BannerConfig parseFrom(
      CodedInputStream input)
      throws IOException {
      return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
    }

    public static BannerConfig parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
      return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BannerConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<BannerConfig> parser() {
      return PARSER;
    }

    /**
     * The default instance answers toBuilder with a plain new Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BannerConfig prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
      return MallBannerInfo.internal_static_Mall_BannerInfo_BannerConfig_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
          BannerConfig.class, Builder.class);
    }

    /**
     * <code>int32 position = 1;</code>
     * @return The position.
     */
    @Override
    public int getPosition() {
      return position_;
    }

    /**
     * <code>string banner_url = 2;</code>
     * @return The bannerUrl.
     */
    @Override
    public String getBannerUrl() {
      // Decodes and caches bytes, so the UTF-8 conversion happens at most once per swap.
      Object ref = bannerUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        bannerUrl_ = s;
        return s;
      }
    }

    /**
     * <code>string banner_url = 2;</code>
     * @return The bytes for bannerUrl.
     */
    @Override
    public com.google.protobuf.ByteString
    getBannerUrlBytes() {
      // Encodes and caches, so writeTo and getSerializedSize reuse the same bytes.
      Object ref = bannerUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
            (String) ref);
        bannerUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * <code>string jump = 3;</code>
     * @return The jump.
     */
    @Override
    public String getJump() {
      Object ref = jump_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        jump_ = s;
        return s;
      }
    }

    /**
     * <code>string jump = 3;</code>
     * @return The bytes for jump.
     */
    @Override
    public com.google.protobuf.ByteString
    getJumpBytes() {
      Object ref = jump_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
            (String) ref);
        jump_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * <code>string metabaseId = 4;</code>
     * @return The metabaseId.
     */
    @Override
    public String getMetabaseId() {
      Object ref = metabaseId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        metabaseId_ = s;
        return s;
      }
    }

    /**
     * <code>string metabaseId = 4;</code>
     * @return The bytes for metabaseId.
     */
    @Override
    public com.google.protobuf.ByteString
    getMetabaseIdBytes() {
      Object ref = metabaseId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
            (String) ref);
        metabaseId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Checks no fields: records 1 on the first call and returns true each time.
     */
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

    @Override
    public void writeTo(CodedOutputStream output)
      throws IOException {
      // Writes fields 1 to 4 in order, skipping zero and empty values, then the unknown fields.
      if (position_ != 0) {
        output.writeInt32(1, position_);
      }
      if (!getBannerUrlBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, bannerUrl_);
      }
      if (!getJumpBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, jump_);
      }
      if (!getMetabaseIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, metabaseId_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize once computed.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      // Example: position 2 and banner url "abc" give (1 + 1) + (1 + 1 + 3) = 7 bytes; the other
      // two strings, being empty, add nothing.
      if (position_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(1, position_);
      }
      if (!getBannerUrlBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, bannerUrl_);
      }
      if (!getJumpBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, jump_);
      }
      if (!getMetabaseIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, metabaseId_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares position, the three decoded strings and the unknown fields.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof BannerConfig)) {
        return super.equals(obj);
      }
      BannerConfig other = (BannerConfig) obj;

      if (getPosition()
        != other.getPosition()) {
        return false;
      }
      if (!getBannerUrl()
        .equals(other.getBannerUrl())) {
        return false;
      }
      if (!getJump()
        .equals(other.getJump())) {
        return false;
      }
      if (!getMetabaseId()
        .equals(other.getMetabaseId())) {
        return false;
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    /**
     * All four fields are always mixed in, strings after decoding, so the String and ByteString
     * forms of the same text hash alike.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + POSITION_FIELD_NUMBER;
      hash = (53 * hash) + getPosition();
      hash = (37 * hash) + BANNER_URL_FIELD_NUMBER;
      hash = (53 * hash) + getBannerUrl().hashCode();
      hash = (37 * hash) + JUMP_FIELD_NUMBER;
      hash = (53 * hash) + getJump().hashCode();
      hash = (37 * hash) + METABASEID_FIELD_NUMBER;
      hash = (53 * hash) + getMetabaseId().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      // The default instance maps to a plain new Builder; any other instance is merged into one.
      return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
      BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    @Override
    public Parser<BannerConfig> getParserForType() {
      return PARSER;
    }

    @Override
    public BannerConfig getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Object newInstance(
      UnusedPrivateParameter unused) {
      return new BannerConfig();
    }

    /**
     * Protobuf type {@code Mall.BannerInfo.BannerConfig}
     */
    public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:Mall.BannerInfo.BannerConfig)
      BannerConfigOrBuilder {
      /**
       * Builder copies of the four fields; the strings may hold a String or a ByteString, like the
       * message fields.
       */
      private int position_;
      private Object bannerUrl_ = "";
      private Object jump_ = "";
      private Object metabaseId_ = "";

      // Construct using com.ixdevex.uplive.proto.MallBannerInfo.BannerConfig.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
        BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
        return MallBannerInfo.internal_static_Mall_BannerInfo_BannerConfig_descriptor;
      }

      @Override
      public FieldAccessorTable
      internalGetFieldAccessorTable() {
        return MallBannerInfo.internal_static_Mall_BannerInfo_BannerConfig_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
            BannerConfig.class, Builder.class);
      }

      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
          .alwaysUseFieldBuilders) {
        }
      }

      @Override
      public Builder clear() {
        // Resets all four fields to their defaults after the superclass has cleared the unknown
        // fields.
        super.clear();
        position_ = 0;

        bannerUrl_ = "";

        jump_ = "";

        metabaseId_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return MallBannerInfo.internal_static_Mall_BannerInfo_BannerConfig_descriptor;
      }

      @Override
      public BannerConfig getDefaultInstanceForType() {
        return BannerConfig.getDefaultInstance();
      }

      @Override
      public BannerConfig build() {
        // isInitialized always returns true for BannerConfig, so build returns the buildPartial
        // result.
        BannerConfig result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * All four values are immutable, an int and String or ByteString references, so they are
       * copied directly with no ownership bookkeeping.
       */
      @Override
      public BannerConfig buildPartial() {
        BannerConfig result = new BannerConfig(this);
        result.position_ = position_;
        result.bannerUrl_ = bannerUrl_;
        result.jump_ = jump_;
        result.metabaseId_ = metabaseId_;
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
        // A BannerConfig takes the typed merge; any other Message is merged through descriptors.
        if (other instanceof BannerConfig) {
          return mergeFrom((BannerConfig) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only non-zero and non-empty values from other replace this builder's values; merging a
       * config with only jump set changes jump alone.
       */
      public Builder mergeFrom(BannerConfig other) {
        if (other == BannerConfig.getDefaultInstance()) {
          return this;
        }
        if (other.getPosition() != 0) {
          setPosition(other.getPosition());
        }
        // Compares the decoded text but copies the stored reference, keeping other's String or
        // ByteString form.
        if (!other.getBannerUrl().isEmpty()) {
          bannerUrl_ = other.bannerUrl_;
          onChanged();
        }
        if (!other.getJump().isEmpty()) {
          jump_ = other.jump_;
          onChanged();
        }
        if (!other.getMetabaseId().isEmpty()) {
          metabaseId_ = other.metabaseId_;
          onChanged();
        }
        // Unknown fields are merged in, then onChanged notifies any parent builder.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        // Parses one BannerConfig and merges it; after a failure the partly read message is still
        // merged before the exception propagates.
        BannerConfig parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (BannerConfig) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * <code>int32 position = 1;</code>
       * @return The position.
       */
      @Override
      public int getPosition() {
        return position_;
      }

      /**
       * <code>int32 position = 1;</code>
       * @param value The position to set.
       * @return This builder for chaining.
       */
      public Builder setPosition(int value) {

        // Any int is kept; 0 makes the writer omit field 1.
        position_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>int32 position = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearPosition() {

        position_ = 0;
        onChanged();
        return this;
      }

      /**
       * <code>string banner_url = 2;</code>
       * @return The bannerUrl.
       */
      @Override
      public String getBannerUrl() {
        // Decodes bytes stored by setBannerUrlBytes or by a merge, then caches the String.
        Object ref = bannerUrl_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          bannerUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>string banner_url = 2;</code>
       * @return The bytes for bannerUrl.
       */
      @Override
      public com.google.protobuf.ByteString
      getBannerUrlBytes() {
        Object ref = bannerUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
          bannerUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * <code>string banner_url = 2;</code>
       * @param value The bannerUrl to set.
       * @return This builder for chaining.
       */
      public Builder setBannerUrl(
        String value) {
        // Null is rejected; use clearBannerUrl to reset the field.
        if (value == null) {
          throw new NullPointerException();
        }

        bannerUrl_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>string banner_url = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearBannerUrl() {

        // Resets to the default instance's empty string.
        bannerUrl_ = getDefaultInstance().getBannerUrl();
        onChanged();
        return this;
      }

      /**
       * <code>string banner_url = 2;</code>
       * @param value The bytes for bannerUrl to set.
       * @return This builder for chaining.
       */
      public Builder setBannerUrlBytes(
        com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Throws IllegalArgumentException for bytes that are not valid UTF-8.
        checkByteStringIsUtf8(value);

        bannerUrl_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>string jump = 3;</code>
       * @return The jump.
       */
      @Override
      public String getJump() {
        Object ref = jump_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          jump_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>string jump = 3;</code>
       * @return The bytes for jump.
       */
      @Override
      public com.google.protobuf.ByteString
      getJumpBytes() {
        Object ref = jump_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
          jump_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * <code>string jump = 3;</code>
       * @param value The jump to set.
       * @return This builder for chaining.
       */
      public Builder setJump(
        String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        // Stored as given and encoded only when the bytes are needed.
        jump_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>string jump = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearJump() {

        // Resets to the empty string, which writeTo skips.
        jump_ = getDefaultInstance().getJump();
        onChanged();
        return this;
      }

      /**
       * <code>string jump = 3;</code>
       * @param value The bytes for jump to set.
       * @return This builder for chaining.
       */
      public Builder setJumpBytes(
        com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Validates UTF-8 before the bytes replace the current value.
        checkByteStringIsUtf8(value);

        jump_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>string metabaseId = 4;</code>
       * @return The metabaseId.
       */
      @Override
      public String getMetabaseId() {
        // Decode-and-cache for field 4, as in the other string getters.
        Object ref = metabaseId_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          metabaseId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>string metabaseId = 4;</code>
       * @return The bytes for metabaseId.
       */
      @Override
      public com.google.protobuf.ByteString
      getMetabaseIdBytes() {
        Object ref = metabaseId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
          metabaseId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * <code>string metabaseId = 4;</code>
       * @param value The metabaseId to set.
       * @return This builder for chaining.
       */
      public Builder setMetabaseId(
        String value) {
        // Null is rejected; an empty string is allowed and means absent on the wire.
        if (value == null) {
          throw new NullPointerException();
        }

        metabaseId_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>string metabaseId = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearMetabaseId() {

        // Resets field 4 to the default instance's empty string.
        metabaseId_ = getDefaultInstance().getMetabaseId();
        onChanged();
        return this;
      }

      /**
       * <code>string metabaseId = 4;</code>
       * @param value The bytes for metabaseId to set.
       * @return This builder for chaining.
       */
      public Builder setMetabaseIdBytes(
        com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Validates UTF-8 before storing the bytes.
        checkByteStringIsUtf8(value);

        metabaseId_ = value;
        onChanged();
        return this;
      }

      /**
       * Narrows the return type for chaining; the superclass does the replacement.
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
  }

  /**
   * Protobuf type {@code Mall.BannerInfo.ActivityGift}
   */
  public static final class ActivityGift extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:Mall.BannerInfo.ActivityGift)
    ActivityGiftOrBuilder {
    /**
     * Field numbers on the wire; GIFTIDS_FIELD_NUMBER adds to the hash only when the id list is
     * non-empty.
     */
    public static final int GIFTIDS_FIELD_NUMBER = 1;
    public static final int ACTIVITYURL_FIELD_NUMBER = 2;
    public static final int ACTIVITYIMGURL_FIELD_NUMBER = 3;
    public static final int ACTIVITYCONTENT_FIELD_NUMBER = 4;
    public static final int METABASEID_FIELD_NUMBER = 5;
    private static final long serialVersionUID = 0L;
    /**
     * Shared ActivityGift with an empty id list and empty strings.
     */
    private static final ActivityGift DEFAULT_INSTANCE;
    /**
     * Stateless parser, also used by Response's stream constructor for every embedded field 6
     * element.
     */
    private static final Parser<ActivityGift>
      PARSER = new AbstractParser<ActivityGift>() {
      @Override
      public ActivityGift parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new ActivityGift(input, extensionRegistry);
      }
    };

    static {
      DEFAULT_INSTANCE = new ActivityGift();
    }

    /**
     * Cache for isInitialized: -1 unknown, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Byte length of the packed giftIds payload; getSerializedSize fills it and writeTo reads it
     * for the length prefix. It is -1 until the size has been computed.
     */
    private int giftIdsMemoizedSerializedSize = -1;
    /**
     * Primitive int list, so values are stored without boxing; it is frozen or the shared empty
     * list once the message exists.
     */
    private Internal.IntList giftIds_;
    private volatile Object activityUrl_;
    private volatile Object activityImgUrl_;
    private volatile Object activityContent_;
    private volatile Object metabaseId_;

    private ActivityGift() {
      // Starts from the shared empty int list; the parser allocates a real list only when an id
      // arrives.
      giftIds_ = emptyIntList();
      activityUrl_ = "";
      activityImgUrl_ = "";
      activityContent_ = "";
      metabaseId_ = "";
    }

    private ActivityGift(Builder builder) {
      super(builder);
    }

    /**
     * Accepts field 1 both packed and unpacked, in any mix, appending values in wire order; the
     * other four fields are strings.
     */
    private ActivityGift(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
      // Bit 0x1 records that giftIds_ has been replaced by a newly allocated list that this
      // constructor may append to.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 is a single unpacked value for field 1; each occurrence appends one int, and
            // the list is allocated on the first.
            case 8: {
              if ((mutable_bitField0_ & 0x00000001) == 0) {
                giftIds_ = newIntList();
                mutable_bitField0_ |= 0x00000001;
              }
              giftIds_.addInt(input.readInt32());
              break;
            }
            // Tag 10 is field 1 in packed form (1 << 3 | 2): a varint byte length followed by
            // varints. pushLimit confines reading to that run, so a length of 3 holding 1 and 300
            // yields two values, and popLimit restores the outer limit.
            case 10: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              // A zero-length run allocates nothing and leaves the shared empty list in place.
              if (((mutable_bitField0_ & 0x00000001) == 0) && input.getBytesUntilLimit() > 0) {
                giftIds_ = newIntList();
                mutable_bitField0_ |= 0x00000001;
              }
              while (input.getBytesUntilLimit() > 0) {
                giftIds_.addInt(input.readInt32());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 18 is field 2; invalid UTF-8 throws.
            case 18: {
              String s = input.readStringRequireUtf8();

              activityUrl_ = s;
              break;
            }
            case 26: {
              String s = input.readStringRequireUtf8();

              activityImgUrl_ = s;
              break;
            }
            case 34: {
              String s = input.readStringRequireUtf8();

              activityContent_ = s;
              break;
            }
            // Tag 42 is field 5, the last of the string fields.
            case 42: {
              String s = input.readStringRequireUtf8();

              metabaseId_ = s;
              break;
            }
            // Any other tag is kept as an unknown field; an end-group tag stops the loop.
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
        // Freezes the list in place on success and on failure, so even an unfinished message
        // cannot have its ids changed.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          giftIds_.makeImmutable();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return MallBannerInfo.internal_static_Mall_BannerInfo_ActivityGift_descriptor;
    }

    /**
     * Byte-based overloads delegate to PARSER, which throws on malformed input such as a packed
     * run that ends in the middle of a varint.
     */
    public static ActivityGift parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static ActivityGift parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ActivityGift parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static ActivityGift parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ActivityGift parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static ActivityGift parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ActivityGift parseFrom(InputStream input)
      throws IOException {
      return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
    }

    public static ActivityGift parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
      return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * One varint length prefix, then one ActivityGift, allowing several on the same stream.
     */
    public static ActivityGift parseDelimitedFrom(InputStream input)
      throws IOException {
      return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
    }

    public static ActivityGift parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
      return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ActivityGift parseFrom(
      CodedInputStream input)
      throws IOException {
      return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
    }

    public static ActivityGift parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
      return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ActivityGift getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<ActivityGift> parser() {
      return PARSER;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ActivityGift prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
      return MallBannerInfo.internal_static_Mall_BannerInfo_ActivityGift_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
          ActivityGift.class, Builder.class);
    }

    /**
     * <code>repeated int32 giftIds = 1;</code>
     * @return A list containing the giftIds.
     */
    @Override
    public List<Integer>
    getGiftIdsList() {
      // Returns the frozen IntList directly; it also implements List<Integer> and boxes each value
      // on access.
      return giftIds_;
    }

    /**
     * <code>repeated int32 giftIds = 1;</code>
     * @return The count of giftIds.
     */
    public int getGiftIdsCount() {
      // Size of the id list, 0 when field 1 was absent.
      return giftIds_.size();
    }

    /**
     * <code>repeated int32 giftIds = 1;</code>
     * @param index The index of the element to return.
     * @return The giftIds at the given index.
     */
    public int getGiftIds(int index) {
      // Reads the primitive value without boxing; an index out of range throws
      // IndexOutOfBoundsException.
      return giftIds_.getInt(index);
    }

    /**
     * <code>string activityUrl = 2;</code>
     * @return The activityUrl.
     */
    @Override
    public String getActivityUrl() {
      // Decodes and caches bytes for field 2.
      Object ref = activityUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        activityUrl_ = s;
        return s;
      }
    }

    /**
     * <code>string activityUrl = 2;</code>
     * @return The bytes for activityUrl.
     */
    @Override
    public com.google.protobuf.ByteString
    getActivityUrlBytes() {
      // Encodes field 2 and caches the bytes for the writer.
      Object ref = activityUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
            (String) ref);
        activityUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * <code>string activityImgUrl = 3;</code>
     * @return The activityImgUrl.
     */
    @Override
    public String getActivityImgUrl() {
      // Decode-and-cache for field 3.
      Object ref = activityImgUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        activityImgUrl_ = s;
        return s;
      }
    }

    /**
     * <code>string activityImgUrl = 3;</code>
     * @return The bytes for activityImgUrl.
     */
    @Override
    public com.google.protobuf.ByteString
    getActivityImgUrlBytes() {
      Object ref = activityImgUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
            (String) ref);
        activityImgUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * <code>string activityContent = 4;</code>
     * @return The activityContent.
     */
    @Override
    public String getActivityContent() {
      // Decode-and-cache for field 4.
      Object ref = activityContent_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        activityContent_ = s;
        return s;
      }
    }

    /**
     * <code>string activityContent = 4;</code>
     * @return The bytes for activityContent.
     */
    @Override
    public com.google.protobuf.ByteString
    getActivityContentBytes() {
      Object ref = activityContent_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
            (String) ref);
        activityContent_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * <code>string metabaseId = 5;</code>
     * @return The metabaseId.
     */
    @Override
    public String getMetabaseId() {
      // Decode-and-cache for field 5.
      Object ref = metabaseId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        metabaseId_ = s;
        return s;
      }
    }

    /**
     * <code>string metabaseId = 5;</code>
     * @return The bytes for metabaseId.
     */
    @Override
    public com.google.protobuf.ByteString
    getMetabaseIdBytes() {
      Object ref = metabaseId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
            (String) ref);
        metabaseId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Checks no fields: records 1 on the first call and returns true each time.
     */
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

    @Override
    public void writeTo(CodedOutputStream output)
      throws IOException {
      // Called for its side effect: it fills giftIdsMemoizedSerializedSize, which the length
      // prefix below needs; without it a fresh message would write the -1 placeholder as the
      // length.
      getSerializedSize();
      // All ids go out as one packed record: tag 10, the payload length, then each value as a bare
      // varint. For ids 1 and 300 that is tag 10, length 3, then one byte and two bytes.
      if (getGiftIdsList().size() > 0) {
        output.writeUInt32NoTag(10);
        output.writeUInt32NoTag(giftIdsMemoizedSerializedSize);
      }
      for (int i = 0; i < giftIds_.size(); i++) {
        output.writeInt32NoTag(giftIds_.getInt(i));
      }
      // The string fields follow in field-number order, each skipped when empty, and the unknown
      // fields come last.
      if (!getActivityUrlBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, activityUrl_);
      }
      if (!getActivityImgUrlBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, activityImgUrl_);
      }
      if (!getActivityContentBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, activityContent_);
      }
      if (!getMetabaseIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 5, metabaseId_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize; it also records the packed payload length that writeTo depends on.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      {
        // Example: ids 1 and 300 take 1 + 2 = 3 payload bytes, and adding the tag byte and a
        // one-byte length gives 5. A negative id takes 10 bytes, since int32 varints are
        // sign-extended.
        int dataSize = 0;
        for (int i = 0; i < giftIds_.size(); i++) {
          dataSize += CodedOutputStream
            .computeInt32SizeNoTag(giftIds_.getInt(i));
        }
        size += dataSize;
        if (!getGiftIdsList().isEmpty()) {
          // One byte for tag 10, which fits in a single varint byte.
          size += 1;
          size += CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
        }
        // Stored even for an empty list, where it is 0 and writeTo skips the prefix.
        giftIdsMemoizedSerializedSize = dataSize;
      }
      // Each non-empty string costs its tag byte, a varint length and its UTF-8 bytes.
      if (!getActivityUrlBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, activityUrl_);
      }
      if (!getActivityImgUrlBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, activityImgUrl_);
      }
      if (!getActivityContentBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, activityContent_);
      }
      if (!getMetabaseIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(5, metabaseId_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares the id lists, the four decoded strings and the unknown fields.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof ActivityGift)) {
        return super.equals(obj);
      }
      ActivityGift other = (ActivityGift) obj;

      // Ids compare as ordered lists, so order and duplicates both count: [1, 2] and [2, 1] are
      // unequal.
      if (!getGiftIdsList()
        .equals(other.getGiftIdsList())) {
        return false;
      }
      if (!getActivityUrl()
        .equals(other.getActivityUrl())) {
        return false;
      }
      if (!getActivityImgUrl()
        .equals(other.getActivityImgUrl())) {
        return false;
      }
      if (!getActivityContent()
        .equals(other.getActivityContent())) {
        return false;
      }
      if (!getMetabaseId()
        .equals(other.getMetabaseId())) {
        return false;
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    /**
     * 0 means not yet computed; the result is cached in memoizedHashCode.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // The id list is mixed in only when non-empty; all four strings are always mixed in.
      if (getGiftIdsCount() > 0) {
        hash = (37 * hash) + GIFTIDS_FIELD_NUMBER;
        hash = (53 * hash) + getGiftIdsList().hashCode();
      }
      hash = (37 * hash) + ACTIVITYURL_FIELD_NUMBER;
      hash = (53 * hash) + getActivityUrl().hashCode();
      hash = (37 * hash) + ACTIVITYIMGURL_FIELD_NUMBER;
      hash = (53 * hash) + getActivityImgUrl().hashCode();
      hash = (37 * hash) + ACTIVITYCONTENT_FIELD_NUMBER;
      hash = (53 * hash) + getActivityContent().hashCode();
      hash = (37 * hash) + METABASEID_FIELD_NUMBER;
      hash = (53 * hash) + getMetabaseId().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      // The default instance maps to a plain new Builder; any other instance is merged into one.
      return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
      BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    @Override
    public Parser<ActivityGift> getParserForType() {
      return PARSER;
    }

    @Override
    public ActivityGift getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Object newInstance(
      UnusedPrivateParameter unused) {
      return new ActivityGift();
    }

    /**
     * Protobuf type {@code Mall.BannerInfo.ActivityGift}
     */
    public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:Mall.BannerInfo.ActivityGift)
      ActivityGiftOrBuilder {
      /**
       * Only bit 0x1 is used: it is set when giftIds_ is this builder's own mutable copy.
       */
      private int bitField0_;
      /**
       * Starts as the shared empty list; the first edit replaces it with an owned copy through
       * ensureGiftIdsIsMutable.
       */
      private Internal.IntList giftIds_ = emptyIntList();
      private Object activityUrl_ = "";
      private Object activityImgUrl_ = "";
      private Object activityContent_ = "";
      private Object metabaseId_ = "";

      // Construct using com.ixdevex.uplive.proto.MallBannerInfo.ActivityGift.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
        BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
        return MallBannerInfo.internal_static_Mall_BannerInfo_ActivityGift_descriptor;
      }

      @Override
      public FieldAccessorTable
      internalGetFieldAccessorTable() {
        return MallBannerInfo.internal_static_Mall_BannerInfo_ActivityGift_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
            ActivityGift.class, Builder.class);
      }

      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
          .alwaysUseFieldBuilders) {
        }
      }

      @Override
      public Builder clear() {
        // Resets the ids to the shared empty list and clears the ownership bit, then empties the
        // strings.
        super.clear();
        giftIds_ = emptyIntList();
        bitField0_ = (bitField0_ & ~0x00000001);
        activityUrl_ = "";

        activityImgUrl_ = "";

        activityContent_ = "";

        metabaseId_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return MallBannerInfo.internal_static_Mall_BannerInfo_ActivityGift_descriptor;
      }

      @Override
      public ActivityGift getDefaultInstanceForType() {
        return ActivityGift.getDefaultInstance();
      }

      @Override
      public ActivityGift build() {
        // isInitialized always returns true for ActivityGift, so build returns the buildPartial
        // result.
        ActivityGift result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Freezes the builder's own list in place and clears the bit, so the message shares the
       * now-frozen list and the next builder edit makes a fresh copy through
       * ensureGiftIdsIsMutable.
       */
      @Override
      public ActivityGift buildPartial() {
        ActivityGift result = new ActivityGift(this);
        if (((bitField0_ & 0x00000001) != 0)) {
          giftIds_.makeImmutable();
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.giftIds_ = giftIds_;
        // String fields are immutable references and are copied directly.
        result.activityUrl_ = activityUrl_;
        result.activityImgUrl_ = activityImgUrl_;
        result.activityContent_ = activityContent_;
        result.metabaseId_ = metabaseId_;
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
        // An ActivityGift takes the typed merge; other messages are merged through descriptors.
        if (other instanceof ActivityGift) {
          return mergeFrom((ActivityGift) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Ids from other are appended and strings replace only when non-empty; builder ids [5]
       * merged with other's [6, 7] give [5, 6, 7], keeping duplicates.
       */
      public Builder mergeFrom(ActivityGift other) {
        if (other == ActivityGift.getDefaultInstance()) {
          return this;
        }
        if (!other.giftIds_.isEmpty()) {
          // An empty local list adopts other's frozen list by reference and clears the bit, so no
          // copy happens until the next edit.
          if (giftIds_.isEmpty()) {
            giftIds_ = other.giftIds_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // A non-empty list is made owned first, then extended with other's ids in order.
            ensureGiftIdsIsMutable();
            giftIds_.addAll(other.giftIds_);
          }
          onChanged();
        }
        if (!other.getActivityUrl().isEmpty()) {
          activityUrl_ = other.activityUrl_;
          onChanged();
        }
        if (!other.getActivityImgUrl().isEmpty()) {
          activityImgUrl_ = other.activityImgUrl_;
          onChanged();
        }
        if (!other.getActivityContent().isEmpty()) {
          activityContent_ = other.activityContent_;
          onChanged();
        }
        if (!other.getMetabaseId().isEmpty()) {
          metabaseId_ = other.metabaseId_;
          onChanged();
        }
        // Unknown fields are merged, then onChanged notifies any parent builder.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        // Parses one ActivityGift and merges it; after a failure the partly read message is merged
        // before the exception propagates.
        ActivityGift parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ActivityGift) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * mutableCopy returns a new growable IntList with the same values, and the bit then records
       * that this builder owns it.
       */
      private void ensureGiftIdsIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          giftIds_ = mutableCopy(giftIds_);
          bitField0_ |= 0x00000001;
        }
      }

      /**
       * <code>repeated int32 giftIds = 1;</code>
       * @return A list containing the giftIds.
       */
      public List<Integer>
      getGiftIdsList() {
        // An owned list is wrapped read-only so callers cannot bypass the builder; a list that is
        // not owned is already frozen or the empty list and is returned as is.
        return ((bitField0_ & 0x00000001) != 0) ?
          Collections.unmodifiableList(giftIds_) : giftIds_;
      }

      /**
       * <code>repeated int32 giftIds = 1;</code>
       * @return The count of giftIds.
       */
      public int getGiftIdsCount() {
        return giftIds_.size();
      }

      /**
       * <code>repeated int32 giftIds = 1;</code>
       * @param index The index of the element to return.
       * @return The giftIds at the given index.
       */
      public int getGiftIds(int index) {
        return giftIds_.getInt(index);
      }

      /**
       * <code>repeated int32 giftIds = 1;</code>
       * @param index The index to set the value at.
       * @param value The giftIds to set.
       * @return This builder for chaining.
       */
      public Builder setGiftIds(
        int index, int value) {
        // Copies first if the list is shared; an index outside the list throws
        // IndexOutOfBoundsException.
        ensureGiftIdsIsMutable();
        giftIds_.setInt(index, value);
        onChanged();
        return this;
      }

      /**
       * <code>repeated int32 giftIds = 1;</code>
       * @param value The giftIds to add.
       * @return This builder for chaining.
       */
      public Builder addGiftIds(int value) {
        // Appends one id after taking ownership; duplicates and negative values are allowed.
        ensureGiftIdsIsMutable();
        giftIds_.addInt(value);
        onChanged();
        return this;
      }

      /**
       * <code>repeated int32 giftIds = 1;</code>
       * @param values The giftIds to add.
       * @return This builder for chaining.
       */
      public Builder addAllGiftIds(
        Iterable<? extends Integer> values) {
        // Values arrive boxed and are stored as ints; a null element throws NullPointerException.
        ensureGiftIdsIsMutable();
        AbstractMessageLite.Builder.addAll(
          values, giftIds_);
        onChanged();
        return this;
      }

      /**
       * <code>repeated int32 giftIds = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearGiftIds() {
        // Drops back to the shared empty list and clears the bit, so a list shared with a built
        // message is left untouched.
        giftIds_ = emptyIntList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }

      /**
       * <code>string activityUrl = 2;</code>
       * @return The activityUrl.
       */
      public String getActivityUrl() {
        // Decodes bytes set through setActivityUrlBytes or taken over by a merge, then caches the
        // String.
        Object ref = activityUrl_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          activityUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>string activityUrl = 2;</code>
       * @return The bytes for activityUrl.
       */
      public com.google.protobuf.ByteString
      getActivityUrlBytes() {
        Object ref = activityUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
          activityUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * <code>string activityUrl = 2;</code>
       * @param value The activityUrl to set.
       * @return This builder for chaining.
       */
      public Builder setActivityUrl(
        String value) {
        // Null is rejected; clearActivityUrl resets the field instead.
        if (value == null) {
          throw new NullPointerException();
        }

        activityUrl_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>string activityUrl = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearActivityUrl() {

        // Resets to the default instance's empty string, which the writer skips.
        activityUrl_ = getDefaultInstance().getActivityUrl();
        onChanged();
        return this;
      }

      /**
       * <code>string activityUrl = 2;</code>
       * @param value The bytes for activityUrl to set.
       * @return This builder for chaining.
       */
      public Builder setActivityUrlBytes(
        com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Throws IllegalArgumentException for bytes that are not valid UTF-8.
        checkByteStringIsUtf8(value);

        activityUrl_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>string activityImgUrl = 3;</code>
       * @return The activityImgUrl.
       */
      public String getActivityImgUrl() {
        // Decode-and-cache for field 3 on the builder side.
        Object ref = activityImgUrl_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          activityImgUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>string activityImgUrl = 3;</code>
       * @return The bytes for activityImgUrl.
       */
      public com.google.protobuf.ByteString
      getActivityImgUrlBytes() {
        Object ref = activityImgUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
          activityImgUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * <code>string activityImgUrl = 3;</code>
       * @param value The activityImgUrl to set.
       * @return This builder for chaining.
       */
      public Builder setActivityImgUrl(
        String value) {
        // Null is rejected; an empty string means absent on the wire.
        if (value == null) {
          throw new NullPointerException();
        }

        activityImgUrl_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>string activityImgUrl = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearActivityImgUrl() {

        // Resets field 3 to the empty string.
        activityImgUrl_ = getDefaultInstance().getActivityImgUrl();
        onChanged();
        return this;
      }

      /**
       * <code>string activityImgUrl = 3;</code>
       * @param value The bytes for activityImgUrl to set.
       * @return This builder for chaining.
       */
      public Builder setActivityImgUrlBytes(
        com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Validates UTF-8 before storing bytes for field 3.
        checkByteStringIsUtf8(value);

        activityImgUrl_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>string activityContent = 4;</code>
       * @return The activityContent.
       */
      public String getActivityContent() {
        // Decode-and-cache for field 4 on the builder side.
        Object ref = activityContent_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          activityContent_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>string activityContent = 4;</code>
       * @return The bytes for activityContent.
       */
      public com.google.protobuf.ByteString
      getActivityContentBytes() {
        Object ref = activityContent_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
          activityContent_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * <code>string activityContent = 4;</code>
       * @param value The activityContent to set.
       * @return This builder for chaining.
       */
      public Builder setActivityContent(
        String value) {
        // Null is rejected; the String is encoded only when bytes are needed.
        if (value == null) {
          throw new NullPointerException();
        }

        activityContent_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>string activityContent = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearActivityContent() {

        // Resets field 4 to the empty string.
        activityContent_ = getDefaultInstance().getActivityContent();
        onChanged();
        return this;
      }

      /**
       * <code>string activityContent = 4;</code>
       * @param value The bytes for activityContent to set.
       * @return This builder for chaining.
       */
      public Builder setActivityContentBytes(
        com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Validates UTF-8 before storing bytes for field 4.
        checkByteStringIsUtf8(value);

        activityContent_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>string metabaseId = 5;</code>
       * @return The metabaseId.
       */
      public String getMetabaseId() {
        // Decode-and-cache for field 5 on the builder side.
        Object ref = metabaseId_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          metabaseId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>string metabaseId = 5;</code>
       * @return The bytes for metabaseId.
       */
      public com.google.protobuf.ByteString
      getMetabaseIdBytes() {
        Object ref = metabaseId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
          metabaseId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * <code>string metabaseId = 5;</code>
       * @param value The metabaseId to set.
       * @return This builder for chaining.
       */
      public Builder setMetabaseId(
        String value) {
        // Null is rejected; an empty value is written as absent.
        if (value == null) {
          throw new NullPointerException();
        }

        metabaseId_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>string metabaseId = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearMetabaseId() {

        // Resets field 5 to the default instance's empty string.
        metabaseId_ = getDefaultInstance().getMetabaseId();
        onChanged();
        return this;
      }

      /**
       * <code>string metabaseId = 5;</code>
       * @param value The bytes for metabaseId to set.
       * @return This builder for chaining.
       */
      public Builder setMetabaseIdBytes(
        com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Validates UTF-8 before storing bytes for field 5.
        checkByteStringIsUtf8(value);

        metabaseId_ = value;
        onChanged();
        return this;
      }

      /**
       * Narrows the return type to this Builder; the superclass replaces the unknown fields.
       */
      @Override
      public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      /**
       * Narrows the return type for chaining; the superclass merges the given unknown fields into
       * the existing ones.
       */
      @Override
      public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }
  }
}
