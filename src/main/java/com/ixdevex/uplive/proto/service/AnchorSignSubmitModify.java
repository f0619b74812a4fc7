/*
 * Defines two protobuf message types, Request and Response, plus the result-code enum that
 * Response carries, all built on the protobuf runtime's GeneratedMessageV3 machinery. Request
 * holds a repeated list of apply-info entries, a sign-type enum stored as its raw number, a 64-bit
 * guild id and an optional contract; Response holds one result code. Each message reads itself
 * from a CodedInputStream in a private constructor, writes itself through writeTo and
 * getSerializedSize, and is assembled by a nested Builder whose buildPartial hands its state to a
 * new immutable instance. The outer class's static block must run before any descriptor or
 * field-accessor lookup, because it fills every descriptor field those lookups read.
 */
package com.ixdevex.uplive.proto.service;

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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class with no instances: it owns the file descriptor and the per-message descriptors and
 * accessor tables, all assigned in the static block at the bottom and read by the nested types
 * through their getDescriptor and internalGetFieldAccessorTable methods.
 */
public final class AnchorSignSubmitModify {
    /**
     * Assigned exactly once, in the static initializer, from the serialized descriptor data
     * together with the two dependency file descriptors; it is null only while that initializer is
     * still running.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * Descriptor and accessor-table pairs for both messages; the tables are created unbound here
     * and are tied to the concrete message and builder classes lazily, on first use, through
     * ensureFieldAccessorsInitialized.
     */
    private static final Descriptors.Descriptor internal_static_AnchorSign_SubmitModify_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_AnchorSign_SubmitModify_Response_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_AnchorSign_SubmitModify_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_AnchorSign_SubmitModify_Request_fieldAccessorTable;

    /**
     * Private constructor, so the class serves only as a namespace for the nested types and the
     * static descriptor state.
     */
    private AnchorSignSubmitModify() {}

    /**
     * Returns the file descriptor that the enum and both messages index into; any call after class
     * initialization sees the fully built value.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Widens the full registry to the lite type and delegates; nothing is registered either way
     * because the lite overload has an empty body.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * No extensions are declared for these messages, so there is nothing to add to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf enum {@code AnchorSign.SubmitModify.AnchorSignSubmitModifyResult}
     */
    public enum AnchorSignSubmitModifyResult implements ProtocolMessageEnum {
        /**
         * <code>OK = 0;</code>
         */
        OK(0),
        /**
         * <code>INVALID_PARAM = 1;</code>
         */
        INVALID_PARAM(1),
        /**
         * <code>IS_SIGN_ANCHOR = 2;</code>
         */
        IS_SIGN_ANCHOR(2),
        /**
         * <code>PARAM_ERROR = 3;</code>
         */
        PARAM_ERROR(3),
        /**
         * Stands for any wire number outside 0 to 3; it carries -1 instead of a real number, so
         * getNumber and getValueDescriptor throw for it, and it is declared last so the ordinals
         * of the four real constants line up with descriptor value indexes 0 to 3.
         */
        UNRECOGNIZED(-1);

        /**
         * <code>OK = 0;</code>
         */
        public static final int OK_VALUE = 0;
        /**
         * <code>INVALID_PARAM = 1;</code>
         */
        public static final int INVALID_PARAM_VALUE = 1;
        /**
         * <code>IS_SIGN_ANCHOR = 2;</code>
         */
        public static final int IS_SIGN_ANCHOR_VALUE = 2;
        /**
         * <code>PARAM_ERROR = 3;</code>
         */
        public static final int PARAM_ERROR_VALUE = 3;

        /**
         * Returns the wire number given to the constant's constructor; UNRECOGNIZED is refused
         * with an IllegalArgumentException because its -1 must never be written to the wire.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static AnchorSignSubmitModifyResult valueOf(int value) {
            // Deprecated alias kept for callers that use the older name; Response.getResult and
            // its builder still call it, and it behaves exactly like forNumber, including
            // returning null for numbers with no constant.
            return forNumber(value);
        }

        /**
         * Maps a wire number to its constant; any number without a case, for example 7 or -1,
         * yields null rather than UNRECOGNIZED, so callers must handle null themselves, as
         * getResult does.
         */
        public static AnchorSignSubmitModifyResult forNumber(int value) {
            switch (value) {
                case 0:
                    return OK;
                case 1:
                    return INVALID_PARAM;
                case 2:
                    return IS_SIGN_ANCHOR;
                case 3:
                    return PARAM_ERROR;
                default:
                    return null;
            }
        }

        /**
         * Exposes the number-to-constant lookup that the protobuf runtime uses when it has to
         * resolve an enum value by number.
         */
        public static Internal.EnumLiteMap<AnchorSignSubmitModifyResult>
                internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Single shared map object; its only job is to forward each lookup to forNumber, so it
         * shares forNumber's null result for unknown numbers.
         */
        private static final Internal.EnumLiteMap<
                AnchorSignSubmitModifyResult> internalValueMap =
                        new Internal.EnumLiteMap<AnchorSignSubmitModifyResult>() {
                            public AnchorSignSubmitModifyResult findValueByNumber(int number) {
                                return AnchorSignSubmitModifyResult.forNumber(number);
                            }
        };

