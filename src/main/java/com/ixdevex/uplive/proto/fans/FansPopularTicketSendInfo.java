package com.ixdevex.uplive.proto.fans;

import com.google.protobuf.AbstractMessage;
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

public final class FansPopularTicketSendInfo {
    private static final Descriptors.Descriptor internal_static_Fans_Api_FansPopularTicketSendInfo_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Fans_Api_FansPopularTicketSendInfo_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Fans_Api_FansPopularTicketSendInfo_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Fans_Api_FansPopularTicketSendInfo_Response_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    // The file descriptor has to be built before the message types are looked up below.
    static {
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n$fans/FansPopularTicketSendInfo.proto\u0012\"Fans.Api.FansPopularTicketSendInfo\"&\n\u0007Request\u0012\u000b\n\u0003rid\u0018\u0001 \u0001(\u0003\u0012\u000e\n\u0006roomId\u0018\u0002 \u0001(\u0005\"\u00ab\u0002\n\bResponse\u0012\u000f\n\u0007rankNum\u0018\u0001 \u0001(\u0005\u0012\u0012\n\npopularNum\u0018\u0002 \u0001(\u0003\u0012\u0014\n\frankTotalNum\u0018\u0003 \u0001(", "\u0003\u0012\u0019\n\u0011diffPopularInRank\u0018\u0004 \u0001(\u0003\u0012\u0012\n\nhasSendNum\u0018\u0005 \u0001(\u0005\u0012\u0014\n\fmaxTicketNum\u0018\u0006 \u0001(\u0005\u0012\u001d\n\u0015everyTicketAddPopular\u0018\u0007 \u0001(\u0005\u0012\u0015\n\rfreeTicketNum\u0018\b \u0001(\u0005\u0012\u000f\n\u0007canSend\u0018\t \u0001(\b\u0012\u0015\n\rwatchLiveTime\u0018\n \u0001(\u0005\u0012\u0017\n\u000fwatchLiveTicket\u0018\u000b \u0001(\u0005\u0012\u0018\n\u0010hasWatchLiveTime\u0018\f \u0001(\u0005\u0012\u000e\n\u0006giftId\u0018\r \u0001(\u0005B<\n\u001ecom.asiainno.uplive.proto.fans¢\u0002\u0019FansPopularTicketSendInfob\u0006proto3"}, new Descriptors.FileDescriptor[0]);
    }

    static {
        internal_static_Fans_Api_FansPopularTicketSendInfo_Request_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Fans_Api_FansPopularTicketSendInfo_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Fans_Api_FansPopularTicketSendInfo_Request_descriptor, new String[]{"Rid", "RoomId"});
        internal_static_Fans_Api_FansPopularTicketSendInfo_Response_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_Fans_Api_FansPopularTicketSendInfo_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Fans_Api_FansPopularTicketSendInfo_Response_descriptor, new String[]{"RankNum", "PopularNum", "RankTotalNum", "DiffPopularInRank", "HasSendNum", "MaxTicketNum", "EveryTicketAddPopular", "FreeTicketNum", "CanSend", "WatchLiveTime", "WatchLiveTicket", "HasWatchLiveTime", "GiftId"});
    }

    private FansPopularTicketSendInfo() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        private static final Request DEFAULT_INSTANCE = new Request();
        public static final int RID_FIELD_NUMBER = 1;
        public static final int ROOMID_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public Request parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite
            ) throws InvalidProtocolBufferException {
                return new Request(codedInputStream, extensionRegistryLite);
            }
        };
        private byte memoizedIsInitialized;
        private int roomId_;
        private long rid_;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Request() {
            this.memoizedIsInitialized = -1;
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private Request(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistryLite);
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 8) {
                                this.rid_ = codedInputStream.readInt64();
                                continue;
                            } else if (readTag == 16) {
                                this.roomId_ = codedInputStream.readInt32();
                                continue;
                            } else if (parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        z = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FansPopularTicketSendInfo.internal_static_Fans_Api_FansPopularTicketSendInfo_Request_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FansPopularTicketSendInfo.internal_static_Fans_Api_FansPopularTicketSendInfo_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
        }

        @Override
        public long getRid() {
            return this.rid_;
        }

        @Override
        public int getRoomId() {
            return this.roomId_;
        }

        public final boolean isInitialized() {
            byte b2 = this.memoizedIsInitialized;
            if (b2 == 1) {
                return true;
            }
            if (b2 == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            long j = this.rid_;
            if (j != 0) {
                codedOutputStream.writeInt64(1, j);
            }
            int i = this.roomId_;
            if (i != 0) {
                codedOutputStream.writeInt32(2, i);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            long j = this.rid_;
            if (j != 0) {
                i2 = 0 + CodedOutputStream.computeInt64Size(1, j);
            }
            int i3 = this.roomId_;
            if (i3 != 0) {
                i2 += CodedOutputStream.computeInt32Size(2, i3);
            }
            int serializedSize = i2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request request = (Request) obj;
            return getRid() == request.getRid() && getRoomId() == request.getRoomId() && this.unknownFields.equals(request.unknownFields);
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = ((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + Internal.hashLong(getRid())) * 37) + 2) * 53) + getRoomId()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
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

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Request request) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(request);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public Parser<Request> getParserForType() {
            return PARSER;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new Request();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
            private long rid_;
            private int roomId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return FansPopularTicketSendInfo.internal_static_Fans_Api_FansPopularTicketSendInfo_Request_descriptor;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder clone() {
                return super.clone();
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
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
            public Builder clear() {
                super.clear();
                this.rid_ = 0;
                this.roomId_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return FansPopularTicketSendInfo.internal_static_Fans_Api_FansPopularTicketSendInfo_Request_descriptor;
            }

            @Override
            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            @Override
            public Request build() {
                Request request = buildPartial();
                if (!request.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(request);
                }
                return request;
            }

            @Override
            public Request buildPartial() {
                Request request = new Request(this);
                request.rid_ = this.rid_;
                request.roomId_ = this.roomId_;
                onBuilt();
                return request;
            }

            @Override
            public long getRid() {
                return this.rid_;
            }

            @Override
            public int getRoomId() {
                return this.roomId_;
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return FansPopularTicketSendInfo.internal_static_Fans_Api_FansPopularTicketSendInfo_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
            }

            public Builder setRid(long j) {
                this.rid_ = j;
                onChanged();
                return this;
            }

            public Builder setRoomId(int i) {
                this.roomId_ = i;
                onChanged();
                return this;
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

            public Builder clearRid() {
                this.rid_ = 0;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {
                this.roomId_ = 0;
                onChanged();
                return this;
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
                if (request.getRid() != 0) {
                    setRid(request.getRid());
                }
                if (request.getRoomId() != 0) {
                    setRoomId(request.getRoomId());
                }
                mergeUnknownFields(request.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                Request request = null;
                Request request2;
                try {
                    try {
                        request2 = (Request) Request.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        request = (Request) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (request != null) {
                        mergeFrom(request);
                    }
                    throw th;
                }
                if (request2 != null) {
                    mergeFrom(request2);
                }
                return this;
            }
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
        long getRid();

        int getRoomId();
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        boolean getCanSend();

        long getDiffPopularInRank();

        int getEveryTicketAddPopular();

        int getFreeTicketNum();

        int getGiftId();

        int getHasSendNum();

        int getHasWatchLiveTime();

        int getMaxTicketNum();

        long getPopularNum();

        int getRankNum();

        long getRankTotalNum();

        int getWatchLiveTicket();

        int getWatchLiveTime();
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int CANSEND_FIELD_NUMBER = 9;
        public static final int DIFFPOPULARINRANK_FIELD_NUMBER = 4;
        public static final int EVERYTICKETADDPOPULAR_FIELD_NUMBER = 7;
        public static final int FREETICKETNUM_FIELD_NUMBER = 8;
        public static final int GIFTID_FIELD_NUMBER = 13;
        public static final int HASSENDNUM_FIELD_NUMBER = 5;
        public static final int HASWATCHLIVETIME_FIELD_NUMBER = 12;
        public static final int MAXTICKETNUM_FIELD_NUMBER = 6;
        public static final int POPULARNUM_FIELD_NUMBER = 2;
        public static final int RANKNUM_FIELD_NUMBER = 1;
        public static final int RANKTOTALNUM_FIELD_NUMBER = 3;
        public static final int WATCHLIVETICKET_FIELD_NUMBER = 11;
        public static final int WATCHLIVETIME_FIELD_NUMBER = 10;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final long serialVersionUID = 0;
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public Response parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite
            ) throws InvalidProtocolBufferException {
                return new Response(codedInputStream, extensionRegistryLite);
            }
        };
        private boolean canSend_;
        private long diffPopularInRank_;
        private int everyTicketAddPopular_;
        private int freeTicketNum_;
        private int giftId_;
        private int hasSendNum_;
        private int hasWatchLiveTime_;
        private int maxTicketNum_;
        private byte memoizedIsInitialized;
        private long popularNum_;
        private int rankNum_;
        private long rankTotalNum_;
        private int watchLiveTicket_;
        private int watchLiveTime_;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Response() {
            this.memoizedIsInitialized = -1;
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private Response(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistryLite);
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 8) {
                                this.rankNum_ = codedInputStream.readInt32();
                                continue;
                            } else if (readTag == 16) {
                                this.popularNum_ = codedInputStream.readInt64();
                                continue;
                            } else if (readTag == 24) {
                                this.rankTotalNum_ = codedInputStream.readInt64();
                                continue;
                            } else if (readTag == 32) {
                                this.diffPopularInRank_ = codedInputStream.readInt64();
                                continue;
                            } else if (readTag == 40) {
                                this.hasSendNum_ = codedInputStream.readInt32();
                                continue;
                            } else if (readTag == 48) {
                                this.maxTicketNum_ = codedInputStream.readInt32();
                                continue;
                            } else if (readTag == 56) {
                                this.everyTicketAddPopular_ = codedInputStream.readInt32();
                                continue;
                            } else if (readTag == 64) {
                                this.freeTicketNum_ = codedInputStream.readInt32();
                                continue;
                            } else if (readTag == 72) {
                                this.canSend_ = codedInputStream.readBool();
                                continue;
                            } else if (readTag == 80) {
                                this.watchLiveTime_ = codedInputStream.readInt32();
                                continue;
                            } else if (readTag == 88) {
                                this.watchLiveTicket_ = codedInputStream.readInt32();
                                continue;
                            } else if (readTag == 96) {
                                this.hasWatchLiveTime_ = codedInputStream.readInt32();
                                continue;
                            } else if (readTag == 104) {
                                this.giftId_ = codedInputStream.readInt32();
                                continue;
                            } else if (parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        z = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FansPopularTicketSendInfo.internal_static_Fans_Api_FansPopularTicketSendInfo_Response_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FansPopularTicketSendInfo.internal_static_Fans_Api_FansPopularTicketSendInfo_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
        }

        @Override
        public int getRankNum() {
            return this.rankNum_;
        }

        @Override
        public long getPopularNum() {
            return this.popularNum_;
        }

        @Override
        public long getRankTotalNum() {
            return this.rankTotalNum_;
        }

        @Override
        public long getDiffPopularInRank() {
            return this.diffPopularInRank_;
        }

        @Override
        public int getHasSendNum() {
            return this.hasSendNum_;
        }

        @Override
        public int getMaxTicketNum() {
            return this.maxTicketNum_;
        }

        @Override
        public int getEveryTicketAddPopular() {
            return this.everyTicketAddPopular_;
        }

        @Override
        public int getFreeTicketNum() {
            return this.freeTicketNum_;
        }

        @Override
        public boolean getCanSend() {
            return this.canSend_;
        }

        @Override
        public int getWatchLiveTime() {
            return this.watchLiveTime_;
        }

        @Override
        public int getWatchLiveTicket() {
            return this.watchLiveTicket_;
        }

        @Override
        public int getHasWatchLiveTime() {
            return this.hasWatchLiveTime_;
        }

        @Override
        public int getGiftId() {
            return this.giftId_;
        }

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

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            int i = this.rankNum_;
            if (i != 0) {
                codedOutputStream.writeInt32(1, i);
            }
            long j = this.popularNum_;
            if (j != 0) {
                codedOutputStream.writeInt64(2, j);
            }
            long j2 = this.rankTotalNum_;
            if (j2 != 0) {
                codedOutputStream.writeInt64(3, j2);
            }
            long j3 = this.diffPopularInRank_;
            if (j3 != 0) {
                codedOutputStream.writeInt64(4, j3);
            }
            int i2 = this.hasSendNum_;
            if (i2 != 0) {
                codedOutputStream.writeInt32(5, i2);
            }
            int i3 = this.maxTicketNum_;
            if (i3 != 0) {
                codedOutputStream.writeInt32(6, i3);
            }
            int i4 = this.everyTicketAddPopular_;
            if (i4 != 0) {
                codedOutputStream.writeInt32(7, i4);
            }
            int i5 = this.freeTicketNum_;
            if (i5 != 0) {
                codedOutputStream.writeInt32(8, i5);
            }
            boolean z = this.canSend_;
            if (z) {
                codedOutputStream.writeBool(9, z);
            }
            int i6 = this.watchLiveTime_;
            if (i6 != 0) {
                codedOutputStream.writeInt32(10, i6);
            }
            int i7 = this.watchLiveTicket_;
            if (i7 != 0) {
                codedOutputStream.writeInt32(11, i7);
            }
            int i8 = this.hasWatchLiveTime_;
            if (i8 != 0) {
                codedOutputStream.writeInt32(12, i8);
            }
            int i9 = this.giftId_;
            if (i9 != 0) {
                codedOutputStream.writeInt32(13, i9);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            int i3 = this.rankNum_;
            if (i3 != 0) {
                i2 = 0 + CodedOutputStream.computeInt32Size(1, i3);
            }
            long j = this.popularNum_;
            if (j != 0) {
                i2 += CodedOutputStream.computeInt64Size(2, j);
            }
            long j2 = this.rankTotalNum_;
            if (j2 != 0) {
                i2 += CodedOutputStream.computeInt64Size(3, j2);
            }
            long j3 = this.diffPopularInRank_;
            if (j3 != 0) {
                i2 += CodedOutputStream.computeInt64Size(4, j3);
            }
            int i4 = this.hasSendNum_;
            if (i4 != 0) {
                i2 += CodedOutputStream.computeInt32Size(5, i4);
            }
            int i5 = this.maxTicketNum_;
            if (i5 != 0) {
                i2 += CodedOutputStream.computeInt32Size(6, i5);
            }
            int i6 = this.everyTicketAddPopular_;
            if (i6 != 0) {
                i2 += CodedOutputStream.computeInt32Size(7, i6);
            }
            int i7 = this.freeTicketNum_;
            if (i7 != 0) {
                i2 += CodedOutputStream.computeInt32Size(8, i7);
            }
            boolean z = this.canSend_;
            if (z) {
                i2 += CodedOutputStream.computeBoolSize(9, z);
            }
            int i8 = this.watchLiveTime_;
            if (i8 != 0) {
                i2 += CodedOutputStream.computeInt32Size(10, i8);
            }
            int i9 = this.watchLiveTicket_;
            if (i9 != 0) {
                i2 += CodedOutputStream.computeInt32Size(11, i9);
            }
            int i10 = this.hasWatchLiveTime_;
            if (i10 != 0) {
                i2 += CodedOutputStream.computeInt32Size(12, i10);
            }
            int i11 = this.giftId_;
            if (i11 != 0) {
                i2 += CodedOutputStream.computeInt32Size(13, i11);
            }
            int serializedSize = i2 + this.unknownFields.getSerializedSize();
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
            Response response = (Response) obj;
            return getRankNum() == response.getRankNum()
                    && getPopularNum() == response.getPopularNum()
                    && getRankTotalNum() == response.getRankTotalNum()
                    && getDiffPopularInRank() == response.getDiffPopularInRank()
                    && getHasSendNum() == response.getHasSendNum()
                    && getMaxTicketNum() == response.getMaxTicketNum()
                    && getEveryTicketAddPopular() == response.getEveryTicketAddPopular()
                    && getFreeTicketNum() == response.getFreeTicketNum()
                    && getCanSend() == response.getCanSend()
                    && getWatchLiveTime() == response.getWatchLiveTime()
                    && getWatchLiveTicket() == response.getWatchLiveTicket()
                    && getHasWatchLiveTime() == response.getHasWatchLiveTime()
                    && getGiftId() == response.getGiftId()
                    && this.unknownFields.equals(response.unknownFields);
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = ((((((((((((((((((((((((((((((((((((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getRankNum()) * 37) + 2) * 53) + Internal.hashLong(getPopularNum())) * 37) + 3) * 53) + Internal.hashLong(getRankTotalNum())) * 37) + 4) * 53) + Internal.hashLong(getDiffPopularInRank())) * 37) + 5) * 53) + getHasSendNum()) * 37) + 6) * 53) + getMaxTicketNum()) * 37) + 7) * 53) + getEveryTicketAddPopular()) * 37) + 8) * 53) + getFreeTicketNum()) * 37) + 9) * 53) + Internal.hashBoolean(getCanSend())) * 37) + 10) * 53) + getWatchLiveTime()) * 37) + 11) * 53) + getWatchLiveTicket()) * 37) + 12) * 53) + getHasWatchLiveTime()) * 37) + 13) * 53) + getGiftId()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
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

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Response response) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(response);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public Parser<Response> getParserForType() {
            return PARSER;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new Response();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            private boolean canSend_;
            private long diffPopularInRank_;
            private int everyTicketAddPopular_;
            private int freeTicketNum_;
            private int giftId_;
            private int hasSendNum_;
            private int hasWatchLiveTime_;
            private int maxTicketNum_;
            private long popularNum_;
            private int rankNum_;
            private long rankTotalNum_;
            private int watchLiveTicket_;
            private int watchLiveTime_;

            public static final Descriptors.Descriptor getDescriptor() {
                return FansPopularTicketSendInfo.internal_static_Fans_Api_FansPopularTicketSendInfo_Response_descriptor;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder clone() {
                return super.clone();
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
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
            public Builder clear() {
                super.clear();
                this.rankNum_ = 0;
                this.popularNum_ = 0;
                this.rankTotalNum_ = 0;
                this.diffPopularInRank_ = 0;
                this.hasSendNum_ = 0;
                this.maxTicketNum_ = 0;
                this.everyTicketAddPopular_ = 0;
                this.freeTicketNum_ = 0;
                this.canSend_ = false;
                this.watchLiveTime_ = 0;
                this.watchLiveTicket_ = 0;
                this.hasWatchLiveTime_ = 0;
                this.giftId_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return FansPopularTicketSendInfo.internal_static_Fans_Api_FansPopularTicketSendInfo_Response_descriptor;
            }

            @Override
            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            @Override
            public Response build() {
                Response response = buildPartial();
                if (!response.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(response);
                }
                return response;
            }

            @Override
            public Response buildPartial() {
                Response response = new Response(this);
                response.rankNum_ = this.rankNum_;
                response.popularNum_ = this.popularNum_;
                response.rankTotalNum_ = this.rankTotalNum_;
                response.diffPopularInRank_ = this.diffPopularInRank_;
                response.hasSendNum_ = this.hasSendNum_;
                response.maxTicketNum_ = this.maxTicketNum_;
                response.everyTicketAddPopular_ = this.everyTicketAddPopular_;
                response.freeTicketNum_ = this.freeTicketNum_;
                response.canSend_ = this.canSend_;
                response.watchLiveTime_ = this.watchLiveTime_;
                response.watchLiveTicket_ = this.watchLiveTicket_;
                response.hasWatchLiveTime_ = this.hasWatchLiveTime_;
                response.giftId_ = this.giftId_;
                onBuilt();
                return response;
            }

            @Override
            public int getRankNum() {
                return this.rankNum_;
            }

            @Override
            public long getPopularNum() {
                return this.popularNum_;
            }

            @Override
            public long getRankTotalNum() {
                return this.rankTotalNum_;
            }

            @Override
            public long getDiffPopularInRank() {
                return this.diffPopularInRank_;
            }

            @Override
            public int getHasSendNum() {
                return this.hasSendNum_;
            }

            @Override
            public int getMaxTicketNum() {
                return this.maxTicketNum_;
            }

            @Override
            public int getEveryTicketAddPopular() {
                return this.everyTicketAddPopular_;
            }

            @Override
            public int getFreeTicketNum() {
                return this.freeTicketNum_;
            }

            @Override
            public boolean getCanSend() {
                return this.canSend_;
            }

            @Override
            public int getWatchLiveTime() {
                return this.watchLiveTime_;
            }

            @Override
            public int getWatchLiveTicket() {
                return this.watchLiveTicket_;
            }

            @Override
            public int getHasWatchLiveTime() {
                return this.hasWatchLiveTime_;
            }

            @Override
            public int getGiftId() {
                return this.giftId_;
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return FansPopularTicketSendInfo.internal_static_Fans_Api_FansPopularTicketSendInfo_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
            }

            public Builder setRankNum(int i) {
                this.rankNum_ = i;
                onChanged();
                return this;
            }

            public Builder setPopularNum(long j) {
                this.popularNum_ = j;
                onChanged();
                return this;
            }

            public Builder setRankTotalNum(long j) {
                this.rankTotalNum_ = j;
                onChanged();
                return this;
            }

            public Builder setDiffPopularInRank(long j) {
                this.diffPopularInRank_ = j;
                onChanged();
                return this;
            }

            public Builder setHasSendNum(int i) {
                this.hasSendNum_ = i;
                onChanged();
                return this;
            }

            public Builder setMaxTicketNum(int i) {
                this.maxTicketNum_ = i;
                onChanged();
                return this;
            }

            public Builder setEveryTicketAddPopular(int i) {
                this.everyTicketAddPopular_ = i;
                onChanged();
                return this;
            }

            public Builder setFreeTicketNum(int i) {
                this.freeTicketNum_ = i;
                onChanged();
                return this;
            }

            public Builder setCanSend(boolean z) {
                this.canSend_ = z;
                onChanged();
                return this;
            }

            public Builder setWatchLiveTime(int i) {
                this.watchLiveTime_ = i;
                onChanged();
                return this;
            }

            public Builder setWatchLiveTicket(int i) {
                this.watchLiveTicket_ = i;
                onChanged();
                return this;
            }

            public Builder setHasWatchLiveTime(int i) {
                this.hasWatchLiveTime_ = i;
                onChanged();
                return this;
            }

            public Builder setGiftId(int i) {
                this.giftId_ = i;
                onChanged();
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = Response.alwaysUseFieldBuilders;
            }

            public Builder clearRankNum() {
                this.rankNum_ = 0;
                onChanged();
                return this;
            }

            public Builder clearPopularNum() {
                this.popularNum_ = 0;
                onChanged();
                return this;
            }

            public Builder clearRankTotalNum() {
                this.rankTotalNum_ = 0;
                onChanged();
                return this;
            }

            public Builder clearDiffPopularInRank() {
                this.diffPopularInRank_ = 0;
                onChanged();
                return this;
            }

            public Builder clearHasSendNum() {
                this.hasSendNum_ = 0;
                onChanged();
                return this;
            }

            public Builder clearMaxTicketNum() {
                this.maxTicketNum_ = 0;
                onChanged();
                return this;
            }

            public Builder clearEveryTicketAddPopular() {
                this.everyTicketAddPopular_ = 0;
                onChanged();
                return this;
            }

            public Builder clearFreeTicketNum() {
                this.freeTicketNum_ = 0;
                onChanged();
                return this;
            }

            public Builder clearCanSend() {
                this.canSend_ = false;
                onChanged();
                return this;
            }

            public Builder clearWatchLiveTime() {
                this.watchLiveTime_ = 0;
                onChanged();
                return this;
            }

            public Builder clearWatchLiveTicket() {
                this.watchLiveTicket_ = 0;
                onChanged();
                return this;
            }

            public Builder clearHasWatchLiveTime() {
                this.hasWatchLiveTime_ = 0;
                onChanged();
                return this;
            }

            public Builder clearGiftId() {
                this.giftId_ = 0;
                onChanged();
                return this;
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
                if (response == Response.getDefaultInstance()) {
                    return this;
                }
                if (response.getRankNum() != 0) {
                    setRankNum(response.getRankNum());
                }
                if (response.getPopularNum() != 0) {
                    setPopularNum(response.getPopularNum());
                }
                if (response.getRankTotalNum() != 0) {
                    setRankTotalNum(response.getRankTotalNum());
                }
                if (response.getDiffPopularInRank() != 0) {
                    setDiffPopularInRank(response.getDiffPopularInRank());
                }
                if (response.getHasSendNum() != 0) {
                    setHasSendNum(response.getHasSendNum());
                }
                if (response.getMaxTicketNum() != 0) {
                    setMaxTicketNum(response.getMaxTicketNum());
                }
                if (response.getEveryTicketAddPopular() != 0) {
                    setEveryTicketAddPopular(response.getEveryTicketAddPopular());
                }
                if (response.getFreeTicketNum() != 0) {
                    setFreeTicketNum(response.getFreeTicketNum());
                }
                if (response.getCanSend()) {
                    setCanSend(response.getCanSend());
                }
                if (response.getWatchLiveTime() != 0) {
                    setWatchLiveTime(response.getWatchLiveTime());
                }
                if (response.getWatchLiveTicket() != 0) {
                    setWatchLiveTicket(response.getWatchLiveTicket());
                }
                if (response.getHasWatchLiveTime() != 0) {
                    setHasWatchLiveTime(response.getHasWatchLiveTime());
                }
                if (response.getGiftId() != 0) {
                    setGiftId(response.getGiftId());
                }
                mergeUnknownFields(response.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                Response response = null;
                Response response2;
                try {
                    try {
                        response2 = (Response) Response.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        response = (Response) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (response != null) {
                        mergeFrom(response);
                    }
                    throw th;
                }
                if (response2 != null) {
                    mergeFrom(response2);
                }
                return this;
            }
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
    }
}
