package com.ixdevex.uplive.proto.upload;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NewUploadFile {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_NewUpload_File_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_NewUpload_File_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_NewUpload_File_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_NewUpload_File_Response_fieldAccessorTable;

    private NewUploadFile() {
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
        long getAid();

        String getCoverUrl();

        ByteString getCoverUrlBytes();

        String getHeight();

        ByteString getHeightBytes();

        String getLang();

        ByteString getLangBytes();

        String getModule();

        ByteString getModuleBytes();

        String getMultiple();

        ByteString getMultipleBytes();

        String getTitle();

        ByteString getTitleBytes();

        ByteString getUFile();

        String getUFilename();

        ByteString getUFilenameBytes();

        String getUsername();

        ByteString getUsernameBytes();

        String getWidth();

        ByteString getWidthBytes();
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        public static final int AID_FIELD_NUMBER = 7;
        public static final int COVERURL_FIELD_NUMBER = 9;
        public static final int HEIGHT_FIELD_NUMBER = 3;
        public static final int LANG_FIELD_NUMBER = 8;
        public static final int MODULE_FIELD_NUMBER = 1;
        public static final int MULTIPLE_FIELD_NUMBER = 6;
        public static final int TITLE_FIELD_NUMBER = 11;
        public static final int UFILENAME_FIELD_NUMBER = 4;
        public static final int UFILE_FIELD_NUMBER = 5;
        public static final int USERNAME_FIELD_NUMBER = 10;
        public static final int WIDTH_FIELD_NUMBER = 2;
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private long aid_;
        private volatile Object coverUrl_;
        private volatile Object height_;
        private volatile Object lang_;
        private byte memoizedIsInitialized;
        private volatile Object module_;
        private volatile Object multiple_;
        private volatile Object title_;
        private ByteString uFile_;
        private volatile Object uFilename_;
        private volatile Object username_;
        private volatile Object width_;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private Request() {
            this.memoizedIsInitialized = (byte) -1;
            this.module_ = "";
            this.width_ = "";
            this.height_ = "";
            this.uFilename_ = "";
            this.uFile_ = ByteString.EMPTY;
            this.multiple_ = "";
            this.lang_ = "";
            this.coverUrl_ = "";
            this.username_ = "";
            this.title_ = "";
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag != 10) {
                                if (tag != 18) {
                                    if (tag != 26) {
                                        if (tag != 34) {
                                            if (tag != 42) {
                                                if (tag != 50) {
                                                    if (tag != 56) {
                                                        if (tag != 66) {
                                                            if (tag != 74) {
                                                                if (tag != 82) {
                                                                    if (tag != 90) {
                                                                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                                                            break;
                                                                        }
                                                                    } else {
                                                                        this.title_ = input.readStringRequireUtf8();
                                                                    }
                                                                } else {
                                                                    this.username_ = input.readStringRequireUtf8();
                                                                }
                                                            } else {
                                                                this.coverUrl_ = input.readStringRequireUtf8();
                                                            }
                                                        } else {
                                                            this.lang_ = input.readStringRequireUtf8();
                                                        }
                                                    } else {
                                                        this.aid_ = input.readInt64();
                                                    }
                                                } else {
                                                    this.multiple_ = input.readStringRequireUtf8();
                                                }
                                            } else {
                                                this.uFile_ = input.readBytes();
                                            }
                                        } else {
                                            this.uFilename_ = input.readStringRequireUtf8();
                                        }
                                    } else {
                                        this.height_ = input.readStringRequireUtf8();
                                    }
                                } else {
                                    this.width_ = input.readStringRequireUtf8();
                                }
                            } else {
                                this.module_ = input.readStringRequireUtf8();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return NewUploadFile.internal_static_NewUpload_File_Request_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NewUploadFile.internal_static_NewUpload_File_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
        }

        public ByteString getUFile() {
            return this.uFile_;
        }

        public long getAid() {
            return this.aid_;
        }

        public String getModule() {
            Object obj = this.module_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.module_ = s;
            return s;
        }

        public ByteString getModuleBytes() {
            Object obj = this.module_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.module_ = b;
            return b;
        }

        public String getWidth() {
            Object obj = this.width_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.width_ = s;
            return s;
        }

        public ByteString getWidthBytes() {
            Object obj = this.width_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.width_ = b;
            return b;
        }

        public String getHeight() {
            Object obj = this.height_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.height_ = s;
            return s;
        }

        public ByteString getHeightBytes() {
            Object obj = this.height_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.height_ = b;
            return b;
        }

        public String getUFilename() {
            Object obj = this.uFilename_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.uFilename_ = s;
            return s;
        }

        public ByteString getUFilenameBytes() {
            Object obj = this.uFilename_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.uFilename_ = b;
            return b;
        }

        public String getMultiple() {
            Object obj = this.multiple_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.multiple_ = s;
            return s;
        }

        public ByteString getMultipleBytes() {
            Object obj = this.multiple_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.multiple_ = b;
            return b;
        }

        public String getLang() {
            Object obj = this.lang_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.lang_ = s;
            return s;
        }

        public ByteString getLangBytes() {
            Object obj = this.lang_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.lang_ = b;
            return b;
        }

        public String getCoverUrl() {
            Object obj = this.coverUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.coverUrl_ = s;
            return s;
        }

        public ByteString getCoverUrlBytes() {
            Object obj = this.coverUrl_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.coverUrl_ = b;
            return b;
        }

        public String getUsername() {
            Object obj = this.username_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.username_ = s;
            return s;
        }

        public ByteString getUsernameBytes() {
            Object obj = this.username_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.username_ = b;
            return b;
        }

        public String getTitle() {
            Object obj = this.title_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.title_ = s;
            return s;
        }

        public ByteString getTitleBytes() {
            Object obj = this.title_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.title_ = b;
            return b;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getModuleBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.module_);
            }
            if (!getWidthBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.width_);
            }
            if (!getHeightBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.height_);
            }
            if (!getUFilenameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.uFilename_);
            }
            if (!this.uFile_.isEmpty()) {
                output.writeBytes(5, this.uFile_);
            }
            if (!getMultipleBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, this.multiple_);
            }
            long j = this.aid_;
            if (j != 0) {
                output.writeInt64(7, j);
            }
            if (!getLangBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, this.lang_);
            }
            if (!getCoverUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, this.coverUrl_);
            }
            if (!getUsernameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, this.username_);
            }
            if (!getTitleBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 11, this.title_);
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!getModuleBytes().isEmpty()) {
                size = GeneratedMessageV3.computeStringSize(1, this.module_) + 0;
            }
            if (!getWidthBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.width_);
            }
            if (!getHeightBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.height_);
            }
            if (!getUFilenameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, this.uFilename_);
            }
            if (!this.uFile_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(5, this.uFile_);
            }
            if (!getMultipleBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, this.multiple_);
            }
            long j = this.aid_;
            if (j != 0) {
                size += CodedOutputStream.computeInt64Size(7, j);
            }
            if (!getLangBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, this.lang_);
            }
            if (!getCoverUrlBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, this.coverUrl_);
            }
            if (!getUsernameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, this.username_);
            }
            if (!getTitleBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(11, this.title_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;
            return ((((((((((getModule().equals(other.getModule()) && getWidth().equals(other.getWidth())) && getHeight().equals(other.getHeight())) && getUFilename().equals(other.getUFilename())) && getUFile().equals(other.getUFile())) && getMultiple().equals(other.getMultiple())) && getAid() == other.getAid()) && getLang().equals(other.getLang())) && getCoverUrl().equals(other.getCoverUrl())) && getUsername().equals(other.getUsername())) && getTitle().equals(other.getTitle())) && this.unknownFields.equals(other.unknownFields);
        }

        public int hashCode() {
            int result = this.memoizedHashCode;
            if (result != 0) {
                return result;
            }
            result = ((((((((((((((((((((((((((((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getModule().hashCode()) * 37) + 2) * 53) + getWidth().hashCode()) * 37) + 3) * 53) + getHeight().hashCode()) * 37) + 4) * 53) + getUFilename().hashCode()) * 37) + 5) * 53) + getUFile().hashCode()) * 37) + 6) * 53) + getMultiple().hashCode()) * 37) + 7) * 53) + Internal.hashLong(getAid())) * 37) + 8) * 53) + getLang().hashCode()) * 37) + 9) * 53) + getCoverUrl().hashCode()) * 37) + 10) * 53) + getUsername().hashCode()) * 37) + 11) * 53) + getTitle().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
        }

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

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Parser<Request> getParserForType() {
            return PARSER;
        }

        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Request> parser() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Request();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
            private long aid_;
            private Object coverUrl_;
            private Object height_;
            private Object lang_;
            private Object module_;
            private Object multiple_;
            private Object title_;
            private ByteString uFile_;
            private Object uFilename_;
            private Object username_;
            private Object width_;

            private Builder() {
                this.module_ = "";
                this.width_ = "";
                this.height_ = "";
                this.uFilename_ = "";
                this.uFile_ = ByteString.EMPTY;
                this.multiple_ = "";
                this.lang_ = "";
                this.coverUrl_ = "";
                this.username_ = "";
                this.title_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.module_ = "";
                this.width_ = "";
                this.height_ = "";
                this.uFilename_ = "";
                this.uFile_ = ByteString.EMPTY;
                this.multiple_ = "";
                this.lang_ = "";
                this.coverUrl_ = "";
                this.username_ = "";
                this.title_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = Request.alwaysUseFieldBuilders;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return NewUploadFile.internal_static_NewUpload_File_Request_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return NewUploadFile.internal_static_NewUpload_File_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
            }

            public Builder clear() {
                super.clear();
                this.module_ = "";
                this.width_ = "";
                this.height_ = "";
                this.uFilename_ = "";
                this.uFile_ = ByteString.EMPTY;
                this.multiple_ = "";
                this.aid_ = 0;
                this.lang_ = "";
                this.coverUrl_ = "";
                this.username_ = "";
                this.title_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return NewUploadFile.internal_static_NewUpload_File_Request_descriptor;
            }

            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            public Request build() {
                Request result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public Request buildPartial() {
                Request result = new Request(this);
                result.module_ = this.module_;
                result.width_ = this.width_;
                result.height_ = this.height_;
                result.uFilename_ = this.uFilename_;
                result.uFile_ = this.uFile_;
                result.multiple_ = this.multiple_;
                result.aid_ = this.aid_;
                result.lang_ = this.lang_;
                result.coverUrl_ = this.coverUrl_;
                result.username_ = this.username_;
                result.title_ = this.title_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Request) {
                    return mergeFrom((Request) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Request other) {
                if (other == Request.getDefaultInstance()) {
                    return this;
                }
                if (!other.getModule().isEmpty()) {
                    this.module_ = other.module_;
                    onChanged();
                }
                if (!other.getWidth().isEmpty()) {
                    this.width_ = other.width_;
                    onChanged();
                }
                if (!other.getHeight().isEmpty()) {
                    this.height_ = other.height_;
                    onChanged();
                }
                if (!other.getUFilename().isEmpty()) {
                    this.uFilename_ = other.uFilename_;
                    onChanged();
                }
                if (other.getUFile() != ByteString.EMPTY) {
                    setUFile(other.getUFile());
                }
                if (!other.getMultiple().isEmpty()) {
                    this.multiple_ = other.multiple_;
                    onChanged();
                }
                if (other.getAid() != 0) {
                    setAid(other.getAid());
                }
                if (!other.getLang().isEmpty()) {
                    this.lang_ = other.lang_;
                    onChanged();
                }
                if (!other.getCoverUrl().isEmpty()) {
                    this.coverUrl_ = other.coverUrl_;
                    onChanged();
                }
                if (!other.getUsername().isEmpty()) {
                    this.username_ = other.username_;
                    onChanged();
                }
                if (!other.getTitle().isEmpty()) {
                    this.title_ = other.title_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Request parsedMessage = null;
                try {
                    parsedMessage = Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Whatever was parsed, even partially, is merged before returning or rethrowing.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public String getModule() {
                Object ref = this.module_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.module_ = s;
                return s;
            }

            public ByteString getModuleBytes() {
                Object ref = this.module_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.module_ = b;
                return b;
            }

            public Builder setModule(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.module_ = value;
                onChanged();
                return this;
            }

            public Builder clearModule() {
                this.module_ = Request.getDefaultInstance().getModule();
                onChanged();
                return this;
            }

            public Builder setModuleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.module_ = value;
                onChanged();
                return this;
            }

            public String getWidth() {
                Object ref = this.width_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.width_ = s;
                return s;
            }

            public ByteString getWidthBytes() {
                Object ref = this.width_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.width_ = b;
                return b;
            }

            public Builder setWidth(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.width_ = value;
                onChanged();
                return this;
            }

            public Builder clearWidth() {
                this.width_ = Request.getDefaultInstance().getWidth();
                onChanged();
                return this;
            }

            public Builder setWidthBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.width_ = value;
                onChanged();
                return this;
            }

            public String getHeight() {
                Object ref = this.height_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.height_ = s;
                return s;
            }

            public ByteString getHeightBytes() {
                Object ref = this.height_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.height_ = b;
                return b;
            }

            public Builder setHeight(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.height_ = value;
                onChanged();
                return this;
            }

            public Builder clearHeight() {
                this.height_ = Request.getDefaultInstance().getHeight();
                onChanged();
                return this;
            }

            public Builder setHeightBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.height_ = value;
                onChanged();
                return this;
            }

            public String getUFilename() {
                Object ref = this.uFilename_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.uFilename_ = s;
                return s;
            }

            public ByteString getUFilenameBytes() {
                Object ref = this.uFilename_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.uFilename_ = b;
                return b;
            }

            public Builder setUFilename(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.uFilename_ = value;
                onChanged();
                return this;
            }

            public Builder clearUFilename() {
                this.uFilename_ = Request.getDefaultInstance().getUFilename();
                onChanged();
                return this;
            }

            public Builder setUFilenameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.uFilename_ = value;
                onChanged();
                return this;
            }

            public ByteString getUFile() {
                return this.uFile_;
            }

            public Builder setUFile(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.uFile_ = value;
                onChanged();
                return this;
            }

            public Builder clearUFile() {
                this.uFile_ = Request.getDefaultInstance().getUFile();
                onChanged();
                return this;
            }

            public String getMultiple() {
                Object ref = this.multiple_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.multiple_ = s;
                return s;
            }

            public ByteString getMultipleBytes() {
                Object ref = this.multiple_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.multiple_ = b;
                return b;
            }

            public Builder setMultiple(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.multiple_ = value;
                onChanged();
                return this;
            }

            public Builder clearMultiple() {
                this.multiple_ = Request.getDefaultInstance().getMultiple();
                onChanged();
                return this;
            }

            public Builder setMultipleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.multiple_ = value;
                onChanged();
                return this;
            }

            public long getAid() {
                return this.aid_;
            }

            public Builder setAid(long value) {
                this.aid_ = value;
                onChanged();
                return this;
            }

            public Builder clearAid() {
                this.aid_ = 0;
                onChanged();
                return this;
            }

            public String getLang() {
                Object ref = this.lang_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.lang_ = s;
                return s;
            }

            public ByteString getLangBytes() {
                Object ref = this.lang_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.lang_ = b;
                return b;
            }

            public Builder setLang(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.lang_ = value;
                onChanged();
                return this;
            }

            public Builder clearLang() {
                this.lang_ = Request.getDefaultInstance().getLang();
                onChanged();
                return this;
            }

            public Builder setLangBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.lang_ = value;
                onChanged();
                return this;
            }

            public String getCoverUrl() {
                Object ref = this.coverUrl_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.coverUrl_ = s;
                return s;
            }

            public ByteString getCoverUrlBytes() {
                Object ref = this.coverUrl_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.coverUrl_ = b;
                return b;
            }

            public Builder setCoverUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.coverUrl_ = value;
                onChanged();
                return this;
            }

            public Builder clearCoverUrl() {
                this.coverUrl_ = Request.getDefaultInstance().getCoverUrl();
                onChanged();
                return this;
            }

            public Builder setCoverUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.coverUrl_ = value;
                onChanged();
                return this;
            }

            public String getUsername() {
                Object ref = this.username_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.username_ = s;
                return s;
            }

            public ByteString getUsernameBytes() {
                Object ref = this.username_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.username_ = b;
                return b;
            }

            public Builder setUsername(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.username_ = value;
                onChanged();
                return this;
            }

            public Builder clearUsername() {
                this.username_ = Request.getDefaultInstance().getUsername();
                onChanged();
                return this;
            }

            public Builder setUsernameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.username_ = value;
                onChanged();
                return this;
            }

            public String getTitle() {
                Object ref = this.title_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.title_ = s;
                return s;
            }

            public ByteString getTitleBytes() {
                Object ref = this.title_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.title_ = b;
                return b;
            }

            public Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.title_ = value;
                onChanged();
                return this;
            }

            public Builder clearTitle() {
                this.title_ = Request.getDefaultInstance().getTitle();
                onChanged();
                return this;
            }

            public Builder setTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.title_ = value;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        String getCdnUrl();

        ByteString getCdnUrlBytes();

        String getShareJson();

        ByteString getShareJsonBytes();
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int CDNURL_FIELD_NUMBER = 1;
        public static final int SHAREJSON_FIELD_NUMBER = 2;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private volatile Object cdnUrl_;
        private byte memoizedIsInitialized;
        private volatile Object shareJson_;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private Response() {
            this.memoizedIsInitialized = (byte) -1;
            this.cdnUrl_ = "";
            this.shareJson_ = "";
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag != 10) {
                                if (tag != 18) {
                                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        break;
                                    }
                                } else {
                                    this.shareJson_ = input.readStringRequireUtf8();
                                }
                            } else {
                                this.cdnUrl_ = input.readStringRequireUtf8();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return NewUploadFile.internal_static_NewUpload_File_Response_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NewUploadFile.internal_static_NewUpload_File_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
        }

        public String getCdnUrl() {
            Object obj = this.cdnUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.cdnUrl_ = s;
            return s;
        }

        public ByteString getCdnUrlBytes() {
            Object obj = this.cdnUrl_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.cdnUrl_ = b;
            return b;
        }

        public String getShareJson() {
            Object obj = this.shareJson_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.shareJson_ = s;
            return s;
        }

        public ByteString getShareJsonBytes() {
            Object obj = this.shareJson_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.shareJson_ = b;
            return b;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getCdnUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.cdnUrl_);
            }
            if (!getShareJsonBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.shareJson_);
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!getCdnUrlBytes().isEmpty()) {
                size = GeneratedMessageV3.computeStringSize(1, this.cdnUrl_) + 0;
            }
            if (!getShareJsonBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.shareJson_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;
            return ((getCdnUrl().equals(other.getCdnUrl()) && getShareJson().equals(other.getShareJson())) && this.unknownFields.equals(other.unknownFields));
        }

        public int hashCode() {
            int result = this.memoizedHashCode;
            if (result != 0) {
                return result;
            }
            result = ((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getCdnUrl().hashCode()) * 37) + 2) * 53) + getShareJson().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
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

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Parser<Response> getParserForType() {
            return PARSER;
        }

        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Response();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            private Object cdnUrl_;
            private Object shareJson_;

            private Builder() {
                this.cdnUrl_ = "";
                this.shareJson_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.cdnUrl_ = "";
                this.shareJson_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = Response.alwaysUseFieldBuilders;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return NewUploadFile.internal_static_NewUpload_File_Response_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return NewUploadFile.internal_static_NewUpload_File_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
            }

            public Builder clear() {
                super.clear();
                this.cdnUrl_ = "";
                this.shareJson_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return NewUploadFile.internal_static_NewUpload_File_Response_descriptor;
            }

            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            public Response build() {
                Response result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public Response buildPartial() {
                Response result = new Response(this);
                result.cdnUrl_ = this.cdnUrl_;
                result.shareJson_ = this.shareJson_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Response) {
                    return mergeFrom((Response) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Response other) {
                if (other == Response.getDefaultInstance()) {
                    return this;
                }
                if (!other.getCdnUrl().isEmpty()) {
                    this.cdnUrl_ = other.cdnUrl_;
                    onChanged();
                }
                if (!other.getShareJson().isEmpty()) {
                    this.shareJson_ = other.shareJson_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Response parsedMessage = null;
                try {
                    parsedMessage = Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Whatever was parsed, even partially, is merged before returning or rethrowing.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public String getCdnUrl() {
                Object ref = this.cdnUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.cdnUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getCdnUrlBytes() {
                Object ref = this.cdnUrl_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.cdnUrl_ = b;
                return b;
            }

            public Builder setCdnUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.cdnUrl_ = value;
                onChanged();
                return this;
            }

            public Builder clearCdnUrl() {
                this.cdnUrl_ = Response.getDefaultInstance().getCdnUrl();
                onChanged();
                return this;
            }

            public Builder setCdnUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.cdnUrl_ = value;
                onChanged();
                return this;
            }

            public String getShareJson() {
                Object ref = this.shareJson_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.shareJson_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getShareJsonBytes() {
                Object ref = this.shareJson_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.shareJson_ = b;
                return b;
            }

            public Builder setShareJson(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.shareJson_ = value;
                onChanged();
                return this;
            }

            public Builder clearShareJson() {
                this.shareJson_ = Response.getDefaultInstance().getShareJson();
                onChanged();
                return this;
            }

            public Builder setShareJsonBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.shareJson_ = value;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    static {
        String[] descriptorData = new String[]{"\n\u001aupload/NewUploadFile.proto\u0012\u000eNewUpload.File\"\u00ba\u0001\n\u0007Request\u0012\u000e\n\u0006module\u0018\u0001 \u0001(\t\u0012\r\n\u0005width\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006height\u0018\u0003 \u0001(\t\u0012\u0011\n\tuFilename\u0018\u0004 \u0001(\t\u0012\r\n\u0005uFile\u0018\u0005 \u0001(\f\u0012\u0010\n\bmultiple\u0018\u0006 \u0001(\t\u0012\u000b\n\u0003aid\u0018\u0007 \u0001(\u0003\u0012\f\n\u0004lang\u0018\b \u0001(\t\u0012\u0010\n\bcoverUrl\u0018\t \u0001(\t\u0012\u0010\n\busername\u0018\n \u0001(\t\u0012\r\n\u0005title\u0018\u000b \u0001(\t\"-\n\bResponse\u0012\u000e\n\u0006cdnUrl\u0018\u0001 \u0001(\t\u0012\u0011\n\tshareJson\u0018\u0002 \u0001(\tB2\n com.asiainno.uplive.proto.upload\u00a2\u0002\rNewUploadFileb\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        internal_static_NewUpload_File_Request_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_NewUpload_File_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_NewUpload_File_Request_descriptor, new String[]{"Module", "Width", "Height", "UFilename", "UFile", "Multiple", "Aid", "Lang", "CoverUrl", "Username", "Title"});
        internal_static_NewUpload_File_Response_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_NewUpload_File_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_NewUpload_File_Response_descriptor, new String[]{"CdnUrl", "ShareJson"});
    }
}
