package com.ixdevex.uplive.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class BlackBoxOuterClass {

    private static final com.google.protobuf.Descriptors.Descriptor internal_static_BlackBox_descriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_BlackBox_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u000eBlackBox.proto\"5\n\bBlackBox\u0012\r\n\u0005tdBox\u0018\u0001 \u0001(\t\u0012\f\n\u0004tkid\u0018\u0002 \u0001(\t\u0012\f\n\u0004teid\u0018\u0003 \u0001(\tB\u001b\n\u0019com.asiainno.uplive.protob\u0006proto3"};
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[0]);
        internal_static_BlackBox_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_BlackBox_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_BlackBox_descriptor, new String[]{"TdBox", "Tkid", "Teid"});
    }

    private BlackBoxOuterClass() {
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public interface BlackBoxOrBuilder extends com.google.protobuf.MessageOrBuilder {
        String getTdBox();

        com.google.protobuf.ByteString getTdBoxBytes();

        String getTkid();

        com.google.protobuf.ByteString getTkidBytes();

        String getTeid();

        com.google.protobuf.ByteString getTeidBytes();
    }

    /**
     * Protobuf type {@code BlackBox}
     */
    public static final class BlackBox extends com.google.protobuf.GeneratedMessageV3 implements BlackBoxOrBuilder {


        public static final int TDBOX_FIELD_NUMBER = 1;

        public static final int TKID_FIELD_NUMBER = 2;

        public static final int TEID_FIELD_NUMBER = 3;

        private static final BlackBox DEFAULT_INSTANCE;

        private static final com.google.protobuf.Parser<BlackBox> PARSER;

        private static final long serialVersionUID = 0L;


        static {
            DEFAULT_INSTANCE = new BlackBox();
            PARSER = new com.google.protobuf.AbstractParser<BlackBox>() {

                @Override
                public BlackBox parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                    return new BlackBox(input, extensionRegistry);
                }

            };
        }

        private volatile Object tdBox_;
        private volatile Object tkid_;
        private volatile Object teid_;
        private byte memoizedIsInitialized;

        private BlackBox(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.tdBox_ = input.readStringRequireUtf8();
                            break;
                        case 18:
                            this.tkid_ = input.readStringRequireUtf8();
                            break;
                        case 26:
                            this.teid_ = input.readStringRequireUtf8();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                done = true;
                            break;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new com.google.protobuf.InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        private BlackBox(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private BlackBox() {
            this.memoizedIsInitialized = -1;
            this.tdBox_ = "";
            this.tkid_ = "";
            this.teid_ = "";
        }

        public static BlackBox getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return BlackBoxOuterClass.internal_static_BlackBox_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(BlackBox prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static BlackBox parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BlackBox parseFrom(java.nio.ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BlackBox parseDelimitedFrom(java.io.InputStream input) throws IOException {
            return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static BlackBox parseDelimitedFrom(java.io.InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static com.google.protobuf.Parser<BlackBox> parser() {
            return PARSER;
        }

        /**
         * <code>string tdBox = 1;</code>
         */
        public String getTdBox() {
            Object ref = this.tdBox_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                this.tdBox_ = s;
                return s;
            }
        }

        /**
         * <code>string tdBox = 1;</code>
         */
        public com.google.protobuf.ByteString getTdBoxBytes() {
            Object ref = this.tdBox_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                this.tdBox_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>string tkid = 2;</code>
         */
        public String getTkid() {
            Object ref = this.tkid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                this.tkid_ = s;
                return s;
            }
        }

        /**
         * <code>string tkid = 2;</code>
         */
        public com.google.protobuf.ByteString getTkidBytes() {
            Object ref = this.tkid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                this.tkid_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>string teid = 3;</code>
         */
        public String getTeid() {
            Object ref = this.teid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                this.teid_ = s;
                return s;
            }
        }

        /**
         * <code>string teid = 3;</code>
         */
        public com.google.protobuf.ByteString getTeidBytes() {
            Object ref = this.teid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                this.teid_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        @Override
        public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return BlackBoxOuterClass.internal_static_BlackBox_fieldAccessorTable.ensureFieldAccessorsInitialized(BlackBox.class, BlackBox.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getTdBoxBytes().isEmpty())
                com.google.protobuf.GeneratedMessageV3.writeString(output, 1, this.tdBox_);

            if (!this.getTkidBytes().isEmpty())
                com.google.protobuf.GeneratedMessageV3.writeString(output, 2, this.tkid_);

            if (!this.getTeidBytes().isEmpty())
                com.google.protobuf.GeneratedMessageV3.writeString(output, 3, this.teid_);

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!getTdBoxBytes().isEmpty())
                    size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, this.tdBox_);

                if (!getTkidBytes().isEmpty())
                    size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, this.tkid_);

                if (!getTeidBytes().isEmpty())
                    size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, this.teid_);

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            else if (!(obj instanceof BlackBox))
                return super.equals(obj);
            else {
                BlackBox other = (BlackBox) obj;
                if (!this.getTdBox().equals(other.getTdBox()))
                    return false;
                else if (!this.getTkid().equals(other.getTkid()))
                    return false;
                else if (!this.getTeid().equals(other.getTeid()))
                    return false;
                else
                    return this.unknownFields.equals(other.unknownFields);
            }
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + getTdBox().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + getTkid().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + getTeid().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public BlackBox getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static BlackBox parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BlackBox parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BlackBox parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BlackBox parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BlackBox parseFrom(java.io.InputStream input) throws IOException {
            return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static BlackBox parseFrom(java.io.InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static BlackBox parseFrom(CodedInputStream input) throws IOException {
            return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static BlackBox parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public com.google.protobuf.Parser<BlackBox> getParserForType() {
            return PARSER;
        }

        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public Object newInstance(com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new BlackBox();
        }

        /**
         * Protobuf type {@code BlackBox}
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements BlackBoxOrBuilder {

            private Object tdBox_;
            private Object tkid_;
            private Object teid_;

            private Builder() {
                this.tdBox_ = "";
                this.tkid_ = "";
                this.teid_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.tdBox_ = "";
                this.tkid_ = "";
                this.teid_ = "";
                this.maybeForceBuilderInitialization();
            }

            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return BlackBoxOuterClass.internal_static_BlackBox_descriptor;
            }

            @Override
            public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return BlackBoxOuterClass.internal_static_BlackBox_fieldAccessorTable.ensureFieldAccessorsInitialized(BlackBox.class, BlackBox.Builder.class);
            }

            public BlackBox.Builder clearTdBox() {
                this.tdBox_ = BlackBox.getDefaultInstance().getTdBox();
                this.onChanged();
                return this;
            }

            public BlackBox.Builder clearTkid() {
                this.tkid_ = BlackBox.getDefaultInstance().getTkid();
                this.onChanged();
                return this;
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public BlackBox.Builder clearTeid() {
                this.teid_ = BlackBox.getDefaultInstance().getTeid();
                this.onChanged();
                return this;
            }

            /**
             * <code>string tdBox = 1;</code>
             */
            public String getTdBox() {
                Object ref = this.tdBox_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.tdBox_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string tdBox = 1;</code>
             */
            public com.google.protobuf.ByteString getTdBoxBytes() {
                Object ref = this.tdBox_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    this.tdBox_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>string tdBox = 1;</code>
             */
            public BlackBox.Builder setTdBox(String value) {
                Objects.requireNonNull(value);
                this.tdBox_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>string tdBox = 1;</code>
             */
            public BlackBox.Builder setTdBoxBytes(com.google.protobuf.ByteString value) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);
                this.tdBox_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>string tkid = 2;</code>
             */
            public String getTkid() {
                Object ref = this.tkid_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.tkid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string tkid = 2;</code>
             */
            public com.google.protobuf.ByteString getTkidBytes() {
                Object ref = this.tkid_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    this.tkid_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>string tkid = 2;</code>
             */
            public BlackBox.Builder setTkid(String value) {
                Objects.requireNonNull(value);
                this.tkid_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>string teid = 3;</code>
             */
            public String getTeid() {
                Object ref = this.teid_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.teid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string teid = 3;</code>
             */
            public com.google.protobuf.ByteString getTeidBytes() {
                Object ref = this.teid_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    this.teid_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>string teid = 3;</code>
             */
            public BlackBox.Builder setTeid(String value) {
                Objects.requireNonNull(value);
                this.teid_ = value;
                this.onChanged();
                return this;
            }

            public BlackBox.Builder setTkidBytes(com.google.protobuf.ByteString value) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);
                this.tkid_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>string teid = 3;</code>
             */
            public BlackBox.Builder setTeidBytes(com.google.protobuf.ByteString value) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);
                this.teid_ = value;
                this.onChanged();
                return this;
            }

            @Override
            public BlackBox.Builder clear() {
                super.clear();
                this.tdBox_ = "";
                this.tkid_ = "";
                this.teid_ = "";
                return this;
            }

            @Override
            public BlackBox.Builder clone() {
                return super.clone();
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return BlackBoxOuterClass.internal_static_BlackBox_descriptor;
            }

            @Override
            public BlackBox.Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return (BlackBox.Builder) super.setField(field, value);
            }

            @Override
            public BlackBox.Builder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
                return (BlackBox.Builder) super.clearField(field);
            }

            @Override
            public BlackBox.Builder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return (BlackBox.Builder) super.clearOneof(oneof);
            }

            @Override
            public BlackBox.Builder setRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index, Object value) {
                return (BlackBox.Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public BlackBox.Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return (BlackBox.Builder) super.addRepeatedField(field, value);
            }

            @Override
            public final BlackBox.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final BlackBox.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public BlackBox.Builder mergeFrom(Message mess) {
                if (mess instanceof BlackBox)
                    return this.mergeFrom((BlackBox) mess);
                else {
                    super.mergeFrom(mess);
                    return this;
                }
            }

            public BlackBox.Builder mergeFrom(BlackBox other) {
                if (other == BlackBox.getDefaultInstance())
                    return this;
                else {
                    if (!other.getTdBox().isEmpty()) {
                        this.tdBox_ = other.tdBox_;
                        this.onChanged();
                    }

                    if (!other.getTkid().isEmpty()) {
                        this.tkid_ = other.tkid_;
                        this.onChanged();
                    }

                    if (!other.getTeid().isEmpty()) {
                        this.teid_ = other.teid_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public BlackBox.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                BlackBox parsedMessage = null;
                try {
                    parsedMessage = BlackBox.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BlackBox) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        this.mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public BlackBox getDefaultInstanceForType() {
                return BlackBox.getDefaultInstance();
            }

            @Override
            public BlackBox build() {
                BlackBox result = this.buildPartial();
                if (!result.isInitialized())
                    throw newUninitializedMessageException(result);
                else
                    return result;
            }

            @Override
            public BlackBox buildPartial() {
                BlackBox result = new BlackBox(this);
                result.tdBox_ = this.tdBox_;
                result.tkid_ = this.tkid_;
                result.teid_ = this.teid_;
                this.onBuilt();
                return result;
            }
        }
    }


}
