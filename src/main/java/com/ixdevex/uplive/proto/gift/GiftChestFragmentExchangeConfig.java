package com.ixdevex.uplive.proto.gift;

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
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class GiftChestFragmentExchangeConfig {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_gift_ChestFragmentExchangeConfig_ContentMarquee_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_gift_ChestFragmentExchangeConfig_ContentMarquee_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_gift_ChestFragmentExchangeConfig_ExchangeConfig_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_gift_ChestFragmentExchangeConfig_ExchangeConfig_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_gift_ChestFragmentExchangeConfig_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_gift_ChestFragmentExchangeConfig_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_gift_ChestFragmentExchangeConfig_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_gift_ChestFragmentExchangeConfig_Response_fieldAccessorTable;

    public interface ContentMarqueeOrBuilder extends MessageOrBuilder {
        String getMarqueeGiftName();

        ByteString getMarqueeGiftNameBytes();

        String getMarqueeName();

        ByteString getMarqueeNameBytes();
    }

    public interface ExchangeConfigOrBuilder extends MessageOrBuilder {
        int getDayLimit();

        int getExchangeAmount();

        int getGoodsType();

        int getId();

        String getName();

        ByteString getNameBytes();

        int getNeedAmount();

        int getPrice();

        int getTimeLimit();

        String getUrl();

        ByteString getUrlBytes();
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        ContentMarquee getContentMarquee(int i);

        int getContentMarqueeCount();

        List<ContentMarquee> getContentMarqueeList();

        ContentMarqueeOrBuilder getContentMarqueeOrBuilder(int i);

        List<? extends ContentMarqueeOrBuilder> getContentMarqueeOrBuilderList();

        long getEndTime();

        ExchangeConfig getExchangeConfig(int i);

        int getExchangeConfigCount();

        List<ExchangeConfig> getExchangeConfigList();

        ExchangeConfigOrBuilder getExchangeConfigOrBuilder(int i);

        List<? extends ExchangeConfigOrBuilder> getExchangeConfigOrBuilderList();

        long getFragmentAmount();

        long getStartTime();

        int getStatus();
    }

    static {
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n-up_gift/GiftChestFragmentExchangeConfig.proto\u0012 gift.ChestFragmentExchangeConfig\"\t\n\u0007Request\"\u00ea\u0001\n\bResponse\u0012\u0016\n\u000efragmentAmount\u0018\u0001 \u0001(\u0003\u0012\u0011\n\tstartTime\u0018\u0002 \u0001(\u0003\u0012\u000f\n\u0007endTime\u0018\u0003 \u0001(\u0003\u0012H\n\u000eexchangeConfig\u0018\u0004 \u0003(\u000b20.gift.ChestFragmentExchangeConfig.ExchangeConfig\u0012H\n\u000econtentMarquee\u0018\u0005 \u0003(\u000b20.gift.ChestFragmentExchangeConfig.ContentMarquee\u0012\u000e\n\u0006status\u0018\u0006 \u0001(\u0005\"\u00aa\u0001\n\u000eExchangeConfig\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0005\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\u0012\u000b\n\u0003url\u0018\u0003 \u0001(\t\u0012\u0012\n\nneedAmount\u0018\u0004 \u0001(\u0005\u0012\u0010\n\bdayLimit\u0018\u0005 \u0001(\u0005\u0012\u0016\n\u000eexchangeAmount\u0018\u0006 \u0001(\u0005\u0012\u0011\n\ttimeLimit\u0018\u0007 \u0001(\u0005\u0012\u0011\n\tgoodsType\u0018\b \u0001(\u0005\u0012\r\n\u0005price\u0018\t \u0001(\u0005\">\n\u000eContentMarquee\u0012\u0013\n\u000bmarqueeName\u0018\u0001 \u0001(\t\u0012\u0017\n\u000fmarqueeGiftName\u0018\u0002 \u0001(\tBB\n\u001ecom.asiainno.uplive.proto.gift\u00a2\u0002\u001fGiftChestFragmentExchangeConfigb\u0006proto3"}, new Descriptors.FileDescriptor[0]);
        Descriptors.Descriptor descriptor2 = getDescriptor().getMessageTypes().get(0);
        internal_static_gift_ChestFragmentExchangeConfig_Request_descriptor = descriptor2;
        internal_static_gift_ChestFragmentExchangeConfig_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor2, new String[0]);
        Descriptors.Descriptor descriptor3 = getDescriptor().getMessageTypes().get(1);
        internal_static_gift_ChestFragmentExchangeConfig_Response_descriptor = descriptor3;
        internal_static_gift_ChestFragmentExchangeConfig_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor3, new String[]{"FragmentAmount", "StartTime", "EndTime", "ExchangeConfig", "ContentMarquee", "Status"});
        Descriptors.Descriptor descriptor4 = getDescriptor().getMessageTypes().get(2);
        internal_static_gift_ChestFragmentExchangeConfig_ExchangeConfig_descriptor = descriptor4;
        internal_static_gift_ChestFragmentExchangeConfig_ExchangeConfig_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor4, new String[]{"Id", "Name", "Url", "NeedAmount", "DayLimit", "ExchangeAmount", "TimeLimit", "GoodsType", "Price"});
        Descriptors.Descriptor descriptor5 = getDescriptor().getMessageTypes().get(3);
        internal_static_gift_ChestFragmentExchangeConfig_ContentMarquee_descriptor = descriptor5;
        internal_static_gift_ChestFragmentExchangeConfig_ContentMarquee_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor5, new String[]{"MarqueeName", "MarqueeGiftName"});
    }

    private GiftChestFragmentExchangeConfig() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Request() {
            this.memoizedIsInitialized = -1;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Request();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0 || !parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable e3) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw e3;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GiftChestFragmentExchangeConfig.internal_static_gift_ChestFragmentExchangeConfig_Request_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GiftChestFragmentExchangeConfig.internal_static_gift_ChestFragmentExchangeConfig_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            if (this.unknownFields.equals(((Request) obj).unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((779 + getDescriptor().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static Request parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static Request parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static Request parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static Request parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static Request parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static Request parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static Request parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static Request parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Request parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static Request parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Request parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static Request parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Request request) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(request);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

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

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {

            public static final Descriptors.Descriptor getDescriptor() {
                return GiftChestFragmentExchangeConfig.internal_static_gift_ChestFragmentExchangeConfig_Request_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GiftChestFragmentExchangeConfig.internal_static_gift_ChestFragmentExchangeConfig_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = Request.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GiftChestFragmentExchangeConfig.internal_static_gift_ChestFragmentExchangeConfig_Request_descriptor;
            }

            @Override
            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            @Override
            public Request build() {
                Request result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public Request buildPartial() {
                Request result = new Request(this);
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof Request) {
                    return mergeFrom((Request) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(Request request) {
                if (request == Request.getDefaultInstance()) {
                    return this;
                }
                mergeUnknownFields(request.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Request parsedMessage = null;
                try {
                    try {
                        parsedMessage = (Request) Request.PARSER.parsePartialFrom(input, extensionRegistry);
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Request) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }
        }
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int CONTENTMARQUEE_FIELD_NUMBER = 5;
        public static final int ENDTIME_FIELD_NUMBER = 3;
        public static final int EXCHANGECONFIG_FIELD_NUMBER = 4;
        public static final int FRAGMENTAMOUNT_FIELD_NUMBER = 1;
        public static final int STARTTIME_FIELD_NUMBER = 2;
        public static final int STATUS_FIELD_NUMBER = 6;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private List<ContentMarquee> contentMarquee_;
        private long endTime_;
        private List<ExchangeConfig> exchangeConfig_;
        private long fragmentAmount_;
        private byte memoizedIsInitialized;
        private long startTime_;
        private int status_;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Response() {
            this.memoizedIsInitialized = -1;
            this.exchangeConfig_ = Collections.emptyList();
            this.contentMarquee_ = Collections.emptyList();
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Response();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            // bit 1: exchangeConfig_ list created, bit 2: contentMarquee_ list created
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.fragmentAmount_ = input.readInt64();
                            } else if (tag == 16) {
                                this.startTime_ = input.readInt64();
                            } else if (tag == 24) {
                                this.endTime_ = input.readInt64();
                            } else if (tag == 34) {
                                if ((mutable_bitField0_ & 1) == 0) {
                                    this.exchangeConfig_ = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }
                                this.exchangeConfig_.add(input.readMessage(ExchangeConfig.parser(), extensionRegistry));
                            } else if (tag == 42) {
                                if ((mutable_bitField0_ & 2) == 0) {
                                    this.contentMarquee_ = new ArrayList<>();
                                    mutable_bitField0_ |= 2;
                                }
                                this.contentMarquee_.add(input.readMessage(ContentMarquee.parser(), extensionRegistry));
                            } else if (tag == 48) {
                                this.status_ = input.readInt32();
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
                } catch (Throwable e3) {
                    if ((mutable_bitField0_ & 1) != 0) {
                        this.exchangeConfig_ = Collections.unmodifiableList(this.exchangeConfig_);
                    }
                    if ((mutable_bitField0_ & 2) != 0) {
                        this.contentMarquee_ = Collections.unmodifiableList(this.contentMarquee_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw e3;
                }
            }
            if ((mutable_bitField0_ & 1) != 0) {
                this.exchangeConfig_ = Collections.unmodifiableList(this.exchangeConfig_);
            }
            if ((mutable_bitField0_ & 2) != 0) {
                this.contentMarquee_ = Collections.unmodifiableList(this.contentMarquee_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GiftChestFragmentExchangeConfig.internal_static_gift_ChestFragmentExchangeConfig_Response_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GiftChestFragmentExchangeConfig.internal_static_gift_ChestFragmentExchangeConfig_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
        }

        @Override
        public long getFragmentAmount() {
            return this.fragmentAmount_;
        }

        @Override
        public long getStartTime() {
            return this.startTime_;
        }

        @Override
        public long getEndTime() {
            return this.endTime_;
        }

        @Override
        public List<ExchangeConfig> getExchangeConfigList() {
            return this.exchangeConfig_;
        }

        @Override
        public List<? extends ExchangeConfigOrBuilder> getExchangeConfigOrBuilderList() {
            return this.exchangeConfig_;
        }

        @Override
        public int getExchangeConfigCount() {
            return this.exchangeConfig_.size();
        }

        @Override
        public ExchangeConfig getExchangeConfig(int index) {
            return this.exchangeConfig_.get(index);
        }

        @Override
        public ExchangeConfigOrBuilder getExchangeConfigOrBuilder(int index) {
            return this.exchangeConfig_.get(index);
        }

        @Override
        public List<ContentMarquee> getContentMarqueeList() {
            return this.contentMarquee_;
        }

        @Override
        public List<? extends ContentMarqueeOrBuilder> getContentMarqueeOrBuilderList() {
            return this.contentMarquee_;
        }

        @Override
        public int getContentMarqueeCount() {
            return this.contentMarquee_.size();
        }

        @Override
        public ContentMarquee getContentMarquee(int index) {
            return this.contentMarquee_.get(index);
        }

        @Override
        public ContentMarqueeOrBuilder getContentMarqueeOrBuilder(int index) {
            return this.contentMarquee_.get(index);
        }

        @Override
        public int getStatus() {
            return this.status_;
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            long j = this.fragmentAmount_;
            if (j != 0) {
                output.writeInt64(1, j);
            }
            long j2 = this.startTime_;
            if (j2 != 0) {
                output.writeInt64(2, j2);
            }
            long j3 = this.endTime_;
            if (j3 != 0) {
                output.writeInt64(3, j3);
            }
            for (int i = 0; i < this.exchangeConfig_.size(); i++) {
                output.writeMessage(4, this.exchangeConfig_.get(i));
            }
            for (int i2 = 0; i2 < this.contentMarquee_.size(); i2++) {
                output.writeMessage(5, this.contentMarquee_.get(i2));
            }
            int i3 = this.status_;
            if (i3 != 0) {
                output.writeInt32(6, i3);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            long j = this.fragmentAmount_;
            int size2 = 0;
            if (j != 0) {
                size2 = 0 + CodedOutputStream.computeInt64Size(1, j);
            }
            long j2 = this.startTime_;
            if (j2 != 0) {
                size2 += CodedOutputStream.computeInt64Size(2, j2);
            }
            long j3 = this.endTime_;
            if (j3 != 0) {
                size2 += CodedOutputStream.computeInt64Size(3, j3);
            }
            for (int i = 0; i < this.exchangeConfig_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(4, this.exchangeConfig_.get(i));
            }
            for (int i2 = 0; i2 < this.contentMarquee_.size(); i2++) {
                size2 += CodedOutputStream.computeMessageSize(5, this.contentMarquee_.get(i2));
            }
            int i3 = this.status_;
            if (i3 != 0) {
                size2 += CodedOutputStream.computeInt32Size(6, i3);
            }
            int serializedSize = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;
            if (getFragmentAmount() != other.getFragmentAmount() || getStartTime() != other.getStartTime() || getEndTime() != other.getEndTime() || !getExchangeConfigList().equals(other.getExchangeConfigList()) || !getContentMarqueeList().equals(other.getContentMarqueeList()) || getStatus() != other.getStatus() || !this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((779 + getDescriptor().hashCode()) * 37) + 1;
            int hashLong = (((((((((hash * 53) + Internal.hashLong(getFragmentAmount())) * 37) + 2) * 53) + Internal.hashLong(getStartTime())) * 37) + 3) * 53) + Internal.hashLong(getEndTime());
            if (getExchangeConfigCount() > 0) {
                hashLong = (((hashLong * 37) + 4) * 53) + getExchangeConfigList().hashCode();
            }
            if (getContentMarqueeCount() > 0) {
                hashLong = (((hashLong * 37) + 5) * 53) + getContentMarqueeList().hashCode();
            }
            int hash2 = (((((hashLong * 37) + 6) * 53) + getStatus()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static Response parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static Response parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static Response parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static Response parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static Response parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static Response parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static Response parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static Response parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Response parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static Response parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Response parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static Response parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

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

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilderV3<ContentMarquee, ContentMarquee.Builder, ContentMarqueeOrBuilder> contentMarqueeBuilder_;
            private long endTime_;
            private RepeatedFieldBuilderV3<ExchangeConfig, ExchangeConfig.Builder, ExchangeConfigOrBuilder> exchangeConfigBuilder_;
            private long fragmentAmount_;
            private long startTime_;
            private int status_;
            private List<ExchangeConfig> exchangeConfig_ = Collections.emptyList();
            private List<ContentMarquee> contentMarquee_ = Collections.emptyList();

            public static final Descriptors.Descriptor getDescriptor() {
                return GiftChestFragmentExchangeConfig.internal_static_gift_ChestFragmentExchangeConfig_Response_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GiftChestFragmentExchangeConfig.internal_static_gift_ChestFragmentExchangeConfig_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Response.alwaysUseFieldBuilders) {
                    getExchangeConfigFieldBuilder();
                    getContentMarqueeFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.fragmentAmount_ = 0L;
                this.startTime_ = 0L;
                this.endTime_ = 0L;
                RepeatedFieldBuilderV3<ExchangeConfig, ExchangeConfig.Builder, ExchangeConfigOrBuilder> repeatedFieldBuilderV3 = this.exchangeConfigBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.exchangeConfig_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                RepeatedFieldBuilderV3<ContentMarquee, ContentMarquee.Builder, ContentMarqueeOrBuilder> repeatedFieldBuilderV32 = this.contentMarqueeBuilder_;
                if (repeatedFieldBuilderV32 == null) {
                    this.contentMarquee_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    repeatedFieldBuilderV32.clear();
                }
                this.status_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GiftChestFragmentExchangeConfig.internal_static_gift_ChestFragmentExchangeConfig_Response_descriptor;
            }

            @Override
            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            @Override
            public Response build() {
                Response result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public Response buildPartial() {
                Response result = new Response(this);
                result.fragmentAmount_ = this.fragmentAmount_;
                result.startTime_ = this.startTime_;
                result.endTime_ = this.endTime_;
                RepeatedFieldBuilderV3<ExchangeConfig, ExchangeConfig.Builder, ExchangeConfigOrBuilder> repeatedFieldBuilderV3 = this.exchangeConfigBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 1) != 0) {
                        this.exchangeConfig_ = Collections.unmodifiableList(this.exchangeConfig_);
                        this.bitField0_ &= -2;
                    }
                    result.exchangeConfig_ = this.exchangeConfig_;
                } else {
                    result.exchangeConfig_ = repeatedFieldBuilderV3.build();
                }
                RepeatedFieldBuilderV3<ContentMarquee, ContentMarquee.Builder, ContentMarqueeOrBuilder> repeatedFieldBuilderV32 = this.contentMarqueeBuilder_;
                if (repeatedFieldBuilderV32 == null) {
                    if ((this.bitField0_ & 2) != 0) {
                        this.contentMarquee_ = Collections.unmodifiableList(this.contentMarquee_);
                        this.bitField0_ &= -3;
                    }
                    result.contentMarquee_ = this.contentMarquee_;
                } else {
                    result.contentMarquee_ = repeatedFieldBuilderV32.build();
                }
                result.status_ = this.status_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof Response) {
                    return mergeFrom((Response) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(Response response) {
                RepeatedFieldBuilderV3<ContentMarquee, ContentMarquee.Builder, ContentMarqueeOrBuilder> repeatedFieldBuilderV3;
                RepeatedFieldBuilderV3<ExchangeConfig, ExchangeConfig.Builder, ExchangeConfigOrBuilder> repeatedFieldBuilderV32;
                if (response == Response.getDefaultInstance()) {
                    return this;
                }
                if (response.getFragmentAmount() != 0) {
                    setFragmentAmount(response.getFragmentAmount());
                }
                if (response.getStartTime() != 0) {
                    setStartTime(response.getStartTime());
                }
                if (response.getEndTime() != 0) {
                    setEndTime(response.getEndTime());
                }
                if (this.exchangeConfigBuilder_ == null) {
                    if (!response.exchangeConfig_.isEmpty()) {
                        if (this.exchangeConfig_.isEmpty()) {
                            this.exchangeConfig_ = response.exchangeConfig_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureExchangeConfigIsMutable();
                            this.exchangeConfig_.addAll(response.exchangeConfig_);
                        }
                        onChanged();
                    }
                } else if (!response.exchangeConfig_.isEmpty()) {
                    if (this.exchangeConfigBuilder_.isEmpty()) {
                        this.exchangeConfigBuilder_.dispose();
                        this.exchangeConfigBuilder_ = null;
                        this.exchangeConfig_ = response.exchangeConfig_;
                        this.bitField0_ &= -2;
                        if (Response.alwaysUseFieldBuilders) {
                            repeatedFieldBuilderV32 = getExchangeConfigFieldBuilder();
                        } else {
                            repeatedFieldBuilderV32 = null;
                        }
                        this.exchangeConfigBuilder_ = repeatedFieldBuilderV32;
                    } else {
                        this.exchangeConfigBuilder_.addAllMessages(response.exchangeConfig_);
                    }
                }
                if (this.contentMarqueeBuilder_ == null) {
                    if (!response.contentMarquee_.isEmpty()) {
                        if (this.contentMarquee_.isEmpty()) {
                            this.contentMarquee_ = response.contentMarquee_;
                            this.bitField0_ &= -3;
                        } else {
                            ensureContentMarqueeIsMutable();
                            this.contentMarquee_.addAll(response.contentMarquee_);
                        }
                        onChanged();
                    }
                } else if (!response.contentMarquee_.isEmpty()) {
                    if (this.contentMarqueeBuilder_.isEmpty()) {
                        this.contentMarqueeBuilder_.dispose();
                        this.contentMarqueeBuilder_ = null;
                        this.contentMarquee_ = response.contentMarquee_;
                        this.bitField0_ &= -3;
                        if (Response.alwaysUseFieldBuilders) {
                            repeatedFieldBuilderV3 = getContentMarqueeFieldBuilder();
                        } else {
                            repeatedFieldBuilderV3 = null;
                        }
                        this.contentMarqueeBuilder_ = repeatedFieldBuilderV3;
                    } else {
                        this.contentMarqueeBuilder_.addAllMessages(response.contentMarquee_);
                    }
                }
                if (response.getStatus() != 0) {
                    setStatus(response.getStatus());
                }
                mergeUnknownFields(response.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Response parsedMessage = null;
                try {
                    try {
                        parsedMessage = (Response) Response.PARSER.parsePartialFrom(input, extensionRegistry);
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Response) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            private void ensureExchangeConfigIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.exchangeConfig_ = new ArrayList<>(this.exchangeConfig_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<ExchangeConfig> getExchangeConfigList() {
                RepeatedFieldBuilderV3<ExchangeConfig, ExchangeConfig.Builder, ExchangeConfigOrBuilder> repeatedFieldBuilderV3 = this.exchangeConfigBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.exchangeConfig_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            @Override
            public int getExchangeConfigCount() {
                RepeatedFieldBuilderV3<ExchangeConfig, ExchangeConfig.Builder, ExchangeConfigOrBuilder> repeatedFieldBuilderV3 = this.exchangeConfigBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.exchangeConfig_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            @Override
            public ExchangeConfig getExchangeConfig(int index) {
                RepeatedFieldBuilderV3<ExchangeConfig, ExchangeConfig.Builder, ExchangeConfigOrBuilder> repeatedFieldBuilderV3 = this.exchangeConfigBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.exchangeConfig_.get(index);
                }
                return repeatedFieldBuilderV3.getMessage(index);
            }

            public Builder setExchangeConfig(int index, ExchangeConfig value) {
                RepeatedFieldBuilderV3<ExchangeConfig, ExchangeConfig.Builder, ExchangeConfigOrBuilder> repeatedFieldBuilderV3 = this.exchangeConfigBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(value);
                    ensureExchangeConfigIsMutable();
                    this.exchangeConfig_.set(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, value);
                }
                return this;
            }

            public Builder setExchangeConfig(int index, ExchangeConfig.Builder builderForValue) {
                RepeatedFieldBuilderV3<ExchangeConfig, ExchangeConfig.Builder, ExchangeConfigOrBuilder> repeatedFieldBuilderV3 = this.exchangeConfigBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureExchangeConfigIsMutable();
                    this.exchangeConfig_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addExchangeConfig(ExchangeConfig value) {
                RepeatedFieldBuilderV3<ExchangeConfig, ExchangeConfig.Builder, ExchangeConfigOrBuilder> repeatedFieldBuilderV3 = this.exchangeConfigBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(value);
                    ensureExchangeConfigIsMutable();
                    this.exchangeConfig_.add(value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(value);
                }
                return this;
            }

            public Builder addExchangeConfig(int index, ExchangeConfig value) {
                RepeatedFieldBuilderV3<ExchangeConfig, ExchangeConfig.Builder, ExchangeConfigOrBuilder> repeatedFieldBuilderV3 = this.exchangeConfigBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(value);
                    ensureExchangeConfigIsMutable();
                    this.exchangeConfig_.add(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, value);
                }
                return this;
            }

            public Builder addExchangeConfig(ExchangeConfig.Builder builderForValue) {
                RepeatedFieldBuilderV3<ExchangeConfig, ExchangeConfig.Builder, ExchangeConfigOrBuilder> repeatedFieldBuilderV3 = this.exchangeConfigBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureExchangeConfigIsMutable();
                    this.exchangeConfig_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addExchangeConfig(int index, ExchangeConfig.Builder builderForValue) {
                RepeatedFieldBuilderV3<ExchangeConfig, ExchangeConfig.Builder, ExchangeConfigOrBuilder> repeatedFieldBuilderV3 = this.exchangeConfigBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureExchangeConfigIsMutable();
                    this.exchangeConfig_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllExchangeConfig(Iterable<? extends ExchangeConfig> values) {
                RepeatedFieldBuilderV3<ExchangeConfig, ExchangeConfig.Builder, ExchangeConfigOrBuilder> repeatedFieldBuilderV3 = this.exchangeConfigBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureExchangeConfigIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.exchangeConfig_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(values);
                }
                return this;
            }

            public Builder clearExchangeConfig() {
                RepeatedFieldBuilderV3<ExchangeConfig, ExchangeConfig.Builder, ExchangeConfigOrBuilder> repeatedFieldBuilderV3 = this.exchangeConfigBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.exchangeConfig_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeExchangeConfig(int index) {
                RepeatedFieldBuilderV3<ExchangeConfig, ExchangeConfig.Builder, ExchangeConfigOrBuilder> repeatedFieldBuilderV3 = this.exchangeConfigBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureExchangeConfigIsMutable();
                    this.exchangeConfig_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(index);
                }
                return this;
            }

            public ExchangeConfig.Builder getExchangeConfigBuilder(int index) {
                return getExchangeConfigFieldBuilder().getBuilder(index);
            }

            @Override
            public ExchangeConfigOrBuilder getExchangeConfigOrBuilder(int index) {
                RepeatedFieldBuilderV3<ExchangeConfig, ExchangeConfig.Builder, ExchangeConfigOrBuilder> repeatedFieldBuilderV3 = this.exchangeConfigBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.exchangeConfig_.get(index);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends ExchangeConfigOrBuilder> getExchangeConfigOrBuilderList() {
                RepeatedFieldBuilderV3<ExchangeConfig, ExchangeConfig.Builder, ExchangeConfigOrBuilder> repeatedFieldBuilderV3 = this.exchangeConfigBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.exchangeConfig_);
            }

            public ExchangeConfig.Builder addExchangeConfigBuilder() {
                return getExchangeConfigFieldBuilder().addBuilder(ExchangeConfig.getDefaultInstance());
            }

            public ExchangeConfig.Builder addExchangeConfigBuilder(int index) {
                return getExchangeConfigFieldBuilder().addBuilder(index, ExchangeConfig.getDefaultInstance());
            }

            public List<ExchangeConfig.Builder> getExchangeConfigBuilderList() {
                return getExchangeConfigFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<ExchangeConfig, ExchangeConfig.Builder, ExchangeConfigOrBuilder> getExchangeConfigFieldBuilder() {
                if (this.exchangeConfigBuilder_ == null) {
                    this.exchangeConfigBuilder_ = new RepeatedFieldBuilderV3<>(this.exchangeConfig_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                    this.exchangeConfig_ = null;
                }
                return this.exchangeConfigBuilder_;
            }

            private void ensureContentMarqueeIsMutable() {
                if ((this.bitField0_ & 2) == 0) {
                    this.contentMarquee_ = new ArrayList<>(this.contentMarquee_);
                    this.bitField0_ |= 2;
                }
            }

            @Override
            public List<ContentMarquee> getContentMarqueeList() {
                RepeatedFieldBuilderV3<ContentMarquee, ContentMarquee.Builder, ContentMarqueeOrBuilder> repeatedFieldBuilderV3 = this.contentMarqueeBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.contentMarquee_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            @Override
            public int getContentMarqueeCount() {
                RepeatedFieldBuilderV3<ContentMarquee, ContentMarquee.Builder, ContentMarqueeOrBuilder> repeatedFieldBuilderV3 = this.contentMarqueeBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.contentMarquee_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            @Override
            public ContentMarquee getContentMarquee(int index) {
                RepeatedFieldBuilderV3<ContentMarquee, ContentMarquee.Builder, ContentMarqueeOrBuilder> repeatedFieldBuilderV3 = this.contentMarqueeBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.contentMarquee_.get(index);
                }
                return repeatedFieldBuilderV3.getMessage(index);
            }

            public Builder setContentMarquee(int index, ContentMarquee value) {
                RepeatedFieldBuilderV3<ContentMarquee, ContentMarquee.Builder, ContentMarqueeOrBuilder> repeatedFieldBuilderV3 = this.contentMarqueeBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(value);
                    ensureContentMarqueeIsMutable();
                    this.contentMarquee_.set(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, value);
                }
                return this;
            }

            public Builder setContentMarquee(int index, ContentMarquee.Builder builderForValue) {
                RepeatedFieldBuilderV3<ContentMarquee, ContentMarquee.Builder, ContentMarqueeOrBuilder> repeatedFieldBuilderV3 = this.contentMarqueeBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureContentMarqueeIsMutable();
                    this.contentMarquee_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addContentMarquee(ContentMarquee value) {
                RepeatedFieldBuilderV3<ContentMarquee, ContentMarquee.Builder, ContentMarqueeOrBuilder> repeatedFieldBuilderV3 = this.contentMarqueeBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(value);
                    ensureContentMarqueeIsMutable();
                    this.contentMarquee_.add(value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(value);
                }
                return this;
            }

            public Builder addContentMarquee(int index, ContentMarquee value) {
                RepeatedFieldBuilderV3<ContentMarquee, ContentMarquee.Builder, ContentMarqueeOrBuilder> repeatedFieldBuilderV3 = this.contentMarqueeBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(value);
                    ensureContentMarqueeIsMutable();
                    this.contentMarquee_.add(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, value);
                }
                return this;
            }

            public Builder addContentMarquee(ContentMarquee.Builder builderForValue) {
                RepeatedFieldBuilderV3<ContentMarquee, ContentMarquee.Builder, ContentMarqueeOrBuilder> repeatedFieldBuilderV3 = this.contentMarqueeBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureContentMarqueeIsMutable();
                    this.contentMarquee_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addContentMarquee(int index, ContentMarquee.Builder builderForValue) {
                RepeatedFieldBuilderV3<ContentMarquee, ContentMarquee.Builder, ContentMarqueeOrBuilder> repeatedFieldBuilderV3 = this.contentMarqueeBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureContentMarqueeIsMutable();
                    this.contentMarquee_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllContentMarquee(Iterable<? extends ContentMarquee> values) {
                RepeatedFieldBuilderV3<ContentMarquee, ContentMarquee.Builder, ContentMarqueeOrBuilder> repeatedFieldBuilderV3 = this.contentMarqueeBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureContentMarqueeIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.contentMarquee_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(values);
                }
                return this;
            }

            public Builder clearContentMarquee() {
                RepeatedFieldBuilderV3<ContentMarquee, ContentMarquee.Builder, ContentMarqueeOrBuilder> repeatedFieldBuilderV3 = this.contentMarqueeBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.contentMarquee_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeContentMarquee(int index) {
                RepeatedFieldBuilderV3<ContentMarquee, ContentMarquee.Builder, ContentMarqueeOrBuilder> repeatedFieldBuilderV3 = this.contentMarqueeBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureContentMarqueeIsMutable();
                    this.contentMarquee_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(index);
                }
                return this;
            }

            public ContentMarquee.Builder getContentMarqueeBuilder(int index) {
                return getContentMarqueeFieldBuilder().getBuilder(index);
            }

            @Override
            public ContentMarqueeOrBuilder getContentMarqueeOrBuilder(int index) {
                RepeatedFieldBuilderV3<ContentMarquee, ContentMarquee.Builder, ContentMarqueeOrBuilder> repeatedFieldBuilderV3 = this.contentMarqueeBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.contentMarquee_.get(index);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends ContentMarqueeOrBuilder> getContentMarqueeOrBuilderList() {
                RepeatedFieldBuilderV3<ContentMarquee, ContentMarquee.Builder, ContentMarqueeOrBuilder> repeatedFieldBuilderV3 = this.contentMarqueeBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.contentMarquee_);
            }

            public ContentMarquee.Builder addContentMarqueeBuilder() {
                return getContentMarqueeFieldBuilder().addBuilder(ContentMarquee.getDefaultInstance());
            }

            public ContentMarquee.Builder addContentMarqueeBuilder(int index) {
                return getContentMarqueeFieldBuilder().addBuilder(index, ContentMarquee.getDefaultInstance());
            }

            public List<ContentMarquee.Builder> getContentMarqueeBuilderList() {
                return getContentMarqueeFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<ContentMarquee, ContentMarquee.Builder, ContentMarqueeOrBuilder> getContentMarqueeFieldBuilder() {
                if (this.contentMarqueeBuilder_ == null) {
                    this.contentMarqueeBuilder_ = new RepeatedFieldBuilderV3<>(this.contentMarquee_, (this.bitField0_ & 2) != 0, getParentForChildren(), isClean());
                    this.contentMarquee_ = null;
                }
                return this.contentMarqueeBuilder_;
            }

            @Override
            public long getFragmentAmount() {
                return this.fragmentAmount_;
            }

            public Builder setFragmentAmount(long value) {
                this.fragmentAmount_ = value;
                onChanged();
                return this;
            }

            public Builder clearFragmentAmount() {
                this.fragmentAmount_ = 0;
                onChanged();
                return this;
            }

            @Override
            public long getStartTime() {
                return this.startTime_;
            }

            public Builder setStartTime(long value) {
                this.startTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearStartTime() {
                this.startTime_ = 0;
                onChanged();
                return this;
            }

            @Override
            public long getEndTime() {
                return this.endTime_;
            }

            public Builder setEndTime(long value) {
                this.endTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearEndTime() {
                this.endTime_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getStatus() {
                return this.status_;
            }

            public Builder setStatus(int value) {
                this.status_ = value;
                onChanged();
                return this;
            }

            public Builder clearStatus() {
                this.status_ = 0;
                onChanged();
                return this;
            }
        }
    }

    public static final class ExchangeConfig extends GeneratedMessageV3 implements ExchangeConfigOrBuilder {
        public static final int DAYLIMIT_FIELD_NUMBER = 5;
        public static final int EXCHANGEAMOUNT_FIELD_NUMBER = 6;
        public static final int GOODSTYPE_FIELD_NUMBER = 8;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int NEEDAMOUNT_FIELD_NUMBER = 4;
        public static final int PRICE_FIELD_NUMBER = 9;
        public static final int TIMELIMIT_FIELD_NUMBER = 7;
        public static final int URL_FIELD_NUMBER = 3;
        private static final ExchangeConfig DEFAULT_INSTANCE = new ExchangeConfig();
        private static final Parser<ExchangeConfig> PARSER = new AbstractParser<ExchangeConfig>() {
            @Override
            public ExchangeConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ExchangeConfig(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int dayLimit_;
        private int exchangeAmount_;
        private int goodsType_;
        private int id_;
        private volatile Object name_;
        private int needAmount_;
        private int price_;
        private int timeLimit_;
        private volatile Object url_;
        private byte memoizedIsInitialized;

        private ExchangeConfig(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ExchangeConfig() {
            this.memoizedIsInitialized = -1;
            this.name_ = "";
            this.url_ = "";
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ExchangeConfig();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ExchangeConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                                this.id_ = input.readInt32();
                            } else if (tag == 18) {
                                this.name_ = input.readStringRequireUtf8();
                            } else if (tag == 26) {
                                this.url_ = input.readStringRequireUtf8();
                            } else if (tag == 32) {
                                this.needAmount_ = input.readInt32();
                            } else if (tag == 40) {
                                this.dayLimit_ = input.readInt32();
                            } else if (tag == 48) {
                                this.exchangeAmount_ = input.readInt32();
                            } else if (tag == 56) {
                                this.timeLimit_ = input.readInt32();
                            } else if (tag == 64) {
                                this.goodsType_ = input.readInt32();
                            } else if (tag == 72) {
                                this.price_ = input.readInt32();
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
                } catch (Throwable e3) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw e3;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GiftChestFragmentExchangeConfig.internal_static_gift_ChestFragmentExchangeConfig_ExchangeConfig_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GiftChestFragmentExchangeConfig.internal_static_gift_ChestFragmentExchangeConfig_ExchangeConfig_fieldAccessorTable.ensureFieldAccessorsInitialized(ExchangeConfig.class, Builder.class);
        }

        @Override
        public int getId() {
            return this.id_;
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
        public String getUrl() {
            Object ref = this.url_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.url_ = s;
            return s;
        }

        @Override
        public ByteString getUrlBytes() {
            Object ref = this.url_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.url_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public int getNeedAmount() {
            return this.needAmount_;
        }

        @Override
        public int getDayLimit() {
            return this.dayLimit_;
        }

        @Override
        public int getExchangeAmount() {
            return this.exchangeAmount_;
        }

        @Override
        public int getTimeLimit() {
            return this.timeLimit_;
        }

        @Override
        public int getGoodsType() {
            return this.goodsType_;
        }

        @Override
        public int getPrice() {
            return this.price_;
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int i = this.id_;
            if (i != 0) {
                output.writeInt32(1, i);
            }
            if (!getNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.name_);
            }
            if (!getUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.url_);
            }
            int i2 = this.needAmount_;
            if (i2 != 0) {
                output.writeInt32(4, i2);
            }
            int i3 = this.dayLimit_;
            if (i3 != 0) {
                output.writeInt32(5, i3);
            }
            int i4 = this.exchangeAmount_;
            if (i4 != 0) {
                output.writeInt32(6, i4);
            }
            int i5 = this.timeLimit_;
            if (i5 != 0) {
                output.writeInt32(7, i5);
            }
            int i6 = this.goodsType_;
            if (i6 != 0) {
                output.writeInt32(8, i6);
            }
            int i7 = this.price_;
            if (i7 != 0) {
                output.writeInt32(9, i7);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int i = this.id_;
            int size2 = 0;
            if (i != 0) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
            }
            if (!getNameBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.name_);
            }
            if (!getUrlBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(3, this.url_);
            }
            int i2 = this.needAmount_;
            if (i2 != 0) {
                size2 += CodedOutputStream.computeInt32Size(4, i2);
            }
            int i3 = this.dayLimit_;
            if (i3 != 0) {
                size2 += CodedOutputStream.computeInt32Size(5, i3);
            }
            int i4 = this.exchangeAmount_;
            if (i4 != 0) {
                size2 += CodedOutputStream.computeInt32Size(6, i4);
            }
            int i5 = this.timeLimit_;
            if (i5 != 0) {
                size2 += CodedOutputStream.computeInt32Size(7, i5);
            }
            int i6 = this.goodsType_;
            if (i6 != 0) {
                size2 += CodedOutputStream.computeInt32Size(8, i6);
            }
            int i7 = this.price_;
            if (i7 != 0) {
                size2 += CodedOutputStream.computeInt32Size(9, i7);
            }
            int serializedSize = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ExchangeConfig)) {
                return super.equals(obj);
            }
            ExchangeConfig other = (ExchangeConfig) obj;
            if (getId() != other.getId() || !getName().equals(other.getName()) || !getUrl().equals(other.getUrl()) || getNeedAmount() != other.getNeedAmount() || getDayLimit() != other.getDayLimit() || getExchangeAmount() != other.getExchangeAmount() || getTimeLimit() != other.getTimeLimit() || getGoodsType() != other.getGoodsType() || getPrice() != other.getPrice() || !this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((779 + getDescriptor().hashCode()) * 37) + 1;
            int hash2 = (((((((((((((((((hash * 53 + getId()) * 37 + 2) * 53 + getName().hashCode()) * 37 + 3) * 53 + getUrl().hashCode()) * 37 + 4) * 53 + getNeedAmount()) * 37 + 5) * 53 + getDayLimit()) * 37 + 6) * 53 + getExchangeAmount()) * 37 + 7) * 53 + getTimeLimit()) * 37 + 8) * 53 + getGoodsType()) * 37 + 9) * 53 + getPrice()) * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static ExchangeConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static ExchangeConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static ExchangeConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static ExchangeConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static ExchangeConfig parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static ExchangeConfig parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static ExchangeConfig parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static ExchangeConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static ExchangeConfig parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static ExchangeConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static ExchangeConfig parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static ExchangeConfig parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ExchangeConfig prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static ExchangeConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ExchangeConfig> parser() {
            return PARSER;
        }

        @Override
        public Parser<ExchangeConfig> getParserForType() {
            return PARSER;
        }

        @Override
        public ExchangeConfig getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ExchangeConfigOrBuilder {
            private int dayLimit_;
            private int exchangeAmount_;
            private int goodsType_;
            private int id_;
            private Object name_;
            private int needAmount_;
            private int price_;
            private int timeLimit_;
            private Object url_;

            public static final Descriptors.Descriptor getDescriptor() {
                return GiftChestFragmentExchangeConfig.internal_static_gift_ChestFragmentExchangeConfig_ExchangeConfig_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GiftChestFragmentExchangeConfig.internal_static_gift_ChestFragmentExchangeConfig_ExchangeConfig_fieldAccessorTable.ensureFieldAccessorsInitialized(ExchangeConfig.class, Builder.class);
            }

            private Builder() {
                this.name_ = "";
                this.url_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.name_ = "";
                this.url_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = ExchangeConfig.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.id_ = 0;
                this.name_ = "";
                this.url_ = "";
                this.needAmount_ = 0;
                this.dayLimit_ = 0;
                this.exchangeAmount_ = 0;
                this.timeLimit_ = 0;
                this.goodsType_ = 0;
                this.price_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GiftChestFragmentExchangeConfig.internal_static_gift_ChestFragmentExchangeConfig_ExchangeConfig_descriptor;
            }

            @Override
            public ExchangeConfig getDefaultInstanceForType() {
                return ExchangeConfig.getDefaultInstance();
            }

            @Override
            public ExchangeConfig build() {
                ExchangeConfig result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public ExchangeConfig buildPartial() {
                ExchangeConfig result = new ExchangeConfig(this);
                result.id_ = this.id_;
                result.name_ = this.name_;
                result.url_ = this.url_;
                result.needAmount_ = this.needAmount_;
                result.dayLimit_ = this.dayLimit_;
                result.exchangeAmount_ = this.exchangeAmount_;
                result.timeLimit_ = this.timeLimit_;
                result.goodsType_ = this.goodsType_;
                result.price_ = this.price_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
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
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ExchangeConfig) {
                    return mergeFrom((ExchangeConfig) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ExchangeConfig other) {
                if (other == ExchangeConfig.getDefaultInstance()) {
                    return this;
                }
                if (other.getId() != 0) {
                    setId(other.getId());
                }
                if (!other.getName().isEmpty()) {
                    this.name_ = other.name_;
                    onChanged();
                }
                if (!other.getUrl().isEmpty()) {
                    this.url_ = other.url_;
                    onChanged();
                }
                if (other.getNeedAmount() != 0) {
                    setNeedAmount(other.getNeedAmount());
                }
                if (other.getDayLimit() != 0) {
                    setDayLimit(other.getDayLimit());
                }
                if (other.getExchangeAmount() != 0) {
                    setExchangeAmount(other.getExchangeAmount());
                }
                if (other.getTimeLimit() != 0) {
                    setTimeLimit(other.getTimeLimit());
                }
                if (other.getGoodsType() != 0) {
                    setGoodsType(other.getGoodsType());
                }
                if (other.getPrice() != 0) {
                    setPrice(other.getPrice());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ExchangeConfig parsedMessage = null;
                try {
                    try {
                        parsedMessage = (ExchangeConfig) ExchangeConfig.PARSER.parsePartialFrom(input, extensionRegistry);
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ExchangeConfig) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            @Override
            public int getId() {
                return this.id_;
            }

            public Builder setId(int value) {
                this.id_ = value;
                onChanged();
                return this;
            }

            public Builder clearId() {
                this.id_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getName() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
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

            public Builder setName(String value) {
                Objects.requireNonNull(value);
                this.name_ = value;
                onChanged();
                return this;
            }

            public Builder clearName() {
                this.name_ = ExchangeConfig.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.name_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getUrl() {
                Object ref = this.url_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.url_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getUrlBytes() {
                Object ref = this.url_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.url_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setUrl(String value) {
                Objects.requireNonNull(value);
                this.url_ = value;
                onChanged();
                return this;
            }

            public Builder clearUrl() {
                this.url_ = ExchangeConfig.getDefaultInstance().getUrl();
                onChanged();
                return this;
            }

            public Builder setUrlBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.url_ = value;
                onChanged();
                return this;
            }

            @Override
            public int getNeedAmount() {
                return this.needAmount_;
            }

            public Builder setNeedAmount(int value) {
                this.needAmount_ = value;
                onChanged();
                return this;
            }

            public Builder clearNeedAmount() {
                this.needAmount_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getDayLimit() {
                return this.dayLimit_;
            }

            public Builder setDayLimit(int value) {
                this.dayLimit_ = value;
                onChanged();
                return this;
            }

            public Builder clearDayLimit() {
                this.dayLimit_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getExchangeAmount() {
                return this.exchangeAmount_;
            }

            public Builder setExchangeAmount(int value) {
                this.exchangeAmount_ = value;
                onChanged();
                return this;
            }

            public Builder clearExchangeAmount() {
                this.exchangeAmount_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getTimeLimit() {
                return this.timeLimit_;
            }

            public Builder setTimeLimit(int value) {
                this.timeLimit_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimeLimit() {
                this.timeLimit_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getGoodsType() {
                return this.goodsType_;
            }

            public Builder setGoodsType(int value) {
                this.goodsType_ = value;
                onChanged();
                return this;
            }

            public Builder clearGoodsType() {
                this.goodsType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getPrice() {
                return this.price_;
            }

            public Builder setPrice(int value) {
                this.price_ = value;
                onChanged();
                return this;
            }

            public Builder clearPrice() {
                this.price_ = 0;
                onChanged();
                return this;
            }
        }
    }

    public static final class ContentMarquee extends GeneratedMessageV3 implements ContentMarqueeOrBuilder {
        public static final int MARQUEEGIFTNAME_FIELD_NUMBER = 2;
        public static final int MARQUEENAME_FIELD_NUMBER = 1;
        private static final ContentMarquee DEFAULT_INSTANCE = new ContentMarquee();
        private static final Parser<ContentMarquee> PARSER = new AbstractParser<ContentMarquee>() {
            @Override
            public ContentMarquee parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ContentMarquee(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private volatile Object marqueeGiftName_;
        private volatile Object marqueeName_;
        private byte memoizedIsInitialized;

        private ContentMarquee(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ContentMarquee() {
            this.memoizedIsInitialized = -1;
            this.marqueeName_ = "";
            this.marqueeGiftName_ = "";
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ContentMarquee();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ContentMarquee(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.marqueeName_ = input.readStringRequireUtf8();
                            } else if (tag == 18) {
                                this.marqueeGiftName_ = input.readStringRequireUtf8();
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
                } catch (Throwable e3) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw e3;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GiftChestFragmentExchangeConfig.internal_static_gift_ChestFragmentExchangeConfig_ContentMarquee_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GiftChestFragmentExchangeConfig.internal_static_gift_ChestFragmentExchangeConfig_ContentMarquee_fieldAccessorTable.ensureFieldAccessorsInitialized(ContentMarquee.class, Builder.class);
        }

        @Override
        public String getMarqueeName() {
            Object ref = this.marqueeName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.marqueeName_ = s;
            return s;
        }

        @Override
        public ByteString getMarqueeNameBytes() {
            Object ref = this.marqueeName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.marqueeName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getMarqueeGiftName() {
            Object ref = this.marqueeGiftName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.marqueeGiftName_ = s;
            return s;
        }

        @Override
        public ByteString getMarqueeGiftNameBytes() {
            Object ref = this.marqueeGiftName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.marqueeGiftName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getMarqueeNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.marqueeName_);
            }
            if (!getMarqueeGiftNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.marqueeGiftName_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!getMarqueeNameBytes().isEmpty()) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.marqueeName_);
            }
            if (!getMarqueeGiftNameBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.marqueeGiftName_);
            }
            int serializedSize = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ContentMarquee)) {
                return super.equals(obj);
            }
            ContentMarquee other = (ContentMarquee) obj;
            if (!getMarqueeName().equals(other.getMarqueeName()) || !getMarqueeGiftName().equals(other.getMarqueeGiftName()) || !this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getMarqueeName().hashCode()) * 37) + 2) * 53) + getMarqueeGiftName().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static ContentMarquee parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static ContentMarquee parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static ContentMarquee parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static ContentMarquee parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static ContentMarquee parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static ContentMarquee parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static ContentMarquee parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static ContentMarquee parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static ContentMarquee parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static ContentMarquee parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static ContentMarquee parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static ContentMarquee parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ContentMarquee prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static ContentMarquee getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ContentMarquee> parser() {
            return PARSER;
        }

        @Override
        public Parser<ContentMarquee> getParserForType() {
            return PARSER;
        }

        @Override
        public ContentMarquee getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ContentMarqueeOrBuilder {
            private Object marqueeGiftName_;
            private Object marqueeName_;

            public static final Descriptors.Descriptor getDescriptor() {
                return GiftChestFragmentExchangeConfig.internal_static_gift_ChestFragmentExchangeConfig_ContentMarquee_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GiftChestFragmentExchangeConfig.internal_static_gift_ChestFragmentExchangeConfig_ContentMarquee_fieldAccessorTable.ensureFieldAccessorsInitialized(ContentMarquee.class, Builder.class);
            }

            private Builder() {
                this.marqueeName_ = "";
                this.marqueeGiftName_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.marqueeName_ = "";
                this.marqueeGiftName_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = ContentMarquee.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.marqueeName_ = "";
                this.marqueeGiftName_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GiftChestFragmentExchangeConfig.internal_static_gift_ChestFragmentExchangeConfig_ContentMarquee_descriptor;
            }

            @Override
            public ContentMarquee getDefaultInstanceForType() {
                return ContentMarquee.getDefaultInstance();
            }

            @Override
            public ContentMarquee build() {
                ContentMarquee result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public ContentMarquee buildPartial() {
                ContentMarquee result = new ContentMarquee(this);
                result.marqueeName_ = this.marqueeName_;
                result.marqueeGiftName_ = this.marqueeGiftName_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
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
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ContentMarquee) {
                    return mergeFrom((ContentMarquee) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ContentMarquee other) {
                if (other == ContentMarquee.getDefaultInstance()) {
                    return this;
                }
                if (!other.getMarqueeName().isEmpty()) {
                    this.marqueeName_ = other.marqueeName_;
                    onChanged();
                }
                if (!other.getMarqueeGiftName().isEmpty()) {
                    this.marqueeGiftName_ = other.marqueeGiftName_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ContentMarquee parsedMessage = null;
                try {
                    try {
                        parsedMessage = (ContentMarquee) ContentMarquee.PARSER.parsePartialFrom(input, extensionRegistry);
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ContentMarquee) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            @Override
            public String getMarqueeName() {
                Object ref = this.marqueeName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.marqueeName_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getMarqueeNameBytes() {
                Object ref = this.marqueeName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.marqueeName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setMarqueeName(String value) {
                Objects.requireNonNull(value);
                this.marqueeName_ = value;
                onChanged();
                return this;
            }

            public Builder clearMarqueeName() {
                this.marqueeName_ = ContentMarquee.getDefaultInstance().getMarqueeName();
                onChanged();
                return this;
            }

            public Builder setMarqueeNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.marqueeName_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getMarqueeGiftName() {
                Object ref = this.marqueeGiftName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.marqueeGiftName_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getMarqueeGiftNameBytes() {
                Object ref = this.marqueeGiftName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.marqueeGiftName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setMarqueeGiftName(String value) {
                Objects.requireNonNull(value);
                this.marqueeGiftName_ = value;
                onChanged();
                return this;
            }

            public Builder clearMarqueeGiftName() {
                this.marqueeGiftName_ = ContentMarquee.getDefaultInstance().getMarqueeGiftName();
                onChanged();
                return this;
            }

            public Builder setMarqueeGiftNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.marqueeGiftName_ = value;
                onChanged();
                return this;
            }
        }
    }
}