        public final Descriptors.EnumValueDescriptor
                getValueDescriptor() {
            // UNRECOGNIZED has no entry in the descriptor's value list, so it is rejected before
            // the ordinal lookup would go out of range.
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            // Relies on declaration order matching descriptor order: OK has ordinal 0 and maps to
            // value index 0, PARAM_ERROR has ordinal 3 and maps to index 3.
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
                getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
                getDescriptor() {
            // This enum is the first, and only, top-level enum in the file descriptor, which is
            // why index 0 is used.
            return AnchorSignSubmitModify.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * values() returns a fresh array on every call, so it is taken once here and reused by the
         * descriptor-based valueOf below.
         */
        private static final AnchorSignSubmitModifyResult[] VALUES = values();

        public static AnchorSignSubmitModifyResult valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Guards against a value descriptor taken from another enum type, whose indexes would
            // otherwise pick a wrong constant silently.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // An index of -1 marks a value descriptor the runtime created for a number not in the
            // schema, so it maps to UNRECOGNIZED instead of indexing the array.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        /**
         * Wire number of the constant; -1 only for UNRECOGNIZED, which getNumber refuses to
         * return.
         */
        private final int value;

        private AnchorSignSubmitModifyResult(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:AnchorSign.SubmitModify.AnchorSignSubmitModifyResult)
    }

    /**
     * Read-only view shared by Request and Request.Builder, so code that only reads fields can
     * accept either a finished message or a builder still being filled.
     */
    public interface RequestOrBuilder extends
            // @@protoc_insertion_point(interface_extends:AnchorSign.SubmitModify.Request)
            MessageOrBuilder {

        /**
         * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
         */
        java.util.List<AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo>
                getApplyInfoList();

        /**
         * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
         */
        AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo getApplyInfo(int index);

        /**
         * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
         */
        int getApplyInfoCount();

        /**
         * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
         */
        java.util.List<? extends AnchorSignApplyInfoOuterClass.AnchorSignApplyInfoOrBuilder>
                getApplyInfoOrBuilderList();

        /**
         * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
         */
        AnchorSignApplyInfoOuterClass.AnchorSignApplyInfoOrBuilder getApplyInfoOrBuilder(
            int index);

        /**
         * <code>.AnchorSignType signType = 2;</code>
         * @return The enum numeric value on the wire for signType.
         */
        int getSignTypeValue();

        /**
         * <code>.AnchorSignType signType = 2;</code>
         * @return The signType.
         */
        AnchorSignTypeOuterClass.AnchorSignType getSignType();

        /**
         * <code>int64 guildId = 3;</code>
         * @return The guildId.
         */
        long getGuildId();

        /**
         * <code>.Contract contract = 4;</code>
         * @return Whether the contract field is set.
         */
        boolean hasContract();
        /**
         * <code>.Contract contract = 4;</code>
         * @return The contract.
         */
        AnchorSignApplyInfoOuterClass.Contract getContract();
        /**
         * <code>.Contract contract = 4;</code>
         */
        AnchorSignApplyInfoOuterClass.ContractOrBuilder getContractOrBuilder();
    }
    /**
     * Protobuf type {@code AnchorSign.SubmitModify.Request}
     */
    public  static final class Request extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:AnchorSign.SubmitModify.Request)
    RequestOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use Request.newBuilder() to construct.
        private Request(GeneratedMessageV3.Builder<?> builder) {
            // The base constructor takes over the builder's unknown fields; every other field is
            // then copied in by the builder's buildPartial.
            super(builder);
        }
        /**
         * Sets the defaults every instance starts from: the shared empty list and sign type 0,
         * while guildId_ stays 0 and contract_ stays null by Java defaults; used for
         * DEFAULT_INSTANCE and as the first step of the parsing constructor.
         */
        private Request() {
            applyInfo_ = Collections.emptyList();
            signType_ = 0;
        }

        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(
        UnusedPrivateParameter unused) {
            // Hook the protobuf runtime calls when it needs a blank instance; it returns a message
            // in the same default state as DEFAULT_INSTANCE.
            return new Request();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor: reads tag-value pairs until the end of input, storing known fields
         * directly and collecting everything else as unknown fields, so the message is immutable
         * once construction finishes.
         */
        private Request(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            this();
            // An explicit registry is required even though this message has no extensions; passing
            // null fails immediately with a NullPointerException.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Local ownership flag: bit 1 records that applyInfo_ has been replaced by a fresh
            // ArrayList during this parse, since the default empty list cannot be added to.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and wire type as number times 8 plus type;
                    // readTag returns 0 when input is exhausted, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                        done = true;
                        break;
                        // Tag 10 is field 1 with wire type 2, a length-delimited embedded message;
                        // each occurrence appends one apply-info entry in wire order.
                        case 10: {
                            // The first entry swaps the shared empty list for a private ArrayList;
                            // later entries reuse it because the bit is now set.
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                applyInfo_ = new ArrayList<AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            applyInfo_.add(
                                    input.readMessage(AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo.parser(), extensionRegistry));
                            break;
                        }
                        // Tag 16 is field 2 as a varint; the raw number is kept even when no enum
                        // constant matches, so getSignTypeValue and writeTo preserve values this
                        // code does not know.
                        case 16: {
                            int rawValue = input.readEnum();

                            signType_ = rawValue;
                            break;
                        }
                        // Tag 24 is field 3 as a varint int64; if the field appears twice, the
                        // last value wins.
                        case 24: {

                            guildId_ = input.readInt64();
                            break;
                        }
                        // Tag 34 is field 4, length-delimited; a repeated occurrence is merged
                        // field by field into the contract already read instead of replacing it.
                        case 34: {
                            AnchorSignApplyInfoOuterClass.Contract.Builder subBuilder = null;
                            if (contract_ != null) {
                                subBuilder = contract_.toBuilder();
                            }
                            contract_ = input.readMessage(AnchorSignApplyInfoOuterClass.Contract.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(contract_);
                                contract_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Any other tag is kept in unknownFields so writeTo can emit it again; a
                        // false return, for example on an end-group tag, stops parsing.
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
                // Attaches the partially filled message to the exception so callers such as
                // Builder.mergeFrom can still recover the fields read so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped into the protobuf exception type, again carrying
                // the unfinished message.
                throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even an unfinished message exposed through an
                // exception holds an unmodifiable list.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    applyInfo_ = Collections.unmodifiableList(applyInfo_);
                }
                // Unknown fields gathered so far are frozen here in every outcome, keeping the
                // unfinished message consistent.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        /**
         * Descriptor for Request, filled by the outer static block; reflection-based APIs such as
         * getField use it.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return AnchorSignSubmitModify.internal_static_AnchorSign_SubmitModify_Request_descriptor;
        }

        @Override
        public FieldAccessorTable
                internalGetFieldAccessorTable() {
            // Binds the accessor table to Request and its Builder on first use, so reflective
            // getters and setters can find the typed methods by field name.
            return AnchorSignSubmitModify.internal_static_AnchorSign_SubmitModify_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AnchorSignSubmitModify.Request.class, AnchorSignSubmitModify.Request.Builder.class);
        }

        /**
         * Field number constants; hashCode mixes them in so that equal values held in different
         * fields hash differently.
         */
        public static final int APPLYINFO_FIELD_NUMBER = 1;
        /**
         * After construction this is either the shared empty list or an unmodifiable list, so
         * handing it out from the getters cannot change the message.
         */
        private List<AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo> applyInfo_;
        /**
         * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
         */
        @Override
        public List<AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo> getApplyInfoList() {
            // Returns the stored list itself without copying; it is unmodifiable, so callers get a
            // read-only view.
            return applyInfo_;
        }
        /**
         * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
         */
        @Override
        public List<? extends AnchorSignApplyInfoOuterClass.AnchorSignApplyInfoOrBuilder>
        getApplyInfoOrBuilderList() {
            // Same list object typed as the OrBuilder view; a finished message's entries are
            // themselves messages, so no conversion is needed.
            return applyInfo_;
        }
        /**
         * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
         */
        @Override
        public int getApplyInfoCount() {
            // Zero when field 1 never appeared on the wire or was never set in the builder.
            return applyInfo_.size();
        }
        /**
         * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
         */
        @Override
        public AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo getApplyInfo(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to getApplyInfoCount minus
            // 1.
            return applyInfo_.get(index);
        }
        /**
         * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
         */
        @Override
        public AnchorSignApplyInfoOuterClass.AnchorSignApplyInfoOrBuilder getApplyInfoOrBuilder(
                int index) {
            return applyInfo_.get(index);
        }

        public static final int SIGNTYPE_FIELD_NUMBER = 2;
        /**
         * Raw wire number of the sign type, not the enum constant, so numbers unknown to this code
         * survive a parse-then-write round trip.
         */
        private int signType_;
        /**
         * <code>.AnchorSignType signType = 2;</code>
         * @return The enum numeric value on the wire for signType.
         */
        @Override public int getSignTypeValue() {
            return signType_;
        }
        /**
         * <code>.AnchorSignType signType = 2;</code>
         * @return The signType.
         */
        @Override public AnchorSignTypeOuterClass.AnchorSignType getSignType() {
            // A lookup that finds no constant gives null, which is turned into UNRECOGNIZED so
            // callers never receive null.
            AnchorSignTypeOuterClass.AnchorSignType result = AnchorSignTypeOuterClass.AnchorSignType.valueOf(signType_);
            return result == null ? AnchorSignTypeOuterClass.AnchorSignType.UNRECOGNIZED : result;
        }

        public static final int GUILDID_FIELD_NUMBER = 3;
        /**
         * Zero both when the field was absent and when it was sent as 0; proto3 scalars keep no
         * presence flag.
         */
        private long guildId_;
        /**
         * <code>int64 guildId = 3;</code>
         * @return The guildId.
         */
        @Override
        public long getGuildId() {
            return guildId_;
        }

        public static final int CONTRACT_FIELD_NUMBER = 4;
        /**
         * Null means the contract was never set; this is what lets hasContract tell an absent
         * contract from one explicitly set to default values.
         */
        private AnchorSignApplyInfoOuterClass.Contract contract_;
        /**
         * <code>.Contract contract = 4;</code>
         * @return Whether the contract field is set.
         */
        @Override
        public boolean hasContract() {
            // Presence test on the reference only; a contract whose fields are all defaults still
            // counts as set.
            return contract_ != null;
        }
        /**
         * <code>.Contract contract = 4;</code>
         * @return The contract.
         */
        @Override
        public AnchorSignApplyInfoOuterClass.Contract getContract() {
            // Never returns null: an absent contract reads as the default instance, so callers
            // must use hasContract to tell the two apart.
            return contract_ == null ? AnchorSignApplyInfoOuterClass.Contract.getDefaultInstance() : contract_;
        }
        /**
         * <code>.Contract contract = 4;</code>
         */
        @Override
        public AnchorSignApplyInfoOuterClass.ContractOrBuilder getContractOrBuilder() {
            // A finished message has no nested builder, so the OrBuilder view is simply the
            // contract message itself.
            return getContract();
        }

        /**
         * Caches the initialization check: -1 not yet computed, 1 initialized, 0 not initialized.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // There are no required fields to check, so the result is always recorded as 1 and
            // true is returned.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in ascending field-number order and then re-emits unknown fields; default
         * values are skipped, so an all-default Request with no unknown fields serializes to zero
         * bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Each list entry becomes its own tag-10 record; an empty list writes nothing.
            for (int i = 0; i < applyInfo_.size(); i++) {
                output.writeMessage(1, applyInfo_.get(i));
            }
            // The sign type is left out when it equals PLATFORM's number, so that value costs no
            // bytes and reads back from the field default.
            if (signType_ != AnchorSignTypeOuterClass.AnchorSignType.PLATFORM.getNumber()) {
                output.writeEnum(2, signType_);
            }
            // Zero is the int64 default and is omitted; any other value, negatives included, is
            // written.
            if (guildId_ != 0L) {
                output.writeInt64(3, guildId_);
            }
            // Presence, not content, decides: a set contract with all-default fields is still
            // written as a tag followed by an empty body.
            if (contract_ != null) {
                output.writeMessage(4, getContract());
            }
            // Unknown fields go last, so fields from a newer schema pass through this code
            // unchanged.
            unknownFields.writeTo(output);
        }

        /**
         * Must skip exactly the values writeTo skips so the computed size matches the bytes
         * written; for example, guildId 300 alone gives one tag byte plus a two-byte varint, so 3.
         */
        @Override
        public int getSerializedSize() {
            // -1 means not yet computed; any other cached value is returned at once.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < applyInfo_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, applyInfo_.get(i));
            }
            if (signType_ != AnchorSignTypeOuterClass.AnchorSignType.PLATFORM.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(2, signType_);
            }
            if (guildId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(3, guildId_);
            }
            if (contract_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(4, getContract());
            }
            size += unknownFields.getSerializedSize();
            // Caching is sound because a built message never changes after construction.
            memoizedSize = size;
            return size;
        }

