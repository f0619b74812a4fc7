/*
 * Defines two protocol buffer message types, an empty Request and a Response holding two repeated
 * GiftConfigInfo lists, one string and one repeated int32 list, together with their builders,
 * read-only interfaces and the file descriptor they both use. Bytes enter through the static
 * parseFrom methods, which pass them to each type's PARSER; the parser runs a private stream
 * constructor that walks the wire tags and then freezes any lists it filled. Builders collect
 * values, and buildPartial hands their lists to a new message and gives up ownership, so a later
 * edit on the builder copies the list first. The static block at the end must finish before any
 * descriptor or accessor-table lookup, and it depends on the GameGiftConfigInfo file descriptor.
 */
package com.ixdevex.uplive.proto.game;

import com.ixdevex.uplive.proto.game.GameGiftConfigInfo.GiftConfigInfo;
import com.ixdevex.uplive.proto.game.GameGiftConfigInfo.GiftConfigInfoOrBuilder;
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

/**
 * Holds no state of its own beyond the file descriptor and the per-message descriptors and
 * accessor tables set in the static block; the private constructor keeps it from being
 * instantiated.
 */
public final class GameLuckyBagConfig {
    private GameLuckyBagConfig() {
    }

    /**
     * Returns the file descriptor assigned in the static initializer; the nested message types
     * reach it through the internal descriptor fields, and it is non-null once class
     * initialization has finished.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Forwards to the lite overload through a cast, so both registry kinds take one path.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * The body is empty, so calling either overload leaves the registry unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code Game.LuckyBagConfig.Request}
     */
    public static final class Request extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Game.LuckyBagConfig.Request)
            RequestOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared instance returned by getDefaultInstance and compared against in toBuilder and
         * mergeFrom; it is created during class initialization through the no-argument
         * constructor.
         */
        private static final Request DEFAULT_INSTANCE = new Request();
        /**
         * Each parse builds a fresh Request through the stream constructor; the library's
         * parseFrom wrappers add an isInitialized check on top of parsePartialFrom, which for this
         * type always passes.
         */
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public Request parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        /**
         * Caches the isInitialized answer: -1 means not yet computed and 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Used by buildPartial; the base class takes over the builder's unknown fields.
         */
        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Request() {
        }

        /**
         * Reads tags until end of input or an end-group tag; because Request declares no fields,
         * every tag is kept as an unknown field, so data from a newer schema survives a parse and
         * re-serialize round trip.
         */
        @SuppressWarnings({"unused"})
        private Request(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any bytes are read rather than failing partway
            // through parsing.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the stream, which ends the loop
                        // normally.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // parseUnknownField returns false when it meets an end-group tag,
                            // which ends this message when it is read as part of a group.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partly built message lets callers recover what was read before
                // the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped, so every failure leaves the constructor as
                // InvalidProtocolBufferException with the unfinished message attached.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so the unfinished message carried by a
                // thrown exception still has its unknown fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return GameLuckyBagConfig.internal_static_Game_LuckyBagConfig_Request_descriptor;
        }

        /**
         * All parseFrom overloads delegate to PARSER; the byte-based forms throw
         * InvalidProtocolBufferException, while the stream forms below go through
         * parseWithIOException so real I/O errors surface as IOException.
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
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can be read one after another from the same stream.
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

        public static Builder newBuilder() {
            // Yields a fresh empty Builder, because toBuilder on the default instance skips the
            // merge.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Request prototype) {
            // Starts from an empty builder and copies the prototype's unknown fields into it.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Request> parser() {
            return PARSER;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized resolves the reflective accessors lazily on first
            // use, so descriptor-based field access works only after this call.
            return GameLuckyBagConfig.internal_static_Game_LuckyBagConfig_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Request.class, Builder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * There are no required fields, so the first call stores 1 and every call returns true; no
         * code here ever stores 0.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Request has no fields of its own, so serializing writes only the unknown fields kept
            // from parsing or merging.
            unknownFields.writeTo(output);
        }

        /**
         * memoizedSize starts at -1 in the base class; the first call computes the size and caches
         * it, which holds because the message cannot change after construction.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Two Requests are equal exactly when their unknown fields are equal; an object of any
            // other type is handed to the library's generic comparison.
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;

            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 0 marks an uncomputed hash, so a hash that happens to come out as 0 is recomputed on
            // each call, which still gives the same value.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Mixing in the descriptor's hash keeps empty messages of different types from sharing
            // a hash value.
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Parser<Request> getParserForType() {
            return PARSER;
        }

        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            // The merge is skipped for the default instance because it would add nothing.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            // A builder with a parent is used when this message is edited as a nested field of
            // another builder, so its changes are reported upward.
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Object newInstance(
                UnusedPrivateParameter unused) {
            // Called by the library to make new empty instances without going through a public
            // constructor.
            return new Request();
        }

        /**
         * Protobuf type {@code Game.LuckyBagConfig.Request}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:Game.LuckyBagConfig.Request)
                RequestOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor as the message type, available without an instance.
                return GameLuckyBagConfig.internal_static_Game_LuckyBagConfig_Request_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GameLuckyBagConfig.internal_static_Game_LuckyBagConfig_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Request.class, Builder.class);
            }

            // Construct using com.ixdevex.uplive.proto.game.GameLuckyBagConfig.Request.newBuilder()
            private Builder() {
                // The constructor does nothing beyond the base setup, since Request has no nested
                // message fields to prepare.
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
                // Resets the unknown fields held by the base builder; there is nothing else to
                // clear.
                super.clear();
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return GameLuckyBagConfig.internal_static_Game_LuckyBagConfig_Request_descriptor;
            }

            @Override
            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            @Override
            public Request build() {
                // Builds and then checks initialization; for Request the check always passes, so
                // build and buildPartial give the same result.
                Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Request buildPartial() {
                // The message constructor takes the builder's unknown fields, and onBuilt tells
                // the base builder a message has been produced from it.
                Request result = new Request(this);
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // Copies through the base class, which gives a builder with the same unknown
                // fields.
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // The descriptor-based setters and clearers all defer to the base class, which
                // uses the accessor table built in the static block.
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
                // A Request takes the typed path below; any other message goes through the
                // library's descriptor-driven merge.
                if (other instanceof Request) {
                    return mergeFrom((Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Request other) {
                // Merging the shared default instance would change nothing, so it returns at once.
                if (other == Request.getDefaultInstance()) return this;
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Always true because Request has no required fields.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a whole message and merges it; on a parse error the finally block still
                // merges whatever part was read before the exception propagates, so the builder
                // keeps the partial data.
                Request parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Request) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the error came
                    // from the stream itself rather than from malformed bytes.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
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

    /**
     * Protobuf type {@code Game.LuckyBagConfig.Response}
     */
    public static final class Response extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Game.LuckyBagConfig.Response)
            ResponseOrBuilder {
        /**
         * Field numbers used in hashCode to separate fields; they also fix the wire tags in the
         * stream constructor, where each tag is the field number shifted left by three with the
         * wire type in the low three bits.
         */
        public static final int JACKPOTGIFTLIST_FIELD_NUMBER = 1;
        public static final int JOINCONDITION_FIELD_NUMBER = 2;
        public static final int OPENTIMECONFIGLIST_FIELD_NUMBER = 3;
        public static final int JOINGIFTLIST_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty Response built by the no-argument constructor, so all four fields hold
         * their empty defaults.
         */
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public Response parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        /**
         * Byte length of the packed openTimeConfigList payload, filled in by getSerializedSize and
         * read by writeTo for the length prefix; it stays -1 until a size has been computed.
         */
        private int openTimeConfigListMemoizedSerializedSize = -1;
        private byte memoizedIsInitialized = -1;
        /**
         * After construction each of the two message lists is either the shared empty list or an
         * unmodifiable wrapper, so the accessors hand it out directly without copying.
         */
        private List<GiftConfigInfo> jackpotGiftList_;
        /**
         * Holds either a String or a ByteString; the getters convert on demand and store the
         * converted form back here, and volatile makes that stored value visible to other threads.
         */
        private volatile Object joinCondition_;
        /**
         * A primitive int list that avoids boxing each element; emptyIntList gives the shared
         * immutable empty list.
         */
        private Internal.IntList openTimeConfigList_;
        private List<GiftConfigInfo> joinGiftList_;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
            // Every field starts at its empty default; the stream constructor calls this first, so
            // fields absent from the input keep these values.
            jackpotGiftList_ = Collections.emptyList();
            joinCondition_ = "";
            openTimeConfigList_ = emptyIntList();
            joinGiftList_ = Collections.emptyList();
        }

        @SuppressWarnings({"unused"})
        private Response(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before reading, as in Request.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bit 0x1 records that jackpotGiftList_ was replaced by a new ArrayList, 0x2 the same
            // for openTimeConfigList_ and 0x4 for joinGiftList_; the first element of a field
            // allocates its list, and the finally block freezes only lists that were allocated.
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any tag not listed below, including fields from a newer schema, is
                            // stored in unknownFields and written back out by writeTo.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10); each occurrence
                        // parses one nested GiftConfigInfo and appends it, so repeated entries
                        // keep their input order.
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                jackpotGiftList_ = new ArrayList<GiftConfigInfo>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            jackpotGiftList_.add(
                                    input.readMessage(GiftConfigInfo.parser(), extensionRegistry));
                            break;
                        }
                        // Tag 18 is field 2 as length-delimited bytes (2 << 3 | 2 = 18);
                        // readStringRequireUtf8 throws on invalid UTF-8, and a later occurrence
                        // replaces an earlier one.
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            joinCondition_ = s;
                            break;
                        }
                        // Tag 24 is field 3 sent as one plain varint (3 << 3 | 0 = 24); each such
                        // tag appends one value.
                        case 24: {
                            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                                openTimeConfigList_ = newIntList();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            openTimeConfigList_.addInt(input.readInt32());
                            break;
                        }
                        // Tag 26 is field 3 in packed form (3 << 3 | 2 = 26): a length followed by
                        // that many bytes of back-to-back varints. Both forms append to the same
                        // list, so input that mixes them keeps every value in arrival order.
                        case 26: {
                            int length = input.readRawVarint32();
                            // pushLimit makes getBytesUntilLimit count down to the end of the
                            // packed block, so the loop below stops exactly at its end; popLimit
                            // then restores the outer limit.
                            int limit = input.pushLimit(length);
                            // A zero-length block allocates nothing, and the field keeps its
                            // shared empty list.
                            if (!((mutable_bitField0_ & 0x00000002) != 0) && input.getBytesUntilLimit() > 0) {
                                openTimeConfigList_ = newIntList();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                openTimeConfigList_.addInt(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // Tag 34 is field 4 with wire type 2 (4 << 3 | 2 = 34), one nested
                        // GiftConfigInfo per occurrence.
                        case 34: {
                            if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                                joinGiftList_ = new ArrayList<GiftConfigInfo>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            joinGiftList_.add(
                                    input.readMessage(GiftConfigInfo.parser(), extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled Response is attached so callers can inspect what was read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Freezing happens in finally so the message attached to a parse exception is
                // immutable as well; a list whose bit is clear is still the shared empty value and
                // needs no wrapping.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    jackpotGiftList_ = Collections.unmodifiableList(jackpotGiftList_);
                }
                if (((mutable_bitField0_ & 0x00000002) != 0)) {
                    openTimeConfigList_.makeImmutable();
                }
                if (((mutable_bitField0_ & 0x00000004) != 0)) {
                    joinGiftList_ = Collections.unmodifiableList(joinGiftList_);
                }
                // Unknown fields are built last, after the lists are frozen, on both the success
                // and failure paths.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return GameLuckyBagConfig.internal_static_Game_LuckyBagConfig_Response_descriptor;
        }

        public static Response parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Same delegation as Request's parse methods, here producing Response through PARSER.
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(
                ByteBuffer data,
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

        public static Response parseDelimitedFrom(InputStream input)
                throws IOException {
            // Length-prefixed read, so one stream can carry several Responses in sequence.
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

        public static Builder newBuilder() {
            // Yields an empty Builder because toBuilder on the default instance skips the merge.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Response prototype) {
            // Starts empty and merges the prototype, which copies list references and the string
            // from it.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Builds the reflective accessors on first use from the names listed in the static
            // block.
            return GameLuckyBagConfig.internal_static_Game_LuckyBagConfig_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Response.class, Builder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
         */
        public List<GiftConfigInfo> getJackpotGiftListList() {
            // Returns the internal list itself; it is unmodifiable, so callers cannot change the
            // message through it.
            return jackpotGiftList_;
        }

        /**
         * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
         */
        public List<? extends GiftConfigInfoOrBuilder>
        getJackpotGiftListOrBuilderList() {
            // The same list viewed through the read-only interface, since each GiftConfigInfo
            // implements GiftConfigInfoOrBuilder.
            return jackpotGiftList_;
        }

        /**
         * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
         */
        public int getJackpotGiftListCount() {
            return jackpotGiftList_.size();
        }

        /**
         * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
         */
        public GiftConfigInfo getJackpotGiftList(int index) {
            // List.get throws IndexOutOfBoundsException for an index outside 0 to count minus one.
            return jackpotGiftList_.get(index);
        }

        /**
         * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
         */
        public GiftConfigInfoOrBuilder getJackpotGiftListOrBuilder(
                int index) {
            return jackpotGiftList_.get(index);
        }

        /**
         * <code>string joinCondition = 2;</code>
         */
        public String getJoinCondition() {
            // The field holds a ByteString when getJoinConditionBytes cached one or the builder
            // passed bytes on; this branch decodes it as UTF-8 once and stores the String back, so
            // later calls skip the conversion.
            Object ref = joinCondition_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                joinCondition_ = s;
                return s;
            }
        }

        /**
         * <code>string joinCondition = 2;</code>
         */
        public ByteString
        getJoinConditionBytes() {
            // Encodes the String to UTF-8 once and stores the bytes back; writeTo and
            // getSerializedSize call this to test for an empty value, so after a size computation
            // the field holds the bytes form.
            Object ref = joinCondition_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                joinCondition_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>repeated int32 openTimeConfigList = 3;</code>
         */
        public List<Integer>
        getOpenTimeConfigListList() {
            // Returns the internal IntList, which is immutable once construction has finished;
            // reading through the List view boxes each element.
            return openTimeConfigList_;
        }

        /**
         * <code>repeated int32 openTimeConfigList = 3;</code>
         */
        public int getOpenTimeConfigListCount() {
            return openTimeConfigList_.size();
        }

        /**
         * <code>repeated int32 openTimeConfigList = 3;</code>
         */
        public int getOpenTimeConfigList(int index) {
            // Reads a primitive int without boxing; an index out of range throws.
            return openTimeConfigList_.getInt(index);
        }

        /**
         * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
         */
        public List<GiftConfigInfo> getJoinGiftListList() {
            return joinGiftList_;
        }

        /**
         * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
         */
        public List<? extends GiftConfigInfoOrBuilder>
        getJoinGiftListOrBuilderList() {
            return joinGiftList_;
        }

        /**
         * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
         */
        public int getJoinGiftListCount() {
            return joinGiftList_.size();
        }

        /**
         * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
         */
        public GiftConfigInfo getJoinGiftList(int index) {
            return joinGiftList_.get(index);
        }

        /**
         * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
         */
        public GiftConfigInfoOrBuilder getJoinGiftListOrBuilder(
                int index) {
            return joinGiftList_.get(index);
        }

        /**
         * There are no required fields and the nested GiftConfigInfo messages are not checked
         * here, so the first call stores 1 and every call returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // getSerializedSize runs first because it fills
            // openTimeConfigListMemoizedSerializedSize, which the packed length prefix below
            // needs; without it a first write on a fresh message would emit -1 as the length.
            getSerializedSize();
            // Fields are written in field-number order, each message element with its own tag 1
            // entry, followed last by the unknown fields.
            for (int i = 0; i < jackpotGiftList_.size(); i++) {
                output.writeMessage(1, jackpotGiftList_.get(i));
            }
            // An empty string is not written at all, which is the same default a reader falls back
            // to when the field is absent.
            if (!getJoinConditionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, joinCondition_);
            }
            // Packed form: tag 26, then the payload byte length, then each value with no tag of
            // its own. For values 1 and 300 the bytes are the tag, a length of 3, one byte for 1
            // and two bytes for 300.
            if (getOpenTimeConfigListList().size() > 0) {
                output.writeUInt32NoTag(26);
                output.writeUInt32NoTag(openTimeConfigListMemoizedSerializedSize);
            }
            // With an empty list this loop writes nothing, matching the skipped tag and length
            // above.
            for (int i = 0; i < openTimeConfigList_.size(); i++) {
                output.writeInt32NoTag(openTimeConfigList_.getInt(i));
            }
            for (int i = 0; i < joinGiftList_.size(); i++) {
                output.writeMessage(4, joinGiftList_.get(i));
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            // The cached total stays valid for the message's lifetime because nothing can change
            // after construction.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < jackpotGiftList_.size(); i++) {
                // computeMessageSize counts the tag, the element's length prefix and its body for
                // each list element.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, jackpotGiftList_.get(i));
            }
            if (!getJoinConditionBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, joinCondition_);
            }
            {
                // dataSize sums the varint size of each value; a negative int32 takes ten bytes
                // because it is sign-extended to 64 bits. Example: values [1, 300] give dataSize 1
                // + 2 = 3, then the one-byte tag 26 and a one-byte length make 5 bytes in total.
                int dataSize = 0;
                for (int i = 0; i < openTimeConfigList_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(openTimeConfigList_.getInt(i));
                }
                size += dataSize;
                // An empty list adds neither tag nor length, matching writeTo, which skips both.
                if (!getOpenTimeConfigListList().isEmpty()) {
                    size += 1;
                    size += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                // Stored even when zero, so writeTo always has a computed length at hand; it emits
                // the length only for a non-empty list.
                openTimeConfigListMemoizedSerializedSize = dataSize;
            }
            for (int i = 0; i < joinGiftList_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, joinGiftList_.get(i));
            }
            // Unknown fields are counted last, matching the order writeTo uses.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Any other type is passed to the library's generic comparison.
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;

            // Compares each field in field order and then unknown fields; the string is compared
            // as decoded text, so a String form and an equal ByteString form compare equal.
            if (!getJackpotGiftListList()
                    .equals(other.getJackpotGiftListList())) return false;
            if (!getJoinCondition()
                    .equals(other.getJoinCondition())) return false;
            if (!getOpenTimeConfigListList()
                    .equals(other.getOpenTimeConfigListList())) return false;
            if (!getJoinGiftListList()
                    .equals(other.getJoinGiftListList())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed, so a real hash of 0 is simply recomputed on each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // Each non-empty list mixes in its field number times 37 and its contents times 53;
            // empty lists add nothing, so equal messages always hash alike.
            if (getJackpotGiftListCount() > 0) {
                hash = (37 * hash) + JACKPOTGIFTLIST_FIELD_NUMBER;
                hash = (53 * hash) + getJackpotGiftListList().hashCode();
            }
            // The string is mixed in even when it is empty, unlike the lists.
            hash = (37 * hash) + JOINCONDITION_FIELD_NUMBER;
            hash = (53 * hash) + getJoinCondition().hashCode();
            if (getOpenTimeConfigListCount() > 0) {
                hash = (37 * hash) + OPENTIMECONFIGLIST_FIELD_NUMBER;
                hash = (53 * hash) + getOpenTimeConfigListList().hashCode();
            }
            if (getJoinGiftListCount() > 0) {
                hash = (37 * hash) + JOINGIFTLIST_FIELD_NUMBER;
                hash = (53 * hash) + getJoinGiftListList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Parser<Response> getParserForType() {
            return PARSER;
        }

        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            // Skips the merge for the default instance, which has nothing to copy.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            // Builder tied to a parent, so changes inside a nested edit are reported up the chain.
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Object newInstance(
                UnusedPrivateParameter unused) {
            // Called by the library to make new empty instances.
            return new Response();
        }

        /**
         * Protobuf type {@code Game.LuckyBagConfig.Response}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:Game.LuckyBagConfig.Response)
                ResponseOrBuilder {
            /**
             * Ownership bits: 0x1 set means jackpotGiftList_ is a private ArrayList this builder
             * may change, 0x2 the same for openTimeConfigList_ and 0x4 for joinGiftList_. A clear
             * bit means the list may be shared with a built or merged message and must be copied
             * before any change.
             */
            private int bitField0_;
            private List<GiftConfigInfo> jackpotGiftList_ =
                    Collections.emptyList();
            /**
             * Once created, this replaces jackpotGiftList_ as the only store for field 1 (the
             * plain list is set to null), which is why every accessor checks it first.
             */
            private RepeatedFieldBuilderV3<
                    GiftConfigInfo, GiftConfigInfo.Builder, GiftConfigInfoOrBuilder> jackpotGiftListBuilder_;
            /**
             * String or ByteString, with the same on-demand conversion as in the message.
             */
            private Object joinCondition_ = "";
            /**
             * Starts as the shared immutable empty list; the first change swaps in an owned copy.
             */
            private Internal.IntList openTimeConfigList_ = emptyIntList();
            private List<GiftConfigInfo> joinGiftList_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    GiftConfigInfo, GiftConfigInfo.Builder, GiftConfigInfoOrBuilder> joinGiftListBuilder_;

            // Construct using com.ixdevex.uplive.proto.game.GameLuckyBagConfig.Response.newBuilder()
            private Builder() {
                // Sets up field builders at once only when the library flag asks for it; otherwise
                // both message lists stay in plain list mode.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return GameLuckyBagConfig.internal_static_Game_LuckyBagConfig_Response_descriptor;
            }

            /**
             * Copy-on-write: the first change after the list was shared copies it into a new
             * ArrayList and marks it owned, so later changes reuse that copy and never touch a
             * built message.
             */
            private void ensureJackpotGiftListIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    jackpotGiftList_ = new ArrayList<GiftConfigInfo>(jackpotGiftList_);
                    bitField0_ |= 0x00000001;
                }
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GameLuckyBagConfig.internal_static_Game_LuckyBagConfig_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Response.class, Builder.class);
            }

            /**
             * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
             */
            public List<GiftConfigInfo> getJackpotGiftListList() {
                if (jackpotGiftListBuilder_ == null) {
                    // In list mode the view is unmodifiable, so every change has to go through the
                    // methods here that call onChanged.
                    return Collections.unmodifiableList(jackpotGiftList_);
                } else {
                    return jackpotGiftListBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
             */
            public int getJackpotGiftListCount() {
                // Reads the count from whichever store is active, the plain list or the field
                // builder.
                if (jackpotGiftListBuilder_ == null) {
                    return jackpotGiftList_.size();
                } else {
                    return jackpotGiftListBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
             */
            public GiftConfigInfo getJackpotGiftList(int index) {
                if (jackpotGiftListBuilder_ == null) {
                    return jackpotGiftList_.get(index);
                } else {
                    return jackpotGiftListBuilder_.getMessage(index);
                }
            }

            private RepeatedFieldBuilderV3<
                    GiftConfigInfo, GiftConfigInfo.Builder, GiftConfigInfoOrBuilder>
            getJackpotGiftListFieldBuilder() {
                // Switches field 1 to builder mode on first call, passing the current list and
                // whether it is owned, so the RepeatedFieldBuilderV3 knows whether it may change
                // it; the plain list is then nulled so nothing reads a stale copy.
                if (jackpotGiftListBuilder_ == null) {
                    jackpotGiftListBuilder_ = new RepeatedFieldBuilderV3<
                            GiftConfigInfo, GiftConfigInfo.Builder, GiftConfigInfoOrBuilder>(
                            jackpotGiftList_,
                            ((bitField0_ & 0x00000001) != 0),
                            getParentForChildren(),
                            isClean());
                    jackpotGiftList_ = null;
                }
                return jackpotGiftListBuilder_;
            }

            /**
             * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
             */
            public Builder setJackpotGiftList(
                    int index, GiftConfigInfo value) {
                // In list mode a null element is rejected here before the list is touched; ensure
                // runs before set so a shared list is copied first.
                if (jackpotGiftListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureJackpotGiftListIsMutable();
                    jackpotGiftList_.set(index, value);
                    onChanged();
                } else {
                    jackpotGiftListBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
             */
            public Builder setJackpotGiftList(
                    int index, GiftConfigInfo.Builder builderForValue) {
                // Only the message built from builderForValue is stored, never the builder object
                // itself.
                if (jackpotGiftListBuilder_ == null) {
                    ensureJackpotGiftListIsMutable();
                    jackpotGiftList_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    jackpotGiftListBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
             */
            public Builder addJackpotGiftList(GiftConfigInfo value) {
                // Appends to the end of the list, copying a shared list first.
                if (jackpotGiftListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureJackpotGiftListIsMutable();
                    jackpotGiftList_.add(value);
                    onChanged();
                } else {
                    jackpotGiftListBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
             */
            public Builder addJackpotGiftList(
                    int index, GiftConfigInfo value) {
                // Inserts at index and shifts later elements right; an index above the current
                // count throws.
                if (jackpotGiftListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureJackpotGiftListIsMutable();
                    jackpotGiftList_.add(index, value);
                    onChanged();
                } else {
                    jackpotGiftListBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
             */
            public Builder addJackpotGiftList(
                    GiftConfigInfo.Builder builderForValue) {
                if (jackpotGiftListBuilder_ == null) {
                    ensureJackpotGiftListIsMutable();
                    jackpotGiftList_.add(builderForValue.build());
                    onChanged();
                } else {
                    jackpotGiftListBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
             */
            public Builder addJackpotGiftList(
                    int index, GiftConfigInfo.Builder builderForValue) {
                if (jackpotGiftListBuilder_ == null) {
                    ensureJackpotGiftListIsMutable();
                    jackpotGiftList_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    jackpotGiftListBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
             */
            public Builder addAllJackpotGiftList(
                    Iterable<? extends GiftConfigInfo> values) {
                // Appends every element from values to the owned list, then notifies once for the
                // whole batch.
                if (jackpotGiftListBuilder_ == null) {
                    ensureJackpotGiftListIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, jackpotGiftList_);
                    onChanged();
                } else {
                    jackpotGiftListBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
             */
            public Builder clearJackpotGiftList() {
                // In list mode it returns to the shared empty list and clears the owned bit, so
                // the next change allocates a fresh list.
                if (jackpotGiftListBuilder_ == null) {
                    jackpotGiftList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    jackpotGiftListBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
             */
            public Builder removeJackpotGiftList(int index) {
                // Removes one element and shifts later ones left; the list is made owned first so
                // a built message keeps its elements.
                if (jackpotGiftListBuilder_ == null) {
                    ensureJackpotGiftListIsMutable();
                    jackpotGiftList_.remove(index);
                    onChanged();
                } else {
                    jackpotGiftListBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
             */
            public GiftConfigInfo.Builder getJackpotGiftListBuilder(
                    int index) {
                // Asking for one element's builder forces builder mode for the whole field, so
                // later reads of field 1 go through jackpotGiftListBuilder_.
                return getJackpotGiftListFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
             */
            public GiftConfigInfoOrBuilder getJackpotGiftListOrBuilder(
                    int index) {
                // In builder mode this can return a live element builder rather than a built
                // message.
                if (jackpotGiftListBuilder_ == null) {
                    return jackpotGiftList_.get(index);
                } else {
                    return jackpotGiftListBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
             */
            public List<? extends GiftConfigInfoOrBuilder>
            getJackpotGiftListOrBuilderList() {
                // The builder-mode view can include element builders; the list-mode view is an
                // unmodifiable wrapper.
                if (jackpotGiftListBuilder_ != null) {
                    return jackpotGiftListBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(jackpotGiftList_);
                }
            }

            /**
             * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
             */
            public GiftConfigInfo.Builder addJackpotGiftListBuilder() {
                // Appends a new element that starts from the default GiftConfigInfo and returns
                // its builder; edits on that builder appear in this field.
                return getJackpotGiftListFieldBuilder().addBuilder(
                        GiftConfigInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
             */
            public GiftConfigInfo.Builder addJackpotGiftListBuilder(
                    int index) {
                // Inserts the new default element at index instead of at the end, forcing builder
                // mode as well.
                return getJackpotGiftListFieldBuilder().addBuilder(
                        index, GiftConfigInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
             */
            public List<GiftConfigInfo.Builder>
            getJackpotGiftListBuilderList() {
                // Also forces builder mode for field 1.
                return getJackpotGiftListFieldBuilder().getBuilderList();
            }

            /**
             * <code>string joinCondition = 2;</code>
             */
            public String getJoinCondition() {
                // Decodes a ByteString once and stores the String back, so later calls return it
                // directly.
                Object ref = joinCondition_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    joinCondition_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string joinCondition = 2;</code>
             */
            public ByteString
            getJoinConditionBytes() {
                // Encodes the String once and stores the bytes back, the mirror of
                // getJoinCondition.
                Object ref = joinCondition_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    joinCondition_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string joinCondition = 2;</code>
             */
            public Builder setJoinCondition(
                    String value) {
                // Null is rejected; the empty string is accepted and leaves the field unwritten
                // when serialized.
                if (value == null) {
                    throw new NullPointerException();
                }

                joinCondition_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string joinCondition = 2;</code>
             */
            public Builder clearJoinCondition() {

                // Resets to the default instance's value, the empty string set by the Response
                // constructor.
                joinCondition_ = getDefaultInstance().getJoinCondition();
                onChanged();
                return this;
            }

            /**
             * <code>string joinCondition = 2;</code>
             */
            public Builder setJoinConditionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // checkByteStringIsUtf8 throws on bytes that are not valid UTF-8, the same rule
                // the parser applies with readStringRequireUtf8.
                checkByteStringIsUtf8(value);

                joinCondition_ = value;
                onChanged();
                return this;
            }

            /**
             * mutableCopy makes a new IntList holding the current values; this happens once per
             * ownership period, tracked by bit 0x2.
             */
            private void ensureOpenTimeConfigListIsMutable() {
                if (!((bitField0_ & 0x00000002) != 0)) {
                    openTimeConfigList_ = mutableCopy(openTimeConfigList_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * <code>repeated int32 openTimeConfigList = 3;</code>
             */
            public List<Integer>
            getOpenTimeConfigListList() {
                // When owned, the list is wrapped so callers cannot change it without onChanged;
                // when not owned it is already immutable and is returned as is.
                return ((bitField0_ & 0x00000002) != 0) ?
                        Collections.unmodifiableList(openTimeConfigList_) : openTimeConfigList_;
            }

            /**
             * <code>repeated int32 openTimeConfigList = 3;</code>
             */
            public int getOpenTimeConfigListCount() {
                // Size of whichever list is current, shared or owned.
                return openTimeConfigList_.size();
            }

            /**
             * <code>repeated int32 openTimeConfigList = 3;</code>
             */
            public int getOpenTimeConfigList(int index) {
                return openTimeConfigList_.getInt(index);
            }

            /**
             * <code>repeated int32 openTimeConfigList = 3;</code>
             */
            public Builder setOpenTimeConfigList(
                    int index, int value) {
                // setInt throws for an index outside the current size; ensure runs first so a
                // shared list is never changed.
                ensureOpenTimeConfigListIsMutable();
                openTimeConfigList_.setInt(index, value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated int32 openTimeConfigList = 3;</code>
             */
            public Builder addOpenTimeConfigList(int value) {
                // Appends one value after making sure the list is owned.
                ensureOpenTimeConfigListIsMutable();
                openTimeConfigList_.addInt(value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated int32 openTimeConfigList = 3;</code>
             */
            public Builder addAllOpenTimeConfigList(
                    Iterable<? extends Integer> values) {
                // Copies every value from values into the owned list, then notifies once.
                ensureOpenTimeConfigListIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, openTimeConfigList_);
                onChanged();
                return this;
            }

            /**
             * <code>repeated int32 openTimeConfigList = 3;</code>
             */
            public Builder clearOpenTimeConfigList() {
                // Goes back to the shared empty list and clears bit 0x2, so the next add copies
                // nothing and allocates fresh.
                openTimeConfigList_ = emptyIntList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }

            /**
             * Same copy-on-write rule as ensureJackpotGiftListIsMutable, using bit 0x4 for field
             * 4.
             */
            private void ensureJoinGiftListIsMutable() {
                if (!((bitField0_ & 0x00000004) != 0)) {
                    joinGiftList_ = new ArrayList<GiftConfigInfo>(joinGiftList_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
             */
            public List<GiftConfigInfo> getJoinGiftListList() {
                if (joinGiftListBuilder_ == null) {
                    // Unmodifiable in list mode for the same reason as field 1.
                    return Collections.unmodifiableList(joinGiftList_);
                } else {
                    return joinGiftListBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
             */
            public int getJoinGiftListCount() {
                if (joinGiftListBuilder_ == null) {
                    return joinGiftList_.size();
                } else {
                    return joinGiftListBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
             */
            public GiftConfigInfo getJoinGiftList(int index) {
                if (joinGiftListBuilder_ == null) {
                    return joinGiftList_.get(index);
                } else {
                    return joinGiftListBuilder_.getMessage(index);
                }
            }

            private RepeatedFieldBuilderV3<
                    GiftConfigInfo, GiftConfigInfo.Builder, GiftConfigInfoOrBuilder>
            getJoinGiftListFieldBuilder() {
                // Same one-way switch to builder mode as getJackpotGiftListFieldBuilder, here for
                // field 4.
                if (joinGiftListBuilder_ == null) {
                    joinGiftListBuilder_ = new RepeatedFieldBuilderV3<
                            GiftConfigInfo, GiftConfigInfo.Builder, GiftConfigInfoOrBuilder>(
                            joinGiftList_,
                            ((bitField0_ & 0x00000004) != 0),
                            getParentForChildren(),
                            isClean());
                    joinGiftList_ = null;
                }
                return joinGiftListBuilder_;
            }

            /**
             * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
             */
            public Builder setJoinGiftList(
                    int index, GiftConfigInfo value) {
                // Null is rejected in list mode before the list is copied or changed.
                if (joinGiftListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureJoinGiftListIsMutable();
                    joinGiftList_.set(index, value);
                    onChanged();
                } else {
                    joinGiftListBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
             */
            public Builder setJoinGiftList(
                    int index, GiftConfigInfo.Builder builderForValue) {
                if (joinGiftListBuilder_ == null) {
                    ensureJoinGiftListIsMutable();
                    joinGiftList_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    joinGiftListBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
             */
            public Builder addJoinGiftList(GiftConfigInfo value) {
                // Appends to field 4, copying a shared list first.
                if (joinGiftListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureJoinGiftListIsMutable();
                    joinGiftList_.add(value);
                    onChanged();
                } else {
                    joinGiftListBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
             */
            public Builder addJoinGiftList(
                    int index, GiftConfigInfo value) {
                if (joinGiftListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureJoinGiftListIsMutable();
                    joinGiftList_.add(index, value);
                    onChanged();
                } else {
                    joinGiftListBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
             */
            public Builder addJoinGiftList(
                    GiftConfigInfo.Builder builderForValue) {
                if (joinGiftListBuilder_ == null) {
                    ensureJoinGiftListIsMutable();
                    joinGiftList_.add(builderForValue.build());
                    onChanged();
                } else {
                    joinGiftListBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
             */
            public Builder addJoinGiftList(
                    int index, GiftConfigInfo.Builder builderForValue) {
                if (joinGiftListBuilder_ == null) {
                    ensureJoinGiftListIsMutable();
                    joinGiftList_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    joinGiftListBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
             */
            public Builder addAllJoinGiftList(
                    Iterable<? extends GiftConfigInfo> values) {
                // Bulk append to field 4 with one notification.
                if (joinGiftListBuilder_ == null) {
                    ensureJoinGiftListIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, joinGiftList_);
                    onChanged();
                } else {
                    joinGiftListBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
             */
            public Builder clearJoinGiftList() {
                // Returns field 4 to the shared empty list and drops ownership, as
                // clearJackpotGiftList does for field 1.
                if (joinGiftListBuilder_ == null) {
                    joinGiftList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    joinGiftListBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
             */
            public Builder removeJoinGiftList(int index) {
                // Removes from field 4 after making the list owned, so a built message keeps its
                // elements.
                if (joinGiftListBuilder_ == null) {
                    ensureJoinGiftListIsMutable();
                    joinGiftList_.remove(index);
                    onChanged();
                } else {
                    joinGiftListBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
             */
            public GiftConfigInfo.Builder getJoinGiftListBuilder(
                    int index) {
                // Forces builder mode for field 4, like getJackpotGiftListBuilder.
                return getJoinGiftListFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
             */
            public GiftConfigInfoOrBuilder getJoinGiftListOrBuilder(
                    int index) {
                if (joinGiftListBuilder_ == null) {
                    return joinGiftList_.get(index);
                } else {
                    return joinGiftListBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
             */
            public List<? extends GiftConfigInfoOrBuilder>
            getJoinGiftListOrBuilderList() {
                if (joinGiftListBuilder_ != null) {
                    return joinGiftListBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(joinGiftList_);
                }
            }

            /**
             * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
             */
            public GiftConfigInfo.Builder addJoinGiftListBuilder() {
                // Appends a default GiftConfigInfo to field 4 and returns its live builder.
                return getJoinGiftListFieldBuilder().addBuilder(
                        GiftConfigInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
             */
            public GiftConfigInfo.Builder addJoinGiftListBuilder(
                    int index) {
                return getJoinGiftListFieldBuilder().addBuilder(
                        index, GiftConfigInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
             */
            public List<GiftConfigInfo.Builder>
            getJoinGiftListBuilderList() {
                return getJoinGiftListFieldBuilder().getBuilderList();
            }

            private void maybeForceBuilderInitialization() {
                // When the library's alwaysUseFieldBuilders flag is on, both message lists start
                // in builder mode at once; the int list and the string have no builder form.
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getJackpotGiftListFieldBuilder();
                    getJoinGiftListFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                // Resets the unknown fields through the base class, then every field here to its
                // default, dropping ownership bits; field builders that already exist are emptied
                // rather than discarded.
                super.clear();
                if (jackpotGiftListBuilder_ == null) {
                    jackpotGiftList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    jackpotGiftListBuilder_.clear();
                }
                joinCondition_ = "";

                openTimeConfigList_ = emptyIntList();
                bitField0_ = (bitField0_ & ~0x00000002);
                if (joinGiftListBuilder_ == null) {
                    joinGiftList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    joinGiftListBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return GameLuckyBagConfig.internal_static_Game_LuckyBagConfig_Response_descriptor;
            }

            @Override
            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            @Override
            public Response build() {
                // build differs from buildPartial only by the initialization check, which for
                // Response always passes.
                Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Response buildPartial() {
                // Hands each list to the new message. An owned list is wrapped as unmodifiable and
                // its bit cleared, so the builder and the message share it and the builder's next
                // change copies it first; that keeps a built message fixed when the builder is
                // reused.
                Response result = new Response(this);
                if (jackpotGiftListBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) != 0)) {
                        jackpotGiftList_ = Collections.unmodifiableList(jackpotGiftList_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.jackpotGiftList_ = jackpotGiftList_;
                } else {
                    // In builder mode the RepeatedFieldBuilderV3 produces the list for the
                    // message.
                    result.jackpotGiftList_ = jackpotGiftListBuilder_.build();
                }
                // The String or ByteString reference is shared, since both types are immutable.
                result.joinCondition_ = joinCondition_;
                // makeImmutable freezes the IntList in place; clearing the bit then forces a copy
                // on the next builder change.
                if (((bitField0_ & 0x00000002) != 0)) {
                    openTimeConfigList_.makeImmutable();
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.openTimeConfigList_ = openTimeConfigList_;
                if (joinGiftListBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) != 0)) {
                        joinGiftList_ = Collections.unmodifiableList(joinGiftList_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.joinGiftList_ = joinGiftList_;
                } else {
                    result.joinGiftList_ = joinGiftListBuilder_.build();
                }
                // onBuilt tells the base builder a message was produced, after every field has
                // been handed over.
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
                // A Response takes the typed merge below; any other message goes through the
                // library's descriptor-driven merge.
                if (other instanceof Response) {
                    return mergeFrom((Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends other's list elements after this builder's own, replaces the string only
             * when other's is non-empty, and merges unknown fields. Example: with
             * openTimeConfigList [1] here and [2, 3] in other, the result is [1, 2, 3].
             */
            public Builder mergeFrom(Response other) {
                if (other == Response.getDefaultInstance()) return this;
                if (jackpotGiftListBuilder_ == null) {
                    if (!other.jackpotGiftList_.isEmpty()) {
                        // When this list is empty, other's immutable list is adopted without
                        // copying and marked unowned, so a later add copies it instead of changing
                        // other.
                        if (jackpotGiftList_.isEmpty()) {
                            jackpotGiftList_ = other.jackpotGiftList_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureJackpotGiftListIsMutable();
                            jackpotGiftList_.addAll(other.jackpotGiftList_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.jackpotGiftList_.isEmpty()) {
                        // An empty field builder is disposed so other's list can be adopted
                        // without copying; builder mode is recreated only if the library flag
                        // demands it.
                        if (jackpotGiftListBuilder_.isEmpty()) {
                            jackpotGiftListBuilder_.dispose();
                            jackpotGiftListBuilder_ = null;
                            jackpotGiftList_ = other.jackpotGiftList_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            jackpotGiftListBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getJackpotGiftListFieldBuilder() : null;
                        } else {
                            jackpotGiftListBuilder_.addAllMessages(other.jackpotGiftList_);
                        }
                    }
                }
                // An empty string in other cannot clear a value here, since an empty string counts
                // as unset.
                if (!other.getJoinCondition().isEmpty()) {
                    joinCondition_ = other.joinCondition_;
                    onChanged();
                }
                // Same adopt-or-append rule for the int list, using bit 0x2.
                if (!other.openTimeConfigList_.isEmpty()) {
                    if (openTimeConfigList_.isEmpty()) {
                        openTimeConfigList_ = other.openTimeConfigList_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureOpenTimeConfigListIsMutable();
                        openTimeConfigList_.addAll(other.openTimeConfigList_);
                    }
                    onChanged();
                }
                // Same adopt-or-append logic as field 1, applied to field 4 with bit 0x4.
                if (joinGiftListBuilder_ == null) {
                    if (!other.joinGiftList_.isEmpty()) {
                        if (joinGiftList_.isEmpty()) {
                            joinGiftList_ = other.joinGiftList_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureJoinGiftListIsMutable();
                            joinGiftList_.addAll(other.joinGiftList_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.joinGiftList_.isEmpty()) {
                        if (joinGiftListBuilder_.isEmpty()) {
                            joinGiftListBuilder_.dispose();
                            joinGiftListBuilder_ = null;
                            joinGiftList_ = other.joinGiftList_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            joinGiftListBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getJoinGiftListFieldBuilder() : null;
                        } else {
                            joinGiftListBuilder_.addAllMessages(other.joinGiftList_);
                        }
                    }
                }
                // Unknown fields from other are merged last, after all known fields.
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
                // On a parse error the part read so far is still merged in the finally block
                // before the exception leaves, so the builder keeps the partial data.
                Response parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Response) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when the stream itself failed rather
                    // than the data.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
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

    /**
     * Read-only view shared by Response and its Builder, so code that only reads fields can accept
     * either.
     */
    public interface ResponseOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Game.LuckyBagConfig.Response)
            MessageOrBuilder {

        /**
         * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
         */
        List<GiftConfigInfo>
        getJackpotGiftListList();

        /**
         * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
         */
        GiftConfigInfo getJackpotGiftList(int index);

        /**
         * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
         */
        int getJackpotGiftListCount();

        /**
         * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
         */
        List<? extends GiftConfigInfoOrBuilder>
        getJackpotGiftListOrBuilderList();

        /**
         * <code>repeated .GiftConfigInfo jackpotGiftList = 1;</code>
         */
        GiftConfigInfoOrBuilder getJackpotGiftListOrBuilder(
                int index);

        /**
         * <code>string joinCondition = 2;</code>
         */
        String getJoinCondition();

        /**
         * <code>string joinCondition = 2;</code>
         */
        ByteString
        getJoinConditionBytes();

        /**
         * <code>repeated int32 openTimeConfigList = 3;</code>
         */
        List<Integer> getOpenTimeConfigListList();

        /**
         * <code>repeated int32 openTimeConfigList = 3;</code>
         */
        int getOpenTimeConfigListCount();

        /**
         * <code>repeated int32 openTimeConfigList = 3;</code>
         */
        int getOpenTimeConfigList(int index);

        /**
         * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
         */
        List<GiftConfigInfo>
        getJoinGiftListList();

        /**
         * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
         */
        GiftConfigInfo getJoinGiftList(int index);

        /**
         * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
         */
        int getJoinGiftListCount();

        /**
         * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
         */
        List<? extends GiftConfigInfoOrBuilder>
        getJoinGiftListOrBuilderList();

        /**
         * <code>repeated .GiftConfigInfo joinGiftList = 4;</code>
         */
        GiftConfigInfoOrBuilder getJoinGiftListOrBuilder(
                int index);
    }

    /**
     * Read-only view of Request; it adds nothing to MessageOrBuilder because Request has no
     * fields.
     */
    public interface RequestOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Game.LuckyBagConfig.Request)
            MessageOrBuilder {
    }

    /**
     * Descriptor and reflective accessor table for each message type; all four are assigned once
     * in the static block below.
     */
    private static final Descriptors.Descriptor
            internal_static_Game_LuckyBagConfig_Request_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Game_LuckyBagConfig_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_Game_LuckyBagConfig_Response_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Game_LuckyBagConfig_Response_fieldAccessorTable;

    static {
        // Serialized form of the file descriptor, split into string pieces;
        // internalBuildGeneratedFileFrom joins and parses them.
        String[] descriptorData = {
                "\n\035game/GameLuckyBagConfig.proto\022\023Game.Luc",
                "kyBagConfig\032\035game/GameGiftConfigInfo.prot" +
                "o\"\t\n\007Request\"\216\001\n\010Response\022(\n\017jackpotGif" +
                "tList\030\001 \003(\0132\017.GiftConfigInfo\022\025\n\rjoinCond" +
                "ition\030\002 \001(\t\022\032\n\022openTimeConfigList\030\003 \003(\005\022%" +
                "\n\014joinGiftList\030\004 \003(\0132\017.GiftConfigInfoB\064\n" +
                "\035com.ixdevex.uplive.proto.game\242\002\022GameLu" +
                "ckyBagConfigb\006proto3"
        };
        // The dependency array supplies GameGiftConfigInfo's descriptor so the GiftConfigInfo type
        // used by Response's list fields can be resolved while building.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                GameGiftConfigInfo.getDescriptor(),
                        });
        // Message types are fetched by position in the file descriptor, 0 for Request and 1 for
        // Response.
        internal_static_Game_LuckyBagConfig_Request_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Request's accessor table gets an empty name array because it has no fields.
        internal_static_Game_LuckyBagConfig_Request_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Game_LuckyBagConfig_Request_descriptor,
                new String[]{});
        internal_static_Game_LuckyBagConfig_Response_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // These are the camel-case field names the accessor table uses to find methods such as
        // getJackpotGiftListList by reflection, listed in field-number order.
        internal_static_Game_LuckyBagConfig_Response_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Game_LuckyBagConfig_Response_descriptor,
                new String[]{"JackpotGiftList", "JoinCondition", "OpenTimeConfigList", "JoinGiftList",});
        // Touches the dependency's descriptor once more, which makes sure that class has been
        // initialized.
        GameGiftConfigInfo.getDescriptor();
    }

    /**
     * There is no initializer, so the value assigned in the static block above stays; an explicit
     * initializer here would run after that block and overwrite it.
     */
    private static Descriptors.FileDescriptor descriptor;
}
