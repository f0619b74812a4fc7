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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class FamilyApiInfoSave {

    private static final Descriptors.Descriptor internal_static_Family_Api_InfoSave_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Family_Api_InfoSave_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Family_Api_InfoSave_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Family_Api_InfoSave_Response_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] strArr = {"\n\u001efamily/FamilyApiInfoSave.proto\u0012\u0013Family.Api.InfoSave\"\u009a\u0001\n\u0007Request\u0012\f\n\u0004name\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006notice\u0018\u0002 \u0001(\t\u0012\u0013\n\u000bexamineFlag\u0018\u0003 \u0001(\b\u0012\r\n\u0005brand\u0018\u0004 \u0001(\t\u0012\u0010\n\bfamilyId\u0018\u0005 \u0001(\u0003\u0012\u0014\n\fisUpdateName\u0018\u0006 \u0001(\u0005\u0012\u0015\n\risUpdateBrand\u0018\u0007 \u0001(\u0005\u0012\u000e\n\u0006avatar\u0018\b \u0001(\t\"H\n\bResponse\u0012\r\n\u0005limit\u0018\u0001 \u0001(\u0005\u0012\u0015\n\rupdateEndTime\u0018\u000b \u0001(\u0003\u0012\u0016\n\u000esensitiveWords\u0018\f \u0001(\tB6\n com.asiainno.uplive.proto.family\u00a2\u0002\u0011FamilyApiInfoSaveb\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, new Descriptors.FileDescriptor[0]);
        internal_static_Family_Api_InfoSave_Request_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Family_Api_InfoSave_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Family_Api_InfoSave_Request_descriptor, new String[]{"Name", "Notice", "ExamineFlag", "Brand", "FamilyId", "IsUpdateName", "IsUpdateBrand", "Avatar"});
        internal_static_Family_Api_InfoSave_Response_descriptor = getDescriptor().getMessageTypes().get(1);
        Descriptors.Descriptor descriptor2 = internal_static_Family_Api_InfoSave_Response_descriptor;
        internal_static_Family_Api_InfoSave_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor2, new String[]{"Limit", "UpdateEndTime", "SensitiveWords"});
    }

    private FamilyApiInfoSave() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
        String getAvatar();

        ByteString getAvatarBytes();

        String getBrand();

        ByteString getBrandBytes();

        boolean getExamineFlag();

        long getFamilyId();

        int getIsUpdateBrand();

        int getIsUpdateName();

        String getName();

        ByteString getNameBytes();

        String getNotice();

        ByteString getNoticeBytes();
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        public static final int AVATAR_FIELD_NUMBER = 8;
        public static final int BRAND_FIELD_NUMBER = 4;
        public static final int EXAMINEFLAG_FIELD_NUMBER = 3;
        public static final int FAMILYID_FIELD_NUMBER = 5;
        public static final int ISUPDATEBRAND_FIELD_NUMBER = 7;
        public static final int ISUPDATENAME_FIELD_NUMBER = 6;
        public static final int NAME_FIELD_NUMBER = 1;
        public static final int NOTICE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        private volatile Object avatar_;
        private volatile Object brand_;
        private boolean examineFlag_;
        private long familyId_;
        private int isUpdateBrand_;
        private int isUpdateName_;
        private volatile Object name_;
        private volatile Object notice_;
        private byte memoizedIsInitialized = -1;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Request() {
            this.name_ = "";
            this.notice_ = "";
            this.brand_ = "";
            this.avatar_ = "";
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // Each tag is the field number shifted left by 3, combined with the wire type.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.name_ = input.readStringRequireUtf8();
                            break;
                        case 18:
                            this.notice_ = input.readStringRequireUtf8();
                            break;
                        case 24:
                            this.examineFlag_ = input.readBool();
                            break;
                        case 34:
                            this.brand_ = input.readStringRequireUtf8();
                            break;
                        case 40:
                            this.familyId_ = input.readInt64();
                            break;
                        case 48:
                            this.isUpdateName_ = input.readInt32();
                            break;
                        case 56:
                            this.isUpdateBrand_ = input.readInt32();
                            break;
                        case 66:
                            this.avatar_ = input.readStringRequireUtf8();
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
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_Family_Api_InfoSave_Request_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Request parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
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

        public static Request parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<Request> parser() {
            return PARSER;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;
            if (!getName().equals(other.getName())) {
                return false;
            }
            if (!getNotice().equals(other.getNotice())) {
                return false;
            }
            if (getExamineFlag() != other.getExamineFlag()) {
                return false;
            }
            if (!getBrand().equals(other.getBrand())) {
                return false;
            }
            if (getFamilyId() != other.getFamilyId()) {
                return false;
            }
            if (getIsUpdateName() != other.getIsUpdateName()) {
                return false;
            }
            if (getIsUpdateBrand() != other.getIsUpdateBrand()) {
                return false;
            }
            if (!getAvatar().equals(other.getAvatar())) {
                return false;
            }
            if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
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
            }
            return (ByteString) ref;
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
        public boolean getExamineFlag() {
            return this.examineFlag_;
        }

        @Override
        public long getFamilyId() {
            return this.familyId_;
        }

        @Override
        public int getIsUpdateBrand() {
            return this.isUpdateBrand_;
        }

        @Override
        public int getIsUpdateName() {
            return this.isUpdateName_;
        }

        @Override
        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.name_ = s;
            return s;
        }

        @Override
        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getNotice() {
            Object ref = this.notice_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.notice_ = s;
            return s;
        }

        @Override
        public ByteString getNoticeBytes() {
            Object ref = this.notice_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.notice_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Parser<Request> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if (!getNameBytes().isEmpty()) {
                size = 0 + GeneratedMessageV3.computeStringSize(1, this.name_);
            }
            if (!getNoticeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.notice_);
            }
            boolean examineFlag = this.examineFlag_;
            if (examineFlag) {
                size += CodedOutputStream.computeBoolSize(3, examineFlag);
            }
            if (!getBrandBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, this.brand_);
            }
            long familyId = this.familyId_;
            if (familyId != 0) {
                size += CodedOutputStream.computeInt64Size(5, familyId);
            }
            int isUpdateName = this.isUpdateName_;
            if (isUpdateName != 0) {
                size += CodedOutputStream.computeInt32Size(6, isUpdateName);
            }
            int isUpdateBrand = this.isUpdateBrand_;
            if (isUpdateBrand != 0) {
                size += CodedOutputStream.computeInt32Size(7, isUpdateBrand);
            }
            if (!getAvatarBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, this.avatar_);
            }
            int size2 = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = size2;
            return size2;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = (((((((((((((((((779 + getDescriptor().hashCode()) * 37 + 1) * 53
                    + getName().hashCode()) * 37 + 2) * 53 + getNotice().hashCode()) * 37 + 3) * 53
                    + Internal.hashBoolean(getExamineFlag())) * 37 + 4) * 53 + getBrand().hashCode()) * 37 + 5) * 53
                    + Internal.hashLong(getFamilyId())) * 37 + 6) * 53 + getIsUpdateName()) * 37 + 7) * 53
                    + getIsUpdateBrand()) * 37 + 8) * 53 + getAvatar().hashCode()) * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Family_Api_InfoSave_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Request();
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.name_);
            }
            if (!getNoticeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.notice_);
            }
            boolean examineFlag = this.examineFlag_;
            if (examineFlag) {
                output.writeBool(3, examineFlag);
            }
            if (!getBrandBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.brand_);
            }
            long familyId = this.familyId_;
            if (familyId != 0) {
                output.writeInt64(5, familyId);
            }
            int isUpdateName = this.isUpdateName_;
            if (isUpdateName != 0) {
                output.writeInt32(6, isUpdateName);
            }
            int isUpdateBrand = this.isUpdateBrand_;
            if (isUpdateBrand != 0) {
                output.writeInt32(7, isUpdateBrand);
            }
            if (!getAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, this.avatar_);
            }
            this.unknownFields.writeTo(output);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
            private Object avatar_;
            private Object brand_;
            private boolean examineFlag_;
            private long familyId_;
            private int isUpdateBrand_;
            private int isUpdateName_;
            private Object name_;
            private Object notice_;

            private Builder() {
                this.name_ = "";
                this.notice_ = "";
                this.brand_ = "";
                this.avatar_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.name_ = "";
                this.notice_ = "";
                this.brand_ = "";
                this.avatar_ = "";
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_Family_Api_InfoSave_Request_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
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
                result.name_ = this.name_;
                result.notice_ = this.notice_;
                result.examineFlag_ = this.examineFlag_;
                result.brand_ = this.brand_;
                result.familyId_ = this.familyId_;
                result.isUpdateName_ = this.isUpdateName_;
                result.isUpdateBrand_ = this.isUpdateBrand_;
                result.avatar_ = this.avatar_;
                onBuilt();
                return result;
            }

            public Builder clear() {
                super.clear();
                this.name_ = "";
                this.notice_ = "";
                this.examineFlag_ = false;
                this.brand_ = "";
                this.familyId_ = 0;
                this.isUpdateName_ = 0;
                this.isUpdateBrand_ = 0;
                this.avatar_ = "";
                return this;
            }

            public Builder clearAvatar() {
                this.avatar_ = Request.getDefaultInstance().getAvatar();
                onChanged();
                return this;
            }

            public Builder clearBrand() {
                this.brand_ = Request.getDefaultInstance().getBrand();
                onChanged();
                return this;
            }

            public Builder clearExamineFlag() {
                this.examineFlag_ = false;
                onChanged();
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearFamilyId() {
                this.familyId_ = 0;
                onChanged();
                return this;
            }

            public Builder clearIsUpdateBrand() {
                this.isUpdateBrand_ = 0;
                onChanged();
                return this;
            }

            public Builder clearIsUpdateName() {
                this.isUpdateName_ = 0;
                onChanged();
                return this;
            }

            public Builder clearName() {
                this.name_ = Request.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public Builder clearNotice() {
                this.notice_ = Request.getDefaultInstance().getNotice();
                onChanged();
                return this;
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_Family_Api_InfoSave_Request_descriptor;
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
            public boolean getExamineFlag() {
                return this.examineFlag_;
            }

            @Override
            public long getFamilyId() {
                return this.familyId_;
            }

            @Override
            public int getIsUpdateBrand() {
                return this.isUpdateBrand_;
            }

            @Override
            public int getIsUpdateName() {
                return this.isUpdateName_;
            }

            @Override
            public String getName() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.name_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.name_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public String getNotice() {
                Object ref = this.notice_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.notice_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getNoticeBytes() {
                Object ref = this.notice_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.notice_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_Family_Api_InfoSave_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Request parsedMessage = null;
                try {
                    parsedMessage = (Request) Request.PARSER.parsePartialFrom(input, extensionRegistry);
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
                if (!other.getName().isEmpty()) {
                    this.name_ = other.name_;
                    onChanged();
                }
                if (!other.getNotice().isEmpty()) {
                    this.notice_ = other.notice_;
                    onChanged();
                }
                if (other.getExamineFlag()) {
                    setExamineFlag(other.getExamineFlag());
                }
                if (!other.getBrand().isEmpty()) {
                    this.brand_ = other.brand_;
                    onChanged();
                }
                if (other.getFamilyId() != 0) {
                    setFamilyId(other.getFamilyId());
                }
                if (other.getIsUpdateName() != 0) {
                    setIsUpdateName(other.getIsUpdateName());
                }
                if (other.getIsUpdateBrand() != 0) {
                    setIsUpdateBrand(other.getIsUpdateBrand());
                }
                if (!other.getAvatar().isEmpty()) {
                    this.avatar_ = other.avatar_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            public Builder setAvatar(String value) {
                if (value != null) {
                    this.avatar_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setAvatarBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.avatar_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setBrand(String value) {
                if (value != null) {
                    this.brand_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setBrandBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.brand_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setExamineFlag(boolean value) {
                this.examineFlag_ = value;
                onChanged();
                return this;
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder setFamilyId(long value) {
                this.familyId_ = value;
                onChanged();
                return this;
            }

            public Builder setIsUpdateBrand(int value) {
                this.isUpdateBrand_ = value;
                onChanged();
                return this;
            }

            public Builder setIsUpdateName(int value) {
                this.isUpdateName_ = value;
                onChanged();
                return this;
            }

            public Builder setName(String value) {
                if (value != null) {
                    this.name_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setNameBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.name_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setNotice(String value) {
                if (value != null) {
                    this.notice_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setNoticeBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.notice_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }
        }
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        int getLimit();

        String getSensitiveWords();

        ByteString getSensitiveWordsBytes();

        long getUpdateEndTime();
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int LIMIT_FIELD_NUMBER = 1;
        public static final int SENSITIVEWORDS_FIELD_NUMBER = 12;
        public static final int UPDATEENDTIME_FIELD_NUMBER = 11;
        private static final long serialVersionUID = 0;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private int limit_;
        private volatile Object sensitiveWords_;
        private long updateEndTime_;
        private byte memoizedIsInitialized = -1;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
            this.sensitiveWords_ = "";
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // Each tag is the field number shifted left by 3, combined with the wire type.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.limit_ = input.readInt32();
                            break;
                        case 88:
                            this.updateEndTime_ = input.readInt64();
                            break;
                        case 98:
                            this.sensitiveWords_ = input.readStringRequireUtf8();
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
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_Family_Api_InfoSave_Response_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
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

        public static Response parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;
            if (getLimit() != other.getLimit()) {
                return false;
            }
            if (getUpdateEndTime() != other.getUpdateEndTime()) {
                return false;
            }
            if (!getSensitiveWords().equals(other.getSensitiveWords())) {
                return false;
            }
            if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int getLimit() {
            return this.limit_;
        }

        @Override
        public String getSensitiveWords() {
            Object ref = this.sensitiveWords_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.sensitiveWords_ = s;
            return s;
        }

        @Override
        public ByteString getSensitiveWordsBytes() {
            Object ref = this.sensitiveWords_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.sensitiveWords_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Parser<Response> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            int limit = this.limit_;
            if (limit != 0) {
                size = 0 + CodedOutputStream.computeInt32Size(1, limit);
            }
            long updateEndTime = this.updateEndTime_;
            if (updateEndTime != 0) {
                size += CodedOutputStream.computeInt64Size(11, updateEndTime);
            }
            if (!getSensitiveWordsBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(12, this.sensitiveWords_);
            }
            int size2 = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public long getUpdateEndTime() {
            return this.updateEndTime_;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = ((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getLimit()) * 37) + 11) * 53) + Internal.hashLong(getUpdateEndTime())) * 37) + 12) * 53) + getSensitiveWords().hashCode();
            int hash2 = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Family_Api_InfoSave_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Response();
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            int limit = this.limit_;
            if (limit != 0) {
                output.writeInt32(1, limit);
            }
            long updateEndTime = this.updateEndTime_;
            if (updateEndTime != 0) {
                output.writeInt64(11, updateEndTime);
            }
            if (!getSensitiveWordsBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 12, this.sensitiveWords_);
            }
            this.unknownFields.writeTo(output);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            private int limit_;
            private Object sensitiveWords_;
            private long updateEndTime_;

            private Builder() {
                this.sensitiveWords_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.sensitiveWords_ = "";
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_Family_Api_InfoSave_Response_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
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
                result.limit_ = this.limit_;
                result.updateEndTime_ = this.updateEndTime_;
                result.sensitiveWords_ = this.sensitiveWords_;
                onBuilt();
                return result;
            }

            public Builder clear() {
                super.clear();
                this.limit_ = 0;
                this.updateEndTime_ = 0;
                this.sensitiveWords_ = "";
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearLimit() {
                this.limit_ = 0;
                onChanged();
                return this;
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder clearSensitiveWords() {
                this.sensitiveWords_ = Response.getDefaultInstance().getSensitiveWords();
                onChanged();
                return this;
            }

            public Builder clearUpdateEndTime() {
                this.updateEndTime_ = 0;
                onChanged();
                return this;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_Family_Api_InfoSave_Response_descriptor;
            }

            @Override
            public int getLimit() {
                return this.limit_;
            }

            @Override
            public String getSensitiveWords() {
                Object ref = this.sensitiveWords_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.sensitiveWords_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getSensitiveWordsBytes() {
                Object ref = this.sensitiveWords_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.sensitiveWords_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public long getUpdateEndTime() {
                return this.updateEndTime_;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_Family_Api_InfoSave_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Response parsedMessage = null;
                try {
                    parsedMessage = (Response) Response.PARSER.parsePartialFrom(input, extensionRegistry);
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
                if (other.getLimit() != 0) {
                    setLimit(other.getLimit());
                }
                if (other.getUpdateEndTime() != 0) {
                    setUpdateEndTime(other.getUpdateEndTime());
                }
                if (!other.getSensitiveWords().isEmpty()) {
                    this.sensitiveWords_ = other.sensitiveWords_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder setLimit(int value) {
                this.limit_ = value;
                onChanged();
                return this;
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder setSensitiveWords(String value) {
                if (value != null) {
                    this.sensitiveWords_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setSensitiveWordsBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.sensitiveWords_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setUpdateEndTime(long value) {
                this.updateEndTime_ = value;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }
        }
    }
}
