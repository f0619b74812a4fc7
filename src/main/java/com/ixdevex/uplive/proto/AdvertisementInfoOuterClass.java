package com.ixdevex.uplive.proto;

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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class AdvertisementInfoOuterClass {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(new String[]{"\n\u0017AdvertisementInfo.proto\"\u009b\u0001\n\u0011AdvertisementInfo\u0012\u0010\n\bjumpType\u0018\u0001 \u0001(\u0005\u0012\u0011\n\tshowIndex\u0018\u0002 \u0001(\u0005\u0012\r\n\u0005title\u0018\u0003 \u0001(\t\u0012\r\n\u0005image\u0018\u0004 \u0001(\t\u0012\f\n\u0004jump\u0018\u0005 \u0001(\t\u0012\u000f\n\u0007endTime\u0018\u0006 \u0001(\u0005\u0012\u0010\n\bshowSite\u0018\u0007 \u0001(\u0005\u0012\u0012\n\nmetabaseId\u0018\b \u0001(\tB\u001b\n\u0019com.asiainno.uplive.protob\u0006proto3"},
                    new Descriptors.FileDescriptor[0]);
    private static final Descriptors.Descriptor internal_static_AdvertisementInfo_descriptor = getDescriptor()
            .getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_AdvertisementInfo_fieldAccessorTable;
    static {
        internal_static_AdvertisementInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AdvertisementInfo_descriptor,
                new String[]{"JumpType", "ShowIndex", "Title", "Image", "Jump", "EndTime", "ShowSite", "MetabaseId"});
    }

    private AdvertisementInfoOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public interface AdvertisementInfoOrBuilder extends MessageOrBuilder {
        int getEndTime();

        String getImage();

        ByteString getImageBytes();

        String getJump();

        ByteString getJumpBytes();

        int getJumpType();

        String getMetabaseId();

        ByteString getMetabaseIdBytes();

        int getShowIndex();

        int getShowSite();

        String getTitle();

        ByteString getTitleBytes();
    }

    public static final class AdvertisementInfo extends GeneratedMessageV3 implements AdvertisementInfoOrBuilder {
        public static final int ENDTIME_FIELD_NUMBER = 6;

        public static final int IMAGE_FIELD_NUMBER = 4;
        public static final int JUMPTYPE_FIELD_NUMBER = 1;
        public static final int JUMP_FIELD_NUMBER = 5;
        public static final int METABASEID_FIELD_NUMBER = 8;
        public static final int SHOWINDEX_FIELD_NUMBER = 2;
        public static final int SHOWSITE_FIELD_NUMBER = 7;
        public static final int TITLE_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        private static final AdvertisementInfo DEFAULT_INSTANCE = new AdvertisementInfo();
        private static final Parser<AdvertisementInfo> PARSER = new AbstractParser<AdvertisementInfo>() {
            public AdvertisementInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AdvertisementInfo(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int endTime_;
        private volatile Object image_;
        private int jumpType_;
        private volatile Object jump_;
        private volatile Object metabaseId_;
        private int showIndex_;
        private int showSite_;
        private volatile Object title_;

        private AdvertisementInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private AdvertisementInfo() {
            this.title_ = "";
            this.image_ = "";
            this.jump_ = "";
            this.metabaseId_ = "";
        }

        private AdvertisementInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.jumpType_ = input.readInt32();
                            } else if (tag == 16) {
                                this.showIndex_ = input.readInt32();
                            } else if (tag == 26) {
                                this.title_ = input.readStringRequireUtf8();
                            } else if (tag == 34) {
                                this.image_ = input.readStringRequireUtf8();
                            } else if (tag == 42) {
                                this.jump_ = input.readStringRequireUtf8();
                            } else if (tag == 48) {
                                this.endTime_ = input.readInt32();
                            } else if (tag == 56) {
                                this.showSite_ = input.readInt32();
                            } else if (tag == 66) {
                                this.metabaseId_ = input.readStringRequireUtf8();
                            } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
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

        public static AdvertisementInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AdvertisementInfoOuterClass.internal_static_AdvertisementInfo_descriptor;
        }

        public static AdvertisementInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static AdvertisementInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static AdvertisementInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdvertisementInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AdvertisementInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdvertisementInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AdvertisementInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdvertisementInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AdvertisementInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static AdvertisementInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static AdvertisementInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static AdvertisementInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<AdvertisementInfo> parser() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AdvertisementInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AdvertisementInfo)) {
                return super.equals(obj);
            }
            AdvertisementInfo other = (AdvertisementInfo) obj;
            if (getJumpType() != other.getJumpType()) {
                return false;
            }
            if (getShowIndex() != other.getShowIndex()) {
                return false;
            }
            if (!getTitle().equals(other.getTitle())) {
                return false;
            }
            if (!getImage().equals(other.getImage())) {
                return false;
            }
            if (!getJump().equals(other.getJump())) {
                return false;
            }
            if (getEndTime() != other.getEndTime()) {
                return false;
            }
            if (getShowSite() != other.getShowSite()) {
                return false;
            }
            return getMetabaseId().equals(other.getMetabaseId()) && this.unknownFields.equals(other.unknownFields);
        }

        public AdvertisementInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public int getEndTime() {
            return this.endTime_;
        }

        public String getImage() {
            Object ref = this.image_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.image_ = s;
            return s;
        }

        public ByteString getImageBytes() {
            Object ref = this.image_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.image_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public int getJumpType() {
            return this.jumpType_;
        }

        public String getJump() {
            Object ref = this.jump_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.jump_ = s;
            return s;
        }

        public ByteString getJumpBytes() {
            Object ref = this.jump_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.jump_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public String getMetabaseId() {
            Object ref = this.metabaseId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.metabaseId_ = s;
            return s;
        }

        public ByteString getMetabaseIdBytes() {
            Object ref = this.metabaseId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.metabaseId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Parser<AdvertisementInfo> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            int i3 = this.jumpType_;
            if (i3 != 0) {
                i2 = 0 + CodedOutputStream.computeInt32Size(1, i3);
            }
            int i4 = this.showIndex_;
            if (i4 != 0) {
                i2 += CodedOutputStream.computeInt32Size(2, i4);
            }
            if (!getTitleBytes().isEmpty()) {
                i2 += GeneratedMessageV3.computeStringSize(3, this.title_);
            }
            if (!getImageBytes().isEmpty()) {
                i2 += GeneratedMessageV3.computeStringSize(4, this.image_);
            }
            if (!getJumpBytes().isEmpty()) {
                i2 += GeneratedMessageV3.computeStringSize(5, this.jump_);
            }
            int i5 = this.endTime_;
            if (i5 != 0) {
                i2 += CodedOutputStream.computeInt32Size(6, i5);
            }
            int i6 = this.showSite_;
            if (i6 != 0) {
                i2 += CodedOutputStream.computeInt32Size(7, i6);
            }
            if (!getMetabaseIdBytes().isEmpty()) {
                i2 += GeneratedMessageV3.computeStringSize(8, this.metabaseId_);
            }
            int serializedSize = i2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public int getShowIndex() {
            return this.showIndex_;
        }

        public int getShowSite() {
            return this.showSite_;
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
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.title_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = (((((((((((((((((((((((((((((((((((41 * 19) + getDescriptor().hashCode()) * 37) + 1) * 53) + getJumpType()) * 37)
                    + 2) * 53) + getShowIndex()) * 37)
                    + 3) * 53) + getTitle().hashCode()) * 37)
                    + 4) * 53) + getImage().hashCode()) * 37)
                    + 5) * 53) + getJump().hashCode()) * 37)
                    + 6) * 53) + getEndTime()) * 37)
                    + 7) * 53) + getShowSite()) * 37)
                    + 8) * 53) + getMetabaseId().hashCode()) * 29) + this.unknownFields
                    .hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AdvertisementInfoOuterClass.internal_static_AdvertisementInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(AdvertisementInfo.class, Builder.class);
        }

        public final boolean isInitialized() {
            int isInitialized = this.memoizedIsInitialized;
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

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new AdvertisementInfo();
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            int i = this.jumpType_;
            if (i != 0) {
                output.writeInt32(1, i);
            }
            int i2 = this.showIndex_;
            if (i2 != 0) {
                output.writeInt32(2, i2);
            }
            if (!getTitleBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.title_);
            }
            if (!getImageBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.image_);
            }
            if (!getJumpBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.jump_);
            }
            int i3 = this.endTime_;
            if (i3 != 0) {
                output.writeInt32(6, i3);
            }
            int i4 = this.showSite_;
            if (i4 != 0) {
                output.writeInt32(7, i4);
            }
            if (!getMetabaseIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, this.metabaseId_);
            }
            this.unknownFields.writeTo(output);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AdvertisementInfoOrBuilder {
            private int endTime_;
            private Object image_ = "";
            private int jumpType_;
            private Object jump_ = "";
            private Object metabaseId_ = "";
            private int showIndex_;
            private int showSite_;
            private Object title_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return AdvertisementInfoOuterClass.internal_static_AdvertisementInfo_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public AdvertisementInfo build() {
                AdvertisementInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public AdvertisementInfo buildPartial() {
                AdvertisementInfo result = new AdvertisementInfo(this);
                result.jumpType_ = this.jumpType_;
                result.showIndex_ = this.showIndex_;
                result.title_ = this.title_;
                result.image_ = this.image_;
                result.jump_ = this.jump_;
                result.endTime_ = this.endTime_;
                result.showSite_ = this.showSite_;
                result.metabaseId_ = this.metabaseId_;
                onBuilt();
                return result;
            }

            public Builder clear() {
                super.clear();
                this.jumpType_ = 0;
                this.showIndex_ = 0;
                this.title_ = "";
                this.image_ = "";
                this.jump_ = "";
                this.endTime_ = 0;
                this.showSite_ = 0;
                this.metabaseId_ = "";
                return this;
            }

            public Builder clearEndTime() {
                this.endTime_ = 0;
                onChanged();
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearImage() {
                this.image_ = AdvertisementInfo.getDefaultInstance().getImage();
                onChanged();
                return this;
            }

            public Builder clearJump() {
                this.jump_ = AdvertisementInfo.getDefaultInstance().getJump();
                onChanged();
                return this;
            }

            public Builder clearJumpType() {
                this.jumpType_ = 0;
                onChanged();
                return this;
            }

            public Builder clearMetabaseId() {
                this.metabaseId_ = AdvertisementInfo.getDefaultInstance().getMetabaseId();
                onChanged();
                return this;
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder clearShowIndex() {
                this.showIndex_ = 0;
                onChanged();
                return this;
            }

            public Builder clearShowSite() {
                this.showSite_ = 0;
                onChanged();
                return this;
            }

            public Builder clearTitle() {
                this.title_ = AdvertisementInfo.getDefaultInstance().getTitle();
                onChanged();
                return this;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public AdvertisementInfo getDefaultInstanceForType() {
                return AdvertisementInfo.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return AdvertisementInfoOuterClass.internal_static_AdvertisementInfo_descriptor;
            }

            public int getEndTime() {
                return this.endTime_;
            }

            public String getImage() {
                Object ref = this.image_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.image_ = s;
                return s;
            }

            public ByteString getImageBytes() {
                Object ref = this.image_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.image_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public int getJumpType() {
                return this.jumpType_;
            }

            public String getJump() {
                Object ref = this.jump_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.jump_ = s;
                return s;
            }

            public ByteString getJumpBytes() {
                Object ref = this.jump_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.jump_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public String getMetabaseId() {
                Object ref = this.metabaseId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.metabaseId_ = s;
                return s;
            }

            public ByteString getMetabaseIdBytes() {
                Object ref = this.metabaseId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.metabaseId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public int getShowIndex() {
                return this.showIndex_;
            }

            public int getShowSite() {
                return this.showSite_;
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
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.title_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AdvertisementInfoOuterClass.internal_static_AdvertisementInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(AdvertisementInfo.class, Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof AdvertisementInfo) {
                    return mergeFrom((AdvertisementInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder setEndTime(int value) {
                this.endTime_ = value;
                onChanged();
                return this;
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder setImage(String value) {
                Objects.requireNonNull(value);
                this.image_ = value;
                onChanged();
                return this;
            }

            public Builder setImageBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.image_ = value;
                onChanged();
                return this;
            }

            public Builder setJump(String value) {
                Objects.requireNonNull(value);
                this.jump_ = value;
                onChanged();
                return this;
            }

            public Builder setJumpBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.jump_ = value;
                onChanged();
                return this;
            }

            public Builder setJumpType(int value) {
                this.jumpType_ = value;
                onChanged();
                return this;
            }

            public Builder setMetabaseId(String value) {
                Objects.requireNonNull(value);
                this.metabaseId_ = value;
                onChanged();
                return this;
            }

            public Builder setMetabaseIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.metabaseId_ = value;
                onChanged();
                return this;
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            public Builder setShowIndex(int value) {
                this.showIndex_ = value;
                onChanged();
                return this;
            }

            public Builder setShowSite(int value) {
                this.showSite_ = value;
                onChanged();
                return this;
            }

            public Builder setTitle(String value) {
                Objects.requireNonNull(value);
                this.title_ = value;
                onChanged();
                return this;
            }

            public Builder setTitleBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.title_ = value;
                onChanged();
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public Builder mergeFrom(AdvertisementInfo other) {
                if (other == AdvertisementInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.getJumpType() != 0) {
                    setJumpType(other.getJumpType());
                }
                if (other.getShowIndex() != 0) {
                    setShowIndex(other.getShowIndex());
                }
                if (!other.getTitle().isEmpty()) {
                    this.title_ = other.title_;
                    onChanged();
                }
                if (!other.getImage().isEmpty()) {
                    this.image_ = other.image_;
                    onChanged();
                }
                if (!other.getJump().isEmpty()) {
                    this.jump_ = other.jump_;
                    onChanged();
                }
                if (other.getEndTime() != 0) {
                    setEndTime(other.getEndTime());
                }
                if (other.getShowSite() != 0) {
                    setShowSite(other.getShowSite());
                }
                if (!other.getMetabaseId().isEmpty()) {
                    this.metabaseId_ = other.metabaseId_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AdvertisementInfo parsedMessage = null;
                try {
                    parsedMessage = (AdvertisementInfo) AdvertisementInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was parsed before the failure
                    parsedMessage = (AdvertisementInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }
        }
    }
}
