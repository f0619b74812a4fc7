package com.ixdevex.uplive.proto.multipk;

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

public final class MultiPkHostInfoOuterClass {
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_MultiPkHostInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_MultiPkHostInfo_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_MultiUser_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_MultiUser_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor = com.google.protobuf.Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(new String[]{"\n\u001dmultipk/MultiPkHostInfo.proto\"\u00a3\u0001\n\u000fMultiPkHostInfo\u0012\u000b\n\u0003uid\u0018\u0001 \u0001(\u0003\u0012\u0010\n\busername\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006avatar\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006status\u0018\u0004 \u0001(\u0005\u0012\u0010\n\baiStatus\u0018\u0005 \u0001(\u0005\u0012\u001d\n\tmultiUser\u0018\u0006 \u0003(\u000b2\n.MultiUser\u0012\f\n\u0004type\u0018\u0007 \u0001(\u0005\u0012\u0012\n\nfriendName\u0018\b " +
            "\u0001(\t\":\n\tMultiUser\u0012\u000b\n\u0003uid\u0018\u0001 \u0001(\u0003\u0012\u0010\n\busername\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006avatar\u0018\u0003 \u0001(\tB5\n!com.asiainno.uplive.proto.multipk\u00A2\u0002\u000FMultiPkHostInfob\u0006proto3"}, new com.google.protobuf.Descriptors.FileDescriptor[0]);

