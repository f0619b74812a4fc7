/*
 * Holds the two message types of the Profile.Get schema, Request and Response, as immutable
 * protocol buffer classes built on GeneratedMessageV3, plus the descriptors that describe them.
 * Callers either fill a Builder through its setters and call build, or parse bytes through a
 * static PARSER whose parsePartialFrom runs a private constructor that reads tags off a
 * CodedInputStream. Request carries three scalars; Response carries three nested messages, two
 * repeated message lists, four strings, five ints and a flag. writeTo and getSerializedSize both
 * skip scalars and strings equal to their defaults, and they cache the size and hash in inherited
 * fields. The static block at the end builds the file descriptor and the reflective accessor
 * tables that getDescriptor and internalGetFieldAccessorTable hand out.
 */
package com.ixdevex.uplive.proto;

import com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfo;
import com.ixdevex.uplive.proto.LabelInfoOuterClass.LabelInfoOrBuilder;
import com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfo;
import com.ixdevex.uplive.proto.PermissionInfoOuterClass.PermissionInfoOrBuilder;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfoOrBuilder;
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass.UserFamilyInfo;
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass.UserFamilyInfoOrBuilder;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder class: its private constructor keeps it from being created, so it only serves as
 * the namespace for the nested messages, their descriptors and the extension hooks.
 */
public final class ProfileGet {
  private ProfileGet() {
  }

