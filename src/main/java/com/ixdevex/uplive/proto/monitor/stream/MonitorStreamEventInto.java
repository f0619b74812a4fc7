package com.ixdevex.uplive.proto.monitor.stream;

import com.ixdevex.uplive.proto.LiveModelOuterClass;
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

public final class MonitorStreamEventInto {

    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            new String[]{"\n+monitor_stream/MonitorStreamEventInto.proto\u0012\u0017Monitor.StreamEventInto\u001a\u000fLiveModel.proto\"Q\n\u0007Request\u0012F\n\u000fintoStreamDatas\u0018\u0001 \u0003(\u000b2-.Monitor.StreamEventInto.SingleIntoStreamData\"\n\n\bResponse\"\u00d8\u0001\n\u0014SingleIntoStreamData\u0012@\n\u000fintoStreamDatas\u0018\u0001 \u0003(\u000b2'.Monitor.StreamEventInto.IntoStreamData\u0012\u0015\n\ruserRoomHisId\u0018\u0002 \u0001(\u0003\u0012\u000e\n\u0006roomId\u0018\u0003 \u0001(\u0003\u0012\u0011\n\tanchorUid\u0018\u0004 \u0001(\u0003\u0012\u001d\n\tliveModel\u0018\u0005 \u0001(\u000e2\n.LiveModel\u0012\u0013\n\u000bisVoiceFlag\u0018\u0006 \u0001(\b\u0012\u0010\n\broomType\u0018\u0007 \u0001(\u0005\"\u008e\u0003\n\u000eIntoStreamData\u0012\u0011\n\tpointTime\u0018\u0001 \u0001(\u0003\u0012\u0013\n\u000bnetworkType\u0018\u0002 \u0001(\u0005\u0012\u0013\n\u000bcarrierName\u0018\u0003 \u0001(\t\u0012\u0010\n\bfreeDisk\u0018\u0004 \u0001(\u0005\u0012\u0012\n\nappUseDisk\u0018\u0005 \u0001(\u0005\u0012\u0016\n\u000ememoryAppUsage\u0018\u0006 \u0001(\u0005\u0012\u0018\n\u0010memoryTotalUsage\u0018\u0007 \u0001(\u0005\u0012\u0015\n\rmemoryAppUsed\u0018\b \u0001(\u0005\u0012\u0013\n\u000bcpuAppUsage\u0018\t \u0001(\u0005\u0012\u0015\n\rcpuTotalUsage\u0018\n \u0001(\u0005\u0012\u000b\n\u0003gpu\u0018\u000b \u0001(\u0005\u0012\u000f\n\u0007battery\u0018\f \u0001(\u0005\u0012\u000e\n\u0006charge\u0018\r \u0001(\u0005\u0012\u0016\n\u000econfigVideoFPS\u0018\u000e \u0001(\u0005\u0012\u0017\n\u000fconfigVideoDpiW\u0018\u000f \u0001(\u0005\u0012\u0017\n\u000fconfigVideoDpiH\u0018\u0010 \u0001(\u0005\u0012\u001a\n\u0012configVideoBitrate\u0018\u0011 \u0001(\u0005\u0012\u0010\n\bliveType\u0018\u0012 \u0001(\u0005BC\n(com.asiainno.uplive.proto.monitor.stream\u00a2\u0002\u0016MonitorStreamEventIntob\u0006proto3"},
            new Descriptors.FileDescriptor[]{LiveModelOuterClass.getDescriptor()}
    );
    private static final Descriptors.Descriptor internal_static_Monitor_StreamEventInto_Request_descriptor =
            getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Monitor_StreamEventInto_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_Monitor_StreamEventInto_Request_descriptor,
            new String[]{"IntoStreamDatas"});
    private static final Descriptors.Descriptor internal_static_Monitor_StreamEventInto_Response_descriptor =
            getDescriptor().getMessageTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Monitor_StreamEventInto_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_Monitor_StreamEventInto_Response_descriptor,
            new String[]{});
    private static final Descriptors.Descriptor internal_static_Monitor_StreamEventInto_SingleIntoStreamData_descriptor =
            getDescriptor().getMessageTypes().get(2);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Monitor_StreamEventInto_SingleIntoStreamData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_Monitor_StreamEventInto_SingleIntoStreamData_descriptor,
            new String[]{"IntoStreamDatas", "UserRoomHisId", "RoomId", "AnchorUid", "LiveModel", "IsVoiceFlag", "RoomType"});
    private static final Descriptors.Descriptor internal_static_Monitor_StreamEventInto_IntoStreamData_descriptor =
            getDescriptor().getMessageTypes().get(3);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Monitor_StreamEventInto_IntoStreamData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_Monitor_StreamEventInto_IntoStreamData_descriptor,
            new String[]{"PointTime", "NetworkType", "CarrierName", "FreeDisk", "AppUseDisk", "MemoryAppUsage", "MemoryTotalUsage", "MemoryAppUsed", "CpuAppUsage", "CpuTotalUsage", "Gpu", "Battery", "Charge", "ConfigVideoFPS", "ConfigVideoDpiW", "ConfigVideoDpiH", "ConfigVideoBitrate", "LiveType"});

    static {
        LiveModelOuterClass.getDescriptor();
    }

    private MonitorStreamEventInto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface RequestOrBuilder extends MessageOrBuilder {

        SingleIntoStreamData getIntoStreamDatas(int index);

        int getIntoStreamDatasCount();

        List<SingleIntoStreamData> getIntoStreamDatasList();

        SingleIntoStreamDataOrBuilder getIntoStreamDatasOrBuilder(int index);

        List<? extends SingleIntoStreamDataOrBuilder> getIntoStreamDatasOrBuilderList();
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
    }

    public interface SingleIntoStreamDataOrBuilder extends MessageOrBuilder {

        long getAnchorUid();

        IntoStreamData getIntoStreamDatas(int index);

        int getIntoStreamDatasCount();

        List<IntoStreamData> getIntoStreamDatasList();

        IntoStreamDataOrBuilder getIntoStreamDatasOrBuilder(int index);

        List<? extends IntoStreamDataOrBuilder> getIntoStreamDatasOrBuilderList();

        boolean getIsVoiceFlag();

        LiveModelOuterClass.LiveModel getLiveModel();

        int getLiveModelValue();

        long getRoomId();

        int getRoomType();

        long getUserRoomHisId();
    }

    public interface IntoStreamDataOrBuilder extends MessageOrBuilder {

        int getAppUseDisk();

        int getBattery();

        String getCarrierName();

        ByteString getCarrierNameBytes();

        int getCharge();

        int getConfigVideoBitrate();

        int getConfigVideoDpiH();

        int getConfigVideoDpiW();

        int getConfigVideoFPS();

        int getCpuAppUsage();

        int getCpuTotalUsage();

        int getFreeDisk();

        int getGpu();

        int getLiveType();

        int getMemoryAppUsage();

        int getMemoryAppUsed();

        int getMemoryTotalUsage();

        int getNetworkType();

        long getPointTime();
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        public static final int INTOSTREAMDATAS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private List<SingleIntoStreamData> intoStreamDatas_;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Request() {
            intoStreamDatas_ = Collections.emptyList();
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                                intoStreamDatas_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            intoStreamDatas_.add(
                                    input.readMessage(SingleIntoStreamData.parser(), extensionRegistry));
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
                if ((mutable_bitField0_ & 0x00000001) != 0) {
                    intoStreamDatas_ = Collections.unmodifiableList(intoStreamDatas_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor getDescriptor() {
            return MonitorStreamEventInto.internal_static_Monitor_StreamEventInto_Request_descriptor;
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

        public static Request parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<Request> parser() {
            return PARSER;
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

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;

            if (!getIntoStreamDatasList()
                    .equals(other.getIntoStreamDatasList())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public SingleIntoStreamData getIntoStreamDatas(int index) {
            return intoStreamDatas_.get(index);
        }

        @Override
        public int getIntoStreamDatasCount() {
            return intoStreamDatas_.size();
        }

        @Override
        public List<SingleIntoStreamData> getIntoStreamDatasList() {
            return intoStreamDatas_;
        }

        @Override
        public SingleIntoStreamDataOrBuilder getIntoStreamDatasOrBuilder(int index) {
            return intoStreamDatas_.get(index);
        }

        @Override
        public List<? extends SingleIntoStreamDataOrBuilder> getIntoStreamDatasOrBuilderList() {
            return intoStreamDatas_;
        }

        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            for (int i = 0; i < intoStreamDatas_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, intoStreamDatas_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public int hashCode() {
            int result = memoizedHashCode;
            if (result != 0) {
                return result;
            }

            result = 779 + getDescriptor().hashCode();
            if (getIntoStreamDatasCount() > 0) {
                result = 37 * result + 1;
                result = 53 * result + getIntoStreamDatasList().hashCode();
            }
            result = 29 * result + unknownFields.hashCode();
            memoizedHashCode = result;
            return result;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MonitorStreamEventInto.internal_static_Monitor_StreamEventInto_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    Request.class, Builder.class);
        }

        @Override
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

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Request();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < intoStreamDatas_.size(); i++) {
                output.writeMessage(1, intoStreamDatas_.get(i));
            }
            unknownFields.writeTo(output);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {

            private int bitField0_;

            private List<SingleIntoStreamData> intoStreamDatas_ = Collections.emptyList();

            private RepeatedFieldBuilderV3<SingleIntoStreamData, SingleIntoStreamData.Builder, SingleIntoStreamDataOrBuilder> intoStreamDatasBuilder_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static Descriptors.Descriptor getDescriptor() {
                return MonitorStreamEventInto.internal_static_Monitor_StreamEventInto_Request_descriptor;
            }

            private void ensureIntoStreamDatasIsMutable() {
                if ((bitField0_ & 0x00000001) == 0) {
                    intoStreamDatas_ = new ArrayList<>(intoStreamDatas_);
                    bitField0_ |= 0x00000001;
                }
            }

            private RepeatedFieldBuilderV3<SingleIntoStreamData, SingleIntoStreamData.Builder, SingleIntoStreamDataOrBuilder> getIntoStreamDatasFieldBuilder() {
                if (intoStreamDatasBuilder_ == null) {
                    intoStreamDatasBuilder_ = new RepeatedFieldBuilderV3<>(
                            intoStreamDatas_, (bitField0_ & 0x00000001) != 0, getParentForChildren(), isClean());
                    intoStreamDatas_ = null;
                }
                return intoStreamDatasBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getIntoStreamDatasFieldBuilder();
                }
            }

            public Builder addAllIntoStreamDatas(Iterable<? extends SingleIntoStreamData> values) {
                if (intoStreamDatasBuilder_ == null) {
                    ensureIntoStreamDatasIsMutable();
                    AbstractMessageLite.Builder.addAll(values, intoStreamDatas_);
                    onChanged();
                } else {
                    intoStreamDatasBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder addIntoStreamDatas(int index, SingleIntoStreamData value) {
                if (intoStreamDatasBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIntoStreamDatasIsMutable();
                    intoStreamDatas_.add(index, value);
                    onChanged();
                } else {
                    intoStreamDatasBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addIntoStreamDatas(SingleIntoStreamData value) {
                if (intoStreamDatasBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIntoStreamDatasIsMutable();
                    intoStreamDatas_.add(value);
                    onChanged();
                } else {
                    intoStreamDatasBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addIntoStreamDatas(SingleIntoStreamData.Builder builderForValue) {
                if (intoStreamDatasBuilder_ == null) {
                    ensureIntoStreamDatasIsMutable();
                    intoStreamDatas_.add(builderForValue.build());
                    onChanged();
                } else {
                    intoStreamDatasBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addIntoStreamDatas(int index, SingleIntoStreamData.Builder builderForValue) {
                if (intoStreamDatasBuilder_ == null) {
                    ensureIntoStreamDatasIsMutable();
                    intoStreamDatas_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    intoStreamDatasBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public SingleIntoStreamData.Builder addIntoStreamDatasBuilder() {
                return getIntoStreamDatasFieldBuilder().addBuilder(
                        SingleIntoStreamData.getDefaultInstance());
            }

            public SingleIntoStreamData.Builder addIntoStreamDatasBuilder(int index) {
                return getIntoStreamDatasFieldBuilder().addBuilder(
                        index, SingleIntoStreamData.getDefaultInstance());
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Request build() {
                Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Request buildPartial() {
                Request result = new Request(this);
                if (intoStreamDatasBuilder_ == null) {
                    if ((bitField0_ & 0x00000001) != 0) {
                        intoStreamDatas_ = Collections.unmodifiableList(intoStreamDatas_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.intoStreamDatas_ = intoStreamDatas_;
                } else {
                    result.intoStreamDatas_ = intoStreamDatasBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                if (intoStreamDatasBuilder_ == null) {
                    intoStreamDatas_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    intoStreamDatasBuilder_.clear();
                }
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearIntoStreamDatas() {
                if (intoStreamDatasBuilder_ == null) {
                    intoStreamDatas_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    intoStreamDatasBuilder_.clear();
                }
                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MonitorStreamEventInto.internal_static_Monitor_StreamEventInto_Request_descriptor;
            }

            @Override
            public SingleIntoStreamData getIntoStreamDatas(int index) {
                if (intoStreamDatasBuilder_ == null) {
                    return intoStreamDatas_.get(index);
                } else {
                    return intoStreamDatasBuilder_.getMessage(index);
                }
            }

            public SingleIntoStreamData.Builder getIntoStreamDatasBuilder(int index) {
                return getIntoStreamDatasFieldBuilder().getBuilder(index);
            }

            public List<SingleIntoStreamData.Builder> getIntoStreamDatasBuilderList() {
                return getIntoStreamDatasFieldBuilder().getBuilderList();
            }

            @Override
            public int getIntoStreamDatasCount() {
                if (intoStreamDatasBuilder_ == null) {
                    return intoStreamDatas_.size();
                } else {
                    return intoStreamDatasBuilder_.getCount();
                }
            }

            @Override
            public List<SingleIntoStreamData> getIntoStreamDatasList() {
                if (intoStreamDatasBuilder_ == null) {
                    return Collections.unmodifiableList(intoStreamDatas_);
                } else {
                    return intoStreamDatasBuilder_.getMessageList();
                }
            }

            @Override
            public SingleIntoStreamDataOrBuilder getIntoStreamDatasOrBuilder(int index) {
                if (intoStreamDatasBuilder_ == null) {
                    return intoStreamDatas_.get(index);
                } else {
                    return intoStreamDatasBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends SingleIntoStreamDataOrBuilder> getIntoStreamDatasOrBuilderList() {
                if (intoStreamDatasBuilder_ != null) {
                    return intoStreamDatasBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(intoStreamDatas_);
                }
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MonitorStreamEventInto.internal_static_Monitor_StreamEventInto_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(
                        Request.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(Request value) {
                if (value == Request.getDefaultInstance()) {
                    return this;
                }
                if (intoStreamDatasBuilder_ == null) {
                    if (!value.intoStreamDatas_.isEmpty()) {
                        if (intoStreamDatas_.isEmpty()) {
                            intoStreamDatas_ = value.intoStreamDatas_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureIntoStreamDatasIsMutable();
                            intoStreamDatas_.addAll(value.intoStreamDatas_);
                        }
                        onChanged();
                    }
                } else {
                    if (!value.intoStreamDatas_.isEmpty()) {
                        if (intoStreamDatasBuilder_.isEmpty()) {
                            intoStreamDatasBuilder_.dispose();
                            intoStreamDatasBuilder_ = null;
                            intoStreamDatas_ = value.intoStreamDatas_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            intoStreamDatasBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ? getIntoStreamDatasFieldBuilder() : null;
                        } else {
                            intoStreamDatasBuilder_.addAllMessages(value.intoStreamDatas_);
                        }
                    }
                }
                mergeUnknownFields(value.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof Request) {
                    return mergeFrom((Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Request parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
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

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder removeIntoStreamDatas(int index) {
                if (intoStreamDatasBuilder_ == null) {
                    ensureIntoStreamDatasIsMutable();
                    intoStreamDatas_.remove(index);
                    onChanged();
                } else {
                    intoStreamDatasBuilder_.remove(index);
                }
                return this;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder setIntoStreamDatas(int index, SingleIntoStreamData value) {
                if (intoStreamDatasBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIntoStreamDatasIsMutable();
                    intoStreamDatas_.set(index, value);
                    onChanged();
                } else {
                    intoStreamDatasBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setIntoStreamDatas(int index, SingleIntoStreamData.Builder builderForValue) {
                if (intoStreamDatasBuilder_ == null) {
                    ensureIntoStreamDatasIsMutable();
                    intoStreamDatas_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    intoStreamDatasBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
        }
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        case 0:
                            done = true;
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

        public static Descriptors.Descriptor getDescriptor() {
            return MonitorStreamEventInto.internal_static_Monitor_StreamEventInto_Response_descriptor;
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

        public static Response parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<Response> parser() {
            return PARSER;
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

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;

            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public int hashCode() {
            int result = memoizedHashCode;
            if (result != 0) {
                return result;
            }

            result = 779 + getDescriptor().hashCode();
            result = 29 * result + unknownFields.hashCode();
            memoizedHashCode = result;
            return result;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MonitorStreamEventInto.internal_static_Monitor_StreamEventInto_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    Response.class, Builder.class);
        }

        @Override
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

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Response();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            unknownFields.writeTo(output);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static Descriptors.Descriptor getDescriptor() {
                return MonitorStreamEventInto.internal_static_Monitor_StreamEventInto_Response_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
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
                Response result = new Response(this);
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MonitorStreamEventInto.internal_static_Monitor_StreamEventInto_Response_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MonitorStreamEventInto.internal_static_Monitor_StreamEventInto_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(
                        Response.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(Response value) {
                if (value == Response.getDefaultInstance()) {
                    return this;
                }
                mergeUnknownFields(value.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof Response) {
                    return mergeFrom((Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
        }
    }

    public static final class SingleIntoStreamData extends GeneratedMessageV3 implements SingleIntoStreamDataOrBuilder {
        public static final int INTOSTREAMDATAS_FIELD_NUMBER = 1;
        public static final int USERROOMHISID_FIELD_NUMBER = 2;
        public static final int ROOMID_FIELD_NUMBER = 3;
        public static final int ANCHORUID_FIELD_NUMBER = 4;
        public static final int LIVEMODEL_FIELD_NUMBER = 5;
        public static final int ISVOICEFLAG_FIELD_NUMBER = 6;
        public static final int ROOMTYPE_FIELD_NUMBER = 7;
        private static final long serialVersionUID = 0L;
        private static final SingleIntoStreamData DEFAULT_INSTANCE = new SingleIntoStreamData();
        private static final Parser<SingleIntoStreamData> PARSER = new AbstractParser<SingleIntoStreamData>() {
            @Override
            public SingleIntoStreamData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SingleIntoStreamData(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private long anchorUid_;
        private List<IntoStreamData> intoStreamDatas_;
        private boolean isVoiceFlag_;
        private int liveModel_;
        private long roomId_;
        private int roomType_;
        private long userRoomHisId_;

        private SingleIntoStreamData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private SingleIntoStreamData() {
            intoStreamDatas_ = Collections.emptyList();
            liveModel_ = 0;
        }

        private SingleIntoStreamData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                                intoStreamDatas_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            intoStreamDatas_.add(
                                    input.readMessage(IntoStreamData.parser(), extensionRegistry));
                            break;
                        case 16:
                            userRoomHisId_ = input.readInt64();
                            break;
                        case 24:
                            roomId_ = input.readInt64();
                            break;
                        case 32:
                            anchorUid_ = input.readInt64();
                            break;
                        case 40:
                            int rawValue = input.readEnum();
                            liveModel_ = rawValue;
                            break;
                        case 48:
                            isVoiceFlag_ = input.readBool();
                            break;
                        case 56:
                            roomType_ = input.readInt32();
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
                if ((mutable_bitField0_ & 0x00000001) != 0) {
                    intoStreamDatas_ = Collections.unmodifiableList(intoStreamDatas_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor getDescriptor() {
            return MonitorStreamEventInto.internal_static_Monitor_StreamEventInto_SingleIntoStreamData_descriptor;
        }

        public static SingleIntoStreamData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SingleIntoStreamData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SingleIntoStreamData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SingleIntoStreamData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SingleIntoStreamData parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SingleIntoStreamData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SingleIntoStreamData parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SingleIntoStreamData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SingleIntoStreamData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SingleIntoStreamData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SingleIntoStreamData parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SingleIntoStreamData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<SingleIntoStreamData> parser() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SingleIntoStreamData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static SingleIntoStreamData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SingleIntoStreamData)) {
                return super.equals(obj);
            }
            SingleIntoStreamData other = (SingleIntoStreamData) obj;

            if (!getIntoStreamDatasList()
                    .equals(other.getIntoStreamDatasList())) {
                return false;
            }
            if (getUserRoomHisId() != other.getUserRoomHisId()) {
                return false;
            }
            if (getRoomId() != other.getRoomId()) {
                return false;
            }
            if (getAnchorUid() != other.getAnchorUid()) {
                return false;
            }
            if (liveModel_ != other.liveModel_) {
                return false;
            }
            if (getIsVoiceFlag() != other.getIsVoiceFlag()) {
                return false;
            }
            if (getRoomType() != other.getRoomType()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public long getAnchorUid() {
            return anchorUid_;
        }

        @Override
        public SingleIntoStreamData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public IntoStreamData getIntoStreamDatas(int index) {
            return intoStreamDatas_.get(index);
        }

        @Override
        public int getIntoStreamDatasCount() {
            return intoStreamDatas_.size();
        }

        @Override
        public List<IntoStreamData> getIntoStreamDatasList() {
            return intoStreamDatas_;
        }

        @Override
        public IntoStreamDataOrBuilder getIntoStreamDatasOrBuilder(int index) {
            return intoStreamDatas_.get(index);
        }

        @Override
        public List<? extends IntoStreamDataOrBuilder> getIntoStreamDatasOrBuilderList() {
            return intoStreamDatas_;
        }

        @Override
        public boolean getIsVoiceFlag() {
            return isVoiceFlag_;
        }

        @Override
        public LiveModelOuterClass.LiveModel getLiveModel() {
            @SuppressWarnings("deprecation")
            LiveModelOuterClass.LiveModel result = LiveModelOuterClass.LiveModel.valueOf(liveModel_);
            return result == null ? LiveModelOuterClass.LiveModel.UNRECOGNIZED : result;
        }

        @Override
        public int getLiveModelValue() {
            return liveModel_;
        }

        @Override
        public Parser<SingleIntoStreamData> getParserForType() {
            return PARSER;
        }

        @Override
        public long getRoomId() {
            return roomId_;
        }

        @Override
        public int getRoomType() {
            return roomType_;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            for (int i = 0; i < intoStreamDatas_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, intoStreamDatas_.get(i));
            }
            if (userRoomHisId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, userRoomHisId_);
            }
            if (roomId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(3, roomId_);
            }
            if (anchorUid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(4, anchorUid_);
            }
            if (liveModel_ != LiveModelOuterClass.LiveModel.LIVE.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(5, liveModel_);
            }
            if (isVoiceFlag_) {
                size += CodedOutputStream
                        .computeBoolSize(6, isVoiceFlag_);
            }
            if (roomType_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(7, roomType_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public long getUserRoomHisId() {
            return userRoomHisId_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public int hashCode() {
            int result = memoizedHashCode;
            if (result != 0) {
                return result;
            }

            result = 779 + getDescriptor().hashCode();
            if (getIntoStreamDatasCount() > 0) {
                result = 37 * result + 1;
                result = 53 * result + getIntoStreamDatasList().hashCode();
            }
            result = 37 * result + 2;
            result = 53 * result + Internal.hashLong(getUserRoomHisId());
            result = 37 * result + 3;
            result = 53 * result + Internal.hashLong(getRoomId());
            result = 37 * result + 4;
            result = 53 * result + Internal.hashLong(getAnchorUid());
            result = 37 * result + 5;
            result = 53 * result + liveModel_;
            result = 37 * result + 6;
            result = 53 * result + Internal.hashBoolean(getIsVoiceFlag());
            result = 37 * result + 7;
            result = 53 * result + getRoomType();
            result = 29 * result + unknownFields.hashCode();
            memoizedHashCode = result;
            return result;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MonitorStreamEventInto.internal_static_Monitor_StreamEventInto_SingleIntoStreamData_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    SingleIntoStreamData.class, Builder.class);
        }

        @Override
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

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new SingleIntoStreamData();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < intoStreamDatas_.size(); i++) {
                output.writeMessage(1, intoStreamDatas_.get(i));
            }
            if (userRoomHisId_ != 0L) {
                output.writeInt64(2, userRoomHisId_);
            }
            if (roomId_ != 0L) {
                output.writeInt64(3, roomId_);
            }
            if (anchorUid_ != 0L) {
                output.writeInt64(4, anchorUid_);
            }
            if (liveModel_ != LiveModelOuterClass.LiveModel.LIVE.getNumber()) {
                output.writeEnum(5, liveModel_);
            }
            if (isVoiceFlag_) {
                output.writeBool(6, isVoiceFlag_);
            }
            if (roomType_ != 0) {
                output.writeInt32(7, roomType_);
            }
            unknownFields.writeTo(output);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SingleIntoStreamDataOrBuilder {

            private int bitField0_;

            private long anchorUid_;

            private List<IntoStreamData> intoStreamDatas_ = Collections.emptyList();

            private RepeatedFieldBuilderV3<IntoStreamData, IntoStreamData.Builder, IntoStreamDataOrBuilder> intoStreamDatasBuilder_;

            private boolean isVoiceFlag_;

            private int liveModel_ = 0;

            private long roomId_;

            private int roomType_;

            private long userRoomHisId_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static Descriptors.Descriptor getDescriptor() {
                return MonitorStreamEventInto.internal_static_Monitor_StreamEventInto_SingleIntoStreamData_descriptor;
            }

            private void ensureIntoStreamDatasIsMutable() {
                if ((bitField0_ & 0x00000001) == 0) {
                    intoStreamDatas_ = new ArrayList<>(intoStreamDatas_);
                    bitField0_ |= 0x00000001;
                }
            }

            private RepeatedFieldBuilderV3<IntoStreamData, IntoStreamData.Builder, IntoStreamDataOrBuilder> getIntoStreamDatasFieldBuilder() {
                if (intoStreamDatasBuilder_ == null) {
                    intoStreamDatasBuilder_ = new RepeatedFieldBuilderV3<>(
                            intoStreamDatas_, (bitField0_ & 0x00000001) != 0, getParentForChildren(), isClean());
                    intoStreamDatas_ = null;
                }
                return intoStreamDatasBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getIntoStreamDatasFieldBuilder();
                }
            }

            public Builder addAllIntoStreamDatas(Iterable<? extends IntoStreamData> values) {
                if (intoStreamDatasBuilder_ == null) {
                    ensureIntoStreamDatasIsMutable();
                    AbstractMessageLite.Builder.addAll(values, intoStreamDatas_);
                    onChanged();
                } else {
                    intoStreamDatasBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder addIntoStreamDatas(int index, IntoStreamData value) {
                if (intoStreamDatasBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIntoStreamDatasIsMutable();
                    intoStreamDatas_.add(index, value);
                    onChanged();
                } else {
                    intoStreamDatasBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addIntoStreamDatas(IntoStreamData value) {
                if (intoStreamDatasBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIntoStreamDatasIsMutable();
                    intoStreamDatas_.add(value);
                    onChanged();
                } else {
                    intoStreamDatasBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addIntoStreamDatas(IntoStreamData.Builder builderForValue) {
                if (intoStreamDatasBuilder_ == null) {
                    ensureIntoStreamDatasIsMutable();
                    intoStreamDatas_.add(builderForValue.build());
                    onChanged();
                } else {
                    intoStreamDatasBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addIntoStreamDatas(int index, IntoStreamData.Builder builderForValue) {
                if (intoStreamDatasBuilder_ == null) {
                    ensureIntoStreamDatasIsMutable();
                    intoStreamDatas_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    intoStreamDatasBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public IntoStreamData.Builder addIntoStreamDatasBuilder() {
                return getIntoStreamDatasFieldBuilder().addBuilder(
                        IntoStreamData.getDefaultInstance());
            }

            public IntoStreamData.Builder addIntoStreamDatasBuilder(int index) {
                return getIntoStreamDatasFieldBuilder().addBuilder(
                        index, IntoStreamData.getDefaultInstance());
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public SingleIntoStreamData build() {
                SingleIntoStreamData result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SingleIntoStreamData buildPartial() {
                SingleIntoStreamData result = new SingleIntoStreamData(this);
                if (intoStreamDatasBuilder_ == null) {
                    if ((bitField0_ & 0x00000001) != 0) {
                        intoStreamDatas_ = Collections.unmodifiableList(intoStreamDatas_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.intoStreamDatas_ = intoStreamDatas_;
                } else {
                    result.intoStreamDatas_ = intoStreamDatasBuilder_.build();
                }
                result.userRoomHisId_ = userRoomHisId_;
                result.roomId_ = roomId_;
                result.anchorUid_ = anchorUid_;
                result.liveModel_ = liveModel_;
                result.isVoiceFlag_ = isVoiceFlag_;
                result.roomType_ = roomType_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                if (intoStreamDatasBuilder_ == null) {
                    intoStreamDatas_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    intoStreamDatasBuilder_.clear();
                }
                userRoomHisId_ = 0L;
                roomId_ = 0L;
                anchorUid_ = 0L;
                liveModel_ = 0;
                isVoiceFlag_ = false;
                roomType_ = 0;
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearAnchorUid() {

                anchorUid_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearIntoStreamDatas() {
                if (intoStreamDatasBuilder_ == null) {
                    intoStreamDatas_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    intoStreamDatasBuilder_.clear();
                }
                return this;
            }

            public Builder clearIsVoiceFlag() {

                isVoiceFlag_ = false;
                onChanged();
                return this;
            }

            public Builder clearLiveModel() {

                liveModel_ = 0;
                onChanged();
                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder clearRoomId() {

                roomId_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearRoomType() {

                roomType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            public Builder clearUserRoomHisId() {

                userRoomHisId_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public long getAnchorUid() {
                return anchorUid_;
            }

            @Override
            public SingleIntoStreamData getDefaultInstanceForType() {
                return SingleIntoStreamData.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MonitorStreamEventInto.internal_static_Monitor_StreamEventInto_SingleIntoStreamData_descriptor;
            }

            @Override
            public IntoStreamData getIntoStreamDatas(int index) {
                if (intoStreamDatasBuilder_ == null) {
                    return intoStreamDatas_.get(index);
                } else {
                    return intoStreamDatasBuilder_.getMessage(index);
                }
            }

            public IntoStreamData.Builder getIntoStreamDatasBuilder(int index) {
                return getIntoStreamDatasFieldBuilder().getBuilder(index);
            }

            public List<IntoStreamData.Builder> getIntoStreamDatasBuilderList() {
                return getIntoStreamDatasFieldBuilder().getBuilderList();
            }

            @Override
            public int getIntoStreamDatasCount() {
                if (intoStreamDatasBuilder_ == null) {
                    return intoStreamDatas_.size();
                } else {
                    return intoStreamDatasBuilder_.getCount();
                }
            }

            @Override
            public List<IntoStreamData> getIntoStreamDatasList() {
                if (intoStreamDatasBuilder_ == null) {
                    return Collections.unmodifiableList(intoStreamDatas_);
                } else {
                    return intoStreamDatasBuilder_.getMessageList();
                }
            }

            @Override
            public IntoStreamDataOrBuilder getIntoStreamDatasOrBuilder(int index) {
                if (intoStreamDatasBuilder_ == null) {
                    return intoStreamDatas_.get(index);
                } else {
                    return intoStreamDatasBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends IntoStreamDataOrBuilder> getIntoStreamDatasOrBuilderList() {
                if (intoStreamDatasBuilder_ != null) {
                    return intoStreamDatasBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(intoStreamDatas_);
                }
            }

            @Override
            public boolean getIsVoiceFlag() {
                return isVoiceFlag_;
            }

            @Override
            public LiveModelOuterClass.LiveModel getLiveModel() {
                @SuppressWarnings("deprecation")
                LiveModelOuterClass.LiveModel result = LiveModelOuterClass.LiveModel.valueOf(liveModel_);
                return result == null ? LiveModelOuterClass.LiveModel.UNRECOGNIZED : result;
            }

            @Override
            public int getLiveModelValue() {
                return liveModel_;
            }

            @Override
            public long getRoomId() {
                return roomId_;
            }

            @Override
            public int getRoomType() {
                return roomType_;
            }

            @Override
            public long getUserRoomHisId() {
                return userRoomHisId_;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MonitorStreamEventInto.internal_static_Monitor_StreamEventInto_SingleIntoStreamData_fieldAccessorTable.ensureFieldAccessorsInitialized(
                        SingleIntoStreamData.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(SingleIntoStreamData value) {
                if (value == SingleIntoStreamData.getDefaultInstance()) {
                    return this;
                }
                if (intoStreamDatasBuilder_ == null) {
                    if (!value.intoStreamDatas_.isEmpty()) {
                        if (intoStreamDatas_.isEmpty()) {
                            intoStreamDatas_ = value.intoStreamDatas_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureIntoStreamDatasIsMutable();
                            intoStreamDatas_.addAll(value.intoStreamDatas_);
                        }
                        onChanged();
                    }
                } else {
                    if (!value.intoStreamDatas_.isEmpty()) {
                        if (intoStreamDatasBuilder_.isEmpty()) {
                            intoStreamDatasBuilder_.dispose();
                            intoStreamDatasBuilder_ = null;
                            intoStreamDatas_ = value.intoStreamDatas_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            intoStreamDatasBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ? getIntoStreamDatasFieldBuilder() : null;
                        } else {
                            intoStreamDatasBuilder_.addAllMessages(value.intoStreamDatas_);
                        }
                    }
                }
                if (value.getUserRoomHisId() != 0L) {
                    setUserRoomHisId(value.getUserRoomHisId());
                }
                if (value.getRoomId() != 0L) {
                    setRoomId(value.getRoomId());
                }
                if (value.getAnchorUid() != 0L) {
                    setAnchorUid(value.getAnchorUid());
                }
                if (value.liveModel_ != 0) {
                    setLiveModelValue(value.getLiveModelValue());
                }
                if (value.getIsVoiceFlag()) {
                    setIsVoiceFlag(value.getIsVoiceFlag());
                }
                if (value.getRoomType() != 0) {
                    setRoomType(value.getRoomType());
                }
                mergeUnknownFields(value.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof SingleIntoStreamData) {
                    return mergeFrom((SingleIntoStreamData) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SingleIntoStreamData parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SingleIntoStreamData) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder removeIntoStreamDatas(int index) {
                if (intoStreamDatasBuilder_ == null) {
                    ensureIntoStreamDatasIsMutable();
                    intoStreamDatas_.remove(index);
                    onChanged();
                } else {
                    intoStreamDatasBuilder_.remove(index);
                }
                return this;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder setAnchorUid(long value) {

                anchorUid_ = value;
                onChanged();
                return this;
            }

            public Builder setIntoStreamDatas(int index, IntoStreamData value) {
                if (intoStreamDatasBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIntoStreamDatasIsMutable();
                    intoStreamDatas_.set(index, value);
                    onChanged();
                } else {
                    intoStreamDatasBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setIntoStreamDatas(int index, IntoStreamData.Builder builderForValue) {
                if (intoStreamDatasBuilder_ == null) {
                    ensureIntoStreamDatasIsMutable();
                    intoStreamDatas_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    intoStreamDatasBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder setIsVoiceFlag(boolean value) {

                isVoiceFlag_ = value;
                onChanged();
                return this;
            }

            public Builder setLiveModel(LiveModelOuterClass.LiveModel value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                liveModel_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder setLiveModelValue(int value) {

                liveModel_ = value;
                onChanged();
                return this;
            }

            public Builder setRoomId(long value) {

                roomId_ = value;
                onChanged();
                return this;
            }

            public Builder setRoomType(int value) {

                roomType_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public Builder setUserRoomHisId(long value) {

                userRoomHisId_ = value;
                onChanged();
                return this;
            }
        }
    }

    public static final class IntoStreamData extends GeneratedMessageV3 implements IntoStreamDataOrBuilder {
        public static final int POINTTIME_FIELD_NUMBER = 1;
        public static final int NETWORKTYPE_FIELD_NUMBER = 2;
        public static final int CARRIERNAME_FIELD_NUMBER = 3;
        public static final int FREEDISK_FIELD_NUMBER = 4;
        public static final int APPUSEDISK_FIELD_NUMBER = 5;
        public static final int MEMORYAPPUSAGE_FIELD_NUMBER = 6;
        public static final int MEMORYTOTALUSAGE_FIELD_NUMBER = 7;
        public static final int MEMORYAPPUSED_FIELD_NUMBER = 8;
        public static final int CPUAPPUSAGE_FIELD_NUMBER = 9;
        public static final int CPUTOTALUSAGE_FIELD_NUMBER = 10;
        public static final int GPU_FIELD_NUMBER = 11;
        public static final int BATTERY_FIELD_NUMBER = 12;
        public static final int CHARGE_FIELD_NUMBER = 13;
        public static final int CONFIGVIDEOFPS_FIELD_NUMBER = 14;
        public static final int CONFIGVIDEODPIW_FIELD_NUMBER = 15;
        public static final int CONFIGVIDEODPIH_FIELD_NUMBER = 16;
        public static final int CONFIGVIDEOBITRATE_FIELD_NUMBER = 17;
        public static final int LIVETYPE_FIELD_NUMBER = 18;
        private static final long serialVersionUID = 0L;
        private static final IntoStreamData DEFAULT_INSTANCE = new IntoStreamData();
        private static final Parser<IntoStreamData> PARSER = new AbstractParser<IntoStreamData>() {
            @Override
            public IntoStreamData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new IntoStreamData(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int appUseDisk_;
        private int battery_;
        private volatile Object carrierName_;
        private int charge_;
        private int configVideoBitrate_;
        private int configVideoDpiH_;
        private int configVideoDpiW_;
        private int configVideoFPS_;
        private int cpuAppUsage_;
        private int cpuTotalUsage_;
        private int freeDisk_;
        private int gpu_;
        private int liveType_;
        private int memoryAppUsage_;
        private int memoryAppUsed_;
        private int memoryTotalUsage_;
        private int networkType_;
        private long pointTime_;

        private IntoStreamData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private IntoStreamData() {
            carrierName_ = "";
        }

        private IntoStreamData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        case 0:
                            done = true;
                            break;
                        case 8:
                            pointTime_ = input.readInt64();
                            break;
                        case 16:
                            networkType_ = input.readInt32();
                            break;
                        case 26:
                            String s = input.readStringRequireUtf8();

                            carrierName_ = s;
                            break;
                        case 32:
                            freeDisk_ = input.readInt32();
                            break;
                        case 40:
                            appUseDisk_ = input.readInt32();
                            break;
                        case 48:
                            memoryAppUsage_ = input.readInt32();
                            break;
                        case 56:
                            memoryTotalUsage_ = input.readInt32();
                            break;
                        case 64:
                            memoryAppUsed_ = input.readInt32();
                            break;
                        case 72:
                            cpuAppUsage_ = input.readInt32();
                            break;
                        case 80:
                            cpuTotalUsage_ = input.readInt32();
                            break;
                        case 88:
                            gpu_ = input.readInt32();
                            break;
                        case 96:
                            battery_ = input.readInt32();
                            break;
                        case 104:
                            charge_ = input.readInt32();
                            break;
                        case 112:
                            configVideoFPS_ = input.readInt32();
                            break;
                        case 120:
                            configVideoDpiW_ = input.readInt32();
                            break;
                        case 128:
                            configVideoDpiH_ = input.readInt32();
                            break;
                        case 136:
                            configVideoBitrate_ = input.readInt32();
                            break;
                        case 144:
                            liveType_ = input.readInt32();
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

        public static Descriptors.Descriptor getDescriptor() {
            return MonitorStreamEventInto.internal_static_Monitor_StreamEventInto_IntoStreamData_descriptor;
        }

        public static IntoStreamData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IntoStreamData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IntoStreamData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IntoStreamData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IntoStreamData parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static IntoStreamData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static IntoStreamData parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static IntoStreamData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static IntoStreamData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IntoStreamData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IntoStreamData parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static IntoStreamData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<IntoStreamData> parser() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(IntoStreamData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static IntoStreamData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof IntoStreamData)) {
                return super.equals(obj);
            }
            IntoStreamData other = (IntoStreamData) obj;

            if (getPointTime() != other.getPointTime()) {
                return false;
            }
            if (getNetworkType() != other.getNetworkType()) {
                return false;
            }
            if (!getCarrierName().equals(other.getCarrierName())) {
                return false;
            }
            if (getFreeDisk() != other.getFreeDisk()) {
                return false;
            }
            if (getAppUseDisk() != other.getAppUseDisk()) {
                return false;
            }
            if (getMemoryAppUsage() != other.getMemoryAppUsage()) {
                return false;
            }
            if (getMemoryTotalUsage() != other.getMemoryTotalUsage()) {
                return false;
            }
            if (getMemoryAppUsed() != other.getMemoryAppUsed()) {
                return false;
            }
            if (getCpuAppUsage() != other.getCpuAppUsage()) {
                return false;
            }
            if (getCpuTotalUsage() != other.getCpuTotalUsage()) {
                return false;
            }
            if (getGpu() != other.getGpu()) {
                return false;
            }
            if (getBattery() != other.getBattery()) {
                return false;
            }
            if (getCharge() != other.getCharge()) {
                return false;
            }
            if (getConfigVideoFPS() != other.getConfigVideoFPS()) {
                return false;
            }
            if (getConfigVideoDpiW() != other.getConfigVideoDpiW()) {
                return false;
            }
            if (getConfigVideoDpiH() != other.getConfigVideoDpiH()) {
                return false;
            }
            if (getConfigVideoBitrate() != other.getConfigVideoBitrate()) {
                return false;
            }
            if (getLiveType() != other.getLiveType()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int getAppUseDisk() {
            return appUseDisk_;
        }

        @Override
        public int getBattery() {
            return battery_;
        }

        @Override
        public String getCarrierName() {
            Object ref = carrierName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString s = (ByteString) ref;
                String s2 = s.toStringUtf8();
                carrierName_ = s2;
                return s2;
            }
        }

        @Override
        public ByteString getCarrierNameBytes() {
            Object ref = carrierName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                carrierName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public int getCharge() {
            return charge_;
        }

        @Override
        public int getConfigVideoBitrate() {
            return configVideoBitrate_;
        }

        @Override
        public int getConfigVideoDpiH() {
            return configVideoDpiH_;
        }

        @Override
        public int getConfigVideoDpiW() {
            return configVideoDpiW_;
        }

        @Override
        public int getConfigVideoFPS() {
            return configVideoFPS_;
        }

        @Override
        public int getCpuAppUsage() {
            return cpuAppUsage_;
        }

        @Override
        public int getCpuTotalUsage() {
            return cpuTotalUsage_;
        }

        @Override
        public IntoStreamData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public int getFreeDisk() {
            return freeDisk_;
        }

        @Override
        public int getGpu() {
            return gpu_;
        }

        @Override
        public int getLiveType() {
            return liveType_;
        }

        @Override
        public int getMemoryAppUsage() {
            return memoryAppUsage_;
        }

        @Override
        public int getMemoryAppUsed() {
            return memoryAppUsed_;
        }

        @Override
        public int getMemoryTotalUsage() {
            return memoryTotalUsage_;
        }

        @Override
        public int getNetworkType() {
            return networkType_;
        }

        @Override
        public Parser<IntoStreamData> getParserForType() {
            return PARSER;
        }

        @Override
        public long getPointTime() {
            return pointTime_;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (pointTime_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, pointTime_);
            }
            if (networkType_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, networkType_);
            }
            if (!getCarrierNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, carrierName_);
            }
            if (freeDisk_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, freeDisk_);
            }
            if (appUseDisk_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, appUseDisk_);
            }
            if (memoryAppUsage_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(6, memoryAppUsage_);
            }
            if (memoryTotalUsage_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(7, memoryTotalUsage_);
            }
            if (memoryAppUsed_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(8, memoryAppUsed_);
            }
            if (cpuAppUsage_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(9, cpuAppUsage_);
            }
            if (cpuTotalUsage_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(10, cpuTotalUsage_);
            }
            if (gpu_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(11, gpu_);
            }
            if (battery_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(12, battery_);
            }
            if (charge_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(13, charge_);
            }
            if (configVideoFPS_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(14, configVideoFPS_);
            }
            if (configVideoDpiW_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(15, configVideoDpiW_);
            }
            if (configVideoDpiH_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(16, configVideoDpiH_);
            }
            if (configVideoBitrate_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(17, configVideoBitrate_);
            }
            if (liveType_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(18, liveType_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public int hashCode() {
            int result = memoizedHashCode;
            if (result != 0) {
                return result;
            }

            result = 779 + getDescriptor().hashCode();
            result = 37 * result + 1;
            result = 53 * result + Internal.hashLong(getPointTime());
            result = 37 * result + 2;
            result = 53 * result + getNetworkType();
            result = 37 * result + 3;
            result = 53 * result + getCarrierName().hashCode();
            result = 37 * result + 4;
            result = 53 * result + getFreeDisk();
            result = 37 * result + 5;
            result = 53 * result + getAppUseDisk();
            result = 37 * result + 6;
            result = 53 * result + getMemoryAppUsage();
            result = 37 * result + 7;
            result = 53 * result + getMemoryTotalUsage();
            result = 37 * result + 8;
            result = 53 * result + getMemoryAppUsed();
            result = 37 * result + 9;
            result = 53 * result + getCpuAppUsage();
            result = 37 * result + 10;
            result = 53 * result + getCpuTotalUsage();
            result = 37 * result + 11;
            result = 53 * result + getGpu();
            result = 37 * result + 12;
            result = 53 * result + getBattery();
            result = 37 * result + 13;
            result = 53 * result + getCharge();
            result = 37 * result + 14;
            result = 53 * result + getConfigVideoFPS();
            result = 37 * result + 15;
            result = 53 * result + getConfigVideoDpiW();
            result = 37 * result + 16;
            result = 53 * result + getConfigVideoDpiH();
            result = 37 * result + 17;
            result = 53 * result + getConfigVideoBitrate();
            result = 37 * result + 18;
            result = 53 * result + getLiveType();
            result = 29 * result + unknownFields.hashCode();
            memoizedHashCode = result;
            return result;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MonitorStreamEventInto.internal_static_Monitor_StreamEventInto_IntoStreamData_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    IntoStreamData.class, Builder.class);
        }

        @Override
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

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new IntoStreamData();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (pointTime_ != 0L) {
                output.writeInt64(1, pointTime_);
            }
            if (networkType_ != 0) {
                output.writeInt32(2, networkType_);
            }
            if (!getCarrierNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, carrierName_);
            }
            if (freeDisk_ != 0) {
                output.writeInt32(4, freeDisk_);
            }
            if (appUseDisk_ != 0) {
                output.writeInt32(5, appUseDisk_);
            }
            if (memoryAppUsage_ != 0) {
                output.writeInt32(6, memoryAppUsage_);
            }
            if (memoryTotalUsage_ != 0) {
                output.writeInt32(7, memoryTotalUsage_);
            }
            if (memoryAppUsed_ != 0) {
                output.writeInt32(8, memoryAppUsed_);
            }
            if (cpuAppUsage_ != 0) {
                output.writeInt32(9, cpuAppUsage_);
            }
            if (cpuTotalUsage_ != 0) {
                output.writeInt32(10, cpuTotalUsage_);
            }
            if (gpu_ != 0) {
                output.writeInt32(11, gpu_);
            }
            if (battery_ != 0) {
                output.writeInt32(12, battery_);
            }
            if (charge_ != 0) {
                output.writeInt32(13, charge_);
            }
            if (configVideoFPS_ != 0) {
                output.writeInt32(14, configVideoFPS_);
            }
            if (configVideoDpiW_ != 0) {
                output.writeInt32(15, configVideoDpiW_);
            }
            if (configVideoDpiH_ != 0) {
                output.writeInt32(16, configVideoDpiH_);
            }
            if (configVideoBitrate_ != 0) {
                output.writeInt32(17, configVideoBitrate_);
            }
            if (liveType_ != 0) {
                output.writeInt32(18, liveType_);
            }
            unknownFields.writeTo(output);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IntoStreamDataOrBuilder {

            private int appUseDisk_;

            private int battery_;

            private Object carrierName_ = "";

            private int charge_;

            private int configVideoBitrate_;

            private int configVideoDpiH_;

            private int configVideoDpiW_;

            private int configVideoFPS_;

            private int cpuAppUsage_;

            private int cpuTotalUsage_;

            private int freeDisk_;

            private int gpu_;

            private int liveType_;

            private int memoryAppUsage_;

            private int memoryAppUsed_;

            private int memoryTotalUsage_;

            private int networkType_;

            private long pointTime_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static Descriptors.Descriptor getDescriptor() {
                return MonitorStreamEventInto.internal_static_Monitor_StreamEventInto_IntoStreamData_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public IntoStreamData build() {
                IntoStreamData result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public IntoStreamData buildPartial() {
                IntoStreamData result = new IntoStreamData(this);
                result.pointTime_ = pointTime_;
                result.networkType_ = networkType_;
                result.carrierName_ = carrierName_;
                result.freeDisk_ = freeDisk_;
                result.appUseDisk_ = appUseDisk_;
                result.memoryAppUsage_ = memoryAppUsage_;
                result.memoryTotalUsage_ = memoryTotalUsage_;
                result.memoryAppUsed_ = memoryAppUsed_;
                result.cpuAppUsage_ = cpuAppUsage_;
                result.cpuTotalUsage_ = cpuTotalUsage_;
                result.gpu_ = gpu_;
                result.battery_ = battery_;
                result.charge_ = charge_;
                result.configVideoFPS_ = configVideoFPS_;
                result.configVideoDpiW_ = configVideoDpiW_;
                result.configVideoDpiH_ = configVideoDpiH_;
                result.configVideoBitrate_ = configVideoBitrate_;
                result.liveType_ = liveType_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                pointTime_ = 0L;
                networkType_ = 0;
                carrierName_ = "";
                freeDisk_ = 0;
                appUseDisk_ = 0;
                memoryAppUsage_ = 0;
                memoryTotalUsage_ = 0;
                memoryAppUsed_ = 0;
                cpuAppUsage_ = 0;
                cpuTotalUsage_ = 0;
                gpu_ = 0;
                battery_ = 0;
                charge_ = 0;
                configVideoFPS_ = 0;
                configVideoDpiW_ = 0;
                configVideoDpiH_ = 0;
                configVideoBitrate_ = 0;
                liveType_ = 0;
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearAppUseDisk() {

                appUseDisk_ = 0;
                onChanged();
                return this;
            }

            public Builder clearBattery() {

                battery_ = 0;
                onChanged();
                return this;
            }

            public Builder clearCarrierName() {

                carrierName_ = getDefaultInstance().getCarrierName();
                onChanged();
                return this;
            }

            public Builder clearCharge() {

                charge_ = 0;
                onChanged();
                return this;
            }

            public Builder clearConfigVideoBitrate() {

                configVideoBitrate_ = 0;
                onChanged();
                return this;
            }

            public Builder clearConfigVideoDpiH() {

                configVideoDpiH_ = 0;
                onChanged();
                return this;
            }

            public Builder clearConfigVideoDpiW() {

                configVideoDpiW_ = 0;
                onChanged();
                return this;
            }

            public Builder clearConfigVideoFPS() {

                configVideoFPS_ = 0;
                onChanged();
                return this;
            }

            public Builder clearCpuAppUsage() {

                cpuAppUsage_ = 0;
                onChanged();
                return this;
            }

            public Builder clearCpuTotalUsage() {

                cpuTotalUsage_ = 0;
                onChanged();
                return this;
            }

            public Builder clearFreeDisk() {

                freeDisk_ = 0;
                onChanged();
                return this;
            }

            public Builder clearGpu() {

                gpu_ = 0;
                onChanged();
                return this;
            }

            public Builder clearLiveType() {

                liveType_ = 0;
                onChanged();
                return this;
            }

            public Builder clearMemoryAppUsage() {

                memoryAppUsage_ = 0;
                onChanged();
                return this;
            }

            public Builder clearMemoryAppUsed() {

                memoryAppUsed_ = 0;
                onChanged();
                return this;
            }

            public Builder clearMemoryTotalUsage() {

                memoryTotalUsage_ = 0;
                onChanged();
                return this;
            }

            public Builder clearNetworkType() {

                networkType_ = 0;
                onChanged();
                return this;
            }

            public Builder clearPointTime() {

                pointTime_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public int getAppUseDisk() {
                return appUseDisk_;
            }

            @Override
            public int getBattery() {
                return battery_;
            }

            @Override
            public String getCarrierName() {
                Object ref = carrierName_;
                if (!(ref instanceof String)) {
                    ByteString s = (ByteString) ref;
                    String s2 = s.toStringUtf8();
                    carrierName_ = s2;
                    return s2;
                } else return (String) ref;
            }

            @Override
            public ByteString getCarrierNameBytes() {
                Object ref = carrierName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    carrierName_ = b;
                    return b;
                } else return (ByteString) ref;
            }

            @Override
            public int getCharge() {
                return charge_;
            }

            @Override
            public int getConfigVideoBitrate() {
                return configVideoBitrate_;
            }

            @Override
            public int getConfigVideoDpiH() {
                return configVideoDpiH_;
            }

            @Override
            public int getConfigVideoDpiW() {
                return configVideoDpiW_;
            }

            @Override
            public int getConfigVideoFPS() {
                return configVideoFPS_;
            }

            @Override
            public int getCpuAppUsage() {
                return cpuAppUsage_;
            }

            @Override
            public int getCpuTotalUsage() {
                return cpuTotalUsage_;
            }

            @Override
            public IntoStreamData getDefaultInstanceForType() {
                return IntoStreamData.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MonitorStreamEventInto.internal_static_Monitor_StreamEventInto_IntoStreamData_descriptor;
            }

            @Override
            public int getFreeDisk() {
                return freeDisk_;
            }

            @Override
            public int getGpu() {
                return gpu_;
            }

            @Override
            public int getLiveType() {
                return liveType_;
            }

            @Override
            public int getMemoryAppUsage() {
                return memoryAppUsage_;
            }

            @Override
            public int getMemoryAppUsed() {
                return memoryAppUsed_;
            }

            @Override
            public int getMemoryTotalUsage() {
                return memoryTotalUsage_;
            }

            @Override
            public int getNetworkType() {
                return networkType_;
            }

            @Override
            public long getPointTime() {
                return pointTime_;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MonitorStreamEventInto.internal_static_Monitor_StreamEventInto_IntoStreamData_fieldAccessorTable.ensureFieldAccessorsInitialized(
                        IntoStreamData.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(IntoStreamData value) {
                if (value == IntoStreamData.getDefaultInstance()) {
                    return this;
                }
                if (value.getPointTime() != 0L) {
                    setPointTime(value.getPointTime());
                }
                if (value.getNetworkType() != 0) {
                    setNetworkType(value.getNetworkType());
                }
                if (!value.getCarrierName().isEmpty()) {
                    carrierName_ = value.carrierName_;
                    onChanged();
                }
                if (value.getFreeDisk() != 0) {
                    setFreeDisk(value.getFreeDisk());
                }
                if (value.getAppUseDisk() != 0) {
                    setAppUseDisk(value.getAppUseDisk());
                }
                if (value.getMemoryAppUsage() != 0) {
                    setMemoryAppUsage(value.getMemoryAppUsage());
                }
                if (value.getMemoryTotalUsage() != 0) {
                    setMemoryTotalUsage(value.getMemoryTotalUsage());
                }
                if (value.getMemoryAppUsed() != 0) {
                    setMemoryAppUsed(value.getMemoryAppUsed());
                }
                if (value.getCpuAppUsage() != 0) {
                    setCpuAppUsage(value.getCpuAppUsage());
                }
                if (value.getCpuTotalUsage() != 0) {
                    setCpuTotalUsage(value.getCpuTotalUsage());
                }
                if (value.getGpu() != 0) {
                    setGpu(value.getGpu());
                }
                if (value.getBattery() != 0) {
                    setBattery(value.getBattery());
                }
                if (value.getCharge() != 0) {
                    setCharge(value.getCharge());
                }
                if (value.getConfigVideoFPS() != 0) {
                    setConfigVideoFPS(value.getConfigVideoFPS());
                }
                if (value.getConfigVideoDpiW() != 0) {
                    setConfigVideoDpiW(value.getConfigVideoDpiW());
                }
                if (value.getConfigVideoDpiH() != 0) {
                    setConfigVideoDpiH(value.getConfigVideoDpiH());
                }
                if (value.getConfigVideoBitrate() != 0) {
                    setConfigVideoBitrate(value.getConfigVideoBitrate());
                }
                if (value.getLiveType() != 0) {
                    setLiveType(value.getLiveType());
                }
                mergeUnknownFields(value.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof IntoStreamData) {
                    return mergeFrom((IntoStreamData) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                IntoStreamData parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (IntoStreamData) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder setAppUseDisk(int value) {

                appUseDisk_ = value;
                onChanged();
                return this;
            }

            public Builder setBattery(int value) {

                battery_ = value;
                onChanged();
                return this;
            }

            public Builder setCarrierName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                carrierName_ = value;
                onChanged();
                return this;
            }

            public Builder setCarrierNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);

                carrierName_ = value;
                onChanged();
                return this;
            }

            public Builder setCharge(int value) {

                charge_ = value;
                onChanged();
                return this;
            }

            public Builder setConfigVideoBitrate(int value) {

                configVideoBitrate_ = value;
                onChanged();
                return this;
            }

            public Builder setConfigVideoDpiH(int value) {

                configVideoDpiH_ = value;
                onChanged();
                return this;
            }

            public Builder setConfigVideoDpiW(int value) {

                configVideoDpiW_ = value;
                onChanged();
                return this;
            }

            public Builder setConfigVideoFPS(int value) {

                configVideoFPS_ = value;
                onChanged();
                return this;
            }

            public Builder setCpuAppUsage(int value) {

                cpuAppUsage_ = value;
                onChanged();
                return this;
            }

            public Builder setCpuTotalUsage(int value) {

                cpuTotalUsage_ = value;
                onChanged();
                return this;
            }

            public Builder setFreeDisk(int value) {

                freeDisk_ = value;
                onChanged();
                return this;
            }

            public Builder setGpu(int value) {

                gpu_ = value;
                onChanged();
                return this;
            }

            public Builder setLiveType(int value) {

                liveType_ = value;
                onChanged();
                return this;
            }

            public Builder setMemoryAppUsage(int value) {

                memoryAppUsage_ = value;
                onChanged();
                return this;
            }

            public Builder setMemoryAppUsed(int value) {

                memoryAppUsed_ = value;
                onChanged();
                return this;
            }

            public Builder setMemoryTotalUsage(int value) {

                memoryTotalUsage_ = value;
                onChanged();
                return this;
            }

            public Builder setNetworkType(int value) {

                networkType_ = value;
                onChanged();
                return this;
            }

            public Builder setPointTime(long value) {

                pointTime_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
        }
    }
}
