package com.ixdevex.uplive.proto.mall;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.RepeatedFieldBuilderV3;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

// This file shows part of the class WithdrawChannelConfigOuterClass. This part holds the
// WithdrawChannelConfig message's fields and its Builder, which sets, clears and reads them.
// Members used here, declared in other parts:
//   public static final class UserWithDrawChannelConfig extends GeneratedMessageV3 implements UserWithDrawChannelConfigOrBuilder
//   public interface UserWithDrawChannelConfigOrBuilder extends MessageOrBuilder
//   public static void access$3800(ByteString string) throws IllegalArgumentException
//   public static void access$3900(ByteString string) throws IllegalArgumentException
//   public static boolean access$400()
//   public static void access$4000(ByteString string) throws IllegalArgumentException
//   public static void access$4100(ByteString string) throws IllegalArgumentException
//   public static WithdrawChannelConfig getDefaultInstance()
//   private void ensureUserDrawChannelConfigVOListIsMutable()
//   private RepeatedFieldBuilderV3<UserWithDrawChannelConfig, UserWithDrawChannelConfig.Builder, UserWithDrawChannelConfigOrBuilder> getUserDrawChannelConfigVOListFieldBuilder()
//   public WithdrawChannelConfig.Builder clear()
//   public interface WithdrawChannelConfigOrBuilder extends MessageOrBuilder
public final class WithdrawChannelConfigOuterClass {
    /**
     * Message with the withdraw settings for one config. It holds strings, counters, flags, a fee
     * rate and a repeated list of UserWithDrawChannelConfig entries.
     */
    public static final class WithdrawChannelConfig extends GeneratedMessageV3 implements WithdrawChannelConfigOrBuilder {
        /**
         * Each string field is an Object holding a String or a ByteString. Volatile makes a
         * reference written by one thread visible in full to others.
         */
        private volatile Object currencySymbol_;
        private volatile Object hemaSignUrl_;
        private List<UserWithDrawChannelConfig> userDrawChannelConfigVOList_;
        private volatile Object currency_;
        private long diamond_;
        private volatile Object h5WithdrawUrl_;
        private int isForbid_;
        private int unsignedAnchorShowButton_;
        private int aigCardOpenCardStatus_;
        private boolean thisMonthHasUbindPayPal_;
        private boolean thisMonthHasUbindPayoneer_;
        private boolean hasBindAigBankTransfer_;
        private boolean hasBindAigCard_;
        private long riskBill_;
        private long bill_;
        private volatile Object bindOpenid_;
        private double hemaFeeRate_;
        private boolean hasBindWeixin_;
        private boolean hasRealNameAuth_;
        private boolean hasHemaSign_;
        private int aigCardCurrentNode_;
        private boolean hasBindHypewalletPaypal_;
        private boolean hasBindHypewalletBankCard_;
        private boolean hasBindAirwallex_;
        private boolean hasBindPayoneer_;
        private boolean hasBindPayPal_;
        private boolean hasBindWechat_;
        private long todayLeftMoney_;
        private long totalLeftMoney_;

        /**
         * Mutable builder for WithdrawChannelConfig. Every setter and clear calls onChanged and
         * returns this, so calls can be chained.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements WithdrawChannelConfigOrBuilder {
            private boolean hasBindAigCard_;
            private boolean hasBindAigBankTransfer_;
            private boolean thisMonthHasUbindPayoneer_;
            private boolean thisMonthHasUbindPayPal_;
            private boolean hasRealNameAuth_;
            private int aigCardCurrentNode_;
            private double hemaFeeRate_;
            private boolean hasBindHypewalletBankCard_;
            private int aigCardOpenCardStatus_;
            private long bill_;
            /**
             * Presence bits for the builder. Bit 0 is tied to the channel config list and is
             * cleared whenever that list is reset to empty.
             */
            private int bitField0_;
            private long diamond_;
            private boolean hasBindAirwallex_;
            private boolean hasBindHypewalletPaypal_;
            private boolean hasBindPayPal_;
            private boolean hasBindPayoneer_;
            private boolean hasBindWechat_;
            private boolean hasBindWeixin_;
            private boolean hasHemaSign_;
            private int isForbid_;
            private long riskBill_;
            private long todayLeftMoney_;
            private long totalLeftMoney_;
            private int unsignedAnchorShowButton_;
            /**
             * Once this field builder exists, every list read and write goes through it and
             * userDrawChannelConfigVOList_ is no longer used. Each list method below checks it
             * first for that reason.
             */
            private RepeatedFieldBuilderV3<UserWithDrawChannelConfig, UserWithDrawChannelConfig.Builder, UserWithDrawChannelConfigOrBuilder> userDrawChannelConfigVOListBuilder_;
            private Object currencySymbol_ = "";
            private Object currency_ = "";
            private Object bindOpenid_ = "";
            private Object h5WithdrawUrl_ = "";
            /**
             * Starts as the shared immutable empty list. It must be made mutable before any add or
             * remove, and is only read directly while no field builder exists.
             */
            private List<UserWithDrawChannelConfig> userDrawChannelConfigVOList_ = Collections.emptyList();
            private Object hemaSignUrl_ = "";

