/*
 * Encodes, decodes and builds three protocol buffer message types of the Garuda package:
 * AuthRequest, AuthResponse and Ck. Bytes reach a type through its static PARSER, which runs a
 * private parsing constructor that reads tags until the input ends and keeps any unrecognised
 * fields. Callers build new values through a Builder, whose buildPartial copies the builder's
 * fields into a fresh message. writeTo and getSerializedSize turn a message back into bytes and
 * must agree field by field. Every type keeps a shared DEFAULT_INSTANCE and caches its size and
 * hash code, and the static block at the end builds the descriptors and reflection tables that
 * getDescriptor and internalGetFieldAccessorTable return.
 */
package com.ixdevex.garuda.im.proto;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Outer holder for the three message classes and their shared descriptors. The private constructor
 * keeps other classes from creating it, and the static block at the bottom fills the descriptor
 * fields, so that block has run before any nested class reads a descriptor.
 */
public final class IMPresenceAuth {
  private IMPresenceAuth() {}

  /**
   * Passes a full registry on as its lite supertype. The lite overload has an empty body, so
   * calling either overload registers nothing.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {}

  /**
   * Read-only view that both AuthRequest and its Builder implement, so code can read the five
   * fields from either one. Each string field has a String getter and a ByteString getter that
   * returns the same text as UTF-8 bytes.
   */
  public interface AuthRequestOrBuilder extends
      MessageOrBuilder {

    String getAppkey();

    ByteString
        getAppkeyBytes();

    String getAppSecret();

    ByteString
        getAppSecretBytes();

    long getUId();

    String getUserToken();

    ByteString
        getUserTokenBytes();

    int getTermType();
  }
  /**
   * Protobuf type {@code Garuda.AuthRequest}
   */
  public  static final class AuthRequest extends
      GeneratedMessageV3 implements
      AuthRequestOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use AuthRequest.newBuilder() to construct.
    private AuthRequest(GeneratedMessageV3.Builder<?> builder) {
      // Used only by Builder.buildPartial. The superclass takes over the builder's unknown fields
      // here, and buildPartial then copies the five declared fields in itself.
      super(builder);
    }
    /**
     * Constructor for a blank message. The three strings start empty and uId_ and termType_ keep
     * Java's zero, and writeTo skips exactly these values, so a message built this way serializes
     * to zero bytes. DEFAULT_INSTANCE and the parsing constructor both start from here.
     */
    private AuthRequest() {
      appkey_ = "";
      appSecret_ = "";
      userToken_ = "";
    }

