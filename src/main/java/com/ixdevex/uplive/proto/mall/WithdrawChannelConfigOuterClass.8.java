package com.ixdevex.uplive.proto.mall;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import java.util.Collections;
import java.util.List;

final public class WithdrawChannelConfigOuterClass {

    /**
     * Immutable withdraw-channel message. Each string field holds either a String or a ByteString,
     * because buildPartial copies whatever object the builder stored without converting it.
     */
    final public static class WithdrawChannelConfig extends
            GeneratedMessageV3 implements
            WithdrawChannelConfigOrBuilder {
        private volatile Object currencySymbol_;
        private volatile Object currency_;
        private volatile Object bindOpenid_;
        private volatile Object h5WithdrawUrl_;
        private List<UserWithDrawChannelConfig> userDrawChannelConfigVOList_;
        private volatile Object hemaSignUrl_;
        private double hemaFeeRate_;
        private boolean hasBindWeixin_;
        private boolean hasRealNameAuth_;
        private boolean hasHemaSign_;
        private long riskBill_;
        private int aigCardOpenCardStatus_;
        private int aigCardCurrentNode_;
        private boolean hasBindAigCard_;
        private boolean hasBindAigBankTransfer_;
        private boolean hasBindHypewalletPaypal_;
        private boolean hasBindHypewalletBankCard_;
        private int unsignedAnchorShowButton_;
        private boolean thisMonthHasUbindPayoneer_;
        private boolean thisMonthHasUbindPayPal_;
        private boolean hasBindAirwallex_;
        private int isForbid_;
        private boolean hasBindPayoneer_;
        private boolean hasBindPayPal_;
        private boolean hasBindWechat_;
        private long diamond_;
        private long bill_;
        private long todayLeftMoney_;
        private long totalLeftMoney_;

        /**
         * Mutable builder for WithdrawChannelConfig. The repeated channel list lives in exactly
         * one of two places: the plain list while userDrawChannelConfigVOListBuilder_ is null, or
         * the field builder once that is created. Every list method branches on that.
         */
        final public static class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                WithdrawChannelConfigOrBuilder {
            /**
             * Bit 0x00000001 is set only while userDrawChannelConfigVOList_ is a list this builder
             * owns and may edit. A clear bit means the list is shared, either the empty singleton
             * or a list also held by a built or merged message.
             */
            private int bitField0_;

            private long totalLeftMoney_;

            public Builder setTotalLeftMoney(long value) {

                totalLeftMoney_ = value;
                onChanged();
                return this;
            }

            private long todayLeftMoney_;

            public Builder setTodayLeftMoney(long value) {

                todayLeftMoney_ = value;
                onChanged();
                return this;
            }

            private Object currencySymbol_ = "";

            private Object currency_ = "";

            private long bill_;

            private long diamond_;

            private boolean hasBindWechat_;

            public Builder setHasBindWechat(boolean value) {

                hasBindWechat_ = value;
                onChanged();
                return this;
            }

            private boolean hasBindPayPal_;

            private Object bindOpenid_ = "";

            private Object h5WithdrawUrl_ = "";

            private boolean hasBindPayoneer_;

            public Builder setHasBindPayoneer(boolean value) {

                hasBindPayoneer_ = value;
                onChanged();
                return this;
            }

            private int isForbid_;

            public Builder setIsForbid(int value) {

                isForbid_ = value;
                onChanged();
                return this;
            }

            private List<UserWithDrawChannelConfig> userDrawChannelConfigVOList_ = Collections.emptyList();

            private boolean hasBindAirwallex_;

            private boolean thisMonthHasUbindPayPal_;

            public Builder setThisMonthHasUbindPayPal(boolean value) {

                thisMonthHasUbindPayPal_ = value;
                onChanged();
                return this;
            }

            private boolean thisMonthHasUbindPayoneer_;

            public Builder setThisMonthHasUbindPayoneer(boolean value) {

                thisMonthHasUbindPayoneer_ = value;
                onChanged();
                return this;
            }

            private int unsignedAnchorShowButton_;

            public Builder setUnsignedAnchorShowButton(int value) {

                unsignedAnchorShowButton_ = value;
                onChanged();
                return this;
            }

            private boolean hasBindHypewalletBankCard_;

            private boolean hasBindHypewalletPaypal_;

            private boolean hasBindAigBankTransfer_;

            private boolean hasBindAigCard_;

            private int aigCardCurrentNode_;

            private int aigCardOpenCardStatus_;

            private long riskBill_;

            public Builder setRiskBill(long value) {

                riskBill_ = value;
                onChanged();
                return this;
            }

            private boolean hasHemaSign_;

            public Builder setHasHemaSign(boolean value) {

                hasHemaSign_ = value;
                onChanged();
                return this;
            }

            private boolean hasRealNameAuth_;

            public Builder setHasRealNameAuth(boolean value) {

                hasRealNameAuth_ = value;
                onChanged();
                return this;
            }

            private boolean hasBindWeixin_;

            public Builder setHasBindWeixin(boolean value) {

                hasBindWeixin_ = value;
                onChanged();
                return this;
            }

            private Object hemaSignUrl_ = "";

            /**
             * Null is rejected because proto3 strings have no null state. Use the empty string to
             * mean unset.
             */
            public Builder setHemaSignUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                hemaSignUrl_ = value;
                onChanged();
                return this;
            }

            public Builder setHemaSignUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is rejected here, so the stored ByteString can always be read back
                // as text. The String setter needs no such check.
                checkByteStringIsUtf8(value);

                hemaSignUrl_ = value;
                onChanged();
                return this;
            }

