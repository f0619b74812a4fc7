/*
 * Defines three protocol buffer messages, Request, Response and OrderInfo, with a builder, a
 * parser and a read-only interface for each, all described by one file descriptor held in this
 * outer class. The static block builds that descriptor from embedded serialized data and takes
 * from it one message descriptor and one reflection accessor table per message; every nested class
 * reads its schema from those static fields. A caller fills a Request.Builder, calls build, and
 * serializes the result with writeTo, while Response.parseFrom turns bytes into a Response whose
 * optional orderInfo field holds a nested OrderInfo. Each message stores its string fields as
 * either a String or a UTF-8 ByteString and converts between them lazily, and it caches its
 * serialized size, hash code and initialization check after first use. Only non-default values
 * reach the wire, and builders merge only non-default values, so a field at 0 or "" cannot be told
 * apart from one that was never set.
 */
package com.ixdevex.uplive.proto;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Groups the schema state shared by the three nested messages. Any nested class that touches its
 * descriptor reads the static fields here, which makes the JVM run the static block first, so
 * descriptors exist before any message is built or parsed.
 */
public final class RechargeGuardPayOrderSubEn {
  /**
   * Assigned once in the static block and returned by getDescriptor at the bottom of the class;
   * the three message descriptors below are taken from it by position.
   */
  private static Descriptors.FileDescriptor
    descriptor;
  /**
   * Position 0 among the file's message types; the lookups in the static block assume Request,
   * Response and OrderInfo are declared in that order in the schema.
   */
  private static final Descriptors.Descriptor
    internal_static_Recharge_GuardPayOrderSubEn_Request_descriptor;
  /**
   * Maps Request's descriptor fields to its Java getters and setters so reflective calls such as
   * getField and setField work; it is bound to the classes lazily in
   * internalGetFieldAccessorTable.
   */
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_Recharge_GuardPayOrderSubEn_Request_fieldAccessorTable;
  /**
   * Position 1 among the message types; Response's orderInfo field refers to the OrderInfo type in
   * this same file.
   */
  private static final Descriptors.Descriptor
    internal_static_Recharge_GuardPayOrderSubEn_Response_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_Recharge_GuardPayOrderSubEn_Response_fieldAccessorTable;
  /**
   * Position 2 among the message types, declared after Response even though Response depends on
   * it.
   */
  private static final Descriptors.Descriptor
    internal_static_Recharge_GuardPayOrderSubEn_OrderInfo_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_Recharge_GuardPayOrderSubEn_OrderInfo_fieldAccessorTable;

