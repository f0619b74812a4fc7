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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class AvatarUserDressSave {

    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n avatar/AvatarUserDressSave.proto\u0012\u001aAvatar.AvatarUserDressSave\u001a\u001favatar/AvatarUserDressGet.proto\u001a\u001bavatar/AvatarItemInfo.proto\"x\n\u0007Request\u0012\u0012\n\navatarData\u0018\u0002 \u0001(\f\u0012<\n\tuserDress\u0018\u0003 \u0003(\u000b2).Avatar" + ".AvatarUserDressSave.DressSaveInfo\u0012\u000b\n" + "\u0003sex\u0018\u0005 \u0001(\u0005\u0012\u000e\n\u0006height\u0018\u0006 \u0001(\u0001\"\u00d8\u0001\n\bResponse\u0012\u000e\n\u0006userId\u0018\u0001 \u0001(\u0003\u0012\u0012\n\navatarData\u0018\u0002 " + "\u0001(\f\u0012?\n\ruserDressList\u0018\u0003 \u0003(\u000b2(.Avatar.AvatarUserDressGet.UserDr" + "essInfo\u0012\u0014\n\favatarStatus\u0018\u0004 \u0001(\u0005\u0012\u000b" + "\n\u0003sex\u0018\u0005 \u0001(\u0005\u0012\u000e\n\u0006height\u0018\u0006 \u0001(\u0001\u0012\"\n\bitemLis" + "t\u0018\u0007 \u0003(\u000b2\u0010.Avatar.ItemInfo\u0012\u0010\n\bcoverUrl\u0018\b \u0001(\t\"b\n\rDressS" + "aveInfo\u0012\u0010\n\bclassify\u0018\u0001 \u0001(\u0005\u0012\u0010\n\bitemType\u0018\u0002 \u0001(\u0005" + "\u0012\u000e\n\u0006itemId\u0018\u0003 \u0001(\u0003\u0012\r\n\u0005color\u0018\u0004 \u0001(\t\u0012\u000e\n" + "\u0006extVal\u0018\u0005 \u0001(\tB8\n com.asiainno.uplive.proto.a" + "vatar\u00a2\u0002\u0013AvatarUserDressSaveb\u0006proto3"}, new Descriptors.FileDescriptor[]{com.ixdevex.uplive.proto.avatar.AvatarUserDressGet.getDescriptor(), com.ixdevex.uplive.proto.avatar.AvatarItemInfo.getDescriptor()});

    private static final Descriptors.Descriptor internal_static_Avatar_AvatarUserDressSave_DressSaveInfo_descriptor = getDescriptor().getMessageTypes().get(2);

    private static final Descriptors.Descriptor internal_static_Avatar_AvatarUserDressSave_Request_descriptor = getDescriptor().getMessageTypes().get(0);

    private static final Descriptors.Descriptor internal_static_Avatar_AvatarUserDressSave_Response_descriptor = getDescriptor().getMessageTypes().get(1);

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Avatar_AvatarUserDressSave_DressSaveInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Avatar_AvatarUserDressSave_DressSaveInfo_descriptor, new String[]{"Classify", "ItemType", "ItemId", "Color", "ExtVal"});

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Avatar_AvatarUserDressSave_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Avatar_AvatarUserDressSave_Request_descriptor, new String[]{"AvatarData", "UserDress", "Sex", "Height"});

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Avatar_AvatarUserDressSave_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Avatar_AvatarUserDressSave_Response_descriptor, new String[]{"UserId", "AvatarData", "UserDressList", "AvatarStatus", "Sex", "Height", "ItemList", "CoverUrl"});

    static {
        AvatarUserDressGet.getDescriptor();
        AvatarItemInfo.getDescriptor();
    }

    private AvatarUserDressSave() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public interface DressSaveInfoOrBuilder extends MessageOrBuilder {
        int getClassify();

        int getItemType();

        long getItemId();

        String getColor();

        ByteString getColorBytes();

        String getExtVal();

        ByteString getExtValBytes();
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
        ByteString getAvatarData();

        List<DressSaveInfo> getUserDressList();

        DressSaveInfo getUserDress(int index);

        int getUserDressCount();

        List<? extends DressSaveInfoOrBuilder> getUserDressOrBuilderList();

        DressSaveInfoOrBuilder getUserDressOrBuilder(int index);

        int getSex();

        double getHeight();
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        long getUserId();

        ByteString getAvatarData();

        List<AvatarUserDressGet.UserDressInfo> getUserDressListList();

        AvatarUserDressGet.UserDressInfo getUserDressList(int index);

        int getUserDressListCount();

        List<? extends AvatarUserDressGet.UserDressInfoOrBuilder> getUserDressListOrBuilderList();

        AvatarUserDressGet.UserDressInfoOrBuilder getUserDressListOrBuilder(int index);

        int getAvatarStatus();

        int getSex();

        double getHeight();

        List<AvatarItemInfo.ItemInfo> getItemListList();

        AvatarItemInfo.ItemInfo getItemList(int index);

        int getItemListCount();

        List<? extends AvatarItemInfo.ItemInfoOrBuilder> getItemListOrBuilderList();

        AvatarItemInfo.ItemInfoOrBuilder getItemListOrBuilder(int index);

        String getCoverUrl();

        ByteString getCoverUrlBytes();
    }

    public static final class DressSaveInfo extends GeneratedMessageV3 implements DressSaveInfoOrBuilder {
        public static final int CLASSIFY_FIELD_NUMBER = 1;
        public static final int ITEMTYPE_FIELD_NUMBER = 2;
        public static final int ITEMID_FIELD_NUMBER = 3;
        public static final int COLOR_FIELD_NUMBER = 4;
        public static final int EXTVAL_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        private static final DressSaveInfo DEFAULT_INSTANCE = new DressSaveInfo();
        private static final Parser<DressSaveInfo> PARSER = new AbstractParser<DressSaveInfo>() {
            @Override
            public DressSaveInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DressSaveInfo(input, extensionRegistry);
            }
        };
        private int classify_;
        private int itemType_;
        private long itemId_;
        private volatile Object color_;
        private volatile Object extVal_;
        private byte memoizedIsInitialized = -1;

        private DressSaveInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            classify_ = input.readInt32();
                            break;
                        case 16:
                            itemType_ = input.readInt32();
                            break;
                        case 24:
                            itemId_ = input.readInt64();
                            break;
                        case 34:
                            color_ = input.readStringRequireUtf8();
                            break;
                        case 42:
                            extVal_ = input.readStringRequireUtf8();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }

        }

        private DressSaveInfo(Builder builder) {
            super(builder);
        }

        private DressSaveInfo() {
            classify_ = 0;
            itemType_ = 0;
            itemId_ = 0L;
            color_ = "";
            extVal_ = "";
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_Avatar_AvatarUserDressSave_DressSaveInfo_descriptor;
        }

        public static DressSaveInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static DressSaveInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DressSaveInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DressSaveInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DressSaveInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DressSaveInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DressSaveInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DressSaveInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DressSaveInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DressSaveInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static DressSaveInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DressSaveInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DressSaveInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<DressSaveInfo> parser() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DressSaveInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public int getClassify() {
            return classify_;
        }

        public int getItemType() {
            return itemType_;
        }

        public long getItemId() {
            return itemId_;
        }

        public String getColor() {
            Object ref = color_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                color_ = s;
                return s;
            }
        }

        public ByteString getColorBytes() {
            Object ref = color_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                color_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getExtVal() {
            Object ref = extVal_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                extVal_ = s;
                return s;
            }
        }

        public ByteString getExtValBytes() {
            Object ref = extVal_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                extVal_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Parser<DressSaveInfo> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        final public boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (classify_ != 0)
                output.writeInt32(1, classify_);
            if (itemType_ != 0)
                output.writeInt32(2, itemType_);
            if (itemId_ != 0L)
                output.writeInt64(3, itemId_);
            if (!getColorBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 4, color_);
            if (!getExtValBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 5, extVal_);
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (classify_ != 0)
                    size += CodedOutputStream.computeInt32Size(1, classify_);
                if (itemType_ != 0)
                    size += CodedOutputStream.computeInt32Size(2, itemType_);
                if (itemId_ != 0L)
                    size += CodedOutputStream.computeInt64Size(3, itemId_);
                if (!getColorBytes().isEmpty())
                    size += GeneratedMessageV3.computeStringSize(4, color_);
                if (!getExtValBytes().isEmpty())
                    size += GeneratedMessageV3.computeStringSize(5, extVal_);
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof DressSaveInfo)) {
                return super.equals(obj);
            } else {
                DressSaveInfo other = (DressSaveInfo) obj;
                if (getClassify() != other.getClassify())
                    return false;
                if (getItemType() != other.getItemType())
                    return false;
                if (getItemId() != other.getItemId())
                    return false;
                if (!getColor().equals(other.getColor()))
                    return false;
                if (!getExtVal().equals(other.getExtVal()))
                    return false;
                return unknownFields.equals(other.unknownFields);
            }
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                int hash = 779;
                hash = 37 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + getClassify();
                hash = 37 * hash + 2;
                hash = 53 * hash + getItemType();
                hash = 37 * hash + 3;
                hash = 53 * hash + Internal.hashLong(getItemId());
                hash = 37 * hash + 4;
                hash = 53 * hash + getColor().hashCode();
                hash = 37 * hash + 5;
                hash = 53 * hash + getExtVal().hashCode();
                hash = 29 * hash + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }
        }

        public Object newInstance(UnusedPrivateParameter unused) {
            return new DressSaveInfo();
        }

        public FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Avatar_AvatarUserDressSave_DressSaveInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(DressSaveInfo.class, Builder.class);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public DressSaveInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements DressSaveInfoOrBuilder {
            private int classify_;
            private int itemType_;
            private long itemId_;
            private Object color_ = "";
            private Object extVal_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_Avatar_AvatarUserDressSave_DressSaveInfo_descriptor;
            }

            public FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_Avatar_AvatarUserDressSave_DressSaveInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(DressSaveInfo.class, Builder.class);
            }

            // No repeated message fields, so there are no field builders to create.
            private void maybeForceBuilderInitialization() {
            }

            public Builder clear() {
                super.clear();
                classify_ = 0;
                itemType_ = 0;
                itemId_ = 0L;
                color_ = "";
                extVal_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_Avatar_AvatarUserDressSave_DressSaveInfo_descriptor;
            }

            public DressSaveInfo getDefaultInstanceForType() {
                return DressSaveInfo.getDefaultInstance();
            }

            public DressSaveInfo build() {
                DressSaveInfo result = buildPartial();
                if (!result.isInitialized())
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                else
                    return result;
            }

            public DressSaveInfo buildPartial() {
                DressSaveInfo result = new DressSaveInfo(this);
                result.classify_ = classify_;
                result.itemType_ = itemType_;
                result.itemId_ = itemId_;
                result.color_ = color_;
                result.extVal_ = extVal_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof DressSaveInfo)
                    return mergeFrom((DressSaveInfo) other);
                else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DressSaveInfo other) {
                if (other == DressSaveInfo.getDefaultInstance())
                    return this;
                if (other.getClassify() != 0)
                    setClassify(other.getClassify());
                if (other.getItemType() != 0)
                    setItemType(other.getItemType());
                if (other.getItemId() != 0L)
                    setItemId(other.getItemId());
                if (!other.getColor().isEmpty()) {
                    color_ = other.color_;
                    onChanged();
                }
                if (!other.getExtVal().isEmpty()) {
                    extVal_ = other.extVal_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DressSaveInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DressSaveInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }

                return this;
            }

            public int getClassify() {
                return classify_;
            }

            public Builder setClassify(int value) {
                classify_ = value;
                onChanged();
                return this;
            }

            public Builder clearClassify() {
                classify_ = 0;
                onChanged();
                return this;
            }

            public int getItemType() {
                return itemType_;
            }

            public Builder setItemType(int value) {
                itemType_ = value;
                onChanged();
                return this;
            }

            public Builder clearItemType() {
                itemType_ = 0;
                onChanged();
                return this;
            }

            public long getItemId() {
                return itemId_;
            }

            public Builder setItemId(long value) {
                itemId_ = value;
                onChanged();
                return this;
            }

            public Builder clearItemId() {
                itemId_ = 0L;
                onChanged();
                return this;
            }

            public String getColor() {
                Object ref = color_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    color_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getColorBytes() {
                Object ref = color_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    color_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setColor(String value) {
                Objects.requireNonNull(value);
                color_ = value;
                onChanged();
                return this;
            }

            public Builder clearColor() {
                color_ = DressSaveInfo.getDefaultInstance().getColor();
                onChanged();
                return this;
            }

            public Builder setColorBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                color_ = value;
                onChanged();
                return this;
            }

            public String getExtVal() {
                Object ref = extVal_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    extVal_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getExtValBytes() {
                Object ref = extVal_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    extVal_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setExtVal(String value) {
                Objects.requireNonNull(value);
                extVal_ = value;
                onChanged();
                return this;
            }

            public Builder clearExtVal() {
                extVal_ = DressSaveInfo.getDefaultInstance().getExtVal();
                onChanged();
                return this;
            }

            public Builder setExtValBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                extVal_ = value;
                onChanged();
                return this;
            }
        }
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        public static final int AVATARDATA_FIELD_NUMBER = 2;
        public static final int USERDRESS_FIELD_NUMBER = 3;
        public static final int SEX_FIELD_NUMBER = 5;
        public static final int HEIGHT_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0L;
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        private ByteString avatarData_;
        private List<DressSaveInfo> userDress_;
        private int sex_;
        private double height_;
        private byte memoizedIsInitialized = -1;

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 18:
                            avatarData_ = input.readBytes();
                            break;
                        case 26:
                            if ((mutable_bitField0_ & 1) == 0) {
                                userDress_ = new ArrayList<>();
                                mutable_bitField0_ |= 1;
                            }

                            userDress_.add(input.readMessage(DressSaveInfo.parser(), extensionRegistry));
                            break;
                        case 40:
                            sex_ = input.readInt32();
                            break;
                        case 49:
                            height_ = input.readDouble();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 1) != 0)
                    userDress_ = Collections.unmodifiableList(userDress_);
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }

        }

        private Request(Builder builder) {
            super(builder);
        }

        private Request() {
            avatarData_ = ByteString.EMPTY;
            userDress_ = Collections.emptyList();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_Avatar_AvatarUserDressSave_Request_descriptor;
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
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

        public static Parser<Request> parser() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public ByteString getAvatarData() {
            return avatarData_;
        }

        public List<DressSaveInfo> getUserDressList() {
            return userDress_;
        }

        public List<? extends DressSaveInfoOrBuilder> getUserDressOrBuilderList() {
            return userDress_;
        }

        public int getUserDressCount() {
            return userDress_.size();
        }

        public DressSaveInfo getUserDress(int index) {
            return userDress_.get(index);
        }

        public DressSaveInfoOrBuilder getUserDressOrBuilder(int index) {
            return userDress_.get(index);
        }

        public int getSex() {
            return sex_;
        }

        public double getHeight() {
            return height_;
        }

        public Parser<Request> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        final public boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!avatarData_.isEmpty())
                output.writeBytes(2, avatarData_);
            for (int i = 0; i < userDress_.size(); ++i) output.writeMessage(3, userDress_.get(i));
            if (sex_ != 0)
                output.writeInt32(5, sex_);
            if (height_ != 0.0D)
                output.writeDouble(6, height_);
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!avatarData_.isEmpty())
                    size += CodedOutputStream.computeBytesSize(2, avatarData_);
                for (int i = 0; i < userDress_.size(); ++i)
                    size += CodedOutputStream.computeMessageSize(3, userDress_.get(i));

                if (sex_ != 0)
                    size += CodedOutputStream.computeInt32Size(5, sex_);
                if (height_ != 0.0D)
                    size += CodedOutputStream.computeDoubleSize(6, height_);
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Request)) {
                return super.equals(obj);
            } else {
                Request other = (Request) obj;
                if (!getAvatarData().equals(other.getAvatarData()))
                    return false;
                if (!getUserDressList().equals(other.getUserDressList()))
                    return false;
                if (getSex() != other.getSex())
                    return false;
                if (Double.doubleToLongBits(getHeight()) != Double.doubleToLongBits(other.getHeight()))
                    return false;
                return unknownFields.equals(other.unknownFields);
            }
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                int hash = 779;
                hash = 37 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + getAvatarData().hashCode();
                if (getUserDressCount() > 0) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + getUserDressList().hashCode();
                }

                hash = 37 * hash + 5;
                hash = 53 * hash + getSex();
                hash = 37 * hash + 6;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getHeight()));
                hash = 29 * hash + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }
        }

        public Object newInstance(UnusedPrivateParameter unused) {
            return new Request();
        }

        public FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Avatar_AvatarUserDressSave_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        final public static class Builder extends GeneratedMessageV3.Builder<AvatarUserDressSave.Request.Builder> implements AvatarUserDressSave.RequestOrBuilder {
            private int bitField0_;
            private ByteString avatarData_;
            private List<AvatarUserDressSave.DressSaveInfo> userDress_;
            private RepeatedFieldBuilderV3<AvatarUserDressSave.DressSaveInfo, AvatarUserDressSave.DressSaveInfo.Builder, AvatarUserDressSave.DressSaveInfoOrBuilder> userDressBuilder_;
            private int sex_;
            private double height_;

            private Builder() {
                this.avatarData_ = ByteString.EMPTY;
                this.userDress_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.avatarData_ = ByteString.EMPTY;
                this.userDress_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_Avatar_AvatarUserDressSave_Request_descriptor;
            }

            public FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_Avatar_AvatarUserDressSave_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(AvatarUserDressSave.Request.class, AvatarUserDressSave.Request.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getUserDressFieldBuilder();
                }

            }

            public AvatarUserDressSave.Request.Builder clear() {
                super.clear();
                this.avatarData_ = ByteString.EMPTY;
                if (this.userDressBuilder_ == null) {
                    this.userDress_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.userDressBuilder_.clear();
                }

                this.sex_ = 0;
                this.height_ = 0.0D;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return AvatarUserDressSave.Request.getDescriptor();
            }

            public AvatarUserDressSave.Request getDefaultInstanceForType() {
                return AvatarUserDressSave.Request.getDefaultInstance();
            }

            public AvatarUserDressSave.Request build() {
                AvatarUserDressSave.Request result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public AvatarUserDressSave.Request buildPartial() {
                AvatarUserDressSave.Request result = new AvatarUserDressSave.Request(this);
                result.avatarData_ = this.avatarData_;
                if (this.userDressBuilder_ == null) {
                    if ((this.bitField0_ & 1) != 0) {
                        this.userDress_ = Collections.unmodifiableList(this.userDress_);
                        this.bitField0_ &= -2;
                    }

                    result.userDress_ = this.userDress_;
                } else {
                    result.userDress_ = this.userDressBuilder_.build();
                }

                result.sex_ = this.sex_;
                result.height_ = this.height_;
                this.onBuilt();
                return result;
            }

            public AvatarUserDressSave.Request.Builder clone() {
                return (AvatarUserDressSave.Request.Builder) super.clone();
            }

            public AvatarUserDressSave.Request.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (AvatarUserDressSave.Request.Builder) super.setField(field, value);
            }

            public AvatarUserDressSave.Request.Builder clearField(Descriptors.FieldDescriptor field) {
                return (AvatarUserDressSave.Request.Builder) super.clearField(field);
            }

            public AvatarUserDressSave.Request.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (AvatarUserDressSave.Request.Builder) super.clearOneof(oneof);
            }

            public AvatarUserDressSave.Request.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (AvatarUserDressSave.Request.Builder) super.setRepeatedField(field, index, value);
            }

            public AvatarUserDressSave.Request.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (AvatarUserDressSave.Request.Builder) super.addRepeatedField(field, value);
            }

            public final AvatarUserDressSave.Request.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final AvatarUserDressSave.Request.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public AvatarUserDressSave.Request.Builder mergeFrom(Message other) {
                if (other instanceof AvatarUserDressSave.Request) {
                    return this.mergeFrom((AvatarUserDressSave.Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public AvatarUserDressSave.Request.Builder mergeFrom(AvatarUserDressSave.Request other) {
                if (other == AvatarUserDressSave.Request.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getAvatarData() != ByteString.EMPTY) {
                        this.setAvatarData(other.getAvatarData());
                    }

                    if (this.userDressBuilder_ == null) {
                        if (!other.userDress_.isEmpty()) {
                            if (this.userDress_.isEmpty()) {
                                this.userDress_ = other.userDress_;
                                this.bitField0_ &= -2;
                            } else {
                                this.ensureUserDressIsMutable();
                                this.userDress_.addAll(other.userDress_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.userDress_.isEmpty()) {
                        if (this.userDressBuilder_.isEmpty()) {
                            this.userDressBuilder_.dispose();
                            this.userDressBuilder_ = null;
                            this.userDress_ = other.userDress_;
                            this.bitField0_ &= -2;
                            this.userDressBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getUserDressFieldBuilder() : null;
                        } else {
                            this.userDressBuilder_.addAllMessages(other.userDress_);
                        }
                    }

                    if (other.getSex() != 0) {
                        this.setSex(other.getSex());
                    }

                    if (other.getHeight() != 0.0D) {
                        this.setHeight(other.getHeight());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public AvatarUserDressSave.Request.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AvatarUserDressSave.Request parsedMessage = null;

                try {
                    parsedMessage = (AvatarUserDressSave.Request) AvatarUserDressSave.Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AvatarUserDressSave.Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public ByteString getAvatarData() {
                return this.avatarData_;
            }

            public AvatarUserDressSave.Request.Builder setAvatarData(ByteString value) {
                Objects.requireNonNull(value);
                this.avatarData_ = value;
                this.onChanged();
                return this;
            }

            public AvatarUserDressSave.Request.Builder clearAvatarData() {
                this.avatarData_ = AvatarUserDressSave.Request.getDefaultInstance().getAvatarData();
                this.onChanged();
                return this;
            }

            private void ensureUserDressIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.userDress_ = new ArrayList<>(this.userDress_);
                    this.bitField0_ |= 1;
                }

            }

            public List<AvatarUserDressSave.DressSaveInfo> getUserDressList() {
                return this.userDressBuilder_ == null ? Collections.unmodifiableList(this.userDress_) : this.userDressBuilder_.getMessageList();
            }

            public int getUserDressCount() {
                return this.userDressBuilder_ == null ? this.userDress_.size() : this.userDressBuilder_.getCount();
            }

            public AvatarUserDressSave.DressSaveInfo getUserDress(int index) {
                return this.userDressBuilder_ == null ? (AvatarUserDressSave.DressSaveInfo) this.userDress_.get(index) : (AvatarUserDressSave.DressSaveInfo) this.userDressBuilder_.getMessage(index);
            }

            public AvatarUserDressSave.Request.Builder setUserDress(int index, AvatarUserDressSave.DressSaveInfo value) {
                if (this.userDressBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureUserDressIsMutable();
                    this.userDress_.set(index, value);
                    this.onChanged();
                } else {
                    this.userDressBuilder_.setMessage(index, value);
                }

                return this;
            }

            public AvatarUserDressSave.Request.Builder setUserDress(int index, AvatarUserDressSave.DressSaveInfo.Builder builderForValue) {
                if (this.userDressBuilder_ == null) {
                    this.ensureUserDressIsMutable();
                    this.userDress_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.userDressBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public AvatarUserDressSave.Request.Builder addUserDress(AvatarUserDressSave.DressSaveInfo value) {
                if (this.userDressBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureUserDressIsMutable();
                    this.userDress_.add(value);
                    this.onChanged();
                } else {
                    this.userDressBuilder_.addMessage(value);
                }

                return this;
            }

            public AvatarUserDressSave.Request.Builder addUserDress(int index, AvatarUserDressSave.DressSaveInfo value) {
                if (this.userDressBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureUserDressIsMutable();
                    this.userDress_.add(index, value);
                    this.onChanged();
                } else {
                    this.userDressBuilder_.addMessage(index, value);
                }

                return this;
            }

            public AvatarUserDressSave.Request.Builder addUserDress(AvatarUserDressSave.DressSaveInfo.Builder builderForValue) {
                if (this.userDressBuilder_ == null) {
                    this.ensureUserDressIsMutable();
                    this.userDress_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.userDressBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public AvatarUserDressSave.Request.Builder addUserDress(int index, AvatarUserDressSave.DressSaveInfo.Builder builderForValue) {
                if (this.userDressBuilder_ == null) {
                    this.ensureUserDressIsMutable();
                    this.userDress_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.userDressBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public AvatarUserDressSave.Request.Builder addAllUserDress(Iterable<? extends AvatarUserDressSave.DressSaveInfo> values) {
                if (this.userDressBuilder_ == null) {
                    this.ensureUserDressIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.userDress_);
                    this.onChanged();
                } else {
                    this.userDressBuilder_.addAllMessages(values);
                }

                return this;
            }

            public AvatarUserDressSave.Request.Builder clearUserDress() {
                if (this.userDressBuilder_ == null) {
                    this.userDress_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.userDressBuilder_.clear();
                }

                return this;
            }

            public AvatarUserDressSave.Request.Builder removeUserDress(int index) {
                if (this.userDressBuilder_ == null) {
                    this.ensureUserDressIsMutable();
                    this.userDress_.remove(index);
                    this.onChanged();
                } else {
                    this.userDressBuilder_.remove(index);
                }

                return this;
            }

            public AvatarUserDressSave.DressSaveInfo.Builder getUserDressBuilder(int index) {
                return (AvatarUserDressSave.DressSaveInfo.Builder) this.getUserDressFieldBuilder().getBuilder(index);
            }

            public AvatarUserDressSave.DressSaveInfoOrBuilder getUserDressOrBuilder(int index) {
                return this.userDressBuilder_ == null ? (AvatarUserDressSave.DressSaveInfoOrBuilder) this.userDress_.get(index) : this.userDressBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends AvatarUserDressSave.DressSaveInfoOrBuilder> getUserDressOrBuilderList() {
                return this.userDressBuilder_ != null ? this.userDressBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.userDress_);
            }

            public AvatarUserDressSave.DressSaveInfo.Builder addUserDressBuilder() {
                return (AvatarUserDressSave.DressSaveInfo.Builder) this.getUserDressFieldBuilder().addBuilder(AvatarUserDressSave.DressSaveInfo.getDefaultInstance());
            }

            public AvatarUserDressSave.DressSaveInfo.Builder addUserDressBuilder(int index) {
                return (AvatarUserDressSave.DressSaveInfo.Builder) this.getUserDressFieldBuilder().addBuilder(index, AvatarUserDressSave.DressSaveInfo.getDefaultInstance());
            }

            public List<AvatarUserDressSave.DressSaveInfo.Builder> getUserDressBuilderList() {
                return this.getUserDressFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<AvatarUserDressSave.DressSaveInfo, AvatarUserDressSave.DressSaveInfo.Builder, AvatarUserDressSave.DressSaveInfoOrBuilder> getUserDressFieldBuilder() {
                if (this.userDressBuilder_ == null) {
                    this.userDressBuilder_ = new RepeatedFieldBuilderV3<>(this.userDress_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
                    this.userDress_ = null;
                }

                return this.userDressBuilder_;
            }

            public int getSex() {
                return this.sex_;
            }

            public AvatarUserDressSave.Request.Builder setSex(int value) {
                this.sex_ = value;
                this.onChanged();
                return this;
            }

            public AvatarUserDressSave.Request.Builder clearSex() {
                this.sex_ = 0;
                this.onChanged();
                return this;
            }

            public double getHeight() {
                return this.height_;
            }

            public AvatarUserDressSave.Request.Builder setHeight(double value) {
                this.height_ = value;
                this.onChanged();
                return this;
            }

            public AvatarUserDressSave.Request.Builder clearHeight() {
                this.height_ = 0.0D;
                this.onChanged();
                return this;
            }
        }
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int USERID_FIELD_NUMBER = 1;
        public static final int AVATARDATA_FIELD_NUMBER = 2;
        public static final int USERDRESSLIST_FIELD_NUMBER = 3;
        public static final int AVATARSTATUS_FIELD_NUMBER = 4;
        public static final int SEX_FIELD_NUMBER = 5;
        public static final int HEIGHT_FIELD_NUMBER = 6;
        public static final int ITEMLIST_FIELD_NUMBER = 7;
        public static final int COVERURL_FIELD_NUMBER = 8;
        private static final long serialVersionUID = 0L;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private long userId_;
        private ByteString avatarData_;
        private List<AvatarUserDressGet.UserDressInfo> userDressList_;
        private int avatarStatus_;
        private int sex_;
        private double height_;
        private List<AvatarItemInfo.ItemInfo> itemList_;
        private volatile Object coverUrl_;
        private byte memoizedIsInitialized = -1;

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            userId_ = input.readInt64();
                            break;
                        case 18:
                            avatarData_ = input.readBytes();
                            break;
                        case 26:
                            if ((mutable_bitField0_ & 1) == 0) {
                                userDressList_ = new ArrayList<>();
                                mutable_bitField0_ |= 1;
                            }

                            userDressList_.add(input.readMessage(AvatarUserDressGet.UserDressInfo.parser(), extensionRegistry));
                            break;
                        case 32:
                            avatarStatus_ = input.readInt32();
                            break;
                        case 40:
                            sex_ = input.readInt32();
                            break;
                        case 49:
                            height_ = input.readDouble();
                            break;
                        case 58:
                            if ((mutable_bitField0_ & 2) == 0) {
                                itemList_ = new ArrayList<>();
                                mutable_bitField0_ |= 2;
                            }

                            itemList_.add(input.readMessage(AvatarItemInfo.ItemInfo.parser(), extensionRegistry));
                            break;
                        case 66:
                            coverUrl_ = input.readStringRequireUtf8();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 1) != 0)
                    userDressList_ = Collections.unmodifiableList(userDressList_);
                if ((mutable_bitField0_ & 2) != 0)
                    itemList_ = Collections.unmodifiableList(itemList_);
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }

        }

        private Response(Builder builder) {
            super(builder);
        }

        private Response() {
            userId_ = 0L;
            avatarData_ = ByteString.EMPTY;
            userDressList_ = Collections.emptyList();
            avatarStatus_ = 0;
            sex_ = 0;
            height_ = 0.0;
            itemList_ = Collections.emptyList();
            coverUrl_ = "";
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_Avatar_AvatarUserDressSave_Response_descriptor;
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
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

        public static Parser<Response> parser() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public long getUserId() {
            return userId_;
        }

        public ByteString getAvatarData() {
            return avatarData_;
        }

        public List<AvatarUserDressGet.UserDressInfo> getUserDressListList() {
            return userDressList_;
        }

        public List<? extends AvatarUserDressGet.UserDressInfoOrBuilder> getUserDressListOrBuilderList() {
            return userDressList_;
        }

        public int getUserDressListCount() {
            return userDressList_.size();
        }

        public AvatarUserDressGet.UserDressInfo getUserDressList(int index) {
            return userDressList_.get(index);
        }

        public AvatarUserDressGet.UserDressInfoOrBuilder getUserDressListOrBuilder(int index) {
            return userDressList_.get(index);
        }

        public int getAvatarStatus() {
            return avatarStatus_;
        }

        public int getSex() {
            return sex_;
        }

        public double getHeight() {
            return height_;
        }

        public List<AvatarItemInfo.ItemInfo> getItemListList() {
            return itemList_;
        }

        public List<? extends AvatarItemInfo.ItemInfoOrBuilder> getItemListOrBuilderList() {
            return itemList_;
        }

        public int getItemListCount() {
            return itemList_.size();
        }

        public AvatarItemInfo.ItemInfo getItemList(int index) {
            return itemList_.get(index);
        }

        public AvatarItemInfo.ItemInfoOrBuilder getItemListOrBuilder(int index) {
            return itemList_.get(index);
        }

        public String getCoverUrl() {
            Object ref = coverUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                coverUrl_ = s;
                return s;
            }
        }

        public ByteString getCoverUrlBytes() {
            Object ref = coverUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                coverUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Parser<Response> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        final public boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (userId_ != 0L)
                output.writeInt64(1, userId_);
            if (!avatarData_.isEmpty())
                output.writeBytes(2, avatarData_);
            int i;
            for (i = 0; i < userDressList_.size(); ++i) output.writeMessage(3, userDressList_.get(i));
            if (avatarStatus_ != 0)
                output.writeInt32(4, avatarStatus_);
            if (sex_ != 0)
                output.writeInt32(5, sex_);
            if (height_ != 0.0D)
                output.writeDouble(6, height_);
            for (i = 0; i < itemList_.size(); ++i) output.writeMessage(7, itemList_.get(i));
            if (!getCoverUrlBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 8, coverUrl_);
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (userId_ != 0L) {
                    size = size + CodedOutputStream.computeInt64Size(1, userId_);
                }

                if (!avatarData_.isEmpty()) {
                    size += CodedOutputStream.computeBytesSize(2, avatarData_);
                }

                int i;
                for (i = 0; i < userDressList_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(3, userDressList_.get(i));
                }

                if (avatarStatus_ != 0) {
                    size += CodedOutputStream.computeInt32Size(4, avatarStatus_);
                }

                if (sex_ != 0) {
                    size += CodedOutputStream.computeInt32Size(5, sex_);
                }

                if (height_ != 0.0D) {
                    size += CodedOutputStream.computeDoubleSize(6, height_);
                }

                for (i = 0; i < itemList_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(7, itemList_.get(i));
                }

                if (!getCoverUrlBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(8, coverUrl_);
                }

                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Response)) {
                return super.equals(obj);
            } else {
                Response other = (Response) obj;
                if (getUserId() != other.getUserId())
                    return false;
                if (!getAvatarData().equals(other.getAvatarData()))
                    return false;
                if (!getUserDressListList().equals(other.getUserDressListList()))
                    return false;
                if (getAvatarStatus() != other.getAvatarStatus())
                    return false;
                if (getSex() != other.getSex())
                    return false;
                if (Double.doubleToLongBits(getHeight()) != Double.doubleToLongBits(other.getHeight()))
                    return false;
                if (!getItemListList().equals(other.getItemListList()))
                    return false;
                if (!getCoverUrl().equals(other.getCoverUrl()))
                    return false;
                return unknownFields.equals(other.unknownFields);
            }
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                int hash = 779;
                hash = 37 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + Internal.hashLong(getUserId());
                hash = 37 * hash + 2;
                hash = 53 * hash + getAvatarData().hashCode();
                if (getUserDressListCount() > 0) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + getUserDressListList().hashCode();
                }

                hash = 37 * hash + 4;
                hash = 53 * hash + getAvatarStatus();
                hash = 37 * hash + 5;
                hash = 53 * hash + getSex();
                hash = 37 * hash + 6;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getHeight()));
                if (getItemListCount() > 0) {
                    hash = 37 * hash + 7;
                    hash = 53 * hash + getItemListList().hashCode();
                }

                hash = 37 * hash + 8;
                hash = 53 * hash + getCoverUrl().hashCode();
                hash = 29 * hash + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }
        }

        public Object newInstance(UnusedPrivateParameter unused) {
            return new Response();
        }

        public FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Avatar_AvatarUserDressSave_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        final public static class Builder extends GeneratedMessageV3.Builder<AvatarUserDressSave.Response.Builder> implements AvatarUserDressSave.ResponseOrBuilder {
            private int bitField0_;
            private long userId_;
            private ByteString avatarData_;
            private List<AvatarUserDressGet.UserDressInfo> userDressList_;
            private RepeatedFieldBuilderV3<AvatarUserDressGet.UserDressInfo, AvatarUserDressGet.UserDressInfo.Builder, AvatarUserDressGet.UserDressInfoOrBuilder> userDressListBuilder_;
            private int avatarStatus_;
            private int sex_;
            private double height_;
            private List<AvatarItemInfo.ItemInfo> itemList_;
            private RepeatedFieldBuilderV3<AvatarItemInfo.ItemInfo, AvatarItemInfo.ItemInfo.Builder, AvatarItemInfo.ItemInfoOrBuilder> itemListBuilder_;
            private Object coverUrl_;

            private Builder() {
                this.avatarData_ = ByteString.EMPTY;
                this.userDressList_ = Collections.emptyList();
                this.itemList_ = Collections.emptyList();
                this.coverUrl_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.avatarData_ = ByteString.EMPTY;
                this.userDressList_ = Collections.emptyList();
                this.itemList_ = Collections.emptyList();
                this.coverUrl_ = "";
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_Avatar_AvatarUserDressSave_Response_descriptor;
            }

            public FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_Avatar_AvatarUserDressSave_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(AvatarUserDressSave.Response.class, AvatarUserDressSave.Response.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getUserDressListFieldBuilder();
                    this.getItemListFieldBuilder();
                }

            }

            public AvatarUserDressSave.Response.Builder clear() {
                super.clear();
                this.userId_ = 0L;
                this.avatarData_ = ByteString.EMPTY;
                if (this.userDressListBuilder_ == null) {
                    this.userDressList_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.userDressListBuilder_.clear();
                }

                this.avatarStatus_ = 0;
                this.sex_ = 0;
                this.height_ = 0.0D;
                if (this.itemListBuilder_ == null) {
                    this.itemList_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    this.itemListBuilder_.clear();
                }

                this.coverUrl_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return AvatarUserDressSave.Response.getDescriptor();
            }

            public AvatarUserDressSave.Response getDefaultInstanceForType() {
                return AvatarUserDressSave.Response.getDefaultInstance();
            }

            public AvatarUserDressSave.Response build() {
                AvatarUserDressSave.Response result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public AvatarUserDressSave.Response buildPartial() {
                AvatarUserDressSave.Response result = new AvatarUserDressSave.Response(this);
                result.userId_ = this.userId_;
                result.avatarData_ = this.avatarData_;
                if (this.userDressListBuilder_ == null) {
                    if ((this.bitField0_ & 1) != 0) {
                        this.userDressList_ = Collections.unmodifiableList(this.userDressList_);
                        this.bitField0_ &= -2;
                    }

                    result.userDressList_ = this.userDressList_;
                } else {
                    result.userDressList_ = this.userDressListBuilder_.build();
                }

                result.avatarStatus_ = this.avatarStatus_;
                result.sex_ = this.sex_;
                result.height_ = this.height_;
                if (this.itemListBuilder_ == null) {
                    if ((this.bitField0_ & 2) != 0) {
                        this.itemList_ = Collections.unmodifiableList(this.itemList_);
                        this.bitField0_ &= -3;
                    }

                    result.itemList_ = this.itemList_;
                } else {
                    result.itemList_ = this.itemListBuilder_.build();
                }

                result.coverUrl_ = this.coverUrl_;
                this.onBuilt();
                return result;
            }

            public AvatarUserDressSave.Response.Builder clone() {
                return (AvatarUserDressSave.Response.Builder) super.clone();
            }

            public AvatarUserDressSave.Response.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (AvatarUserDressSave.Response.Builder) super.setField(field, value);
            }

            public AvatarUserDressSave.Response.Builder clearField(Descriptors.FieldDescriptor field) {
                return (AvatarUserDressSave.Response.Builder) super.clearField(field);
            }

            public AvatarUserDressSave.Response.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (AvatarUserDressSave.Response.Builder) super.clearOneof(oneof);
            }

            public AvatarUserDressSave.Response.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (AvatarUserDressSave.Response.Builder) super.setRepeatedField(field, index, value);
            }

            public AvatarUserDressSave.Response.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (AvatarUserDressSave.Response.Builder) super.addRepeatedField(field, value);
            }

            public final AvatarUserDressSave.Response.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final AvatarUserDressSave.Response.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public AvatarUserDressSave.Response.Builder mergeFrom(Message other) {
                if (other instanceof AvatarUserDressSave.Response) {
                    return this.mergeFrom((AvatarUserDressSave.Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public AvatarUserDressSave.Response.Builder mergeFrom(AvatarUserDressSave.Response other) {
                if (other == AvatarUserDressSave.Response.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getUserId() != 0L) {
                        this.setUserId(other.getUserId());
                    }

                    if (other.getAvatarData() != ByteString.EMPTY) {
                        this.setAvatarData(other.getAvatarData());
                    }

                    if (this.userDressListBuilder_ == null) {
                        if (!other.userDressList_.isEmpty()) {
                            if (this.userDressList_.isEmpty()) {
                                this.userDressList_ = other.userDressList_;
                                this.bitField0_ &= -2;
                            } else {
                                this.ensureUserDressListIsMutable();
                                this.userDressList_.addAll(other.userDressList_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.userDressList_.isEmpty()) {
                        if (this.userDressListBuilder_.isEmpty()) {
                            this.userDressListBuilder_.dispose();
                            this.userDressListBuilder_ = null;
                            this.userDressList_ = other.userDressList_;
                            this.bitField0_ &= -2;
                            this.userDressListBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getUserDressListFieldBuilder() : null;
                        } else {
                            this.userDressListBuilder_.addAllMessages(other.userDressList_);
                        }
                    }

                    if (other.getAvatarStatus() != 0) {
                        this.setAvatarStatus(other.getAvatarStatus());
                    }

                    if (other.getSex() != 0) {
                        this.setSex(other.getSex());
                    }

                    if (other.getHeight() != 0.0D) {
                        this.setHeight(other.getHeight());
                    }

                    if (this.itemListBuilder_ == null) {
                        if (!other.itemList_.isEmpty()) {
                            if (this.itemList_.isEmpty()) {
                                this.itemList_ = other.itemList_;
                                this.bitField0_ &= -3;
                            } else {
                                this.ensureItemListIsMutable();
                                this.itemList_.addAll(other.itemList_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.itemList_.isEmpty()) {
                        if (this.itemListBuilder_.isEmpty()) {
                            this.itemListBuilder_.dispose();
                            this.itemListBuilder_ = null;
                            this.itemList_ = other.itemList_;
                            this.bitField0_ &= -3;
                            this.itemListBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getItemListFieldBuilder() : null;
                        } else {
                            this.itemListBuilder_.addAllMessages(other.itemList_);
                        }
                    }

                    if (!other.getCoverUrl().isEmpty()) {
                        this.coverUrl_ = other.coverUrl_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public AvatarUserDressSave.Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AvatarUserDressSave.Response parsedMessage = null;

                try {
                    parsedMessage = (AvatarUserDressSave.Response) AvatarUserDressSave.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AvatarUserDressSave.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public long getUserId() {
                return this.userId_;
            }

            public AvatarUserDressSave.Response.Builder setUserId(long value) {
                this.userId_ = value;
                this.onChanged();
                return this;
            }

            public AvatarUserDressSave.Response.Builder clearUserId() {
                this.userId_ = 0L;
                this.onChanged();
                return this;
            }

            public ByteString getAvatarData() {
                return this.avatarData_;
            }

            public AvatarUserDressSave.Response.Builder setAvatarData(ByteString value) {
                Objects.requireNonNull(value);
                this.avatarData_ = value;
                this.onChanged();
                return this;
            }

            public AvatarUserDressSave.Response.Builder clearAvatarData() {
                this.avatarData_ = AvatarUserDressSave.Response.getDefaultInstance().getAvatarData();
                this.onChanged();
                return this;
            }

            private void ensureUserDressListIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.userDressList_ = new ArrayList<>(this.userDressList_);
                    this.bitField0_ |= 1;
                }

            }

            public List<AvatarUserDressGet.UserDressInfo> getUserDressListList() {
                return this.userDressListBuilder_ == null ? Collections.unmodifiableList(this.userDressList_) : this.userDressListBuilder_.getMessageList();
            }

            public int getUserDressListCount() {
                return this.userDressListBuilder_ == null ? this.userDressList_.size() : this.userDressListBuilder_.getCount();
            }

            public AvatarUserDressGet.UserDressInfo getUserDressList(int index) {
                return this.userDressListBuilder_ == null ? (AvatarUserDressGet.UserDressInfo) this.userDressList_.get(index) : (AvatarUserDressGet.UserDressInfo) this.userDressListBuilder_.getMessage(index);
            }

            public AvatarUserDressSave.Response.Builder setUserDressList(int index, AvatarUserDressGet.UserDressInfo value) {
                if (this.userDressListBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureUserDressListIsMutable();
                    this.userDressList_.set(index, value);
                    this.onChanged();
                } else {
                    this.userDressListBuilder_.setMessage(index, value);
                }

                return this;
            }

            public AvatarUserDressSave.Response.Builder setUserDressList(int index, AvatarUserDressGet.UserDressInfo.Builder builderForValue) {
                if (this.userDressListBuilder_ == null) {
                    this.ensureUserDressListIsMutable();
                    this.userDressList_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.userDressListBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public AvatarUserDressSave.Response.Builder addUserDressList(AvatarUserDressGet.UserDressInfo value) {
                if (this.userDressListBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureUserDressListIsMutable();
                    this.userDressList_.add(value);
                    this.onChanged();
                } else {
                    this.userDressListBuilder_.addMessage(value);
                }

                return this;
            }

            public AvatarUserDressSave.Response.Builder addUserDressList(int index, AvatarUserDressGet.UserDressInfo value) {
                if (this.userDressListBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureUserDressListIsMutable();
                    this.userDressList_.add(index, value);
                    this.onChanged();
                } else {
                    this.userDressListBuilder_.addMessage(index, value);
                }

                return this;
            }

            public AvatarUserDressSave.Response.Builder addUserDressList(AvatarUserDressGet.UserDressInfo.Builder builderForValue) {
                if (this.userDressListBuilder_ == null) {
                    this.ensureUserDressListIsMutable();
                    this.userDressList_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.userDressListBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public AvatarUserDressSave.Response.Builder addUserDressList(int index, AvatarUserDressGet.UserDressInfo.Builder builderForValue) {
                if (this.userDressListBuilder_ == null) {
                    this.ensureUserDressListIsMutable();
                    this.userDressList_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.userDressListBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public AvatarUserDressSave.Response.Builder addAllUserDressList(Iterable<? extends AvatarUserDressGet.UserDressInfo> values) {
                if (this.userDressListBuilder_ == null) {
                    this.ensureUserDressListIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.userDressList_);
                    this.onChanged();
                } else {
                    this.userDressListBuilder_.addAllMessages(values);
                }

                return this;
            }

            public AvatarUserDressSave.Response.Builder clearUserDressList() {
                if (this.userDressListBuilder_ == null) {
                    this.userDressList_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.userDressListBuilder_.clear();
                }

                return this;
            }

            public AvatarUserDressSave.Response.Builder removeUserDressList(int index) {
                if (this.userDressListBuilder_ == null) {
                    this.ensureUserDressListIsMutable();
                    this.userDressList_.remove(index);
                    this.onChanged();
                } else {
                    this.userDressListBuilder_.remove(index);
                }

                return this;
            }

            public AvatarUserDressGet.UserDressInfo.Builder getUserDressListBuilder(int index) {
                return (AvatarUserDressGet.UserDressInfo.Builder) this.getUserDressListFieldBuilder().getBuilder(index);
            }

            public AvatarUserDressGet.UserDressInfoOrBuilder getUserDressListOrBuilder(int index) {
                return this.userDressListBuilder_ == null ? (AvatarUserDressGet.UserDressInfoOrBuilder) this.userDressList_.get(index) : this.userDressListBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends AvatarUserDressGet.UserDressInfoOrBuilder> getUserDressListOrBuilderList() {
                return this.userDressListBuilder_ != null ? this.userDressListBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.userDressList_);
            }

            public AvatarUserDressGet.UserDressInfo.Builder addUserDressListBuilder() {
                return (AvatarUserDressGet.UserDressInfo.Builder) this.getUserDressListFieldBuilder().addBuilder(AvatarUserDressGet.UserDressInfo.getDefaultInstance());
            }

            public AvatarUserDressGet.UserDressInfo.Builder addUserDressListBuilder(int index) {
                return (AvatarUserDressGet.UserDressInfo.Builder) this.getUserDressListFieldBuilder().addBuilder(index, AvatarUserDressGet.UserDressInfo.getDefaultInstance());
            }

            public List<AvatarUserDressGet.UserDressInfo.Builder> getUserDressListBuilderList() {
                return this.getUserDressListFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<AvatarUserDressGet.UserDressInfo, AvatarUserDressGet.UserDressInfo.Builder, AvatarUserDressGet.UserDressInfoOrBuilder> getUserDressListFieldBuilder() {
                if (this.userDressListBuilder_ == null) {
                    this.userDressListBuilder_ = new RepeatedFieldBuilderV3<>(this.userDressList_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
                    this.userDressList_ = null;
                }

                return this.userDressListBuilder_;
            }

            public int getAvatarStatus() {
                return this.avatarStatus_;
            }

            public AvatarUserDressSave.Response.Builder setAvatarStatus(int value) {
                this.avatarStatus_ = value;
                this.onChanged();
                return this;
            }

            public AvatarUserDressSave.Response.Builder clearAvatarStatus() {
                this.avatarStatus_ = 0;
                this.onChanged();
                return this;
            }

            public int getSex() {
                return this.sex_;
            }

            public AvatarUserDressSave.Response.Builder setSex(int value) {
                this.sex_ = value;
                this.onChanged();
                return this;
            }

            public AvatarUserDressSave.Response.Builder clearSex() {
                this.sex_ = 0;
                this.onChanged();
                return this;
            }

            public double getHeight() {
                return this.height_;
            }

            public AvatarUserDressSave.Response.Builder setHeight(double value) {
                this.height_ = value;
                this.onChanged();
                return this;
            }

            public AvatarUserDressSave.Response.Builder clearHeight() {
                this.height_ = 0.0D;
                this.onChanged();
                return this;
            }

            private void ensureItemListIsMutable() {
                if ((this.bitField0_ & 2) == 0) {
                    this.itemList_ = new ArrayList<>(this.itemList_);
                    this.bitField0_ |= 2;
                }

            }

            public List<AvatarItemInfo.ItemInfo> getItemListList() {
                return this.itemListBuilder_ == null ? Collections.unmodifiableList(this.itemList_) : this.itemListBuilder_.getMessageList();
            }

            public int getItemListCount() {
                return this.itemListBuilder_ == null ? this.itemList_.size() : this.itemListBuilder_.getCount();
            }

            public AvatarItemInfo.ItemInfo getItemList(int index) {
                return this.itemListBuilder_ == null ? (AvatarItemInfo.ItemInfo) this.itemList_.get(index) : (AvatarItemInfo.ItemInfo) this.itemListBuilder_.getMessage(index);
            }

            public AvatarUserDressSave.Response.Builder setItemList(int index, AvatarItemInfo.ItemInfo value) {
                if (this.itemListBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureItemListIsMutable();
                    this.itemList_.set(index, value);
                    this.onChanged();
                } else {
                    this.itemListBuilder_.setMessage(index, value);
                }

                return this;
            }

            public AvatarUserDressSave.Response.Builder setItemList(int index, AvatarItemInfo.ItemInfo.Builder builderForValue) {
                if (this.itemListBuilder_ == null) {
                    this.ensureItemListIsMutable();
                    this.itemList_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.itemListBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public AvatarUserDressSave.Response.Builder addItemList(AvatarItemInfo.ItemInfo value) {
                if (this.itemListBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureItemListIsMutable();
                    this.itemList_.add(value);
                    this.onChanged();
                } else {
                    this.itemListBuilder_.addMessage(value);
                }

                return this;
            }

            public AvatarUserDressSave.Response.Builder addItemList(int index, AvatarItemInfo.ItemInfo value) {
                if (this.itemListBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureItemListIsMutable();
                    this.itemList_.add(index, value);
                    this.onChanged();
                } else {
                    this.itemListBuilder_.addMessage(index, value);
                }

                return this;
            }

            public AvatarUserDressSave.Response.Builder addItemList(AvatarItemInfo.ItemInfo.Builder builderForValue) {
                if (this.itemListBuilder_ == null) {
                    this.ensureItemListIsMutable();
                    this.itemList_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.itemListBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public AvatarUserDressSave.Response.Builder addItemList(int index, AvatarItemInfo.ItemInfo.Builder builderForValue) {
                if (this.itemListBuilder_ == null) {
                    this.ensureItemListIsMutable();
                    this.itemList_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.itemListBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public AvatarUserDressSave.Response.Builder addAllItemList(Iterable<? extends AvatarItemInfo.ItemInfo> values) {
                if (this.itemListBuilder_ == null) {
                    this.ensureItemListIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.itemList_);
                    this.onChanged();
                } else {
                    this.itemListBuilder_.addAllMessages(values);
                }

                return this;
            }

            public AvatarUserDressSave.Response.Builder clearItemList() {
                if (this.itemListBuilder_ == null) {
                    this.itemList_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    this.onChanged();
                } else {
                    this.itemListBuilder_.clear();
                }

                return this;
            }

            public AvatarUserDressSave.Response.Builder removeItemList(int index) {
                if (this.itemListBuilder_ == null) {
                    this.ensureItemListIsMutable();
                    this.itemList_.remove(index);
                    this.onChanged();
                } else {
                    this.itemListBuilder_.remove(index);
                }

                return this;
            }

            public AvatarItemInfo.ItemInfo.Builder getItemListBuilder(int index) {
                return (AvatarItemInfo.ItemInfo.Builder) this.getItemListFieldBuilder().getBuilder(index);
            }

            public AvatarItemInfo.ItemInfoOrBuilder getItemListOrBuilder(int index) {
                return this.itemListBuilder_ == null ? (AvatarItemInfo.ItemInfoOrBuilder) this.itemList_.get(index) : this.itemListBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends AvatarItemInfo.ItemInfoOrBuilder> getItemListOrBuilderList() {
                return this.itemListBuilder_ != null ? this.itemListBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.itemList_);
            }

            public AvatarItemInfo.ItemInfo.Builder addItemListBuilder() {
                return (AvatarItemInfo.ItemInfo.Builder) this.getItemListFieldBuilder().addBuilder(AvatarItemInfo.ItemInfo.getDefaultInstance());
            }

            public AvatarItemInfo.ItemInfo.Builder addItemListBuilder(int index) {
                return (AvatarItemInfo.ItemInfo.Builder) this.getItemListFieldBuilder().addBuilder(index, AvatarItemInfo.ItemInfo.getDefaultInstance());
            }

            public List<AvatarItemInfo.ItemInfo.Builder> getItemListBuilderList() {
                return this.getItemListFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<AvatarItemInfo.ItemInfo, AvatarItemInfo.ItemInfo.Builder, AvatarItemInfo.ItemInfoOrBuilder> getItemListFieldBuilder() {
                if (this.itemListBuilder_ == null) {
                    this.itemListBuilder_ = new RepeatedFieldBuilderV3<>(this.itemList_, (this.bitField0_ & 2) != 0, this.getParentForChildren(), this.isClean());
                    this.itemList_ = null;
                }

                return this.itemListBuilder_;
            }

            public String getCoverUrl() {
                Object ref = coverUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    coverUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getCoverUrlBytes() {
                Object ref = coverUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    coverUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public AvatarUserDressSave.Response.Builder setCoverUrl(String value) {
                Objects.requireNonNull(value);
                coverUrl_ = value;
                this.onChanged();
                return this;
            }

            public AvatarUserDressSave.Response.Builder clearCoverUrl() {
                coverUrl_ = AvatarUserDressSave.Response.getDefaultInstance().getCoverUrl();
                this.onChanged();
                return this;
            }

            public AvatarUserDressSave.Response.Builder setCoverUrlBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                coverUrl_ = value;
                this.onChanged();
                return this;
            }
        }
    }
}
