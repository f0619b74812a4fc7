/*
 * Defines three protobuf message types for a ranking exchange: Request with five scalar and string
 * fields, Response with counters, a repeated list and an optional single entry of TopHostInfo, and
 * TopHostInfo with twenty-one fields. Each type has an immutable message class, a mutable Builder
 * and an OrBuilder read interface that both implement. Bytes come in through the static parseFrom
 * overloads and each class's PARSER, which runs a private stream constructor, and go out through
 * writeTo and getSerializedSize. All three classes take their descriptors and reflection accessor
 * tables from static fields of the outer class.
 */
package com.ixdevex.uplive.proto.family;

import com.google.protobuf.AbstractMessage;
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
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holds the three message types and the static descriptor state they share. The private
 * constructor keeps the holder itself from being instantiated.
 */
public final class FamilyApiRank {
    private FamilyApiRank() {
    }

    /**
     * Widens the full registry to its lite supertype, so both registry kinds share one body.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    /**
     * The body is empty, so calling it adds nothing to the given registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }


    /**
     * Read side shared by Request and Request.Builder. Code that only reads fields can take either
     * a built message or a builder still being filled.
     */
    public interface RequestOrBuilder extends MessageOrBuilder {
        int getType();

        int getPageNo();

        int getPageSize();

        String getCountryCode();

        /**
         * Returns the UTF-8 bytes of the same value that getCountryCode returns. Both views are
         * backed by one field that is converted lazily in whichever direction is asked for.
         */
        ByteString getCountryCodeBytes();

        int getCycle();
    }

    /**
     * Protobuf type {@code Family.Api.Rank.Request}
     */
    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        /**
         * Wire field numbers. hashCode also mixes each number in before the field's value, so
         * renumbering changes both the encoding and the hash values.
         */
        public static final int COUNTRYCODE_FIELD_NUMBER = 4;
        public static final int CYCLE_FIELD_NUMBER = 5;
        public static final int PAGENO_FIELD_NUMBER = 2;
        public static final int PAGESIZE_FIELD_NUMBER = 3;
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;

        /**
         * Used only by buildPartial. The base constructor takes the builder's unknown fields, and
         * buildPartial then copies each known field in.
         */
        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Puts every field at its proto3 default: the numbers through Java's zero defaults and
         * countryCode at the empty string. Getters, equals and writeTo all expect that field to be
         * a non-null String or ByteString.
         */
        private Request() {
            countryCode_ = "";
        }

        /**
         * Called by the library's reflection code when it needs a blank instance. It returns a
         * fresh empty Request, not DEFAULT_INSTANCE.
         */
        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new Request();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads one message from the stream field by field. Each case label is a full tag: the
         * field number shifted left three bits, OR the wire type. countryCode is field 4 and
         * length-delimited, so 4<<3|2 = 34; cycle is field 5 and a varint, so 5<<3|0 = 40. When a
         * tag repeats, the later value overwrites the earlier one.
         */
        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                while (!done) {
                    // readTag returns 0 at the end of the input or at the end of the current
                    // length limit, and the zero case ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.type_ = input.readUInt32();
                            break;
                        case 16:
                            this.pageNo_ = input.readUInt32();
                            break;
                        case 24:
                            this.pageSize_ = input.readUInt32();
                            break;
                        case 34:
                            // Throws InvalidProtocolBufferException for bytes that are not valid
                            // UTF-8, so after a successful parse countryCode_ holds a String.
                            this.countryCode_ = input.readStringRequireUtf8();
                            break;
                        case 40:
                            // cycle is read as a signed int32, while the first three numbers are
                            // read as uint32. All of them land in a Java int, so a uint32 above
                            // 2^31-1 shows up as a negative value.
                            this.cycle_ = input.readInt32();
                            break;
                        default:
                            // Tags with any other field number are kept in unknownFields, so they
                            // survive a parse and re-serialize round trip. A false return, as for
                            // an end-group tag, also stops the loop.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception. Builder.mergeFrom uses it
                // to keep the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on failure as well, so the unfinished message also carries the unknown
                // fields collected up to that point.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor getDescriptor() {
            return FamilyApiRank.internal_static_Family_Api_Rank_Request_descriptor;
        }

        @Override
        public int getType() {
            return this.type_;
        }

        @Override
        public int getPageNo() {
            return this.pageNo_;
        }

        @Override
        public int getPageSize() {
            return this.pageSize_;
        }


        /**
         * The field holds either a String or a ByteString. A ByteString from the wire is decoded
         * once and the String is stored back, so later calls skip decoding. Parsing has already
         * checked UTF-8, so the decoded text is exact.
         */
        @Override
        public String getCountryCode() {
            Object ref = this.countryCode_;
            if (ref instanceof String) {
                return (String) ref;
            }

            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.countryCode_ = s;
            return s;
        }