  /**
   * The body is empty, so the registry passed in is left unchanged; callers can still pass one in
   * a uniform way, as they would for a schema that does have extensions.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    // ExtensionRegistry is a subclass of ExtensionRegistryLite, so the full-registry overload just
    // forwards to the lite one and both do the same nothing.
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * Read-only view shared by Request and Request.Builder, so code that only reads vuid, inUserInfo
   * or getPayUidFlag can accept either a finished message or a builder still being filled.
   */
  public interface RequestOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Profile.Get.Request)
      MessageOrBuilder {

    /**
     * <code>int64 vuid = 1;</code>
     * @return The vuid.
     */
    long getVuid();

    /**
     * <code>int32 inUserInfo = 2;</code>
     * @return The inUserInfo.
     */
    int getInUserInfo();

    /**
     * <code>bool getPayUidFlag = 3;</code>
     * @return The getPayUidFlag.
     */
    boolean getGetPayUidFlag();
  }
  /**
   * Protobuf type {@code Profile.Get.Request}
   */
  public  static final class Request extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:Profile.Get.Request)
      RequestOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Request.newBuilder() to construct.
    private Request(GeneratedMessageV3.Builder<?> builder) {
      // Used only by Builder.buildPartial; the superclass takes the builder's unknown fields, and
      // buildPartial copies the three field values in right after this returns.
      super(builder);
    }
    /**
     * Leaves vuid_ at 0, inUserInfo_ at 0 and getPayUidFlag_ at false, which are exactly the
     * values writeTo treats as unset; DEFAULT_INSTANCE and the parsing constructor both start from
     * here.
     */
    private Request() {
    }

    /**
     * Reflective hook for the runtime to make a blank instance; the parameter value is ignored and
     * only picks out this overload.
     */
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
     * Parses one Request from the stream by reading tags until the end of input; each tag is field
     * number shifted left by three bits, ORed with the wire type, so tag 8 means field 1 as a
     * varint. When a field appears more than once, the later value overwrites the earlier one.
     */
    private Request(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // The registry is rejected up front when null, because the default branch below hands it to
      // parseUnknownField for every unrecognized tag.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Tags this class does not know are collected here rather than dropped, so writeTo can write
      // them back and a message passed through this code keeps fields it cannot read.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 when the input is used up, which the first case below turns into the
          // end of the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 = (1 << 3) | 0: field 1 with varint wire type, read as a signed 64-bit value.
            case 8: {

              vuid_ = input.readInt64();
              break;
            }
            // Tag 16 = (2 << 3) | 0: field 2, a varint read as a 32-bit int.
            case 16: {

              inUserInfo_ = input.readInt32();
              break;
            }
            // Tag 24 = (3 << 3) | 0: field 3, a varint read as a boolean.
            case 24: {

              getPayUidFlag_ = input.readBool();
              break;
            }
            // Any other tag, including a known field number sent with an unexpected wire type,
            // goes to the unknown set; parseUnknownField returns false on an end-group tag, which
            // also ends this message.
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
        // The partly filled message is attached to the exception, so Builder.mergeFrom can still
        // merge whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are wrapped so that every failure leaves this constructor as
        // InvalidProtocolBufferException carrying the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even the unfinished message attached to an
        // exception has a built, immutable unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Returns the descriptor taken from the file descriptor in the outer static block; its
      // fields are the ones with numbers 1 to 3 handled in the parsing constructor.
      return ProfileGet.internal_static_Profile_Get_Request_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the reflective getters and setters the first time it
      // is asked, using the names listed for Request in the outer static block, and the same table
      // is returned on later calls.
      return ProfileGet.internal_static_Profile_Get_Request_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Request.class, Request.Builder.class);
    }

    /**
     * Field number constants; each one is the number encoded in the tags above, e.g.
     * VUID_FIELD_NUMBER 1 shifted left by 3 gives the low bits of tag 8.
     */
    public static final int VUID_FIELD_NUMBER = 1;
    private long vuid_;
    /**
     * <code>int64 vuid = 1;</code>
     * @return The vuid.
     */
    @Override
    public long getVuid() {
      return vuid_;
    }

    public static final int INUSERINFO_FIELD_NUMBER = 2;
    private int inUserInfo_;
    /**
     * <code>int32 inUserInfo = 2;</code>
     * @return The inUserInfo.
     */
    @Override
    public int getInUserInfo() {
      return inUserInfo_;
    }

    public static final int GETPAYUIDFLAG_FIELD_NUMBER = 3;
    private boolean getPayUidFlag_;
    /**
     * <code>bool getPayUidFlag = 3;</code>
     * @return The getPayUidFlag.
     */
    @Override
    public boolean getGetPayUidFlag() {
      return getPayUidFlag_;
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false; nothing
     * in this class ever stores 0.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // Request has no required fields, so the first call stores 1 and every call returns true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in ascending field-number order and skips any field equal to its default, so a
     * Request with vuid 0 contributes no bytes for field 1; unknown fields come last, in the order
     * they were read.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (vuid_ != 0L) {
        output.writeInt64(1, vuid_);
      }
      if (inUserInfo_ != 0) {
        output.writeInt32(2, inUserInfo_);
      }
      if (getPayUidFlag_ != false) {
        output.writeBool(3, getPayUidFlag_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize starts at -1 in the superclass; once computed the value is reused, which is
      // correct because a built Request cannot be changed afterwards.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // The conditions here must match those in writeTo exactly. For example vuid 150 needs a
      // 2-byte varint plus a 1-byte tag, so computeInt64Size(1, 150) adds 3.
      if (vuid_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(1, vuid_);
      }
      if (inUserInfo_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(2, inUserInfo_);
      }
      if (getPayUidFlag_ != false) {
        size += CodedOutputStream
          .computeBoolSize(3, getPayUidFlag_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Same object is equal without looking at fields.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Request)) {
        // A non-Request argument is handed to the superclass, which compares by descriptor and
        // field values rather than by class.
        return super.equals(obj);
      }
      Request other = (Request) obj;

      // Field-by-field comparison; unknown fields also count, so two Requests with the same three
      // values but different unread fields are not equal.
      if (getVuid()
          != other.getVuid()) return false;
      if (getInUserInfo()
          != other.getInUserInfo()) return false;
      if (getGetPayUidFlag()
          != other.getGetPayUidFlag()) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A stored 0 means not yet computed; if the mix below happens to produce 0, it is simply
      // recomputed on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Starts from the descriptor's hash, then for each field mixes in its number (times 37) and
      // its value (times 53), so the same value in a different field gives a different hash.
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + VUID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getVuid());
      hash = (37 * hash) + INUSERINFO_FIELD_NUMBER;
      hash = (53 * hash) + getInUserInfo();
      hash = (37 * hash) + GETPAYUIDFLAG_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getGetPayUidFlag());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Request parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      // Every parseFrom overload goes through PARSER, which ends in the parsing constructor; the
      // ByteBuffer, ByteString and byte[] forms report bad input as
      // InvalidProtocolBufferException.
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
    public static Request parseFrom(InputStream input)
        throws IOException {
      // Stream forms use parseWithIOException so that a failure of the underlying InputStream
      // reaches the caller as a plain IOException instead of being wrapped.
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Request parseFrom(
          InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static Request parseDelimitedFrom(InputStream input)
        throws IOException {
      // Delimited forms first read a varint length prefix, then parse exactly that many bytes, so
      // several messages can be read one after another from the same stream.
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
    public static Request parseFrom(CodedInputStream input)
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
     * newBuilder starts from DEFAULT_INSTANCE.toBuilder(), which takes the shortcut in toBuilder
     * and returns a fresh Builder with every field at its default.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Request prototype) {
      // Copies the prototype's non-default fields and its unknown fields into a fresh builder
      // through mergeFrom(Request).
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance skips the merge, since merging a message whose fields are all
      // defaults would change nothing.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      // The parent is told about changes made through this builder, which is how a builder nested
      // inside another builder marks the outer one as changed.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Profile.Get.Request}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:Profile.Get.Request)
        RequestOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ProfileGet.internal_static_Profile_Get_Request_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Same accessor table as the message uses, listing both the message and builder classes so
        // reflective setters can act on a builder.
        return ProfileGet.internal_static_Profile_Get_Request_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Request.class, Request.Builder.class);
      }

      // Construct using ProfileGet.Request.newBuilder()
      private Builder() {
        // Builders are created only through Request.newBuilder or toBuilder, which is why the
        // constructors are private.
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
        // super.clear resets the unknown fields; the three lines after it put each field back to
        // the value that writeTo treats as unset.
        super.clear();
        vuid_ = 0L;

        inUserInfo_ = 0;

        getPayUidFlag_ = false;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ProfileGet.internal_static_Profile_Get_Request_descriptor;
      }

      @Override
      public Request getDefaultInstanceForType() {
        return Request.getDefaultInstance();
      }

      @Override
      public Request build() {
        // buildPartial does the copying; the isInitialized check that follows always passes here,
        // since Request has no required fields.
        Request result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Request buildPartial() {
        // Starts from a Request that shares this builder's unknown fields and then copies the
        // three values across; the builder stays usable, and later setters do not affect this
        // result.
        Request result = new Request(this);
        result.vuid_ = vuid_;
        result.inUserInfo_ = inUserInfo_;
        result.getPayUidFlag_ = getPayUidFlag_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // The overrides in this group only call the superclass; they exist so the return type is
        // this Builder and calls can be chained.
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
        // A Request gets the typed merge below; any other Message goes to the superclass, which
        // matches fields by descriptor.
        if (other instanceof Request) {
          return mergeFrom((Request)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Request other) {
        // Merging the default instance is skipped entirely, since all of its fields are defaults
        // and its unknown set is empty.
        if (other == Request.getDefaultInstance()) return this;
        // Only non-default values overwrite, so a merge can never clear a field: builder vuid 5
        // merged with other vuid 0 and inUserInfo 2 ends with vuid 5 and inUserInfo 2.
        if (other.getVuid() != 0L) {
          setVuid(other.getVuid());
        }
        if (other.getInUserInfo() != 0) {
          setInUserInfo(other.getInUserInfo());
        }
        if (other.getGetPayUidFlag() != false) {
          setGetPayUidFlag(other.getGetPayUidFlag());
        }
        // Unknown fields are combined with this builder's own rather than replacing them.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No required fields, so a builder in any state counts as complete.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses a full Request from the stream and then merges it into this builder, using the
        // same rule as mergeFrom(Request): non-default fields overwrite.
        Request parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On failure the partial message from the exception is kept, so the finally block still
          // merges what was read before the error is rethrown.
          parsedMessage = (Request) e.getUnfinishedMessage();
          // unwrapIOException rethrows the underlying IOException when the failure came from the
          // stream, and the parse exception itself otherwise.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder-side copy of field 1; it is separate from the message's field, so edits here do
       * not affect messages built earlier.
       */
      private long vuid_ ;
      /**
       * <code>int64 vuid = 1;</code>
       * @return The vuid.
       */
      @Override
      public long getVuid() {
        return vuid_;
      }
      /**
       * <code>int64 vuid = 1;</code>
       * @param value The vuid to set.
       * @return This builder for chaining.
       */
      public Builder setVuid(long value) {
        
        vuid_ = value;
        // onChanged tells a parent builder, if one is attached, that this builder has changed;
        // every setter and clear method below calls it.
        onChanged();
        return this;
      }
      /**
       * <code>int64 vuid = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearVuid() {
        
        // Resets to 0, the value writeTo skips, so a built message no longer carries field 1.
        vuid_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Builder-side copy of field 2, reset to 0 by clear and clearInUserInfo.
       */
      private int inUserInfo_ ;
      /**
       * <code>int32 inUserInfo = 2;</code>
       * @return The inUserInfo.
       */
      @Override
      public int getInUserInfo() {
        return inUserInfo_;
      }
      /**
       * <code>int32 inUserInfo = 2;</code>
       * @param value The inUserInfo to set.
       * @return This builder for chaining.
       */
      public Builder setInUserInfo(int value) {
        
        inUserInfo_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 inUserInfo = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearInUserInfo() {
        
        inUserInfo_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder-side copy of field 3; false is the unset value.
       */
      private boolean getPayUidFlag_ ;
      /**
       * <code>bool getPayUidFlag = 3;</code>
       * @return The getPayUidFlag.
       */
      @Override
      public boolean getGetPayUidFlag() {
        return getPayUidFlag_;
      }
      /**
       * <code>bool getPayUidFlag = 3;</code>
       * @param value The getPayUidFlag to set.
       * @return This builder for chaining.
       */
      public Builder setGetPayUidFlag(boolean value) {
        
        getPayUidFlag_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bool getPayUidFlag = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearGetPayUidFlag() {
        
        getPayUidFlag_ = false;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Final overrides that only narrow the return type to this Builder; the unknown-field
        // handling itself is in the superclass.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:Profile.Get.Request)
    }

    // @@protoc_insertion_point(class_scope:Profile.Get.Request)
    private static final Request DEFAULT_INSTANCE;
    static {
      // Built once when the class is initialized, with all fields at their defaults; it is shared
      // by getDefaultInstance, newBuilder and the shortcuts in toBuilder and mergeFrom.
      DEFAULT_INSTANCE = new Request();
    }

    public static Request getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The single parser used by every static parse method; AbstractParser supplies the entry
     * points and the completeness check, and parsePartialFrom does the actual reading through the
     * parsing constructor.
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
      // Same PARSER instance as getParserForType, exposed statically for code that has no Request
      // at hand.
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
   * Read-only view shared by Response and Response.Builder; for each message field it offers has,
   * get and OrBuilder forms, and for each list a whole-list, indexed, count and OrBuilder form.
   */
  public interface ResponseOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Profile.Get.Response)
      MessageOrBuilder {

    /**
     * <code>.ProfileInfo profile = 1;</code>
     * @return Whether the profile field is set.
     */
    boolean hasProfile();
    /**
     * <code>.ProfileInfo profile = 1;</code>
     * @return The profile.
     */
    ProfileInfo getProfile();
    /**
     * <code>.ProfileInfo profile = 1;</code>
     */
    ProfileInfoOrBuilder getProfileOrBuilder();

    /**
     * <code>repeated .LabelInfo userLabels = 2;</code>
     */
    List<LabelInfo> 
        getUserLabelsList();
    /**
     * <code>repeated .LabelInfo userLabels = 2;</code>
     */
    LabelInfo getUserLabels(int index);
    /**
     * <code>repeated .LabelInfo userLabels = 2;</code>
     */
    int getUserLabelsCount();
    /**
     * <code>repeated .LabelInfo userLabels = 2;</code>
     */
    List<? extends LabelInfoOrBuilder> 
        getUserLabelsOrBuilderList();
    /**
     * <code>repeated .LabelInfo userLabels = 2;</code>
     */
    LabelInfoOrBuilder getUserLabelsOrBuilder(
        int index);

    /**
     * <code>repeated .PermissionInfo canPermissions = 3;</code>
     */
    List<PermissionInfo> 
        getCanPermissionsList();
    /**
     * <code>repeated .PermissionInfo canPermissions = 3;</code>
     */
    PermissionInfo getCanPermissions(int index);
    /**
     * <code>repeated .PermissionInfo canPermissions = 3;</code>
     */
    int getCanPermissionsCount();
    /**
     * <code>repeated .PermissionInfo canPermissions = 3;</code>
     */
    List<? extends PermissionInfoOrBuilder> 
        getCanPermissionsOrBuilderList();
    /**
     * <code>repeated .PermissionInfo canPermissions = 3;</code>
     */
    PermissionInfoOrBuilder getCanPermissionsOrBuilder(
        int index);

    /**
     * <code>.Mall.MountInfo mountInfo = 4;</code>
     * @return Whether the mountInfo field is set.
     */
    boolean hasMountInfo();
    /**
     * <code>.Mall.MountInfo mountInfo = 4;</code>
     * @return The mountInfo.
     */
    MallMountInfo.MountInfo getMountInfo();
    /**
     * <code>.Mall.MountInfo mountInfo = 4;</code>
     */
    MallMountInfo.MountInfoOrBuilder getMountInfoOrBuilder();

    /**
     * <code>string mallUrl = 5;</code>
     * @return The mallUrl.
     */
    String getMallUrl();
    /**
     * <code>string mallUrl = 5;</code>
     * @return The bytes for mallUrl.
     */
    ByteString
        getMallUrlBytes();

    /**
     * <code>int32 pkLevel = 6;</code>
     * @return The pkLevel.
     */
    int getPkLevel();

    /**
     * <code>int32 newsStorySwitch = 7;</code>
     * @return The newsStorySwitch.
     */
    int getNewsStorySwitch();

    /**
     * <code>uint32 pkStarNum = 8;</code>
     * @return The pkStarNum.
     */
    int getPkStarNum();

    /**
     * <code>string pkLevelPicUrl = 9;</code>
     * @return The pkLevelPicUrl.
     */
    String getPkLevelPicUrl();
    /**
     * <code>string pkLevelPicUrl = 9;</code>
     * @return The bytes for pkLevelPicUrl.
     */
    ByteString
        getPkLevelPicUrlBytes();

    /**
     * <code>string guardStarInfo = 10;</code>
     * @return The guardStarInfo.
     */
    String getGuardStarInfo();
    /**
     * <code>string guardStarInfo = 10;</code>
     * @return The bytes for guardStarInfo.
     */
    ByteString
        getGuardStarInfoBytes();

    /**
     * <code>.UserFamilyInfo familyInfo = 11;</code>
     * @return Whether the familyInfo field is set.
     */
    boolean hasFamilyInfo();
    /**
     * <code>.UserFamilyInfo familyInfo = 11;</code>
     * @return The familyInfo.
     */
    UserFamilyInfo getFamilyInfo();
    /**
     * <code>.UserFamilyInfo familyInfo = 11;</code>
     */
    UserFamilyInfoOrBuilder getFamilyInfoOrBuilder();

    /**
     * <code>int32 isPay = 12;</code>
     * @return The isPay.
     */
    int getIsPay();

    /**
     * <code>int32 paidLiveSwitch = 13;</code>
     * @return The paidLiveSwitch.
     */
    int getPaidLiveSwitch();

    /**
     * <code>string openId = 14;</code>
     * @return The openId.
     */
    String getOpenId();
    /**
     * <code>string openId = 14;</code>
     * @return The bytes for openId.
     */
    ByteString
        getOpenIdBytes();

    /**
     * <code>bool isPayUidFlag = 15;</code>
     * @return The isPayUidFlag.
     */
    boolean getIsPayUidFlag();
  }
  /**
   * Protobuf type {@code Profile.Get.Response}
   */
  public  static final class Response extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:Profile.Get.Response)
      ResponseOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Response.newBuilder() to construct.
    private Response(GeneratedMessageV3.Builder<?> builder) {
      // Used only by Response.Builder.buildPartial, which fills every field right after this call.
      super(builder);
    }
    /**
     * Lists start as the shared immutable empty list and strings as "", so getters do not return
     * null for fields that were never set and an unset string compares equal to "".
     */
    private Response() {
      userLabels_ = Collections.emptyList();
      canPermissions_ = Collections.emptyList();
      mallUrl_ = "";
      pkLevelPicUrl_ = "";
      guardStarInfo_ = "";
      openId_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        UnusedPrivateParameter unused) {
      // Reflective hook for a blank instance; the parameter only selects this overload.
      return new Response();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one Response tag by tag; each tag is the field number shifted left by three bits,
     * ORed with the wire type, where 0 means varint and 2 means length-delimited.
     */
    private Response(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 0x1 records that userLabels_ has been swapped for a fresh ArrayList during this parse,
      // and bit 0x2 the same for canPermissions_; the initial lists are immutable, so they must be
      // replaced before the first add.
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
            // Tag 10 = (1 << 3) | 2: field 1, a length-delimited nested message.
            case 10: {
              ProfileInfo.Builder subBuilder = null;
              // If field 1 appears twice, the second copy is merged into the first instead of
              // replacing it: a first profile with one field set and a second with another field
              // set end up as one profile with both.
              if (profile_ != null) {
                subBuilder = profile_.toBuilder();
              }
              profile_ = input.readMessage(ProfileInfo.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(profile_);
                profile_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tag 18 = (2 << 3) | 2: field 2. The first occurrence swaps in an ArrayList, and each
            // occurrence appends one element, so the list keeps the order in which elements appear
            // on the wire.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                userLabels_ = new ArrayList<LabelInfo>();
                mutable_bitField0_ |= 0x00000001;
              }
              userLabels_.add(
                  input.readMessage(LabelInfo.parser(), extensionRegistry));
              break;
            }
            // Tag 26 = (3 << 3) | 2: field 3, handled like field 2 but tracked with bit 0x2.
            case 26: {
              if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                canPermissions_ = new ArrayList<PermissionInfo>();
                mutable_bitField0_ |= 0x00000002;
              }
              canPermissions_.add(
                  input.readMessage(PermissionInfo.parser(), extensionRegistry));
              break;
            }
            // Tag 34 = (4 << 3) | 2: field 4, merged on repeat the same way as field 1.
            case 34: {
              MallMountInfo.MountInfo.Builder subBuilder = null;
              if (mountInfo_ != null) {
                subBuilder = mountInfo_.toBuilder();
              }
              mountInfo_ = input.readMessage(MallMountInfo.MountInfo.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(mountInfo_);
                mountInfo_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tag 42 = (5 << 3) | 2: field 5. readStringRequireUtf8 throws on bytes that are not
            // valid UTF-8, so a malformed string fails the whole parse instead of being stored.
            case 42: {
              String s = input.readStringRequireUtf8();

              mallUrl_ = s;
              break;
            }
            // Tag 48 = (6 << 3) | 0: field 6, a varint read as a signed 32-bit int; the last
            // occurrence wins.
            case 48: {

              pkLevel_ = input.readInt32();
              break;
            }
            // Tag 56 = (7 << 3) | 0: field 7, read the same way as field 6.
            case 56: {

              newsStorySwitch_ = input.readInt32();
              break;
            }
            // Tag 64 = (8 << 3) | 0: field 8. readUInt32 keeps the raw 32 bits in a Java int, so
            // an unsigned value of 3000000000 shows up as -1294967296.
            case 64: {

              pkStarNum_ = input.readUInt32();
              break;
            }
            // Tag 74 = (9 << 3) | 2: field 9, a UTF-8-checked string.
            case 74: {
              String s = input.readStringRequireUtf8();

              pkLevelPicUrl_ = s;
              break;
            }
            // Tag 82 = (10 << 3) | 2: field 10, a UTF-8-checked string.
            case 82: {
              String s = input.readStringRequireUtf8();

              guardStarInfo_ = s;
              break;
            }
            // Tag 90 = (11 << 3) | 2: field 11, a nested message merged on repeat like field 1.
            case 90: {
              UserFamilyInfo.Builder subBuilder = null;
              if (familyInfo_ != null) {
                subBuilder = familyInfo_.toBuilder();
              }
              familyInfo_ = input.readMessage(UserFamilyInfo.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(familyInfo_);
                familyInfo_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tag 96 = (12 << 3) | 0: field 12, a signed 32-bit varint.
            case 96: {

              isPay_ = input.readInt32();
              break;
            }
            // Tag 104 = (13 << 3) | 0: field 13, a signed 32-bit varint.
            case 104: {

              paidLiveSwitch_ = input.readInt32();
              break;
            }
            // Tag 114 = (14 << 3) | 2: field 14, a UTF-8-checked string.
            case 114: {
              String s = input.readStringRequireUtf8();

              openId_ = s;
              break;
            }
            // Tag 120 = (15 << 3) | 0: field 15, a varint read as a boolean.
            case 120: {

              isPayUidFlag_ = input.readBool();
              break;
            }
            // Tags not listed above go to the unknown set and are written back by writeTo;
            // parseUnknownField returns false on an end-group tag, which ends this message.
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
        // The partly read message travels with the exception so builders can merge what was read
        // before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Lists that were filled during this parse are wrapped unmodifiable, so callers cannot
        // change a built message through its list getters; because this is in finally, the
        // unfinished message attached to an exception is wrapped as well.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          userLabels_ = Collections.unmodifiableList(userLabels_);
        }
        if (((mutable_bitField0_ & 0x00000002) != 0)) {
          canPermissions_ = Collections.unmodifiableList(canPermissions_);
        }
        // The unknown set is built in every outcome, so the message never keeps a half-built set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ProfileGet.internal_static_Profile_Get_Response_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds reflective accessors from the fifteen names listed for Response in the outer static
      // block on the first call, and reuses them after that.
      return ProfileGet.internal_static_Profile_Get_Response_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Response.class, Response.Builder.class);
    }

    public static final int PROFILE_FIELD_NUMBER = 1;
    /**
     * A null value means field 1 was never set; presence of the three message fields is tracked
     * only by null versus non-null.
     */
    private ProfileInfo profile_;
    /**
     * <code>.ProfileInfo profile = 1;</code>
     * @return Whether the profile field is set.
     */
    @Override
    public boolean hasProfile() {
      return profile_ != null;
    }
    /**
     * <code>.ProfileInfo profile = 1;</code>
     * @return The profile.
     */
    @Override
    public ProfileInfo getProfile() {
      // Returns the nested type's default instance instead of null when unset, so callers can read
      // sub-fields without checking hasProfile first.
      return profile_ == null ? ProfileInfo.getDefaultInstance() : profile_;
    }
    /**
     * <code>.ProfileInfo profile = 1;</code>
     */
    @Override
    public ProfileInfoOrBuilder getProfileOrBuilder() {
      return getProfile();
    }

    public static final int USERLABELS_FIELD_NUMBER = 2;
    /**
     * Holds either the shared empty list or an unmodifiable list set by parsing or by
     * buildPartial, so the getters below can hand it out directly.
     */
    private List<LabelInfo> userLabels_;
    /**
     * <code>repeated .LabelInfo userLabels = 2;</code>
     */
    @Override
    public List<LabelInfo> getUserLabelsList() {
      return userLabels_;
    }
    /**
     * <code>repeated .LabelInfo userLabels = 2;</code>
     */
    @Override
    public List<? extends LabelInfoOrBuilder> 
        getUserLabelsOrBuilderList() {
      return userLabels_;
    }
    /**
     * <code>repeated .LabelInfo userLabels = 2;</code>
     */
    @Override
    public int getUserLabelsCount() {
      return userLabels_.size();
    }
    /**
     * <code>repeated .LabelInfo userLabels = 2;</code>
     */
    @Override
    public LabelInfo getUserLabels(int index) {
      // Indexes straight into the list, so an index outside 0 to count minus 1 throws
      // IndexOutOfBoundsException.
      return userLabels_.get(index);
    }
    /**
     * <code>repeated .LabelInfo userLabels = 2;</code>
     */
    @Override
    public LabelInfoOrBuilder getUserLabelsOrBuilder(
        int index) {
      return userLabels_.get(index);
    }

    public static final int CANPERMISSIONS_FIELD_NUMBER = 3;
    /**
     * Same arrangement as userLabels_: empty list or unmodifiable list, handed out directly.
     */
    private List<PermissionInfo> canPermissions_;
    /**
     * <code>repeated .PermissionInfo canPermissions = 3;</code>
     */
    @Override
    public List<PermissionInfo> getCanPermissionsList() {
      return canPermissions_;
    }
    /**
     * <code>repeated .PermissionInfo canPermissions = 3;</code>
     */
    @Override
    public List<? extends PermissionInfoOrBuilder> 
        getCanPermissionsOrBuilderList() {
      return canPermissions_;
    }
    /**
     * <code>repeated .PermissionInfo canPermissions = 3;</code>
     */
    @Override
    public int getCanPermissionsCount() {
      return canPermissions_.size();
    }
    /**
     * <code>repeated .PermissionInfo canPermissions = 3;</code>
     */
    @Override
    public PermissionInfo getCanPermissions(int index) {
      return canPermissions_.get(index);
    }
    /**
     * <code>repeated .PermissionInfo canPermissions = 3;</code>
     */
    @Override
    public PermissionInfoOrBuilder getCanPermissionsOrBuilder(
        int index) {
      return canPermissions_.get(index);
    }

    public static final int MOUNTINFO_FIELD_NUMBER = 4;
    /**
     * Null means field 4 is unset; getMountInfo substitutes the default instance.
     */
    private MallMountInfo.MountInfo mountInfo_;
    /**
     * <code>.Mall.MountInfo mountInfo = 4;</code>
     * @return Whether the mountInfo field is set.
     */
    @Override
    public boolean hasMountInfo() {
      return mountInfo_ != null;
    }
    /**
     * <code>.Mall.MountInfo mountInfo = 4;</code>
     * @return The mountInfo.
     */
    @Override
    public MallMountInfo.MountInfo getMountInfo() {
      return mountInfo_ == null ? MallMountInfo.MountInfo.getDefaultInstance() : mountInfo_;
    }
    /**
     * <code>.Mall.MountInfo mountInfo = 4;</code>
     */
    @Override
    public MallMountInfo.MountInfoOrBuilder getMountInfoOrBuilder() {
      return getMountInfo();
    }

    public static final int MALLURL_FIELD_NUMBER = 5;
    /**
     * Holds either a String or a ByteString for field 5; the two getters below switch it between
     * forms and cache the result, and volatile makes a cached value written by one thread visible
     * to other threads reading the field.
     */
    private volatile Object mallUrl_;
    /**
     * <code>string mallUrl = 5;</code>
     * @return The mallUrl.
     */
    @Override
    public String getMallUrl() {
      // If the field currently holds bytes, they are decoded as UTF-8 once and the String replaces
      // them, so later calls return the cached String.
      Object ref = mallUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        mallUrl_ = s;
        return s;
      }
    }
    /**
     * <code>string mallUrl = 5;</code>
     * @return The bytes for mallUrl.
     */
    @Override
    public ByteString
        getMallUrlBytes() {
      // The reverse conversion: encodes a String to UTF-8 once and caches the ByteString; writeTo
      // and getSerializedSize call this, so encoding happens once rather than on every write.
      Object ref = mallUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        mallUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PKLEVEL_FIELD_NUMBER = 6;
    /**
     * Field 6; 0 is both the default and the value writeTo skips.
     */
    private int pkLevel_;
    /**
     * <code>int32 pkLevel = 6;</code>
     * @return The pkLevel.
     */
    @Override
    public int getPkLevel() {
      return pkLevel_;
    }

    public static final int NEWSSTORYSWITCH_FIELD_NUMBER = 7;
    private int newsStorySwitch_;
    /**
     * <code>int32 newsStorySwitch = 7;</code>
     * @return The newsStorySwitch.
     */
    @Override
    public int getNewsStorySwitch() {
      return newsStorySwitch_;
    }

    public static final int PKSTARNUM_FIELD_NUMBER = 8;
    /**
     * Carries an unsigned 32-bit wire value in a signed int, so values above 2147483647 read back
     * as negative numbers.
     */
    private int pkStarNum_;
    /**
     * <code>uint32 pkStarNum = 8;</code>
     * @return The pkStarNum.
     */
    @Override
    public int getPkStarNum() {
      return pkStarNum_;
    }

    public static final int PKLEVELPICURL_FIELD_NUMBER = 9;
    /**
     * String-or-bytes holder for field 9, converted lazily the same way as mallUrl_.
     */
    private volatile Object pkLevelPicUrl_;
    /**
     * <code>string pkLevelPicUrl = 9;</code>
     * @return The pkLevelPicUrl.
     */
    @Override
    public String getPkLevelPicUrl() {
      Object ref = pkLevelPicUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        pkLevelPicUrl_ = s;
        return s;
      }
    }
    /**
     * <code>string pkLevelPicUrl = 9;</code>
     * @return The bytes for pkLevelPicUrl.
     */
    @Override
    public ByteString
        getPkLevelPicUrlBytes() {
      Object ref = pkLevelPicUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        pkLevelPicUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int GUARDSTARINFO_FIELD_NUMBER = 10;
    /**
     * String-or-bytes holder for field 10, converted lazily the same way as mallUrl_.
     */
    private volatile Object guardStarInfo_;
    /**
     * <code>string guardStarInfo = 10;</code>
     * @return The guardStarInfo.
     */
    @Override
    public String getGuardStarInfo() {
      Object ref = guardStarInfo_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        guardStarInfo_ = s;
        return s;
      }
    }
    /**
     * <code>string guardStarInfo = 10;</code>
     * @return The bytes for guardStarInfo.
     */
    @Override
    public ByteString
        getGuardStarInfoBytes() {
      Object ref = guardStarInfo_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        guardStarInfo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int FAMILYINFO_FIELD_NUMBER = 11;
    /**
     * Null means field 11 is unset; getFamilyInfo substitutes the default instance.
     */
    private UserFamilyInfo familyInfo_;
    /**
     * <code>.UserFamilyInfo familyInfo = 11;</code>
     * @return Whether the familyInfo field is set.
     */
    @Override
    public boolean hasFamilyInfo() {
      return familyInfo_ != null;
    }
    /**
     * <code>.UserFamilyInfo familyInfo = 11;</code>
     * @return The familyInfo.
     */
    @Override
    public UserFamilyInfo getFamilyInfo() {
      return familyInfo_ == null ? UserFamilyInfo.getDefaultInstance() : familyInfo_;
    }
    /**
     * <code>.UserFamilyInfo familyInfo = 11;</code>
     */
    @Override
    public UserFamilyInfoOrBuilder getFamilyInfoOrBuilder() {
      return getFamilyInfo();
    }

    public static final int ISPAY_FIELD_NUMBER = 12;
    private int isPay_;
    /**
     * <code>int32 isPay = 12;</code>
     * @return The isPay.
     */
    @Override
    public int getIsPay() {
      return isPay_;
    }

    public static final int PAIDLIVESWITCH_FIELD_NUMBER = 13;
    private int paidLiveSwitch_;
    /**
     * <code>int32 paidLiveSwitch = 13;</code>
     * @return The paidLiveSwitch.
     */
    @Override
    public int getPaidLiveSwitch() {
      return paidLiveSwitch_;
    }

    public static final int OPENID_FIELD_NUMBER = 14;
    /**
     * String-or-bytes holder for field 14, converted lazily the same way as mallUrl_.
     */
    private volatile Object openId_;
    /**
     * <code>string openId = 14;</code>
     * @return The openId.
     */
    @Override
    public String getOpenId() {
      Object ref = openId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        openId_ = s;
        return s;
      }
    }
    /**
     * <code>string openId = 14;</code>
     * @return The bytes for openId.
     */
    @Override
    public ByteString
        getOpenIdBytes() {
      Object ref = openId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        openId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ISPAYUIDFLAG_FIELD_NUMBER = 15;
    /**
     * Field 15; false is the unset value that writeTo skips.
     */
    private boolean isPayUidFlag_;
    /**
     * <code>bool isPayUidFlag = 15;</code>
     * @return The isPayUidFlag.
     */
    @Override
    public boolean getIsPayUidFlag() {
      return isPayUidFlag_;
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // Response has no required fields and its nested types are not checked here, so the first
      // call stores 1 and every call returns true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields go out in field-number order. Message fields are written whenever present, even
      // when their content is empty, while scalars and strings are written only when they differ
      // from their defaults.
      if (profile_ != null) {
        output.writeMessage(1, getProfile());
      }
      // Each list element becomes its own record tagged with field 2, so a list of three labels
      // writes three length-prefixed records with the same field number.
      for (int i = 0; i < userLabels_.size(); i++) {
        output.writeMessage(2, userLabels_.get(i));
      }
      for (int i = 0; i < canPermissions_.size(); i++) {
        output.writeMessage(3, canPermissions_.get(i));
      }
      if (mountInfo_ != null) {
        output.writeMessage(4, getMountInfo());
      }
      // The emptiness test uses the byte form, which also caches the ByteString in mallUrl_, so
      // writeString then writes those cached bytes without encoding again.
      if (!getMallUrlBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 5, mallUrl_);
      }
      if (pkLevel_ != 0) {
        output.writeInt32(6, pkLevel_);
      }
      if (newsStorySwitch_ != 0) {
        output.writeInt32(7, newsStorySwitch_);
      }
      // writeUInt32 treats the int as unsigned, so a stored -1 is written as 4294967295, a 5-byte
      // varint.
      if (pkStarNum_ != 0) {
        output.writeUInt32(8, pkStarNum_);
      }
      if (!getPkLevelPicUrlBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 9, pkLevelPicUrl_);
      }
      if (!getGuardStarInfoBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 10, guardStarInfo_);
      }
      if (familyInfo_ != null) {
        output.writeMessage(11, getFamilyInfo());
      }
      if (isPay_ != 0) {
        output.writeInt32(12, isPay_);
      }
      if (paidLiveSwitch_ != 0) {
        output.writeInt32(13, paidLiveSwitch_);
      }
      if (!getOpenIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 14, openId_);
      }
      if (isPayUidFlag_ != false) {
        output.writeBool(15, isPayUidFlag_);
      }
      // Unknown fields are written last, after all known fields.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Cached after the first call; this is correct because a built Response cannot change
      // through its public methods.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (profile_ != null) {
        size += CodedOutputStream
          .computeMessageSize(1, getProfile());
      }
      // Each element costs a tag, a length prefix and its body: a label whose serialized size is 5
      // adds 1 + 1 + 5 = 7 bytes.
      for (int i = 0; i < userLabels_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, userLabels_.get(i));
      }
      for (int i = 0; i < canPermissions_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, canPermissions_.get(i));
      }
      if (mountInfo_ != null) {
        size += CodedOutputStream
          .computeMessageSize(4, getMountInfo());
      }
      // The string conditions here must match writeTo exactly, or the size reported for a length
      // prefix will not match the bytes written.
      if (!getMallUrlBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(5, mallUrl_);
      }
      if (pkLevel_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(6, pkLevel_);
      }
      if (newsStorySwitch_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(7, newsStorySwitch_);
      }
      if (pkStarNum_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(8, pkStarNum_);
      }
      if (!getPkLevelPicUrlBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(9, pkLevelPicUrl_);
      }
      if (!getGuardStarInfoBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(10, guardStarInfo_);
      }
      if (familyInfo_ != null) {
        size += CodedOutputStream
          .computeMessageSize(11, getFamilyInfo());
      }
      if (isPay_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(12, isPay_);
      }
      if (paidLiveSwitch_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(13, paidLiveSwitch_);
      }
      if (!getOpenIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(14, openId_);
      }
      if (isPayUidFlag_ != false) {
        size += CodedOutputStream
          .computeBoolSize(15, isPayUidFlag_);
      }
      // The result is stored in memoizedSize for later calls.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // A non-Response argument goes to the superclass's descriptor-based comparison.
      if (!(obj instanceof Response)) {
        return super.equals(obj);
      }
      Response other = (Response) obj;

      // For message fields presence is compared first, so an unset profile is not equal to a
      // profile set to its default instance, even though both read back the same through
      // getProfile.
      if (hasProfile() != other.hasProfile()) return false;
      if (hasProfile()) {
        if (!getProfile()
            .equals(other.getProfile())) return false;
      }
      // Lists are compared with List.equals, element by element in order, so the same labels in a
      // different order make the messages unequal.
      if (!getUserLabelsList()
          .equals(other.getUserLabelsList())) return false;
      if (!getCanPermissionsList()
          .equals(other.getCanPermissionsList())) return false;
      if (hasMountInfo() != other.hasMountInfo()) return false;
      if (hasMountInfo()) {
        if (!getMountInfo()
            .equals(other.getMountInfo())) return false;
      }
      // Strings are compared through their getters, which decode cached bytes, so one side holding
      // a String and the other a ByteString still compare equal.
      if (!getMallUrl()
          .equals(other.getMallUrl())) return false;
      if (getPkLevel()
          != other.getPkLevel()) return false;
      if (getNewsStorySwitch()
          != other.getNewsStorySwitch()) return false;
      if (getPkStarNum()
          != other.getPkStarNum()) return false;
      if (!getPkLevelPicUrl()
          .equals(other.getPkLevelPicUrl())) return false;
      if (!getGuardStarInfo()
          .equals(other.getGuardStarInfo())) return false;
      if (hasFamilyInfo() != other.hasFamilyInfo()) return false;
      if (hasFamilyInfo()) {
        if (!getFamilyInfo()
            .equals(other.getFamilyInfo())) return false;
      }
      if (getIsPay()
          != other.getIsPay()) return false;
      if (getPaidLiveSwitch()
          != other.getPaidLiveSwitch()) return false;
      if (!getOpenId()
          .equals(other.getOpenId())) return false;
      if (getIsPayUidFlag()
          != other.getIsPayUidFlag()) return false;
      // Unknown fields take part too, so messages that differ only in fields this class cannot
      // read are not equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A stored 0 means not computed yet; if the mix comes out as 0, it is simply recomputed on
      // each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // Message and list fields add to the hash only when present or non-empty, while strings and
      // scalars always do; this keeps equal messages, per equals above, hashing the same.
      if (hasProfile()) {
        hash = (37 * hash) + PROFILE_FIELD_NUMBER;
        hash = (53 * hash) + getProfile().hashCode();
      }
      if (getUserLabelsCount() > 0) {
        hash = (37 * hash) + USERLABELS_FIELD_NUMBER;
        hash = (53 * hash) + getUserLabelsList().hashCode();
      }
      if (getCanPermissionsCount() > 0) {
        hash = (37 * hash) + CANPERMISSIONS_FIELD_NUMBER;
        hash = (53 * hash) + getCanPermissionsList().hashCode();
      }
      if (hasMountInfo()) {
        hash = (37 * hash) + MOUNTINFO_FIELD_NUMBER;
        hash = (53 * hash) + getMountInfo().hashCode();
      }
      hash = (37 * hash) + MALLURL_FIELD_NUMBER;
      hash = (53 * hash) + getMallUrl().hashCode();
      hash = (37 * hash) + PKLEVEL_FIELD_NUMBER;
      hash = (53 * hash) + getPkLevel();
      hash = (37 * hash) + NEWSSTORYSWITCH_FIELD_NUMBER;
      hash = (53 * hash) + getNewsStorySwitch();
      hash = (37 * hash) + PKSTARNUM_FIELD_NUMBER;
      hash = (53 * hash) + getPkStarNum();
      hash = (37 * hash) + PKLEVELPICURL_FIELD_NUMBER;
      hash = (53 * hash) + getPkLevelPicUrl().hashCode();
      hash = (37 * hash) + GUARDSTARINFO_FIELD_NUMBER;
      hash = (53 * hash) + getGuardStarInfo().hashCode();
      if (hasFamilyInfo()) {
        hash = (37 * hash) + FAMILYINFO_FIELD_NUMBER;
        hash = (53 * hash) + getFamilyInfo().hashCode();
      }
      hash = (37 * hash) + ISPAY_FIELD_NUMBER;
      hash = (53 * hash) + getIsPay();
      hash = (37 * hash) + PAIDLIVESWITCH_FIELD_NUMBER;
      hash = (53 * hash) + getPaidLiveSwitch();
      hash = (37 * hash) + OPENID_FIELD_NUMBER;
      hash = (53 * hash) + getOpenId().hashCode();
      hash = (37 * hash) + ISPAYUIDFLAG_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getIsPayUidFlag());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Response parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      // Every parse entry point below ends in PARSER, and through it in the parsing constructor
      // above.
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
    public static Response parseFrom(InputStream input)
        throws IOException {
      // Stream-based forms report failures of the underlying stream as plain IOException through
      // parseWithIOException.
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Response parseFrom(
          InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static Response parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix first, then parses exactly that many bytes, so messages
      // written one after another with a length prefix can be read back in sequence.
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
    public static Response parseFrom(CodedInputStream input)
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
    public static Builder newBuilder() {
      // A fresh builder with every field unset, obtained through the shortcut in toBuilder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Response prototype) {
      // Copies the prototype into a fresh builder through mergeFrom(Response), so its present
      // message fields, non-empty lists and non-default scalars carry over.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance needs no merge; any other instance is copied into the new builder
      // field by field.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      // Ties the new builder to a parent builder so changes here are reported upward.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Profile.Get.Response}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:Profile.Get.Response)
        ResponseOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ProfileGet.internal_static_Profile_Get_Response_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ProfileGet.internal_static_Profile_Get_Response_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Response.class, Response.Builder.class);
      }

      // Construct using ProfileGet.Response.newBuilder()
      private Builder() {
        // Builders are obtained only through newBuilder and toBuilder, hence the private
        // constructors.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag alwaysUseFieldBuilders is set, the two repeated-field builders are
       * created at once; otherwise each is created only when one of the builder-returning list
       * methods is first called.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getUserLabelsFieldBuilder();
          getCanPermissionsFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        // super.clear resets the unknown fields; each block after it returns one field to its
        // unset state.
        super.clear();
        // Both branches null the value; when a nested builder exists it is also dropped, so
        // builders handed out earlier stop being connected to this one.
        if (profileBuilder_ == null) {
          profile_ = null;
        } else {
          profile_ = null;
          profileBuilder_ = null;
        }
        // Without a field builder the list goes back to the shared empty list and the ownership
        // bit is cleared; with one, the field builder is emptied in place and stays in use.
        if (userLabelsBuilder_ == null) {
          userLabels_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          userLabelsBuilder_.clear();
        }
        if (canPermissionsBuilder_ == null) {
          canPermissions_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          canPermissionsBuilder_.clear();
        }
        if (mountInfoBuilder_ == null) {
          mountInfo_ = null;
        } else {
          mountInfo_ = null;
          mountInfoBuilder_ = null;
        }
        mallUrl_ = "";

        pkLevel_ = 0;

        newsStorySwitch_ = 0;

        pkStarNum_ = 0;

        pkLevelPicUrl_ = "";

        guardStarInfo_ = "";

        if (familyInfoBuilder_ == null) {
          familyInfo_ = null;
        } else {
          familyInfo_ = null;
          familyInfoBuilder_ = null;
        }
        isPay_ = 0;

        paidLiveSwitch_ = 0;

        openId_ = "";

        isPayUidFlag_ = false;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ProfileGet.internal_static_Profile_Get_Response_descriptor;
      }

      @Override
      public Response getDefaultInstanceForType() {
        return Response.getDefaultInstance();
      }

      @Override
      public Response build() {
        // buildPartial does the copying; the completeness check that follows always passes, since
        // isInitialized always returns true.
        Response result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Response buildPartial() {
        // Starts from a Response carrying this builder's unknown fields; each block below copies
        // one field from whichever form the builder currently uses for it.
        Response result = new Response(this);
        if (profileBuilder_ == null) {
          result.profile_ = profile_;
        } else {
          // A nested builder is turned into an immutable snapshot, so later edits through it do
          // not reach this result.
          result.profile_ = profileBuilder_.build();
        }
        if (userLabelsBuilder_ == null) {
          // If the builder owns a mutable ArrayList, it is wrapped unmodifiable and the bit is
          // cleared, so the next change in the builder copies first instead of altering the list
          // now shared with the result. Example: add a, build r1, add b: the builder holds [a, b]
          // and r1 still holds [a].
          if (((bitField0_ & 0x00000001) != 0)) {
            userLabels_ = Collections.unmodifiableList(userLabels_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.userLabels_ = userLabels_;
        } else {
          result.userLabels_ = userLabelsBuilder_.build();
        }
        // Same ownership handover as for userLabels_, using bit 0x2.
        if (canPermissionsBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0)) {
            canPermissions_ = Collections.unmodifiableList(canPermissions_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.canPermissions_ = canPermissions_;
        } else {
          result.canPermissions_ = canPermissionsBuilder_.build();
        }
        if (mountInfoBuilder_ == null) {
          result.mountInfo_ = mountInfo_;
        } else {
          result.mountInfo_ = mountInfoBuilder_.build();
        }
        // Strings are copied in whatever form they are held, String or ByteString; the message's
        // lazy getters deal with either.
        result.mallUrl_ = mallUrl_;
        result.pkLevel_ = pkLevel_;
        result.newsStorySwitch_ = newsStorySwitch_;
        result.pkStarNum_ = pkStarNum_;
        result.pkLevelPicUrl_ = pkLevelPicUrl_;
        result.guardStarInfo_ = guardStarInfo_;
        if (familyInfoBuilder_ == null) {
          result.familyInfo_ = familyInfo_;
        } else {
          result.familyInfo_ = familyInfoBuilder_.build();
        }
        result.isPay_ = isPay_;
        result.paidLiveSwitch_ = paidLiveSwitch_;
        result.openId_ = openId_;
        result.isPayUidFlag_ = isPayUidFlag_;
        // Updates the builder's change tracking with respect to its parent builder, after all
        // fields are copied.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // The overrides in this group only call the superclass; they narrow the return type so
        // calls can be chained on this Builder.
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
        // A Response gets the typed merge below; any other Message is merged by the superclass
        // through descriptors.
        if (other instanceof Response) {
          return mergeFrom((Response)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Response other) {
        // Merging the default instance is skipped, since it has no present fields, no elements and
        // no unknown fields.
        if (other == Response.getDefaultInstance()) return this;
        // A present nested message is merged field by field into the current one rather than
        // replacing it.
        if (other.hasProfile()) {
          mergeProfile(other.getProfile());
        }
        if (userLabelsBuilder_ == null) {
          // If this builder's list is empty, the other message's unmodifiable list is adopted
          // as-is with the ownership bit cleared, so no copy happens until the next write;
          // otherwise the other list's elements are appended after the current ones.
          if (!other.userLabels_.isEmpty()) {
            if (userLabels_.isEmpty()) {
              userLabels_ = other.userLabels_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureUserLabelsIsMutable();
              userLabels_.addAll(other.userLabels_);
            }
            onChanged();
          }
        } else {
          if (!other.userLabels_.isEmpty()) {
            // With a field builder in use but empty, the field builder is disposed of and the
            // other list is adopted directly; a new field builder is created only if the library
            // flag demands one.
            if (userLabelsBuilder_.isEmpty()) {
              userLabelsBuilder_.dispose();
              userLabelsBuilder_ = null;
              userLabels_ = other.userLabels_;
              bitField0_ = (bitField0_ & ~0x00000001);
              userLabelsBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders
                   ? getUserLabelsFieldBuilder() : null;
            } else {
              userLabelsBuilder_.addAllMessages(other.userLabels_);
            }
          }
        }
        // Same merge rule as for userLabels_, applied to canPermissions_ with bit 0x2.
        if (canPermissionsBuilder_ == null) {
          if (!other.canPermissions_.isEmpty()) {
            if (canPermissions_.isEmpty()) {
              canPermissions_ = other.canPermissions_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureCanPermissionsIsMutable();
              canPermissions_.addAll(other.canPermissions_);
            }
            onChanged();
          }
        } else {
          if (!other.canPermissions_.isEmpty()) {
            if (canPermissionsBuilder_.isEmpty()) {
              canPermissionsBuilder_.dispose();
              canPermissionsBuilder_ = null;
              canPermissions_ = other.canPermissions_;
              bitField0_ = (bitField0_ & ~0x00000002);
              canPermissionsBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders
                   ? getCanPermissionsFieldBuilder() : null;
            } else {
              canPermissionsBuilder_.addAllMessages(other.canPermissions_);
            }
          }
        }
        if (other.hasMountInfo()) {
          mergeMountInfo(other.getMountInfo());
        }
        // Only a non-empty string overwrites; the raw held object is copied, whether String or
        // ByteString, so no encoding or decoding is needed here.
        if (!other.getMallUrl().isEmpty()) {
          mallUrl_ = other.mallUrl_;
          onChanged();
        }
        if (other.getPkLevel() != 0) {
          setPkLevel(other.getPkLevel());
        }
        if (other.getNewsStorySwitch() != 0) {
          setNewsStorySwitch(other.getNewsStorySwitch());
        }
        // Any non-zero value overwrites, including values that read back as negative because the
        // field holds unsigned 32-bit data.
        if (other.getPkStarNum() != 0) {
          setPkStarNum(other.getPkStarNum());
        }
        if (!other.getPkLevelPicUrl().isEmpty()) {
          pkLevelPicUrl_ = other.pkLevelPicUrl_;
          onChanged();
        }
        if (!other.getGuardStarInfo().isEmpty()) {
          guardStarInfo_ = other.guardStarInfo_;
          onChanged();
        }
        if (other.hasFamilyInfo()) {
          mergeFamilyInfo(other.getFamilyInfo());
        }
        if (other.getIsPay() != 0) {
          setIsPay(other.getIsPay());
        }
        if (other.getPaidLiveSwitch() != 0) {
          setPaidLiveSwitch(other.getPaidLiveSwitch());
        }
        if (!other.getOpenId().isEmpty()) {
          openId_ = other.openId_;
          onChanged();
        }
        // Only true overwrites, so merging cannot turn a true flag back to false.
        if (other.getIsPayUidFlag() != false) {
          setIsPayUidFlag(other.getIsPayUidFlag());
        }
        // Unknown fields are combined with this builder's own.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No required fields, so a builder in any state counts as complete.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses a whole Response from the stream, then merges it in, using the same overwrite and
        // append rules as mergeFrom(Response).
        Response parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On failure the partial message is still merged by the finally block before the
          // exception is rethrown, so the builder keeps every field read before the error.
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
       * Bit 0x1 set means userLabels_ is an ArrayList this builder owns and may change in place;
       * bit 0x2 means the same for canPermissions_. A cleared bit means the list may be shared
       * with a built message or another message and must be copied before any change.
       */
      private int bitField0_;

      private ProfileInfo profile_;
      /**
       * At most one of profile_ and profileBuilder_ holds the value: once the field builder
       * exists, profile_ is nulled and every access goes through the builder.
       */
      private SingleFieldBuilderV3<
          ProfileInfo, ProfileInfo.Builder, ProfileInfoOrBuilder> profileBuilder_;
      /**
       * <code>.ProfileInfo profile = 1;</code>
       * @return Whether the profile field is set.
       */
      public boolean hasProfile() {
        // A live nested builder counts as present even if nothing was set in it; calling
        // getProfileBuilder alone makes the built message carry an empty profile, which writeTo
        // emits as a 2-byte record.
        return profileBuilder_ != null || profile_ != null;
      }
      /**
       * <code>.ProfileInfo profile = 1;</code>
       * @return The profile.
       */
      public ProfileInfo getProfile() {
        if (profileBuilder_ == null) {
          // With no nested builder, falls back to the default instance when unset, so callers
          // never get null.
          return profile_ == null ? ProfileInfo.getDefaultInstance() : profile_;
        } else {
          return profileBuilder_.getMessage();
        }
      }
      /**
       * <code>.ProfileInfo profile = 1;</code>
       */
      public Builder setProfile(ProfileInfo value) {
        if (profileBuilder_ == null) {
          // A null value is refused outright rather than treated as clearing the field;
          // clearProfile is the way to unset it.
          if (value == null) {
            throw new NullPointerException();
          }
          profile_ = value;
          onChanged();
        } else {
          profileBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.ProfileInfo profile = 1;</code>
       */
      public Builder setProfile(
          ProfileInfo.Builder builderForValue) {
        if (profileBuilder_ == null) {
          // The given builder is built right away, so later changes to builderForValue do not show
          // up in this builder.
          profile_ = builderForValue.build();
          onChanged();
        } else {
          profileBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.ProfileInfo profile = 1;</code>
       */
      public Builder mergeProfile(ProfileInfo value) {
        if (profileBuilder_ == null) {
          // If a profile is already set, the two are combined field by field through a temporary
          // builder; otherwise the given value is used as-is.
          if (profile_ != null) {
            profile_ =
              ProfileInfo.newBuilder(profile_).mergeFrom(value).buildPartial();
          } else {
            profile_ = value;
          }
          onChanged();
        } else {
          // With a nested builder in use, the merge goes into it, so builders handed out earlier
          // see the merged values.
          profileBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.ProfileInfo profile = 1;</code>
       */
      public Builder clearProfile() {
        if (profileBuilder_ == null) {
          profile_ = null;
          onChanged();
        } else {
          // Dropping the nested builder disconnects builders handed out earlier: edits made
          // through them after this call no longer reach this builder.
          profile_ = null;
          profileBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.ProfileInfo profile = 1;</code>
       */
      public ProfileInfo.Builder getProfileBuilder() {
        
        // The change is reported before the builder is handed out, since the caller is expected to
        // edit the profile through it.
        onChanged();
        // Switches field 1 to nested-builder mode for the rest of this builder's life; the
        // returned builder is live, so edits to it show up in this builder's getProfile and in the
        // next build.
        return getProfileFieldBuilder().getBuilder();
      }
      /**
       * <code>.ProfileInfo profile = 1;</code>
       */
      public ProfileInfoOrBuilder getProfileOrBuilder() {
        if (profileBuilder_ != null) {
          // Returns the live builder or message view, avoiding a snapshot build just to read
          // fields.
          return profileBuilder_.getMessageOrBuilder();
        } else {
          return profile_ == null ?
              ProfileInfo.getDefaultInstance() : profile_;
        }
      }
      /**
       * <code>.ProfileInfo profile = 1;</code>
       */
      private SingleFieldBuilderV3<
          ProfileInfo, ProfileInfo.Builder, ProfileInfoOrBuilder>
          getProfileFieldBuilder() {
        // Created on first use and seeded with the current value, or the default instance if
        // unset; profile_ is then nulled so the two forms cannot disagree.
        if (profileBuilder_ == null) {
          profileBuilder_ = new SingleFieldBuilderV3<
              ProfileInfo, ProfileInfo.Builder, ProfileInfoOrBuilder>(
                  getProfile(),
                  getParentForChildren(),
                  isClean());
          profile_ = null;
        }
        return profileBuilder_;
      }

      /**
       * Starts as the shared immutable empty list; the first change replaces it with a private
       * ArrayList through ensureUserLabelsIsMutable.
       */
      private List<LabelInfo> userLabels_ =
        Collections.emptyList();
      private void ensureUserLabelsIsMutable() {
        // Copies the current list into a new ArrayList only when this builder does not already own
        // it, then sets bit 0x1; after that, changes happen in place until buildPartial hands the
        // list over.
        if (!((bitField0_ & 0x00000001) != 0)) {
          userLabels_ = new ArrayList<LabelInfo>(userLabels_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Once created, this builder takes over the list and userLabels_ is no longer used; the
       * methods below check it first and use it when present.
       */
      private RepeatedFieldBuilderV3<
          LabelInfo, LabelInfo.Builder, LabelInfoOrBuilder> userLabelsBuilder_;

      /**
       * <code>repeated .LabelInfo userLabels = 2;</code>
       */
      public List<LabelInfo> getUserLabelsList() {
        if (userLabelsBuilder_ == null) {
          // Returns a read-only view, so callers must use the add, set and remove methods to
          // change the list and cannot skip the ownership check.
          return Collections.unmodifiableList(userLabels_);
        } else {
          return userLabelsBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .LabelInfo userLabels = 2;</code>
       */
      public int getUserLabelsCount() {
        if (userLabelsBuilder_ == null) {
          return userLabels_.size();
        } else {
          return userLabelsBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .LabelInfo userLabels = 2;</code>
       */
      public LabelInfo getUserLabels(int index) {
        if (userLabelsBuilder_ == null) {
          return userLabels_.get(index);
        } else {
          return userLabelsBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .LabelInfo userLabels = 2;</code>
       */
      public Builder setUserLabels(
          int index, LabelInfo value) {
        if (userLabelsBuilder_ == null) {
          // Null elements are refused; the ownership check then runs before the list is written.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUserLabelsIsMutable();
          // List.set throws IndexOutOfBoundsException unless 0 <= index < count, and the existing
          // element is replaced, not shifted.
          userLabels_.set(index, value);
          onChanged();
        } else {
          userLabelsBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .LabelInfo userLabels = 2;</code>
       */
      public Builder setUserLabels(
          int index, LabelInfo.Builder builderForValue) {
        if (userLabelsBuilder_ == null) {
          ensureUserLabelsIsMutable();
          // The given element builder is built immediately, so later edits to it are not reflected
          // in this list.
          userLabels_.set(index, builderForValue.build());
          onChanged();
        } else {
          userLabelsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .LabelInfo userLabels = 2;</code>
       */
      public Builder addUserLabels(LabelInfo value) {
        if (userLabelsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUserLabelsIsMutable();
          // Appends at the end, so elements stay in insertion order, which is also the order
          // writeTo emits them.
          userLabels_.add(value);
          onChanged();
        } else {
          userLabelsBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .LabelInfo userLabels = 2;</code>
       */
      public Builder addUserLabels(
          int index, LabelInfo value) {
        if (userLabelsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUserLabelsIsMutable();
          // Inserts before the element at index and shifts later ones right; an index equal to the
          // count appends.
          userLabels_.add(index, value);
          onChanged();
        } else {
          userLabelsBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .LabelInfo userLabels = 2;</code>
       */
      public Builder addUserLabels(
          LabelInfo.Builder builderForValue) {
        if (userLabelsBuilder_ == null) {
          ensureUserLabelsIsMutable();
          userLabels_.add(builderForValue.build());
          onChanged();
        } else {
          userLabelsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .LabelInfo userLabels = 2;</code>
       */
      public Builder addUserLabels(
          int index, LabelInfo.Builder builderForValue) {
        if (userLabelsBuilder_ == null) {
          ensureUserLabelsIsMutable();
          userLabels_.add(index, builderForValue.build());
          onChanged();
        } else {
          userLabelsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .LabelInfo userLabels = 2;</code>
       */
      public Builder addAllUserLabels(
          Iterable<? extends LabelInfo> values) {
        if (userLabelsBuilder_ == null) {
          ensureUserLabelsIsMutable();
          // Appends each element of the iterable in iteration order to the owned list.
          AbstractMessageLite.Builder.addAll(
              values, userLabels_);
          onChanged();
        } else {
          userLabelsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .LabelInfo userLabels = 2;</code>
       */
      public Builder clearUserLabels() {
        if (userLabelsBuilder_ == null) {
          // Returns to the shared empty list and clears the ownership bit, so the next add copies
          // into a new ArrayList.
          userLabels_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          userLabelsBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .LabelInfo userLabels = 2;</code>
       */
      public Builder removeUserLabels(int index) {
        if (userLabelsBuilder_ == null) {
          ensureUserLabelsIsMutable();
          // Removes the element at index and shifts later ones left; an index out of range throws
          // IndexOutOfBoundsException.
          userLabels_.remove(index);
          onChanged();
        } else {
          userLabelsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .LabelInfo userLabels = 2;</code>
       */
      public LabelInfo.Builder getUserLabelsBuilder(
          int index) {
        // Moves the list into field-builder mode for good and returns a live builder for the
        // element at index; edits to it show up in the next build.
        return getUserLabelsFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .LabelInfo userLabels = 2;</code>
       */
      public LabelInfoOrBuilder getUserLabelsOrBuilder(
          int index) {
        if (userLabelsBuilder_ == null) {
          // Reads from whichever form currently holds the list, without building a snapshot.
          return userLabels_.get(index);  } else {
          return userLabelsBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .LabelInfo userLabels = 2;</code>
       */
      public List<? extends LabelInfoOrBuilder> 
           getUserLabelsOrBuilderList() {
        if (userLabelsBuilder_ != null) {
          return userLabelsBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(userLabels_);
        }
      }
      /**
       * <code>repeated .LabelInfo userLabels = 2;</code>
       */
      public LabelInfo.Builder addUserLabelsBuilder() {
        // Appends a default element and returns its live builder, so a new label can be filled in
        // place after it is added.
        return getUserLabelsFieldBuilder().addBuilder(
            LabelInfo.getDefaultInstance());
      }
      /**
       * <code>repeated .LabelInfo userLabels = 2;</code>
       */
      public LabelInfo.Builder addUserLabelsBuilder(
          int index) {
        return getUserLabelsFieldBuilder().addBuilder(
            index, LabelInfo.getDefaultInstance());
      }
      /**
       * <code>repeated .LabelInfo userLabels = 2;</code>
       */
      public List<LabelInfo.Builder> 
           getUserLabelsBuilderList() {
        // Returns live builders for every element, which forces each element into builder form.
        return getUserLabelsFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilderV3<
          LabelInfo, LabelInfo.Builder, LabelInfoOrBuilder> 
          getUserLabelsFieldBuilder() {
        // Hands the current list to the new field builder along with whether this builder owns it,
        // so a list shared with a built message gets copied before it is changed; userLabels_ is
        // then nulled so all access goes through the field builder.
        if (userLabelsBuilder_ == null) {
          userLabelsBuilder_ = new RepeatedFieldBuilderV3<
              LabelInfo, LabelInfo.Builder, LabelInfoOrBuilder>(
                  userLabels_,
                  ((bitField0_ & 0x00000001) != 0),
                  getParentForChildren(),
                  isClean());
          userLabels_ = null;
        }
        return userLabelsBuilder_;
      }

      /**
       * Same scheme as userLabels_: shared empty list first, private ArrayList after the first
       * change, tracked by bit 0x2.
       */
      private List<PermissionInfo> canPermissions_ =
        Collections.emptyList();
      private void ensureCanPermissionsIsMutable() {
        // Copies the list into a new ArrayList only when bit 0x2 is clear, then sets the bit.
        if (!((bitField0_ & 0x00000002) != 0)) {
          canPermissions_ = new ArrayList<PermissionInfo>(canPermissions_);
          bitField0_ |= 0x00000002;
         }
      }

      private RepeatedFieldBuilderV3<
          PermissionInfo, PermissionInfo.Builder, PermissionInfoOrBuilder> canPermissionsBuilder_;

      /**
       * <code>repeated .PermissionInfo canPermissions = 3;</code>
       */
      public List<PermissionInfo> getCanPermissionsList() {
        if (canPermissionsBuilder_ == null) {
          // A read-only view; changes go through the methods below so the ownership check is never
          // skipped.
          return Collections.unmodifiableList(canPermissions_);
        } else {
          return canPermissionsBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .PermissionInfo canPermissions = 3;</code>
       */
      public int getCanPermissionsCount() {
        if (canPermissionsBuilder_ == null) {
          return canPermissions_.size();
        } else {
          return canPermissionsBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .PermissionInfo canPermissions = 3;</code>
       */
      public PermissionInfo getCanPermissions(int index) {
        if (canPermissionsBuilder_ == null) {
          return canPermissions_.get(index);
        } else {
          return canPermissionsBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .PermissionInfo canPermissions = 3;</code>
       */
      public Builder setCanPermissions(
          int index, PermissionInfo value) {
        if (canPermissionsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCanPermissionsIsMutable();
          // Replaces the element at index; out-of-range indexes throw IndexOutOfBoundsException.
          canPermissions_.set(index, value);
          onChanged();
        } else {
          canPermissionsBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .PermissionInfo canPermissions = 3;</code>
       */
      public Builder setCanPermissions(
          int index, PermissionInfo.Builder builderForValue) {
        if (canPermissionsBuilder_ == null) {
          ensureCanPermissionsIsMutable();
          canPermissions_.set(index, builderForValue.build());
          onChanged();
        } else {
          canPermissionsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .PermissionInfo canPermissions = 3;</code>
       */
      public Builder addCanPermissions(PermissionInfo value) {
        if (canPermissionsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCanPermissionsIsMutable();
          // Appends at the end, preserving insertion order for writeTo.
          canPermissions_.add(value);
          onChanged();
        } else {
          canPermissionsBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .PermissionInfo canPermissions = 3;</code>
       */
      public Builder addCanPermissions(
          int index, PermissionInfo value) {
        if (canPermissionsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCanPermissionsIsMutable();
          // Inserts before index and shifts later elements right.
          canPermissions_.add(index, value);
          onChanged();
        } else {
          canPermissionsBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .PermissionInfo canPermissions = 3;</code>
       */
      public Builder addCanPermissions(
          PermissionInfo.Builder builderForValue) {
        if (canPermissionsBuilder_ == null) {
          ensureCanPermissionsIsMutable();
          canPermissions_.add(builderForValue.build());
          onChanged();
        } else {
          canPermissionsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .PermissionInfo canPermissions = 3;</code>
       */
      public Builder addCanPermissions(
          int index, PermissionInfo.Builder builderForValue) {
        if (canPermissionsBuilder_ == null) {
          ensureCanPermissionsIsMutable();
          canPermissions_.add(index, builderForValue.build());
          onChanged();
        } else {
          canPermissionsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .PermissionInfo canPermissions = 3;</code>
       */
      public Builder addAllCanPermissions(
          Iterable<? extends PermissionInfo> values) {
        if (canPermissionsBuilder_ == null) {
          ensureCanPermissionsIsMutable();
          // Appends each element of the iterable in iteration order.
          AbstractMessageLite.Builder.addAll(
              values, canPermissions_);
          onChanged();
        } else {
          canPermissionsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .PermissionInfo canPermissions = 3;</code>
       */
      public Builder clearCanPermissions() {
        if (canPermissionsBuilder_ == null) {
          // Back to the shared empty list with bit 0x2 cleared.
          canPermissions_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          canPermissionsBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .PermissionInfo canPermissions = 3;</code>
       */
      public Builder removeCanPermissions(int index) {
        if (canPermissionsBuilder_ == null) {
          ensureCanPermissionsIsMutable();
          // Removes the element at index and shifts later ones left.
          canPermissions_.remove(index);
          onChanged();
        } else {
          canPermissionsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .PermissionInfo canPermissions = 3;</code>
       */
      public PermissionInfo.Builder getCanPermissionsBuilder(
          int index) {
        // Switches canPermissions to field-builder mode for good and returns the live builder for
        // one element.
        return getCanPermissionsFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .PermissionInfo canPermissions = 3;</code>
       */
      public PermissionInfoOrBuilder getCanPermissionsOrBuilder(
          int index) {
        if (canPermissionsBuilder_ == null) {
          return canPermissions_.get(index);  } else {
          return canPermissionsBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .PermissionInfo canPermissions = 3;</code>
       */
      public List<? extends PermissionInfoOrBuilder> 
           getCanPermissionsOrBuilderList() {
        if (canPermissionsBuilder_ != null) {
          return canPermissionsBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(canPermissions_);
        }
      }
      /**
       * <code>repeated .PermissionInfo canPermissions = 3;</code>
       */
      public PermissionInfo.Builder addCanPermissionsBuilder() {
        // Appends a default element and returns its live builder.
        return getCanPermissionsFieldBuilder().addBuilder(
            PermissionInfo.getDefaultInstance());
      }
      /**
       * <code>repeated .PermissionInfo canPermissions = 3;</code>
       */
      public PermissionInfo.Builder addCanPermissionsBuilder(
          int index) {
        return getCanPermissionsFieldBuilder().addBuilder(
            index, PermissionInfo.getDefaultInstance());
      }
      /**
       * <code>repeated .PermissionInfo canPermissions = 3;</code>
       */
      public List<PermissionInfo.Builder> 
           getCanPermissionsBuilderList() {
        return getCanPermissionsFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilderV3<
          PermissionInfo, PermissionInfo.Builder, PermissionInfoOrBuilder> 
          getCanPermissionsFieldBuilder() {
        // Hands over the current list and its ownership bit to the new field builder, then nulls
        // canPermissions_ so only the field builder holds the list.
        if (canPermissionsBuilder_ == null) {
          canPermissionsBuilder_ = new RepeatedFieldBuilderV3<
              PermissionInfo, PermissionInfo.Builder, PermissionInfoOrBuilder>(
                  canPermissions_,
                  ((bitField0_ & 0x00000002) != 0),
                  getParentForChildren(),
                  isClean());
          canPermissions_ = null;
        }
        return canPermissionsBuilder_;
      }

      private MallMountInfo.MountInfo mountInfo_;
      /**
       * As with profile, only one of mountInfo_ and mountInfoBuilder_ holds the value at a time.
       */
      private SingleFieldBuilderV3<
          MallMountInfo.MountInfo, MallMountInfo.MountInfo.Builder, MallMountInfo.MountInfoOrBuilder> mountInfoBuilder_;
      /**
       * <code>.Mall.MountInfo mountInfo = 4;</code>
       * @return Whether the mountInfo field is set.
       */
      public boolean hasMountInfo() {
        // A live nested builder counts as present even when nothing was set through it.
        return mountInfoBuilder_ != null || mountInfo_ != null;
      }
      /**
       * <code>.Mall.MountInfo mountInfo = 4;</code>
       * @return The mountInfo.
       */
      public MallMountInfo.MountInfo getMountInfo() {
        if (mountInfoBuilder_ == null) {
          return mountInfo_ == null ? MallMountInfo.MountInfo.getDefaultInstance() : mountInfo_;
        } else {
          return mountInfoBuilder_.getMessage();
        }
      }
      /**
       * <code>.Mall.MountInfo mountInfo = 4;</code>
       */
      public Builder setMountInfo(MallMountInfo.MountInfo value) {
        if (mountInfoBuilder_ == null) {
          // A null value is refused; clearMountInfo is the way to unset field 4.
          if (value == null) {
            throw new NullPointerException();
          }
          mountInfo_ = value;
          onChanged();
        } else {
          mountInfoBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.Mall.MountInfo mountInfo = 4;</code>
       */
      public Builder setMountInfo(
          MallMountInfo.MountInfo.Builder builderForValue) {
        if (mountInfoBuilder_ == null) {
          mountInfo_ = builderForValue.build();
          onChanged();
        } else {
          mountInfoBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.Mall.MountInfo mountInfo = 4;</code>
       */
      public Builder mergeMountInfo(MallMountInfo.MountInfo value) {
        if (mountInfoBuilder_ == null) {
          // An existing value is merged field by field with the new one; otherwise the new one is
          // used as-is.
          if (mountInfo_ != null) {
            mountInfo_ =
              MallMountInfo.MountInfo.newBuilder(mountInfo_).mergeFrom(value).buildPartial();
          } else {
            mountInfo_ = value;
          }
          onChanged();
        } else {
          mountInfoBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.Mall.MountInfo mountInfo = 4;</code>
       */
      public Builder clearMountInfo() {
        if (mountInfoBuilder_ == null) {
          mountInfo_ = null;
          onChanged();
        } else {
          // Drops the nested builder, so builders handed out earlier no longer affect this one.
          mountInfo_ = null;
          mountInfoBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.Mall.MountInfo mountInfo = 4;</code>
       */
      public MallMountInfo.MountInfo.Builder getMountInfoBuilder() {
        
        onChanged();
        // Switches field 4 to nested-builder mode and returns a live builder whose edits appear in
        // the next build.
        return getMountInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>.Mall.MountInfo mountInfo = 4;</code>
       */
      public MallMountInfo.MountInfoOrBuilder getMountInfoOrBuilder() {
        if (mountInfoBuilder_ != null) {
          return mountInfoBuilder_.getMessageOrBuilder();
        } else {
          return mountInfo_ == null ?
              MallMountInfo.MountInfo.getDefaultInstance() : mountInfo_;
        }
      }
      /**
       * <code>.Mall.MountInfo mountInfo = 4;</code>
       */
      private SingleFieldBuilderV3<
          MallMountInfo.MountInfo, MallMountInfo.MountInfo.Builder, MallMountInfo.MountInfoOrBuilder> 
          getMountInfoFieldBuilder() {
        // Seeded with the current value or the default instance, after which mountInfo_ is nulled.
        if (mountInfoBuilder_ == null) {
          mountInfoBuilder_ = new SingleFieldBuilderV3<
              MallMountInfo.MountInfo, MallMountInfo.MountInfo.Builder, MallMountInfo.MountInfoOrBuilder>(
                  getMountInfo(),
                  getParentForChildren(),
                  isClean());
          mountInfo_ = null;
        }
        return mountInfoBuilder_;
      }

      /**
       * Holds a String or a ByteString for field 5 and starts as "", which writeTo treats as
       * unset.
       */
      private Object mallUrl_ = "";
      /**
       * <code>string mallUrl = 5;</code>
       * @return The mallUrl.
       */
      public String getMallUrl() {
        Object ref = mallUrl_;
        // Decodes held bytes once and caches the String in place of the bytes.
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          mallUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string mallUrl = 5;</code>
       * @return The bytes for mallUrl.
       */
      public ByteString
          getMallUrlBytes() {
        Object ref = mallUrl_;
        // Encodes a held String once and caches the bytes in place of the String.
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          mallUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string mallUrl = 5;</code>
       * @param value The mallUrl to set.
       * @return This builder for chaining.
       */
      public Builder setMallUrl(
          String value) {
        // Null is refused; the empty string is accepted and means field 5 is unset in the built
        // message.
        if (value == null) {
    throw new NullPointerException();
  }
  
        mallUrl_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string mallUrl = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearMallUrl() {
        
        // Resets to the default instance's value, which is the empty string.
        mallUrl_ = getDefaultInstance().getMallUrl();
        onChanged();
        return this;
      }
      /**
       * <code>string mallUrl = 5;</code>
       * @param value The bytes for mallUrl to set.
       * @return This builder for chaining.
       */
      public Builder setMallUrlBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are refused with an exception, so the builder can only hold
  // text that getMallUrl can decode.
  checkByteStringIsUtf8(value);
        
        mallUrl_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 6 on the builder side; 0 is the unset value.
       */
      private int pkLevel_ ;
      /**
       * <code>int32 pkLevel = 6;</code>
       * @return The pkLevel.
       */
      @Override
      public int getPkLevel() {
        return pkLevel_;
      }
      /**
       * <code>int32 pkLevel = 6;</code>
       * @param value The pkLevel to set.
       * @return This builder for chaining.
       */
      public Builder setPkLevel(int value) {
        
        pkLevel_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 pkLevel = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearPkLevel() {
        
        pkLevel_ = 0;
        onChanged();
        return this;
      }

      /**
       * Field 7 on the builder side; 0 is the unset value.
       */
      private int newsStorySwitch_ ;
      /**
       * <code>int32 newsStorySwitch = 7;</code>
       * @return The newsStorySwitch.
       */
      @Override
      public int getNewsStorySwitch() {
        return newsStorySwitch_;
      }
      /**
       * <code>int32 newsStorySwitch = 7;</code>
       * @param value The newsStorySwitch to set.
       * @return This builder for chaining.
       */
      public Builder setNewsStorySwitch(int value) {
        
        newsStorySwitch_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 newsStorySwitch = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearNewsStorySwitch() {
        
        newsStorySwitch_ = 0;
        onChanged();
        return this;
      }

      private int pkStarNum_ ;
      /**
       * <code>uint32 pkStarNum = 8;</code>
       * @return The pkStarNum.
       */
      @Override
      public int getPkStarNum() {
        return pkStarNum_;
      }
      /**
       * <code>uint32 pkStarNum = 8;</code>
       * @param value The pkStarNum to set.
       * @return This builder for chaining.
       */
      public Builder setPkStarNum(int value) {
        
        // Any int is accepted; it is treated as unsigned when written, so -1 goes out as
        // 4294967295.
        pkStarNum_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint32 pkStarNum = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearPkStarNum() {
        
        pkStarNum_ = 0;
        onChanged();
        return this;
      }

      /**
       * String-or-bytes holder for field 9, starting as "".
       */
      private Object pkLevelPicUrl_ = "";
      /**
       * <code>string pkLevelPicUrl = 9;</code>
       * @return The pkLevelPicUrl.
       */
      public String getPkLevelPicUrl() {
        Object ref = pkLevelPicUrl_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          pkLevelPicUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string pkLevelPicUrl = 9;</code>
       * @return The bytes for pkLevelPicUrl.
       */
      public ByteString
          getPkLevelPicUrlBytes() {
        Object ref = pkLevelPicUrl_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          pkLevelPicUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string pkLevelPicUrl = 9;</code>
       * @param value The pkLevelPicUrl to set.
       * @return This builder for chaining.
       */
      public Builder setPkLevelPicUrl(
          String value) {
        // Null is refused; "" is accepted and means unset.
        if (value == null) {
    throw new NullPointerException();
  }
  
        pkLevelPicUrl_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string pkLevelPicUrl = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearPkLevelPicUrl() {
        
        // Resets to the default instance's value, the empty string.
        pkLevelPicUrl_ = getDefaultInstance().getPkLevelPicUrl();
        onChanged();
        return this;
      }
      /**
       * <code>string pkLevelPicUrl = 9;</code>
       * @param value The bytes for pkLevelPicUrl to set.
       * @return This builder for chaining.
       */
      public Builder setPkLevelPicUrlBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Refuses bytes that are not valid UTF-8.
  checkByteStringIsUtf8(value);
        
        pkLevelPicUrl_ = value;
        onChanged();
        return this;
      }

      /**
       * String-or-bytes holder for field 10, starting as "".
       */
      private Object guardStarInfo_ = "";
      /**
       * <code>string guardStarInfo = 10;</code>
       * @return The guardStarInfo.
       */
      public String getGuardStarInfo() {
        Object ref = guardStarInfo_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          guardStarInfo_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string guardStarInfo = 10;</code>
       * @return The bytes for guardStarInfo.
       */
      public ByteString
          getGuardStarInfoBytes() {
        Object ref = guardStarInfo_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          guardStarInfo_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string guardStarInfo = 10;</code>
       * @param value The guardStarInfo to set.
       * @return This builder for chaining.
       */
      public Builder setGuardStarInfo(
          String value) {
        // Null is refused; "" is accepted and means unset.
        if (value == null) {
    throw new NullPointerException();
  }
  
        guardStarInfo_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string guardStarInfo = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearGuardStarInfo() {
        
        guardStarInfo_ = getDefaultInstance().getGuardStarInfo();
        onChanged();
        return this;
      }
      /**
       * <code>string guardStarInfo = 10;</code>
       * @param value The bytes for guardStarInfo to set.
       * @return This builder for chaining.
       */
      public Builder setGuardStarInfoBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Refuses bytes that are not valid UTF-8.
  checkByteStringIsUtf8(value);
        
        guardStarInfo_ = value;
        onChanged();
        return this;
      }

      private UserFamilyInfo familyInfo_;
      /**
       * Only one of familyInfo_ and familyInfoBuilder_ holds field 11 at a time.
       */
      private SingleFieldBuilderV3<
          UserFamilyInfo, UserFamilyInfo.Builder, UserFamilyInfoOrBuilder> familyInfoBuilder_;
      /**
       * <code>.UserFamilyInfo familyInfo = 11;</code>
       * @return Whether the familyInfo field is set.
       */
      public boolean hasFamilyInfo() {
        // A live nested builder counts as present even if it is still empty.
        return familyInfoBuilder_ != null || familyInfo_ != null;
      }
      /**
       * <code>.UserFamilyInfo familyInfo = 11;</code>
       * @return The familyInfo.
       */
      public UserFamilyInfo getFamilyInfo() {
        if (familyInfoBuilder_ == null) {
          return familyInfo_ == null ? UserFamilyInfo.getDefaultInstance() : familyInfo_;
        } else {
          return familyInfoBuilder_.getMessage();
        }
      }
      /**
       * <code>.UserFamilyInfo familyInfo = 11;</code>
       */
      public Builder setFamilyInfo(UserFamilyInfo value) {
        if (familyInfoBuilder_ == null) {
          // Null is refused; clearFamilyInfo is the way to unset field 11.
          if (value == null) {
            throw new NullPointerException();
          }
          familyInfo_ = value;
          onChanged();
        } else {
          familyInfoBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.UserFamilyInfo familyInfo = 11;</code>
       */
      public Builder setFamilyInfo(
          UserFamilyInfo.Builder builderForValue) {
        if (familyInfoBuilder_ == null) {
          familyInfo_ = builderForValue.build();
          onChanged();
        } else {
          familyInfoBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.UserFamilyInfo familyInfo = 11;</code>
       */
      public Builder mergeFamilyInfo(UserFamilyInfo value) {
        if (familyInfoBuilder_ == null) {
          // An existing value is merged field by field with the new one; otherwise the new one is
          // used as-is.
          if (familyInfo_ != null) {
            familyInfo_ =
              UserFamilyInfo.newBuilder(familyInfo_).mergeFrom(value).buildPartial();
          } else {
            familyInfo_ = value;
          }
          onChanged();
        } else {
          familyInfoBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.UserFamilyInfo familyInfo = 11;</code>
       */
      public Builder clearFamilyInfo() {
        if (familyInfoBuilder_ == null) {
          familyInfo_ = null;
          onChanged();
        } else {
          // Drops the nested builder, detaching builders handed out before this call.
          familyInfo_ = null;
          familyInfoBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.UserFamilyInfo familyInfo = 11;</code>
       */
      public UserFamilyInfo.Builder getFamilyInfoBuilder() {
        
        onChanged();
        // Switches field 11 to nested-builder mode and returns a live builder.
        return getFamilyInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>.UserFamilyInfo familyInfo = 11;</code>
       */
      public UserFamilyInfoOrBuilder getFamilyInfoOrBuilder() {
        if (familyInfoBuilder_ != null) {
          return familyInfoBuilder_.getMessageOrBuilder();
        } else {
          return familyInfo_ == null ?
              UserFamilyInfo.getDefaultInstance() : familyInfo_;
        }
      }
      /**
       * <code>.UserFamilyInfo familyInfo = 11;</code>
       */
      private SingleFieldBuilderV3<
          UserFamilyInfo, UserFamilyInfo.Builder, UserFamilyInfoOrBuilder> 
          getFamilyInfoFieldBuilder() {
        // Seeded with the current value or the default instance, then familyInfo_ is nulled.
        if (familyInfoBuilder_ == null) {
          familyInfoBuilder_ = new SingleFieldBuilderV3<
              UserFamilyInfo, UserFamilyInfo.Builder, UserFamilyInfoOrBuilder>(
                  getFamilyInfo(),
                  getParentForChildren(),
                  isClean());
          familyInfo_ = null;
        }
        return familyInfoBuilder_;
      }

      /**
       * Field 12 on the builder side; 0 is the unset value.
       */
      private int isPay_ ;
      /**
       * <code>int32 isPay = 12;</code>
       * @return The isPay.
       */
      @Override
      public int getIsPay() {
        return isPay_;
      }
      /**
       * <code>int32 isPay = 12;</code>
       * @param value The isPay to set.
       * @return This builder for chaining.
       */
      public Builder setIsPay(int value) {
        
        isPay_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 isPay = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearIsPay() {
        
        isPay_ = 0;
        onChanged();
        return this;
      }

      /**
       * Field 13 on the builder side; 0 is the unset value.
       */
      private int paidLiveSwitch_ ;
      /**
       * <code>int32 paidLiveSwitch = 13;</code>
       * @return The paidLiveSwitch.
       */
      @Override
      public int getPaidLiveSwitch() {
        return paidLiveSwitch_;
      }
      /**
       * <code>int32 paidLiveSwitch = 13;</code>
       * @param value The paidLiveSwitch to set.
       * @return This builder for chaining.
       */
      public Builder setPaidLiveSwitch(int value) {
        
        paidLiveSwitch_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 paidLiveSwitch = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearPaidLiveSwitch() {
        
        paidLiveSwitch_ = 0;
        onChanged();
        return this;
      }

      /**
       * String-or-bytes holder for field 14, starting as "".
       */
      private Object openId_ = "";
      /**
       * <code>string openId = 14;</code>
       * @return The openId.
       */
      public String getOpenId() {
        Object ref = openId_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          openId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string openId = 14;</code>
       * @return The bytes for openId.
       */
      public ByteString
          getOpenIdBytes() {
        Object ref = openId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          openId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string openId = 14;</code>
       * @param value The openId to set.
       * @return This builder for chaining.
       */
      public Builder setOpenId(
          String value) {
        // Null is refused; "" is accepted and means unset.
        if (value == null) {
    throw new NullPointerException();
  }
  
        openId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string openId = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearOpenId() {
        
        // Resets to the default instance's value, the empty string.
        openId_ = getDefaultInstance().getOpenId();
        onChanged();
        return this;
      }
      /**
       * <code>string openId = 14;</code>
       * @param value The bytes for openId to set.
       * @return This builder for chaining.
       */
      public Builder setOpenIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Refuses bytes that are not valid UTF-8.
  checkByteStringIsUtf8(value);
        
        openId_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 15 on the builder side; false is the unset value.
       */
      private boolean isPayUidFlag_ ;
      /**
       * <code>bool isPayUidFlag = 15;</code>
       * @return The isPayUidFlag.
       */
      @Override
      public boolean getIsPayUidFlag() {
        return isPayUidFlag_;
      }
      /**
       * <code>bool isPayUidFlag = 15;</code>
       * @param value The isPayUidFlag to set.
       * @return This builder for chaining.
       */
      public Builder setIsPayUidFlag(boolean value) {
        
        isPayUidFlag_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bool isPayUidFlag = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearIsPayUidFlag() {
        
        isPayUidFlag_ = false;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Final overrides that only narrow the return type to this Builder for chaining.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:Profile.Get.Response)
    }

    // @@protoc_insertion_point(class_scope:Profile.Get.Response)
    private static final Response DEFAULT_INSTANCE;
    static {
      // Created once when the class is initialized, with empty lists, empty strings and null
      // message fields; it is shared by getDefaultInstance and by the shortcuts in toBuilder and
      // mergeFrom.
      DEFAULT_INSTANCE = new Response();
    }

    public static Response getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The single parser for Response; every static parse method reaches the parsing constructor
     * through its parsePartialFrom.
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
   * Filled once by the static block below and handed out by the nested classes' getDescriptor and
   * internalGetFieldAccessorTable methods.
   */
  private static final Descriptors.Descriptor
    internal_static_Profile_Get_Request_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_Profile_Get_Request_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_Profile_Get_Response_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_Profile_Get_Response_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the static block, after the dependency descriptors it
   * links against are available.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The schema in serialized form, split into string pieces; it must agree with the field
    // numbers, wire types and names handled in the classes above, since reflective access goes by
    // this descriptor while parsing and writing use hard-coded tags.
    String[] descriptorData = {
      "\n\020ProfileGet.proto\022\013Profile.Get\032\021Profile" +
      "Info.proto\032\017LabelInfo.proto\032\024PermissionI" +
      "nfo.proto\032\023MallMountInfo.proto\032\031ProfileU" +
      "serCoreInfo.proto\"B\n\007Request\022\014\n\004vuid\030\001 \001" +
      "(\003\022\022\n\ninUserInfo\030\002 \001(\005\022\025\n\rgetPayUidFlag" +
      "\030\003 \001(\010\"\204\003\n\010Response\022\035\n\007profile\030\001 \001(\0132\014." +
      "ProfileInfo\022\036\n\nuserLabels\030\002 \003(\0132\n.LabelI" +
      "nfo\022\'\n\016canPermissions\030\003 \003(\0132\017.Permission" +
      "Info\022\"\n\tmountInfo\030\004 \001(\0132\017.Mall.MountInf" +
      "o\022\017\n\007mallUrl\030\005 \001(\t\022\017\n\007pkLevel\030\006 \001(\005\022\027\n\017" +
      "newsStorySwitch\030\007 \001(\005\022\021\n\tpkStarNum\030\010 \001(\r" +
      "\022\025\n\rpkLevelPicUrl\030\t \001(\t\022\025\n\rguardStarInfo" +
      "\030\n \001(\t\022#\n\nfamilyInfo\030\013 \001(\0132\017.UserFamilyI" +
      "nfo\022\r\n\005isPay\030\014 \001(\005\022\026\n\016paidLiveSwitch\030\r " +
      "\001(\005\022\016\n\006openId\030\016 \001(\t\022\024\n\014isPayUidFlag\030\017 \001(" +
      "\010B\047\n\030com.ixdevex.uplive.proto\242\002\nProfileG" +
      "etb\006proto3"
    };
    // Parses the serialized schema and links it against the descriptors of the five imported
    // files; their getDescriptor calls run here, so those classes are initialized before this one
    // finishes.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          ProfileInfoOuterClass.getDescriptor(),
          LabelInfoOuterClass.getDescriptor(),
          PermissionInfoOuterClass.getDescriptor(),
          MallMountInfo.getDescriptor(),
          ProfileUserCoreInfoOuterClass.getDescriptor(),
        });
    // Message types are indexed in the order they appear in the schema: Request is at index 0 and
    // Response at index 1.
    internal_static_Profile_Get_Request_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Each name is joined to get and set to find accessors by reflection, so "Vuid" binds to
    // getVuid and setVuid; renaming a Java accessor without updating this list breaks reflective
    // access.
    internal_static_Profile_Get_Request_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_Profile_Get_Request_descriptor,
        new String[] { "Vuid", "InUserInfo", "GetPayUidFlag", });
    internal_static_Profile_Get_Response_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Fifteen names in field-number order, one per Response field, used the same way to bind the
    // reflective accessors.
    internal_static_Profile_Get_Response_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_Profile_Get_Response_descriptor,
        new String[] { "Profile", "UserLabels", "CanPermissions", "MountInfo", "MallUrl", "PkLevel", "NewsStorySwitch", "PkStarNum", "PkLevelPicUrl", "GuardStarInfo", "FamilyInfo", "IsPay", "PaidLiveSwitch", "OpenId", "IsPayUidFlag", });
    ProfileInfoOuterClass.getDescriptor();
    LabelInfoOuterClass.getDescriptor();
    PermissionInfoOuterClass.getDescriptor();
    MallMountInfo.getDescriptor();
    ProfileUserCoreInfoOuterClass.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
