/*
 * Defines the messages of a resume exchange: an empty Request, and a Response holding a list of
 * UserGameList entries. Each UserGameList carries scalar room and match values plus its own list
 * of MatchUserInfo entries. Each message class reads itself from the protobuf wire format in a
 * private constructor driven by a tag switch, writes itself back in writeTo, and caches its size,
 * hash and initialization result. Populated instances come only from builders: buildPartial hands
 * the builder's values to a new message, and toBuilder or mergeFrom copy them back. The outer
 * class's static block builds the file descriptor and the per-message accessor tables that
 * getDescriptor and the reflective setField paths read.
 */
package com.ixdevex.uplive.proto.shark;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holder class with a private constructor, so it is never instantiated; it only groups the nested
 * message types and the static descriptor state they share.
 */
public final class SharkGameResume {
    private SharkGameResume() {}
    /**
     * The body is empty, so calling this leaves the given registry unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Only widens the argument to the lite overload, so both overloads do the same thing.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }
    /**
     * Declares nothing beyond MessageOrBuilder because Request has no declared fields; both
     * Request and Request.Builder implement it.
     */
    public interface RequestOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Shark.GameResume.Request)
            MessageOrBuilder {

    }
    /**
     * Request has no declared fields, so its whole content is the unknown-field set; parsing keeps
     * every field it meets there and writeTo emits them again, so a Request that came in with
     * extra fields keeps them when sent on.
     */
    public static final class Request extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Shark.GameResume.Request)
            RequestOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use Request.newBuilder() to construct.
        private Request(GeneratedMessageV3.Builder<?> builder) {
            // Only buildPartial calls this; the builder is passed to the base constructor, which
            // takes from it the unknown fields the builder holds.
            super(builder);
        }
        /**
         * Used for the shared default instance, for newInstance, and as the first step of the
         * parsing constructor through this().
         */
        private Request() {
        }

        @Override
        public Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter parameter) {
            // Returns a fresh empty object on each call rather than DEFAULT_INSTANCE.
            return new Request();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Holds whatever the parsing constructor built in its finally block, or what the base
            // constructor took from the builder.
            return this.unknownFields;
        }
        /**
         * Reads fields until readTag returns 0, which marks the end of the input, or until
         * parseUnknownField reports false. Since no tag has its own case, every field goes to the
         * unknown set; for example the bytes 40 then 7 (field 5, varint 7) are kept under number 5
         * and written back unchanged by writeTo.
         */
        private Request(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry fails here with NullPointerException before any byte is consumed.
            Objects.requireNonNull(extensionRegistry);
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
                        default: {
                            // A false return ends the loop at once; the bytes after that point are
                            // left in the stream for the caller.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag))
                        {
                            done = true;
                        }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled object to the exception so Builder.mergeFrom can
                // still merge what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Stream failures that are not protocol errors are wrapped so callers deal with
                // one exception type, and they carry the same partial message.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even the unfinished message handed out
                // through an exception has a built unknown-field set instead of a null one.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reads the descriptor that the outer class's static block took from position 0 of the
            // file's message types.
            return SharkGameResume.internal_static_Shark_GameResume_Request_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // On first use the table is bound to the message and builder classes; Request's table
            // was created with an empty name list, so no field accessors exist for it.
            return SharkGameResume.internal_static_Shark_GameResume_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Request.class, Request.Builder.class);
        }

        /**
         * Three-state cache: -1 means not yet checked, 1 means initialized, 0 means not.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Nothing in Request can fail the check, so the first call stores 1 and later calls
            // return from the cache.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Only unknown fields are written, so a default Request serializes to zero bytes.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A cached value of -1 means the size has not been computed; a built message does not
            // change, so a stored size stays valid.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // The size is exactly the unknown fields' size, which is 0 for a default Request.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Identity shortcut; it also covers comparing DEFAULT_INSTANCE with itself.
            if (obj == this) {
                return true;
            }
            // Objects of any other class are handed to the base class comparison instead of being
            // rejected here.
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;

            // Two Requests are equal exactly when their unknown-field sets are equal.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Zero marks an uncomputed hash; if the mix below ever comes out as 0 it is simply
            // recomputed on each call, with the same result.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Worked example: 41 times 19 is 779, the descriptor's hash is added, and that sum is
            // multiplied by 29 before the unknown fields' hash is added; mixing in the descriptor
            // makes two message types with identical unknown fields unlikely to hash alike.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }


        /**
         * The ByteBuffer, ByteString and byte-array forms all run PARSER, that is the parsing
         * constructor, and then the initialization check, which Request always passes; malformed
         * data surfaces as InvalidProtocolBufferException.
         */
        public static Request parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Request parseFrom(
                java.nio.ByteBuffer data,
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
        /**
         * Stream forms go through parseWithIOException, so an IOException raised by the stream
         * itself reaches the caller as IOException rather than wrapped.
         */
        public static Request parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static Request parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then parses exactly that many bytes, so several
         * messages can follow one another in one stream.
         */
        public static Request parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static Request parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads from the current position of an existing CodedInputStream, so the caller controls
         * limits and the position afterwards.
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
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * DEFAULT_INSTANCE.toBuilder() takes the short path and returns a new empty Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Starts from an empty builder and merges the prototype; if the prototype is the default
         * instance, mergeFrom returns at once.
         */
        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // Checking identity against DEFAULT_INSTANCE skips a merge that would copy nothing.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            // Used when this message is edited as a nested builder inside another builder; the
            // parent is passed on so changes here can notify it.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Builder for Request; its only state is the unknown-field set held by the base builder.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:Shark.GameResume.Request)
                RequestOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return SharkGameResume.internal_static_Shark_GameResume_Request_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SharkGameResume.internal_static_Shark_GameResume_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Request.class, Builder.class);
            }

            // Construct using SharkGameResume.Request.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (SharkGameResume.Request.alwaysUseFieldBuilders) {
                }
            }
            @Override
            public Builder clear() {
                // Resets the unknown fields through the base class; there are no declared fields
                // to reset.
                super.clear();
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SharkGameResume.internal_static_Shark_GameResume_Request_descriptor;
            }

            @Override
            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            @Override
            public Request build() {
                // For Request the check cannot fail, so build always returns what buildPartial
                // produced.
                Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Request buildPartial() {
                // The new message takes the builder's state through the private builder
                // constructor; onBuilt then tells the base builder that a message was produced
                // from its current state.
                Request result = new Request(this);
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // Delegates to the base clone; the declared return type lets calls keep chaining
                // on Builder.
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
                // A Request goes to the typed merge below; any other message goes to the base
                // reflective merge, which only accepts messages of the same type.
                if (other instanceof Request) {
                    return mergeFrom((Request)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Request other) {
                // Merging the default instance adds nothing, so it returns before calling
                // onChanged.
                if (other == Request.getDefaultInstance()) return this;
                // Request's only content is unknown fields, so this is the whole merge; onChanged
                // follows even if the merged set was empty.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }
            @Override
            public final boolean isInitialized() {
                // Request has no required fields, so a builder is always ready to build.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a complete Request from the stream, then merges it; the finally block
                // runs on failure too, so fields read before an error are still merged before the
                // exception leaves.
                Request parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message attached by the parsing constructor is recovered here so
                    // the finally block can merge it.
                    parsedMessage = (Request) e.getUnfinishedMessage();
                    // If the parse error wraps a stream IOException, that original exception is
                    // rethrown instead of the wrapper.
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
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            // @@protoc_insertion_point(builder_scope:Shark.GameResume.Request)
        }

        // @@protoc_insertion_point(class_scope:Shark.GameResume.Request)
        private static final Request DEFAULT_INSTANCE;
        static {
            // Created once when the class initializes; every default lookup and every newBuilder
            // call shares this one object.
            DEFAULT_INSTANCE = new Request();
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<Request>
                PARSER = new AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // parsePartialFrom skips the initialization check; the public parseFrom paths add
                // that check on top.
                return new Request(input, extensionRegistry);
            }
        };

        /**
         * Exposes the same parser instance as PARSER, for use by outer messages and stream
         * readers.
         */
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
     * Read view of the repeated field 1, shared by Response and Response.Builder so code can read
     * either without caring which it holds.
     */
    public interface ResponseOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Shark.GameResume.Response)
            MessageOrBuilder {

        /**
         * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
         */
        java.util.List<UserGameList>
        getUserGameListList();
        /**
         * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
         */
        UserGameList getUserGameList(int index);
        /**
         * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
         */
        int getUserGameListCount();
        /**
         * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
         */
        java.util.List<? extends UserGameListOrBuilder>
        getUserGameListOrBuilderList();
        /**
         * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
         */
        UserGameListOrBuilder getUserGameListOrBuilder(
                int index);
    }
    /**
     * Protobuf type {@code Shark.GameResume.Response}
     */
    public static final class Response extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Shark.GameResume.Response)
            ResponseOrBuilder {
        /**
         * Response holds the list of UserGameList entries; in a built message that list is either
         * the shared empty list or one that parsing or buildPartial made read-only.
         */
        private static final long serialVersionUID = 0L;
        // Use Response.newBuilder() to construct.
        private Response(GeneratedMessageV3.Builder<?> builder) {
            // Only buildPartial calls this, and it assigns userGameList_ right after construction.
            super(builder);
        }
        private Response() {
            // Starts from the shared immutable empty list, so a default or empty Response
            // allocates no list of its own.
            userGameList_ = Collections.emptyList();
        }

        @Override
        public Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new Response();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Each tag 10 adds one parsed UserGameList to the list; 10 is field 1 shifted left three
         * bits (8) plus wire type 2 for length-delimited data.
         */
        private Response(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            // Bit 0 records whether userGameList_ has been replaced by a fresh ArrayList; without
            // it the first add would go to the immutable empty list and throw
            // UnsupportedOperationException.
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
                        // Java matches case labels exactly, so even though default is written
                        // before case 10, it only receives tags other than 0 and 10.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag))
                        {
                            done = true;
                        }
                            break;
                        }
                        case 10: {
                            // Only the first occurrence allocates: three tag-10 records give one
                            // ArrayList, three adds and a single setting of bit 0.
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                userGameList_ = new ArrayList<UserGameList>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes with UserGameList's parser, passing the same registry down.
                            userGameList_.add(
                                    input.readMessage(UserGameList.parser(), extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // The list is wrapped read-only only if it was allocated; otherwise it is still
                // the immutable empty list. Because this is in finally, a partial message handed
                // out through an exception is read-only as well.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    userGameList_ = Collections.unmodifiableList(userGameList_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return SharkGameResume.internal_static_Shark_GameResume_Response_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The table's single name "UserGameList" is bound to the list accessors of Response
            // and its Builder on first use.
            return SharkGameResume.internal_static_Shark_GameResume_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Response.class, Response.Builder.class);
        }

        /**
         * Used in hashCode; writeTo and getSerializedSize write the literal 1, so both must stay
         * in step with this constant.
         */
        public static final int USERGAMELIST_FIELD_NUMBER = 1;
        private List<UserGameList> userGameList_;
        /**
         * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
         */
        @Override
        public java.util.List<UserGameList> getUserGameListList() {
            // Returns the stored list itself, without a copy; parsing and buildPartial store
            // read-only lists here.
            return userGameList_;
        }
        /**
         * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
         */
        @Override
        public java.util.List<? extends UserGameListOrBuilder>
        getUserGameListOrBuilderList() {
            // The same list is returned with a wider element type, since every UserGameList is
            // also a UserGameListOrBuilder.
            return userGameList_;
        }
        /**
         * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
         */
        @Override
        public int getUserGameListCount() {
            return userGameList_.size();
        }
        /**
         * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
         */
        @Override
        public UserGameList getUserGameList(int index) {
            // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
            return userGameList_.get(index);
        }
        /**
         * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
         */
        @Override
        public UserGameListOrBuilder getUserGameListOrBuilder(
                int index) {
            return userGameList_.get(index);
        }

        /**
         * Same three-state cache as in Request: -1 unchecked, 1 initialized, 0 not.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Neither Response nor UserGameList has required fields, so the entries are not
            // checked and the first call stores 1.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Entries are written under field 1 in list order, so a reader rebuilds the same
            // order; an empty list writes nothing for the field.
            for (int i = 0; i < userGameList_.size(); i++) {
                output.writeMessage(1, userGameList_.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < userGameList_.size(); i++) {
                // Each entry costs one tag byte, the varint of its length and its body: an entry
                // of 10 bytes adds 1 + 1 + 10 = 12.
                size += CodedOutputStream
                        .computeMessageSize(1, userGameList_.get(i));
            }
            size += unknownFields.getSerializedSize();
            // The cached size must match exactly what writeTo emits, because an enclosing message
            // uses it as this message's length prefix.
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

            // List equality compares element by element in order, so the same entries in a
            // different order make the Responses unequal.
            if (!getUserGameListList()
                    .equals(other.getUserGameListList())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // The list is mixed in only when non-empty, so an empty Response's hash depends only
            // on the descriptor and the unknown fields; otherwise the hash is multiplied by 37 and
            // 1 is added, then multiplied by 53 and the list's hash added.
            if (getUserGameListCount() > 0) {
                hash = (37 * hash) + USERGAMELIST_FIELD_NUMBER;
                hash = (53 * hash) + getUserGameListList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }


        /**
         * Every parseFrom and parseDelimitedFrom overload below delegates to PARSER, as in
         * Request, and ends with the initialization check.
         */
        public static Response parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Response parseFrom(
                java.nio.ByteBuffer data,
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
        public static Response parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static Response parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static Response parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static Response parseDelimitedFrom(
                java.io.InputStream input,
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
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // toBuilder on the default instance returns a new empty Builder without merging.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // Any non-default Response is copied into a new builder through mergeFrom, so changes
            // to the builder never reach this message.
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
         * Protobuf type {@code Shark.GameResume.Response}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:Shark.GameResume.Response)
                ResponseOrBuilder {
            /**
             * Response.Builder keeps the entries in one of two forms: a plain list in
             * userGameList_, or a RepeatedFieldBuilderV3 once nested builders are requested; each
             * method checks userGameListBuilder_ to see which form is live.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return SharkGameResume.internal_static_Shark_GameResume_Response_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SharkGameResume.internal_static_Shark_GameResume_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Response.class, Builder.class);
            }

            // Construct using SharkGameResume.Response.newBuilder()
            private Builder() {
                // When the library's alwaysUseFieldBuilders flag is set, the builder switches to
                // field-builder mode at once instead of on first request.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (SharkGameResume.Response.alwaysUseFieldBuilders) {
                    getUserGameListFieldBuilder();
                }
            }
            @Override
            public Builder clear() {
                // Resets the entries in whichever form is live; in list mode bit 0 is cleared
                // because the shared empty list must be copied before any later write.
                super.clear();
                if (userGameListBuilder_ == null) {
                    userGameList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    userGameListBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SharkGameResume.internal_static_Shark_GameResume_Response_descriptor;
            }

            @Override
            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            @Override
            public Response build() {
                Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Response buildPartial() {
                // Hands the entries to the new message; in field-builder mode the result gets the
                // list that userGameListBuilder_.build() returns.
                Response result = new Response(this);
                if (userGameListBuilder_ == null) {
                    // A private mutable list is wrapped read-only before the message takes it, and
                    // bit 0 is cleared so a later edit in this builder copies first instead of
                    // changing the list the message now holds.
                    if (((bitField0_ & 0x00000001) != 0)) {
                        userGameList_ = Collections.unmodifiableList(userGameList_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.userGameList_ = userGameList_;
                } else {
                    result.userGameList_ = userGameListBuilder_.build();
                }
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
                // Response goes to the typed merge; other messages go to the base reflective
                // merge, which only accepts the same message type.
                if (other instanceof Response) {
                    return mergeFrom((Response)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Response other) {
                // Merging the default instance changes nothing, so it returns without calling
                // onChanged.
                if (other == Response.getDefaultInstance()) return this;
                if (userGameListBuilder_ == null) {
                    // Entries are appended after the existing ones; an empty incoming list leaves
                    // this builder's list untouched.
                    if (!other.userGameList_.isEmpty()) {
                        if (userGameList_.isEmpty()) {
                            // When this builder holds no entries it takes the other message's
                            // read-only list itself and clears bit 0; for example, merging a
                            // Response with two entries shares them without copying, and a later
                            // addUserGameList copies them into a new ArrayList of three.
                            userGameList_ = other.userGameList_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // Otherwise the list is made a private copy first, because the current
                            // one may be shared or immutable.
                            ensureUserGameListIsMutable();
                            userGameList_.addAll(other.userGameList_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.userGameList_.isEmpty()) {
                        // An empty field builder is thrown away so the incoming read-only list can
                        // be taken without copying; a field builder is made again right away only
                        // when the library flag asks for it.
                        if (userGameListBuilder_.isEmpty()) {
                            userGameListBuilder_.dispose();
                            userGameListBuilder_ = null;
                            userGameList_ = other.userGameList_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            userGameListBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getUserGameListFieldBuilder() : null;
                        } else {
                            // With entries already in the field builder, the incoming messages are
                            // appended after them in order.
                            userGameListBuilder_.addAllMessages(other.userGameList_);
                        }
                    }
                }
                // Unknown fields are merged for every non-default input, and onChanged runs even
                // if only they changed.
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
                // Same partial-merge flow as in Request.Builder: entries read before a parse error
                // are merged in finally, then the exception is rethrown.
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
             * Only bit 0 is used: it is set while userGameList_ is a private ArrayList this
             * builder may change in place.
             */
            private int bitField0_;

            /**
             * Starts as the shared immutable empty list; it is set to null once field-builder mode
             * takes over the entries.
             */
            private List<UserGameList> userGameList_ =
                    Collections.emptyList();
            /**
             * Copy-on-write step: the current list, which may be shared with a built message or be
             * the immutable empty list, is copied into a new ArrayList before the first write, and
             * later writes reuse that copy while bit 0 stays set.
             */
            private void ensureUserGameListIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    userGameList_ = new ArrayList<UserGameList>(userGameList_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Null until a nested builder is requested or the library flag forces it; once set, it
             * is the only place the entries live.
             */
            private RepeatedFieldBuilderV3<
                    UserGameList, UserGameList.Builder, UserGameListOrBuilder> userGameListBuilder_;

            /**
             * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
             */
            public java.util.List<UserGameList> getUserGameListList() {
                // In list mode a read-only view is returned so callers cannot change the builder
                // behind its back.
                if (userGameListBuilder_ == null) {
                    return Collections.unmodifiableList(userGameList_);
                } else {
                    return userGameListBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
             */
            public int getUserGameListCount() {
                // The count comes from whichever form is live; in list mode it is the list's size.
                if (userGameListBuilder_ == null) {
                    return userGameList_.size();
                } else {
                    return userGameListBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
             */
            public UserGameList getUserGameList(int index) {
                if (userGameListBuilder_ == null) {
                    return userGameList_.get(index);
                } else {
                    return userGameListBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
             */
            public Builder setUserGameList(
                    int index, UserGameList value) {
                // In list mode a null value is rejected before the copy-on-write step, so a failed
                // call leaves the list unchanged.
                if (userGameListBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureUserGameListIsMutable();
                    // An index outside 0 to size minus 1 throws IndexOutOfBoundsException from the
                    // list.
                    userGameList_.set(index, value);
                    onChanged();
                } else {
                    userGameListBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
             */
            public Builder setUserGameList(
                    int index, UserGameList.Builder builderForValue) {
                // The given builder is built at once, so later changes to it do not reach the
                // stored entry; a null builder fails at build().
                if (userGameListBuilder_ == null) {
                    ensureUserGameListIsMutable();
                    userGameList_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    userGameListBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
             */
            public Builder addUserGameList(UserGameList value) {
                // Appends at the end; onChanged tells a parent builder, if there is one, that this
                // builder changed.
                if (userGameListBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureUserGameListIsMutable();
                    userGameList_.add(value);
                    onChanged();
                } else {
                    userGameListBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
             */
            public Builder addUserGameList(
                    int index, UserGameList value) {
                // Inserts at the index and shifts later entries up by one; valid indexes run from
                // 0 to the current count inclusive.
                if (userGameListBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureUserGameListIsMutable();
                    userGameList_.add(index, value);
                    onChanged();
                } else {
                    userGameListBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
             */
            public Builder addUserGameList(
                    UserGameList.Builder builderForValue) {
                // Stores a snapshot of the given builder's current state, not the builder itself.
                if (userGameListBuilder_ == null) {
                    ensureUserGameListIsMutable();
                    userGameList_.add(builderForValue.build());
                    onChanged();
                } else {
                    userGameListBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
             */
            public Builder addUserGameList(
                    int index, UserGameList.Builder builderForValue) {
                // Builds the value first, then inserts it at the index; entries from that index on
                // move up by one.
                if (userGameListBuilder_ == null) {
                    ensureUserGameListIsMutable();
                    userGameList_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    userGameListBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
             */
            public Builder addAllUserGameList(
                    Iterable<? extends UserGameList> values) {
                // AbstractMessageLite.Builder.addAll appends each element in iteration order and
                // rejects null elements.
                if (userGameListBuilder_ == null) {
                    ensureUserGameListIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, userGameList_);
                    onChanged();
                } else {
                    userGameListBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
             */
            public Builder clearUserGameList() {
                // In list mode the list goes back to the shared empty list with bit 0 cleared, so
                // the next write copies again.
                if (userGameListBuilder_ == null) {
                    userGameList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    userGameListBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
             */
            public Builder removeUserGameList(int index) {
                // Removes the entry at the index and shifts later ones down; an index outside the
                // list throws IndexOutOfBoundsException.
                if (userGameListBuilder_ == null) {
                    ensureUserGameListIsMutable();
                    userGameList_.remove(index);
                    onChanged();
                } else {
                    userGameListBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
             */
            public UserGameList.Builder getUserGameListBuilder(
                    int index) {
                // Asking for a nested builder switches this builder to field-builder mode for
                // good; edits made through the returned builder show up at the next build.
                return getUserGameListFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
             */
            public UserGameListOrBuilder getUserGameListOrBuilder(
                    int index) {
                // In list mode the stored message is returned; in field-builder mode the element
                // may be a live builder if one was requested for that index.
                if (userGameListBuilder_ == null) {
                    return userGameList_.get(index);
                } else {
                    return userGameListBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
             */
            public java.util.List<? extends UserGameListOrBuilder>
            getUserGameListOrBuilderList() {
                // Checks the field builder first; in list mode it returns a read-only view of the
                // plain list.
                if (userGameListBuilder_ != null) {
                    return userGameListBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(userGameList_);
                }
            }
            /**
             * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
             */
            public UserGameList.Builder addUserGameListBuilder() {
                // Appends a new empty entry in field-builder mode and returns its builder for
                // in-place editing.
                return getUserGameListFieldBuilder().addBuilder(
                        UserGameList.getDefaultInstance());
            }
            /**
             * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
             */
            public UserGameList.Builder addUserGameListBuilder(
                    int index) {
                // Inserts an empty entry at the index and returns its builder; later entries shift
                // up by one.
                return getUserGameListFieldBuilder().addBuilder(
                        index, UserGameList.getDefaultInstance());
            }
            /**
             * <code>repeated .Shark.GameResume.UserGameList userGameList = 1;</code>
             */
            public List<UserGameList.Builder>
            getUserGameListBuilderList() {
                // Returns the builders for all entries, switching to field-builder mode if it was
                // not already on.
                return getUserGameListFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilderV3<
                    UserGameList, UserGameList.Builder, UserGameListOrBuilder>
            getUserGameListFieldBuilder() {
                // On first use the current list, whether it is a private copy (bit 0), the parent
                // link and isClean() are handed to a new RepeatedFieldBuilderV3.
                if (userGameListBuilder_ == null) {
                    userGameListBuilder_ = new RepeatedFieldBuilderV3<
                            UserGameList, UserGameList.Builder, UserGameListOrBuilder>(
                            userGameList_,
                            ((bitField0_ & 0x00000001) != 0),
                            getParentForChildren(),
                            isClean());
                    // The plain list is cleared so the field builder is the only place the entries
                    // live; code that reads userGameList_ without first checking
                    // userGameListBuilder_ would meet null.
                    userGameList_ = null;
                }
                return userGameListBuilder_;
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


            // @@protoc_insertion_point(builder_scope:Shark.GameResume.Response)
        }

        // @@protoc_insertion_point(class_scope:Shark.GameResume.Response)
        private static final Response DEFAULT_INSTANCE;
        static {
            // The shared default has an empty list and no unknown fields; toBuilder and mergeFrom
            // recognise it by identity.
            DEFAULT_INSTANCE = new Response();
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<Response>
                PARSER = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Parses through the private constructor without the initialization check.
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
        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read view of the nine UserGameList fields, shared by the message and its builder; for each
     * string field there is both a String and a ByteString getter.
     */
    public interface UserGameListOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Shark.GameResume.UserGameList)
            MessageOrBuilder {

        /**
         * <code>uint32 userGameType = 1;</code>
         */
        int getUserGameType();

        /**
         * <code>string gameMatchId = 2;</code>
         */
        String getGameMatchId();
        /**
         * <code>string gameMatchId = 2;</code>
         */
        ByteString
        getGameMatchIdBytes();

        /**
         * <code>uint64 roomId = 3;</code>
         */
        long getRoomId();

        /**
         * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
         */
        java.util.List<MatchUserInfo>
        getMatchUserInfoList();
        /**
         * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
         */
        MatchUserInfo getMatchUserInfo(int index);
        /**
         * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
         */
        int getMatchUserInfoCount();
        /**
         * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
         */
        java.util.List<? extends MatchUserInfoOrBuilder>
        getMatchUserInfoOrBuilderList();
        /**
         * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
         */
        MatchUserInfoOrBuilder getMatchUserInfoOrBuilder(
                int index);

        /**
         * <code>uint32 roomType = 5;</code>
         */
        int getRoomType();

        /**
         * <code>string raceId = 6;</code>
         */
        String getRaceId();
        /**
         * <code>string raceId = 6;</code>
         */
        ByteString
        getRaceIdBytes();

        /**
         * <code>string raceLevel = 7;</code>
         */
        String getRaceLevel();
        /**
         * <code>string raceLevel = 7;</code>
         */
        ByteString
        getRaceLevelBytes();

        /**
         * <code>uint64 roomOwner = 8;</code>
         */
        long getRoomOwner();

        /**
         * <code>.SharkGameId gameId = 9;</code>
         */
        int getGameIdValue();
        /**
         * <code>.SharkGameId gameId = 9;</code>
         */
        SharkGameIdOuterClass.SharkGameId getGameId();
    }
    /**
     * Protobuf type {@code Shark.GameResume.UserGameList}
     */
    public static final class UserGameList extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Shark.GameResume.UserGameList)
            UserGameListOrBuilder {
        /**
         * UserGameList holds scalar room values, three strings kept lazily as String or
         * ByteString, a raw enum number, and a list of MatchUserInfo entries.
         */
        private static final long serialVersionUID = 0L;
        // Use UserGameList.newBuilder() to construct.
        private UserGameList(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Sets the defaults that fields lack when absent: empty strings, the shared empty list and
         * enum number 0; the numeric fields keep Java's default of 0.
         */
        private UserGameList() {
            gameMatchId_ = "";
            matchUserInfo_ = Collections.emptyList();
            raceId_ = "";
            raceLevel_ = "";
            gameId_ = 0;
        }

        @Override
        public Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new UserGameList();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Each case handles one tag, which is the field number shifted left three bits plus the
         * wire type; if a field appears more than once, scalars and strings keep the last value
         * and the list appends each occurrence.
         */
        private UserGameList(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            // Bit 0 tracks whether matchUserInfo_ has been replaced by a fresh ArrayList that can
            // take adds.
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
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag))
                        {
                            done = true;
                        }
                            break;
                        }
                        // Tag 8 is field 1 (8) with wire type 0, a varint; readUInt32 returns the
                        // raw 32 bits, so values above Integer.MAX_VALUE read as negative ints.
                        case 8: {

                            userGameType_ = input.readUInt32();
                            break;
                        }
                        // Tag 18 is field 2 (16) plus wire type 2; readStringRequireUtf8 throws
                        // InvalidProtocolBufferException if the bytes are not valid UTF-8.
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            gameMatchId_ = s;
                            break;
                        }
                        // Tag 24 is field 3 with a varint; the unsigned 64-bit value is kept in a
                        // long, so values from 2^63 up read as negative.
                        case 24: {

                            roomId_ = input.readUInt64();
                            break;
                        }
                        // Tag 34 is field 4 (32) plus wire type 2; the first entry allocates the
                        // ArrayList and each one is then parsed by MatchUserInfo's parser and
                        // appended.
                        case 34: {
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                matchUserInfo_ = new ArrayList<MatchUserInfo>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            matchUserInfo_.add(
                                    input.readMessage(MatchUserInfo.parser(), extensionRegistry));
                            break;
                        }
                        // Tag 40 is field 5 (40) with a varint.
                        case 40: {

                            roomType_ = input.readUInt32();
                            break;
                        }
                        // Tag 50 is field 6 (48) plus 2; the string must be valid UTF-8.
                        case 50: {
                            String s = input.readStringRequireUtf8();

                            raceId_ = s;
                            break;
                        }
                        // Tag 58 is field 7 (56) plus 2; the string must be valid UTF-8.
                        case 58: {
                            String s = input.readStringRequireUtf8();

                            raceLevel_ = s;
                            break;
                        }
                        // Tag 64 is field 8 (64) with a varint, read as unsigned 64 bits into a
                        // long.
                        case 64: {

                            roomOwner_ = input.readUInt64();
                            break;
                        }
                        // Tag 72 is field 9 (72) with a varint; the raw number is stored without
                        // checking that it names a known constant, so unknown numbers survive and
                        // are written back.
                        case 72: {
                            int rawValue = input.readEnum();

                            gameId_ = rawValue;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // The entry list is wrapped read-only only if parsing allocated it; in finally, so
                // a partial message given out through an exception is covered as well.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    matchUserInfo_ = Collections.unmodifiableList(matchUserInfo_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return SharkGameResume.internal_static_Shark_GameResume_UserGameList_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SharkGameResume.internal_static_Shark_GameResume_UserGameList_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            UserGameList.class, UserGameList.Builder.class);
        }

        /**
         * The field-number constants are used only in hashCode; writeTo and getSerializedSize use
         * literal numbers that must match them.
         */
        public static final int USERGAMETYPE_FIELD_NUMBER = 1;
        private int userGameType_;
        /**
         * <code>uint32 userGameType = 1;</code>
         */
        @Override
        public int getUserGameType() {
            return userGameType_;
        }

        public static final int GAMEMATCHID_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString; the getters below swap in whichever form was
         * asked for, and volatile makes a swapped value written by one thread visible to others.
         */
        private volatile Object gameMatchId_;
        /**
         * <code>string gameMatchId = 2;</code>
         */
        @Override
        public String getGameMatchId() {
            // A ByteString left by parsing or buildPartial is decoded once and the String replaces
            // it, so repeated reads do not decode again.
            Object ref = gameMatchId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                gameMatchId_ = s;
                return s;
            }
        }
        /**
         * <code>string gameMatchId = 2;</code>
         */
        @Override
        public ByteString
        getGameMatchIdBytes() {
            // The reverse case: a String is encoded once to UTF-8 and the ByteString replaces it,
            // which writeTo and getSerializedSize rely on to avoid encoding twice.
            Object ref = gameMatchId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                gameMatchId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ROOMID_FIELD_NUMBER = 3;
        private long roomId_;
        /**
         * <code>uint64 roomId = 3;</code>
         */
        @Override
        public long getRoomId() {
            return roomId_;
        }

        public static final int MATCHUSERINFO_FIELD_NUMBER = 4;
        /**
         * Read-only list, or the shared empty list, set by parsing or buildPartial.
         */
        private List<MatchUserInfo> matchUserInfo_;
        /**
         * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
         */
        @Override
        public java.util.List<MatchUserInfo> getMatchUserInfoList() {
            return matchUserInfo_;
        }
        /**
         * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
         */
        @Override
        public java.util.List<? extends MatchUserInfoOrBuilder>
        getMatchUserInfoOrBuilderList() {
            return matchUserInfo_;
        }
        /**
         * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
         */
        @Override
        public int getMatchUserInfoCount() {
            return matchUserInfo_.size();
        }
        /**
         * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
         */
        @Override
        public MatchUserInfo getMatchUserInfo(int index) {
            // An index outside 0 to count minus 1 throws IndexOutOfBoundsException.
            return matchUserInfo_.get(index);
        }
        /**
         * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
         */
        @Override
        public MatchUserInfoOrBuilder getMatchUserInfoOrBuilder(
                int index) {
            return matchUserInfo_.get(index);
        }

        public static final int ROOMTYPE_FIELD_NUMBER = 5;
        private int roomType_;
        /**
         * <code>uint32 roomType = 5;</code>
         */
        @Override
        public int getRoomType() {
            return roomType_;
        }

        public static final int RACEID_FIELD_NUMBER = 6;
        /**
         * Same String-or-ByteString caching as gameMatchId_.
         */
        private volatile Object raceId_;
        /**
         * <code>string raceId = 6;</code>
         */
        @Override
        public String getRaceId() {
            Object ref = raceId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                raceId_ = s;
                return s;
            }
        }
        /**
         * <code>string raceId = 6;</code>
         */
        @Override
        public ByteString
        getRaceIdBytes() {
            Object ref = raceId_;
            // Encodes to UTF-8 once and caches the bytes for later writes.
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                raceId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int RACELEVEL_FIELD_NUMBER = 7;
        /**
         * Same String-or-ByteString caching as gameMatchId_.
         */
        private volatile Object raceLevel_;
        /**
         * <code>string raceLevel = 7;</code>
         */
        @Override
        public String getRaceLevel() {
            Object ref = raceLevel_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                raceLevel_ = s;
                return s;
            }
        }
        /**
         * <code>string raceLevel = 7;</code>
         */
        @Override
        public ByteString
        getRaceLevelBytes() {
            Object ref = raceLevel_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                raceLevel_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ROOMOWNER_FIELD_NUMBER = 8;
        private long roomOwner_;
        /**
         * <code>uint64 roomOwner = 8;</code>
         */
        @Override
        public long getRoomOwner() {
            return roomOwner_;
        }

        public static final int GAMEID_FIELD_NUMBER = 9;
        /**
         * Stores the raw enum number rather than the constant, so a number with no constant can be
         * kept and re-sent.
         */
        private int gameId_;
        /**
         * <code>.SharkGameId gameId = 9;</code>
         */
        @Override
        public int getGameIdValue() {
            return gameId_;
        }
        /**
         * <code>.SharkGameId gameId = 9;</code>
         */
        @Override
        public SharkGameIdOuterClass.SharkGameId getGameId() {
            // valueOf returns null for a number with no constant, which is mapped to UNRECOGNIZED;
            // for example a stored 99 with no constant gives UNRECOGNIZED here while
            // getGameIdValue still returns 99.
            @SuppressWarnings("deprecation")
            SharkGameIdOuterClass.SharkGameId result = SharkGameIdOuterClass.SharkGameId.valueOf(gameId_);
            return result == null ? SharkGameIdOuterClass.SharkGameId.UNRECOGNIZED : result;
        }

        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            // Same three-state cache as in the other messages; nothing in this message or its
            // entries can fail it.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields equal to their default are left out of the output: userGameType_ of 0 writes
            // nothing, while 5 writes the tag byte 8 and then the value byte 5.
            if (userGameType_ != 0) {
                output.writeUInt32(1, userGameType_);
            }
            // Asking for the bytes first puts a ByteString in the field, so writeString can write
            // those cached bytes and an empty string is left out.
            if (!getGameMatchIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, gameMatchId_);
            }
            // Only 0 is skipped; a value with the top bit set is negative in Java but still
            // written, as a 10-byte varint.
            if (roomId_ != 0L) {
                output.writeUInt64(3, roomId_);
            }
            // Every entry is written under field 4 in list order, interleaved after field 3 and
            // before field 5.
            for (int i = 0; i < matchUserInfo_.size(); i++) {
                output.writeMessage(4, matchUserInfo_.get(i));
            }
            if (roomType_ != 0) {
                output.writeUInt32(5, roomType_);
            }
            if (!getRaceIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, raceId_);
            }
            if (!getRaceLevelBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, raceLevel_);
            }
            if (roomOwner_ != 0L) {
                output.writeUInt64(8, roomOwner_);
            }
            // gameId_ is written only when it differs from DEFAULT_VAL's number; any other number,
            // known or not, is written as stored.
            if (gameId_ != SharkGameIdOuterClass.SharkGameId.DEFAULT_VAL.getNumber()) {
                output.writeEnum(9, gameId_);
            }
            // Unknown fields go last, after all declared fields.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            // Each branch mirrors one branch of writeTo; a change to one without the other makes
            // the length prefix an enclosing message writes disagree with the bytes that follow.
            size = 0;
            if (userGameType_ != 0) {
                // computeUInt32Size counts one tag byte plus the varint: a value of 300 needs two
                // varint bytes, so 3 in total.
                size += CodedOutputStream
                        .computeUInt32Size(1, userGameType_);
            }
            // Uses the same emptiness check as writeTo, and leaves the field holding the cached
            // ByteString.
            if (!getGameMatchIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, gameMatchId_);
            }
            if (roomId_ != 0L) {
                // A roomId of 1 costs one tag byte plus one varint byte, 2 in total.
                size += CodedOutputStream
                        .computeUInt64Size(3, roomId_);
            }
            // Each entry adds its tag, its length varint and its body, as in Response.
            for (int i = 0; i < matchUserInfo_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, matchUserInfo_.get(i));
            }
            if (roomType_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(5, roomType_);
            }
            if (!getRaceIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, raceId_);
            }
            if (!getRaceLevelBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, raceLevel_);
            }
            if (roomOwner_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(8, roomOwner_);
            }
            // Uses the same DEFAULT_VAL comparison as writeTo, so size and output agree.
            if (gameId_ != SharkGameIdOuterClass.SharkGameId.DEFAULT_VAL.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(9, gameId_);
            }
            size += unknownFields.getSerializedSize();
            // Cached because a built message does not change; -1 marked it as not yet computed.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UserGameList)) {
                return super.equals(obj);
            }
            UserGameList other = (UserGameList) obj;

            // Fields are compared through their getters, so a string held as ByteString in one
            // message and as String in the other still compares by decoded text.
            if (getUserGameType()
                    != other.getUserGameType()) return false;
            if (!getGameMatchId()
                    .equals(other.getGameMatchId())) return false;
            if (getRoomId()
                    != other.getRoomId()) return false;
            // List equality is element by element in order.
            if (!getMatchUserInfoList()
                    .equals(other.getMatchUserInfoList())) return false;
            if (getRoomType()
                    != other.getRoomType()) return false;
            if (!getRaceId()
                    .equals(other.getRaceId())) return false;
            if (!getRaceLevel()
                    .equals(other.getRaceLevel())) return false;
            if (getRoomOwner()
                    != other.getRoomOwner()) return false;
            // The raw numbers are compared, so two different unknown numbers are unequal even
            // though both read as UNRECOGNIZED through getGameId.
            if (gameId_ != other.gameId_) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // Each scalar field is mixed in even when it is 0: the hash is multiplied by 37 and
            // the field number added, then multiplied by 53 and the value added.
            hash = (37 * hash) + USERGAMETYPE_FIELD_NUMBER;
            hash = (53 * hash) + getUserGameType();
            hash = (37 * hash) + GAMEMATCHID_FIELD_NUMBER;
            hash = (53 * hash) + getGameMatchId().hashCode();
            hash = (37 * hash) + ROOMID_FIELD_NUMBER;
            // Internal.hashLong folds the 64-bit value into an int by XOR-ing its high and low
            // halves.
            hash = (53 * hash) + Internal.hashLong(
                    getRoomId());
            // The list is mixed in only when non-empty, as in Response.
            if (getMatchUserInfoCount() > 0) {
                hash = (37 * hash) + MATCHUSERINFO_FIELD_NUMBER;
                hash = (53 * hash) + getMatchUserInfoList().hashCode();
            }
            hash = (37 * hash) + ROOMTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getRoomType();
            hash = (37 * hash) + RACEID_FIELD_NUMBER;
            hash = (53 * hash) + getRaceId().hashCode();
            hash = (37 * hash) + RACELEVEL_FIELD_NUMBER;
            hash = (53 * hash) + getRaceLevel().hashCode();
            hash = (37 * hash) + ROOMOWNER_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getRoomOwner());
            hash = (37 * hash) + GAMEID_FIELD_NUMBER;
            // The raw enum number is hashed, consistent with equals comparing raw numbers.
            hash = (53 * hash) + gameId_;
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }


        /**
         * All parse overloads below go through PARSER and the initialization check, as in Request.
         */
        public static UserGameList parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static UserGameList parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static UserGameList parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static UserGameList parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static UserGameList parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static UserGameList parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static UserGameList parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static UserGameList parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static UserGameList parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static UserGameList parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static UserGameList parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static UserGameList parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // Takes the short path in toBuilder to a new empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(UserGameList prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // A non-default message is copied into a new builder through mergeFrom, which skips
            // fields holding their default.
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
         * Protobuf type {@code Shark.GameResume.UserGameList}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:Shark.GameResume.UserGameList)
                UserGameListOrBuilder {
            /**
             * UserGameList.Builder keeps scalar and string values in plain fields, and the entry
             * list in either plain-list or field-builder form, chosen by matchUserInfoBuilder_ as
             * in Response.Builder.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return SharkGameResume.internal_static_Shark_GameResume_UserGameList_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SharkGameResume.internal_static_Shark_GameResume_UserGameList_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                UserGameList.class, Builder.class);
            }

            // Construct using SharkGameResume.UserGameList.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // When the library's alwaysUseFieldBuilders flag is set, the entry list switches
                // to field-builder mode immediately.
                if (SharkGameResume.UserGameList.alwaysUseFieldBuilders) {
                    getMatchUserInfoFieldBuilder();
                }
            }
            @Override
            public Builder clear() {
                // Every field goes back to the value the private message constructor sets; the
                // list is reset in whichever form is live.
                super.clear();
                userGameType_ = 0;

                gameMatchId_ = "";

                roomId_ = 0L;

                if (matchUserInfoBuilder_ == null) {
                    matchUserInfo_ = Collections.emptyList();
                    // Clearing bit 0 makes the next list write copy the shared empty list instead
                    // of writing into it.
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    matchUserInfoBuilder_.clear();
                }
                roomType_ = 0;

                raceId_ = "";

                raceLevel_ = "";

                roomOwner_ = 0L;

                gameId_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SharkGameResume.internal_static_Shark_GameResume_UserGameList_descriptor;
            }

            @Override
            public UserGameList getDefaultInstanceForType() {
                return UserGameList.getDefaultInstance();
            }

            @Override
            public UserGameList build() {
                UserGameList result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public UserGameList buildPartial() {
                // Every field is copied into the new message; string fields pass over whichever
                // form, String or ByteString, the builder currently holds.
                UserGameList result = new UserGameList(this);
                result.userGameType_ = userGameType_;
                result.gameMatchId_ = gameMatchId_;
                result.roomId_ = roomId_;
                if (matchUserInfoBuilder_ == null) {
                    // A private mutable list is wrapped read-only before the message takes it, and
                    // bit 0 is cleared so later edits here copy first.
                    if (((bitField0_ & 0x00000001) != 0)) {
                        matchUserInfo_ = Collections.unmodifiableList(matchUserInfo_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.matchUserInfo_ = matchUserInfo_;
                } else {
                    // In field-builder mode the entries come from the field builder's build.
                    result.matchUserInfo_ = matchUserInfoBuilder_.build();
                }
                result.roomType_ = roomType_;
                result.raceId_ = raceId_;
                result.raceLevel_ = raceLevel_;
                result.roomOwner_ = roomOwner_;
                result.gameId_ = gameId_;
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
                // UserGameList goes to the typed merge; other messages go to the base reflective
                // merge, which only accepts the same type.
                if (other instanceof UserGameList) {
                    return mergeFrom((UserGameList)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(UserGameList other) {
                if (other == UserGameList.getDefaultInstance()) return this;
                // Only non-default values overwrite: with roomId 7 in the builder, merging a
                // message whose roomId is 0 keeps 7, while one with 9 replaces it with 9.
                if (other.getUserGameType() != 0) {
                    setUserGameType(other.getUserGameType());
                }
                if (!other.getGameMatchId().isEmpty()) {
                    // The raw String-or-ByteString object is copied, so no conversion happens
                    // during the merge.
                    gameMatchId_ = other.gameMatchId_;
                    onChanged();
                }
                if (other.getRoomId() != 0L) {
                    setRoomId(other.getRoomId());
                }
                // Entries from the other message are appended after this builder's, using the same
                // sharing and copy-on-write rules as Response.Builder.mergeFrom.
                if (matchUserInfoBuilder_ == null) {
                    if (!other.matchUserInfo_.isEmpty()) {
                        if (matchUserInfo_.isEmpty()) {
                            // An empty builder list takes the other message's read-only list
                            // directly; clearing bit 0 makes the next edit copy it.
                            matchUserInfo_ = other.matchUserInfo_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureMatchUserInfoIsMutable();
                            matchUserInfo_.addAll(other.matchUserInfo_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.matchUserInfo_.isEmpty()) {
                        // An empty field builder is thrown away so the incoming list can be taken
                        // without copying; it is made again only if the library flag asks for it.
                        if (matchUserInfoBuilder_.isEmpty()) {
                            matchUserInfoBuilder_.dispose();
                            matchUserInfoBuilder_ = null;
                            matchUserInfo_ = other.matchUserInfo_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            matchUserInfoBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getMatchUserInfoFieldBuilder() : null;
                        } else {
                            matchUserInfoBuilder_.addAllMessages(other.matchUserInfo_);
                        }
                    }
                }
                // Same overwrite-if-non-default rule as the other scalars.
                if (other.getRoomType() != 0) {
                    setRoomType(other.getRoomType());
                }
                // An empty incoming raceId leaves the builder's value unchanged; a non-empty one
                // replaces it.
                if (!other.getRaceId().isEmpty()) {
                    raceId_ = other.raceId_;
                    onChanged();
                }
                if (!other.getRaceLevel().isEmpty()) {
                    raceLevel_ = other.raceLevel_;
                    onChanged();
                }
                if (other.getRoomOwner() != 0L) {
                    setRoomOwner(other.getRoomOwner());
                }
                // Checks the raw number against 0 rather than calling getGameId, so unknown
                // non-zero numbers are merged too.
                if (other.gameId_ != 0) {
                    setGameIdValue(other.getGameIdValue());
                }
                // Unknown fields from the other message are merged in, and onChanged runs
                // unconditionally afterwards.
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
                // Same partial-merge flow as Request.Builder: fields read before a parse error are
                // merged in finally, then the error is rethrown.
                UserGameList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserGameList) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Only bit 0 is used; it marks matchUserInfo_ as a private ArrayList that may be
             * changed in place.
             */
            private int bitField0_;

            private int userGameType_ ;
            /**
             * <code>uint32 userGameType = 1;</code>
             */
            @Override
            public int getUserGameType() {
                return userGameType_;
            }
            /**
             * <code>uint32 userGameType = 1;</code>
             */
            public Builder setUserGameType(int value) {

                // Any int is accepted; a uint32 above Integer.MAX_VALUE is passed as its negative
                // int form, so 4294967295 is stored as -1.
                userGameType_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint32 userGameType = 1;</code>
             */
            public Builder clearUserGameType() {

                userGameType_ = 0;
                onChanged();
                return this;
            }

            /**
             * Holds a String or a ByteString, like the message field, but without volatile.
             */
            private Object gameMatchId_ = "";
            /**
             * <code>string gameMatchId = 2;</code>
             */
            public String getGameMatchId() {
                // A ByteString set through setGameMatchIdBytes or taken over by a merge is decoded
                // once and the String cached in its place.
                Object ref = gameMatchId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    gameMatchId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string gameMatchId = 2;</code>
             */
            public ByteString
            getGameMatchIdBytes() {
                // Encodes a String to UTF-8 once and keeps the ByteString in its place.
                Object ref = gameMatchId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    gameMatchId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string gameMatchId = 2;</code>
             */
            public Builder setGameMatchId(
                    String value) {
                // Null is rejected; no UTF-8 check is needed because a Java String always encodes
                // to valid UTF-8.
                Objects.requireNonNull(value);

                gameMatchId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string gameMatchId = 2;</code>
             */
            public Builder clearGameMatchId() {

                // The default instance's value is the empty string set by the private constructor,
                // so this puts back the empty value.
                gameMatchId_ = getDefaultInstance().getGameMatchId();
                onChanged();
                return this;
            }
            /**
             * <code>string gameMatchId = 2;</code>
             */
            public Builder setGameMatchIdBytes(
                    ByteString value) {
                // The UTF-8 check runs before the assignment, so invalid bytes throw
                // IllegalArgumentException and leave the old value in place.
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                gameMatchId_ = value;
                onChanged();
                return this;
            }

            private long roomId_ ;
            /**
             * <code>uint64 roomId = 3;</code>
             */
            @Override
            public long getRoomId() {
                return roomId_;
            }
            /**
             * <code>uint64 roomId = 3;</code>
             */
            public Builder setRoomId(long value) {

                // The unsigned value travels in a long; values from 2^63 up are passed as
                // negatives.
                roomId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint64 roomId = 3;</code>
             */
            public Builder clearRoomId() {

                roomId_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared immutable empty list and becomes null once field-builder mode
             * takes over.
             */
            private List<MatchUserInfo> matchUserInfo_ =
                    Collections.emptyList();
            /**
             * Copy-on-write: the first write after creation, a merge or buildPartial copies the
             * current list into a new ArrayList and sets bit 0, so a list shared with a built
             * message is never changed.
             */
            private void ensureMatchUserInfoIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    matchUserInfo_ = new ArrayList<MatchUserInfo>(matchUserInfo_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Null until a nested builder is requested or the flag forces it; after that it alone
             * holds the entries.
             */
            private RepeatedFieldBuilderV3<
                    MatchUserInfo, MatchUserInfo.Builder, MatchUserInfoOrBuilder> matchUserInfoBuilder_;

            /**
             * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
             */
            public java.util.List<MatchUserInfo> getMatchUserInfoList() {
                // In list mode callers get a read-only view of the plain list.
                if (matchUserInfoBuilder_ == null) {
                    return Collections.unmodifiableList(matchUserInfo_);
                } else {
                    return matchUserInfoBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
             */
            public int getMatchUserInfoCount() {
                if (matchUserInfoBuilder_ == null) {
                    return matchUserInfo_.size();
                } else {
                    return matchUserInfoBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
             */
            public MatchUserInfo getMatchUserInfo(int index) {
                if (matchUserInfoBuilder_ == null) {
                    return matchUserInfo_.get(index);
                } else {
                    return matchUserInfoBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
             */
            public Builder setMatchUserInfo(
                    int index, MatchUserInfo value) {
                // Null is rejected before the copy step, so a failed call leaves the list
                // unchanged; an index outside the list throws IndexOutOfBoundsException.
                if (matchUserInfoBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureMatchUserInfoIsMutable();
                    matchUserInfo_.set(index, value);
                    onChanged();
                } else {
                    matchUserInfoBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
             */
            public Builder setMatchUserInfo(
                    int index, MatchUserInfo.Builder builderForValue) {
                // The given builder is built at once; later changes to it do not reach the stored
                // entry.
                if (matchUserInfoBuilder_ == null) {
                    ensureMatchUserInfoIsMutable();
                    matchUserInfo_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    matchUserInfoBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
             */
            public Builder addMatchUserInfo(MatchUserInfo value) {
                // Appends after the existing entries and notifies a parent builder through
                // onChanged.
                if (matchUserInfoBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureMatchUserInfoIsMutable();
                    matchUserInfo_.add(value);
                    onChanged();
                } else {
                    matchUserInfoBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
             */
            public Builder addMatchUserInfo(
                    int index, MatchUserInfo value) {
                // Inserts at the index, shifting later entries up; valid indexes run from 0 to the
                // count inclusive.
                if (matchUserInfoBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureMatchUserInfoIsMutable();
                    matchUserInfo_.add(index, value);
                    onChanged();
                } else {
                    matchUserInfoBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
             */
            public Builder addMatchUserInfo(
                    MatchUserInfo.Builder builderForValue) {
                // Stores a snapshot built from the given builder at call time.
                if (matchUserInfoBuilder_ == null) {
                    ensureMatchUserInfoIsMutable();
                    matchUserInfo_.add(builderForValue.build());
                    onChanged();
                } else {
                    matchUserInfoBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
             */
            public Builder addMatchUserInfo(
                    int index, MatchUserInfo.Builder builderForValue) {
                // Builds the value, then inserts it at the index.
                if (matchUserInfoBuilder_ == null) {
                    ensureMatchUserInfoIsMutable();
                    matchUserInfo_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    matchUserInfoBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
             */
            public Builder addAllMatchUserInfo(
                    Iterable<? extends MatchUserInfo> values) {
                // Appends each element in iteration order; null elements are rejected.
                if (matchUserInfoBuilder_ == null) {
                    ensureMatchUserInfoIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, matchUserInfo_);
                    onChanged();
                } else {
                    matchUserInfoBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
             */
            public Builder clearMatchUserInfo() {
                // In list mode the shared empty list comes back with bit 0 cleared, so the next
                // write copies.
                if (matchUserInfoBuilder_ == null) {
                    matchUserInfo_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    matchUserInfoBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
             */
            public Builder removeMatchUserInfo(int index) {
                // Removes the entry at the index and shifts later ones down by one.
                if (matchUserInfoBuilder_ == null) {
                    ensureMatchUserInfoIsMutable();
                    matchUserInfo_.remove(index);
                    onChanged();
                } else {
                    matchUserInfoBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
             */
            public MatchUserInfo.Builder getMatchUserInfoBuilder(
                    int index) {
                // Switches to field-builder mode for good and returns the live builder for the
                // entry at the index.
                return getMatchUserInfoFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
             */
            public MatchUserInfoOrBuilder getMatchUserInfoOrBuilder(
                    int index) {
                // In field-builder mode the element may be a live builder rather than a built
                // message.
                if (matchUserInfoBuilder_ == null) {
                    return matchUserInfo_.get(index);
                } else  {
                    return matchUserInfoBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
             */
            public java.util.List<? extends MatchUserInfoOrBuilder>
            getMatchUserInfoOrBuilderList() {
                // Field-builder mode is checked first; otherwise a read-only view of the plain
                // list is returned.
                if (matchUserInfoBuilder_ != null) {
                    return matchUserInfoBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(matchUserInfo_);
                }
            }
            /**
             * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
             */
            public MatchUserInfo.Builder addMatchUserInfoBuilder() {
                // Appends an empty entry and returns its builder for editing in place.
                return getMatchUserInfoFieldBuilder().addBuilder(
                        MatchUserInfo.getDefaultInstance());
            }
            /**
             * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
             */
            public MatchUserInfo.Builder addMatchUserInfoBuilder(
                    int index) {
                // Inserts an empty entry at the index and returns its builder.
                return getMatchUserInfoFieldBuilder().addBuilder(
                        index, MatchUserInfo.getDefaultInstance());
            }
            /**
             * <code>repeated .Shark.GameResume.MatchUserInfo matchUserInfo = 4;</code>
             */
            public List<MatchUserInfo.Builder>
            getMatchUserInfoBuilderList() {
                // Returns builders for all entries, switching to field-builder mode if needed.
                return getMatchUserInfoFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilderV3<
                    MatchUserInfo, MatchUserInfo.Builder, MatchUserInfoOrBuilder>
            getMatchUserInfoFieldBuilder() {
                // On first use the list, whether it is a private copy (bit 0), the parent link and
                // isClean() go to a new RepeatedFieldBuilderV3.
                if (matchUserInfoBuilder_ == null) {
                    matchUserInfoBuilder_ = new RepeatedFieldBuilderV3<
                            MatchUserInfo, MatchUserInfo.Builder, MatchUserInfoOrBuilder>(
                            matchUserInfo_,
                            ((bitField0_ & 0x00000001) != 0),
                            getParentForChildren(),
                            isClean());
                    // The plain list is dropped so the field builder is the only holder of the
                    // entries; every accessor checks matchUserInfoBuilder_ before reading the
                    // list.
                    matchUserInfo_ = null;
                }
                return matchUserInfoBuilder_;
            }

            private int roomType_ ;
            /**
             * <code>uint32 roomType = 5;</code>
             */
            @Override
            public int getRoomType() {
                return roomType_;
            }
            /**
             * <code>uint32 roomType = 5;</code>
             */
            public Builder setRoomType(int value) {

                // Any int is accepted, with the same negative form for uint32 values above
                // Integer.MAX_VALUE.
                roomType_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint32 roomType = 5;</code>
             */
            public Builder clearRoomType() {

                roomType_ = 0;
                onChanged();
                return this;
            }

            /**
             * Holds a String or a ByteString; the getters swap in whichever form was asked for.
             */
            private Object raceId_ = "";
            /**
             * <code>string raceId = 6;</code>
             */
            public String getRaceId() {
                // Decodes a ByteString once and caches the String in its place.
                Object ref = raceId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    raceId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string raceId = 6;</code>
             */
            public ByteString
            getRaceIdBytes() {
                // Encodes a String once and caches the bytes in its place.
                Object ref = raceId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    raceId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string raceId = 6;</code>
             */
            public Builder setRaceId(
                    String value) {
                // Null is rejected; a String needs no UTF-8 check.
                Objects.requireNonNull(value);

                raceId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string raceId = 6;</code>
             */
            public Builder clearRaceId() {

                // Restores the default instance's value, the empty string.
                raceId_ = getDefaultInstance().getRaceId();
                onChanged();
                return this;
            }
            /**
             * <code>string raceId = 6;</code>
             */
            public Builder setRaceIdBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                // Invalid UTF-8 throws IllegalArgumentException before assignment, leaving the old
                // value.
                checkByteStringIsUtf8(value);

                raceId_ = value;
                onChanged();
                return this;
            }

            /**
             * Holds a String or a ByteString, converted lazily like raceId_.
             */
            private Object raceLevel_ = "";
            /**
             * <code>string raceLevel = 7;</code>
             */
            public String getRaceLevel() {
                // Decodes a ByteString once and caches the String.
                Object ref = raceLevel_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    raceLevel_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string raceLevel = 7;</code>
             */
            public ByteString
            getRaceLevelBytes() {
                // Encodes a String once and caches the bytes.
                Object ref = raceLevel_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    raceLevel_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string raceLevel = 7;</code>
             */
            public Builder setRaceLevel(
                    String value) {
                // Null is rejected before the field is touched.
                Objects.requireNonNull(value);

                raceLevel_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string raceLevel = 7;</code>
             */
            public Builder clearRaceLevel() {

                // Restores the default instance's value, the empty string.
                raceLevel_ = getDefaultInstance().getRaceLevel();
                onChanged();
                return this;
            }
            /**
             * <code>string raceLevel = 7;</code>
             */
            public Builder setRaceLevelBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                // The UTF-8 check precedes the assignment, so invalid bytes leave the field
                // unchanged.
                checkByteStringIsUtf8(value);

                raceLevel_ = value;
                onChanged();
                return this;
            }

            private long roomOwner_ ;
            /**
             * <code>uint64 roomOwner = 8;</code>
             */
            @Override
            public long getRoomOwner() {
                return roomOwner_;
            }
            /**
             * <code>uint64 roomOwner = 8;</code>
             */
            public Builder setRoomOwner(long value) {

                // The unsigned 64-bit value travels in a long; large values appear negative.
                roomOwner_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint64 roomOwner = 8;</code>
             */
            public Builder clearRoomOwner() {

                roomOwner_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Holds the raw enum number, 0 by default, matching the message's default.
             */
            private int gameId_ = 0;
            /**
             * <code>.SharkGameId gameId = 9;</code>
             */
            @Override
            public int getGameIdValue() {
                return gameId_;
            }
            /**
             * <code>.SharkGameId gameId = 9;</code>
             */
            public Builder setGameIdValue(int value) {
                // No range check: any int is stored, including numbers with no SharkGameId
                // constant, and writeTo sends them as they are.
                gameId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>.SharkGameId gameId = 9;</code>
             */
            @Override
            public SharkGameIdOuterClass.SharkGameId getGameId() {
                // Same mapping as the message getter: a number with no constant reads as
                // UNRECOGNIZED.
                @SuppressWarnings("deprecation")
                SharkGameIdOuterClass.SharkGameId result = SharkGameIdOuterClass.SharkGameId.valueOf(gameId_);
                return result == null ? SharkGameIdOuterClass.SharkGameId.UNRECOGNIZED : result;
            }
            /**
             * <code>.SharkGameId gameId = 9;</code>
             */
            public Builder setGameId(SharkGameIdOuterClass.SharkGameId value) {
                // Stores the constant's number; passing UNRECOGNIZED fails inside getNumber with
                // IllegalArgumentException, so raw unknown numbers can only be set through
                // setGameIdValue.
                Objects.requireNonNull(value);

                gameId_ = value.getNumber();
                onChanged();
                return this;
            }
            /**
             * <code>.SharkGameId gameId = 9;</code>
             */
            public Builder clearGameId() {

                // Resets to 0, the same number the private message constructor uses.
                gameId_ = 0;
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


            // @@protoc_insertion_point(builder_scope:Shark.GameResume.UserGameList)
        }

        // @@protoc_insertion_point(class_scope:Shark.GameResume.UserGameList)
        private static final UserGameList DEFAULT_INSTANCE;
        static {
            // The shared default has every field at its default and an empty entry list.
            DEFAULT_INSTANCE = new UserGameList();
        }

        public static UserGameList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<UserGameList>
                PARSER = new AbstractParser<UserGameList>() {
            @Override
            public UserGameList parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Parses through the private constructor; Response uses this parser, through
                // parser(), for each nested entry.
                return new UserGameList(input, extensionRegistry);
            }
        };

        public static Parser<UserGameList> parser() {
            return PARSER;
        }

        @Override
        public Parser<UserGameList> getParserForType() {
            return PARSER;
        }

        @Override
        public UserGameList getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read view of the six MatchUserInfo fields, shared by the message and its builder.
     */
    public interface MatchUserInfoOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Shark.GameResume.MatchUserInfo)
            MessageOrBuilder {

        /**
         * <code>string openId = 1;</code>
         */
        String getOpenId();
        /**
         * <code>string openId = 1;</code>
         */
        ByteString
        getOpenIdBytes();

        /**
         * <code>uint64 uid = 2;</code>
         */
        long getUid();

        /**
         * <code>string username = 3;</code>
         */
        String getUsername();
        /**
         * <code>string username = 3;</code>
         */
        ByteString
        getUsernameBytes();

        /**
         * <code>string avatar = 4;</code>
         */
        String getAvatar();
        /**
         * <code>string avatar = 4;</code>
         */
        ByteString
        getAvatarBytes();

        /**
         * <code>uint32 gender = 5;</code>
         */
        int getGender();

        /**
         * <code>uint32 isRobot = 6;</code>
         */
        int getIsRobot();
    }
    /**
     * Protobuf type {@code Shark.GameResume.MatchUserInfo}
     */
    public static final class MatchUserInfo extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Shark.GameResume.MatchUserInfo)
            MatchUserInfoOrBuilder {
        /**
         * MatchUserInfo is a flat message: three lazily converted string fields, one unsigned
         * 64-bit value and two unsigned 32-bit values, with no nested lists.
         */
        private static final long serialVersionUID = 0L;
        // Use MatchUserInfo.newBuilder() to construct.
        private MatchUserInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Strings start empty; the numeric fields keep Java's default of 0.
         */
        private MatchUserInfo() {
            openId_ = "";
            username_ = "";
            avatar_ = "";
        }

        @Override
        public Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new MatchUserInfo();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Each case handles one tag, the field number shifted left three bits plus the wire type;
         * a field repeated in the input keeps its last value.
         */
        private MatchUserInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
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
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag))
                        {
                            done = true;
                        }
                            break;
                        }
                        // Tag 10 is field 1 (8) plus wire type 2; the string must be valid UTF-8
                        // or parsing throws InvalidProtocolBufferException.
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            openId_ = s;
                            break;
                        }
                        // Tag 16 is field 2 (16) with a varint; the unsigned value is kept in a
                        // long.
                        case 16: {

                            uid_ = input.readUInt64();
                            break;
                        }
                        // Tag 26 is field 3 (24) plus 2; the string must be valid UTF-8.
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            username_ = s;
                            break;
                        }
                        // Tag 34 is field 4 (32) plus 2; here it carries a string, because each
                        // class's switch reads its own field numbers.
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            avatar_ = s;
                            break;
                        }
                        // Tag 40 is field 5 (40) with a varint, read as raw 32 bits into an int.
                        case 40: {

                            gender_ = input.readUInt32();
                            break;
                        }
                        // Tag 48 is field 6 (48) with a varint; any unsigned 32-bit value is
                        // accepted, not only 0 and 1.
                        case 48: {

                            isRobot_ = input.readUInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return SharkGameResume.internal_static_Shark_GameResume_MatchUserInfo_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SharkGameResume.internal_static_Shark_GameResume_MatchUserInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            MatchUserInfo.class, MatchUserInfo.Builder.class);
        }

        public static final int OPENID_FIELD_NUMBER = 1;
        /**
         * Holds a String or a ByteString; volatile makes a form swapped in by one thread visible
         * to others.
         */
        private volatile Object openId_;
        /**
         * <code>string openId = 1;</code>
         */
        @Override
        public String getOpenId() {
            // Decodes a ByteString once and caches the String.
            Object ref = openId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                openId_ = s;
                return s;
            }
        }
        /**
         * <code>string openId = 1;</code>
         */
        @Override
        public ByteString
        getOpenIdBytes() {
            // Encodes a String once and caches the bytes for writeTo and getSerializedSize.
            Object ref = openId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                openId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int UID_FIELD_NUMBER = 2;
        private long uid_;
        /**
         * <code>uint64 uid = 2;</code>
         */
        @Override
        public long getUid() {
            return uid_;
        }

        public static final int USERNAME_FIELD_NUMBER = 3;
        /**
         * Same lazy String-or-ByteString caching as openId_.
         */
        private volatile Object username_;
        /**
         * <code>string username = 3;</code>
         */
        @Override
        public String getUsername() {
            Object ref = username_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                username_ = s;
                return s;
            }
        }
        /**
         * <code>string username = 3;</code>
         */
        @Override
        public ByteString
        getUsernameBytes() {
            Object ref = username_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                username_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int AVATAR_FIELD_NUMBER = 4;
        /**
         * Same lazy String-or-ByteString caching as openId_.
         */
        private volatile Object avatar_;
        /**
         * <code>string avatar = 4;</code>
         */
        @Override
        public String getAvatar() {
            Object ref = avatar_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                avatar_ = s;
                return s;
            }
        }
        /**
         * <code>string avatar = 4;</code>
         */
        @Override
        public ByteString
        getAvatarBytes() {
            Object ref = avatar_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                avatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int GENDER_FIELD_NUMBER = 5;
        private int gender_;
        /**
         * <code>uint32 gender = 5;</code>
         */
        @Override
        public int getGender() {
            return gender_;
        }

        public static final int ISROBOT_FIELD_NUMBER = 6;
        /**
         * Stored as a raw unsigned 32-bit value, not as a boolean.
         */
        private int isRobot_;
        /**
         * <code>uint32 isRobot = 6;</code>
         */
        @Override
        public int getIsRobot() {
            return isRobot_;
        }

        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            // Same three-state cache as the other messages; MatchUserInfo has nothing that can
            // fail it.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The bytes getter runs first so the field holds a cached ByteString for writeString;
            // empty strings are left out.
            if (!getOpenIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, openId_);
            }
            // Only 0 is skipped; a uid with the top bit set is negative in Java but still written,
            // as a 10-byte varint.
            if (uid_ != 0L) {
                output.writeUInt64(2, uid_);
            }
            if (!getUsernameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, username_);
            }
            if (!getAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, avatar_);
            }
            // Zero values of gender and isRobot are left out, as proto3 defaults.
            if (gender_ != 0) {
                output.writeUInt32(5, gender_);
            }
            if (isRobot_ != 0) {
                output.writeUInt32(6, isRobot_);
            }
            // Unknown fields follow the declared ones.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            // Mirrors writeTo branch for branch; the two must change together so an enclosing
            // message's length prefix matches the bytes written.
            size = 0;
            if (!getOpenIdBytes().isEmpty()) {
                // computeStringSize counts the tag, the length varint and the UTF-8 bytes: "abc"
                // under field 1 costs 1 + 1 + 3 = 5.
                size += GeneratedMessageV3.computeStringSize(1, openId_);
            }
            if (uid_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(2, uid_);
            }
            if (!getUsernameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, username_);
            }
            if (!getAvatarBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, avatar_);
            }
            if (gender_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(5, gender_);
            }
            if (isRobot_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(6, isRobot_);
            }
            size += unknownFields.getSerializedSize();
            // Cached because a built message does not change.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MatchUserInfo)) {
                return super.equals(obj);
            }
            MatchUserInfo other = (MatchUserInfo) obj;

            // Strings are compared as decoded text through the getters, whatever form each side
            // holds.
            if (!getOpenId()
                    .equals(other.getOpenId())) return false;
            if (getUid()
                    != other.getUid()) return false;
            if (!getUsername()
                    .equals(other.getUsername())) return false;
            if (!getAvatar()
                    .equals(other.getAvatar())) return false;
            if (getGender()
                    != other.getGender()) return false;
            if (getIsRobot()
                    != other.getIsRobot()) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Every field is mixed in, zero or not: the hash is multiplied by 37 and the field
            // number added, then multiplied by 53 and the value's hash added; uid goes through
            // Internal.hashLong.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + OPENID_FIELD_NUMBER;
            hash = (53 * hash) + getOpenId().hashCode();
            hash = (37 * hash) + UID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getUid());
            hash = (37 * hash) + USERNAME_FIELD_NUMBER;
            hash = (53 * hash) + getUsername().hashCode();
            hash = (37 * hash) + AVATAR_FIELD_NUMBER;
            hash = (53 * hash) + getAvatar().hashCode();
            hash = (37 * hash) + GENDER_FIELD_NUMBER;
            hash = (53 * hash) + getGender();
            hash = (37 * hash) + ISROBOT_FIELD_NUMBER;
            hash = (53 * hash) + getIsRobot();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }


        /**
         * All parse overloads below delegate to PARSER and end with the initialization check, as
         * in Request.
         */
        public static MatchUserInfo parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static MatchUserInfo parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static MatchUserInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static MatchUserInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static MatchUserInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static MatchUserInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static MatchUserInfo parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static MatchUserInfo parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static MatchUserInfo parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static MatchUserInfo parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static MatchUserInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static MatchUserInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // Takes the short path in toBuilder to a new empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(MatchUserInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // Non-default messages are copied into the new builder through mergeFrom.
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
         * Protobuf type {@code Shark.GameResume.MatchUserInfo}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:Shark.GameResume.MatchUserInfo)
                MatchUserInfoOrBuilder {
            /**
             * MatchUserInfo.Builder has only plain fields; with no nested list there is no
             * field-builder mode.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return SharkGameResume.internal_static_Shark_GameResume_MatchUserInfo_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SharkGameResume.internal_static_Shark_GameResume_MatchUserInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                MatchUserInfo.class, Builder.class);
            }

            // Construct using SharkGameResume.MatchUserInfo.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (SharkGameResume.MatchUserInfo.alwaysUseFieldBuilders) {
                }
            }
            @Override
            public Builder clear() {
                // Every field goes back to the value the private message constructor leaves.
                super.clear();
                openId_ = "";

                uid_ = 0L;

                username_ = "";

                avatar_ = "";

                gender_ = 0;

                isRobot_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return SharkGameResume.internal_static_Shark_GameResume_MatchUserInfo_descriptor;
            }

            @Override
            public MatchUserInfo getDefaultInstanceForType() {
                return MatchUserInfo.getDefaultInstance();
            }

            @Override
            public MatchUserInfo build() {
                MatchUserInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MatchUserInfo buildPartial() {
                // Copies all six fields into the new message; strings pass over whichever form the
                // builder holds.
                MatchUserInfo result = new MatchUserInfo(this);
                result.openId_ = openId_;
                result.uid_ = uid_;
                result.username_ = username_;
                result.avatar_ = avatar_;
                result.gender_ = gender_;
                result.isRobot_ = isRobot_;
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
                // MatchUserInfo goes to the typed merge; other messages go to the base reflective
                // merge, which only accepts the same type.
                if (other instanceof MatchUserInfo) {
                    return mergeFrom((MatchUserInfo)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(MatchUserInfo other) {
                // Merging the default instance changes nothing, so it returns before onChanged.
                if (other == MatchUserInfo.getDefaultInstance()) return this;
                // Only non-default values overwrite: an empty incoming openId keeps the builder's
                // value, a non-empty one replaces it, and the raw object is copied without
                // conversion.
                if (!other.getOpenId().isEmpty()) {
                    openId_ = other.openId_;
                    onChanged();
                }
                // A uid of 0 in the other message leaves this builder's uid unchanged.
                if (other.getUid() != 0L) {
                    setUid(other.getUid());
                }
                if (!other.getUsername().isEmpty()) {
                    username_ = other.username_;
                    onChanged();
                }
                if (!other.getAvatar().isEmpty()) {
                    avatar_ = other.avatar_;
                    onChanged();
                }
                // A zero gender or isRobot in the other message cannot clear a non-zero value
                // here; use the clear methods for that.
                if (other.getGender() != 0) {
                    setGender(other.getGender());
                }
                if (other.getIsRobot() != 0) {
                    setIsRobot(other.getIsRobot());
                }
                // Unknown fields are merged, and onChanged runs even when no declared field
                // changed.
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
                // Same partial-merge flow as the other builders: fields read before a parse error
                // are merged in finally, then the error is rethrown.
                MatchUserInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MatchUserInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Holds a String or a ByteString, without volatile, converted lazily by the getters
             * below.
             */
            private Object openId_ = "";
            /**
             * <code>string openId = 1;</code>
             */
            public String getOpenId() {
                // Decodes a ByteString once and caches the String.
                Object ref = openId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    openId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string openId = 1;</code>
             */
            public ByteString
            getOpenIdBytes() {
                // Encodes a String once and caches the bytes.
                Object ref = openId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    openId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string openId = 1;</code>
             */
            public Builder setOpenId(
                    String value) {
                // Null is rejected; a String needs no UTF-8 check.
                Objects.requireNonNull(value);

                openId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string openId = 1;</code>
             */
            public Builder clearOpenId() {

                // Restores the default instance's value, the empty string.
                openId_ = getDefaultInstance().getOpenId();
                onChanged();
                return this;
            }
            /**
             * <code>string openId = 1;</code>
             */
            public Builder setOpenIdBytes(
                    ByteString value) {
                // Invalid UTF-8 throws IllegalArgumentException before assignment, so the old
                // value stays.
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                openId_ = value;
                onChanged();
                return this;
            }

            private long uid_ ;
            /**
             * <code>uint64 uid = 2;</code>
             */
            @Override
            public long getUid() {
                return uid_;
            }
            /**
             * <code>uint64 uid = 2;</code>
             */
            public Builder setUid(long value) {

                // The unsigned 64-bit value travels in a long; values from 2^63 up are passed as
                // negatives.
                uid_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint64 uid = 2;</code>
             */
            public Builder clearUid() {

                uid_ = 0L;
                onChanged();
                return this;
            }

            private Object username_ = "";
            /**
             * <code>string username = 3;</code>
             */
            public String getUsername() {
                // Decodes a ByteString once and caches the String.
                Object ref = username_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    username_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string username = 3;</code>
             */
            public ByteString
            getUsernameBytes() {
                Object ref = username_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    username_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string username = 3;</code>
             */
            public Builder setUsername(
                    String value) {
                // Null is rejected before the field is touched.
                Objects.requireNonNull(value);

                username_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string username = 3;</code>
             */
            public Builder clearUsername() {

                username_ = getDefaultInstance().getUsername();
                onChanged();
                return this;
            }
            /**
             * <code>string username = 3;</code>
             */
            public Builder setUsernameBytes(
                    ByteString value) {
                // Invalid UTF-8 is rejected before assignment, leaving the old value.
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                username_ = value;
                onChanged();
                return this;
            }

            private Object avatar_ = "";
            /**
             * <code>string avatar = 4;</code>
             */
            public String getAvatar() {
                // Decodes a ByteString once and caches the String.
                Object ref = avatar_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    avatar_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string avatar = 4;</code>
             */
            public ByteString
            getAvatarBytes() {
                Object ref = avatar_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    avatar_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string avatar = 4;</code>
             */
            public Builder setAvatar(
                    String value) {
                // Null is rejected before the field is touched.
                Objects.requireNonNull(value);

                avatar_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string avatar = 4;</code>
             */
            public Builder clearAvatar() {

                avatar_ = getDefaultInstance().getAvatar();
                onChanged();
                return this;
            }
            /**
             * <code>string avatar = 4;</code>
             */
            public Builder setAvatarBytes(
                    ByteString value) {
                // Invalid UTF-8 is rejected before assignment, leaving the old value.
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                avatar_ = value;
                onChanged();
                return this;
            }

            private int gender_ ;
            /**
             * <code>uint32 gender = 5;</code>
             */
            @Override
            public int getGender() {
                return gender_;
            }
            /**
             * <code>uint32 gender = 5;</code>
             */
            public Builder setGender(int value) {

                // Any int is accepted; the value is not limited to any set of codes.
                gender_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint32 gender = 5;</code>
             */
            public Builder clearGender() {

                gender_ = 0;
                onChanged();
                return this;
            }

            private int isRobot_ ;
            /**
             * <code>uint32 isRobot = 6;</code>
             */
            @Override
            public int getIsRobot() {
                return isRobot_;
            }
            /**
             * <code>uint32 isRobot = 6;</code>
             */
            public Builder setIsRobot(int value) {

                // Any int is accepted; the field is an unsigned 32-bit number, not a boolean.
                isRobot_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>uint32 isRobot = 6;</code>
             */
            public Builder clearIsRobot() {

                isRobot_ = 0;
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


            // @@protoc_insertion_point(builder_scope:Shark.GameResume.MatchUserInfo)
        }

        // @@protoc_insertion_point(class_scope:Shark.GameResume.MatchUserInfo)
        private static final MatchUserInfo DEFAULT_INSTANCE;
        static {
            // The shared default has empty strings and zero numbers; mergeFrom and toBuilder
            // recognise it by identity.
            DEFAULT_INSTANCE = new MatchUserInfo();
        }

        public static MatchUserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<MatchUserInfo>
                PARSER = new AbstractParser<MatchUserInfo>() {
            @Override
            public MatchUserInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Parses through the private constructor; UserGameList uses this parser, through
                // parser(), for each field-4 entry.
                return new MatchUserInfo(input, extensionRegistry);
            }
        };

        public static Parser<MatchUserInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<MatchUserInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public MatchUserInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * One descriptor and one accessor table per message, all assigned once in the static block
     * below and read by each message's getDescriptor and internalGetFieldAccessorTable.
     */
    private static final Descriptors.Descriptor
            internal_static_Shark_GameResume_Request_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Shark_GameResume_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_Shark_GameResume_Response_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Shark_GameResume_Response_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_Shark_GameResume_UserGameList_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Shark_GameResume_UserGameList_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_Shark_GameResume_MatchUserInfo_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Shark_GameResume_MatchUserInfo_fieldAccessorTable;

    /**
     * Returns the file descriptor that the static block built.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static  Descriptors.FileDescriptor
            descriptor;
    static {
        // The file's message definitions in serialized, escaped string form; it has to stay in
        // step with the classes above, since the code below reads types and fields from it by
        // position.
        String[] descriptorData = {
                "\n\033shark/SharkGameResume.proto\022\020Shark.Gam" +
                        "eResume\032\027shark/SharkGameId.proto\"\t\n\007Requ" +
                        "est\"@\n\010Response\0224\n\014userGameList\030\001 \003(\0132\036." +
                        "Shark.GameResume.UserGameList\"\347\001\n\014UserGa" +
                        "meList\022\024\n\014userGameType\030\001 \001(\r\022\023\n\013gameMatc" +
                        "hId\030\002 \001(\t\022\016\n\006roomId\030\003 \001(\004\0226\n\rmatchUserIn" +
                        "fo\030\004 \003(\0132\037.Shark.GameResume.MatchUserInf" +
                        "o\022\020\n\010roomType\030\005 \001(\r\022\016\n\006raceId\030\006 \001(\t\022\021\n\tr" +
                        "aceLevel\030\007 \001(\t\022\021\n\troomOwner\030\010 \001(\004\022\034\n\006gam" +
                        "eId\030\t \001(\0162\014.SharkGameId\"o\n\rMatchUserInfo" +
                        "\022\016\n\006openId\030\001 \001(\t\022\013\n\003uid\030\002 \001(\004\022\020\n\010username" +
                        "\030\003 \001(\t\022\016\n\006avatar\030\004 \001(\t\022\016\n\006gender\030\005 \001(\r\022\017\n" +
                        "\007isRobot\030\006 \001(\rB\062\n\036com.ixdevex.uplive.pr" +
                        "oto.shark\242\002\017SharkGameResumeb\006proto3"
        };
        // Builds the file descriptor from the encoded data, with SharkGameIdOuterClass's file
        // descriptor as its one dependency, so that file's enum type can be resolved.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                SharkGameIdOuterClass.getDescriptor(),
                        });
        // Message types are taken by position: 0 for Request, then 1 for Response, 2 for
        // UserGameList and 3 for MatchUserInfo below.
        internal_static_Shark_GameResume_Request_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Request's table gets an empty name list because it has no fields.
        internal_static_Shark_GameResume_Request_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Shark_GameResume_Request_descriptor,
                new String[] { });
        internal_static_Shark_GameResume_Response_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // The single name is bound to the list accessors of Response and its builder.
        internal_static_Shark_GameResume_Response_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Shark_GameResume_Response_descriptor,
                new String[] { "UserGameList", });
        internal_static_Shark_GameResume_UserGameList_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // The nine names are matched to the descriptor's fields by position and bound to the
        // getters and setters of those names, so renaming an accessor breaks reflective access
        // such as setField.
        internal_static_Shark_GameResume_UserGameList_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Shark_GameResume_UserGameList_descriptor,
                new String[] { "UserGameType", "GameMatchId", "RoomId", "MatchUserInfo", "RoomType", "RaceId", "RaceLevel", "RoomOwner", "GameId", });
        internal_static_Shark_GameResume_MatchUserInfo_descriptor =
                getDescriptor().getMessageTypes().get(3);
        // The six names are bound to MatchUserInfo's accessors in field order, as for
        // UserGameList.
        internal_static_Shark_GameResume_MatchUserInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Shark_GameResume_MatchUserInfo_descriptor,
                new String[] { "OpenId", "Uid", "Username", "Avatar", "Gender", "IsRobot", });
        SharkGameIdOuterClass.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