        /**
         * Mirror of getCountryCode: a String is encoded once and the ByteString is cached in its
         * place. writeTo and getSerializedSize call this getter, so serializing leaves the field
         * in byte form.
         */
        @Override
        public ByteString getCountryCodeBytes() {
            Object ref = this.countryCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.countryCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public int getCycle() {
            return this.cycle_;
        }


        /**
         * Binds the reflection accessors on first use. Names in the outer accessor table, such as
         * CountryCode, are matched against getCountryCode and setCountryCode on these two classes.
         */
        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return FamilyApiRank.internal_static_Family_Api_Rank_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    Request.class, Builder.class);
        }

        /**
         * The backing fields are set only by the parsing constructor and by buildPartial. After
         * that the message is not changed, apart from the lazy string cache.
         */
        private int type_;

        private int pageNo_;

        private int pageSize_;

        /**
         * Declared volatile because the getters may replace the String with a ByteString, or the
         * reverse, on any read. Other threads reading the same message must see a complete
         * reference.
         */
        private volatile Object countryCode_;

        private int cycle_;

        /**
         * -1 means not yet checked, 1 means initialized and 0 means not initialized.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Request has no required fields, so the check always ends at true. It caches 1 so the
         * next call returns at once.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in ascending number order and leaves out any field at its default of 0 or
         * empty. A Request with all defaults and no unknown fields writes zero bytes. Unknown
         * fields are appended last, so they round-trip.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.type_ != 0) {
                // writeUInt32 encodes the int as unsigned, so a negative Java value costs at most
                // five varint bytes.
                output.writeUInt32(1, this.type_);
            }
            if (this.pageNo_ != 0) {
                output.writeUInt32(2, this.pageNo_);
            }
            if (this.pageSize_ != 0) {
                output.writeUInt32(3, this.pageSize_);
            }
            if (!getCountryCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.countryCode_);
            }
            if (this.cycle_ != 0) {
                // writeInt32 sign-extends negative values to 64 bits, so cycle = -1 costs ten
                // varint bytes plus one tag byte.
                output.writeInt32(5, this.cycle_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Has to match writeTo case for case, because callers size their buffers from it. The
         * result is stored in memoizedSize, where -1 marks a size not yet computed. Example: type_
         * = 1 and countryCode "ab" give 2 bytes (tag 8, value 1) plus 4 bytes (tag 34, length 2,
         * two data bytes), so 6.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (this.type_ != 0) {
                size += CodedOutputStream.computeUInt32Size(1, this.type_);
            }
            if (this.pageNo_ != 0) {
                size += CodedOutputStream.computeUInt32Size(2, this.pageNo_);
            }
            if (this.pageSize_ != 0) {
                size += CodedOutputStream.computeUInt32Size(3, this.pageSize_);
            }
            if (!getCountryCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, this.countryCode_);
            }
            if (this.cycle_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, this.cycle_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * Compares every field by value. Strings are compared through their decoded String form,
         * so a String and a ByteString with the same text are equal. Unknown fields must match
         * too. Any object that is not a Request is handed to the base class comparison.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }

            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }

            Request other = (Request) obj;

            if (getType() != other.getType()) return false;
            if (getPageNo() != other.getPageNo()) return false;
            if (getPageSize() != other.getPageSize()) return false;
            if (!getCountryCode().equals(other.getCountryCode())) return false;
            if (getCycle() != other.getCycle()) return false;
            if (!this.unknownFields.equals(other.unknownFields)) return false;

            return true;
        }

        /**
         * Mixes in the descriptor, then each field number and its value, then the unknown fields,
         * using the same fields that equals checks so equal messages hash alike. The result is
         * cached in memoizedHashCode, where 0 means not computed, so a hash that happens to be 0
         * is recomputed on every call.
         */
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }

            // Starts at 41, and each step multiplies by a small prime and adds. Overflow wraps
            // silently in int arithmetic, and that only mixes the bits further.
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + TYPE_FIELD_NUMBER;
            hash = 53 * hash + getType();
            hash = 37 * hash + PAGENO_FIELD_NUMBER;
            hash = 53 * hash + getPageNo();
            hash = 37 * hash + PAGESIZE_FIELD_NUMBER;
            hash = 53 * hash + getPageSize();
            hash = 37 * hash + COUNTRYCODE_FIELD_NUMBER;
            hash = 53 * hash + getCountryCode().hashCode();
            hash = 37 * hash + CYCLE_FIELD_NUMBER;
            hash = 53 * hash + getCycle();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom overload delegates to PARSER, which builds the message through the
         * private stream constructor. Malformed input raises InvalidProtocolBufferException. The
         * InputStream and CodedInputStream forms can also pass through a plain IOException.
         */
        public static Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then parses exactly that many bytes, so a stream
         * can hold several messages back to back. Returns null when the stream is already at its
         * end.
         */
        public static Request parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Goes through DEFAULT_INSTANCE.toBuilder, which takes the branch that returns an empty
         * Builder without merging.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype into a fresh builder. The merge skips default fields, but those are
         * already default in the new builder, so the result matches the prototype field for field.
         */
        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it skips the merge. Any other instance
            // is merged into a new builder, which shares only immutable string values with this
            // message.
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        /**
         * Creates a builder attached to a parent builder, used when this message is edited as a
         * nested field, so changes propagate upward.
         */
        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Protobuf type {@code Family.Api.Rank.Request}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FamilyApiRank.RequestOrBuilder {
            /**
             * Mutable copies of the five fields. They start at the same defaults as a new Request,
             * and buildPartial copies them across.
             */
            private int type_;
            private int pageNo_;
            private int pageSize_;
            /**
             * Holds either a String or a ByteString, like the message field. setCountryCode and
             * setCountryCodeBytes set it, and the getters convert it lazily.
             */
            private Object countryCode_ = "";
            private int cycle_;

            public static Descriptors.Descriptor getDescriptor() {
                return FamilyApiRank.internal_static_Family_Api_Rank_Request_descriptor;
            }

            @Override
            public int getType() {
                return this.type_;
            }

            @Override
            public int getPageNo() {
                return this.pageNo_;
            }

            @Override
            public int getPageSize() {
                return this.pageSize_;
            }

            /**
             * Each setter stores the value and then calls onChanged, which marks the builder
             * changed and notifies any parent builder. Zero is accepted; it just means the field
             * is left out when written.
             */
            public Builder setType(int value) {
                this.type_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets the field to 0, which for a proto3 scalar is the same as unset.
             */
            public Builder clearType() {
                this.type_ = 0;
                onChanged();
                return this;
            }

            public Builder setPageNo(int value) {
                this.pageNo_ = value;
                onChanged();
                return this;
            }

            public Builder clearPageNo() {
                this.pageNo_ = 0;
                onChanged();
                return this;
            }

            public Builder setPageSize(int value) {
                this.pageSize_ = value;
                onChanged();
                return this;
            }

            public Builder clearPageSize() {
                this.pageSize_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getCountryCode() {
                Object ref = this.countryCode_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.countryCode_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getCountryCodeBytes() {
                Object ref = this.countryCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.countryCode_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public int getCycle() {
                return this.cycle_;
            }

            /**
             * Throws NullPointerException for null. The empty string is allowed and equals the
             * unset value.
             */
            public Builder setCountryCode(String value) {
                Objects.requireNonNull(value);
                this.countryCode_ = value;
                onChanged();
                return this;
            }

            /**
             * Checks that the bytes are valid UTF-8 before storing them and throws
             * IllegalArgumentException otherwise. This lets the getter's later decode give back
             * the exact text.
             */
            public Builder setCountryCodeBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.countryCode_ = value;
                onChanged();
                return this;
            }

            /**
             * Takes the default from the default instance, which is the empty string.
             */
            public Builder clearCountryCode() {
                this.countryCode_ = Request.getDefaultInstance().getCountryCode();
                onChanged();
                return this;
            }

            public Builder setCycle(int value) {
                this.cycle_ = value;
                onChanged();
                return this;
            }

            public Builder clearCycle() {
                this.cycle_ = 0;
                onChanged();
                return this;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return FamilyApiRank.internal_static_Family_Api_Rank_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(
                        Request.class, Builder.class);
            }

            /**
             * The empty maybeForceBuilderInitialization reflects that Request has no message-typed
             * fields that would need nested field builders.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * super.clear resets the unknown fields. Each field then goes back to the default set
             * by the private no-argument Request constructor.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.type_ = 0;
                this.pageNo_ = 0;
                this.pageSize_ = 0;
                this.countryCode_ = "";
                this.cycle_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return FamilyApiRank.internal_static_Family_Api_Rank_Request_descriptor;
            }

            @Override
            public Request getDefaultInstanceForType() {
                return FamilyApiRank.Request.getDefaultInstance();
            }

            /**
             * With no required fields, the isInitialized check always passes, so build returns the
             * same result as buildPartial.
             */
            @Override
            public Request build() {
                Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every field value into a new Request. countryCode_ is shared by reference,
             * and both of its possible types are immutable. onBuilt tells the base builder that a
             * result has been handed out.
             */
            @Override
            public Request buildPartial() {
                Request result = new Request(this);
                result.type_ = this.type_;
                result.pageNo_ = this.pageNo_;
                result.pageSize_ = this.pageSize_;
                result.countryCode_ = this.countryCode_;
                result.cycle_ = this.cycle_;
                onBuilt();
                return result;
            }


            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * Takes the typed path when other is a Request. Any other Message goes to the base
             * class merge, which works field by field through descriptors.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Request) return mergeFrom((Request) other);
                super.mergeFrom(other);
                return this;
            }

            /**
             * Follows the proto3 merge rule: a field of other overwrites this builder's value only
             * when it is non-default. Merging type 0, pageNo 3 into a builder with type 2, pageNo
             * 1 gives type 2, pageNo 3. Unknown fields are appended. Merging the default instance
             * returns at once.
             */
            public Builder mergeFrom(Request other) {
                if (other == FamilyApiRank.Request.getDefaultInstance()) return this;
                if (other.getType() != 0) {
                    setType(other.getType());
                }
                if (other.getPageNo() != 0) {
                    setPageNo(other.getPageNo());
                }
                if (other.getPageSize() != 0) {
                    setPageSize(other.getPageSize());
                }
                if (!other.getCountryCode().isEmpty()) {
                    // Copies the raw reference, String or ByteString, so no conversion happens
                    // here. The isEmpty test above had to decode it first.
                    this.countryCode_ = other.countryCode_;
                    onChanged();
                }
                if (other.getCycle() != 0) {
                    setCycle(other.getCycle());
                }

                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Always true because Request declares no required fields.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole Request first and then merges it in. On a parse error the finally
             * block still merges the partial message taken from the exception, so the fields read
             * before the error stay in the builder. The exception is then rethrown, unwrapped to
             * its underlying IOException when it wraps one.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Request parsedMessage = null;
                try {
                    parsedMessage = (Request) FamilyApiRank.Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * The shared all-default Request. getDefaultInstance, newBuilder and toBuilder use it, and
         * mergeFrom compares against it by identity as a fast exit.
         */
        private static final Request DEFAULT_INSTANCE = new Request();

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * One parser for the class. parsePartialFrom runs the stream constructor, and the
         * inherited AbstractParser methods turn arrays, buffers and streams into a
         * CodedInputStream and add the initialization check.
         */
        private static final Parser<Request> PARSER = (Parser<Request>) new AbstractParser<Request>() {
            @Override
            public FamilyApiRank.Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FamilyApiRank.Request(input, extensionRegistry);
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
     * Read side shared by Response and its Builder. The list accessors offer message and OrBuilder
     * views of the same entries.
     */
    public interface ResponseOrBuilder extends MessageOrBuilder {
        long getSecondsLeft();

        List<TopHostInfo> getTopHostInfoListList();

        TopHostInfo getTopHostInfoList(int index);

        int getTopHostInfoListCount();

        List<? extends TopHostInfoOrBuilder> getTopHostInfoListOrBuilderList();

        TopHostInfoOrBuilder getTopHostInfoListOrBuilder(int index);

        String getTimeZoneTip();

        ByteString getTimeZoneTipBytes();

        /**
         * Presence is tracked only for selfFamily, the single message field. For the scalar
         * fields, 0 and absent look the same.
         */
        boolean hasSelfFamily();

        TopHostInfo getSelfFamily();

        TopHostInfoOrBuilder getSelfFamilyOrBuilder();

        long getMaxRanking();
    }

    /**
     * Protobuf type {@code Family.Api.Rank.Response}
     */
    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        /**
         * Wire field numbers. hashCode also mixes these numbers in.
         */
        public static final int MAXRANKING_FIELD_NUMBER = 5;
        public static final int SECONDSLEFT_FIELD_NUMBER = 1;
        public static final int SELFFAMILY_FIELD_NUMBER = 4;
        public static final int TIMEZONETIP_FIELD_NUMBER = 3;
        public static final int TOPHOSTINFOLIST_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * topHostInfoList_ starts as the shared immutable empty list. Only parsing an entry or
         * building from a builder with entries replaces it.
         */
        private Response() {
            this.topHostInfoList_ = Collections.emptyList();
            this.timeZoneTip_ = "";
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new Response();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads fields until tag 0. The tags are 8 for secondsLeft (1<<3|0), 18 for a list entry
         * (2<<3|2), 26 for timeZoneTip, 34 for selfFamily and 40 for maxRanking. Every tag 18 adds
         * one TopHostInfo, so a list of three entries arrives as three separate length-delimited
         * records.
         */
        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            // Bit 0 records that topHostInfoList_ has been replaced by a fresh ArrayList. The list
            // is created once, on the first entry, and sealed in the finally block.
            int mutable_bitField0_ = 0;
            boolean done = false;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            // A uint64 read into a Java long, so values above Long.MAX_VALUE come
                            // out negative. The same holds for maxRanking.
                            this.secondsLeft_ = input.readUInt64();
                            break;
                        case 18:
                            if ((mutable_bitField0_ & 0x1) == 0) {
                                this.topHostInfoList_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x1;
                            }
                            // readMessage reads a length prefix and parses the nested TopHostInfo
                            // with that type's own parser, inside that length limit.
                            this.topHostInfoList_.add(input.readMessage(FamilyApiRank.TopHostInfo.parser(), extensionRegistry));
                            break;
                        case 26:
                            this.timeZoneTip_ = input.readStringRequireUtf8();
                            break;
                        case 34:
                            // When selfFamily occurs more than once, the later copy is merged into
                            // the earlier one instead of replacing it. Non-default fields of the
                            // new copy win and the other fields keep their old values.
                            FamilyApiRank.TopHostInfo.Builder subBuilder = null;
                            if (this.selfFamily_ != null) {
                                subBuilder = this.selfFamily_.toBuilder();
                            }
                            this.selfFamily_ = (FamilyApiRank.TopHostInfo) input.readMessage(FamilyApiRank.TopHostInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.selfFamily_);
                                this.selfFamily_ = subBuilder.buildPartial();
                            }
                            break;
                        case 40:
                            this.maxRanking_ = input.readUInt64();
                            break;

                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Wraps the list as unmodifiable only when it was created here. Otherwise it is
                // still the shared empty list, which is already immutable.
                if ((mutable_bitField0_ & 0x1) != 0) {
                    this.topHostInfoList_ = Collections.unmodifiableList(this.topHostInfoList_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor getDescriptor() {
            return FamilyApiRank.internal_static_Family_Api_Rank_Response_descriptor;
        }

        @Override
        public long getSecondsLeft() {
            return this.secondsLeft_;
        }

        @Override
        public List<FamilyApiRank.TopHostInfo> getTopHostInfoListList() {
            // Returns the internal list directly. That list is either the immutable empty list or
            // the unmodifiable wrapper made at parse or build time, so callers cannot change the
            // message through it.
            return this.topHostInfoList_;
        }

        @Override
        public List<? extends FamilyApiRank.TopHostInfoOrBuilder> getTopHostInfoListOrBuilderList() {
            // The raw cast is valid for reading: every TopHostInfo is also a TopHostInfoOrBuilder,
            // and the list cannot be written, so no element of another type can get in.
            return (List) this.topHostInfoList_;
        }

        @Override
        public int getTopHostInfoListCount() {
            return this.topHostInfoList_.size();
        }

        @Override
        public FamilyApiRank.TopHostInfo getTopHostInfoList(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to getTopHostInfoListCount()
            // - 1.
            return this.topHostInfoList_.get(index);
        }

        @Override
        public FamilyApiRank.TopHostInfoOrBuilder getTopHostInfoListOrBuilder(int index) {
            return this.topHostInfoList_.get(index);
        }


        @Override
        public String getTimeZoneTip() {
            Object ref = this.timeZoneTip_;
            if (ref instanceof String) {
                return (String) ref;
            }

            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.timeZoneTip_ = s;
            return s;
        }

        @Override
        public ByteString getTimeZoneTipBytes() {
            Object ref = this.timeZoneTip_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.timeZoneTip_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * True exactly when a selfFamily value was parsed or built into this message, even if
         * every field of that value is at its default.
         */
        @Override
        public boolean hasSelfFamily() {
            return (this.selfFamily_ != null);
        }

        @Override
        public FamilyApiRank.TopHostInfo getSelfFamily() {
            // Never returns null: an absent selfFamily reads as the TopHostInfo default instance.
            // Use hasSelfFamily to tell an absent value from a present all-default one.
            return (this.selfFamily_ == null) ? FamilyApiRank.TopHostInfo.getDefaultInstance() : this.selfFamily_;
        }

        @Override
        public FamilyApiRank.TopHostInfoOrBuilder getSelfFamilyOrBuilder() {
            return getSelfFamily();
        }

        @Override
        public long getMaxRanking() {
            return this.maxRanking_;
        }


        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return FamilyApiRank.internal_static_Family_Api_Rank_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    Response.class, Builder.class);
        }

        private long secondsLeft_;

        private List<FamilyApiRank.TopHostInfo> topHostInfoList_;

        /**
         * Declared volatile for the same lazy String and ByteString swap as the other string
         * fields.
         */
        private volatile Object timeZoneTip_;

        /**
         * null means absent. hasSelfFamily, writeTo, getSerializedSize, equals and hashCode all
         * depend on this null check.
         */
        private FamilyApiRank.TopHostInfo selfFamily_;

        private long maxRanking_;

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each list entry as its own field-2 record, in list order, and an empty list
         * writes nothing. selfFamily is written whenever it is present, even when all its fields
         * are defaults; in that case it costs two bytes, tag 34 and length 0.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.secondsLeft_ != 0L) {
                output.writeUInt64(1, this.secondsLeft_);
            }
            for (int i = 0; i < this.topHostInfoList_.size(); i++) {
                output.writeMessage(2, this.topHostInfoList_.get(i));
            }
            if (!getTimeZoneTipBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.timeZoneTip_);
            }
            if (this.selfFamily_ != null) {
                output.writeMessage(4, getSelfFamily());
            }
            if (this.maxRanking_ != 0L) {
                output.writeUInt64(5, this.maxRanking_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (this.secondsLeft_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(1, this.secondsLeft_);
            }
            // computeMessageSize counts the tag, the length prefix and the entry's own serialized
            // size, which each TopHostInfo caches after the first computation.
            for (int i = 0; i < this.topHostInfoList_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, this.topHostInfoList_.get(i));
            }

            if (!getTimeZoneTipBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.timeZoneTip_);
            }
            if (this.selfFamily_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getSelfFamily());
            }
            if (this.maxRanking_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(5, this.maxRanking_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }

            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }

            Response other = (Response) obj;

            if (getSecondsLeft() != other.getSecondsLeft()) return false;
            // List equality is ordered and element by element, so the same entries in a different
            // order make two responses unequal.
            if (!getTopHostInfoListList().equals(other.getTopHostInfoListList())) return false;
            if (!getTimeZoneTip().equals(other.getTimeZoneTip())) return false;
            // Presence must match before contents are compared, so an absent selfFamily is not
            // equal to a present all-default one.
            if (hasSelfFamily() != other.hasSelfFamily()) return false;
            if (hasSelfFamily() && !getSelfFamily().equals(other.getSelfFamily())) return false;
            if (getMaxRanking() != other.getMaxRanking()) return false;
            if (!this.unknownFields.equals(other.unknownFields)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }

            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + SECONDSLEFT_FIELD_NUMBER;
            // Internal.hashLong folds the two 32-bit halves of the long together, so 1L<<32 hashes
            // to 1.
            hash = 53 * hash + Internal.hashLong(getSecondsLeft());
            // The list and selfFamily enter the hash only when non-empty or present, which keeps
            // the hash in line with equals for empty and absent values.
            if (getTopHostInfoListCount() > 0) {
                hash = 37 * hash + TOPHOSTINFOLIST_FIELD_NUMBER;
                hash = 53 * hash + getTopHostInfoListList().hashCode();
            }
            hash = 37 * hash + TIMEZONETIP_FIELD_NUMBER;
            hash = 53 * hash + getTimeZoneTip().hashCode();
            if (hasSelfFamily()) {
                hash = 37 * hash + SELFFAMILY_FIELD_NUMBER;
                hash = 53 * hash + getSelfFamily().hashCode();
            }
            hash = 37 * hash + MAXRANKING_FIELD_NUMBER;
            hash = 53 * hash + Internal.hashLong(getMaxRanking());
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns an empty builder, because toBuilder on the default instance skips the merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Any instance other than the default is copied into a new builder by merge. Its list
            // is adopted by reference rather than copied, since the list is immutable.
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Protobuf type {@code Family.Api.Rank.Response}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FamilyApiRank.ResponseOrBuilder {
            /**
             * Bit 0 set means topHostInfoList_ is an ArrayList that this builder owns and may
             * change. Clear means the list may be the shared empty list or a list also held by a
             * message, so it must be copied before any change.
             */
            private int bitField0_;

            private long secondsLeft_;

            /**
             * Used while topHostInfoListBuilder_ is null. Once that field builder exists, this is
             * set to null and every list access goes through the field builder.
             */
            private List<FamilyApiRank.TopHostInfo> topHostInfoList_ = Collections.emptyList();

            /**
             * Created on demand by getTopHostInfoListFieldBuilder, or at construction when the
             * library forces field builders.
             */
            private RepeatedFieldBuilderV3<FamilyApiRank.TopHostInfo, FamilyApiRank.TopHostInfo.Builder, FamilyApiRank.TopHostInfoOrBuilder> topHostInfoListBuilder_;

            private Object timeZoneTip_ = "";

            /**
             * Holds the plain value while selfFamilyBuilder_ is null. null here means absent.
             */
            private FamilyApiRank.TopHostInfo selfFamily_;

            /**
             * Once created by getSelfFamilyFieldBuilder, this holds the value, and selfFamily_
             * stays null.
             */
            private SingleFieldBuilderV3<FamilyApiRank.TopHostInfo, FamilyApiRank.TopHostInfo.Builder, FamilyApiRank.TopHostInfoOrBuilder> selfFamilyBuilder_;

            private long maxRanking_;

            public static Descriptors.Descriptor getDescriptor() {
                return FamilyApiRank.internal_static_Family_Api_Rank_Response_descriptor;
            }

            @Override
            public long getSecondsLeft() {
                return this.secondsLeft_;
            }

            /**
             * Zero is accepted and means the field is omitted on the wire.
             */
            public Builder setSecondsLeft(long value) {
                this.secondsLeft_ = value;
                onChanged();
                return this;
            }

            public Builder clearSecondsLeft() {
                this.secondsLeft_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Copy on write: the first change after a build or after adopting another message's
             * list copies the list into a new ArrayList and sets bit 0, and later changes reuse
             * that copy. Without it, edits would leak into messages already built from this
             * builder.
             */
            private void ensureTopHostInfoListIsMutable() {
                if ((this.bitField0_ & 0x1) == 0) {
                    this.topHostInfoList_ = new ArrayList<>(this.topHostInfoList_);
                    this.bitField0_ |= 0x1;
                }
            }

            @Override
            public List<FamilyApiRank.TopHostInfo> getTopHostInfoListList() {
                if (this.topHostInfoListBuilder_ == null) {
                    // Wraps the list so callers cannot change builder state without going through
                    // the builder's methods.
                    return Collections.unmodifiableList(this.topHostInfoList_);
                }
                return this.topHostInfoListBuilder_.getMessageList();
            }

            @Override
            public int getTopHostInfoListCount() {
                if (this.topHostInfoListBuilder_ == null) {
                    return this.topHostInfoList_.size();
                }
                return this.topHostInfoListBuilder_.getCount();
            }

            @Override
            public FamilyApiRank.TopHostInfo getTopHostInfoList(int index) {
                if (this.topHostInfoListBuilder_ == null) {
                    return this.topHostInfoList_.get(index);
                }
                return this.topHostInfoListBuilder_.getMessage(index);
            }

            /**
             * Replaces the entry at index, which must already exist. In plain-list mode the list
             * is copied first if the builder does not own it.
             */
            public Builder setTopHostInfoList(int index, FamilyApiRank.TopHostInfo value) {
                if (this.topHostInfoListBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureTopHostInfoListIsMutable();
                    this.topHostInfoList_.set(index, value);
                    onChanged();
                } else {
                    this.topHostInfoListBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Builds builderForValue at once, so later edits to that builder do not reach this
             * entry.
             */
            public Builder setTopHostInfoList(int index, FamilyApiRank.TopHostInfo.Builder builderForValue) {
                if (this.topHostInfoListBuilder_ == null) {
                    ensureTopHostInfoListIsMutable();
                    this.topHostInfoList_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.topHostInfoListBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends to the end of the list. In plain-list mode null is rejected with
             * NullPointerException.
             */
            public Builder addTopHostInfoList(FamilyApiRank.TopHostInfo value) {
                if (this.topHostInfoListBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureTopHostInfoListIsMutable();
                    this.topHostInfoList_.add(value);
                    onChanged();
                } else {
                    this.topHostInfoListBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index and shifts later entries right. index may equal the current count,
             * which appends.
             */
            public Builder addTopHostInfoList(int index, FamilyApiRank.TopHostInfo value) {
                if (this.topHostInfoListBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureTopHostInfoListIsMutable();
                    this.topHostInfoList_.add(index, value);
                    onChanged();
                } else {
                    this.topHostInfoListBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addTopHostInfoList(FamilyApiRank.TopHostInfo.Builder builderForValue) {
                if (this.topHostInfoListBuilder_ == null) {
                    ensureTopHostInfoListIsMutable();
                    this.topHostInfoList_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.topHostInfoListBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addTopHostInfoList(int index, FamilyApiRank.TopHostInfo.Builder builderForValue) {
                if (this.topHostInfoListBuilder_ == null) {
                    ensureTopHostInfoListIsMutable();
                    this.topHostInfoList_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.topHostInfoListBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends every element in iteration order after making the list owned. In
             * field-builder mode the elements go to the field builder instead.
             */
            public Builder addAllTopHostInfoList(Iterable<? extends FamilyApiRank.TopHostInfo> values) {
                if (this.topHostInfoListBuilder_ == null) {
                    ensureTopHostInfoListIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.topHostInfoList_);
                    onChanged();
                } else {
                    this.topHostInfoListBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Switches back to the shared empty list and clears bit 0, so the next add copies into
             * a fresh ArrayList instead of changing the empty list.
             */
            public Builder clearTopHostInfoList() {
                if (this.topHostInfoListBuilder_ == null) {
                    this.topHostInfoList_ = Collections.emptyList();
                    // 0xFFFFFFFE has every bit set except bit 0, so the AND clears only the
                    // ownership bit.
                    this.bitField0_ &= 0xFFFFFFFE;
                    onChanged();
                } else {
                    this.topHostInfoListBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes the entry at index and shifts later entries left. The list is copied first
             * if it is not owned.
             */
            public Builder removeTopHostInfoList(int index) {
                if (this.topHostInfoListBuilder_ == null) {
                    ensureTopHostInfoListIsMutable();
                    this.topHostInfoList_.remove(index);
                    onChanged();
                } else {
                    this.topHostInfoListBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Switches the field to field-builder mode if needed and returns a live builder for
             * one entry. Edits made to it appear in later builds of this Response builder.
             */
            public FamilyApiRank.TopHostInfo.Builder getTopHostInfoListBuilder(int index) {
                return (FamilyApiRank.TopHostInfo.Builder) getTopHostInfoListFieldBuilder().getBuilder(index);
            }

            @Override
            public FamilyApiRank.TopHostInfoOrBuilder getTopHostInfoListOrBuilder(int index) {
                if (this.topHostInfoListBuilder_ == null) {
                    return this.topHostInfoList_.get(index);
                }
                return this.topHostInfoListBuilder_.getMessageOrBuilder(index);
            }

            /**
             * In plain-list mode this returns an unmodifiable view of the current entries. In
             * field-builder mode it can include nested builders still being edited.
             */
            @Override
            public List<? extends FamilyApiRank.TopHostInfoOrBuilder> getTopHostInfoListOrBuilderList() {
                if (this.topHostInfoListBuilder_ != null) {
                    return this.topHostInfoListBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList((List) this.topHostInfoList_);
            }

            /**
             * Appends a new default entry and returns its builder for editing in place.
             */
            public FamilyApiRank.TopHostInfo.Builder addTopHostInfoListBuilder() {
                return (FamilyApiRank.TopHostInfo.Builder) getTopHostInfoListFieldBuilder().addBuilder(
                        FamilyApiRank.TopHostInfo.getDefaultInstance());
            }

            public FamilyApiRank.TopHostInfo.Builder addTopHostInfoListBuilder(int index) {
                return (FamilyApiRank.TopHostInfo.Builder) getTopHostInfoListFieldBuilder().addBuilder(index,
                        FamilyApiRank.TopHostInfo.getDefaultInstance());
            }

            public List<FamilyApiRank.TopHostInfo.Builder> getTopHostInfoListBuilderList() {
                return getTopHostInfoListFieldBuilder().getBuilderList();
            }

            /**
             * Moves the list into a RepeatedFieldBuilderV3 once. The ownership bit tells it
             * whether it may change the list in place, and isClean tells it whether this builder
             * is unchanged since its last build. topHostInfo List_ is then set to null so the two
             * stores cannot disagree.
             */
            private RepeatedFieldBuilderV3<FamilyApiRank.TopHostInfo, FamilyApiRank.TopHostInfo.Builder, FamilyApiRank.TopHostInfoOrBuilder> getTopHostInfoListFieldBuilder() {
                if (this.topHostInfoListBuilder_ == null) {
                    this.topHostInfoListBuilder_ = new RepeatedFieldBuilderV3(this.topHostInfoList_, ((this.bitField0_ & 0x1) != 0), getParentForChildren(), isClean());

                    this.topHostInfoList_ = null;
                }
                return this.topHostInfoListBuilder_;
            }


            @Override
            public String getTimeZoneTip() {
                Object ref = this.timeZoneTip_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.timeZoneTip_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getTimeZoneTipBytes() {
                Object ref = this.timeZoneTip_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.timeZoneTip_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Throws NullPointerException for null. The empty string is the unset value.
             */
            public Builder setTimeZoneTip(String value) {
                Objects.requireNonNull(value);
                this.timeZoneTip_ = value;
                onChanged();
                return this;
            }

            /**
             * Stores the bytes only after a UTF-8 check, which throws IllegalArgumentException on
             * invalid input.
             */
            public Builder setTimeZoneTipBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.timeZoneTip_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimeZoneTip() {
                this.timeZoneTip_ = Response.getDefaultInstance().getTimeZoneTip();
                onChanged();
                return this;
            }

            @Override
            public boolean hasSelfFamily() {
                // Presence is true whenever a field builder exists, so asking for
                // getSelfFamilyBuilder makes hasSelfFamily true even if no value was ever set.
                return (this.selfFamilyBuilder_ != null || this.selfFamily_ != null);
            }

            @Override
            public FamilyApiRank.TopHostInfo getSelfFamily() {
                if (this.selfFamilyBuilder_ == null) {
                    // Returns the default instance when nothing is set, so callers never see null.
                    return (this.selfFamily_ == null) ? FamilyApiRank.TopHostInfo.getDefaultInstance() : this.selfFamily_;
                }
                return (FamilyApiRank.TopHostInfo) this.selfFamilyBuilder_.getMessage();
            }

            /**
             * Replaces any existing value outright, without merging. Null is rejected in plain
             * mode.
             */
            public Builder setSelfFamily(FamilyApiRank.TopHostInfo value) {
                if (this.selfFamilyBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.selfFamily_ = value;
                    onChanged();
                } else {
                    this.selfFamilyBuilder_.setMessage(value);
                }
                return this;
            }

            public Builder setSelfFamily(FamilyApiRank.TopHostInfo.Builder builderForValue) {
                if (this.selfFamilyBuilder_ == null) {
                    this.selfFamily_ = builderForValue.build();
                    onChanged();
                } else {
                    this.selfFamilyBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * When a value is already present, value is merged into a copy of it, with non-default
             * fields of value winning; otherwise value is adopted as it is. Example: an existing
             * uid 5 with username "a", merged with a value that has only username "b", gives uid 5
             * and username "b".
             */
            public Builder mergeSelfFamily(FamilyApiRank.TopHostInfo value) {
                if (this.selfFamilyBuilder_ == null) {
                    if (this.selfFamily_ != null) {
                        this.selfFamily_ = FamilyApiRank.TopHostInfo.newBuilder(this.selfFamily_).mergeFrom(value).buildPartial();
                    } else {
                        this.selfFamily_ = value;
                    }
                    onChanged();
                } else {
                    this.selfFamilyBuilder_.mergeFrom(value);
                }
                return this;
            }

            /**
             * Makes the field absent. In field-builder mode the field builder is dropped too,
             * which returns the field to plain mode.
             */
            public Builder clearSelfFamily() {
                if (this.selfFamilyBuilder_ == null) {
                    this.selfFamily_ = null;
                    onChanged();
                } else {
                    this.selfFamily_ = null;
                    this.selfFamilyBuilder_ = null;
                }
                return this;
            }

            /**
             * Marks the builder changed up front, because the caller gets a live nested builder
             * whose edits do not pass through this builder's setters.
             */
            public FamilyApiRank.TopHostInfo.Builder getSelfFamilyBuilder() {
                onChanged();
                return (FamilyApiRank.TopHostInfo.Builder) getSelfFamilyFieldBuilder().getBuilder();
            }

            @Override
            public FamilyApiRank.TopHostInfoOrBuilder getSelfFamilyOrBuilder() {
                // Prefers the field builder's live view when one exists, so reads reflect edits
                // still in progress.
                if (this.selfFamilyBuilder_ != null) {
                    return (FamilyApiRank.TopHostInfoOrBuilder) this.selfFamilyBuilder_.getMessageOrBuilder();
                }
                return (this.selfFamily_ == null) ? FamilyApiRank.TopHostInfo.getDefaultInstance() : this.selfFamily_;
            }

            /**
             * Seeds the field builder with the current value, or with the default instance when
             * absent, then sets selfFamily_ to null so the field builder is the only store.
             */
            private SingleFieldBuilderV3<FamilyApiRank.TopHostInfo, FamilyApiRank.TopHostInfo.Builder, FamilyApiRank.TopHostInfoOrBuilder> getSelfFamilyFieldBuilder() {
                if (this.selfFamilyBuilder_ == null) {
                    this.selfFamilyBuilder_ = new SingleFieldBuilderV3<>(getSelfFamily(), getParentForChildren(), isClean());
                    this.selfFamily_ = null;
                }
                return this.selfFamilyBuilder_;
            }

            @Override
            public long getMaxRanking() {
                return this.maxRanking_;
            }

            public Builder setMaxRanking(long value) {
                this.maxRanking_ = value;
                onChanged();
                return this;
            }

            public Builder clearMaxRanking() {
                this.maxRanking_ = 0L;
                onChanged();
                return this;
            }


            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return FamilyApiRank.internal_static_Family_Api_Rank_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(
                        Response.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the library flag alwaysUseFieldBuilders is set, the list starts in
             * field-builder mode; selfFamily stays in plain mode until asked.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getTopHostInfoListFieldBuilder();
                }
            }

            /**
             * Resets every field. In field-builder mode the list builder is emptied in place, but
             * the selfFamily builder is discarded, which returns that field to plain mode.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.secondsLeft_ = 0L;
                if (this.topHostInfoListBuilder_ == null) {
                    this.topHostInfoList_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFE;
                } else {
                    this.topHostInfoListBuilder_.clear();
                }
                this.timeZoneTip_ = "";
                if (this.selfFamilyBuilder_ == null) {
                    this.selfFamily_ = null;
                } else {
                    this.selfFamily_ = null;
                    this.selfFamilyBuilder_ = null;
                }
                this.maxRanking_ = 0L;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return FamilyApiRank.internal_static_Family_Api_Rank_Response_descriptor;
            }

            @Override
            public Response getDefaultInstanceForType() {
                return FamilyApiRank.Response.getDefaultInstance();
            }

            @Override
            public Response build() {
                Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * In plain-list mode, seals the list as unmodifiable, gives that same list to the
             * message and clears bit 0. Any later edit on this builder then copies the list
             * instead of changing the built message.
             */
            @Override
            public Response buildPartial() {
                Response result = new Response(this);
                result.secondsLeft_ = this.secondsLeft_;
                if (this.topHostInfoListBuilder_ == null) {
                    if ((this.bitField0_ & 0x1) != 0) {
                        this.topHostInfoList_ = Collections.unmodifiableList(this.topHostInfoList_);
                        this.bitField0_ &= 0xFFFFFFFE;
                    }
                    result.topHostInfoList_ = this.topHostInfoList_;
                } else {
                    // Gets the list from the field builder, which applies any pending edits from
                    // nested entry builders.
                    result.topHostInfoList_ = this.topHostInfoListBuilder_.build();
                }
                result.timeZoneTip_ = this.timeZoneTip_;
                if (this.selfFamilyBuilder_ == null) {
                    result.selfFamily_ = this.selfFamily_;
                } else {
                    // Takes the current value out of the field builder, including edits made
                    // through getSelfFamilyBuilder.
                    result.selfFamily_ = (FamilyApiRank.TopHostInfo) this.selfFamilyBuilder_.build();
                }
                result.maxRanking_ = this.maxRanking_;
                onBuilt();
                return result;
            }


            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Response) return mergeFrom((Response) other);
                super.mergeFrom(other);
                return this;
            }

            /**
             * Scalars and timeZoneTip follow the rule that non-default values win. List entries
             * from other are appended after the existing ones, and selfFamily is merged
             * recursively. Example: a list [A] merged with other's list [B, C] gives [A, B, C].
             */
            public Builder mergeFrom(Response other) {
                if (other == FamilyApiRank.Response.getDefaultInstance()) return this;
                if (other.getSecondsLeft() != 0L) {
                    setSecondsLeft(other.getSecondsLeft());
                }
                if (this.topHostInfoListBuilder_ == null) {
                    // When this list is empty, other's immutable list is adopted without copying
                    // and bit 0 is cleared, so the first later edit copies it.
                    if (!other.topHostInfoList_.isEmpty()) {
                        if (this.topHostInfoList_.isEmpty()) {
                            this.topHostInfoList_ = other.topHostInfoList_;
                            this.bitField0_ &= 0xFFFFFFFE;
                        } else {
                            ensureTopHostInfoListIsMutable();
                            this.topHostInfoList_.addAll(other.topHostInfoList_);
                        }
                        onChanged();
                    }
                } else if (!other.topHostInfoList_.isEmpty()) {
                    // An empty field builder is thrown away so other's list can be adopted
                    // directly. It is recreated only when the library flag forces field builders.
                    if (this.topHostInfoListBuilder_.isEmpty()) {
                        this.topHostInfoListBuilder_.dispose();
                        this.topHostInfoListBuilder_ = null;
                        this.topHostInfoList_ = other.topHostInfoList_;
                        this.bitField0_ &= 0xFFFFFFFE;
                        this.topHostInfoListBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getTopHostInfoListFieldBuilder() : null;
                    } else {
                        this.topHostInfoListBuilder_.addAllMessages(other.topHostInfoList_);
                    }
                }
                if (!other.getTimeZoneTip().isEmpty()) {
                    this.timeZoneTip_ = other.timeZoneTip_;
                    onChanged();
                }
                if (other.hasSelfFamily()) {
                    // Merges only when other has a value, so an absent selfFamily in other never
                    // clears this builder's value.
                    mergeSelfFamily(other.getSelfFamily());
                }
                if (other.getMaxRanking() != 0L) {
                    setMaxRanking(other.getMaxRanking());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole Response and merges it in. On failure the partial message from the
             * exception is still merged before the error is rethrown, so entries read before the
             * failure are kept.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Response parsedMessage = null;
                try {
                    parsedMessage = (Response) FamilyApiRank.Response.PARSER.parsePartialFrom(input, extensionRegistry);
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

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * The shared all-default Response. mergeFrom compares against it by identity to return
         * early.
         */
        private static final Response DEFAULT_INSTANCE = new Response();

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * One parser for the class. parsePartialFrom runs the private stream constructor, and the
         * inherited methods wrap byte sources and add the initialization check.
         */
        private static final Parser<Response> PARSER = (Parser<Response>) new AbstractParser<FamilyApiRank.Response>() {
            @Override
            public FamilyApiRank.Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FamilyApiRank.Response(input, extensionRegistry);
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
     * Read side of TopHostInfo shared with its Builder. Each string field has a String getter and
     * a Bytes getter over the same stored value.
     */
    public interface TopHostInfoOrBuilder extends MessageOrBuilder {
        long getUid();

        String getUpLiveCode();

        ByteString getUpLiveCodeBytes();

        String getUsername();

        ByteString getUsernameBytes();

        String getAvatar();

        ByteString getAvatarBytes();

        int getGender();

        int getGrade();

        long getPoint();

        int getOfficialAuth();

        int getVipLevel();

        String getPremiumInfo();

        ByteString getPremiumInfoBytes();

        int getRankNo();

        String getFamilyName();

        ByteString getFamilyNameBytes();

        String getFamilyNotice();

        ByteString getFamilyNoticeBytes();

        long getFamilyId();

        long getTaskPoint();

        long getGiftPoint();

        int getFamilyLevel();

        String getBrand();

        ByteString getBrandBytes();

        long getPointNew();

        long getTaskPointNew();

        long getGiftPointNew();
    }

    /**
     * Protobuf type {@code Family.Api.Rank.TopHostInfo}
     */
    public static final class TopHostInfo extends GeneratedMessageV3 implements TopHostInfoOrBuilder {
        /**
         * Declared in name order rather than number order. The numbers run from 1 to 21 with no
         * gaps.
         */
        public static final int AVATAR_FIELD_NUMBER = 4;
        public static final int BRAND_FIELD_NUMBER = 18;
        public static final int FAMILYID_FIELD_NUMBER = 14;
        public static final int FAMILYLEVEL_FIELD_NUMBER = 17;
        public static final int FAMILYNAME_FIELD_NUMBER = 12;
        public static final int FAMILYNOTICE_FIELD_NUMBER = 13;
        public static final int GENDER_FIELD_NUMBER = 5;
        public static final int GIFTPOINTNEW_FIELD_NUMBER = 21;
        public static final int GIFTPOINT_FIELD_NUMBER = 16;
        public static final int GRADE_FIELD_NUMBER = 6;
        public static final int OFFICIALAUTH_FIELD_NUMBER = 8;
        public static final int POINTNEW_FIELD_NUMBER = 19;
        public static final int POINT_FIELD_NUMBER = 7;
        public static final int PREMIUMINFO_FIELD_NUMBER = 10;
        public static final int RANKNO_FIELD_NUMBER = 11;
        public static final int TASKPOINTNEW_FIELD_NUMBER = 20;
        public static final int TASKPOINT_FIELD_NUMBER = 15;
        public static final int UID_FIELD_NUMBER = 1;
        public static final int UPLIVECODE_FIELD_NUMBER = 2;
        public static final int USERNAME_FIELD_NUMBER = 3;
        public static final int VIPLEVEL_FIELD_NUMBER = 9;
        private static final long serialVersionUID = 0L;

        private TopHostInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * The seven string fields start at the empty string. The numeric fields rely on Java's
         * zero defaults, which match proto3 defaults.
         */
        private TopHostInfo() {
            this.upLiveCode_ = "";
            this.username_ = "";
            this.avatar_ = "";
            this.premiumInfo_ = "";
            this.familyName_ = "";
            this.familyNotice_ = "";
            this.brand_ = "";
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new TopHostInfo();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Follows the same tag loop as the other two messages. Fields above 15 need two-byte tags:
         * giftPoint is field 16 and a varint, so 16<<3|0 = 128, sent as bytes 0x80 0x01. readTag
         * returns the decoded int, so the case label is simply 128.
         */
        private TopHostInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.uid_ = input.readUInt64();
                            break;
                        case 18:
                            this.upLiveCode_ = input.readStringRequireUtf8();
                            break;
                        case 26:
                            this.username_ = input.readStringRequireUtf8();
                            break;
                        case 34:
                            this.avatar_ = input.readStringRequireUtf8();
                            break;
                        case 40:
                            // gender, officialAuth, vipLevel, rankNo and familyLevel are read as
                            // signed int32; grade is read as uint32.
                            this.gender_ = input.readInt32();
                            break;
                        case 48:
                            this.grade_ = input.readUInt32();
                            break;
                        case 56:
                            // point, taskPoint and giftPoint are read as uint64. familyId,
                            // pointNew, taskPointNew and giftPointNew are read as signed int64.
                            // All of them are Java longs, so an unsigned value above
                            // Long.MAX_VALUE appears negative here.
                            this.point_ = input.readUInt64();
                            break;
                        case 64:
                            this.officialAuth_ = input.readInt32();
                            break;
                        case 72:
                            this.vipLevel_ = input.readInt32();
                            break;
                        case 82:
                            this.premiumInfo_ = input.readStringRequireUtf8();
                            break;
                        case 88:
                            this.rankNo_ = input.readInt32();
                            break;
                        case 98:
                            this.familyName_ = input.readStringRequireUtf8();
                            break;
                        case 106:
                            this.familyNotice_ = input.readStringRequireUtf8();
                            break;
                        case 112:
                            this.familyId_ = input.readInt64();
                            break;
                        case 120:
                            this.taskPoint_ = input.readUInt64();
                            break;
                        case 128:
                            this.giftPoint_ = input.readUInt64();
                            break;
                        case 136:
                            this.familyLevel_ = input.readInt32();
                            break;
                        case 146:
                            // Field 18 with wire type 2 gives 18<<3|2 = 146, another two-byte tag.
                            this.brand_ = input.readStringRequireUtf8();
                            break;
                        case 152:
                            this.pointNew_ = input.readInt64();
                            break;
                        case 160:
                            this.taskPointNew_ = input.readInt64();
                            break;
                        case 168:
                            this.giftPointNew_ = input.readInt64();
                            break;

                        default:
                            // Unknown tags are kept, so newer fields from a sender survive a round
                            // trip through this class.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor getDescriptor() {
            return FamilyApiRank.internal_static_Family_Api_Rank_TopHostInfo_descriptor;
        }

        @Override
        public long getUid() {
            return this.uid_;
        }

        /**
         * The same lazy cache as the other string getters: a ByteString is decoded once, and the
         * String is stored back in the volatile field.
         */
        @Override
        public String getUpLiveCode() {
            Object ref = this.upLiveCode_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.upLiveCode_ = s;
            return s;
        }

        /**
         * Caches the encoded form in place of the String. A later getUpLiveCode call decodes it
         * again and caches the String once more.
         */
        @Override
        public ByteString getUpLiveCodeBytes() {
            Object ref = this.upLiveCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.upLiveCode_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getUsername() {
            Object ref = this.username_;
            if (ref instanceof String) {
                return (String) ref;
            }

            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.username_ = s;
            return s;
        }

        @Override
        public ByteString getUsernameBytes() {
            Object ref = this.username_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.username_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getAvatar() {
            Object ref = this.avatar_;
            if (ref instanceof String) {
                return (String) ref;
            }

            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.avatar_ = s;
            return s;
        }

        @Override
        public ByteString getAvatarBytes() {
            Object ref = this.avatar_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.avatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public int getGender() {
            return this.gender_;
        }

        @Override
        public int getGrade() {
            return this.grade_;
        }

        @Override
        public long getPoint() {
            return this.point_;
        }

        @Override
        public int getOfficialAuth() {
            return this.officialAuth_;
        }

        @Override
        public int getVipLevel() {
            return this.vipLevel_;
        }

        /**
         * premiumInfo is stored and returned as text. Nothing here checks its content beyond the
         * UTF-8 check made when it is parsed or set.
         */
        @Override
        public String getPremiumInfo() {
            Object ref = this.premiumInfo_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.premiumInfo_ = s;
            return s;
        }

        @Override
        public ByteString getPremiumInfoBytes() {
            Object ref = this.premiumInfo_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.premiumInfo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public int getRankNo() {
            return this.rankNo_;
        }

        @Override
        public String getFamilyName() {
            Object ref = this.familyName_;
            if (ref instanceof String) {
                return (String) ref;
            }

            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.familyName_ = s;
            return s;
        }

        @Override
        public ByteString getFamilyNameBytes() {
            Object ref = this.familyName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.familyName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getFamilyNotice() {
            Object ref = this.familyNotice_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.familyNotice_ = s;
            return s;
        }

        @Override
        public ByteString getFamilyNoticeBytes() {
            Object ref = this.familyNotice_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.familyNotice_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public long getFamilyId() {
            return this.familyId_;
        }

        @Override
        public long getTaskPoint() {
            return this.taskPoint_;
        }

        @Override
        public long getGiftPoint() {
            return this.giftPoint_;
        }

        @Override
        public int getFamilyLevel() {
            return this.familyLevel_;
        }

        @Override
        public String getBrand() {
            Object ref = this.brand_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.brand_ = s;
            return s;
        }

        @Override
        public ByteString getBrandBytes() {
            Object ref = this.brand_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.brand_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public long getPointNew() {
            return this.pointNew_;
        }

        @Override
        public long getTaskPointNew() {
            return this.taskPointNew_;
        }

        @Override
        public long getGiftPointNew() {
            return this.giftPointNew_;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return FamilyApiRank.internal_static_Family_Api_Rank_TopHostInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    TopHostInfo.class, Builder.class);
        }

        /**
         * The fields are set only by the parsing constructor and by buildPartial.
         */
        private long uid_;

        /**
         * The string fields are volatile because the getters swap a field between String and
         * ByteString during reads.
         */
        private volatile Object upLiveCode_;

        private volatile Object username_;

        private volatile Object avatar_;

        private int gender_;

        private int grade_;

        private long point_;

        private int officialAuth_;

        private int vipLevel_;

        private volatile Object premiumInfo_;

        private int rankNo_;

        private volatile Object familyName_;

        private volatile Object familyNotice_;

        private long familyId_;

        private long taskPoint_;

        private long giftPoint_;

        private int familyLevel_;

        private volatile Object brand_;

        private long pointNew_;

        private long taskPointNew_;

        private long giftPointNew_;

        private byte memoizedIsInitialized = -1;

        /**
         * TopHostInfo declares no required fields, so this always ends at true and caches 1.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Twenty-one guarded writes in ascending field order, each skipped at its default. The
         * Bytes getters called in the guards leave each non-empty string field cached as a
         * ByteString.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.uid_ != 0L) {
                output.writeUInt64(1, this.uid_);
            }
            if (!getUpLiveCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.upLiveCode_);
            }
            if (!getUsernameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.username_);
            }
            if (!getAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.avatar_);
            }
            if (this.gender_ != 0) {
                output.writeInt32(5, this.gender_);
            }
            if (this.grade_ != 0) {
                output.writeUInt32(6, this.grade_);
            }
            if (this.point_ != 0L) {
                output.writeUInt64(7, this.point_);
            }
            if (this.officialAuth_ != 0) {
                output.writeInt32(8, this.officialAuth_);
            }
            if (this.vipLevel_ != 0) {
                output.writeInt32(9, this.vipLevel_);
            }
            if (!getPremiumInfoBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, this.premiumInfo_);
            }
            if (this.rankNo_ != 0) {
                output.writeInt32(11, this.rankNo_);
            }
            if (!getFamilyNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 12, this.familyName_);
            }
            if (!getFamilyNoticeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 13, this.familyNotice_);
            }
            if (this.familyId_ != 0L) {
                // int64 and uint64 produce the same varint bytes for the same long; only the
                // declared type differs, which matters to readers that have unsigned types. A
                // negative familyId costs ten bytes.
                output.writeInt64(14, this.familyId_);
            }
            if (this.taskPoint_ != 0L) {
                output.writeUInt64(15, this.taskPoint_);
            }
            if (this.giftPoint_ != 0L) {
                output.writeUInt64(16, this.giftPoint_);
            }
            if (this.familyLevel_ != 0) {
                output.writeInt32(17, this.familyLevel_);
            }
            if (!getBrandBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 18, this.brand_);
            }
            if (this.pointNew_ != 0L) {
                output.writeInt64(19, this.pointNew_);
            }
            if (this.taskPointNew_ != 0L) {
                output.writeInt64(20, this.taskPointNew_);
            }
            if (this.giftPointNew_ != 0L) {
                output.writeInt64(21, this.giftPointNew_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Cached in memoizedSize once computed. Example: uid 1 and username "ab" with nothing else
         * give 2 bytes (tag 8, value 1) plus 4 bytes (tag 26, length 2, two data bytes), so 6.
         * brand "x" alone costs 4 bytes: two tag bytes, one length byte, one data byte.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (this.uid_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(1, this.uid_);
            }
            if (!getUpLiveCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.upLiveCode_);
            }
            if (!getUsernameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.username_);
            }
            if (!getAvatarBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, this.avatar_);
            }
            if (this.gender_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, this.gender_);
            }
            if (this.grade_ != 0) {
                size += CodedOutputStream.computeUInt32Size(6, this.grade_);
            }
            if (this.point_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(7, this.point_);
            }
            if (this.officialAuth_ != 0) {
                size += CodedOutputStream.computeInt32Size(8, this.officialAuth_);
            }
            if (this.vipLevel_ != 0) {
                size += CodedOutputStream.computeInt32Size(9, this.vipLevel_);
            }
            if (!getPremiumInfoBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, this.premiumInfo_);
            }
            if (this.rankNo_ != 0) {
                size += CodedOutputStream.computeInt32Size(11, this.rankNo_);
            }
            if (!getFamilyNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(12, this.familyName_);
            }
            if (!getFamilyNoticeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(13, this.familyNotice_);
            }
            if (this.familyId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(14, this.familyId_);
            }
            if (this.taskPoint_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(15, this.taskPoint_);
            }
            if (this.giftPoint_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(16, this.giftPoint_);
            }
            if (this.familyLevel_ != 0) {
                size += CodedOutputStream.computeInt32Size(17, this.familyLevel_);
            }
            if (!getBrandBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(18, this.brand_);
            }
            if (this.pointNew_ != 0L) {
                size += CodedOutputStream.computeInt64Size(19, this.pointNew_);
            }
            if (this.taskPointNew_ != 0L) {
                size += CodedOutputStream.computeInt64Size(20, this.taskPointNew_);
            }
            if (this.giftPointNew_ != 0L) {
                size += CodedOutputStream.computeInt64Size(21, this.giftPointNew_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * Checks all twenty-one fields and then the unknown fields, stopping at the first
         * mismatch. Strings are compared by decoded text.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }

            if (!(obj instanceof TopHostInfo)) {
                return super.equals(obj);
            }

            TopHostInfo other = (TopHostInfo) obj;

            if (getUid() != other.getUid()) return false;
            if (!getUpLiveCode().equals(other.getUpLiveCode())) return false;
            if (!getUsername().equals(other.getUsername())) return false;
            if (!getAvatar().equals(other.getAvatar())) return false;
            if (getGender() != other.getGender()) return false;
            if (getGrade() != other.getGrade()) return false;
            if (getPoint() != other.getPoint()) return false;
            if (getOfficialAuth() != other.getOfficialAuth()) return false;
            if (getVipLevel() != other.getVipLevel()) return false;
            if (!getPremiumInfo().equals(other.getPremiumInfo())) return false;
            if (getRankNo() != other.getRankNo()) return false;
            if (!getFamilyName().equals(other.getFamilyName())) return false;
            if (!getFamilyNotice().equals(other.getFamilyNotice())) return false;
            if (getFamilyId() != other.getFamilyId()) return false;
            if (getTaskPoint() != other.getTaskPoint()) return false;
            if (getGiftPoint() != other.getGiftPoint()) return false;
            if (getFamilyLevel() != other.getFamilyLevel()) return false;
            if (!getBrand().equals(other.getBrand())) return false;
            if (getPointNew() != other.getPointNew()) return false;
            if (getTaskPointNew() != other.getTaskPointNew()) return false;
            if (getGiftPointNew() != other.getGiftPointNew()) return false;
            if (!this.unknownFields.equals(other.unknownFields)) return false;

            return true;
        }

        /**
         * Mixes every field in, with the longs folded through Internal.hashLong. It is cached with
         * 0 meaning not computed, like the other two message types.
         */
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }

            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + UID_FIELD_NUMBER;
            hash = 53 * hash + Internal.hashLong(getUid());
            hash = 37 * hash + UPLIVECODE_FIELD_NUMBER;
            hash = 53 * hash + getUpLiveCode().hashCode();
            hash = 37 * hash + USERNAME_FIELD_NUMBER;
            hash = 53 * hash + getUsername().hashCode();
            hash = 37 * hash + AVATAR_FIELD_NUMBER;
            hash = 53 * hash + getAvatar().hashCode();
            hash = 37 * hash + GENDER_FIELD_NUMBER;
            hash = 53 * hash + getGender();
            hash = 37 * hash + GRADE_FIELD_NUMBER;
            hash = 53 * hash + getGrade();
            hash = 37 * hash + POINT_FIELD_NUMBER;
            hash = 53 * hash + Internal.hashLong(getPoint());
            hash = 37 * hash + OFFICIALAUTH_FIELD_NUMBER;
            hash = 53 * hash + getOfficialAuth();
            hash = 37 * hash + VIPLEVEL_FIELD_NUMBER;
            hash = 53 * hash + getVipLevel();
            hash = 37 * hash + PREMIUMINFO_FIELD_NUMBER;
            hash = 53 * hash + getPremiumInfo().hashCode();
            hash = 37 * hash + RANKNO_FIELD_NUMBER;
            hash = 53 * hash + getRankNo();
            hash = 37 * hash + FAMILYNAME_FIELD_NUMBER;
            hash = 53 * hash + getFamilyName().hashCode();
            hash = 37 * hash + FAMILYNOTICE_FIELD_NUMBER;
            hash = 53 * hash + getFamilyNotice().hashCode();
            hash = 37 * hash + FAMILYID_FIELD_NUMBER;
            hash = 53 * hash + Internal.hashLong(getFamilyId());
            hash = 37 * hash + TASKPOINT_FIELD_NUMBER;
            hash = 53 * hash + Internal.hashLong(getTaskPoint());
            hash = 37 * hash + GIFTPOINT_FIELD_NUMBER;
            hash = 53 * hash + Internal.hashLong(getGiftPoint());
            hash = 37 * hash + FAMILYLEVEL_FIELD_NUMBER;
            hash = 53 * hash + getFamilyLevel();
            hash = 37 * hash + BRAND_FIELD_NUMBER;
            hash = 53 * hash + getBrand().hashCode();
            hash = 37 * hash + POINTNEW_FIELD_NUMBER;
            hash = 53 * hash + Internal.hashLong(getPointNew());
            hash = 37 * hash + TASKPOINTNEW_FIELD_NUMBER;
            hash = 53 * hash + Internal.hashLong(getTaskPointNew());
            hash = 37 * hash + GIFTPOINTNEW_FIELD_NUMBER;
            hash = 53 * hash + Internal.hashLong(getGiftPointNew());
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static TopHostInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TopHostInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TopHostInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TopHostInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TopHostInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TopHostInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TopHostInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TopHostInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static TopHostInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static TopHostInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static TopHostInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TopHostInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TopHostInfo prototype) {
            // Builds a copy of the prototype. Fields left at their defaults in the prototype stay
            // default in the copy.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Every instance except the default is merged into a new builder. The string fields
            // are copied by reference, and both of their possible types are immutable.
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Protobuf type {@code Family.Api.Rank.TopHostInfo}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FamilyApiRank.TopHostInfoOrBuilder {
            /**
             * Plain copies of the message's twenty-one fields. TopHostInfo has no message-typed
             * fields, so it needs no field builders or ownership bits.
             */
            private long uid_;

            private Object upLiveCode_ = "";

            private Object username_ = "";

            private Object avatar_ = "";

            private int gender_;

            private int grade_;

            private long point_;

            private int officialAuth_;

            private int vipLevel_;

            private Object premiumInfo_ = "";

            private int rankNo_;

            private Object familyName_ = "";

            private Object familyNotice_ = "";

            private long familyId_;

            private long taskPoint_;

            private long giftPoint_;

            private int familyLevel_;

            private Object brand_ = "";

            private long pointNew_;

            private long taskPointNew_;

            private long giftPointNew_;

            public static Descriptors.Descriptor getDescriptor() {
                return FamilyApiRank.internal_static_Family_Api_Rank_TopHostInfo_descriptor;
            }

            @Override
            public long getUid() {
                return this.uid_;
            }

            @Override
            public String getUpLiveCode() {
                Object ref = this.upLiveCode_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.upLiveCode_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getUpLiveCodeBytes() {
                Object ref = this.upLiveCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.upLiveCode_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getUsername() {
                Object ref = this.username_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.username_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getUsernameBytes() {
                Object ref = this.username_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.username_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getAvatar() {
                Object ref = this.avatar_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.avatar_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getAvatarBytes() {
                Object ref = this.avatar_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.avatar_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public int getGender() {
                return this.gender_;
            }

            @Override
            public int getGrade() {
                return this.grade_;
            }

            @Override
            public long getPoint() {
                return this.point_;
            }

            @Override
            public int getOfficialAuth() {
                return this.officialAuth_;
            }

            @Override
            public int getVipLevel() {
                return this.vipLevel_;
            }

            @Override
            public String getPremiumInfo() {
                Object ref = this.premiumInfo_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.premiumInfo_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getPremiumInfoBytes() {
                Object ref = this.premiumInfo_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.premiumInfo_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public int getRankNo() {
                return this.rankNo_;
            }

            @Override
            public String getFamilyName() {
                Object ref = this.familyName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.familyName_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getFamilyNameBytes() {
                Object ref = this.familyName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.familyName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getFamilyNotice() {
                Object ref = this.familyNotice_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.familyNotice_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getFamilyNoticeBytes() {
                Object ref = this.familyNotice_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.familyNotice_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public long getFamilyId() {
                return this.familyId_;
            }

            @Override
            public long getTaskPoint() {
                return this.taskPoint_;
            }

            @Override
            public long getGiftPoint() {
                return this.giftPoint_;
            }

            @Override
            public int getFamilyLevel() {
                return this.familyLevel_;
            }

            @Override
            public String getBrand() {
                Object ref = this.brand_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.brand_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getBrandBytes() {
                Object ref = this.brand_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.brand_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public long getPointNew() {
                return this.pointNew_;
            }

            @Override
            public long getTaskPointNew() {
                return this.taskPointNew_;
            }

            @Override
            public long getGiftPointNew() {
                return this.giftPointNew_;
            }

            /**
             * Like every numeric setter here, this stores the value and calls onChanged. A value
             * of 0 means the field is omitted on the wire.
             */
            public Builder setUid(long value) {
                this.uid_ = value;
                onChanged();
                return this;
            }

            /**
             * The string setters throw NullPointerException for null. The empty string is the
             * unset value.
             */
            public Builder setUpLiveCode(String value) {
                Objects.requireNonNull(value);
                this.upLiveCode_ = value;
                onChanged();
                return this;
            }

            /**
             * The Bytes setters check UTF-8 before storing and throw IllegalArgumentException on
             * invalid bytes, so the getters can decode later without altering the text.
             */
            public Builder setUpLiveCodeBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.upLiveCode_ = value;
                onChanged();
                return this;
            }

            public Builder setUsername(String value) {
                Objects.requireNonNull(value);
                this.username_ = value;
                onChanged();
                return this;
            }

            public Builder setUsernameBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.username_ = value;
                onChanged();
                return this;
            }

            public Builder setAvatar(String value) {
                Objects.requireNonNull(value);
                this.avatar_ = value;
                onChanged();
                return this;
            }

            public Builder setAvatarBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.avatar_ = value;
                onChanged();
                return this;
            }

            public Builder setGender(int value) {
                this.gender_ = value;
                onChanged();
                return this;
            }

            public Builder setGrade(int value) {
                this.grade_ = value;
                onChanged();
                return this;
            }

            public Builder setPoint(long value) {
                this.point_ = value;
                onChanged();
                return this;
            }

            public Builder setOfficialAuth(int value) {
                this.officialAuth_ = value;
                onChanged();
                return this;
            }

            public Builder setVipLevel(int value) {
                this.vipLevel_ = value;
                onChanged();
                return this;
            }

            public Builder setPremiumInfo(String value) {
                Objects.requireNonNull(value);
                this.premiumInfo_ = value;
                onChanged();
                return this;
            }

            public Builder setPremiumInfoBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.premiumInfo_ = value;
                onChanged();
                return this;
            }

            public Builder setRankNo(int value) {
                this.rankNo_ = value;
                onChanged();
                return this;
            }

            public Builder setFamilyName(String value) {
                Objects.requireNonNull(value);
                this.familyName_ = value;
                onChanged();
                return this;
            }

            public Builder setFamilyNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.familyName_ = value;
                onChanged();
                return this;
            }

            public Builder setFamilyNotice(String value) {
                Objects.requireNonNull(value);
                this.familyNotice_ = value;
                onChanged();
                return this;
            }

            public Builder setFamilyNoticeBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.familyNotice_ = value;
                onChanged();
                return this;
            }

            public Builder setFamilyId(long value) {
                this.familyId_ = value;
                onChanged();
                return this;
            }

            public Builder setTaskPoint(long value) {
                this.taskPoint_ = value;
                onChanged();
                return this;
            }

            public Builder setGiftPoint(long value) {
                this.giftPoint_ = value;
                onChanged();
                return this;
            }

            public Builder setFamilyLevel(int value) {
                this.familyLevel_ = value;
                onChanged();
                return this;
            }

            public Builder setBrand(String value) {
                Objects.requireNonNull(value);
                this.brand_ = value;
                onChanged();
                return this;
            }

            public Builder setBrandBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.brand_ = value;
                onChanged();
                return this;
            }

            public Builder setPointNew(long value) {
                this.pointNew_ = value;
                onChanged();
                return this;
            }

            public Builder setTaskPointNew(long value) {
                this.taskPointNew_ = value;
                onChanged();
                return this;
            }

            public Builder setGiftPointNew(long value) {
                this.giftPointNew_ = value;
                onChanged();
                return this;
            }

            public Builder clearUid() {
                this.uid_ = 0L;
                onChanged();
                return this;
            }

            /**
             * The string clear methods copy the default instance's value, which is the empty
             * string.
             */
            public Builder clearUpLiveCode() {
                this.upLiveCode_ = TopHostInfo.getDefaultInstance().getUpLiveCode();
                onChanged();
                return this;
            }

            public Builder clearUsername() {
                this.username_ = TopHostInfo.getDefaultInstance().getUsername();
                onChanged();
                return this;
            }

            public Builder clearAvatar() {
                this.avatar_ = TopHostInfo.getDefaultInstance().getAvatar();
                onChanged();
                return this;
            }

            public Builder clearGender() {
                this.gender_ = 0;
                onChanged();
                return this;
            }

            public Builder clearGrade() {
                this.grade_ = 0;
                onChanged();
                return this;
            }

            public Builder clearPoint() {
                this.point_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearOfficialAuth() {
                this.officialAuth_ = 0;
                onChanged();
                return this;
            }

            public Builder clearVipLevel() {
                this.vipLevel_ = 0;
                onChanged();
                return this;
            }

            public Builder clearPremiumInfo() {
                this.premiumInfo_ = TopHostInfo.getDefaultInstance().getPremiumInfo();
                onChanged();
                return this;
            }

            public Builder clearRankNo() {
                this.rankNo_ = 0;
                onChanged();
                return this;
            }

            public Builder clearFamilyName() {
                this.familyName_ = TopHostInfo.getDefaultInstance().getFamilyName();
                onChanged();
                return this;
            }

            public Builder clearFamilyNotice() {
                this.familyNotice_ = TopHostInfo.getDefaultInstance().getFamilyNotice();
                onChanged();
                return this;
            }

            public Builder clearFamilyId() {
                this.familyId_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearTaskPoint() {
                this.taskPoint_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearGiftPoint() {
                this.giftPoint_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearFamilyLevel() {
                this.familyLevel_ = 0;
                onChanged();
                return this;
            }

            public Builder clearBrand() {
                this.brand_ = TopHostInfo.getDefaultInstance().getBrand();
                onChanged();
                return this;
            }

            public Builder clearPointNew() {
                this.pointNew_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearTaskPointNew() {
                this.taskPointNew_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearGiftPointNew() {
                this.giftPointNew_ = 0L;
                onChanged();
                return this;
            }


            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return FamilyApiRank.internal_static_Family_Api_Rank_TopHostInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(
                        TopHostInfo.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * super.clear resets the unknown fields. The twenty-one fields then return to the
             * defaults set by the private TopHostInfo constructor.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.uid_ = 0L;
                this.upLiveCode_ = "";
                this.username_ = "";
                this.avatar_ = "";
                this.gender_ = 0;
                this.grade_ = 0;
                this.point_ = 0L;
                this.officialAuth_ = 0;
                this.vipLevel_ = 0;
                this.premiumInfo_ = "";
                this.rankNo_ = 0;
                this.familyName_ = "";
                this.familyNotice_ = "";
                this.familyId_ = 0L;
                this.taskPoint_ = 0L;
                this.giftPoint_ = 0L;
                this.familyLevel_ = 0;
                this.brand_ = "";
                this.pointNew_ = 0L;
                this.taskPointNew_ = 0L;
                this.giftPointNew_ = 0L;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return FamilyApiRank.internal_static_Family_Api_Rank_TopHostInfo_descriptor;
            }

            @Override
            public TopHostInfo getDefaultInstanceForType() {
                return FamilyApiRank.TopHostInfo.getDefaultInstance();
            }

            @Override
            public TopHostInfo build() {
                TopHostInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all twenty-one fields into a new message. String fields are shared by
             * reference, which is sound because both of their forms are immutable.
             */
            @Override
            public TopHostInfo buildPartial() {
                TopHostInfo result = new TopHostInfo(this);
                result.uid_ = this.uid_;
                result.upLiveCode_ = this.upLiveCode_;
                result.username_ = this.username_;
                result.avatar_ = this.avatar_;
                result.gender_ = this.gender_;
                result.grade_ = this.grade_;
                result.point_ = this.point_;
                result.officialAuth_ = this.officialAuth_;
                result.vipLevel_ = this.vipLevel_;
                result.premiumInfo_ = this.premiumInfo_;
                result.rankNo_ = this.rankNo_;
                result.familyName_ = this.familyName_;
                result.familyNotice_ = this.familyNotice_;
                result.familyId_ = this.familyId_;
                result.taskPoint_ = this.taskPoint_;
                result.giftPoint_ = this.giftPoint_;
                result.familyLevel_ = this.familyLevel_;
                result.brand_ = this.brand_;
                result.pointNew_ = this.pointNew_;
                result.taskPointNew_ = this.taskPointNew_;
                result.giftPointNew_ = this.giftPointNew_;
                onBuilt();
                return result;
            }


            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof TopHostInfo) return mergeFrom((TopHostInfo) other);
                super.mergeFrom(other);
                return this;
            }

            /**
             * A field of other is applied only when it is non-default. Example: merging uid 0 and
             * point 7 into a builder holding uid 9 and point 3 gives uid 9 and point 7, because
             * uid 0 counts as unset and is skipped.
             */
            public Builder mergeFrom(TopHostInfo other) {
                if (other == FamilyApiRank.TopHostInfo.getDefaultInstance()) return this;
                if (other.getUid() != 0L) {
                    setUid(other.getUid());
                }
                if (!other.getUpLiveCode().isEmpty()) {
                    // Copies the raw String or ByteString reference, so no conversion happens
                    // here.
                    this.upLiveCode_ = other.upLiveCode_;
                    onChanged();
                }
                if (!other.getUsername().isEmpty()) {
                    this.username_ = other.username_;
                    onChanged();
                }
                if (!other.getAvatar().isEmpty()) {
                    this.avatar_ = other.avatar_;
                    onChanged();
                }
                if (other.getGender() != 0) {
                    setGender(other.getGender());
                }
                if (other.getGrade() != 0) {
                    setGrade(other.getGrade());
                }
                if (other.getPoint() != 0L) {
                    setPoint(other.getPoint());
                }
                if (other.getOfficialAuth() != 0) {
                    setOfficialAuth(other.getOfficialAuth());
                }
                if (other.getVipLevel() != 0) {
                    setVipLevel(other.getVipLevel());
                }
                if (!other.getPremiumInfo().isEmpty()) {
                    this.premiumInfo_ = other.premiumInfo_;
                    onChanged();
                }
                if (other.getRankNo() != 0) {
                    setRankNo(other.getRankNo());
                }
                if (!other.getFamilyName().isEmpty()) {
                    this.familyName_ = other.familyName_;
                    onChanged();
                }
                if (!other.getFamilyNotice().isEmpty()) {
                    this.familyNotice_ = other.familyNotice_;
                    onChanged();
                }
                if (other.getFamilyId() != 0L) {
                    setFamilyId(other.getFamilyId());
                }
                if (other.getTaskPoint() != 0L) {
                    setTaskPoint(other.getTaskPoint());
                }
                if (other.getGiftPoint() != 0L) {
                    setGiftPoint(other.getGiftPoint());
                }
                if (other.getFamilyLevel() != 0) {
                    setFamilyLevel(other.getFamilyLevel());
                }
                if (!other.getBrand().isEmpty()) {
                    this.brand_ = other.brand_;
                    onChanged();
                }
                if (other.getPointNew() != 0L) {
                    setPointNew(other.getPointNew());
                }
                if (other.getTaskPointNew() != 0L) {
                    setTaskPointNew(other.getTaskPointNew());
                }
                if (other.getGiftPointNew() != 0L) {
                    setGiftPointNew(other.getGiftPointNew());
                }

                // Appends other's unknown fields after the known ones. onChanged then fires once
                // more, even when nothing was copied.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a full TopHostInfo and merges it in. The partial message from a failed parse
             * is still merged before the exception is rethrown.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TopHostInfo parsedMessage = null;
                try {
                    parsedMessage = (TopHostInfo) FamilyApiRank.TopHostInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TopHostInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * The shared all-default TopHostInfo. Getters for an absent selfFamily return it, and
         * mergeFrom compares against it by identity.
         */
        private static final TopHostInfo DEFAULT_INSTANCE = new TopHostInfo();

        public static TopHostInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * One parser for the class. Response uses it through TopHostInfo.parser() when reading
         * list entries and selfFamily.
         */
        private static final Parser<TopHostInfo> PARSER = (Parser<TopHostInfo>) new AbstractParser<FamilyApiRank.TopHostInfo>() {
            @Override
            public FamilyApiRank.TopHostInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FamilyApiRank.TopHostInfo(input, extensionRegistry);
            }
        };

        public static Parser<TopHostInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<TopHostInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public TopHostInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    // Must be initialized before the message descriptors below, which read it through getDescriptor().
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\032family/FamilyApiRank.proto\022\017Family.Api.Rank\"]\n\007Request\022\f\n\004type\030\001 \001(\r\022\016\n\006pageNo\030\002 \001(\r\022\020\n\bpageSize\030\003 \001(\r\022\023\n\013countryCode\030\004 \001(\t\022\r\n\005cycle\030\005 \001(\005\"±\001\n\bResponse\022\023\n\013secondsLeft\030\001 \001(\004\0225\n\017topHostInfoList\030\002 \003(\0132\034.Family.Api.Rank.TopHostInfo\022\023\n\013timeZoneTip\030\003 \001(\t\0220\n\nselfFamily\030\004 \001(\0132\034.Family.Api.Rank.TopHostInfo\022\022\n\nmaxRanking\030\005 \001(\004\"\217\003\n\013TopHostInfo\022\013\n\003uid\030\001 \001(\004\022\022\n\nupLiveCode\030\002 \001(\t\022\020\n\busername\030\003 \001(\t\022\016\n\006avatar\030\004 \001(\t\022\016\n\006gender\030\005 \001(\005\022\r\n\005grade\030\006 \001(\r\022\r\n\005point\030\007 \001(\004\022\024\n\fofficialAuth\030\b \001(\005\022\020\n\bvipLevel\030\t \001(\005\022\023\n\013premiumInfo\030\n \001(\t\022\016\n\006rankNo\030\013 \001(\005\022\022\n\nfamilyName\030\f \001(\t\022\024\n\ffamilyNotice\030\r \001(\t\022\020\n\bfamilyId\030\016 \001(\003\022\021\n\ttaskPoint\030\017 \001(\004\022\021\n\tgiftPoint\030\020 \001(\004\022\023\n\013familyLevel\030\021 \001(\005\022\r\n\005brand\030\022 \001(\t\022\020\n\bpointNew\030\023 \001(\003\022\024\n\ftaskPointNew\030\024 \001(\003\022\024\n\fgiftPointNew\030\025 \001(\003B\u0031\n\u001fcom.ixdevex.uplive.proto.family\u00a2\002\rFamilyApiRankb\006proto3"}, new Descriptors.FileDescriptor[0]);

    /**
     * Indexes 0, 1 and 2 are the positions of the message types within the file descriptor.
     * Request, Response and TopHostInfo each read their own entry here.
     */
    private static final Descriptors.Descriptor internal_static_Family_Api_Rank_Request_descriptor = getDescriptor().getMessageTypes().get(0);

    /**
     * The names are the accessor stems in field order: PageNo, for example, is matched to
     * getPageNo and setPageNo by reflection. A renamed accessor fails when
     * ensureFieldAccessorsInitialized first runs.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Family_Api_Rank_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Family_Api_Rank_Request_descriptor, new String[]{"Type", "PageNo", "PageSize", "CountryCode", "Cycle"});

    private static final Descriptors.Descriptor internal_static_Family_Api_Rank_Response_descriptor = getDescriptor().getMessageTypes().get(1);

    /**
     * Lists the stems for Response's five fields. TopHostInfoList is matched to the list accessors
     * and SelfFamily to the single-message accessors.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Family_Api_Rank_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Family_Api_Rank_Response_descriptor, new String[]{"SecondsLeft", "TopHostInfoList", "TimeZoneTip", "SelfFamily", "MaxRanking"});

    private static final Descriptors.Descriptor internal_static_Family_Api_Rank_TopHostInfo_descriptor = getDescriptor().getMessageTypes().get(2);

    /**
     * Lists the twenty-one TopHostInfo stems in field number order, from Uid for field 1 to
     * GiftPointNew for field 21.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Family_Api_Rank_TopHostInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Family_Api_Rank_TopHostInfo_descriptor, new String[]{"Uid", "UpLiveCode", "Username", "Avatar", "Gender", "Grade", "Point", "OfficialAuth", "VipLevel", "PremiumInfo", "RankNo", "FamilyName", "FamilyNotice", "FamilyId", "TaskPoint", "GiftPoint", "FamilyLevel", "Brand", "PointNew", "TaskPointNew", "GiftPointNew"});


    /**
     * Returns the file descriptor built during static initialization. Each message class's
     * getDescriptor and the accessor tables above reach it through here.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
