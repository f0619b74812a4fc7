package com.ixdevex.uplive.proto.sms;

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
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Objects;

public final class AnchorChatTxtTranslation {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\"sms/AnchorChatTxtTranslation.proto\u0012\u001aAnchor.ChatTxt.Translation\"2\n\u0007Request\u0012\u000f\n\u0007chatTxt\u0018\u0001 \u0001(\t\u0012\u0016\n\u000esourceLanguage\u0018\u0002 \u0001(\t\"\u0093\u0001\n\bResponse\u0012P\n\u000etranslationTxt\u0018\u0001 \u0003(\u000b28.Anchor.ChatTxt.Translation.Response.TranslationTxtEntry\u001a5\n\u0013TranslationTxtEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001B:\n\u001dcom.asiainno.uplive.proto.sms\u00a2\u0002\u0018AnchorChatTxtTranslationb\u0006proto3"},
            new Descriptors.FileDescriptor[0]);
    private static final Descriptors.Descriptor internal_static_Anchor_ChatTxt_Translation_Request_descriptor = getDescriptor()
            .getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Anchor_ChatTxt_Translation_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Anchor_ChatTxt_Translation_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Anchor_ChatTxt_Translation_Response_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Anchor_ChatTxt_Translation_Response_TranslationTxtEntry_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Anchor_ChatTxt_Translation_Response_TranslationTxtEntry_fieldAccessorTable;

    static {
        internal_static_Anchor_ChatTxt_Translation_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Anchor_ChatTxt_Translation_Request_descriptor,
                new String[]{"ChatTxt", "SourceLanguage"});
        internal_static_Anchor_ChatTxt_Translation_Response_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_Anchor_ChatTxt_Translation_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Anchor_ChatTxt_Translation_Response_descriptor,
                new String[]{"TranslationTxt"});
        internal_static_Anchor_ChatTxt_Translation_Response_TranslationTxtEntry_descriptor = internal_static_Anchor_ChatTxt_Translation_Response_descriptor.getNestedTypes()
                .get(0);
        internal_static_Anchor_ChatTxt_Translation_Response_TranslationTxtEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Anchor_ChatTxt_Translation_Response_TranslationTxtEntry_descriptor,
                new String[]{"Key", "Value"});
    }

    private AnchorChatTxtTranslation() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        AnchorChatTxtTranslation.registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return AnchorChatTxtTranslation.descriptor;
    }

    /**
     * Protobuf type {@code Anchor.ChatTxt.Translation.Request}
     */
    public static final class Request
            extends GeneratedMessageV3
            implements AnchorChatTxtTranslation.RequestOrBuilder {
        private static final AnchorChatTxtTranslation.Request DEFAULT_INSTANCE = new AnchorChatTxtTranslation.Request();
        public static final int CHATTXT_FIELD_NUMBER = 1;
        public static final int SOURCELANGUAGE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final Parser<AnchorChatTxtTranslation.Request> PARSER = new AbstractParser<AnchorChatTxtTranslation.Request>() {
            @Override
            public AnchorChatTxtTranslation.Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AnchorChatTxtTranslation.Request(input, extensionRegistry);
            }
        };
        private volatile Object chatTxt_;
        private byte memoizedIsInitialized = -1;
        private volatile Object sourceLanguage_;

        private Request() {
            this.chatTxt_ = "";
            this.sourceLanguage_ = "";
        }

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag != 10) {
                            if (tag != 18) {
                                if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                this.sourceLanguage_ = input.readStringRequireUtf8();
                            }
                        } else {
                            this.chatTxt_ = input.readStringRequireUtf8();
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static AnchorChatTxtTranslation.Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AnchorChatTxtTranslation.internal_static_Anchor_ChatTxt_Translation_Request_descriptor;
        }

        public static AnchorChatTxtTranslation.Request.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AnchorChatTxtTranslation.Request.Builder newBuilder(AnchorChatTxtTranslation.Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static AnchorChatTxtTranslation.Request parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static AnchorChatTxtTranslation.Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static AnchorChatTxtTranslation.Request parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AnchorChatTxtTranslation.Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AnchorChatTxtTranslation.Request parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AnchorChatTxtTranslation.Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AnchorChatTxtTranslation.Request parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static AnchorChatTxtTranslation.Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static AnchorChatTxtTranslation.Request parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static AnchorChatTxtTranslation.Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static AnchorChatTxtTranslation.Request parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AnchorChatTxtTranslation.Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<AnchorChatTxtTranslation.Request> parser() {
            return PARSER;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AnchorChatTxtTranslation.Request)) {
                return super.equals(obj);
            }
            AnchorChatTxtTranslation.Request other = (AnchorChatTxtTranslation.Request) obj;
            if (!getChatTxt().equals(other.getChatTxt())) {
                return false;
            }

            if (!getSourceLanguage().equals(other.getSourceLanguage())) {
                return false;
            }
            return this.unknownFields.equals(other.unknownFields);
        }

        public AnchorChatTxtTranslation.Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public String getChatTxt() {
            Object ref = this.chatTxt_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.chatTxt_ = s;
            return s;
        }

        public ByteString getChatTxtBytes() {
            Object ref = this.chatTxt_;
            if ((ref instanceof String)) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.chatTxt_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!getChatTxtBytes().isEmpty()) {
                size = 0 + GeneratedMessageV3.computeStringSize(1, this.chatTxt_);
            }
            if (!getSourceLanguageBytes().isEmpty()) {
                size = size + GeneratedMessageV3.computeStringSize(2, this.sourceLanguage_);
            }
            size = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public String getSourceLanguage() {
            Object ref = this.sourceLanguage_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.sourceLanguage_ = s;
            return s;
        }

        public ByteString getSourceLanguageBytes() {
            Object ref = this.sourceLanguage_;
            if ((ref instanceof String)) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.sourceLanguage_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public Parser<AnchorChatTxtTranslation.Request> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = ((((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + getChatTxt().hashCode()) * 37 + 2) * 53 + getSourceLanguage().hashCode();
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AnchorChatTxtTranslation.internal_static_Anchor_ChatTxt_Translation_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(AnchorChatTxtTranslation.Request.class, AnchorChatTxtTranslation.Request.Builder.class);
        }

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

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new AnchorChatTxtTranslation.Request();
        }

        public AnchorChatTxtTranslation.Request.Builder newBuilderForType() {
            return newBuilder();
        }

        public AnchorChatTxtTranslation.Request.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new AnchorChatTxtTranslation.Request.Builder(parent);
        }

        public AnchorChatTxtTranslation.Request.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new AnchorChatTxtTranslation.Request.Builder() : new AnchorChatTxtTranslation.Request.Builder().mergeFrom(this);
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getChatTxtBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.chatTxt_);
            }
            if (!getSourceLanguageBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.sourceLanguage_);
            }
            this.unknownFields.writeTo(output);
        }

        public static final class Builder
                extends GeneratedMessageV3.Builder<AnchorChatTxtTranslation.Request.Builder>
                implements AnchorChatTxtTranslation.RequestOrBuilder {
            private Object chatTxt_ = "";
            private Object sourceLanguage_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AnchorChatTxtTranslation.internal_static_Anchor_ChatTxt_Translation_Request_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public AnchorChatTxtTranslation.Request.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (AnchorChatTxtTranslation.Request.Builder) super.addRepeatedField(field, value);
            }

            public AnchorChatTxtTranslation.Request build() {
                AnchorChatTxtTranslation.Request result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public AnchorChatTxtTranslation.Request buildPartial() {
                AnchorChatTxtTranslation.Request result = new AnchorChatTxtTranslation.Request(this);
                result.chatTxt_ = this.chatTxt_;
                result.sourceLanguage_ = this.sourceLanguage_;
                onBuilt();
                return result;
            }

            public AnchorChatTxtTranslation.Request.Builder clear() {
                super.clear();
                this.chatTxt_ = "";
                this.sourceLanguage_ = "";
                return this;
            }

            public AnchorChatTxtTranslation.Request.Builder clearChatTxt() {
                this.chatTxt_ = AnchorChatTxtTranslation.Request.getDefaultInstance().getChatTxt();
                onChanged();
                return this;
            }

            public AnchorChatTxtTranslation.Request.Builder clearField(Descriptors.FieldDescriptor field) {
                return (AnchorChatTxtTranslation.Request.Builder) super.clearField(field);
            }

            public AnchorChatTxtTranslation.Request.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (AnchorChatTxtTranslation.Request.Builder) super.clearOneof(oneof);
            }

            public AnchorChatTxtTranslation.Request.Builder clearSourceLanguage() {
                this.sourceLanguage_ = AnchorChatTxtTranslation.Request.getDefaultInstance().getSourceLanguage();
                onChanged();
                return this;
            }

            public AnchorChatTxtTranslation.Request.Builder clone() {
                return (AnchorChatTxtTranslation.Request.Builder) super.clone();
            }

            public AnchorChatTxtTranslation.Request getDefaultInstanceForType() {
                return AnchorChatTxtTranslation.Request.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return AnchorChatTxtTranslation.internal_static_Anchor_ChatTxt_Translation_Request_descriptor;
            }

            public String getChatTxt() {
                Object ref = this.chatTxt_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.chatTxt_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getChatTxtBytes() {
                Object ref = this.chatTxt_;
                if ((ref instanceof String)) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.chatTxt_ = bytes;
                    return bytes;
                }
                return (ByteString) ref;
            }

            public String getSourceLanguage() {
                Object ref = this.sourceLanguage_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.sourceLanguage_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getSourceLanguageBytes() {
                Object ref = this.sourceLanguage_;
                if ((ref instanceof String)) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.sourceLanguage_ = bytes;
                    return bytes;
                }
                return (ByteString) ref;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AnchorChatTxtTranslation.internal_static_Anchor_ChatTxt_Translation_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(AnchorChatTxtTranslation.Request.class, AnchorChatTxtTranslation.Request.Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public AnchorChatTxtTranslation.Request.Builder mergeFrom(Message other) {
                if ((other instanceof AnchorChatTxtTranslation.Request)) {
                    return mergeFrom((AnchorChatTxtTranslation.Request) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public AnchorChatTxtTranslation.Request.Builder mergeFrom(AnchorChatTxtTranslation.Request other) {
                if (other == AnchorChatTxtTranslation.Request.getDefaultInstance()) {
                    return this;
                }
                if (!other.getChatTxt().isEmpty()) {
                    this.chatTxt_ = other.chatTxt_;
                    onChanged();
                }
                if (!other.getSourceLanguage().isEmpty()) {
                    this.sourceLanguage_ = other.sourceLanguage_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public AnchorChatTxtTranslation.Request.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AnchorChatTxtTranslation.Request parsedMessage = null;
                try {
                    parsedMessage = AnchorChatTxtTranslation.Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AnchorChatTxtTranslation.Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public AnchorChatTxtTranslation.Request.Builder setChatTxt(String value) {
                Objects.requireNonNull(value);
                this.chatTxt_ = value;
                onChanged();
                return this;
            }

            public AnchorChatTxtTranslation.Request.Builder setChatTxtBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.chatTxt_ = value;
                onChanged();
                return this;
            }

            public AnchorChatTxtTranslation.Request.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (AnchorChatTxtTranslation.Request.Builder) super.setField(field, value);
            }

            public AnchorChatTxtTranslation.Request.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (AnchorChatTxtTranslation.Request.Builder) super.setRepeatedField(field, index, value);
            }

            public AnchorChatTxtTranslation.Request.Builder setSourceLanguage(String value) {
                Objects.requireNonNull(value);
                this.sourceLanguage_ = value;
                onChanged();
                return this;
            }

            public AnchorChatTxtTranslation.Request.Builder setSourceLanguageBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.sourceLanguage_ = value;
                onChanged();
                return this;
            }

            public final AnchorChatTxtTranslation.Request.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (AnchorChatTxtTranslation.Request.Builder) super.setUnknownFields(unknownFields);
            }

            public final AnchorChatTxtTranslation.Request.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (AnchorChatTxtTranslation.Request.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static abstract interface RequestOrBuilder
            extends MessageOrBuilder {
        public abstract String getChatTxt();

        public abstract ByteString getChatTxtBytes();

        public abstract String getSourceLanguage();

        public abstract ByteString getSourceLanguageBytes();
    }

    /**
     * Protobuf type {@code Anchor.ChatTxt.Translation.Response}
     */
    public static final class Response
            extends GeneratedMessageV3
            implements AnchorChatTxtTranslation.ResponseOrBuilder {
        private static final AnchorChatTxtTranslation.Response DEFAULT_INSTANCE = new AnchorChatTxtTranslation.Response();
        public static final int TRANSLATIONTXT_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final Parser<AnchorChatTxtTranslation.Response> PARSER = new AbstractParser<AnchorChatTxtTranslation.Response>() {
            @Override
            public AnchorChatTxtTranslation.Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AnchorChatTxtTranslation.Response(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private MapField<String, String> translationTxt_;

        private Response() {
        }

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            // bit 0 set once the translation map has been created for this parse
            int mutableBitField = 0;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag != 10) {
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            if ((mutableBitField & 0x1) == 0) {
                                this.translationTxt_ = MapField.newMapField(AnchorChatTxtTranslation.Response.TranslationTxtDefaultEntryHolder.defaultEntry);
                                mutableBitField |= 0x1;
                            }
                            MapEntry<String, String> entry = input.readMessage(AnchorChatTxtTranslation.Response.TranslationTxtDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                            this.translationTxt_.getMutableMap().put(entry.getKey(), entry.getValue());
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static AnchorChatTxtTranslation.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AnchorChatTxtTranslation.internal_static_Anchor_ChatTxt_Translation_Response_descriptor;
        }

        public static AnchorChatTxtTranslation.Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AnchorChatTxtTranslation.Response.Builder newBuilder(AnchorChatTxtTranslation.Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static AnchorChatTxtTranslation.Response parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static AnchorChatTxtTranslation.Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static AnchorChatTxtTranslation.Response parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AnchorChatTxtTranslation.Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AnchorChatTxtTranslation.Response parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AnchorChatTxtTranslation.Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AnchorChatTxtTranslation.Response parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static AnchorChatTxtTranslation.Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static AnchorChatTxtTranslation.Response parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static AnchorChatTxtTranslation.Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static AnchorChatTxtTranslation.Response parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AnchorChatTxtTranslation.Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<AnchorChatTxtTranslation.Response> parser() {
            return PARSER;
        }

        public boolean containsTranslationTxt(String key) {
            Objects.requireNonNull(key);
            return internalGetTranslationTxt().getMap().containsKey(key);
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AnchorChatTxtTranslation.Response)) {
                return super.equals(obj);
            }
            AnchorChatTxtTranslation.Response other = (AnchorChatTxtTranslation.Response) obj;
            if (!internalGetTranslationTxt().equals(other.internalGetTranslationTxt())) {
                return false;
            }

            return this.unknownFields.equals(other.unknownFields);
        }

        public AnchorChatTxtTranslation.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (Map.Entry<String, String> entry : internalGetTranslationTxt().getMap().entrySet()) {
                size += CodedOutputStream.computeMessageSize(1, AnchorChatTxtTranslation.Response.TranslationTxtDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build());
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public Parser<AnchorChatTxtTranslation.Response> getParserForType() {
            return PARSER;
        }

        @Deprecated
        public Map<String, String> getTranslationTxt() {
            return getTranslationTxtMap();
        }

        public int getTranslationTxtCount() {
            return internalGetTranslationTxt().getMap().size();
        }

        public Map<String, String> getTranslationTxtMap() {
            return internalGetTranslationTxt().getMap();
        }

        public String getTranslationTxtOrDefault(String key, String defaultValue) {
            Objects.requireNonNull(key);
            Map<String, String> map = internalGetTranslationTxt().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        public String getTranslationTxtOrThrow(String key) {
            Objects.requireNonNull(key);
            Map<String, String> map = internalGetTranslationTxt().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = 779 + getDescriptor().hashCode();
            if (!internalGetTranslationTxt().getMap().isEmpty()) {
                hash = (hash * 37 + 1) * 53 + internalGetTranslationTxt().hashCode();
            }
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AnchorChatTxtTranslation.internal_static_Anchor_ChatTxt_Translation_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(AnchorChatTxtTranslation.Response.class, AnchorChatTxtTranslation.Response.Builder.class);
        }

        public MapField internalGetMapField(int number) {
            if (number == 1) {
                return internalGetTranslationTxt();
            }
            throw new RuntimeException("Invalid map field number: " + number);
        }

        private MapField<String, String> internalGetTranslationTxt() {
            if (this.translationTxt_ == null) {
                return MapField.emptyMapField(AnchorChatTxtTranslation.Response.TranslationTxtDefaultEntryHolder.defaultEntry);
            }
            return this.translationTxt_;
        }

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

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new AnchorChatTxtTranslation.Response();
        }

        public AnchorChatTxtTranslation.Response.Builder newBuilderForType() {
            return newBuilder();
        }

        public AnchorChatTxtTranslation.Response.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new AnchorChatTxtTranslation.Response.Builder(parent);
        }

        public AnchorChatTxtTranslation.Response.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new AnchorChatTxtTranslation.Response.Builder() : new AnchorChatTxtTranslation.Response.Builder().mergeFrom(this);
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            GeneratedMessageV3.serializeStringMapTo(output, internalGetTranslationTxt(), AnchorChatTxtTranslation.Response.TranslationTxtDefaultEntryHolder.defaultEntry, 1);
            this.unknownFields.writeTo(output);
        }

        public static final class Builder
                extends GeneratedMessageV3.Builder<AnchorChatTxtTranslation.Response.Builder>
                implements AnchorChatTxtTranslation.ResponseOrBuilder {
            private int bitField0_;
            private MapField<String, String> translationTxt_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AnchorChatTxtTranslation.internal_static_Anchor_ChatTxt_Translation_Response_descriptor;
            }

            private MapField<String, String> internalGetMutableTranslationTxt() {
                onChanged();
                if (this.translationTxt_ == null) {
                    this.translationTxt_ = MapField.newMapField(AnchorChatTxtTranslation.Response.TranslationTxtDefaultEntryHolder.defaultEntry);
                }
                if (!this.translationTxt_.isMutable()) {
                    this.translationTxt_ = this.translationTxt_.copy();
                }
                return this.translationTxt_;
            }

            private MapField<String, String> internalGetTranslationTxt() {
                if (this.translationTxt_ == null) {
                    return MapField.emptyMapField(AnchorChatTxtTranslation.Response.TranslationTxtDefaultEntryHolder.defaultEntry);
                }
                return this.translationTxt_;
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public AnchorChatTxtTranslation.Response.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (AnchorChatTxtTranslation.Response.Builder) super.addRepeatedField(field, value);
            }

            public AnchorChatTxtTranslation.Response build() {
                AnchorChatTxtTranslation.Response result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public AnchorChatTxtTranslation.Response buildPartial() {
                AnchorChatTxtTranslation.Response result = new AnchorChatTxtTranslation.Response(this);
                result.translationTxt_ = internalGetTranslationTxt();
                result.translationTxt_.makeImmutable();
                onBuilt();
                return result;
            }

            public AnchorChatTxtTranslation.Response.Builder clear() {
                super.clear();
                internalGetMutableTranslationTxt().clear();
                return this;
            }

            public AnchorChatTxtTranslation.Response.Builder clearField(Descriptors.FieldDescriptor field) {
                return (AnchorChatTxtTranslation.Response.Builder) super.clearField(field);
            }

            public AnchorChatTxtTranslation.Response.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (AnchorChatTxtTranslation.Response.Builder) super.clearOneof(oneof);
            }

            public AnchorChatTxtTranslation.Response.Builder clearTranslationTxt() {
                internalGetMutableTranslationTxt().getMutableMap().clear();
                return this;
            }

            public AnchorChatTxtTranslation.Response.Builder clone() {
                return (AnchorChatTxtTranslation.Response.Builder) super.clone();
            }

            public boolean containsTranslationTxt(String key) {
                Objects.requireNonNull(key);
                return internalGetTranslationTxt().getMap().containsKey(key);
            }

            public AnchorChatTxtTranslation.Response getDefaultInstanceForType() {
                return AnchorChatTxtTranslation.Response.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return AnchorChatTxtTranslation.internal_static_Anchor_ChatTxt_Translation_Response_descriptor;
            }

            @Deprecated
            public Map<String, String> getMutableTranslationTxt() {
                return internalGetMutableTranslationTxt().getMutableMap();
            }

            @Deprecated
            public Map<String, String> getTranslationTxt() {
                return getTranslationTxtMap();
            }

            public int getTranslationTxtCount() {
                return internalGetTranslationTxt().getMap().size();
            }

            public Map<String, String> getTranslationTxtMap() {
                return internalGetTranslationTxt().getMap();
            }

            public String getTranslationTxtOrDefault(String key, String defaultValue) {
                Objects.requireNonNull(key);
                Map<String, String> map = internalGetTranslationTxt().getMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            public String getTranslationTxtOrThrow(String key) {
                Objects.requireNonNull(key);
                Map<String, String> map = internalGetTranslationTxt().getMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AnchorChatTxtTranslation.internal_static_Anchor_ChatTxt_Translation_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(AnchorChatTxtTranslation.Response.class, AnchorChatTxtTranslation.Response.Builder.class);
            }

            public MapField internalGetMapField(int number) {
                if (number == 1) {
                    return internalGetTranslationTxt();
                }
                throw new RuntimeException("Invalid map field number: " + number);
            }

            public MapField internalGetMutableMapField(int number) {
                if (number == 1) {
                    return internalGetMutableTranslationTxt();
                }
                throw new RuntimeException("Invalid map field number: " + number);
            }

            public final boolean isInitialized() {
                return true;
            }

            public AnchorChatTxtTranslation.Response.Builder mergeFrom(Message other) {
                if ((other instanceof AnchorChatTxtTranslation.Response)) {
                    return mergeFrom((AnchorChatTxtTranslation.Response) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public AnchorChatTxtTranslation.Response.Builder mergeFrom(AnchorChatTxtTranslation.Response other) {
                if (other == AnchorChatTxtTranslation.Response.getDefaultInstance()) {
                    return this;
                }
                internalGetMutableTranslationTxt().mergeFrom(other.internalGetTranslationTxt());
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public AnchorChatTxtTranslation.Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AnchorChatTxtTranslation.Response parsedMessage = null;
                try {
                    parsedMessage = AnchorChatTxtTranslation.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AnchorChatTxtTranslation.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public final AnchorChatTxtTranslation.Response.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (AnchorChatTxtTranslation.Response.Builder) super.mergeUnknownFields(unknownFields);
            }

            public AnchorChatTxtTranslation.Response.Builder putAllTranslationTxt(Map<String, String> values) {
                internalGetMutableTranslationTxt().getMutableMap().putAll(values);
                return this;
            }

            public AnchorChatTxtTranslation.Response.Builder putTranslationTxt(String key, String value) {
                Objects.requireNonNull(key);
                Objects.requireNonNull(value);
                internalGetMutableTranslationTxt().getMutableMap().put(key, value);
                return this;
            }

            public AnchorChatTxtTranslation.Response.Builder removeTranslationTxt(String key) {
                Objects.requireNonNull(key);
                internalGetMutableTranslationTxt().getMutableMap().remove(key);
                return this;
            }

            public AnchorChatTxtTranslation.Response.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (AnchorChatTxtTranslation.Response.Builder) super.setField(field, value);
            }

            public AnchorChatTxtTranslation.Response.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (AnchorChatTxtTranslation.Response.Builder) super.setRepeatedField(field, index, value);
            }

            public final AnchorChatTxtTranslation.Response.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (AnchorChatTxtTranslation.Response.Builder) super.setUnknownFields(unknownFields);
            }
        }

        public static final class TranslationTxtDefaultEntryHolder {
            public static final MapEntry<String, String> defaultEntry = MapEntry.newDefaultInstance(AnchorChatTxtTranslation.internal_static_Anchor_ChatTxt_Translation_Response_TranslationTxtEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

            private TranslationTxtDefaultEntryHolder() {
            }
        }
    }

    public static abstract interface ResponseOrBuilder
            extends MessageOrBuilder {
        public abstract boolean containsTranslationTxt(String key);

        @Deprecated
        public abstract Map<String, String> getTranslationTxt();

        public abstract int getTranslationTxtCount();

        public abstract Map<String, String> getTranslationTxtMap();

        public abstract String getTranslationTxtOrDefault(String key, String defaultValue);

        public abstract String getTranslationTxtOrThrow(String key);
    }
}