    static {
        internal_static_MultiPkHostInfo_descriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_MultiPkHostInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_MultiPkHostInfo_descriptor, new String[]{"Uid", "Username", "Avatar", "Status", "AiStatus", "MultiUser", "Type", "FriendName"});
        internal_static_MultiUser_descriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_MultiUser_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_MultiUser_descriptor, new String[]{"Uid", "Username", "Avatar"});
    }

    private MultiPkHostInfoOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface MultiPkHostInfoOrBuilder extends MessageOrBuilder {
        int getAiStatus();

        String getAvatar();

        ByteString getAvatarBytes();

        String getFriendName();

        ByteString getFriendNameBytes();

        MultiUser getMultiUser(int i);

        int getMultiUserCount();

        List<MultiUser> getMultiUserList();

        MultiUserOrBuilder getMultiUserOrBuilder(int i);

        List<? extends MultiUserOrBuilder> getMultiUserOrBuilderList();

        int getStatus();

        int getType();

        long getUid();

        String getUsername();

        ByteString getUsernameBytes();
    }

    public interface MultiUserOrBuilder extends MessageOrBuilder {
        String getAvatar();

        ByteString getAvatarBytes();

        long getUid();

        String getUsername();

        ByteString getUsernameBytes();
    }

    public static final class MultiUser extends GeneratedMessageV3 implements MultiUserOrBuilder {
        public static final int AVATAR_FIELD_NUMBER = 3;
        public static final int UID_FIELD_NUMBER = 1;
        public static final int USERNAME_FIELD_NUMBER = 2;
        private static final MultiUser DEFAULT_INSTANCE = new MultiUser();
        private static final Parser<MultiUser> PARSER = new AbstractParser<MultiUser>() {
            @Override
            public MultiUser parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MultiUser(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private volatile Object avatar_;
        private byte memoizedIsInitialized = -1;
        private long uid_;
        private volatile Object username_;

        private MultiUser(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private MultiUser() {
            this.username_ = "";
            this.avatar_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private MultiUser(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.uid_ = input.readInt64();
                        } else if (tag == 18) {
                            this.username_ = input.readStringRequireUtf8();
                        } else if (tag != 26) {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            this.avatar_ = input.readStringRequireUtf8();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return MultiPkHostInfoOuterClass.internal_static_MultiUser_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MultiPkHostInfoOuterClass.internal_static_MultiUser_fieldAccessorTable.ensureFieldAccessorsInitialized(MultiUser.class, Builder.class);
        }

        @Override
        public long getUid() {
            return this.uid_;
        }

        @Override
        public String getUsername() {
            Object ref = this.username_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.username_ = s;
            return s;
        }

        @Override
        public ByteString getUsernameBytes() {
            Object ref = this.username_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.username_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getAvatar() {
            Object ref = this.avatar_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.avatar_ = s;
            return s;
        }

        @Override
        public ByteString getAvatarBytes() {
            Object ref = this.avatar_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.avatar_ = b;
                return b;
            }
            return (ByteString) ref;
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
            long uid = this.uid_;
            if (uid != 0) {
                output.writeInt64(1, uid);
            }
            if (!getUsernameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.username_);
            }
            if (!getAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.avatar_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            long uid = this.uid_;
            if (uid != 0) {
                size = 0 + CodedOutputStream.computeInt64Size(1, uid);
            }
            if (!getUsernameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.username_);
            }
            if (!getAvatarBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.avatar_);
            }
            int totalSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = totalSize;
            return totalSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MultiUser)) {
                return super.equals(obj);
            }
            MultiUser other = (MultiUser) obj;
            return getUid() == other.getUid() && getUsername().equals(other.getUsername()) && getAvatar().equals(other.getAvatar()) && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int cachedHash = this.memoizedHashCode;
            if (cachedHash != 0) {
                return cachedHash;
            }
            int hash = ((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + Internal.hashLong(getUid())) * 37) + 2) * 53) + getUsername().hashCode()) * 37) + 3;
            int hashCode = (((hash * 53) + getAvatar().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static MultiUser parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MultiUser parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MultiUser parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MultiUser parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MultiUser parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MultiUser parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MultiUser parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MultiUser parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MultiUser parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MultiUser parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MultiUser parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MultiUser parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MultiUser prototype) {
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

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MultiUserOrBuilder {
            private Object avatar_ = "";
            private long uid_;
            private Object username_ = "";

            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return MultiPkHostInfoOuterClass.internal_static_MultiUser_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MultiPkHostInfoOuterClass.internal_static_MultiUser_fieldAccessorTable.ensureFieldAccessorsInitialized(MultiUser.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // This message has no nested message fields, so there are no field builders to create.
            }

            @Override
            public Builder clear() {
                super.clear();
                this.uid_ = 0;
                this.username_ = "";
                this.avatar_ = "";
                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return MultiPkHostInfoOuterClass.internal_static_MultiUser_descriptor;
            }

            @Override
            public MultiUser getDefaultInstanceForType() {
                return MultiUser.getDefaultInstance();
            }

            @Override
            public MultiUser build() {
                MultiUser result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public MultiUser buildPartial() {
                MultiUser result = new MultiUser(this);
                result.uid_ = this.uid_;
                result.username_ = this.username_;
                result.avatar_ = this.avatar_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof MultiUser) {
                    return mergeFrom((MultiUser) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(MultiUser other) {
                if (other == MultiUser.getDefaultInstance()) {
                    return this;
                }
                if (other.getUid() != 0) {
                    setUid(other.getUid());
                }
                if (!other.getUsername().isEmpty()) {
                    this.username_ = other.username_;
                    onChanged();
                }
                if (!other.getAvatar().isEmpty()) {
                    this.avatar_ = other.avatar_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MultiUser parsedMessage = null;
                try {
                    parsedMessage = (MultiUser) MultiUser.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MultiUser) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public long getUid() {
                return this.uid_;
            }

            public Builder setUid(long value) {
                this.uid_ = value;
                onChanged();
                return this;
            }

            public Builder clearUid() {
                this.uid_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getUsername() {
                Object ref = this.username_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.username_ = s;
                return s;
            }

            @Override
            public ByteString getUsernameBytes() {
                Object ref = this.username_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.username_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setUsername(String value) {
                Objects.requireNonNull(value);
                this.username_ = value;
                onChanged();
                return this;
            }

            public Builder clearUsername() {
                this.username_ = MultiUser.getDefaultInstance().getUsername();
                onChanged();
                return this;
            }

            public Builder setUsernameBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.username_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getAvatar() {
                Object ref = this.avatar_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.avatar_ = s;
                return s;
            }

            @Override
            public ByteString getAvatarBytes() {
                Object ref = this.avatar_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.avatar_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setAvatar(String value) {
                Objects.requireNonNull(value);
                this.avatar_ = value;
                onChanged();
                return this;
            }

            public Builder clearAvatar() {
                this.avatar_ = MultiUser.getDefaultInstance().getAvatar();
                onChanged();
                return this;
            }

            public Builder setAvatarBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.avatar_ = value;
                onChanged();
                return this;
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
            public final boolean isInitialized() {
                return true;
            }
        }

        public static MultiUser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MultiUser> parser() {
            return PARSER;
        }

        @Override
        public Parser<MultiUser> getParserForType() {
            return PARSER;
        }

        @Override
        public MultiUser getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new MultiUser();
        }
    }

    public static final class MultiPkHostInfo extends GeneratedMessageV3 implements MultiPkHostInfoOrBuilder {
        public static final int AISTATUS_FIELD_NUMBER = 5;
        public static final int AVATAR_FIELD_NUMBER = 3;
        public static final int FRIENDNAME_FIELD_NUMBER = 8;
        public static final int MULTIUSER_FIELD_NUMBER = 6;
        public static final int STATUS_FIELD_NUMBER = 4;
        public static final int TYPE_FIELD_NUMBER = 7;
        public static final int UID_FIELD_NUMBER = 1;
        public static final int USERNAME_FIELD_NUMBER = 2;
        private static final MultiPkHostInfo DEFAULT_INSTANCE = new MultiPkHostInfo();
        private static final Parser<MultiPkHostInfo> PARSER = new AbstractParser<MultiPkHostInfo>() {
            @Override
            public MultiPkHostInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MultiPkHostInfo(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int aiStatus_;
        private volatile Object avatar_;
        private volatile Object friendName_;
        private byte memoizedIsInitialized = -1;
        private List<MultiUser> multiUser_;
        private int status_;
        private int type_;
        private long uid_;
        private volatile Object username_;

        private MultiPkHostInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private MultiPkHostInfo() {
            this.username_ = "";
            this.avatar_ = "";
            this.multiUser_ = Collections.emptyList();
            this.friendName_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private MultiPkHostInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            int mutable_bitField0_ = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.uid_ = input.readInt64();
                        } else if (tag == 18) {
                            this.username_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.avatar_ = input.readStringRequireUtf8();
                        } else if (tag == 32) {
                            this.status_ = input.readInt32();
                        } else if (tag == 40) {
                            this.aiStatus_ = input.readInt32();
                        } else if (tag == 50) {
                            if ((mutable_bitField0_ & 1) == 0) {
                                this.multiUser_ = new ArrayList<>();
                                mutable_bitField0_ |= 1;
                            }
                            this.multiUser_.add(input.readMessage(MultiUser.parser(), extensionRegistry));
                        } else if (tag == 56) {
                            this.type_ = input.readInt32();
                        } else if (tag == 66) {
                            this.friendName_ = input.readStringRequireUtf8();
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    if ((mutable_bitField0_ & 1) != 0) {
                        this.multiUser_ = Collections.unmodifiableList(this.multiUser_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            if ((mutable_bitField0_ & 1) != 0) {
                this.multiUser_ = Collections.unmodifiableList(this.multiUser_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return MultiPkHostInfoOuterClass.internal_static_MultiPkHostInfo_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MultiPkHostInfoOuterClass.internal_static_MultiPkHostInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(MultiPkHostInfo.class, Builder.class);
        }

        @Override
        public long getUid() {
            return this.uid_;
        }

        @Override
        public String getUsername() {
            Object ref = this.username_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.username_ = s;
            return s;
        }

        @Override
        public ByteString getUsernameBytes() {
            Object ref = this.username_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.username_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getAvatar() {
            Object ref = this.avatar_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.avatar_ = s;
            return s;
        }

        @Override
        public ByteString getAvatarBytes() {
            Object ref = this.avatar_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.avatar_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public int getStatus() {
            return this.status_;
        }

        @Override
        public int getAiStatus() {
            return this.aiStatus_;
        }

        @Override
        public List<MultiUser> getMultiUserList() {
            return this.multiUser_;
        }

        @Override
        public List<? extends MultiUserOrBuilder> getMultiUserOrBuilderList() {
            return this.multiUser_;
        }

        @Override
        public int getMultiUserCount() {
            return this.multiUser_.size();
        }

        @Override
        public MultiUser getMultiUser(int index) {
            return this.multiUser_.get(index);
        }

        @Override
        public MultiUserOrBuilder getMultiUserOrBuilder(int index) {
            return this.multiUser_.get(index);
        }

        @Override
        public int getType() {
            return this.type_;
        }

        @Override
        public String getFriendName() {
            Object ref = this.friendName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.friendName_ = s;
            return s;
        }

        @Override
        public ByteString getFriendNameBytes() {
            Object ref = this.friendName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.friendName_ = b;
                return b;
            }
            return (ByteString) ref;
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
            long uid = this.uid_;
            if (uid != 0) {
                output.writeInt64(1, uid);
            }
            if (!getUsernameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.username_);
            }
            if (!getAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.avatar_);
            }
            int status = this.status_;
            if (status != 0) {
                output.writeInt32(4, status);
            }
            int aiStatus = this.aiStatus_;
            if (aiStatus != 0) {
                output.writeInt32(5, aiStatus);
            }
            for (int i = 0; i < this.multiUser_.size(); i++) {
                output.writeMessage(6, this.multiUser_.get(i));
            }
            int type = this.type_;
            if (type != 0) {
                output.writeInt32(7, type);
            }
            if (!getFriendNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, this.friendName_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            long uid = this.uid_;
            if (uid != 0) {
                size = 0 + CodedOutputStream.computeInt64Size(1, uid);
            }
            if (!getUsernameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.username_);
            }
            if (!getAvatarBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.avatar_);
            }
            int status = this.status_;
            if (status != 0) {
                size += CodedOutputStream.computeInt32Size(4, status);
            }
            int aiStatus = this.aiStatus_;
            if (aiStatus != 0) {
                size += CodedOutputStream.computeInt32Size(5, aiStatus);
            }
            for (int i = 0; i < this.multiUser_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(6, this.multiUser_.get(i));
            }
            int type = this.type_;
            if (type != 0) {
                size += CodedOutputStream.computeInt32Size(7, type);
            }
            if (!getFriendNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, this.friendName_);
            }
            int totalSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = totalSize;
            return totalSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MultiPkHostInfo)) {
                return super.equals(obj);
            }
            MultiPkHostInfo other = (MultiPkHostInfo) obj;
            return getUid() == other.getUid() && getUsername().equals(other.getUsername()) && getAvatar().equals(other.getAvatar()) && getStatus() == other.getStatus() && getAiStatus() == other.getAiStatus() && getMultiUserList().equals(other.getMultiUserList()) && getType() == other.getType() && getFriendName().equals(other.getFriendName()) && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int cachedHash = this.memoizedHashCode;
            if (cachedHash != 0) {
                return cachedHash;
            }
            int hash = ((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + Internal.hashLong(getUid())) * 37) + 2) * 53) + getUsername().hashCode()) * 37) + 3) * 53) + getAvatar().hashCode()) * 37) + 4) * 53) + getStatus()) * 37) + 5) * 53) + getAiStatus();
            if (getMultiUserCount() > 0) {
                hash = (((hash * 37) + 6) * 53) + getMultiUserList().hashCode();
            }
            int hashCode = (((((((((hash * 37) + 7) * 53) + getType()) * 37) + 8) * 53) + getFriendName().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static MultiPkHostInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MultiPkHostInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MultiPkHostInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MultiPkHostInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MultiPkHostInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MultiPkHostInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MultiPkHostInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MultiPkHostInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MultiPkHostInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MultiPkHostInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MultiPkHostInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MultiPkHostInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MultiPkHostInfo prototype) {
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

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MultiPkHostInfoOrBuilder {
            private int aiStatus_;
            private int bitField0_;
            private Object avatar_ = "";
            private Object friendName_ = "";
            private RepeatedFieldBuilderV3<MultiUser, MultiUser.Builder, MultiUserOrBuilder> multiUserBuilder_;
            private List<MultiUser> multiUser_ = Collections.emptyList();
            private int status_;
            private int type_;
            private long uid_;
            private Object username_ = "";

            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return MultiPkHostInfoOuterClass.internal_static_MultiPkHostInfo_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MultiPkHostInfoOuterClass.internal_static_MultiPkHostInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(MultiPkHostInfo.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (MultiPkHostInfo.alwaysUseFieldBuilders) {
                    getMultiUserFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.uid_ = 0;
                this.username_ = "";
                this.avatar_ = "";
                this.status_ = 0;
                this.aiStatus_ = 0;
                if (this.multiUserBuilder_ == null) {
                    this.multiUser_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.multiUserBuilder_.clear();
                }
                this.type_ = 0;
                this.friendName_ = "";
                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return MultiPkHostInfoOuterClass.internal_static_MultiPkHostInfo_descriptor;
            }

            @Override
            public MultiPkHostInfo getDefaultInstanceForType() {
                return MultiPkHostInfo.getDefaultInstance();
            }

            @Override
            public MultiPkHostInfo build() {
                MultiPkHostInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public MultiPkHostInfo buildPartial() {
                MultiPkHostInfo result = new MultiPkHostInfo(this);
                result.uid_ = this.uid_;
                result.username_ = this.username_;
                result.avatar_ = this.avatar_;
                result.status_ = this.status_;
                result.aiStatus_ = this.aiStatus_;
                if (this.multiUserBuilder_ == null) {
                    if ((this.bitField0_ & 1) != 0) {
                        this.multiUser_ = Collections.unmodifiableList(this.multiUser_);
                        this.bitField0_ &= -2;
                    }
                    result.multiUser_ = this.multiUser_;
                } else {
                    result.multiUser_ = this.multiUserBuilder_.build();
                }
                result.type_ = this.type_;
                result.friendName_ = this.friendName_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof MultiPkHostInfo) {
                    return mergeFrom((MultiPkHostInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(MultiPkHostInfo other) {
                if (other == MultiPkHostInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.getUid() != 0) {
                    setUid(other.getUid());
                }
                if (!other.getUsername().isEmpty()) {
                    this.username_ = other.username_;
                    onChanged();
                }
                if (!other.getAvatar().isEmpty()) {
                    this.avatar_ = other.avatar_;
                    onChanged();
                }
                if (other.getStatus() != 0) {
                    setStatus(other.getStatus());
                }
                if (other.getAiStatus() != 0) {
                    setAiStatus(other.getAiStatus());
                }
                if (this.multiUserBuilder_ == null) {
                    if (!other.multiUser_.isEmpty()) {
                        if (this.multiUser_.isEmpty()) {
                            this.multiUser_ = other.multiUser_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureMultiUserIsMutable();
                            this.multiUser_.addAll(other.multiUser_);
                        }
                        onChanged();
                    }
                } else if (!other.multiUser_.isEmpty()) {
                    if (this.multiUserBuilder_.isEmpty()) {
                        this.multiUserBuilder_.dispose();
                        this.multiUserBuilder_ = null;
                        this.multiUser_ = other.multiUser_;
                        this.bitField0_ &= -2;
                        this.multiUserBuilder_ = MultiPkHostInfo.alwaysUseFieldBuilders ? getMultiUserFieldBuilder() : null;
                    } else {
                        this.multiUserBuilder_.addAllMessages(other.multiUser_);
                    }
                }
                if (other.getType() != 0) {
                    setType(other.getType());
                }
                if (!other.getFriendName().isEmpty()) {
                    this.friendName_ = other.friendName_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MultiPkHostInfo parsedMessage = null;
                try {
                    parsedMessage = (MultiPkHostInfo) MultiPkHostInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MultiPkHostInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public long getUid() {
                return this.uid_;
            }

            public Builder setUid(long value) {
                this.uid_ = value;
                onChanged();
                return this;
            }

            public Builder clearUid() {
                this.uid_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getUsername() {
                Object ref = this.username_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.username_ = s;
                return s;
            }

            @Override
            public ByteString getUsernameBytes() {
                Object ref = this.username_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.username_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setUsername(String value) {
                Objects.requireNonNull(value);
                this.username_ = value;
                onChanged();
                return this;
            }

            public Builder clearUsername() {
                this.username_ = MultiPkHostInfo.getDefaultInstance().getUsername();
                onChanged();
                return this;
            }

            public Builder setUsernameBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.username_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getAvatar() {
                Object ref = this.avatar_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.avatar_ = s;
                return s;
            }

            @Override
            public ByteString getAvatarBytes() {
                Object ref = this.avatar_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.avatar_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setAvatar(String value) {
                Objects.requireNonNull(value);
                this.avatar_ = value;
                onChanged();
                return this;
            }

            public Builder clearAvatar() {
                this.avatar_ = MultiPkHostInfo.getDefaultInstance().getAvatar();
                onChanged();
                return this;
            }

            public Builder setAvatarBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.avatar_ = value;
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

            @Override
            public int getAiStatus() {
                return this.aiStatus_;
            }

            public Builder setAiStatus(int value) {
                this.aiStatus_ = value;
                onChanged();
                return this;
            }

            public Builder clearAiStatus() {
                this.aiStatus_ = 0;
                onChanged();
                return this;
            }

            private void ensureMultiUserIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.multiUser_ = new ArrayList<>(this.multiUser_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<MultiUser> getMultiUserList() {
                if (this.multiUserBuilder_ == null) {
                    return Collections.unmodifiableList(this.multiUser_);
                }
                return this.multiUserBuilder_.getMessageList();
            }

            @Override
            public int getMultiUserCount() {
                if (this.multiUserBuilder_ == null) {
                    return this.multiUser_.size();
                }
                return this.multiUserBuilder_.getCount();
            }

            @Override
            public MultiUser getMultiUser(int index) {
                if (this.multiUserBuilder_ == null) {
                    return this.multiUser_.get(index);
                }
                return this.multiUserBuilder_.getMessage(index);
            }

            public Builder setMultiUser(int index, MultiUser value) {
                if (this.multiUserBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureMultiUserIsMutable();
                    this.multiUser_.set(index, value);
                    onChanged();
                } else {
                    this.multiUserBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setMultiUser(int index, MultiUser.Builder builderForValue) {
                if (this.multiUserBuilder_ == null) {
                    ensureMultiUserIsMutable();
                    this.multiUser_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.multiUserBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addMultiUser(MultiUser value) {
                if (this.multiUserBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureMultiUserIsMutable();
                    this.multiUser_.add(value);
                    onChanged();
                } else {
                    this.multiUserBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addMultiUser(int index, MultiUser value) {
                if (this.multiUserBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureMultiUserIsMutable();
                    this.multiUser_.add(index, value);
                    onChanged();
                } else {
                    this.multiUserBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addMultiUser(MultiUser.Builder builderForValue) {
                if (this.multiUserBuilder_ == null) {
                    ensureMultiUserIsMutable();
                    this.multiUser_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.multiUserBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addMultiUser(int index, MultiUser.Builder builderForValue) {
                if (this.multiUserBuilder_ == null) {
                    ensureMultiUserIsMutable();
                    this.multiUser_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.multiUserBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllMultiUser(Iterable<? extends MultiUser> values) {
                if (this.multiUserBuilder_ == null) {
                    ensureMultiUserIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.multiUser_);
                    onChanged();
                } else {
                    this.multiUserBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearMultiUser() {
                if (this.multiUserBuilder_ == null) {
                    this.multiUser_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    this.multiUserBuilder_.clear();
                }
                return this;
            }

            public Builder removeMultiUser(int index) {
                if (this.multiUserBuilder_ == null) {
                    ensureMultiUserIsMutable();
                    this.multiUser_.remove(index);
                    onChanged();
                } else {
                    this.multiUserBuilder_.remove(index);
                }
                return this;
            }

            public MultiUser.Builder getMultiUserBuilder(int index) {
                return getMultiUserFieldBuilder().getBuilder(index);
            }

            @Override
            public MultiUserOrBuilder getMultiUserOrBuilder(int index) {
                if (this.multiUserBuilder_ == null) {
                    return this.multiUser_.get(index);
                }
                return this.multiUserBuilder_.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends MultiUserOrBuilder> getMultiUserOrBuilderList() {
                if (this.multiUserBuilder_ != null) {
                    return this.multiUserBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.multiUser_);
            }

            public MultiUser.Builder addMultiUserBuilder() {
                return getMultiUserFieldBuilder().addBuilder(MultiUser.getDefaultInstance());
            }

            public MultiUser.Builder addMultiUserBuilder(int index) {
                return getMultiUserFieldBuilder().addBuilder(index, MultiUser.getDefaultInstance());
            }

            public List<MultiUser.Builder> getMultiUserBuilderList() {
                return getMultiUserFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<MultiUser, MultiUser.Builder, MultiUserOrBuilder> getMultiUserFieldBuilder() {
                if (this.multiUserBuilder_ == null) {
                    this.multiUserBuilder_ = new RepeatedFieldBuilderV3<>(this.multiUser_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                    this.multiUser_ = null;
                }
                return this.multiUserBuilder_;
            }

            @Override
            public int getType() {
                return this.type_;
            }

            public Builder setType(int value) {
                this.type_ = value;
                onChanged();
                return this;
            }

            public Builder clearType() {
                this.type_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getFriendName() {
                Object ref = this.friendName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.friendName_ = s;
                return s;
            }

            @Override
            public ByteString getFriendNameBytes() {
                Object ref = this.friendName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.friendName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setFriendName(String value) {
                Objects.requireNonNull(value);
                this.friendName_ = value;
                onChanged();
                return this;
            }

            public Builder clearFriendName() {
                this.friendName_ = MultiPkHostInfo.getDefaultInstance().getFriendName();
                onChanged();
                return this;
            }

            public Builder setFriendNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.friendName_ = value;
                onChanged();
                return this;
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
            public final boolean isInitialized() {
                return true;
            }
        }

        public static MultiPkHostInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MultiPkHostInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<MultiPkHostInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public MultiPkHostInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new MultiPkHostInfo();
        }
    }
}