        /**
         * Compares field by field, including unknown fields, so two messages that differ only in
         * unknown data are not equal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                // Objects of another class are handed to the base-class comparison rather than
                // being rejected outright.
                return super.equals(obj);
            }
            Request other = (Request) obj;

            // List equality compares entries pairwise in order, so the same entries in a different
            // order are unequal.
            if (!getApplyInfoList()
                    .equals(other.getApplyInfoList())) return false;
            // Raw numbers are compared, so two different unknown sign-type numbers are unequal
            // even though both read as UNRECOGNIZED.
            if (signType_ != other.signType_) return false;
            if (getGuildId()
                    != other.getGuildId()) return false;
            // Presence is compared before content, so an absent contract and a set but all-default
            // contract are unequal.
            if (hasContract() != other.hasContract()) return false;
            if (hasContract()) {
                if (!getContract()
                        .equals(other.getContract())) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Mixes the descriptor, each present field's number and its value using small prime
         * multipliers; the result is cached, and 0 in the cache is taken to mean not yet computed.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // An empty list adds nothing, so the hash stays equal for messages that only differ in
            // never having had entries.
            if (getApplyInfoCount() > 0) {
                hash = (37 * hash) + APPLYINFO_FIELD_NUMBER;
                hash = (53 * hash) + getApplyInfoList().hashCode();
            }
            // The sign type is mixed in even when 0, using its raw number so unknown values hash
            // consistently with equals.
            hash = (37 * hash) + SIGNTYPE_FIELD_NUMBER;
            hash = (53 * hash) + signType_;
            hash = (37 * hash) + GUILDID_FIELD_NUMBER;
            // hashLong folds the 64-bit value into an int so both halves of the guild id affect
            // the hash.
            hash = (53 * hash) + Internal.hashLong(
                    getGuildId());
            // As in equals, only a present contract contributes, matching the presence check that
            // equals makes.
            if (hasContract()) {
                hash = (37 * hash) + CONTRACT_FIELD_NUMBER;
                hash = (53 * hash) + getContract().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every byte-source overload goes through PARSER, which runs the parsing constructor and
         * then checks initialization, so each throws InvalidProtocolBufferException on malformed
         * input.
         */
        public static AnchorSignSubmitModify.Request parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static AnchorSignSubmitModify.Request parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static AnchorSignSubmitModify.Request parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static AnchorSignSubmitModify.Request parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static AnchorSignSubmitModify.Request parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static AnchorSignSubmitModify.Request parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Stream variants use parseWithIOException so that a real I/O failure reaches the caller
         * as an IOException instead of a wrapped protobuf exception.
         */
        public static AnchorSignSubmitModify.Request parseFrom(InputStream input)
        throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static AnchorSignSubmitModify.Request parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes, which lets several
         * messages share one stream; a stream already at its end yields null.
         */
        public static AnchorSignSubmitModify.Request parseDelimitedFrom(InputStream input)
        throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static AnchorSignSubmitModify.Request parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static AnchorSignSubmitModify.Request parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static AnchorSignSubmitModify.Request parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Returns a fresh empty builder, the same as newBuilder().
         */
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // The default instance's toBuilder short-circuits to an empty Builder, so no merge
            // work is done.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(AnchorSignSubmitModify.Request prototype) {
            // Starts empty and merges the prototype in, giving an independent builder preloaded
            // with the prototype's fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // Only non-default messages need copying; the default instance has nothing to merge.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            // Builder tied to a parent so that edits made through a nested builder mark the parent
            // as changed.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code AnchorSign.SubmitModify.Request}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:AnchorSign.SubmitModify.Request)
        AnchorSignSubmitModify.RequestOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return AnchorSignSubmitModify.internal_static_AnchorSign_SubmitModify_Request_descriptor;
            }

