/*
 * Defines the two protobuf message types for a family contribution-rank exchange. Request carries
 * a family id, a type, a page number, a page size and a cycle. Response carries a repeated list of
 * family member records, a seconds counter, a time-zone text and several signed 64-bit point and
 * rank counters. Each message is immutable once built: a nested Builder collects values, and
 * buildPartial copies them into a new instance. Parsing runs through each class's static PARSER,
 * which calls a private constructor that reads tags until the input ends. The static block at the
 * bottom builds the file descriptor and the accessor tables that every reflective and descriptor
 * call on both classes reads.
 */
package com.ixdevex.uplive.proto.family;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holds the file descriptor, plus the per-message descriptors and accessor tables. The private
 * constructor means nothing creates an instance, so everything is reached through static members
 * and the nested types.
 */
public final class FamilyApiContributeRank {
    private FamilyApiContributeRank() {
    }

    /**
     * Returns the descriptor filled in by the static block at the end of this class. Java runs
     * that block before any outside caller can reach this method, so callers see the built value.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Widens the full registry to its lite supertype and delegates to the overload below, so both
     * entry points behave the same.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * The body is empty because no extension fields are declared for these messages, so there is
     * nothing to add to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Descriptor of Request, taken from index 0 of the file's message types in the static block.
     * Request.getDescriptor and its Builder read it from here.
     */
    private static Descriptors.Descriptor internal_static_Family_Api_ContributeRank_Request_descriptor;
    /**
     * Reflection accessor table for Request. It is built from the descriptor and the names
     * FamilyId through Cycle, and its accessors are bound to real methods lazily by
     * ensureFieldAccessorsInitialized.
     */
    private static com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_Family_Api_ContributeRank_Request_fieldAccessorTable;
    /**
     * Descriptor of Response, index 1 of the file's message types. Response.getDescriptor and its
     * Builder read it from here.
     */
    private static Descriptors.Descriptor internal_static_Family_Api_ContributeRank_Response_descriptor;
    /**
     * Reflection accessor table for Response. It is bound on first use to the getters and setters
     * named after MemberInfos through MyGiftPoint.
     */
    private static com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_Family_Api_ContributeRank_Response_fieldAccessorTable;

    /**
     * Protobuf type {@code Family.Api.ContributeRank.Request}
     */
    public static final class Request extends
            GeneratedMessageV3 implements
            RequestOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use Request.newBuilder() to construct.
        private Request(GeneratedMessageV3.Builder<?> builder) {
            // Used only by Builder.buildPartial. The superclass constructor takes the builder's
            // unknown fields, and buildPartial then copies each field value in by hand.
            super(builder);
        }

        /**
         * Leaves every field at the Java default of zero, which is also the proto3 default. That
         * lets this constructor serve both as the default instance and as the empty starting point
         * for parsing.
         */
        private Request() {
        }

        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(
                UnusedPrivateParameter unused) {
            // Called by the protobuf runtime when it needs a fresh empty instance. The parameter
            // type only keeps ordinary code from making the call.
            return new Request();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Holds fields whose tag this class does not recognise, kept from parsing so that
            // writeTo can emit them again unchanged and equals can compare them.
            return this.unknownFields;
        }

