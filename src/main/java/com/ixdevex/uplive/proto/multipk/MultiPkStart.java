/*
 * Defines the protobuf message MultiPk.Start.Response, a proto3 record of seven scalar fields: two
 * strings, two int64 values, two int32 values and one bool. The static block builds the file
 * descriptor from embedded serialized data and derives the message descriptor and reflection
 * accessor table from it. Response instances are immutable and come from one of three places: the
 * shared empty default instance, the parsing constructor reached through PARSER, or
 * Builder.buildPartial copying the builder's fields. Serialization writes only non-default fields,
 * in field-number order, followed by any unknown fields kept from parsing. Both string fields are
 * held as an Object that switches lazily between String and ByteString.
 */
package com.ixdevex.uplive.proto.multipk;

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
import java.util.Objects;

public final class MultiPkStart {
  /**
   * Assigned once in the static block below; getDescriptor returns it, and the message descriptor
   * lookup further down reads it through that getter.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
  private static final Descriptors.Descriptor internal_static_MultiPk_Start_Response_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_MultiPk_Start_Response_fieldAccessorTable;
  static {
    // Serialized schema data handed as-is to the protobuf library to rebuild the file descriptor
    // at class load.
    String[] descriptorData = {
      "\n\032multipk/MultiPkStart.proto\022\rMultiPk.St" +
            "art\"\226\001\n\010Response\022\023\n\013multiPkUuid\030\001 \001(\t\022\022" +
            "\n\nstartedUid\030\002 \001(\003\022\022\n\npkLeftTime\030\003 \001(\003\022\017" +
            "\n\007pkModel\030\004 \001(\005\022\021\n\tisRevenge\030\005 \001(\010\022\026\n\016vi" +
            "deoBorderUrl\030\006 \001(\t\022\021\n\tteamIndex\030\007 \001(\005B\061\n" +
            "\040com.ixdevex.uplive.proto.multipk\242\002\014Mul" +
            "tiPkStartb\006proto3"
    };
      // The empty dependency array means the schema imports no other files. This assignment must
      // run before the lookup below, which reads the field through getDescriptor().
      descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
      // Index 0 selects the single message type whose fields the accessor table below names.
      internal_static_MultiPk_Start_Response_descriptor =
            getDescriptor().getMessageTypes().get(0);
      // These are the field names in field-number order 1 to 7. Reflection resolves each one to
      // getX/setX methods on Response and Builder, so renaming an accessor requires changing the
      // matching entry here.
      internal_static_MultiPk_Start_Response_fieldAccessorTable = new
              GeneratedMessageV3.FieldAccessorTable(
              internal_static_MultiPk_Start_Response_descriptor,
                      new String[] { "MultiPkUuid", "StartedUid", "PkLeftTime", "PkModel", "IsRevenge", "VideoBorderUrl", "TeamIndex", });
  }

  // Private constructor to prevent instantiation.
  private MultiPkStart() {}

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The schema declares no extensions, so there is nothing to register.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The explicit cast selects the lite overload instead of calling this same method again.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Read-only accessors shared by Response and its Builder, so callers can read field values
     * from either without copying.
     */
    public interface ResponseOrBuilder extends
            MessageOrBuilder {
        boolean getIsRevenge();

        String getMultiPkUuid();

        ByteString getMultiPkUuidBytes();

        long getPkLeftTime();

        int getPkModel();

        long getStartedUid();

        int getTeamIndex();

        String getVideoBorderUrl();

        ByteString getVideoBorderUrlBytes();
    }

