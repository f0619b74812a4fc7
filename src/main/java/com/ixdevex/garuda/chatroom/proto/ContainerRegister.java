/*
 * Defines two wire messages for registering a server endpoint: a request with a server type enum,
 * an IP string and a port number, and a response that wraps one such request. A serialized file
 * descriptor, linked to Constant's descriptor, is built once when the class loads. The per-message
 * descriptors and reflective accessor tables are read from it, so these statics must be set before
 * any message is used. Each message is immutable, is parsed by a shared PARSER that loops over
 * tags, and writes only fields that differ from their defaults. Mutable Builders gather values and
 * copy their fields into a new message in buildPartial.
 */
package com.ixdevex.garuda.chatroom.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ContainerRegister {
    /**
     * Built once at class load from an escaped serialized descriptor plus the Constant file it
     * depends on. Every descriptor and accessor table below reads from it, so it must be declared
     * before them.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
    "\n\027ContainerRegister.proto\022\006Garuda\032\016Consta" +
    "nt.proto\"J\n\013RegisterReq\022!\n\005sType\030\001 \001(\0162\022" +
    ".Garuda.ServerType\022\n\n\002ip\030\002 \001(\t\022\014\n\004port\030\003 " +
    "\001(\005\"7\n\013RegisterRes\022(\n\013registerReq\030\001 \001(\0132" +
    "\023.Garuda.RegisterReqB\067\n\041com.ixdevex.gar" +
    "uda.chatroom.proto\242\002\021ContainerRegisterb\006p" +
    "roto3"
    }, new Descriptors.FileDescriptor[]{
    Constant.getDescriptor(),
    });

    /**
     * Message types are fetched by position in the file descriptor, so indexes 0 and 1 must follow
     * the order in which the serialized descriptor lists its messages.
     */
    private static final Descriptors.Descriptor internal_static_Garuda_RegisterReq_descriptor = getDescriptor().getMessageTypes().get(0);
    /**
     * The strings are field name stems; the library pairs each with the matching get, set and has
     * methods on the message and Builder classes for reflective access.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Garuda_RegisterReq_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Garuda_RegisterReq_descriptor, new String[]{"SType", "Ip", "Port",});
    private static final Descriptors.Descriptor internal_static_Garuda_RegisterRes_descriptor = getDescriptor().getMessageTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Garuda_RegisterRes_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Garuda_RegisterRes_descriptor, new String[]{"RegisterReq",});

    static {
        // Touching Constant's descriptor makes that class initialize along with this one, since
        // the enum type used by the request is declared there.
        Constant.getDescriptor();
    }

    /**
     * Holds only nested types and statics, so nothing creates instances.
     */
    private ContainerRegister() {}

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The cast selects the Lite overload; without it this call would resolve to itself and recurse
     * without end.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    /**
     * No extensions are declared, so there is nothing to register.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * Read-only view shared by the response message and its Builder, so callers can read the
     * nested request from either one without building first.
     */
    public interface RegisterResOrBuilder extends MessageOrBuilder {

        RegisterReq getRegisterReq();

        RegisterReqOrBuilder getRegisterReqOrBuilder();

        /**
         * Needed because getRegisterReq never returns null: it is the only way to tell an unset
         * request from one left at its defaults.
         */
        boolean hasRegisterReq();
    }

    /**
     * Read-only view shared by the request message and its Builder.
     */
    public interface RegisterReqOrBuilder extends MessageOrBuilder {

        String getIp();

        /**
         * Gives the UTF-8 encoding of the same value that getIp returns.
         */
        ByteString getIpBytes();

        int getPort();

        Constant.ServerType getSType();

        /**
         * Raw enum number, which can hold values that getSType reports as UNRECOGNIZED.
         */
        int getSTypeValue();
    }

    /**
     * Protobuf type {@code Garuda.RegisterRes}
     */
    public final static class RegisterRes extends GeneratedMessageV3 implements RegisterResOrBuilder {

        /**
         * Field number 1 is written with the nested request in writeTo and mixed into hashCode.
         */
        public static final int REGISTERREQ_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty response; getDefaultInstance returns it, and toBuilder and mergeFrom
         * compare against it by identity.
         */
        private static final RegisterRes DEFAULT_INSTANCE = new RegisterRes();
        /**
         * Each parse builds a fresh response through the stream-reading constructor; as a partial
         * parse, no isInitialized check happens here.
         */
        private static final Parser<RegisterRes> PARSER = new AbstractParser<RegisterRes>() {

            public RegisterRes parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RegisterRes(input, extensionRegistry);
            }
        };
        /**
         * Caches isInitialized: -1 means not yet computed and 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Null means the field was never set or read; getters substitute the RegisterReq default
         * instance.
         */
        private RegisterReq registerReq_;

        /**
         * Used by Builder.buildPartial, which then assigns registerReq_ directly.
         */
        private RegisterRes(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private RegisterRes() {
        }

        /**
         * Reads tags until the end of input, where readTag returns 0, or until an end-group tag.
         * Fields with numbers not known here go to unknownFields, so they survive a later
         * re-serialize.
         */
        private RegisterRes(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected up front rather than failing later inside a nested
            // readMessage.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        // Tag 10 is field number 1 shifted left three bits, combined with wire
                        // type 2 (length-delimited): 1 << 3 | 2 = 10.
                        case 10: {
                            RegisterReq.Builder subBuilder = null;
                            // When field 1 appears more than once, the new copy is merged into the
                            // earlier one instead of replacing it. A later copy that sets only the
                            // port therefore keeps the earlier ip.
                            if (registerReq_ != null) {
                                subBuilder = registerReq_.toBuilder();
                            }
                            registerReq_ = input.readMessage(RegisterReq.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(registerReq_);
                                registerReq_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        default: {
                            // parseUnknownField stores the field and returns false only for a tag
                            // that ends a group, which also ends this message.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets callers such as Builder.mergeFrom
                // recover what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped, so every parse failure reaches callers as
                // InvalidProtocolBufferException carrying the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even a partial message carries the unknown
                // fields read so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Starts from the default instance, whose toBuilder skips merging and returns an empty
         * builder.
         */
        public static RegisterRes.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies every set field of prototype into a new builder, leaving prototype unchanged.
         */
        public static RegisterRes.Builder newBuilder(RegisterRes prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The delimited forms expect a varint byte length before the message body, so several
         * messages can follow one another on a single stream.
         */
        public static RegisterRes parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static RegisterRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Byte-source overloads pass straight to PARSER and report malformed or truncated input as
         * InvalidProtocolBufferException.
         */
        public static RegisterRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RegisterRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RegisterRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RegisterRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RegisterRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RegisterRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream overloads go through parseWithIOException, which unwraps wrapped I/O errors so
         * callers see the original IOException.
         */
        public static RegisterRes parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RegisterRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RegisterRes parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RegisterRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Returns the one shared empty response, with no request set.
         */
        public static RegisterRes getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ContainerRegister.internal_static_Garuda_RegisterRes_descriptor;
        }

        public static Parser<RegisterRes> parser() {
            return PARSER;
        }

        /**
         * ensureFieldAccessorsInitialized binds the table to these classes on first use; later
         * calls return the same table.
         */
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ContainerRegister.internal_static_Garuda_RegisterRes_fieldAccessorTable.ensureFieldAccessorsInitialized(RegisterRes.class, RegisterRes.Builder.class);
        }

        /**
         * Compares presence first, so an unset request differs from one set to all defaults. Only
         * then does it compare nested content and unknown fields.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects of any other class are passed to the superclass comparison.
            if (!(obj instanceof RegisterRes)) {
                return super.equals(obj);
            }
            RegisterRes other = (RegisterRes) obj;
            if (hasRegisterReq() != other.hasRegisterReq()) return false;
            if (hasRegisterReq()) {
                if (!getRegisterReq().equals(other.getRegisterReq())) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * The result is cached in memoizedHashCode, where 0 means not computed, so a hash that
         * works out to exactly 0 is recomputed on each call.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Mixing in the descriptor's hash keeps messages of different types but equal fields
            // apart.
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasRegisterReq()) {
                // The field number and value enter only when the request is set, so an unset field
                // adds nothing.
                hash = (37 * hash) + REGISTERREQ_FIELD_NUMBER;
                hash = (53 * hash) + getRegisterReq().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Parser<RegisterRes> getParserForType() {
            return PARSER;
        }

        /**
         * Cached in memoizedSize, where -1 means not yet computed; the cache holds because the
         * message never changes after construction.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (registerReq_ != null) {
                // computeMessageSize counts the one-byte tag, the varint length and the nested
                // body. For example, a 10-byte nested body gives 1 + 1 + 10 = 12.
                size += CodedOutputStream.computeMessageSize(1, getRegisterReq());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public boolean hasRegisterReq() {
            return registerReq_ != null;
        }

        /**
         * Never returns null: an unset field reads as the empty request.
         */
        public RegisterReq getRegisterReq() {
            return registerReq_ == null ? RegisterReq.getDefaultInstance() : registerReq_;
        }

        public RegisterReqOrBuilder getRegisterReqOrBuilder() {
            return getRegisterReq();
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * The message has no required fields, so the check only caches and returns true.
         */
        public final boolean isInitialized() {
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
         * Must write exactly what getSerializedSize counted: the request only when set, then the
         * unknown fields unchanged.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (registerReq_ != null) {
                output.writeMessage(1, getRegisterReq());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Called through the library's reflection to make a blank instance.
         */
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new RegisterRes();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The default instance gets a plain new builder, skipping a merge that would copy nothing.
         */
        public RegisterRes.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new RegisterRes.Builder() : new RegisterRes.Builder().mergeFrom(this);
        }

        /**
         * A builder made with a parent reports its changes to that parent, so edits to a nested
         * builder mark the outer one as changed.
         */
        public RegisterRes.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new RegisterRes.Builder(parent);
        }

        public RegisterRes getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code Garuda.RegisterRes}
         */
        public final static class Builder extends GeneratedMessageV3.Builder<RegisterRes.Builder> implements RegisterResOrBuilder {

            /**
             * Holds the nested request in one of two modes. While registerReqBuilder_ is null, the
             * value lives in registerReq_. Once the field builder exists it owns the value, and
             * registerReq_ is kept null.
             */
            private SingleFieldBuilderV3<RegisterReq, RegisterReq.Builder, RegisterReqOrBuilder> registerReqBuilder_;
            private RegisterReq registerReq_;

            /**
             * The parent is notified of changes, which lets this builder sit inside an outer
             * message's builder.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_Garuda_RegisterRes_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ContainerRegister.internal_static_Garuda_RegisterRes_fieldAccessorTable.ensureFieldAccessorsInitialized(RegisterRes.class, RegisterRes.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                // The register request field builder is created lazily, never here.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Drops both the plain value and any field builder, returning the request to the unset
             * state.
             */
            public RegisterRes.Builder clear() {
                super.clear();
                if (registerReqBuilder_ == null) {
                    registerReq_ = null;
                } else {
                    registerReq_ = null;
                    registerReqBuilder_ = null;
                }
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_Garuda_RegisterRes_descriptor;
            }

            public RegisterRes getDefaultInstanceForType() {
                return RegisterRes.getDefaultInstance();
            }

            /**
             * Adds the isInitialized check to buildPartial; here isInitialized always returns
             * true, so build never throws for a missing field.
             */
            public RegisterRes build() {
                RegisterRes result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Reads the request from whichever mode is active. Building through the field builder
             * freezes its current state into the result.
             */
            public RegisterRes buildPartial() {
                RegisterRes result = new RegisterRes(this);
                if (registerReqBuilder_ == null) {
                    result.registerReq_ = registerReq_;
                } else {
                    result.registerReq_ = registerReqBuilder_.build();
                }
                // onBuilt resets the change tracking, so the next edit notifies the parent again.
                onBuilt();
                return result;
            }

            /**
             * This override and those below only narrow the return type, so calls can chain on
             * RegisterRes.Builder.
             */
            public RegisterRes.Builder clone() {
                return super.clone();
            }

            public RegisterRes.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public RegisterRes.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public RegisterRes.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public RegisterRes.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public RegisterRes.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public final RegisterRes.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final RegisterRes.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Other message types fall back to the superclass's reflective, field-by-field merge.
             */
            public RegisterRes.Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof RegisterRes) {
                    return mergeFrom((RegisterRes) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public RegisterRes.Builder mergeFrom(RegisterRes other) {
                // Merging the shared empty instance changes nothing, so it returns at once.
                if (other == RegisterRes.getDefaultInstance()) return this;
                // The nested request is merged field by field rather than replaced.
                if (other.hasRegisterReq()) {
                    mergeRegisterReq(other.getRegisterReq());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse error the partly read message is still merged in the finally block before
             * the unwrapped exception reaches the caller. The builder therefore keeps every field
             * read before the failure.
             */
            public RegisterRes.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RegisterRes parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RegisterRes) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasRegisterReq() {
                // True once a field builder exists, even if nothing was ever set through it.
                return registerReqBuilder_ != null || registerReq_ != null;
            }

            /**
             * In builder mode this reads the field builder's current message, reflecting any edits
             * made through getRegisterReqBuilder.
             */
            public RegisterReq getRegisterReq() {
                if (registerReqBuilder_ == null) {
                    return registerReq_ == null ? RegisterReq.getDefaultInstance() : registerReq_;
                } else {
                    return registerReqBuilder_.getMessage();
                }
            }

            /**
             * In plain mode a null value throws here. In builder mode the value goes to the field
             * builder, which reports its own change.
             */
            public RegisterRes.Builder setRegisterReq(RegisterReq value) {
                if (registerReqBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    registerReq_ = value;
                    onChanged();
                } else {
                    registerReqBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * Builds the argument at once, so later edits to builderForValue do not reach this
             * field.
             */
            public RegisterRes.Builder setRegisterReq(RegisterReq.Builder builderForValue) {
                if (registerReqBuilder_ == null) {
                    registerReq_ = builderForValue.build();
                    onChanged();
                } else {
                    registerReqBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public RegisterRes.Builder mergeRegisterReq(RegisterReq value) {
                if (registerReqBuilder_ == null) {
                    if (registerReq_ != null) {
                        registerReq_ = RegisterReq.newBuilder(registerReq_).mergeFrom(value).buildPartial();
                    } else {
                        registerReq_ = value;
                    }
                    onChanged();
                } else {
                    registerReqBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * Also drops the field builder, so a later getRegisterReqBuilder starts over from the
             * default request.
             */
            public RegisterRes.Builder clearRegisterReq() {
                if (registerReqBuilder_ == null) {
                    registerReq_ = null;
                    onChanged();
                } else {
                    registerReq_ = null;
                    registerReqBuilder_ = null;
                }

                return this;
            }

            /**
             * Switches to field-builder mode and returns a live nested builder; its edits show up
             * in every later build call.
             */
            public RegisterReq.Builder getRegisterReqBuilder() {

                onChanged();
                return getRegisterReqFieldBuilder().getBuilder();
            }

            /**
             * Returns the live nested builder view when one exists, otherwise the stored message
             * or the default.
             */
            public RegisterReqOrBuilder getRegisterReqOrBuilder() {
                if (registerReqBuilder_ != null) {
                    return registerReqBuilder_.getMessageOrBuilder();
                } else {
                    return registerReq_ == null ? RegisterReq.getDefaultInstance() : registerReq_;
                }
            }

            /**
             * Creates the field builder on first use, seeded with the current value, then nulls
             * registerReq_ because the field builder now owns the value.
             */
            private SingleFieldBuilderV3<RegisterReq, RegisterReq.Builder, RegisterReqOrBuilder> getRegisterReqFieldBuilder() {
                if (registerReqBuilder_ == null) {
                    registerReqBuilder_ = new SingleFieldBuilderV3<RegisterReq, RegisterReq.Builder, RegisterReqOrBuilder>(getRegisterReq(), getParentForChildren(), isClean());
                    registerReq_ = null;
                }
                return registerReqBuilder_;
            }
        }
    }

    /**
     * Protobuf type {@code Garuda.RegisterReq}
     */
    public final static class RegisterReq extends GeneratedMessageV3 implements RegisterReqOrBuilder {

        /**
         * Field numbers used for writing and hashing; on the wire each tag is the number shifted
         * left three bits, combined with the wire type.
         */
        public static final int STYPE_FIELD_NUMBER = 1;
        public static final int IP_FIELD_NUMBER = 2;
        public static final int PORT_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        /**
         * Shared instance with type number 0, an empty ip and port 0.
         */
        private static final RegisterReq DEFAULT_INSTANCE = new RegisterReq();
        private static final Parser<RegisterReq> PARSER = new AbstractParser<RegisterReq>() {

            public RegisterReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RegisterReq(input, extensionRegistry);
            }
        };
        /**
         * Raw enum number, kept even when it matches no ServerType constant, so the number is
         * written back unchanged on re-serialize.
         */
        private int sType_;
        /**
         * Holds either a String or its UTF-8 ByteString, converted on demand by getIp and
         * getIpBytes and cached back. Being volatile, a conversion cached by one thread is seen by
         * others.
         */
        private volatile Object ip_;
        private int port_;
        private byte memoizedIsInitialized = -1;

        private RegisterReq(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets the defaults the wire format assumes for absent fields; port_ starts at 0 as an int
         * field.
         */
        private RegisterReq() {
            sType_ = 0;
            ip_ = "";
        }

        /**
         * Uses the same tag loop and error handling as the response parser, but with three scalar
         * fields.
         */
        private RegisterReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8.
                        case 8: {
                            // The raw number is stored without a check. Unknown values are kept
                            // and read back as UNRECOGNIZED by getSType.
                            int rawValue = input.readEnum();

                            sType_ = rawValue;
                            break;
                        }
                        // Tag 18 is field 2, length-delimited (2 << 3 | 2). Bytes that are not
                        // valid UTF-8 make the read throw.
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            ip_ = s;
                            break;
                        }
                        // Tag 24 is field 3 with wire type 0 (varint): 3 << 3 | 0 = 24.
                        case 24: {

                            // A later copy of a scalar field overwrites the earlier one.
                            port_ = input.readInt32();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Lets callers recover the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs even on failure, so a partial request still carries its unknown fields.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Starts from the default instance, whose toBuilder returns an empty builder without
         * merging.
         */
        public static RegisterReq.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RegisterReq.Builder newBuilder(RegisterReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Expects a varint byte length before each message body.
         */
        public static RegisterReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static RegisterReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Byte-source overloads pass straight to PARSER and report malformed input as
         * InvalidProtocolBufferException.
         */
        public static RegisterReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RegisterReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RegisterReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RegisterReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RegisterReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RegisterReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream overloads surface the original IOException rather than the wrapped parse
         * exception.
         */
        public static RegisterReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RegisterReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RegisterReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RegisterReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RegisterReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ContainerRegister.internal_static_Garuda_RegisterReq_descriptor;
        }

        public static Parser<RegisterReq> parser() {
            return PARSER;
        }

        /**
         * Binds the accessor table to these classes on first use.
         */
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ContainerRegister.internal_static_Garuda_RegisterReq_fieldAccessorTable.ensureFieldAccessorsInitialized(RegisterReq.class, RegisterReq.Builder.class);
        }

        /**
         * Compares raw enum numbers, so two unknown numbers match only when equal. The ip is
         * compared as strings, which may decode a cached ByteString first.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RegisterReq)) {
                return super.equals(obj);
            }
            RegisterReq other = (RegisterReq) obj;
            // Raw numbers are compared rather than getSType results; otherwise different unknown
            // values would all look like UNRECOGNIZED and compare equal.
            if (sType_ != other.sType_) return false;
            if (!getIp().equals(other.getIp())) return false;
            if (getPort() != other.getPort()) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Cached in memoizedHashCode, where 0 means not computed.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // Each field adds its number times 37, then its value times 53. With sType 0, the
            // second step only multiplies the running hash.
            hash = (37 * hash) + STYPE_FIELD_NUMBER;
            hash = (53 * hash) + sType_;
            hash = (37 * hash) + IP_FIELD_NUMBER;
            hash = (53 * hash) + getIp().hashCode();
            hash = (37 * hash) + PORT_FIELD_NUMBER;
            hash = (53 * hash) + getPort();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Parser<RegisterReq> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // The type is skipped when it equals CONNECTOR's number.
            if (sType_ != Constant.ServerType.CONNECTOR.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, sType_);
            }
            // getIpBytes caches the encoded form in ip_, so the size computation that follows and
            // writeTo reuse it instead of encoding again.
            if (!getIpBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, ip_);
            }
            if (port_ != 0) {
                // A negative port is sign-extended to a 10-byte varint, which makes 11 bytes with
                // the tag.
                size += CodedOutputStream.computeInt32Size(3, port_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }


        public int getSTypeValue() {
            return sType_;
        }


        /**
         * valueOf returns null for a number that no constant has; mapping that case to
         * UNRECOGNIZED keeps this getter from ever returning null.
         */
        public Constant.ServerType getSType() {
            Constant.ServerType result = Constant.ServerType.valueOf(sType_);
            return result == null ? Constant.ServerType.UNRECOGNIZED : result;
        }


        /**
         * Decodes once and caches the String in ip_, so repeated calls skip the UTF-8 decode.
         */
        public String getIp() {
            Object ref = ip_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;

                String s = bs.toStringUtf8();
                ip_ = s;
                return s;
            }
        }


        /**
         * Replaces ip_ with the encoded form. A later getIp decodes it back, so the cached form
         * follows whichever accessor ran last.
         */
        public ByteString getIpBytes() {
            Object ref = ip_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                ip_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }


        public int getPort() {
            return port_;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public final boolean isInitialized() {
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
         * Applies the same skip rules as getSerializedSize, so the bytes written match the size
         * counted.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (sType_ != Constant.ServerType.CONNECTOR.getNumber()) {
                output.writeEnum(1, sType_);
            }
            if (!getIpBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, ip_);
            }
            if (port_ != 0) {
                output.writeInt32(3, port_);
            }
            unknownFields.writeTo(output);
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new RegisterReq();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The default instance gets a plain new builder, skipping a merge that would copy nothing.
         */
        public RegisterReq.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new RegisterReq.Builder() : new RegisterReq.Builder().mergeFrom(this);
        }

        public RegisterReq.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new RegisterReq.Builder(parent);
        }

        public RegisterReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code Garuda.RegisterReq}
         */
        public final static class Builder extends GeneratedMessageV3.Builder<RegisterReq.Builder> implements RegisterReqOrBuilder {

            /**
             * Same storage rule as the message: ip_ holds a String or a ByteString.
             */
            private Object ip_ = "";
            private int port_;
            private int sType_ = 0;

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_Garuda_RegisterReq_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ContainerRegister.internal_static_Garuda_RegisterReq_fieldAccessorTable.ensureFieldAccessorsInitialized(RegisterReq.class, RegisterReq.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                // This message has no nested field builders to create.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets all three fields to the defaults that the message's no-arg constructor sets.
             */
            public RegisterReq.Builder clear() {
                super.clear();
                sType_ = 0;

                ip_ = "";

                port_ = 0;

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_Garuda_RegisterReq_descriptor;
            }

            public RegisterReq getDefaultInstanceForType() {
                return RegisterReq.getDefaultInstance();
            }

            /**
             * isInitialized always returns true here, so build gives the same result as
             * buildPartial.
             */
            public RegisterReq build() {
                RegisterReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the fields straight across; ip_ moves in whichever form it currently holds.
             */
            public RegisterReq buildPartial() {
                RegisterReq result = new RegisterReq(this);
                result.sType_ = sType_;
                result.ip_ = ip_;
                result.port_ = port_;
                onBuilt();
                return result;
            }

            public RegisterReq.Builder clone() {
                return super.clone();
            }

            public RegisterReq.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public RegisterReq.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public RegisterReq.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public RegisterReq.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public RegisterReq.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public final RegisterReq.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final RegisterReq.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Other message types fall back to the superclass's reflective merge.
             */
            public RegisterReq.Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof RegisterReq) {
                    return mergeFrom((RegisterReq) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only the non-default fields of other are copied, so a merge cannot clear a value. A
             * port of 80 merged with other's port 0 stays 80, while other's port 443 gives 443.
             */
            public RegisterReq.Builder mergeFrom(RegisterReq other) {
                if (other == RegisterReq.getDefaultInstance()) return this;
                // Zero is checked on the raw number, and setSTypeValue keeps unknown numbers as
                // they are.
                if (other.sType_ != 0) {
                    setSTypeValue(other.getSTypeValue());
                }
                if (!other.getIp().isEmpty()) {
                    // Copies the raw String or ByteString, avoiding a conversion.
                    ip_ = other.ip_;
                    onChanged();
                }
                if (other.getPort() != 0) {
                    setPort(other.getPort());
                }
                this.mergeUnknownFields(other.unknownFields);
                // Runs even when no field was copied, because unknown fields may still have been
                // merged.
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * A partly read message is still merged before the unwrapped exception propagates.
             */
            public RegisterReq.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RegisterReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RegisterReq) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public int getSTypeValue() {
                return sType_;
            }

            /**
             * Any int is accepted; a number with no constant reads back as UNRECOGNIZED from
             * getSType.
             */
            public RegisterReq.Builder setSTypeValue(int value) {
                sType_ = value;
                onChanged();
                return this;
            }

            public Constant.ServerType getSType() {
                Constant.ServerType result = Constant.ServerType.valueOf(sType_);
                return result == null ? Constant.ServerType.UNRECOGNIZED : result;
            }

            /**
             * A null constant throws; otherwise only its number is stored.
             */
            public RegisterReq.Builder setSType(Constant.ServerType value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                sType_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Uses 0, the same number the message's no-arg constructor sets.
             */
            public RegisterReq.Builder clearSType() {

                sType_ = 0;
                onChanged();
                return this;
            }

            /**
             * Decodes a ByteString once and caches the String.
             */
            public String getIp() {
                Object ref = ip_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;

                    String s = bs.toStringUtf8();
                    ip_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes once and caches the ByteString until the next getIp call.
             */
            public ByteString getIpBytes() {
                Object ref = ip_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    ip_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public RegisterReq.Builder setIp(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ip_ = value;
                onChanged();
                return this;
            }

            public RegisterReq.Builder clearIp() {

                // Takes the default instance's value, the same empty string that the no-arg
                // constructor sets.
                ip_ = getDefaultInstance().getIp();
                onChanged();
                return this;
            }

            /**
             * checkByteStringIsUtf8 rejects bytes that are not valid UTF-8, so such bytes cannot
             * enter through this setter.
             */
            public RegisterReq.Builder setIpBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                ip_ = value;
                onChanged();
                return this;
            }

            public int getPort() {
                return port_;
            }

            /**
             * No range check is made: any int, including negatives and values above 65535, is
             * stored and serialized.
             */
            public RegisterReq.Builder setPort(int value) {

                port_ = value;
                onChanged();
                return this;
            }

            public RegisterReq.Builder clearPort() {

                port_ = 0;
                onChanged();
                return this;
            }
        }
    }
}