        /**
         * Each tag packs the field number shifted left by three with the wire type in the low
         * three bits. Field 1 as a varint is 1<<3|0 = 8, and field 5 is 5<<3|0 = 40, which
         * explains the case labels. When a field appears twice on the wire, the later value
         * overwrites the earlier one.
         */
        private Request(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Fails at once on a null registry, before any bytes are consumed. The registry is
            // later handed to parseUnknownField.
            Objects.requireNonNull(extensionRegistry);
            // Unknown fields are collected in a local builder and frozen only in the finally
            // block. That way even a failed parse leaves the partial message with a non-null set.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 once the input is exhausted, and case 0 then ends the
                    // loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {

                            // A uint64 is read into a signed long. Values above Long.MAX_VALUE
                            // come back negative, so callers must treat the bits as unsigned, for
                            // example with Long.toUnsignedString.
                            familyId_ = input.readUInt64();
                            break;
                        }
                        case 16: {

                            // A uint32 is stored in a signed int. Wire values from 2^31 up to 2^32
                            // - 1 appear as negative ints, with the same caveat as familyId.
                            type_ = input.readUInt32();
                            break;
                        }
                        case 24: {

                            // Both paging values are int32 on the wire. A negative value is
                            // sign-extended to 64 bits and therefore costs ten bytes as a varint,
                            // while a small positive one such as 20 costs one.
                            pageNo_ = input.readInt32();
                            break;
                        }
                        case 32: {

                            pageSize_ = input.readInt32();
                            break;
                        }
                        case 40: {

                            // A plain signed int32 with no range check here. Any value, including
                            // 0 or a negative one, is accepted as read.
                            cycle_ = input.readInt32();
                            break;
                        }
                        default: {
                            // Any other tag lands here, including a known field number sent with
                            // an unexpected wire type, because its tag differs from the case
                            // labels. parseUnknownField keeps it in the unknown set and returns
                            // false only for an end-group tag, which stops the loop.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far to the exception, so that Builder.mergeFrom can
                // still merge them before it rethrows.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped into the parser's own checked exception type,
                // also carrying the partial message.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so the unknown field set of a partial
                // message is never left unset.
                this.unknownFields = unknownFields.build();
                // Inherited hook that freezes extension data. It is called for symmetry with other
                // messages, since none are declared here.
                makeExtensionsImmutable();
            }
        }

        /**
         * Static descriptor lookup through the outer class field that the outer static block
         * fills.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return FamilyApiContributeRank.internal_static_Family_Api_ContributeRank_Request_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the reflection accessors to the Request and
            // Builder getters and setters on first use, and returns the same table afterwards.
            return FamilyApiContributeRank.internal_static_Family_Api_ContributeRank_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Request.class, Builder.class);
        }

        /**
         * These field numbers match the proto definition and are the ones writeTo,
         * getSerializedSize and hashCode use. Changing a number breaks wire compatibility with
         * peers that still use the old one.
         */
        public static final int FAMILYID_FIELD_NUMBER = 1;
        /**
         * Zero means unset. Proto3 scalars carry no presence flag, so a family id of 0 is never
         * written, and after a round trip it cannot be told apart from an absent id.
         */
        private long familyId_;

        @Override
        public long getFamilyId() {
            return familyId_;
        }

        public static final int TYPE_FIELD_NUMBER = 2;
        /**
         * Read as a uint32. A value of 0 is left off the wire like every other zero scalar here.
         */
        private int type_;

        @Override
        public int getType() {
            return type_;
        }

        public static final int PAGENO_FIELD_NUMBER = 3;
        /**
         * A page number of 0 is omitted on the wire and reads back as 0, which is the same as
         * never set.
         */
        private int pageNo_;

        @Override
        public int getPageNo() {
            return pageNo_;
        }

        public static final int PAGESIZE_FIELD_NUMBER = 4;
        /**
         * Like pageNo_, 0 is both the default and the value used when the sender leaves the field
         * out.
         */
        private int pageSize_;

        @Override
        public int getPageSize() {
            return pageSize_;
        }

        public static final int CYCLE_FIELD_NUMBER = 5;
        /**
         * A signed int32. Zero is omitted when writing, exactly like the other fields of this
         * message.
         */
        private int cycle_;

        @Override
        public int getCycle() {
            return cycle_;
        }

        /**
         * Memo for isInitialized: -1 means not yet checked, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // Request has no required fields, so the first call stores 1 and every later call
            // returns the cached true.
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
         * Writes fields in ascending field-number order and skips any field whose value is zero,
         * following proto3 default elision. For example, familyId 42 with everything else zero
         * emits only tag byte 8 followed by the varint 42, which is two bytes in total.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (familyId_ != 0L) {
                output.writeUInt64(1, familyId_);
            }
            if (type_ != 0) {
                output.writeUInt32(2, type_);
            }
            if (pageNo_ != 0) {
                output.writeInt32(3, pageNo_);
            }
            if (pageSize_ != 0) {
                output.writeInt32(4, pageSize_);
            }
            if (cycle_ != 0) {
                output.writeInt32(5, cycle_);
            }
            // Unknown fields are written last, after every known field, so they survive a
            // parse-and-write round trip.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1 in the superclass. Once a size is computed it is cached,
            // which is correct only because the message never changes after building.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Uses the same zero tests in the same order as writeTo, so this total equals the byte
            // count writeTo produces. For example, familyId 42 costs one tag byte plus one varint
            // byte, which adds 2.
            if (familyId_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(1, familyId_);
            }
            if (type_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(2, type_);
            }
            if (pageNo_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, pageNo_);
            }
            if (pageSize_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, pageSize_);
            }
            if (cycle_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, cycle_);
            }
            // Unknown fields are added too, because writeTo emits them after the known fields.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares field by field and then the unknown fields. Two requests with equal known
         * values but different unknown fields are therefore not equal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                // A non-Request argument falls back to the superclass comparison, which works
                // through descriptors and field maps.
                return super.equals(obj);
            }
            Request other = (Request) obj;

            if (getFamilyId()
                    != other.getFamilyId()) {
                return false;
            }
            if (getType()
                    != other.getType()) {
                return false;
            }
            if (getPageNo()
                    != other.getPageNo()) {
                return false;
            }
            if (getPageSize()
                    != other.getPageSize()) {
                return false;
            }
            if (getCycle()
                    != other.getCycle()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * A memoizedHashCode of 0 means not yet computed. A hash that really comes out as 0 is
         * simply recomputed on each call.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Seeds with 41 and mixes in the descriptor with 19. Each field number is then mixed
            // with 37 and its value with 53, and the unknown fields come last with 29. Every field
            // is mixed in even when zero, unlike in writeTo.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + FAMILYID_FIELD_NUMBER;
            // Internal.hashLong folds the 64-bit id into an int by xoring its upper half with its
            // lower half.
            hash = (53 * hash) + Internal.hashLong(
                    getFamilyId());
            hash = (37 * hash) + TYPE_FIELD_NUMBER;
            hash = (53 * hash) + getType();
            hash = (37 * hash) + PAGENO_FIELD_NUMBER;
            hash = (53 * hash) + getPageNo();
            hash = (37 * hash) + PAGESIZE_FIELD_NUMBER;
            hash = (53 * hash) + getPageSize();
            hash = (37 * hash) + CYCLE_FIELD_NUMBER;
            hash = (53 * hash) + getCycle();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom overload hands the input to PARSER. PARSER builds the message through
         * the parsing constructor and then checks isInitialized, and malformed bytes raise
         * InvalidProtocolBufferException.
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
        public static Request parseFrom(ByteString data)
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
         * The stream variants go through parseWithIOException, so a failing stream surfaces as its
         * own IOException rather than being wrapped.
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
         * Reads a varint length prefix and then exactly that many bytes, so several requests
         * written one after another can be read back one at a time. It returns null when the
         * stream is already at its end.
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
         * Reads from a CodedInputStream the caller already holds, continuing from its current
         * position.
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
        public Builder newBuilderForType() {
            // Always returns a builder with no parent, which amounts to a standalone copy of
            // newBuilder.
            return newBuilder();
        }
        public static Builder newBuilder() {
            // toBuilder on the default instance takes its identity branch, so this yields a fresh
            // empty Builder without any merge work.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Request prototype) {
            // Starts empty and copies in only the prototype's non-zero fields and its unknown
            // fields, via Builder.mergeFrom(Request).
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // The identity check skips merging the default instance, since all its fields are zero
            // and merging it would change nothing.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            // Creates a builder with a parent, used when this message is edited as a nested field
            // of another builder so that changes reach the parent.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code Family.Api.ContributeRank.Request}
         */
        @SuppressWarnings("hiding")
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                RequestOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // The Builder reads the same outer descriptor field as the message, so both report
                // one type.
                return FamilyApiContributeRank.internal_static_Family_Api_ContributeRank_Request_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return FamilyApiContributeRank.internal_static_Family_Api_ContributeRank_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Request.class, Builder.class);
            }

            private Builder() {
                // Builders are created only through newBuilder, toBuilder or newBuilderForType,
                // because both constructors are private.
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
                // The superclass clears the unknown fields, and each field is then reset to zero,
                // so the builder can be reused for a new request.
                super.clear();
                familyId_ = 0L;

                type_ = 0;

                pageNo_ = 0;

                pageSize_ = 0;

                cycle_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return FamilyApiContributeRank.internal_static_Family_Api_ContributeRank_Request_descriptor;
            }

            @Override
            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            @Override
            public Request build() {
                // Builds first and checks afterwards. Request declares no required fields, so the
                // check passes and the built message is returned.
                Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Request buildPartial() {
                // Copies each scalar into a new message by value. Setter calls made on this
                // builder afterwards change only the builder, never a message already returned.
                Request result = new Request(this);
                result.familyId_ = familyId_;
                result.type_ = type_;
                result.pageNo_ = pageNo_;
                result.pageSize_ = pageSize_;
                result.cycle_ = cycle_;
                // Tells the runtime that a message was built, which marks the builder clean so
                // later edits notify a parent builder again.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // Copies the builder's current state, so the clone and the original can be changed
                // independently for these scalar fields.
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // The descriptor-based mutators that follow only narrow the return type to
                // Builder. The superclass does the work through the accessor table, so unknown
                // descriptors are rejected there.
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
                // Takes the typed fast path for a Request. Any other message goes to the
                // reflective merge in the superclass, which rejects a message of a different type.
                if (other instanceof Request) {
                    return mergeFrom((Request)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Proto3 merge: a field of other overwrites this builder only when it is non-zero, so
             * a zero in other can never clear a value here. For example, merging pageNo 2 with
             * pageSize 0 into pageNo 1 with pageSize 20 gives pageNo 2 and pageSize 20.
             */
            public Builder mergeFrom(Request other) {
                // The default instance has only zero fields and no unknown fields, so it returns
                // early without calling onChanged.
                if (other == Request.getDefaultInstance()) return this;
                if (other.getFamilyId() != 0L) {
                    setFamilyId(other.getFamilyId());
                }
                if (other.getType() != 0) {
                    setType(other.getType());
                }
                if (other.getPageNo() != 0) {
                    setPageNo(other.getPageNo());
                }
                if (other.getPageSize() != 0) {
                    setPageSize(other.getPageSize());
                }
                if (other.getCycle() != 0) {
                    setCycle(other.getCycle());
                }
                // Unknown fields from other are merged with those already held rather than
                // replacing them.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Request has no required fields, so a builder is complete in every state.
                return true;
            }

            /**
             * Parses a whole message with PARSER and merges it in. When parsing fails, the fields
             * read before the error are still merged in the finally block before the exception
             * propagates, so the builder may end up holding a partial result.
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
                    // unwrapIOException rethrows the underlying IOException if the failure was a
                    // plain I/O error, and otherwise rethrows the protocol exception itself.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder-side copies of the fields. They stay mutable until buildPartial copies them
             * into a message.
             */
            private long familyId_;
            /**
             * <code>uint64 familyId = 1;</code>
             * @return The familyId.
             */
            @Override
            public long getFamilyId() {
                return familyId_;
            }
            /**
             * <code>uint64 familyId = 1;</code>
             * @param value The familyId to set.
             * @return This builder for chaining.
             */
            public Builder setFamilyId(long value) {

                // Any long is accepted, including negative values that stand for uint64 values
                // above Long.MAX_VALUE. onChanged notifies a parent builder, if there is one.
                familyId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint64 familyId = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearFamilyId() {

                // Zero is the proto3 default, so a cleared id is simply left off the wire.
                familyId_ = 0L;
                onChanged();
                return this;
            }

            private int type_;
            /**
             * <pre>
             * 类型
             * </pre>
             *
             * <code>uint32 type = 2;</code>
             * @return The type.
             */
            @Override
            public int getType() {
                return type_;
            }
            /**
             * <pre>
             * 类型
             * </pre>
             *
             * <code>uint32 type = 2;</code>
             * @param value The type to set.
             * @return This builder for chaining.
             */
            public Builder setType(int value) {

                // There is no range check. A negative int is sent as a uint32, so -1 reaches the
                // wire as 4294967295 in a five-byte varint.
                type_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 类型
             * </pre>
             *
             * <code>uint32 type = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearType() {

                // Back to 0, the same value an absent type field reads as.
                type_ = 0;
                onChanged();
                return this;
            }

            private int pageNo_;
            /**
             * <code>int32 pageNo = 3;</code>
             * @return The pageNo.
             */
            @Override
            public int getPageNo() {
                return pageNo_;
            }
            /**
             * <code>int32 pageNo = 3;</code>
             * @param value The pageNo to set.
             * @return This builder for chaining.
             */
            public Builder setPageNo(int value) {

                // Page values are not validated here. Zero or negative numbers are stored as
                // given, and zero is then omitted when writing.
                pageNo_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int32 pageNo = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearPageNo() {

                pageNo_ = 0;
                onChanged();
                return this;
            }

            private int pageSize_;
            /**
             * <code>int32 pageSize = 4;</code>
             * @return The pageSize.
             */
            @Override
            public int getPageSize() {
                return pageSize_;
            }
            /**
             * <code>int32 pageSize = 4;</code>
             * @param value The pageSize to set.
             * @return This builder for chaining.
             */
            public Builder setPageSize(int value) {

                // Stored as given. Any limit on page size is up to the code that reads the
                // request.
                pageSize_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int32 pageSize = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearPageSize() {

                pageSize_ = 0;
                onChanged();
                return this;
            }

            private int cycle_;
            /**
             * <code>int32 cycle = 5;</code>
             * @return The cycle.
             */
            @Override
            public int getCycle() {
                return cycle_;
            }
            /**
             * <code>int32 cycle = 5;</code>
             * @param value The cycle to set.
             * @return This builder for chaining.
             */
            public Builder setCycle(int value) {

                // Stored as given, with no check against any set of allowed cycle values.
                cycle_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int32 cycle = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearCycle() {

                cycle_ = 0;
                onChanged();
                return this;
            }
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // These two methods are final overrides that only delegate to the superclass,
                // which replaces or merges the builder's unknown field set.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

        @Override
        public Parser<Request> getParserForType() {
            // Returns the shared parser, the same object as Request.parser().
            return PARSER;
        }

        @Override
        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The shared empty instance, created once in the static block. getDefaultInstance,
         * newBuilder and mergeFrom compare against it by identity.
         */
        private static final Request DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new Request();
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * A single stateless parser shared by all callers. parsePartialFrom runs the parsing
         * constructor, and AbstractParser's parseFrom methods add the isInitialized check on top.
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

        /**
         * Gives code that works through the Parser interface the same parser used by the static
         * parseFrom methods.
         */
        public static Parser<Request> parser() {
            return PARSER;
        }

    }

    /**
     * Read-only view shared by Request and Request.Builder, so code can read the fields from
     * either a finished message or one still being built.
     */
    public interface RequestOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>uint64 familyId = 1;</code>
         * @return The familyId.
         */
        long getFamilyId();

        /**
         * <pre>
         * 类型
         * </pre>
         *
         * <code>uint32 type = 2;</code>
         * @return The type.
         */
        int getType();

        /**
         * <code>int32 pageNo = 3;</code>
         * @return The pageNo.
         */
        int getPageNo();

        /**
         * <code>int32 pageSize = 4;</code>
         * @return The pageSize.
         */
        int getPageSize();

        /**
         * <code>int32 cycle = 5;</code>
         * @return The cycle.
         */
        int getCycle();
    }

    /**
     * Protobuf type {@code Family.Api.ContributeRank.Response}
     */
    public static final class Response extends
            GeneratedMessageV3 implements
            ResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use Response.newBuilder() to construct.
        private Response(GeneratedMessageV3.Builder<?> builder) {
            // Used only by Builder.buildPartial. The superclass takes the builder's unknown
            // fields, and the field values are copied in afterwards.
            super(builder);
        }

        private Response() {
            // Starts the list as the shared immutable empty list and the text as empty, so neither
            // getter ever returns null.
            memberInfos_ = Collections.emptyList();
            timeZoneTip_ = "";
        }

        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(
                UnusedPrivateParameter unused) {
            // Called by the protobuf runtime for a fresh empty Response.
            return new Response();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Field 1 is length-delimited, so its tag is 1<<3|2 = 10, and field 3 gives 3<<3|2 = 26.
         * The other fields are varints with tags 16 and then 32 through 80 in steps of 8, one per
         * field number.
         */
        private Response(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            // Bit 0 records whether memberInfos_ has been swapped for a private ArrayList during
            // this parse, and the finally block relies on it.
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
                        case 10: {
                            // The first member record replaces the shared empty list with an
                            // ArrayList, and later records append to it. Three records on the wire
                            // thus become a list of three, in wire order.
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                memberInfos_ = new ArrayList<FamilyMemberInfoOuterClass.FamilyMemberInfo>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // Each record is read as a nested length-prefixed message with its own
                            // parser and the same registry. A malformed record fails the whole
                            // response.
                            memberInfos_.add(
                                    input.readMessage(FamilyMemberInfoOuterClass.FamilyMemberInfo.parser(), extensionRegistry));
                            break;
                        }
                        case 16: {

                            // A uint64 is stored in a signed long. Values above Long.MAX_VALUE
                            // read back as negative numbers.
                            secondsLeft_ = input.readUInt64();
                            break;
                        }
                        case 26: {
                            // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
                            // InvalidProtocolBufferException, so after parsing timeZoneTip_ holds
                            // a String.
                            String s = input.readStringRequireUtf8();

                            timeZoneTip_ = s;
                            break;
                        }
                        case 32: {

                            // The point counters are int64 and read as signed longs, so negative
                            // totals survive the round trip, at a cost of ten bytes each on the
                            // wire.
                            totalPoint_ = input.readInt64();
                            break;
                        }
                        case 40: {

                            taskPoint_ = input.readInt64();
                            break;
                        }
                        case 48: {

                            giftPoint_ = input.readInt64();
                            break;
                        }
                        case 56: {

                            // Read as a signed long with no check against the number of member
                            // records.
                            myRank_ = input.readInt64();
                            break;
                        }
                        case 64: {

                            myPoint_ = input.readInt64();
                            break;
                        }
                        case 72: {

                            myTaskPoint_ = input.readInt64();
                            break;
                        }
                        case 80: {

                            myGiftPoint_ = input.readInt64();
                            break;
                        }
                        // Unrecognised tags, or known numbers with an unexpected wire type, are
                        // kept as unknown fields. An end-group tag stops the loop.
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
                // Carries the partial response, whose fields up to the error are already set.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // Freezes the list only if it was replaced, and does so on failure as well, so
                // even a partial message handed back cannot be modified. Otherwise the field still
                // holds the shared immutable empty list.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    memberInfos_ = Collections.unmodifiableList(memberInfos_);
                }
                // Built in finally, so the unknown field set is set on success and failure alike.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return FamilyApiContributeRank.internal_static_Family_Api_ContributeRank_Response_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the reflection accessors on first use to the Response and Builder methods
            // named in the outer static block.
            return FamilyApiContributeRank.internal_static_Family_Api_ContributeRank_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Response.class, Builder.class);
        }

        public static final int MEMBERINFOS_FIELD_NUMBER = 1;
        /**
         * Fixed after construction. It holds the shared empty list, the frozen list from parsing,
         * or the list handed over by buildPartial.
         */
        private List<FamilyMemberInfoOuterClass.FamilyMemberInfo> memberInfos_;
        /**
         * <pre>
         * 成员数据
         * </pre>
         *
         * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
         */
        @Override
        public List<FamilyMemberInfoOuterClass.FamilyMemberInfo> getMemberInfosList() {
            // Returns the stored list directly, without copying.
            return memberInfos_;
        }
        /**
         * <pre>
         * 成员数据
         * </pre>
         *
         * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
         */
        @Override
        public List<? extends FamilyMemberInfoOuterClass.FamilyMemberInfoOrBuilder>
        getMemberInfosOrBuilderList() {
            // Returns the same list typed as the OrBuilder view. A built record serves as its own
            // OrBuilder.
            return memberInfos_;
        }
        /**
         * <pre>
         * 成员数据
         * </pre>
         *
         * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
         */
        @Override
        public int getMemberInfosCount() {
            // The count is the list size, so a response with no member records reports 0 and
            // writes nothing for field 1.
            return memberInfos_.size();
        }
        /**
         * <pre>
         * 成员数据
         * </pre>
         *
         * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
         */
        @Override
        public FamilyMemberInfoOuterClass.FamilyMemberInfo getMemberInfos(int index) {
            // List.get throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
            return memberInfos_.get(index);
        }
        /**
         * <pre>
         * 成员数据
         * </pre>
         *
         * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
         */
        @Override
        public FamilyMemberInfoOuterClass.FamilyMemberInfoOrBuilder getMemberInfosOrBuilder(
                int index) {
            return memberInfos_.get(index);
        }

        public static final int SECONDSLEFT_FIELD_NUMBER = 2;
        /**
         * Zero is left off the wire, so 0 seconds and an unset value read back the same.
         */
        private long secondsLeft_;
        /**
         * <pre>
         * 剩余秒数
         * </pre>
         *
         * <code>uint64 secondsLeft = 2;</code>
         * @return The secondsLeft.
         */
        @Override
        public long getSecondsLeft() {
            return secondsLeft_;
        }

        public static final int TIMEZONETIP_FIELD_NUMBER = 3;
        /**
         * Holds either a String or a ByteString of its UTF-8 bytes, and each getter converts on
         * demand and caches the converted form here. The field is volatile so a cached swap is
         * visible to other threads. Both forms hold the same text, so a race only repeats a
         * conversion.
         */
        private volatile Object timeZoneTip_;
        /**
         * <pre>
         * 时区
         * </pre>
         *
         * <code>string timeZoneTip = 3;</code>
         * @return The timeZoneTip.
         */
        @Override
        public String getTimeZoneTip() {
            // A cached String is returned as is. A ByteString is decoded once and replaced by the
            // String, so later calls skip the decode.
            Object ref = timeZoneTip_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                timeZoneTip_ = s;
                return s;
            }
        }
        /**
         * <pre>
         * 时区
         * </pre>
         *
         * <code>string timeZoneTip = 3;</code>
         * @return The bytes for timeZoneTip.
         */
        @Override
        public ByteString
        getTimeZoneTipBytes() {
            // Encodes a String once and caches the bytes. writeTo and getSerializedSize call this
            // method, so after the first size computation or write the field holds the ByteString.
            Object ref = timeZoneTip_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                timeZoneTip_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TOTALPOINT_FIELD_NUMBER = 4;
        /**
         * A signed 64-bit counter. Zero is omitted on the wire, so a total of 0 and an absent
         * total read back alike.
         */
        private long totalPoint_;
        /**
         * <pre>
         * 家族总积分
         * </pre>
         *
         * <code>int64 totalPoint = 4;</code>
         * @return The totalPoint.
         */
        @Override
        public long getTotalPoint() {
            return totalPoint_;
        }

        public static final int TASKPOINT_FIELD_NUMBER = 5;
        /**
         * A signed 64-bit counter stored independently. Nothing here requires it to sum with
         * giftPoint_ to totalPoint_.
         */
        private long taskPoint_;
        /**
         * <pre>
         * 家族任务积分
         * </pre>
         *
         * <code>int64 taskPoint = 5;</code>
         * @return The taskPoint.
         */
        @Override
        public long getTaskPoint() {
            return taskPoint_;
        }

        public static final int GIFTPOINT_FIELD_NUMBER = 6;
        /**
         * Stored as read, with no link to the other counters enforced by this class.
         */
        private long giftPoint_;
        /**
         * <pre>
         * 家族礼物积分
         * </pre>
         *
         * <code>int64 giftPoint = 6;</code>
         * @return The giftPoint.
         */
        @Override
        public long getGiftPoint() {
            return giftPoint_;
        }

        public static final int MYRANK_FIELD_NUMBER = 7;
        /**
         * A rank of 0 is indistinguishable from an unset rank after a round trip, because zero is
         * not written.
         */
        private long myRank_;
        /**
         * <pre>
         * 我的排名
         * </pre>
         *
         * <code>int64 myRank = 7;</code>
         * @return The myRank.
         */
        @Override
        public long getMyRank() {
            return myRank_;
        }

        public static final int MYPOINT_FIELD_NUMBER = 8;
        /**
         * A signed value with the same zero-omission rule as the other counters.
         */
        private long myPoint_;
        /**
         * <pre>
         * 我的积分
         * </pre>
         *
         * <code>int64 myPoint = 8;</code>
         * @return The myPoint.
         */
        @Override
        public long getMyPoint() {
            return myPoint_;
        }

        public static final int MYTASKPOINT_FIELD_NUMBER = 9;
        /**
         * Like myPoint_, a plain signed long with no relation to other fields checked here.
         */
        private long myTaskPoint_;
        /**
         * <pre>
         * 我的任务值
         * </pre>
         *
         * <code>int64 myTaskPoint = 9;</code>
         * @return The myTaskPoint.
         */
        @Override
        public long getMyTaskPoint() {
            return myTaskPoint_;
        }

        public static final int MYGIFTPOINT_FIELD_NUMBER = 10;
        /**
         * The last field number, 10, which gives it tag 10<<3|0 = 80 in the parser.
         */
        private long myGiftPoint_;
        /**
         * <pre>
         * 我的礼物值
         * </pre>
         *
         * <code>int64 myGiftPoint = 10;</code>
         * @return The myGiftPoint.
         */
        @Override
        public long getMyGiftPoint() {
            return myGiftPoint_;
        }

        /**
         * Memo for isInitialized, with the same meaning as in Request: -1 not yet checked, 0
         * false, 1 true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // Response has no required fields, and its member records are not checked here, so the
            // first call stores 1 and returns true.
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
            // Each member record is written as tag 10, a length varint and the record's own bytes,
            // in list order. An empty list writes nothing for field 1.
            for (int i = 0; i < memberInfos_.size(); i++) {
                output.writeMessage(1, memberInfos_.get(i));
            }
            if (secondsLeft_ != 0L) {
                output.writeUInt64(2, secondsLeft_);
            }
            // The emptiness test goes through getTimeZoneTipBytes, which also converts the field
            // to bytes, so writeString then emits the cached ByteString without encoding again.
            if (!getTimeZoneTipBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, timeZoneTip_);
            }
            if (totalPoint_ != 0L) {
                output.writeInt64(4, totalPoint_);
            }
            if (taskPoint_ != 0L) {
                output.writeInt64(5, taskPoint_);
            }
            if (giftPoint_ != 0L) {
                output.writeInt64(6, giftPoint_);
            }
            if (myRank_ != 0L) {
                output.writeInt64(7, myRank_);
            }
            if (myPoint_ != 0L) {
                output.writeInt64(8, myPoint_);
            }
            if (myTaskPoint_ != 0L) {
                output.writeInt64(9, myTaskPoint_);
            }
            if (myGiftPoint_ != 0L) {
                output.writeInt64(10, myGiftPoint_);
            }
            // Unknown fields follow the known fields, just as in Request.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The cached size is returned after the first computation, because the response never
            // changes after building.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Each record's share includes its tag and length prefix. computeMessageSize asks the
            // nested message for its own size, which that message memoizes as well.
            for (int i = 0; i < memberInfos_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, memberInfos_.get(i));
            }
            if (secondsLeft_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(2, secondsLeft_);
            }
            // Uses the same emptiness test as writeTo, so an empty tip adds nothing to the size.
            if (!getTimeZoneTipBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, timeZoneTip_);
            }
            if (totalPoint_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(4, totalPoint_);
            }
            if (taskPoint_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(5, taskPoint_);
            }
            if (giftPoint_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(6, giftPoint_);
            }
            if (myRank_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(7, myRank_);
            }
            if (myPoint_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(8, myPoint_);
            }
            if (myTaskPoint_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(9, myTaskPoint_);
            }
            if (myGiftPoint_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(10, myGiftPoint_);
            }
            // Counts the unknown fields, since writeTo emits them too.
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

            // Compares the member list with List.equals, so order matters: the same records in a
            // different order are unequal.
            if (!getMemberInfosList()
                    .equals(other.getMemberInfosList())) {
                return false;
            }
            if (getSecondsLeft()
                    != other.getSecondsLeft()) {
                return false;
            }
            // Compares as Strings, which decodes the tip on either side that still holds bytes, so
            // a String form and a ByteString form of the same text are equal.
            if (!getTimeZoneTip()
                    .equals(other.getTimeZoneTip())) {
                return false;
            }
            if (getTotalPoint()
                    != other.getTotalPoint()) {
                return false;
            }
            if (getTaskPoint()
                    != other.getTaskPoint()) {
                return false;
            }
            if (getGiftPoint()
                    != other.getGiftPoint()) {
                return false;
            }
            if (getMyRank()
                    != other.getMyRank()) {
                return false;
            }
            if (getMyPoint()
                    != other.getMyPoint()) {
                return false;
            }
            if (getMyTaskPoint()
                    != other.getMyTaskPoint()) {
                return false;
            }
            if (getMyGiftPoint()
                    != other.getMyGiftPoint()) {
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
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // The member list is mixed in only when non-empty, so an empty list adds nothing. The
            // scalar fields, by contrast, are mixed in even when zero.
            if (getMemberInfosCount() > 0) {
                hash = (37 * hash) + MEMBERINFOS_FIELD_NUMBER;
                hash = (53 * hash) + getMemberInfosList().hashCode();
            }
            hash = (37 * hash) + SECONDSLEFT_FIELD_NUMBER;
            // Each long is folded to an int with Internal.hashLong before being mixed with the
            // multiplier 53.
            hash = (53 * hash) + Internal.hashLong(
                    getSecondsLeft());
            hash = (37 * hash) + TIMEZONETIP_FIELD_NUMBER;
            hash = (53 * hash) + getTimeZoneTip().hashCode();
            hash = (37 * hash) + TOTALPOINT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getTotalPoint());
            hash = (37 * hash) + TASKPOINT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getTaskPoint());
            hash = (37 * hash) + GIFTPOINT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getGiftPoint());
            hash = (37 * hash) + MYRANK_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getMyRank());
            hash = (37 * hash) + MYPOINT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getMyPoint());
            hash = (37 * hash) + MYTASKPOINT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getMyTaskPoint());
            hash = (37 * hash) + MYGIFTPOINT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getMyGiftPoint());
            // The unknown fields go in last with 29, and the result is cached in memoizedHashCode.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * These are the same entry points as Request's, all through PARSER. A nested member record
         * that fails to parse fails the whole response.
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
        public static Response parseFrom(ByteString data)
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
         * Goes through parseWithIOException, so a failing stream keeps its own IOException type.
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
         * Reads a varint length prefix and then that many bytes, returning null when the stream is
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
        public Builder newBuilderForType() {
            return newBuilder();
        }
        public static Builder newBuilder() {
            // The default instance takes toBuilder's identity branch, giving a fresh empty builder
            // without a merge.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Response prototype) {
            // Appends the prototype's member records and copies its non-empty scalars and text
            // into a fresh builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // Any instance other than the default is copied through mergeFrom, which shares its
            // immutable member list rather than copying it.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            // Creates a builder with a parent, so edits made while this response is nested in
            // another builder reach that parent.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code Family.Api.ContributeRank.Response}
         */
        @SuppressWarnings("hiding")
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ResponseOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return FamilyApiContributeRank.internal_static_Family_Api_ContributeRank_Response_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return FamilyApiContributeRank.internal_static_Family_Api_ContributeRank_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Response.class, Builder.class);
            }

            private Builder() {
                // Builders come only from newBuilder, toBuilder or newBuilderForType, since both
                // constructors are private.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When the runtime's alwaysUseFieldBuilders flag is set, the member list is moved into
             * a RepeatedFieldBuilderV3 right away rather than on first access to a nested builder.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getMemberInfosFieldBuilder();
                }
            }
            @Override
            public Builder clear() {
                // The superclass clears the unknown fields first. The member list is then reset in
                // whichever storage is active: the plain list with its mutable bit cleared, or the
                // nested field builder.
                super.clear();
                if (memberInfosBuilder_ == null) {
                    memberInfos_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    memberInfosBuilder_.clear();
                }
                secondsLeft_ = 0L;

                // The empty string is the proto3 default, so a cleared tip is left off the wire.
                timeZoneTip_ = "";

                totalPoint_ = 0L;

                taskPoint_ = 0L;

                giftPoint_ = 0L;

                myRank_ = 0L;

                myPoint_ = 0L;

                myTaskPoint_ = 0L;

                myGiftPoint_ = 0L;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return FamilyApiContributeRank.internal_static_Family_Api_ContributeRank_Response_descriptor;
            }

            @Override
            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            @Override
            public Response build() {
                // Builds and then checks. With no required fields declared, the check passes and
                // the result is returned.
                Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Response buildPartial() {
                // Starts the message from the builder's unknown fields before the field values
                // below are copied in.
                Response result = new Response(this);
                if (memberInfosBuilder_ == null) {
                    // In list mode the builder's own ArrayList is wrapped as unmodifiable and
                    // handed to the message. The mutable bit is then cleared, so the next edit
                    // here copies into a new ArrayList instead of changing the message's list.
                    if (((bitField0_ & 0x00000001) != 0)) {
                        memberInfos_ = Collections.unmodifiableList(memberInfos_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.memberInfos_ = memberInfos_;
                } else {
                    // In field-builder mode each nested builder is built into a record, and the
                    // resulting list goes to the message.
                    result.memberInfos_ = memberInfosBuilder_.build();
                }
                result.secondsLeft_ = secondsLeft_;
                // The String or ByteString object is shared with the message. Both are immutable,
                // so sharing is sound.
                result.timeZoneTip_ = timeZoneTip_;
                result.totalPoint_ = totalPoint_;
                result.taskPoint_ = taskPoint_;
                result.giftPoint_ = giftPoint_;
                result.myRank_ = myRank_;
                result.myPoint_ = myPoint_;
                result.myTaskPoint_ = myTaskPoint_;
                result.myGiftPoint_ = myGiftPoint_;
                // Marks the builder clean, so that later edits notify a parent builder again.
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
                // The descriptor-based mutators below narrow the return type to Builder and leave
                // the work to the superclass and the accessor table.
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
                // Takes the typed path for a Response and sends any other message to the
                // superclass, which rejects a different message type.
                if (other instanceof Response) {
                    return mergeFrom((Response)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Member records from other are appended after those already present, while scalar and
             * text fields overwrite only when non-zero or non-empty. For example, merging 2
             * records into a builder holding 3 gives 5 records in that order.
             */
            public Builder mergeFrom(Response other) {
                // Returns early for the default instance, which has no records, zero counters and
                // an empty tip.
                if (other == Response.getDefaultInstance()) return this;
                if (memberInfosBuilder_ == null) {
                    // An empty list in other leaves this list untouched and skips onChanged.
                    if (!other.memberInfos_.isEmpty()) {
                        if (memberInfos_.isEmpty()) {
                            // When this side is empty, other's immutable list is shared rather
                            // than copied. The mutable bit is cleared, so the first edit here
                            // copies it.
                            memberInfos_ = other.memberInfos_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // Copies into an owned ArrayList before appending, because the current
                            // list may be shared with a message or unmodifiable.
                            ensureMemberInfosIsMutable();
                            memberInfos_.addAll(other.memberInfos_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.memberInfos_.isEmpty()) {
                        // An empty field builder is disposed of and replaced by other's list. It
                        // is recreated only when the runtime flag requires field builders.
                        if (memberInfosBuilder_.isEmpty()) {
                            memberInfosBuilder_.dispose();
                            memberInfosBuilder_ = null;
                            memberInfos_ = other.memberInfos_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            memberInfosBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getMemberInfosFieldBuilder() : null;
                        } else {
                            // A non-empty field builder takes the records as new entries after its
                            // existing ones.
                            memberInfosBuilder_.addAllMessages(other.memberInfos_);
                        }
                    }
                }
                if (other.getSecondsLeft() != 0L) {
                    setSecondsLeft(other.getSecondsLeft());
                }
                if (!other.getTimeZoneTip().isEmpty()) {
                    // Copies the raw object, String or ByteString, without decoding it. A
                    // non-empty tip in other replaces this one outright.
                    timeZoneTip_ = other.timeZoneTip_;
                    onChanged();
                }
                if (other.getTotalPoint() != 0L) {
                    setTotalPoint(other.getTotalPoint());
                }
                if (other.getTaskPoint() != 0L) {
                    setTaskPoint(other.getTaskPoint());
                }
                if (other.getGiftPoint() != 0L) {
                    setGiftPoint(other.getGiftPoint());
                }
                if (other.getMyRank() != 0L) {
                    setMyRank(other.getMyRank());
                }
                if (other.getMyPoint() != 0L) {
                    setMyPoint(other.getMyPoint());
                }
                if (other.getMyTaskPoint() != 0L) {
                    setMyTaskPoint(other.getMyTaskPoint());
                }
                if (other.getMyGiftPoint() != 0L) {
                    setMyGiftPoint(other.getMyGiftPoint());
                }
                // Unknown fields are merged with those already held, and onChanged then notifies
                // any parent once more.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields are declared, so the builder reports complete in every state.
                return true;
            }

            /**
             * Merges a message parsed from the stream. On failure, the fields read before the
             * error are merged in the finally block before the exception propagates.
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
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x1 set means memberInfos_ is a private ArrayList owned by this builder that may
             * be changed in place. Bit clear means the list may be shared or immutable and must be
             * copied before any edit.
             */
            private int bitField0_;

            /**
             * Starts as the shared immutable empty list. The first edit copies it through
             * ensureMemberInfosIsMutable.
             */
            private List<FamilyMemberInfoOuterClass.FamilyMemberInfo> memberInfos_ =
                    Collections.emptyList();
            /**
             * Copy-on-write: the first edit after sharing or building copies the list, and later
             * edits reuse the copy. For example, after buildPartial hands a three-record list to a
             * message, an add here copies those three and appends a fourth, leaving the message's
             * list at three.
             */
            private void ensureMemberInfosIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    memberInfos_ = new ArrayList<FamilyMemberInfoOuterClass.FamilyMemberInfo>(memberInfos_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Null while the member list lives in memberInfos_. Once created it owns the records
             * and memberInfos_ is null, so every list method checks which storage is active.
             */
            private RepeatedFieldBuilderV3<
                    FamilyMemberInfoOuterClass.FamilyMemberInfo, FamilyMemberInfoOuterClass.FamilyMemberInfo.Builder, FamilyMemberInfoOuterClass.FamilyMemberInfoOrBuilder> memberInfosBuilder_;

            /**
             * <pre>
             * 成员数据
             * </pre>
             *
             * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
             */
            @Override
            public List<FamilyMemberInfoOuterClass.FamilyMemberInfo> getMemberInfosList() {
                // Wraps the list as unmodifiable, so callers cannot get around the copy-on-write
                // bit by editing the list they receive.
                if (memberInfosBuilder_ == null) {
                    return Collections.unmodifiableList(memberInfos_);
                } else {
                    return memberInfosBuilder_.getMessageList();
                }
            }
            /**
             * <pre>
             * 成员数据
             * </pre>
             *
             * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
             */
            @Override
            public int getMemberInfosCount() {
                // Counts from whichever storage is active, giving 0 for a fresh or cleared
                // builder.
                if (memberInfosBuilder_ == null) {
                    return memberInfos_.size();
                } else {
                    return memberInfosBuilder_.getCount();
                }
            }
            /**
             * <pre>
             * 成员数据
             * </pre>
             *
             * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
             */
            @Override
            public FamilyMemberInfoOuterClass.FamilyMemberInfo getMemberInfos(int index) {
                // Reads from the active storage. An index outside the current size throws
                // IndexOutOfBoundsException.
                if (memberInfosBuilder_ == null) {
                    return memberInfos_.get(index);
                } else {
                    return memberInfosBuilder_.getMessage(index);
                }
            }
            /**
             * <pre>
             * 成员数据
             * </pre>
             *
             * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
             */
            public Builder setMemberInfos(
                    int index, FamilyMemberInfoOuterClass.FamilyMemberInfo value) {
                if (memberInfosBuilder_ == null) {
                    // A null record is rejected before the list is copied, so a failed call leaves
                    // the list unchanged.
                    Objects.requireNonNull(value);
                    ensureMemberInfosIsMutable();
                    // List.set throws IndexOutOfBoundsException for an index outside 0 to size
                    // minus 1, so this call cannot grow the list.
                    memberInfos_.set(index, value);
                    onChanged();
                } else {
                    memberInfosBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <pre>
             * 成员数据
             * </pre>
             *
             * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
             */
            public Builder setMemberInfos(
                    int index, FamilyMemberInfoOuterClass.FamilyMemberInfo.Builder builderForValue) {
                if (memberInfosBuilder_ == null) {
                    ensureMemberInfosIsMutable();
                    // The supplied builder is built at once, so later changes to that builder do
                    // not reach this list.
                    memberInfos_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    memberInfosBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <pre>
             * 成员数据
             * </pre>
             *
             * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
             */
            public Builder addMemberInfos(FamilyMemberInfoOuterClass.FamilyMemberInfo value) {
                if (memberInfosBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureMemberInfosIsMutable();
                    // Appends at the end, after any records merged or added earlier.
                    memberInfos_.add(value);
                    onChanged();
                } else {
                    memberInfosBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <pre>
             * 成员数据
             * </pre>
             *
             * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
             */
            public Builder addMemberInfos(
                    int index, FamilyMemberInfoOuterClass.FamilyMemberInfo value) {
                if (memberInfosBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureMemberInfosIsMutable();
                    // The index may equal the current size, which appends at the end. A larger
                    // index throws IndexOutOfBoundsException.
                    memberInfos_.add(index, value);
                    onChanged();
                } else {
                    memberInfosBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <pre>
             * 成员数据
             * </pre>
             *
             * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
             */
            public Builder addMemberInfos(
                    FamilyMemberInfoOuterClass.FamilyMemberInfo.Builder builderForValue) {
                if (memberInfosBuilder_ == null) {
                    ensureMemberInfosIsMutable();
                    // Builds the given record builder immediately and appends the result.
                    memberInfos_.add(builderForValue.build());
                    onChanged();
                } else {
                    memberInfosBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <pre>
             * 成员数据
             * </pre>
             *
             * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
             */
            public Builder addMemberInfos(
                    int index, FamilyMemberInfoOuterClass.FamilyMemberInfo.Builder builderForValue) {
                if (memberInfosBuilder_ == null) {
                    ensureMemberInfosIsMutable();
                    // Builds the record first and then inserts it, shifting later records one
                    // place up.
                    memberInfos_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    memberInfosBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <pre>
             * 成员数据
             * </pre>
             *
             * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
             */
            public Builder addAllMemberInfos(
                    Iterable<? extends FamilyMemberInfoOuterClass.FamilyMemberInfo> values) {
                if (memberInfosBuilder_ == null) {
                    ensureMemberInfosIsMutable();
                    // AbstractMessageLite.Builder.addAll appends the values in iteration order and
                    // throws NullPointerException on a null element.
                    AbstractMessageLite.Builder.addAll(
                            values, memberInfos_);
                    onChanged();
                } else {
                    memberInfosBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <pre>
             * 成员数据
             * </pre>
             *
             * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
             */
            public Builder clearMemberInfos() {
                if (memberInfosBuilder_ == null) {
                    // Puts back the shared empty list and clears the mutable bit instead of
                    // emptying the old list, which may still be held by a built message.
                    memberInfos_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    memberInfosBuilder_.clear();
                }
                return this;
            }
            /**
             * <pre>
             * 成员数据
             * </pre>
             *
             * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
             */
            public Builder removeMemberInfos(int index) {
                if (memberInfosBuilder_ == null) {
                    ensureMemberInfosIsMutable();
                    // Removes the record and shifts later records down by one. An index outside
                    // the size throws.
                    memberInfos_.remove(index);
                    onChanged();
                } else {
                    memberInfosBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <pre>
             * 成员数据
             * </pre>
             *
             * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
             */
            public FamilyMemberInfoOuterClass.FamilyMemberInfo.Builder getMemberInfosBuilder(
                    int index) {
                // Switches the builder to field-builder mode for good, so the returned nested
                // builder can be edited in place and its edits appear in the next build.
                return getMemberInfosFieldBuilder().getBuilder(index);
            }
            /**
             * <pre>
             * 成员数据
             * </pre>
             *
             * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
             */
            @Override
            public FamilyMemberInfoOuterClass.FamilyMemberInfoOrBuilder getMemberInfosOrBuilder(
                    int index) {
                if (memberInfosBuilder_ == null) {
                    // Returns the stored record in list mode, and otherwise whatever the field
                    // builder holds at that index.
                    return memberInfos_.get(index);  } else {
                    return memberInfosBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <pre>
             * 成员数据
             * </pre>
             *
             * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
             */
            @Override
            public List<? extends FamilyMemberInfoOuterClass.FamilyMemberInfoOrBuilder>
            getMemberInfosOrBuilderList() {
                if (memberInfosBuilder_ != null) {
                    // In field-builder mode the view may contain live nested builders whose state
                    // changes with later edits.
                    return memberInfosBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(memberInfos_);
                }
            }
            /**
             * <pre>
             * 成员数据
             * </pre>
             *
             * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
             */
            public FamilyMemberInfoOuterClass.FamilyMemberInfo.Builder addMemberInfosBuilder() {
                // Appends an empty record and returns its builder. The record's contents are fixed
                // only when this response is built.
                return getMemberInfosFieldBuilder().addBuilder(
                        FamilyMemberInfoOuterClass.FamilyMemberInfo.getDefaultInstance());
            }
            /**
             * <pre>
             * 成员数据
             * </pre>
             *
             * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
             */
            public FamilyMemberInfoOuterClass.FamilyMemberInfo.Builder addMemberInfosBuilder(
                    int index) {
                // Inserts an empty record at the index, shifting later ones up, and returns its
                // builder.
                return getMemberInfosFieldBuilder().addBuilder(
                        index, FamilyMemberInfoOuterClass.FamilyMemberInfo.getDefaultInstance());
            }
            /**
             * <pre>
             * 成员数据
             * </pre>
             *
             * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
             */
            public List<FamilyMemberInfoOuterClass.FamilyMemberInfo.Builder>
            getMemberInfosBuilderList() {
                // Forces field-builder mode and returns the nested builders in list order.
                return getMemberInfosFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilderV3<
                    FamilyMemberInfoOuterClass.FamilyMemberInfo, FamilyMemberInfoOuterClass.FamilyMemberInfo.Builder, FamilyMemberInfoOuterClass.FamilyMemberInfoOrBuilder>
            getMemberInfosFieldBuilder() {
                // Moves the list into a RepeatedFieldBuilderV3 on first call, passing the mutable
                // bit so it knows whether it may keep the list or must copy it. The parent and the
                // clean state are also passed for change notification.
                if (memberInfosBuilder_ == null) {
                    memberInfosBuilder_ = new RepeatedFieldBuilderV3<
                            FamilyMemberInfoOuterClass.FamilyMemberInfo, FamilyMemberInfoOuterClass.FamilyMemberInfo.Builder, FamilyMemberInfoOuterClass.FamilyMemberInfoOrBuilder>(
                            memberInfos_,
                            ((bitField0_ & 0x00000001) != 0),
                            getParentForChildren(),
                            isClean());
                    // Nulling the plain list gives the records a single owner. Every list method
                    // then takes its field-builder branch.
                    memberInfos_ = null;
                }
                return memberInfosBuilder_;
            }

            /**
             * Builder copy of secondsLeft, copied into the message by buildPartial.
             */
            private long secondsLeft_;
            /**
             * <pre>
             * 剩余秒数
             * </pre>
             *
             * <code>uint64 secondsLeft = 2;</code>
             * @return The secondsLeft.
             */
            @Override
            public long getSecondsLeft() {
                return secondsLeft_;
            }
            /**
             * <pre>
             * 剩余秒数
             * </pre>
             *
             * <code>uint64 secondsLeft = 2;</code>
             * @param value The secondsLeft to set.
             * @return This builder for chaining.
             */
            public Builder setSecondsLeft(long value) {

                // Any long is stored, including negative values standing for uint64 values above
                // Long.MAX_VALUE.
                secondsLeft_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 剩余秒数
             * </pre>
             *
             * <code>uint64 secondsLeft = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearSecondsLeft() {

                secondsLeft_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Uses the same String-or-ByteString storage as the message and starts at the empty
             * string. Getters convert between the two forms and cache the result here.
             */
            private Object timeZoneTip_ = "";
            /**
             * <pre>
             * 时区
             * </pre>
             *
             * <code>string timeZoneTip = 3;</code>
             * @return The timeZoneTip.
             */
            public String getTimeZoneTip() {
                Object ref = timeZoneTip_;
                // A ByteString set through setTimeZoneTipBytes or copied by mergeFrom is decoded
                // here once and cached as a String.
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    timeZoneTip_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <pre>
             * 时区
             * </pre>
             *
             * <code>string timeZoneTip = 3;</code>
             * @return The bytes for timeZoneTip.
             */
            @Override
            public ByteString
            getTimeZoneTipBytes() {
                Object ref = timeZoneTip_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    // Caches the encoded bytes, so repeated calls do not encode again until a new
                    // String is set.
                    timeZoneTip_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <pre>
             * 时区
             * </pre>
             *
             * <code>string timeZoneTip = 3;</code>
             * @param value The timeZoneTip to set.
             * @return This builder for chaining.
             */
            public Builder setTimeZoneTip(
                    String value) {
                // Null is rejected. The string is stored as given and encoded to UTF-8 only when
                // bytes are needed.
                Objects.requireNonNull(value);

                timeZoneTip_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 时区
             * </pre>
             *
             * <code>string timeZoneTip = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearTimeZoneTip() {

                // Resets to the default instance's value, the empty string, which is omitted on
                // the wire.
                timeZoneTip_ = getDefaultInstance().getTimeZoneTip();
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 时区
             * </pre>
             *
             * <code>string timeZoneTip = 3;</code>
             * @param value The bytes for timeZoneTip to set.
             * @return This builder for chaining.
             */
            public Builder setTimeZoneTipBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException, so
                // every stored value can later be decoded to a String.
                AbstractMessageLite.checkByteStringIsUtf8(value);

                // Stored without decoding. getTimeZoneTip decodes it on first call.
                timeZoneTip_ = value;
                onChanged();
                return this;
            }

            private long totalPoint_;
            /**
             * <pre>
             * 家族总积分
             * </pre>
             *
             * <code>int64 totalPoint = 4;</code>
             * @return The totalPoint.
             */
            @Override
            public long getTotalPoint() {
                return totalPoint_;
            }
            /**
             * <pre>
             * 家族总积分
             * </pre>
             *
             * <code>int64 totalPoint = 4;</code>
             * @param value The totalPoint to set.
             * @return This builder for chaining.
             */
            public Builder setTotalPoint(long value) {

                // Any signed long is stored. Zero is omitted when the message is written.
                totalPoint_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 家族总积分
             * </pre>
             *
             * <code>int64 totalPoint = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearTotalPoint() {

                // Back to 0, which is the same as an absent total after a round trip.
                totalPoint_ = 0L;
                onChanged();
                return this;
            }

            private long taskPoint_;
            /**
             * <pre>
             * 家族任务积分
             * </pre>
             *
             * <code>int64 taskPoint = 5;</code>
             * @return The taskPoint.
             */
            @Override
            public long getTaskPoint() {
                return taskPoint_;
            }
            /**
             * <pre>
             * 家族任务积分
             * </pre>
             *
             * <code>int64 taskPoint = 5;</code>
             * @param value The taskPoint to set.
             * @return This builder for chaining.
             */
            public Builder setTaskPoint(long value) {

                // Stored independently of totalPoint_ and giftPoint_, with no sum enforced.
                taskPoint_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 家族任务积分
             * </pre>
             *
             * <code>int64 taskPoint = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearTaskPoint() {

                taskPoint_ = 0L;
                onChanged();
                return this;
            }

            private long giftPoint_;
            /**
             * <pre>
             * 家族礼物积分
             * </pre>
             *
             * <code>int64 giftPoint = 6;</code>
             * @return The giftPoint.
             */
            @Override
            public long getGiftPoint() {
                return giftPoint_;
            }
            /**
             * <pre>
             * 家族礼物积分
             * </pre>
             *
             * <code>int64 giftPoint = 6;</code>
             * @param value The giftPoint to set.
             * @return This builder for chaining.
             */
            public Builder setGiftPoint(long value) {

                // Stored as given, with no check against the other counters.
                giftPoint_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 家族礼物积分
             * </pre>
             *
             * <code>int64 giftPoint = 6;</code>
             * @return This builder for chaining.
             */
            public Builder clearGiftPoint() {

                giftPoint_ = 0L;
                onChanged();
                return this;
            }

            private long myRank_;
            /**
             * <pre>
             * 我的排名
             * </pre>
             *
             * <code>int64 myRank = 7;</code>
             * @return The myRank.
             */
            @Override
            public long getMyRank() {
                return myRank_;
            }
            /**
             * <pre>
             * 我的排名
             * </pre>
             *
             * <code>int64 myRank = 7;</code>
             * @param value The myRank to set.
             * @return This builder for chaining.
             */
            public Builder setMyRank(long value) {

                // Any long is stored. No check ties the rank to the position of any member record.
                myRank_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 我的排名
             * </pre>
             *
             * <code>int64 myRank = 7;</code>
             * @return This builder for chaining.
             */
            public Builder clearMyRank() {

                // A cleared rank is 0, which a reader cannot tell apart from a rank that was never
                // set.
                myRank_ = 0L;
                onChanged();
                return this;
            }

            private long myPoint_;
            /**
             * <pre>
             * 我的积分
             * </pre>
             *
             * <code>int64 myPoint = 8;</code>
             * @return The myPoint.
             */
            @Override
            public long getMyPoint() {
                return myPoint_;
            }
            /**
             * <pre>
             * 我的积分
             * </pre>
             *
             * <code>int64 myPoint = 8;</code>
             * @param value The myPoint to set.
             * @return This builder for chaining.
             */
            public Builder setMyPoint(long value) {

                // Stored as given and omitted on the wire when zero.
                myPoint_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 我的积分
             * </pre>
             *
             * <code>int64 myPoint = 8;</code>
             * @return This builder for chaining.
             */
            public Builder clearMyPoint() {

                myPoint_ = 0L;
                onChanged();
                return this;
            }

            private long myTaskPoint_;
            /**
             * <pre>
             * 我的任务值
             * </pre>
             *
             * <code>int64 myTaskPoint = 9;</code>
             * @return The myTaskPoint.
             */
            @Override
            public long getMyTaskPoint() {
                return myTaskPoint_;
            }
            /**
             * <pre>
             * 我的任务值
             * </pre>
             *
             * <code>int64 myTaskPoint = 9;</code>
             * @param value The myTaskPoint to set.
             * @return This builder for chaining.
             */
            public Builder setMyTaskPoint(long value) {

                // Stored as given, like the other counters in this builder.
                myTaskPoint_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 我的任务值
             * </pre>
             *
             * <code>int64 myTaskPoint = 9;</code>
             * @return This builder for chaining.
             */
            public Builder clearMyTaskPoint() {

                myTaskPoint_ = 0L;
                onChanged();
                return this;
            }

            private long myGiftPoint_;
            /**
             * <pre>
             * 我的礼物值
             * </pre>
             *
             * <code>int64 myGiftPoint = 10;</code>
             * @return The myGiftPoint.
             */
            @Override
            public long getMyGiftPoint() {
                return myGiftPoint_;
            }
            /**
             * <pre>
             * 我的礼物值
             * </pre>
             *
             * <code>int64 myGiftPoint = 10;</code>
             * @param value The myGiftPoint to set.
             * @return This builder for chaining.
             */
            public Builder setMyGiftPoint(long value) {

                // The last scalar setter, which notifies a parent builder through onChanged like
                // the others.
                myGiftPoint_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 我的礼物值
             * </pre>
             *
             * <code>int64 myGiftPoint = 10;</code>
             * @return This builder for chaining.
             */
            public Builder clearMyGiftPoint() {

                myGiftPoint_ = 0L;
                onChanged();
                return this;
            }
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // This override and the next are final and only delegate to the superclass to
                // replace or merge the unknown field set.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

        @Override
        public Parser<Response> getParserForType() {
            // Returns the shared parser, the same object as Response.parser().
            return PARSER;
        }

        @Override
        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The shared empty response, created once. newBuilder, toBuilder and mergeFrom compare
         * against it by identity.
         */
        private static final Response DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new Response();
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * A single stateless parser. parsePartialFrom runs the parsing constructor, and
         * AbstractParser adds the isInitialized check for the parseFrom methods.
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
         * Gives code that works through the Parser interface the same parser the static parseFrom
         * methods use.
         */
        public static Parser<Response> parser() {
            return PARSER;
        }

    }

    /**
     * Read-only view shared by Response and its Builder, so readers can take the fields from
     * either a built message or one still under construction.
     */
    public interface ResponseOrBuilder extends
            MessageOrBuilder {

        /**
         * <pre>
         * 成员数据
         * </pre>
         *
         * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
         */
        List<FamilyMemberInfoOuterClass.FamilyMemberInfo>
        getMemberInfosList();
        /**
         * <pre>
         * 成员数据
         * </pre>
         *
         * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
         */
        FamilyMemberInfoOuterClass.FamilyMemberInfo getMemberInfos(int index);
        /**
         * <pre>
         * 成员数据
         * </pre>
         *
         * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
         */
        int getMemberInfosCount();
        /**
         * <pre>
         * 成员数据
         * </pre>
         *
         * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
         */
        List<? extends FamilyMemberInfoOuterClass.FamilyMemberInfoOrBuilder>
        getMemberInfosOrBuilderList();
        /**
         * <pre>
         * 成员数据
         * </pre>
         *
         * <code>repeated .Family.FamilyMemberInfo memberInfos = 1;</code>
         */
        FamilyMemberInfoOuterClass.FamilyMemberInfoOrBuilder getMemberInfosOrBuilder(
                int index);

        /**
         * <pre>
         * 剩余秒数
         * </pre>
         *
         * <code>uint64 secondsLeft = 2;</code>
         * @return The secondsLeft.
         */
        long getSecondsLeft();

        /**
         * <pre>
         * 时区
         * </pre>
         *
         * <code>string timeZoneTip = 3;</code>
         * @return The timeZoneTip.
         */
        String getTimeZoneTip();
        /**
         * <pre>
         * 时区
         * </pre>
         *
         * <code>string timeZoneTip = 3;</code>
         * @return The bytes for timeZoneTip.
         */
        ByteString
        getTimeZoneTipBytes();

        /**
         * <pre>
         * 家族总积分
         * </pre>
         *
         * <code>int64 totalPoint = 4;</code>
         * @return The totalPoint.
         */
        long getTotalPoint();

        /**
         * <pre>
         * 家族任务积分
         * </pre>
         *
         * <code>int64 taskPoint = 5;</code>
         * @return The taskPoint.
         */
        long getTaskPoint();

        /**
         * <pre>
         * 家族礼物积分
         * </pre>
         *
         * <code>int64 giftPoint = 6;</code>
         * @return The giftPoint.
         */
        long getGiftPoint();

        /**
         * <pre>
         * 我的排名
         * </pre>
         *
         * <code>int64 myRank = 7;</code>
         * @return The myRank.
         */
        long getMyRank();

        /**
         * <pre>
         * 我的积分
         * </pre>
         *
         * <code>int64 myPoint = 8;</code>
         * @return The myPoint.
         */
        long getMyPoint();

        /**
         * <pre>
         * 我的任务值
         * </pre>
         *
         * <code>int64 myTaskPoint = 9;</code>
         * @return The myTaskPoint.
         */
        long getMyTaskPoint();

        /**
         * <pre>
         * 我的礼物值
         * </pre>
         *
         * <code>int64 myGiftPoint = 10;</code>
         * @return The myGiftPoint.
         */
        long getMyGiftPoint();
    }

    /**
     * The file descriptor, set once by the static block and returned by getDescriptor.
     */
    private static Descriptors.FileDescriptor descriptor;
    static {
        // A serialized file descriptor split into string pieces. It must stay consistent with the
        // field numbers, wire types and names used by the classes above, because reflection and
        // the accessor tables are driven by it.
        String[] descriptorData = {
                "\n$family/FamilyApiContributeRank.proto\022\031"
                        + "Family.Api.ContributeRank\032\035family/FamilyMemberIn"
                        + "fo.proto\"Z\n\007Request\022\020\n\010familyId\030\001 \001(\004\022\014\n"
                        + "\004type\030\002 \001(\r\022\016\n\006pageNo\030\003 \001(\005\022\020\n\010pageSize"
                        + "\030\004 \001(\005\022\r\n\005cycle\030\005 \001(\005\"\350\001\n\010Response\022-\n\013me"
                        + "mberInfos\030\001 \003(\0132\030.Family.FamilyMemberInf"
                        + "o\022\023\n\013secondsLeft\030\002 \001(\004\022\023\n\013timeZoneTip\030\003"
                        + " \001(\t\022\022\n\ntotalPoint\030\004 \001(\003\022\021\n\ttaskPoint\030\005"
                        + " \001(\003\022\021\n\tgiftPoint\030\006 \001(\003\022\016\n\006myRank\030\007 \001(\003"
                        + "\022\017\n\007myPoint\030\010 \001(\003\022\023\n\013myTaskPoint\030\t \001(\003\022"
                        + "\023\n\013myGiftPoint\030\n \001(\003B\073\n\037com.ixdevex.upl"
                        + "ive.proto.family\242\002\027FamilyApiContributeRan"
                        + "kb\006proto3"
        };
        // Builds the descriptor from the data and resolves the reference to the member record type
        // through FamilyMemberInfoOuterClass's descriptor, which therefore has to load without
        // error first.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                FamilyMemberInfoOuterClass.getDescriptor(),
                        });
        // Index 0 is Request and index 1 is Response. These indices must follow the order in which
        // the message types appear in the descriptor data.
        internal_static_Family_Api_ContributeRank_Request_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The camel-case names are matched to methods such as getFamilyId and setPageNo when the
        // accessors are first bound, so renaming a method without updating this array breaks
        // reflective access.
        internal_static_Family_Api_ContributeRank_Request_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Family_Api_ContributeRank_Request_descriptor,
                new String[] { "FamilyId", "Type", "PageNo", "PageSize", "Cycle", });
        internal_static_Family_Api_ContributeRank_Response_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Lists Response's ten field names in field-number order. The accessor table pairs each
        // name with the field at the same position in the descriptor.
        internal_static_Family_Api_ContributeRank_Response_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Family_Api_ContributeRank_Response_descriptor,
                new String[] { "MemberInfos", "SecondsLeft", "TimeZoneTip", "TotalPoint", "TaskPoint", "GiftPoint", "MyRank", "MyPoint", "MyTaskPoint", "MyGiftPoint", });
        FamilyMemberInfoOuterClass.getDescriptor();
    }
}