    /**
     * Protobuf type {@code MultiPk.Start.Response}
     */
    public static final class Response extends
            GeneratedMessageV3 implements
            ResponseOrBuilder {

        /**
         * Field numbers used in writeTo and hashCode. Each wire tag in the parsing constructor is
         * number * 8 + wire type; for example, field 5 as a varint gives 5 * 8 + 0 = 40.
         */
        public static final int ISREVENGE_FIELD_NUMBER = 5;
        public static final int MULTIPKUUID_FIELD_NUMBER = 1;
        public static final int PKLEFTTIME_FIELD_NUMBER = 3;
        public static final int PKMODEL_FIELD_NUMBER = 4;
        public static final int STARTEDUID_FIELD_NUMBER = 2;
        public static final int TEAMINDEX_FIELD_NUMBER = 7;
        public static final int VIDEOBORDERURL_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0L;
        /**
         * The shared empty message. getDefaultInstance returns it, and toBuilder compares against
         * it by identity to skip a pointless merge.
         */
        private static final Response DEFAULT_INSTANCE;
        @SuppressWarnings("serial")
        private static final Parser<Response> PARSER;

        static {
            DEFAULT_INSTANCE = new Response();
            // Every static parseFrom variant funnels through this parser, which simply runs the
            // parsing constructor.
            PARSER = new AbstractParser<Response>() {
                @Override
                public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extension) throws InvalidProtocolBufferException {
                    return new Response(input, extension);
                }
            };
        }

        /**
         * -1 means not yet checked and 1 means initialized. isInitialized caches the result here.
         */
        private byte memoizedIsInitialized;
        /**
         * Holds either a String or a ByteString. The field is volatile so that the lazy conversion
         * done by one reader thread is visible to other threads.
         */
        private volatile Object multiPkUuid_;
        private volatile Object videoBorderUrl_;
        /**
         * Numeric and bool fields are left at Java's zero defaults, which match proto3 defaults.
         */
        private boolean isRevenge_;
        private int pkModel_;
        private int teamIndex_;
        private long pkLeftTime_;
        private long startedUid_;