            public Builder addAllUserDrawChannelConfigVOList(Iterable<? extends UserWithDrawChannelConfig> iterable) {
                RepeatedFieldBuilderV3<UserWithDrawChannelConfig, UserWithDrawChannelConfig.Builder, UserWithDrawChannelConfigOrBuilder> repeatedFieldBuilderV3 = this.userDrawChannelConfigVOListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureUserDrawChannelConfigVOListIsMutable();
                    // Adds every element of the iterable to the plain list after it has been made
                    // mutable. onChanged runs only after all elements are added.
                    AbstractMessageLite.Builder.addAll(iterable, this.userDrawChannelConfigVOList_);
                    onChanged();
                } else {
                    // With a field builder in place, the whole iterable is handed to it. The plain
                    // list is left alone.
                    repeatedFieldBuilderV3.addAllMessages(iterable);
                }
                return this;
            }

            @Override
            public String getCurrency() {
                // The field holds either a String or a ByteString. A ByteString is decoded as
                // UTF-8 once and the String is stored back, so later calls return it without
                // decoding again.
                Object obj = this.currency_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.currency_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public String getH5WithdrawUrl() {
                Object obj = this.h5WithdrawUrl_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.h5WithdrawUrl_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getH5WithdrawUrlBytes() {
                // The reverse of the String getter. A stored String is encoded to UTF-8 and
                // replaced by the ByteString, so the field's type flips with whichever getter ran
                // last.
                Object obj = this.h5WithdrawUrl_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.h5WithdrawUrl_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            @Override
            public String getHemaSignUrl() {
                Object obj = this.hemaSignUrl_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.hemaSignUrl_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getHemaSignUrlBytes() {
                Object obj = this.hemaSignUrl_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.hemaSignUrl_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            @Override
            public UserWithDrawChannelConfig getUserDrawChannelConfigVOList(int i) {
                RepeatedFieldBuilderV3<UserWithDrawChannelConfig, UserWithDrawChannelConfig.Builder, UserWithDrawChannelConfigOrBuilder> repeatedFieldBuilderV3 = this.userDrawChannelConfigVOListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    // Delegates to List.get, so an index below 0 or at or past the count throws
                    // IndexOutOfBoundsException.
                    return this.userDrawChannelConfigVOList_.get(i);
                }
                return repeatedFieldBuilderV3.getMessage(i);
            }

            @Override
            public int getUserDrawChannelConfigVOListCount() {
                RepeatedFieldBuilderV3<UserWithDrawChannelConfig, UserWithDrawChannelConfig.Builder, UserWithDrawChannelConfigOrBuilder> repeatedFieldBuilderV3 = this.userDrawChannelConfigVOListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    // Size of the plain list, which is 0 right after a clear.
                    return this.userDrawChannelConfigVOList_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Binds the reflection accessors to the message and builder classes on first use.
                // The same shared table is returned on every call.
                return WithdrawChannelConfigOuterClass.internal_static_WithdrawChannelConfig_fieldAccessorTable.ensureFieldAccessorsInitialized(WithdrawChannelConfig.class, Builder.class);
            }

            @Override
            public ByteString getCurrencyBytes() {
                Object obj = this.currency_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.currency_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            @Override
            public String getCurrencySymbol() {
                Object obj = this.currencySymbol_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.currencySymbol_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getCurrencySymbolBytes() {
                Object obj = this.currencySymbol_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.currencySymbol_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            @Override
            public UserWithDrawChannelConfigOrBuilder getUserDrawChannelConfigVOListOrBuilder(int i) {
                RepeatedFieldBuilderV3<UserWithDrawChannelConfig, UserWithDrawChannelConfig.Builder, UserWithDrawChannelConfigOrBuilder> repeatedFieldBuilderV3 = this.userDrawChannelConfigVOListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.userDrawChannelConfigVOList_.get(i);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(i);
            }

            @Override
            public List<? extends UserWithDrawChannelConfigOrBuilder> getUserDrawChannelConfigVOListOrBuilderList() {
                RepeatedFieldBuilderV3<UserWithDrawChannelConfig, UserWithDrawChannelConfig.Builder, UserWithDrawChannelConfigOrBuilder> repeatedFieldBuilderV3 = this.userDrawChannelConfigVOListBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                // Read-only view of the plain list. Callers cannot add or remove through it and
                // must use the builder methods.
                return Collections.unmodifiableList(this.userDrawChannelConfigVOList_);
            }

            public Builder clearAigCardCurrentNode() {
                this.aigCardCurrentNode_ = 0;
                onChanged();
                return this;
            }

            public Builder clearAigCardOpenCardStatus() {
                this.aigCardOpenCardStatus_ = 0;
                onChanged();
                return this;
            }

            public Builder clearBill() {
                this.bill_ = 0;
                onChanged();
                return this;
            }

            public Builder clearBindOpenid() {
                // Takes the default instance's value rather than a literal, so a cleared field
                // matches an unset one.
                this.bindOpenid_ = WithdrawChannelConfig.getDefaultInstance().getBindOpenid();
                onChanged();
                return this;
            }

            public Builder clearCurrency() {
                // Resets to the default instance's currency, so it reads the same as a message
                // that never set it.
                this.currency_ = WithdrawChannelConfig.getDefaultInstance().getCurrency();
                onChanged();
                return this;
            }

            public Builder clearCurrencySymbol() {
                this.currencySymbol_ = WithdrawChannelConfig.getDefaultInstance().getCurrencySymbol();
                onChanged();
                return this;
            }

            public Builder clearDiamond() {
                this.diamond_ = 0;
                onChanged();
                return this;
            }

            private void maybeForceBuilderInitialization() {
                // When this returns true, the repeated field builder is created up front. After
                // that, every list method takes its builder branch instead of the plain list.
                if (WithdrawChannelConfig.access$400()) {
                    getUserDrawChannelConfigVOListFieldBuilder();
                }
            }

            @Override
            public ByteString getBindOpenidBytes() {
                Object obj = this.bindOpenid_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.bindOpenid_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            public UserWithDrawChannelConfig.Builder addUserDrawChannelConfigVOListBuilder() {
                // Creates the field builder if needed, so from here on the plain list is no longer
                // used. The new child builder starts from the default UserWithDrawChannelConfig.
                return (UserWithDrawChannelConfig.Builder) getUserDrawChannelConfigVOListFieldBuilder().addBuilder(UserWithDrawChannelConfig.getDefaultInstance());
            }

            @Override
            public String getBindOpenid() {
                Object obj = this.bindOpenid_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.bindOpenid_ = stringUtf8;
                return stringUtf8;
            }

            public Builder addUserDrawChannelConfigVOList(UserWithDrawChannelConfig userWithDrawChannelConfig) {
                RepeatedFieldBuilderV3<UserWithDrawChannelConfig, UserWithDrawChannelConfig.Builder, UserWithDrawChannelConfigOrBuilder> repeatedFieldBuilderV3 = this.userDrawChannelConfigVOListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    // Null is rejected with NullPointerException before the list is made mutable
                    // or changed.
                    Objects.requireNonNull(userWithDrawChannelConfig);
                    ensureUserDrawChannelConfigVOListIsMutable();
                    this.userDrawChannelConfigVOList_.add(userWithDrawChannelConfig);
                    onChanged();
                } else {
                    // With a field builder present, the message is added through it and onChanged
                    // is left to it.
                    repeatedFieldBuilderV3.addMessage(userWithDrawChannelConfig);
                }
                return this;
            }

            public Builder clearH5WithdrawUrl() {
                this.h5WithdrawUrl_ = WithdrawChannelConfig.getDefaultInstance().getH5WithdrawUrl();
                onChanged();
                return this;
            }

            public Builder clearHasBindAigBankTransfer() {
                this.hasBindAigBankTransfer_ = false;
                onChanged();
                return this;
            }

            public Builder clearHasBindAigCard() {
                this.hasBindAigCard_ = false;
                onChanged();
                return this;
            }

            public Builder clearHasBindAirwallex() {
                this.hasBindAirwallex_ = false;
                onChanged();
                return this;
            }

            public Builder clearHasBindHypewalletBankCard() {
                this.hasBindHypewalletBankCard_ = false;
                onChanged();
                return this;
            }

            public Builder clearHasBindHypewalletPaypal() {
                this.hasBindHypewalletPaypal_ = false;
                onChanged();
                return this;
            }

            public Builder clearHasBindPayPal() {
                this.hasBindPayPal_ = false;
                onChanged();
                return this;
            }

            public Builder clearHasBindPayoneer() {
                this.hasBindPayoneer_ = false;
                onChanged();
                return this;
            }

            public Builder clearHasBindWechat() {
                this.hasBindWechat_ = false;
                onChanged();
                return this;
            }

            public Builder clearHasBindWeixin() {
                this.hasBindWeixin_ = false;
                onChanged();
                return this;
            }

            public Builder clearHasHemaSign() {
                this.hasHemaSign_ = false;
                onChanged();
                return this;
            }

            public Builder clearHasRealNameAuth() {
                this.hasRealNameAuth_ = false;
                onChanged();
                return this;
            }

            public Builder clearHemaFeeRate() {
                // 0.0 is the default for a double field, so clearing and setting 0.0 read back the
                // same.
                this.hemaFeeRate_ = 0.0d;
                onChanged();
                return this;
            }

            public Builder clearHemaSignUrl() {
                this.hemaSignUrl_ = WithdrawChannelConfig.getDefaultInstance().getHemaSignUrl();
                onChanged();
                return this;
            }

            public Builder clearIsForbid() {
                this.isForbid_ = 0;
                onChanged();
                return this;
            }

            public Builder clearRiskBill() {
                this.riskBill_ = 0;
                onChanged();
                return this;
            }

            public Builder clearThisMonthHasUbindPayPal() {
                this.thisMonthHasUbindPayPal_ = false;
                onChanged();
                return this;
            }

            public Builder clearThisMonthHasUbindPayoneer() {
                this.thisMonthHasUbindPayoneer_ = false;
                onChanged();
                return this;
            }

            public Builder clearTodayLeftMoney() {
                // 0 is the default for this long field. After clearTodayLeftMoney,
                // getTodayLeftMoney reads 0, the same as never setting it.
                this.todayLeftMoney_ = 0;
                onChanged();
                return this;
            }

            public Builder clearTotalLeftMoney() {
                this.totalLeftMoney_ = 0;
                onChanged();
                return this;
            }

            public Builder clearUnsignedAnchorShowButton() {
                this.unsignedAnchorShowButton_ = 0;
                onChanged();
                return this;
            }

            public Builder clearUserDrawChannelConfigVOList() {
                RepeatedFieldBuilderV3<UserWithDrawChannelConfig, UserWithDrawChannelConfig.Builder, UserWithDrawChannelConfigOrBuilder> repeatedFieldBuilderV3 = this.userDrawChannelConfigVOListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.userDrawChannelConfigVOList_ = Collections.emptyList();
                    // -2 is every bit but the lowest, so only bit 0 of bitField0_ is cleared and
                    // any other bits are kept. The list goes back to the shared empty list, which
                    // cannot be added to, so every add and remove first calls
                    // ensureUserDrawChannelConfigVOListIsMutable.
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    // With a field builder present, it clears its own entries. bitField0_ is not
                    // touched on this path.
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            @Override
            public List<UserWithDrawChannelConfig> getUserDrawChannelConfigVOListList() {
                RepeatedFieldBuilderV3<UserWithDrawChannelConfig, UserWithDrawChannelConfig.Builder, UserWithDrawChannelConfigOrBuilder> repeatedFieldBuilderV3 = this.userDrawChannelConfigVOListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    // Wrapped so callers cannot change the builder's list through the returned
                    // reference.
                    return Collections.unmodifiableList(this.userDrawChannelConfigVOList_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            public Builder removeUserDrawChannelConfigVOList(int i) {
                RepeatedFieldBuilderV3<UserWithDrawChannelConfig, UserWithDrawChannelConfig.Builder, UserWithDrawChannelConfigOrBuilder> repeatedFieldBuilderV3 = this.userDrawChannelConfigVOListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    // Made mutable first, because the list may still be the shared empty list. A
                    // bad index then throws IndexOutOfBoundsException from List.remove.
                    ensureUserDrawChannelConfigVOListIsMutable();
                    this.userDrawChannelConfigVOList_.remove(i);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(i);
                }
                return this;
            }

            public Builder setAigCardCurrentNode(int value) {
                this.aigCardCurrentNode_ = value;
                onChanged();
                return this;
            }

            public Builder setAigCardOpenCardStatus(int value) {
                this.aigCardOpenCardStatus_ = value;
                onChanged();
                return this;
            }

            public Builder setBill(long value) {
                this.bill_ = value;
                onChanged();
                return this;
            }

            public Builder setBindOpenid(String value) {
                // Throws NullPointerException on null before the field is touched. An empty String
                // is accepted.
                Objects.requireNonNull(value);
                this.bindOpenid_ = value;
                onChanged();
                return this;
            }

            /**
             * Stores the ByteString as is once the check passes. getBindOpenid decodes it later.
             */
            public Builder setBindOpenidBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                // The bytes are passed to a check declared to throw IllegalArgumentException
                // before bindOpenid_ is assigned. A rejected value leaves the old one in place and
                // does not call onChanged.
                WithdrawChannelConfig.access$4000(byteString);
                this.bindOpenid_ = byteString;
                onChanged();
                return this;
            }

            public Builder setCurrency(String value) {
                Objects.requireNonNull(value);
                this.currency_ = value;
                onChanged();
                return this;
            }

            public Builder setCurrencyBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                // The check runs before currency_ is assigned. If it throws
                // IllegalArgumentException, the field keeps its old value.
                WithdrawChannelConfig.access$3900(byteString);
                this.currency_ = byteString;
                onChanged();
                return this;
            }

            public Builder setCurrencySymbol(String value) {
                Objects.requireNonNull(value);
                this.currencySymbol_ = value;
                onChanged();
                return this;
            }

            public Builder setCurrencySymbolBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                // The check runs before currencySymbol_ is assigned. A rejected ByteString leaves
                // the symbol unchanged.
                WithdrawChannelConfig.access$3800(byteString);
                this.currencySymbol_ = byteString;
                onChanged();
                return this;
            }

            public Builder setDiamond(long value) {
                this.diamond_ = value;
                onChanged();
                return this;
            }

            /**
             * Stores the String as is. getH5WithdrawUrlBytes encodes it to UTF-8 on first request.
             */
            public Builder setH5WithdrawUrl(String value) {
                Objects.requireNonNull(value);
                this.h5WithdrawUrl_ = value;
                onChanged();
                return this;
            }

            public Builder setH5WithdrawUrlBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                // The check runs before h5WithdrawUrl_ is assigned. If it throws, the field and
                // the change notice are both skipped.
                WithdrawChannelConfig.access$4100(byteString);
                this.h5WithdrawUrl_ = byteString;
                onChanged();
                return this;
            }

            public Builder setHasBindAigBankTransfer(boolean value) {
                this.hasBindAigBankTransfer_ = value;
                onChanged();
                return this;
            }

            public Builder setHasBindAigCard(boolean value) {
                this.hasBindAigCard_ = value;
                onChanged();
                return this;
            }

            public Builder setHasBindAirwallex(boolean value) {
                this.hasBindAirwallex_ = value;
                onChanged();
                return this;
            }

            public Builder setHasBindHypewalletBankCard(boolean value) {
                this.hasBindHypewalletBankCard_ = value;
                onChanged();
                return this;
            }

            public Builder setHasBindHypewalletPaypal(boolean value) {
                this.hasBindHypewalletPaypal_ = value;
                onChanged();
                return this;
            }

            public Builder setHasBindPayPal(boolean value) {
                this.hasBindPayPal_ = value;
                onChanged();
                return this;
            }
        }
    }

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_WithdrawChannelConfig_fieldAccessorTable;
}
