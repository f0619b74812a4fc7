package com.ixdevex.uplive.proto;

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

public final class RankingShowSwitchFY {
    private static final Descriptors.Descriptor internal_static_Ranking_ShowSwitchFY_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Ranking_ShowSwitchFY_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Ranking_ShowSwitchFY_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Ranking_ShowSwitchFY_Response_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0019RankingShowSwitchFY.proto\u0012\u0014Ranking.ShowSwitchFY\"\t\n\u0007Request\"\u00ff\u0001\n\bResponse\u0012\u0011\n\tanchorDay\u0018\u0001 \u0001(\u0005\u0012\u0012\n\nanchorWeek\u0018\u0002 \u0001(\u0005\u0012\u0013\n\u000banchorMonth\u0018\u0003 \u0001(\u0005\u0012\u0011\n\twealthDay\u0018\u0004 \u0001(\u0005\u0012\u0012\n\nwealthWeek\u0018\u0005 \u0001(\u0005\u0012\u0011\n\twealthAll\u0018\u0006 \u0001(\u0005\u0012\u0012\n\nguardMonth\u0018\u0007 \u0001(\u0005\u0012\u0016\n\u000eguardLastMonth\u0018\b \u0001(\u0005\u0012\u0010\n\bguardAll\u0018\t \u0001(\u0005\u0012\u0010\n\bgiftWeek\u0018\n \u0001(\u0005\u0012\u0014\n\fgiftLastWeek\u0018\u000b \u0001(\u0005\u0012\u0017\n\u000fcontributionAll\u0018\f \u0001(\u0005B1\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u0013RankingShowSwitchFYb\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        String[] strArr = new String[0];
        Descriptors.Descriptor descriptor2 = getDescriptor().getMessageTypes().get(0);
        internal_static_Ranking_ShowSwitchFY_Request_descriptor = descriptor2;
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor2, strArr);
        internal_static_Ranking_ShowSwitchFY_Request_fieldAccessorTable = fieldAccessorTable;
        Descriptors.Descriptor descriptor3 = getDescriptor().getMessageTypes().get(1);
        internal_static_Ranking_ShowSwitchFY_Response_descriptor = descriptor3;
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable2 = new GeneratedMessageV3.FieldAccessorTable(descriptor3, new String[]{"AnchorDay", "AnchorWeek", "AnchorMonth", "WealthDay", "WealthWeek", "WealthAll", "GuardMonth", "GuardLastMonth", "GuardAll", "GiftWeek", "GiftLastWeek", "ContributionAll"});
        internal_static_Ranking_ShowSwitchFY_Response_fieldAccessorTable = fieldAccessorTable2;
    }

    private RankingShowSwitchFY() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        int getAnchorDay();

        int getAnchorWeek();

        int getAnchorMonth();

        int getWealthDay();

        int getWealthWeek();

        int getWealthAll();

        int getGuardMonth();

        int getGuardLastMonth();

        int getGuardAll();

        int getGiftWeek();

        int getGiftLastWeek();

        int getContributionAll();
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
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
        private byte memoizedIsInitialized = -1;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Request() {
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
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
                        if (tag == 0) {
                            break;
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
            return RankingShowSwitchFY.internal_static_Ranking_ShowSwitchFY_Request_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RankingShowSwitchFY.internal_static_Ranking_ShowSwitchFY_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
        }

        @Override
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
            Request other = (Request) obj;
            return this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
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

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return RankingShowSwitchFY.internal_static_Ranking_ShowSwitchFY_Request_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RankingShowSwitchFY.internal_static_Ranking_ShowSwitchFY_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RankingShowSwitchFY.internal_static_Ranking_ShowSwitchFY_Request_descriptor;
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
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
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
                Request parsedMessage = null;
                try {
                    try {
                        Request parsedMessage2 = (Request) Request.PARSER.parsePartialFrom(input, extensionRegistry);
                        if (parsedMessage2 != null) {
                            mergeFrom(parsedMessage2);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Request) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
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
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int ANCHORDAY_FIELD_NUMBER = 1;
        public static final int ANCHORMONTH_FIELD_NUMBER = 3;
        public static final int ANCHORWEEK_FIELD_NUMBER = 2;
        public static final int CONTRIBUTIONALL_FIELD_NUMBER = 12;
        public static final int GIFTLASTWEEK_FIELD_NUMBER = 11;
        public static final int GIFTWEEK_FIELD_NUMBER = 10;
        public static final int GUARDALL_FIELD_NUMBER = 9;
        public static final int GUARDLASTMONTH_FIELD_NUMBER = 8;
        public static final int GUARDMONTH_FIELD_NUMBER = 7;
        public static final int WEALTHALL_FIELD_NUMBER = 6;
        public static final int WEALTHDAY_FIELD_NUMBER = 4;
        public static final int WEALTHWEEK_FIELD_NUMBER = 5;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int anchorDay_;
        private int anchorMonth_;
        private int anchorWeek_;
        private int contributionAll_;
        private int giftLastWeek_;
        private int giftWeek_;
        private int guardAll_;
        private int guardLastMonth_;
        private int guardMonth_;
        private byte memoizedIsInitialized = -1;
        private int wealthAll_;
        private int wealthDay_;
        private int wealthWeek_;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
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
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            break;
                        } else if (tag == 8) {
                            this.anchorDay_ = input.readInt32();
                        } else if (tag == 16) {
                            this.anchorWeek_ = input.readInt32();
                        } else if (tag == 24) {
                            this.anchorMonth_ = input.readInt32();
                        } else if (tag == 32) {
                            this.wealthDay_ = input.readInt32();
                        } else if (tag == 40) {
                            this.wealthWeek_ = input.readInt32();
                        } else if (tag == 48) {
                            this.wealthAll_ = input.readInt32();
                        } else if (tag == 56) {
                            this.guardMonth_ = input.readInt32();
                        } else if (tag == 64) {
                            this.guardLastMonth_ = input.readInt32();
                        } else if (tag == 72) {
                            this.guardAll_ = input.readInt32();
                        } else if (tag == 80) {
                            this.giftWeek_ = input.readInt32();
                        } else if (tag == 88) {
                            this.giftLastWeek_ = input.readInt32();
                        } else if (tag != 96) {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            this.contributionAll_ = input.readInt32();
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
            return RankingShowSwitchFY.internal_static_Ranking_ShowSwitchFY_Response_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RankingShowSwitchFY.internal_static_Ranking_ShowSwitchFY_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
        }

        @Override
        public int getAnchorDay() {
            return this.anchorDay_;
        }

        @Override
        public int getAnchorWeek() {
            return this.anchorWeek_;
        }

        @Override
        public int getAnchorMonth() {
            return this.anchorMonth_;
        }

        @Override
        public int getWealthDay() {
            return this.wealthDay_;
        }

        @Override
        public int getWealthWeek() {
            return this.wealthWeek_;
        }

        @Override
        public int getWealthAll() {
            return this.wealthAll_;
        }

        @Override
        public int getGuardMonth() {
            return this.guardMonth_;
        }

        @Override
        public int getGuardLastMonth() {
            return this.guardLastMonth_;
        }

        @Override
        public int getGuardAll() {
            return this.guardAll_;
        }

        @Override
        public int getGiftWeek() {
            return this.giftWeek_;
        }

        @Override
        public int getGiftLastWeek() {
            return this.giftLastWeek_;
        }

        @Override
        public int getContributionAll() {
            return this.contributionAll_;
        }

        @Override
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int i = this.anchorDay_;
            if (i != 0) {
                output.writeInt32(1, i);
            }
            int i2 = this.anchorWeek_;
            if (i2 != 0) {
                output.writeInt32(2, i2);
            }
            int i3 = this.anchorMonth_;
            if (i3 != 0) {
                output.writeInt32(3, i3);
            }
            int i4 = this.wealthDay_;
            if (i4 != 0) {
                output.writeInt32(4, i4);
            }
            int i5 = this.wealthWeek_;
            if (i5 != 0) {
                output.writeInt32(5, i5);
            }
            int i6 = this.wealthAll_;
            if (i6 != 0) {
                output.writeInt32(6, i6);
            }
            int i7 = this.guardMonth_;
            if (i7 != 0) {
                output.writeInt32(7, i7);
            }
            int i8 = this.guardLastMonth_;
            if (i8 != 0) {
                output.writeInt32(8, i8);
            }
            int i9 = this.guardAll_;
            if (i9 != 0) {
                output.writeInt32(9, i9);
            }
            int i10 = this.giftWeek_;
            if (i10 != 0) {
                output.writeInt32(10, i10);
            }
            int i11 = this.giftLastWeek_;
            if (i11 != 0) {
                output.writeInt32(11, i11);
            }
            int i12 = this.contributionAll_;
            if (i12 != 0) {
                output.writeInt32(12, i12);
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
            int i2 = this.anchorDay_;
            if (i2 != 0) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, i2);
            }
            int i3 = this.anchorWeek_;
            if (i3 != 0) {
                size2 += CodedOutputStream.computeInt32Size(2, i3);
            }
            int i4 = this.anchorMonth_;
            if (i4 != 0) {
                size2 += CodedOutputStream.computeInt32Size(3, i4);
            }
            int i5 = this.wealthDay_;
            if (i5 != 0) {
                size2 += CodedOutputStream.computeInt32Size(4, i5);
            }
            int i6 = this.wealthWeek_;
            if (i6 != 0) {
                size2 += CodedOutputStream.computeInt32Size(5, i6);
            }
            int i7 = this.wealthAll_;
            if (i7 != 0) {
                size2 += CodedOutputStream.computeInt32Size(6, i7);
            }
            int i8 = this.guardMonth_;
            if (i8 != 0) {
                size2 += CodedOutputStream.computeInt32Size(7, i8);
            }
            int i9 = this.guardLastMonth_;
            if (i9 != 0) {
                size2 += CodedOutputStream.computeInt32Size(8, i9);
            }
            int i10 = this.guardAll_;
            if (i10 != 0) {
                size2 += CodedOutputStream.computeInt32Size(9, i10);
            }
            int i11 = this.giftWeek_;
            if (i11 != 0) {
                size2 += CodedOutputStream.computeInt32Size(10, i11);
            }
            int i12 = this.giftLastWeek_;
            if (i12 != 0) {
                size2 += CodedOutputStream.computeInt32Size(11, i12);
            }
            int i13 = this.contributionAll_;
            if (i13 != 0) {
                size2 += CodedOutputStream.computeInt32Size(12, i13);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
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
            return getAnchorDay() == other.getAnchorDay() && getAnchorWeek() == other.getAnchorWeek() && getAnchorMonth() == other.getAnchorMonth() && getWealthDay() == other.getWealthDay() && getWealthWeek() == other.getWealthWeek() && getWealthAll() == other.getWealthAll() && getGuardMonth() == other.getGuardMonth() && getGuardLastMonth() == other.getGuardLastMonth() && getGuardAll() == other.getGuardAll() && getGiftWeek() == other.getGiftWeek() && getGiftLastWeek() == other.getGiftLastWeek() && getContributionAll() == other.getContributionAll() && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + ANCHORDAY_FIELD_NUMBER;
            hash = (53 * hash) + getAnchorDay();
            hash = (37 * hash) + ANCHORWEEK_FIELD_NUMBER;
            hash = (53 * hash) + getAnchorWeek();
            hash = (37 * hash) + ANCHORMONTH_FIELD_NUMBER;
            hash = (53 * hash) + getAnchorMonth();
            hash = (37 * hash) + WEALTHDAY_FIELD_NUMBER;
            hash = (53 * hash) + getWealthDay();
            hash = (37 * hash) + WEALTHWEEK_FIELD_NUMBER;
            hash = (53 * hash) + getWealthWeek();
            hash = (37 * hash) + WEALTHALL_FIELD_NUMBER;
            hash = (53 * hash) + getWealthAll();
            hash = (37 * hash) + GUARDMONTH_FIELD_NUMBER;
            hash = (53 * hash) + getGuardMonth();
            hash = (37 * hash) + GUARDLASTMONTH_FIELD_NUMBER;
            hash = (53 * hash) + getGuardLastMonth();
            hash = (37 * hash) + GUARDALL_FIELD_NUMBER;
            hash = (53 * hash) + getGuardAll();
            hash = (37 * hash) + GIFTWEEK_FIELD_NUMBER;
            hash = (53 * hash) + getGiftWeek();
            hash = (37 * hash) + GIFTLASTWEEK_FIELD_NUMBER;
            hash = (53 * hash) + getGiftLastWeek();
            hash = (37 * hash) + CONTRIBUTIONALL_FIELD_NUMBER;
            hash = (53 * hash) + getContributionAll();
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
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
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            private int anchorDay_;
            private int anchorMonth_;
            private int anchorWeek_;
            private int contributionAll_;
            private int giftLastWeek_;
            private int giftWeek_;
            private int guardAll_;
            private int guardLastMonth_;
            private int guardMonth_;
            private int wealthAll_;
            private int wealthDay_;
            private int wealthWeek_;

            public static final Descriptors.Descriptor getDescriptor() {
                return RankingShowSwitchFY.internal_static_Ranking_ShowSwitchFY_Response_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RankingShowSwitchFY.internal_static_Ranking_ShowSwitchFY_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.anchorDay_ = 0;
                this.anchorWeek_ = 0;
                this.anchorMonth_ = 0;
                this.wealthDay_ = 0;
                this.wealthWeek_ = 0;
                this.wealthAll_ = 0;
                this.guardMonth_ = 0;
                this.guardLastMonth_ = 0;
                this.guardAll_ = 0;
                this.giftWeek_ = 0;
                this.giftLastWeek_ = 0;
                this.contributionAll_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RankingShowSwitchFY.internal_static_Ranking_ShowSwitchFY_Response_descriptor;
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
                result.anchorDay_ = this.anchorDay_;
                result.anchorWeek_ = this.anchorWeek_;
                result.anchorMonth_ = this.anchorMonth_;
                result.wealthDay_ = this.wealthDay_;
                result.wealthWeek_ = this.wealthWeek_;
                result.wealthAll_ = this.wealthAll_;
                result.guardMonth_ = this.guardMonth_;
                result.guardLastMonth_ = this.guardLastMonth_;
                result.guardAll_ = this.guardAll_;
                result.giftWeek_ = this.giftWeek_;
                result.giftLastWeek_ = this.giftLastWeek_;
                result.contributionAll_ = this.contributionAll_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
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
                if (other.getAnchorDay() != 0) {
                    setAnchorDay(other.getAnchorDay());
                }
                if (other.getAnchorWeek() != 0) {
                    setAnchorWeek(other.getAnchorWeek());
                }
                if (other.getAnchorMonth() != 0) {
                    setAnchorMonth(other.getAnchorMonth());
                }
                if (other.getWealthDay() != 0) {
                    setWealthDay(other.getWealthDay());
                }
                if (other.getWealthWeek() != 0) {
                    setWealthWeek(other.getWealthWeek());
                }
                if (other.getWealthAll() != 0) {
                    setWealthAll(other.getWealthAll());
                }
                if (other.getGuardMonth() != 0) {
                    setGuardMonth(other.getGuardMonth());
                }
                if (other.getGuardLastMonth() != 0) {
                    setGuardLastMonth(other.getGuardLastMonth());
                }
                if (other.getGuardAll() != 0) {
                    setGuardAll(other.getGuardAll());
                }
                if (other.getGiftWeek() != 0) {
                    setGiftWeek(other.getGiftWeek());
                }
                if (other.getGiftLastWeek() != 0) {
                    setGiftLastWeek(other.getGiftLastWeek());
                }
                if (other.getContributionAll() != 0) {
                    setContributionAll(other.getContributionAll());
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
                Response parsedMessage = null;
                try {
                    try {
                        Response parsedMessage2 = (Response) Response.PARSER.parsePartialFrom(input, extensionRegistry);
                        if (parsedMessage2 != null) {
                            mergeFrom(parsedMessage2);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Response) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
            }

            @Override
            public int getAnchorDay() {
                return this.anchorDay_;
            }

            public Builder setAnchorDay(int value) {
                this.anchorDay_ = value;
                onChanged();
                return this;
            }

            public Builder clearAnchorDay() {
                this.anchorDay_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getAnchorWeek() {
                return this.anchorWeek_;
            }

            public Builder setAnchorWeek(int value) {
                this.anchorWeek_ = value;
                onChanged();
                return this;
            }

            public Builder clearAnchorWeek() {
                this.anchorWeek_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getAnchorMonth() {
                return this.anchorMonth_;
            }

            public Builder setAnchorMonth(int value) {
                this.anchorMonth_ = value;
                onChanged();
                return this;
            }

            public Builder clearAnchorMonth() {
                this.anchorMonth_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getWealthDay() {
                return this.wealthDay_;
            }

            public Builder setWealthDay(int value) {
                this.wealthDay_ = value;
                onChanged();
                return this;
            }

            public Builder clearWealthDay() {
                this.wealthDay_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getWealthWeek() {
                return this.wealthWeek_;
            }

            public Builder setWealthWeek(int value) {
                this.wealthWeek_ = value;
                onChanged();
                return this;
            }

            public Builder clearWealthWeek() {
                this.wealthWeek_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getWealthAll() {
                return this.wealthAll_;
            }

            public Builder setWealthAll(int value) {
                this.wealthAll_ = value;
                onChanged();
                return this;
            }

            public Builder clearWealthAll() {
                this.wealthAll_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getGuardMonth() {
                return this.guardMonth_;
            }

            public Builder setGuardMonth(int value) {
                this.guardMonth_ = value;
                onChanged();
                return this;
            }

            public Builder clearGuardMonth() {
                this.guardMonth_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getGuardLastMonth() {
                return this.guardLastMonth_;
            }

            public Builder setGuardLastMonth(int value) {
                this.guardLastMonth_ = value;
                onChanged();
                return this;
            }

            public Builder clearGuardLastMonth() {
                this.guardLastMonth_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getGuardAll() {
                return this.guardAll_;
            }

            public Builder setGuardAll(int value) {
                this.guardAll_ = value;
                onChanged();
                return this;
            }

            public Builder clearGuardAll() {
                this.guardAll_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getGiftWeek() {
                return this.giftWeek_;
            }

            public Builder setGiftWeek(int value) {
                this.giftWeek_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftWeek() {
                this.giftWeek_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getGiftLastWeek() {
                return this.giftLastWeek_;
            }

            public Builder setGiftLastWeek(int value) {
                this.giftLastWeek_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftLastWeek() {
                this.giftLastWeek_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getContributionAll() {
                return this.contributionAll_;
            }

            public Builder setContributionAll(int value) {
                this.contributionAll_ = value;
                onChanged();
                return this;
            }

            public Builder clearContributionAll() {
                this.contributionAll_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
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
    }
}