    /**
     * Returns a fresh message from the private no-argument constructor, so all its fields start at
     * empty strings and zero.
     */
    @Override
    public Object newInstance(
        UnusedPrivateParameter unused) {
      return new AuthRequest();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // The set is built by the parsing constructor or handed over by the builder, and writeTo
      // emits it after the declared fields.
      return this.unknownFields;
    }
    /**
     * Parsing constructor, reached only through PARSER. It reads tags until the input ends or an
     * end-group tag appears, stores each known field and keeps everything else. When a field
     * appears twice the later value wins: appkey "a" followed by appkey "b" gives "b".
     */
    private AuthRequest(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry fails at once with NullPointerException, before any byte is read.
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag packs the field number and wire type as (number << 3) | type. So 10 is field
          // 1 with type 2 (length-delimited), 24 is field 3 with type 0 (varint), and 40 is field
          // 5 as a varint.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, and this is the normal way the loop
            // stops.
            case 0:
              done = true;
              break;
            case 10: {
              // Bytes that are not valid UTF-8 are rejected with InvalidProtocolBufferException
              // instead of being stored, so after a parse appkey_ holds a well-formed String.
              String s = input.readStringRequireUtf8();

              appkey_ = s;
              break;
            }
            case 18: {
              String s = input.readStringRequireUtf8();

              appSecret_ = s;
              break;
            }
            // uId is a plain int64 varint. A negative value takes ten bytes on the wire because
            // int64 is not zigzag-encoded.
            case 24: {

              uId_ = input.readInt64();
              break;
            }
            case 34: {
              String s = input.readStringRequireUtf8();

              userToken_ = s;
              break;
            }
            // termType is read as int32, so readInt32 keeps only the low 32 bits of the varint.
            case 40: {

              termType_ = input.readInt32();
              break;
            }
            // Tags this class does not declare go into unknownFields so writeTo can send them on
            // again. parseUnknownField returns false for an end-group tag, which ends this
            // message.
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
        // The partly filled message travels on the exception, so Builder.mergeFrom can still merge
        // in the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures from the stream are rewrapped, so callers see a single exception type
        // that also carries the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even a partial message attached to an exception holds
        // a built unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      // The descriptor comes from the outer class's static block, and reading it makes sure that
      // block has run.
      return IMPresenceAuth.internal_static_Garuda_AuthRequest_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
      // Accessors are resolved on first use against the camel-case names listed in the static
      // block. For example "Appkey" leads to getAppkey and setAppkey, so renaming these methods
      // breaks reflective access.
      return IMPresenceAuth.internal_static_Garuda_AuthRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              IMPresenceAuth.AuthRequest.class, IMPresenceAuth.AuthRequest.Builder.class);
    }

    /**
     * Field numbers are the identifiers used on the wire. If one changes, old and new peers
     * disagree about which value is which. They are also mixed into hashCode.
     */
    public static final int APPKEY_FIELD_NUMBER = 1;
    /**
     * Holds either a String or its UTF-8 ByteString. The getters below convert on demand and store
     * the converted form, so repeated calls skip the conversion. The field is volatile, so a
     * replacement stored by one thread is seen by others. Both forms stand for the same text.
     */
    private volatile Object appkey_;
    @Override
    public String getAppkey() {
      Object ref = appkey_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        appkey_ = s;
        return s;
      }
    }
    @Override
    public ByteString
        getAppkeyBytes() {
      // Encodes the String once and caches the bytes in the field. writeTo and getSerializedSize
      // call this first, so after serialization the field holds a ByteString and getAppkey decodes
      // it again the next time it is called.
      Object ref = appkey_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        appkey_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int APPSECRET_FIELD_NUMBER = 2;
    /**
     * Uses the same two-form storage as appkey_. The parser and setAppSecretBytes apply the same
     * UTF-8 checks.
     */
    private volatile Object appSecret_;
    @Override
    public String getAppSecret() {
      // Decodes a cached ByteString once and stores the String back, as getAppkey does.
      Object ref = appSecret_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        appSecret_ = s;
        return s;
      }
    }
    @Override
    public ByteString
        getAppSecretBytes() {
      // Caches the encoded bytes so serialization can reuse them without encoding the text again.
      Object ref = appSecret_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        appSecret_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int UID_FIELD_NUMBER = 3;
    /**
     * On the wire zero means unset. writeTo leaves it out, so after a round trip a uId of 0 cannot
     * be told apart from an absent uId.
     */
    private long uId_;
    @Override
    public long getUId() {
      return uId_;
    }

    public static final int USERTOKEN_FIELD_NUMBER = 4;
    /**
     * Uses the same two-form String or ByteString storage as the other string fields of this
     * message.
     */
    private volatile Object userToken_;
    @Override
    public String getUserToken() {
      Object ref = userToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        userToken_ = s;
        return s;
      }
    }
    @Override
    public ByteString
        getUserTokenBytes() {
      // writeTo and getSerializedSize call this getter, and it swaps the field to its byte form.
      Object ref = userToken_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        userToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TERMTYPE_FIELD_NUMBER = 5;
    /**
     * As with uId_, a value of 0 is never written. No range check is made, so negative values are
     * kept too.
     */
    private int termType_;
    @Override
    public int getTermType() {
      return termType_;
    }

    /**
     * Caches the result of isInitialized: -1 means not yet computed, 1 means true and 0 means
     * false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // No field here is required, so no check can fail. The first call stores 1 and every later
      // call returns true from the cache.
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
     * Writes only fields that differ from their defaults, in field-number order, and then the
     * preserved unknown fields. The tests here must match getSerializedSize exactly, because
     * output buffers are sized from it. For example appkey "ab" and uId 5 write 0x0A 0x02 'a' 'b'
     * 0x18 0x05, six bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (!getAppkeyBytes().isEmpty()) {
        // Passes the raw field on, so the library writes whichever form the field holds without
        // converting it again.
        GeneratedMessageV3.writeString(output, 1, appkey_);
      }
      if (!getAppSecretBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, appSecret_);
      }
      if (uId_ != 0L) {
        output.writeInt64(3, uId_);
      }
      if (!getUserTokenBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, userToken_);
      }
      if (termType_ != 0) {
        output.writeInt32(5, termType_);
      }
      // Unknown fields go last, so values from field numbers this class does not declare still
      // make the round trip.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize stays -1 until the first call. The field values do not change after
      // construction, so the cached total stays correct.
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      // For the example in writeTo, computeStringSize(1, "ab") is 1 tag + 1 length + 2 = 4 and
      // computeInt64Size(3, 5) is 2, giving 6.
      size = 0;
      if (!getAppkeyBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, appkey_);
      }
      if (!getAppSecretBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, appSecret_);
      }
      if (uId_ != 0L) {
        size += CodedOutputStream
            .computeInt64Size(3, uId_);
      }
      if (!getUserTokenBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, userToken_);
      }
      if (termType_ != 0) {
        size += CodedOutputStream
            .computeInt32Size(5, termType_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares the decoded strings, not the stored form, so a message holding a String equals one
     * holding the same text as a ByteString. Unknown fields are compared too, so two messages that
     * differ only there are unequal. Objects of other types are passed to the superclass
     * comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof IMPresenceAuth.AuthRequest)) {
        return super.equals(obj);
      }
      IMPresenceAuth.AuthRequest other = (IMPresenceAuth.AuthRequest) obj;

      if (!getAppkey()
          .equals(other.getAppkey())) {
        return false;
      }
      if (!getAppSecret()
          .equals(other.getAppSecret())) {
        return false;
      }
      if (getUId()
          != other.getUId()) {
        return false;
      }
      if (!getUserToken()
          .equals(other.getUserToken())) {
        return false;
      }
      if (getTermType()
          != other.getTermType()) {
        return false;
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // memoizedHashCode of 0 means the hash has not been computed yet. The cached value is reused
      // because the fields do not change.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from the descriptor's hash, then for each field mixes in 37 times the running hash
      // plus the field number, and 53 times that plus the value's hash. The unknown fields are
      // added last with factor 29. Overflow wraps silently, which does not matter for a hash. The
      // decoded strings are hashed, as in equals, so equal messages hash alike.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + APPKEY_FIELD_NUMBER;
      hash = (53 * hash) + getAppkey().hashCode();
      hash = (37 * hash) + APPSECRET_FIELD_NUMBER;
      hash = (53 * hash) + getAppSecret().hashCode();
      hash = (37 * hash) + UID_FIELD_NUMBER;
      // hashLong folds the high and low 32 bits of the long together with XOR.
      hash = (53 * hash) + Internal.hashLong(
          getUId());
      hash = (37 * hash) + USERTOKEN_FIELD_NUMBER;
      hash = (53 * hash) + getUserToken().hashCode();
      hash = (37 * hash) + TERMTYPE_FIELD_NUMBER;
      hash = (53 * hash) + getTermType();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each parseFrom overload reads the whole input as one message through PARSER. The byte-array,
     * ByteString and ByteBuffer forms throw InvalidProtocolBufferException on malformed data. If
     * two encodings sit back to back they merge, and later scalar values win.
     */
    public static IMPresenceAuth.AuthRequest parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMPresenceAuth.AuthRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMPresenceAuth.AuthRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMPresenceAuth.AuthRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMPresenceAuth.AuthRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMPresenceAuth.AuthRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream forms read until the end of the stream and report both malformed data and stream
     * failures as IOException.
     */
    public static IMPresenceAuth.AuthRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static IMPresenceAuth.AuthRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * follow one another on the same stream.
     */
    public static IMPresenceAuth.AuthRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static IMPresenceAuth.AuthRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from the caller's CodedInputStream at its current position, until the input ends or an
     * end-group tag appears.
     */
    public static IMPresenceAuth.AuthRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static IMPresenceAuth.AuthRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }
    /**
     * On DEFAULT_INSTANCE, toBuilder takes its shortcut and returns an empty builder without
     * merging anything.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from an empty builder and merges the prototype, so only the prototype's non-default
     * fields are copied in.
     */
    public static Builder newBuilder(IMPresenceAuth.AuthRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // A non-default message is copied through mergeFrom. Strings and ByteStrings are immutable,
      // so later edits to the builder do not reach this message.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      // The builder is tied to a parent builder, so its onChanged calls notify that parent.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Garuda.AuthRequest}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        IMPresenceAuth.AuthRequestOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        // The Builder keeps its own copy of the five fields. Setters and merges change them, and
        // buildPartial copies them into a new AuthRequest, after which the builder can still be
        // used.
        return IMPresenceAuth.internal_static_Garuda_AuthRequest_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return IMPresenceAuth.internal_static_Garuda_AuthRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                IMPresenceAuth.AuthRequest.class, IMPresenceAuth.AuthRequest.Builder.class);
      }

      // Construct using com.ixdevex.garuda.im.proto.IMPresenceAuth.AuthRequest.newBuilder()
      private Builder() {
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
        // super.clear() also drops the unknown fields. The lines below set each field back to the
        // value DEFAULT_INSTANCE holds.
        super.clear();
        appkey_ = "";

        appSecret_ = "";

        uId_ = 0L;

        userToken_ = "";

        termType_ = 0;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return IMPresenceAuth.internal_static_Garuda_AuthRequest_descriptor;
      }

      @Override
      public IMPresenceAuth.AuthRequest getDefaultInstanceForType() {
        return IMPresenceAuth.AuthRequest.getDefaultInstance();
      }

      @Override
      public IMPresenceAuth.AuthRequest build() {
        // isInitialized always returns true for this type, so build never throws here and gives
        // the same result as buildPartial.
        IMPresenceAuth.AuthRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public IMPresenceAuth.AuthRequest buildPartial() {
        // Copies the field references, including whichever String or ByteString form each string
        // field holds at the moment.
        IMPresenceAuth.AuthRequest result = new IMPresenceAuth.AuthRequest(this);
        result.appkey_ = appkey_;
        result.appSecret_ = appSecret_;
        result.uId_ = uId_;
        result.userToken_ = userToken_;
        result.termType_ = termType_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // These overrides only narrow the return type to Builder, so chained calls keep the
        // concrete type. The reflective setters go through the accessor table built in the static
        // block.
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
        // AuthRequest arguments take the typed merge below. Any other message goes through the
        // superclass's reflective merge, which matches fields by descriptor.
        if (other instanceof IMPresenceAuth.AuthRequest) {
          return mergeFrom((IMPresenceAuth.AuthRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(IMPresenceAuth.AuthRequest other) {
        // The shared default instance has nothing to copy, so it returns at once. Otherwise only
        // non-default values overwrite, which means a merge can never clear a field: with appkey
        // "k" in this builder and "" in other, appkey stays "k".
        if (other == IMPresenceAuth.AuthRequest.getDefaultInstance()) {
          return this;
        }
        if (!other.getAppkey().isEmpty()) {
          // Copies the stored form directly, so no second conversion happens.
          appkey_ = other.appkey_;
          onChanged();
        }
        if (!other.getAppSecret().isEmpty()) {
          appSecret_ = other.appSecret_;
          onChanged();
        }
        if (other.getUId() != 0L) {
          setUId(other.getUId());
        }
        if (!other.getUserToken().isEmpty()) {
          userToken_ = other.userToken_;
          onChanged();
        }
        if (other.getTermType() != 0) {
          setTermType(other.getTermType());
        }
        // Unknown fields are combined rather than replaced, so the ones already in this builder
        // are kept.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No field is required, so a builder is always ready to build.
        return true;
      }

      /**
       * Parses one complete message from the stream and merges it into this builder.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        IMPresenceAuth.AuthRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // If parsing fails part way, the finally block still merges the fields read so far
          // before the exception leaves, so the builder can be left partly updated.
          parsedMessage = (IMPresenceAuth.AuthRequest) e.getUnfinishedMessage();
          // When the failure came from the stream itself, the original IOException is rethrown.
          // Otherwise the protocol exception is thrown.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Uses the same String or ByteString storage as the message field and starts as the empty
       * string.
       */
      private Object appkey_ = "";
      public String getAppkey() {
        Object ref = appkey_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          appkey_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getAppkeyBytes() {
        Object ref = appkey_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          appkey_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null with NullPointerException, so the field never holds null. onChanged then
       * notifies any parent builder.
       */
      public Builder setAppkey(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        appkey_ = value;
        onChanged();
        return this;
      }
      public Builder clearAppkey() {
        
        // Resets to the default instance's value, the empty string, so writeTo will leave field 1
        // out.
        appkey_ = getDefaultInstance().getAppkey();
        onChanged();
        return this;
      }
      /**
       * Raw bytes may be malformed, so checkByteStringIsUtf8 throws IllegalArgumentException on
       * invalid UTF-8 before anything is stored. If it throws, the builder is unchanged.
       */
      public Builder setAppkeyBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        appkey_ = value;
        onChanged();
        return this;
      }

      private Object appSecret_ = "";
      public String getAppSecret() {
        Object ref = appSecret_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          appSecret_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getAppSecretBytes() {
        Object ref = appSecret_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          appSecret_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null in the same way as setAppkey and stores the String without converting it.
       */
      public Builder setAppSecret(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        appSecret_ = value;
        onChanged();
        return this;
      }
      public Builder clearAppSecret() {
        
        appSecret_ = getDefaultInstance().getAppSecret();
        onChanged();
        return this;
      }
      /**
       * Checks the bytes for valid UTF-8 before storing them, so a message built from them encodes
       * well-formed text.
       */
      public Builder setAppSecretBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        appSecret_ = value;
        onChanged();
        return this;
      }

      private long uId_ ;
      @Override
      public long getUId() {
        return uId_;
      }
      /**
       * Any long is accepted, but 0 cannot be told apart from unset once serialized.
       */
      public Builder setUId(long value) {
        
        uId_ = value;
        onChanged();
        return this;
      }
      public Builder clearUId() {
        
        uId_ = 0L;
        onChanged();
        return this;
      }

      private Object userToken_ = "";
      public String getUserToken() {
        Object ref = userToken_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          userToken_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getUserTokenBytes() {
        Object ref = userToken_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          userToken_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null, so userToken_ always holds either a String or a ByteString.
       */
      public Builder setUserToken(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        userToken_ = value;
        onChanged();
        return this;
      }
      public Builder clearUserToken() {
        
        userToken_ = getDefaultInstance().getUserToken();
        onChanged();
        return this;
      }
      /**
       * Invalid UTF-8 is refused here, just as the parser refuses it for field 4.
       */
      public Builder setUserTokenBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        userToken_ = value;
        onChanged();
        return this;
      }

      private int termType_ ;
      @Override
      public int getTermType() {
        return termType_;
      }
      /**
       * Any int is stored as given, with no range check.
       */
      public Builder setTermType(int value) {
        
        termType_ = value;
        onChanged();
        return this;
      }
      public Builder clearTermType() {
        
        termType_ = 0;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // These only narrow the return type. They replace or merge the unknown-field set that
        // writeTo emits after the declared fields.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * Shared empty AuthRequest, created once in the static block below. mergeFrom and toBuilder
     * compare against it by identity to skip work, and the clear methods take their reset values
     * from it.
     */
    private static final IMPresenceAuth.AuthRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IMPresenceAuth.AuthRequest();
    }

    public static IMPresenceAuth.AuthRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single shared parser. parsePartialFrom builds through the parsing constructor, and the
     * library's parseFrom methods on top of it also call isInitialized, which always passes here.
     */
    private static final Parser<AuthRequest>
        PARSER = new AbstractParser<AuthRequest>() {
      @Override
      public AuthRequest parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AuthRequest(input, extensionRegistry);
      }
    };

    /**
     * Returns the same shared parser instance that all the static parseFrom methods use.
     */
    public static Parser<AuthRequest> parser() {
      return PARSER;
    }

    @Override
    public Parser<AuthRequest> getParserForType() {
      return PARSER;
    }

    @Override
    public IMPresenceAuth.AuthRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view that AuthResponse and its builder both implement. It covers an int32 result,
   * authToken and m1 as raw bytes, an int64 expiry, ip as text and as bytes, an int32 port, the
   * repeated bytes list addrs and the boolean newProto.
   */
  public interface AuthResponseOrBuilder extends
      MessageOrBuilder {

    int getAResult();

    ByteString getAuthToken();

    long getExpires();

    ByteString getM1();

    String getIp();

    ByteString
        getIpBytes();

    int getPort();

    List<ByteString> getAddrsList();

    int getAddrsCount();

    ByteString getAddrs(int index);

    boolean getNewProto();
  }
  /**
   * Protobuf type {@code Garuda.AuthResponse}
   */
  public  static final class AuthResponse extends
      GeneratedMessageV3 implements
      AuthResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use AuthResponse.newBuilder() to construct.
    private AuthResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * authToken_ and m1_ start as ByteString.EMPTY and addrs_ as the immutable empty list. The
     * parsing constructor keeps that list until the first addrs element arrives.
     */
    private AuthResponse() {
      authToken_ = ByteString.EMPTY;
      m1_ = ByteString.EMPTY;
      ip_ = "";
      addrs_ = Collections.emptyList();
    }

    @Override
    public Object newInstance(
        UnusedPrivateParameter unused) {
      return new AuthResponse();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Tags follow (number << 3) | type: 8 is field 1 as a varint, 18 is field 2 as bytes, 58 is
     * field 7 as bytes (7 << 3 = 56, plus 2), and 64 is field 8 as a varint.
     */
    private AuthResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      // Bit 0 records whether addrs_ has been replaced by a fresh ArrayList during this parse.
      // Without it the first add would hit the immutable empty list and throw.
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
            case 8: {

              aResult_ = input.readInt32();
              break;
            }
            case 18: {

              // readBytes returns the raw bytes without a UTF-8 check, whereas ip is read with
              // readStringRequireUtf8.
              authToken_ = input.readBytes();
              break;
            }
            case 24: {

              expires_ = input.readInt64();
              break;
            }
            case 34: {

              m1_ = input.readBytes();
              break;
            }
            case 42: {
              String s = input.readStringRequireUtf8();

              ip_ = s;
              break;
            }
            case 48: {

              port_ = input.readInt32();
              break;
            }
            case 58: {
              // Each field-7 record appends one element, so repeated entries pile up in wire
              // order: three tag-58 records give a list of size 3.
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                addrs_ = new ArrayList<ByteString>();
                mutable_bitField0_ |= 0x00000001;
              }
              addrs_.add(input.readBytes());
              break;
            }
            case 64: {

              // Any nonzero varint is read as true.
              newProto_ = input.readBool();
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
        // Freezes the list only if it was created in this parse, and leaves the shared empty list
        // alone. This also runs on failure, so a partial message exposes an unmodifiable list too.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          addrs_ = Collections.unmodifiableList(addrs_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      return IMPresenceAuth.internal_static_Garuda_AuthResponse_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
      return IMPresenceAuth.internal_static_Garuda_AuthResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              IMPresenceAuth.AuthResponse.class, IMPresenceAuth.AuthResponse.Builder.class);
    }

    public static final int ARESULT_FIELD_NUMBER = 1;
    private int aResult_;
    @Override
    public int getAResult() {
      return aResult_;
    }

    public static final int AUTHTOKEN_FIELD_NUMBER = 2;
    /**
     * Stored only as a ByteString, so there is no string conversion and no UTF-8 check. The getter
     * returns the same immutable object.
     */
    private ByteString authToken_;
    @Override
    public ByteString getAuthToken() {
      return authToken_;
    }

    public static final int EXPIRES_FIELD_NUMBER = 3;
    /**
     * int64 stored as given, with no unit or range applied here. A value of 0 is never written.
     */
    private long expires_;
    @Override
    public long getExpires() {
      return expires_;
    }

    public static final int M1_FIELD_NUMBER = 4;
    /**
     * Raw bytes field number 4, read and written unchanged with no UTF-8 check.
     */
    private ByteString m1_;
    @Override
    public ByteString getM1() {
      return m1_;
    }

    public static final int IP_FIELD_NUMBER = 5;
    /**
     * Uses the same String or ByteString storage as the string fields of AuthRequest, and the
     * getters cache the converted form in the same way.
     */
    private volatile Object ip_;
    @Override
    public String getIp() {
      Object ref = ip_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        ip_ = s;
        return s;
      }
    }
    @Override
    public ByteString
        getIpBytes() {
      Object ref = ip_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        ip_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PORT_FIELD_NUMBER = 6;
    /**
     * int32 stored without any range check. A value of 0 is left off the wire.
     */
    private int port_;
    @Override
    public int getPort() {
      return port_;
    }

    public static final int ADDRS_FIELD_NUMBER = 7;
    /**
     * In a parsed message this is either the empty list or a list wrapped unmodifiable, and
     * buildPartial wraps the builder's list the same way. getAddrs throws
     * IndexOutOfBoundsException for an index outside 0 to size - 1.
     */
    private List<ByteString> addrs_;
    @Override
    public List<ByteString>
        getAddrsList() {
      return addrs_;
    }
    public int getAddrsCount() {
      return addrs_.size();
    }
    public ByteString getAddrs(int index) {
      return addrs_.get(index);
    }

    public static final int NEWPROTO_FIELD_NUMBER = 8;
    /**
     * Only true is written, because false is the default and is left out.
     */
    private boolean newProto_;
    @Override
    public boolean getNewProto() {
      return newProto_;
    }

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

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Fields go out in field-number order. The singular bytes fields are skipped when empty, but
      // every addrs element is written, so an empty entry in the list survives the round trip.
      if (aResult_ != 0) {
        output.writeInt32(1, aResult_);
      }
      if (!authToken_.isEmpty()) {
        output.writeBytes(2, authToken_);
      }
      if (expires_ != 0L) {
        output.writeInt64(3, expires_);
      }
      if (!m1_.isEmpty()) {
        output.writeBytes(4, m1_);
      }
      if (!getIpBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 5, ip_);
      }
      if (port_ != 0) {
        output.writeInt32(6, port_);
      }
      // Every element gets its own tag-58 record, without packing, which matches the
      // one-element-per-record reading in the parser.
      for (int i = 0; i < addrs_.size(); i++) {
        output.writeBytes(7, addrs_.get(i));
      }
      if (newProto_) {
        output.writeBool(8, newProto_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Computed once and cached in memoizedSize, and it must add up to exactly what writeTo
      // emits.
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (aResult_ != 0) {
        size += CodedOutputStream
            .computeInt32Size(1, aResult_);
      }
      if (!authToken_.isEmpty()) {
        size += CodedOutputStream
            .computeBytesSize(2, authToken_);
      }
      if (expires_ != 0L) {
        size += CodedOutputStream
            .computeInt64Size(3, expires_);
      }
      if (!m1_.isEmpty()) {
        size += CodedOutputStream
            .computeBytesSize(4, m1_);
      }
      if (!getIpBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(5, ip_);
      }
      if (port_ != 0) {
        size += CodedOutputStream
            .computeInt32Size(6, port_);
      }
      {
        // Each element costs its length varint plus its bytes, and the field-7 tag (58) fits in
        // one byte, which gives the 1 per element below. Two 4-byte entries cost 5 + 5 = 10 data
        // bytes plus 2 tag bytes, 12 in all.
        int dataSize = 0;
        for (int i = 0; i < addrs_.size(); i++) {
          dataSize += CodedOutputStream
              .computeBytesSizeNoTag(addrs_.get(i));
        }
        size += dataSize;
        size += 1 * getAddrsList().size();
      }
      if (newProto_) {
        size += CodedOutputStream
            .computeBoolSize(8, newProto_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * addrs is compared element by element in order, so the same entries in another order make two
     * messages unequal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof IMPresenceAuth.AuthResponse)) {
        return super.equals(obj);
      }
      IMPresenceAuth.AuthResponse other = (IMPresenceAuth.AuthResponse) obj;

      if (getAResult()
          != other.getAResult()) {
        return false;
      }
      if (!getAuthToken()
          .equals(other.getAuthToken())) {
        return false;
      }
      if (getExpires()
          != other.getExpires()) {
        return false;
      }
      if (!getM1()
          .equals(other.getM1())) {
        return false;
      }
      if (!getIp()
          .equals(other.getIp())) {
        return false;
      }
      if (getPort()
          != other.getPort()) {
        return false;
      }
      if (!getAddrsList()
          .equals(other.getAddrsList())) {
        return false;
      }
      if (getNewProto()
          != other.getNewProto()) {
        return false;
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes the same fields as equals. addrs counts only when it is non-empty, and newProto
      // goes through Internal.hashBoolean.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + ARESULT_FIELD_NUMBER;
      hash = (53 * hash) + getAResult();
      hash = (37 * hash) + AUTHTOKEN_FIELD_NUMBER;
      hash = (53 * hash) + getAuthToken().hashCode();
      hash = (37 * hash) + EXPIRES_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getExpires());
      hash = (37 * hash) + M1_FIELD_NUMBER;
      hash = (53 * hash) + getM1().hashCode();
      hash = (37 * hash) + IP_FIELD_NUMBER;
      hash = (53 * hash) + getIp().hashCode();
      hash = (37 * hash) + PORT_FIELD_NUMBER;
      hash = (53 * hash) + getPort();
      if (getAddrsCount() > 0) {
        hash = (37 * hash) + ADDRS_FIELD_NUMBER;
        hash = (53 * hash) + getAddrsList().hashCode();
      }
      hash = (37 * hash) + NEWPROTO_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getNewProto());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each parseFrom overload reads the entire input as one AuthResponse through PARSER, and the
     * byte forms throw InvalidProtocolBufferException on malformed data.
     */
    public static IMPresenceAuth.AuthResponse parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMPresenceAuth.AuthResponse parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMPresenceAuth.AuthResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMPresenceAuth.AuthResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMPresenceAuth.AuthResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMPresenceAuth.AuthResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMPresenceAuth.AuthResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static IMPresenceAuth.AuthResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The length prefix lets several AuthResponse messages share one stream.
     */
    public static IMPresenceAuth.AuthResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static IMPresenceAuth.AuthResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static IMPresenceAuth.AuthResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static IMPresenceAuth.AuthResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(IMPresenceAuth.AuthResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance gives an empty builder. Any other message is merged in, and its addrs
      // list is taken over without copying until the builder first changes it.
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
     * Protobuf type {@code Garuda.AuthResponse}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        IMPresenceAuth.AuthResponseOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        // Besides its scalar fields, this builder manages addrs as a copy-on-write list, and bit 0
        // of bitField0_ records whether the builder owns it.
        return IMPresenceAuth.internal_static_Garuda_AuthResponse_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return IMPresenceAuth.internal_static_Garuda_AuthResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                IMPresenceAuth.AuthResponse.class, IMPresenceAuth.AuthResponse.Builder.class);
      }

      // Construct using com.ixdevex.garuda.im.proto.IMPresenceAuth.AuthResponse.newBuilder()
      private Builder() {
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
        // super.clear() drops the unknown fields, and each declared field goes back to its
        // default.
        super.clear();
        aResult_ = 0;

        authToken_ = ByteString.EMPTY;

        expires_ = 0L;

        m1_ = ByteString.EMPTY;

        ip_ = "";

        port_ = 0;

        // The shared empty list is immutable, so the ownership bit is cleared with it and the next
        // add copies it first.
        addrs_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        newProto_ = false;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return IMPresenceAuth.internal_static_Garuda_AuthResponse_descriptor;
      }

      @Override
      public IMPresenceAuth.AuthResponse getDefaultInstanceForType() {
        return IMPresenceAuth.AuthResponse.getDefaultInstance();
      }

      @Override
      public IMPresenceAuth.AuthResponse build() {
        // Never throws for this type, since isInitialized always returns true.
        IMPresenceAuth.AuthResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public IMPresenceAuth.AuthResponse buildPartial() {
        IMPresenceAuth.AuthResponse result = new IMPresenceAuth.AuthResponse(this);
        result.aResult_ = aResult_;
        result.authToken_ = authToken_;
        result.expires_ = expires_;
        result.m1_ = m1_;
        result.ip_ = ip_;
        result.port_ = port_;
        // An owned list is wrapped unmodifiable and ownership is given up before the message takes
        // it. Message and builder then share one list, and the next edit in the builder copies it
        // first through ensureAddrsIsMutable.
        if (((bitField0_ & 0x00000001) != 0)) {
          addrs_ = Collections.unmodifiableList(addrs_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.addrs_ = addrs_;
        result.newProto_ = newProto_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // These overrides only narrow the return type, and the reflective paths still reach the
        // typed setters through the accessor table.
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
        // Other message types go through the superclass's reflective merge, which matches fields
        // by descriptor.
        if (other instanceof IMPresenceAuth.AuthResponse) {
          return mergeFrom((IMPresenceAuth.AuthResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(IMPresenceAuth.AuthResponse other) {
        if (other == IMPresenceAuth.AuthResponse.getDefaultInstance()) {
          return this;
        }
        // As in AuthRequest, only non-default values overwrite, so a merge never resets a field to
        // 0 or empty.
        if (other.getAResult() != 0) {
          setAResult(other.getAResult());
        }
        if (other.getAuthToken() != ByteString.EMPTY) {
          setAuthToken(other.getAuthToken());
        }
        if (other.getExpires() != 0L) {
          setExpires(other.getExpires());
        }
        if (other.getM1() != ByteString.EMPTY) {
          setM1(other.getM1());
        }
        if (!other.getIp().isEmpty()) {
          // Copies the stored form of ip directly, so neither side is converted.
          ip_ = other.ip_;
          onChanged();
        }
        if (other.getPort() != 0) {
          setPort(other.getPort());
        }
        // If this builder's list is empty, it takes over other's immutable list without copying
        // and marks itself as not owning it. Otherwise it makes a private copy and appends: [a]
        // merged with [b, c] gives [a, b, c].
        if (!other.addrs_.isEmpty()) {
          if (addrs_.isEmpty()) {
            addrs_ = other.addrs_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureAddrsIsMutable();
            addrs_.addAll(other.addrs_);
          }
          onChanged();
        }
        // false is the default and is skipped, so a merge can turn newProto on but never back off.
        if (other.getNewProto() != false) {
          setNewProto(other.getNewProto());
        }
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
        // If parsing fails, the fields read before the failure are still merged in the finally
        // block, and then the exception is rethrown.
        IMPresenceAuth.AuthResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (IMPresenceAuth.AuthResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0 set means addrs_ is an ArrayList owned by this builder that may be changed in place.
       * Bit 0 clear means the list may be shared and must be copied before any change.
       */
      private int bitField0_;

      private int aResult_ ;
      @Override
      public int getAResult() {
        return aResult_;
      }
      public Builder setAResult(int value) {
        
        aResult_ = value;
        onChanged();
        return this;
      }
      public Builder clearAResult() {
        
        aResult_ = 0;
        onChanged();
        return this;
      }

      private ByteString authToken_ = ByteString.EMPTY;
      @Override
      public ByteString getAuthToken() {
        return authToken_;
      }
      /**
       * Null is rejected. ByteString is immutable, so the caller cannot change the stored value
       * afterwards.
       */
      public Builder setAuthToken(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        authToken_ = value;
        onChanged();
        return this;
      }
      public Builder clearAuthToken() {
        
        // Resets to ByteString.EMPTY from the default instance, so writeTo leaves field 2 out.
        authToken_ = getDefaultInstance().getAuthToken();
        onChanged();
        return this;
      }

      private long expires_ ;
      @Override
      public long getExpires() {
        return expires_;
      }
      /**
       * Any long is stored, and 0 makes writeTo skip field 3.
       */
      public Builder setExpires(long value) {
        
        expires_ = value;
        onChanged();
        return this;
      }
      public Builder clearExpires() {
        
        expires_ = 0L;
        onChanged();
        return this;
      }

      private ByteString m1_ = ByteString.EMPTY;
      @Override
      public ByteString getM1() {
        return m1_;
      }
      /**
       * Null is rejected, and no length or content check is made on the bytes.
       */
      public Builder setM1(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        m1_ = value;
        onChanged();
        return this;
      }
      public Builder clearM1() {
        
        m1_ = getDefaultInstance().getM1();
        onChanged();
        return this;
      }

      /**
       * Uses the same two-form storage as the message field, so getIp and getIpBytes cache
       * whichever form they produce.
       */
      private Object ip_ = "";
      public String getIp() {
        Object ref = ip_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          ip_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getIpBytes() {
        Object ref = ip_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          ip_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Apart from null, the text is stored as given, and nothing here checks its format.
       */
      public Builder setIp(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        ip_ = value;
        onChanged();
        return this;
      }
      public Builder clearIp() {
        
        ip_ = getDefaultInstance().getIp();
        onChanged();
        return this;
      }
      /**
       * checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8 before ip_ changes.
       */
      public Builder setIpBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        ip_ = value;
        onChanged();
        return this;
      }

      private int port_ ;
      @Override
      public int getPort() {
        return port_;
      }
      /**
       * Any int is stored as given, and a negative value takes ten bytes on the wire.
       */
      public Builder setPort(int value) {
        
        port_ = value;
        onChanged();
        return this;
      }
      public Builder clearPort() {
        
        port_ = 0;
        onChanged();
        return this;
      }

      private List<ByteString> addrs_ = Collections.emptyList();
      /**
       * The first time this builder changes the list, it copies it into a new ArrayList, so a list
       * shared with a built message or taken over in a merge is never changed in place.
       */
      private void ensureAddrsIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          addrs_ = new ArrayList<ByteString>(addrs_);
          bitField0_ |= 0x00000001;
         }
      }
      /**
       * When the builder owns the list, this returns an unmodifiable view so callers cannot get
       * past the setters, and the view still shows later builder changes. Otherwise the list is
       * already immutable and is returned as it is.
       */
      public List<ByteString>
          getAddrsList() {
        return ((bitField0_ & 0x00000001) != 0) ?
                 Collections.unmodifiableList(addrs_) : addrs_;
      }
      public int getAddrsCount() {
        return addrs_.size();
      }
      public ByteString getAddrs(int index) {
        return addrs_.get(index);
      }
      /**
       * The list is made private before set runs. ArrayList.set then throws
       * IndexOutOfBoundsException for an index outside 0 to size - 1.
       */
      public Builder setAddrs(
          int index, ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureAddrsIsMutable();
        addrs_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * Null elements are refused, because writeTo would fail on them later.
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
       * The library helper rejects null elements with NullPointerException and adds the rest to
       * the builder's private list.
       */
      public Builder addAllAddrs(
          Iterable<? extends ByteString> values) {
        ensureAddrsIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, addrs_);
        onChanged();
        return this;
      }
      /**
       * Swaps in the shared empty list instead of emptying the current one in place, so a list
       * already handed to a built message stays intact.
       */
      public Builder clearAddrs() {
        addrs_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }

      private boolean newProto_ ;
      @Override
      public boolean getNewProto() {
        return newProto_;
      }
      /**
       * Only true changes the encoding, since false is left off the wire.
       */
      public Builder setNewProto(boolean value) {
        
        newProto_ = value;
        onChanged();
        return this;
      }
      public Builder clearNewProto() {
        
        newProto_ = false;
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
     * Shared empty AuthResponse, created once below. Merges and toBuilder compare against it by
     * identity, and the clear methods read their defaults from it.
     */
    private static final IMPresenceAuth.AuthResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IMPresenceAuth.AuthResponse();
    }

    public static IMPresenceAuth.AuthResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single shared parser for AuthResponse, backed by the parsing constructor.
     */
    private static final Parser<AuthResponse>
        PARSER = new AbstractParser<AuthResponse>() {
      @Override
      public AuthResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AuthResponse(input, extensionRegistry);
      }
    };

    public static Parser<AuthResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<AuthResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public IMPresenceAuth.AuthResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view of Ck's two int64 fields, uId and timestamp, which both Ck and its builder
   * implement.
   */
  public interface CkOrBuilder extends
      MessageOrBuilder {

    long getUId();

    long getTimestamp();
  }
  /**
   * Protobuf type {@code Garuda.Ck}
   */
  public  static final class Ck extends
      GeneratedMessageV3 implements
      CkOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use Ck.newBuilder() to construct.
    private Ck(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Both fields keep Java's 0, so the default instance serializes to zero bytes.
     */
    private Ck() {
    }

    @Override
    public Object newInstance(
        UnusedPrivateParameter unused) {
      return new Ck();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Tags 8 and 16 are fields 1 and 2, both varints. Any other tag goes into the unknown-field
     * set, and a repeated field keeps its last value.
     */
    private Ck(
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
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {

              uId_ = input.readInt64();
              break;
            }
            case 16: {

              timestamp_ = input.readInt64();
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
        // The partial Ck travels on the exception, so a builder can still merge the fields read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on both paths, so a partial message attached to an exception also holds a built
        // unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      return IMPresenceAuth.internal_static_Garuda_Ck_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
      return IMPresenceAuth.internal_static_Garuda_Ck_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              IMPresenceAuth.Ck.class, IMPresenceAuth.Ck.Builder.class);
    }

    public static final int UID_FIELD_NUMBER = 1;
    private long uId_;
    @Override
    public long getUId() {
      return uId_;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    /**
     * Plain int64 with no unit applied here, and a value of 0 is not written.
     */
    private long timestamp_;
    @Override
    public long getTimestamp() {
      return timestamp_;
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // No field is required, so this stores 1 on the first call and always returns true.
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
     * Example: uId 1 and timestamp 300 encode as 0x08 0x01 0x10 0xAC 0x02, five bytes, because 300
     * needs two varint bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (uId_ != 0L) {
        output.writeInt64(1, uId_);
      }
      if (timestamp_ != 0L) {
        output.writeInt64(2, timestamp_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // For the writeTo example, computeInt64Size(1, 1) is 2 and computeInt64Size(2, 300) is 3, so
      // the total is 5, and it is cached in memoizedSize.
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (uId_ != 0L) {
        size += CodedOutputStream
            .computeInt64Size(1, uId_);
      }
      if (timestamp_ != 0L) {
        size += CodedOutputStream
            .computeInt64Size(2, timestamp_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Two Ck messages are equal when both longs and the unknown fields match. Other types are
     * passed to the superclass.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof IMPresenceAuth.Ck)) {
        return super.equals(obj);
      }
      IMPresenceAuth.Ck other = (IMPresenceAuth.Ck) obj;

      if (getUId()
          != other.getUId()) {
        return false;
      }
      if (getTimestamp()
          != other.getTimestamp()) {
        return false;
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Mixes in both longs through hashLong with the same multipliers as the other types, and
      // caches the result once it is nonzero.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + UID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getUId());
      hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getTimestamp());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The parseFrom overloads read the whole input as one Ck. Concatenated encodings merge, and
     * the later uId and timestamp win.
     */
    public static IMPresenceAuth.Ck parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMPresenceAuth.Ck parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMPresenceAuth.Ck parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMPresenceAuth.Ck parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMPresenceAuth.Ck parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static IMPresenceAuth.Ck parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static IMPresenceAuth.Ck parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static IMPresenceAuth.Ck parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes, so a stream can carry several Ck
     * messages in a row.
     */
    public static IMPresenceAuth.Ck parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static IMPresenceAuth.Ck parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static IMPresenceAuth.Ck parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static IMPresenceAuth.Ck parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(IMPresenceAuth.Ck prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance gives an empty builder, and any other Ck is copied in through
      // mergeFrom.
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
     * Protobuf type {@code Garuda.Ck}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        IMPresenceAuth.CkOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return IMPresenceAuth.internal_static_Garuda_Ck_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return IMPresenceAuth.internal_static_Garuda_Ck_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                IMPresenceAuth.Ck.class, IMPresenceAuth.Ck.Builder.class);
      }

      // Construct using com.ixdevex.garuda.im.proto.IMPresenceAuth.Ck.newBuilder()
      private Builder() {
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
        // Drops the unknown fields and sets both longs back to 0.
        super.clear();
        uId_ = 0L;

        timestamp_ = 0L;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return IMPresenceAuth.internal_static_Garuda_Ck_descriptor;
      }

      @Override
      public IMPresenceAuth.Ck getDefaultInstanceForType() {
        return IMPresenceAuth.Ck.getDefaultInstance();
      }

      @Override
      public IMPresenceAuth.Ck build() {
        // Since isInitialized always returns true, build gives the same result as buildPartial.
        IMPresenceAuth.Ck result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public IMPresenceAuth.Ck buildPartial() {
        // Copies both longs into a new Ck, so later builder changes do not reach it.
        IMPresenceAuth.Ck result = new IMPresenceAuth.Ck(this);
        result.uId_ = uId_;
        result.timestamp_ = timestamp_;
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
        // A Ck takes the typed merge below, and any other message goes through the superclass's
        // reflective merge.
        if (other instanceof IMPresenceAuth.Ck) {
          return mergeFrom((IMPresenceAuth.Ck)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(IMPresenceAuth.Ck other) {
        // A 0 in other never overwrites, so merging a Ck whose timestamp is 0 keeps this builder's
        // timestamp.
        if (other == IMPresenceAuth.Ck.getDefaultInstance()) {
          return this;
        }
        if (other.getUId() != 0L) {
          setUId(other.getUId());
        }
        if (other.getTimestamp() != 0L) {
          setTimestamp(other.getTimestamp());
        }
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
        // If parsing fails part way, the fields read so far are merged in before the exception is
        // rethrown.
        IMPresenceAuth.Ck parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (IMPresenceAuth.Ck) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private long uId_ ;
      @Override
      public long getUId() {
        return uId_;
      }
      /**
       * Any long is stored, and 0 makes writeTo skip field 1.
       */
      public Builder setUId(long value) {
        
        uId_ = value;
        onChanged();
        return this;
      }
      public Builder clearUId() {
        
        uId_ = 0L;
        onChanged();
        return this;
      }

      private long timestamp_ ;
      @Override
      public long getTimestamp() {
        return timestamp_;
      }
      /**
       * Any long is stored, and 0 makes writeTo skip field 2.
       */
      public Builder setTimestamp(long value) {
        
        timestamp_ = value;
        onChanged();
        return this;
      }
      public Builder clearTimestamp() {
        
        timestamp_ = 0L;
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
     * Shared empty Ck. Merges and toBuilder compare against it by identity to skip work.
     */
    private static final IMPresenceAuth.Ck DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IMPresenceAuth.Ck();
    }

    public static IMPresenceAuth.Ck getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single shared parser for Ck, backed by the parsing constructor.
     */
    private static final Parser<Ck>
        PARSER = new AbstractParser<Ck>() {
      @Override
      public Ck parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Ck(input, extensionRegistry);
      }
    };

    public static Parser<Ck> parser() {
      return PARSER;
    }

    @Override
    public Parser<Ck> getParserForType() {
      return PARSER;
    }

    @Override
    public IMPresenceAuth.Ck getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Per-type descriptors and reflection tables, assigned once by the static block below. The
   * nested classes read them through getDescriptor and internalGetFieldAccessorTable.
   */
  private static final Descriptors.Descriptor
  internal_static_Garuda_AuthRequest_descriptor;
  private static final
  GeneratedMessageV3.FieldAccessorTable
  internal_static_Garuda_AuthRequest_fieldAccessorTable;
  private static final Descriptors.Descriptor
  internal_static_Garuda_AuthResponse_descriptor;
  private static final
  GeneratedMessageV3.FieldAccessorTable
  internal_static_Garuda_AuthResponse_fieldAccessorTable;
  private static final Descriptors.Descriptor
  internal_static_Garuda_Ck_descriptor;
  private static final
  GeneratedMessageV3.FieldAccessorTable
  internal_static_Garuda_Ck_fieldAccessorTable;

  /**
   * File-level descriptor holding all three message types, available once the static block has
   * run.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, but assigned only in the static block below.
   */
  private static  Descriptors.FileDescriptor
  descriptor;
  static {
    // Serialized file descriptor kept as string literals, which the protobuf runtime turns back
    // into bytes. The message types in it must appear in the order that get(0), get(1) and get(2)
    // read below.
    String[] descriptorData = {
        "\n\024IMPresenceAuth.proto\022\006Garuda\"b\n\013AuthR" +
            "equest\022\016\n\006appkey\030\001 \001(\t\022\021\n\tappSecret\030\002 \001" +
            "(\t\022\013\n\003uId\030\003 \001(\003\022\021\n\tuserToken\030\004 \001(\t\022\020\n\bt" +
            "ermType\030\005 \001(\005\"\212\001\n\014AuthResponse\022\017\n\007aResu" +
            "lt\030\001 \001(\005\022\021\n\tauthToken\030\002 \001(\014\022\017\n\007expires\030\003" +
            " \001(\003\022\n\n\002m1\030\004 \001(\014\022\n\n\002ip\030\005 \001(\t\022\014\n\004port\030\006 \001" +
            "(\005\022\r\n\005addrs\030\007 \003(\014\022\020\n\010newProto\030\010 \001(\010\"$\n\002C" +
            "k\022\013\n\003uId\030\001 \001(\003\022\021\n\ttimestamp\030\002 \001(\003B\056\n\033com." +
            "ixdevex.garuda.im.proto\242\002\016IMPresenceAuth" +
            "b\006proto3"
    };
    // Builds the FileDescriptor with an empty dependency array, so it can be built only if the
    // serialized descriptor names no other files.
    descriptor = Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[] {
            });
    // Index 0 is taken as AuthRequest. If the descriptor's message order and these indices
    // disagreed, a class would get the wrong descriptor.
    internal_static_Garuda_AuthRequest_descriptor =
        getDescriptor().getMessageTypes().get(0);
    // Camel-case field names, in field order, from which the accessor table works out getter and
    // setter names such as getAppkey and setAppSecret.
    internal_static_Garuda_AuthRequest_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
            internal_static_Garuda_AuthRequest_descriptor,
            new String[] { "Appkey", "AppSecret", "UId", "UserToken", "TermType", });
    // Index 1 is taken as AuthResponse, which matches the order in which the classes above are
    // declared.
    internal_static_Garuda_AuthResponse_descriptor =
        getDescriptor().getMessageTypes().get(1);
    // "Addrs" is resolved to the repeated accessors, such as getAddrsList, getAddrsCount and
    // addAddrs, while the other names map to singular getters and setters.
    internal_static_Garuda_AuthResponse_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
            internal_static_Garuda_AuthResponse_descriptor,
            new String[] { "AResult", "AuthToken", "Expires", "M1", "Ip", "Port", "Addrs", "NewProto", });
    // Index 2 is taken as Ck, the last message type in the descriptor.
    internal_static_Garuda_Ck_descriptor =
        getDescriptor().getMessageTypes().get(2);
    // Names for Ck's two fields, resolved to getUId, setUId, getTimestamp and setTimestamp.
    internal_static_Garuda_Ck_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
            internal_static_Garuda_Ck_descriptor,
            new String[] { "UId", "Timestamp", });
  }

}
