package com.ixdevex.uplive.proto.mall;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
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
import java.util.Objects;

public final class WithdrawChannelConfigOuterClass {
  /**
   * The descriptor and accessor table are shared by WithdrawRuleConfig and its Builder. The
   * reflective accessors and getDescriptor both read from them.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_WithdrawRuleConfig_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_WithdrawRuleConfig_fieldAccessorTable;
  public interface UserWithDrawChannelConfigOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    boolean hasWithdrawRule();

    WithdrawRuleConfig getWithdrawRule();

    WithdrawRuleConfigOrBuilder getWithdrawRuleOrBuilder();

    int getWithdrawType();

    String getBindOpenid();

    /**
     * Each string field can also be read as a ByteString holding its encoded bytes.
     */
    com.google.protobuf.ByteString
        getBindOpenidBytes();

    String getCurrencySymbol();

    com.google.protobuf.ByteString
        getCurrencySymbolBytes();

    String getCurrency();

    com.google.protobuf.ByteString
        getCurrencyBytes();

    int getTodayAlreadyCount();

    int getTimesPerDay();

    boolean getIsRealNameAuth();

    long getQuotaMinMony();

    long getQuotaPerDay();

    long getMoney();

    long getMonthHasWithdrawMoney();

    long getMonthWithdrawMoneyLimit();

    long getTodayLeftMoney();

    long getTotalLeftMoney();

    int getHostLimitMony();

    String getH5WithdrawUrl();

    com.google.protobuf.ByteString
        getH5WithdrawUrlBytes();

