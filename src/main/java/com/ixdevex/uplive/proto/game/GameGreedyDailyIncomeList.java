package com.ixdevex.uplive.proto.game;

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

public final class GameGreedyDailyIncomeList {

    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n$game/GameGreedyDailyIncomeList.proto\u0012\u001dGame.Greedy.Daily.Income.List\"\t\n\u0007Request\"\u00a2\u0001\n\bResponse\u0012\u000f\n\u0007ranking\u0018\u0001 \u0001(\u0005\u0012\u000e\n\u0006avatar\u0018\u0002 \u0001(\t\u0012\u0010\n\bnickName\u0018\u0003 \u0001(\t\u0012\u0015\n\rearningsToday\u0018\u0004 \u0001(\u0003\u0012?\n\u000btopRankList\u0018\u0005 \u0003(\u000b2*.Game.Greedy.Daily.Income.List.TopRankList\u0012\u000b\n\u0003uid\u0018\u0006 \u0001(\u0003\"d\n\u000bTopRankList\u0012\u000f\n\u0007ranking\u0018\u0001 \u0001(\u0005\u0012\u000e\n\u0006avatar\u0018\u0002 \u0001(\t\u0012\u0010\n\bnickName\u0018\u0003 \u0001(\t\u0012\u0015\n\rearningsToday\u0018\u0004 \u0001(\u0003\u0012\u000b\n\u0003uid\u0018\u0005 \u0001(\u0003B\u003b\n\u001dcom.ixdevex.uplive.proto.game\u00a2\u0002\u0019GameGreedyDailyIncomeListb\u0006proto3"}, new Descriptors.FileDescriptor[]{});
    private static final Descriptors.Descriptor internal_static_Game_Greedy_Daily_Income_List_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Game_Greedy_Daily_Income_List_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Game_Greedy_Daily_Income_List_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Game_Greedy_Daily_Income_List_Response_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Game_Greedy_Daily_Income_List_TopRankList_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Game_Greedy_Daily_Income_List_TopRankList_fieldAccessorTable;

    private GameGreedyDailyIncomeList() {
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        String getAvatar();

        ByteString getAvatarBytes();

        long getEarningsToday();

        String getNickName();

        ByteString getNickNameBytes();

        int getRanking();

        TopRankList getTopRankList(int i);

        int getTopRankListCount();

        List<TopRankList> getTopRankListList();

        TopRankListOrBuilder getTopRankListOrBuilder(int i);

        List<? extends TopRankListOrBuilder> getTopRankListOrBuilderList();

        long getUid();
    }

    public interface TopRankListOrBuilder extends MessageOrBuilder {
        String getAvatar();

        ByteString getAvatarBytes();

        long getEarningsToday();

        String getNickName();

        ByteString getNickNameBytes();

        int getRanking();

        long getUid();
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        private static final Request DEFAULT_INSTANCE;
        private static final Parser<Request> PARSER;
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private Request() {
            this.memoizedIsInitialized = (byte) -1;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Request();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Request(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistryLite);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0 || !parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GameGreedyDailyIncomeList.internal_static_Game_Greedy_Daily_Income_List_Request_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GameGreedyDailyIncomeList.internal_static_Game_Greedy_Daily_Income_List_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int serializedSize = 0 + this.unknownFields.getSerializedSize();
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
            return this.unknownFields.equals(request.unknownFields);
        }

        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hashCode = this.unknownFields.hashCode() + ((getDescriptor().hashCode() + 779) * 29);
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

        public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static Request parseFrom(InputStream inputStream) throws IOException {
            return (Request) GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static Request parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Request) GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Request parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Request) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static Request parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Request) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Request parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (Request) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static Request parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Request) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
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

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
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
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GameGreedyDailyIncomeList.internal_static_Game_Greedy_Daily_Income_List_Request_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GameGreedyDailyIncomeList.internal_static_Game_Greedy_Daily_Income_List_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GameGreedyDailyIncomeList.internal_static_Game_Greedy_Daily_Income_List_Request_descriptor;
            }

            @Override
            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            @Override
            public Request build() {
                Request buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            @Override
            public Request buildPartial() {
                Request request = new Request(this);
                onBuilt();
                return request;
            }

            @Override
            public Builder clone() {
                return super.clone();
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
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                Request unfinished = null;
                Request parsed;
                try {
                    try {
                        parsed = (Request) Request.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (Request) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw t;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.setUnknownFields(unknownFieldSet);
            }
        }

        static {
            Request request = new Request();
            DEFAULT_INSTANCE = request;
            PARSER = new AbstractParser<Request>() {
                @Override
                public Request parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return new Request(codedInputStream, extensionRegistryLite);
                }
            };
        }
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int AVATAR_FIELD_NUMBER = 2;
        public static final int EARNINGSTODAY_FIELD_NUMBER = 4;
        public static final int NICKNAME_FIELD_NUMBER = 3;
        public static final int RANKING_FIELD_NUMBER = 1;
        public static final int TOPRANKLIST_FIELD_NUMBER = 5;
        public static final int UID_FIELD_NUMBER = 6;
        private static final Response DEFAULT_INSTANCE;
        private static final Parser<Response> PARSER;
        private static final long serialVersionUID = 0;
        private volatile Object avatar_;
        private long earningsToday_;
        private byte memoizedIsInitialized;
        private volatile Object nickName_;
        private int ranking_;
        private List<TopRankList> topRankList_;
        private long uid_;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private Response() {
            this.memoizedIsInitialized = (byte) -1;
            this.avatar_ = "";
            this.nickName_ = "";
            this.topRankList_ = Collections.emptyList();
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Response();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Response(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistryLite);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            // bit 0 set once topRankList_ holds a mutable list of its own
            int mutableBitField0 = 0;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            this.ranking_ = codedInputStream.readInt32();
                        } else if (readTag == 18) {
                            this.avatar_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 26) {
                            this.nickName_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 32) {
                            this.earningsToday_ = codedInputStream.readInt64();
                        } else if (readTag == 42) {
                            if ((mutableBitField0 & 1) == 0) {
                                this.topRankList_ = new ArrayList<>();
                                mutableBitField0 |= 1;
                            }
                            this.topRankList_.add(codedInputStream.readMessage(TopRankList.parser(), extensionRegistryLite));
                        } else if (readTag == 48) {
                            this.uid_ = codedInputStream.readInt64();
                        } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    if ((mutableBitField0 & 1) != 0) {
                        this.topRankList_ = Collections.unmodifiableList(this.topRankList_);
                    }
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            if ((mutableBitField0 & 1) != 0) {
                this.topRankList_ = Collections.unmodifiableList(this.topRankList_);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GameGreedyDailyIncomeList.internal_static_Game_Greedy_Daily_Income_List_Response_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GameGreedyDailyIncomeList.internal_static_Game_Greedy_Daily_Income_List_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
        }

        @Override
        public int getRanking() {
            return this.ranking_;
        }

        @Override
        public String getAvatar() {
            Object obj = this.avatar_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.avatar_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getAvatarBytes() {
            Object obj = this.avatar_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.avatar_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        @Override
        public String getNickName() {
            Object obj = this.nickName_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.nickName_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getNickNameBytes() {
            Object obj = this.nickName_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.nickName_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        @Override
        public long getEarningsToday() {
            return this.earningsToday_;
        }

        @Override
        public List<TopRankList> getTopRankListList() {
            return this.topRankList_;
        }

        @Override
        public List<? extends TopRankListOrBuilder> getTopRankListOrBuilderList() {
            return this.topRankList_;
        }

        @Override
        public int getTopRankListCount() {
            return this.topRankList_.size();
        }

        @Override
        public TopRankList getTopRankList(int i) {
            return this.topRankList_.get(i);
        }

        @Override
        public TopRankListOrBuilder getTopRankListOrBuilder(int i) {
            return this.topRankList_.get(i);
        }

        @Override
        public long getUid() {
            return this.uid_;
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            int ranking = this.ranking_;
            if (ranking != 0) {
                codedOutputStream.writeInt32(1, ranking);
            }
            if (!getAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.avatar_);
            }
            if (!getNickNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 3, this.nickName_);
            }
            long earningsToday = this.earningsToday_;
            if (earningsToday != 0) {
                codedOutputStream.writeInt64(4, earningsToday);
            }
            for (int i = 0; i < this.topRankList_.size(); i++) {
                codedOutputStream.writeMessage(5, this.topRankList_.get(i));
            }
            long uid = this.uid_;
            if (uid != 0) {
                codedOutputStream.writeInt64(6, uid);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int ranking = this.ranking_;
            int size = ranking != 0 ? 0 + CodedOutputStream.computeInt32Size(1, ranking) : 0;
            if (!getAvatarBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.avatar_);
            }
            if (!getNickNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.nickName_);
            }
            long earningsToday = this.earningsToday_;
            if (earningsToday != 0) {
                size += CodedOutputStream.computeInt64Size(4, earningsToday);
            }
            for (int i = 0; i < this.topRankList_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(5, this.topRankList_.get(i));
            }
            long uid = this.uid_;
            if (uid != 0) {
                size += CodedOutputStream.computeInt64Size(6, uid);
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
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
            return getRanking() == response.getRanking() && getAvatar().equals(response.getAvatar()) && getNickName().equals(response.getNickName()) && getEarningsToday() == response.getEarningsToday() && getTopRankListList().equals(response.getTopRankListList()) && getUid() == response.getUid() && this.unknownFields.equals(response.unknownFields);
        }

        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hashCode = ((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getRanking()) * 37) + 2) * 53) + getAvatar().hashCode()) * 37) + 3) * 53) + getNickName().hashCode()) * 37) + 4) * 53) + Internal.hashLong(getEarningsToday());
            if (getTopRankListCount() > 0) {
                hashCode = (((hashCode * 37) + 5) * 53) + getTopRankListList().hashCode();
            }
            hashCode = (((hashCode * 37) + 6) * 53) + Internal.hashLong(getUid());
            int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode2;
            return hashCode2;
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

        public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static Response parseFrom(InputStream inputStream) throws IOException {
            return (Response) GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static Response parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Response) GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Response parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Response) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static Response parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Response) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Response parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (Response) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static Response parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Response) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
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

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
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
            private Object avatar_;
            private long earningsToday_;
            private Object nickName_;
            private int ranking_;
            private RepeatedFieldBuilderV3<TopRankList, TopRankList.Builder, TopRankListOrBuilder> topRankListBuilder_;
            private List<TopRankList> topRankList_;
            private long uid_;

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
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GameGreedyDailyIncomeList.internal_static_Game_Greedy_Daily_Income_List_Response_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GameGreedyDailyIncomeList.internal_static_Game_Greedy_Daily_Income_List_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
            }

            @Override
            public int getRanking() {
                return this.ranking_;
            }

            @Override
            public String getAvatar() {
                Object obj = this.avatar_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.avatar_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getAvatarBytes() {
                Object obj = this.avatar_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.avatar_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            @Override
            public String getNickName() {
                Object obj = this.nickName_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.nickName_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getNickNameBytes() {
                Object obj = this.nickName_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.nickName_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            @Override
            public long getEarningsToday() {
                return this.earningsToday_;
            }

            @Override
            public long getUid() {
                return this.uid_;
            }

            private void ensureTopRankListIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.topRankList_ = new ArrayList<>(this.topRankList_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<TopRankList> getTopRankListList() {
                RepeatedFieldBuilderV3<TopRankList, TopRankList.Builder, TopRankListOrBuilder> repeatedFieldBuilderV3 = this.topRankListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.topRankList_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            @Override
            public int getTopRankListCount() {
                RepeatedFieldBuilderV3<TopRankList, TopRankList.Builder, TopRankListOrBuilder> repeatedFieldBuilderV3 = this.topRankListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.topRankList_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            @Override
            public TopRankList getTopRankList(int i) {
                RepeatedFieldBuilderV3<TopRankList, TopRankList.Builder, TopRankListOrBuilder> repeatedFieldBuilderV3 = this.topRankListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.topRankList_.get(i);
                }
                return repeatedFieldBuilderV3.getMessage(i);
            }

            public Builder setTopRankList(int i, TopRankList topRankList) {
                RepeatedFieldBuilderV3<TopRankList, TopRankList.Builder, TopRankListOrBuilder> repeatedFieldBuilderV3 = this.topRankListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(topRankList);
                    ensureTopRankListIsMutable();
                    this.topRankList_.set(i, topRankList);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(i, topRankList);
                }
                return this;
            }

            public Builder setTopRankList(int i, TopRankList.Builder builder) {
                RepeatedFieldBuilderV3<TopRankList, TopRankList.Builder, TopRankListOrBuilder> repeatedFieldBuilderV3 = this.topRankListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureTopRankListIsMutable();
                    this.topRankList_.set(i, builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(i, builder.build());
                }
                return this;
            }

            public Builder addTopRankList(TopRankList topRankList) {
                RepeatedFieldBuilderV3<TopRankList, TopRankList.Builder, TopRankListOrBuilder> repeatedFieldBuilderV3 = this.topRankListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(topRankList);
                    ensureTopRankListIsMutable();
                    this.topRankList_.add(topRankList);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(topRankList);
                }
                return this;
            }

            public Builder addTopRankList(int i, TopRankList topRankList) {
                RepeatedFieldBuilderV3<TopRankList, TopRankList.Builder, TopRankListOrBuilder> repeatedFieldBuilderV3 = this.topRankListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(topRankList);
                    ensureTopRankListIsMutable();
                    this.topRankList_.add(i, topRankList);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(i, topRankList);
                }
                return this;
            }

            public Builder addTopRankList(TopRankList.Builder builder) {
                RepeatedFieldBuilderV3<TopRankList, TopRankList.Builder, TopRankListOrBuilder> repeatedFieldBuilderV3 = this.topRankListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureTopRankListIsMutable();
                    this.topRankList_.add(builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builder.build());
                }
                return this;
            }

            public Builder addTopRankList(int i, TopRankList.Builder builder) {
                RepeatedFieldBuilderV3<TopRankList, TopRankList.Builder, TopRankListOrBuilder> repeatedFieldBuilderV3 = this.topRankListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureTopRankListIsMutable();
                    this.topRankList_.add(i, builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(i, builder.build());
                }
                return this;
            }

            public Builder addAllTopRankList(Iterable<? extends TopRankList> iterable) {
                RepeatedFieldBuilderV3<TopRankList, TopRankList.Builder, TopRankListOrBuilder> repeatedFieldBuilderV3 = this.topRankListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureTopRankListIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, this.topRankList_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(iterable);
                }
                return this;
            }

            public Builder clearTopRankList() {
                RepeatedFieldBuilderV3<TopRankList, TopRankList.Builder, TopRankListOrBuilder> repeatedFieldBuilderV3 = this.topRankListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.topRankList_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeTopRankList(int i) {
                RepeatedFieldBuilderV3<TopRankList, TopRankList.Builder, TopRankListOrBuilder> repeatedFieldBuilderV3 = this.topRankListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureTopRankListIsMutable();
                    this.topRankList_.remove(i);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(i);
                }
                return this;
            }

            public TopRankList.Builder getTopRankListBuilder(int i) {
                return getTopRankListFieldBuilder().getBuilder(i);
            }

            @Override
            public TopRankListOrBuilder getTopRankListOrBuilder(int i) {
                RepeatedFieldBuilderV3<TopRankList, TopRankList.Builder, TopRankListOrBuilder> repeatedFieldBuilderV3 = this.topRankListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.topRankList_.get(i);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(i);
            }

            @Override
            public List<? extends TopRankListOrBuilder> getTopRankListOrBuilderList() {
                RepeatedFieldBuilderV3<TopRankList, TopRankList.Builder, TopRankListOrBuilder> repeatedFieldBuilderV3 = this.topRankListBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.topRankList_);
            }

            public TopRankList.Builder addTopRankListBuilder() {
                return getTopRankListFieldBuilder().addBuilder(TopRankList.getDefaultInstance());
            }

            public TopRankList.Builder addTopRankListBuilder(int i) {
                return getTopRankListFieldBuilder().addBuilder(i, TopRankList.getDefaultInstance());
            }

            public List<TopRankList.Builder> getTopRankListBuilderList() {
                return getTopRankListFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<TopRankList, TopRankList.Builder, TopRankListOrBuilder> getTopRankListFieldBuilder() {
                if (this.topRankListBuilder_ == null) {
                    this.topRankListBuilder_ = new RepeatedFieldBuilderV3<>(this.topRankList_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                    this.topRankList_ = null;
                }
                return this.topRankListBuilder_;
            }

            private Builder() {
                this.avatar_ = "";
                this.nickName_ = "";
                this.topRankList_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.avatar_ = "";
                this.nickName_ = "";
                this.topRankList_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getTopRankListFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.ranking_ = 0;
                this.avatar_ = "";
                this.nickName_ = "";
                this.earningsToday_ = 0L;
                RepeatedFieldBuilderV3<TopRankList, TopRankList.Builder, TopRankListOrBuilder> repeatedFieldBuilderV3 = this.topRankListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.topRankList_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                this.uid_ = 0L;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GameGreedyDailyIncomeList.internal_static_Game_Greedy_Daily_Income_List_Response_descriptor;
            }

            @Override
            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            @Override
            public Response build() {
                Response buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            @Override
            public Response buildPartial() {
                Response response = new Response(this);
                response.ranking_ = this.ranking_;
                response.avatar_ = this.avatar_;
                response.nickName_ = this.nickName_;
                response.earningsToday_ = this.earningsToday_;
                RepeatedFieldBuilderV3<TopRankList, TopRankList.Builder, TopRankListOrBuilder> repeatedFieldBuilderV3 = this.topRankListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 1) != 0) {
                        this.topRankList_ = Collections.unmodifiableList(this.topRankList_);
                        this.bitField0_ &= -2;
                    }
                    response.topRankList_ = this.topRankList_;
                } else {
                    response.topRankList_ = repeatedFieldBuilderV3.build();
                }
                response.uid_ = this.uid_;
                onBuilt();
                return response;
            }

            @Override
            public Builder clone() {
                return super.clone();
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
                if (response.getRanking() != 0) {
                    setRanking(response.getRanking());
                }
                if (!response.getAvatar().isEmpty()) {
                    this.avatar_ = response.avatar_;
                    onChanged();
                }
                if (!response.getNickName().isEmpty()) {
                    this.nickName_ = response.nickName_;
                    onChanged();
                }
                if (response.getEarningsToday() != 0) {
                    setEarningsToday(response.getEarningsToday());
                }
                if (this.topRankListBuilder_ == null) {
                    if (!response.topRankList_.isEmpty()) {
                        if (this.topRankList_.isEmpty()) {
                            this.topRankList_ = response.topRankList_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureTopRankListIsMutable();
                            this.topRankList_.addAll(response.topRankList_);
                        }
                        onChanged();
                    }
                } else if (!response.topRankList_.isEmpty()) {
                    if (this.topRankListBuilder_.isEmpty()) {
                        this.topRankListBuilder_.dispose();
                        this.topRankListBuilder_ = null;
                        this.topRankList_ = response.topRankList_;
                        this.bitField0_ &= -2;
                        this.topRankListBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getTopRankListFieldBuilder() : null;
                    } else {
                        this.topRankListBuilder_.addAllMessages(response.topRankList_);
                    }
                }
                if (response.getUid() != 0) {
                    setUid(response.getUid());
                }
                mergeUnknownFields(response.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                Response unfinished = null;
                Response parsed;
                try {
                    try {
                        parsed = (Response) Response.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (Response) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw t;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.setUnknownFields(unknownFieldSet);
            }

            public Builder setRanking(int value) {
                this.ranking_ = value;
                onChanged();
                return this;
            }

            public Builder clearRanking() {
                this.ranking_ = 0;
                onChanged();
                return this;
            }

            public Builder setAvatar(String value) {
                Objects.requireNonNull(value);
                this.avatar_ = value;
                onChanged();
                return this;
            }

            public Builder clearAvatar() {
                this.avatar_ = Response.getDefaultInstance().getAvatar();
                onChanged();
                return this;
            }

            public Builder setAvatarBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.avatar_ = byteString;
                onChanged();
                return this;
            }

            public Builder setNickName(String value) {
                Objects.requireNonNull(value);
                this.nickName_ = value;
                onChanged();
                return this;
            }

            public Builder clearNickName() {
                this.nickName_ = Response.getDefaultInstance().getNickName();
                onChanged();
                return this;
            }

            public Builder setNickNameBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.nickName_ = byteString;
                onChanged();
                return this;
            }

            public Builder setEarningsToday(long value) {
                this.earningsToday_ = value;
                onChanged();
                return this;
            }

            public Builder clearEarningsToday() {
                this.earningsToday_ = 0L;
                onChanged();
                return this;
            }

            public Builder setUid(long value) {
                this.uid_ = value;
                onChanged();
                return this;
            }

            public Builder clearUid() {
                this.uid_ = 0L;
                onChanged();
                return this;
            }
        }

        static {
            DEFAULT_INSTANCE = new Response();
            PARSER = new AbstractParser<Response>() {
                @Override
                public Response parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return new Response(codedInputStream, extensionRegistryLite);
                }
            };
        }
    }

    public static final class TopRankList extends GeneratedMessageV3 implements TopRankListOrBuilder {
        public static final int AVATAR_FIELD_NUMBER = 2;
        public static final int EARNINGSTODAY_FIELD_NUMBER = 4;
        public static final int NICKNAME_FIELD_NUMBER = 3;
        public static final int RANKING_FIELD_NUMBER = 1;
        public static final int UID_FIELD_NUMBER = 5;
        private static final TopRankList DEFAULT_INSTANCE;
        private static final Parser<TopRankList> PARSER;
        private static final long serialVersionUID = 0;
        private volatile Object avatar_;
        private long earningsToday_;
        private byte memoizedIsInitialized;
        private volatile Object nickName_;
        private int ranking_;
        private long uid_;

        private TopRankList(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private TopRankList() {
            this.memoizedIsInitialized = (byte) -1;
            this.avatar_ = "";
            this.nickName_ = "";
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new TopRankList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private TopRankList(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistryLite);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            this.ranking_ = codedInputStream.readInt32();
                        } else if (readTag == 18) {
                            this.avatar_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 26) {
                            this.nickName_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 32) {
                            this.earningsToday_ = codedInputStream.readInt64();
                        } else if (readTag == 40) {
                            this.uid_ = codedInputStream.readInt64();
                        } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GameGreedyDailyIncomeList.internal_static_Game_Greedy_Daily_Income_List_TopRankList_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GameGreedyDailyIncomeList.internal_static_Game_Greedy_Daily_Income_List_TopRankList_fieldAccessorTable.ensureFieldAccessorsInitialized(TopRankList.class, Builder.class);
        }

        @Override
        public int getRanking() {
            return this.ranking_;
        }

        @Override
        public String getAvatar() {
            Object obj = this.avatar_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.avatar_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getAvatarBytes() {
            Object obj = this.avatar_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.avatar_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        @Override
        public String getNickName() {
            Object obj = this.nickName_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.nickName_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getNickNameBytes() {
            Object obj = this.nickName_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.nickName_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        @Override
        public long getEarningsToday() {
            return this.earningsToday_;
        }

        @Override
        public long getUid() {
            return this.uid_;
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            int ranking = this.ranking_;
            if (ranking != 0) {
                codedOutputStream.writeInt32(1, ranking);
            }
            if (!getAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.avatar_);
            }
            if (!getNickNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 3, this.nickName_);
            }
            long earningsToday = this.earningsToday_;
            if (earningsToday != 0) {
                codedOutputStream.writeInt64(4, earningsToday);
            }
            long uid = this.uid_;
            if (uid != 0) {
                codedOutputStream.writeInt64(5, uid);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int ranking = this.ranking_;
            int size = ranking != 0 ? 0 + CodedOutputStream.computeInt32Size(1, ranking) : 0;
            if (!getAvatarBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.avatar_);
            }
            if (!getNickNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.nickName_);
            }
            long earningsToday = this.earningsToday_;
            if (earningsToday != 0) {
                size += CodedOutputStream.computeInt64Size(4, earningsToday);
            }
            long uid = this.uid_;
            if (uid != 0) {
                size += CodedOutputStream.computeInt64Size(5, uid);
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TopRankList)) {
                return super.equals(obj);
            }
            TopRankList topRankList = (TopRankList) obj;
            return getRanking() == topRankList.getRanking() && getAvatar().equals(topRankList.getAvatar()) && getNickName().equals(topRankList.getNickName()) && getEarningsToday() == topRankList.getEarningsToday() && getUid() == topRankList.getUid() && this.unknownFields.equals(topRankList.unknownFields);
        }

        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hashCode = ((((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getRanking()) * 37) + 2) * 53) + getAvatar().hashCode()) * 37) + 3) * 53) + getNickName().hashCode()) * 37) + 4) * 53) + Internal.hashLong(getEarningsToday())) * 37) + 5) * 53) + Internal.hashLong(getUid())) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static TopRankList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static TopRankList parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static TopRankList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static TopRankList parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static TopRankList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TopRankList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static TopRankList parseFrom(InputStream inputStream) throws IOException {
            return (TopRankList) GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static TopRankList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (TopRankList) GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static TopRankList parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (TopRankList) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static TopRankList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (TopRankList) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static TopRankList parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (TopRankList) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static TopRankList parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (TopRankList) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TopRankList topRankList) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(topRankList);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static TopRankList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TopRankList> parser() {
            return PARSER;
        }

        @Override
        public Parser<TopRankList> getParserForType() {
            return PARSER;
        }

        @Override
        public TopRankList getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TopRankListOrBuilder {
            private Object avatar_;
            private long earningsToday_;
            private Object nickName_;
            private int ranking_;
            private long uid_;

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
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GameGreedyDailyIncomeList.internal_static_Game_Greedy_Daily_Income_List_TopRankList_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GameGreedyDailyIncomeList.internal_static_Game_Greedy_Daily_Income_List_TopRankList_fieldAccessorTable.ensureFieldAccessorsInitialized(TopRankList.class, Builder.class);
            }

            @Override
            public int getRanking() {
                return this.ranking_;
            }

            @Override
            public String getAvatar() {
                Object obj = this.avatar_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.avatar_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getAvatarBytes() {
                Object obj = this.avatar_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.avatar_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            @Override
            public String getNickName() {
                Object obj = this.nickName_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.nickName_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getNickNameBytes() {
                Object obj = this.nickName_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.nickName_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            @Override
            public long getEarningsToday() {
                return this.earningsToday_;
            }

            @Override
            public long getUid() {
                return this.uid_;
            }

            private Builder() {
                this.avatar_ = "";
                this.nickName_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.avatar_ = "";
                this.nickName_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.ranking_ = 0;
                this.avatar_ = "";
                this.nickName_ = "";
                this.earningsToday_ = 0L;
                this.uid_ = 0L;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GameGreedyDailyIncomeList.internal_static_Game_Greedy_Daily_Income_List_TopRankList_descriptor;
            }

            @Override
            public TopRankList getDefaultInstanceForType() {
                return TopRankList.getDefaultInstance();
            }

            @Override
            public TopRankList build() {
                TopRankList buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            @Override
            public TopRankList buildPartial() {
                TopRankList topRankList = new TopRankList(this);
                topRankList.ranking_ = this.ranking_;
                topRankList.avatar_ = this.avatar_;
                topRankList.nickName_ = this.nickName_;
                topRankList.earningsToday_ = this.earningsToday_;
                topRankList.uid_ = this.uid_;
                onBuilt();
                return topRankList;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof TopRankList) {
                    return mergeFrom((TopRankList) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(TopRankList topRankList) {
                if (topRankList == TopRankList.getDefaultInstance()) {
                    return this;
                }
                if (topRankList.getRanking() != 0) {
                    setRanking(topRankList.getRanking());
                }
                if (!topRankList.getAvatar().isEmpty()) {
                    this.avatar_ = topRankList.avatar_;
                    onChanged();
                }
                if (!topRankList.getNickName().isEmpty()) {
                    this.nickName_ = topRankList.nickName_;
                    onChanged();
                }
                if (topRankList.getEarningsToday() != 0) {
                    setEarningsToday(topRankList.getEarningsToday());
                }
                if (topRankList.getUid() != 0) {
                    setUid(topRankList.getUid());
                }
                mergeUnknownFields(topRankList.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                TopRankList unfinished = null;
                TopRankList parsed;
                try {
                    try {
                        parsed = (TopRankList) TopRankList.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (TopRankList) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw t;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.setUnknownFields(unknownFieldSet);
            }

            public Builder setRanking(int value) {
                this.ranking_ = value;
                onChanged();
                return this;
            }

            public Builder clearRanking() {
                this.ranking_ = 0;
                onChanged();
                return this;
            }

            public Builder setAvatar(String value) {
                Objects.requireNonNull(value);
                this.avatar_ = value;
                onChanged();
                return this;
            }

            public Builder clearAvatar() {
                this.avatar_ = TopRankList.getDefaultInstance().getAvatar();
                onChanged();
                return this;
            }

            public Builder setAvatarBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.avatar_ = byteString;
                onChanged();
                return this;
            }

            public Builder setNickName(String value) {
                Objects.requireNonNull(value);
                this.nickName_ = value;
                onChanged();
                return this;
            }

            public Builder clearNickName() {
                this.nickName_ = TopRankList.getDefaultInstance().getNickName();
                onChanged();
                return this;
            }

            public Builder setNickNameBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.nickName_ = byteString;
                onChanged();
                return this;
            }

            public Builder setEarningsToday(long value) {
                this.earningsToday_ = value;
                onChanged();
                return this;
            }

            public Builder clearEarningsToday() {
                this.earningsToday_ = 0L;
                onChanged();
                return this;
            }

            public Builder setUid(long value) {
                this.uid_ = value;
                onChanged();
                return this;
            }

            public Builder clearUid() {
                this.uid_ = 0L;
                onChanged();
                return this;
            }
        }

        static {
            DEFAULT_INSTANCE = new TopRankList();
            PARSER = new AbstractParser<TopRankList>() {
                @Override
                public TopRankList parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return new TopRankList(codedInputStream, extensionRegistryLite);
                }
            };
        }
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        Descriptors.Descriptor requestDescriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Game_Greedy_Daily_Income_List_Request_descriptor = requestDescriptor;
        internal_static_Game_Greedy_Daily_Income_List_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(requestDescriptor, new String[0]);
        Descriptors.Descriptor responseDescriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_Game_Greedy_Daily_Income_List_Response_descriptor = responseDescriptor;
        internal_static_Game_Greedy_Daily_Income_List_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(responseDescriptor, new String[]{"Ranking", "Avatar", "NickName", "EarningsToday", "TopRankList", "Uid"});
        Descriptors.Descriptor topRankListDescriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_Game_Greedy_Daily_Income_List_TopRankList_descriptor = topRankListDescriptor;
        internal_static_Game_Greedy_Daily_Income_List_TopRankList_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(topRankListDescriptor, new String[]{"Ranking", "Avatar", "NickName", "EarningsToday", "Uid"});
    }
}