            private double hemaFeeRate_;

            public Builder setHemaFeeRate(double value) {

                hemaFeeRate_ = value;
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

            /**
             * index must lie in 0..size. A null value is rejected only on the plain-list path; on
             * the field-builder path the check is left to addMessage.
             */
            public Builder addUserDrawChannelConfigVOList(
                    int index, UserWithDrawChannelConfig value) {
                if (userDrawChannelConfigVOListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUserDrawChannelConfigVOListIsMutable();
                    userDrawChannelConfigVOList_.add(index, value);
                    onChanged();
                } else {
                    userDrawChannelConfigVOListBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addUserDrawChannelConfigVOList(
                    UserWithDrawChannelConfig.Builder builderForValue) {
                if (userDrawChannelConfigVOListBuilder_ == null) {
                    ensureUserDrawChannelConfigVOListIsMutable();
                    userDrawChannelConfigVOList_.add(builderForValue.build());
                    onChanged();
                } else {
                    userDrawChannelConfigVOListBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addUserDrawChannelConfigVOList(
                    int index, UserWithDrawChannelConfig.Builder builderForValue) {
                if (userDrawChannelConfigVOListBuilder_ == null) {
                    ensureUserDrawChannelConfigVOListIsMutable();
                    userDrawChannelConfigVOList_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    userDrawChannelConfigVOListBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Builders from newBuilder start with no parent, so onChanged has no one to notify.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                // A nested builder passes its parent here, and onChanged reports edits upward so
                // the parent's cached state is invalidated.
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clear() {
                super.clear();
                totalLeftMoney_ = 0L;

                todayLeftMoney_ = 0L;

                currencySymbol_ = "";

                currency_ = "";

                bill_ = 0L;

                diamond_ = 0L;

                hasBindWechat_ = false;

                hasBindPayPal_ = false;

                bindOpenid_ = "";

                h5WithdrawUrl_ = "";

                hasBindPayoneer_ = false;

                isForbid_ = 0;

                // Which store is reset depends on which one is live. Dropping to the shared empty
                // list must also clear the ownership bit, or a later add would edit the immutable
                // singleton.
                if (userDrawChannelConfigVOListBuilder_ == null) {
                    userDrawChannelConfigVOList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    userDrawChannelConfigVOListBuilder_.clear();
                }
                hasBindAirwallex_ = false;

                thisMonthHasUbindPayPal_ = false;

                thisMonthHasUbindPayoneer_ = false;

                unsignedAnchorShowButton_ = 0;

                hasBindHypewalletBankCard_ = false;

                hasBindHypewalletPaypal_ = false;

                hasBindAigBankTransfer_ = false;

                hasBindAigCard_ = false;

                aigCardCurrentNode_ = 0;

                aigCardOpenCardStatus_ = 0;

                riskBill_ = 0L;

                hasHemaSign_ = false;

                hasRealNameAuth_ = false;

                hasBindWeixin_ = false;

                hemaSignUrl_ = "";

                hemaFeeRate_ = 0D;

                return this;
            }

            @Override
            public WithdrawChannelConfig getDefaultInstanceForType() {
                return WithdrawChannelConfig.getDefaultInstance();
            }

            @Override
            public WithdrawChannelConfig build() {
                WithdrawChannelConfig result = buildPartial();
                // An unready result is an error here, while buildPartial returns it regardless.
                // Every field is a scalar, string or message list, so the check rests on the
                // nested channel configs.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public WithdrawChannelConfig buildPartial() {
                // Fields are copied one by one, so a field added to the message but left out here
                // is silently dropped from every built message.
                WithdrawChannelConfig result = new WithdrawChannelConfig(this);
                result.totalLeftMoney_ = totalLeftMoney_;
                result.todayLeftMoney_ = todayLeftMoney_;
                result.currencySymbol_ = currencySymbol_;
                result.currency_ = currency_;
                result.bill_ = bill_;
                result.diamond_ = diamond_;
                result.hasBindWechat_ = hasBindWechat_;
                result.hasBindPayPal_ = hasBindPayPal_;
                result.bindOpenid_ = bindOpenid_;
                result.h5WithdrawUrl_ = h5WithdrawUrl_;
                result.hasBindPayoneer_ = hasBindPayoneer_;
                result.isForbid_ = isForbid_;
                if (userDrawChannelConfigVOListBuilder_ == null) {
                    // The owned list is frozen and handed to the result, and the bit is cleared.
                    // Any later edit on this builder must then make a fresh copy and cannot change
                    // the built message.
                    if (((bitField0_ & 0x00000001) != 0)) {
                        userDrawChannelConfigVOList_ = Collections.unmodifiableList(userDrawChannelConfigVOList_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.userDrawChannelConfigVOList_ = userDrawChannelConfigVOList_;
                } else {
                    result.userDrawChannelConfigVOList_ = userDrawChannelConfigVOListBuilder_.build();
                }
                result.hasBindAirwallex_ = hasBindAirwallex_;
                result.thisMonthHasUbindPayPal_ = thisMonthHasUbindPayPal_;
                result.thisMonthHasUbindPayoneer_ = thisMonthHasUbindPayoneer_;
                result.unsignedAnchorShowButton_ = unsignedAnchorShowButton_;
                result.hasBindHypewalletBankCard_ = hasBindHypewalletBankCard_;
                result.hasBindHypewalletPaypal_ = hasBindHypewalletPaypal_;
                result.hasBindAigBankTransfer_ = hasBindAigBankTransfer_;
                result.hasBindAigCard_ = hasBindAigCard_;
                result.aigCardCurrentNode_ = aigCardCurrentNode_;
                result.aigCardOpenCardStatus_ = aigCardOpenCardStatus_;
                result.riskBill_ = riskBill_;
                result.hasHemaSign_ = hasHemaSign_;
                result.hasRealNameAuth_ = hasRealNameAuth_;
                result.hasBindWeixin_ = hasBindWeixin_;
                result.hemaSignUrl_ = hemaSignUrl_;
                result.hemaFeeRate_ = hemaFeeRate_;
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
                    int index,
                    Object value) {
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
                // Only another WithdrawChannelConfig takes the typed fast path. Any other message
                // type is merged reflectively, field by field, through the descriptor.
                if (other instanceof WithdrawChannelConfig) {
                    return mergeFrom((WithdrawChannelConfig) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges in proto3 style. A scalar or string in other overwrites only when it differs
             * from its default, so a zero, false or empty value there never clears a value already
             * set here. Channel lists are concatenated, with other's entries after this builder's.
             */
            public Builder mergeFrom(WithdrawChannelConfig other) {
                // The default instance has nothing to merge. Returning early also skips the final
                // onChanged.
                if (other == WithdrawChannelConfig.getDefaultInstance()) return this;
                if (other.getTotalLeftMoney() != 0L) {
                    setTotalLeftMoney(other.getTotalLeftMoney());
                }
                if (other.getTodayLeftMoney() != 0L) {
                    setTodayLeftMoney(other.getTodayLeftMoney());
                }
                if (!other.getCurrencySymbol().isEmpty()) {
                    // The raw field is copied rather than going through a setter. This keeps
                    // whichever String or ByteString form other holds and needs no null or UTF-8
                    // check, because other was already built.
                    currencySymbol_ = other.currencySymbol_;
                    onChanged();
                }
                if (!other.getCurrency().isEmpty()) {
                    currency_ = other.currency_;
                    onChanged();
                }
                if (other.getBill() != 0L) {
                    setBill(other.getBill());
                }
                if (other.getDiamond() != 0L) {
                    setDiamond(other.getDiamond());
                }
                if (other.getHasBindWechat() != false) {
                    setHasBindWechat(other.getHasBindWechat());
                }
                if (other.getHasBindPayPal() != false) {
                    setHasBindPayPal(other.getHasBindPayPal());
                }
                if (!other.getBindOpenid().isEmpty()) {
                    bindOpenid_ = other.bindOpenid_;
                    onChanged();
                }
                if (!other.getH5WithdrawUrl().isEmpty()) {
                    h5WithdrawUrl_ = other.h5WithdrawUrl_;
                    onChanged();
                }
                if (other.getHasBindPayoneer() != false) {
                    setHasBindPayoneer(other.getHasBindPayoneer());
                }
                if (other.getIsForbid() != 0) {
                    setIsForbid(other.getIsForbid());
                }
                // With no field builder, merging into an empty list shares other's immutable list
                // instead of copying it. The cleared bit makes the next edit copy first.
                if (userDrawChannelConfigVOListBuilder_ == null) {
                    if (!other.userDrawChannelConfigVOList_.isEmpty()) {
                        // An empty list can simply share the other message's immutable list.
                        if (userDrawChannelConfigVOList_.isEmpty()) {
                            userDrawChannelConfigVOList_ = other.userDrawChannelConfigVOList_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureUserDrawChannelConfigVOListIsMutable();
                            userDrawChannelConfigVOList_.addAll(other.userDrawChannelConfigVOList_);
                        }
                        onChanged();
                    }
                } else {
                    // An empty field builder is discarded and other's list is adopted outright. It
                    // is rebuilt only when alwaysUseFieldBuilders forces builders to exist.
                    // Otherwise the plain-list path serves until a builder is requested again.
                    if (!other.userDrawChannelConfigVOList_.isEmpty()) {
                        if (userDrawChannelConfigVOListBuilder_.isEmpty()) {
                            userDrawChannelConfigVOListBuilder_.dispose();
                            userDrawChannelConfigVOListBuilder_ = null;
                            userDrawChannelConfigVOList_ = other.userDrawChannelConfigVOList_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            userDrawChannelConfigVOListBuilder_ =
                                    alwaysUseFieldBuilders ? getUserDrawChannelConfigVOListFieldBuilder() : null;
                        } else {
                            userDrawChannelConfigVOListBuilder_.addAllMessages(other.userDrawChannelConfigVOList_);
                        }
                    }
                }
                if (other.getHasBindAirwallex() != false) {
                    setHasBindAirwallex(other.getHasBindAirwallex());
                }
                if (other.getThisMonthHasUbindPayPal() != false) {
                    setThisMonthHasUbindPayPal(other.getThisMonthHasUbindPayPal());
                }
                if (other.getThisMonthHasUbindPayoneer() != false) {
                    setThisMonthHasUbindPayoneer(other.getThisMonthHasUbindPayoneer());
                }
                if (other.getUnsignedAnchorShowButton() != 0) {
                    setUnsignedAnchorShowButton(other.getUnsignedAnchorShowButton());
                }
                if (other.getHasBindHypewalletBankCard() != false) {
                    setHasBindHypewalletBankCard(other.getHasBindHypewalletBankCard());
                }
                if (other.getHasBindHypewalletPaypal() != false) {
                    setHasBindHypewalletPaypal(other.getHasBindHypewalletPaypal());
                }
                if (other.getHasBindAigBankTransfer() != false) {
                    setHasBindAigBankTransfer(other.getHasBindAigBankTransfer());
                }
                if (other.getHasBindAigCard() != false) {
                    setHasBindAigCard(other.getHasBindAigCard());
                }
                if (other.getAigCardCurrentNode() != 0) {
                    setAigCardCurrentNode(other.getAigCardCurrentNode());
                }
                if (other.getAigCardOpenCardStatus() != 0) {
                    setAigCardOpenCardStatus(other.getAigCardOpenCardStatus());
                }
                if (other.getRiskBill() != 0L) {
                    setRiskBill(other.getRiskBill());
                }
                if (other.getHasHemaSign() != false) {
                    setHasHemaSign(other.getHasHemaSign());
                }
                if (other.getHasRealNameAuth() != false) {
                    setHasRealNameAuth(other.getHasRealNameAuth());
                }
                if (other.getHasBindWeixin() != false) {
                    setHasBindWeixin(other.getHasBindWeixin());
                }
                if (!other.getHemaSignUrl().isEmpty()) {
                    hemaSignUrl_ = other.hemaSignUrl_;
                    onChanged();
                }
                // Java compares -0.0 equal to 0.0, so a negative-zero fee rate in other is not
                // merged. A NaN compares unequal to 0.0 and is merged.
                if (other.getHemaFeeRate() != 0D) {
                    setHemaFeeRate(other.getHemaFeeRate());
                }
                // Unknown fields from other are kept even when this code does not know those field
                // numbers, so they survive a parse, merge and serialize round trip.
                this.mergeUnknownFields(other.unknownFields);
                // Called unconditionally, so listeners are notified even when every field of other
                // was at its default.
                onChanged();
                return this;
            }

            /**
             * Created on demand. Once it is non-null, all list edits go through it, and
             * userDrawChannelConfigVOList_ is no longer read until mergeFrom may replace the
             * builder.
             */
            private RepeatedFieldBuilderV3<
                    UserWithDrawChannelConfig, UserWithDrawChannelConfig.Builder, UserWithDrawChannelConfigOrBuilder> userDrawChannelConfigVOListBuilder_;

            /**
             * index must lie in 0..size-1. Replacing an element does not change the list's length.
             */
            public Builder setUserDrawChannelConfigVOList(
                    int index, UserWithDrawChannelConfig value) {
                if (userDrawChannelConfigVOListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUserDrawChannelConfigVOListIsMutable();
                    userDrawChannelConfigVOList_.set(index, value);
                    onChanged();
                } else {
                    userDrawChannelConfigVOListBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setUserDrawChannelConfigVOList(
                    int index, UserWithDrawChannelConfig.Builder builderForValue) {
                if (userDrawChannelConfigVOListBuilder_ == null) {
                    ensureUserDrawChannelConfigVOListIsMutable();
                    userDrawChannelConfigVOList_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    userDrawChannelConfigVOListBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Inserts a default channel config at index, in 0..size. It returns that element's
             * live builder, whose edits show up in this message's list. Calling it switches the
             * list to the field-builder path for good.
             */
            public UserWithDrawChannelConfig.Builder addUserDrawChannelConfigVOListBuilder(
                    int index) {
                return getUserDrawChannelConfigVOListFieldBuilder().addBuilder(
                        index, UserWithDrawChannelConfig.getDefaultInstance());
            }
        }
    }
}