            @Override
            public FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return AnchorSignSubmitModify.internal_static_AnchorSign_SubmitModify_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                AnchorSignSubmitModify.Request.class, AnchorSignSubmitModify.Request.Builder.class);
            }

            /**
             * Standalone builder with no parent to notify on change.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
            BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When the library-wide alwaysUseFieldBuilders flag is set, the list field builder is
             * created up front instead of on first nested-builder request.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
        .alwaysUseFieldBuilders) {
                    getApplyInfoFieldBuilder();
                }
            }
            @Override
            public Builder clear() {
                // Resets every field to its default; the list either drops back to the shared
                // empty list or, in field-builder mode, empties the builder it already has.
                super.clear();
                if (applyInfoBuilder_ == null) {
                    applyInfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    applyInfoBuilder_.clear();
                }
                signType_ = 0;

                guildId_ = 0L;

                // Both branches discard the contract; dropping contractBuilder_ also detaches any
                // nested builder a caller still holds.
                if (contractBuilder_ == null) {
                    contract_ = null;
                } else {
                    contract_ = null;
                    contractBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return AnchorSignSubmitModify.internal_static_AnchorSign_SubmitModify_Request_descriptor;
            }

            @Override
            public AnchorSignSubmitModify.Request getDefaultInstanceForType() {
                return AnchorSignSubmitModify.Request.getDefaultInstance();
            }

            /**
             * Wraps buildPartial with the initialization check; Request's isInitialized always
             * returns true, so this never throws for this message.
             */
            @Override
            public AnchorSignSubmitModify.Request build() {
                AnchorSignSubmitModify.Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AnchorSignSubmitModify.Request buildPartial() {
                // Moves the builder's state into a new message; the builder stays usable for
                // further edits and builds.
                AnchorSignSubmitModify.Request result = new AnchorSignSubmitModify.Request(this);
                if (applyInfoBuilder_ == null) {
                    // When the builder owns its ArrayList, the list is frozen and ownership is
                    // given up, so the next edit copies it first instead of changing the list the
                    // new message now shares.
                    if (((bitField0_ & 0x00000001) != 0)) {
                        applyInfo_ = Collections.unmodifiableList(applyInfo_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.applyInfo_ = applyInfo_;
                } else {
                    // In field-builder mode the field builder produces its own immutable list of
                    // built entries.
                    result.applyInfo_ = applyInfoBuilder_.build();
                }
                result.signType_ = signType_;
                result.guildId_ = guildId_;
                if (contractBuilder_ == null) {
                    result.contract_ = contract_;
                } else {
                    // Builds the nested contract builder's current state into an immutable
                    // contract for the message.
                    result.contract_ = contractBuilder_.build();
                }
                // Informs the base class that a message was built from this builder.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }
            /**
             * These reflective mutators defer to the base class, which locates the typed methods
             * through the accessor table by field name.
             */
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
             * Uses the typed merge when the other message is a Request; any other message type
             * goes to the base class's reflective merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof AnchorSignSubmitModify.Request) {
                    return mergeFrom((AnchorSignSubmitModify.Request)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merge rules: list entries are appended, scalars are copied only when nonzero, a
             * present contract is merged field by field, and unknown fields are combined.
             */
            public Builder mergeFrom(AnchorSignSubmitModify.Request other) {
                // Merging the default instance could change nothing, so it returns at once without
                // calling onChanged.
                if (other == AnchorSignSubmitModify.Request.getDefaultInstance()) return this;
                if (applyInfoBuilder_ == null) {
                    // An empty incoming list is skipped, so merging never removes existing
                    // entries.
                    if (!other.applyInfo_.isEmpty()) {
                        if (applyInfo_.isEmpty()) {
                            // When this builder has no entries, the other message's immutable list
                            // is adopted without copying and ownership is cleared, so a later edit
                            // copies it first.
                            applyInfo_ = other.applyInfo_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // Otherwise the list is made private and the incoming entries are
                            // appended; for example 2 existing plus 3 incoming gives 5 entries in
                            // that order.
                            ensureApplyInfoIsMutable();
                            applyInfo_.addAll(other.applyInfo_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.applyInfo_.isEmpty()) {
                        // An empty field builder is thrown away and the incoming list adopted
                        // directly, avoiding wrapping every entry in a builder.
                        if (applyInfoBuilder_.isEmpty()) {
                            applyInfoBuilder_.dispose();
                            applyInfoBuilder_ = null;
                            applyInfo_ = other.applyInfo_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            // The field builder is only recreated right away when the library-wide
                            // flag asks for it; otherwise the plain list form stays active.
                            applyInfoBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                    getApplyInfoFieldBuilder() : null;
                        } else {
                            applyInfoBuilder_.addAllMessages(other.applyInfo_);
                        }
                    }
                }
                // Zero counts as unset, so merging a message whose sign type is 0 leaves this
                // builder's value unchanged.
                if (other.signType_ != 0) {
                    setSignTypeValue(other.getSignTypeValue());
                }
                // Same rule for the guild id: a builder holding 5 merged with a message holding 0
                // keeps 5.
                if (other.getGuildId() != 0L) {
                    setGuildId(other.getGuildId());
                }
                // Presence, not value, decides, so a set but all-default contract still goes
                // through mergeContract.
                if (other.hasContract()) {
                    mergeContract(other.getContract());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields exist, so a builder can always be built.
                return true;
            }

            /**
             * Parses a message from the stream and merges it into this builder.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AnchorSignSubmitModify.Request parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the partly read message is recovered from the exception,
                    // and the underlying IOException is rethrown when there is one.
                    parsedMessage = (AnchorSignSubmitModify.Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Runs in both outcomes, so fields read before a failure are still merged into
                    // the builder before the exception propagates.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 1 is set only while applyInfo_ is a private ArrayList this builder may change in
             * place.
             */
            private int bitField0_;

            /**
             * Starts as the shared empty list; set to null while applyInfoBuilder_ is in use, so
             * direct reads must check applyInfoBuilder_ first.
             */
            private List<AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo> applyInfo_ =
                    Collections.emptyList();
            /**
             * Copy-on-write guard: a shared or frozen list is copied into a new ArrayList and the
             * ownership bit set; for example, after buildPartial the first add copies the list so
             * the built message keeps its entries unchanged.
             */
            private void ensureApplyInfoIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    applyInfo_ = new ArrayList<AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo>(applyInfo_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Null until a nested builder is requested; once created it holds the list for the
             * rest of this builder's life.
             */
            private RepeatedFieldBuilderV3<
                    AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo, AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo.Builder, AnchorSignApplyInfoOuterClass.AnchorSignApplyInfoOrBuilder> applyInfoBuilder_;

            /**
             * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
             */
            public List<AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo> getApplyInfoList() {
                // Returns a read-only view so callers cannot change the list without going through
                // the builder's own methods.
                if (applyInfoBuilder_ == null) {
                    return Collections.unmodifiableList(applyInfo_);
                } else {
                    return applyInfoBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
             */
            public int getApplyInfoCount() {
                if (applyInfoBuilder_ == null) {
                    return applyInfo_.size();
                } else {
                    return applyInfoBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
             */
            public AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo getApplyInfo(int index) {
                if (applyInfoBuilder_ == null) {
                    return applyInfo_.get(index);
                } else {
                    return applyInfoBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
             */
            public Builder setApplyInfo(
            int index, AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo value) {
                // In plain-list mode a null entry is rejected before the list is copied or
                // touched.
                if (applyInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureApplyInfoIsMutable();
                    applyInfo_.set(index, value);
                    onChanged();
                } else {
                    applyInfoBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
             */
            public Builder setApplyInfo(
            int index, AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo.Builder builderForValue) {
                if (applyInfoBuilder_ == null) {
                    ensureApplyInfoIsMutable();
                    // The given builder is built immediately, so later changes to it do not reach
                    // this list.
                    applyInfo_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    applyInfoBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
             */
            public Builder addApplyInfo(AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo value) {
                if (applyInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureApplyInfoIsMutable();
                    // Appended at the end; ensureApplyInfoIsMutable has already made sure the list
                    // is private.
                    applyInfo_.add(value);
                    onChanged();
                } else {
                    applyInfoBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
             */
            public Builder addApplyInfo(
            int index, AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo value) {
                if (applyInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureApplyInfoIsMutable();
                    // Inserts at index, shifting later entries; an index outside 0 to size throws
                    // IndexOutOfBoundsException.
                    applyInfo_.add(index, value);
                    onChanged();
                } else {
                    applyInfoBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
             */
            public Builder addApplyInfo(
                    AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo.Builder builderForValue) {
                if (applyInfoBuilder_ == null) {
                    ensureApplyInfoIsMutable();
                    applyInfo_.add(builderForValue.build());
                    onChanged();
                } else {
                    applyInfoBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
             */
            public Builder addApplyInfo(
            int index, AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo.Builder builderForValue) {
                if (applyInfoBuilder_ == null) {
                    ensureApplyInfoIsMutable();
                    applyInfo_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    applyInfoBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
             */
            public Builder addAllApplyInfo(
                    Iterable<? extends AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo> values) {
                // Copies every element of the iterable into the private list.
                if (applyInfoBuilder_ == null) {
                    ensureApplyInfoIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, applyInfo_);
                    onChanged();
                } else {
                    applyInfoBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
             */
            public Builder clearApplyInfo() {
                // Drops back to the shared empty list and gives up ownership instead of clearing
                // in place, because the old list might be shared.
                if (applyInfoBuilder_ == null) {
                    applyInfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    applyInfoBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
             */
            public Builder removeApplyInfo(int index) {
                // Removes one entry, shifting later ones down; the list is made private first so
                // shared lists are never altered.
                if (applyInfoBuilder_ == null) {
                    ensureApplyInfoIsMutable();
                    applyInfo_.remove(index);
                    onChanged();
                } else {
                    applyInfoBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
             */
            public AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo.Builder getApplyInfoBuilder(
            int index) {
                // Switches the field permanently to field-builder mode and returns a live builder
                // for that entry; edits made through it appear in the next build.
                return getApplyInfoFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
             */
            public AnchorSignApplyInfoOuterClass.AnchorSignApplyInfoOrBuilder getApplyInfoOrBuilder(
            int index) {
                if (applyInfoBuilder_ == null) {
                    return applyInfo_.get(index);  } else {
                    return applyInfoBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
             */
            public List<? extends AnchorSignApplyInfoOuterClass.AnchorSignApplyInfoOrBuilder>
            getApplyInfoOrBuilderList() {
                if (applyInfoBuilder_ != null) {
                    return applyInfoBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(applyInfo_);
                }
            }
            /**
             * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
             */
            public AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo.Builder addApplyInfoBuilder() {
                // Appends a default-valued entry and returns its builder, so the entry exists even
                // if the caller never sets a field on it.
                return getApplyInfoFieldBuilder().addBuilder(
                        AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo.getDefaultInstance());
            }
            /**
             * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
             */
            public AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo.Builder addApplyInfoBuilder(
            int index) {
                return getApplyInfoFieldBuilder().addBuilder(
                        index, AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo.getDefaultInstance());
            }
            /**
             * <code>repeated .AnchorSignApplyInfo applyInfo = 1;</code>
             */
            public List<AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo.Builder>
            getApplyInfoBuilderList() {
                return getApplyInfoFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilderV3<
                    AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo, AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo.Builder, AnchorSignApplyInfoOuterClass.AnchorSignApplyInfoOrBuilder>
            getApplyInfoFieldBuilder() {
                // Hands the current list and its ownership bit to the field builder so it knows
                // whether it must copy before editing.
                if (applyInfoBuilder_ == null) {
                    applyInfoBuilder_ = new RepeatedFieldBuilderV3<
                            AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo, AnchorSignApplyInfoOuterClass.AnchorSignApplyInfo.Builder, AnchorSignApplyInfoOuterClass.AnchorSignApplyInfoOrBuilder>(
                                    applyInfo_,
                                    ((bitField0_ & 0x00000001) != 0),
                                    getParentForChildren(),
                                    isClean());
                    // The list now lives inside the field builder; nulling it makes any stray
                    // direct access fail rather than read stale data.
                    applyInfo_ = null;
                }
                return applyInfoBuilder_;
            }

            /**
             * Raw wire number, 0 by default; kept as an int so unknown numbers copied from a
             * parsed message are preserved.
             */
            private int signType_ = 0;
            /**
             * <code>.AnchorSignType signType = 2;</code>
             * @return The enum numeric value on the wire for signType.
             */
            @Override public int getSignTypeValue() {
                return signType_;
            }
            /**
             * <code>.AnchorSignType signType = 2;</code>
             * @param value The enum numeric value on the wire for signType to set.
             * @return This builder for chaining.
             */
            public Builder setSignTypeValue(int value) {
                // Accepts any int without checking it against the enum, which is how unknown
                // numbers are carried through.
                signType_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>.AnchorSignType signType = 2;</code>
             * @return The signType.
             */
            @Override
            public AnchorSignTypeOuterClass.AnchorSignType getSignType() {
                // Unknown numbers read as UNRECOGNIZED, as in the message.
                AnchorSignTypeOuterClass.AnchorSignType result = AnchorSignTypeOuterClass.AnchorSignType.valueOf(signType_);
                return result == null ? AnchorSignTypeOuterClass.AnchorSignType.UNRECOGNIZED : result;
            }
            /**
             * <code>.AnchorSignType signType = 2;</code>
             * @param value The signType to set.
             * @return This builder for chaining.
             */
            public Builder setSignType(AnchorSignTypeOuterClass.AnchorSignType value) {
                // Null is refused so a sign type can never be half set.
                if (value == null) {
                    throw new NullPointerException();
                }

                // Stores the constant's number; passing a constant whose getNumber throws fails
                // here and leaves the field unchanged.
                signType_ = value.getNumber();
                onChanged();
                return this;
            }
            /**
             * <code>.AnchorSignType signType = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearSignType() {

                // Resets to 0, which is also what a message that never carried field 2 reads back.
                signType_ = 0;
                onChanged();
                return this;
            }

            /**
             * Zero by default; a value left at 0 is omitted when the built message is written.
             */
            private long guildId_ ;
            /**
             * <code>int64 guildId = 3;</code>
             * @return The guildId.
             */
            @Override
            public long getGuildId() {
                return guildId_;
            }
            /**
             * <code>int64 guildId = 3;</code>
             * @param value The guildId to set.
             * @return This builder for chaining.
             */
            public Builder setGuildId(long value) {

                // Any long is stored, including negatives, which take ten varint bytes on the
                // wire.
                guildId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int64 guildId = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearGuildId() {

                guildId_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Plain-value form of the contract; null when absent and also null while
             * contractBuilder_ holds the value.
             */
            private AnchorSignApplyInfoOuterClass.Contract contract_;
            /**
             * Non-null only after getContractBuilder or getContractFieldBuilder; from then on it
             * owns the contract value.
             */
            private SingleFieldBuilderV3<
                    AnchorSignApplyInfoOuterClass.Contract, AnchorSignApplyInfoOuterClass.Contract.Builder, AnchorSignApplyInfoOuterClass.ContractOrBuilder> contractBuilder_;
    /**
     * <code>.Contract contract = 4;</code>
     * @return Whether the contract field is set.
     */
    public boolean hasContract() {
      // True while a nested builder exists even if it was never edited, so merely calling
      // getContractBuilder makes the contract present.
      return contractBuilder_ != null || contract_ != null;
    }
    /**
     * <code>.Contract contract = 4;</code>
     * @return The contract.
     */
    public AnchorSignApplyInfoOuterClass.Contract getContract() {
      if (contractBuilder_ == null) {
        // An absent contract reads as the default instance, never null.
        return contract_ == null ? AnchorSignApplyInfoOuterClass.Contract.getDefaultInstance() : contract_;
      } else {
        return contractBuilder_.getMessage();
      }
    }
    /**
     * <code>.Contract contract = 4;</code>
     */
    public Builder setContract(AnchorSignApplyInfoOuterClass.Contract value) {
      // In plain mode null is refused; in builder mode the value is handed to the nested builder.
      if (contractBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        contract_ = value;
        onChanged();
      } else {
        contractBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.Contract contract = 4;</code>
     */
    public Builder setContract(
            AnchorSignApplyInfoOuterClass.Contract.Builder builderForValue) {
      if (contractBuilder_ == null) {
        // The given builder is built at once, so the stored contract is a snapshot of it.
        contract_ = builderForValue.build();
        onChanged();
      } else {
        contractBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.Contract contract = 4;</code>
     */
    public Builder mergeContract(AnchorSignApplyInfoOuterClass.Contract value) {
      // An existing contract is merged field by field with the incoming one; if none is set, the
      // incoming one is adopted as is.
      if (contractBuilder_ == null) {
        if (contract_ != null) {
          // Builds a merged copy rather than editing in place, because the stored contract is an
          // immutable message.
          contract_ =
                  AnchorSignApplyInfoOuterClass.Contract.newBuilder(contract_).mergeFrom(value).buildPartial();
        } else {
          contract_ = value;
        }
        onChanged();
      } else {
        contractBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.Contract contract = 4;</code>
     */
    public Builder clearContract() {
      // Either branch leaves hasContract false; in builder mode dropping the nested builder also
      // detaches it from anyone still holding it.
      if (contractBuilder_ == null) {
        contract_ = null;
        onChanged();
      } else {
        contract_ = null;
        contractBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.Contract contract = 4;</code>
     */
    public AnchorSignApplyInfoOuterClass.Contract.Builder getContractBuilder() {

      // Marks the builder changed up front, since the caller may edit the returned nested builder
      // directly.
      onChanged();
      return getContractFieldBuilder().getBuilder();
    }
    /**
     * <code>.Contract contract = 4;</code>
     */
    public AnchorSignApplyInfoOuterClass.ContractOrBuilder getContractOrBuilder() {
      // Returns the nested builder's live view when one exists, otherwise the stored contract or
      // the default instance.
      if (contractBuilder_ != null) {
        return contractBuilder_.getMessageOrBuilder();
      } else {
        return contract_ == null ?
                AnchorSignApplyInfoOuterClass.Contract.getDefaultInstance() : contract_;
      }
    }
    /**
     * <code>.Contract contract = 4;</code>
     */
    private SingleFieldBuilderV3<
            AnchorSignApplyInfoOuterClass.Contract, AnchorSignApplyInfoOuterClass.Contract.Builder, AnchorSignApplyInfoOuterClass.ContractOrBuilder>
    getContractFieldBuilder() {
      // Seeds the nested builder with the current contract, the default instance if none is set,
      // then nulls contract_ so the nested builder is the only holder.
      if (contractBuilder_ == null) {
        contractBuilder_ = new SingleFieldBuilderV3<
                AnchorSignApplyInfoOuterClass.Contract, AnchorSignApplyInfoOuterClass.Contract.Builder, AnchorSignApplyInfoOuterClass.ContractOrBuilder>(
                        getContract(),
                        getParentForChildren(),
                        isClean());
        contract_ = null;
      }
      return contractBuilder_;
    }
            /**
             * Both overrides defer to the base class; they exist so the return type is this
             * Builder for chaining.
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


            // @@protoc_insertion_point(builder_scope:AnchorSign.SubmitModify.Request)
        }

        // @@protoc_insertion_point(class_scope:AnchorSign.SubmitModify.Request)
        private static final AnchorSignSubmitModify.Request DEFAULT_INSTANCE;
        static {
            // Created through the default constructor, so it holds an empty list, sign type 0,
            // guild id 0 and no contract; newBuilder and toBuilder compare against it by identity.
            DEFAULT_INSTANCE = new AnchorSignSubmitModify.Request();
        }

        /**
         * Shared instance returned for every default lookup, including getContract-style fallbacks
         * in other messages.
         */
        public static AnchorSignSubmitModify.Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser every parseFrom overload uses; parsePartialFrom skips the initialization check,
         * which the public parse methods perform afterwards.
         */
        private static final Parser<Request>
                PARSER = new AbstractParser<Request>() {
                    @Override
                    public Request parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        // Each parse constructs a new message directly from the stream.
                        return new Request(input, extensionRegistry);
                    }
                };

        /**
         * Static access to the parser, for example for reading repeated Request fields in a
         * containing message.
         */
        public static Parser<Request> parser() {
            return PARSER;
        }

        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        @Override
        public AnchorSignSubmitModify.Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Read-only view shared by Response and its Builder.
     */
    public interface ResponseOrBuilder extends
            // @@protoc_insertion_point(interface_extends:AnchorSign.SubmitModify.Response)
            MessageOrBuilder {

        /**
         * <code>.AnchorSign.SubmitModify.AnchorSignSubmitModifyResult result = 1;</code>
         * @return The enum numeric value on the wire for result.
         */
        int getResultValue();
        /**
         * <code>.AnchorSign.SubmitModify.AnchorSignSubmitModifyResult result = 1;</code>
         * @return The result.
         */
        AnchorSignSubmitModifyResult getResult();
    }
    /**
     * Protobuf type {@code AnchorSign.SubmitModify.Response}
     */
    public  static final class Response extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:AnchorSign.SubmitModify.Response)
    ResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use Response.newBuilder() to construct.
        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Default state: result 0, which is the number of OK.
         */
        private Response() {
            result_ = 0;
        }

        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(
        UnusedPrivateParameter unused) {
            return new Response();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor: recognizes only tag 8 and keeps every other tag as an unknown
         * field.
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
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                        done = true;
                        break;
                        // Tag 8 is field 1 as a varint; the raw number is kept even if it matches
                        // no result constant.
                        case 8: {
                            int rawValue = input.readEnum();

                            result_ = rawValue;
                            break;
                        }
                        // Unrecognized tags are preserved for re-emission; a false return stops
                        // parsing.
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
                // As in Request, the unfinished message travels with the exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
            } finally {
                // Unknown fields are frozen in every outcome so the message is consistent even
                // after a failed parse.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return AnchorSignSubmitModify.internal_static_AnchorSign_SubmitModify_Response_descriptor;
        }

        @Override
        public FieldAccessorTable
                internalGetFieldAccessorTable() {
            return AnchorSignSubmitModify.internal_static_AnchorSign_SubmitModify_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AnchorSignSubmitModify.Response.class, AnchorSignSubmitModify.Response.Builder.class);
        }

        public static final int RESULT_FIELD_NUMBER = 1;
        /**
         * Raw wire number of the result; 0, the number of OK, when the field was absent.
         */
        private int result_;
        /**
         * <code>.AnchorSign.SubmitModify.AnchorSignSubmitModifyResult result = 1;</code>
         * @return The enum numeric value on the wire for result.
         */
        @Override public int getResultValue() {
            return result_;
        }
        /**
         * <code>.AnchorSign.SubmitModify.AnchorSignSubmitModifyResult result = 1;</code>
         * @return The result.
         */
        @Override public AnchorSignSubmitModifyResult getResult() {
            // A number without a constant maps to UNRECOGNIZED rather than null.
            AnchorSignSubmitModifyResult result = AnchorSignSubmitModifyResult.valueOf(result_);
            return result == null ? AnchorSignSubmitModifyResult.UNRECOGNIZED : result;
        }

        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // OK is the default and is not written; for example result 2 writes tag byte 8 and the
            // varint 2, two bytes in total.
            if (result_ != AnchorSignSubmitModifyResult.OK.getNumber()) {
                output.writeEnum(1, result_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first call; mirrors writeTo, so a Response holding OK with no
            // unknown fields has size 0.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (result_ != AnchorSignSubmitModifyResult.OK.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(1, result_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;

            // Raw numbers are compared, so two different unknown result numbers are unequal.
            if (result_ != other.result_) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Same mixing scheme as Request, with the single result field always included.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + RESULT_FIELD_NUMBER;
            hash = (53 * hash) + result_;
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Parse overloads mirror those of Request and all go through the same PARSER.
         */
        public static AnchorSignSubmitModify.Response parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static AnchorSignSubmitModify.Response parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static AnchorSignSubmitModify.Response parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static AnchorSignSubmitModify.Response parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static AnchorSignSubmitModify.Response parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static AnchorSignSubmitModify.Response parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static AnchorSignSubmitModify.Response parseFrom(InputStream input)
        throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static AnchorSignSubmitModify.Response parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix before the message body; a stream already at its end yields
         * null.
         */
        public static AnchorSignSubmitModify.Response parseDelimitedFrom(InputStream input)
        throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static AnchorSignSubmitModify.Response parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static AnchorSignSubmitModify.Response parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static AnchorSignSubmitModify.Response parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * The default instance yields an empty builder without merging.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(AnchorSignSubmitModify.Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // Only non-default messages are copied into the new builder.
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
         * Protobuf type {@code AnchorSign.SubmitModify.Response}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:AnchorSign.SubmitModify.Response)
        AnchorSignSubmitModify.ResponseOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return AnchorSignSubmitModify.internal_static_AnchorSign_SubmitModify_Response_descriptor;
            }

            @Override
            public FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return AnchorSignSubmitModify.internal_static_AnchorSign_SubmitModify_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                AnchorSignSubmitModify.Response.class, AnchorSignSubmitModify.Response.Builder.class);
            }

            /**
             * Standalone builder with no parent to notify.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
            BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * No message-typed fields exist, so there is nothing to create even when the flag is
             * set.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
        .alwaysUseFieldBuilders) {
                }
            }
            /**
             * Resets the result to 0, the number of OK.
             */
            @Override
            public Builder clear() {
                super.clear();
                result_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return AnchorSignSubmitModify.internal_static_AnchorSign_SubmitModify_Response_descriptor;
            }

            @Override
            public AnchorSignSubmitModify.Response getDefaultInstanceForType() {
                return AnchorSignSubmitModify.Response.getDefaultInstance();
            }

            @Override
            public AnchorSignSubmitModify.Response build() {
                // Response's isInitialized always returns true, so build never throws here.
                AnchorSignSubmitModify.Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AnchorSignSubmitModify.Response buildPartial() {
                // Copies the raw result number into a new immutable message.
                AnchorSignSubmitModify.Response result = new AnchorSignSubmitModify.Response(this);
                result.result_ = result_;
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
             * Typed merge for a Response, reflective merge for any other message type.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof AnchorSignSubmitModify.Response) {
                    return mergeFrom((AnchorSignSubmitModify.Response)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(AnchorSignSubmitModify.Response other) {
                // Merging the default instance is a no-op.
                if (other == AnchorSignSubmitModify.Response.getDefaultInstance()) return this;
                // Only a nonzero result overwrites, so merging a message holding OK never resets a
                // result already set.
                if (other.result_ != 0) {
                    setResultValue(other.getResultValue());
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
                // Same recovery pattern as Request: fields read before an error are merged before
                // the exception propagates.
                AnchorSignSubmitModify.Response parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AnchorSignSubmitModify.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Raw result number held by the builder, 0 until set.
             */
            private int result_ = 0;
            /**
             * <code>.AnchorSign.SubmitModify.AnchorSignSubmitModifyResult result = 1;</code>
             * @return The enum numeric value on the wire for result.
             */
            @Override public int getResultValue() {
                return result_;
            }
            /**
             * <code>.AnchorSign.SubmitModify.AnchorSignSubmitModifyResult result = 1;</code>
             * @param value The enum numeric value on the wire for result to set.
             * @return This builder for chaining.
             */
            public Builder setResultValue(int value) {
                // Stores any int without validation, so unknown result numbers pass through
                // unchanged.
                result_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>.AnchorSign.SubmitModify.AnchorSignSubmitModifyResult result = 1;</code>
             * @return The result.
             */
            @Override
            public AnchorSignSubmitModifyResult getResult() {
                // An unknown number reads back as UNRECOGNIZED.
                AnchorSignSubmitModifyResult result = AnchorSignSubmitModifyResult.valueOf(result_);
                return result == null ? AnchorSignSubmitModifyResult.UNRECOGNIZED : result;
            }
            /**
             * <code>.AnchorSign.SubmitModify.AnchorSignSubmitModifyResult result = 1;</code>
             * @param value The result to set.
             * @return This builder for chaining.
             */
            public Builder setResult(AnchorSignSubmitModifyResult value) {
                // Null is refused outright.
                if (value == null) {
                    throw new NullPointerException();
                }

                // Passing UNRECOGNIZED throws IllegalArgumentException from getNumber before
                // anything is stored.
                result_ = value.getNumber();
                onChanged();
                return this;
            }
            /**
             * <code>.AnchorSign.SubmitModify.AnchorSignSubmitModifyResult result = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearResult() {

                // Resets to 0, which reads back as OK.
                result_ = 0;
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


            // @@protoc_insertion_point(builder_scope:AnchorSign.SubmitModify.Response)
        }

        // @@protoc_insertion_point(class_scope:AnchorSign.SubmitModify.Response)
        private static final AnchorSignSubmitModify.Response DEFAULT_INSTANCE;
        static {
            // Default Response holding result 0; builders compare against it by identity.
            DEFAULT_INSTANCE = new AnchorSignSubmitModify.Response();
        }

        public static AnchorSignSubmitModify.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser used by all Response parse overloads.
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
        public AnchorSignSubmitModify.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    static {
        // Serialized form of the file descriptor, split into string pieces; it must stay
        // byte-for-byte intact, and the field numbers and names it declares must agree with the
        // tag cases in the parsing constructors and with the accessor name arrays below.
        String[] descriptorData = {"\n$service/AnchorSignSubmitModify.proto\022\027A"
            + "nchorSign.SubmitModify\032!service/AnchorS"
            + "ignApplyInfo.proto\032\034service/AnchorSignT"
            + "ype.proto\"\203\001\n\007Request\022\'\n\tapplyInfo\030\001 \003("
            + "\0132\024.AnchorSignApplyInfo\022!\n\010signType\030\002 \001("
            + "\0162\017.AnchorSignType\022\017\n\007guildId\030\003 \001(\003\022\033\n\010c"
            + "ontract\030\004 \001(\0132\t.Contract\"Q\n\010Response\022E\n"
            + "\006result\030\001 \001(\01625.AnchorSign.SubmitModify."
            + "AnchorSignSubmitModifyResult*^\n\034AnchorSi"
            + "gnSubmitModifyResult\022\006\n\002OK\020\000\022\021\n\rINVALID_"
            + "PARAM\020\001\022\022\n\016IS_SIGN_ANCHOR\020\002\022\017\n\013PARAM_ER"
            + "ROR\020\003B\073\n\040com.ixdevex.uplive.proto.servi"
            + "ce\242\002\026AnchorSignSubmitModifyb\006proto3"
        };
        // Builds and validates the file descriptor against the two dependency descriptors; calling
        // their getDescriptor first makes sure those classes are initialized.
        descriptor = Descriptors.FileDescriptor
          .internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[] {
              AnchorSignApplyInfoOuterClass.getDescriptor(),
              AnchorSignTypeOuterClass.getDescriptor(),
            });
        // Request is the first message type in the file, hence index 0.
        internal_static_AnchorSign_SubmitModify_Request_descriptor =
            getDescriptor().getMessageTypes().get(0);
        // The names must follow the descriptor's field order; the accessor table turns each into
        // typed getter and setter names such as getApplyInfoList or setGuildId.
        internal_static_AnchorSign_SubmitModify_Request_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
              internal_static_AnchorSign_SubmitModify_Request_descriptor,
              new String[] { "ApplyInfo", "SignType", "GuildId", "Contract", });
        // Response is the second message type, hence index 1.
        internal_static_AnchorSign_SubmitModify_Response_descriptor =
            getDescriptor().getMessageTypes().get(1);
        // Single entry for the one field of Response, resolved to the typed result accessors.
        internal_static_AnchorSign_SubmitModify_Response_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
              internal_static_AnchorSign_SubmitModify_Response_descriptor,
              new String[] { "Result", });
        AnchorSignApplyInfoOuterClass.getDescriptor();
        AnchorSignTypeOuterClass.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
