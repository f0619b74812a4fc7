package com.ixdevex.uplive.proto.feed;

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

public final class FeedEntGameInfo {

    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_EntGameInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_EntGameInfo_fieldAccessorTable;

    static {
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
                "\n" +
                        "\u001afeed/FeedEntGameInfo.proto\"r\n" +
                        "\u000bEntGameInfo\u0012\u000e\n" +
                        "\u0006gameId\u0018\u0001 \u0001(\u0005\u0012\u0010\n" +
                        "\bgameName\u0018\u0002 \u0001(\t\u0012\r\n" +
                        "\u0005image\u0018\u0003 \u0001(\t\u0012\f\n" +
                        "\u0004type\u0018\u0004 \u0001(\u0005\u0012\u0014\n" +
                        "\fcurrencyType\u0018\u0005 \u0001(\u0005\u0012\u000e\n" +
                        "\u0006image2\u0018\u0006 \u0001(\tB\u001f\n" +
                        "\u001dcom.ixdevex.uplive.proto.feedb\u0006proto3"}, new Descriptors.FileDescriptor[0]);
        internal_static_EntGameInfo_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_EntGameInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_EntGameInfo_descriptor, new String[]{"GameId", "GameName", "Image", "Type", "CurrencyType", "Image2"});
    }

    private FeedEntGameInfo() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public interface EntGameInfoOrBuilder extends MessageOrBuilder {
        int getCurrencyType();

        int getGameId();

        String getGameName();

        ByteString getGameNameBytes();

        String getImage();

        String getImage2();

        ByteString getImage2Bytes();

        ByteString getImageBytes();

        int getType();
    }

    public static final class EntGameInfo extends GeneratedMessageV3 implements EntGameInfoOrBuilder {
        public static final int CURRENCYTYPE_FIELD_NUMBER = 5;
        public static final int GAMEID_FIELD_NUMBER = 1;
        public static final int GAMENAME_FIELD_NUMBER = 2;
        public static final int IMAGE2_FIELD_NUMBER = 6;
        public static final int IMAGE_FIELD_NUMBER = 3;
        public static final int TYPE_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0;
        private static final EntGameInfo DEFAULT_INSTANCE = new EntGameInfo();
        private static final Parser<EntGameInfo> PARSER = new AbstractParser<EntGameInfo>() {
            @Override
            public EntGameInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new EntGameInfo(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private int currencyType_;
        private volatile Object gameName_;
        private int gameId_;
        private volatile Object image2_;
        private volatile Object image_;
        private int type_;

        private EntGameInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        private EntGameInfo() {
            memoizedIsInitialized = -1;
            gameName_ = "";
            image_ = "";
            image2_ = "";
        }

        private EntGameInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            // Read tags until end of input or an unparseable unknown field
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.gameId_ = input.readInt32();
                        } else if (tag == 18) {
                            this.gameName_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.image_ = input.readStringRequireUtf8();
                        } else if (tag == 32) {
                            this.type_ = input.readInt32();
                        } else if (tag == 40) {
                            this.currencyType_ = input.readInt32();
                        } else if (tag == 50) {
                            this.image2_ = input.readStringRequireUtf8();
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

        public static EntGameInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static EntGameInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static EntGameInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static EntGameInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static EntGameInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static EntGameInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static EntGameInfo parseFrom(InputStream inputStream) throws IOException {
            return (EntGameInfo) GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static EntGameInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (EntGameInfo) GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static EntGameInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (EntGameInfo) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static EntGameInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (EntGameInfo) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public static EntGameInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (EntGameInfo) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static EntGameInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (EntGameInfo) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static EntGameInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FeedEntGameInfo.internal_static_EntGameInfo_descriptor;
        }

        public static Parser<EntGameInfo> parser() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(EntGameInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public int getCurrencyType() {
            return currencyType_;
        }

        public EntGameInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public int getGameId() {
            return gameId_;
        }

        public String getGameName() {
            Object obj = gameName_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            gameName_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getGameNameBytes() {
            Object obj = gameName_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            gameName_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public String getImage() {
            Object obj = image_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            image_ = stringUtf8;
            return stringUtf8;
        }

        public String getImage2() {
            Object obj = image2_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            image2_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getImage2Bytes() {
            Object obj = image2_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            image2_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public ByteString getImageBytes() {
            Object obj = image_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            image_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public Parser<EntGameInfo> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            int computeInt32Size = gameId_ != 0 ? CodedOutputStream.computeInt32Size(1, gameId_) + 0 : 0;
            if (!getGameNameBytes().isEmpty()) {
                computeInt32Size += GeneratedMessageV3.computeStringSize(2, gameName_);
            }
            if (!getImageBytes().isEmpty()) {
                computeInt32Size += GeneratedMessageV3.computeStringSize(3, image_);
            }
            if (type_ != 0) {
                computeInt32Size += CodedOutputStream.computeInt32Size(4, type_);
            }
            if (currencyType_ != 0) {
                computeInt32Size += CodedOutputStream.computeInt32Size(5, currencyType_);
            }
            if (!getImage2Bytes().isEmpty()) {
                computeInt32Size += GeneratedMessageV3.computeStringSize(6, image2_);
            }
            int serializedSize = computeInt32Size + unknownFields.getSerializedSize();
            memoizedSize = serializedSize;
            return serializedSize;
        }

        public int getType() {
            return type_;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public int hashCode() {
            int memoized = memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hashCode = ((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getGameId()) * 37) + 2) * 53) + getGameName().hashCode()) * 37) + 3) * 53) + getImage().hashCode()) * 37) + 4) * 53) + getType();
            int currencyType = getCurrencyType();
            int hashCode2 = ((((((hashCode * 37) + 5) * 53) + currencyType) * 37) + 6) * 53;
            int result = ((hashCode2 + getImage2().hashCode()) * 29) + unknownFields.hashCode();
            memoizedHashCode = result;
            return result;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FeedEntGameInfo.internal_static_EntGameInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(EntGameInfo.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte initialized = memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            memoizedIsInitialized = (byte) 1;
            return true;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new EntGameInfo();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (gameId_ != 0) {
                output.writeInt32(1, gameId_);
            }
            if (!getGameNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, gameName_);
            }
            if (!getImageBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, image_);
            }
            if (type_ != 0) {
                output.writeInt32(4, type_);
            }
            if (currencyType_ != 0) {
                output.writeInt32(5, currencyType_);
            }
            if (!getImage2Bytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, image2_);
            }
            unknownFields.writeTo(output);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements EntGameInfoOrBuilder {
            private int currencyType_;
            private int gameId_;
            private Object gameName_;
            private Object image2_;
            private Object image_;
            private int type_;

            private Builder() {
                gameName_ = "";
                image_ = "";
                image2_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent builderParent) {
                super(builderParent);
                gameName_ = "";
                image_ = "";
                image2_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            public EntGameInfo build() {
                EntGameInfo buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            public EntGameInfo buildPartial() {
                EntGameInfo result = new EntGameInfo(this);
                result.gameId_ = gameId_;
                result.gameName_ = gameName_;
                result.image_ = image_;
                result.type_ = type_;
                result.currencyType_ = currencyType_;
                result.image2_ = image2_;
                onBuilt();
                return result;
            }

            public Builder clear() {
                super.clear();
                gameId_ = 0;
                gameName_ = "";
                image_ = "";
                type_ = 0;
                currencyType_ = 0;
                image2_ = "";
                return this;
            }

            public Builder clearCurrencyType() {
                currencyType_ = 0;
                onChanged();
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            public Builder clearGameId() {
                gameId_ = 0;
                onChanged();
                return this;
            }

            public Builder clearGameName() {
                gameName_ = EntGameInfo.getDefaultInstance().getGameName();
                onChanged();
                return this;
            }

            public Builder clearImage() {
                image_ = EntGameInfo.getDefaultInstance().getImage();
                onChanged();
                return this;
            }

            public Builder clearImage2() {
                image2_ = EntGameInfo.getDefaultInstance().getImage2();
                onChanged();
                return this;
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            public Builder clearType() {
                type_ = 0;
                onChanged();
                return this;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public int getCurrencyType() {
                return currencyType_;
            }

            public EntGameInfo getDefaultInstanceForType() {
                return EntGameInfo.getDefaultInstance();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return FeedEntGameInfo.internal_static_EntGameInfo_descriptor;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return FeedEntGameInfo.internal_static_EntGameInfo_descriptor;
            }

            public int getGameId() {
                return gameId_;
            }

            public String getGameName() {
                Object obj = gameName_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                gameName_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getGameNameBytes() {
                Object obj = gameName_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                gameName_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public String getImage() {
                Object obj = image_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                image_ = stringUtf8;
                return stringUtf8;
            }

            public String getImage2() {
                Object obj = image2_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                image2_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getImage2Bytes() {
                Object obj = image2_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                image2_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public ByteString getImageBytes() {
                Object obj = image_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                image_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public int getType() {
                return type_;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return FeedEntGameInfo.internal_static_EntGameInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(EntGameInfo.class, Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                EntGameInfo parsedMessage = null;
                try {
                    parsedMessage = (EntGameInfo) EntGameInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (EntGameInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            public Builder mergeFrom(EntGameInfo other) {
                if (other == EntGameInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.getGameId() != 0) {
                    setGameId(other.getGameId());
                }
                if (!other.getGameName().isEmpty()) {
                    gameName_ = other.gameName_;
                    onChanged();
                }
                if (!other.getImage().isEmpty()) {
                    image_ = other.image_;
                    onChanged();
                }
                if (other.getType() != 0) {
                    setType(other.getType());
                }
                if (other.getCurrencyType() != 0) {
                    setCurrencyType(other.getCurrencyType());
                }
                if (!other.getImage2().isEmpty()) {
                    image2_ = other.image2_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof EntGameInfo) {
                    return mergeFrom((EntGameInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            public Builder setCurrencyType(int value) {
                currencyType_ = value;
                onChanged();
                return this;
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.setField(fieldDescriptor, obj);
            }

            public Builder setGameId(int value) {
                gameId_ = value;
                onChanged();
                return this;
            }

            public Builder setGameName(String value) {
                if (value != null) {
                    gameName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setGameNameBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    gameName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setImage(String value) {
                if (value != null) {
                    image_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setImage2(String value) {
                if (value != null) {
                    image2_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setImage2Bytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    image2_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setImageBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    image_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
                return (Builder) super.setRepeatedField(fieldDescriptor, index, obj);
            }

            public Builder setType(int value) {
                type_ = value;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }
        }
    }
}
