package com.ixdevex.uplive.proto.mall;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WithdrawChannelConfigOuterClass {
  private static final Descriptors.Descriptor internal_static_WithdrawChannelConfig_descriptor;

  static {
    // This is the first message type in this file's descriptor.
    // WithdrawChannelConfig.getDescriptor returns it.
    internal_static_WithdrawChannelConfig_descriptor = WithdrawChannelConfigOuterClass.getDescriptor().getMessageTypes().get(0);
  }

  /**
   * Protobuf type {@code WithdrawChannelConfig}
   */
  public static final class WithdrawChannelConfig extends GeneratedMessageV3 implements WithdrawChannelConfigOrBuilder {
    private static final Parser<WithdrawChannelConfig> PARSER = new AbstractParser<WithdrawChannelConfig>() {
      @Override
      public WithdrawChannelConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new WithdrawChannelConfig(input, extensionRegistry);
      }
    };

    /**
     * This instance holds every field at its default. toBuilder and getDefaultInstanceForType
     * compare against it or return it.
     */
    private static final WithdrawChannelConfig DEFAULT_INSTANCE = new WithdrawChannelConfig();

    private long totalLeftMoney_;

    private long todayLeftMoney_;

    /**
     * Holds either a String or a ByteString, which is why the type is Object. Parsing stores a
     * String.
     */
    private volatile Object currencySymbol_;

    private volatile Object currency_;

    private long bill_;

    private long diamond_;

    private boolean hasBindWechat_;

    private boolean hasBindPayPal_;

    private volatile Object bindOpenid_;

    private volatile Object h5WithdrawUrl_;

    private boolean hasBindPayoneer_;

    private int isForbid_;

    private List<UserWithDrawChannelConfig> userDrawChannelConfigVOList_;

    private boolean hasBindAirwallex_;

    private boolean thisMonthHasUbindPayPal_;

    private boolean thisMonthHasUbindPayoneer_;

    private int unsignedAnchorShowButton_;

    private boolean hasBindHypewalletBankCard_;

    private boolean hasBindHypewalletPaypal_;

    private boolean hasBindAigBankTransfer_;

    private boolean hasBindAigCard_;

    private int aigCardCurrentNode_;

    private int aigCardOpenCardStatus_;

    private long riskBill_;

    private boolean hasHemaSign_;

    private boolean hasRealNameAuth_;

    private boolean hasBindWeixin_;

    private volatile Object hemaSignUrl_;

    private double hemaFeeRate_;

    /**
     * Field values come from the builder through the superclass constructor, which also carries
     * over the builder's unknown fields.
     */
    private WithdrawChannelConfig(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Strings start as "" and the list as the shared empty list, so unset fields never read as
     * null.
     */
    private WithdrawChannelConfig() {
      this.currencySymbol_ = "";
      // Tag 106 is field 13 with wire type 2, length-delimited (13 << 3 | 2 = 106). Each
      // occurrence adds one element. The ArrayList is created only when the first element arrives,
      // so a message without field 13 keeps the shared empty list.
      this.currency_ = "";
      this.bindOpenid_ = "";
      this.h5WithdrawUrl_ = "";
      this.userDrawChannelConfigVOList_ = Collections.emptyList();
      this.hemaSignUrl_ = "";
    }

    private WithdrawChannelConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any bytes are read.
      if (extensionRegistry == null)
        throw new NullPointerException();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      // Bit 0x1 records that the list has been replaced by a fresh ArrayList. Only then does the
      // finally block wrap it as unmodifiable.
      int mutable_bitField0_ = 0;
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 marks the end of the input, which is a normal finish.
            case 0:
              done = true;
              break;
            default:
              // Tags with no case here are kept in unknownFields and written back out by writeTo.
              // Parsing stops when parseUnknownField returns false, which happens on an end-group
              // tag. The default case sits first, but Java still tries every case label before
              // falling to it.
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                done = true;
              break;
            case 8:
              this.totalLeftMoney_ = input.readInt64();
              break;
            case 16:
              this.todayLeftMoney_ = input.readInt64();
              break;
            case 26:
              // Bytes that are not valid UTF-8 fail the whole parse with
              // InvalidProtocolBufferException; they are not stored as-is.
              this.currencySymbol_ = input.readStringRequireUtf8();
              break;
            case 34:
              this.currency_ = input.readStringRequireUtf8();
              break;
            case 40:
              this.bill_ = input.readInt64();
              break;
            case 48:
              this.diamond_ = input.readInt64();
              break;
            case 56:
              this.hasBindWechat_ = input.readBool();
              break;
            case 64:
              this.hasBindPayPal_ = input.readBool();
              break;
            case 74:
              this.bindOpenid_ = input.readStringRequireUtf8();
              break;
            case 82:
              this.h5WithdrawUrl_ = input.readStringRequireUtf8();
              break;
            case 88:
              this.hasBindPayoneer_ = input.readBool();
              break;
            case 96:
              this.isForbid_ = input.readInt32();
              break;
            case 106:
              if ((mutable_bitField0_ & 0x1) == 0) {
                this.userDrawChannelConfigVOList_ = new ArrayList<UserWithDrawChannelConfig>();
                mutable_bitField0_ |= 0x1;
              }
              this.userDrawChannelConfigVOList_.add(input.readMessage(UserWithDrawChannelConfig.parser(), extensionRegistry));
              break;
            case 112:
              this.hasBindAirwallex_ = input.readBool();
              break;
            case 120:
              this.thisMonthHasUbindPayPal_ = input.readBool();
              break;
            case 128:
              this.thisMonthHasUbindPayoneer_ = input.readBool();
              break;
            case 136:
              this.unsignedAnchorShowButton_ = input.readInt32();
              break;
            case 144:
              this.hasBindHypewalletBankCard_ = input.readBool();
              break;
            case 152:
              this.hasBindHypewalletPaypal_ = input.readBool();
              break;
            case 160:
              this.hasBindAigBankTransfer_ = input.readBool();
              break;
            case 168:
              this.hasBindAigCard_ = input.readBool();
              break;
            case 176:
              this.aigCardCurrentNode_ = input.readInt32();
              break;
            case 184:
              this.aigCardOpenCardStatus_ = input.readInt32();
              break;
            case 192:
              this.riskBill_ = input.readInt64();
              break;
            case 200:
              this.hasHemaSign_ = input.readBool();
              break;
            case 208:
              this.hasRealNameAuth_ = input.readBool();
              break;
            case 216:
              this.hasBindWeixin_ = input.readBool();
              break;
            case 226:
              this.hemaSignUrl_ = input.readStringRequireUtf8();
              break;
            case 233:
              this.hemaFeeRate_ = input.readDouble();
              break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The exception carries the message parsed so far, so callers can inspect partial data.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
        // This runs even when parsing fails. The partial message attached to the exception then
        // also has an unmodifiable list and built unknown fields.
        if ((mutable_bitField0_ & 0x1) != 0)
          this.userDrawChannelConfigVOList_ = Collections.unmodifiableList(this.userDrawChannelConfigVOList_);
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Zero, false and empty values are not written. A reader gets the same defaults back, and an
      // all-default message encodes to zero bytes plus any unknown fields.
      if (this.totalLeftMoney_ != 0L)
        output.writeInt64(1, this.totalLeftMoney_);
      if (this.todayLeftMoney_ != 0L)
        output.writeInt64(2, this.todayLeftMoney_);
      // The check uses the byte form, so a non-empty string always produces output.
      // GeneratedMessageV3.writeString accepts either a String or a ByteString.
      if (!getCurrencySymbolBytes().isEmpty())
        GeneratedMessageV3.writeString(output, 3, this.currencySymbol_);
      if (!getCurrencyBytes().isEmpty())
        GeneratedMessageV3.writeString(output, 4, this.currency_);
      if (this.bill_ != 0L)
        output.writeInt64(5, this.bill_);
      if (this.diamond_ != 0L)
        output.writeInt64(6, this.diamond_);
      if (this.hasBindWechat_)
        output.writeBool(7, this.hasBindWechat_);
      if (this.hasBindPayPal_)
        output.writeBool(8, this.hasBindPayPal_);
      if (!getBindOpenidBytes().isEmpty())
        GeneratedMessageV3.writeString(output, 9, this.bindOpenid_);
      if (!getH5WithdrawUrlBytes().isEmpty())
        GeneratedMessageV3.writeString(output, 10, this.h5WithdrawUrl_);
      if (this.hasBindPayoneer_)
        output.writeBool(11, this.hasBindPayoneer_);
      if (this.isForbid_ != 0)
        output.writeInt32(12, this.isForbid_);
      // Every element is written under tag 13 in list order. An empty list writes nothing.
      for (int i = 0; i < this.userDrawChannelConfigVOList_.size(); i++)
        output.writeMessage(13, this.userDrawChannelConfigVOList_.get(i));
      if (this.hasBindAirwallex_)
        output.writeBool(14, this.hasBindAirwallex_);
      if (this.thisMonthHasUbindPayPal_)
        output.writeBool(15, this.thisMonthHasUbindPayPal_);
      if (this.thisMonthHasUbindPayoneer_)
        output.writeBool(16, this.thisMonthHasUbindPayoneer_);
      if (this.unsignedAnchorShowButton_ != 0)
        output.writeInt32(17, this.unsignedAnchorShowButton_);
      if (this.hasBindHypewalletBankCard_)
        output.writeBool(18, this.hasBindHypewalletBankCard_);
      if (this.hasBindHypewalletPaypal_)
        output.writeBool(19, this.hasBindHypewalletPaypal_);
      if (this.hasBindAigBankTransfer_)
        output.writeBool(20, this.hasBindAigBankTransfer_);
      if (this.hasBindAigCard_)
        output.writeBool(21, this.hasBindAigCard_);
      if (this.aigCardCurrentNode_ != 0)
        output.writeInt32(22, this.aigCardCurrentNode_);
      if (this.aigCardOpenCardStatus_ != 0)
        output.writeInt32(23, this.aigCardOpenCardStatus_);
      if (this.riskBill_ != 0L)
        output.writeInt64(24, this.riskBill_);
      if (this.hasHemaSign_)
        output.writeBool(25, this.hasHemaSign_);
      if (this.hasRealNameAuth_)
        output.writeBool(26, this.hasRealNameAuth_);
      if (this.hasBindWeixin_)
        output.writeBool(27, this.hasBindWeixin_);
      if (!getHemaSignUrlBytes().isEmpty())
        GeneratedMessageV3.writeString(output, 28, this.hemaSignUrl_);
      // Since -0.0 == 0.0 in Java, negative zero is skipped and reads back as 0.0. NaN is not
      // equal to 0.0, so NaN is written.
      if (this.hemaFeeRate_ != 0.0D)
        output.writeDouble(29, this.hemaFeeRate_);
      // Unknown fields go last, so fields this class does not know about survive a parse and write
      // round trip.
      this.unknownFields.writeTo(output);
    }

    public static Builder newBuilder(WithdrawChannelConfig prototype) {
      // Starts from an empty builder and merges the prototype's set fields into it.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static WithdrawChannelConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static WithdrawChannelConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static WithdrawChannelConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public WithdrawChannelConfig getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it gets a bare Builder and skips the merge.
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    public static WithdrawChannelConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static WithdrawChannelConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    public static WithdrawChannelConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static WithdrawChannelConfig parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static WithdrawChannelConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static WithdrawChannelConfig parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static WithdrawChannelConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static WithdrawChannelConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return WithdrawChannelConfigOuterClass.internal_static_WithdrawChannelConfig_descriptor;
    }

    public static Parser<WithdrawChannelConfig> parser() {
      return PARSER;
    }

    @Override
    public int getAigCardCurrentNode() {
      return this.aigCardCurrentNode_;
    }

    @Override
    public int getAigCardOpenCardStatus() {
      return this.aigCardOpenCardStatus_;
    }

    @Override
    public long getBill() {
      return this.bill_;
    }

    @Override
    public long getDiamond() {
      return this.diamond_;
    }

    @Override
    public boolean getHasBindAigBankTransfer() {
      return this.hasBindAigBankTransfer_;
    }

    @Override
    public boolean getHasBindAigCard() {
      return this.hasBindAigCard_;
    }

    @Override
    public boolean getHasBindAirwallex() {
      return this.hasBindAirwallex_;
    }

    @Override
    public boolean getHasBindHypewalletBankCard() {
      return this.hasBindHypewalletBankCard_;
    }

    @Override
    public boolean getHasBindHypewalletPaypal() {
      return this.hasBindHypewalletPaypal_;
    }

    @Override
    public boolean getHasBindPayPal() {
      return this.hasBindPayPal_;
    }

    @Override
    public boolean getHasBindPayoneer() {
      return this.hasBindPayoneer_;
    }

    @Override
    public boolean getHasBindWechat() {
      return this.hasBindWechat_;
    }

    @Override
    public boolean getHasBindWeixin() {
      return this.hasBindWeixin_;
    }

    @Override
    public boolean getHasHemaSign() {
      return this.hasHemaSign_;
    }

    @Override
    public boolean getHasRealNameAuth() {
      return this.hasRealNameAuth_;
    }

    @Override
    public double getHemaFeeRate() {
      return this.hemaFeeRate_;
    }

    @Override
    public int getIsForbid() {
      return this.isForbid_;
    }

    @Override
    public Parser<WithdrawChannelConfig> getParserForType() {
      return PARSER;
    }

    @Override
    public long getRiskBill() {
      return this.riskBill_;
    }

    @Override
    public boolean getThisMonthHasUbindPayPal() {
      return this.thisMonthHasUbindPayPal_;
    }

    @Override
    public boolean getThisMonthHasUbindPayoneer() {
      return this.thisMonthHasUbindPayoneer_;
    }

    @Override
    public long getTodayLeftMoney() {
      return this.todayLeftMoney_;
    }

    @Override
    public long getTotalLeftMoney() {
      return this.totalLeftMoney_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    @Override
    public int getUnsignedAnchorShowButton() {
      return this.unsignedAnchorShowButton_;
    }

    @Override
    public UserWithDrawChannelConfig getUserDrawChannelConfigVOList(int index) {
      // An index outside 0 to count - 1 throws IndexOutOfBoundsException.
      return this.userDrawChannelConfigVOList_.get(index);
    }

    @Override
    public int getUserDrawChannelConfigVOListCount() {
      return this.userDrawChannelConfigVOList_.size();
    }

    @Override
    public List<UserWithDrawChannelConfig> getUserDrawChannelConfigVOListList() {
      // Returns the stored list itself, without copying. After parsing, this is either the shared
      // empty list or an unmodifiable wrapper, so callers cannot add to it.
      return this.userDrawChannelConfigVOList_;
    }

    @Override
    public UserWithDrawChannelConfigOrBuilder getUserDrawChannelConfigVOListOrBuilder(int index) {
      return this.userDrawChannelConfigVOList_.get(index);
    }

    @Override
    public List<? extends UserWithDrawChannelConfigOrBuilder> getUserDrawChannelConfigVOListOrBuilderList() {
      return this.userDrawChannelConfigVOList_;
    }

    @Override
    public Object newInstance(UnusedPrivateParameter unused) {
      // Gives the protobuf runtime a blank instance with the same defaults as the private
      // constructor.
      return new WithdrawChannelConfig();
    }

    /**
     * Protobuf type {@code WithdrawChannelConfig}
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements WithdrawChannelConfigOrBuilder {
      /**
       * Bit 0x1 means userDrawChannelConfigVOList_ is this builder's own mutable ArrayList, not a
       * list shared with a message or the empty list.
       */
      private int bitField0_;

      private long totalLeftMoney_;

      private long todayLeftMoney_;

      private Object currencySymbol_ = "";

      private Object currency_ = "";

      private long bill_;

      private long diamond_;

      private boolean hasBindWechat_;

      private boolean hasBindPayPal_;

      private Object bindOpenid_ = "";

      private Object h5WithdrawUrl_ = "";

      private boolean hasBindPayoneer_;

      private int isForbid_;

      private List<UserWithDrawChannelConfig> userDrawChannelConfigVOList_ = Collections.emptyList();

      private RepeatedFieldBuilderV3<UserWithDrawChannelConfig, UserWithDrawChannelConfig.Builder, UserWithDrawChannelConfigOrBuilder> userDrawChannelConfigVOListBuilder_;

      private boolean hasBindAirwallex_;

      private boolean thisMonthHasUbindPayPal_;

      private boolean thisMonthHasUbindPayoneer_;

      private int unsignedAnchorShowButton_;

      private boolean hasBindHypewalletBankCard_;

      private boolean hasBindHypewalletPaypal_;

      private boolean hasBindAigBankTransfer_;

      private boolean hasBindAigCard_;

      private int aigCardCurrentNode_;

      private int aigCardOpenCardStatus_;

      private long riskBill_;

      private boolean hasHemaSign_;

      private boolean hasRealNameAuth_;

      private boolean hasBindWeixin_;

      private Object hemaSignUrl_ = "";

      private double hemaFeeRate_;

      /**
       * Copy-on-write: the list may be shared with a built message or be Collections.emptyList().
       * It is copied once before the first mutation, and the bit stops later calls from copying
       * again.
       */
      private void ensureUserDrawChannelConfigVOListIsMutable() {
        if ((this.bitField0_ & 0x1) == 0) {
          this.userDrawChannelConfigVOList_ = new ArrayList<UserWithDrawChannelConfig>(this.userDrawChannelConfigVOList_);
          this.bitField0_ |= 0x1;
        }
      }

      /**
       * Once the field builder exists it owns the elements, and userDrawChannelConfigVOList_ is
       * set to null. Any later read of the list must go through the field builder first, or it
       * will see null.
       */
      private RepeatedFieldBuilderV3<UserWithDrawChannelConfig, UserWithDrawChannelConfig.Builder, UserWithDrawChannelConfigOrBuilder> getUserDrawChannelConfigVOListFieldBuilder() {
        if (this.userDrawChannelConfigVOListBuilder_ == null) {
          // Passing whether the list is already mutable lets the field builder decide whether it
          // must copy. isClean() tells it whether changes must be reported to a parent builder.
          this.userDrawChannelConfigVOListBuilder_ = new RepeatedFieldBuilderV3<UserWithDrawChannelConfig, UserWithDrawChannelConfig.Builder, UserWithDrawChannelConfigOrBuilder>(this.userDrawChannelConfigVOList_, ((this.bitField0_ & 0x1) != 0), getParentForChildren(), isClean());
          this.userDrawChannelConfigVOList_ = null;
        }
        return this.userDrawChannelConfigVOListBuilder_;
      }
    }
  }
}
