/*
 * Defines the protobuf message types for a room filter settings exchange. Request has no fields.
 * Response holds a Beauty, a list of int32 filter values, a MicroShaping, an Adjust and an int32
 * filterParam, and then a second, independent set of the same five fields under tc-prefixed names.
 * Beauty, MicroShaping and Adjust are flat groups of int32 values. Each message is immutable and
 * is produced either by its Builder (set fields, then build) or by its PARSER, whose stream
 * constructor reads wire tags until end of input. The outer class's static block builds the file
 * descriptor first, and the descriptor and accessor-table fields declared after it read from that
 * descriptor by index, so their textual order matters.
 */
package com.ixdevex.uplive.proto.room;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Container only: the private constructor stops instantiation, and all shared state is static, set
 * once when the class initializes. That state is the file descriptor, one descriptor per message
 * type and one reflective accessor table per message type.
 */
public final class RoomFiltersConf {
    private RoomFiltersConf() {}
    /**
     * Widens the full registry to its lite supertype and delegates, so both overloads do the same
     * thing.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }
    /**
     * The body is empty, so a call leaves the registry exactly as it was; none of the messages
     * here declare extensions to add.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
    /**
     * Read-only view shared by Request and Request.Builder; it adds nothing to MessageOrBuilder
     * because Request declares no fields.
     */
    public interface RequestOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Room.FiltersConf.Request)
            MessageOrBuilder {
    }

    /**
     * Protobuf type {@code Room.FiltersConf.Request}
     */
    public static final class Request extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Room.FiltersConf.Request)
            RequestOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use Request.newBuilder() to construct.
        private Request(GeneratedMessageV3.Builder<?> builder) {
            // Used by buildPartial; the base constructor takes the builder's unknown fields, and
            // Request has no other state to copy.
            super(builder);
        }
        /**
         * Produces the empty message used for DEFAULT_INSTANCE, for newInstance and as the
         * starting point of the parsing constructor.
         */
        private Request() {
        }

        /**
         * Hook the protobuf runtime calls to get a blank instance without reflection on
         * constructors; the parameter is only a marker type and is ignored.
         */
        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new Request();
        }

        /**
         * Returns the set filled by the parsing constructor or taken from the builder; after
         * construction it is no longer changed.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Builds a Request straight from wire data. With no declared field numbers, every tag
         * other than 0 is handed to parseUnknownField, so bytes written by a sender with more
         * fields are kept and written back out by writeTo.
         */
        private Request(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // The null check runs before any byte is read, so this failure leaves the stream
            // position unchanged.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            final UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input or at the end of a pushed limit, which is
                    // how a cleanly ending message leaves the loop.
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // parseUnknownField copies the field into unknownFields and returns
                            // true; it returns false on an end-group tag, which also ends the
                            // loop.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this half-built object lets Builder.mergeFrom pull out whatever was
                // read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps plain stream errors so parsePartialFrom only ever throws
                // InvalidProtocolBufferException, again with the partial message attached.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even a partial message ends up with a built,
                // immutable unknown-field set instead of a live builder.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        /**
         * Resolves to message type index 0 of the file descriptor through the static field near
         * the end of the outer class.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return RoomFiltersConf.internal_static_Room_FiltersConf_Request_descriptor;
        }

        /**
         * ensureFieldAccessorsInitialized binds the shared table to the message and builder
         * classes on first use; later calls return the already bound table.
         */
        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RoomFiltersConf.internal_static_Room_FiltersConf_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RoomFiltersConf.Request.class, RoomFiltersConf.Request.Builder.class);
        }

        /**
         * Tri-state cache for isInitialized: -1 not yet computed, 1 true, 0 false.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * There are no required fields to check, so the first call stores 1 and every call returns
         * true; nothing in this class ever stores 0.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Only unknown fields are written, so a Request built with newBuilder().build() serializes
         * to zero bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            unknownFields.writeTo(output);
        }

        /**
         * memoizedSize uses -1 as its not-computed marker; caching is sound because the message
         * never changes after construction.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Another Request is equal exactly when its unknown fields are equal; an object of any
         * other type is handed to the base class comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RoomFiltersConf.Request)) {
                return super.equals(obj);
            }
            RoomFiltersConf.Request other = (RoomFiltersConf.Request) obj;

            boolean result = true;
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * memoizedHashCode uses 0 as its not-computed marker, so a hash that happens to come out
         * as 0 is recomputed on every call. The seed 41 is mixed with the descriptor hash (×19)
         * and the unknown-field hash (×29), with int arithmetic wrapping on overflow.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom overload forwards to PARSER. Unlike parsePartialFrom, these also run the
         * isInitialized check, which always passes for Request; malformed bytes still raise
         * InvalidProtocolBufferException.
         */
        public static RoomFiltersConf.Request parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RoomFiltersConf.Request parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RoomFiltersConf.Request parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RoomFiltersConf.Request parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RoomFiltersConf.Request parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RoomFiltersConf.Request parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * The InputStream and CodedInputStream variants go through parseWithIOException so that a
         * real I/O failure reaches the caller as IOException rather than wrapped as a protocol
         * error.
         */
        public static RoomFiltersConf.Request parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static RoomFiltersConf.Request parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length first and then exactly that many bytes, so several messages
         * written one after another with writeDelimitedTo can be read back from one stream in
         * turn.
         */
        public static RoomFiltersConf.Request parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static RoomFiltersConf.Request parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads from the stream's current position up to its end or its current limit, whichever
         * comes first.
         */
        public static RoomFiltersConf.Request parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static RoomFiltersConf.Request parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Instance form of newBuilder, used by generic code that only holds a Message reference.
         */
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }
        /**
         * Goes through DEFAULT_INSTANCE.toBuilder, which hands back a fresh empty Builder and
         * skips the merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies the prototype by merging it into a new empty builder; for Request only unknown
         * fields can carry over.
         */
        public static Builder newBuilder(RoomFiltersConf.Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * The identity test against DEFAULT_INSTANCE avoids a pointless merge of an empty message;
         * any other instance is copied through mergeFrom.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Used when a Request is nested inside another message's builder; the parent is what
         * onChanged reports edits to.
         */
        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Mutable counterpart of Request; with no fields, it only gathers unknown fields until
         * build or buildPartial.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:Room.FiltersConf.Request)
                RoomFiltersConf.RequestOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return RoomFiltersConf.internal_static_Room_FiltersConf_Request_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RoomFiltersConf.internal_static_Room_FiltersConf_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RoomFiltersConf.Request.class, RoomFiltersConf.Request.Builder.class);
            }

            // Construct using RoomFiltersConf.Request.newBuilder()
            private Builder() {
                // Nothing is preloaded: the method below has an empty branch.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * The branch stays empty because Request has no message-typed fields that could need
             * nested field builders.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }
            /**
             * super.clear resets the unknown fields; there are no declared fields to reset.
             */
            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return RoomFiltersConf.internal_static_Room_FiltersConf_Request_descriptor;
            }

            @Override
            public RoomFiltersConf.Request getDefaultInstanceForType() {
                return RoomFiltersConf.Request.getDefaultInstance();
            }

            /**
             * build is buildPartial followed by the required-field check; since isInitialized is
             * always true here, both return the same message.
             */
            @Override
            public RoomFiltersConf.Request build() {
                RoomFiltersConf.Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * onBuilt marks this builder clean, so the next edit made through a parent-linked
             * builder is reported to the parent again.
             */
            @Override
            public RoomFiltersConf.Request buildPartial() {
                RoomFiltersConf.Request result = new RoomFiltersConf.Request(this);
                onBuilt();
                return result;
            }

            /**
             * This override and the reflective setters below only narrow the return type to
             * Builder so chained calls keep the concrete type; the work is done by the base class.
             */
            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }
            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * A Request goes to the typed merge below; any other message type is merged field by
             * field by the base class using descriptors.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof RoomFiltersConf.Request) {
                    return mergeFrom((RoomFiltersConf.Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * The identity check against the default instance skips the empty case. Otherwise the
             * unknown fields are merged, and onChanged notifies a parent builder if there is one.
             */
            public Builder mergeFrom(RoomFiltersConf.Request other) {
                if (other == RoomFiltersConf.Request.getDefaultInstance()) return this;
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Always true: Request has no required fields to be missing.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a complete Request from the stream and merges it in. If parsing fails, the
             * finally block still merges the partial message taken from the exception before the
             * exception continues, so the builder keeps what was read before the error.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RoomFiltersConf.Request parsedMessage = null;
                try {
                    parsedMessage = RoomFiltersConf.Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RoomFiltersConf.Request) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the failure came
                    // from the stream, and otherwise the protocol exception itself.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Declared final so the unknown-field handling cannot be replaced; both methods keep
             * the base class behavior.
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


            // @@protoc_insertion_point(builder_scope:Room.FiltersConf.Request)
        }

        // @@protoc_insertion_point(class_scope:Room.FiltersConf.Request)
        private static final RoomFiltersConf.Request DEFAULT_INSTANCE;
        static {
            // Shared empty instance; newBuilder, toBuilder and the typed mergeFrom compare against
            // it by identity, never by equals.
            DEFAULT_INSTANCE = new RoomFiltersConf.Request();
        }

        public static RoomFiltersConf.Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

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

        public static Parser<Request> parser() {
            return PARSER;
        }

        /**
         * Returns the same shared PARSER as parser(), reachable through the Message interface for
         * generic code.
         */
        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        /**
         * Lets a Request serve as a prototype for its own type, as the base merge and parse paths
         * expect.
         */
        @Override
        public RoomFiltersConf.Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read surface shared by Response and Response.Builder, so code that only reads can accept
     * either. Message fields come as has/get/getOrBuilder triples and repeated int32 fields as
     * list/count/index getters. The two int32 fields have only a getter, because 0 stands for
     * unset and there is no presence test.
     */
    public interface ResponseOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Room.FiltersConf.Response)
            MessageOrBuilder {

        /**
         * .Room.FiltersConf.Beauty beauty = 1;
         */
        boolean hasBeauty();
        /**
         * .Room.FiltersConf.Beauty beauty = 1;
         */
        RoomFiltersConf.Beauty getBeauty();
        /**
         * .Room.FiltersConf.Beauty beauty = 1;
         */
        RoomFiltersConf.BeautyOrBuilder getBeautyOrBuilder();

        /**
         * repeated int32 filter = 2;
         */
        java.util.List<Integer> getFilterList();
        /**
         * repeated int32 filter = 2;
         */
        int getFilterCount();
        /**
         * repeated int32 filter = 2;
         */
        int getFilter(int index);

        /**
         * <pre>
         *  //微整型
         * </pre>
         *
         * .Room.FiltersConf.MicroShaping microShaping = 3;
         */
        boolean hasMicroShaping();
        /**
         * <pre>
         *  //微整型
         * </pre>
         *
         * .Room.FiltersConf.MicroShaping microShaping = 3;
         */
        RoomFiltersConf.MicroShaping getMicroShaping();
        /**
         * <pre>
         *  //微整型
         * </pre>
         *
         * .Room.FiltersConf.MicroShaping microShaping = 3;
         */
        RoomFiltersConf.MicroShapingOrBuilder getMicroShapingOrBuilder();

        /**
         *
         * .Room.FiltersConf.Adjust adjust = 4;
         */
        boolean hasAdjust();
        /**
         *
         * .Room.FiltersConf.Adjust adjust = 4;
         */
        RoomFiltersConf.Adjust getAdjust();
        /**
         *
         * .Room.FiltersConf.Adjust adjust = 4;
         */
        RoomFiltersConf.AdjustOrBuilder getAdjustOrBuilder();

        /**
         * int32 filterParam = 5;
         */
        int getFilterParam();

        /**
         * .Room.FiltersConf.Beauty tcBeauty = 6;
         */
        boolean hasTcBeauty();
        /**
         * .Room.FiltersConf.Beauty tcBeauty = 6;
         */
        RoomFiltersConf.Beauty getTcBeauty();
        /**
         * .Room.FiltersConf.Beauty tcBeauty = 6;
         */
        RoomFiltersConf.BeautyOrBuilder getTcBeautyOrBuilder();

        /**
         * repeated int32 tcFilter = 7;
         */
        java.util.List<Integer> getTcFilterList();
        /**
         * repeated int32 tcFilter = 7;
         */
        int getTcFilterCount();
        /**
         * repeated int32 tcFilter = 7;
         */
        int getTcFilter(int index);

        /**
         * .Room.FiltersConf.MicroShaping tcMicroShaping = 8;
         */
        boolean hasTcMicroShaping();
        /**
         * .Room.FiltersConf.MicroShaping tcMicroShaping = 8;
         */
        RoomFiltersConf.MicroShaping getTcMicroShaping();
        /**
         * .Room.FiltersConf.MicroShaping tcMicroShaping = 8;
         */
        RoomFiltersConf.MicroShapingOrBuilder getTcMicroShapingOrBuilder();

        /**
         * .Room.FiltersConf.Adjust tcAdjust = 9;
         */
        boolean hasTcAdjust();
        /**
         * .Room.FiltersConf.Adjust tcAdjust = 9;
         */
        RoomFiltersConf.Adjust getTcAdjust();
        /**
         * .Room.FiltersConf.Adjust tcAdjust = 9;
         */
        RoomFiltersConf.AdjustOrBuilder getTcAdjustOrBuilder();

        /**
         * int32 tcFilterParam = 10;
         */
        int getTcFilterParam();
    }
    /**
     * Protobuf type {@code Room.FiltersConf.Response}
     */
    public  static final class Response extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Room.FiltersConf.Response)
            ResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use Response.newBuilder() to construct.
        private Response(GeneratedMessageV3.Builder<?> builder) {
            // Leaves every field at its Java default, with the lists still null; buildPartial
            // assigns each field right after this returns.
            super(builder);
        }
        private Response() {
            // The lists start as the shared empty IntList instead of null, so counts and index
            // getters work on the default instance and on parsed messages that never saw fields 2
            // or 7.
            filter_ = emptyIntList();
            tcFilter_ = emptyIntList();
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            // Blank instance for the runtime, built through the no-argument constructor so its
            // lists are non-null.
            return new Response();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Reads tags until end of input. Each tag is (field number << 3) | wire type, so 10 is
         * field 1 with wire type 2 (length-delimited), 16 is field 2 as a single varint and 18 is
         * field 2 packed. A field seen more than once follows proto3 rules: int32 fields keep the
         * last value, lists append and message fields merge.
         */
        private Response(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bit 0x1 records that filter_ was replaced by a fresh mutable list during this parse,
            // and bit 0x2 the same for tcFilter_; the finally block freezes only the lists whose
            // bits are set.
            int mutable_bitField0_ = 0;
            final UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag whose field number matches but whose wire type does not, such as 8 for
                    // field 1, matches no case and is kept as an unknown field.
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Java matches case labels regardless of where they sit, so this
                            // default, though written first, only handles tags that match none of
                            // the cases below.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Field 1, beauty. If an earlier occurrence already set beauty_, its
                        // builder is taken first so the new occurrence merges into it instead of
                        // replacing it.
                        case 10: {
                            RoomFiltersConf.Beauty.Builder subBuilder = null;
                            if (beauty_ != null) {
                                subBuilder = beauty_.toBuilder();
                            }
                            // readMessage reads the length prefix, parses the submessage inside
                            // that limit with Beauty's parser and returns the result.
                            beauty_ = input.readMessage(RoomFiltersConf.Beauty.parser(), extensionRegistry);
                            // Example: a first occurrence with ruddy 5 and a second with buffing 3
                            // yield one Beauty with ruddy 5 and buffing 3; a second occurrence
                            // with ruddy 9 would overwrite ruddy only.
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(beauty_);
                                beauty_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Field 2 sent unpacked, one int32 per tag. The first value swaps the
                        // shared empty list for a new mutable one and sets bit 0x1; later values
                        // append to that list.
                        case 16: {
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                filter_ = newIntList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            filter_.addInt(input.readInt32());
                            break;
                        }
                        // Field 2 packed: a byte length, then back-to-back varints. pushLimit
                        // stops reads at that length, so the while loop ends exactly at the end of
                        // the packed run, and popLimit restores the outer limit.
                        case 18: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            // A packed run of length 0 allocates nothing and leaves the shared
                            // empty list in place. Both encodings append to the same list: tag 16
                            // with 5, then tag 18 holding 6 and 7, gives [5, 6, 7].
                            if (!((mutable_bitField0_ & 0x00000001) != 0) && input.getBytesUntilLimit() > 0) {
                                filter_ = newIntList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                filter_.addInt(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // Field 3, microShaping (26 = 3 << 3 | 2), merged into an earlier
                        // occurrence in the same way as field 1.
                        case 26: {
                            RoomFiltersConf.MicroShaping.Builder subBuilder = null;
                            if (microShaping_ != null) {
                                subBuilder = microShaping_.toBuilder();
                            }
                            microShaping_ = input.readMessage(RoomFiltersConf.MicroShaping.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(microShaping_);
                                microShaping_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Field 4, adjust (34 = 4 << 3 | 2), with the same merge on repeat.
                        case 34: {
                            RoomFiltersConf.Adjust.Builder subBuilder = null;
                            if (adjust_ != null) {
                                subBuilder = adjust_.toBuilder();
                            }
                            adjust_ = input.readMessage(RoomFiltersConf.Adjust.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(adjust_);
                                adjust_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Field 5 as a varint (40 = 5 << 3); a later occurrence overwrites an
                        // earlier one.
                        case 40: {
                            filterParam_ = input.readInt32();
                            break;
                        }
                        // Field 6 (50 = 6 << 3 | 2) fills tcBeauty_, a separate Beauty slot
                        // handled exactly like field 1.
                        case 50: {
                            RoomFiltersConf.Beauty.Builder subBuilder = null;
                            if (tcBeauty_ != null) {
                                subBuilder = tcBeauty_.toBuilder();
                            }
                            tcBeauty_ = input.readMessage(RoomFiltersConf.Beauty.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(tcBeauty_);
                                tcBeauty_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Field 7 unpacked (56 = 7 << 3), using bit 0x2 of mutable_bitField0_ to
                        // track tcFilter_.
                        case 56: {
                            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                                tcFilter_ = newIntList();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            tcFilter_.addInt(input.readInt32());
                            break;
                        }
                        // Field 7 packed (58 = 7 << 3 | 2), with the same limit handling and
                        // zero-length case as tag 18.
                        case 58: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000002) != 0) && input.getBytesUntilLimit() > 0) {
                                tcFilter_ = newIntList();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                tcFilter_.addInt(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // Field 8 (66 = 8 << 3 | 2), the second MicroShaping slot, merged on
                        // repeat.
                        case 66: {
                            RoomFiltersConf.MicroShaping.Builder subBuilder = null;
                            if (tcMicroShaping_ != null) {
                                subBuilder = tcMicroShaping_.toBuilder();
                            }
                            tcMicroShaping_ = input.readMessage(RoomFiltersConf.MicroShaping.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(tcMicroShaping_);
                                tcMicroShaping_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Field 9 (74 = 9 << 3 | 2), the second Adjust slot, merged on repeat.
                        case 74: {
                            RoomFiltersConf.Adjust.Builder subBuilder = null;
                            if (tcAdjust_ != null) {
                                subBuilder = tcAdjust_.toBuilder();
                            }
                            tcAdjust_ = input.readMessage(RoomFiltersConf.Adjust.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(tcAdjust_);
                                tcAdjust_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Field 10 as a varint (80 = 10 << 3); last value wins.
                        case 80: {
                            tcFilterParam_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partially filled Response travels with the exception so a caller such as
                // Builder.mergeFrom can keep what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Only lists this parse created are frozen; a list still pointing at the shared
                // empty list is left alone. Doing this in finally means a partial message also
                // ends with read-only lists.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    filter_.makeImmutable();
                }
                if (((mutable_bitField0_ & 0x00000002) != 0)) {
                    tcFilter_.makeImmutable();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        /**
         * Resolves to message type index 1 of the file descriptor.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return RoomFiltersConf.internal_static_Room_FiltersConf_Response_descriptor;
        }

        /**
         * Binds the Response accessor table to the message and builder classes on first use, so
         * reflective field access works.
         */
        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RoomFiltersConf.internal_static_Room_FiltersConf_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RoomFiltersConf.Response.class, RoomFiltersConf.Response.Builder.class);
        }

        /**
         * Each FIELD_NUMBER constant matches the wire tags read above (field 1 gives tag 10) and
         * is also mixed into hashCode.
         */
        public static final int BEAUTY_FIELD_NUMBER = 1;
        /**
         * Null means absent. The getters substitute Beauty's default instance, so reading never
         * returns null.
         */
        private RoomFiltersConf.Beauty beauty_;
        /**
         * .Room.FiltersConf.Beauty beauty = 1;
         */
        @Override
        public boolean hasBeauty() {
            // Presence is tracked by nullness alone, so a Beauty that was set with every value 0
            // still reports true, is still written and still affects equals.
            return beauty_ != null;
        }
        /**
         * .Room.FiltersConf.Beauty beauty = 1;
         */
        @Override
        public RoomFiltersConf.Beauty getBeauty() {
            // An absent field reads as the shared default Beauty, whose values are all 0.
            return beauty_ == null ? RoomFiltersConf.Beauty.getDefaultInstance() : beauty_;
        }
        /**
         * .Room.FiltersConf.Beauty beauty = 1;
         */
        @Override
        public RoomFiltersConf.BeautyOrBuilder getBeautyOrBuilder() {
            // The immutable message serves as its own read-only view.
            return getBeauty();
        }

        public static final int FILTER_FIELD_NUMBER = 2;
        /**
         * Read-only once construction ends (frozen by the parsing constructor or by buildPartial),
         * and possibly shared with the builder that produced it.
         */
        private Internal.IntList filter_;
        /**
         * repeated int32 filter = 2;
         */
        @Override
        public List<Integer>
        getFilterList() {
            // Returns the list itself; it is read-only, so callers cannot change the message
            // through it.
            return filter_;
        }
        /**
         * repeated int32 filter = 2;
         */
        @Override
        public int getFilterCount() {
            // Count of elements, 0 when field 2 never arrived or was never set.
            return filter_.size();
        }
        /**
         * repeated int32 filter = 2;
         */
        @Override
        public int getFilter(int index) {
            // Valid indices run from 0 to getFilterCount() - 1; an out-of-range index throws from
            // getInt.
            return filter_.getInt(index);
        }
        /**
         * Byte length of the packed filter payload, excluding its tag and length prefix.
         * getSerializedSize stores it and writeTo emits it as the length prefix; it stays -1 until
         * the first size computation.
         */
        private int filterMemoizedSerializedSize = -1;

        public static final int MICROSHAPING_FIELD_NUMBER = 3;
        /**
         * Null means absent, with the same read-as-default rule as beauty_.
         */
        private RoomFiltersConf.MicroShaping microShaping_;
        /**
         * <pre>
         *  //微整型
         * </pre>
         *
         * .Room.FiltersConf.MicroShaping microShaping = 3;
         */
        @Override
        public boolean hasMicroShaping() {
            // True for any set MicroShaping, even one whose values are all 0.
            return microShaping_ != null;
        }
        /**
         * <pre>
         *  //微整型
         * </pre>
         *
         * .Room.FiltersConf.MicroShaping microShaping = 3;
         */
        @Override
        public RoomFiltersConf.MicroShaping getMicroShaping() {
            // An absent field reads as MicroShaping's shared default instance.
            return microShaping_ == null ? RoomFiltersConf.MicroShaping.getDefaultInstance() : microShaping_;
        }
        /**
         * <pre>
         *  //微整型
         * </pre>
         *
         * .Room.FiltersConf.MicroShaping microShaping = 3;
         */
        @Override
        public RoomFiltersConf.MicroShapingOrBuilder getMicroShapingOrBuilder() {
            return getMicroShaping();
        }

        public static final int ADJUST_FIELD_NUMBER = 4;
        /**
         * Null means absent; getAdjust substitutes Adjust's default instance.
         */
        private RoomFiltersConf.Adjust adjust_;
        /**
         *
         *.Room.FiltersConf.Adjust adjust = 4;
         */
        @Override
        public boolean hasAdjust() {
            // Presence is nullness only, as with the other message fields.
            return adjust_ != null;
        }
        /**
         *
         * .Room.FiltersConf.Adjust adjust = 4;
         */
        @Override
        public RoomFiltersConf.Adjust getAdjust() {
            return adjust_ == null ? RoomFiltersConf.Adjust.getDefaultInstance() : adjust_;
        }
        /**
         *
         * .Room.FiltersConf.Adjust adjust = 4;
         */
        @Override
        public RoomFiltersConf.AdjustOrBuilder getAdjustOrBuilder() {
            return getAdjust();
        }

        public static final int FILTERPARAM_FIELD_NUMBER = 5;
        /**
         * A plain int32 with no presence flag: 0 is both the default and the unset value, so it is
         * never written and never copied over a non-zero value by mergeFrom.
         */
        private int filterParam_;
        /**
         * int32 filterParam = 5;
         */
        @Override
        public int getFilterParam() {
            return filterParam_;
        }

        public static final int TCBEAUTY_FIELD_NUMBER = 6;
        /**
         * The second Beauty slot (field 6); nothing in this class ties its values to beauty_.
         */
        private RoomFiltersConf.Beauty tcBeauty_;
        /**
         * .Room.FiltersConf.Beauty tcBeauty = 6;
         */
        @Override
        public boolean hasTcBeauty() {
            // Independent of hasBeauty: either slot can be present without the other.
            return tcBeauty_ != null;
        }
        /**
         * .Room.FiltersConf.Beauty tcBeauty = 6;
         */
        @Override
        public RoomFiltersConf.Beauty getTcBeauty() {
            return tcBeauty_ == null ? RoomFiltersConf.Beauty.getDefaultInstance() : tcBeauty_;
        }
        /**
         * .Room.FiltersConf.Beauty tcBeauty = 6;
         */
        @Override
        public RoomFiltersConf.BeautyOrBuilder getTcBeautyOrBuilder() {
            return getTcBeauty();
        }

        public static final int TCFILTER_FIELD_NUMBER = 7;
        /**
         * The second list of int32 values (field 7), with the same read-only and sharing rules as
         * filter_.
         */
        private Internal.IntList tcFilter_;
        /**
         * repeated int32 tcFilter = 7;
         */
        @Override
        public List<Integer>
        getTcFilterList() {
            // Returns the read-only list itself, as getFilterList does.
            return tcFilter_;
        }
        /**
         * repeated int32 tcFilter = 7;
         */
        @Override
        public int getTcFilterCount() {
            return tcFilter_.size();
        }
        /**
         * repeated int32 tcFilter = 7;
         */
        @Override
        public int getTcFilter(int index) {
            // Index range 0 to getTcFilterCount() - 1; an out-of-range index throws.
            return tcFilter_.getInt(index);
        }
        /**
         * Cached packed payload length for tcFilter_, filled by getSerializedSize for writeTo; -1
         * until then.
         */
        private int tcFilterMemoizedSerializedSize = -1;

        public static final int TCMICROSHAPING_FIELD_NUMBER = 8;
        /**
         * Second MicroShaping slot (field 8); null means absent.
         */
        private RoomFiltersConf.MicroShaping tcMicroShaping_;
        /**
         * .Room.FiltersConf.MicroShaping tcMicroShaping = 8;
         */
        @Override
        public boolean hasTcMicroShaping() {
            return tcMicroShaping_ != null;
        }
        /**
         * .Room.FiltersConf.MicroShaping tcMicroShaping = 8;
         */
        @Override
        public RoomFiltersConf.MicroShaping getTcMicroShaping() {
            return tcMicroShaping_ == null ? RoomFiltersConf.MicroShaping.getDefaultInstance() : tcMicroShaping_;
        }
        /**
         * .Room.FiltersConf.MicroShaping tcMicroShaping = 8;
         */
        @Override
        public RoomFiltersConf.MicroShapingOrBuilder getTcMicroShapingOrBuilder() {
            return getTcMicroShaping();
        }

        public static final int TCADJUST_FIELD_NUMBER = 9;
        /**
         * Second Adjust slot (field 9); null means absent.
         */
        private RoomFiltersConf.Adjust tcAdjust_;
        /**
         * .Room.FiltersConf.Adjust tcAdjust = 9;
         */
        @Override
        public boolean hasTcAdjust() {
            return tcAdjust_ != null;
        }
        /**
         * .Room.FiltersConf.Adjust tcAdjust = 9;
         */
        @Override
        public RoomFiltersConf.Adjust getTcAdjust() {
            return tcAdjust_ == null ? RoomFiltersConf.Adjust.getDefaultInstance() : tcAdjust_;
        }
        /**
         * .Room.FiltersConf.Adjust tcAdjust = 9;
         */
        @Override
        public RoomFiltersConf.AdjustOrBuilder getTcAdjustOrBuilder() {
            return getTcAdjust();
        }

        public static final int TCFILTERPARAM_FIELD_NUMBER = 10;
        /**
         * Second plain int32 (field 10), with 0 meaning unset just like filterParam_.
         */
        private int tcFilterParam_;
        /**
         * int32 tcFilterParam = 10;
         */
        @Override
        public int getTcFilterParam() {
            return tcFilterParam_;
        }

        /**
         * Same -1/1/0 cache as in Request.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * None of the fields are required and no nested message can be uninitialized, so this
         * always ends up true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in ascending field-number order, skipping absent messages, empty lists and
         * zero int32 values, then appends the unknown fields unchanged.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Called only for its side effect: it fills filterMemoizedSerializedSize and
            // tcFilterMemoizedSerializedSize, which the packed writes below emit as length
            // prefixes. Without it, the first write of a fresh message would emit the initial -1
            // as the length.
            getSerializedSize();
            if (beauty_ != null) {
                // writeMessage writes tag 10, then the submessage's size, then its bytes.
                output.writeMessage(1, getBeauty());
            }
            // Packed layout: the raw tag 18 (field 2, wire type 2), the cached payload length,
            // then the values with no tags. For [1, 300] the bytes are 18, 3, 1, 172, 2.
            if (getFilterList().size() > 0) {
                output.writeUInt32NoTag(18);
                output.writeUInt32NoTag(filterMemoizedSerializedSize);
            }
            // Runs zero times for an empty list, matching the skipped header above.
            for (int i = 0; i < filter_.size(); i++) {
                output.writeInt32NoTag(filter_.getInt(i));
            }
            if (microShaping_ != null) {
                output.writeMessage(3, getMicroShaping());
            }
            if (adjust_ != null) {
                output.writeMessage(4, getAdjust());
            }
            // Zero is skipped. A negative value is written as a ten-byte varint, because int32 is
            // sign-extended to 64 bits on the wire.
            if (filterParam_ != 0) {
                output.writeInt32(5, filterParam_);
            }
            if (tcBeauty_ != null) {
                output.writeMessage(6, getTcBeauty());
            }
            // Same packed layout for field 7, with raw tag 58.
            if (getTcFilterList().size() > 0) {
                output.writeUInt32NoTag(58);
                output.writeUInt32NoTag(tcFilterMemoizedSerializedSize);
            }
            for (int i = 0; i < tcFilter_.size(); i++) {
                output.writeInt32NoTag(tcFilter_.getInt(i));
            }
            if (tcMicroShaping_ != null) {
                output.writeMessage(8, getTcMicroShaping());
            }
            if (tcAdjust_ != null) {
                output.writeMessage(9, getTcAdjust());
            }
            // Zero is skipped here too, so a tcFilterParam of 0 cannot be told apart from one
            // never set.
            if (tcFilterParam_ != 0) {
                output.writeInt32(10, tcFilterParam_);
            }
            // Unknown fields go last, after all known fields.
            unknownFields.writeTo(output);
        }

        /**
         * Sums the bytes writeTo will produce and caches the total in memoizedSize; the two packed
         * payload lengths are cached on the way. Example: beauty with only ruddy 50 (2 inner
         * bytes, so 1 tag + 1 length + 2 = 4), filter [1, 300] (5) and filterParam 3 (2) give 11.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            // Cached after the first call; the packed lengths were stored by that same call, so
            // writeTo can rely on them.
            if (size != -1) return size;

            size = 0;
            if (beauty_ != null) {
                // computeMessageSize counts the tag, the varint length and the submessage's own
                // getSerializedSize.
                size += CodedOutputStream
                        .computeMessageSize(1, getBeauty());
            }
            {
                // dataSize counts only the varints: 1 takes one byte and 300 takes two, so [1,
                // 300] gives 3.
                int dataSize = 0;
                for (int i = 0; i < filter_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt32SizeNoTag(filter_.getInt(i));
                }
                // The payload counts even when the list is empty (then it adds 0); the tag and
                // length prefix are only added for a non-empty list, matching writeTo.
                size += dataSize;
                if (!getFilterList().isEmpty()) {
                    // One byte for tag 18, which fits in a single varint byte, plus the varint
                    // size of the payload length; for a dataSize of 3 this adds 1 + 1, giving the
                    // 5 bytes of the [1, 300] example.
                    size += 1;
                    size += CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                // Stored even when it is 0 for an empty list; writeTo reads it only when the list
                // is non-empty.
                filterMemoizedSerializedSize = dataSize;
            }
            if (microShaping_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(3, getMicroShaping());
            }
            if (adjust_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(4, getAdjust());
            }
            if (filterParam_ != 0) {
                // computeInt32Size covers tag and value: filterParam 3 takes 1 + 1 = 2 bytes, 300
                // takes 1 + 2 = 3, and any negative value takes 1 + 10 = 11.
                size += CodedOutputStream
                        .computeInt32Size(5, filterParam_);
            }
            if (tcBeauty_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(6, getTcBeauty());
            }
            {
                // Same payload and prefix accounting for tcFilter_, with the single-byte tag 58.
                int dataSize = 0;
                for (int i = 0; i < tcFilter_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt32SizeNoTag(tcFilter_.getInt(i));
                }
                size += dataSize;
                if (!getTcFilterList().isEmpty()) {
                    // Tag 58 fits in one varint byte, so one byte is added here before the length
                    // prefix.
                    size += 1;
                    size += CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                // Cached for writeTo's tag 58 header, including 0 for an empty list.
                tcFilterMemoizedSerializedSize = dataSize;
            }
            if (tcMicroShaping_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(8, getTcMicroShaping());
            }
            if (tcAdjust_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(9, getTcAdjust());
            }
            if (tcFilterParam_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(10, tcFilterParam_);
            }
            // Unknown fields add their own encoded size to the total.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares field by field in field-number order. For each message field, presence must
         * match first and values are compared only when both are present, so an absent beauty
         * differs from a present all-zero one. Objects that are not a Response go to the base
         * class.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RoomFiltersConf.Response)) {
                return super.equals(obj);
            }
            RoomFiltersConf.Response other = (RoomFiltersConf.Response) obj;

            boolean result = true;
            result = result && (hasBeauty() == other.hasBeauty());
            if (hasBeauty()) {
                result = result && getBeauty()
                        .equals(other.getBeauty());
            }
            // Lists compare element by element through List.equals, so order and duplicates
            // matter: [1, 2] differs from [2, 1], and [1] differs from [1, 1].
            result = result && getFilterList()
                    .equals(other.getFilterList());
            result = result && (hasMicroShaping() == other.hasMicroShaping());
            if (hasMicroShaping()) {
                result = result && getMicroShaping()
                        .equals(other.getMicroShaping());
            }
            result = result && (hasAdjust() == other.hasAdjust());
            if (hasAdjust()) {
                result = result && getAdjust()
                        .equals(other.getAdjust());
            }
            // Compared directly; since 0 means unset, a never-set value and an explicit 0 are
            // equal.
            result = result && (getFilterParam()
                    == other.getFilterParam());
            result = result && (hasTcBeauty() == other.hasTcBeauty());
            if (hasTcBeauty()) {
                result = result && getTcBeauty()
                        .equals(other.getTcBeauty());
            }
            result = result && getTcFilterList()
                    .equals(other.getTcFilterList());
            result = result && (hasTcMicroShaping() == other.hasTcMicroShaping());
            if (hasTcMicroShaping()) {
                result = result && getTcMicroShaping()
                        .equals(other.getTcMicroShaping());
            }
            result = result && (hasTcAdjust() == other.hasTcAdjust());
            if (hasTcAdjust()) {
                result = result && getTcAdjust()
                        .equals(other.getTcAdjust());
            }
            result = result && (getTcFilterParam()
                    == other.getTcFilterParam());
            // Unknown fields count too, so two messages with equal known fields but different
            // unknown bytes are not equal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Cached in memoizedHashCode with 0 as the not-computed marker. Each present message field
         * and each non-empty list mixes in its field number (×37) and value hash (×53). The two
         * int32 fields are always mixed in, even when 0, which keeps hashing consistent with
         * equals.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasBeauty()) {
                hash = (37 * hash) + BEAUTY_FIELD_NUMBER;
                hash = (53 * hash) + getBeauty().hashCode();
            }
            // Skipping empty lists matches equals, since an empty list only ever equals another
            // empty list.
            if (getFilterCount() > 0) {
                hash = (37 * hash) + FILTER_FIELD_NUMBER;
                hash = (53 * hash) + getFilterList().hashCode();
            }
            if (hasMicroShaping()) {
                hash = (37 * hash) + MICROSHAPING_FIELD_NUMBER;
                hash = (53 * hash) + getMicroShaping().hashCode();
            }
            if (hasAdjust()) {
                hash = (37 * hash) + ADJUST_FIELD_NUMBER;
                hash = (53 * hash) + getAdjust().hashCode();
            }
            hash = (37 * hash) + FILTERPARAM_FIELD_NUMBER;
            hash = (53 * hash) + getFilterParam();
            if (hasTcBeauty()) {
                hash = (37 * hash) + TCBEAUTY_FIELD_NUMBER;
                hash = (53 * hash) + getTcBeauty().hashCode();
            }
            if (getTcFilterCount() > 0) {
                hash = (37 * hash) + TCFILTER_FIELD_NUMBER;
                hash = (53 * hash) + getTcFilterList().hashCode();
            }
            if (hasTcMicroShaping()) {
                hash = (37 * hash) + TCMICROSHAPING_FIELD_NUMBER;
                hash = (53 * hash) + getTcMicroShaping().hashCode();
            }
            if (hasTcAdjust()) {
                hash = (37 * hash) + TCADJUST_FIELD_NUMBER;
                hash = (53 * hash) + getTcAdjust().hashCode();
            }
            hash = (37 * hash) + TCFILTERPARAM_FIELD_NUMBER;
            hash = (53 * hash) + getTcFilterParam();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * All parseFrom overloads forward to PARSER, so the stream constructor's merge and append
         * rules apply to every input form.
         */
        public static RoomFiltersConf.Response parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RoomFiltersConf.Response parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RoomFiltersConf.Response parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RoomFiltersConf.Response parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RoomFiltersConf.Response parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RoomFiltersConf.Response parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * The stream forms report real I/O failures as IOException and malformed data as
         * InvalidProtocolBufferException.
         */
        public static RoomFiltersConf.Response parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static RoomFiltersConf.Response parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Length-prefixed read, matching messages written with writeDelimitedTo.
         */
        public static RoomFiltersConf.Response parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static RoomFiltersConf.Response parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static RoomFiltersConf.Response parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static RoomFiltersConf.Response parseFrom(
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
        /**
         * Starts from DEFAULT_INSTANCE, which toBuilder turns into an empty Builder without
         * merging.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * The prototype's lists are adopted by reference during the merge and only copied when the
         * builder first changes them.
         */
        public static Builder newBuilder(RoomFiltersConf.Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * Non-default instances are copied into a fresh Builder through the typed mergeFrom.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Gives the new builder a parent so its edits reach the enclosing builder through
         * onChanged.
         */
        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code Room.FiltersConf.Response}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:Room.FiltersConf.Response)
                RoomFiltersConf.ResponseOrBuilder {
            /**
             * Same descriptor as the message, at type index 1.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return RoomFiltersConf.internal_static_Room_FiltersConf_Response_descriptor;
            }

            /**
             * Shares the message's accessor table, so reflective get and set on the builder
             * resolve to the same names.
             */
            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RoomFiltersConf.internal_static_Room_FiltersConf_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RoomFiltersConf.Response.class, RoomFiltersConf.Response.Builder.class);
            }

            // Construct using RoomFiltersConf.Response.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * The branch is empty even when alwaysUseFieldBuilders is set, so nested field
             * builders are only ever created lazily by the get...FieldBuilder methods.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }
            /**
             * Resets every field to unset. For message fields both the stored value and any nested
             * field builder are dropped, so a Beauty.Builder obtained earlier through
             * getBeautyBuilder is no longer linked to this builder. Lists go back to the shared
             * empty list with their ownership bits cleared, so the next add copies before writing.
             */
            @Override
            public Builder clear() {
                super.clear();
                if (beautyBuilder_ == null) {
                    beauty_ = null;
                } else {
                    beauty_ = null;
                    beautyBuilder_ = null;
                }
                filter_ = emptyIntList();
                // Clearing bit 0x1 records that filter_ is the shared empty list again and must be
                // copied before any change.
                bitField0_ = (bitField0_ & ~0x00000001);
                if (microShapingBuilder_ == null) {
                    microShaping_ = null;
                } else {
                    microShaping_ = null;
                    microShapingBuilder_ = null;
                }
                if (adjustBuilder_ == null) {
                    adjust_ = null;
                } else {
                    adjust_ = null;
                    adjustBuilder_ = null;
                }
                // 0 is the unset value for this int32, so this also removes it from the wire
                // output.
                filterParam_ = 0;

                if (tcBeautyBuilder_ == null) {
                    tcBeauty_ = null;
                } else {
                    tcBeauty_ = null;
                    tcBeautyBuilder_ = null;
                }
                tcFilter_ = emptyIntList();
                // Clears ownership of tcFilter_ for the same reason as bit 0x1 above.
                bitField0_ = (bitField0_ & ~0x00000002);
                if (tcMicroShapingBuilder_ == null) {
                    tcMicroShaping_ = null;
                } else {
                    tcMicroShaping_ = null;
                    tcMicroShapingBuilder_ = null;
                }
                if (tcAdjustBuilder_ == null) {
                    tcAdjust_ = null;
                } else {
                    tcAdjust_ = null;
                    tcAdjustBuilder_ = null;
                }
                tcFilterParam_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return RoomFiltersConf.internal_static_Room_FiltersConf_Response_descriptor;
            }

            @Override
            public RoomFiltersConf.Response getDefaultInstanceForType() {
                return RoomFiltersConf.Response.getDefaultInstance();
            }

            /**
             * Fails only if isInitialized on the result is false, which never happens for
             * Response.
             */
            @Override
            public RoomFiltersConf.Response build() {
                RoomFiltersConf.Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the builder state into a new Response. A message field comes from its nested
             * field builder when one exists (which builds it), else from the stored value. Lists
             * are frozen and handed over by reference, and the ownership bit is cleared so the
             * builder copies before its next change instead of altering the built message.
             */
            @Override
            public RoomFiltersConf.Response buildPartial() {
                RoomFiltersConf.Response result = new RoomFiltersConf.Response(this);
                if (beautyBuilder_ == null) {
                    result.beauty_ = beauty_;
                } else {
                    result.beauty_ = beautyBuilder_.build();
                }
                // Example: after addFilter(4) the bit is set and filter_ is private. Here it
                // becomes read-only and is shared with the result; a later addFilter(5) first
                // copies [4], so the built message keeps [4].
                if (((bitField0_ & 0x00000001) != 0)) {
                    filter_.makeImmutable();
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                // Assigned in both branches: if the bit was clear, the list is already the shared
                // empty list or a list adopted from a merged message, both read-only.
                result.filter_ = filter_;
                if (microShapingBuilder_ == null) {
                    result.microShaping_ = microShaping_;
                } else {
                    result.microShaping_ = microShapingBuilder_.build();
                }
                if (adjustBuilder_ == null) {
                    result.adjust_ = adjust_;
                } else {
                    result.adjust_ = adjustBuilder_.build();
                }
                // int32 values are copied by value, so later builder changes never reach the built
                // message.
                result.filterParam_ = filterParam_;
                if (tcBeautyBuilder_ == null) {
                    result.tcBeauty_ = tcBeauty_;
                } else {
                    result.tcBeauty_ = tcBeautyBuilder_.build();
                }
                if (((bitField0_ & 0x00000002) != 0)) {
                    tcFilter_.makeImmutable();
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.tcFilter_ = tcFilter_;
                if (tcMicroShapingBuilder_ == null) {
                    result.tcMicroShaping_ = tcMicroShaping_;
                } else {
                    result.tcMicroShaping_ = tcMicroShapingBuilder_.build();
                }
                if (tcAdjustBuilder_ == null) {
                    result.tcAdjust_ = tcAdjust_;
                } else {
                    result.tcAdjust_ = tcAdjustBuilder_.build();
                }
                result.tcFilterParam_ = tcFilterParam_;
                // Marks the builder clean so the next edit is reported to a parent builder again.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }
            /**
             * Reflective setters resolve the field through the accessor table; the override only
             * narrows the return type.
             */
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }
            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * A Response goes to the typed merge below; any other message is merged reflectively
             * by the base class.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof RoomFiltersConf.Response) {
                    return mergeFrom((RoomFiltersConf.Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges other into this builder by proto3 rules: present message fields are merged
             * recursively, lists are appended and int32 fields are copied only when non-zero.
             * Example: filterParam 7 here merged with 0 stays 7; merged with 9 it becomes 9.
             */
            public Builder mergeFrom(RoomFiltersConf.Response other) {
                if (other == RoomFiltersConf.Response.getDefaultInstance()) return this;
                // Recursive merge: a Beauty here with ruddy 4 merged with one holding buffing 2
                // ends up with both values.
                if (other.hasBeauty()) {
                    mergeBeauty(other.getBeauty());
                }
                if (!other.filter_.isEmpty()) {
                    // When this list is empty, the other message's list is adopted by reference
                    // instead of copied; it is read-only, and clearing bit 0x1 forces a copy
                    // before any later edit.
                    if (filter_.isEmpty()) {
                        filter_ = other.filter_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise a private mutable list is ensured and other's values are
                        // appended: [1] merged with [2, 3] gives [1, 2, 3].
                        ensureFilterIsMutable();
                        filter_.addAll(other.filter_);
                    }
                    onChanged();
                }
                if (other.hasMicroShaping()) {
                    mergeMicroShaping(other.getMicroShaping());
                }
                if (other.hasAdjust()) {
                    mergeAdjust(other.getAdjust());
                }
                // A 0 in other is taken as unset and cannot clear a non-zero value here.
                if (other.getFilterParam() != 0) {
                    setFilterParam(other.getFilterParam());
                }
                if (other.hasTcBeauty()) {
                    mergeTcBeauty(other.getTcBeauty());
                }
                // Same adopt-or-append rule for tcFilter_, using bit 0x2.
                if (!other.tcFilter_.isEmpty()) {
                    if (tcFilter_.isEmpty()) {
                        tcFilter_ = other.tcFilter_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureTcFilterIsMutable();
                        tcFilter_.addAll(other.tcFilter_);
                    }
                    onChanged();
                }
                if (other.hasTcMicroShaping()) {
                    mergeTcMicroShaping(other.getTcMicroShaping());
                }
                if (other.hasTcAdjust()) {
                    mergeTcAdjust(other.getTcAdjust());
                }
                // Only a non-zero tcFilterParam overwrites the current value.
                if (other.getTcFilterParam() != 0) {
                    setTcFilterParam(other.getTcFilterParam());
                }
                // Unknown fields from other are merged in last, after all known fields.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Same partial-merge-on-failure behavior as Request.Builder.mergeFrom: fields read
             * before a parse error are merged in before the exception propagates.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RoomFiltersConf.Response parsedMessage = null;
                try {
                    parsedMessage = RoomFiltersConf.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RoomFiltersConf.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Ownership bits for the two lists: 0x1 set means filter_ is a mutable list private to
             * this builder, 0x2 the same for tcFilter_. A clear bit means the list may be shared
             * (the empty list, a merged message's list or one already given to a built message)
             * and must be copied before writing.
             */
            private int bitField0_;

            /**
             * Holds the value while no nested field builder exists; once getBeautyFieldBuilder
             * runs, this is set to null and beautyBuilder_ becomes the only holder.
             */
            private RoomFiltersConf.Beauty beauty_;
            /**
             * Created on demand by getBeautyFieldBuilder; while non-null, it owns the beauty value
             * and every accessor goes through it.
             */
            private SingleFieldBuilderV3<
                    RoomFiltersConf.Beauty, RoomFiltersConf.Beauty.Builder, RoomFiltersConf.BeautyOrBuilder> beautyBuilder_;
            /**
             * .Room.FiltersConf.Beauty beauty = 1;
             */
            public boolean hasBeauty() {
                // True as soon as a field builder exists, even if nothing was set through it, so
                // calling getBeautyBuilder alone makes beauty present in the built message.
                return beautyBuilder_ != null || beauty_ != null;
            }
            /**
             * .Room.FiltersConf.Beauty beauty = 1;
             */
            public RoomFiltersConf.Beauty getBeauty() {
                // Reads from whichever of the two holders is active, falling back to the default
                // instance when neither has a value.
                if (beautyBuilder_ == null) {
                    return beauty_ == null ? RoomFiltersConf.Beauty.getDefaultInstance() : beauty_;
                } else {
                    return beautyBuilder_.getMessage();
                }
            }
            /**
             * .Room.FiltersConf.Beauty beauty = 1;
             */
            public Builder setBeauty(RoomFiltersConf.Beauty value) {
                // On the direct path null is rejected with NullPointerException; with a field
                // builder the value replaces the builder's message instead.
                if (beautyBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    beauty_ = value;
                    onChanged();
                } else {
                    beautyBuilder_.setMessage(value);
                }

                return this;
            }
            /**
             * .Room.FiltersConf.Beauty beauty = 1;
             */
            public Builder setBeauty(
                    RoomFiltersConf.Beauty.Builder builderForValue) {
                // Builds builderForValue now, so later edits to that builder do not reach this
                // field.
                if (beautyBuilder_ == null) {
                    beauty_ = builderForValue.build();
                    onChanged();
                } else {
                    beautyBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }
            /**
             * .Room.FiltersConf.Beauty beauty = 1;
             */
            public Builder mergeBeauty(RoomFiltersConf.Beauty value) {
                // Without a field builder, an existing value is merged with the new one through
                // newBuilder(beauty_).mergeFrom(value).buildPartial(), and when nothing is stored
                // yet the new value is taken as is. With a field builder, the merge happens inside
                // it.
                if (beautyBuilder_ == null) {
                    if (beauty_ != null) {
                        beauty_ =
                                RoomFiltersConf.Beauty.newBuilder(beauty_).mergeFrom(value).buildPartial();
                    } else {
                        beauty_ = value;
                    }
                    onChanged();
                } else {
                    beautyBuilder_.mergeFrom(value);
                }

                return this;
            }
            /**
             * .Room.FiltersConf.Beauty beauty = 1;
             */
            public Builder clearBeauty() {
                // Both branches make beauty absent; dropping beautyBuilder_ also unlinks any
                // Beauty.Builder handed out earlier by getBeautyBuilder.
                if (beautyBuilder_ == null) {
                    beauty_ = null;
                    onChanged();
                } else {
                    beauty_ = null;
                    beautyBuilder_ = null;
                }

                return this;
            }
            /**
             * .Room.FiltersConf.Beauty beauty = 1;
             */
            public RoomFiltersConf.Beauty.Builder getBeautyBuilder() {

                // Marks this builder changed, then returns the nested builder; edits made through
                // it appear in getBeauty and in the next build without another set call.
                onChanged();
                return getBeautyFieldBuilder().getBuilder();
            }
            /**
             * .Room.FiltersConf.Beauty beauty = 1;
             */
            public RoomFiltersConf.BeautyOrBuilder getBeautyOrBuilder() {
                // With a field builder the view may be its live builder, so it can change after
                // being returned; otherwise it is the stored message or the default instance.
                if (beautyBuilder_ != null) {
                    return beautyBuilder_.getMessageOrBuilder();
                } else {
                    return beauty_ == null ?
                            RoomFiltersConf.Beauty.getDefaultInstance() : beauty_;
                }
            }
            /**
             * .Room.FiltersConf.Beauty beauty = 1;
             */
            private SingleFieldBuilderV3<
                    RoomFiltersConf.Beauty, RoomFiltersConf.Beauty.Builder, RoomFiltersConf.BeautyOrBuilder>
            getBeautyFieldBuilder() {
                // Created lazily, seeded with the current value (or the default instance) and
                // parented to this builder so edits on the nested builder notify it. beauty_ is
                // nulled right after so a single holder remains.
                if (beautyBuilder_ == null) {
                    beautyBuilder_ = new SingleFieldBuilderV3<
                            RoomFiltersConf.Beauty, RoomFiltersConf.Beauty.Builder, RoomFiltersConf.BeautyOrBuilder>(
                            getBeauty(),
                            getParentForChildren(),
                            isClean());
                    beauty_ = null;
                }
                return beautyBuilder_;
            }

            /**
             * Starts as the shared empty list; bit 0x1 of bitField0_ says whether it has since
             * been replaced by a private mutable copy.
             */
            private Internal.IntList filter_ = emptyIntList();
            /**
             * Copy-on-write: the first change after construction, after a merge adopted another
             * list, or after buildPartial copies the list and sets bit 0x1; later changes reuse
             * that copy.
             */
            private void ensureFilterIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    filter_ = mutableCopy(filter_);
                    bitField0_ |= 0x00000001;
                }
            }
            /**
             * repeated int32 filter = 2;
             */
            public List<Integer>
            getFilterList() {
                // While the builder owns a mutable list, callers get an unmodifiable view of it;
                // otherwise the list itself is returned, and it is already read-only.
                return ((bitField0_ & 0x00000001) != 0) ?
                        Collections.unmodifiableList(filter_) : filter_;
            }
            /**
             * repeated int32 filter = 2;
             */
            public int getFilterCount() {
                // Reads the current list whichever holder state it is in; no copy is made.
                return filter_.size();
            }
            /**
             * repeated int32 filter = 2;
             */
            public int getFilter(int index) {
                return filter_.getInt(index);
            }
            /**
             * repeated int32 filter = 2;
             */
            public Builder setFilter(
                    int index, int value) {
                // Replaces an existing element only; the list does not grow, so the index must be
                // below getFilterCount().
                ensureFilterIsMutable();
                filter_.setInt(index, value);
                onChanged();
                return this;
            }
            /**
             * repeated int32 filter = 2;
             */
            public Builder addFilter(int value) {
                // Appends one value: [3] followed by addFilter(8) gives [3, 8].
                ensureFilterIsMutable();
                filter_.addInt(value);
                onChanged();
                return this;
            }
            /**
             * repeated int32 filter = 2;
             */
            public Builder addAllFilter(
                    Iterable<? extends Integer> values) {
                // Appends the values in iteration order after the existing ones: [1] plus [2, 3]
                // gives [1, 2, 3].
                ensureFilterIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, filter_);
                onChanged();
                return this;
            }
            /**
             * repeated int32 filter = 2;
             */
            public Builder clearFilter() {
                // Swaps in the shared empty list instead of emptying the current one, so a list
                // already shared with a built message is never touched.
                filter_ = emptyIntList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            /**
             * Holds the microShaping value while no nested field builder exists;
             * microShapingBuilder_ takes over once created.
             */
            private RoomFiltersConf.MicroShaping microShaping_;
            private SingleFieldBuilderV3<
                    RoomFiltersConf.MicroShaping, RoomFiltersConf.MicroShaping.Builder, RoomFiltersConf.MicroShapingOrBuilder> microShapingBuilder_;
            /**
             * <pre>
             *  //微整型
             * </pre>
             *
             * .Room.FiltersConf.MicroShaping microShaping = 3;
             */
            public boolean hasMicroShaping() {
                // A field builder counts as presence, so getMicroShapingBuilder alone makes the
                // field present.
                return microShapingBuilder_ != null || microShaping_ != null;
            }
            /**
             * <pre>
             *  //微整型
             * </pre>
             *
             * .Room.FiltersConf.MicroShaping microShaping = 3;
             */
            public RoomFiltersConf.MicroShaping getMicroShaping() {
                // Same two-holder read as getBeauty, with MicroShaping's default instance as the
                // fallback.
                if (microShapingBuilder_ == null) {
                    return microShaping_ == null ? RoomFiltersConf.MicroShaping.getDefaultInstance() : microShaping_;
                } else {
                    return microShapingBuilder_.getMessage();
                }
            }
            /**
             * <pre>
             *  //微整型
             * </pre>
             *
             * .Room.FiltersConf.MicroShaping microShaping = 3;
             */
            public Builder setMicroShaping(RoomFiltersConf.MicroShaping value) {
                // Null is rejected on the direct path; with a field builder the new message
                // replaces the builder's content.
                if (microShapingBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    microShaping_ = value;
                    onChanged();
                } else {
                    microShapingBuilder_.setMessage(value);
                }

                return this;
            }
            /**
             * <pre>
             *  //微整型
             * </pre>
             *
             * .Room.FiltersConf.MicroShaping microShaping = 3;
             */
            public Builder setMicroShaping(
                    RoomFiltersConf.MicroShaping.Builder builderForValue) {
                // The passed builder is built at this call, so its later edits are not seen here.
                if (microShapingBuilder_ == null) {
                    microShaping_ = builderForValue.build();
                    onChanged();
                } else {
                    microShapingBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }
            /**
             * <pre>
             *  //微整型
             * </pre>
             *
             * .Room.FiltersConf.MicroShaping microShaping = 3;
             */
            public Builder mergeMicroShaping(RoomFiltersConf.MicroShaping value) {
                // Merging into an empty slot stores the given value directly; otherwise non-zero
                // values of value overwrite the matching ones in the stored MicroShaping.
                if (microShapingBuilder_ == null) {
                    if (microShaping_ != null) {
                        microShaping_ =
                                RoomFiltersConf.MicroShaping.newBuilder(microShaping_).mergeFrom(value).buildPartial();
                    } else {
                        microShaping_ = value;
                    }
                    onChanged();
                } else {
                    microShapingBuilder_.mergeFrom(value);
                }

                return this;
            }
            /**
             * <pre>
             *  //微整型
             * </pre>
             *
             * .Room.FiltersConf.MicroShaping microShaping = 3;
             */
            public Builder clearMicroShaping() {
                // Leaves the field absent in both branches; a MicroShaping.Builder handed out
                // earlier stops affecting this builder.
                if (microShapingBuilder_ == null) {
                    microShaping_ = null;
                    onChanged();
                } else {
                    microShaping_ = null;
                    microShapingBuilder_ = null;
                }

                return this;
            }
            /**
             * <pre>
             *  //微整型
             * </pre>
             *
             * .Room.FiltersConf.MicroShaping microShaping = 3;
             */
            public RoomFiltersConf.MicroShaping.Builder getMicroShapingBuilder() {

                // onChanged runs before the nested builder is created, so the parent is told of
                // the change even if the returned builder is never edited.
                onChanged();
                return getMicroShapingFieldBuilder().getBuilder();
            }
            /**
             * <pre>
             *  //微整型
             * </pre>
             *
             * .Room.FiltersConf.MicroShaping microShaping = 3;
             */
            public RoomFiltersConf.MicroShapingOrBuilder getMicroShapingOrBuilder() {
                // May return the live nested builder, so the view can change after it is returned.
                if (microShapingBuilder_ != null) {
                    return microShapingBuilder_.getMessageOrBuilder();
                } else {
                    return microShaping_ == null ?
                            RoomFiltersConf.MicroShaping.getDefaultInstance() : microShaping_;
                }
            }
            /**
             * <pre>
             *  //微整型
             * </pre>
             *
             * .Room.FiltersConf.MicroShaping microShaping = 3;
             */
            private SingleFieldBuilderV3<
                    RoomFiltersConf.MicroShaping, RoomFiltersConf.MicroShaping.Builder, RoomFiltersConf.MicroShapingOrBuilder>
            getMicroShapingFieldBuilder() {
                // Lazily created with the current value, this builder as parent and the current
                // clean state; microShaping_ is cleared to keep one holder.
                if (microShapingBuilder_ == null) {
                    microShapingBuilder_ = new SingleFieldBuilderV3<
                            RoomFiltersConf.MicroShaping, RoomFiltersConf.MicroShaping.Builder, RoomFiltersConf.MicroShapingOrBuilder>(
                            getMicroShaping(),
                            getParentForChildren(),
                            isClean());
                    microShaping_ = null;
                }
                return microShapingBuilder_;
            }

            /**
             * Holds the adjust value until a nested field builder takes over.
             */
            private RoomFiltersConf.Adjust adjust_;
            private SingleFieldBuilderV3<
                    RoomFiltersConf.Adjust, RoomFiltersConf.Adjust.Builder, RoomFiltersConf.AdjustOrBuilder> adjustBuilder_;
            /**
             *
             *.Room.FiltersConf.Adjust adjust = 4;
             */
            public boolean hasAdjust() {
                // True when either holder is active, including a field builder that still holds
                // the default.
                return adjustBuilder_ != null || adjust_ != null;
            }
            /**
             *
             * .Room.FiltersConf.Adjust adjust = 4;
             */
            public RoomFiltersConf.Adjust getAdjust() {
                // Falls back to Adjust's default instance, whose four values are 0.
                if (adjustBuilder_ == null) {
                    return adjust_ == null ? RoomFiltersConf.Adjust.getDefaultInstance() : adjust_;
                } else {
                    return adjustBuilder_.getMessage();
                }
            }
            /**
             *
             * .Room.FiltersConf.Adjust adjust = 4;
             */
            public Builder setAdjust(RoomFiltersConf.Adjust value) {
                // Throws NullPointerException for null when no field builder is active.
                if (adjustBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    adjust_ = value;
                    onChanged();
                } else {
                    adjustBuilder_.setMessage(value);
                }

                return this;
            }
            /**
             *
             * .Room.FiltersConf.Adjust adjust = 4;
             */
            public Builder setAdjust(
                    RoomFiltersConf.Adjust.Builder builderForValue) {
                // The value is built from builderForValue at this call.
                if (adjustBuilder_ == null) {
                    adjust_ = builderForValue.build();
                    onChanged();
                } else {
                    adjustBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }
            /**
             *
             *.Room.FiltersConf.Adjust adjust = 4;
             */
            public Builder mergeAdjust(RoomFiltersConf.Adjust value) {
                // Merges through a fresh Adjust.Builder when a value exists: contrast 10 merged
                // with saturation 4 keeps contrast 10 and adds saturation 4.
                if (adjustBuilder_ == null) {
                    if (adjust_ != null) {
                        adjust_ =
                                RoomFiltersConf.Adjust.newBuilder(adjust_).mergeFrom(value).buildPartial();
                    } else {
                        adjust_ = value;
                    }
                    onChanged();
                } else {
                    adjustBuilder_.mergeFrom(value);
                }

                return this;
            }
            /**
             *
             *.Room.FiltersConf.Adjust adjust = 4;
             */
            public Builder clearAdjust() {
                // After this, hasAdjust is false and the next build leaves adjust absent.
                if (adjustBuilder_ == null) {
                    adjust_ = null;
                    onChanged();
                } else {
                    adjust_ = null;
                    adjustBuilder_ = null;
                }

                return this;
            }

            /**
             *
             *.Room.FiltersConf.Adjust adjust = 4;
             */
            public RoomFiltersConf.Adjust.Builder getAdjustBuilder() {

                // Returns a nested builder linked to this one; edits to it reach the next build.
                onChanged();
                return getAdjustFieldBuilder().getBuilder();
            }

            /**
             * Reads from the nested field builder when it exists, otherwise from the stored value
             * or the default.
             */
            @Override
            public RoomFiltersConf.AdjustOrBuilder getAdjustOrBuilder() {
                if (adjustBuilder_ != null) {
                    return adjustBuilder_.getMessageOrBuilder();
                } else {
                    return adjust_ == null ?
                            RoomFiltersConf.Adjust.getDefaultInstance() : adjust_;
                }
            }
            /**
             *
             *.Room.FiltersConf.Adjust adjust = 4;
             */
            private SingleFieldBuilderV3<
                    RoomFiltersConf.Adjust, RoomFiltersConf.Adjust.Builder, RoomFiltersConf.AdjustOrBuilder>
            getAdjustFieldBuilder() {
                // Seeds the nested builder with getAdjust() before nulling adjust_, so the current
                // value carries over.
                if (adjustBuilder_ == null) {
                    adjustBuilder_ = new SingleFieldBuilderV3<
                            RoomFiltersConf.Adjust, RoomFiltersConf.Adjust.Builder, RoomFiltersConf.AdjustOrBuilder>(
                            getAdjust(),
                            getParentForChildren(),
                            isClean());
                    adjust_ = null;
                }
                return adjustBuilder_;
            }

            /**
             * 0 means unset for this field, and only non-zero values are written.
             */
            private int filterParam_ ;
            /**
             * int32 filterParam = 5;
             */
            public int getFilterParam() {
                return filterParam_;
            }
            /**
             * int32 filterParam = 5;
             */
            public Builder setFilterParam(int value) {

                // Any int is accepted with no range check; setting 0 makes the field unset again
                // for writeTo and for mergeFrom.
                filterParam_ = value;
                onChanged();
                return this;
            }
            /**
             * int32 filterParam = 5;
             */
            public Builder clearFilterParam() {

                // Same effect as setFilterParam(0), since 0 is the unset value.
                filterParam_ = 0;
                onChanged();
                return this;
            }

            /**
             * Second Beauty slot in the builder, with the same two-holder scheme as beauty_.
             */
            private RoomFiltersConf.Beauty tcBeauty_;
            private SingleFieldBuilderV3<
                    RoomFiltersConf.Beauty, RoomFiltersConf.Beauty.Builder, RoomFiltersConf.BeautyOrBuilder> tcBeautyBuilder_;
            /**
             * .Room.FiltersConf.Beauty tcBeauty = 6;
             */
            public boolean hasTcBeauty() {
                // Presence for field 6, independent of hasBeauty.
                return tcBeautyBuilder_ != null || tcBeauty_ != null;
            }
            /**
             * .Room.FiltersConf.Beauty tcBeauty = 6;
             */
            public RoomFiltersConf.Beauty getTcBeauty() {
                if (tcBeautyBuilder_ == null) {
                    return tcBeauty_ == null ? RoomFiltersConf.Beauty.getDefaultInstance() : tcBeauty_;
                } else {
                    return tcBeautyBuilder_.getMessage();
                }
            }
            /**
             * .Room.FiltersConf.Beauty tcBeauty = 6;
             */
            public Builder setTcBeauty(RoomFiltersConf.Beauty value) {
                // Null is rejected when no field builder is active.
                if (tcBeautyBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    tcBeauty_ = value;
                    onChanged();
                } else {
                    tcBeautyBuilder_.setMessage(value);
                }

                return this;
            }
            /**
             * .Room.FiltersConf.Beauty tcBeauty = 6;
             */
            public Builder setTcBeauty(
                    RoomFiltersConf.Beauty.Builder builderForValue) {
                // builderForValue is built immediately; its later edits do not reach tcBeauty.
                if (tcBeautyBuilder_ == null) {
                    tcBeauty_ = builderForValue.build();
                    onChanged();
                } else {
                    tcBeautyBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }
            /**
             * .Room.FiltersConf.Beauty tcBeauty = 6;
             */
            public Builder mergeTcBeauty(RoomFiltersConf.Beauty value) {
                // Merges the new Beauty into any stored one through a fresh Beauty.Builder, or
                // stores it directly when the slot is empty.
                if (tcBeautyBuilder_ == null) {
                    if (tcBeauty_ != null) {
                        tcBeauty_ =
                                RoomFiltersConf.Beauty.newBuilder(tcBeauty_).mergeFrom(value).buildPartial();
                    } else {
                        tcBeauty_ = value;
                    }
                    onChanged();
                } else {
                    tcBeautyBuilder_.mergeFrom(value);
                }

                return this;
            }
            /**
             * .Room.FiltersConf.Beauty tcBeauty = 6;
             */
            public Builder clearTcBeauty() {
                // Makes tcBeauty absent and unlinks any nested builder handed out earlier.
                if (tcBeautyBuilder_ == null) {
                    tcBeauty_ = null;
                    onChanged();
                } else {
                    tcBeauty_ = null;
                    tcBeautyBuilder_ = null;
                }

                return this;
            }
            /**
             * .Room.FiltersConf.Beauty tcBeauty = 6;
             */
            public RoomFiltersConf.Beauty.Builder getTcBeautyBuilder() {

                // Marks this builder changed and returns a nested builder linked to tcBeauty.
                onChanged();
                return getTcBeautyFieldBuilder().getBuilder();
            }
            /**
             * .Room.FiltersConf.Beauty tcBeauty = 6;
             */
            public RoomFiltersConf.BeautyOrBuilder getTcBeautyOrBuilder() {
                // May expose the live nested builder rather than a frozen message.
                if (tcBeautyBuilder_ != null) {
                    return tcBeautyBuilder_.getMessageOrBuilder();
                } else {
                    return tcBeauty_ == null ?
                            RoomFiltersConf.Beauty.getDefaultInstance() : tcBeauty_;
                }
            }
            /**
             * .Room.FiltersConf.Beauty tcBeauty = 6;
             */
            private SingleFieldBuilderV3<
                    RoomFiltersConf.Beauty, RoomFiltersConf.Beauty.Builder, RoomFiltersConf.BeautyOrBuilder>
            getTcBeautyFieldBuilder() {
                // Created on first use and seeded with the current tcBeauty value; tcBeauty_ is
                // then nulled so the field builder is the only holder.
                if (tcBeautyBuilder_ == null) {
                    tcBeautyBuilder_ = new SingleFieldBuilderV3<
                            RoomFiltersConf.Beauty, RoomFiltersConf.Beauty.Builder, RoomFiltersConf.BeautyOrBuilder>(
                            getTcBeauty(),
                            getParentForChildren(),
                            isClean());
                    tcBeauty_ = null;
                }
                return tcBeautyBuilder_;
            }

            /**
             * Starts as the shared empty list; bit 0x2 of bitField0_ says whether a private
             * mutable copy has replaced it.
             */
            private Internal.IntList tcFilter_ = emptyIntList();
            /**
             * Copies on the first change after construction, merge adoption or buildPartial, then
             * sets bit 0x2 so later changes skip the copy.
             */
            private void ensureTcFilterIsMutable() {
                if (!((bitField0_ & 0x00000002) != 0)) {
                    tcFilter_ = mutableCopy(tcFilter_);
                    bitField0_ |= 0x00000002;
                }
            }
            /**
             * repeated int32 tcFilter = 7;
             */
            public List<Integer>
            getTcFilterList() {
                // Unmodifiable view while the builder owns the list, the read-only list itself
                // otherwise.
                return ((bitField0_ & 0x00000002) != 0) ?
                        Collections.unmodifiableList(tcFilter_) : tcFilter_;
            }
            /**
             * repeated int32 tcFilter = 7;
             */
            public int getTcFilterCount() {
                return tcFilter_.size();
            }
            /**
             * repeated int32 tcFilter = 7;
             */
            public int getTcFilter(int index) {
                return tcFilter_.getInt(index);
            }
            /**
             * repeated int32 tcFilter = 7;
             */
            public Builder setTcFilter(
                    int index, int value) {
                // Replaces an existing element; the index must be below getTcFilterCount().
                ensureTcFilterIsMutable();
                tcFilter_.setInt(index, value);
                onChanged();
                return this;
            }
            /**
             * repeated int32 tcFilter = 7;
             */
            public Builder addTcFilter(int value) {
                // Appends to the end: [] followed by addTcFilter(2) gives [2].
                ensureTcFilterIsMutable();
                tcFilter_.addInt(value);
                onChanged();
                return this;
            }
            /**
             * repeated int32 tcFilter = 7;
             */
            public Builder addAllTcFilter(
                    Iterable<? extends Integer> values) {
                // Appends all given values in iteration order after the current ones.
                ensureTcFilterIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, tcFilter_);
                onChanged();
                return this;
            }
            /**
             * repeated int32 tcFilter = 7;
             */
            public Builder clearTcFilter() {
                // Swaps in the shared empty list and clears bit 0x2, leaving any list shared with
                // a built message unchanged.
                tcFilter_ = emptyIntList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }

            /**
             * Second MicroShaping slot in the builder, held directly until tcMicroShapingBuilder_
             * takes over.
             */
            private RoomFiltersConf.MicroShaping tcMicroShaping_;
            private SingleFieldBuilderV3<
                    RoomFiltersConf.MicroShaping, RoomFiltersConf.MicroShaping.Builder, RoomFiltersConf.MicroShapingOrBuilder> tcMicroShapingBuilder_;
            /**
             * .Room.FiltersConf.MicroShaping tcMicroShaping = 8;
             */
            public boolean hasTcMicroShaping() {
                // True when either holder is active, so a fetched nested builder counts as
                // presence.
                return tcMicroShapingBuilder_ != null || tcMicroShaping_ != null;
            }
            /**
             * .Room.FiltersConf.MicroShaping tcMicroShaping = 8;
             */
            public RoomFiltersConf.MicroShaping getTcMicroShaping() {
                if (tcMicroShapingBuilder_ == null) {
                    return tcMicroShaping_ == null ? RoomFiltersConf.MicroShaping.getDefaultInstance() : tcMicroShaping_;
                } else {
                    return tcMicroShapingBuilder_.getMessage();
                }
            }
            /**
             * .Room.FiltersConf.MicroShaping tcMicroShaping = 8;
             */
            public Builder setTcMicroShaping(RoomFiltersConf.MicroShaping value) {
                // Null is rejected when no field builder is active.
                if (tcMicroShapingBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    tcMicroShaping_ = value;
                    onChanged();
                } else {
                    tcMicroShapingBuilder_.setMessage(value);
                }

                return this;
            }
            /**
             * .Room.FiltersConf.MicroShaping tcMicroShaping = 8;
             */
            public Builder setTcMicroShaping(
                    RoomFiltersConf.MicroShaping.Builder builderForValue) {
                // Builds builderForValue now; later edits to it are not seen here.
                if (tcMicroShapingBuilder_ == null) {
                    tcMicroShaping_ = builderForValue.build();
                    onChanged();
                } else {
                    tcMicroShapingBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }
            /**
             * .Room.FiltersConf.MicroShaping tcMicroShaping = 8;
             */
            public Builder mergeTcMicroShaping(RoomFiltersConf.MicroShaping value) {
                // Merges into the stored value when there is one; an empty slot takes the given
                // message directly.
                if (tcMicroShapingBuilder_ == null) {
                    if (tcMicroShaping_ != null) {
                        tcMicroShaping_ =
                                RoomFiltersConf.MicroShaping.newBuilder(tcMicroShaping_).mergeFrom(value).buildPartial();
                    } else {
                        tcMicroShaping_ = value;
                    }
                    onChanged();
                } else {
                    tcMicroShapingBuilder_.mergeFrom(value);
                }

                return this;
            }
            /**
             * .Room.FiltersConf.MicroShaping tcMicroShaping = 8;
             */
            public Builder clearTcMicroShaping() {
                // Leaves tcMicroShaping absent and drops any nested builder.
                if (tcMicroShapingBuilder_ == null) {
                    tcMicroShaping_ = null;
                    onChanged();
                } else {
                    tcMicroShaping_ = null;
                    tcMicroShapingBuilder_ = null;
                }

                return this;
            }
            /**
             * .Room.FiltersConf.MicroShaping tcMicroShaping = 8;
             */
            public RoomFiltersConf.MicroShaping.Builder getTcMicroShapingBuilder() {

                // Notifies first, then returns the linked nested builder.
                onChanged();
                return getTcMicroShapingFieldBuilder().getBuilder();
            }
            /**
             * .Room.FiltersConf.MicroShaping tcMicroShaping = 8;
             */
            public RoomFiltersConf.MicroShapingOrBuilder getTcMicroShapingOrBuilder() {
                if (tcMicroShapingBuilder_ != null) {
                    return tcMicroShapingBuilder_.getMessageOrBuilder();
                } else {
                    return tcMicroShaping_ == null ?
                            RoomFiltersConf.MicroShaping.getDefaultInstance() : tcMicroShaping_;
                }
            }
            /**
             * .Room.FiltersConf.MicroShaping tcMicroShaping = 8;
             */
            private SingleFieldBuilderV3<
                    RoomFiltersConf.MicroShaping, RoomFiltersConf.MicroShaping.Builder, RoomFiltersConf.MicroShapingOrBuilder>
            getTcMicroShapingFieldBuilder() {
                // Seeded from getTcMicroShaping() before tcMicroShaping_ is nulled, so the current
                // value carries over into the nested builder.
                if (tcMicroShapingBuilder_ == null) {
                    tcMicroShapingBuilder_ = new SingleFieldBuilderV3<
                            RoomFiltersConf.MicroShaping, RoomFiltersConf.MicroShaping.Builder, RoomFiltersConf.MicroShapingOrBuilder>(
                            getTcMicroShaping(),
                            getParentForChildren(),
                            isClean());
                    tcMicroShaping_ = null;
                }
                return tcMicroShapingBuilder_;
            }

            /**
             * Second Adjust slot in the builder, using the same two-holder scheme.
             */
            private RoomFiltersConf.Adjust tcAdjust_;
            private SingleFieldBuilderV3<
                    RoomFiltersConf.Adjust, RoomFiltersConf.Adjust.Builder, RoomFiltersConf.AdjustOrBuilder> tcAdjustBuilder_;
            /**
             * .Room.FiltersConf.Adjust tcAdjust = 9;
             */
            public boolean hasTcAdjust() {
                // Presence for field 9, independent of hasAdjust.
                return tcAdjustBuilder_ != null || tcAdjust_ != null;
            }
            /**
             * .Room.FiltersConf.Adjust tcAdjust = 9;
             */
            public RoomFiltersConf.Adjust getTcAdjust() {
                if (tcAdjustBuilder_ == null) {
                    return tcAdjust_ == null ? RoomFiltersConf.Adjust.getDefaultInstance() : tcAdjust_;
                } else {
                    return tcAdjustBuilder_.getMessage();
                }
            }
            /**
             * .Room.FiltersConf.Adjust tcAdjust = 9;
             */
            public Builder setTcAdjust(RoomFiltersConf.Adjust value) {
                // Null is rejected when no field builder is active.
                if (tcAdjustBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    tcAdjust_ = value;
                    onChanged();
                } else {
                    tcAdjustBuilder_.setMessage(value);
                }

                return this;
            }
            /**
             * .Room.FiltersConf.Adjust tcAdjust = 9;
             */
            public Builder setTcAdjust(
                    RoomFiltersConf.Adjust.Builder builderForValue) {
                // builderForValue is built at this call.
                if (tcAdjustBuilder_ == null) {
                    tcAdjust_ = builderForValue.build();
                    onChanged();
                } else {
                    tcAdjustBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }
            /**
             * .Room.FiltersConf.Adjust tcAdjust = 9;
             */
            public Builder mergeTcAdjust(RoomFiltersConf.Adjust value) {
                // Merges into any stored value; non-zero values from value win, zeros leave stored
                // values alone.
                if (tcAdjustBuilder_ == null) {
                    if (tcAdjust_ != null) {
                        tcAdjust_ =
                                RoomFiltersConf.Adjust.newBuilder(tcAdjust_).mergeFrom(value).buildPartial();
                    } else {
                        tcAdjust_ = value;
                    }
                    onChanged();
                } else {
                    tcAdjustBuilder_.mergeFrom(value);
                }

                return this;
            }
            /**
             * .Room.FiltersConf.Adjust tcAdjust = 9;
             */
            public Builder clearTcAdjust() {
                // Makes tcAdjust absent and drops any nested builder.
                if (tcAdjustBuilder_ == null) {
                    tcAdjust_ = null;
                    onChanged();
                } else {
                    tcAdjust_ = null;
                    tcAdjustBuilder_ = null;
                }

                return this;
            }
            /**
             * .Room.FiltersConf.Adjust tcAdjust = 9;
             */
            public RoomFiltersConf.Adjust.Builder getTcAdjustBuilder() {

                // Returns a nested builder linked to tcAdjust; its edits reach the next build.
                onChanged();
                return getTcAdjustFieldBuilder().getBuilder();
            }
            /**
             * .Room.FiltersConf.Adjust tcAdjust = 9;
             */
            public RoomFiltersConf.AdjustOrBuilder getTcAdjustOrBuilder() {
                if (tcAdjustBuilder_ != null) {
                    return tcAdjustBuilder_.getMessageOrBuilder();
                } else {
                    return tcAdjust_ == null ?
                            RoomFiltersConf.Adjust.getDefaultInstance() : tcAdjust_;
                }
            }
            /**
             * .Room.FiltersConf.Adjust tcAdjust = 9;
             */
            private SingleFieldBuilderV3<
                    RoomFiltersConf.Adjust, RoomFiltersConf.Adjust.Builder, RoomFiltersConf.AdjustOrBuilder>
            getTcAdjustFieldBuilder() {
                // Lazily created and seeded with the current value; tcAdjust_ is nulled to keep
                // one holder.
                if (tcAdjustBuilder_ == null) {
                    tcAdjustBuilder_ = new SingleFieldBuilderV3<
                            RoomFiltersConf.Adjust, RoomFiltersConf.Adjust.Builder, RoomFiltersConf.AdjustOrBuilder>(
                            getTcAdjust(),
                            getParentForChildren(),
                            isClean());
                    tcAdjust_ = null;
                }
                return tcAdjustBuilder_;
            }

            /**
             * 0 means unset; only non-zero values are written or merged over others.
             */
            private int tcFilterParam_ ;
            /**
             * int32 tcFilterParam = 10;
             */
            public int getTcFilterParam() {
                return tcFilterParam_;
            }
            /**
             * int32 tcFilterParam = 10;
             */
            public Builder setTcFilterParam(int value) {

                // No range check; a negative value serializes as an 11-byte field (tag plus
                // ten-byte varint).
                tcFilterParam_ = value;
                onChanged();
                return this;
            }
            /**
             * int32 tcFilterParam = 10;
             */
            public Builder clearTcFilterParam() {

                // Equivalent to setTcFilterParam(0).
                tcFilterParam_ = 0;
                onChanged();
                return this;
            }
            /**
             * Final overrides keep the base class handling of unknown fields.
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


            // @@protoc_insertion_point(builder_scope:Room.FiltersConf.Response)
        }

        // @@protoc_insertion_point(class_scope:Room.FiltersConf.Response)
        private static final RoomFiltersConf.Response DEFAULT_INSTANCE;
        static {
            // Built with the no-argument constructor: empty lists, null message fields and zero
            // ints, so every has method returns false on it.
            DEFAULT_INSTANCE = new RoomFiltersConf.Response();
        }

        public static RoomFiltersConf.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * 读取数据
         */
        private static final Parser<Response>
                PARSER = new AbstractParser<Response>() {
            // Partial parse through the stream constructor; the public parseFrom methods add the
            // isInitialized check, which always passes.
            @Override
            public Response parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new RoomFiltersConf.Response(input, extensionRegistry);
            }
        };

        /**
         * Exposes the shared stateless parser for use outside the class.
         */
        public static Parser<Response> parser() {
            return PARSER;
        }


        @Override
        public Parser<Response> getParserForType() {
            // Same shared instance, reachable through the Message interface.
            return PARSER;
        }
        //返回默认值
        @Override
        public RoomFiltersConf.Response getDefaultInstanceForType() {
            // Lets the default instance serve as the prototype for generic merge and parse code.
            return DEFAULT_INSTANCE;
        }

    }


    /**
     * Nine int32 getters shared by Beauty and Beauty.Builder; there are no has methods, so 0 is
     * the only way to express unset for each.
     */
    public interface BeautyOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Room.FiltersConf.Beauty)
            MessageOrBuilder {

        /**
         * <pre>
         * 红润
         * </pre>
         *
         * int32 ruddy = 1;
         */
        int getRuddy();

        /**
         * <pre>
         * 磨皮
         * </pre>
         *
         * int32 buffing = 2;
         */
        int getBuffing();

        /**
         * <pre>
         * 亮度
         * </pre>
         *
         * int32 brightening = 3;
         */
        int getBrightening();

        /**
         * <pre>
         * 大眼
         * </pre>
         *
         * int32 bigEye = 4;
         */
        int getBigEye();

        /**
         * <pre>
         * 瘦脸
         * </pre>
         *
         * int32 thinFace = 5;
         */
        int getThinFace();

        /**
         * <pre>
         * 小脸
         * </pre>
         *
         * int32 smallFace = 6;
         */
        int getSmallFace();

        /**
         * <pre>
         * 窄脸
         * </pre>
         *
         * int32 narrowFace = 7;
         */
        int getNarrowFace();

        /**
         * <pre>
         * 圆眼
         * </pre>
         *
         * int32 roundEye = 8;
         */
        int getRoundEye();

        /**
         * <pre>
         * 眼角
         * </pre>
         *
         * int32 eyeAngle = 9;
         */
        int getEyeAngle();
    }
    //美颜
    public  static final class Beauty extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Room.FiltersConf.Beauty)
            BeautyOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use Beauty.newBuilder() to construct.
        private Beauty(GeneratedMessageV3.Builder<?> builder) {
            // Used by buildPartial; the nine values are assigned right after this returns.
            super(builder);
        }
        /**
         * All nine values start at 0, which is also what an absent field reads as.
         */
        private Beauty() {
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            // Blank instance for the runtime, identical in content to the default instance.
            return new Beauty();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Each of the nine fields arrives as a varint with tag field << 3, from 8 for ruddy up to
         * 72 for eyeAngle. A repeated tag overwrites the earlier value, and any other tag or wire
         * type goes to unknownFields. Example: the bytes 8, 5, 8, 9 give ruddy 9.
         */
        private Beauty(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            final UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A return of 0 means end of input, the normal way out of the loop.
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown fields are kept, so data from a sender with more Beauty
                            // fields survives a parse and a re-serialize.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            ruddy_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            buffing_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            brightening_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bigEye_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            thinFace_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            smallFace_ = input.readInt32();
                            break;
                        }
                        case 56: {
                            narrowFace_ = input.readInt32();
                            break;
                        }
                        case 64: {
                            roundEye_ = input.readInt32();
                            break;
                        }
                        case 72: {
                            eyeAngle_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The half-built Beauty rides on the exception so a merging builder can keep what
                // was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Builds the unknown-field set even on failure, so a partial Beauty is still
                // complete as an object.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        /**
         * Resolves to message type index 2 of the file descriptor.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return RoomFiltersConf.internal_static_Room_FiltersConf_Beauty_descriptor;
        }

        /**
         * Binds Beauty's reflective accessor table on first use.
         */
        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RoomFiltersConf.internal_static_Room_FiltersConf_Beauty_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RoomFiltersConf.Beauty.class, RoomFiltersConf.Beauty.Builder.class);
        }

        /**
         * Field numbers 1 to 9 follow declaration order, match the wire tags read above, and are
         * mixed into hashCode.
         */
        public static final int RUDDY_FIELD_NUMBER = 1;
        private int ruddy_;
        /**
         * <pre>
         * 红润
         * </pre>
         *
         * int32 ruddy = 1;
         */
        @Override
        public int getRuddy() {
            return ruddy_;
        }

        public static final int BUFFING_FIELD_NUMBER = 2;
        private int buffing_;
        /**
         * <pre>
         * 磨皮
         * </pre>
         *
         * int32 buffing = 2;
         */
        @Override
        public int getBuffing() {
            return buffing_;
        }

        public static final int BRIGHTENING_FIELD_NUMBER = 3;
        private int brightening_;
        /**
         * <pre>
         * 亮度
         * </pre>
         *
         * int32 brightening = 3;
         */
        @Override
        public int getBrightening() {
            return brightening_;
        }

        public static final int BIGEYE_FIELD_NUMBER = 4;
        private int bigEye_;
        /**
         * <pre>
         * 大眼
         * </pre>
         *
         * int32 bigEye = 4;
         */
        @Override
        public int getBigEye() {
            return bigEye_;
        }

        public static final int THINFACE_FIELD_NUMBER = 5;
        private int thinFace_;
        /**
         * <pre>
         * 瘦脸
         * </pre>
         *
         * int32 thinFace = 5;
         */
        @Override
        public int getThinFace() {
            return thinFace_;
        }

        public static final int SMALLFACE_FIELD_NUMBER = 6;
        private int smallFace_;
        /**
         * <pre>
         * 小脸
         * </pre>
         *
         * int32 smallFace = 6;
         */
        @Override
        public int getSmallFace() {
            return smallFace_;
        }

        public static final int NARROWFACE_FIELD_NUMBER = 7;
        private int narrowFace_;
        /**
         * <pre>
         * 窄脸
         * </pre>
         *
         * int32 narrowFace = 7;
         */
        @Override
        public int getNarrowFace() {
            return narrowFace_;
        }

        public static final int ROUNDEYE_FIELD_NUMBER = 8;
        private int roundEye_;
        /**
         * <pre>
         * 圆眼
         * </pre>
         *
         * int32 roundEye = 8;
         */
        @Override
        public int getRoundEye() {
            return roundEye_;
        }

        public static final int EYEANGLE_FIELD_NUMBER = 9;
        private int eyeAngle_;
        /**
         * <pre>
         * 眼角
         * </pre>
         *
         * int32 eyeAngle = 9;
         */
        @Override
        public int getEyeAngle() {
            return eyeAngle_;
        }

        /**
         * Same -1/1/0 cache as the other messages.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Flat int32 fields cannot be missing, so this always ends up true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes non-zero fields in field-number order as tag plus varint. A Beauty with every
         * value 0 and no unknown fields writes nothing, though it still counts as present when set
         * on a Response.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (ruddy_ != 0) {
                // ruddy 50 becomes the two bytes 8, 50.
                output.writeInt32(1, ruddy_);
            }
            if (buffing_ != 0) {
                output.writeInt32(2, buffing_);
            }
            if (brightening_ != 0) {
                output.writeInt32(3, brightening_);
            }
            if (bigEye_ != 0) {
                // bigEye 200 needs a two-byte varint after its tag 32, so three bytes in all.
                output.writeInt32(4, bigEye_);
            }
            if (thinFace_ != 0) {
                output.writeInt32(5, thinFace_);
            }
            if (smallFace_ != 0) {
                output.writeInt32(6, smallFace_);
            }
            if (narrowFace_ != 0) {
                output.writeInt32(7, narrowFace_);
            }
            if (roundEye_ != 0) {
                output.writeInt32(8, roundEye_);
            }
            if (eyeAngle_ != 0) {
                output.writeInt32(9, eyeAngle_);
            }
            // Unknown fields go after the nine known ones.
            unknownFields.writeTo(output);
        }

        /**
         * Example: ruddy 50 (2 bytes) plus bigEye 200 (1 tag byte + 2 varint bytes = 3) total 5; a
         * negative value such as -1 takes 11 bytes on its own.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            // Cached after the first call; Beauty never changes after construction.
            if (size != -1) return size;

            size = 0;
            if (ruddy_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, ruddy_);
            }
            if (buffing_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, buffing_);
            }
            if (brightening_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, brightening_);
            }
            if (bigEye_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, bigEye_);
            }
            if (thinFace_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, thinFace_);
            }
            if (smallFace_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(6, smallFace_);
            }
            if (narrowFace_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(7, narrowFace_);
            }
            if (roundEye_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(8, roundEye_);
            }
            if (eyeAngle_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(9, eyeAngle_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares all nine values and the unknown fields. Since 0 means unset, a Beauty with
         * every value 0 equals the default instance unless their unknown fields differ.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RoomFiltersConf.Beauty)) {
                return super.equals(obj);
            }
            RoomFiltersConf.Beauty other = (RoomFiltersConf.Beauty) obj;

            boolean result = true;
            result = result && (getRuddy()
                    == other.getRuddy());
            result = result && (getBuffing()
                    == other.getBuffing());
            result = result && (getBrightening()
                    == other.getBrightening());
            result = result && (getBigEye()
                    == other.getBigEye());
            result = result && (getThinFace()
                    == other.getThinFace());
            result = result && (getSmallFace()
                    == other.getSmallFace());
            result = result && (getNarrowFace()
                    == other.getNarrowFace());
            result = result && (getRoundEye()
                    == other.getRoundEye());
            result = result && (getEyeAngle()
                    == other.getEyeAngle());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Unlike Response's message fields, every value here is mixed in unconditionally,
         * including zeros. The int arithmetic wraps on overflow, and a final result of exactly 0
         * is recomputed on each call because 0 is the not-computed marker.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + RUDDY_FIELD_NUMBER;
            hash = (53 * hash) + getRuddy();
            hash = (37 * hash) + BUFFING_FIELD_NUMBER;
            hash = (53 * hash) + getBuffing();
            hash = (37 * hash) + BRIGHTENING_FIELD_NUMBER;
            hash = (53 * hash) + getBrightening();
            hash = (37 * hash) + BIGEYE_FIELD_NUMBER;
            hash = (53 * hash) + getBigEye();
            hash = (37 * hash) + THINFACE_FIELD_NUMBER;
            hash = (53 * hash) + getThinFace();
            hash = (37 * hash) + SMALLFACE_FIELD_NUMBER;
            hash = (53 * hash) + getSmallFace();
            hash = (37 * hash) + NARROWFACE_FIELD_NUMBER;
            hash = (53 * hash) + getNarrowFace();
            hash = (37 * hash) + ROUNDEYE_FIELD_NUMBER;
            hash = (53 * hash) + getRoundEye();
            hash = (37 * hash) + EYEANGLE_FIELD_NUMBER;
            hash = (53 * hash) + getEyeAngle();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom overload forwards to PARSER and its nine-case tag loop.
         */
        public static RoomFiltersConf.Beauty parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RoomFiltersConf.Beauty parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RoomFiltersConf.Beauty parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RoomFiltersConf.Beauty parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RoomFiltersConf.Beauty parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RoomFiltersConf.Beauty parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Stream forms report real I/O failures as IOException.
         */
        public static RoomFiltersConf.Beauty parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static RoomFiltersConf.Beauty parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Length-prefixed read for streams that hold several messages one after another.
         */
        public static RoomFiltersConf.Beauty parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static RoomFiltersConf.Beauty parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static RoomFiltersConf.Beauty parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static RoomFiltersConf.Beauty parseFrom(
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
        /**
         * Returns an empty builder, all nine values at 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Merges the prototype into an empty builder; only its non-zero values change anything.
         */
        public static Builder newBuilder(RoomFiltersConf.Beauty prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * The default instance yields a fresh builder directly; any other instance is copied in by
         * the typed mergeFrom.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Gives the builder a parent, as used when a Beauty is edited in place inside a Response
         * builder.
         */
        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * <pre>
         * 美颜
         * </pre>
         *
         * Protobuf type {@code Room.FiltersConf.Beauty}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:Room.FiltersConf.Beauty)
                RoomFiltersConf.BeautyOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return RoomFiltersConf.internal_static_Room_FiltersConf_Beauty_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RoomFiltersConf.internal_static_Room_FiltersConf_Beauty_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RoomFiltersConf.Beauty.class, RoomFiltersConf.Beauty.Builder.class);
            }

            // Construct using RoomFiltersConf.Beauty.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * The branch stays empty because Beauty has no message-typed fields needing nested
             * builders.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }
            /**
             * Zeroes all nine values; super.clear also resets the unknown fields.
             */
            @Override
            public Builder clear() {
                super.clear();
                ruddy_ = 0;

                buffing_ = 0;

                brightening_ = 0;

                bigEye_ = 0;

                thinFace_ = 0;

                smallFace_ = 0;

                narrowFace_ = 0;

                roundEye_ = 0;

                eyeAngle_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return RoomFiltersConf.internal_static_Room_FiltersConf_Beauty_descriptor;
            }

            @Override
            public RoomFiltersConf.Beauty getDefaultInstanceForType() {
                return RoomFiltersConf.Beauty.getDefaultInstance();
            }

            /**
             * Same as buildPartial here, since isInitialized is always true.
             */
            @Override
            public RoomFiltersConf.Beauty build() {
                RoomFiltersConf.Beauty result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the nine ints into a new Beauty; they are values, so later builder changes
             * never affect the built message.
             */
            @Override
            public RoomFiltersConf.Beauty buildPartial() {
                RoomFiltersConf.Beauty result = new RoomFiltersConf.Beauty(this);
                result.ruddy_ = ruddy_;
                result.buffing_ = buffing_;
                result.brightening_ = brightening_;
                result.bigEye_ = bigEye_;
                result.thinFace_ = thinFace_;
                result.smallFace_ = smallFace_;
                result.narrowFace_ = narrowFace_;
                result.roundEye_ = roundEye_;
                result.eyeAngle_ = eyeAngle_;
                // Marks the builder clean, so the next setter call is reported to a parent builder
                // again.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }
            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * Other message types are merged reflectively by the base class; a Beauty takes the
             * typed path below.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof RoomFiltersConf.Beauty) {
                    return mergeFrom((RoomFiltersConf.Beauty) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only non-zero values, so a 0 in other never clears a value here. Example:
             * ruddy 4 and buffing 6 here merged with ruddy 0 and buffing 2 give ruddy 4 and
             * buffing 2.
             */
            public Builder mergeFrom(RoomFiltersConf.Beauty other) {
                // The identity check lets a merge with the default instance skip the work
                // entirely.
                if (other == RoomFiltersConf.Beauty.getDefaultInstance()) return this;
                if (other.getRuddy() != 0) {
                    setRuddy(other.getRuddy());
                }
                if (other.getBuffing() != 0) {
                    setBuffing(other.getBuffing());
                }
                if (other.getBrightening() != 0) {
                    setBrightening(other.getBrightening());
                }
                if (other.getBigEye() != 0) {
                    setBigEye(other.getBigEye());
                }
                if (other.getThinFace() != 0) {
                    setThinFace(other.getThinFace());
                }
                if (other.getSmallFace() != 0) {
                    setSmallFace(other.getSmallFace());
                }
                if (other.getNarrowFace() != 0) {
                    setNarrowFace(other.getNarrowFace());
                }
                if (other.getRoundEye() != 0) {
                    setRoundEye(other.getRoundEye());
                }
                if (other.getEyeAngle() != 0) {
                    setEyeAngle(other.getEyeAngle());
                }
                // Unknown fields are merged last, after the nine known values.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Always true; there is nothing required in Beauty.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Fields read before a parse error are merged into this builder before the exception
             * continues.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RoomFiltersConf.Beauty parsedMessage = null;
                try {
                    parsedMessage = RoomFiltersConf.Beauty.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RoomFiltersConf.Beauty) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder copy of field 1; starts at 0, the unset value.
             */
            private int ruddy_ ;
            /**
             * <pre>
             * 红润
             * </pre>
             *
             * int32 ruddy = 1;
             */
            public int getRuddy() {
                return ruddy_;
            }
            /**
             * <pre>
             * 红润
             * </pre>
             *
             * int32 ruddy = 1;
             */
            public Builder setRuddy(int value) {

                // No range check: any int32 is stored and written as is.
                ruddy_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 红润
             * </pre>
             *
             * int32 ruddy = 1;
             */
            public Builder clearRuddy() {

                // Same effect as setRuddy(0), since 0 is never written.
                ruddy_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 2, starting at 0.
             */
            private int buffing_ ;
            /**
             * <pre>
             * 磨皮
             * </pre>
             *
             * int32 buffing = 2;
             */
            public int getBuffing() {
                return buffing_;
            }
            /**
             * <pre>
             * 磨皮
             * </pre>
             *
             * int32 buffing = 2;
             */
            public Builder setBuffing(int value) {

                // Values 1 to 127 take one varint byte after the tag; 128 to 16383 take two.
                buffing_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 磨皮
             * </pre>
             *
             * int32 buffing = 2;
             */
            public Builder clearBuffing() {

                // Resets to 0, which drops the field from the wire output.
                buffing_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 3, starting at 0.
             */
            private int brightening_ ;
            /**
             * <pre>
             * 亮度
             * </pre>
             *
             * int32 brightening = 3;
             */
            public int getBrightening() {
                return brightening_;
            }
            /**
             * <pre>
             * 亮度
             * </pre>
             *
             * int32 brightening = 3;
             */
            public Builder setBrightening(int value) {

                // Calls onChanged, so a parent Response builder holding this as a nested builder
                // is marked dirty.
                brightening_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 亮度
             * </pre>
             *
             * int32 brightening = 3;
             */
            public Builder clearBrightening() {

                // Leaves brightening unset; a later mergeFrom with a non-zero brightening can set
                // it again.
                brightening_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 4, starting at 0.
             */
            private int bigEye_ ;
            /**
             * <pre>
             * 大眼
             * </pre>
             *
             * int32 bigEye = 4;
             */
            public int getBigEye() {
                return bigEye_;
            }
            /**
             * <pre>
             * 大眼
             * </pre>
             *
             * int32 bigEye = 4;
             */
            public Builder setBigEye(int value) {

                // A negative value is stored as given and later costs 11 bytes on the wire.
                bigEye_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 大眼
             * </pre>
             *
             * int32 bigEye = 4;
             */
            public Builder clearBigEye() {

                // Zero again, so bigEye is omitted from the output.
                bigEye_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 5, starting at 0.
             */
            private int thinFace_ ;
            /**
             * <pre>
             * 瘦脸
             * </pre>
             *
             * int32 thinFace = 5;
             */
            public int getThinFace() {
                return thinFace_;
            }
            /**
             * <pre>
             * 瘦脸
             * </pre>
             *
             * int32 thinFace = 5;
             */
            public Builder setThinFace(int value) {

                // Stored directly; build copies it into the message by value.
                thinFace_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 瘦脸
             * </pre>
             *
             * int32 thinFace = 5;
             */
            public Builder clearThinFace() {

                // Clearing and setting 0 are the same for this field.
                thinFace_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 6, starting at 0.
             */
            private int smallFace_ ;
            /**
             * <pre>
             * 小脸
             * </pre>
             *
             * int32 smallFace = 6;
             */
            public int getSmallFace() {
                return smallFace_;
            }
            /**
             * <pre>
             * 小脸
             * </pre>
             *
             * int32 smallFace = 6;
             */
            public Builder setSmallFace(int value) {

                // The value is later written under tag 48 (6 << 3) when non-zero.
                smallFace_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 小脸
             * </pre>
             *
             * int32 smallFace = 6;
             */
            public Builder clearSmallFace() {

                // Returns the field to its unset value of 0.
                smallFace_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 7, starting at 0.
             */
            private int narrowFace_ ;
            /**
             * <pre>
             * 窄脸
             * </pre>
             *
             * int32 narrowFace = 7;
             */
            public int getNarrowFace() {
                return narrowFace_;
            }
            /**
             * <pre>
             * 窄脸
             * </pre>
             *
             * int32 narrowFace = 7;
             */
            public Builder setNarrowFace(int value) {

                // The value is written under tag 56 (7 << 3) when non-zero.
                narrowFace_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 窄脸
             * </pre>
             *
             * int32 narrowFace = 7;
             */
            public Builder clearNarrowFace() {

                // Resets to 0 so the field is not written.
                narrowFace_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 8, starting at 0.
             */
            private int roundEye_ ;
            /**
             * <pre>
             * 圆眼
             * </pre>
             *
             * int32 roundEye = 8;
             */
            public int getRoundEye() {
                return roundEye_;
            }
            /**
             * <pre>
             * 圆眼
             * </pre>
             *
             * int32 roundEye = 8;
             */
            public Builder setRoundEye(int value) {

                // The value is written under tag 64 (8 << 3) when non-zero.
                roundEye_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 圆眼
             * </pre>
             *
             * int32 roundEye = 8;
             */
            public Builder clearRoundEye() {

                // Resets to 0 so the field is not written.
                roundEye_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 9, starting at 0.
             */
            private int eyeAngle_ ;
            /**
             * <pre>
             * 眼角
             * </pre>
             *
             * int32 eyeAngle = 9;
             */
            public int getEyeAngle() {
                return eyeAngle_;
            }
            /**
             * <pre>
             * 眼角
             * </pre>
             *
             * int32 eyeAngle = 9;
             */
            public Builder setEyeAngle(int value) {

                // The value is written under tag 72 (9 << 3) when non-zero; 72 still fits in one
                // tag byte.
                eyeAngle_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * 眼角
             * </pre>
             *
             * int32 eyeAngle = 9;
             */
            public Builder clearEyeAngle() {

                // Resets to 0 so the field is not written.
                eyeAngle_ = 0;
                onChanged();
                return this;
            }
            /**
             * Final overrides keep the base class handling of unknown fields.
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


            // @@protoc_insertion_point(builder_scope:Room.FiltersConf.Beauty)
        }

        // @@protoc_insertion_point(class_scope:Room.FiltersConf.Beauty)
        private static final RoomFiltersConf.Beauty DEFAULT_INSTANCE;
        static {
            // Shared all-zero Beauty; getBeauty and getTcBeauty on a Response return it when the
            // field is absent.
            DEFAULT_INSTANCE = new RoomFiltersConf.Beauty();
        }

        public static RoomFiltersConf.Beauty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<Beauty>
                PARSER = new AbstractParser<Beauty>() {
            // Partial parse through the stream constructor, skipping the isInitialized check.
            @Override
            public Beauty parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Beauty(input, extensionRegistry);
            }
        };

        /**
         * Shared parser, also used by Response's parsing constructor to read fields 1 and 6.
         */
        public static Parser<Beauty> parser() {
            return PARSER;
        }

        @Override
        public Parser<Beauty> getParserForType() {
            // Same shared instance through the Message interface.
            return PARSER;
        }

        @Override
        public RoomFiltersConf.Beauty getDefaultInstanceForType() {
            // Lets the default Beauty act as the prototype for generic code.
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Two int32 getters shared by MicroShaping and its Builder; 0 stands for unset on each.
     */
    public interface MicroShapingOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Room.FiltersConf.MicroShaping)
            MessageOrBuilder {

        /**
         * <pre>
         * * 微整型——帽状软骨
         * </pre>
         *
         * int32 capitulum = 1;
         */
        int getCapitulum();

        /**
         * <pre>
         * * 微整型——白牙
         * </pre>
         *
         * int32 whiteTeeth = 2;
         */
        int getWhiteTeeth();
    }
    /**
     * <pre>
     * * 微整形
     * </pre>
     *
     * Protobuf type {@code Room.FiltersConf.MicroShaping}
     */
    public  static final class MicroShaping extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Room.FiltersConf.MicroShaping)
            MicroShapingOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use MicroShaping.newBuilder() to construct.
        private MicroShaping(GeneratedMessageV3.Builder<?> builder) {
            // Used by buildPartial, which assigns both values right after.
            super(builder);
        }
        /**
         * Both values start at 0.
         */
        private MicroShaping() {
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new MicroShaping();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Reads tag 8 into capitulum_ and tag 16 into whiteTeeth_, last value winning; every other
         * tag is kept as an unknown field.
         */
        private MicroShaping(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            final UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            capitulum_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            whiteTeeth_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The half-read MicroShaping travels with the exception for partial merging.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Built in finally so even a partial result holds an immutable unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        /**
         * Resolves to message type index 3 of the file descriptor.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return RoomFiltersConf.internal_static_Room_FiltersConf_MicroShaping_descriptor;
        }

        /**
         * Binds MicroShaping's reflective accessor table on first use.
         */
        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RoomFiltersConf.internal_static_Room_FiltersConf_MicroShaping_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RoomFiltersConf.MicroShaping.class, RoomFiltersConf.MicroShaping.Builder.class);
        }

        /**
         * Field numbers 1 and 2 match tags 8 and 16 and feed hashCode.
         */
        public static final int CAPITULUM_FIELD_NUMBER = 1;
        private int capitulum_;
        /**
         * <pre>
         * * 微整型——帽状软骨
         * </pre>
         *
         * int32 capitulum = 1;
         */
        @Override
        public int getCapitulum() {
            return capitulum_;
        }

        public static final int WHITETEETH_FIELD_NUMBER = 2;
        private int whiteTeeth_;
        /**
         * <pre>
         * * 微整型——白牙
         * </pre>
         *
         * int32 whiteTeeth = 2;
         */
        @Override
        public int getWhiteTeeth() {
            return whiteTeeth_;
        }

        /**
         * Same -1/1/0 cache as the other messages.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * No required fields, so this always ends up true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * capitulum 1 with whiteTeeth 0 serializes as just the two bytes 8, 1.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (capitulum_ != 0) {
                output.writeInt32(1, capitulum_);
            }
            if (whiteTeeth_ != 0) {
                output.writeInt32(2, whiteTeeth_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Example: capitulum 1 (2 bytes) plus whiteTeeth 130 (tag plus two-byte varint, 3 bytes)
         * total 5.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (capitulum_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, capitulum_);
            }
            if (whiteTeeth_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, whiteTeeth_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Equal when both values and the unknown fields match; a MicroShaping with both values 0
         * equals the default instance unless unknown fields differ.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RoomFiltersConf.MicroShaping)) {
                return super.equals(obj);
            }
            RoomFiltersConf.MicroShaping other = (RoomFiltersConf.MicroShaping) obj;

            boolean result = true;
            result = result && (getCapitulum()
                    == other.getCapitulum());
            result = result && (getWhiteTeeth()
                    == other.getWhiteTeeth());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Both values are mixed in even when 0; 0 is the not-computed marker for the cache.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + CAPITULUM_FIELD_NUMBER;
            hash = (53 * hash) + getCapitulum();
            hash = (37 * hash) + WHITETEETH_FIELD_NUMBER;
            hash = (53 * hash) + getWhiteTeeth();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * All parseFrom overloads forward to PARSER and its two-case tag loop.
         */
        public static RoomFiltersConf.MicroShaping parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RoomFiltersConf.MicroShaping parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RoomFiltersConf.MicroShaping parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RoomFiltersConf.MicroShaping parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RoomFiltersConf.MicroShaping parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RoomFiltersConf.MicroShaping parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Stream forms report real I/O failures as IOException.
         */
        public static RoomFiltersConf.MicroShaping parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static RoomFiltersConf.MicroShaping parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a length prefix, then exactly that many bytes.
         */
        public static RoomFiltersConf.MicroShaping parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static RoomFiltersConf.MicroShaping parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static RoomFiltersConf.MicroShaping parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static RoomFiltersConf.MicroShaping parseFrom(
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
        /**
         * Returns an empty builder with both values at 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Only the prototype's non-zero values change the new builder.
         */
        public static Builder newBuilder(RoomFiltersConf.MicroShaping prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * The default instance yields a fresh builder; any other is copied in by the typed
         * mergeFrom.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Gives the builder a parent so its edits reach an enclosing Response builder.
         */
        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * <pre>
         * * 微整形
         * </pre>
         *
         * Protobuf type {@code Room.FiltersConf.MicroShaping}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:Room.FiltersConf.MicroShaping)
                RoomFiltersConf.MicroShapingOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return RoomFiltersConf.internal_static_Room_FiltersConf_MicroShaping_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RoomFiltersConf.internal_static_Room_FiltersConf_MicroShaping_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RoomFiltersConf.MicroShaping.class, RoomFiltersConf.MicroShaping.Builder.class);
            }

            // Construct using RoomFiltersConf.MicroShaping.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * Empty branch: MicroShaping has no message-typed fields.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }
            /**
             * Zeroes both values; super.clear resets the unknown fields.
             */
            @Override
            public Builder clear() {
                super.clear();
                capitulum_ = 0;

                whiteTeeth_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return RoomFiltersConf.internal_static_Room_FiltersConf_MicroShaping_descriptor;
            }

            @Override
            public RoomFiltersConf.MicroShaping getDefaultInstanceForType() {
                return RoomFiltersConf.MicroShaping.getDefaultInstance();
            }

            /**
             * Same result as buildPartial, since isInitialized is always true.
             */
            @Override
            public RoomFiltersConf.MicroShaping build() {
                RoomFiltersConf.MicroShaping result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies both ints into a new MicroShaping; later builder edits do not reach it.
             */
            @Override
            public RoomFiltersConf.MicroShaping buildPartial() {
                RoomFiltersConf.MicroShaping result = new RoomFiltersConf.MicroShaping(this);
                result.capitulum_ = capitulum_;
                result.whiteTeeth_ = whiteTeeth_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }
            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof RoomFiltersConf.MicroShaping) {
                    return mergeFrom((RoomFiltersConf.MicroShaping) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only non-zero values: capitulum 3 here merged with capitulum 0 and whiteTeeth
             * 5 gives capitulum 3 and whiteTeeth 5.
             */
            public Builder mergeFrom(RoomFiltersConf.MicroShaping other) {
                if (other == RoomFiltersConf.MicroShaping.getDefaultInstance()) return this;
                if (other.getCapitulum() != 0) {
                    setCapitulum(other.getCapitulum());
                }
                if (other.getWhiteTeeth() != 0) {
                    setWhiteTeeth(other.getWhiteTeeth());
                }
                // Unknown fields from other are merged after the two known values.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Always true; nothing in MicroShaping is required.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Partial data read before a parse error is merged before the exception continues.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RoomFiltersConf.MicroShaping parsedMessage = null;
                try {
                    parsedMessage = RoomFiltersConf.MicroShaping.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RoomFiltersConf.MicroShaping) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder copy of field 1, starting at 0.
             */
            private int capitulum_ ;
            /**
             * <pre>
             * * 微整型——帽状软骨
             * </pre>
             *
             * int32 capitulum = 1;
             */
            public int getCapitulum() {
                return capitulum_;
            }
            /**
             * <pre>
             * * 微整型——帽状软骨
             * </pre>
             *
             * int32 capitulum = 1;
             */
            public Builder setCapitulum(int value) {

                // No range check; the value is stored as given.
                capitulum_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * * 微整型——帽状软骨
             * </pre>
             *
             * int32 capitulum = 1;
             */
            public Builder clearCapitulum() {

                // Back to 0, so capitulum is omitted on write.
                capitulum_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 2, starting at 0.
             */
            private int whiteTeeth_ ;
            /**
             * <pre>
             * * 微整型——白牙
             * </pre>
             *
             * int32 whiteTeeth = 2;
             */
            public int getWhiteTeeth() {
                return whiteTeeth_;
            }
            /**
             * <pre>
             * * 微整型——白牙
             * </pre>
             *
             * int32 whiteTeeth = 2;
             */
            public Builder setWhiteTeeth(int value) {

                // Notifies a parent builder through onChanged.
                whiteTeeth_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * * 微整型——白牙
             * </pre>
             *
             * int32 whiteTeeth = 2;
             */
            public Builder clearWhiteTeeth() {

                // Back to 0, so whiteTeeth is omitted on write.
                whiteTeeth_ = 0;
                onChanged();
                return this;
            }
            /**
             * Final overrides keep the base class handling of unknown fields.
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


            // @@protoc_insertion_point(builder_scope:Room.FiltersConf.MicroShaping)
        }

        // @@protoc_insertion_point(class_scope:Room.FiltersConf.MicroShaping)
        private static final RoomFiltersConf.MicroShaping DEFAULT_INSTANCE;
        static {
            // Shared all-zero MicroShaping, returned by Response getters when the field is absent.
            DEFAULT_INSTANCE = new RoomFiltersConf.MicroShaping();
        }

        public static RoomFiltersConf.MicroShaping getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<MicroShaping>
                PARSER = new AbstractParser<MicroShaping>() {
            // Partial parse through the stream constructor.
            @Override
            public MicroShaping parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new MicroShaping(input, extensionRegistry);
            }
        };

        /**
         * Shared parser, also used by Response's parsing constructor for fields 3 and 8.
         */
        public static Parser<MicroShaping> parser() {
            return PARSER;
        }

        @Override
        public Parser<MicroShaping> getParserForType() {
            return PARSER;
        }

        @Override
        public RoomFiltersConf.MicroShaping getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Four int32 getters shared by Adjust and its Builder; 0 stands for unset on each.
     */
    public interface AdjustOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Room.FiltersConf.Adjust)
            MessageOrBuilder {

        /**
         * <pre>
         * * 对比度
         * </pre>
         *
         * int32 contrast = 1;
         */
        int getContrast();

        /**
         * <pre>
         * * 饱和度
         * </pre>
         *
         * int32 saturation = 2;
         */
        int getSaturation();

        /**
         * <pre>
         * * 锐化
         * </pre>
         *
         * int32 sharpening = 3;
         */
        int getSharpening();

        /**
         * <pre>
         * * 清晰度
         * </pre>
         *
         * int32 definition = 4;
         */
        int getDefinition();
    }
    /**
     * Protobuf type {@code Room.FiltersConf.Adjust}
     */
    public static final class Adjust extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Room.FiltersConf.Adjust)
            AdjustOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use Adjust.newBuilder() to construct.
        private Adjust(GeneratedMessageV3.Builder<?> builder) {
            // Used by buildPartial, which assigns all four values after this returns.
            super(builder);
        }
        /**
         * All four values start at 0.
         */
        private Adjust() {
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new Adjust();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Reads tags 8, 16, 24 and 32 into contrast_, saturation_, sharpening_ and definition_,
         * last value winning; every other tag is kept as an unknown field.
         */
        private Adjust(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            final UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            contrast_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            saturation_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            sharpening_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            definition_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial Adjust travels with the exception for recovery by a merging builder.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Built in finally so a partial result still has an immutable unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        /**
         * Resolves to message type index 4 of the file descriptor.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return RoomFiltersConf.internal_static_Room_FiltersConf_Adjust_descriptor;
        }

        /**
         * Binds Adjust's reflective accessor table on first use.
         */
        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RoomFiltersConf.internal_static_Room_FiltersConf_Adjust_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RoomFiltersConf.Adjust.class, RoomFiltersConf.Adjust.Builder.class);
        }

        /**
         * Field numbers 1 to 4 match tags 8 to 32 and are mixed into hashCode.
         */
        public static final int CONTRAST_FIELD_NUMBER = 1;
        private int contrast_;
        /**
         * <pre>
         * * 对比度
         * </pre>
         *
         * int32 contrast = 1;
         */
        @Override
        public int getContrast() {
            return contrast_;
        }

        public static final int SATURATION_FIELD_NUMBER = 2;
        private int saturation_;
        /**
         * <pre>
         * * 饱和度
         * </pre>
         *
         * int32 saturation = 2;
         */
        @Override
        public int getSaturation() {
            return saturation_;
        }

        public static final int SHARPENING_FIELD_NUMBER = 3;
        private int sharpening_;
        /**
         * <pre>
         * * 锐化
         * </pre>
         *
         * int32 sharpening = 3;
         */
        @Override
        public int getSharpening() {
            return sharpening_;
        }

        public static final int DEFINITION_FIELD_NUMBER = 4;
        private int definition_;
        /**
         * <pre>
         * * 清晰度
         * </pre>
         *
         * int32 definition = 4;
         */
        @Override
        public int getDefinition() {
            return definition_;
        }

        /**
         * Same -1/1/0 cache as the other messages.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * No required fields, so this always ends up true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only non-zero values, in field order: contrast 10 alone becomes the bytes 8, 10.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (contrast_ != 0) {
                output.writeInt32(1, contrast_);
            }
            if (saturation_ != 0) {
                output.writeInt32(2, saturation_);
            }
            if (sharpening_ != 0) {
                output.writeInt32(3, sharpening_);
            }
            if (definition_ != 0) {
                output.writeInt32(4, definition_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Example: contrast -5 takes 11 bytes (tag plus ten-byte varint) and saturation 100 takes
         * 2, for 13 in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (contrast_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, contrast_);
            }
            if (saturation_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, saturation_);
            }
            if (sharpening_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, sharpening_);
            }
            if (definition_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, definition_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Equal when all four values and the unknown fields match; an all-zero Adjust equals the
         * default instance unless unknown fields differ.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RoomFiltersConf.Adjust)) {
                return super.equals(obj);
            }
            RoomFiltersConf.Adjust other = (RoomFiltersConf.Adjust) obj;

            boolean result = true;
            result = result && (getContrast()
                    == other.getContrast());
            result = result && (getSaturation()
                    == other.getSaturation());
            result = result && (getSharpening()
                    == other.getSharpening());
            result = result && (getDefinition()
                    == other.getDefinition());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * All four values are mixed in even when 0; a final hash of 0 is recomputed each time.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + CONTRAST_FIELD_NUMBER;
            hash = (53 * hash) + getContrast();
            hash = (37 * hash) + SATURATION_FIELD_NUMBER;
            hash = (53 * hash) + getSaturation();
            hash = (37 * hash) + SHARPENING_FIELD_NUMBER;
            hash = (53 * hash) + getSharpening();
            hash = (37 * hash) + DEFINITION_FIELD_NUMBER;
            hash = (53 * hash) + getDefinition();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * All parseFrom overloads forward to PARSER and its four-case tag loop.
         */
        public static RoomFiltersConf.Adjust parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RoomFiltersConf.Adjust parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RoomFiltersConf.Adjust parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RoomFiltersConf.Adjust parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RoomFiltersConf.Adjust parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RoomFiltersConf.Adjust parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Stream forms report real I/O failures as IOException.
         */
        public static RoomFiltersConf.Adjust parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static RoomFiltersConf.Adjust parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a length prefix, then exactly that many bytes.
         */
        public static RoomFiltersConf.Adjust parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static RoomFiltersConf.Adjust parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static RoomFiltersConf.Adjust parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static RoomFiltersConf.Adjust parseFrom(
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
        /**
         * Returns an empty builder with all four values at 0.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Only the prototype's non-zero values affect the new builder.
         */
        public static Builder newBuilder(RoomFiltersConf.Adjust prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * The default instance yields a fresh builder; any other is copied in by the typed
         * mergeFrom.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Parent-linked builder, as used when an Adjust is edited inside a Response builder.
         */
        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code Room.FiltersConf.Adjust}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:Room.FiltersConf.Adjust)
                RoomFiltersConf.AdjustOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return RoomFiltersConf.internal_static_Room_FiltersConf_Adjust_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RoomFiltersConf.internal_static_Room_FiltersConf_Adjust_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RoomFiltersConf.Adjust.class, RoomFiltersConf.Adjust.Builder.class);
            }

            // Construct using RoomFiltersConf.Adjust.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * Empty branch: Adjust has no message-typed fields.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }
            /**
             * Zeroes all four values; super.clear resets the unknown fields.
             */
            @Override
            public Builder clear() {
                super.clear();
                contrast_ = 0;

                saturation_ = 0;

                sharpening_ = 0;

                definition_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return RoomFiltersConf.internal_static_Room_FiltersConf_Adjust_descriptor;
            }

            @Override
            public RoomFiltersConf.Adjust getDefaultInstanceForType() {
                return RoomFiltersConf.Adjust.getDefaultInstance();
            }

            /**
             * Same result as buildPartial, since isInitialized is always true.
             */
            @Override
            public RoomFiltersConf.Adjust build() {
                RoomFiltersConf.Adjust result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the four ints into a new Adjust by value.
             */
            @Override
            public RoomFiltersConf.Adjust buildPartial() {
                RoomFiltersConf.Adjust result = new RoomFiltersConf.Adjust(this);
                result.contrast_ = contrast_;
                result.saturation_ = saturation_;
                result.sharpening_ = sharpening_;
                result.definition_ = definition_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }
            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof RoomFiltersConf.Adjust) {
                    return mergeFrom((RoomFiltersConf.Adjust) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only non-zero values: sharpening 7 here merged with sharpening 0 and
             * definition 3 gives sharpening 7 and definition 3.
             */
            public Builder mergeFrom(RoomFiltersConf.Adjust other) {
                if (other == RoomFiltersConf.Adjust.getDefaultInstance()) return this;
                if (other.getContrast() != 0) {
                    setContrast(other.getContrast());
                }
                if (other.getSaturation() != 0) {
                    setSaturation(other.getSaturation());
                }
                if (other.getSharpening() != 0) {
                    setSharpening(other.getSharpening());
                }
                if (other.getDefinition() != 0) {
                    setDefinition(other.getDefinition());
                }
                // Unknown fields are merged after the four known values.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Always true; nothing in Adjust is required.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Partial data read before a parse error is merged before the exception continues.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RoomFiltersConf.Adjust parsedMessage = null;
                try {
                    parsedMessage = RoomFiltersConf.Adjust.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RoomFiltersConf.Adjust) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder copy of field 1, starting at 0.
             */
            private int contrast_ ;
            /**
             * <pre>
             * * 对比度
             * </pre>
             *
             * int32 contrast = 1;
             */
            public int getContrast() {
                return contrast_;
            }
            /**
             * <pre>
             * * 对比度
             * </pre>
             *
             * int32 contrast = 1;
             */
            public Builder setContrast(int value) {

                // No range check; negative values are kept and serialize as 11-byte fields.
                contrast_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * * 对比度
             * </pre>
             *
             * int32 contrast = 1;
             */
            public Builder clearContrast() {

                // Back to 0, so contrast is omitted on write.
                contrast_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 2, starting at 0.
             */
            private int saturation_ ;
            /**
             * <pre>
             * * 饱和度
             * </pre>
             *
             * int32 saturation = 2;
             */
            public int getSaturation() {
                return saturation_;
            }
            /**
             * <pre>
             * * 饱和度
             * </pre>
             *
             * int32 saturation = 2;
             */
            public Builder setSaturation(int value) {

                // Notifies a parent builder through onChanged.
                saturation_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * * 饱和度
             * </pre>
             *
             * int32 saturation = 2;
             */
            public Builder clearSaturation() {

                // Back to 0, so saturation is omitted on write.
                saturation_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 3, starting at 0.
             */
            private int sharpening_ ;
            /**
             * <pre>
             * * 锐化
             * </pre>
             *
             * int32 sharpening = 3;
             */
            public int getSharpening() {
                return sharpening_;
            }
            /**
             * <pre>
             * * 锐化
             * </pre>
             *
             * int32 sharpening = 3;
             */
            public Builder setSharpening(int value) {

                // Written under tag 24 (3 << 3) when non-zero.
                sharpening_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * * 锐化
             * </pre>
             *
             * int32 sharpening = 3;
             */
            public Builder clearSharpening() {

                // Back to 0, so sharpening is omitted on write.
                sharpening_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 4, starting at 0.
             */
            private int definition_ ;
            /**
             * <pre>
             * * 清晰度
             * </pre>
             *
             * int32 definition = 4;
             */
            public int getDefinition() {
                return definition_;
            }
            /**
             * <pre>
             * * 清晰度
             * </pre>
             *
             * int32 definition = 4;
             */
            public Builder setDefinition(int value) {

                // Written under tag 32 (4 << 3) when non-zero.
                definition_ = value;
                onChanged();
                return this;
            }
            /**
             * <pre>
             * * 清晰度
             * </pre>
             *
             * int32 definition = 4;
             */
            public Builder clearDefinition() {

                // Back to 0, so definition is omitted on write.
                definition_ = 0;
                onChanged();
                return this;
            }
            /**
             * Final overrides keep the base class handling of unknown fields.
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


            // @@protoc_insertion_point(builder_scope:Room.FiltersConf.Adjust)
        }

        // @@protoc_insertion_point(class_scope:Room.FiltersConf.Adjust)
        private static final RoomFiltersConf.Adjust DEFAULT_INSTANCE;
        static {
            // Shared all-zero Adjust, returned by Response getters when the field is absent.
            DEFAULT_INSTANCE = new RoomFiltersConf.Adjust();
        }

        public static RoomFiltersConf.Adjust getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<Adjust>
                PARSER = new AbstractParser<Adjust>() {
            // Partial parse through the stream constructor.
            @Override
            public Adjust parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Adjust(input, extensionRegistry);
            }
        };

        /**
         * Shared parser, also used by Response's parsing constructor for fields 4 and 9.
         */
        public static Parser<Adjust> parser() {
            return PARSER;
        }

        @Override
        public Parser<Adjust> getParserForType() {
            return PARSER;
        }

        @Override
        public RoomFiltersConf.Adjust getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }
    /**
     * Returns the file descriptor built in the static block below; every message's getDescriptor
     * goes through it.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Not final because it is assigned inside the static block; it is set once, during class
     * initialization.
     */
    private static  Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized file descriptor split across string literals; the order of message types
        // inside it fixes the indices 0 to 4 that the descriptor fields below read.
        String[] descriptorData = {
                "\n\036liveroom/RoomFiltersConf.proto\022\020Room.Fi" +
                        "ltersConf\"\t\n\007Request\"\362\002\n\010Response\022(\n\006beau" +
                        "ty\030\001 \001(\0132\030.Room.FiltersConf.Beauty\022\016\n\006fi" +
                        "lter\030\002 \003(\005\0224\n\014microShaping\030\003 \001(\0132\036.Room." +
                        "FiltersConf.MicroShaping\022(\n\006adjust\030\004 \001(\013" +
                        "2\030.Room.FiltersConf.Adjust\022\023\n\013filterPara" +
                        "m\030\005 \001(\005\022*\n\010tcBeauty\030\006 \001(\0132\030.Room.Filters" +
                        "Conf.Beauty\022\020\n\010tcFilter\030\007 \003(\005\0226\n\016tcMicro" +
                        "Shaping\030\010 \001(\0132\036.Room.FiltersConf.MicroSh" +
                        "aping\022*\n\010tcAdjust\030\t \001(\0132\030.Room.FiltersCo" +
                        "nf.Adjust\022\025\n\rtcFilterParam\030\n \001(\005\"\252\001\n\006Be" +
                        "auty\022\r\n\005ruddy\030\001 \001(\005\022\017\n\007buffing\030\002 \001(\005\022\023\n\013" +
                        "brightening\030\003 \001(\005\022\016\n\006bigEye\030\004 \001(\005\022\020\n\010thi" +
                        "nFace\030\005 \001(\005\022\021\n\tsmallFace\030\006 \001(\005\022\022\n\nnarrow" +
                        "Face\030\007 \001(\005\022\020\n\broundEye\030\010 \001(\005\022\020\n\beyeAngl" +
                        "e\030\t \001(\005\"5\n\014MicroShaping\022\021\n\tcapitulum\030\001 \001" +
                        "(\005\022\022\n\nwhiteTeeth\030\002 \001(\005\"V\n\006Adjust\022\020\n\010cont" +
                        "rast\030\001 \001(\005\022\022\n\nsaturation\030\002 \001(\005\022\022\n\nsharpe" +
                        "ning\030\003 \001(\005\022\022\n\ndefinition\030\004 \001(\005B2\n\036com.as" +
                        "iainno.uplive.proto.room\242\002\017RoomFiltersCo" +
                        "nfb\006proto3"
        };
        // Builds the FileDescriptor from that data with an empty dependency array, so it refers to
        // no other descriptor file.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {

                        });
    }

    /**
     * Static initializers run in textual order, so these fields must stay below the static block:
     * declared above it, getDescriptor() would still return null at this point. Index 0 backs
     * Request.getDescriptor.
     */
    private static final Descriptors.Descriptor
            internal_static_Room_FiltersConf_Request_descriptor =
            getDescriptor().getMessageTypes().get(0);
    /**
     * Accessor table for Request; the empty name array leaves nothing for reflection to resolve.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Room_FiltersConf_Request_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_Room_FiltersConf_Request_descriptor,
            new String[] { });
    /**
     * Index 1 backs Response.getDescriptor and Response.Builder.getDescriptor.
     */
    private static final Descriptors.Descriptor
            internal_static_Room_FiltersConf_Response_descriptor =
            getDescriptor().getMessageTypes().get(1);
    /**
     * The names are the suffixes of the accessors (getBeauty, getFilterList and so on), listed in
     * field order; ensureFieldAccessorsInitialized resolves them by reflection on first use, so
     * renaming an accessor without updating this array breaks reflective access to that field.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Room_FiltersConf_Response_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_Room_FiltersConf_Response_descriptor,
            new String[] { "Beauty", "Filter", "MicroShaping", "Adjust", "FilterParam", "TcBeauty", "TcFilter", "TcMicroShaping", "TcAdjust", "TcFilterParam", });
    /**
     * Index 2 backs Beauty.getDescriptor.
     */
    private static final Descriptors.Descriptor
            internal_static_Room_FiltersConf_Beauty_descriptor =
            getDescriptor().getMessageTypes().get(2);
    /**
     * One name per Beauty field, in field-number order, each matching a get/set pair on the
     * message or builder.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Room_FiltersConf_Beauty_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_Room_FiltersConf_Beauty_descriptor,
            new String[] { "Ruddy", "Buffing", "Brightening", "BigEye", "ThinFace", "SmallFace", "NarrowFace", "RoundEye", "EyeAngle", });
    /**
     * Index 3 backs MicroShaping.getDescriptor.
     */
    private static final Descriptors.Descriptor
            internal_static_Room_FiltersConf_MicroShaping_descriptor =
            getDescriptor().getMessageTypes().get(3);
    /**
     * Names for MicroShaping's two fields, resolved to getCapitulum and getWhiteTeeth and their
     * setters.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Room_FiltersConf_MicroShaping_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_Room_FiltersConf_MicroShaping_descriptor,
            new String[] { "Capitulum", "WhiteTeeth", });
    /**
     * Index 4 backs Adjust.getDescriptor.
     */
    private static final Descriptors.Descriptor
            internal_static_Room_FiltersConf_Adjust_descriptor =
            getDescriptor().getMessageTypes().get(4);
    /**
     * Names for Adjust's four fields in field-number order, resolved to their getters and setters
     * on first reflective use.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Room_FiltersConf_Adjust_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_Room_FiltersConf_Adjust_descriptor,
            new String[] { "Contrast", "Saturation", "Sharpening", "Definition", });

}
