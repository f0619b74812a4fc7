package com.ixdevex.uplive.proto.game;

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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class GameGreedyInitialPage {

    private static final Descriptors.Descriptor internal_static_Game_Greedy_Initial_Page_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Game_Greedy_Initial_Page_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Game_Greedy_Initial_Page_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Game_Greedy_Initial_Page_Response_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Game_Greedy_Initial_Page_TurntableConfig_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Game_Greedy_Initial_Page_TurntableConfig_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized .proto file descriptor; message types are looked up by index in declaration order.
        String[] descriptorData = {"\n game/GameGreedyInitialPage.proto\u0012\u0018Game.Greedy.Initial.Page\"\t\n\u0007Request\"\u00b4\u0002\n\bResponse\u0012\u000f\n\u0007balance\u0018\u0001 \u0001(\u0003\u0012\u0015\n\rearningsToday\u0018\u0002 \u0001(\u0003\u0012B\n\u000fturntableConfig\u0018\u0003 \u0003(\u000b2).Game.Greedy.Initial.Page.TurntableConfig\u0012\u0011\n\tgreedyNum\u0018\u0004 \u0001(\u0003\u0012\u0010\n\bgreedyId\u0018\u0005 \u0001(\u0003\u0012\u0011\n\tbeginTime\u0018\u0006 \u0001(\u0003\u0012\u0012\n\nbetEndTime\u0018\u0007 \u0001(\u0003\u0012\u0013\n\u000bwaitEndTime\u0018\b \u0001(\u0003\u0012\u0014\n\fawardEndTime\u0018\t \u0001(\u0003\u0012\r\n\u0005stage\u0018\n \u0001(\u0005\u0012\u0011\n\thotFoodId\u0018\u000b \u0001(\u0005\u0012\u0013\n\u000bcurrentTime\u0018\f \u0001(\u0003\u0012\u000e\n\u0006isStop\u0018\r \u0001(\b\":\n\u000fTurntableConfig\u0012\u000e\n\u0006foodId\u0018\u0001 \u0001(\u0005\u0012\u0017\n\u000fwinningMultiple\u0018\u0002 \u0001(\u0005B8\n\u001ecom.asiainno.uplive.proto.game\u00a2\u0002\u0015GameGreedyInitialPageb\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{});
        internal_static_Game_Greedy_Initial_Page_Request_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_Game_Greedy_Initial_Page_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Game_Greedy_Initial_Page_Request_descriptor, new String[]{});
        internal_static_Game_Greedy_Initial_Page_Response_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_Game_Greedy_Initial_Page_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Game_Greedy_Initial_Page_Response_descriptor, new String[]{"Balance", "EarningsToday", "TurntableConfig", "GreedyNum", "GreedyId", "BeginTime", "BetEndTime", "WaitEndTime", "AwardEndTime", "Stage", "HotFoodId", "CurrentTime",
                "IsStop"});
        internal_static_Game_Greedy_Initial_Page_TurntableConfig_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        internal_static_Game_Greedy_Initial_Page_TurntableConfig_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Game_Greedy_Initial_Page_TurntableConfig_descriptor, new String[]{"FoodId", "WinningMultiple"});
    }

    private GameGreedyInitialPage() {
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
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {

        long getBalance();

        long getEarningsToday();

        List<TurntableConfig> getTurntableConfigList();

        TurntableConfig getTurntableConfig(int i);

        int getTurntableConfigCount();

        List<? extends TurntableConfigOrBuilder> getTurntableConfigOrBuilderList();

        TurntableConfigOrBuilder getTurntableConfigOrBuilder(int i);

        long getGreedyNum();

        long getGreedyId();

        long getBeginTime();

        long getBetEndTime();

        long getWaitEndTime();

        long getAwardEndTime();

        int getStage();

        int getHotFoodId();

        long getCurrentTime();

        boolean getIsStop();
    }

    public interface TurntableConfigOrBuilder extends MessageOrBuilder {

        int getFoodId();

        int getWinningMultiple();
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Request() {
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Request> parser() {
            return PARSER;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GameGreedyInitialPage.internal_static_Game_Greedy_Initial_Page_Request_descriptor;
        }

        public static Request.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Request.Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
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

        public static Request parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        @Override
        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Request.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Request.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Request.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Request.Builder() : new Request.Builder().mergeFrom(this);
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GameGreedyInitialPage.internal_static_Game_Greedy_Initial_Page_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Request.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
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
            } else {
                size = 0 + this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Request)) {
                return super.equals(obj);
            } else {
                GameGreedyInitialPage.Request other = (Request) obj;
                return !this.unknownFields.equals(other.unknownFields) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = hash * 19 + getDescriptor().hashCode();
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Request();
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0 || !this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final class Builder extends GeneratedMessageV3.Builder<Request.Builder> implements GameGreedyInitialPage.RequestOrBuilder {
            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GameGreedyInitialPage.internal_static_Game_Greedy_Initial_Page_Request_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GameGreedyInitialPage.internal_static_Game_Greedy_Initial_Page_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Request.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Request.Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GameGreedyInitialPage.internal_static_Game_Greedy_Initial_Page_Request_descriptor;
            }

            @Override
            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            @Override
            public Request build() {
                Request result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public GameGreedyInitialPage.Request buildPartial() {
                GameGreedyInitialPage.Request result = new GameGreedyInitialPage.Request(this);
                this.onBuilt();
                return result;
            }

            @Override
            public Request.Builder clone() {
                return super.clone();
            }

            @Override
            public Request.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Request.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Request.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Request.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Request.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Request.Builder mergeFrom(Message other) {
                return other instanceof GameGreedyInitialPage.Request ? this.mergeFrom((GameGreedyInitialPage.Request) other) : super.mergeFrom(other);
            }

            public Request.Builder mergeFrom(GameGreedyInitialPage.Request other) {
                if (other == GameGreedyInitialPage.Request.getDefaultInstance()) {
                    return this;
                } else {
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
            public Request.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Request parsedMessage = null;

                try {
                    parsedMessage = GameGreedyInitialPage.Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public final Request.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Request.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int BALANCE_FIELD_NUMBER = 1;
        public static final int EARNINGSTODAY_FIELD_NUMBER = 2;
        public static final int TURNTABLECONFIG_FIELD_NUMBER = 3;
        public static final int GREEDYNUM_FIELD_NUMBER = 4;
        public static final int GREEDYID_FIELD_NUMBER = 5;
        public static final int BEGINTIME_FIELD_NUMBER = 6;
        public static final int BETENDTIME_FIELD_NUMBER = 7;
        public static final int WAITENDTIME_FIELD_NUMBER = 8;
        public static final int AWARDENDTIME_FIELD_NUMBER = 9;
        public static final int STAGE_FIELD_NUMBER = 10;
        public static final int HOTFOODID_FIELD_NUMBER = 11;
        public static final int CURRENTTIME_FIELD_NUMBER = 12;
        public static final int ISSTOP_FIELD_NUMBER = 13;
        private static final long serialVersionUID = 0L;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private long balance_;
        private long earningsToday_;
        private List<TurntableConfig> turntableConfig_;
        private long greedyNum_;
        private long greedyId_;
        private long beginTime_;
        private long betEndTime_;
        private long waitEndTime_;
        private long awardEndTime_;
        private int stage_;
        private int hotFoodId_;
        private long currentTime_;
        private boolean isStop_;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
            turntableConfig_ = Collections.emptyList();
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GameGreedyInitialPage.internal_static_Game_Greedy_Initial_Page_Response_descriptor;
        }

        public static Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Response.Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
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

        public static Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public long getBalance() {
            return this.balance_;
        }

        @Override
        public long getEarningsToday() {
            return this.earningsToday_;
        }

        @Override
        public List<GameGreedyInitialPage.TurntableConfig> getTurntableConfigList() {
            return this.turntableConfig_;
        }

        @Override
        public List<? extends GameGreedyInitialPage.TurntableConfigOrBuilder> getTurntableConfigOrBuilderList() {
            return this.turntableConfig_;
        }

        @Override
        public int getTurntableConfigCount() {
            return this.turntableConfig_.size();
        }

        @Override
        public GameGreedyInitialPage.TurntableConfig getTurntableConfig(int index) {
            return this.turntableConfig_.get(index);
        }

        @Override
        public GameGreedyInitialPage.TurntableConfigOrBuilder getTurntableConfigOrBuilder(int index) {
            return this.turntableConfig_.get(index);
        }

        @Override
        public long getGreedyNum() {
            return this.greedyNum_;
        }

        @Override
        public long getGreedyId() {
            return this.greedyId_;
        }

        @Override
        public long getBeginTime() {
            return this.beginTime_;
        }

        @Override
        public long getBetEndTime() {
            return this.betEndTime_;
        }

        @Override
        public long getWaitEndTime() {
            return this.waitEndTime_;
        }

        @Override
        public long getAwardEndTime() {
            return this.awardEndTime_;
        }

        @Override
        public int getStage() {
            return this.stage_;
        }

        @Override
        public int getHotFoodId() {
            return this.hotFoodId_;
        }

        @Override
        public long getCurrentTime() {
            return this.currentTime_;
        }

        @Override
        public boolean getIsStop() {
            return this.isStop_;
        }

        @Override
        public Parser<GameGreedyInitialPage.Response> getParserForType() {
            return PARSER;
        }

        @Override
        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Response.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Response.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Response.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Response.Builder() : new Response.Builder().mergeFrom(this);
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GameGreedyInitialPage.internal_static_Game_Greedy_Initial_Page_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(GameGreedyInitialPage.Response.class, GameGreedyInitialPage.Response.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.balance_ != 0L) {
                output.writeInt64(1, this.balance_);
            }

            if (this.earningsToday_ != 0L) {
                output.writeInt64(2, this.earningsToday_);
            }

            int i;
            for (i = 0; i < this.turntableConfig_.size(); ++i) {
                output.writeMessage(3, this.turntableConfig_.get(i));
            }

            if (this.greedyNum_ != 0L) {
                output.writeInt64(4, this.greedyNum_);
            }

            if (this.greedyId_ != 0L) {
                output.writeInt64(5, this.greedyId_);
            }

            if (this.beginTime_ != 0L) {
                output.writeInt64(6, this.beginTime_);
            }

            if (this.betEndTime_ != 0L) {
                output.writeInt64(7, this.betEndTime_);
            }

            if (this.waitEndTime_ != 0L) {
                output.writeInt64(8, this.waitEndTime_);
            }

            if (this.awardEndTime_ != 0L) {
                output.writeInt64(9, this.awardEndTime_);
            }

            if (this.stage_ != 0) {
                output.writeInt32(10, this.stage_);
            }

            if (this.hotFoodId_ != 0) {
                output.writeInt32(11, this.hotFoodId_);
            }

            if (this.currentTime_ != 0L) {
                output.writeInt64(12, this.currentTime_);
            }

            if (this.isStop_) {
                output.writeBool(13, this.isStop_);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.balance_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, this.balance_);
                }

                if (this.earningsToday_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, this.earningsToday_);
                }

                int i;
                for (i = 0; i < this.turntableConfig_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(3, this.turntableConfig_.get(i));
                }

                if (this.greedyNum_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(4, this.greedyNum_);
                }

                if (this.greedyId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(5, this.greedyId_);
                }

                if (this.beginTime_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(6, this.beginTime_);
                }

                if (this.betEndTime_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(7, this.betEndTime_);
                }

                if (this.waitEndTime_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(8, this.waitEndTime_);
                }

                if (this.awardEndTime_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(9, this.awardEndTime_);
                }

                if (this.stage_ != 0) {
                    size += CodedOutputStream.computeInt32Size(10, this.stage_);
                }

                if (this.hotFoodId_ != 0) {
                    size += CodedOutputStream.computeInt32Size(11, this.hotFoodId_);
                }

                if (this.currentTime_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(12, this.currentTime_);
                }

                if (this.isStop_) {
                    size += CodedOutputStream.computeBoolSize(13, this.isStop_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Response)) {
                return super.equals(obj);
            } else {
                Response other = (Response) obj;
                if (this.getBalance() != other.getBalance()) {
                    return false;
                } else if (this.getEarningsToday() != other.getEarningsToday()) {
                    return false;
                } else if (!this.getTurntableConfigList().equals(other.getTurntableConfigList())) {
                    return false;
                } else if (this.getGreedyNum() != other.getGreedyNum()) {
                    return false;
                } else if (this.getGreedyId() != other.getGreedyId()) {
                    return false;
                } else if (this.getBeginTime() != other.getBeginTime()) {
                    return false;
                } else if (this.getBetEndTime() != other.getBetEndTime()) {
                    return false;
                } else if (this.getWaitEndTime() != other.getWaitEndTime()) {
                    return false;
                } else if (this.getAwardEndTime() != other.getAwardEndTime()) {
                    return false;
                } else if (this.getStage() != other.getStage()) {
                    return false;
                } else if (this.getHotFoodId() != other.getHotFoodId()) {
                    return false;
                } else if (this.getCurrentTime() != other.getCurrentTime()) {
                    return false;
                } else if (this.getIsStop() != other.getIsStop()) {
                    return false;
                } else {
                    return !this.unknownFields.equals(other.unknownFields) ? false : true;
                }
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = hash * 19 + getDescriptor().hashCode();
                hash = hash * 37 + 1;
                hash = hash * 53 + Internal.hashLong(this.getBalance());
                hash = hash * 37 + 2;
                hash = hash * 53 + Internal.hashLong(this.getEarningsToday());
                if (this.getTurntableConfigCount() > 0) {
                    hash = hash * 37 + 3;
                    hash = hash * 53 + this.getTurntableConfigList().hashCode();
                }

                hash = hash * 37 + 4;
                hash = hash * 53 + Internal.hashLong(this.getGreedyNum());
                hash = hash * 37 + 5;
                hash = hash * 53 + Internal.hashLong(this.getGreedyId());
                hash = hash * 37 + 6;
                hash = hash * 53 + Internal.hashLong(this.getBeginTime());
                hash = hash * 37 + 7;
                hash = hash * 53 + Internal.hashLong(this.getBetEndTime());
                hash = hash * 37 + 8;
                hash = hash * 53 + Internal.hashLong(this.getWaitEndTime());
                hash = hash * 37 + 9;
                hash = hash * 53 + Internal.hashLong(this.getAwardEndTime());
                hash = hash * 37 + 10;
                hash = hash * 53 + this.getStage();
                hash = hash * 37 + 11;
                hash = hash * 53 + this.getHotFoodId();
                hash = hash * 37 + 12;
                hash = hash * 53 + Internal.hashLong(this.getCurrentTime());
                hash = hash * 37 + 13;
                hash = hash * 53 + Internal.hashBoolean(this.getIsStop());
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Response();
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (true) {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.balance_ = input.readInt64();
                                break;
                            case 16:
                                this.earningsToday_ = input.readInt64();
                                break;
                            case 26:
                                if ((mutable_bitField0_ & 1) == 0) {
                                    this.turntableConfig_ = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }

                                this.turntableConfig_.add(input.readMessage(GameGreedyInitialPage.TurntableConfig.parser(), extensionRegistry));
                                break;
                            case 32:
                                this.greedyNum_ = input.readInt64();
                                break;
                            case 40:
                                this.greedyId_ = input.readInt64();
                                break;
                            case 48:
                                this.beginTime_ = input.readInt64();
                                break;
                            case 56:
                                this.betEndTime_ = input.readInt64();
                                break;
                            case 64:
                                this.waitEndTime_ = input.readInt64();
                                break;
                            case 72:
                                this.awardEndTime_ = input.readInt64();
                                break;
                            case 80:
                                this.stage_ = input.readInt32();
                                break;
                            case 88:
                                this.hotFoodId_ = input.readInt32();
                                break;
                            case 96:
                                this.currentTime_ = input.readInt64();
                                break;
                            case 104:
                                this.isStop_ = input.readBool();
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }

                    return;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 1) != 0) {
                    this.turntableConfig_ = Collections.unmodifiableList(this.turntableConfig_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final class Builder extends GeneratedMessageV3.Builder<GameGreedyInitialPage.Response.Builder> implements GameGreedyInitialPage.ResponseOrBuilder {
            private int bitField0_;
            private long balance_;
            private long earningsToday_;
            private List<GameGreedyInitialPage.TurntableConfig> turntableConfig_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<GameGreedyInitialPage.TurntableConfig, GameGreedyInitialPage.TurntableConfig.Builder, GameGreedyInitialPage.TurntableConfigOrBuilder> turntableConfigBuilder_;
            private long greedyNum_;
            private long greedyId_;
            private long beginTime_;
            private long betEndTime_;
            private long waitEndTime_;
            private long awardEndTime_;
            private int stage_;
            private int hotFoodId_;
            private long currentTime_;
            private boolean isStop_;

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GameGreedyInitialPage.internal_static_Game_Greedy_Initial_Page_Response_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GameGreedyInitialPage.internal_static_Game_Greedy_Initial_Page_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(GameGreedyInitialPage.Response.class, GameGreedyInitialPage.Response.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getTurntableConfigFieldBuilder();
                }

            }

            @Override
            public GameGreedyInitialPage.Response.Builder clear() {
                super.clear();
                this.balance_ = 0L;
                this.earningsToday_ = 0L;
                if (this.turntableConfigBuilder_ == null) {
                    this.turntableConfig_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.turntableConfigBuilder_.clear();
                }

                this.greedyNum_ = 0L;
                this.greedyId_ = 0L;
                this.beginTime_ = 0L;
                this.betEndTime_ = 0L;
                this.waitEndTime_ = 0L;
                this.awardEndTime_ = 0L;
                this.stage_ = 0;
                this.hotFoodId_ = 0;
                this.currentTime_ = 0L;
                this.isStop_ = false;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GameGreedyInitialPage.internal_static_Game_Greedy_Initial_Page_Response_descriptor;
            }

            @Override
            public GameGreedyInitialPage.Response getDefaultInstanceForType() {
                return GameGreedyInitialPage.Response.getDefaultInstance();
            }

            @Override
            public GameGreedyInitialPage.Response build() {
                GameGreedyInitialPage.Response result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public GameGreedyInitialPage.Response buildPartial() {
                GameGreedyInitialPage.Response result = new GameGreedyInitialPage.Response(this);
                result.balance_ = this.balance_;
                result.earningsToday_ = this.earningsToday_;
                if (this.turntableConfigBuilder_ == null) {
                    if ((this.bitField0_ & 1) != 0) {
                        this.turntableConfig_ = Collections.unmodifiableList(this.turntableConfig_);
                        this.bitField0_ &= -2;
                    }

                    result.turntableConfig_ = this.turntableConfig_;
                } else {
                    result.turntableConfig_ = this.turntableConfigBuilder_.build();
                }

                result.greedyNum_ = this.greedyNum_;
                result.greedyId_ = this.greedyId_;
                result.beginTime_ = this.beginTime_;
                result.betEndTime_ = this.betEndTime_;
                result.waitEndTime_ = this.waitEndTime_;
                result.awardEndTime_ = this.awardEndTime_;
                result.stage_ = this.stage_;
                result.hotFoodId_ = this.hotFoodId_;
                result.currentTime_ = this.currentTime_;
                result.isStop_ = this.isStop_;
                this.onBuilt();
                return result;
            }

            @Override
            public GameGreedyInitialPage.Response.Builder clone() {
                return super.clone();
            }

            @Override
            public GameGreedyInitialPage.Response.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public GameGreedyInitialPage.Response.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public GameGreedyInitialPage.Response.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public GameGreedyInitialPage.Response.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public GameGreedyInitialPage.Response.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public GameGreedyInitialPage.Response.Builder mergeFrom(Message other) {
                return other instanceof GameGreedyInitialPage.Response ? this.mergeFrom((GameGreedyInitialPage.Response) other) : super.mergeFrom(other);
            }

            public GameGreedyInitialPage.Response.Builder mergeFrom(GameGreedyInitialPage.Response other) {
                if (other == GameGreedyInitialPage.Response.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getBalance() != 0L) {
                        this.setBalance(other.getBalance());
                    }

                    if (other.getEarningsToday() != 0L) {
                        this.setEarningsToday(other.getEarningsToday());
                    }

                    if (this.turntableConfigBuilder_ == null) {
                        if (!other.turntableConfig_.isEmpty()) {
                            if (this.turntableConfig_.isEmpty()) {
                                this.turntableConfig_ = other.turntableConfig_;
                                this.bitField0_ &= -2;
                            } else {
                                this.ensureTurntableConfigIsMutable();
                                this.turntableConfig_.addAll(other.turntableConfig_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.turntableConfig_.isEmpty()) {
                        if (this.turntableConfigBuilder_.isEmpty()) {
                            this.turntableConfigBuilder_.dispose();
                            this.turntableConfigBuilder_ = null;
                            this.turntableConfig_ = other.turntableConfig_;
                            this.bitField0_ &= -2;
                            this.turntableConfigBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getTurntableConfigFieldBuilder() : null;
                        } else {
                            this.turntableConfigBuilder_.addAllMessages(other.turntableConfig_);
                        }
                    }

                    if (other.getGreedyNum() != 0L) {
                        this.setGreedyNum(other.getGreedyNum());
                    }

                    if (other.getGreedyId() != 0L) {
                        this.setGreedyId(other.getGreedyId());
                    }

                    if (other.getBeginTime() != 0L) {
                        this.setBeginTime(other.getBeginTime());
                    }

                    if (other.getBetEndTime() != 0L) {
                        this.setBetEndTime(other.getBetEndTime());
                    }

                    if (other.getWaitEndTime() != 0L) {
                        this.setWaitEndTime(other.getWaitEndTime());
                    }

                    if (other.getAwardEndTime() != 0L) {
                        this.setAwardEndTime(other.getAwardEndTime());
                    }

                    if (other.getStage() != 0) {
                        this.setStage(other.getStage());
                    }

                    if (other.getHotFoodId() != 0) {
                        this.setHotFoodId(other.getHotFoodId());
                    }

                    if (other.getCurrentTime() != 0L) {
                        this.setCurrentTime(other.getCurrentTime());
                    }

                    if (other.getIsStop()) {
                        this.setIsStop(other.getIsStop());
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
            public GameGreedyInitialPage.Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GameGreedyInitialPage.Response parsedMessage = null;

                try {
                    parsedMessage = GameGreedyInitialPage.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GameGreedyInitialPage.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            private void ensureTurntableConfigIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.turntableConfig_ = new ArrayList<>(this.turntableConfig_);
                    this.bitField0_ |= 1;
                }

            }

            @Override
            public long getBalance() {
                return this.balance_;
            }

            public GameGreedyInitialPage.Response.Builder setBalance(long value) {
                this.balance_ = value;
                this.onChanged();
                return this;
            }

            public GameGreedyInitialPage.Response.Builder clearBalance() {
                this.balance_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public long getEarningsToday() {
                return this.earningsToday_;
            }

            public GameGreedyInitialPage.Response.Builder setEarningsToday(long value) {
                this.earningsToday_ = value;
                this.onChanged();
                return this;
            }

            public GameGreedyInitialPage.Response.Builder clearEarningsToday() {
                this.earningsToday_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public List<GameGreedyInitialPage.TurntableConfig> getTurntableConfigList() {
                return this.turntableConfigBuilder_ == null ? Collections.unmodifiableList(this.turntableConfig_) : this.turntableConfigBuilder_.getMessageList();
            }

            @Override
            public int getTurntableConfigCount() {
                return this.turntableConfigBuilder_ == null ? this.turntableConfig_.size() : this.turntableConfigBuilder_.getCount();
            }

            @Override
            public GameGreedyInitialPage.TurntableConfig getTurntableConfig(int index) {
                return this.turntableConfigBuilder_ == null ? this.turntableConfig_.get(index) : this.turntableConfigBuilder_.getMessage(index);
            }

            public GameGreedyInitialPage.Response.Builder setTurntableConfig(int index, GameGreedyInitialPage.TurntableConfig value) {
                if (this.turntableConfigBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureTurntableConfigIsMutable();
                    this.turntableConfig_.set(index, value);
                    this.onChanged();
                } else {
                    this.turntableConfigBuilder_.setMessage(index, value);
                }

                return this;
            }

            public GameGreedyInitialPage.Response.Builder setTurntableConfig(int index, GameGreedyInitialPage.TurntableConfig.Builder builderForValue) {
                if (this.turntableConfigBuilder_ == null) {
                    this.ensureTurntableConfigIsMutable();
                    this.turntableConfig_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.turntableConfigBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public GameGreedyInitialPage.Response.Builder addTurntableConfig(GameGreedyInitialPage.TurntableConfig value) {
                if (this.turntableConfigBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureTurntableConfigIsMutable();
                    this.turntableConfig_.add(value);
                    this.onChanged();
                } else {
                    this.turntableConfigBuilder_.addMessage(value);
                }

                return this;
            }

            public GameGreedyInitialPage.Response.Builder addTurntableConfig(int index, GameGreedyInitialPage.TurntableConfig value) {
                if (this.turntableConfigBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureTurntableConfigIsMutable();
                    this.turntableConfig_.add(index, value);
                    this.onChanged();
                } else {
                    this.turntableConfigBuilder_.addMessage(index, value);
                }

                return this;
            }

            public GameGreedyInitialPage.Response.Builder addTurntableConfig(GameGreedyInitialPage.TurntableConfig.Builder builderForValue) {
                if (this.turntableConfigBuilder_ == null) {
                    this.ensureTurntableConfigIsMutable();
                    this.turntableConfig_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.turntableConfigBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public GameGreedyInitialPage.Response.Builder addTurntableConfig(int index, GameGreedyInitialPage.TurntableConfig.Builder builderForValue) {
                if (this.turntableConfigBuilder_ == null) {
                    this.ensureTurntableConfigIsMutable();
                    this.turntableConfig_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.turntableConfigBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public GameGreedyInitialPage.Response.Builder addAllTurntableConfig(Iterable<? extends GameGreedyInitialPage.TurntableConfig> values) {
                if (this.turntableConfigBuilder_ == null) {
                    this.ensureTurntableConfigIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.turntableConfig_);
                    this.onChanged();
                } else {
                    this.turntableConfigBuilder_.addAllMessages(values);
                }

                return this;
            }

            public GameGreedyInitialPage.Response.Builder clearTurntableConfig() {
                if (this.turntableConfigBuilder_ == null) {
                    this.turntableConfig_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.turntableConfigBuilder_.clear();
                }

                return this;
            }

            public GameGreedyInitialPage.Response.Builder removeTurntableConfig(int index) {
                if (this.turntableConfigBuilder_ == null) {
                    this.ensureTurntableConfigIsMutable();
                    this.turntableConfig_.remove(index);
                    this.onChanged();
                } else {
                    this.turntableConfigBuilder_.remove(index);
                }

                return this;
            }

            public GameGreedyInitialPage.TurntableConfig.Builder getTurntableConfigBuilder(int index) {
                return this.getTurntableConfigFieldBuilder().getBuilder(index);
            }

            @Override
            public GameGreedyInitialPage.TurntableConfigOrBuilder getTurntableConfigOrBuilder(int index) {
                return this.turntableConfigBuilder_ == null ? this.turntableConfig_.get(index) : this.turntableConfigBuilder_.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends GameGreedyInitialPage.TurntableConfigOrBuilder> getTurntableConfigOrBuilderList() {
                return this.turntableConfigBuilder_ != null ? this.turntableConfigBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.turntableConfig_);
            }

            public GameGreedyInitialPage.TurntableConfig.Builder addTurntableConfigBuilder() {
                return this.getTurntableConfigFieldBuilder().addBuilder(GameGreedyInitialPage.TurntableConfig.getDefaultInstance());
            }

            public GameGreedyInitialPage.TurntableConfig.Builder addTurntableConfigBuilder(int index) {
                return this.getTurntableConfigFieldBuilder().addBuilder(index, GameGreedyInitialPage.TurntableConfig.getDefaultInstance());
            }

            public List<GameGreedyInitialPage.TurntableConfig.Builder> getTurntableConfigBuilderList() {
                return this.getTurntableConfigFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<GameGreedyInitialPage.TurntableConfig, GameGreedyInitialPage.TurntableConfig.Builder, GameGreedyInitialPage.TurntableConfigOrBuilder> getTurntableConfigFieldBuilder() {
                if (this.turntableConfigBuilder_ == null) {
                    this.turntableConfigBuilder_ = new RepeatedFieldBuilderV3<>(this.turntableConfig_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
                    this.turntableConfig_ = null;
                }

                return this.turntableConfigBuilder_;
            }

            @Override
            public long getGreedyNum() {
                return this.greedyNum_;
            }

            public GameGreedyInitialPage.Response.Builder setGreedyNum(long value) {
                this.greedyNum_ = value;
                this.onChanged();
                return this;
            }

            public GameGreedyInitialPage.Response.Builder clearGreedyNum() {
                this.greedyNum_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public long getGreedyId() {
                return this.greedyId_;
            }

            public GameGreedyInitialPage.Response.Builder setGreedyId(long value) {
                this.greedyId_ = value;
                this.onChanged();
                return this;
            }

            public GameGreedyInitialPage.Response.Builder clearGreedyId() {
                this.greedyId_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public long getBeginTime() {
                return this.beginTime_;
            }

            public GameGreedyInitialPage.Response.Builder setBeginTime(long value) {
                this.beginTime_ = value;
                this.onChanged();
                return this;
            }

            public GameGreedyInitialPage.Response.Builder clearBeginTime() {
                this.beginTime_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public long getBetEndTime() {
                return this.betEndTime_;
            }

            public GameGreedyInitialPage.Response.Builder setBetEndTime(long value) {
                this.betEndTime_ = value;
                this.onChanged();
                return this;
            }

            public GameGreedyInitialPage.Response.Builder clearBetEndTime() {
                this.betEndTime_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public long getWaitEndTime() {
                return this.waitEndTime_;
            }

            public GameGreedyInitialPage.Response.Builder setWaitEndTime(long value) {
                this.waitEndTime_ = value;
                this.onChanged();
                return this;
            }

            public GameGreedyInitialPage.Response.Builder clearWaitEndTime() {
                this.waitEndTime_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public long getAwardEndTime() {
                return this.awardEndTime_;
            }

            public GameGreedyInitialPage.Response.Builder setAwardEndTime(long value) {
                this.awardEndTime_ = value;
                this.onChanged();
                return this;
            }

            public GameGreedyInitialPage.Response.Builder clearAwardEndTime() {
                this.awardEndTime_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public int getStage() {
                return this.stage_;
            }

            public GameGreedyInitialPage.Response.Builder setStage(int value) {
                this.stage_ = value;
                this.onChanged();
                return this;
            }

            public GameGreedyInitialPage.Response.Builder clearStage() {
                this.stage_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getHotFoodId() {
                return this.hotFoodId_;
            }

            public GameGreedyInitialPage.Response.Builder setHotFoodId(int value) {
                this.hotFoodId_ = value;
                this.onChanged();
                return this;
            }

            public GameGreedyInitialPage.Response.Builder clearHotFoodId() {
                this.hotFoodId_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public long getCurrentTime() {
                return this.currentTime_;
            }

            public GameGreedyInitialPage.Response.Builder setCurrentTime(long value) {
                this.currentTime_ = value;
                this.onChanged();
                return this;
            }

            public GameGreedyInitialPage.Response.Builder clearCurrentTime() {
                this.currentTime_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public boolean getIsStop() {
                return this.isStop_;
            }

            public GameGreedyInitialPage.Response.Builder setIsStop(boolean value) {
                this.isStop_ = value;
                this.onChanged();
                return this;
            }

            public GameGreedyInitialPage.Response.Builder clearIsStop() {
                this.isStop_ = false;
                this.onChanged();
                return this;
            }

        }
    }

    public static final class TurntableConfig extends GeneratedMessageV3 implements TurntableConfigOrBuilder {
        public static final int FOODID_FIELD_NUMBER = 1;
        public static final int WINNINGMULTIPLE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final TurntableConfig DEFAULT_INSTANCE = new TurntableConfig();
        private static final Parser<TurntableConfig> PARSER = new AbstractParser<TurntableConfig>() {
            @Override
            public TurntableConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TurntableConfig(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int foodId_;
        private int winningMultiple_;

        private TurntableConfig(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private TurntableConfig() {
        }

        public static TurntableConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TurntableConfig> parser() {
            return PARSER;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GameGreedyInitialPage.internal_static_Game_Greedy_Initial_Page_TurntableConfig_descriptor;
        }

        public static GameGreedyInitialPage.TurntableConfig.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static GameGreedyInitialPage.TurntableConfig.Builder newBuilder(TurntableConfig prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TurntableConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TurntableConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TurntableConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TurntableConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TurntableConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TurntableConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TurntableConfig parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TurntableConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static TurntableConfig parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TurntableConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static TurntableConfig parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static TurntableConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public int getFoodId() {
            return this.foodId_;
        }

        @Override
        public int getWinningMultiple() {
            return this.winningMultiple_;
        }

        @Override
        public Parser<GameGreedyInitialPage.TurntableConfig> getParserForType() {
            return PARSER;
        }

        @Override
        public TurntableConfig getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public GameGreedyInitialPage.TurntableConfig.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public GameGreedyInitialPage.TurntableConfig.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public GameGreedyInitialPage.TurntableConfig.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new GameGreedyInitialPage.TurntableConfig.Builder() : new GameGreedyInitialPage.TurntableConfig.Builder().mergeFrom(this);
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GameGreedyInitialPage.internal_static_Game_Greedy_Initial_Page_TurntableConfig_fieldAccessorTable.ensureFieldAccessorsInitialized(GameGreedyInitialPage.TurntableConfig.class, GameGreedyInitialPage.TurntableConfig.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.foodId_ != 0) {
                output.writeInt32(1, this.foodId_);
            }

            if (this.winningMultiple_ != 0) {
                output.writeInt32(2, this.winningMultiple_);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.foodId_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, this.foodId_);
                }

                if (this.winningMultiple_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, this.winningMultiple_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof TurntableConfig)) {
                return super.equals(obj);
            } else {
                GameGreedyInitialPage.TurntableConfig other = (TurntableConfig) obj;
                if (this.getFoodId() != other.getFoodId()) {
                    return false;
                } else if (this.getWinningMultiple() != other.getWinningMultiple()) {
                    return false;
                } else {
                    return !this.unknownFields.equals(other.unknownFields) ? false : true;
                }
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = hash * 19 + getDescriptor().hashCode();
                hash = hash * 37 + 1;
                hash = hash * 53 + this.getFoodId();
                hash = hash * 37 + 2;
                hash = hash * 53 + this.getWinningMultiple();
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new TurntableConfig();
        }

        private TurntableConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (true) {
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.foodId_ = input.readInt32();
                        } else if (tag == 16) {
                            this.winningMultiple_ = input.readInt32();
                        } else if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    }

                    return;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final class Builder extends GeneratedMessageV3.Builder<GameGreedyInitialPage.TurntableConfig.Builder> implements GameGreedyInitialPage.TurntableConfigOrBuilder {
            private int foodId_;
            private int winningMultiple_;

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GameGreedyInitialPage.internal_static_Game_Greedy_Initial_Page_TurntableConfig_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GameGreedyInitialPage.internal_static_Game_Greedy_Initial_Page_TurntableConfig_fieldAccessorTable.ensureFieldAccessorsInitialized(GameGreedyInitialPage.TurntableConfig.class, GameGreedyInitialPage.TurntableConfig.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            @Override
            public GameGreedyInitialPage.TurntableConfig.Builder clear() {
                super.clear();
                this.foodId_ = 0;
                this.winningMultiple_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GameGreedyInitialPage.internal_static_Game_Greedy_Initial_Page_TurntableConfig_descriptor;
            }

            @Override
            public GameGreedyInitialPage.TurntableConfig getDefaultInstanceForType() {
                return GameGreedyInitialPage.TurntableConfig.getDefaultInstance();
            }

            @Override
            public GameGreedyInitialPage.TurntableConfig build() {
                GameGreedyInitialPage.TurntableConfig result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public GameGreedyInitialPage.TurntableConfig buildPartial() {
                GameGreedyInitialPage.TurntableConfig result = new GameGreedyInitialPage.TurntableConfig(this);
                result.foodId_ = this.foodId_;
                result.winningMultiple_ = this.winningMultiple_;
                this.onBuilt();
                return result;
            }

            @Override
            public GameGreedyInitialPage.TurntableConfig.Builder clone() {
                return super.clone();
            }

            @Override
            public GameGreedyInitialPage.TurntableConfig.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public GameGreedyInitialPage.TurntableConfig.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public GameGreedyInitialPage.TurntableConfig.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public GameGreedyInitialPage.TurntableConfig.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public GameGreedyInitialPage.TurntableConfig.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public GameGreedyInitialPage.TurntableConfig.Builder mergeFrom(Message other) {
                return other instanceof GameGreedyInitialPage.TurntableConfig ? this.mergeFrom((GameGreedyInitialPage.TurntableConfig) other) : super.mergeFrom(other);
            }

            public GameGreedyInitialPage.TurntableConfig.Builder mergeFrom(GameGreedyInitialPage.TurntableConfig other) {
                if (other == GameGreedyInitialPage.TurntableConfig.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getFoodId() != 0) {
                        this.setFoodId(other.getFoodId());
                    }

                    if (other.getWinningMultiple() != 0) {
                        this.setWinningMultiple(other.getWinningMultiple());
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
            public GameGreedyInitialPage.TurntableConfig.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GameGreedyInitialPage.TurntableConfig parsedMessage = null;

                try {
                    parsedMessage = GameGreedyInitialPage.TurntableConfig.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GameGreedyInitialPage.TurntableConfig) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public int getFoodId() {
                return this.foodId_;
            }

            public GameGreedyInitialPage.TurntableConfig.Builder setFoodId(int value) {
                this.foodId_ = value;
                this.onChanged();
                return this;
            }

            public GameGreedyInitialPage.TurntableConfig.Builder clearFoodId() {
                this.foodId_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getWinningMultiple() {
                return this.winningMultiple_;
            }

            public GameGreedyInitialPage.TurntableConfig.Builder setWinningMultiple(int value) {
                this.winningMultiple_ = value;
                this.onChanged();
                return this;
            }

            public GameGreedyInitialPage.TurntableConfig.Builder clearWinningMultiple() {
                this.winningMultiple_ = 0;
                this.onChanged();
                return this;
            }

        }
    }

}
