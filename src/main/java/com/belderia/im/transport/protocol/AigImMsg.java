/*
 * Defines the protocol buffer message type Aig.IM.Message: an immutable Message with nineteen
 * fields (two strings, int32 and int64 scalars, a repeated int64 list and two byte blobs) and a
 * mutable Builder that shares a read-only interface with it. Bytes become a Message through
 * PARSER, whose parsePartialFrom runs the private streaming constructor that reads one tag at a
 * time. Code builds a Message with newBuilder, setters and build or buildPartial, which hand the
 * builder's fields to a new instance. Writing needs getSerializedSize to run before writeTo,
 * because the size pass caches the packed rids length that writeTo emits. The outer class's static
 * block builds the file descriptor and the reflection accessor table that getDescriptor and
 * internalGetFieldAccessorTable return.
 */
package com.belderia.im.transport.protocol;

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
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the message type and its schema descriptor; it has only static members and the nested
 * types.
 */
public final class AigImMsg {
  /**
   * Private constructor, so the holder cannot be instantiated.
   */
  private AigImMsg() {}
  /**
   * Registers nothing because the body is empty, so the schema adds no extensions to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast makes this call resolve to the ExtensionRegistryLite overload above instead of
    // calling itself again.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Read-only accessors implemented by both Message and Builder, so code that only reads fields
   * can accept either type.
   */
  public interface MessageOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>string msgId = 1;</code>
     */
    String getMsgId();
    /**
     * <code>string msgId = 1;</code>
     */
    ByteString
        getMsgIdBytes();

    /**
     * <code>int32 appKey = 2;</code>
     */
    int getAppKey();

    /**
     * <code>int32 feature = 3;</code>
     */
    int getFeature();

    /**
     * <code>int32 type = 4;</code>
     */
    int getType();

    /**
     * <code>int32 mType = 5;</code>
     */
    int getMType();

    /**
     * <code>int32 mFormat = 6;</code>
     */
    int getMFormat();

    /**
     * <code>string cc = 7;</code>
     */
    String getCc();
    /**
     * <code>string cc = 7;</code>
     */
    ByteString
        getCcBytes();

    /**
     * <code>int64 sid = 8;</code>
     */
    long getSid();

    /**
     * <code>int64 rid = 9;</code>
     */
    long getRid();

    /**
     * <code>int64 gid = 10;</code>
     */
    long getGid();

    /**
     * <code>int64 msgVersion = 11;</code>
     */
    long getMsgVersion();

    /**
     * <code>int32 msgStatus = 12;</code>
     */
    int getMsgStatus();

    /**
     * <code>int32 deviceType = 13;</code>
     */
    int getDeviceType();

    /**
     * <code>int64 sendTime = 14;</code>
     */
    long getSendTime();

    /**
     * <code>int64 receiveTime = 15;</code>
     */
    long getReceiveTime();

    /**
     * <code>repeated int64 rids = 16;</code>
     */
    List<Long> getRidsList();
    /**
     * <code>repeated int64 rids = 16;</code>
     */
    int getRidsCount();
    /**
     * <code>repeated int64 rids = 16;</code>
     */
    long getRids(int index);

    /**
     * <code>bytes body = 17;</code>
     */
    ByteString getBody();

    /**
     * <code>bytes ext = 18;</code>
     */
    ByteString getExt();