  static {
    // Serialized descriptor split over several literals that Java joins at compile time; it is
    // handed unchanged to the library, and any edit to a single escape changes or breaks the
    // parsed schema.
    String[] descriptorData = {
      "\n,up_recharge/RechargeGuardPayOrderSubEn" +
        ".proto\022\033Recharge.GuardPayOrderSubEn\"\226\002\n\007R" +
        "equest\022\017\n\007purpose\030\001 \001(\005\022\023\n\013productIdEn\030" +
        "\002 \001(\t\022\017\n\007channel\030\003 \001(\t\022\021\n\ttradeType\030\004 \001(" +
        "\t\022\f\n\004tuid\030\005 \001(\003\022\021\n\treturnUrl\030\006 \001(\t\022\022\n\ncli" +
        "entType\030\007 \001(\t\022\020\n\010platform\030\010 \001(\t\022\022\n\nreward" +
        "Type\030\t \001(\005\022\026\n\016rewardConfigId\030\n \001(\005\022\013\n\003ext" +
        "\030\013 \001(\t\022\016\n\006pageId\030\014 \001(\005\022\f\n\004cuid\030\r \001(\003\022\017\n\007p" +
        "riceEn\030\016 \001(\t\022\022\n\ncurrencyEn\030\017 \001(\t\"\235\001\n\010Res" +
        "ponse\0229\n\torderInfo\030\001 \001(\0132&.Recharge.Guar" +
        "dPayOrderSubEn.OrderInfo\022\021\n\twconfigEn\030\002 " +
        "\001(\t\022\021\n\tpconfigEn\030\003 \001(\t\022\021\n\taconfigEn\030\004 \001(\t" +
        "\022\021\n\tbconfigEn\030\005 \001(\t\022\n\n\002h5\030\006 \001(\t\"\034\n\tOrder" +
        "Info\022\017\n\007orderId\030\001 \001(\tB\067\n\030com.ixdevex.upl" +
        "ive.proto\242\002\032RechargeGuardPayOrderSubEnb\006p" +
        "roto3"
    };
    // Parses the data into a FileDescriptor; the empty dependency array means the schema imports
    // no other file, so the OrderInfo type used by Response resolves inside this file.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
    // getMessageTypes lists types in declaration order, so the indexes 0, 1 and 2 select the three
    // messages; reordering the schema without changing these indexes would give a class the wrong
    // descriptor.
    internal_static_Recharge_GuardPayOrderSubEn_Request_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // One camel-case name per field, in the same order as the descriptor's fields; the table pairs
    // each entry with the field at that position and uses the name to find the matching getX and
    // setX methods, so this array must follow any renumbering or renaming.
    internal_static_Recharge_GuardPayOrderSubEn_Request_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
      internal_static_Recharge_GuardPayOrderSubEn_Request_descriptor,
      new String[] { "Purpose", "ProductIdEn", "Channel", "TradeType", "Tuid", "ReturnUrl", "ClientType", "Platform", "RewardType", "RewardConfigId", "Ext", "PageId", "Cuid", "PriceEn", "CurrencyEn", });
    internal_static_Recharge_GuardPayOrderSubEn_Response_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Six entries for Response, with OrderInfo first because orderInfo is field 1.
    internal_static_Recharge_GuardPayOrderSubEn_Response_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
      internal_static_Recharge_GuardPayOrderSubEn_Response_descriptor,
      new String[] { "OrderInfo", "WconfigEn", "PconfigEn", "AconfigEn", "BconfigEn", "H5", });
    internal_static_Recharge_GuardPayOrderSubEn_OrderInfo_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // OrderInfo has a single field, so its name array has one entry.
    internal_static_Recharge_GuardPayOrderSubEn_OrderInfo_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
      internal_static_Recharge_GuardPayOrderSubEn_OrderInfo_descriptor,
      new String[] { "OrderId", });
  }

  /**
   * Never instantiated; the class only groups static members and nested types.
   */
  private RechargeGuardPayOrderSubEn() {}

  /**
   * Forwards to the lite overload through a cast, which is valid because ExtensionRegistry extends
   * ExtensionRegistryLite.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * The schema declares no extensions, so there is nothing to register and passing any registry
   * has no effect.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Read interface shared by OrderInfo and OrderInfo.Builder, so code that only reads orderId can
   * take either one without building a message first.
   */
  public interface OrderInfoOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>string orderId = 1;</code>
     * @return The orderId.
     */
    String getOrderId();
    /**
     * <code>string orderId = 1;</code>
     * @return The bytes for orderId.
     */
    ByteString
        getOrderIdBytes();
  }
  /**
   * Protobuf type {@code Recharge.GuardPayOrderSubEn.OrderInfo}
   */
  public static final class OrderInfo extends
      GeneratedMessageV3 implements
      OrderInfoOrBuilder {
  /**
   * Fixed Java serialization version for this class.
   */
  private static final long serialVersionUID = 0L;
    // Use OrderInfo.newBuilder() to construct.
    private OrderInfo(GeneratedMessageV3.Builder<?> builder) {
      // The base class receives the builder; the field values themselves are copied onto the new
      // message by buildPartial after this constructor returns.
      super(builder);
    }
    /**
     * Used for DEFAULT_INSTANCE, for newInstance and as the first step of parsing, so every path
     * starts from an empty orderId.
     */
    private OrderInfo() {
      // The empty string is the proto3 default for a string field and is also the value writeTo
      // treats as absent.
      orderId_ = "";
    }

    /**
     * Returns a fresh empty OrderInfo for the library's reflective instance creation; the result
     * is a new object, not DEFAULT_INSTANCE.
     */
    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        UnusedPrivateParameter unused) {
      return new OrderInfo();
    }

    /**
     * Returns the fields read from the wire whose tags this schema does not know; writeTo emits
     * them again after the known fields, so such data survives a parse and re-serialize round
     * trip.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor reached only through PARSER. It reads tags until input ends and, on any
     * failure, attaches the partly filled message to the thrown exception so Builder.mergeFrom can
     * still keep what was read.
     */
    private OrderInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Calling this() first gives every field its default, so a field missing from the input
      // reads back as "".
      this();
      // A null registry is rejected before the stream is touched, so no bytes are consumed in that
      // case.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Unknown fields are gathered in a local builder and only frozen in the finally block, which
      // runs on success and on failure.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
      boolean done = false;
      // Loops once per tag; fields may arrive in any order, and if orderId appears twice the later
      // value overwrites the earlier one.
      while (!done) {
        // readTag returns 0 when the input is exhausted, and the first case turns that into the
        // stop signal.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2: (1 << 3) | 2 = 10, the length-delimited form used
          // for strings.
          case 10: {
            // The RequireUtf8 variant throws InvalidProtocolBufferException on bytes that are not
            // valid UTF-8 instead of storing a damaged string.
            String s = input.readStringRequireUtf8();

            orderId_ = s;
            break;
          }
          // Any other tag goes here, including field 1 sent with a different wire type, since that
          // produces a different tag number; parseUnknownField returns false only for an end-group
          // tag, which ends this message.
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
      // setUnfinishedMessage records this partly parsed object in the exception so callers can
      // recover the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so the parser surfaces one checked exception type, still
      // carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on both paths, so even a message attached to an exception has a non-null unknown
      // field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
    /**
     * Static so the schema is reachable without an instance; it returns the field the outer static
     * block filled in.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return RechargeGuardPayOrderSubEn.internal_static_Recharge_GuardPayOrderSubEn_OrderInfo_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the shared table to OrderInfo and its Builder on the
     * first call and returns the same table afterwards; reflective access such as getField goes
     * through it.
     */
    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RechargeGuardPayOrderSubEn.internal_static_Recharge_GuardPayOrderSubEn_OrderInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              OrderInfo.class, OrderInfo.Builder.class);
    }

    /**
     * Field number used by hashCode; writeTo, getSerializedSize and the parser's tag 10 repeat the
     * same number as literals, so a renumbering has to change all of them.
     */
    public static final int ORDERID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString: parsing stores a String, while getOrderIdBytes and a
     * builder's raw copy can leave a ByteString. volatile makes a cached conversion written by one
     * thread visible to others reading the same message.
     */
    private volatile Object orderId_;
    /**
     * <code>string orderId = 1;</code>
     * @return The orderId.
     */
    @Override
    public String getOrderId() {
      // The field is read once into a local so the type check and the cast see the same object
      // even if another thread converts the field in between.
      Object ref = orderId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        // Decodes the UTF-8 bytes and caches the String, so the next call takes the fast branch;
        // for example a 3-byte ByteString "abc" becomes the String "abc" and replaces it.
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        orderId_ = s;
        return s;
      }
    }
    /**
     * <code>string orderId = 1;</code>
     * @return The bytes for orderId.
     */
    @Override
    public ByteString
        getOrderIdBytes() {
      // Mirror of getOrderId: encodes the String once and caches the ByteString, so writeTo and
      // getSerializedSize, which both call this, do not encode again; a later getOrderId converts
      // back, so the stored form follows whichever getter ran last.
      Object ref = orderId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        orderId_ = b;
        return b;
      } else {
        // Already bytes, returned as stored without encoding.
        return (ByteString) ref;
      }
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // Reads the cache once so the two comparisons below test the same value.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // OrderInfo has no required fields, so the check always succeeds; the first call stores 1
      // and 0 is never stored here.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes only fields holding non-default values, as proto3 expects; an OrderInfo with an empty
     * orderId and no unknown fields writes zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // getOrderIdBytes both tests for emptiness and leaves orderId_ as a ByteString, so the
      // writeString call below can write the bytes directly.
      if (!getOrderIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, orderId_);
      }
      // Unknown fields are appended after known ones, keeping data this schema does not recognize.
      unknownFields.writeTo(output);
    }

    /**
     * Caches the total in memoizedSize, where -1 means not computed; the conditions must stay
     * identical to writeTo, or a length prefix written by an enclosing Response would not match
     * the bytes actually written.
     */
    @Override
    public int getSerializedSize() {
      // The message cannot change after it is built, so one computed size stays valid for its
      // lifetime.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Example: orderId "abc" costs 1 tag byte + 1 length byte + 3 data bytes = 5; an empty
      // orderId adds 0.
      if (!getOrderIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, orderId_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares the field value and the unknown fields; objects that are not OrderInfo go to
     * super.equals.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof OrderInfo)) {
        return super.equals(obj);
      }
      OrderInfo other = (OrderInfo) obj;

      // getOrderId is called on both sides so a String on one side and a ByteString on the other
      // still compare by text.
      if (!getOrderId()
          .equals(other.getOrderId())) return false;
      // Two messages with equal orderId but different unknown fields are not equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Caches in memoizedHashCode with 0 meaning not computed, so a hash that happens to come out
     * as 0 is recomputed on every call; the mix uses the same inputs as equals, so equal messages
     * hash alike.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Start value 41 and the multipliers 19, 37, 53 and 29 are fixed constants; changing them
      // changes every hash but not equality.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // One step of the mix: with running value h, the field number 1 gives 37*h + 1, and then the
      // value gives 53 times that plus the String's hashCode; int overflow wraps silently.
      hash = (37 * hash) + ORDERID_FIELD_NUMBER;
      hash = (53 * hash) + getOrderId().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The byte-source overloads all delegate to PARSER, which runs the parsing constructor and
     * then the isInitialized check, and that check always passes for OrderInfo.
     */
    public static OrderInfo parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OrderInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OrderInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OrderInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OrderInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OrderInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * parseWithIOException rethrows stream failures as IOException instead of leaving them wrapped
     * in InvalidProtocolBufferException.
     */
    public static OrderInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static OrderInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream; it returns null when the stream is already at its
     * end.
     */
    public static OrderInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static OrderInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from the current position of an existing coded stream until it ends or reaches its
     * current limit.
     */
    public static OrderInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static OrderInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Same as newBuilder: an empty builder not tied to any parent.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Passes through toBuilder's default-instance shortcut, so the result is a plain new Builder
     * with orderId "".
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts empty and merges the prototype, so only a non-empty orderId and the unknown fields
     * carry over.
     */
    public static Builder newBuilder(OrderInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has nothing to merge and gets a bare new Builder; any other message is
     * merged into a new builder, field by field.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder that reports changes to a parent builder; this is the form used when
     * OrderInfo is edited as a nested field of Response.Builder.
     */
    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Recharge.GuardPayOrderSubEn.OrderInfo}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        OrderInfoOrBuilder {
      /**
       * Mutable counterpart of OrderInfo: setters change this builder, and buildPartial copies the
       * current values into a new message, so one builder can produce several messages over time.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return RechargeGuardPayOrderSubEn.internal_static_Recharge_GuardPayOrderSubEn_OrderInfo_descriptor;
      }

      /**
       * Binds the same accessor table as the message, paired with this Builder class, so
       * reflective setField calls reach the typed setters.
       */
      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return RechargeGuardPayOrderSubEn.internal_static_Recharge_GuardPayOrderSubEn_OrderInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                OrderInfo.class, Builder.class);
      }

      // Construct using com.ixdevex.uplive.proto.RechargeGuardPayOrderSubEn.OrderInfo.newBuilder()
      private Builder() {
        // OrderInfo has no message-typed fields, so this hook has nothing to prepare either way.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        // A parent-linked builder marks its parent as changed when it changes, which keeps an
        // enclosing Response.Builder from reusing stale state.
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // super.clear resets the unknown fields, then the known field returns to its default.
        super.clear();
        // Resetting to "" rather than null keeps the invariant that orderId_ always holds a String
        // or a ByteString.
        orderId_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return RechargeGuardPayOrderSubEn.internal_static_Recharge_GuardPayOrderSubEn_OrderInfo_descriptor;
      }

      /**
       * Always the shared empty OrderInfo, independent of this builder's contents.
       */
      @Override
      public OrderInfo getDefaultInstanceForType() {
        return OrderInfo.getDefaultInstance();
      }

      /**
       * The message's isInitialized always returns true, so this check never throws and build
       * returns the same result as buildPartial.
       */
      @Override
      public OrderInfo build() {
        OrderInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Hands the current orderId_ object, String or ByteString, to the new message; the builder
       * stays usable and can keep changing without affecting the message already built.
       */
      @Override
      public OrderInfo buildPartial() {
        OrderInfo result = new OrderInfo(this);
        result.orderId_ = orderId_;
        // onBuilt records that the builder's current state has been built, which the library uses
        // for its parent change tracking.
        onBuilt();
        return result;
      }

      /**
       * The overrides from clone through addRepeatedField only narrow the return type to Builder
       * so chained calls keep the concrete type; the work is done in the base class.
       */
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
       * Typed fast path when the argument is an OrderInfo; any other message goes to the base
       * class, which merges through descriptors.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof OrderInfo) {
          return mergeFrom((OrderInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges another OrderInfo into this builder: the identity check skips all work for the
       * shared empty instance, a non-empty orderId overwrites this builder's value and unknown
       * fields are merged in.
       */
      public Builder mergeFrom(OrderInfo other) {
        if (other == OrderInfo.getDefaultInstance()) return this;
        // An empty orderId never overwrites: builder "A1" merged with "" stays "A1", merged with
        // "B2" becomes "B2", so a merge cannot clear the field.
        if (!other.getOrderId().isEmpty()) {
          // Copies the raw object rather than getOrderId's result, so a ByteString is kept as
          // bytes and only decoded if someone reads it.
          orderId_ = other.orderId_;
          onChanged();
        }
        this.mergeUnknownFields(other.unknownFields);
        // Called even when only unknown fields changed, so a parent builder is notified in every
        // case that reaches this point.
        onChanged();
        return this;
      }

      /**
       * No required fields exist, so the builder always reports itself complete.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole OrderInfo from the stream and merges it into this builder; on failure the
       * finally block still merges whatever was read before the exception propagates, so the
       * builder can end up partly updated.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        OrderInfo parsedMessage = null;
        try {
          // parsePartialFrom skips the initialization check, which makes no difference here since
          // OrderInfo has no required fields.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The partial message is taken from the exception so the finally block can merge it.
          parsedMessage = (OrderInfo) e.getUnfinishedMessage();
          // unwrapIOException rethrows the underlying IOException when the failure came from the
          // stream, or the protocol exception itself otherwise.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder-side storage with the same String-or-ByteString rule as the message; it starts at
       * the empty default.
       */
      private Object orderId_ = "";
      /**
       * <code>string orderId = 1;</code>
       * @return The orderId.
       */
      public String getOrderId() {
        // Same lazy conversion as the message getter with the branch order reversed; the decoded
        // String replaces the stored bytes.
        Object ref = orderId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          orderId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string orderId = 1;</code>
       * @return The bytes for orderId.
       */
      public ByteString
          getOrderIdBytes() {
        // Encodes and caches the bytes; the next buildPartial hands that ByteString to the
        // message, so the message's writeTo can skip encoding.
        Object ref = orderId_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          orderId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string orderId = 1;</code>
       * @param value The orderId to set.
       * @return This builder for chaining.
       */
      public Builder setOrderId(
          String value) {
        // Null is rejected before any state changes; the empty string is accepted and has the same
        // effect as clearOrderId, because writeTo skips empty strings.
        if (value == null) { throw new NullPointerException(); }

        orderId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string orderId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearOrderId() {

        // Takes the value from the default instance, which is always "" as set by the no-argument
        // constructor.
        orderId_ = getDefaultInstance().getOrderId();
        onChanged();
        return this;
      }
      /**
       * <code>string orderId = 1;</code>
       * @param value The bytes for orderId to set.
       * @return This builder for chaining.
       */
      public Builder setOrderIdBytes(
          ByteString value) {
        // Null is rejected first, before the UTF-8 check would have to look at the value.
        if (value == null) { throw new NullPointerException(); }
        // Only valid UTF-8 can enter through this setter, which matches what the parser accepts
        // through readStringRequireUtf8.
        checkByteStringIsUtf8(value);

        orderId_ = value;
        onChanged();
        return this;
      }
      /**
       * Replaces the whole unknown field set, whereas mergeUnknownFields below combines the given
       * set with the existing one.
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
     * Shared empty OrderInfo returned to every caller; mergeFrom and toBuilder compare against it
     * by identity to skip work.
     */
    private static final OrderInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OrderInfo();
    }

    /**
     * Returns the same object on every call; Response.getOrderInfo falls back to it when orderInfo
     * is absent.
     */
    public static OrderInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * One parser instance for all OrderInfo parsing; its single method just runs the parsing
     * constructor, and the parseFrom methods, parser and getParserForType all use it.
     */
    private static final Parser<OrderInfo>
        PARSER = new AbstractParser<OrderInfo>() {
      @Override
      public OrderInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new OrderInfo(input, extensionRegistry);
      }
    };

    /**
     * Response's parsing constructor passes this parser to readMessage for its nested orderInfo
     * field.
     */
    public static Parser<OrderInfo> parser() {
      return PARSER;
    }

    @Override
    public Parser<OrderInfo> getParserForType() {
      return PARSER;
    }

    @Override
    public OrderInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read interface shared by Request and Request.Builder; the getters are listed alphabetically,
   * not by field number, which has no effect on the encoding.
   */
  public interface RequestOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>string channel = 3;</code>
     * @return The channel.
     */
    String getChannel();
    /**
     * <code>string channel = 3;</code>
     * @return The bytes for channel.
     */
    ByteString
        getChannelBytes();

    /**
     * <code>string clientType = 7;</code>
     * @return The clientType.
     */
    String getClientType();
    /**
     * <code>string clientType = 7;</code>
     * @return The bytes for clientType.
     */
    ByteString
        getClientTypeBytes();

    /**
     * <code>int64 cuid = 13;</code>
     * @return The cuid.
     */
    long getCuid();

    /**
     * <code>string currencyEn = 15;</code>
     * @return The currencyEn.
     */
    String getCurrencyEn();
    /**
     * <code>string currencyEn = 15;</code>
     * @return The bytes for currencyEn.
     */
    ByteString
        getCurrencyEnBytes();

    /**
     * <code>string ext = 11;</code>
     * @return The ext.
     */
    String getExt();
    /**
     * <code>string ext = 11;</code>
     * @return The bytes for ext.
     */
    ByteString
        getExtBytes();

    /**
     * <code>int32 pageId = 12;</code>
     * @return The pageId.
     */
    int getPageId();

    /**
     * <code>string platform = 8;</code>
     * @return The platform.
     */
    String getPlatform();
    /**
     * <code>string platform = 8;</code>
     * @return The bytes for platform.
     */
    ByteString
        getPlatformBytes();

    /**
     * <code>string priceEn = 14;</code>
     * @return The priceEn.
     */
    String getPriceEn();
    /**
     * <code>string priceEn = 14;</code>
     * @return The bytes for priceEn.
     */
    ByteString
        getPriceEnBytes();

    /**
     * <code>string productIdEn = 2;</code>
     * @return The productIdEn.
     */
    String getProductIdEn();
    /**
     * <code>string productIdEn = 2;</code>
     * @return The bytes for productIdEn.
     */
    ByteString
        getProductIdEnBytes();

    /**
     * <code>int32 purpose = 1;</code>
     * @return The purpose.
     */
    int getPurpose();

    /**
     * <code>string returnUrl = 6;</code>
     * @return The returnUrl.
     */
    String getReturnUrl();
    /**
     * <code>string returnUrl = 6;</code>
     * @return The bytes for returnUrl.
     */
    ByteString
        getReturnUrlBytes();

    /**
     * <code>int32 rewardConfigId = 10;</code>
     * @return The rewardConfigId.
     */
    int getRewardConfigId();

    /**
     * <code>int32 rewardType = 9;</code>
     * @return The rewardType.
     */
    int getRewardType();

    /**
     * <code>string tradeType = 4;</code>
     * @return The tradeType.
     */
    String getTradeType();
    /**
     * <code>string tradeType = 4;</code>
     * @return The bytes for tradeType.
     */
    ByteString
        getTradeTypeBytes();

    /**
     * <code>int64 tuid = 5;</code>
     * @return The tuid.
     */
    long getTuid();
  }

  /**
   * Protobuf type {@code Recharge.GuardPayOrderSubEn.Request}
   */
  public static final class Request extends
      GeneratedMessageV3 implements
      RequestOrBuilder {
  /**
   * Fixed Java serialization version for this class.
   */
  private static final long serialVersionUID = 0L;
    // Use Request.newBuilder() to construct.
    private Request(GeneratedMessageV3.Builder<?> builder) {
      // The base class takes the builder; buildPartial then copies all fifteen fields onto the new
      // message.
      super(builder);
    }
    /**
     * Gives all fifteen fields their proto3 defaults, 0 for numbers and "" for strings; parsing
     * starts from here, so a field absent from the input reads back exactly like one explicitly
     * sent as its default.
     */
    private Request() {
      purpose_ = 0;
      productIdEn_ = "";
      channel_ = "";
      tradeType_ = "";
      tuid_ = 0L;
      returnUrl_ = "";
      clientType_ = "";
      platform_ = "";
      rewardType_ = 0;
      rewardConfigId_ = 0;
      ext_ = "";
      pageId_ = 0;
      cuid_ = 0L;
      priceEn_ = "";
      currencyEn_ = "";
    }

    /**
     * Returns a fresh empty Request, separate from DEFAULT_INSTANCE.
     */
    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        UnusedPrivateParameter unused) {
      return new Request();
    }

    /**
     * Unknown tags kept from parsing, written back out after the known fields.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor reached only through PARSER; it dispatches on each tag, and on failure
     * the partly filled Request travels with the exception.
     */
    private Request(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults first, so any field the input omits keeps 0 or "".
      this();
      // A null registry fails before the stream is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      // The try covers the whole loop, so an error in any field reaches the handlers below and the
      // finally block.
      try {
      boolean done = false;
      while (!done) {
        // 0 means end of input; every other value is (field number << 3) | wire type.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is (1 << 3) | 0: purpose as a varint.
          case 8: {

            // readInt32 reads a varint and keeps its low 32 bits, so a negative purpose, sent as a
            // ten-byte varint, comes back as the same negative int.
            purpose_ = input.readInt32();
            break;
          }
          // 18 = (2 << 3) | 2: productIdEn, length-delimited and checked as UTF-8.
          case 18: {
            String s = input.readStringRequireUtf8();

            productIdEn_ = s;
            break;
          }
          // 26 = (3 << 3) | 2: channel.
          case 26: {
            String s = input.readStringRequireUtf8();

            channel_ = s;
            break;
          }
          // 34 = (4 << 3) | 2: tradeType.
          case 34: {
            String s = input.readStringRequireUtf8();

            tradeType_ = s;
            break;
          }
          // 40 = (5 << 3) | 0: tuid as a 64-bit varint.
          case 40: {

            tuid_ = input.readInt64();
            break;
          }
          // 50 = (6 << 3) | 2: returnUrl.
          case 50: {
            String s = input.readStringRequireUtf8();

            returnUrl_ = s;
            break;
          }
          // 58 = (7 << 3) | 2: clientType.
          case 58: {
            String s = input.readStringRequireUtf8();

            clientType_ = s;
            break;
          }
          // 66 = (8 << 3) | 2: platform.
          case 66: {
            String s = input.readStringRequireUtf8();

            platform_ = s;
            break;
          }
          // 72 = (9 << 3) | 0: rewardType as a 32-bit varint.
          case 72: {

            rewardType_ = input.readInt32();
            break;
          }
          // 80 = (10 << 3) | 0: rewardConfigId.
          case 80: {

            rewardConfigId_ = input.readInt32();
            break;
          }
          // 90 = (11 << 3) | 2: ext.
          case 90: {
            String s = input.readStringRequireUtf8();

            ext_ = s;
            break;
          }
          // 96 = (12 << 3) | 0: pageId.
          case 96: {

            pageId_ = input.readInt32();
            break;
          }
          // 104 = (13 << 3) | 0: cuid as a 64-bit varint.
          case 104: {

            cuid_ = input.readInt64();
            break;
          }
          // 114 = (14 << 3) | 2: priceEn.
          case 114: {
            String s = input.readStringRequireUtf8();

            priceEn_ = s;
            break;
          }
          // 122 = (15 << 3) | 2: currencyEn; field 15 is the highest number whose tag still fits
          // in one byte, since 122 is below 128.
          case 122: {
            String s = input.readStringRequireUtf8();

            currencyEn_ = s;
            break;
          }
          // Unknown numbers, and known numbers sent with a different wire type, are kept as
          // unknown fields; an end-group tag makes parseUnknownField return false and stops the
          // loop.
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
      // The exception carries this partly filled Request so Builder.mergeFrom can still merge what
      // was read.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Stream failures are wrapped to give the parser one checked exception type.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs whether or not parsing succeeded, so unknownFields is never left null.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
    /**
     * Static access to Request's descriptor, read from the outer class.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return RechargeGuardPayOrderSubEn.internal_static_Recharge_GuardPayOrderSubEn_Request_descriptor;
    }

    /**
     * Binds the shared accessor table to Request and Request.Builder on first use.
     */
    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RechargeGuardPayOrderSubEn.internal_static_Recharge_GuardPayOrderSubEn_Request_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Request.class, Request.Builder.class);
    }

    /**
     * Field number constants feed hashCode; writeTo, getSerializedSize and the parser's tags
     * repeat the same numbers as literals, so a renumbering must touch all of them.
     */
    public static final int PURPOSE_FIELD_NUMBER = 1;
    /**
     * 0 when unset or explicitly set to 0; writeTo omits it in both cases.
     */
    private int purpose_;
    /**
     * <code>int32 purpose = 1;</code>
     * @return The purpose.
     */
    @Override
    public int getPurpose() {
      return purpose_;
    }

    public static final int PRODUCTIDEN_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString storage as every string field in this file; volatile makes cached
     * conversions visible across threads.
     */
    private volatile Object productIdEn_;
    /**
     * <code>string productIdEn = 2;</code>
     * @return The productIdEn.
     */
    @Override
    public String getProductIdEn() {
      // Single read into a local so the instanceof check and the cast agree even under a
      // concurrent conversion.
      Object ref = productIdEn_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        // Decodes once and caches the String in place of the bytes.
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        productIdEn_ = s;
        return s;
      }
    }
    /**
     * <code>string productIdEn = 2;</code>
     * @return The bytes for productIdEn.
     */
    @Override
    public ByteString
        getProductIdEnBytes() {
      // Encodes once and caches the bytes; writeTo depends on this call to test emptiness.
      Object ref = productIdEn_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        productIdEn_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int CHANNEL_FIELD_NUMBER = 3;
    /**
     * Stored like productIdEn_: a String after parsing, possibly a ByteString after a bytes getter
     * or a builder copy.
     */
    private volatile Object channel_;
    /**
     * <code>string channel = 3;</code>
     * @return The channel.
     */
    @Override
    public String getChannel() {
      // Returns the cached String directly when the field already holds one.
      Object ref = channel_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        channel_ = s;
        return s;
      }
    }
    /**
     * <code>string channel = 3;</code>
     * @return The bytes for channel.
     */
    @Override
    public ByteString
        getChannelBytes() {
      // Example: channel "web" becomes a 3-byte ByteString that later writes need not encode
      // again.
      Object ref = channel_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        channel_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TRADETYPE_FIELD_NUMBER = 4;
    /**
     * String-or-ByteString storage for tradeType.
     */
    private volatile Object tradeType_;
    /**
     * <code>string tradeType = 4;</code>
     * @return The tradeType.
     */
    @Override
    public String getTradeType() {
      // Lazy decode, same pattern as the other string getters.
      Object ref = tradeType_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        tradeType_ = s;
        return s;
      }
    }
    /**
     * <code>string tradeType = 4;</code>
     * @return The bytes for tradeType.
     */
    @Override
    public ByteString
        getTradeTypeBytes() {
      // Lazy encode; the cached ByteString is what writeTo passes to writeString.
      Object ref = tradeType_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        tradeType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TUID_FIELD_NUMBER = 5;
    /**
     * Any long value is kept as is; only 0L is left off the wire.
     */
    private long tuid_;
    /**
     * <code>int64 tuid = 5;</code>
     * @return The tuid.
     */
    @Override
    public long getTuid() {
      return tuid_;
    }

    public static final int RETURNURL_FIELD_NUMBER = 6;
    /**
     * String-or-ByteString storage for returnUrl.
     */
    private volatile Object returnUrl_;
    /**
     * <code>string returnUrl = 6;</code>
     * @return The returnUrl.
     */
    @Override
    public String getReturnUrl() {
      // Lazy decode of returnUrl with the result cached.
      Object ref = returnUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        returnUrl_ = s;
        return s;
      }
    }
    /**
     * <code>string returnUrl = 6;</code>
     * @return The bytes for returnUrl.
     */
    @Override
    public ByteString
        getReturnUrlBytes() {
      // Lazy encode of returnUrl with the result cached.
      Object ref = returnUrl_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        returnUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int CLIENTTYPE_FIELD_NUMBER = 7;
    /**
     * String-or-ByteString storage for clientType.
     */
    private volatile Object clientType_;
    /**
     * <code>string clientType = 7;</code>
     * @return The clientType.
     */
    @Override
    public String getClientType() {
      // Lazy decode of clientType.
      Object ref = clientType_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        clientType_ = s;
        return s;
      }
    }
    /**
     * <code>string clientType = 7;</code>
     * @return The bytes for clientType.
     */
    @Override
    public ByteString
        getClientTypeBytes() {
      // Lazy encode of clientType.
      Object ref = clientType_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        clientType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PLATFORM_FIELD_NUMBER = 8;
    /**
     * String-or-ByteString storage for platform.
     */
    private volatile Object platform_;
    /**
     * <code>string platform = 8;</code>
     * @return The platform.
     */
    @Override
    public String getPlatform() {
      // Lazy decode of platform.
      Object ref = platform_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        platform_ = s;
        return s;
      }
    }
    /**
     * <code>string platform = 8;</code>
     * @return The bytes for platform.
     */
    @Override
    public ByteString
        getPlatformBytes() {
      // Lazy encode of platform.
      Object ref = platform_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        platform_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int REWARDTYPE_FIELD_NUMBER = 9;
    /**
     * Plain int; 0 is both the default and the value that is not written.
     */
    private int rewardType_;
    /**
     * <code>int32 rewardType = 9;</code>
     * @return The rewardType.
     */
    @Override
    public int getRewardType() {
      return rewardType_;
    }

    public static final int REWARDCONFIGID_FIELD_NUMBER = 10;
    /**
     * Plain int; negative values are legal and cost ten bytes on the wire plus the tag.
     */
    private int rewardConfigId_;
    /**
     * <code>int32 rewardConfigId = 10;</code>
     * @return The rewardConfigId.
     */
    @Override
    public int getRewardConfigId() {
      return rewardConfigId_;
    }

    public static final int EXT_FIELD_NUMBER = 11;
    /**
     * String-or-ByteString storage for ext.
     */
    private volatile Object ext_;
    /**
     * <code>string ext = 11;</code>
     * @return The ext.
     */
    @Override
    public String getExt() {
      // Lazy decode of ext.
      Object ref = ext_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        ext_ = s;
        return s;
      }
    }
    /**
     * <code>string ext = 11;</code>
     * @return The bytes for ext.
     */
    @Override
    public ByteString
        getExtBytes() {
      // Lazy encode of ext.
      Object ref = ext_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        ext_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PAGEID_FIELD_NUMBER = 12;
    /**
     * Plain int read from tag 96; 0 means unset.
     */
    private int pageId_;
    /**
     * <code>int32 pageId = 12;</code>
     * @return The pageId.
     */
    @Override
    public int getPageId() {
      return pageId_;
    }

    public static final int CUID_FIELD_NUMBER = 13;
    /**
     * Plain long read from tag 104; hashed through Internal.hashLong like tuid.
     */
    private long cuid_;
    /**
     * <code>int64 cuid = 13;</code>
     * @return The cuid.
     */
    @Override
    public long getCuid() {
      return cuid_;
    }

    public static final int PRICEEN_FIELD_NUMBER = 14;
    /**
     * String-or-ByteString storage for priceEn.
     */
    private volatile Object priceEn_;
    /**
     * <code>string priceEn = 14;</code>
     * @return The priceEn.
     */
    @Override
    public String getPriceEn() {
      // Lazy decode of priceEn.
      Object ref = priceEn_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        priceEn_ = s;
        return s;
      }
    }
    /**
     * <code>string priceEn = 14;</code>
     * @return The bytes for priceEn.
     */
    @Override
    public ByteString
        getPriceEnBytes() {
      // Lazy encode of priceEn.
      Object ref = priceEn_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        priceEn_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int CURRENCYEN_FIELD_NUMBER = 15;
    /**
     * String-or-ByteString storage for currencyEn, the highest-numbered field.
     */
    private volatile Object currencyEn_;
    /**
     * <code>string currencyEn = 15;</code>
     * @return The currencyEn.
     */
    @Override
    public String getCurrencyEn() {
      // Lazy decode of currencyEn.
      Object ref = currencyEn_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        currencyEn_ = s;
        return s;
      }
    }
    /**
     * <code>string currencyEn = 15;</code>
     * @return The bytes for currencyEn.
     */
    @Override
    public ByteString
        getCurrencyEnBytes() {
      // Lazy encode of currencyEn.
      Object ref = currencyEn_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        currencyEn_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * -1 unknown, 1 true, 0 false; caches isInitialized.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Request has no required fields, so the first call stores 1 and returns true; 0 is never
      // stored here.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in ascending field-number order, skipping each field that holds its default,
     * then the unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // A purpose of 0 and an unset purpose produce the same bytes, namely none.
      if (purpose_ != 0) {
        output.writeInt32(1, purpose_);
      }
      // For strings the Bytes getter both tests emptiness and caches the encoded form that
      // writeString then writes.
      if (!getProductIdEnBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, productIdEn_);
      }
      if (!getChannelBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, channel_);
      }
      if (!getTradeTypeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, tradeType_);
      }
      // Longs are skipped only at exactly 0L; negative values are written as ten-byte varints.
      if (tuid_ != 0L) {
        output.writeInt64(5, tuid_);
      }
      if (!getReturnUrlBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 6, returnUrl_);
      }
      if (!getClientTypeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 7, clientType_);
      }
      if (!getPlatformBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 8, platform_);
      }
      if (rewardType_ != 0) {
        output.writeInt32(9, rewardType_);
      }
      if (rewardConfigId_ != 0) {
        output.writeInt32(10, rewardConfigId_);
      }
      if (!getExtBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 11, ext_);
      }
      if (pageId_ != 0) {
        output.writeInt32(12, pageId_);
      }
      if (cuid_ != 0L) {
        output.writeInt64(13, cuid_);
      }
      if (!getPriceEnBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 14, priceEn_);
      }
      if (!getCurrencyEnBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 15, currencyEn_);
      }
      // Unknown fields follow all known ones.
      unknownFields.writeTo(output);
    }

    /**
     * Caches the sum in memoizedSize with -1 meaning not computed; each condition must match
     * writeTo one for one, or callers that pre-size buffers or write length prefixes get a wrong
     * size.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Example: purpose 5 adds 1 tag byte + 1 value byte = 2; purpose -1 adds 1 + 10 = 11, since
      // negative int32 values are sign-extended to 64 bits before varint encoding.
      if (purpose_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(1, purpose_);
      }
      // Example: productIdEn "abc" adds 1 tag byte + 1 length byte + 3 data bytes = 5.
      if (!getProductIdEnBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, productIdEn_);
      }
      if (!getChannelBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, channel_);
      }
      if (!getTradeTypeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, tradeType_);
      }
      // Example: tuid 300 adds 1 tag byte + 2 varint bytes = 3, since 300 needs more than the 7
      // bits one varint byte holds.
      if (tuid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(5, tuid_);
      }
      if (!getReturnUrlBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(6, returnUrl_);
      }
      if (!getClientTypeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(7, clientType_);
      }
      if (!getPlatformBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(8, platform_);
      }
      if (rewardType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(9, rewardType_);
      }
      if (rewardConfigId_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(10, rewardConfigId_);
      }
      if (!getExtBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(11, ext_);
      }
      if (pageId_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(12, pageId_);
      }
      if (cuid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(13, cuid_);
      }
      if (!getPriceEnBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(14, priceEn_);
      }
      // currencyEn's tag 122 still fits in one byte, so "USD" would add 1 + 1 + 3 = 5.
      if (!getCurrencyEnBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(15, currencyEn_);
      }
      size += unknownFields.getSerializedSize();
      // Safe to cache because a built Request cannot change.
      memoizedSize = size;
      return size;
    }

    /**
     * Compares all fifteen fields in field-number order and then the unknown fields; numbers
     * compare with !=, strings by text through their getters, and any other type goes to
     * super.equals.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Request)) {
        return super.equals(obj);
      }
      Request other = (Request) obj;

      // The first difference returns false immediately, so the order of checks only affects speed.
      if (getPurpose()
          != other.getPurpose()) return false;
      if (!getProductIdEn()
          .equals(other.getProductIdEn())) return false;
      if (!getChannel()
          .equals(other.getChannel())) return false;
      if (!getTradeType()
          .equals(other.getTradeType())) return false;
      if (getTuid()
          != other.getTuid()) return false;
      if (!getReturnUrl()
          .equals(other.getReturnUrl())) return false;
      if (!getClientType()
          .equals(other.getClientType())) return false;
      if (!getPlatform()
          .equals(other.getPlatform())) return false;
      if (getRewardType()
          != other.getRewardType()) return false;
      if (getRewardConfigId()
          != other.getRewardConfigId()) return false;
      if (!getExt()
          .equals(other.getExt())) return false;
      if (getPageId()
          != other.getPageId()) return false;
      if (getCuid()
          != other.getCuid()) return false;
      if (!getPriceEn()
          .equals(other.getPriceEn())) return false;
      if (!getCurrencyEn()
          .equals(other.getCurrencyEn())) return false;
      // Unknown fields count toward equality, so two Requests parsed from inputs with different
      // unrecognized extras differ.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Cached in memoizedHashCode with 0 meaning not computed; every field is folded in as 37 times
     * the hash plus the field number, then 53 times that plus the value's hash.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + PURPOSE_FIELD_NUMBER;
      hash = (53 * hash) + getPurpose();
      hash = (37 * hash) + PRODUCTIDEN_FIELD_NUMBER;
      hash = (53 * hash) + getProductIdEn().hashCode();
      hash = (37 * hash) + CHANNEL_FIELD_NUMBER;
      hash = (53 * hash) + getChannel().hashCode();
      hash = (37 * hash) + TRADETYPE_FIELD_NUMBER;
      hash = (53 * hash) + getTradeType().hashCode();
      hash = (37 * hash) + TUID_FIELD_NUMBER;
      // Internal.hashLong folds a long into an int by XOR of its upper and lower halves, so 1L and
      // 1L << 32 both hash to 1.
      hash = (53 * hash) + Internal.hashLong(
          getTuid());
      hash = (37 * hash) + RETURNURL_FIELD_NUMBER;
      hash = (53 * hash) + getReturnUrl().hashCode();
      hash = (37 * hash) + CLIENTTYPE_FIELD_NUMBER;
      hash = (53 * hash) + getClientType().hashCode();
      hash = (37 * hash) + PLATFORM_FIELD_NUMBER;
      hash = (53 * hash) + getPlatform().hashCode();
      hash = (37 * hash) + REWARDTYPE_FIELD_NUMBER;
      hash = (53 * hash) + getRewardType();
      hash = (37 * hash) + REWARDCONFIGID_FIELD_NUMBER;
      hash = (53 * hash) + getRewardConfigId();
      hash = (37 * hash) + EXT_FIELD_NUMBER;
      hash = (53 * hash) + getExt().hashCode();
      hash = (37 * hash) + PAGEID_FIELD_NUMBER;
      hash = (53 * hash) + getPageId();
      hash = (37 * hash) + CUID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getCuid());
      hash = (37 * hash) + PRICEEN_FIELD_NUMBER;
      hash = (53 * hash) + getPriceEn().hashCode();
      hash = (37 * hash) + CURRENCYEN_FIELD_NUMBER;
      hash = (53 * hash) + getCurrencyEn().hashCode();
      // Unknown fields go in last with multiplier 29, matching their role in equals.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Byte-source overloads delegate to PARSER, which parses and then checks isInitialized; that
     * check always passes for Request.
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
     * Stream failures surface as IOException rather than being wrapped.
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
     * Reads a varint length and then that many bytes, returning null if the stream is already at
     * its end; this pairs with a length-prefixed writer on the other side.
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
     * Reads from an existing CodedInputStream until it ends or hits its current limit.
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

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The default instance takes toBuilder's shortcut, so this returns a bare Builder with all
     * defaults.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts empty and merges prototype, which copies only its non-default fields and its unknown
     * fields.
     */
    public static Builder newBuilder(Request prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Copying a message into a builder goes through mergeFrom, so the builder starts with every
     * non-default field of this message.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder linked to a parent builder for change notices.
     */
    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Recharge.GuardPayOrderSubEn.Request}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        RequestOrBuilder {
      /**
       * Mutable side of Request; buildPartial copies its fifteen fields into a new message, and
       * the builder stays reusable afterwards.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return RechargeGuardPayOrderSubEn.internal_static_Recharge_GuardPayOrderSubEn_Request_descriptor;
      }

      /**
       * Binds the shared accessor table to Request and this Builder so reflective field access
       * reaches the typed setters.
       */
      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return RechargeGuardPayOrderSubEn.internal_static_Recharge_GuardPayOrderSubEn_Request_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Request.class, Builder.class);
      }

      // Construct using com.ixdevex.uplive.proto.RechargeGuardPayOrderSubEn.Request.newBuilder()
      private Builder() {
        // Request has only scalar and string fields, so this hook has nothing to prepare.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // super.clear drops unknown fields; the statements that follow restore every field to its
        // default, mirroring the no-argument Request constructor.
        super.clear();
        purpose_ = 0;

        productIdEn_ = "";

        channel_ = "";

        tradeType_ = "";

        tuid_ = 0L;

        returnUrl_ = "";

        clientType_ = "";

        platform_ = "";

        rewardType_ = 0;

        rewardConfigId_ = 0;

        ext_ = "";

        pageId_ = 0;

        cuid_ = 0L;

        priceEn_ = "";

        currencyEn_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return RechargeGuardPayOrderSubEn.internal_static_Recharge_GuardPayOrderSubEn_Request_descriptor;
      }

      @Override
      public Request getDefaultInstanceForType() {
        return Request.getDefaultInstance();
      }

      /**
       * isInitialized always returns true for Request, so build never throws here and matches
       * buildPartial.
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
       * Copies each builder field onto the new message; a field added to the schema also needs a
       * line here, in clear, in both mergeFrom methods and in the parser, or its value is not
       * carried along.
       */
      @Override
      public Request buildPartial() {
        Request result = new Request(this);
        result.purpose_ = purpose_;
        result.productIdEn_ = productIdEn_;
        result.channel_ = channel_;
        result.tradeType_ = tradeType_;
        result.tuid_ = tuid_;
        result.returnUrl_ = returnUrl_;
        result.clientType_ = clientType_;
        result.platform_ = platform_;
        result.rewardType_ = rewardType_;
        result.rewardConfigId_ = rewardConfigId_;
        result.ext_ = ext_;
        result.pageId_ = pageId_;
        result.cuid_ = cuid_;
        result.priceEn_ = priceEn_;
        result.currencyEn_ = currencyEn_;
        // onBuilt records that the current state has been built for the library's parent tracking.
        onBuilt();
        return result;
      }

      /**
       * The overrides from clone through addRepeatedField only narrow the return type to Builder
       * so chained calls keep the concrete type.
       */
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
       * Typed fast path for Request; other messages are merged by the base class through
       * descriptors.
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
       * Merges another Request: numeric fields go through their setters and strings copy the raw
       * object, but in every case only non-default values from other win, so a merge cannot reset
       * a field to 0 or "".
       */
      public Builder mergeFrom(Request other) {
        // Identity check against the shared empty instance skips all work, including the final
        // onChanged.
        if (other == Request.getDefaultInstance()) return this;
        // Example: builder purpose 3 merged with other purpose 0 stays 3; merged with 7 becomes 7.
        if (other.getPurpose() != 0) {
          setPurpose(other.getPurpose());
        }
        // Emptiness is tested on the decoded String, but the raw object is copied, so a ByteString
        // stays as bytes.
        if (!other.getProductIdEn().isEmpty()) {
          productIdEn_ = other.productIdEn_;
          onChanged();
        }
        if (!other.getChannel().isEmpty()) {
          channel_ = other.channel_;
          onChanged();
        }
        if (!other.getTradeType().isEmpty()) {
          tradeType_ = other.tradeType_;
          onChanged();
        }
        // Same rule for longs: only a non-zero tuid replaces the builder's value.
        if (other.getTuid() != 0L) {
          setTuid(other.getTuid());
        }
        if (!other.getReturnUrl().isEmpty()) {
          returnUrl_ = other.returnUrl_;
          onChanged();
        }
        if (!other.getClientType().isEmpty()) {
          clientType_ = other.clientType_;
          onChanged();
        }
        if (!other.getPlatform().isEmpty()) {
          platform_ = other.platform_;
          onChanged();
        }
        if (other.getRewardType() != 0) {
          setRewardType(other.getRewardType());
        }
        if (other.getRewardConfigId() != 0) {
          setRewardConfigId(other.getRewardConfigId());
        }
        if (!other.getExt().isEmpty()) {
          ext_ = other.ext_;
          onChanged();
        }
        if (other.getPageId() != 0) {
          setPageId(other.getPageId());
        }
        if (other.getCuid() != 0L) {
          setCuid(other.getCuid());
        }
        if (!other.getPriceEn().isEmpty()) {
          priceEn_ = other.priceEn_;
          onChanged();
        }
        if (!other.getCurrencyEn().isEmpty()) {
          currencyEn_ = other.currencyEn_;
          onChanged();
        }
        // Unknown fields are merged rather than replaced, so extras from both sides are kept.
        this.mergeUnknownFields(other.unknownFields);
        // Runs even if only unknown fields changed, so a parent builder is always told.
        onChanged();
        return this;
      }

      /**
       * No required fields, so the builder always reports itself complete.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a full Request and merges it; on a parse error the finally block still merges the
       * fields read before the error, and then the exception propagates.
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
          // Rethrows the stream's IOException when that caused the failure, or the protocol
          // exception otherwise.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder copy of purpose; starts at 0.
       */
      private int purpose_ ;
      /**
       * <code>int32 purpose = 1;</code>
       * @return The purpose.
       */
      @Override
      public int getPurpose() {
        return purpose_;
      }
      /**
       * <code>int32 purpose = 1;</code>
       * @param value The purpose to set.
       * @return This builder for chaining.
       */
      public Builder setPurpose(int value) {
        
        // Any int is accepted, including negatives; setting 0 makes the field disappear from the
        // serialized form.
        purpose_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 purpose = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearPurpose() {
        
        // Same effect as setPurpose(0).
        purpose_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder storage for productIdEn; holds a String or a ByteString and starts at "".
       */
      private Object productIdEn_ = "";
      /**
       * <code>string productIdEn = 2;</code>
       * @return The productIdEn.
       */
      public String getProductIdEn() {
        // Decodes and caches when the stored value is bytes.
        Object ref = productIdEn_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          productIdEn_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string productIdEn = 2;</code>
       * @return The bytes for productIdEn.
       */
      public ByteString
          getProductIdEnBytes() {
        // Encodes and caches when the stored value is a String.
        Object ref = productIdEn_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          productIdEn_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string productIdEn = 2;</code>
       * @param value The productIdEn to set.
       * @return This builder for chaining.
       */
      public Builder setProductIdEn(
          String value) {
        // Null is rejected; "" is accepted and acts like clearProductIdEn.
        if (value == null) { throw new NullPointerException(); }

        productIdEn_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string productIdEn = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearProductIdEn() {

        // The default instance always holds "" here.
        productIdEn_ = getDefaultInstance().getProductIdEn();
        onChanged();
        return this;
      }
      /**
       * <code>string productIdEn = 2;</code>
       * @param value The bytes for productIdEn to set.
       * @return This builder for chaining.
       */
      public Builder setProductIdEnBytes(
          ByteString value) {
        // Null check comes before the UTF-8 check.
        if (value == null) { throw new NullPointerException(); }
        // Invalid UTF-8 is refused here, matching what the parser accepts.
        checkByteStringIsUtf8(value);

        productIdEn_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder storage for channel; starts at "".
       */
      private Object channel_ = "";
      /**
       * <code>string channel = 3;</code>
       * @return The channel.
       */
      public String getChannel() {
        // Lazy decode on the builder side.
        Object ref = channel_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          channel_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string channel = 3;</code>
       * @return The bytes for channel.
       */
      public ByteString
          getChannelBytes() {
        // Lazy encode on the builder side.
        Object ref = channel_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          channel_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string channel = 3;</code>
       * @param value The channel to set.
       * @return This builder for chaining.
       */
      public Builder setChannel(
          String value) {
        // Null is rejected before the field changes.
        if (value == null) { throw new NullPointerException(); }

        channel_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string channel = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearChannel() {

        // Resets channel to "" through the default instance.
        channel_ = getDefaultInstance().getChannel();
        onChanged();
        return this;
      }
      /**
       * <code>string channel = 3;</code>
       * @param value The bytes for channel to set.
       * @return This builder for chaining.
       */
      public Builder setChannelBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Rejects bytes that are not valid UTF-8.
        checkByteStringIsUtf8(value);

        channel_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder storage for tradeType; starts at "".
       */
      private Object tradeType_ = "";
      /**
       * <code>string tradeType = 4;</code>
       * @return The tradeType.
       */
      public String getTradeType() {
        // Lazy decode of tradeType.
        Object ref = tradeType_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          tradeType_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string tradeType = 4;</code>
       * @return The bytes for tradeType.
       */
      public ByteString
          getTradeTypeBytes() {
        // Lazy encode of tradeType.
        Object ref = tradeType_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          tradeType_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string tradeType = 4;</code>
       * @param value The tradeType to set.
       * @return This builder for chaining.
       */
      public Builder setTradeType(
          String value) {
        // Null is rejected; an empty string is accepted.
        if (value == null) { throw new NullPointerException(); }

        tradeType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string tradeType = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearTradeType() {

        // Resets tradeType to the default "".
        tradeType_ = getDefaultInstance().getTradeType();
        onChanged();
        return this;
      }
      /**
       * <code>string tradeType = 4;</code>
       * @param value The bytes for tradeType to set.
       * @return This builder for chaining.
       */
      public Builder setTradeTypeBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // UTF-8 is validated before the bytes are stored.
        checkByteStringIsUtf8(value);

        tradeType_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of tuid; starts at 0L.
       */
      private long tuid_ ;
      /**
       * <code>int64 tuid = 5;</code>
       * @return The tuid.
       */
      @Override
      public long getTuid() {
        return tuid_;
      }
      /**
       * <code>int64 tuid = 5;</code>
       * @param value The tuid to set.
       * @return This builder for chaining.
       */
      public Builder setTuid(long value) {
        
        // Any long is accepted; only 0L is omitted by writeTo.
        tuid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 tuid = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearTuid() {
        
        // Same effect as setTuid(0L).
        tuid_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Builder storage for returnUrl; starts at "".
       */
      private Object returnUrl_ = "";
      /**
       * <code>string returnUrl = 6;</code>
       * @return The returnUrl.
       */
      public String getReturnUrl() {
        // Lazy decode of returnUrl.
        Object ref = returnUrl_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          returnUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string returnUrl = 6;</code>
       * @return The bytes for returnUrl.
       */
      public ByteString
          getReturnUrlBytes() {
        // Lazy encode of returnUrl.
        Object ref = returnUrl_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          returnUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string returnUrl = 6;</code>
       * @param value The returnUrl to set.
       * @return This builder for chaining.
       */
      public Builder setReturnUrl(
          String value) {
        // Null is rejected; the String is stored as given.
        if (value == null) { throw new NullPointerException(); }

        returnUrl_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string returnUrl = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearReturnUrl() {

        // Resets returnUrl to "".
        returnUrl_ = getDefaultInstance().getReturnUrl();
        onChanged();
        return this;
      }
      /**
       * <code>string returnUrl = 6;</code>
       * @param value The bytes for returnUrl to set.
       * @return This builder for chaining.
       */
      public Builder setReturnUrlBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Refuses bytes that are not valid UTF-8.
        checkByteStringIsUtf8(value);

        returnUrl_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder storage for clientType; starts at "".
       */
      private Object clientType_ = "";
      /**
       * <code>string clientType = 7;</code>
       * @return The clientType.
       */
      public String getClientType() {
        // Lazy decode of clientType.
        Object ref = clientType_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          clientType_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string clientType = 7;</code>
       * @return The bytes for clientType.
       */
      public ByteString
          getClientTypeBytes() {
        // Lazy encode of clientType.
        Object ref = clientType_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          clientType_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string clientType = 7;</code>
       * @param value The clientType to set.
       * @return This builder for chaining.
       */
      public Builder setClientType(
          String value) {
        // Null is rejected; "" clears the field in effect.
        if (value == null) { throw new NullPointerException(); }

        clientType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string clientType = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearClientType() {

        // Resets clientType to "".
        clientType_ = getDefaultInstance().getClientType();
        onChanged();
        return this;
      }
      /**
       * <code>string clientType = 7;</code>
       * @param value The bytes for clientType to set.
       * @return This builder for chaining.
       */
      public Builder setClientTypeBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Validates UTF-8 before storing.
        checkByteStringIsUtf8(value);

        clientType_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder storage for platform; starts at "".
       */
      private Object platform_ = "";
      /**
       * <code>string platform = 8;</code>
       * @return The platform.
       */
      public String getPlatform() {
        // Lazy decode of platform.
        Object ref = platform_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          platform_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string platform = 8;</code>
       * @return The bytes for platform.
       */
      public ByteString
          getPlatformBytes() {
        // Lazy encode of platform.
        Object ref = platform_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          platform_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string platform = 8;</code>
       * @param value The platform to set.
       * @return This builder for chaining.
       */
      public Builder setPlatform(
          String value) {
        // Null is rejected before the field changes.
        if (value == null) { throw new NullPointerException(); }

        platform_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string platform = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearPlatform() {

        // Resets platform to "".
        platform_ = getDefaultInstance().getPlatform();
        onChanged();
        return this;
      }
      /**
       * <code>string platform = 8;</code>
       * @param value The bytes for platform to set.
       * @return This builder for chaining.
       */
      public Builder setPlatformBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Refuses invalid UTF-8.
        checkByteStringIsUtf8(value);

        platform_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of rewardType; starts at 0.
       */
      private int rewardType_ ;
      /**
       * <code>int32 rewardType = 9;</code>
       * @return The rewardType.
       */
      @Override
      public int getRewardType() {
        return rewardType_;
      }
      /**
       * <code>int32 rewardType = 9;</code>
       * @param value The rewardType to set.
       * @return This builder for chaining.
       */
      public Builder setRewardType(int value) {
        
        // Any int is accepted; 0 is omitted on the wire.
        rewardType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 rewardType = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearRewardType() {
        
        // Same effect as setRewardType(0).
        rewardType_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder copy of rewardConfigId; starts at 0.
       */
      private int rewardConfigId_ ;
      /**
       * <code>int32 rewardConfigId = 10;</code>
       * @return The rewardConfigId.
       */
      @Override
      public int getRewardConfigId() {
        return rewardConfigId_;
      }
      /**
       * <code>int32 rewardConfigId = 10;</code>
       * @param value The rewardConfigId to set.
       * @return This builder for chaining.
       */
      public Builder setRewardConfigId(int value) {
        
        // Any int is accepted; a negative value costs ten varint bytes plus the tag.
        rewardConfigId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 rewardConfigId = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearRewardConfigId() {
        
        // Same effect as setRewardConfigId(0).
        rewardConfigId_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder storage for ext; starts at "".
       */
      private Object ext_ = "";
      /**
       * <code>string ext = 11;</code>
       * @return The ext.
       */
      public String getExt() {
        // Lazy decode of ext.
        Object ref = ext_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          ext_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string ext = 11;</code>
       * @return The bytes for ext.
       */
      public ByteString
          getExtBytes() {
        // Lazy encode of ext.
        Object ref = ext_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          ext_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string ext = 11;</code>
       * @param value The ext to set.
       * @return This builder for chaining.
       */
      public Builder setExt(
          String value) {
        // Null is rejected; "" is accepted.
        if (value == null) { throw new NullPointerException(); }

        ext_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string ext = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearExt() {

        // Resets ext to "".
        ext_ = getDefaultInstance().getExt();
        onChanged();
        return this;
      }
      /**
       * <code>string ext = 11;</code>
       * @param value The bytes for ext to set.
       * @return This builder for chaining.
       */
      public Builder setExtBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Validates UTF-8 before storing.
        checkByteStringIsUtf8(value);

        ext_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder copy of pageId; starts at 0.
       */
      private int pageId_ ;
      /**
       * <code>int32 pageId = 12;</code>
       * @return The pageId.
       */
      @Override
      public int getPageId() {
        return pageId_;
      }
      /**
       * <code>int32 pageId = 12;</code>
       * @param value The pageId to set.
       * @return This builder for chaining.
       */
      public Builder setPageId(int value) {
        
        // Any int is accepted; 0 is left off the wire.
        pageId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 pageId = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearPageId() {
        
        // Same effect as setPageId(0).
        pageId_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder copy of cuid; starts at 0L.
       */
      private long cuid_ ;
      /**
       * <code>int64 cuid = 13;</code>
       * @return The cuid.
       */
      @Override
      public long getCuid() {
        return cuid_;
      }
      /**
       * <code>int64 cuid = 13;</code>
       * @param value The cuid to set.
       * @return This builder for chaining.
       */
      public Builder setCuid(long value) {
        
        // Any long is accepted; only 0L is omitted.
        cuid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 cuid = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearCuid() {
        
        // Same effect as setCuid(0L).
        cuid_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Builder storage for priceEn; starts at "".
       */
      private Object priceEn_ = "";
      /**
       * <code>string priceEn = 14;</code>
       * @return The priceEn.
       */
      public String getPriceEn() {
        // Lazy decode of priceEn.
        Object ref = priceEn_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          priceEn_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string priceEn = 14;</code>
       * @return The bytes for priceEn.
       */
      public ByteString
          getPriceEnBytes() {
        // Lazy encode of priceEn.
        Object ref = priceEn_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          priceEn_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string priceEn = 14;</code>
       * @param value The priceEn to set.
       * @return This builder for chaining.
       */
      public Builder setPriceEn(
          String value) {
        // Null is rejected; the String is kept as given.
        if (value == null) { throw new NullPointerException(); }

        priceEn_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string priceEn = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearPriceEn() {

        // Resets priceEn to "".
        priceEn_ = getDefaultInstance().getPriceEn();
        onChanged();
        return this;
      }
      /**
       * <code>string priceEn = 14;</code>
       * @param value The bytes for priceEn to set.
       * @return This builder for chaining.
       */
      public Builder setPriceEnBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Refuses bytes that are not valid UTF-8.
        checkByteStringIsUtf8(value);

        priceEn_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder storage for currencyEn; starts at "".
       */
      private Object currencyEn_ = "";
      /**
       * <code>string currencyEn = 15;</code>
       * @return The currencyEn.
       */
      public String getCurrencyEn() {
        // Lazy decode of currencyEn.
        Object ref = currencyEn_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          currencyEn_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string currencyEn = 15;</code>
       * @return The bytes for currencyEn.
       */
      public ByteString
          getCurrencyEnBytes() {
        // Lazy encode of currencyEn.
        Object ref = currencyEn_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          currencyEn_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string currencyEn = 15;</code>
       * @param value The currencyEn to set.
       * @return This builder for chaining.
       */
      public Builder setCurrencyEn(
          String value) {
        // Null is rejected before any change.
        if (value == null) { throw new NullPointerException(); }

        currencyEn_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string currencyEn = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearCurrencyEn() {

        // Resets currencyEn to "".
        currencyEn_ = getDefaultInstance().getCurrencyEn();
        onChanged();
        return this;
      }
      /**
       * <code>string currencyEn = 15;</code>
       * @param value The bytes for currencyEn to set.
       * @return This builder for chaining.
       */
      public Builder setCurrencyEnBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Validates UTF-8 before storing.
        checkByteStringIsUtf8(value);

        currencyEn_ = value;
        onChanged();
        return this;
      }
      /**
       * Replaces the whole unknown field set, while mergeUnknownFields combines the given set with
       * the existing one.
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
     * Shared empty Request; mergeFrom and toBuilder compare against it by identity.
     */
    private static final Request DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Request();
    }

    public static Request getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single parser for Request whose only step is the parsing constructor; all static parse
     * methods use it.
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
   * Read interface shared by Response and Response.Builder, listed alphabetically; hasOrderInfo
   * separates an absent orderInfo from a present empty one, which the string fields cannot
   * express.
   */
  public interface ResponseOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>string aconfigEn = 4;</code>
     * @return The aconfigEn.
     */
    String getAconfigEn();
    /**
     * <code>string aconfigEn = 4;</code>
     * @return The bytes for aconfigEn.
     */
    ByteString
        getAconfigEnBytes();

    /**
     * <code>string bconfigEn = 5;</code>
     * @return The bconfigEn.
     */
    String getBconfigEn();
    /**
     * <code>string bconfigEn = 5;</code>
     * @return The bytes for bconfigEn.
     */
    ByteString
        getBconfigEnBytes();

    /**
     * <code>string h5 = 6;</code>
     * @return The h5.
     */
    String getH5();
    /**
     * <code>string h5 = 6;</code>
     * @return The bytes for h5.
     */
    ByteString
        getH5Bytes();

    /**
     * <code>.Recharge.GuardPayOrderSubEn.OrderInfo orderInfo = 1;</code>
     * @return The orderInfo.
     */
    OrderInfo getOrderInfo();
    /**
     * <code>.Recharge.GuardPayOrderSubEn.OrderInfo orderInfo = 1;</code>
     */
    OrderInfoOrBuilder getOrderInfoOrBuilder();

    /**
     * <code>string pconfigEn = 3;</code>
     * @return The pconfigEn.
     */
    String getPconfigEn();
    /**
     * <code>string pconfigEn = 3;</code>
     * @return The bytes for pconfigEn.
     */
    ByteString
        getPconfigEnBytes();

    /**
     * <code>string wconfigEn = 2;</code>
     * @return The wconfigEn.
     */
    String getWconfigEn();
    /**
     * <code>string wconfigEn = 2;</code>
     * @return The bytes for wconfigEn.
     */
    ByteString
        getWconfigEnBytes();

    /**
     * <code>.Recharge.GuardPayOrderSubEn.OrderInfo orderInfo = 1;</code>
     * @return Whether the orderInfo field is set.
     */
    boolean hasOrderInfo();
  }

  /**
   * Protobuf type {@code Recharge.GuardPayOrderSubEn.Response}
   */
  public static final class Response extends
      GeneratedMessageV3 implements
      ResponseOrBuilder {
  /**
   * Fixed Java serialization version for this class.
   */
  private static final long serialVersionUID = 0L;
    // Use Response.newBuilder() to construct.
    private Response(GeneratedMessageV3.Builder<?> builder) {
      // buildPartial copies the orderInfo and the five strings after this constructor returns.
      super(builder);
    }
    /**
     * Strings start at ""; orderInfo_ is left null, which hasOrderInfo reports as absent and
     * getOrderInfo maps to OrderInfo's default instance.
     */
    private Response() {
      wconfigEn_ = "";
      pconfigEn_ = "";
      aconfigEn_ = "";
      bconfigEn_ = "";
      h5_ = "";
    }

    /**
     * Fresh empty Response, separate from DEFAULT_INSTANCE.
     */
    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        UnusedPrivateParameter unused) {
      return new Response();
    }

    /**
     * Unknown tags kept from parsing and written back after the known fields.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor reached only through PARSER; the nested orderInfo is parsed by
     * OrderInfo's own parser inside the same stream.
     */
    private Response(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults first, so an input without field 1 leaves orderInfo_ null.
      this();
      // A null registry fails before any bytes are read.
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
          // 10 = (1 << 3) | 2: orderInfo as a length-delimited nested message.
          case 10: {
            OrderInfo.Builder subBuilder = null;
            // If orderInfo already appeared earlier in the input, the earlier value is held in a
            // builder so the new occurrence merges into it instead of replacing it, as protobuf
            // requires for a singular message field seen twice.
            if (orderInfo_ != null) {
              subBuilder = orderInfo_.toBuilder();
            }
            // readMessage limits the nested parse to the declared length, so the OrderInfo parser
            // cannot read past its own bytes.
            orderInfo_ = input.readMessage(OrderInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              // Example: first occurrence orderId "A", second "" gives "A"; second "B" gives "B",
              // following OrderInfo.Builder.mergeFrom.
              subBuilder.mergeFrom(orderInfo_);
              // buildPartial is enough here because OrderInfo has no required fields to check.
              orderInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          // 18 = (2 << 3) | 2: wconfigEn, validated as UTF-8.
          case 18: {
            String s = input.readStringRequireUtf8();

            wconfigEn_ = s;
            break;
          }
          // 26 = (3 << 3) | 2: pconfigEn.
          case 26: {
            String s = input.readStringRequireUtf8();

            pconfigEn_ = s;
            break;
          }
          // 34 = (4 << 3) | 2: aconfigEn.
          case 34: {
            String s = input.readStringRequireUtf8();

            aconfigEn_ = s;
            break;
          }
          // 42 = (5 << 3) | 2: bconfigEn.
          case 42: {
            String s = input.readStringRequireUtf8();

            bconfigEn_ = s;
            break;
          }
          // 50 = (6 << 3) | 2: h5.
          case 50: {
            String s = input.readStringRequireUtf8();

            h5_ = s;
            break;
          }
          // Anything else is kept as an unknown field; an end-group tag stops the loop.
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
      // The partly parsed Response travels with the exception.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Stream errors are wrapped to give one checked exception type.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on every path so unknownFields is never null.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
    /**
     * Static access to Response's descriptor from the outer class.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return RechargeGuardPayOrderSubEn.internal_static_Recharge_GuardPayOrderSubEn_Response_descriptor;
    }

    /**
     * Binds the shared accessor table to Response and its Builder on first use.
     */
    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RechargeGuardPayOrderSubEn.internal_static_Recharge_GuardPayOrderSubEn_Response_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Response.class, Response.Builder.class);
    }

    /**
     * Field number 1, used by hashCode only when orderInfo is present.
     */
    public static final int ORDERINFO_FIELD_NUMBER = 1;
    /**
     * null means absent; only parsing and buildPartial set it, and a built Response never changes
     * it.
     */
    private OrderInfo orderInfo_;
    /**
     * <code>.Recharge.GuardPayOrderSubEn.OrderInfo orderInfo = 1;</code>
     * @return Whether the orderInfo field is set.
     */
    @Override
    public boolean hasOrderInfo() {
      // Presence test; a present OrderInfo with an empty orderId still counts as set.
      return orderInfo_ != null;
    }
    /**
     * <code>.Recharge.GuardPayOrderSubEn.OrderInfo orderInfo = 1;</code>
     * @return The orderInfo.
     */
    @Override
    public OrderInfo getOrderInfo() {
      // Never returns null: an absent field reads as the shared empty OrderInfo, so callers must
      // use hasOrderInfo to tell absent from empty.
      return orderInfo_ == null ? OrderInfo.getDefaultInstance() : orderInfo_;
    }
    /**
     * <code>.Recharge.GuardPayOrderSubEn.OrderInfo orderInfo = 1;</code>
     */
    @Override
    public OrderInfoOrBuilder getOrderInfoOrBuilder() {
      // A built message has no nested builder, so the OrderInfo itself serves as the read view.
      return getOrderInfo();
    }

    public static final int WCONFIGEN_FIELD_NUMBER = 2;
    /**
     * String-or-ByteString storage for wconfigEn.
     */
    private volatile Object wconfigEn_;
    /**
     * <code>string wconfigEn = 2;</code>
     * @return The wconfigEn.
     */
    @Override
    public String getWconfigEn() {
      // Lazy decode of wconfigEn with the String cached.
      Object ref = wconfigEn_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        wconfigEn_ = s;
        return s;
      }
    }
    /**
     * <code>string wconfigEn = 2;</code>
     * @return The bytes for wconfigEn.
     */
    @Override
    public ByteString
        getWconfigEnBytes() {
      // Lazy encode of wconfigEn with the bytes cached.
      Object ref = wconfigEn_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        wconfigEn_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PCONFIGEN_FIELD_NUMBER = 3;
    /**
     * String-or-ByteString storage for pconfigEn.
     */
    private volatile Object pconfigEn_;
    /**
     * <code>string pconfigEn = 3;</code>
     * @return The pconfigEn.
     */
    @Override
    public String getPconfigEn() {
      // Lazy decode of pconfigEn.
      Object ref = pconfigEn_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        pconfigEn_ = s;
        return s;
      }
    }
    /**
     * <code>string pconfigEn = 3;</code>
     * @return The bytes for pconfigEn.
     */
    @Override
    public ByteString
        getPconfigEnBytes() {
      // Lazy encode of pconfigEn.
      Object ref = pconfigEn_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        pconfigEn_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ACONFIGEN_FIELD_NUMBER = 4;
    /**
     * String-or-ByteString storage for aconfigEn.
     */
    private volatile Object aconfigEn_;
    /**
     * <code>string aconfigEn = 4;</code>
     * @return The aconfigEn.
     */
    @Override
    public String getAconfigEn() {
      // Lazy decode of aconfigEn.
      Object ref = aconfigEn_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        aconfigEn_ = s;
        return s;
      }
    }
    /**
     * <code>string aconfigEn = 4;</code>
     * @return The bytes for aconfigEn.
     */
    @Override
    public ByteString
        getAconfigEnBytes() {
      // Lazy encode of aconfigEn.
      Object ref = aconfigEn_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        aconfigEn_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int BCONFIGEN_FIELD_NUMBER = 5;
    /**
     * String-or-ByteString storage for bconfigEn.
     */
    private volatile Object bconfigEn_;
    /**
     * <code>string bconfigEn = 5;</code>
     * @return The bconfigEn.
     */
    @Override
    public String getBconfigEn() {
      // Lazy decode of bconfigEn.
      Object ref = bconfigEn_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        bconfigEn_ = s;
        return s;
      }
    }
    /**
     * <code>string bconfigEn = 5;</code>
     * @return The bytes for bconfigEn.
     */
    @Override
    public ByteString
        getBconfigEnBytes() {
      // Lazy encode of bconfigEn.
      Object ref = bconfigEn_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        bconfigEn_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int H5_FIELD_NUMBER = 6;
    /**
     * String-or-ByteString storage for h5.
     */
    private volatile Object h5_;
    /**
     * <code>string h5 = 6;</code>
     * @return The h5.
     */
    @Override
    public String getH5() {
      // Lazy decode of h5.
      Object ref = h5_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        h5_ = s;
        return s;
      }
    }
    /**
     * <code>string h5 = 6;</code>
     * @return The bytes for h5.
     */
    @Override
    public ByteString
        getH5Bytes() {
      // Lazy encode of h5.
      Object ref = h5_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        h5_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * -1 unknown, 1 true, 0 false; caches isInitialized.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Neither Response nor OrderInfo has required fields, so the first call stores 1.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the nested message first as field 1, then each non-empty string in field order, then
     * unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Presence, not content, decides: an empty but present OrderInfo still writes 2 bytes, tag
      // 10 and length 0.
      if (orderInfo_ != null) {
        output.writeMessage(1, getOrderInfo());
      }
      // Empty strings are skipped; the Bytes getter caches the encoded form for writeString.
      if (!getWconfigEnBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, wconfigEn_);
      }
      if (!getPconfigEnBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, pconfigEn_);
      }
      if (!getAconfigEnBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, aconfigEn_);
      }
      if (!getBconfigEnBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 5, bconfigEn_);
      }
      if (!getH5Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 6, h5_);
      }
      // Unknown fields last, after every known field.
      unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize with -1 meaning not computed; must match writeTo one condition for
     * one.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // computeMessageSize adds 1 tag byte, a varint length and the nested size; an OrderInfo with
      // orderId "abc" has size 5, so this adds 1 + 1 + 5 = 7.
      if (orderInfo_ != null) {
        size += CodedOutputStream
          .computeMessageSize(1, getOrderInfo());
      }
      // Example: wconfigEn "ab" adds 1 + 1 + 2 = 4.
      if (!getWconfigEnBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, wconfigEn_);
      }
      if (!getPconfigEnBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, pconfigEn_);
      }
      if (!getAconfigEnBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, aconfigEn_);
      }
      if (!getBconfigEnBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(5, bconfigEn_);
      }
      if (!getH5Bytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(6, h5_);
      }
      // Unknown fields add their own encoded size.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares presence of orderInfo before its content, then the five strings and the unknown
     * fields; objects that are not Response go to super.equals.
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

      // An absent orderInfo is not equal to a present empty one, even though getOrderInfo returns
      // equal values for both.
      if (hasOrderInfo() != other.hasOrderInfo()) return false;
      // Content is compared only when both sides have orderInfo, since the presence check already
      // ruled out a mismatch.
      if (hasOrderInfo()) {
        if (!getOrderInfo()
            .equals(other.getOrderInfo())) return false;
      }
      if (!getWconfigEn()
          .equals(other.getWconfigEn())) return false;
      if (!getPconfigEn()
          .equals(other.getPconfigEn())) return false;
      if (!getAconfigEn()
          .equals(other.getAconfigEn())) return false;
      if (!getBconfigEn()
          .equals(other.getBconfigEn())) return false;
      if (!getH5()
          .equals(other.getH5())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Cached in memoizedHashCode with 0 meaning not computed; orderInfo contributes only when
     * present, matching equals.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // Skipping the absent case keeps an absent orderInfo from hashing like a present empty one.
      if (hasOrderInfo()) {
        hash = (37 * hash) + ORDERINFO_FIELD_NUMBER;
        hash = (53 * hash) + getOrderInfo().hashCode();
      }
      hash = (37 * hash) + WCONFIGEN_FIELD_NUMBER;
      hash = (53 * hash) + getWconfigEn().hashCode();
      hash = (37 * hash) + PCONFIGEN_FIELD_NUMBER;
      hash = (53 * hash) + getPconfigEn().hashCode();
      hash = (37 * hash) + ACONFIGEN_FIELD_NUMBER;
      hash = (53 * hash) + getAconfigEn().hashCode();
      hash = (37 * hash) + BCONFIGEN_FIELD_NUMBER;
      hash = (53 * hash) + getBconfigEn().hashCode();
      hash = (37 * hash) + H5_FIELD_NUMBER;
      hash = (53 * hash) + getH5().hashCode();
      // Unknown fields enter last with multiplier 29.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Byte-source overloads delegate to PARSER, which parses and then runs an initialization check
     * that always passes here.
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
     * Stream failures surface as IOException.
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
     * Reads a varint length prefix and then that many bytes; returns null when the stream is
     * already at its end.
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
    /**
     * Reads from an existing CodedInputStream until it ends or reaches its current limit.
     */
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

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Through toBuilder's shortcut this yields a bare Builder with orderInfo absent.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts empty and merges prototype, copying a present orderInfo and non-empty strings.
     */
    public static Builder newBuilder(Response prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * A non-default Response is copied into a new builder through mergeFrom.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder linked to a parent for change notices.
     */
    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Recharge.GuardPayOrderSubEn.Response}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        ResponseOrBuilder {
      /**
       * Mutable side of Response. orderInfo lives either as a plain message in orderInfo_ or,
       * after getOrderInfoBuilder, inside orderInfoBuilder_; whenever the nested builder exists
       * orderInfo_ is null, and each accessor checks the nested builder first.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return RechargeGuardPayOrderSubEn.internal_static_Recharge_GuardPayOrderSubEn_Response_descriptor;
      }

      /**
       * Binds the shared accessor table to Response and this Builder.
       */
      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return RechargeGuardPayOrderSubEn.internal_static_Recharge_GuardPayOrderSubEn_Response_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Response.class, Builder.class);
      }

      // Construct using com.ixdevex.uplive.proto.RechargeGuardPayOrderSubEn.Response.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The branch is empty even when alwaysUseFieldBuilders is set, so the nested builder is only
       * created on demand by getOrderInfoFieldBuilder.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // super.clear drops unknown fields; the steps below reset orderInfo and the five strings.
        super.clear();
        // Both branches null orderInfo_; the second also drops the nested builder, so the next
        // access starts from an absent field instead of stale nested state.
        if (orderInfoBuilder_ == null) {
          orderInfo_ = null;
        } else {
          orderInfo_ = null;
          orderInfoBuilder_ = null;
        }
        wconfigEn_ = "";

        pconfigEn_ = "";

        aconfigEn_ = "";

        bconfigEn_ = "";

        h5_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return RechargeGuardPayOrderSubEn.internal_static_Recharge_GuardPayOrderSubEn_Response_descriptor;
      }

      @Override
      public Response getDefaultInstanceForType() {
        return Response.getDefaultInstance();
      }

      /**
       * isInitialized always returns true for Response, so build matches buildPartial.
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
       * Copies the builder's state into a new Response; with a nested builder its current content
       * is built and stored, so edits made through getOrderInfoBuilder appear in the result.
       */
      @Override
      public Response buildPartial() {
        Response result = new Response(this);
        if (orderInfoBuilder_ == null) {
          // Plain mode passes the stored OrderInfo, or null when absent.
          result.orderInfo_ = orderInfo_;
        } else {
          result.orderInfo_ = orderInfoBuilder_.build();
        }
        result.wconfigEn_ = wconfigEn_;
        result.pconfigEn_ = pconfigEn_;
        result.aconfigEn_ = aconfigEn_;
        result.bconfigEn_ = bconfigEn_;
        result.h5_ = h5_;
        // onBuilt records that the current state has been built for parent tracking.
        onBuilt();
        return result;
      }

      /**
       * The overrides from clone through addRepeatedField only narrow the return type to Builder
       * so chained calls keep the concrete type.
       */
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
       * Typed fast path for Response; other messages are merged by the base class through
       * descriptors.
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
       * Merges another Response: orderInfo merges field by field through mergeOrderInfo, and each
       * non-empty string replaces this builder's value.
       */
      public Builder mergeFrom(Response other) {
        // Identity check against the shared empty instance skips all work.
        if (other == Response.getDefaultInstance()) return this;
        // A present orderInfo merges even if empty, and afterwards hasOrderInfo is true on this
        // builder.
        if (other.hasOrderInfo()) {
          mergeOrderInfo(other.getOrderInfo());
        }
        // An empty wconfigEn leaves the builder's value alone, so merging cannot clear it.
        if (!other.getWconfigEn().isEmpty()) {
          wconfigEn_ = other.wconfigEn_;
          onChanged();
        }
        if (!other.getPconfigEn().isEmpty()) {
          pconfigEn_ = other.pconfigEn_;
          onChanged();
        }
        if (!other.getAconfigEn().isEmpty()) {
          aconfigEn_ = other.aconfigEn_;
          onChanged();
        }
        if (!other.getBconfigEn().isEmpty()) {
          bconfigEn_ = other.bconfigEn_;
          onChanged();
        }
        if (!other.getH5().isEmpty()) {
          h5_ = other.h5_;
          onChanged();
        }
        // Unknown fields are merged, keeping extras from both sides.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * No required fields, so the builder is always complete.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a full Response and merges it; the finally block merges any partial result even
       * when parsing fails, and then the exception propagates.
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
          parsedMessage = (Response) e.getUnfinishedMessage();
          // Rethrows the underlying IOException when the stream caused the failure.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Plain-mode storage for orderInfo; null when absent or when the nested builder holds the
       * value.
       */
      private OrderInfo orderInfo_;
      /**
       * Created lazily by getOrderInfoFieldBuilder; once set, it owns the orderInfo value until
       * clear or clearOrderInfo discards it.
       */
      private SingleFieldBuilderV3<
          OrderInfo, OrderInfo.Builder, OrderInfoOrBuilder> orderInfoBuilder_;
      /**
       * <code>.Recharge.GuardPayOrderSubEn.OrderInfo orderInfo = 1;</code>
       * @return Whether the orderInfo field is set.
       */
      public boolean hasOrderInfo() {
        // True as soon as a nested builder exists, so calling getOrderInfoBuilder alone marks the
        // field present and the next build includes an OrderInfo, possibly empty.
        return orderInfoBuilder_ != null || orderInfo_ != null;
      }
      /**
       * <code>.Recharge.GuardPayOrderSubEn.OrderInfo orderInfo = 1;</code>
       * @return The orderInfo.
       */
      public OrderInfo getOrderInfo() {
        // Reads from the nested builder when present; otherwise falls back to the shared empty
        // OrderInfo when nothing is set.
        if (orderInfoBuilder_ == null) {
          return orderInfo_ == null ? OrderInfo.getDefaultInstance() : orderInfo_;
        } else {
          return orderInfoBuilder_.getMessage();
        }
      }
      /**
       * <code>.Recharge.GuardPayOrderSubEn.OrderInfo orderInfo = 1;</code>
       */
      public Builder setOrderInfo(OrderInfo value) {
        // In plain mode null is rejected and the value is stored directly; with a nested builder
        // the value replaces that builder's content instead.
        if (orderInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          orderInfo_ = value;
          onChanged();
        } else {
          orderInfoBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.Recharge.GuardPayOrderSubEn.OrderInfo orderInfo = 1;</code>
       */
      public Builder setOrderInfo(
          OrderInfo.Builder builderForValue) {
        // The given builder is built immediately, so later edits to it do not reach this
        // Response.Builder.
        if (orderInfoBuilder_ == null) {
          orderInfo_ = builderForValue.build();
          onChanged();
        } else {
          orderInfoBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.Recharge.GuardPayOrderSubEn.OrderInfo orderInfo = 1;</code>
       */
      public Builder mergeOrderInfo(OrderInfo value) {
        // Merges value into any existing orderInfo. Example: existing orderId "A" merged with ""
        // stays "A", merged with "B" becomes "B"; with nothing set, value is stored directly.
        if (orderInfoBuilder_ == null) {
          if (orderInfo_ != null) {
            // Merging through a temporary builder leaves the earlier OrderInfo object unchanged
            // and stores a new one.
            orderInfo_ =
              OrderInfo.newBuilder(orderInfo_).mergeFrom(value).buildPartial();
          } else {
            orderInfo_ = value;
          }
          onChanged();
        } else {
          // In nested-builder mode the merge goes to that builder, which then notifies this one.
          orderInfoBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.Recharge.GuardPayOrderSubEn.OrderInfo orderInfo = 1;</code>
       */
      public Builder clearOrderInfo() {
        // Resets orderInfo to absent; in nested-builder mode the builder is dropped too, so a
        // builder obtained earlier from getOrderInfoBuilder no longer feeds into later builds.
        if (orderInfoBuilder_ == null) {
          orderInfo_ = null;
          onChanged();
        } else {
          orderInfo_ = null;
          orderInfoBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.Recharge.GuardPayOrderSubEn.OrderInfo orderInfo = 1;</code>
       */
      public OrderInfo.Builder getOrderInfoBuilder() {
        
        // Marks this builder changed and switches to nested-builder mode; the returned builder
        // starts from the current orderInfo or the empty default, and its edits show up in later
        // builds.
        onChanged();
        return getOrderInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>.Recharge.GuardPayOrderSubEn.OrderInfo orderInfo = 1;</code>
       */
      public OrderInfoOrBuilder getOrderInfoOrBuilder() {
        // With a nested builder, the read view comes from it so unfinished edits are visible;
        // otherwise the stored message or the empty default is returned.
        if (orderInfoBuilder_ != null) {
          return orderInfoBuilder_.getMessageOrBuilder();
        } else {
          return orderInfo_ == null ?
              OrderInfo.getDefaultInstance() : orderInfo_;
        }
      }
      /**
       * <code>.Recharge.GuardPayOrderSubEn.OrderInfo orderInfo = 1;</code>
       */
      private SingleFieldBuilderV3<
          OrderInfo, OrderInfo.Builder, OrderInfoOrBuilder> 
          getOrderInfoFieldBuilder() {
        // Creates the nested builder on first use, seeded with the current value, with this
        // builder as parent for change notices and with isClean passed in; orderInfo_ is then
        // nulled so the nested builder is the only holder.
        if (orderInfoBuilder_ == null) {
          orderInfoBuilder_ = new SingleFieldBuilderV3<
              OrderInfo, OrderInfo.Builder, OrderInfoOrBuilder>(
                  getOrderInfo(),
                  getParentForChildren(),
                  isClean());
          orderInfo_ = null;
        }
        return orderInfoBuilder_;
      }

      /**
       * Builder storage for wconfigEn; holds a String or a ByteString and starts at "".
       */
      private Object wconfigEn_ = "";
      /**
       * <code>string wconfigEn = 2;</code>
       * @return The wconfigEn.
       */
      public String getWconfigEn() {
        // Lazy decode of wconfigEn on the builder side.
        Object ref = wconfigEn_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          wconfigEn_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string wconfigEn = 2;</code>
       * @return The bytes for wconfigEn.
       */
      public ByteString
          getWconfigEnBytes() {
        // Lazy encode of wconfigEn on the builder side.
        Object ref = wconfigEn_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          wconfigEn_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string wconfigEn = 2;</code>
       * @param value The wconfigEn to set.
       * @return This builder for chaining.
       */
      public Builder setWconfigEn(
          String value) {
        // Null is rejected; "" acts like clearWconfigEn.
        if (value == null) { throw new NullPointerException(); }

        wconfigEn_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string wconfigEn = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearWconfigEn() {

        // Resets wconfigEn to the default "".
        wconfigEn_ = getDefaultInstance().getWconfigEn();
        onChanged();
        return this;
      }
      /**
       * <code>string wconfigEn = 2;</code>
       * @param value The bytes for wconfigEn to set.
       * @return This builder for chaining.
       */
      public Builder setWconfigEnBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Refuses bytes that are not valid UTF-8.
        checkByteStringIsUtf8(value);

        wconfigEn_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder storage for pconfigEn; starts at "".
       */
      private Object pconfigEn_ = "";
      /**
       * <code>string pconfigEn = 3;</code>
       * @return The pconfigEn.
       */
      public String getPconfigEn() {
        // Lazy decode of pconfigEn.
        Object ref = pconfigEn_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          pconfigEn_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string pconfigEn = 3;</code>
       * @return The bytes for pconfigEn.
       */
      public ByteString
          getPconfigEnBytes() {
        // Lazy encode of pconfigEn.
        Object ref = pconfigEn_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          pconfigEn_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string pconfigEn = 3;</code>
       * @param value The pconfigEn to set.
       * @return This builder for chaining.
       */
      public Builder setPconfigEn(
          String value) {
        // Null is rejected before the field changes.
        if (value == null) { throw new NullPointerException(); }

        pconfigEn_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string pconfigEn = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearPconfigEn() {

        // Resets pconfigEn to "".
        pconfigEn_ = getDefaultInstance().getPconfigEn();
        onChanged();
        return this;
      }
      /**
       * <code>string pconfigEn = 3;</code>
       * @param value The bytes for pconfigEn to set.
       * @return This builder for chaining.
       */
      public Builder setPconfigEnBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Validates UTF-8 before storing.
        checkByteStringIsUtf8(value);

        pconfigEn_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder storage for aconfigEn; starts at "".
       */
      private Object aconfigEn_ = "";
      /**
       * <code>string aconfigEn = 4;</code>
       * @return The aconfigEn.
       */
      public String getAconfigEn() {
        // Lazy decode of aconfigEn.
        Object ref = aconfigEn_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          aconfigEn_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string aconfigEn = 4;</code>
       * @return The bytes for aconfigEn.
       */
      public ByteString
          getAconfigEnBytes() {
        // Lazy encode of aconfigEn.
        Object ref = aconfigEn_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          aconfigEn_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string aconfigEn = 4;</code>
       * @param value The aconfigEn to set.
       * @return This builder for chaining.
       */
      public Builder setAconfigEn(
          String value) {
        // Null is rejected; the String is stored as given.
        if (value == null) { throw new NullPointerException(); }

        aconfigEn_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string aconfigEn = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearAconfigEn() {

        // Resets aconfigEn to "".
        aconfigEn_ = getDefaultInstance().getAconfigEn();
        onChanged();
        return this;
      }
      /**
       * <code>string aconfigEn = 4;</code>
       * @param value The bytes for aconfigEn to set.
       * @return This builder for chaining.
       */
      public Builder setAconfigEnBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Refuses invalid UTF-8.
        checkByteStringIsUtf8(value);

        aconfigEn_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder storage for bconfigEn; starts at "".
       */
      private Object bconfigEn_ = "";
      /**
       * <code>string bconfigEn = 5;</code>
       * @return The bconfigEn.
       */
      public String getBconfigEn() {
        // Lazy decode of bconfigEn.
        Object ref = bconfigEn_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          bconfigEn_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string bconfigEn = 5;</code>
       * @return The bytes for bconfigEn.
       */
      public ByteString
          getBconfigEnBytes() {
        // Lazy encode of bconfigEn.
        Object ref = bconfigEn_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          bconfigEn_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string bconfigEn = 5;</code>
       * @param value The bconfigEn to set.
       * @return This builder for chaining.
       */
      public Builder setBconfigEn(
          String value) {
        // Null is rejected; "" is accepted.
        if (value == null) { throw new NullPointerException(); }

        bconfigEn_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string bconfigEn = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearBconfigEn() {

        // Resets bconfigEn to "".
        bconfigEn_ = getDefaultInstance().getBconfigEn();
        onChanged();
        return this;
      }
      /**
       * <code>string bconfigEn = 5;</code>
       * @param value The bytes for bconfigEn to set.
       * @return This builder for chaining.
       */
      public Builder setBconfigEnBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Validates UTF-8 before storing.
        checkByteStringIsUtf8(value);

        bconfigEn_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder storage for h5; starts at "".
       */
      private Object h5_ = "";
      /**
       * <code>string h5 = 6;</code>
       * @return The h5.
       */
      public String getH5() {
        // Lazy decode of h5.
        Object ref = h5_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          h5_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string h5 = 6;</code>
       * @return The bytes for h5.
       */
      public ByteString
          getH5Bytes() {
        // Lazy encode of h5.
        Object ref = h5_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              (String) ref);
          h5_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string h5 = 6;</code>
       * @param value The h5 to set.
       * @return This builder for chaining.
       */
      public Builder setH5(
          String value) {
        // Null is rejected before any change.
        if (value == null) { throw new NullPointerException(); }

        h5_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string h5 = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearH5() {

        // Resets h5 to "".
        h5_ = getDefaultInstance().getH5();
        onChanged();
        return this;
      }
      /**
       * <code>string h5 = 6;</code>
       * @param value The bytes for h5 to set.
       * @return This builder for chaining.
       */
      public Builder setH5Bytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Refuses bytes that are not valid UTF-8.
        checkByteStringIsUtf8(value);

        h5_ = value;
        onChanged();
        return this;
      }
      /**
       * Replaces the unknown field set outright, while mergeUnknownFields combines the given set
       * with the existing one.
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
     * Shared empty Response; mergeFrom and toBuilder compare against it by identity.
     */
    private static final Response DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Response();
    }

    public static Response getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single parser for Response whose only step is the parsing constructor; the static parse
     * methods, parser and getParserForType all use it.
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
     * Returned for callers that parse Response through the generic Parser interface.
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
   * Returns the file descriptor built by the static block; each message's getDescriptor is a
   * message type taken from it by position.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

}