        // Use Response.newBuilder() to construct.
        private Response(GeneratedMessageV3.Builder<?> builder) {
            // Only the base state is set up here; buildPartial assigns the field values right
            // after this call.
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Builds the empty message used for DEFAULT_INSTANCE and newInstance. Strings start as "",
         * and every other field keeps its zero default.
         */
        private Response() {
            memoizedIsInitialized = -1;
            multiPkUuid_ = "";
            videoBorderUrl_ = "";
        }

        /**
         * Reads tag/value pairs until readTag returns 0 at end of input, or until the
         * unknown-field handler refuses a tag. If a field appears more than once, each occurrence
         * overwrites the previous one, so the last value wins.
         */
        private Response(CodedInputStream input, ExtensionRegistryLite extension) throws InvalidProtocolBufferException {
            this();
            // A null registry fails here with a NullPointerException before any bytes are read.
            Objects.requireNonNull(extension);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;

                        // 10 = field 1 * 8 + wire type 2 (length-delimited). readStringRequireUtf8
                        // throws InvalidProtocolBufferException on malformed UTF-8, so the stored
                        // value is always a String.
                        case 10:
                            this.multiPkUuid_ = input.readStringRequireUtf8();
                            break;

                        // 16 = field 2 * 8 + wire type 0 (varint). Cases 24, 32 and 40 follow the
                        // same rule for fields 3, 4 and 5.
                        case 16:
                            this.startedUid_ = input.readInt64();
                            break;

                        case 24:
                            this.pkLeftTime_ = input.readInt64();
                            break;

                        case 32:
                            // A negative int32 arrives as a 10-byte sign-extended varint;
                            // readInt32 keeps the low 32 bits.
                            this.pkModel_ = input.readInt32();
                            break;

                        case 40:
                            this.isRevenge_ = input.readBool();
                            break;

                        // 50 = field 6 * 8 + 2; 56 below is field 7 as a varint.
                        case 50:
                            this.videoBorderUrl_ = input.readStringRequireUtf8();
                            break;

                        case 56:
                            this.teamIndex_ = input.readInt32();
                            break;

                        // This branch handles unknown numbers, and also known numbers sent with a
                        // different wire type (for example, field 2 length-delimited gives tag
                        // 18). Such fields are kept in unknownFields, so re-serializing preserves
                        // them.
                        default:
                            // parseUnknownField returns false for an end-group tag, which stops
                            // the loop instead of skipping it.
                            if (!this.parseUnknownField(input, unknownFields, extension, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets callers such as Builder.mergeFrom
                // recover the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped so that the constructor only ever throws
                // InvalidProtocolBufferException.
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // This runs on success and on failure alike, so even an unfinished message carries
                // the unknown fields read so far.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            // Reflection hook that returns a fresh empty message rather than the shared default.
            return new Response();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // The name-to-method binding happens lazily on the first reflective access and is
            // reused after that.
            return internal_static_MultiPk_Start_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Response.Builder.class);
        }

        /**
         * After parsing, the field already holds a String and is returned directly. A ByteString
         * appears only when a builder set bytes; it is decoded once and cached back into the
         * field.
         */
        @Override
        public String getMultiPkUuid() {
            Object ref = this.multiPkUuid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString path = (ByteString) ref;
                String s = path.toStringUtf8();
                this.multiPkUuid_ = s;
                return s;
            }
        }

        @Override
        public ByteString getMultiPkUuidBytes() {
            Object ref = this.multiPkUuid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.multiPkUuid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public long getStartedUid() {
            return this.startedUid_;
        }

        @Override
        public long getPkLeftTime() {
            return this.pkLeftTime_;
        }

        @Override
        public int getPkModel() {
            return this.pkModel_;
        }

        @Override
        public boolean getIsRevenge() {
            return this.isRevenge_;
        }

        /**
         * Uses the same one-time String/ByteString caching as the uuid getters above.
         */
        @Override
        public String getVideoBorderUrl() {
            Object ref = this.videoBorderUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString path = (ByteString) ref;
                String s = path.toStringUtf8();
                this.videoBorderUrl_ = s;
                return s;
            }
        }

        @Override
        public ByteString getVideoBorderUrlBytes() {
            Object ref = this.videoBorderUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.videoBorderUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public int getTeamIndex() {
            return this.teamIndex_;
        }

        @Override
        public final boolean isInitialized() {
            // The message has no required fields, so the unchecked state -1 resolves to 1 and is
            // cached.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Under proto3 rules, zero numbers, false and empty strings are skipped, so a default
         * message writes only its unknown fields. Fields go out in number order 1 to 7.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The emptiness test uses the bytes form, which also caches the ByteString that
            // writeString then consumes.
            if (!this.getMultiPkUuidBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.multiPkUuid_);
            }

            if (this.startedUid_ != 0L) {
                output.writeInt64(2, this.startedUid_);
            }

            if (this.pkLeftTime_ != 0L) {
                output.writeInt64(3, this.pkLeftTime_);
            }

            if (this.pkModel_ != 0) {
                output.writeInt32(4, this.pkModel_);
            }

            if (this.isRevenge_) {
                output.writeBool(5, this.isRevenge_);
            }

            if (!this.getVideoBorderUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, this.videoBorderUrl_);
            }

            if (this.teamIndex_ != 0) {
                output.writeInt32(7, this.teamIndex_);
            }

            // Unknown fields are appended after all known fields.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. Caching is possible because the message never changes
            // after construction.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }

            // Worked example: with only startedUid_ = 5 set, the size is 1 tag byte + 1 varint
            // byte = 2. With only startedUid_ = -1, it is 1 + 10 = 11.
            size = 0;
            if (!this.getMultiPkUuidBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, this.multiPkUuid_);
            }