    /**
     * <code>int32 sendPush = 19;</code>
     */
    int getSendPush();
  }
  /**
   * Protobuf type {@code Aig.IM.Message}
   */
  public static final class Message extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Message.newBuilder() to construct.
    private Message(GeneratedMessageV3.Builder<?> builder) {
      // The base constructor takes the builder's unknown fields; buildPartial then copies each
      // declared field across.
      super(builder);
    }
    /**
     * Sets every field to its proto3 default: empty string, zero, the shared empty long list or
     * ByteString.EMPTY. DEFAULT_INSTANCE, newInstance and the parsing constructor (through this())
     * all start from these values.
     */
    private Message() {
      msgId_ = "";
      appKey_ = 0;
      feature_ = 0;
      type_ = 0;
      mType_ = 0;
      mFormat_ = 0;
      cc_ = "";
      sid_ = 0L;
      rid_ = 0L;
      gid_ = 0L;
      msgVersion_ = 0L;
      msgStatus_ = 0;
      deviceType_ = 0;
      sendTime_ = 0L;
      receiveTime_ = 0L;
      rids_ = emptyLongList();
      body_ = ByteString.EMPTY;
      ext_ = ByteString.EMPTY;
      sendPush_ = 0;
    }

    @Override
    public Object newInstance(
        UnusedPrivateParameter unused) {
      // Library hook that returns a fresh Message holding only default values.
      return new Message();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Returns the unknown fields that the parsing constructor kept or that buildPartial
      // inherited from the builder.
      return this.unknownFields;
    }
    /**
     * Streaming parse: starts from defaults and overwrites each field whose tag appears, so when a
     * field occurs twice the last value wins and absent fields keep their defaults. Each tag is
     * the field number shifted left by three, ORed with the wire type.
     */
    private Message(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry throws NullPointerException before any byte is read.
      Objects.requireNonNull(extensionRegistry);
      // Bit 0 records that rids_ was replaced by a fresh growable list during this parse, so the
      // shared empty list is never written to.
      int mutable_bitField0_ = 0;
      // Collects fields whose tags this switch does not know, so they are written back out
      // unchanged by writeTo.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, which case 0 turns into a normal exit.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2.
            case 10: {
              // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
              // valid UTF-8, so msgId_ only ever holds a decoded String after parsing.
              String s = input.readStringRequireUtf8();

              msgId_ = s;
              break;
            }
            // 16 is field 2 with wire type 0 (varint): 2 << 3 | 0; the scalar cases below follow
            // the same pattern up to 152 for field 19.
            case 16: {

              appKey_ = input.readInt32();
              break;
            }
            case 24: {

              feature_ = input.readInt32();
              break;
            }
            case 32: {

              type_ = input.readInt32();
              break;
            }
            case 40: {

              mType_ = input.readInt32();
              break;
            }
            case 48: {

              mFormat_ = input.readInt32();
              break;
            }
            // 58 is field 7, length-delimited: 7 << 3 | 2.
            case 58: {
              String s = input.readStringRequireUtf8();

              cc_ = s;
              break;
            }
            // 64 is field 8 with wire type 0; int64 values are read as varints, so a negative
            // value takes ten bytes.
            case 64: {

              sid_ = input.readInt64();
              break;
            }
            case 72: {

              rid_ = input.readInt64();
              break;
            }
            case 80: {

              gid_ = input.readInt64();
              break;
            }
            case 88: {

              msgVersion_ = input.readInt64();
              break;
            }
            case 96: {

              msgStatus_ = input.readInt32();
              break;
            }
            case 104: {

              deviceType_ = input.readInt32();
              break;
            }
            case 112: {

              sendTime_ = input.readInt64();
              break;
            }
            case 120: {

              receiveTime_ = input.readInt64();
              break;
            }
            // 128 is field 16 with wire type 0: one unpacked rids element. The parser accepts both
            // this form and the packed form in case 130.
            case 128: {
              // On the first element, the shared empty list is swapped for a new growable list and
              // bit 0 is set so later elements reuse it.
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                rids_ = newLongList();
                mutable_bitField0_ |= 0x00000001;
              }
              rids_.addLong(input.readInt64());
              break;
            }
            // 130 is field 16 with wire type 2: a packed block of varint rids elements preceded by
            // its byte length.
            case 130: {
              // Reads the byte length of the packed block, for example 3 for the elements 1 and
              // 300, which take one and two bytes.
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              // A zero-length block allocates nothing, so the list stays the shared empty list.
              if (!((mutable_bitField0_ & 0x00000001) != 0) && input.getBytesUntilLimit() > 0) {
                rids_ = newLongList();
                mutable_bitField0_ |= 0x00000001;
              }
              // Reads varints until the block is fully consumed. Several packed blocks, or a mix
              // of packed and unpacked elements, all append to the same list.
              while (input.getBytesUntilLimit() > 0) {
                rids_.addLong(input.readInt64());
              }
              // Restores the outer limit so the parse goes on with the fields that follow the
              // block.
              input.popLimit(limit);
              break;
            }
            case 138: {

              body_ = input.readBytes();
              break;
            }
            case 146: {

              ext_ = input.readBytes();
              break;
            }
            case 152: {

              sendPush_ = input.readInt32();
              break;
            }
            default: {
              // Unrecognized tags are kept in unknownFields; a false return from parseUnknownField
              // stops the loop.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception so
        // Builder.mergeFrom(CodedInputStream) can recover the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped the same way, keeping the underlying IOException as the
        // cause.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // This block runs on success and on failure, so even a partial message returned with an
        // exception has a frozen rids list.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          rids_.makeImmutable();
        }
        // Unknown fields are fixed into an immutable set once parsing stops.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Descriptor built by the outer class's static block; reading it triggers that block if it has
     * not yet run.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return AigImMsg.internal_static_Aig_IM_Message_descriptor;
    }

    /**
     * Reflection table that pairs the descriptor's fields with this class's accessors, filled on
     * first use.
     */
    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return AigImMsg.internal_static_Aig_IM_Message_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Message.class, Builder.class);
    }

    public static final int MSGID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. The getters below swap in whichever form was last
     * asked for, and volatile makes that swap visible across threads.
     */
    private volatile Object msgId_;
    /**
     * <code>string msgId = 1;</code>
     */
    public String getMsgId() {
      // Returns the cached String at once; otherwise it decodes the bytes as UTF-8 and caches the
      // result.
      Object ref = msgId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // Replaces the ByteString with the String, so a later getMsgIdBytes has to encode again.
        msgId_ = s;
        return s;
      }
    }
    /**
     * <code>string msgId = 1;</code>
     */
    public ByteString
        getMsgIdBytes() {
      // Mirror of getMsgId: encodes a String as UTF-8 once and caches the bytes for serialization.
      Object ref = msgId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        msgId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int APPKEY_FIELD_NUMBER = 2;
    private int appKey_;
    /**
     * <code>int32 appKey = 2;</code>
     */
    @Override
    public int getAppKey() {
      return appKey_;
    }

    public static final int FEATURE_FIELD_NUMBER = 3;
    private int feature_;
    /**
     * <code>int32 feature = 3;</code>
     */
    @Override
    public int getFeature() {
      return feature_;
    }

    public static final int TYPE_FIELD_NUMBER = 4;
    private int type_;
    /**
     * <code>int32 type = 4;</code>
     */
    @Override
    public int getType() {
      return type_;
    }

    public static final int MTYPE_FIELD_NUMBER = 5;
    private int mType_;
    /**
     * <code>int32 mType = 5;</code>
     */
    @Override
    public int getMType() {
      return mType_;
    }

    public static final int MFORMAT_FIELD_NUMBER = 6;
    private int mFormat_;
    /**
     * <code>int32 mFormat = 6;</code>
     */
    @Override
    public int getMFormat() {
      return mFormat_;
    }

    public static final int CC_FIELD_NUMBER = 7;
    /**
     * Same String-or-ByteString caching scheme as msgId_, applied to field 7.
     */
    private volatile Object cc_;
    /**
     * <code>string cc = 7;</code>
     */
    @Override
    public String getCc() {
      // Decodes and caches the String form, as getMsgId does.
      Object ref = cc_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        cc_ = s;
        return s;
      }
    }
    /**
     * <code>string cc = 7;</code>
     */
    @Override
    public ByteString
        getCcBytes() {
      // Encodes and caches the byte form, as getMsgIdBytes does.
      Object ref = cc_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        cc_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SID_FIELD_NUMBER = 8;
    private long sid_;
    /**
     * <code>int64 sid = 8;</code>
     */
    @Override
    public long getSid() {
      return sid_;
    }

    public static final int RID_FIELD_NUMBER = 9;
    private long rid_;
    /**
     * <code>int64 rid = 9;</code>
     */
    @Override
    public long getRid() {
      return rid_;
    }

    public static final int GID_FIELD_NUMBER = 10;
    private long gid_;
    /**
     * <code>int64 gid = 10;</code>
     */
    @Override
    public long getGid() {
      return gid_;
    }

    public static final int MSGVERSION_FIELD_NUMBER = 11;
    private long msgVersion_;
    /**
     * <code>int64 msgVersion = 11;</code>
     */
    @Override
    public long getMsgVersion() {
      return msgVersion_;
    }

    public static final int MSGSTATUS_FIELD_NUMBER = 12;
    private int msgStatus_;
    /**
     * <code>int32 msgStatus = 12;</code>
     */
    @Override
    public int getMsgStatus() {
      return msgStatus_;
    }

    public static final int DEVICETYPE_FIELD_NUMBER = 13;
    private int deviceType_;
    /**
     * <code>int32 deviceType = 13;</code>
     */
    @Override
    public int getDeviceType() {
      return deviceType_;
    }

    public static final int SENDTIME_FIELD_NUMBER = 14;
    private long sendTime_;
    /**
     * <code>int64 sendTime = 14;</code>
     */
    @Override
    public long getSendTime() {
      return sendTime_;
    }

    public static final int RECEIVETIME_FIELD_NUMBER = 15;
    private long receiveTime_;
    /**
     * <code>int64 receiveTime = 15;</code>
     */
    @Override
    public long getReceiveTime() {
      return receiveTime_;
    }

    public static final int RIDS_FIELD_NUMBER = 16;
    /**
     * Immutable after construction: parsing freezes it in its finally block, and buildPartial
     * freezes it before handing it over.
     */
    private Internal.LongList rids_;
    /**
     * <code>repeated int64 rids = 16;</code>
     */
    @Override
    public List<Long>
        getRidsList() {
      return rids_;
    }
    /**
     * <code>repeated int64 rids = 16;</code>
     */
    @Override
    public int getRidsCount() {
      return rids_.size();
    }
    /**
     * <code>repeated int64 rids = 16;</code>
     */
    @Override
    public long getRids(int index) {
      return rids_.getLong(index);
    }
    /**
     * Byte length of the packed rids payload without tag and length prefix. It is -1 until
     * getSerializedSize runs, and writeTo emits it as the block length.
     */
    private int ridsMemoizedSerializedSize = -1;

    public static final int BODY_FIELD_NUMBER = 17;
    private ByteString body_;
    /**
     * <code>bytes body = 17;</code>
     */
    @Override
    public ByteString getBody() {
      return body_;
    }

    public static final int EXT_FIELD_NUMBER = 18;
    private ByteString ext_;
    /**
     * <code>bytes ext = 18;</code>
     */
    @Override
    public ByteString getExt() {
      return ext_;
    }

    public static final int SENDPUSH_FIELD_NUMBER = 19;
    private int sendPush_;
    /**
     * <code>int32 sendPush = 19;</code>
     */
    @Override
    public int getSendPush() {
      return sendPush_;
    }

    /**
     * Cached result of isInitialized: -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // No branch sets the cache to 0, so every call returns true; the schema has no required
      // fields to check.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Runs the size pass first so ridsMemoizedSerializedSize holds the packed length; without it
      // a fresh message would write -1 as the rids block length.
      getSerializedSize();
      // Fields equal to their default (empty string, zero, empty list or bytes) are left out, as
      // proto3 requires; for example appKey 0 adds no bytes.
      if (!getMsgIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, msgId_);
      }
      if (appKey_ != 0) {
        output.writeInt32(2, appKey_);
      }
      if (feature_ != 0) {
        output.writeInt32(3, feature_);
      }
      if (type_ != 0) {
        output.writeInt32(4, type_);
      }
      if (mType_ != 0) {
        output.writeInt32(5, mType_);
      }
      if (mFormat_ != 0) {
        output.writeInt32(6, mFormat_);
      }
      if (!getCcBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 7, cc_);
      }
      if (sid_ != 0L) {
        output.writeInt64(8, sid_);
      }
      if (rid_ != 0L) {
        output.writeInt64(9, rid_);
      }
      if (gid_ != 0L) {
        output.writeInt64(10, gid_);
      }
      if (msgVersion_ != 0L) {
        output.writeInt64(11, msgVersion_);
      }
      if (msgStatus_ != 0) {
        output.writeInt32(12, msgStatus_);
      }
      if (deviceType_ != 0) {
        output.writeInt32(13, deviceType_);
      }
      if (sendTime_ != 0L) {
        output.writeInt64(14, sendTime_);
      }
      if (receiveTime_ != 0L) {
        output.writeInt64(15, receiveTime_);
      }
      // Writes rids as a single packed block: tag 130, then the byte length, then each value as an
      // untagged varint. For the list [1, 300] this gives tag 130, length 3, then three value
      // bytes.
      if (getRidsList().size() > 0) {
        output.writeUInt32NoTag(130);
        output.writeUInt32NoTag(ridsMemoizedSerializedSize);
      }
      // When the list is empty the loop writes nothing, so no header is written either.
      for (int i = 0; i < rids_.size(); i++) {
        output.writeInt64NoTag(rids_.getLong(i));
      }
      if (!body_.isEmpty()) {
        output.writeBytes(17, body_);
      }
      if (!ext_.isEmpty()) {
        output.writeBytes(18, ext_);
      }
      if (sendPush_ != 0) {
        output.writeInt32(19, sendPush_);
      }
      // Unknown fields kept from parsing are written after the known fields.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until the first call. The message does not change after construction,
      // so the cached size stays valid.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Each present field adds the size of its tag and its value, for example a one-byte tag plus
      // a one-byte varint for appKey 5.
      if (!getMsgIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, msgId_);
      }
      if (appKey_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(2, appKey_);
      }
      if (feature_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(3, feature_);
      }
      if (type_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(4, type_);
      }
      if (mType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(5, mType_);
      }
      if (mFormat_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(6, mFormat_);
      }
      if (!getCcBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(7, cc_);
      }
      if (sid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(8, sid_);
      }
      if (rid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(9, rid_);
      }
      if (gid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(10, gid_);
      }
      if (msgVersion_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(11, msgVersion_);
      }
      if (msgStatus_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(12, msgStatus_);
      }
      if (deviceType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(13, deviceType_);
      }
      if (sendTime_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(14, sendTime_);
      }
      if (receiveTime_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(15, receiveTime_);
      }
      {
        // For rids [1, 300] the values take 1 and 2 bytes, so dataSize is 3.
        int dataSize = 0;
        for (int i = 0; i < rids_.size(); i++) {
          dataSize += CodedOutputStream
            .computeInt64SizeNoTag(rids_.getLong(i));
        }
        size += dataSize;
        // The header applies only to a non-empty list: two bytes for tag 130, because 130 is above
        // 127 and needs two varint bytes, plus the varint length (1 byte for 3). For [1, 300] that
        // makes 6 bytes in total.
        if (!getRidsList().isEmpty()) {
          size += 2;
          size += CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
        }
        // Stored even when it is 0, so writeTo reads a current value on each call.
        ridsMemoizedSerializedSize = dataSize;
      }
      if (!body_.isEmpty()) {
        size += CodedOutputStream
          .computeBytesSize(17, body_);
      }
      if (!ext_.isEmpty()) {
        size += CodedOutputStream
          .computeBytesSize(18, ext_);
      }
      if (sendPush_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(19, sendPush_);
      }
      // Unknown fields count toward the size because writeTo emits them.
      size += unknownFields.getSerializedSize();
      // Caches the total for later calls and for writeTo.
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // An object is always equal to itself, so the field checks are skipped.
      if (obj == this) {
       return true;
      }
      // Objects that are not this type fall back to the base class comparison.
      if (!(obj instanceof Message)) {
        return super.equals(obj);
      }
      Message other = (Message) obj;

      // Comparing through the getters makes a String held in one message and a ByteString held in
      // the other compare by their text.
      if (!getMsgId()
          .equals(other.getMsgId())) return false;
      if (getAppKey()
          != other.getAppKey()) return false;
      if (getFeature()
          != other.getFeature()) return false;
      if (getType()
          != other.getType()) return false;
      if (getMType()
          != other.getMType()) return false;
      if (getMFormat()
          != other.getMFormat()) return false;
      if (!getCc()
          .equals(other.getCc())) return false;
      if (getSid()
          != other.getSid()) return false;
      if (getRid()
          != other.getRid()) return false;
      if (getGid()
          != other.getGid()) return false;
      if (getMsgVersion()
          != other.getMsgVersion()) return false;
      if (getMsgStatus()
          != other.getMsgStatus()) return false;
      if (getDeviceType()
          != other.getDeviceType()) return false;
      if (getSendTime()
          != other.getSendTime()) return false;
      if (getReceiveTime()
          != other.getReceiveTime()) return false;
      if (!getRidsList()
          .equals(other.getRidsList())) return false;
      if (!getBody()
          .equals(other.getBody())) return false;
      if (!getExt()
          .equals(other.getExt())) return false;
      if (getSendPush()
          != other.getSendPush()) return false;
      // Two messages differ if their unknown fields differ, even when all declared fields match.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means not yet computed, so a hash that works out to exactly 0 is recomputed on every
      // call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from the descriptor's hash, then for each field mixes in its number (times 37) and
      // its value (times 53).
      int hash = 779;
      hash = (37 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + MSGID_FIELD_NUMBER;
      hash = (53 * hash) + getMsgId().hashCode();
      hash = (37 * hash) + APPKEY_FIELD_NUMBER;
      hash = (53 * hash) + getAppKey();
      hash = (37 * hash) + FEATURE_FIELD_NUMBER;
      hash = (53 * hash) + getFeature();
      hash = (37 * hash) + TYPE_FIELD_NUMBER;
      hash = (53 * hash) + getType();
      hash = (37 * hash) + MTYPE_FIELD_NUMBER;
      hash = (53 * hash) + getMType();
      hash = (37 * hash) + MFORMAT_FIELD_NUMBER;
      hash = (53 * hash) + getMFormat();
      hash = (37 * hash) + CC_FIELD_NUMBER;
      hash = (53 * hash) + getCc().hashCode();
      hash = (37 * hash) + SID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getSid());
      hash = (37 * hash) + RID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getRid());
      hash = (37 * hash) + GID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getGid());
      hash = (37 * hash) + MSGVERSION_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getMsgVersion());
      hash = (37 * hash) + MSGSTATUS_FIELD_NUMBER;
      hash = (53 * hash) + getMsgStatus();
      hash = (37 * hash) + DEVICETYPE_FIELD_NUMBER;
      hash = (53 * hash) + getDeviceType();
      hash = (37 * hash) + SENDTIME_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getSendTime());
      hash = (37 * hash) + RECEIVETIME_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getReceiveTime());
      // rids is mixed in only when non-empty, while the other fields are mixed in even when they
      // hold their default value.
      if (getRidsCount() > 0) {
        hash = (37 * hash) + RIDS_FIELD_NUMBER;
        hash = (53 * hash) + getRidsList().hashCode();
      }
      hash = (37 * hash) + BODY_FIELD_NUMBER;
      hash = (53 * hash) + getBody().hashCode();
      hash = (37 * hash) + EXT_FIELD_NUMBER;
      hash = (53 * hash) + getExt().hashCode();
      hash = (37 * hash) + SENDPUSH_FIELD_NUMBER;
      hash = (53 * hash) + getSendPush();
      // Unknown fields are mixed in last with multiplier 29.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Message parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      // All byte-array, ByteBuffer and ByteString overloads hand off to PARSER, which throws
      // InvalidProtocolBufferException on malformed input.
      return PARSER.parseFrom(data);
    }
    public static Message parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Message parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Message parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Message parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Message parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Message parseFrom(InputStream input)
        throws IOException {
      // The stream overloads go through parseWithIOException, so read failures come out as
      // IOException rather than a protocol error.
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Message parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static Message parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix first, then parses exactly that many bytes, so several
      // messages can be read one after another from one stream.
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static Message parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Message parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Message parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // toBuilder on DEFAULT_INSTANCE gives an empty Builder without merging anything.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Message prototype) {
      // Merges the prototype into an empty builder. Fields of the prototype that hold defaults are
      // skipped, which leaves the builder's defaults in place.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it skips the merge.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      // A builder with a parent calls that parent's change hook on each onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Aig.IM.Message}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        MessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return AigImMsg.internal_static_Aig_IM_Message_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return AigImMsg.internal_static_Aig_IM_Message_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Message.class, Builder.class);
      }

      // Construct using com.belderia.im.transport.protocol.AigImMsg.Message.newBuilder()
      private Builder() {
        // The body of maybeForceBuilderInitialization is empty, so construction leaves every field
        // at its declared default.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets each field to the same defaults the Message no-arg constructor uses.
        super.clear();
        msgId_ = "";
        appKey_ = 0;
        feature_ = 0;
        type_ = 0;
        mType_ = 0;
        mFormat_ = 0;
        cc_ = "";
        sid_ = 0L;
        rid_ = 0L;
        gid_ = 0L;
        msgVersion_ = 0L;
        msgStatus_ = 0;
        deviceType_ = 0;
        sendTime_ = 0L;
        receiveTime_ = 0L;
        rids_ = emptyLongList();
        // Clearing bit 0 marks rids_ as the shared empty list again, so the next add copies it
        // first.
        bitField0_ = (bitField0_ & ~0x00000001);
        body_ = ByteString.EMPTY;
        ext_ = ByteString.EMPTY;
        sendPush_ = 0;
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return AigImMsg.internal_static_Aig_IM_Message_descriptor;
      }

      @Override
      public Message
          getDefaultInstanceForType() {
        return Message.getDefaultInstance();
      }

      @Override
      public Message build() {
        // isInitialized on Message returns true, so build and buildPartial return the same message
        // here.
        Message result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Message buildPartial() {
        // The new Message takes each field by reference. Strings, ByteStrings and primitives do
        // not change, so sharing them is fine.
        Message result = new Message(this);
        result.msgId_ = msgId_;
        result.appKey_ = appKey_;
        result.feature_ = feature_;
        result.type_ = type_;
        result.mType_ = mType_;
        result.mFormat_ = mFormat_;
        result.cc_ = cc_;
        result.sid_ = sid_;
        result.rid_ = rid_;
        result.gid_ = gid_;
        result.msgVersion_ = msgVersion_;
        result.msgStatus_ = msgStatus_;
        result.deviceType_ = deviceType_;
        result.sendTime_ = sendTime_;
        result.receiveTime_ = receiveTime_;
        // Freezes the builder's list and clears bit 0. The Message and the builder then share one
        // immutable list, and the next builder edit copies it through ensureRidsIsMutable, so the
        // built Message does not change.
        if (((bitField0_ & 0x00000001) != 0)) {
          rids_.makeImmutable();
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.rids_ = rids_;
        result.body_ = body_;
        result.ext_ = ext_;
        result.sendPush_ = sendPush_;
        // Tells the base builder that a message was built from its current state.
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
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // Messages of this exact type take the field-by-field merge below; others go through the
        // base class's reflective merge.
        if (other instanceof Message) {
          return mergeFrom((Message) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Message other) {
        // Merging the default instance changes nothing, so it returns at once.
        if (other == Message.getDefaultInstance()) return this;
        // Copies the raw field, whether a String or a ByteString, so the value is not converted;
        // an empty msgId in other leaves this builder's value alone.
        if (!other.getMsgId().isEmpty()) {
          msgId_ = other.msgId_;
          onChanged();
        }
        // Scalars are overwritten only when other's value is non-zero, so a merge can never reset
        // a field to 0: with this appKey 5 and other appKey 0, the result stays 5.
        if (other.getAppKey() != 0) {
          setAppKey(other.getAppKey());
        }
        if (other.getFeature() != 0) {
          setFeature(other.getFeature());
        }
        if (other.getType() != 0) {
          setType(other.getType());
        }
        if (other.getMType() != 0) {
          setMType(other.getMType());
        }
        if (other.getMFormat() != 0) {
          setMFormat(other.getMFormat());
        }
        if (!other.getCc().isEmpty()) {
          cc_ = other.cc_;
          onChanged();
        }
        if (other.getSid() != 0L) {
          setSid(other.getSid());
        }
        if (other.getRid() != 0L) {
          setRid(other.getRid());
        }
        if (other.getGid() != 0L) {
          setGid(other.getGid());
        }
        if (other.getMsgVersion() != 0L) {
          setMsgVersion(other.getMsgVersion());
        }
        if (other.getMsgStatus() != 0) {
          setMsgStatus(other.getMsgStatus());
        }
        if (other.getDeviceType() != 0) {
          setDeviceType(other.getDeviceType());
        }
        if (other.getSendTime() != 0L) {
          setSendTime(other.getSendTime());
        }
        if (other.getReceiveTime() != 0L) {
          setReceiveTime(other.getReceiveTime());
        }
        // Lists are joined rather than replaced: this [1, 2] merged with other [3] gives [1, 2,
        // 3].
        if (!other.rids_.isEmpty()) {
          if (rids_.isEmpty()) {
            // When this builder holds no elements it shares other's immutable list instead of
            // copying it; clearing bit 0 makes the next edit copy it first.
            rids_ = other.rids_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // Otherwise the builder takes a private growable copy before appending.
            ensureRidsIsMutable();
            rids_.addAll(other.rids_);
          }
          onChanged();
        }
        // Compared by reference with ByteString.EMPTY, the default value, so an unset body in
        // other does not overwrite this one.
        if (other.getBody() != ByteString.EMPTY) {
          setBody(other.getBody());
        }
        if (other.getExt() != ByteString.EMPTY) {
          setExt(other.getExt());
        }
        if (other.getSendPush() != 0) {
          setSendPush(other.getSendPush());
        }
        // Unknown fields from other are merged into this builder's own set.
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
        Message parsedMessage = null;
        try {
          // parsePartialFrom runs the streaming constructor without the completeness check that
          // parseFrom adds.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Message) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          // Runs on success and on failure, so the builder keeps any fields read before an error.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0 set means rids_ is a growable list owned only by this builder; bit 0 clear means it
       * is shared and immutable.
       */
      private int bitField0_;

      /**
       * Holds a String or a ByteString and is converted lazily by the two getters below, as in
       * Message.
       */
      private Object msgId_ = "";
      /**
       * <code>string msgId = 1;</code>
       */
      public String getMsgId() {
        Object ref = msgId_;
        // Decodes a ByteString as UTF-8 and caches the String for later calls.
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          msgId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string msgId = 1;</code>
       */
      public ByteString
          getMsgIdBytes() {
        Object ref = msgId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          msgId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string msgId = 1;</code>
       */
      public Builder setMsgId(
          String value) {
        // Null is rejected. An empty string is accepted and equals the default, so writeTo leaves
        // the field out.
        if (value == null) {
    throw new NullPointerException();
  }
  
        msgId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string msgId = 1;</code>
       */
      public Builder clearMsgId() {
        
        // The default instance's msgId is the empty string, so this resets the field.
        msgId_ = getDefaultInstance().getMsgId();
        onChanged();
        return this;
      }
      /**
       * <code>string msgId = 1;</code>
       */
      public Builder setMsgIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before they are stored, so the field always
  // decodes cleanly later.
  checkByteStringIsUtf8(value);
        
        msgId_ = value;
        onChanged();
        return this;
      }

      private int appKey_ ;
      /**
       * <code>int32 appKey = 2;</code>
       */
      @Override
      public int getAppKey() {
        return appKey_;
      }
      /**
       * <code>int32 appKey = 2;</code>
       */
      public Builder setAppKey(int value) {
        
        // Each setter calls onChanged so a parent builder sees the change; the other scalar
        // setters below do the same.
        appKey_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 appKey = 2;</code>
       */
      public Builder clearAppKey() {
        
        appKey_ = 0;
        onChanged();
        return this;
      }

      private int feature_ ;
      /**
       * <code>int32 feature = 3;</code>
       */
      @Override
      public int getFeature() {
        return feature_;
      }
      /**
       * <code>int32 feature = 3;</code>
       */
      public Builder setFeature(int value) {
        
        feature_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 feature = 3;</code>
       */
      public Builder clearFeature() {
        
        feature_ = 0;
        onChanged();
        return this;
      }

      private int type_ ;
      /**
       * <code>int32 type = 4;</code>
       */
      @Override
      public int getType() {
        return type_;
      }
      /**
       * <code>int32 type = 4;</code>
       */
      public Builder setType(int value) {
        
        type_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 type = 4;</code>
       */
      public Builder clearType() {
        
        type_ = 0;
        onChanged();
        return this;
      }

      private int mType_ ;
      /**
       * <code>int32 mType = 5;</code>
       */
      @Override
      public int getMType() {
        return mType_;
      }
      /**
       * <code>int32 mType = 5;</code>
       */
      public Builder setMType(int value) {
        
        mType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 mType = 5;</code>
       */
      public Builder clearMType() {
        
        mType_ = 0;
        onChanged();
        return this;
      }

      private int mFormat_ ;
      /**
       * <code>int32 mFormat = 6;</code>
       */
      @Override
      public int getMFormat() {
        return mFormat_;
      }
      /**
       * <code>int32 mFormat = 6;</code>
       */
      public Builder setMFormat(int value) {
        
        mFormat_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 mFormat = 6;</code>
       */
      public Builder clearMFormat() {
        
        mFormat_ = 0;
        onChanged();
        return this;
      }

      private Object cc_ = "";
      /**
       * <code>string cc = 7;</code>
       */
      @Override
      public String getCc() {
        Object ref = cc_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          cc_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string cc = 7;</code>
       */
      @Override
      public ByteString
          getCcBytes() {
        Object ref = cc_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          cc_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string cc = 7;</code>
       */
      public Builder setCc(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        // Same rules as setMsgId: null throws, and the empty string means the field is left out on
        // the wire.
        cc_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string cc = 7;</code>
       */
      public Builder clearCc() {
        
        cc_ = getDefaultInstance().getCc();
        onChanged();
        return this;
      }
      /**
       * <code>string cc = 7;</code>
       */
      public Builder setCcBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bytes are checked as valid UTF-8 before they are stored, as in setMsgIdBytes.
  checkByteStringIsUtf8(value);
        
        cc_ = value;
        onChanged();
        return this;
      }

      private long sid_ ;
      /**
       * <code>int64 sid = 8;</code>
       */
      @Override
      public long getSid() {
        return sid_;
      }
      /**
       * <code>int64 sid = 8;</code>
       */
      public Builder setSid(long value) {
        
        sid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 sid = 8;</code>
       */
      public Builder clearSid() {
        
        sid_ = 0L;
        onChanged();
        return this;
      }

      private long rid_ ;
      /**
       * <code>int64 rid = 9;</code>
       */
      @Override
      public long getRid() {
        return rid_;
      }
      /**
       * <code>int64 rid = 9;</code>
       */
      public Builder setRid(long value) {
        
        rid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 rid = 9;</code>
       */
      public Builder clearRid() {
        
        rid_ = 0L;
        onChanged();
        return this;
      }

      private long gid_ ;
      /**
       * <code>int64 gid = 10;</code>
       */
      @Override
      public long getGid() {
        return gid_;
      }
      /**
       * <code>int64 gid = 10;</code>
       */
      public Builder setGid(long value) {
        
        gid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 gid = 10;</code>
       */
      public Builder clearGid() {
        
        gid_ = 0L;
        onChanged();
        return this;
      }

      private long msgVersion_ ;
      /**
       * <code>int64 msgVersion = 11;</code>
       */
      @Override
      public long getMsgVersion() {
        return msgVersion_;
      }
      /**
       * <code>int64 msgVersion = 11;</code>
       */
      public Builder setMsgVersion(long value) {
        
        msgVersion_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 msgVersion = 11;</code>
       */
      public Builder clearMsgVersion() {
        
        msgVersion_ = 0L;
        onChanged();
        return this;
      }

      private int msgStatus_ ;
      /**
       * <code>int32 msgStatus = 12;</code>
       */
      @Override
      public int getMsgStatus() {
        return msgStatus_;
      }
      /**
       * <code>int32 msgStatus = 12;</code>
       */
      public Builder setMsgStatus(int value) {
        
        msgStatus_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 msgStatus = 12;</code>
       */
      public Builder clearMsgStatus() {
        
        msgStatus_ = 0;
        onChanged();
        return this;
      }

      private int deviceType_ ;
      /**
       * <code>int32 deviceType = 13;</code>
       */
      @Override
      public int getDeviceType() {
        return deviceType_;
      }
      /**
       * <code>int32 deviceType = 13;</code>
       */
      public Builder setDeviceType(int value) {
        
        deviceType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 deviceType = 13;</code>
       */
      public Builder clearDeviceType() {
        
        deviceType_ = 0;
        onChanged();
        return this;
      }

      private long sendTime_ ;
      /**
       * <code>int64 sendTime = 14;</code>
       */
      @Override
      public long getSendTime() {
        return sendTime_;
      }
      /**
       * <code>int64 sendTime = 14;</code>
       */
      public Builder setSendTime(long value) {
        
        sendTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 sendTime = 14;</code>
       */
      public Builder clearSendTime() {
        
        sendTime_ = 0L;
        onChanged();
        return this;
      }

      private long receiveTime_ ;
      /**
       * <code>int64 receiveTime = 15;</code>
       */
      @Override
      public long getReceiveTime() {
        return receiveTime_;
      }
      /**
       * <code>int64 receiveTime = 15;</code>
       */
      public Builder setReceiveTime(long value) {
        
        receiveTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 receiveTime = 15;</code>
       */
      public Builder clearReceiveTime() {
        
        receiveTime_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list with bit 0 clear; the first edit replaces it
       * with a private copy.
       */
      private Internal.LongList rids_ = emptyLongList();
      private void ensureRidsIsMutable() {
        // Copy-on-write: the first change after construction, buildPartial or a sharing merge
        // copies the list, so a list shared with a built Message or with another message is never
        // changed.
        if (!((bitField0_ & 0x00000001) != 0)) {
          rids_ = mutableCopy(rids_);
          bitField0_ |= 0x00000001;
         }
      }
      /**
       * <code>repeated int64 rids = 16;</code>
       */
      @Override
      public List<Long>
          getRidsList() {
        // When the list is this builder's own mutable copy, callers get a read-only view;
        // otherwise the list is already immutable and is returned as is.
        return ((bitField0_ & 0x00000001) != 0) ?
                 Collections.unmodifiableList(rids_) : rids_;
      }
      /**
       * <code>repeated int64 rids = 16;</code>
       */
      @Override
      public int getRidsCount() {
        return rids_.size();
      }
      /**
       * <code>repeated int64 rids = 16;</code>
       */
      @Override
      public long getRids(int index) {
        return rids_.getLong(index);
      }
      /**
       * <code>repeated int64 rids = 16;</code>
       */
      public Builder setRids(
          int index, long value) {
        // Copies first if the list is shared, then replaces the element at index.
        ensureRidsIsMutable();
        rids_.setLong(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int64 rids = 16;</code>
       */
      public Builder addRids(long value) {
        // Copies first if the list is shared, then appends the value at the end.
        ensureRidsIsMutable();
        rids_.addLong(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int64 rids = 16;</code>
       */
      public Builder addAllRids(
          Iterable<? extends Long> values) {
        ensureRidsIsMutable();
        // Appends each value in iteration order after making the list private.
        AbstractMessageLite.Builder.addAll(
                values, rids_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int64 rids = 16;</code>
       */
      public Builder clearRids() {
        // Drops the list instead of emptying it, since a built Message may share the old list.
        rids_ = emptyLongList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }

      private ByteString body_ = ByteString.EMPTY;
      /**
       * <code>bytes body = 17;</code>
       */
      @Override
      public ByteString getBody() {
        return body_;
      }
      /**
       * <code>bytes body = 17;</code>
       */
      public Builder setBody(ByteString value) {
        // Null is rejected; any other ByteString, empty included, is stored as is.
        if (value == null) {
    throw new NullPointerException();
  }
  
        body_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bytes body = 17;</code>
       */
      public Builder clearBody() {
        
        // The default instance's body is ByteString.EMPTY, so this resets the field.
        body_ = getDefaultInstance().getBody();
        onChanged();
        return this;
      }

      private ByteString ext_ = ByteString.EMPTY;
      /**
       * <code>bytes ext = 18;</code>
       */
      @Override
      public ByteString getExt() {
        return ext_;
      }
      /**
       * <code>bytes ext = 18;</code>
       */
      public Builder setExt(ByteString value) {
        // Null is rejected; the stored ByteString is written only when it is non-empty.
        if (value == null) {
    throw new NullPointerException();
  }
  
        ext_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bytes ext = 18;</code>
       */
      public Builder clearExt() {
        
        // Resets to ByteString.EMPTY, taken from the default instance.
        ext_ = getDefaultInstance().getExt();
        onChanged();
        return this;
      }

      private int sendPush_ ;
      /**
       * <code>int32 sendPush = 19;</code>
       */
      @Override
      public int getSendPush() {
        return sendPush_;
      }
      /**
       * <code>int32 sendPush = 19;</code>
       */
      public Builder setSendPush(int value) {
        
        sendPush_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 sendPush = 19;</code>
       */
      public Builder clearSendPush() {
        
        sendPush_ = 0;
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

    }

    /**
     * Shared all-defaults instance made by the no-arg constructor. newBuilder, toBuilder and
     * mergeFrom compare against it by reference.
     */
    private static final Message DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Message();
    }

    public static Message getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<Message>
        PARSER = new AbstractParser<Message>() {
      @Override
      public Message parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Each parse makes a new Message through the streaming constructor; the parseFrom methods
        // on this parser then check the result is complete.
        return new Message(input, extensionRegistry);
      }
    };

    public static Parser<Message> parser() {
      // The same single parser instance backs every static parseFrom method.
      return PARSER;
    }

    @Override
    public Parser<Message> getParserForType() {
      return PARSER;
    }

    @Override
    public Message getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Filled by the static block at the end of this class and read by both Message and Builder.
   */
  private static final Descriptors.Descriptor
    internal_static_Aig_IM_Message_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_Aig_IM_Message_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, but assigned only once, in the static block below.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The schema in serialized form, split into string pieces that are joined at compile time and
    // handed to the library unread.
    String[] descriptorData = {
      "\n\020aig_im_msg.proto\022\006Aig.IM\"\267\002\n\007Message\022" +
      "\r\n\005msgId\030\001 \001(\t\022\016\n\006appKey\030\002 \001(\005\022\017\n\007featur" +
      "e\030\003 \001(\005\022\014\n\004type\030\004 \001(\005\022\r\n\005mType\030\005 \001(\005\022\017\n\007" +
      "mFormat\030\006 \001(\005\022\n\n\002cc\030\007 \001(\t\022\013\n\003sid\030\010 \001(\003\022\013" +
      "\n\003rid\030\t \001(\003\022\013\n\003gid\030\n \001(\003\022\022\n\nmsgVersion\030\013" +
      " \001(\003\022\021\n\tmsgStatus\030\014 \001(\005\022\022\n\ndeviceType\030\r " +
      "\001(\005\022\020\n\010sendTime\030\016 \001(\003\022\023\n\013receiveTime\030\017 \001" +
      "(\003\022\014\n\004rids\030\020 \003(\003\022\014\n\004body\030\021 \001(\014\022\013\n\003ext\030\022 \001" +
      "(\014\022\020\n\010sendPush\030\023 \001(\005B0\n\035com.aig.im.trans" +
      "port.protocolZ\004.;pb\242\002\010AigImMsgb\006proto3"
    };
    // Builds the file descriptor from the serialized schema; the empty array means it depends on
    // no other schema file.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
    // Takes the first message type the descriptor declares.
    internal_static_Aig_IM_Message_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names must follow the order of the descriptor's fields, and each must match an accessor
    // pair on Message and Builder, for example "MsgId" with getMsgId and setMsgId. A mismatch
    // breaks reflective access at the first lookup.
    internal_static_Aig_IM_Message_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_Aig_IM_Message_descriptor,
        new String[] { "MsgId", "AppKey", "Feature", "Type", "MType", "MFormat", "Cc", "Sid", "Rid", "Gid", "MsgVersion", "MsgStatus", "DeviceType", "SendTime", "ReceiveTime", "Rids", "Body", "Ext", "SendPush", });
  }

}
