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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MallGoodsIndex {
    private static final Descriptors.Descriptor internal_static_Mall_GoodsIndex_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Mall_GoodsIndex_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Mall_GoodsIndex_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Mall_GoodsIndex_Response_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0014MallGoodsIndex.proto\u0012\u000fMall.GoodsIndex\u001a\u0013MallMountInfo.proto\u001a\u0019MallAvatarFrameInfo.proto\u001a\u0016MallPropMallList.proto\u001a\u0016MallMiNiCardInfo.proto\u001a\u0015MallVipCardInfo.proto\u001a\u0018MallBackgroundInfo.proto\"\u0019\n\u0007Request\u0012\u000e\n\u0006osType\u0018\u0001 \u0001(\u0005\"\u00be\u0002\n\bResponse\u0012#\n\nmountInfos\u0018\u0001 \u0003(\u000b2\u000f.Mall.MountInfo\u00123\n\nframeInfos\u0018\u0002 \u0003(\u000b2\u001f.Mall.AvatarFrameInfo.FrameInfo\u00120\n\u0005props\u0018\u0003 \u0003(\u000b2!.Mall.PropMallList.MallPropConfig\u00126\n\rminiCardInfos\u0018\u0004 \u0003(\u000b2\u001f.Mall.MiNiCardInfo.MiniCardInfo\u00120\n\fvipCardInfos\u0018\u0005 \u0003(\u000b2\u001a.Mall.VipCardInfo.CardInfo\u0012<\n\u000fbackgroundInfos\u0018\u0006 \u0003(\u000b2#.Mall.BackgroundInfo.BackgroundInfoB,\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u000eMallGoodsIndexb\u0006proto3"}, new Descriptors.FileDescriptor[]{MallMountInfo.getDescriptor(), MallAvatarFrameInfo.getDescriptor(), MallPropMallList.getDescriptor(), MallMiNiCardInfo.getDescriptor(), MallVipCardInfo.getDescriptor(), MallBackgroundInfo.getDescriptor()});

    static {
        internal_static_Mall_GoodsIndex_Request_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Mall_GoodsIndex_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Mall_GoodsIndex_Request_descriptor, new String[]{"OsType"});
        internal_static_Mall_GoodsIndex_Response_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_Mall_GoodsIndex_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Mall_GoodsIndex_Response_descriptor, new String[]{"MountInfos", "FrameInfos", "Props", "MiniCardInfos", "VipCardInfos", "BackgroundInfos"});
        MallMountInfo.getDescriptor();
        MallAvatarFrameInfo.getDescriptor();
        MallPropMallList.getDescriptor();
        MallMiNiCardInfo.getDescriptor();
        MallVipCardInfo.getDescriptor();
        MallBackgroundInfo.getDescriptor();
    }

    private MallGoodsIndex() {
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
        int getOsType();
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        List<MallMountInfo.MountInfo> getMountInfosList();

        MallMountInfo.MountInfo getMountInfos(int i);

        int getMountInfosCount();

        List<? extends MallMountInfo.MountInfoOrBuilder> getMountInfosOrBuilderList();

        MallMountInfo.MountInfoOrBuilder getMountInfosOrBuilder(int i);

        List<MallAvatarFrameInfo.FrameInfo> getFrameInfosList();

        MallAvatarFrameInfo.FrameInfo getFrameInfos(int i);

        int getFrameInfosCount();

        List<? extends MallAvatarFrameInfo.FrameInfoOrBuilder> getFrameInfosOrBuilderList();

        MallAvatarFrameInfo.FrameInfoOrBuilder getFrameInfosOrBuilder(int i);

        List<MallPropMallList.MallPropConfig> getPropsList();

        MallPropMallList.MallPropConfig getProps(int i);

        int getPropsCount();

        List<? extends MallPropMallList.MallPropConfigOrBuilder> getPropsOrBuilderList();

        MallPropMallList.MallPropConfigOrBuilder getPropsOrBuilder(int i);

        List<MallMiNiCardInfo.MiniCardInfo> getMiniCardInfosList();

        MallMiNiCardInfo.MiniCardInfo getMiniCardInfos(int i);

        int getMiniCardInfosCount();

        List<? extends MallMiNiCardInfo.MiniCardInfoOrBuilder> getMiniCardInfosOrBuilderList();

        MallMiNiCardInfo.MiniCardInfoOrBuilder getMiniCardInfosOrBuilder(int i);

        List<MallVipCardInfo.CardInfo> getVipCardInfosList();

        MallVipCardInfo.CardInfo getVipCardInfos(int i);

        int getVipCardInfosCount();

        List<? extends MallVipCardInfo.CardInfoOrBuilder> getVipCardInfosOrBuilderList();

        MallVipCardInfo.CardInfoOrBuilder getVipCardInfosOrBuilder(int i);

        List<MallBackgroundInfo.BackgroundInfo> getBackgroundInfosList();

        MallBackgroundInfo.BackgroundInfo getBackgroundInfos(int i);

        int getBackgroundInfosCount();

        List<? extends MallBackgroundInfo.BackgroundInfoOrBuilder> getBackgroundInfosOrBuilderList();

        MallBackgroundInfo.BackgroundInfoOrBuilder getBackgroundInfosOrBuilder(int i);
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        public static final int OSTYPE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private int osType_;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        private Request() {
            memoizedIsInitialized = -1;
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        osType_ = input.readInt32();
                    } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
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

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_Mall_GoodsIndex_Request_descriptor;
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

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Request> parser() {
            return PARSER;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Request();
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MallGoodsIndex.internal_static_Mall_GoodsIndex_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(Request.class, Builder.class);
        }

        public int getOsType() {
            return osType_;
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

        public void writeTo(CodedOutputStream output) throws IOException {
            if (osType_ != 0) {
                output.writeInt32(1, osType_);
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (osType_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, osType_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;

            if (getOsType() != other.getOsType()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + OSTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getOsType();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        public Parser<Request> getParserForType() {
            return PARSER;
        }

        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
            private int osType_;

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_Mall_GoodsIndex_Request_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_Mall_GoodsIndex_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(Request.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                osType_ = 0;

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_Mall_GoodsIndex_Request_descriptor;
            }

            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            public Request build() {
                Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            public Request buildPartial() {
                Request result = new Request(this);
                result.osType_ = osType_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(final Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    final Descriptors.FieldDescriptor field,
                    final int index,
                    final Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    final Descriptors.FieldDescriptor field,
                    final Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Request) {
                    return mergeFrom((Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Request other) {
                if (other == Request.getDefaultInstance()) {
                    return this;
                }
                if (other.getOsType() != 0) {
                    setOsType(other.getOsType());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Request parsedMessage = null;
                try {
                    parsedMessage = Request.PARSER.parsePartialFrom(input, extensionRegistry);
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

            public int getOsType() {
                return osType_;
            }

            public Builder setOsType(int value) {

                osType_ = value;
                onChanged();
                return this;
            }

            public Builder clearOsType() {

                osType_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int MOUNTINFOS_FIELD_NUMBER = 1;
        public static final int FRAMEINFOS_FIELD_NUMBER = 2;
        public static final int PROPS_FIELD_NUMBER = 3;
        public static final int MINICARDINFOS_FIELD_NUMBER = 4;
        public static final int VIPCARDINFOS_FIELD_NUMBER = 5;
        public static final int BACKGROUNDINFOS_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private List<MallMountInfo.MountInfo> mountInfos_;
        private List<MallAvatarFrameInfo.FrameInfo> frameInfos_;
        private List<MallPropMallList.MallPropConfig> props_;
        private List<MallMiNiCardInfo.MiniCardInfo> miniCardInfos_;
        private List<MallVipCardInfo.CardInfo> vipCardInfos_;
        private List<MallBackgroundInfo.BackgroundInfo> backgroundInfos_;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        private Response() {
            memoizedIsInitialized = -1;
            mountInfos_ = Collections.emptyList();
            frameInfos_ = Collections.emptyList();
            props_ = Collections.emptyList();
            miniCardInfos_ = Collections.emptyList();
            vipCardInfos_ = Collections.emptyList();
            backgroundInfos_ = Collections.emptyList();
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                mountInfos_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            mountInfos_.add(
                                    input.readMessage(MallMountInfo.MountInfo.parser(), extensionRegistry));
                            break;
                        case 18:
                            if ((mutable_bitField0_ & 0x00000002) == 0) {
                                frameInfos_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            frameInfos_.add(
                                    input.readMessage(MallAvatarFrameInfo.FrameInfo.parser(), extensionRegistry));
                            break;
                        case 26:
                            if ((mutable_bitField0_ & 0x00000004) == 0) {
                                props_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            props_.add(
                                    input.readMessage(MallPropMallList.MallPropConfig.parser(), extensionRegistry));
                            break;
                        case 34:
                            if ((mutable_bitField0_ & 0x00000008) == 0) {
                                miniCardInfos_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            miniCardInfos_.add(
                                    input.readMessage(MallMiNiCardInfo.MiniCardInfo.parser(), extensionRegistry));
                            break;
                        case 42:
                            if ((mutable_bitField0_ & 0x00000010) == 0) {
                                vipCardInfos_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            vipCardInfos_.add(
                                    input.readMessage(MallVipCardInfo.CardInfo.parser(), extensionRegistry));
                            break;
                        case 50:
                            if ((mutable_bitField0_ & 0x00000020) == 0) {
                                backgroundInfos_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            backgroundInfos_.add(
                                    input.readMessage(MallBackgroundInfo.BackgroundInfo.parser(), extensionRegistry));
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
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000001) != 0) {
                    mountInfos_ = Collections.unmodifiableList(mountInfos_);
                }
                if ((mutable_bitField0_ & 0x00000002) != 0) {
                    frameInfos_ = Collections.unmodifiableList(frameInfos_);
                }
                if ((mutable_bitField0_ & 0x00000004) != 0) {
                    props_ = Collections.unmodifiableList(props_);
                }
                if ((mutable_bitField0_ & 0x00000008) != 0) {
                    miniCardInfos_ = Collections.unmodifiableList(miniCardInfos_);
                }
                if ((mutable_bitField0_ & 0x00000010) != 0) {
                    vipCardInfos_ = Collections.unmodifiableList(vipCardInfos_);
                }
                if ((mutable_bitField0_ & 0x00000020) != 0) {
                    backgroundInfos_ = Collections.unmodifiableList(backgroundInfos_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_Mall_GoodsIndex_Response_descriptor;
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

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Response();
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MallGoodsIndex.internal_static_Mall_GoodsIndex_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(Response.class, Builder.class);
        }

        public List<MallMountInfo.MountInfo> getMountInfosList() {
            return mountInfos_;
        }

        public List<? extends MallMountInfo.MountInfoOrBuilder> getMountInfosOrBuilderList() {
            return mountInfos_;
        }

        public int getMountInfosCount() {
            return mountInfos_.size();
        }

        public MallMountInfo.MountInfo getMountInfos(int index) {
            return mountInfos_.get(index);
        }

        public MallMountInfo.MountInfoOrBuilder getMountInfosOrBuilder(int index) {
            return mountInfos_.get(index);
        }

        public List<MallAvatarFrameInfo.FrameInfo> getFrameInfosList() {
            return frameInfos_;
        }

        public List<? extends MallAvatarFrameInfo.FrameInfoOrBuilder> getFrameInfosOrBuilderList() {
            return frameInfos_;
        }

        public int getFrameInfosCount() {
            return frameInfos_.size();
        }

        public MallAvatarFrameInfo.FrameInfo getFrameInfos(int index) {
            return frameInfos_.get(index);
        }

        public MallAvatarFrameInfo.FrameInfoOrBuilder getFrameInfosOrBuilder(int index) {
            return frameInfos_.get(index);
        }

        public List<MallPropMallList.MallPropConfig> getPropsList() {
            return props_;
        }

        public List<? extends MallPropMallList.MallPropConfigOrBuilder> getPropsOrBuilderList() {
            return props_;
        }

        public int getPropsCount() {
            return props_.size();
        }

        public MallPropMallList.MallPropConfig getProps(int index) {
            return props_.get(index);
        }

        public MallPropMallList.MallPropConfigOrBuilder getPropsOrBuilder(int index) {
            return props_.get(index);
        }

        public List<MallMiNiCardInfo.MiniCardInfo> getMiniCardInfosList() {
            return miniCardInfos_;
        }

        public List<? extends MallMiNiCardInfo.MiniCardInfoOrBuilder> getMiniCardInfosOrBuilderList() {
            return miniCardInfos_;
        }

        public int getMiniCardInfosCount() {
            return miniCardInfos_.size();
        }

        public MallMiNiCardInfo.MiniCardInfo getMiniCardInfos(int index) {
            return miniCardInfos_.get(index);
        }

        public MallMiNiCardInfo.MiniCardInfoOrBuilder getMiniCardInfosOrBuilder(int index) {
            return miniCardInfos_.get(index);
        }

        public List<MallVipCardInfo.CardInfo> getVipCardInfosList() {
            return vipCardInfos_;
        }

        public List<? extends MallVipCardInfo.CardInfoOrBuilder> getVipCardInfosOrBuilderList() {
            return vipCardInfos_;
        }

        public int getVipCardInfosCount() {
            return vipCardInfos_.size();
        }

        public MallVipCardInfo.CardInfo getVipCardInfos(int index) {
            return vipCardInfos_.get(index);
        }

        public MallVipCardInfo.CardInfoOrBuilder getVipCardInfosOrBuilder(int index) {
            return vipCardInfos_.get(index);
        }

        public List<MallBackgroundInfo.BackgroundInfo> getBackgroundInfosList() {
            return backgroundInfos_;
        }

        public List<? extends MallBackgroundInfo.BackgroundInfoOrBuilder> getBackgroundInfosOrBuilderList() {
            return backgroundInfos_;
        }

        public int getBackgroundInfosCount() {
            return backgroundInfos_.size();
        }

        public MallBackgroundInfo.BackgroundInfo getBackgroundInfos(int index) {
            return backgroundInfos_.get(index);
        }

        public MallBackgroundInfo.BackgroundInfoOrBuilder getBackgroundInfosOrBuilder(int index) {
            return backgroundInfos_.get(index);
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

        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < mountInfos_.size(); i++) {
                output.writeMessage(1, mountInfos_.get(i));
            }
            for (int i = 0; i < frameInfos_.size(); i++) {
                output.writeMessage(2, frameInfos_.get(i));
            }
            for (int i = 0; i < props_.size(); i++) {
                output.writeMessage(3, props_.get(i));
            }
            for (int i = 0; i < miniCardInfos_.size(); i++) {
                output.writeMessage(4, miniCardInfos_.get(i));
            }
            for (int i = 0; i < vipCardInfos_.size(); i++) {
                output.writeMessage(5, vipCardInfos_.get(i));
            }
            for (int i = 0; i < backgroundInfos_.size(); i++) {
                output.writeMessage(6, backgroundInfos_.get(i));
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            for (int i = 0; i < mountInfos_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, mountInfos_.get(i));
            }
            for (int i = 0; i < frameInfos_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, frameInfos_.get(i));
            }
            for (int i = 0; i < props_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, props_.get(i));
            }
            for (int i = 0; i < miniCardInfos_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, miniCardInfos_.get(i));
            }
            for (int i = 0; i < vipCardInfos_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(5, vipCardInfos_.get(i));
            }
            for (int i = 0; i < backgroundInfos_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(6, backgroundInfos_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;

            if (!getMountInfosList()
                    .equals(other.getMountInfosList())) {
                return false;
            }
            if (!getFrameInfosList()
                    .equals(other.getFrameInfosList())) {
                return false;
            }
            if (!getPropsList()
                    .equals(other.getPropsList())) {
                return false;
            }
            if (!getMiniCardInfosList()
                    .equals(other.getMiniCardInfosList())) {
                return false;
            }
            if (!getVipCardInfosList()
                    .equals(other.getVipCardInfosList())) {
                return false;
            }
            if (!getBackgroundInfosList()
                    .equals(other.getBackgroundInfosList())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (getMountInfosCount() > 0) {
                hash = (37 * hash) + MOUNTINFOS_FIELD_NUMBER;
                hash = (53 * hash) + getMountInfosList().hashCode();
            }
            if (getFrameInfosCount() > 0) {
                hash = (37 * hash) + FRAMEINFOS_FIELD_NUMBER;
                hash = (53 * hash) + getFrameInfosList().hashCode();
            }
            if (getPropsCount() > 0) {
                hash = (37 * hash) + PROPS_FIELD_NUMBER;
                hash = (53 * hash) + getPropsList().hashCode();
            }
            if (getMiniCardInfosCount() > 0) {
                hash = (37 * hash) + MINICARDINFOS_FIELD_NUMBER;
                hash = (53 * hash) + getMiniCardInfosList().hashCode();
            }
            if (getVipCardInfosCount() > 0) {
                hash = (37 * hash) + VIPCARDINFOS_FIELD_NUMBER;
                hash = (53 * hash) + getVipCardInfosList().hashCode();
            }
            if (getBackgroundInfosCount() > 0) {
                hash = (37 * hash) + BACKGROUNDINFOS_FIELD_NUMBER;
                hash = (53 * hash) + getBackgroundInfosList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        public Parser<Response> getParserForType() {
            return PARSER;
        }

        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            private int bitField0_;
            private List<MallMountInfo.MountInfo> mountInfos_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<MallMountInfo.MountInfo, MallMountInfo.MountInfo.Builder, MallMountInfo.MountInfoOrBuilder> mountInfosBuilder_;
            private List<MallAvatarFrameInfo.FrameInfo> frameInfos_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<MallAvatarFrameInfo.FrameInfo, MallAvatarFrameInfo.FrameInfo.Builder, MallAvatarFrameInfo.FrameInfoOrBuilder> frameInfosBuilder_;
            private List<MallPropMallList.MallPropConfig> props_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<MallPropMallList.MallPropConfig, MallPropMallList.MallPropConfig.Builder, MallPropMallList.MallPropConfigOrBuilder> propsBuilder_;
            private List<MallMiNiCardInfo.MiniCardInfo> miniCardInfos_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<MallMiNiCardInfo.MiniCardInfo, MallMiNiCardInfo.MiniCardInfo.Builder, MallMiNiCardInfo.MiniCardInfoOrBuilder> miniCardInfosBuilder_;
            private List<MallVipCardInfo.CardInfo> vipCardInfos_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<MallVipCardInfo.CardInfo, MallVipCardInfo.CardInfo.Builder, MallVipCardInfo.CardInfoOrBuilder> vipCardInfosBuilder_;
            private List<MallBackgroundInfo.BackgroundInfo> backgroundInfos_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<MallBackgroundInfo.BackgroundInfo, MallBackgroundInfo.BackgroundInfo.Builder, MallBackgroundInfo.BackgroundInfoOrBuilder> backgroundInfosBuilder_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_Mall_GoodsIndex_Response_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_Mall_GoodsIndex_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(Response.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getMountInfosFieldBuilder();
                    getFrameInfosFieldBuilder();
                    getPropsFieldBuilder();
                    getMiniCardInfosFieldBuilder();
                    getVipCardInfosFieldBuilder();
                    getBackgroundInfosFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                if (mountInfosBuilder_ == null) {
                    mountInfos_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    mountInfosBuilder_.clear();
                }
                if (frameInfosBuilder_ == null) {
                    frameInfos_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    frameInfosBuilder_.clear();
                }
                if (propsBuilder_ == null) {
                    props_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    propsBuilder_.clear();
                }
                if (miniCardInfosBuilder_ == null) {
                    miniCardInfos_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    miniCardInfosBuilder_.clear();
                }
                if (vipCardInfosBuilder_ == null) {
                    vipCardInfos_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000010);
                } else {
                    vipCardInfosBuilder_.clear();
                }
                if (backgroundInfosBuilder_ == null) {
                    backgroundInfos_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000020);
                } else {
                    backgroundInfosBuilder_.clear();
                }
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_Mall_GoodsIndex_Response_descriptor;
            }

            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            public Response build() {
                Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            public Response buildPartial() {
                Response result = new Response(this);
                if (mountInfosBuilder_ == null) {
                    if ((bitField0_ & 0x00000001) != 0) {
                        mountInfos_ = Collections.unmodifiableList(mountInfos_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.mountInfos_ = mountInfos_;
                } else {
                    result.mountInfos_ = mountInfosBuilder_.build();
                }
                if (frameInfosBuilder_ == null) {
                    if ((bitField0_ & 0x00000002) != 0) {
                        frameInfos_ = Collections.unmodifiableList(frameInfos_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.frameInfos_ = frameInfos_;
                } else {
                    result.frameInfos_ = frameInfosBuilder_.build();
                }
                if (propsBuilder_ == null) {
                    if ((bitField0_ & 0x00000004) != 0) {
                        props_ = Collections.unmodifiableList(props_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.props_ = props_;
                } else {
                    result.props_ = propsBuilder_.build();
                }
                if (miniCardInfosBuilder_ == null) {
                    if ((bitField0_ & 0x00000008) != 0) {
                        miniCardInfos_ = Collections.unmodifiableList(miniCardInfos_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.miniCardInfos_ = miniCardInfos_;
                } else {
                    result.miniCardInfos_ = miniCardInfosBuilder_.build();
                }
                if (vipCardInfosBuilder_ == null) {
                    if ((bitField0_ & 0x00000010) != 0) {
                        vipCardInfos_ = Collections.unmodifiableList(vipCardInfos_);
                        bitField0_ = (bitField0_ & ~0x00000010);
                    }
                    result.vipCardInfos_ = vipCardInfos_;
                } else {
                    result.vipCardInfos_ = vipCardInfosBuilder_.build();
                }
                if (backgroundInfosBuilder_ == null) {
                    if ((bitField0_ & 0x00000020) != 0) {
                        backgroundInfos_ = Collections.unmodifiableList(backgroundInfos_);
                        bitField0_ = (bitField0_ & ~0x00000020);
                    }
                    result.backgroundInfos_ = backgroundInfos_;
                } else {
                    result.backgroundInfos_ = backgroundInfosBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(final Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    final Descriptors.FieldDescriptor field,
                    final int index,
                    final Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    final Descriptors.FieldDescriptor field,
                    final Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Response) {
                    return mergeFrom((Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Response other) {
                if (other == Response.getDefaultInstance()) {
                    return this;
                }
                if (mountInfosBuilder_ == null) {
                    if (!other.mountInfos_.isEmpty()) {
                        if (mountInfos_.isEmpty()) {
                            mountInfos_ = other.mountInfos_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureMountInfosIsMutable();
                            mountInfos_.addAll(other.mountInfos_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.mountInfos_.isEmpty()) {
                        if (mountInfosBuilder_.isEmpty()) {
                            mountInfosBuilder_.dispose();
                            mountInfosBuilder_ = null;
                            mountInfos_ = other.mountInfos_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            mountInfosBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getMountInfosFieldBuilder() : null;
                        } else {
                            mountInfosBuilder_.addAllMessages(other.mountInfos_);
                        }
                    }
                }
                if (frameInfosBuilder_ == null) {
                    if (!other.frameInfos_.isEmpty()) {
                        if (frameInfos_.isEmpty()) {
                            frameInfos_ = other.frameInfos_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureFrameInfosIsMutable();
                            frameInfos_.addAll(other.frameInfos_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.frameInfos_.isEmpty()) {
                        if (frameInfosBuilder_.isEmpty()) {
                            frameInfosBuilder_.dispose();
                            frameInfosBuilder_ = null;
                            frameInfos_ = other.frameInfos_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            frameInfosBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getFrameInfosFieldBuilder() : null;
                        } else {
                            frameInfosBuilder_.addAllMessages(other.frameInfos_);
                        }
                    }
                }
                if (propsBuilder_ == null) {
                    if (!other.props_.isEmpty()) {
                        if (props_.isEmpty()) {
                            props_ = other.props_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensurePropsIsMutable();
                            props_.addAll(other.props_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.props_.isEmpty()) {
                        if (propsBuilder_.isEmpty()) {
                            propsBuilder_.dispose();
                            propsBuilder_ = null;
                            props_ = other.props_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            propsBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getPropsFieldBuilder() : null;
                        } else {
                            propsBuilder_.addAllMessages(other.props_);
                        }
                    }
                }
                if (miniCardInfosBuilder_ == null) {
                    if (!other.miniCardInfos_.isEmpty()) {
                        if (miniCardInfos_.isEmpty()) {
                            miniCardInfos_ = other.miniCardInfos_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            ensureMiniCardInfosIsMutable();
                            miniCardInfos_.addAll(other.miniCardInfos_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.miniCardInfos_.isEmpty()) {
                        if (miniCardInfosBuilder_.isEmpty()) {
                            miniCardInfosBuilder_.dispose();
                            miniCardInfosBuilder_ = null;
                            miniCardInfos_ = other.miniCardInfos_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                            miniCardInfosBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getMiniCardInfosFieldBuilder() : null;
                        } else {
                            miniCardInfosBuilder_.addAllMessages(other.miniCardInfos_);
                        }
                    }
                }
                if (vipCardInfosBuilder_ == null) {
                    if (!other.vipCardInfos_.isEmpty()) {
                        if (vipCardInfos_.isEmpty()) {
                            vipCardInfos_ = other.vipCardInfos_;
                            bitField0_ = (bitField0_ & ~0x00000010);
                        } else {
                            ensureVipCardInfosIsMutable();
                            vipCardInfos_.addAll(other.vipCardInfos_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.vipCardInfos_.isEmpty()) {
                        if (vipCardInfosBuilder_.isEmpty()) {
                            vipCardInfosBuilder_.dispose();
                            vipCardInfosBuilder_ = null;
                            vipCardInfos_ = other.vipCardInfos_;
                            bitField0_ = (bitField0_ & ~0x00000010);
                            vipCardInfosBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getVipCardInfosFieldBuilder() : null;
                        } else {
                            vipCardInfosBuilder_.addAllMessages(other.vipCardInfos_);
                        }
                    }
                }
                if (backgroundInfosBuilder_ == null) {
                    if (!other.backgroundInfos_.isEmpty()) {
                        if (backgroundInfos_.isEmpty()) {
                            backgroundInfos_ = other.backgroundInfos_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                        } else {
                            ensureBackgroundInfosIsMutable();
                            backgroundInfos_.addAll(other.backgroundInfos_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.backgroundInfos_.isEmpty()) {
                        if (backgroundInfosBuilder_.isEmpty()) {
                            backgroundInfosBuilder_.dispose();
                            backgroundInfosBuilder_ = null;
                            backgroundInfos_ = other.backgroundInfos_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                            backgroundInfosBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getBackgroundInfosFieldBuilder() : null;
                        } else {
                            backgroundInfosBuilder_.addAllMessages(other.backgroundInfos_);
                        }
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Response parsedMessage = null;
                try {
                    parsedMessage = Response.PARSER.parsePartialFrom(input, extensionRegistry);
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

            private void ensureMountInfosIsMutable() {
                if ((bitField0_ & 0x00000001) == 0) {
                    mountInfos_ = new ArrayList<>(mountInfos_);
                    bitField0_ |= 0x00000001;
                }
            }

            public List<MallMountInfo.MountInfo> getMountInfosList() {
                if (mountInfosBuilder_ == null) {
                    return Collections.unmodifiableList(mountInfos_);
                } else {
                    return mountInfosBuilder_.getMessageList();
                }
            }

            public int getMountInfosCount() {
                if (mountInfosBuilder_ == null) {
                    return mountInfos_.size();
                } else {
                    return mountInfosBuilder_.getCount();
                }
            }

            public MallMountInfo.MountInfo getMountInfos(int index) {
                if (mountInfosBuilder_ == null) {
                    return mountInfos_.get(index);
                } else {
                    return mountInfosBuilder_.getMessage(index);
                }
            }

            public Builder setMountInfos(
                    int index, MallMountInfo.MountInfo value) {
                if (mountInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMountInfosIsMutable();
                    mountInfos_.set(index, value);
                    onChanged();
                } else {
                    mountInfosBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setMountInfos(
                    int index, MallMountInfo.MountInfo.Builder builderForValue) {
                if (mountInfosBuilder_ == null) {
                    ensureMountInfosIsMutable();
                    mountInfos_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    mountInfosBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addMountInfos(MallMountInfo.MountInfo value) {
                if (mountInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMountInfosIsMutable();
                    mountInfos_.add(value);
                    onChanged();
                } else {
                    mountInfosBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addMountInfos(
                    int index, MallMountInfo.MountInfo value) {
                if (mountInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMountInfosIsMutable();
                    mountInfos_.add(index, value);
                    onChanged();
                } else {
                    mountInfosBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addMountInfos(
                    MallMountInfo.MountInfo.Builder builderForValue) {
                if (mountInfosBuilder_ == null) {
                    ensureMountInfosIsMutable();
                    mountInfos_.add(builderForValue.build());
                    onChanged();
                } else {
                    mountInfosBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addMountInfos(
                    int index, MallMountInfo.MountInfo.Builder builderForValue) {
                if (mountInfosBuilder_ == null) {
                    ensureMountInfosIsMutable();
                    mountInfos_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    mountInfosBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllMountInfos(
                    Iterable<? extends MallMountInfo.MountInfo> values) {
                if (mountInfosBuilder_ == null) {
                    ensureMountInfosIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, mountInfos_);
                    onChanged();
                } else {
                    mountInfosBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearMountInfos() {
                if (mountInfosBuilder_ == null) {
                    mountInfos_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    mountInfosBuilder_.clear();
                }
                return this;
            }

            public Builder removeMountInfos(int index) {
                if (mountInfosBuilder_ == null) {
                    ensureMountInfosIsMutable();
                    mountInfos_.remove(index);
                    onChanged();
                } else {
                    mountInfosBuilder_.remove(index);
                }
                return this;
            }

            public MallMountInfo.MountInfo.Builder getMountInfosBuilder(
                    int index) {
                return getMountInfosFieldBuilder().getBuilder(index);
            }

            public MallMountInfo.MountInfoOrBuilder getMountInfosOrBuilder(
                    int index) {
                if (mountInfosBuilder_ == null) {
                    return mountInfos_.get(index);
                } else {
                    return mountInfosBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends MallMountInfo.MountInfoOrBuilder>
            getMountInfosOrBuilderList() {
                if (mountInfosBuilder_ != null) {
                    return mountInfosBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(mountInfos_);
                }
            }

            public MallMountInfo.MountInfo.Builder addMountInfosBuilder() {
                return getMountInfosFieldBuilder().addBuilder(
                        MallMountInfo.MountInfo.getDefaultInstance());
            }

            public MallMountInfo.MountInfo.Builder addMountInfosBuilder(
                    int index) {
                return getMountInfosFieldBuilder().addBuilder(
                        index, MallMountInfo.MountInfo.getDefaultInstance());
            }

            public List<MallMountInfo.MountInfo.Builder>
            getMountInfosBuilderList() {
                return getMountInfosFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<MallMountInfo.MountInfo, MallMountInfo.MountInfo.Builder, MallMountInfo.MountInfoOrBuilder>
            getMountInfosFieldBuilder() {
                if (mountInfosBuilder_ == null) {
                    mountInfosBuilder_ = new RepeatedFieldBuilderV3<>(mountInfos_,
                            (bitField0_ & 0x00000001) != 0, getParentForChildren(),
                            isClean());
                    mountInfos_ = null;
                }
                return mountInfosBuilder_;
            }

            private void ensureFrameInfosIsMutable() {
                if ((bitField0_ & 0x00000002) == 0) {
                    frameInfos_ = new ArrayList<>(frameInfos_);
                    bitField0_ |= 0x00000002;
                }
            }

            public List<MallAvatarFrameInfo.FrameInfo> getFrameInfosList() {
                if (frameInfosBuilder_ == null) {
                    return Collections.unmodifiableList(frameInfos_);
                } else {
                    return frameInfosBuilder_.getMessageList();
                }
            }

            public int getFrameInfosCount() {
                if (frameInfosBuilder_ == null) {
                    return frameInfos_.size();
                } else {
                    return frameInfosBuilder_.getCount();
                }
            }

            public MallAvatarFrameInfo.FrameInfo getFrameInfos(int index) {
                if (frameInfosBuilder_ == null) {
                    return frameInfos_.get(index);
                } else {
                    return frameInfosBuilder_.getMessage(index);
                }
            }

            public Builder setFrameInfos(
                    int index, MallAvatarFrameInfo.FrameInfo value) {
                if (frameInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFrameInfosIsMutable();
                    frameInfos_.set(index, value);
                    onChanged();
                } else {
                    frameInfosBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setFrameInfos(
                    int index, MallAvatarFrameInfo.FrameInfo.Builder builderForValue) {
                if (frameInfosBuilder_ == null) {
                    ensureFrameInfosIsMutable();
                    frameInfos_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    frameInfosBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addFrameInfos(MallAvatarFrameInfo.FrameInfo value) {
                if (frameInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFrameInfosIsMutable();
                    frameInfos_.add(value);
                    onChanged();
                } else {
                    frameInfosBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addFrameInfos(
                    int index, MallAvatarFrameInfo.FrameInfo value) {
                if (frameInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFrameInfosIsMutable();
                    frameInfos_.add(index, value);
                    onChanged();
                } else {
                    frameInfosBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addFrameInfos(
                    MallAvatarFrameInfo.FrameInfo.Builder builderForValue) {
                if (frameInfosBuilder_ == null) {
                    ensureFrameInfosIsMutable();
                    frameInfos_.add(builderForValue.build());
                    onChanged();
                } else {
                    frameInfosBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addFrameInfos(
                    int index, MallAvatarFrameInfo.FrameInfo.Builder builderForValue) {
                if (frameInfosBuilder_ == null) {
                    ensureFrameInfosIsMutable();
                    frameInfos_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    frameInfosBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllFrameInfos(
                    Iterable<? extends MallAvatarFrameInfo.FrameInfo> values) {
                if (frameInfosBuilder_ == null) {
                    ensureFrameInfosIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, frameInfos_);
                    onChanged();
                } else {
                    frameInfosBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearFrameInfos() {
                if (frameInfosBuilder_ == null) {
                    frameInfos_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    frameInfosBuilder_.clear();
                }
                return this;
            }

            public Builder removeFrameInfos(int index) {
                if (frameInfosBuilder_ == null) {
                    ensureFrameInfosIsMutable();
                    frameInfos_.remove(index);
                    onChanged();
                } else {
                    frameInfosBuilder_.remove(index);
                }
                return this;
            }

            public MallAvatarFrameInfo.FrameInfo.Builder getFrameInfosBuilder(
                    int index) {
                return getFrameInfosFieldBuilder().getBuilder(index);
            }

            public MallAvatarFrameInfo.FrameInfoOrBuilder getFrameInfosOrBuilder(
                    int index) {
                if (frameInfosBuilder_ == null) {
                    return frameInfos_.get(index);
                } else {
                    return frameInfosBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends MallAvatarFrameInfo.FrameInfoOrBuilder>
            getFrameInfosOrBuilderList() {
                if (frameInfosBuilder_ != null) {
                    return frameInfosBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(frameInfos_);
                }
            }

            public MallAvatarFrameInfo.FrameInfo.Builder addFrameInfosBuilder() {
                return getFrameInfosFieldBuilder().addBuilder(
                        MallAvatarFrameInfo.FrameInfo.getDefaultInstance());
            }

            public MallAvatarFrameInfo.FrameInfo.Builder addFrameInfosBuilder(
                    int index) {
                return getFrameInfosFieldBuilder().addBuilder(
                        index, MallAvatarFrameInfo.FrameInfo.getDefaultInstance());
            }

            public List<MallAvatarFrameInfo.FrameInfo.Builder>
            getFrameInfosBuilderList() {
                return getFrameInfosFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<MallAvatarFrameInfo.FrameInfo, MallAvatarFrameInfo.FrameInfo.Builder, MallAvatarFrameInfo.FrameInfoOrBuilder>
            getFrameInfosFieldBuilder() {
                if (frameInfosBuilder_ == null) {
                    frameInfosBuilder_ = new RepeatedFieldBuilderV3<>(frameInfos_,
                            (bitField0_ & 0x00000002) != 0, getParentForChildren(),
                            isClean());
                    frameInfos_ = null;
                }
                return frameInfosBuilder_;
            }

            private void ensurePropsIsMutable() {
                if ((bitField0_ & 0x00000004) == 0) {
                    props_ = new ArrayList<>(props_);
                    bitField0_ |= 0x00000004;
                }
            }

            public List<MallPropMallList.MallPropConfig> getPropsList() {
                if (propsBuilder_ == null) {
                    return Collections.unmodifiableList(props_);
                } else {
                    return propsBuilder_.getMessageList();
                }
            }

            public int getPropsCount() {
                if (propsBuilder_ == null) {
                    return props_.size();
                } else {
                    return propsBuilder_.getCount();
                }
            }

            public MallPropMallList.MallPropConfig getProps(int index) {
                if (propsBuilder_ == null) {
                    return props_.get(index);
                } else {
                    return propsBuilder_.getMessage(index);
                }
            }

            public Builder setProps(
                    int index, MallPropMallList.MallPropConfig value) {
                if (propsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePropsIsMutable();
                    props_.set(index, value);
                    onChanged();
                } else {
                    propsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setProps(
                    int index, MallPropMallList.MallPropConfig.Builder builderForValue) {
                if (propsBuilder_ == null) {
                    ensurePropsIsMutable();
                    props_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    propsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addProps(MallPropMallList.MallPropConfig value) {
                if (propsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePropsIsMutable();
                    props_.add(value);
                    onChanged();
                } else {
                    propsBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addProps(
                    int index, MallPropMallList.MallPropConfig value) {
                if (propsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePropsIsMutable();
                    props_.add(index, value);
                    onChanged();
                } else {
                    propsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addProps(
                    MallPropMallList.MallPropConfig.Builder builderForValue) {
                if (propsBuilder_ == null) {
                    ensurePropsIsMutable();
                    props_.add(builderForValue.build());
                    onChanged();
                } else {
                    propsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addProps(
                    int index, MallPropMallList.MallPropConfig.Builder builderForValue) {
                if (propsBuilder_ == null) {
                    ensurePropsIsMutable();
                    props_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    propsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllProps(
                    Iterable<? extends MallPropMallList.MallPropConfig> values) {
                if (propsBuilder_ == null) {
                    ensurePropsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, props_);
                    onChanged();
                } else {
                    propsBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearProps() {
                if (propsBuilder_ == null) {
                    props_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    propsBuilder_.clear();
                }
                return this;
            }

            public Builder removeProps(int index) {
                if (propsBuilder_ == null) {
                    ensurePropsIsMutable();
                    props_.remove(index);
                    onChanged();
                } else {
                    propsBuilder_.remove(index);
                }
                return this;
            }

            public MallPropMallList.MallPropConfig.Builder getPropsBuilder(
                    int index) {
                return getPropsFieldBuilder().getBuilder(index);
            }

            public MallPropMallList.MallPropConfigOrBuilder getPropsOrBuilder(
                    int index) {
                if (propsBuilder_ == null) {
                    return props_.get(index);
                } else {
                    return propsBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends MallPropMallList.MallPropConfigOrBuilder>
            getPropsOrBuilderList() {
                if (propsBuilder_ != null) {
                    return propsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(props_);
                }
            }

            public MallPropMallList.MallPropConfig.Builder addPropsBuilder() {
                return getPropsFieldBuilder().addBuilder(
                        MallPropMallList.MallPropConfig.getDefaultInstance());
            }

            public MallPropMallList.MallPropConfig.Builder addPropsBuilder(
                    int index) {
                return getPropsFieldBuilder().addBuilder(
                        index, MallPropMallList.MallPropConfig.getDefaultInstance());
            }

            public List<MallPropMallList.MallPropConfig.Builder>
            getPropsBuilderList() {
                return getPropsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<MallPropMallList.MallPropConfig, MallPropMallList.MallPropConfig.Builder, MallPropMallList.MallPropConfigOrBuilder>
            getPropsFieldBuilder() {
                if (propsBuilder_ == null) {
                    propsBuilder_ = new RepeatedFieldBuilderV3<>(props_,
                            (bitField0_ & 0x00000004) != 0, getParentForChildren(),
                            isClean());
                    props_ = null;
                }
                return propsBuilder_;
            }

            private void ensureMiniCardInfosIsMutable() {
                if ((bitField0_ & 0x00000008) == 0) {
                    miniCardInfos_ = new ArrayList<>(miniCardInfos_);
                    bitField0_ |= 0x00000008;
                }
            }

            public List<MallMiNiCardInfo.MiniCardInfo> getMiniCardInfosList() {
                if (miniCardInfosBuilder_ == null) {
                    return Collections.unmodifiableList(miniCardInfos_);
                } else {
                    return miniCardInfosBuilder_.getMessageList();
                }
            }

            public int getMiniCardInfosCount() {
                if (miniCardInfosBuilder_ == null) {
                    return miniCardInfos_.size();
                } else {
                    return miniCardInfosBuilder_.getCount();
                }
            }

            public MallMiNiCardInfo.MiniCardInfo getMiniCardInfos(int index) {
                if (miniCardInfosBuilder_ == null) {
                    return miniCardInfos_.get(index);
                } else {
                    return miniCardInfosBuilder_.getMessage(index);
                }
            }

            public Builder setMiniCardInfos(
                    int index, MallMiNiCardInfo.MiniCardInfo value) {
                if (miniCardInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMiniCardInfosIsMutable();
                    miniCardInfos_.set(index, value);
                    onChanged();
                } else {
                    miniCardInfosBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setMiniCardInfos(
                    int index, MallMiNiCardInfo.MiniCardInfo.Builder builderForValue) {
                if (miniCardInfosBuilder_ == null) {
                    ensureMiniCardInfosIsMutable();
                    miniCardInfos_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    miniCardInfosBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addMiniCardInfos(MallMiNiCardInfo.MiniCardInfo value) {
                if (miniCardInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMiniCardInfosIsMutable();
                    miniCardInfos_.add(value);
                    onChanged();
                } else {
                    miniCardInfosBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addMiniCardInfos(
                    int index, MallMiNiCardInfo.MiniCardInfo value) {
                if (miniCardInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMiniCardInfosIsMutable();
                    miniCardInfos_.add(index, value);
                    onChanged();
                } else {
                    miniCardInfosBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addMiniCardInfos(
                    MallMiNiCardInfo.MiniCardInfo.Builder builderForValue) {
                if (miniCardInfosBuilder_ == null) {
                    ensureMiniCardInfosIsMutable();
                    miniCardInfos_.add(builderForValue.build());
                    onChanged();
                } else {
                    miniCardInfosBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addMiniCardInfos(
                    int index, MallMiNiCardInfo.MiniCardInfo.Builder builderForValue) {
                if (miniCardInfosBuilder_ == null) {
                    ensureMiniCardInfosIsMutable();
                    miniCardInfos_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    miniCardInfosBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllMiniCardInfos(
                    Iterable<? extends MallMiNiCardInfo.MiniCardInfo> values) {
                if (miniCardInfosBuilder_ == null) {
                    ensureMiniCardInfosIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, miniCardInfos_);
                    onChanged();
                } else {
                    miniCardInfosBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearMiniCardInfos() {
                if (miniCardInfosBuilder_ == null) {
                    miniCardInfos_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                    onChanged();
                } else {
                    miniCardInfosBuilder_.clear();
                }
                return this;
            }

            public Builder removeMiniCardInfos(int index) {
                if (miniCardInfosBuilder_ == null) {
                    ensureMiniCardInfosIsMutable();
                    miniCardInfos_.remove(index);
                    onChanged();
                } else {
                    miniCardInfosBuilder_.remove(index);
                }
                return this;
            }

            public MallMiNiCardInfo.MiniCardInfo.Builder getMiniCardInfosBuilder(
                    int index) {
                return getMiniCardInfosFieldBuilder().getBuilder(index);
            }

            public MallMiNiCardInfo.MiniCardInfoOrBuilder getMiniCardInfosOrBuilder(
                    int index) {
                if (miniCardInfosBuilder_ == null) {
                    return miniCardInfos_.get(index);
                } else {
                    return miniCardInfosBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends MallMiNiCardInfo.MiniCardInfoOrBuilder>
            getMiniCardInfosOrBuilderList() {
                if (miniCardInfosBuilder_ != null) {
                    return miniCardInfosBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(miniCardInfos_);
                }
            }

            public MallMiNiCardInfo.MiniCardInfo.Builder addMiniCardInfosBuilder() {
                return getMiniCardInfosFieldBuilder().addBuilder(
                        MallMiNiCardInfo.MiniCardInfo.getDefaultInstance());
            }

            public MallMiNiCardInfo.MiniCardInfo.Builder addMiniCardInfosBuilder(
                    int index) {
                return getMiniCardInfosFieldBuilder().addBuilder(
                        index, MallMiNiCardInfo.MiniCardInfo.getDefaultInstance());
            }

            public List<MallMiNiCardInfo.MiniCardInfo.Builder>
            getMiniCardInfosBuilderList() {
                return getMiniCardInfosFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<MallMiNiCardInfo.MiniCardInfo, MallMiNiCardInfo.MiniCardInfo.Builder, MallMiNiCardInfo.MiniCardInfoOrBuilder>
            getMiniCardInfosFieldBuilder() {
                if (miniCardInfosBuilder_ == null) {
                    miniCardInfosBuilder_ = new RepeatedFieldBuilderV3<>(miniCardInfos_,
                            (bitField0_ & 0x00000008) != 0, getParentForChildren(),
                            isClean());
                    miniCardInfos_ = null;
                }
                return miniCardInfosBuilder_;
            }

            private void ensureVipCardInfosIsMutable() {
                if ((bitField0_ & 0x00000010) == 0) {
                    vipCardInfos_ = new ArrayList<>(vipCardInfos_);
                    bitField0_ |= 0x00000010;
                }
            }

            public List<MallVipCardInfo.CardInfo> getVipCardInfosList() {
                if (vipCardInfosBuilder_ == null) {
                    return Collections.unmodifiableList(vipCardInfos_);
                } else {
                    return vipCardInfosBuilder_.getMessageList();
                }
            }

            public int getVipCardInfosCount() {
                if (vipCardInfosBuilder_ == null) {
                    return vipCardInfos_.size();
                } else {
                    return vipCardInfosBuilder_.getCount();
                }
            }

            public MallVipCardInfo.CardInfo getVipCardInfos(int index) {
                if (vipCardInfosBuilder_ == null) {
                    return vipCardInfos_.get(index);
                } else {
                    return vipCardInfosBuilder_.getMessage(index);
                }
            }

            public Builder setVipCardInfos(
                    int index, MallVipCardInfo.CardInfo value) {
                if (vipCardInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureVipCardInfosIsMutable();
                    vipCardInfos_.set(index, value);
                    onChanged();
                } else {
                    vipCardInfosBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setVipCardInfos(
                    int index, MallVipCardInfo.CardInfo.Builder builderForValue) {
                if (vipCardInfosBuilder_ == null) {
                    ensureVipCardInfosIsMutable();
                    vipCardInfos_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    vipCardInfosBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addVipCardInfos(MallVipCardInfo.CardInfo value) {
                if (vipCardInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureVipCardInfosIsMutable();
                    vipCardInfos_.add(value);
                    onChanged();
                } else {
                    vipCardInfosBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addVipCardInfos(
                    int index, MallVipCardInfo.CardInfo value) {
                if (vipCardInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureVipCardInfosIsMutable();
                    vipCardInfos_.add(index, value);
                    onChanged();
                } else {
                    vipCardInfosBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addVipCardInfos(
                    MallVipCardInfo.CardInfo.Builder builderForValue) {
                if (vipCardInfosBuilder_ == null) {
                    ensureVipCardInfosIsMutable();
                    vipCardInfos_.add(builderForValue.build());
                    onChanged();
                } else {
                    vipCardInfosBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addVipCardInfos(
                    int index, MallVipCardInfo.CardInfo.Builder builderForValue) {
                if (vipCardInfosBuilder_ == null) {
                    ensureVipCardInfosIsMutable();
                    vipCardInfos_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    vipCardInfosBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllVipCardInfos(
                    Iterable<? extends MallVipCardInfo.CardInfo> values) {
                if (vipCardInfosBuilder_ == null) {
                    ensureVipCardInfosIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, vipCardInfos_);
                    onChanged();
                } else {
                    vipCardInfosBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearVipCardInfos() {
                if (vipCardInfosBuilder_ == null) {
                    vipCardInfos_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000010);
                    onChanged();
                } else {
                    vipCardInfosBuilder_.clear();
                }
                return this;
            }

            public Builder removeVipCardInfos(int index) {
                if (vipCardInfosBuilder_ == null) {
                    ensureVipCardInfosIsMutable();
                    vipCardInfos_.remove(index);
                    onChanged();
                } else {
                    vipCardInfosBuilder_.remove(index);
                }
                return this;
            }

            public MallVipCardInfo.CardInfo.Builder getVipCardInfosBuilder(
                    int index) {
                return getVipCardInfosFieldBuilder().getBuilder(index);
            }

            public MallVipCardInfo.CardInfoOrBuilder getVipCardInfosOrBuilder(
                    int index) {
                if (vipCardInfosBuilder_ == null) {
                    return vipCardInfos_.get(index);
                } else {
                    return vipCardInfosBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends MallVipCardInfo.CardInfoOrBuilder>
            getVipCardInfosOrBuilderList() {
                if (vipCardInfosBuilder_ != null) {
                    return vipCardInfosBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(vipCardInfos_);
                }
            }

            public MallVipCardInfo.CardInfo.Builder addVipCardInfosBuilder() {
                return getVipCardInfosFieldBuilder().addBuilder(
                        MallVipCardInfo.CardInfo.getDefaultInstance());
            }

            public MallVipCardInfo.CardInfo.Builder addVipCardInfosBuilder(
                    int index) {
                return getVipCardInfosFieldBuilder().addBuilder(
                        index, MallVipCardInfo.CardInfo.getDefaultInstance());
            }

            public List<MallVipCardInfo.CardInfo.Builder>
            getVipCardInfosBuilderList() {
                return getVipCardInfosFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<MallVipCardInfo.CardInfo, MallVipCardInfo.CardInfo.Builder, MallVipCardInfo.CardInfoOrBuilder>
            getVipCardInfosFieldBuilder() {
                if (vipCardInfosBuilder_ == null) {
                    vipCardInfosBuilder_ = new RepeatedFieldBuilderV3<>(vipCardInfos_,
                            (bitField0_ & 0x00000010) != 0, getParentForChildren(),
                            isClean());
                    vipCardInfos_ = null;
                }
                return vipCardInfosBuilder_;
            }

            private void ensureBackgroundInfosIsMutable() {
                if ((bitField0_ & 0x00000020) == 0) {
                    backgroundInfos_ = new ArrayList<>(backgroundInfos_);
                    bitField0_ |= 0x00000020;
                }
            }

            public List<MallBackgroundInfo.BackgroundInfo> getBackgroundInfosList() {
                if (backgroundInfosBuilder_ == null) {
                    return Collections.unmodifiableList(backgroundInfos_);
                } else {
                    return backgroundInfosBuilder_.getMessageList();
                }
            }

            public int getBackgroundInfosCount() {
                if (backgroundInfosBuilder_ == null) {
                    return backgroundInfos_.size();
                } else {
                    return backgroundInfosBuilder_.getCount();
                }
            }

            public MallBackgroundInfo.BackgroundInfo getBackgroundInfos(int index) {
                if (backgroundInfosBuilder_ == null) {
                    return backgroundInfos_.get(index);
                } else {
                    return backgroundInfosBuilder_.getMessage(index);
                }
            }

            public Builder setBackgroundInfos(
                    int index, MallBackgroundInfo.BackgroundInfo value) {
                if (backgroundInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBackgroundInfosIsMutable();
                    backgroundInfos_.set(index, value);
                    onChanged();
                } else {
                    backgroundInfosBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setBackgroundInfos(
                    int index, MallBackgroundInfo.BackgroundInfo.Builder builderForValue) {
                if (backgroundInfosBuilder_ == null) {
                    ensureBackgroundInfosIsMutable();
                    backgroundInfos_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    backgroundInfosBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addBackgroundInfos(MallBackgroundInfo.BackgroundInfo value) {
                if (backgroundInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBackgroundInfosIsMutable();
                    backgroundInfos_.add(value);
                    onChanged();
                } else {
                    backgroundInfosBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addBackgroundInfos(
                    int index, MallBackgroundInfo.BackgroundInfo value) {
                if (backgroundInfosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureBackgroundInfosIsMutable();
                    backgroundInfos_.add(index, value);
                    onChanged();
                } else {
                    backgroundInfosBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addBackgroundInfos(
                    MallBackgroundInfo.BackgroundInfo.Builder builderForValue) {
                if (backgroundInfosBuilder_ == null) {
                    ensureBackgroundInfosIsMutable();
                    backgroundInfos_.add(builderForValue.build());
                    onChanged();
                } else {
                    backgroundInfosBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addBackgroundInfos(
                    int index, MallBackgroundInfo.BackgroundInfo.Builder builderForValue) {
                if (backgroundInfosBuilder_ == null) {
                    ensureBackgroundInfosIsMutable();
                    backgroundInfos_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    backgroundInfosBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllBackgroundInfos(
                    Iterable<? extends MallBackgroundInfo.BackgroundInfo> values) {
                if (backgroundInfosBuilder_ == null) {
                    ensureBackgroundInfosIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, backgroundInfos_);
                    onChanged();
                } else {
                    backgroundInfosBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearBackgroundInfos() {
                if (backgroundInfosBuilder_ == null) {
                    backgroundInfos_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000020);
                    onChanged();
                } else {
                    backgroundInfosBuilder_.clear();
                }
                return this;
            }

            public Builder removeBackgroundInfos(int index) {
                if (backgroundInfosBuilder_ == null) {
                    ensureBackgroundInfosIsMutable();
                    backgroundInfos_.remove(index);
                    onChanged();
                } else {
                    backgroundInfosBuilder_.remove(index);
                }
                return this;
            }

            public MallBackgroundInfo.BackgroundInfo.Builder getBackgroundInfosBuilder(
                    int index) {
                return getBackgroundInfosFieldBuilder().getBuilder(index);
            }

            public MallBackgroundInfo.BackgroundInfoOrBuilder getBackgroundInfosOrBuilder(
                    int index) {
                if (backgroundInfosBuilder_ == null) {
                    return backgroundInfos_.get(index);
                } else {
                    return backgroundInfosBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends MallBackgroundInfo.BackgroundInfoOrBuilder>
            getBackgroundInfosOrBuilderList() {
                if (backgroundInfosBuilder_ != null) {
                    return backgroundInfosBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(backgroundInfos_);
                }
            }

            public MallBackgroundInfo.BackgroundInfo.Builder addBackgroundInfosBuilder() {
                return getBackgroundInfosFieldBuilder().addBuilder(
                        MallBackgroundInfo.BackgroundInfo.getDefaultInstance());
            }

            public MallBackgroundInfo.BackgroundInfo.Builder addBackgroundInfosBuilder(
                    int index) {
                return getBackgroundInfosFieldBuilder().addBuilder(
                        index, MallBackgroundInfo.BackgroundInfo.getDefaultInstance());
            }

            public List<MallBackgroundInfo.BackgroundInfo.Builder>
            getBackgroundInfosBuilderList() {
                return getBackgroundInfosFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<MallBackgroundInfo.BackgroundInfo, MallBackgroundInfo.BackgroundInfo.Builder, MallBackgroundInfo.BackgroundInfoOrBuilder>
            getBackgroundInfosFieldBuilder() {
                if (backgroundInfosBuilder_ == null) {
                    backgroundInfosBuilder_ = new RepeatedFieldBuilderV3<>(backgroundInfos_,
                            (bitField0_ & 0x00000020) != 0, getParentForChildren(),
                            isClean());
                    backgroundInfos_ = null;
                }
                return backgroundInfosBuilder_;
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