            if (this.startedUid_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, this.startedUid_);
            }

            if (this.pkLeftTime_ != 0L) {
                size += CodedOutputStream.computeInt64Size(3, this.pkLeftTime_);
            }

            if (this.pkModel_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, this.pkModel_);
            }

            if (this.isRevenge_) {
                size += CodedOutputStream.computeBoolSize(5, this.isRevenge_);
            }

            if (!this.getVideoBorderUrlBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, this.videoBorderUrl_);
            }

            if (this.teamIndex_ != 0) {
                size += CodedOutputStream.computeInt32Size(7, this.teamIndex_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * Compares all seven field values and then the unknown fields. A non-Response argument
         * falls back to the superclass comparison.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Response)) {
                return super.equals(obj);
            } else {
                Response other = (Response) obj;
                // Compares decoded strings, so whether each side stores a String or a ByteString
                // makes no difference.
                if (!this.getMultiPkUuid().equals(other.getMultiPkUuid())) {
                    return false;
                } else if (this.getStartedUid() != other.getStartedUid()) {
                    return false;
                } else if (this.getPkLeftTime() != other.getPkLeftTime()) {
                    return false;
                } else if (this.getPkModel() != other.getPkModel()) {
                    return false;
                } else if (this.getIsRevenge() != other.getIsRevenge()) {
                    return false;
                } else if (!this.getVideoBorderUrl().equals(other.getVideoBorderUrl())) {
                    return false;
                } else if (this.getTeamIndex() != other.getTeamIndex()) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        @Override
        public int hashCode() {
            // 0 stands for "not computed"; a hash that itself equals 0 is simply recomputed on
            // each call.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }

            // Mixes the descriptor, then each field number and value in a fixed order, then the
            // unknown fields. It uses the same fields as equals, which keeps the two consistent.
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + MULTIPKUUID_FIELD_NUMBER;
            hash = 53 * hash + this.getMultiPkUuid().hashCode();
            hash = 37 * hash + STARTEDUID_FIELD_NUMBER;
            hash = 53 * hash + Internal.hashLong(this.getStartedUid());
            hash = 37 * hash + PKLEFTTIME_FIELD_NUMBER;
            hash = 53 * hash + Internal.hashLong(this.getPkLeftTime());
            hash = 37 * hash + PKMODEL_FIELD_NUMBER;
            hash = 53 * hash + this.getPkModel();
            hash = 37 * hash + ISREVENGE_FIELD_NUMBER;
            hash = 53 * hash + Internal.hashBoolean(this.getIsRevenge());
            hash = 37 * hash + VIDEOBORDERURL_FIELD_NUMBER;
            hash = 53 * hash + this.getVideoBorderUrl().hashCode();
            hash = 37 * hash + TEAMINDEX_FIELD_NUMBER;
            hash = 53 * hash + this.getTeamIndex();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * The ByteBuffer, ByteString and byte[] forms throw InvalidProtocolBufferException on
         * malformed input. The stream forms below report I/O problems as IOException through
         * parseWithIOException.
         */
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

        public static Response parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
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

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * share one stream. It returns null if the stream is already at its end.
         */
        public static Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_MultiPk_Start_Response_descriptor;
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        /**
         * Because toBuilder checks for DEFAULT_INSTANCE by identity, this yields a fresh empty
         * Builder.
         */
        public static Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Response.Builder newBuilder(Response prototype) {
            // Only the prototype's non-default fields and its unknown fields are copied, following
            // the merge rules in Builder.mergeFrom.
            return (DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        public Response.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Response.Builder toBuilder() {
            // The default instance has nothing to copy, so the merge is skipped.
            return this == DEFAULT_INSTANCE ? new Response.Builder() : (new Response.Builder()).mergeFrom(this);
        }

        @Override
        public Response.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // The parent is notified through onChanged whenever this builder's fields change.
            return new Response.Builder(parent);
        }

        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        @Override
        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code MultiPk.Start.Response}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ResponseOrBuilder {
            /**
             * Mutable copies of the message fields, with the same defaults. The string fields use
             * the same String/ByteString holder as the message.
             */
            private boolean isRevenge_;
            private long pkLeftTime_;
            private int pkModel_;
            private long startedUid_;
            private int teamIndex_;
            private Object multiPkUuid_ = "";
            private Object videoBorderUrl_ = "";

            // Construct using MultiPkStart.Response.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_MultiPk_Start_Response_descriptor;
            }

            /**
             * Each clear method resets one field to its proto3 default and calls onChanged,
             * matching the setters.
             */
            public Response.Builder clearIsRevenge() {
                this.isRevenge_ = false;
                this.onChanged();
                return this;
            }

            public Response.Builder clearMultiPkUuid() {
                // Takes the default instance's value, which is the empty string set by its
                // constructor.
                this.multiPkUuid_ = Response.getDefaultInstance().getMultiPkUuid();
                this.onChanged();
                return this;
            }

            public Response.Builder clearPkLeftTime() {
                this.pkLeftTime_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_MultiPk_Start_Response_descriptor;
            }

            public Response.Builder clearPkModel() {
                this.pkModel_ = 0;
                this.onChanged();
                return this;
            }

            public Response.Builder clearStartedUid() {
                this.startedUid_ = 0L;
                this.onChanged();
                return this;
            }

            public Response.Builder clearTeamIndex() {
                this.teamIndex_ = 0;
                this.onChanged();
                return this;
            }

            public Response.Builder clearVideoBorderUrl() {
                this.videoBorderUrl_ = Response.getDefaultInstance().getVideoBorderUrl();
                this.onChanged();
                return this;
            }

            /**
             * Decodes a ByteString once and caches the resulting String, like the message getter.
             */
            @Override
            public String getMultiPkUuid() {
                Object ref = this.multiPkUuid_;
                if (!(ref instanceof String)) {
                    ByteString path = (ByteString) ref;
                    String s = path.toStringUtf8();
                    this.multiPkUuid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getMultiPkUuidBytes() {
                Object ref = this.multiPkUuid_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.multiPkUuid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getVideoBorderUrl() {
                Object ref = this.videoBorderUrl_;
                if (!(ref instanceof String)) {
                    ByteString path = (ByteString) ref;
                    String s = path.toStringUtf8();
                    this.videoBorderUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getVideoBorderUrlBytes() {
                Object ref = this.videoBorderUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.videoBorderUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public boolean getIsRevenge() {
                return this.isRevenge_;
            }

            @Override
            public long getPkLeftTime() {
                return this.pkLeftTime_;
            }

            @Override
            public int getPkModel() {
                return this.pkModel_;
            }

            @Override
            public long getStartedUid() {
                return this.startedUid_;
            }

            @Override
            public int getTeamIndex() {
                return this.teamIndex_;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_MultiPk_Start_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Response.Builder.class);
            }

            /**
             * Setters store the value, call onChanged and return this so calls can be chained.
             */
            public Response.Builder setIsRevenge(boolean value) {
                this.isRevenge_ = value;
                this.onChanged();
                return this;
            }

            public Response.Builder setMultiPkUuid(String value) {
                // A null value throws NullPointerException. Any non-null String is accepted and is
                // encoded to UTF-8 only when bytes are needed.
                Objects.requireNonNull(value);
                this.multiPkUuid_ = value;
                this.onChanged();
                return this;
            }

            public Response.Builder setMultiPkUuidBytes(ByteString value) {
                Objects.requireNonNull(value);
                // Malformed UTF-8 is rejected with an exception before anything is stored, so the
                // field only ever holds bytes that decode cleanly.
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.multiPkUuid_ = value;
                this.onChanged();
                return this;
            }

            public Response.Builder setPkLeftTime(long value) {
                this.pkLeftTime_ = value;
                this.onChanged();
                return this;
            }

            public Response.Builder setPkModel(int value) {
                this.pkModel_ = value;
                this.onChanged();
                return this;
            }

            public Response.Builder setStartedUid(long value) {
                this.startedUid_ = value;
                this.onChanged();
                return this;
            }

            public Response.Builder setTeamIndex(int value) {
                this.teamIndex_ = value;
                this.onChanged();
                return this;
            }

            public Response.Builder setVideoBorderUrl(String value) {
                Objects.requireNonNull(value);
                this.videoBorderUrl_ = value;
                this.onChanged();
                return this;
            }

            public Response.Builder setVideoBorderUrlBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.videoBorderUrl_ = value;
                this.onChanged();
                return this;
            }

            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                }

            }

            @Override
            public Response.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Response build() {
                // buildPartial produces a message whose isInitialized check resolves to true,
                // because it has no required fields.
                Response result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public Response buildPartial() {
                // Values are copied by reference. Strings and ByteStrings are immutable, so the
                // builder can keep being modified after this without affecting the result.
                Response result = new Response(this);
                result.multiPkUuid_ = this.multiPkUuid_;
                result.startedUid_ = this.startedUid_;
                result.pkLeftTime_ = this.pkLeftTime_;
                result.pkModel_ = this.pkModel_;
                result.isRevenge_ = this.isRevenge_;
                result.videoBorderUrl_ = this.videoBorderUrl_;
                result.teamIndex_ = this.teamIndex_;
                this.onBuilt();
                return result;
            }

            @Override
            public Response.Builder clear() {
                // super.clear resets the unknown fields; the lines after it restore each field's
                // default.
                super.clear();
                this.multiPkUuid_ = "";
                this.startedUid_ = 0L;
                this.pkLeftTime_ = 0L;
                this.pkModel_ = 0;
                this.isRevenge_ = false;
                this.videoBorderUrl_ = "";
                this.teamIndex_ = 0;
                return this;
            }

            @Override
            public Response.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            @Override
            public Response.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Response.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Response.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final Response.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Response.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Response.Builder clone() {
                return super.clone();
            }

            @Override
            public Response.Builder mergeFrom(Message other) {
                // A Response goes to the typed merge below; any other message goes through the
                // superclass's descriptor-driven merge.
                if (other instanceof Response) {
                    return this.mergeFrom((Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Response.Builder mergeFrom(Response other) {
                // Merging the default instance adds nothing, so it returns immediately without
                // calling onChanged.
                if (other == Response.getDefaultInstance()) {
                    return this;
                } else {
                    // Proto3 merge rule: only non-default values in other overwrite this builder.
                    // For example, with this startedUid 7, merging 0 keeps 7 and merging 9 gives
                    // 9, so a merge can never reset a field to its default.
                    if (!other.getMultiPkUuid().isEmpty()) {
                        // The other message's holder object is copied directly, keeping its String
                        // or ByteString form without conversion.
                        this.multiPkUuid_ = other.multiPkUuid_;
                        this.onChanged();
                    }

                    if (other.getStartedUid() != 0L) {
                        this.setStartedUid(other.getStartedUid());
                    }

                    if (other.getPkLeftTime() != 0L) {
                        this.setPkLeftTime(other.getPkLeftTime());
                    }

                    if (other.getPkModel() != 0) {
                        this.setPkModel(other.getPkModel());
                    }

                    if (other.getIsRevenge()) {
                        this.setIsRevenge(other.getIsRevenge());
                    }

                    if (!other.getVideoBorderUrl().isEmpty()) {
                        this.videoBorderUrl_ = other.videoBorderUrl_;
                        this.onChanged();
                    }

                    if (other.getTeamIndex() != 0) {
                        this.setTeamIndex(other.getTeamIndex());
                    }

                    // Unknown fields from both sides are combined rather than replaced.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Response parsedMessage = null;

                try {
                    // A partial parse is used, so field validation is left to build().
                    parsedMessage = (Response) Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // If parsing fails, the fields read before the error are still merged in the
                    // finally block, and only then is the error rethrown. The builder may
                    // therefore hold partial data afterwards.
                    parsedMessage = (Response) e.getUnfinishedMessage();
                    // If the parse error wrapped an underlying IOException, that original
                    // exception is the one rethrown.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }
        }
    }
}
