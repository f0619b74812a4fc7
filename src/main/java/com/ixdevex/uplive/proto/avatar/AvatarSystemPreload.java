package com.ixdevex.uplive.proto.avatar;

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

public final class AvatarSystemPreload {
    private AvatarSystemPreload() {
    }

    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_Avatar_AvatarSystemPreload_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Avatar_AvatarSystemPreload_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Avatar_AvatarSystemPreload_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Avatar_AvatarSystemPreload_Response_fieldAccessorTable;

    static {
        Descriptors.FileDescriptor build = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n avatar/AvatarSystemPreload.proto\u0012\u001aAvatar.AvatarSystemPreload\"\t\n\u0007Request\"\u00e7\u0001\n\bResponse\u0012\u0018\n\u0010userAvatarSwitch\u0018\u0001 \u0001(\b\u0012\u0017\n\u000favatarSourceUrl\u0018\u0002 \u0001(\t\u0012\u0015\n\rexploreSwitch\u0018\u0003 \u0001(\b\u0012\u0016\n\u000emaleAvatarData\u0018\u0004 \u0001(\f\u0012\u0018\n\u0010femaleAvatarData\u0018\u0005 \u0001(\f\u0012\u0014\n\fsourceCdnUrl\u0018\u0006 \u0001(\t\u0012\u0013\n\u000bavatarServe\u0018\u0007 \u0001(\u0005\u0012\u001b\n\u0013viaARTrackingSwitch\u0018\b \u0001(\b\u0012\u0017\n\u000fgptAvatarSwitch\u0018\t \u0001(\bB8\n com.asiainno.uplive.proto.avatar\u00a2\u0002\u0013AvatarSystemPreloadb\u0006proto3"}, new Descriptors.FileDescriptor[0]);
        descriptor = build;
        Descriptors.Descriptor requestDescriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Avatar_AvatarSystemPreload_Request_descriptor = requestDescriptor;
        internal_static_Avatar_AvatarSystemPreload_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(requestDescriptor, new String[0]);
        Descriptors.Descriptor responseDescriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_Avatar_AvatarSystemPreload_Response_descriptor = responseDescriptor;
        internal_static_Avatar_AvatarSystemPreload_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(responseDescriptor, new String[]{"UserAvatarSwitch", "AvatarSourceUrl", "ExploreSwitch", "MaleAvatarData", "FemaleAvatarData", "SourceCdnUrl", "AvatarServe", "ViaARTrackingSwitch", "GptAvatarSwitch"});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int AVATARSERVE_FIELD_NUMBER = 7;
        public static final int AVATARSOURCEURL_FIELD_NUMBER = 2;
        public static final int EXPLORESWITCH_FIELD_NUMBER = 3;
        public static final int FEMALEAVATARDATA_FIELD_NUMBER = 5;
        public static final int GPTAVATARSWITCH_FIELD_NUMBER = 9;
        public static final int MALEAVATARDATA_FIELD_NUMBER = 4;
        public static final int SOURCECDNURL_FIELD_NUMBER = 6;
        public static final int USERAVATARSWITCH_FIELD_NUMBER = 1;
        public static final int VIAARTRACKINGSWITCH_FIELD_NUMBER = 8;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new Response(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        private int avatarServe_;
        private volatile Object avatarSourceUrl_;
        private boolean exploreSwitch_;
        private ByteString femaleAvatarData_;
        private boolean gptAvatarSwitch_;
        private ByteString maleAvatarData_;
        private byte memoizedIsInitialized;
        private volatile Object sourceCdnUrl_;
        private boolean userAvatarSwitch_;
        private boolean viaARTrackingSwitch_;

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AvatarSystemPreload.internal_static_Avatar_AvatarSystemPreload_Response_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Response parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static Response parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static Response parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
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

        public static Parser<Response> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object other) {
            boolean fieldsEqual;
            if (other == this) {
                return true;
            }
            if (!(other instanceof Response)) {
                return super.equals(other);
            }
            Response response = (Response) other;
            if (getUserAvatarSwitch() == response.getUserAvatarSwitch() && getAvatarSourceUrl().equals(response.getAvatarSourceUrl()) && getExploreSwitch() == response.getExploreSwitch() && getMaleAvatarData().equals(response.getMaleAvatarData()) && getFemaleAvatarData().equals(response.getFemaleAvatarData()) && getSourceCdnUrl().equals(response.getSourceCdnUrl()) && getAvatarServe() == response.getAvatarServe() && getViaARTrackingSwitch() == response.getViaARTrackingSwitch() && getGptAvatarSwitch() == response.getGptAvatarSwitch()) {
                fieldsEqual = true;
            } else {
                fieldsEqual = false;
            }
            if (!fieldsEqual || !this.unknownFields.equals(response.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int getAvatarServe() {
            return this.avatarServe_;
        }

        @Override
        public String getAvatarSourceUrl() {
            Object ref = this.avatarSourceUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String stringUtf8 = ((ByteString) ref).toStringUtf8();
            this.avatarSourceUrl_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getAvatarSourceUrlBytes() {
            Object ref = this.avatarSourceUrl_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.avatarSourceUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public boolean getExploreSwitch() {
            return this.exploreSwitch_;
        }

        @Override
        public ByteString getFemaleAvatarData() {
            return this.femaleAvatarData_;
        }

        @Override
        public boolean getGptAvatarSwitch() {
            return this.gptAvatarSwitch_;
        }

        @Override
        public ByteString getMaleAvatarData() {
            return this.maleAvatarData_;
        }

        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        @Override
        public String getSourceCdnUrl() {
            Object ref = this.sourceCdnUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String stringUtf8 = ((ByteString) ref).toStringUtf8();
            this.sourceCdnUrl_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getSourceCdnUrlBytes() {
            Object ref = this.sourceCdnUrl_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.sourceCdnUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            boolean userAvatarSwitch = this.userAvatarSwitch_;
            int size = 0;
            if (userAvatarSwitch) {
                size = 0 + CodedOutputStream.computeBoolSize(1, userAvatarSwitch);
            }
            if (!getAvatarSourceUrlBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.avatarSourceUrl_);
            }
            boolean exploreSwitch = this.exploreSwitch_;
            if (exploreSwitch) {
                size += CodedOutputStream.computeBoolSize(3, exploreSwitch);
            }
            if (!this.maleAvatarData_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(4, this.maleAvatarData_);
            }
            if (!this.femaleAvatarData_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(5, this.femaleAvatarData_);
            }
            if (!getSourceCdnUrlBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, this.sourceCdnUrl_);
            }
            int avatarServe = this.avatarServe_;
            if (avatarServe != 0) {
                size += CodedOutputStream.computeInt32Size(7, avatarServe);
            }
            boolean viaARTrackingSwitch = this.viaARTrackingSwitch_;
            if (viaARTrackingSwitch) {
                size += CodedOutputStream.computeBoolSize(8, viaARTrackingSwitch);
            }
            boolean gptAvatarSwitch = this.gptAvatarSwitch_;
            if (gptAvatarSwitch) {
                size += CodedOutputStream.computeBoolSize(9, gptAvatarSwitch);
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean getUserAvatarSwitch() {
            return this.userAvatarSwitch_;
        }

        @Override
        public boolean getViaARTrackingSwitch() {
            return this.viaARTrackingSwitch_;
        }

        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hashCode = ((((((((((((((((((((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + Internal.hashBoolean(getUserAvatarSwitch())) * 37) + 2) * 53) + getAvatarSourceUrl().hashCode()) * 37) + 3) * 53) + Internal.hashBoolean(getExploreSwitch())) * 37) + 4) * 53) + getMaleAvatarData().hashCode()) * 37) + 5) * 53) + getFemaleAvatarData().hashCode()) * 37) + 6) * 53) + getSourceCdnUrl().hashCode()) * 37) + 7) * 53) + getAvatarServe()) * 37) + 8) * 53) + Internal.hashBoolean(getViaARTrackingSwitch())) * 37) + 9) * 53) + Internal.hashBoolean(getGptAvatarSwitch())) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AvatarSystemPreload.internal_static_Avatar_AvatarSystemPreload_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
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
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new Response();
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            boolean userAvatarSwitch = this.userAvatarSwitch_;
            if (userAvatarSwitch) {
                codedOutputStream.writeBool(1, userAvatarSwitch);
            }
            if (!getAvatarSourceUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.avatarSourceUrl_);
            }
            boolean exploreSwitch = this.exploreSwitch_;
            if (exploreSwitch) {
                codedOutputStream.writeBool(3, exploreSwitch);
            }
            if (!this.maleAvatarData_.isEmpty()) {
                codedOutputStream.writeBytes(4, this.maleAvatarData_);
            }
            if (!this.femaleAvatarData_.isEmpty()) {
                codedOutputStream.writeBytes(5, this.femaleAvatarData_);
            }
            if (!getSourceCdnUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 6, this.sourceCdnUrl_);
            }
            int avatarServe = this.avatarServe_;
            if (avatarServe != 0) {
                codedOutputStream.writeInt32(7, avatarServe);
            }
            boolean viaARTrackingSwitch = this.viaARTrackingSwitch_;
            if (viaARTrackingSwitch) {
                codedOutputStream.writeBool(8, viaARTrackingSwitch);
            }
            boolean gptAvatarSwitch = this.gptAvatarSwitch_;
            if (gptAvatarSwitch) {
                codedOutputStream.writeBool(9, gptAvatarSwitch);
            }
            this.unknownFields.writeTo(codedOutputStream);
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

        public static Builder newBuilder(Response response) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(response);
        }

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Response() {
            this.memoizedIsInitialized = -1;
            this.avatarSourceUrl_ = "";
            this.maleAvatarData_ = ByteString.EMPTY;
            this.femaleAvatarData_ = ByteString.EMPTY;
            this.sourceCdnUrl_ = "";
        }

        private Response(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistryLite);
            boolean done = false;
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            this.userAvatarSwitch_ = codedInputStream.readBool();
                        } else if (readTag == 18) {
                            this.avatarSourceUrl_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 24) {
                            this.exploreSwitch_ = codedInputStream.readBool();
                        } else if (readTag == 34) {
                            this.maleAvatarData_ = codedInputStream.readBytes();
                        } else if (readTag == 42) {
                            this.femaleAvatarData_ = codedInputStream.readBytes();
                        } else if (readTag == 50) {
                            this.sourceCdnUrl_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 56) {
                            this.avatarServe_ = codedInputStream.readInt32();
                        } else if (readTag == 64) {
                            this.viaARTrackingSwitch_ = codedInputStream.readBool();
                        } else if (readTag == 72) {
                            this.gptAvatarSwitch_ = codedInputStream.readBool();
                        } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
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

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            private int avatarServe_;
            private Object avatarSourceUrl_;
            private boolean exploreSwitch_;
            private ByteString femaleAvatarData_;
            private boolean gptAvatarSwitch_;
            private ByteString maleAvatarData_;
            private Object sourceCdnUrl_;
            private boolean userAvatarSwitch_;
            private boolean viaARTrackingSwitch_;

            public static final Descriptors.Descriptor getDescriptor() {
                return AvatarSystemPreload.internal_static_Avatar_AvatarSystemPreload_Response_descriptor;
            }

            private Builder() {
                this.avatarSourceUrl_ = "";
                ByteString byteString = ByteString.EMPTY;
                this.maleAvatarData_ = byteString;
                this.femaleAvatarData_ = byteString;
                this.sourceCdnUrl_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.avatarSourceUrl_ = "";
                ByteString byteString = ByteString.EMPTY;
                this.maleAvatarData_ = byteString;
                this.femaleAvatarData_ = byteString;
                this.sourceCdnUrl_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return (Builder) super.addRepeatedField(fieldDescriptor, value);
            }

            @Override
            public Response build() {
                Response buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) buildPartial);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            public Builder clearAvatarServe() {
                this.avatarServe_ = 0;
                onChanged();
                return this;
            }

            public Builder clearAvatarSourceUrl() {
                this.avatarSourceUrl_ = Response.getDefaultInstance().getAvatarSourceUrl();
                onChanged();
                return this;
            }

            public Builder clearExploreSwitch() {
                this.exploreSwitch_ = false;
                onChanged();
                return this;
            }

            public Builder clearFemaleAvatarData() {
                this.femaleAvatarData_ = Response.getDefaultInstance().getFemaleAvatarData();
                onChanged();
                return this;
            }

            public Builder clearGptAvatarSwitch() {
                this.gptAvatarSwitch_ = false;
                onChanged();
                return this;
            }

            public Builder clearMaleAvatarData() {
                this.maleAvatarData_ = Response.getDefaultInstance().getMaleAvatarData();
                onChanged();
                return this;
            }

            public Builder clearSourceCdnUrl() {
                this.sourceCdnUrl_ = Response.getDefaultInstance().getSourceCdnUrl();
                onChanged();
                return this;
            }

            public Builder clearUserAvatarSwitch() {
                this.userAvatarSwitch_ = false;
                onChanged();
                return this;
            }

            public Builder clearViaARTrackingSwitch() {
                this.viaARTrackingSwitch_ = false;
                onChanged();
                return this;
            }

            public int getAvatarServe() {
                return this.avatarServe_;
            }

            public String getAvatarSourceUrl() {
                Object ref = this.avatarSourceUrl_;
                if (!(ref instanceof String)) {
                    String stringUtf8 = ((ByteString) ref).toStringUtf8();
                    this.avatarSourceUrl_ = stringUtf8;
                    return stringUtf8;
                }
                return (String) ref;
            }

            public ByteString getAvatarSourceUrlBytes() {
                Object ref = this.avatarSourceUrl_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.avatarSourceUrl_ = copyFromUtf8;
                return copyFromUtf8;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AvatarSystemPreload.internal_static_Avatar_AvatarSystemPreload_Response_descriptor;
            }

            public boolean getExploreSwitch() {
                return this.exploreSwitch_;
            }

            public ByteString getFemaleAvatarData() {
                return this.femaleAvatarData_;
            }

            public boolean getGptAvatarSwitch() {
                return this.gptAvatarSwitch_;
            }

            public ByteString getMaleAvatarData() {
                return this.maleAvatarData_;
            }

            public String getSourceCdnUrl() {
                Object ref = this.sourceCdnUrl_;
                if (!(ref instanceof String)) {
                    String stringUtf8 = ((ByteString) ref).toStringUtf8();
                    this.sourceCdnUrl_ = stringUtf8;
                    return stringUtf8;
                }
                return (String) ref;
            }

            public ByteString getSourceCdnUrlBytes() {
                Object ref = this.sourceCdnUrl_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.sourceCdnUrl_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public boolean getUserAvatarSwitch() {
                return this.userAvatarSwitch_;
            }

            public boolean getViaARTrackingSwitch() {
                return this.viaARTrackingSwitch_;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AvatarSystemPreload.internal_static_Avatar_AvatarSystemPreload_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
            }

            public Builder setAvatarServe(int value) {
                this.avatarServe_ = value;
                onChanged();
                return this;
            }

            public Builder setAvatarSourceUrl(String value) {
                Objects.requireNonNull(value);
                this.avatarSourceUrl_ = value;
                onChanged();
                return this;
            }

            public Builder setAvatarSourceUrlBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.avatarSourceUrl_ = byteString;
                onChanged();
                return this;
            }

            public Builder setExploreSwitch(boolean value) {
                this.exploreSwitch_ = value;
                onChanged();
                return this;
            }

            public Builder setFemaleAvatarData(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.femaleAvatarData_ = byteString;
                onChanged();
                return this;
            }

            public Builder setGptAvatarSwitch(boolean value) {
                this.gptAvatarSwitch_ = value;
                onChanged();
                return this;
            }

            public Builder setMaleAvatarData(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.maleAvatarData_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return (Builder) super.setField(fieldDescriptor, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
                return (Builder) super.setRepeatedField(fieldDescriptor, index, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
            }

            public Builder setSourceCdnUrl(String value) {
                Objects.requireNonNull(value);
                this.sourceCdnUrl_ = value;
                onChanged();
                return this;
            }

            public Builder setSourceCdnUrlBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.sourceCdnUrl_ = byteString;
                onChanged();
                return this;
            }

            public Builder setUserAvatarSwitch(boolean value) {
                this.userAvatarSwitch_ = value;
                onChanged();
                return this;
            }

            public Builder setViaARTrackingSwitch(boolean value) {
                this.viaARTrackingSwitch_ = value;
                onChanged();
                return this;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.userAvatarSwitch_ = false;
                this.avatarSourceUrl_ = "";
                this.exploreSwitch_ = false;
                ByteString byteString = ByteString.EMPTY;
                this.maleAvatarData_ = byteString;
                this.femaleAvatarData_ = byteString;
                this.sourceCdnUrl_ = "";
                this.avatarServe_ = 0;
                this.viaARTrackingSwitch_ = false;
                this.gptAvatarSwitch_ = false;
                return this;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof Response) {
                    return mergeFrom((Response) message);
                }
                super.mergeFrom(message);
                return this;
            }

            @Override
            public Response buildPartial() {
                Response response = new Response(this);
                response.userAvatarSwitch_ = this.userAvatarSwitch_;
                response.avatarSourceUrl_ = this.avatarSourceUrl_;
                response.exploreSwitch_ = this.exploreSwitch_;
                response.maleAvatarData_ = this.maleAvatarData_;
                response.femaleAvatarData_ = this.femaleAvatarData_;
                response.sourceCdnUrl_ = this.sourceCdnUrl_;
                response.avatarServe_ = this.avatarServe_;
                response.viaARTrackingSwitch_ = this.viaARTrackingSwitch_;
                response.gptAvatarSwitch_ = this.gptAvatarSwitch_;
                onBuilt();
                return response;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                Response unfinished = null;
                Response parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = (Response) Response.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (Response) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw th;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            public Builder mergeFrom(Response response) {
                if (response == Response.getDefaultInstance()) {
                    return this;
                }
                if (response.getUserAvatarSwitch()) {
                    setUserAvatarSwitch(response.getUserAvatarSwitch());
                }
                if (!response.getAvatarSourceUrl().isEmpty()) {
                    this.avatarSourceUrl_ = response.avatarSourceUrl_;
                    onChanged();
                }
                if (response.getExploreSwitch()) {
                    setExploreSwitch(response.getExploreSwitch());
                }
                if (response.getMaleAvatarData() != ByteString.EMPTY) {
                    setMaleAvatarData(response.getMaleAvatarData());
                }
                if (response.getFemaleAvatarData() != ByteString.EMPTY) {
                    setFemaleAvatarData(response.getFemaleAvatarData());
                }
                if (!response.getSourceCdnUrl().isEmpty()) {
                    this.sourceCdnUrl_ = response.sourceCdnUrl_;
                    onChanged();
                }
                if (response.getAvatarServe() != 0) {
                    setAvatarServe(response.getAvatarServe());
                }
                if (response.getViaARTrackingSwitch()) {
                    setViaARTrackingSwitch(response.getViaARTrackingSwitch());
                }
                if (response.getGptAvatarSwitch()) {
                    setGptAvatarSwitch(response.getGptAvatarSwitch());
                }
                mergeUnknownFields(response.unknownFields);
                onChanged();
                return this;
            }
        }
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        int getAvatarServe();

        String getAvatarSourceUrl();

        ByteString getAvatarSourceUrlBytes();

        boolean getExploreSwitch();

        ByteString getFemaleAvatarData();

        boolean getGptAvatarSwitch();

        ByteString getMaleAvatarData();

        String getSourceCdnUrl();

        ByteString getSourceCdnUrlBytes();

        boolean getUserAvatarSwitch();

        boolean getViaARTrackingSwitch();
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new Request(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AvatarSystemPreload.internal_static_Avatar_AvatarSystemPreload_Request_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Request parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static Request parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static Request parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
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

        public static Parser<Request> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object other) {
            boolean fieldsEqual;
            if (other == this) {
                return true;
            }
            if (!(other instanceof Request)) {
                return super.equals(other);
            }
            Request request = (Request) other;
            if (1 == 0 || !this.unknownFields.equals(request.unknownFields)) {
                fieldsEqual = false;
            } else {
                fieldsEqual = true;
            }
            if (!fieldsEqual) {
                return false;
            }
            return true;
        }

        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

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
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hashCode = ((779 + getDescriptor().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AvatarSystemPreload.internal_static_Avatar_AvatarSystemPreload_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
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
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new Request();
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            this.unknownFields.writeTo(codedOutputStream);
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

        public static Builder newBuilder(Request request) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(request);
        }

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Request() {
            this.memoizedIsInitialized = -1;
        }

        private Request(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistryLite);
            boolean done = false;
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0 || !parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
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

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return AvatarSystemPreload.internal_static_Avatar_AvatarSystemPreload_Request_descriptor;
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
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return (Builder) super.addRepeatedField(fieldDescriptor, value);
            }

            @Override
            public Request build() {
                Request buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) buildPartial);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AvatarSystemPreload.internal_static_Avatar_AvatarSystemPreload_Request_descriptor;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AvatarSystemPreload.internal_static_Avatar_AvatarSystemPreload_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return (Builder) super.setField(fieldDescriptor, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
                return (Builder) super.setRepeatedField(fieldDescriptor, index, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof Request) {
                    return mergeFrom((Request) message);
                }
                super.mergeFrom(message);
                return this;
            }

            @Override
            public Request buildPartial() {
                Request request = new Request(this);
                onBuilt();
                return request;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                Request unfinished = null;
                Request parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = (Request) Request.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (Request) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw th;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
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
        }
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
    }
}