    int getAmount();
  }
  public static final class UserWithDrawChannelConfig extends
      com.google.protobuf.GeneratedMessageV3 implements
      UserWithDrawChannelConfigOrBuilder {
    private long monthHasWithdrawMoney_;
    private long monthWithdrawMoneyLimit_;
    private int todayAlreadyCount_;
    private long quotaMinMony_;
    private WithdrawRuleConfig withdrawRule_;
    private int withdrawType_;
    private long quotaPerDay_;
    private int timesPerDay_;
    private long todayLeftMoney_;
    private long totalLeftMoney_;

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        UserWithDrawChannelConfigOrBuilder {

      /**
       * This message has no required fields, so a builder counts as ready to build in any state.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      private WithdrawRuleConfig withdrawRule_;
      private com.google.protobuf.SingleFieldBuilderV3<
              WithdrawRuleConfig, WithdrawRuleConfig.Builder, WithdrawRuleConfigOrBuilder> withdrawRuleBuilder_;

      @Override
      public boolean hasWithdrawRule() {
        // The rule counts as present if either the nested builder or a plain value was set, even
        // one equal to the default instance.
        return withdrawRuleBuilder_ != null || withdrawRule_ != null;
      }

      private int withdrawType_ ;

      @Override
      public int getWithdrawType() {
        return withdrawType_;
      }

      private int todayAlreadyCount_ ;

      @Override
      public int getTodayAlreadyCount() {
        return todayAlreadyCount_;
      }

      private int timesPerDay_ ;

      @Override
      public int getTimesPerDay() {
        return timesPerDay_;
      }

      private long quotaMinMony_ ;

      @Override
      public long getQuotaMinMony() {
        return quotaMinMony_;
      }

      private long quotaPerDay_ ;

      @Override
      public long getQuotaPerDay() {
        return quotaPerDay_;
      }

      private long monthHasWithdrawMoney_ ;

      @Override
      public long getMonthHasWithdrawMoney() {
        return monthHasWithdrawMoney_;
      }

      private long monthWithdrawMoneyLimit_ ;

      @Override
      public long getMonthWithdrawMoneyLimit() {
        return monthWithdrawMoneyLimit_;
      }

      private long todayLeftMoney_ ;

      @Override
      public long getTodayLeftMoney() {
        return todayLeftMoney_;
      }

      private long totalLeftMoney_ ;

      @Override
      public long getTotalLeftMoney() {
        return totalLeftMoney_;
      }
    }

  }
  public interface WithdrawRuleConfigOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    long getMaxValue();

    long getMinValue();

    long getOneTimesMaxValue();

    long getOneTimesMinValue();
  }
  public static final class WithdrawRuleConfig extends
      com.google.protobuf.GeneratedMessageV3 implements
      WithdrawRuleConfigOrBuilder {
    public static final int MAXVALUE_FIELD_NUMBER = 1;
    public static final int MINVALUE_FIELD_NUMBER = 2;
    public static final int ONETIMESMAXVALUE_FIELD_NUMBER = 3;
    public static final int ONETIMESMINVALUE_FIELD_NUMBER = 4;
  private static final long serialVersionUID = 0L;
    private static final WithdrawRuleConfig DEFAULT_INSTANCE = new WithdrawRuleConfig();
    private static final Parser<WithdrawRuleConfig> PARSER = new AbstractParser<WithdrawRuleConfig>() {
      @Override
      public WithdrawRuleConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new WithdrawRuleConfig(input, extensionRegistry);
      }
    };
    private byte memoizedIsInitialized = -1;

    private WithdrawRuleConfig(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private WithdrawRuleConfig() {
    }

    // Reads fields by tag until the end of input; unrecognized tags are kept as unknown fields.
    private WithdrawRuleConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // The no-argument constructor runs first so every field starts at 0. Any tag missing from
      // the input keeps that default.
      this();
      // A null registry fails here with a NullPointerException, before any byte is read.
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // In protobuf each tag is (field number << 3) | wire type. Wire type 0 is varint, so
          // field 1 gives (1 << 3) | 0 = 8, field 2 gives 16, field 3 gives 24 and field 4 gives
          // 32.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 only at the end of input, which ends the loop normally.
            case 0:
              done = true;
              break;
            case 8:
              // If a tag appears more than once, the last value read wins.
              maxValue_ = input.readInt64();
              break;
            case 16:
              minValue_ = input.readInt64();
              break;
            case 24:
              oneTimesMaxValue_ = input.readInt64();
              break;
            case 32:
              oneTimesMinValue_ = input.readInt64();
              break;
            default:
              // parseUnknownField keeps the field in unknownFieldsBuilder. It returns false on an
              // end-group tag, which also stops the loop.
              if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message travels with the exception, so callers can recover the fields
        // read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // This runs on success and on failure alike. A message handed out through
        // setUnfinishedMessage therefore still gets its unknown fields and is never left with them
        // unset.
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new WithdrawRuleConfig();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return WithdrawChannelConfigOuterClass.internal_static_WithdrawRuleConfig_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return WithdrawChannelConfigOuterClass.internal_static_WithdrawRuleConfig_fieldAccessorTable
          .ensureFieldAccessorsInitialized(WithdrawRuleConfig.class, WithdrawRuleConfig.Builder.class);
    }

    private long maxValue_ ;

    @Override
    public long getMaxValue() {
      return maxValue_;
    }

    private long minValue_ ;

    @Override
    public long getMinValue() {
      return minValue_;
    }

    private long oneTimesMaxValue_ ;

    @Override
    public long getOneTimesMaxValue() {
      return oneTimesMaxValue_;
    }

    private long oneTimesMinValue_ ;

    @Override
    public long getOneTimesMinValue() {
      return oneTimesMinValue_;
    }

    @Override
    public final boolean isInitialized() {
      // memoizedIsInitialized uses -1 for not yet computed, 0 for false and 1 for true. No field
      // here is required, so the answer is always true once computed.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // A field equal to 0 is never written. Reading it back gives 0 anyway, so round trips keep
      // the value. A 0 set on purpose cannot be told apart from an unset field.
      if (maxValue_ != 0L) {
        output.writeInt64(1, maxValue_);
      }
      if (minValue_ != 0L) {
        output.writeInt64(2, minValue_);
      }
      if (oneTimesMaxValue_ != 0L) {
        output.writeInt64(3, oneTimesMaxValue_);
      }
      if (oneTimesMinValue_ != 0L) {
        output.writeInt64(4, oneTimesMinValue_);
      }
      // Unknown fields kept from parsing are written back after the known ones, so fields this
      // class does not define survive a round trip.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until the first call. Later calls return the cached value, which is
      // sound only because the message's fields are not changed after it is built.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (maxValue_ != 0L) {
        // Each field costs one tag byte plus its varint. For example, 300 on field 1 takes 1 + 2 =
        // 3 bytes. Any negative int64 takes the full 10 varint bytes, so -1 costs 11.
        size += CodedOutputStream.computeInt64Size(1, maxValue_);
      }
      if (minValue_ != 0L) {
        size += CodedOutputStream.computeInt64Size(2, minValue_);
      }
      if (oneTimesMaxValue_ != 0L) {
        size += CodedOutputStream.computeInt64Size(3, oneTimesMaxValue_);
      }
      if (oneTimesMinValue_ != 0L) {
        size += CodedOutputStream.computeInt64Size(4, oneTimesMinValue_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof WithdrawRuleConfig)) {
        // Objects of another type fall back to the superclass comparison instead of returning
        // false here.
        return super.equals(obj);
      }
      WithdrawRuleConfig other = (WithdrawRuleConfig) obj;

      if (getMaxValue() != other.getMaxValue()) return false;
      if (getMinValue() != other.getMinValue()) return false;
      if (getOneTimesMaxValue() != other.getOneTimesMaxValue()) return false;
      if (getOneTimesMinValue() != other.getOneTimesMinValue()) return false;
      // Unknown fields count toward equality. Two messages with the same four values but different
      // unknown fields are not equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A hash that actually works out to 0 is never cached and gets recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // The descriptor and each field number are mixed in. The same value in a different field
      // therefore changes the hash.
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + MAXVALUE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(getMaxValue());
      hash = (37 * hash) + MINVALUE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(getMinValue());
      hash = (37 * hash) + ONETIMESMAXVALUE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(getOneTimesMaxValue());
      hash = (37 * hash) + ONETIMESMINVALUE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(getOneTimesMinValue());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static WithdrawRuleConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static WithdrawRuleConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static WithdrawRuleConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static WithdrawRuleConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static WithdrawRuleConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static WithdrawRuleConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The InputStream and CodedInputStream variants report I/O failures as IOException. The
     * byte-based variants can only throw InvalidProtocolBufferException.
     */
    public static WithdrawRuleConfig parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static WithdrawRuleConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The message is read after a varint length prefix. If the stream is already at its end, the
     * call returns null instead of a message.
     */
    public static WithdrawRuleConfig parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static WithdrawRuleConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static WithdrawRuleConfig parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static WithdrawRuleConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      // DEFAULT_INSTANCE.toBuilder() takes the branch that creates an empty Builder without
      // merging.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(WithdrawRuleConfig prototype) {
      // The prototype's values are merged into an empty builder. Its zero fields leave the
      // builder's zeros as they are.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      // The default instance holds only zeros and no unknown fields, so there is nothing to merge
      // from it.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    public static WithdrawRuleConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<WithdrawRuleConfig> parser() {
      return PARSER;
    }

    @Override
    public Parser<WithdrawRuleConfig> getParserForType() {
      return PARSER;
    }

    @Override
    public WithdrawRuleConfig getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        WithdrawRuleConfigOrBuilder {

      public static final Descriptors.Descriptor getDescriptor() {
        return WithdrawChannelConfigOuterClass.internal_static_WithdrawRuleConfig_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return WithdrawChannelConfigOuterClass.internal_static_WithdrawRuleConfig_fieldAccessorTable
            .ensureFieldAccessorsInitialized(WithdrawRuleConfig.class, WithdrawRuleConfig.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // This message has no nested message fields, so no field builders need creating even when
        // alwaysUseFieldBuilders is set.
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        // Clearing sets each field back to 0, the same value writeTo treats as absent.
        maxValue_ = 0L;

        minValue_ = 0L;

        oneTimesMaxValue_ = 0L;

        oneTimesMinValue_ = 0L;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return WithdrawChannelConfigOuterClass.internal_static_WithdrawRuleConfig_descriptor;
      }

      @Override
      public WithdrawRuleConfig getDefaultInstanceForType() {
        return WithdrawRuleConfig.getDefaultInstance();
      }

      @Override
      public WithdrawRuleConfig build() {
        WithdrawRuleConfig result = buildPartial();
        // isInitialized always returns true for this type, so this exception is never thrown here.
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public WithdrawRuleConfig buildPartial() {
        // The four longs are copied, so later setter calls on this builder do not change the
        // returned message.
        WithdrawRuleConfig result = new WithdrawRuleConfig(this);
        result.maxValue_ = maxValue_;
        result.minValue_ = minValue_;
        result.oneTimesMaxValue_ = oneTimesMaxValue_;
        result.oneTimesMinValue_ = oneTimesMinValue_;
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
        if (other instanceof WithdrawRuleConfig) {
          return mergeFrom((WithdrawRuleConfig)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(WithdrawRuleConfig other) {
        // Merging the shared default instance changes nothing, so it returns at once.
        if (other == WithdrawRuleConfig.getDefaultInstance()) return this;
        // Only nonzero values are copied. Merging therefore never resets a field to 0; use the
        // clear methods for that.
        if (other.getMaxValue() != 0L) {
          setMaxValue(other.getMaxValue());
        }
        if (other.getMinValue() != 0L) {
          setMinValue(other.getMinValue());
        }
        if (other.getOneTimesMaxValue() != 0L) {
          setOneTimesMaxValue(other.getOneTimesMaxValue());
        }
        if (other.getOneTimesMinValue() != 0L) {
          setOneTimesMinValue(other.getOneTimesMinValue());
        }
        // Unknown fields from other are added to this builder's own and do not replace them.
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
        WithdrawRuleConfig parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse failure the fields read so far are taken from the exception. The finally
          // block merges them into this builder before the error is rethrown.
          parsedMessage = (WithdrawRuleConfig) e.getUnfinishedMessage();
          // unwrapIOException rethrows the underlying IOException when the failure came from the
          // stream and not from malformed data.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private long maxValue_ ;

      @Override
      public long getMaxValue() {
        return maxValue_;
      }

      /**
       * Any long is accepted, negatives included. Nothing here checks minValue against maxValue or
       * oneTimesMinValue against oneTimesMaxValue.
       */
      public Builder setMaxValue(long value) {
        
        maxValue_ = value;
        onChanged();
        return this;
      }

      public Builder clearMaxValue() {
        
        maxValue_ = 0L;
        onChanged();
        return this;
      }

      private long minValue_ ;

      @Override
      public long getMinValue() {
        return minValue_;
      }

      public Builder setMinValue(long value) {
        
        minValue_ = value;
        onChanged();
        return this;
      }

      public Builder clearMinValue() {
        
        minValue_ = 0L;
        onChanged();
        return this;
      }

      private long oneTimesMaxValue_ ;

      @Override
      public long getOneTimesMaxValue() {
        return oneTimesMaxValue_;
      }

      public Builder setOneTimesMaxValue(long value) {
        
        oneTimesMaxValue_ = value;
        onChanged();
        return this;
      }

      public Builder clearOneTimesMaxValue() {
        
        oneTimesMaxValue_ = 0L;
        onChanged();
        return this;
      }

      private long oneTimesMinValue_ ;

      @Override
      public long getOneTimesMinValue() {
        return oneTimesMinValue_;
      }

      public Builder setOneTimesMinValue(long value) {
        
        oneTimesMinValue_ = value;
        onChanged();
        return this;
      }

      public Builder clearOneTimesMinValue() {
        
        oneTimesMinValue_ = 0L;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }
  }

}
