package com.ixdevex.uplive.proto.mall;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

public final class WithdrawChannelConfigOuterClass {
    /**
     * Looked up once when the class loads. It takes the first message type in this file's
     * descriptor, so that position must stay this message. The Builder's getDescriptor and
     * getDescriptorForType both return this object.
     */
    private static final Descriptors.Descriptor internal_static_WithdrawChannelConfig_descriptor = (Descriptors.Descriptor) getDescriptor()
            .getMessageTypes().get(0);

    /**
     * Scalar fields hold the Java defaults, 0, 0.0 or false, until set. A getter cannot tell an
     * unset field from one set to zero.
     */
    public static final class WithdrawChannelConfig extends GeneratedMessageV3 implements WithdrawChannelConfigOrBuilder {
        private long bill_;
        private long diamond_;
        /**
         * hasBindWeixin_ and hasBindWechat_ are separate fields with their own getters. Neither is
         * derived from the other.
         */
        private boolean hasBindWeixin_;
        private int isForbid_;
        private boolean hasRealNameAuth_;
        private boolean hasBindWechat_;
        private boolean hasHemaSign_;
        private boolean hasBindPayPal_;
        private double hemaFeeRate_;
        private long todayLeftMoney_;
        private long totalLeftMoney_;
        private boolean hasBindAirwallex_;
        private boolean thisMonthHasUbindPayPal_;
        private boolean thisMonthHasUbindPayoneer_;
        private boolean hasBindPayoneer_;
        private int unsignedAnchorShowButton_;
        private long riskBill_;
        private int aigCardOpenCardStatus_;
        private int aigCardCurrentNode_;
        private boolean hasBindAigCard_;
        private boolean hasBindAigBankTransfer_;
        private boolean hasBindHypewalletPaypal_;
        private boolean hasBindHypewalletBankCard_;
        /**
         * Parsing is delegated to the message's stream constructor. Since isInitialized is always
         * true, skipping the required-field check here changes nothing.
         */
        private static final Parser<WithdrawChannelConfig> PARSER = new AbstractParser<WithdrawChannelConfig>() {
            @Override
            public WithdrawChannelConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new WithdrawChannelConfig(input, extensionRegistry);
            }
        };

        /**
         * Holds a mutable copy of every scalar field of the message, one to one. A field added to
         * one class needs its twin in the other, or its value is lost between builder and message.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements WithdrawChannelConfigOrBuilder {
            private long bill_;
            private long diamond_;
            private boolean hasBindWeixin_;
            private int isForbid_;
            private boolean hasRealNameAuth_;
            private boolean hasBindWechat_;
            private boolean hasHemaSign_;
            private boolean hasBindPayPal_;
            private double hemaFeeRate_;
            private long todayLeftMoney_;
            private long totalLeftMoney_;
            private boolean hasBindAirwallex_;
            private boolean thisMonthHasUbindPayPal_;
            private boolean thisMonthHasUbindPayoneer_;
            private boolean hasBindPayoneer_;
            private int unsignedAnchorShowButton_;
            private long riskBill_;
            private int aigCardOpenCardStatus_;
            private int aigCardCurrentNode_;
            private boolean hasBindAigCard_;
            private boolean hasBindAigBankTransfer_;
            private boolean hasBindHypewalletPaypal_;
            private boolean hasBindHypewalletBankCard_;

            // A partially parsed message is still merged before the parse error is rethrown.
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                WithdrawChannelConfig parsedMessage = null;
                try {
                    parsedMessage = WithdrawChannelConfig.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message is kept so the finally block can merge what was read
                    // before the failure.
                    parsedMessage = (WithdrawChannelConfig) e.getUnfinishedMessage();
                    // If the parse failed because of an underlying I/O error, that IOException is
                    // rethrown instead of the protobuf wrapper.
                    throw e.unwrapIOException();
                } finally {
                    // Null when the exception carried no unfinished message. The builder is then
                    // left as it was, and the exception still propagates after this block.
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Static twin of getDescriptorForType, usable without a builder instance.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return WithdrawChannelConfigOuterClass.internal_static_WithdrawChannelConfig_descriptor;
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
            public Descriptors.Descriptor getDescriptorForType() {
                return WithdrawChannelConfigOuterClass.internal_static_WithdrawChannelConfig_descriptor;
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
            public long getDiamond() {
                return this.diamond_;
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
            public int getUnsignedAnchorShowButton() {
                return this.unsignedAnchorShowButton_;
            }

            /**
             * The index must lie between 0 and the list count minus 1. Changes made through the
             * returned builder appear in the list this builder produces.
             */
            public UserWithDrawChannelConfig.Builder getUserDrawChannelConfigVOListBuilder(int index) {
                return getUserDrawChannelConfigVOListFieldBuilder().getBuilder(index);
            }

            /**
             * Returns one builder per element of the repeated field, in list order. An empty list
             * yields an empty result.
             */
            public List<UserWithDrawChannelConfig.Builder> getUserDrawChannelConfigVOListBuilderList() {
                return getUserDrawChannelConfigVOListFieldBuilder().getBuilderList();
            }

            /**
             * Always true because no field is checked as required. So build() never fails on unset
             * fields, and parsePartialFrom yields the same result as a full parse.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * This read-only view is shared by the message and its Builder, so callers can read either
     * one. Each string field is offered both as a String and as raw ByteString.
     */
    public interface WithdrawChannelConfigOrBuilder extends MessageOrBuilder {
        long getBill();

        long getDiamond();

        boolean getHasBindWeixin();

        boolean getHasRealNameAuth();

        boolean getHasBindWechat();

        boolean getHasHemaSign();

        String getHemaSignUrl();

        ByteString getHemaSignUrlBytes();

        String getBindOpenid();

        ByteString getBindOpenidBytes();

        boolean getHasBindPayPal();

        String getH5WithdrawUrl();

        ByteString getH5WithdrawUrlBytes();

        double getHemaFeeRate();

        long getTodayLeftMoney();

        long getTotalLeftMoney();

        boolean getHasBindAirwallex();

        String getCurrency();

        ByteString getCurrencyBytes();

        String getCurrencySymbol();

        ByteString getCurrencySymbolBytes();

        boolean getThisMonthHasUbindPayPal();

        boolean getThisMonthHasUbindPayoneer();

        List<UserWithDrawChannelConfig> getUserDrawChannelConfigVOListList();

        UserWithDrawChannelConfig getUserDrawChannelConfigVOList(int index);

        int getUserDrawChannelConfigVOListCount();

        List<? extends UserWithDrawChannelConfigOrBuilder> getUserDrawChannelConfigVOListOrBuilderList();

        UserWithDrawChannelConfigOrBuilder getUserDrawChannelConfigVOListOrBuilder(int index);

        boolean getHasBindPayoneer();

        int getUnsignedAnchorShowButton();

        long getRiskBill();

        int getIsForbid();

        int getAigCardOpenCardStatus();

        int getAigCardCurrentNode();

        boolean getHasBindAigCard();

        boolean getHasBindAigBankTransfer();

        boolean getHasBindHypewalletPaypal();

        boolean getHasBindHypewalletBankCard();
    }

}
